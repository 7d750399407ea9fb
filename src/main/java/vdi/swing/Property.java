package vdi.swing;

import common.ColoredBoxIcon;

import framework.Element;
import framework.ElementReference;
import framework.EnumeratedStringValue;
import framework.ListValue;
import framework.PropertyReference;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import vdi.BranchTool1;
import vdi.CaseNode;
import vdi.DataTool1;
import vdi.ExecuteMethodTool;
import vdi.LoadDataTool;
import vdi.Localizer;
import vdi.MultiBranchTool;
import vdi.MultiDataTool2;
import vdi.Port1;
import vdi.ResetTool;
import vdi.RetrainTool;
import vdi.Runnable1;
import vdi.SwitchTool;
import vdi.SystemLogManagerSystemObject;
import vdi.Tool1;
import vdi.VDIAbstractProperty;
import vdi.VDISimpleMethodReference;
import vdi.VDIValueType;
import vdi.VTColor;
import vdi.VTDataType;
import vdi.VTEnumeratedInteger;
import vdi.VTPortAddress;
import vdi.VTString;
import vdi.VTStructure;

/**
 *  Provides swing support for the frameworks' property object.
 *  Adds model support needed by a row in a swing table.
 *
 *  The Property object acts as both a "row in a property table" and the "table
 *  itself" for ports that have sub ports.
 */
public class Property extends Vector<Object>
{
    /**
     * General non-port property, enabled/disabled
     */
    private static final Icon generalIcon_ = new GeneralPropertyIcon(true);
    private static final Icon  disabledGeneralIcon_ = new GeneralPropertyIcon(false);
    /**
     * Input port property icon, enabled
     */
    private static final Icon inputIcon_ = new InputPropertyIcon(true);
    /**
     * Input port property icon, disabled
     */
    private static final Icon disabledInputIcon_ = new InputPropertyIcon(false);
    /**
     * Output port property icon, enabled
     */
    private static final Icon outputIcon_ = new OutputPropertyIcon(true);
    /**
     * Output port property icon, disabled
     */
    private static final Icon disabledOutputIcon_ = new OutputPropertyIcon(false);

    /**
     * The reference to the underlying framework property object.
     */
    private PropertyReference reference_;
    
    /**
     * System.nanoTime of the last update or failed update; it is only good for comparing against
     * other readings in the same JVM.
     */
    private long lastModifiedAt_;

    /**
     * Cache of the property name.
     */
    private String name_;
    /**
     * Cache of the property localized name.
     */
    private String localizedName_;

    /**
     * Cache of the property type.
     */
    private VDIValueType type_;

    /**
     * Cache of the property value.
     */
    private Element value_;

    /**
     * Cached vector of children Property objects.
     */
    private Vector<Property> subPorts_;

    /**
     * Vector of Property objects that represent the data in a list.
     */
    private Vector<Property> listData_;

    /**
     * Indicates this property is a list that can be expanded to view individual
     * elements.
     */
    private boolean expandableList_;

    /**
     * Indicates this property is expanded.
     */
    private boolean expanded_;

    /**
     * Indicates this property is an enumerated string which allows creation
     * of a combo box list.
     */
    private boolean comboValueList_;
    
    /**
     * Value combo box.
     */
    private JComboBox valueComboBox_;
    /**
     * Table that receives value-change events from the value combo; until it is set, selections
     * are ignored.
     */
    private PropertyTable valueComboParentTable_;

    /**
     * Indicates this property is an enumerated type which allows creation
     * of a combo box list.
     */
    private boolean comboTypeList_;

    /**
     * Type combo box.
     */
    private JComboBox typeComboBox_;
    private PropertyTable typeComboParentTable_;

    /**
     * Indicates if the table must allow pop-ups for operator selection of
     * the patch source.
     */
    private boolean patchable_;

    /**
     * Indicates this property is a PortAddress which is patchable by the
     * UI framework.
     */
    private boolean pushablePatch_;

    /**
     * Indicates this property is a reset tool property which is patchable
     * by the UI framework.
     */
    private boolean resetableToolPatch_;

    /**
     * Indicates this property is a retrain tool property which is patchable
     * by the UI framework.
     */
    private boolean trainableToolPatch_;

    /**
     * Indicates this property is a load data tool property which is patchable
     * by the UI framework.
     */
    private boolean loadableDataToolPatch_;

    /**
     * Indicates this property is an execute method property whose method
     * patch destination is selected by the user.
     */
    private boolean executeMethodPatch_;

    /**
     * Data type a push patch must carry, taken from the owning data tool; null when the owner is
     * neither tool kind.
     */
    private VTDataType pushPatchType_;

    /**
     * Set if the property is patched to a source.
     */
    private boolean patched_;

    /**
     * Set while a new patch for this property is in progress.
     */
    private boolean patching_;

    /**
     * Indicates if this property's data can be modified.
     */
    private boolean valueEditable_ = true;

    /**
     * Indicates if this property's name can be modified.
     */
    private boolean nameEditable_;

    /**
     * Indicates if this property's name can be localized.
     */
    private boolean nameLocalizable_ = true;

    /**
     * Indicates if this property's type can be modified.
     */
    private boolean typeEditable_;

    /**
     * Indicates if this port is promoted or not.
     */
    private boolean promoted_;

    /**
     * Icon to display if this property is enabled.
     */
    private Icon enabledIcon_;

    /**
     * Icon to display if this property is disabled.
     */
    private Icon disabledIcon_;

    /**
     * Indicates this property is a port which has a list of child ports in the
     * SystemView.
     */
    private boolean containsSubPorts_;

    /**
     * Indicates if the child ports of this property are being displayed.
     */
    private boolean subPortsDisplayed_;

    /**
     * Sub ports expanded state, forwarded from the underlying framework object.
     */
    private boolean subPortsExpanded_;

    /**
     * Reference to a parent property if this is a sub property.
     */
    private Property parent_;

    /**
     * Indicates this property is a list.
     */
    private boolean list_;

    /**
     * Cache of the property value tooltip.
     */
    private String valueToolTip_;

    /**
     * Null means no error; each successful framework update clears it.
     */
    private String errorMsg_;

    /**
     * Enabled/disabled status.
     */
    private boolean enabled_ = true;

    /**
     * Write count, -1 if not available.
     */
    private long writeCount_ = -1;

    /**
     * Indicates this property is owned by a port.
     */
    private boolean port_;

    /**
     * Indicates this property is an input port.
     */
    private boolean input_;

    /**
     * Color of our ROI.
     */
    private Color roiColor_ = Color.RED;

    /**
     * The source we are patched to.
     */
    private VTPortAddress patchSource_;
    /**
     * Patch strings are kept in the same form as they are written to the framework values; an
     * empty string means unpatched.
     */
    private String resetablePatchSource_;
    private String trainablePatchSource_;
    private String loadableDataPatchSource_;
    private String executeMethodPatchDestination_;

    /**
     * GUI state for active "current" row.
     */
    private int currRow_;

    /**
     * Last selection index accepted into the property, used to drop repeated or disabled picks.
     */
    private int currSelTypeComboIndex_;
    private int currSelValueComboIndex_;

