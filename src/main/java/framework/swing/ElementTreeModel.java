/*
 * Keeps a Swing tree model in step with a tree of framework elements, listing each element's
 * children, properties and methods as child nodes. synchronize first executes a command that walks
 * down from the requested root, reading each element's name, value and references into a tree of
 * UpdateNodeCommand objects, one per listed node. It then applies that tree to the Node objects on
 * the event dispatch thread and fires insert, remove and change events for the differences. Nodes
 * keep the expansion states the UI requests apart from the states last applied, and three include
 * masks decide which kinds of children a node lists. Change results are ints: 1 for an insertion,
 * 2 for a removal, 0 for a modification, 3 otherwise.
 */
package framework.swing;

import framework.Command;
import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotGettableException;
import framework.Property;
import framework.PropertyNodeReference;
import framework.PropertyReference;
import framework.StringValue;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class ElementTreeModel extends DefaultTreeModel implements ModelSynchronizer {

    /**
     * Bit flags combined with | into the include masks; a mask picks which kinds of children a
     * node lists.
     */
    public static final int INCLUDE_NONE = 0x0;
    public static final int INCLUDE_CHILDREN = 0x1;
    public static final int INCLUDE_PROPERTIES = 0x2;
    public static final int INCLUDE_METHODS = 0x4;
    public static final int INCLUDE_EXECUTABLE_METHODS = 0x8;

    /**
     * Mask for nodes whose requested IO state is 1; defaults to INCLUDE_CHILDREN.
     */
    private int expandedIncludes_;
    /**
     * Mask for a requested IO state of 2; defaults to children plus properties.
     */
    private int expandedIOIncludes_;
    /**
     * Mask for any other requested IO state; starts at INCLUDE_NONE, as an unset int.
     */
    private int collapsedIncludes_;
    /**
     * The root currently shown and reported in events, replaced only by updateModel and clearRoot.
     */
    private Node rootNode_;
    /**
     * Root the next command walks from; it can differ from rootNode_ until a synchronize applies
     * it.
     */
    private Node requestedRootNode_;
    private ElementTreeModelCommand command_;
    /**
     * Turns on the condensed rules in createCommand and updateNode; on by default.
     */
    private boolean condensedMode_ = true;

    /**
     * A null reference leaves both roots null. super.setRoot is used because this class's setRoot
     * throws, and the DefaultMutableTreeNode given to super is only a placeholder that is replaced
     * at once.
     */
    public ElementTreeModel(ElementReference reference) {
        super(new DefaultMutableTreeNode());
        if (reference != null)
            rootNode_ = createNode(reference, null);
        requestedRootNode_ = rootNode_;
        super.setRoot(rootNode_);
        expandedIncludes_ = INCLUDE_CHILDREN;
        expandedIOIncludes_ = INCLUDE_CHILDREN | INCLUDE_PROPERTIES;
        command_ = createElementTreeModelCommand();
    }

    /**
     * Accepts 0 through 15, any combination of the four flags; e.g. INCLUDE_CHILDREN |
     * INCLUDE_METHODS is 0x5 and passes, while 0x10 or a negative value throws
     * IllegalArgumentException.
     */
    static void validateIncludesParam(int includes) {
        if (includes < 0 || includes > 0x000f) {
            throw new IllegalArgumentException();
        }
    }

    public void setExpandedIOIncludes(int includes) {
        validateIncludesParam(includes);
        expandedIOIncludes_ = includes;
    }

    public int getExpandedIOIncludes() {
        return expandedIOIncludes_;
    }

    public void setExpandedIncludes(int includes) {
        validateIncludesParam(includes);
        expandedIncludes_ = includes;
    }

    public int getExpandedIncludes() {
        return expandedIncludes_;
    }

    public void setCollapsedIncludes(int includes) {
        validateIncludesParam(includes);
        collapsedIncludes_ = includes;
    }

    public int getCollapsedIncludes() {
        return collapsedIncludes_;
    }

    public void setCondensedMode(boolean condensed) {
        condensedMode_ = condensed;
    }

    public boolean isCondensedMode() {
        return condensedMode_;
    }

    /**
     * Replaces the requested root only when the reference differs by identity, so requesting the
     * same reference again keeps the existing node and its expansion requests. The change shows
     * only after the next synchronize. A null reference throws NullPointerException from the Node
     * constructor.
     */
    public void setRequestedReference(ElementReference reference) {
        if (requestedRootNode_ != null) {
            ElementReference currentRequestedReference = requestedRootNode_.getReference();
            if (currentRequestedReference == null)
                requestedRootNode_ = createNode(reference, null);
            else if (currentRequestedReference != reference)
                requestedRootNode_ = createNode(reference, null);
        } else {
            requestedRootNode_ = createNode(reference, null);
        }
    }

    public Node getRequestedRoot() {
        return requestedRootNode_;
    }

    /**
     * Reports the shown root's reference, not the requested one; null when no root is shown.
     */
    public ElementReference getReference() {
        ElementReference reference = null;
        if (rootNode_ != null)
            reference = rootNode_.getReference();
        return reference;
    }

    @Override
    public ElementTreeModelCommand getCommand() {
        return command_;
    }

    @Override
    public int updateModel(Command command) {
        int changeType = 3;
        if (command instanceof ElementTreeModelCommand) {
            ElementTreeModelCommand modelCommand = (ElementTreeModelCommand) command;
            changeType = updateModel(modelCommand);
        }
        return changeType;
    }

    /**
     * When the command node equals the shown root by Node.equals (same reference, name and value),
     * that node is updated in place. Otherwise the command node becomes the root and is passed to
     * super.setRoot after its update, which reports a new structure for the whole tree.
     */
    public int updateModel(ElementTreeModelCommand modelCommand) {
        int changeType = 3;
        // A failed command changes nothing and gives 3.
        if (modelCommand.getThrown() == null) {
            Node.UpdateNodeCommand nodeCommand = modelCommand.getNodeCommand();
            if (nodeCommand != null) {
                Node node = nodeCommand.getCommandNode();
                if (node.equals(rootNode_)) {
                    changeType = rootNode_.updateModel(nodeCommand, true);
                } else {
                    rootNode_ = node;
                    changeType = rootNode_.updateModel(nodeCommand, true);
                    super.setRoot(rootNode_);
                }
            } else {
                // No node command means there was no requested root when the command ran.
                rootNode_ = null;
            }
        }
        return changeType;
    }

    @Override
    public int synchronize() {
        int result = 3;
        Command command = getCommand();
        // The command walks the elements on the calling thread; only the applying step below
        // touches the Swing model.
        command.execute();
        // On failure the shown tree is left as it was and 3 is returned.
        if (command.getThrown() != null)
            return result;
        if (SwingUtilities.isEventDispatchThread()) {
            result = updateModel(command);
        } else {
            // One-element array so the anonymous Runnable can hand its result back.
            int[] changeType = {result};
            try {
                // Off the event thread the update runs through invokeAndWait, and its change type
                // is returned as on the event thread. A failure inside the update reaches the
                // caller as it does on the event thread; an interrupted wait is reported too,
                // since the update may not have run yet.
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        changeType[0] = updateModel(command);
                    }
                });
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                // updateModel declares no checked exception, so the cause is an Error or a
                // RuntimeException and is rethrown unwrapped.
                if (ex.getCause() instanceof Error)
                    throw (Error) ex.getCause();
                throw (RuntimeException) ex.getCause();
            }
            result = changeType[0];
        }
        return result;
    }

    /**
     * Drops the shown root at once; the requested root stays, so the next synchronize builds the
     * tree again from it.
     */
    public void clearRoot() {
        rootNode_ = null;
        super.setRoot(null);
    }

    @Override
    public void setRoot(TreeNode rootNode) {
        throw new UnsupportedOperationException();
    }

    /**
     * Factory for every node the model creates, including children found while a command runs, so
     * a subclass can supply its own Node type.
     */
    protected Node createNode(ElementReference reference, Node parent) {
        Node node = new Node(reference, parent);
        return node;
    }


    protected ElementTreeModelCommand createElementTreeModelCommand() {
        return new ElementTreeModelCommand();
    }

    protected NodeComparator createNodeComparator() {
        NodeComparator comparator = new NodeComparator();
        return comparator;
    }

    /**
     * A tree node whose children and display fields are written only by updateNode from an
     * executed UpdateNodeCommand. UI calls to setExpanded and setExpandedIOState record a request
     * that createCommand passes to the next command, while isExpanded and getExpandedIOState
     * return the state last applied.
     */
    public class Node implements FrameworkTreeUI.ExpandableTreeNode {
        /**
         * Node type for an ElementReference
         */
        public static final int ELEMENT_TYPE = 0;
        /**
         * Node type for a PropertyReference
         */
        public static final int PROPERTY_TYPE = 1;
        /**
         * Node type for a MethodReference
         */
        public static final int METHOD_TYPE = 2;
        private ElementReference reference_;
        private Node parent_;
        private String name_;
        private String value_;
        private int type_;
        private boolean isExpanded_;
        /**
         * Requested states set by the UI; the plain fields beside them hold what the last applied
         * command reported.
         */
        private boolean requestedIsExpanded_;
        /**
         * The IO states used here are 1 and 2; createCommand maps 1 to expandedIncludes_, 2 to
         * expandedIOIncludes_, and anything else to collapsedIncludes_.
         */
        private int expandedIOState_;
        private int requestedExpandedIOState_;
        private Node[] childNodes_;
        private boolean isLeaf_;
        /**
         * Written directly by the executing UpdateNodeCommand, not when the command is applied.
         */
        private boolean hasChildren_;
        private Throwable thrown_;
        /**
         * Set through setNumOutputPortsExpanded; a positive count changes include selection and
         * leaf forcing in condensed mode.
         */
        private int numOutputPorts_;
        private Color highlightColor_;
        private int nodeHeight_;
        private int iconWidth_;

        /**
         * Starts as a childless leaf with an empty name, expanded and in IO state 1, so its first
         * command uses expandedIncludes_.
         */
        protected Node(ElementReference reference, Node parent) {
            if (reference == null) {
                throw new NullPointerException();
            }
            reference_ = reference;
            parent_ = parent;
            name_ = "";
            value_ = null;
            // A PropertyNodeReference is typed as an element node, not a property node; the type
            // set here is replaced by the one the command reports.
            if (reference instanceof PropertyReference && !(reference instanceof PropertyNodeReference))
                type_ = PROPERTY_TYPE;
            else if (reference instanceof MethodReference)
                type_ = METHOD_TYPE;
            else
                type_ = ELEMENT_TYPE;
            requestedIsExpanded_ = true;
            isExpanded_ = true;
            requestedExpandedIOState_ = 1;
            expandedIOState_ = 1;
            childNodes_ = new Node[0];
            isLeaf_ = true;
        }

        public void setHighlightColor(Color color) {
            highlightColor_ = color;
        }

        public Color getHighlightColor() {
            return highlightColor_;
        }

        public void setNodeHeight(int height) {
            nodeHeight_ = height;
        }

        public int getNodeHeight() {
            return nodeHeight_;
        }

        public void setIconWidth(int width) {
            iconWidth_ = width;
        }

        public int getIconWidth() {
            return iconWidth_;
        }

        public void setNumOutputPortsExpanded(int num) {
            numOutputPorts_ = num;
        }

        public int getNumOutputPortsExpanded() {
            return numOutputPorts_;
        }

        public ElementReference getReference() {
            return reference_;
        }

        /**
         * Picks the include mask from the node's state. Example: in condensed mode with
         * numOutputPorts_ = 3 and an applied IO state of 2, only INCLUDE_CHILDREN is used whatever
         * is requested; with no output ports and a requested state of 2, expandedIOIncludes_ is
         * used. The command also gets the current children to reuse and the requested expansion
         * states.
         */
        public UpdateNodeCommand createCommand(boolean treeStructureChanged) {
            int includes = collapsedIncludes_;
            if (condensedMode_ && numOutputPorts_ > 0 && expandedIOState_ == 2) {
                includes = INCLUDE_CHILDREN;
            } else if (requestedExpandedIOState_ == 1) {
                includes = expandedIncludes_;
            } else if (requestedExpandedIOState_ == 2) {
                includes = expandedIOIncludes_;
            }
            UpdateNodeCommand command = createUpdateNodeCommand(reference_, includes, this, childNodes_, isLeaf_, requestedIsExpanded_, requestedExpandedIOState_, treeStructureChanged, numOutputPorts_);
            return command;
        }

        /**
         * With notify true, TreeModel events are fired for the differences; with false, the state
         * is only replaced.
         */
        public int updateModel(UpdateNodeCommand command, boolean notify) {
            return updateNode(command, notify);
        }

        @Override
        public boolean isExpanded() {
            return isExpanded_;
        }

        @Override
        public void setExpanded(boolean isExpanded) {
            // Only records the request; isExpanded changes after the next synchronize.
            requestedIsExpanded_ = isExpanded;
        }

        @Override
        public int getExpandedIOState() {
            return expandedIOState_;
        }

        @Override
        public void setExpandedIOState(int expandedIO) {
            requestedExpandedIOState_ = expandedIO;
        }

        @Override
        public Enumeration<Node> children() {
            List<Node> list = Arrays.asList(childNodes_);
            Enumeration<Node> enumeration = Collections.enumeration(list);
            return enumeration;
        }

        @Override
        public boolean getAllowsChildren() {
            return true;
        }

        @Override
        public TreeNode getChildAt(int index) {
            return childNodes_[index];
        }

        @Override
        public int getChildCount() {
            return childNodes_.length;
        }

        @Override
        public int getIndex(TreeNode node) {
            // indexOf uses Node.equals, so another node object with the same reference, name and
            // value also matches; no match gives -1.
            List<Node> list = Arrays.asList(childNodes_);
            int index = list.indexOf(node);
            return index;
        }

        @Override
        public TreeNode getParent() {
            return parent_;
        }

        @Override
        public boolean isLeaf() {
            return isLeaf_;
        }

        public int getType() {
            return type_;
        }

        @Override
        public boolean getHasChildren() {
            return hasChildren_;
        }

        /**
         * Identity comparison of element references, the test the comparator uses to pair old and
         * new children.
         */
        public boolean referenceIsEqual(Node node) {
            return reference_ == node.reference_;
        }

        public Throwable getThrown() {
            return thrown_;
        }

        @Override
        public boolean equals(Object object) {
            boolean equals = false;
            if (object instanceof Node) {
                Node node = (Node) object;
                // Equal when the references are the same object and both name and value match,
                // with two nulls counting as equal.
                equals = referenceIsEqual(node) && (name_ == node.name_ || (name_ != null && name_.equals(node.name_)));
                if (equals) {
                    if (value_ != node.value_) {
                        if (value_ == null)
                            equals = false;
                        else
                            equals = value_.equals(node.value_);
                    }
                }
            }
            return equals;
        }

        @Override
        public String toString() {
            // Falls back to Object.toString when no name is set; e.g. name "speed" with value "3"
            // shows as "speed = 3", and an empty value shows the name alone.
            String string = super.toString();
            if (name_ != null) {
                string = name_;
                if (value_ != null && value_.length() != 0) {
                    string += " = " + value_;
                }
            }
            return string;
        }

        protected UpdateNodeCommand createUpdateNodeCommand(ElementReference reference, int includes, Node commandNode, Node[] childNodes, boolean isLeaf, boolean isExpanded, int isExpandedNode, boolean treeStructureChanged, int numOutputPorts) {
            UpdateNodeCommand command = new UpdateNodeCommand(reference, includes, commandNode, childNodes, isLeaf, isExpanded, isExpandedNode, treeStructureChanged, numOutputPorts);
            return command;
        }

        /**
         * Applies a command made from this node: copies name, value and type, takes the command's
         * child array as its own, then recurses into each child with its child command. Gives 1 if
         * an insertion was reported, else 2 for a removal, else 0 for a modification, else 3.
         */
        protected int updateNode(UpdateNodeCommand command, boolean notify) {
            int changeType = 3;
            if (command != null) {
                thrown_ = command.getThrown();
                if (thrown_ == null) {
                    name_ = command.name_;
                    value_ = command.value_;
                    type_ = command.type_;
                    if (notify) {
                        NodeComparator comparator = createNodeComparator();
                        // Diffs the new child array against the current one before it is replaced,
                        // pairing entries with the NodeComparator.
                        ListUtil.Change[] changes = ListUtil.getChanges(command.childNodes_, childNodes_, comparator);
                        // childNodes_ and command.childNodes_ are now the same array, so the
                        // UNMODIFIED case below also decides which node objects the child loop
                        // updates.
                        childNodes_ = command.childNodes_;
                        boolean nodesInserted = false;
                        boolean nodesRemoved = false;
                        boolean nodesModified = false;
                        for (int i = 0; i < changes.length; i++) {
                            ListUtil.Change change = changes[i];
                            switch (change.getType()) {
                                case ListUtil.Change.MODIFIED:
                                    nodeChanged((Node) change.getNewObject());
                                    nodesModified = true;
                                    break;
                                case ListUtil.Change.INSERTED:
                                    int[] insertedIndices = new int[1];
                                    insertedIndices[0] = change.getNewIndex();
                                    nodesWereInserted(Node.this, insertedIndices);
                                    nodesInserted = true;
                                    break;
                                case ListUtil.Change.REMOVED:
                                    int[] removedIndices = new int[1];
                                    Object[] removedChildren = new Object[1];
                                    removedIndices[0] = change.getOldIndex();
                                    removedChildren[0] = change.getOldObject();
                                    nodesWereRemoved(Node.this, removedIndices, removedChildren);
                                    nodesRemoved = true;
                                    break;
                                case ListUtil.Change.UNMODIFIED:
                                    // Puts the existing node object back at its new position, so
                                    // listeners and the node's own state keep seeing the same
                                    // instance.
                                    childNodes_[change.getNewIndex()] = (Node) change.getOldObject();
                                    break;
                            }
                        }
                        // When several kinds of change occur, insertions outrank removals, which
                        // outrank modifications.
                        if (nodesInserted)
                            changeType = 1;
                        else if (nodesRemoved)
                            changeType = 2;
                        else if (nodesModified)
                            changeType = 0;
                    } else {
                        childNodes_ = command.childNodes_;
                    }
                    isLeaf_ = command.isLeaf_;
                    // The requested states sent with the command become the applied ones here.
                    isExpanded_ = command.isExpanded();
                    expandedIOState_ = command.getExpandedIOState();
                    if (condensedMode_) {
                        // In condensed mode, a node with no element children, a requested IO state
                        // below 2 and no output ports is forced to be a leaf, even if it has
                        // properties or methods; a node named "Vision System" is exempt.
                        if (name_ != null && !name_.equals("Vision System") && !getHasChildren() && requestedExpandedIOState_ < 2 && numOutputPorts_ == 0)
                            isLeaf_ = true;
                    }

                    int childChangeType = 3;
                    for (int i = 0; i < command.childNodes_.length; i++) {
                        // Under a node named "Root" with more than two children, the first child's
                        // pending name is set to "Vision System" before it is applied, which
                        // exempts it from the condensed leaf rule; with two or fewer children no
                        // rename happens.
                        if (name_.equals("Root") && i == 0 && command.childNodes_.length > 2) {
                            command.childCommands_[i].name_ = "Vision System";
                        }
                        // Children are updated after this node's own fields, each with its
                        // matching child command; the last child that returns something other than
                        // 3 replaces this node's result.
                        childChangeType = command.childNodes_[i].updateNode(command.childCommands_[i], notify);
                        if (childChangeType != 3)
                            changeType = childChangeType;
                    }
                } else {
                    // On failure the node shows the exception text as its name and drops all of
                    // its children, reported as removed when notifying.
                    name_ = thrown_.toString();
                    Node[] removedChildren = childNodes_;
                    childNodes_ = new Node[0];
                    if (notify && removedChildren.length > 0) {
                        int[] removedIndices = new int[removedChildren.length];
                        for (int i = 0; i < removedIndices.length; i++)
                            removedIndices[i] = i;
                        nodesWereRemoved(Node.this, removedIndices, removedChildren);
                        changeType = 2;
                    }
                }
            }
            return changeType;
        }

        /**
         * Carries one node's refresh: executing it reads the element, rebuilds the child list when
         * needed, then builds and runs a command for every child, so one execute covers the whole
         * listed subtree. Fields named like the node's hide them, and names it does not declare
         * refer to the enclosing node.
         */
        public class UpdateNodeCommand extends Command {

            private ElementReference reference_;
            private int includes_;
            private String name_;
            private int type_;
            private String value_;
            private Node commandNode_;
            private Node[] childNodes_;
            private UpdateNodeCommand[] childCommands_;
            private boolean isLeaf_;
            private boolean isExpanded_;
            private int expandedIOState_;
            private boolean treeStructureChanged_;

            protected UpdateNodeCommand(ElementReference reference, int includes, Node commandNode, Node[] childNodes, boolean isLeaf, boolean isExpanded, int expandedIOState, boolean treeStructureChanged, int numOutputPorts) {
                super(1);
                reference_ = reference;
                includes_ = includes;
                commandNode_ = commandNode;
                childNodes_ = childNodes;
                isLeaf_ = isLeaf;
                isExpanded_ = isExpanded;
                expandedIOState_ = expandedIOState;
                treeStructureChanged_ = treeStructureChanged;
                // Writes the enclosing Node's field, as no field of that name is declared here.
                numOutputPorts_ = numOutputPorts;
            }

            protected Node getCommandNode() {
                return commandNode_;
            }

            protected ElementReference getReference() {
                return reference_;
            }

            protected boolean isExpanded() {
                return isExpanded_;
            }

            protected void setExpanded(boolean isExpanded) {
                isExpanded_ = isExpanded;
            }

            protected int getExpandedIOState() {
                return expandedIOState_;
            }


            protected Node[] getChildNodes() {
                return childNodes_;
            }

            protected void setChildNodes(Node[] childNodes) {
                childNodes_ = childNodes;
            }

            protected UpdateNodeCommand[] getChildCommands() {
                return childCommands_;
            }

            protected void setChildCommands(UpdateNodeCommand[] childCommands) {
                childCommands_ = childCommands;
            }

            protected void setIncludes(int includes) {
                includes_ = includes;
            }

            @Override
            protected void executeImpl() throws Throwable {
                // Element access happens here, on whatever thread executes the command.
                Element element = reference_.getElement();
                name_ = element.getName();
                type_ = ELEMENT_TYPE;
                value_ = null;
                // Only plain property references get a value: a StringValue gives its string, any
                // other value its toString, and an unreadable property none.
                if (reference_ instanceof PropertyReference && !(reference_ instanceof PropertyNodeReference)) {
                    type_ = PROPERTY_TYPE;
                    Property property = (Property) element;
                    Element value = getValue(property);
                    if (value instanceof StringValue)
                        value_ = ((StringValue) value).get();
                    else if (value != null)
                        value_ = value.toString();
                } else if (reference_ instanceof MethodReference) {
                    type_ = METHOD_TYPE;
                }
                // Children are rebuilt only when the structure is flagged as changed or the
                // requested expansion states differ from the node's applied ones; otherwise the
                // child array passed in is kept.
                boolean changed = treeStructureChanged_ || (isExpanded_ != Node.this.isExpanded_) || (expandedIOState_ != Node.this.expandedIOState_);
                if (changed) {
                    // Cleared so that executing this same command again rebuilds only if the
                    // expansion states differ.
                    treeStructureChanged_ = false;
                    List<Node> oldChildList = Arrays.asList(childNodes_);
                    ArrayList<Node> childList = new ArrayList<>();
                    // currentIndex always equals childList.size(), so each add appends.
                    int currentIndex = 0;
                    // The list is ordered as element-level properties, then methods, then child
                    // references in element order.
                    if (type_ == ELEMENT_TYPE && (includes_ & INCLUDE_PROPERTIES) != 0) {
                        PropertyReference[] properties = element.getPropertyReferences();
                        for (int i = 0; i < properties.length; i++) {
                            Node node = createNode(properties[i], commandNode_);
                            // indexOf matches with Node.equals, which also compares name and
                            // value, so an old child is reused here only if all three match; the
                            // comparator pass below pairs the rest by reference.
                            int nodeIndex = oldChildList.indexOf(node);
                            if (nodeIndex != -1)
                                node = oldChildList.get(nodeIndex);
                            childList.add(currentIndex++, node);
                        }
                    }
                    // Full methods take precedence; executable methods are listed only when
                    // INCLUDE_METHODS is absent.
                    if (type_ == ELEMENT_TYPE && (includes_ & INCLUDE_METHODS) != 0) {
                        MethodReference[] methods = element.getMethodReferences();
                        for (int i = 0; i < methods.length; i++) {
                            Node node = createNode(methods[i], commandNode_);
                            int nodeIndex = oldChildList.indexOf(node);
                            if (nodeIndex != -1)
                                node = oldChildList.get(nodeIndex);
                            childList.add(currentIndex++, node);
                        }
                    } else if (type_ == ELEMENT_TYPE && (includes_ & INCLUDE_EXECUTABLE_METHODS) != 0) {
                        MethodReference[] methods = element.getExecutableMethodReferences();
                        for (int i = 0; i < methods.length; i++) {
                            Node node = createNode(methods[i], commandNode_);
                            int nodeIndex = oldChildList.indexOf(node);
                            if (nodeIndex != -1)
                                node = oldChildList.get(nodeIndex);
                            childList.add(currentIndex++, node);
                        }
                    }
                    ElementReference[] children = element.getChildReferences();
                    for (int i = 0; i < children.length; i++) {
                        // Child references are filtered by kind: plain property references need
                        // INCLUDE_PROPERTIES, all others need INCLUDE_CHILDREN. This loop is not
                        // limited to element nodes.
                        if (children[i] instanceof PropertyReference && !(children[i] instanceof PropertyNodeReference)) {
                            if ((includes_ & INCLUDE_PROPERTIES) != 0) {
                                Node node = createNode(children[i], commandNode_);
                                int nodeIndex = oldChildList.indexOf(node);
                                if (nodeIndex != -1)
                                    node = oldChildList.get(nodeIndex);
                                childList.add(currentIndex++, node);
                            }
                        } else if (children[i] instanceof PropertyNodeReference) {
                            if ((includes_ & INCLUDE_CHILDREN) != 0 ) {
                                Node node = createNode(children[i], commandNode_);
                                // A PropertyNodeReference already in the list by Node.equals is
                                // skipped, so a duplicate appears once.
                                if (!childList.contains(node)) {
                                    int nodeIndex = oldChildList.indexOf(node);
                                    if (nodeIndex != -1)
                                        node = oldChildList.get(nodeIndex);
                                    childList.add(currentIndex++, node);
                                }
                            }
                        } else if ((includes_ & INCLUDE_CHILDREN) != 0) {
                            Node node = createNode(children[i], commandNode_);
                            int nodeIndex = oldChildList.indexOf(node);
                            if (nodeIndex != -1)
                                node = oldChildList.get(nodeIndex);
                            childList.add(currentIndex++, node);
                        }
                    }
                    Node[] oldChildNodes = childNodes_;
                    childNodes_ = new Node[childList.size()];
                    childNodes_ = childList.toArray(childNodes_);
                    NodeComparator comparator = createNodeComparator();
                    // Entries paired as MODIFIED or UNMODIFIED take back the old node object, so a
                    // child keeps its expansion requests and subtree; only INSERTED entries stay
                    // new nodes.
                    ListUtil.Change[] changes = ListUtil.getChanges(childNodes_, oldChildNodes, comparator);
                    for (int i = 0; i < changes.length; i++) {
                        ListUtil.Change change = changes[i];
                        switch (change.getType()) {
                            case ListUtil.Change.MODIFIED:
                                childNodes_[change.getNewIndex()] = (Node) change.getOldObject();
                                break;
                            case ListUtil.Change.UNMODIFIED:
                                childNodes_[change.getNewIndex()] = (Node) change.getOldObject();
                                break;
                        }
                    }
                }
                // Leaf status counts what the node could show when expanded, using the model's
                // expanded masks rather than this command's; e.g. an element with 0 children and 2
                // properties counts 2, so it is not a leaf. hasChildren_ becomes true only for an
                // element node whose includes list children and that has at least one child.
                int maxChildCount = 0;
                hasChildren_ = false;
                maxChildCount += element.getChildCount();
                if (type_ == ELEMENT_TYPE && (includes_ & INCLUDE_CHILDREN) != 0)
                    hasChildren_ = maxChildCount > 0;
                maxChildCount += element.getPropertyCount();
                if ((expandedIncludes_ & INCLUDE_METHODS) != 0 || (expandedIOIncludes_ & INCLUDE_METHODS) != 0) {
                    maxChildCount += element.getMethodCount();
                } else if ((expandedIncludes_ & INCLUDE_EXECUTABLE_METHODS) != 0 || (expandedIOIncludes_ & INCLUDE_EXECUTABLE_METHODS) != 0) {
                    maxChildCount += element.getExecutableMethodCount();
                }
                isLeaf_ = maxChildCount == 0;
                // Every child, new or reused, gets a command built from its own state, told
                // whether this level changed, and runs it at once, so the recursion reaches every
                // listed descendant.
                childCommands_ = new UpdateNodeCommand[childNodes_.length];
                for (int i = 0; i < childCommands_.length; i++) {
                    childCommands_[i] = childNodes_[i].createCommand(changed);
                    childCommands_[i].execute();
                }
            }

            protected Element getValue(Property property) {
                Element value = null;
                try {
                    value = property.getValue();
                } catch (NotGettableException e) {
                    // an unreadable property shows no value
                }
                return value;
            }
        }
    }

    /**
     * Pairs children by element reference identity and treats a pair as unchanged when Node.equals
     * holds; both methods cast, so only Node arguments work.
     */
    public class NodeComparator implements ListUtil.Comparator {

        @Override
        public boolean referenceIsEqual(Object object1, Object object2) {
            Node node1 = (Node) object1;
            Node node2 = (Node) object2;
            boolean isEqual = node1.referenceIsEqual(node2);
            return isEqual;
        }

        @Override
        public boolean valueIsEqual(Object object1, Object object2) {
            boolean isEqual = object1.equals(object2);
            return isEqual;
        }
    }


    /**
     * The command synchronize runs: it builds and executes an UpdateNodeCommand tree from the
     * requested root, which updateModel later applies.
     */
    public class ElementTreeModelCommand extends Command {

        private Node.UpdateNodeCommand updateNodeCommand_;
        /**
         * Starts true and is changed only through setTreeStructureChanged, so by default every run
         * makes the root, and through it every listed descendant, rebuild its children.
         */
        private boolean treeStructureChanged_ = true;

        protected ElementTreeModelCommand() {
            super(1);
        }

        protected Node.UpdateNodeCommand getNodeCommand() {
            return updateNodeCommand_;
        }

        protected void setTreeStructureChanged(boolean treeStructureChanged) {
            treeStructureChanged_ = treeStructureChanged;
        }

        protected boolean getTreeStructureChanged() {
            return treeStructureChanged_;
        }

        @Override
        protected void executeImpl() throws Throwable {
            // Cleared first so a run with no requested root leaves no stale command; updateModel
            // then clears the shown root.
            updateNodeCommand_ = null;
            if (requestedRootNode_ != null) {
                updateNodeCommand_ = requestedRootNode_.createCommand(treeStructureChanged_);
                updateNodeCommand_.execute();
                // Only the root's failure is rethrown, which marks this command as failed so
                // synchronize skips the update; a failure deeper down stays in that child's
                // command, and updateNode shows it on that node.
                Throwable thrown = updateNodeCommand_.getThrown();
                if (thrown != null)
                    throw thrown;
            }
        }
    }
}
