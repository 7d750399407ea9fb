/*
 * Starts the console application. main reads options from the command line or from an option file,
 * sets the default locale, loads the OEM and localized resource bundles, initializes the
 * per-package Localizers and then constructs CpmApp. The constructor installs the look and feel,
 * registers property editors and shows a CpmFrame. Static fields carry state from main into the
 * constructor, so faceliftOption_ and threeDOption_ must be set before construction. The
 * Localizers must be initialized first because the constructor reads localized button texts.
 * parseOptions and getBundleRevs are private helpers called only from main.
 */
package cpm;

import common.ConsoleUtils;
import common.NoOptionRootPaneUI;
import common.OEMResources;
import common.PPTBooleanEditor;
import common.PPTDoubleEditor;
import common.PPTIntegerEditor;

import de.javasoft.plaf.synthetica.SyntheticaBlueMoonLookAndFeel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.SplashScreen;
import java.beans.PropertyEditorManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import vdi.swing.EllipsisShortIcon;
import vdi.swing.EllipsisTallIcon;

/**
 * Application entry point. Sets up look and feel, resources and the console frame.
 */

public class CpmApp
{
	public static Color NORMALMODECOLOR = Color.white;

	/**
	 * Set by the -verbose option and passed to OEMResources.init and to every Localizer.init call
	 * in main.
	 */
	static private boolean verboseErrors_;
	/**
	 * Filled in main with the bundle named by the OEM Properties_File_Name entry, or with the
	 * built-in common.Impact bundle when that bundle cannot be found.
	 */
	static private ResourceBundle localeResources_;

	boolean packFrame = false;
	private ErrorHandler errorHandler_;

	/**
	 * Set from the optional number after -facelift.
	 */
	static int themeID_ = 0;
	/**
	 * Resource name of the Synthetica theme, resolved relative to ApplicationLoader's package when
	 * the facelift look and feel is loaded.
	 */
	private static String synthFile = "datalogicTheme.xml";
	/**
	 * Set by main from -facelift (and +3D below) and copied into the ConsoleUtils singleton at the
	 * start of the constructor, so it must be set before new CpmApp runs.
	 */
	private static boolean faceliftOption_;
	private static boolean threeDOption_; 

