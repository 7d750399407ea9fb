/*
 * Describes the CheckBox bean to JavaBeans builder tools: its display name, the properties shown
 * in a property sheet, the no-argument methods it exposes, the events it fires and its icons. Each
 * getter builds fresh descriptors by reflection against CheckBox on every call, with labels looked
 * up through Localizer keys. The two default-index methods call the descriptor getters and search
 * the result by name, so renaming or reordering an entry changes which item a tool picks as the
 * default. An IntrospectionException or a missing method makes the affected getter return null for
 * its whole array.
 */
package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.SelectedUserEventListener;
import common.UnselectedEventListener;
import common.UnselectedUserEventListener;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * <p>
 * 
 * Description: Bean Info for Check Box
 * 
 * </p>
 */

public class CheckBoxBeanInfo extends SimpleBeanInfo {

    /**
     * The owning bean.
     */
    private transient Class beanClass_ = CheckBox.class;

    /**
     * The color 16x16 icon.
     */
    private static final transient String ICON_COLOR_16 = "images/checkbox16m.gif";

    /**
     * The color 32x32 icon.
     */
    private static final transient String ICON_COLOR_32 = "images/checkbox32m.gif";

    /**
     * The monochrome 16x16 icon.
     */
    private static final transient String ICON_MONO_16 = "images/checkbox16m.gif";

    /**
     * The monochrome 32x32 icon.
     */
    private static final transient String ICON_MONO_32 = "images/checkbox32m.gif";

