package zaldevo;

import common.ConsoleUtils;
import common.ExtendedTextLabel;
import common.OEMResources;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.Property;
import framework.PropertyNodeReference;
import framework.PropertyReference;
import framework.swing.ElementListModel;
import framework.swing.FrameworkTreeUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SingleSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import vdi.BranchTool1;
import vdi.CalibrationTool;
import vdi.CameraSystemObject;
import vdi.DataTransferTool;
import vdi.HogOcrTool;
import vdi.MultiBranchTool;
import vdi.MultiDataTool1;
import vdi.MultiDataTool2;
import vdi.Node1;
import vdi.OcrTool3;
import vdi.PassFailTool;
import vdi.PatternSortingTool;
import vdi.PatternSortingTool1;
import vdi.Port1;
import vdi.ResetableTool1;
import vdi.ResetableTrainableTool;
import vdi.Runnable1;
import vdi.ShapeFindTool;
import vdi.StringParserTool1;
import vdi.SwitchTool;
import vdi.ToolType;
import vdi.TrainableTool1;
import vdi.VDIAbstractProperty;
import vdi.swing.BlankIcon;
import vdi.swing.EllipsisShortIcon;
import vdi.swing.EllipsisTallIcon;

/**
 * The TasksTabbedPane is a JTabbedPane with one tab per task of the model.
 * All tabs share one JTree, obtained from the Communicator's task tree model,
 * which shows the tasks and lets the user patch their ports and run their methods.
 */
public class TasksTabbedPane extends JTabbedPane implements ChangeListener, MouseListener, MouseMotionListener {

	/**
	 * The color to paint a patched port node.
	 */
	private static final Color PATCH_COLOR = new Color( 95, 95, 191 );
	
	/**
	 * The color to paint a node when it is the destination of a patch.
	 */
	private static final Color PATCHED_DESTINATION_COLOR = new Color( 128, 64, 96 );

	/**
	 * The width of the small version of the icons, used when small icons are on.
	 */
	private static final int SMALL_ICON_WIDTH = 16;
	
	/**
	 * The height of the small version of the icons, used when small icons are on.
	 */
	private static final int SMALL_ICON_HEIGHT = 16;
	
	/**
	 * The height of a large icon - the normal icon.
	 */
	protected static final int LARGE_ICON_HEIGHT = 32;
	
	/**
	 * The width of a large icon - the normal icon.
	 */
	protected static final int LARGE_ICON_WIDTH = 32;
	
	/**
	 * The model backing this JTabbedPane, its data.
	 */
	private ListModel model_;
	
	/**
	 * The icon to use for vision programs
	 */
	private ImageIcon visionProgramIcon_;
	
	/**
	 * The smaller version of the icon for vision programs, used when small icons are on.
	 */
	private ImageIcon smallVisionProgramIcon_;

	/**
	 * The icon to use for vision devices
	 */
	private ImageIcon visionDeviceIcon_;

	/**
	 * The smaller version of the icon for vision devices, used when small icons are on.
	 */
	private ImageIcon smallVisionDeviceIcon_;

	/**
	 * The listener to whom events of the model are reported, and to take action based on them.
	 */
	private ListDataAdapter_ listDataAdapter_;
	
	/**
	 * The vision task tree, a JTree subclass, used to display the tasks
	 * of this program.
	 */
	private TaskTree_ taskTree_;
	
	/**
	 * The cell renderer of the task tree.
	 */
	private TreeCellRenderer_ treeCellRenderer_;
	
	/**
	 * The scroll pane responsible for holding the task tree.
	 */
	private JScrollPane taskTreeScrollPane_;

	/**
	 * The shared component used to hold the task tree for each tab.
	 */
	private JPanel sharedComponent_;

	/**
	 * True if the tree is being initially rendered.
	 */
	private boolean initialTreeRendering_;

	/**
	 * The popup menu presented to the user upon a right click on an input port.
	 */
	private JPopupMenu inPortMenu_;

	/**
	 * The popup menu presented to the user upon a right click on a limited input port.
	 */
	private JPopupMenu inPortLimitedMenu_;
	
	/**
	 * The JMenuItem which indicates that the port will get set.
	 */
	private JMenuItem setInPortMenuItem_;

	/**
	 * The JMenuItem which indicates that the port will get set.
	 */
	private JMenuItem setLimitedInPortMenuItem_;

	/**
	 * The JMenuItem which indicates that the port will get polled.
	 */
	private JMenuItem getInPortMenuItem_;

	/**
	 * The popup menu presented to the user upon a right click on an output port.
	 */
	private JPopupMenu outPortMenu_;
	
	/**
	 * The JMenuItem which indicates that the port will get polled.
	 */
	private JMenuItem getOutPortMenuItem_;

	/**
	 * The popup menu presented to the user upon a right click on an data transfer port.
	 */
	private JPopupMenu dataXferMenu_;
	
	/**
	 * The JMenuItem which indicates that the data transfer will occur.
	 */
	private JMenuItem xferDataXferMenuItem_;

	/**
	 * The JMenuItem which indicates that the port will get polled.
	 */
	private JMenuItem getDataXferMenuItem_;

	/**
	 * The patch panel on which this JTabbedPane is located.
	 */
	private ZaldeVo patchPanel_;
	
	/**
	 * The popup menu presented when a method is right-clicked on.
	 */
	private JPopupMenu methodMenu_;

	/**
	 * The menu item shown when a method is right clicked on.
	 */
	private JMenuItem executeMethodMenuItem_;
	
	/**
	 * The button of this tabbed pane which pops up a list of all of
	 * the tasks when clicked upon (3D look and feel).
	 */
	private TabListButton tabListButton_;
	
	/**
	 * The button of this tabbed pane which sets the tab selection to
	 * the first task when clicked upon (3D look and feel).
	 */
	private TabListButton gotoFirstTabButton_;
	
	/**
	 * The button of this tabbed pane which pops up a list of all of
	 * the tasks when clicked upon, used when the 3D look and feel is off.
	 */
	private TabListNoBorderButton_ tabListNoBorderButton_;
	
	/**
	 * The button of this tabbed pane which sets the tab selection to
	 * the first task when clicked upon, used when the 3D look and feel is off.
	 */
	private TabListNoBorderButton_ gotoFirstTabNoBorderButton_;

	/**
	 * The popup menu shown when the tab list button is clicked.
	 */
	private JPopupMenu taskListPopUpMenu_;

	/**
	 * The original layout manager of the task list pop up menu.
	 */
	private LayoutManager taskListMenuLayout_;

	/**
	 * The index of the previously selected tab.
	 */
	private int lastTab_ = -1;
	
	/**
	 * The default color of the background of the tabbed pane.
	 */
	Color defaultTabBackground_ = getBackground();

	/**
	 * A left-to-right arrow image indicating 'Patch to Here.'
	 */
	private ImageIcon patchToHereImage_;

	/**
	 * The 'Patch to Here' arrow image used in the limited input port menu.
	 */
	private ImageIcon patchToHereImageLimited_;

	/**
	 * A right-to-left arrow image indicating 'Patch from Here.'
	 */
	private ImageIcon patchFromHereImage_;

	/**
	 * The transfer handler which programs the drag and drop protocol for
	 * the vision program task tree for this task tabbed pane.
	 */
	private TaskDataTransferHandler transferHandler_;

	/**
	 * The color of unselected tabs.
	 */
	static Color unselectedTabColor_ = new Color(190, 190, 190);

	/**
	 * The pending selection, derived from the patch panel's current selection
	 * and the mouse modifiers when the mouse is pressed or dragged on the tree
	 * (button 1 alone, or button 1 with shift). Null if there is none.
	 * 
	 * @see zaldevo.ZaldeVoSelection#getPatchType()
	 */
	ZaldeVoSelection pendingSelection_;

	/**
	 * The tabbed pane user interface associated with this TasksTabbedPane.
	 */
	private TasksTabbedPaneUI tasksTabbedPaneUI_;

	/**
	 * The tree UI used by the contained tree.
	 */
	private FrameworkTreeUI treeUI_;
	
