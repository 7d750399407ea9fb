/*
 * Supplies a five-column Swing table of Property rows (blank, name, type, blank, value) for one
 * element at a time. synchronize runs the inner command, which builds the requested element's
 * properties and filters them into general, input or output rows. It then applies the result
 * through updateModel on the event dispatch thread. updateModel diffs the new rows against data_
 * and fires per-row events when the same element is shown again, or replaces every row when the
 * element changes, expanding list windows and sub-ports inline. cellAtt_ is rebuilt whenever the
 * row count changes, so cell attributes match the current rows.
 */
package vdi.swing;

import framework.Command;
import framework.Element;
import framework.ElementReference;
import framework.PropertyReference;
import framework.swing.ListUtil;
import framework.swing.ModelSynchronizer;

import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import vdi.BASICTool1;
import vdi.Localizer;
import vdi.Port1;
import vdi.Task1;
import vdi.VDICache;
import vdi.VTROI;

public class PropertyTableModel extends DefaultTableModel implements ModelSynchronizer {
	/**
	 * Filter values read by the command: 0 keeps non-port properties, 1 input ports, 2 output
	 * ports, and 3 or any other value keeps every property.
	 */
	public static final int FILTER_GENERAL_PROPERTIES = 0x0;
	public static final int FILTER_INPUT_PROPERTIES = 0x1;
	public static final int FILTER_OUTPUT_PROPERTIES = 0x2;
	public static final int FILTER_ALL_PROPERTIES = 0x3;

	/**
	 * Row list of Property objects, typed as Vector<Vector> to fit DefaultTableModel; in the
	 * boolean constructor it is the superclass's own data vector, so both see the same rows.
	 */
	private Vector<Vector> data_;
	protected CellAttribute cellAtt_;
	/**
	 * Matches the five entries in columnNames_ and sizes every cell attribute object.
	 */
	private int NUM_COLUMNS = 5;
	/**
	 * Element the next command run will load; element_ is the one whose rows are currently shown.
	 */
	private Element requestedElement_;
	private Element element_;
	private PropertyTableModelCommand command_;
	private PropertyComparator comparator_;
	private int filter_;

	//for colorizing more than one roi
	private Color[] roiColors_ = {
		new Color(0XFF, 0X5F, 0X5F),
		new Color(0XFF, 0XBF, 0X5F),
		new Color(0X5F, 0XFF, 0X5F),
		new Color(0X5F, 0XFF, 0XFF),
		new Color(0X5F, 0X5F, 0XFF),
		new Color(0XFF, 0X5F, 0XFF),
		new Color(0XFF ,0XFF, 0X5F)
	};

	/**
	 * Set through setTable; updateModel reaches the table's cell editor through it and skips
	 * editor handling while it is null.
	 */
	private PropertyTable table_;
	private Vector<String> columnNames_ = new Vector<String>();  // column headers, columns 0 and 3 are blank

	/**
	 * Does not install the header names; only the boolean constructor calls setColumnIdentifiers.
	 */
	public PropertyTableModel() {
		this(new Vector<Property>());
	}
	
	// Sets up the column headers; columns 0 and 3 get blank headers
	public PropertyTableModel(boolean specifyColumns) {
		// Empty data and column vectors are passed so data_ can then take the superclass's data
		// vector through getDataVector.
		super(new Vector(), new Vector());
		columnNames_.add("");
		columnNames_.add(Localizer.getString("Name_Column_Label"));
		columnNames_.add(Localizer.getString("Type_Column_Label"));
		columnNames_.add("");
		columnNames_.add(Localizer.getString("Value_Column_Label"));
		setColumnIdentifiers(columnNames_);
		command_ = new PropertyTableModelCommand();
		comparator_ = new PropertyComparator();
		data_=getDataVector();
	}

	public PropertyTableModel(Vector<Property> data) {
		setData(data);
		command_ = new PropertyTableModelCommand();
		comparator_ = new PropertyComparator();
	}

	public void setTable(PropertyTable table) {
		table_ = table;
	}

	public PropertyTable getTable() {
		return table_;
	}

