/*
 * Exposes an ixsarix EtherNetIP message tool as a VDI tool. Port names, port types, list sizes and
 * string lengths are passed to the wrapped tool, and each call's error holder goes through
 * VDIException.checkAndThrow before any local state changes. Nine port names are treated as fixed
 * message settings, such as Network Path, Class and Tag String, and the typed accessors read and
 * write them by name. Any other port is a user-added input or output that can be renamed, retyped
 * or removed. refreshImpl1 rebuilds the extra properties: one list-size property per list port and
 * one string-length property per string port, reused by base port name. Add, remove, rename and
 * retype all end with VDICache.refreshTree.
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
import ixsarix.EtherNetIPMessageTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * The constructor casts the superclass field ixsarixTool_ to EtherNetIPMessageTool, so building
 * this class around any other tool type fails with ClassCastException.
 */
public class EthernetIPMessageTool extends Tool1
{
    /**
     * Constructor
     * 
     * @param toolRef
     * @param type
     * @param ixsarixTask
     * @param ixsarixBaseTool
     */
    public EthernetIPMessageTool(Runnable1.Reference toolRef, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool)
    {
        super(toolRef, type, ixsarixTask, ixsarixBaseTool, false);
        
        // The method objects are created before methods_ so the array can hold their references;
        // getMethodReferencesImpl1 returns that same array.
        addInportMethod_ = new AddInportMethod(toolRef);
        addOutportMethod_ = new AddOutportMethod(toolRef);

        methods_ = new MethodReference[] { addInportMethod_.getReference(), addOutportMethod_.getReference() };

        ErrorTypeHolder eth = new ErrorTypeHolder();
        // All port, size and length calls below go through this typed view of the superclass tool.
        ethernetIPMessageTool_ = (EtherNetIPMessageTool) ixsarixTool_;

        legalDataTypes_ = ethernetIPMessageTool_.getSupportedTypes(eth);
        // New dynamic ports start as integer ports. The legal type list travels with this
        // template, so getPortType can clone it and report which data types a user-added port may
        // take.
        defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes_ );
        
