/*
 * Shows the character templates of an OCR template list as a grid of image-and-name tiles, sorted
 * by name, and lets the user select, rename, delete, zoom and edit two numeric parameters.
 * setTemplate is the central step: it rebuilds every tile from the current list and zoom_, so
 * every edit, rename, delete and zoom change ends by calling it again. Edits are written into the
 * training set and then announced to the registered OCRSetEventListener objects, as OCRSetEdited
 * for data changes and OCRSetZoomed for zoom changes. The selected tile, the zoom level and the
 * zoom-mode flag are shared state that the inner tile class reads and updates directly.
 */
package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import ixsarix.WTImage;
import ixsarix.WTOCRSet;
import ixsarix.WTOCRTemplate;
import ixsarix.WTOCRTemplateList;
import ixsarix.WTOCRTrainingSet;

/**
 * Implements FloatableListener so that floatableOpened and floatableClosing can keep the pin icon
 * and floating_ in step when the floating window opens or closes elsewhere.
 */
public class OCRSetPanel extends JPanel implements FloatableListener{
	protected transient BorderLayout mainLayout_ = new BorderLayout();
	protected transient JScrollPane modelScroll_;
	protected transient LibraryPanel_ libraryPanel_;
	protected transient double zoom_;
	protected transient WTOCRTemplateList templateList_;
	/**
	 * Holds Template_ wrappers in name order; a wrapper's position here equals the panel index of
	 * the tile built from it, and it is rebuilt on every setTemplate call.
	 */
	protected transient ArrayList sortedTemplateList_ = new ArrayList();
	protected transient CharTemplatePanel_ currCharTemplatePanel_;
	protected transient Template_ currTemplate_;
	/**
	 * Sorted (panel) position of the selected tile, or -1 while setTemplate is choosing one; not
	 * the template's position in the underlying list.
	 */
	protected transient int currSelectedPanelIndex_;

	protected javax.swing.JPanel floatingPanel_;
	protected JButton floatButton_;
	/**
	 * True while the pin is "up" (panel floating); the float button's click handler branches on
	 * it.
	 */
	protected boolean floating_ ;
	
	
	protected transient JPanel optionPanel_ = new JPanel();
	protected transient BorderLayout optionPanelLayout_ = new BorderLayout();
	protected transient JButton deleteButton_ = new JButton();
	protected transient JButton deleteAllButton_ = new JButton();
	protected transient JToolBar optionToolBar_ = new JToolBar();
	protected transient JPanel bottomBar = new JPanel();
	protected transient JTextField resolution_ = new JTextField();
	protected transient JTextField smoothing_ = new JTextField();
	protected transient JLabel resolutionLabel_ = new JLabel(Localizer.getString("HOG_OCR_Setup_Resolution")+":");
	protected transient JLabel smoothingLabel_ = new JLabel(Localizer.getString("HOG_OCR_Setup_Smoothing")+":");
	
	protected javax.swing.JToggleButton zoomButton_;
	protected javax.swing.JButton zoom100Button_;
	protected transient OCRSetPanel OCRSetPanel_;
	protected javax.swing.JPanel toolBarPanel_;
	
	
	/**
	 * Gates CharTemplatePanel_.select and unselect: when false, both do nothing, so tiles keep
	 * whatever look they had.
	 */
	protected transient boolean editable_;
	protected transient WTOCRSet ocrSet_;
	protected transient WTOCRTrainingSet ocrTrainingSet_;
	
	
	/**
	 * Raw list of OCRSetEventListener objects; every notification walks it in the order the
	 * listeners were added.
	 */
	protected transient ArrayList editListeners_;
	protected static final int SMALL_ICON_WIDTH = 16;
	protected static final int SMALL_ICON_HEIGHT = 16;
	protected static final double ZOOM_AMOUNT = 0.25;
	protected static final double MAX_ZOOM = 5.0;
	protected static final double MIN_ZOOM = 0.10;
	/**
	 * Value zoomIn jumps to when the zoom sits exactly at MIN_ZOOM, so stepping back in from the
	 * floor lands on the regular 0.25 grid.
	 */
	protected static final double MIN_ZOOM_INCREMENTED = 0.25;
	/**
	 * Static, so it is created once by the first panel's loadCursors and then shared by every
	 * later instance.
	 */
	static Cursor MAGNIFY_CURSOR; 
	protected Cursor defaultCursor_;
	
	/**
	 * True while the zoom toggle is pressed; left and right clicks on tiles then zoom instead of
	 * selecting, and delete buttons stay disabled.
	 */
	protected boolean adjustZoomMode_;
	protected  int displayIndex_;
	protected  boolean parametersVisible_;
	protected String  lineSeparator_;
	
	private javax.swing.JToolBar.Separator  editSeparator_;
	
	public OCRSetPanel(boolean value)
	{
	
	}
	
	/**
	 * The listener list is created before jbInit so the UI wiring can reference it, and
	 * setEditable runs after jbInit because it needs the buttons and editSeparator_ that jbInit
	 * builds. Any exception during setup is printed and the panel is left partly built.
	 */
	public OCRSetPanel()
	{
		try  {
			
			editListeners_ =  new ArrayList();
			zoom_ = 1.0;
			OCRSetPanel_ = this;
			jbInit();
			setEditable(true);
		}
		catch (Exception e)  {
			e.printStackTrace();
		}
	}
	
	public void addOCRSetEventListener(OCRSetEventListener src)  {
		editListeners_.add(src);
	}
	
	public void removeOCRSetEventListener(OCRSetEventListener src)  {
		editListeners_.remove(src);
	}

	
	/**
	 * Called when the floating window opens; shows the raised pin and marks the panel as floating
	 * so the next pin click closes it.
	 */
	public void floatableOpened()
	{
		
		ImageIcon icon = new ImageIcon(OCRSetPanel.class.getResource("images/pushpinup.png"));
		floatButton_.setIcon(icon);
		floating_ = true;
	}
	public void floatableClosing()
	{
		ImageIcon icon = new ImageIcon(OCRSetPanel.class.getResource("images/pushpin.png"));
		floatButton_.setIcon(icon);
		floating_ = false;
	}
	
