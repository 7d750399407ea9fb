package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConsoleUtilsTest
{
	/** Without a key (the Hasp stand-in has none) the system ID is "no key", -1. */
	@Test
	void haspSystemIdWithoutKey()
	{
		// Any value other than -1 would mean a key answered.
		assertEquals(-1, ConsoleUtils.getInstance().getHaspSystemID());
	}
}