	/**
	 * Constructs the JTabbedPane given a patch panel which will handle its
	 * mouse clicks, as well as a list model backing its data.
	 * @param patchPanel the patch panel on which the tabbed pane will reside.
	 * @param model the list model backing the tabs.
	 * @param selectionModel the selection model of the tabs.
	 */
	public TasksTabbedPane( ZaldeVo patchPanel, ListModel model, SingleSelectionModel selectionModel) {
		super();
		if( patchPanel == null ){
			throw new NullPointerException();
		}
		this.patchPanel_ = patchPanel;
		if( model == null ){
			throw new NullPointerException();
		}
		this.model_ = model;
		// Scroll buttons are only created in scroll tab layout. The policy is set before the
		// custom UI is installed, so createScrollButton builds the task list and first task
		// buttons.
		this.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );
		setModel( selectionModel );
		this.patchToHereImage_ = new ImageIcon( getClass().getResource( "images/ToArrow.png" ) );
		this.patchToHereImageLimited_ = new ImageIcon( getClass().getResource( "images/ToArrow.png" ) );
		this.patchFromHereImage_ = new ImageIcon( getClass().getResource( "images/FromArrow.png" ) );
		
		this.visionDeviceIcon_ = OEMResources.getImageIcon("VisionDeviceIcon");
        Image image = this.visionDeviceIcon_.getImage();
        this.smallVisionDeviceIcon_ = new ImageIcon( image.getScaledInstance( SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH ) );
        