	/**
	 * Loads the set's template list while trying to keep the current selection, and copies
	 * resolution and smoothing into the text fields. A null set is stored but leaves the display
	 * unchanged.
	 */
	public void setOCRSet(WTOCRSet ocrSet)  {
		ocrSet_ = ocrSet;
		if(ocrSet_ != null)
		{
			WTOCRTemplateList templateList =  ocrSet_.getTemplateList();
			setTemplate(templateList,currSelectedPanelIndex_);
			resolution_.setText(""+ocrSet_.getResolution());
			smoothing_.setText(""+ocrSet_.getSmoothing());
		}
	}
	
	
	public WTOCRSet getOCRSet() 
	{
		return ocrSet_;
	}

	
	public void setOCRTrainingSet(WTOCRTrainingSet ocrTrainingSet)  {
		ocrTrainingSet_ = ocrTrainingSet;
		if(ocrTrainingSet_ != null)
		{
			WTOCRTemplateList templateList =  ocrTrainingSet_.getTemplateList();
			setTemplate(templateList,currSelectedPanelIndex_);
			resolution_.setText(""+ocrTrainingSet_.getResolution());
			smoothing_.setText(""+ocrTrainingSet_.getSmoothing());
		}
	}
	
	
	public WTOCRTrainingSet getOCRTrainingSet() 
	{
		return ocrTrainingSet_;
	}

	
	
	/**
	 * Also applied to the scroll pane, which covers the tile area, so the tip shows wherever the
	 * user hovers.
	 */
	public void setToolTipText(String s)  {
		super.setToolTipText(s);
		modelScroll_.setToolTipText(s);
	}
	
	
	public void setDisplayIndex(int n)  {
		displayIndex_ = n;
	}
	
	
	public int getDisplayIndex()  {
		return displayIndex_;
	}
	
	
	public void setTemplate(WTOCRTemplateList templateList)  {
		setTemplate(templateList, 0);
	}

	/**
	 * Rebuilds all tiles from templateList, sorted by name. The selection is kept only if the
	 * template count is unchanged: the template at sorted position currSelectedPanelIndex in the
	 * old sorted list is found again by its list index. Otherwise a neighbouring tile or the first
	 * tile is selected. A null list stores null and leaves tiles and buttons untouched.
	 */
	protected void setTemplate(WTOCRTemplateList templateList, int currSelectedPanelIndex)  {
		templateList_ = templateList;
		int prevSortCount = 0;
		int newSortCount = 0;
		int  currSelectedListIndex  = -1;
		if(templateList != null)
		{
			libraryPanel_.removeAll();
			currSelectedPanelIndex_ = -1;
			// Old count, compared later with the new count to decide whether the previous
			// selection can be matched by list index.
			prevSortCount = sortedTemplateList_.size();
			try
			{
				// Reads the old sorted list before it is cleared; an index outside it leaves
				// currSelectedListIndex at -1, which later selects the first tile.
				if((currSelectedPanelIndex >= 0) && (currSelectedPanelIndex < sortedTemplateList_.size()))
				{
					Template_ selectedCharTemplate =  (Template_)sortedTemplateList_.get(currSelectedPanelIndex);
					currSelectedListIndex = selectedCharTemplate.getIndex();
				}
				sortedTemplateList_.clear();
				WTOCRTemplate[] templates = templateList.getList();
				int i;
				for (i = 0; i < templates.length; i++)
				{
					sortedTemplateList_.add(new Template_(i, templates[i]));
				}
				// Sorting by name means a tile's panel index differs from its list index; each
				// Template_ keeps the list index i so edits can reach the right array slot.
				Collections.sort(sortedTemplateList_);
				newSortCount = sortedTemplateList_.size();
				for (i = 0; i < newSortCount; i++) 
				{
					Template_ template = (Template_)sortedTemplateList_.get(i);
					WTOCRTemplate model = template.getTemplate();
					WTImage wtImage  = model.getCroppedImage();
					String name = model.getName();
					CharTemplatePanel_ templatePanel = new CharTemplatePanel_(wtImage, name, template.getIndex(),i);
					libraryPanel_.add(templatePanel);
					// Example: with 4 templates before and after, and the old selection being list
					// index 2, the tile built from list index 2 is selected wherever it now sorts.
					if ((newSortCount == prevSortCount) && (template.getIndex() == currSelectedListIndex))
					{
						currCharTemplatePanel_ = templatePanel;
						currTemplate_ = template;
						currCharTemplatePanel_.select();
						currSelectedPanelIndex_ = i;
					}
				}
				// Reached when nothing matched, for instance after a delete changed the count or
				// when no valid index was passed in.
				if((currSelectedPanelIndex_ < 0) && (libraryPanel_.getComponentCount() > 0))
				{
					// -1 means no prior selection was identified (index out of range or explicitly
					// -1), so the first tile in name order is chosen.
					if(currSelectedListIndex < 0)
					{
						currCharTemplatePanel_ =  (CharTemplatePanel_)
													 libraryPanel_.getComponent(0);
						currTemplate_ = (Template_)sortedTemplateList_.get(0);
						currCharTemplatePanel_.select();
						currSelectedPanelIndex_ = 0;
					}
					else
					{
						// the list changed size: fall back to the panel just before the previous selection
						currSelectedPanelIndex_ = Math.max(0, Math.min(currSelectedPanelIndex - 1,
						                                   libraryPanel_.getComponentCount() - 1));
						// The fallback index is kept within the new panel range, so some panel
						// always matches and is selected.
						for(i = 0; i < libraryPanel_.getComponentCount(); i++)
						{
							if(((CharTemplatePanel_)
									 libraryPanel_.getComponent(i)).getPanelIndex() ==
									   currSelectedPanelIndex_)
							{
								currCharTemplatePanel_ =  (CharTemplatePanel_)
								                            libraryPanel_.getComponent(i);
								
								// Component i was built from sortedTemplateList_ entry i, so the
								// same index yields its template.
								currTemplate_ = (Template_)sortedTemplateList_.get(i);
								currCharTemplatePanel_.select();
							}
						}
					}
				}
				libraryPanel_.validate();
				libraryPanel_.repaint();
			}
			catch(Exception e)
			{
			}
			// Any exception while rebuilding is caught above, so this enabling step still runs;
			// delete buttons stay off with no tiles or while zoom mode is active.
			if ((libraryPanel_.getComponents().length == 0) || (adjustZoomMode_))
			{
				deleteButton_.setEnabled(false);
				deleteAllButton_.setEnabled(false);
			}
			else
			{
				deleteButton_.setEnabled(true);
				deleteAllButton_.setEnabled(true);
			}
		}
	}

