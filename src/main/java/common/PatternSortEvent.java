package common;

import java.util.ArrayList;
import java.util.EventObject;

import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelList;
import ixsarix.WTShapeList;

/**
 * This is the event class for the PatternSort Panel.
 */
public class PatternSortEvent extends EventObject
{
	  /**
	   * Specifies the change type of the event.
	   */
	  private transient int changeType_;

	  /**
	   * Specifies the zoom factor for the zoom change type.
	   */
	  private transient double zoomFactor_ = 1.0;

	  /**
	   * The index selected from the database.
	   */
	  private int selectedIndex_ = 0;
	  
	  /**
	   * The display model points flag.  
	   */
	  private boolean displayModelPoints_;
	  
	  /**
	   * The activate secondary train shape flag.
	   */
	  private boolean activateSecondaryTrainShape_;
	   
	  /**
	   * The database path.
	   */
	  private String databasePath_;
	  
	  /**
	   * The database name.
	   */
	  private String databaseName_;	  

	  /**
	   * The pattern name for import and save as.
	   */
	  private ArrayList<String> patternName_;

	  /**
	   * The pattern path.
	   */
	  private ArrayList<String> patternPath_;

	  /**
	   * The pattern overwrite.
	   */
	  private ArrayList<Boolean> patternOverwrite_;
	  
	  /**
	   * The old database flag.
	   */
	  private boolean oldDatabase_;
	  
	  /**
	   * Keeps track of whether we're inputting the default database root path.  If not, then there's an override.
	   */
	  private boolean usingDefaultDBRootPath_;
	  
	  /**
	   * Change Type For Modification.
	   */
	  public static final int MODIFICATION = 0;

	  /**
	   * Change Type for Float Panel.
	   */
	  public static final int FLOAT_PANEL = 1;

	  /**
	   * Change Type for Zoom.
	   */
	  public static final int ZOOM = 2;

	  /**
	   * Change Type for User Selected.
	   */
	  public static final int USER_SELECTED = 3;

	  /**
	   * Change Type for Paste.
	   */
	  public static final int PASTE_TRAIN_SHAPE = 4;

	  /**
	   * Change Type for User UnSelected.
	   */
	  public static final int USER_UNSELECTED = 5;
	  
	  /**
	   * The pattern sort model list.
	   */
	  private WTPatternSortModelList patternSortModelList_;

	  /**
	   * The train shape list.
	   */
	  private WTShapeList trainShapeList_;

	  /**
	   * The list of models that need updating.
	   */
	  private ArrayList<WTPatternSortModel> updateModelList_;
	  
	  /**
	   * The Constructor for the PatternSortEvent object.
	   *
	   * @param source the source of the event (the panel).
	   */
	  public PatternSortEvent(Object source)
	  {
	      super(source);
	      // Every constructor except the zoom one leaves zoomFactor_ at its default of 1.0, so
	      // getZoomFactor() on a non-zoom event reads as no scaling.
	      this.changeType_ = MODIFICATION;
	      this.patternSortModelList_ = null;
	  }

	  /**
	   * Constructor for the PatternSortEvent.
	   *
	   * @param source     the object that is source of the event.
	   * @param changeType the type of change.
	   */
	  public PatternSortEvent(Object source, int changeType)
	  {
	      super(source);
	      // The change type is stored as given and not checked against the constants, so listeners
	      // must handle values outside 0 to 5.
	      this.changeType_ = changeType;
	      this.patternSortModelList_ = null;
	  }
	  
	  /**
	   * The Constructor that is used with a pattern sort model list.
	   *
	   * @param source the source of the panel.
	   * @param data   the pattern sort model list.
	   */
	  public PatternSortEvent(Object source, WTPatternSortModelList data)
	  {
	      super(source);
	      // The list is kept by reference, so changes the caller makes to it after firing are seen
	      // by listeners.
	      this.patternSortModelList_ = data;
	      this.changeType_ = MODIFICATION;
	  }

	  /**
	   * The Constructor that is used when we have a zoom changed.
	   *
	   * @param source the source of the panel.
	   * @param zoom   the zoom factor.
	   */
	  public PatternSortEvent(Object source, double zoom)
	  {
	      super(source);
	      // This constructor alone sets ZOOM; any other constructor given ZOOM as a change type
	      // keeps the zoom factor at 1.0.
	      this.changeType_ = ZOOM;
	      this.zoomFactor_ = zoom;
	      this.patternSortModelList_ = null;
	  }
	  
	  /**
	   * Set the selected index.
	   *
	   * @param index the zero based index for the selected element..
	   */
	  public void setSelectedIndex(int index)
	  {
		  // No range check is done; the index is read as zero based, and 0 is returned when it was
		  // never set.
		  this.selectedIndex_ = index;
	  }
	  
	  /**
	   * Get the selected index.
	   *
	   * @return The zero based index for the selected element.
	   */
	  public int getSelectedIndex()
	  {
	    return this.selectedIndex_;
	  }

	  /**
	   * Set the database path.
	   *
	   * @param path The database path.
	   */
	  public void setDatabasePath(final String path)
	  {
	    this.databasePath_ = path;
	  }
	  
	  /**
	   * Get the database path.
	   *
	   * @return The database path.
	   */
	  public String getDatabasePath()
	  {
	    return this.databasePath_;
	  }
	  

