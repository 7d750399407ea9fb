/*
 * Shows a pattern sort library as a scrollable grid of thumbnail tiles, with a toolbar for import,
 * export, adding images, save as, delete, sort, label or info text, ROI display, zoom and search.
 * setPatternDatabase and the sort, search and zoom actions all end in setModel, which wraps each
 * model in PatternModel_, sorts the wrappers with PatternComparator by currentSort_, builds one
 * PatternModelPanel_ per wrapper, restores the selection and sends a USER_SELECTED event to the
 * PatternSortEventListener objects. Changes to the library itself, such as deletes, added images
 * and pasted train shapes, are left to those listeners; import, export and save as do their file
 * work here and then notify them. The pieces share currSelectedPanelIndex_ and
 * currPatternModelPanel_ for the focused tile, allSelectedModels_ for the highlighted tiles and
 * sortedModelList_ for display order. Export and import convert between the database folder and a
 * .pdpkg zip package.
 */
package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import imageio.ImageIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.SimpleTimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

import ixsarix.WTDateAndTime;
import ixsarix.WTImage;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTPatternSortModelList;
import ixsarix.WTShapeList;

/**
 * As a FloatableListener it gets floatableOpened and floatableClosing, so the pushpin icon and
 * floating_ stay in step when a float window opens or closes elsewhere.
 */