	/**
	 * Drops the command's element and applies the command directly without executing it, taking
	 * updateModel's null-element branch, which removes every row.
	 */
	public void clear() {
		command_.element_ = null;
		updateModel(command_);
	}

	public Command getCommand() {
		return command_;
	}

	/**
	 * Applies a finished command's rows; a command of another class or one that threw leaves the
	 * table as it is. The same element as shown is diffed row by row, a different element replaces
	 * all rows, and a null element empties the table.
	 */
	public int updateModel(Command command) {
		if (command instanceof PropertyTableModelCommand) {
			PropertyTableModelCommand modelCommand = (PropertyTableModelCommand) command;
			if (modelCommand.getThrown() == null) {
				if (modelCommand.element_ != null) {
					if (modelCommand.element_.equals(element_)) {
						// Rebuilds the flattened row list, opening list windows only for rows
						// currently shown as expanded, as mergeProperty decides.
						Vector<Property> tempData = new Vector<Property>();
						int size = modelCommand.commandData_.size();
						for (int i = 0; i < size; i ++) {
							mergeProperty(tempData, (Property) modelCommand.commandData_.get(i));
						}
						// The new list is compared against the shown rows; modified and removed
						// entries carry indices into the old list, inserted entries into the new
						// one.
						ListUtil.Change[] changes = ListUtil.getChanges(tempData.toArray(), data_.toArray(), comparator_);
						for (int i = 0; i < changes.length; i ++) {
							switch (changes[i].getType()) {
								case ListUtil.Change.MODIFIED : {
									Property oldProperty = (Property) changes[i].getOldObject();
									Property newProperty = (Property) changes[i].getNewObject();
									boolean hasBeenModified = false;
									// A matched row is refreshed only if it or its parent is newer
									// than the shown row; for example old stamp 5 and new stamp 7
									// copies the new state into the existing row object in place,
									// while equal stamps leave that row untouched.
									if (newProperty.getLastModifiedAt() > oldProperty.getLastModifiedAt()) {
										hasBeenModified = true;
									} else {
										Property newParent = newProperty.getParent();
										Property oldParent = oldProperty.getParent();
										if (newParent != null && oldParent != null &&
											newParent.getLastModifiedAt() > oldParent.getLastModifiedAt()) {
											hasBeenModified = true;
										}
									}
									if (hasBeenModified) {
										oldProperty.copy(newProperty);
										int row = changes[i].getOldIndex();
										fireTableRowsUpdated(row, row);
									}
									break;
								}
								case ListUtil.Change.INSERTED : {
									int row = changes[i].getNewIndex();
									// The inserted row is taken from tempData at its new index,
									// and updateData resizes cell attributes before listeners hear
									// of the new row.
									data_.add(row, tempData.get(row));
									updateData();
									fireTableRowsInserted(row, row);
									break;
								}
								case ListUtil.Change.REMOVED : {
									int row = changes[i].getOldIndex();
									data_.remove(row);
									updateData();
									fireTableRowsDeleted(row, row);
									break;
								}
							}
						}
					} else {
						// Before switching elements, any open editor hands over its last edit
						// through processLastEdit and is removed, so no editor stays attached to a
						// row of the previous element.
						if (table_ != null) {
							TableCellEditor editor = table_.getCellEditor();
							if (editor instanceof ValueRowEditor) {
								ValueRowEditor vre = (ValueRowEditor) editor;
								vre.processLastEdit(true);
								vre.setRefreshEnabled(false);
							} else {
								table_.getRowValueEditor().processLastEdit(false);
							}
							table_.removeEditor();
						}
						element_ = modelCommand.element_;
						// Old rows are removed and announced first, then the command's rows are
						// expanded inline into a fresh list that replaces data_.
						int oldDataSize = data_.size();
						data_.clear();
						updateData();
						if (oldDataSize > 0) {
						        fireTableRowsDeleted(0, oldDataSize - 1);
						}
						data_.addAll(modelCommand.commandData_);

						Vector<Property> tempData = new Vector<Property>();

						// Each top-level property is followed by its visible list window and its
						// expanded sub-ports, in display order.
						Iterator iter = data_.iterator();
						while (iter.hasNext()) {
						    Property property = (Property) iter.next();
						    inlineExpand(tempData,property);
						}
						setData(tempData);
						updateData();
						fireTableRowsInserted(0, data_.size() - 1);
					}
				} else {
					// With no element, the shown element is forgotten and all rows are removed; no
					// event is fired when the table was already empty.
					element_ = null;
					int oldDataSize = data_.size();
					data_.clear();
					updateData();
					if (oldDataSize > 0) {
						fireTableRowsDeleted(0, oldDataSize - 1);
						fireTableDataChanged();
					}
				}
			}
		}
		return 3;
	}

