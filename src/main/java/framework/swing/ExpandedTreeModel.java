package framework.swing;

import framework.Command;
import framework.Element;
import framework.ElementReference;
import framework.Method;
import framework.MethodReference;
import framework.NotGettableException;
import framework.Property;
import framework.PropertyReference;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * ExpandedTreeModel is an implementation of the ModelSynchronizer which displays
 * model elements in a tree.  Depending on its expand state, each node can show
 * its children, properties and methods.  The tree can be configured
 * to display whatever combination of these elements is desired.
 *
 */
public class ExpandedTreeModel extends DefaultTreeModel
implements ModelSynchronizer
{

    /**
     * Filter constant for no filtering - 0
     */
    public static final int INCLUDE_NONE = 0;
    /**
     * Filter constant for inclusion of children 
     */
    public static final int INCLUDE_CHILDREN = 1;
    /**
     * Filter constant for inclusion of properties 
     */
    public static final int INCLUDE_PROPERTIES = 2;
    /** 
     * Filter constant for inclusion of methods 
     */
    public static final int INCLUDE_METHODS = 4;    
    /**
     * Filter constant for inclusion of executableMethods 
     */
    public static final int INCLUDE_EXECUTABLE_METHODS = 8;    

    /** 
     * Filter for Expanded nodes 
     */
    private int expandedIncludes_;

    /** 
     * Filter for Collapsed nodes 
     */
    private int collapsedIncludes_ = 0;

    /** 
     * Filter for ExpandedIO nodes 
     */
    private int expandedIOIncludes_;

	/** 
	 * Element that is the base element 
	 */
	private Element rootElement_;

    /** 
     * Command object to execute to synchronize model.
     */
    private ModelCommand_ command_;

    /** 
     * Constructor.
     * 
     * @param rootElement - Element to use as root of the tree
     */
    public ExpandedTreeModel(Element rootElement)
    {
        // Starts with no root; setRootElement below installs one only for a non-null element, so a
        // null element leaves getRoot() null.
        super(null);
        
        // initialize filters
        expandedIncludes_ = INCLUDE_CHILDREN;
        // The defaults make an Expanded node show only child elements and an ExpandedIO node show
        // children plus properties, while collapsedIncludes_ stays 0, so a collapsed node lists
        // nothing.
        expandedIOIncludes_ = INCLUDE_CHILDREN | INCLUDE_PROPERTIES;
        
        // set rootElement
        setRootElement(rootElement);
        
        // create the command
        command_ = new ModelCommand_();
    }
    
    /**
     * Set what objects show up in Expanded nodes
     * @param includes OR'd together values of valid include constants
     */
    public synchronized void setExpandedIncludes(int includes)
    {
        // validate parameter
        ElementTreeModel.validateIncludesParam(includes);
        
        // set filter
        expandedIncludes_ = includes;
        
        // update model
        updateModel(getCommand());
    }
    
    /**
     * Get what objects show up in Expanded nodes
     * @return OR'd together values of valid include constants
     */
    public int getExpandedIncludes()
    {
        // Read without synchronization, so a reader on another thread may see a stale filter
        // value.
        return expandedIncludes_;
    }

    /**
     * Set what objects show up in ExpandedIO nodes
     * @param includes OR'd together values of valid include constants
     */
    public void setExpandedIOIncludes(int includes)
    {
        // validate parameter
        ElementTreeModel.validateIncludesParam(includes);
        
        // set filter
        expandedIOIncludes_ = includes;
    }
    
    /**
     * Get what objects show up in ExpandedIO nodes
     * @return OR'd together values of valid include constants
     */
    public int getExpandedIOIncludes()
    {
        // This filter is read by Node.refresh only when a node's expanded IO state is 2.
        return expandedIOIncludes_;
    }

    /**
     * Set what objects show up in Collapsed nodes
     * @param includes OR'd together values of valid include constants
     */
    public synchronized void setCollapsedIncludes(int includes)
    {
        // validate parameter
        ElementTreeModel.validateIncludesParam(includes);
               
        // set filter
        collapsedIncludes_ = includes;
    }
    
    /**
     * Get what objects show up in Collapsed nodes
     * @return OR'd together values of valid include constants
     */
    public int getCollapsedIncludes()
    {
        // Used by Node.refresh for any expanded IO state other than 1 or 2, so 0 and any
        // out-of-range state both fall back here.
        return collapsedIncludes_;
    }

    /** 
     * Sets the element to use as the root of the tree. 
     *
     * @param element Element to use as root of tree.
     */
	private void setRootElement(Element element)
	{
        // set member
        rootElement_ = element;
  
		// Node's constructor throws NullPointerException on a null element, so the null case must
		// be routed to setRoot(null) instead.
		if (rootElement_ != null)
		{      
			// Building the root node runs its refresh, which builds every included descendant at
			// once, so a deep model is walked in full here.
			setRoot(createNode(rootElement_, null));
		}
		else
		{
			setRoot(null);
		}
	}

    /** 
     * Creates a new node for a tree structure.
     *
     * @param element Element to create node for.
     * @param parent Parent node of node to be returned, or null for root. 
     * @return Node - Newly created node.
     */
	protected Node createNode(Element element, Node parent)
	{
		// Subclasses that override createNode get every node in the tree, root included, since
		// refresh and setRootElement both go through here.
		Node node = new Node(element, parent);

		return node;
	}
	
	/**
	 * @see framework.swing.ModelSynchronizer#getCommand()
	 */
	public Command getCommand()
	{
		// Always the same ModelCommand_ instance made in the constructor; it is shared by every
		// synchronize call.
		return command_;
	}
	
    /**
     * Updates model when command is done. 
     *
     * @param command Command that ran successfully.
     * @return int - ModelSynchronizer constant describing what was done.
     */
    public int updateModel(Command command)
    {
        // tree structure was updated
        int returnValue = 3;
        // getRoot() is null when the model was built with a null root element; nothing is
        // rebuilt then.
        Node node = (Node) getRoot();
        // Rebuilds the root's node lists and fires a structure event so views pick up the change.
        if (node != null)
        {
            node.refresh();
            nodeStructureChanged(node);
        }

        // The value 3 is returned unchanged whatever refresh did.
        return returnValue;
    }
    
    /*
     * @see ModelSynchronizer#synchronize()
     */
    public int synchronize()
    {
        // Returned as 3 when the command reports a thrown error, and also when the update ran on
        // another thread, since that branch never assigns result.
        int result = 3;
        // getCommand() is declared to return Command, so the Runnable below captures it through a
        // final local.
        final Command command = getCommand();
        //execute command
        command.execute();
       
       // A command that threw skips the model update entirely, leaving the tree as it was.
       if(command.getThrown() != null)
       {
           return result;
       }
       
       // Tree model changes must happen on the event dispatch thread; calling invokeAndWait from
       // that thread would throw, hence the direct call.
       if(SwingUtilities.isEventDispatchThread())
       {
           // Only this branch stores updateModel's return value.
           result = updateModel(command);
       }
       else
       {
           // A failure inside updateModel reaches the caller as it does on the event dispatch
           // thread; an interrupted wait is reported too, since the update may not have run yet.
           try
            {
                // Blocks the calling thread until updateModel has finished on the event dispatch
                // thread.
                SwingUtilities.invokeAndWait(new Runnable(){
                    public void run()
                    {
                        updateModel(command);
                    }
                });
            } catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof Error)
                {
                    throw (Error) e.getCause();
                }
                throw (RuntimeException) e.getCause();
            }
       }
        
        return result;
    }

    /** 
     * Expanded tree nodes.
     */
	public class Node implements FrameworkTreeUI.ExpandableTreeNode
	{
        /**
         * Types of nodes.
         */
        public static final int ELEMENT_TYPE = 0;
        /**
         * type_ is never assigned in this class, so getType() returns ELEMENT_TYPE (0) for every
         * node, including property and method nodes.
         */
        public static final int PROPERTY_TYPE = 1;
        public static final int METHOD_TYPE = 2;
        
        /**
         * Element that node corresponds to.
         */
        private Element element_;
        
        /**
         * Parent node of this node.
         */
        private Node parent_;
        
        /** 
         * Name of node. 
         */
        private String name_;
        
        /**
         * Text value of this node.  If null, none is painted.
         */
        private String value_;

        /**
         * Type of node
         */
        private int type_;
        
        /**
         * Array to hold nodes that represent properties.
         */
        private Node[] propertyNodes_;
        
        /**
         * Array to hold nodes that represent methods.
         */
        private Node[] methodNodes_;
        
        /**
         * Array to hold child nodes.
         */
        private Node[] childNodes_;
        
        /**
         * Flag to tell if a node is expanded.
         */
        private boolean isExpanded_;

        /**
         * Expanded IO state of the node.
         */
        private int expandedIOState_;
        
        /**
         * Flag to say if this node has child nodes that are elements or not
         */
        private boolean hasChildren_;
        
        /**
         * Ordered list of nodes that make up all the direct children of this
         * node.  This list is constructed by copying the appropriate lists
         * of property, method and child element nodes depending
         * on the filters.
         */
        private Vector currentNodes_;
        
        /**
         * Constructor.  Makes this node a child of the parent
         * and sets the element that the node displays.
         */
        protected Node(Element element, Node parent)
		{
            // The null check comes first so that a bad element fails here and not later inside
            // refresh.
            if (element == null)
            {
                throw new NullPointerException();
            }

            element_ = element;
            parent_ = parent;
            // New nodes start expanded with expanded IO state 1, so refresh picks
            // expandedIncludes_ and builds their children at once; every node created in turn
            // builds its own, which makes construction recursive over the whole included subtree.
            isExpanded_ = true;
            expandedIOState_ = 1;
            // currentNodes_ must exist before refresh, which clears and refills it.
            currentNodes_ = new Vector();
            
            //get the name and value
            refresh();
		}

        /** 
         * Gets element that node corresponds to.
         *
         * @return Element - element referenced.
         */
        public Element getElement()
        {
            return element_;
        }

		/**
		 * @see FrameworkTreeUI.ExpandableTreeNode#isExpanded()
		 */
		public boolean isExpanded()
		{
			return isExpanded_;
		}

		/**
		 * @see FrameworkTreeUI.ExpandableTreeNode#setExpanded(boolean)
		 */
		public void setExpanded(boolean isExpanded)
		{
			if (isExpanded == isExpanded_)
			{
				// Returning early when the state is unchanged avoids a rebuild of this node's
				// subtree and a needless structure event.
				return;
			}

			isExpanded_ = isExpanded;
			// Replaces all child Node objects, so nodes held from before no longer belong to this
			// tree.
			refresh();

			// The event must follow refresh so listeners read the new child list.
			nodeStructureChanged(this);
		}

		/**
		 * @see FrameworkTreeUI.ExpandableTreeNode#getExpandedIOState()
		 */
		public int getExpandedIOState()
		{
            return expandedIOState_;
		}

		/**
		 * @see FrameworkTreeUI.ExpandableTreeNode#setExpandedIOState(int)
		 */
		public void setExpandedIOState(int state)
		{
			// Any int is accepted here; a state outside 0..2 makes refresh fall back to the
			// collapsed filter.
			if (expandedIOState_ == state)
			{
				return;
			}
            
            expandedIOState_ = state;
			refresh();

			nodeStructureChanged(this);
		}
		
		/**
		 * @see TreeNode#children()
		 */
		public Enumeration children()
		{
            // The returned Enumeration reads the live Vector, so a refresh while a caller is still
            // enumerating changes what it sees.
            return currentNodes_.elements();
		}

		/**
		 * @see TreeNode#getAllowsChildren()
		 */
		public boolean getAllowsChildren()
		{
			return true;
		}

		/**
		 * @see TreeNode#getChildAt(int)
		 */
		public TreeNode getChildAt(int index)
		{	
             // Throws ArrayIndexOutOfBoundsException for an index outside 0..getChildCount()-1.
             return (TreeNode)currentNodes_.get(index);
		}

		/**
		 * @see TreeNode#getChildCount()
		 */
		public int getChildCount()
		{
            return currentNodes_.size();
		}

		/**
		 * @see TreeNode#getIndex(TreeNode)
		 */
		public int getIndex(TreeNode node)
		{
			// Returns -1 when the node is not a current child, which TreeNode callers take as not
			// found.
			return currentNodes_.indexOf(node);
		}

		/**
		 * @see TreeNode#getParent()
		 */
		public TreeNode getParent()
		{
			return parent_;
		}

		/**
		 * @see TreeNode#isLeaf()
		 */
		public boolean isLeaf()
		{
             // Only Property and Method elements are leaves, whatever the filters say; an element
             // node with an empty child list is still not a leaf.
             return (element_ instanceof Property || 
                    element_ instanceof Method);
		}

		/**
         * Gets the type of node 
         *
         * @return int - ELEMENT_TYPE, PROPERTY_TYPE or METHOD_TYPE,
		 */
		public int getType()
		{
            return type_;
		}
        
        /**
         * Gets path of this node.
         *
         * @return TreePath - representing the path.
         */
        public TreePath getPath()
        {
            if (parent_ != null)
            {
                // Recursion climbs to the root, so the cost grows with depth; the path holds these
                // Node objects, which refresh replaces.
                return parent_.getPath().pathByAddingChild(this);
            }
            else
            {
                return new TreePath(this);
            }
        }
        
		/**
		 * @see framework.swing.FrameworkTreeUI.ExpandableTreeNode#getHasChildren()
		 */
		public boolean getHasChildren()
		{
			// Only true when children are included by the current filter and at least one child
			// exists; properties and methods do not count.
			return hasChildren_;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString()
		{
			// Falls back to the default Object text only when the element has no name.
			String string = super.toString();
	
			if (name_ != null)
			{
				string = name_;
				
				// A value of null or "" prints the bare name with no " = " part.
				if (value_ != null && value_.length() != 0)
				{
					string += " = " + value_;
				}
			}
	
			return string;
		}
	
		/**
		 * Gets the name and value and it's children, properties, and methods
		 * nodes for this node's element.
		 */
		private void refresh()
		{
			// Name, value and the child flag are reset first so nothing left over from an earlier
			// filter or state survives a refresh.
			name_ = element_.getName();
			value_ = null;
			hasChildren_ = false;
            
			if (element_ instanceof Property)
			{
				Property property = (Property) element_;
				
				if (property.isGettable())
				{
					try
					{
						// getValue() is called twice, so a property whose value changes between
						// the calls may still show a different value or null.
						if (property.getValue() != null)
						{
							value_ = property.getValue().toString();
						}
					}
					catch (NotGettableException e)
					{
						//shouldn't get here as we already checked isGettable()
						e.printStackTrace();
					}
				}
			}

            // Expanded IO state picks the filter: 1 uses expandedIncludes_, 2 uses
            // expandedIOIncludes_, and anything else uses collapsedIncludes_.
            int includes = collapsedIncludes_;

            if (expandedIOState_ == 1)
            {
                includes = expandedIncludes_;
            }
            
            if (expandedIOState_ == 2)
            {
                includes = expandedIOIncludes_;
            }
            
            // The order of the addAll calls below sets the display order: properties, then
            // methods, then child elements.
            currentNodes_.clear();
            // create the properties if appropriate
            if ((includes & INCLUDE_PROPERTIES) != 0)
            {
                // Property and method nodes are built again on every refresh, so their expand
                // state is reset each time.
                createPropertyNodes();

                // add to list of nodes
                currentNodes_.addAll(Arrays.asList(propertyNodes_));
            }
            
            // create the methods, if appropriate
            if ((includes & INCLUDE_METHODS) != 0 ||
                (includes & INCLUDE_EXECUTABLE_METHODS) != 0)
            {
                // INCLUDE_METHODS and INCLUDE_EXECUTABLE_METHODS are handled the same way here;
                // either one adds every method reference.
                createMethodNodes();

                // add to list of nodes
                currentNodes_.addAll(Arrays.asList(methodNodes_));
            }

            // create the child nodes if appropriate
            if ((includes & INCLUDE_CHILDREN) != 0)
            {
                // A Property element never gets child nodes, even when INCLUDE_CHILDREN is set.
                if (!(element_ instanceof Property))
                {
                    createChildNodes();
                
                    // add to list of nodes
                    currentNodes_.addAll(Arrays.asList(childNodes_));
                
                    // hasChildren_ stays false when children are filtered out, which
                    // FrameworkTreeUI relies on to skip the collapsed state.
                    if (childNodes_.length > 0)
                    {
                        hasChildren_ = true;
                    }
                }
            }
        }

        /**
         * Creates an array of child nodes representing properties.
         */
        private void createPropertyNodes()
        {
            // References are turned into elements one by one, so a reference that returns null
            // makes createNode throw NullPointerException.
            PropertyReference[] properties = element_.getPropertyReferences();

            propertyNodes_ = new Node[properties.length];
            Property property;
        
            for (int i = 0; i < propertyNodes_.length; ++i)
            {
                property = properties[i].getProperty();
                propertyNodes_[i] = createNode(property, this);
            }
        }

        /**
         * Creates an array of child nodes representing methods.
         */
        private void createMethodNodes()
        {            
            // The array keeps the order of getMethodReferences().
            MethodReference[] methods = element_.getMethodReferences();

            methodNodes_ = new Node[methods.length];
            Method method;
        
            for (int i = 0; i < methodNodes_.length; ++i)
            {
                method = methods[i].getMethod();
                methodNodes_[i] = createNode(method, this);
            }
        }

        /**
         * Creates an array of child nodes.
         */
        private void createChildNodes()
        {
            // The array keeps the order of getChildReferences(), and that order is the row order
            // in the tree.
            ElementReference[] children = element_.getChildReferences();

            childNodes_ = new Node[children.length];
            Element child;
        
            for (int i = 0; i < childNodes_.length; ++i)
            {
                child = children[i].getElement();
                // Each child is built with this node as parent, so getPath() and getParent()
                // follow the structure built here.
                childNodes_[i] = createNode(child, this);
            }
        }
	}
    
    /**
     * This class's command updates the ExpandedTreeModel with
     * model changes.
     * 
     */
    private class ModelCommand_ extends Command
    {
        /** 
         * Constructor.
         */
        ModelCommand_()
        {
            // The argument 1 is passed unchanged to the Command constructor.
            super(1);        
        }

        /** 
         * Does no work.
         *
         * @throws Throwable - If an error occurs in executing command.
         * @see Command#executeImpl
         */
        protected void executeImpl() throws Throwable
        {
        }
    }
}
