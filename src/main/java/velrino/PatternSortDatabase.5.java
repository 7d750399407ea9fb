package velrino;
import common.ConsoleUtils;
import common.PatternSortEvent;
import common.PatternSortEventListener;

import imageio.ImageIO;

import talralin.DataPatch;
import talralin.DeviceConnection;
import talralin.ImpactConnector;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import prinerio.SubBean;

import britenor.BaseROI;
import britenor.BriteNor;
import britenor.ShapeListROI;
import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTShapeList;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Pattern Sorting Database control.
 */
public class PatternSortDatabase extends Frame implements Serializable,
    Cloneable, DesignMode, GroupControlListener, PersistenceListener,
    ActionListener, PatternSortEventListener
{

  /* Instance Variables */
  private boolean designTime_;
  private double zoom_;
  private WTPatternSortModelLibrary database_;
  private Button hiddenNewButton_;
  private Button hiddenLoadButton_;
  private TextEntry_2 loadDatabaseValue_;
  private DropListSelector modeValue_;
  private NumericDisplay patternValue_;
  private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;
  private DropListSelector labelValue_;
  private DropListSelector infoValue_;
  private NumericDisplay pointsValue_;
  private TextDisplay retrainPrompt_;
  private CheckBox autoAddMode_;
  private BriteNor patternDisplay_;
  protected boolean trainingDatabase_;
  protected boolean changingDatabase_;
  private String myToolInstance_;
  private int version_ = 0;
  private boolean cancelledUpgrade_;
  private boolean resettingValues_;
  private ArrayList patternSortDatabaseListeners_;
  private ImageIcon okIcon_;
  private ImageIcon cancelIcon_;
  private ImageIcon loadIcon_;
  private ImpactConnector impact_;
  private VisionDeviceManager vdManager_;
  private FileManager fileManager_;
  private String patternDatabasePath_;
  private String defaultDatabaseRootDirectory_;
  protected JProgressBar loadProgressBar_;
  boolean updateConnections_;
  Hashtable<String, SubBean> updatedContainedBeans_;
  boolean waitingToLoad_;
  boolean waitingToCreate_;
  String waitingToLoadDBName_;
  static String NEW_BUTTON_NAME = "NewButton";
  static String LOAD_BUTTON_NAME = "LoadButton";
  static String ADD_BUTTON = "AddButton";
  static String RETRAIN_BUTTON = "RetrainButton";
  static String ADVANCED_BUTTON = "AdvancedButton";
  static String AUTO_ADD_MODE = "AutoAddMode";

  @Override
  public boolean updatePortConnections()
  {
    return updateConnections_;
  }

  @Override
  public Hashtable<String, SubBean> getUpdatedContainedBeans()
  {
    return updatedContainedBeans_;
  }

  /**
   * Used by PPT to bind properties that persist objects
   *
   * @param propClass - Class of the Property Object
   *
   * @return flag indicating if propClass is valid
   */
  @Override
  public boolean isValidPropertyBinding(Class propClass)
  {
    boolean valid = true;

    // A library can only be bound as a persisted property when no device connector is set. Once a
    // connector exists, the database belongs to the device.
    if ((propClass.equals(WTPatternSortModelLibrary.class)) &&
        (impact_ != null))
    {
      valid = false;
    }

    return valid;
  }

  /**
   * Establish a version for this control
   *
   * @param version - control version
   */
  public void setControlVersion(int version)
  {
    version_ = version;
  }

  /**
   * Returns current version for this control
   *
   * @return Current control version
   */
  public int getControlVersion()
  {
    return version_;
  }

  /**
   * Returns the x coordinate of the upper left corner of this control
   *
   * @return An int specifying a pixel location.
   */
  @Override
  public int getControlX()
  {
    return getLocation().x;
  }

  /**
   * Controls the x coordinate of the upper left corner of this control
   *
   * @param x     The new x coordinate for this control
   */
  @Override
  public void setControlX(int x)
  {
    Point oldValue = getLocation();
    Point newValue = new Point(x, oldValue.y);
    super.setLocation(newValue);
    // A single "location" event is fired with the whole Point, and only the x value changes.
    super.firePropertyChange("location", oldValue, newValue);
  }

  /**
   * Returns the y coordinate of the upper left corner of this control
   *
   * @return An int specifying a pixel location.
   */
  @Override
  public int getControlY()
  {
    return getLocation().y;
  }

  /**
   * Controls the y coordinate of the upper left corner of this control
   *
   * @param y     The new y coordinate for this control
   */
  @Override
  public void setControlY(int y)
  {
    Point oldValue = getLocation();
    Point newValue = new Point(oldValue.x, y);
    super.setLocation(newValue);
    // A single "location" event is fired with the whole Point, and only the y value changes.
    super.firePropertyChange("location", oldValue, newValue);
  }

  /**
   * Makes this control visible.
   */
  public void showControl()
  {
    setVisible(true);
  }

  /**
   * Hides this control.
   */
  public void hideControl()
  {
    setVisible(false);
  }

  /**
   * Gets the width of this control in pixels
   *
   * @return get the width of this control.
   */
  @Override
  public int getControlWidth()
  {
    return getWidth();
  }

  /**
   * Controls the width of this control in pixels
   *
   * @param width     The width of this control specified in pixels
   */
  @Override
  public void setControlWidth(int width)
  {
    Dimension oldDim = getSize();
    int oldValue = (int)oldDim.getWidth();
    Dimension dim = new Dimension(width, (int)oldDim.getHeight());
    super.setSize(dim);
    // The preferred size is set along with the size so that layout managers keep the new width.
    // Both a general "size" event and a width-specific event are fired.
    super.setPreferredSize(dim);

    super.firePropertyChange("size", oldDim, dim);
    super.firePropertyChange("controlWidth", oldValue, width);
  }

  /**
   * Gets the height of this control in pixels
   *
   * @return get the height of this control.
   */
  @Override
  public int getControlHeight()
  {
    return getHeight();
  }

  /**
   * Controls the height of this control in pixels
   *
   * @param height    The height of this control specified in pixels
   */
  @Override
  public void setControlHeight(int height)
  {
    Dimension oldDim = getSize();
    int oldValue = (int)oldDim.getHeight();
    Dimension dim = new Dimension((int)oldDim.getWidth(), height);
    super.setSize(dim);
    // The preferred size is set along with the size so that layout managers keep the new height.
    // Both a general "size" event and a height-specific event are fired.
    super.setPreferredSize(dim);

    super.firePropertyChange("size", oldDim, dim);
    super.firePropertyChange("controlHeight", oldValue, height);
  }

  /**
   * Overrides the setEnabled method. Informs the sub components that they are
   * being enabled or disabled.
   *
   * @param enable    {@code true}, enables the component, {@code false},
   * disables it.
   */
  @Override
  public void setEnabled(boolean enable)
  {
    // Enabling is passed on to the database display and the pattern editor when they exist.
    super.setEnabled(enable);

    if (patternSortDatabaseDisplay_ != null)
    {
      patternSortDatabaseDisplay_.setEnabled(enable);
    }

    if (patternDisplay_ != null)
    {
      patternDisplay_.setEditorEnabled(enable);
    }

  }

  /**
   * Sets the WTPatternSortModelLibrary database.
   *
   * @param lib The pattern sort database.
   */
  public void setPatternDatabase(WTPatternSortModelLibrary lib)
  {
    // A new library is ignored while training, a database change or a pending load is in progress,
    // so an incoming value cannot replace the database that operation is working on.
    if (!(trainingDatabase_ || changingDatabase_ || waitingToLoad_))
    {
      this.updatePatternDatabase(lib);
      this.updateModesUsed(lib);
      this.handleRetrainPrompt(lib);

      if (impact_ != null)
      {
        Vector patches = impact_.getGetDataPatchList();
        DataPatch dbPatch;

        for (int i = 0; i < patches.size(); ++i)
        {
          String name = ((DataPatch)patches.get(i)).getName();

          // Only the first patch whose name ends in "Pattern Database" and whose data equals the
          // current library is used. Its location up to the last ':' becomes the tool instance.
          // For example, "Tool1:Pattern Database" gives "Tool1". A location without ':' leaves the
          // tool instance unchanged.
          if (name.endsWith("Pattern Database"))
          {
            dbPatch = (DataPatch)patches.get(i);
            if ((dbPatch.getData() != null) && (database_ != null) &&
                dbPatch.getData().equals(database_))
            {
              int index = dbPatch.getPatchLocation().lastIndexOf(":");
              if (index != -1)
              {
                myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
              }

              break;
            }
          }
        }
      }
    }
  }

  /**
   * Handles the prompt to retrain the pattern database, if necessary.
   * 
   * @param lib The new pattern database.
   */
  private void handleRetrainPrompt(WTPatternSortModelLibrary lib)
  {
    // Whether the retrain prompt is shown depends only on lib. The text comes from the change
    // count, and for an untrained library also from the name and length of database_.
    boolean display       = false;
    boolean displayOptimize = false;

    if (lib != null)
    {
      boolean trained     = lib.isTrained();
      boolean changed     = lib.hasChanged();
      int numChanges      = lib.numChanges();

      if (changed)
      {
        displayOptimize = true;
      }

      // We only want to show one prompt if both are true, so choose one.
      if (!displayOptimize)
      {
        if (!trained)
        {
          display = true;
        }
      }

      if (displayOptimize)
      {
        StringBuilder prompt = new StringBuilder();
        prompt.append(Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt1") + " ");
        prompt.append(numChanges);

        if (numChanges > 1)
        {
          prompt.append(" " + Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt3"));
        }
        else
        {
          prompt.append(" " + Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt2"));
        }

        retrainPrompt_.setText(prompt.toString());
      }
      else if (display)
      {
        //Do not want to display message if database name is empty.
        if (database_.getName() == null || database_.getName().isEmpty())
        {
          retrainPrompt_.setText("");
        }
        else //Database has a name so check to see if it is empty
        {
          if (database_.length() == 0)
          {
            retrainPrompt_.setText("");
          }
          else
          {
            retrainPrompt_.setText(Localizer.getString("Pattern_Sorting_Setup_Retrain_Prompt"));
          }
        }
      }
      else
      {
        retrainPrompt_.setText("");
      }
    }

    // The prompt is hidden when lib is null. The text is left as it was, because setText is only
    // called for a non-null library.
    retrainPrompt_.setVisible(display || displayOptimize);
  }

  private void updatePatternDatabase(WTPatternSortModelLibrary lib)
  {
    database_ = lib;

    if ((database_ != null) && (database_.getPatternSortModelList() != null))
    {
      ArrayList<String> autoDropListLabel = new ArrayList<String>();
      ArrayList<String> autoDropListInfo = new ArrayList<String>();
      WTPatternSortModel[] list = database_.getPatternSortModelList().getList();

      for (int i = 0; i < list.length; ++i)
      {
        autoDropListLabel.add(list[i].getLabel());
        autoDropListInfo.add(list[i].getCustomInfo());
      }

      labelValue_.setAutoDropList(autoDropListLabel);
      infoValue_.setAutoDropList(autoDropListInfo);
      loadDatabaseValue_.setText(database_.getName());

      if ((loadDatabaseValue_.getText() == null) ||
          loadDatabaseValue_.getText().isEmpty())
      {
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
      }
      else
      {
        loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
        loadDatabaseValue_.setCaretPosition(0);
      }

      patternValue_.setIntegerValue(list.length);
    }

    // The display is refreshed on every call, including a null library. The label, info and count
    // fields are only touched when a model list exists, so with a null library they keep their
    // previous values.
    patternSortDatabaseDisplay_.updatePatternSortDatabase(database_);

    // The old value is passed as null so the change is always reported, even when the same library
    // object is set again.
    firePropertyChange("patternSortDatabase", null, database_);
    //Update the Components
    patternSortDatabaseDisplay_.validate();
    patternSortDatabaseDisplay_.repaint();
    validate();
    repaint();

    if (database_ != null)
    {
      PatternSortEvent event = new PatternSortEvent(this,
          database_.getPatternSortModelList());

      // Listeners are notified from the end of the list back to the start, so a listener that
      // removes itself during the callback does not make the loop skip the next one.
      for (int i = patternSortDatabaseListeners_.size(); i > 0; --i)
      {
        PatternSortEventListener listener = (PatternSortEventListener)patternSortDatabaseListeners_.get(i - 1);
        listener.patternSortDatabaseEdited(event);
      }
    }
  }

  /**
   * Returns the WTPatternSortModelLibrary of this control.
   *
   * @return Pattern Sort database.
   */
  public WTPatternSortModelLibrary getPatternDatabase()
  {
    return database_;
  }

  /**
   * Controls the pattern display's zoom level.
   * 
   * @param zoom The new zoom level.
   */
  public void setZoom(double zoom)
  {
    double oldValue = zoom_;
    zoom_ = zoom;
    // The database display must already be set, or this throws.
    patternSortDatabaseDisplay_.setZoom(zoom_);
    firePropertyChange("zoom", oldValue, zoom_);
  }

  /**
   * Returns the zoom.
   *
   * @return Zoom.
   */
  public double getZoom()
  {
    return zoom_;
  }

  /**
   * Overrides the setToolTipText method. Sets the ToolTipText of this control
   * and the pattern sort database display's ToolTipText.
   *
   * @param text   The string to be displayed as the tool tip.
   */
  @Override
  public void setToolTipText(String text)
  {
    String oldValue = getToolTipText();
    super.setToolTipText(text);
    // The database display must already be set, or this throws.
    patternSortDatabaseDisplay_.setToolTipText(text);

    super.firePropertyChange("toolTipText", oldValue, text);
  }

  /**
   * Sets the instance of pattern sort database display in this control.
   *
   * @param display The associated pattern sort database display panel.
   */
  public void setPatternSortDatabaseDisplay(PatternSortDatabaseDisplay display)
  {
    patternSortDatabaseDisplay_ = display;
    // The control registers itself as a listener on the viewer of the new display. A display set
    // earlier is not unregistered.
    patternSortDatabaseDisplay_.databaseViewer_.addPatternSortEventListener(this);
  }

  /**
   * Returns the instance of pattern sort database display in this control.
   *
   * @return The PatternSortDatabaseDisplay.
   */
  public PatternSortDatabaseDisplay getPatternSortDatabaseDisplay()
  {
    return patternSortDatabaseDisplay_;
  }

  /**
   * Sets the path of the pattern database file. If a load or a creation is
   * pending, it is started now.
   *
   * @param path The pattern database file path.
   */
  public void setPatternDatabasePath(String path)
  {
    // The path is stored before any pending operation starts, so those operations see the new
    // path.
    patternDatabasePath_ = path;

    if (waitingToLoad_)
    {
      loadDatabaseValue_.setText(waitingToLoadDBName_);

      if ((loadDatabaseValue_.getText() == null) ||
          loadDatabaseValue_.getText().isEmpty())
      {
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
      }
      else
      {
        loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
        loadDatabaseValue_.setCaretPosition(0);
      }

      cancelledUpgrade_ = false;
      // For a pending load, the progress thread starts before the hidden Load button is clicked.
      // For a pending create, the hidden New button is clicked first and then the create thread
      // starts. Both clear cancelledUpgrade_ so an earlier cancel does not block this run.
      LoadingDatabase loadingThread = new LoadingDatabase(loadProgressBar_);
      loadingThread.start();
      hiddenLoadButton_.doClick();
    }
    else if (waitingToCreate_)
    {
      cancelledUpgrade_ = false;
      hiddenNewButton_.doClick();
      CreateNewDatabase createThread = new CreateNewDatabase();
      createThread.start();
    }
  }

  /**
   * Returns the path of the pattern database file.
   *
   * @return The pattern database file path.
   */
  public String getPatternDatabasePath()
  {
    return patternDatabasePath_;
  }

  /**
   * Returns the default root directory of the pattern databases.
   *
   * @return The default database root directory.
   */
  public String getDefaultDatabaseRootPath()
  {
    return defaultDatabaseRootDirectory_;
  }

  /**
   * Sets the default root directory of the pattern databases, without a
   * trailing backslash.
   *
   * @param path The default database root directory.
   */
  public void setDefaultDatabaseRootPath(String path)
  {
    // Only one trailing backslash is removed. For example, "C:\\DB\\" becomes "C:\\DB". A null
    // path throws.
    if (path.endsWith("\\"))
    {
      defaultDatabaseRootDirectory_ = path.substring(0, path.length() - 1);
    }
    else
    {
      defaultDatabaseRootDirectory_ = path;
    }
  }

  /**
   * Sets the icon of the OK button.
   *
   * @param path The image file path.
   */
  public void setOkIcon(String path)
  {
    okIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getOkIcon()
  {
    return null;
  }

  /**
   * Sets the icon of the Cancel button.
   *
   * @param path The image file path.
   */
  public void setCancelIcon(String path)
  {
    cancelIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getCancelIcon()
  {
    return null;
  }

  /**
   * Sets the icon of the Load button.
   *
   * @param path The image file path.
   */
  public void setLoadIcon(String path)
  {
    loadIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getLoadIcon()
  {
    return null;
  }

  /**
   * Creates a button icon from an image file. Bitmaps are read with the
   * program's own image loader.
   *
   * @param imagePath The image file path.
   *
   * @return The icon, or null if the file does not exist.
   */
  private ImageIcon getIconForButton(String imagePath)
  {
    ImageIcon icon = null;

    if ((imagePath != null) && !imagePath.isEmpty())
    {
      File imageFile = new File(imagePath);

      if (imageFile.isFile())
      {
        // Files with the extension "bmp" are read with the program's own ImageIO loader. Any other
        // existing file goes to ImageIcon. A missing path or a directory gives null.
        if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
        {
          icon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
        }
        else
        {
          icon = new ImageIcon(imagePath);
        }
      }
    }

    return icon;
  }

  /**
   * Sets the device connection used by this control.
   *
   * @param devConn The device connection.
   */
  public void setDeviceConnection(DeviceConnection devConn)
  {
    // devConn must not be null. Its connector and manager may be null, and both fields are
    // replaced even when they are.
    impact_ = devConn.getImpactConnector();
    vdManager_ = devConn.getVisionDeviceManager();

    if (vdManager_ != null)
    {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      fileManager_ = vdManager_.getFileManager(eh);

      // Any error from the device means there is no file manager. Code that uses fileManager_ must
      // handle null.
      if (!eh.value.equals(ErrorType.kOk))
      {
        fileManager_ = null;
      }
    }
    else
    {
      fileManager_ = null;
    }

    // Find the tool instance the database belongs to.
    if ((impact_ != null) && (myToolInstance_ == null))
    {
      Vector patches = impact_.getGetDataPatchList();
      DataPatch dbPatch;

      for (int i = 0; i < patches.size(); ++i)
      {
        String name = ((DataPatch)patches.get(i)).getName();

        if (name.endsWith("Pattern Database"))
        {
          dbPatch = (DataPatch)patches.get(i);
          if ((dbPatch.getData() != null) && (database_ != null) &&
              dbPatch.getData().equals(database_))
          {
            int index = dbPatch.getPatchLocation().lastIndexOf(":");
            if (index != -1)
            {
              myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
            }

            break;
          }
        }
      }
    }

    updateOptionEnabledStates();
  }

  /**
   * Returns a device connection for the current connector.
   *
   * @return The device connection.
   */
  public DeviceConnection getDeviceConnection()
  {
    // A new wrapper is built on every call from the connector alone.
    return new DeviceConnection(impact_);
  }

  /**
   * Enables the options depending on the device connection and the loaded
   * database, and clears the values if nothing is available.
   */
  private void updateOptionEnabledStates()
  {
    // Values are reset only at run time and only when the viewer exists. resettingValues_ is set
    // around the resets so that actionPerformed ignores the events these setters may fire.
    if (!designTime_ && (patternSortDatabaseDisplay_ != null) &&
        (patternSortDatabaseDisplay_.databaseViewer_ != null))
    {
      boolean connected = vdManager_ != null;
      boolean dbLoaded = patternSortDatabaseDisplay_.databaseViewer_.getModel() != null;

      patternSortDatabaseDisplay_.databaseViewer_.setEnabled(connected);

      if (connected)
      {
        patternSortDatabaseDisplay_.databaseViewer_.updateToolBarEnableState();
      }

      if (!connected || !dbLoaded)
      {
        resettingValues_ = true;
        loadDatabaseValue_.setText("");
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
        patternValue_.setIntegerValue(0);
        pointsValue_.setIntegerValue(0);
        labelValue_.setText("");
        infoValue_.setText("");
        resettingValues_ = false;
      }
    }

    // This assumes the database display and its viewer are set whenever the pattern editor exists.
    if (patternDisplay_ != null)
    {
      patternDisplay_.setEditorEnabled(isEnabled() &&
          patternSortDatabaseDisplay_.databaseViewer_.getEditable());
    }
  }

  /**
   * Handles the actions of the sub components, after checking that the
   * control is linked to a device and a pattern database.
   *
   * @param e The action event.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Events fired while values are being reset, at design time, or from sources that are not
    // Components are ignored.
    if (!resettingValues_ && (e.getSource() instanceof Component) &&
        !isDesignTime())
    {
      boolean processAction = true;

      if (impact_ == null)
      {
        processAction = false;
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Not_Connected_To_Device"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
      else if (!impact_.isConnected() || (database_ != null))
      {
        Vector patches = impact_.getGetDataPatchList();
        DataPatch dbPatch;

        for (int i = 0; i < patches.size(); ++i)
        {
          String name = ((DataPatch)patches.get(i)).getName();

          if (name.endsWith("Pattern Database"))
          {
            dbPatch = (DataPatch)patches.get(i);
            if (!dbPatch.isValid())
            {
              processAction = false;
              JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Not_Linked_To_Pattern_Sort_Tool"),
                                            Localizer.getString("Error_Title"),
                                            JOptionPane.ERROR_MESSAGE);
            }

            break;
          }
        }
      }
      else
      {
        processAction = false;
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Not_Linked_To_Pattern_Database"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }

      if (processAction)
      {
        // Actions are dispatched by component name. A source whose name is null throws here.
        if (((Component)e.getSource()).getName().equals(LOAD_BUTTON_NAME))
        {
          handleLoadButton();
        }
        else if (((Component)e.getSource()).getName().equals(NEW_BUTTON_NAME))
        {
          handleNewButton();
        }
        else if (((Component)e.getSource()).getName().equals(RETRAIN_BUTTON))
        {
          // Retraining needs a named database. If an upgrade runs, or the user cancelled it,
          // retraining is skipped. An exception while checking for or running the upgrade is
          // discarded, and retraining then depends only on cancelledUpgrade_.
          if ((database_.getName() != null) && !database_.getName().isEmpty())
          {
            boolean upgraded = false;

            try
            {
              if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade())
              {
                upgraded = handleDatabaseUpgrade();
              }
            }
            catch (Exception e1)
            {
            }

            if (!upgraded && !cancelledUpgrade_)
            {
              handleRetrain();
            }
          }
          else
          {
            JOptionPane.showMessageDialog(getParent(),
                                          Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                                          Localizer.getString("Error_Title"),
                                          JOptionPane.ERROR_MESSAGE);
          }
        }
        else if (((Component)e.getSource()).getName().equals(ADD_BUTTON))
        {
          handleAddPattern();
        }
        else if (((Component)e.getSource()).getName().equals(ADVANCED_BUTTON))
        {
          handleAdvancedButton();
        }
        else if (((Component)e.getSource()).getName().equals(AUTO_ADD_MODE))
        {
          setEnableAutoAddMode(autoAddMode_.isSelected());
        }
      }
    }
  }

  /**
   * Updates the selected pattern if it was edited.
   */
  private void processPatternChange()
  {
    // Edits are ignored while the database is changing, or when the viewer has no model or list.
    // Any failure is reported with the label of the selected pattern.
    if (!changingDatabase_ &&
        (patternSortDatabaseDisplay_.databaseViewer_.getModel() != null) &&
        (patternSortDatabaseDisplay_.databaseViewer_.getModel().getList() != null))
    {
      try
      {
        if (didSelectedPatternChange())
        {
          updateSinglePattern();
        }
      }
      catch (Exception ex)
      {
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error") + ": " +
                                      patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern().getLabel(),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Compares the edited values and regions with the selected pattern.
   *
   * @return {@code true} if the selected pattern was changed.
   */
  boolean didSelectedPatternChange()
  {
    ShapeListROI patternPrimaryROI = null;
    ShapeListROI patternSecROI = null;
    boolean changed = false;
    WTPatternSortModel currPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();

    // The checks stop at the first difference found. The order is label, info, mode, primary
    // region, then secondary region. The text is compared exactly, including case and spaces.
    if (!((JTextField)labelValue_.getEditor().getEditorComponent()).getText().
        equals(currPattern.getLabel()))
    {
      changed = true;
    }

    if (!changed &&
        !((JTextField)infoValue_.getEditor().getEditorComponent()).getText().
        equals(currPattern.getCustomInfo()))
    {
      changed = true;
    }

    if (!changed && !modeValue_.getSelectedItem().equals(currPattern.getAlgorithm()))
    {
      changed = true;
    }

    if (!changed)
    {
      // If several regions share a name, the last one wins. A missing region counts as unchanged.
      BaseROI[] rois = patternDisplay_.getROIs();

      for (int i = 0; i < rois.length; ++i)
      {
        if ((rois[i] instanceof ShapeListROI) &&
            rois[i].getName().equals("PrimaryPatternROI"))
        {
          patternPrimaryROI = (ShapeListROI)rois[i];
        }
        else if ((rois[i] instanceof ShapeListROI) &&
                 rois[i].getName().equals("SecondaryPatternROI"))
        {
          patternSecROI = (ShapeListROI)rois[i];
        }
      }

      WTShapeList shapeList = null;

      if (patternPrimaryROI != null)
      {
        shapeList = (WTShapeList)patternPrimaryROI.getWTExtents();
        if (!shapeList.equals(currPattern.getTrainShape()))
        {
          changed = true;
        }
      }
    }

    if (!changed)
    {
      WTShapeList shapeList = null;

      if (patternSecROI != null)
      {
        shapeList = (WTShapeList)patternSecROI.getWTExtents();
        if (!shapeList.equals(currPattern.getSecondaryShape()))
        {
          changed = true;
        }
      }
    }

    return changed;
  }

  /**
   * Starts the update of the selected pattern with the edited values and
   * regions.
   */
  private void updateSinglePattern()
  {
    if ((database_ != null) && (database_.getPatternSortModelList() != null))
    {
      if ((database_.getName() != null) && !database_.getName().isEmpty())
      {
        // The values and regions are read on this thread, and only then is the update handed to
        // the background thread. A negative index, meaning nothing is selected, skips the update.
        boolean goodToUpdate = canModifyDatabase(false,
            (JTextField)labelValue_.getEditor().getEditorComponent(),
            (JTextField)infoValue_.getEditor().getEditorComponent(),
            database_.getPatternSortModelList().getList());

        if (goodToUpdate)
        {
          int patternIndex = patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary();

          if (patternIndex >= 0)
          {
            String label = ((JTextField)labelValue_.getEditor().getEditorComponent()).getText();
            String info = ((JTextField)infoValue_.getEditor().getEditorComponent()).getText();
            // The mode is sent as the selected index of the mode list. Detection of a change
            // compares the selected item with the pattern's algorithm instead.
            int mode = modeValue_.getSelectedIndex();
            ShapeListROI trainROI = null;
            ShapeListROI secondaryROI = null;
            BaseROI[] rois = patternDisplay_.getROIs();

            for (int i = 0; i < rois.length; ++i)
            {
              if ((rois[i] instanceof ShapeListROI) &&
                  rois[i].getName().equals("PrimaryPatternROI"))
              {
                trainROI = (ShapeListROI)rois[i];
              }
              else if ((rois[i] instanceof ShapeListROI) &&
                       rois[i].getName().equals("SecondaryPatternROI"))
              {
                secondaryROI = (ShapeListROI)rois[i];
              }
            }

            UpdateSinglePattern updatePatternThread = new UpdateSinglePattern(patternIndex,
                label, info, mode, trainROI, secondaryROI);
            updatePatternThread.start();
          }
        }
      }
      else
      {
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }

}
