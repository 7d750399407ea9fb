/*
 * Localizer holds static state shared by every caller: the resource bundle, the locale, the
 * error-reporting switches and the icon path fields. init sets that state and, when ConsoleUtils
 * reports isFaceLiftOn, replaces the icon paths with the New png variants. getString loads the
 * bundle on first use if none was given, and turns lookup failures into a "!key!" string instead
 * of throwing. getImageIcon turns a path such as one of the IMAGE_ICON fields into an icon from
 * the system classpath. Icon paths read before init still hold the default gif values.
 */
package britenor;

import common.ConsoleUtils;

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
 * This class is used internally to look up Java ResourceBundle strings.<br> Strings in the ResourceBundle are
 * internationalization (i.e. translation) candidates. It also retains the locale.<br>
 */
public class Localizer {
    // RESOURCE BUNDLE
    // If string cannot be loaded from ResourceBundle a value
    // surrounded by ! chars is returned.
    private static final String BUNDLE_NAME = "britenor.Resources";
    /**
     * Set by init or loaded on first getString; a null passed to init also causes that lazy load
     * of BUNDLE_NAME.
     */
    private static ResourceBundle resourceBundle_;
    private static Locale locale_;

    /**
     * When true, missing keys are appended to the log file and other lookup failures open an error
     * dialog.
     */
    private static boolean verboseErrors_ = true;
    /**
     * A null path turns off file logging even when verbose errors are on.
     */
    private static String errLogName_;

    private Localizer() {
    }

