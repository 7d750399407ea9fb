/*
 * Wraps a device-side Profinet IO write tool as a browsable element with editable properties and
 * one add-input method. The constructor casts the device tool, builds an Integer default port type
 * from the device's supported types, then refreshes. The refresh rebuilds properties_ from the
 * device's port descriptions: the offset property first, then list-size and string-length
 * properties per port, reusing existing property objects matched by port name. Setters forward to
 * the device, turn its error code into an exception with VDIException.checkAndThrow, and only then
 * update local state. Port adds, removals, renames and type changes end with VDICache.refreshTree.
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

import java.awt.Dimension;
import java.awt.Point;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

public class ProfinetIOWriteTool extends Tool1 {


	/**
	 * Exposes adding an input port as an invokable method; invoking it raises a
	 * VDI_TOOL_ADD_INPORT notification for this element.
	 */
	public class AddPortMethod extends VDIAbstractMethod {
		public AddPortMethod(ElementReference elementReference) {
			super(Localizer.getString("Add_Input_Button_Label"), "Add Input", null, elementReference, true, new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
		}


		@Override
		public void execute() throws NotEnabledException {
			// No parameter values
			String defaultPortName = Localizer.getString("Input");
			// The counter starts at 1 and climbs until the formatted name is not already a
			// property name, so with "Input 1" and "Input 2" present the new port becomes "Input
			// 3"; the locale's integer format decides how the number is written.
			long i = 1;
			NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
			String portName = defaultPortName + " " + nf.format(i);
			while (indexOfProperty(portName) != -1) {
				i++;
				portName = defaultPortName + " " + nf.format(i);
			}

			addPort(portName);
		}
	}

	/**
	 * Field order matters: properties_ and profinetIOWriteTool_ must be set before refresh(true),
	 * because refreshImpl1 reads both; a null properties_ would make Arrays.asList throw.
	 */
	public ProfinetIOWriteTool(Runnable1.Reference reference, final ToolType toolType, final Task ixsarixTask, final AggregateTool profinetIOWriteTool) {
		super(reference, toolType, ixsarixTask, profinetIOWriteTool, false);
		offsetProperty_ = new OffsetProperty(reference);
		properties_ = new PropertyReference[] {offsetProperty_.getReference()};
		addPortMethod_ = new AddPortMethod(reference);
		methods_ = new MethodReference[] {addPortMethod_.getReference()};
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The cast holds only if the device tool handed in is a ixsarix.ProfinetIOWriteTool; any
		// other tool fails here with ClassCastException.
		profinetIOWriteTool_ = (ixsarix.ProfinetIOWriteTool)ixsarixTool_;
		// The supported types become the legal choices of every settable port type and of
		// defaultPortType_.
		legalDataTypes_ = profinetIOWriteTool_.getSupportedTypes(eth);
		defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes_);

		refresh(true); // calls refreshImpl1  to update the cache
	}

	public int getOffset() {
		return offset_;
	}

	/**
	 * The device is written first, so offset_ changes only if checkAndThrow did not throw and
	 * never holds a value the device rejected.
	 */
	public void setOffset(int offset) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = profinetIOWriteTool_.setOffset(offset);
		VDIException.checkAndThrow(runnableRef_, eth);
		offset_ = offset;
	}

	/**
	 * Exposes the offset as an integer value; setValue casts, so a value that is not a VTInteger
	 * ends in ClassCastException.
	 */
	public class OffsetProperty extends VDIAbstractProperty {


		private OffsetProperty(final ElementReference elementReference) {
			super("Offset", null, elementReference, VTInteger.getType(), true, true);
		}

		@Override
		public Element getValue() throws framework.NotGettableException {
			return new VTInteger(getOffset());
		}

		@Override
		public void setValue(Element value) throws ClassCastException, NotSettableException {
			setOffset(((VTInteger)value).getAsInt());
		}
	}

	public String getStationName() {
		return stationName_;
	}

	/**
	 * The current name is read from the device first; when it already equals the requested one,
	 * nothing is written and no warning appears.
	 */
	public void setStationName(String stationName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String currStation = profinetIOWriteTool_.getStationName(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		if(!currStation.equals(stationName)) {
			eth.value = profinetIOWriteTool_.setStationName(stationName);
			VDIException.checkAndThrow(runnableRef_, eth);
			stationName_ = stationName;
		
			// show warning when the station name is modified
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
						// Because an options array is given, the pane shows that single OK button
						// instead of the buttons YES_NO_OPTION would produce.
						Object[] options = { Localizer.getString("OK")};
				    final JOptionPane pane = new JOptionPane(Localizer.getString("ProfinetIO_Station_Name_Prompt"),
										JOptionPane.WARNING_MESSAGE,
										JOptionPane.YES_NO_OPTION,
										null,
										options,
										options[0]);
					final JDialog dialog = pane.createDialog(null, Localizer.getString("Warning_Title")); //$NON-NLS-1$
					dialog.pack();
					final Dimension dlgSize = dialog.getSize();
					final Point pt = dialog.getLocation();
					// Moves the dialog up by its own height from the position createDialog gave
					// it; for example, a 150-pixel-high dialog placed at y=400 ends at y=250.
					dialog.setLocation(pt.x, pt.y - dlgSize.height);
					dialog.setVisible(true);
				}
			});
		}
	}

	/**
	 * Exposes the station name as a string value, delegating to getStationName and setStationName.
	 */
	public class StationNameProperty extends VDIAbstractProperty {


		private StationNameProperty(final ElementReference elementReference) {
			super("Station Name", null, elementReference, VTString.getType(), true, true);
		}

		@Override
		public Element getValue() throws framework.NotGettableException {
			VTString vtString = new VTString(getStationName());
			return vtString;
		}

		@Override
		public void setValue(Element value) throws ClassCastException, NotSettableException {
			VTString vtString = (VTString)value;
			String stationName = vtString.get();
			setStationName(stationName);
		}
	}

	/**
	 * Queries the device on each call; nothing is cached, and a device error surfaces as an
	 * exception.
	 */
	public int getListSize(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		WTInteger listSize = profinetIOWriteTool_.getMaxListSize(portName, eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		return listSize.getVal();
	}

	public void setListSize(String portName, int listSize) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = profinetIOWriteTool_.setMaxListSize(portName, listSize);
		VDIException.checkAndThrow(runnableRef_, eth);
	}

	/**
	 * One instance per list-typed port; basePortName_ is the key used to address that port on the
	 * device and to match this property in refreshImpl1 and setListAndStringPortName.
	 */
	private class ListSizeProperty extends VDIAbstractProperty {
		private String basePortName_;

		private ListSizeProperty(final ElementReference elementReference, final String basePortName) {
			super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
			basePortName_ = basePortName;
		}

		@Override
		public String getName() {
			// For port "Input 1" this yields "List Size for Input 1"; the prefix is fixed text and
			// the tail comes from the name given to the superclass at construction.
			StringBuilder sb = new StringBuilder("List Size for");
			sb.append(" ");
			sb.append(super.getName());
			return sb.toString();
		}

		@Override
		public String getLocalizedName() {
			// Only the prefix is localized; the port name is appended unchanged.
			StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
			sb.append(" ");
			sb.append(super.getName());
			return sb.toString();
		}

		@Override
		public Element getValue() throws NotGettableException {
			return new VTInteger(getListSize(basePortName_));
		}

		@Override
		public void setValue(Element value) throws ClassCastException, NotSettableException {
			setListSize(basePortName_, ((VTInteger)value).getAsInt());
		}

		private String getBasePortName() {
			return basePortName_;
		}

		private void setBasePortName(String name) {
			basePortName_ = name;
		}
	}

  public int getStringLength(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		WTInteger listSize = profinetIOWriteTool_.getStringLength(portName, eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		return listSize.getVal();
	}

  public void setStringLength(String portName, int stringLength) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = profinetIOWriteTool_.setStringLength(portName, stringLength);
		VDIException.checkAndThrow(runnableRef_, eth);
	}

	/**
	 * One instance per string-typed port, following the same pattern as ListSizeProperty but
	 * forwarding to the string-length calls.
	 */
	private class StringLengthProperty extends VDIAbstractProperty {
		private String basePortName_;

		private StringLengthProperty(final ElementReference elementReference, final String basePortName) {
			super(basePortName, null, elementReference, VTInteger.getType(), true, true, false);
			basePortName_ = basePortName;
		}

		@Override
		public String getName() {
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
			return new VTInteger(getStringLength(basePortName_));
		}

		@Override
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

  /**
   * Reads the port's offset straight from the device; unlike the tool offset it is not cached.
   */
  public int getPortOffset(String portName) {
		 ErrorTypeHolder eth = new ErrorTypeHolder();
		 WTInteger offset = profinetIOWriteTool_.getPortOffset(portName, eth);
		 VDIException.checkAndThrow(runnableRef_, eth);
		 return offset.getVal();
	}
	
	/**
	 * Sub-ports and the fixed "Endianness" port keep their names.
	 */
	@Override
	protected boolean isPortNameSettable(String portName) {
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	/**
	 * The device rename comes first so a failure throws before any local state changes; the
	 * dependent property is then retargeted so it keeps addressing the renamed port, and the tree
	 * refresh runs last.
	 */
	@Override
	public void setPortName(String oldPortName, String newPortName) throws NotSettableException {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = profinetIOWriteTool_.setPortName(oldPortName, newPortName);
		VDIException.checkAndThrow(runnableRef_, eth);
		setListAndStringPortName(oldPortName, newPortName);
		super.setPortName(oldPortName, newPortName);
		VDICache.refreshTree(runnableRef_);
	}

	/**
	 * Scans the current properties and returns at the first list-size or string-length property
	 * whose base name equals oldName; returns false when none matches.
	 */
	private boolean setListAndStringPortName(String oldName, String newName) {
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

	@Override
	public boolean isPortTypeSettable(String portName) {
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	/**
	 * Only a port named exactly "Endianness" counts as static; the comparison is case-sensitive.
	 */
	private boolean isPortStatic(String portName) {
		boolean isStatic = portName.equals("Endianness");
		return isStatic;
	}

	@Override
	public VDIValueType getPortType(String portName) {
		// Settable ports get a clone of the default mutable type, so it carries the legal data
		// types, with the port's current data type set; cloning leaves defaultPortType_ itself
		// unchanged.
		if(isPortTypeSettable(portName)) {
			VDIMutableValueType portType = defaultPortType_.clone();
			portType.setDataType(super.getPortDataType(portName));
			return portType;
		}
		return super.getPortType(portName);
	}

	@Override
	public void setPortType(String portName, VDIValueType type) throws NotSettableException {
		// Rejects sub-ports and the static port before anything reaches the device.
		if(!isPortTypeSettable(portName)) throw new NotSettableException();

		ErrorTypeHolder eth = new ErrorTypeHolder();
		DataType dataType = type.getDataType();
		eth.value = profinetIOWriteTool_.setPortType(portName, dataType);
		VDIException.checkAndThrow(runnableRef_, eth);
			super.setPortType(portName, type);
			VDICache.refreshTree(runnableRef_);
	}

	/**
	 * Uses the same naming loop as AddPortMethod.execute, so both paths produce identical names.
	 */
	public void addNewInPort() {

		// port Naming Algorithm: "Input 1", "Input 2", "Input 3"...
		String defaultPortName = Localizer.getString("Input");
		long i = 1;
		NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
		String portName = defaultPortName + " " + nf.format(i);

		while (indexOfProperty(portName) != -1)  {
			i++;
			portName = defaultPortName + " " + nf.format(i);
		}

		addPort(portName);
	}

	protected void addPort(String portName) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// New ports always start with the default data type chosen in the constructor.
		eth.value = profinetIOWriteTool_.addPort(portName, defaultPortType_.getDataType());

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	@Override
	protected synchronized boolean isPortPromoted(String portName) {
		// Uses the same test as name and type settability.
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	@Override
	protected void demotePort(String portName) throws NotEnabledException {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Demoting a port deletes it on the device; the tree refresh afterwards drops it from the
		// cache.
		eth.value = profinetIOWriteTool_.removePort(portName);
		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public DataType[] getLegalDataTypes() {
		return legalDataTypes_;
	}

	@Override
	protected void refreshImpl1(final boolean deviceStateChanged) {
		ErrorTypeHolder eth  = new ErrorTypeHolder();
		// Snapshot of the old properties, searched so existing ports keep the same property
		// objects; properties of ports that no longer exist are simply not carried over.
		List<PropertyReference> propertyList = Arrays.asList(properties_);
		PortDescription[] portDescriptions = getPortDescriptions();
		ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
		newPropertyList.add(offsetProperty_.getReference());

		for (int i = 0; i < portDescriptions.length; i++) {
			// indexOf must be greater than zero, so a type text starting with "List" at position 0
			// does not match while one containing it later does.
			if(portDescriptions[i].getType().toString().indexOf("List") > 0) {
				boolean propertyFound = false;
				for(int j = 0; j < propertyList.size(); j++) {
					PropertyReference propertyReference = propertyList.get(j);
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
					ListSizeProperty listSizeProperty = new ListSizeProperty(getReference(),portDescriptions[i].getName());
					newPropertyList.add(listSizeProperty.getReference());
				}
			} 
            // This is a separate test, not an else branch, so one port description is checked for
            // both kinds of property.
            if(portDescriptions[i].getType() == DataType.kString) {
				boolean propertyFound = false;
				for(int j = 0; j < propertyList.size(); j++) {
					PropertyReference propertyReference = propertyList.get(j);
					Property property = propertyReference.getProperty();
					if(property instanceof StringLengthProperty) {
						StringLengthProperty stringLengthProperty = (StringLengthProperty)property;
						if(stringLengthProperty.getBasePortName().equals(portDescriptions[i].getName())) {
							newPropertyList.add(propertyReference);
							propertyFound = true;
							break;
						}
					}
				}
				if(!propertyFound) {
					StringLengthProperty stringLengthProperty = new StringLengthProperty(getReference(),portDescriptions[i].getName());
					newPropertyList.add(stringLengthProperty.getReference());
				}
			}
		}
		properties_ = new PropertyReference[newPropertyList.size()];
		properties_ = newPropertyList.toArray(properties_);
		// Refreshes the cached offset and station name that getOffset and getStationName return.
		offset_ = profinetIOWriteTool_.getOffset(eth).getVal();
		stationName_ = profinetIOWriteTool_.getStationName(eth);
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

	/**
	 * Factory that wraps an existing device tool or asks the task to create a new one.
	 */
	static public class ToolType extends vdi.ToolType {

		public ToolType(final String nameKey, final String iconKey, final vdm.ToolType toolType, final String tooltip) {
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		Runnable1 createTool1(final Runnable1.Reference reference, final Task ixsarixTask, final Tool ixsarixTool) {
			// The device tool must be an AggregateTool; the constructor then needs it to be an
			// ixsarix.ProfinetIOWriteTool.
			return new ProfinetIOWriteTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
		}

		@Override
		protected Tool createNewToolImpl(final VisionDevice1 visionDevice, final Task ixsarixTask, final String toolName) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			// Creation errors are raised against the vision device, because no tool element exists
			// yet.
			final ixsarix.ProfinetIOWriteTool tool = ixsarixTask.createProfinetIOWriteTool(toolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			return tool;
		}
	}

	private OffsetProperty offsetProperty_;
	private StationNameProperty stationNameProperty_;
	/**
	 * Always starts with the offset property, followed by the per-port properties that
	 * refreshImpl1 builds.
	 */
	private PropertyReference[] properties_;
	private AddPortMethod addPortMethod_;
	private MethodReference[] methods_;
	private DataType[] legalDataTypes_;
	/**
	 * Template cloned by getPortType; its data type is also the type given to ports created by
	 * addPort.
	 */
	private VDIMutableValueType defaultPortType_;
	/**
	 * Caches filled by refreshImpl1 and updated by the setters after the device accepts a change.
	 */
	private int offset_;
	private String stationName_;

	private ixsarix.ProfinetIOWriteTool profinetIOWriteTool_;
}
