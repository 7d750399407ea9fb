/*
 * Wraps a device-side EtherNet/IP data tool and exposes it through the VDI property and method
 * model. Each setter and port operation is forwarded to the device tool, and its result is checked
 * through an ErrorTypeHolder before any local state or cached tree is touched. refreshImpl1
 * rebuilds the property list from the current port descriptions: an Instance property always comes
 * first, then one List Size property per list port and one String Length property per string port.
 * Inner property classes call back into the outer tool's getters and setters, so they share its
 * cached instance number and its device tool.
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
import ixsarix.EtherNetIPDataTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

public class EthernetIPDataTool extends Tool1 {

    /**
     * Also kept as a field so refreshImpl1 can put the same reference first in every rebuilt
     * property list.
     */
    private InstanceProperty instanceProperty_;
    /**
     * Replaced as a whole by refreshImpl1; until the first refresh it holds only the instance
     * property.
     */
    private PropertyReference[] properties_;
    private AddPortMethod addPortMethod_;
    private MethodReference[] methods_;
    /**
     * Data types the device tool reports as supported; used as the allowed set for every settable
     * port type.
     */
    private DataType[] legalDataTypes_;
    /**
     * Integer by default, carrying the legal types; new ports take its data type, and getPortType
     * clones it for settable ports.
     */
    private VDIMutableValueType defaultPortType_;
    /**
     * Cache of the device's instance number, written by setInstance after a successful set and
     * reloaded on every refresh.
     */
    private int instance_;

    private EtherNetIPDataTool ethernetIPDataTool_;

    public EthernetIPDataTool(Runnable1.Reference reference,
                               ToolType type,
                               Task ixsarixTask,
                               AggregateTool ixsarixBaseTool) {
        super(reference,type,ixsarixTask,ixsarixBaseTool,false);
        instanceProperty_ = new InstanceProperty(reference);
        properties_ = new PropertyReference[]{instanceProperty_.getReference()};
        addPortMethod_ = new AddPortMethod(reference);
        methods_ = new MethodReference[]{addPortMethod_.getReference()};
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The inherited device tool is cast once here, so the base tool passed in must really be
        // an EtherNetIPDataTool or construction fails with ClassCastException.
        ethernetIPDataTool_ = (EtherNetIPDataTool) ixsarixTool_;
        legalDataTypes_ = ethernetIPDataTool_.getSupportedTypes(eth);
        // The ErrorTypeHolder filled by getSupportedTypes is not checked here, so the legal types
        // are taken as returned.
        defaultPortType_ = new VDIMutableValueType(DataType.kInteger,legalDataTypes_);
        // Runs only after the properties, methods and default port type exist, so the first
        // refresh can rebuild them.
        refresh(true);
    }



    /**
     * @return the instance number used by this tool.
     */
    public int getInstance() {
        return instance_;
    }

    /**
     * sets the instance number used by this tool.
     * @param instance the new instance number
     */
    public void setInstance(int instance) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device is asked first; the local cache below is only written if checkAndThrow
        // returns, so a rejected number leaves instance_ unchanged.
        eth.value = ethernetIPDataTool_.setInstanceNumber(instance);
        VDIException.checkAndThrow(runnableRef_,eth);
        instance_ = instance;
    }

    /**
     * gets the list size of the array that is the value of the port Name passed in.
     * @return list size of the array value of the port with name portName.
     */
    public int getListSize(String portName) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device returns the value and reports errors through eth; the value is read only
        // after the error check.
        WTInteger listSize = ethernetIPDataTool_.getMaxListSize(portName,eth);
        VDIException.checkAndThrow(runnableRef_,eth);
        return listSize.getVal();

    }

    /**
     * sets the list size of the array that is the value of the port Name passed in.
     * @param listSize number to set as the list size
     */
    public void setListSize(String portName, int listSize) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Nothing is cached locally; the list size is always read back from the device.
        eth.value = ethernetIPDataTool_.setMaxListSize(portName,listSize);
        VDIException.checkAndThrow(runnableRef_,eth);
    }

    /**
     * gets the String Length of the string that is the value of the port Name passed in.
     * @return String length of value for the port named portName.
     */
    public int getStringLength(String portName) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Same pattern as getListSize, but for the string length of the named port.
        WTInteger listSize = ethernetIPDataTool_.getStringLength(portName,eth);
        VDIException.checkAndThrow(runnableRef_,eth);
        return listSize.getVal();

    }

    /**
     * sets the String Length of the string that is the value of the port Name passed in.
     * @param stringLength String length of value for the port named portName.
     */
    public void setStringLength(String portName, int stringLength) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPDataTool_.setStringLength(portName,stringLength);
        VDIException.checkAndThrow(runnableRef_,eth);
    }

    

    @Override
    protected boolean isPortNameSettable(String portName) {
        // Sub-ports are named by their parent, so only top-level ports may be renamed.
        return !isPortSubPort(portName);

    }
    
    @Override
    public void setPortName(String oldPortName,String newPortName) throws NotSettableException {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device rename happens first; the list/string properties and the base class are only
        // updated if it succeeded, keeping both sides in step.
        eth.value = ethernetIPDataTool_.setPortName(oldPortName,newPortName);
        VDIException.checkAndThrow(runnableRef_,eth);
        // Must run before the tree refresh so any List Size or String Length property follows the
        // port to its new name.
        setListAndStringPortName(oldPortName,newPortName);
        super.setPortName(oldPortName,newPortName);
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Scans the current properties and retargets the first List Size or String Length property
     * whose base port is oldName, then stops. It returns true if one was changed and false if none
     * matched.
     */
    private boolean setListAndStringPortName(String oldName,String newName) {
        for (int i = 0; i < properties_.length; i++) {
            Property property = properties_[i].getProperty();
            if ((property instanceof ListSizeProperty) && 
                ((ListSizeProperty)property).getBasePortName().equals(oldName)) {
                ((ListSizeProperty)property).setBasePortName(newName);
                return true;
            }
            if ((property instanceof StringLengthProperty) && 
                ((StringLengthProperty)property).getBasePortName().equals(oldName)) {
                ((StringLengthProperty)property).setBasePortName(newName);
                return true;
            }
        }
        return false;
    }

    /**
     * Determines if the port type of this tool is settable
     *
     * @param portName name of a port
     */
    @Override
    public boolean isPortTypeSettable(String portName) {
        // Only top-level input ports can change type; outputs and sub-ports take whatever the
        // device reports.
        return isPortInput(portName) && !isPortSubPort(portName);
    }


    @Override
    public VDIValueType getPortType(String portName) {
        if (isPortTypeSettable(portName)) {
            // Cloning keeps the shared default untouched while the copy carries the legal type
            // set; only its data type is replaced by the port's current one.
            VDIMutableValueType portType = defaultPortType_.clone();
            portType.setDataType(super.getPortDataType(portName));
            return portType;
        }
        return super.getPortType(portName);
    }


    /**
     * Sets the type of a port
     *
     * @param portName name of a port
     */
    @Override
    public void setPortType(String portName,VDIValueType type) throws NotSettableException {
        // Checked before any device call, so a non-settable port never reaches the device.
        if (!isPortTypeSettable(portName)) {
            throw new NotSettableException();
        }
        ErrorTypeHolder eth  = new ErrorTypeHolder();
        DataType dataType = type.getDataType();
        // Only the data type is sent to the device; the full VDIValueType is then handed to the
        // base class once the device accepts it.
        eth.value = ethernetIPDataTool_.setPortType(portName,dataType);
        VDIException.checkAndThrow(runnableRef_,eth);
        super.setPortType(portName,type);
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Picks the first free name of the form "<localized Input> <n>", starting at 1. For example,
     * if "Input 1" and "Input 2" are already taken, the loop stops at "Input 3". The number is
     * formatted with the localizer's locale, so large values may include grouping separators.
     */
    public void addNewInPort() {
        String defaultPortName = Localizer.getString("Input");
        long i = 1;
        NumberFormat nf =  NumberFormat.getIntegerInstance(Localizer.getLocale());
        String portName = defaultPortName + " " + nf.format(i);
        // The loop keeps counting while indexOfProperty returns anything other than -1 for the
        // candidate name.
        while (indexOfProperty(portName) != -1) {
            i++;
            portName = defaultPortName + " " + nf.format(i);
        }        
        addPort(portName);
    } 
    
    protected void addPort(String portName) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // New ports always start with the default port type's data type, which is integer unless
        // the default is changed.
        eth.value = ethernetIPDataTool_.addPort(portName,defaultPortType_.getDataType());
        VDIException.checkAndThrow(runnableRef_,eth);
        VDICache.refreshTree(runnableRef_);
    }


    /**
     * Determines if the port name is promoted or not
     */
    @Override
    protected synchronized boolean isPortPromoted(String portName) {
        // Every top-level port counts as promoted; sub-ports never do.
        return !isPortSubPort(portName); 
    }

    /**
     * Demote the port name
     */
    @Override
    protected void demotePort(String portName) throws NotEnabledException {
        ErrorTypeHolder err = new ErrorTypeHolder();
        // Demoting removes the port from the device tool entirely, and the tree is refreshed only
        // after the removal succeeds.
        err.value = ethernetIPDataTool_.removePort(portName);
        VDIException.checkAndThrow(runnableRef_,err);
        VDICache.refreshTree(runnableRef_);
    }

    public DataType[] getLegalDataTypes() {
        // Returns the array held by this tool itself, not a copy.
        return legalDataTypes_;
    }
    
// belows are implementation details

    @Override
    protected void refreshImpl1(boolean deviceStateChanged) {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        // The previous properties are kept as a lookup list so that existing property objects, and
        // so their references, can be reused for ports that still exist.
        List<PropertyReference> propertyList = Arrays.asList(properties_);

        PortDescription[] portDescriptions = getPortDescriptions();
        ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
        // The instance property is always added first; it is not tied to any port.
        newPropertyList.add(instanceProperty_.getReference());

        for (int i = 0; i < portDescriptions.length; i++) {
            // A port gets a List Size property when its type's string form contains "List" at any
            // position after the first character.
            if (portDescriptions[i].getType().toString().indexOf("List")>0) {
                boolean propertyFound = false;

                // Linear search for an existing List Size property whose base port matches this
                // port's name; the first match is reused.
                for (int j = 0; j < propertyList.size(); j++) {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty();

                    if ((property instanceof ListSizeProperty)) {
                        ListSizeProperty listSizeProperty = (ListSizeProperty) property;
                        if (listSizeProperty.getBasePortName().equals(portDescriptions[i].getName())) {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                // No earlier property matched, for example a port added since the last refresh, so
                // a new one is created for it.
                if (!propertyFound) {
                    ListSizeProperty listSizeProperty = new ListSizeProperty(getReference(),
                        portDescriptions[i].getName());
                    newPropertyList.add(listSizeProperty.getReference());
                }
            }
            // String ports are matched by identity with DataType.kString, and each gets one String
            // Length property found or built the same way as above.
            if (portDescriptions[i].getType()==DataType.kString) {
                boolean propertyFound = false;

                for (int j = 0; j < propertyList.size(); j++) {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty();

                    if ((property instanceof StringLengthProperty)) {
                        StringLengthProperty stringLengthProperty = (StringLengthProperty) property;
                        if (stringLengthProperty.getBasePortName().equals(portDescriptions[i].getName())) {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                if (!propertyFound) {
                    StringLengthProperty stringLengthProperty = new StringLengthProperty(getReference(),
                        portDescriptions[i].getName());
                    newPropertyList.add(stringLengthProperty.getReference());
                }
            }
        }

        // Properties for ports that no longer exist are dropped here, because only the entries
        // collected above are copied into the new array.
        properties_ = new PropertyReference[newPropertyList.size()];
        properties_ = newPropertyList.toArray(properties_);

        // The instance number is reloaded from the device on every refresh; getVal is called
        // before the error check on eth.
        instance_ = ethernetIPDataTool_.getInstanceNumber(eth).getVal();
        VDIException.checkAndThrow(runnableRef_,eth);
    }

    @Override
    protected PropertyReference[] getPropertyReferencesImpl1() {
        return properties_;
    }

    @Override
    protected MethodReference[] getMethodReferencesImpl1() {
        return methods_;
    }


    /**
     * Exposes the tool's instance number as an integer property; reads and writes go through
     * getInstance and setInstance.
     */
    public class InstanceProperty extends VDIAbstractProperty {


        private InstanceProperty(ElementReference elementReference) {
            super("Instance",null,elementReference,VTInteger.getType(),true,true);
        }

        @Override
        public Element getValue() throws NotGettableException {
            return new VTInteger(EthernetIPDataTool.this.getInstance());
        }

        @Override
        public void setValue(Element value)
                throws ClassCastException,NotSettableException {
            // Values that are not VTInteger fail with ClassCastException before reaching the
            // device.
            EthernetIPDataTool.this.setInstance( ((VTInteger) value).getAsInt());
        }

    }

    /**
     * Integer property bound to one list port by name; get and set go straight to the device
     * through the outer tool's list-size methods.
     */
    private class ListSizeProperty extends VDIAbstractProperty {
        /**
         * Changed by setListAndStringPortName when the port is renamed, so device calls keep using
         * the port's current name.
         */
        private String basePortName_;

        private ListSizeProperty(ElementReference elementReference, String basePortName) {
            super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
        }

        @Override
        public String getName() {
            // The name is built from a fixed label and the name given to the base class at
            // construction, not from basePortName_.
            StringBuilder sb = new StringBuilder("List Size for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        @Override
        public String getLocalizedName() {
            // Same as getName, except that the label is localized while the port-name part is left
            // as it is.
            StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }


        @Override
        public Element getValue() throws NotGettableException {
            return new VTInteger(EthernetIPDataTool.this.getListSize(basePortName_));
        }

        @Override
        public void setValue(Element value)
                throws ClassCastException, NotSettableException {
            // The value is cast to VTInteger and sent to the device as the list's maximum size.
            EthernetIPDataTool.this.setListSize(basePortName_, ((VTInteger) value).getAsInt());
        }

        private String getBasePortName() {
            return basePortName_;
        }

        private void setBasePortName(String name) {
            basePortName_ = name;
        }

    }

        /**
         * Counterpart of ListSizeProperty for string ports: the integer value is the string length
         * held by the device for basePortName_.
         */
        private class StringLengthProperty extends VDIAbstractProperty {
        private String basePortName_;

        private StringLengthProperty(ElementReference elementReference, String basePortName) {
            super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
        }

        @Override
        public String getName() {
            // Like the list-size name: "String Length for" followed by the name passed to the base
            // class at construction.
            StringBuilder sb = new StringBuilder("String Length for");
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }

        @Override
        public String getLocalizedName() {
            StringBuilder sb = new StringBuilder(Localizer.getString("String Length for"));
            sb.append(" ");
            sb.append(super.getName());
            return sb.toString();
        }


        @Override
        public Element getValue() throws NotGettableException {
            return new VTInteger(EthernetIPDataTool.this.getStringLength(basePortName_));
        }

        @Override
        public void setValue(Element value)
                throws ClassCastException, NotSettableException {
            // Non-VTInteger values fail with ClassCastException; otherwise the device's string
            // length for the port is set.
            EthernetIPDataTool.this.setStringLength(basePortName_, ((VTInteger) value).getAsInt());
        }

        private String getBasePortName() {
            return basePortName_;
        }

        private void setBasePortName(String name) {
            basePortName_ = name;
        }

    }





    /**
     * Factory for this tool. It either wraps an existing device tool or asks the task to create a
     * new EtherNet/IP data tool.
     */
    public static class ToolType extends vdi.ToolType {


        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType,
            String tooltip) {
            super(nameKey, iconKey, toolType, tooltip);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask,
            Tool ixsarixTool) {
            // The device tool is cast to AggregateTool here, and the constructor then casts it
            // again to EtherNetIPDataTool.
            return new EthernetIPDataTool(reference,this,ixsarixTask,(AggregateTool) ixsarixTool);
        }


        @Override
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask,String toolName) {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            // The new device tool is created under the given name, and the error is reported
            // against the vision device rather than a tool reference.
            EtherNetIPDataTool tool = ixsarixTask.createEtherNetIPDataTool(toolName,eth);
            VDIException.checkAndThrow(visionDevice,eth);
            return tool;
        }



    }

    /**
     * User-invokable "Add Input" method. Running it also carries a VDI_TOOL_ADD_INPORT
     * notification event for this tool.
     */
    public class AddPortMethod extends VDIAbstractMethod {
        public AddPortMethod(ElementReference elementReference) {
            super(Localizer.getString("Add_Input_Button_Label"),"Add Input",null,
                elementReference,true,new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT,elementReference));
        }

        @Override
        public void execute() throws NotEnabledException {
            String defaultPortName = Localizer.getString("Input");
            long i = 1;
            NumberFormat nf =  NumberFormat.getIntegerInstance(Localizer.getLocale());
            String portName = defaultPortName + " " + nf.format(i);
            while (EthernetIPDataTool.this.indexOfProperty(portName) != -1) {
                i++;
                portName = defaultPortName + " " + nf.format(i);
            }
             EthernetIPDataTool.this.addPort(portName);
        }

    }
}
