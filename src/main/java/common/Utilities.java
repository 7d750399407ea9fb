package common;

/**
 * Checks of what the user types.
 */
public class Utilities
{
	private Utilities()
	{
	}

	/**
	 * Returns whether the text is an IP address in dotted form (four numbers from 0 to 255,
	 * digits only), optionally followed by a colon and a port from 1 to 65535.
	 *
	 * @param addr the text
	 * @return true if it is a valid address
	 */
	public static boolean validIPAddress(String addr)
	{
		if (addr == null)
		{
			return false;
		}
		String host = addr;
		// Only the first colon splits. A later colon ends up in the port text and fails the digit
		// check.
		int colon = addr.indexOf(':');
		if (colon != -1)
		{
			host = addr.substring(0, colon);
			int port = parseNumber(addr.substring(colon + 1), 5);
			if (port < 1 || port > 65535)
			{
				return false;
			}
		}
		// A limit of -1 keeps trailing empty parts, so "1.2.3.4." has five parts and fails.
		String[] parts = host.split("\\.", -1);
		if (parts.length != 4)
		{
			return false;
		}
		for (String part : parts)
		{
			int value = parseNumber(part, 3);
			if (value < 0 || value > 255)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the value of a number of 1 to maxDigits ASCII digits, or -1
	 */
	private static int parseNumber(String text, int maxDigits)
	{
		// Capping the digits keeps Integer.parseInt from overflowing. Leading zeros pass, so "010"
		// reads as 10.
		if (text.isEmpty() || text.length() > maxDigits)
		{
			return -1;
		}
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) < '0' || text.charAt(i) > '9')
			{
				return -1;
			}
		}
		return Integer.parseInt(text);
	}
}
