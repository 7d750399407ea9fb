package console;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Static holder for the console panels' resource bundle and error-reporting settings. Their keys
 * are in the main bundle, which is loaded on first use when nobody called init.
 */
public class Localizer
{
	/**
	 * Bundle loaded when init gave none, resolved for getLocale.
	 */
	private static final String BUNDLE_NAME = "common.Impact";

	private static ResourceBundle resourceBundle_;
	private static Locale locale_;
	private static boolean verboseErrors_;
	private static String errLogName_;

	private Localizer()
	{
	}

	/**
	 * A null bundle or locale is filled in lazily on first use.
	 */
	public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName)
	{
		resourceBundle_ = bundle;
		locale_ = locale;
		verboseErrors_ = verboseErrors;
		errLogName_ = errLogName;
	}

	static final Locale getLocale()
	{
		// Falls back to the JVM default locale and keeps it.
		if (locale_ == null)
			locale_ = Locale.getDefault();

		return locale_;
	}

	static final String getString(String key)
	{
		if (key == null)
			return null;

		// Spaces become underscores, e.g. "Save As" is looked up as "Save_As".
		StringBuilder convertedKey = new StringBuilder(key);
		int index = convertedKey.indexOf(" ");
		while (index > 0)
		{
			convertedKey.replace(index, index + 1, "_");
			index = convertedKey.indexOf(" ");
		}
		key = convertedKey.toString();
		try
		{
			// The bundle is loaded once and kept. A later init with a null bundle makes the next
			// lookup load it again.
			if (resourceBundle_ == null)
				resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
			return resourceBundle_.getString(key);
		}
		catch (MissingResourceException mre)
		{
			// Missing keys are appended to the log only when verbose and a log name is set. Write
			// failures are ignored.
			if (verboseErrors_ && errLogName_ != null)
			{
				// getBundle also throws MissingResourceException when no bundle is found, so a
				// missing bundle is logged and returned the same way as a missing key.
				String error = "Key: " + key + "\r\n";
				try
				{
					File logFile = new File(errLogName_);
					// Opened for appending, so earlier entries are kept.
					FileWriter writer = new FileWriter(logFile, true);
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception e)
				{
				}
			}
			// A missing key comes back wrapped in '!', so it stands out in the UI.
			return "!" + key + "!";
		}
		catch (Exception ex)
		{
			// Reached for other failures, such as a value that is not a String. The dialog blocks
			// until dismissed and shows the converted key.
			if (verboseErrors_)
			{
				JOptionPane.showMessageDialog(null, key,
						"Error Loading ResourceBundle - " + BUNDLE_NAME,
						JOptionPane.ERROR_MESSAGE);
			}
			return "!" + key + "!";
		}
	}
}