	/**
	 * creates the console frame
	 */
	public CpmApp(String cpPath, boolean disableOptions,
			      String logoPath, String bannerPath, String splashPath,
			      boolean disableExitIcon, int[] resourceRevs)	{

		// Relative base path handed to CpmFrame as its first argument.
		String path = new String("..");
		try	{
			int fontSize = 12;
			// The ConsoleUtils flags decide the branch below: with facelift off the platform look
			// and feel is used with explicit fonts, otherwise the Synthetica theme is loaded.
			if(faceliftOption_)	{
				ConsoleUtils.getInstance().setFaceLiftOn();
			}
			if(threeDOption_)	{
				ConsoleUtils.getInstance().set3DViewOn();
			}
			if (!ConsoleUtils.getInstance().isFaceLiftOn())	{
				// Figure out what OS we are running on
				String lookfeel = javax.swing.UIManager.getSystemLookAndFeelClassName();

				// The Metal look and feel gets 11-point fonts; every other system look and feel
				// keeps 12.
				if (lookfeel.equals("javax.swing.plaf.metal.MetalLookAndFeel"))
					fontSize = 11;

				UIManager.setLookAndFeel(lookfeel);
				FontUIResource font = new FontUIResource("Dialog", Font.PLAIN, fontSize);
				FontUIResource bigfont = new FontUIResource("Dialog", Font.PLAIN, 18);
				UIManager.put("JPanel.font", font);
				UIManager.put("JTabbedPane.font", font);
				// Component.font alone uses the 18-point font; every other key below gets the
				// smaller one.
				UIManager.put("Component.font", bigfont);
				Icon expandedIcon = new NodeIcon(true);
				Icon collapsedIcon = new NodeIcon(false);
				Icon ellipsisShortIcon = new EllipsisShortIcon(true);
				Icon ellipsisTallIcon = new EllipsisTallIcon(true);
				UIManager.put("Tree.expandedIcon", expandedIcon);
				UIManager.put("Tree.collapsedIcon", collapsedIcon);
				UIManager.put("Tree.ellipsisShortIcon", ellipsisShortIcon);
				UIManager.put("Tree.ellipsisTallIcon", ellipsisTallIcon);
				UIManager.put("Label.font", font);
				UIManager.put("TextField.font", font);
				UIManager.put("PasswordField.font", font);
				UIManager.put("Button.font", font);
				UIManager.put("RadioButton.font", font);
				UIManager.put("CheckBox.font", font);
				UIManager.put("ComboBox.font", font);
				UIManager.put("Menu.font", font);
				UIManager.put("ListBox.font", font);
				UIManager.put("MenuItem.font", font);
				UIManager.put("Panel.font", font);
				UIManager.put("TitledBorder.font", font);
				UIManager.put("ToggleButton.font", font);
				UIManager.put("PopupMenu.font", font);
				UIManager.put("TextPane.font", font);
				UIManager.put("OptionPane.font", font);
				UIManager.put("Tree.font", font);
				UIManager.put("ScrollPane.font", font);
				UIManager.put("Viewport.font", font);
				UIManager.put("MenuBar.font", font);
				UIManager.put("FormattedTextField.font", font);
				UIManager.put("TableHeader.font", font);
				UIManager.put("ToolTip.font", font);
				UIManager.put("Table.font", font);
				UIManager.put("TabbedPane.font", font);
				UIManager.put("ProgressBar.font", font);
				UIManager.put("CheckBoxMenuItem.font", font);
				UIManager.put("ColorChooser.font", font);
				UIManager.put("TextArea.font", font);
				UIManager.put("Spinner.font", font);
				UIManager.put("EditorPane.font", font);
				UIManager.put("RadioButtonMenuItem.font", font);
				UIManager.put("ToolBar.font", font);
				UIManager.put("List.font", font);
				UIManager.put("OptionPane.buttonFont", font);
				UIManager.put("OptionPane.messageFont", font);
			} else {
				System.out.println("Going to load synthetica");
				SyntheticaBlueMoonLookAndFeel laf = new SyntheticaBlueMoonLookAndFeel();
				// The theme XML is read as a class resource and loaded before the look and feel is
				// installed; if loading fails, the catch below reports the error and startup
				// continues with the current look and feel.
				laf.load(ApplicationLoader.class.getResourceAsStream(synthFile), ApplicationLoader.class);
				System.out.println("Loaded synthetica");
				UIManager.setLookAndFeel(laf);
				System.out.println("setLookAndFeel");
			}
		} catch(Exception e) {
			// Look-and-feel failures are shown to the user but do not stop construction, so the
			// frame is still built.
			ConsoleUtils.viewError(e, "Application Exception");
		}
		errorHandler_ = ErrorHandler.get();

		// PropertyEditorManager looks editors up by exact class, so each boxed and primitive type
		// is registered separately.
		PropertyEditorManager.registerEditor(Font.class, FontEditor.class);
		PropertyEditorManager.registerEditor(Double.class, PPTDoubleEditor.class);
		PropertyEditorManager.registerEditor(double.class, PPTDoubleEditor.class);
		PropertyEditorManager.registerEditor(Integer.class, PPTIntegerEditor.class);
		PropertyEditorManager.registerEditor(int.class, PPTIntegerEditor.class);
		PropertyEditorManager.registerEditor(Boolean.class, PPTBooleanEditor.class);
		PropertyEditorManager.registerEditor(boolean.class, PPTBooleanEditor.class);
		PropertyEditorManager.registerEditor(Color.class, FullColorChooserEditor.class);

		// Replace color chooser button names with localized names
		if (!ConsoleUtils.getInstance().isFaceLiftOn())	{
			// Localizer must already have been initialized by main, otherwise these labels cannot
			// be resolved.
			UIManager.put("ColorChooser.okText", Localizer.getString("OK"));
			UIManager.put("ColorChooser.cancelText", Localizer.getString("Cancel"));
			UIManager.put("ColorChooser.resetText", Localizer.getString("Reset_Button_Label"));
		}

		try	{
			System.out.println("going to create CpmFrame");
			CpmFrame frame = new
				CpmFrame(path, cpPath,
						 disableOptions, logoPath, bannerPath,
						 splashPath, disableExitIcon);
			System.out.println("Created CpmFrame");

			// With -d the native title bar is removed and the root pane draws its own frame
			// decoration through NoOptionRootPaneUI; a failure here is only logged and the
			// decorated frame is kept.
			if(disableOptions==true) {
				//hide the Title Bar and the Maximize and Minimize buttons
				try	{
					frame.setUndecorated(true);
					frame.getRootPane().setWindowDecorationStyle(
							JRootPane.FRAME);
					frame.getRootPane().setUI(new NoOptionRootPaneUI());
				} catch(Exception f)	{
					System.out.println("Error undecorating frame: " +
							f.getMessage());
				}
			}

			//Pack the frame, then size it to the maximum window bounds
			frame.pack();
			// pack runs first so components get their preferred layout, then the frame is
			// stretched to the usable screen area, which excludes space reserved by the desktop
			// such as a taskbar.
			frame.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
			frame.setVisible(true);			
			// Revisions come from main's getBundleRevs result, in the order bundle revision,
			// translation revision, internal revision.
			frame.setResourceBundleRevisions(resourceRevs);
		}
		catch(Exception e)	{
			System.out.println("Error create CpmFrame: " +e.getMessage());
		}
	}


