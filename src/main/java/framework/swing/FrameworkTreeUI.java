package framework.swing;

import framework.Element;
import framework.ElementEvent;
import framework.ElementListener;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.AbstractLayoutCache;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * FrameworkTreeUI directs the operation of a tree, and is
 * based on the TreeUI, BasicTreeUI classes.  
 */
public class FrameworkTreeUI extends BasicTreeUI
{
    /**
     * ExpandedIO State - collapsed    
     */
    public static final int COLLAPSED_NODE = 0;

    /**
     * ExpandedIO State - Expanded    
     */
    public static final int EXPANDED_NODE = 1;

    /**
     * ExpandedIO State - ExpandedIO    
     */
    public static final int EXPANDEDIO_NODE = 2;

    /**
     * MIN Node State value    
     */
	public static final int MIN_NODE_STATE = 0;
    
    /**
     * MAX Node State value
     */
    public static final int MAX_NODE_STATE = 2;
    
    /**
     * Ellipsis icon displayed for short collapsed nodes   
     */
    public Icon ellipsisShortIcon_;
    
    /**
     * Ellipsis icon displayed for tall collapsed nodes   
     */
    public Icon ellipsisTallIcon_;
        
	/** 
	 * List of ElementListener listeners.
     */
	private ArrayList<ElementListener> listeners_ = new ArrayList<ElementListener>();

	
    /** 
     * Constructor.
     */
    public FrameworkTreeUI()
    {
        // Layout and selection behaviour come from the factory overrides below, which BasicTreeUI
        // calls during installUI.
        super();
    }

    /**
     * Adds the specified ElementEventListener listener to receive events from this UI.
     *
     * @param listener ElementEventListener to receive events.
     * @see #removeElementListener
     */
	public final void addElementListener(ElementListener listener)
	{
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners_.add(listener);
	}

    /**
     * Removes the specified ElementEventListener listener so that it no longer receives events from the UI.
     *
     * @param listener ElementEventListener to remove.
     * @see #addElementListener
     */
	public final void removeElementListener(ElementListener listener)
	{
        // Removes only the first matching entry.
        listeners_.remove(listener);
      
	}

    /**
     * Get the width of the tree with all nodes expanded
     *
      */
    public int getTreeWidth()
    {
        // Returns -1 when there is no layout state, no LayoutCache_, or no row bounds; otherwise
        // it returns the largest right edge, for example x 20 plus width 100 gives 120.
        int width = -1;
        
        if (treeState != null)
        {
            // Only LayoutCache_ keeps bounds for every row, so any other layout cache yields no
            // measurement.
            if (treeState instanceof LayoutCache_)
            {        
                Rectangle[] boundsArray = ((LayoutCache_)treeState).getPathBounds();
                
                //if has not been rebuilt, then rebuild
                if (null == boundsArray)
                {
                    ((LayoutCache_)treeState).rebuildPathBounds();
                    boundsArray = ((LayoutCache_)treeState).getPathBounds();
                }
                
                //get the largest x + width of Bounds
                if (null != boundsArray)
                {
                    for (int i = 0; i < boundsArray.length; i++)
                    {     
                        // Null bounds belong to rows with no dimensions and are skipped.
                        if ((null != boundsArray[i]) && ((boundsArray[i].x + boundsArray[i].width) > width))
                        {
                            width = boundsArray[i].x + boundsArray[i].width;
                        }
                    }
                }
            }
            //else, we are in a regular tree, so we cannot calculate the 
            //full size of the tree
        }

        return width;
    }

