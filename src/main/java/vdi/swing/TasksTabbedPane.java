/*
 * Shows one tab per task of a vision program, each built lazily into a scrolling tree of that task
 * the first time its tab is selected. setVisionProgram rebuilds the tabs with empty content.
 * fireStateChanged fills the selected tab before listeners are told, relying on tab index i
 * matching the program's child i.
 */
package vdi.swing;

import framework.ElementReference;
import framework.swing.ExpandedTreeModel;
import framework.swing.FrameworkTreeUI;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import vdi.Task1;
import vdi.VisionProgram1;

public class TasksTabbedPane extends JTabbedPane {

	// Fields
	
	private VisionProgram1 visionProgram_;
	/**
	 * Holds the renderer of the most recently built task component; each new component replaces
	 * it.
	 */
	private VDITreeCellRenderer treeCellRenderer_;

	// Constructors

	public TasksTabbedPane() {
		setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
	}

	// Operations

	public void setVisionProgram(final VisionProgram1 visionProgram) {
		// Every tab starts with null content; its component is made only when the tab is first
		// selected.
		removeAll();
		visionProgram_ = visionProgram;
		if (visionProgram_ != null) {
			ElementReference[] taskReferences = visionProgram_.getChildReferences();
			for (int i=0; i < taskReferences.length; i++) {
				Task1 task = (Task1) taskReferences[i].getElement();
				Icon taskIcon = task.getType().getIcon();
				int flavor = task.getFlavor();
				// Composite, smart and deprecated composite tools show the composite tool icon
				// instead of their type icon.
				if (flavor == Task1.COMPOSITE_TOOL_FLAVOR ||  flavor == Task1.SMART_TOOL_FLAVOR  ||  flavor == Task1.DEPRECATED_COMPOSITE_TOOL_FLAVOR )
					taskIcon = task.getCompositeToolIcon();
				addTab(task.getName(), taskIcon, null);
			}
		}
	}

	public VisionProgram1 getVisionProgram() {
		return visionProgram_;
	}

	// Construction

	protected Component createTaskComponent(Task1 task) {
		// Subclasses can override this to give tabs another view of the task.
		return new DefaultTaskComponent(task);
	}

	// Events

	protected void fireStateChanged() {
		// The selected tab's component is created and set before super fires, so listeners already
		// see it.
		final int selectedIndex = getSelectedIndex();
		if (selectedIndex != -1) {
			Component component = getComponentAt(selectedIndex);
			if (component == null) {
				Task1.Reference selectedTaskReference = (Task1.Reference) visionProgram_.getChild(selectedIndex);
				Task1 selectedTask = selectedTaskReference.getTask();
				component = createTaskComponent(selectedTask);
				setComponentAt(selectedIndex, component);
			}
		}
		super.fireStateChanged();
	}

	// Classes

	public class DefaultTaskComponent extends JScrollPane {
		
		// Fields

		private ExpandedTreeModel treeModel_;
		private JTree tree_;
		
		// Constructors

		public DefaultTaskComponent(Task1 task) {
			treeModel_ = new ExpandedTreeModel(task);
			// Collapsed nodes include nothing and expanded nodes their children, while the IO
			// include setting also adds properties and methods.
			treeModel_.setCollapsedIncludes(ExpandedTreeModel.INCLUDE_NONE);
			treeModel_.setExpandedIncludes(ExpandedTreeModel.INCLUDE_CHILDREN);
			treeModel_.setExpandedIOIncludes(ExpandedTreeModel.INCLUDE_CHILDREN | ExpandedTreeModel.INCLUDE_PROPERTIES | ExpandedTreeModel.INCLUDE_METHODS);
			tree_ = TasksTabbedPane.createTree(treeModel_);
			treeCellRenderer_ = new VDITreeCellRenderer();
			tree_.setCellRenderer(treeCellRenderer_);
			tree_.setShowsRootHandles(true);
			tree_.setRootVisible(true);
			setViewportView(tree_);
			treeModel_.addTreeModelListener(new TreeModelListener() {
				public void treeNodesChanged(TreeModelEvent e) {
					; // NOP
				}
				public void treeNodesInserted(TreeModelEvent e) {
					; // NOP
				}
				public void treeStructureChanged(TreeModelEvent e) {
					// Toggling root visibility off and on makes the tree recompute its rows after
					// the model reports a structure change.
					tree_.setRootVisible(false);
					tree_.setRootVisible(true);
				}
				public void treeNodesRemoved(TreeModelEvent e) {
					; // NOP
				}
			});
		}

	}

	// Utilities

	private static JTree createTree(
			final ExpandedTreeModel treeModel) {
		// The UIManager defaults are swapped in only while the FrameworkTreeUI is installed on the
		// new tree, so it picks up these colors and icons; the previous values are put back
		// afterwards so other trees keep theirs.
		Color selectionBackground = new Color(0x7F, 0x7F, 0xFF);
		Color selectionForeground = Color.WHITE;
		Color selectionBorderColor = new Color(0x3F, 0x3F, 0x7F);
		Icon expandedIcon = new TreeNodeIcon(true);
		Icon collapsedIcon = new TreeNodeIcon(false);
		Icon openIcon = new BlankIcon();
		Icon closedIcon = new BlankIcon();
		Icon leafIcon = new BlankIcon();
		Object previousSelectionForeground = UIManager.put("Tree.selectionForeground", selectionForeground);
		Object previousSelectionBackground = UIManager.put("Tree.selectionBackground", selectionBackground);
		Object previousSelectionBorderColor = UIManager.put("Tree.selectionBorderColor", selectionBorderColor);
		Object previousExpandedIcon = UIManager.put("Tree.expandedIcon", expandedIcon);
		Object previousCollapsedIcon = UIManager.put("Tree.collapsedIcon", collapsedIcon);
		Object previousOpenIcon = UIManager.put("Tree.openIcon", openIcon);
		Object previousClosedIcon = UIManager.put("Tree.closedIcon", closedIcon);
		Object previousLeafIcon = UIManager.put("Tree.leafIcon", leafIcon);
		FrameworkTreeUI treeUI = new FrameworkTreeUI();
		JTree tree = new JTree(treeModel);
		tree.setUI(treeUI);
		UIManager.put("Tree.selectionForeground", previousSelectionForeground);
		UIManager.put("Tree.selectionBackground", previousSelectionBackground);
		UIManager.put("Tree.selectionBorderColor", previousSelectionBorderColor);
		UIManager.put("Tree.expandedIcon", previousExpandedIcon);
		UIManager.put("Tree.collapsedIcon", previousCollapsedIcon);
		UIManager.put("Tree.openIcon", previousOpenIcon);
		UIManager.put("Tree.closedIcon", previousClosedIcon);
		UIManager.put("Tree.leafIcon", previousLeafIcon);
		return tree;
	}

}
