package vdi;

/**
 * Singleton holding the trigger events for the current camera type; entry 0 of every table is
 * "None" and the lookups fall back to it.
 */
class TriggerEventList
{
	private VTTriggerEvent[] entries_;
	private static int cameraType_;
	private static TriggerEventList list_;

	// The trigger events for camera type 1.
	private VTTriggerEvent[] mEntries_ =
	{
		new VTTriggerEvent("None"), // None
		new VTTriggerEvent("OnlineEvent"), // Online
		new VTTriggerEvent("OfflineEvent"), // Offline
		new VTTriggerEvent("AppClosedEvent"), // Application Closed
		new VTTriggerEvent("BadImageEvent"), // Bad Image In
		new VTTriggerEvent("ImageInEvent"), // Image In
		new VTTriggerEvent("CameraConnectedEvent"), // Camera Connected
		new VTTriggerEvent("CameraDisconnectedEvent"), // Camera Disconnected
		new VTTriggerEvent("Input1EventRE"), // Input1 Event RE
		new VTTriggerEvent("Input2EventRE"), // Input2 Event RE
		new VTTriggerEvent("ScheduledEvent"), // Scheduled
		new VTTriggerEvent("SerialInputEvent"), // Serial In
		new VTTriggerEvent("TCP/IPInputEvent"), // TCP/IP Event
		new VTTriggerEvent("EtherNetIPEvent"), // EtherNet/IP
		new VTTriggerEvent("EtherNetIPNewInputEvent"), // EtherNet/IP New Input
		new VTTriggerEvent("ModbusEvent"), // Modbus
		new VTTriggerEvent("ModbusNewInputDataEvent"), // Modbus New Input Data
		new VTTriggerEvent("AbPc3Event"), // AB/PC3
		new VTTriggerEvent("OPCNewInputDataEvent"), // OPC New Input Data
		new VTTriggerEvent("ProfinetIOEvent"), // Profinet I/O
		new VTTriggerEvent("UserEvent1"), // User event 1
		new VTTriggerEvent("UserEvent2"), // User event 2
		new VTTriggerEvent("UserEvent3"), // User event 3
		new VTTriggerEvent("UserEvent4"), // User event 4
		new VTTriggerEvent("UserEvent5"), // User event 5
		new VTTriggerEvent("UserEvent6"), // User event 6
		new VTTriggerEvent("UserEvent7"), // User event 7
		new VTTriggerEvent("UserEvent8"), // User event 8
	};

	// The trigger events for camera type 0.
	private VTTriggerEvent[] regEntries_ =
	{
		new VTTriggerEvent("None"), // None
		new VTTriggerEvent("OnlineEvent"), // Online
		new VTTriggerEvent("OfflineEvent"), // Offline
		new VTTriggerEvent("AppClosedEvent"), // Application Closed
		new VTTriggerEvent("BadImageEvent"), // Bad Image In
		new VTTriggerEvent("ImageInEvent"), // Image In
		new VTTriggerEvent("ImageTriggerEventFERE"), // Image Trigger
		new VTTriggerEvent("ImageTriggerEventFE"), // Image Trigger FE
		new VTTriggerEvent("ImageTriggerEventRE"), // Image Trigger RE
		new VTTriggerEvent("InputEventFERE"), // Input FERE
		new VTTriggerEvent("InputEventFE"), // Input FE
		new VTTriggerEvent("InputEventRE"), // Input RE
		new VTTriggerEvent("ShiftEventFERE"), // Shift FERE
		new VTTriggerEvent("ShiftEventFE"), // Shift FE
		new VTTriggerEvent("ShiftEventRE"), // Shift RE
		new VTTriggerEvent("ScheduledEvent"), // Scheduled
		new VTTriggerEvent("SerialInputEvent"), // Serial In
		new VTTriggerEvent("TCP/IPInputEvent"), // TCP/IP Event
		new VTTriggerEvent("EtherNetIPEvent"), // EtherNet/IP
		new VTTriggerEvent("EtherNetIPNewInputEvent"), // EtherNet/IP New Input
		new VTTriggerEvent("ModbusEvent"), // Modbus
		new VTTriggerEvent("ModbusNewInputDataEvent"), // Modbus New Input Data
		new VTTriggerEvent("AbPc3Event"), // AB/PC3
		new VTTriggerEvent("OPCNewInputDataEvent"), // OPC New Input Data
		new VTTriggerEvent("UserEvent1"), // User event 1
		new VTTriggerEvent("UserEvent2"), // User event 2
		new VTTriggerEvent("UserEvent3"), // User event 3
		new VTTriggerEvent("UserEvent4"), // User event 4
		new VTTriggerEvent("UserEvent5"), // User event 5
		new VTTriggerEvent("UserEvent6"), // User event 6
		new VTTriggerEvent("UserEvent7"), // User event 7
		new VTTriggerEvent("UserEvent8"), // User event 8
	};