    /**
     * Get the height of the tree with all nodes expanded
     */
    public int getTreeHeight()
    {
        // Returns 0 in the same cases where getTreeWidth returns -1.
        int height = 0;
        
        if (treeState != null)
        {
            if (treeState instanceof LayoutCache_)
            {        
                Rectangle[] boundsArray = ((LayoutCache_)treeState).getPathBounds();
                
                //if has not been rebuilt, then rebuild
                if (null == boundsArray)
                {
                    ((LayoutCache_)treeState).rebuildPathBounds();
                    boundsArray = ((LayoutCache_)treeState).getPathBounds();
                }
                
                //get the sum of the heights of the Bounds
                if (null != boundsArray)
                {
                    for (int i = 0; i < boundsArray.length; i++)
                    {
                        if (null != boundsArray[i])
                        {
                            // Rows are stacked with no gap in rebuildPathBounds, so adding heights
                            // gives the total, for example rows of 18 and 30 give 48.
                            height += boundsArray[i].height;
                        }
                    }
                }
            }
            //else, we are in a regular tree, so we cannot calculate the 
            //full size of the tree
        }

        return height;
    }

    /** 
     * Get the row for a path component
     * @param path the path we want to find the row for
     *
     * @return int - the row
     */
    public int getRowForComponent(TreePath path)
    {
        // Matches on the last component only, so equal nodes under different parents give the
        // first match; casts without a check, so another layout cache throws ClassCastException.
        return ((LayoutCache_)treeState).getRowForComponent(path);
    }

	/**
	 * Create a new LayoutCache_, the Layout Cache for this Tree UI.
	 */
	protected AbstractLayoutCache createLayoutCache()
	{
		// This cache turns off the default expand bookkeeping, so every other method here assumes
		// treeState is a LayoutCache_.
		LayoutCache_ layoutCache = new LayoutCache_();
		return layoutCache;
	}
	
    /**
     * @return TreeSelectionListener
     */
    protected TreeSelectionListener createTreeSelectionListener()
    {
        // Swing calls this while installing listeners; the handler only passes events on to the
        // base one.
        TreeSelectionHandler_ treeSelectionHandler = new TreeSelectionHandler_();
        return treeSelectionHandler;
    }

    /**
     * Paints the specified icon such that the icon will NOT be centered
     * at x,y but instead the icon will have its upper left corner at x,y.
     */
    protected void drawNonCentered(JTree c, Graphics g, Icon icon, int x, int y)
    {
        if (icon != null)
        {
            // x and y are the icon's top-left corner, unlike drawCentered where they are its
            // center.
            icon.paintIcon(c, g, x, y);
        }
    }

	/**
	 * Overridden UI Method to inform the layout cache about the change in the
     * ExpandedIOState of the node.
	 */
	protected void toggleExpandState(TreePath path)
	{
        // A click cycles the state 0 to 1 to 2 and back to 0; MIN and MAX set where it wraps.
        int state = ((LayoutCache_)treeState).getExpandedIOState(path);
        
        // A stored state above MAX, such as 3, also wraps to MIN.
        if (++state > MAX_NODE_STATE)
        {
            state = MIN_NODE_STATE;
        }
        
        // inform the cache we are changing the state
        ((LayoutCache_)treeState).setExpandedIOState(path, state);
	}

	/**
	 * Sets the ExpandedIO state of the node at the given path.
	 */
	public void setExpandedIOState(TreePath path, int state)
	{
        ((LayoutCache_)treeState).setExpandedIOState(path, state);
	}

	/**
     * Overridden method to prevent default UI from expanding
     * the node when an ExpandIO button is clicked.
	 */
	protected void updateExpandedDescendants(TreePath path)
	{
        //empty
	}

    /**
     * Set the ellipsisShort Icon to be displayed
     * 
     * @param ellipsisShortIcon 
     */
    protected void setEllipsisShortIcon(Icon ellipsisShortIcon)
    {
        // installDefaults sets this from UIManager; it may be null, and drawing then does nothing.
        ellipsisShortIcon_ = ellipsisShortIcon;
    }
    
    /**
     * Get the shortened Ellipsis Icon displayed
     * 
     * @return Icon
     */
    protected Icon getEllipsisShortIcon()
    {
        // Returns null if the look and feel defines no such key.
        return ellipsisShortIcon_;
    }