        // Called last, once ethernetIPMessageTool_, legalDataTypes_ and defaultPortType_ are set,
        // so everything the refresh may need from this class already exists.
        refresh(true);
    }


    /**
     * Gets the list size for the specified port.
     * 
     * @return int
     */
    public int getListSize(String portName)  
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        WTInteger listSize = ethernetIPMessageTool_.getMaxListSize(portName, eth);
        // The tool reports failure through the holder rather than by return, so the holder is
        // checked before getVal is read; on failure checkAndThrow throws and no size is returned.
        VDIException.checkAndThrow(runnableRef_, eth);
        return listSize.getVal();
    }

    public void setListSize(String portName, int listSize)   
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Here the error code is the return value of setMaxListSize. It is stored in the holder so
        // the same checkAndThrow path can raise it.
        eth.value = ethernetIPMessageTool_.setMaxListSize(portName, listSize);
        VDIException.checkAndThrow(runnableRef_, eth);
    }

    public int getStringLength(String portName)  
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Same pattern as getListSize, but reading the per-port string length from the tool.
        WTInteger listSize = ethernetIPMessageTool_.getStringLength(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        return listSize.getVal();
    }


    public void setStringLength(String portName, int stringLength)   
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Error code returned by the tool, raised the same way as in setListSize.
        eth.value = ethernetIPMessageTool_.setStringLength(portName, stringLength);
        VDIException.checkAndThrow(runnableRef_, eth);
    }


    /**
     * Only user-added ports can be renamed; sub-ports and the nine fixed message ports are
     * excluded. isPortTypeSettable and isPortPromoted apply the same test.
     */
    protected boolean isPortNameSettable(String portName)
    {
        return(!isPortSubPort(portName) && !isPortStatic(portName));
    }
    
    public void setPortName(String oldPortName, String newPortName) throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The wrapped tool is renamed first. If it rejects the name, checkAndThrow throws before
        // any property or superclass state is touched.
        eth.value = ethernetIPMessageTool_.setPortName(oldPortName, newPortName);
        VDIException.checkAndThrow(runnableRef_, eth);
        
        // Re-points the matching list-size or string-length property at the new name. The next
        // refresh matches properties by base port name, so it keeps this property instead of
        // dropping it and creating a new one.
        setListAndStringPortName(oldPortName, newPortName);
        super.setPortName(oldPortName, newPortName);

        VDICache.refreshTree(runnableRef_);
    }


    /**
     * Scans properties_ in order and changes only the first list-size or string-length property
     * whose base port name equals oldName, returning true. Returns false when nothing matches, for
     * example for a plain integer port with neither property.
     */
    private boolean setListAndStringPortName(String oldName, String newName)
    {
        for (int i=0; i<properties_.length; ++i)
            {
            Property property = properties_[i].getProperty();
            if (property instanceof ListSizeProperty && ((ListSizeProperty)property).getBasePortName().equals(oldName) )
            {
                ((ListSizeProperty)property).setBasePortName(newName);
                return true;
            }
            if (property instanceof StringLengthProperty && ((StringLengthProperty)property).getBasePortName().equals(oldName) )
            {
                ((StringLengthProperty)property).setBasePortName(newName);
                return true;
            }
        }
        return false;
        
    }

    public boolean isPortTypeSettable(String portName)
    {
        return(!isPortSubPort(portName) && !isPortStatic(portName));
    }
    
    /**
     * Matches exact, case-sensitive names. Example: "Class" is fixed, but "class" or a localized
     * spelling counts as a dynamic port.
     */
    private boolean isPortStatic(String portName)
    {
        boolean isStatic = portName.equals("Network Path") || portName.equals("Class") || portName.equals("Instance") || portName.equals("Service")
                            || portName.equals("Attribute") || portName.equals("Member") || portName.equals("Write Succeeded")
                            || portName.equals("Tag String") || portName.equals("Endianness");
        return isStatic;
    }

    
    /**
     * For dynamic ports, the port's current data type is set on a clone of defaultPortType_, so
     * the caller gets the legal type list along with the actual type. The clone, not the shared
     * template, is modified. Fixed ports and sub-ports use the superclass type.
     */
    public VDIValueType getPortType(String portName)  
    {
        if(isPortTypeSettable(portName))
        {
            VDIMutableValueType portType = defaultPortType_.clone();
            portType.setDataType(super.getPortDataType(portName));
            return portType;
        }
        else
            return super.getPortType(portName);
    }

    public void setPortType(String portName, VDIValueType type) throws NotSettableException   
    {
        // Fixed ports and sub-ports are rejected before anything reaches the tool. Only the
        // DataType of the given type is passed on, then the superclass records the full type.
        if(!isPortTypeSettable(portName))
            throw new NotSettableException();

        ErrorTypeHolder eth = new ErrorTypeHolder();
        DataType dataType = type.getDataType();
        eth.value = ethernetIPMessageTool_.setPortType(portName, dataType);
        VDIException.checkAndThrow(runnableRef_, eth);
        super.setPortType(portName, type);
        VDICache.refreshTree(runnableRef_);    
    }


    /**
     * Picks the first free name made of the localized "Input" prefix, a space and a
     * locale-formatted number, counting up from 1 while indexOfProperty finds that name. Example:
     * with Input 1 and Input 2 present, the loop tries 1 and 2 and settles on Input 3. The integer
     * formatter can insert grouping separators, so in an English locale i = 1000 gives Input
     * 1,000.
     */
    public void addNewInPort()
    {
        //// Determine port name
        String defaultPortName = Localizer.getString("Input");
        long i=1;
        NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());

        String portName = defaultPortName + " " + nf.format(i);
        
        while( indexOfProperty(portName) != -1 )
        {
            i++;
            
            portName = defaultPortName + " " + nf.format(i);
        }

        addInport(portName);
    }
    /**
     * Adds an input port (last argument true) using the template's data type, integer as set in
     * the constructor. A failure throws before the tree refresh.
     */
    protected void addInport(String portName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPMessageTool_.addPort(portName, defaultPortType_.getDataType(), true);
        VDIException.checkAndThrow(runnableRef_, eth);
        VDICache.refreshTree(runnableRef_);        
    }

    /**
     * Same name search as addNewInPort, using the localized "Output" prefix.
     */
    public void addNewOutPort()
    {
        //// Determine port name
        String defaultPortName = Localizer.getString("Output");
        long i=1;
        NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());

        String portName = defaultPortName + " " + nf.format(i);
        
        while( indexOfProperty(portName) != -1 )
        {
            i++;
            
            portName = defaultPortName + " " + nf.format(i);
        }
        
        addOutport(portName);        
    }
    /**
     * Differs from addInport only in passing false to addPort, which marks the new port as an
     * output.
     */
    protected void addOutport(String portName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPMessageTool_.addPort(portName, defaultPortType_.getDataType(), false);
        VDIException.checkAndThrow(runnableRef_, eth);
        VDICache.refreshTree(runnableRef_);
    }
        
    /**
     * Every port that is neither a sub-port nor fixed counts as promoted. Demoting such a port,
     * below, deletes it from the tool.
     */
    protected synchronized boolean isPortPromoted(String portName)
    {
        return(!isPortSubPort(portName) && !isPortStatic(portName));
    }

    /**
     * Removes the port from the wrapped tool rather than hiding it. An error throws before the
     * tree refresh.
     */
    protected void demotePort(String portName) throws NotEnabledException 
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPMessageTool_.removePort(portName);
        VDIException.checkAndThrow(runnableRef_, eth);
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Returns the array obtained from the tool at construction itself, so callers share it.
     */
    public DataType[] getLegalDataTypes()
    {
        return legalDataTypes_;
    }

    /**
     * Any exception, including a failed VTString cast or a missing port, is swallowed and the
     * empty string is returned.
     */
    public String getNetworkPath() 
    {
        String retVal = "";
        try
        {
            VTString val = (VTString)this.getPortValue("Network Path");
            retVal = val.get();
        }
        catch (Exception e) { }
        return retVal;
    }

    /**
     * Failures are ignored, so a caller cannot tell whether the path was stored.
     */
    public void setNetworkPath(String path) 
    {
        try
        {
            this.setPortValue("Network Path", new VTString(path), false);
        }
        catch (Exception e) { }
    }

    /**
     * Returns -1 when the Class port cannot be read or its value is not a VTInteger, so -1 doubles
     * as the failure marker.
     */
    public int getEIPClass() 
    {
        int retVal = -1;
        try
        {
            VTInteger val = (VTInteger)this.getPortValue("Class");
            retVal = val.getAsInt();
        }
        catch (Exception e) { }
        return retVal;
    }

    /**
     * Like every setter for the fixed ports, this swallows any exception from setPortValue.
     */
    public void setEIPClass(int value) 
    {
        try
        {
            this.setPortValue("Class", new VTInteger(value), false);
        }
        catch (Exception e) { }
    }

    /**
     * Same -1 fallback as getEIPClass, for the Instance port.
     */
    public int getEIPInstance() 
    {
        int retVal = -1;
        try
        {
            VTInteger val = (VTInteger)this.getPortValue("Instance");
            retVal = val.getAsInt();
        }
        catch (Exception e) { }
        return retVal;
    }

    public void setEIPInstance(int value) 
    {
        try
        {
            this.setPortValue("Instance", new VTInteger(value), false);
        }
        catch (Exception e) { }
    }

    /**
     * Same -1 fallback, reading the Service port.
     */
    public int getService() 
    {
        int retVal = -1;
        try
        {
            VTInteger val = (VTInteger)this.getPortValue("Service");
            retVal = val.getAsInt();
        }
        catch (Exception e) { }
        return retVal;
    }

    public void setService(int value)
    {
        try
        {
            this.setPortValue("Service", new VTInteger(value), false);
        }
        catch (Exception e) { }
    }

    /**
     * Same -1 fallback, reading the Attribute port.
     */
    public int getAttribute() 
    {
        int retVal = -1;
        try
        {
            VTInteger val = (VTInteger)this.getPortValue("Attribute");
            retVal = val.getAsInt();
        }
        catch (Exception e) { }
        return retVal;
    }

    public void setAttribute(int value) 
    {
        try
        {
            this.setPortValue("Attribute", new VTInteger(value), false);
        }
        catch (Exception e) { }
    }

    /**
     * Same -1 fallback, reading the Member port.
     */
    public int getMember() 
    {
        int retVal = -1;
        try
        {
            VTInteger val = (VTInteger)this.getPortValue("Member");
            retVal = val.getAsInt();
        }
        catch(Exception e) { }
        return retVal;
    }

    public void setMember(int value) 
    {
        try
        {
            this.setPortValue("Member", new VTInteger(value), false);
        }
        catch(Exception e) { }
    }

    /**
     * Empty string on any failure, as in getNetworkPath.
     */
    public String getTagString() 
    {
        String retVal = "";
        try
        {
            VTString val = (VTString)this.getPortValue("Tag String");
            retVal = val.get();
        }
        catch(Exception e) { }
        return retVal;
    }

    public void setTagString(String path) 
    {
        try
        {
            this.setPortValue("Tag String", new VTString(path), false);
        }
        catch(Exception e) { }
    }

    /**
     * No setter exists for this port. false is returned both when the write did not succeed and
     * when the port could not be read.
     */
    public boolean getWriteSucceeded() 
    {
        boolean success = false;
        try
        {
            VTBoolean val = (VTBoolean)this.getPortValue("Write Succeeded");
            success = val.getAsBoolean();
        }
        catch(Exception e) { }
        return success;
    }


    /**
     * Builds a new property array from the current port descriptions, in port order. A list port
     * keeps its existing ListSizeProperty with the same base port name, or gets a new one. A
     * kString port is handled the same way with StringLengthProperty. Properties whose ports are
     * gone are dropped. Example: an integer-list port Input 1 followed by a string port Output 1
     * yields List Size for Input 1, then String Length for Output 1.
     */
    protected void refreshImpl1(boolean deviceStateChanged)
    {
        List<PropertyReference> propertyList = Arrays.asList(properties_);
        
        PortDescription[] portDescriptions = getPortDescriptions();
        ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
        
        for(int i=0; i<portDescriptions.length; i++)
        {
            // A port counts as a list only when its type's text contains List after the first
            // character. indexOf gives -1 when List is absent and 0 when the text starts with it,
            // and both fail the test.
            if(portDescriptions[i].getType().toString().indexOf("List") > 0) //this port type is any array
            {
                boolean propertyFound = false;
                for(int j=0; j<propertyList.size(); j++)
                {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty(); 
                    if(property instanceof ListSizeProperty)
                    {
                        ListSizeProperty listSizeProperty = (ListSizeProperty) property;
                        if(listSizeProperty.getBasePortName().equals(portDescriptions[i].getName()))
                        {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                
                if(propertyFound == false)
                {
                    ListSizeProperty listSizeProperty = new ListSizeProperty(getReference(), portDescriptions[i].getName());
                    newPropertyList.add(listSizeProperty.getReference());
                }
            }
            
            // Compared by identity with DataType.kString. This test is separate, so it runs even
            // when the list branch above matched.
            if(portDescriptions[i].getType() == DataType.kString) //this is a string
            {
                boolean propertyFound = false;
                for(int j=0; j<propertyList.size(); j++)
                {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty(); 
                    if(property instanceof StringLengthProperty)
                    {
                        StringLengthProperty stringLengthProperty = (StringLengthProperty) property;
                        if(stringLengthProperty.getBasePortName().equals(portDescriptions[i].getName()))
                        {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                
                if(propertyFound == false)
                {
                    StringLengthProperty stringLengthProperty = new StringLengthProperty(getReference(), portDescriptions[i].getName());
                    newPropertyList.add(stringLengthProperty.getReference());
                }
            }
         }
        
        //update properties list
        properties_ = new PropertyReference[newPropertyList.size()];
        // toArray copies the collected references into the presized array, which becomes the new
        // properties_.
        properties_ = newPropertyList.toArray(properties_);
    
    }

    /**
     * Returns the live array, not a copy, so it reflects the last refresh.
     */
    protected PropertyReference[] getPropertyReferencesImpl1() 
    {
        return properties_;
    }

    protected MethodReference[] getMethodReferencesImpl1() 
    {
        return methods_;
    }



    ////////////////////////////////////////////////////////////////////////
    public static class ToolType extends vdi.ToolType
    {
        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) 
        {
            super(nameKey, iconKey, toolType, tooltip);
        }

        /**
         * Wraps an existing ixsarix tool; the cast requires it to be an AggregateTool.
         */
        Runnable1 createTool1(Runnable1.Reference toolRef, Task ixsarixTask, Tool ixsarixTool) 
        {
            return new EthernetIPMessageTool(toolRef, this, ixsarixTask, (AggregateTool) ixsarixTool);
        }

        /**
         * Asks the task to create the tool. On error, checkAndThrow raises against the vision
         * device and no tool is returned.
         */
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) 
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            EtherNetIPMessageTool tool = ixsarixTask.createEtherNetIPMessageTool(toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);

            return tool;
        }
    }


    ////////////////////////////////////////////////////////////////////////
    private class ListSizeProperty extends VDIAbstractProperty
    {
    	/**
    	 * Name of the port this property sizes. It is updated on rename so refreshImpl1 can still
    	 * match it.
    	 */
    	private String basePortName_;
    
        private ListSizeProperty(ElementReference elementReference, String basePortName)
        {
            // The base port name becomes the superclass name, and the value type is VTInteger.
            super(basePortName, null, elementReference, VTInteger. getType(), true, true, false);
            basePortName_ = basePortName;
        }
    
        /**
         * Example: base name Input 1 gives List Size for Input 1. The prefix is English here and
         * localized only in getLocalizedName.
         */
        public String getName()
        {
            StringBuilder sb = new StringBuilder("List Size for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        public String getLocalizedName()
        {
            StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        public Element getValue() throws NotGettableException   
        {
            // Each read queries the tool through the outer getListSize, so no value is cached.
            return new VTInteger(getListSize(basePortName_));
        }

        public void setValue(Element value) throws ClassCastException, NotSettableException   
        {
            // A value that is not a VTInteger raises ClassCastException before the tool is called.
            EthernetIPMessageTool.this.setListSize(basePortName_, ((VTInteger) value).getAsInt());
        }


        private String getBasePortName()
        {
            return basePortName_;
        }
        private void setBasePortName(String name)
        {
            basePortName_ = name;
        }

    }
    
    /**
     * Counterpart of ListSizeProperty for string ports. It reads and writes the string length
     * through the outer tool.
     */
    private class StringLengthProperty extends VDIAbstractProperty
    {
    	/**
    	 * Kept in step with renames by setListAndStringPortName so refreshImpl1 can match it.
    	 */
    	private String basePortName_;
    
        private StringLengthProperty(ElementReference elementReference, String basePortName)
        {
            super(basePortName, null, elementReference, VTInteger. getType(), true, true, false);
            basePortName_ = basePortName;
        }
    
        /**
         * Example: base name Output 1 gives String Length for Output 1.
         */
        public String getName()
        {
            StringBuilder sb = new StringBuilder("String Length for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        public String getLocalizedName()
        {
            StringBuilder sb = new StringBuilder(Localizer.getString("String Length for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        public Element getValue() throws NotGettableException   
        {
            // Queried live from the tool on each read.
            return new VTInteger(getStringLength(basePortName_));
        }

        public void setValue(Element value) throws ClassCastException, NotSettableException   
        {
            // Non-VTInteger values raise ClassCastException before reaching the tool.
            EthernetIPMessageTool.this.setStringLength(basePortName_, ((VTInteger) value).getAsInt());
        }


        private String getBasePortName()
        {
            return basePortName_;
        }
        private void setBasePortName(String name)
        {
            basePortName_ = name;
        }

    }


    //////////////////////////////////////////////////////////////////
    public class AddInportMethod extends VDIAbstractMethod
    {
        /**
         * Label is localized, while Add Input is passed as the second name. The event built here
         * carries VDI_TOOL_ADD_INPORT and this element.
         */
        public AddInportMethod(ElementReference elementReference)
        {
            super(Localizer.getString("Add_Input_Button_Label"), "Add Input", null, elementReference, true,
                           new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
            }
            
            /**
             * Repeats the name search of addNewInPort inline and then calls addInport, so names
             * and data type match that entry point.
             */
            public void execute() throws NotEnabledException
            {
            //// Determine port name
            String defaultPortName = Localizer.getString("Input");
            long i=1;
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());

            String portName = defaultPortName + " " + nf.format(i);
            
            while( indexOfProperty(portName) != -1 )
            {
                i++;
                
                portName = defaultPortName + " " + nf.format(i);
            }

            addInport(portName);
        }
    }


    ///////////////////////////////////////////////////////////////////
    public class AddOutportMethod extends VDIAbstractMethod
    {
        public AddOutportMethod(ElementReference elementReference)
        {
            // Output counterpart of AddInportMethod, with the VDI_TOOL_ADD_OUTPORT event.
            super(Localizer.getString("Add_Output_Button_Label"), "Add Output", null, elementReference, true,
                           new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, elementReference));
        }
        
        /**
         * Same search with the Output prefix, then addOutport.
         */
        public void execute() throws NotEnabledException
        {
            //// Determine port name
            String defaultPortName = Localizer.getString("Output");
            long i=1;
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());

            String portName = defaultPortName + " " + nf.format(i);
            
            while( indexOfProperty(portName) != -1 )
            {
                i++;
                
                portName = defaultPortName + " " + nf.format(i);
            }
            
            addOutport(portName);
        }
    }
    
	//////////////////////////////////////////////////////////////////
	private PropertyReference[] properties_ = new PropertyReference[0];
	/**
	 * Holds the references of the add-input and add-output methods, in that order.
	 */
	private MethodReference[] methods_;
	/**
	 * Data types the tool reports as supported, read once in the constructor.
	 */
	private DataType[] legalDataTypes_;
	/**
	 * Template for new and dynamic port types; only its clones are changed.
	 */
	private VDIMutableValueType defaultPortType_;
	/**
	 * Typed handle on the superclass tool, used by every tool call here.
	 */
	private EtherNetIPMessageTool ethernetIPMessageTool_;

	private AddInportMethod addInportMethod_;
    private AddOutportMethod addOutportMethod_;
    
}