	  /**
	   * Set the database name.
	   *
	   * @param name The database name.
	   */
	  public void setDatabaseName(final String name)
	  {
	    this.databaseName_ = name;
	  }
	  
	  /**
	   * Get the database name.
	   *
	   * @return The database name.
	   */
	  public String getDatabaseName()
	  {
	    return this.databaseName_;
	  }
	   

	  /**
	   * Set the pattern name.
	   *
	   * @param name the pattern name.
	   */
	  public void setPatternName(final ArrayList<String> name)
	  {
	    // The name, path and overwrite lists are stored separately and never checked against each
	    // other; listeners that walk them together need the three to have the same length.
	    this.patternName_ = name;
	  }
	  
	  /**
	   * Get the pattern name.
	   *
	   * @return The pattern name.
	   */
	  public ArrayList<String> getPatternName()
	  {
	    return this.patternName_;
	  }
	  
	  /**
	   * Set the pattern path.
	   *
	   * @param path the pattern path.
	   */
	  public void setPatternPath(final ArrayList<String> path)
	  {
	    this.patternPath_ = path;
	  }
	  
	  /**
	   * Get the pattern path.
	   *
	   * @return The pattern path.
	   */
	  public ArrayList<String> getPatternPath()
	  {
	    return this.patternPath_;
	  }
	  
	  /**
	   * Set the pattern overwrite flags.
	   *
	   * @param paths the pattern overwrite flags.
	   */
	  public void setPatternOverwrite(final ArrayList<Boolean> paths)
	  {
	    this.patternOverwrite_ = paths;
	  }
	  
	  /**
	   * Get the pattern overwrite.
	   *
	   * @return The pattern overwrite.
	   */
	  public ArrayList<Boolean> getPatternOverwrite()
	  {
	    return this.patternOverwrite_;
	  }
	  
	  /**
	   * Set the display model points flag.
	   *
	   * @param display The display model points flag.
	   */
	  public void displayModelPoints(final boolean display)
	  {
	    this.displayModelPoints_ = display;
	  }
	  
	  /**
	   * Should display the model points.
	   *
	   * @return The display model points flag.
	   */
	  public boolean shouldDisplayModelPoints()
	  {
	    return this.displayModelPoints_;
	  }

		/**
		 * Sets the flag that shouldActivateSecondaryTrainShape() returns; it is false until set.
		 */
		public void activateSecondaryTrainShape(boolean act){
			this.activateSecondaryTrainShape_ = act;
		}
		
		public boolean shouldActivateSecondaryTrainShape(){
			return activateSecondaryTrainShape_;
		}
	  
	  /**
	   * Is an old database.
	   *
	   * @return The old database flag.
	   */
	  public boolean isOldDatabase()
	  {
	    return this.oldDatabase_;
	  }

	  /**
	   * Set the old database flag.
	   *
	   * @param old The old database flag.
	   */
	  public void setOldDatabase(final boolean old)
	  {
	    this.oldDatabase_ = old;
	  }
	  
	  /**
	   * This gets the pattern sort model list.
	   *
	   * @return The pattern sort model list.
	   */
	  public WTPatternSortModelList getPatternSortModelList()
	  {
	      return patternSortModelList_;
	  }
	  
	  /**
	   * This sets the pattern sort model list.
	   *
	   * @param list the model list.
	   */
	  public void setPatternSortModelList(final WTPatternSortModelList list)
	  {
	    // The setter replaces any list given to the constructor, and null is accepted.
	    this.patternSortModelList_ = list;
	  }
	  
	  /**
	   * This gets the train shape list.
	   *
	   * @return Shape List.
	   */
	  public WTShapeList getTrainShapeList()
	  {
	      return this.trainShapeList_;
	  }
	  
	  /**
	   * This sets the train shape list.
	   *
	   * @param list the shape list.
	   */
	  public void setTrainShapeList(final WTShapeList list)
	  {
	    this.trainShapeList_ = list;
	  }

	  /**
	   * This gets the update model list.
	   *
	   * @return Update Model List.
	   */
	  public ArrayList<WTPatternSortModel> getUpdateModelList()
	  {
	      return this.updateModelList_;
	  }
	  
	  /**
	   * This sets the update model list.
	   *
	   * @param list the update model list.
	   */
	  public void setUpdateModelList(final ArrayList<WTPatternSortModel> list)
	  {
	    // Stored by reference with no copy; null is returned if it was never set.
	    this.updateModelList_ = list;
	  }
	  
	  /**
	   * This gets the change type.
	   *
	   * @return int change type.
	   */
	  public int getChangeType()
	  {
	      return this.changeType_;
	  }

	  /**
	   * This gets the zoom factor.
	   *
	   * @return double zoom factor.
	   */
	  public double getZoomFactor()
	  {
	      return this.zoomFactor_;
	  }

	  /**
	   * Gets the usingDefaultDBRootPath flag
	   */
	  public boolean isUsingDefaultDBRootPath()
	  {
		  return usingDefaultDBRootPath_;
	  }
	  
	  /**
	   * Sets the usingDefaultDBRootPath flag
	   * @param defaultPath whether the default database root path is used.
	   */
	  public void setUsingDefaultDBRootPath(boolean defaultPath)
	  {
		  // When false, the database path carried by this event is an override of the default root
		  // path.
		  this.usingDefaultDBRootPath_ = defaultPath;
	  }
	  
	}
