package prinerio;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Static holder for the prinerio resource bundle, locale and error-reporting settings. The
 * private constructor keeps it from being instantiated.
 */
public class Localizer
{
	/**
	 * Base name for ResourceBundle.getBundle; the locale picks the variant.
	 */
	private static final String BUNDLE_NAME = "prinerio.Resources";
	private static ResourceBundle resourceBundle_;
	private static Locale locale_;

	// Settings for reporting missing resources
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
		{
			locale_ = Locale.getDefault();
		}

		return locale_;
	}

	static final String getString(String key)
	{
		try
		{
			// A null bundle from init is loaded on first use, with the current locale.
			if (resourceBundle_ == null)
			{
				// If getBundle itself fails, resourceBundle_ stays null and the load is tried
				// again on the next call.
				resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
			}

			// A value that is not a String throws ClassCastException. The second catch reports
			// that by dialog instead of logging.
			return resourceBundle_.getString(key);
		}
		catch (MissingResourceException mre)
		{
			// A line is appended to the log only when verbose and a log name is set. Write
			// failures are ignored.
			if (verboseErrors_ && (errLogName_ != null))
			{
				// CRLF ends the entry, one line per missing key.
				String error = BUNDLE_NAME + ": " + key + "\r\n";
				try
				{
					File logFile = new File(errLogName_);
					// true opens the file for appending, so earlier entries stay.
					FileWriter writer = new FileWriter(logFile, true);
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		catch (Exception ex)
		{
			if (verboseErrors_)
			{
				JOptionPane.showMessageDialog(null, key,
						"Error Loading ResourceBundle - " + BUNDLE_NAME,
						JOptionPane.ERROR_MESSAGE);
			}
		}

		// Every failure returns the key wrapped in '!', so the caller always gets a string.
		return "!" + key + "!";
	}
}
