/*
 * Shows a list of shape find models as a grid of thumbnails beside a vertical toolbar for deleting
 * and zooming, and reports deletes, renames, selections, zoom changes and float requests to
 * registered ShapeFindModelEventListener objects. Only renames change a model here; deletes are
 * left to the listeners. setModel rebuilds the whole grid: it wraps each model in a
 * ShapeFindModel_ and builds one ShapeFindModelPanel_ per model at the current zoom_ and
 * background. Zoom, background and editable changes all go through that rebuild, so thumbnail
 * panels are thrown away each time and only currSelectedPanelIndex_ carries the selection across.
 * In zoom mode a left click on a thumbnail zooms in and a right click zooms out.
 */
package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import ixsarix.WTImage;
import ixsarix.WTShapeFindModel;
import ixsarix.WTShapeFindModelList;

/**
 * Displays the thumbnails of a shape find model list with a toolbar for
 * deleting and zooming the models.
 */
public class ShapeFindModelPanel extends javax.swing.JPanel implements FloatableListener
  {

  protected transient BorderLayout mainLayout_ = new BorderLayout();

  protected transient JScrollPane modelScroll_;             //Scrollable view of the Model Panel
  protected transient ModelViewerPanel_ modelViewerPanel_;       //The Model panel

  /**
   * Scale factor applied to thumbnails only when they are built, so a new value shows only after
   * setModel rebuilds the grid.
   */
  protected transient double zoom_;
  protected transient WTShapeFindModelList shapeFindModelList_;        //the Model Data List
  /**
   * Holds one ShapeFindModel_ per model, added in list order by setModel, so entry i belongs to
   * grid component i.
   */
  protected transient ArrayList sortedModelList_ = new ArrayList();

  /**
   * The currently selected shapeFindModelPanel_
   */
  protected transient ShapeFindModelPanel_ currShapeFindModelPanel_;
  /**
   * the currently selected shapeFindModel_
   */
  protected transient ShapeFindModel_ currShapeFindModel_;

  /**
   * This is the INDEX of the CURRENTLY SELECTED PANEL not the index of the model. These will probably not be
   * the same.
   */
  private transient int currSelectedPanelIndex_;

  
  /**
   * Floating panel and button
   */
  protected JPanel floatingPanel_;
  protected JButton floatButton_;
  protected boolean floating_;

  /**
   * Toolbar panel
   */
  protected transient BorderLayout optionPanelLayout_ = new BorderLayout();
  protected transient JButton deleteButton_ = new JButton();
  protected transient JButton deleteAllButton_ = new JButton();
  protected transient JToolBar optionToolBar_ = new JToolBar();

  protected JToolBar.Separator editSeparator_;
  protected JToggleButton zoomButton_;
  protected JButton zoom100Button_;

  /**
   * reference to this panel
   */
  protected transient ShapeFindModelPanel shapeFindModelPanel_;

  protected JPanel toolBarPanel_;
   

  /**
   * size of the toolbar icons
   */
  protected static final int SMALL_ICON_WIDTH = 16;
  protected static final int SMALL_ICON_HEIGHT = 16;

  /**
   * Zoom amount to increase/decrease at a time
   */
  protected static final double ZOOM_AMOUNT = 0.25;
  protected static final double MAX_ZOOM = 5.0;
  protected static final double MIN_ZOOM = 0.1;
  protected static final double MIN_ZOOM_INCREMENTED = 0.25;
  
  protected transient boolean editable_;          //pane cannot be edited=false; can be edited=true
  protected transient boolean enabled_;           //pane cannot be clicked in vs. can be clicked

  protected transient WTShapeFindModel shapeFindModel_;
  /**
   * Raw list of ShapeFindModelEventListener objects; each notification loop walks it in order, and
   * a listener added twice is called twice.
   */
  protected transient ArrayList editListeners_;

  /**
   * ** Cursors ****************************************
   */
  Cursor MAGNIFY_CURSOR;  	// Magnifying glass Cursor
  protected Cursor defaultCursor_;
  /**
   * True while the zoom toggle is pressed; left clicks on thumbnails then zoom in, right clicks
   * zoom out, and the delete and 100% buttons are disabled.
   */
  protected boolean adjustZoomMode_;

 /**
  * Only stored and returned in the code shown here.
  */
 protected int displayIndex_;


  /**
   * Construct the panel
   */
  public ShapeFindModelPanel()
    {
    try
      {
      editListeners_ = new ArrayList();

      // Thumbnails are built at this scale, so it must be set before any setModel call.
      zoom_ = 1.0;
      this.shapeFindModelPanel_ = this;
      // jbInit must run before setEditable, which touches the toolbar buttons and separator
      // created there.
      jbInit();
      // With no model list yet, the setModel call inside setEditable returns without building
      // anything.
      setEditable(true);
      setEnabled(true);
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }
    }


  public void addShapeFindModelEventListener(ShapeFindModelEventListener listener)
    {
    // Duplicates are not checked, so the same listener can be registered and notified more than
    // once.
    editListeners_.add(listener);
    }


  public void removeShapeFindModelEventListener(ShapeFindModelEventListener listener)
    {
    // ArrayList.remove drops only the first matching entry.
    editListeners_.remove(listener);
    }

  /**
   * Called back when the floating view opens, so the pushpin icon and floating_ match what the
   * float button would have set.
   */
  public  void floatableOpened()
    {
    ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/pushpinup.png"));
  floatButton_.setIcon(icon);
  floating_ = true;

    }

  /**
   * Called back when the floating view closes by other means, resetting the pushpin and floating_
   * so the next press asks listeners to float again.
   */
  public  void floatableClosing()
    {
     ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/pushpin.png"));
  floatButton_.setIcon(icon);
  floating_ = false;
    }

  public void setShapeFindModel(WTShapeFindModel shapeFindModel)
    {
    // Replaces the model only when it differs by equals, or when none is held yet.
    if (shapeFindModel_ == null || !shapeFindModel_.equals(shapeFindModel))
      {
      this.shapeFindModel_ = shapeFindModel;
      if (shapeFindModel_ != null)
        {
        }
      }
    }

  public void setToolTipText(String text)
    {
    super.setToolTipText(text);
    // modelScroll_ covers most of the panel, so the tip is copied to it for the tip to appear over
    // the thumbnails.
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

  public void setModel(WTShapeFindModelList modelList)
    {
    // Passes panel index 0, so the first thumbnail is kept selected when it is not empty.
    setModel(modelList, 0);
    }

  /**
   * Sets the model to the panel
   *
   * @param modelList  WTShapeFindModel list
   */
   
  public void setModel(WTShapeFindModelList modelList, int currSelectedPanelIndex)
    {
    // The list is stored even when it is null or empty, but then the grid is not rebuilt and the
    // old thumbnails stay on screen.
    this.shapeFindModelList_ = modelList;

    if (modelList != null && modelList.getList().length > 0)
      {
      // Every panel is recreated because each one captures zoom_ and the background colour at
      // construction.
      modelViewerPanel_.innerGridPanel_.removeAll();
      // The removed panels can no longer be the current one.
      currShapeFindModelPanel_ = null;
      try
        {
        ShapeFindModel_ shapeModel;
        WTShapeFindModel[] models;
        WTImage wtImage;
        String name;
        ShapeFindModelPanel_ modelPanel;

        // i and panelIndex rise together, so each panel's panelIndex_ equals its model's list
        // index and its position among the grid components.
        int i, panelIndex= 0;
  
          sortedModelList_.clear();

          models = modelList.getList();


          for (i = 0, panelIndex=0; i < models.length; i++)
            {
            wtImage = models[i].getThumbnail();
            name = models[i].getLabel();
            shapeModel = new ShapeFindModel_(i, models[i]);

            sortedModelList_.add(shapeModel);
            modelPanel = new ShapeFindModelPanel_(wtImage, name, shapeModel.getIndex(), panelIndex++, getBackground());
            
            // The first five models fill row 1 in columns 0 to 4, and later ones go to row 2 at
            // column i-5; for example model 7 lands in column 2 of row 2. The extra top inset of 5
            // spaces the rows.
            if (i < 5)        //create top row
              {
              modelViewerPanel_.innerGridPanel_.add(modelPanel, new GridBagConstraints(i, 1, 1, 1, 1.0, 0.0
                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
              }
            else            //create bottom row
              {
              modelViewerPanel_.innerGridPanel_.add(modelPanel, new GridBagConstraints(i-5, 2, 1, 1, 1.0, 0.0
                      , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
              }



            }

          // A negative index means nothing is selected yet, so the first non-empty thumbnail
          // becomes the selection.
          if (getCurrSelectedPanelIndex_() < 0){	//if the current model selection index is invalid

            // Picks the first non-empty thumbnail; when every panel is empty nothing is selected
            // and currShapeFindModelPanel_ stays null.
            for (i = 0; i < modelViewerPanel_.innerGridPanel_.getComponentCount(); i++){  			//loop through and check if we a have a thumbnail in this position
              if(!((ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i)).isEmpty()){

                currShapeFindModelPanel_ = (ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i);
                currShapeFindModel_ = (ShapeFindModel_) sortedModelList_.get(i);
                currShapeFindModelPanel_.select();
                setCurrSelectedPanelIndex_(i);
                break;
              }
            }

          }else{  //we already have something selected
            int prevIndex = getCurrSelectedPanelIndex_();

            // The old index is out of range when the new list is shorter, or it may point at an
            // empty thumbnail; both cases search for a replacement.
            if(prevIndex >= modelViewerPanel_.innerGridPanel_.getComponentCount() || ((ShapeFindModelPanel_)modelViewerPanel_.innerGridPanel_.getComponent(prevIndex)).isEmpty()){//thumbnail is empty at previously selected index

              //find the first occurrence of a non empty thumbnail after prevIndex
              boolean foundOne=false;
              // Searches forward from the old index; for example, with prevIndex 3, panel 3 empty
              // and panel 4 filled, panel 4 becomes selected.
              for(i=prevIndex;i<modelViewerPanel_.innerGridPanel_.getComponentCount();i++){
                if(((ShapeFindModelPanel_)modelViewerPanel_.innerGridPanel_.getComponent(i)).isEmpty())
                  continue;

                currShapeFindModelPanel_ = (ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i);
                currShapeFindModel_ = (ShapeFindModel_) sortedModelList_.get(i);
                currShapeFindModelPanel_.select();
                setCurrSelectedPanelIndex_(i);
                foundOne = true;
                break;


              }

              // Wraps to the start when nothing after the old index has an image, so the first
              // non-empty thumbnail wins.
              if(!foundOne){  //didn't find a non-empty thumbnail after prevIndex - so just return the first one
                for (i = 0; i < modelViewerPanel_.innerGridPanel_.getComponentCount(); i++){  			//loop through and check if we a have a thumbnail in this position
                  if(!((ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i)).isEmpty()){

                    currShapeFindModelPanel_ = (ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i);
                    currShapeFindModel_ = (ShapeFindModel_) sortedModelList_.get(i);
                    currShapeFindModelPanel_.select();
                    setCurrSelectedPanelIndex_(i);
                    break;
                  }
                }
              }


            }else{

              //pick the currently selected one
              currShapeFindModelPanel_ = (ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(prevIndex);
              // Component and model list share indices, so the same index gives the matching
              // ShapeFindModel_.
              currShapeFindModel_ = (ShapeFindModel_) sortedModelList_.get(prevIndex);

              currShapeFindModelPanel_.select();

            }


          }

          if (currShapeFindModelPanel_ != null)
            {
            currShapeFindModelPanel_.select();
            // listIndex_ maps the selected panel back to its entry in the model list so
            // shapeFindModel_ follows the selection.
            shapeFindModel_ = shapeFindModelList_.getList()[currShapeFindModelPanel_.listIndex_];
            modelViewerPanel_.validate();
            modelViewerPanel_.repaint();
            }
        }
      catch (Exception e)
        {
        e.printStackTrace();
        }

      // Called after every non-empty rebuild, so the toolbar state reflects the new thumbnails.
      setToolBarEnabled(true);


      }
    }

  public WTShapeFindModelList getModel()
    {
    return shapeFindModelList_;
    }


  /**
   * Sets the zoom factor
   */
  public void setZoom(double zoom)
    {
    // Only stores the value; callers must run setModel to rebuild the thumbnails at the new scale.
    if (zoom_ != zoom)
      {
      this.zoom_ = zoom;
      }
    }

  /**
   * Returns the current zoom
   */
  public double getZoom()
    {
    return zoom_;
    }


  public void setToolBarEnabled(boolean enabled)
	{
	// Every button needs at least one thumbnail with an image.
	boolean viewerEmpty = isViewerEmpty();

    // Delete, delete all and 100% stay off in zoom mode, while the zoom toggle stays on so the
    // user can leave that mode.
    deleteButton_.setEnabled( !viewerEmpty && enabled && !adjustZoomMode_);
    deleteAllButton_.setEnabled( !viewerEmpty && enabled && !adjustZoomMode_);
    zoomButton_.setEnabled( !viewerEmpty && enabled);
    zoom100Button_.setEnabled( !viewerEmpty && enabled && !adjustZoomMode_);
    }


  public void setEnabled(boolean enable)
    {
    enabled_ = enable;
    }


  public void setEditable(boolean edit)
    {
    // unselect runs before editable_ changes because it only swaps the text field back to the
    // label while editable_ is still true.
    if (!edit && currShapeFindModelPanel_ != null)
      {
      currShapeFindModelPanel_.unselect();
      }
    editable_ = edit;
    // select runs after editable_ is set, so turning editing on shows the name text field on the
    // current panel.
    if (edit && currShapeFindModelPanel_ != null)
      {
      currShapeFindModelPanel_.select();
      }

    // The delete buttons and their separator appear only when editing is allowed.
    deleteButton_.setVisible(editable_);
    deleteAllButton_.setVisible(editable_);
    editSeparator_.setVisible(editable_);

    //repaint the panels
    setModel(shapeFindModelList_, getCurrSelectedPanelIndex_());

    this.repaint();
    this.revalidate();

    }


  public boolean getEditable()
    {
    return editable_;
    }


  /**
   * Sets the background of this component and rebuilds the model panels
   */
  public void setBackground(Color cg)
    {
    super.setBackground(cg);
    // The null checks let this run before jbInit has created the viewer and scroll pane.
    if (modelViewerPanel_ != null)
      {
      modelViewerPanel_.setOpaque(true);
      modelViewerPanel_.setBackground(cg);
      }
    if (modelScroll_ != null)
      {
      modelScroll_.setOpaque(true);
      modelScroll_.setBackground(cg);
      modelScroll_.getViewport().setBackground(cg);
      }
    if (this.shapeFindModelList_ != null)
      {//reset the background for all
      // Rebuilds the thumbnails because each panel derives its colours from the background when it
      // is created; setModel(list) keeps the selection at panel 0.
      setModel(shapeFindModelList_);
      }
    this.repaint();
    }


  /**
   * Gets the background of this component
   */
  public Color getBackground()
    {
    return super.getBackground();
    }


  /**
   * Component initialization
   */
  protected void jbInit() throws Exception
    {

    this.setLayout(mainLayout_);

    modelViewerPanel_ = new ModelViewerPanel_();
    modelScroll_ = new JScrollPane(modelViewerPanel_, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // All toolbar buttons share this 24x22 size, with icons scaled to 16x16.
    Dimension buttonDim = new Dimension(24, 22);
    ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/delete.gif"));
    Image image = icon.getImage();
    ImageIcon scaledIcon = new ImageIcon(image.getScaledInstance(
            SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

    deleteButton_.setIcon(scaledIcon);
    deleteButton_.setMinimumSize(buttonDim);
    deleteButton_.setMaximumSize(buttonDim);
    deleteButton_.setPreferredSize(buttonDim);
    deleteButton_.setMargin(new Insets(2, 2, 2, 2));
    deleteButton_.setFocusPainted(false);
    // Without the 3D look and feel the buttons get a borderless UI.
    if(!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      deleteButton_.setUI(new NoBorderButtonUI());

    deleteButton_.addActionListener(
            new ActionListener()
              {
              public void actionPerformed(ActionEvent e)
                {
                deleteModel();
                }
              }
              );
    deleteButton_.setToolTipText(Localizer.getString("Delete_Model"));

    icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/deleteAll.gif"));
    image = icon.getImage();
    scaledIcon = new ImageIcon(image.getScaledInstance(
            SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));

    deleteAllButton_.setIcon(scaledIcon);
    deleteAllButton_.setMinimumSize(buttonDim);
    deleteAllButton_.setMaximumSize(buttonDim);
    deleteAllButton_.setPreferredSize(buttonDim);
    deleteAllButton_.setMargin(new Insets(2, 2, 2, 2));
    deleteAllButton_.setFocusPainted(false);
    if(!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      deleteAllButton_.setUI(new NoBorderButtonUI());
    deleteAllButton_.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        deleteAllModels();
        }
      }
      );
    deleteAllButton_.setToolTipText(Localizer.getString("Delete_All_Models"));

    this.add(modelScroll_, java.awt.BorderLayout.CENTER);

    // The toolbar sits on the left, is vertical and cannot be dragged out; toolBarPanel_ stacks
    // its buttons from the top with no vertical gap.
    this.add(optionToolBar_, java.awt.BorderLayout.WEST);
    toolBarPanel_ = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    ((VerticalFlowLayout)toolBarPanel_.getLayout()).setVgap(0);
    toolBarPanel_.setBorder(new EmptyBorder(2, -5, -1, -5));
    optionToolBar_.add(toolBarPanel_);
    optionToolBar_.setOrientation(javax.swing.SwingConstants.VERTICAL);
    optionToolBar_.setFloatable(false);

    toolBarPanel_.add(deleteButton_);
    toolBarPanel_.add(deleteAllButton_);

    // The separator is hidden together with the delete buttons by setEditable.
    editSeparator_ = new JToolBar.Separator();
    editSeparator_.setMaximumSize(new Dimension(2, 2));
    toolBarPanel_.add(editSeparator_);

    // Holds only the pushpin button; it is shown only after setEnableFloating(true) places it at
    // the top.
    floatingPanel_ = new JPanel();
    ((FlowLayout) floatingPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);
	floatingPanel_.setBorder(new EmptyBorder(-5,-5,-5,-2));


    floatButton_ = new JButton("");
	floatButton_.setOpaque(false);
	floatButton_.setMargin(new Insets(1,1,1,1));
   ImageIcon pushpinIcon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/pushpin.png"));
    Dimension pushbuttonDim = new Dimension(12, 14);

    floatButton_.setIcon(pushpinIcon);
    floatButton_.setMinimumSize(pushbuttonDim);
    floatButton_.setMaximumSize(pushbuttonDim);
    floatButton_.setPreferredSize(pushbuttonDim);
    floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
    floatButton_.setFocusPainted(false);
    floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
    floatButton_.setBackground(Color.white);

    floatButton_.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(java.awt.event.ActionEvent e)
        {
        // When floating, the button closes the floating view itself; otherwise it only sends a
        // FLOAT_PANEL event and leaves opening the view to the listeners.
        if(floating_){
		  floating_ = false;
        ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/pushpin.png"));
          floatButton_.setIcon(icon);
          Floatable floatable = Floatable.getInstance();
          floatable.closeFloat();
          }
        else{
		  floating_ = true;
          ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/pushpinup.png"));
          floatButton_.setIcon(icon);
          ShapeFindModelEvent event = new ShapeFindModelEvent(this, ShapeFindModelEvent.FLOAT_PANEL);
          for (int i = 0; i < editListeners_.size(); i++)
            {
            ShapeFindModelEventListener listener = (ShapeFindModelEventListener) editListeners_.get(i);
            listener.shapeFindModelEdited(event);
            }
          }
        }
      });
    floatingPanel_.add(floatButton_);

   Class resourceClass = ShapeFindModelPanel.class;

   zoomButton_ = new JToggleButton();
    icon = new ImageIcon(resourceClass.getResource("images/zoom.gif"));
    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(
            SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
    zoomButton_.setIcon(scaledIcon);
    zoomButton_.setMinimumSize(buttonDim);
    zoomButton_.setMaximumSize(buttonDim);
    zoomButton_.setPreferredSize(buttonDim);
    zoomButton_.setToolTipText(Localizer.getString("Zoom_Character_Model"));
    zoomButton_.setFocusPainted(false);
    if(!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      zoomButton_.setUI(new NoBorderToggleButtonUI());
    // The toggle switches zoom mode on and off; the zoom itself happens through thumbnail clicks.
    zoomButton_.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        handleZoom();
        }
      }
      );
    zoomButton_.setEnabled(true);
    toolBarPanel_.add(zoomButton_);

    zoom100Button_ = new JButton();
    icon = new ImageIcon(resourceClass.getResource("images/zoom100.gif"));
    scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(
            SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
    zoom100Button_.setIcon(scaledIcon);
    zoom100Button_.setMinimumSize(buttonDim);
    zoom100Button_.setMaximumSize(buttonDim);
    zoom100Button_.setPreferredSize(buttonDim);
    zoom100Button_.setToolTipText(Localizer.getString("Zoom100_Character_Models"));
    zoom100Button_.setFocusPainted(false);
    if(!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      zoom100Button_.setUI(new NoBorderButtonUI());
    zoom100Button_.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        handleZoom100();
        }
      }
      );
    zoom100Button_.setEnabled(true);
    toolBarPanel_.add(zoom100Button_);

    // The cursor in place before zoom mode is kept so handleZoom can restore it.
    this.defaultCursor_ = getCursor();
    loadCursors();

    }


  /**
   * Handle the deleting of a model when button is clicked
   */
  protected void deleteModel()
    {
    // Does nothing until a model has been selected; the event carries only this panel and the
    // listeners remove the model.
    if (shapeFindModel_ != null)
      {
      ShapeFindModel_ selectedCharModel = (ShapeFindModel_) sortedModelList_.get(getCurrSelectedPanelIndex_());

      int i, index = getCurrSelectedPanelIndex_();

      ShapeFindModelEvent fe = new ShapeFindModelEvent(this);

      for (i = 0; i < editListeners_.size(); i++)
        {
        ShapeFindModelEventListener listener = (ShapeFindModelEventListener) editListeners_.get(i);
        listener.shapeFindModelDelete(fe);
        }
      }
    }


  /**
   * Handle the deleting of ALL models when button is clicked
   */
  protected void deleteAllModels()
    {
    // Like deleteModel, this needs a selected model and only notifies listeners through
    // shapeFindModelDeleteAll.
    if (shapeFindModel_ != null)
      {
      ShapeFindModelEvent fe = new ShapeFindModelEvent(this);

      for (int i = 0; i < editListeners_.size(); i++)
        {
        ShapeFindModelEventListener listener = (ShapeFindModelEventListener) editListeners_.get(i);
        listener.shapeFindModelDeleteAll(fe);
        }
      }
    }


  /**
   * Method that is called when Zoom Button is clicked
   */
  protected void handleZoom()
    {
    // The toggle's selected state drives the magnify cursor and adjustZoomMode_.
    if (this.zoomButton_.isSelected())
      {
      this.setCursor(MAGNIFY_CURSOR);
      adjustZoomMode_ = true;
      }
    else
      {
      this.setCursor(defaultCursor_);
      adjustZoomMode_ = false;
      }

    boolean viewerEmpty = isViewerEmpty();

    // Disables delete, delete all and 100% while zoom mode is on and enables them again when it
    // ends, provided some thumbnail has an image.
    deleteButton_.setEnabled( !viewerEmpty && !zoomButton_.isSelected());
    deleteAllButton_.setEnabled( !viewerEmpty && !zoomButton_.isSelected());
    zoom100Button_.setEnabled( !viewerEmpty && !zoomButton_.isSelected());


    }

/**
 * Reports true when the grid has no panels or all of them are blank placeholders; it assumes every
 * grid component is a ShapeFindModelPanel_.
 */
private boolean isViewerEmpty()
  {
  boolean isEmpty = true;
	int i;
	//check if there is anything in the viewer Panel
	for (i = 0; i < modelViewerPanel_.innerGridPanel_.getComponentCount(); i++)
	{
	if(!((ShapeFindModelPanel_) modelViewerPanel_.innerGridPanel_.getComponent(i)).isEmpty()){
	  isEmpty = false;
	  break;
	  }
	}
   return isEmpty;
  }









  /**
   * Method that is called when the Zoom 100% Button is clicked
   */
  protected void handleZoom100()
    {
        // Resets to scale 1.0, tells listeners the new zoom, then rebuilds the thumbnails while
        // keeping the selected panel index.
        setZoom( 1.0d );
        ShapeFindModelEvent changeEvent = new ShapeFindModelEvent( this, zoom_);
        for( int i = 0; i < editListeners_.size(); i++ ){
            ShapeFindModelEventListener listener = ( ShapeFindModelEventListener )editListeners_.get(i);
            listener.shapeFindModelEdited( changeEvent );
        }
		
       	setModel(shapeFindModelList_, getCurrSelectedPanelIndex_());


    }


  /**
   * Load the cursors.
   */
  protected void loadCursors()
    {

    // Check the best cursor dimensions and colors
    Toolkit tk = Toolkit.getDefaultToolkit();
    // The Toolkit reports 0x0 when custom cursors are not supported, and 0 colours when it cannot
    // show them.
    Dimension d = tk.getBestCursorSize(32, 32);
    int colors = tk.getMaximumCursorColors();
    // If the dimension is 0,0 or there are no colors, don't
    // load the custom cursor and use the crosshair cursor
    if (d.equals(new Dimension(0, 0)) || colors == 0)
      {
      // The crosshair is used in place of the magnifier so MAGNIFY_CURSOR is never null after this
      // method.
      if (MAGNIFY_CURSOR == null)
        {
        MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        }
      return;
      }
    // Load the cursor (zoom)
    if (MAGNIFY_CURSOR == null)
      {
      try
        {
        ImageIcon icon = new ImageIcon(ShapeFindModelPanel.class.getResource("images/magnify.gif"));
        // The hotspot (11, 11) is the point of the image that lines up with the mouse position.
        MAGNIFY_CURSOR = tk.createCustomCursor(icon.getImage(), new Point(11, 11), "Magnify cursor");
        }
      catch (Exception e)
        {
        // A failed load falls through to the crosshair fallback below.
        MAGNIFY_CURSOR = null;
        }
      }
    if (MAGNIFY_CURSOR == null)
      {
      MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
      }
    }

public void setEnableFloating(boolean enable)
  {
  // Adds or removes the pushpin row at the top of the panel.
  if(enable)
    this.add(floatingPanel_, java.awt.BorderLayout.NORTH);
  else
    this.remove(floatingPanel_);
  }


/**
   * zoom in (increase the scale of the model thumbnails)
   */
  public void zoomIn( Point2D ptSrc )
    {
        // Check the scale
        double newZoom = getZoom() + ZOOM_AMOUNT;

        // Starting from the minimum, the next step goes to 0.25 instead of 0.1 + 0.25 = 0.35, so
        // zoom values return to multiples of 0.25.
        if( getZoom() == MIN_ZOOM ){
            newZoom = MIN_ZOOM_INCREMENTED;
        }
        // Limit the scale
        if( newZoom > MAX_ZOOM ){
            // The scale is capped; for example 4.75 steps to 5.0, and a further step of 5.25 is
            // clamped back to 5.0.
            newZoom = MAX_ZOOM;
        }
        // Set the new scale
        setZoom( newZoom );
    ShapeFindModelEvent changeEvent = new ShapeFindModelEvent( this, zoom_);
    for( int i = 0; i < editListeners_.size(); i++ ){
      ShapeFindModelEventListener listener = ( ShapeFindModelEventListener )editListeners_.get(i);
      listener.shapeFindModelEdited( changeEvent );
    }

     // Rebuilding the grid is what makes the new scale visible, and it also replaces the panel
     // that received the click.
     setModel( shapeFindModelList_, getCurrSelectedPanelIndex_() );
	  

        this.validate();
        this.repaint();


    }



  /**
   * zoom out (decrease the scale of the model thumbnails)
   */
  public void zoomOut( Point2D ptSrc )
    {
        // Check the scale
        double newZoom = getZoom() - ZOOM_AMOUNT;
        // For example 0.25 - 0.25 = 0.0 is raised to 0.1, and the next zoomIn goes to 0.25.
        if( newZoom < MIN_ZOOM ){
            newZoom = MIN_ZOOM;
        }

        // Set the new scale
        setZoom( newZoom );

    ShapeFindModelEvent changeEvent = new ShapeFindModelEvent( this, zoom_);
    for( int i = 0; i < editListeners_.size(); i++ ){
      ShapeFindModelEventListener listener = ( ShapeFindModelEventListener )editListeners_.get(i);
      listener.shapeFindModelEdited( changeEvent );
    }

    // The rebuild keeps the selected panel index while redrawing the thumbnails at the smaller
    // scale.
    setModel( shapeFindModelList_, getCurrSelectedPanelIndex_() );


		
          this.validate();
          this.repaint();



    }


  /**
   * This class is used as the JComponent to show the models
   */
   
  protected class ModelViewerPanel_ extends JPanel {
     JPanel innerGridPanel_;

    public ModelViewerPanel_(){
		// The FlowLayout keeps the grid at its preferred size against the leading edge, so the
		// scroll pane scrolls the grid instead of stretching it.
		this.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 5));
		innerGridPanel_ = new JPanel(new GridBagLayout());
		this.add(innerGridPanel_);
		}
    }



//--------------------------------------
public class ShapeFindModelPanel_ extends JPanel implements MouseListener
  {
  /**
   * layout of the panel
   */
  protected transient BorderLayout layout_;

  /**
   * Shown under the thumbnail when the panel is not selected for editing.
   */
  protected transient JLabel nameLabel_;
  /**
   * Shown in place of nameLabel_ while the panel is selected and editable; its text is the name to
   * be validated and saved.
   */
  protected transient JTextField editNameText_;
  protected transient JLabel imageLabel_;
  /**
   * Index into the model list, used to find the WTShapeFindModel to rename or select.
   */
  protected transient int listIndex_;
  protected transient int panelIndex_;
  /**
   * Set on an Enter release so the focus loss that follows does not save the name a second time.
   */
  protected transient boolean enterKeyEvent_;
  /**
   * Guards against a second error dialog while one is already showing.
   */
  private boolean errorPromptDisplayed_;
  /**
   * True for a blank placeholder with no usable image; empty panels cannot be selected.
   */
  private boolean empty_;

  /**
   * Thumbnails larger than 90 pixels on either side are scaled so their longer side is 90 times
   * zoom_.
   */
  private static final int THUMBNAIL_SIZE = 90;
  private static final int NAME_SIZE = 92;


  public ShapeFindModelPanel_(){}


  /**
   * Create a panel to hold the model image and name
   *
   * @param wtImage    WTImage
   * @param name       String
   * @param listIndex  int the index of model in the unsorted list
   * @param panelIndex int  the index of panel in the grid
   */
  public ShapeFindModelPanel_(WTImage wtImage, String name, int listIndex, int panelIndex, Color cg)
          throws Exception
    {
    layout_ = new BorderLayout(0, 5);
    enterKeyEvent_ = false;
    this.listIndex_ = listIndex;
    this.panelIndex_ = panelIndex;

    ImageIcon imageIcon = null;



    // The panel is lightened twice, except when that would give pure white, in which case the
    // inherited background is kept.
    if (!cg.brighter().brighter().equals(Color.white))
      setBackground(cg.brighter().brighter());

    if (wtImage != null && wtImage.getHeight() > 0 && wtImage.getWidth() > 0)
      {
      // Only images larger than THUMBNAIL_SIZE in either dimension are scaled here.
      if (wtImage.getHeight() > THUMBNAIL_SIZE || wtImage.getWidth() > THUMBNAIL_SIZE)
        {

        //resize the image
        double aspectRatio = 1.0;
        if (wtImage.getHeight() > wtImage.getWidth())
          {
          // Taller images are fitted by height; for example a 120x180 image at zoom 1.0 gives
          // ratio 180/90 = 2.0 and scales to 60x90.
          aspectRatio = (double) wtImage.getHeight() / (THUMBNAIL_SIZE * zoom_);
          //resize so that the height matches the zoomed thumbnail size
          Image scaled = wtImage.getImage().getScaledInstance((int) ((double) wtImage.getWidth() / aspectRatio),(int) ( THUMBNAIL_SIZE * zoom_), Image.SCALE_SMOOTH);
          imageIcon = new ImageIcon(scaled );

          }
        else
          {
          // Wider or square images are fitted by width; for example a 180x120 image at zoom 1.5
          // gives ratio 180/135 = 1.333 and scales to 135x90.
          aspectRatio = (double) wtImage.getWidth() / (THUMBNAIL_SIZE * zoom_);
          Image scaled = wtImage.getImage().getScaledInstance((int) ( THUMBNAIL_SIZE * zoom_),  (int) ((double) wtImage.getHeight() / aspectRatio), Image.SCALE_SMOOTH);
          //resize so that the width matches the zoomed thumbnail size
          imageIcon = new ImageIcon(scaled );
          }
        }
      imageLabel_ = new JLabel(imageIcon);
      imageLabel_.setBackground(Color.WHITE);

      nameLabel_ = new JLabel(String.valueOf(name));




      empty_ = false;
      }
    else
      {
      //no image - create a blank panel
      imageLabel_ = new JLabel("");
      // The blank placeholder is sized to a full zoomed thumbnail, for example 90x90 at zoom 1.0,
      // so empty slots keep the grid aligned.
      imageLabel_.setPreferredSize( new Dimension( (int)(THUMBNAIL_SIZE * zoom_), (int)(THUMBNAIL_SIZE * zoom_) ) );
      imageLabel_.setBackground(Color.LIGHT_GRAY);
      imageLabel_.setFocusable(false);

      nameLabel_ = new JLabel("");

      empty_ = true;
      }


    // The border is a darker shade of the viewer background passed in, not of this panel's own
    // background.
    imageLabel_.setBorder(new LineBorder(cg.darker(), 1));
    imageLabel_.setOpaque(true);
    imageLabel_.setHorizontalAlignment(SwingConstants.CENTER);
    nameLabel_.setHorizontalAlignment(SwingConstants.CENTER);

    //set the size of the name label
    nameLabel_.setMaximumSize(new Dimension(NAME_SIZE, 20));
    nameLabel_.setMinimumSize(new Dimension(NAME_SIZE, 20));
    nameLabel_.setPreferredSize(new Dimension(NAME_SIZE, 20));
    nameLabel_.setSize(new Dimension(NAME_SIZE, 20));


    editNameText_ = new JTextField(String.valueOf(name));
    editNameText_.setMaximumSize(new Dimension(NAME_SIZE, 20));
    editNameText_.setMinimumSize(new Dimension(NAME_SIZE, 20));
    editNameText_.setPreferredSize(new Dimension(NAME_SIZE, 20));
    editNameText_.setSize(new Dimension(NAME_SIZE, 20));

    editNameText_.setHorizontalAlignment(SwingConstants.LEFT);
    editNameText_.addFocusListener(new java.awt.event.FocusAdapter()
      {
      public void focusLost(FocusEvent e)
        {
        // A plain focus loss saves the name, while a focus loss right after Enter only clears the
        // flag because Enter already saved it.
        if (!enterKeyEvent_)
          {
          editNameText__focusLost();
          }
        else
          {
          enterKeyEvent_ = false;
          }
        }

      public void focusGained(FocusEvent e)
        {}
      }
      );
    editNameText_.addKeyListener(new KeyListener()
      {
      public void keyReleased(KeyEvent e)
        {
        // Enter saves on key release and marks the event so the focus loss that follows does not
        // save again.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
          enterKeyEvent_ = true;
          editNameText__focusLost();
          }
        }

      public void keyPressed(KeyEvent e)
        {}

      public void keyTyped(KeyEvent e)
        {
        // Any typed character clears the Enter mark so a later focus loss saves again.
        enterKeyEvent_ = false;
        }
      }
      );

    setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));

    setLayout(layout_);


    this.add(imageLabel_, java.awt.BorderLayout.CENTER);
    this.add(nameLabel_, java.awt.BorderLayout.SOUTH);

    addMouseListener(this);
    }

  public boolean isEmpty()
    {
    return empty_;
    }

  /**
   * Method to call if the panel is to be selected
   * i.e. change the border color
   */
  public void select()
    {
    // Only non-empty panels are highlighted, and only while the outer panel is enabled; the yellow
    // border marks the selection.
    if (!isEmpty() && ShapeFindModelPanel.this.enabled_)
      {
      this.setBorder(new SingleLineInsetBorder(Color.YELLOW, 5, 5, 5, 5));

      // The name becomes editable only when editing is allowed, and the selected index is recorded
      // only on this path.
      if (editable_)
        {
        this.remove(nameLabel_);
        this.add(editNameText_, java.awt.BorderLayout.SOUTH);
        setCurrSelectedPanelIndex_(panelIndex_);
        this.repaint();
        this.revalidate();
        }

      }
    }


  /**
   * Method to call if the panel is to be un-selected
   * i.e. change the border to the regular border
   */
  public void unselect()
    {

    // Reverses select: restores the dark border and, when editable, swaps the text field back to
    // the plain label.
    if (!isEmpty())
      {
      this.setBorder(new SingleLineInsetBorder(Color.DARK_GRAY, 5, 5, 5, 5));

      if (editable_)
        {
        this.remove(editNameText_);
        this.add(nameLabel_, java.awt.BorderLayout.SOUTH);
        this.repaint();
        this.revalidate();
        }

      }
    }


  /**
   * Returns the actual ShapeFindModelPanel
   */
  public ShapeFindModelPanel getPanel()
    {
    return ShapeFindModelPanel.this;
    }


  public boolean validNameText()
    {
    //name is valid if blank or a valid file name
    boolean valid = true;

    // Blank text counts as valid; any other text must pass ConsoleUtils.isValidFilename.
    if (!editNameText_.getText().isEmpty() && !ConsoleUtils.isValidFilename(editNameText_.getText()))
      {
      valid = false;
      }

    return valid;

    }

  /**
   * Modify event for the name of the model
   */
  protected void editNameText__focusLost()
    {
    if (!validNameText())
      {
      // The modal dialog takes focus and would fire focusLost again, so the flag keeps that nested
      // call from opening a second dialog.
      if (!errorPromptDisplayed_)
        {
        // Reselects this panel so the bad name stays in its text field, selected and focused, for
        // correction.
        currShapeFindModelPanel_.unselect();
        errorPromptDisplayed_ = true;
        select();
        editNameText_.selectAll();
        editNameText_.requestFocus();
        JOptionPane.showMessageDialog(null,
                Localizer.getString("Adv_Pattern_Find_Setup_Invalid_Label_Error"),
                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);

        errorPromptDisplayed_ = false;
        }
      }
    else
      {
      //name is valid so set the model name
      WTShapeFindModel[] list = shapeFindModelList_.getList();
      // The new label is written into the model at listIndex_, the array is stored back in the
      // list, and listeners get a rename event.
      list[listIndex_].setLabel(editNameText_.getText());
      shapeFindModelList_.setList(list);
      ShapeFindModelEvent fe = new ShapeFindModelEvent(this);
      for (int i = 0; i < editListeners_.size(); i++)
        {
        ShapeFindModelEventListener listener = (ShapeFindModelEventListener) editListeners_.get(i);
        listener.shapeFindModelRename(fe);
        }

      }

    }


  /**
   * Handles the mouse pressed events
   */
  public void mousePressed(MouseEvent event)
    {
    int iModifiers = event.getModifiers();

    // The left button is tested first, so a press holding both buttons counts as a left press.
    if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
      processLeftPressed(event);
      }

    else if ((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK)
      {
      processRightPressed(event);
      }
    }

  //override the MouseListener methods to do nothing
  public void mouseEntered(MouseEvent event){ }
  public void mouseReleased(MouseEvent event){ }
  public void mouseClicked(MouseEvent event){ }
  public void mouseExited(MouseEvent event){ }

  /**
   * The list index is the model's position in the model list, which setListIndex can change
   * without rebuilding the panel.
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
   * Position of this panel in the grid, as assigned by setModel.
   */
  public int getPanelIndex()
    {
    return panelIndex_;
    }


  /**
   * Process the Image when the left mouse button is pressed.
   *
   * @param 	event	The MouseEvent object which contains the coordinates of the mouse.
   */
  protected void processLeftPressed(MouseEvent event)
    {
//For Zoom option
    if (adjustZoomMode_)
      {
      // In zoom mode a left click only zooms in and never changes the selection.
      Point2D pt = event.getPoint();

      zoomIn(pt);
      return;
      }

    //let other listeners know that a selection has been made

    if (!isEmpty())
      {
      // The selection moves only when the current panel's name is valid; otherwise the current
      // panel's save is run again so its error is shown.
      if (currShapeFindModelPanel_ == null || currShapeFindModelPanel_.validNameText())
        {
	    if(currShapeFindModelPanel_ != null)
        currShapeFindModelPanel_.unselect();
        currShapeFindModelPanel_ = this;
        currShapeFindModelPanel_.select();
        setCurrSelectedPanelIndex_(panelIndex_);
        // The selected model is looked up through listIndex_ before listeners get the SELECTED
        // event.
        shapeFindModel_ = shapeFindModelList_.getList()[currShapeFindModelPanel_.listIndex_];
        ShapeFindModelEvent ev = new ShapeFindModelEvent(this, ShapeFindModelEvent.SELECTED);
        for (int i = 0; i < editListeners_.size(); i++)
          {
          ShapeFindModelEventListener listener = (ShapeFindModelEventListener) editListeners_.get(i);
          listener.shapeFindModelSelected(ev);
          }
        }
      else
        {
        currShapeFindModelPanel_.editNameText__focusLost();
        }
      }

    }


  /**
   * ZOOM OUT
   * Process the Image when the right mouse button is pressed.
   * Basically checks to see if we should zoom out
   *
   * @param 	event	The MouseEvent object which contains the coordinates of the mouse.
   */
  private void processRightPressed(MouseEvent event)
    {
    //check if the zoom button is selected
      if (adjustZoomMode_)
        {
        // Outside zoom mode right clicks are ignored.
        Point2D pt = event.getPoint();
        zoomOut(pt);
        }
    }


  public String getModelName()
    {
    // Returns the text field content, which may differ from the saved label until it has been
    // committed.
    return editNameText_.getText();
    }
  }