    /**
     * Set the ellipsisTall Icon to be displayed
     * 
     * @param ellipsisTallIcon 
     */
    protected void setEllipsisTallIcon(Icon ellipsisTallIcon)
    {
        // Used for rows taller than 29 pixels.
        ellipsisTallIcon_ = ellipsisTallIcon;
    }
    
    /**
     * Get the ellipsisTall Icon displayed
     * 
     * @return Icon
     */
    protected Icon getEllipsisTallIcon()
    {
        // Returns null if the look and feel defines no such key.
        return ellipsisTallIcon_;
    }
	
    /**
     * Overridden engine method to take into account the ExpandIO state 
     * of the node.
     */
	protected void paintExpandControl(Graphics g, Rectangle clipBounds, Insets insets,
													Rectangle bounds, TreePath path,
													int row, boolean isExpanded,
													boolean hasBeenExpanded, boolean isLeaf)
	{
		// The tree's expand state is ignored; the icon chosen depends on the expanded IO state
		// only.
		Object value = path.getLastPathComponent();

        // Same knob position as the base UI: getRightChildIndent() - 1 to the left of the row
        // bounds.
        int middleXOfKnob = bounds.x - (getRightChildIndent() - 1);
        int middleYOfKnob = bounds.y + (bounds.height / 2);
        // Read through the layout cache, which gives MIN_NODE_STATE for nodes that are not
        // ExpandableTreeNode.
        int isExpandedIO = ((LayoutCache_)treeState).getExpandedIOState(path);
        
        // check to see if this is an ElementTreeModel node
		if (value instanceof ElementTreeModel.Node)
		{
            ElementTreeModel.Node node = (ElementTreeModel.Node) value;
            // Assumes that an ElementTreeModel.Node is shown only by an ElementTreeModel; any
            // other model throws ClassCastException here.
            ElementTreeModel model = (ElementTreeModel) getModel();
            boolean condensed = model.isCondensedMode();
            int nodeState =  node.getExpandedIOState();
            int nodePortsExpanded = node.getNumOutputPortsExpanded();
            
            // Shows the expanded icon for full IO expansion out of condensed mode, for plain
            // expansion in condensed mode with no output ports expanded, or for any expanded ports
            // in the IO state.
            if ((!condensed && isExpandedIO == EXPANDEDIO_NODE) ||
                (condensed && nodePortsExpanded == 0 && nodeState == EXPANDED_NODE) ||
                (nodePortsExpanded > 0 && nodeState == EXPANDEDIO_NODE))
            {
                // paint expanded icon
                if(expandedIcon != null)
                {
                    // Counted again here rather than using nodePortsExpanded above.
                    if (node.getNumOutputPortsExpanded() == 0)
                    {
                        drawCentered(tree, g, expandedIcon, middleXOfKnob,
                                        middleYOfKnob);
                    }
                    else
                    {
                        // Raises the icon by half the node height times the expanded port count,
                        // for example height 20 with 2 ports gives 20 / 2 * 2 = 20 pixels higher.
                        if (model.isCondensedMode())
                        {
                            //draw icon centered on condensed control
                            drawCentered(tree, g, expandedIcon, middleXOfKnob,
                                    middleYOfKnob - 
                                    (node.getNodeHeight() / 2  * node.getNumOutputPortsExpanded()));
                        }
                        else
                        {
                            drawCentered(tree, g, expandedIcon, middleXOfKnob,
                                    middleYOfKnob);
                        }
                    }
                }
            }
            else if ((!model.isCondensedMode() && isExpandedIO == EXPANDED_NODE) || 
                    model.isCondensedMode())
            {
                // paint collapsed icon
                if (collapsedIcon != null)
                {
                    // In condensed mode every remaining state shows the collapsed icon, so the
                    // ellipsis is drawn only out of condensed mode.
                    drawCentered(tree, g, collapsedIcon, middleXOfKnob,
                                     middleYOfKnob);
                }
            }
            else
            {
                int nodeHeight = bounds.height;
                
                //draw the ... icon
                if (nodeHeight > 29)
                {
                    // The offsets -4 and -20 move the icon's top-left corner up and left of the
                    // knob center; 29 is the height limit between the short and tall icons.
                    drawNonCentered(tree, g, ellipsisTallIcon_, middleXOfKnob - 4, middleYOfKnob - 20);
                }
                else
                {
                    drawNonCentered(tree, g, ellipsisShortIcon_, middleXOfKnob - 4, middleYOfKnob - 20);
                }
            }
		}
		else
		{
            // A plain ExpandableTreeNode maps state 2 to the expanded icon, 1 to the collapsed
            // icon, and anything else to the ellipsis.
            if (isExpandedIO == EXPANDEDIO_NODE)
            {
				// paint expanded icon
				if (expandedIcon != null)
				{
					drawCentered(tree, g, expandedIcon, middleXOfKnob, middleYOfKnob);
				}
			}
			else if (isExpandedIO == EXPANDED_NODE)
			{
				// paint collapsed icon
				if (collapsedIcon != null)
				{
					drawCentered(tree, g, collapsedIcon, middleXOfKnob, middleYOfKnob);
				}
			}
			else
			{
                int nodeHeight = bounds.height;
                //draw the ... icon
                if (nodeHeight > 29)
                {
                    // Uses the same threshold and offsets as the ElementTreeModel branch above.
                    drawNonCentered(tree, g, ellipsisTallIcon_, middleXOfKnob - 4, middleYOfKnob - 20);
                }
                else
                {
                    drawNonCentered(tree, g, ellipsisShortIcon_, middleXOfKnob - 4, middleYOfKnob - 20);
                }
			}
		}
	}

