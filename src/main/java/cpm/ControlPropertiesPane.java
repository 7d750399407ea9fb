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

class ControlPropertiesPane extends PropertiesPane implements ActionListener {
	
	/** The Control this properties pane represents. */
	private	Control			control_;
	
	/** The bean held by the control. */
	private Object			bean_;
	
	/** The selected property descriptor in the properties table. */
	private PropertyDescriptor	selectedPds_;
	
	/** The binding display on the currently selected row. */
	private	BindingDisplay	selectedBindDisp_;
	
	private JScrollPane		scrollPane_;
	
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


	/** The message displayed in a non-bindable property. */
	static final String		NOT_BINDABLE = Localizer.getString("Not_Bindable");
	
	/** The message displayed in a source only property. */
	static final String		SOURCE_ONLY = Localizer.getString("Source_Only");
	
	/** The message displayed in a read only property. */
	static final String		READ_ONLY = Localizer.getString("Read_Only");
	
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
	static Color		TABLE_GRID_COLOR = UIManager.getColor( "control" );

	/** The property table selection border color. */
	static final Color		TABLE_SEL_BORDER_COLOR = new Color(63,63,127);

	/** The foreground color for bound-in controls. */
	static final Color		BOUND_IN_TEXT_COLOR = new Color(95,95,191);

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

	ControlPropertiesPane(Control control, CpmFrame frame, Notifier notifier) {
		super(frame, notifier);

		// These colours are static, so turning on the face lift changes the colours of every pane
		// made after this one.
		if (ConsoleUtils.getInstance().isFaceLiftOn()) {
			TABLE_BACKGROUND_COLOR = new Color(232,239,194);
			TABLE_GRID_COLOR = new Color(193,194,190);
		}

		control_ = control;
		// The bean is read once here. A control whose bean changes later keeps the old reference
		// in this pane.
		bean_ = control_.getBean();
		innerPane_ = new ControlPropertiesInnerPane(this);
		scrollPane_ = new JScrollPane(innerPane_);
		scrollPane_.getViewport().setBackground(
				UIManager.getColor("TextField.inactiveBackground"));
		scrollPane_.getViewport().setName("PropertiesViewport");
		scrollPane_.setWheelScrollingEnabled(true);
		this.add(scrollPane_,BorderLayout.CENTER);		
	}
	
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
		// The pane scrolls only when the property was found, so a name that is not there leaves
		// the view where it is.
		boolean selected = innerPane_.selectProperty(displayName);
		if (selected)
			innerPane_.scrollRectToVisible(
					innerPane_.getCellRect(innerPane_.getSelectedRow(), 0, true));
		