/**
 * Index of the selected grid panel, not of the model; it defaults to 0 and is kept across
 * rebuilds.
 */
public int getCurrSelectedPanelIndex_()
  {
  return currSelectedPanelIndex_;
  }



public void setCurrSelectedPanelIndex_(int currSelectedPanelIndex_)
  {
  this.currSelectedPanelIndex_ = currSelectedPanelIndex_;
  }



/**
   * Returns the index value of the currently selected model
   *
   * @return int    the index of the selected model 
   */
  public int getSelectedIndex() {
     int idx = -1;

     // Returns -1 when the stored panel index is negative or past the end of sortedModelList_.
     if (getCurrSelectedPanelIndex_() >= 0 && sortedModelList_.size() > getCurrSelectedPanelIndex_()) 
	 {
     ShapeFindModel_ selectedModel = (ShapeFindModel_) sortedModelList_.get(getCurrSelectedPanelIndex_());
     // Maps the panel index to the model's original list index; since setModel fills
     // sortedModelList_ in list order, the two are equal here.
     idx = selectedModel.getIndex();
     }
  return idx;
  }


  /**
   * Returns the name value of the currently selected model
   *
   * @return String labelName
   */

  public String getModelSelectedName() {
      // Needs a current panel; it returns the text in that panel's name field.
      String labelName = currShapeFindModelPanel_.getModelName();

	return labelName;

  }

/**
 * This is a class for a shape find model for the panel.
 */
protected class ShapeFindModel_ implements Comparable
  {
  /**
   * Model this entry wraps, paired with its position in the model list.
   */
  private transient WTShapeFindModel model_;
  /**
   * The model's position in the list passed to setModel.
   */
  private transient int index_;


  public ShapeFindModel_(int index, WTShapeFindModel model)
    {
    index_ = index;
    model_ = model;
    }


  public WTShapeFindModel getModel()
    {
    return model_;
    }


  public int getIndex()
    {
    return index_;
    }


  public int compareTo(Object o)
    {
    // Orders entries by label with String.compareTo, which is case sensitive, and assumes the
    // other object is also a ShapeFindModel_.
    return model_.getLabel().compareTo(((ShapeFindModel_) o).getModel().getLabel());
    }
  }
}
