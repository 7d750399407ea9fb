package common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ResourcesTest
{
	/**
	 * This is relative to the working directory, so the tests must run from the project root.
	 */
	private static final Path SOURCES = Paths.get("src/main/java");

	/**
	 * Group 1 catches string and char literals so a comment marker inside a string is kept;
	 * anything else matched is a comment.
	 */
	private static final Pattern COMMENT_OR_LITERAL = Pattern.compile(
		"(\"(?:[^\"\\\\\\n]|\\\\.)*\"|'(?:[^'\\\\]|\\\\.)')|//[^\\n]*|/\\*[\\s\\S]*?\\*/");

	/** Every literal key given to a Localizer is in the bundle its Localizer is handed: the impactfinder one or the main one. */
	@Test
	void everyLocalizerKeyIsInItsBundle() throws Exception
	{
		Properties main = load("common/Impact.properties");
		Properties finder = load("common/impactfinder/Resources.properties");
		// Group 1 is any qualifier before Localizer. An empty one means the bundle follows the
		// file's package.
		Pattern call = Pattern.compile("([\\w.]*)Localizer\\s*\\.\\s*getString\\s*\\(\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\)");
		List<String> missing = new ArrayList<>();
		for (Path file : javaFiles())
		{
			boolean inFinder = file.startsWith(SOURCES.resolve("common/impactfinder"));
			Matcher m = call.matcher(code(file));
			while (m.find())
			{
				String key = m.group(2);
				Properties bundle = (m.group(1).isEmpty() ? inFinder : m.group(1).startsWith("common.impactfinder")) ? finder : main;
				// the converting Localizers look a key up with its spaces made underscores
				if (!bundle.containsKey(key) && !bundle.containsKey(key.replace(' ', '_')))
				{
					missing.add(SOURCES.relativize(file) + ": " + key);
				}
			}
		}
		assertTrue(missing.isEmpty(), missing::toString);
		// Revision_ID must hold an expanded keyword such as "$Revision: 123 $".
		assertTrue(main.getProperty("Revision_ID").matches("\\$Revision: \\d+ \\$"));
	}

	/** Every literal image path resolves on the class path: from the root, or beside the class (or an enclosing package) that loads it. */
	@Test
	void everyImagePathResolves() throws Exception
	{
		// Colons and whitespace are excluded so drive paths and URLs are not taken for class path
		// resources.
		Pattern literal = Pattern.compile("\"([^\"\\\\:\\s]+\\.(?:gif|png|jpg))\"");
		List<String> missing = new ArrayList<>();
		for (Path file : javaFiles())
		{
			// joined literals ("images/" + "x.png") count as one path
			String text = code(file).replaceAll("\"\\s*\\+\\s*\"", "");
			Matcher m = literal.matcher(text);
			while (m.find())
			{
				String path = m.group(1).startsWith("/") ? m.group(1).substring(1) : m.group(1);
				boolean found = resource(path);
				// This tries each enclosing package up to the root. For example, images/a.png in
				// common/impactfinder/X.java is looked for as common/impactfinder/images/a.png,
				// then common/images/a.png.
				for (Path dir = SOURCES.relativize(file).getParent(); !found && dir != null; dir = dir.getParent())
				{
					found = resource(dir.toString().replace('\\', '/') + "/" + path);
				}
				if (!found)
				{
					missing.add(SOURCES.relativize(file) + ": " + path);
				}
			}
		}
		assertTrue(missing.isEmpty(), missing::toString);
	}

	/** The file's text without its comments. */
	private static String code(Path file) throws Exception
	{
		// quoteReplacement keeps backslashes and dollar signs in literals from being read as
		// replacement syntax.
		return COMMENT_OR_LITERAL.matcher(Files.readString(file))
			.replaceAll(r -> r.group(1) != null ? Matcher.quoteReplacement(r.group(1)) : "");
	}

	private static boolean resource(String path)
	{
		return ClassLoader.getSystemResource(path) != null;
	}

	private static List<Path> javaFiles() throws Exception
	{
		try (Stream<Path> files = Files.walk(SOURCES))
		{
			return files.filter(f -> f.toString().endsWith(".java")).toList();
		}
	}

	private static Properties load(String name) throws Exception
	{
		Properties properties = new Properties();
		// A missing bundle gives a null stream, and load then throws, failing the test.
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name))
		{
			properties.load(in);
		}
		return properties;
	}
}
