/*
 * Builds the main window's tool bar (open, close, settings, about, an optional exit button and a
 * logo) and carries out loading and saving of control panel applications. Opening reads the file's
 * header lines to check format, version, build and OEM name, and decrypts non-XML files first. It
 * then decodes the app with XMLDecoder under the bean palette's class loader and hands it to the
 * frame through changeApp. Saving picks a file and writes the header objects and the app with
 * XMLEncoder into a temporary file in the target directory, then optionally encrypts it, keeps a
 * .bak copy and renames the result into place. Notifier events keep hasApp_ and the button states
 * current, and a SAVE_APPLICATION event triggers a save. The header order written by xmlSave and
 * the line positions scanned by the read methods must stay in step.
 */
package tellevik;

import common.CommonFileFilter;
import common.ConsoleUtils;
import common.NoBorderButtonUI;
import common.OEMResources;
import common.StaticInfo;

import cpm.ArcROIPD;
import cpm.BeanPalette;
import cpm.BlobListROIPD;
import cpm.ButtonPD;
import cpm.CPAppEnvironment;
import cpm.PelneNorPD;
import cpm.CPMSettingsPanel;
import cpm.CPanelBean;
import cpm.CharacterContourLibraryPD;
import cpm.ChartPD;
import cpm.ColorTemplateModelROIPD;
import cpm.ContourModelROIPD;
import cpm.Control;
import cpm.ControlPD;
import cpm.ControlPanel;
import cpm.ControlPanelApp;
import cpm.ControlPanelAppPD;
import cpm.ControlPanelPD;
import cpm.CorrelationModelROIPD;
import cpm.CpmPreferences;
import cpm.DataPatchPD;
import cpm.DataTransferPatchPD;
import cpm.DefaultBeanPersistenceDelegate;
import cpm.DropListSelectorPD;
import cpm.EventHookup;
import cpm.EventHookupPD;
import cpm.FontLibraryPD;
import cpm.FontLibrary_2PD;
import cpm.GraphicDisplayPD;
import cpm.GreyScaleTemplateModelROIPD;
import cpm.ImpactConnectorPD;
import cpm.LineListROIPD;
import cpm.LineROIPD;
import cpm.LoadVisionProgramPD;
import cpm.MethodPatchPD;
import cpm.NotificationEvent;
import cpm.NotificationListener;
import cpm.Notifier;
import cpm.NumericEntry_2PD;
import cpm.OriginListROI2PD;
import cpm.OriginListROIPD;
import cpm.OriginROI2PD;
import cpm.OriginROIPD;
import cpm.PolypointROIPD;
import cpm.PropertyHookup;
import cpm.PropertyHookupPD;
import cpm.BriteNorPD;
import cpm.RangePD;
import cpm.RectangleListROIPD;
import cpm.RectangleROIPD;
import cpm.SaveVisionProgramPD;
import cpm.ScriptorPD;
import cpm.SecurityFileChooser;
import cpm.SecurityService;
import cpm.ShapeListROIPD;
import cpm.Slider_2PD;
import cpm.StaticUtilities;
import cpm.TabGroupPD;
import cpm.TabPD;
import cpm.TablePD;
import cpm.Table_2PD;
import cpm.TextROIPD;
import cpm.TolerancePD;
import cpm.XBarRChartPD;

import pelnenor.PelneNor;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.SaveVisionProgram;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.PersistenceDelegate;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

import britenor.ArcROI;
import britenor.BlobListROI;
import britenor.ColorTemplateModelROI;
import britenor.ContourModelROI;
import britenor.CorrelationModelROI;
import britenor.GreyScaleTemplateModelROI;
import britenor.LineListROI;
import britenor.LineROI;
import britenor.OriginListROI;
import britenor.OriginListROI2;
import britenor.OriginROI;
import britenor.OriginROI2;
import britenor.PolypointROI;
import britenor.BriteNor;
import britenor.RectangleListROI;
import britenor.RectangleROI;
import britenor.ShapeListROI;
import britenor.TextROI;

import velrino.Button;
import velrino.CharacterContourLibrary;
import velrino.Chart;
import velrino.DropListSelector;
import velrino.FontLibrary;
import velrino.FontLibrary_2;
import velrino.GraphicDisplay;
import velrino.NumericEntry_2;
import velrino.Range;
import velrino.Scriptor;
import velrino.Slider_2;
import velrino.Tab;
import velrino.TabGroup;
import velrino.Table;
import velrino.Table_2;
import velrino.Tolerance;
import velrino.XBarRChart;

