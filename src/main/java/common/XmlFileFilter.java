package common;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XmlFileFilter extends CommonFileFilter
{
	private Pattern pattern_;

	/**
	 * Initializes the list of extensions, readable description and name pattern.
	 *
	 * @param extensions The list of extensions that this filter will use.
	 * @param description The string to use for the file type desciption.
	 * @param pattern The pattern file names without extension must match, or null for none.
	 */
	public XmlFileFilter(String[] extensions, String description, Pattern pattern)
	{
		super(extensions,description);

		// A null pattern places no restriction on the name, so only the base filter decides.
		pattern_ = pattern;
	}

	/**
	 * Creates a file filter that accepts the given file types.
	 *
	 * @param extensions The list of extensions that this filter will use.
	 * @param description The string to use for the file type desciption.
	 * @param pattern The pattern file names without extension must match, or null for none.
	 * @param allowDirs Passed on to the base filter.
	 */
	public XmlFileFilter(String[] extensions, String description, Pattern pattern, boolean allowDirs)
	{
		super(extensions,description,allowDirs);

		pattern_ = pattern;
	}

	/**
	 * Accepts the file if the base filter accepts it and, when a pattern is set,
	 * its name without extension matches the pattern.
	 *
	 * @param f The file name to decide on accepting or not.
	 * @return true if the file is acceptable; false otherwise.
	 */
	public boolean accept(File f)
	{
		// The base filter decides first. The pattern can only narrow what it accepts, never add
		// files.
		boolean acceptable = super.accept(f);

		// We only want files that match our list extension and comply with our pattern
		if(acceptable && (pattern_ != null))
		{
			// matches() requires the whole name without extension to fit the pattern. With pattern
			// "cam\d+", "cam12.xml" is accepted but "mycam12.xml" is not.
			Matcher m = pattern_.matcher(ConsoleUtils.getNameWOExtension(f.getName()));
			acceptable = m.matches();
		}

		return(acceptable);
	}
	
} // end defn. of class XmlFileFilter()
