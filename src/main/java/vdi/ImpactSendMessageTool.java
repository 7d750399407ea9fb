/*
 * Wraps a device-side send-message tool so the VDI layer can show and edit it. Ports named
 * Address, Number and Passed are fixed, and every other port that is not a sub-port is treated as
 * user-defined: it can be renamed, retyped and removed. Each change is sent to the device tool
 * first, checked through VDIException.checkAndThrow, and then mirrored in the base class. After
 * that the VDI cache tree is refreshed. refreshImpl1 rebuilds one ListSizeProperty per list-typed
 * port, and that property reads and writes the port's maximum list size through getListSize and
 * setListSize.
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
 * VDI wrapper for the Impact Send Message tool
 */
public class ImpactSendMessageTool extends Tool1 {

    /**
     * The single method object behind the "Add Input" action; its reference is the only entry in
     * methods_.
     */
    private AddInportMethod                  addInportMethod_;
    /**
     * List-size properties, one per list-typed port. Starts empty so refreshImpl1 has a valid
     * array to search on its first pass.
     */
    private PropertyReference[]              properties_         = new PropertyReference[0];
    private MethodReference[]                methods_;

    /**
     * Template for user port types: it carries the device's supported data types, and getPortType
     * clones it so each result offers the same choices.
     */
    private VDIMutableValueType              defaultPortType_;
    private ixsarix.ImpactSendMessageTool     impactSendMessageTool_;

    public ImpactSendMessageTool(Runnable1.Reference reference,
	    ToolType type,
	    Task ixsarixTask,
	    AggregateTool ixsarixBaseTool) {
	super(reference, type, ixsarixTask, ixsarixBaseTool, false);

	addInportMethod_ = new AddInportMethod(reference);

	// Returned unchanged by getMethodReferencesImpl1, so the tool exposes exactly this one method.
	methods_ = new MethodReference[] {
		addInportMethod_.getReference()
	};

	ErrorTypeHolder eth = new ErrorTypeHolder();

	// ixsarixTool_ is set by the super constructor, so this cast must come after super(...); it
	// fails if the base tool is not an ImpactSendMessageTool.
	impactSendMessageTool_ = (ixsarix.ImpactSendMessageTool)ixsarixTool_;

	DataType legalDataTypes[] = impactSendMessageTool_.getSupportedTypes(eth);

	// kInteger is the starting data type, and addInport uses it for every new input.
	defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes);

