package talralin;

import java.beans.PropertyEditorSupport;

/**
 * Editor for the save bean's file format: the default format or XML.
 */
public class FileFormatEditor extends PropertyEditorSupport
{
	/**
	 * Localized, so the Default tag differs by language while the XML tag does not.
	 */
	private static final String TAG_DEFAULT = Localizer.getString("Default");

	/** The name of the format, the same in every language */
	private static final String TAG_XML = "XML";

	@Override
	public String[] getTags()
	{
		String[] tags = { TAG_DEFAULT, TAG_XML };
		return tags;
	}

	@Override
	public String getAsText()
	{
		// Any value other than Boolean.TRUE, null included, shows as the default format.
		return Boolean.TRUE.equals(getValue()) ? TAG_XML : TAG_DEFAULT;
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException
	{
		if (TAG_XML.equals(text))
			setValue(Boolean.TRUE);
		else if (TAG_DEFAULT.equals(text))
			setValue(Boolean.FALSE);
		else
			throw new IllegalArgumentException(text);
	}

	@Override
	public String getJavaInitializationString()
	{
		// Java source for the boolean, so generated code selects XML with true.
		return Boolean.TRUE.equals(getValue()) ? "true" : "false";
	}
}
