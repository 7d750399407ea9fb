/*
 * Wraps an EtherNet/IP read-assembly tool so the vdi layer can show and edit its ports, offset and
 * per-port sizes. Each setter sends the change to the underlying tool first and converts a
 * reported error into a VDIException before any local state changes. The property list is rebuilt
 * in refreshImpl1 from the tool's current port descriptions: the Offset property always comes
 * first, followed by one List Size property for each list-typed port and one String Length
 * property for each string port. Port edits (add, rename, retype, remove) end with a cache tree
 * refresh so that listeners see the new port set.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixsarix.AggregateTool;
import ixsarix.EtherNetIPReadAssemblyTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * The vdi wrapper of EtherNet/IP read assembly tools
 */
public
class EthernetIPReadAssemblyTool
    extends Tool1
{

    /**
     * Constructor.
     */
    public
    EthernetIPReadAssemblyTool(final Runnable1.Reference runnableRef, final ToolType toolType, final Task ixsarixTask,
                               final AggregateTool ixsarixTool)
    {
        // The final false is passed unchanged to Tool1; ixsarixTool_ is read two lines further
        // down, so it must already be set by this call.
        super(runnableRef, toolType, ixsarixTask, ixsarixTool, false);
        offsetProperty_ = new OffsetProperty (runnableRef);
        properties_ = new PropertyReference[] {offsetProperty_.getReference()};
        addPortMethod_ = new AddPortMethod (runnableRef);
        methods_ = new MethodReference[] {addPortMethod_.getReference()};
        // The error holder filled by getSupportedTypes is not passed to checkAndThrow, so the
        // legal type list is taken as the tool returns it.
        ErrorTypeHolder eth = new ErrorTypeHolder ();
        ethernetIPReadAssemblyTool_ = (EtherNetIPReadAssemblyTool) ixsarixTool_;
        legalDataTypes_ = ethernetIPReadAssemblyTool_.getSupportedTypes (eth);
        // This template lets new ports default to kReal and offers only the types the tool reports
        // as supported; getPortType clones it instead of modifying it.
        defaultPortType_ = new VDIMutableValueType (DataType.kReal, legalDataTypes_);
        // This is called last so that every field it may read, including the property list and the
        // cast tool, is already assigned.
        refresh (true);
    }

    /**
     * Returns the cached value that refreshImpl1 and setOffset keep up to date; the tool is not
     * queried here.
     */
    public
    int getOffset ()
    {
        return offset_;
    }

    /**
     * The cache is updated only after the tool accepts the offset, so a rejected value throws and
     * leaves offset_ unchanged.
     */
    public
    void setOffset (int offset)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPReadAssemblyTool_.setOffset (offset);
        VDIException.checkAndThrow (runnableRef_, eth);
        offset_ = offset;
    }

    /**
     * Reads the list size live from the tool for the named port; an error reported by the tool is
     * thrown instead of returned.
     */
    public
    int getMaxListSize (final String portName)
    {
        final ErrorTypeHolder eth = new ErrorTypeHolder();
            WTInteger listSize = ethernetIPReadAssemblyTool_.getMaxListSize (portName, eth);
            VDIException.checkAndThrow (runnableRef_, eth);
            return listSize.getVal();
    }

    /**
     * Nothing is cached, so the next getMaxListSize call reads the value back from the tool.
     */
    public
    void setMaxListSize (final String portName, int listSize)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPReadAssemblyTool_.setMaxListSize (portName, listSize);
        VDIException.checkAndThrow (runnableRef_, eth);
    }

    /**
     * Reads the string length live from the tool; it works like getMaxListSize and throws if the
     * tool reports an error.
     */
    public
    int getStringLength (final String portName)
    {
        final ErrorTypeHolder eth = new ErrorTypeHolder ();
        final WTInteger listSize = ethernetIPReadAssemblyTool_.getStringLength (portName, eth);
        VDIException.checkAndThrow (runnableRef_, eth);
        return listSize.getVal();
    }

    public
    void setStringLength (final String portName, int stringLength)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPReadAssemblyTool_.setStringLength (portName, stringLength);
        VDIException.checkAndThrow (runnableRef_, eth);
    }

    /**
     * Reads the port's offset from the tool; no setter is defined alongside it.
     */
    public
    int getPortOffset (final String portName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        WTInteger offset = ethernetIPReadAssemblyTool_.getPortOffset (portName, eth);
        VDIException.checkAndThrow (runnableRef_, eth);
        return offset.getVal();
    }


    /**
     * Overridden to only allow the base port names to be changed.
     */
    public
    boolean isPortNameSettable (String portName)
    {
        // A port name is editable only when it is not a sub-port and is not the static
        // "Endianness" port.
        return !isPortSubPort (portName)
            && !isPortStatic (portName);
    }

    /**
     * Overridden to handle setting the port base name.
     */
    public
    void setPortName (String oldPortName, String newPortName)
        throws NotSettableException
    {
        // The tool is renamed first, so if it rejects the new name an exception is thrown before
        // any vdi state changes.
        ErrorTypeHolder eth = new ErrorTypeHolder ();
        eth.value = ethernetIPReadAssemblyTool_.setPortName (oldPortName, newPortName); 
        VDIException.checkAndThrow (runnableRef_, eth);
        // The list-size or string-length property must follow the new base name; otherwise
        // refreshImpl1 would not match it and would create a new property in its place.
        setListAndStringPortName(oldPortName, newPortName);
        super.setPortName (oldPortName, newPortName);
        VDICache.refreshTree (runnableRef_);
    }

    /**
     * Finds the first list-size or string-length property whose base name equals oldName, renames
     * it, and returns true; it returns false if none matches, including when only the Offset
     * property exists.
     */
    public boolean setListAndStringPortName(String oldName, String newName)
    {
        // The search stops at the first match; a port is either list-typed or string-typed, so
        // refreshImpl1 gives it at most one such property.
        for( int i = 0; i < properties_.length; i++)
        {
            final Property property = properties_[i].getProperty();
            if (property instanceof ListSizeProperty && ((ListSizeProperty) property).getBasePortName().equals(oldName))
            {
                ((ListSizeProperty)property).setBasePortName(newName);
                return true;
            }
            else if (property instanceof StringLengthProperty && ((StringLengthProperty) property).getBasePortName().equals(oldName))
            {
                ((StringLengthProperty) property).setBasePortName(newName);
                return true;
            }
        }
        return false;
    }



    /**
     * Overridden to only allow the type of ports that are neither sub-ports nor static ports to be set.
     */
    public
    boolean isPortTypeSettable (String portName)
    {
        // Uses the same condition as isPortNameSettable and isPortPromoted, so only user-added
        // ports can be renamed, retyped or demoted.
        return !isPortSubPort (portName) && !isPortStatic (portName);
    }

    /**
     * Overridden to return a value type which has both a complete
     * data type and a filled-out set of legal types.
     */
    public
    VDIValueType getPortType (String portName)
    {
        // Settable ports get the full legal-type list, so an editor can offer all supported types;
        // other ports keep whatever type the base class reports.
        if (isPortTypeSettable (portName))
        {
            // The clone keeps defaultPortType_ set to kReal for later addPort calls while this
            // copy takes the port's current data type.
            VDIMutableValueType portType = defaultPortType_.clone();
            portType.setDataType (super.getPortDataType (portName));
            return portType;
        }
        else
        {
            return super.getPortType (portName);
        }
    }

    /**
     * Overridden to handle base type changes.
     */
    public
    void setPortType (String portName, VDIValueType type)
        throws NotSettableException
    {
        // This check runs before the tool is contacted, so sub-ports and "Endianness" are rejected
        // even if the tool would accept the change.
        if (!isPortTypeSettable (portName))
        {
            throw new NotSettableException();
        }
        ErrorTypeHolder eth = new ErrorTypeHolder ();
        DataType dataType = type.getDataType ();
        // Only the DataType is sent to the tool; the full value type is kept by the base class on
        // the next line.
        eth.value = ethernetIPReadAssemblyTool_.setPortType (portName,dataType);
        VDIException.checkAndThrow (runnableRef_, eth);
        super.setPortType (portName, type);
        VDICache.refreshTree (runnableRef_);
    }

    /**
     * Picks the first free name in the sequence "Output 1", "Output 2", and so on; for example, if
     * the first two names are taken the loop stops at i = 3 and adds "Output 3".
     */
    public
    void addNewOutPort ()
    {
        String defaultPortName = Localizer.getString ("Output");
        long i = 1;
        // The counter is formatted with the localizer's locale, so grouping separators can appear
        // in large numbers (1000 becomes "1,000" in an English locale).
        NumberFormat nf = NumberFormat.getIntegerInstance (Localizer.getLocale());
        String portName = defaultPortName + " " + nf.format (i);
        // indexOfProperty is checked against each candidate name until it returns -1.
        while (indexOfProperty (portName) != -1)
        {
            portName = defaultPortName + " " + nf.format (++i);
        }
        addPort (portName);
    }

    public
    void addPort (final String portName)
    {
        // Unlike the other operations, errors here are reported against the vision device rather
        // than against runnableRef_.
        final VisionDevice1 visionDevice = getReference().getVisionDevice();
        final ErrorTypeHolder eth = new ErrorTypeHolder();
        final EtherNetIPReadAssemblyTool ethernetIPReadAssemblyTool = (EtherNetIPReadAssemblyTool)getIxsarixTool();
                // New ports always get the template's data type, which is kReal because only
                // clones of defaultPortType_ are ever modified.
                eth.value = ethernetIPReadAssemblyTool.addPort (portName, defaultPortType_.getDataType ());
        VDIException.checkAndThrow (visionDevice, eth);
                VDICache.refreshTree (runnableRef_);
    }

    /** Overridden to return false for sub-ports and static ports. */
    public synchronized
    boolean isPortPromoted (String portName)
    {
        // Only user-added ports count as promoted, so sub-ports and "Endianness" are never offered
        // for demotion.
        return !isPortSubPort (portName) && !isPortStatic (portName);
    }
    

    
    /**
     * Overridden to remove the port from the underlying tool.
     */
    public
    void demotePort (String portName)
        throws NotEnabledException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
            // Demoting deletes the port from the underlying tool instead of only hiding it;
            // refreshImpl1 later drops its size property.
            eth.value = ethernetIPReadAssemblyTool_.removePort (portName);
            VDIException.checkAndThrow (runnableRef_, eth);
        
        VDICache.refreshTree (runnableRef_);
    }
      
    //*******************************************************************
    // ACCESSOR
    //*******************************************************************

    public
    DataType[] getLegalDataTypes ()
    {
        // Returns the stored array itself, which is the same array used as the legal-type set of
        // defaultPortType_.
        return legalDataTypes_;
    }
    

    /**
     * Overridden to update the list size and string length properties of the ports.
     */
    protected
    void refreshImpl1 (boolean deviceStateChanged)
    {
        final ErrorTypeHolder eth = new ErrorTypeHolder();
        // The current array is viewed as a list so that existing size properties can be found and
        // reused, keeping their objects for ports that still exist.
        final List<PropertyReference> propertyList = Arrays.asList (properties_);
        final PortDescription[] portDescriptions = getPortDescriptions();
        final ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
        // The Offset property is always first; size properties of ports that no longer exist are
        // not copied and so are dropped.
        newPropertyList.add (offsetProperty_.getReference());
        for (int i = 0; i  < portDescriptions.length; ++i)
        {
            // A port counts as a list when its type name contains "List" after the first
            // character; a match at position 0 does not count.
            if(portDescriptions[i].getType().toString().indexOf("List")>0)
            {
                boolean propertyFound = false;
                for (int j=0;j < propertyList.size();++j)
                {
                
                        // Only ListSizeProperty entries are considered; the first one whose base
                        // name equals this port's name is reused.
                        final PropertyReference propertyReference = propertyList.get(j);
                        final Property property = propertyReference.getProperty();
                        if (property instanceof ListSizeProperty)
                        {
                            final ListSizeProperty listSizeProperty =(ListSizeProperty)property;
                                if (listSizeProperty.getBasePortName().equals (portDescriptions[i].getName()))
                                {
                                    newPropertyList.add (propertyReference);
                                    propertyFound = true;
                                    break;
                                }

                        }
                }
                // No existing property matched, for example after a new list port was added, so a
                // fresh one is created for the port.
                if (!propertyFound)
                {
                    final ListSizeProperty listSizeProperty = new ListSizeProperty(getReference(), portDescriptions[i].getName());
                    newPropertyList.add(listSizeProperty.getReference());
                }
            }
            // String ports are detected by exact type identity, not by name, so their properties
            // come from a separate search that works the same way.
            if(portDescriptions[i].getType() == DataType.kString)
            {
                boolean propertyFound = false;
                for (int j=0;j < propertyList.size();++j)
                {
                        final PropertyReference propertyReference = propertyList.get(j);
                        final Property property = propertyReference.getProperty();
                        if (property instanceof StringLengthProperty)
                        {
                            final StringLengthProperty stringLengthProperty = (StringLengthProperty)property;
                                if (stringLengthProperty.getBasePortName().equals (portDescriptions[i].getName()))
                                {
                                    newPropertyList.add (propertyReference);
                                    propertyFound = true;
                                    break;
                                }
                        }
                }
                // For example, ports A (a list type) and B (kString) with no earlier properties
                // produce Offset, List Size for A, String Length for B.
                if (!propertyFound)
                {
                    final StringLengthProperty stringLengthProperty = new StringLengthProperty (getReference(), portDescriptions[i].getName());
                    newPropertyList.add (stringLengthProperty.getReference());
                }

            }
        }
        // The array is replaced as a whole at the end, so getPropertyReferencesImpl1 never sees a
        // list that is only half built.
        properties_ = new PropertyReference[newPropertyList.size()];
        properties_ = newPropertyList.toArray (properties_);
        // The offset is read again on each refresh, so changes made directly in the tool show up
        // in getOffset.
        offset_ = ethernetIPReadAssemblyTool_.getOffset (eth).getVal();
        VDIException.checkAndThrow (runnableRef_, eth);
    }

    /** Overridden to provide our list of properties. */
    protected
    PropertyReference[] getPropertyReferencesImpl1 ()
    {
        return properties_;
    }
        
    /** Overridden to provide our list of methods. */
    protected
    MethodReference[] getMethodReferencesImpl1 ()
    {
        return methods_;
    }


    /** ToolType for EthernetIPReadAssemblyTool. */
    public static
    class ToolType extends vdi.ToolType
    {
        /**
         * Passes the keys and the vdm type unchanged to the shared vdi.ToolType.
         */
        public ToolType (String nameKey, String iconKey, vdm.ToolType vdmToolType, String helpKey)
        {
            super(nameKey, iconKey, vdmToolType, helpKey);
        }
        /**
         * Wraps an existing tool; the cast requires that the tool passed in is an AggregateTool.
         */
        Runnable1 createTool1(Runnable1.Reference runnableRef, Task ixsarixTask, Tool ixsarixTool)
        {
            return new EthernetIPReadAssemblyTool (runnableRef, this, ixsarixTask, (AggregateTool) ixsarixTool);
        }
        /**
         * Asks the task to create the native tool under the given name and throws against the
         * vision device if creation fails.
         */
        protected Tool createNewToolImpl (VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
        {
            final ErrorTypeHolder eth = new ErrorTypeHolder ();
            final EtherNetIPReadAssemblyTool tool = ixsarixTask.createEtherNetIPReadAssemblyTool (toolName, eth);
            VDIException.checkAndThrow (visionDevice, eth);
            return tool;
        }
    }

    //********************************************************************
    //  PRIVATE
    //********************************************************************//
    
    /**
     * Is the given port one of our static ports?  Currently, this is just checking for the "Endianness" port.
     * 
     * @param portName name of the port, must not be null.
     * @return true if the port is a static port.
     */
    private boolean isPortStatic (final String portName)
    {
        // The comparison is exact and case-sensitive, so only the name "Endianness" matches.
        final boolean isStatic = portName.equals ("Endianness");
        return isStatic;
    }

    //*******************************************************************
    // MEMBERS
    //*******************************************************************
    
    private OffsetProperty offsetProperty_;
    /**
     * Holds the Offset property first, then the size properties rebuilt by refreshImpl1; only the
     * rename path changes its entries in place.
     */
    private PropertyReference[] properties_;
    private AddPortMethod addPortMethod_;
    private MethodReference[] methods_;
    private DataType[] legalDataTypes_;
    /**
     * Template value type: its data type sets what addPort creates, and its legal types are
     * offered for settable ports.
     */
    private VDIMutableValueType defaultPortType_;
    
    /**
     * Local copy of the tool's offset, refreshed by refreshImpl1 and written by setOffset only
     * after the tool accepts the value.
     */
    private int offset_;
    /**
     * The same tool as ixsarixTool_, cast once so that the EtherNet/IP-specific calls need no
     * further casts.
     */
    private EtherNetIPReadAssemblyTool ethernetIPReadAssemblyTool_;


    //********************************************************************
    // INNER CLASSES
    //********************************************************************

    public class OffsetProperty
        extends VDIAbstractProperty
    {
        private OffsetProperty (ElementReference elementReference)
        {
            // This property is named "Offset" and holds an integer; the two true flags are passed
            // to the base property as given.
            super ("Offset", null, elementReference, VTInteger.getType(), true, true);
        }
        public Element getValue ()
            throws NotGettableException
        {
            // Reports the cached offset rather than querying the tool.
            return new VTInteger (getOffset());
        }

        public void setValue (Element value)
            throws ClassCastException, NotSettableException
        {
            // A value that is not a VTInteger throws ClassCastException; a valid one goes through
            // setOffset, which the tool can reject.
            setOffset (((VTInteger) value).getAsInt());
        }
    }

    private class ListSizeProperty
        extends VDIAbstractProperty
    {
        private ListSizeProperty (ElementReference elementReference, String basePortName)
        {
            // The port name becomes the base property name, and basePortName_ keeps a separate
            // copy that setBasePortName can change on rename.
            super (basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
        }

        public String getName ()
        {
            // Returns "List Size for " followed by the name the base class reports, for example
            // "List Size for Output 1".
            StringBuilder sb = new StringBuilder ("List Size for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }
        public String getLocalizedName ()
        {
            // Only the prefix is localized; the port name is appended unchanged.
            StringBuilder sb = new StringBuilder (Localizer.getString("List Size for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        public Element getValue ()
            throws NotGettableException
        {
            // Reads the value live from the tool for the port named by basePortName_, so it stays
            // correct after a rename.
            return new VTInteger (getMaxListSize (basePortName_));
        }

        public void setValue (Element value)
            throws ClassCastException, NotSettableException
        {
            setMaxListSize (basePortName_, ((VTInteger) value).getAsInt());
        }
        private String getBasePortName()
        {
            return basePortName_;
        }
        private void setBasePortName(String basePortName)
        {
            basePortName_ = basePortName;
        }
        private String basePortName_;

    }

    private class StringLengthProperty
        extends VDIAbstractProperty
    {
        private StringLengthProperty (ElementReference elementReference, String basePortName)
        {
            // Built the same way as ListSizeProperty, with the port name as the base property
            // name.
            super (basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
        }
        public String getName ()
        {
            // Returns "String Length for " followed by the base property name.
            StringBuilder sb = new StringBuilder ("String Length for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();

        }
        public String getLocalizedName ()
        {
            StringBuilder sb = new StringBuilder (Localizer.getString("String Length for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }
        public Element getValue ()
            throws NotGettableException
        {
            // Reads the port's string length live from the tool through the outer class, which
            // throws on error.
            return new VTInteger(getStringLength (basePortName_));
        }

        public void setValue (Element value)
            throws ClassCastException, NotSettableException
        {
            // A value that is not a VTInteger throws ClassCastException before the tool is called.
            setStringLength (basePortName_, ((VTInteger) value).getAsInt());
        }
        private String getBasePortName ()
        {
            return basePortName_;
        }
        private void setBasePortName(String basePortName)
        {
            basePortName_ = basePortName;
        }

        private String basePortName_;

    }

    //-------------------------
    // OUTPUT MANAGEMENT

    public
    class AddPortMethod
        extends VDIAbstractMethod
    {
        public AddPortMethod (ElementReference elementReferece)
        {
            // The button label is localized, "Add Output" is passed as the second argument, and
            // the notification event is tagged VDI_TOOL_ADD_OUTPORT for this element.
            super (Localizer.getString("Add_Output_Button_Label"), "Add Output", null, elementReferece, true,
                   new VDINotificationEvent (VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, elementReferece));
        }
        public
        void execute ()
            throws NotEnabledException
        {
            // Uses the same name search as addNewOutPort, so both entry points produce the same
            // sequence of port names.
            String defaultPortName = Localizer.getString ("Output");
            long i = 1;
            NumberFormat nf = NumberFormat.getIntegerInstance (Localizer.getLocale());
            String portName = defaultPortName + " " + nf.format (i);
            while (indexOfProperty (portName) != -1)
            {
                portName = defaultPortName + " " + nf.format (++i);
            }
            addPort (portName);
        }
    }
}
