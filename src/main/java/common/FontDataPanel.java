package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import ixsarix.WTCharModel;
import ixsarix.WTCharModelList;
import ixsarix.WTFontData;
import ixsarix.WTImage;

public class FontDataPanel extends JPanel implements FloatableListener
{
	// Main panel components
	protected transient JButton loadButton_;
	protected transient JButton saveButton_;
	protected transient boolean goldenEnabled_;
	protected transient JPanel bottomPanel_;
	protected transient BorderLayout mainLayout_ = new BorderLayout();
	protected transient JScrollPane modelScroll_;

	// List panel components
	protected transient LibraryPanel_ libraryPanel_;
	protected transient double zoom_; // Zoom level of the library panel
	protected transient WTCharModelList charModelList_;
	protected transient ArrayList sortedModelList_ = new ArrayList();
	protected transient CharModelPanel_ currCharModelPanel_;
	protected transient CharModel_ currCharModel_;
	private transient int currSelectedPanelIndex_; // get current selected panel index (for deletion purposes)

	// Toolbar components
	protected JPanel floatingPanel_;
	protected JButton floatButton_;
	protected boolean floating_; // If true, then the model display is floaing in its own window
	protected transient JPanel optionPanel_ = new JPanel();
	protected transient BorderLayout optionPanelLayout_ = new BorderLayout();
	protected transient JButton deleteButton_ = new JButton();
	protected transient JButton deleteAllButton_ = new JButton();
	protected transient JToolBar optionToolBar_ = new JToolBar();
	protected JToolBar.Separator editSeparator_;
	protected JToggleButton zoomButton_;
	protected JButton zoom100Button_;
	protected transient FontDataPanel fontDataPanel_; // points to itself, for the internal classes
	protected JPanel toolBarPanel_;
	protected transient boolean editable_; // true if editable

	// Edit mode components
	protected transient WTFontData FontData_;
	protected transient ArrayList editListeners_; // List of FontDataEventListeners

	// Constants
	protected static final int SMALL_ICON_WIDTH = 16; // Width (in pixels) of the image in the icons
	protected static final int SMALL_ICON_HEIGHT = 16; // Height (in pixels) of the image in the icons
	protected static final double ZOOM_AMOUNT = 0.25;
	protected static final double MAX_ZOOM = 5.0;
	protected static final double MIN_ZOOM = 0.1;
	protected static final double MIN_ZOOM_INCREMENTED = 0.25;
	Cursor MAGNIFY_CURSOR;

	protected Cursor defaultCursor_;
	protected boolean adjustZoomMode_;
	protected int displayIndex_;

	protected SaveFontDialog saveDialog_;
	protected LoadFontDialog loadDialog_;

