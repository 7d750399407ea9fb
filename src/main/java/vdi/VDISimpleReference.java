package vdi;

import framework.Element;
import framework.ElementReference;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A simple implementation of the ElementReference interface.
 *
 */
public class VDISimpleReference implements ElementReference, VDICache.VDICacheElement {

    private Element element_;
    private ElementReference parent_;

    /**
     * The default constructor.
     *
     * @param element the associated element.
     * @param parent the optional parent element reference.
     */
    VDISimpleReference(Element element, ElementReference parent) {
        // Rejected early because getName, getAddress and getChildren all dereference the element.
        if (element == null) {
            throw new NullPointerException();
        }
        element_ = element;
        parent_ = parent;
    }

    /**
     * Gets the underlying element the reference is associated with.
     *
     * @return the underlying element the reference is associated with.
     */
    public Element getElement() {
        return element_;
    }

    /**
     * Gets the parent of the element reference.
     *
     * @return the parent of the element, or null if the element is top-level.
     */
    public ElementReference getParent() {
        return parent_;
    }

    /**
     * Gets the name of the associated element.
     *
     * @return the name of the associated element.
     */
    public String getName() {
        return element_.getName();
    }
    
    
    /**
     * Gets the address of the element.
     *
     * @return the address of the associated element.
     */
    public VDIAddress getAddress() {
        VDIAddress parentIndex = null;
        // A parent that is not a cache element contributes no address, so the reference acts as
        // top-level.
        if (parent_ instanceof VDICache.VDICacheElement) {
            parentIndex = ((VDICache.VDICacheElement)parent_).getAddress();
        }
        // A new address is built on each call from the parent chain and the current name, so a
        // rename changes the result.
        VDIAddress myIndex = new VDIAddress(parentIndex, null, element_.getName());
        return myIndex;
    }

    /**
     * Refreshes the element.
     * This should not be called directly.
     */
    public void refresh(boolean delete) {
        element_.refresh(delete);
    }

    /**
     * Gets the children of the element reference.
     * Children are property, method, and child references.
     *
     * @return the array of children of this element reference.
     *         returns an array with a length of zero if the element reference
     *         has no children.
     */
    public VDICache.VDICacheElement[] getChildren() {
        ArrayList<Object> l = new ArrayList<Object>();
        l.addAll(Arrays.asList(element_.getPropertyReferences()));
        l.addAll(Arrays.asList(element_.getMethodReferences()));
        l.addAll(Arrays.asList(element_.getChildReferences()));
        // Walks backwards while removing, and drops any child that cannot be cached.
        for (int i = l.size() - 1; i >= 0; i--) {
            Object o = l.get(i);
            if (!(o instanceof VDICache.VDICacheElement)) {
                l.remove(i);
            }
        }
        VDICache.VDICacheElement[] array = new VDICache.VDICacheElement[l.size()];
        array = l.toArray(array);
        return array;
    }
}
