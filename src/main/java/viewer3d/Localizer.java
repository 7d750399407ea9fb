/*
 * Provides static lookup of localized strings. The bundle is either supplied through init or
 * loaded lazily from viewer3d.Resources for the configured locale, falling back to the JVM
 * default. A missing key returns "!key!". When verbose mode is on and a log path is set, the miss
 * is also appended to that file.
 */
package viewer3d;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Localizer
{

	private static final String BUNDLE_NAME = "viewer3d.Resources"; //$NON-NLS-1$

	private static ResourceBundle resourceBundle_;
	private static Locale locale_;
	private static boolean verboseErrors_ = true;
	private static String errLogName_;

	private Localizer()
	{
	} 


	public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName)
	{
		resourceBundle_ = bundle;
		locale_ = locale;
		verboseErrors_ = verboseErrors;
		errLogName_ = errLogName;
	}


	/**
	 * Caches the JVM default locale on first use when init gave none.
	 */
	static final Locale getLocale()
	{
		if (locale_ == null)
		{
			locale_ = java.util.Locale.getDefault();
		}
		return locale_;
	}


	static final String getString(String key) {
		String error;
		try
		{
			// Loads the bundle only once; a bundle passed to init skips this step.
			if (resourceBundle_ == null)
			{
				resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
			}
			return resourceBundle_.getString(key);
		}
		catch (MissingResourceException mre)
		{
			if (verboseErrors_  && errLogName_ != null)
			{	
				// Each miss appends one CRLF-terminated line: the bundle name, then the key.
				error = BUNDLE_NAME + ": " + key + "\r\n";
				try
				{
					File logFile = new File(errLogName_);
					FileWriter writer = new FileWriter(logFile, true); // true means append
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception e)
				{
				}
			}
			return "!" + key + "!";
		}
		catch (Exception ex)
		{
			// Any other failure shows a modal error dialog only in verbose mode; the same marker
			// string is still returned.
			if (verboseErrors_)
			{

				JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME, JOptionPane.ERROR_MESSAGE);
			}
			return "!" + key + "!";
		}
	}

}