	// The trigger events for camera type 2.
	private VTTriggerEvent[] model8Entries_ =
	{
		new VTTriggerEvent("None"), // None
		new VTTriggerEvent("OnlineEvent"), // Online
		new VTTriggerEvent("OfflineEvent"), // Offline
		new VTTriggerEvent("AppClosedEvent"), // Application Closed
		new VTTriggerEvent("BadImageEvent"), // Bad Image In
		new VTTriggerEvent("ImageInEvent"), // Image In
		new VTTriggerEvent("Input2EventRE"), // Input2 Event RE
		new VTTriggerEvent("Input2EventFE"), // Input2 Event FE
		new VTTriggerEvent("Input2EventFERE"), // Input2 Event FERE
		new VTTriggerEvent("CaseButtonEvent"), // Case Button Event
		new VTTriggerEvent("ImageTriggerEventFERE"), // Image Trigger
		new VTTriggerEvent("ImageTriggerEventFE"), // Image Trigger FE
		new VTTriggerEvent("ImageTriggerEventRE"), // Image Trigger RE
		new VTTriggerEvent("ScheduledEvent"), // Scheduled
		new VTTriggerEvent("SerialInputEvent"), // Serial In
		new VTTriggerEvent("TCP/IPInputEvent"), // TCP/IP Event
		new VTTriggerEvent("EtherNetIPEvent"), // EtherNet/IP
		new VTTriggerEvent("EtherNetIPNewInputEvent"), // EtherNet/IP New Input
		new VTTriggerEvent("ModbusEvent"), // Modbus
		new VTTriggerEvent("ModbusNewInputDataEvent"), // Modbus New Input Data
		new VTTriggerEvent("AbPc3Event"), // AB/PC3
		new VTTriggerEvent("OPCNewInputDataEvent"), // OPC New Input Data
		new VTTriggerEvent("UserEvent1"), // User event 1
		new VTTriggerEvent("UserEvent2"), // User event 2
		new VTTriggerEvent("UserEvent3"), // User event 3
		new VTTriggerEvent("UserEvent4"), // User event 4
		new VTTriggerEvent("UserEvent5"), // User event 5
		new VTTriggerEvent("UserEvent6"), // User event 6
		new VTTriggerEvent("UserEvent7"), // User event 7
		new VTTriggerEvent("UserEvent8"), // User event 8
	};