public class PatternSortDatabaseViewer extends JPanel
implements FloatableListener
{
	/**
	 * Wraps databasePanel_; setModel revalidates it and processModelSelection scrolls its vertical
	 * bar to the focused tile.
	 */
	private JScrollPane modelScroll_;
	/**
	 * Holds one PatternModelPanel_ per shown model, or the single no-matches tile; code across the
	 * class casts every child to PatternModelPanel_, so nothing else may be added.
	 */
	private DatabasePanel_ databasePanel_;
	/**
	 * Scale applied to the fixed 162-pixel tile height when a PatternModelPanel_ is built; starts
	 * at 0.5, and zoomIn and zoomOut keep it between MIN_ZOOM and MAX_ZOOM.
	 */
	private double zoom_;
	/**
	 * The list last passed to setModel; while a search is active it is the filtered subset, and
	 * re-sorts and zooms pass it back in, so they keep the filter.
	 */
	private WTPatternSortModelList sortModelList_;
	/**
	 * PatternModel_ wrappers in display order; the wrapper at position i belongs to the tile whose
	 * panelIndex_ is i.
	 */
	private ArrayList sortedModelList_ = new ArrayList();
	/**
	 * The focused tile, whose library index goes into most events; it is null until something is
	 * first selected.
	 */
	private PatternModelPanel_ currPatternModelPanel_;
	/**
	 * Display position of the focused tile, or -1 when nothing is focused; it changes only inside
	 * processModelSelection.
	 */
	private int currSelectedPanelIndex_;
	/**
	 * Every tile drawn with the yellow border, in the order it was highlighted; select adds,
	 * unselect removes and setModel clears it.
	 */
	private ArrayList<PatternModelPanel_> allSelectedModels_ = new ArrayList<PatternModelPanel_>();
    
    /**
     * Shown above the grid only after setEnableFloating(true).
     */
    private JPanel floatingPanel_;
    private JButton floatButton_;
    /**
     * True while a float window is thought to be open; decides whether the pushpin click closes it
     * or asks listeners to open one.
     */
    private boolean floating_;

	// Option tool bar.
	private JPanel optionPanel_ = new JPanel();
	private BorderLayout optionPanelLayout_ = new BorderLayout();
	/**
	 * In horizontal mode it holds toolBarPanel_ at west and searchPanel_ at east; in vertical mode
	 * the buttons are added to it directly.
	 */
	private JToolBar optionToolBar_ = new JToolBar();
	/**
	 * Created only for a horizontal toolbar, so it is null in vertical mode.
	 */
	private JPanel searchPanel_;

	private JButton zoomInButton_ = new JButton();
	private JButton zoomOutButton_ = new JButton();
	private JButton zoom100Button_ = new JButton();
	protected JButton sortButton_ = new JButton();
    /**
     * Holds the two time items plus either the two label items or the two info items, swapped by
     * the text toggle.
     */
    protected JPopupMenu sortMenu_ = new JPopupMenu();
	/**
	 * When selected, tiles show custom info instead of the label, searches match info, and the
	 * sort menu offers info sorts.
	 */
	protected JToggleButton textButton_	= new JToggleButton();
	/**
	 * Its state is sent to listeners as displayModelPoints; it can be hidden by
	 * setPointsDisplayable or setEditable.
	 */
	protected JToggleButton displayROIButton_ = new JToggleButton();
	/**
	 * Selected means the secondary train shape is active; each click reports the new state to
	 * listeners.
	 */
	protected JToggleButton activeTrainROIButton_ = new JToggleButton();
	protected JButton deleteButton_ = new JButton();
	protected JButton deleteAllButton_ = new JButton();
	protected JButton importButton_ = new JButton();
	protected JButton exportButton_ = new JButton();
	protected JButton addButton_ = new JButton();
	protected JButton saveAsButton_ = new JButton();
	protected JTextField searchText_;
	protected Font searchFont_;
	protected Font normalFont_;
	/**
	 * Localized prompt shown in the empty search field; throughout the class, field text equal to
	 * this prompt means no search is active.
	 */
	protected String searchString_;
	/**
	 * Picks which search is rerun when the list changes: the wildcard regex search when true, the
	 * plain substring search when false.
	 */
	private boolean lastSearchUsedEnterKey_;
	/**
	 * Alias of this.
	 */
	private PatternSortDatabaseViewer patternDatabaseViewer_;
	private JPanel toolBarPanel_;
	/**
	 * False hides the editing buttons and blocks the right-click menu on tiles.
	 */
	private boolean editable_;
	/**
	 * When false, select and unselect do nothing, so tiles never highlight and allSelectedModels_
	 * stays empty.
	 */
	private boolean selectable_ = true;
    /**
     * Set by unZipIt when the package contains a .pdm entry; importAction copies it into the
     * import event.
     */
    private boolean oldDatabase_;

	//database files
	private WTPatternSortModelLibrary patternDatabase_;	
    
    //listener for editing events
	private ArrayList editListeners_;
	
    /**
     * Context menu with Copy ROI and Paste ROI, shown by a right click on the focused tile.
     */
    protected JPopupMenu modelMenu_ = new JPopupMenu();
	/**
	 * Built on the first right click and bound to Escape on the frame's root pane to hide
	 * modelMenu_; later right clicks reuse the binding.
	 */
	Action escapeAction_;
    
    /**
     * Train shape taken by Copy ROI; while non-null, Paste ROI is enabled. setPatternDatabase
     * clears it when a differently named library is loaded.
     */
    protected WTShapeList copyTrainShape_;

	// constants
	private static final int SMALL_ICON_WIDTH  = 16;
	private static final int SMALL_ICON_HEIGHT = 16;
	private static final int IMAGE_WIDTH  = 150;
	private static final int IMAGE_HEIGHT = 112;

	/**
	 * zoomIn adds and zoomOut subtracts ZOOM_AMOUNT, clamped to the range MIN_ZOOM to MAX_ZOOM;
	 * zooming in from exactly MIN_ZOOM goes to MIN_ZOOM_INCREMENTED, so 0.5 out twice gives 0.25
	 * then 0.1, and back in gives 0.25 then 0.5, not 0.35.
	 */
	private static final double ZOOM_AMOUNT = 0.25;
	private static final double MAX_ZOOM = 5.0;
	private static final double MIN_ZOOM = 0.1;
	private static final double MIN_ZOOM_INCREMENTED = 0.25;

	/**
	 * Static, so loadCursors builds it once and every viewer instance shares it.
	 */
	static Cursor MAGNIFY_CURSOR;
	
	static final int BUFFER = 2048;

    private Cursor defaultCursor_;
    
    private int displayIndex_;
    /**
     * One of the PatternComparator constants; setModel sorts by it and paints the matching sort
     * menu item blue.
     */
    private int currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_LABEL;
    
    /**
     * Kept as fields because the text toggle removes and re-adds them to sortMenu_, and setModel
     * recolours them.
     */
    JMenuItem itemAscendingLabel_;
    JMenuItem itemDescendingLabel_;
    JMenuItem itemAscendingInfo_;
    JMenuItem itemDescendingInfo_;
    JMenuItem itemAscendingTime_;
    JMenuItem itemDescendingTime_;
    JMenuItem itemCopyROI_;
    JMenuItem itemPasteROI_;
    
    /**
     * Read only while jbInit builds the toolbar, so it must be set before jbInit runs, as the
     * second constructor does.
     */
    private boolean horizToolbar_ = true;
    private boolean pointsDisplayable_;
    
    /**
     * Paths relative to the database folder, filled by generateFileList and written by zipIt;
     * exportAction clears it before each export.
     */
    private ArrayList<String> fileList_ = new ArrayList<String>();
    /**
     * Folder the add-images chooser opens in; updated after each use, including a cancel.
     */
    private String browseImagePath_ = "";
    
    /**
     * True until setModel first runs after a library change; while true, setModel restores no
     * earlier selection and starts from the first tile.
     */
    private boolean differentDatabase_ = true;
    /**
     * True while the grid holds only the no-matches tile; updateToolBarEnableState disables
     * delete, sort, zoom and display buttons then.
     */
    private boolean noMatchesPromptDisplayed_;
    
    /**
     * Buttons added by callers; addCustomToolbarButton puts them after the search field.
     */
    private ArrayList<JButton> customButtons_ = new ArrayList<JButton>();
    /**
     * Package or folder name kept in the chooser's name field during export and save as; the
     * chooser overrides and listeners read and rewrite it.
     */
    private String exportAsFilename_;

	//==========================================================================
	/**
	 * PatternSortDatabaseViewer default constructor
	 */
	public PatternSortDatabaseViewer()
	{
		// Any exception from building the UI is printed and not rethrown, so the constructor
		// always returns a viewer.
		try
		{
			editListeners_ = new ArrayList();
			zoom_ = 0.5;
			patternDatabaseViewer_ = this;
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//==========================================================================
    public PatternSortDatabaseViewer(boolean horizToolbar)
	{
		// Same as the default constructor, but records the toolbar orientation first.
		try
		{
			editListeners_ = new ArrayList();
			zoom_ = 0.5;
			patternDatabaseViewer_ = this;
            // Must come before jbInit, which reads horizToolbar_ to choose the toolbar layout.
            horizToolbar_  = horizToolbar;
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//==========================================================================
	/**
	 * Adds the specified listener to this viewer. 
	 * @param listener 		The PatternSortEventListener to be added
	 */
	public void addPatternSortEventListener(PatternSortEventListener listener)
	{
		// Listeners are called in the order they were added; adding the same listener twice makes
		// it get every event twice.
		editListeners_.add(listener);
	}

	//==========================================================================
	/**
	 * Removes the specified listener from this viewer. 
	 * @param listener The PatternSortEventListener to be removed
	 */
	public void removePatternSortEventListener(PatternSortEventListener listener)
	{
		// Removes only the first occurrence of the listener.
		editListeners_.remove(listener);
	}
    
    //==========================================================================
    /**
     * Notification that a Floatable object has opened.
     */
    public void floatableOpened()
    {
        // Keeps the icon and floating_ in step with a float window opened elsewhere, so the next
        // pushpin click closes it.
        ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
        floatButton_.setIcon(icon);
        floating_ = true;
    }
    
    //==========================================================================
    /**
     * Notification that a Floatable object is closing.
     */
    public void floatableClosing()
    {
        // The matching close notification; the next pushpin click asks listeners to open a new
        // float window.
        ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
        floatButton_.setIcon(icon);
        floating_ = false;
    }
    
	//==========================================================================
	/**
	 * Set the pattern database to display.
	 */
	public void setPatternDatabase(WTPatternSortModelLibrary pattLibrary)
	{			
		// Only a library with a different name resets state: the search field returns to the grey
		// prompt, differentDatabase_ tells setModel to drop the old selection, and a copied train
		// shape is discarded. A null argument or the same name keeps the search and selection.
		if ((patternDatabase_ != null) && (pattLibrary != null) &&
            !patternDatabase_.getName().equals(pattLibrary.getName()))
        {
            searchText_.setText(searchString_);
            searchText_.setFont(searchFont_);
            searchText_.setForeground(Color.LIGHT_GRAY);
            differentDatabase_ = true;
            copyTrainShape_ = null;
        }
        
        //update the reference to the pattern database
        patternDatabase_ = pattLibrary;

        // The full library is shown first, using currSelectedPanelIndex_ as the selection hint; an
        // active search is then reapplied, which calls setModel again with the filtered list.
        if (patternDatabase_ != null)
        {
            WTPatternSortModelList pattModelList = patternDatabase_.getPatternSortModelList();
            setModel(pattModelList, currSelectedPanelIndex_);
            
            if (!searchText_.getText().equals(searchString_))
            {
                // Reruns the same kind of search the user last made, so a wildcard search stays a
                // wildcard search.
                if (lastSearchUsedEnterKey_)
                {
                    handleSearchText();
                }
                else
                {
                    handleSearchKey();
                }
            }
		}
		else
		{
			// With no library, the grid is emptied and listeners get a USER_SELECTED event with
			// index -1.
			setModel(null, -1);
		}
	}

	//==========================================================================
	/**
	 * Get the pattern database being displayed.
	 */
	public WTPatternSortModelLibrary getPatternDatabase()
	{
		return patternDatabase_;
	}
    
    //==========================================================================
    /**
     * Set the tool tip text.
     * @param text the text to be rendered as a tool tip
     */
    public void setToolTipText(String text)
    {
        // Also set on the scroll pane, so the tip shows when the pointer is over the grid.
        super.setToolTipText(text);
        modelScroll_.setToolTipText(text);
    }
    
    //===========================================================================
    /**
     * Set the index of the library that is being displayed.
	 * @param index int denoting index of the library that is being displayed
     */
	public void setDisplayIndex(int index)
	{
		displayIndex_ = index;
	}
	
	//===========================================================================
    /**
     * Get the index of the library that is being displayed.
	 * @return Int denoting index of the library that is being displayed.
     */
	public int getDisplayIndex()
	{
		return displayIndex_;
	}
	
	//===========================================================================
    /**
     * Get the currently selected panel index.
	 * @return Int denoting index on screen of the selected pattern
     */
	public int getSelectedIndex()
	{
		return currSelectedPanelIndex_;
	}

	//==========================================================================
	/**
	 * Select a specific database model by its panel index.
     * @param displayIndex the index of the pattern to select
	 */
	public void selectModel(int displayIndex)
	{
		// Looks for the tile whose display position equals displayIndex; when none matches,
		// nothing changes.
		for (int i = 0; i < databasePanel_.getComponentCount(); i++)
		{
			if (((PatternModelPanel_)databasePanel_.getComponent(i)).getPanelIndex() ==
                displayIndex)
			{
				// Walks backwards because unselect removes each tile from allSelectedModels_
				// during the loop.
				for (int j = allSelectedModels_.size() - 1; j >= 0; j--)
				{
					allSelectedModels_.get(j).unselect();	
				}
				
				// May first send USER_UNSELECTED for the old focus; the component position i
				// equals the panel index here because tiles are added in display order. The return
				// value is not checked, so the new tile is focused either way.
				processModelSelection(i, true);
				currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(i);
				currPatternModelPanel_.select();
				break;
			}
		}
	}

	//==========================================================================
	/**
	 * Get the indexes of all the selected patterns
	 * @return Int array of indexes
	 */
	public ArrayList<Integer> getAllSelectedModelIndexes()
	{
		// Library indexes, in the order the tiles were highlighted rather than display order;
		// during a search they are still positions in the full library.
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		for (int i = 0; i < allSelectedModels_.size(); i++)
		{
			indexes.add(allSelectedModels_.get(i).listIndex_);
		}
		
		return indexes;
	}
	
	//==========================================================================
	/**
	 * Get all selected patterns
	 * @return WTPatternSortModel array of all the selected patterns
	 */
	public ArrayList<WTPatternSortModel> getAllSelectedModels()
	{
		// Looks the model up by panelIndex_, which is the tile's position in sortedModelList_, so
		// the result matches the highlighted tiles even under a search.
		ArrayList<WTPatternSortModel> models = new ArrayList<WTPatternSortModel>();
		for (int i = 0; i < allSelectedModels_.size(); i++)
		{
			int listIndex = allSelectedModels_.get(i).panelIndex_;
			models.add(((PatternModel_)sortedModelList_.get(listIndex)).model_);
		}
		
		return models;
	}
	
	//==========================================================================
	/**
	 * Find the library index of the currently selected pattern.
	 * @return Int denoting the library index of the selected pattern, or -1.
	 */
	public int getSelectedIndexInLibrary()
	{
		// Returns -1 only before any tile has been focused; after a clear it can still return the
		// last focused tile's index.
		if(currPatternModelPanel_ != null)
		{
			return currPatternModelPanel_.getListIndex();
		}
		else
		{
			return -1;
		}
	}
	
	//===========================================================================
    /**
     * Get the display index of the pattern panel that corresponds to the given index in the library
	 * @param libIndex int denoting the library index of the selected pattern
     */
    public int getIndexInPanel(int libIndex)
    {
        // Falls back to returning libIndex unchanged when no tile shows that library entry, for
        // instance when a search hides it. Example: with a descending sort, if library entry 3 is
        // drawn first, the result is 0.
        int panelIndex = libIndex;
        
        for (int i = 0; i < databasePanel_.getComponentCount(); i++)
		{
			if (((PatternModelPanel_)databasePanel_.getComponent(i)).getListIndex() ==
                libIndex)
			{
                panelIndex = ((PatternModelPanel_)databasePanel_.getComponent(i)).getPanelIndex();
                break;
            }
        }
        
        return panelIndex;
    }
    
    //===========================================================================
    /**
     * Get currently selected pattern.
	 * @return Object WTPatternSortModel denoting the currently selected pattern.
     */
	public WTPatternSortModel getSelectedPattern()
	{
		// Reads sortedModelList_ at the focused display position; null when nothing is focused or
		// the position is out of range.
		WTPatternSortModel pattern = null;
		if ((currSelectedPanelIndex_ >= 0) &&
            (currSelectedPanelIndex_ < sortedModelList_.size()))
        {
            pattern = ((PatternModel_)sortedModelList_.get(currSelectedPanelIndex_)).model_;
        }
         
         return pattern;
	}
    
    //==========================================================================
    /**
     * Add the given button to the toolbar
     * @param button The button to add.
     */
    public void addCustomToolbarButton(JButton button)
    {
        // Needs the horizontal toolbar, because searchPanel_ exists only in that mode.
        customButtons_.add(button);
        searchPanel_.add(button);
    }

	//==========================================================================
	/**
	 * Set the pattern model list to display.
	 */
	public void setModel(WTPatternSortModelList patternModelList)
	{
        // Public entry point: the selection hint is 0 and the models are taken to be in library
        // order, starting at index 0.
        setModel(patternModelList, 0, null);
	}
	
	//==========================================================================
	/**
	 * Read in the set of pattern models and populate the panel with images and labels.
     * 
     * @param patternModelList    A WTPatternModelList
     * @param currSelectedPanelIndex
	 */
	private void setModel(WTPatternSortModelList patternModelList,
                          int currSelectedPanelIndex)
	{
        setModel(patternModelList, currSelectedPanelIndex, null);
    }
        
    //==========================================================================
	/**
	 * Read in the set of pattern models and populate the panel with images and labels
     * 
     * @param patternModelList    A WTPatternModelList
     * @param currSelectedPanelIndex
     * @param realModelIndex      If provided this should refer to the original 
     *                            indexes from the model list. This would be the 
     *                            case when the pattern database viewer is showing
     *                            a subset of all the models.
     *                            If null, then the models are assumed to be 
     *                            listed in the order that they are presented, 
     *                            beginning with index 0.
	 */
	private void setModel(WTPatternSortModelList patternModelList,
                          int currSelectedPanelIndex,
                          ArrayList<Integer> realModelIndex)
	{
		// Kept so that sort, zoom and search actions can rebuild from the same list later.
		sortModelList_ = patternModelList;
		
		// Cleared on every rebuild and set again below only when a search leaves no tiles.
		noMatchesPromptDisplayed_ = false;
		String currSelectedUID = "";
        String currSelectedLabel = "";
        String addedPatternUID = "";
		// All six sort items go back to black; the one matching currentSort_ is painted blue after
		// the rebuild.
		itemAscendingLabel_.setForeground(Color.BLACK);
		itemDescendingLabel_.setForeground(Color.BLACK);
		itemAscendingInfo_.setForeground(Color.BLACK);
		itemDescendingInfo_.setForeground(Color.BLACK);
		itemAscendingTime_.setForeground(Color.BLACK);
		itemDescendingTime_.setForeground(Color.BLACK);
        
		if (patternModelList != null)
		{
			// processModelSelection(-1, false) sends no unselect event and only resets
			// currSelectedPanelIndex_ to -1, so later code in this method works from that value.
			databasePanel_.removeAll();
			
			// Unselect from view
			processModelSelection(-1, false);
			
            // The old tile count is compared with the new one below to tell a plain refresh (same
            // count), a delete (one fewer) and an add (more).
            int prevSortCount = sortedModelList_.size();
            int newSortCount = 0;

			allSelectedModels_.clear();
			try
			{
                // The UID and label at the requested display position are read before
                // sortedModelList_ is rebuilt; this uses the parameter, since the field is already
                // -1. Skipped for a new library, so nothing is restored then.
                if (!differentDatabase_ && (currSelectedPanelIndex >= 0) && 
                    (currSelectedPanelIndex < sortedModelList_.size()))
                {
                    PatternModel_ selectedCharModel = (PatternModel_)sortedModelList_.get(currSelectedPanelIndex);
                    currSelectedUID = selectedCharModel.model_.getUid();
                    currSelectedLabel = selectedCharModel.model_.getLabel();
                }
                
				sortedModelList_.clear();
				WTPatternSortModel[] charModels = patternModelList.getList();
				for (int i = 0; i < charModels.length; i++)
				{
                    // realModelIndex is used only when its size equals the array length; otherwise
                    // position i is taken as the library index. Example: a search that matched
                    // library entries 2 and 5 produces wrappers with indexes 2 and 5, so tiles
                    // report their real library positions.
                    if ((realModelIndex != null) && 
                        (realModelIndex.size() == charModels.length))
                    {
						sortedModelList_.add(
                            new PatternModel_(realModelIndex.get(i), charModels[i]));
                    }
                    else
                    {
						sortedModelList_.add(new PatternModel_(i, charModels[i]));
                    }
				}
                
                // When the list grew and something was selected, the last entry of the unsorted
                // list is treated as the pattern just added, so it can be selected after sorting.
                if ((prevSortCount > 0) && (sortedModelList_.size() > prevSortCount))                   
                {
                    if (!currSelectedLabel.isEmpty())
                    {
                        int numPatterns = sortedModelList_.size();
                        if (sortedModelList_.get(numPatterns-1) instanceof PatternModel_)
                        {
                            addedPatternUID = ((PatternModel_)sortedModelList_.get(numPatterns-1)).model_.getUid();
                        }
                    }
                }
            
                // Collections.sort is stable, so models with equal sort keys keep their library
                // order.
                Collections.sort(sortedModelList_, new PatternComparator(currentSort_));
				
				newSortCount = sortedModelList_.size();
                PatternModelPanel_ charModelPanel = null;
                for (int i = 0; i < newSortCount; i++)
				{
                    PatternModel_ charModel = (PatternModel_)sortedModelList_.get(i);
                    WTPatternSortModel model = charModel.getModel();
                    WTImage wtImage = model.getThumbnail();
                    String name = model.getLabel();
                    String info = model.getCustomInfo();
											
					// Each tile gets the library index from its wrapper and its display position
					// i.
					charModelPanel = new PatternModelPanel_(wtImage, name, info, charModel.getIndex(), i);
					// Labels are shown unless the text toggle asks for custom info.
					charModelPanel.displayLabels(!textButton_.isSelected());
                    databasePanel_.add(charModelPanel);
                    
                    // If this is the same database viewer as before and a selection
                    // has already been set, then keep it selected.
                    if (!differentDatabase_)
                    {
                        // Same count: reselect the tile with the previously selected UID.
                        // processModelSelection(i, false) fires no unselect event.
                        if (newSortCount == prevSortCount)
                        {
                            if (charModel.model_.getUid().equals(currSelectedUID))
                            {
                                currPatternModelPanel_ = charModelPanel;
                                currPatternModelPanel_.select();
                                processModelSelection(i, false);
                            }
                        }
                        else if (prevSortCount - newSortCount == 1)
                        {
                            // One has been deleted, so keep the current 
                            // selection if it still exists.
                            if (charModel.model_.getUid().equals(currSelectedUID))
                            {
                                // Exactly one fewer: the old selection is kept if it survived the
                                // delete; otherwise nothing is restored here and the fallback
                                // below applies.
                                currPatternModelPanel_ = charModelPanel;
                                currPatternModelPanel_.select();
                                processModelSelection(i, false);
                            }
                        }
                        else
                        {
                            // Any other change in count, normally growth: select the added pattern
                            // wherever the sort placed it. A drop of two or more restores nothing
                            // here.
                            if (!addedPatternUID.isEmpty() &&                                
                                addedPatternUID.equals(charModel.model_.getUid()))
                            {
                                currPatternModelPanel_ = charModelPanel;
                                currPatternModelPanel_.select();
                                processModelSelection(i, false);
                            }
                        }
                    }
                }
                
                // From now on the same library counts as unchanged, so the next rebuild restores
                // the selection.
                if (differentDatabase_)
                {
                    differentDatabase_ = false;
                }
                
                // Nothing was restored, so something is chosen: with no earlier selection, the
                // first tile.
                if ((currSelectedPanelIndex_ < 0) && 
                    (databasePanel_.getComponentCount() > 0))
                {
                    if (currSelectedUID.isEmpty())
				    {   
					    currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(0);
					    currPatternModelPanel_.select();
					    processModelSelection(0, false);
				    }
                    else
                    {
                        // In this branch currSelectedPanelIndex_ is negative, so selIndex is set
                        // to 0, the loop finds the tile at display position 0, and that tile is
                        // focused.
                        int selIndex = currSelectedPanelIndex-1;
                        if (currSelectedPanelIndex_ < 0)
                        {
                            selIndex = 0;
                        }
                        
                        processModelSelection(selIndex, false);
                        boolean foundCurrPattern = false;
                        for (int i = 0; i < databasePanel_.getComponentCount(); i++)
                        {
                            if (((PatternModelPanel_)databasePanel_.getComponent(i)).getPanelIndex() ==
                                currSelectedPanelIndex_)
                            {
                                currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(i);
                                currPatternModelPanel_.select();
                                foundCurrPattern = true;
                            }
                        }
                        
                        // Extra guard that focuses the first tile if the search loop found
                        // nothing.
                        if (!foundCurrPattern && (databasePanel_.getComponentCount() > 0))
                        {
                            processModelSelection(0, false);
                            currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(0);
                            currPatternModelPanel_.select();
                        }
                    }
                }
                
                // An empty grid with an active search shows a placeholder tile; it is itself a
                // PatternModelPanel_, so the casts elsewhere still hold, and its list index is 0.
                if ((databasePanel_.getComponentCount() == 0) &&
                    !searchText_.getText().equals(searchString_))
                {
                    PatternModelPanel_ noMatchesPrompt = new PatternModelPanel_();
                    databasePanel_.add(noMatchesPrompt);   
                    noMatchesPromptDisplayed_ = true;
                }
				
				// Validation lays the tiles out; DatabasePanel_.getPreferredSize uses those
				// laid-out bounds.
				databasePanel_.validate();
				databasePanel_.repaint();
                
                // Sent after every rebuild with the focused tile's library index, so listeners can
                // follow the selection.
                PatternSortEvent sortEvent = new PatternSortEvent(this, PatternSortEvent.USER_SELECTED);
                sortEvent.setSelectedIndex(currPatternModelPanel_.getListIndex());
				
				for (int i = 0; i < editListeners_.size(); i++)
				{
					PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
					listener.patternSortDatabaseSelected(sortEvent);
				}
				
                // Marks the active sort in the menu; an unknown sort value marks nothing.
                switch (currentSort_)
                {
                    case PatternComparator.COMPARE_BY_ASCENDING_LABEL:
                        itemAscendingLabel_.setForeground(Color.BLUE);
                        break;
                        
                    case PatternComparator.COMPARE_BY_DESCENDING_LABEL:                                    
                        itemDescendingLabel_.setForeground(Color.BLUE);
                        break;
                        
					case PatternComparator.COMPARE_BY_ASCENDING_TIME:
						itemAscendingTime_.setForeground(Color.BLUE);
						break;

					case PatternComparator.COMPARE_BY_DESCENDING_TIME:
						itemDescendingTime_.setForeground(Color.BLUE);
						break;
                        
                    case PatternComparator.COMPARE_BY_ASCENDING_INFO:
                        itemAscendingInfo_.setForeground(Color.BLUE);
                        break;

                    case PatternComparator.COMPARE_BY_DESCENDING_INFO:
                        itemDescendingInfo_.setForeground(Color.BLUE);
                        break;

                    default:                    
                        break;
                }
			}
			catch (Exception e)
			{
			}
		}
		else
		{
			// A null list clears the grid and the display order and tells listeners that nothing
			// is selected (index -1).
			databasePanel_.removeAll();
			// Unselect from view
			processModelSelection(-1, false);
			sortedModelList_.clear();
			databasePanel_.validate();
			databasePanel_.repaint();
                
            PatternSortEvent sortEvent = new PatternSortEvent(this, PatternSortEvent.USER_SELECTED);
            sortEvent.setSelectedIndex(-1);
				
			for (int i = 0; i < editListeners_.size(); i++)
			{
				PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
				listener.patternSortDatabaseSelected(sortEvent);
			}
		}
		
		// The toolbar state is computed from the full library, not from the filtered list; a
		// search with no hits is handled by noMatchesPromptDisplayed_.
		updateToolBarEnableState();
		modelScroll_.validate();
		modelScroll_.repaint();			
	}
	
	//===========================================================================
    /**
     * Get the current model list.
	 * @return WTPatternSortModelList - the current list of models.
     */
	public WTPatternSortModelList getModel()
	{
		return sortModelList_;
	}
	
	//===========================================================================
	/**
	 * PatternSortDatabaseViewer setEnabled method.
     * 
	 * @param enable boolean denoting whether this panel should be enabled.
	 */
	public void setEnabled(boolean enable)
	{
		// Button states depend on isEnabled(), so they are recomputed after the superclass changes
		// it.
		super.setEnabled(enable);
        updateToolBarEnableState();
	}

	//===========================================================================
	/**
	 * Set whether the database is valid, which changes how the add button updates.
     * 
	 * @param valid boolean denoting whether the database state is valid.
	 */
	public void setValidDatabaseState(boolean valid)
	{
        // Changes only the add button; the next updateToolBarEnableState sets it again without the
        // valid flag.
        boolean dbLoaded = false;
        if ((patternDatabase_ != null) &&
            (patternDatabase_.getName() != null) &&
            !patternDatabase_.getName().isEmpty())
        {
            dbLoaded = true;
        }
        
		addButton_.setEnabled(dbLoaded && valid && editable_ && isEnabled());
	}
    
	//===========================================================================
	/**
	 * Set the tool bar to the correct enable state.
	 */
	public void updateToolBarEnableState()
	{
        // A library counts as loaded only with a non-null, non-empty name.
        boolean dbLoaded = false;
        if ((patternDatabase_ != null) &&
            (patternDatabase_.getName() != null) &&
            !patternDatabase_.getName().isEmpty())
        {
            dbLoaded = true;
        }
        
        // Empty means the full library has no models; the filtered grid plays no part here.
        boolean dbEmpty = true;
        if ((patternDatabase_ != null) && 
            (patternDatabase_.getPatternSortModelList() != null) &&
            (patternDatabase_.getPatternSortModelList().getList().length > 0))
        {
            dbEmpty = false;
        }

        // Import needs no loaded library, only editable and enabled.
        importButton_.setEnabled(editable_ && isEnabled());
        exportButton_.setEnabled(dbLoaded && !dbEmpty && editable_ && isEnabled());
        addButton_.setEnabled(dbLoaded && editable_ && isEnabled());
        saveAsButton_.setEnabled(dbLoaded && !dbEmpty && editable_ && isEnabled());
        deleteButton_.setEnabled(dbLoaded && !dbEmpty && editable_ && isEnabled() &&
            !noMatchesPromptDisplayed_);
        deleteAllButton_.setEnabled(dbLoaded && !dbEmpty && editable_ && isEnabled() &&
            !noMatchesPromptDisplayed_);
        displayROIButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() &&
			!noMatchesPromptDisplayed_);
        activeTrainROIButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() &&
			!noMatchesPromptDisplayed_);
		// The search field ignores noMatchesPromptDisplayed_, so the user can change a query that
		// found nothing.
		searchText_.setEnabled(dbLoaded && !dbEmpty && isEnabled());
		sortButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() && 
			!noMatchesPromptDisplayed_);
		textButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() && 
			!noMatchesPromptDisplayed_);
        zoomInButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() && 
			!noMatchesPromptDisplayed_);
        zoomOutButton_.setEnabled(dbLoaded && !dbEmpty && isEnabled() && 
			!noMatchesPromptDisplayed_);
        zoom100Button_.setEnabled(dbLoaded && !dbEmpty && isEnabled() && 
			!noMatchesPromptDisplayed_);
	}
    
	//===========================================================================
	/**
	 * Set the tool bar to the correct editable state.
	 */
	public void updateToolBarEditableState()
	{
		// Visibility only; enabled states are handled by updateToolBarEnableState.
		importButton_.setVisible(editable_);
		exportButton_.setVisible(editable_);
        addButton_.setVisible(editable_);
		saveAsButton_.setVisible(editable_);        
		deleteButton_.setVisible(editable_);
        deleteAllButton_.setVisible(editable_);
        // setPointsDisplayable also sets this button's visibility; whichever runs last wins.
        displayROIButton_.setVisible(editable_);
        activeTrainROIButton_.setVisible(editable_);
	}

	//===========================================================================
	/**
	 * Set the zoom.
     * 
	 * @param zoom the amount to zoom the model's images.
	 */
	public void setZoom(double zoom)
	{
		// Stores the zoom without rebuilding, so tiles keep their size until the next setModel.
		setZoom(zoom, false);
	}

	//===========================================================================
	/**
	 * Set the zoom.
     * 
	 * @param zoom the amount to zoom the model's images.
     * @param setModel if true then this method will update the images displayed.
	 */
	public void setZoom(double zoom, boolean setModel)
	{
		// Exact comparison; an unchanged value does nothing, even when setModel is true.
		if (zoom_ != zoom)
		{
			zoom_ = zoom;

			if (setModel)
            {
				setModel(sortModelList_, currSelectedPanelIndex_);
            }
		}
	}

	//===========================================================================
	/**
	 * Get the current zoom.
     * 
	 * @return the current zoom factor.
	 */
	public double getZoom()
	{
		return zoom_;
	}

	//===========================================================================
	/**
	 * Enable or disable all tool bar controls.
	 * 
	 * @param enabled boolean
	 */
	public void setToolBarEnabled(boolean enabled)
	{
		// Sets every control alike, ignoring library state; a later updateToolBarEnableState
		// replaces these values.
		deleteButton_.setEnabled(enabled);
        deleteAllButton_.setEnabled(enabled);
        zoomInButton_.setEnabled(enabled);
        zoomOutButton_.setEnabled(enabled);
        zoom100Button_.setEnabled(enabled);
        sortButton_.setEnabled(enabled);
        displayROIButton_.setEnabled(enabled);
        activeTrainROIButton_.setEnabled(enabled);
		textButton_.setEnabled(enabled);
		importButton_.setEnabled(enabled);
		exportButton_.setEnabled(enabled);
        addButton_.setEnabled(enabled);
  		saveAsButton_.setEnabled(enabled);
        
        searchText_.setEnabled(enabled);
	}

	//===========================================================================
	/**
	 * Set the editable state.
	 * @param edit boolean
	 */
	public void setEditable(boolean edit)
	{
		// Changes button visibility only; repaint and revalidate pick up the new toolbar layout.
		editable_ = edit;
		updateToolBarEditableState();
		repaint();
		revalidate();
	}
    
	//==========================================================================
	/**
	 * Display the model's ROI along with the image.
	 * @param display boolean
	 */
	public void setModelPointsDisplayed(boolean display)
	{
		// setSelected on a toggle button fires no ActionEvent, so listeners are not told; only a
		// user click sends the display-points event.
		displayROIButton_.setSelected(display);
	}

	//==========================================================================
	/**
	 * Check if the model's ROI is displayed along with the image.
	 * @return boolean
	 */
	public boolean areModelPointsDisplayed()
	{
		return displayROIButton_.isSelected();
	}

	//==========================================================================
	/**
	 * Show or hide the button that displays the model's ROI.
	 * @param showIcon boolean
	 */
	public void setPointsDisplayable(boolean showIcon)
	{
		// Hides or shows only the ROI display button; its selected state is kept.
		pointsDisplayable_ = showIcon;
		displayROIButton_.setVisible(pointsDisplayable_);
		repaint();
		revalidate();
	}

	//==========================================================================
	/**
	 * Check if the button that displays the model's ROI is shown.
	 * @return boolean
	 */
	public boolean isPointsDisplayable()
	{
		return pointsDisplayable_;
	}

	//==========================================================================
	/**
	 * Display the model name or model info.
	 * @param displayInfo boolean if true, displays the model info.
	 */
	public void setInfoDisplayed(boolean displayInfo)
	{
		// Rebuilds sortMenu_ as the toggle's own click does, but leaves currentSort_, the tile
		// labels and any search as they were.
		textButton_.setSelected(displayInfo);
        if (textButton_.isSelected())
        {
            textButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Label_Text_TT"));
            sortMenu_.removeAll();
            sortMenu_.add(itemAscendingInfo_);
            sortMenu_.add(itemDescendingInfo_);
            sortMenu_.add(itemAscendingTime_);
            sortMenu_.add(itemDescendingTime_);
        }
        else
        {
            textButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Info_Text_TT"));
            sortMenu_.removeAll();
            sortMenu_.add(itemAscendingLabel_);
            sortMenu_.add(itemDescendingLabel_);
            sortMenu_.add(itemAscendingTime_);
            sortMenu_.add(itemDescendingTime_);
	}
	}

	//==========================================================================
	/**
	 * Check if the model info is displayed instead of the model name.
	 * @return boolean true if the model info is displayed.
	 */
	public boolean isInfoDisplayed()
	{
		return textButton_.isSelected();
	}
	
	//==========================================================================
	/**
	 * Check if the model's secondary train shape should be displayed.
	 * @return boolean
	 */
	public boolean isSecondaryTrainROIDisplayed()
	{
		return activeTrainROIButton_.isSelected();
	}

	//==========================================================================
	/**
	 * Display the model's secondary train shape.
	 * @param display boolean
	 */
	public void setSecondaryTrainROIDisplayed(boolean display)
	{
		// As with the ROI button, this sets the state without notifying listeners.
		activeTrainROIButton_.setSelected(display);
        
        if (activeTrainROIButton_.isSelected())
        {
            // The tip describes what the next click will do, so it names the shape that is not
            // active.
            activeTrainROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Activate_Primary_Train_ROI_TT"));
        }
        else
        {
            activeTrainROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Activate_Secondary_Train_ROI_TT"));
        }
	}
	
    //==========================================================================
	/**
	 * Set the current sort
	 * @param sort int
	 */
    public void setCurrentSort(int sort)
    {
        // Paints the matching item blue but neither resets the other items nor re-sorts; the next
        // setModel does both.
        currentSort_ = sort;
		
        switch (currentSort_)
        {
            case PatternComparator.COMPARE_BY_ASCENDING_LABEL:
                itemAscendingLabel_.setForeground(Color.BLUE);
                break;

            case PatternComparator.COMPARE_BY_DESCENDING_LABEL:                    
                itemDescendingLabel_.setForeground(Color.BLUE);
                break;

			case PatternComparator.COMPARE_BY_ASCENDING_TIME:
				itemAscendingTime_.setForeground(Color.BLUE);
				break;

			case PatternComparator.COMPARE_BY_DESCENDING_TIME:
				itemDescendingTime_.setForeground(Color.BLUE);
				break;

            case PatternComparator.COMPARE_BY_ASCENDING_INFO:
                itemAscendingInfo_.setForeground(Color.BLUE);
                break;

            case PatternComparator.COMPARE_BY_DESCENDING_INFO:                    
                itemDescendingInfo_.setForeground(Color.BLUE);
                break;

            default:                    
                break;
        }
    }
    
    //==========================================================================
	/**
	 * Get the current sort
	 * @return int current sort
	 */
    public int getCurrentSort()
    {
        return currentSort_;
    }
    
    //==========================================================================
	/**
	 * Reset the search text 
	 */
    public void resetSearchText()
    {
        // Puts the prompt back with the grey prompt style; the shown list is not changed.
        setSearchText(searchString_);
    }
    
    //==========================================================================
	/**
	 * Set the search text
     * @param text
	 */
    public void setSearchText(String text)
    {
        // Text equal to the prompt gets the grey italic prompt style, anything else the normal
        // font. No search is run.
        searchText_.setText(text);
        if (!searchText_.getText().equals(searchString_))
        {
            searchText_.setForeground(Color.BLACK);
            searchText_.setFont(normalFont_);
        }
        else
        {
            searchText_.setFont(searchFont_);
            searchText_.setForeground(Color.LIGHT_GRAY);
        }
    }
    
    //==========================================================================
	/**
	 * Get the search text
	 */
    public String getSearchText()
    {
        return searchText_.getText();
    }

    //==========================================================================
	/**
	 * Set whether the last search used the enter key or changed automatically.
     * @param wild
	 */
    public void setWildcardSearch(boolean wild)
    {
        // True makes the next refresh rerun the wildcard regex search; false the substring search.
        lastSearchUsedEnterKey_ = wild;
    }
        
    //==========================================================================
	/**
	 * Get whether the last search used the enter key or changed automatically.
	 */
    public boolean isWildcardSearch()
    {
        return lastSearchUsedEnterKey_;
    }
    
    //==========================================================================
	/**
	 * Get the current editable state
	 * @return boolean true if being edited; otherwise false.
	 */
	public boolean getEditable()
	{
		return editable_;
	}
    
    //==========================================================================
	/**
	 * Set the current selectable state
     * @param select
	 */
	public void setSelectable(boolean select)
	{
		// Affects later clicks and rebuilds only; tiles already highlighted keep their border.
		selectable_ = select;
	}
	
    //==========================================================================
	/**
	 * Get the current selectable state
	 * @return boolean true if selectable; otherwise false.
	 */
	public boolean getSelectable()
	{
		return selectable_;
	}
    
    //==========================================================================
    /**
	 * Check if the database needs to be upgraded
     * @return true if it needs an upgrade, false if not
     */
    public boolean databaseNeedsUpgrade()
    {
        // False when no library is set.
        if ((patternDatabase_ != null) && patternDatabase_.needUpgrade())
        {
            return true;
        }
        
        return false;
    }
    
	//==========================================================================
	/**
	 * Initialize the ui.
	 */
	private void jbInit() throws Exception
	{
		// normalPanel holds the grid and the toolbar; setEnableFloating can put floatingPanel_
		// above it.
		JPanel normalPanel = new JPanel(new BorderLayout());
		setLayout(new BorderLayout());

		// Get the list of thumbnails 
		databasePanel_ = new DatabasePanel_();
		databasePanel_.setBorder(new EmptyBorder(0,0,0,0));

		// The grid wraps to the viewport width, since DatabasePanel_ tracks it, so in practice
		// only the vertical bar appears.
		modelScroll_ = new JScrollPane(databasePanel_,
									   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
									   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		optionPanel_.setLayout(optionPanelLayout_);
		
		// An explicit 40-pixel unit step for the vertical scroll bar.
		modelScroll_.getVerticalScrollBar().setUnitIncrement(40);

		// Every toolbar button is 24 by 24 pixels with a 16 by 16 icon and 2-pixel margins.
		Dimension buttonDim = new Dimension(24, 24);

		// These icons are loaded relative to the FontDataPanel class; later ones such as delete
		// and zoom use this class.
		ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/readPatternLib.png"));
		Image image = icon.getImage();
		ImageIcon scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																	SMALL_ICON_HEIGHT,
																	Image.SCALE_SMOOTH));
		importButton_.setIcon(scaledIcon);
		importButton_.setMinimumSize(buttonDim);
		importButton_.setMaximumSize(buttonDim);
		importButton_.setPreferredSize(buttonDim);
		importButton_.setMargin(new Insets(2,2,2,2));
		importButton_.setFocusPainted(false);
		importButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Read_Database_TT"));

		// Under other look and feels the buttons get a borderless UI.
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			importButton_.setUI(new NoBorderButtonUI());
		}

		importButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					importAction();
				}
			});

		icon = new ImageIcon(FontDataPanel.class.getResource("images/writePatternLib.png"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																	SMALL_ICON_HEIGHT,
																	Image.SCALE_SMOOTH));
		exportButton_.setIcon(scaledIcon);
		exportButton_.setMinimumSize(buttonDim);
		exportButton_.setMaximumSize(buttonDim);
		exportButton_.setPreferredSize(buttonDim);
		exportButton_.setMargin(new Insets(2,2,2,2));
		exportButton_.setFocusPainted(false);
		exportButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Write_Database_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			exportButton_.setUI(new NoBorderButtonUI());
		}

		exportButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    // Export runs after the current event is handled, and only when a library is
                    // set.
                    SwingUtilities.invokeLater(new Runnable(){
                    public void run()
					{
						if (patternDatabase_ != null)
						{
							exportAction();
						}
					}
					});
				}
			});

        icon = new ImageIcon(FontDataPanel.class.getResource("images/addPatterns.png"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																	SMALL_ICON_HEIGHT,
																	Image.SCALE_SMOOTH));
		addButton_.setIcon(scaledIcon);
		addButton_.setMinimumSize(buttonDim);
		addButton_.setMaximumSize(buttonDim);
		addButton_.setPreferredSize(buttonDim);
		addButton_.setMargin(new Insets(2,2,2,2));
		addButton_.setFocusPainted(false);
		addButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Add_Images_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			addButton_.setUI(new NoBorderButtonUI());
		}

		addButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    addImages();
				}
			});

        icon = new ImageIcon(FontDataPanel.class.getResource("images/saveAsPatterns.png"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																	  SMALL_ICON_HEIGHT,
                                                                      Image.SCALE_SMOOTH));
		saveAsButton_.setIcon(scaledIcon);
		saveAsButton_.setMinimumSize(buttonDim);
		saveAsButton_.setMaximumSize(buttonDim);
		saveAsButton_.setPreferredSize(buttonDim);
		saveAsButton_.setMargin(new Insets(2,2,2,2));
		saveAsButton_.setFocusPainted(false);
		saveAsButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Save_As_Database_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			saveAsButton_.setUI(new NoBorderButtonUI());
		}

		saveAsButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					saveAsDatabase();
				}
			});

        icon = new ImageIcon(FontDataPanel.class.getResource("images/sort.png"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																	  SMALL_ICON_HEIGHT,
																	  Image.SCALE_SMOOTH));
		sortButton_.setIcon(scaledIcon);
		sortButton_.setMinimumSize(buttonDim);
		sortButton_.setMaximumSize(buttonDim);
		sortButton_.setPreferredSize(buttonDim);
		sortButton_.setMargin(new Insets(2,2,2,2));
		sortButton_.setFocusPainted(false);
		sortButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Sort_Database_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			sortButton_.setUI(new NoBorderButtonUI());
		}

		sortButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    // The menu opens at the mouse position in frame coordinates, so the viewer
                    // must sit inside a JFrame.
                    Point point = getFrame().getMousePosition();
                    sortMenu_.show(getFrame(), point.x, point.y);
				}
			});

        icon = new ImageIcon(FontDataPanel.class.getResource("images/sortAlphaAscending.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemAscendingLabel_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Label_Asc"), scaledIcon);
        itemAscendingLabel_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Label_Asc_TT"));
        // Each sort item sets currentSort_ and rebuilds from sortModelList_, so an active search's
        // subset is re-sorted as it stands.
        itemAscendingLabel_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_LABEL;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });
        // Label items are in the menu at start; the info items are created but added only when the
        // text toggle is selected.
        sortMenu_.add(itemAscendingLabel_);

        icon = new ImageIcon(FontDataPanel.class.getResource("images/sortAlphaDescending.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemDescendingLabel_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Label_Des"), scaledIcon);
        itemDescendingLabel_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Label_Des_TT"));
        itemDescendingLabel_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_DESCENDING_LABEL;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });
        sortMenu_.add(itemDescendingLabel_);
		
		icon = new ImageIcon(FontDataPanel.class.getResource("images/sortAlphaAscending.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemAscendingInfo_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Info_Asc"), scaledIcon);
        itemAscendingInfo_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Info_Asc_TT"));
        itemAscendingInfo_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_INFO;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });

        icon = new ImageIcon(FontDataPanel.class.getResource("images/sortAlphaDescending.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemDescendingInfo_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Info_Des"), scaledIcon);
        itemDescendingInfo_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Info_Des_TT"));
        itemDescendingInfo_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_DESCENDING_INFO;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });
		
		icon = new ImageIcon(FontDataPanel.class.getResource("images/sortDateAscending.png"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemAscendingTime_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Date_Asc"), icon);
        itemAscendingTime_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Date_Asc_TT"));
        itemAscendingTime_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_TIME;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });
		sortMenu_.add(itemAscendingTime_);

        icon = new ImageIcon(FontDataPanel.class.getResource("images/sortDateDescending.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
        itemDescendingTime_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Setup_Sort_Date_Des"), icon);
        itemDescendingTime_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Sort_Date_Des_TT"));
        itemDescendingTime_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                currentSort_ = PatternComparator.COMPARE_BY_DESCENDING_TIME;
                setModel(sortModelList_, currSelectedPanelIndex_);
            }
        });
		sortMenu_.add(itemDescendingTime_);

        icon = new ImageIcon(FontDataPanel.class.getResource("images/patternLabel.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
		// Unselected icon means labels are shown; the selected icon set below means custom info is
		// shown.
		textButton_.setIcon(scaledIcon);
        
        icon = new ImageIcon(FontDataPanel.class.getResource("images/patternInfo.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
		textButton_.setSelectedIcon(scaledIcon);
		textButton_.setMinimumSize(buttonDim);
		textButton_.setMaximumSize(buttonDim);
		textButton_.setPreferredSize(buttonDim);
		textButton_.setMargin(new Insets(2,2,2,2));
		textButton_.setFocusPainted(false);
		textButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Info_Text_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			textButton_.setUI(new NoBorderToggleButtonUI());
		}

		textButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    // The toggle switches the menu between label and info sorts and maps the
                    // current sort to its counterpart; time sorts are kept. Example: ascending
                    // label becomes ascending info and triggers a re-sort.
                    boolean needToSort = false;
                    
                    if (textButton_.isSelected())
                    {
                        textButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Label_Text_TT"));
                        sortMenu_.removeAll();
                        sortMenu_.add(itemAscendingInfo_);
                        sortMenu_.add(itemDescendingInfo_);
                        sortMenu_.add(itemAscendingTime_);
                        sortMenu_.add(itemDescendingTime_);
                        
                        if (currentSort_ == PatternComparator.COMPARE_BY_ASCENDING_LABEL)
                        {
                            currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_INFO;
                            needToSort = true;
                        }
                        else if (currentSort_ == PatternComparator.COMPARE_BY_DESCENDING_LABEL)
                        {
                            currentSort_ = PatternComparator.COMPARE_BY_DESCENDING_INFO;
                            needToSort = true;
                        }
                    }
                    else
                    {
                        textButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Info_Text_TT"));
                        sortMenu_.removeAll();
                        sortMenu_.add(itemAscendingLabel_);
                        sortMenu_.add(itemDescendingLabel_);
                        sortMenu_.add(itemAscendingTime_);
                        sortMenu_.add(itemDescendingTime_);
                        
                        if (currentSort_ == PatternComparator.COMPARE_BY_ASCENDING_INFO)
                        {
                            currentSort_ = PatternComparator.COMPARE_BY_ASCENDING_LABEL;
                            needToSort = true;
                        }
                        else if (currentSort_ == PatternComparator.COMPARE_BY_DESCENDING_INFO)
                        {
                            currentSort_ = PatternComparator.COMPARE_BY_DESCENDING_LABEL;
                            needToSort = true;
                        }
                    }
                    
                    // Re-sorts only when the sort key changed.
                    if (needToSort)
                    {
                        setModel(sortModelList_, currSelectedPanelIndex_);
                    }
                    
					// Updates the text on every current tile; tiles just rebuilt by setModel
					// already show the right text.
					for (int i = 0; i < databasePanel_.getComponentCount(); i++)
					{
                        ((PatternModelPanel_)databasePanel_.getComponent(i)).displayLabels(
                            !textButton_.isSelected());
					}
					
					// The search matched label or info depending on the toggle, so an active
					// search is rerun against the new field.
					if (!searchText_.getText().equals(searchString_) &&
                        searchText_.isEnabled())
                    {
						if (lastSearchUsedEnterKey_)
                        {
                            handleSearchText();
                        }
                        else
                        {
                            handleSearchKey();
                        }
					}
					
					databasePanel_.validate();
                    databasePanel_.repaint();
				}
			});

        icon = new ImageIcon(FontDataPanel.class.getResource("images/polypointroi.gif"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
		displayROIButton_.setIcon(scaledIcon);
		displayROIButton_.setMinimumSize(buttonDim);
		displayROIButton_.setMaximumSize(buttonDim);
		displayROIButton_.setPreferredSize(buttonDim);
		displayROIButton_.setMargin(new Insets(2,2,2,2));
		displayROIButton_.setFocusPainted(false);
		displayROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Display_Training_Model_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			displayROIButton_.setUI(new NoBorderToggleButtonUI());
		}

		displayROIButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    // Inside this anonymous listener this is the ActionListener, so the event
                    // source is that listener object rather than the viewer.
                    PatternSortEvent sortEvent = new PatternSortEvent(this);
                    sortEvent.setSelectedIndex(currPatternModelPanel_.getListIndex());
					// The event carries the focused tile's library index and the new toggle state;
					// currPatternModelPanel_ must already be set.
					sortEvent.displayModelPoints(displayROIButton_.isSelected());
					
					for (int i = 0; i < editListeners_.size(); i++)
					{
						PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
						listener.patternSortDatabaseDisplayPoints(sortEvent);
					}	
				}
			});
        
        icon = new ImageIcon(FontDataPanel.class.getResource("images/patternTrainPrimary.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
		activeTrainROIButton_.setIcon(scaledIcon);
        
        icon = new ImageIcon(FontDataPanel.class.getResource("images/patternTrainSecondary.png"));
	    image = icon.getImage();
	    scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																 SMALL_ICON_HEIGHT,
																 Image.SCALE_SMOOTH));
		activeTrainROIButton_.setSelectedIcon(scaledIcon);
		activeTrainROIButton_.setMinimumSize(buttonDim);
		activeTrainROIButton_.setMaximumSize(buttonDim);
		activeTrainROIButton_.setPreferredSize(buttonDim);
		activeTrainROIButton_.setMargin(new Insets(2,2,2,2));
		activeTrainROIButton_.setFocusPainted(false);
		activeTrainROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Activate_Secondary_Train_ROI_TT"));

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			activeTrainROIButton_.setUI(new NoBorderToggleButtonUI());
		}
		
		activeTrainROIButton_.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
                // The tooltip names what the next click will do.
                if (activeTrainROIButton_.isSelected())
                {
                    activeTrainROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Activate_Primary_Train_ROI_TT"));
                }
                else
                {
                    activeTrainROIButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Activate_Secondary_Train_ROI_TT"));
                }
                
                // As for the ROI display event, the source here is the anonymous listener.
                PatternSortEvent sortEvent = new PatternSortEvent(this);
                sortEvent.setSelectedIndex(currPatternModelPanel_.getListIndex());
				sortEvent.activateSecondaryTrainShape(activeTrainROIButton_.isSelected());
				
				for (int i = 0; i < editListeners_.size(); i++)
				{
					PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
					listener.patternSortDatabaseActivateTrainShape(sortEvent);
				}	
			}
		});

		icon = new ImageIcon(getClass().getResource("images/delete.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																  SMALL_ICON_HEIGHT,
																  Image.SCALE_SMOOTH));
		deleteButton_.setIcon(scaledIcon);
		deleteButton_.setMinimumSize(buttonDim);
		deleteButton_.setMaximumSize(buttonDim);
		deleteButton_.setPreferredSize(buttonDim);
		deleteButton_.setMargin(new Insets(2,2,2,2));
		deleteButton_.setFocusPainted(false);

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			deleteButton_.setUI(new NoBorderButtonUI());
		}

		// Deletes the highlighted patterns through listeners; see deletePatternModel.
		deleteButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					deletePatternModel();
				}
			});
		deleteButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Delete_Pattern_TT"));

		icon = new ImageIcon(getClass().getResource("images/deleteAll.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
																  SMALL_ICON_HEIGHT,
																  Image.SCALE_SMOOTH));
		deleteAllButton_.setIcon(scaledIcon);
		deleteAllButton_.setMinimumSize(buttonDim);
		deleteAllButton_.setMaximumSize(buttonDim);
		deleteAllButton_.setPreferredSize(buttonDim);
		deleteAllButton_.setMargin(new Insets(2,2,2,2));
		deleteAllButton_.setFocusPainted(false);

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
			deleteAllButton_.setUI(new NoBorderButtonUI());
		}

		deleteAllButton_.addActionListener(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					deleteAllPatternModels();
				}
			});
		deleteAllButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Delete_All_Patterns_TT"));

		// The toolbar goes north of the grid when horizontal and west of it when vertical.
		add(normalPanel, BorderLayout.CENTER);
		normalPanel.add(modelScroll_,BorderLayout.CENTER);
		optionToolBar_.setBorder(new EmptyBorder(0, 0, 0, 0));

		toolBarPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));
		((FlowLayout)toolBarPanel_.getLayout()).setHgap(0);
		// Negative insets pull the toolbar row tighter against its neighbours.
		toolBarPanel_.setBorder(new EmptyBorder(-1, 0, -3, 0));
        
        if (horizToolbar_)
        {
			optionToolBar_.setLayout(new BorderLayout());
			optionToolBar_.add(toolBarPanel_, BorderLayout.WEST);
            optionToolBar_.setOrientation(SwingConstants.HORIZONTAL);
            normalPanel.add(optionToolBar_,BorderLayout.NORTH);
        }
        else
        {
            // The vertical toolbar gets the buttons directly; searchPanel_ is not created, so the
            // search field is never shown in this mode.
            optionToolBar_.setLayout(new VerticalFlowLayout(FlowLayout.LEFT));
            normalPanel.add(optionToolBar_,BorderLayout.WEST);
            optionToolBar_.setOrientation(SwingConstants.VERTICAL);
        }
        
		// The toolbar cannot be dragged out of the panel.
		optionToolBar_.setFloatable(false);
		
		// Panel holding the float button
		floatingPanel_ = new JPanel();
		((FlowLayout)floatingPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);
		// Negative insets pull the pushpin tight to the top right corner.
		floatingPanel_.setBorder(new EmptyBorder(-5, -7, -5, -5));
		
		//set up float control button
		floatButton_ = new JButton("");
		floatButton_.setOpaque(false);
		floatButton_.setMargin(new Insets(1, 1, 1, 1));
		ImageIcon pushpinIcon = new ImageIcon(getClass().getResource("images/pushpin.png"));
		Dimension pushbuttonDim = new Dimension(12, 14);
		floatButton_.setIcon(pushpinIcon);
		floatButton_.setMinimumSize(pushbuttonDim);
		floatButton_.setMaximumSize(pushbuttonDim);
		floatButton_.setPreferredSize(pushbuttonDim);
		floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
		floatButton_.setFocusPainted(false);
		floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
		floatButton_.setBackground(Color.white);
		floatButton_.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
                // When floating, the window is closed through the Floatable singleton;
                // floatableClosing may also arrive later and sets the same icon.
                if (floating_)
                {
                    floating_ = false;
                    ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
                    floatButton_.setIcon(icon);
                
                    Floatable floatable = Floatable.getInstance();
                    floatable.closeFloat();
                }
                else
                {
                    floating_ = true;
                    ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
                    floatButton_.setIcon(icon);
                
                    // Opening is left to listeners, which get a FLOAT_PANEL event; the source is
                    // this anonymous listener.
                    PatternSortEvent event = new PatternSortEvent(this, PatternSortEvent.FLOAT_PANEL);
                    
                    for (int i = 0; i < editListeners_.size(); i++)
                    {
                        PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
                        listener.patternSortDatabaseEdited(event);
                    }
                }
			}
		});
		
		floatingPanel_.add(floatButton_);

		Class clas = this.getClass();
	    icon = new ImageIcon(clas.getResource("images/ZoomIn.gif"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
			SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
	    zoomInButton_.setIcon(scaledIcon);		

		zoomInButton_.setMinimumSize(buttonDim);
		zoomInButton_.setMaximumSize(buttonDim);
		zoomInButton_.setPreferredSize(buttonDim);
		zoomInButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Zoom_In_Pattern_Model_TT"));

	    zoomInButton_.setFocusPainted(false);

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
	      zoomInButton_.setUI(new NoBorderButtonUI());
		}

		// Zoom buttons reuse zoomIn and zoomOut through the helpers that compute the panel centre.
		zoomInButton_.addActionListener(new ActionListener()
		{
	      public void actionPerformed(ActionEvent e)
	      {
	        handleZoomIn();
	      }
	    });

		// Enabled here; updateToolBarEnableState decides their real state once a library is set.
		zoomInButton_.setEnabled(true);

	    icon = new ImageIcon(clas.getResource("images/ZoomOut.gif"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
	      SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
	    zoomOutButton_.setIcon(scaledIcon);

		zoomOutButton_.setMinimumSize(buttonDim);
		zoomOutButton_.setMaximumSize(buttonDim);
		zoomOutButton_.setPreferredSize(buttonDim);
		zoomOutButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Zoom_Out_Pattern_Model_TT"));

	    zoomOutButton_.setFocusPainted(false);

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
	      zoomOutButton_.setUI(new NoBorderButtonUI());
		}

		zoomOutButton_.addActionListener(new ActionListener()
		{
	      public void actionPerformed(ActionEvent e)
	      {
	        handleZoomOut();
	      }
	    });

		zoomOutButton_.setEnabled(true);

	    icon = new ImageIcon(clas.getResource("images/ZoomTo100.gif"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
	      SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
	    zoom100Button_.setIcon(scaledIcon);

		zoom100Button_.setMinimumSize(buttonDim);
		zoom100Button_.setMaximumSize(buttonDim);
		zoom100Button_.setPreferredSize(buttonDim);
		zoom100Button_.setToolTipText(Localizer.getString("Pattern_Sorting_Zoom100_Pattern_Models_TT"));

	    zoom100Button_.setFocusPainted(false);

		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
		{
	      zoom100Button_.setUI(new NoBorderButtonUI());
		}

		zoom100Button_.addActionListener(new ActionListener()
		{
	      public void actionPerformed(ActionEvent e)
	      {
	        handleZoom100();
	      }
	    });
		
		zoom100Button_.setEnabled(true);

		// The field starts with the grey italic prompt; normalFont_ is saved first so typing can
		// restore the normal font.
		searchString_ = Localizer.getString("Pattern_Sorting_Setup_Search_Text");
		searchFont_ = new Font("Dialog", Font.ITALIC, 9);
		searchText_ = new JTextField(searchString_);
		searchText_.setLayout(new BorderLayout());
		searchText_.setToolTipText(Localizer.getString("Pattern_Sorting_Search_Patterns_TT"));
		normalFont_ = searchText_.getFont();
		searchText_.setFont(searchFont_);
		searchText_.setForeground(Color.LIGHT_GRAY);
		searchText_.setDisabledTextColor(Color.LIGHT_GRAY);
		
	    icon = new ImageIcon(clas.getResource("images/searchIcon.png"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
                                                       SMALL_ICON_HEIGHT,
																	 Image.SCALE_SMOOTH));
        JLabel searchIcon = new JLabel(scaledIcon);

		// The search icon sits inside the text field, at its right edge.
		searchText_.add(searchIcon, BorderLayout.EAST);
		searchText_.addMouseListener(
		new MouseAdapter()
		{
			// A click while the prompt shows clears it so the user can type.
			public void mouseClicked(MouseEvent e)
			{
                if (searchText_.isEnabled() && searchText_.getText().equals(searchString_))
				{
					searchText_.setText("");
					searchText_.setForeground(Color.BLACK);
					searchText_.setFont(normalFont_);
				}
			}														 
		});
		// A fixed preferred width of 90 pixels keeps the search field small in the toolbar.
		searchText_.setPreferredSize(new Dimension(90, 22));
		searchText_.setHorizontalAlignment(SwingConstants.LEFT);

		searchText_.addKeyListener(new KeyListener()
		{
			public void keyReleased(KeyEvent e)
			{
				// Enter runs the wildcard regex search; every other released key except Shift and
				// Ctrl runs the substring search, so results follow typing.
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					handleSearchText();
				}
                else if ((e.getKeyCode() != KeyEvent.VK_SHIFT) && 
                         (e.getKeyCode() != KeyEvent.VK_CONTROL))
				{
					handleSearchKey(); 
				}
			}								 

            public void keyPressed(KeyEvent e)
            {
                // keyPressed comes before the typed character is inserted, so clearing the prompt
                // here keeps the first character from being appended to it.
                if (e.getKeyCode() != KeyEvent.VK_ENTER)
                {
                    // If the field still shows the prompt text, clear it so 
                    // that the user can enter their own text.
                    if (searchText_.getText().equals(searchString_))
                    {
                        searchText_.setText("");
                        searchText_.setForeground(Color.BLACK);
                        searchText_.setFont(normalFont_);
                    } 
                }
            }
            
			public void keyTyped(KeyEvent e) {}
		});
	   
		// Button order is the same in both orientations.
		if (horizToolbar_)
        {
            toolBarPanel_.add(importButton_);
            toolBarPanel_.add(exportButton_);
			toolBarPanel_.add(addButton_);
            toolBarPanel_.add(saveAsButton_);
            toolBarPanel_.add(deleteButton_);
            toolBarPanel_.add(deleteAllButton_);
            toolBarPanel_.add(sortButton_);
            toolBarPanel_.add(textButton_);
            toolBarPanel_.add(displayROIButton_);
            toolBarPanel_.add(activeTrainROIButton_);
            toolBarPanel_.add(zoomInButton_);
            toolBarPanel_.add(zoomOutButton_);
            toolBarPanel_.add(zoom100Button_);
            
            // Custom buttons from addCustomToolbarButton are appended after the search field in
            // this panel.
            searchPanel_= new JPanel(new FlowLayout());
            ((FlowLayout)searchPanel_.getLayout()).setAlignment(FlowLayout.LEFT);
            ((FlowLayout)searchPanel_.getLayout()).setHgap(1);
            searchPanel_.setBorder(new EmptyBorder(0, 0, -5, 0));
            searchPanel_.add(searchText_);
            
            optionToolBar_.add(searchPanel_,BorderLayout.EAST);
        }
        else
        {
            optionToolBar_.add(importButton_);
            optionToolBar_.add(exportButton_);
            optionToolBar_.add(addButton_);
            optionToolBar_.add(saveAsButton_);
            optionToolBar_.add(deleteButton_);
            optionToolBar_.add(deleteAllButton_);
            optionToolBar_.add(sortButton_);
            optionToolBar_.add(textButton_);
            optionToolBar_.add(displayROIButton_);
            optionToolBar_.add(activeTrainROIButton_);
            optionToolBar_.add(zoomInButton_);
            optionToolBar_.add(zoomOutButton_);
            optionToolBar_.add(zoom100Button_);
        }
        
		// Setup tool bar
		setEditable(true);		

		// The cursor in use before loadCursors runs.
		defaultCursor_ = this.getCursor();
		loadCursors();
        
        // Copy ROI reads the train shape of the focused tile's pattern from sortedModelList_; a
        // null shape disables Paste ROI again.
        itemCopyROI_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Copy_ROI"));
        icon = new ImageIcon(clas.getResource("images/copy.png"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
	      SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
        itemCopyROI_.setIcon(scaledIcon);
        itemCopyROI_.setToolTipText(Localizer.getString("Pattern_Sorting_Copy_ROI_TT"));
		itemCopyROI_.setEnabled(true);
        itemCopyROI_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Find the currently selected model panel.
                for (int i = 0; i < databasePanel_.getComponentCount(); i++)
                {
                    if (((PatternModelPanel_)databasePanel_.getComponent(i)).getPanelIndex() ==
                         currSelectedPanelIndex_)
                    {
						// The display position is also the index into sortedModelList_, since both
						// follow display order.
						int listIndex = currSelectedPanelIndex_;
						if (listIndex < sortedModelList_.size())
						{
							copyTrainShape_ = ((PatternModel_)sortedModelList_.get(listIndex)).
								model_.getTrainShape();
								
							if (copyTrainShape_ != null)
							{
								itemPasteROI_.setEnabled(true);
							}
							else
							{
								itemPasteROI_.setEnabled(false);
							}
						}
						
						break;
                    }
                }
            }
        });
        
        // Disabled until a shape is copied; processRightPressed sets it again each time the menu
        // opens.
        itemPasteROI_ = new JMenuItem(Localizer.getString("Pattern_Sorting_Paste_ROI"));
        icon = new ImageIcon(clas.getResource("images/paste.png"));
	    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
	      SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
        itemPasteROI_.setIcon(scaledIcon);
        itemPasteROI_.setToolTipText(Localizer.getString("Pattern_Sorting_Paste_ROI_TT"));
		itemPasteROI_.setEnabled(false);
        itemPasteROI_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
               // Paste ROI collects the library models of every highlighted tile and sends them
               // with the copied shape as a PASTE_TRAIN_SHAPE edit; listeners apply the change.
               if (copyTrainShape_ != null)
               {
                ArrayList<WTPatternSortModel> modelsToUpdate = new ArrayList<WTPatternSortModel>();
                WTPatternSortModel[] list = patternDatabase_.getPatternSortModelList().getList();
                for (int i = 0; i < allSelectedModels_.size(); i++)
                {
                    // listIndex_ is the position in the full library, so the lookup stays right
                    // during a search; indexes past the array end are dropped.
                    int modelIndex = (allSelectedModels_.get(i)).getListIndex();
                    if (modelIndex < list.length)
                    {
                        modelsToUpdate.add(list[modelIndex]);
                    }
                }

                // The source is this anonymous listener, as in the other menu and toolbar events.
                PatternSortEvent event = new PatternSortEvent(this, PatternSortEvent.PASTE_TRAIN_SHAPE);
                event.setPatternSortModelList(patternDatabase_.getPatternSortModelList());
                event.setTrainShapeList(copyTrainShape_);
                event.setUpdateModelList(modelsToUpdate);

                for (int i = 0; i < editListeners_.size(); i++)
                {
                    PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
                    listener.patternSortDatabaseEdited(event);
                }
               } 
            }
        });		
		
        modelMenu_.add(itemCopyROI_);
        modelMenu_.add(itemPasteROI_);
	}
    
	//===========================================================================
    /**
     * Return the parent frame that this pattern sort database viewer is a child of.
	 * @return JFrame - parent frame.
     */
	private JFrame getFrame()
	{
		// Walks up the parent chain to the nearest JFrame; null when the viewer is not inside one,
		// such as in a JDialog.
		JFrame frame = null;
		Component c = this;
		while (c != null)
		{
			if (c instanceof JFrame)
			{
				frame = (JFrame)c;
				return frame;
			}
			else
			{
				c = c.getParent();
			}
		}
	
		return null;
	}
	
	//===========================================================================
    /**
     * Handle text searching only when the enter key is pressed
     */
    private void handleSearchText()
    {
		// An empty field means the search is cleared: the prompt comes back and the full library
		// is shown from the first tile.
		if (searchText_.getText().isEmpty())
        {
            searchText_.setText(searchString_);
            searchText_.setFont(searchFont_);
            searchText_.setForeground(Color.LIGHT_GRAY);
            setModel(patternDatabase_.getPatternSortModelList(), 0);
        }
        else
        {
			ArrayList<WTPatternSortModel> foundPatternlist = new ArrayList<WTPatternSortModel>();
            // Each * becomes .* and the whole text must match, ignoring case; other regex
            // characters keep their meaning. Example: "ab*" becomes "ab.*", which matches "ABC"
            // and "ab" but not "xab".
            String patternText = searchText_.getText().replace("*",".*");
            Pattern parsePatterns = Pattern.compile(patternText,Pattern.CASE_INSENSITIVE);
			WTPatternSortModelList modelList = patternDatabase_.getPatternSortModelList();
			WTPatternSortModel[] models = modelList.getList();
			ArrayList<Integer> toolModelListIndexes = new ArrayList<Integer>();
            for (int i=0;i < models.length;i++)
            {
                // The label is matched, or custom info when the text toggle is selected.
                Matcher m = parsePatterns.matcher(models[i].getLabel());
    
                if (textButton_.isSelected())
                {
                    m = parsePatterns.matcher(models[i].getCustomInfo());
                }
                if (m.matches()) 
                {
                    foundPatternlist.add(models[i]);
					// The library position is kept so each shown tile still reports its real
					// library index.
					toolModelListIndexes.add(i);
                }
            }
            WTPatternSortModel[] foundPatterns = new WTPatternSortModel[0];
            foundPatterns = foundPatternlist.toArray(foundPatterns);
            
			WTPatternSortModelList modelFoundList = new WTPatternSortModelList();
			modelFoundList.setList(foundPatterns);
			
            // Shows only the matches, with their real library indexes, and a selection hint of 0.
            setModel(modelFoundList, 0, toolModelListIndexes);
        }
        
        // Recorded so later refreshes rerun this regex search.
        lastSearchUsedEnterKey_ = true;
	}
	
	//===========================================================================
    /**
     * Handle text searching after any key is pressed during search text typing
     */
    private void handleSearchKey()
    {
		// Same clearing rule as handleSearchText.
		if (searchText_.getText().isEmpty())
        {
            searchText_.setText(searchString_);
            searchText_.setFont(searchFont_);
            searchText_.setForeground(Color.LIGHT_GRAY);
            setModel(patternDatabase_.getPatternSortModelList(), 0);
        }
		else
		{
			ArrayList<WTPatternSortModel> foundPatternlist = new ArrayList<WTPatternSortModel>();
            // Plain substring match, case-insensitive and with no wildcards. Example: "ok" matches
            // "Book", while "ab*" matches only text containing the characters "ab*".
            String patternText = searchText_.getText();
            WTPatternSortModelList modelList = patternDatabase_.getPatternSortModelList();
            WTPatternSortModel[] models = modelList.getList();
            ArrayList<Integer> toolModelListIndexes = new ArrayList<Integer>();
            for (int i=0;i < models.length;i++)
            {
                String modelString = models[i].getLabel();
                
                if (textButton_.isSelected())
                {
                    modelString = models[i].getCustomInfo();
                }

                // Both sides are lowercased in the default locale before contains.
                if (modelString.toLowerCase().contains(patternText.toLowerCase())) 
                {
                    foundPatternlist.add(models[i]);
					toolModelListIndexes.add(i);
                }
            }
			
            WTPatternSortModel[] foundPatterns = new WTPatternSortModel[0];
            foundPatterns = foundPatternlist.toArray(foundPatterns);

			WTPatternSortModelList modelFoundList = new WTPatternSortModelList();
			modelFoundList.setList(foundPatterns);
			
            setModel(modelFoundList, 0, toolModelListIndexes);
        }
        
        // Recorded so later refreshes rerun this substring search.
        lastSearchUsedEnterKey_ = false;
	}

	//==========================================================================
	/**
	 * Delete pattern model.
	 */
	private void deletePatternModel()
	{
		// Works only while the shown list is non-empty; sortModelList_ may be a search subset.
		if ((sortModelList_ != null) && (sortModelList_.length() > 0))
		{
            int numPatterns = 0;
            if ((patternDatabase_ != null) &&
                (patternDatabase_.getPatternSortModelList() != null))
            {
                // The limit comes from the full library, not from the shown list.
                numPatterns = patternDatabase_.getPatternSortModelList().getList().length;
            }
            
            // With nothing highlighted, or more highlighted tiles than patterns, an error dialog
            // is shown and nothing is deleted.
            if ((allSelectedModels_.size() <= 0) ||
                (allSelectedModels_.size() > numPatterns))
			{
				JOptionPane.showMessageDialog(null, Localizer.getString("Pattern_Sorting_Delete_Error"),
											  Localizer.getString("Pattern_Sorting_Setup_Delete_Error"),
											  JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
                boolean delete = false;
				// Several highlighted tiles need a Yes/No confirmation, with No as the default; a
				// single tile is deleted without asking.
				if (allSelectedModels_.size() > 1)
				{
					Object[] options = { Localizer.getString("Yes"), Localizer.getString("No") };
					if (JOptionPane.showOptionDialog(getFrame(),
						Localizer.getString("Pattern_Sorting_Delete_Multiple_Prompt1") + " " + allSelectedModels_.size() + " " +
						Localizer.getString("Pattern_Sorting_Delete_Multiple_Prompt2"),
						Localizer.getString("Warning_Title"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, options, options[1]) == JOptionPane.YES_OPTION)
					{
                        delete = true;
					}
                }
                else
                {
                    delete = true;
                }
                
                if (delete)
                {
					// The event carries only the focused tile's library index; the other
					// highlighted tiles are available from getAllSelectedModelIndexes.
					PatternSortEvent event = new PatternSortEvent(this);
					event.setSelectedIndex(currPatternModelPanel_.getListIndex());
					for (int i = 0; i < editListeners_.size(); i++)
					{
						PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
						listener.patternSortDatabaseDelete(event);
					}
					
					// Reapplies an active search so the grid stays filtered after the listeners
					// change the library.
					if (!searchText_.getText().equals(searchString_))
					{
						if (lastSearchUsedEnterKey_)
						{
							handleSearchText();
						}
						else
						{
							handleSearchKey();
						}
					}
				}
                
			}
		}
	}

	//==========================================================================
	/**
	 * Delete all pattern models.
	 */
	private void deleteAllPatternModels()
	{
		// Asks with No as the default; the event carries no data, and the listeners do the
		// deleting.
		Object[] options = { Localizer.getString("Yes"), Localizer.getString("No") };
		if (JOptionPane.showOptionDialog(getFrame(),
              Localizer.getString("Pattern_Sorting_Delete_All_Prompt"),
							Localizer.getString("Warning_Title"),
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null, options, options[1]) == JOptionPane.YES_OPTION)
		{
            PatternSortEvent event = new PatternSortEvent(this);
            for (int i = 0; i < editListeners_.size(); i++)
            {
                PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
                listener.patternSortDatabaseDeleteAll(event);
            }
		}
	}
    
    //===========================================================================
	/**
	 * Export the current pattern database as a package file.
     * @return true if the export was successful; otherwise false.
	 */
    public boolean exportAction()
	{
		// Exports the database folder as name.pdpkg in a chosen folder. An existing package is
		// renamed to .pdpkgbak first, deleted after a good export and renamed back after a failed
		// one. Returns true only after a package was written or the user declined to overwrite; a
		// cancel returns false without an error dialog.
		boolean successful = false;
        boolean cancelled = false;
		
        // The folder label is a global UIManager setting, so it is saved and put back after the
        // chooser closes.
        String folderLabel = (String)UIManager.get("FileChooser.folderNameLabelText");
        UIManager.put("FileChooser.folderNameLabelText", Localizer.getString("Pattern_Sorting_Export_Filename") + ":");
        // GetDbPath is treated as the database folder; the chooser opens in that folder's parent.
        String loadedDBParentPath = new File(patternDatabase_.GetDbPath()).getParent();
        JFileChooser loadFileChooser = new JFileChooser(loadedDBParentPath)
		{
			// Typing ? or * in the name blocks the filter change; the error dialog appears only
			// for a non-null filter.
			public void setFileFilter(FileFilter filter)
			{
				FileChooserUI chooserUI = this.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					CharSequence questionMark = "?";
					CharSequence asterisk = "*";
					exportAsFilename_ =  ((BasicFileChooserUI)chooserUI).getFileName();
					
					if (exportAsFilename_.contains(questionMark.toString()) ||
						exportAsFilename_.contains(asterisk.toString()))
					{
						if (filter != null)
						{
							JOptionPane.showMessageDialog(getParent(),
								Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
								Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
						}

						return;
					}
				}	    
				
				super.setFileFilter(filter);
			}
			
			// Keeps the typed name across selection changes: an empty field falls back to the
			// library name, and a name containing a slash or backslash shows an error and refuses
			// the selection.
			public void setSelectedFile(File file)
			{
				FileChooserUI chooserUI = this.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					CharSequence forwardSlash = "\\";
					CharSequence backSlash = "/";
					exportAsFilename_ = ((BasicFileChooserUI)chooserUI).getFileName();

                    if (exportAsFilename_.isEmpty())
                    {
                        exportAsFilename_ = patternDatabase_.getName();
                    }
					else if (exportAsFilename_.contains(forwardSlash.toString()) ||
						exportAsFilename_.contains(backSlash.toString()))
					{
						JOptionPane.showMessageDialog(getParent(),
							Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
							Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);

						return;
					}
					
					((BasicFileChooserUI)chooserUI).setFileName(exportAsFilename_);
				}
				
				super.setSelectedFile(file);
			}
			
			// Writes the remembered name back after each directory change, so navigating folders
			// keeps it.
			public void setCurrentDirectory(File dir)
			{
				FileChooserUI chooserUI = this.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					exportAsFilename_ = ((BasicFileChooserUI)chooserUI).getFileName();

                    if (exportAsFilename_.isEmpty())
                    {
                        exportAsFilename_ = patternDatabase_.getName();
                    }

					((BasicFileChooserUI)chooserUI).setFileName(exportAsFilename_);
				}

				super.setCurrentDirectory(dir);
			}

			// A null selection does nothing and leaves the dialog open; the name must also pass
			// ConsoleUtils.isValidFilename.
			public void approveSelection()
			{ 
				// Reject invalid names, names containing a tab and names ending with a dot.
				if (getSelectedFile() != null)
				{
					if(ConsoleUtils.isValidFilename(getSelectedFile().getName()) && !getSelectedFile().getName().contains("\t") && !getSelectedFile().getName().endsWith("."))
					{
						super.approveSelection();
					}
					else
					{
						JOptionPane.showMessageDialog(getParent(),
							Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
							Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
					} 
				}
			} 

		};
        // Directory mode, so the chosen entry names the package; its parent becomes the
        // destination folder.
        loadFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        loadFileChooser.setMultiSelectionEnabled(false);
        loadFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Export_Title"));
        loadFileChooser.setApproveButtonText(Localizer.getString("Pattern_Sorting_Export_Button"));
        loadFileChooser.setApproveButtonToolTipText(Localizer.getString("Pattern_Sorting_Export_Button_TT"));
		
		// The name field starts with the library name.
		exportAsFilename_ = patternDatabase_.getName();
		
		FileChooserUI chooserUI = loadFileChooser.getUI();
		if (chooserUI instanceof BasicFileChooserUI)
		{
			if (exportAsFilename_.isEmpty())
			{
				exportAsFilename_ = patternDatabase_.getName();
			}
			((BasicFileChooserUI)chooserUI).setFileName(exportAsFilename_);
		}
		
		// After the selection changes, the field is set back to the remembered name rather than
		// the name of the selected folder.
		loadFileChooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY,
		  new java.beans.PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				JFileChooser chooser = (JFileChooser)e.getSource();
				File selectedFile = chooser.getSelectedFile();
				FileChooserUI chooserUI = chooser.getUI();
				if (selectedFile != null)
				{
					if (chooserUI instanceof BasicFileChooserUI)
					{
						if (exportAsFilename_.isEmpty())
						{
							exportAsFilename_ = patternDatabase_.getName();
						}
						
						((BasicFileChooserUI)chooserUI).setFileName(exportAsFilename_);
					}
				}
			}
		});

		// The same reset after the directory changes.
		loadFileChooser.addPropertyChangeListener(JFileChooser.DIRECTORY_CHANGED_PROPERTY,
		  new java.beans.PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				JFileChooser chooser = (JFileChooser)e.getSource();
				FileChooserUI chooserUI = chooser.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					if (exportAsFilename_.isEmpty())
					{
						exportAsFilename_ = patternDatabase_.getName();
					}

					((BasicFileChooserUI)chooserUI).setFileName(exportAsFilename_);
				}
			}
		});
		
		File exportFolder = null;
		String exportDBName = null;

        int returnVal = loadFileChooser.showOpenDialog(getFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            // Example: typing lib2 while in C:\out gives the name lib2 and the folder C:\out, so
            // the package becomes C:\out\lib2.pdpkg.
            exportDBName = loadFileChooser.getSelectedFile().getName();
            
			exportFolder = loadFileChooser.getSelectedFile().getParentFile();
            System.out.println("exportFolder: " + exportFolder.getName());
        }
        else
        {
            // A cancel counts as successful so no error is shown, and cancelled makes the method
            // return false.
            successful = true;
            cancelled = true;
        }

		try
		{
			UIManager.put("FileChooser.folderNameLabelText", folderLabel);
		}
		catch (Exception ex)
		{
		}
		
		// An existing package is moved aside first and restored if the export fails.
		File tempOldZipFile = null;
		File fullZipFile = null;
        // A missing destination folder skips the export, and the error dialog follows.
        if ((exportFolder != null) && exportFolder.exists() && exportFolder.isDirectory())
		{
			try
			{
				String destFilePath = exportFolder.getCanonicalPath();
				
				// The source is the database folder itself; if it is missing, nothing is written.
				File pdbFolder = new File(patternDatabase_.GetDbPath());
				if (pdbFolder.exists() && pdbFolder.isDirectory())
				{
					boolean okToZip = true;
					
					// The path is joined with a backslash.
					String fullZipPath = destFilePath + "\\" + exportDBName + ".pdpkg";
					fullZipFile = new File(fullZipPath);
					if (fullZipFile.exists())
					{
						// Declining to overwrite writes nothing and shows no error.
						if (JOptionPane.showConfirmDialog(getFrame(),
							Localizer.getString("Pattern_Sorting_Export_File_Exists_Prompt"),
							Localizer.getString("Warning_Title"), JOptionPane.YES_NO_OPTION,
							JOptionPane.PLAIN_MESSAGE)
                            == JOptionPane.NO_OPTION)
						{
							okToZip = false;
							
                            successful = true;
						}
						else
						{
							File oldZipFileToBeMoved = new File(fullZipPath);
							
							// The old package is moved to name.pdpkgbak in the folder that holds
							// the database folder; if the rename fails nothing is zipped and the
							// error dialog follows.
							tempOldZipFile = new File(pdbFolder.getParent() + "\\" + exportDBName + ".pdpkgbak");
							if (!oldZipFileToBeMoved.renameTo(tempOldZipFile))
							{
								okToZip = false;
							}
						}
					}
					
					if (okToZip)
					{
						// Cleared so entries from an earlier export are not repeated.
						fileList_.clear();
						
						try
						{
							
							generateFileList(pdbFolder.getCanonicalPath(), pdbFolder);
							// Exceptions here are swallowed and successful stays false.
							successful = zipIt(pdbFolder.getCanonicalPath(), fullZipPath, exportDBName);
						}
						catch(Exception ex)
						{
						}

						// Listeners hear about the export only after the zip was written.
						if (successful)
						{
							PatternSortEvent fe = new PatternSortEvent(this);
							for (int i = 0; i < editListeners_.size(); i++)
							{
								PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
								listener.patternSortDatabaseExport(fe);
							}
						}
					}
				}
			}
			catch (Exception e)
			{
			}
		}

		if (!successful)
		{
			// Puts the previous package back under its own name before reporting the failure.
			if ((tempOldZipFile != null) && (fullZipFile != null))
			{
				// Restore the previous package
				tempOldZipFile.renameTo(fullZipFile);
			}
			
			JOptionPane.showMessageDialog(null, Localizer.getString("Pattern_Sorting_Export_Error"),
			Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
		}
        else if (tempOldZipFile != null)
        {
			// The export worked, so the moved-aside package is removed.
			tempOldZipFile.delete();
		}
		
		if (cancelled || !successful)
		{
			return false;
        }
        
        return true;
	}
	
	/**
	 * Writes every fileList_ entry into zipFile under a top folder named exportName, reading each
	 * from sourceFolder. Returns true only if every entry was written without an IOException.
	 */
	public boolean zipIt(String sourceFolder, String zipFile, String exportName)
	{
		boolean successful = false;
		
		// Files are copied through a 1 KB buffer.
		byte[] buffer = new byte[1024];
		String source = "";
		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		
		String outputFolder = "";

		try
		{
				try
		{
			source = sourceFolder.substring(sourceFolder.lastIndexOf("\\")+1, sourceFolder.length());
		}
		  catch (Exception e)
		{
			source = sourceFolder;
		}
			outputFolder = exportName;
			fos = new FileOutputStream(zipFile);
			zos = new ZipOutputStream(fos);
			System.out.println("Output to Zip : " + zipFile);
		FileInputStream in = null;
		for (String file: fileList_)
		{
			// The .pdb file is renamed to match the export name
			String outputFile = file;
			// Example: exporting folder lib1 as lib2 turns lib1.pdb into lib2\lib2.pdb, while
			// img\a.png becomes lib2\img\a.png. Any path ending in .pdb lands at the top of the
			// package folder.
			if ( outputFile.endsWith(".pdb"))
			{
				outputFile = exportName + ".pdb";
			}
			System.out.println("File Added : " + outputFile);
			// Entry names are joined with File.separator.
			ZipEntry ze = new ZipEntry(outputFolder + File.separator + outputFile);
			zos.putNextEntry(ze);
			try {
				in = new FileInputStream(sourceFolder + File.separator + file);
				int len;
					while ((len = in.read(buffer)) > 0)
				{
				zos.write(buffer, 0, len);
				}
			} finally {
				in.close();
				}
		}
		zos.closeEntry();
		System.out.println("Folder successfully compressed");
		// Reached only when every entry was copied.
		successful = true;
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				zos.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return successful;
	}
	
	// Path of a file relative to the source folder
	private String generateZipEntry(String sourceFolder, String file)
	{
		// Strips the source folder and one separator. Example: source C:\db\lib1 and file
		// C:\db\lib1\img\a.png give img\a.png. The file path must start with sourceFolder, which
		// holds because exportAction passes a canonical path and children are built from it.
		return file.substring(sourceFolder.length() + 1, file.length());
	}
	
	/**
	 * Recursive depth-first walk that records files only; folders add only their contents, so
	 * empty folders never reach the package.
	 */
	public void generateFileList(String sourceFolder, File node)
	{
		//add file only
		if (node.isFile())
		{
			fileList_.add(generateZipEntry(sourceFolder, node.toString()));
		}
		
		if (node.isDirectory())
		{
			String[] subNote = node.list();
			for (String filename : subNote)
			{
				generateFileList(sourceFolder, new File(node, filename));
			}
		}
	}
	
	/**
	 * Deletes children first, because File.delete removes only empty folders; the first failure
	 * stops the walk and returns false, leaving the rest in place.
	 */
	public boolean deleteDir(File file)
	{
		if (file.isDirectory())
		{
			String[] children = file.list();
			for (int i=0; i<children.length; i++)
			{
				boolean success = deleteDir(new File(file, children[i]));
				if (!success)
				{
					return false;
				}
			}
		}
    
		// The directory is now empty so delete it
		return file.delete();
	}

	/**
	 * Extracts zipFile into outputFolder. With overwrite, outputFolder\zipFileName is deleted
	 * first and its result ignored. Returns true when every entry was written or a .pdm entry
	 * stopped the loop.
	 */
	public boolean unZipIt(String zipFile, String outputFolder, String zipFileName, boolean overwrite)
	{
		byte[] buffer = new byte[1024];
		boolean successful = false;
		File folder = null;
		
		try
		{

			folder = new File(outputFolder);
			if (overwrite)
			{
				//delete the dir
				File destFolder = new File(folder.getCanonicalPath() + "\\" + zipFileName);
				deleteDir(destFolder);
			}
			// mkdir makes only the last folder level, so the parent of outputFolder must already
			// exist.
			if (!folder.exists())
			{
				folder.mkdir();
			}

			// Reset for each package; importAction reads it after this returns.
			oldDatabase_ = false;
			//unzip the package
			ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
			//get the zipped file list entry
			ZipEntry ze = zis.getNextEntry();
			while (ze != null)
			{
				String fileName = ze.getName();
				// A .pdm entry marks a package that holds an old database; extraction stops there,
				// and entries written before it stay on disk.
				if (fileName.endsWith(".pdm"))
				{
                    oldDatabase_ = true;
					break;
				}
				File newFile = new File(folder.getCanonicalPath() + "\\" + fileName);   
				// Each entry is resolved under the output folder and rejected if its canonical
				// path falls outside it. Example: an entry ..\x resolves next to the folder,
				// throws IOException, and the method returns false.
				if (!newFile.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath()))
				{
					zis.close();
					throw new IOException("Entry is outside of the target folder: " + fileName);
				}
				System.out.println("file unzip : "+ newFile.getAbsoluteFile());
				//create all non exists folders
				//else you will hit FileNotFoundException for compressed folder   
				File parentFile = new File(newFile.getParent());
				// Creates missing parent folders before the file is written.
				parentFile.mkdirs();          
				FileOutputStream fos = new FileOutputStream(newFile);          
                int len;
                while ((len = zis.read(buffer)) > 0)
				{
                    fos.write(buffer, 0, len);
                }
                fos.close();
                ze = zis.getNextEntry();
			}
			zis.closeEntry();
			zis.close();
			
			// The loop ended without an IOException.
			successful = true;
			System.out.println("Done");
		
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}

		return successful;
	}
	
	//===========================================================================
	/**
	 * Import a pattern database package next to the current database.
	 */
    protected void importAction()
	{
		// Imports a .pdpkg package into the folder that holds the current database, or into the
		// default root when the database path does not exist, then tells listeners where the new
		// database is.
		boolean successful = false;
		
		String loadedDBParentPath = null;
        boolean usingDefaultDBRootPath = false;
		// Any failure while finding the folder is swallowed and leaves loadedDBParentPath null.
		try
		{
			File currentDBFile = new File(patternDatabase_.GetDbPath());
			if (currentDBFile.exists())
			{
				File currentDBParent = new File(currentDBFile.getParent());
				if (currentDBParent.exists() && currentDBParent.isDirectory())
				{
					loadedDBParentPath = currentDBParent.getCanonicalPath();
				}
			}
            else
            {
                // Recorded in the event so listeners know the default root was used.
                usingDefaultDBRootPath = true;
                File defaultRootDBFile = new File(patternDatabase_.GetDbRootPath());
                if (defaultRootDBFile.exists() && defaultRootDBFile.isDirectory())
                {
                    loadedDBParentPath = defaultRootDBFile.getCanonicalPath();
                }
            }
		}
		catch (Exception ex)
		{
		}
		
		JFileChooser loadFileChooser = new JFileChooser(loadedDBParentPath)
		{
			public void approveSelection()
			{
				// A name whose extension is not pdpkg is rejected with an error; a name with no
				// dot at all is accepted. Example: lib.zip is refused, lib is allowed.
				int extIndex = getSelectedFile().getName().lastIndexOf(".");
				if ((extIndex != -1) && !getSelectedFile().getName().substring(extIndex + 1).equals("pdpkg"))
				{
					JOptionPane.showMessageDialog(getParent(),
						Localizer.getString("Pattern_Sorting_Import_File_Error"),
						Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					super.approveSelection();	
				}
			}	   
		};
		loadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        loadFileChooser.setMultiSelectionEnabled(false);	
		
		String[] extensions = {"pdpkg"};
        CommonFileFilter filter = new CommonFileFilter(extensions, 
                                                       Localizer.getString("PDPKG_File_Description"));
        loadFileChooser.addChoosableFileFilter(filter);
        loadFileChooser.setFileFilter(filter);
		
        loadFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Import_Title"));
        loadFileChooser.setApproveButtonText(Localizer.getString("Pattern_Sorting_Import_Button"));
        loadFileChooser.setApproveButtonToolTipText(Localizer.getString("Pattern_Sorting_Import_Button_TT"));
	
		File readFile = null;
		      
        int returnVal = loadFileChooser.showOpenDialog(getFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            readFile = loadFileChooser.getSelectedFile();
            System.out.println("readFile: " + readFile.getName());
        }
        else
        {
            // A cancel counts as successful, so no error dialog appears.
            successful = true;
        }
		
		//unzip it to the folder that holds the current database
		
		if ((readFile != null) && readFile.exists())
		{
			//do the unzip
			try
			{
				String inputZipFile = readFile.getCanonicalPath();
				
                // The package file name without its extension names the 
                // folder that the contents are unzipped into.
                String zipFileName = readFile.getName();
                // Example: lib2.pdpkg is unzipped into a folder named lib2 next to the current
                // database folder.
                int extIndex = zipFileName.lastIndexOf(".");
                if (extIndex != -1)
                {
					zipFileName = zipFileName.substring(0, extIndex);
                }
				
				// Ask before overwriting an existing folder of the same name.
				boolean goodToUnzip = true;
				// Set only when the user agrees to replace an existing folder; unZipIt then
				// deletes that folder first.
				boolean overwrite = false;
				File unzipToFolder = new File(loadedDBParentPath + "\\" + zipFileName);
				if ((unzipToFolder != null) && unzipToFolder.exists())
				{
					// Declining to replace ends the import with no error.
					if (JOptionPane.showConfirmDialog(getFrame(),
						Localizer.getString("Pattern_Sorting_Import_Folder_Exists_Prompt"),
						Localizer.getString("Warning_Title"), JOptionPane.YES_NO_OPTION,
						JOptionPane.PLAIN_MESSAGE)
                        == JOptionPane.NO_OPTION)
					{
						goodToUnzip = false;
						
						successful = true;
					}
					else
					{
						overwrite = true;
					}
				}
				
				if (goodToUnzip)
				{
					successful = unZipIt(inputZipFile, loadedDBParentPath, zipFileName, overwrite);
					if (successful)
					{
						PatternSortEvent fe = new PatternSortEvent(this);
						// The event carries whether the package held an old database and whether
						// the default root was used.
						fe.setOldDatabase(oldDatabase_);
                        fe.setUsingDefaultDBRootPath(usingDefaultDBRootPath);
						// For an old database the name is the package path itself and the path is
						// the base folder.
						if (oldDatabase_)
						{
							fe.setDatabaseName(inputZipFile);
							fe.setDatabasePath(loadedDBParentPath);
						}
						else
						{
							// Otherwise the path is the new folder, joined with //, and the name
							// is folder.pdb.
							fe.setDatabasePath(loadedDBParentPath  + "//" + zipFileName);
							fe.setDatabaseName(zipFileName + ".pdb");
						}
						
						for (int i = 0; i < editListeners_.size(); i++)
						{
							PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
							listener.patternSortDatabaseImport(fe);
						}
					}
				}
			}
			catch (Exception e)
			{
			}
		}
		
		// Shown for a failed unzip or an exception; a cancel or a declined overwrite does not
		// reach it.
		if (!successful)
		{
			JOptionPane.showMessageDialog(null, Localizer.getString("Pattern_Sorting_Setup_Import_Error"),
				Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);	
		}
	}
    
	//===========================================================================
	/**
	 * Zoom in about the centre of the database panel.
	 */
  private void handleZoomIn()
  {
    // getLocationOnScreen needs the panel to be showing; the centre point is passed to zoomIn.
    Point startPt = databasePanel_.getLocationOnScreen();
    Dimension sz = databasePanel_.getSize();
    Point2D ptSrc = new Point2D.Double(startPt.x + sz.width / 2,
      startPt.y + sz.height / 2);
    zoomIn(ptSrc);
  }

	//===========================================================================
	/**
	 * Zoom out about the centre of the database panel.
	 */
  private void handleZoomOut()
  {
    // Same centre calculation as handleZoomIn.
    Point startPt = databasePanel_.getLocationOnScreen();
    Dimension sz = databasePanel_.getSize();
    Point2D ptSrc = new Point2D.Double(startPt.x + sz.width / 2,
      startPt.y + sz.height / 2);
    zoomOut(ptSrc);
  }

	//===========================================================================
	/**
	 * Reset the zoom to its default.
	 */
  private void handleZoom100()
  {
    // Resets to 0.5, the value the constructors start with; setZoom rebuilds only when the zoom
    // changed.
    setZoom(0.5, true);

    // Listeners get the new zoom in the event.
    PatternSortEvent changeEvent = new PatternSortEvent(this, zoom_);

    for (int i = 0; i < editListeners_.size(); i++)
    {
      PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
      listener.patternSortDatabaseEdited(changeEvent);
    }

	// Rebuilds again even when setZoom already did.
	setModel(sortModelList_, currSelectedPanelIndex_);
  }
  
  
	//===========================================================================
	/**
	 * Load the magnify cursor.
	 */
  private void loadCursors()
  {
    // Get the toolkit for default toolkit
    Toolkit tk = Toolkit.getDefaultToolkit();
    // Get the best cursor size.
    Dimension d = tk.getBestCursorSize(32, 32);

    // Get number of cursor colors.
    int colors = tk.getMaximumCursorColors();

    // Check that cursors are defined.
    if ((d.equals(new Dimension(0,0))) || (colors == 0))
    {
      // Use standard cursors if custom cursors not defined.
      if (MAGNIFY_CURSOR == null)
        MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }
    else
    {
      // Load cursors if necessary.
      if (MAGNIFY_CURSOR == null)
      {
        // Runs only when the toolkit supports custom cursors and no cursor is cached yet; failures
        // fall back to a crosshair, as does a toolkit with no custom cursor support.
        try
        {
          ImageIcon icon = new ImageIcon(getClass().getResource("images/magnify.gif"));
          // The hotspot at 11,11 is the point of the image that tracks the mouse.
          MAGNIFY_CURSOR = tk.createCustomCursor(icon.getImage(),
			new Point(11, 11), "Magnify cursor");
        }
        catch (Exception ex)
        {
          MAGNIFY_CURSOR = null;
        }
      }

      // Fall back to a standard cursor if loading failed.
      if (MAGNIFY_CURSOR == null)
      {
        MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
      }
    }
  }
    
    //===========================================================================
    /**
     * Whether to display the float button or not.
     */
    public void setEnableFloating(boolean enable)
    {
        // Adds the pushpin panel north of this panel's content; removing a panel that is not there
        // does nothing.
        if (enable)
        {
            add(floatingPanel_, BorderLayout.NORTH);
        }
        else
        {
			remove(floatingPanel_);
        }
    }
    
    //===========================================================================
    /**
     * Zoom in on the pattern images.
     * @param ptSrc
     */
    public void zoomIn(Point2D ptSrc)
    {
        // Example: 0.5 becomes 0.75, and 4.9 would become 5.15 but is capped at 5.0.
        double newZoom = getZoom() + ZOOM_AMOUNT;

		// Exact comparison, so only a zoom of exactly 0.1 jumps to 0.25.
		if (getZoom() == MIN_ZOOM)
		{
			newZoom = MIN_ZOOM_INCREMENTED;
		}

		if (newZoom > MAX_ZOOM)
		{
			newZoom = MAX_ZOOM;
		}

		// Rebuilds the tiles with the new zoom, then listeners get the zoom in an edit event, and
		// the tiles are rebuilt once more.
		setZoom(newZoom, true);

		PatternSortEvent changeEvent = new PatternSortEvent(this, zoom_);

		for (int i = 0; i < editListeners_.size(); i++)
		{
			PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
			listener.patternSortDatabaseEdited(changeEvent);
		}

		setModel(sortModelList_, currSelectedPanelIndex_);
    }
    
    //===========================================================================
    /**
     * Zoom out of the pattern images.
     * @param ptSrc
     */
    public void zoomOut(Point2D ptSrc)
    {
        // Example: 0.25 minus 0.25 is 0, which is raised to 0.1.
        double newZoom = getZoom() - ZOOM_AMOUNT;

		if (newZoom < MIN_ZOOM)
		{
			newZoom = MIN_ZOOM;
		}

		// Same rebuild and notification order as zoomIn.
		setZoom(newZoom, true);

		PatternSortEvent changeEvent = new PatternSortEvent(this, zoom_);

		for (int i = 0; i < editListeners_.size(); i++)
		{
			PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
			listener.patternSortDatabaseEdited(changeEvent);
		}

		setModel(sortModelList_, currSelectedPanelIndex_);
    }
    
    //===========================================================================
    /**
	 * Create and return a AddImagePromptDialog
     */
    public AddImagePromptDialog createAddImagePrompt(JFrame frame, 
                                                     String newName,
                                                     ImageIcon newIcon, 
                                                     WTPatternSortModel existingPattern,
                                                     boolean limitedOptions)
    {
        // The dialog is modal and shows itself in its constructor, so this returns only after the
        // user closes it; getDecision can then be read. An empty added-names list means only
        // existing library labels count as duplicates.
        AddImagePromptDialog addPrompt = new AddImagePromptDialog(frame, newName, 
                                                                  newIcon, 
                                                                  existingPattern, 
                                                                  false, false, 
                                                                  new ArrayList<String>(), 
                                                                  limitedOptions);
        return addPrompt;
    }
    //===========================================================================
    /**
	 * Create and return a AddImagePromptDialog
     */
    public AddImagePromptDialog createAddImagePrompt(JFrame frame, 
                                                     String newName,
                                                     ImageIcon newIcon, 
                                                     WTPatternSortModel existingPattern,
                                                     boolean setKeepForAll,
                                                     boolean multipleImages,
                                                     boolean limitedOptions)
    {
        // The same, but the caller sets the keep-for-all preset and whether several images are
        // being added.
        AddImagePromptDialog addPrompt = new AddImagePromptDialog(frame, newName, 
                                                                  newIcon, 
                                                                  existingPattern, 
                                                                  setKeepForAll, 
                                                                  multipleImages, 
                                                                  new ArrayList<String>(), 
                                                                  limitedOptions);
        return addPrompt;
    }
    
    //===========================================================================
    /**
     * Let the user choose image files and notify the listeners to add them.
     */
    private void addImages()
    {
		// Lets the user pick image files and sends their names and paths to listeners in one
		// event; checking for duplicates is left to the listeners. Exceptions are swallowed.
		try
		{
			// A null path is replaced by an empty string for the chooser.
			if (browseImagePath_ == null)
			{
				browseImagePath_ = "";
			}

			JFileChooser addFileChooser = new JFileChooser(browseImagePath_);
			addFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

			// Only bmp, jpg and png are offered, through the common filter.
			String[] extensions = {"bmp", "jpg", "png"};
			CommonFileFilter filter = new CommonFileFilter(extensions, 
														   Localizer.getString("Pattern_Sorting_Setup_Image_File_Description"));
			addFileChooser.addChoosableFileFilter(filter);
			addFileChooser.setFileFilter(filter);
			addFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Add_Images_Title"));
			addFileChooser.setMultiSelectionEnabled(true);
			addFileChooser.setApproveButtonText(Localizer.getString("Pattern_Sorting_Add_Button"));
			addFileChooser.setApproveButtonToolTipText(Localizer.getString("Pattern_Sorting_Add_Button_TT"));

			int returnVal = addFileChooser.showOpenDialog(getFrame());
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				// Several files can be picked at once.
				File[] newFiles = addFileChooser.getSelectedFiles();

                WTPatternSortModelList modelList = patternDatabase_.getPatternSortModelList();
				modelList.getList();
                
                WTPatternSortModel matchingModel = null;

				boolean doForAll = false;
				int decision = AddImagePromptDialog.SKIP_ADD;
				ArrayList<String> addImagesNames = new ArrayList<String>();
				ArrayList<String> addImagesPaths = new ArrayList<String>();
				ArrayList<Boolean> addImagesOverwrite = new ArrayList<Boolean>();
				for (int i = 0; i < newFiles.length; i++)
				{
					// Example: C:\img\part7.png becomes the name part7 with its canonical path as
					// the path.
					String imageFileName = newFiles[i].getName();
					int extIndex = imageFileName.lastIndexOf(".");
					if (extIndex != -1)
					{
						imageFileName = imageFileName.substring(0, extIndex);
					}
											
					// Pass back the image name and path of every selected image
					addImagesNames.add(imageFileName);
					addImagesPaths.add(newFiles[i].getCanonicalPath());
					// Overwrite is off by default
					addImagesOverwrite.add(false);
				}
				
				// The three lists run in parallel: entry i of each describes the same file, and
				// overwrite is always false here.
				if (addImagesNames.size() > 0)
				{
					PatternSortEvent sortEvent = new PatternSortEvent(this);
					sortEvent.setPatternName(addImagesNames);
					sortEvent.setPatternPath(addImagesPaths);
					sortEvent.setPatternOverwrite(addImagesOverwrite);
					
					for (int e = 0; e < editListeners_.size(); e++)
					{
						PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(e);
						listener.patternSortAddPattern(sortEvent);
					}
				}
			}
            
            // Remembered even after a cancel, so the next chooser opens in the same folder.
            browseImagePath_ = addFileChooser.getCurrentDirectory().getCanonicalPath();
		}
		catch (Exception e)
		{
		}
    }
    
    //===========================================================================
    /**
	 * Copy the source directory to the given destination directory.
     * @param dirToCopy the directory to copy.
     * @param newdir the destination directory.
     */
    private boolean copyDatabaseFile(final Path dirToCopy, final Path newdir)
    {                
        // Copies the database folder tree into newdir, renaming each .pdb file after the target
        // folder. Example: copying lib1 to D:\x\lib3 turns lib1.pdb into lib3.pdb. Any error shows
        // a dialog and returns false; files copied so far stay.
        final Path source = dirToCopy;
        final Path target = newdir;

        boolean successful = true;
		try
		{
            // Follows symbolic links and has no depth limit.
            Files.walkFileTree(source, EnumSet.of(FileVisitOption.FOLLOW_LINKS), Integer.MAX_VALUE, new SimpleFileVisitor<Path>()
            {
                @Override
                public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException
                {
					// The same relative path, placed under the target.
					final Path targetdir = target.resolve(source.relativize(dir));
					try
					{
						// Copying a folder creates an empty folder; its files are copied as they
						// are visited.
						Files.copy(dir, targetdir);
					} catch (final FileAlreadyExistsException e)
					{
						// An existing target folder is accepted; an existing file with that name
						// is an error.
						if (!Files.isDirectory(targetdir)) throw e;
					}

                    return FileVisitResult.CONTINUE;
                }

                @Override
				public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException
                {
                    // Files.copy without options fails if the target file exists, so the target is
                    // expected to be new or emptied.
                    Path targetFile = Files.copy(file, target.resolve(source.relativize(file)));

					//rename the pdb to have the same name as the folder
					if (file.getFileName().toString().endsWith(".pdb"))
					{
						String pdbFilename = target.getFileName().toString() + ".pdb";
						File targetPdbFile = new File(targetFile.toAbsolutePath().toString());
						if (targetPdbFile.exists())
						{
							boolean goodRename = targetPdbFile.renameTo(new File(targetPdbFile.getParentFile().getAbsolutePath() + "\\" + pdbFilename));
							if (!goodRename)
							{
								// A failed rename aborts the whole walk.
								throw new IOException();
							}
						}
					}
					
                    return FileVisitResult.CONTINUE;
                }
            });
		}
		catch (Exception e)
		{
            successful = false;
            JOptionPane.showMessageDialog(null,
                Localizer.getString("Pattern_Sorting_Save_As_File_Copy_Error") + " " + dirToCopy.toString(),
                                          Localizer.getString("Error"),
                                          JOptionPane.ERROR_MESSAGE);
		}
        
        return successful;
    }
    
    //===========================================================================
    /**
	 * Do a save as.
     */
    private void saveAsDatabase()
    {
        // Copies the current database folder into a chosen folder and tells listeners the new path
        // and name. The chooser starts in the parent of the database folder with an empty name
        // field.
        String loadedDBParentPath = new File(patternDatabase_.GetDbPath()).getParent();
        JFileChooser saveAsFileChooser = new JFileChooser(loadedDBParentPath)
		{
			// Same ? and * check as in exportAction.
			public void setFileFilter(FileFilter filter)
			{
				FileChooserUI chooserUI = this.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					CharSequence questionMark = "?";
					CharSequence asterisk = "*";
					exportAsFilename_ =  ((BasicFileChooserUI)chooserUI).getFileName();
					
					if (exportAsFilename_.contains(questionMark.toString()) ||
						exportAsFilename_.contains(asterisk.toString()))
					{
						if (filter != null)
						{
							JOptionPane.showMessageDialog(getParent(),
								Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
								Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
						}

						return;
					}
				}	    
				
				super.setFileFilter(filter);
			}
			
			// The name field keeps the typed name; a slash or backslash in it shows an error and
			// refuses the selection. Unlike export there is no fallback name.
			public void setSelectedFile(File file)
			{
				FileChooserUI chooserUI = this.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					CharSequence forwardSlash = "\\";
					CharSequence backSlash = "/";
					String saveAsName = ((BasicFileChooserUI)chooserUI).getFileName();

					if (saveAsName.contains(forwardSlash.toString()) ||
						saveAsName.contains(backSlash.toString()))
					{
						JOptionPane.showMessageDialog(getParent(),
							Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
							Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);

						return;
					}
					
					((BasicFileChooserUI)chooserUI).setFileName(saveAsName);
				}
				
				super.setSelectedFile(file);
			}
			
			// Same name rules as export: valid file name, no tab and no trailing dot.
			public void approveSelection()
			{
				if (getSelectedFile() != null)
				{
					if(ConsoleUtils.isValidFilename(getSelectedFile().getName()) && !getSelectedFile().getName().contains("\t") && !getSelectedFile().getName().endsWith("."))
					{
						super.approveSelection();
					}
					else
					{
						JOptionPane.showMessageDialog(getParent(),
							Localizer.getString("Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
							Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
					} 
				} 
			} 

		};
        saveAsFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        saveAsFileChooser.setCurrentDirectory(new File(loadedDBParentPath));
        saveAsFileChooser.setMultiSelectionEnabled(false);
        saveAsFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Save_As_Title"));
        saveAsFileChooser.setApproveButtonText(Localizer.getString("Pattern_Sorting_Save_As_Button"));
        saveAsFileChooser.setApproveButtonToolTipText(Localizer.getString("Pattern_Sorting_Save_As_Button_TT"));
		
		FileChooserUI chooserUI = saveAsFileChooser.getUI();
		if (chooserUI instanceof BasicFileChooserUI)
		{
			((BasicFileChooserUI)chooserUI).setFileName("");
		}
		
		// After the selection changes, the name field shows the selected folder's name.
		saveAsFileChooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY,
		  new java.beans.PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				JFileChooser chooser = (JFileChooser)e.getSource();
				File selectedFile = chooser.getSelectedFile();
				FileChooserUI chooserUI = chooser.getUI();
				if (selectedFile != null)
				{
					if (chooserUI instanceof BasicFileChooserUI)
					{
						((BasicFileChooserUI)chooserUI).setFileName(selectedFile.getName());
					}
				}
			}
		});

		// Changing directory empties the name field.
		saveAsFileChooser.addPropertyChangeListener(JFileChooser.DIRECTORY_CHANGED_PROPERTY,
		  new java.beans.PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				JFileChooser chooser = (JFileChooser)e.getSource();
				FileChooserUI chooserUI = chooser.getUI();
				if (chooserUI instanceof BasicFileChooserUI)
				{
					((BasicFileChooserUI)chooserUI).setFileName("");
				}
			}
		});
		
		File saveAsFolder = null;
        int returnVal = saveAsFileChooser.showOpenDialog(getFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
			boolean goodToSave = true;
			
            saveAsFolder = saveAsFileChooser.getSelectedFile();
			// An existing folder needs confirmation before it is replaced.
			if (saveAsFolder.exists())
			{
                if (JOptionPane.showConfirmDialog(getFrame(),
					Localizer.getString("Pattern_Sorting_Save_As_File_Exists_Prompt"),
					Localizer.getString("Warning_Title"), JOptionPane.YES_NO_OPTION,
					JOptionPane.PLAIN_MESSAGE)
                        == JOptionPane.NO_OPTION)
				{
					goodToSave = false;
                }
            }
		
			if (goodToSave)
			{
				//now copy the old one in a new folder with new name
				try
				{
					// A missing database shows the save-as error and copies nothing.
					File currDB = new File(patternDatabase_.GetDbPath());
					if (currDB.exists())
					{	
						// An existing target is deleted before copying, including its
						// contents, unless it holds the current database.
						if (saveAsFolder.exists() && !currDB.getAbsoluteFile().toPath()
							.startsWith(saveAsFolder.getAbsoluteFile().toPath()))
						{
							deleteDir(saveAsFolder);
						}
						
						// Listeners are notified only after a full copy.
						if (copyDatabaseFile(currDB.toPath(), saveAsFolder.toPath()))
						{
							PatternSortEvent event = new PatternSortEvent(this);
							
							// The new database path is the chosen folder, and its name is
							// folder.pdb, matching the rename in copyDatabaseFile.
							event.setDatabasePath(saveAsFolder.toPath().toString());
							event.setDatabaseName(saveAsFolder.getName().toString() + ".pdb");
							
							for (int i = 0; i < editListeners_.size(); i++)
							{
								PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
								listener.patternSortDatabaseSaveAs(event);
							}
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null,
							Localizer.getString("Pattern_Sorting_Save_As_File_Error"),
							Localizer.getString("Error"),
							JOptionPane.ERROR_MESSAGE);
					}
				}
				catch (Exception e)
				{
					JOptionPane.showMessageDialog(null,
						Localizer.getString("Pattern_Sorting_Save_As_File_Error"),
										  Localizer.getString("Error"),
										  JOptionPane.ERROR_MESSAGE);
				}
	    }
        }
    }
	
    //===========================================================================
    /**
	 * Process the selection of a specific model.
     * 
     * @param listIndex
     */
    private boolean processModelSelection(int listIndex, boolean singleSelection)
    {
        // Changes the focus to listIndex. With singleSelection and a current focus, listeners are
        // first asked about a USER_UNSELECTED event; a refusal keeps the old focus and returns
        // false. Scrolling is deferred.
        boolean successfulUnselect = true;
        if (singleSelection && (currSelectedPanelIndex_ != -1))
        {            
            PatternSortEvent sortEvent = new PatternSortEvent(this, PatternSortEvent.USER_UNSELECTED);
            sortEvent.setSelectedIndex(currPatternModelPanel_.getListIndex());
            
            for (int i = 0; i < editListeners_.size(); i++)
            {
                PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
                // Each listener's answer overwrites the last, so only the last listener decides;
                // with no listeners the unselect counts as accepted.
                successfulUnselect = listener.patternSortDatabaseSelected(sortEvent);
            }
        }
        
        // A listener may refuse the unselect, so only update when it succeeded.
        if (successfulUnselect)
        {
            // Callers set currPatternModelPanel_ after this call; the deferred scroll below reads
            // it when it runs, so it sees the new tile.
            currSelectedPanelIndex_ = listIndex;
            
            // Scroll the current panel into view.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (currPatternModelPanel_ != null)
                    {
                        // Scrolls so the tile's top edge is at the top of the view, using bounds
                        // from the finished layout.
                        modelScroll_.getVerticalScrollBar().setValue(currPatternModelPanel_.getBounds().y);
                    }
                }
            });
        }
        
        return successfulUnselect;
    }
	
	//===========================================================================
    private class DatabasePanel_ extends JPanel implements Scrollable
	{
    //===========================================================================
		/**
		 * Default scrollable constructor.
		 */
		public DatabasePanel_()
		{		
			// Tiles flow left to right with 5-pixel gaps and wrap into rows, because the panel
			// tracks the viewport width.
			setLayout(new FlowLayout(FlowLayout.LEADING, 5, 5));
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getMinimum size override method.
         * 
		 * @return The minimum size
         */
		public Dimension getMinimumSize()
		{
			// A zero minimum lets the scroll pane shrink the panel freely.
			return new Dimension(0, 0);
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getPreferredSize override method.
         * 
		 * @return Dimension of this component. 
         */
		public Dimension getPreferredSize()
		{
            // The preferred size is the farthest right and bottom edge of the laid-out tiles, so
            // it follows the wrapped rows. Before the first layout every bound is zero and the
            // superclass size is used.
            int width = 0;
            int height = 0;
            Component[] components = getComponents();
            if (components != null)
            {
                for (int i = 0; i < components.length; i++)
                {
                    int componentWidth = components[i].getX() + components[i].getWidth();
                    if (componentWidth > width)
                    {
                        width = componentWidth;
                    }
                    
                    int componentHeight = components[i].getY() + components[i].getHeight();
                    if (componentHeight > height)
                    {
                        height = componentHeight;
                    }
                }
            }
            
            if ((height == 0) && (width == 0))
            {
                return super.getPreferredSize();
            }
            else
            {
                return new Dimension(width, height);
            }
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getPreferredScrollableViewportSize method.
         * 
		 * @return Dimension The preferred scrollabale viewport.
         */
		public Dimension getPreferredScrollableViewportSize()
		{
			// Asks for a viewport as large as the whole grid.
			return getPreferredSize();
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getScrollableBlockIncrement method.
         * 
         * @param visibleRect Rectangle.
	     * @param orientation int denoting if scrolling is
         *        horizontal or vertical.
         * 
		 * @param direction int denoting direction scroller increment.
		 * @return int denoting the number of units to scroll the view.
         */
		public int getScrollableBlockIncrement(Rectangle visibleRect, 
                                               int orientation, 
                                               int direction)
		{
			// A block scroll moves by one visible page.
			if(orientation == SwingConstants.VERTICAL)
			{
				return visibleRect.height;
			}
			else
			{
				return visibleRect.width;
			}
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getScrollableTracksViewportHeight method.
         * 
		 * @return boolean denoting whether scrollable tracks the viewport's height.
         */
		public boolean getScrollableTracksViewportHeight() 
		{
			// Height is not tracked, so the scroll pane scrolls vertically when the rows exceed
			// the view.
			return false;
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getScrollableTracksViewportWidth.
		 * 
		 * @return boolean denoting whether scrollable tracks the viewport's width.
         */
		public boolean getScrollableTracksViewportWidth() 
		{
			// Width is tracked, so tiles wrap instead of scrolling sideways.
			return true;
		}
		
		//===========================================================================
        /**
		 * DatabasePanel_ getScrollableUnitIncrement.
 		 *
         * @param visibleRect current visible area of the table panel.
	     * @param orientation int orientation of the scrolling.
         *
	     * @param direction int direction of the scroller.
         */
		public int getScrollableUnitIncrement(Rectangle visibleRect, 
                                              int orientation, 
                                              int direction)
		{
            // One percent of the visible size, at least 1. Example: a view 450 pixels high gives
            // 4, and one 80 pixels high gives 1.
            int increment = 0;
            if (orientation == SwingConstants.VERTICAL)
            {
			    increment =  visibleRect.height / 100;
            }
            else
            {
			    increment =  visibleRect.width / 100;
            }
            
            if (increment < 1)
            {
                increment = 1;
            }
            
            return increment;
		}
	}
	
    //===========================================================================
	/**
	 * Panel showing one pattern model's thumbnail and label.
	 */
	public class PatternModelPanel_ extends JPanel implements MouseListener
	{
		
		/**
		 * One tile: a scaled thumbnail above either the label or the custom info, with a grey
		 * border that turns yellow when highlighted.
		 */
		private transient VerticalFlowLayout layout_;
		private transient JLabel nameLabel_;
		private transient JLabel infoLabel_;
		private transient JLabel imageLabel_;
		/**
		 * Position in the full library, kept correct during a search through realModelIndex.
		 */
		private transient int listIndex_;
		/**
		 * Position in the current display order, and the index into sortedModelList_.
		 */
		private transient int panelIndex_;
		private transient boolean enterKeyEvent_;
        /**
         * Chooses which text label unselect puts back under the image.
         */
        private boolean displayLabels_;
		
		//===========================================================================
		/**
		 * Default PatternModelPanel_ constructor.
		 * 
		 * @param wtImage The thumbnail image.
		 * @param name String name of pattern that panel displays.
		 * @param info String custom info of the pattern.
		 * @param listIndex int index of pattern in the library.
		 * @param panelIndex int index of pattern in panel.
		 */
		public PatternModelPanel_(WTImage wtImage,
                                  String name,
                                  String info, 
                                  int listIndex,
                                  int panelIndex) throws Exception
		{
			layout_ = new VerticalFlowLayout(VerticalFlowLayout.TOP);
			layout_.setVgap(0);
			
			enterKeyEvent_ = false;
			
            // Every tile is scaled to the same 162-pixel base height, with the width kept in
            // proportion.
            int fixedHeight = 162;
            
		    Image unzoomedImage = wtImage.getImage();
            
            // Determine what width the image needs to be as a ratio to 
            // height.  
            double widthRatio = ((double)wtImage.getWidth()) / 
                                ((double)wtImage.getHeight());
            // Example: a 640 by 480 thumbnail has ratio 1.333, so its width at the base height is
            // 216.
            int newImageWidth = (int)((double)fixedHeight * widthRatio);
            
            // Determine zoomed width and height of image to display.
            int zoomedHeight = (int)((double)fixedHeight * zoom_);
            // At zoom 0.5 that thumbnail is drawn 108 by 81; the zoom is read once here, so a zoom
            // change needs new tiles.
            int zoomedWidth = (int)((double)newImageWidth * zoom_);
            
            // SCALE_REPLICATE copies pixels without smoothing.
            Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, zoomedHeight, java.awt.Image.SCALE_REPLICATE);
	        ImageIcon calibImageIcon = new ImageIcon(zoomedImage);
		
			imageLabel_ = new JLabel(calibImageIcon);
			imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			
			// String.valueOf shows a null label as the text null; both labels prefer a 64-pixel
			// width and may grow to 104.
			nameLabel_ = new JLabel(String.valueOf(name));
			nameLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			nameLabel_.setMaximumSize(new Dimension(104, 20));
			nameLabel_.setMinimumSize(new Dimension(64, 20));
			nameLabel_.setPreferredSize(new Dimension(64, 20));
			nameLabel_.setSize(new Dimension(64, 20));
			
			infoLabel_ = new JLabel(String.valueOf(info));
			infoLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			infoLabel_.setMaximumSize(new Dimension(104, 20));
			infoLabel_.setMinimumSize(new Dimension(64, 20));
			infoLabel_.setPreferredSize(new Dimension(64, 20));
			infoLabel_.setSize(new Dimension(64, 20));
			
			setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));		

			setLayout(layout_);
			// Only the name label is added; setModel calls displayLabels right away to swap in the
			// info label when needed.
			add(imageLabel_);
			add(nameLabel_);
			  
			// Only real tiles listen for the mouse; the no-matches tile never reacts to clicks.
			addMouseListener(this);
			
			listIndex_ = listIndex;
			panelIndex_ = panelIndex;
            
            displayLabels_ = true;
		}
		
		//===========================================================================
		/**
		 * Default no model PatternModelPanel_ constructor.
		 */
		public PatternModelPanel_() throws Exception
		{
			enterKeyEvent_ = false;
		
            // Placeholder tile with a fixed 100 by 115 size and centred blue text; its name and
            // info labels stay null.
            int fixedHeight = 115;
            int fixedWidth = 100;
            
            StringBuilder sb = new StringBuilder();
            sb.append("<html><center>");
            sb.append(Localizer.getString("Pattern_Sorting_Setup_No_Matches_Found"));
            sb.append("</center></html>");
			imageLabel_ = new JLabel(sb.toString());
	
			imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);
            imageLabel_.setForeground(Color.blue);
            imageLabel_.setFont(new Font("Dialog", Font.PLAIN, 12));
			
			setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));		

			setLayout(new BorderLayout());
            setPreferredSize(new Dimension(fixedWidth, fixedHeight));
			add(imageLabel_);
			  
			// Index 0 only fills the fields; the placeholder stands for no pattern.
			listIndex_ = 0;
			panelIndex_ = 0;
		}
		
		//===========================================================================
		/**
		 * Select the model panel.
		 */
		public void select()
		{
            // Adds the tile to allSelectedModels_ once, however often it is selected.
            if (selectable_)
            {
			    setBorder(new SingleLineInsetBorder(Color.YELLOW, 5, 5, 5, 5));
				
				if (!allSelectedModels_.contains(this))
				{
					allSelectedModels_.add(this);
				}
				
                repaint();
                revalidate();
            }
		}
			
		//===========================================================================
		/**
		 * Unselect the model panel.
		 */
		public void unselect()
		{
            // Rebuilds the children: the image first, then the name or info label chosen by
            // displayLabels_.
            if (selectable_)
            {
			    setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));
                removeAll();
				add(imageLabel_, BorderLayout.NORTH);
				if (displayLabels_)
				{
					add(nameLabel_, BorderLayout.SOUTH);
				}
				else
				{
					add(infoLabel_, BorderLayout.SOUTH);
				}
				// Removing a tile not in the list does nothing.
				allSelectedModels_.remove(this);
                
                repaint();
                revalidate(); 
            }
		}

		// MouseListener interfaces
		//===========================================================================
        /**
		 * Mouse button was pressed.
         * 
         * @param event The mouse event that triggered this listener.
         */
		public void mousePressed(MouseEvent event)
		{
			// Ctrl is checked before Shift, so Ctrl+Shift acts like Ctrl; the right button opens
			// the context menu.
			int iModifiers = event.getModifiers();

			if (((iModifiers & MouseEvent.BUTTON1_MASK) == MouseEvent.BUTTON1_MASK)) // left button
			{
				if (((iModifiers & MouseEvent.CTRL_MASK) == MouseEvent.CTRL_MASK)) // control-left button
				{
					processLeftPressed(event, true, false);
				}
                else if (((iModifiers & MouseEvent.SHIFT_MASK) == MouseEvent.SHIFT_MASK)) // shift-left button
				{
					processLeftPressed(event, false, true);
                }
                else
                {
                    processLeftPressed(event, false, false);
                }
			}
            else if (((iModifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK)) // right button
            {
                processRightPressed(event);
            }
		}
		//===========================================================================
        /**
		 * Mouse Entered.
		 */
		public void  mouseEntered(MouseEvent event) {}
		
		//===========================================================================
        /**
		 * Mouse release.
         * @param event The MouseEvent that initiated this callback.
		 */
		public void mouseReleased(MouseEvent event) {}
		
		//===========================================================================
		/**
		 * Mouse clicked.
         *
         * @param event The MouseEvent that initiated this callback.
		 */
		public void mouseClicked(MouseEvent event) {}
		
		//===========================================================================
		/**
		 * Mouse exited.
         *
         * @param event The MouseEvent that initiated this callback.
		 */
		public void mouseExited(MouseEvent event) {}
		
		//===========================================================================
		/**
		 * Get the list index.
		 * @return Int denoting the library index of this pattern.
		 */
		public int getListIndex()
		{
			// During a search this is still the index in the full library.
			return listIndex_;
		}
		
		//===========================================================================
		/**
		 * Set the list index.
		 * @param ind Int denoting the library index of this pattern.
		 */
		public void setListIndex(int ind)
		{
			listIndex_ = ind;
		}
		
		//===========================================================================
		/**
		 * Get the panel index.
		 * @return Int denoting the index of this pattern in the panel.
		 */
		public int getPanelIndex()
		{
			return panelIndex_;
		}
		
		//===========================================================================
		/**
		* Display the image labels. 
		* @param labels If true then display the pattern labels; otherwise, 
		*			    display the pattern custom info.
		 */
        public void displayLabels(boolean labels)
        {
            // Swaps the label under the image; removing a label that is not present does nothing.
            displayLabels_ = labels;
            
			if (displayLabels_)
            {
				remove(infoLabel_);
				add(nameLabel_);
            }
            else
            {
				remove(nameLabel_);
				add(infoLabel_);
            }
		}
		
		//===========================================================================
		/**
		* Returns true if displaying the labels. 
		 */
        public boolean isDisplayLabels()
        {
            return displayLabels_;
		} 
		
		//===========================================================================
        /**
		 * Process a left mouse button press.
         * 
         * @param event MouseEvent.
         * @param ctrl
         * @param shift
         */
		private void processLeftPressed(MouseEvent event, boolean ctrl, boolean shift)
		{
            // Clicks are ignored while the viewer is disabled.
            if (PatternSortDatabaseViewer.this.isEnabled())
            {
                boolean successfulSelection = true;
                // Shift-click highlights every tile from the focus to the clicked tile and keeps
                // earlier highlights; the focus moves without an unselect event. Example: focus at
                // 2 and click on 6 highlights 2 through 6; with no focus (-1) the range runs from
                // 0 to the clicked tile.
                if (!ctrl && shift)
                {
                    int begSelectedIndex = currSelectedPanelIndex_;
					int endSelectedIndex = panelIndex_;
					if (begSelectedIndex > endSelectedIndex)
					{
						begSelectedIndex = panelIndex_;
						endSelectedIndex = currSelectedPanelIndex_;
					}
					
					for (int i = begSelectedIndex; i <= endSelectedIndex; i++)
					{
						for (int c = 0; c < databasePanel_.getComponentCount(); c++)
						{
							if (((PatternModelPanel_)databasePanel_.getComponent(c)).getPanelIndex() == i)
							{
								((PatternModelPanel_)databasePanel_.getComponent(c)).select();
								break;
							}
						}
					}
					
                    processModelSelection(panelIndex_, false);
					currPatternModelPanel_ = this;
                }
				else if (ctrl && !shift)
				{
					// Ctrl-click on a tile adds it to the highlights and focuses it.
					currPatternModelPanel_ = this;
					
					// Ctrl-click on a highlighted tile while others are highlighted removes it,
					// and the focus moves to the most recently highlighted remaining tile.
					if (allSelectedModels_.contains(PatternModelPanel_.this) && 
						(allSelectedModels_.size() > 1))
					{
						// The index is computed before the removal. Example: list A,B,C;
						// Ctrl-click on A leaves B,C, and index 1 gives C; Ctrl-click on C leaves
						// A,B and gives B.
						int prevIndex = allSelectedModels_.size() - 2;
						currPatternModelPanel_.unselect();
						currPatternModelPanel_ = allSelectedModels_.get(prevIndex);
						currPatternModelPanel_.select();
					}
					else
					{
						currPatternModelPanel_.select();	
					}
					processModelSelection(currPatternModelPanel_.getPanelIndex(), false);
				}
                else
                {
                    // A plain click asks listeners to release the old focus; if they refuse,
                    // nothing changes and no selection event is sent.
                    successfulSelection = processModelSelection(panelIndex_, true);
                    if (successfulSelection)
                    {
						if ((currPatternModelPanel_ != null) && !ctrl && !shift)
						{
							// Backwards, because unselect removes entries from the list being
							// walked.
							for (int i = allSelectedModels_.size() - 1; i >=  0; i--)
							{
								allSelectedModels_.get(i).unselect();	
							}
						}
						
						currPatternModelPanel_ = this;
						currPatternModelPanel_.select();
                    }
                }
                
                if (successfulSelection)
                {
                    // Here this is the tile, so the tile is the event source; the event carries
                    // the library index of the focused tile.
                    PatternSortEvent sortEvent = new PatternSortEvent(this, PatternSortEvent.USER_SELECTED);
					sortEvent.setSelectedIndex(currPatternModelPanel_.getListIndex());

		            for (int i = 0; i < editListeners_.size(); i++)
		            {
		              PatternSortEventListener listener = (PatternSortEventListener)editListeners_.get(i);
		              listener.patternSortDatabaseSelected(sortEvent);
		            }
                }
            }
		}
		
		//===========================================================================
        /**
		 * Process a right mouse button press.
         * 
         * @param event MouseEvent.
         */
		private void processRightPressed(MouseEvent event)
		{
            // The menu opens only for the focused tile, and only while the viewer is enabled and
            // editable.
            if (PatternSortDatabaseViewer.this.isEnabled() && (currPatternModelPanel_ == this) && editable_)
            {
				if (escapeAction_ == null)
				{
					KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 
						0);
					escapeAction_ = new AbstractAction()
					{
						public void actionPerformed(ActionEvent e)
						{
							modelMenu_.setVisible(false);
						}
				  };
				
					// Registered on the frame's root pane, so Escape hides the menu anywhere in
					// that frame.
					getFrame().getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
						.put(escapeKeyStroke, "ESCAPE");
					getFrame().getRootPane().getActionMap().put("ESCAPE", escapeAction_);
				}
				
                // Paste is enabled exactly when a shape has been copied.
                itemPasteROI_.setEnabled(copyTrainShape_ != null);
                Point point = getFrame().getMousePosition();
                modelMenu_.show(getFrame(), point.x, point.y);
            }
		}
		
		//===========================================================================
		/**
		 * Get the panel.
		 * @return The panel.
		 */
		public PatternSortDatabaseViewer getPanel()
		{
			return PatternSortDatabaseViewer.this;
		}
	}
    
    //===========================================================================
    /**
	 * A pattern model with its library index and creation time.
     */
	private class PatternModel_ implements Comparable
	{
		/**
		 * Wraps a library model with its library index and its creation time in milliseconds.
		 */
		private transient WTPatternSortModel model_;
		private transient int index_;
		private WTDateAndTime dateTime_;
		/**
		 * Used only by the time sorts in PatternComparator, so only the ordering of these values
		 * matters.
		 */
		private Long timeMS_;
		
		//===========================================================================
        /**
		 * PatternModel_ constructor.
         * 
		 * @param index int denoting index in model library.
		 * @param model WTPatternSortModel
         */
		public PatternModel_(int index, WTPatternSortModel model)
		{
			index_ = index;
			model_ = model;
            
            // Create an auxiliary time in ms using GMT so that it can be
            // compared with other ones.
            dateTime_ = model.getCreationTime();
            // The fields are read in GMT so that times from different models compare on the same
            // scale.
            SimpleTimeZone tz = new SimpleTimeZone(0, "GMT");
            Calendar calendar = Calendar.getInstance(tz, Localizer.getLocale());
            calendar.set(dateTime_.getYear(), dateTime_.getMonth(), 
                         dateTime_.getMonthDay(), dateTime_.getHour(), 
                         dateTime_.getMinute(), dateTime_.getSecond());
            timeMS_ = new Long(calendar.getTimeInMillis());
		}
		
		//===========================================================================
        /**
		 * Get the model.
         * 
         * @return WTPatternSortModel the wrapped model.
         */
		public WTPatternSortModel getModel()
		{
			return model_;
		}
		
		//===========================================================================
        /**
		 * Get the library index.
         * 
         * @return Int denoting the library index of this pattern.
         */
		public int getIndex()
		{
			return index_;
		}
        
		//===========================================================================
        /**
		 * Get the creation time of this pattern.
         * 
         * @return WTDateAndTime denoting the creation time.
         */
        public WTDateAndTime getDateTime()
        {
            return dateTime_;
        }
        
        public Long getTimeInMillis()
        {
            return timeMS_;
        }
		
		//===========================================================================
	    /**
		 * Compare method for sorting the labels into alphabetical order.
         * 
		 * @param o Object to compare this PatternModel with.
	    */
	    public int compareTo(Object o)
	    {
            // Compares labels with case; setModel sorts with PatternComparator instead.
            return model_.getLabel().compareTo(((PatternModel_)o).getModel().getLabel());
		}
    }
    
    //===========================================================================
	/**
	 * Comparator for comparing PatternModel_ objects.
     */
    public class PatternComparator implements Comparator<PatternModel_> 
    {
        /**
         * These values are what currentSort_, setCurrentSort and getCurrentSort hold.
         */
        public static final int COMPARE_BY_ASCENDING_LABEL = 0;
        public static final int COMPARE_BY_DESCENDING_LABEL = 1;
        public static final int COMPARE_BY_ASCENDING_TIME = 2;
        public static final int COMPARE_BY_DESCENDING_TIME = 3;
        public static final int COMPARE_BY_ASCENDING_INFO = 4;
        public static final int COMPARE_BY_DESCENDING_INFO = 5;
        
        /**
         * A comparator built with no argument sorts by ascending label.
         */
        private int compareMode_ = COMPARE_BY_ASCENDING_LABEL;
        
        //===========================================================================
        /**
         * Default PatternComparator constructor. Compare mode set to default.
         */
        public PatternComparator()
        {
        }
        
        //===========================================================================
        /**
         * PatternComparator constructor.
         */
        public PatternComparator(int compareMode)
        {
            compareMode_ = compareMode;
        }
      
		//===========================================================================
        /**
		 * Compare two PatternModel_ objects using the current compare mode.
         * 
         * @param o1 the PatternModel_ to be sorted.
         * @param o2 the other PatternModel_ to sort.
         */
        public int compare(PatternModel_ o1, PatternModel_ o2)
        {
            // Label and info sorts ignore case. Example: apple comes before Banana ascending and
            // after it descending.
            switch (compareMode_)
            {
                case COMPARE_BY_ASCENDING_LABEL:
                    return o1.getModel().getLabel().compareToIgnoreCase(o2.getModel().getLabel());
                    
                case COMPARE_BY_DESCENDING_LABEL:
                    return o2.getModel().getLabel().compareToIgnoreCase(o1.getModel().getLabel());
                    
				case COMPARE_BY_ASCENDING_TIME:
					// Sorts by the GMT millisecond value built in PatternModel_.
					return o1.getTimeInMillis().compareTo(o2.getTimeInMillis());
                    
				case COMPARE_BY_DESCENDING_TIME:
					return o2.getTimeInMillis().compareTo(o1.getTimeInMillis());
                  
                case COMPARE_BY_ASCENDING_INFO:
                    return o1.getModel().getCustomInfo().compareToIgnoreCase(o2.getModel().getCustomInfo());
                    
                case COMPARE_BY_DESCENDING_INFO:
                    return o2.getModel().getCustomInfo().compareToIgnoreCase(o1.getModel().getCustomInfo());
                    
                // An unknown mode sorts labels with case, so Banana comes before apple because
                // uppercase letters sort first.
                default:
                    return o1.getModel().getLabel().compareTo(o2.getModel().getLabel());
            }
        }
    }
	
	//===========================================================================
	/**
	 * A JLayeredPane that takes up all available space in its parent container.
	 */
	public class FilledLayeredPane extends JLayeredPane
	{
		//===========================================================================	  
		/**
		 * Do layout override method.
		 */
		public void doLayout()
		{
			// Stretches every child over the whole pane, so the layers decide which one is seen;
			// the tree lock is held as layout managers do.
			synchronized(getTreeLock())
			{
				int w = getWidth();
				int h = getHeight();
				
				for (Component c : getComponents())
				{
					c.setBounds(0, 0, w, h);
				}
			}
		}
	}
	
    //===========================================================================
	/**
	 * Dialog asking what to do when an added image duplicates an existing pattern.
     */
	public class AddImagePromptDialog extends JDialog
	{
		/**
		 * In limited mode skipButton_ is never shown or grouped, so Overwrite and Keep Both are
		 * the only choices.
		 */
		private JRadioButton skipButton_, overexportButton_, keepButton_;
		private JButton cancelButton_, okButton_;
        private JCheckBox forAllCB_;
		/**
		 * Stays 0, which is SKIP_ADD, when the dialog is closed with Escape or the window button,
		 * because only OK and Cancel set it.
		 */
		private int decision_;
        private JLabel enterLabel_;
		/**
		 * Limited mode drops Skip and the for-all box and heads the new image as updating.
		 */
		private boolean limitedOptions_ = false;
        private boolean newImageIcon_ = false;
		/**
		 * Editable dropdown for the new label, filled with the library models; used only with Keep
		 * Both.
		 */
		private PatternSortModelDropdown labelDropList_;
		/**
		 * Names about to be added in the same batch; Keep Both refuses a label equal to any of
		 * them.
		 */
		private ArrayList<String> addImagesNames_;
		
		public static final int SKIP_ADD = 0;
		public static final int OVERWRITE = 1;
		public static final int KEEP_BOTH = 2;
		public static final int CANCEL_ADD = 3;
		
		//===========================================================================	  
		/**
		 * Constructor method.
		 * @param frame the parent frame.
		 * @param newImageIcon the ImageIcon of the new pattern to be added.
		 * @param existingPattern the pattern to be replaced.
		 */
		public AddImagePromptDialog(JFrame frame, String newName, 
                                    ImageIcon newImageIcon, 
                                    WTPatternSortModel existingPattern,
									boolean setKeepForAll,
									boolean multipleImages,
									ArrayList<String> addImagesNames)
		{
			this(frame, newName, newImageIcon, existingPattern, setKeepForAll, 
			  multipleImages, addImagesNames, false);
		}
        
		//===========================================================================	  
		/**
		 * Constructor method.
		 * @param frame the parent frame.
		 * @param newImageIcon the ImageIcon of the new pattern to be added.
		 * @param existingPattern the pattern to be replaced.
		 */
		public AddImagePromptDialog(JFrame frame, String newName, 
                                    ImageIcon newImageIcon, 
                                    WTPatternSortModel existingPattern, 
									boolean setKeepForAll,
									boolean multipleImages,
									ArrayList<String> addImagesNames,
									boolean limitedOptions)
		{
			// Modal, so setVisible at the end of the constructor blocks until the dialog closes.
			super(frame, true);
			setResizable(false);
			
			// The list is used as given.
			addImagesNames_ = addImagesNames;
			
			limitedOptions_ = limitedOptions;
			
			setTitle(Localizer.getString("Pattern_Sorting_Duplicate_Pattern"));
		
			getContentPane().setLayout(new VerticalFlowLayout());
			((VerticalFlowLayout)getContentPane().getLayout()).setAlignment(SwingConstants.CENTER);
			
			JPanel outerPanel = new JPanel(new GridBagLayout());
			outerPanel.setBorder(new EmptyBorder(0, 8, 8, 8));
			getContentPane().add(outerPanel);
		
			JPanel imagePanel = new JPanel(new GridBagLayout());
			
			JLabel existLabel = new JLabel(Localizer.getString("Pattern_Sorting_Existing_Pattern"));
			JLabel newLabel = new JLabel(Localizer.getString("Pattern_Sorting_New_Pattern"));
			JLabel updatingLabel = new JLabel(Localizer.getString("Pattern_Sorting_Updating_Pattern"));
								
			JLabel existImageDisplay = null;
			// The existing pattern's image is read from its file path; a missing file leaves an
			// empty label.
			String imageFilepath = existingPattern.getFilePath();
			File imageFile = new File(imageFilepath);
			if (imageFile.exists())
			{
				ImageIcon existImageIcon = getImageIcon(imageFile);
				existImageDisplay = new JLabel(existImageIcon);
				existImageDisplay.setHorizontalAlignment(SwingConstants.CENTER);
			}
			else
			{
				existImageDisplay = new JLabel();
				existImageDisplay.setHorizontalAlignment(SwingConstants.CENTER);
			}
			
			JLabel newImageDisplay = null;
            // The new image's column is built only when an icon is given.
            if (newImageIcon != null)
            {
                newImageIcon_ = true;
				newImageDisplay = new JLabel(newImageIcon);
				newImageDisplay.setHorizontalAlignment(SwingConstants.CENTER);
			}
			
			JTextField existNameDisplay = new JTextField(existingPattern.getLabel());
			existNameDisplay.setEditable(false); 
			existNameDisplay.setBorder(new EmptyBorder(0,0,0,0));
			existNameDisplay.setBackground(SystemColor.control);
			existNameDisplay.setHorizontalAlignment(SwingConstants.CENTER);
			existNameDisplay.setPreferredSize(new Dimension(100, 18));
			
			JTextField newNameDisplay = new JTextField(newName);
			newNameDisplay.setEditable(false); 
			newNameDisplay.setBorder(new EmptyBorder(0,0,0,0));
			newNameDisplay.setBackground(SystemColor.control);
			newNameDisplay.setHorizontalAlignment(SwingConstants.CENTER);
			newNameDisplay.setPreferredSize(new Dimension(100, 18));
			
			imagePanel.add(existLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
			  GridBagConstraints.CENTER, 0, new Insets(0, 0, 5, 10), 0, 0));
			imagePanel.add(existImageDisplay, new GridBagConstraints(0, 1, 1, 1, 0, 0, 
			  GridBagConstraints.CENTER, 0, new Insets(0, 0, 5, 10), 0, 0));
			imagePanel.add(existNameDisplay, new GridBagConstraints(0, 2, 1, 1, 0, 0, 
			  GridBagConstraints.CENTER, 0, new Insets(0, 0, 0, 10), 0, 0));
			
		    if (newImageIcon_)
			{
			    if (limitedOptions_)
			    {
			      imagePanel.add(updatingLabel, new GridBagConstraints(1, 0, 1, 1, 0, 0,
			        GridBagConstraints.CENTER, 0, new Insets(0, 0, 5, 0), 0, 0));
			    }
			    else
			    {
			      imagePanel.add(newLabel, new GridBagConstraints(1, 0, 1, 1, 0, 0,
			        GridBagConstraints.CENTER, 0, new Insets(0, 0, 5, 0), 0, 0));
			    }
			    imagePanel.add(newImageDisplay, new GridBagConstraints(1, 1, 1, 1, 0, 0, 
			      GridBagConstraints.CENTER, 0, new Insets(0, 0, 5, 0), 0, 0));
			    imagePanel.add(newNameDisplay, new GridBagConstraints(1, 2, 1, 1, 0, 0,
			      GridBagConstraints.CENTER, 0, new Insets(0, 0, 0, 0), 0, 0));
			}
			
			JPanel optionsPanel = new JPanel(new GridBagLayout()); 
			Border outsideBorder = BorderFactory.createEtchedBorder();
			optionsPanel.setBorder(outsideBorder);
			
			skipButton_ = new JRadioButton(Localizer.getString("Pattern_Sorting_Image_Skip"));
			skipButton_.setFocusable(false);
			skipButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// The label entry is enabled only while Keep Both is selected; all three
						// buttons share this rule.
						enterLabel_.setEnabled(keepButton_.isSelected());
						labelDropList_.setEnabled(keepButton_.isSelected());
					}
				});
			
			overexportButton_ = new JRadioButton(Localizer.getString("Pattern_Sorting_Image_Overwrite"));
			overexportButton_.setFocusable(false);
			overexportButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						enterLabel_.setEnabled(keepButton_.isSelected());
						labelDropList_.setEnabled(keepButton_.isSelected());
					}
				}); 
			keepButton_ = new JRadioButton(Localizer.getString("Pattern_Sorting_Image_Keep_Both"));
			keepButton_.setFocusable(false);
			keepButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						enterLabel_.setEnabled(keepButton_.isSelected());
						labelDropList_.setEnabled(keepButton_.isSelected());
					}
				}); 
			
			// Only grouped buttons exclude each other.
			ButtonGroup group = new ButtonGroup();
			if (!limitedOptions_)
			{
			  group.add(skipButton_);
			}
			group.add(overexportButton_);
			group.add(keepButton_);
            
            enterLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Unique_Label") + ":");
            // The dropdown needs a library, since its models come from patternDatabase_.
            labelDropList_ = new PatternSortModelDropdown(true);
			labelDropList_.setModels(patternDatabase_.getPatternSortModelList().getList());
			labelDropList_.setPreferredSize(new Dimension(120, 22));
            
            // Disabled by default; only enabled while Keep Both is selected.
            enterLabel_.setEnabled(false);
			labelDropList_.setEnabled(false);
			
            forAllCB_ = new JCheckBox(Localizer.getString("Pattern_Sorting_Image_Do_For_All"));
            // The for-all box can be ticked only when several images are being added.
            forAllCB_.setEnabled(multipleImages);
            
			// With setKeepForAll, Keep Both and the for-all box start selected and the label entry
			// is enabled.
			if (setKeepForAll)
			{
                forAllCB_.setSelected(true);
				keepButton_.setSelected(true);
				labelDropList_.setEnabled(true);
				enterLabel_.setEnabled(true);
			}
			else
			{
                // Full mode starts on Skip; limited mode clicks Keep Both so its listener enables
                // the label entry.
                if (!limitedOptions_)
				{
				  skipButton_.setSelected(true);	
				}
                else
				{
                  keepButton_.doClick();	
				}
            }
			
			if (!limitedOptions_)
			{
			  optionsPanel.add(skipButton_,
			    new GridBagConstraints(0, 0, 1, 1, 0, 0,	
			    GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 10), 0, 0));
			}
			optionsPanel.add(overexportButton_,
			  new GridBagConstraints(0, 1, 1, 1, 0, 0,	
			  GridBagConstraints.WEST, 0, new Insets(0, 5, 0, 10), 0, 0));
			optionsPanel.add(keepButton_,
			  new GridBagConstraints(0, 2, 1, 1, 0, 0,	
			  GridBagConstraints.WEST, 0, new Insets(0, 5, 0, 10), 0, 0));
			optionsPanel.add(enterLabel_,
			  new GridBagConstraints(0, 3, 1, 1, 0, 0,	
			  GridBagConstraints.WEST, 0, new Insets(0, 35, 0, 0), 0, 0));
			optionsPanel.add(labelDropList_,
			  new GridBagConstraints(1, 3, 1, 1, 0, 0,	
			  GridBagConstraints.WEST, 0, new Insets(0, 5, 10, 10), 0, 0));
			// The for-all box exists only in full mode.
			if (!limitedOptions_)
			{
			  optionsPanel.add(forAllCB_,
				new GridBagConstraints(0, 4, 2, 1, 0, 0,	
				GridBagConstraints.WEST, 0, new Insets(0, 5, 5, 10), 0, 0));
			}
			
			okButton_ = new JButton(Localizer.getString("OK"));
			okButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
                    {
						// OK closes the dialog unless Keep Both fails validation; Skip and
						// Overwrite always close.
						boolean okDispose = true;
						
						if (skipButton_.isSelected())
                        {
                            decision_ = SKIP_ADD;
						}
                        else if (overexportButton_.isSelected())
                        {
                            decision_ = OVERWRITE;
						}
                        else if (keepButton_.isSelected())
                        {
                            boolean unique = true;
                            boolean emptyLabel = true;
                            boolean validLabel = true;
							boolean duplNewLabel = false;
                            // The label must not be blank after trimming and must pass
                            // ConsoleUtils.isValidFilename; the untrimmed text is what gets
                            // compared and returned.
                            if (!labelDropList_.getTextField().getText().isEmpty() &&
                                !labelDropList_.getTextField().getText().trim().isEmpty())
                            {
                                emptyLabel = false;

		                        if (ConsoleUtils.isValidFilename(labelDropList_.getTextField().getText()))
		                        {									
		                            WTPatternSortModelList modelList = patternDatabase_.getPatternSortModelList();
									WTPatternSortModel[] models = modelList.getList();

                                    for (int i = 0; i < models.length; i++)
		                            {
		                                String modelString = models[i].getLabel();

		                                // Comparison is exact and case-sensitive. Example: with A1
		                                // in the library, A1 is refused while a1 is accepted.
		                                if (modelString.equals(labelDropList_.getTextField().getText()))
		                                {
		                                    unique = false;
		                                    break;
		                                }
		                            }
									
									if (unique)
									{
										// Checked only when the library has no match, and it
										// reports the batch-duplicate message.
										for (int i = 0; i < addImagesNames_.size(); i++)
										{
											String modelString = addImagesNames_.get(i);

											if (modelString.equals(labelDropList_.getTextField().getText()))
											{
												duplNewLabel = true;
												unique = false;
												break;
											}
										}
									}
		                        }
		                        else
		                        {
                                    validLabel = false;
		                        }
                            }
                            
                            // Each error keeps the dialog open and puts the focus back in the
                            // dropdown after the message.
                            if (emptyLabel)
                            {
                                okDispose = false;
                                JOptionPane.showMessageDialog(null,
		                            Localizer.getString("Pattern_Sorting_Setup_Empty_Label_Error"),
		                                                      Localizer.getString("Error"),
		                                                      JOptionPane.ERROR_MESSAGE);
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run(){
                                        labelDropList_.grabFocus();
                                    }}
                                );
                            }
                            else if (!validLabel)
                            {
                                okDispose = false;
                                JOptionPane.showMessageDialog(null,
		                            Localizer.getString("Pattern_Sorting_Setup_Invalid_Label_Error"),
                                  Localizer.getString("Error"),
                                  JOptionPane.ERROR_MESSAGE);
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run(){
                                        labelDropList_.grabFocus();
                                        labelDropList_.getTextField().selectAll();
                                    }} 
                                );
                            }
                            else if (unique)
                            {
                                // Only a non-empty, valid, unique label gives KEEP_BOTH.
                                decision_ = KEEP_BOTH;
                            }
                            else
                            {
                                okDispose = false;
								String message = Localizer.getString(
		                            "Pattern_Sorting_Setup_Duplicate_Label_Error");
								if (duplNewLabel)
								{
									message = Localizer.getString(
		                            "Pattern_Sorting_Setup_Duplicate_Adding_Label_Error");
								}
									
		                        JOptionPane.showMessageDialog(null, message, 
                                    Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run(){
                                        labelDropList_.grabFocus();
                                        labelDropList_.getTextField().selectAll();
                                    }} 
                                );
                            }
						}
						
						if (okDispose)
						{
							dispose();
						}
					}
				});
			cancelButton_ = new JButton(Localizer.getString("Cancel"));
			cancelButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
                        // Cancel sets CANCEL_ADD so the caller can stop the whole batch.
                        decision_ = CANCEL_ADD;
						dispose();
					}
				});
			
			JPanel buttonPanel = new JPanel();
			buttonPanel.setBorder(new EmptyBorder(0, 0, -5, 0));
			buttonPanel.add(okButton_);
			buttonPanel.add(cancelButton_);
			// Give the cancel button the focus
			cancelButton_.grabFocus();
			
			outerPanel.add(imagePanel,
			  new GridBagConstraints(0, 0, 1, 1, 0, 0,	
			  GridBagConstraints.CENTER, 0, new Insets(10, 5, 0, 0), 0, 0));
			outerPanel.add(optionsPanel,
			  new GridBagConstraints(0, 1, 1, 1, 0, 0,	
			  GridBagConstraints.CENTER, 0, new Insets(10, 5, 0, 0), 0, 0));
			outerPanel.add(buttonPanel,
			  new GridBagConstraints(0, 3, 1, 1, 0, 0,	
			  GridBagConstraints.CENTER, 0, new Insets(10, 5, 0, 0), 0, 0));

			// Escape closes without setting decision_, so the result is whatever was set before,
			// SKIP_ADD by default.
			KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 
				0);
			Action escapeAction = new AbstractAction()
				{
			      public void actionPerformed(ActionEvent e)
			      {
			        dispose();
			      }
				};
			getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(escapeKeyStroke, "ESCAPE");
			getRootPane().getActionMap().put("ESCAPE", escapeAction);
            
            pack();
            
            // Center dialog.
            Dimension dlgSize = getPreferredSize();
            // Centres using the viewer's frame size added to the dialog's current location, so the
            // viewer must be inside a JFrame.
            Dimension frmSize = getFrame().getSize();
            Point loc = getLocation();
            setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
			
			// Blocks here until the user closes the dialog.
			setVisible(true);
		}
		
		//===========================================================================
        /**
	     * Get the user's decision.
         *
         * @return int one of SKIP_ADD, OVERWRITE, KEEP_BOTH or CANCEL_ADD.
         */
		public int getDecision()
		{
			return decision_;
		}
		
		//===========================================================================
        /**
         * @return boolean
         */
        public boolean doForAll()
        {
			// Only meaningful in full mode, where the box is shown.
			return forAllCB_.isSelected();
		}
		
		//===========================================================================
        /**
         * @return String
         */
        public String getNewLabelName()
        {
            // The text exactly as typed, untrimmed; meaningful when getDecision is KEEP_BOTH.
            return labelDropList_.getTextField().getText();
		}
	}
	
	//===========================================================================
	/**
	 * Load an image file as an icon scaled to 100 pixels high.
	 */
	private ImageIcon getImageIcon(File imageFile)
	{
		// Loads an image file as an icon scaled to 100 pixels high with the width kept in
		// proportion.
		ImageIcon imageIcon = null;

		if (imageFile != null)
		{
			try
			{
				// bmp files go through the project's ImageIO loader; other formats go through
				// ImageIcon.
				if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
				{
					imageIcon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
				}
				else
				{
					imageIcon = new ImageIcon(imageFile.getCanonicalPath());	
				}
			}
			catch (Exception e) {}
		}
        
		// Same scheme as the tiles, with a 200-pixel base height and a fixed zoom of 0.5.
		int fixedHeight = 200;
            
        // Determine what width the image needs to be as a ratio to 
        // height.  
        Image unzoomedImage = imageIcon.getImage();
        double widthRatio = ((double)imageIcon.getIconWidth()) / 
                            ((double)imageIcon.getIconHeight());
        int newImageWidth = (int)((double)fixedHeight * widthRatio);
        
        // Determine zoomed width and height of image to display.
        double zoom = 0.5;
        // Example: a 400 by 300 image gives a width of 266 at the base height, and is shown 133 by
        // 100.
        int zoomedHeight = (int)((double)fixedHeight * zoom);
        int zoomedWidth = (int)((double)newImageWidth * zoom);
        
        Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, 
			zoomedHeight, java.awt.Image.SCALE_REPLICATE);
		
		// The returned icon holds only the scaled image.
		imageIcon = new ImageIcon(zoomedImage);
		
		return imageIcon;
	}
}
