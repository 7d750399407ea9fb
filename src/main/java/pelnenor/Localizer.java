/*
 * Looks up localized strings in one shared resource bundle and locale, both held in static fields.
 * If init supplies them they are used as given; otherwise the first getString call loads the
 * bundle named by BUNDLE_NAME for getLocale(), which falls back to the JVM default locale. A
 * failed lookup returns the key wrapped in exclamation marks, and can also log or show the error.
 */
package pelnenor;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Localizer
{
    private static final String BUNDLE_NAME = "pelnenor.Resources";
    /**
     * Stays null until init or the first getString; once loaded it is cached, and only a later
     * init replaces it.
     */
    private static ResourceBundle resourceBundle_;
    private static Locale locale_;
    
    // Settings for reporting missing resources
    private static boolean verboseErrors_;
    private static String errLogName_;

    // Make default construction private to prevent instantiation
    private Localizer()
    {
    }

    public static void init(ResourceBundle bundle, Locale locale,
			    boolean verboseErrors, String errLogName)
    {
	resourceBundle_ = bundle;
	locale_ = locale;

	verboseErrors_ = verboseErrors;
	errLogName_ = errLogName;
    }

    static final Locale getLocale()
    {
	// The default is cached on the first call, so later changes to the JVM default locale are not
	// seen here.
	if (locale_ == null)
	    locale_ = Locale.getDefault();

	return locale_;
    }

    static final String getString(String key)
    {
	 try
	 {
	     if (resourceBundle_ == null)
		 resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());

	     return resourceBundle_.getString(key);
	 }
	 catch (MissingResourceException mre)
	 {
	     // Only written when verbose errors are on and a log path was given; each missing key is
	     // appended as one CRLF-terminated line.
	     if (verboseErrors_ && errLogName_ != null)
	     {
		 String error = new String(BUNDLE_NAME + ": " + key + "\r\n");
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
	     
	     // For example, a missing key "title" returns "!title!", so the gap is visible in the UI
	     // instead of failing.
	     return "!" + key + "!";
	 }
	 catch (Exception ex)
	 {
	     // Catches any other failure, such as a ClassCastException when the key maps to a
	     // non-string object.
	     if (verboseErrors_) JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME, JOptionPane.ERROR_MESSAGE);
	     return "!" + key + "!";
	 }
    }
}