	/**
	 * Runs the command on the calling thread, then applies its rows on the event dispatch thread,
	 * waiting for that update when called from another thread. A command that threw leaves the
	 * model untouched.
	 */
	public int synchronize() {
		int result = 3;
		final Command command = getCommand();
		command.execute();
		if (command.getThrown() != null) {
			return result;
		}
		if (SwingUtilities.isEventDispatchThread()) {
			result = updateModel(command);
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						updateModel(command);
					}
				});
			} catch (InterruptedException exception) {
				// The update may not have run yet
				Thread.currentThread().interrupt();
				throw new IllegalStateException(exception);
			} catch (InvocationTargetException exception) {
				// A failed update reaches the caller as it does on the event dispatch thread
				if (exception.getCause() instanceof Error) {
					throw (Error) exception.getCause();
				}
				throw (RuntimeException) exception.getCause();
			}
		}
		return result;
	}

	/**
	 * Appends a property, then, if it is expanded, a window of at most ten list items starting at
	 * its scroll position, then its sub-ports when those are expanded, each recursively. For
	 * example, start 25 in a 30-item list gives count 35, clamped to 30, so items 25 to 29 are
	 * added; a start at or past the end adds none.
	 */
	private void inlineExpand(Vector<Property> data, Property property) {
		Vector<Property> listData;
		int startIndex;
		int count;
		int size;
		int i;

		data.add(property);

		if (property.isExpanded()) {
			property.setEnabled(true);
			listData = property.getListData();
			startIndex = property.getListVertScrollPosition();
			// The window end is start+10, clamped to the list size.
			count = startIndex + 10;
			size = listData.size();
			if (count >= size) {
				count = size;
			}

		    for (i = startIndex; i < count; ++i){
				inlineExpand(data, listData.get(i));
			}
		}

		if (property.isSubPortsExpanded()) {
			property.setSubPortsDisplayed(true);
			Vector<Property> subPorts = property.getSubPorts();
			if (subPorts != null) {
				size = subPorts.size();
				for (i = 0; i < size; i++) {
					inlineExpand(data, subPorts.get(i));
				}
			}
		}
	}

	/**
	 * Read by the next command run; the shown rows change only after the next synchronize.
	 */
	public void setFilter(int filter) {
		filter_ = filter;
	}

	public int getFilter() {
		return filter_;
	}

	/**
	 * Only flags the command; the cache reload happens inside its next execute.
	 */
	public void refresh() {
		PropertyTableModelCommand command = (PropertyTableModelCommand) getCommand();
		command.refresh();
	}

	public void completePatch() {
		table_.completePatch();
	}

	public Element getRequestedElement() {
		return requestedElement_;
	}

	public void setRequestedElement(Element element) {
		requestedElement_ = element;
	}

	public Element getElement() {
		return element_;
	}

	public boolean isOnTask() {
		return element_ == null ? false : (element_ instanceof Task1);
	}

	/**
	 * Column 1 shows the localized or raw name, column 2 the combo's selected type or the plain
	 * type, and column 4 the value; the blank columns 0 and 3 return an empty string.
	 */
	public Object getValueAt(int row, int col) {
		Property property;
		Object value = null;
		switch (col) {

		case (1) : {
			property = this.getProperty(row);
			if (property.isNameLocalizable()) {
				value = property.getLocalizedName();
			} else {
				value = property.getName();
			}
			break;
		}

		case (2) : {
			property = this.getProperty(row);
			if (property.isComboTypeList()) {
				value = property.getTypeComboBox().getSelectedItem();
			} else {
				value = property.getType();
			}
			break;
		}

		case (4) : {
			property = this.getProperty(row);
			// For an unpatched combo value list the combo's selection is shown, falling back to
			// its first item when nothing is selected; patched rows show the stored value instead.
			if (property.isComboValueList() && !property.isPatched()) {
				value = property.getValueComboBox().getSelectedItem();
				if (null == value) {
					value = property.getValueComboBox().getItemAt(0);
				}
			} else {
				value = property.getValue();
			}

			break;
		}

		default : {
			value = new String("");
			break;
		}

		}
		return value;
	}

	public int getRowCount() {
	    return data_ != null ? data_.size() : 0;
	}

	public int getColumnCount() {
		return NUM_COLUMNS;
	}

	public void setValueAt(Object value, int row, int col) {

	}

	public Class getColumnClass(int c) {
		return getValueAt(0, c).getClass();
	}

	/**
	 * Columns 0 and 3 are editable on every enabled row; name, type and value also need their own
	 * editable flag, and type only counts for combo type lists.
	 */
	public boolean isCellEditable(int row, int col) {
		boolean editable;
		Property property;
		editable = false;
		property = this.getProperty(row);

		switch (col) {
			case (0) : {
				editable = property.isEnabled();
			break;
			}

			case (1) : {
				if (property.isNameEditable()) {
					if (property.isEnabled()) {
						editable = true;
					}
				}
				break;
			}

			case (2) : {
			    if (property.isComboTypeList()) {
			       if (property.isTypeEditable()){
				   if (property.isEnabled()) {
				       editable = true;
				   }
			       }
				}
				break;
			}

			case (3) : {
				editable = property.isEnabled();
				break;
			}

			case (4) : {
				if (property.isValueEditable()) {
					if (property.isEnabled()) {
							editable = true;
					}
				}
				break;
			}
		}
		return editable;
	}

	/**
	 * Rows are stored as Property objects, so the cast holds for every row this class adds.
	 */
	public Property getProperty(int row) {
		return (Property) data_.get(row);
	}

	/**
	 * Replaces the rows with those in data, creating data_ when no constructor has set it yet, and
	 * sizes cell attributes to the new row count. Fires no table event; callers fire their own.
	 */
	public void setData(Vector<Property> data) {
		if (data_ == null) {
			data_ = new Vector<Vector>();
		}
		data_.clear();
		Iterator<Property> iter = data.iterator();
		while (iter.hasNext()) {
		    Property row = iter.next();
		    data_.add(row);
		}

		cellAtt_ = new DefaultCellAttribute(data_.size(), NUM_COLUMNS);
	}

	public Vector<Vector> getData() {
		return data_;
	}

	/**
	 * Called in updateModel after each row-count change and before the matching table event, so
	 * the cell attributes cover every row when listeners are notified.
	 */
	public void updateData() {
		cellAtt_ = new DefaultCellAttribute(data_.size(), NUM_COLUMNS);
	}

	public CellAttribute getCellAttribute() {
		return cellAtt_;
	}

	/**
	 * Installs new cell attributes, resizing them first when they do not match the current row and
	 * column counts, then redraws the whole table.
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

	/**
	 * Returns the first row whose reference equals the property's, or -1 when none does.
	 */
	public int indexOf(Property property) {
		int index = -1;
		int size = data_.size();
		for (int i = 0; i < size; i ++) {
			Property currentProperty = getProperty(i);
			if (currentProperty.referencesEqual(property)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Compares raw names, not localized ones; returns the first match or -1.
	 */
	public int indexOf(String propertyName) {
		int index = -1;
		int size = data_.size();
		for (int i = 0; i < size; i ++) {
			Property currentProperty = getProperty(i);
			if (currentProperty.getName().equals(propertyName)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Works like inlineExpand, but whether a property's list window opens is taken from the
	 * currently shown row with the same reference, not from the new property, and sub-ports are
	 * not added. A property with no shown counterpart stays closed.
	 */
	private void mergeProperty(Vector<Property> data, Property property) {
		Vector<Property> listData;
		int startIndex;
		int count;
		int size;
		int i;

		data.add(property);

		if (shouldListBeDisplayed(property)) {
			property.setEnabled(true);
			listData = property.getListData();
			startIndex = property.getListVertScrollPosition();
			count = startIndex + 10;
			size = listData.size();
			if (count >= size) {
				count = size;
			}
			for (i = startIndex; i < count; ++i){
				mergeProperty(data, listData.get(i));
			}
		}
	}

	/**
	 * Finds the shown row with an equal reference and reports its expanded state; false when there
	 * is none.
	 */
	private boolean shouldListBeDisplayed(Property property) {
		boolean shouldListBeDisplayed = false;
		int size = data_.size();
		for (int i = 0; i < size; i ++) {
			Property currentProperty = (Property) data_.get(i);
			if (currentProperty.referencesEqual(property)) {
				shouldListBeDisplayed = currentProperty.isExpanded();
				break;
			}
		}
		return shouldListBeDisplayed;
	}

	/**
	 * Used by ListUtil.getChanges: reference equality pairs old and new rows, and equals compares
	 * their contents.
	 */
	public static class PropertyComparator implements ListUtil.Comparator {

		public boolean referenceIsEqual(Object object1, Object object2) {
			return ((Property) object1).referencesEqual((Property) object2);
		}

		public boolean valueIsEqual(Object object1, Object object2) {
			return object1.equals(object2);
		}

	}

	/**
	 * Builds the property rows for requestedElement_ when executed; updateModel reads back its
	 * element_ and commandData_. Its element_ shadows the model's field of the same name, and
	 * comparing the two is what chooses diffing over replacing.
	 */
	private final class PropertyTableModelCommand extends Command {
		private Element element_;
		private Vector commandData_;
		private boolean refresh_;
		PropertyTableModelCommand() {
			super(1);
			element_ = null;
			commandData_ = new Vector();
		}
		/**
		 * One-shot flag, cleared at the start of the next executeImpl, so each refresh call forces
		 * only one cache reload.
		 */
		protected void refresh() {
			refresh_ = true;
		}
		protected void executeImpl() throws Throwable {
			if (refresh_) {
				refresh_ = false;
				// Reloads the requested element's cache entry and the cached tree of each port
				// child before properties are built.
				if (requestedElement_ != null) {
					ElementReference reference = requestedElement_.getReference();
					if (reference instanceof VDICache.VDICacheElement) {
						VDICache.VDICacheElement cacheElement = (VDICache.VDICacheElement) reference;
						cacheElement.refresh(true);
						VDICache.VDICacheElement[] childElements = cacheElement.getChildren();
						for (int i = 0; i < childElements.length; i ++) {
							if (childElements[i] instanceof Port1.Reference) {
								VDICache.refreshTree(childElements[i]);
							}
						}
					}
				}
			}
			// prevElement is the element of the previous run; asking for the same element again
			// keeps sub-port expansion and patching state from the shown rows.
			Element prevElement = element_;
			element_ = requestedElement_;
			if (element_ == null) {
				commandData_ = new Vector();
			} else {
				ElementReference reference = element_.getReference();
				if (reference instanceof VDICache.VDICacheElement) {
					VDICache.cleanupElement((VDICache.VDICacheElement) reference);
				}
				// commandData_ is cleared in place here, but replaced by a new vector when no
				// element is requested.
				commandData_.clear();
				Vector<Property> properties = createProperties();
				if (element_ == prevElement) {
					properties = reExpand(properties);
				}
				//If we have more than one roi, we need to colorize them
				int roiIndex = 0;
				int size = properties.size();
				for (int i = 0; i < size; i ++) {
					Property property = properties.get(i);
					if (property.getValue() instanceof VTROI && property.getParent() == null) {
						// Only top-level ROI values get colors, cycling through the seven entries:
						// the eighth ROI gets index 7 % 7 = 0, the first color again.
						property.setROIColor(roiColors_[roiIndex++ % roiColors_.length]);
					}
					if (element_ == prevElement) {
						try {
							// Patching state is carried over from the shown row at the same index;
							// when the shown data has fewer rows, the get throws and the new
							// property keeps its own state.
							Property prevProp = (Property)data_.get(i);
							boolean prevPatching = prevProp.isPatching();
							boolean patching = property.isPatching();
							if (patching != prevPatching) {
								property.setPatching(prevPatching);
								System.out.println("set patching state per previous");
							}
						} catch (ArrayIndexOutOfBoundsException e) {
							// the previous data has fewer rows than the new properties
						}
					}
					boolean useProperty = false;

					// Filtered-out properties have already been colored and matched above, so ROI
					// colors and patching indices count every property, not just the kept ones.
					switch (filter_) {
						case FILTER_GENERAL_PROPERTIES : {
							useProperty = !property.isPort();
							break;
						}
						case FILTER_INPUT_PROPERTIES : {
							useProperty = property.isPort() && property.isInput();
							break;
						}
						case FILTER_OUTPUT_PROPERTIES : {
							useProperty = property.isPort() && !property.isInput();
							break;
						}
						case FILTER_ALL_PROPERTIES :
						default : {
							useProperty = true;
							break;
						}
                    }


					if (useProperty) {
						commandData_.add(property);
					}
				}
			}
		}

		/**
		 * Adds property, then searches the previous rows through the shared iterator for one with
		 * the same name and type name; if that row had sub-ports expanded, they are expanded here
		 * and recursed into, so sub-ports follow their parent. Because the iterator is shared,
		 * each sub-port search resumes after the parent's match, and an unmatched name exhausts
		 * it.
		 */
		private void expando(Property property, Vector<Property> addTo, Iterator prevDataIter) {
			addTo.add(property);
			String name = property.getName();
			while (prevDataIter.hasNext()) {
				Property prevProp = (Property)prevDataIter.next();
				String prevName = prevProp.getName();
				if (!name.equals(prevName) || !property.getType().getName().equals(prevProp.getType().getName())) {
					continue;
				}
				if (prevProp.isSubPortsExpanded()) {

					property.setSubPortsDisplayed(true);
					property.setSubPortsExpanded(true);
					Vector<Property> subPorts = property.getSubPorts();
					if (subPorts != null) {
						int size = subPorts.size();
						for (int i = 0; i < size; i++) {
							expando(subPorts.get(i), addTo, prevDataIter);
						}
					}
				}
				break;
			}
		}

		private Vector<Property> reExpand(Vector<Property> tempData) {
			Vector<Property> addTo = new Vector<Property>();
			Iterator<Property> iter = tempData.iterator();
			while (iter.hasNext()) {
				Property prop = iter.next();
				// Each top-level property gets a fresh iterator over the shown rows, so its search
				// starts at the first row.
				Iterator  prevDataIter = data_.iterator();
				expando(prop, addTo, prevDataIter);
			}
			return addTo;
		}

		/**
		 * One property per reference, in the element's order; BASICTool1 elements are then
		 * reordered by alphabetizeProps.
		 */
		private Vector<Property> createProperties() {
			Vector<Property> tempData = new Vector<Property>();
			PropertyReference[] refs = element_.getPropertyReferences();
			for (int i = 0; i < refs.length; i ++) {
				Property property = new Property(refs[i]);
				tempData.add(property);
			}
			if (element_ instanceof BASICTool1) {
			Vector<Property> newProps = alphabetizeProps(tempData);
			tempData = newProps;
			}
			return tempData;
		}


		// Non-input properties keep their order; input properties follow, sorted by localized name
		private Vector<Property> alphabetizeProps(Vector<Property> propOrigList) {

			Vector<Property> sortedData = new Vector<Property>();
			Iterator<Property> iter = propOrigList.iterator();
			ArrayList inputNameList = new ArrayList();

			while (iter.hasNext()) {
				Property property = iter.next();
				if (property.isInput() == true) {
					inputNameList.add(property.getLocalizedName());
				}
				else
					sortedData.add(property);

			}

			if (inputNameList.isEmpty() == false) {
				Collections.sort(inputNameList); //Sort the names
				}
			// Each sorted name is mapped back to the first property in the original list with that
			// localized name; for example outputs [Out] and inputs [c, b] give [Out, b, c].
			for (int i = 0;  i < inputNameList.size(); i++) {
				for (int p = 0; p < propOrigList.size(); p++) {
					if (propOrigList.get(p).getLocalizedName().equals(inputNameList.get(i))) {
						sortedData.add(propOrigList.get(p));
						break;
						}
					}

				}

			return sortedData;
		}

	}
}