    /**
     * Overridden method to add default icons.
     * 
     */
    protected void installDefaults() 
    {
        // The base defaults must be installed first, so the ellipsis icons come from the current
        // look and feel.
        super.installDefaults();
  
        // UIManager returns null for missing keys; the casts then pass null and no ellipsis is
        // drawn.
        setEllipsisShortIcon((Icon)UIManager.get("Tree.ellipsisShortIcon"));
        setEllipsisTallIcon((Icon)UIManager.get("Tree.ellipsisTallIcon"));
    }
    
    /** 
    * Stores metrics for the individual nodes of the tree UI.
    */
   protected class LayoutCache_ extends AbstractLayoutCache
   {
	   /** 
	    * All the visible rows in the tree paths form.
	    */
	   private Vector<TreePath> rows_ = new Vector<TreePath>();
   
	   /**
	    * Size and position of all rows in tree.
	    */
	   private Rectangle[] pathBounds_ = null;

	   /**
	    * Constructor.
	    */
	   public LayoutCache_()
	   {
	   }
   
	   /**
		* Gets the bounds of all rows, or null if not yet built.
		*
		* @return Rectangle[] - bounds of the rows
		*/
	   protected Rectangle[] getPathBounds()
	   {
		   // Callers must treat null as meaning the bounds need rebuilding.
		   return pathBounds_;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getBounds(javax.swing.tree.TreePath, java.awt.Rectangle)
		*/
	   public Rectangle getBounds(TreePath path, Rectangle placeIn)
	   {
		   // Returns a copy, so changing it does not touch the cached bounds; returns null for
		   // paths that are not a visible row.
		   Rectangle bounds = null;
		   
		   if (path != null)
		   {
			   // Rebuilds lazily, so the first call after an invalidation lays out every row.
			   rebuildPathBounds();
			   int row = getRowForPath(path);
			   
			   if (row >= 0 && row < pathBounds_.length &&
				   pathBounds_[row] != null)
			   {
				   bounds = new Rectangle(pathBounds_[row]);
			   }
		   }
		   
		   return bounds;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getExpandedState(javax.swing.tree.TreePath)
		*/
	   public boolean getExpandedState(TreePath path)
	   {
		   // Nodes that are not ExpandableTreeNode are treated as expanded.
		   boolean isExpanded = true;
		   Object object = path.getLastPathComponent();
	
		   if (object instanceof FrameworkTreeUI.ExpandableTreeNode)
		   {
			   FrameworkTreeUI.ExpandableTreeNode node = (FrameworkTreeUI.ExpandableTreeNode) object;
			   isExpanded = node.isExpanded();
		   }
		   
		   return isExpanded;
	   }
	
       /**
		* Gets the ExpandedIO state of the node at the given path.
		*/
	   public int getExpandedIOState(TreePath path)
	   {
		   // Nodes that are not ExpandableTreeNode are treated as collapsed.
		   int  state = MIN_NODE_STATE;
           Object object = path.getLastPathComponent();
	
		   if (object instanceof FrameworkTreeUI.ExpandableTreeNode)
		   {
			   FrameworkTreeUI.ExpandableTreeNode node = (FrameworkTreeUI.ExpandableTreeNode) object;
			   state = node.getExpandedIOState();
		   }
		   
		   return state;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getPathClosestTo(int, int)
		*/
	   public TreePath getPathClosestTo(int x, int y)
	   {
		   // Throws NullPointerException if rows_ is empty but pathBounds_ is left null only when
		   // rows_ changes after the rebuild; here it is always built first.
		   rebuildPathBounds();
		   
		   TreePath closestPath = null;
		   
		   for (int i = 0; i < pathBounds_.length; ++i)
		   {
			   if (pathBounds_[i] != null)
			   {
                    // y == -1 selects the first row that has bounds.
                    if (-1 == y)
                    {
						closestPath = rows_.get(i);
						break;
                    }
				    else if ((y >= pathBounds_[i].y) && (y < pathBounds_[i].y + pathBounds_[i].height))
				    {
					    closestPath = rows_.get(i);
					    break;
				    }
			    }
		    }
   
			// A point below every row, or one in no row, falls back to the last row with bounds;
			// returns null only when no row has bounds.
			if (closestPath == null)
			{
				for (int i = pathBounds_.length-1; i >= 0; --i)
				{
					if (pathBounds_[i] != null)
					{
						closestPath = rows_.get(i);
						return closestPath;
					}
				}
			}
   
		    return closestPath;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getPathForRow(int)
		*/
	   public TreePath getPathForRow(int row)
	   {
		   // Row -1 gives null, but a row at or past getRowCount() throws
		   // ArrayIndexOutOfBoundsException.
		   return row >= 0 ? rows_.get(row) : null;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getRowCount()
		*/
	   public int getRowCount()
	   {
		   int rowCount = rows_.size();
		   return rowCount;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getRowForPath(javax.swing.tree.TreePath)
		*/
	   public int getRowForPath(TreePath path)
	   {
		   // TreePath equality compares the whole path, so an equal path built from other node
		   // objects is not found.
		   int row = rows_.indexOf(path);
		   
		   return row;
	   }

       /**
        * Get the row that the path component occupies
        * @param path the path component to get the row for
        *
        * @return int - the row for the path component
        */
       public int getRowForComponent(TreePath path)
       {
        int row = -1;
        
        //find the component in the list
        for (int i = 0; i < rows_.size(); i++)
        {
            // Compares with equals on the node, unlike getRowForPath which compares the whole
            // path.
            if (rows_.get(i).getLastPathComponent().equals(path.getLastPathComponent()))
            {
                //found a matching path
                row = i;
                break;
            }
        }
        
        return row;
       }
       
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getVisibleChildCount(javax.swing.tree.TreePath)
		*/
	   public int getVisibleChildCount(TreePath path)
	   {
		   // Counts all rows from this path to the end of the row list.
		   
		   int startRow = getRowForPath(path);
		   // Counts every later row, not just children; a path that is not a row gives
		   // getRowCount() + 1.
		   int count = getRowCount() - startRow;
   
		   return count;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#getVisiblePathsFrom(javax.swing.tree.TreePath)
		*/
	   public Enumeration getVisiblePathsFrom(TreePath path)
	   {
		   Enumeration enumeration = null;
		   
		   if (path != null)
		   {
			   // Rows contains all visible rows (found using depth-first
			   // traversal), so return the subset of rows that starts
			   // at this path.
	   
			   int startRow = getRowForPath(path);
			   int lastRow = getRowCount();
			   // Throws IndexOutOfBoundsException when the path is not a row, because startRow is
			   // then -1.
			   enumeration = Collections.enumeration(rows_.subList(startRow, lastRow));
		   }
   
		   return enumeration;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#invalidatePathBounds(javax.swing.tree.TreePath)
		*
		* This is equivalent to invalidateSizes() here.
		*/
	   public void invalidatePathBounds(TreePath path)
	   {
		   // Any single path invalidates every row's bounds.
		   pathBounds_ = null;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#invalidateSizes()
		*/
	   public void invalidateSizes()
	   {
		   // The next read rebuilds all bounds lazily.
		   pathBounds_ = null;
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#isExpanded(javax.swing.tree.TreePath)
		*/
	   public boolean isExpanded(TreePath path)
	   {
		   // Reads the node's own flag; this cache keeps no expand state of its own.
		   return getExpandedState(path);
	   }
   
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#setExpandedState(javax.swing.tree.TreePath, boolean)
		*/
	   public void setExpandedState(TreePath path, boolean isExpanded)
	   {
		   Object object = path.getLastPathComponent();
			
		   if (object instanceof FrameworkTreeUI.ExpandableTreeNode)
		   {
			   FrameworkTreeUI.ExpandableTreeNode node = (FrameworkTreeUI.ExpandableTreeNode) object;
			   // The node fires nodeStructureChanged, which this cache receives as
			   // treeStructureChanged and which rebuilds rows_ before the lookup below.
			   node.setExpanded(isExpanded);
			   int row = getRowForPath( path );
			   rebuildPathBounds();
			   
			   if (row != -1 && pathBounds_[row] != null)
			   {
				   Rectangle bounds = new Rectangle(pathBounds_[row]);
				   
				   // The repaint strip runs from x = 0 up to the row's left edge, covering the
				   // control area left of the label.
				   bounds.width = bounds.x;
				   bounds.x = 0;
				   tree.repaint(bounds);
			   }
		   }
	   }
	   
       /**
		* Set Expanded IO State
		*/
	   public void setExpandedIOState(TreePath path, int state)
	   {
		   Object object = path.getLastPathComponent();
			
            if (object instanceof FrameworkTreeUI.ExpandableTreeNode)
            {
                FrameworkTreeUI.ExpandableTreeNode node = 
                    (FrameworkTreeUI.ExpandableTreeNode) object;
                // Taken before the state change, since setExpandedIOState runs refresh and can
                // reset it.
                boolean hasChildren = node.getHasChildren();
                
                //if the node has no children, then just move to the expanded state
                if (!hasChildren && (state == MIN_NODE_STATE))
                {
                    //node has no children, so set to expanded 
                    state = EXPANDED_NODE;
                }
                
                // The node fires a structure change, which rebuilds rows_ before the row lookup
                // below.
                node.setExpandedIOState(state);
                
                //need to update the row height of the node, not just the one
                //graphic row that is passed in the toggle expand state method.
                int row = getRowForPath( path );
                
                //use the first row if the path is not found
                if (row < 0)
                {
                    // Falling back to row 0 repaints the first row; an empty tree throws
                    // ArrayIndexOutOfBoundsException at the index below.
                    row = 0;
                }
                
                rebuildPathBounds();

                if (pathBounds_[row] != null)
                {
                    Rectangle bounds = new Rectangle(pathBounds_[row]);
                    
                    bounds.width = bounds.x;
                    bounds.x = 0;
                    tree.repaint(bounds);
                }
                
                //fire an event to notify listeners
                if (node instanceof ElementTreeModel.Node)
                {
                    // Assumes the tree's model is an ElementTreeModel whenever its nodes are
                    // ElementTreeModel.Node.
                    ElementTreeModel model = (ElementTreeModel)getModel();
            
                    if (model.isCondensedMode())
                    {
                        //fire event to get an expanded diagram 
                        boolean outputExpand = false;
                        
                        // In condensed mode the event says whether any output ports are expanded;
                        // otherwise the flag is always false.
                        if (((ElementTreeModel.Node)node).getNumOutputPortsExpanded() > 0)
                        {
                            outputExpand = true;
                        }
                   
	                    fireExpandedIOStateChanged(((ElementTreeModel.Node)node).getReference().getElement(), 
	                            outputExpand);
	                }
                    else
                    {
                        fireExpandedIOStateChanged(((ElementTreeModel.Node)node).getReference().getElement(), 
                                false);
                    }
                }
            }
        }
        
	   	/**
	   	 * Notifies listeners that the ExpandedIO state of an element changed.
	   	 */
	   	private void fireExpandedIOStateChanged(Element source, boolean outputExpand)
	   	{
	   	    // Create the element event.
	   	    ElementEvent event = null;
	   	    
	   	    // The event code is 1 when output ports are expanded and 0 otherwise.
	   	    if (outputExpand)
	   	    {
	   	        event = new ElementEvent( source, 
                                          1, 
                                          source.getReference());
	   	    }
	   	    else
	   	    {
                event = new ElementEvent( source, 
                                          0, 
                                          source.getReference());
	   	    }
            
            // Fire the event on all the listeners.
            int size = listeners_.size();
			
            // The size is taken once, so a listener added during the loop is not called, and one
            // removed during the loop can cause an IndexOutOfBoundsException.
            for (int i = 0; i < size; ++i)
            {
				listeners_.get(i).expandedIOStateChanged(event);
            }
	   	}
        
	   /**
		* @see javax.swing.tree.AbstractLayoutCache#setModel(javax.swing.tree.TreeModel)
		*/
	   public void setModel(TreeModel model)
	   {
		   // Rows are rebuilt only after the superclass has stored the model, since refresh reads
		   // treeModel.
		   super.setModel( model );
		   refresh();
	   }
   
	   /**
		* @see javax.swing.event.TreeModelListener#treeNodesChanged(javax.swing.event.TreeModelEvent)
		*/
	   public void treeNodesChanged(TreeModelEvent event)
	   {
		   // Content changes keep the row list and cached bounds; only the visible area is
		   // repainted.
		   Rectangle bounds = tree.getVisibleRect();
		   tree.repaint(bounds);
	   }
	
	   /**
		* @see javax.swing.event.TreeModelListener#treeNodesInserted(javax.swing.event.TreeModelEvent)
		*/
	   public void treeNodesInserted(TreeModelEvent event)
	   {
		   // Bounds are cleared before rows change, so no stale array is indexed by the new rows.
		   pathBounds_ = null;
		   refresh();
	   }
   
	   /**
		* @see javax.swing.event.TreeModelListener#treeNodesRemoved(javax.swing.event.TreeModelEvent)
		*/
	   public void treeNodesRemoved(TreeModelEvent event)
	   {
		   pathBounds_ = null;
		   refresh();
	   }
   
	   /**
		* @see javax.swing.event.TreeModelListener#treeStructureChanged(javax.swing.event.TreeModelEvent)
		*/
	   public void treeStructureChanged(TreeModelEvent event)
	   {
		   pathBounds_ = null;
		   refresh();
	   }
   
	   /**
		* Ensures that the rows are up to date
		*/
	   protected void rebuildPathBounds()
	   {
		   if( pathBounds_ == null )
		   {
			   // The array always matches the row count at build time; any code that changes rows_
			   // must null it again.
			   pathBounds_ = new Rectangle[rows_.size()];
			   int y = 0;
			   
			   for( int i = 0; i < pathBounds_.length; ++i )
			   {   
				   TreePath path = rows_.get(i);
				   Object value = path.getLastPathComponent();
				   // The depth counts from the root, which is depth 0 even when the root is
				   // hidden.
				   int depth = path.getPathCount() - 1;
				   boolean expanded = getExpandedState( path );
				   pathBounds_[i] = nodeDimensions.getNodeDimensions( value,
														 i, depth, expanded, null );
				   // Rows with no dimensions keep a null entry and take no height, so the rows
				   // after them move up.
				   if (pathBounds_[i] != null)
				   {
					   // Rows are stacked from y = 0 with no gap, for example heights 18 and 30
					   // give y values 0 and 18.
					   pathBounds_[i].y = y;
					   y += pathBounds_[i].height;
				   }
			   }
		   }
	   }
   
	   /** 
		* Rebuilds the list of rows from the model and repaints the tree.
		*/
	   private void refresh() 
	   {
		   // treeModel can be null before setModel, and also while the tree is uninstalled.
		   if (null == treeModel)
		   {
			   return;
		   }
		   
		   rows_.clear();
		   
		   Object root = treeModel.getRoot();
   
		   if( root != null )
		   {
			   TreePath rootPath = new TreePath( root );
			   
			   // Root visibility is read only here, so changing it needs a refresh to take effect.
			   if( tree.isRootVisible() )
			   {
				   rows_.add( rootPath );
			   }
   
			   // Every descendant becomes a row, since the model itself lists only the children
			   // its filters include.
			   appendChildren( rootPath );
		   }
		   
		   Rectangle bounds = tree.getVisibleRect();
		   
		   tree.repaint(bounds);
   
		   // The row indexes have changed, so the selection must map its paths to rows again.
		   treeSelectionModel.resetRowSelection();
	   }
   
	   /** 
		* Recursively adds the paths of all descendants of the parent to the rows.
		*/
	   private void appendChildren( TreePath parent ) 
	   {
		   if (null == treeModel)
		   {
			   return;
		   }
		   
		   Object parentObject = parent.getLastPathComponent();
		   int childCount = treeModel.getChildCount( parentObject );
	  
		   for( int i = 0; i < childCount; ++i )
		   {   
			   Object childObject = treeModel.getChild( parentObject, i );
			   TreePath child = parent.pathByAddingChild( childObject );
			   // Rows go in depth-first order, each parent before its descendants, which
			   // getVisiblePathsFrom relies on.
			   rows_.add( child );
			   appendChildren( child );
		   }
	   }
   }
   
   /** Private class that listens for tree selection events and passes
    *  them to the base implementation.
    *  
    */
   private class TreeSelectionHandler_ extends BasicTreeUI.TreeSelectionHandler
   {
       /** 
        * Constructor.
        */
       private TreeSelectionHandler_()
	   {
	   	 // Selection handling is left entirely to BasicTreeUI.
	   	 super();
	   }
   
	   /**
        * Called whenever the value of the selection changes. 
        *
        * @param event the event that characterizes the change.
        */
       public void valueChanged(TreeSelectionEvent event)
       {
           //let base implementation do what it does
           super.valueChanged(event);
       }
   }
   
	/** 
	 * Extension of the TreeNode interface to expose expansion status.
	 * 
	 */
	public interface ExpandableTreeNode extends TreeNode
	{
		/**
		 * Returns true if this node is expanded.
		 */
		public boolean isExpanded();
		
		/**
		 * Sets whether or not this node is expanded.
		 */
		public void setExpanded(boolean isExpanded);

		/**
		 * Returns expand IO state of this node.
		 */
		public int getExpandedIOState();

		/**
		 * Sets expand IO state of this node.
		 */
		public void setExpandedIOState(int state);
		
		/**
		 * Gets flag that determines if node has children.
		 */
		public boolean getHasChildren();
	}
}
