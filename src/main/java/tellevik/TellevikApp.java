/*
 * Starts the desktop application. It applies system look-and-feel fonts, then reads flags either
 * from the command line or, if -optionfile names a readable file, from that file's
 * whitespace-separated tokens. It then sets the locale and loads the OEM and localized resource
 * bundles, which every package Localizer is initialized with. Finally it builds the frame through
 * the constructor, which adjusts decorations and visibility. The static verboseErrors_ and
 * localeResources_ fields are filled in main before the Localizer and OEMResources init calls that
 * read them.
 */
package tellevik;

import common.ConsoleUtils;
import common.NoOptionRootPaneUI;
import common.OEMResources;

import cpm.ErrorHandler;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SplashScreen;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class TellevikApp
{
	/**
	 * Stays false, so the constructor validates the frame at its preset size rather than packing
	 * it to preferred sizes.
	 */
	boolean packFrame = false;
	/**
	 * Set by -verbose during argument parsing, which must happen before the OEMResources and
	 * Localizer init calls below so they receive it.
	 */
	private static boolean verboseErrors_;
	private static ResourceBundle localeResources_;
	private ErrorHandler errorHandler_;

	//Construct the application
	public TellevikApp(String installPath, String cpPath, Rectangle bounds, boolean disableOptions,
		String scriptPath, boolean visibleWhileScripting, String logoPath, String bannerPath, String frameTitle, String splashPath, boolean disableExitIcon, int[] resourceRevs)
	{
		// Keeps the frame hidden until decorations and visibility are settled below.
		TellevikFrame frame = new TellevikFrame(installPath, cpPath, bounds, scriptPath, logoPath,
			bannerPath, frameTitle, splashPath, disableOptions, disableExitIcon);
		// disable the close, maximize and minimize buttons
		if (disableOptions)
		{
			// Decoration changes must be made before the frame is shown, so this runs before
			// setVisible; any failure is ignored and the frame keeps its normal decorations.
			try
			{
				frame.setUndecorated(true);
				// An undecorated frame with FRAME style gets its title bar painted by the root
				// pane UI, so the replacement UI controls which buttons appear.
				frame.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
				frame.getRootPane().setUI(new NoOptionRootPaneUI());
			}
			catch (Exception e)
			{
			}
		}
		//Validate frames that have preset sizes
		//Pack frames that have useful preferred size info, e.g. from their layout
		if (packFrame)
		{
			frame.pack();
		}
		else
		{
			frame.validate();
		}

		boolean visibleFrame = true;

		// make the Frame invisible when scripting, unless overridden by -v
		if (scriptPath != null && cpPath != null)
		{
			// The frame is hidden only when both a script and a -p path are given; -v then
			// decides, so a script without -p still shows the frame.
			visibleFrame = visibleWhileScripting;
		}

		errorHandler_ = ErrorHandler.get();
		frame.setVisible(visibleFrame);
		// Receives {bundleRev, translationRev, internalRev} from getBundleRevs, with -1 for any
		// value that could not be read.
		frame.setResourceBundleRevisions(resourceRevs);
	}


	private static String[] parseOptions(String optionsString)
	{
		// A token is a run of non-space, non-quote characters or a quoted span; quotes are then
		// stripped, so -p "My Dir" -d gives -p, My Dir, -d. An empty pair of quotes matches
		// neither branch and yields no token.
		Pattern pattern = Pattern.compile("([^\\s\"]+)|(\"[^\"]+\")");
		Matcher matcher = pattern.matcher(optionsString);
		String token = null;
		String[] newArgs;
		LinkedList lineParts = new LinkedList();

		while (matcher.find())
		{
			token = optionsString.substring(matcher.start(), matcher.end());
			token = token.replaceAll("\"", "");
			lineParts.add(token);
		}
		newArgs = new String[lineParts.size()];
		int i = 0;

		for (Iterator iter = lineParts.iterator(); iter.hasNext();)
		{
			newArgs[i++] = (String)iter.next();
		}
		return newArgs;
	}

	//Main method
	public static void main(String[] args)
	{
		// Initialize the TestComplete Java spy if its jar is present in the working directory
		File cwd = new File(System.getProperty("user.dir"));
		File jarFile = new File(cwd, "tcjavaspy2.jar");
		URLClassLoader ucl = null;
		// tcjavaspy2
		if (jarFile.exists())
		{
			try
			{
				// Loads an optional instrumentation jar from the working directory and calls its
				// no-argument init method; if the jar or class is absent or fails, startup
				// continues silently.
				ucl = new URLClassLoader(new URL[]{jarFile.toURL()});
				Class c = ucl.loadClass("com.automatedqa.testcomplete.JavaSpy");
				Method m = null;
				Class[] params = new Class[0];
				m = c.getMethod("init", params);
				if (m != null)
				{
					Object o = c.newInstance();
					m.invoke(o, (Object[])params);
				}
			}
			catch (Exception e)
			{
			}
		}

		try
		{
			String lookfeel = UIManager.getSystemLookAndFeelClassName();
			int fontSize = 12;
			// The font size is chosen from the system look-and-feel name: 11 for Metal, 12
			// otherwise.
			if (lookfeel.equals("javax.swing.plaf.metal.MetalLookAndFeel"))
			{
				fontSize = 11;
			}
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			FontUIResource font = new FontUIResource("Dialog", Font.PLAIN, fontSize);
			FontUIResource bigfont = new FontUIResource("Dialog", Font.PLAIN, 18);
			UIManager.put("JPanel.font", font);
			UIManager.put("JTabbedPane.font", font);
			// These two keys get the larger 18-point font while all others use the 11 or 12 point
			// one.
			UIManager.put("Component.font", bigfont);
			UIManager.put("DefaultTreeCellRenderer.font", bigfont);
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
		}
		catch (Exception e)
		{
			ConsoleUtils.viewError(e, "Application Exception");
		}

		String cpPath = null;
		Rectangle bounds = null;
		boolean disableOptions = false;
		String scriptPath = null;
		boolean visibleWhileScripting = false;
		String logoPath = null;
		String bannerPath = null;
		String optionFilePath = null;
		String frameTitle = null;
		String splashPath = null;
		boolean disableExitIcon = false;
		final int noRevision = -1;
		// Placeholder of three -1 values; getBundleRevs replaces it before the constructor runs.
		int[] resourceRevs = new int[] {noRevision, noRevision, noRevision};
		// find the optionfile path
		for (int i = 0; i < args.length; i++)
		{
			// If -optionfile appears more than once, the last occurrence wins.
			if (args[i].equals("-optionfile") && args.length > i + 1)
			{
				optionFilePath = args[i + 1];
			}
		}

		if (optionFilePath != null)
		{
			File optionFile = new File(optionFilePath);
			if (optionFile.isFile())
			{
				FileInputStream inputStream = null;
				// The buffer is sized to the whole file so one read can take its contents.
				byte[] buffer = new byte[(int)optionFile.length()];
				try
				{
					inputStream = new FileInputStream(optionFile);
					if (inputStream.read(buffer) == -1)
					{
						throw new IOException("EOF reached while trying to read the options file.");
					}
					String optionsString = new String(buffer);
					// The file's tokens replace the command-line arguments entirely, so flags
					// given on the command line beside -optionfile are ignored here and in the
					// locale loops below.
					args = parseOptions(optionsString);
				}
				catch (Exception e)
				{
					ConsoleUtils.viewError(e, "Exception while reading options file.");
				}
				finally
				{
					try
					{
						if (inputStream != null)
						{
							inputStream.close();
						}
					}
					catch (IOException e)
					{
					}
				}
			}
		}

		// now parse the command line arguments
		for (int i = 0; i < args.length; i++)
		{
			// Values following a flag are also visited by this loop and are ignored unless they
			// spell a flag themselves; a repeated flag keeps its last value.
			if (args[i].equals("-p") && args.length > i + 1)
			{
				cpPath = args[i + 1];
			}
			else if (args[i].equals("-s") && args.length > i + 4)
			{
				// Takes the next four arguments as x, y, width and height in that order.
				bounds = new Rectangle(new Integer(args[i + 1]).intValue(),
					new Integer(args[i + 2]).intValue(), new Integer(args[i + 3]).intValue(),
					new Integer(args[i + 4]).intValue());
			}
			else if (args[i].equals("-d"))
			{
				disableOptions = true;
			}
			else if (args[i].equals("-verbose"))
			{
				verboseErrors_ = true;
			}
			else if (args[i].equals("-noexit"))
			{
				disableExitIcon = true;
			}
			else if (args[i].equals("-scr") && args.length > i + 1)
			{
				scriptPath = args[i + 1];
			}
			else if (args[i].equals("-v"))
			{
				visibleWhileScripting = true;
			}

			else if (args[i].equals("-logo"))
			{
				// An empty string marks a flag given without a value, which differs from null for
				// a flag that was never given; the same applies to -title and -banner.
				if (args.length > i + 1 && !args[i + 1].startsWith("-"))
				{
					logoPath = args[i + 1];
				}
				else
				{
					logoPath = "";
				}
			}
			else if (args[i].equals("-title"))
			{
				if (args.length > i + 1 && !args[i + 1].startsWith("-"))
				{
					frameTitle = args[i + 1];
				}
				else
				{
					frameTitle = "";
				}
			}
			else if (args[i].equals("-banner"))
			{
				if (args.length > i + 1 && !args[i + 1].startsWith("-"))
				{
					bannerPath = args[i + 1];
				}
				else
				{
					bannerPath = "";
				}
			}
			else if (args[i].equals("+3D"))
			{
				ConsoleUtils.getInstance().set3DViewOn();
			}
			else if (args[i].equals("+beta"))
			{
			}
		}

		// if only a logo is specified, and no banner, the logo will double as the banner
		if (logoPath != null && !logoPath.isEmpty() && (bannerPath == null || bannerPath.isEmpty()))
		{
			// For example, -logo a.png alone gives a.png as the banner too, while -banner given
			// without a value also lets the logo fill in.
			bannerPath = logoPath;
		}

		// If a SplashScreen was used by this app, the SplashScreen var will be non-null now.
		SplashScreen splashscreen = null;
		try
		{
			splashscreen = SplashScreen.getSplashScreen();
			if (splashscreen != null)
			{
				splashPath = splashscreen.getImageURL().getPath();
				// if the splash image was included with this build, but wasn't set by the tester, don't use it
				if (splashPath.contains("!"))
				{
					splashPath = null;
				}
			}
		}
		catch (Exception e)
		{
		}

		Locale locale = Locale.getDefault();
		String languageCode = null;
		String countryCode = null;

		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-language") && args.length > i + 1)
			{
				languageCode = args[i + 1];
				// Unlike the flags above, the first -language and -country occurrences win because
				// of the break.
				break;
			}
		}
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-country") && args.length > i + 1)
			{
				countryCode = args[i + 1];
				break;
			}
		}
		if (languageCode != null)
		{
			try
			{
				if (countryCode != null)
				{
					locale = new Locale(languageCode, countryCode);
				}
				else
				{
					locale = new Locale(languageCode);
				}
				// Setting the default locale affects later bundle lookups and formatting across
				// the application.
				Locale.setDefault(locale);
			}
			catch (Exception ex)
			{
				System.out.println("Invalid Language or Country Code");
			}
		}

		ResourceBundle oemResources = null;

		try
		{
			oemResources = ResourceBundle.getBundle("oem.OEMResourceBundle");
		}
		catch (MissingResourceException mre)
		{
			Throwable cause = mre.getCause();
			String message = (cause != null) ? cause.getMessage() : "Cannot find OEM resources";
			JOptionPane.showMessageDialog(null, message, "Error loading OEM resources", JOptionPane.PLAIN_MESSAGE);
			// Without the OEM bundle the application stops here and no frame is created.
			return;
		}

		// Initialiize an OEM Resource bundle
		String oemResErrLog = System.getProperty("user.dir") + "/" + "OEMResourceErrors.txt";
		OEMResources.init(oemResources, verboseErrors_, oemResErrLog);

		// The bundled common.Impact copy is always loaded, because its revision serves as the
		// internal reference even when an external Impact bundle is used.
		ResourceBundle localBundle = ResourceBundle.getBundle("common.Impact", locale);
		try
		{
			// An Impact bundle on the default classpath, such as a custom translation, takes
			// precedence over the bundled copy.
			localeResources_ = ResourceBundle.getBundle("Impact", locale);
			System.out.println("loaded localeResources_ from default location");
		}
		catch (MissingResourceException mre)
		{
			localeResources_ = localBundle;
			System.out.println("loaded localeResources_ from common.Impact");
		}
		resourceRevs = getBundleRevs(localBundle, localeResources_);
		String errLogName = System.getProperty("user.dir") + "/" + "ResourceErrors.txt";
		Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		cpm.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		common.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		viewer3d.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		prinerio.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		britenor.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		velrino.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		talralin.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);
		pelnenor.Localizer.init(localeResources_, locale, verboseErrors_, errLogName);

		// Exit if this is an M processor and its license has not been agreed to.
		if (ConsoleUtils.getInstance().isMProcessor() && !ConsoleUtils.getInstance().isMLicenseAgreed())
		{
			// Exits with status 1 before any frame is built.
			System.exit(1);
		}

		// The install path is passed as the working directory's parent.
		new TellevikApp("..", cpPath, bounds, disableOptions, scriptPath,
			visibleWhileScripting, logoPath, bannerPath, frameTitle, splashPath, disableExitIcon, resourceRevs);
	}


	private static int[] getBundleRevs(ResourceBundle localBundle, ResourceBundle bundleToUse)
	{
		String internalRevString = null;
		String bundleRevString = null;
		// Builds the keyword prefix "$Revision:" that marks a revision value in a bundle.
		StringBuffer sb = new StringBuffer("$");
		sb.append("Revision");
		sb.append(":");
		String revTag = sb.toString();
		int internalRev = -1;
		int bundleRev = -1;
		int translationRev = -1;

		try
		{
			// Get the internal ResourceBundle revision (common.Impact)
			internalRevString = localBundle.getString("Revision_ID");
			if (internalRevString != null)
			{
				if (internalRevString.startsWith(revTag))
				{
					// For "$Revision: 42 $" the remainder is " 42 $"; cutting at the last '$' and
					// trimming gives 42. A value without the prefix leaves -1, and a value without
					// a closing '$' throws and is swallowed, also leaving -1.
					String remainder = internalRevString.substring(revTag.length());
					int endindex = remainder.lastIndexOf("$");
					String revVal = remainder.substring(0, endindex);
					revVal = revVal.trim();
					internalRev = Integer.parseInt(revVal);
				}
			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// Get the (potential) custom or translated ResourceBundle revision,
			// for example, Impact_es_MX.properties.
			bundleRevString = bundleToUse.getString("Revision_ID");
			if (bundleRevString != null)
			{
				if (bundleRevString.startsWith(revTag))
				{
					String remainder = bundleRevString.substring(revTag.length());
					int endindex = remainder.lastIndexOf("$");
					String revVal = remainder.substring(0, endindex);
					revVal = revVal.trim();
					bundleRev = Integer.parseInt(revVal);
				}
			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// This value is a plain integer without the keyword wrapper, so it is only trimmed
			// before parsing.
			String transRevStr = bundleToUse.getString("Translation_Revision_ID");
			if (transRevStr != null)
			{
				transRevStr = transRevStr.trim();
				translationRev = Integer.parseInt(transRevStr);
			}
		}
		catch (Exception e)
		{
		}

		// The order is the chosen bundle's revision, its translation revision, then the internal
		// revision; the frame relies on this order.
		int[] revs = new int[] {bundleRev, translationRev, internalRev};
		return revs;
	}
}
