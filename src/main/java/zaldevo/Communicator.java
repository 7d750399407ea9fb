package zaldevo;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.PropertyNodeReference;
import framework.PropertyReference;
import framework.swing.ElementComboBoxModel;
import framework.swing.ElementListModel;
import framework.swing.ElementTreeModel;

import java.util.ArrayList;

import javax.swing.SingleSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ixsarix.TaskManager;
import ixsarix.UserSession;

import vdi.DataTool1;
import vdi.Port1;
import vdi.VDIAbstractElement;
import vdi.VDIAbstractMethod;
import vdi.VTIPAddress;
import vdi.VTPortAddress;
import vdi.VisionDevice1;
import vdi.VisionDeviceInterface1;
import vdi.VisionProgram1;

/**
 * The link between the patch panel and the vision device: it holds the connection and the
 * models the panel shows (the device's vision programs, the tasks of the selected program, and
 * the task tree of the selected task), and keeps them up to date from a background thread.
 */
public class Communicator {

	/**
	 * The time between two updates of the models, in milliseconds; a trigger updates at once.
	 */
	private static final int UPDATE_PERIOD = 2000;

	private static Communicator instance_;

	private VisionDevice1.Reference visionDeviceReference_;
	private VisionDevice1 visionDevice_;

	private VisionProgramListModel visionProgramListModel_;
	private TaskListModel taskListModel_;
	private TaskTreeModel taskTreeModel_;
	private TaskTreeSelectionModel taskTreeSelectionModel_;
	private TasksTabbedPane tasksTabbedPane_;

	/**
	 * The names of the vision programs that are still password protected.
	 */
	private ArrayList protectedPrograms_ = new ArrayList();

	private boolean useSmallIcons_;

	private Updater_ updater_;
	private final Object lock_ = new Object();
	private boolean triggered_;
	private boolean paused_;

	/**
	 * Returns the communicator of the patch panel, creating it on first use.
	 */
	public static synchronized Communicator get() {
		if (instance_ == null) {
			instance_ = new Communicator();
		}
		return instance_;
	}

	private Communicator() {
		visionProgramListModel_ = new VisionProgramListModel();
		createTaskModels();
	}

	/**
	 * Each connection gets task models of its own, so a tabbed pane built over the models of an
	 * earlier connection no longer follows them. The program list stays, with the new device as
	 * its element.
	 */
	private void createTaskModels() {
		taskListModel_ = new TaskListModel();
		taskTreeModel_ = new TaskTreeModel();
		taskTreeSelectionModel_ = new TaskTreeSelectionModel();
	}

	// Connection

	/**
	 * Opens the vision device at the address over the session a logon gave, and shows its
	 * programs. A device that was connected before is let go first.
	 */
	public synchronized void connect(String ipAddress, UserSession session) {
		if (visionDeviceReference_ != null) {
			VisionDeviceInterface1.getVisionDeviceInterface().clearConnection(visionDeviceReference_);
		}
		createTaskModels();
		visionDeviceReference_ = VisionDeviceInterface1.getVisionDeviceInterface().addConnection(new VTIPAddress(ipAddress));
		// The patch panel only reads the device: no lock is taken and no lock status shown.
		visionDevice_ = visionDeviceReference_.getVisionDevice(session, false, false);
		taskTreeModel_.setVisionDevice(visionDevice_);
		visionProgramListModel_.setElement(visionDevice_);
		// setElement selects the first program without telling anyone.
		visionProgramListModel_.setSelectedItem(visionProgramListModel_.getSelectedItem());
	}

	/**
	 * Lets the connection go without closing it on the device; the models are left empty until
	 * the connection is established again.
	 */
	public synchronized void abandonConnection() {
		stop();
		if (visionDevice_ != null) {
			visionDevice_.abandonConnection();
		}
		createTaskModels();
		visionProgramListModel_.setElement(null);
		visionProgramListModel_.setSelectedItem(null);
	}

	/**
	 * Takes up an abandoned connection again: the device's programs are shown and updated anew.
	 */
	public synchronized void reestablishConnection() {
		if (visionDevice_ != null) {
			visionDevice_.reestablishConnection();
			taskTreeModel_.setVisionDevice(visionDevice_);
			visionProgramListModel_.setElement(visionDevice_);
			visionProgramListModel_.setSelectedItem(visionProgramListModel_.getSelectedItem());
			start();
		}
		trigger();
	}

	/**
	 * Stops the updates and closes the connection to the device.
	 */
	public synchronized void nonGUIDestruct() {
		stop();
		if (visionDeviceReference_ != null) {
			VisionDeviceInterface1.getVisionDeviceInterface().removeConnection(visionDeviceReference_);
		}
		visionDeviceReference_ = null;
		visionDevice_ = null;
	}

