/*
 * Resolves localized strings for this package from a static ResourceBundle. init sets the bundle,
 * locale and error-reporting options and passes the same values to zaldevo.Localizer; without
 * init, the first getString loads "talralin.Resources" for the default locale. Missing keys never
 * throw: they come back as "!key!" and may be appended to a log file.
 */
package talralin;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Localizer
{
	private static final String BUNDLE_NAME = "talralin.Resources";

	private static ResourceBundle resourceBundle_;
	private static Locale locale_;
	private static boolean verboseErrors_;
	private static String errLogName_;

	private Localizer() 
	{
	}

	/**
	* Sets the resources used by this package and by the beans it loads.
	*/
	public static void init(
			ResourceBundle bundle, 
			Locale locale, 
			boolean verboseErrors,
			String errLogName)
	{
		// A null bundle here is reloaded lazily by the first getString.
		resourceBundle_ = bundle;
		locale_ = locale;
		verboseErrors_ = verboseErrors;
		errLogName_ = errLogName;
		
		// init the resources of the beans this class loads: 
		zaldevo.Localizer.init(
										bundle, 
										locale, 
										verboseErrors, 
										errLogName);
 	}

	static final Locale getLocale()
 	{
		if (locale_ == null)
			locale_ = Locale.getDefault();
		
		return locale_;
	}

	static final String getString(String key)
	{
		if (key == null)
			return null;

		// Spaces become underscores, so "Load Started" looks up "Load_Started"; the loop stops at
		// a space in position 0, so " a b" is left unchanged.
		StringBuilder convertedKey = new StringBuilder(key);
		int index = convertedKey.indexOf(" ");
		while (index > 0)
		{
			convertedKey.replace(index, index+1, "_");
			index = convertedKey.indexOf(" ");
		}
		key = convertedKey.toString();
		try
		{
			if (resourceBundle_ == null)
				resourceBundle_ = ResourceBundle.
											getBundle(BUNDLE_NAME, 
													 getLocale());
			return resourceBundle_.getString(key);
		}
		catch(MissingResourceException mre)
		{
			// Logging happens only with verbose errors on and a log name set; any failure while
			// writing the log is ignored.
			if (verboseErrors_ && errLogName_ != null)
			{
				String error = BUNDLE_NAME + ": " + key + "\r\n";
				
				try
				{
					File logFile = new File(errLogName_);
					FileWriter writer = new FileWriter(logFile, true);
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception e)
				{
				}
			}

			// Wrapping the key in '!' makes missing translations visible in the UI instead of
			// empty.
			return "!" + key + "!";
		}
		catch (Exception ex)
		{
			// Any other failure returns the same marker, and shows a dialog only when verbose
			// errors are on.
			if (verboseErrors_)
			{
				JOptionPane.showMessageDialog(null, 
					key, "Error Loading ResourceBundle - " 
							+ BUNDLE_NAME, 
					JOptionPane.ERROR_MESSAGE);
			}
			return "!" + key + "!";
		}
	}
}
