/*
 * Shows the JavaBean properties of one control as a Swing table and lets the user edit values,
 * change data types, and add, remove, reorder or follow property bindings. The inner table's
 * rebuild reads the bean's property descriptors and fills seven parallel row vectors: descriptors,
 * name labels, type views, cached values, property editors, editor views and binding displays. It
 * then copies them into a PropertyTableModel. Every later row insert or removal must change all
 * seven vectors and the model at the same index, because renderers, editors and painting look up
 * row data by index. A custom table UI paints through row spans so an expanded array can cover
 * several rows. Editor and control changes return through propertyChange, valuePreview and
 * controlChange, which write to the bean and refresh the cache, guarded by a flag against
 * re-entry.
 */
package cpm;

import common.ConsoleUtils;
import common.ValuePreviewEventListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import java.awt.Component;
import java.awt.Image;
import java.awt.SystemColor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;
import prinerio.ControlAppearanceListener;
import prinerio.DataTypeSelector;
import prinerio.InstancePropertyEditor;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import britenor.BaseROI;
import velrino.OpenFileEditor;
import ixsarix.WTBase;
import vdi.swing.ColumnGroup;
import vdi.swing.GroupableTableHeader;
import common.Utils;
import java.awt.geom.Point2D;
import java.text.NumberFormat;
import java.util.ArrayList;
import ixsarix.WTBlob;
import ixsarix.WTBlobList;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTReal;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShape;
import ixsarix.WTShapeList;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;
import vdi.VTBase;
import vdi.VTBlob;
import vdi.VTLineSegment;
import vdi.VTOrigin;
import vdi.VTPoint;
import vdi.VTReal;
import vdi.VTRectangle;
import vdi.VTShape;
import vdi.VTWideLineSegment;
import vdm.DataType;
import common.ValuePreviewEvent;
import talralin.IPAddrPropertyEditor;
import java.awt.FontMetrics;
import java.beans.Beans;
import java.io.File;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import velrino.Password;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import common.FileFilterListener;
import java.awt.ComponentOrientation;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.lang.reflect.InvocationTargetException;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import britenor.BriteNor;
import javax.swing.JCheckBox;
import javax.swing.event.CellEditorListener;
import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import java.awt.Graphics;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import vdi.swing.CellAttribute;
import vdi.swing.CellSpan;
import vdi.swing.DefaultCellAttribute;

//
// This class displays a list of the properties of the selected visual objects.
//
// The inner JTable (ControlPropertiesInnerPane) simply displays whatever is
// in its underlying TableModel (PropertyTableModel) and handles cell editing.
//
// The JTable tutorial:
// http://docs.oracle.com/javase/tutorial/uiswing/components/table.html
//
@SuppressWarnings("unchecked")
class ControlPropertiesPane extends PropertiesPane implements ActionListener {
	
	// parent control
	/** The Control this properties pane represents. */
	private	Control			control_;
	
	/** The bean held by the control. */
	private Object			bean_;
	
	/** The selected property descriptor in the properties table. */
	private PropertyDescriptor	selectedPds_;
	
	/** The binding display on the currently selected row. */
	private	BindingDisplay	selectedBindDisp_;
	
	/**
	 * Scroll pane around the inner table. The header's auto-size handler for the binding column
	 * subtracts the width of its vertical scroll bar when that bar is showing.
	 */
	private JScrollPane		scrollPane_;
	
	//table containing properties
	/** The properties table inside the scroll pane. */
	ControlPropertiesInnerPane	innerPane_;
	
	/**
	 * The vector of expanded property display names.
	 */
	private Vector	expandedProperties_ = new Vector();
	
	/** The vector of expanded array properties. */
	private	Vector expandedArrayProperties_ = new Vector();
	
	/** True if the mouse is currently down. */
	private		boolean mouseDown_;
	
	/** The maximum number of binding buttons in a property row. */
	static final int		NUM_MAX_BINDING_BUTTONS = 2;
	
	/** The maximum number of direction buttons in a property row. */
	static final int		NUM_MAX_DIRECTION_BUTTONS = 2;
	
	/** The width of the bindings buttons in the properties pane. */
	static final int		BUTTON_WIDTH = 17;
	
	/** The Name column. This is the current display name of the property. */
	static final int		NAME_COL = 0;
	
	/** The Type column. This is the string version of the property type. */
	static final int		TYPE_COL = 1;
	
	/** The column containing the array icon buttons. */
	static final int		ARRAY_ICON_COL = 2;
	
	/** The value column in the properties table. */
	static final int		VALUE_COL = 3;
	
	/** The column containing the binding icon buttons. */
	static final int		BINDING_ICON_COL = 4;
	
	/** The direction button column in the properties table. */
	static final int		DIRECTION_ICON_COL = 5;
	
	/** The binding column in the properties table. */
	static final int		BINDING_COL = 6;
	
	/** The number of columns in the table when all columns are visible. */
	static final int		NUM_COLUMNS = 7;
	
	/** The number of columns covered by a cell that spans several rows. */
	static final int		NUM_EXPANDED_COLUMNS = 4;
	
	/** The Name column width. */
	static final int		NAME_COL_WIDTH = 100;
	
	/** The Type column width. */
	static final int		TYPE_COL_WIDTH = 70;
	
	/** The Value column width. */
	static final int		VALUE_COL_WIDTH = 120;
	
	/** The array icon column width. */
	static final int		ARRAY_ICON_COL_WIDTH = BUTTON_WIDTH;
	
	/** The binding icon column width. */
	static final int		BINDING_ICON_COL_WIDTH = BUTTON_WIDTH * 2;
	
	/** The direction button column width. */
	static final int		DIRECTION_ICON_COL_WIDTH = BUTTON_WIDTH * 2;
	
	/** Binding column width. */
	static final int		BINDING_COL_WIDTH = 290;
	
	/** Name of the array icon button. */
	static final String		ARRAY_ICON_BUTTON = "ArrayIconButton";
	
	/** Name of the remove binding button. */
	static final String		REMOVE_BINDING_BUTTON = "RemoveBindingButton";
	
	/** Name of the locked binding button. */
	static final String 	LOCK_BINDING_BUTTON = "LockBindingButton";
	
	/** Name of the move binding up button. */
	static final String		MOVE_BINDING_UP_BUTTON = "MoveBindingUpButton";
	
	/** Name of the move binding down button. */
	static final String		MOVE_BINDING_DOWN_BUTTON = "MoveBindingDownButton";
	
	/** Name of the blank button. */
	static final String		BLANK_BUTTON = "BlankButton";
	
	/** Name of the binding icon button. */
	static final String		BINDING_ICON_BUTTON = "BindingIconButton";
	
	/** Name of the binding direction button. */
	static final String		BINDING_DIRECTION_BUTTON = "BindingDirectionButton";
	
	/** Name of the expand bindings button. */
	static final String		EXPAND_BINDINGS_BUTTON = "ExpandBindingsButton";
	
	/** Name of the array value field. */
	static final String 	ARRAY_VALUE = "ArrayValue";
	
	/** The table row height. */
	static final int		TABLE_ROW_HEIGHT = 18;
	
	/** Height of a small icon. */
	static final int		SMALL_ICON_HEIGHT = 16;
	
	/** Width of a small icon. */
	static final int		SMALL_ICON_WIDTH = 16;
	
	/** Width of the arrow icons in the binding pane. */
	static final int		ARROW_ICON_WIDTH = 40;
	
	/** Maximum number of rows we display in a select list. */
	public static int		MAX_LIST_ROWS = 10;


	// $NON-NLS-1$
	//$NON-NLS-1$
	/**
	 * Value that identifies a property as not bindable.
	 */
	/** The message displayed in a non-bindable property. */
	static final String		NOT_BINDABLE = Localizer.getString("Not_Bindable");
	
	//$NON-NLS-1$
	/** The message displayed in a source only property. */
	static final String		SOURCE_ONLY = Localizer.getString("Source_Only");
	
	//$NON-NLS-1$
	/** The message displayed in a read only property. */
	static final String		READ_ONLY = Localizer.getString("Read_Only");
	
	//$NON-NLS-1$
	/** The message displayed in a bindable only property. */
	static final String		BINDABLE_ONLY = Localizer.getString("Bindable_Only");
	
	/** The None descriptor in a select list. */
	static final String		NONE = Localizer.getString("none");
	
	/** The Null entry in a boolean select list. */
	static final String		NULL = Localizer.getString("Null");
	
	/** The True entry in a select list. */
	static final String		TRUE = Localizer.getString("True");
	
	/** The False entry in a select list. */
	static final String		FALSE = Localizer.getString("False");
	
	/** The tooltip for the property name column. */
	static final String		PROPERTY_COLUMN_TOOLTIP = Localizer.getString("Property_Column_Tooltip");
	
	// tool tips
	/** The tooltip for the expand array property button. */
	static final String		EXPAND_ARRAY_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
	
	/** The tooltip for the delete_binding button. */
	static final String		DELETE_BINDING_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
	
	/** The tooltip for the locked_for_deletion button. */
	static final String		LOCKED_BINDING_TOOLTIP = Localizer.getString("Locked_Binding_Tooltip");
	
	/** The tooltip for the move_binding_up button. */
	static final String		MOVE_UP_BINDING_TOOLTIP = Localizer.getString("Move_Up_Binding_Tooltip");
	
	/** The tooltip for the move_binding_down button. */
	static final String		MOVE_DOWN_BINDING_TOOLTIP = Localizer.getString("Move_Down_Binding_Tooltip");
	
	/** The tooltip for the expand bindings button. */
	static final String		EXPAND_BINDINGS_TOOLTIP = Localizer.getString("Expand_Bindings_Tooltip");
	
	/** The tooltip for the binding source and destination button. */
	static final String		PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP = Localizer.getString("Property_Binding_Source_Destination_Tooltip");
	
	/** The property table foreground color. */
	static final Color		TABLE_FOREGROUND_COLOR = Color.BLACK;
	
	/** The property table edit background color. */
	static final Color		TABLE_EDIT_BACKGROUND_COLOR = Color.WHITE;
	
	/** The property table background color. */
	static Color		TABLE_BACKGROUND_COLOR = getCellBackgroundColor();
	
	/** The property table selection foreground color. */
	static final Color		TABLE_SEL_FOREGROUND_COLOR = Color.WHITE;
	
	/** The property table selection background color. */
	static final Color		TABLE_SEL_BACKGROUND_COLOR = new Color( 127, 127, 255 );
	/**
	 * Grid color taken from the look and feel's control color. It is not final, like
	 * TABLE_BACKGROUND_COLOR, because the constructor overwrites both static fields when the face
	 * lift option is on; the new values then apply to every pane created afterwards.
	 */
	static Color		TABLE_GRID_COLOR = UIManager.getColor( "control" );

	/** The property table selection border color. */
	static final Color		TABLE_SEL_BORDER_COLOR = new Color(63,63,127);

	// darker blue
	/** The foreground color for bound-in controls. */
	static final Color		BOUND_IN_TEXT_COLOR = new Color(95,95,191);

	// purple
	/** The foreground color for bound-out controls. */
	static final Color		BOUND_OUT_TEXT_COLOR = new Color(128,0,128);
	
	/** The current Name column width. */
	private	int	nameColCurrWidth_ = NAME_COL_WIDTH;
	
	/** The current Type column width. */
	private	int	typeColCurrWidth_ = TYPE_COL_WIDTH;
	
	/** The current Value column width. */
	private	int	valueColCurrWidth_ = VALUE_COL_WIDTH;
	
	/** The current Bindings column width. */
	private	int	bindingColCurrWidth_ = BINDING_COL_WIDTH;

	/** The icon of the "patch to here" menu item. */
	private ImageIcon	patchToHereImage_ = new ImageIcon(
			this.getClass().getResource("images/" + "ToArrow.png"));
	/** The icon of the "patch from here" menu item. */
	private ImageIcon	patchFromHereImage_ = new ImageIcon(
			this.getClass().getResource("images/" + "FromArrow.png"));

	/**
	 * Builds the inner table, which at once builds its rows from the bean, and places it in a
	 * scroll pane in the center of the border layout. control_ and bean_ must be assigned before
	 * the inner table is constructed, because its constructor calls rebuild, which reads both.
	 */
	ControlPropertiesPane(Control control, CpmFrame frame, Notifier notifier) {
		// frame_, notifier_ and utils_, used throughout the inner classes, are not declared in
		// this class, so they come from the PropertiesPane superclass chain.
		super(frame, notifier);

		// The face lift colors replace static fields, so they must be set before the inner table,
		// its renderers and its button editor read TABLE_BACKGROUND_COLOR and TABLE_GRID_COLOR
		// below.
		if (ConsoleUtils.getInstance().isFaceLiftOn()) {
			TABLE_BACKGROUND_COLOR = new Color(232,239,194);
			TABLE_GRID_COLOR = new Color(193,194,190);
		}

		control_ = control;
		// The bean is fetched once. Every later getter, setter and listener registration in the
		// inner table works on this object or on the instance PrineRio resolves from it for each
		// property.
		bean_ = control_.getBean();
		innerPane_ = new ControlPropertiesInnerPane(this);
		scrollPane_ = new JScrollPane(innerPane_);
		// The viewport background fills the area below the last row, since the table itself is
		// only as tall as its rows.
		scrollPane_.getViewport().setBackground(
				UIManager.getColor("TextField.inactiveBackground"));
		scrollPane_.getViewport().setName("PropertiesViewport");
		scrollPane_.setWheelScrollingEnabled(true);
		this.add(scrollPane_,BorderLayout.CENTER);		
	}
	
	/**
	 * Detaches the inner table from the BaseROI bean and from the control's change listener slot.
	 * Call it when this pane is discarded, because rebuild registers both again on each run.
	 */
	void destruct() {
		innerPane_.destruct();
	}

	/**
	 * Selects a property in the properties pane.
	 * 
	 * @param displayName  The display name of the property to select.
	 * @return True if the property was selected.
	 */
	boolean selectProperty(String displayName) {
		// The inner table may insert sub-binding rows while selecting, so the selected row is read
		// after the call and scrolled into view through the span-aware getCellRect for column 0.
		boolean selected = innerPane_.selectProperty(displayName);
		if (selected)
			innerPane_.scrollRectToVisible(
					innerPane_.getCellRect(innerPane_.getSelectedRow(), 0, true));
		
		return selected;
	}
	
	/**
	 * Kept current by the inner table's valueChanged and by ButtonPanelEditor when a button cell
	 * starts editing. It is null when no row is selected.
	 */
	PropertyDescriptor getSelectedPropertyDescriptor() {
		return selectedPds_;
	}

	/**
	 * Refreshes the entire table.
	 */
	void refresh() {
		// Recreates every row, editor and binding display from the bean. Expanded bindings and
		// arrays come back because expandedProperties_ and expandedArrayProperties_ live in this
		// outer pane and survive the rebuild.
		innerPane_.rebuild();
	}
	
	/**
	 * Refreshes the table on any action event.
	 */
	public void actionPerformed(ActionEvent e) {
		// This pane is registered as action listener on every DataTypeSelector that rebuild
		// creates, so choosing another data type rebuilds the whole table to show the editor for
		// the new type.
		refresh();
	}