	public WTOCRTemplateList getTemplate()  {
		return templateList_;
	}
	
	public void setZoom(double z)  {
		if (zoom_ != z)  {
			zoom_ = z;
		}
	}

	public double getZoom()  {
		return zoom_;
	}

	 public void refresh()  {
		    libraryPanel_.validate();
		    libraryPanel_.repaint();
	 }
	 
	
	/**
	 * Zoom mode overrides enabled for the delete and 100% buttons, but the zoom toggle follows
	 * enabled so the user can still leave zoom mode.
	 */
	public void setToolBarEnabled(boolean enabled)
	{
		deleteButton_.setEnabled(enabled && !adjustZoomMode_);
		deleteAllButton_.setEnabled(enabled && !adjustZoomMode_);
		zoomButton_.setEnabled(enabled);
		zoom100Button_.setEnabled(enabled && !adjustZoomMode_);
	}
	
	
	/**
	 * Order matters: unselect runs before editable_ becomes false and select runs after it becomes
	 * true, because both do nothing while editable_ is false. Reversing this would leave the
	 * selected tile showing its text field, or not show it at all.
	 */
	public void setEditable(boolean edit)  {
		if (!edit && (currCharTemplatePanel_ != null))
			currCharTemplatePanel_.unselect();
		editable_  = edit;
		
		if (edit && (currCharTemplatePanel_ != null))
			currCharTemplatePanel_.select();
		
		deleteButton_.setVisible(editable_);
		deleteAllButton_.setVisible(editable_);
		editSeparator_.setVisible(editable_);
		repaint();
		revalidate();
	}
	
	public boolean getEditable()  {
		return editable_;
	}

	
	public void setParametersVisible(boolean visible)
	{
		parametersVisible_ = visible;
		bottomBar.setVisible(parametersVisible_);
	}

	public boolean getParametersVisible()  {
		return parametersVisible_;
	}
	
	/**
	 * Writes resolution 0 and smoothing -1, the same values the text fields fall back to on bad
	 * input, then notifies listeners with the training set. Nothing happens until a template list
	 * has been loaded.
	 */
	public void resetParams()
	{	
		if(templateList_ != null)
		{
			ocrTrainingSet_.setResolution(0);
			ocrTrainingSet_.setSmoothing(-1);
			OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
			Iterator it = editListeners_.iterator();
			OCRSetEventListener tmleve  = null;
			while(it.hasNext())
			{
				tmleve  = (OCRSetEventListener)it.next();
				tmleve.OCRSetEdited(event);
			}
		}
	}
	
	/**
	 * Same guard and notification as resetParams; the resolution text field is not updated here.
	 */
	public void setResolution(int res)
	{	
		if(templateList_ != null)
		{
			ocrTrainingSet_.setResolution(res);
			OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
			Iterator it = editListeners_.iterator();
			OCRSetEventListener tmleve  = null;
			while(it.hasNext())
			{
				tmleve  = (OCRSetEventListener)it.next();
				tmleve.OCRSetEdited(event);
			}
		}
	}

	public int getResolution()  {
		return ocrTrainingSet_.getResolution();
	}
	
	public void setSmoothing(int smooth)
	{	
		if(templateList_ != null)
		{
			ocrTrainingSet_.setSmoothing(smooth);
			OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
			Iterator it = editListeners_.iterator();
			OCRSetEventListener tmleve  = null;
			while(it.hasNext())
			{
				tmleve  = (OCRSetEventListener)it.next();
				tmleve.OCRSetEdited(event);
			}
		}
	}

	public int getSmoothing()
	{
		return ocrTrainingSet_.getSmoothing();
	}

	public void setLineSeparator(String sep)  {
		lineSeparator_ = sep;	
	}

	public String getLineSeparator()
	{
		return 	lineSeparator_;
	}

	/**
	 * Walks up the parent chain to the nearest JFrame, or returns null when the panel is not
	 * inside one, in which case JOptionPane uses its default frame.
	 */
	private JFrame getFrame(){
		JFrame target = null;
		for(java.awt.Component c = OCRSetPanel.this;c!=null;c=c.getParent()){
			if(c instanceof JFrame){
				target = (JFrame)c;
				return target;
			}
		}
		return null;
	}
	
