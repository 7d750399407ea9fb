package common.impactfinder;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Static utility class that contains localization info
 */
public class Localizer {

	/**
	 * Base name of the bundle that is loaded lazily when init was given no bundle.
	 */
	private static final String BUNDLE_NAME =
		"common.impactfinder.Resources";
	
	private static ResourceBundle resourceBundle_;
	private static Locale locale_;
	private static boolean verboseErrors_;
	private static String errLogName_;
	
	// resource strings
	final static String OK =
		"OK";
	final static String CANCEL =
		"Cancel";
	final static String TITLE =
		"Device_Selector_Title";
	final static String DEVICE_LIST_LABEL =
		"Device_Selector_Device_List_Label";
	final static String REFRESH =
		"Device_Selector_Refresh_Button";
	final static String CONNECT =
		"Device_Selector_Connect_Button";
	
	final static String EMULATOR =
		"Emulator";
	
	final static String LOCAL_EMULATOR =
		"Local_Emulator";
	
	final static String RECONNECT =
		"Device_Selector_Reconnect_Checkbox";
	final static String DEVICE_DETAILS =
		"Device_Selector_Details_Label";
	final static String WAIT_MSG =
		"Emulator_Startup_Message";
	
	private Localizer() {
	}

	/** Sets the resource bundle, locale and error logging info.
	 *
	 * @param bundle localized resource bundle
	 * @param locale locale
	 * @param verboseErrors whether resource errors are reported
	 * @param errLogName error log file name
	 */
	public static void init(
		final ResourceBundle	bundle,
		final Locale			locale,
		boolean					verboseErrors,
		String					errLogName
		) {
		resourceBundle_ =
			bundle;
		locale_ =
			locale;
		verboseErrors_ =
			verboseErrors;
		errLogName_ =
			errLogName;
	}

	/** Returns the locale.
	 *
	 * @return locale
	 */
	final static Locale getLocale() {
		// Without init, the JVM default locale is used and kept for later calls.
		if ( locale_ == null ) {
			locale_ =
				Locale.getDefault();
		}
		return locale_;
	}

	/** Returns the localized string for a key.
	 *
	 * @param key resource key
	 * @return localized string, or the key between '!' if it cannot be loaded
	 */
	final static String getString(
		String			key
		) {
		try {
			if ( resourceBundle_ == null ) {
				resourceBundle_ =
					ResourceBundle.getBundle(
						BUNDLE_NAME,
						getLocale()
						);
			}
			return resourceBundle_.getString(
				key
				);
		} catch ( MissingResourceException mre ) {
			// A missing key is appended to the log only when verbose errors are on and a log name
			// was given; a failing write is ignored.
			if ( verboseErrors_ && errLogName_ != null ) {
				String error = BUNDLE_NAME + ": " + key + "\r\n";

				// Missing resources are appended to the error log file
				try {
					File logFile =
						new File( errLogName_ );
					FileWriter writer =
						new FileWriter(
							logFile,
							true
							);
					writer.write(
						error
						);
					writer.flush();
					writer.close();
				}
				catch ( Exception e ){
				}
			}

			return "!" + key + "!";
		} catch ( Exception ex ) {
			// Other load failures show a dialog when verbose, and also return "!key!".
			if ( verboseErrors_ ) {
				JOptionPane.showMessageDialog(
					null,
					key,
					"Error Loading ResourceBundle - " + BUNDLE_NAME,
					JOptionPane.ERROR_MESSAGE
					);
			}

			return "!" + key + "!";
		}
	}
}

// end Localizer
