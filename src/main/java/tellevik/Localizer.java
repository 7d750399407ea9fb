package tellevik;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

class Localizer {

	/**
	 *  The name of the resource file to use for this project.
	 */
	private static final String BUNDLE_NAME = "tellevik.Impact"; //$NON-NLS-1$

	/**
	 *  The locale for this invocation of Impact.  If this variable is 
	 *  initially null, the default locale will be used.
	 */
	private static Locale locale_;
	
	/**
	 *  The standard resource bundle for this application.
	 */
	private static ResourceBundle resourceBundle_;
	
	private static boolean 	verboseErrors_;
	private static String	errLogName_;
	
	/**
	 * Prevents instantiation of this class.
	 */
	private Localizer() {
	}

	/**
	 *  Initializes the localization support with the values passed 
	 *  in 'bundle' and 'locale,' and the error reporting settings.
	 */
	public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName) {
		// Either bundle or locale may be null. A null bundle is loaded on the first getString
		// call, using getLocale().
		resourceBundle_ = bundle;
		locale_ = locale;
		verboseErrors_ = verboseErrors;
		errLogName_ = errLogName;
		
		return;
	}

	/**
	 *  Returns 'locale_.'
	 */
	static final Locale getLocale() {
		// The default locale is fixed on first use and kept for later calls.
		if(locale_ == null) {
			locale_ = Locale.getDefault();
		}
		return locale_;
	}

	/**
	 *  Returns the localizable string for 'key' found in the current
	 *  resource bundle.  Substitute _ for all spaces in key.
	 * 
	 *  If there is no found value for 'key,' '!' + key + '!' is returned.
	 */
	static final String getString(String key) {
		if(key == null) {
			return null;
		}
		
		// Spaces become underscores, so "Language file" looks up "Language_file".
		StringBuilder convertedKey = new StringBuilder(key);
		int index = convertedKey.indexOf(" ");
		while(index > 0) {
			convertedKey.replace(index, index + 1, "_");
			index = convertedKey.indexOf(" ");
		}
		key = convertedKey.toString();

		try {
			if(resourceBundle_ == null) {
				resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
			}
			return resourceBundle_.getString(key);
		} catch (MissingResourceException mre) {
			// Each missing key is appended as one "tellevik.Impact: key" line. This happens only when
			// verbose errors are on and a log name is set. Log write failures never reach the
			// caller.
			if(verboseErrors_ && errLogName_ != null) {
				String error = BUNDLE_NAME + ": " + key + "\r\n";
				try {
					File logFile = new File(errLogName_);
					FileWriter writer = new FileWriter(logFile, true);
					writer.write(error);
					writer.flush();
					writer.close();
				}
				catch (Exception ex) {
					// Failures writing the error log are suppressed.
				}
			}
			// Callers test for a leading '!' to detect a missing key, as the about box does for
			// translation credits.
			return '!' + key + '!';
		}
		catch(Exception ex) {
			if(verboseErrors_) {
				JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME, JOptionPane.ERROR_MESSAGE);
			}
			return '!' + key + '!';
		}
	}
	
	static ImageIcon getImageIcon(String key) {
		// Resolved through the system class loader. A missing resource throws a RuntimeException
		// wrapping FileNotFoundException instead of returning null.
		URL url = ClassLoader.getSystemResource(key);
        if (url == null)
            throw new RuntimeException(new FileNotFoundException(key));
        Image image = Toolkit.getDefaultToolkit().createImage(url);
        return new ImageIcon(image);		
	}
	

}

//---- end Localizer ----//
