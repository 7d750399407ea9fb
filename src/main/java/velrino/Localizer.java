/*
 * Holds process-wide localization state in static fields: a resource bundle, a locale, a
 * verbose-errors flag and an error log file name. init sets all four at once. Otherwise the locale
 * falls back to the JVM default, and the bundle loads lazily on the first string lookup. getString
 * returns the bundle entry, or a "!key!" marker on failure. With verbose errors on, a missing key
 * is appended to the log file when a name is set, and other load failures show a dialog. Image
 * icons are resolved through the system class loader.
 */
package velrino;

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

/**
 * Static holder for the velrino resource bundle, locale and error-reporting settings. The
 * private constructor keeps it from being instantiated.
 */
public class Localizer
{
    private final static String BUNDLE_NAME = "velrino.Resources";
    private static ResourceBundle resourceBundle_;
    private static Locale locale_;
    private static boolean verboseErrors_;
    private static String errLogName_;

    private Localizer()
    {
    }

    /**
     * A null bundle or locale is filled in lazily by getString and getLocale on next use.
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
            if (resourceBundle_ == null)
            {
                // After the first load the bundle is cached, so it keeps the locale in effect
                // then; only init replaces it.
                resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
            }

            return resourceBundle_.getString(key);
        }
        catch (MissingResourceException mre)
        {
            // Each missing key becomes one CRLF-terminated line appended to the log, and any write
            // failure is ignored.
            if (verboseErrors_ && (errLogName_ != null))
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
                    // just need this to catch exceptions, do nothing here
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
        // Both failure paths end here, so a missing key "Title" yields "!Title!" rather than null
        // or an exception.
        return "!" + key + "!";
    }

    static ImageIcon getImageIcon(String key)
    {
        URL url = ClassLoader.getSystemResource(key);
        if (url == null)
        {
            // An unfound resource path is wrapped in an unchecked exception, so callers are not
            // forced to handle it.
            throw new RuntimeException(new FileNotFoundException(key));
        }

        Image image = Toolkit.getDefaultToolkit().createImage(url);
        return new ImageIcon(image);
    }
}