	/**
	 * Builds the layout: tile scroll area in the center, a vertical non-floatable tool bar on the
	 * west, and the parameter bar on the south (hidden until setParametersVisible(true)). The
	 * floating pin panel is created here but only added by setEnableFloating.
	 */
	protected void jbInit() throws Exception {
		
		setLayout(mainLayout_);
		
		libraryPanel_ = new LibraryPanel_();
		modelScroll_ = new JScrollPane(libraryPanel_, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		optionPanel_.setLayout(optionPanelLayout_);
		
		Dimension buttonDim = new Dimension(24, 24);
		
		ImageIcon icon = new ImageIcon(OCRSetPanel.class.getResource("images/delete.gif"));
		Image image =  icon.getImage();
		ImageIcon scaledIcon = new ImageIcon(image.getScaledInstance(16,16,Image.SCALE_SMOOTH));
		
		deleteButton_.setIcon(scaledIcon);
		
		deleteButton_.setMinimumSize(buttonDim);
		deleteButton_.setMaximumSize(buttonDim);
		deleteButton_.setPreferredSize(buttonDim);
		deleteButton_.setMargin(new Insets(2, 2, 2, 2));
		deleteButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			deleteButton_.setUI(new NoBorderButtonUI());
		
		// Both delete buttons show 16x16 scaled icons in 24x24 buttons; the plain button UI is
		// used unless the 3D look and feel is active.
		deleteButton_.addActionListener(e -> deleteCharTemplate());
		
		
		deleteButton_.setToolTipText(Localizer.getString("Delete_Character_Template"));
		
		icon = new ImageIcon(OCRSetPanel.class.getResource("images/deleteAll.gif"));
		image =  icon.getImage();
		scaledIcon = new ImageIcon(image.getScaledInstance(16,16,Image.SCALE_SMOOTH));
		deleteAllButton_.setIcon(scaledIcon);
		deleteAllButton_.setMinimumSize(buttonDim);
		deleteAllButton_.setMaximumSize(buttonDim);
		deleteAllButton_.setPreferredSize(buttonDim);
		deleteAllButton_.setMargin(new Insets(2, 2, 2, 2));
		deleteAllButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			deleteAllButton_.setUI(new NoBorderButtonUI());
		
		deleteAllButton_.addActionListener(e -> deleteAllCharTemplates());
		deleteAllButton_.setToolTipText(Localizer.getString("Delete_All_Character_Templates"));
				
		
		add(modelScroll_, BorderLayout.CENTER);
		add(optionToolBar_, BorderLayout.WEST);
		add(bottomBar,BorderLayout.SOUTH);
		bottomBar.setVisible(parametersVisible_);
		bottomBar.setLayout(new GridBagLayout());
		bottomBar.add(resolutionLabel_,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));
		bottomBar.add(resolution_,new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		bottomBar.add(smoothingLabel_,new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
		bottomBar.add(smoothing_,new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		smoothing_.setPreferredSize(new Dimension(40,20));
		resolution_.setPreferredSize(new Dimension(40,20));
		// Smoothing is committed both on Enter and on focus loss, so tabbing away also applies it.
		smoothing_.addActionListener(e -> changeSmoothing());
		smoothing_.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e){}
			public void  focusLost(FocusEvent e)
			{
				changeSmoothing();
			}
		});
		
		// Resolution follows the same Enter and focus-loss commit rule through changeBinSize.
		resolution_.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				changeBinSize();
			}
		});
		resolution_.addFocusListener(new FocusListener()
			{
			public void focusGained(FocusEvent e)
			{
				System.out.println("focus");
			}
			public void  focusLost(FocusEvent e)
			{
				changeBinSize();
			}
		});
		
		
		// Buttons go into a vertical flow panel inside the tool bar; the negative border tightens
		// the tool bar's spacing.
		toolBarPanel_  = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
		((VerticalFlowLayout)toolBarPanel_.getLayout()).setVgap(0);
		toolBarPanel_.setBorder(new EmptyBorder(-1,-5,-1,-5));
		
		optionToolBar_.add(toolBarPanel_);
		
		
		optionToolBar_.setOrientation(JToolBar.VERTICAL);
		optionToolBar_.setFloatable(false);
		
		toolBarPanel_.add(deleteButton_);
		toolBarPanel_.add(deleteAllButton_);

		editSeparator_ = new javax.swing.JToolBar.Separator();
		editSeparator_.setMaximumSize(new Dimension(2,2));
		toolBarPanel_.add(editSeparator_);
		
		floatingPanel_= new JPanel();
		FlowLayout panelLayout = ((FlowLayout)floatingPanel_.getLayout()) ;
		panelLayout.setAlignment(FlowLayout.RIGHT);
		floatingPanel_.setBorder(new EmptyBorder(-5,-5,-5,-2));
		
		floatButton_  = new javax.swing.JButton("");
		floatButton_.setOpaque(false);
		floatButton_.setMargin(new Insets(1,1,1,1));
		
		ImageIcon pushpinIcon = new ImageIcon(OCRSetPanel.class.getResource("images/pushpin.png"));
		Dimension pushbuttonDim = new Dimension(12,14);
		floatButton_.setIcon(pushpinIcon);
		floatButton_.setMinimumSize(pushbuttonDim);
		floatButton_.setMaximumSize(pushbuttonDim);
		floatButton_.setPreferredSize(pushbuttonDim);
		
		floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
		floatButton_.setFocusPainted(false); 
		floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
		floatButton_.setBackground(Color.white);
		// Toggles floating: when already floating it closes the shared Floatable window directly,
		// otherwise it asks listeners to open it via a FLOAT_PANEL event.
		floatButton_.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if(floating_)
					{
						floating_ = false;
						ImageIcon icon = new ImageIcon(OCRSetPanel.class.getResource("images/pushpin.png"));
						floatButton_.setIcon(icon);
						Floatable floatable = Floatable.getInstance();
						floatable.closeFloat();
					}else
					{
						floating_ = true;
						ImageIcon icon = new ImageIcon(OCRSetPanel.class.getResource("images/pushpinup.png"));
						floatButton_.setIcon(icon);
						// Inside the anonymous listener, this refers to the listener object, so
						// that object is the event's source.
						OCRSetEvent event = new OCRSetEvent(this,OCRSetEvent.FLOAT_PANEL);
						Iterator it = editListeners_.iterator();
						OCRSetEventListener tmleve  = null;
						while(it.hasNext())
						{
							tmleve  = (OCRSetEventListener)it.next();
							tmleve.OCRSetEdited(event);
						}
					}
				}
			});
		
		floatingPanel_.add(floatButton_);
		
			
		Class panelClass =  OCRSetPanel.class;
		
		zoomButton_ = new  javax.swing.JToggleButton();
		icon = new ImageIcon(panelClass.getResource("images/zoom.gif"));
		scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(16,16,Image.SCALE_SMOOTH));
		zoomButton_.setIcon(scaledIcon);
		zoomButton_.setMinimumSize(buttonDim);
		zoomButton_.setMaximumSize(buttonDim);
		zoomButton_.setPreferredSize(buttonDim);
		zoomButton_.setToolTipText(Localizer.getString("Zoom_Character_Template"));
		zoomButton_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoomButton_.setUI(new NoBorderToggleButtonUI());
		
		zoomButton_.addActionListener(e -> handleZoom());
		zoomButton_.setEnabled(true);
		toolBarPanel_.add(zoomButton_);
		
		
		zoom100Button_ = new javax.swing.JButton();
		icon = new ImageIcon(panelClass.getResource("images/zoom100.gif"));
		scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(16,16,Image.SCALE_SMOOTH));
		zoom100Button_.setIcon(scaledIcon);
		
		zoom100Button_.setMinimumSize(buttonDim);
		zoom100Button_.setMaximumSize(buttonDim);
		zoom100Button_.setPreferredSize(buttonDim);
		zoom100Button_.setToolTipText(Localizer.getString("Zoom100_Character_Templates"));
		zoom100Button_.setFocusPainted(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			zoom100Button_.setUI(new NoBorderButtonUI());
		
		zoom100Button_.addActionListener(e -> handleZoom100());
		zoom100Button_.setEnabled(true);
		toolBarPanel_.add(zoom100Button_);
		
		// Captured before any cursor change so handleZoom can restore it when zoom mode ends.
		defaultCursor_ = getCursor();
		loadCursors();
	}
	

	/**
	 * Removes the template of the selected tile, rebuilds the tiles, stores the shortened list in
	 * the training set and notifies listeners. It relies on a tile being selected; an empty list
	 * does nothing.
	 */
	protected void deleteCharTemplate()
	{
		if(templateList_ != null)
		{
			if(templateList_.length() > 0)
			{
				// The new array is exactly one shorter, so exactly one slot of the old array must
				// be skipped.
				WTOCRTemplate[] newCharlist = new WTOCRTemplate[templateList_.length() - 1];
				WTOCRTemplate[] currCharlist = templateList_.getList();
				int i;
				int ncl = 0;
				for (i = 0; i < currCharlist.length; i++) 
				{
					// The skip uses the tile's list index, its position in the unsorted array, not
					// its sorted panel index.
					if (i != currCharTemplatePanel_.getListIndex()) {
		
						newCharlist[ncl++] = currCharlist[i];
					}
				}
				// Since the count changes, setTemplate falls back to panel newIndex - 1. Example:
				// deleting sorted tile 3 of 5 selects tile 2 of the remaining 4. Deleting tile 0
				// passes -1, which selects the new first tile.
				int newIndex = currCharTemplatePanel_.getPanelIndex();
				if(newIndex == 0)
					newIndex = -1;
				
				templateList_.setList(newCharlist);
				setTemplate(templateList_, newIndex);
				ocrTrainingSet_.setTemplateList(templateList_);
				OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
				Iterator it = editListeners_.iterator();
				OCRSetEventListener tmleve  = null;
				while(it.hasNext())
				{
					tmleve  = (OCRSetEventListener)it.next();
					tmleve.OCRSetEdited(event);
				}
			}
		}
	}
	
	/**
	 * Parses the resolution field; text that is not an integer is replaced by "0" and nothing is
	 * stored or announced. Valid values are stored without range checks.
	 */
	protected void changeBinSize()
	{
		if(templateList_ != null)
		{	
			try
			{
				int res = Integer.parseInt(resolution_.getText());
				ocrTrainingSet_.setResolution(res);
			}
			catch(NumberFormatException e)
			{
				resolution_.setText("0");
				return;
			}
			OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
			Iterator it = editListeners_.iterator();
			OCRSetEventListener tmleve  = null;
			while(it.hasNext())
			{
				tmleve  = (OCRSetEventListener)it.next();
				tmleve.OCRSetEdited(event);
			}	
		}
	}
	
	protected void changeSmoothing()
	{
		if(templateList_ != null)
		{	
			try
			{
				int smt = Integer.parseInt(smoothing_.getText());
				ocrTrainingSet_.setSmoothing(smt);
			}
			catch(NumberFormatException e)
			{
				// Bad smoothing input resets the field to "-1", matching resetParams, and returns
				// without notifying.
				smoothing_.setText("-1");
				return;
			}
			OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
			Iterator it = editListeners_.iterator();
			OCRSetEventListener tmleve  = null;
			while(it.hasNext())
			{
				tmleve  = (OCRSetEventListener)it.next();
				tmleve.OCRSetEdited(event);
			}	
		}
	}

	/**
	 * Asks for confirmation with "No" as the default choice, then empties the list, rebuilds the
	 * (now empty) tile area and notifies listeners.
	 */
	protected  void deleteAllCharTemplates()
	{
		if(templateList_ != null)
		{
			Object [] options  =  {Localizer.getString("Yes"),  Localizer.getString("No")};
			int ret = JOptionPane.showOptionDialog(getFrame(),
			                                       Localizer.getString("Delete_All_Character_Templates_Prompt"),
													  Localizer.getString("Warning_Title"),
											                      JOptionPane.YES_NO_OPTION,
											                      JOptionPane.QUESTION_MESSAGE,
											                      null, options, options[1]);
			 // 0 is the first option, "Yes"; "No" returns 1 and closing the dialog returns -1, so
			 // both keep the templates.
			 if (ret == 0) 
			 {
			 	WTOCRTemplate[] newCharlist = new WTOCRTemplate[0];
				templateList_.setList(newCharlist);
				// Cleared first because that tile is about to disappear; setTemplate builds no
				// tiles and so selects nothing.
				currCharTemplatePanel_ = null;
				setTemplate(templateList_);
				ocrTrainingSet_.setTemplateList(templateList_);
				OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
				Iterator it = editListeners_.iterator();
				OCRSetEventListener tmleve  = null;
				while(it.hasNext())
				{
					tmleve  = (OCRSetEventListener)it.next();
					tmleve.OCRSetEdited(event);
				}
			 }
		}
	}

	/**
	 * Entering zoom mode swaps in the magnify cursor and disables delete and 100% buttons; leaving
	 * restores the cursor captured in jbInit and re-enables them.
	 */
	protected void handleZoom() {
		if (zoomButton_.isSelected())  {
			setCursor(MAGNIFY_CURSOR);
			adjustZoomMode_  = true;
		}
		else  {
			setCursor(defaultCursor_);
			adjustZoomMode_  = false;
		}
		deleteButton_.setEnabled(!zoomButton_.isSelected());
		deleteAllButton_.setEnabled(!zoomButton_.isSelected());
		zoom100Button_.setEnabled(!zoomButton_.isSelected());
	}

	/**
	 * Tiles scale their images when constructed, so after resetting zoom_ to 1.0 the tiles are
	 * rebuilt, keeping the current selection because the count is unchanged.
	 */
	protected void handleZoom100() {
		setZoom(1.0);
		OCRSetEvent changeEvent = new OCRSetEvent(this,zoom_);
		for (int i = 0; i < this.editListeners_.size(); i++) {
			OCRSetEventListener listener = (OCRSetEventListener)	this.editListeners_.get(i);
			listener.OCRSetZoomed(changeEvent);
		}
		setTemplate(templateList_, currSelectedPanelIndex_);
	}

	/**
	 * Creates the shared magnify cursor once. A toolkit that reports a 0x0 best size or zero
	 * cursor colours cannot show custom cursors, so a crosshair is used; the crosshair is also the
	 * fallback when custom cursor creation fails.
	 */
	protected void loadCursors() {
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getBestCursorSize(32, 32);
		int colors = tk.getMaximumCursorColors();
		if (d.equals(new Dimension(0, 0)) || (colors == 0)) {
			if (MAGNIFY_CURSOR == null) {
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			}
		}
		else {
			if (MAGNIFY_CURSOR == null) {
				try {
					javax.swing.ImageIcon icon = new javax.swing.ImageIcon(
							OCRSetPanel.class.getResource("images/magnify.gif"));
					java.awt.Image crsrImg = icon.getImage();
					// Hot spot at (11,11) inside the cursor image.
					MAGNIFY_CURSOR = tk.createCustomCursor(crsrImg, new Point(11, 11), "Magnify cursor");
				}
				catch (IndexOutOfBoundsException ex) {
					MAGNIFY_CURSOR = null;
				}
				catch (HeadlessException hex) {
					MAGNIFY_CURSOR = null;
				}
			}
			if (MAGNIFY_CURSOR == null)
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		}
	}
	
	
	/**
	 * BorderLayout NORTH holds one component, so enabling again just re-places the same floating
	 * panel.
	 */
	public void setEnableFloating(boolean enable)
	{
		if(enable)
		{	
			this.add(floatingPanel_, BorderLayout.NORTH);		
		}else
		{	
			this.remove( floatingPanel_);
		}
	}
	
	/**
	 * Adds ZOOM_AMOUNT, capped at MAX_ZOOM. Example: 4.9 becomes 5.0; from the floor 0.10 it goes
	 * to 0.25 rather than 0.35. Listeners get OCRSetZoomed, then tiles are rebuilt at the new
	 * scale.
	 */
	public void zoomIn(Point2D ptSrc) {
		double newZoom = this.getZoom() + 0.25;
		if (this.getZoom() == MIN_ZOOM)  {
			newZoom = MIN_ZOOM_INCREMENTED;
		}
		if (newZoom > MAX_ZOOM)  {
			newZoom = MAX_ZOOM;
		}
		this.setZoom(newZoom);
		OCRSetEvent changeEvent = new OCRSetEvent(this,zoom_);
		for (int i = 0;  i < this.editListeners_.size();  i++)  {
			OCRSetEventListener listener = (OCRSetEventListener) this.editListeners_.get(i);
			listener.OCRSetZoomed(changeEvent);
		}
		setTemplate(templateList_, currSelectedPanelIndex_);
	}

	/**
	 * Subtracts 0.25 with a floor of MIN_ZOOM. Example: 0.25 gives 0.0, clamped to 0.10, which
	 * zoomIn then maps back to 0.25.
	 */
	public void zoomOut(Point2D ptSrc) {
		double newZoom = this.getZoom() - 0.25;
		if (newZoom < MIN_ZOOM)  {
			newZoom = MIN_ZOOM;
		}
		this.setZoom(newZoom);
		OCRSetEvent changeEvent = new OCRSetEvent(this,zoom_);
		for (int i = 0;  i < this.editListeners_.size();  i++)  {
			OCRSetEventListener listener = (OCRSetEventListener) this.editListeners_.get(i);
			listener.OCRSetZoomed(changeEvent);
		}
		setTemplate(templateList_, currSelectedPanelIndex_);
	}

	/**
	 * Tile container for the scroll pane: a leading-aligned flow layout that wraps tiles to the
	 * viewport width and scrolls vertically.
	 */
	protected class LibraryPanel_ extends JPanel implements Scrollable {
		public LibraryPanel_ ()
		{
			setLayout(new FlowLayout(FlowLayout.LEADING,5,5));
			setBorder(new EmptyBorder(-5, 0, 0, 0));
		}
		public Dimension getMinimumSize() {
			return new Dimension(0, 0);
		}
		/**
		 * Size is taken from the children's laid-out bounds, so it reflects the actual wrapped
		 * rows; before the first layout all bounds are zero and the flow layout's own preference
		 * is used.
		 */
		public Dimension getPreferredSize() {
			int width = 0;
			int height = 0;
			Component[] components = getComponents();
			if (components != null) {
				for (Component component : components) {
					int componentWidth = component.getX() + component.getWidth();
					if (componentWidth > width) {
						width = componentWidth;
					}
					int componentHeight = component.getY() + component.getHeight();
					if (componentHeight > height) {
						height = componentHeight;
					}
				}
			}
			if ((height == 0) && (width == 0))
				return super.getPreferredSize();
			else
				return new Dimension(width, height);
		}
		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}
		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
			if (orientation == SwingConstants.VERTICAL) {
				return visibleRect.height;
			}
			else {
				return visibleRect.width;
			}
		}
		public boolean getScrollableTracksViewportHeight() {
			return false;
		}
		/**
		 * Tracking the width forces the flow layout to wrap at the viewport edge, leaving only
		 * vertical scrolling needed.
		 */
		public boolean getScrollableTracksViewportWidth() {
			return true;
		}
		/**
		 * One percent of the visible extent, at least 1 pixel. Example: a 250-pixel-high view
		 * scrolls 2 pixels per unit.
		 */
		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
			int increment;
			if (orientation == SwingConstants.VERTICAL) {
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
	 * One tile: a zoomed image above the template name. When selected and editable, the name
	 * becomes a text field whose commit renames the template. Mouse presses either select the tile
	 * or, in zoom mode, zoom in (left) or out (right).
	 */
	public class CharTemplatePanel_  extends JPanel implements MouseListener   {
		protected transient BorderLayout layout_;
		protected transient JLabel nameLabel_;
		protected transient JTextField editNameText_;
		protected transient javax.swing.JLabel imageLabel_;
		/**
		 * Position of the template in the unsorted template array, used to edit or delete the
		 * right slot.
		 */
		protected transient int listIndex_;
		/**
		 * Position of the tile in name order, the same index space as currSelectedPanelIndex_.
		 */
		protected transient int panelIndex_;
		/**
		 * Set when Enter commits the name so that the focus loss which may follow does not commit
		 * it a second time.
		 */
		protected transient boolean enterKeyEvent_;
		
		public CharTemplatePanel_()
		{
			;
		}
		
		public CharTemplatePanel_(WTImage wtImage,String name,int listIndex,int panelIndex) throws Exception  {
			layout_ = new BorderLayout(0, 5);
			enterKeyEvent_ = false;
			Image unzoomedImage = wtImage.getImage();
			// Scaled with the zoom captured at construction; each side is at least 1 pixel.
			// Example: a 3-pixel-wide image at zoom 0.10 gives 0, raised to 1.
			int zoomedHeight  = Math.max(1, (int)(wtImage.getHeight()*zoom_));
			int zoomedWidth  = Math.max(1, (int)(wtImage.getWidth()*zoom_));
			// Pixel replication keeps character edges sharp instead of blurring them when
			// enlarged.
			Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth,zoomedHeight,
			                                                           Image.SCALE_REPLICATE);
	
			ImageIcon calibImageIcon  = new ImageIcon(zoomedImage);
			imageLabel_  =  new javax.swing.JLabel(calibImageIcon);
			imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			
			nameLabel_ = new JLabel(String.valueOf(name));
			nameLabel_.setHorizontalAlignment(SwingConstants.CENTER);
			nameLabel_.setMaximumSize(new Dimension(104, 20));;
			nameLabel_.setMinimumSize(new Dimension(64, 20));
			nameLabel_.setPreferredSize(new Dimension(64, 20));;
			nameLabel_.setSize(new Dimension(64, 20));
			
			editNameText_ = new JTextField(String.valueOf(name));
			editNameText_.setMaximumSize(new Dimension(104, 20));;
			editNameText_.setMinimumSize(new Dimension(64, 20));
			editNameText_.setPreferredSize(new Dimension(64, 20));;
			editNameText_.setSize(new Dimension(64, 20));
			
			editNameText_.setHorizontalAlignment(SwingConstants.LEFT);
			editNameText_.addFocusListener(new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						// Enter already committed the edit; skip the focus-lost commit once
						if (!enterKeyEvent_) 
							editNameText__focusLost();
						else
							enterKeyEvent_ = false;
					}
				});
			// Enter commits on key release; the other key events are ignored.
			editNameText_.addKeyListener(new KeyListener()
				{
					public void keyReleased(KeyEvent e)
					{
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							enterKeyEvent_ = true;
							editNameText__focusLost();
						}
					}
					public void keyPressed(KeyEvent e){}
					public void keyTyped(KeyEvent e){}
				});
			
			setBorder(new  SingleLineInsetBorder(Color.darkGray, 5, 5, 5, 5));
			setLayout(layout_);
			add(imageLabel_,BorderLayout.CENTER);
			add(nameLabel_,BorderLayout.SOUTH);
			addMouseListener(this);
			listIndex_ = listIndex;
			panelIndex_ = panelIndex;
		}
		
		/**
		 * Swaps the name label for the text field and shows a yellow border; select and unselect
		 * rebuild the tile's children each time, placing the image at NORTH.
		 */
		public void select()  {
			if(editable_)
			{
				setBorder(new  SingleLineInsetBorder(Color.yellow, 5, 5, 5, 5));
				removeAll(); 
				add(imageLabel_,BorderLayout.NORTH);
				add(editNameText_,BorderLayout.SOUTH);
				repaint();
				revalidate();
			}
		}
		
		public void unselect()  {
			if(editable_)
			{
				setBorder(new  SingleLineInsetBorder(Color.darkGray, 5, 5, 5, 5));
				removeAll();
				add(imageLabel_,BorderLayout.NORTH);
				add(nameLabel_,BorderLayout.SOUTH);
				repaint();
				revalidate();
			}
		}
		
		/**
		 * Validates and applies the edited name. The trimmed text must be exactly one character,
		 * and the text must not equal lineSeparator_. On either error a dialog appears and, after
		 * pending events, this tile is re-selected and refocused so the user must correct it. A
		 * valid, changed name is written to the array slot at listIndex_, tiles are rebuilt and
		 * listeners notified.
		 */
		protected void editNameText__focusLost() 	{
			// Example: " a " passes the length check because it trims to one character, but the
			// raw text, spaces included, is what is compared and stored below.
			if (editNameText_.getText().trim().length() != 1) 
			{
				javax.swing.JOptionPane.showMessageDialog(this,
				                                          Localizer.getString("HOG_OCR_Setup_OCR_Set_Label_Error"), 
														Localizer.getString("Setup_Error_Title"),
														javax.swing.JOptionPane.ERROR_MESSAGE, null);
				// Deferred so reselection and grabFocus run after the focus change that triggered
				// this call has finished.
				javax.swing.SwingUtilities.invokeLater( 
												  new Runnable()
												  {
												  	public void run()
												   	{
														if (panelIndex_ != currSelectedPanelIndex_)
														{
															currCharTemplatePanel_.unselect();
															currSelectedPanelIndex_ = panelIndex_;
														} 
														currCharTemplatePanel_ = CharTemplatePanel_.this;
														currCharTemplatePanel_.select();
														editNameText_.grabFocus();
												  	}
												  }
												  );
			}
			else if (editNameText_.getText().equals(lineSeparator_))
			{
				javax.swing.JOptionPane.showMessageDialog(this,
				                                          Localizer.getString("HOG_OCR_Setup_Line_Separator_Labels_Error"), 
														Localizer.getString("Setup_Error_Title"),
														javax.swing.JOptionPane.ERROR_MESSAGE, null);
				javax.swing.SwingUtilities.invokeLater( 
												  new Runnable()
												  {
												  	public void run()
												   	{
														if (panelIndex_ != currSelectedPanelIndex_)
														{
															currCharTemplatePanel_.unselect();
															currSelectedPanelIndex_ = panelIndex_;
														} 
														currCharTemplatePanel_ = CharTemplatePanel_.this;
														currCharTemplatePanel_.select();
														editNameText_.grabFocus();
												  	}
												  }
												  );
			}
			else
			{
				// Renaming in place through listIndex_ keeps the array's order; only the sorted
				// tile order may change.
				WTOCRTemplate list[];
				list = templateList_.getList();
				if (!list[listIndex_].getName().equals(editNameText_.getText()))
				{
					
					list[listIndex_].setName(editNameText_.getText());
					templateList_.setList(list);
					// The count is unchanged, so setTemplate finds the renamed template again by
					// its list index and keeps it selected even if its name moves it to another
					// sorted position.
					setTemplate(templateList_,currSelectedPanelIndex_);
					ocrTrainingSet_.setTemplateList(templateList_);
					OCRSetEvent event = new OCRSetEvent(this,ocrTrainingSet_);
					Iterator it = editListeners_.iterator();
					OCRSetEventListener tmleve  = null;
					while(it.hasNext())
					{
						tmleve  = (OCRSetEventListener)it.next();
						tmleve.OCRSetEdited(event);
					}				
				}
			}
		}
		
		/**
		 * The modifier masks decide the button; a press with both left and right flags set is
		 * treated as left.
		 */
		public void mousePressed(MouseEvent event)  {
			int iModifiers = event.getModifiers();
			if (((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK))  {
				processLeftPressed(event);
			}
			else if (((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK))  {
				processRightPressed(event);
			}
		}
		
		public void mouseEntered(MouseEvent event) 		{
		}
		
		public void mouseReleased(MouseEvent event) 		{
		}
		
		public void mouseClicked(MouseEvent event) 		{
		}
		
		public void mouseExited(MouseEvent event) 		{
		}
		
		public int getListIndex() 		{
			return listIndex_;
		}
		
		public void setListIndex(int ind)  {
			listIndex_ = ind;
		}
		
		public int getPanelIndex() 		{
			return panelIndex_;
		}
		
		/**
		 * In zoom mode the press zooms in and leaves the selection alone; otherwise the previous
		 * tile is unselected before this one becomes current.
		 */
		protected void processLeftPressed(MouseEvent event) {
			if (adjustZoomMode_) {
				Point2D pt = event.getPoint();
				zoomIn(pt);
			}
			else {
				if (currCharTemplatePanel_ != null)
					currCharTemplatePanel_.unselect();
				currCharTemplatePanel_ = this;
				currCharTemplatePanel_.select();
				currSelectedPanelIndex_ = panelIndex_;
			}
		}
	
		/**
		 * Right presses only matter in zoom mode, where they zoom out.
		 */
		private void processRightPressed(MouseEvent event) {
			if (adjustZoomMode_) {
				Point2D pt = event.getPoint();
				zoomOut(pt);
			}
		}
		
		public OCRSetPanel getPanel()  {
			return OCRSetPanel.this;
		}
	}

	/**
	 * Pairs a template with its index in the unsorted array so sorting by name keeps the link back
	 * to the array slot.
	 */
	protected class Template_ implements java.lang.Comparable {
		private transient WTOCRTemplate model_;
		private transient int index_;
		
		public Template_(int index, WTOCRTemplate model) {
			index_ = index;
			model_ = model;
		}
		
		public WTOCRTemplate getTemplate() {
			return model_;
		}
		
		public int getIndex() {
			return index_;
		}
		
		/**
		 * Plain String ordering, so case matters (for example "B" before "a"); Collections.sort is
		 * stable, so equal names keep their array order.
		 */
		public int compareTo(Object o) {
			return model_.getName().compareTo(((Template_)o).getTemplate().getName());
		}
	}
}
