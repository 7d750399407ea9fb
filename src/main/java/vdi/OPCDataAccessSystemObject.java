package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotSettableException;

import java.text.NumberFormat;

import ixsarix.OPCDataAccess;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * A system object for OPC data access on the ixsarix layer.
 * 
 * 
 */
public class OPCDataAccessSystemObject extends SystemObject
{
	private OPCDataAccess opcDataAccess_;
	private VDIMutableValueType defaultPortType_;
	
	// Define this object's methods...
	private AddPortMethod addPortMethod_;
	
	protected OPCDataAccessSystemObject( Runnable1.Reference reference )
	{
		super( reference, new SystemObject.ToolType(
				"OPC Data Access",
				PackageConstants.ELEMENT_ICON_OPC_DATA_ACCESS,
				vdm.ToolType.kAbortTool ),
				false );
		
		addPortMethod_ = new AddPortMethod(reference);
		// The method list is built before refresh runs, so the refresh sees both methods.
		methodsImpl_ = new MethodReference[] {
			refreshMethod_.getReference(),
			addPortMethod_.getReference()};
		
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		opcDataAccess_ = visionDevice.getVisionDeviceManager(). 
							getOPCDataAccess(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		// eth is not checked after getSupportedTypes, so an error from that call is not reported
		// here.
		DataType[] legalDataTypes = opcDataAccess_.getSupportedTypes(eth);
		// New ports default to an integer type, restricted to the data types the OPC layer reports
		// as supported.
		defaultPortType_ = new VDIMutableValueType(DataType.kInteger, 
		                                	   legalDataTypes);
		
		// Refresh the tool…
		refresh( true );
	}

	/**
	 * Initialize the methods implemented      
	 */
	@Override
	protected void methodsImplInit( Runnable1.Reference reference )
	{
		// no implementation
	}
		
	/**
	 * Determine if a port is settable, i.e. user can change its port name. 
	 * 
	 * @param portName  Name of port to check
	 * @return true if port is settable
	 */
	@Override
	protected boolean isPortNameSettable(String portName)
	{
		// A port is renameable, retypeable and deletable only when it is neither a sub-port nor
		// one of the fixed static ports; the three checks below share this rule.
		boolean isSettable = !isPortSubPort(portName) && 
		                     !isPortStatic(portName);
		return isSettable;
		
	}
	
	/**
	 * Determine if a port's type is settable in this class.
	 * Check is based on the port name.
	 * <p>
	 * @param portName The name of the port to check if type is settable.
	 * @return <code>true</code> if the port's type is settable.
	 */
	@Override
	protected boolean isPortTypeSettable(String portName)
	{
		boolean isSettable = !isPortSubPort(portName) && 
		                     !isPortStatic(portName);
		return isSettable;
	}
	
	/**
	 * Determine if a port is promoted, i.e. user can delete it. 
	 * 
	 * @param portName  Name of port to check
	 * @return true if port is promoted
	 */
	@Override
	protected synchronized boolean isPortPromoted(String portName)
	{
		boolean isPromoted = !isPortSubPort(portName) &&
		                     !isPortStatic(portName);
		return isPromoted;
	}
	
	/**
	 * Determine if the port is a static port
	 * 
	 * @param portName Name of port to check
	 * @return true if it is a static port
	 */
	protected boolean isPortStatic(String portName)
	{
		// These names are matched exactly, case included. The list fixes which ports can never be
		// renamed, retyped or removed.
		boolean isStatic =  portName.equals("Online") ||
		                    portName.equals("Trigger") ||
		                    portName.equals("Gain") ||
		                    portName.equals("Shutter Speed (x 10us)") ||
		                    portName.equals("Strobe 1 Duration (ms)") ||
		                    portName.equals("Strobe 2 Duration (ms)") ||
		                    portName.equals("Strobe 3 Duration (ms)");
		return isStatic;
	}
	
	/**
	 * Add a new OPC port to this object.
	 * 
	 * @param portName The name of the new port to be added.
	 */
	public void addPort(String portName)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = opcDataAccess_.addPort(portName, 
		                                   defaultPortType_.getDataType());
		VDIException.checkAndThrow( runnableRef_, eth );
		VDICache.refreshTree(runnableRef_);
	}
	