        this.visionProgramIcon_ = new ImageIcon( getClass().getResource("images/program.png"));
        Image imageProg = this.visionProgramIcon_.getImage();
		this.smallVisionProgramIcon_ = new ImageIcon( imageProg.getScaledInstance( SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH ) );
		
		
		// Installing this UI calls createScrollButton. That fills in either the 3D buttons or the
		// no-border buttons used further down.
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			tasksTabbedPaneUI_ = new TasksTabbedPaneUI();
			setUI( tasksTabbedPaneUI_ );
		}
		
		Communicator communicator = Communicator.get();
		TreeModel treeModel = communicator.getTaskTreeModel();
		taskTree_ = createTree( treeModel );
		treeCellRenderer_ = new TreeCellRenderer_();
		taskTree_.setCellRenderer( treeCellRenderer_ );
		taskTree_.setShowsRootHandles( true );
		taskTree_.setRootVisible( false );
		taskTree_.setSelectionModel( communicator.getTaskTreeSelectionModel() );
		taskTree_.addMouseListener( this );
		// Drag events update the pending selection in the same way as presses do.
		taskTree_.addMouseMotionListener( this );
		taskTree_.setDragEnabled( true );
		
		// Drag and drop on the tree goes through this handler. It is given this pane so it can
		// read the pending selection.
		transferHandler_ = new TaskDataTransferHandler( this );
		taskTree_.setTransferHandler( transferHandler_ );
				
		taskTreeScrollPane_ = new JScrollPane( taskTree_ );
		sharedComponent_ = new JPanel( new BorderLayout( 0, 0 ) );
		sharedComponent_.add( taskTreeScrollPane_, BorderLayout.CENTER );
		
		// The initial tabs hold the shared tree panel, which exists from here on.
		int size = model_.getSize();
		Object object;
		for( int i = 0; i < size; ++i ){
			object = model_.getElementAt( i );
			addTab( object.toString(), new TaskComponent_( sharedComponent_ ) );
		}
		listDataAdapter_ = new ListDataAdapter_();
		// Registered after the initial tabs are added, so those tabs are not added a second time
		// by intervalAdded.
		model.addListDataListener( listDataAdapter_ );
		
		// Added after the initial tabs, so adding them raised no stateChanged calls.
		addChangeListener( this );
		
		// Setup popup menus and listeners.
		inPortLimitedMenu_ = new JPopupMenu();
		inPortMenu_ = new JPopupMenu();
		setInPortMenuItem_ = new JMenuItem( Localizer.getString( "Patch_To_Here" ), patchToHereImage_ );
		setLimitedInPortMenuItem_ = new JMenuItem( Localizer.getString( "Patch_To_Here" ), patchToHereImageLimited_ );
		getInPortMenuItem_ = new JMenuItem( Localizer.getString( "Patch_From_Here" ), patchFromHereImage_ );
		setInPortMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickSetData();
			}
		});
		setLimitedInPortMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickSetData();
			}
		});
		getInPortMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickGetData();
			}
		});
		inPortMenu_.add( getInPortMenuItem_ );
		inPortMenu_.add( setInPortMenuItem_ );
		inPortLimitedMenu_.add( setLimitedInPortMenuItem_ );
		
		outPortMenu_ = new JPopupMenu();
		getOutPortMenuItem_ = new JMenuItem( Localizer.getString( "Patch_From_Here" ), patchFromHereImage_ );
		getOutPortMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickGetData();
			}
		});
		outPortMenu_.add( getOutPortMenuItem_ );

		dataXferMenu_ = new JPopupMenu();
		xferDataXferMenuItem_ = new JMenuItem( Localizer.getString( "Transfer_From_Here" ), patchFromHereImage_ );
		getDataXferMenuItem_ = new JMenuItem( Localizer.getString( "Patch_From_Here" ), patchFromHereImage_ );
		xferDataXferMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickXferData();
			}
		});
		getDataXferMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickGetData();
			}
		});
		dataXferMenu_.add( xferDataXferMenuItem_ );
		dataXferMenu_.add( getDataXferMenuItem_ );
		
		methodMenu_ = new JPopupMenu();
		executeMethodMenuItem_ = new JMenuItem( Localizer.getString( "Patch_To_Here" ), patchToHereImage_ );	
		executeMethodMenuItem_.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				patchPanel_.rightClickExecuteMethod();
			}
		});
		methodMenu_.add( executeMethodMenuItem_ );
		
		// The scroll buttons were created by the custom tabbed pane UI; set up the
		// task list pop up menu and make the buttons of the current look available.
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			// Menu listing every task. When it is taller than the screen it switches to a grid
			// with several columns, and it goes back to the saved layout for a normal show or on
			// hide.
			taskListPopUpMenu_ = new JPopupMenu() {
				
				@Override
				public void setVisible( boolean visible ) {
					if( visible ){
						Dimension dim = getPreferredSize();
						int screenHeight = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
						if( dim.height > screenHeight ){
							// Taller than the screen: spread the items over enough columns.
							int noOfColumns = (dim.height / screenHeight) + 1;
							setLayout( new GridLayout( 0, noOfColumns ) );
						} else {
							setLayout( TasksTabbedPane.this.taskListMenuLayout_ );
						}
					} else {
						setLayout( TasksTabbedPane.this.taskListMenuLayout_ );
					}
					super.setVisible( visible );
				}
				
			};
			// The menu's original layout is saved before any show, so setVisible can always
			// restore it.
			taskListMenuLayout_ = taskListPopUpMenu_.getLayout();
			// Only the buttons of the current look were created by createScrollButton, so only
			// those are made available. With the face lift on, none of them exist.
			if( ConsoleUtils.getInstance().isUsing3DLookAndFeel() ){
				tabListButton_.setAvailable( true );
				gotoFirstTabButton_.setAvailable( true );
			} else {
				tabListNoBorderButton_.setAvailable( true );
				gotoFirstTabNoBorderButton_.setAvailable( true );
			}
		}
	}
	
	/**
	 * Updates the UI for the tabbed pane.
	 */
	@Override
	public void updateUI(){
		// Also runs from the JTabbedPane constructor, before tasksTabbedPaneUI_ has been assigned.
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			setUI( tasksTabbedPaneUI_ );
		} else {
			super.updateUI();
		}
	}
	
	/**
	 * Clears the pending selection.
	 */
	void clearPendingSelection(){
		pendingSelection_ = null;
	}
	
	/**
	 * Retrieves the pending selection.
	 * @return the pending selection.
	 */
	ZaldeVoSelection getPendingSelection(){
		return pendingSelection_;
	}
	
	/**
	 * Handles the pressing of the mouse on this tree. The pending selection is
	 * updated, and if a pop up is requested, a menu fitting the clicked node is shown.
	 * @param e the mouse event to process.
	 */
	public void mousePressed( MouseEvent e ){
		updatePendingSelection( e );
		maybeShowPopup( e );
	}
	/**
	 * If a pop-up menu is requested, then it is shown depending on the context of
	 * what was clicked upon.
	 * @param e the mouse event to process
	 */
	public void mouseReleased( MouseEvent e ){
		maybeShowPopup( e );
	}
	/**
	 * Empty; mouse handling is done in mouse pressed and mouse released.
	 */
	public void mouseClicked( MouseEvent e ){
	}
	/**
	 * Empty; mouse handling is done in mouse pressed and mouse released.
	 */
	public void mouseEntered( MouseEvent e ){
	}
	/**
	 * Empty; mouse handling is done in mouse pressed and mouse released.
	 */
	public void mouseExited( MouseEvent e ){
	}
	/**
	 * Empty; mouse handling is done in mouse pressed and mouse released.
	 */
	public void mouseMoved( MouseEvent e ){
	}
	/**
	 * Updates the pending selection.
	 */
	public void mouseDragged( MouseEvent e ){
		updatePendingSelection( e );
	}
	
	/**
	 * Updates the pending selection when the mouse is pressed or dragged on the tree,
	 * based on the current selection of the patch panel and the mouse modifiers.
	 * If a valid pending selection does not exist, the pending selection becomes null.
	 * @param e the mouse event.
	 */
	private void updatePendingSelection( MouseEvent e ){
		ZaldeVoSelection selection = patchPanel_.getCurrentSelection();
		if( selection == null ){
			pendingSelection_ = null;
			return;
		}
		int modifiers = e.getModifiersEx();
		// Only exact modifier sets count: button 1 with shift, or button 1 alone. Any other button
		// or key held clears the pending selection. The two masks are separate bits, so their sum
		// is the same as OR-ing them.
		if( modifiers == MouseEvent.BUTTON1_DOWN_MASK + MouseEvent.SHIFT_DOWN_MASK ){
			// With shift held, patch type 0 on an input port becomes a copy with type 1, type 1 is
			// kept as it is, and type 4 becomes a copy with type 0. All other types give no
			// pending selection. Copies are made so the patch panel's own selection is never
			// changed.
			switch( selection.getPatchType() ){
				case ZaldeVo.PATCH_TYPE_GET_DATA:
					if( selection.isInputPort() ){
						// Only allowed when the selection is an input port.
						pendingSelection_ = new ZaldeVoSelection( selection );
						pendingSelection_.setPatchType( ZaldeVo.PATCH_TYPE_SET_DATA );
					} else {
						pendingSelection_ = null;
					}
					break;
				case ZaldeVo.PATCH_TYPE_SET_DATA:
					// Here the patch panel's selection object itself is shared, not a copy.
					pendingSelection_ = selection;
					break;
				case ZaldeVo.PATCH_TYPE_TRANSFER_DATA:
					pendingSelection_ = new ZaldeVoSelection( selection );
					pendingSelection_.setPatchType( ZaldeVo.PATCH_TYPE_GET_DATA );
					break;
				default:
					pendingSelection_ = null;
					break;
			}
		} else if( modifiers == MouseEvent.BUTTON1_DOWN_MASK ){
			pendingSelection_ = selection;
		} else {
			pendingSelection_ = null;
		}
	}
	
	/**
	 * Based on a popup trigger item, displays the proper type of pop up if the trigger 
	 * item is a port or a known method. Selects the proper node before showing the menu.
	 * @param e the trigger event to process.
	 */
	private void maybeShowPopup( MouseEvent e ){
		// Popup triggers come on press on some platforms and on release on others, which is why
		// both handlers call this.
		if( !e.isPopupTrigger() ){
			return;
		}
		int x = e.getX();
		int y = e.getY();
		TreePath path = taskTree_.getPathForLocation( x, y );
		if( path != null ){
			Communicator.TaskTreeModel.Node node = (Communicator.TaskTreeModel.Node)path.getLastPathComponent();
			ElementReference nodeRef = node.getReference();
			Element element = nodeRef.getElement();
			if( element instanceof Port1 ){
				Port1 port = (Port1)element;
				boolean xfer = false;
				boolean settableInputPort = true;
				boolean gettableInputPort = true;
				// The owner checks apply only to top-level ports. Sub ports keep the default of
				// settable and gettable.
				if( !port.isSubPort() ){
					ElementReference ownerRef = ((Port1.Reference)nodeRef).getOwner();
					Element owner = ownerRef.getElement();
					if( ( owner instanceof MultiDataTool1 && ((MultiDataTool1)owner).isDataTransfer() ) ||
							( owner instanceof MultiDataTool2 && ((MultiDataTool2)owner).getType() instanceof MultiDataTool2.DataTransferToolType ) ||
							( owner instanceof DataTransferTool )){
						// This is a data transfer tool. 
						xfer = true;
					} else if (ownerRef.getElement() instanceof OcrTool3 && port.getName().equals("Font Data")){
						// We can always get it, but never set it.
						settableInputPort = false;
					} else if (ownerRef.getElement() instanceof PatternSortingTool1 && port.getName().equals("Pattern Database") ){
						// We can always get it, but never set it.
						settableInputPort = false;
					} else if (ownerRef.getElement() instanceof HogOcrTool && port.getName().equals("OCR Set") ){
						// The "OCR Set" port of a HogOcrTool can be neither got nor set from the
						// menu. It gets a menu only if the port itself is gettable, and then only
						// the output port menu.
						gettableInputPort = false;
						settableInputPort = false;
					} else if (ownerRef.getElement() instanceof HogOcrTool && port.getName().equals("OCR Font Library") ){
						gettableInputPort = false;
					}
				}
				// Ports of data transfer tools always get the transfer menu, whatever their
				// settable or gettable flags say.
				if( xfer ){
					taskTree_.setSelectionPath( path );
					dataXferMenu_.show( taskTree_, x, y );
				} else if( port.isGettable() ){
					taskTree_.setSelectionPath( path );
					// The limited menu is shown for a settable port whose owner rule forbids
					// getting it. Only "Patch to Here" is offered.
					if( port.isSettable() && !gettableInputPort && settableInputPort ){
						inPortLimitedMenu_.show( taskTree_, x, y );
					} else if( port.isSettable() && settableInputPort){
						inPortMenu_.show( taskTree_, x, y );
					} else {						
						outPortMenu_.show( taskTree_, x, y );
					}
				}
			} else {
				
				// The node is selected before the method check, so right-clicking any other node
				// still moves the selection even when no menu follows.
				taskTree_.setSelectionPath( path );
				// The method menu is emptied and given a new item each time, so it never holds
				// items from an earlier popup.
				methodMenu_.removeAll();
				// Only the known method elements get the method menu.
				String methodName = null;
				if( element instanceof Runnable1.RunMethod ){
					methodName = ((Runnable1.RunMethod)element).getName();
				} else if( element instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement.OnlineMethod_ ){
					methodName = ((Communicator.TaskTreeModel.VisionDeviceTreeElement.OnlineMethod_)element).getName();
				} else if( element instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement.OfflineMethod_ ){
					methodName = ((Communicator.TaskTreeModel.VisionDeviceTreeElement.OfflineMethod_)element).getName();
				} else if( element instanceof TrainableTool1.TrainMethod ){
					methodName = ((TrainableTool1.TrainMethod)element).getName();
				} else if( element instanceof ResetableTrainableTool.TrainMethod ){
					methodName = ((ResetableTrainableTool.TrainMethod)element).getName();
				} else if( element instanceof ResetableTool1.ResetMethod ){
					methodName = ((ResetableTool1.ResetMethod)element).getName();
				} else if( element instanceof ResetableTrainableTool.ResetMethod ){
					methodName = ((ResetableTrainableTool.ResetMethod)element).getName();
				} else if( element instanceof CameraSystemObject.StartAutoTriggerMethod ){
					methodName = ((CameraSystemObject.StartAutoTriggerMethod)element).getName();
				} else if( element instanceof CameraSystemObject.StopAutoTriggerMethod ){
					methodName = ((CameraSystemObject.StopAutoTriggerMethod)element).getName();
				} else if( element instanceof CameraSystemObject.Recompute3DMethod ){
					methodName = ((CameraSystemObject.Recompute3DMethod)element).getName();
				} else if( element instanceof CameraSystemObject.SetDefaultCalibrationMethod ){
					methodName = ((CameraSystemObject.SetDefaultCalibrationMethod)element).getName();
				} else if( element instanceof Communicator.TaskTreeModel.VisionProgramTreeElement.SaveMethod_ ){
					methodName = ((Communicator.TaskTreeModel.VisionProgramTreeElement.SaveMethod_)element).getName();
				} else if( element instanceof PatternSortingTool.AddImageMethod ){
					methodName = ((PatternSortingTool.AddImageMethod)element).getName();
				} else if( element instanceof PatternSortingTool.LoadDatabaseMethod ){
					methodName = ((PatternSortingTool.LoadDatabaseMethod)element).getName();
				} else if( element instanceof PatternSortingTool.RunDatabaseManagerMethod ){
					methodName = ((PatternSortingTool.RunDatabaseManagerMethod)element).getName();
				} else if( element instanceof PatternSortingTool.ResetMethod ){
					methodName = ((PatternSortingTool.ResetMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.CreateMethod ){
					methodName = ((PatternSortingTool1.CreateMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.LoadMethod ){
					methodName = ((PatternSortingTool1.LoadMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.LoadSynchMethod ){
					methodName = ((PatternSortingTool1.LoadSynchMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.RetrainSynchMethod ){
					methodName = ((PatternSortingTool1.RetrainSynchMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.ResetMethod ){
					methodName = ((PatternSortingTool1.ResetMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.AddMethod ){
					methodName = ((PatternSortingTool1.AddMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.UpdateMethod ){
					methodName = ((PatternSortingTool1.UpdateMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.DeleteMethod ){
					methodName = ((PatternSortingTool1.DeleteMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.DeleteAllMethod ){
					methodName = ((PatternSortingTool1.DeleteAllMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.StopMethod ){
					methodName = ((PatternSortingTool1.StopMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.ReadMethod ){
					methodName = ((PatternSortingTool1.ReadMethod)element).getName();
				} else if( element instanceof PatternSortingTool1.GetImageToPortMethod ){
					methodName = ((PatternSortingTool1.GetImageToPortMethod)element).getName();
				} else if( element instanceof OcrTool3.DeleteFontMethod ){
					methodName = ((OcrTool3.DeleteFontMethod)element).getName();
				} else if( element instanceof OcrTool3.DeleteAllMethod ){
					methodName = ((OcrTool3.DeleteAllMethod)element).getName();
				} else if( element instanceof OcrTool3.RenameMethod ){
					methodName = ((OcrTool3.RenameMethod)element).getName();
				} else if( element instanceof OcrTool3.SetGoldCharMethod ){
					methodName = ((OcrTool3.SetGoldCharMethod)element).getName();
				} else if( element instanceof OcrTool3.LoadFontLibMethod ){
					methodName = ((OcrTool3.LoadFontLibMethod)element).getName();
				} else if( element instanceof OcrTool3.SaveFontLibMethod ){
					methodName = ((OcrTool3.SaveFontLibMethod)element).getName();
				} else if( element instanceof HogOcrTool.AutoSegmentMethod ){
					methodName = ((HogOcrTool.AutoSegmentMethod)element).getName();
				} else if( element instanceof HogOcrTool.ReorderTrainCharBoxMethod ){
					methodName = ((HogOcrTool.ReorderTrainCharBoxMethod)element).getName();
				} else if( element instanceof Runnable1.RunMethod ){
					methodName = ((Runnable1.RunMethod)element).getName();
				} else if( element instanceof CalibrationTool.LoadCalibrationMethod ){
					methodName = ((CalibrationTool.LoadCalibrationMethod)element).getName();
				} else if( element instanceof CalibrationTool.SaveCalibrationMethod ){
					methodName = ((CalibrationTool.SaveCalibrationMethod)element).getName();
				} else if( element instanceof CalibrationTool.FindCalibrationPointsMethod ){
					methodName = ((CalibrationTool.FindCalibrationPointsMethod)element).getName();
				} else if( element instanceof CalibrationTool.ApplyCalibrationToCameraMethod ){
					methodName = ((CalibrationTool.ApplyCalibrationToCameraMethod)element).getName();
				} else if( element instanceof CalibrationTool.ResetMethod ){
					methodName = ((CalibrationTool.ResetMethod)element).getName();
				} else if( element instanceof CalibrationTool.CalibrateMethod ){
					methodName = ((CalibrationTool.CalibrateMethod)element).getName();
				} else if( element instanceof ShapeFindTool.SaveReferenceImageMethod ){
					methodName = ((ShapeFindTool.SaveReferenceImageMethod)element).getName();
				} else if( element instanceof ShapeFindTool.RestoreModelParametersMethod ){
					methodName = ((ShapeFindTool.RestoreModelParametersMethod)element).getName();
				} else if( element instanceof ShapeFindTool.PushToTrainingImagePortMethod ){
					methodName = ((ShapeFindTool.PushToTrainingImagePortMethod)element).getName();
				} else if( element instanceof ShapeFindTool.RetrainFromContoursMethod ){
					methodName = ((ShapeFindTool.RetrainFromContoursMethod)element).getName();
				} else if( element instanceof ShapeFindTool.DeleteAllModelsMethod ){
					methodName = ((ShapeFindTool.DeleteAllModelsMethod)element).getName();
				} else if( element instanceof ShapeFindTool.DeleteSelectedModelsMethod ){
					methodName = ((ShapeFindTool.DeleteSelectedModelsMethod)element).getName();
				} else if( element instanceof StringParserTool1.AutotraintMethod ){
					methodName = ((StringParserTool1.AutotraintMethod)element).getName();
				} else {
					// Elements that are not one of the listed method types get no menu.
					return;
				}
				executeMethodMenuItem_ = new JMenuItem( Localizer.getString( "Patch_To_Here" ), patchToHereImage_ );	
				executeMethodMenuItem_.addActionListener( new ActionListener(){
					public void actionPerformed( ActionEvent e ){
						patchPanel_.rightClickExecuteMethod();
					}
				});
				methodMenu_.add( executeMethodMenuItem_ );
				methodMenu_.show( taskTree_, x, y );
			}
		}
	}
	
	/**
	 * The change listener responsible for requesting a trigger from the communicator when the user
	 * changes the selected tab, and for coloring the selected and previously selected tabs.
	 */
	public void stateChanged( ChangeEvent e ){
		// Every tab change asks the communicator for a trigger, including the forced changes from
		// the list data adapter.
		Communicator.get().trigger();
		int selectedIndex = getSelectedIndex();
		if( selectedIndex != -1 ){
			// The previous tab may have been removed since it was recorded, so it is recolored
			// only while that index still exists.
			if( lastTab_ != -1 && getTabCount() > lastTab_ ){
				setBackgroundAt( lastTab_, unselectedTabColor_ );
			}
			// The selected tab uses the look and feel "control" color. All other tabs use the grey
			// unselected color.
			setBackgroundAt( selectedIndex, UIManager.getColor( "control" ) );
			lastTab_ = selectedIndex;		
		}
		repaint();
	}	
		
	/**
	 * Selects row 1 of the tree (the vision program node) and toggles the root
	 * visibility so the tree recomputes its display.
	 */
	private void selectProgramNode(){
		// Row 1 is the program node, with the hidden root taken into account. Switching the root
		// on and back off makes the tree recompute its rows and repaint.
		taskTree_.clearSelection();
		taskTree_.addSelectionRow( 1 );
		taskTree_.setRootVisible( true );
		taskTree_.setRootVisible( false );	
	}
	
	/**
	 * Obtains the selection of the patch panel.
	 * @return the selection of the patch panel, or null if nothing has been selected.
	 */
	public ZaldeVoSelection getSelection() {
		return this.patchPanel_.getSelection();
	}
	

	/**
	 * Refreshes the tree display, selecting row 1 if the tree has more than one row.
	 */
	void refresh() {
		// Setting the root visible first makes the tree recompute its row count. Row 1 is selected
		// only when it exists.
		taskTree_.setRootVisible( true );
		taskTree_.clearSelection();
		int count = taskTree_.getRowCount();
		if( count > 1 ){
			taskTree_.addSelectionRow(1);
		}
		taskTree_.setRootVisible( false );	

	}
	
	/**
	 * Called when the vision program has been selected; marks the next tree
	 * rendering as the initial one and repaints.
	 */
	void visionProgramSelected(){
		// The renderer reads this flag on the next paint and clears it, after clearing the tree
		// selection once for an unprotected program.
		initialTreeRendering_ = true;
		repaint();
	}

	/**
	 * The response function to the list data event indicating that data
	 * elements within the model have changed, been added or removed.	  
	 */
	private class ListDataAdapter_ implements ListDataListener {
		
		/**
		 * Sets the titles correctly if a contents change event has occurred.
		 * @param event the list data event to handle.
		 */
		public void contentsChanged( ListDataEvent event ){
			int index1 = event.getIndex1();
			// Index0 to index1 is inclusive. Tasks that are runnables are titled with their
			// runnable name, and other entries use their string form.
			for( int i= event.getIndex0(); i <= index1; ++i ){
				ElementListModel.ElementListModelObject element = (ElementListModel.ElementListModelObject)model_.getElementAt(i);
				if ( element.getReference() instanceof Runnable1.Reference) {
					setTitleAt( i, ((Runnable1.Reference)element.getReference()).getName() );
				} else {
					setTitleAt( i, element.toString() );
				}
			}
		}
		/**
		 * Creates new tabs at the index where the object has been added to the model, given
		 * an interval add event has occurred.
		 * @param event the list data event to handle.
		 */
		public void intervalAdded( ListDataEvent event ){
			int index1 = event.getIndex1();
			ElementListModel.ElementListModelObject element;
			JComponent component;
			String string;
			for( int i = event.getIndex0(); i <= index1; ++i ){
				element = (ElementListModel.ElementListModelObject)model_.getElementAt( i );
				string = element.toString();
				if ( element.getReference() instanceof Runnable1.Reference) {
					string = ((Runnable1.Reference)element.getReference()).getName();
				}
				component = new TaskComponent_( sharedComponent_ );
				insertTab( string, null, component, null, i );
				// Every tab except the first starts in the unselected color.
				if( i > 0 ){
					setBackgroundAt( i, unselectedTabColor_ );
				}			
			}
			// Runs after the model event has been handled. Selecting 1 and then 0 makes sure a
			// change event fires, even when 0 was already selected. That event reaches
			// stateChanged, which triggers the communicator and recolors the tabs.
			SwingUtilities.invokeLater( new Runnable(){
				public void run(){
					if( getTabCount() > 1 ){
						setSelectedIndex( 1 );
						setSelectedIndex( 0 );
					} else if( getTabCount() == 1 ){
						setSelectedIndex( 0 );
					}
				}
			});
		}
		/**
		 * Removes the tabs if the objects in the model are removed.
		 * @param event the list data event, indicating model objects that were removed.
		 */
		public void intervalRemoved( ListDataEvent event ){
			int index0 = event.getIndex0();
			int index1 = event.getIndex1();
			// A removal of more than one entry that covers every tab clears every tab.
			// Otherwise tabs are removed from the highest index down, so the lower indices stay
			// valid while the loop runs.
			if( index0 == 0 && index0 != index1 && index1 == getTabCount() - 1 ){
				removeAll();
			} else {
				for( int i = index1; i >= index0; --i ){
					removeTabAt( i );
				}
			}
			// With no tabs left, the selection is reset to -1 so no index beyond the end stays
			// selected.
			if( getTabCount() == 0 ){
				setSelectedIndex( -1 );
			}
			SwingUtilities.invokeLater( new Runnable(){
				public void run(){
					if( getTabCount() > 1 ){
						setSelectedIndex( 1 );
						setSelectedIndex( 0 );
					} else if( getTabCount() == 1 ){
						// Going through -1 forces a change event even when tab 0 was already
						// selected. The trigger and repaint are then also run directly.
						setSelectedIndex( -1 );
						setSelectedIndex( 0 );
						Communicator.get().trigger();
						repaint();
					}
				}
			});
		}
	}
	
	/**
	 * The component of one tab. All tabs share one component (the panel with the
	 * task tree), which each tab adds to itself when it becomes visible.
	 */
	private class TaskComponent_ extends JComponent {
		/**
		 * The layout manager used by this component.
		 */
		private BorderLayout layout_;
		
		/**
		 * The component shared by all task components.
		 */
		private JComponent sharedComponent_;

		/**
		 * Creates the task component.
		 */
		private TaskComponent_( JComponent sharedComponent ){
			this.layout_ = new BorderLayout( 0, 0 );
			setLayout( layout_ );
			this.sharedComponent_ = sharedComponent;
		}
		
		/**
		 * Adds the shared component to the center of the layout before running the usual
		 * set visible method.
		 *
		 * @param isVisible if the component should be set visible.
		 */
		public void  setVisible(boolean isVisible ){
			// All tabs share one component, and a Swing component has only one parent. Adding it
			// here moves the tree panel into whichever tab is being shown.
			add( sharedComponent_, BorderLayout.CENTER );
			super.setVisible( isVisible );
		}
	}
	
	/**
	 * Shows a pop up menu listing all task tabs at the mouse position; choosing
	 * one selects that tab.
	 * 
	 * @param button The source button being clicked.
	 * @param e The Mouse Event to be handled.
	 */
	private void showTaskDropDownMenu( JButton button, MouseEvent e ) {
		this.taskListPopUpMenu_.removeAll();
		JMenuItem taskMenuItem_;
		// Items are rebuilt on each show, so the list always matches the current tabs.
		for( int i =  0; i  < this.getTabCount(); i++ ){
			taskMenuItem_ = new JMenuItem( this.getTitleAt( i ) );
			taskMenuItem_.addActionListener( new ActionListener(){
				public void actionPerformed( ActionEvent e ){
					String cmd = e.getActionCommand();
					// The tab is found again by its title. If two tabs share a title, the first
					// one wins.
					for( int i =  0; i  < getTabCount(); i++ ){
						if( getTitleAt( i ).equals( cmd ) ){
							setSelectedIndex( i );
							break;
						}
					}
				}
			});
			this.taskListPopUpMenu_.add( taskMenuItem_ );
		}
		this.taskListPopUpMenu_.show( this, e.getX(), e.getY() );
	}
	
	/**
	 * The renderer of cells within the task tree, cell for the tasks, subtasks, tools, 
	 * items, and properties.
	 */
	private class TreeCellRenderer_ extends DefaultTreeCellRenderer {
		
	    /**
	     * The general property icon, drawn for each property found within the TaskTree.
	     */
	    private Icon generalIcon_ = new GeneralPropertyIcon(true);
	    
	    /**
	     * The input property icon, drawn for each input property found within the TaskTree.
	     */
	    private Icon inputIcon_ = new InputPropertyIcon(true);
	    
	    /**
	     * The output property icon, drawn for each output property found within the TaskTree.
	     */
	    private Icon outputIcon_ = new OutputPropertyIcon(true);
	    
	    /**
	     * The method icon, drawn for each method property found within the TaskTree.
	     */
	    private Icon methodIcon_ = new MethodIcon(true);
	    
	    /**
	     * The icon of a branch node of a branching tool.
	     */
	    private Icon branchIcon_;

	    /**
	     * The icon of a branch node of a branching tool - if we're
	     * using small icons.
	     */
	    private Icon branchIconSmall_;

	    /**
	     * The icon of a case node in a SwitchTool.
	     */
	    private Icon caseIcon_;
	    
	    /**
	     * The icon of a case node in a SwitchTool - if we're
	     * using small icons.
	     */
	    private Icon caseIconSmall_;
	    
	    /**
	     * The preferred height of this renderers Dimension.
	     */
	    private int preferredHeight_ = 30;
	    
	    /**
	     * Constructs the cell renderer, creating the icons to be used for the tree items.
	     */
	    private TreeCellRenderer_(){
			super();        
	        setBackgroundSelectionColor( new Color( 128, 128, 255 ) );
	        Image image = Localizer.getImageIcon( "zaldevo/images/BranchNode.png" ).getImage();
	        this.branchIcon_ = new ImageIcon( image.getScaledInstance( LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT, Image.SCALE_SMOOTH ) );
	        this.branchIconSmall_ = new ImageIcon( image.getScaledInstance( SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH ) );
	        image = Localizer.getImageIcon( "zaldevo/images/CaseNode.png" ).getImage();
	        this.caseIcon_ = new ImageIcon( image.getScaledInstance( LARGE_ICON_WIDTH, LARGE_ICON_HEIGHT, Image.SCALE_SMOOTH ) );
	        this.caseIconSmall_ = new ImageIcon( image.getScaledInstance( SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH ) );

	    }
	    
	    /**
	     * Gets the tree cell rendering component which will be rendered for the item. The
	     * text, icon and color depend on the kind of element and reference of the node.
	     */
	    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row, boolean hasFocus ){

	        // Set before the default renderer runs, so no background is filled behind the label.
	        setOpaque( false );
	        super.getTreeCellRendererComponent( tree, value, isSelected, isExpanded, isLeaf, row, hasFocus );
	        
	        // Setup the data.
	        Communicator.TaskTreeModel.Node node = null;
	        ElementReference reference = null;
	        Element element = null;
	        // If the value is not a task tree node, the error is printed and node, reference and
	        // element stay null.
	        try {
	            node = (Communicator.TaskTreeModel.Node)value;
	            reference = node.getReference();        
	            element = reference.getElement();
	        } catch( Exception ex ){
		        System.out.println(ex.toString());
	        }
	        
	        // Setup the icon.
	        setIcon( null );

	        // Is the vision device?
	        boolean smallIcons = Communicator.get().getUseSmallIcons();
	        if( element instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement) {
	        	setText( Localizer.getString( "Vision_Device" ));
	            // The device node always shows the localized "Vision_Device" text, not the node's
	            // own string.
	            setIcon( smallIcons ? smallVisionDeviceIcon_ : visionDeviceIcon_ );
	        }
	 
	        // Is this the vision program node?
	        if( element instanceof Communicator.TaskTreeModel.VisionProgramTreeElement) {
		        setIcon( smallIcons ? smallVisionProgramIcon_ : visionProgramIcon_ );
	          	Communicator.TaskTreeModel.VisionProgramTreeElement vpelement = (Communicator.TaskTreeModel.VisionProgramTreeElement)element;
		        if( vpelement.isPasswordProtected()){
		            String text = getText();
		            // This suffix is added again each time the cell is rendered. It relies on the
		            // default renderer resetting the text first.
		            setText( text + " " + Localizer.getString( "Password_Protected_Display" ));
		            
		        	// Select the program node later if nothing or the first row is selected.
		        	int selRow = -1;
		        	int[] rows = taskTree_.getSelectionRows();
		        	if (rows != null && rows.length > 0) {
		        		selRow = rows[0];
		        	}
		        	// The selection is changed later, outside painting. It happens only when
		        	// nothing is selected or row 0 is selected.
		        	if (taskTree_.getSelectionCount() == 0 || selRow == 0) {
		        		SwingUtilities.invokeLater(new Runnable() {
		        			public void run() {
		        				selectProgramNode();
		        			}
		        		});
		        	}
		        } else if (initialTreeRendering_ )  {
		        	// On the first rendering of an unprotected program, clear the selection.
		        	taskTree_.clearSelection();
		        	initialTreeRendering_ = false;
		        }
	        }
	 
	        // Is this a runnable? If so, use the icon of this runnables type.
	        if( element instanceof Runnable1 ) {
	        	Runnable1 runnable = (Runnable1)element;
	        	ToolType toolType = runnable.getType();
	        	// The tool type icon is scaled to 16x16 when small icons are on.
	        	ImageIcon sized = getSizedIcon(toolType.getIcon());
	        	setIcon(  sized );
	        }
	        
	        // Find out what type this is in the model, be it a node or an actual property.
	        if( reference instanceof PropertyNodeReference || reference instanceof Node1.Reference ){
	            // A node under a branching tool gets the branch or case icon.
	            if( reference.getParent() instanceof Runnable1.Reference ){
	                Runnable1 runnableTool = ((Runnable1.Reference)reference.getParent()).getRunnable();
	                if( runnableTool instanceof MultiBranchTool || runnableTool instanceof BranchTool1 || runnableTool instanceof PassFailTool || runnableTool instanceof SwitchTool ){
	                    Icon branchIcon = smallIcons ? branchIconSmall_ : branchIcon_;
	                    if( runnableTool instanceof SwitchTool ){
	                        branchIcon = smallIcons ? caseIconSmall_ : caseIcon_;
	                    }
	                    setIcon( branchIcon );
	                }
	            }
	        } else if( reference instanceof PropertyReference ){
	            // A property or port reference; the text is the property's localized name,
				// and the icon depends on whether it is a port.
				PropertyReference propReference = (PropertyReference)reference;
				Property frProperty = propReference.getProperty();
				if( frProperty instanceof VDIAbstractProperty ){
					String localizedName = ((VDIAbstractProperty)frProperty).getLocalizedName();
					setText( localizedName );
				}	
				if( reference instanceof Port1.Reference ){
			        Port1.Reference portReference = (Port1.Reference)reference;
			        Port1 port = portReference.getPort();
			        setIcon( port.isInput() ? inputIcon_ : outputIcon_ );
			        StringBuffer sb = new StringBuffer( portReference.getLocalizedName() );
			        // Patched ports show their source in brackets instead of their value, in the
			        // patch color.
			        if( node.isPatched() ){
			            // Append the source.
			        	sb.append( " [" );
			            sb.append( node.getLocalizedPatchSource() );
			            sb.append( "]" );
		                setForeground( PATCH_COLOR );
			        } else {
			            // Append the value.
			            String fullValue = node.toString();
			            // The value text is passed through ExtendedTextLabel, and only the part
			            // from the first '=' onward is kept. For example, "Threshold = 5" adds " =
			            // 5" to the name. Without an '=', only the name is shown.
			            ExtendedTextLabel etl = new ExtendedTextLabel();
			            etl.setText( fullValue );
			            fullValue = etl.getText();
			            int equalsIndex = fullValue.indexOf( "=" );
			            if( equalsIndex != -1 ){
				            sb.append( " " );
				            sb.append( fullValue.substring( equalsIndex ) );
			            }
			        }
			        setText( sb.toString() );
			    } else {
			        // A general property.
		            if( node.isDestinationPatched() ){
		                setForeground( PATCHED_DESTINATION_COLOR );
		            }
			        setIcon( generalIcon_ );
			    }

	        }
	        
	        // Is this a method of a tool? If so, set the icon to the method icon.
	        if( reference instanceof MethodReference ){
	            setIcon( methodIcon_ );
	        }
	     
	        // Is the node selectable? If not, disable the rendering component.
	        Communicator.TaskTreeSelectionModel treeSelectionModel = (Communicator.TaskTreeSelectionModel)tree.getSelectionModel();
	        // Nodes the task selection model does not allow to be selected are drawn disabled.
	        setEnabled( treeSelectionModel.isSelectable( node ) );
	        
	        // Find out the preferred height.
	        Dimension preferredSize = super.getPreferredSize();
	        preferredHeight_ = preferredSize.height;
	        int expandState = node.getExpandedIOState();
	        if( expandState == 0 ){
	            // Nodes whose expanded IO state is 0 get 12 extra pixels of height and top-aligned
	            // text. For example, a preferred height of 20 becomes 32.
	            preferredHeight_ = preferredSize.height + 12;
	            setVerticalAlignment( SwingConstants.TOP );
	        }

	        return this;
	    }
	    
	    /**
	     * Obtains the preferred size, using the height computed during rendering.
	     * @return the Dimension indicating the preferred size.
	     */
	    public Dimension getPreferredSize(){
	        // This uses the height from the last render call, since JTree asks for the size right
	        // after getTreeCellRendererComponent.
	        Dimension preferredSize = super.getPreferredSize();
	        preferredSize.height = preferredHeight_;
	        return preferredSize;
	    }
	}
	
	/**
	 * Creates the task tree with its own FrameworkTreeUI. Unless the face lift is on,
	 * the tree defaults are temporarily replaced in the UIManager while the UI is created,
	 * and restored afterwards.
	 * 
	 * @param treeModel The TreeModel to use for the overall structure of this tree
	 * 
	 * @return The newly created tree.
	 */
	private TaskTree_ createTree( TreeModel treeModel){
		
		Color selectionBackground = new Color(127, 127, 255);
    	Color selectionForeground = Color.WHITE;
		Color selectionBorderColor = new Color(63, 63, 127);
		Icon expandedIcon = new TreeNodeIcon(true);
		Icon collapsedIcon = new TreeNodeIcon(false);
		Icon openIcon = new BlankIcon();
		Icon closedIcon = new BlankIcon();
		Icon leafIcon = new BlankIcon();
		Icon ellipsisShortIcon = new EllipsisShortIcon(true);
		Icon ellipsisTallIcon = new EllipsisTallIcon(true);
		
		TaskTree_ tree = null;
		
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			// UIManager.put returns the value it replaces, so each default is saved before being
			// overridden. The FrameworkTreeUI reads these defaults when it is installed on the
			// tree. They are restored afterwards so other trees keep the application defaults.
			Object previousSelectionForeground = UIManager.put( "Tree.selectionForeground", selectionForeground );
	    	Object previousSelectionBackground = UIManager.put( "Tree.selectionBackground", selectionBackground );
			Object previousSelectionBorderColor = UIManager.put( "Tree.selectionBorderColor", selectionBorderColor );
			Object previousExpandedIcon = UIManager.put( "Tree.expandedIcon", expandedIcon );
			Object previousCollapsedIcon = UIManager.put( "Tree.collapsedIcon", collapsedIcon );
			Object previousOpenIcon = UIManager.put( "Tree.openIcon", openIcon );
			Object previousClosedIcon = UIManager.put( "Tree.closedIcon", closedIcon );
			Object previousLeafIcon = UIManager.put( "Tree.leafIcon", leafIcon );
			Object previousEllipsisShortIcon = UIManager.put( "Tree.ellipsisShortIcon", ellipsisShortIcon );
			Object previousEllipsisTallIcon = UIManager.put( "Tree.ellipsisTallIcon", ellipsisTallIcon );
			
			// treeUI_ is assigned before the tree is built, so TaskTree_.updateUI called during
			// construction already finds it.
			treeUI_ = new FrameworkTreeUI();
			tree = new TaskTree_(treeModel);
			tree.setUI( treeUI_ );

			UIManager.put( "Tree.selectionForeground", previousSelectionForeground );
	    	UIManager.put( "Tree.selectionBackground", previousSelectionBackground );
	    	UIManager.put( "Tree.selectionBorderColor", previousSelectionBorderColor );
	    	UIManager.put( "Tree.expandedIcon", previousExpandedIcon );
			UIManager.put( "Tree.collapsedIcon", previousCollapsedIcon );
			UIManager.put( "Tree.openIcon", previousOpenIcon );
			UIManager.put( "Tree.closedIcon", previousClosedIcon );
			UIManager.put( "Tree.leafIcon", previousLeafIcon );
			UIManager.put( "Tree.ellipsisShortIcon", previousEllipsisShortIcon );
			UIManager.put( "Tree.ellipsisTallIcon", previousEllipsisTallIcon );
		} else {
			treeUI_ = new FrameworkTreeUI();
			tree = new TaskTree_(treeModel);
			tree.setUI( treeUI_ );
		}

		return tree;
	}
	
	/**
	 * Forces the UI of the embedded taskTree_ to be refreshed.
	 */
	public void refreshUI(){
		// Toggling the root visibility makes the tree recompute its rows.
		taskTree_.setRootVisible( true );
		taskTree_.setRootVisible( false );
	}
	
	
	/**
	 * If small icons are in use, this scales the large icon down and returns it.
	 * @param largeIcon The icon to be scaled.
	 * @return The icon.
	 */
	private ImageIcon getSizedIcon( ImageIcon largeIcon ){
		ImageIcon sizedIcon = largeIcon;
		// A new scaled image is made on every call while small icons are on. Otherwise the given
		// icon itself is returned.
		if( Communicator.get().getUseSmallIcons() ){
			Image image = sizedIcon.getImage();
			sizedIcon = new ImageIcon( image.getScaledInstance( SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH ));
		}
		return sizedIcon;
	}
	

	/**
	 * The tree used by the tasks tabbed pane, which keeps the FrameworkTreeUI
	 * created for it.
	 */
	public class TaskTree_ extends JTree {

		TaskTree_(TreeModel treeModel ){
			super (treeModel);
		}
		
		/**
		 * Sets the UI to the FrameworkTreeUI of the tabbed pane, if one has been created.
		 */
		public void updateUI(){
			// Keeps the FrameworkTreeUI when the look and feel changes. While treeUI_ is still
			// null, instanceof is false and no UI is set here.
			if( treeUI_ instanceof FrameworkTreeUI ){
				setUI( treeUI_ );
			}
		}
		
	}
	
	/**
	 * Arrow button that takes the place of a scroll button of the tabbed pane. It opens the task
	 * list or selects the first task, and only in the 3D look and feel. Clicks are handled in
	 * mouseClicked and not through the button's action.
	 */
	class TabListButton extends BasicArrowButton implements UIResource, SwingConstants, MouseListener {

		/**
		 * Whether this button is available.
		 */
		private boolean available_;
		
		/**
		 * Creates an arrow button in the given direction, using the tabbed pane colors
		 * of the UIManager.
		 *
		 *  @param direction One of the direction constants (NORTH, SOUTH, EAST, WEST)
		 */
		public TabListButton( int direction ){
			super( direction, UIManager.getColor("TabbedPane.selected"), UIManager.getColor("TabbedPane.shadow"), UIManager.getColor("TabbedPane.darkShadow"), UIManager.getColor("TabbedPane.highlight") );
			addMouseListener( this );
		}
		
		/**
		 * Changes availability of this pushbutton.
		 * @param available the new availability.
		 */
		void setAvailable( boolean available ){
			this.available_ = available;
		}
		
		/**
		 * Returns the availability of this pushbutton.
		 * @return true if this pushbutton is available.
		 */
		boolean isAvailable(){
			return available_;
		}
		
		/**
		 * Unused.
		 */
		public void mouseExited( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mousePressed( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mouseEntered( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mouseReleased( MouseEvent e ){
		}
		
		/**
		 * If the source is the tabListButton_, shows the task list pop up menu.
		 * If the source is the gotoFirstTabButton_, selects the first tab.
		 *
		 * @param e the mouse event given a button was selected.
		*/
		public void mouseClicked( MouseEvent e ){
			if( e.getSource() == tabListButton_ ){
				showTaskDropDownMenu( tabListButton_, e );
			} else if( e.getSource() == gotoFirstTabButton_ ){
				setSelectedIndex( 0 );
			}
		}
	}
	
	/**
	 * An icon button used for the task list and first task buttons when the
	 * 3D look and feel is not in use.
	 */
	private class TabListNoBorderButton_ extends JButton implements UIResource, SwingConstants, MouseListener {
		
		/**
		 * If available, clicks on this button are acted upon; if not, they are ignored.
		 */
		private boolean available_;
		
		/**
		 * Holds the direction of this no border tab list button.
		 */
		int direction_;

		/**
		 * Creates the button with a down arrow icon for SOUTH, and a left arrow icon otherwise.
		 *
		 * @param direction the direction of the button.
		 */
		TabListNoBorderButton_( int direction ){
			this.direction_ = direction;
			addMouseListener( this );
			available_ = true;	
			// SOUTH gives the task list arrow, and any other direction gives the first task arrow.
			// Both icons are scaled to 12x12 on a 16x16 button.
			if( direction == SwingConstants.SOUTH ){
				ImageIcon imageIcon = new ImageIcon( getClass().getResource( "images/taskListDown.png" ) );
				Image image = imageIcon.getImage();
				this.setIcon( new ImageIcon( image.getScaledInstance( 12, 12, Image.SCALE_SMOOTH ) ) );
			} else {
				ImageIcon imageIcon = new ImageIcon( getClass().getResource( "images/taskListLeft.png" ) );
				Image image = imageIcon.getImage();
				this.setIcon( new ImageIcon( image.getScaledInstance( 12, 12, Image.SCALE_SMOOTH ) ) );
			}
			setPreferredSize( new Dimension ( 16, 16 ) );
			setFocusPainted(false);
		}
		
		/**
		 * Cleans up the listeners attached to this button.
		 */
		void destruct(){
			removeMouseListener( this );
		}
		
		/**
		 * Changes availability of this button.
		 * @param available If true, then clicks are acted upon. 
		 * If false, then the click does nothing.
		 */
		void setAvailable( boolean available ){
			this.available_ = available;
		}
		
		/**
		 * Returns the availability of this particular list task button.
		 * @return true if this button is available.
		 */
		boolean isAvailable(){
			return available_;
		}
		
		/**
		 * Unused.
		 */
		public void mouseExited( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mousePressed( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mouseEntered( MouseEvent e ){
		}
		
		/**
		 * Unused.
		 */
		public void mouseReleased( MouseEvent e ){
		}
		
		/**
		 * If the source is the available tabListNoBorderButton_, shows the task list
		 * pop up menu. If the source is the available gotoFirstTabNoBorderButton_,
		 * selects the first tab.
		 *
		 * @param e the mouse event given a button was selected.
		*/
		public void mouseClicked( MouseEvent e ){
			// Clicks are acted on only while the button is available.
			if( e.getSource() == tabListNoBorderButton_ && tabListNoBorderButton_.isAvailable() ){
				showTaskDropDownMenu( tabListNoBorderButton_, e );
				
			} else if( e.getSource() == gotoFirstTabNoBorderButton_ && gotoFirstTabNoBorderButton_.isAvailable() ){
				setSelectedIndex( 0 );
			}
		}

	}
	
	/**
	 *  The TasksTabbedPane UI changes the display of the tab the mouse
	 *  rolls over and replaces the scroll buttons.
	 */
	class TasksTabbedPaneUI extends BasicTabbedPaneUI {

		/**
		 * Holds the index of the tab for which the mouse is rolling over.
		 */
		int myRolloverTabIndex_ = -1;
		
		/**
		 * Records the tab the mouse is over and repaints the tabbed pane
		 * when it changes.
		 * 
		 * @param index The index of the tab the mouse is over.
		 */
		protected void setRolloverTab( int index ) 	{
			super.setRolloverTab( index );
			int prevRollerTabIndex = myRolloverTabIndex_;
			myRolloverTabIndex_ = index;
			// Repaints only when the rollover tab actually changes, so mouse moves within one tab
			// do not repaint.
			if( myRolloverTabIndex_ != prevRollerTabIndex ){
				repaint();
			} 
		}
		
		/**
		 * Paints the background for the indicated tab of this tasks tabbed pane.
		 * If the background has not been computed yet, it does so. If the given
		 * tab is not selected, its color is set based on whether or not the
		 * mouse is rolling over it.
		 * @param g The graphics context in which to paint
		 * @param tabPlacement The placement for the tabs within the run.
		 * @param tabIndex The index of the tab.
		 * @param x The x coordinate of the upper left corner of the tab
		 * @param y The y coordinate of the upper left corner of the tab.
		 * @param w The width of the tab
		 * @param h the height of the tab.
		 * @param isSelected true if the tab is selected.
		 */
		protected void paintTabBackground( Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected ){
			if( defaultTabBackground_ == null ){
				defaultTabBackground_ = TasksTabbedPane.this.getBackground();
			}
			// The selected tab color is set to white only while the defaults are reinstalled and
			// this tab is painted. The previous value is then put back.
			Color savedSelectedColor = UIManager.getColor( "TabbedPane.selected" );
			UIManager.put( "TabbedPane.selected", Color.WHITE );
			installDefaults();
			// An unselected tab under the mouse gets a light blue background. All other tabs use
			// the default background.
			if( !isSelected && myRolloverTabIndex_ == tabIndex ){
				TasksTabbedPane.this.setBackgroundAt( tabIndex, new Color( 216, 234, 249 ) );
			} else {
				TasksTabbedPane.this.setBackgroundAt( tabIndex, defaultTabBackground_ );
			}
			super.paintTabBackground( g, tabPlacement, tabIndex, x, y, w, h, isSelected );
			UIManager.put( "TabbedPane.selected", savedSelectedColor );
		}

		/**
		 * Creates the buttons used instead of the usual scroll buttons: for EAST,
		 * a button which brings up a menu of the tasks; otherwise a button which
		 * selects the first task.
		 * 
		 * @param direction The direction of the scroll button.
		 */
		protected JButton createScrollButton(int direction) { 
			// EAST is the forward scroll direction. Its button opens the task list, and the other
			// scroll button selects the first task.
			if( direction == EAST ){
				if( ConsoleUtils.getInstance().isUsing3DLookAndFeel() ){
					tabListButton_ = new TabListButton( SOUTH ) {
						/**
						 * Keeps the button always disabled; clicks are handled by the mouse listener.
						 */
						public void setEnabled( boolean enabled ){
							super.setEnabled( false );
						}
						/** 
						 * Paints the triangle as if the button were enabled.
						 * 
						 * @param g The Graphics context in which to paint
						 * @param x The x coord of the triangle.
						 * @param y The y coord of the triangle.
						 * @param size The size of the triangle to paint inside the button.
						 * @param direction The direction of the triangle.
						 * @param isEnabled Ignored; true is used.
						 */
						public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {
							super.paintTriangle(g, x, y, size, direction, true);
						}
					};
					tabListButton_.setToolTipText( Localizer.getString( "Display_Task_List" ) );
					return tabListButton_;
					
				}
				tabListNoBorderButton_ = new TabListNoBorderButton_( SOUTH ) {
					void setAvailable( boolean available ){
						tabListNoBorderButton_.available_ = available;
					}
				};
				tabListNoBorderButton_.setToolTipText( Localizer.getString( "Display_Task_List" ) );
				return( tabListNoBorderButton_ );

			}
			if( ConsoleUtils.getInstance().isUsing3DLookAndFeel() ){
				gotoFirstTabButton_ = new TabListButton( WEST ) {
					/**
					 * Keeps the button always disabled; clicks are handled by the mouse listener.
					 */
					public void setEnabled( boolean enabled ){
						super.setEnabled( false );
					}
					/**
					 * Paints a left pointing triangle with a bar on its left, in the
					 * dark shadow color of the tabbed pane UI.
					 * @param g The Graphics context in which the triangle will be drawn.
					 * @param x The x coord of the upper left point
					 * @param y The y coord of the upper left point.
					 * @param size The total size the triangle can be.
					 * @param direction Ignored.
					 * @param isEnabled Ignored.
					 */
					public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {
						
						Color oldColor = g.getColor();
						int mid, i, j;

						j = 0;
						// Example: for size 8, mid is 3. Column i draws from 3 - i to 3 + i, so
						// the triangle widens to the right across 8 columns. The bar at x = -1
						// forms the "first" marker.
						size = Math.max(size, 2);
						mid = (size / 2) - 1;

						g.translate(x, y);
						g.setColor( TasksTabbedPaneUI.this.darkShadow );
						for (i = 0; i < size; i++) {
							g.drawLine( i, mid-i, i, mid+i);
						}
						g.drawLine( -1, ( mid-size )+1, -1, size );
						g.translate( -x, -y );
						g.setColor(oldColor);
					}
				};
				gotoFirstTabButton_.setToolTipText( Localizer.getString( "Select_First_Task" ) );
				return gotoFirstTabButton_;
			}
			gotoFirstTabNoBorderButton_ = new TabListNoBorderButton_( WEST ) {
				void setAvailable( boolean available ){
					gotoFirstTabNoBorderButton_.available_ = available;
				}
			};
			gotoFirstTabNoBorderButton_.setToolTipText( Localizer.getString( "Select_First_Task" ) );
			return( gotoFirstTabNoBorderButton_ );

		}
	}

}