	public VisionDevice1 getVisionDevice() {
		return visionDevice_;
	}

	public TaskManager getTaskManager() {
		return visionDevice_ == null ? null : visionDevice_.getTaskManager();
	}

	// Updates

	/**
	 * Starts the background updates; it does nothing while they run.
	 */
	public void start() {
		synchronized (lock_) {
			if (updater_ == null) {
				updater_ = new Updater_();
				updater_.start();
			}
		}
	}

	/**
	 * Stops the background updates.
	 */
	public void stop() {
		synchronized (lock_) {
			if (updater_ != null) {
				updater_.running_ = false;
				updater_ = null;
				lock_.notifyAll();
			}
		}
	}

	public void pause() {
		synchronized (lock_) {
			paused_ = true;
		}
	}

	public void unpause() {
		synchronized (lock_) {
			paused_ = false;
			lock_.notifyAll();
		}
	}

	/**
	 * Asks for an update of the models now instead of at the end of the period.
	 */
	public void trigger() {
		synchronized (lock_) {
			triggered_ = true;
			lock_.notifyAll();
		}
	}

	/**
	 * Rereads the device and updates the models.
	 */
	public void refresh() {
		VisionDevice1 visionDevice = visionDevice_;
		if (visionDevice != null) {
			visionDevice.refresh(true);
		}
		trigger();
	}

	/**
	 * Brings the models up to date with the device: the program list, the task list of the
	 * selected program and the task tree. Runs off the event thread.
	 */
	void update() {
		if (visionDevice_ == null) {
			return;
		}
		visionProgramListModel_.synchronize();
		taskListModel_.synchronize();
		taskTreeModel_.synchronize();
	}

	private class Updater_ extends Thread {
		private volatile boolean running_ = true;

		Updater_() {
			super("ZaldeVo Communicator");
			setDaemon(true);
		}

		public void run() {
			while (running_) {
				synchronized (lock_) {
					if (!triggered_) {
						try {
							lock_.wait(UPDATE_PERIOD);
						} catch (InterruptedException e) {
							return;
						}
					}
					triggered_ = false;
					if (!running_ || paused_) {
						continue;
					}
				}
				try {
					update();
				} catch (Throwable t) {
					// A failed read leaves the models as they were until the next update.
					System.out.println(t.toString());
				}
			}
		}
	}

	// Models

	public VisionProgramListModel getVisionProgramListModel() {
		return visionProgramListModel_;
	}

	public TaskListModel getTaskListModel() {
		return taskListModel_;
	}

	public TaskTreeModel getTaskTreeModel() {
		return taskTreeModel_;
	}

	public TaskTreeSelectionModel getTaskTreeSelectionModel() {
		return taskTreeSelectionModel_;
	}

	public void setTasksTabbedPane(TasksTabbedPane tasksTabbedPane) {
		tasksTabbedPane_ = tasksTabbedPane;
	}

	public VisionProgram1 getSelectedVisionProgram() {
		ElementListModel.ElementListModelObject selected =
				(ElementListModel.ElementListModelObject) visionProgramListModel_.getSelectedItem();
		if (selected == null || !(selected.getReference() instanceof VisionProgram1.Reference)) {
			return null;
		}
		return ((VisionProgram1.Reference) selected.getReference()).getVisionProgram();
	}

	/**
	 * @param protectedPrograms the list that holds the names of the programs still password
	 *        protected; the communicator keeps it up to date.
	 */
	public void setProtectedProgramsList(ArrayList protectedPrograms) {
		protectedPrograms_ = protectedPrograms != null ? protectedPrograms : new ArrayList();
	}

	public void setUseSmallIcons(boolean useSmallIcons) {
		useSmallIcons_ = useSmallIcons;
		if (tasksTabbedPane_ != null) {
			tasksTabbedPane_.refreshUI();
		}
	}

	public boolean getUseSmallIcons() {
		return useSmallIcons_;
	}

	/**
	 * A program chosen in the program list becomes the element of the task list and of the
	 * tree.
	 */
	private void visionProgramSelected() {
		VisionProgram1 program = getSelectedVisionProgram();
		// The tree takes the program first: the task list then selects one of its tasks.
		taskTreeModel_.setVisionProgram(program);
		taskListModel_.setVisionProgram(program);
		trigger();
	}

	/**
	 * A task chosen in the task list becomes the task shown in the tree.
	 */
	private void taskSelected(ElementReference taskReference) {
		taskTreeModel_.setTask(taskReference);
		trigger();
	}