	/** @return The preferred width of the Name column. */
	int getNameColWidth() {
		// These column numbers are model indexes. They equal view indexes because the inner
		// table's constructor turns column reordering off.
		return innerPane_.getColumnModel().getColumn(NAME_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Name column, if positive. */
	void setNameColWidth(int width) {
		// Zero or negative widths are ignored. A positive width also reaches nameColCurrWidth_
		// through the preferred-width listener that rebuild installs, so it survives the next
		// rebuild.
		if (width > 0)
			innerPane_.getColumnModel().getColumn(NAME_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Type column. */
	int getTypeColWidth() {
		// Reads the Type column's preferred width, which rebuild restores from typeColCurrWidth_.
		return innerPane_.getColumnModel().getColumn(TYPE_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Type column, if positive. */
	void setTypeColWidth(int width) {
		// Like setNameColWidth, a positive width is recorded by the column's listener and so is
		// kept across rebuilds.
		if (width > 0)
			innerPane_.getColumnModel().getColumn(TYPE_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Value column. */
	int getValueColWidth() {
		// Reads the Value column's preferred width; the array icon column 2 beside it has a fixed
		// width and is not included.
		return innerPane_.getColumnModel().getColumn(VALUE_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Value column, if positive. */
	void setValueColWidth(int width) {
		// Positive widths only; the Value column's listener copies the new width into
		// valueColCurrWidth_.
		if (width > 0)
			innerPane_.getColumnModel().getColumn(VALUE_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Binding column. */
	int getBindingColWidth() {
		// Reads the Binding column's preferred width; the two 34 px button columns before it are
		// not included.
		return innerPane_.getColumnModel().getColumn(BINDING_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Binding column, if positive. */
	void setBindingColWidth(int width) {
		// Positive widths only; bindingColCurrWidth_ follows through the column's listener and is
		// applied again by rebuild.
		if (width > 0)
			innerPane_.getColumnModel().getColumn(BINDING_COL).setPreferredWidth(width);
	}

	// --------------------------------------------------
	// ControlPropertiesInnerPane
	// --------------------------------------------------
	/**
	 * The inner pane of the scroll pane containing the property table.
	 *
	 *
	 * Inner class to allow us to control the contents of the cells
	 */
	class ControlPropertiesInnerPane extends JTable 
			implements PropertyChangeListener, ControlChangeListener, MouseListener,
			MouseMotionListener, ValuePreviewEventListener {
		
		/**
		 * The owning pane, passed in explicitly even though the inner class can reach it. rebuild
		 * registers it as action listener on type selectors, and valueChanged checks it for null
		 * because JTable's own constructor runs before this field is assigned.
		 */
		private	ControlPropertiesPane	controlPropPane_;
		
		/** The vector of propertyDescriptors. */
		private	Vector	propertyDescriptors_ = new Vector();
		
		/** The vector of names. */
		private	Vector	names_ = new Vector();
		
		/** The vector of type views. */
		private	Vector	typeViews_ = new Vector();
		
		/** The vector of values. */
		private	Vector	values_ = new Vector();
		
		/** The vector of editors. */
		private	Vector	editors_ = new Vector();
		
		/** The vector of editor views. */
		private	Vector	editorViews_ = new Vector();
		
		/** The vector of binding displays. */
		private	Vector	bindDisplays_ = new Vector();
		
		/** The binding display for which we are currently rendering a popup menu. */
		private	BindingDisplay	currentBindingDisplay_;

		/** The transfer handler for drag and drop. */
		private	PropertyTransferHandler transferHandler_;

		/** The pending ClickActionSource of this property pane, chosen while dragging:
		 * either the set or the get one, or null. */
		PropertyPaneClickActionSource	pendingPropertyPaneCAS_;
		/**
		 * Click action sources that valueChanged prepares for the selected row. The set source
		 * uses code 0, as handleBoundTo does, and exists only for a bindable, writable header row
		 * without a bind-in prohibition. The get source uses code 1, as handleBoundFrom does, and
		 * exists only for a bound property. mouseDragged copies one of them into
		 * pendingPropertyPaneCAS_.
		 */
		PropertyPaneClickActionSource	pendingSetPropertyPaneCAS_;
		/**
		 * Reset to null on every settled selection change, so a stale source from an earlier row
		 * is never chosen by a drag.
		 */
		PropertyPaneClickActionSource	pendingGetPropertyPaneCAS_;
		
		/** The renderer for the property values. */
		PropCellRenderer		renderer_;
		
		/** The renderer for the bindings. */
		BindingButtonRowRenderer	buttonRenderer_ = new BindingButtonRowRenderer();
		
		/** The cell editor for the property values. */
		PropertyCellEditor		cellEditor_;
		
		/** The cell editor for the bindings. */
		BindingButtonRowEditor	buttonEditor_;
		
		/** The row we are currently editing. */
		private int				editRow_;
		
		/** If true, the table handles events. */
		private boolean processEvents_;
		
		/** The menu for property popup. */
		private JPopupMenu propPopUpMenu_ = new JPopupMenu();
	
		/** The menu item for patching to this property. */
		private JMenuItem bindToMenuItem_ =
			new JMenuItem(Localizer.getString("Patch_To_Here"),
					patchToHereImage_);

		/** The menu item for patching from this property. */
		private JMenuItem bindFromMenuItem_ =
			new JMenuItem(Localizer.getString("Patch_From_Here"),
					patchFromHereImage_);
	
		
		/**
		 * Constructor for the properties inner pane.
		 */
		ControlPropertiesInnerPane(ControlPropertiesPane cpp) {
			// The custom UI is installed first so rows are painted through cell spans. The
			// renderer and both editors are created before rebuild, so they exist by the time the
			// model is set and rows can be rendered.
			setUI(new PropertyTableUI());
			controlPropPane_ = cpp;
			
			renderer_ = new PropCellRenderer();
			cellEditor_ = new PropertyCellEditor();
			// The button editor gets this table so it can read the row vectors and call the
			// binding move and enable methods.
			buttonEditor_ = new BindingButtonRowEditor(this);
			rebuild();
			setBackground(TABLE_BACKGROUND_COLOR);
			setDoubleBuffered(false);
			// Auto resize is off, so the widths set in rebuild are kept as they are. The table may
			// be wider than the viewport; the scroll pane handles that.
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	
			// Single selection matters because valueChanged, the button actions and the binding
			// moves all act on getSelectedRow.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setSelectionBackground(TABLE_SEL_BACKGROUND_COLOR);
			setSelectionForeground(Color.black);
			
			// Column reordering is disabled so view and model column indexes stay equal. The
			// renderers, editors and the hard-coded column numbers throughout rely on this.
			getTableHeader().setReorderingAllowed(false);
			
			setRowHeight(TABLE_ROW_HEIGHT);
	
			// The per-column choice is made by the getCellEditor override below; this default is
			// the value editor.
			setCellEditor(cellEditor_);
	
			// Popup menu
			propPopUpMenu_.add(bindToMenuItem_);
			// These initial items are replaced, because showPopup clears the menu and adds freshly
			// created items each time it opens.
			propPopUpMenu_.add(bindFromMenuItem_);

			// The table listens to its own mouse events. Press and release set mouseDown_ and
			// check for the popup, motion starts hover editing, and drags pick the pending click
			// action source.
			addMouseListener(this);
			addMouseMotionListener(this);
			
			// drag and drop stuff
			setDragEnabled(true);
			// Drag and drop of property rows goes through this handler; dragging is suspended on
			// button presses by PropertyTableUI's mouse handler.
			transferHandler_ = new PropertyTransferHandler();
			setTransferHandler(transferHandler_);
			
			// Stores the table under the "PropertiesTab" client property, so code holding only the
			// component can retrieve it.
			putClientProperty("PropertiesTab", this);
			
			// processEvents_ starts false, so propertyChange and controlChange ignore events from
			// editors and the control until construction is complete.
			processEvents_ = true;
		}

		/**
		 * Drops the source chosen by the last drag; the row-bound set and get candidates are left
		 * alone.
		 */
		void clearPendingPropertyPaneCAS() {
			pendingPropertyPaneCAS_ = null;
		}

		/**
		 * Returns the source that the last mouseDragged chose. It is null if no qualifying drag
		 * happened since the last clear or the last selection change.
		 */
		PropertyPaneClickActionSource getPendingPropertyPaneCAS() {
			return pendingPropertyPaneCAS_;
		}

		/**
		 * While the mouse is down, selection changes are ignored.
		 */
		public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
			// mouseDown_ is set by mousePressed and cleared by mouseReleased. While a button is
			// held, every selection change routed through here is dropped, so a drag that starts
			// on a row keeps that row selected.
			if (!mouseDown_)
				super.changeSelection(rowIndex, columnIndex, toggle, extend);
		}

		/** {@inheritDoc}. */
		public void mousePressed(MouseEvent e) {
			// The popup is checked on both press and release because isPopupTrigger is true on
			// press on some platforms and on release on others.
			maybeShowPopup(e);
			mouseDown_ = true;
		}
	
		/** {@inheritDoc}. */
		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			// Released after the popup check, so selection changes are accepted again from now on.
			mouseDown_ = false;
		}

		/** {@inheritDoc}. */
		public void mouseClicked(MouseEvent e) {}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
	
		/** {@inheritDoc}. */
		public void mouseMoved(MouseEvent e) {
			// In the 3D look and feel, hover editing is skipped entirely and cells start editing
			// only through the usual clicks.
			if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
				return;
			
			// The overridden rowAtPoint and columnAtPoint resolve a point inside a spanned cell to
			// the cell's anchor, so hovering anywhere over an expanded list edits its anchor cell.
			Point	hit = e.getPoint();
			int	hitColumn = columnAtPoint(hit);
			int	hitRow = rowAtPoint(hit);
			
			// Now check to see if we're on a property pane and editing the column/row already
			TableCellEditor cellEd = getCellEditor(hitRow, hitColumn);
			// Hover must not take over an active text edit. If the row last passed to editCellAt
			// (row 0 before any edit) shows a PropertyText that has focus, no new edit starts. The
			// size check protects against editRow_ pointing past rows removed since.
			boolean currentlyEditingText = false;
			if (((PropertyTableModel)getModel()).tableViewer_.editorViews_
							.size() > editRow_
							&& ((PropertyTableModel)getModel()).tableViewer_
							.editorViews_.get(editRow_) instanceof PropertyText) {
				PropertyText pt = (PropertyText)((PropertyTableModel)getModel())
				.tableViewer_.editorViews_.get(editRow_);
				if (pt.hasFocus())
					currentlyEditingText = true;
			}
			// Only this table's two editors start on hover, and never in the binding column.
			// Moving over a value or button cell installs its live component before any click.
			if (cellEd != null &&
					(cellEd instanceof ControlPropertiesPane.BindingButtonRowEditor
							||
							cellEd instanceof ControlPropertiesPane.PropertyCellEditor)
							&& !currentlyEditingText 
							&& hitColumn != BINDING_COL)
				editCellAt(hitRow, hitColumn, e);
		}
	
		/** 
		 * {@inheritDoc}.
		 * Picks the pending click action source from the drag modifiers.
		 */
		public void mouseDragged(MouseEvent e) {
			// getModifiersEx is compared for exact equality. Button 1 plus Shift picks the set
			// source and button 1 alone picks the get source. Any other mix, such as button 1 with
			// Control, clears the pending source.
			int modifiers = e.getModifiersEx();
			if (modifiers == (InputEvent.BUTTON1_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK)) {
				pendingPropertyPaneCAS_ = pendingSetPropertyPaneCAS_;
			} else if (modifiers == InputEvent.BUTTON1_DOWN_MASK) {
				pendingPropertyPaneCAS_ = pendingGetPropertyPaneCAS_;
			} else {
				pendingPropertyPaneCAS_ = null;
			}
		}
		
		/** Overridden because of cell merging. */
		public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
			// JTable's own rectangle is returned unchanged for indexes outside the table and
			// whenever the model has no CellSpan attribute.
			Rectangle sRect = super.getCellRect(row, column, includeSpacing);
			if ((row < 0) || (column < 0) ||
					getRowCount() <= row || getColumnCount() <= column) {
				return sRect;
			}
			
			CellAttribute cellAtt = ((PropertyTableModel)getModel()).getCellAttribute();
			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan)cellAtt;
				// For a hidden cell the stored span holds offsets back to its anchor, so adding
				// them moves row and column onto the visible cell that covers it.
				if (!cellSpan.isVisible(row, column)) {
					int[] spans = cellSpan.getSpan(row, column);
					row += spans[0];
					column += spans[1];
				}
				// n[0] is the number of rows the anchor spans and n[1] the number of columns.
				int[] n = cellSpan.getSpan(row, column);
     	
				int index = 0;
				TableColumnModel tcm = getColumnModel();
				int columnMargin = tcm.getColumnMargin();
				Rectangle cellFrame = new Rectangle();
				// y comes from a uniform row pitch. With the row height of 18 and JTable's default
				// row margin of 1, row 3 starts at y = 57, and a 10-row span is 190 high.
				int aCellHeight = rowHeight + rowMargin;
				cellFrame.y = row * aCellHeight;
				cellFrame.height = n[0] * aCellHeight;
				
				// Sums the widths of the columns before the anchor into x. Each step's width is
				// column width + margin − 1, and x adds it, so the loop leaves the anchor's width
				// in cellFrame.width and the enumeration positioned after the anchor.
				Enumeration enumeration = tcm.getColumns();
				while (enumeration.hasMoreElements()) {
					TableColumn aColumn = (TableColumn)enumeration.nextElement();
					cellFrame.width = aColumn.getWidth() + columnMargin - 1;
					if (index == column) {
						break;
					}
					cellFrame.x += cellFrame.width;
					index++;
				}

				// width of the frame
				int numCols = n[1];
				// A span over several rows is always widened to four columns, the
				// NUM_EXPANDED_COLUMNS value, whatever n[1] says. The extra columns are read from
				// the same enumeration, right after the anchor. Example: anchor 0 with widths 100,
				// 70, 17, 120 and margin 1 gives 100 + 71 + 18 + 121 = 310.
				if (n[0] > 1)
					numCols = 4;
				for (int i=0; i<numCols-1; i++) {
					TableColumn aColumn = (TableColumn)enumeration.nextElement();
					cellFrame.width += aColumn.getWidth() + columnMargin;
				}

				// Multi-row frames lose 3 px, so the example above ends at 307 px wide.
				if (n[0] > 1) {
					cellFrame.width -= 3;
				}

				// Without spacing, the frame is inset by half the intercell spacing on each side,
				// as JTable does for ordinary cells.
				if (!includeSpacing) {
					Dimension spacing = getIntercellSpacing();
					cellFrame.setBounds(cellFrame.x + spacing.width/2,
							cellFrame.y + spacing.height/2,
							cellFrame.width - spacing.width, cellFrame.height - spacing.height);
				}
			
				return cellFrame;
			} else {
				return sRect;
			}
		}

		/**
		 * Finds row and column at the given point, following spanned cells.
		 * 
		 * @param point	The point where cell will be located.
		 * 
		 * @return an int[] of the row and column where this point is, -1 where none is found.
		 */
		private int[] rowColumnAtPoint(Point point) {
			// Starts as {-1, -1}. Without a CellSpan attribute it is returned unchanged, so
			// rowAtPoint and columnAtPoint give -1 until updateData has created the attribute.
			int[]	retValue = {-1, -1};
			// The row comes from the fixed row pitch, which assumes all rows are equally high.
			// With a pitch of 19, y = 40 gives row 2.
			int	row = point.y/(rowHeight+rowMargin);
			if (((row < 0) || (row >= getRowCount()))) {
				return retValue;
			}

			// The column comes from the column model's x positions, which do depend on the
			// individual widths.
			int column = getColumnModel().getColumnIndexAtX(point.x);

			// A hidden cell resolves to the cell spanning over it.
			CellAttribute cellAtt = ((PropertyTableModel)getModel()).getCellAttribute();
			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan)cellAtt;
				// A visible cell is returned as it is; a hidden cell is resolved to the anchor of
				// the span that covers it.
				if (cellSpan.isVisible(row, column)) {
					retValue[1] = column;
					retValue[0] = row;
					return retValue;
				} else {
					retValue[1] = column + cellSpan.getSpan(row, column)[1];
					retValue[0] = row  + cellSpan.getSpan(row, column)[0];
					return retValue;
				}
			} else {
				return retValue;
			}
		}

		/** @return The row at the given point. */
		public int rowAtPoint(Point point) {
			// Overriding JTable means every caller sees spanned cells as their anchor, including
			// the standard table UI's mouse handling and this table's popup, hover and button
			// editor logic.
			return rowColumnAtPoint(point)[0];
		}

		/** @return The column at the given point. */
		public int columnAtPoint(Point point) {
			return rowColumnAtPoint(point)[1];
		}
		
		/** Repaints when the column selection changes. */
		public void columnSelectionChanged(ListSelectionEvent e) {
			// Repaints the whole table instead of only the changed columns, because a spanned cell
			// can cross the changed columns.
			repaint();
		}

		public boolean editCellAt(int row, int column, EventObject e) {
			// JTable starts the edit first. editRow_ then records the row for mouseMoved's check
			// of an active PropertyText.
			boolean retVal = super.editCellAt(row, column, e);
			editRow_ = row;
			// Deferred with invokeLater, so it runs after the edit and any selection change from
			// the same event are complete. If the edited view is a ListItem, the row of its owning
			// ListPanelRenderer, the array's own row, becomes selected.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					PropertyTableModel tableModel = (PropertyTableModel)getModel();
					// If the edited view is a list item, select the row of its parent panel.
					if (tableModel.tableViewer_.editorViews_.size() > editRow_
							&& tableModel.tableViewer_.editorViews_.get(editRow_)
							instanceof ListItem) {
						ListPanelRenderer parentRend = 
							(ListPanelRenderer)((ListItem)(tableModel.tableViewer_.editorViews_
									.get(editRow_))).getParentPanel();
						// indexOf uses equals, which for Swing components is identity, so this
						// finds the exact panel object stored in editorViews_.
						int index = tableModel.tableViewer_.editorViews_.indexOf(
								parentRend);
						setRowSelectionInterval(index, index);
					}
				}
			});
			return retVal;
		}

		/**
		 * Stops the current editing session, unless the binding column is being edited.
		 * 
		 * @param e  Information about the change in editing state.
		 */
		public void editingStopped(ChangeEvent e) {		
			// In the binding column, stop events do not end the edit, so a bound BindingDisplay
			// stays in place as an editor. In every other column editing ends normally and the
			// value is stored.
			if (editingColumn != BINDING_COL)
				super.editingStopped(e);
		}

		/**
		 * Displays a popup window near the click if the event is a popup trigger.
		 * @param e The triggering mouse event.
		 */		
		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
		    		// The row is resolved through the span-aware rowAtPoint; points below the last
		    		// row give -1, which showPopup ignores.
		    		int selectedRow = rowAtPoint(e.getPoint());
		    		showPopup(e, selectedRow, e.getX(), e.getY());
			}
		}

		/**
		 * Displays a popup window near the click.
		 * @param e The triggering mouse event.
		 * @param selectedRow The row in the properties pane that was clicked.
		 * @param x The x coordinate of the clicked mouse event.
		 * @param y The y coordinate of the clicked mouse event.
		 */		
		private	void showPopup(MouseEvent e, int selectedRow, int x, int y) {
			// A negative row means the click missed every row, so nothing opens.
			if (selectedRow < 0)
				return;
			
			// The popup's actions act on the property descriptor of this binding display, kept in
			// currentBindingDisplay_ until the next popup.
			currentBindingDisplay_ = (BindingDisplay)innerPane_.bindDisplays_.get(selectedRow);
			// The menu is emptied and refilled on every call, so its items always match the
			// clicked row.
			propPopUpMenu_.removeAll();
			// Non-bindable rows and sub-binding rows show no menu. A header row is selected before
			// the menu appears, which also runs valueChanged for it.
			if (!currentBindingDisplay_.getText().equals(NOT_BINDABLE)) {
				if (!currentBindingDisplay_.isHeader())
					return;
				getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
				// Patch From Here appears only when the property is bound in the JavaBeans sense,
				// meaning its descriptor says it fires property change events.
				if (currentBindingDisplay_.isBindingOutPossible()) {
					// A new item per popup means each item carries only this one listener, not one
					// per earlier opening.
					bindFromMenuItem_ =
						new JMenuItem(Localizer.getString("Patch_From_Here"),
								patchFromHereImage_);
					bindFromMenuItem_.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							handleBoundFrom(currentBindingDisplay_.getPropertyDescriptor());
						}
					});
					propPopUpMenu_.add(bindFromMenuItem_);
				}
				// Patch To Here needs a writable property without a bind-in prohibition. When its
				// binding is locked for deletion, the item is shown but disabled.
				if (!currentBindingDisplay_.isReadOnly() && !currentBindingDisplay_.isBindingInProhibited()) {
					bindToMenuItem_ =
						new JMenuItem(Localizer.getString("Patch_To_Here"),
								patchToHereImage_);
					bindToMenuItem_.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							handleBoundTo(currentBindingDisplay_.getPropertyDescriptor());
						}
					});
					if (currentBindingDisplay_.isLockedForDeletion()) {
						bindToMenuItem_.setEnabled(false);
					}
					propPopUpMenu_.add(bindToMenuItem_);
				}
				
				// If neither item qualified, the menu is shown empty. x and y are in this table's
				// coordinates.
				propPopUpMenu_.show(this, x, y);
			}
		}
		
		/** Handles sources being bound to.
		 * @param pds The PropertyDesciptor whose name appears as a destination.
		 */
		private void handleBoundTo(PropertyDescriptor pds) {
			// Hands the notifier a click action source with code 0 for this property and this
			// pane's control. Completing the binding is up to the notifier's listeners.
			PropertyPaneClickActionSource ppca;
			ppca = new PropertyPaneClickActionSource(
					this, 0);
			ppca.setPropertyDescriptor(pds);
			ppca.setClickSourceControl(control_);
			notifier_.setClickActionSource(ppca);
		}

		/** Handles controls being bound from.
		 * @param pds The PropertyDesciptor whose name appears as a source.
		 */
		private void handleBoundFrom(PropertyDescriptor pds) {
			// Same as handleBoundTo, but with code 1, the code valueChanged also uses for the get
			// source.
			PropertyPaneClickActionSource ppca;
			ppca = new PropertyPaneClickActionSource(
					this, 1);
			ppca.setPropertyDescriptor(pds);
			ppca.setClickSourceControl(control_);
			notifier_.setClickActionSource(ppca);
		}

		/**
		 * Throws away every row and recreates the rows from the bean's current property
		 * descriptors. Each visible, readable property gets one header row, followed by one row
		 * per extra binding if its descriptor is in expandedProperties_. Arrays listed in
		 * expandedArrayProperties_ are opened again afterwards. It then installs a new
		 * PropertyTableModel, restores the column widths, builds the grouped header and
		 * re-registers listeners. The seven vectors are cleared first and stay the same length at
		 * every step.
		 */
		void rebuild()
		{
			bindDisplays_.clear();
			propertyDescriptors_.clear();
			names_.clear();
			typeViews_.clear();
			values_.clear();
			editors_.clear();
			editorViews_.clear();

			// remove all binding sub components
			Component[] tableComps = getComponents();
			// Removes BindingDisplay components that paintCell added to the table as live editors
			// for bound binding cells, so none outlive their rows.
			for (int c = 0; c < tableComps.length; c++)
			{
				Component comp = tableComps[c];
				if (comp instanceof BindingDisplay)
					remove(comp);
			}

			// The descriptor order given by PrineRio becomes the row order.
			PropertyDescriptor[] propertyDescriptors = 
				PrineRio.getBeanPropertyDescriptors(bean_);

			// Appearance property names are fetched only when the bean is a
			// ControlAppearanceListener, a control panel app exists, its button appearance is not
			// 1 and the 3D look and feel is off. Matching properties then show a fixed system
			// appearance label instead of an editor.
			String[] appearanceProps = null;
			if (bean_ instanceof ControlAppearanceListener)
			{
				ControlPanelApp app = frame_.getControlPanelApp();
				if ( (null != app) &&
					 (app.getButtonAppearance() != 1) &&
					 !ConsoleUtils.getInstance().isUsing3DLookAndFeel() )
				{
					appearanceProps = 
						((ControlAppearanceListener)bean_).getAppearanceProperties();
				}
			}

			for (int i = 0; i < propertyDescriptors.length; i++)
			{
                PropertyDescriptor propertyDescriptor = propertyDescriptors[i];
                JLabel name = null;
                JComponent typeView = null;
                Object value = null;
                PropertyEditor editor = null;
                JComponent editorView = null;
                BindingDisplay bindDisplay = null;
                DataLinkValues bindingsIn = new DataLinkValues();
                Vector bindingsOut = new Vector();

                boolean readOnly = false;

                // Hidden and expert properties get no row, and neither do properties without a
                // getter.
                if ( !propertyDescriptor.isHidden() &&
                     !propertyDescriptor.isExpert() )
                {
                    Method getter = propertyDescriptor.getReadMethod();
                    if (getter != null)
                    {
                        String appearanceString = null;
                        if (appearanceProps != null)
                        {
                            // A property named in the appearance list gets the localized
                            // System_Appearance_Label text; the first match ends the search.
                            for (int p = 0; p < appearanceProps.length; p++)
                            {
                                if (propertyDescriptor.getName().equals(
                                            appearanceProps[p]))
                                {
                                    appearanceString = Localizer.getString("System_Appearance_Label");
                                    break;
                                }
                            }
                        }

                        Method setter = propertyDescriptor.getWriteMethod();

                        // Getter and setter are invoked on the instance PrineRio resolves for this
                        // property, which need not be bean_ itself.
                        Object inst = PrineRio.instanceForProperty(bean_, 
                            propertyDescriptor);

                        // The tooltip is the short description when it is present and not empty,
                        // otherwise the display name.
                        name = new JLabel(propertyDescriptor.getDisplayName());
                        if( ( propertyDescriptor.getShortDescription() != null ) && 
                            !propertyDescriptor.getShortDescription().isEmpty() )
                            name.setToolTipText(propertyDescriptor.getShortDescription());
                        else
                            name.setToolTipText(propertyDescriptor.getDisplayName());

                        // By default the property has a single type, its declared one, and no type
                        // setter.
                        Class type = propertyDescriptor.getPropertyType();
                        Class alltypes[] = { type };
                        Method typeSetter = null;
    
                        // check to see if it is a PPT property descriptor
                        if ( propertyDescriptor instanceof PPTPropertyDescriptor )
                        {
                            // A PPTPropertyDescriptor may offer several possible types, together
                            // with the setter that switches between them.
                            PPTPropertyDescriptor pptpd = ((PPTPropertyDescriptor) 
                                propertyDescriptor);
                            alltypes = pptpd.getPossibleTypes();
                            typeSetter = pptpd.getTypeSetterMethod();
                        }
    
                        // if there is only one possible type then there is no way for the 
                        // user to change that type
                        if ( alltypes.length == 1 )
                        {
                            // With one possible type the user cannot change it, so the type cell
                            // is a plain label with the layman class name.
                            typeView = new JLabel(PrineRio.laymanClassName(type));
                        }
                        else
                        {
                            // With several types a DataTypeSelector is shown. Its action events
                            // reach the owning pane, which rebuilds the table so the chosen type's
                            // editor appears.
                            DataTypeSelector selector = new DataTypeSelector(alltypes,
                                    type,
                                    inst,
                                    typeSetter, 
                                    ConsoleUtils.getInstance().isUsing3DLookAndFeel() );
                            selector.addActionListener(controlPropPane_);
                            typeView = selector;
                        }
    
                        // If the getter throws, continue drops the property before anything is
                        // added to the vectors, so the rows stay aligned.
                        try
                        {
                            Object[] args = new Object[0];
                            value = getter.invoke(inst, args);
                        }
                        catch (Exception ex)
                        {
                            // skip this property
                            continue;
                        }
                            
                        // The "noneditable" descriptor attribute clears the setter. The property
                        // then takes the read-only path below and its binding display is marked
                        // read-only.
                        Boolean nonedit = (Boolean)propertyDescriptor.getValue("noneditable");
                        if (nonedit != null && nonedit.booleanValue())
                            // consider this property read-only no matter what
                            setter = null;

                        // Editor lookup order: an instance of the descriptor's editor class, then
                        // PropertyEditorManager for the declared type. A class that fails to
                        // instantiate falls through to the manager, and no editor at all leaves
                        // editor null.
                        if (setter != null)
                        {
                            try
                            {
                                Class pec = propertyDescriptor.getPropertyEditorClass();
                                if (pec != null)
                                {
                                    try
                                    {
                                        editor = (PropertyEditor)pec.newInstance();
                                    }
                                    catch (Exception ex)
                                    {
                                    }
                                }
                                if (editor == null)
                                {
                                    // go with PropertyEditorManager
                                    editor = PropertyEditorManager.findEditor(type);
                                }
                                // if editor == null just leave it this way
                                if (editor != null)
                                {
                                    // A null value leaves the editor's own default in place.
                                    if (value != null)
                                        editor.setValue(value);
                                    
                                    // This table listens to every editor it creates;
                                    // propertyChange finds the row of an event by comparing the
                                    // source to editors_ by identity.
                                    editor.addPropertyChangeListener(this);
                                    
                                    // file editors can send value previews
                                    if (editor instanceof OpenFileEditor)
                                    {
                                        ((OpenFileEditor)editor).addValuePreviewListener(this);
                                    }

                                    // An OpenFileEditor's value previews reach valuePreview. An
                                    // InstancePropertyEditor is given the whole bean, not the
                                    // resolved instance.
                                    if (editor instanceof InstancePropertyEditor)
                                    {
                                        ((InstancePropertyEditor)editor)
                                            .setBeanInstance(bean_);
                                    }

                                    // if we are drawing appearance info as text anyway, 
                                    // don't override
                                    if (appearanceString == null)
                                    {
                                        // The view is chosen in order: paintable editors with a
                                        // custom editor get a PropertyCanvas, editors with tags a
                                        // PropertySelector, and editors with text, or any String
                                        // property, a PropertyText. Other editors leave editorView
                                        // null for the fallbacks below.
                                        if (editor.isPaintable() && editor.supportsCustomEditor())
                                        {
                                            editorView = new PropertyCanvas(frame_, 
                                                controlPropPane_, editor);
                                        }
                                        else if (editor.getTags() != null)
                                        {
                                            editorView = new PropertySelector(editor);
                                            editorView.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                                            editorView.setOpaque(true);
                                        }
                                        else if (editor.getAsText() != null ||
                                                // String has no asText(), but do this anyway
                                                type.getTypeName().equals("java.lang.String"))
                                        {
                                            editorView = new PropertyText(editor);
                                            editorView.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                                            editorView.setOpaque(true);
                                        }
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                // skip this property
                                continue;
                            }
                        }
    
                        // Fallbacks when no editor view exists: the appearance label, a disabled
                        // summary for writable properties, or a read-only display of the value.
                        if (editorView == null)
                        {
                            // we're not dealing with a discrete value for this property
                            if (appearanceString != null)
                            {
                                editorView = new JLabel(appearanceString);
                            }
                            else if (setter != null)
                            {
                                // we're not dealing with a discrete value for this property,
                                // but maybe we can still get some info about the value to put
                                // up in a non-editable display
                                boolean linkableOnly = true;
                                // An array view is used when the selector's chosen type has a
                                // layman name containing the localized "Array" word, or when the
                                // declared type is a Java array. If a selector's chosen type is
                                // not an array, linkableOnly stays true and the cell reads
                                // BINDABLE_ONLY.
                                boolean arrayData = false;
                                String className = null;
                                if (typeView instanceof DataTypeSelector)
                                {
                                    DataTypeSelector typeSel = (DataTypeSelector)typeView;
                                    if (typeSel.getSelectedItem() instanceof Class )
                                    {
                                       Class clas = (Class)typeSel.getSelectedItem();
                                       className = PrineRio.laymanClassName(clas);
                                       if( className.contains(Localizer.getString("Array")) )
                                           arrayData = true;
                                    }
                                }
                                else if (type.isArray())
                                {
                                    className = PrineRio.laymanClassName(type);
                                    arrayData = true;
                                }
                                // This gets at least some info for a collection; the
                                // check is a kludge.
                                else if (value instanceof WTBase && value.toString()
                                                     .contains("List")) 
                                {
                                    // A WTBase value whose text contains "List" gets a list panel
                                    // from getListData. Unsupported data types return null there
                                    // and fall back to BINDABLE_ONLY.
                                    editorView =  getListData(value, propertyDescriptor);
                                    if( editorView != null )
                                    	linkableOnly = false;
                                    else
                                    	linkableOnly = true;
                                }
                                if( arrayData )
                                {
                                    // For example, an int[] property reaches getArrayData with its
                                    // layman class name and the current array.
                                    editorView = getArrayData(className, value, propertyDescriptor);
                                    linkableOnly = false;
                                }

                                // Whichever view results is disabled, opaque and drawn in the
                                // inactive text color, including a list panel.
                                if (linkableOnly || editorView == null)
                                    editorView = new JLabel(BINDABLE_ONLY);
                                editorView.setEnabled(false);
                                editorView.setOpaque(true);
                                editorView.setForeground(SystemColor.textInactiveText);
                            }
                            else
                            {
                                // A property without a setter, or one forced read-only, shows
                                // createROPropDisplay's label, and its binding display is flagged
                                // read-only below.
                                editorView = createROPropDisplay(value);
                                readOnly = true;
                            }
                        }

                        // The "nonbindable" attribute gives an unbound header reading
                        // NOT_BINDABLE, and no bindings are looked up.
                        Boolean nonbind = (Boolean)propertyDescriptor.getValue("nonbindable");
                        if (nonbind != null && nonbind.booleanValue())
                        {
							bindDisplay = new BindingDisplay(propertyDescriptor, NOT_BINDABLE, 
                                false, true);
                        }
                        else
                        {
                            // Incoming bindings are found from the instance and setter, outgoing
                            // ones from the control and the descriptor.
                            bindingsIn = utils_.findPropertyHookupSources(inst, setter);
                            bindingsOut = control_.findPropertyHookupsOut(propertyDescriptor);
                            
                            // at most one binding: show it directly
                            if (bindingsIn.size() + bindingsOut.size() <= 1)
                            {
                                // With at most one binding, the header shows it directly. An
                                // incoming one shows the source path and icon, an outgoing one the
                                // target path marked as not from source, and none a null binding
                                // string, which displays as NONE.
                                if (bindingsIn.size() > 0)
                                {
                                    PropBindEndPt propEndPt = bindingsIn.get(0);
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        propEndPt.getPath(), true, true);
                                    Image image = propEndPt.getControl().getBeanIcon().getImage();
                                    bindDisplay.setIconImage(image);
                                    bindDisplay.setBoundControl(propEndPt.getControl());
                                    bindDisplay.setBoundPropertyDescriptor(
                                        propEndPt.getPropertyDescriptor());
                                    bindDisplay.setLockedForDeletion(propEndPt.isLockedForDeletion());
                                }
                                else if (bindingsOut.size() > 0)
                                {
                                    PropertyHookupTarget propHookupTarget = 
                                        (PropertyHookupTarget)bindingsOut.get(0);
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        propHookupTarget.getTargetPath(), true, true);
                                    bindDisplay.setBindingFromSource(false);
    
                                    Control targetControl = propHookupTarget.getTargetControl();
                                    // The target control may not be resolved yet. The control is
                                    // asked to resolve it, and if it is still null no icon or
                                    // bound control is set.
                                    if (targetControl == null)
                                    {
                                        control_.updatePropertyHookupTargetControl(
                                            propHookupTarget);
                                        targetControl = propHookupTarget.getTargetControl();
                                    }
                                    if (targetControl != null)
                                    {
                                        Image image = targetControl.getBeanIcon().getImage();
                                        bindDisplay.setIconImage(image);
                                        bindDisplay.setBoundControl(targetControl);
                                    }
                                    bindDisplay.setPropertyHookupTarget(propHookupTarget);
                                    bindDisplay.setLockedForDeletion(
                                        propHookupTarget.isLockedForDeletion());
                                }
                                else
                                {
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                                null, false, true);
                                }
                            }
                            else
                            {
                                // With two or more bindings, the header stays unbound and shows
                                // the count through the localized Number_of_Bindings pattern; with
                                // two incoming and one outgoing binding the argument is 3. All
                                // bindings then become sub-bindings below.
                                int totalBindings = bindingsIn.size() + bindingsOut.size();
                                Object[] args = { new Integer(totalBindings) };
                                MessageFormat form = new MessageFormat(Localizer.getString("Number_of_Bindings"), 
                                    Localizer.getLocale());
                                String formattedStr = form.format(args);
                                bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        formattedStr, false, true);
                                // The header's expanded state comes from expandedProperties_, so a
                                // rebuild keeps earlier expansions.
                                bindDisplay.setExpanded(expandedProperties_.contains(propertyDescriptor));
                            }
                        }
    
                        // name was assigned above, so every property that gets this far is added.
                        if (name != null || editorView != null || bindDisplay != null)
                        {
                            bindDisplay.setReadOnly(readOnly);

                            // The "no bind in" attribute blocks the Patch To Here item and the
                            // pending set source for this row.
                            Boolean noBindIn = (Boolean)propertyDescriptor.getValue("no bind in");

							if (noBindIn != null && noBindIn.booleanValue())
								bindDisplay.setBindingInProhibited(true);

							// The header row goes into all seven vectors at once. Any new per-row
							// vector must also be filled here and wherever rows are inserted or
							// removed.
							propertyDescriptors_.add(propertyDescriptor);
							names_.add(name);
							typeViews_.add(typeView);
							values_.add(value);
							editors_.add(editor);
							editorViews_.add(editorView);
							bindDisplays_.add(bindDisplay);

							// A header that already shows its single incoming binding skips index
							// 0, so that binding is not listed twice. Multi-binding headers are
							// unbound, so all their incoming bindings become sub-bindings.
							int b = 0;
                            if (bindDisplay.isBound() && bindingsIn.size() > 0)
								b = 1;
							for (; b < bindingsIn.size(); b++)
							{
                                PropBindEndPt propEndPt = bindingsIn.get(b);
                                BindingDisplay subBindDisplay = new BindingDisplay(
                                    propertyDescriptor, propEndPt.getPath(), true, false);
								subBindDisplay.setBound(true);
                            	Image image = propEndPt.getControl().getBeanIcon().getImage();
                                subBindDisplay.setIconImage(image);
                                subBindDisplay.setBoundControl(propEndPt.getControl());
                                subBindDisplay.setBoundPropertyDescriptor(
                                    propEndPt.getPropertyDescriptor());
                                bindDisplay.getSubBindings().add(subBindDisplay);
								subBindDisplay.setReadOnly(readOnly);
								subBindDisplay.setLockedForDeletion(propEndPt.isLockedForDeletion());
								// Sub-binding rows enter the vectors only while the property is
								// expanded. Otherwise they live only in the header's sub-binding
								// list, from which the expand button and selectProperty insert
								// them later. Their blank name, type and value cells and null
								// values keep the vectors aligned.
								if (expandedProperties_.contains(propertyDescriptor))
								{
                                    bindDisplays_.add(subBindDisplay);
									propertyDescriptors_.add(propertyDescriptor);
									names_.add(new JLabel(""));
									typeViews_.add(new JLabel(""));
									values_.add(null);
									editors_.add(null);
									editorViews_.add(new JLabel(""));
								}
							}

							// A header that shows its single outgoing binding skips index 0. For a
							// header showing an incoming binding, isBindingFromSource is true and
							// the loop starts at 0. Outgoing sub-bindings follow the incoming
							// ones, the order the move buttons rely on.
							int o = 0;
                            if (bindDisplay.isBound() && !bindDisplay.isBindingFromSource())
								o = 1;
							for (; o < bindingsOut.size(); o++)
							{
                                PropertyHookupTarget propHookupTarget = 
									(PropertyHookupTarget)bindingsOut.get(o);
                                BindingDisplay subBindDisplay = new BindingDisplay(
                                    propertyDescriptor, propHookupTarget.getTargetPath(), true, 
                                    false);
                                bindDisplay.getSubBindings().add(subBindDisplay);
								subBindDisplay.setBound(true);
								subBindDisplay.setBindingFromSource(false);
								subBindDisplay.setLockedForDeletion(propHookupTarget.isLockedForDeletion());
								Control targetControl = propHookupTarget.getTargetControl();
								if (targetControl == null)
                                {
                                    control_.updatePropertyHookupTargetControl(
										propHookupTarget);
									targetControl = propHookupTarget.getTargetControl();
                                }
								if (targetControl != null)
								{
                                    Image image = targetControl.getBeanIcon().getImage();
                                    subBindDisplay.setIconImage(image);
								    subBindDisplay.setBoundControl(targetControl);
								}
								subBindDisplay.setPropertyHookupTarget(propHookupTarget);
								subBindDisplay.setReadOnly(readOnly);
								if (expandedProperties_.contains(propertyDescriptor))
								{
                                    bindDisplays_.add(subBindDisplay);
									propertyDescriptors_.add(propertyDescriptor);
									names_.add(new JLabel(""));
									typeViews_.add(new JLabel(""));
									values_.add(null);
									editors_.add(null);
									editorViews_.add(new JLabel(""));
								}
							}
    
                        }
                    }
                }
            }
            
            // check which arrays were previously expanded
            for (int i = editorViews_.size() - 1; i >= 0; i--)
            	{
            		// Walks from the last row up, so the rows that expandList inserts below an
            		// array do not shift indexes still to be visited. expandList is called with
            		// false because the model is built from the vectors next.
            		if( editorViews_.get(i) instanceof ListPanelRenderer )
            		{
            			if( expandedArrayProperties_.contains(propertyDescriptors_.get(i)) )
            				expandList(i, false);
            		}
            	}

            // DefaultTableModel.addColumn copies each vector's elements into its own rows, so
            // later row changes must be repeated on the model with insertRow or removeRow.
            // Columns: names, types, empty array icon column, value views, two empty button
            // columns, bindings.
            DefaultTableModel tableModel = new PropertyTableModel(this);
            tableModel.addColumn(Localizer.getString("Property_Name"), names_);
            tableModel.addColumn(Localizer.getString("Type"), typeViews_);
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(Localizer.getString("Value"), editorViews_);
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(Localizer.getString("Binding"), bindDisplays_);

            setModel(tableModel);
            // Selection works by whole rows only; individual cells are never selected.
            setCellSelectionEnabled(false);
            setRowSelectionAllowed(true);
            setGridColor(TABLE_GRID_COLOR);

            // Resizable columns return to their last known widths. The fixed button columns get 17
            // px (one button) and 34 px (two buttons), matching BUTTON_WIDTH.
            getColumnModel().getColumn(0).setPreferredWidth(nameColCurrWidth_);
            getColumnModel().getColumn(1).setPreferredWidth(typeColCurrWidth_);
            getColumnModel().getColumn(2).setPreferredWidth(17);
            getColumnModel().getColumn(3).setPreferredWidth(valueColCurrWidth_);
            getColumnModel().getColumn(4).setPreferredWidth(34);
            getColumnModel().getColumn(5).setPreferredWidth(34);
            getColumnModel().getColumn(6).setPreferredWidth(bindingColCurrWidth_);

            TableColumnModel cm = getColumnModel();
            ColumnGroup nameGroup = new ColumnGroup(Localizer.getString("Property_Name"));

            TableColumn nameCol = cm.getColumn(0);
            
            // Each resizable column gets a listener that copies every preferred-width change,
            // whether from the user, the setters or resizeColumn, into its current-width field, so
            // the next rebuild restores it.
            nameCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            nameColCurrWidth_ = nameCol.getPreferredWidth();
                        }
                    }
            });
            // The group's renderer draws the header and the column's own header value is cleared,
            // so the grouped header supplies the title and tooltip.
            nameCol.setHeaderRenderer(nameGroup.getHeaderRenderer());
            nameCol.setHeaderValue(null);
            nameGroup.add(nameCol);
            nameGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup typeGroup = new ColumnGroup(Localizer.getString("Type"));
            TableColumn typeCol = cm.getColumn(1);
            typeCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            typeColCurrWidth_ = typeCol.getPreferredWidth();
                        }
                    }
            });
            typeCol.setHeaderRenderer(typeGroup.getHeaderRenderer());
            typeCol.setHeaderValue(null);
            typeGroup.add(typeCol);
            typeGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup valueGroup = new ColumnGroup(Localizer.getString("Value"));
            TableColumn valCol = cm.getColumn(3);
            valCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            valueColCurrWidth_ = valCol.getPreferredWidth();
                        }
                    }
            });
            
            // The array icon column sits under the Value group beside the value column and cannot
            // be resized.
            cm.getColumn(2).setHeaderRenderer(valueGroup.getHeaderRenderer());
            cm.getColumn(2).setResizable( false );
            cm.getColumn(2).setHeaderValue(null);
            
            valCol.setHeaderRenderer(valueGroup.getHeaderRenderer());
            valCol.setHeaderValue(null);
            valueGroup.add(cm.getColumn(2));
            valueGroup.add(valCol);
            valueGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup bindingGroup = new ColumnGroup(Localizer.getString("Binding"));
            TableColumn bindCol = cm.getColumn(6);
            bindCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            bindingColCurrWidth_ = bindCol.getPreferredWidth();
                        }
                    }
            });
            bindCol.setHeaderRenderer(bindingGroup.getHeaderRenderer());
            bindCol.setHeaderValue(null);
            // Both button columns share the Binding group's header with the binding column and
            // have fixed widths.
            cm.getColumn(4).setHeaderRenderer(bindingGroup.getHeaderRenderer());
            cm.getColumn(4).setResizable( false );
            cm.getColumn(4).setHeaderValue(null);
            cm.getColumn(5).setHeaderRenderer(bindingGroup.getHeaderRenderer());
            cm.getColumn(5).setResizable( false );
            cm.getColumn(5).setHeaderValue(null);
            bindingGroup.add(cm.getColumn(4));
            bindingGroup.add(cm.getColumn(5));
            bindingGroup.add(bindCol);
            bindingGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );


            // The cast holds because createDefaultTableHeader always returns a
            // GroupableTableHeader.
            GroupableTableHeader header = (GroupableTableHeader)getTableHeader();
            header.addColumnGroup(nameGroup);
            header.addColumnGroup(typeGroup);
            header.addColumnGroup(valueGroup);
            header.addColumnGroup(bindingGroup);

			header.revalidate();
			
			// Header action events with a null command carry a column index in getID. The handler
			// sizes that column to its content, using the default width as the minimum, and
			// records the result.
			header.addActionEventListener( new ActionListener()
					{
				public void actionPerformed(ActionEvent e)
				{
					if( e.getActionCommand() == null )
				    switch (e.getID()) 
					{
					    case 0:
					    	    resizeColumn(0, 100);
					    	    nameColCurrWidth_ = nameCol.getPreferredWidth();
					    	    break;
					    case 1:
					    	resizeColumn(1, 70);
					    	typeColCurrWidth_ = typeCol.getPreferredWidth();
					    	break;
					    // Clicking the array icon column sizes the value column beside it.
					    case 3:
					    case 2:
					    	resizeColumn(3, 120);
					    	valueColCurrWidth_ = valCol.getPreferredWidth();
					    	break;
                        case 4:
                        case 5:
                        case 6:
                            // there is only one binding column, so it takes
                            // the remaining width dynamically
                            int borderOffest = 5;
                            // Clicks on the binding group let the binding column take the
                            // remaining width. Example: pane width 600, no scroll bar, widths 100,
                            // 70 and 120 give 600 − (5 + 0 + 85 + 290) = 220.
                            int scrollbarOffest = 0;
                            if (scrollPane_.getVerticalScrollBar().isShowing())
                                scrollbarOffest = 
                                    scrollPane_.getVerticalScrollBar().getWidth();
                            
                            int minBindingColWidth = controlPropPane_.getWidth() -
                                (   borderOffest + scrollbarOffest + 
                                    17 + 34 + 34 +   // for the fixed columns
                                    nameColCurrWidth_ + typeColCurrWidth_ + valueColCurrWidth_ );
                            // make sure the binding Col is not resized to be too small
                            if ( minBindingColWidth < 40 )
                                minBindingColWidth = 40;
                            // The computed width is at least 40 px, and resizeColumn can widen it
                            // further to fit the longest binding text.
                            resizeColumn(6, minBindingColWidth);
                            bindingColCurrWidth_ = bindCol.getPreferredWidth();
                    	    break;
					    }
				    
				}
		});

			// A BaseROI bean reports its own property changes to this table; destruct removes this
			// listener again.
			if (bean_ instanceof BaseROI)
			{
				BaseROI roi = (BaseROI)bean_;
				roi.addPropertyChangeListener(this);
			}

            // The control holds one change listener, which is replaced here and cleared by
            // destruct.
            control_.setControlChangeListener(this);

            // Must follow setModel, since it reads the new model to create the span attribute and
            // merge expanded lists.
            setupTableRows();

            // Selecting the first row runs valueChanged, which prepares the pending click sources
            // and the outer pane's selection fields for it.
            setRowSelectionInterval(0, 0);

            revalidate();

        }

		/**
		 * Builds the disabled label for a read-only value. A Color shows READ_ONLY on that color
		 * with a contrasting text color, both locked through LockableLabel. Booleans show TRUE or
		 * FALSE, numbers and strings their text, WTPoint and Point formatted coordinates, and null
		 * the NULL text. Any other type shows READ_ONLY.
		 */
		private JLabel createROPropDisplay(Object value) {
			JLabel label = null;
			if (value instanceof Color) {
				LockableLabel ll = new LockableLabel(READ_ONLY);
				ll.setBackground((Color) value);
				ll.lockBackground(true);
				ll.setForeground(Utils.createContrastingColor((Color) value));
				ll.lockForeground(true);
				label = ll;
			} else if (value instanceof Boolean) {
				label = new JLabel(((Boolean) value).booleanValue() ? TRUE : FALSE);
			} else if (value instanceof Number) {
				String string = Utils.getInstance().objectToString((Number) value);
				label = new JLabel(string);
			} else if (value instanceof String) {
				label = new JLabel((String) value);
			} else if (value instanceof WTPoint) {
				WTPoint pt = (WTPoint) value;
				Point2D pt2D = new Point2D.Double(pt.getX(), pt.getY());
				String string = Utils.getInstance().formatXY(pt2D);
				label = new JLabel(string);
			} else if (value instanceof Point) {
				Point pt = (Point) value;
				String string = Utils.getInstance().formatXY(pt);
				label = new JLabel(string);
			} else if (null == value) {
				label = new JLabel(NULL);
			} else {
				label = new JLabel(READ_ONLY);
			}
			label.setForeground(SystemColor.textInactiveText);
			label.setEnabled(false);
			label.setOpaque(true);

			return label;
		}

		// Creates an array editor
		JComponent getArrayData(String className, Object value, PropertyDescriptor pd) {
			// Builds a ListPanelRenderer for an array. The element type is picked by the first
			// localized type word that the layman class name contains, checked as Integer, Char,
			// Real, String, Boolean. Rows are filled only when the value is the matching Java
			// array. Each element adds its raw value to listData and "[i]", type and value labels
			// to the display vectors.
			int k = 0;

			// Convert it to a ListItem...
			StringBuilder sb = new StringBuilder(Localizer.getString("Array"));

			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			ListPanelRenderer listRend = new ListPanelRenderer(ControlPropertiesPane.this);
			Vector listData = new Vector();
			Vector listDisplayData = new Vector();
			Vector listNames = new Vector();
			Vector listTypes = new Vector();
			Vector listValues = new Vector();

			String typeName = "";
			/*** Add elements to list ***/
			if (className.contains(Localizer.getString("Integer"))) {
				typeName = Localizer.getString("Integer");
				// A null value or another array type gives a count of 0 and no rows, but the
				// summary text is still written.
				if (value != null && value instanceof int[]) {
					int[] values = (int[]) value;
					k = values.length;
					for (int i = 0; i < k; i++) {
						listData.add(values[i]);
						listNames.add(new JLabel("[" + i + "]"));
						listTypes.add(new JLabel(typeName));
						listValues.add(new JLabel(numberFormatter.format(values[i])));
					}
				}
				// The summary becomes the localized count, a space and the plural type word; three
				// ints give "3" followed by the localized Integers word. If no type word matched,
				// the summary stays the localized "Array" and the type name stays empty.
				sb.replace(0, sb.length(), numberFormatter.format(k));
				sb.append(" ");
				sb.append(Localizer.getString("Integers"));
			} else if (className.contains(Localizer.getString("Char"))) {
				typeName = Localizer.getString("Char");
				if (value != null && value instanceof char[]) {
					char[] values = (char[]) value;
					k = values.length;
					for (int i = 0; i < k; i++) {
						listData.add(values[i]);
						listNames.add(new JLabel("[" + i + "]"));
						listTypes.add(new JLabel(typeName));
						listValues.add(new JLabel(String.valueOf(values[i])));
					}
				}
				sb.replace(0, sb.length(), numberFormatter.format(k));
				sb.append(" ");
				sb.append(Localizer.getString("Chars"));
			} else if (className.contains(Localizer.getString("Real"))) {
				typeName = Localizer.getString("Real");
				if (value != null && value instanceof double[]) {
					double[] values = (double[]) value;
					k = values.length;
					for (int i = 0; i < k; i++) {
						listData.add(values[i]);
						listNames.add(new JLabel("[" + i + "]"));
						listTypes.add(new JLabel(typeName));

						// Reals are formatted through a VTReal wrapper, not through the number
						// format used for integers.
						VTReal vtReal = (VTReal) VTBase.createFromWTBase(new WTReal(values[i]), null);
						listValues.add(new JLabel(vtReal.get()));
					}
				}
				sb.replace(0, sb.length(), numberFormatter.format(k));
				sb.append(" ");
				sb.append(Localizer.getString("Reals"));
			} else if (className.contains(Localizer.getString("String"))) {
				typeName = Localizer.getString("String");
				if (value != null && value instanceof String[]) {
					String[] values = (String[]) value;
					k = values.length;
					for (int i = 0; i < k; i++) {
						listData.add(values[i]);
						listNames.add(new JLabel("[" + i + "]"));
						listTypes.add(new JLabel(typeName));
						listValues.add(new JLabel(values[i]));
					}
				}
				sb.replace(0, sb.length(), numberFormatter.format(k));
				sb.append(" ");
				sb.append(Localizer.getString("Strings"));
			} else if (className.contains(Localizer.getString("Boolean"))) {
				typeName = Localizer.getString("Boolean");
				if (value != null && value instanceof boolean[]) {
					boolean[] values = (boolean[]) value;
					k = values.length;
					for (int i = 0; i < k; i++) {
						listData.add(values[i]);
						listNames.add(new JLabel("[" + i + "]"));
						listTypes.add(new JLabel(typeName));
						listValues.add(new JLabel(new Boolean(values[i]).toString()));
					}
				}
				sb.replace(0, sb.length(), numberFormatter.format(k));
				sb.append(" ");
				sb.append(Localizer.getString("Booleans"));
			}

			// The summary ListItem is named "ArrayValue", so PropCellRenderer shows it disabled
			// when its row is not selected. The ListItem and the panel point to each other.
			ListItem editorView = new ListItem(sb.toString());
			editorView.setName("ArrayValue");
			editorView.setParentPanel(listRend);
			listRend.setEditorView(editorView);
			listRend.setDataTypeName(typeName);
			listRend.setListData(listData);

			listDisplayData.add(listNames);
			listDisplayData.add(listTypes);
			listDisplayData.add(listValues);
			listRend.setListDisplayData(listDisplayData);

			return listRend;
		}

		/**
		 * Converts a WTBase list into a ListPanelRenderer with one row per element, shown through
		 * its VT wrapper's text. The summary is the text of the whole list's VT wrapper. listData
		 * holds strings here, so expandList shows them through its String branch.
		 */
		JComponent getListData(Object value, PropertyDescriptor pd) {
			int i;

			// The list is converted with VTBase.createFromWTBase for the summary text; its
			// DataType picks the element handling below.
			VTBase vtBase = VTBase.createFromWTBase((WTBase) value, null);
			DataType dataType = ((WTBase) value).getDataType();

			// Convert it to a ListItem...
			ListPanelRenderer listRend = new ListPanelRenderer(ControlPropertiesPane.this);
			Vector listData = new Vector();
			Vector listDisplayData = new Vector();
			Vector listNames = new Vector();
			Vector listTypes = new Vector();
			Vector listValues = new Vector();

			String typeName = "";
			int k = 0;
			/*** Add elements to list ***/
			switch (dataType.value()) {
			case DataType._kBlobList: {
				typeName = Localizer.getString("Blob");
				WTBlobList wtBlob = (WTBlobList) value;
				WTBlob[] blobs = wtBlob.getList();
				k = wtBlob.length();
				for (i = 0; i < k; i++) {
					VTBlob vtBlob = (VTBlob) VTBase.createFromWTBase(blobs[i], null);
					listData.add(vtBlob.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtBlob.toString()));
				}
				break;
			}
			case DataType._kLineSegmentList: {
				typeName = Localizer.getString("Line Segment");
				WTLineSegmentList wtLine = (WTLineSegmentList) value;
				WTLineSegment[] lines = wtLine.getList();
				k = wtLine.length();
				for (i = 0; i < k; i++) {
					VTLineSegment vtLine = (VTLineSegment) VTBase.createFromWTBase(lines[i], null);
					listData.add(vtLine.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtLine.toString()));
				}
				break;
			}
			case DataType._kOriginList: {
				typeName = Localizer.getString("Origin");
				WTOriginList wtOrigin = (WTOriginList) value;
				WTOrigin[] origins = wtOrigin.getList();
				k = wtOrigin.length();
				for (i = 0; i < k; i++) {
					VTOrigin vtOrigin = (VTOrigin) VTBase.createFromWTBase(origins[i], null);
					listData.add(vtOrigin.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtOrigin.toString()));
				}
				break;
			}
			case DataType._kPointList: {
				typeName = Localizer.getString("Point");
				WTPointList wtPoint = (WTPointList) value;
				WTPoint[] points = wtPoint.getList();
				k = wtPoint.length();
				for (i = 0; i < k; i++) {
					VTPoint vtPoint = (VTPoint) VTBase.createFromWTBase(points[i], null);
					listData.add(vtPoint.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtPoint.toString()));
				}
				break;
			}
			case DataType._kRectList: {
				typeName = Localizer.getString("Rect");
				WTRectList wtRect = (WTRectList) value;
				WTRect[] rects = wtRect.getList();
				k = wtRect.length();
				for (i = 0; i < k; i++) {
					VTRectangle vtRect = (VTRectangle) VTBase.createFromWTBase(rects[i], null);
					listData.add(vtRect.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtRect.toString()));
				}
				break;
			}
			case DataType._kShapeList: {
				WTShapeList wtShape = (WTShapeList) value;
				WTShape[] shapes = wtShape.getList();
				k = wtShape.length();
				for (i = 0; i < k; i++) {
					VTShape vtShape = (VTShape) VTBase.createFromWTBase(shapes[i], null);
					// Shape lists take the type name from each element, so the panel's data type
					// name ends up as the last shape's type, or empty for an empty list.
					typeName = vtShape.getCurrentType().toString();
					listData.add(vtShape.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtShape.toString()));
				}
				break;
			}
			case DataType._kWideLineSegmentList: {
				typeName = Localizer.getString("WideLineSegment");
				WTWideLineSegmentList wtWideLine = (WTWideLineSegmentList) value;
				WTWideLineSegment[] widelines = wtWideLine.getList();
				k = wtWideLine.length();
				for (i = 0; i < k; i++) {
					VTWideLineSegment vtWideLine = (VTWideLineSegment) VTBase.createFromWTBase(widelines[i], null);
					listData.add(vtWideLine.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtWideLine.toString()));
				}
				break;
			}
			default: {
				// An unsupported data type discards the panel, and null is returned; rebuild then
				// shows BINDABLE_ONLY.
				listRend = null;
				break;
			}
			}

			// Not a supported list type
			if (listRend == null) {
				return null;
			}

			// Summary and panel are linked as in getArrayData, with the same "ArrayValue" name for
			// the renderer.
			ListItem editorView = new ListItem(vtBase.toString());
			editorView.setName("ArrayValue");
			editorView.setParentPanel(listRend);
			listRend.setEditorView(editorView);
			listRend.setDataTypeName(typeName);
			listRend.setListData(listData);

			listDisplayData.add(listNames);
			listDisplayData.add(listTypes);
			listDisplayData.add(listValues);
			listRend.setListDisplayData(listDisplayData);

			return listRend;
		}

		/**
		 * Expands a node to show its children
		 */
		@SuppressWarnings("unchecked")
		public void expandList(int row, boolean addToTable) {
			((ListPanelRenderer) editorViews_.get(row)).setExpandedList(true);
			// Inserts one child row per element, at most MAX_LIST_ROWS, right below the array row
			// in all seven vectors; 25 elements give 10 rows, at row + 1 to row + 10. With
			// addToTable true, it also records the property in expandedArrayProperties_ and
			// inserts model rows. rebuild passes false and builds the model from the vectors
			// later.
			Vector listData = ((ListPanelRenderer) editorViews_.get(row)).getListData();
			int listLength = listData.size();

			if (listLength > MAX_LIST_ROWS) {
				listLength = MAX_LIST_ROWS;
			}

			PropertyDescriptor pd = ((BindingDisplay) bindDisplays_.get(row)).getPropertyDescriptor();
			if (addToTable) {
				expandedArrayProperties_.add(pd);
			}
			DefaultTableModel tm =  (DefaultTableModel) getModel();

			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			for (int i = 0; i < listLength; i++) {
				int addAtIndex = row + 1 + i;
				// Child rows get placeholder binding displays built with the two-argument
				// constructor, so they are neither headers nor bound.
				bindDisplays_.add(addAtIndex, new BindingDisplay(pd, ""));

				propertyDescriptors_.add(addAtIndex, pd);
				JLabel name = new JLabel("   [" + numberFormatter.format(i) + "]");
				JLabel type = new JLabel(((ListPanelRenderer) editorViews_.get(row)).getDataTypeName());
				names_.add(addAtIndex, name);
				typeViews_.add(addAtIndex, type);
				values_.add(addAtIndex, null);
				editors_.add(addAtIndex, null);

				ListItem editorArray = null;
				// Boolean and String arrays, and string or character elements, show their text.
				// Everything else goes through the locale's number format; in an English locale
				// 1234 shows as "1,234".
				if (((ListPanelRenderer) editorViews_.get(row)).getDataTypeName().equals(Localizer.getString("Boolean"))
						|| ((ListPanelRenderer) editorViews_.get(row)).getDataTypeName().equals(
								Localizer.getString("String"))) {
					editorArray = new ListItem(listData.get(i).toString());
				} else if (listData.get(i) instanceof String || listData.get(i) instanceof Character) {
					editorArray = new ListItem(listData.get(i).toString());
				} else {
					editorArray = new ListItem(numberFormatter.format(listData.get(i)));
				}
				editorArray.setName("ArrayValue");

				editorArray.setParentPanel((ListPanelRenderer) editorViews_.get(row));
				editorViews_.add(addAtIndex, editorArray);

				if (addToTable) {
					// The model row carries its own new BindingDisplay, separate from the one in
					// bindDisplays_; renderers and editors read bindDisplays_.
					Vector rowData = new Vector();
					rowData.add(name);
					rowData.add(type);
					rowData.add(null);
					rowData.add(null);
					rowData.add(null);
					rowData.add(null);
					rowData.add(new BindingDisplay(pd, ""));

					tm.insertRow(addAtIndex, rowData);
				}
			}
			// After inserting, the spans are rebuilt, and the array row is reselected, which runs
			// valueChanged for it.
			if (addToTable) {
				setupTableRows();
				clearSelection();
				revalidate();
				repaint();

				setRowSelectionInterval(row, row);
			}
		}

		/**
		 * Collapses a node to remove its children
		 */
		@SuppressWarnings("unchecked")
		public void collapseList() {
			// Works on the selected row, which must be the expanded array's row. It removes the
			// same capped number of child rows from the vectors and the model, bottom-up, so every
			// index is still valid when it is used; rows 11 down to 2 go for a 10-row list at row
			// 1.
			final int row = getSelectedRow();

			((ListPanelRenderer) editorViews_.get(row)).setExpandedList(false);
			Vector listData = ((ListPanelRenderer) editorViews_.get(row)).getListData();
			int listLength = listData.size();

			if (listLength > MAX_LIST_ROWS) {
				listLength = MAX_LIST_ROWS;
			}

			PropertyDescriptor pd = ((BindingDisplay) bindDisplays_.get(row)).getPropertyDescriptor();
			// Removing the descriptor from expandedArrayProperties_ means the next rebuild leaves
			// this array closed.
			expandedArrayProperties_.removeElement(pd);
			DefaultTableModel tm = (DefaultTableModel) getModel();

			for (int i = row + listLength; i >= row + 1; i--) {
				bindDisplays_.remove(i);
				propertyDescriptors_.remove(i);
				names_.remove(i);
				typeViews_.remove(i);
				values_.remove(i);
				editors_.remove(i);
				editorViews_.remove(i);
				tm.removeRow(i);
			}
			// Spans are rebuilt from scratch, so the collapsed list no longer merges any rows.
			setupTableRows();

			revalidate();

			setRowSelectionInterval(row, row);
		}

		/**
		 * Updates the data in the table model and then combines the cells of
		 * expanded list rows.
		 */
		public void setupTableRows() {
			// updateData replaces the span attribute with a new one sized to the current row
			// count, discarding all earlier merges. combineRows then merges the expanded lists
			// again, so this pair must follow any row change that involves them.
			PropertyTableModel model = (PropertyTableModel) getModel();

			// Update the data in the TableModel
			if (null != model) {
				model.updateData();
			}

			// Combine row cells
			combineRows();
		}

		/**
		 * combineRows
		 * 
		 * Combines cells in a row
		 */
		private void combineRows() {

			// For each expanded list, merges its child rows across all seven columns into one
			// spanned cell anchored at the first child. PropCellRenderer then paints that block
			// through the list panel.
			PropertyTableModel model = (PropertyTableModel) getModel();

			int[] columns = { 0, 1, 2, 3, 4, 5, 6 };

			for (int r = 0; r < editorViews_.size(); r++) {
				// Only for List properties
				if (editorViews_.get(r) instanceof ListPanelRenderer
						&& ((ListPanelRenderer) editorViews_.get(r)).isExpandedList()) {
					ListPanelRenderer listRend = (ListPanelRenderer) editorViews_.get(r);
					Vector listData = listRend.getListData();

					// Make sure the array length does not go past MAX_LIST_ROWS
					int listLength = listData.size();
					if (listLength > MAX_LIST_ROWS) {
						listLength = MAX_LIST_ROWS;
					}

					// A list at row 4 with 3 elements merges rows {5, 6, 7} with columns 0 to 6.
					int rows[] = new int[listLength];
					for (int i = 0; i < listLength; i++) {
						rows[i] = r + 1 + i;
					}

					// An empty list has nothing to merge.
					if (rows.length > 0) {
						((DefaultCellAttribute) model.getCellAttribute()).combine(rows, columns);
					}
				}
			}
		}

		/**
		 * This and the three getters below return the live vectors. Callers that change them must
		 * keep all seven vectors and the model in step.
		 */
		Vector getNames() {
			return names_;
		}

		Vector getTypeViews() {
			return typeViews_;
		}

		Vector getEditorViews() {
			return editorViews_;
		}

		Vector getBindingDisplays() {
			return bindDisplays_;
		}

		/**
		 * Compares the name label of every row, from first to last, with the display name. Each
		 * match is selected and, if collapsed, expanded by inserting its sub-binding rows below
		 * it, so with duplicate names the last match ends up selected. A property without
		 * sub-bindings is still marked expanded.
		 */
		boolean selectProperty(String displayName) {
			boolean selected = false;
			for (int i = 0; i < bindDisplays_.size(); i++) {
				if (((JLabel) names_.get(i)).getText().equals(displayName)) {
					setRowSelectionInterval(i, i);
					selected = true;

					// Expand
					final BindingDisplay bd = (BindingDisplay) bindDisplays_.get(i);
					if (!bd.isExpanded()) {
						bd.setExpanded(true);
						final PropertyDescriptor pd = bd.getPropertyDescriptor();
						expandedProperties_.add(pd);
						final ArrayList subs = bd.getSubBindings();
						final int size = subs.size();
						final int addAtIndex = i + 1;
						final DefaultTableModel dtm = (DefaultTableModel) getModel();
						for (int b = 0; b < size; b++) {
							// Each sub-binding is inserted at the same offset in every vector and
							// in the model, with blank name, type and value cells, as rebuild does
							// for expanded properties.
							bindDisplays_.add(addAtIndex + b, subs.get(b));

							propertyDescriptors_.add(addAtIndex + b, pd);
							final JLabel name = new JLabel("");
							final JLabel type = new JLabel("");
							names_.add(addAtIndex + b, name);
							typeViews_.add(addAtIndex + b, type);
							values_.add(addAtIndex + b, null);
							editors_.add(addAtIndex + b, null);
							editorViews_.add(addAtIndex + b, new JLabel(""));
							final Vector rowData = new Vector();
							rowData.add(name);
							rowData.add(type);
							rowData.add(null);
							rowData.add(null);
							rowData.add(null);
							rowData.add(null);
							rowData.add(subs.get(b));
							dtm.insertRow(addAtIndex + b, rowData);
						}
						((PropertyTableModel) dtm).updateData();
						repaint();
					}
				}
			}
			return selected;
		}

		void moveBindingUp(BindingDisplay bd, int index) {
			// Removes the sub-binding row as a shift, so a header left with one sub-binding is not
			// collapsed, then inserts the same display one row higher and selects it. Header at 5
			// with subs at 6, 7, 8: moving row 8 gives order 6, 8, 7. Only the table changes; the
			// caller reorders the control's hookups.
			int addIndex = index - 1;
			removeBinding(index, true);
			insertBindingAt(addIndex, bd);
			setRowSelectionInterval(addIndex, addIndex);
		}

		void moveBindingDown(BindingDisplay bd, int index) {
			// After the removal, index + 1 lies just below the row that used to follow, so the
			// display swaps places with it. With subs at 6, 7, 8, moving row 6 gives order 7, 6,
			// 8.
			int addIndex = index + 1;
			removeBinding(index, true);
			insertBindingAt(addIndex, bd);
			setRowSelectionInterval(addIndex, addIndex);
		}

        void removeBinding(int index, boolean duringBindingShift) {
            // For a sub-binding row, removes the row from the model, then from the vectors and its
            // header's sub list, finding the header by scanning up. Outside a shift, a header left
            // with one sub-binding absorbs it and collapses. With more left, the count text is
            // updated and a remaining sub row is selected. For a header row only its shown binding
            // is cleared; the row stays.
            BindingDisplay selectedBinding = (BindingDisplay) bindDisplays_.get(index);
            if (selectedBinding.isHeader() == false) {
                ((DefaultTableModel) getModel()).removeRow(index);
                int headerIndex = index;
                int maxSubRow = index;
                for (int i = index - 1; i >= 0; i--) {
                    BindingDisplay bd = (BindingDisplay) bindDisplays_.get(i);
                    if (bd.isHeader()) {
                        headerIndex = i;
                        ArrayList subs = bd.getSubBindings();
                        // subs.remove matches the display still stored at index, so it must run
                        // before bindDisplays_.remove(index).
                        subs.remove(bindDisplays_.get(index));
                        bindDisplays_.remove(index);
                        propertyDescriptors_.remove(index);
                        names_.remove(index);
                        typeViews_.remove(index);
                        values_.remove(index);
                        editors_.remove(index);
                        editorViews_.remove(index);
                        int size = subs.size();
                        // When exactly one sub-binding remains and this is not a shift, the header
                        // takes over its string, lock, direction, bound control, descriptor,
                        // hookup target and icon, then drops its last sub row. Header at 3 with
                        // subs at 4 and 5: removing 5 leaves row 4, which is folded into row 3.
                        if (size == 1 && duringBindingShift == false) {
                            // move last binding to header binding
                            BindingDisplay lastBinding = (BindingDisplay) subs.get(0);
                            bd.setBindingString(lastBinding.getBindingString());
                            bd.setLockedForDeletion(lastBinding
                                    .isLockedForDeletion());
                            bd.setBound(true);
                            bd.setBindingFromSource(lastBinding
                                    .isBindingFromSource());
                            bd.setBoundControl(lastBinding.getBoundControl());
                            bd
                                    .setBoundPropertyDescriptor(lastBinding
                                            .getBoundPropertyDescriptor());
                            bd.setPropertyHookupTarget(lastBinding
                                    .getPropertyHookupTarget());
                            bd.setIconImage(lastBinding.getIconImage());
                            // remove last binding in subs vector for header
                            bd.getSubBindings().remove(0);
                            // collapse subbindings
                            bd.setExpanded(false);
                            // update header row as if its selected so the
                            // button row buttons adjust
                            setRowSelectionInterval(headerIndex, headerIndex);
                            // Reselecting the header and setting it as editing row makes the
                            // button cells recompute for it.
                            setEditingRow(headerIndex);
                            // remove last bind display row so only header
                            // binding row is left
                            ((DefaultTableModel) getModel())
                                    .removeRow(headerIndex + 1);
                            bindDisplays_.remove(headerIndex + 1);
                            propertyDescriptors_.remove(headerIndex + 1);
                            names_.remove(headerIndex + 1);
                            typeViews_.remove(headerIndex + 1);
                            values_.remove(headerIndex + 1);
                            editors_.remove(headerIndex + 1);
                            editorViews_.remove(headerIndex + 1);
                            break;
                        } else if (size > 1) {
                            // update number of bindings in binding string
                            Object[] args = new Object[] { new Integer(size) };
                            MessageFormat form = new MessageFormat(
                                    Localizer.getString("Number_of_Bindings"), Localizer.getLocale()); //$NON-NLS-1$
                            String formattedStr = form.format(args);
                            bd.setBindingString(formattedStr);
                            // With more than one sub-binding left, the highest sub row is
                            // headerIndex + size. Header 3, subs 4, 5, 6: removing 6 gives size 2
                            // and maxSubRow 5, so row 5 is selected. Otherwise the row that moved
                            // into index is selected.
                            maxSubRow = headerIndex + size;
                            if (index > maxSubRow) {
                                // update selected row so button row buttons
                                // adjust
                                setRowSelectionInterval(maxSubRow, maxSubRow);
                                setEditingRow(maxSubRow);
                                break;
                            } else {
                                // update selected row so button row buttons
                                // adjust
                                setRowSelectionInterval(index, index);
                                setEditingRow(index);
                                break;
                            }
                        }
                        // During a shift, a single remaining sub-binding is left unchanged;
                        // insertBindingAt then restores the count text.
                        break;
                    }
                }
            } else {
                // Header binding.

                selectedBinding.setBindingString(null);
                selectedBinding.setBound(false);
                selectedBinding.setBoundControl(null);
                selectedBinding.setBoundPropertyDescriptor(null);
                selectedBinding.setIconImage(null);
            }
            repaint();
        }

        /**
         * Finds the nearest header above addAtIndex and inserts the display into its sub list at
         * addAtIndex − headerIndex − 1. It then updates the count text and inserts the row into
         * the vectors and the model. Header at 5 and addAtIndex 7 give sub position 1.
         */
        void insertBindingAt(int addAtIndex, BindingDisplay insertBinding) {
            // update binding string for top level binding (number of bindings
            // bound to property

            // find top level binding in addAtIndex -1 row
            int headerIndex = addAtIndex;
            for (int i = addAtIndex - 1; i >= 0; i--) {
                BindingDisplay bd = (BindingDisplay) bindDisplays_.get(i);
                if (bd.isHeader()) {
                    headerIndex = i;
                    break;
                }
            }
            BindingDisplay headerBinding = (BindingDisplay) innerPane_.bindDisplays_
                    .get(headerIndex);
            ArrayList subs = headerBinding.getSubBindings();
            subs.add(addAtIndex - headerIndex - 1, insertBinding);
            int numBindings = subs.size();
            Object[] args = new Object[] { new Integer(numBindings) };
            MessageFormat form = new MessageFormat(
                    Localizer.getString("Number_of_Bindings"), Localizer.getLocale()); //$NON-NLS-1$
            String formattedStr = form.format(args);
            headerBinding.setBindingString(formattedStr);

            // Inserted rows get blank name, type and value cells and reuse the display's own
            // descriptor, so they look like the rows rebuild creates for sub-bindings.
            bindDisplays_.add(addAtIndex, insertBinding);
            propertyDescriptors_.add(addAtIndex, insertBinding
                    .getPropertyDescriptor());
            JLabel name = new JLabel(""); // $NON-NLS-1$
            names_.add(addAtIndex, name);
            JLabel type = new JLabel(""); // $NON-NLS-1$
            typeViews_.add(addAtIndex, type);
            values_.add(addAtIndex, null);
            editors_.add(addAtIndex, null);
            editorViews_.add(addAtIndex, new JLabel("")); // $NON-NLS-1$

            Vector<Object> rowData = new Vector<Object>();
            rowData.add(name);
            rowData.add(type);
            rowData.add(null);
            rowData.add(null);
            rowData.add(null);
            rowData.add(null);
            rowData.add(insertBinding);
            ((DefaultTableModel) getModel()).insertRow(addAtIndex, rowData);
            repaint();
        }

        /**
         * True when the selected row lies from headerRow + 1 to headerRow plus the number of
         * sub-bindings; a header at row 2 with 3 subs accepts rows 3 to 5.
         */
        boolean enableRemoveBinding(BindingDisplay bd, int headerRow) {
            boolean enable = false;
            // find first subbinding row
            int minSubRow = headerRow + 1;
            int maxSubRow = headerRow + bd.getSubBindings().size();
            if (getSelectedRow() >= minSubRow
                    && getSelectedRow() <= maxSubRow) {
                enable = true;
            }
            return enable;
        }

        /**
         * Only outgoing bindings can move, and only inside the block of the header that currRow,
         * the row being drawn, belongs to. Movable rows start at the first outgoing sub-binding,
         * and that first one cannot move up. Header 2 with subs in at 3, out at 4, out at 5: row 5
         * can move up, row 4 cannot.
         */
        boolean enableMoveBindingUp(BindingDisplay bd, int selectedIndex,
                int currRow) {
            boolean enable = false;
            if (bd.isBindingFromSource() == false) {
                // find top level binding in selectedIndex - 1 row
                int headerRow = selectedIndex;
                BindingDisplay headerBinding = null;
                for (int i = selectedIndex - 1; i >= 0; i--) {
                    BindingDisplay binding = (BindingDisplay) bindDisplays_.get(i);
                    if (binding.isHeader()) {
                        headerRow = i;
                        headerBinding = binding;
                        break;
                    }
                }
                // A selected row whose header is not the row being drawn gets a disabled button,
                // so move buttons work only in the selected binding's own block.
                if (headerBinding == null || headerRow != currRow) {
                    return enable;
                }
                // find first subbinding row that is not a binding from source
                // this will be the minsubrow
                int minSubRow = headerRow + 1;
                ArrayList subs = headerBinding
                        .getSubBindings();
                int size = subs.size();
                for (int i = 0; i < size; i++) {
                    BindingDisplay subBinding = (BindingDisplay) subs.get(i);
                    if (subBinding.isBindingFromSource() == false) {
                        minSubRow = headerRow + i + 1;
                        break;
                    }
                }
                int maxSubRow = headerRow + size;
                if (getSelectedRow() >= minSubRow
                        && getSelectedRow() <= maxSubRow
                        && getSelectedRow() != minSubRow) {
                    enable = true;
                }
            }
            return enable;
        }

        /**
         * Same block rules as enableMoveBindingUp, but the last sub row cannot move down. In the
         * example there, row 4 can move down and row 5 cannot.
         */
        boolean enableMoveBindingDown(BindingDisplay bd, int selectedIndex,
                int currRow) {
            boolean enable = false;
            if (bd.isBindingFromSource() == false) {
                // find top level binding in selectedIndex - 1 row
                int headerRow = selectedIndex;
                BindingDisplay headerBinding = null;
                for (int i = selectedIndex - 1; i >= 0; i--) {
                    BindingDisplay binding = (BindingDisplay) bindDisplays_.get(i);
                    if (binding.isHeader()) {
                        headerRow = i;
                        headerBinding = binding;
                        break;
                    }
                }
                if (headerBinding == null || headerRow != currRow) {
                    return enable;
                }
                // find first subbinding row that is not a binding from source
                // this will be the minsubrow
                int minSubRow = headerRow + 1;
                ArrayList subs = headerBinding
                        .getSubBindings();
                int size = subs.size();
                for (int i = 0; i < size; i++) {
                    BindingDisplay subBinding = (BindingDisplay) subs.get(i);
                    if (subBinding.isBindingFromSource() == false) {
                        minSubRow = headerRow + i + 1;
                        break;
                    }
                }
                int maxSubRow = headerRow + size;
                if (getSelectedRow() >= minSubRow
                        && getSelectedRow() <= maxSubRow
                        && getSelectedRow() != maxSubRow) {
                    enable = true;
                }
            }
            return enable;
        }

        /**
         * Sets the column to minWidth, then widens it to the widest cell text plus 10 px, measured
         * with the table's font. A type selector adds 20 px to that row, and an item of a list
         * longer than MAX_LIST_ROWS adds 15 px. Example: minimum 70 and widest text 90 px give
         * 100, or 120 for a selector row.
         */
        void resizeColumn(int col, int minWidth) {
            TableColumn tc = getColumnModel().getColumn(col);
            tc.setPreferredWidth(minWidth);
            PropertyTableModel ptm = (PropertyTableModel) getModel();
            int numData = ptm.getRowCount();
            int currColWidth = minWidth;
            FontMetrics fm = this.getFontMetrics(this.getFont());
            int longestStringLen = 0;
            for (int i = 0; i < numData; i++) {
                // getStringAt returns "" for the button columns and for value views that are
                // neither selectors nor text fields, so such rows count as 10 px wide.
                String value = ptm.getStringAt(i, col);
                // Array and list values are measured by their summary text, taken from the
                // ListItem or from the panel's summary view.
                if (col == 3 && ptm.tableViewer_.editorViews_.get(i) instanceof ListItem) {
                    value = ((ListItem) ptm.tableViewer_.editorViews_.get(i))
                            .getText();
                } else if (col == 3 && ptm.tableViewer_.editorViews_.get(i) instanceof ListPanelRenderer) {
                    value = ((ListPanelRenderer) ptm.tableViewer_.editorViews_.get(i)).editorView_
                            .getText();
                }
                int valueWidth = fm.stringWidth(value) + 10;
                if (valueWidth > longestStringLen) {
                    longestStringLen = valueWidth;
                }
                JComponent jc = (JComponent) typeViews_.get(i);
                if (jc instanceof DataTypeSelector) {
                    valueWidth += 20;
                } else if (ptm.tableViewer_.editorViews_.get(i) instanceof ListItem
                        && ((ListItem) ptm.tableViewer_.editorViews_.get(i))
                                .getParentPanel().getListData().size() > MAX_LIST_ROWS) {
                    valueWidth += 15;
                }
                if (valueWidth > currColWidth) {
                    tc.setPreferredWidth(valueWidth);
                    currColWidth = valueWidth;
                }
            }
            // For the binding column only, the longest text without the extras replaces the result
            // if it beats minWidth. Every setPreferredWidth here also updates the current-width
            // field through the column's listener.
            if (col == 6 && longestStringLen > minWidth) {
                tc.setPreferredWidth(longestStringLen);
            }

            this.repaint();
        }

        @Override
        protected JTableHeader createDefaultTableHeader() {
            // JTable calls this from its own constructor, so every table of this class has a
            // GroupableTableHeader, which rebuild relies on when it casts the header.
            JTableHeader theHeader = new GroupableTableHeader(columnModel);
            theHeader.setName("PropertiesViewport"); //$NON-NLS-1$
            return theHeader;
        }

        /**
         * Reverses the two registrations rebuild makes, for a BaseROI bean and for the control's
         * change listener.
         */
        void destruct() {
            if (bean_ instanceof BaseROI) {
                BaseROI roi = (BaseROI) bean_;
                roi.removePropertyChangeListener(this);
            }
            control_.setControlChangeListener(null);
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            // JTable's own handling comes first. The rest runs only for settled changes and only
            // once controlPropPane_ is assigned, which happens after JTable's constructor has run.
            super.valueChanged(e);
            if (e.getValueIsAdjusting() == false && controlPropPane_ != null) {
                // Old pending sources are discarded on every selection change, so a drag never
                // uses one prepared for another row.
                pendingSetPropertyPaneCAS_ = null;
                pendingGetPropertyPaneCAS_ = null;
                int index = getSelectedRow();
                if (index >= 0) {
                    // Records the selected row's binding display and descriptor in the outer pane,
                    // where getSelectedPropertyDescriptor and the button editor read them.
                    selectedBindDisp_ = (BindingDisplay) bindDisplays_.get(index);
                    selectedPds_ = selectedBindDisp_.getPropertyDescriptor();

                    // Pending sources are prepared only for bindable header rows, following the
                    // same rules as the popup menu items.
                    if (selectedBindDisp_.isHeader()
                            && NOT_BINDABLE.equals(selectedBindDisp_.getText()) == false) {
                        if (selectedBindDisp_.isReadOnly() == false
                                && selectedBindDisp_.isBindingInProhibited() == false) {
                            pendingSetPropertyPaneCAS_ = new PropertyPaneClickActionSource(
                                    this,
                                    0);
                            pendingSetPropertyPaneCAS_
                                    .setPropertyDescriptor(selectedPds_);
                            pendingSetPropertyPaneCAS_
                                    .setClickSourceControl(control_);
                        }
                        if (selectedBindDisp_.isBindingOutPossible()) {
                            pendingGetPropertyPaneCAS_ = new PropertyPaneClickActionSource(
                                    this,
                                    1);
                            pendingGetPropertyPaneCAS_
                                    .setPropertyDescriptor(((BindingDisplay) bindDisplays_.get(
                                            index)).getPropertyDescriptor());
                            pendingGetPropertyPaneCAS_
                                    .setClickSourceControl(control_);
                        }
                    }

                    // Focus moves to the selected row's value view; editor views are always set,
                    // so the null check is defensive.
                    JComponent ev = (JComponent) editorViews_.get(index);
                    if (ev != null) {
                        ev.requestFocusInWindow();
                    }
                } else {
                    // No selection clears both outer selection fields, so
                    // getSelectedPropertyDescriptor returns null.
                    selectedBindDisp_ = null;
                    selectedPds_ = null;
                }
                repaint();
            }
        }

        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            // The binding and button columns use the button row renderer
            TableCellRenderer renderer = renderer_;
            // Button columns 2, 4 and 5 use the button row renderer. All other columns, including
            // the binding column, use PropCellRenderer.
            if (column == 4 || column == 5 || column == 2) {
                renderer = buttonRenderer_;
            }
            return renderer;
        }

        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            // The binding and button columns use the button row editor; list
            // values use their list's own editor
            TableCellEditor editor = cellEditor_;
            // Button columns share one BindingButtonRowEditor. In any other column, a row whose
            // value view is a ListItem uses its list panel's editor, and every other row the
            // PropertyCellEditor.
            if (column == 4 || column == 5 || column == 2) {
                editor = buttonEditor_;
            } else {
                if (editorViews_.get(row) instanceof ListItem) {
                    ListPanelRenderer lpr = (ListPanelRenderer) ((ListItem) editorViews_
                            .get(row)).getParentPanel();
                    editor = lpr.getListEditor();
                }
            }
            return editor;
        }

        /**
         * Applies a previewed value from a file editor to its property and returns the property's
         * previous value if it named an existing file, otherwise an empty string.
         */
        @Override
        public synchronized Object valuePreview(ValuePreviewEvent event) {
            // Handles only previews from an OpenFileEditor, found by identity in editors_. The
            // property's current value is read first: if it names an existing file, that path is
            // returned, otherwise "". Then the new value is written through updateFromEditor. A
            // null new value returns "" without writing.
            String previousFilePath = new String("");
            if ((event.getSource() instanceof OpenFileEditor)) {
                PropertyEditor pe = (PropertyEditor) event.getSource();
                for (int i = 0; i < editors_.size(); i++) {

                    if (editors_.get(i) == pe) {
                        PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_
                                .get(i);
                        Object value = event.getNewValue();
                        if (value == null) {
                            return previousFilePath;
                        }
                        Method rm = pd.getReadMethod();
                        Object inst = PrineRio.instanceForProperty(
                                bean_, pd);
                        if (rm != null) {
                            try {
                                Object[] a = new Object[0];
                                value = rm.invoke(inst, a);
                                if (value != null && value instanceof String) {
                                    File oldValue = new File((String) value);
                                    if (oldValue != null && oldValue.isFile()) {
                                        previousFilePath = (String) value;
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }
                        // The preview is applied to the bean at once, and the bean, if it is a
                        // Component, and this table are repainted.
                        updateFromEditor(event.getNewValue(), pd, i, pe, event
                                .getOldValue(), event.getNewValue());
                        if (Beans.isInstanceOf(bean_, Component.class)) {
                            ((Component) Beans.getInstanceOf(bean_,
                                    Component.class)).repaint();
                        }
                        this.repaint();
                        return previousFilePath;
                    }
                }
                return previousFilePath;
            }
            return previousFilePath;
        }

        @Override
        public synchronized void propertyChange(PropertyChangeEvent pce) {
            // Re-entry guard: the flag stays false for the whole call, so change events fired by
            // the editor updates and bean writes below return here at once.
            if (processEvents_ == false) {
                return;
            }
            processEvents_ = false;
            String propName = pce.getPropertyName();
            // A "getDeviceList" event writes nothing and leads only to the repaints at the end.
            if (propName != null && propName.equals("getDeviceList")) {
                if (pce.getSource() instanceof IPAddrPropertyEditor) {
                    processEvents_ = true;
                }
            } else if (pce.getSource() instanceof PropertyEditor) {
                PropertyEditor pe = (PropertyEditor) pce.getSource();
                // The source editor is found by identity; its row decides which descriptor
                // receives the value.
                for (int i = 0; i < editors_.size(); i++) {
                    if (editors_.get(i) == pe) {
                        PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_
                                .get(i);

                        Object value = pe.getValue();
                        // A null editor value is replaced by the property's current value, read
                        // from the bean and pushed back into the editor. If that read fails, null
                        // is written.
                        if (value == null) {
                            try {
                                Method rm = pd.getReadMethod();
                                Object[] a = new Object[0];
                                Object inst = PrineRio
                                        .instanceForProperty(bean_, pd);
                                value = rm.invoke(inst, a);
                                pe.setValue(value);
                                ((PropertyEditor) editors_.get(i))
                                        .setValue(value);
                            } catch (Exception e) {
                                value = null;
                            }

                            updateFromEditor(value, pd, i, pe, pce
                                    .getOldValue(), value);
                        } else {
                            updateFromEditor(value, pd, i, pe, pce
                                    .getOldValue(), pce.getNewValue());

                            // After a "userList" change on a Password bean, its users are saved as
                            // well.
                            if (propName != null
                                    && propName.equals("userList") && bean_ instanceof Password) { // $NON-NLS-1$
                                ((Password) bean_).saveUsers();
                            }
                        }

                        break;
                    }
                }

                PropertyDescriptor pd;
                Object current;
                // Every row's property is then read again. Rows whose value differs from the cache
                // by identity and equals are updated: cache, editor and selector selection. So
                // properties that depend on the edited one refresh as well. Cached null against a
                // current 5 counts as changed; two equal Integer 5 values do not.
                for (int j = 0; j < propertyDescriptors_.size(); j++) {
                    pd = (PropertyDescriptor) propertyDescriptors_.get(j);
                    try {
                        Method rm = pd.getReadMethod();
                        Object[] a = new Object[0];
                        Object inst = PrineRio.instanceForProperty(bean_,
                                pd);
                        current = rm.invoke(inst, a);
                    } catch (Exception e) {
                        current = null;
                    }

                    if (current != values_.get(j)
                            && (current == null || !current.equals(values_
                                    .get(j)))) {
                        values_.setElementAt(current, j);
                        pe = (PropertyEditor) editors_.get(j);
                        if (null != pe) {
                            pe.setValue(current);
                        }
                        Object ev = editorViews_.get(j);

                        if (ev != null) {
                            if (null != pe && ev instanceof PropertySelector) {
                                ((PropertySelector) ev).setSelectedItem(pe
                                        .getAsText());
                            } else if (ev instanceof PropertyCanvas) {
                                ((PropertyCanvas) ev).repaint();
                            } else if (ev instanceof JLabel) {
                                // Read-only labels are replaced in editorViews_ by new ones built
                                // from the current value; the model's copy is not touched, since
                                // renderers read the vector.
                                ev = createROPropDisplay(current);
                                editorViews_.set(j, ev);
                            }
                        }
                    }
                }
            }
            // Events from other sources, such as a BaseROI bean, update nothing here and only lead
            // to the repaints.
            if (Beans.isInstanceOf(bean_, Component.class)) {
                ((Component) Beans.getInstanceOf(bean_, Component.class))
                        .repaint();
            }
            repaint();
            processEvents_ = true;
        }

        public void updateFromEditor(Object value, PropertyDescriptor property, int i, PropertyEditor editor, Object oldValue, Object newValue) {
            // The cache is set before the setter runs, so it holds the new value even if the
            // setter fails.
            values_.setElementAt(value, i);
            Method setter = property.getWriteMethod();
            Object inst = PrineRio.instanceForProperty(bean_, property);

            try {
                Object[] args = new Object[]{value};
                // Vetoes and other setter failures are reported on standard output; the
                // notification and the follow-up steps below are skipped.
                setter.invoke(inst, args);

                // Remember the folder of a newly chosen, existing image file for later controls.
                if (editor instanceof OpenFileEditor) {
                    // When an image path editor's value changes to a file that exists, its parent
                    // folder is saved to the preferences at once.
                    if (((OpenFileEditor) editor).isImagePathEditor()) {
                        if (!newValue.equals(oldValue)) {
                            if (newValue instanceof String) {
                                String imagePath = (String) newValue;
                                File pathFile = new File(imagePath);
                                if (pathFile.exists()) {
                                    CpmPreferences.getCpmPreferences().setImagePathForControls(pathFile.getParent());
                                    CpmPreferences.getCpmPreferences().write();
                                }
                            }
                        }
                    }
                }

                // Remember the last chosen file extension in the CPM preferences.
                if (editor instanceof FileFilterListener) {
                    // Any editor that is also a FileFilterListener stores its current extension in
                    // the preferences and writes them after each change.
                    String ext = ((FileFilterListener) editor).getFileExtension();
                    CpmPreferences.getCpmPreferences().setImageExtensionForControls(ext);
                    CpmPreferences.getCpmPreferences().write();
                }

                // Listeners hear about the change only after the setter succeeded.
                notifier_.fireNotification(NotificationEvent.CONTROL_PROPERTIES_CHANGED, this, control_, control_.getPanel());

                // In this image view mode, move the ROI Editor to the front of
                // its parent's child order so it is drawn above later controls.
                if (inst instanceof BriteNor) {
                    if (((BriteNor) inst).getImageViewMode().getValue() == 2) {
                        BriteNor roi_editor = (BriteNor) inst;
                        ControlPanel parent = (ControlPanel) roi_editor.getParent();
                        parent.remove(roi_editor);
                        parent.add(roi_editor, 0);
                    }
                }
            } catch (InvocationTargetException ex) {
                if (ex.getTargetException() instanceof PropertyVetoException) {
                    System.out.println("WARNING: Vetoed; reason is: " + ex.getTargetException().getMessage());
                } else {
                    // any other errors
                    System.out.println("InvocationTargetException while updating " + property.getName());
                }
            } catch (Exception ex) {
                System.out.println("Unexpected exception while updating " + property.getName());
            }

            // A PropertyCanvas paints the value itself, so it is repainted to show the new value.
            Object ev = editorViews_.get(i);

            if (ev != null) {
                if (ev instanceof PropertyCanvas) {
                    ((PropertyCanvas) ev).repaint();
                }
            }
        }

        @Override
        public void controlChange(ChangeEvent e) {
            if (!processEvents_) {
                return;
            }

            // Ignore notifications raised while this update is in progress
            processEvents_ = false;

            for (int i = 0; i < propertyDescriptors_.size(); i++) {
                PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_.get(i);

                Object o;

                try {
                    Method getter = pd.getReadMethod();
                    Object[] args = new Object[0];
                    Object inst = PrineRio.instanceForProperty(bean_, pd);

                    o = getter.invoke(inst, args);
                } catch (Exception ex) {
                    o = null;
                }

                Object oldValue = values_.get(i);

                // The same comparison as in propertyChange: a change is either a switch between
                // null and non-null or a value that is not equal to the cached one.
                if (o != oldValue && (o == null || !o.equals(oldValue))) // Changed...
                {
                    values_.setElementAt(o, i);
                    PropertyEditor pe = (PropertyEditor) editors_.get(i);
                    if (pe != null) {
                        pe.setValue(o);
                        Object ev = editorViews_.get(i);

                        if (ev != null) {
                            if (ev instanceof PropertySelector) {
                                ((PropertySelector) ev).setSelectedItem(pe.getAsText());
                            }
                        }
                    }
                }
            }

            repaint();

            // The notification is sent even when no value changed.
            notifier_.fireNotification(NotificationEvent.CONTROL_PROPERTIES_CHANGED, this, control_, control_.getPanel());
            processEvents_ = true;
        }
		
	} // end class ControlPropertiesInnerPane

    /**
     * Lays out the given buttons at fixed positions in an XYLayout, each 17 × 18 at x = i × 17;
     * two buttons in a 34 px panel sit at x 0 and x 17. The panel is opaque, with right-to-left
     * orientation set.
     */
    class ButtonPanel extends JPanel {

        protected AbstractButton[] buttons_;

        ButtonPanel(AbstractButton[] buttons, int width) {
            this.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

            int height = 18;

            XYLayout layout = new XYLayout(width, height);
            setLayout(layout);
            setSize(width, height);

            buttons_ = new AbstractButton[buttons.length];

            for (int i = 0; i < buttons.length; i++) {
                buttons_[i] = buttons[i];
                buttons_[i].setFocusPainted(false);
                add(buttons_[i], new XYConstraints(i * 17, 0, 17, 18));
            }

            setOpaque(true);
        }

        /**
         * JTable asks the renderer component for its tooltip, passing the event in cell
         * coordinates, so this returns the tooltip of the button under the point, or null over
         * empty space.
         */
        public String getToolTipText(MouseEvent e) {
            Point p = e.getPoint();
            Component b = this.getComponentAt(p);

            if (b instanceof AbstractButton) {
                return ((AbstractButton) b).getToolTipText();
            } else {
                return null;
            }
        }

        public AbstractButton[] getButtons() {
            return buttons_;
        }
    };

    /**
     * A ButtonPanel that renders itself. The button renderer and the button editor create a new
     * one per cell with the buttons chosen for that row.
     */
    class ButtonPanelRenderer extends ButtonPanel implements TableCellRenderer {

        private ControlPropertiesInnerPane table_;

        ButtonPanelRenderer(AbstractButton[] buttons, int width, ControlPropertiesInnerPane table) {
            super(buttons, width);

            table_ = table;
        }

        /**
         * Selected cells give blank buttons the selection color and frame the panel. Unselected
         * cells paint every button in the table background with no border.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            AbstractButton[] buttons = getButtons();

            if (isSelected) {
                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i].getName().equals("BlankButton")) {
                        buttons[i].setContentAreaFilled(false);
                        buttons[i].setOpaque(true);

                        buttons[i].setBackground(TABLE_SEL_BACKGROUND_COLOR);
                    }
                }

                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                        BorderFactory.createEmptyBorder(0, 0, 0, 0)));
            } else {
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setBackground(TABLE_BACKGROUND_COLOR);
                }

                setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            }

            for (int i = 0; i < buttons.length; i++) {
                String buttonName = buttons[i].getName();

                // Toggle states come from the row data: the expand button mirrors the header's
                // expanded flag, and the array button mirrors the list panel's state. The array
                // button only appears on rows with a ListPanelRenderer, so the cast holds.
                if (buttonName.equals("ExpandBindingsButton")) {
                    boolean expanded = ((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).isExpanded();
                    buttons[i].setSelected(expanded);
                } else if (buttonName.equals("ArrayIconButton")) {
                    boolean expanded = ((ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row)).isExpandedList();
                    buttons[i].setSelected(expanded);
                }

                // Move buttons are enabled from the selected row's binding display, while row is
                // the row being drawn, so they light up only in the selected binding's own block.
                if (table_.getSelectedRow() >= 0) {
                    if (buttonName.equals("MoveBindingUpButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null) {
                            if (bd.isBound()) {
                                buttons[i].setEnabled(table_.enableMoveBindingUp(bd, table_.getSelectedRow(), row));
                            }
                        }

                    } else if (buttonName.equals("MoveBindingDownButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null) {
                            if (bd.isBound()) {
                                buttons[i].setEnabled(table_.enableMoveBindingDown(bd, table_.getSelectedRow(), row));
                            }
                        }
                    }
                }
            }

            return this;
        }
    }

    /**
     * Renders the three button columns from shared button instances that are set up once. Each
     * call resets their enabled state, picks the buttons the row shows and wraps them in a fresh
     * ButtonPanelRenderer. Because the buttons are shared, an icon not set for a row stays as the
     * last row left it.
     */
    public class BindingButtonRowRenderer implements TableCellRenderer {

        protected JButton removeBinding_ = new JButton();
        protected JButton lockedBinding_ = new JButton();
        protected JButton moveBindingUp_ = new JButton();
        protected JButton moveBindingDown_ = new JButton();
        protected JButton bindingIcon_ = new JButton();
        protected JButton bindingDirection_ = new JButton();
        protected JToggleButton expand_ = new JToggleButton();
        protected JToggleButton expandArray_ = new JToggleButton();
        /**
         * Replaced on every call, with one slot for the array column and two for the binding
         * button columns.
         */
        protected Object[] bindingButtons_ = new AbstractButton[2];
        /**
         * Two blank buttons pad the binding button columns to two slots and fill the array column
         * when no expand button applies.
         */
        protected Vector blanks_ = new Vector(2);

        public BindingButtonRowRenderer() {
            //Setup the Remove Button
            removeBinding_.setToolTipText(DELETE_BINDING_TOOLTIP);
            removeBinding_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/removeBinding.png")));
            removeBinding_.setBackground(TABLE_BACKGROUND_COLOR);
            removeBinding_.setMargin(new Insets(0, 0, 0, 0));
            removeBinding_.setName("RemoveBindingButton");

            //Setup the Lock Button
            lockedBinding_.setToolTipText(LOCKED_BINDING_TOOLTIP);
            lockedBinding_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
            lockedBinding_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
            lockedBinding_.setBackground(TABLE_BACKGROUND_COLOR);
            lockedBinding_.setMargin(new Insets(0, 0, 0, 0));
            lockedBinding_.setName("LockBindingButton");

            lockedBinding_.setContentAreaFilled(false);
            lockedBinding_.setOpaque(true);

            //Setup the MoveBindingUp Button
            moveBindingUp_.setToolTipText(MOVE_UP_BINDING_TOOLTIP);
            moveBindingUp_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingUp.png")));
            moveBindingUp_.setMargin(new Insets(0, 0, 0, 0));
            moveBindingUp_.setName("MoveBindingUpButton");
            moveBindingUp_.setBackground(TABLE_BACKGROUND_COLOR);

            //Setup the MoveBindingDown Button
            moveBindingDown_.setToolTipText(MOVE_DOWN_BINDING_TOOLTIP);
            moveBindingDown_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingDown.png")));
            moveBindingDown_.setMargin(new Insets(0, 0, 0, 0));
            moveBindingDown_.setName("MoveBindingDownButton");
            moveBindingDown_.setBackground(TABLE_BACKGROUND_COLOR);

            // The icon itself is set at render time, depending on the binding type
            bindingIcon_.setToolTipText(PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP);
            bindingIcon_.setMargin(new Insets(0, 0, 0, 0));
            bindingIcon_.setName("BindingIconButton");
            bindingIcon_.setBackground(TABLE_BACKGROUND_COLOR);

            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
            bindingDirection_.setBorder(new EmptyBorder(0, 0, 0, 0));
            bindingDirection_.setName("BindingDirectionButton");
            bindingDirection_.setBackground(TABLE_BACKGROUND_COLOR);
            bindingDirection_.setEnabled(false);
            bindingDirection_.setContentAreaFilled(false);
            bindingDirection_.setOpaque(true);

            expand_.setToolTipText(EXPAND_BINDINGS_TOOLTIP);
            expand_.setBackground(TABLE_BACKGROUND_COLOR);
            expand_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));
            expand_.setMargin(new Insets(0, 0, 0, 0));
            expand_.setName("ExpandBindingsButton");

            expandArray_.setToolTipText(EXPAND_ARRAY_TOOLTIP);
            expandArray_.setBackground(TABLE_BACKGROUND_COLOR);
            expandArray_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));
            expandArray_.setMargin(new Insets(0, 0, 0, 0));
            expandArray_.setName("ArrayIconButton");

            for (int i = 0; i < 2; i++) {
                JButton b = new JButton();
                b.setName("BlankButton");
                b.setBackground(TABLE_BACKGROUND_COLOR);
                b.setContentAreaFilled(false);
                b.setOpaque(true);
                b.setBorder(new EmptyBorder(0, 0, 0, 0));
                blanks_.add(b);
            }
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            BindingDisplay bd = (BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row);
            Component renderer = null;
            Vector buttons = new Vector();

            // Enabled states are reset on every call, because the shared buttons keep whatever the
            // previous cell set.
            removeBinding_.setEnabled(true);
            lockedBinding_.setEnabled(false);
            bindingIcon_.setEnabled(true);
            expand_.setEnabled(true);
            expandArray_.setEnabled(true);

            int totalButtonWidth = 0;

            // Column 4: a sub-binding or non-bindable row shows lock or remove only when it is
            // bound. A header with sub-bindings shows move up and move down, disabled here and
            // enabled by ButtonPanelRenderer for the selected block. A lone bound header shows
            // lock or remove. Unbound rows show only blanks.
            if (column == 4) {
                bindingButtons_ = new AbstractButton[2];

                //Remove Binding Button can be a regular remove button or a move button,etc determined by combination of composite binding and locked for dele.
                if (bd.getText().equals(NOT_BINDABLE) || bd.isHeader() == false) {
                    //if a binding is bound and it is a leaf in a composite binding show the delete button
                    //if a binding is bound and locked for deletion and a leaf in a composite binding show the locked for deletion icon
                    //if a binding is unbound and it is a leaf in a composite binding don't show anything
                    if (bd.isBound()) {
                        if (bd.isLockedForDeletion()) {
                            buttons.add(lockedBinding_);
                        } else {
                            buttons.add(removeBinding_);
                        }
                    }
                } else { // Main composite row with sub-bindings
                    // if a binding has sub bindings show move up and move down arrows.
                    if (bd.containsSubBindings()) {
                        //build move up buttons
                        buttons.add(moveBindingUp_);
                        moveBindingUp_.setEnabled(false);  //initially when we switch rows, disabled...
                        buttons.add(moveBindingDown_);
                        moveBindingDown_.setEnabled(false);
                    } // else if a lone binding (no sub bindings) is bound and locked for deletion show the locked for deletion icon
                    // else if a lone binding (no sub bindings) and it is bound show the delete button
                    // else a lone binding and it is unbound so don't show any button
                    else if (bd.isBound()) {
                        if (bd.isLockedForDeletion()) {
                            buttons.add(lockedBinding_);
                        } else {
                            buttons.add(removeBinding_);
                        }
                    }
                }

                // Two 17 px slots give 34 px; a row with one remove button is padded with one
                // blank.
                totalButtonWidth = 34;

                // Pad the row with blank buttons
                int numBlankButtons = 2 - buttons.size();

                for (int b = 0; b < numBlankButtons; b++) {
                    buttons.add(blanks_.get(b));
                }
            } else if (column == 5) {
                // Column 5: bound rows show the direction arrow and the bound control's icon. An
                // unbound header with more than one sub-binding shows the expand button instead,
                // disabled while the same row's array is expanded.
                bindingButtons_ = new AbstractButton[2];

                // Bound rows show the binding direction and the binding type icon
                if (bd.getText().equals(NOT_BINDABLE) || bd.isHeader() == false) {
                    if (bd.isBound()) {
                        buttons.add(bindingDirection_);

                        buttons.add(bindingIcon_);

                        if (bd.getIconImage() != null && ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                            // Like the branch for the main composite row below, a row with no
                            // image gets no new icon.
                            bindingIcon_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
                        } else if (bd.getIconImage() != null) {
                            bindingIcon_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
                        }

                        // The left arrow marks a binding from a source into this property, the
                        // right arrow a binding out to a target.
                        if (bd.isBindingFromSource()) {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                        } else {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                        }
                    }
                } else { // Main composite row with sub-bindings
                    if (bd.isBound()) {
                        buttons.add(bindingDirection_);

                        buttons.add(bindingIcon_);

                        Image image = bd.getIconImage();

                        if (image != null) {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                bindingIcon_.setIcon(new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
                            } else {
                                bindingIcon_.setIcon(new ImageIcon(image.getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
                            }
                        }

                        if (bd.isBindingFromSource()) {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                        } else {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                        }
                    } else if (bd.getSubBindings().size() > 1) {
                        buttons.add(expand_);
                        if (((ControlPropertiesInnerPane) table).editorViews_.get(row) instanceof ListPanelRenderer) {
                            boolean arrayExpaned = ((ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row)).isExpandedList();
                            expand_.setEnabled(arrayExpaned ? false : true);
                        }
                    }
                }

                totalButtonWidth = 34;
                int numBlankButtons = 2 - buttons.size();

                for (int b = 0; b < numBlankButtons; b++) {
                    buttons.add(blanks_.get(b));
                }

            } else if (column == 2) {
                // Column 2 shows the array button only when the property's layman type name
                // contains the localized Array or List word and the value view is a
                // ListPanelRenderer. It is disabled for an empty list and while the row has
                // expanded sub-bindings.
                bindingButtons_ = new AbstractButton[1];
                Class typeSel = bd.pds_.getPropertyType();
                String className = PrineRio.laymanClassName(typeSel);

                if (className.contains(Localizer.getString("Array")) || className.contains(Localizer.getString("List"))) {
                    if (((ControlPropertiesInnerPane) table).editorViews_.get(row) instanceof ListPanelRenderer) {
                        buttons.add(expandArray_);

                        ListPanelRenderer listRenderer = (ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row);

                        if (listRenderer.getListData().isEmpty()) {
                            expandArray_.setEnabled(false);
                        } else {
                            boolean expanded = false;

                            if (((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).containsSubBindings()) {
                                expanded = (((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).isExpanded());
                            }

                            expandArray_.setEnabled(expanded ? false : true);
                        }
                    } else {
                        buttons.add(blanks_.get(0));
                    }
                } else {
                    buttons.add(blanks_.get(0));
                }
            }

            // toArray copies into the fresh array when the buttons fit and allocates a larger one
            // otherwise.
            bindingButtons_ = buttons.toArray(bindingButtons_);

            // The per-cell panel applies the selection styling and move-button enabling before it
            // is returned.
            ButtonPanelRenderer bindingButtonPanel = new ButtonPanelRenderer((AbstractButton[]) bindingButtons_, totalButtonWidth, (ControlPropertiesInnerPane) table);

            renderer = bindingButtonPanel.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            return renderer;
        }
    }

	/**
	 * Class to edit the controls in the rows of the properties table. Clicking one of the controls results
	 * in an action being performed on the bindings.
	 *
	 */
	public class BindingButtonRowEditor implements TableCellEditor
	{
		/**
		 * Chooses and wraps the live button panel for the button cell under the mouse. Every
		 * TableCellEditor call goes to editor_, which the first selectEditor creates. After that
		 * only its panel is replaced, so listeners added through addCellEditorListener stay on
		 * that one editor.
		 */
		protected ControlPropertiesInnerPane table_;
		protected TableCellEditor editor_;
		/**
		 * Row handled by the last selectEditor; it is passed to replacePanel for the move-button
		 * checks.
		 */
		protected int currRow_ = -1;

		protected JButton removeBindingEd_ = new JButton();
		protected JButton lockedBindingEd_ = new JButton();
		protected JButton moveBindingUpEd_ = new JButton();
		protected JButton moveBindingDownEd_ = new JButton();
		protected JButton bindingIconEd_ = new JButton();
		protected JButton bindingDirectionEd_ = new JButton();
		protected JToggleButton   expandEd_ = new JToggleButton();
		protected JToggleButton   expandArrayEd_ = new JToggleButton();
		protected Vector blanks_ = new Vector();
		protected Object[] bindingEdButtons_ = new AbstractButton[2];
		protected ButtonPanelRenderer bindingButtonEdPanel_;


		public BindingButtonRowEditor(ControlPropertiesInnerPane table)
		{
			table_ = table;
			
			//button models
			JToggleButton.ToggleButtonModel modelUp = new JToggleButton.ToggleButtonModel() { @Override public void setArmed(boolean b) {
				// Toggle button models mean each click also flips the selected state, which
				// replacePanel clears. The move-up model refuses to disarm while pressed, so
				// releasing after the pointer has left still fires its action.
				boolean moveUpArmed = b;
				if (!moveUpArmed && isPressed())
					moveUpArmed = true;
				super.setArmed(moveUpArmed); } };

			// The move-down model keeps the default arming behavior.
			JToggleButton.ToggleButtonModel modelDown = new JToggleButton.ToggleButtonModel() { @Override public void setArmed(boolean b) {
				super.setArmed(b); } };
			
			removeBindingEd_.setToolTipText(DELETE_BINDING_TOOLTIP);
			removeBindingEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/removeBinding.png")));
			removeBindingEd_.setMargin(new Insets(0, 0, 0, 0));
			removeBindingEd_.setName("RemoveBindingButton");
			removeBindingEd_.setBackground(TABLE_BACKGROUND_COLOR);

			lockedBindingEd_.setToolTipText(LOCKED_BINDING_TOOLTIP);
			lockedBindingEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
			lockedBindingEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
			lockedBindingEd_.setMargin(new Insets(0, 0, 0, 0));
			lockedBindingEd_.setName("LockBindingButton");
			lockedBindingEd_.setBackground(TABLE_BACKGROUND_COLOR);
			lockedBindingEd_.setContentAreaFilled(false);
			lockedBindingEd_.setOpaque(true);

			moveBindingUpEd_.setModel(modelUp);
			moveBindingUpEd_.setToolTipText(MOVE_UP_BINDING_TOOLTIP);
			moveBindingUpEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingUp.png")));
			moveBindingUpEd_.setMargin(new Insets(0, 0, 0, 0));
			moveBindingUpEd_.setName("MoveBindingUpButton");
			moveBindingUpEd_.setBackground(TABLE_BACKGROUND_COLOR);

			moveBindingDownEd_.setModel(modelDown);
			moveBindingDownEd_.setToolTipText(MOVE_DOWN_BINDING_TOOLTIP);
			moveBindingDownEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingDown.png")));
			moveBindingDownEd_.setMargin(new Insets(0, 0, 0, 0));
			moveBindingDownEd_.setName("MoveBindingDownButton");
			moveBindingDownEd_.setBackground(TABLE_BACKGROUND_COLOR);

			// the icon of this button is set in selectEditor
			bindingIconEd_.setToolTipText(PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP);
			bindingIconEd_.setMargin(new Insets(0, 0, 0, 0));
			bindingIconEd_.setName("BindingIconButton");
			bindingIconEd_.setBackground(TABLE_BACKGROUND_COLOR);

			bindingDirectionEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
			bindingDirectionEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
			bindingDirectionEd_.setBorder(new EmptyBorder(0, 0, 0, 0));
			bindingDirectionEd_.setName("BindingDirectionButton");
			bindingDirectionEd_.setBackground(TABLE_BACKGROUND_COLOR);
			bindingDirectionEd_.setEnabled(false);
			bindingDirectionEd_.setEnabled(false);
			bindingDirectionEd_.setContentAreaFilled(false);
			bindingDirectionEd_.setOpaque(true);

			expandEd_.setToolTipText(EXPAND_BINDINGS_TOOLTIP);
			expandEd_.setBackground(TABLE_BACKGROUND_COLOR);
			expandEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));			
			expandEd_.setMargin(new Insets(0, 0, 0, 0));
			expandEd_.setName("ExpandBindingsButton");

			expandArrayEd_.setToolTipText(EXPAND_ARRAY_TOOLTIP);
			expandArrayEd_.setBackground(TABLE_BACKGROUND_COLOR);
			expandArrayEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));			
			expandArrayEd_.setMargin(new Insets(0, 0, 0, 0));
			expandArrayEd_.setName("ArrayIconButton");

			for (int i = 0; i < 2; i++)
			{
				JButton blank = new JButton();
				blank.setName("BlankButton");
				blank.setBackground(TABLE_BACKGROUND_COLOR);
				blank.setContentAreaFilled(false);
				blank.setOpaque(true);
				blank.setBorder(new EmptyBorder(0, 0, 0, 0));
				blanks_.add(blank);
			}
		}


		/**
		 * Assumes selectEditor has already run, through isCellEditable or shouldSelectCell, since
		 * editor_ is null before that.
		 */
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		{
			return editor_.getTableCellEditorComponent(table, value, isSelected, row, column);
		}

		public Object getCellEditorValue()
		{
			return editor_.getCellEditorValue();
		}

		public boolean stopCellEditing()
		{
			return editor_.stopCellEditing();
		}

		public void cancelCellEditing()
		{
			editor_.cancelCellEditing();
		}

		/**
		 * Determine whether a row is editable. Mouse moves always make it editable;
		 * otherwise it depends on the editor type.
		 */
		public boolean isCellEditable(EventObject anEvent)
		{
			// Every mouse event rebuilds the panel for the cell under the pointer. Mouse moves
			// always start editing, so hovering places the live buttons. Other mouse events defer
			// to editor_, and key and other events never start editing here.
			if (anEvent instanceof MouseEvent)
			{
				selectEditor((MouseEvent)anEvent);
				// a mouse move makes the cell editable even if this column isn't editable
				if (((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_MOVED) 
					return true;
				// defer to the table cell editor
				return editor_.isCellEditable(anEvent);
			}

			return false;
		}

		public void addCellEditorListener(CellEditorListener l)
		{
			editor_.addCellEditorListener(l);
		}

		public void removeCellEditorListener(CellEditorListener l)
		{
			editor_.removeCellEditorListener(l);
		}

		/**
		 * While a move button is marked as pressed, the selection must stay put, because the move
		 * acts on the selected sub-binding row.
		 */
		public boolean shouldSelectCell(EventObject anEvent)
		{
			if (editor_ == null)
				selectEditor((MouseEvent)anEvent);

			// if this is the button panel and the button is one of the movable buttons,
			// don't allow selecting.
			if (editor_ instanceof ButtonPanelEditor)
			{
				AbstractButton[] buttons = ((ButtonPanelEditor)editor_).panel_.getButtons();
				boolean[] isPushed = ((ButtonPanelEditor)editor_).getIsPushed();
				for (int i = 0; i < isPushed.length; i++)
					if (isPushed[i] && (buttons[i].getName().equals("MoveBindingUpButton") || buttons[i].getName().equals("MoveBindingDownButton")))
						return false;
			}

			// defer to the table cell editor
			return editor_.shouldSelectCell(anEvent);
		}

		/**
		 * Builds the buttons for the row and column under the event, using the same rules as
		 * BindingButtonRowRenderer. It then creates editor_ or gives the existing one the new
		 * panel.
		 */
		protected void selectEditor(MouseEvent e)
		{
			// without a mouse event the row is taken from the selection
			int row;
			if (e == null)
				row = table_.getSelectionModel().getAnchorSelectionIndex();
			else
				row = table_.rowAtPoint(e.getPoint());

			int column = table_.columnAtPoint(e.getPoint());
			// Points outside every row leave the previous panel and editor untouched.
			if (row < 0)
				return;

			currRow_ = row;
			int totalButtonWidth = 0;
			Vector buttonsEd = new Vector();
			BindingDisplay bd = (BindingDisplay)table_.bindDisplays_.get(row);

			removeBindingEd_.setEnabled(true);
			lockedBindingEd_.setEnabled(false);
			bindingIconEd_.setEnabled(true);
			expandEd_.setEnabled(true);
			expandArrayEd_.setEnabled(true);

			// Column 4 follows the renderer's rules: move up and down for headers with
			// sub-bindings, lock or remove for bound lone headers and bound sub-binding rows, then
			// blanks up to two slots.
			if (column == 4)
			{
				bindingEdButtons_ = new AbstractButton[2];

				// if its a header binding
				if (!bd.getText().equals(NOT_BINDABLE) && bd.isHeader())
				{
					// if it contains sub bindings, then add the move up and down buttons
					if (bd.containsSubBindings())
					{
						buttonsEd.add(moveBindingUpEd_);
						moveBindingUpEd_.setEnabled(false);
						buttonsEd.add(moveBindingDownEd_);
						moveBindingDownEd_.setEnabled(false);
					}
					else if (bd.isBound())
					{
						if (bd.isLockedForDeletion())
							buttonsEd.add(lockedBindingEd_);
						else
							buttonsEd.add(removeBindingEd_);
					}
				}
				else if (bd.isBound())
				{
					if (bd.isLockedForDeletion())
						buttonsEd.add(lockedBindingEd_);
					else
						buttonsEd.add(removeBindingEd_);
				}

				totalButtonWidth = 34;
				int numBlankButtons = 2 - buttonsEd.size();
				for (int b = 0; b < numBlankButtons; b++)
					buttonsEd.add(blanks_.get(b));
			}
			else if (column == 5)
			{
				// Column 5 likewise shows direction and icon for bound rows, and the expand toggle
				// for an unbound header with more than one sub-binding.
				bindingEdButtons_ = new AbstractButton[2];

				// if its a header binding
				if (!bd.getText().equals(NOT_BINDABLE) && bd.isHeader())
				{
					// if it contains sub bindings, then there is no binding icon - only
					// the expand button
					if (bd.isBound())
					{
						buttonsEd.add(bindingDirectionEd_);
						buttonsEd.add(bindingIconEd_);

						// if we're using the 3D L&F, then make the icons 16 pixels; otherwise
						// make them 12 pixels

				        if (bd.getIconImage() != null && ConsoleUtils.getInstance().isUsing3DLookAndFeel())
				        {
				        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
				        }
				        else if (bd.getIconImage() != null)
				        {
				        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
				        }

						if (bd.isBindingFromSource())
						{
							bindingDirectionEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
							bindingDirectionEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
						}
						else
						{
							bindingDirectionEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
							bindingDirectionEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
						}
					}
					else if (bd.getSubBindings().size() > 1)
					{
						buttonsEd.add(expandEd_);
						if(table_.editorViews_.get(row) instanceof cpm.ListPanelRenderer) {	
							boolean arrayExpaned = ((cpm.ListPanelRenderer)table_.editorViews_.get(row)).isExpandedList();
							expandEd_.setEnabled(!arrayExpaned);
						}
					}
				}
				else if (bd.isBound())
				{
					buttonsEd.add(bindingDirectionEd_);
					buttonsEd.add(bindingIconEd_);

					// if we're using the 3D L&F, then make the icons 16 pixels; otherwise
					// make them 12 pixels

			        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			        {
			        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
			        }
			        else
			        {
			        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
			        }

					if (bd.isBindingFromSource())
					{
						bindingDirectionEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
						bindingDirectionEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
					}
					else
					{
						bindingDirectionEd_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
						bindingDirectionEd_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
					}
				}

				totalButtonWidth = 34;
				int numBlankButtons = 2 - buttonsEd.size();
				for (int b = 0; b < numBlankButtons; b++)
					buttonsEd.add(blanks_.get(b));
			}
			else if (column == 2)  // if in the type column
			{
				// Column 2 shows the array expand toggle under the same type-name and list-panel
				// conditions as the renderer, disabled for empty lists and for rows with expanded
				// sub-bindings.
				bindingEdButtons_ = new AbstractButton[1];

				Class typeSel = (bd.pds_.getPropertyType());
				String className = PrineRio.laymanClassName(typeSel);
				if (className.contains(Localizer.getString("Array")) || className.contains(Localizer.getString("List")))
				{
					// array and list properties get the expand button
					if(table_.editorViews_.get(row) instanceof cpm.ListPanelRenderer) {

						buttonsEd.add(expandArrayEd_);

						if (((cpm.ListPanelRenderer)table_.editorViews_.get(row)).getListData().isEmpty())
							expandArrayEd_.setEnabled(false);
						else
						{
							boolean expanded = false;
							if (((BindingDisplay)table_.bindDisplays_.get(row)).containsSubBindings())
								expanded = ((BindingDisplay)table_.bindDisplays_.get(row)).isExpanded();           		
							expandArrayEd_.setEnabled(!expanded);
						}
					}
					else
					{
						buttonsEd.add(blanks_.get(0));
					}
				}
				else
				{
					buttonsEd.add(blanks_.get(0));
				}
			}

			bindingEdButtons_ = buttonsEd.toArray(bindingEdButtons_);
			// A fresh panel wraps this call's buttons; replacePanel moves the editor's listeners
			// onto them.
			bindingButtonEdPanel_ = new ButtonPanelRenderer((AbstractButton[])bindingEdButtons_, totalButtonWidth, table_);

			// if the editor hasn't been set up, then set it up for this row and column
			if (editor_ == null)
			{
				// The first call fixes the editor's kind. A click in column 0 of a list row makes
				// it that list's editor, and later panels are then not applied. Otherwise it is a
				// ButtonPanelEditor, whose check box is never shown because
				// getTableCellEditorComponent returns the panel.
				if (column == 0 && table_.editorViews_.get(row) instanceof cpm.ListPanelRenderer)
				{
					editor_ = ((cpm.ListPanelRenderer)table_.editorViews_.get(row)).getListEditor();
				}
				else
					editor_ = new ButtonPanelEditor(new JCheckBox(), bindingButtonEdPanel_, table_);
			}
			else
			{
				if (!(editor_ instanceof cpm.ListPanelEditor))
					((ButtonPanelEditor)editor_).replacePanel(bindingButtonEdPanel_, currRow_);
			}
		}

	}

    /**
     * DefaultCellEditor whose component is a button panel. It listens to each button for actions
     * and presses, records which button was pressed, and performs that button's binding operation
     * on the table's selected row. Editing starts on one click and ends after each action and each
     * release.
     */
    class ButtonPanelEditor extends DefaultCellEditor implements ActionListener, MouseListener {
        private ButtonPanel panel_;

        private boolean[] isPushed_;

        private ControlPropertiesInnerPane table_;

        private int currentRow_ = -1;

        public ButtonPanelEditor(JCheckBox checkBox, ButtonPanel panel,
                ControlPropertiesInnerPane table) {
            super(checkBox);
            panel_ = panel;
            table_ = table;
            setClickCountToStart(1);
            AbstractButton[] buttons = panel_.getButtons();
            isPushed_ = new boolean[buttons.length];
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].addActionListener(this);
                buttons[i].addMouseListener(this);
                isPushed_[i] = false;
            }
        }

        /**
         * Moves this editor's action and mouse listeners from the old panel's buttons to the new
         * panel's, so only the buttons on screen act. It also resets the pressed flags and
         * recomputes the move buttons' enabled state against currRow.
         */
        public void replacePanel(ButtonPanel panel, int currRow) {
            // First remove listeners from old panel
            AbstractButton[] buttons = panel_.getButtons();
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].removeActionListener(this);
                buttons[i].removeMouseListener(this);
            }
            panel_ = panel;
            // Now get buttons for new panel
            buttons = panel_.getButtons();
            isPushed_ = new boolean[buttons.length];
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].addActionListener(this);
                buttons[i].addMouseListener(this);
                isPushed_[i] = false;

                // Check if buttons should be enabled for new panel
                if (table_.getSelectedRow() >= 0) {
                    if (buttons[i].getName().equals("MoveBindingUpButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null && bd.isBound()) {
                            buttons[i].setSelected(false);
                            buttons[i].setEnabled(table_.enableMoveBindingUp(bd, table_.getSelectedRow(), currRow));
                        }
                    } else if (buttons[i].getName().equals("MoveBindingDownButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null && bd.isBound()) {
                            buttons[i].setSelected(false);
                            buttons[i].setEnabled(table_.enableMoveBindingDown(bd, table_.getSelectedRow(), currRow));
                        }
                    }
                }
            }
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                int row, int column) {

            // Besides styling, records the edited row and writes its descriptor and binding
            // display into the outer pane's selection fields, which actionPerformed checks.
            selectedPds_ = (PropertyDescriptor) table_.propertyDescriptors_.get(row);
            selectedBindDisp_ = (BindingDisplay) table_.bindDisplays_.get(row);

            currentRow_ = row;

            AbstractButton[] buttons = panel_.getButtons();
            if (isSelected) {

                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i].getName().equals("BlankButton")) {
                        buttons[i].setContentAreaFilled(false);
                        buttons[i].setOpaque(true);
                        buttons[i].setBackground(TABLE_SEL_BACKGROUND_COLOR);
                    }
                }

                panel_.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                        TABLE_SEL_BORDER_COLOR, 1), BorderFactory.createEmptyBorder(0, 0, 0, 0)));
            } else {
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setBackground(TABLE_BACKGROUND_COLOR);
                }

                panel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            }

            return panel_;
        }

        /**
         * Returns the panel's last button. When editing stops, JTable stores it in the model cell,
         * and the button renderer ignores model values.
         */
        public Object getCellEditorValue() {
            AbstractButton[] buttons = panel_.getButtons();
            AbstractButton pushed = buttons[buttons.length - 1];
            return pushed;
        }

        /**
         * Acts on the table's selected row. mousePressed has already selected currentRow_ for
         * every button except the move buttons, which act on the selected sub-binding.
         */
        public void actionPerformed(ActionEvent e) {
            AbstractButton ab = (AbstractButton) e.getSource();
            String buttonName = ab.getName();

            if (table_.getSelectedRow() < 0) {
                return;
            }
            BindingDisplay bd = (BindingDisplay) table_.bindDisplays_.get(table_.getSelectedRow());
            if (bd == null) {
                return;
            }

            // Removing a binding also refreshes the side it fed. An incoming binding is removed at
            // its source control and, if another source still feeds this setter, that source's
            // value is copied in. An outgoing binding's target is deleted and the target property
            // likewise gets any remaining source's value. Failures while copying are ignored.
            if (buttonName.equals("RemoveBindingButton")) {

                if (selectedPds_ != null && bd.isBound()) {
                    // Live BindingDisplay editors are taken out of the table before the rows
                    // change, so none stay behind at a stale position.
                    Component [] tableComps = table_.getComponents();
                    for (int c = 0; c < tableComps.length; c++) {
                        Component comp = tableComps[c];
                        if (comp instanceof cpm.ControlPropertiesPane.BindingDisplay) {
                            table_.remove(tableComps[c]);
                        }
                    }
                    Method setter = selectedPds_.getWriteMethod();
                    Object inst = PrineRio.instanceForProperty(bean_, selectedPds_);

                    if (bd.isBindingFromSource()) {
                        // bound to a source
                        Control bc = bd.getBoundControl();
                        if (bc != null) {
                            // remove binding in the source
                            bc.removePropertyHookup(bd.getBoundPropertyDescriptor(), inst, setter);
                            DataLinkValues sources = utils_.findPropertyHookupSources(inst, setter);
                            if (sources.size() > 0) {
                                try {
                                    PropBindEndPt endPt = sources.get(0);
                                    Method sourceGetter = endPt.getPropertyDescriptor().getReadMethod();
                                    Object[] args1 = new Object[0];
                                    Object value = sourceGetter.invoke(endPt.getDataObject(), args1);
                                    if (value != null) {
                                        Object[] args2 = new Object[1];
                                        args2[0] = value;
                                        selectedPds_.getWriteMethod().invoke(inst, args2);
                                    }
                                } catch (Exception exc) { /* dont worry about it */ }
                            }
                        }

                    } else {
                        // bound to a target
                        PropertyHookupTarget hookupTarget = bd.getPropertyHookupTarget();
                        control_.deletePropertyHookupTarget(hookupTarget);
                        Object targetObject = hookupTarget.getTarget();

                        setter = hookupTarget.getDestSetter();
                        DataLinkValues sources = utils_.findPropertyHookupSources(targetObject, setter);
                        if (sources.size() > 0) {
                            try {
                                PropBindEndPt endPt = sources.get(0);
                                Method sourceGetter = endPt.getPropertyDescriptor().getReadMethod();
                                Object[] args1 = new Object[0];
                                Object value = sourceGetter.invoke(endPt.getDataObject(), args1);
                                if (value != null) {
                                    Object[] args2 = new Object[1];
                                    args2[0] = value;
                                    setter.invoke(targetObject, args2);
                                }
                            } catch (Exception exc) { /* dont worry about it */ }
                        }
                    }

                    // The row is removed as a normal removal, not a shift, so a header left with
                    // one sub-binding takes it over; BINDING_DELETED is fired afterwards.
                    table_.removeBinding(table_.getSelectedRow(), false);
                    
                    selectedBindDisp_ = null;
                    repaint();
                    
                    notifier_.fireNotification(NotificationEvent.BINDING_DELETED, this,
                            null);
                }
            } else if (buttonName.equals("MoveBindingUpButton")) {
                // The table row moves first, then the control's hookup order; both use the display
                // captured before the move.
                if (selectedPds_ != null && bd.isBound()) {
                    table_.moveBindingUp(bd, table_.getSelectedRow());
                    control_.movePropertyHookupTarget(bd.getPropertyHookupTarget(), true);
                }
            } else if (buttonName.equals("MoveBindingDownButton")) {
                if (selectedPds_ != null && bd.isBound()) {
                    table_.moveBindingDown(bd, table_.getSelectedRow());
                    control_.movePropertyHookupTarget(bd.getPropertyHookupTarget(), false);
                }
            } else if (buttonName.equals("BindingIconButton")) {

                // Jumps to the bound control. A panel control is selected as a panel with no
                // active control, and any other control becomes its panel's active control. A
                // panel other than the app's active one also fires CONTROL_PANEL_SELECTED.
                Control bc = bd.getBoundControl();
                
                if (bc != null) {

                    ControlPanel bcp = bc.getPanel();
                    boolean changePanels = false;

                    control_.setSelected(false);
                    if (bc instanceof ControlPanel) {
                        // the subcontrol is a panel control
                        notifier_.fireNotification(NotificationEvent.CONTROL_DEACTIVATED, this,
                                control_, bcp);

                        ((ControlPanel) bc).setSelected(true);

                        ((ControlPanel) bc).setActiveControl(null); // the control panel does not
                        // have an active control

                        notifier_.fireNotification(NotificationEvent.CP_NONCONTROL_SELECTED, this, (ControlPanel)bc);
                    } else {
                        if (bcp != frame_.getControlPanelApp().getActiveControlPanel()) {
                            changePanels = true;
                        }

                        bcp.setSelected(false);
                        bcp.setActiveControl(bc);
                    }

                    Control[] bCont = new Control[1];
                    bCont[0] = bc;

                    notifier_.fireNotification(NotificationEvent.CONTROLS_SELECTED, this, bCont,
                            bcp);

                    if (changePanels) {
                        notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this, bcp);
                    }

                    // The name after the first ":" of the binding string is looked up on the bound
                    // control. A " - " marks an event: "a:b - c" fires SELECT_EVENT for "b", while
                    // "a:b" fires SELECT_PROPERTY for "b" with the binding direction.
                    String displayName = null;
                    boolean eventName = false;
                    int nameIndex = -1;
                    String bindingString = bd.getBindingString();
                    if (bindingString != null) {
                        nameIndex = bindingString.indexOf(":");
                    }
                    if (nameIndex != -1) {
                        displayName = bindingString.substring(nameIndex + 1);
                        
                        // a " - " separator marks an event binding
                        int methodIndex = displayName.indexOf(" - ");
                        if(methodIndex != -1){
                            displayName = displayName.substring(0,methodIndex);
                            eventName = true;
                        }
                    }
                    PropertyTableModel tm = (PropertyTableModel) table_.getModel();
                    tm.updateData();
                    
                    if(displayName != null && !eventName){
                        notifier_.fireNotification(NotificationEvent.SELECT_PROPERTY, this, displayName, Boolean.valueOf(bd.isBindingFromSource()));
                    }else if(displayName != null ){
                        notifier_.fireNotification(NotificationEvent.SELECT_EVENT, this, displayName);
                    }
                }
            } else if (buttonName.equals("ExpandBindingsButton")) {

                // The selected row is treated as the header. Collapsing removes as many rows as
                // there are sub-bindings, always at the index just below it, from the vectors and
                // the model. Expanding inserts them in order with blank cells.
                BindingDisplay bd2 = bd;
                if (bd2.isExpanded()) {
                    // if it is already expanded, collapse it
                    bd2.setExpanded(false);

                    expandedProperties_.remove(bd2.getPropertyDescriptor());

                    // remove sub bindings from display
                    int removeAtIndex = table_.getSelectedRow() + 1;
                    ArrayList subs = bd2.getSubBindings();
                    if (subs != null) {
                        Component [] tableComps = table_.getComponents();
                        for (int c = 0; c < tableComps.length; c++) {
                            Component comp = tableComps[c];
                            if (comp instanceof cpm.ControlPropertiesPane.BindingDisplay) {
                                table_.remove(tableComps[c]);
                            }
                        }
                        DefaultTableModel tm = (DefaultTableModel) table_.getModel();
                        int size = subs.size();
                        for (int i = 0; i < size; i++) {
                            table_.bindDisplays_.remove(removeAtIndex);
                            table_.propertyDescriptors_.remove(removeAtIndex);
                            table_.names_.remove(removeAtIndex);
                            table_.typeViews_.remove(removeAtIndex);
                            table_.values_.remove(removeAtIndex);
                            table_.editors_.remove(removeAtIndex);
                            table_.editorViews_.remove(removeAtIndex);
                            tm.removeRow(removeAtIndex);
                        }

                        ((PropertyTableModel) tm).updateData();
                    }
                } else {
                    // if it isn't expanded, expand it
                    bd2.setExpanded(true);

                    expandedProperties_.add(bd2.getPropertyDescriptor());

                    // add sub bindings to display
                    int addAtIndex = table_.getSelectedRow() + 1;
                    ArrayList subs = bd2.getSubBindings();
                    if (subs != null) {
                        DefaultTableModel tm = (DefaultTableModel) table_.getModel();
                        int size = subs.size();
                        for (int i = 0; i < size; i++) {
                            table_.bindDisplays_.add(addAtIndex + i, subs.get(i));
                            table_.propertyDescriptors_.add(addAtIndex + i, bd2.getPropertyDescriptor());

                            JLabel name = new JLabel("");
                            JLabel type = new JLabel("");

                            table_.names_.add(addAtIndex + i, name);
                            table_.typeViews_.add(addAtIndex + i, type);
                            table_.values_.add(addAtIndex + i, null);
                            table_.editors_.add(addAtIndex + i, null);
                            table_.editorViews_.add(addAtIndex + i, new JLabel(""));

                            Vector rowData = new Vector();
                            rowData.add(name);
                            rowData.add(type);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(subs.get(i));

                            tm.insertRow(addAtIndex + i, rowData);
                        }
                        ((PropertyTableModel) tm).updateData();
                    }
                }
                table_.repaint();

            } else if (buttonName.equals("ArrayIconButton")) {

                // The array toggle opens or closes the selected row's list; collapseList reads the
                // selected row itself.
                if (!((ListPanelRenderer) table_.editorViews_.get(table_.getSelectedRow())).isExpandedList()) {
                    table_.expandList(table_.getSelectedRow(), true);
                }
                else {
                    table_.collapseList();
                }

                table_.repaint();
            }

            // Every button action ends the edit, so JTable takes down the editor panel.
            fireEditingStopped();
        }

        /**
         * Runs before actionPerformed, since press comes before release and action. It selects the
         * edited row for every button except the move buttons and flags pressed buttons by name,
         * which shouldSelectCell reads.
         */
        public void mousePressed(MouseEvent e) {
            Object source = e.getSource();

            AbstractButton[] buttons = panel_.getButtons();

            String sourceName = ((AbstractButton) source).getName();

            // move buttons keep the current selection
            if (!(sourceName.equals("MoveBindingUpButton") || sourceName.equals("MoveBindingDownButton"))) {
                table_.getSelectionModel().
                    setSelectionInterval(currentRow_, currentRow_);
            }
            for (int i = 0; i < buttons.length; i++) {
                isPushed_[i] = buttons[i].getName().equals(sourceName);
            }

        }

        public void mouseClicked(MouseEvent e) {
        }

        /**
         * A release ends the edit even when no action fired, for example after dragging off the
         * button.
         */
        public void mouseReleased(MouseEvent e) {
            fireEditingStopped();

        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public boolean[] getIsPushed() {
            return isPushed_;
        }
    }

    /**
     * Read-only text field that shows one binding in the binding column. A header's display holds
     * the property's sub-bindings, and a sub-binding's display holds one connection with its
     * control, descriptor or hookup target, and direction. A press selects its own row, found by
     * identity in bindDisplays_, and a right-button press opens the popup.
     */
    class BindingDisplay extends JTextField implements MouseListener {
        private PropertyDescriptor pds_;

        private String bindingString_;

        private boolean binding_;

        private boolean bound_;

        private boolean header_;

        /**
         * New displays count as incoming until setBindingFromSource(false) is called, which
         * rebuild does for outgoing bindings.
         */
        private boolean sourceBinding_ = true;

        private Image icon_;

        /**
         * Filled only on header displays; containsSubBindings and the count text depend on it.
         */
        private ArrayList subBindings_; // array list of BindingDisplays

        private Control boundControl_; // control associated with bind point

        private boolean expanded_;

        private PropertyDescriptor boundPds_; // the propertyDescriptor of the
        // bound control that is bound

        private PropertyHookupTarget hookupTarget_;

        private boolean readOnly_;
        private boolean bindingInProhibited_;
        
        private boolean lockedForDeletion_;

        /**
         * Header and sub-binding displays: right-aligned, white, inactive text color, with the
         * header and bound flags given. A null string shows NONE.
         */
        BindingDisplay(PropertyDescriptor pds, String bindString, boolean bound, boolean header) {
            pds_ = pds;
            setEditable(false);
            setEnabled(true);
            setBackground(Color.WHITE);
            setBorder(new EmptyBorder(0, 3, 0, 0));
            setHorizontalAlignment(JTextField.RIGHT);
            header_ = header;
            bound_ = bound;
            setForeground(SystemColor.textInactiveText);
            setBindingString(bindString);

            subBindings_ = new ArrayList();

            addMouseListener(this);
        }

        /**
         * Placeholder used for array child rows: neither header nor bound, with no colors or
         * border set here.
         */
        BindingDisplay(PropertyDescriptor pds, String bindString) {
            pds_ = pds;
            setEditable(false);
            setEnabled(true);
            setBindingString(bindString);

            subBindings_ = new ArrayList();
            addMouseListener(this);
        }

        public void mousePressed(MouseEvent e) {
            // If row is binding row, make sure that its bindDisplay is selected
            int currRow = innerPane_.bindDisplays_.indexOf(this);
            if (currRow >= 0) {
                innerPane_.setRowSelectionInterval(currRow, currRow);
            }

            // Only the right button opens the popup. The press point is shifted by the field's
            // location in the table; a field at (300, 57) pressed at (10, 5) opens it at (310,
            // 62). showPopup ignores sub-binding rows.
            if (e.getButton() == MouseEvent.BUTTON3) {
                int x = getLocation().x;
                int y = getLocation().y;

                innerPane_.showPopup(e, currRow, e.getPoint().x + x, e.getPoint().y + y);
            }
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseClicked(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        ArrayList getSubBindings() {
            return subBindings_;
        }

        void setBindingFromSource(boolean fromSource) {
            sourceBinding_ = fromSource;
        }

        boolean isBindingFromSource() {
            return sourceBinding_;
        }

        void setBound(boolean bound) {
            bound_ = bound;
        }

        boolean isBound() {
            return bound_;
        }

        void setIconImage(Image icon) {
            icon_ = icon;
        }

        Image getIconImage() {
            return icon_;
        }

        /**
         * A null string shows NONE while getBindingString keeps returning null; the icon
         * navigation and header clearing rely on that.
         */
        void setBindingString(String bindString) {
            bindingString_ = bindString;
            setToolTipText(null);
            if (bindString != null) {
                setText(bindingString_);
            } else {              
                setText(ControlPropertiesPane.NONE);
            }
        }

        String getBindingString() {
            return bindingString_;
        }

        PropertyDescriptor getPropertyDescriptor() {
            return pds_;
        }

        void setBinding(boolean binding) {
            binding_ = binding;
        }

        boolean isBinding() {
            return binding_;
        }

        boolean isHeader() {
            return header_;
        }

        void setHeader(boolean header) {
            header_ = header;
        }

        /**
         * Headers built with a binding count have two or more sub-bindings; a single binding is
         * shown on the header itself with none.
         */
        boolean containsSubBindings() {
            return subBindings_.size() > 0;
        }

        void setBoundControl(Control control) {
            boundControl_ = control;
        }

        Control getBoundControl() {
            return boundControl_;
        }

        boolean isExpanded() {
            return expanded_;
        }

        /**
         * Keeps expandedProperties_ in step: expanding adds the descriptor once, collapsing
         * removes one occurrence.
         */
        void setExpanded(boolean expanded) {
            expanded_ = expanded;

            if (expanded_ && !expandedProperties_.contains(pds_)) {
                expandedProperties_.add(pds_);
            } else if (!expanded_) {
                expandedProperties_.remove(pds_);
            }
        }

        PropertyDescriptor getBoundPropertyDescriptor() {
            return boundPds_;
        }

        void setBoundPropertyDescriptor(PropertyDescriptor bound) {
            boundPds_ = bound;
        }

        PropertyHookupTarget getPropertyHookupTarget() {
            return hookupTarget_;
        }

        void setPropertyHookupTarget(PropertyHookupTarget hookup) {
            hookupTarget_ = hookup;
        }

        void setReadOnly(boolean readOnly) {
            readOnly_ = readOnly;
        }

        boolean isReadOnly() {
            return readOnly_;
        }

        void setBindingInProhibited(boolean bindingInProhibited) {
            bindingInProhibited_ = bindingInProhibited;
        }

        boolean isBindingInProhibited() {
            return bindingInProhibited_;
        }

        /**
         * True when the descriptor marks the property as bound in the JavaBeans sense, which
         * decides whether bindings out of it are offered.
         */
        boolean isBindingOutPossible() {
            return pds_.isBound();
        }

        public void setLockedForDeletion(boolean locked) {
            lockedForDeletion_ = locked;
        }
        
        /**
         * @return boolean true if the property is locked down.
         */
        public boolean isLockedForDeletion() {
            return lockedForDeletion_;
        }
    }
    /** Renderer used to display property values */
    class PropCellRenderer extends DefaultTableCellRenderer {

        /**
         * Starts from DefaultTableCellRenderer's label, whose text comes from setValue, then
         * styles by model column. Column 0 shows names, column 1 types, column 3 the row's own
         * value view and column 6 binding text. Selected cells get the selection colors and a
         * frame. Otherwise incoming-bound rows use BOUND_IN_TEXT_COLOR and outgoing ones
         * BOUND_OUT_TEXT_COLOR.
         */
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            Component comp = super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, column);

            column = table.convertColumnIndexToModel(column);
            if (table instanceof ControlPropertiesInnerPane) {
                ControlPropertiesInnerPane dataHolder = (ControlPropertiesInnerPane) table;
                JComponent editorComp = (JComponent) dataHolder.editorViews_
                        .get(row);

                boolean isListPanel = false;
                if (editorComp instanceof ListPanelRenderer) {
                    isListPanel = true;
                }

                boolean isListItem = false;
                if (editorComp instanceof ListItem) {
                    isListItem = true;
                }
                BindingDisplay bd = (BindingDisplay) dataHolder.bindDisplays_
                        .get(row);
                if (column == 0) {
                    // A child row of an expanded list is drawn by the list panel, which paints the
                    // whole merged block.
                    if (isListItem
                            && ((ListItem) editorComp).getParentPanel()
                                    .isExpandedList()) {
                        ListPanelRenderer parent = (ListPanelRenderer) ((ListItem) editorComp)
                                .getParentPanel();
                        comp = parent.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                    } else {
                        JComponent jc = (JComponent) comp;
                        ((JLabel) jc).setHorizontalAlignment(SwingConstants.LEFT);
                        jc.setToolTipText(((JLabel) dataHolder.names_
                                .get(row)).getToolTipText());
                        if (isSelected) {
                            jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            jc.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                    BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                jc.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                jc.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                jc.setForeground(table.getForeground());
                            }
                            jc.setBackground(table.getBackground());
                            jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                        }
                    }
                } else if (column == 1) {
                    // A type selector is returned itself as the rendered component, so the cell
                    // shows the live combo box.
                    if (dataHolder.typeViews_.get(row) instanceof DataTypeSelector) {
                        
                        comp = (Component) dataHolder.typeViews_.get(row);
                        
                        if (isSelected) {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                comp.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            comp.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            if (comp instanceof JComponent) {
                                ((JComponent) comp).setBorder(
                                    BorderFactory.createCompoundBorder(
                                        BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                        BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                            }
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                comp.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                comp.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                comp.setForeground(table.getForeground());
                            }
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                comp.setBackground(Color.WHITE);
                            }
                            if (comp instanceof JComponent) {
                                ((JComponent) comp).setBorder(new EmptyBorder(0, 3, 0, 0));
                            }
                        }
                        
                        
                    } else {
                        
                        // Otherwise it's a label
                        JComponent jc = (JComponent) comp;
                        ((JLabel) jc).setHorizontalAlignment(SwingConstants.LEFT);
                        if (isSelected) {
                            jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            jc.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                    BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                jc.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                jc.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                jc.setForeground(table.getForeground());
                            }
                            jc.setBackground(table.getBackground());
                            jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                        }
                    }

                } else if (column == 3) {
                    // Column 3 paints the live value view itself; for a list panel, its summary
                    // ListItem.
                    comp = (Component) dataHolder.editorViews_.get(row);
                    if (isListPanel) {
                        comp = ((ListPanelRenderer) comp).getEditorView();
                    }
                    JComponent jc = (JComponent) comp;
                    if (isSelected) {
                        // READ_ONLY and BINDABLE_ONLY labels are enabled while selected, so the
                        // selection colors are not greyed out. Text fields keep the edit colors,
                        // and other views take the selection background.
                        if (jc instanceof JLabel && (((JLabel) jc).getText().equals(
                                READ_ONLY) || ((JLabel) jc).getText().equals(
                                BINDABLE_ONLY))) {
                            ((JLabel)jc).setHorizontalAlignment(SwingConstants.LEFT);
                            jc.setEnabled(true);
                            jc
                                .setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc
                                .setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        } else if (jc instanceof PropertyText) {
                            jc.setEnabled(true);
                            jc.setOpaque(true);
                            jc.setForeground(TABLE_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            jc.setEnabled(true);
                            jc.setOpaque(true);
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        }
                        
                        jc.setBorder(
                            BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                    } else {
                        // Unselected: array summaries and the fallback labels are disabled. Other
                        // bound views are enabled but transparent, and the background then follows
                        // the enabled state.
                        if (jc.getName() != null
                                && jc.getName().equals("ArrayValue")) {
                            jc.setEnabled(false);
                        } else if (jc instanceof JLabel && (((JLabel) jc).getText().equals(
                                        READ_ONLY) || ((JLabel) jc).getText().equals(BINDABLE_ONLY))) {
                            jc.setEnabled(false);
                        } else if (bd.isBound()) {
                            jc.setEnabled(true);
                            jc.setOpaque(false);
                        }

                        if (bd.isBound() && bd.isBindingFromSource()) {
                            jc.setForeground(BOUND_IN_TEXT_COLOR);
                        } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                            jc.setForeground(BOUND_OUT_TEXT_COLOR);
                        }  else if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                            jc.setForeground(table.getForeground());
                        }
                        if (jc.isEnabled()) {
                            jc.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            jc.setBackground(table.getBackground());
                        }
                        jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                    }
                } else if (column == 6) {
                    JComponent jc = (JComponent) comp;
                    if (isSelected) {
                        jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                        jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        jc.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                    } else {
                        // SOURCE_ONLY and NOT_BINDABLE texts are drawn in the inactive text color.
                        if (!bd.getText().equals(SOURCE_ONLY)
                                && !bd.getText().equals(NOT_BINDABLE)) {
                            jc.setForeground(table.getForeground());
                        } else {
                            jc.setForeground(SystemColor.textInactiveText);
                        }
                        jc.setBackground(table.getBackground());
                        jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                    }
                    comp = jc;
                }
            }
            return comp;
        }

        /**
         * Takes the text of a JLabel, or the raw binding string of a BindingDisplay. Other values,
         * null included, keep the text from the previous cell; columns 1 and 3 replace the
         * component when they need to.
         */
        protected void setValue(Object value) {
            if (value != null) {
                if (value instanceof JLabel) {
                    JLabel label = (JLabel) value;
                    setText(label.getText());
                } else if (value instanceof BindingDisplay) {
                    BindingDisplay bd = (BindingDisplay) value;
                    setText(bd.bindingString_);
                    setToolTipText(null);
                }
            }
        }
    }
    
    /**
     * DefaultTableModel with a back reference to the table's vectors, used for measured text and
     * editability. It also holds the CellAttribute with the row spans used by the table's cell
     * geometry and painting.
     */
    class PropertyTableModel extends DefaultTableModel {

        ControlPropertiesInnerPane tableViewer_;

        protected CellAttribute cellAtt_;

        PropertyTableModel(ControlPropertiesInnerPane tableViewer) {
            tableViewer_ = tableViewer;
        }

        /**
         * Gives the plain text of a cell for resizeColumn's measuring. A type selector yields the
         * layman name of its chosen class, a value cell only a selector's choice or a text field's
         * text, and a binding cell the displayed text. Other cells give "".
         */
        public String getStringAt(int row, int col) {
            String value = "";
            switch (col) {
            case 0:
                value = ((JLabel) tableViewer_.names_.get(row)).getText();
                break;
            case 1:
                if (tableViewer_.typeViews_.get(row) instanceof DataTypeSelector) {
                    Class item = (Class) ((DataTypeSelector) tableViewer_.typeViews_.get(row))
                            .getSelectedItem();
                    value = PrineRio.laymanClassName(item);
                } else if (tableViewer_.typeViews_.get(row) instanceof JLabel) {
                    value = ((JLabel) tableViewer_.typeViews_
                            .get(row)).getText();
                }
                break;

            case 3:
                if (tableViewer_.editorViews_.get(row) instanceof PropertySelector) {
                    value = (String) ((PropertySelector) tableViewer_.editorViews_
                            .get(row)).getSelectedItem();
                } else if (tableViewer_.editorViews_.get(row) instanceof PropertyText) {
                    value = ((PropertyText) tableViewer_.editorViews_
                            .get(row)).getText();
                }
                break;
            case 6:
                BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                        .get(row);
                value = bd.getText();
                break;
            }

            return value;
        }

        /**
         * Column 0 is editable only for list items and column 1 only for type selectors. Button
         * columns are always editable, the binding column only when bound. Value cells are
         * editable unless they are list panels, are bound from a source, or have any incoming
         * sub-binding; a header with two outgoing and one incoming sub-binding is not.
         */
        public boolean isCellEditable(int row, int col) {
            boolean editable = false;
            if (col == 0) {
                // Only list items are editable in the name column.
                if (tableViewer_.editorViews_.get(row) instanceof ListItem) {
                    editable = true;
                }
            } else if (col == 3) {
                // Property list components are not editable, but others are
                if (tableViewer_.editorViews_.get(row) instanceof ListPanelRenderer) {
                    editable = false;
                } else {
                    BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                            .get(row);

                    // If it's input bound, it isn't editable
                    if (bd.isBound() && bd.isBindingFromSource()) {
                        editable = false;
                    } else if (bd.containsSubBindings()) {
                        boolean anyIncomingBindings = false;
                        // If any of the sub-bindings are coming in, this item is uneditable
                        ArrayList subs = bd.getSubBindings();
                        for (int i = 0; i < subs.size(); i++) {
                            if (((BindingDisplay) subs.get(i))
                                    .isBindingFromSource()) {
                                anyIncomingBindings = true;
                            }
                        }
                        editable = !anyIncomingBindings;

                    } else {
                        editable = true;
                    }
                }
            } else if (col == 1) {
                // Data type editable only for a type selector
                if (tableViewer_.typeViews_.get(row) instanceof DataTypeSelector) {
                    editable = true;
                }
            } else if (col == 4 || col == 5 || col == 2) {
                // Columns 2, 4 and 5 are always editable
                editable = true;
            } else if (col == 6) {
                // If it's got a binding then it's editable
                BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                        .get(row);

                if (bd.isBound()) {
                    editable = true;
                }
            }

            return editable;
        }

        /**
         * Creates a new span attribute of editorViews_.size() rows by 7 columns, discarding
         * earlier merges; combineRows merges expanded lists again.
         */
        public void updateData() {
            cellAtt_ = new DefaultCellAttribute(
                    tableViewer_.editorViews_.size(), 7);
        }

        public CellAttribute getCellAttribute() {
            return cellAtt_;
        }

        /**
         * Installs an attribute, resizing it when its size does not match the model, and fires a
         * full data change so the table redraws.
         */
        public void setCellAttribute(CellAttribute newCellAtt) {
            int numColumns = getColumnCount();
            int numRows = getRowCount();
            Dimension size = newCellAtt.getSize();
            if ((size.width != numColumns) || (size.height != numRows)) {
                newCellAtt.setSize(new Dimension(numRows, numColumns));
            }
            cellAtt_ = newCellAtt;
            fireTableDataChanged();
        }

    }
    
    /**
     * Editor for the value, type and binding columns of the property table.
     */
    class PropertyCellEditor extends DefaultCellEditor {

        /**
         * A text field editor whose field is never shown. getTableCellEditorComponent returns the
         * row's live components, editing happens inside them, and getCellEditorValue returns null.
         * JTable stores that null in the model cell, and the renderers read the row vectors
         * instead.
         */
        PropertyCellEditor() {
            super(new JTextField());
            // One click, or a hover through isCellEditable, is enough to start editing.
            setClickCountToStart(1);
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {

            Component component = null;

            if (table instanceof ControlPropertiesInnerPane) {
                ControlPropertiesInnerPane dataHolder = (ControlPropertiesInnerPane) table;
                column = table.convertColumnIndexToModel(column);
                BindingDisplay bd = (BindingDisplay) dataHolder.bindDisplays_
                        .get(row);
                if (column == 3) {
                    // The value view is edited in place; a list panel contributes its summary
                    // item.
                    component = (Component) dataHolder.editorViews_.get(row);
                    if (component instanceof ListPanelRenderer) {
                        component = ((ListPanelRenderer) component)
                                .getEditorView();
                    }
                    // On the selected row, labels are enabled so they read clearly. Text fields
                    // get the edit colors and the table's selection color for their selected text;
                    // other views take the selection background.
                    if (table.getSelectedRow() == row) {
                        if (component instanceof JLabel && (((JLabel) component).getText().equals(
                                            READ_ONLY) || ((JLabel) component).getText().equals(BINDABLE_ONLY))) {
                            component.setEnabled(true);
                        } else if (component instanceof JLabel && bd.isBound()) {
                            component.setEnabled(true);
                            ((JLabel)component).setOpaque(true);
                        }
                        if (component instanceof JTextField) {
                            component.setForeground(TABLE_FOREGROUND_COLOR);
                            ((JTextField) component).setSelectionColor(table.getSelectionBackground());
                            component.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                component.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            component.setBackground(table.getSelectionBackground());
                        }
                    } else if (component instanceof JLabel && (((JLabel) component).getText().equals(
                            READ_ONLY) || ((JLabel) component).getText().equals(BINDABLE_ONLY))) {
                        component.setEnabled(false);
                    } else if (component instanceof JLabel && bd.isBound()) {
                        component.setEnabled(true);
                        ((JLabel)component).setOpaque(true);
                        component.setBackground(table.getSelectionBackground());
                        ((JLabel)component).setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR,1),
                                BorderFactory.createEmptyBorder(0, 0, 0, 0)));
                    }
                } else if (column == 1) {
                    component = (Component) dataHolder.typeViews_.get(row);
                } else if (column == 6) {
                    // The binding display itself becomes the editor. Text wider than the column is
                    // right-aligned so its end stays visible; a 400 px path in a 290 px column is
                    // right-aligned.
                    TableColumn tc = table.getColumnModel().getColumn(column);
                    int colWidth = tc.getWidth();
                    FontMetrics fm = ControlPropertiesPane.this
                            .getFontMetrics(ControlPropertiesPane.this.getFont());
                    int textWidth = fm.stringWidth(bd.getText());
                    if (textWidth > colWidth) {
                        bd.setHorizontalAlignment(SwingConstants.RIGHT);
                    } else {
                        bd.setHorizontalAlignment(SwingConstants.LEFT);
                    }
                    bd.setSelectionStart(bd.getText().length() - 1);
                    if (isSelected) {
                        bd.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                        bd.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        bd.setBorder(
                            BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 3)));
                    } else {
                        if (bd.isBound() && bd.isBindingFromSource()) {
                            bd.setForeground(BOUND_IN_TEXT_COLOR);
                        } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                            bd.setForeground(BOUND_OUT_TEXT_COLOR);
                        }  else {
                            bd.setForeground(table.getForeground());
                        }
                        if (bd.getText().equals(SOURCE_ONLY)
                                || bd.getText().equals(NOT_BINDABLE)) {
                            bd.setForeground(SystemColor.textInactiveText);
                        }
                        bd.setBackground(table.getBackground());
                        bd.setBorder(new EmptyBorder(0, 3, 0, 3));
                    }
                    component = bd;
                }
            }
            
            return component;
        }

        /**
         * Edits are applied by the live components and their property editors, so there is no
         * value to hand back.
         */
        public Object getCellEditorValue() {
            return null;
        }

        /**
         * Mouse moves always qualify, which lets mouseMoved's hover editing start; other events
         * follow DefaultCellEditor's one-click rule.
         */
        public boolean isCellEditable(java.util.EventObject anEvent) {
            if (anEvent instanceof MouseEvent) {
                if (((MouseEvent) anEvent).getID() == MouseEvent.MOUSE_MOVED) {
                    return true;
                } else {
                    return super.isCellEditable(anEvent);
                }
            } else {
                return super.isCellEditable(anEvent);
            }
        }
    }
    
    
    /**
     * @return A lightened version of the look and feel's control colour
     */
    private static Color getCellBackgroundColor() {
        // Runs while the class is initialized, so the look and feel in place when this class is
        // first loaded decides the color.
        Color mediumGray = UIManager.getColor("control");
            
        float[] hsb = 
            Color.RGBtoHSB(mediumGray.getRed(), 
                           mediumGray.getGreen(), 
                           mediumGray.getBlue(), null);

        // Brightness 0.8 becomes 0.88; 0.95 would become 1.045 and is capped at 1.0.
        hsb[2] *= 1.1; // Raise the brightness by 10%
        if (hsb[2] > 1.0f) {
            hsb[2] = 1.0f;
        }

        Color lightGray = Color.getHSBColor(hsb[0], hsb[1], hsb[2]);

        return lightGray;
    }

	/**
	 * Table UI that handles mouse input and painting for the property table,
	 * including expanded list rows and spanned cells.
	 */
	protected class PropertyTableUI extends BasicTableUI {
		/**
		 * Created once per UI and returned for every installation.
		 */
		PropertyTableUI.MouseInputHandler mouseHandler_;

		@Override
		protected MouseInputListener createMouseInputListener() {
			// The standard table UI installs whatever this returns, so all table mouse handling
			// passes through MouseInputHandler. It forwards each event to the handler the base
			// class creates.
			if (mouseHandler_ == null) {
				mouseHandler_ = new PropertyTableUI.MouseInputHandler();
			}
			return mouseHandler_;
		}

		public class MouseInputHandler implements MouseInputListener {
			@Override
			public void mouseClicked(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseClicked(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// While the standard press handling runs, dragging is off for presses on the
				// button columns, and on column 0 when the selected row is an expanded list. A
				// button press or a list click is then not taken as the start of a row drag.
				int col = innerPane_.columnAtPoint(e.getPoint());
				// Disable dragging while the mouse is pressed on columns 4, 5 or 2
				if( col == 4
						|| col == 5
						|| col == 2 ) {
					innerPane_.setDragEnabled(false);
					// Find which row was pressed, and see if that row contains an expanded list.
					// If it does, disable dragging as well.
				} else if(
						col == 0 &&
								innerPane_.getSelectedRow() >= 0 &&
								innerPane_.getEditorViews().get(innerPane_.getSelectedRow()) instanceof ListPanelRenderer &&
								((ListPanelRenderer)innerPane_.getEditorViews().get(innerPane_.getSelectedRow())).isExpandedList()) {
					innerPane_.setDragEnabled(false);
				}

				// Dragging is switched back on whatever happened, so ordinary rows still drag.
				PropertyTableUI.super.createMouseInputListener().mousePressed(e);

				// Whatever did happen, put the table back so that it accepts drags
				innerPane_.setDragEnabled(true);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseReleased(e);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseEntered(e);
			}

			@Override
			public void mouseExited(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseExited(e);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseMoved(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseDragged(e);
			}
		}

		/**
		 * Override of BasicTableUI method so that table redraws work for expanded list.
		 */
		@Override
		public void paint(Graphics g, JComponent c)
		{
			// Paints rows itself instead of using the standard table UI, so spanned cells are
			// drawn once. The clip is narrowed to the columns' total width, painting starts at the
			// row under the clip's top, and the rows of an expanded list are stepped over as a
			// block. The original clip is restored at the end.
			Rectangle oldClipBounds = g.getClipBounds();
			// limit the clip bounds to the table width
			Rectangle clipBounds = new Rectangle(oldClipBounds);

			// Limit clip width to the table width, which is distinct from that of its container.
			int tableWidth = innerPane_.getColumnModel().getTotalColumnWidth();
			clipBounds.width = Math.min(clipBounds.width, tableWidth);

			g.setClip(clipBounds);

			// The span-aware rowAtPoint maps a point inside a merged block to its anchor, and a
			// point below the rows to -1, in which case nothing is painted.
			int firstIndex = innerPane_.rowAtPoint(new Point(0, clipBounds.y));
			int lastIndex = innerPane_.getRowCount() - 1;
			// We need more info to decide if we should or should not paint
			// a row.  Getting the editor views will tell us more about the contents of the pane.
			// If the row that is being considered is a ListItem AND the containing panel
			// is an expanded List, we want to know how long that expanded list is.  We paint
			// only if the clip region maps over those rows.
			Vector editorViews = innerPane_.editorViews_;

			Rectangle rowRect = new Rectangle(0, 0,
					tableWidth, (innerPane_.getRowHeight() +
							innerPane_.getRowMargin()));

			rowRect.y = firstIndex * rowRect.height;

			// Starting inside an expanded list puts rowRect just below the list's merged block,
			// using its spanned rectangle.
			if (firstIndex != -1)
			{
				boolean listElement = false, isParentExpanded = false;
				if (editorViews.get(firstIndex) instanceof ListItem)
				{
					listElement = true;

					ListPanelRenderer parentPanel =
							(ListPanelRenderer)((ListItem)editorViews.get(firstIndex)).getParentPanel();

					isParentExpanded = parentPanel.isExpandedList();
				}

				if(listElement && isParentExpanded)
				{
					Rectangle rect = innerPane_.getCellRect(firstIndex, 0, true);
					rowRect.y = rect.y + rect.height;
				}

				int i = firstIndex;
				while (i <= lastIndex)
				{
					int expandedHeight = 0, listLength = 0;
					listElement = false;
					isParentExpanded = false;
					if (editorViews.get(i) instanceof ListItem)
					{
						listElement = true;

						ListPanelRenderer parentPanel =
								(ListPanelRenderer)((ListItem)editorViews.get(i)).getParentPanel();

						isParentExpanded = parentPanel.isExpandedList();
					}

					// if this index is part of an expanded list, get the height of that list and
					// paint only if we intersect with that list.  If we're a base row, then paint only
					// if we intersect.
					if ( listElement && isParentExpanded )
					{
						// For a list child row, the block height is the capped list length times
						// the row pitch; 12 elements count as 10 rows.
						listLength =
								(((ListPanelRenderer)((ListItem)editorViews.get(i)).getParentPanel())
										.getListData()
										.size());

						// limit listLength to whatever is in MAX_LIST_ROWS
						if (listLength > MAX_LIST_ROWS)
						{
							listLength = MAX_LIST_ROWS;
						}

						expandedHeight = rowRect.height * listLength;
					}

					// We need to draw a row if it intersects or if it is smaller
					// than the clip bounds.  If it is bigger (i.e.,an expanded list), the clipbounds
					// will lie within it.
					if (rowRect.intersects(clipBounds) || expandedHeight > clipBounds.height)
					{
						// A row is painted when it meets the clip, or when its list block is
						// taller than the clip, which then lies inside the block.
						paintRow(g, i);
					}

					// Note that the y index must be accurate for the table.
					// Use the index, and the getCellRect functionality of the table.
					if ( listElement && isParentExpanded )
					{
						// Inside a list block, the loop advances one row while the block's end
						// lies below the clip bottom, and otherwise jumps past the whole block.
						// Children at rows 5 to 9 jump from 5 to 10 once row 10 starts within the
						// clip.
						if((innerPane_.getCellRect((i + listLength), 0, true).y) > (clipBounds.y + clipBounds.height))
						{
							i++;
						}
						else
						{
							i += listLength;
						}
					}
					else
					{
						i++;
					}

					// The next y comes from the span-aware getCellRect, so it lands correctly
					// after merged blocks.
					Rectangle rect = innerPane_.getCellRect(i, 0, true);
					rowRect.y = rect.y;
				}
			}

			g.setClip(oldClipBounds);
		}

		/**
		 * Paints each column of the row, mapping hidden cells to their anchor. When a column maps
		 * to the same anchor as the one before it, the rest of the row is skipped. Columns left of
		 * the clip are passed over, and painting stops at the first column past it. Without a span
		 * attribute nothing is painted.
		 */
		private void paintRow(Graphics g, int row) {
			Rectangle rect = g.getClipBounds();
			boolean drawn = false;

			PropertyTableModel tableModel = (PropertyTableModel)innerPane_.getModel();
			CellAttribute cellAtt = tableModel.getCellAttribute();

			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan) cellAtt;
				int numColumns = innerPane_.getColumnCount();
				int lastColumn = -1;
				for (int column = 0; column < numColumns; column++) {
					Rectangle cellRect = innerPane_.getCellRect(row, column, true);

					int cellRow, cellColumn;
					if (cellSpan.isVisible(row, column)) {
						cellRow = row;
						cellColumn = column;
					} else {
						int[] spans = cellSpan.getSpan(row, column);
						cellRow = row + spans[0];
						cellColumn = column + spans[1];
					}
					// Stop when a spanned cell maps to the column painted just before,
					// so a cell spanning several columns is not painted repeatedly
					if( lastColumn == cellColumn )
						return;
					lastColumn = cellColumn;

					if (cellRect.intersects(rect)) {
						drawn = true;
						paintCell(g, cellRect, cellRow, cellColumn);
					} else {
						if (drawn) break;
					}
				}
			}
		}

		private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
			int spacingHeight = innerPane_.getRowMargin();
			int spacingWidth = innerPane_.getColumnModel().getColumnMargin();

			Color c = g.getColor();
			g.setColor(innerPane_.getGridColor());
			// The grid is drawn as a rectangle around each cell or merged block, not as table-wide
			// lines.
			g.drawRect(cellRect.x, cellRect.y, cellRect.width - 1, cellRect.height - 1);
			g.setColor(c);

			// The content area is inset by half the intercell spacing on each side.
			cellRect.setBounds(cellRect.x + spacingWidth / 2, cellRect.y + spacingHeight / 2,
					cellRect.width - spacingWidth, cellRect.height - spacingHeight);

			BindingDisplay bd = (BindingDisplay)innerPane_.bindDisplays_.get(row);

			// The cell being edited only gets its editor component moved to the cell's bounds; the
			// editor paints itself as a child of the table.
			if (innerPane_.isEditing() && innerPane_.getEditingRow() == row &&
					innerPane_.getEditingColumn() == column) {
				Component component = innerPane_.getEditorComponent();
				component.setBounds(cellRect);
				component.validate();
			}
			else if (column == 6 && bd.isBound()) {
				// A bound binding cell gets its BindingDisplay prepared as an editor and added to
				// the table as a real child, scrolled to the cell. rebuild and the remove and
				// collapse actions take these children out again.
				TableCellEditor editor = innerPane_.getCellEditor(row, column);
				if (editor != null) {
					Component editorComp = innerPane_.prepareEditor(editor, row, column);
					if (editorComp != null) {
						editorComp.setBounds(cellRect);
						((JTextField)editorComp).scrollRectToVisible(cellRect);

						innerPane_.add(editorComp);
						editorComp.validate();
						editorComp.repaint();
					}
				}
			}
			else {
				// Every other cell is painted through the renderer pane and then removed from it
				// again.
				TableCellRenderer renderer = innerPane_.getCellRenderer(row, column);
				Component component = innerPane_.prepareRenderer(renderer, row, column);
				if (component.getParent() == null) {
					rendererPane.add(component);
				}
				rendererPane.paintComponent(g, component, innerPane_, cellRect.x, cellRect.y,
						cellRect.width, cellRect.height, true);
				rendererPane.remove(component);
			}
		}
	}


}
