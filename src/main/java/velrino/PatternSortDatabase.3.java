package velrino;
import common.PatternSortEventListener;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.ArrayList;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener
{
  private boolean                         designTime_;

  private TextEntry_2                     loadDatabaseValue_;
  private NumericDisplay                  patternValue_;
  private PatternSortDatabaseDisplay      patternSortDatabaseDisplay_;
  private NumericDisplay                  pointsValue_;

  private boolean                         allDoneSelectingAndDrawingROIs_ = true;

  private ArrayList                       patternSortDatabaseListeners_;

  private ArrayList<PortConnection>       portConnections_;
  private ArrayList<EventConnection>      eventConnections_;

  private SubBean                         patternFrameSubBean_;
  private SubBean                         hiddenFrameSubBean_;
  private SubBean                         patternDatabaseDisplaySubBean_;

  private SubBean                         patternValueSubBean_;
  private SubBean                         patternLabelSubBean_;
  private SubBean                         modesUsedSubBean_;
  private SubBean                         filenameLabelSubBean_;

  private SubBean                         newSubBean_;
  private SubBean                         loadSubBean_;
  private SubBean                         loadDatabaseValueSubBean_;

  private SubBean                         retrainAllButtonSubBean_;
  private SubBean                         retrainPromptSubBean_;

  private SubBean                         autoAddModeSubBean_;

  private SubBean                         patternDisplaySubBean_;

  /**
   * Called when persistence begins.
   */
  @Override
  public void persistenceStarting()
  {
  }

  /**
   * Called when persistence is complete.
   */
  @Override
  public void persistenceComplete()
  {
  }

  /**
   * Re-links the contained beans after the control has been restored.
   */
  @Override
  public void restoredFromStorage()
  {
    // The current children of the bean context are passed along so they can be linked again after
    // restore.
    Object[] children = beanContextSupport_.toArray();
    restoredFromCopy(children);
  }

  /**
   * @param designTime boolean
   */
  @Override
  public void setDesignTime(boolean designTime)
  {
    designTime_ = designTime;

    // Any ROI selection or drawing left unfinished is cleared on every mode switch, both into and
    // out of design time.
    allDoneSelectingAndDrawingROIs_ = true;

    // Tell the pattern database viewer what alignment ROI is currently displayed so that it can get the right
    // training/selecting ROI mode.
    if (designTime_ == false)
    {
      // Each viewer access is guarded, so a display or viewer that is still null skips this block
      // without failing.
      if (patternSortDatabaseDisplay_ != null &&
          patternSortDatabaseDisplay_.databaseViewer_ != null &&
          patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary() >= 0)
      {
        // Only a library index of zero or more is forwarded, so a viewer with nothing selected
        // sends no selection event.
        patternSelected(patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary());
      }

      // Always true here, since the outer block already requires designTime_ to be false.
      if (designTime_ == false)
      {
        if (patternSortDatabaseDisplay_ != null &&
            patternSortDatabaseDisplay_.databaseViewer_ != null)
        {
          // Exactly one of the two train ROIs is activated, chosen to match whichever one the
          // viewer is currently showing.
          if (patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed())
          {
            activateSecondaryTrainROI();
          }
          else
          {
            activatePrimaryTrainROI();
          }

          // With no model loaded, the filename field and both counters are reset to empty or zero
          // so they show no stale values.
          if (patternSortDatabaseDisplay_.databaseViewer_.getModel() == null)
          {
            loadDatabaseValue_.setText("");
            loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
            patternValue_.setIntegerValue(0);
            pointsValue_.setIntegerValue(0);
          }

          if (patternSortDatabaseDisplay_.databaseViewer_.getPatternDatabase() != null)
            handleRetrainPrompt(patternSortDatabaseDisplay_.databaseViewer_.getPatternDatabase());

          if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade())
          {
            try
            {
              // Exceptions thrown during the upgrade are caught and ignored, so the run-time
              // switch and the option state update below still go ahead.
              handleDatabaseUpgrade();
            }
            catch (Exception ex)
            {
              // ignore
            }
          }
        }
      }
    }

    // Enable or disable the database option buttons and text fields.
    updateOptionEnabledStates();
  }

  /**
   * @return boolean
   */
  @Override
  public boolean isDesignTime()
  {
    return designTime_;
  }

  /**
   * Implement clone for a bean copy.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Copying is done by a constructor that takes this control, not by Object.clone, so the
    // exception is never thrown here.
    PatternSortDatabase clonedPatternSortDatabase = new PatternSortDatabase(this);
    return clonedPatternSortDatabase;
  }

  /**
   * @param listener PatternSortEventListener
   */
  public synchronized void addPatternSortEventListener(PatternSortEventListener listener)
  {
    // Both methods are synchronized on this control, so adding and removing listeners never
    // overlap each other.
    patternSortDatabaseListeners_.add(listener);
  }

  /**
   * @param listener PatternSortEventListener
   */
  public synchronized void removePatternSortEventListener(PatternSortEventListener listener)
  {
    // Only the first matching registration is removed, so a listener added twice stays registered
    // once.
    patternSortDatabaseListeners_.remove(listener);
  }

  /**
   * Return whether a port connection is allowed with this object.
   *
   * @param query Object
   *
   * @return boolean
   */
  @Override
  public boolean isAllowed(Object query)
  {
    // Always false, so this control never accepts a port connection.
    return false;
  }

  /**
   * Returns the contained design beans.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<SubBean> getContainedBeans()
  {
    // A new list is built on every call, while each sub-bean field is added as it stands, null
    // included.
    ArrayList<SubBean> containedBeans = new ArrayList<SubBean>();

    containedBeans.add(hiddenFrameSubBean_);
    containedBeans.add(patternDisplaySubBean_);
    containedBeans.add(retrainPromptSubBean_);
    containedBeans.add(autoAddModeSubBean_);

    containedBeans.add(retrainAllButtonSubBean_);
    containedBeans.add(patternFrameSubBean_);
    containedBeans.add(modesUsedSubBean_);
    containedBeans.add(patternValueSubBean_);
    containedBeans.add(patternLabelSubBean_);
    containedBeans.add(loadDatabaseValueSubBean_);
    containedBeans.add(filenameLabelSubBean_);
    containedBeans.add(loadSubBean_);
    containedBeans.add(newSubBean_);
    containedBeans.add(patternDatabaseDisplaySubBean_);

    return containedBeans;
  }

  /**
   * Return the port connections managed by this object.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<PortConnection> getPortConnections()
  {
    // The field list itself is returned, so changes made by a caller affect this control.
    return portConnections_;
  }

  /**
   * Returns the port connections if the given property name is this control's name,
   * otherwise an empty list.
   *
   * @param propertyNameOfInterest String
   * @return ArrayList
   */
  @Override
  public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest)
  {
    // The name is matched against the localized control name, and a null argument would throw
    // here.
    if (propertyNameOfInterest.equals(Localizer.getString("Pattern_Database_Control_Name")))
    {
      return portConnections_;
    }

    // A new empty list is returned for any other name, so the caller can change it without
    // affecting this control.
    return new ArrayList<PortConnection>();
  }

  /**
   * Return the event connections managed by this object.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<EventConnection> getEventConnections()
  {
    return eventConnections_;
  }
}
