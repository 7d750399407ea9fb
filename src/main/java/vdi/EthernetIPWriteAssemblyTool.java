/*
 * Wraps an ixsarix EtherNet/IP write assembly tool so that its offset, its input ports and the
 * per-port list sizes and string lengths appear as framework properties and methods. Every write
 * goes to the device first and is checked with checkAndThrow. Local state and the tree cache
 * change only after the device accepts the write, so a failed call leaves the cached fields as
 * they were. refreshImpl1 rebuilds the property array from the current port descriptions and
 * reuses existing per-port properties by port name. Sub-ports and the Endianness port are fixed:
 * they cannot be renamed or retyped, and they are not reported as promoted.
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
import ixsarix.EtherNetIPWriteAssemblyTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * Tool wrapper for an EtherNet/IP write assembly; each call goes to the ixsarix tool, and errors
 * come back through an ErrorTypeHolder that VDIException.checkAndThrow turns into exceptions.
 */
public class EthernetIPWriteAssemblyTool extends Tool1 {
	/**
	 * Always the first entry of properties_, because refreshImpl1 adds it again before any
	 * per-port property.
	 */
	private OffsetProperty offsetProperty_;
	/**
	 * Holds the offset property, then for each port in description order its list-size property
	 * and/or string-length property. refreshImpl1 replaces the whole array each time.
	 */
	private PropertyReference[] properties_;
	private AddPortMethod addPortMethod_;
	private MethodReference[] methods_;
	/**
	 * Data types the ixsarix tool reports as supported, queried once at construction; also the
	 * legal set given to defaultPortType_.
	 */
	private DataType[] legalDataTypes_;
	/**
	 * Template for ports whose type can be set: getPortType clones it, and addPort takes its data
	 * type, kReal, for each new port.
	 */
	private VDIMutableValueType defaultPortType_;
	/**
	 * Cached device offset, updated only by a successful setOffset or by refreshImpl1.
	 */
	private int offset_;
	private ixsarix.EtherNetIPWriteAssemblyTool ethernetIPWriteAssemblyTool_;

	/**
	 * All fields that the per-port logic reads are set before refresh(true), which is the last
	 * step.
	 */
	public EthernetIPWriteAssemblyTool(Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool) {
		super(reference, type, ixsarixTask, ixsarixBaseTool, false);
		offsetProperty_ = new OffsetProperty(reference);
		properties_ = new PropertyReference[]{offsetProperty_.getReference()};
		addPortMethod_ = new AddPortMethod(reference);
		methods_ = new MethodReference[]{addPortMethod_.getReference()};
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The base constructor stores the ixsarix tool in ixsarixTool_, so the cast is only valid
		// after super() has run.
		ethernetIPWriteAssemblyTool_ = (ixsarix.EtherNetIPWriteAssemblyTool)ixsarixTool_;
		// Read once; getLegalDataTypes returns this same array for the life of the wrapper.
		legalDataTypes_ = ethernetIPWriteAssemblyTool_.getSupportedTypes(eth);
		defaultPortType_ = new VDIMutableValueType(DataType.kReal, legalDataTypes_);
		refresh(true);
	}

	/**
	 * Returns the cached value without a device call, so it reflects the last successful setOffset
	 * or refresh.
	 */
	public int getOffset() {
		return offset_;
	}

