/*
 * Collects the console's shared helpers behind one lazily created instance. Static checks handle
 * file names, paths, usernames and byte sizes. Instance methods parse and range-check text-field
 * input for the current Localizer locale and, on failure, start a DisplayModalMessage that is
 * handed the field and its previous text. Another group packs dotted IPv4 strings into 32-bit ints
 * to test masks, host parts and same-network rules. Other methods probe the machine by running
 * external commands with a timer, reading a HASP key or checking local interfaces, and cache what
 * they find in instance fields. The errorDisplayed_ flag is shared by the field checks so a
 * failure shows one popup at a time, and getInstance must create the object, which loads its
 * message and query strings, before any instance method runs.
 */
package common;

import Aladdin.Hasp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

import ixsarix.Camera;
import ixsarix.ErrorChecker;
import ixsarix.FileCamera;
import ixsarix.VisionDeviceManager;
import ixsarix.WTImage;

import vdm.ErrorTypeHolder;

/*
 * This class provides utility methods that are used by the Console code.
 */
public final class ConsoleUtils {
	
	/**
	 * Sole instance, created by the first getInstance call and then shared, together with every
	 * cached flag below.
	 */
	private static ConsoleUtils me_ = null;
	
	/**
	 * Holds HASP_SYSTEM_ID_NOT_INITIALIZED (-99) until getHaspSystemID first runs, then -1 or the
	 * parsed ID, so the key is read at most once per instance.
	 */
	private int      haspSystemID_;
	
	/**
	 * One-popup guard shared by the field checks. A failing check that finds it false sets it and
	 * starts a message whose listener clears it. A failing check that finds it true shows nothing
	 * and clears it, so a second failure while a popup is pending is reported silently.
	 */
	private boolean  errorDisplayed_;
	/**
	 * Holds MM_UNIT, MICRON_UNIT or INCH_UNIT. The int default of 0 means millimetres until
	 * setClientUnitType is called.
	 */
	private int      currUnitType_;
	/**
	 * Set to true by isMProcessor when a query matches. No method shown sets it back to false, so
	 * a true result sticks and a false result is recomputed on the next call.
	 */
	private boolean  isMProcessor_;
	private boolean  licenseAgreed_;
	/**
	 * Result flag of the latest query helper call. Each call resets it to false at its start and
	 * sets it only on IOException, so callers must read it straight after the query they care
	 * about.
	 */
	private boolean  ioError_;
	/**
	 * The checked flags mark whether the matching lazy probe has run, so its result field is
	 * computed once and then reused.
	 */
	private boolean  checked3DLookandFeel_;
	private boolean  using3DLookandFeel_;
	private boolean  checkedJavaVersion_;
	private boolean  is64BitJavaVersion_;
	
	/**
	 * Plain in-memory OSK settings. The PREFS entries under the keys below are only read and
	 * blanked in this class, never loaded into these fields.
	 */
	private boolean useInternalOSK_, enableOSK_;
	private String  oskTextApp_, oskNumericApp_;
	
	/**
	 * Which agreement family the last isMLicenseAgreed call detected. readAgreedEntry reads them
	 * to pick the same agreement query again, so that call must run first.
	 */
	private boolean oem2License_, oem3License_, oem4License_;
	
	/**
	 * Stays null until getMProcessorType finds a value. A lookup that finds nothing leaves it
	 * null, so the lookup is retried on the next call.
	 */
	private String mProcessorType_;
	/**
	 * One-way switches: the set methods at the end only turn them on. faceLiftOn_ also forces
	 * isUsing3DLookAndFeel to return true.
	 */
	private boolean faceLiftOn_;
	private boolean is3DViewOn_;
	private boolean isBetaOn_;
	
	
    /**
     * Defines the different unit types available to the user.
     */
    public final static int MM_UNIT     = 0;
    /**
     * Selector values for the unit switches in the two convert methods. Any other value falls to
     * their default branch, which returns the input unchanged.
     */
    public final static int MICRON_UNIT = 1;
    public final static int INCH_UNIT   = 2;
    
    /**
     * Millimetres per client unit, multiplied when converting to device units and divided when
     * converting back; for example, 2 inches × 25.4 = 50.8 mm.
     */
    public static final double MM_PER_INCH   = 25.4;
    public static final double MM_PER_MICRON = 0.001;
    
    /**
     * Binary multiples, 2^10, 2^20 and 2^30, that set the unit boundaries in the two size
     * formatters.
     */
    private static final long ONE_KILOBYTE = 1024;
    private static final long ONE_MEGABYTE = 1048576;
    private static final long ONE_GIGABYTE = 1073741824;
    
    /**
     * The default strings used for some error messages.
     */
    private String parseErrorMessage_;
    /**
     * Filled once by initUtils from Localizer. They do not follow a later locale change, because
     * setLocale does nothing and no other method reloads them.
     */
    private String parseErrorMessageTitle_;
    private String intRangeErrorMessage_;
    private String floatRangeErrorMessage_;
    private String rangeErrorMessageTitle_;
    private String ipAddrErrorMessage_;
    private String ipAddrErrorMessageTitle_;
    private String vpNameErrorMessage_;
    private String vpNameErrorMessageTitle_;
    
    /**
     * Created by the first getHelpViewer call from that call's file name. Later calls return the
     * same viewer whatever name they pass.
     */
    private HelpViewer helpViewer_;
    
    /*Hasp Constants*/
    public static final String HASP_VENDER_CODE = new String("YOUR_HASP_VENDOR_CODE");

    /**
     * Byte offset and length of each field in the key's memory. Within this class, only
     * HASP_SYSTEM_ID_OFFSET and HASP_SYSTEM_ID_LEN are read.
     */
    public static final int HASP_MODEL_NUMBER_OFFSET             = 0;
    public static final int HASP_MODEL_NUMBER_LEN                = 20;
    public static final int HASP_SERIAL_NUMBER_OFFSET            = 20;
    public static final int HASP_SERIAL_NUMBER_LEN               = 12;
    public static final int HASP_NUM_CAM_OFFSET                  = 32;
    public static final int HASP_NUM_CAM_LEN                     = 1;
    public static final int HASP_NUM_OCR_OFFSET                  = 33;
    public static final int HASP_NUM_OCR_LEN                     = 1;
    public static final int HASP_NUM_ADV_OCR_OFFSET              = 78;
    public static final int HASP_NUM_ADV_OCR_LEN                 = 1;
    public static final int HASP_PRODUCT_NUMBER_OFFSET           = 34;
    public static final int HASP_PRODUCT_NUMBER_LEN              = 25;
    public static final int HASP_KEY_FORMAT_OFFSET               = 59;
    public static final int HASP_KEY_FORMAT_LEN                  = 1;
    public static final int HASP_CAMERA_MODELS_OFFSET            = 60;
    public static final int HASP_CAMERA_MODELS_LEN               = 5;
    public static final int HASP_NUM_CAM_2_OFFSET                = 65;
    public static final int HASP_SYSTEM_ID_OFFSET                = 66;
    public static final int HASP_SYSTEM_ID_LEN                   = 2;
    public static final int HASP_PATTERN_SORTING_TOOL_OFFSET     = 68;
    public static final int HASP_PATTERN_SORTING_TOOL_LEN        = 1;
    public static final int HASP_IMPACT_ENHANCED_OFFSET          = 80;
    public static final int HASP_IMPACT_ENHANCED_LEN             = 1;
    public static final int HASP_3D_LICENSE_OFFSET               = 79;
    public static final int HASP_3D_LICENSE_LEN                  = 1;

    /**
     * Sentinel kept apart from -1 so getHaspSystemID can tell "not yet read" from "read, but no
     * usable ID".
     */
    private static final int HASP_SYSTEM_ID_NOT_INITIALIZED     = -99;
    
    /*Registry Query Strings*/
    private String VISION_PROCESSOR_QUERY_OEM2;
    private String VISION_PROCESSOR_QUERY_OEM2_MATCH;
    private String VISION_PROCESSOR_QUERY_OEM3;
    private String VISION_PROCESSOR_QUERY_OEM3_MATCH;
    private String VISION_PROCESSOR_QUERY_OEM4;
    private String VISION_PROCESSOR_QUERY_OEM4_MATCH;
    private String M_PROCESSOR_QUERY;
    private String M_PROCESSOR_QUERY_MATCH;
    private String OLD_M_PROCESSOR_QUERY;
    private String OLD_M_PROCESSOR_QUERY_MATCH;
    private String VISION_PROCESSOR_QUERY_OEM2_TYPE;
    private String VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH;
    private String VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL;
    private String VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH;
    
    /**
     * For each agreement family: a query that tells whether agreement is recorded, the text to
     * find in its output, and a command that records agreement once the user accepts.
     */
    private String MDEVICE_AGREE_QUERY;
    private String MDEVICE_AGREE_MATCH;
    private String MDEVICE_AGREE_ADD;
    
    private String VISION_PROCESSOR_AGREE_QUERY_OEM2;
    private String VISION_PROCESSOR_AGREE_MATCH_OEM2;
    private String VISION_PROCESSOR_AGREE_ADD_OEM2;
    
    private String VISION_PROCESSOR_AGREE_QUERY_OEM3;
    private String VISION_PROCESSOR_AGREE_MATCH_OEM3;
    private String VISION_PROCESSOR_AGREE_ADD_OEM3;
    
    private String VISION_PROCESSOR_AGREE_QUERY_OEM4;
    private String VISION_PROCESSOR_AGREE_MATCH_OEM4;
    private String VISION_PROCESSOR_AGREE_ADD_OEM4;
    
    private static final String USE_INTERNAL_OSK_KEY = "useInternalOSK";
    private static final String ENABLE_OSK_KEY = "enableOSK";
    private static final String OSK_TEXT_APP_KEY = "oskTextApp";
    private static final String OSK_NUMERIC_APP_KEY = "oskNumericApp";
    
    /**
     * User preference node for this class's package. The clear*Registry methods blank the OSK keys
     * stored here.
     */
    private static Preferences PREFS = Preferences.userNodeForPackage(ConsoleUtils.class);

    /**
     * Defaults copied into oskTextApp_ and oskNumericApp_ by initUtils. The text default is a full
     * shell command line and the numeric default is a relative path.
     */
    public static final String DEFAULT_OSK_TEXT_APP = "cmd /c C:\\Windows\\System32\\osk.exe";
    public static final String DEFAULT_OSK_NUMERIC_APP = "..\\OSK\\NumericKeypad.jar";
    
    /**
     * Levels accepted by getDeviceLicenseLevel, which maps any other value to the full level.
     */
    public static int DEVICE_FULL_LICENSE_LEVEL = 0;
    public static int DEVICE_LITE_LICENSE_LEVEL = 1;
    
    public static int VPM_FULL_SOFTWARE_LEVEL = 0;
    public static int VPM_LITE_SOFTWARE_LEVEL = 1;
    /**
     * Defaults to the full level until setVPMSoftwareLevel changes it.
     */
    private int vpmSoftwareLevel_ = VPM_FULL_SOFTWARE_LEVEL;
    
    /**
	 * getHaspSystemID() - returns the system id value of the "Inspect" side of the node/system module.
	 */
	public int getHaspSystemID()
	{
		String si;
		int systemID;
		// The sentinel means the key has not been read. The -1 is stored before the attempt, so an
		// early return after a link failure also leaves -1 and the key is not tried again.
		if(haspSystemID_ == HASP_SYSTEM_ID_NOT_INITIALIZED)
		{
			systemID = -1;
			haspSystemID_ = systemID;
			Hasp hasp;
			try
			{
				// If the native code behind Hasp cannot be linked, the UnsatisfiedLinkError is
				// printed and the cached -1 is returned.
				hasp = new Hasp(1L);
			}
			catch(UnsatisfiedLinkError ule)
			{
				System.out.println(ule.toString());
				return haspSystemID_;
			}
	    	hasp.login(HASP_VENDER_CODE);
	    	// A last-error value of 0 is treated as success; any other value skips the read and
	    	// caches -1.
	    	if(hasp.getLastError() == 0)
	    	{
	    		// The buffer holds three bytes, but only the first HASP_SYSTEM_ID_LEN (2) bytes
	    		// read from HASP_SYSTEM_ID_OFFSET become the ID text.
	    		byte [] buffer = new byte[3];
	    		hasp.read(65525L, HASP_SYSTEM_ID_OFFSET, buffer);  
	    		if(hasp.getLastError() != 0)
	    		{
	    			//Error reading from HASP
	    		}
	    		else
	    		{
	    			// The platform charset decodes the two bytes, and then they are trimmed. For
	    			// example, "07" parses to 7 and " 5" to 5, two spaces leave an empty string,
	    			// and "ab" throws NumberFormatException; the last two keep -1.
	    			si = new String(buffer, 0, HASP_SYSTEM_ID_LEN);
	    			si = si.trim();
	    			if(!si.isEmpty())
	    			{
	        			try
	        			{
	        				systemID = Integer.parseInt(si);
	        				
	        			}
	        			catch(NumberFormatException e)
	        			{
	        				
	        			}
	    			}
	    		}
	  	  
	    	}
	    	// Logout runs after any login outcome, and the result is cached only here, so a later
	    	// call returns the stored value without touching the key.
	    	hasp.logout();
	    	haspSystemID_ = systemID;
		}
		return haspSystemID_;
	}
	
