package common;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/*
 * A class which handles the localization of keys and other strings.
 * Localized strings are accessed via a call to Localizer.getString(key).
 */
public class Localizer {
	/**
	 * Base name of the bundle that is loaded lazily when init was given no bundle.
	 */
	private static final String BUNDLE_NAME = "common.Impact";

	private static ResourceBundle resourceBundle_;
	private static Locale locale_;
	private static boolean verboseErrors_;
	private static String errLogName_;

	private Localizer() {
	}

	/**
	 * A null bundle is loaded lazily on first use.
	 */
	public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName) {
		// Can be called again to replace all settings. A null bundle is loaded at the next
		// getString.
		resourceBundle_ = bundle;
		locale_ = locale;
		verboseErrors_ = verboseErrors;
		errLogName_ = errLogName;
	}

	/**
	 * Gets the current locale.
	 * @return  The return value is the current locale.
	 */
	public final static Locale getLocale() {
		// Falls back to the JVM default locale once and keeps it.
		if (locale_ == null) {
			locale_ = Locale.getDefault();
		}  
		return locale_; 
	}

	public final static String getString(String key) {
		// A null key gives null, not the "!key!" marker.
		if (key == null) return null;
		StringBuilder convertedKey = new StringBuilder(key);
		
		int index = convertedKey.indexOf(" ");
		// Spaces become underscores, e.g. "Save As" becomes "Save_As". The loop stops at index 0,
		// so a key starting with a space keeps all its spaces.
		while (index > 0) {
			convertedKey.replace(index, index + 1, "_");
			index = convertedKey.indexOf(" ");
		}
		key = convertedKey.toString();

		try {
			if (resourceBundle_ == null) {
				// getBundle throws MissingResourceException when no bundle is found, so that case
				// takes the missing-key path. resourceBundle_ then stays null and the load is
				// tried again on the next call.
				resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
			}
			return resourceBundle_.getString(key);
		} catch (MissingResourceException mre) {
			// Missing keys are appended to the log only when verbose and a log name is set; write
			// failures are ignored.
			if (verboseErrors_ && errLogName_ != null) {
				// The logged key is the one after spaces became underscores.
				String error = "Key: " + key + "\r\n";
				try {
					File logFile = new File(errLogName_);
					// Append mode, so every missing key adds a line and repeats are written again.
					FileWriter writer = new FileWriter(logFile, true);
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception fnf) {
				}
			}
			// Missing keys come back wrapped in "!" so they stand out in the UI.
			return "!" + key + "!";
		} catch (Exception ex) {
			// Any other failure, such as a bundle that cannot be loaded, shows a dialog only when verbose.
			if (verboseErrors_)
				JOptionPane.showMessageDialog(null, key, "Error Localizing Key", JOptionPane.ERROR_MESSAGE);
			return "!" + key + "!";
		}
	}
}
