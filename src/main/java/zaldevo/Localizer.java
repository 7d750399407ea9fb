package zaldevo;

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

/** Provides a convenient and consistent way to obtain localized information for the ZaldeVo package. */
public class Localizer {
    /**
     * Base name resolved by ResourceBundle against the locale, so a French locale looks for
     * Resources_fr before falling back to Resources.
     */
    private static final String BUNDLE_NAME = "zaldevo.Resources"; //$NON-NLS-1$
    private static ResourceBundle resourceBundle_;
    private static java.util.Locale locale_;
    private static boolean verboseErrors_;
    private static String errLogName_ ;
    
    // this class is used for globals only
    private Localizer() {
    }

    /**
     * Call this method to initialize global string token values. This should ideally be done on application
     * startup. If this method is not called (which is permissible), the static {@link #getString(String)} method will
     * get the application's default locale and load an appropriate resource bundle.
     * 
     * @param bundle
     *            Null if the bundle should be loaded for the locale. Otherwise it specifies the resource bundle to use.
     * @param locale
     *            The locale to get globalized strings from.
     * @param verboseErrors
     *            An indicator that, if true, indicates that error messages should be shown.
     * @param errLogName
     *            The name and path of an error log. If this parameter is null, missing keys are not logged.
     */
    public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName) {
        // A null bundle leaves loading to the first getString call, which then uses the locale
        // stored below.
        resourceBundle_ = bundle ;
        locale_ = locale ;
        verboseErrors_ = verboseErrors ;
        errLogName_ = errLogName ;
        
        // also initialize vdi localizer
        vdi.Localizer.init(bundle, locale, verboseErrors, errLogName) ;
    }
    
    /**
     * Get the locale specified by calls to {@link #init(ResourceBundle, Locale, boolean, String)}, or the default
     * locale if no locale was set.
     * 
     * @return The default locale if {@link #init(ResourceBundle, Locale, boolean, String)} was not called.
     */
    static final Locale getLocale() {
        // The default is read once and cached, so later changes to the JVM default locale are not
        // picked up.
        if (locale_ == null) {
            locale_ = Locale.getDefault();
        }
        return locale_;
    }

    /**
     * Return an ImageIcon instance for the specified image file name.
     * 
     * @param path
     *            The path to the image file.
     * @return The Image for the specified path.
     */
    public static ImageIcon getImageIcon(String path) {
        // Resolved by the system class loader from the classpath root, so the path takes no
        // leading slash and is not relative to this package.
        URL url = ClassLoader.getSystemResource(path);
        // A missing resource fails here at once instead of yielding an empty icon.
        if (url == null) {
            throw new RuntimeException(new java.io.FileNotFoundException(path));
        }
        Image img = Toolkit.getDefaultToolkit().createImage(url);

        return new ImageIcon(img);
    }
    
    /**
     * Return the localized version of the string token identified by the specified key.
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the default locale for the given key, or '!'+key+'!' if the key was not found.
     */
    static final String getString(String key) {
        // Any exception ends in the key wrapped in exclamation marks instead of escaping, e.g.
        // "No_Program" gives "!No_Program!".
        try {
            // Loaded lazily; if loading fails the field stays null and the load is tried again on
            // the next call.
            if (resourceBundle_ == null) {
                resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, Localizer.getLocale());
            }
            
            return resourceBundle_.getString(key);
        } catch (MissingResourceException mre) {
            // Also reached when the bundle itself cannot be found, since getBundle throws the same
            // exception. A miss is appended to the log, one CRLF-terminated line each, only when
            // verbose errors and a log name are both set.
            if (verboseErrors_ && errLogName_ != null) {
                // Write to error log
                String error = "zaldevo.Resources: " + key + "\r\n";
                try {
                    File logFile = new File(errLogName_);
                    FileWriter fw = new FileWriter(logFile,true) ;
                    fw.write(error) ;
                    fw.flush();
                    fw.close();
                } catch (Exception ex) {
                    // ignore write error
                }
            }
            
            // key not found in BUNDLE_NAME: return the marked key
            return '!' + key + '!';
        } catch (Exception ex) {
            // Reached for anything other than a missing resource, e.g. a null key; the dialog
            // appears only in verbose mode.
            if (verboseErrors_) {
                JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME, JOptionPane.ERROR_MESSAGE);
            }
            // something very bad happened... return the marked key
            return '!' + key + '!';
        }
    }

}
