package cpm;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import prinerio.PrineRio;

/**
 * Action listener for the properties pane, whose table rows carry binding controls such as remove,
 * lock, move and expand.
 */
class ControlPropertiesPane extends PropertiesPane implements ActionListener {
    /**
     * Value that identifies a property as not bindable.
     */
    static final String NOT_BINDABLE = Localizer.getString("Not_Bindable");


	// tool tips
	static final String EXPAND_ARRAY_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
	static final String DELETE_BINDING_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
	static final String LOCKED_BINDING_TOOLTIP = Localizer.getString("Locked_Binding_Tooltip");
	static final String MOVE_UP_BINDING_TOOLTIP = Localizer.getString("Move_Up_Binding_Tooltip");
	static final String MOVE_DOWN_BINDING_TOOLTIP = Localizer.getString("Move_Down_Binding_Tooltip");
	static final String EXPAND_BINDINGS_TOOLTIP = Localizer.getString("Expand_Bindings_Tooltip");
	static final String PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP = Localizer.getString("Property_Binding_Source_Destination_Tooltip");
	/**
	 * Read once when the class loads, so every button below is painted with the same cell
	 * background.
	 */
	static Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();

	/**
	 * Class to edit the controls in the rows of the properties table. Clicking one of the controls results
	 * in an action being performed on the bindings.
	 *
	 */
	public class BindingButtonRowEditor implements TableCellEditor
	{
		protected ControlPropertiesInnerPane table_;
		protected TableCellEditor editor_;
		/**
		 * Stays -1 until selectEditor first resolves a row, and is then handed to replacePanel.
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
		/**
		 * Sized for two slots; the type column uses a one-slot array instead.
		 */
		protected Object[] bindingEdButtons_ = new AbstractButton[2];
		protected ButtonPanelRenderer bindingButtonEdPanel_;


		public BindingButtonRowEditor(ControlPropertiesInnerPane table)
		{
			table_ = table;
			
			//button models
			JToggleButton.ToggleButtonModel modelUp = new JToggleButton.ToggleButtonModel() { @Override public void setArmed(boolean b) {
				boolean moveUpArmed = b;
				if (!moveUpArmed && isPressed())
					moveUpArmed = true;
				super.setArmed(moveUpArmed); } };

			// Passes the armed state through unchanged.
			JToggleButton.ToggleButtonModel modelDown = new JToggleButton.ToggleButtonModel() { @Override public void setArmed(boolean b) {
				boolean moveDownArmed = b;
				super.setArmed(moveDownArmed); } };
			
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

			// Exactly two blanks exist because a button panel never has more than two empty slots
			// to fill.
			for (int i = 0; i < 2; i++)
			{
				JButton blank = new JButton();
				blank.setName("BlankButton");
				blank.setBackground(TABLE_BACKGROUND_COLOR);
				// Opaque with no content fill and no border, so a blank shows as plain background
				// and keeps the slot width.
				blank.setContentAreaFilled(false);
				blank.setOpaque(true);
				blank.setBorder(new EmptyBorder(0, 0, 0, 0));
				blanks_.add(blank);
			}
		}


		/**
		 * These delegates assume selectEditor has already set editor_; called earlier, they would
		 * dereference null.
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
		 * Picks an editor first when none exists, because the checks below need editor_.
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
		 * Builds the button panel for the row and column under the pointer, then installs it in
		 * editor_. Rows with a negative index are ignored, and currRow_ then keeps its previous
		 * value.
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
			if (row < 0)
				return;

			currRow_ = row;
			int totalButtonWidth = 0;
			Vector buttonsEd = new Vector();
			BindingDisplay bd = (BindingDisplay)table_.bindDisplays_.get(row);

			// Restores the defaults before each build, since the shared buttons may have been
			// disabled for another row.
			removeBindingEd_.setEnabled(true);
			lockedBindingEd_.setEnabled(false);
			bindingIconEd_.setEnabled(true);
			expandEd_.setEnabled(true);
			expandArrayEd_.setEnabled(true);

			// Bindings column: a header with sub-bindings gets disabled move-up and move-down
			// buttons, and a bound row gets either the lock button or the remove button.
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

				// Room for two buttons; with two slots to fill, numBlankButtons ranges from 0 to
				// 2, matching the two blanks.
				totalButtonWidth = 34;
				int numBlankButtons = 2 - buttonsEd.size();
				for (int b = 0; b < numBlankButtons; b++)
					buttonsEd.add(blanks_.get(b));
			}
			else if (column == 5)
			{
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

				        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
				        {
				        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
				        }
				        else
				        {
				        	bindingIconEd_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
				        }

						// Bindings from the source show the left arrow, and the rest show the
						// right arrow. The disabled icon is set too, because this button is always
						// disabled.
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
						// Expand is disabled once the list editor for this row is already
						// expanded.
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
				bindingEdButtons_ = new AbstractButton[1];

				Class typeSel = (bd.pds_.getPropertyType());
				String className = PrineRio.laymanClassName(typeSel);
				// The match uses the localized words, so it follows the current locale's wording
				// of the layman class name.
				if (className.contains(Localizer.getString("Array")) || className.contains(Localizer.getString("List")))
				{
					// array and list properties get the expand button
					if(table_.editorViews_.get(row) instanceof cpm.ListPanelRenderer) {

						buttonsEd.add(expandArrayEd_);

						// An empty list has nothing to expand. Otherwise expand is disabled only
						// when sub-bindings exist and are already expanded.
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

			// toArray reuses the preallocated array when the buttons fit, and allocates a larger
			// one if they do not.
			bindingEdButtons_ = buttonsEd.toArray(bindingEdButtons_);
			bindingButtonEdPanel_ = new ButtonPanelRenderer((AbstractButton[])bindingEdButtons_, totalButtonWidth, table_);

			// if the editor hasn't been set up, then set it up for this row and column
			if (editor_ == null)
			{
				if (column == 0 && table_.editorViews_.get(row) instanceof cpm.ListPanelRenderer)
				{
					editor_ = ((cpm.ListPanelRenderer)table_.editorViews_.get(row)).getListEditor();
				}
				else
					editor_ = new ButtonPanelEditor(new JCheckBox(), bindingButtonEdPanel_, table_);
			}
			else
			{
				// Later calls only swap the panel into the existing button editor for currRow_; a
				// list editor is left as it is.
				if (!(editor_ instanceof cpm.ListPanelEditor))
					((ButtonPanelEditor)editor_).replacePanel(bindingButtonEdPanel_, currRow_);
			}
		}

	}
}