	/**
	 * Constructor for the FontDataPanel class.
	 */
	public FontDataPanel(boolean golden)
	{
		try
		{
			goldenEnabled_ = golden;
			editListeners_ = new ArrayList();
			zoom_ = 1.0;
			fontDataPanel_ = this;
			jbInit();

			setEditable(true); // This makes the setting default to editing
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Adds a FontDataEventListener to the list.
	 * 
	 * @param listener
	 *            The FontDataEventListener to be added.
	 */
	public void addFontDataEventListener(FontDataEventListener listener)
	{
		editListeners_.add(listener);
	}

	/**
	 * Removes a FontDataEventListener from the list.
	 * 
	 * @param listener
	 *            The FontDataEventListener to be removed.
	 */
	public void removeFontDataEventListener(FontDataEventListener listener)
	{
		editListeners_.remove(listener);
	}

	public void floatableOpened()
	{
		ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/pushpinup.png"));
		floatButton_.setIcon(icon);

		floating_ = true;
	}

	public void floatableClosing()
	{
		ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/pushpin.png"));
		floatButton_.setIcon(icon);

		floating_ = false;
	}

	/**
	 * Sets the WTFontData object that us to be edited.
	 * 
	 * @param FontData
	 *            The WTFontData object.
	 */
	public void setFontData(WTFontData FontData)
	{
		// A new object equal to the current one is ignored, so no redraw happens; passing null
		// clears FontData_ but leaves the displayed models unchanged.
		if (FontData_ == null || !FontData_.equals(FontData)) {
			FontData_ = FontData;
			if (FontData_ != null) {
				WTCharModelList charModelList = FontData_.getCharModels();
				setModel(charModelList, getCurrSelectedPanelIndex_());
			}
		}
	}

	/**
	 * Sets the tool tip text.
	 * 
	 * @param text
	 *            The tool tip text.
	 */
	public void setToolTipText(String text)
	{
		super.setToolTipText(text);
		modelScroll_.setToolTipText(text);
	}

	/**
	 * This function sets the display index. This index is used by whoever is
	 * using the panel to distinguish between panels.
	 * 
	 * @param index
	 *            The display index.
	 */
	public void setDisplayIndex(int index)
	{
		displayIndex_ = index;
	}

	/**
	 * This function retrieves the display index. This index is used by whoever
	 * is using the panel to distinguish between panels.
	 * 
	 * @return The display index.
	 */
	public int getDisplayIndex()
	{
		return displayIndex_;
	}

	/**
	 * Sets the wtChartModelList to be displayed.
	 * 
	 * @param charModelList
	 *            The WTCharModelList.
	 */
	public void setModel(WTCharModelList charModelList)
	{
		setModel(charModelList, 0);
	}

	/**
	 * Rebuilds the sorted model panels and restores or picks a selection. currSelectedPanelIndex
	 * is a position in the sorted list of the previous call. A null list leaves the panels and
	 * toolbar untouched.
	 */
	protected void setModel(WTCharModelList charModelList, int currSelectedPanelIndex)
	{
		charModelList_ = charModelList; // setting fully loaded list
		boolean fullcharModelList_ = true;
		// Save is enabled only when the list exists and has at least one model.
		if (charModelList_ == null)
			fullcharModelList_ = false;
		else if (charModelList_.getList().length <= 0)
			fullcharModelList_ = false;

		saveButton_.setEnabled(fullcharModelList_);

		// Holds the list index (position in WTCharModelList, not the sorted position) of the
		// previously selected model, or -1 when there was none.
		int currSelectedListIndex = -1; // referenced from 0
		if (charModelList != null) {
			// Panels are rebuilt from scratch each call, so zoom, background and editable changes
			// all go through here to redraw.
			libraryPanel_.removeAll(); // Clear all models
			setCurrSelectedPanelIndex_(-1); // empty libarary panel

			int prevSortCount = sortedModelList_.size();
			int newSortCount = 0;
			try {
				// The old sorted list is read before it is cleared, so the panel index passed in
				// maps back to the original list index of the previously selected model.
				if (currSelectedPanelIndex >= 0 && currSelectedPanelIndex < sortedModelList_.size()) {
					CharModel_ selectedCharModel = (CharModel_) sortedModelList_.get(currSelectedPanelIndex);
					currSelectedListIndex = selectedCharModel.getIndex();
				}

				// Update sorted list
				sortedModelList_.clear();
				WTCharModel charModels[] = charModelList.getList();
				for (int i = 0; i < charModels.length; i++) {
					CharModel_ charModel = new CharModel_(i, charModels[i]);
					sortedModelList_.add(charModel);
				}

				Collections.sort(sortedModelList_); // Sort by name
				newSortCount = sortedModelList_.size();

				// Mark Goldenables
				for (int i = 0; i < newSortCount; i++) {
					boolean found = false;
					CharModel_ charModelX = (CharModel_) sortedModelList_.get(i);
					String nameX = charModelX.getModel().getName();
					for (int j = 0; j < newSortCount; j++) {
						CharModel_ charModelY = (CharModel_) sortedModelList_.get(j);
						String nameY = charModelY.getModel().getName();
						if (nameY.equals(nameX)) {
							if (j != i) {
								charModelY.setGoldenEnable(true);
								found = true;
							}
						}
					}
					charModelX.setGoldenEnable(found);
				}

				// load model panels into a library from sorted models
				for (int i = 0; i < newSortCount; i++) {
					CharModel_ charModel = (CharModel_) sortedModelList_.get(i);
					WTCharModel model = charModel.getModel();
					WTImage wtImage = model.getImage();
					String name = model.getName();
					boolean golden = model.getGolden();
					CharModelPanel_ charModelPanel = new CharModelPanel_(wtImage, name, charModel.getIndex(), i, charModel.getGoldenEnable(), golden,
							getBackground());

					libraryPanel_.add(charModelPanel);

					// The previous selection is restored only when the model count is unchanged,
					// so after an insert or delete the selection falls through to the auto-select
					// logic below.
					if (newSortCount == prevSortCount && charModel.getIndex() == currSelectedListIndex) {
						currCharModelPanel_ = charModelPanel;
						currCharModel_ = charModel;
						currCharModelPanel_.select(); // Select it by default
						setCurrSelectedPanelIndex_(i);
					}
				}

				if (getCurrSelectedPanelIndex_() < 0) // no selection
				{
					// auto select is required if there are panels
					if (libraryPanel_.getComponentCount() > 0) {
						if (currSelectedListIndex < 0) // new set or insert/replace
						{
							currCharModelPanel_ = (CharModelPanel_) libraryPanel_.getComponent(0); // select first
																									// one
							currCharModel_ = (CharModel_) sortedModelList_.get(0); // select first one
							currCharModelPanel_.select(); // Select it by default
							setCurrSelectedPanelIndex_(0);
						}
						else // deletion and already has content list
						{
							// After deleting panel 0, the index is bumped so that the subtraction
							// below selects panel 0 again rather than -1.
							if (currSelectedPanelIndex == 0) // if the first one got deleted; then select second one
								currSelectedPanelIndex++;

							// Selects the panel just before the deleted one. Example: deleting
							// sorted entry 3 selects entry 2.
							setCurrSelectedPanelIndex_(currSelectedPanelIndex - 1); // getting previous panel
							for (int i = 0; i < libraryPanel_.getComponentCount(); i++) {
								if (((CharModelPanel_) libraryPanel_.getComponent(i)).getPanelIndex() == getCurrSelectedPanelIndex_()) {
									currCharModelPanel_ = (CharModelPanel_) libraryPanel_.getComponent(i); // select
																											// previous
									currCharModel_ = (CharModel_) sortedModelList_.get(i); // select previous one
									currCharModelPanel_.select(); // Select it by default
								}
							}
						}
					}
				}

				libraryPanel_.validate();
				libraryPanel_.repaint();
			}
			catch (Exception e) {
			}

			setToolBarEnabled(true);
		}
	}

	/**
	 * Retrieves the WTCharModelList being displayed.
	 * 
	 * @return The WTCharModelList being displayed.
	 */
	public WTCharModelList getModel()
	{
		return charModelList_;
	}

	/**
	 * Sets the zoom level.
	 * 
	 * @param zoom
	 *            The zoom level.
	 */
	public void setZoom(double zoom)
	{
		if (zoom_ != zoom) {
			zoom_ = zoom;
		}
	}

	/**
	 * Retrieves the current zoom level.
	 * 
	 * @return The current zoom level.
	 */
	public double getZoom()
	{
		return zoom_;
	}

	/**
	 * Sets the enabled state of the toolbar buttons.
	 * 
	 * @param enabled
	 *            True if the toolbar should be enabled.
	 */
	public void setToolBarEnabled(boolean enabled)
	{
		// Every button is off for an empty library; the zoom toggle stays usable in zoom mode so
		// the mode can be left.
		deleteButton_.setEnabled(libraryPanel_.getComponents().length > 0 && enabled && !adjustZoomMode_);
		deleteAllButton_.setEnabled(libraryPanel_.getComponents().length > 0 && enabled && !adjustZoomMode_);

		zoomButton_.setEnabled(libraryPanel_.getComponents().length > 0 && enabled);

		zoom100Button_.setEnabled(libraryPanel_.getComponents().length > 0 && enabled && !adjustZoomMode_);
	}

	/**
	 * Sets whether the toolbar is editable.
	 * 
	 * @param edit
	 *            True if the toolbar should be editable.
	 */
	public void setEditable(boolean edit)
	{
		// Unselect must run while editable_ is still true, because unselect does nothing when not
		// editable.
		if (edit == false && currCharModelPanel_ != null) // Unselect current selected character model
			currCharModelPanel_.unselect();

		editable_ = edit;

		if (edit == true && currCharModelPanel_ != null) // Re-select character model
			currCharModelPanel_.select();

		deleteButton_.setVisible(editable_);
		deleteAllButton_.setVisible(editable_);
		saveButton_.setVisible(editable_);
		loadButton_.setVisible(editable_);
		editSeparator_.setVisible(editable_);

		// Panels are rebuilt because select/unselect and the golden buttons read editable_ at
		// construction time.
		setModel(charModelList_, getCurrSelectedPanelIndex_()); // to redraw panels

		this.repaint();
		this.revalidate();
	}

	/**
	 * Retrieves whether the toolbar is editable.
	 * 
	 * @return True if the toolbar is editable.
	 */
	public boolean getEditable()
	{
		return editable_;
	}

	/**
	 * Sets the background the color of the library.
	 * 
	 * @param cg
	 *            The color of the background.
	 */
	public void setBackground(Color cg)
	{
		super.setBackground(cg);
		// Null checks are needed because JPanel may call setBackground before jbInit has created
		// these components.
		if (libraryPanel_ != null) {
			libraryPanel_.setOpaque(true);
			libraryPanel_.setBackground(cg);
		}

		if (modelScroll_ != null) {
			modelScroll_.setOpaque(true);
			modelScroll_.setBackground(cg);
			modelScroll_.getViewport().setBackground(cg);
		}
		// Each CharModelPanel_ derives its colour from the background at construction, so all
		// panels are rebuilt. This resets selection to the first panel because setModel(list)
		// passes index 0.
		if (charModelList_ != null) // back ground modificaiton needs complete redraw of panels
			setModel(charModelList_);
		this.repaint();
	}

	/**
	 * Retrieves the color of the background of the library.
	 * 
	 * @return The color of the background.
	 */
	public Color getBackground()
	{
		return super.getBackground();
	}

	/**
	 * Initializes the contents of the class.
	 */
	protected void jbInit() throws Exception
	{
		loadButton_ = new JButton();
		saveButton_ = new JButton();

		setLayout(mainLayout_);
		libraryPanel_ = new LibraryPanel_();
		modelScroll_ = new JScrollPane(libraryPanel_, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		optionPanel_.setLayout(optionPanelLayout_);
		bottomPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));
		bottomPanel_.setOpaque(false);

		Dimension buttonDim = new Dimension(24, 22);

		ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/load.gif"));
		Image image = icon.getImage();
		ImageIcon scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT,
				Image.SCALE_SMOOTH));

