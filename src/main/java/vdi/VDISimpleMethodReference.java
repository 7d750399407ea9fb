package vdi;

import framework.ElementReference;
import framework.Method;
import framework.MethodReference;

/**
 * A simple implementation of the MethodReference interface.
 *
 */
public class VDISimpleMethodReference extends VDISimpleReference implements MethodReference {

    private ElementReference owner_;
    private Method method_;
    
    private String nonLocalizedName_;

    /**
     * Creates a new simple method reference.
     * @param method the associated method
     * @param nonLocalizedName a non localized name used for comparison
     *		  between different reference instances.
     *
     * @param parent the parent element
     * @param owner the owning element
     * 
     */
    public VDISimpleMethodReference(
            Method method, String nonLocalizedName, ElementReference parent, ElementReference owner) {
        super(method, parent);

        // The owner is required because equals dereferences it without a null check.
        if (owner == null) {
            throw new NullPointerException();
        }
        owner_ = owner;
        method_ = method;
        nonLocalizedName_ = nonLocalizedName;
    }

    /**
     * Gets the invoking method the method is associated with.
     *
     * @return the invoking method associated with the method reference.
     */
    public Method getMethod() {
        return method_;
    }

    /**
     * Gets the owner ElementReference of the method reference.
     *
     * @return the onwer ElementReference of the method reference.
     */
    public ElementReference getOwner() {
        return owner_;
    }
    
    public String getNonLocalizedName() {
        return nonLocalizedName_;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj) {
        boolean b = false;

        if (obj instanceof VDISimpleMethodReference) {
            VDISimpleMethodReference ref = (VDISimpleMethodReference)obj;
            if (owner_.equals(ref.getOwner())) {
                String objectName = method_.getName();
                String thatObjectName = ref.getMethod().getName();
                b = objectName.equals(thatObjectName);
            }
        }
        
        return b;
    }


}