	/**
	 * Parses a string, and breaks it up into an array of arguments
	 * @param optionsString contains the options coming out of the file
	 * @return array of options to process in same way as command line options
	 */
	private static String[] parseOptions(String optionsString)
	{
		System.out.println("parseOptions");
		// A token is either a run of characters without whitespace or quotes, or a double-quoted
		// run with no quote inside. For example -p "C:\My Path" -d yields -p, C:\My Path and -d
		// once the quotes are stripped. A lone unmatched quote is skipped and the text after it
		// becomes an ordinary token.
		Pattern pattern = Pattern.compile("([^\\s\"]+)|(\"[^\"]+\")");
		Matcher matcher = pattern.matcher(optionsString);
		String token = null;
		List<String> lineParts = new LinkedList<String>();
		while(matcher.find())	{
			token = optionsString.substring(matcher.start(), matcher.end());
			token = token.replaceAll("\"", "");
			lineParts.add(token);
		}
		// The linked list is copied into an array so the result can replace main's args directly;
		// an empty or all-whitespace string yields a zero-length array.
		String[] newArgs = new String[lineParts.size()];
		int i = 0;
		Iterator<String> iter = lineParts.iterator();
		while(iter.hasNext())	{
			newArgs[i++] = iter.next();
		}
		return newArgs;
	}
	
