package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import ixsarix.WTImage;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTPatternSortModelList;

/**
 * class that wraps a ixsarix.WTPatternSortModelLibrary object, and
 * displays its pattern sort models as zoomable thumbnails sorted by label.
 */
public class PatternDatabasePanel extends JPanel implements FloatableListener
{
	/**
	 * layout manager
	 */
	private transient BorderLayout mainLayout_ = new BorderLayout();

	/**
	 * scrolling container for the character models
	 */
	private transient JScrollPane modelScroll_;

	/**
	 * this is a panel container class for all of the character models
	 */
	private transient DatabasePanel_ databasePanel_;

	/**
	 * current zoom level (ranges from MIN_ZOOM to MAX_ZOOM)
	 */
	private transient double zoom_;

	/**
	 * pointer to the list of character models
	 */
	private transient WTPatternSortModelList sortModelList_;

	/**
	 * the character models sorted by label.
	 */
	private transient ArrayList sortedModelList_ = new ArrayList();

	/**
	 * current character model selected
	 */
	private transient PatternModelPanel_ currPatternModelPanel_;

	/**
	 * currently selected charater model
	 */
	private transient int currSelectedPanelIndex_;

	/**
	 * Floatable panel container
	 */
	private JPanel floatingPanel_;

	/**
	 * button toggling the floating state of the panel.
	 */
	private JButton floatButton_;

	/**
	 * flag determining if the panel is currently floating.
	 */
	private boolean floating_;

	/**
	 * container for option buttons
	 */
	private transient JPanel optionPanel_ = new JPanel();

	/**
	 * option panel's layout manager.
	 */
	private transient BorderLayout optionPanelLayout_ = new BorderLayout();

	/**
	 * the option panel contents
	 */
	private transient JToolBar optionToolBar_ = new JToolBar();

	/**
	 * toggle button switching the zoom mode.
	 */
	private JToggleButton zoomButton_;

	/**
	 * button resetting the zoom level.
	 */
	private JButton zoom100Button_;

	private transient PatternDatabasePanel patternDatabasePanel_;

	/**
	 * panel that holds all of the buttons on the left side of this panel (except for floatButton_)
	 */
	private JPanel toolBarPanel_;

	//flag indicating if the panel is editable
	private transient boolean editable_;

	/**
	 * pattern database to be displayed in this panel.
	 */
	private transient WTPatternSortModelLibrary patternDatabase_;

	/**
	 * collection of font library event listeners. These objects will be notified when an event occurs
	 */
	private transient ArrayList editListeners_;
	private static final int SMALL_ICON_WIDTH = 16;
	private static final int SMALL_ICON_HEIGHT = 16;
	private static final double ZOOM_AMOUNT = 0.25;
	private static final double MAX_ZOOM = 5;
	private static final double MIN_ZOOM = 0.1;
	private static final double MIN_ZOOM_INCREMENTED = 0.25;

	/** magnifier cursor. */
	static Cursor MAGNIFY_CURSOR;

	private Cursor defaultCursor_;

	/** indicates if the panel is in a state in which the font images can be zoomed. */
	private boolean adjustZoomMode_;

	private int displayIndex_;

	/**
	 * constructor
	 */
	public PatternDatabasePanel()
	{
		try
		{
			editListeners_ = new ArrayList();
			// The starting zoom is 0.5, the same value that handleZoom100 restores.
			zoom_ = 0.5;
			// This is assigned before jbInit so it is already set when the components are built.
			patternDatabasePanel_ = this;
			jbInit();
		}
		catch (Exception exc)
		{
			// A failed init, such as a missing icon resource, is only printed. Later calls may
			// then throw on fields that were never set.
			exc.printStackTrace();
		}
	}

	/**
	 * implements FloatableListener interface
	 */
	public void floatableOpened()
	{
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
		floatButton_.setIcon(icon);
		floating_ = true;
	}

	/**
	 * implements FloatableListener interface
	 */
	public void floatableClosing()
	{
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
		floatButton_.setIcon(icon);
		floating_ = false;
	}

	public void setPatternDatabase(WTPatternSortModelLibrary pattLibrary)
	{
		// Passing the same library again does nothing, so the current selection and layout are
		// left alone. Any other library keeps the current panel index as the selection hint.
		if (patternDatabase_ != null && patternDatabase_.equals(pattLibrary)) return;

		patternDatabase_ = pattLibrary;
		if (patternDatabase_ != null)
		{
			WTPatternSortModelList pattModelList = patternDatabase_.getPatternSortModelList();
			// Passing the stored panel index asks setModel to keep the same model selected if the
			// list size is unchanged.
			setModel(pattModelList, currSelectedPanelIndex_);
		}
		else
			setModel(null, -1);
	}

