package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;
import framework.ValueType;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import vdm.ImageTypesSupported;

/**
 * VDI Port
 */
public final class Port1
	extends VDIAbstractElement
	implements Property
{
	/**
	 * The singular Reference to this extended Port which implements the Property interface.
	 */
	private Reference reference_;


	private boolean isSubPort_;
	private boolean isInput_;
	private boolean isNameSettable_;
	private boolean isNameLocalizable_;
	private boolean isGettable_;
	private boolean isSettable_;
	private boolean isTypeSettable_;
	private boolean isExpanded_;

	private VDIValueType type_;
	private boolean isPatched_;
	private boolean isPatchSettable_;
	private VTPortAddress patchSource_;
	private boolean isPromoted_;

	private WeakReference<VTBase> valueRef_;
	private String summaryValue_;
	private long writeCount_;

	
	private ElementReference[] children_;
	private boolean subPortsExpanded_;
	
	/**
	 * Creates the only Port object extending this Reference.
	 * Also refreshes the Port.
	 * Use this constructor from only within the Reference.
	 */
	public Port1(Reference reference)
	{
		// Port and Reference point at each other one to one; this link must be set before refresh
		// below, because refresh and the name lookups go back through the reference.
		this.reference_ = reference;
		
		// Finish cross reference between port and reference
		this.reference_.port_ = this;
		
		// Set initial data and lock
		this.writeCount_ = -1;
		// An empty weak reference, never null, so valueRef_.get() can be called at once; with
		// writeCount_ at -1 it makes the first refresh fetch the value.
		this.valueRef_ = new WeakReference<VTBase>(null);
		
		// Passing true loads every flag, the type, the patch state and the sub port references;
		// before this call all flags are false and type_ is null.
		refresh(true);
	}

	/**
	 * @return the Reference for this port.
	 */
	public ElementReference getReference()
	{
		return reference_;
	}

	/**
	 * @return the VTPortAddress for this port.
	 */
	public VTPortAddress getVTPortAddress()
	{
		// The owner must be a Runnable1; getOwnerAsRunnable casts the owner's element and throws
		// ClassCastException for any other owner.
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();
		return runnable.getVTPortAddress(name);
	}
	
	//**************************************************************************
	// Ixsarix Properties

	public boolean isSubPort()
	{
		return isSubPort_;
	}

	public boolean isInput()
	{
		return isInput_;
	}

	public boolean isNameSettable()
	{
		return isNameSettable_;
	}

	public boolean isNameLocalizable()
	{
		return isNameLocalizable_;
	}
	/**
	 * Gets localized property name based on GUI locale.
	 * @return Localized name if available; else name.
	 */
	public String getLocalizedName()
	{
		return reference_.getLocalizedName();
	}

	/**
	 * Gets the name in the Visionsystem locale.
	 * Not the GUI locale.
	 * @return Name.
	 */
	public String getName()
	{
		return reference_.getName();
	}

	public synchronized void setName(String name)
		throws ParseException, NotSettableException
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		// The runnable is renamed first; if it throws ParseException or NotSettableException the
		// local name and the cache address stay as they were.
		runnable.setPortName(reference_.getFullName(), name);
		reference_.setName(name);
	}

	public boolean isGettable()
	{
		return isGettable_;
	}

	public boolean isSettable()
	{
		return isSettable_;
	}

	public boolean isExpanded()
	{
		return isExpanded_;
	}

	public void setExpanded(boolean expanded)
	{
		isExpanded_ = expanded;
	}
	public boolean isSubPortsExpanded()
	{
		return subPortsExpanded_;
	}
	
	public void setSubPortsExpanded(boolean value)
	{
		subPortsExpanded_ = value;
	}
	public boolean isTypeSettable()
	{
		return isTypeSettable_;
	}

	public VDIValueType getType()
	{
		return type_;
	}

	public synchronized void setType(VDIValueType type)
		throws NotSettableException
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();
		// The runnable accepts the type first, so a refused type leaves type_ unchanged; the port
		// is then fully refreshed with its sub ports, since a new type can change them.
		runnable.setPortType(name, type);
		type_ = type;
		refreshHierarchy(this);
	}

	public boolean isPatched()
	{
		String name = reference_.getFullName();
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		// Asked from the runnable on each call, so the cached flag cannot go stale after a patch
		// changes elsewhere.
		isPatched_ = runnable.isPortPatched(name);
		return isPatched_;
	}

	public boolean isPatchSettable()
	{
		return isPatchSettable_;
	}

	public VTPortAddress getPatchSource()
	{
		String name = reference_.getFullName();
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		patchSource_ = runnable.getPortPatchSource(name);
		return patchSource_;
	}

	public synchronized void setPatchSource(Reference sourcePortReference)
		throws NotSettableException
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		runnable.setPortPatchSource(reference_.getFullName(), sourcePortReference);
		
		if (sourcePortReference == null)
		{
			// Clearing a patch stores an empty VTPortAddress, not null.
			patchSource_ = new VTPortAddress();
		}
		else
		{
			Port1 srcPort = sourcePortReference.getPort();
			patchSource_ = srcPort.getVTPortAddress();
			// The source port object is attached to the address so callers can reach the port
			// without resolving the address again.
			patchSource_.setPort(srcPort);
		}
		
		isPatched_ = runnable.isPortPatched(reference_.getFullName());
		
		// Refreshes from the root port, because a patch on a sub port can change the values of its
		// parent and its siblings.
		refreshHierarchyValues(getRootPort());
	}

	public boolean isPromoted()
	{
		return isPromoted_;
	}

	public synchronized void demote()
		throws NotEnabledException
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		runnable. demotePort(reference_.getFullName());
		isPromoted_ = false;
	}

	public VTBase getValue()
		throws NotGettableException
	{
		if (!isGettable_)
		{
			throw new NotGettableException();
		}

	    // If cached value is valid, returned the cached value.
		String name = reference_.getFullName();
		VTBase value = null;
		
		// The value is cached only through a weak reference, so the collector may drop it at any
		// time; a null here means it has to be fetched again.
		value = valueRef_.get();

		// If cached value is destroyed, get a new one.
		if (null == value)
		{
		    Runnable1 runnable = reference_.getOwnerAsRunnable();
		    
		    try
		    {
			    // A sub port has no write count of its own and takes the root port's count, so
			    // every port in a tree is invalidated together.
			    if (runnable.isPortSubPort(name))
			    {
				    writeCount_ = getWriteCount();
			    }
			    else
			    {
				    writeCount_ = runnable.getPortWriteCount(name);
			    }

		    	value = runnable.getPortValue(name);
			    valueRef_ = new WeakReference<VTBase>(value);
		    }
		    catch (NotGettableException e)
		    {
		    	throw e;
		    }
		    
		    // If getPortValue throws NotGettableException, it is passed on to the caller and this
		    // line is not reached.
		    summaryValue_ = value.toString();
		}

		return value;
	}
	
	public synchronized void setValue(Element value)
		throws ClassCastException, NotSettableException
	{
		setValue(value, true);
	}	


	public synchronized void setValue(Element value, boolean notify)
		throws ClassCastException, NotSettableException
	{
		if (!isSettable_)
		{
			throw new NotSettableException();
		}

		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();
		// The runnable takes the value first; if it throws, the cached value, summary and write
		// count keep their old state.
		runnable.setPortValue(name, value, notify);

		valueRef_ = new WeakReference<VTBase>((VTBase) value);
		summaryValue_ = value.toString();
		name = reference_.getFullName();
		// The write count is read after the write, so the cached value matches it and the next
		// refreshValue does not fetch it again.
		writeCount_ = runnable.getPortWriteCount(name);
		
		// A write to any port in a tree can change the other ports in it, so values are refreshed
		// from the root downward.
		refreshHierarchyValues(getRootPort());
	}	

	public synchronized void setValue(VTInteger value)
		throws ClassCastException, NotSettableException
	{
		setValue(value, true);
	}

	public synchronized void setValue(VTInteger value, boolean notify)
		throws ClassCastException, NotSettableException
	{
		if (!isSettable_)
		{
			throw new NotSettableException();
		}

		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();
		runnable.setPortValue(name, value, notify);

		Element possibleEnumValue = value;
		try
		{
			// The value is read back after writing, so an integer written to an enum-typed port is
			// cached as the runnable reports it, not as the raw VTInteger.
			possibleEnumValue =  runnable.getPortValue(name);
		}
		catch (NotGettableException e)
		{
			// Leave value as the VTInteger, as something is wrong.
		}
		
		valueRef_ = new WeakReference<VTBase>((VTBase) possibleEnumValue);
		summaryValue_ = possibleEnumValue.toString();
		writeCount_ = runnable.getPortWriteCount(name);
		
		refreshHierarchyValues(getRootPort());
	}

	public String getSummaryValue()
		throws NotGettableException
	{
		if (!isGettable_)
		{
			throw new NotGettableException();
		}

		// Filled only when a value is fetched or set; it stays null if refreshValue never got a
		// value.
		return summaryValue_;
	}

	/**
	 * Gets the write count of the cached value.
	 * When this value changes, the cached value should be updated.
	 * Sub ports use the write count of their root port.
	 * @return long - write count of the cached value; -1 if never read.
	 */
	public long getWriteCount()
	{
		// Calls walk up to the root, so writeCount_ of a sub port is never read through this
		// method.
		if (isSubPort())
		{
			Port1 rootPort = getRootPort();
			return rootPort.getWriteCount();
		}
		else
		{
			return writeCount_;
		}
	}
	
	public VisionDevice1 getVisionDevice()
	{
		VisionDevice1 visionDevice = reference_.getVisionDevice();
		return visionDevice;
	}

	public VisionProgram1 getVisionProgram()
	{
		VisionProgram1 visionProgram = reference_.getVisionProgram();
		return visionProgram;
	}

	public Task1 getTask()
	{
		Task1 task = reference_.getTask();
		return task;
	}
	
	public Runnable1 getRunnable()
	{
		return reference_.getOwnerAsRunnable();
	}
	
	public ImageTypesSupported getImageTypesSupported()
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		return runnable.getImageTypesSupported(reference_.getFullName());
	}
	
	public ElementReference[] getChildReferences()
	{
		// Stays empty until refresh(true) builds the sub port array.
		if (children_ == null)
		{
			children_ = new ElementReference[0];
		}
		
		return children_;
	}

	public String toString()
	{
		return getName();
	}

	/**
	 * Refreshes port.
	 * @param deviceStateChanged If true, also refreshes port flags and sub port references.
	 */
	public synchronized void refresh(boolean deviceStateChanged)
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();

		if (deviceStateChanged)
		{
			// Update port flags.
			isSubPort_ = runnable.isPortSubPort(name);

			isInput_ = runnable.isPortInput(name);

			isNameSettable_ = runnable.isPortNameSettable(name);
			isNameLocalizable_ = runnable.isPortNameLocalizable(name);
			isGettable_ = runnable.isPortGettable(name);
			isSettable_ = runnable.isPortSettable(name);
			isTypeSettable_ = runnable.isPortTypeSettable(name);

			// If the types changes, mark the write count dirty.
			ValueType oldType = type_;
			type_ = runnable.getPortType(name);
			// type_ is null on the first refresh, so equals returns false and the write count is
			// marked dirty. getPortType must not return null here, or this call throws.
			if (!type_.equals(oldType))
			{
				writeCount_ = -1;
			}
			
			isPatched_ = runnable.isPortPatched(name);
			isPatchSettable_ = runnable.isPortPatchSettable(name);
			patchSource_ = runnable.getPortPatchSource(name);
			isPromoted_ = runnable.isPortPromoted(name);
		}
		
		// Refresh readData.
		refreshValue(runnable, name);
		
		if (deviceStateChanged)
		{
			// Create the sub port references.
			String[] subPortNames = runnable.getSubPortNames(name);
			children_ = new ElementReference[subPortNames.length];
			for (int i = 0; i < children_.length; i++)
			{
				VDIAddress thisAddress = reference_.getAddress();
				VDIAddress ownerAddress = ((Runnable1.Reference) reference_.getOwner())
					.getAddress();
				// Each sub port gets this port as its parent and shares this port's owner;
				// getReferenceFor reuses any reference already in the cache, so ports that were
				// already built keep their objects.
				VDIAddress subPortAddress = new VDIAddress(thisAddress, ownerAddress, subPortNames[i]);
				children_[i] = Reference.getReferenceFor(subPortAddress);
			}
		}
	}
	
	public String getIxsarixAddress()
	{
		Runnable1 runnable = reference_.getOwnerAsRunnable();
		String name = reference_.getFullName();
		
		return runnable.getPortIxsarixAddress(name);
	}
	
	Port1 getRootPort()
	{
		Reference reference = reference_;
		// Follows parent links up to the port that has no parent; each parent must be a
		// Port1.Reference, or the cast fails.
		while (reference.parent_ != null)
		{
			reference = (Reference) reference.parent_; 
		}
		
		return reference.getPort();
	}
	
	/**
	 * Refreshes value.
	 * @param runnable Runnable.
	 * @param name Full port name.
	 */
	private synchronized void refreshValue(Runnable1 runnable, String name)
	{
		if(isGettable_)
		{
			try
			{
			// Refresh readData.
				long writeCount = -1;
				// If sub-port, ...
				if (runnable.isPortSubPort(name))
				{
					writeCount = getWriteCount();
				}
				else
				{
					writeCount = runnable.getPortWriteCount(name);
				}

				// The strong local holds the value through the checks, so the collector cannot
				// clear it between the null test and its use.
				VTBase value = valueRef_.get();

				// Only refresh value if the value has changed.
				boolean getValue = false;
			
				// if have a valid write count and old write count, I can test for equality; 
				if (-1 == writeCount_ || writeCount != writeCount_)
				{
					getValue = true;				
				}
			
				if (null == value)
				{
					getValue = true;
				}

				if (getValue)
				{
					value = runnable.getPortValue(name);
					valueRef_ = new WeakReference<VTBase>(value);
					summaryValue_ = value.toString();
					// The count is stored only with a value that was fetched, so a failed fetch
					// leaves the port marked out of date.
					writeCount_ = writeCount;
				}
			}
			catch (NotGettableException e)
			{
			}
		}
	}
	
	private synchronized void refreshHierarchyValues(Port1 port)
	{
		Runnable1 runnable = port.reference_.getOwnerAsRunnable();
		String name = port.reference_.getFullName();
		port.refreshValue(runnable, name);
		
		ElementReference[] subPortReferences = port.getChildReferences();
		
		for (int i = 0; i < subPortReferences.length; i++)
		{
			Reference subPortReference = ((Reference) subPortReferences[i]);
			// Only sub ports whose Port1 has been built are refreshed; ports never built get their
			// values when they are first built.
			if (subPortReference.port_ != null)
			{
				refreshHierarchyValues(subPortReference.port_);
			}
		}
	}

	private synchronized void refreshHierarchy(Port1 port)
	{
		port.refresh(true);
		
		ElementReference[] subPortReferences = port.getChildReferences();
		
		for (int i = 0; i < subPortReferences.length; i++)
		{
			Reference subPortReference = ((Reference) subPortReferences[i]);
			if (subPortReference.port_ != null)
			{
				refreshHierarchy(subPortReference.port_);
			}
		}
	}

	/**
	 * VDI Port Reference
	 */
	public static final class Reference
		implements PropertyReference, VDICache.VDICacheElement
	{
		/**
		 * The parent reference.
		 */
		private ElementReference parent_;

		/**
		 * The owner reference.
		 * VisionProgam.Rerference, Runnable.Reference or Tool.Reference
		 */
		private ElementReference owner_;

		/**
		 * Name of the Port in VisionSystem locale.
		 */
		private String name_;

		/**
		 * Localized name for the Port.
		 */
		private String localizedName_;

		/**
		 * The port reference.
		 */
		private Port1 port_;

		/**
		 * Private constructor - use getReferenceFor.
		 */
		private Reference(VDIAddress address)
		{
			// The parent and the owner must already be in VDICache; if they are missing, both
			// fields are null and this is treated as a top level port.
			parent_ = (ElementReference) VDICache.getCacheElement(address.getParentAddress());
			owner_ = (ElementReference) VDICache.getCacheElement(address.getOwnerAddress());
			name_ = address.getName();

			// port_ is still null here, so no localized name is set; it is filled later, the first
			// time getLocalizedName is called after the port exists.
			updateLocalizedName();
		}

		private void updateLocalizedName()
		{
			if (port_ != null)
			{
				if (port_.isNameLocalizable_)
				{
					Runnable1 runnable = getOwnerAsRunnable();
					localizedName_ = runnable.localizePortName(name_);
				}
				else
				{
					localizedName_ = name_;
				}
			}
		}
		
		//**********************************************************************
		// ElementReference

		public Element getElement()
		{
			return getPort();
		}

		public ElementReference getParent()
		{
			return parent_;
		}

		
		//**********************************************************************
		// PropertyReference

		public Property getProperty()
		{
			return getPort();
		}

		public ElementReference getOwner()
		{
			return owner_;
		}

		public Task1 getTask()
		{
			Runnable1 runnable = getOwnerAsRunnable();
			return runnable.getTask();
		}

		public VisionProgram1 getVisionProgram()
		{
			Runnable1 runnable = getOwnerAsRunnable();
			return runnable.getVisionProgram();
		}

		public VisionDevice1 getVisionDevice()
		{
			Runnable1 runnable = getOwnerAsRunnable();
			return runnable.getVisionDevice();
		}


		//**********************************************************************
		// VDICacheElement

		public VDIAddress getAddress()
		{
			VDIAddress parentAddress = null;
			if (parent_ != null)
			{
				// The address is rebuilt from the parent and owner each time, so renaming a parent
				// changes the address of every port below it.
				parentAddress = ((VDICache.VDICacheElement) parent_).getAddress();
			}

			VDIAddress ownerAddress = null;
			if (owner_ != null)
			{
				ownerAddress = ((VDICache.VDICacheElement) owner_).getAddress();
			}

			VDIAddress address = new VDIAddress(parentAddress, ownerAddress, name_);
			return address;
		}

		public synchronized void refresh(boolean deviceStateChanged)
		{
			if (port_ != null)
			{
				// Only ports that were already built are refreshed; a bare reference waits until
				// getPort builds it.
				port_.refresh(deviceStateChanged);
				if (deviceStateChanged)
				{
					updateLocalizedName();
				}
			}	
		}

		public synchronized VDICache.VDICacheElement[] getChildren()
		{
		    ArrayList childList = new ArrayList();
		    
		    if (port_ != null)
		    {
				childList.addAll(Arrays.asList(port_.getPropertyReferences()));
				childList.addAll(Arrays.asList(port_.getMethodReferences()));
				childList.addAll(Arrays.asList(port_.getChildReferences()));
				// Remove non VDICacheElements. How would they get here?
				for (int i = childList.size() - 1; i >= 0; i--)
				{
					Object listItem = childList.get(i);
					if (!(listItem instanceof VDICache.VDICacheElement))
					{
						childList.remove(i);
					}
				}
		    }
			
			VDICache.VDICacheElement[] children = new VDICache.VDICacheElement[childList.size()];
			children = (VDICache.VDICacheElement[]) childList.toArray(children);
		    return children;
		}


		//**********************************************************************
		// Internal accessors.

		public Port1 getPort()
		{
			if (port_ == null)
			{
				// Creating the port sets port_ again from inside its constructor and runs a full
				// refresh.
				port_ = new Port1(this);
			}
			return port_;
		}

		public Runnable1 getOwnerAsRunnable()
		{
			return (Runnable1) getOwner().getElement();
		}

		public String getLocalizedName()
		{
		    if (localizedName_ == null)
		    {
		        updateLocalizedName();
		    }
			return localizedName_;
		}

		public String getName()
		{
			return name_;
		}

		public String getFullName()
		{
			String fullName = name_;
			if (parent_ != null)
			{
				// Sub port names are joined with dots from the root downward; a root port "a" with
				// sub port "b" gives "a.b".
				fullName = ((Reference) parent_).getFullName() + "." + name_;
			}

			return fullName;
		}

		public synchronized void setName(String name)
		{
			// Remember old address.
			VDIAddress oldAddress = getAddress();
			
			// Set new name and address.
			name_ = name;
			updateLocalizedName();
			VDIAddress newAddress = getAddress();

			// Update cache.
			VDICache.setName(oldAddress, newAddress);
		}

		public static Reference getReferenceForCaseNode(VDIAddress address)
		{
		    // Builds a reference outside the cache, so every call returns a new object, separate
		    // from the cached one for the same address.
		    Reference reference = new Reference(address);
    		return reference;
		}

		public static Reference getReferenceFor(VDIAddress address)
		{
			Reference reference = null;
			
			// Looking up and adding happen under one lock on the cache, so two threads asking for
			// the same address get the same reference.
			synchronized (VDICache.getVDICache())
			{
	            Reference existing = (Reference) VDICache.getCacheElement(address);
	            if (existing == null)
	            {
	                existing = new Reference(address);
	                VDICache.addCacheElement(existing);
	            }
	            
	            reference = existing;
			}

			return reference;
		}

		/**
		 * Returns the port reference that matches the specified VisionTool address.
		 */
		public static Reference getReferenceFor(VisionDevice1 visionDevice, VTPortAddress address)
		{
			// Check for desired port in address.
			String portAddress = address.getPortAddress();
			if (portAddress == null || portAddress.length() == 0)
			{
				return null;
			}

			Reference reference = null;

			// Parse runnable address components.
			String[] addressComponents = portAddress.split("[:]");
			String[] runnableComponents = addressComponents[0].split("[.]");
			// The address must contain ':'; without it addressComponents has one entry and this
			// line throws ArrayIndexOutOfBoundsException.
			String[] portComponents = addressComponents[1].split("[.]");

			// Find runnable.
			Runnable1 runnable = null;

			// Find vision program.
			int visionProgramIndex = visionDevice.indexOfChild(runnableComponents[0]);
			if (visionProgramIndex != -1)
			{
				VisionProgram1 visionProgram = (VisionProgram1)
					visionDevice.getChild(visionProgramIndex).getElement();
				if (runnableComponents.length == 1)
				{
					// One component is the vision program, two are program and task, three or more
					// add a tool named by the third component.
					runnable = visionProgram;
				}
				else
				{
					int taskIndex = visionProgram.indexOfChild(runnableComponents[1]);
					if (taskIndex != -1)
					{
						Task1 task = (Task1) visionProgram.getChild(taskIndex).getElement();
						if (runnableComponents.length == 2)
						{
							runnable = task;
						}
						else
						{
							runnable = task.getTool1ByName(runnableComponents[2]);
						}
					}
				}
			}
			// ... or system object.
			else if (runnableComponents[0].equals("Vision System"))
			{
				// Ports of system objects use "Vision System.<object>" before the colon.
				int systemObjectIndex = visionDevice.indexOfSystemObject(runnableComponents[1]);
				if (systemObjectIndex != -1)
				{
					runnable = (Runnable1) visionDevice.getSystemObject(systemObjectIndex)
						.getElement();
				}
			}

			// Check that runnable was found.
			if (runnable == null)
			{
				return null;
			}

			// Find port reference.
			int portIndex = runnable.indexOfPort(portComponents[0]);
			if (portIndex == -1)
			{
				return null;
			}
			reference = (Reference) runnable.getProperty(portIndex);

			// Find child port reference if needed.
			for (int i = 1; i < portComponents.length; i++)
			{
				Port1 port = reference.getPort();
				int subPortIndex = port.indexOfChild(portComponents[i]);
				if (subPortIndex == -1)
				{
					return null;
				}
				reference = (Reference) port.getChild(subPortIndex);
			}

			return reference;
		}

		/**
		 * Returns the port reference that matches the specified IxsaRixAddress.
		 * @param visionDevice VDIVisionDevice with desired port.
		 * @param ixsarixAddress Address of desired port.
		 * @return Reference to the gettable primitive port; otherwise null.
		 */
		public static Reference getReferenceForIxsarixAddress(VisionDevice1 visionDevice, String ixsarixAddress)
		{
			// Check for desired port in address.
			if (ixsarixAddress == null || ixsarixAddress.length() == 0)
			{
				return null;
			}
			
			Reference reference = null;

			// Parse runnable address components.
			String[] addressComponents = ixsarixAddress.split("[:]");
			String[] runnableComponents = addressComponents[0].split("[.]");

			// Find vision program.
			int visionProgramIndex = visionDevice.indexOfChild(runnableComponents[0]);
			if (visionProgramIndex != -1)
			{
				VisionProgram1 visionProgram = (VisionProgram1)
					visionDevice.getChild(visionProgramIndex).getElement();
	
				// Check vision program properties.
				PropertyReference[] propertyReferences = visionProgram.getPropertyReferences();
				reference = getReferenceForIxsarixAddress(visionDevice, propertyReferences, ixsarixAddress);
				if (reference != null)
				{
					return reference;
				}

				// Get task.
				int taskIndex = runnableComponents.length > 1
					? visionProgram.indexOfChild(runnableComponents[1]) : -1;
				if (taskIndex != -1)
				{
					Task1 task = (Task1) visionProgram.getChild(taskIndex).getElement();

					// Check task properties.
					propertyReferences = task.getPropertyReferences();
					reference = getReferenceForIxsarixAddress(visionDevice, propertyReferences, ixsarixAddress);
					if (reference != null)
					{
						return reference;
					}

					Tool1[] allTools = task.getAllTools();

					// Check each tool's properties.
					for (int i = 0; i < allTools.length; i++)
					{
						propertyReferences = allTools[i].getPropertyReferences();
						reference = getReferenceForIxsarixAddress(visionDevice, propertyReferences, ixsarixAddress);
						if (reference != null)
						{
							return reference;
						}
					}
				}
			}

			return reference;
		}

		/**
		 * Returns the gettable primitive port which matches the specified IxsaRixAddress.
		 * @param visionDevice VDIVisionDevice which contains desiredPort.
		 * @param propertyReferences Grouping of property references to search through.
		 * @param ixsarixAddress Address of desired port.
		 * @return Reference to the gettable primitive port; otherwise null.
		 */
		private static Reference getReferenceForIxsarixAddress(VisionDevice1 visionDevice,
			PropertyReference[] propertyReferences, String ixsarixAddress)
		{
			Reference reference = null;

			// For each property reference...
			for (int i = 0; i < propertyReferences.length; i++)
			{
				Property property = propertyReferences[i].getProperty();

				// Check to see if this port is the desired property.
				// If it is a port then ...
				if (property instanceof Port1)
				{
					Port1 port = (Port1) property;
					// Convert VDScript address to IxsaRix address.
					String portIxsarixAddress = port.getIxsarixAddress();
					// If this port is the desired port...
					if (portIxsarixAddress.equals(ixsarixAddress))
					{
						// Add the first desired port found.
						reference = (Reference) propertyReferences[i];
					}
				}
				
				// If not found, descend.
				if (reference == null)
				{
					// If the entire address "Runnable:Task.Tool1:port" contains
					// the port address "Task.Tool1:port" then ... descend.
					if (property instanceof Port1)
					{
						Port1 port = (Port1) property;
						String portIxsarixAddress = port.getIxsarixAddress();
						// A plain substring test, not a prefix test; the search goes down only
						// into ports whose address is part of the wanted one, which keeps it
						// short.
						if (ixsarixAddress.indexOf(portIxsarixAddress) != -1)
						{
							ElementReference[] childReferences = property.getChildReferences();
							PropertyReference[] subPropertyReferences = new PropertyReference[childReferences.length];
							for (int j = 0; j < childReferences.length; j++)
							{
								subPropertyReferences[j] = (PropertyReference) childReferences[j];
							}
							
							// Check child references.
							reference = getReferenceForIxsarixAddress(visionDevice,
								subPropertyReferences, ixsarixAddress);
						}
					}
				}
				
				// If found desired port then exit with the found port.
				if (reference != null)
				{
					// The first match wins; the ports that come later are not checked.
					break;
				}
			}

			return reference;
		}
	}
}