		loadButton_.setIcon(scaledIcon);
		loadButton_.setMinimumSize(buttonDim);
		loadButton_.setMaximumSize(buttonDim);
		loadButton_.setPreferredSize(buttonDim);
		loadButton_.setMargin(new Insets(2, 2, 2, 2));
		loadButton_.setFocusPainted(false);
		loadButton_.setToolTipText(Localizer.getString("OCR_load_font_library"));
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			loadButton_.setUI(new NoBorderButtonUI());
		loadButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				loadAction();
			}
		});

		icon = new ImageIcon(FontDataPanel.class.getResource("images/save.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

		saveButton_.setIcon(scaledIcon);
		saveButton_.setMinimumSize(buttonDim);
		saveButton_.setMaximumSize(buttonDim);
		saveButton_.setPreferredSize(buttonDim);
		saveButton_.setMargin(new Insets(2, 2, 2, 2));
		saveButton_.setFocusPainted(false);
		saveButton_.setToolTipText(Localizer.getString("OCR_save_font_library"));
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			saveButton_.setUI(new NoBorderButtonUI());
		saveButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				saveAction();
			}
		});

		icon = new ImageIcon(FontDataPanel.class.getResource("images/delete.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

		deleteButton_.setIcon(scaledIcon);
		deleteButton_.setMinimumSize(buttonDim);
		deleteButton_.setMaximumSize(buttonDim);
		deleteButton_.setPreferredSize(buttonDim);
		deleteButton_.setMargin(new Insets(2, 2, 2, 2));
		deleteButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			deleteButton_.setUI(new NoBorderButtonUI());
		deleteButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				deleteCharModel();
			}
		});
		deleteButton_.setToolTipText(Localizer.getString("Delete_Character_Model"));

		icon = new ImageIcon(FontDataPanel.class.getResource("images/deleteAll.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

		deleteAllButton_.setIcon(scaledIcon);
		deleteAllButton_.setMinimumSize(buttonDim);
		deleteAllButton_.setMaximumSize(buttonDim);
		deleteAllButton_.setPreferredSize(buttonDim);
		deleteAllButton_.setMargin(new Insets(2, 2, 2, 2));
		deleteAllButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			deleteAllButton_.setUI(new NoBorderButtonUI());
		deleteAllButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				deleteAllCharModels();
			}
		});
		deleteAllButton_.setToolTipText(Localizer.getString("Delete_All_Character_Models"));

		add(modelScroll_, BorderLayout.CENTER);
		add(optionToolBar_, BorderLayout.WEST);
		toolBarPanel_ = new JPanel(new VerticalFlowLayout(FlowLayout.LEFT));
		((VerticalFlowLayout) toolBarPanel_.getLayout()).setVgap(0);
		toolBarPanel_.setBorder(new EmptyBorder(-1, -5, -1, -5));
		optionToolBar_.add(toolBarPanel_);

		optionToolBar_.setOrientation(JToolBar.VERTICAL);
		optionToolBar_.setFloatable(false);

		toolBarPanel_.add(loadButton_);
		toolBarPanel_.add(saveButton_);
		toolBarPanel_.add(deleteButton_);
		toolBarPanel_.add(deleteAllButton_);

		editSeparator_ = new JToolBar.Separator();
		editSeparator_.setMaximumSize(new Dimension(2, 2));
		toolBarPanel_.add(editSeparator_);

		// Define the floating panel and add the float and close buttons.
		floatingPanel_ = new JPanel();
		((FlowLayout) floatingPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);
		floatingPanel_.setBorder(new EmptyBorder(-5, -5, -5, -2));

		floatButton_ = new JButton("");
		floatButton_.setOpaque(false);
		floatButton_.setMargin(new Insets(1, 1, 1, 1));

		icon = new ImageIcon(FontDataPanel.class.getResource("images/pushpin.png"));
		Dimension pushbuttonDim = new Dimension(12, 14);
		floatButton_.setIcon(icon);
		floatButton_.setMinimumSize(pushbuttonDim);
		floatButton_.setMaximumSize(pushbuttonDim);
		floatButton_.setPreferredSize(pushbuttonDim);
		floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
		floatButton_.setFocusPainted(false);
		floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
		floatButton_.setBackground(Color.white);

		floatButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (floating_) {
					floating_ = false;
					ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/pushpin.png"));
					floatButton_.setIcon(icon);

					Floatable floatable = Floatable.getInstance();
					floatable.closeFloat();
				}
				else {
					floating_ = true;
					ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/pushpinup.png"));
					floatButton_.setIcon(icon);

					// Opening the float is delegated to the listeners through an edit event with
					// code 1; closing goes straight to Floatable.
					FontDataEvent event = new FontDataEvent(this, FontDataEvent.FLOAT_PANEL);

					for (int i = 0; i < editListeners_.size(); i++) {
						FontDataEventListener listener = ((FontDataEventListener) editListeners_.get(i));
						listener.FontDataEdited(event);
					}
				}
			}
		});

		floatingPanel_.add(floatButton_);

		// Zoom and zoom 100 buttons
		Class clas = FontDataPanel.class;
		zoomButton_ = new JToggleButton();

		icon = new ImageIcon(clas.getResource("images/zoom.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

		zoomButton_.setIcon(scaledIcon);
		zoomButton_.setMinimumSize(buttonDim);
		zoomButton_.setMaximumSize(buttonDim);
		zoomButton_.setPreferredSize(buttonDim);
		zoomButton_.setToolTipText(Localizer.getString("Zoom_Character_Model"));
		zoomButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoomButton_.setUI(new NoBorderToggleButtonUI());
		zoomButton_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				handleZoom();
			}
		});
		zoomButton_.setEnabled(true);
		toolBarPanel_.add(zoomButton_);

		zoom100Button_ = new JButton();
		icon = new ImageIcon(clas.getResource("images/zoom100.gif"));
		image = icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
		zoom100Button_.setIcon(scaledIcon);
		zoom100Button_.setMinimumSize(buttonDim);
		zoom100Button_.setMaximumSize(buttonDim);
		zoom100Button_.setPreferredSize(buttonDim);
		zoom100Button_.setToolTipText(Localizer.getString("Zoom100_Character_Models"));
		zoom100Button_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoom100Button_.setUI(new NoBorderButtonUI());
		zoom100Button_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				handleZoom100();
			}
		});
		zoom100Button_.setEnabled(true);
		toolBarPanel_.add(zoom100Button_);

		defaultCursor_ = this.getCursor(); // Save the original cursor

		// Load special cursors
		loadCursors();
	}

	/**
	 * This function is called to delete the selected character model.
	 */
	protected void deleteCharModel()
	{
		if (FontData_ != null) {
			// Throws IndexOutOfBoundsException when no panel is selected (index -1). The listeners
			// receive the event and find the selection through the selected-index getters.
			CharModel_ selectedCharModel = (CharModel_) sortedModelList_.get(getCurrSelectedPanelIndex_());
			int idx = getCurrSelectedPanelIndex_();
			FontDataEvent fe = new FontDataEvent(this);
			for (int i = 0; i < editListeners_.size(); i++) {
				FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);
				listener.FontDataDelete(fe);
			}
		}
	}

	/**
	 * This function is called to delete all character models.
	 */
	protected void deleteAllCharModels()
	{
		if (FontData_ != null) {
			FontDataEvent fe = new FontDataEvent(this);
			for (int i = 0; i < editListeners_.size(); i++) {
				FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);
				listener.FontDataDeleteAll(fe);
			}
		}
	}

	/**
	 * This function is called when a save occurs.
	 */
	protected void saveAction()
	{
		if (FontData_ != null) {
			FontDataEvent fe = new FontDataEvent(this);
			for (int i = 0; i < editListeners_.size(); i++) {
				FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);
				listener.FontDataSave(fe);
			}
		}
	}

	/**
	 * This function is called when a load occurs.
	 */
	protected void loadAction()
	{
		if (FontData_ != null) {
			FontDataEvent fe = new FontDataEvent(this);
			for (int i = 0; i < editListeners_.size(); i++) {
				FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);
				listener.FontDataLoad(fe);
			}
		}
	}

	private boolean isGoldenEnabeled()
	{
		return goldenEnabled_;
	}

	public void setGoldenEnabled(boolean goldenEnabled)
	{
		goldenEnabled_ = goldenEnabled;
	}

	// Toggles the zoom mode
	protected void handleZoom()
	{
		if (zoomButton_.isSelected()) {
			this.setCursor(MAGNIFY_CURSOR);
			adjustZoomMode_ = true;
		}
		else {
			this.setCursor(defaultCursor_);
			adjustZoomMode_ = false;
		}

		// While zoom mode is on, delete, delete-all and zoom 100% are disabled so clicks only
		// change zoom.
		deleteButton_.setEnabled(!(libraryPanel_.getComponents().length <= 0) && !zoomButton_.isSelected());
		deleteAllButton_.setEnabled(!(libraryPanel_.getComponents().length <= 0) && !zoomButton_.isSelected());
		zoom100Button_.setEnabled(!(libraryPanel_.getComponents().length <= 0) && !zoomButton_.isSelected());
	}

	protected void handleZoom100()
	{
		setZoom(1.0);
		FontDataEvent changeEvent = new FontDataEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++) {
			FontDataEventListener l = ((FontDataEventListener) editListeners_.get(i));
			l.FontDataEdited(changeEvent);
		}
		setModel(charModelList_, getCurrSelectedPanelIndex_()); // Keep the current selection
	}

	protected void loadCursors()
	{
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getBestCursorSize(32, 32);
		int colors = tk.getMaximumCursorColors();

		// Custom cursors are supported: load the magnify cursor image.
		if (!(d.equals(new Dimension(0, 0))) && (colors != 0)) {
			// The magnify cursor
			if (MAGNIFY_CURSOR == null) {
				try {
					ImageIcon icon = new ImageIcon(FontDataPanel.class.getResource("images/magnify.gif"));
					// The hotspot at (11,11) is the point of the cursor image that marks the click
					// location.
					MAGNIFY_CURSOR = tk.createCustomCursor(icon.getImage(), new Point(11, 11), "Magnify cursor");
				}
				catch (Exception e) {
					MAGNIFY_CURSOR = null;
				}
			}
			if (MAGNIFY_CURSOR == null)
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		}
		else
		// Custom cursors are not supported: use a predefined one.
		{
			// The magnify cursor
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

	public void zoomIn(Point2D ptSrc)
	{
		// Steps by 0.25 up to MAX_ZOOM of 5.0. From MIN_ZOOM of 0.1 the next step is 0.25 rather
		// than 0.35, so zoom levels return to multiples of 0.25.
		double newZoom = this.getZoom() + MIN_ZOOM_INCREMENTED;
		if (this.getZoom() == MIN_ZOOM)
			newZoom = MIN_ZOOM_INCREMENTED;// first Zoom In starts from 25%
		if (newZoom > MAX_ZOOM)
			newZoom = MAX_ZOOM;
		this.setZoom(newZoom);
		FontDataEvent changeEvent = new FontDataEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++) {
			FontDataEventListener l = ((FontDataEventListener) editListeners_.get(i));
			l.FontDataEdited(changeEvent);
		}
		setModel(charModelList_, this.getCurrSelectedPanelIndex_()); // Keep the current selection
	}

	public void zoomOut(Point2D ptSrc)
	{
		// Steps down by 0.25, clamped at 0.1. Example: 0.25 becomes 0.1 and further zoom-outs stay
		// at 0.1.
		double newZoom = this.getZoom() - MIN_ZOOM_INCREMENTED;
		if (newZoom < MIN_ZOOM)
			newZoom = MIN_ZOOM;
		this.setZoom(newZoom);
		FontDataEvent changeEvent = new FontDataEvent(this, zoom_);
		for (int i = 0; i < editListeners_.size(); i++) {
			FontDataEventListener l = ((FontDataEventListener) editListeners_.get(i));
			l.FontDataEdited(changeEvent);
		}
		setModel(charModelList_, this.getCurrSelectedPanelIndex_()); // Keep the current selection
	}

	public void showSaveFontDialog(JFrame frame, String[] dbFiles, String fileName)
	{
		saveDialog_ = new SaveFontDialog(frame, dbFiles, fileName);
	}

	public void showLoadFontDialog(JFrame frame, String[] dbFiles)
	{
		loadDialog_ = new LoadFontDialog(frame, dbFiles);
	}

	public String getSaveFileName()
	{
		// Valid only after showSaveFontDialog has run; the dialog object is kept after it is
		// disposed so its result can be read.
		return saveDialog_.getFileName();
	}

	public String getLoadFileName()
	{
		return loadDialog_.getFileName();
	}

	public boolean getSaveSucces()
	{
		return saveDialog_.getSucces();
	}

	public boolean getLoadSucces()
	{
		return loadDialog_.getSucces();
	}

	public int getCurrSelectedPanelIndex_()
	{
		return currSelectedPanelIndex_;
	}

	public void setCurrSelectedPanelIndex_(int currSelectedPanelIndex_)
	{
		this.currSelectedPanelIndex_ = currSelectedPanelIndex_;
	}

	/**
	 * Retrieves the Character Model Index (from WTCharModelList) of the
	 * currently selected letter
	 * Used for groundtruth generation
	 */

	public int getCharSelectedIndex()
	{
		// Maps the selected sorted position back to its index in WTCharModelList. Fails when
		// nothing is selected.
		CharModel_ selectedCharModel = (CharModel_) sortedModelList_.get(getCurrSelectedPanelIndex_());
		int idx = selectedCharModel.getIndex();
		return idx;
	}

	public String getCharSelectedName()
	{
		return currCharModelPanel_.getCharName();
	}

	/**
	 * This inner class is used as the container class that
	 * displays the list of character models.
	 */
	protected class LibraryPanel_ extends JPanel implements Scrollable
	{
		/**
		 * Constructor for the LibraryPanel_ class.
		 */
		public LibraryPanel_()
		{
			setLayout(new FlowLayout(FlowLayout.LEADING, 5, 5));
		}

		/**
		 * Retrieves the minimum dimension of the panel.
		 */
		public Dimension getMinimumSize()
		{
			return new Dimension(0, 0);
		}

		/**
		 * Retrieves the preferred dimension of the panel.
		 * The size is the bounding box of the child components; if there are
		 * none, the super class calculates it.
		 */
		public Dimension getPreferredSize()
		{
			// Preferred size is the bottom-right extent of the laid-out children, so it reflects
			// the FlowLayout wrap at the current width.
			int width = 0;
			int height = 0;
			Component components[] = getComponents();
			if (components != null) {
				for (int i = 0; i < components.length; i++) {
					int componentWidth = components[i].getX() + components[i].getWidth();
					if (componentWidth > width)
						width = componentWidth;
					int componentHeight = components[i].getY() + components[i].getHeight();
					if (componentHeight > height)
						height = componentHeight;
				}
			}
			if (height != 0 || width != 0)
				return new Dimension(width, height);
			return super.getPreferredSize();

		}

		/**
		 * Retrieves the preferred dimension of the viewport panel.
		 */
		public Dimension getPreferredScrollableViewportSize()
		{
			return getPreferredSize();
		}

		/**
		 * Retrieves the scrollable block increment.
		 */
		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			if (orientation == SwingConstants.VERTICAL) {
				return visibleRect.height;
			}
			return visibleRect.width;
		}

		/**
		 * Retrieves whether the scroll pane height tracks the size of
		 * viewport.
		 */
		public boolean getScrollableTracksViewportHeight()
		{
			return false;
		}

		/**
		 * Retrieves whether the scroll pane width tracks the size of
		 * viewport.
		 */
		public boolean getScrollableTracksViewportWidth()
		{

			// Width tracks the viewport so the FlowLayout wraps panels into rows and only vertical
			// scrolling is needed.
			return true;
		}

		/**
		 * Retrieves the scrollable unit increment.
		 */
		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			int increment = 0;

			if (orientation == SwingConstants.VERTICAL) {
				// Unit scroll is 1% of the visible extent, never below 1 pixel.
				increment = visibleRect.height / 100;
			}
			else {
				increment = visibleRect.width / 100;
			}

			if (increment < 1) {
				increment = 1;
			}

			return increment;
		}
	}

	/**
	 * This internal class defines the CharModel_ panel.
	 */
	public class CharModelPanel_ extends JPanel implements MouseListener
	{
		protected transient BorderLayout layout_;
		protected transient JLabel nameLabel_;
		protected transient JTextField editNameText_;
		protected transient JLabel imageLabel_;
		protected transient int listIndex_;
		protected transient int panelIndex_;
		protected transient boolean enterKeyEvent_;
		JToggleButton goldenChar_;
		boolean goldenEnable_;
		JLabel emptyLable_;

		/**
		 * Constructor for the CharModelPanel_ class.
		 */
		public CharModelPanel_()
		{
		}

		/**
		 * Constructor for the CharModelPanel_ class.
		 */
		public CharModelPanel_(WTImage wtImage, String name, int listIndex, int panelIndex,
				boolean goldenEnable, boolean golden, Color cg) throws Exception
		{
			layout_ = new BorderLayout(0, 5);
			enterKeyEvent_ = false;
			listIndex_ = listIndex;
			panelIndex_ = panelIndex;
			goldenEnable_ = goldenEnable;
			// The background is brightened twice; if that already reaches white the panel keeps
			// its default background.
			if (!cg.brighter().brighter().equals(Color.white))
				setBackground(cg.brighter().brighter());

			java.awt.Image unzoomedImage = wtImage.getImage();

			// Do the image re-sizing based on the zoom factor
			int zoomedHeight = Math.max(1, (int) (wtImage.getHeight() * zoom_));
			int zoomedWidth = Math.max(1, (int) (wtImage.getWidth() * zoom_));
			java.awt.Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, zoomedHeight,
					java.awt.Image.SCALE_AREA_AVERAGING);

			ImageIcon calibImageIcon = new ImageIcon(zoomedImage);

			// Create empty lable for non-golden to reserve space for maintaining gap between panels.
			// It is added to overcome the layout looks same for golden and non-golden character panels.

			emptyLable_ = new JLabel(" ");
			emptyLable_.setSize(new Dimension(45, 30));

			imageLabel_ = new JLabel(calibImageIcon);

			imageLabel_.setBorder(new LineBorder(cg.darker(), 1));
			imageLabel_.setOpaque(true);
			imageLabel_.setBackground(Color.WHITE);

			imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);

			nameLabel_ = new JLabel(String.valueOf(name));
			nameLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			nameLabel_.setMaximumSize(new Dimension(100 + 4, 20));
			nameLabel_.setMinimumSize(new Dimension(45, 20));
			nameLabel_.setPreferredSize(new Dimension(45, 20));
			nameLabel_.setSize(new Dimension(45, 20));

			editNameText_ = new JTextField(String.valueOf(name));
			editNameText_.setMaximumSize(new Dimension(100 + 4, 20));
			editNameText_.setMinimumSize(new Dimension(45, 20));
			editNameText_.setPreferredSize(new Dimension(45, 20));
			editNameText_.setSize(new Dimension(45, 20));
			editNameText_.setHorizontalAlignment(SwingConstants.LEFT);

			editNameText_.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e)
				{
					// Enter has already fired a rename, so the focus loss that follows it is
					// skipped once to avoid renaming twice.
					if (enterKeyEvent_ == false)
						editNameText__focusLost();
					else
						enterKeyEvent_ = false;

				}

				public void focusGained(FocusEvent e)
				{
				}
			});

			editNameText_.addKeyListener(new KeyListener() {
				public void keyReleased(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						enterKeyEvent_ = true;
						editNameText__focusLost();
					}
				}

				public void keyPressed(KeyEvent e)
				{
				}

				public void keyTyped(KeyEvent e)
				{
				}
			});

			// Creates Golden check box for a character model panel. The check box can be enabled by
			// calling golden on the individual panel or
			// by passing the goldabled on the constructor based on the golden status of the character.

			goldenChar_ = new JToggleButton("Golden", golden);
			goldenChar_.setEnabled(editable_);
			goldenChar_.setMargin(new Insets(-5, 0, 2, 0));
			goldenChar_.setFont(new Font("SansSerif", Font.PLAIN, 8));
			goldenChar_.setPreferredSize(new Dimension(55, 20));
			goldenChar_.addItemListener(new ItemListener()
			{

				public void itemStateChanged(ItemEvent ev)
				{
					boolean b = goldenChar_.isSelected();
					// Deselecting is undone immediately, so a golden button can only be switched
					// on; the listeners then replace the golden character.
					if (b) {
						FontDataEvent fe = new FontDataEvent(this);
						for (int i = 0; i < editListeners_.size(); i++) {
							FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);

							// The selected panel index is set before notifying each listener so it
							// can read which panel became golden.
							setCurrSelectedPanelIndex_(panelIndex_); // Set the panel index so we can select
																		// the golden one.
							listener.FontDataSetGoldenChar(fe);
						}
					}
					else
						// Already one existing golden character is selected, don't allow deselection but only replacement
						goldenChar_.setSelected(true);
				}
			});

			setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));
			setLayout(layout_);

			// The golden button shows only for duplicated names when golden editing is enabled on
			// the outer panel; otherwise a blank label keeps the panel heights alike.
			if (goldenEnable_ && getPanel().isGoldenEnabeled())
				add(goldenChar_, BorderLayout.NORTH);
			else
				add(emptyLable_, BorderLayout.NORTH);

			add(imageLabel_, BorderLayout.CENTER);
			add(nameLabel_, BorderLayout.SOUTH);

			addMouseListener(this);
		}

		/**
		 * This function is used to select the current panel.
		 */
		public void select()
		{
			if (editable_) {
				setBorder(new SingleLineInsetBorder(Color.YELLOW, 5, 5, 5, 5));
				remove(nameLabel_);
				add(editNameText_, BorderLayout.SOUTH);
				setCurrSelectedPanelIndex_(panelIndex_);

				repaint();
				revalidate();
			}
		}

		/**
		 * This function is used to unselect the current panel.
		 */
		public void unselect()
		{
			if (editable_) {
				setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));

				remove(editNameText_);
				add(nameLabel_, BorderLayout.SOUTH);

				repaint();
				revalidate();
			}
		}

		/**
		 * This function retrieves the parent font data panel of the
		 * character model panel.
		 * 
		 * @return The parent font data panel.
		 */
		public FontDataPanel getPanel()
		{
			return FontDataPanel.this;
		}

		/**
		 * This function is called when the focus is lost for the edit text
		 * component.
		 */
		protected void editNameText__focusLost()
		{
			FontDataEvent fe = new FontDataEvent(this);
			for (int i = 0; i < editListeners_.size(); i++) {
				FontDataEventListener listener = (FontDataEventListener) editListeners_.get(i);
				listener.FontDataRename(fe);
			}
		}

		/**
		 * This function is called when the mouse is pressed.
		 * 
		 * @param event
		 *            Mouse event.
		 */
		public void mousePressed(MouseEvent event)
		{
			int iModifiers = event.getModifiers();

			if ((iModifiers & MouseEvent.BUTTON1_MASK) == MouseEvent.BUTTON1_MASK) {
				// left button pressed
				processLeftPressed(event);
			}
			else if ((iModifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK) {
				// right button pressed
				processRightPressed(event);
			}
		}

		/**
		 * This function is called when the mouse enters a zone.
		 * 
		 * @param event
		 *            Mouse event.
		 */
		public void mouseEntered(MouseEvent event)
		{
		}

		/**
		 * This function is called when the mouse is released.
		 * 
		 * @param event
		 *            Mouse event.
		 */
		public void mouseReleased(MouseEvent event)
		{
		}

		/**
		 * This function is called when the mouse is clocked.
		 * 
		 * @param event
		 *            Mouse event.
		 */
		public void mouseClicked(MouseEvent event)
		{
		}

		/**
		 * This function is called when the mouse exits a zone.
		 * 
		 * @param event
		 *            Mouse event.
		 */
		public void mouseExited(MouseEvent event)
		{
		}

		/**
		 * Retrieve the index of the model in the character model list
		 * Mainly used for generating ground truth information
		 * 
		 * @return int List Index
		 */
		public int getListIndex()
		{
			return listIndex_;
		}

		public void setListIndex(int ind)
		{
			listIndex_ = ind;
		}

		/**
		 * Retrieve the location of the model in the character model panel
		 * given the corresponding sorted list of models
		 * Mainly used for generating ground truth information
		 * 
		 * @return int Panel Index
		 */
		public int getPanelIndex()
		{
			return panelIndex_;
		}

		protected void processLeftPressed(MouseEvent event)
		{
			// In zoom mode, left click zooms in and right click zooms out instead of selecting.
			if (adjustZoomMode_) {
				Point2D pt = event.getPoint();
				zoomIn(pt);
			}
			else {
				if (currCharModelPanel_ != null)
					currCharModelPanel_.unselect();

				currCharModelPanel_ = this;
				currCharModelPanel_.select();
				setCurrSelectedPanelIndex_(panelIndex_);
			}
		}

		private void processRightPressed(MouseEvent event)
		{
			if (adjustZoomMode_) {
				Point2D pt = event.getPoint();
				zoomOut(pt);
			}
		}

		public String getCharName()
		{
			return editNameText_.getText();
		}

	} // end of CharModelPanel_

	protected class CharModel_ implements Comparable
	{
		private transient WTCharModel model_; // Character model
		private transient int index_; // Index of the character model in the list
		private transient boolean goldenEnable = false;

		public CharModel_(int index, WTCharModel model)
		{
			index_ = index;
			model_ = model;
		}

		public WTCharModel getModel()
		{
			return model_;
		}

		public int getIndex()
		{
			return index_;
		}

		public int compareTo(Object o)
		{
			// Sorts by model name only; equal names keep an arbitrary order relative to each
			// other.
			return model_.getName().compareTo(((CharModel_) o).getModel().getName());
		}

		public boolean getGoldenEnable()
		{
			return goldenEnable;
		}

		public void setGoldenEnable(boolean goldenEnable)
		{
			this.goldenEnable = goldenEnable;
		}
	}

	protected class LoadFontDialog extends JDialog
	{
		private JButton loadButton_;
		private JButton cancelButton_;
		private JList libList_;
		private JScrollPane scrollPane_;
		private String fileName_;
		private boolean success_;

		public LoadFontDialog(JFrame frame, String[] dbFiles)
		{
			super(frame, true);
			setResizable(false);
			success_ = false;

			// The location is computed before pack, so the dialog is centred using its unpacked
			// size, relative to the frame's origin.
			Dimension dlgSize = this.getPreferredSize();
			Dimension frmSize = frame.getSize();
			this.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);

			setTitle(Localizer.getString("OCR_load_font"));

			getContentPane().setLayout(new VerticalFlowLayout());
			((VerticalFlowLayout) getContentPane().getLayout()).setAlignment(VerticalFlowLayout.TOP);

			JPanel outerPanel = new JPanel(new BorderLayout());
			outerPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
			getContentPane().add(outerPanel);

			JLabel prompt = new JLabel(Localizer.getString("OCR_select_font_library"));
			prompt.setBorder(new EmptyBorder(0, 0, 8, 0));

			JPanel mainPanel = new JPanel();
			CompoundBorder mainborder = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
					BorderFactory.createLoweredBevelBorder(), "", TitledBorder.LEFT,
					TitledBorder.TOP, mainPanel.getFont(), Color.BLACK), new EmptyBorder(0, 0, 0, 0));
			mainPanel.setBorder(mainborder);
			mainPanel.setLayout(new BorderLayout());

			JPanel buttonPanel = new JPanel();
			buttonPanel.setBorder(new EmptyBorder(10, 5, -5, 5));

			loadButton_ = new JButton(Localizer.getString("Load"));
			loadButton_.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					handleLoadButton();
				}
			});

			cancelButton_ = new JButton(Localizer.getString("Cancel"));
			cancelButton_.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					success_ = false;
					dispose();
				}
			});

			buttonPanel.add(loadButton_);
			buttonPanel.add(cancelButton_);

			outerPanel.add(prompt, BorderLayout.NORTH);
			outerPanel.add(mainPanel, BorderLayout.CENTER);
			outerPanel.add(buttonPanel, BorderLayout.SOUTH);

			KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			Action escapeAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e)
				{
					dispose();
				}
			};

			getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
			getRootPane().getActionMap().put("ESCAPE", escapeAction);

			libList_ = new JList();
			Vector fileNames = new Vector();
			for (int i = 0; i < dbFiles.length; i++) {
				// Only ".ocr" files are listed, shown without the extension.
				if (dbFiles[i].endsWith(".ocr")) {
					int extIndex = dbFiles[i].lastIndexOf(".ocr");
					fileNames.add(dbFiles[i].substring(0, extIndex));
				}
			}
			libList_.setListData(fileNames);
			libList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			libList_.setSelectedIndex(0);
			scrollPane_ = new JScrollPane(libList_);
			mainPanel.add(scrollPane_);
			scrollPane_.setPreferredSize(new Dimension(300, 200));
			pack();
			// The dialog is modal, so the constructor returns only after the dialog closes;
			// results are read afterwards.
			setVisible(true);
		}

		/**
		 * This method is called when the Load button is pressed.
		 */
		public void handleLoadButton()
		{
			// If the index returned is less than 0 then the user has not
			// selected a library, display form the library not selected error message
			// allow him to select a library
			if (libList_.getLeadSelectionIndex() >= 0) {
				fileName_ = (String) libList_.getModel().getElementAt(libList_.getLeadSelectionIndex());
				// An empty name closes the dialog without marking success.
				if (!fileName_.isEmpty())
					success_ = true;
				dispose();
			}
			else {
				Object[] options = { Localizer.getString("OK"), };
				JOptionPane.showOptionDialog(null, Localizer.getString("OCR_Load_Font_Library_Non_Selected_Error"),
						Localizer.getString("OCR_load_font_library"), JOptionPane.YES_NO_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
			}

		}

		/**
		 * Retrieves the name of the file the user entered.
		 */
		public String getFileName()
		{
			return fileName_;
		}

		/**
		 * Retrieves the success of the user input.
		 */
		private boolean getSucces()
		{
			return success_;
		}
	} // end LoadFont Diallog

	public class SaveFontDialog extends JDialog
	{
		private JButton saveButton_;
		private JButton cancelButton_;
		private JTextField fileNameTextField_;
		private Vector<String> fileNames_;
		private boolean success_ = false;

		public SaveFontDialog(JFrame frame, String[] dbFiles, String fileName)
		{
			super(frame, true);

			Dimension dlgSize = this.getPreferredSize();
			Dimension frmSize = frame.getSize();
			this.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);

			fileNames_ = new Vector<String>();
			for (int i = 0; i < dbFiles.length; i++) {
				if (dbFiles[i].endsWith(".ocr")) {
					int extIndex = dbFiles[i].lastIndexOf(".ocr");
					fileNames_.add(dbFiles[i].substring(0, extIndex));
				}
			}

			setResizable(false);
			setTitle(Localizer.getString("OCR_Save_Dialog_Title"));

			getContentPane().setLayout(new VerticalFlowLayout());
			((VerticalFlowLayout) getContentPane().getLayout()).setAlignment(VerticalFlowLayout.TOP);

			JPanel outerPanel = new JPanel(new BorderLayout());
			outerPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
			getContentPane().add(outerPanel);

			JLabel prompt = new JLabel(Localizer.getString("OCR_Name_The_Font_Data"));
			prompt.setBorder(new EmptyBorder(0, 0, 8, 0));

			JPanel mainPanel = new JPanel();
			CompoundBorder mainborder = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
					BorderFactory.createLoweredBevelBorder(), "", TitledBorder.LEFT,
					TitledBorder.TOP, mainPanel.getFont(), Color.BLACK), new EmptyBorder(-5, -5, -5, -5));
					mainPanel.setBorder(mainborder);
					mainPanel.setLayout(new BorderLayout());

					JPanel buttonPanel = new JPanel();
					buttonPanel.setBorder(new EmptyBorder(10, 5, -5, 5));

					fileNameTextField_ = new JTextField();
					fileNameTextField_.setText(fileName);

					saveButton_ = new JButton(Localizer.getString("OCR_Save"));
					saveButton_.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e)
						{
							handleSaveButton();
						}
					});

					cancelButton_ = new JButton(Localizer.getString("Cancel"));
					cancelButton_.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e)
						{
							success_ = false;
							dispose();
						}
					});

					buttonPanel.add(saveButton_);
					buttonPanel.add(cancelButton_);

					outerPanel.add(prompt, BorderLayout.NORTH);
					outerPanel.add(mainPanel, BorderLayout.CENTER);
					outerPanel.add(buttonPanel, BorderLayout.SOUTH);

					KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
					Action escapeAction = new AbstractAction() {
						public void actionPerformed(ActionEvent e)
						{
							dispose();
						}
					};

					getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
					getRootPane().getActionMap().put("ESCAPE", escapeAction);

					mainPanel.add(fileNameTextField_);
					pack();
					setVisible(true);
		}

		/**
		 * This method is called when the Save button is pressed.
		 */
		public void handleSaveButton()
		{
			// If a file of the same name already exists, ask the user if he really wants
			// to overwrite it. Let him enter a file name.
			if (fileNames_.contains(fileNameTextField_.getText())) {
				Object[] options = { Localizer.getString("Yes"), Localizer.getString("Cancel"), };
				int option = JOptionPane.showOptionDialog(null, Localizer.getString("OCR_font_overwrite_message"),
						Localizer.getString("OCR_file_already_exists"), JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
				// Only the first option, Yes, maps to YES_OPTION; Cancel or closing the prompt
				// leaves success false but still closes the dialog.
				success_ = option == JOptionPane.YES_OPTION;
			}
			else
				success_ = true;
			dispose();
		}

		/**
		 * Retrieves the name of the file the user entered.
		 */
		public String getFileName()
		{
			return fileNameTextField_.getText();
		}

		/**
		 * Retrieves the success of the user input.
		 */
		public boolean getSucces()
		{
			return success_;
		}
	} // end Save Font Diallog

}
