/*
 * Resolves user-visible strings and icons for the package from static state that every caller
 * shares. init sets the bundle, locale and error options, and getString then turns spaces in the
 * key into underscores. It loads the vdi.Resources bundle for getLocale() if none was set, and
 * returns the entry or the key wrapped in exclamation marks. loadImageIcon finds a classpath
 * resource, retries until loading completes, and copies its pixels into an image backed by memory.
 * The VALUE_TYPE constants are lookup keys for getString, and the separator helpers derive
 * delimiters from the locale's number format.
 */
package vdi;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class Localizer {

    /**
     * Single shared instance, created on the first getLocalizer call and reused afterwards;
     * loadImageIcon needs an instance whose class resolves the resource paths.
     */
    private static Localizer localizer_;
    private static final String BUNDLE_NAME = "vdi.Resources";
    /**
     * Bundle read by getString; while null, getString loads BUNDLE_NAME on the next lookup, and a
     * failed load leaves it null, so the load is tried again on every later call.
     */
    private static ResourceBundle resourceBundle_;
    /**
     * Locale cached by getLocale; null means the JVM default is taken on first use.
     */
    private static Locale locale_;
    /**
     * When true, missing keys are appended to the error log and other lookup failures show an
     * error dialog.
     */
    private static boolean verboseErrors_;
    /**
     * Path of the file that missing keys are appended to; null turns logging off even when
     * verboseErrors_ is true.
     */
    private static String errLogName_;

    /**
     * Private, so getLocalizer is the only way to obtain an instance.
     */
    private Localizer() {

    }

    public static Localizer getLocalizer() {
        if (localizer_ == null) {
            localizer_ = new Localizer();
        }
        return localizer_;
    }

    /**
     * Replaces all four settings at once, so call it before the first getString for that lookup to
     * use this bundle and locale. A null bundle makes getString load BUNDLE_NAME lazily for
     * getLocale(), and a null locale falls back to the JVM default.
     */
    public static void init(final ResourceBundle bundle, final Locale locale, final boolean verboseErrors,
            final String errLogName) {
        resourceBundle_ = bundle;
        locale_ = locale;
        verboseErrors_ = verboseErrors;
        errLogName_ = errLogName;
    }

    /**
     * The default is cached in locale_ on first use, so later changes to Locale.getDefault() are
     * not seen unless init resets locale_ to null.
     */
    static final Locale getLocale() {
        if (locale_ == null) {
            locale_ = Locale.getDefault();
        }
        return locale_;
    }

    /**
     * Every space in the key becomes an underscore before the lookup, so "Calibration Info" is
     * read as "Calibration_Info". Both catch blocks return the converted key between exclamation
     * marks, e.g. "!Calibration_Info!", so a failed lookup yields a marker string rather than an
     * exception; only a null key returns null.
     */
    public static final String getString(final String k) {
        String key = k;
        if (key == null) {
            return null;
        }
        final StringBuilder convertedKey = new StringBuilder(key);
        // The loop runs only while indexOf is positive, so it stops when no space is left (-1) or
        // when a space sits at index 0; a key such as " a b" is therefore looked up unchanged.
        int index = convertedKey.indexOf(" ");
        while (index > 0) {
            convertedKey.replace(index, index + 1, "_");
            index = convertedKey.indexOf(" ");
        }
        key = convertedKey.toString();
        try {
            // The bundle is loaded here rather than in init, which lets callers skip init; if
            // getBundle cannot find the bundle, its MissingResourceException lands in the first
            // catch below.
            if (resourceBundle_ == null) {
                resourceBundle_ = ResourceBundle.getBundle(BUNDLE_NAME, getLocale());
            }
            return resourceBundle_.getString(key);
        }
        catch (final MissingResourceException mre) {
            if (verboseErrors_) {
                if (errLogName_ != null) {
                    // Each miss appends one CRLF-terminated line such as "vdi.Resources:
                    // Some_Key".
                    final String error = BUNDLE_NAME + ": "
                            + key + "\r\n";
                    try {
                        final File logFile = new File(errLogName_);
                        // The file is opened in append mode, so entries pile up across calls; any
                        // I/O failure is swallowed, so the lookup still returns its marker.
                        final FileWriter writer = new FileWriter(logFile, true);
                        writer.write(error);
                        writer.flush();
                        writer.close();
                    }
                    catch (final Exception e) {
                        // we tried to log this, ignore exception
                    }
                }
            }
            return "!" + key + "!";
        }
        catch (final Exception e) {
            if (verboseErrors_) {
                // With a null parent the dialog is not tied to any window, and being modal it
                // blocks the calling thread until the user dismisses it.
                JOptionPane.showMessageDialog(null, key, "Error Loading ResourceBundle - " + BUNDLE_NAME,
                        JOptionPane.ERROR_MESSAGE);
            }
            return "!" + key + "!";
        }
    }

    /**
     * Static entry point that routes through the shared instance and creates it if needed.
     */
    public static ImageIcon getImageIcon(final String key) {
        final Localizer localizer = getLocalizer();
        return localizer.loadImageIcon(key);
    }

    /**
     * Returns null when the resource does not exist or never finishes loading; otherwise it
     * returns an icon whose image is rebuilt from an in-memory copy of the pixels. The key is a
     * resource path resolved by Class.getResource against Localizer, so a relative path is looked
     * up inside the vdi package and one starting with a slash is looked up from the classpath
     * root.
     */
    public final ImageIcon loadImageIcon(final String key) {
        ImageIcon imageIcon = null;
        final URL url = this.getClass().getResource(key);
        if (url != null) {
            imageIcon = new ImageIcon(url);

            // Reload the icon up to three times until it has loaded completely.
            int tries = 0;
            // The first load plus at most three reloads gives four attempts, with the status
            // checked after each one.
            while (imageIcon.getImageLoadStatus() != MediaTracker.COMPLETE && tries < 3) {
                imageIcon = new ImageIcon(url);
                ++tries;
            }
            // Any status other than COMPLETE after the last attempt is treated like a missing
            // resource.
            if (imageIcon.getImageLoadStatus() != MediaTracker.COMPLETE) {
                imageIcon = null;
            }

        }
        if (imageIcon != null) {
            Image image = imageIcon.getImage();
            final int width = imageIcon.getIconWidth();
            final int height = imageIcon.getIconHeight();

            // One int per pixel in row-major order, so a 16x16 icon needs 256 entries; offset 0
            // and scansize width match the MemoryImageSource below, so the rows line up.
            final int[] pixels = new int[width * height];
            final PixelGrabber pixelGrabber = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);
            boolean tryAgain = true;
            int tries = 0;
            // grabPixels blocks until the pixels arrive; an interrupt is retried for up to three
            // attempts, after which the code goes on with whatever the array holds.
            while (tryAgain && tries < 3) {
                try {
                    pixelGrabber.grabPixels();
                    tryAgain = false;
                }
                catch (final InterruptedException e) {
                }
                ++tries;
            }
            // The new image is built from the copied array through the default RGB color model
            // used by this MemoryImageSource constructor, so it no longer depends on the URL.
            final MemoryImageSource imageSource = new MemoryImageSource(width, height, pixels, 0, width);
            image = Toolkit.getDefaultToolkit().createImage(imageSource);
            imageIcon = new ImageIcon(image);
        }
        return imageIcon;
    }

    //////////////
    // Localizer specific resources
    //////////////
    static final String VALUE_TYPE_ANGLE = "Angle";
    static final String VALUE_TYPE_ANGLE_RANGE = "Angle_Range";
    static final String VALUE_TYPE_RANGE_MINUS = "Minus";
    static final String VALUE_TYPE_RANGE_NOMINAL = "Nominal";
    static final String VALUE_TYPE_RANGE_PLUS = "Plus";
    static final String VALUE_TYPE_ANGLE_RANGE_INCLUDE_START = "Include_Start";
    static final String VALUE_TYPE_ANGLE_RANGE_INCLUDE_END = "Include_End";
    static final String VALUE_TYPE_BASE = "Base";
    static final String VALUE_TYPE_BASIC_PROGRAM = "BASIC_Program";
    static final String VALUE_TYPE_BLOB = "Blob";
    static final String VALUE_TYPE_BLOBS = "Blobs";
    static final String VALUE_TYPE_BLOB_LIST = "BlobList";
    static final String VALUE_TYPE_BOOLEAN = "Boolean";
    static final String VALUE_TYPE_BOOLEANS = "Booleans";
    static final String VALUE_TYPE_BOOLEAN_LIST = "Boolean_List";
    /**
     * This key contains a space, which getString turns into "Calibration_Info" before the lookup,
     * so the bundle entry uses the underscore form.
     */
    static final String VALUE_TYPE_CALIBRATION_INFO = "Calibration Info";
    static final String VALUE_TYPE_CALIBRATION_INFO_LIST = "CalibrationInfoList";
    static final String VALUE_TYPE_CIRCLE = "Circle";
    static final String VALUE_TYPE_CIRCLE_CENTER = "Center";
    static final String VALUE_TYPE_CIRCLE_RADIUS = "Radius";
    static final String VALUE_TYPE_COLOR = "Color";
    static final String VALUE_TYPE_COLORS = "Colors";
    static final String VALUE_TYPE_COLOR_LIST = "Color_List";
    static final String VALUE_TYPE_COLOR_RED = "Red";
    static final String VALUE_TYPE_COLOR_GREEN = "Green";
    static final String VALUE_TYPE_COLOR_BLUE = "Blue";
    static final String VALUE_TYPE_COLOR_IMAGE = "Color_Image";
    static final String VALUE_TYPE_COLOR_IMAGES = "Color_Images";
    static final String VALUE_TYPE_COLOR_IMAGE_LIST = "Color_Image_List";
    static final String VALUE_TYPE_GENERIC_IMAGE = "Image";
    static final String VALUE_TYPE_GENERIC_IMAGES = "Images";
    static final String VALUE_TYPE_GENERIC_IMAGE_LIST = "Image_List";
    static final String VALUE_TYPE_COLOR_TEMPLATE_MODEL = "Color_Template_Model";
    static final String VALUE_TYPE_CONTOUR = "Contour";
    static final String VALUE_TYPE_CONTOURS = "Contours";
    static final String VALUE_TYPE_CONTOUR_SEGMENT = "Segment";
    static final String VALUE_TYPE_CONTOUR_SEGMENTS = "Segments";
    static final String VALUE_TYPE_CONTOUR_LIST = "Contour_List";
    static final String VALUE_TYPE_CONTOUR_MODEL = "Contour_Model";
    static final String VALUE_TYPE_CIRCLE_CORRELATION_MODEL = "Circle_Correlation_Model";
    static final String VALUE_TYPE_CORRELATION_MODEL = "Correlation_Model";
    static final String VALUE_TYPE_CORRELATION_MODELS = "Correlation_Models";
    static final String VALUE_TYPE_CORRELATION_MODEL_LIST = "Correlation_Model_List";
    static final String VALUE_TYPE_DATA_TYPE = "Data_Type";
    static final String VALUE_TYPE_DATE_AND_TIME = "Date_and_Time";
    static final String VALUE_TYPE_EDGEL = "Edgel";
    static final String VALUE_TYPE_EDGELS = "Edgels";
    static final String VALUE_TYPE_EDGEL_LIST = "Edgel_List";
    static final String VALUE_TYPE_ELEMENT_NAME = "Name";
    static final String VALUE_TYPE_FILENAME = "Filename";
    static final String VALUE_TYPE_FONT_LIBRARY = "FontLibrary";
    static final String VALUE_TYPE_FONT_LIBRARIES = "FontLibraries";
    static final String VALUE_TYPE_FONT_LIBRARY_LIST = "FontLibraryList";
    static final String VALUE_TYPE_FONT_DATA = "FontData";
    static final String VALUE_TYPE_FONT_DATA_LIST = "FontDataList";
    static final String VALUE_TYPE_FONT_VERIFICATION_LIBRARY = "FontVerificationLibrary";
    static final String VALUE_TYPE_GREY_SCALE_TEMPLATE_MODEL = "GreyScaleTemplateModel";
    static final String VALUE_TYPE_INTEGER = "Integer";
    static final String VALUE_TYPE_INTEGERS = "Integers";
    static final String VALUE_TYPE_INTEGER_LIST = "Integer_List";
    static final String VALUE_TYPE_IPADDRESS = "IP_Address";
    static final String VALUE_TYPE_LINE_SEGMENT = "LineSegment";
    static final String VALUE_TYPE_LINE_SEGMENTS = "Line_Segments";
    static final String VALUE_TYPE_LINE_SEGMENT_START_POINT = "Start_Point";
    static final String VALUE_TYPE_LINE_SEGMENT_END_POINT = "End_Point";
    static final String VALUE_TYPE_LINE_SEGMENT_LIST = "LineSegmentList";
    static final String VALUE_TYPE_MULTI_RES_CONTOUR_MODEL = "MultiResContourModel";
    static final String VALUE_TYPE_MULTI_RES_CONTOUR_MODELS = "Multi_Res_Contour_Models";
    static final String VALUE_TYPE_MULTI_RES_CONTOUR_MODEL_LIST = "Multi_Res_Contour_Model_List";
    static final String VALUE_TYPE_OCR_SET = "OCRSet";
    static final String VALUE_TYPE_OCR_SET_LIST = "OCRSet_List";
    static final String VALUE_TYPE_OCR_TRAINING_SET = "OCR_Training_Set";
    static final String VALUE_TYPE_OCR_TRAINING_SET_LIST = "OCR_Training_Set_List";
    static final String VALUE_TYPE_OCR_SPACE_MODEL = "OCR_Space_Model";
    static final String VALUE_TYPE_OCR_SPACE_MODEL_LIST = "OCR_Space_Model_List";
    static final String VALUE_TYPE_OCR_FIELD_DEFINITION = "OCR_Field_Definition";
    static final String VALUE_TYPE_OCR_FIELD_DEFINITION_LIST = "OCR_Field_Definition_List";
    static final String VALUE_TYPE_OCR_VERIFICATION_PARAMS = "OCRVerificationParams";
    static final String VALUE_TYPE_OCR_VERIFICATION_PARAMS_LIST = "OCRVerificationParams_List";
    static final String VALUE_TYPE_ORIGIN = "Origin";
    static final String VALUE_TYPE_ORIGINS = "Origins";
    static final String VALUE_TYPE_ORIGIN_LIST = "OriginList";
    static final String VALUE_TYPE_PATTERN_FIND_MODEL = "Pattern_Find_Model";
    static final String VALUE_TYPE_PATTERN_FIND_MODELS = "Pattern_Find_Models";
    static final String VALUE_TYPE_PATTERN_FIND_MODEL_LIST = "Pattern_Find_Model_List";
    static final String VALUE_TYPE_PATTERN_SORT_MODEL = "Pattern_Sort_Model";
    static final String VALUE_TYPE_PATTERN_SORT_MODEL_LIBRARY = "Pattern_Sort_Model_Library";
    static final String VALUE_TYPE_POINT = "Point";
    static final String VALUE_TYPE_POINT_3D = "Point_3D";
    static final String VALUE_TYPE_POINTS = "Points";
    static final String VALUE_TYPE_POINTS_3D = "Points_3D";
    static final String VALUE_TYPE_POINT_LIST = "PointList";
    static final String VALUE_TYPE_POINT_LISTS = "PointLists";
    static final String VALUE_TYPE_POINT_LIST_3D = "PointList_3D";
    static final String VALUE_TYPE_POINT_CLOUD = "PointCloud";
    static final String VALUE_TYPE_POINT_X = "x";
    static final String VALUE_TYPE_POINT_Y = "y";
    static final String VALUE_TYPE_POINT_Z = "z";
    static final String VALUE_TYPE_PLANE = "Plane";
    static final String VALUE_TYPE_PLANE_A = "a";
    static final String VALUE_TYPE_PLANE_B = "b";
    static final String VALUE_TYPE_PLANE_C = "c";
    static final String VALUE_TYPE_PLANE_D = "d";
    static final String VALUE_TYPE_POLYGON = "Polygon";
    static final String VALUE_TYPE_POLYGONS = "Polygons";
    static final String VALUE_TYPE_POLYGON_LIST = "Polygon_List";
    static final String VALUE_TYPE_POLYGON_SIDE = "Side";
    static final String VALUE_TYPE_POLYGON_SIDES = "Sides";
    static final String VALUE_TYPE_POLYLINE = "Polyline";
    static final String VALUE_TYPE_POLYLINES = "Polylines";
    static final String VALUE_TYPE_POLYLINE_LIST = "Polyline_List";
    static final String VALUE_TYPE_PORT_ADDRESS = "Port_Address";
    static final String VALUE_TYPE_RANGE_1D = "Range1D";
    static final String VALUE_TYPE_RANGE_1DS = "Range1Ds";
    static final String VALUE_TYPE_RANGE_1D_LIST = "Range1DList";
    static final String VALUE_TYPE_START = "Start";
    static final String VALUE_TYPE_END = "End";
    static final String VALUE_TYPE_REAL = "Real";
    static final String VALUE_TYPE_REALS = "Reals";
    static final String VALUE_TYPE_REAL_LIST = "Real_List";
    static final String VALUE_TYPE_RECTANGLE = "Rect";
    static final String VALUE_TYPE_RECTANGLES = "Rectangles";
    static final String VALUE_TYPE_RECTANGLE_LIST = "RectList";
    /**
     * Same key text as VALUE_TYPE_ORIGIN, so both resolve to one bundle entry.
     */
    static final String VALUE_TYPE_RECTANGLE_ORIGIN = "Origin";
    static final String VALUE_TYPE_RECTANGLE_RANGE = "Rectangle_Range";
    static final String VALUE_TYPE_RECTANGLE_RANGES = "Rectangle_Ranges";
    static final String VALUE_TYPE_RECTANGLE_RANGE_LIST = "Rectangle_Range_List";
    static final String VALUE_TYPE_RECTANGLE_RANGE_INCLUDE_START_X = "Include_Start_x";
    static final String VALUE_TYPE_RECTANGLE_RANGE_INCLUDE_END_X = "Include_End_x";
    static final String VALUE_TYPE_RECTANGLE_RANGE_INCLUDE_START_Y = "Include_Start_y";
    static final String VALUE_TYPE_RECTANGLE_RANGE_INCLUDE_END_Y = "Include_End_y";
    static final String VALUE_TYPE_SHAPE = "Shape";
    static final String VALUE_TYPE_SHAPES = "Shapes";
    static final String VALUE_TYPE_SHAPE_LIST = "ShapeList";
    static final String VALUE_TYPE_SHAPE_FIND_MODEL = "Shape_Find_Model";
    static final String VALUE_TYPE_SHAPE_FIND_MODEL_LIST = "Pattern_Model_List";
    static final String VALUE_TYPE_SIZE = "Size";
    static final String VALUE_TYPE_WIDTH = "Width";
    static final String VALUE_TYPE_HEIGHT = "Height";
    static final String VALUE_TYPE_STRING = "String";
    static final String VALUE_TYPE_STRINGS = "Strings";
    static final String VALUE_TYPE_STRING_LIST = "String_List";
    static final String VALUE_TYPE_TASK = "Task";
    static final String VALUE_TYPE_TASK_NONE = "None";
    static final String VALUE_TYPE_TOLERANCE = "Tolerance";
    static final String VALUE_TYPE_TOLERANCES = "Tolerances";
    static final String VALUE_TYPE_TOLERANCE_LIST = "Tolerance_List";
    static final String VALUE_TYPE_VALUE_TYPE = "Type";
    static final String VALUE_TYPE_VECTOR = "Vector";
    static final String VALUE_TYPE_VECTOR_X_MAG = "x_Magnitude";
    static final String VALUE_TYPE_VECTOR_Y_MAG = "y_Magnitude";
    static final String VALUE_TYPE_VISION_PROGRAM_FILE = "Vision_Program_File";
    static final String VALUE_TYPE_VISION_PROGRAM_FILES = "Vision_Program_Files";
    static final String VALUE_TYPE_VISION_PROGRAM_FILE_LIST = "Vision_Program_File_List";
    static final String VALUE_TYPE_WIDE_CIRCULAR_ARC = "WideCircularArc";
    static final String VALUE_TYPE_WIDE_CIRCULAR_ARC_START_ANGLE = "Start_Angle";
    static final String VALUE_TYPE_WIDE_CIRCULAR_ARC_COVER_ANGLE = "Cover_Angle";
    static final String VALUE_TYPE_WIDE_LINE_SEGMENT_LINE_SEGMENT = "Line_Segment";
    static final String VALUE_TYPE_WIDE_LINE_SEGMENT = "WideLineSegment";
    static final String VALUE_TYPE_WIDE_LINE_SEGMENTS = "Wide_Line_Segments";
    static final String VALUE_TYPE_WIDE_LINE_SEGMENT_LIST = "WideLineSegmentList";

    /**
     * Returns the char with code 0xB0 directly; unlike the string keys above, it is not looked up
     * in the bundle and does not change with the locale.
     */
    static char getDegreeSymbol() {
        return (char) 0xB0;
    }

    /**
     * Uses the locale's digit-grouping separator, e.g. ',' for Locale.US and '.' for
     * Locale.GERMANY, so the character that groups thousands in formatted numbers also acts as a
     * field separator.
     */
    static char getFieldSeparator() {
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(getLocale());
        final char separator = dfs.getGroupingSeparator();
        return separator;
    }

    /**
     * Builds a regular-expression character class of a space, both parentheses and the field
     * separator: "[ (),]" for Locale.US and "[ ().]" for Locale.GERMANY, where the dot is literal
     * inside the brackets.
     */
    static String getFieldDelimiters() {
        final StringBuilder delimiters = new StringBuilder("[ ()");
        delimiters.append(Localizer.getFieldSeparator());
        delimiters.append("]");
        return delimiters.toString();
    }
}
