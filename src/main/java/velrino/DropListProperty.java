package velrino;

import common.ConsoleUtils;
import common.Enumeration;

import java.beans.IntrospectionException;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;

import prinerio.PPTPropertyDescriptor;

import ixsarix.WTInteger;

/**
 * The property class for the <code>DropListSelector</code> bean. This class
 * is used to produce the one pptb property for that bean. A list of strings
 * is considered to be the one property, but will have more than one possible
 * representation, thereby the need for this class.
 */

public class DropListProperty {

    /**
     * The only list representations a property may take; getter and setter lookup covers exactly
     * these five types.
     */
    public static final Class[] POSSIBLE_TYPES = { String.class,
            String[].class, Enumeration.class, int[].class, double[].class };

    /**
     * The owning bean.
     */
    private DropListSelector owner_;

    /**
     * The property name.
     */
    private String name_;

    /**
     * The specific type of the property list value.
     */
    private Class specificType_;

    /**
     * The possible types of the property values.
     */
    private Class[] possibleTypes_;

    /**
     * The value of the property. This value is just a pass through
     * with no specific treatment involved.
     */
    private Object value_;

    /**
     * The pptb property descriptor shared with the target class so that the pptb
     * capable property editor gets invoked properly.
     */
    private transient PPTPropertyDescriptor pptpd_;

    /**
     * No argument constructor. The possible types are filled in, but otherwise
     * this constructor doesn't do much.
     */
    public DropListProperty() {
        // Owner, name and type stay null; setType and setOwner must supply them before a
        // descriptor exists.
        possibleTypes_ = POSSIBLE_TYPES;
    }

    /**
     * Constructor.
     * 
     * @param owner
     *            The owning bean.
     * @param name
     *            The property name.
     * @param value
     *            The property value.
     */
    public DropListProperty(DropListSelector owner, String name, String value) {
        owner_ = owner;
        // Copies the name, so a null name throws NullPointerException here.
        name_ = new String(name);
        specificType_ = String.class;
        possibleTypes_ = POSSIBLE_TYPES;
        value_ = value;
        try {
            // Needs a non-null owner: the method lookups call owner_.getClass() and would throw
            // NullPointerException.
            pptpd_ = new PPTPropertyDescriptor(name_,
                    specificType_,
                    possibleTypes_,
                    getTypeSetterMethod(),
                    owner_,
                    getGetterMethod(specificType_),
                    getSetterMethod(specificType_));
            PropertyEditor pe = null;
            try {
                // When no editor is registered for the type, a null editor class lets the
                // descriptor fall back to its default handling.
                pe = PropertyEditorManager.findEditor(specificType_);
            } catch (Exception e) {
                pe = null;
            }
            if (pe != null) {
                pptpd_.setPropertyEditorClass(pe.getClass());
            }
            else {
                pptpd_.setPropertyEditorClass(null);
            }

            pptpd_.setBound(true);

        }
        catch (IntrospectionException ex) {
            ConsoleUtils.viewError(ex, Localizer
                    .getString("DropList_Property_Exception"));
        }
    }

    /**
     * A copy constructor. Easy to do because this class is just a heavy set of
     * data.
     * 
     * @param toCopy
     *            The source of the data for the new instance.
     */
    public DropListProperty(DropListProperty toCopy) {
        owner_ = toCopy.owner_;
        // The value is not copied, so the new instance starts with a null value.
        name_ = new String(toCopy.name_);
        specificType_ = toCopy.specificType_;
        possibleTypes_ = toCopy.possibleTypes_;
        try {
            pptpd_ = new PPTPropertyDescriptor(name_,
                    specificType_,
                    possibleTypes_,
                    getTypeSetterMethod(),
                    owner_,
                    getGetterMethod(specificType_),
                    getSetterMethod(specificType_));
            PropertyEditor pe = null;
            try {
                pe = PropertyEditorManager.findEditor(specificType_);
            } catch (Exception e) {
                pe = null;
            }
            if (pe != null) {
                pptpd_.setPropertyEditorClass(pe.getClass());
            }
            else {
                pptpd_.setPropertyEditorClass(null);
            }

            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex) {
            ConsoleUtils.viewError(ex, Localizer
                    .getString("DropList_Property_Exception"));
        }
    }

    /**
     * Gets the owning bean.
     * 
     * @return The owning bean.
     */
    public DropListSelector getOwner() {
        return owner_;
    }

    /**
     * Sets the owning bean. Make sure then to reconstruct the pptb property
     * descriptor so the target class gets the editor invoked properly.
     * 
     * @param owner
     *            The owning bean.
     */
    public void setOwner(DropListSelector owner) {
        // The descriptor is rebuilt because it holds the owner and the owner's reflective methods.
        owner_ = owner;
        try {
            pptpd_ = new PPTPropertyDescriptor(name_,
                    specificType_,
                    possibleTypes_,
                    getTypeSetterMethod(),
                    owner_,
                    getGetterMethod(specificType_),
                    getSetterMethod(specificType_));
            PropertyEditor pe = null;
            try {
                pe = PropertyEditorManager.findEditor(specificType_);
            } catch (Exception e) {
                pe = null;
            }
            if (pe != null) {
                pptpd_.setPropertyEditorClass(pe.getClass());
            }
            else {
                pptpd_.setPropertyEditorClass(null);
            }

            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex) {
            ConsoleUtils.viewError(ex, Localizer
                    .getString("DropList_Property_Exception"));
        }
    }

    /**
     * Gets the property name.
     * 
     * @return The property name.
     */
    public String getName() {
        return name_;
    }

    /**
     * Sets the property name.
     * 
     * @param name
     *            The property name.
     */
    public void setName(String name) {
        name_ = name;
    }