	/**
	 * get the WTPatternSortModelLibrary object that is currently being displayed in this Panel.
	 * @return WTPatternSortModelLibrary object
	 */
	public WTPatternSortModelLibrary getPatternDatabase()
	{
		return patternDatabase_;
	}

	/**
	 * set the mouse tool tip text
	 * @param text
	 */
	public void setToolTipText(String text)
	{
		super.setToolTipText(text);
		// modelScroll_ is created in jbInit. If Swing calls this before then, modelScroll_ is
		// still null.
		modelScroll_.setToolTipText(text);
	}

	public void setDisplayIndex(int index)
	{
		displayIndex_ = index;
	}

	public int getDisplayIndex()
	{
		return displayIndex_;
	}

	public void setModel(WTPatternSortModelList patternModelList)
	{
		setModel(patternModelList, 0);
	}

	/**
		method to set the proper model data for this panel
		@param		patternModelList WTPatternSortModelList with data
		@param		currSelectedPanelIndex panel index of the model to keep selected
	*/
	private void setModel(WTPatternSortModelList patternModelList, int currSelectedPanelIndex)
	{
		sortModelList_ = patternModelList;
		int currSelectedListIndex = -1;

		if (patternModelList != null)
		{
			// Every call rebuilds all thumbnail panels from scratch. Zoom changes rely on this,
			// since each PatternModelPanel_ scales its image only in its constructor.
			databasePanel_.removeAll();
			currSelectedPanelIndex_ = -1;

			int prevSortCount = sortedModelList_.size();
			int newSortCount = 0;
			try
			{
				// The selected model's original list index must be read before sortedModelList_ is
				// cleared and rebuilt. Panel positions change whenever labels re-sort, but list
				// indices do not.
				if (currSelectedPanelIndex >= 0 && currSelectedPanelIndex < sortedModelList_.size())
				{
					PatternModel_ selectedCharModel = (PatternModel_)sortedModelList_.get(currSelectedPanelIndex);
					currSelectedListIndex = selectedCharModel.getIndex();
				}

				sortedModelList_.clear();

				//perform sort on the array. The PatternModel_ object wraps the model and implements Comparable.
				//Need to remember what index this is from the array of models, so storing it.
				WTPatternSortModel charModels[] = patternModelList.getList();
				for (int i=0; i<charModels.length; i++)
				{
					// Each wrapper keeps its position in the unsorted array, so panels can map
					// back to the model list after sorting, for example when deleting by
					// getListIndex().
					sortedModelList_.add(new PatternModel_(i, charModels[i]));
				}

				// The sort is by label, using String.compareTo, which is case sensitive and orders
				// by UTF-16 code unit. Models with equal labels keep their array order because
				// Collections.sort is stable.
				Collections.sort(sortedModelList_);
				newSortCount = sortedModelList_.size();
				// now populate this panel's display
				for (int i = 0; i < newSortCount; i++)
				{
					PatternModel_ charModel = (PatternModel_)sortedModelList_.get(i);
					WTPatternSortModel model = charModel.getModel();
					WTImage wtImage = model.getThumbnail();
					String name = model.getLabel();
					PatternModelPanel_ charModelPanel = new PatternModelPanel_(wtImage, name, charModel.getIndex(), i);

					databasePanel_.add(charModelPanel);

					// Selection is restored by original list index only when the model count is
					// unchanged since the last call. After an insertion or deletion the same list
					// index may name a different model, so the fallback below is used instead.
					if (newSortCount == prevSortCount && charModel.getIndex() == currSelectedListIndex)
					{
						currPatternModelPanel_ = charModelPanel;
						currPatternModelPanel_.select();
						currSelectedPanelIndex_ = i;
					}
				}
				if (currSelectedPanelIndex_ < 0 && databasePanel_.getComponentCount() > 0)
				{
					if (currSelectedListIndex < 0)
					{
						currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(0);
						currPatternModelPanel_.select();
						currSelectedPanelIndex_ = 0;
					}
					else
					{
						// After a deletion the caller passes the deleted panel's sorted position,
						// and the panel just before it is selected. Example: deleting the model at
						// panel 3 reselects panel 2. The caller passes -1 when panel 0 was
						// deleted, so currSelectedListIndex stays -1 and the first panel is chosen
						// above.
						currSelectedPanelIndex_ = Math.max(0, Math.min(currSelectedPanelIndex - 1,
						                                   databasePanel_.getComponentCount() - 1));
						for (int i = 0; i < databasePanel_.getComponentCount(); i++)
						{
							if (((PatternModelPanel_)databasePanel_.getComponent(i)).getPanelIndex() ==
								currSelectedPanelIndex_)
							{
								currPatternModelPanel_ = (PatternModelPanel_)databasePanel_.getComponent(i);
								currPatternModelPanel_.select();
							}
						}
					}
				}
				databasePanel_.validate();
				databasePanel_.repaint();
			}
			catch (Exception exc)
			{
			}
		}
		else
		{
			databasePanel_.removeAll();
			currSelectedPanelIndex_ = -1;
			sortedModelList_.clear();
			databasePanel_.validate();
			databasePanel_.repaint();
		}
		modelScroll_.validate();
		modelScroll_.repaint();
	}