    /**
     * Returns a file's extension.
     */
    public static String getExtension(File f) {
        // Takes the text after the last dot in the file's name and lowercases it. "Image.PNG"
        // gives "png". ".profile" gives null because the dot is at index 0, and "name." gives null
        // because the dot is the last character. Any exception, including the NullPointerException
        // from a null File, is swallowed and null is returned.
        String ext = null;
        try {
            String s = f.getName();
            int i = s.lastIndexOf('.');
            //for windows directory paths
            int slash = s.lastIndexOf('\\');
    
            if (i > 0 && i < s.length() - 1 && i > slash) {
                ext = s.substring(i+1).toLowerCase();
            }
        } catch (Exception e) {
        }
        return ext;
    }

    /**
     * Returns a file's extension.
     */
    public static String getExtension(String path) {
        // Same rules as the File variant, applied to a raw path; a null path returns null. Only
        // backslashes count as separators, so "a.b/c" returns "b/c" and "C:\\img\\part.JPG"
        // returns "jpg".
        String ext = null;
        if (path != null) {
            int i = path.lastIndexOf('.');
            //for windows directory paths
            int slash = path.lastIndexOf('\\');
    
            if (i > 0 && i < path.length() - 1 && i > slash) {
                ext = path.substring(i+1).toLowerCase();
            }
        }
        return ext;
    }

    /**
     * Returns a file's name without the extension.
     */
    public static String getNameWOExtension(String path)
    {
        // Strips the directory and the extension. The start is the last '\\', '/' or ':', so drive
        // letters and both separator styles are handled. For example, "C:\\dir\\part.bmp" gives
        // "part", "C:file.txt" gives "file", "readme" is returned whole, ".hidden" gives "", and a
        // null path gives null.
        String name = null;
        if (path != null)
        {
            int dot = path.lastIndexOf('.');
            int slash = Math.max(path.lastIndexOf('\\'), path.lastIndexOf('/'));
            int colon = path.lastIndexOf(':');
            
            //for subdirectories and windows drive letters
            int start = Math.max(slash, colon);
            
            // The second condition holds whenever start is non-negative, so this branch covers
            // every path that contains a separator or colon.
            if (start >= 0 && start < path.length())
            {
                // The dot must be at least two characters past the separator. In "dir\\.cfg" the
                // dot sits right after the slash, so the name comes back as ".cfg".
                if (dot > 0 && dot < path.length() && dot > start + 1)
                {
                    name = path.substring(start + 1, dot);
                }
                else
                {
                    name = path.substring(start + 1);
                }
            }
            else
            {
                if (dot > 0 && dot < path.length() && dot > start + 1)
                {
                    name = path.substring(0, dot);
                }
                else
                {
                    // When there is no separator and the dot is the first character, the whole
                    // name is an extension, so an empty name is returned.
                    if (dot == 0)
                    {
                        name = "";
                    }
                    else
                    {
                        name = path.substring(0);
                    } 
                }
            }
        }
        return name;
    }
    
