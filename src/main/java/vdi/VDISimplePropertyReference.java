package vdi;

import framework.ElementReference;
import framework.Property;
import framework.PropertyReference;

/**
 * A simple implementation of the PropertyReference interface.
 *
 */
public class VDISimplePropertyReference extends VDISimpleReference implements PropertyReference {

    private ElementReference owner_;
    private Property property_;

    /**
     * Creates a new simple property reference.
     *
     * @param property the associated property
     * @param parent the parent element
     * @param owner the owning element
     */
    VDISimplePropertyReference(Property property, ElementReference parent, ElementReference owner) {
        super(property, parent);

        if (owner == null) {
            throw new NullPointerException();
        }
        owner_ = owner;
        property_ = property;
    }

    /**
     * Gets the property the property reference is associated with.
     *
     * @return the property associated with the property reference.
     */
    public Property getProperty() {
        return property_;
    }

    /**
     * Gets the owner ElementReference of the property reference.
     *
     * @return the onwer ElementReference of the property reference.
     */
    public ElementReference getOwner() {
        return owner_;
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj) {
        boolean b = false;

        if (obj instanceof VDISimplePropertyReference) {
            VDISimplePropertyReference ref = (VDISimplePropertyReference)obj;
            // Requires non-null property names on both sides, or this throws NullPointerException.
            if (owner_.equals(ref.getOwner())) {		
                String objectName = property_.getName();
                String thatObjectName = ref.getProperty().getName();
                b = objectName.equals(thatObjectName);
            }
        }

        return b;
    }


}