	/**
		accessor method to get the model data for this panel
		@return WTPatternSortModelList that this panel displays
	*/
	public WTPatternSortModelList getModel()
	{
		return sortModelList_;
	}

	/**
		set the zoom level for displaying the glyph model images
		@param zoom level
	*/
	public void setZoom(double zoom)
	{
		// This is an exact double comparison. A zoom equal to the current value causes no rebuild,
		// and any other value rebuilds every thumbnail.
		if (zoom_ != zoom)
		{
			zoom_ = zoom;
			setModel(sortModelList_, currSelectedPanelIndex_);
		}
	}

	/**
		get the current zoom level of the images
		@return current zoom level of the images
	*/
	public double getZoom()
	{
		return zoom_;
	}


	/**
		mark if the zoom/zoom 100 button in the toolbar should be enable or disable
		@param enabled true means it should be enabled; false means disabled
	*/
	public void setToolBarEnabled(boolean enabled)
	{
		zoomButton_.setEnabled(enabled);
		// While zoom mode is active the reset button stays disabled, even when the toolbar is
		// enabled.
		zoom100Button_.setEnabled(enabled && !adjustZoomMode_);
	}

	/**
		accessor method to check if this panel is editable
		@return true if this panel is editable; false otherwise
	*/
	public boolean getEditable()
	{
		return editable_;
	}