	/**
	 * The vision programs of the device; the selected one is the program the panel shows.
	 */
	public class VisionProgramListModel extends ElementComboBoxModel {

		/**
		 * Setting the selected program again reloads its tasks, as after its password was given.
		 */
		public void setSelectedItem(Object item) {
			super.setSelectedItem(item);
			// Fired even for an unchanged item, so the combo box also learns of a selection that
			// setElement made without an event.
			fireContentsChanged(this, -1, -1);
			visionProgramSelected();
		}

		public int updateModel(framework.Command command) {
			int result = super.updateModel(command);
			// A selected program that left the device is no longer selected.
			Object selected = getSelectedItem();
			if (selected != null) {
				boolean found = false;
				for (int i = 0; i < getSize(); i++) {
					if (getElementAt(i) == selected) {
						found = true;
						break;
					}
				}
				if (!found) {
					setSelectedItem(getSize() > 0 ? getElementAt(0) : null);
				}
			}
			return result;
		}
	}

	/**
	 * The tasks of the selected vision program, one tab each; the selected index (kept by the
	 * tabbed pane) is the task the tree shows. A program that is password protected shows no
	 * tasks.
	 */
	public class TaskListModel extends ElementListModel implements SingleSelectionModel {

		private int selectedIndex_ = -1;
		private EventListenerList changeListeners_ = new EventListenerList();

		/**
		 * The selection is cleared before the tasks change; the tabbed pane selects a task of
		 * the new program as its tabs come in, as it does when tasks come and go.
		 */
		void setVisionProgram(VisionProgram1 program) {
			setSelectedIndex(-1);
			setElement(program);
		}

		protected ElementReference[] getFilteredChildReferences() {
			Element element = getElement();
			if (element instanceof VisionProgram1 && ((VisionProgram1) element).isPasswordProtected()) {
				return new ElementReference[0];
			}
			return super.getFilteredChildReferences();
		}

		public int getSelectedIndex() {
			return selectedIndex_;
		}

		public void setSelectedIndex(int index) {
			selectedIndex_ = index;
			ElementReference taskReference = null;
			if (index >= 0 && index < getSize()) {
				taskReference = getElementAt(index).getReference();
			}
			taskSelected(taskReference);
			ChangeEvent event = new ChangeEvent(this);
			ChangeListener[] listeners = changeListeners_.getListeners(ChangeListener.class);
			for (int i = 0; i < listeners.length; i++) {
				listeners[i].stateChanged(event);
			}
		}

		public void clearSelection() {
			setSelectedIndex(-1);
		}

		public boolean isSelected() {
			return selectedIndex_ != -1;
		}

		public void addChangeListener(ChangeListener listener) {
			changeListeners_.add(ChangeListener.class, listener);
		}

		public void removeChangeListener(ChangeListener listener) {
			changeListeners_.remove(ChangeListener.class, listener);
		}
	}

	/**
	 * The selection of the task tree: one node at a time, and only nodes that can be patched or
	 * named (not the general properties of a tool).
	 */
	public class TaskTreeSelectionModel extends DefaultTreeSelectionModel {

		TaskTreeSelectionModel() {
			setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}

		public boolean isSelectable(Object node) {
			if (!(node instanceof TaskTreeModel.Node)) {
				return false;
			}
			ElementReference reference = ((TaskTreeModel.Node) node).getReference();
			return !(reference instanceof PropertyReference)
					|| reference instanceof PropertyNodeReference
					|| reference instanceof Port1.Reference;
		}

		public void setSelectionPaths(TreePath[] paths) {
			super.setSelectionPaths(selectable(paths));
		}

		public void addSelectionPaths(TreePath[] paths) {
			super.addSelectionPaths(selectable(paths));
		}

		private TreePath[] selectable(TreePath[] paths) {
			if (paths == null) {
				return null;
			}
			ArrayList<TreePath> list = new ArrayList<TreePath>();
			for (int i = 0; i < paths.length; i++) {
				if (paths[i] != null && isSelectable(paths[i].getLastPathComponent())) {
					list.add(paths[i]);
				}
			}
			return list.toArray(new TreePath[list.size()]);
		}
	}

	/**
	 * The tree of the patch panel. Its hidden root holds the vision device (with its system
	 * objects and methods), the selected vision program (with its methods) and the selected task
	 * of that program with its tools, ports and methods. A password protected program shows no
	 * task.
	 */
	public class TaskTreeModel extends ElementTreeModel {