    /**
     * Gets the bean descriptor.
     * 
     * @return The bean descriptor.
     */
    public BeanDescriptor getBeanDescriptor() {
        // The descriptor is built from beanClass_, which is CheckBox, and names no customizer
        // class, so tools edit the bean through the property descriptors below.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer
                .getString("CheckBox_Control_Name"));
        // Unlike the display name, the short description is a fixed string rather than a Localizer
        // key.
        bds.setShortDescription("Check Box");
        return bds;
    }

    /**
     * Gets the default property index.
     * 
     * @return The default property index.
     */
    public int getDefaultPropertyIndex() {
        int index = -1;
        // Rebuilds the whole descriptor array on each call and returns the position of "selected".
        // With the current order, that entry comes after controlX, controlY, labelText,
        // toolTipText, background, foreground and font, so the result is 7. If nothing matches,
        // the result stays -1, which tells a tool there is no default property.
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("selected")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Gets the property descriptors.
     * 
     * @return The property descriptors.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;
        try {
            // The name-and-class constructor requires a getter (is or get plus the capitalized
            // name) and a setter on CheckBox; for example, "labelText" needs getLabelText and
            // setLabelText. A missing accessor throws IntrospectionException, which skips to the
            // catch below and discards every descriptor built so far.
            PropertyDescriptor pdsText = new PropertyDescriptor("labelText",
                    beanClass_);
            pdsText
                    .setDisplayName(Localizer
                            .getString("CheckBox_Control_CheckBox_Label"));
            // setBound(true) tells tools that the bean fires a PropertyChangeEvent when this value
            // changes, so they can listen for changes. The same flag is set on every property
            // below except the two hidden table ones.
            pdsText.setBound(true);

            PropertyDescriptor pdsTTText = new PropertyDescriptor(
                    "toolTipText", beanClass_);
            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
            pdsTTText.setBound(true);

            PropertyDescriptor pdsBack = new PropertyDescriptor("background",
                    beanClass_);
            pdsBack.setDisplayName(Localizer.getString("Background_Color"));
            pdsBack.setBound(true);

            PropertyDescriptor pdsFore = new PropertyDescriptor("foreground",
                    beanClass_);
            pdsFore.setDisplayName(Localizer.getString("Label_Text_Color"));
            pdsFore.setBound(true);

            PropertyDescriptor pdsFont = new PropertyDescriptor("font",
                    beanClass_);
            pdsFont.setDisplayName(Localizer.getString("Label_Font"));
            pdsFont.setBound(true);

            PropertyDescriptor pdsSelected = new PropertyDescriptor("selected",
                    beanClass_);
            pdsSelected.setDisplayName(Localizer.getString("Selected"));
            pdsSelected.setBound(true);

            PropertyDescriptor pdsHorzText = new PropertyDescriptor(
                    "horizontalTextPosition", beanClass_);
            pdsHorzText.setDisplayName(Localizer.getString("Label_Position"));
            // Replaces the default int editor with CheckBoxTextPositionEditor. That editor offers
            // only the Right and Left tags, maps them to SwingConstants.RIGHT and LEFT, and stores
            // any other text as LEFT.
            pdsHorzText.setPropertyEditorClass(CheckBoxTextPositionEditor.class);
            pdsHorzText.setBound(true);

            PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled",
                    beanClass_);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            pdsEnabled.setBound(true);

            PropertyDescriptor pdsVisible = new PropertyDescriptor("visible",
                    beanClass_);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);
            // Setting the java.beans "transient" attribute to false marks this property as one
            // that bean persistence such as XMLEncoder should write out.
            pdsVisible.setValue("transient", new Boolean(false));

            // Size and position go through the bean's own checkBoxWidth, checkBoxHeight, controlX
            // and controlY accessors. Each needs a getter and setter pair on CheckBox, or the
            // whole array is lost.
            PropertyDescriptor pdsWidth = new PropertyDescriptor(
                    "checkBoxWidth", beanClass_);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);

            PropertyDescriptor pdsHeight = new PropertyDescriptor(
                    "checkBoxHeight", beanClass_);
            pdsHeight.setDisplayName(Localizer.getString("Height"));
            pdsHeight.setBound(true);

            PropertyDescriptor pdsX = new PropertyDescriptor("controlX",
                    beanClass_);
            pdsX.setDisplayName(Localizer.getString("X"));
            pdsX.setBound(true);

            PropertyDescriptor pdsY = new PropertyDescriptor("controlY",
                    beanClass_);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);

            PropertyDescriptor pdsTrans = new PropertyDescriptor("transparent",
                    beanClass_);
            pdsTrans.setDisplayName(Localizer.getString("Transparent"));
            pdsTrans.setBound(true);

            PropertyDescriptor pdsTableIndex = new PropertyDescriptor(
                    "tableIndex", beanClass_);
            // A hidden descriptor is still introspected, so tableIndex needs both accessors.
            // Builder tools are meant to keep it off the property sheet, and it is not marked
            // bound.
            pdsTableIndex.setHidden(true);

            PropertyDescriptor pdsTableHeader = new PropertyDescriptor(
                    "tableHeader", beanClass_);
            pdsTableHeader.setHidden(true);
            
            PropertyDescriptor pdsEditable = new PropertyDescriptor(
            "editable", beanClass_);
            pdsEditable.setDisplayName(Localizer.getString("Editable"));
            pdsEditable.setBound(true);
            
            PropertyDescriptor pdsHorzAlign = new PropertyDescriptor(
                    "horizontalAlignment", beanClass_);
            pdsHorzAlign.setDisplayName(Localizer.getString("Horizontal_Alignment"));
            pdsHorzAlign.setBound(true);
            // horizontalAlignment gets a dedicated editor class instead of a plain int field.
            pdsHorzAlign.setPropertyEditorClass(TextHorzAlignEditor.class);
 
            // read-only property: look up the getter directly and build
            // the descriptor without a setter
            PropertyDescriptor pdsInverse = null;
            try {
                Method getInverseMethod = null;
                // getMethods returns public methods, inherited ones included. The loop keeps the
                // last method named getInverseState whatever its parameters, and leaves the
                // variable null if there is none.
                java.lang.reflect.Method[] methods = beanClass_.getMethods();
                for (int i = 0; i < methods.length; i++) {
                    if (methods[i].getName().equals("getInverseState")) {
                        getInverseMethod = methods[i];
                    }
                }
                // Passing null as the write method makes inverseState read-only, because the
                // name-and-class constructor used above would demand a setter. Its label comes
                // from the Unselected key.
                pdsInverse = new PropertyDescriptor("inverseState",
                        getInverseMethod, null);
                pdsInverse.setDisplayName(Localizer.getString("Unselected"));
                pdsInverse.setBound(true);
            }
            catch (SecurityException e) {
                // After a SecurityException, pdsInverse stays null; the array below is still built
                // and then holds a null entry in that slot.
                pds = null;
            }

            // This order sets the order in which tools list the properties and the index that
            // getDefaultPropertyIndex finds. Inserting an entry before pdsSelected shifts that
            // index.
            pds = new PropertyDescriptor[] { pdsX, pdsY, pdsText, pdsTTText,
                    pdsBack, pdsFore, pdsFont, pdsSelected, pdsWidth,
                    pdsHeight, pdsHorzText, pdsEnabled, pdsVisible,
                    pdsInverse, pdsTrans, pdsTableIndex, pdsTableHeader, pdsEditable, pdsHorzAlign };
        }
        catch (IntrospectionException ex) {
            // Reports the failure with a localized message and returns null. A null result from a
            // BeanInfo getter makes the Introspector fall back to finding properties by
            // reflection.
            ConsoleUtils.viewError(ex, Localizer.getString("CheckBox_Control_Exception"));
            pds = null;
        }
        return pds;
    }

    /**
     * Gets the method descriptors.
     * 
     * @return The method descriptors.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;
        try {
            // A null parameter array makes getMethod find the public no-argument method of that
            // name. All seven exposed methods (select, unselect, enableCheckBox, disableCheckBox,
            // showCheckBox, hideCheckBox, toggle) must exist on CheckBox, or NoSuchMethodException
            // discards them all.
            Method select = beanClass_.getMethod("select", (Class[])null);
            MethodDescriptor selectDesc = new MethodDescriptor(select);
            selectDesc.setShortDescription(Localizer.getString("CheckBox_Control_Select_Desc"));
            selectDesc.setDisplayName(Localizer.getString("Select"));
            Method unselect = beanClass_.getMethod("unselect", (Class[])null);
            MethodDescriptor unselectDesc = new MethodDescriptor(unselect);
            unselectDesc.setShortDescription(Localizer.getString("CheckBox_Control_Unselect_Desc"));
            unselectDesc.setDisplayName(Localizer.getString("Unselect"));
            Method enable = beanClass_.getMethod("enableCheckBox", (Class[])null);
            MethodDescriptor enableDesc = new MethodDescriptor(enable);
            enableDesc.setShortDescription(Localizer.getString("CheckBox_Control_Enable_Desc"));
            enableDesc.setDisplayName(Localizer.getString("Enable"));
            Method disable = beanClass_.getMethod("disableCheckBox", (Class[])null);
            MethodDescriptor disableDesc = new MethodDescriptor(disable);
            disableDesc.setShortDescription(Localizer.getString("CheckBox_Control_Disable_Desc"));
            disableDesc.setDisplayName(Localizer.getString("Disable"));
            Method show = beanClass_.getMethod("showCheckBox", (Class[])null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString("CheckBox_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));
            Method hide = beanClass_.getMethod("hideCheckBox", (Class[])null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString("CheckBox_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));
            Method toggle = beanClass_.getMethod("toggle", (Class[])null);
            MethodDescriptor toggleDesc = new MethodDescriptor(toggle);
            toggleDesc.setDisplayName(Localizer.getString("Toggle"));
            toggleDesc.setShortDescription(Localizer.getString("CheckBox_Control_Toggle_Desc"));
            mda = new MethodDescriptor[] { selectDesc, unselectDesc,
                    enableDesc, disableDesc, showDesc, hideDesc, toggleDesc };
        }
        catch (java.lang.SecurityException se) {
            // Either failure returns null, which the Introspector takes as a request to find
            // methods by reflection instead.
            mda = null;
        }
        catch (java.lang.NoSuchMethodException me) {
            mda = null;
        }
        return mda;
    }

    /**
     * Gets the default event index.
     * 
     * @return The default event index.
     */
    public int getDefaultEventIndex() {
        int index = -1;
        // Looks up the event set named "Action". Because actionUser is first in the array that
        // getEventSetDescriptors builds, this returns 0.
        EventSetDescriptor[] desc = getEventSetDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("Action")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Gets the event set descriptors.
     * 
     * @return The events.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;
        try {
            // This constructor derives the registration methods from the listener type.
            // ActionListener means CheckBox must provide addActionListener and
            // removeActionListener, and actionPerformed must be a method of that interface;
            // otherwise IntrospectionException makes the whole array null.
            EventSetDescriptor actionUser = new EventSetDescriptor(beanClass_,
                    "Action", ActionListener.class, "actionPerformed");
            actionUser
                    .setDisplayName(Localizer.getString("Action_By_User"));

            EventSetDescriptor selected = new EventSetDescriptor(beanClass_,
                    "Selected", SelectedEventListener.class, "selected");
            selected.setDisplayName(Localizer.getString("Selected"));

            EventSetDescriptor unselected = new EventSetDescriptor(beanClass_,
            "Unselected", UnselectedEventListener.class, "unselected");
            unselected.setDisplayName(Localizer.getString("Unselected"));

            // PropertyChangeListener is the channel through which the bound properties above
            // report changes. It is hidden so tools do not offer it as a user-visible event.
            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                    "propertyChange", PropertyChangeListener.class,
                    "propertyChange");
            property.setHidden(true);

            // The SelectedUser and UnselectedUser sets follow the same pattern. Each requires
            // matching add and remove methods for its listener type on CheckBox.
            EventSetDescriptor selectedUser = new EventSetDescriptor(
                    beanClass_, "SelectedUser",
                    SelectedUserEventListener.class, "selectedUser");
            selectedUser.setDisplayName(Localizer.getString("Selected_By_User"));

            EventSetDescriptor unselectedUser = new EventSetDescriptor(
                    beanClass_, "UnselectedUser",
                    UnselectedUserEventListener.class, "unselectedUser");
            unselectedUser.setDisplayName(Localizer.getString("Unselected_By_User"));
            
            // Registers the ValueChanged event through ValueChangedEventListener.valueChanged and
            // labels it with the Action key.
            EventSetDescriptor action = new EventSetDescriptor(
                    beanClass_, "ValueChanged",
                    ValueChangedEventListener.class, "valueChanged");
            action.setDisplayName(Localizer.getString("Action"));
            
            // The position of the "Action" set here decides getDefaultEventIndex. Moving
            // actionUser would change the event a tool wires up by default.
            eda = new EventSetDescriptor[] { actionUser, action, selected, unselected, property,
                    selectedUser, unselectedUser };
        }
        catch (IntrospectionException e) {
            // Returning null lets the Introspector discover events by reflection instead.
            eda = null;
        }
        return eda;
    }

    /**
     * Gets the bean's icon.
     * 
     * @param iconKind Icon's kind.
     * @return The bean's icon.
     */
    public java.awt.Image getIcon(int iconKind) {
        Image image = null;
        // Maps each of the four BeanInfo icon kinds to an image path. loadImage resolves the path
        // as a resource relative to this class and returns null when the file cannot be loaded;
        // any other kind also yields null.
        switch (iconKind) {
        case BeanInfo.ICON_COLOR_16x16:
            image = loadImage(ICON_COLOR_16);
            break;
        case BeanInfo.ICON_COLOR_32x32:
            image = loadImage(ICON_COLOR_32);
            break;
        case BeanInfo.ICON_MONO_16x16:
            image = loadImage(ICON_MONO_16);
            break;
        case BeanInfo.ICON_MONO_32x32:
            image = loadImage(ICON_MONO_32);
            break;
        default:
            image = null;
            break;
        }
        return image;
    }
}