		return selected;
	}
	
	PropertyDescriptor getSelectedPropertyDescriptor() {
		return selectedPds_;
	}

	/**
	 * Refreshes the entire table.
	 */
	void refresh() {
		// The whole table is rebuilt, not just the changed rows.
		innerPane_.rebuild();
	}
	
	/**
	 * Refreshes the table on any action event.
	 */
	public void actionPerformed(ActionEvent e) {
		refresh();
	}

	/** @return The preferred width of the Name column. */
	int getNameColWidth() {
		return innerPane_.getColumnModel().getColumn(NAME_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Name column, if positive. */
	void setNameColWidth(int width) {
		// Zero or negative widths are ignored, so an unset saved width keeps the default.
		if (width > 0)
			innerPane_.getColumnModel().getColumn(NAME_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Type column. */
	int getTypeColWidth() {
		return innerPane_.getColumnModel().getColumn(TYPE_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Type column, if positive. */
	void setTypeColWidth(int width) {
		if (width > 0)
			innerPane_.getColumnModel().getColumn(TYPE_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Value column. */
	int getValueColWidth() {
		return innerPane_.getColumnModel().getColumn(VALUE_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Value column, if positive. */
	void setValueColWidth(int width) {
		if (width > 0)
			innerPane_.getColumnModel().getColumn(VALUE_COL).setPreferredWidth(width);
	}

	/** @return The preferred width of the Binding column. */
	int getBindingColWidth() {
		return innerPane_.getColumnModel().getColumn(BINDING_COL).getPreferredWidth();
	}
		
	/** Sets the preferred width of the Binding column, if positive. */
	void setBindingColWidth(int width) {
		if (width > 0)
			innerPane_.getColumnModel().getColumn(BINDING_COL).setPreferredWidth(width);
	}

	/**
	 * The inner pane of the scroll pane containing the property table.
	 *
	 */
	class ControlPropertiesInnerPane extends JTable 
			implements PropertyChangeListener, ControlChangeListener, MouseListener,
			MouseMotionListener, ValuePreviewEventListener {
		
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
		PropertyPaneClickActionSource	pendingSetPropertyPaneCAS_;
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
			// The custom UI is set before rebuild, so the first layout already uses merged-cell
			// painting.
			setUI(new PropertyTableUI());
			controlPropPane_ = cpp;
			
			renderer_ = new PropCellRenderer();
			cellEditor_ = new PropertyCellEditor();
			buttonEditor_ = new BindingButtonRowEditor(this);
			// rebuild() runs before the look is set up and before processEvents_ becomes true.
			rebuild();
			setBackground(TABLE_BACKGROUND_COLOR);
			setDoubleBuffered(false);
			// Auto-resize is off, so the fixed column widths hold and the table scrolls sideways
			// when they do not fit.
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setSelectionBackground(TABLE_SEL_BACKGROUND_COLOR);
			setSelectionForeground(Color.black);
			
			// Column reordering is off, because the code uses fixed column indices such as
			// VALUE_COL and BINDING_COL.
			getTableHeader().setReorderingAllowed(false);
			
			setRowHeight(TABLE_ROW_HEIGHT);
	
			setCellEditor(cellEditor_);
	
			// Popup menu
			propPopUpMenu_.add(bindToMenuItem_);
			propPopUpMenu_.add(bindFromMenuItem_);

			addMouseListener(this);
			addMouseMotionListener(this);
			
			// drag and drop stuff
			setDragEnabled(true);
			transferHandler_ = new PropertyTransferHandler();
			setTransferHandler(transferHandler_);
			
			// The table puts itself in a client property under "PropertiesTab", so other code can
			// find it from the component.
			putClientProperty("PropertiesTab", this);
			
			// Event handling turns on only when the constructor has finished.
			processEvents_ = true;
		}

		void clearPendingPropertyPaneCAS() {
			// Clears only the source chosen by the last drag. The set and get candidates are kept.
			pendingPropertyPaneCAS_ = null;
		}

		PropertyPaneClickActionSource getPendingPropertyPaneCAS() {
			return pendingPropertyPaneCAS_;
		}

		/**
		 * While the mouse is down, selection changes are ignored.
		 */
		public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
			// A press sets mouseDown_, so a drag that starts a binding cannot move the row
			// selection. The press handler shows the popup before it sets the flag.
			if (!mouseDown_)
				super.changeSelection(rowIndex, columnIndex, toggle, extend);
		}

		/** {@inheritDoc}. */
		public void mousePressed(MouseEvent e) {
			// The popup trigger is checked on both press and release, because platforms differ on
			// which of the two events is the trigger.
			maybeShowPopup(e);
			mouseDown_ = true;
		}
	
		/** {@inheritDoc}. */
		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			mouseDown_ = false;
		}

		/** {@inheritDoc}. */
		public void mouseClicked(MouseEvent e) {}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
	
		/** {@inheritDoc}. */
		public void mouseMoved(MouseEvent e) {
			// Hover editing is skipped under the 3D look and feel.
			if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
				return;
			
			Point	hit = e.getPoint();
			int	hitColumn = columnAtPoint(hit);
			int	hitRow = rowAtPoint(hit);
			
			// Now check to see if we're on a property pane and editing the column/row already
			TableCellEditor cellEd = getCellEditor(hitRow, hitColumn);
			boolean currentlyEditingText = false;
			// A text editor on the current edit row that has focus is not disturbed. The size
			// check guards against an edit row left over from a shorter, rebuilt list.
			if (((PropertyTableModel)getModel()).tableViewer_.editorViews_
							.size() > editRow_
							&& ((PropertyTableModel)getModel()).tableViewer_
							.editorViews_.get(editRow_) instanceof PropertyText) {
				PropertyText pt = (PropertyText)((PropertyTableModel)getModel())
				.tableViewer_.editorViews_.get(editRow_);
				if (pt.hasFocus())
					currentlyEditingText = true;
			}
			// Hovering over a value or button cell starts editing it, so its buttons respond right
			// away. The binding column is left out, so the pointer alone never opens it.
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
			int modifiers = e.getModifiersEx();
			// The whole modifier mask must match. Button 1 with Shift picks the set source, and
			// button 1 alone picks the get source. Any other key or button held clears the pending
			// source.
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
			Rectangle sRect = super.getCellRect(row, column, includeSpacing);
			// Out-of-range cells keep the JTable result, so the span lookups below never see an
			// index outside the model.
			if ((row < 0) || (column < 0) ||
					getRowCount() <= row || getColumnCount() <= column) {
				return sRect;
			}
			
			CellAttribute cellAtt = ((PropertyTableModel)getModel()).getCellAttribute();
			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan)cellAtt;
				if (!cellSpan.isVisible(row, column)) {
					int temp_row = row;
					int temp_column = column;
					int[] spans = cellSpan.getSpan(temp_row, temp_column);
					// A hidden cell is moved to the visible cell that covers it. getSpan gives the
					// row and column offset to that cell, so the offsets are added, not assigned.
					row += spans[0];
					column += spans[1];
				}
				int[] n = cellSpan.getSpan(row, column);
     	
				int index = 0;
				TableColumnModel tcm = getColumnModel();
				int columnMargin = tcm.getColumnMargin();
				Rectangle cellFrame = new Rectangle();
				// The cell's y and height come from a fixed row height, so this only holds while
				// every row has the same height (TABLE_ROW_HEIGHT). For example, with a height of
				// 18 and a margin of 1, row 3 starts at y = 57.
				int aCellHeight = rowHeight + rowMargin;
				cellFrame.y = row * aCellHeight;
				cellFrame.height = n[0] * aCellHeight;
				
				Enumeration enumeration = tcm.getColumns();
				while (enumeration.hasMoreElements()) {
					TableColumn aColumn = (TableColumn)enumeration.nextElement();
					// Each column adds its width plus the margin, less one pixel. For example,
					// with a width of 100 and a margin of 1 that is 100, so x moves by 100 per
					// column until the start column is reached.
					cellFrame.width = aColumn.getWidth() + columnMargin - 1;
					if (index == column) {
						break;
					}
					cellFrame.x += cellFrame.width;
					index++;
				}

				// width of the frame
				int numCols = n[1];
				// A cell spanning several rows is drawn over NUM_EXPANDED_COLUMNS (4) columns,
				// whatever its own column span says. The loop below reads the next columns from
				// the same enumeration, so it goes on from the column after the start column.
				if (n[0] > 1)
					numCols = 4;
				for (int i=0; i<numCols-1; i++) {
					TableColumn aColumn = (TableColumn)enumeration.nextElement();
					cellFrame.width += aColumn.getWidth() + columnMargin;
				}

				if (n[0] > 1) {
					// A multi-row cell is drawn 3 pixels narrower than the columns it covers.
					cellFrame.width -= 3;
				}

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
			int[]	retValue = {-1, -1};
			// The row is taken from a fixed row height, the same way getCellRect places rows. A
			// point above the table or below the last row gives {-1, -1}.
			int	row = point.y/(rowHeight+rowMargin);
			if (((row < 0) || (row >= getRowCount()))) {
				return retValue;
			}

			int column = getColumnModel().getColumnIndexAtX(point.x);

			// A hidden cell resolves to the cell spanning over it.
			CellAttribute cellAtt = ((PropertyTableModel)getModel()).getCellAttribute();
			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan)cellAtt;
				if (cellSpan.isVisible(row, column)) {
					retValue[1] = column;
					retValue[0] = row;
					return retValue;
				} else {
					// A hidden cell gives the row and column of the visible cell that spans over
					// it, so clicks on any part of a merged cell reach the same editor.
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
			return rowColumnAtPoint(point)[0];
		}

		/** @return The column at the given point. */
		public int columnAtPoint(Point point) {
			return rowColumnAtPoint(point)[1];
		}
		
		/** Repaints when the column selection changes. */
		public void columnSelectionChanged(ListSelectionEvent e) {
			repaint();
		}

		public boolean editCellAt(int row, int column, EventObject e) {
			// editRow_ is set after the super call, so the list-item check below sees the row that
			// was just edited.
			boolean retVal = super.editCellAt(row, column, e);
			editRow_ = row;
			// This runs later on the event thread, after JTable's own selection handling, so the
			// list item's parent row stays selected. If the parent panel is not in editorViews_,
			// indexOf gives -1.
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
			// Editing in the binding column is never stopped by an editor's stop event, so that
			// editor stays active.
			if (editingColumn != BINDING_COL)
				super.editingStopped(e);
		}

		/**
		 * Displays a popup window near the click if the event is a popup trigger.
		 * @param e The triggering mouse event.
		 */		
		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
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
			// A click below the last row gives a row of -1 and shows no menu.
			if (selectedRow < 0)
				return;
			
			currentBindingDisplay_ = (BindingDisplay)innerPane_.bindDisplays_.get(selectedRow);
			propPopUpMenu_.removeAll();
			// A non-bindable row shows no menu, and neither does a row that is not a header. The
			// selection moves to the clicked row only once a menu will be shown.
			if (!currentBindingDisplay_.getText().equals(NOT_BINDABLE)) {
				if (!currentBindingDisplay_.isHeader())
					return;
				getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
				if (currentBindingDisplay_.isBindingOutPossible()) {
					// New menu items are made on each popup, so every item has one listener for
					// the row that was clicked. Reusing an item would add one more listener on
					// each popup.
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
				if (!currentBindingDisplay_.isReadOnly() && !currentBindingDisplay_.isBindingInProhibited()) {
					bindToMenuItem_ =
						new JMenuItem(Localizer.getString("Patch_To_Here"),
								patchToHereImage_);
					bindToMenuItem_.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							handleBoundTo(currentBindingDisplay_.getPropertyDescriptor());
						}
					});
					// A locked binding still lists "Patch To Here" in the menu, but the item is
					// disabled.
					if (currentBindingDisplay_.isLockedForDeletion()) {
						bindToMenuItem_.setEnabled(false);
					}
					propPopUpMenu_.add(bindToMenuItem_);
				}
				
				propPopUpMenu_.show(this, x, y);
			}
		}
		
		/** Handles sources being bound to.
		 * @param pds The PropertyDesciptor whose name appears as a destination.
		 */
		private void handleBoundTo(PropertyDescriptor pds) {
			PropertyPaneClickActionSource ppca;
			// Direction 0 starts a binding with this property as its destination. handleBoundFrom
			// passes 1 for a source.
			ppca = new PropertyPaneClickActionSource(
					this, 0);
			ppca.setPropertyDescriptor(pds);
			ppca.setClickSourceControl(control_);
			// The click source goes to the notifier. The binding itself is made later, when the
			// user picks the other end.
			notifier_.setClickActionSource(ppca);
		}

		/** Handles controls being bound from.
		 * @param pds The PropertyDesciptor whose name appears as a source.
		 */
		private void handleBoundFrom(PropertyDescriptor pds) {
			PropertyPaneClickActionSource ppca;
			ppca = new PropertyPaneClickActionSource(
					this, 1);
			ppca.setPropertyDescriptor(pds);
			ppca.setClickSourceControl(control_);
			notifier_.setClickActionSource(ppca);
		}
		
	}


}
