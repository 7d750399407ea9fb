/*
 * Checks Utilities.validIPAddress against dotted addresses it must take or refuse, with and
 * without a port.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilitiesTest
{
	/** The device selector takes dotted addresses, with or without a port, and nothing else. */
	@Test
	void ipAddresses()
	{
		assertTrue(Utilities.validIPAddress("127.0.0.1"));
		assertTrue(Utilities.validIPAddress("192.168.0.255:8080"));
		// 256 is one past the largest octet value, so this single octet refuses the whole address.
		assertFalse(Utilities.validIPAddress("192.168.0.256"));
		assertFalse(Utilities.validIPAddress("192.168.0"));
		assertFalse(Utilities.validIPAddress("192.168.0.1.2"));
		assertFalse(Utilities.validIPAddress("a.b.c.d"));
		// A port of 0, an empty port after the colon and a null input are all refused.
		assertFalse(Utilities.validIPAddress("10.0.0.1:0"));
		assertFalse(Utilities.validIPAddress("10.0.0.1:"));
		assertFalse(Utilities.validIPAddress("10..0.1"));
		assertFalse(Utilities.validIPAddress(null));
	}
}
