/*
 * Wraps a device-side wait-for-message tool for the VDI layer, and supports resetting through its
 * base class. Five named ports are fixed: Number, Maximum Timestamp Difference, Timeout, Actual
 * Timestamp Difference and Passed. Every other port that is not a sub-port can be renamed, retyped
 * or removed. Each such change goes to the device tool first, is checked through
 * VDIException.checkAndThrow, and is then recorded in the base class, after which the cache tree
 * is refreshed. refreshImpl1 keeps one ListSizeProperty per list-typed port, and each one reads
 * and writes the device's maximum list size by port name.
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
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * VDI wrapper for the Impact Wait for Message tool
 */
public class ImpactWaitForMessageTool extends ResetableTool1 {
    /**
     * List-size properties for list-typed ports. Starts empty so that the first refreshImpl1 has
     * an array to search.
     */
    private PropertyReference[]               properties_ = new PropertyReference[0];

    /**
     * Backs the "Add Output" action; its reference is the only entry returned by
     * getMethodReferencesImpl1.
     */
    private AddPortMethod                     addPortMethod_;
    private MethodReference[]                 methods_;

    /**
     * Holds the device's supported data types, with kInteger as the starting type. It is cloned
     * for each user port's type and supplies the type for new ports.
     */
    private VDIMutableValueType               defaultPortType_;
    private ixsarix.ImpactWaitForMessageTool   impactWaitForMessageTool_;
    

    public ImpactWaitForMessageTool(Runnable1.Reference reference,
	    ToolType type,
	    Task ixsarixTask,
	    AggregateTool ixsarixBaseTool) {
	super(reference, type, ixsarixTask, ixsarixBaseTool, false);

	addPortMethod_ = new AddPortMethod(reference);

	// Exactly one method is exposed, and the array is not rebuilt later.
	methods_ = new MethodReference[] {
		addPortMethod_.getReference()
	};

	ErrorTypeHolder eth = new ErrorTypeHolder();

	// The cast depends on ixsarixTool_, which is set by super(...); it fails if the base tool is
	// another kind.
	impactWaitForMessageTool_ = (ixsarix.ImpactWaitForMessageTool)ixsarixTool_;

	DataType legalDataTypes[] = impactWaitForMessageTool_.getSupportedTypes(eth);

	// kInteger is the type that addPort gives every new output.
	defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes);