    /**
     * Each call overwrites all four settings, including with nulls.
     */
    public static void init(ResourceBundle bundle, Locale locale, boolean verboseErrors, String errLogName) {
        resourceBundle_ = bundle;
        locale_ = locale;
        verboseErrors_ = verboseErrors;
        errLogName_ = errLogName;

        // The swap only goes one way; a later init with the mode off leaves the New paths in
        // place.
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            IMAGE_ICON_POLYGON_ROI = "britenor/images/polygonroiNew.png";
            IMAGE_ICON_LINE_ROI = "britenor/images/lineroiNew.png";
            IMAGE_ICON_SHAPELIST_ROI = "britenor/images/shapelistroiNew.png";
            IMAGE_ICON_CIRCLE_ROI = "britenor/images/circleroiNew.png";
            IMAGE_ICON_RECT_ROI = "britenor/images/rectroiNew.png";
            IMAGE_ICON_RECT_GRID = "britenor/images/rectgridNew.png";
            IMAGE_ICON_LINE_PROFILE = "britenor/images/lineprofileNew.png";
            IMAGE_ICON_HISTOGRAM = "britenor/images/histogramNew.png";
            IMAGE_ICON_ZOOM_FIT = "britenor/images/zoomfitNew.png";
            IMAGE_ICON_ZOOM_ROIS = "britenor/images/zoomroisNew.png";
            IMAGE_ICON_ZOOM_100 = "britenor/images/zoom100New.png";
            IMAGE_ICON_ZOOM = "britenor/images/zoomNew.png";
            IMAGE_ICON_SAVE_IMAGE_NO_ROIS = "britenor/images/saveimagenoroisNew.png";
            IMAGE_ICON_SAVE_IMAGE_WITH_ROIS = "britenor/images/saveimagewithroisNew.png";
            IMAGE_ICON_SAVE_IMAGE = "britenor/images/saveimageNew.png";
            IMAGE_ICON_PASTE = "britenor/images/pasteNew.png";
            IMAGE_ICON_COPY = "britenor/images/copyNew.png";
            IMAGE_ICON_CUT = "britenor/images/cutNew.png";
            IMAGE_ICON_DELETE = "britenor/images/deleteNew.png";
        }
    }

    final static Locale getLocale() {
        if (locale_ == null) {
            // The JVM default is cached, so later changes to the default locale are not seen.
            locale_ = Locale.getDefault();
        }
        return locale_;
    }

    final static String getString(String key) {
        try {
            if (resourceBundle_ == null) {
                // The locale applies only here, so a locale given to init with a non-null bundle
                // does not change lookups.
                resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
            }
            return resourceBundle_.getString(key);
        } catch (MissingResourceException mre) {
            if (verboseErrors_ && errLogName_ != null) {
                // For key "title" the line "britenor.Resources: title\r\n" is written.
                String error = "britenor.Resources: " + key + "\r\n";
                try {
                    File logFile = new File(errLogName_);
                    // The true flag appends, keeping earlier entries; any write failure falls into
                    // the empty catch, so the lookup still returns.
                    FileWriter writer = new FileWriter(logFile, true);
                    writer.write(error);
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    // this is just used to log errors so no need to notify
                    // that something happened
                }
            }
            // Because key is a String, this is string concatenation: key "title" returns
            // "!title!".
            return '!' + key + '!';
        } catch (Exception e) {
            if (verboseErrors_) {
                // A null key makes ResourceBundle.getString throw NullPointerException, which
                // lands here; the modal dialog has no parent and blocks the calling thread until
                // closed.
                JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME, JOptionPane.ERROR_MESSAGE);
            }
            return '!' + key + '!';
        }
    }

    public static ImageIcon getImageIcon(String key) {
        // The key is resolved as a path relative to the system class loader's classpath, so it has
        // no leading slash.
        URL url = ClassLoader.getSystemResource(key);
        if (url == null) {
            // A missing resource becomes an unchecked exception that wraps a FileNotFoundException
            // naming the key.
            throw new RuntimeException(new FileNotFoundException(key));
        }
        // The ImageIcon constructor waits for the image to load, so the icon has its size when
        // returned.
        Image image = Toolkit.getDefaultToolkit().createImage(url);
        return new ImageIcon(image);

    }

    // images used in the gui
    public static String IMAGE_ICON_POLYGON_ROI = "britenor/images/polygonroi24c.gif";

    /**
     * These fields are public and not final, so init can replace them.
     */
    public static String IMAGE_ICON_LINE_ROI = "britenor/images/lineroi24c.gif";

    public static String IMAGE_ICON_SHAPELIST_ROI = "britenor/images/shapelistroi32c.gif";

    public static String IMAGE_ICON_CIRCLE_ROI = "britenor/images/circleroi24c.gif";

    public static String IMAGE_ICON_RECT_ROI = "britenor/images/rectroi24c.gif";

    public static String IMAGE_ICON_RECT_GRID = "britenor/images/rectgrid24c.gif";

    public static String IMAGE_ICON_LINE_PROFILE = "britenor/images/lineprof32c.gif";

    public static String IMAGE_ICON_HISTOGRAM = "britenor/images/histogram32c.gif";

    public static String IMAGE_ICON_ZOOM_FIT = "britenor/images/zoomfit.gif";

    public static String IMAGE_ICON_ZOOM_ROIS = "britenor/images/zoomrois.gif";

    public static String IMAGE_ICON_ZOOM_100 = "britenor/images/zoom100.gif";

    public static String IMAGE_ICON_ZOOM = "britenor/images/zoom.gif";

    public static String IMAGE_ICON_SAVE_IMAGE_NO_ROIS = "britenor/images/saveimagenorois.gif";

    public static String IMAGE_ICON_SAVE_IMAGE_WITH_ROIS = "britenor/images/saveimagewithrois.gif";

    public static String IMAGE_ICON_SAVE_IMAGE = "britenor/images/saveimage.gif";

    public static String IMAGE_ICON_PASTE = "britenor/images/paste.gif";
    public static String IMAGE_ICON_COPY = "britenor/images/copy.gif";
    public static String IMAGE_ICON_CUT = "britenor/images/cut.gif";
    public static String IMAGE_ICON_DELETE = "britenor/images/delete.png";

}