    /**
     * Gets the property type.
     * 
     * @return The property type.
     */
    public Class getType() {
        return specificType_;
    }

    /**
     * Sets the property type. If the specified type is invalid (i.e not in the
     * possibleTypes_ array) then the internal specificType_ is not changed.
     * If the type is changed from a previously set one, the owner is
     * informed first by performing owner_.propertyTypeChanging(this);
     * 
     * @param type
     *            The new type to set.
     */
    public void setType(Class type) {

        Class localType = type;
        // int is mapped to WTInteger only for the membership test; the stored type is the argument
        // as given.
        if (type.equals(int.class)) {
            localType = WTInteger.class;
        }

        // no type set yet
        if (specificType_ == null) {
            for (int i = 0; i < possibleTypes_.length; i++) {
                // Types are compared by identity, so subclasses of a possible type are rejected.
                if (possibleTypes_[i] == localType) {
                    // matches a valid type
                    specificType_ = type;

                    // have to make new pptb property descriptor
                    // with new type for the editing to
                    // work properly
                    try {
                        pptpd_ = new PPTPropertyDescriptor(name_,
                                specificType_,
                                possibleTypes_,
                                getTypeSetterMethod(),
                                owner_,
                                getGetterMethod(specificType_),
                                getSetterMethod(specificType_));

                        PropertyEditor pe = null;
                        try {
                            pe = PropertyEditorManager.
                                    findEditor(specificType_);
                        } catch (Exception e) {
                            pe = null;
                        }
                        if (pe != null) {
                            pptpd_.setPropertyEditorClass(pe.getClass());
                        }
                        else {
                            pptpd_.setPropertyEditorClass(null);
                        }

                        pptpd_.setBound(true);
                    }
                    catch (IntrospectionException ex) {
                        ConsoleUtils.viewError(ex, Localizer
                                .getString("DropList_Property_Exception"));
                    }
                    break;
                }
            }
            // An invalid first type leaves specificType_ null and the descriptor unchanged.
            return;
        }

        // new type is different
        if (specificType_ != localType) {
            for (int i = 0; i < possibleTypes_.length; i++) {
                if (possibleTypes_[i] == localType) {
                    // legal type change; notify the owner first
                    if (owner_ != null) {
                        // The owner is told before specificType_ changes, so it can still read the
                        // old type from this object.
                        owner_.propertyTypeChanging(this);
                    }
                    specificType_ = type;

                    // have to make new pptb property descriptor
                    // with new type for the editing to
                    // work properly
                    try {
                        pptpd_ = new PPTPropertyDescriptor(name_,
                                specificType_,
                                possibleTypes_,
                                getTypeSetterMethod(),
                                owner_,
                                getGetterMethod(specificType_),
                                getSetterMethod(specificType_));

                        PropertyEditor pe = null;
                        try {
                            pe = PropertyEditorManager.
                                    findEditor(specificType_);
                        } catch (Exception e) {
                            pe = null;
                        }
                        if (pe != null) {
                            pptpd_.setPropertyEditorClass(pe.getClass());
                        }
                        else {
                            pptpd_.setPropertyEditorClass(null);
                        }

                        pptpd_.setBound(true);
                    }
                    catch (IntrospectionException ex) {
                        ConsoleUtils.viewError(ex, Localizer
                                .getString("DropList_Property_Exception"));
                    }
                    break;
                }
            }
            return;
        }
    }

    public Class[] getPossibleTypes() {
        return possibleTypes_;
    }

    public void setPossibleTypes(Class[] types) {
        // The array is stored as given; later changes to it affect which types setType accepts.
        possibleTypes_ = types;
    }

    PPTPropertyDescriptor getDescriptor() {
        return pptpd_;
    }

    /**
     * Returns null for any type outside POSSIBLE_TYPES, or when the owner lacks the matching
     * public getter.
     */
    private Method getGetterMethod(Class type) {
        // owner's getter for the list in the given type,
        // no parameters
        Method m = null;
        Class c = owner_.getClass();
        if (type == Enumeration.class) {
            try {
                m = c.getMethod("getEnumList", (Class[]) null);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == String.class) {
            try {
                m = c.getMethod("getStringList", (Class[]) null);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == String[].class) {
            try {
                m = c.getMethod("getStringArray", (Class[]) null);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == int[].class) {
            try {
                m = c.getMethod("getIntegerList", (Class[]) null);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == double[].class) {
            try {
                m = c.getMethod("getRealList", (Class[]) null);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        return m;

    }

    /**
     * The parameter type must match exactly; a null result means no setter, so the descriptor is
     * read-only for that type.
     */
    private Method getSetterMethod(Class type) {
        // owner's setter for the list, taking one parameter
        // of the given type
        Method m = null;
        Class c = owner_.getClass();
        Class[] params = { type };
        if (type == Enumeration.class) {
            try {
                m = c.getMethod("setEnumList", params);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == String.class) {
            try {
                m = c.getMethod("setStringList", params);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == String[].class) {
            try {
                m = c.getMethod("setStringArray", params);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == int[].class) {
            try {
                m = c.getMethod("setIntegerList", params);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        else if (type == double[].class) {
            try {
                m = c.getMethod("setRealList", params);
            }
            catch (Exception ex) {
                m = null;
            }

        }
        return m;
    }

    /**
     * Returns null if the owner has no public setType(Class) method.
     */
    private Method getTypeSetterMethod() {
        // owner's setType(Class) method
        Method m = null;
        try {
            Class c = owner_.getClass();
            Class[] params = { Class.class };
            m = c.getMethod("setType", params);
        }
        catch (Exception ex) {
            m = null;
        }
        return m;
    }

}