    private int listVertScrollPosition_;

    private ListPanelRenderer listPanelRenderer_;

    /**
     * List-element row for item index of listValue; it has no framework reference, is never
     * value-editable, and its name "[index]" together with the parent identifies it in
     * referencesEqual.
     */
    public Property( final Property parent, final ListValue listValue, final int index )
    {
        try
        {
            // Support for lists
            reference_ = null;
            name_ = "["+index+"]";
            localizedName_ = name_;
            type_ = (VDIValueType)listValue.getListElementType(index);
            value_ = listValue.getListElement(index);
            valueEditable_ = false;
            parent_ = parent;
            list_ = true;
            listData_ = new Vector<Property>();
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            // The modified time is set only on failure here; a successful list-element row keeps
            // 0.
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Property constructor.
     *
     * @param reference
     *            Reference to the Property object from the framework.
     */
    public Property( final PropertyReference reference )
    {
        framework.Property property;
        try
        {
            // Remember the reference and look up some data
            reference_ = reference;
            property = reference_.getProperty();

            // Lock the property while we gather the data
            synchronized (property)
            {
                listData_ = new Vector<Property>();
                name_ = property.getName();
                type_ = (VDIValueType) property.getType();
                valueEditable_ = property.isSettable();
                if ( property.isGettable() )
                {
                    value_ = property.getValue();

                    // If we are a structure then get the formatted string version
                    if (value_ instanceof VTStructure)
                        valueToolTip_ = ((VTStructure)value_).getFormatString();

                    if (value_ instanceof ListValue)
                    {
                        final ListValue listValue = (ListValue)value_;

                        final int count = listValue.getListCount();
                        // An empty list is not expandable, so listData_ stays an empty vector.
                        if ( 0 < count )
                        {
                            expandableList_ = true;
                            for (int i=0; i<count; ++i)
                            {
                                listData_.add(new Property(this,listValue,i));
                            }
                        }
                    }
                }

                /**
                 * Is this a pushable patch?
                 */
                if (type_.equals(VTPortAddress.getType()))
                {
                
                    pushablePatch_ = true;
                
                    final Element owner = reference_.getOwner().getElement();
                
                    if (owner instanceof DataTool1)
                    {
                        pushPatchType_ = (((DataTool1)owner).getDataType());
                    }
                
                    // For a MultiDataTool2 owner the push type comes from the source port named by
                    // the destination property, and this replaces any type taken from the
                    // DataTool1 branch above.
                    if (owner instanceof MultiDataTool2)
                    {
                        final MultiDataTool2.DestinationProperty destinationProperty = (MultiDataTool2.DestinationProperty)property;
                        final String portName = destinationProperty.getPortName();
                        final PropertyReference sourcePropertyReference = owner.getProperty(portName);
                        final Port1 sourcePort = (Port1)sourcePropertyReference.getProperty();
                        pushPatchType_ = (new VTDataType(sourcePort.getType()));
                    }
                
                    final VTPortAddress destinationPortAddress = (VTPortAddress) value_;
                    final String portAddress = destinationPortAddress.getPortAddress();
                    if (null != portAddress && 0 < portAddress.length())
                    {
                        patched_ = true;
                    }
                }
                /**
                 * Is this a port?
                 */
                if (property instanceof Port1)
                {
                    final Port1 userPortProperty = (Port1)property;
                    port_ = true;

                    input_ = userPortProperty.isInput();
                    patchable_ = userPortProperty.isPatchSettable();

                    patched_ = userPortProperty.isPatched();
                    nameEditable_ = (userPortProperty.isNameSettable());
                    nameLocalizable_ = (userPortProperty.isNameLocalizable());
                    if ( nameLocalizable_)
                        localizedName_ = userPortProperty.getLocalizedName();
                    else
                        localizedName_ = name_;
                    typeEditable_ = userPortProperty.isTypeSettable();
                    expanded_ = userPortProperty.isExpanded();
                    // A patched port takes its data from the source, so its name, type and value
                    // are locked until it is unpatched (see setPatched).
                    if ( patched_ )
                    {
                        patchSource_ = userPortProperty.getPatchSource();
                        valueEditable_ = false;
                        nameEditable_ = false;
                        typeEditable_ = false;
                    }
                    promoted_ = userPortProperty.isPromoted();
                    writeCount_ = userPortProperty.getWriteCount();
                    subPortsExpanded_ = userPortProperty.isSubPortsExpanded();
                }
                // log entries property support
                else if ((property instanceof SystemLogManagerSystemObject.LogEntriesProperty))
                {
                    expanded_ = ((SystemLogManagerSystemObject.LogEntriesProperty)property).isExpanded();
                }
                // Branch tool expression property support
                else if ((property instanceof BranchTool1.BASICExpressionProperty))
                {
                    final BranchTool1.BASICExpressionProperty bprop =
                        (BranchTool1.BASICExpressionProperty)property;

                    localizedName_ = (bprop.getLocalizedName());
                }
                //  these are the multibranch expression properties
                else if (property instanceof MultiBranchTool.BASICExpressionProperty )
                {
                    promoted_ = true;
                    final MultiBranchTool.BASICExpressionProperty multiBprop =
                        (MultiBranchTool.BASICExpressionProperty)property;
                
                    localizedName_ = multiBprop.getLocalizedName();
                   
                }
                // Reset tool reset property support
                else if (property instanceof ResetTool.ResetProperty)
                {
                    // The reset, execute, retrain and load-data properties keep their patch target
                    // in a VTString value; a non-empty string means patched and read-only.
                    patchable_ = true;
                    resetableToolPatch_ = true;
                    if (0 < ((VTString)value_).get().length())
                    {
                        // We have a reset patch source address
                        patched_ = true;
                        valueEditable_ = false;
                        resetablePatchSource_ = ((VTString)value_).get();
                    }
                }
                // ExecuteMethod Tool execute property support
                else if (property instanceof ExecuteMethodTool.ExecuteProperty)
                {
                    patchable_ = true;
                    executeMethodPatch_ = true;
                    if (0 < ((VTString)value_).get().length())
                    {
                        // We have an execute method patch destination
                        patched_ = true;
                        valueEditable_ = false;
                        executeMethodPatchDestination_ = ((VTString)value_).get();
                    }
                }
                // Retrain tool retrain property support
                else if (property instanceof RetrainTool.RetrainProperty)
                {
                    patchable_ = true;
                    trainableToolPatch_ = true;
                    if (0 < ((VTString)value_).get().length())
                    {
                        // We have a retrainable patch source address
                        patched_ = true;
                        valueEditable_ = false;
                        trainablePatchSource_ = ((VTString)value_).get();
                    }
                }
                // Load data tool loadData property support
                else if (property instanceof LoadDataTool.LoadDataProperty)
                {
                    patchable_ = true;
                    loadableDataToolPatch_ = true;
                    if (0 < ((VTString)value_).get().length())
                    {
                        // We have a loadable data patch source address
                        patched_ = true;
                        valueEditable_ = false;
                        loadableDataPatchSource_ = ((VTString)value_).get();
                    }
                }
                else if (property instanceof VDIAbstractProperty)
                {
                    localizedName_ = (((VDIAbstractProperty)property).getLocalizedName());
                } 

                /**
                 * This is needed because this object acts as both the table and
                 * the row in the table.
                 */
                if (port_)
                {
                    if (input_)
                    {
                        enabledIcon_ = inputIcon_;
                        disabledIcon_ = disabledInputIcon_;
                    }
                    else
                    {
                        enabledIcon_ = outputIcon_;
                        disabledIcon_ = disabledOutputIcon_;
                    }
                }
                else
                {
                    enabledIcon_ = generalIcon_;
                    disabledIcon_ = disabledGeneralIcon_;
                }

                /**
                 * Color value?
                 */
                if (type_.equals(VTColor.getType()))
                {
                    ColoredCircleIcon ic3 = new ColoredCircleIcon();
                    final Color color = ((VTColor)value_).getAsColor();
                    ic3.setColor(color);
                    // Have to get a little fancy when creating the disabled icon
                    ColoredCircleIcon dic3 = new ColoredCircleIcon();
                    // Compute HSB from the color
                    float[] hsb = Color.RGBtoHSB(color.getRed(),color.getGreen(),color.getBlue(),null);
                    // Disabled color is 50% saturation
                    hsb[1] = (float)(hsb[1]*0.5);
                    final Color disabledColor = Color.getHSBColor(hsb[0],hsb[1],hsb[2]);
                    dic3.setColor(disabledColor);
                    // The color circle sits to the right of the row's base icon, with the 2 passed
                    // as the third argument.
                    enabledIcon_ = new LeftRightIcon(enabledIcon_,ic3,2);
                    disabledIcon_ = new LeftRightIcon(disabledIcon_,dic3,2);
                }
                
            } // End synchronized
            
            // Does this port have children? (sub ports)
            if (port_)
            {
                final ElementReference[] childRefs = ((Port1)property).getChildReferences();
                if (childRefs.length > 0)
                {
                    containsSubPorts_ = true;
                }
            }

            /**
             * Combo box support for enumerated type?
             */
            if (type_ instanceof EnumeratedStringValue)
            {
                comboTypeList_ = true;
            }
                
            // A value combo is offered only when the value can be both read and written; a type
            // combo needs only an enumerated type.
            if ( property.isGettable() && property.isSettable() )
            {
                /**
                 * Combo box support for enumerated value?
                 */
                if (value_ instanceof EnumeratedStringValue)
                {
                    comboValueList_ = true;
                }
            }
            
            lastModifiedAt_ = System.nanoTime();

        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Returns the property this object is wrapping.
     *
     * @return Return this object's property.
     */
    public framework.Property getFrameworkProperty()
    {
        return (null != reference_ ? reference_.getProperty() : null);
    }

    /**
     * Return the property localized name.
     *
     * @return Return the property name.
     */
    public String getLocalizedName()
    {
        return (localizedName_ == null ? name_ : localizedName_);
    }

    /**
     * Return the property name.
     *
     * @return Return the property name.
     */
    public String getName()
    {
        return name_;
    }
    
    /**
     * Return the RelatedTool of this property.
     *
     * @return Return the RelatedTool of this property.
     */
    public Runnable1 getRelatedTool()
    {
        try {
            // Returns null for list-element rows (null reference) or any owner that is not a
            // Runnable1, since every exception is swallowed.
            return ((Runnable1)reference_.getOwner().getElement());
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Property name accessor.
     *
     * @param name
     *            The new value of the name property.
     */
    public void setName( final String name )
    {
        framework.Property property;
        try
        {
            property = reference_.getProperty();
            synchronized (property)
            {
                name_ = name;
                // Non-localizable names, and non-port properties, show the raw name as the
                // localized name.
                localizedName_ = name_;
                if ( port_ )
                {
                    final Port1 userPortProperty = (Port1)property;
                    userPortProperty.setName(name);
                    if ( nameLocalizable_ )
                        localizedName_ = userPortProperty.getLocalizedName();
                }
                
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Return the property type.
     *
     * @return Return the property type.
     */
    public VDIValueType getType()
    {
        return type_;
    }

    /**
     * Property type accessor.
     *
     * @param type
     *            The new value of the type property.
     */
    public void setType( final VDIValueType type )
    {
        framework.Property property;
        try
        {
            property = reference_.getProperty();
            synchronized (property)
            {
                type_ = type;

                lastModifiedAt_ = System.nanoTime();

                // We may have been a port and our type went to uninitialized and then
                // a new type.  If our type was a structure then we have children.
                subPorts_ = null;    // Always flush sub ports vector even if we get the same sub-ports again.

                if ( port_ )
                {
                    final Port1 userPortProperty = (Port1)property;
                    
                    userPortProperty.setType(type);

                    final ElementReference[] childRefs = userPortProperty.getChildReferences();
                    // A type change can add or remove structure children, so the flag is
                    // recomputed from the current child references.
                    containsSubPorts_ = (childRefs.length > 0);
                }
                
                if ( property.isGettable() )
                {
                    value_ = property.getValue();
                    
                    // If we are a structure then get the formatted string version
                    if (value_ instanceof VTStructure)
                        valueToolTip_ = ((VTStructure)value_).getFormatString();
                        
                    // The flag is recomputed from the new value, but an existing valueComboBox_ is
                    // not rebuilt here.
                    comboValueList_ = value_ instanceof EnumeratedStringValue;
                }
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Returns the property value.
     *
     * @return Return the property value.
     */
    public Element getValue()
    {
        return value_;
    }
    
    /**
     * Property value accessor
     *
     * @param value
     *            The new value of the value property.
     */
    public void setValue( final Element value )
    {
        framework.Property property;
        try
        {
            property = reference_.getProperty();
            synchronized (property)
            {
                // The framework is written first; if it throws, none of the cached fields below
                // change and only the error message is set.
                property.setValue(value);

                // A pushable patch is patched when its address is not empty;
                // patching is finished either way.
                if (pushablePatch_)
                {
                    // For a pushable patch the new value must be a VTPortAddress; an empty or null
                    // address clears patched_, and patching_ always ends.
                    final VTPortAddress destinationPortAddress = (VTPortAddress) value;
                    final String portAddress = destinationPortAddress.getPortAddress();
                    patched_ = (null != portAddress && 0 < portAddress.length());
                    patching_ = false;
                }
                
                if ( port_ )
                {
                    final Port1 userPortProperty = (Port1)property;
                    writeCount_ = userPortProperty.getWriteCount();
                }

                // Update our last modified time
                lastModifiedAt_ = System.nanoTime();

                // The cache is updated only after the framework accepted the value.
                value_ = value;

                // Special put to update color icon
                if (type_.equals(VTColor.getType()))
                {
                    Icon eIcon=null, dIcon=null;
                    if ( port_ )
                    {
                        if (input_)
                        {
                            eIcon = inputIcon_;
                            dIcon = disabledInputIcon_;
                        }
                        else
                        {
                            eIcon = outputIcon_;
                            dIcon = disabledOutputIcon_;
                        }
                    }
                    else
                    {
                        eIcon = generalIcon_;
                        dIcon = disabledGeneralIcon_;
                    }
                    // Once a color icon exists, its left part is reused as the base, so a base
                    // icon swapped in through setEnabledIcon survives a color change.
                    if ( enabledIcon_ instanceof LeftRightIcon )
                    {
                        eIcon = ((LeftRightIcon)enabledIcon_).getLeftIcon();
                        dIcon = ((LeftRightIcon)disabledIcon_).getLeftIcon();
                    }
                        
                    ColoredCircleIcon ic3 = new ColoredCircleIcon();
                    final Color color = ((VTColor)value_).getAsColor();
                    ic3.setColor(color);
                    // Have to get a little fancy when creating the disabled icon
                    ColoredCircleIcon dic3 = new ColoredCircleIcon();
                    // Compute HSB from the color
                    float[] hsb = Color.RGBtoHSB(color.getRed(),color.getGreen(),color.getBlue(),null);
                    // Disabled color is 50% saturation
                    hsb[1] = (float)(hsb[1]*0.5);
                    final Color disabledColor = Color.getHSBColor(hsb[0],hsb[1],hsb[2]);
                    dic3.setColor(disabledColor);
                    
                    enabledIcon_ = new LeftRightIcon(eIcon,ic3,2);
                    disabledIcon_ = new LeftRightIcon(dIcon,dic3,2);
                }
                
                setErrorMessage(null);

            }
        }
        catch ( final Throwable thrown )
        {
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }


    /**
     * Indicates this property is a list that can be expanded.
     *
     * @return Returns true if this property is a list that can be expanded.
     */
    public boolean isExpandableList()
    {
        return expandableList_;
    }
    
    /**
     * Property expanded accessor.
     *
     * @param expand
     *            The new value of the expanded_ property.
     */
    public void setExpanded( final boolean expand)
    {
        expanded_ = expand;
        // List-element rows keep only the local flag, since they have no framework property to
        // forward it to.
        if ( reference_ != null)
        {
            final framework.Property property = reference_.getProperty();

            if (port_)
                ((Port1)property).setExpanded(expanded_);
            else if ((property instanceof SystemLogManagerSystemObject.LogEntriesProperty))
                ((SystemLogManagerSystemObject.LogEntriesProperty)property).setExpanded(expanded_);
        }
    }

    /**
     * Port expanded state.
     *
     * @return Return the port expanded state.
     */
    public boolean isExpanded()
    {
        // For ports and log entries the framework state wins and overwrites the cached flag on
        // every call.
        if (reference_ != null)
        {
            final framework.Property property = reference_.getProperty();

            if (port_)
                expanded_ = ((Port1)property).isExpanded();
            else if ((property instanceof SystemLogManagerSystemObject.LogEntriesProperty))
                expanded_ = ((SystemLogManagerSystemObject.LogEntriesProperty)property).isExpanded();
        }
        return (expanded_);
    }

    /**
     * Indicates this property is of a combo box type.
     *
     * @return Returns true if this property is of a combo box type.
     */
    public boolean isComboValueList()
    {
        return comboValueList_;
    }
    
    /**
     * Property combo box accessor.  This pre-creates the combo-object, it also
     * takes care of any sub-class GUI-table update logic.
     *
     * @return Returns the combo-box object.
     */
    public JComboBox getValueComboBox()
    {
        // The combo is built once and kept; copy refreshes its items when the enumeration changes.
        // The value must be an EnumeratedStringValue or this cast fails.
        if ( null == valueComboBox_ )
        {
            valueComboBox_ = new JComboBox(((EnumeratedStringValue)value_).getLegalValues());
            // The renderer is installed on every value combo so disabled flags can be attached
            // later; only VTEnumeratedInteger values supply flags.
            valueComboBox_.setRenderer(new EnabledComboBoxRenderer_());
            if ( value_ instanceof VTEnumeratedInteger )
            {
                // See if we have any disabled enumerations
                final boolean[] enabledStates = ((VTEnumeratedInteger)value_).getEnableFlags();
                ((EnabledComboBoxRenderer_)valueComboBox_.getRenderer()).setEnabledItems(enabledStates);
            }
            // The starting index is remembered so the listener can tell a real change from a
            // repeated event.
            valueComboBox_.setSelectedItem(((EnumeratedStringValue)value_).get());
            currSelValueComboIndex_ = valueComboBox_.getSelectedIndex();
            
            // Add our default table listener, this assumes valueComboParentTable_
            // is set elsewhere
            valueComboBox_.addActionListener(new ActionListener()
            {
                @Override
				public void actionPerformed(final ActionEvent ae)
                {
                    final Object source = ae.getSource();

                    if (source instanceof JComboBox)
                    {
                        JComboBox source_jcb = (JComboBox)source;

                        // If we have a parent table listener?
                        if ( null != valueComboParentTable_ )
                        {
                            // Determine if the corresponding enum is enabled
                            // Assume it is enabled
                            boolean en = true;
                            
                            // See we have a renderer and it's of expected type
                            if ( source_jcb.getRenderer() instanceof EnabledComboBoxRenderer_ )
                            {
                                // Get the enable flags from the renderer
                                final boolean[] enabledFlags =
                                    ((EnabledComboBoxRenderer_)source_jcb.getRenderer()).enabledItems_;

                                // Was there a flag set?
                                if ( null != enabledFlags )
                                {
                                    // Check the current index
                                    if ( (source_jcb.getSelectedIndex() < enabledFlags.length) &&
                                         !enabledFlags[source_jcb.getSelectedIndex()] )
                                    {
                                        // The selection is disabled
                                        en = false;
                                    }

                                }
                            }

                            // Only a changed, enabled selection is written to the property;
                            // comparing against currSelValueComboIndex_ also stops repeated action
                            // events for the same item from writing again.
                            if ( (source_jcb.getSelectedIndex() != currSelValueComboIndex_) && en )
                            {
                                try
                                {
                                    // A new pick starts without an earlier error
                                    setErrorMessage(null);

                                    // Get our model
                                    final PropertyTableModel model = valueComboParentTable_.getModel();
    
                                    // Lookup this object and it's existing row
                                    currRow_ = model.indexOf(Property.this);
                                        
                                    // Update our value, assume if this is a combo box property we
                                    // have an enumerated string value of some sort
                                    ((EnumeratedStringValue)value_).set((String)source_jcb.getSelectedItem());
    
                                    // Update property
                                    setValue(value_);
    
                                    // Notify the model we just fired an event and it needs to update
                                    valueComboParentTable_.firePropertyTableEvent(PropertyTableEvent.VALUE_CHANGED,currRow_);
    
                                    // Remember the index
                                    currSelValueComboIndex_ = source_jcb.getSelectedIndex();
                                }
                                catch ( final Exception e )
                                {
                                    // Unexpected error
                                    setErrorMessage(e.getLocalizedMessage());
                                }
                            }
                            // Ensure the disabled selection is not shown
                            else if ( (source_jcb.getSelectedIndex() != currSelValueComboIndex_) &&
                                      !en )
                            {
                                // This call fires another action event, but the index then equals
                                // currSelValueComboIndex_, so neither branch runs again.
                                source_jcb.setSelectedIndex(currSelValueComboIndex_);
                            }
                        }
                    }
                }
            });
        }
        
        return (valueComboBox_);
    }

    /**
     * Set the property table object that this object should use as its parent
     * to communicate changes.
     *
     * @param parentTable The property table to use
     */
    public void setValueComboPropertyTable(final PropertyTable parentTable)
    {
        valueComboParentTable_ = parentTable;
    }

    /**
     * Indicates this property is of a combo box type version of the type info
     *
     * @return Returns true if this property is of a combo box type.
     */
    public boolean isComboTypeList()
    {
        return comboTypeList_;
    }
    
    /**
     * Property combo type box accessor.  This pre-creates the combo-object, it also
     * takes care of any sub-class GUI-table update logic.
     *
     * @return Returns the combo-box object.
     */
    public JComboBox getTypeComboBox()
    {
        // Built once on first use, and the type must be an EnumeratedStringValue.
        if ( null == typeComboBox_ )
        {
            typeComboBox_ = new JComboBox(((EnumeratedStringValue)type_).getLegalValues());
            typeComboBox_.setSelectedItem(((EnumeratedStringValue)type_).get());
            currSelTypeComboIndex_ = typeComboBox_.getSelectedIndex();

            // Add our default table listener, this assumes typeComboParentTable_
            // is set elsewhere
            typeComboBox_.addActionListener(new ActionListener()
            {
                @Override
				public void actionPerformed(final ActionEvent ae)
                {
                    final Object source = ae.getSource();

                    if (source instanceof JComboBox)
                    {
                        final JComboBox source_jcb = (JComboBox)source;

                        // Nothing happens until a parent table is attached with
                        // setTypeComboPropertyTable, since the row index and the change event both
                        // come from that table.
                        if ( (null != typeComboParentTable_) &&
                             (source_jcb.getSelectedIndex() != currSelTypeComboIndex_) )
                        {
                            try
                            {
                                // A new pick starts without an earlier error
                                setErrorMessage(null);

                                // Get our model
                                final PropertyTableModel model = typeComboParentTable_.getModel();

                                // Lookup this object and it's existing row
                                currRow_ = model.indexOf(Property.this);

                                // Update our value, assume if you have a combo box property
                                // then your value is an enumerated string value.
                                ((EnumeratedStringValue)type_).set((String)source_jcb.getSelectedItem());
                            
                                // Update property
                                setType(type_);

                                // Notify the model we just fired an event and it needs to update
                                typeComboParentTable_.firePropertyTableEvent(PropertyTableEvent.TYPE_CHANGED,currRow_);

                                // Remember the index
                                currSelTypeComboIndex_ = source_jcb.getSelectedIndex();
                            }
                            catch ( final Exception e )
                            {
                                setErrorMessage(e.getLocalizedMessage());
                            }
                        }
                    }
                }
            });
        }

        return (typeComboBox_);
    }

    /**
     * Set the property table object that this object should use as its parent
     * to communicate changes.
     *
     * @param parentTable The property table to use
     */
    public void setTypeComboPropertyTable(final PropertyTable parentTable)
    {
        typeComboParentTable_ = parentTable;
    }

    /**
     * Return flag telling if this property is patchable.
     *
     * @return Returns true if this property is patchable.
     */
    public boolean isPatchable()
    {
        return (patchable_);
    }

    /**
     * Property patched source accessor.
     *
     * @param sourcePortReference
     *            The patch source.
     */
    public void setPatchSource( final Port1.Reference sourcePortReference )
    {
        Port1 property;

        // Port1 support only
        if (!port_)
            return;
        
        try
        {
            property = (Port1)reference_.getProperty();

            synchronized (property)
            {
                property.setPatchSource(sourcePortReference);
               
                // patched_ is read back from the framework after the write, not taken from the
                // argument, so a rejected source leaves the true state.
                patched_ = property.isPatched();
                if ( null == sourcePortReference )
                {
                    patchSource_ = null;
                }
                else
                {
                    patchSource_ = sourcePortReference.getPort().getVTPortAddress();
                }
               
                // Editability is first restored from the framework and then locked again if the
                // port is still patched.
                valueEditable_ = property.isSettable();
                if ( patched_ )
                {
                    valueEditable_ = false;
                    nameEditable_ = false;
                    typeEditable_ = false;
                }

                patching_ = false;
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Returns the patch source.
     *
     * @return Returns the patch source.
     */
    public VTPortAddress getPatchSource()
    {
        return patchSource_;
    }

    /**
     * Null unless this is a pushable patch owned by a data tool.
     */
    public VTDataType getPushPatchType()
    {
        return pushPatchType_;
    }

    public boolean isPushablePatch()
    {
        return pushablePatch_;
    }

    public boolean isTrainableToolPatch()
    {
        return trainableToolPatch_;
    }

    public void setTrainableToolPatchSource( final Runnable1.Reference sourceToolReference )
    {
        framework.Property property;

        try
        {
            property = reference_.getProperty();
            
            // Locking is needed because we are making multiple calls to framework
            // and we need to ensure it can't change between those calls.
            synchronized (property)
            {
                // Construct the retrain's patch source from the source's program, task and tool
                if ( null == sourceToolReference )
                {
                    // A null tool reference unpatches by storing an empty string, the same marker
                    // the constructor reads as unpatched.
                    trainablePatchSource_ = "";
                    patched_ = false;
                }
                else
                {
                    patched_ = true;
                    final String program = sourceToolReference.getVisionProgram().getName();
                    final String task = sourceToolReference.getTask().getName();
                    final framework.Element element = sourceToolReference.getElement();
                    // The patch source is "program.task.tool"; for example program P, task T and
                    // tool X give "P.T.X".
                    trainablePatchSource_ = program + "." + task + "." + element.toString();
                }
                
                ((RetrainTool.RetrainProperty)property).setValue(new VTString(trainablePatchSource_));

                // The value stays read-only even after unpatching here, unlike setPatched for
                // ports.
                valueEditable_ = false;
                patching_ = false;
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }


    public boolean isResetableToolPatch()
    {
        return resetableToolPatch_;
    }

    public void setResetableToolPatchSource( final Runnable1.Reference sourceToolReference )
    {
        framework.Property property;

        try
        {
            property = reference_.getProperty();
            
            // Locking is needed because we are making multiple calls to framework
            // and we need to ensure it can't change between those calls.
            synchronized (property)
            {
                if ( null == sourceToolReference )
                {
                    resetablePatchSource_ = "";
                    patched_ = false;
                }
                else
                {
                    patched_ = true;
                    final String program = sourceToolReference.getVisionProgram().getName();
                    final String task = sourceToolReference.getTask().getName();
                    final framework.Element element = sourceToolReference.getElement();
                    // Same "program.task.tool" format as the retrain source, stored in the reset
                    // property's VTString.
                    resetablePatchSource_ = program + "." + task + "." + element.toString();
                }
                
                ((ResetTool.ResetProperty)property).setValue(new VTString(resetablePatchSource_));

                valueEditable_ = false;
                patching_ = false;
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    public boolean isExecuteMethodPatch()
    {
        return executeMethodPatch_;
    }

    public void setExecuteMethodPatch( final VDISimpleMethodReference sourceMethodReference )
    {
        framework.Property property;

        try
        {
            String toolName = null;
            String methodName = null;
            property = reference_.getProperty();

            // Locking is needed because we are making multiple calls to framework
            // and we need to ensure it can't change between those calls.
            synchronized (property)
            {
                if ( null != sourceMethodReference )
                {
                    final framework.Element owner = sourceMethodReference.getOwner().getElement();
                    if ( owner instanceof Tool1 )
                    {
                        final Tool1 tool = (Tool1)owner;
                        toolName = tool.getIxsarixRunFullToolName();
                        methodName = sourceMethodReference.getNonLocalizedName();
                    }
                }

                // Both the tool and method names are needed to have a complete method patch destination
                if ( (null == toolName) || (null == methodName) )
                {
                    executeMethodPatchDestination_ = "";
                    patched_ = false;
                }
                else
                {
                    final StringBuilder sb = new StringBuilder(toolName);
                    sb.append(":");
                    sb.append(methodName);
                    // The destination is "tool:method"; for example tool A and method run give
                    // "A:run".
                    executeMethodPatchDestination_ = sb.toString();
                    patched_ = true;
                }

                ((ExecuteMethodTool.ExecuteProperty)property).setValue(new VTString(executeMethodPatchDestination_));

                valueEditable_ = false;
                patching_ = false;
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    public boolean isLoadableDataToolPatch()
    {
        return loadableDataToolPatch_;
    }

    public void setLoadableDataToolPatchSource( final Runnable1.Reference sourceToolReference )
    {
        framework.Property property;

        try
        {
            property = reference_.getProperty();
            
            // Locking is needed because we are making multiple calls to framework
            // and we need to ensure it can't change between those calls.
            synchronized (property)
            {
                // Construct the LoadData's patch source from the source's program, task and tool
                if ( null == sourceToolReference )
                {
                    loadableDataPatchSource_ = "";
                    patched_ = false;
                }
                else
                {
                    patched_ = true;
                    final String program = sourceToolReference.getVisionProgram().getName();
                    final String task = sourceToolReference.getTask().getName();
                    final framework.Element element = sourceToolReference.getElement();
                    // Same "program.task.tool" format as the retrain and reset sources.
                    loadableDataPatchSource_ = program + "." + task + "." + element.toString();
                }
                
                ((LoadDataTool.LoadDataProperty)property).setValue(new VTString(loadableDataPatchSource_));

                valueEditable_ = false;
                patching_ = false;
                lastModifiedAt_ = System.nanoTime();
                setErrorMessage(null);
            }
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }
    }

    /**
     * Property patched state accessor.  Resets the editable states when a port
     * becomes unpatched.
     *
     * @param newState
     *            True if this property is connected to a source port, false
     *            otherwise.
     */
    public void setPatched( final boolean newState )
    {
        Port1 port1;
        
        // Editability is restored only on a patched-to-unpatched change of a port; other changes
        // just store the flag.
        if  ( (patched_) && (!newState) && (port_) )
        {
            port1 = (Port1)reference_.getProperty();
            
            nameEditable_ = (port1.isNameSettable());
            typeEditable_ = port1.isTypeSettable();
            valueEditable_ = port1.isSettable();
        }
        patched_ = newState;
    }

    /**
     * Returns the patched state of the property.
     *
     * @return Return the patched state of the property.
     */
    public boolean isPatched()
    {
        return (patched_);
    }
    
    /**
     * Property patching state accessor.
     *
     * @param state
     *            True if this property is being connected to a new source port,
     *            false otherwise.
     */
    public void setPatching( final boolean state )
    {
        patching_ = state;
    }

    /**
     * Returns the patching state of the property.
     *
     * @return Return the patching state of the property.
     */
    public boolean isPatching()
    {
        return (patching_);
    }
    
    /**
     * Returns the value editable state of the property.  Determines if value can be changed in the table.
     *
     * @return Return the editable state of the property.
     */
    public boolean isValueEditable()
    {
        return (valueEditable_);
    }

    /**
     * Returns the type editable state of the property.  Determines if type can be changed in the table.
     *
     * @return Return the type editable state of the property.
     */
    public boolean isTypeEditable()
    {
        return (typeEditable_);
    }

    /**
     * Returns the name editable state of the property.  Determines if name can be changed in the table.
     *
     * @return Return the name editable state of the property.
     */
    public boolean isNameEditable()
    {
        return (nameEditable_);
    }

    /**
     * Returns the name localizable state of the property.
     *
     * @return Return the name localizable state of the property.
     */
    public boolean isNameLocalizable()
    {
        return (nameLocalizable_);
    }

    /**
     * Demotes this port.
     */
    public boolean demote()
    {
        framework.Property property;
        // Only a switch tool case that may not be removed stops the demote; the user sees an error
        // dialog and false is returned.
        boolean validDelete = true;
        
        try
        {
            property = reference_.getProperty();

            if ( port_ )
            {
                // Special handling for switch tools: a case may not be removable.
                if ( reference_ instanceof CaseNode.Reference )
                {
                    final SwitchTool tool = (SwitchTool)((CaseNode.Reference)reference_).getParent().getElement();
                    if ( !tool.canRemoveACase() )
                    {
                        validDelete = false;
                        JOptionPane.showMessageDialog(null,
                           Localizer.getString("Switch_Setup_Invalid_Delete_Boolean_Case"),
                           Localizer.getString("Error_Title"),
                           JOptionPane.ERROR_MESSAGE);
                    }
                }
                
                // Can we delete it?
                 if (validDelete)
                     ((Port1)property).demote();
            }
            else if (property instanceof MultiBranchTool.BASICExpressionProperty)
            {
                ((MultiBranchTool.BASICExpressionProperty)property).deleteBranch();
            }
    
            // An exception leaves validDelete true, so the method still returns true even though
            // promoted_ was not cleared.
            if ( validDelete )
                promoted_ = false;
        }
        catch ( final Throwable thrown )
        {
            // Unexpected error
            setErrorMessage(thrown.getLocalizedMessage());
            lastModifiedAt_ = System.nanoTime();
        }

        return(validDelete);
    }

    /**
     * Returns the promoted state of the port.
     *
     * @return Return the promoted state of the port.
     */
    public boolean isPromoted()
    {
        return (promoted_);
    }

    /**
     * Property enabledIcon accessor.
     *
     * @param icon
     *            The new value of the enabled icon property.
     */
    public void setEnabledIcon( final Icon icon )
    {
        enabledIcon_ = icon;
    }

    /**
     * Get the properties enabled icon.
     *
     * @return Return the enabled icon.
     */
    public Icon getEnabledIcon()
    {
        return enabledIcon_;
    }

    /**
     * Property disabledIcon accessor.
     *
     * @param icon
     *            The new value of the disabled icon property.
     */
    public void setDisabledIcon( final Icon icon )
    {
        disabledIcon_ = icon;
    }

    /**
     * Get the properties disabled icon.
     *
     * @return Return the disabled icon.
     */
    public Icon getDisabledIcon()
    {
        return disabledIcon_;
    }

    /**
     * Property containsSubPorts accessor.
     *
     * @param contains
     *            The new value of the containsSubPorts property.
     */
    public void setContainsSubPorts( final boolean contains )
    {
        containsSubPorts_ = contains;
    }

    /**
     * Indicates if the port contains a sub-port.
     *
     * @return Return if the port contains a sub-port.
     */
    public boolean getContainsSubPorts()
    {
        // Case nodes never report sub ports, whatever the cached flag says.
        if ( reference_.getElement() instanceof CaseNode )
        {
            return false;
        }
        else
        {
            return (containsSubPorts_);
        }
    }

    /**
     * Property subportsDisplayed accessor.
     *
     * @param displayed
     *            The new value of the subPortsDisplayed property.
     */
    void setSubPortsDisplayed( final boolean displayed )
    {
        subPortsDisplayed_ = displayed;
    }

    /**
     * Indicates if the sub-port of this port are being displayed.
     *
     * @return Return if the sub-ports of this port are being displayed.
     */
    boolean isSubPortsDisplayed()
    {
        return (subPortsDisplayed_);
    }

    /**
     * Property SubPortsExpanded accessor.
     *
     * @param expanded
     *            The new value of the subPortsExpanded property.
     */
    public void setSubPortsExpanded( final boolean expanded )
    {
        subPortsExpanded_ = expanded;

        final framework.Property property = reference_.getProperty();

        if ( property instanceof Port1 )
        {
            final Port1 userPortProperty = (Port1)property;

            userPortProperty.setSubPortsExpanded(expanded);
        }
    }

    /**
     * Indicates if the sub-ports of this port are expanded.
     *
     * @return Returns true if the sub ports of this port are expanded.
     */
    public boolean isSubPortsExpanded()
    {
        return (subPortsExpanded_);
    }

    /**
     * Returns the vector of children/sub-port properties contained by this
     * property.
     *
     * @return Return the vector of children/sub-port properties contained by
     *         this property.
     */
    public Vector<Property> getSubPorts()
    {
        // Built once per type; setType clears the cache so the next call rebuilds it. Non-ports
        // always get null.
        if ( (null == subPorts_) && port_ )
        {
            // We cache our subports so you can expand/collapse the table
            // multiple times and not have multiple copies of your sub
            // ports.
            subPorts_ = new Vector<Property>();
            final Port1 userPortProperty =
                (Port1)reference_.getProperty();
            final ElementReference[] childRefs =
                userPortProperty.getChildReferences();

            if (childRefs.length > 0)
            {
                for (int i = 0; i < childRefs.length; i++)
                {
                    // The child references are PropertyReferences
                    final Property subPort =
                        new Property((PropertyReference)childRefs[i]);
                    // Children come from the PropertyReference constructor, which leaves parent_
                    // unset, so it is set here.
                    subPort.setParent(this);
                    subPorts_.add(subPort);
                }
            }
        }
        return (subPorts_);
    }

    /**
     * Parent property accessor.
     *
     * @param parent
     *            The new value of the parent_ property.
     */
    public void setParent( final Property parent )
    {
        parent_ = parent;
    }

    /**
     * Get of a sub property's parent property.
     *
     * @return Return the parent property.
     */
    public Property getParent()
    {
        return (parent_);
    }

    /**
     * Sets if the property is a list or not.
     *
     * @param list
     *            True if the property is a list.
     */
    public void setList(final boolean list)
    {
        list_ = list;
    }

    public boolean isList()
    {
        return (list_);
    }

    public void setListData(final Vector<Property> list)
    {
        listData_ = list;
    }

    public Vector<Property> getListData()
    {
        return (listData_);
    }

    /**
     * Property value tool tip accessor.
     *
     * @param tip
     *            The new value of the value tip property.
     */
    public void setValueToolTip(final String tip)
    {
        valueToolTip_ = tip;
    }

    /**
     * Returns the property value tool tip accessor.
     *
     * @return Return the property value tool tip.
     */
    public String getValueToolTip()
    {
        return (valueToolTip_);
    }

    /**
     * Error message accessor.
     *
     * @param msg
     *            Updates the error message accessor.
     */
    public void setErrorMessage(final String msg)
    {
        errorMsg_ = msg;
    }

    /**
     * Returns the property error message.  No error is indicated by a null
     * value, the isErrorMessage() method should be used, rather than comparing
     * the return to null directly.
     *
     * @return Returns the property error message.
     */
    public String getErrorMessage()
    {
        return (errorMsg_);
    }

    /**
     * Returns if the property is in an error state.
     *
     * @return Return true if the property contains an error message.
     */
    public boolean isErrorMessage()
    {
        return (null != errorMsg_);
    }

    /**
     * Property enabled state accessor.
     *
     * @param enabled
     *            True if the property should be enabled, false if it should be disabled.
     */
    public void setEnabled(final boolean enabled )
    {
        enabled_ = enabled;
    }

    /**
     * Returns the enabled state of this property.
     *
     * @return Return the enabled state of the property.
     */
    public boolean isEnabled()
    {
        return (enabled_);
    }

    public void setListVertScrollPosition(final int pos)
    {
        listVertScrollPosition_ = pos;
    }

    public int getListVertScrollPosition()
    {
        return (listVertScrollPosition_);
    }
    
    void setListPanelRenderer(final ListPanelRenderer rend)
    {
        listPanelRenderer_ = rend;
    }
    
    ListPanelRenderer getListPanelRenderer()
    {
        return (listPanelRenderer_);
    }

    /**
     * Returns the write count of this property (if property is a Port1)
     *
     * @return Return the write count of this property.
     */
    public long getWriteCount()
    {
        return (writeCount_);
    }

    /**
     * Returns if the property is input port.  Note if this returns
     * false it could still be an output port.
     *
     * @return Return true if the property is input port property.
     */
    public boolean isInput()
    {
        return (input_);
    }

    public boolean isPort()
    {
        return (port_);
    }

    /**
     * ROI color accessor.
     *
     * @param color
     *            The new value of the color.
     */
    public void setROIColor(final Color color)
    {
        roiColor_ = color;

        // Rebuilds the icons from the base port or general icon, dropping any color circle or icon
        // set by hand; a null color leaves only the base icon.
        if ( port_ )
        {
            if (input_)
            {
                enabledIcon_ = inputIcon_;
                disabledIcon_ = disabledInputIcon_;
            }
            else
            {
                enabledIcon_ = outputIcon_;
                disabledIcon_ = disabledOutputIcon_;
            }
        }
        else
        {
            enabledIcon_ = generalIcon_;
            disabledIcon_ = disabledGeneralIcon_;
        }
        
        if ( null != roiColor_ )
        {
            ColoredBoxIcon ic3 = new ColoredBoxIcon();
            ic3.setColor(roiColor_);
            // Have to get a little fancy when creating the disabled icon
            ColoredBoxIcon dic3 = new ColoredBoxIcon();
            // Compute HSB from the color
            float[] hsb = Color.RGBtoHSB(roiColor_.getRed(),roiColor_.getGreen(),roiColor_.getBlue(),null);
            // Disabled color is 50% saturation
            hsb[1] = (float)(hsb[1]*0.5);
            final Color disabledROIColor = Color.getHSBColor(hsb[0],hsb[1],hsb[2]);
            dic3.setColor(disabledROIColor);
            
            enabledIcon_ = new LeftRightIcon(enabledIcon_,ic3,2);
            disabledIcon_ = new LeftRightIcon(disabledIcon_,dic3,2);
        }

    }
    /**
     * ROI color accessor.
     *
     * @return The ROI color.
     */
    public Color getROIColor()
    {
        return (roiColor_);
    }

    /**
     * @return the last time this property was updated
     */
    public long getLastModifiedAt()
    {
        return lastModifiedAt_;
    }
    
    /**
     * Compare the references of two properties for equality.
     *
     * @param t
     *            The property to compare against.
     */
    public boolean referencesEqual(final Property t)
    {
        boolean isEqual = false;

        // List-element rows have no framework reference, so identity falls back to the parent's
        // identity plus the "[index]" name; this recurses up to the first row that has a
        // reference.
        if (reference_ == null)
        {
            // This condition occurs for list elements and expandable objects
            // For these elements check the parent references
            if ( t.reference_ == null )
                isEqual = (parent_.referencesEqual(t.parent_) && name_.equals(t.name_));
        }
        else
        {
            if ( t.reference_ != null )
                isEqual = reference_.equals(t.reference_);
        }

        return (isEqual);
    }

    /**
     * Compare two objects for equality.
     *
     * @param object2
     *            The object to compare against.
     */
    @Override
    public boolean equals(final Object object2)
    {
        boolean equals = false;

        if (object2 instanceof Property)
        {
            final Property t = (Property)object2;

            if ( referencesEqual(t) )
            {
                // Cheap field comparisons run first; the value itself is compared only when
                // writeCount_ is -1, because a port's write count already changes whenever its
                // value is written, so equal counts stand in for equal values.
                equals = ((name_.equals(t.name_) &&
                           type_.equals(t.type_) &&
                           (writeCount_ == t.getWriteCount()) &&
                           (null == roiColor_ ? null == t.roiColor_ : roiColor_.equals(t.roiColor_)) &&
                           (patched_ == t.patched_) &&
                           (typeEditable_ == t.typeEditable_) &&
                           (containsSubPorts_ == t.containsSubPorts_) &&
                           (subPortsExpanded_ == t.subPortsExpanded_) &&
                           (expanded_ == t.expanded_) &&
                           (expandableList_ == t.expandableList_)));

                // Did we pass our "fast compares" quickly?
                if (equals && (writeCount_ == -1) && (null != value_ ))
                {
                    equals = value_.equals(t.value_);
                }

                // Finally we need to also check the legal values of enumerated
                // string values because if the string value does not change the
                // legal values will not either.
                if (equals && (value_ instanceof EnumeratedStringValue))
                {
                    // Two enumerated values with the same current string can still offer different
                    // choices, so equality also requires identical legal-value arrays; a
                    // non-enumerated other value always compares unequal here.
                    equals = false;    // Unless we have two enumerated string values with equal legal values
                    if ( t.value_ instanceof EnumeratedStringValue )
                    {
                        final String[] legalValues = ((EnumeratedStringValue)value_).getLegalValues();
                        final String[] otherLegalValues = ((EnumeratedStringValue)t.value_).getLegalValues();
                        equals = Arrays.equals(legalValues, otherLegalValues);
                    }
                }
            }
        }

        return (equals);
    }

    /**
     * Member-wise copy.
     *
     * @param object
     *            The object to perform the copy from.
     */
    void copy(final Property object)
    {
        // Copied references
        reference_ = object.reference_;
        name_ = object.name_;
        localizedName_ = object.localizedName_;
        type_ = object.type_;
        value_ = object.value_;
        // Update the enumerated lists of an existing combo box
        if (value_ instanceof EnumeratedStringValue && null != valueComboBox_)
        {
            // Update the combo box UI and data model
            final String[] legalValues = ((EnumeratedStringValue)value_).getLegalValues();
            // An existing value combo gets a new model so its items follow the new legal values
            // without replacing the combo the table already holds.
            valueComboBox_.setModel(new DefaultComboBoxModel(legalValues));
            valueComboBox_.setSelectedItem(((EnumeratedStringValue)value_).get());
        }
        list_ = object.list_;
        expandableList_ = object.expandableList_;
        expanded_ = object.expanded_;
        // Shared so the list members do not have to be rebuilt
        listData_ = object.listData_;
        writeCount_ = object.writeCount_;
        parent_ = object.parent_;
        patchable_ = object.patchable_;
        pushablePatch_ = object.pushablePatch_;
        resetableToolPatch_ = object.resetableToolPatch_;
        trainableToolPatch_ = object.trainableToolPatch_;
        loadableDataToolPatch_ = object.loadableDataToolPatch_;
        pushPatchType_ = object.pushPatchType_;
        patched_ = object.patched_;
        patchSource_ = object.patchSource_;
        valueEditable_ = object.valueEditable_;
        nameEditable_ = object.nameEditable_;
        nameLocalizable_ = object.nameLocalizable_;
        typeEditable_ = object.typeEditable_;
        promoted_ = object.promoted_;
        valueToolTip_ = object.valueToolTip_;
        port_ = object.port_;
        input_ = object.input_;
        containsSubPorts_ = object.containsSubPorts_;
        subPortsDisplayed_ = object.subPortsDisplayed_;
        subPortsExpanded_ = object.subPortsExpanded_;
        errorMsg_ = object.errorMsg_;
        lastModifiedAt_ = object.lastModifiedAt_;
        enabledIcon_ = object.enabledIcon_;
        disabledIcon_ = object.disabledIcon_;
    }

    /**
     *  For disabled support of values and types.
     */
    public class EnabledComboBoxRenderer_ extends BasicComboBoxRenderer
    {
        /**
         * This array is shared with the caller, not copied, so later changes to the caller's array
         * show up here.
         */
        private boolean[] enabledItems_;    // Not copied on memberwise copy
        private Color disabledColor = Color.GRAY;


        public void setEnabledItems(final boolean[] enabled)
        {
            enabledItems_ = enabled;
        }

        @Override
		public Component getListCellRendererComponent(
             final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus)
        {
            final Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            // If the index is negative then we are not showing the popup window.
            // if we should be opaque we will paint the selection color as our background
            if ( index < 0 )
                ((JComponent)c).setOpaque(false);
            else
                ((JComponent)c).setOpaque(true);
            
            // See if we need to disable this element
            if ( (index >= 0)                    &&
                 (null != enabledItems_)         &&
                 (enabledItems_.length > index)  &&
                 !enabledItems_[index]  )
                 
            {
                // A disabled item keeps the plain combo background even when highlighted, so it
                // never looks selectable.
                if ( isSelected )
                {
                    c.setBackground(UIManager.getColor("ComboBox.background"));
                }
                else
                {
                    c.setBackground(super.getBackground());
                }
                c.setForeground(disabledColor);
            }
            else
            {
                if ( isSelected )
                {
                    c.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                }
                else
                {
                    c.setBackground(super.getBackground());
                }
                c.setForeground(super.getForeground());
            }
            return c;
        }

    }

}