    /**
     * Checks if the extension passed in is valid.
     */
    public static boolean isImageExtensionSupported(String extension)
    {
    	// The match is exact and case-sensitive, so callers should pass a getExtension result,
    	// which is already lowercase. A null extension returns false, and "gif" is not in this
    	// list even though getFileFilter has a GIF filter.
    	String[] supported = { "png", "jpg", "jpeg", "bmp" };
    	for(int i = 0; i < supported.length; i++)
    	{
    		if(supported[i].equals(extension))
    		{
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns a file filter for accepting image files with the given format.
     */
    public static FileFilter getFileFilter(String extension)
    {
        // Maps a lowercase extension to a filter. Null falls back to the JPEG filter, while
        // "jpeg", uppercase text and unknown extensions return null.
        FileFilter filter = null;
        if(extension == null)
        {
            filter = new JpgFileFilter();
        }
        else if(extension.equals("gif"))
        {
            filter = new GifFileFilter();
        }
        else if(extension.equals("png"))
        {
            filter = new PngFileFilter();
        }
        else if(extension.equals("jpg"))
        {
            filter = new JpgFileFilter();
        }
        else if(extension.equals("bmp"))
        {
            filter = new BmpFileFilter();
        }

        return filter;
    }

    /**
     * This method displays error messages when the provided exception is not null. The user can
     * choose to view the error's stack trace.
     */
    public static void viewError(Throwable exception, String title)
    {
	    // A null exception does nothing. Otherwise it shows the exception text in an always-on-top
	    // modal dialog whose second button opens the details.
	    if(exception != null)
	    {
		    String msg = exception.getMessage();
	    
		    //Communication failures are not displayed
		    if(null != msg && msg.startsWith("Communications Failure"))
		    {
		        return;
		    }
		    
			Object options[] = {"OK", "View Error"};
			JOptionPane pane = new JOptionPane(exception.toString(), JOptionPane.ERROR_MESSAGE,
						JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			pane.setInitialSelectionValue(options[0]);
			pane.setInitialValue(options[0]);
			JDialog dialog = pane.createDialog(null, title);
			dialog.setAlwaysOnTop(true);
			dialog.setModal(true);
			dialog.setVisible(true);
			// The value is the chosen option object. Closing the dialog gives some other value,
			// which does not match "View Error", so no details are shown.
			Object selectedValue = pane.getValue();
			if(options[1].equals(selectedValue))
			{
				// show full stack trace
		
				JTextArea text = new JTextArea();
		
				// append exception causes
				text.append("Exception causes:");
		
				// The do-while lists the exception itself first and then each getCause link; for a
				// wrapper around an IOException, two lines appear. Only the outer exception's
				// stack trace follows.
				Throwable cause = exception;
				do
				{
					text.append("\n  " + cause.toString());
				}
				while ((cause = cause.getCause()) != null);
		
				// append stack trace
				text.append("\nStack trace:");
		
				StackTraceElement[] stackElements = exception.getStackTrace();
				for (int i = 0; i < stackElements.length; i++)
				{
					text.append("\n  ");
					text.append(stackElements[i].toString());
				}
		
				JScrollPane scroll = new JScrollPane(text);
		
				text.setEditable(false);
				scroll.setPreferredSize(new Dimension(600, 400));
		
				JOptionPane.showMessageDialog(null, scroll, "Error Details", JOptionPane.PLAIN_MESSAGE);
			}
	    }
    }

    /**
     * This method formats longs to display up to three 
     * digits with the appropriate text to represent the
     * bytes, kilobytes, megabytes, or gigabytes that the size
     * represents.
     */
    public static String formatIntegerSize(long size)
    {
    	// Picks the largest unit the size reaches and divides with integer truncation. For
    	// example, 1536 gives "1 KB", 1048575 gives "1023 KB" and 5368709120 gives "5 GB".
    	// Negative sizes stay in bytes ("-5 B"), and sizes beyond 1023 GB stay in GB ("2048 GB").
    	Long longFileSize;
    	if(size < ONE_KILOBYTE)
        {
        	longFileSize = new Long(size);
        	return longFileSize.toString() + " B";
        }
        else if(size < ONE_MEGABYTE)
        {
        	longFileSize = new Long(size/ONE_KILOBYTE);
            return longFileSize.toString() + " KB";
        }
        else if(size < ONE_GIGABYTE)
        {
        	longFileSize = new Long(size/ONE_MEGABYTE);
            return longFileSize.toString() + " MB";
        }
    	longFileSize = new Long(size/ONE_GIGABYTE);
        return longFileSize.toString() + " GB";
    }

    /**
     * This method formats longs to display the appropriate 
     * text to represent the values of the bytes, kilobytes,
     * megabytes, or gigabytes that the size represents.
     */
    public static String formatRealSize(long size)
    {
    	// Same unit choice as formatIntegerSize, but the quotient is kept as a double. With the
    	// "###0.###" pattern it shows up to three decimals, no grouping, and the default locale's
    	// separator: 1536 bytes gives "1.5 KB", or "1,5 KB" where the locale uses a comma. If the
    	// locale formatter is not a DecimalFormat, Double.toString is used.
    	Double realFileSize;
    	DecimalFormat decimalFormatter = null;
    	NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        if (numberFormatter instanceof DecimalFormat)
    	{
	    	decimalFormatter = (DecimalFormat)numberFormatter;
	    	decimalFormatter.applyPattern("###0.###");
    	}
        if(size < ONE_KILOBYTE)
        {
        	Long longFileSize = new Long(size);
            return longFileSize.toString() + " B";
        }
        else if(size < ONE_MEGABYTE)
        {
        	realFileSize = new Double((double)size/(double)ONE_KILOBYTE);
        	if(decimalFormatter != null)
        	{
                return decimalFormatter.format(realFileSize) + " KB";
        	}
            return realFileSize.toString() + " KB";
        }
        else if(size < ONE_GIGABYTE)
        {
        	realFileSize = new Double((double)size/(double)ONE_MEGABYTE);
        	if(decimalFormatter != null)
        	{
                return decimalFormatter.format(realFileSize) + " MB";
        	}
            return realFileSize.toString() + " MB";
        }
        realFileSize = new Double((double)size/(double)ONE_GIGABYTE);
        if(decimalFormatter != null)
    	{
            return decimalFormatter.format(realFileSize) + " GB";
    	}
        return realFileSize.toString() + " GB";
    }
    
    /**
     * This method checks the path for illegal characters.
     */
    public static boolean isGoodPath(String path)
    {
    	// Rejects null or empty paths and any of * ? " > < |. Backslashes and forward slashes are
    	// allowed.
    	boolean goodpath = true;
    	if(path == null || path.length() <= 0)
    	{
    		goodpath = false;
    	}
    	else
    	{
    		// Only the last colon is checked, and it may sit at index 1 (a drive letter) or index
    		// 0. "C:\\data" passes, while "C:\\a:b" fails because its last colon is at 4.
    		int colon = path.lastIndexOf(':');
    		//a colon is only allowed in position 1
    		if(colon > 0 && colon != 1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('*') != -1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('?') != -1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('\"') != -1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('>') != -1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('<') != -1)
    		{
    			goodpath = false;
    		}
    		if(path.lastIndexOf('|') != -1)
    		{
    			goodpath = false;
    		}
    	}
    	return goodpath;
    }
    
    /**
     * Constructor declared private (singleton pattern).
     */
    private ConsoleUtils()
    {
    	// The sentinel must be set before anything calls getHaspSystemID. initUtils reads
    	// Localizer and OEMResources, so both must be usable before the first getInstance.
    	errorDisplayed_ = false;
    	haspSystemID_ = HASP_SYSTEM_ID_NOT_INITIALIZED;
    	initUtils();
    }

    /**
     * @return the single instantiation of this type.
     */
    public static ConsoleUtils getInstance() 
    {
	    // Creates the instance on the first call. Every caller then shares it, along with
	    // errorDisplayed_ and the cached probe results.
	    if (me_ == null) 
	    {
	        me_ = new ConsoleUtils();
	    }
	    return me_;
    }

    /**
     * Checks if the name provided is valid for a vision program. An error message is displayed
     * if the name is not valid.
     */
    public boolean isValidVisionProgramName(JTextField textField, String prevValue)
    {
		// Rejects empty names and names containing '.' or ':'. A rejected name starts a
		// DisplayModalMessage with the field and prevValue unless a popup is pending; in that case
		// nothing is shown and the guard is cleared.
		boolean goodname = true;
		String name = textField.getText();
    	if(name == null || name.length() <= 0)
    	{
    		goodname = false;
    	}
    	else
    	{
    		if(name.lastIndexOf('.') != -1)
    		{
    			goodname = false;
    		}
    		if(name.lastIndexOf(':') != -1)
    		{
    			goodname = false;
    		}
    	}
    	if(goodname == false && !errorDisplayed_)
    	{
    		errorDisplayed_ = true;
    		DisplayModalMessage message = new DisplayModalMessage(textField,
    												prevValue, vpNameErrorMessage_,
    												vpNameErrorMessageTitle_);
    		message.addActionListener(new ActionListener ()
    		{
				public void actionPerformed(ActionEvent e)
				{
					errorDisplayed_ = false;
				}
    		});
    		message.start();
    	}
    	else
    	{
			// This branch runs both for a good name and for a bad name found while a popup is
			// pending. Either way the guard is cleared, so a valid entry also resets a stale flag.
			errorDisplayed_ = false;
    	}
    	return goodname;
    }

    /**
     * Checks if the name provided is a valid file name. No error message is displayed if the
     * name is not valid. The character '\' is not checked for since it could represent an
     * absolute path.
     */
    public static boolean isValidFilename(String filename)
    {
		// Rejects empty names, the characters : * ? " > < | , ; { } [ ], and the reserved device
		// names listed below. Slashes and backslashes pass so a full path can be checked.
		boolean goodfile = true;
    	if(filename == null || filename.length() <= 0)
    	{
    		goodfile = false;
    	}
    	else
    	{
    		if(filename.lastIndexOf(':') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('*') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('?') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('\"') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('>') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('<') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('|') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf(',') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf(';') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('{') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('}') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf('[') != -1)
    		{
    			goodfile = false;
    		}
    		if(filename.lastIndexOf(']') != -1)
    		{
    			goodfile = false;
    		}
    		//windows does not allow these names
            if(filename.equalsIgnoreCase("CON")
            || filename.equalsIgnoreCase("PRN")
            || filename.equalsIgnoreCase("AUX")
            || filename.equalsIgnoreCase("NUL")
            || filename.equalsIgnoreCase("COM1")
            || filename.equalsIgnoreCase("COM2")
            || filename.equalsIgnoreCase("COM3")
            || filename.equalsIgnoreCase("COM4")
            || filename.equalsIgnoreCase("COM5")
            || filename.equalsIgnoreCase("COM6")
            || filename.equalsIgnoreCase("COM7")
            || filename.equalsIgnoreCase("COM8")
            || filename.equalsIgnoreCase("COM9")
            || filename.equalsIgnoreCase("LPT1")
            || filename.equalsIgnoreCase("LPT2")
            || filename.equalsIgnoreCase("LPT3")
            || filename.equalsIgnoreCase("LPT4")
            || filename.equalsIgnoreCase("LPT5")
            || filename.equalsIgnoreCase("LPT6")
            || filename.equalsIgnoreCase("LPT7")
            || filename.equalsIgnoreCase("LPT8")
            || filename.equalsIgnoreCase("LPT9")
            	)
            {
    			goodfile = false;
            }
    	}
    	return goodfile;
    }

    /**
     * Checks if the name provided is a valid username. No error message is displayed if the
     * name is not valid.
     */
    public static boolean isValidUsername(String username)
    {
		// Rejects null or empty names, names made only of dots ("..."), names that are blank after
		// trimming, and names containing any of \ / " [ ] : | < > + = ; , ? * @. The else-if chain
		// stops at the first forbidden character, but the result would be the same in any order.
		boolean good = true;
    	if(username == null || username.length() <= 0)
    	{
    		good = false;
    	}
    	else
    	{
    		String trimmed = username.trim();
    		// The dot test uses the untrimmed text, so " ..." is not all dots; it still passes
    		// only if nothing else rejects it.
    		char charArray[] = username.toCharArray();
    		boolean allDecimals = true;
    		for(int i=0; i < charArray.length; i++)
    		{
    			if(charArray[i] != '.')
    			{
    				allDecimals = false;
    			}
    		}
    		if(allDecimals == true)
    		{
    			//names made only of decimal points are rejected
    			good = false;
    		}
    		else if(trimmed.isEmpty())
    		{
    			//blank names are rejected
    			good = false;
    		}
    		else if(username.lastIndexOf('\\') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('/') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('"') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('[') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf(']') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf(':') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('|') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('<') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('>') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('+') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('=') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf(';') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf(',') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('?') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('*') != -1)
    		{
    			good = false;
    		}
    		else if(username.lastIndexOf('@') != -1)
    		{
    			good = false;
    		}
    	}
    	return good;
    }

    /**
     * Returns true, if an error has been displayed triggered by an action.
     */
    public boolean isErrorDisplayed()
    {
    	return errorDisplayed_;
    }

    /**
     * Does nothing; the locale is taken from the Localizer.
     */
    public void setLocale(Locale locale)
    {
    }

    /**
     * Gets the locale to be used in this class.
     */
    Locale getLocale()
    {
    	// The locale always comes from Localizer, which is also the locale every parse and format
    	// call in this class uses, except the two size and IP localizing helpers that read the JVM
    	// default.
    	return Localizer.getLocale();
    }

    /**
     * Displays a message indicating a bad address, if the address on the display is not
     * valid. This method only excepts a nonlocalized IP Address.
     */
    public boolean isIPAddressValid(JTextField textField, String prevValue)
    {
		// Delegates the syntax check to Utilities.validIPAddress. On failure, handleIPAddrError
		// starts the popup that is given the field and prevValue. A valid address leaves
		// errorDisplayed_ as it is.
		boolean valid = validIPAddress(textField.getText());
    	if (valid != true)
    	{
    		handleIPAddrError(textField, prevValue);
    	}
    	return valid;
    }

    /**
     * Displays a message indicating a bad address, if the address is not
     * valid. This method only excepts a nonlocalized IP Address.
     */
    public boolean isIPAddressValid(String addr)
    {
		// Same check for a bare string. The popup has no field to reset, and it follows the same
		// one-popup toggle as the field variant.
		boolean valid = validIPAddress(addr);
    	if (valid != true)
    	{
    		if(!errorDisplayed_)
    		{
    			errorDisplayed_ = true;
    			DisplayModalMessage message = new DisplayModalMessage(ipAddrErrorMessage_,
    													ipAddrErrorMessageTitle_);
    			message.addActionListener(new ActionListener ()
    			{
					public void actionPerformed(ActionEvent e)
					{
						errorDisplayed_ = false;
					}
	    		});
	    		message.start();
    		}
    		else
    		{
    			errorDisplayed_ = false;
    		}
    	}
    	return valid;
    }

    /**
     * Displays a message indicating a bad value, if the value on the display is not
     * valid. This method only excepts an integer in range values.
     */
    public boolean isIntegerTextInRange(String parent, Number val, JTextField textField,
    									int prevValue, int min, int max)
    {
    	// Bounds are inclusive and val is truncated by intValue, so 10.9 passes for max 10. When
    	// out of range and no popup is pending, it fills the localized {0}/{1} message with min
    	// and max, formats prevValue with locale grouping (12345 gives "12,345" in US English),
    	// and titles the popup "parent - Error".
    	boolean inRange = false;
    	if((val.intValue() >= min) && (val.intValue() <= max))
    	{
    		inRange = true;
    	}
    	else if(!errorDisplayed_)
		{
			//display range error message
			String rangeMessage = intRangeErrorMessage_;
			MessageFormat mf = new MessageFormat(rangeMessage, Localizer.getLocale());
			StringBuffer result = new StringBuffer();
			Object[] args = new Object[] {new Double(min), new Double(max)};
			try
			{
				// A message pattern that does not fit the arguments throws
				// IllegalArgumentException, and the raw pattern text is shown instead.
				result = mf.format(args, result, new FieldPosition(0));
			}
			catch(IllegalArgumentException iae)
			{
				//missing range values; use default text
				result = new StringBuffer(rangeMessage);
			}
	    	//The previous value should already be in the correct format
		    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			String amountOut = numberFormatter.format(prevValue);
			errorDisplayed_ = true;
			StringBuilder sbTitle = new StringBuilder();
			if(parent != null)
			{
				sbTitle.append(parent);
				sbTitle.append(" - ");
			}
			sbTitle.append(rangeErrorMessageTitle_);
			DisplayModalMessage message = new DisplayModalMessage(textField,
													amountOut, result.toString(),
													sbTitle.toString());
			message.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					errorDisplayed_ = false;
				}
    		});
    		message.start();
		}
		else
		{
			errorDisplayed_ = false;
		}
    	return inRange;
    }
    
    /**
     * Displays a message indicating a bad value, if the value on the display is not
     * valid. This method only excepts an integer in range values.
     */
    public boolean isIntegerTextInRange(String parent, Number val, JTextField textField,
    									int prevValue, int min, int max,
    									String additionalMessage)
    {
    	boolean inRange = false;
    	if((val.intValue() >= min) && (val.intValue() <= max))
    	{
    		inRange = true;
    	}
    	else if(!errorDisplayed_)
		{
			//display range error message
			String rangeMessage = intRangeErrorMessage_;
			MessageFormat mf = new MessageFormat(rangeMessage, Localizer.getLocale());
			StringBuffer result = new StringBuffer();
			Object[] args = new Object[] {new Double(min), new Double(max)};
			try
			{
				result = mf.format(args, result, new FieldPosition(0));
			}
			catch(IllegalArgumentException iae)
			{
				//missing range values; use default text
				result = new StringBuffer(rangeMessage);
			}
			// The extra text goes on its own line after the range sentence. A null
			// additionalMessage appends the four characters "null".
			result.append("\n");
			result.append(additionalMessage);
	    	//The previous value should already be in the correct format
		    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			String amountOut = numberFormatter.format(prevValue);
			errorDisplayed_ = true;
			StringBuilder sbTitle = new StringBuilder();
			if(parent != null)
			{
				sbTitle.append(parent);
				sbTitle.append(" - ");
			}
			sbTitle.append(rangeErrorMessageTitle_);
			DisplayModalMessage message = new DisplayModalMessage(textField,
													amountOut, result.toString(),
													sbTitle.toString());
			message.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					errorDisplayed_ = false;
				}
    		});
    		message.start();
		}
		else
		{
			errorDisplayed_ = false;
		}
    	return inRange;
    }

    /**
     * Displays a message indicating a bad value, if the value on the display is not
     * valid. This method only excepts an decimal in range values.
     */
    public boolean isDecimalTextInRange(String parent, Number val, JTextField textField,
    									double prevValue, double min, double max,
    									String pattern)
    {
    	boolean inRange = false;
    	// Bounds are inclusive. A NaN value fails both comparisons, so it always takes the error
    	// branch.
    	if((val.doubleValue() >= min) && (val.doubleValue() <= max))
    	{
    		inRange = true;
    	}
    	else if(!errorDisplayed_)
		{
			//display range error message
			String rangeMessage = Localizer.getString("Float_Range_Error_Pattern_Message1") +
									"{0, number, " + pattern + "}   " +
									Localizer.getString("Float_Range_Error_Pattern_Message2") +
									"{1, number, " + pattern + "}";
			MessageFormat mf = new MessageFormat(rangeMessage, Localizer.getLocale());
			StringBuffer result = new StringBuffer();
			Object[] args = new Object[] {new Double(min), new Double(max)};
			try
			{
				result = mf.format(args, result, new FieldPosition(0));
			}
			catch(IllegalArgumentException iae)
			{
				//invalid number format; use default text
				result = new StringBuffer(rangeMessage);
			}
	    	//The previous value should already be in the correct format
			errorDisplayed_ = true;
			StringBuilder sbTitle = new StringBuilder();
			if(parent != null)
			{
				sbTitle.append(parent);
				sbTitle.append(" - ");
			}
			sbTitle.append(rangeErrorMessageTitle_);
			// The previous value is formatted with the same pattern, so the restored text matches
			// how the field normally displays.
			DisplayModalMessage message = new DisplayModalMessage(textField,
									formatDecimalToText(prevValue, pattern),
									result.toString(), sbTitle.toString());
			message.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					errorDisplayed_ = false;
				}
    		});
    		message.start();
		}
		else
		{
			errorDisplayed_ = false;
		}
    	return inRange;
    }

    /**
     * Parse the entered text to return a valid decimal number.
     */
    public Number getNumberFromText(String text, boolean intOnly)
    {
    	// Returns a Long or Double parsed from the leading part of the text with Localizer's
    	// locale, or null on ParseException. Parsing stops at the first unusable character, so
    	// "12abc" gives 12, and in integer mode "3.7" gives 3.
    	NumberFormat numParser = NumberFormat.getInstance(Localizer.getLocale());
    	numParser.setParseIntegerOnly(intOnly);
    	Number newVal = null;
    	try
    	{
	    	if(intOnly == true)
	    	{
	    		newVal = numParser.parse(text);
	    	}
	    	else if(numParser instanceof DecimalFormat)
	    	{
	    		DecimalFormat decimalParser = (DecimalFormat)numParser;
	
	    		DecimalFormatSymbols symbols = decimalParser.getDecimalFormatSymbols();
	    		// The localized Infinity and NaN words replace the symbols, so users can type
	    		// those words. A lone infinity sign switches the symbol back, so that character is
	    		// accepted in any locale.
	    		symbols.setInfinity(Localizer.getString("Infinity"));
	    		if(text.equals("\u221e"))
	    		{
	    			//text string is Unicode 221E infinity symbol,
	    			//which should be parsed as infinity in any locale
	    			symbols.setInfinity("\u221e");
	    		}
	    		symbols.setNaN(Localizer.getString("NaN"));
	    		decimalParser.setDecimalFormatSymbols(symbols);
	    		newVal = decimalParser.parse(text);
	    	}
	    	else
	    	{
	    		newVal = numParser.parse(text);
	    	}
    	}
    	catch(ParseException exception)
    	{
    		newVal = null;
    	}
    	return newVal;
    }

    /**
     * Returns the text formatted with the provided pattern.
     */
    public String formatDecimalToText(double value, String pattern)
    {
    	// Formats with Localizer's locale, the given pattern, localized Infinity/NaN words and the
    	// default half-even rounding; for example, 0.125 with "0.00" gives "0.12". It returns null
    	// when the locale formatter is not a DecimalFormat.
    	String formattedText = null;
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
    	if(numberFormatter instanceof DecimalFormat)
	    {
	    	DecimalFormat decimalFormatter = (DecimalFormat)numberFormatter;
	    	DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
	    	symbols.setInfinity(Localizer.getString("Infinity"));
	        symbols.setNaN(Localizer.getString("NaN"));
	        decimalFormatter.setDecimalFormatSymbols(symbols);
			decimalFormatter.applyPattern(pattern);
		    formattedText = decimalFormatter.format(value);
	    }
		return formattedText;
    }
    
    /**
     * @return the string to be displayed with the given double value.
     * This method uses the DecimalFormat class with the given pattern
     * and rounds the value down.
     */
    public String formatDecimalToTextScore(double value, String pattern)
    {
    	// Same as formatDecimalToText, but it truncates toward zero, so a score never shows higher
    	// than it is: 0.999 with "0.00" gives "0.99" and -1.239 gives "-1.23".
    	String formattedText = null;
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
    	if(numberFormatter instanceof DecimalFormat)
	    {
	    	DecimalFormat decimalFormatter = (DecimalFormat)numberFormatter;
	    	DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
	    	symbols.setInfinity(Localizer.getString("Infinity"));
	        symbols.setNaN(Localizer.getString("NaN"));
	        decimalFormatter.setDecimalFormatSymbols(symbols);
			decimalFormatter.applyPattern(pattern);
			decimalFormatter.setRoundingMode(RoundingMode.DOWN);
		    formattedText = decimalFormatter.format(value);
	    }
		return formattedText;
    }
    
    /**
     * Returns a valid integer when the user enters a value
     * into a textfield, otherwise uses the previous value.
     */
    public Number formatTextToInteger(String parent, JTextField textField,
    								  Number prevVal)
    {
    	// All the formatTextTo* overloads funnel into formatTextToNumber. The integer ones pass no
    	// pattern, and the decimal ones use the pattern only to format the previous value in the
    	// popup.
    	return formatTextToNumber(parent, textField, prevVal, true, null, null, true);
    }

    /**
     * Returns a valid integer when the user enters a value
     * into a textfield, otherwise uses the previous value.
     * A popup will be displayed to the user if the flag is set
     * to true and a parsing error occurs.
     */
    public Number formatTextToInteger(String parent, JTextField textField,
    								  Number prevVal, boolean popupErrors)
    {
    	return formatTextToNumber(parent, textField, prevVal, true, null, null, popupErrors);
    }

    /**
     * Returns a valid integer when the user enters a value
     * into a textfield, otherwise uses the previous value.
     */
    public Number formatTextToInteger(String parent, JTextField textField,
    								  Number prevVal, String additionalMessage)
    {
    	return formatTextToNumber(parent, textField, prevVal, true, null, additionalMessage, true);
    }

    /**
     * Returns a valid decimal number when the user enters
     * a value into a textfield, otherwise uses the previous value.
     */
    public Number formatTextToDecimal(String parent, JTextField textField,
    								  Number prevVal, String pattern)
    {
    	return formatTextToNumber(parent, textField, prevVal, false, pattern, null, true);
    }

    /**
     * Returns a valid decimal number when the user enters
     * a value into a textfield, otherwise uses the previous value.
     * A popup will be displayed to the user if the flag is set
     * to true and a parsing error occurs.
     */
    public Number formatTextToDecimal(String parent, JTextField textField,
    								  Number prevVal, String pattern, boolean popupErrors)
    {
    	return formatTextToNumber(parent, textField, prevVal, false, pattern, null, popupErrors);
    }

    /**
     * Sets the user interface units mode that the application
     * is running under.
     */
    public void setClientUnitType(int type)
    {
    	// No range check is made. An unknown type makes both conversions return their input
    	// unchanged.
    	currUnitType_ = type;
    }

    /**
     * @return the user interface units mode that the application
     * is running under.
     */
    public int getClientUnitType()
    {
    	return currUnitType_;
    }

    /**
     * Converts the value parameter from the user
     * interface units value to mm device units.
     */
    public Double convertClientToDeviceUnits(Double val)
    {
    	return convertClientToDeviceUnits(currUnitType_, val);
    }

    /**
     * Converts the value parameter from the indicated user
     * interface units value to mm device units.
     */
    public Double convertClientToDeviceUnits(int unitType, Double val)
    {
    	// Multiplies by millimetres per client unit: 250 microns gives 0.25 mm and 2 inches gives
    	// 50.8 mm. An unknown unit type returns the same Double object.
    	Double newVal;
    	switch(unitType)
    	{
    		case MM_UNIT :
    			newVal = new Double(val.doubleValue());
    			break;
    		case MICRON_UNIT :
    			newVal = new Double(val.doubleValue()*MM_PER_MICRON);
    			break;
	    	case INCH_UNIT  :
    			newVal = new Double(val.doubleValue()*MM_PER_INCH);
    			break;
			default:
				newVal = val;
				break;
    	}
    	return newVal;
    }

    /**
     * Converts the value parameter from mm device units to the indicated
     * user interface units value.
     */
    public Double convertDeviceToClientUnits(Double val)
    {
    	// Divides by the factor for the current unit only, the inverse of the client-to-device
    	// conversion. 50.8 mm in inch mode gives 2, and 0.25 mm in micron mode gives about 250.
    	Double newVal;
    	switch(currUnitType_)
    	{
    		case MM_UNIT :
    			newVal = new Double(val.doubleValue());
    			break;
    		case MICRON_UNIT :
    			newVal = new Double(val.doubleValue()/MM_PER_MICRON);
    			break;
	    	case INCH_UNIT  :
    			newVal = new Double(val.doubleValue()/MM_PER_INCH);
    			break;
			default:
				newVal = val;
				break;
    	}
    	return newVal;
    }

    /*
     * Initialize the error string constants used in this class.
     */
    private void initUtils()
    {
    	// Every localized message and title is read once, here in the constructor. The OSK
    	// applications start at their defaults.
    	parseErrorMessage_ = Localizer.getString("Parse_Error_Message");
		parseErrorMessageTitle_ = Localizer.getString("Error_Title");
		intRangeErrorMessage_ = Localizer.getString("Int_Range_Error_Message");
		floatRangeErrorMessage_ = Localizer.getString("Float_Range_Error_Message");
		rangeErrorMessageTitle_ = Localizer.getString("Error_Title");
		ipAddrErrorMessage_ = Localizer.getString("IP_Address_Error_Message");
		ipAddrErrorMessageTitle_ = Localizer.getString("Error_Title");
		vpNameErrorMessage_ = Localizer.getString("Vision_Program_Name_Error_Message");
		vpNameErrorMessageTitle_ = Localizer.getString("Error_Title");
		oskTextApp_ = DEFAULT_OSK_TEXT_APP;
		oskNumericApp_ = DEFAULT_OSK_NUMERIC_APP;
		
		// isMProcessor, isMLicenseAgreed and getMProcessorType call isEmpty or run commands on
		// these values, so OEMResources must return non-null strings for the keys they use.
		VISION_PROCESSOR_QUERY_OEM2 = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM2");
		VISION_PROCESSOR_QUERY_OEM2_MATCH = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM2_MATCH");
		
		VISION_PROCESSOR_QUERY_OEM3 = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM3");
		VISION_PROCESSOR_QUERY_OEM3_MATCH = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM3_MATCH");

		M_PROCESSOR_QUERY = OEMResources.getString("M_PROCESSOR_QUERY");
		M_PROCESSOR_QUERY_MATCH = OEMResources.getString("M_PROCESSOR_QUERY_MATCH");

		OLD_M_PROCESSOR_QUERY = OEMResources.getString("OLD_M_PROCESSOR_QUERY");
		OLD_M_PROCESSOR_QUERY_MATCH = OEMResources.getString("OLD_M_PROCESSOR_QUERY_MATCH");

		MDEVICE_AGREE_QUERY = OEMResources.getString("MDEVICE_AGREE_QUERY");
		MDEVICE_AGREE_MATCH = OEMResources.getString("MDEVICE_AGREE_MATCH");
		MDEVICE_AGREE_ADD = OEMResources.getString("MDEVICE_AGREE_ADD");

		VISION_PROCESSOR_AGREE_QUERY_OEM2 = OEMResources.getString("VISION_PROCESSOR_AGREE_QUERY_OEM2");
		VISION_PROCESSOR_AGREE_MATCH_OEM2 = OEMResources.getString("VISION_PROCESSOR_AGREE_MATCH_OEM2");
		VISION_PROCESSOR_AGREE_ADD_OEM2 = OEMResources.getString("VISION_PROCESSOR_AGREE_ADD_OEM2");

		VISION_PROCESSOR_AGREE_QUERY_OEM3 = OEMResources.getString("VISION_PROCESSOR_AGREE_QUERY_OEM3");
		VISION_PROCESSOR_AGREE_MATCH_OEM3 = OEMResources.getString("VISION_PROCESSOR_AGREE_MATCH_OEM3");
		VISION_PROCESSOR_AGREE_ADD_OEM3 = OEMResources.getString("VISION_PROCESSOR_AGREE_ADD_OEM3");
		
		VISION_PROCESSOR_QUERY_OEM4 = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM4");
		VISION_PROCESSOR_QUERY_OEM4_MATCH = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM4_MATCH");

		VISION_PROCESSOR_AGREE_QUERY_OEM4 = OEMResources.getString("VISION_PROCESSOR_AGREE_QUERY_OEM4");
		VISION_PROCESSOR_AGREE_MATCH_OEM4 = OEMResources.getString("VISION_PROCESSOR_AGREE_MATCH_OEM4");
		VISION_PROCESSOR_AGREE_ADD_OEM4 = OEMResources.getString("VISION_PROCESSOR_AGREE_ADD_OEM4");
		
		VISION_PROCESSOR_QUERY_OEM2_TYPE = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM2_TYPE");
		VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH");
		
		VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL");
		VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH = OEMResources.getString("VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH");
    }

    /**
     * Returns a valid number when the user enters a value
     * into a textfield, otherwise uses the previous value.
     * A popup will be displayed to the user if the flag is set
     * to true and a parsing error occurs.
     */
    private Number formatTextToNumber(String parent, JTextField textField,
    								  Number prevVal, boolean intOnly,
    								  String pattern, String additionalMessage,
    								  boolean popupErrors)
    {
    	//text containing spaces is treated as a parse error
    	boolean containsSpaces = textField.getText().contains(" ");
    	// Text containing a space skips parsing and the popupErrors check, so it reaches the popup
    	// branch even when popupErrors is false. For example, "1 000" is rejected in every locale.
    	// On failure the method returns null; prevVal only supplies the text handed to the popup.
    	Number newVal = null;
    	if(!containsSpaces)
    	{
	    	newVal = getNumberFromText(textField.getText(), intOnly);
	    	// With popups off, a parse result is returned as is, including null on failure, and
	    	// errorDisplayed_ is untouched.
	    	if(popupErrors == false)
	    	{
	    		return newVal;
	    	}
    	}
    	else
    	{
    		newVal = null;
    	}
    	if(newVal == null)
    	{
	        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
    		if(!errorDisplayed_)
    		{
    			String prevValText = "";
    			// Integer fields show prevVal with locale grouping. Decimal fields use
    			// formatDecimalToText when a pattern is given, and otherwise hand the popup an
    			// empty string.
    			if(intOnly == true)
    			{
    				prevValText = numberFormatter.format(prevVal);
    			}
    			else if(pattern != null)
    			{
    				prevValText = formatDecimalToText(prevVal.doubleValue(), pattern);
    			}
    			errorDisplayed_ = true;
    	    	StringBuilder sbTitle = new StringBuilder();
    	    	if(parent != null)
    	    	{
    	    		sbTitle.append(parent);
    	    		sbTitle.append(" - ");
    	    	}
    	    	sbTitle.append(parseErrorMessageTitle_);
    	    	String displayMessage = parseErrorMessage_;
    	    	if(additionalMessage != null)
    	    	{
    	    		// A caller's extra text replaces the default parse message with the localized
    	    		// custom prefix plus that text.
    	    		displayMessage = Localizer.getString("Parse_Custom_Error_Message") + " " + additionalMessage;
    	    	}
    			DisplayModalMessage message = new DisplayModalMessage(textField, prevValText,
    													displayMessage, sbTitle.toString());
    			message.addActionListener(new ActionListener ()
    			{
					public void actionPerformed(ActionEvent e)
					{
						errorDisplayed_ = false;
					}
	    		});
	    		message.start();
    		}
    		else
    		{
    			errorDisplayed_ = false;
    		}
    	}
    	return newVal;
    }

    /*
     * Resets the text in the display to the previous value and
     * displays an error message.
     */
    private void handleIPAddrError(JTextField textField, String prevValue)
    {
    	// Shared failure path for the field-based IP check, with the same one-popup toggle as the
    	// number checks.
    	if(!errorDisplayed_)
    	{
			errorDisplayed_ = true;
			DisplayModalMessage message = new DisplayModalMessage(textField, prevValue, 
													ipAddrErrorMessage_,
													ipAddrErrorMessageTitle_);
			message.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					errorDisplayed_ = false;
				}
    		});
    		message.start();
    	}
    	else
    	{
    		errorDisplayed_ = false;
    	}
    }

    /**
     * Returns a boolean indicating if this edited IP Address is valid.
     * This method only excepts a nonlocalized IP Address.
     */
    public boolean validIPAddress(String addr)
    {
    	return Utilities.validIPAddress(addr);
    }
    
    /**
     * Returns a localized representation of the provided IP Address string.
     * If an unlocalized IP cannot be localized, the method returns the original IP
     * string.  The method relies on the client wanting to use the current locale.
     */
    public String localizedIPAddress(String addr) {
    	NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
    	numberFormatter.setGroupingUsed(false);
    	boolean successful = true;
    	String localAddr = "";
    	StringTokenizer st = new StringTokenizer(addr, ".");
        int numTokens = st.countTokens();
        String[] sections = new String[numTokens];
        int t = 0;
        while (st.hasMoreTokens())
      	{
        	sections[t++] = st.nextToken().trim();
      	}  	
        for(int i=0; i<sections.length; i++) {
        	if(i>0) {
        		localAddr = localAddr + ".";
        	}
        	// The first three sections are plain numbers. Section index 3 and any later ones may
        	// carry a ":port" suffix, which is parsed and formatted separately.
        	if(i<3) {
	        	Number val = getNumberFromText(sections[i], true);
	        	if(val == null) {
	        		successful = false;
	        		break;
	        	}
	        	localAddr = localAddr + numberFormatter.format(val.intValue());
        	} else {
        		String finalSection[] = sections[i].split(":");
        		Number val = getNumberFromText(finalSection[0], true);
	        	if(val == null) {
	        		successful = false;
	        		break;
	        	}
	        	localAddr = localAddr + numberFormatter.format(val.intValue());
	        	if(successful && finalSection.length > 1) {
	        		localAddr = localAddr + ":";
	        		Number val2 = getNumberFromText(finalSection[1], true);
		        	if(val2 == null) {
		        		successful = false;
		        		break;
		        	}
		        	localAddr = localAddr + numberFormatter.format(val2.intValue());
	        	}
        	}
        }
        if(!successful) {
        	localAddr = addr;
        }
        return localAddr;
    }

    /**
     * Returns a boolean indicating if this edited Subnet Mask is valid.
     * This mask string assumes no port information.
     */
    public boolean maskOneZeroCheck(String mask, Component parent) {
    	// Packs up to four octets into an int, with the first octet at bits 24 to 31; c steps 24,
    	// 16, 8, 0, and extra tokens are ignored. Missing octets leave zeros, so "255.255" becomes
    	// 0xFFFF0000. A value outside 0 to 255 or non-numeric text shows the edited-mask error and
    	// returns false.
    	boolean successful = true;
		int c = 24;
    	int intMask = 0;
    	StringTokenizer tokens = new StringTokenizer(mask, ".");
    	try {
	    	while(tokens.hasMoreTokens() && c >= 0 && successful)
	    	{
	    		int value = Integer.parseInt(tokens.nextToken());
	    		if(value > 255 || value < 0) {
	    			successful = false;
	    		} else {
	    			intMask |= (value << c);
	    			c -= 8;
	    		}
	  		}
    	} catch(Exception e) {
    		successful = false;
    	}
    	if(successful) {
    		if(intMask == 0) {
    			successful = false;
    			Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Mask_All_Zeros_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Mask_Error"));
				dialog.setVisible(true);
    		} else if(intMask == -1) {
    			successful = false;
    			Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Mask_All_Ones_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Mask_Error"));
				dialog.setVisible(true);
    		} else {
    			String maskBinary = Long.toBinaryString((intMask & 0xFFFFFFFFL) | 0x100000000L).substring(1);
    			int lastOne = maskBinary.lastIndexOf("1");
    			int firstZero = maskBinary.indexOf("0");
    			if(lastOne > firstZero) {
    				successful = false;
		    		Object options[] = { Localizer.getString("OK")};
					JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Mask_Zeros_After_Ones_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
					JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Mask_Error"));
					dialog.setVisible(true);
    			}
    		}
    	} else {
    		Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Mask_Error"),
											   JOptionPane.ERROR_MESSAGE,
											   JOptionPane.DEFAULT_OPTION,
											   null,
											   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
			dialog.setVisible(true);
    	}
    	return successful;
    }
    
    /**
     * Always returns true; the host mask is not checked against the client.
     */
    public boolean checkClientToHostMask(String hostMask, Component parent, boolean emulator) {
    	// The arguments are not used; the method returns true without showing anything.
    	return true;
    }
    
    /**
     * Returns the integer version of an IP address String.
     */
    public int getIntFromStringAddr(String ipAddr, StringBuffer failedStatus) {
    	int c = 24;
    	int intIPAddr = 0;
    	boolean failed = false;
    	StringTokenizer tokens = new StringTokenizer(ipAddr, ".");
    	try {
	    	while(tokens.hasMoreTokens() && c >= 0 && !failed)
	    	{
	    		int value = Integer.parseInt(tokens.nextToken());
	    		if(value > 255 || value < 0) {
	    			failed = true;
	    		} else {
	    			intIPAddr |= (value << c);
	    			c -= 8;
	    		}
	  		}
    	} catch(Exception e) {
    			failed = true;
    	}
    	failedStatus.append(failed);
    	return intIPAddr;
    }
    
    /**
     * Returns the integer part of the IP Address that corrisponds to the host portion of the IP Address.
     */
    public int getSubnetHostAddress(String ipAddr, String mask, StringBuffer failedStatus, Component parent) {
    	int hostInt = 0;
    	StringBuffer failed = new StringBuffer();
		int intIPAddr = getIntFromStringAddr(ipAddr, failed);
		if(failed.toString().equals("false"))
		{
			failed = new StringBuffer();
			int intMask = getIntFromStringAddr(mask, failed);
			if(failed.toString().equals("false"))
			{
				hostInt = intIPAddr & ~intMask;
			}
			else
			{
				Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Mask_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
				dialog.setVisible(true);
			}
		}
		else
		{
			Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Address_Error"),
											   JOptionPane.ERROR_MESSAGE,
											   JOptionPane.DEFAULT_OPTION,
											   null,
											   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
			dialog.setVisible(true);
		}
		failedStatus.append(failed.toString());
		return hostInt;
    }
    
    /**
     * Returns a boolean indicating that the host portion of the IP Address is acceptable, when compared to the given subnet mask.
     * Specifically, it returns false if the host portion is all ones or all zeros.
     */
    public boolean subnetHostOneZeroCheck(int hostAddr, String hostMask, Component parent) {
    	boolean successful = true;
    	if(hostAddr == 0) {
    		Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Host_All_Zeros_Error"),
											   JOptionPane.ERROR_MESSAGE,
											   JOptionPane.DEFAULT_OPTION,
											   null,
											   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Subnet_Host"));
			dialog.setVisible(true);
			successful = false;
    	} else {
    		boolean keepGoing = true;
    		int c = 24;
    		int intMask = 0;
    		StringTokenizer tokens = new StringTokenizer(hostMask, ".");
	    	try {
		    	while(tokens.hasMoreTokens() && c >= 0 && keepGoing)
		    	{
		    		int value = Integer.parseInt(tokens.nextToken());
		    		if(value > 255 || value < 0) {
		    			keepGoing = false;
		    		} else {
		    			intMask |= (value << c);
		    			c -= 8;
		    		}
		  		}
	    	} catch(Exception e) {
	    			keepGoing = false;
	    	}
	    	if(keepGoing) {
	    		if(hostAddr == ~intMask) {
	    			successful = false;
	    		}
	    	} else {
	    		successful = false;
	    	}
	    	if(successful == false) {
	    		Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Host_All_Ones_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Subnet_Host"));
				dialog.setVisible(true);
	    	}
    	}
    	return successful;
    }
    
    /**
     * Returns a boolean indicating that the first part of the IP Address is within acceptable ranges.
     */
    public boolean firstSectionRangeCheck(String ipAddr, Component parent) {
    	// Checks only the first octet. It must be between 1 and 223, and 127 gets its own loopback
    	// message. An empty or non-numeric first token throws and shows the edited-address error.
    	boolean successful = true;
    	StringTokenizer tokens = new StringTokenizer(ipAddr, ".");
    	try {
    		int value = Integer.parseInt(tokens.nextToken());
    		if(value >= 1 && value <= 223) {
    			if(value == 127) {
    				successful = false;
    				Object options[] = { Localizer.getString("OK")};
					JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Loopback_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
					JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Out_Of_Range"));
					dialog.setVisible(true);
    			}
    		} else {
    			successful = false;
    			Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Out_Of_Range_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Out_Of_Range"));
				dialog.setVisible(true);
    		}
    	} catch(Exception e) {
    		successful = false;
    		Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Address_Error"),
											   JOptionPane.ERROR_MESSAGE,
											   JOptionPane.DEFAULT_OPTION,
											   null,
											   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
			dialog.setVisible(true);
    	}
    	return successful;
    }
    
    /**
     * Returns a boolean indicating that the IP Address is acceptible on this client machine.
     */
    public boolean clientIPAddressCheck(String ipAddr, String mask, StringBuffer diffNetwork, String currentIPAddress, Component parent, boolean emulator) {
    	// Accepts the new address when its network (ip & mask) and mask match those of the local
    	// interface that reaches currentIPAddress. Otherwise a Yes/No prompt decides, or an
    	// emulator accepts at once. Accepting a mismatch appends "true" to diffNetwork. Parse
    	// failures show a dialog and return false.
    	boolean successful = false;
    	int hostNetworkAddr = 0;
    	int intMask = 0;
    	StringBuffer failed = new StringBuffer();
    	int intIPAddr = getIntFromStringAddr(ipAddr, failed);
		if(failed.toString().equals("false"))
		{
			failed = new StringBuffer();
			intMask = getIntFromStringAddr(mask, failed);
			if(failed.toString().equals("false"))
			{
				hostNetworkAddr = intIPAddr & intMask;
			}
			else
			{
				Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Mask_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
				dialog.setVisible(true);
			}
		}
		else
		{
			Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Edited_Address_Error"),
											   JOptionPane.ERROR_MESSAGE,
											   JOptionPane.DEFAULT_OPTION,
											   null,
											   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
			dialog.setVisible(true);
		}
		if(failed.toString().equals("false"))
		{
			try
			{
				String clientMask = "";
				// pingHttp opens a TCP connection to the current device to find which local
				// address reaches it. A null result means no connection, which goes straight to
				// the mismatch prompt.
				InetAddress clientAddr = pingHttp(currentIPAddress);
				if(clientAddr != null)
				{
					String clientIP = clientAddr.getHostAddress();
					// If no interface owns that address, the lookup yields null and the next call
					// throws, which the general handler below turns into the client-address error.
					NetworkInterface netInterface = NetworkInterface.getByInetAddress(clientAddr);
					List<InterfaceAddress> interfaceAddresses = netInterface.getInterfaceAddresses();
					for(InterfaceAddress addr : interfaceAddresses)
					{
						String interAddr = addr.getAddress().toString();
						// toString has the form host/literal, so dropping the first character
						// matches clientIP only when the host part is empty.
						interAddr = interAddr.substring(1);
						if(interAddr.equals(clientIP))
						{
							// The prefix length becomes a 32-character bit string. A /24 gives 24
							// ones and 8 zeros, which equals Integer.toBinaryString(0xFFFFFF00)
							// for the comparison below.
							short maskBits = addr.getNetworkPrefixLength();
							for(int i=0; i<maskBits; i++)
							{
								clientMask += "1";
							}
							int zeros = 32 - maskBits;
							for(int i=0; i<zeros; i++)
							{
								clientMask += "0";
							}
							
							break;
						}
					}
					
					failed = new StringBuffer();
			    	int intClientAddr = getIntFromStringAddr(clientIP, failed);
					if(failed.toString().equals("false"))
					{
						int clientNetworkAddr = intClientAddr & intMask;
						if(clientNetworkAddr == hostNetworkAddr && clientMask.equals(Integer.toBinaryString(intMask)))
						{
							successful = true;
						}
						else
						{
							if(emulator == false)
							{
								Object options[] = { Localizer.getString("Yes"), Localizer.getString("No")};
								JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Network_Mismatch_Prompt"),
														   JOptionPane.QUESTION_MESSAGE,
														   JOptionPane.YES_NO_OPTION,
														   null,
														   options, options[1]);
								JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Mismatch"));
								dialog.setVisible(true);
								Object selectedValue = pane.getValue();
								if(options[0].equals(selectedValue))
								{
									successful = true;
									diffNetwork.append("true");
								}
							}
							else
							{
								successful = true;
								diffNetwork.append("true");
							}
						}
					}
					else
					{
						Object options[] = { Localizer.getString("OK")};
						JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Client_IP_Address_Error"),
														   JOptionPane.ERROR_MESSAGE,
														   JOptionPane.DEFAULT_OPTION,
														   null,
														   options, options[0]);
						JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
						dialog.setVisible(true);
					}
				}
				else
				{
					if(emulator == false)
					{
						Object options[] = { Localizer.getString("Yes"), Localizer.getString("No")};
						JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Network_Mismatch_Prompt"),
												   JOptionPane.QUESTION_MESSAGE,
												   JOptionPane.YES_NO_OPTION,
												   null,
												   options, options[1]);
						JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Mismatch"));
						dialog.setVisible(true);
						Object selectedValue = pane.getValue();
						if(options[0].equals(selectedValue))
						{
							successful = true;
							diffNetwork.append("true");
						}
					}
					else
					{
						successful = true;
						diffNetwork.append("true");
					}
				}
			}
			catch(Exception ex)
			{
				Object options[] = { Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_Client_IP_Address_Error"),
												   JOptionPane.ERROR_MESSAGE,
												   JOptionPane.DEFAULT_OPTION,
												   null,
												   options, options[0]);
				JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
				dialog.setVisible(true);
			}
		}
    	return successful;
    }
    
    /**
     * Returns a boolean indicating that ping of the given IP address is not available on this client machine,
     * or that the user chose to use the address anyway.
     */
    public boolean pingIPAddressCheck(String ipAddr, Component parent)
    {
    	// Runs one ping (-n 1) with stderr merged into stdout. If a line contains "unreachable",
    	// "expired in transit" or "Request timed out", the address is taken as free. Otherwise the
    	// user must confirm with Yes. An IOException shows an error and still returns true.
    	boolean okToUse = false;
    	try
    	{
    		ArrayList<String> commands = new ArrayList<String>();
    		commands.add("ping");
    		commands.add("-n");
    		commands.add("1");
    		commands.add(ipAddr);
    
    		ProcessBuilder pb = new ProcessBuilder(commands);
    		pb.redirectErrorStream(true);
    		Process process = pb.start();
    		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    	    String str;
    		while ((str = reader.readLine()) != null)
    	    {
    			if(str.contains("unreachable"))
    			{
    				okToUse = true;
    	    	}
    			if(str.contains("expired in transit"))
    			{
    				okToUse = true;
    	    	}
    			if(str.contains("Request timed out"))
    			{
    				okToUse = true;
    	    	}
    	    }
    		
    		if(!okToUse)
    		{
    			Object options[] = { Localizer.getString("Yes"), Localizer.getString("No")};
    			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_IP_Address_Exists_Prompt"),
    							   JOptionPane.QUESTION_MESSAGE,
    							   JOptionPane.YES_NO_OPTION,
    							   null,
    							   options, options[1]);
    			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address_Exists"));
    			dialog.setVisible(true);
    			Object selectedValue = pane.getValue();
    			if(options[0].equals(selectedValue))
    			{
    				okToUse = true;
    			}
    		}
    	}
    	catch(IOException io)
    	{
   			Object options[] = { Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane(Localizer.getString("Edit_IP_Address_IP_IO_Error"),
							   JOptionPane.ERROR_MESSAGE,
							   JOptionPane.DEFAULT_OPTION,
							   null,
							   options, options[0]);
			JDialog dialog = pane.createDialog(parent, Localizer.getString("Edit_IP_Address"));
			dialog.setVisible(true);
			okToUse = true;
    	}
    	return okToUse;
    }
    
    /**
     * Connects to the given address (port 80 unless a port is given) and returns
     * the local address used for the connection, or null if it fails.
     */
    public InetAddress pingHttp(String ipAddress)
    {
    	InetAddress localAddr = null;
    	try
    	{
    		//test for port
    		int port = 80;
    		int indexOfColon = ipAddress.indexOf(":");
    		if(indexOfColon > 0)
    		{
    			int indexAfterPort = ipAddress.indexOf(" ");
    			if(indexAfterPort <= 0)
    			{
    				indexAfterPort = ipAddress.length();
    			}
    			String portStr = ipAddress.substring(indexOfColon + 1, indexAfterPort);
    			port = Integer.parseInt(portStr);
    			ipAddress = ipAddress.substring(0, indexOfColon);
    		}
    		else
    		{
    			int ipStrLen = ipAddress.indexOf(" ");
    			if(ipStrLen <= 0)
    			{
    				ipStrLen = ipAddress.length();
    			}
    			ipAddress = ipAddress.substring(0, ipStrLen);
    		}
    		
    		Socket s = new Socket(ipAddress, port);
    		if(s != null)
    		{
    			localAddr = s.getLocalAddress();
    			s.close();
    		}
    	}
    	catch(Exception e)
    	{
			localAddr = null;
    	}
    	return localAddr;
    }
    
    /**
     * Returns a boolean indicating that this visionDevice is a MDeviceBase object on this client machine.
     */
    public boolean isMProcessor()
    {
		// logStream stays null, so the helpers' log writes are skipped. The OEM2 query runs first.
		// Each later query runs only if no match was found yet, the last query had no IO error,
		// and its strings are non-empty. The old-style query sets a separate flag, so the OEM3 and
		// OEM4 queries still run after an old-style match.
		FileOutputStream logStream = null;
        try 
        {
        	boolean foundOldMProcessorKey = false;
        	boolean foundMProcessorKey = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM2, VISION_PROCESSOR_QUERY_OEM2_MATCH, 5000, logStream);
         	if(ioError_ == false && foundMProcessorKey == false && 
         	   !M_PROCESSOR_QUERY.isEmpty() && !M_PROCESSOR_QUERY_MATCH.isEmpty())
         	{
        		foundMProcessorKey = executeCommandWithSleep(M_PROCESSOR_QUERY, M_PROCESSOR_QUERY_MATCH, 5000, logStream);
        	}
        	if(ioError_ == false && foundMProcessorKey == false && 
          	   !OLD_M_PROCESSOR_QUERY.isEmpty() && !OLD_M_PROCESSOR_QUERY_MATCH.isEmpty())
          	{
         		foundOldMProcessorKey = executeCommandWithSleep(OLD_M_PROCESSOR_QUERY, OLD_M_PROCESSOR_QUERY_MATCH, 5000, logStream);
         	}
         	if(ioError_ == false && foundMProcessorKey == false && 
         	   !VISION_PROCESSOR_QUERY_OEM3.isEmpty() && !VISION_PROCESSOR_QUERY_OEM3_MATCH.isEmpty())
         	{
        		foundMProcessorKey = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM3, VISION_PROCESSOR_QUERY_OEM3_MATCH, 5000, logStream);
        	}
         	if(ioError_ == false && foundMProcessorKey == false && 
         	   !VISION_PROCESSOR_QUERY_OEM4.isEmpty() && !VISION_PROCESSOR_QUERY_OEM4_MATCH.isEmpty())
         	{
        		foundMProcessorKey = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM4, VISION_PROCESSOR_QUERY_OEM4_MATCH, 5000, logStream);
        	}
	    	if(ioError_ == false)
	    	{
				if(foundMProcessorKey == true || foundOldMProcessorKey == true)
				{
					isMProcessor_ = true;
				}
	   		}
        } 
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Exception_Error") + "\n" + e.getMessage());
        }
        
        try
     	{
          if(logStream != null)
          {
        	  logStream.close();
          }
     	}
        catch(Exception e)
    	{
        	System.out.println("error closing log stream: " + e.getMessage());
    	}
        
    	return isMProcessor_;
    }
    
    /**
     * Returns a boolean indicating if the registry command was executed successfully.
     */
    private boolean executeCommandWithSleep(final String command,
    							   final String match,
    							   final long timeOut,
    							   FileOutputStream logStream) {
    	// Runs the command once per attempt, for up to five attempts. After a non-negative exit
    	// code it scans a single read of up to 99 bytes of stdout for the first line containing
    	// match, and reports true only if that line also contains "true". Any non-negative exit,
    	// including a failure code, stops the retries and leads to parsing.
    	boolean foundEntry = false;
    	ioError_ = false;
    	try
    	{        	
	    	int returnValue = -1;
	    	
	    	/**
	    	 * Loop the timeout period to avoid lockup
	    	 */
			int t = 0;
			int maxAttempts = 5;
	        while(t < maxAttempts)
	        {
		        Runtime runtime = Runtime.getRuntime();
	        	Process process = runtime.exec(command);
	        	final boolean[] flags = new boolean[] { true };
	        	
	            // Each attempt starts a thread that clears flags[0] after timeOut ms. waitFor
	            // blocks until the process ends, so the loop below repeats only while the flag is
	            // still set and the exit code is negative.
	            new Thread()
	            {
	        		public void run()
	        		{
	        			try
	                    {
	        				Thread.sleep(timeOut);
	                    }
	        			catch (InterruptedException ex)
	        			{
	                    	String errorMessage = "Timeout loop thread unexpectedly interrupted for this query: \n" + command;
	        			    throw new RuntimeException(errorMessage, ex);
	                    }
	        			flags[0] = false;
	        		}
	            }.start();
	        	returnValue = -1;
	        	while (flags[0] && returnValue < 0) {
	        		returnValue = process.waitFor();
	        	}
	        	if(returnValue < 0) {
	        		if(logStream != null)
	      	    	{
	      	    		logStream.write(new String("\nThe command [" + command + 
	      			    		"] did not complete before the timeout period expired (timeout: " + timeOut + " ms)").getBytes());
	      	    	}
	        	}
	        	else
	        	{
	            	InputStream stream = process.getInputStream();
	            	byte bytes[] = new byte[100];
	            	stream.read(bytes, 0, 99);
	            	// Unfilled bytes stay zero and become trailing NUL characters on the last
	            	// line; the indexOf searches are unaffected by them.
	            	String answer = new String(bytes);
	            	String lines[] = answer.split("\n");
	            	for(int i = 0; i < lines.length; i++)
	            	{
	            		if(lines[i].indexOf(match) != -1)
	            		{
	            			if(lines[i].indexOf("true") != -1)
	            			{
	                        	foundEntry = true;
	                    	}
	            			break;
	            		}
	            	}
	            	if(foundEntry == false)
	            	{
	                	InputStream errStream = process.getErrorStream();
	                	byte errbytes[] = new byte[100];
	                	errStream.read(errbytes, 0, 99);
	                	String error = new String(errbytes);
	                	if(logStream != null)
	                	{
	                		logStream.write(new String("\nError message from reg query: " + error).getBytes());
	                	}
	            	}
	            	break;
	        	}
	            t++;
	        }
	        // Reaching five attempts means every run returned a negative exit code; a modal dialog
	        // names the command.
	        if (t == maxAttempts)
	        {
	        	JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Failed_Error") + "\n"
	        														   + command);
	        	returnValue = -1;
	        }
    	}
        catch (InterruptedException ex)
        {
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an unexpected interruption.";
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
        	// An interruption is logged when possible and rethrown unchecked, so isMProcessor's
        	// catch shows it as a query exception.
        	throw new RuntimeException(errorMessage, ex);
        }
        catch (IOException ex)
        {
        	// An IOException, such as a command that cannot start, sets ioError_ so callers stop
        	// running further queries, and returns false.
        	ioError_ = true;
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an IO error.";
        	System.out.println(errorMessage);
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
        	return false;
		}
    	return foundEntry;
    }
    
    /**
     * Returns a boolean indicating if the user agreed to a license to use this VisionDevice.
     */
    public boolean isMLicenseAgreed() {
		// All three family queries run on every call. The first family found, in the order OEM2,
		// OEM3, OEM4, then the generic query when its strings are non-empty, chooses which
		// agreement query is read. Those flags are kept for readAgreedEntry and for the record
		// step below.
		licenseAgreed_ = false;
		oem2License_ = false;
		oem3License_ = false;
		oem4License_ = false;
		FileOutputStream logStream = null;
        try 
        {
        	oem2License_ = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM2, VISION_PROCESSOR_QUERY_OEM2_MATCH, 5000, logStream);
        	oem3License_ = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM3, VISION_PROCESSOR_QUERY_OEM3_MATCH, 5000, logStream);
        	oem4License_ = executeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM4, VISION_PROCESSOR_QUERY_OEM4_MATCH, 5000, logStream);
	        if(oem2License_ == true)
	        {
	        	licenseAgreed_ = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM2, VISION_PROCESSOR_AGREE_MATCH_OEM2, 5000, logStream);
	        }
	        else if(oem3License_ == true)
	        {
	        	licenseAgreed_ = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM3, VISION_PROCESSOR_AGREE_MATCH_OEM3, 5000, logStream);
	        }
	        else if(oem4License_ == true)
	        {
	        	licenseAgreed_ = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM4, VISION_PROCESSOR_AGREE_MATCH_OEM4, 5000, logStream);
	        }
	        else if(!MDEVICE_AGREE_QUERY.isEmpty() && !MDEVICE_AGREE_MATCH.isEmpty())
	        {
	        	licenseAgreed_ = executeCommandWithSleep(MDEVICE_AGREE_QUERY, MDEVICE_AGREE_MATCH, 5000, logStream);
	        }
        } 
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Exception_Error") + "\n" + e.getMessage());
        }
        
        //show the license agreement when it has not been agreed to yet
        
        if(licenseAgreed_ == false)
        {
        	// The license file is found one directory above the working directory: with a working
        	// directory of C:\\App\\bin it is C:\\App\\Documentation\\licenses.htm. A missing file
        	// shows an error and returns false without showing the dialog.
        	String path = System.getProperty("user.dir");
        	String sep = System.getProperty("file.separator");
	        int endindex = path.lastIndexOf(sep);
	        path = path.substring(0, endindex);
	        StringBuilder sb = new StringBuilder(path.trim());
	        sb.append(sep);
	        sb.append("Documentation");
	        sb.append(sep);
	        sb.append("licenses.htm");
        	path = sb.toString();

        	//License text file
        	File file = new File(path);
        	if(!file.exists())
        	{
        		JOptionPane.showMessageDialog(null, Localizer.getString("Missing_License_Error"));
        		return false;
        	}
        	try
        	{
        		URL url = file.toURL();
        		JEditorPane messagePane = new JEditorPane();
        	    JScrollPane scrollPane = new JScrollPane(messagePane);
        	    messagePane.setContentType("text/html");
        	    messagePane.setEditable(false);
        	    messagePane.setPage(url);
        	    
        	    //Show agreement JDialog
        	    final JDialog jd = new JDialog();
				Container contentPane = jd.getContentPane();
				// The dialog is modal and centred at 500 by 400, so setVisible blocks until a
				// button or the close box disposes it. Only the agree button sets licenseAgreed_.
				jd.setModal(true);
				jd.setTitle("License Agreement");
				contentPane.setLayout(new BorderLayout());
				messagePane.setBorder(new EmptyBorder(10, 10, 10, 10));
				contentPane.add(scrollPane, BorderLayout.CENTER);
				JButton disagreeButton = new JButton("I Do Not Agree");
				disagreeButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent event)
					{
						jd.dispose();
					}
				});
				JButton agreeButton = new JButton("I Agree");
				agreeButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent event)
					{
						licenseAgreed_ = true;
						jd.dispose();
					}
				});
				JPanel buttonPanel = new JPanel();
				buttonPanel.add(disagreeButton, null);
				buttonPanel.add(agreeButton, null);
				buttonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
				contentPane.add(buttonPanel, BorderLayout.SOUTH);
				jd.setSize(500, 400);
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				jd.setLocation((screenSize.width - 500) / 2, (screenSize.height - 400) / 2);
				jd.setVisible(true);
				if(logStream != null)
				{
					logStream.write(new String("\nUser responsed to license agreement dialog: " + licenseAgreed_).getBytes());
				}
        	}
        	catch (Exception e) 
        	{
                JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Exception_Error") + "\n" + e.getMessage());
            }
        	// After acceptance, the record command for the detected family runs; it re-reads the
        	// agreement entry itself and shows a dialog if that check fails. Its return value is
        	// ignored, so licenseAgreed_ stays true either way.
        	if(licenseAgreed_ == true)
        	{   
		        try 
		        {
		        	if(oem2License_ == true)
			        {
		        		executeCommandWithSleep(VISION_PROCESSOR_AGREE_ADD_OEM2, 5000, logStream);
			        }
			        else if(oem3License_ == true)
			        {
			        	executeCommandWithSleep(VISION_PROCESSOR_AGREE_ADD_OEM3, 5000, logStream);
			        }
			        else if(oem4License_ == true)
			        {
			        	executeCommandWithSleep(VISION_PROCESSOR_AGREE_ADD_OEM4, 5000, logStream);
			        }
			        else
			        {
			        	executeCommandWithSleep(MDEVICE_AGREE_ADD, 5000, logStream);
			        }	                
		        } 
		        catch (Exception e) 
		        {
		            JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Change_Failed_Error") + "\n" + e.getMessage());
		        }
	        }
        }
        
        try
     	{
          if(logStream != null)
          {
        	  logStream.close();
          }
     	}
        catch(Exception e)
    	{
        	System.out.println("error closing log stream: " + e.getMessage());
    	}
        
    	return licenseAgreed_;
    }

    /**
     * Executes the command and returns a code indicating if the command was executed successfully.
     */
    private int executeCommandWithSleep(final String command,
    							   final long timeOut,
    							   FileOutputStream logStream) {
    	// Same timed retry loop as the query variant, but it runs a command that changes state.
    	// After a non-negative exit, readAgreedEntry confirms the change. If the change is not
    	// confirmed, or five attempts pass, it shows a failure dialog and returns -1; otherwise it
    	// returns the exit code. After an IOException it logs and returns 0.
    	try
    	{        	
	    	int returnValue = -1;
	    	boolean successful = false;
	    	/**
	    	 * Loop the timeout period to avoid lockup
	    	 */
			int t = 0;
			int maxAttempts = 5;
	        while(t < maxAttempts)
	        {
		        Runtime runtime = Runtime.getRuntime();
	        	Process process = runtime.exec(command);
	        	final boolean[] flags = new boolean[] { true };
	        	
	            new Thread()
	            {
	        		public void run()
	        		{
	        			try
	                    {
	        				Thread.sleep(timeOut);
	                    }
	        			catch (InterruptedException ex)
	        			{
	                    	String errorMessage = "Timeout loop thread unexpectedly interrupted for this query: \n" + command;
	        			    throw new RuntimeException(errorMessage, ex);
	                    }
	        			flags[0] = false;
	        		}
	            }.start();
	        	returnValue = -1;
	        	
	        	while (flags[0] && returnValue < 0) {
	        		returnValue = process.waitFor();
	        	}
	        	if(returnValue < 0) {
	        		if(logStream != null)
	      	    	{
	      	    		logStream.write(new String("\nThe command [" + command + 
	      			    		"] did not complete before the timeout period expired (timeout: " + timeOut + " ms)").getBytes());
	      	    	}
	        	}
	        	else
	        	{
	        		//check agree entry in registy is true
	        		successful = readAgreedEntry();
	        		break;
	        	}
	            t++;
	        }
	        if (t == maxAttempts || successful == false)
	        {
	        	JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Change_Failed_Error") + "\n"
	        														   + command);
	        	returnValue = -1;
	        }
	        return returnValue;
    	}
    	catch (InterruptedException ex)
        {
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an unexpected interruption.";
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
        	throw new RuntimeException(errorMessage, ex);
        }
        catch (IOException ex)
        {
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an IO error.";
        	System.out.println(errorMessage);
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
		}
        return 0;
    }
    
    /**
     * Returns a boolean indicating if the license agreement entry is set for this client machine.
     */
    private boolean readAgreedEntry() {
    	// Repeats the agreement query chosen by the oem*License_ flags from the last
    	// isMLicenseAgreed call. With no family flag set and the generic strings empty, it returns
    	// false without running anything.
    	boolean agreed = false;
    	FileOutputStream logStream = null;
        try 
        {
	        if(oem2License_ == true)
	        {
	        	agreed = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM2, VISION_PROCESSOR_AGREE_MATCH_OEM2, 5000, logStream);
	        }
	        else if(oem3License_ == true)
	        {
	        	agreed = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM3, VISION_PROCESSOR_AGREE_MATCH_OEM3, 5000, logStream);
	        }
	        else if(oem4License_ == true)
	        {
	        	agreed = executeCommandWithSleep(VISION_PROCESSOR_AGREE_QUERY_OEM4, VISION_PROCESSOR_AGREE_MATCH_OEM4, 5000, logStream);
	        }
	        else if(!MDEVICE_AGREE_QUERY.isEmpty() && !MDEVICE_AGREE_MATCH.isEmpty())
	        {
	        	agreed = executeCommandWithSleep(MDEVICE_AGREE_QUERY, MDEVICE_AGREE_MATCH, 5000, logStream);
	        }
        } 
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Exception_Error") + "\n" + e.getMessage());
        }
        return agreed;
    }
    
    public void setUseInternalOSK(boolean use)
    {
    	useInternalOSK_ = use;
    }

    public boolean getUseInternalOSK()
    {
    	return useInternalOSK_;
    }

    public String clearUseInternalOSKRegistry()
    {
    	// Returns the stored preference, or "" if none, and blanks it when it is non-empty. The
    	// in-memory useInternalOSK_ is left unchanged; the other clear*Registry methods follow the
    	// same pattern for their keys.
    	String prevValue = PREFS.get(USE_INTERNAL_OSK_KEY, "");
        if(!prevValue.isEmpty())
        {
        	PREFS.put(USE_INTERNAL_OSK_KEY, "");
        }
        return prevValue;
    }
    
    /**
     * Same result as isOSKEnabled; both read enableOSK_.
     */
    public boolean isAutomaticOSKEnabled()
    {
    	return isOSKEnabled();
    }

    public boolean isOSKEnabled()
    {
    	return enableOSK_;
    }

    public void setOSKEnabled(boolean enabled)
    {
    	enableOSK_ = enabled;
    }
    
    public String clearAutomaticOSKEnabledRegistry()
    {
    	String prevValue = PREFS.get(ENABLE_OSK_KEY, "");
        if(!prevValue.isEmpty())
        {
        	PREFS.put(ENABLE_OSK_KEY, "");
        }
        return prevValue;
    }
    
    public String getOSKTextApplication()
    {
    	return oskTextApp_;
    }
    
    public void setOSKTextApplication(String path)
    {
    	oskTextApp_=path;
    }
    
    public String clearOSKTextApplicationRegistry()
    {
    	String prevValue = PREFS.get(OSK_TEXT_APP_KEY, "");
        if(!prevValue.isEmpty())
        {
        	PREFS.put(OSK_TEXT_APP_KEY, "");
        }
        return prevValue;
    }
    
    public String getOSKNumericApplication()
    {
    	return oskNumericApp_;
    }
    
    public void setOSKNumericApplication(String path)
    {
    	oskNumericApp_=path;
    }

    public String clearOSKNumericApplicationRegistry()
    {
    	String prevValue = PREFS.get(OSK_NUMERIC_APP_KEY, "");
        if(!prevValue.isEmpty())
        {
        	PREFS.put(OSK_NUMERIC_APP_KEY, "");
        }
        return prevValue;
    }
    
    public String getDefaultOSKTextApplication()
    {
    	return DEFAULT_OSK_TEXT_APP;
    }
    
    public String getDefaultOSKNumericApplication()
    {
    	return DEFAULT_OSK_NUMERIC_APP;
    }
    
    /**
     * @return an indication of extra Look and Feel desired if true
     */
    public boolean isUsing3DLookAndFeel() {
    	// A face-lift setting wins before the cache is consulted. Otherwise the JVM input
    	// arguments are scanned once for the substring "noxp" (for example "-Dlaf=noxp"), and the
    	// result is cached for later calls.
    	if(faceLiftOn_)
    	{
    		return true;
    	}
    	if(checked3DLookandFeel_ ==  false)
    	{
	    	RuntimeMXBean RuntimemxBean = ManagementFactory.getRuntimeMXBean();
	    	List<String> arguments = RuntimemxBean.getInputArguments();
	    	for(int i=0; i<arguments.size(); i++)
	    	{
	    		if(arguments.get(i).contains("noxp"))
	    		{
	    			using3DLookandFeel_ = true;
	    		}
	    	}
	    	
	    	checked3DLookandFeel_ = true;
    	}
    	return using3DLookandFeel_;
    }
    
    /**
     * @return an indication of 64-bit jre version if true
     */
    public boolean is64BitJRE() {
    	// Computed once from os.arch: "amd64", "x86_64" and "aarch64" contain "64" after index 0
    	// and give true, while "x86" gives false.
    	if(checkedJavaVersion_ ==  false)
    	{
    		String arch = System.getProperty("os.arch");
	    	is64BitJavaVersion_ = (arch.lastIndexOf("64") > 0);
	    	checkedJavaVersion_ = true;
    	}
    	return is64BitJavaVersion_;
    }
    
    /**
     * @return true is the name I or M series device.
     */
    public boolean isMDevice(String model)
    {
    	// True when the model starts with any prefix from the OEMResources list; the check is
    	// case-sensitive and stops at the first match.
    	boolean mDevice = false;
    	String[] modelPrefixes = OEMResources.getStringArray("VisionDeviceModelNamePrefixes");
    	for(int i=0; i < modelPrefixes.length; i++)
    	{
    		if(model.startsWith(modelPrefixes[i]))
    		{
    			mDevice = true;
    			break;
    		}
    	}
    	return mDevice;
    }

    /**
     * @return true is the name I or M series device.
     */
    public boolean isMDevice(VisionDeviceManager vdManager)
    {
    	// The device wrappers below share a pattern: a null argument gives false, and an error
    	// reported through the ErrorTypeHolder overrides whatever value the call returned.
    	boolean mDevice = false;
    	if(vdManager != null)
    	{
	    	ErrorTypeHolder eth = new ErrorTypeHolder();
	    	mDevice = vdManager.isMDevice(eth);
	    	if(ErrorChecker.isError(eth))
	    	{
	        	mDevice = false;
	    	}
    	}
    	return mDevice;
    }

    /**
     * @return true if the camera type is gigeOnly.
     */
    public boolean isGigeOnly(Camera camera)
    {
    	boolean isGigi = false;
    	if(camera != null)
    	{
	    	ErrorTypeHolder eth = new ErrorTypeHolder();
	    	isGigi = camera.isGigeOnly(eth);
	    	if(ErrorChecker.isError(eth))
	    	{
	        	isGigi = false;
	    	}
    	}
    	return isGigi;
    }

    /**
     * @return true if the camera connection is assignable.
     */
    public boolean isCameraConnectionAssignable(Camera camera)
    {
    	boolean isAssignable = false;
    	if(camera != null)
    	{
	    	ErrorTypeHolder eth = new ErrorTypeHolder();
	    	isAssignable = camera.isCameraConnectionAssignable(eth);
	    	if(ErrorChecker.isError(eth))
	    	{
	    		isAssignable = false;
	    	}
    	}
    	return isAssignable;
    }
    
    /**
     * @return the device manager's isZanardiDevice result, false on error.
     */
    public boolean isZanardiDevice(VisionDeviceManager vdManager)
    {
    	boolean zanardiDevice = false;
    	if(vdManager != null)
    	{
	    	ErrorTypeHolder eth = new ErrorTypeHolder();
	    	zanardiDevice = vdManager.isZanardiDevice(eth);
	    	if(ErrorChecker.isError(eth))
	    	{
	        	zanardiDevice = false;
	    	}
    	}
    	return zanardiDevice;
    }

    /**
     * @return true if this is a pSeries device.
     */
    public boolean isPSeriesDevice(VisionDeviceManager vdManager)
    {
    	boolean pSeriesDevice = false;
    	if(vdManager != null)
    	{
    		ErrorTypeHolder eth = new ErrorTypeHolder();
    		pSeriesDevice = vdManager.isPSeriesDevice(eth);
    		if(ErrorChecker.isError(eth))
    		{
    			pSeriesDevice = false;
    		}
    	}
    	return pSeriesDevice;
    }
    
    /**
     * @return true if the 3D images are loaded.
     */
    public boolean is3DImageLoaded(VisionDeviceManager vdManager)
    {
    	// Walks camera, file camera and image list, and stops at the first image that reports 3D.
    	// Any error getting the camera, file camera or list returns false, and an image whose
    	// lookup reports an error is skipped.
    	boolean is3DImageLoaded = false;
    	if(vdManager != null)
    	{
    		ErrorTypeHolder eh = new ErrorTypeHolder();
    		Camera camera = vdManager.getCamera(eh);
    		if(ErrorChecker.notError(eh))
    		{
    			FileCamera fileCamera = camera.getFileCamera(eh);
    			if(ErrorChecker.notError(eh))
    			{
    				String[] images = fileCamera.getImageList(eh);
	    			if(ErrorChecker.notError(eh))
	    			{
		    			for(int i=0; i < images.length; i++)
		    			{
		    				WTImage wtImage = fileCamera.getImage(images[i], eh);
		    				if(ErrorChecker.notError(eh))
		    				{
				    			if(wtImage.is3DImage() == true)
				    			{
				    				is3DImageLoaded = true;
				    				break;
				    			}
		    				}
		    			}
	    			}
    			}
    		}
    	}
    	return is3DImageLoaded;
    }

    /**
     * @return true if the camera is a 3D device.
     */
    public boolean is3DDevice(Camera camera)
    {
    	boolean is3DDevice = false;
    	if(camera != null)
    	{
	    	ErrorTypeHolder eh = new ErrorTypeHolder();
	    	is3DDevice = camera.is3DDevice(eh);
	        if(ErrorChecker.isError(eh))
	        {
	        	is3DDevice = false;
	        }
    	}
    	return is3DDevice;
    }
    
    /**
     * @return true if the VisionDeviceManager is a 3D device.
     */
    public boolean is3DDevice(VisionDeviceManager vdManager)
    {
    	// Fetches the camera first; if getCamera reports an error, the camera's 3D query is not
    	// made and the result is false.
    	boolean is3DDevice = false;
    	if(vdManager != null)
    	{
    		ErrorTypeHolder eh = new ErrorTypeHolder();
	    	Camera camera = vdManager.getCamera(eh);
	    	if(ErrorChecker.isOK(eh))
	    	{
		    	is3DDevice = camera.is3DDevice(eh);
		        if(ErrorChecker.isError(eh))
		        {
		        	is3DDevice = false;
		        }
	    	}
    	}
    	return is3DDevice;
    }

    /**
     * @return true if the VisionDeviceManager is an emulator.
     */
    public boolean isEmulator(VisionDeviceManager vdManager)
    {
    	boolean isEmulator = false;
    	if(vdManager != null)
    	{
	    	ErrorTypeHolder eth = new ErrorTypeHolder();
	    	isEmulator = vdManager.isEmulator(eth);
	    	if(ErrorChecker.isError(eth))
	    	{
	    		isEmulator = false;
	    	}
    	}
    	return isEmulator;
    }

    /**
     * @return true if the selected camera is set to offline or virtual in the selected device.
     */
    public boolean isVirtualCamera(VisionDeviceManager vdManager)
    {
    	// A camera lookup error returns false without querying virtual mode. Otherwise the Camera
    	// overload decides.
    	boolean virtualEnabled = false;
    	if(vdManager != null)
    	{
	    	ErrorTypeHolder eh = new ErrorTypeHolder();
	    	Camera camera = vdManager.getCamera(eh);
	    	if(ErrorChecker.notError(eh))
	    	{
	    		virtualEnabled = isVirtualCamera(camera);
	    	}
    	}
    	return virtualEnabled;
    }

    /**
     * @return true if the selected camera is set to offline or virtual in the selected device.
     */
    public boolean isVirtualCamera(Camera camera)
    {
    	// Unlike the wrappers above, this overload does not test for a null camera before calling
    	// it.
    	ErrorTypeHolder eh = new ErrorTypeHolder();
		boolean virtualEnabled = camera.isVirtualModeSet(eh);
    	if(!ErrorChecker.notError(eh))
    	{
    		virtualEnabled = false;
    	}
    	return virtualEnabled;
    }
    
    public int getDeviceLicenseLevel(VisionDeviceManager deviceManager)
    {
    	// Levels 0 and 1 (full and lite) pass through. Any other value shows a modal
    	// invalid-connection error and falls back to DEVICE_FULL_LICENSE_LEVEL; for example, 2
    	// returns 0.
    	int levelLic = deviceManager.getLicenseLevel();
    	switch(levelLic) 
		{
	    	case 0: 
	    	case 1:
		    	break;
	    	default: 
	    		Object options[] = { Localizer.getString("OK") };
	    		JOptionPane pane = new JOptionPane(Localizer.getString("Load_Vision_Program_Invalid_Conn_Error"),
			  					   JOptionPane.ERROR_MESSAGE,
			  					   JOptionPane.DEFAULT_OPTION,
			  					   null,
			  					   options, options[0]);
	    		JDialog dialog = pane.createDialog(null, Localizer.getString("Error"));
	    		dialog.setVisible(true);
	    		levelLic = DEVICE_FULL_LICENSE_LEVEL;
	    		break;
		}
    	return levelLic;
    }
    
    public void setVPMSoftwareLevel(int level)
    {
    	vpmSoftwareLevel_ = level;
    }
    
    public int getVPMSoftwareLevel()
    {
    	return vpmSoftwareLevel_;
    }
    
    public boolean isIPAddressOnHost(String ipAddr)
    {
    	// Cuts the text at the first colon to drop a port, then returns true for a loopback
    	// address or for a literal equal to some local interface's host address. The comparison
    	// uses the cut text, not the resolved address, so a host name matches only through
    	// loopback. "::1" is cut to "", which getByName resolves to loopback. Lookup failures
    	// return false.
    	if(null != ipAddr && 0 != ipAddr.length())
    	{
    		//remove port information if present
    		int index = ipAddr.indexOf(":");
    		if(index != -1)
    		{
    			ipAddr = ipAddr.substring(0,index);
    		}
    		
        	try
        	{
            	InetAddress inetAddrQuery = InetAddress.getByName(ipAddr);
        		if(inetAddrQuery.isLoopbackAddress())
    			{
    				return true;
    			}
            	Enumeration nets = NetworkInterface.getNetworkInterfaces();
            	
            	while(nets.hasMoreElements())
            	{
            		NetworkInterface ni = (NetworkInterface)nets.nextElement();
            		Enumeration<InetAddress> inetAddrs = ni.getInetAddresses();
            		while(inetAddrs.hasMoreElements())
            		{
            			InetAddress inetAddr = inetAddrs.nextElement();
            			String hostAddress = inetAddr.getHostAddress();
            			if(hostAddress.equals(ipAddr))
            			{
            				return true;
            			}
            		}
            	}
        	}
        	catch(Exception e)
        	{
        	}
    	}
        return false;
    }
    
    public HelpViewer getHelpViewer(String filename)
    {
    	if(helpViewer_ == null)
    	{
    		helpViewer_ = new HelpViewer(filename);
    	}
    	return helpViewer_;
    }
    
    public String getMProcessorType()
    {
    	// Tries the model information query first and then the OEM2 type query. A value is cached
    	// only when one is found without an IO error, so a null result is retried on the next
    	// call.
    	if(mProcessorType_ == null)
    	{
    		FileOutputStream logStream = null;
            try 
            {
            	String foundMProcessorType = executeTypeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL, VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH, 5000, logStream);
         	if(ioError_ == false && foundMProcessorType == null)
 	         	{
 	        		foundMProcessorType = executeTypeCommandWithSleep(VISION_PROCESSOR_QUERY_OEM2_TYPE, VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH, 5000, logStream);
 	        	}
 	         	if(ioError_ == false && foundMProcessorType != null)
 	         	{
 	         		mProcessorType_ = foundMProcessorType;
 	         	}
            } 
            catch (Exception e) 
            {
                JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Exception_Error") + "\n" + e.getMessage());
            }
            
            try
         	{
              if(logStream != null)
              {
            	  logStream.close();
              }
         	}
            catch(Exception e)
        	{
            	System.out.println("error closing log stream: " + e.getMessage());
        	}
    	}
    	return mProcessorType_;
    }
    
    private String executeTypeCommandWithSleep(final String command,
			   final String match,
			   final long timeOut,
			   FileOutputStream logStream) {
    	// Same timed retry loop as the boolean query, reading up to 149 bytes. On the first line
    	// containing match, it returns the text after "REG_SZ" (six characters), trimmed: "  Model
    	// REG_SZ  Model1" gives "Model1". Trim also strips the buffer's trailing NUL characters.
    	// It returns null when nothing matches or on an IOException.
    	boolean foundEntry = false;
    	String typeString = null;
    	ioError_ = false;
    	try
    	{        	
	    	int returnValue = -1;
	    	
	    	/**
	    	 * Loop the timeout period to avoid lockup
	    	 */
			int t = 0;
			int maxAttempts = 5;
	        while(t < maxAttempts)
	        {
		        Runtime runtime = Runtime.getRuntime();
	        	Process process = runtime.exec(command);
	        	final boolean[] flags = new boolean[] { true };
	        	
	            new Thread()
	            {
	        		public void run()
	        		{
	        			try
	                    {
	        				Thread.sleep(timeOut);
	                    }
	        			catch (InterruptedException ex)
	        			{
	                    	String errorMessage = "Timeout loop thread unexpectedly interrupted for this query: \n" + command;
	        			    throw new RuntimeException(errorMessage, ex);
	                    }
	        			flags[0] = false;
	        		}
	            }.start();
	        	returnValue = -1;
	        	while (flags[0] && returnValue < 0) {
	        		returnValue = process.waitFor();
	        	}
	        	if(returnValue < 0) {
	        		if(logStream != null)
	      	    	{
	      	    		logStream.write(new String("\nThe command [" + command + 
	      			    		"] did not complete before the timeout period expired (timeout: " + timeOut + " ms)").getBytes());
	      	    	}
	        	}
	        	else
	        	{
	            	InputStream stream = process.getInputStream();
	            	//larger buffer to hold the type string
	            	byte bytes[] = new byte[150];
	            	stream.read(bytes, 0, 149);
	            	String answer = new String(bytes);
	            	String lines[] = answer.split("\n");
	            	for(int i = 0; i < lines.length; i++)
	            	{
	            		if(lines[i].contains(match))
	            		{
	            			if(lines[i].contains("REG_SZ"))
	            			{
	            				typeString = lines[i].substring(lines[i].indexOf("REG_SZ") + 6);  
	            				typeString = typeString.trim();
	                        	foundEntry = true;
	                    	}
	            			break;
	            		}
	            	}
	            	if(foundEntry == false)
	            	{
	                	InputStream errStream = process.getErrorStream();
	                	byte errbytes[] = new byte[100];
	                	errStream.read(errbytes, 0, 99);
	                	String error = new String(errbytes);
	                	if(logStream != null)
	                	{
	                		logStream.write(new String("\nError message from reg query: " + error).getBytes());
	                	}
	            	}
	            	break;
	        	}
	            t++;
	        }
	        if (t == maxAttempts)
	        {
	        	JOptionPane.showMessageDialog(null, Localizer.getString("Registry_Query_Failed_Error") + "\n"
	        														   + command);
	        	returnValue = -1;
	        }
    	}
        catch (InterruptedException ex)
        {
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an unexpected interruption.";
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
        	throw new RuntimeException(errorMessage, ex);
        }
        catch (IOException ex)
        {
        	ioError_ = true;
        	String errorMessage = "\nThe command [" + command + "] did not complete due to an IO error.";
        	System.out.println(errorMessage);
        	try
        	{
	        	if(logStream != null)
	        	{
	        		logStream.write(errorMessage.getBytes());
	        	}
        	}
        	catch(Exception e)
        	{
        		System.out.println("error writing to log stream: " + e.getMessage());
        	}
        	return null;
		}
    	return typeString;
    }
    
    /**
     * Once set, isUsing3DLookAndFeel returns true from then on, since nothing here clears the
     * flag.
     */
    public void setFaceLiftOn()
    {
    	faceLiftOn_ = true;
    }
    
    public boolean isFaceLiftOn()
    {
    	return faceLiftOn_;
    }

    public void set3DViewOn()
    {
    	is3DViewOn_ = true;
    }
    
    public boolean is3DViewOn()
    {
    	return is3DViewOn_;
    }
    
    public void setBetaOn()
    {
    	isBetaOn_ = true;
    }
    
    public boolean isBetaOn()
    {
    	return isBetaOn_;
    }
}
