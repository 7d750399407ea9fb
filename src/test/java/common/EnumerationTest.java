package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ixsarix.WTInteger;

class EnumerationTest
{
	/** An integer without a range of its own takes the range of the names, so a drop list can index them. */
	@Test
	void rangeFollowsTheNames()
	{
		// Three names give the range 0 to 2, and the value starts at 0.
		Enumeration modes = new Enumeration(new WTInteger(), new String[] {"Auto", "Texture", "Contour"});
		assertEquals(0, modes.getMin());
		assertEquals(2, modes.getMax());
		assertEquals(0, modes.getValue());
		assertEquals("Auto", modes.toString());

		Enumeration location = new Enumeration(new WTInteger(2, 0, 2), new String[] {"Right", "Bottom", "Left"});
		// The value indexes the names; 2 gives the third, "Left".
		assertEquals("Left", location.toString());
	}
}