	/**
	 * Main looks for command line arguments
	 */
	public static void main(String[] args)
	{
		// If a jar with this fixed name sits in the working directory, a named class is loaded
		// from it through a new class loader, instantiated and its no-argument init method
		// invoked. Any failure is ignored and startup continues.
		File cwd = new File(System.getProperty("user.dir"));
		File jarFile = new File(cwd, "tcjavaspy2.jar");
		URLClassLoader loader = null;
		if(jarFile.exists()) {
			try {
				loader = new URLClassLoader( new URL[] { jarFile.toURL() } );
				Class cls = loader.loadClass("com.automatedqa.testcomplete.JavaSpy");
				Method initMethod = null;
				Class[] noArgs = new Class[0];
				initMethod = cls.getMethod("init", noArgs);
				if(initMethod != null)	{
					Object javaSpy = cls.newInstance();
					initMethod.invoke(javaSpy, (Object[])noArgs);
				}	
			} catch (Exception e)	{
				
			}
		}
		
		// Placeholder revisions meaning "unknown"; they are replaced by getBundleRevs before the
		// constructor receives them.
		int[] resourceRevs = new int[] {-1, -1, -1};
		String cpPath = null;
		boolean disableOptions = false;
		String logoPath = null;
		String bannerPath = null;
		String optionFilePath = null;
		String splashPath = null;
		boolean disableExitIcon = false;
		//first check for option file
		for(int idx = 0; idx < args.length; idx++)	{
			if(args[idx].equals("-optionfile"))	{
				if(args.length > idx + 1)	{	
					optionFilePath = args[idx + 1];
				}
				break;
			}
		}
		//then, check arguments from command line
		do {
			// When the option file exists it replaces args entirely, so every later scan,
			// including -language and -country, reads the file's options and no longer sees the
			// command line. A path that is not a regular file leaves the command-line args in
			// effect.
			if(optionFilePath != null)	{
				File optionFile = new File(optionFilePath);
				if(optionFile.isFile())	{
					FileInputStream inputStream = null;
					// The buffer is sized to the file length. For an empty file the zero-length
					// read returns 0, not -1, so args becomes an empty array.
					byte[] buffer = new byte[(int)optionFile.length()];
					try	{
						inputStream = new FileInputStream(optionFile);
						if(inputStream.read(buffer) == -1)	{
							throw new IOException("EOF reached while trying to read the options file.");
						}
						String optionsString = new String(buffer);
						args = parseOptions(optionsString);
					} catch(Exception e) {
						ConsoleUtils.viewError(e, "Exception while reading options file.");
					} finally	{
						try {
							if(inputStream != null)	{
								inputStream.close();
							}
						} catch(IOException e) {
						}
					}
				}
			}
			for(int idx=0;idx<args.length;idx++)	{
				if (args[idx].equals("-p"))	{
					// User has supplied presentation path
					if (args.length > idx + 1)	{	
						cpPath = args[idx+1];
					}
				} else if (args[idx].equals("-d"))	{
					disableOptions = true;
				} else if (args[idx].equals("-verbose"))	{
					verboseErrors_ = true;
				} else if (args[idx].equals("-noexit"))	{
					disableExitIcon = true;
				} else if (args[idx].equals("-logo"))	{
					// A -logo with no following value, or followed by another option, sets the
					// path to an empty string rather than leaving it null.
					if (args.length > idx + 1 && !args[idx+1].startsWith("-"))	{
						logoPath = args[idx+1];
					} else	{
						logoPath = "";
					}
				} else if (args[idx].equals("-banner"))	{
					if (args.length > idx + 1 && !args[idx+1].startsWith("-"))	{
						bannerPath = args[idx+1];
					} else {
						bannerPath = "";
					}
				} else if (args[idx].equals("-facelift"))	{
					faceliftOption_ = true; 
					if(args.length > idx + 1 && !args[idx+1].startsWith("-"))	{
						// The value after -facelift is optional but must parse as an integer when
						// present.
						themeID_ = new Integer(args[idx+1]);
					}
				} else if(args[idx].equals("+3D"))	{
					threeDOption_ = true;
				} else if(args[idx].equals("+beta"))	{
				}
			}
				
			//Reset logo and banner path if needed
			if(logoPath != null && !logoPath.isEmpty() && 
			   (bannerPath == null || bannerPath.isEmpty())) {
				bannerPath = logoPath;
			}
			// Get the splash screen
			try	{
				SplashScreen splashscreen = SplashScreen.getSplashScreen();
				if (splashscreen != null)	{
					splashPath = splashscreen.getImageURL().getPath();
					// If the splash screen comes from a jar file,
					// the resulting path has a ! in it
					if (splashPath.contains("!"))	{
						splashPath = null;
					}
				}
			} catch(Exception e)	{
				// Ignore it, no splash screen available.
			}			
			// The loop body runs exactly once; break exits after options and the splash path are
			// resolved.
			break;
		} while(true);

		// Now process locale
		Locale locale = Locale.getDefault();  // Assume default values
		String languageCode = null;
		String countryCode = null;

		//Grab language and country code from command line arguments
		for(int idx = 0; idx<args.length;idx++)	{
			// Only the first -language and the first -country occurrence are used, and each needs
			// a following value.
			if (args[idx].equals("-language") && args.length > idx+1)	{	
				languageCode = args[idx + 1]; // Override
				break;
			}
		}
		for(int idx = 0; idx<args.length;idx++)	{
			if (args[idx].equals("-country") && args.length > idx+1)	{	
				countryCode = args[idx + 1]; // Override
				break;
			}
		}

		// Note that in order for country code to have effect language must
		// also be specified
		if (languageCode != null) {
			try {
				if (countryCode != null)
					locale = new Locale(languageCode, countryCode);
				else
					locale = new Locale(languageCode);
				Locale.setDefault(locale);
			} 
			catch (Exception ex) {
				System.out.println("Invalid Language or Country Code");
			}
		}

		// Insert OEM specific resources and test for version errors
		ResourceBundle oemResourceBundle = null;
      	try {
          	oemResourceBundle = ResourceBundle.getBundle("oem.OEMResourceBundle");
		} catch (MissingResourceException mre)	{
			Throwable cause = mre.getCause();
 		    String message = cause != null ? cause.getMessage() : "Cannot find OEM resources";
			JOptionPane.showMessageDialog(null, message, "Error loading OEM resources", JOptionPane.ERROR_MESSAGE);
			// Without the OEM bundle the application does not start; the error dialog shows the
			// cause's message when one exists.
			return;
		}
		String oemResErrLog = System.getProperty("user.dir") + "/OEMResourceErrors.txt";
		// A version mismatch only produces a warning, and startup continues.
		if (!OEMResources.init(oemResourceBundle, verboseErrors_, oemResErrLog))	{
			JOptionPane.showMessageDialog(null, "OEM Resource version mismatch.", null, JOptionPane.WARNING_MESSAGE);
		}

		// Now set up resources
		ResourceBundle enResources = ResourceBundle.getBundle("common.Impact", locale); // backup file

		// The OEM bundle supplies the base name of the localized properties bundle; common.Impact,
		// loaded for the same locale, is the fallback and also the reference for revision checks.
		String propFile = OEMResources.getString("Properties_File_Name");
		try	{
			localeResources_ = ResourceBundle.getBundle(propFile, locale);
			System.out.println("loaded resources from " + propFile); 
		}
		catch (MissingResourceException mre)	{
			localeResources_ = enResources;
			System.out.println("using internal localeResources_");
		}

		//See if we match by revision the internal bundle
		resourceRevs = getBundleRevs(enResources, localeResources_);

		//Now set up Localizers
		String errLogName = System.getProperty("user.dir") + "/ResourceErrors.txt";
		// Every package's Localizer gets the same bundle, locale, verbosity and error log, and all
		// of them must be ready before new CpmApp runs.
		Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		common.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		viewer3d.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		prinerio.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		britenor.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		velrino.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		talralin.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		pelnenor.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);