	// Runs last, after the device tool and default type are in place, so the first refresh can
	// build list-size properties for ports that already exist.
	refresh(true);
    }

    /**
     * Asks the device tool for the port's maximum list size. The error holder is checked before
     * the returned value is read.
     */
    public int getListSize(String portName) {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	WTInteger listSize = impactSendMessageTool_.getMaxListSize(portName, eth);

	VDIException.checkAndThrow(runnableRef_,eth);

	return listSize.getVal();
    }

    /**
     * The device call returns an error code, which is stored in the holder and then checked.
     */
    public void setListSize(String portName, int listSize) {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactSendMessageTool_.setMaxListSize(portName, listSize);

	VDIException.checkAndThrow(runnableRef_,eth);
    }

    /**
     * User ports can be renamed; sub-ports and the fixed ports cannot.
     */
    @Override
    protected boolean isPortNameSettable(String portName) {
	return (!isPortSubPort(portName) &&
		!isPortStatic(portName));
    }

    /**
     * The device tool is renamed before the base class so that an error from the device is raised
     * before the wrapper's own name changes.
     */
    @Override
    protected void setPortName(String oldPortName, String newPortName) throws NotSettableException {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactSendMessageTool_.setPortName(oldPortName, newPortName);
	VDIException.checkAndThrow(runnableRef_,eth);

	super.setPortName(oldPortName, newPortName);
    }


    @Override
    protected boolean isPortTypeSettable(String portName) {
	return (!isPortSubPort(portName) &&
		!isPortStatic(portName));
    }

    /**
     * Exact, case-sensitive match on the fixed port names. For example, "passed" in lower case is
     * not treated as fixed.
     */
    protected boolean isPortStatic(String portName) {
	boolean isStatic = (portName.equals("Address") ||
		portName.equals("Number") ||
		portName.equals("Passed"));

	return isStatic;
    }

    /**
     * For a user port, the result keeps the supported-type list from the default template and
     * takes the port's current data type from the base class. Other ports get the base class type
     * unchanged.
     */
    @Override
    protected VDIValueType getPortType(String portName) {
	if(isPortTypeSettable(portName)) {
	    VDIMutableValueType portType = defaultPortType_.clone();
	    portType.setDataType(super.getPortDataType(portName));

	    return portType;
	}

	return super.getPortType(portName);
    }

    /**
     * Order of steps: refuse fixed ports and sub-ports, set the type on the device, record it in
     * the base class, give list types a maximum size, then refresh the cache tree.
     */
    @Override
    protected void setPortType(String portName, VDIValueType type) throws NotSettableException {
	if(!isPortTypeSettable(portName))
	    throw new NotSettableException();

	ErrorTypeHolder eth = new ErrorTypeHolder();

	DataType dataType = type.getDataType();

	eth.value = impactSendMessageTool_.setPortType(portName, dataType);
	VDIException.checkAndThrow(runnableRef_,eth);

	super.setPortType(portName, type);

	// Any type whose string form contains "List" gets a device maximum list size of 20, so a newly
	// retyped list port starts with that limit.
	if(dataType.toString().indexOf("List") >= 0){
	    eth.value = impactSendMessageTool_.setMaxListSize(portName, 20);
	    VDIException.checkAndThrow(runnableRef_,eth);
	}

        // Refreshed last so that views of the cache see both the new type and the list size.
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Adds an input on the device with the default data type, then refreshes the cache tree so the
     * new port shows up.
     */
    protected void addInport(String portName) {	
	ErrorTypeHolder eth = new ErrorTypeHolder();
	DataType dataType = defaultPortType_.getDataType();

	eth.value = impactSendMessageTool_.addPort(portName, dataType, true);
	VDIException.checkAndThrow(runnableRef_,eth);

        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Uses the same rule as renaming and retyping: only user ports count as promoted, so only they
     * can be demoted.
     */
    @Override
    protected synchronized boolean isPortPromoted(String portName) {
        return (!isPortSubPort(portName) &&
        		!isPortStatic(portName));
    }

    /**
     * Demoting a port removes it from the device tool, so the port itself goes away.
     */
    @Override
    protected void demotePort(String portName) throws NotEnabledException {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = impactSendMessageTool_.removePort(portName);
	VDIException.checkAndThrow(runnableRef_,eth);

	VDICache.refreshTree(runnableRef_);
    }

    /**
     * Rebuilds properties_ from the current port list. A list-typed port keeps its existing
     * ListSizeProperty if one matches its name, and gets a new one otherwise. Properties for ports
     * that are gone, or that are no longer list-typed, are dropped. Example: ports "Input 1" of an
     * integer-list type and "Input 2" of kInteger give one property, "List Size for Input 1".
     */
    @Override
    protected void refreshImpl1(boolean deviceStateChanged) {
	// A view of the previous array. It is only read, while the replacement list is built
	// separately.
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

		// Matching is by base port name, so a renamed port loses its old property and gets a new
		// one.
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

	// The array passed in is already the exact size, so toArray fills and returns that same array.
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
     * Links this tool type to the wrapper class and to the task call that creates the device tool.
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
	    // The device tool passed in must be an AggregateTool, because the cast here depends on it.
	    return new ImpactSendMessageTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
	}

	@Override
	protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
	    ErrorTypeHolder eth = new ErrorTypeHolder();
	    ixsarix.ImpactSendMessageTool tool = ixsarixTask.createImpactSendMessageTool(toolName, eth);
	    VDIException.checkAndThrow(visionDevice, eth);
	    return tool;

	}

    }

    /**
     * An integer property bound to one port by name. Reads and writes go to the device through the
     * outer tool each time, and no value is kept here.
     */
    public class ListSizeProperty extends VDIAbstractProperty {
	private String basePortName_;

	private ListSizeProperty(ElementReference elementReference, String basePortName) {
	    // The port name is passed to the base class as the property name, which is why getName can
	    // extend super.getName().
	    super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
	    basePortName_ = basePortName;
	}

	@Override
	public String getName() {
	    // Gives, for example, "List Size for Input 1".
	    StringBuilder sb = new StringBuilder("List Size for");
	    sb.append(" ");
	    sb.append(super.getName());
	    return sb.toString();
	}

	@Override
	public String getLocalizedName() {
	    // Only the prefix is localized; the port name is appended as it is.
	    StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
	    sb.append(" ");
	    sb.append(super.getName());
	    return sb.toString();
	}

	@Override
	public Element getValue() throws NotGettableException {
	    return new VTInteger(ImpactSendMessageTool.this.getListSize(basePortName_));
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException {
	    // Any element that is not a VTInteger fails the cast with ClassCastException.
	    ImpactSendMessageTool.this.setListSize(basePortName_, ((VTInteger)value).getAsInt());
	}

	/**
	 * Private, but refreshImpl1 in the outer class can still call it when matching properties to
	 * ports.
	 */
	private String getBasePortName() {
	    return basePortName_;
	}
    }

    public class AddInportMethod extends VDIAbstractMethod {
	public AddInportMethod(ElementReference elementReference) {
	    super(Localizer.getString("Add_Input_Button_Label"),
		    "Add Input",
		    null,
		    elementReference,
		    true,
		    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
	}

	/**
	 * Picks the first free name of the form "<Input> N", counting up from 1, with the word
	 * localized and N formatted for the locale. Example: if "Input 1" and "Input 2" are taken, the
	 * result is "Input 3".
	 */
	@Override	
	public void execute() throws NotEnabledException {
	    String defaultPortName = Localizer.getString("Input");
	    long i = 1;
	    NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
	    String portName = defaultPortName + " " + nf.format(i);
	    while (ImpactSendMessageTool.this.indexOfProperty(portName) != -1)
		portName = defaultPortName + " " + nf.format(++i);

	    ImpactSendMessageTool.this.addInport(portName);
	}
    }

}