	/**
	 * Get the type of a specific port. Ports whose type is settable get a
	 * copy of the default port type; all others get it from the parent.
	 * 
	 * @param portName The name of the port for which we want the type.
	 */
	@Override
	protected VDIValueType getPortType(String portName)
	{
		// Settable ports get a clone of the default type carrying the current data type, so the
		// legal-type list stays attached without changing the shared default.
		DataType superDataType = super.getPortDataType(portName);
		if (isPortTypeSettable(portName))
		{
			VDIMutableValueType portType = defaultPortType_.clone();
			portType.setDataType(superDataType);
			return portType;
		}
		else return super.getPortType(portName);
	}
	
	/**
	 * Set a new port name for an existing port.
	 *
	 * @param oldPortName The name of the port to rename.
	 * @param newPortName The new name to give the port.
	 *
	 */
	@Override
	protected void setPortName(String oldPortName, String newPortName) 
	                           throws NotSettableException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The OPC layer is renamed first; if it fails, the exception is thrown before the local
		// port name changes.
		eth.value = opcDataAccess_.setPortName(oldPortName, newPortName);
		VDIException.checkAndThrow( runnableRef_, eth );
		super.setPortName(oldPortName, newPortName);
	}

	
	/**
	 * Set a new data type for an existing port
	 *
	 * @param portName The name of the port to change.
	 * @param type The new type to give the port.
	 *
	 */
	@Override
	protected void setPortType(String portName, VDIValueType type) 
	                           throws NotSettableException
	{
		// Static and sub-ports are refused before any call reaches the OPC layer.
		if (!isPortTypeSettable(portName)) 
			throw new NotSettableException();
		else
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			DataType dataType = type.getDataType();
			eth.value = opcDataAccess_.setPortType(portName, dataType);
			VDIException.checkAndThrow( runnableRef_, eth );
			super.setPortType(portName, type);
			VDICache.refreshTree(runnableRef_);
		}
	}
	
	/**
	 * Demote the given port
	 */
	@Override
	protected void demotePort(String portName) throws NotEnabledException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The port is removed in the OPC layer; the cache refresh then drops it from the local
		// view.
		eth.value = opcDataAccess_.removePort(portName);
		VDIException.checkAndThrow( runnableRef_, eth );
		VDICache.refreshTree(runnableRef_);
	}
	
	public void setAddPortMethodEnabled( boolean enabled )
	{
		addPortMethod_.setEnabled(enabled);
	}
	
	/**
	 * Method that adds a new input port with the first unused
	 * numbered default name.
	 * 
	 */
	public class AddPortMethod extends VDIAbstractMethod
	{
		public AddPortMethod(ElementReference reference)
		{
			super( 
					Localizer.getString("Add_Input_Button_Label"), 
					"Add Input",
					null,
					reference,
					true,
					new VDINotificationEvent(VDINotificationEvent.VDI_SYSTEM_OBJECT_ADD_INPORT, reference) );
		}
		
		@Override
		public void execute() throws NotEnabledException
		{
			String portName;
			String defaultPortName = Localizer.getString("Input");
			// The counter starts at 1 and takes the first unused number, so it can fill gaps. With
			// "Input 1" and "Input 3" taken, the new port is "Input 2".
			long i = 1;
			// Numbers are formatted for the current locale, so the generated name can differ
			// between locales, for example in digit grouping above 999.
			NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
			portName = defaultPortName + " " + nf.format(i);
			while(OPCDataAccessSystemObject.this.indexOfProperty(portName) != -1)
			{
				portName = defaultPortName + " " + nf.format(++i);
			}
			OPCDataAccessSystemObject.this.addPort(portName);
		}
	}
}