	// The trigger events for camera type 3.
	private VTTriggerEvent[] emulatorEntries_ =
	{
		new VTTriggerEvent("None"), // None
		new VTTriggerEvent("OnlineEvent"), // Online
		new VTTriggerEvent("OfflineEvent"), // Offline
		new VTTriggerEvent("AppClosedEvent"), // Application Closed
		new VTTriggerEvent("BadImageEvent"), // Bad Image In
		new VTTriggerEvent("ImageInEvent"), // Image In
		new VTTriggerEvent("CameraConnectedEvent"), // Camera Connected
		new VTTriggerEvent("CameraDisconnectedEvent"), // Camera Disconnected
		new VTTriggerEvent("ImageTriggerEventFERE"), // Image Trigger FERE
		new VTTriggerEvent("ImageTriggerEventFE"), // Image Trigger FE
		new VTTriggerEvent("ImageTriggerEventRE"), // Image Trigger RE
		new VTTriggerEvent("InputEventFERE"), // Input FERE
		new VTTriggerEvent("InputEventFE"), // Input FE
		new VTTriggerEvent("InputEventRE"), // Input RE
		new VTTriggerEvent("Input1EventFERE"), // Input1 Event FERE
		new VTTriggerEvent("Input1EventFE"), // Input1 Event FE
		new VTTriggerEvent("Input1EventRE"), // Input1 Event RE
		new VTTriggerEvent("Input2EventFERE"), // Input2 Event FERE
		new VTTriggerEvent("Input2EventFE"), // Input2 Event FE
		new VTTriggerEvent("Input2EventRE"), // Input2 Event RE
		new VTTriggerEvent("ShiftEventFERE"), // Shift FERE
		new VTTriggerEvent("ShiftEventFE"), // Shift FE
		new VTTriggerEvent("ShiftEventRE"), // Shift RE
		new VTTriggerEvent("CaseButtonEvent"), // Case Button Event
		new VTTriggerEvent("ScheduledEvent"), // Scheduled
		new VTTriggerEvent("SerialInputEvent"), // Serial In
		new VTTriggerEvent("TCP/IPInputEvent"), // TCP/IP Event
		new VTTriggerEvent("EtherNetIPEvent"), // EtherNet/IP
		new VTTriggerEvent("EtherNetIPNewInputEvent"), // EtherNet/IP New Input
		new VTTriggerEvent("ModbusEvent"), // Modbus
		new VTTriggerEvent("ModbusNewInputDataEvent"), // Modbus New Input Data
		new VTTriggerEvent("AbPc3Event"), // AB/PC3
		new VTTriggerEvent("OPCNewInputDataEvent"), // OPC New Input Data
		new VTTriggerEvent("ProfinetIOEvent"), // Profinet I/O
		new VTTriggerEvent("UserEvent1"), // User event 1
		new VTTriggerEvent("UserEvent2"), // User event 2
		new VTTriggerEvent("UserEvent3"), // User event 3
		new VTTriggerEvent("UserEvent4"), // User event 4
		new VTTriggerEvent("UserEvent5"), // User event 5
		new VTTriggerEvent("UserEvent6"), // User event 6
		new VTTriggerEvent("UserEvent7"), // User event 7
		new VTTriggerEvent("UserEvent8"), // User event 8
	};

	// The trigger events for camera type 4.
	private VTTriggerEvent[] pEntries_ =
	{
		new VTTriggerEvent("None"), // None
		new VTTriggerEvent("OnlineEvent"), // Online
		new VTTriggerEvent("OfflineEvent"), // Offline
		new VTTriggerEvent("AppClosedEvent"), // Application Closed
		new VTTriggerEvent("BadImageEvent"), // Bad Image In
		new VTTriggerEvent("ImageInEvent"), // Image In
		new VTTriggerEvent("Input2EventRE"), // Input2 Event RE
		new VTTriggerEvent("Input2EventFE"), // Input2 Event FE
		new VTTriggerEvent("Input2EventFERE"), // Input2 Event FERE
		new VTTriggerEvent("CaseButtonEvent"), // Case Button Event
		new VTTriggerEvent("ImageTriggerEventFERE"), // Image Trigger
		new VTTriggerEvent("ImageTriggerEventFE"), // Image Trigger FE
		new VTTriggerEvent("ImageTriggerEventRE"), // Image Trigger RE
		new VTTriggerEvent("ScheduledEvent"), // Scheduled
		new VTTriggerEvent("SerialInputEvent"), // Serial In
		new VTTriggerEvent("TCP/IPInputEvent"), // TCP/IP Event
		new VTTriggerEvent("EtherNetIPEvent"), // EtherNet/IP
		new VTTriggerEvent("EtherNetIPNewInputEvent"), // EtherNet/IP New Input
		new VTTriggerEvent("ModbusEvent"), // Modbus
		new VTTriggerEvent("ModbusNewInputDataEvent"), // Modbus New Input Data
		new VTTriggerEvent("AbPc3Event"), // AB/PC3
		new VTTriggerEvent("OPCNewInputDataEvent"), // OPC New Input Data
		new VTTriggerEvent("ProfinetIOEvent"), // Profinet I/O
		new VTTriggerEvent("UserEvent1"), // User event 1
		new VTTriggerEvent("UserEvent2"), // User event 2
		new VTTriggerEvent("UserEvent3"), // User event 3
		new VTTriggerEvent("UserEvent4"), // User event 4
		new VTTriggerEvent("UserEvent5"), // User event 5
		new VTTriggerEvent("UserEvent6"), // User event 6
		new VTTriggerEvent("UserEvent7"), // User event 7
		new VTTriggerEvent("UserEvent8"), // User event 8
	};


