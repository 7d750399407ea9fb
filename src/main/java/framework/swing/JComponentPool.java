package framework.swing;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
  * A pool of JComponents intended for use as renderers or editors in JTables,
  * JLists, JTrees, etc.
  *
  * @see javax.swing.JList
  * @see javax.swing.JTable
  * @see javax.swing.JTree
  * @see javax.swing.ListCellRenderer
  * @see javax.swing.table.TableCellRenderer
  * @see javax.swing.table.TableCellEditor
  * @see javax.swing.tree.TreeCellRenderer
  * @see javax.swing.tree.TreeCellEditor
  */
public abstract class JComponentPool {

    /**
      * A list of JComponent that are currently "being used" for the specified
      * purpose.
      */
    private ArrayList usedList_;

    /**
      * A list of JComponent that are currently "not being used" for the
      * specified purpose.
      */
    private ArrayList freeList_;


    /**
      * Constructs a new instance of the receiver with the specified initial
      * capacity.
      *
      * @param initialCapacity an int that represents the the number of free
      *                        components that the receiver should initially
      *                        contain
      * @exception IllegalArgumentException if <code>initialCapacity</code> is
      *                                     less than 0
      * @see JComponentPool#clear
      */
    public JComponentPool(int initialCapacity) {
        // The superclass constructor runs before the capacity check, so a negative capacity still
        // fails before any component is created.
        super();

        if (initialCapacity < 0) {
            throw new IllegalArgumentException();
        }

        // Calls the overridable clear(), so a subclass's createComponent() and clearComponent()
        // run before the subclass's own fields are initialized.
        clear(initialCapacity);
    }

    /**
      * Answer a previously used, free component if one exists in the receiver
      * or a newly constructed one.
      *
      * @return a JComponent that is ready for use for the specified purpose
      */
    public JComponent acquire() {
        JComponent component = null;
        int freeListSize = freeList_.size();

        if (freeListSize > 0) {
            // If at least one JComponent has been released (and is no longer
            // in use), then reuse it.

            component = (JComponent) freeList_.get(freeListSize - 1);
            // Takes from the end of the free list so removal does not shift the remaining
            // elements; the most recently released component is reused first.
            freeList_.remove(freeListSize - 1);
        }
        else {
            // If no JComponents have been previously released (they're all in
            // use), then create a new one.

            component = createComponent();
            // A new component is cleared just like a released one, so callers always get a
            // component in the same reset state.
            clearComponent(component);
        }

        // Every acquired component is tracked as used until release() is called with it.
        usedList_.add(component);

        return component;
    }

    /**
      * Release the specified <code>component</code> back into the receiver.
      *
      * <p>Precondition:<br> <code>component</code> is not in the receiver's
      * free list
      *
      * @param component a JComponent that was acquired from the receiver with
      *                  in a call to {@link #acquire()}
      */
    public void release(JComponent component) {
        // The component is cleared even when it was not acquired from this pool, although only a
        // tracked component goes back on the free list.
        clearComponent(component);

        // Only a component found in the used list is moved, so releasing it a second time, or
        // releasing a foreign component, never adds it to the free list twice.
        if (usedList_.remove(component)) {
            freeList_.add(component);
        }
    }

    /**
      * Answer the receiver's list of used components.
      *
      * @return an ArrayList of the components that are currently in use by
      *         the receiver
      * @see java.util.List
      */
    public ArrayList getUsedList() {
        // Returns the live list rather than a copy; changing it changes which components the pool
        // treats as in use.
        return usedList_;
    }

    /**
      * Answer the receiver's list of free components.
      *
      * @return an ArrayList of the components that are not currently in use
      *         by the receiver
      * @see java.util.List
      */
    public ArrayList getFreeList() {
        return freeList_;
    }

    /**
      * Reset the receiver by emptying both the used and free lists and
      * initialize the free list with components.
      *
      * @param capacity an int that represents the initial number of free
      *                 components
      * @exception IllegalArgumentException if <code>capacity</code> is
      *                                     less than 0
      */
    protected void clear(int capacity) {
        // Replaces both lists, so components still held by callers are forgotten and a later
        // release() of them is ignored.
        usedList_ = new ArrayList(capacity);
        freeList_ = new ArrayList(capacity);

        // Prefills the pool; with a capacity of 3, createComponent() runs 3 times and the free
        // list starts with 3 entries.
        for (int i = 0; i < capacity; i++) {
            JComponent component = createComponent();
            clearComponent(component);
            freeList_.add(component);
        }
    }

    /**
      * Answer a newly constructed component for use for the specified purpose.
      *
      * @return a newly constructed JComponent
      * @see JComponentPool#clearComponent
      */
    abstract protected JComponent createComponent();

    /**
      * Clear the specified <code>component</code> that is either newly
      * constructed or released by the receiver.
      *
      * @param component a JComponent that was either just created or released
      *                  back into the receiver
      * @see JComponentPool#createComponent()
      */
    abstract protected void clearComponent(JComponent component);
}
