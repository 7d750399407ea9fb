package cpm;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import talralin.DataPatch;
import talralin.ImpactConnector;

/**
 * The frame of the link panes of a connector control: a table of the connector's patches of
 * one kind, in a scroll pane whose view port carries the pane's help name.
 */
abstract class PatchPane extends JPanel {

	static final int NAME_COL = 0;
	static final int TYPE_COL = 1;

	protected Control control_;
	protected CpmFrame frame_;
	protected Notifier notifier_;
	protected LinkListTable innerPane_;
	private int valueCol_;
	private int bindingCol_;

	/**
	 * @param title the key of the tab title
	 * @param helpName the name HelpLookup knows the pane by
	 * @param hasValue true if the table has a value column before the binding column
	 */
	PatchPane(Control control, CpmFrame frame, Notifier notifier, String title, String helpName, boolean hasValue) {
		control_ = control;
		frame_ = frame;
		notifier_ = notifier;
		// With a value column the row is name, type, value, binding (columns 0 to 3). Without one
		// it is name, type, binding (0 to 2), and valueCol_ is -1.
		valueCol_ = hasValue ? 2 : -1;
		bindingCol_ = hasValue ? 3 : 2;
		setLayout(new BorderLayout());
		setName(Localizer.getString(title));
		// createInnerPane runs inside this constructor, before a subclass's own fields are
		// initialized. The inner panes read control_ and notifier_, so those must be set above
		// this line.
		innerPane_ = createInnerPane();
		innerPane_.rebuild();
		JScrollPane scrollPane = new JScrollPane(innerPane_);
		// The view port's name is the help name the pane is looked up by.
		scrollPane.getViewport().setName(helpName);
		add(scrollPane, BorderLayout.CENTER);
	}

	abstract LinkListTable createInnerPane();

	/** The connector whose patches are listed. */
	static ImpactConnector getConnector(Control control) {
		return (ImpactConnector) control.getBean();
	}

	/** The row of a data patch: its name, type and binding. */
	static Object[] getDataPatchRow(DataPatch patch) {
		Class type = patch.getType();
		// A patch with no type gets an empty type cell.
		return new Object[] {patch.getName(), type == null ? "" : type.getSimpleName(), patch.getBinding()};
	}

	/** True if the name is the data patch's location, name or display name. */
	static boolean isDataPatchNamed(DataPatch patch, String name) {
		return name.equals(patch.getPatchLocation()) || name.equals(patch.getName())
				|| (patch.getPropertyDescriptor() != null && name.equals(patch.getPropertyDescriptor().getDisplayName()));
	}

	/** A click action source of the given kind that links the data patch. */
	static PropertyPaneClickActionSource createDataPatchCAS(Object creator, int actionType, DataPatch patch, Control control) {
		PropertyPaneClickActionSource ppca = new PropertyPaneClickActionSource(creator, actionType);
		ppca.setDataPatch(patch);
		ppca.setPropertyDescriptor(patch.getPropertyDescriptor());
		ppca.setClickSourceControl(control);
		return ppca;
	}

	void destruct() {
	}

	void refresh() {
		innerPane_.rebuild();
	}

	/**
	 * Selects the patch with the given location or name.
	 *
	 * @return true if the pane lists that patch
	 */
	boolean selectPatch(String name) {
		return innerPane_.selectItem(name);
	}

	int getNameColWidth() { return innerPane_.getColWidth(NAME_COL); }
	void setNameColWidth(int width) { innerPane_.setColWidth(NAME_COL, width); }
	int getTypeColWidth() { return innerPane_.getColWidth(TYPE_COL); }
	void setTypeColWidth(int width) { innerPane_.setColWidth(TYPE_COL, width); }
	/**
	 * Only for panes built with a value column.
	 */
	int getValueColWidth() { return innerPane_.getColWidth(valueCol_); }
	void setValueColWidth(int width) { innerPane_.setColWidth(valueCol_, width); }
	int getBindingColWidth() { return innerPane_.getColWidth(bindingCol_); }
	void setBindingColWidth(int width) { innerPane_.setColWidth(bindingCol_, width); }
}