	// Called after the device tool and default type are set, so list-size properties for existing
	// ports are created from the start.
	refresh(true);
    }

    /**
     * Reads the port's maximum list size from the device. The value is only read after the error
     * holder has been checked.
     */
    public int getListSize(String portName) {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	WTInteger listSize = impactWaitForMessageTool_.getMaxListSize(portName, eth);

	VDIException.checkAndThrow(runnableRef_,eth);

	return listSize.getVal();
    }

    /**
     * Stores the device's returned error code and checks it, so a rejected size is reported to the
     * caller.
     */
    public void setListSize(String portName, int listSize) {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactWaitForMessageTool_.setMaxListSize(portName, listSize);

	VDIException.checkAndThrow(runnableRef_,eth);
    }

    /**
     * Renaming is limited to user ports; sub-ports and fixed names are refused.
     */
    @Override
    protected boolean isPortNameSettable(String portName) {
	return (!isPortSubPort(portName) &&
		!isPortStatic(portName));
    }

    /**
     * The device is renamed first, and the base class only after the result has been checked, so
     * the two names stay the same.
     */
    @Override
    protected void setPortName(String oldPortName, String newPortName) throws NotSettableException {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactWaitForMessageTool_.setPortName(oldPortName, newPortName);
	VDIException.checkAndThrow(runnableRef_,eth);

	super.setPortName(oldPortName, newPortName);
    }


    @Override
    protected boolean isPortTypeSettable(String portName) {
	return (!isPortSubPort(portName) &&
		!isPortStatic(portName));
    }

    /**
     * Compares whole names with case, so only these five exact strings count as fixed.
     */
    protected boolean isPortStatic(String portName) {
	boolean isStatic = (portName.equals("Number") ||
		portName.equals("Maximum Timestamp Difference") ||
		portName.equals("Timeout") ||
		portName.equals("Actual Timestamp Difference") ||
		portName.equals("Passed"));

	return isStatic;
    }

    /**
     * The base data type is read for every port, but it is only used for user ports. A user port
     * gets a clone of the default template carrying its current type, so its choices are the
     * device's supported types. Other ports keep the base class type.
     */
    @Override
    protected VDIValueType getPortType(String portName) {
	DataType superDataType = super.getPortDataType(portName);
	
	if(isPortTypeSettable(portName)) {
	    VDIMutableValueType portType = defaultPortType_.clone();
	    portType.setDataType(superDataType);

	    return portType;
	}

	return super.getPortType(portName);
    }

    /**
     * Refuses fixed ports and sub-ports, then sets the type on the device and in the base class. A
     * list type is given a maximum size, and the cache tree is refreshed last.
     */
    @Override
    protected void setPortType(String portName, VDIValueType type) throws NotSettableException {
	if(!isPortTypeSettable(portName))
	    throw new NotSettableException();

	ErrorTypeHolder eth = new ErrorTypeHolder();

	DataType dataType = type.getDataType();

	eth.value = impactWaitForMessageTool_.setPortType(portName, dataType);
	VDIException.checkAndThrow(runnableRef_,eth);

	super.setPortType(portName, type);

	// Example: retyping to a type whose string form contains "List" sets the device's maximum list
	// size for that port to 20.
	if(dataType.toString().indexOf("List") >= 0){
	    eth.value = impactWaitForMessageTool_.setMaxListSize(portName, 20);
	    VDIException.checkAndThrow(runnableRef_,eth);
	}

	VDICache.refreshTree(runnableRef_);
    }

    /**
     * Creates the port on the device with the default data type, then refreshes the cache tree so
     * the port is listed.
     */
    protected void addPort(String portName) {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactWaitForMessageTool_.addPort(portName, defaultPortType_.getDataType());
	VDIException.checkAndThrow(runnableRef_,eth);

	VDICache.refreshTree(runnableRef_);
    }
    
    /**
     * Only user ports count as promoted, so demotion is offered only for them.
     */
    @Override
    protected synchronized boolean isPortPromoted(String portName) {
	return (!isPortSubPort(portName) &&
		!isPortStatic(portName));
    }


    /**
     * Removes the port from the device tool and refreshes the cache tree.
     */
    @Override
    protected void demotePort(String portName) throws NotEnabledException {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactWaitForMessageTool_.removePort(portName);
	VDIException.checkAndThrow(runnableRef_,eth);

	VDICache.refreshTree(runnableRef_);
    }

    /**
     * Builds a new properties_ array from the current ports. For each list-typed port, an existing
     * ListSizeProperty with the same base port name is reused, or a new one is made. Ports of
     * other types get nothing, and properties whose port is gone or no longer a list are left out.
     * Example: a renamed list port loses its old property and gets a new one under the new name.
     */
    @Override
    protected void refreshImpl1(boolean deviceStateChanged) {
	ErrorTypeHolder eth = new ErrorTypeHolder();

	// The old array is searched through this view, while results collect in a separate list.
	List propertyList = Arrays.asList(properties_);

	PortDescription portDescriptions[] = getPortDescriptions();

	ArrayList newPropertyList = new ArrayList();

	for(int i = 0; i < portDescriptions.length; i++) {
	    boolean propertyFound;

	    // data type values of ports that get a list size property
	    switch(portDescriptions[i].getType().value()) {
	    case DataType._kBlobList:
	    case DataType._kBooleanList:
	    case DataType._kContourList:
	    case DataType._kEdgelList:
	    case DataType._kIntegerList:
	    case DataType._kLineSegmentList:
	    case DataType._kOriginList:
	    case DataType._kPointList:
	    case DataType._kPolygonList:
	    case DataType._kRealList:
	    case DataType._kRectList:
	    case DataType._kRectRangeList:
	    case DataType._kToleranceList:
	    case DataType._kShapeList:
	    case DataType._kImageList:
	    case DataType._kWideLineSegmentList:
	    case DataType._kMultiResContourModelList:
	    case DataType._kColorList:
	    case DataType._kCorrelationModelList:
	    case DataType._kColorImageList:
	    case DataType._kRange1DList:
	    case DataType._kFontLibraryList:
	    case DataType._kPatternFindModelList:
	    case DataType._kGenericImageList:
		propertyFound = false;

		for(int j = 0; j < propertyList.size(); j++) {
		    PropertyReference propertyReference = (PropertyReference)propertyList.get(j);
		    Property property = propertyReference.getProperty();

		    if(property instanceof ListSizeProperty) {
			ListSizeProperty listSizeProperty = (ListSizeProperty)property;

			if(listSizeProperty.getBasePortName().equals(portDescriptions[i].getName())) {
			    newPropertyList.add(propertyReference);
			    propertyFound = true;
			    break;
			}
		    }
		}

		if(!propertyFound) {
		    ListSizeProperty listSizeProperty = new ListSizeProperty(getReference(), portDescriptions[i].getName());
		    newPropertyList.add(listSizeProperty.getReference());
		}
		break;

	    default:
		break;
	    }
	}

	// Sized to match exactly, so toArray writes into this array.
	properties_ = new PropertyReference[newPropertyList.size()];
	properties_ = (PropertyReference[])newPropertyList.toArray(properties_);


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
     * Integer property for one port's maximum list size. Every read and write goes through the
     * outer tool to the device.
     */
    public class ListSizeProperty extends VDIAbstractProperty {
	private String basePortName_;

	private ListSizeProperty(ElementReference elementReference, String basePortName) {
	    // The base port name becomes the base property name; getName and getLocalizedName put a
	    // prefix in front of it.
	    super(basePortName, 
		    null,
		    elementReference,
		    VTInteger.getType(),
		    true,
		    true,
		    false);

	    basePortName_ = basePortName;
	}

	@Override
	public String getName() {
	    StringBuilder sb = new StringBuilder("List Size for");
	    sb.append(" ");
	    sb.append(super.getName());
	    return sb.toString();
	}

	@Override
	public String getLocalizedName() {
	    // Only the prefix goes through the Localizer; the port name is kept as it is.
	    StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
	    sb.append(" ");
	    sb.append(super.getName());
	    return sb.toString();
	}

	@Override
	public Element getValue() throws NotGettableException {
	    return new VTInteger(ImpactWaitForMessageTool.this.getListSize(basePortName_));
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException {
	    // A value that is not a VTInteger fails with ClassCastException before the device is
	    // called.
	    ImpactWaitForMessageTool.this.setListSize(basePortName_, ((VTInteger)value).getAsInt());
	}

	/**
	 * Private, but refreshImpl1 in the outer class reads it to match properties to ports.
	 */
	private String getBasePortName() {
	    return basePortName_;
	}
    }


    /**
     * Creates the wrapper for an existing device tool, or asks the task to create a new device
     * tool and checks the result.
     */
    public static class ToolType extends vdi.ToolType {
	public ToolType(String nameKey,
		String iconKey,
		vdm.ToolType toolType,
		String tooltip) {
	    super(nameKey, iconKey, toolType, tooltip);
	}

	@Override
	Runnable1 createTool1(Runnable1.Reference reference,
		Task ixsarixTask,
		Tool ixsarixTool) {
	    // Relies on the device tool being an AggregateTool, as the cast requires.
	    return new ImpactWaitForMessageTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
	}

	@Override
	protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
	    ErrorTypeHolder eth = new ErrorTypeHolder();
	    ixsarix.ImpactWaitForMessageTool tool = ixsarixTask.createImpactWaitForMessageTool(toolName, eth);
	    VDIException.checkAndThrow(visionDevice, eth);
	    return tool;
	}
    }

    /**
     * Method that adds an output port, with a localized label and an add-outport notification
     * event.
     */
    public class AddPortMethod extends VDIAbstractMethod {
	public AddPortMethod(ElementReference elementReference) {
	    super(Localizer.getString("Add_Output_Button_Label"), "Add Output", null, elementReference,
		    true,
		    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, elementReference));
	}

	@Override
	public void execute() throws NotEnabledException {
	    String defaultPortName = Localizer.getString("Output");
	    long i = 1;
	    NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
	    String portName = defaultPortName + " " + nf.format(i);
	    while (ImpactWaitForMessageTool.this.indexOfProperty(portName) != -1)
		portName = defaultPortName + " " + nf.format(++i);

	    ImpactWaitForMessageTool.this.addPort(portName);
	}
    }

}