	public void setOffset(int offset) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // The ixsarix setter returns its error code directly, so it is stored in the holder to use
        // the same checkAndThrow path; offset_ is assigned only if that does not throw.
        eth.value = ethernetIPWriteAssemblyTool_.setOffset(offset);
        VDIException.checkAndThrow(runnableRef_, eth);
		offset_ = offset;
	}
    
    public int getMaxListSize(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // The WTInteger out-value is read only after the error check, so a failed query throws
        // rather than returning its value.
        WTInteger listSize = ethernetIPWriteAssemblyTool_.getMaxListSize(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        return listSize.getVal();
	}
    
    public void setMaxListSize(String portName, int listSize) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // Nothing is cached locally, so getMaxListSize always re-reads the value from the device.
        eth.value = ethernetIPWriteAssemblyTool_.setMaxListSize(portName, listSize);
        VDIException.checkAndThrow(runnableRef_, eth);
	}
    
    public int getStringLength(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // Same pattern as getMaxListSize, but returns the string length of the named port.
        WTInteger listSize = ethernetIPWriteAssemblyTool_.getStringLength(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        return listSize.getVal();
	}
    
    public void setStringLength(String portName, int stringLength) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ethernetIPWriteAssemblyTool_.setStringLength(portName, stringLength);
        VDIException.checkAndThrow(runnableRef_, eth);
	}
    
    /**
     * Read-only query; no setter exists here, so per-port offsets are whatever the device assigns.
     */
    public int getPortOffset(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        WTInteger offset = ethernetIPWriteAssemblyTool_.getPortOffset(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        return offset.getVal();
	}

	@Override
	protected boolean isPortNameSettable(String portName) {
        // Sub-ports and the fixed Endianness port keep their device names; any other port may be
        // renamed.
        return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	@Override
	public void setPortName(String oldPortName, String newPortName) throws NotSettableException {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device rename comes first. If it fails, the exception stops the method before the
        // matching property is re-pointed and before the base class record changes, so local names
        // never get ahead of the device.
        eth.value = ethernetIPWriteAssemblyTool_.setPortName(oldPortName, newPortName);
        VDIException.checkAndThrow(runnableRef_, eth);
		setListAndStringPortName(oldPortName, newPortName);
		super.setPortName(oldPortName, newPortName);
		VDICache.refreshTree(runnableRef_);
	}
    
    /**
     * Re-points the first ListSizeProperty or StringLengthProperty in properties_ whose base name
     * equals oldName and returns true. It stops at that first match and returns false if nothing
     * matches.
     */
    private boolean setListAndStringPortName(String oldName, String newName) {
		for (int i=0; i<properties_.length; ++i) {
            Property property = properties_[i].getProperty();
            if (property instanceof ListSizeProperty) {
                if (((ListSizeProperty)property).getBasePortName().equals(oldName))  {
                    ((ListSizeProperty)property).setBasePortName(newName);
                    return true;
                }
            }
            else if (property instanceof StringLengthProperty) {
                if (((StringLengthProperty)property).getBasePortName().equals(oldName))  {
                    ((StringLengthProperty)property).setBasePortName(newName);
                    return true;
                }
            }
        }
        return false;
    }

	@Override
	public boolean isPortTypeSettable(String portName) {
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	@Override
	public VDIValueType getPortType(String portName) {
		if (isPortTypeSettable(portName)) {
            // Settable ports get a clone of the template, carrying the legal data types, with its
            // data type set to the port's current type from the base class.
            VDIMutableValueType portType = defaultPortType_.clone();
			portType.setDataType(super.getPortDataType(portName));
			return portType;
		}
		// Fixed ports fall back to the type the base class holds.
		return super.getPortType(portName);
	}

	@Override
	public void setPortType(String portName, VDIValueType type) throws NotSettableException {
		// Fixed ports are rejected before any device call.
		if (!isPortTypeSettable(portName))
			throw new NotSettableException();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		DataType dataType = type.getDataType();
		// Only the DataType part of the requested type goes to the device; the base class records
		// the full type only after the device accepts it.
		eth.value = ethernetIPWriteAssemblyTool_.setPortType(portName, dataType);
		VDIException.checkAndThrow(runnableRef_, eth);
		super.setPortType(portName, type);
		VDICache.refreshTree(runnableRef_);
	}
    
    public void addNewInPort() {
		// Takes the first name of the form "<localized Input> n" for which indexOfProperty returns
		// -1, counting n up from 1. For example, if "Input 1" and "Input 2" are found, the loop
		// tries 1, then 2, then settles on "Input 3". The number is formatted in the localizer's
		// locale.
		String defaultPortName =Localizer.getString("Input");
		long i = 1;
		String portName;
		NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
		for (portName = defaultPortName + " " + nf.format(i); 
			 indexOfProperty(portName) != -1;
			 portName = defaultPortName + " " + nf.format(++i)) {
		}
		addPort(portName);
	}
    
	protected void addPort(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// New ports start with defaultPortType_'s data type, which is kReal as set in the
		// constructor.
		eth.value = ethernetIPWriteAssemblyTool_.addPort(portName, defaultPortType_.getDataType());
		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	@Override
	protected synchronized boolean isPortPromoted(String portName) {
		// Uses the same test as isPortNameSettable and isPortTypeSettable, so promotion, renaming
		// and retyping all cover the same set of ports.
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	private boolean isPortStatic(String portName) {
		// Exact, case-sensitive match on the one fixed port name.
		boolean isStatic = portName.equals("Endianness");
		return isStatic;
	}

	@Override
	protected void demotePort(String portName) throws NotEnabledException {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Demoting removes the port from the device. Its list-size or string-length property then
		// drops out on the next refreshImpl1, because no port description names it any more.
		eth.value = ethernetIPWriteAssemblyTool_.removePort(portName);
		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public DataType[] getLegalDataTypes() {
		// Returns the stored array itself, not a copy.
		return legalDataTypes_;
	}

	@Override
	protected void refreshImpl1(boolean deviceStateChanged) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        // Snapshot of the old properties. It is searched for reusable entries while the new list
        // is built, so that existing property objects and their references survive a refresh.
        List<PropertyReference> propertyList = Arrays.asList(properties_);
        PortDescription[] portDescriptions = getPortDescriptions();
        ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
        // The offset property is added unconditionally and first, keeping its position fixed
        // whatever the ports are.
        newPropertyList.add(offsetProperty_.getReference());
        for (int i=0; i < portDescriptions.length; ++i) {
            // An index greater than 0 means "List" occurs after the first character of the type
            // name. A name such as "RealList" gives 4 and counts as a list; a name that starts
            // with "List" gives 0 and does not.
            if (portDescriptions[i].getType().toString().indexOf("List") > 0) {
                //It is a list, but does it already have a ListSizeProperty?
                boolean propertyFound = false;
                for (int j=0; j<propertyList.size(); ++j) {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty();
                    if (property instanceof ListSizeProperty) {
                        ListSizeProperty listSizeProperty = (ListSizeProperty) property;
                        // Properties are matched to ports only by base port name, so this match
                        // depends on renames having been applied through setListAndStringPortName.
                        if (listSizeProperty.getBasePortName().equals(portDescriptions[i].getName())) {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                // No property exists yet for this list port, so a new one is created, keyed to the
                // port's current name.
                if (!propertyFound) {
                    ListSizeProperty listSizeProperty =
                        new ListSizeProperty(getReference(), portDescriptions[i].getName());
                    newPropertyList.add(listSizeProperty.getReference());
                }
            }
            // Compared by reference, so only the kString constant itself counts as a string port.
            if (portDescriptions[i].getType() == DataType.kString) {
                //It is a String, but does it already have a StringLengthProperty?
                boolean propertyFound = false;
                for (int j=0; j<propertyList.size(); ++j) {
                    PropertyReference propertyReference = propertyList.get(j);
                    Property property = propertyReference.getProperty();
                    if (property instanceof StringLengthProperty) {
                        StringLengthProperty stringLengthProperty = (StringLengthProperty) property;
                        if (stringLengthProperty.getBasePortName().equals(portDescriptions[i].getName())) {
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                if (!propertyFound) {
                    StringLengthProperty stringLengthProperty =
                        new StringLengthProperty(getReference(), portDescriptions[i].getName());
                    newPropertyList.add(stringLengthProperty.getReference());
                }
            }
        }
        // Old properties with no matching port are never copied over, so they are dropped here
        // when the array is replaced.
        properties_ = new PropertyReference[newPropertyList.size()];
        properties_ = newPropertyList.toArray(properties_);
		// The offset is re-read on every refresh, overwriting the cached value.
		offset_ = ethernetIPWriteAssemblyTool_.getOffset(eth).getVal();
		VDIException.checkAndThrow(runnableRef_, eth);
	}

	@Override
	protected PropertyReference[] getPropertyReferencesImpl1() {
		return properties_;
	}

	@Override
	protected MethodReference[] getMethodReferencesImpl1() {
		return methods_;
	}

	//----------------------------------------------------------------------------

	public static class ToolType extends vdi.ToolType {
		public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) {
			super(nameKey, iconKey, toolType, tooltip);
		}
        
		@Override
		Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool) {
			return new EthernetIPWriteAssemblyTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
		}

		@Override
		protected ixsarix.Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
			// Creates the tool on the device through the task. Errors are reported against the
			// vision device because no runnable for the tool exists yet.
			ErrorTypeHolder eth = new ErrorTypeHolder();
			ixsarix.EtherNetIPWriteAssemblyTool tool = ixsarixTask.createEtherNetIPWriteAssemblyTool(toolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			return tool;
		}
	}

	//----------------------------------------------------------------------------

	public class AddPortMethod extends VDIAbstractMethod {
		public AddPortMethod(ElementReference elementReference) {
			// Passes the localized button label, the unlocalized "Add Input" text and a
			// tool-add-inport notification event bound to this element.
			super(Localizer.getString("Add_Input_Button_Label"),
            "Add Input",
			null,
			elementReference,
			true,
			new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
		}

		public void execute() throws NotEnabledException {
			// Uses the same naming loop as addNewInPort: the first "<Input> n" name for which
			// indexOfProperty returns -1 is passed to addPort.
			String defaultPortName =Localizer.getString("Input");
			long i = 1;
			String portName;
			NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
			for (portName = defaultPortName + " " + nf.format(i); 
				 indexOfProperty(portName) != -1;
				 portName = defaultPortName + " " + nf.format(++i)) {
			}
			addPort(portName);
		}

	}

	//----------------------------------------------------------------------------

	public class OffsetProperty extends VDIAbstractProperty {
		private OffsetProperty(ElementReference elementReference) {
			// Integer property; reads go through the cached getOffset, and writes go through
			// setOffset to the device.
			super("Offset", null, elementReference, VTInteger.getType(), true, true);
		}

		public Element getValue() throws NotGettableException {
			return new VTInteger(getOffset());
		}

		public void setValue(Element value) throws ClassCastException, NotSettableException {
			// A value that is not a VTInteger throws ClassCastException before anything reaches
			// the device.
			setOffset(((VTInteger)value).getAsInt());
		}
	}
    
	//----------------------------------------------------------------------------
    // Property for the list size of a list port.
    
    private class ListSizeProperty extends VDIAbstractProperty {
        /**
         * Port whose list size this property reads and writes; setListAndStringPortName changes it
         * when the port is renamed.
         */
        private String basePortName_;

		private ListSizeProperty(ElementReference elementReference, String basePortName) {
			super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
		}
        
        @Override
		public String getName() {
            // The unlocalized name is "List Size for " plus the name passed to super at
            // construction, e.g. "List Size for Input 1".
            StringBuilder sb = new StringBuilder("List Size for");
            sb.append(" ");
            sb.append(super.getName());
			return sb.toString();
        }
        
        @Override
		public String getLocalizedName() {
            // Only the prefix is localized; the port name is appended as-is.
            StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
            sb.append(" ");
            sb.append(super.getName());
			return sb.toString();
        }

		public Element getValue() throws NotGettableException {
			// Reads the list size from the device on every call.
			return new VTInteger(getMaxListSize(basePortName_));
		}

		public void setValue(Element value) throws ClassCastException, NotSettableException {
			setMaxListSize(basePortName_, ((VTInteger)value).getAsInt());
		}
        
        private String getBasePortName() {
            return basePortName_;
        }
        
        private void setBasePortName(String name) {
            basePortName_ = name;
        }        
	}
    
	//----------------------------------------------------------------------------
    // Property for the string length of a string port.
    
    private class StringLengthProperty extends VDIAbstractProperty {
        /**
         * Port whose string length this property reads and writes; setListAndStringPortName keeps
         * it in step with renames.
         */
        private String basePortName_;

		private StringLengthProperty(ElementReference elementReference, String basePortName) {
			super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
            basePortName_ = basePortName;
		}
        
        @Override
		public String getName() {
            // Gives e.g. "String Length for Input 2", using the name passed to super at
            // construction.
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

		public Element getValue() throws NotGettableException {
			// Reads the string length from the device on every call; setValue writes it straight
			// through.
			return new VTInteger(getStringLength(basePortName_));
		}

		public void setValue(Element value) throws ClassCastException, NotSettableException {
			setStringLength(basePortName_, ((VTInteger)value).getAsInt());
		}
        
        private String getBasePortName() {
            return basePortName_;
        }
        
        private void setBasePortName(String name) {
            basePortName_ = name;
        }        
	}

}
