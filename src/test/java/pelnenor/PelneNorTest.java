package pelnenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PelneNorTest
{
	/**
	 * The customizer's Compile hands the text to updateStatements: each variable becomes a property, typed by its
	 * name, and a run computes from the values set on the properties.
	 */
	@Test
	void statementsRunOverTheBeansProperties()
	{
		PelneNor bean = new PelneNor();
		// An empty string means every line was read.
		assertEquals("", bean.updateStatements("c = a + b\nmsg_string = \"sum\""));
		// The names are not in the order they first appear in the text, where c comes first.
		assertEquals("[a, b, c, msg_string]", names(bean));
		property(bean, "a").setDoubleValue(2);
		property(bean, "b").setDoubleValue(3.5);
		bean.run();
		assertEquals(5.5, property(bean, "c").getDoubleValue());
		assertEquals("sum", property(bean, "msg_string").getValue());
		// A second run with new values shows c is computed again on each run: -1 + 0.25 = -0.75.
		property(bean, "a").setDoubleValue(-1);
		property(bean, "b").setDoubleValue(0.25);
		bean.run();
		assertEquals(-0.75, property(bean, "c").getDoubleValue());
	}

	/** A line the interpreter can't read gives the error text naming the line; the properties stay as they were. */
	@Test
	void aFaultyLineGivesTheErrorAndKeepsTheProperties()
	{
		PelneNor bean = new PelneNor();
		bean.updateStatements("c = a + b\nmsg_string = \"sum\"");
		// The new text drops msg_string and breaks on its second line, yet the properties of the
		// first text remain.
		String error = bean.updateStatements("c = a + b\nc = a +");
		assertTrue(error.startsWith("Line 2: "), error);
		assertEquals("[a, b, c, msg_string]", names(bean));
	}

	private static String names(PelneNor bean)
	{
		return Arrays.toString(Arrays.stream(bean.getProperties()).map(PelneNorProperty::getName).toArray());
	}

	private static PelneNorProperty property(PelneNor bean, String name)
	{
		// orElseThrow fails the check when no property has the name.
		return Arrays.stream(bean.getProperties()).filter(p -> p.getName().equals(name)).findFirst().orElseThrow();
	}
}