	private TriggerEventList()
	{
		// cameraType_ is set by getTriggerEventList just before construction, so the first list
		// starts on the requested type.
		updateEntries(cameraType_);
	}


	/**
	 * An unknown camera type leaves entries_ as it was, so on the first call with such a type
	 * entries_ stays null and every lookup throws NullPointerException.
	 */
	private void updateEntries(int cameraType)
	{
		// The cases must match the camera type numbers in the table comments above, since index
		// positions differ per table and callers see only localized names and masks.
		switch(cameraType)
		{
		case 0:
			entries_ = regEntries_;
			break;
		case 1:
			entries_ = mEntries_;
			break;
		case 2:
			entries_ = model8Entries_;
			break;
		case 3:
			entries_ = emulatorEntries_;
			break;
		case 4:
			entries_ = pEntries_;
			break;
		default:
			break;
		}
	}


	/**
	 * Returns the one shared list, switched to cameraType; every holder of the list sees the
	 * switch, so callers should not cache results across camera types.
	 */
	static TriggerEventList getTriggerEventList(int cameraType)
	{
		if (list_ == null)
		{
			// Only the first call stores the type statically; later calls switch the entries
			// through updateEntries instead.
			cameraType_ = cameraType;
			list_ = new TriggerEventList();
		}
		else
		{
			list_.updateEntries(cameraType);
		}

		return list_;
	}


	/**
	 * Values come in table order, so "None" is always first; the result is a new array each call.
	 */
	String[] getLegalValues()
	{
		String[] legalValues = new String[entries_.length];

		for (int i = 0; i < legalValues.length; i++)
		{
			legalValues[i] = entries_[i].getLocalizedName();
		}

		return legalValues;
	}


	/**
	 * Returns 0 when no entry has the localized name, the same value a caller gets for an entry
	 * whose mask is 0.
	 */
	long getMaskFromLocalizedName(String localizedName)
	{
		long mask = 0;

		for (int i = 0; i < entries_.length; i++)
		{
			if (entries_[i].getLocalizedName().equals(localizedName) == true)
			{
				mask = entries_[i].getMask();
				break;
			}
		}

		return mask;
	}


	/**
	 * Falls back to the name of entry 0 when the localized name is not found, so unknown input
	 * maps to "None" rather than null.
	 */
	String getNameFromLocalizedName(String localizedName)
	{
		String name = entries_[0].getName();

		for (int i = 0; i < entries_.length; i++)
		{
			if (entries_[i].getLocalizedName().equals(localizedName) == true)
			{
				name = entries_[i].getName();
				break;
			}
		}

		return name;
	}


	/**
	 * The loop starts at 1 so entry 0 is only the fallback; any mask that matches no later entry
	 * yields the localized name of "None".
	 */
	String getLocalizedNameFromMask(long mask)
	{
		String name = entries_[0].getLocalizedName();

		for (int i = 1; i < entries_.length; i++)
		{
			if (entries_[i].getMask() == mask)
			{
				name = entries_[i].getLocalizedName();
				break;
			}
		}

		return name;
	}


	/**
	 * Same rule as getLocalizedNameFromMask, giving the non-localized name; with duplicate masks
	 * the first matching entry wins.
	 */
	String getNameFromMask(long mask)
	{
		String name = entries_[0].getName();

		for (int i = 1; i < entries_.length; i++)
		{
			if (entries_[i].getMask() == mask)
			{
				name = entries_[i].getName();
				break;
			}
		}

		return name;
	}
}