	/**
		Component initialization routine for all of the inner components
	*/
	private void jbInit() throws Exception
	{
		setLayout(mainLayout_);
		databasePanel_  = new DatabasePanel_();
		modelScroll_ = new JScrollPane(databasePanel_, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
									   ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		optionPanel_.setLayout(optionPanelLayout_);
		Dimension buttonDim = new Dimension(24, 24);

		add(modelScroll_, BorderLayout.CENTER);
		add(optionToolBar_, BorderLayout.WEST);
		toolBarPanel_ = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
		((VerticalFlowLayout)toolBarPanel_.getLayout()).setVgap(0);
		// Negative insets pull the buttons tighter into the toolbar than its default padding
		// allows.
		toolBarPanel_.setBorder(new EmptyBorder(-1, -5, -1, -5));
		optionToolBar_.add(toolBarPanel_);
		optionToolBar_.setOrientation(JToolBar.VERTICAL);
		optionToolBar_.setFloatable(false);

		// set up the floatable panel
		floatingPanel_ = new JPanel();
		((FlowLayout)floatingPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);

		floatingPanel_.setBorder(new EmptyBorder( -5, -5, -5, -2));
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
		floatButton_.setBorder(new EmptyBorder( 0, 0, 0, 0));
		floatButton_.setBackground(Color.white);
		// set up the listener for this button
		floatButton_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (floating_)
				{
					floating_ = false;
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
					floatButton_.setIcon(icon);
					// tell the floatable we want the panel back
					Floatable floatable = Floatable.getInstance();
					// floating_ is cleared here before closeFloat runs, and floatableClosing
					// clears it again. This keeps the icon and the flag consistent whichever path
					// ends the float.
					floatable.closeFloat();
				}
				else
				{
					floating_ = true;
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
					floatButton_.setIcon(icon);
					// tell our listeners that we have edited the library (in a way)
					FontLibraryEvent event = new FontLibraryEvent(this, FontLibraryEvent.FLOAT_PANEL);
					for (int i = 0; i < editListeners_.size(); i++)
					{
						FontLibraryEventListener listener =
							(FontLibraryEventListener)editListeners_.get(i);
						listener.fontLibraryEdited(event);
					}
				}
			}
		});
		floatingPanel_.add(floatButton_);

		Class panelClass = getClass();

		zoomButton_ = new JToggleButton();
		ImageIcon icon = new ImageIcon(panelClass.getResource("images/zoom.gif"));

		ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH,
										SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
		zoomButton_.setIcon(scaledIcon);
		zoomButton_.setMinimumSize(buttonDim);
		zoomButton_.setMaximumSize(buttonDim);
		zoomButton_.setPreferredSize(buttonDim);
		zoomButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Zoom_Pattern_Model"));
		zoomButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoomButton_.setUI(new NoBorderToggleButtonUI());
		// set up the listener for this button
		zoomButton_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleZoom();
			}
		});
		zoomButton_.setEnabled(true);
		toolBarPanel_.add(zoomButton_);

		zoom100Button_ = new JButton();
		icon = new ImageIcon(panelClass.getResource("images/zoom100.gif"));
		scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT,
										Image.SCALE_SMOOTH));
		zoom100Button_.setIcon(scaledIcon);
		zoom100Button_.setMinimumSize(buttonDim);
		zoom100Button_.setMaximumSize(buttonDim);
		zoom100Button_.setPreferredSize(buttonDim);
		zoom100Button_.setToolTipText(Localizer.getString("Pattern_Sorting_Zoom100_Pattern_Models"));
		zoom100Button_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoom100Button_.setUI(new NoBorderButtonUI());
		// set up the listener for this button
		zoom100Button_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleZoom100();
			}
		});
		zoom100Button_.setEnabled(true);
		toolBarPanel_.add(zoom100Button_);

		// The cursor is captured before any magnify cursor is set, so turning zoom mode off
		// restores it.
		defaultCursor_ = getCursor();

		loadCursors();
	}

	/**
	 * delete the selected character model
	 */
	private void deleteCharModel()
	{
		if(sortModelList_ != null && sortModelList_.length() > 0)
		{
			// The new array is one shorter than the old one. It assumes currPatternModelPanel_
			// holds a list index that exists in the current list, so exactly one entry is skipped.
			WTPatternSortModel newCharlist[] = new WTPatternSortModel[sortModelList_.length() - 1];

			WTPatternSortModel currCharlist[] = sortModelList_.getList();
			int ncl = 0;
			for(int i = 0; i < currCharlist.length; i++)
			{
				if(i != currPatternModelPanel_.getListIndex())
					newCharlist[ncl++] = currCharlist[i];
			}
			int newIndex = currPatternModelPanel_.getPanelIndex();
			// Panel 0 has no predecessor, so -1 makes setModel select the first panel instead.
			if (newIndex == 0)
				newIndex = -1;

			sortModelList_.setList(newCharlist);
			setModel(sortModelList_, newIndex);
			// The library is updated only after setModel has rebuilt the display from the trimmed
			// list.
			patternDatabase_.setPatternSortModelList(sortModelList_);
		}
	}

	private void handleZoom()
	{
		if (zoomButton_.isSelected())
		{
			setCursor(MAGNIFY_CURSOR);
			adjustZoomMode_ = true;
		}
		else
		{
			setCursor(defaultCursor_);
			adjustZoomMode_ = false;
		}
		// The zoom reset button is only usable outside magnify mode. This matches
		// setToolBarEnabled.
		zoom100Button_.setEnabled(!zoomButton_.isSelected());
	}

	private void handleZoom100()
	{
		// A zoom factor of 0.5 is treated as 100%. It matches the starting value set in the
		// constructor.
		setZoom(0.5);
		FontLibraryEvent changeEvent = new FontLibraryEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++)
		{
			FontLibraryEventListener listener =
				(FontLibraryEventListener)editListeners_.get(i);
			listener.fontLibraryEdited(changeEvent);
		}

		// This rebuild repeats the one already done inside setZoom when the zoom changed. It still
		// runs when the zoom was already 0.5.
		setModel(sortModelList_, currSelectedPanelIndex_);
	}

	/** loads the cursors needed for the panel */
	private void loadCursors()
	{
		// determine some characteristics about the cursors we can use at the present
		Toolkit tk = Toolkit.getDefaultToolkit();
		// A size of 0x0 or zero colours means the toolkit cannot make custom cursors. In that case
		// the crosshair is used.
		Dimension d = tk.getBestCursorSize(32, 32);
		int colors = tk.getMaximumCursorColors();

		// we will be using custom cursors if possible, and the d & colors should
		// be non-zero for custom cursors.
		if (d.equals(new Dimension(0, 0)) || (colors == 0))
		{
			// MAGNIFY_CURSOR is static, so the first panel to load it shares it with every later
			// instance.
			if (MAGNIFY_CURSOR == null)
			{
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			}
		}
		else
		{
			if (MAGNIFY_CURSOR == null)
			{
				// create the cursors we may use
				try
				{
					ImageIcon icon = new ImageIcon(getClass().getResource("images/magnify.gif"));
					MAGNIFY_CURSOR = tk.createCustomCursor(icon.getImage(),
													new Point(11, 11), "Magnify cursor");
				}
				catch (Exception exc)
				{
					MAGNIFY_CURSOR = null;
				}
			}
			// This covers both a failed createCustomCursor call and a missing image resource.
			if (MAGNIFY_CURSOR == null)
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		}
	}

	public void setEnableFloating(boolean enable)
	{
		if (enable)
			add(floatingPanel_, BorderLayout.NORTH);
		else
			remove(floatingPanel_);
	}

	/** zooms in the font images (adds ZOOM_AMOUNT to the current zoom factor, up to MAX_ZOOM) */
	public void zoomIn(Point2D ptSrc)
	{
		// set new zoom factor
		double newZoom = getZoom() + ZOOM_AMOUNT;
		// This exact match only works right after zoomOut has clamped to MIN_ZOOM. It steps from
		// 0.1 to 0.25 rather than 0.35, so later steps land on multiples of 0.25.
		if (getZoom() == MIN_ZOOM)
			newZoom = MIN_ZOOM_INCREMENTED;
		// Example: at 4.9 the next step would be 5.15, which is clamped to 5.
		if (newZoom > MAX_ZOOM)
			newZoom = MAX_ZOOM;
		setZoom(newZoom);

		// tell our listeners that we have edited the library
		FontLibraryEvent changeEvent = new FontLibraryEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++)
		{
			FontLibraryEventListener listener =
				(FontLibraryEventListener)editListeners_.get(i);
			listener.fontLibraryEdited(changeEvent);
		}

		// re-display the panel so it re-sets the images per the new zoom factor
		setModel(sortModelList_, currSelectedPanelIndex_);
	}

	/** zooms out the font images (subtracts ZOOM_AMOUNT from the current zoom factor, down to MIN_ZOOM) */
	public void zoomOut(Point2D ptSrc)
	{
		// set new zoom factor
		double newZoom = getZoom() - ZOOM_AMOUNT;
		// Example: going from 0.25 gives 0.0, which is raised to 0.1. At that point zoomIn's
		// exact-match branch applies.
		if (newZoom < MIN_ZOOM)
			newZoom = MIN_ZOOM;
		setZoom(newZoom);

		// tell our listeners that we have edited the library
		FontLibraryEvent changeEvent = new FontLibraryEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++)
		{
			FontLibraryEventListener listener =
				(FontLibraryEventListener)editListeners_.get(i);
			listener.fontLibraryEdited(changeEvent);
		}

		// re-display the panel so it re-sets the images per the new zoom factor
		setModel(sortModelList_, currSelectedPanelIndex_);
	}

	/**
	 *	container panel for all of the character models
	 */
	private class DatabasePanel_ extends JPanel implements Scrollable
	{
		/**
			default constructor
		*/
		public DatabasePanel_()
		{
			setLayout(new FlowLayout(FlowLayout.LEADING, 5, 5));
		}

		public Dimension getMinimumSize()
		{
			return new Dimension(0, 0);
		}

		/**
		  set preferred scrollable size of panels containing patterns
		 */
		public Dimension getPreferredSize()
		{
			int width = 0;
			int height = 0;
			Component[] components = getComponents();

			if(components != null)
			{
				for(int i = 0; i < components.length; i++)
				{
					// The size comes from the children's current laid-out bounds, not their
					// preferred sizes. Before the first layout every bound is zero, so the
					// FlowLayout preferred size is used.
					int componentWidth = components[i].getX() + components[i].getWidth();

					if(componentWidth > width)
						width = componentWidth;

					int componentHeight = components[i].getY() + components[i].getHeight();

					if(componentHeight > height)
						height = componentHeight;
				}
			}

			if(height == 0 && width == 0)
				return super.getPreferredSize();
			else
				return new Dimension(width, height);
		}

		/**
		 set preferred scrollable size of viewport
		 */
		public Dimension getPreferredScrollableViewportSize()
		{
			return getPreferredSize();
		}

		/**
		 get Scrollable vert block increment to scroll vert in units that are same size as viewport
		 */
		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			if(orientation == SwingConstants.VERTICAL)
			{
				return visibleRect.height;//vertical blocks are vertical viewport size
			}
			else
			{
				return visibleRect.width;//horizontal blocks are horizontal viewport size
			}
		}

		/**
		 get Scrollable set vertical tracking
		 */
		public boolean getScrollableTracksViewportHeight()
		{
			return false;
		}

		/**
		 get Scrollable set horizontal tracking
		 */
		public boolean getScrollableTracksViewportWidth()
		{
			// Tracking the viewport width makes FlowLayout wrap the thumbnails into rows. Only
			// vertical scrolling grows with the content.
			return true;
		}

		/**
		 get Scrollable unit increment
		 */
		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			int increment = 0;
			if(orientation == SwingConstants.VERTICAL)
			{
				// The step is one hundredth of the visible extent, never below 1 pixel. Example: a
				// 250-pixel-high view scrolls 2 pixels per unit.
				increment = visibleRect.height / 100;
			}
			else
			{
				increment = visibleRect.width / 100;
			}
			if(increment < 1)
				increment = 1;
			return increment;
		}
	}

	public class PatternModelPanel_ extends JPanel implements MouseListener
	{
		private transient BorderLayout layout_ = new BorderLayout(0, 5);

		private transient JLabel nameLabel_;

		private transient JTextField editNameText_;

		private transient JLabel imageLabel_;

		private transient int listIndex_;

		private transient int panelIndex_;

		private transient boolean enterKeyEvent_ = false;

		public PatternModelPanel_(WTImage wtImage, String name, int listIndex, int panelIndex) throws Exception
		{
			Image unzoomedImage = wtImage.getImage();
			// The thumbnail is scaled by the outer zoom_ as it is at construction time. Example: a
			// 64x40 image at zoom 0.5 becomes 32x20. A product below 1 is raised to 1.
			int zoomedHeight = Math.max(1, (int)(wtImage.getHeight()*zoom_));
			int zoomedWidth = Math.max(1, (int)(wtImage.getWidth()*zoom_));

			Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, zoomedHeight, Image.SCALE_REPLICATE);

			ImageIcon calibImageIcon = new ImageIcon(zoomedImage);

			imageLabel_ = new JLabel(calibImageIcon);
			imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);

			nameLabel_ = new JLabel(String.valueOf(name));
			nameLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			nameLabel_.setMaximumSize(new Dimension(104, 20));
			nameLabel_.setMinimumSize(new Dimension(64, 20));
			nameLabel_.setPreferredSize(new Dimension(64, 20));
			nameLabel_.setSize(new Dimension(64, 20));

			editNameText_ = new JTextField(String.valueOf(name));
			editNameText_.setMaximumSize(new Dimension(104, 20));
			editNameText_.setMinimumSize(new Dimension(64, 20));
			editNameText_.setPreferredSize(new Dimension(64, 20));
			editNameText_.setSize(new Dimension(64, 20));
			editNameText_.setHorizontalAlignment(SwingConstants.LEFT);

			setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));
			setLayout(layout_);
			add(imageLabel_, BorderLayout.NORTH);
			add(nameLabel_, BorderLayout.SOUTH);
			addMouseListener(this);

			listIndex_ = listIndex;
			panelIndex_ = panelIndex;
		}

		/**
		 * selects this panel
		 */
		public void select()
		{
			// Selection only changes the look when the panel is editable. Otherwise the outer
			// class still records which panel is current.
			if(editable_)
			{
				setBorder(new SingleLineInsetBorder(Color.YELLOW, 5, 5, 5, 5));
				removeAll();
				add(imageLabel_, BorderLayout.NORTH);
				add(editNameText_, BorderLayout.SOUTH);
				repaint();
				revalidate();
			}
		}

		/**
		 * deselects this panel
		 */
		public void unselect()
		{
			if(editable_)
			{
				setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));
				removeAll();
				add(imageLabel_, BorderLayout.NORTH);
				add(nameLabel_, BorderLayout.SOUTH);
				repaint();
				revalidate();
			}
		}

		/**
		 * overriding MouseListeners method
		 * @param event
		 */
		public void mousePressed(MouseEvent event)
		{
			int iModifiers = event.getModifiers();
			// Button 1 takes priority if both mask bits are set. Presses with only the middle
			// button are ignored.
			if ((iModifiers & event.BUTTON1_MASK) == event.BUTTON1_MASK)
			{
				processLeftPressed(event);
			}
			else if ((iModifiers & event.BUTTON3_MASK) == event.BUTTON3_MASK)
			{
				processRightPressed(event);
			}
		}

		/**
		 * overriding MouseListeners methods
		 * @param event
		 */
		public void mouseExited(MouseEvent event)
		{
		}

		/**
		 * overriding MouseListeners method
		 * @param event
		 */
		public void mouseClicked(MouseEvent event)
		{
		}

		/**
		 * overriding MouseListeners method
		 * @param event
		 */
		public void mouseReleased(MouseEvent event)
		{
		}

		/**
		 * overriding MouseListeners method
		 * @param event
		 */
		public void mouseEntered(MouseEvent event)
		{
		}

		/**
		 * accessor method for list model index of the WTPatternSortModel corresponding to this panel
		 * @return list index
		 */
		public int getListIndex()
		{
			return listIndex_;
		}

		/**
		 * accessor method for list model index of the WTPatternSortModel corresponding to this panel
		 * @param  ind list index
		 */
		public void setListIndex(int ind)
		{
			listIndex_ = ind;
		}

		/**
		 * accessor method for list panel index of the WTPatternSortModel corresponding to this panel
		 * @return list index
		 */
		public int getPanelIndex()
		{
			return panelIndex_;
		}

		private void processLeftPressed(MouseEvent event)
		{
			// In zoom mode a left press zooms in and the selection is left unchanged.
			if (adjustZoomMode_)
			{
				Point2D pt = event.getPoint();
				zoomIn(pt);
			}
			else
			{
				// deselect the old panel
				if (currPatternModelPanel_ != null)
					currPatternModelPanel_.unselect();

				// select this one
				currPatternModelPanel_ = this;
				currPatternModelPanel_.select();
				// Only the panel position is stored here. The list index is read back through
				// currPatternModelPanel_ when needed.
				currSelectedPanelIndex_ = panelIndex_;
			}
		}

		private void processRightPressed(MouseEvent event)
		{
			if (adjustZoomMode_)
			{
				Point2D pt = event.getPoint();
				zoomOut(pt);
			}
		}

		public PatternDatabasePanel getPanel()
		{
			return PatternDatabasePanel.this;
		}
	}

	/**
	  * wrapper object for the WTPatternSortModel. We are doing our own sort, and sorting the array
	  * asks each object to do a compareTo() operation.
	  */
	private class PatternModel_ implements Comparable
	{
		/** current model. */
		private transient WTPatternSortModel	model_;

		/** current model's index in the character model list. */
		private transient int	index_;

		/**
		  * constructor. sets up the object with a reference to the model it wraps.
		  * @param		index current model's index in the character model list.
		  * @param		model the WTPatternSortModel wrapped in this object
		  */
		public PatternModel_(int index, WTPatternSortModel model)
		{
			index_ = index;
			model_ = model;
		}

		/**
		  * accessor routine to get a reference to the wrapped model.
		  * @return	the wrapped WTPatternSortModel object
		  */
		public WTPatternSortModel getModel()
		{
			return model_;
		}

		/**
		  * accessor routine to get the current model's index in the character model list.
		  * @return	index.
		  */
		public int getIndex()
		{
			return index_;
		}

		/**
		  * implementation of Comparable interface
		  * @param		o object to compare this object to.
		  * @return		0 if they are considered "equal" in sort, positive if this object would
		  *				be later in sort list, negative if object would be first in sort.
		  */
		public int compareTo(Object o)
		{
			// A null label on either model throws NullPointerException during the sort, and
			// setModel swallows it.
			return model_.getLabel().compareTo( ((PatternModel_)o).getModel().getLabel() );
		}
	}
}