/**
* Defines the frames main tool bar.
*/
class MainToolBar extends JPanel
  implements ActionListener, NotificationListener
  {
  /**
   * Written by xmlSave as the first object of every saved file, so it lands on the file's third
   * line, where readCPMFileversion looks for it. Loaded files are compared against the thresholds
   * below to decide which header values they carry.
   */
  static int CURRENT_CPM_FILE_VERSION = 6;

  /**
  * First file format version to store build string in the xml
  */
  static int FIRST_FILE_VERSION_WITH_BUILD_STRING = 3;

  /**
  * Defines the first file version to contain the button appearance data.
  */
  static int FIRST_FILE_VERSION_WITH_APPEARANCES = 4;

  /**
  * Defines the first file version to contain the oem branding data.
  */
  static int FIRST_FILE_VERSION_WITH_OEM_BRANDING = 5;

  static HashMap beanInfos_;

  /**
   * Source images are scaled to 24x24 pixels, which fits inside the 37x35 preferred button size
   * defined below.
   */
  private static final int LARGE_ICON_WIDTH = 24;
  private static final int LARGE_ICON_HEIGHT = 24;

  /**
   * The standard height of the large buttons.
   */
  public static final int LARGE_BUTTON_HEIGHT = 35;

  /**
   * The standard width of the large buttons.
   */
  public static final int LARGE_BUTTON_WIDTH = 37;

  /**
   * Owning frame: supplies the notifier, banner path and window options, and receives opened apps
   * as well as close and exit requests.
   */
  private TellevikFrame frame_;
  private Notifier notifier_;
  /**
   * Its class loader is installed as the thread context loader while decoding and encoding, so
   * bean classes it provides can be resolved by XMLDecoder and XMLEncoder.
   */
  private BeanPalette beanPalette_;

  private JPanel toolBarPanel_;
  /**
   * True only while handleSave is writing the app; the failure paths reset it as well.
   */
  private boolean persistenceInProgress_;
  /**
   * isModified_ becomes true on any panel or control change event and false after open, close or
   * save. successfulXMLSave_ is set true at the start of xmlSave and cleared by the encoder's
   * exception listener or a failed encryption. handleSave uses it to decide on backup, encryption
   * and the final rename.
   */
  private boolean isModified_, successfulXMLSave_;
  private CpmPreferences cpmPreferences_;

  /**
   * Whether an app is loaded, tracked from CP_APP_CREATED and CP_APP_CLOSED; it alone decides
   * whether the close button is enabled.
   */
  private boolean hasApp_;

  /**
   * Starting directory of the open dialog; it moves to the chooser's directory whenever an
   * existing file is picked there.
   */
  private String browsePath_;
  /**
   * When null, changeApp appends the loaded app's name to the frame's current title; when set, the
   * title is left alone.
   */
  private String frameTitle_;

  /**
   * exitButton_ stays null unless the constructor or exitOnly creates it; actionPerformed compares
   * event sources by identity, so a null exitButton_ never matches a clicked button.
   */
  private JButton openButton_, closeButton_, settingsButton_,
                  infoButton_, exitButton_;
  /**
   * Holds the banner icon in the east slot of this panel; left null when no image is available.
   */
  private JLabel logoImageHolder_;

  //--------------------------------------------------------
  //
  // Constructor
  //
  //--------------------------------------------------------

  MainToolBar(TellevikFrame frame, String browsePath, String frameTitle)
    {
    // The fields the later event handlers need are captured before any button is built.
    frame_ = frame;
    notifier_ = frame.getNotifier();
    browsePath_ = browsePath;
    frameTitle_ = frameTitle;

    beanPalette_ = new BeanPalette();
    // Shared preferences object: the backup flag, the browse path for first saves and the program
    // memory size are read from it and written back to it.
    cpmPreferences_ = CpmPreferences.getCpmPreferences();

    setLayout(new BorderLayout());

    // Buttons flow left to right with no horizontal gap and a 1 pixel vertical gap. The whole
    // panel sits in the centre so the logo can take the east edge of this BorderLayout.
    toolBarPanel_ = new JPanel();
    toolBarPanel_.setLayout( new FlowLayout(FlowLayout.LEFT,0,1) );
    add(toolBarPanel_, BorderLayout.CENTER);

    // Each large button repeats the same steps: load an image relative to this class, scale it
    // smoothly to 24x24, and set the tooltip, this listener and the 37x35 preferred size. A
    // borderless UI is swapped in unless the 3D look and feel is active.
    openButton_ = new JButton();
    URL url = this.getClass().getResource("images/open.gif");
    ImageIcon icon = new ImageIcon(url);
    Image image = icon.getImage();
    ImageIcon openIcon = new ImageIcon ( image.getScaledInstance (
                     LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT,
                     Image.SCALE_SMOOTH ) );
    openButton_.setIcon(openIcon);
    openButton_.setToolTipText( Localizer.getString("Open_Application_ToolTip") );
    openButton_.addActionListener(this);
    openButton_.setPreferredSize( new Dimension(LARGE_BUTTON_WIDTH, LARGE_BUTTON_HEIGHT) );
    if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      {
      openButton_.setUI(new NoBorderButtonUI());
      }
    toolBarPanel_.add(openButton_);

    closeButton_ = new JButton();
    url = this.getClass().getResource("images/close.gif");
    icon = new ImageIcon(url);
    image = icon.getImage();
    ImageIcon closeIcon = new ImageIcon ( image.getScaledInstance (
                      LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT,
                      Image.SCALE_SMOOTH ) );
    closeButton_.setIcon(closeIcon);
    closeButton_.setToolTipText( Localizer.getString("Close_Application_ToolTip") );
    closeButton_.addActionListener(this);
    closeButton_.setPreferredSize( new Dimension(LARGE_BUTTON_WIDTH, LARGE_BUTTON_HEIGHT) );
    if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      {
      closeButton_.setUI(new NoBorderButtonUI());
      }
    toolBarPanel_.add(closeButton_);

    // A vertical separator 6 pixels wide and as tall as the buttons splits open and close from
    // settings.
    JToolBar.Separator sep = new JToolBar.Separator();
    sep.setOrientation( SwingConstants.VERTICAL );
    // changes the height of the separator bar
    sep.setSeparatorSize( new Dimension(6, LARGE_BUTTON_HEIGHT) );
    toolBarPanel_.add(sep);

    settingsButton_ = new JButton();
    settingsButton_.setName("SettingsButton");
    url = this.getClass().getResource("images/CPMPrefs.png");
    icon = new ImageIcon(url);
    image = icon.getImage();
    ImageIcon settingIcon = new ImageIcon ( image.getScaledInstance (
                         LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT,
                         Image.SCALE_SMOOTH ) );
    settingsButton_.setIcon(settingIcon);
    settingsButton_.setToolTipText( Localizer.getString("Edit_Preferences_ToolTip") );
    settingsButton_.addActionListener(this);
    settingsButton_.setPreferredSize(new Dimension(LARGE_BUTTON_WIDTH,
                                                   LARGE_BUTTON_HEIGHT));
    if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      {
      settingsButton_.setUI(new NoBorderButtonUI());
      }
    toolBarPanel_.add(settingsButton_);

    // A second separator of the same size sets the about button apart from settings.
    JToolBar.Separator sep1 = new JToolBar.Separator();
    sep1.setOrientation(SwingConstants.VERTICAL);
    // changes the height of the separator bar
    sep1.setSeparatorSize(new Dimension(6, LARGE_BUTTON_HEIGHT));
    toolBarPanel_.add(sep1);

    infoButton_ = new JButton();
    url = this.getClass().getResource("images/info.gif");
    icon = new ImageIcon(url);
    image = icon.getImage();
    ImageIcon infoIcon = new ImageIcon ( image.getScaledInstance (
                        LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT,
                        Image.SCALE_SMOOTH ) );
    infoButton_.setIcon(infoIcon);
    infoButton_.setToolTipText( Localizer.getString("About_ToolTip") );
    infoButton_.addActionListener(this);
    infoButton_.setPreferredSize(new Dimension(LARGE_BUTTON_WIDTH, LARGE_BUTTON_HEIGHT));
    if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      {
      infoButton_.setUI(new NoBorderButtonUI());
      }
    toolBarPanel_.add(infoButton_);

    // put Exit button back in toolbar if we were told to do so
    // AND the title bar is not going to have a close button
    if (frame_.isWindowOptionsDisabled() && !frame_.isExitIconDisabled()) {
        // This separator is only added together with the exit button, so it never trails the about
        // button on its own.
        sep = new JToolBar.Separator();
        sep.setOrientation( SwingConstants.VERTICAL );
        // changes the height of the separator bar
        sep.setSeparatorSize( new Dimension(6, LARGE_BUTTON_HEIGHT) );
        toolBarPanel_.add(sep);

        exitButton_ = new JButton();
        url = this.getClass().getResource("images/exit.png");
        // Unlike the other buttons, the exit icon is used at its natural size rather than scaled
        // to 24x24.
        icon = new ImageIcon(url);
        exitButton_.setIcon(icon);
        exitButton_.setToolTipText(Localizer.getString("Exit_ToolTip"));
        exitButton_.addActionListener(this);
        exitButton_.setPreferredSize(new Dimension(LARGE_BUTTON_WIDTH, LARGE_BUTTON_HEIGHT));
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
            {
            exitButton_.setUI(new NoBorderButtonUI());
            }
        toolBarPanel_.add(exitButton_);
    }
    // add panel to the right to push logo to the right
    JPanel filler = new JPanel();
    // The filler is added after the last button; the logo itself goes into the outer
    // BorderLayout's east slot, not into this flow panel.
    toolBarPanel_.add(filler);
    // Put the Company Logo in the toolbar
    //   the OEM logo is the default; a banner path from the frame overrides it,
    //   and if that banner file does not exist no logo is shown
    ImageIcon bannerImage = OEMResources.getImageIcon("CPMprogramLogo");
    String bannerPath = frame_.getBannerPath();
    if(null != bannerPath)
    {
        bannerImage = null;
        File imageFile = new File(bannerPath);

        // isFile is false for a directory as well as for a missing path, and either case leaves no
        // logo rather than the OEM default.
        if(imageFile.isFile())
        {
            bannerImage = new ImageIcon(bannerPath);
        }
    }
    if (null != bannerImage)
      {
      logoImageHolder_ = new JLabel();
      // an empty border of 10 pixels on the right keeps the logo
      // away from the side of the window
      logoImageHolder_.setBorder(new EmptyBorder(0,0,0,10));
      logoImageHolder_.setOpaque(false);
      logoImageHolder_.setIcon(bannerImage);
      add(logoImageHolder_, BorderLayout.EAST);
      }
    // Once registered, notification runs for every later app, panel and control event.
    // enableButtonsPerState then disables close, because hasApp_ starts false.
    notifier_.addListener(this);
    enableButtonsPerState();
    }

    /**
     * Strips the tool bar down to a single exit button. removeAll drops the button panel and the
     * logo, then an exit button is reused or built and put into a new left-aligned panel. The
     * other button fields keep their objects, so enableButtonsPerState can still run on them
     * although they are no longer shown.
     */
    public void exitOnly() {
        removeAll();
        // Reuses the constructor's exit button when there is one, so its action listener is not
        // registered a second time.
        if (exitButton_ == null) {
            exitButton_ = new JButton();
            URL url = this.getClass().getResource("images/exit.png");
            ImageIcon icon = new ImageIcon(url);
            exitButton_.setIcon(icon);
            exitButton_.setToolTipText(Localizer.getString("Exit_ToolTip"));
            exitButton_.addActionListener(this);
        }
        JPanel exitPanel = new JPanel();
        exitPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,1));
        exitPanel.add(exitButton_);
        // With no constraint, BorderLayout places the panel in its centre slot.
        add(exitPanel);
    }

  /**
  * Gets the browsing path.
  * @return String - the path
  */
  public String getBrowsePath()
    {
    // Reflects the directory of the last existing file picked through the open dialog, or the path
    // given to the constructor.
    return browsePath_;
    }

  /**
  * Returns true if the fileName contains only valid characters.
  */
  private boolean isValidFileName(String fileName)
    {
    boolean valid = true;
    // The character class holds / : * ? " < > | ~, and the surrounding .* lets matches() succeed
    // when any one of them appears anywhere in the name. For example "a:b" and "test~" match and
    // are rejected, while "line1.cpm" does not match and passes.
    Pattern filenamePattern = Pattern.compile(".*[/\\:*?\"<>|~].*");
    Matcher m = filenamePattern.matcher(fileName);
    if (m.matches()) valid = false;
    return valid;
    }

  /**
  * Handles state change notifications.
  * <p>
  * @param event the notification event
  */
  public void notification(NotificationEvent event)
    {
    // The event type decides how hasApp_ and isModified_ change; every case except the save
    // request ends by refreshing the button states.
    int id = event.getType();

    switch (id)
      {
      case NotificationEvent.CP_APP_CREATED:
        // A freshly created or opened app starts unmodified and makes the close button available.
        isModified_ = false;
        hasApp_ = true;
        enableButtonsPerState();
        break;
      case NotificationEvent.CP_APP_CLOSED:
        // After a close nothing is loaded, so the close button is disabled again.
        isModified_ = false;
        hasApp_ = false;
        enableButtonsPerState();
        break;
      case NotificationEvent.CONTROL_PANEL_ADDED:
      case NotificationEvent.CONTROL_PANEL_REMOVED:
      case NotificationEvent.CONTROL_PANEL_ORDER_CHANGED:
      case NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED:
      case NotificationEvent.CONTROL_ADDED:
      case NotificationEvent.CONTROL_REMOVED:
      case NotificationEvent.CONTROL_ORDER_CHANGED:
      case NotificationEvent.CONTROL_PROPERTIES_CHANGED:
        // Any of the eight panel or control change cases falls through to here and marks the app
        // as modified.
        isModified_ = true;
        enableButtonsPerState();
        break;
      case NotificationEvent.SAVE_APPLICATION:
        // A save request writes the current app to its stored path; handleSave with as=false opens
        // a dialog only when no path is stored yet. BEGIN_RUN_MODE is fired afterwards, whatever
        // the save result.
        CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
        handleSave(false, env);
        notifier_.fireNotification(NotificationEvent.BEGIN_RUN_MODE, this);
      }
    }

  /**
  * Handles button click notifications.
  * <p>
  * @param e the action event
  */
  public void actionPerformed( ActionEvent e )
    {
    Object button = e.getSource();

    if (button == openButton_)
      {
      // The open handler runs on the event thread, so the wait cursor stays up through the whole
      // file dialog and load, and the previous cursor is put back afterwards.
      Cursor noWaitCursor = null;
      noWaitCursor = getCursor();
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      handleOpenButton();
      setCursor(noWaitCursor);
      }
    else if (button == closeButton_)
      {
      handleCloseButton();
      }
    else if (button == infoButton_)
      {
      handleInfoButton();
      }
    else if (button == settingsButton_)
      {
      handleSettingsButton();
      }
    else if(button == exitButton_)
      {
      // Exiting is handed to the frame; exitButton_ can only be the event source when it was
      // created.
      frame_.exitTELLEVIK();
      }
    }

  /**
  * Reads the version number of the file.
  * @param file the File.
  * @return int - the version number otherwise -1
  */
  private int readCPMFileversion(File file)
    {
    // Stays -1 unless line three holds both an opening and a closing int tag; openControlPanel
    // treats a negative value as an unrecognised file.
    int version = -1;
    FileReader fr = null;
    BufferedReader br = null;
    String line = null;
    String prefix = "<int>";
    String suffix = "</int>";
    int startIndex;
    int endIndex;
    String valString;

    try
      {
      fr = new FileReader(file);
      br = new BufferedReader(fr);
      int i;

      // the version is on line 3
      for (i = 0 ; i < 3 ; i++)
        {
        // After three reads, line holds the third line, where XMLEncoder puts the first object
        // written by xmlSave; for example " <int>6</int>" yields 6.
        line = br.readLine();
        }
      startIndex = line.indexOf(prefix);
      endIndex = line.indexOf(suffix);
      // Both tags must be present, and substring then takes the text between them.
      if ((startIndex != -1) && (endIndex != -1))
        {
        valString = line.substring(startIndex + prefix.length(), endIndex);
        version = Integer.parseInt(valString);
        }
      }
    catch (FileNotFoundException e)
      {
      }
    catch (IOException e)
      {
      }
    finally
      {
      // Closing the BufferedReader also closes fr, so the second close below has nothing left to
      // do.
      if (br != null)
        {
        try
          {
          br.close();
          }
        catch (Exception e)
          {
          }
        }

      if (fr != null)
        {
        try
          {
          fr.close();
          }
        catch (Exception e)
          {
          }
        }
      }
    return version;
    }

  /**
  * Reads the build version string of the file.
  * @param file the File.
  * @return String - the build version string or null
  */
  private String readCPMFileBuildVersionString(File file)
  {
    // Line four holds the second object written by xmlSave, the build string. For example
    // "<string>Version 12.2.1 Build 16</string>" yields "Version 12.2.1 Build 16".
    // openControlPanel calls this only for files of version 3 or later.
    String version = null;
    FileReader fr = null;
    BufferedReader br = null;
    String line = null;
    String prefix = "<string>";
    String suffix = "</string>";
    int startIndex;
    int endIndex;

    try
    {
      fr = new FileReader(file);
      br = new BufferedReader(fr);
      int i;

      // the build string is on line 4
      for (i = 0; i < 4; i++)
      {
        line = br.readLine();
      }
      // The OEM reader searches for the same string tag, so only the line position tells the build
      // string and the OEM name apart.
      startIndex = line.indexOf(prefix);
      endIndex = line.indexOf(suffix);
      if ((startIndex != -1) && (endIndex != -1))
      {
        // works for earlier versions too,
        //   then checkVersions parses, does comparisons and messagebox for user to decide action
        version = line.substring(startIndex + prefix.length(), endIndex);
      }
    }
    catch (FileNotFoundException e)
    {
    }
    catch (IOException e)
    {
    }
    finally
    {
      if (br != null)
      {
        try
        {
          br.close();
        }
        catch (Exception e)
        {
        }
      }

      if (fr != null)
      {
        try
        {
          fr.close();
        }
        catch (Exception e)
        {
        }
      }
    }

    return version;
  }

  /**
  * Reads the OEM Name String of the file.
  * @param  file   the File.
  * @return String - the OEM name string or null
  */
  private String readCPMFileOEMNameString(File file)
  {
    // Line five holds the third object written by xmlSave, the OEM name. Only files of version 5
    // or later carry it; openControlPanel supplies a default name for older ones.
    String version = null;
    FileReader fr = null;
    BufferedReader br = null;
    String line = null;
    String prefix = "<string>";
    String suffix = "</string>";
    int startIndex;
    int endIndex;

    try
    {
      fr = new FileReader(file);
      br = new BufferedReader(fr);
      int i;

      // the OEM name is on line 5
      for (i = 0; i < 5; i++)
      {
        line = br.readLine();
      }
      startIndex = line.indexOf(prefix);
      endIndex = line.indexOf(suffix);
      if ((startIndex != -1) && (endIndex != -1))
      {
        version = line.substring(startIndex + prefix.length(), endIndex);
      }
    }
    catch (FileNotFoundException e)
    {
    }
    catch (IOException e)
    {
    }
    finally
    {
      if (br != null)
      {
        try
        {
          br.close();
        }
        catch (Exception e)
        {
        }
      }

      if (fr != null)
      {
        try
        {
          fr.close();
        }
        catch (Exception e)
        {
        }
      }
    }

    return version;
  }

  /**
  * Determines if a file is in xml format.
  * @param file the File.
  * @return boolean if xml format
  */
  private boolean isXMLFile(File file)
    {
    // Only the first line is inspected. XMLEncoder output begins with the "<?xml version"
    // declaration, so anything else reports false, and openControlPanel then tries decryption.
    boolean isXML = false;
    FileReader fr = null;
    BufferedReader br = null;
    String line = null;

    try
      {
      fr = new FileReader(file);
      br = new BufferedReader(fr);
      line = br.readLine();
      // tests if file is XML or binary, if this line looks right, then it's XML
      if (line.startsWith("<?xml version"))
        {
        isXML = true;
        }
      }
    catch (FileNotFoundException e)
      {
      }
    catch (IOException ie)
      {
      }
    finally
      {
      if (br != null)
        {
        try
          {
          br.close();
          }
        catch (Exception e)
          {
          }
        }

      if (fr != null)
        {
        try
          {
          fr.close();
          }
        catch (Exception e)
          {
          }
        }
      }

    return isXML;
    }

  /**
  * Compares the two dot separated version strings for major, minor and build numbers.
  * If the file version is newer, the user is asked whether to load it anyway.
  * @param  fileVersion  version string from file to load
  * @param  cpmVersion Version string from CPM
  * @return int - returns 0 if fileVersion is not newer than cpmVersion,
  *               -1 if it is newer and the user chose to load it, otherwise 1;
  *               any error returns 1.
  */
  int checkVersions(String fileVersion, String cpmVersion) {
    // Parses major, minor and subminor from both strings and compares them in that order. If the
    // file is newer, a modal Yes/No warning shows both versions and the answer decides the result.
    try {
        // Dots become colons so that a single split yields the three fields; "Version 12.2.1 Build
        // 16" becomes ["Version 12", "2", "1 Build 16"].
        fileVersion = fileVersion.replace('.', ':');
        cpmVersion = cpmVersion.replace('.', ':');
        String[] fileVals = fileVersion.split(":");
        String[] cpmVals = cpmVersion.split(":");

        int space;      // index from the previous operation
        // Everything up to and including the first space in the major field is dropped, so
        // "Version 12" leaves "12".
        space = fileVals[0].indexOf(" ");
        if (space != -1) {
            fileVals[0] = fileVals[0].substring(space+1);
        }
        int fileMajor = Integer.parseInt(fileVals[0]);

        space = cpmVals[0].indexOf(" ");
        if (space != -1) {
            cpmVals[0] = cpmVals[0].substring(space+1);
        }
        int cpmMajor = Integer.parseInt(cpmVals[0]);

        // The minor field gets no trimming, so any text in it makes parseInt throw and the method
        // return 1.
        int fileMinor = Integer.parseInt(fileVals[1]);
        int cpmMinor = Integer.parseInt(cpmVals[1]);

        // The third field is cut at its first space, so "1 Build 16" leaves "1"; the build number
        // after it never takes part in the comparison.
        space = fileVals[2].indexOf(" ");
        if (space != -1) {
            fileVals[2] = fileVals[2].substring(0,space);
        }
        int fileSubminor = Integer.parseInt(fileVals[2]);
        space = cpmVals[2].indexOf(" ");
        if (space != -1) {
            cpmVals[2] = cpmVals[2].substring(0,space);
        }
        int cpmSubminor = Integer.parseInt(cpmVals[2]);

        // Comparison is lexicographic over the three numbers. Fields (12,3,0) against (12,2,1)
        // count as newer because minor 3 > 2, while equal or lower fields fall through to return 0
        // with no dialog.
        if ((fileMajor > cpmMajor) ||
            ((fileMajor == cpmMajor) && (fileMinor > cpmMinor)) ||
            ((fileMajor == cpmMajor) && (fileMinor == cpmMinor) &&
                        (fileSubminor > cpmSubminor)))
        {
            // The message lists both versions as major.minor.subminor and ends with the question
            // whether to load anyway.
            StringBuilder sb = new StringBuilder();
            sb.append(Localizer.getString("File_Saved_Version_Label"));
            sb.append(" ");
            sb.append(Integer.toString(fileMajor));
            sb.append(".");
            sb.append(Integer.toString(fileMinor));
            sb.append(".");
            sb.append(Integer.toString(fileSubminor));
            sb.append("\n");
            sb.append(Localizer.getString("Software_Version_Label"));
            sb.append(" ");
            sb.append(Integer.toString(cpmMajor));
            sb.append(".");
            sb.append(Integer.toString(cpmMinor));
            sb.append(".");
            sb.append(Integer.toString(cpmSubminor));
            sb.append("\n");
            sb.append(Localizer.getString("File_Load_Version_Question"));
            // No is passed as the initial value, so it is the button preselected when the dialog
            // opens.
            Object[] options = {Localizer.getString("Yes"),Localizer.getString("No")};
            // create JOptionPane
            JOptionPane pane = new JOptionPane(sb.toString(),
                                               JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION,
                                               null,options,options[1]);
            // create dialog
            JDialog dialog = pane.createDialog(null,Localizer.getString("Warning_Title"));
            // need to set this
            dialog.setModal(true);
            // show the dialog, this will block until user makes selection
            dialog.setVisible(true);
            // this is their selection
            Object selectedValue = pane.getValue();
            // set the return value
            int retVal = 1;
            // Only an explicit Yes gives -1; No or closing the dialog leaves 1. openControlPanel
            // loads only when the result is below 1.
            if ( options[0].equals(selectedValue) ) {
                retVal = -1;
            }
            return retVal;
        } // end if outer layer
        else {
            return 0;
        }
    } // end try for whole method
    catch (Exception ex) {
        // on any error, report it and return a >0 value
        JOptionPane.showMessageDialog(null, Localizer.getString("Error_Determining_Software_Version_Message"),
                          Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        // Any parse or index error, for example a version with fewer than three dot-separated
        // parts, shows an error and returns 1, which also blocks loading.
        return 1;
    }

  }

  /**
  * Opens a control panel app.
  * @param file a File.
  * @return true if the Control Panel opens successfully
  */
  public boolean openControlPanel(File file)
    {
    // env is built up front because changeApp passes it along with the RESTORED_FROM_STORAGE event
    // after a successful load.
    CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
    ControlPanelApp cpApp = null;
    boolean successful = false;
    int versionValue = -1;

    if (file.exists())
      {
      // Name and path are taken before file may be replaced by the decrypted temp file, so
      // messages and the app's stored path refer to the file the user chose.
      String filename = file.getName();
      String pathname = file.getPath();

      boolean isFileDecrypted = false;
      File decryptedFile = null;

      // Loading flags set on this shared object are cleared again in the outer finally, however
      // the load ends.
      StaticInfo staticinfo = StaticInfo.get();

      try
        {
        StaticUtilities.getInstance();
        // The outer try catches Throwable, so even Errors still reach the finally that hides this
        // wait display.
        StaticUtilities.showWaitDisplay(true, Localizer.getString("Loading_Prompt"));
        ClassLoader classLoader = beanPalette_.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        // Decoding runs with the bean palette's loader as context loader so XMLDecoder can find
        // bean classes; the inner finally restores the original loader.
        thread.setContextClassLoader(classLoader);

        FileInputStream fis = null;
        BufferedInputStream bis = null;

        try
          {
          // Non-XML input is treated as protected: it is decrypted into a temp file, and loading
          // continues from that file only if the result is XML. A null or non-XML result ends in
          // the "invalid file" message.
          if (!isXMLFile(file))
            {
            // if not readable, try decrypting the file
            decryptedFile = decryptProtectedXML(file);
            // if null is returned, then throw "file" message
            if (null == decryptedFile)
                {
                throw new Exception("invalid file");
                }

            if (isXMLFile(decryptedFile))
              {
              isFileDecrypted = true;
              file = decryptedFile;
              }
            else
              {
              throw new Exception("invalid file");
              }
            }


          versionValue = readCPMFileversion(file);

          /*
          * If this is a valid cpm file the version value will be >= 0
          */
          if (versionValue < 0)
            {
            // A negative version means no int element was found on line three, for example in XML
            // that was not written by xmlSave.
            throw new Exception("invalid file");
            }

          String fileBuildString = null;
          // Build strings exist only from file version 3 on. For older files fileBuildString stays
          // null and the version check below is skipped.
          if (versionValue >= FIRST_FILE_VERSION_WITH_BUILD_STRING)
            {
                fileBuildString = readCPMFileBuildVersionString(file);
            }

          // Files older than version 5 carry no OEM name and get this default, which must still
          // equal this installation's OEMName to pass the next check.
          String oemNameString = "Examplecorp";
          if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
            {
                oemNameString = readCPMFileOEMNameString(file);
            }
          // A name that differs from this installation's OEMName rejects the file with the "Not a
          // ... File" message.
          if (!oemNameString.equals(OEMResources.getString("OEMName")))
            {
                throw new Exception("invalid OEM");
            }

          // Stays 0 when there is no build string, so older files load without a version prompt.
          int check = 0;
          if (null != fileBuildString)
          {
            // versions comparing function with messagebox to determine actions if true
            check = checkVersions(fileBuildString,"Version 12.2.1 Build 16");
          }
          // check = 0 if the file is not newer than this build
          // check = -1 if the file is newer and the user chose to load it anyway
          // check = 1 if the file is newer and is not to be loaded
          if (check < 1)
          {
            // Reached only when the file is not newer than this build or the user agreed to load
            // it; otherwise cpApp stays null and nothing changes.
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            // Decoding problems are passed to this listener and shown to the user while the
            // XMLDecoder carries on, rather than thrown out of readObject.
            java.beans.ExceptionListener el = new java.beans.ExceptionListener()
            {
                          public void exceptionThrown(Exception exception)
            {
                              ConsoleUtils.viewError(exception, Localizer.getString("Open_Application_Error_Message"));
            }
                      };

            // These flags tell the notifier and beans that a load is in progress, and which file
            // version and build string are being read, before readObject creates any bean.
            notifier_.setLoadingFromStorage(true);
            notifier_.setLoadingVersion(versionValue);
            staticinfo.setLoadingFile(true);
            staticinfo.setLoadingFileVersion(versionValue);
            staticinfo.setLoadingFileBuildVersionString(fileBuildString);
            // this is passed as the decoder's owner.
            XMLDecoder decoder = new XMLDecoder(bis, this, el);
            // Objects come back in the order xmlSave wrote them: version, build string, OEM name,
            // then the app. The header values are read here only to move past them.
            Integer alreadyChecked = (Integer)decoder.readObject();
            if (fileBuildString != null)
            {
              fileBuildString = (String)decoder.readObject();
            }
            if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
            {
              oemNameString = (String)decoder.readObject();
            }

            // The app is the last object; if the file holds something else, the cast fails and the
            // catch below shows the generic open error.
            cpApp = (ControlPanelApp)decoder.readObject();
            // The loading flag is cleared as soon as decoding ends; the catch and the code after
            // the outer try clear it again on other paths.
            notifier_.setLoadingFromStorage(false);
            decoder.close();
            bis.close();
            fis.close();
          }
          if (cpApp != null)
            {
            // The stored path is the user's file, not the decrypted temp file, so a later plain
            // save writes back to the original location.
            cpApp.setFilePath(pathname);
            }
          }
        catch (Exception ex)
          {
          notifier_.setLoadingFromStorage(false);
          // The exception message selects the dialog: "invalid file" and "invalid OEM" come from
          // the checks above, and anything else gets the generic error view.
          if ("invalid file".equals(ex.getMessage()))
            {
            StringBuilder sb = new StringBuilder("Unrecognized file format. [");
            sb.append(filename);
            sb.append("]");

            JOptionPane.showMessageDialog(frame_, sb.toString(),
                                         "Cannot Open File",
                                          JOptionPane.ERROR_MESSAGE);
            }
          else if ("invalid OEM".equals(ex.getMessage()))
            {
            StringBuilder sb = new StringBuilder();
            sb.append(Localizer.getString("Not_a"));
            sb.append(" ");
            sb.append(OEMResources.getString("OEMName"));
            sb.append(" ");
            sb.append(Localizer.getString("File"));
            JOptionPane.showMessageDialog(null, sb.toString(),
                                         Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
            }
          else
            {
            ConsoleUtils.viewError(ex, Localizer.getString("Open_Application_Error_Message"));
            }
          }
        finally
          {
          // Restoring the loader here keeps a failed load from leaving the bean palette loader on
          // the event thread. The decrypted temp file is removed whether or not loading succeeded.
          thread.setContextClassLoader(originalCL);
          if (null != decryptedFile)
            {
            decryptedFile.delete();
            }
          }
        }
      catch (Throwable th)
      {
      ConsoleUtils.viewError(th, Localizer.getString("Open_Application_Error_Message"));
      }
      finally
        {
        staticinfo.setLoadingFile(false);
        StaticUtilities.getInstance();
        StaticUtilities.showWaitDisplay(false);
        }
      }
    else
      {
      // A missing file only produces this message; cpApp stays null and false is returned.
      JOptionPane.showMessageDialog(frame_, Localizer.getString("No_File_Error_Message"),
                                    Localizer.getString("Open_Application_Error_Message"),
                                    JOptionPane.ERROR_MESSAGE);
      }
    if (cpApp != null)
      {
      // The frame switch is queued on the event thread by changeApp, so true here means the file
      // decoded, not that the frame already shows the app.
      changeApp(cpApp, env);
      successful = true;
      }
    notifier_.setLoadingFromStorage(false);

    // Files from before version 4 carry no button appearance data, so the loaded app is given
    // appearance value 1.
    if (successful && versionValue < FIRST_FILE_VERSION_WITH_APPEARANCES)
        cpApp.setButtonAppearanceNotPD(1);

    return successful;
    }


  /**
   * Reads the whole file in a single read, passes the bytes to SecurityService for decryption and
   * writes the result into a temp file created beside the source. The temp file is returned empty
   * when the read fell short or decryption returned null. Any exception gives null, which
   * openControlPanel reports as an invalid file.
   */
  private File decryptProtectedXML(File encryptedFile)  {
    byte[] byteBuffer = null;
    File decryptedFile = null;

    try {
        File pf = encryptedFile.getParentFile();
        decryptedFile = File.createTempFile("decryptedFile", ".tmp", pf);

        if (null != encryptedFile && encryptedFile.exists() && null != decryptedFile) {

            FileInputStream inputStream = new FileInputStream(encryptedFile);
            byteBuffer = new byte[(int)encryptedFile.length()];
            int bytesRead = inputStream.read(byteBuffer);
            // Decryption runs only when that single read filled the whole buffer.
            if (bytesRead == encryptedFile.length()) {
                //create instance of security service, pass to performDecryption
                SecurityService securityService = new SecurityService();
                byte[] decryptedBytes  = securityService.performDecryption(byteBuffer);
                if (decryptedBytes != null) {
                    FileOutputStream outputStream = new FileOutputStream(decryptedFile);
                    outputStream.write(decryptedBytes, 0 , decryptedBytes.length);
                    outputStream.close();
                }
            }
          }
      } catch(Exception e)  {
        System.out.println("outputStream exception");
        //return null indicates this was an invalid file
        decryptedFile = null;
      }
      return decryptedFile;
    }

  /**
  * Close button click handler.
  */
  private void handleCloseButton()
    {
    // The flag is always true, so every click asks the frame to close the current app.
    boolean goAheadAndClose = true;

    if (goAheadAndClose)
      {
      frame_.closeCurrentControlPanelApp();
      }
    }

  /**
  * Open button click handler.
  */
  private void handleOpenButton()
    {
    boolean goAheadAndOpen = true;
    if (goAheadAndOpen)
      {
      // All configured extensions feed the chooser's filter, but only the first one is appended to
      // a typed name.
      String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
      JFileChooser fileChooser = new JFileChooser(browsePath_);
      javax.swing.filechooser.FileFilter filter = new CommonFileFilter(extensions,
                                                  OEMResources.getString("CPM_File_Description"));
      fileChooser.addChoosableFileFilter(filter);
      fileChooser.setDialogTitle( Localizer.getString("Open_Application_ToolTip") );

      boolean savePath = false;
      File file = null;
      // The dialog is modal on the frame; any result other than approve leaves browsePath_ and the
      // current app unchanged.
      int returnVal = fileChooser.showOpenDialog(frame_);

      if (returnVal == JFileChooser.APPROVE_OPTION)
        {
        file = fileChooser.getSelectedFile();
        // A name that does not exist is retried with a dot and the first extension appended. For
        // example, line1 becomes line1.<first extension> and is used if that file exists.
        if (!file.exists())
          {
          StringBuilder name = new StringBuilder(file.getAbsolutePath());
          name.append(".");
          name.append(extensions[0]);
          File withExtAdded = new File(name.toString());
          if (withExtAdded.exists())
            {
            file = withExtAdded;
            savePath = true;
            }
          }
        else
          {
          savePath = true;
          }
        // browsePath_ moves to the chooser's directory only when an existing file was found.
        if (savePath)
          {
          browsePath_ = fileChooser.getCurrentDirectory().getPath();
          }
        // Called even when neither name exists, so openControlPanel shows its missing-file
        // message.
        openControlPanel(file);
        }
      }
    }

  /**
  * Handles the save application button click or menu item select.
  * @param as save as if true else save
  * @param env the save environment
  * @return true if the application was saved
  */
  public boolean handleSave(boolean as, CPAppEnvironment env)
    {
    // Result flag: stays true only when a target was settled and written; every cancel and failure
    // path sets it false.
    boolean doSave = true;
    boolean filePicked = false;
    File file = null, bakFile = null, origFile = null;
    SecurityFileChooser fileChooser = null;
    String savedPassword = null;

    String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
    String description = OEMResources.getString("CPM_File_Description");

    ControlPanelApp app = frame_.getCurrentControlPanelApp();

    // Saving always targets the frame's current app; with none loaded there is nothing to write.
    if (app == null) return false;

    // A null path means the app was never saved, which forces the file dialog even for a plain
    // save.
    String pathName = app.getFilePath();

    // gets backup option flag from preferences
    if (cpmPreferences_.getAutoCPBackup())
      {
      // The backup name replaces everything from the last dot in the path with .bak, so
      // /data/line1.cpm gives /data/line1.bak. A path with no dot gets no backup.
      if (pathName != null && pathName.length() > 0)
        {
        origFile = new File(pathName);
        int dot = pathName.lastIndexOf('.');
        String bakPath;
        if (dot != -1)
          {
          bakPath = pathName.substring(0, dot);
          bakPath += ".bak";
          bakFile = new File(bakPath);
          }
        }
      }

    try
      {
      // Save As, or a first save, runs the picking loop; otherwise the app's own path is reused
      // without asking.
      if (pathName == null || as)
        {
        if (pathName == null)
          {
          // A first save starts the dialog in the browse path remembered in the preferences.
          pathName = cpmPreferences_.getBrowsePath();
          }

        // Each pass opens a new chooser seeded with the app's current password. continue reopens
        // it, and break leaves the loop with doSave false.
        while (!filePicked)
          {
          FileFilter filter = new CommonFileFilter(extensions, description);
          fileChooser = new SecurityFileChooser(frame_,
                            Localizer.getString("Save_Application_ToolTip"),
                            Localizer.getString("Save"), pathName, filter, app.getPassword());

          file = fileChooser.getSavedFile();
          // A null file means the dialog was cancelled.
          if (file == null)
            {
            doSave = false;
            break;
            }
          if (isValidFileName(file.getName()))
            {
            // add the cpm extension if not present.
            int dot = file.getName().indexOf(".");
            // Only a name with no dot at all gets the first extension, so line1 becomes
            // line1.<ext> while line1.v2 is kept as typed.
            if (dot == -1)
              {
              file = new File(file.getAbsolutePath() + "." + extensions[0]);
              }
            // remember path
            cpmPreferences_.setBrowsePath(file.getParentFile().getAbsolutePath());
            // pathName now follows the chosen file; it is stored into the app just before writing.
            pathName = file.getPath();
            // Declining to overwrite an existing file reopens the chooser.
            if (file.exists())
              {
              int selectedValue = JOptionPane.showConfirmDialog(frame_,
                  Localizer.getString("File_Exists_Warning_Message"),
                  Localizer.getString("Note_Title"),
                  JOptionPane.YES_NO_OPTION);
              if (selectedValue != JOptionPane.YES_OPTION)
                {
                continue; // Let them pick a different file name
                }
              }
            // For a read-only target, OK reopens the chooser to pick another name, and cancel
            // abandons the save.
            if (file.exists() && !file.canWrite())
              {
              int selectedValue = JOptionPane.showConfirmDialog(frame_,
                 Localizer.getString("Read_Only_File_Error_Message"),
                 Localizer.getString("Note_Title"), JOptionPane.OK_CANCEL_OPTION);
              if (selectedValue == JOptionPane.OK_OPTION)
                {
                continue; // Let them pick a different file name
                }
              doSave = false;
              break;
              }
            filePicked = true;
            }
          else
            {
            // An invalid name ends the save after this message instead of reopening the chooser.
            StringBuilder sb = new StringBuilder(file.getName());
            sb.append(" - ");
            sb.append(Localizer.getString("File_Name_Error_Message"));
            JOptionPane.showMessageDialog(frame_, sb.toString(),
                                          Localizer.getString("Error_Title"),
                                          JOptionPane.ERROR_MESSAGE);
            doSave = false;
            break;
            }
          }
        }
      else
        {
        file = new File(pathName);
        }
      // warn if the file exists and is read only
      if (doSave && file.exists() && !file.canWrite())
        {
        // This check also covers plain saves to the app's stored path, which skip the picking
        // loop.
        JOptionPane.showMessageDialog(null,Localizer.getString("Read_Only_File_Error_Message2"),
                      Localizer.getString("Note_Title"), JOptionPane.PLAIN_MESSAGE);
        doSave = false;
        }

      if (doSave)
        {
        StaticUtilities.getInstance();
        StaticUtilities.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));
        // fileChooser is set only when the dialog ran. Its password, with an empty entry turned
        // into null, replaces the app's password; a plain save keeps the existing one.
        if (fileChooser != null)
          {
          String password = fileChooser.getPassword();
          if (password != null && password.length() == 0)
            {
            password = null;
            }
          app.setPassword(password);
          }
        // The password now on the app decides below whether the saved file is encrypted.
        savedPassword = app.getPassword();
        // build a temp file in the same directory path
        File pf = file.getParentFile();
        // Writing first to a temp file in the target directory leaves the existing file intact
        // until writing has finished, and lets renameTo move the result within one directory.
        File tmpFile = File.createTempFile("file", ".tmp", pf);

        // Listeners learn that serialization is starting. The app's name and path are updated and
        // announced before writing, so the saved copy carries them.
        notifier_.setSavingToStorage(true);
        notifier_.fireNotification(NotificationEvent.BEGIN_SERIALIZATION, this, env);
        app.setName(file.getName());
        app.setFilePath(pathName);
        notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, app);
        persistenceInProgress_ = true;
        // binaryFormat_ selects Java serialization instead of XML. The backup, encryption and
        // rename steps below are gated by successfulXMLSave_, which xmlSave sets.
        if (env.binaryFormat_)
          {
          FileOutputStream fos = new FileOutputStream(tmpFile);
          ObjectOutputStream oos = new ObjectOutputStream(fos);
          oos.writeObject(app);
          oos.flush();
          oos.close();
          fos.close();
          }
        else
          {
          // xmlSave temporarily changes the ClassLoader of the current thread so that
          // the persistence delegates needed for all beans can be determined.
          xmlSave(app, tmpFile);
          }
        // Fires once writing has returned, before the success flag is examined.
        notifier_.fireNotification(NotificationEvent.END_SERIALIZATION, this, env);
        notifier_.setSavingToStorage(false);
        isModified_ = false;

        persistenceInProgress_ = false;
        // delete backup and rename last saved file
        if (as == false)
          {
          // A backup is made only on a plain save with auto backup on and a successful write. The
          // old .bak is deleted and the current file is renamed to it, so the previous contents
          // survive as .bak.
          if (cpmPreferences_.getAutoCPBackup())
            {
            if (successfulXMLSave_)
              {
              if (bakFile != null && origFile != null)
                {
                bakFile.delete();
                origFile.renameTo(bakFile);
                }
              }
            }
          }
        if (successfulXMLSave_)
          {
          // send the tmp file through the encrypter, if password is set
          if (savedPassword != null && savedPassword.length() > 0)
            {
            // With a password, the temp file is encrypted into a second temp file, which then
            // replaces the target. If encryption yields null or no file, the save counts as
            // failed.
            File encryptedFile = encryptXML(tmpFile);
            if (null != encryptedFile && encryptedFile.exists())
              {
              tmpFile.delete();
              file.delete();
              encryptedFile.renameTo(file);
              }
            else
            {
                successfulXMLSave_ = false;
            }
            } //if no password set, then just continue as normal
            else {
                // Without a password, the target is deleted and the temp file is renamed to take
                // its place.
                file.delete();
                tmpFile.renameTo(file);
            }
          }
        if (!successfulXMLSave_)
           {
           // On failure the temp file is removed, the user is told, and false is returned.
           tmpFile.delete();
           ConsoleUtils.viewError(new Exception(
                Localizer.getString("Save_Error_Message")),
                Localizer.getString("Error_Title"));
           doSave = false;
           persistenceInProgress_ = false;
           }
        }
      }
    catch (Throwable th)
      {
      // Any Throwable, including one from createTempFile or xmlSave, is shown and reported as not
      // saved; the wait display is hidden in finally.
      ConsoleUtils.viewError(th, Localizer.getString("Save_Error_Message"));
      doSave = false;
      persistenceInProgress_ = false;
      }
    finally
      {
      StaticUtilities.getInstance();
      StaticUtilities.showWaitDisplay(false);
      }
    // Buttons are refreshed after every attempt, whether or not anything was saved.
    enableButtonsPerState();
    return doSave;
    }

    /**
     * Reads the whole file into one byte array, hands it to SecurityService for encryption and
     * writes the result to a new temp file beside the input. It returns that file, or null if any
     * exception occurs.
     */
    private File encryptXML(File xmlFile)  {
        File encryptedFile = null;
        try {
            FileInputStream inputStream = new FileInputStream(xmlFile);
            // Reads in chunks of up to 1 MiB, and each chunk is copied into totalReadBuffer
            // starting at lastPosition. A 2.5 MiB file read in full chunks fills from offsets 0,
            // 1048576 and 2097152.
            byte[] byteBuffer = new byte[1024 * 1024];
            // collects every chunk read into byteBuffer
            byte[] totalReadBuffer = new byte[(int)xmlFile.length()];
            int lastPosition = 0;
            File pf = xmlFile.getParentFile();
            encryptedFile = File.createTempFile("encryptedFile", ".tmp", pf);

            if (null != encryptedFile) {
                int bytesRead =  inputStream.read(byteBuffer);
                while (bytesRead != -1) {
                    int i = lastPosition;
                    for (int b = 0; b < bytesRead; b++) {
                        totalReadBuffer[i] = byteBuffer[b];
                        i++;
                    }
                    lastPosition = i;
                    bytesRead = inputStream.read(byteBuffer);
                }
                inputStream.close();

                FileOutputStream outputStream = new FileOutputStream(encryptedFile);
                //create instance of security service, pass to performEncryption
                SecurityService securityService = new SecurityService();
                byte[] encryptedBytes = securityService.performEncryption(totalReadBuffer);
                // Output is written only when encryption returned bytes.
                if (null != encryptedBytes) {
                    outputStream.write(encryptedBytes, 0 ,  encryptedBytes.length);
                }
                outputStream.close();
            }
        }
        catch(Exception e) {
            System.out.println("inputStream exeption");
            //return null indicates the encryption failed
            encryptedFile = null;
        }
        return encryptedFile;
    }

  /**
  * Stores the Control Panel Application from memory into a XML file.
  * @param app - the ControlPanelApp to store
  * @param saveFile - the file to store app
  */
  private void xmlSave(ControlPanelApp app, File saveFile) throws Exception {

    // Assumed successful until the encoder's exception listener reports a problem; handleSave
    // reads the flag afterwards.
    successfulXMLSave_ = true;
    ClassLoader bpClassLoader = beanPalette_.getClassLoader();
    Thread thread = Thread.currentThread();
    ClassLoader originalCL = thread.getContextClassLoader();
    // Bean classes come from the bean palette's loader, so the encoder needs it as context loader
    // to inspect them; finally restores the original loader.
    thread.setContextClassLoader(bpClassLoader);

    FileOutputStream fos = new FileOutputStream(saveFile);
    BufferedOutputStream bos = new BufferedOutputStream(fos);

    // Garbage-collect any unused beans so any beans that are left will
    // have their persistence delegates set
    System.gc();
    XMLEncoder encoder = new XMLEncoder(bos);
    // XMLEncoder hands write problems to this listener instead of throwing, so the flag is the
    // only failure signal for them.
    encoder.setExceptionListener(new ExceptionListener() {
        public void exceptionThrown(Exception exception) {
          successfulXMLSave_ = false;
          ConsoleUtils.viewError(exception, Localizer.getString("Error_Title"));
          }
        });
    try
      {
      StaticUtilities.getInstance();
      StaticUtilities.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));

      // The container classes get their own delegates, and CPanelBean gets the default bean
      // delegate.
      ControlPanelAppPD cpaPD = new ControlPanelAppPD();
      encoder.setPersistenceDelegate(ControlPanelApp.class, cpaPD);
      ControlPanelPD cpPD = new ControlPanelPD();
      encoder.setPersistenceDelegate(ControlPanel.class, cpPD);

      // Persistence delegate for beans that don't extend any of the
      // standard beans.
      DefaultBeanPersistenceDelegate dBeanPD = new DefaultBeanPersistenceDelegate();
      encoder.setPersistenceDelegate(CPanelBean.class, dBeanPD);

      // Set delegates for standard beans
      setCommonPersistenceDelegates(encoder);

      // Search for any extended beans and assign them the default
      // delegate
      ControlPanel[] panels = new ControlPanel[0];
      // Any control bean class whose delegate is a DefaultPersistenceDelegate (the isInstance test
      // also matches its subclasses) is switched to dBeanPD. This covers bean classes with no
      // delegate registered above.
      panels = app.getControlPanels();
      for(int i = 0; i < panels.length; i++)
        {
        Control[] controls = panels[i].getAllControls();
        for(int j = 0; j < controls.length; j++)
          {
          PersistenceDelegate pd = encoder.getPersistenceDelegate(
            controls[j].getBean().getClass());

          if (DefaultPersistenceDelegate.class.isInstance(pd))
            {
            encoder.setPersistenceDelegate(controls[j].getBean().getClass(), dBeanPD);
            }
          }
        }

      // The header order here (version, build string, OEM name, then the app) must match what
      // openControlPanel reads back and the lines three to five that the read methods scan.
      encoder.writeObject(new Integer(CURRENT_CPM_FILE_VERSION));
      encoder.writeObject(new String("Version 12.2.1 Build 16"));
      // OEM variations
      encoder.writeObject(OEMResources.getString("OEMName"));

      encoder.writeObject(app);
      }
    finally
      {
      // Closing the encoder flushes the output. The streams, context loader and wait display are
      // reset even when writing threw.
      encoder.close();
      bos.close();
      fos.close();
      thread.setContextClassLoader(originalCL);
      StaticUtilities.getInstance();
      StaticUtilities.showWaitDisplay(false);
      }
    }

  /**
   * Sets the common persistence delegate beans for the encoder.
   */
  private void setCommonPersistenceDelegates(XMLEncoder encoder)
    {
    // Each standard bean class gets its own delegate instance. A bean type missing here falls back
    // to the default-delegate pass in xmlSave when it appears as a control's bean.
    ControlPD cPD = new ControlPD();
    encoder.setPersistenceDelegate(Control.class, cPD);

    EventHookupPD ehPD = new EventHookupPD();
    encoder.setPersistenceDelegate(EventHookup.class, ehPD);

    PropertyHookupPD phPD = new PropertyHookupPD();
    encoder.setPersistenceDelegate(PropertyHookup.class, phPD);

    ButtonPD buttonPD = new ButtonPD();
    encoder.setPersistenceDelegate(Button.class, buttonPD);

    GraphicDisplayPD graphicPD = new GraphicDisplayPD();
    encoder.setPersistenceDelegate(GraphicDisplay.class, graphicPD);

    ChartPD chartPD = new ChartPD();
    encoder.setPersistenceDelegate(Chart.class, chartPD);

    XBarRChartPD xBarRChartPD = new XBarRChartPD();
    encoder.setPersistenceDelegate(XBarRChart.class, xBarRChartPD);

    BriteNorPD roiEdPD = new BriteNorPD();
    encoder.setPersistenceDelegate(BriteNor.class, roiEdPD);

    ArcROIPD arcroiPD = new ArcROIPD();
    encoder.setPersistenceDelegate(ArcROI.class, arcroiPD);

    BlobListROIPD blroiPD = new BlobListROIPD();
    encoder.setPersistenceDelegate(BlobListROI.class, blroiPD);

    ColorTemplateModelROIPD clrtmodroiPD = new ColorTemplateModelROIPD();
    encoder.setPersistenceDelegate(ColorTemplateModelROI.class, clrtmodroiPD);

    ContourModelROIPD comodroiPD = new ContourModelROIPD();
    encoder.setPersistenceDelegate(ContourModelROI.class, comodroiPD);

    CorrelationModelROIPD corrmodroiPD = new CorrelationModelROIPD();
    encoder.setPersistenceDelegate(CorrelationModelROI.class, corrmodroiPD);

    GreyScaleTemplateModelROIPD gstmodroiPD = new GreyScaleTemplateModelROIPD();
    encoder.setPersistenceDelegate(GreyScaleTemplateModelROI.class, gstmodroiPD);

    LineListROIPD linelistroiPD = new LineListROIPD();
    encoder.setPersistenceDelegate(LineListROI.class, linelistroiPD);

    LineROIPD lineroiPD = new LineROIPD();
    encoder.setPersistenceDelegate(LineROI.class, lineroiPD);

    OriginListROIPD originlistroiPD = new OriginListROIPD();
    encoder.setPersistenceDelegate(OriginListROI.class, originlistroiPD);

    OriginListROI2PD originlistroi2PD = new OriginListROI2PD();
    encoder.setPersistenceDelegate(OriginListROI2.class, originlistroi2PD);

    OriginROIPD originroiPD = new OriginROIPD();
    encoder.setPersistenceDelegate(OriginROI.class, originroiPD);

    OriginROI2PD originroi2PD = new OriginROI2PD();
    encoder.setPersistenceDelegate(OriginROI2.class, originroi2PD);

    PolypointROIPD polypointroiPD = new PolypointROIPD();
    encoder.setPersistenceDelegate(PolypointROI.class, polypointroiPD);

    RectangleListROIPD rectlistroiPD = new RectangleListROIPD();
    encoder.setPersistenceDelegate(RectangleListROI.class, rectlistroiPD);

    RectangleROIPD rectroiPD = new RectangleROIPD();
    encoder.setPersistenceDelegate(RectangleROI.class, rectroiPD);

    TextROIPD textROIPD = new TextROIPD();
    encoder.setPersistenceDelegate(TextROI.class, textROIPD);

    ShapeListROIPD shapelistroiPD = new ShapeListROIPD();
    encoder.setPersistenceDelegate(ShapeListROI.class, shapelistroiPD);

    ImpactConnectorPD impactPD = new ImpactConnectorPD();
    encoder.setPersistenceDelegate(ImpactConnector.class, impactPD);

    LoadVisionProgramPD loadVPPD = new LoadVisionProgramPD();
    encoder.setPersistenceDelegate(LoadVisionProgram.class, loadVPPD);

    SaveVisionProgramPD saveVPPD = new SaveVisionProgramPD();
    encoder.setPersistenceDelegate(SaveVisionProgram.class, saveVPPD);

    FontLibraryPD fontLibPD = new FontLibraryPD();
    encoder.setPersistenceDelegate(FontLibrary.class, fontLibPD);

    FontLibrary_2PD fontLib2PD = new FontLibrary_2PD();
    encoder.setPersistenceDelegate(FontLibrary_2.class, fontLib2PD);

    CharacterContourLibraryPD charContourLibPD = new CharacterContourLibraryPD();
    encoder.setPersistenceDelegate(CharacterContourLibrary.class, charContourLibPD);

    TabGroupPD tabGroupPD = new TabGroupPD();
    encoder.setPersistenceDelegate(TabGroup.class, tabGroupPD);

    MethodPatchPD mPatchPD = new MethodPatchPD();
    encoder.setPersistenceDelegate(MethodPatch.class, mPatchPD);

    DataPatchPD dPatchPD = new DataPatchPD();
    encoder.setPersistenceDelegate(DataPatch.class, dPatchPD);

    DataTransferPatchPD dtPatchPD = new DataTransferPatchPD();
    encoder.setPersistenceDelegate(DataTransferPatch.class, dtPatchPD);

    Slider_2PD sliderPD = new Slider_2PD();
    encoder.setPersistenceDelegate(Slider_2.class, sliderPD);

    PelneNorPD pelneNorPD = new PelneNorPD();
    encoder.setPersistenceDelegate(PelneNor.class, pelneNorPD);

    TablePD tablePD = new TablePD();
    encoder.setPersistenceDelegate(Table.class, tablePD);

    Table_2PD table_2PD = new Table_2PD();
    encoder.setPersistenceDelegate(Table_2.class, table_2PD);

    DropListSelectorPD dropListSelPD = new DropListSelectorPD();
    encoder.setPersistenceDelegate(DropListSelector.class, dropListSelPD);

    ScriptorPD scriptorPD = new ScriptorPD();
    encoder.setPersistenceDelegate(Scriptor.class, scriptorPD);

    TolerancePD tolerancePD = new TolerancePD();
    encoder.setPersistenceDelegate(Tolerance.class, tolerancePD);

    RangePD rangePD = new RangePD();
    encoder.setPersistenceDelegate(Range.class, rangePD);

    TabPD tabPD = new TabPD();
    encoder.setPersistenceDelegate(Tab.class, tabPD);

    NumericEntry_2PD numericEntryPD = new NumericEntry_2PD();
    encoder.setPersistenceDelegate(NumericEntry_2.class, numericEntryPD);

    }

  /**
  * Info button click handler.
  */
  private void handleInfoButton()
    {
    final TellevikFrame_AboutBox dlg = new TellevikFrame_AboutBox(frame_, frame_.getSplashPath(),
                                                            frame_.getResourceBundleRevisions());
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the dialog on the screen: a 400x300 dialog on a 1920x1080 screen is placed at (760,
    // 390).
    dlg.setLocation((screenSize.width - dlgSize.width) / 2,
                    (screenSize.height - dlgSize.height) / 2);
    dlg.setModal(true);
    // The dialog is modal, so this handler blocks until it is closed.
    dlg.setVisible(true);
    }

  /**
  * Settings button click handler.
  */
  private void handleSettingsButton()
    {
    CPMSettingsPanel settingsPanel = new CPMSettingsPanel(true);
    // The panel is seeded with the stored program memory size, so an unchanged OK can be told
    // apart from a change.
    settingsPanel.setProgramMemorySize(cpmPreferences_.getProgramMemorySize());
    if (JOptionPane.showConfirmDialog(frame_, settingsPanel,
                                Localizer.getString("Program_Preferences"),
                                JOptionPane.OK_CANCEL_OPTION,
                                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
      {
      // A changed memory size shows a warning before the new value is stored. Preferences are
      // written and CPM_PREFERENCES_CHANGED is fired on every OK, changed or not.
      settingsPanel.handleProgramMemory();
      if (!settingsPanel.getProgramMemorySize().equals(cpmPreferences_.getProgramMemorySize()))
        {
        JOptionPane.showMessageDialog(frame_,
                                      Localizer.getString("Program_Memory_Prompt"),
                                      Localizer.getString("Program_Preferences"),
                                      JOptionPane.WARNING_MESSAGE);
        }
      cpmPreferences_.setProgramMemorySize(settingsPanel.getProgramMemorySize());
      cpmPreferences_.write();
      notifier_.fireNotification(NotificationEvent.CPM_PREFERENCES_CHANGED, this, cpmPreferences_);
      }
    }

  /**
  * Enables/Disables button and menu items per state.
  */
  private void enableButtonsPerState()
    {
    // Open, about and settings are always enabled; close is enabled only while an app is loaded.
    openButton_.setEnabled(true);
    closeButton_.setEnabled(hasApp_);
    infoButton_.setEnabled(true);
    settingsButton_.setEnabled(true);
    }

  /**
   * Sets the app into the frame.
   * @param cpApp the ControlPanelApp to be set into the frame
   * @param env the application environment
   */
  private void changeApp(final ControlPanelApp cpApp, final CPAppEnvironment env)
    {
    // Both steps run later on the event thread. The current app is closed first, and the new one
    // is installed in a second queued task, so events queued by the close run before it.
    SwingUtilities.invokeLater(new Runnable()
                               {
          public void run()
            {
            frame_.closeCurrentControlPanelApp();
            SwingUtilities.invokeLater(new Runnable()
                {
              public void run()
                {
                // Listeners receive RESTORED_FROM_STORAGE with the load environment, then the
                // enable-state change and BEGIN_RUN_MODE, so the loaded app starts in run mode.
                frame_.setNewControlPanelApp(cpApp);
                notifier_.fireNotification(NotificationEvent.RESTORED_FROM_STORAGE, this, env);
                frame_.setNewControlPanelApp(cpApp);
                notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_ENABLE_STATE_CHANGED, this, null);
                notifier_.fireNotification(NotificationEvent.BEGIN_RUN_MODE, this);

                // Without a fixed title the app name is appended to whatever title the frame has
                // now; a frame titled Main showing line1.cpm becomes "Main - [line1.cpm]".
                if (frameTitle_ == null)
                  {
                  StringBuilder sb = new StringBuilder(frame_.getTitle());
                  sb.append(" - [");
                  sb.append(cpApp.getName());
                  sb.append("]");
                  frame_.setTitle(sb.toString());
                  }
                }
              });
                }
        });
    }
  } // end of Class MainToolBar