		private RootElement_ root_ = new RootElement_();
		private VisionDeviceTreeElement deviceElement_;
		private VisionProgramTreeElement programElement_;
		private ElementReference taskReference_;

		TaskTreeModel() {
			super(null);
			setCollapsedIncludes(INCLUDE_NONE);
			setExpandedIncludes(INCLUDE_CHILDREN);
			setExpandedIOIncludes(INCLUDE_CHILDREN | INCLUDE_PROPERTIES | INCLUDE_METHODS);
			setCondensedMode(false);
			setRequestedReference(root_.getReference());
		}

		synchronized void setVisionDevice(VisionDevice1 visionDevice) {
			deviceElement_ = visionDevice == null ? null : new VisionDeviceTreeElement(visionDevice);
		}

		synchronized void setVisionProgram(VisionProgram1 program) {
			if (program == null) {
				programElement_ = null;
			} else if (programElement_ == null || programElement_.program_ != program) {
				programElement_ = new VisionProgramTreeElement(program);
			}
			taskReference_ = null;
		}

		synchronized void setTask(ElementReference taskReference) {
			taskReference_ = taskReference;
		}

		private synchronized ElementReference[] getRootChildren() {
			ArrayList<ElementReference> children = new ArrayList<ElementReference>();
			if (deviceElement_ != null) {
				children.add(deviceElement_.getReference());
			}
			if (programElement_ != null) {
				children.add(programElement_.getReference());
				if (taskReference_ != null && !programElement_.isPasswordProtected()) {
					children.add(taskReference_);
				}
			}
			return children.toArray(new ElementReference[children.size()]);
		}

		protected ElementTreeModel.Node createNode(ElementReference reference, ElementTreeModel.Node parent) {
			return new Node(reference, parent);
		}

		/**
		 * A node of the task tree. Beside what every node holds, it knows whether its port is
		 * patched and from where, and whether its property is the destination of a patch; this
		 * is read with the node's value, off the event thread.
		 */
		public class Node extends ElementTreeModel.Node {

			private boolean patched_;
			private String localizedPatchSource_;
			private boolean destinationPatched_;

			protected Node(ElementReference reference, ElementTreeModel.Node parent) {
				super(reference, parent);
			}

			public boolean isPatched() {
				return patched_;
			}

			public String getLocalizedPatchSource() {
				return localizedPatchSource_;
			}

			public boolean isDestinationPatched() {
				return destinationPatched_;
			}

			protected UpdateNodeCommand createUpdateNodeCommand(ElementReference reference, int includes,
					ElementTreeModel.Node commandNode, ElementTreeModel.Node[] childNodes, boolean isLeaf,
					boolean isExpanded, int expandedIOState, boolean treeStructureChanged, int numOutputPorts) {
				return new PatchUpdateCommand_(reference, includes, commandNode, childNodes, isLeaf,
						isExpanded, expandedIOState, treeStructureChanged, numOutputPorts);
			}

			protected int updateNode(UpdateNodeCommand command, boolean notify) {
				if (command instanceof PatchUpdateCommand_ && command.getThrown() == null) {
					PatchUpdateCommand_ patchCommand = (PatchUpdateCommand_) command;
					patched_ = patchCommand.patched_;
					localizedPatchSource_ = patchCommand.localizedPatchSource_;
					destinationPatched_ = patchCommand.destinationPatched_;
				}
				return super.updateNode(command, notify);
			}

			private class PatchUpdateCommand_ extends UpdateNodeCommand {
				private boolean patched_;
				private String localizedPatchSource_;
				private boolean destinationPatched_;

				PatchUpdateCommand_(ElementReference reference, int includes, ElementTreeModel.Node commandNode,
						ElementTreeModel.Node[] childNodes, boolean isLeaf, boolean isExpanded,
						int expandedIOState, boolean treeStructureChanged, int numOutputPorts) {
					super(reference, includes, commandNode, childNodes, isLeaf, isExpanded, expandedIOState,
							treeStructureChanged, numOutputPorts);
				}

				protected void executeImpl() throws Throwable {
					super.executeImpl();
					Element element = getReference().getElement();
					patched_ = false;
					localizedPatchSource_ = null;
					destinationPatched_ = false;
					if (element instanceof Port1) {
						Port1 port = (Port1) element;
						patched_ = port.isPatched();
						if (patched_) {
							VTPortAddress source = port.getPatchSource();
							localizedPatchSource_ = source != null ? source.getLocalizedPortAddress() : "";
						}
					} else if (element instanceof DataTool1.DestinationProperty) {
						try {
							destinationPatched_ = ((DataTool1.DestinationProperty) element).getValue() != null;
						} catch (Exception e) {
							// An unreadable destination counts as none.
						}
					}
				}
			}
		}

