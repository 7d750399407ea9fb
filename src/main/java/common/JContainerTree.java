package common;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A JContainerTree is a panel that contains a group
 * of components that reside within a tree hierarchy,
 * as provided by the provided TreeModel.
 */
public class JContainerTree extends JPanel
						 implements Scrollable
{
	private static final transient Color DEFAULT_BACKGROUND = SystemColor.WHITE;

	private static final transient Color STATIC_BORDER = SystemColor.controlShadow;

	private transient TreeLayout layout_;

	private transient TreeLayout normalLayout_;

	private transient TreeLayout separatorLayout_;

	private transient TreeModel treeModel_;

	private transient TreeCellManager cellManager_;

	private transient TreeSelectionModel selectionModel_;

    private transient FocusAdapter_ focusListener_;

	private transient TreeModelListener_ treeModelListener_;

	private transient TreeSelectionListener_ treeSelectionListener_;

	private transient Color background_;

	private transient TreeHandleManager handleManager_;

	private transient NodeCache_ nodeCache_;

	private transient MouseListener_ mouseListener_;

	private transient boolean rootVisible_;

	private transient boolean drawSeparators_;

	private transient Color separatorColor_;

	private transient TreeFilter treeFilter_;

	private transient TreeFilterListener filterListener_;

	private transient boolean defaultOpen_;

	private transient boolean autoUpdateSelection_;

	private transient boolean shiftChildSelect_;

	private transient boolean inFocusGained_ = false;

    private static JComponent scrollNode_;

    private static JScrollPane scrollPane_;

	/**
	 * Initializes the tree to use a DefaultTreeCellManager,
	 * a DefaultTreeSelectionModel, and no tree filter.
	 */
    public JContainerTree(TreeModel treeModel)
    	throws Exception
    {

    	// Single-path selection is the default, so Control and Shift extension in focusGained only
    	// applies with a model that allows multiple paths.
    	TreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
    	selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    	construct(treeModel, new DefaultTreeCellManager(), selectionModel, true);
    }

	/**
	 * A treeModel and a cellManager are required.
	 */
    public JContainerTree(TreeModel treeModel, TreeCellManager cellMgr,
    					  TreeSelectionModel selModel, boolean open)
       throws Exception
    {
    	construct(treeModel, cellMgr, selModel, open);
    }

    /**
     * Constructs the tree with the given treeModel and cellManager
     **/
    private void construct(TreeModel treeModel, TreeCellManager cellMgr,
    					   TreeSelectionModel selModel, boolean open)
    	throws Exception
    {
 		normalLayout_ = new TreeLayout(0, 0, 0, true, false);
		separatorLayout_ = new TreeLayout(0, 0, 1, true, false);
		layout_ = normalLayout_;
		setLayout(layout_);
		drawSeparators_ = false;
		background_ = DEFAULT_BACKGROUND;
		separatorColor_ = STATIC_BORDER;

		treeModelListener_ = new TreeModelListener_();
		treeModel_ = treeModel;
		treeModel_.addTreeModelListener(treeModelListener_);
		cellManager_ = cellMgr;
		treeSelectionListener_ = new TreeSelectionListener_();
		setSelectionModel(selModel);
		setHandleManager(new DefaultTreeHandleManager());
		nodeCache_ = new NodeCache_();
        focusListener_ = new FocusAdapter_();
		mouseListener_ = new MouseListener_();
		addMouseListener(mouseListener_);

		rootVisible_ = true;

		filterListener_ = new TreeFilterListener_();

		defaultOpen_ = open;
		autoUpdateSelection_ = true;

		// Add the root if it's specified already.
		if (treeModel_.getRoot() != null)
		{
			// Replays a structure change for an existing root so that components are built for the
			// whole current model.
			TreeModelEvent event = new TreeModelEvent(treeModel_,
													  new TreePath(treeModel_.getRoot()));
			treeModelListener_.treeStructureChanged(event);
		}

	}

    /**
     * Scrolls the given scrollPane to the given treeNode
     */
    public static void scrollToNode(JComponent node, JScrollPane scrollPane)
    {
    	if (node != null && scrollPane != null)
    	{
	    	// Static fields hold the target for the deferred run. A second call made before that
	    	// run overrides the first one.
	    	scrollNode_ = node;
	    	scrollPane_ = scrollPane;
	    	// Use invokeLater so the GUI has a chance to revalidate BEFORE
	    	// we try to scroll to a component.
	    	SwingUtilities.invokeLater(new Runnable()
	    	{
	    		public void run()
	    		{
					// The node's preferred height is used instead of its current bounds height,
					// which may be stale before layout.
					Dimension dim = scrollNode_.getLayout().preferredLayoutSize(scrollNode_);

	    			Rectangle bounds = scrollNode_.getBounds();
	    			Rectangle scrollbounds = scrollPane_.getViewport().getViewRect();
	    			if (bounds.y+dim.height > scrollbounds.y+scrollbounds.height ||
	    			    bounds.y < scrollbounds.y)
	    			{
	    				Rectangle rect = new Rectangle(scrollbounds.x, bounds.y,
	    											   scrollbounds.width, dim.height);
	    				// The view is reset to the top first, so that scrollRectToVisible
	    				// positions the node relative to the origin.
	    				scrollPane_.getViewport().setViewPosition(new Point(0, 0));
	    				scrollPane_.getViewport().scrollRectToVisible(rect);
	    			}
	    		}
	    	});
    	}
    }

    final public void setShiftChildSelect(boolean select)
    {
    	shiftChildSelect_ = select;
    }

    final public boolean getShiftChildSelect()
    {
    	return shiftChildSelect_;
    }

    final public void setDefaultOpen(boolean open)
    {
    	defaultOpen_ = open;
    }

    final public void setAutoUpdateSelection(boolean autoUpdateSelection)
    {
    	autoUpdateSelection_ = autoUpdateSelection;
    }

    final public void setRootVisible(boolean visible)
    	throws Exception
    {
    	rootVisible_ = visible;
		normalLayout_.setIndentRoot(rootVisible_);
		separatorLayout_.setIndentRoot(rootVisible_);
		Object root = treeModel_.getRoot();
		if (root != null)
			nodeCache_.get(root).getComponent().setVisible(visible);
	}

	/**
	 * Initializes the filter.
	 **/
	public void setTreeFilter(TreeFilter treeFilter)
		throws Exception
	{
		// The listener is detached from the old filter first so that it stops triggering
		// refilters. It is attached to the new filter only after the full initial pass.
		if (treeFilter_ != null)
			treeFilter_.removeTreeFilterListener(filterListener_);
		treeFilter_ = treeFilter;
		filterAll();   // Filter all items in the tree.
		if (treeFilter_ != null)
			treeFilter.addTreeFilterListener(filterListener_);
	}

	/**
	 * Returns the current filter in use.
	 **/
	public TreeFilter getTreeFilter()
	{
		return treeFilter_;
	}

	/**
	 * Turns separator line drawing on or off.
	 **/
    public void setDrawSeparators(boolean draw)
    {
    	drawSeparators_ = draw;

		// Separator mode switches to the layout built with a gap of 1, which leaves room for the
		// one-pixel line drawn in paint.
		if (drawSeparators_)
			layout_ = separatorLayout_;
		else
			layout_ = normalLayout_;
		setLayout(layout_);
    }

	/**
	 * Returns the current separator drawing setting.
	 **/
    public boolean getDrawSeparators()
    {
    	return drawSeparators_;
    }

    /**
     * Sets the color of the separators between each tree row.
     **/
    public void setSeparatorColor(Color color)
    {
    	separatorColor_ = color;
    }

    /**
     * Returns the current separator color.
     **/
    public Color getSeparatorColor()
    {
    	return separatorColor_;
    }

	public boolean isRootVisible()
	{
		return rootVisible_;
	}

    final public TreeModel getTreeModel()
    {
    	return treeModel_;
    }

    /**
     * Removes the existing tree cell components (if any)
     * and adds them under the new manager.
     **/
    final public void setCellManager(TreeCellManager manager)
    	throws Exception
    {
    	// Remove current components from the current cell manager.
    	if (treeModel_ != null)
    	{
			// Disposal must go through the old manager while cellManager_ still refers to it,
			// which is why the field is swapped only afterwards.
			for (int i = nodeCache_.size()-1; i >= 0; i--)
			{
				NodeInfo_ nodeInfo = nodeCache_.get(i);
				removeComponent(nodeInfo.getNode());
			}
    	}
    	// Add the root if it's specified already, under the new cell manager.
    	cellManager_ = manager;
    	if (treeModel_ != null &&
    		treeModel_.getRoot() != null)
    	{
			// This event uses the tree itself as its source, unlike the constructor, which uses
			// the model.
			TreeModelEvent event = new TreeModelEvent(this,
													  new TreePath(treeModel_.getRoot()));
			treeModelListener_.treeStructureChanged(event);
    	}
    }

    final public TreeCellManager getCellManager()
    {
    	return cellManager_;
    }

    final public void setSelectionModel(TreeSelectionModel model)
    {
    	try
    	{
    		if (model != selectionModel_)
    		{
		    	if (selectionModel_ != null)
		    	{
		    		selectionModel_.removeTreeSelectionListener(treeSelectionListener_);

		    		// Turn off any selections in the old selection model before continuing.
		    		TreePath leadPath = selectionModel_.getLeadSelectionPath();
		    		TreePath[] paths = selectionModel_.getSelectionPaths();
		    		if (paths != null)
		    		{
		    			for (int i = 0; i < paths.length; i++)
			    		{
		    				NodeInfo_ nodeInfo = nodeCache_.get(paths[i].getLastPathComponent());
							if (nodeInfo != null)
							{
								// Notify the component of its change to selection state.
								cellManager_.changeCellState(nodeInfo.getComponent(),
							                                 nodeInfo.getNode(),
							                                 false,
								 						     false);
						    }
			    		}
		    		}
		    	}
		    	selectionModel_ = model;
		    	if (selectionModel_ != null)
		    	{
		    		selectionModel_.addTreeSelectionListener(treeSelectionListener_);
		    		TreePath leadPath = selectionModel_.getLeadSelectionPath();
		    		TreePath[] paths = selectionModel_.getSelectionPaths();
		    		// Turn on any selection states that were generated
		    		// due to initialization events that preceded the installation
		    		// of the new selection model.
		    		if (paths != null)
		    		{
		    			for (int i = 0; i < paths.length; i++)
			    		{
		    				NodeInfo_ nodeInfo = nodeCache_.get(paths[i].getLastPathComponent());
							if (nodeInfo != null)
							{
								// The null check means a path whose node is not cached is skipped.
								Component component = nodeInfo.getComponent();

								boolean isLeadSelection = false;
								if (leadPath != null)
									isLeadSelection = leadPath.equals(paths[i]);

								// Notify the component of its change to selection state.
								cellManager_.changeCellState(nodeInfo.getComponent(),
							                                 nodeInfo.getNode(),
							                                 true,
								 						     isLeadSelection);
						    }
			    		}
		    		}
		    	}
    		}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    }

    final public TreeSelectionModel getSelectionModel()
    {
    	return selectionModel_;
    }

    final public void setHandleManager(TreeHandleManager manager)
    {
    	handleManager_ = manager;
    	// Both layouts take their indent from the handle manager so that the handles fit to the
    	// left of each component.
    	normalLayout_.setIndent(handleManager_.getIndent());
		separatorLayout_.setIndent(handleManager_.getIndent());
    }

    final public TreeHandleManager getHandleManager()
    {
    	return handleManager_;
    }

    /**
     * Returns the TreePath associated with the given component
     * contained within this tree's node cache.
     **/
    final public TreePath getPathOf(Component component)
    {
    	NodeInfo_ nodeInfo = nodeCache_.get(component);
    	return nodeInfo.getTreePath();
    }

	/**
	 * Since we're manually controlling the visibility of
	 * the tree nodes, we should manually paint the lines
	 * and handles of the tree, as well.  To do so, override the
	 * paint method, and paint the necessary handles and lines
	 * under the panel after the panel has been painted.
	 **/
    final public  void paint(Graphics graphics)
    {
		try
		{

			if (graphics instanceof Graphics2D)
			{
				Graphics2D graphics2D = (Graphics2D) graphics;
				graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
										    RenderingHints.VALUE_ANTIALIAS_ON);
				graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
											RenderingHints.VALUE_RENDER_QUALITY);
			}

			super.paint(graphics);

			Rectangle clip = graphics.getClipBounds();

			// Cache order is the same as the depth-first display order, which matches the child
			// component order in the panel.
			for (int i = 0; i < nodeCache_.size(); i++)
			{
				NodeInfo_ nodeInfo = nodeCache_.get(i);
				Component component = nodeInfo.getComponent();

				Rectangle componentClip = component.getBounds();

				// Restrict the clip to the area left of the component,
				// where the handle and lines are drawn.
				componentClip.width = componentClip.x;
				componentClip.x = 0;

				if (clip.intersects(componentClip) && component.isVisible())
				{
					// Reset the graphics' clip to the new intersected clip.
					graphics.setClip(componentClip.intersection(clip));

					Object node = nodeInfo.getNode();
					// Paint the handle for the node.
					handleManager_.paintHandle(component,
											   nodeInfo.isOpen(),
											   treeModel_.isLeaf(node),
											   graphics,
											   nodeInfo.getNode());

					if (nodeInfo.hasParent())
					{
						// Paint a line leading to the component from a parent's
						// trailing line.
						handleManager_.paintLeadingLine(component, graphics);
					}

					if (!nodeInfo.isLastSibling())
					{
						// Paint a trailing line from component, if there is another sibling
						// of equal or below indentation to follow.
						handleManager_.paintTrailingLine(component, graphics);
					}

 					// Paint lines for the parents of this component.
					TreePath parentPath = nodeInfo.getTreePath().getParentPath();
					NodeInfo_ parentNodeInfo;
					while (parentPath != null)
					{
						// Every ancestor on a cached node's path is itself cached, so this lookup
						// does not return null.
						parentNodeInfo = nodeCache_.get(parentPath.getLastPathComponent());
						// A vertical guide line is drawn only through ancestors that still have
						// siblings below them.
						if (!parentNodeInfo.isLastSibling())
						{
							handleManager_.paintParentLines(parentNodeInfo.getComponent(),
							                                component,
							                                graphics);
						}
						parentPath = parentNodeInfo.getTreePath().getParentPath();
					}

					if (drawSeparators_)
					{
						Color oldColor = graphics.getColor();
						graphics.setColor(separatorColor_);
						// First restore full clip in order to draw full bottom separator.
						graphics.setClip(clip);
						int y = componentClip.y+componentClip.height;
						graphics.drawLine(0,
										  y,
										  clip.x+clip.width,
										  y);
						graphics.setColor(oldColor);
					}
				}
			}

			// Restore the graphics' original clip.
			graphics.setClip(clip);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    /*********** SCROLLABLE IMPLEMENTATION **************/

    public Dimension getPreferredScrollableViewportSize()
    {
    	return layout_.preferredLayoutSize(this);
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
    {
      	return 5;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
    {
    	return 20;
    }

    public boolean getScrollableTracksViewportWidth()
    {
    	// The tree follows the viewport width and scrolls only vertically.
    	return true;
    }

    public boolean getScrollableTracksViewportHeight()
    {
    	return false;
    }

    /**************** PUBLIC ACCESSORS AND MUTATORS *******************/

    public Object getNodeOf(Component component)
    	throws Exception
    {
    	NodeInfo_ nodeInfo = nodeCache_.get(component);
    	return nodeInfo.getNode();
    }

    public Component getComponentOf(Object obj)
    	throws Exception
    {
    	NodeInfo_ nodeInfo = nodeCache_.get(obj);
    	return nodeInfo.getComponent();
    }

	/************************** PRIVATE HELPER METHODS ************************/

	/**
	 * A node is going to be filtered if it does not pass the
	 * filter criterion.
	 **/
	private final void filter(Object child)
		throws Exception
	{
		if (treeFilter_ != null)
		{
			NodeInfo_ nodeInfo = nodeCache_.get(child);
			nodeInfo.setFiltered(!treeFilter_.isObjectVisible(child));
			nodeInfo.setVisibility();
		}
	}

	private final void filterAll()
		throws Exception
	{
		if (treeFilter_ != null)
		{
			for (int i = 0; i < nodeCache_.size(); i++)
			{
				NodeInfo_ nodeInfo = nodeCache_.get(i);
				Object node = nodeInfo.getNode();
				nodeInfo.setFiltered(!treeFilter_.isObjectVisible(node));
				nodeInfo.setVisibility();
			}
		}
	}

	/**
	 * Adds the node component at its absolute index in the tree.
	 **/
	private final NodeInfo_ addComponent(Object child, TreePath parentPath)
		throws Exception
	{
		Component childComponent = cellManager_.createTreeCellComponent(this, child);

		TreePath childPath = null;
		// A null parent path means the child is the root.
		if (parentPath == null)  // If root being added...
		{
			childPath = new TreePath(child);
		}
		else  // If child is non-root node...
		{
			childPath = parentPath.pathByAddingChild(child);
		}

		NodeInfo_ nodeInfo = new NodeInfo_(nodeCache_, child, childPath, childComponent, defaultOpen_, false);
		// The index is computed from the model and the cached ancestors. The panel child order and
		// the cache order share this index, so both stay aligned.
		int index = nodeInfo.getAbsoluteIndex();
		nodeCache_.addNode(index, nodeInfo);

		// The focus listener drives selection whenever a cell component gains focus.
		childComponent.addFocusListener(focusListener_);
		add(childComponent, index);   // Place component in new location.

		if (selectionModel_ != null)
		{
			boolean isSelected = selectionModel_.isPathSelected(childPath);
			boolean isLeadSelection = isLeadSelection(childPath);

			// Notify the component of its change to selection state.
			cellManager_.changeCellState(childComponent, child, isSelected, isLeadSelection);
		}

		// Filtering runs after the component is added, because filter() looks the node up in the
		// cache.
		filter(child);

		revalidate();

		return nodeInfo;
	}

	/**
	 * Checks to see if this path is the currently selected
	 * lead selection.
	 **/
	private final boolean isLeadSelection(TreePath treePath)
		throws Exception
	{
		boolean isLeadSelection = false;
		if (selectionModel_ != null)
		{
			TreePath leadTreePath = selectionModel_.getLeadSelectionPath();
			if (leadTreePath != null)
			{
				isLeadSelection = leadTreePath.equals(treePath);
			}
		}

		return isLeadSelection;
	}

	private final void updateComponent(Object child)
		throws Exception
	{
		NodeInfo_ nodeInfo = nodeCache_.get(child);
		Component childComponent = nodeInfo.getComponent();
		cellManager_.updateTreeCellComponent(childComponent, child);
	}

	private final void removeComponent(Object child)
		throws Exception
	{
		NodeInfo_ nodeInfo = nodeCache_.get(child);
		Component childComponent = nodeInfo.getComponent();
		// The cell manager disposes of the component before the component leaves the panel and the
		// cache.
		cellManager_.disposeOfTreeCellComponent(childComponent, child);

		remove(childComponent);
		childComponent.removeFocusListener(focusListener_);
		nodeCache_.removeNode(child);
		revalidate();
	}

	/**
	 * Returns null if no parent found.
	 **/
	private Object getParentOf(Object child)
		throws Exception
	{
		Object parent = null;
		NodeInfo_ nodeInfo = nodeCache_.get(child);
		if (nodeInfo != null)
		{
			TreePath treePath = nodeInfo.getTreePath();
			TreePath parentTreePath = treePath.getParentPath();
			if (parentTreePath != null)
			{
				parent = parentTreePath.getLastPathComponent();
			}
		}
		return parent;
	}

	/** Returns the total number of descendents of the given node.
	 */
	private final int getDescendentCountOf(Object node)
		throws Exception
	{
		int descendents = 0;

		for (int i = 0; i < treeModel_.getChildCount(node); i++)
		{
			Object child = treeModel_.getChild(node, i);
			descendents += getDescendentCountOf(child);
		}

		descendents += treeModel_.getChildCount(node);

		return descendents;
	}


	/************************ INNER CLASSES **************************/


	/** The data structure containing information about a node in
	 *  the JContainerTree, used for sorting, searching, and caching.
	 */
	private class NodeInfo_
	{
		private transient NodeCache_ nodeCache_;

		private transient Object node_;

		private transient TreePath treePath_;

		private transient Component component_;

		private transient int absoluteIndex_;

		private transient boolean open_;

		private transient boolean filtered_;

		/**
		 * Creates a new information object about a specific node,
		 * its component and the treePath where it resides.
		 **/
		public NodeInfo_(NodeCache_ nodeCache,
						 Object node,
					 	 TreePath treePath,
					 	 Component component,
					 	 boolean open,
					 	 boolean filtered)
			throws Exception
		{
			nodeCache_ = nodeCache;
			node_ = node;
			treePath_ = treePath;
			component_ = component;
			absoluteIndex_ = -1;
			open_ = open;
			filtered_ = filtered;
		}

		public final void setFiltered(boolean filtered)
		{
			filtered_ = filtered;
		}

		public final Object getNode()
		{
			return node_;
		}

		public final TreePath getTreePath()
		{
			return treePath_;
		}

		public final Component getComponent()
		{
			return component_;
		}

		public final int getAbsoluteIndex()
			throws Exception
		{
			if (absoluteIndex_ == -1)
			{
				absoluteIndex_ = calculateAbsoluteIndex(treePath_);
			}
			return absoluteIndex_;
		}

		/** Forces the node info to recalculate the cached absolute index **/
		public final void invalidateIndex()
		{
			absoluteIndex_ = -1;
		}

		/**
		 * The open property of the node determines whether or not the
		 * node's children are painted below this node.
		 **/
		public final void setOpen(boolean open)
			throws Exception
		{
			open_ = open;

			// A TreeOpener cell manager takes over opening and closing entirely, and the
			// descendants' visibility is then left alone.
			if (cellManager_ instanceof TreeOpener)  // If the cell manager handles opening and closing...
			{
				((TreeOpener) cellManager_).setOpen(component_, open);
			}
			else  // Otherwise turn off or on the subtree as a whole.
			{
				// The list includes this node itself, so its own visibility is recomputed too.
				NodeInfo_[] descendents = nodeCache_.getAllDescendents(node_);
				for (int i = 0; i < descendents.length; i++)
				{
					descendents[i].setVisibility();
				}
			}
		}

		public final boolean isOpen()
		{
			return open_;
		}

		/**
		 * Returns false if this node is the root of its path.
		 **/
		public final boolean hasParent()
		{
			boolean hasParent = true;
			// Check if the parent path is null and set accordingly.
			if (treePath_.getParentPath() == null)
				hasParent = false;
			return hasParent;
		}

		/** Returns true if this node is the last child of its parent, or has no parent.
		 **/
		public final boolean isLastSibling()
		{
			boolean isLastSibling = true;
			TreePath parentPath = treePath_.getParentPath();
			if (parentPath != null)
			{
				Object parent = parentPath.getLastPathComponent();
				int index = treeModel_.getIndexOfChild(parent, getNode());
				// The node is the last sibling when its model index is the final child index.
				if (index < treeModel_.getChildCount(parent)-1)
					isLastSibling = false;
			}
			return isLastSibling;
		}


		/** Returns true if this node is not filtered and all of its
		 *  ancestors have open states set as true.
		 **/
		public final boolean areAllAncestorsVisible()
			throws Exception
		{
			// Assume opening and filter status is okay, unless we encounter any closed ancestors...
			boolean open = !filtered_;

			TreePath parentPath = treePath_.getParentPath();  // Look at first parent.

			while (parentPath != null)  // Traverse upwards to the root to test all.
			{
				// Get the parent node in order to get its Node Info.
				Object parent = parentPath.getLastPathComponent();
				NodeInfo_ nodeInfo = nodeCache_.get(parent);
				if (nodeInfo.isOpen() == false)
				{
					open = false;
					break;  // The component is not open if ANY ancestor node is closed.
				}
				parentPath = parentPath.getParentPath();
			}
			return open;
		}

		/**
		 * The index counts every node above this one in a fully expanded depth-first order. It is
		 * the parent's index plus one, plus each earlier sibling's subtree size plus one. For
		 * example, with a parent at 0 and two earlier siblings of 2 and 0 descendants, this child
		 * lands at 0+1+(2+1)+(0+1) = 5.
		 */
		private final int calculateAbsoluteIndex(TreePath path)
			throws Exception
		{
			int index = 0; // The root is at index 0.

			Object child = path.getLastPathComponent();

			TreePath parentPath = path.getParentPath();

			if (parentPath != null)  // If not the root...
			{
				Object parent = parentPath.getLastPathComponent();
				int childIndex = treeModel_.getIndexOfChild(parent, child);
				for (int j = 0; j < childIndex; j++)
				{
					// Each earlier sibling takes up its own slot plus the slots of all its
					// descendants in the cache order.
					index += getDescendentCountOf(treeModel_.getChild(parent, j))+1;
				}

				NodeInfo_ nodeInfo = nodeCache_.get(parent);

				// Plus one to step past the parent itself.
				index += nodeInfo.getAbsoluteIndex()+1;
			}

			return index;
		}

		/**
		 * Sets the visibility of the component for this node, based
		 * on whether or not all of the component's ancestors are open.
		 * All components hidden/visible in the tree are managed through this method.
		 **/
		public final void setVisibility()
			throws Exception
		{
			boolean visible = false;

			Object root = treeModel_.getRoot();

			if (areAllAncestorsVisible() && !filtered_)
			{
				// The root is compared by reference. It shows only when rootVisible_ is set, even
				// if it is open and not filtered.
				if (node_ == root)  // If this node happens to be the root...
				{
					visible = isRootVisible();  // Set visible if flag is set.
				}
				else visible = true;   // If not the root and all ancestors are open, must be visible.
			}

			getComponent().setVisible(visible);
		}

	}


	/** The information cache and manager for the tree **/
	private class NodeCache_
	{
		private transient ArrayList nodeList_;

		private transient ArrayList componentList_;

		private transient ArrayList nodeInfoList_;

		/**
		 * Create a new cache to store data about the nodes and tuples of the tree.
		 **/
		public NodeCache_()
			throws Exception
		{
			nodeList_ = new ArrayList();
			componentList_ = new ArrayList();
			nodeInfoList_ = new ArrayList();
		}

		/**
		 * Adds a node to the list cache.
		 **/
		public final void addNode(int index, NodeInfo_ nodeInfo)
			throws Exception
		{
			nodeList_.add(index, nodeInfo.getNode());
			componentList_.add(index, nodeInfo.getComponent());
			nodeInfoList_.add(index, nodeInfo);
		}

		/**
		 * Removes a node from the list cache.
		 **/
		public final void removeNode(Object node)
			throws Exception
		{
			int index = indexOf(node);
			nodeList_.remove(index);
			componentList_.remove(index);
			nodeInfoList_.remove(index);
		}

		public final int indexOf(Object node)
			throws Exception
		{
			return nodeList_.indexOf(node);
		}

		public final int size()
			throws Exception
		{
			return nodeInfoList_.size();
		}

		public final NodeInfo_ get(int index)
			throws Exception
		{
			return (NodeInfo_) nodeInfoList_.get(index);
		}

		public final NodeInfo_ get(Object node)
			throws Exception
		{
			NodeInfo_ nodeInfo = null;
			int index = indexOf(node);
			if (index >= 0)
				nodeInfo = (NodeInfo_) nodeInfoList_.get(index);
			return nodeInfo;
		}

		public final NodeInfo_ get(Component nodeComponent)
		{
			// An unknown component gives index -1, and get then throws instead of returning null.
			return (NodeInfo_) nodeInfoList_.get(componentList_.indexOf(nodeComponent));
		}

		public final boolean contains(Object node)
		{
			return nodeList_.contains(node);
		}

		public final boolean contains(Component component)
		{
			return componentList_.contains(component);
		}

		/** Forces all the nodes in the cache to recalculate their indices. **/
		public final void invalidateIndices()
			throws Exception
		{
			for (int i = 0; i < nodeCache_.size(); i++)
			{
				nodeCache_.get(i).invalidateIndex();
			}
		}

		/** Returns an array of the complete tree of nodeInfo, including the node
		 *  given as an argument.
		 **/
		public final NodeInfo_[] getAllDescendents(Object node)
			throws Exception
		{
			NodeInfo_[] nodes;

			// Create a variable length list to store the tree nodes.
			ArrayList list = new ArrayList();

			// Load the list up with all descendents from the current node.
			addAllDescendents(list, node);

			// If any descendents were found...
			if (list.size() > 0)
			{
				// Transfer nodes into an array.
				nodes = new NodeInfo_[list.size()];
				list.toArray(nodes);
			}
			else nodes = null;

			return nodes;
		}

		private final void addAllDescendents(ArrayList list, Object node)
			throws Exception
		{
			// Get this node's info in order to get to its subtree descendents.
			NodeInfo_ nodeInfo = nodeCache_.get(node);
			// Add this node first, since, by definition of a subtree, it's a descendent of its own ancestor too!
			list.add(nodeInfo);
			// Look at first descendent.
			for (int i = 0; i < treeModel_.getChildCount(node); i++)
			{
				addAllDescendents(list, treeModel_.getChild(node, i));
			}
		}

	}


	/** Listens to the tree model and affects changes to the JContainerTree appropriately. **/
	private class TreeModelListener_ implements TreeModelListener
	{
		/**
		 * Invoked after a node (or a set of siblings) has changed in some way.
		 * The node(s) have not changed locations in the tree or altered their children arrays,
		 * but other attributes have changed and may affect presentation.
		 * Example: the name of a file has changed, but it is in the same location in the file system.
		 * To indicate the root has changed, childIndices and children will be null.
		 * Use treePath to form a TreePath to the parent and treePaths to form a TreePath to each child.
		 * The changed node(s) can be accessed through childIndices or children.
		 **/
		public final void treeNodesChanged(TreeModelEvent event)
		{
			try
			{
				Object[] children = event.getChildren();
				if (children == null)  // If the root needs to be changed...
				{
					updateComponent(event.getTreePath().getLastPathComponent());
				}
				else
				{
					for (int i = 0; i < children.length; i++)
					{
						updateComponent(children[i]);
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}

		/**
		 * Invoked after nodes have been inserted into the tree.
		 **/
		public final void treeNodesInserted(TreeModelEvent event)
		{
			try
			{
				// Sort of a brutish way of destroying caching, but get the node's absolute
				// index.  This also means we cannot cache indices of children without clearing
				// the parent offsets for those children.
				nodeCache_.invalidateIndices();

				Object[] children = event.getChildren();

				TreePath parentPath = event.getTreePath();

				NodeInfo_ nodeInfo = null;
				for (int i = 0; i < children.length; i++)  // Complete nodes are added...
				{
				 	// If there are any nodes that are already cached, don't retry adding
				 	// them, since they WILL have been added as a group through a parent call.
					if (!nodeCache_.contains(children[i]))
					{
						refresh(children[i], parentPath);
						nodeInfo = nodeCache_.get(children[i]);
					}
				}
				// When several children are inserted, only the last one actually added becomes the
				// selection. If every child was already cached, nothing is selected.
				if (autoUpdateSelection_)
				{
					if (nodeInfo != null)
						selectionModel_.setSelectionPath(nodeInfo.getTreePath());
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}

		/**
		 * Invoked after nodes have been removed from the tree.
		 **/
		public final void treeNodesRemoved(TreeModelEvent event)
		{
			try
			{
				// Record position of the lead selection.
				TreePath leadTreePath = selectionModel_.getLeadSelectionPath();
				Object leadSelection = null;
				if (leadTreePath != null)
				{
					leadSelection = leadTreePath.getLastPathComponent();
				}

				// The lead's cache position is captured before removal, because afterwards the
				// node is gone and its index can no longer be found. A null or uncached lead gives
				// -1.
				int leadIndex = nodeCache_.indexOf(leadSelection);

				// Sort of a brutish way of destroying caching, but get the node's absolute
				// index.  This also means we cannot cache indices of children without clearing
				// the parent offsets for those children.
				nodeCache_.invalidateIndices();

				Object[] children = event.getChildren();
				for (int i = 0; i < children.length; i++)
				{
					TreePath removedPath = nodeCache_.get(children[i]).getTreePath();
					for (int j = nodeCache_.size()-1; j >= 0; j--)
					{
						NodeInfo_ cachedInfo = nodeCache_.get(j);
						if (removedPath.isDescendant(cachedInfo.getTreePath()))
							removeComponent(cachedInfo.getNode());
					}
				}
				JContainerTree.this.revalidate();

				// Update the selection model, if necessary.
				if (autoUpdateSelection_)
				{
					NodeInfo_ nodeInfo = null;

					if (!nodeCache_.contains(leadSelection))
					{
						// The selection moves to the entry just above where the lead used to be,
						// clamped to the cache bounds. For example, a lead at index 4 moves to
						// index 3.
						leadIndex--;
						if (leadIndex < 0)
							leadIndex = 0;
						if (leadIndex > nodeCache_.size()-1)
							leadIndex = nodeCache_.size()-1;
						// When the cache is empty, the clamped index is -1, and this get would
						// fail instead of returning null.
						nodeInfo = nodeCache_.get(leadIndex);

						if (nodeInfo != null)  // If any nodes possible...
							selectionModel_.setSelectionPath(nodeInfo.getTreePath());
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}

		/**
		 * Invoked after the tree has drastically changed structure
		 * from this node down.
		 **/
		public final void treeStructureChanged(TreeModelEvent event)
		{
			try
			{
				// First clear the existing components of the changed subtree...
				TreePath nodePath = event.getTreePath();
				for (int i = nodeCache_.size()-1; i >= 0; i--)
				{
					NodeInfo_ nodeInfo = nodeCache_.get(i);
					if (nodePath == null || nodePath.getParentPath() == null ||
						nodePath.isDescendant(nodeInfo.getTreePath()))
						removeComponent(nodeInfo.getNode());
				}
				nodeCache_.invalidateIndices();

				// Then invalidate the entire frame (and buffers) to
				// clear the display of the ancient and now unusable panels...
				invalidate();
				repaint();

				// Now refresh from the given node to recreate the components...
				if (nodePath != null)
				{
					Object node = nodePath.getLastPathComponent();
					refresh(node, nodePath.getParentPath());

					Object root = treeModel_.getRoot();
					if (root == node)  // If we've been refreshing from the root....
					{
						// Make the root component's visibility reflect the rootVisible_ flag.
				    	NodeInfo_ nodeInfo = nodeCache_.get(root);
						// The root is always cached after refreshing from it, so this lookup does
						// not return null.
						nodeInfo.getComponent().setVisible(rootVisible_);
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}

		/**
		 * Refreshes the given node and all of its descendents.
		 **/
		public final void refresh(Object child, TreePath parentPath)
			throws Exception
		{
			// The walk still recurses into the children of a node that is already cached, so that
			// any new descendants get components.
			if (!nodeCache_.contains(child))  // Don't add nodes that already exist and are cached in.
			{
				addComponent(child, parentPath);
			}

			// Construct path to this child.
			TreePath childPath;
			if (parentPath == null)
			{
				childPath = new TreePath(child);
			}
			else
			{
				childPath = parentPath.pathByAddingChild(child);
			}

			// Look at first descendent.
			for (int i = 0; i < treeModel_.getChildCount(child); i++)
			{
				// Refresh the rest of the descendents.
				refresh(treeModel_.getChild(child, i), childPath);
			}
		}
	}


	/** Listens to the tree selection model and changes cell states appropriately. **/
	private class TreeSelectionListener_ implements TreeSelectionListener
	{
		/**
		 * The listener is notified at each node that was affected by
		 * the selection change.
		 * The old and new lead paths are treated separately from the
		 * other changed paths.
		 **/
		public final void valueChanged(TreeSelectionEvent event)
		{
			try
			{
				TreePath[] paths = event.getPaths();
				TreePath leadPath = event.getNewLeadSelectionPath();  // null if all items are deselected.
				TreePath oldLeadPath = event.getOldLeadSelectionPath();

				// If there was an old lead, update its state as a non-lead first.
				if (oldLeadPath != null)
				{
					NodeInfo_ nodeInfo = nodeCache_.get(oldLeadPath.getLastPathComponent());
					if (nodeInfo != null)  // If we find this node...
					{
						Component component = nodeInfo.getComponent();

						// Notify the component of its change to selection state.
						boolean isSelected = selectionModel_.isPathSelected(oldLeadPath);
						cellManager_.changeCellState(component,
							                         nodeInfo.getNode(),
							                         isSelected,
								 					 false);
					}
				}

				// Update all of the components that have been added or removed from the
				// selection model, second.
				for (int i = 0; i < paths.length; i++)
				{
					// Paths are compared by reference, so an equal but distinct lead path is
					// handled again in this loop and then again below.
					if (paths[i] != oldLeadPath &&  // Exclude any path that equals the old path,
						paths[i] != leadPath)  // we've already set old and new path.
					{
						NodeInfo_ nodeInfo = nodeCache_.get(paths[i].getLastPathComponent());
						if (nodeInfo != null)  // If we find this node...
						{
							Component component = nodeInfo.getComponent();

							boolean isLeadSelection = false;
							if (leadPath != null)  // If any paths are even selected...
								isLeadSelection = leadPath.equals(paths[i]);

			      			if (!event.isAddedPath(i) && isLeadSelection)
			      			{
			      			}

							// Notify the component of its change to selection state.
							cellManager_.changeCellState(component,
							                             nodeInfo.getNode(),
							                             event.isAddedPath(paths[i]),
								 					     isLeadSelection);
						}
					}
				}

				// Set the new lead selection component last, so any previous component's visual
				// clues are overridden with the newer info.
				if (leadPath != null)
				{
					NodeInfo_ nodeInfo = nodeCache_.get(leadPath.getLastPathComponent());
					if (nodeInfo != null)  // If we find this node...
					{
						Component component = nodeInfo.getComponent();

						boolean isSelected = selectionModel_.isPathSelected(leadPath);
						cellManager_.changeCellState(component,
							                         nodeInfo.getNode(),
							                         isSelected,
								 					 true);
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}


	private class FocusAdapter_ extends FocusAdapter
	{
        public final void focusGained(FocusEvent event)
        {
        	// Guard against focus changes re-entering this method
        	// while a previous focusGained call is still running.
        	if (inFocusGained_)
        		return;

        	try
        	{
        		inFocusGained_ = true;

	        	TreePath path = getPathOf(event.getComponent());

	        	TreePath currentLeadPath = selectionModel_.getLeadSelectionPath();

	        	// Don't change the lead path if it's the active lead path.
		       	if (currentLeadPath != null && currentLeadPath.equals(path))
		       		return;

		       	selectionModel_.isPathSelected(path);

	        	Component component = event.getComponent();

	        	NodeInfo_ nodeInfo = nodeCache_.get(component);

	        	Object node = nodeInfo.getNode();

				ModifierKeyMonitor_ modifierKeyMonitor =
				 	ModifierKeyMonitor_.getModifierKeyMonitor();

				boolean useSet = true;

				// With Control or Shift held, the selection is extended instead of replaced. This
				// applies only when a lead exists and the node shares the lead's parent, or, with
				// shiftChildSelect_, when the node's parent user object equals the lead's user
				// object.
				if ((modifierKeyMonitor.isControlPressed() ||
					 modifierKeyMonitor.isShiftPressed()) &&
				 	currentLeadPath != null)
				{

					boolean select = false;

					Object currentLeadSelection =
						currentLeadPath.getLastPathComponent();

					Object currentLeadSelectionParent = getParentOf(currentLeadSelection);

					Object nodeParent = getParentOf(node);

					if (nodeParent != null  &&
						nodeParent == currentLeadSelectionParent)
					{
						select = true;
					}
					else if (shiftChildSelect_ &&
						currentLeadSelection instanceof DefaultMutableTreeNode &&
						nodeParent instanceof DefaultMutableTreeNode)
					{
							if (((DefaultMutableTreeNode) currentLeadSelection).
									getUserObject().equals(
									((DefaultMutableTreeNode) nodeParent).
									getUserObject()))
							{
								select = true;
							}
					}

					// If new node's parent and lead selected node's parent match...
					if (select)
					{
						useSet = false;

						if (modifierKeyMonitor.isShiftPressed())
						{
							NodeInfo_ currentNodeInfo = nodeCache_.get(currentLeadSelection);
							int currentIndex = currentNodeInfo.getAbsoluteIndex();
							int newIndex = nodeInfo.getAbsoluteIndex();
							int minIndex = Math.min(currentIndex, newIndex);
							if (currentIndex != newIndex)
							{
								// Select the siblings lying between the current lead
								// and the newly focused component.
								ArrayList pathList = new ArrayList();
								// Only the nodes strictly between the two endpoints are walked;
								// e.g. lead at index 3 and focus at index 7 visits indices 4, 5
								// and 6, and the endpoints themselves are excluded.
								int maxPaths = Math.abs(currentIndex-newIndex)-1;
								for (int i = 0; i < maxPaths; i++)
								{
									currentNodeInfo = nodeCache_.get(i+minIndex+1);
									Object tempNode = currentNodeInfo.getNode();
									Object tempNodeParent = getParentOf(tempNode);
									// Only nodes with the same parent object as the focused node
									// are added, so deeper descendants inside the range are
									// skipped.
									if (tempNodeParent == nodeParent)
									{
										pathList.add(getPathOf(currentNodeInfo.getComponent()));
									}
								}

								// Create an array of paths of equivalent size.
								TreePath[] paths = new TreePath[pathList.size()];
								// Copy paths from list into array.
								paths = (TreePath[]) pathList.toArray(paths);

								// Add any remaining paths to the selection model.
								selectionModel_.addSelectionPaths(paths);
							} // if index not the same
						} // if shift was pressed
					} // if parents match
				} // if using 'control' or 'shift'


	        	// To clear combination states and other states we may have used, we must first reset
      			// the current selection of this path to false.  The DefaultTreeSelectionModel will make
      			// sure that the resulting selection state will always be the correct combination
      			// of any of this path's new, old and permutated states at any time!
	       		if (selectionModel_.isPathSelected(path))
	        		selectionModel_.removeSelectionPath(path);

           		if (useSet)
          			selectionModel_.setSelectionPath(path);
           		else
           			selectionModel_.addSelectionPath(path);
       		}
        	catch(Exception e)
        	{
        		throw new RuntimeException(e);
        	}
        	finally
        	{
        		// The guard is reset in finally, so an exception or an early return never leaves
        		// focus handling disabled.
        		inFocusGained_ = false;
        	}
        }

        public final void focusLost(FocusEvent event)
        {
        }
    }


    /** Listens for mouse clicks to affect the opening and closing of handles. **/
	private class MouseListener_ extends MouseAdapter
	{
		/**
		 * Checks to see if the mouse was pressed on the handle, and if so, changes
		 * the visibility of the component's children.
		 **/
		public final void mousePressed(MouseEvent event)
		{
			try
			{
				Point point = event.getPoint();

				// Check each component for the handle.
				for (int i = 0;
					 i < nodeCache_.size();
					 i++)
				{
					NodeInfo_ nodeInfo = nodeCache_.get(i);
					// Check first if the component's handle contains the mouse coordinates.
					Rectangle bounds = handleManager_.getHandleBounds(nodeInfo.getComponent());
					// Only the first handle that contains the point is toggled, in cache order.
					if (bounds.contains(point))
					{
						// If we found the handle that was clicked for, change the open
						// state of the component and update the display.
						nodeInfo.setOpen(!nodeInfo.isOpen());
						repaint();
						return;  // Finished when the updates have been rendered.
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}


	private class TreeFilterListener_ implements TreeFilterListener
	{
		public void filterChanged(TreeFilterEvent event)
		{
			try
			{
				filterAll();
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Keeps the state of the Control and Shift keys, read from the modifiers of every key
	 * and mouse event, so that a focus change can tell whether the selection is to be
	 * extended.
	 */
	private static class ModifierKeyMonitor_ implements AWTEventListener
	{
		private static ModifierKeyMonitor_ monitor_;

		private boolean controlPressed_;

		private boolean shiftPressed_;

		static synchronized ModifierKeyMonitor_ getModifierKeyMonitor()
		{
			if (monitor_ == null)
			{
				monitor_ = new ModifierKeyMonitor_();
				Toolkit.getDefaultToolkit().addAWTEventListener(monitor_,
					AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
			}
			return monitor_;
		}

		public void eventDispatched(AWTEvent event)
		{
			InputEvent inputEvent = (InputEvent) event;
			controlPressed_ = inputEvent.isControlDown();
			shiftPressed_ = inputEvent.isShiftDown();
		}

		boolean isControlPressed()
		{
			return controlPressed_;
		}

		boolean isShiftPressed()
		{
			return shiftPressed_;
		}
	}
}