		// On this processor type the application exits with status 1 unless the license has been
		// agreed to.
		if (ConsoleUtils.getInstance().isMProcessor())
		{
			if (!ConsoleUtils.getInstance().isMLicenseAgreed())
				System.exit(1);
		}

		new CpmApp(cpPath, disableOptions, logoPath, bannerPath, splashPath, disableExitIcon, resourceRevs);
	}

	
	/**
	 * Extracts the revision numbers from the display resource bundles.
	 * @param localBundle the built-in default resource bundle
	 * @param bundleToUse the resource bundle in use
	 * @return an array of ints that represent the revision numbers, -1 where
	 *     revision info was missing:
	 *     (index 0) the revision of the resource bundle in use
	 *     (index 1) the translation revision of the resource bundle in use
	 *     (index 2) the revision of the built-in resource bundle
	 */
	private static int[] getBundleRevs(ResourceBundle localBundle, ResourceBundle bundleToUse)	{
		String internalRevString = null;
		String bundleRevString = null;
		// Builds the tag "$Revision:" that a Revision_ID value must start with to be parsed.
		StringBuffer sb = new StringBuffer("$");
		sb.append("Revision");
		sb.append(":");
		String revTag = sb.toString();
		int  internalRev = -1;
		int bundleRev = -1;
		int translationRev = -1;

		try	{
			internalRevString = localBundle.getString("Revision_ID");
			// For example "$Revision: 42 $" leaves " 42 $" after the tag; the text before the last
			// "$" is " 42 ", which trims and parses to 42. A value without a trailing "$" makes
			// substring throw, and the revision stays -1.
			if(internalRevString != null && internalRevString.startsWith(revTag))	{
				String remainder = internalRevString.substring(revTag.length());
				int endindex = remainder.lastIndexOf("$");
				String revVal  = remainder.substring(0, endindex);
				revVal = revVal.trim();
				internalRev = Integer.parseInt(revVal);
			}
		} catch(Exception e)	{
			//ignore this, the internal revision stays -1
		}

		try	{
			// When main fell back to the built-in bundle, both arguments are the same bundle, so
			// this revision equals the internal one.
			bundleRevString = bundleToUse.getString("Revision_ID");
			if(bundleRevString != null && bundleRevString.startsWith(revTag))	{
				String remainder = bundleRevString.substring(revTag.length());
				int endindex = remainder.lastIndexOf("$");
				String revVal  = remainder.substring(0, endindex);
				revVal = revVal.trim();
				bundleRev = Integer.parseInt(revVal);
			}
		} catch(Exception e)	{
			//ignore this, the bundle revision stays -1
		}

		try	{
			// The translation revision is a plain integer with no tag; a missing key or
			// non-numeric value leaves -1.
			String transRevStr = bundleToUse.getString("Translation_Revision_ID");
			if(transRevStr != null)	{
				transRevStr = transRevStr.trim();
				translationRev = Integer.parseInt(transRevStr);
			}
		} catch(Exception e)	{
			//ignore this, the translation revision stays -1
		}

		// The order here is bundle in use, translation, built-in, which differs from the order of
		// the parameters.
		int[] revs = new int[] {bundleRev, translationRev, internalRev}; 
		return revs;
	}
}