		/**
		 * The hidden root of the tree.
		 */
		private class RootElement_ extends VDIAbstractElement {
			private TreeElementReference_ reference_ = new TreeElementReference_(this, null);

			public ElementReference getReference() {
				return reference_;
			}

			public String getName() {
				return "Root";
			}

			public ElementReference[] getChildReferences() {
				return getRootChildren();
			}
		}

		/**
		 * The vision device in the tree: its system objects are its children, going online and
		 * offline its methods.
		 */
		public class VisionDeviceTreeElement extends VDIAbstractElement {
			private VisionDevice1 visionDevice_;
			private TreeElementReference_ reference_;
			private MethodReference[] methods_;

			VisionDeviceTreeElement(VisionDevice1 visionDevice) {
				visionDevice_ = visionDevice;
				reference_ = new TreeElementReference_(this, root_.getReference());
				methods_ = new MethodReference[] {
						new OnlineMethod_().getReference(), new OfflineMethod_().getReference() };
			}

			public ElementReference getReference() {
				return reference_;
			}

			public String getName() {
				return visionDevice_.getName();
			}

			public VisionDevice1 getVisionDevice() {
				return visionDevice_;
			}

			public ElementReference[] getChildReferences() {
				ElementReference[] systemObjects = visionDevice_.getSystemObjects();
				return systemObjects != null ? systemObjects : new ElementReference[0];
			}

			public MethodReference[] getMethodReferences() {
				return methods_;
			}

			public MethodReference[] getExecutableMethodReferences() {
				return methods_;
			}

			public class OnlineMethod_ extends VDIAbstractMethod {
				OnlineMethod_() {
					super(Localizer.getString("Online"), "Online", reference_, reference_, true);
				}

				public void execute() throws NotEnabledException {
					visionDevice_.setOnline(true);
				}
			}

			public class OfflineMethod_ extends VDIAbstractMethod {
				OfflineMethod_() {
					super(Localizer.getString("Offline"), "Offline", reference_, reference_, true);
				}

				public void execute() throws NotEnabledException {
					visionDevice_.setOnline(false);
				}
			}
		}

		/**
		 * The selected vision program in the tree, with its save method. It stays password
		 * protected until the right password is given.
		 */
		public class VisionProgramTreeElement extends VDIAbstractElement {
			private VisionProgram1 program_;
			private VisionProgramTreeElementReference_ reference_;
			private MethodReference[] methods_;

			VisionProgramTreeElement(VisionProgram1 program) {
				program_ = program;
				reference_ = new VisionProgramTreeElementReference_(this, root_.getReference());
				methods_ = new MethodReference[] { new SaveMethod_().getReference() };
				String name = program_.getName();
				if (program_.isPasswordProtected() && !protectedPrograms_.contains(name)) {
					protectedPrograms_.add(name);
				}
			}

			public ElementReference getReference() {
				return reference_;
			}

			public String getName() {
				return program_.getName();
			}

			public VisionProgram1 getVisionProgram() {
				return program_;
			}

			public boolean isPasswordProtected() {
				return program_.isPasswordProtected();
			}

			public String getPassword() {
				return program_.getViewLockPassword();
			}

			/**
			 * Unlocks the program for this panel once its password was given.
			 */
			public void clearPasswordProtection() {
				program_.clearPasswordProtected();
				protectedPrograms_.remove(program_.getName());
				trigger();
			}

			public MethodReference[] getMethodReferences() {
				return methods_;
			}

			public MethodReference[] getExecutableMethodReferences() {
				return methods_;
			}

			public class SaveMethod_ extends VDIAbstractMethod {
				SaveMethod_() {
					super(Localizer.getString("Save"), "Save", reference_, reference_, true);
				}

				public void execute() throws NotEnabledException {
					program_.save();
				}
			}
		}

		/**
		 * The reference of an element of this tree.
		 */
		private class TreeElementReference_ implements ElementReference {
			private Element element_;
			private ElementReference parent_;

			TreeElementReference_(Element element, ElementReference parent) {
				element_ = element;
				parent_ = parent;
			}

			public Element getElement() {
				return element_;
			}

			public ElementReference getParent() {
				return parent_;
			}

			public String getName() {
				return element_.getName();
			}
		}

		/**
		 * The reference of the vision program element of this tree.
		 */
		public class VisionProgramTreeElementReference_ extends TreeElementReference_ {
			VisionProgramTreeElementReference_(VisionProgramTreeElement element, ElementReference parent) {
				super(element, parent);
			}
		}
	}
}
