package cpm;
import common.Utils;
import common.ValuePreviewEventListener;

import java.awt.Color;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ixsarix.WTBase;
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
	private Vector expandedProperties_ = new Vector();
	private Vector expandedArrayProperties_ = new Vector();
	public static int MAX_LIST_ROWS = 10;
	final static String READ_ONLY = Localizer.getString("Read_Only");
	final static String NULL = Localizer.getString("Null");
	final static String TRUE = Localizer.getString("True");
	final static String FALSE = Localizer.getString("False");

	// --------------------------------------------------
	// ControlPropertiesInnerPane
	// --------------------------------------------------
	class ControlPropertiesInnerPane extends JTable implements
	PropertyChangeListener, ControlChangeListener, MouseListener, MouseMotionListener, ValuePreviewEventListener {
		private Vector propertyDescriptors_ = new Vector();
		private Vector names_ = new Vector();
		private Vector typeViews_ = new Vector();
		private Vector values_ = new Vector();
		private Vector editors_ = new Vector();
		private Vector editorViews_ = new Vector();
		private Vector bindDisplays_ = new Vector();

		/**
		 * Read-only values are displayed as disabled, opaque labels in the inactive text color.
		 * Colors are painted as swatches, and the lock calls keep the background and foreground
		 * set here.
		 */
		private JLabel createROPropDisplay(Object value) {
			JLabel label = null;
			if (value instanceof Color) {
				LockableLabel ll = new LockableLabel(READ_ONLY);
				ll.setBackground((Color) value);
				ll.lockBackground(true);
				// The foreground is chosen to contrast with the swatch so the read-only text stays
				// readable on any color.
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
				// The header text becomes the element count followed by the type word. For
				// example, an int[] of length 3 shows "3 Integers". If value is null or has the
				// wrong array type, k stays 0 and the header reads "0 ...".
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

						// Each real is passed through VTReal so it is formatted the same way as
						// scalar real properties.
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

		JComponent getListData(Object value, PropertyDescriptor pd) {
			int i;

			// value must be a WTBase, or the cast throws ClassCastException. The header text comes
			// from the whole list converted to a VT value.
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
			case 2: {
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
			case 14: {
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
			case 17: {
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
			case 19: {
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
			case 26: {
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
			case 40: {
				WTShapeList wtShape = (WTShapeList) value;
				WTShape[] shapes = wtShape.getList();
				k = wtShape.length();
				for (i = 0; i < k; i++) {
					VTShape vtShape = (VTShape) VTBase.createFromWTBase(shapes[i], null);
					// Shapes carry their own type, so typeName ends up as the type of the last
					// element. An empty shape list leaves typeName as "".
					typeName = vtShape.getCurrentType().toString();
					listData.add(vtShape.toString());
					listNames.add(new JLabel("[" + i + "]"));
					listTypes.add(new JLabel(typeName));
					listValues.add(new JLabel(vtShape.toString()));
				}
				break;
			}
			case 43: {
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
				listRend = null;
				break;
			}
			}

			// Not a supported list type
			if (listRend == null) {
				return null;
			}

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
			Vector listData = ((ListPanelRenderer) editorViews_.get(row)).getListData();
			int listLength = listData.size();

			// At most MAX_LIST_ROWS child rows are shown; with the default 10, a 25-element array
			// expands to rows row+1 through row+10 only.
			if (listLength > MAX_LIST_ROWS) {
				listLength = MAX_LIST_ROWS;
			}

			PropertyDescriptor pd = ((BindingDisplay) bindDisplays_.get(row)).getPropertyDescriptor();
			// When addToTable is false only the parallel Vectors are filled and the table model is
			// left alone, so the caller must add the rows itself; the property is also left out of
			// expandedArrayProperties_.
			if (addToTable) {
				expandedArrayProperties_.add(pd);
			}
			DefaultTableModel tm =  (DefaultTableModel) getModel();

			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			// Every parallel Vector (bindDisplays_, propertyDescriptors_, names_, typeViews_,
			// values_, editors_, editorViews_) gets an entry at the same index, so index i in each
			// one describes table row i. Any new per-row Vector must be inserted and removed here
			// and in collapseList as well.
			for (int i = 0; i < listLength; i++) {
				int addAtIndex = row + 1 + i;
				bindDisplays_.add(addAtIndex, new BindingDisplay(pd, ""));

				propertyDescriptors_.add(addAtIndex, pd);
				JLabel name = new JLabel("   [" + numberFormatter.format(i) + "]");
				JLabel type = new JLabel(((ListPanelRenderer) editorViews_.get(row)).getDataTypeName());
				names_.add(addAtIndex, name);
				typeViews_.add(addAtIndex, type);
				values_.add(addAtIndex, null);
				editors_.add(addAtIndex, null);

				ListItem editorArray = null;
				// Boolean and String elements are shown with toString. Other String data, such as
				// the formatted list entries from getListData, is used as is. Anything left must
				// be a Number for numberFormatter.format, or the call throws.
				if (((ListPanelRenderer) editorViews_.get(row)).getDataTypeName().equals(Localizer.getString("Boolean"))
						|| ((ListPanelRenderer) editorViews_.get(row)).getDataTypeName().equals(
								Localizer.getString("String"))) {
					editorArray = new ListItem(listData.get(i).toString());
				} else if (listData.get(i) instanceof String) {
					editorArray = new ListItem((String) listData.get(i));
				} else {
					editorArray = new ListItem(numberFormatter.format(listData.get(i)));
				}
				editorArray.setName("ArrayValue");

				editorArray.setParentPanel((ListPanelRenderer) editorViews_.get(row));
				editorViews_.add(addAtIndex, editorArray);

				// The seven cells match the columns combined in combineRows (0 to 6), with the
				// binding display in the last column.
				if (addToTable) {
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
			if (addToTable) {
				setupTableRows();
				clearSelection();
				revalidate();
				repaint();

				// Keep the parent row selected, because collapseList takes its row from
				// getSelectedRow().
				setRowSelectionInterval(row, row);
			}
		}

		/**
		 * Collapses a node to remove its children
		 */
		@SuppressWarnings("unchecked")
		public void collapseList() {
			// This relies on the selected row being the expanded parent row; any other selection
			// would remove the wrong rows.
			final int row = getSelectedRow();

			((ListPanelRenderer) editorViews_.get(row)).setExpandedList(false);
			Vector listData = (Vector) ((ListPanelRenderer) editorViews_.get(row)).getListData();
			int listLength = listData.size();

			if (listLength > MAX_LIST_ROWS) {
				listLength = MAX_LIST_ROWS;
			}

			PropertyDescriptor pd = ((BindingDisplay) bindDisplays_.get(row)).getPropertyDescriptor();
			expandedArrayProperties_.removeElement(pd);
			DefaultTableModel tm = (DefaultTableModel) getModel();

			// Walk from the last child row back to row+1 so each removal leaves the lower indices
			// still to be removed unchanged; going forward would shift rows and delete the wrong
			// ones. The count is clamped the same way as in expandList, so collapsing removes
			// exactly the rows expanding added.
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
			setupTableRows();

			revalidate();

			setRowSelectionInterval(row, row);
		}

		/**
		 * Updates the data in the table model and then combines the cells of
		 * expanded list rows.
		 */
		public void setupTableRows() {
			// The model data is refreshed before cells are combined, because combineRows works on
			// the current row layout.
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

			PropertyTableModel model = (PropertyTableModel) getModel();

			// All seven columns of each child row are merged, so a child row shows as a single
			// cell spanning the full width.
			int[] columns = { 0, 1, 2, 3, 4, 5, 6 };

			// Child rows always sit directly under their expanded ListPanelRenderer row, so the
			// rows to combine run from r+1 to r+listLength, clamped the same way as in expandList.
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

					int rows[] = new int[listLength];
					for (int i = 0; i < listLength; i++) {
						rows[i] = r + 1 + i;
					}

					// An empty list produces no child rows, so there is nothing to combine.
					if (rows.length > 0) {
						((DefaultCellAttribute) model.getCellAttribute()).combine(rows, columns);
					}
				}
			}
		}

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

		boolean selectProperty(String displayName) {
			boolean selected = false;
			// Every row whose name label matches is selected in turn, so when names repeat the
			// last match stays selected. The loop bound is re-read on each pass because expanding
			// adds rows after i.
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
						// Sub-binding rows are placed directly below the parent, keeping the same
						// parallel Vector ordering as expandList, with blank name, type and editor
						// cells.
						final int addAtIndex = i + 1;
						final DefaultTableModel dtm = (DefaultTableModel) getModel();
						for (int b = 0; b < size; b++) {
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

		/**
		 * The row is removed first and then inserted at index-1, so the binding ends up one row
		 * higher and stays selected.
		 */
		void moveBindingUp(BindingDisplay bd, int index) {
			int addIndex = index - 1;
			removeBinding(index, true);
			insertBindingAt(addIndex, bd);
			setRowSelectionInterval(addIndex, addIndex);
		}

		/**
		 * Once the row at index is removed, inserting at index+1 puts the binding below the row
		 * that used to follow it.
		 */
		void moveBindingDown(BindingDisplay bd, int index) {
			int addIndex = index + 1;
			removeBinding(index, true);
			insertBindingAt(addIndex, bd);
			setRowSelectionInterval(addIndex, addIndex);
		}

	} // end class ControlPropertiesInnerPane

} // end class ControlPropertiesPane
