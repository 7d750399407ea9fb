package oem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class OEMResourceBundleTest
{
	/** The getter of common.OEMResources each key is read through, and the type it casts to. */
	private static final Map<String, Class<?>> TYPES = Map.of("getString", String.class,
		"getStringArray", String[].class, "getImageIcon", ImageIcon.class, "getInteger", Integer.class);

	/** Every key the sources read through OEMResources is in the bundle, with the type its getter casts to. */
	@Test
	void answersEveryKeyOEMResourcesIsAskedFor() throws Exception
	{
		ResourceBundle bundle = ResourceBundle.getBundle("oem.OEMResourceBundle");
		assertEquals(Integer.valueOf(1), bundle.getObject("Version_ID"));
		// Matches only calls with a literal key: OEMResources.getString("Key") gives group 1
		// "getString" and group 2 "Key". A key built at run time is not checked.
		Pattern call = Pattern.compile("OEMResources\\s*\\.\\s*(get\\w+)\\s*\\(\\s*\"(\\w+)\"\\s*\\)");
		int keys = 0;
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java")))
		{
			// The cast lets a for loop walk the stream; the try closes the directory walk.
			for (Path file : (Iterable<Path>)files.filter(f -> f.toString().endsWith(".java"))::iterator)
			{
				Matcher m = call.matcher(Files.readString(file));
				while (m.find())
				{
					// getObject throws MissingResourceException for an absent key, which fails the
					// check.
					Object value = bundle.getObject(m.group(2));
					assertInstanceOf(TYPES.get(m.group(1)), value, m.group(2));
					if (value instanceof String)
					{
						// the processor and licence-agreement queries run only when non-empty
						assertFalse(((String)value).isEmpty(), m.group(2));
					}
					keys++;
				}
			}
		}
		// No match at all means the walk ran from another working directory or the pattern no
		// longer fits the calls.
		assertFalse(keys == 0);
	}
}
