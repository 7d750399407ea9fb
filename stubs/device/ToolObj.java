/*
 * Device stand-in (stands for a tool of the vision device's programs): typed input and output
 * ports; Run takes the linked inputs, works out the outputs simply from the inputs and keeps the
 * tool's status and run time. Kinds: camera trigger (Image from the camera), average intensity
 * (mean, minimum or maximum grey of the Image against MinimumPass), calculator (Result = A + B),
 * multi data (pushes its inputs to the registered callbacks), font library (loads the character
 * names of a font file, one a line, as Font Data), pattern sorting (loads a pattern database file,
 * one pattern a line, and counts its patterns; the second kind loads ROOT/NAME/NAME.pdb of a folder
 * of this computer as its Pattern Database), OCR set (Run shows its Image as Search Image; the
 * reorder puts the train character boxes in reading order, left to right), aggregate (runs the
 * tools it lists in turn); any other kind has no ports. A run raises the write count of the tool's
 * outputs.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;

import vdm.CharModel;
import vdm.DataType;
import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMultiData;
import vdm.IMultiDataCallback;
import vdm.IPortDescription;
import vdm.IToolClassInfo;
import vdm.LicenseType;
import vdm.ToolSupportType;
import vdm.ToolType;
import vdm.ToolTypeHelper;
import vdm.WTBooleanHelper;
import vdm.WTCharModelList;
import vdm.WTFontData;
import vdm.WTFontDataHelper;
import vdm.WTImage;
import vdm.WTImageHelper;
import vdm.WTIntegerHelper;
import vdm.WTOrigin;
import vdm.WTOriginHelper;
import vdm.WTPatternSortModel;
import vdm.WTPatternSortModelLibrary;
import vdm.WTPatternSortModelLibraryHelper;
import vdm.WTPoint;
import vdm.WTRealHelper;
import vdm.WTRect;
import vdm.WTRectList;
import vdm.WTRectListHelper;
import vdm.WTStringHelper;
import vdm.WTToolStatus;

class ToolObj extends VdmObj
{
	static final String[] INTENSITY_MODES = {"Mean", "Minimum", "Maximum"};
	static final String[] ACTION_STATUS = {"OK", "Failed"};
	static final String FONT_FOLDER = "/cf/FontLib/";
	static final String PATTERN_FOLDER = "/cf/PatternDatabases";

	final ToolType type;
	TaskObj task;
	int runCount;
	int failCount;
	int lastRunTime;
	ErrorType lastError = ErrorType.kOk;
	boolean breakpoint;
	private final Map<Integer, IMultiDataCallback> callbacks = new LinkedHashMap<>();
	private final List<Integer> oneShots = new ArrayList<>();
	private int nextCallback = 1;
	/** An aggregate's tools, run in turn. */
	final List<ToolObj> members = new ArrayList<>();

	ToolObj(Device device, TaskObj task, ToolType type, String name)
	{
		super(device, operationsOf(type), name);
		this.task = task;
		this.type = type;
		switch (type.value())
		{
		case ToolType._kCameraTriggerTool:
			port("Image", DataType.kGenericImage, true, image(device.camera.noImage()));
			break;
		case ToolType._kAverageIntensityTool:
			port("Image", DataType.kGenericImage, false, image(device.camera.noImage()));
			port("Mode", DataType.kInteger, false, integer(0)).enumNames = INTENSITY_MODES;
			port("MinimumPass", DataType.kReal, false, real(100));
			port("Intensity", DataType.kReal, true, real(0));
			port("Pass", DataType.kBoolean, true, bool(false));
			break;
		case ToolType._kCalculatorTool:
			port("A", DataType.kReal, false, real(0));
			port("B", DataType.kReal, false, real(0));
			port("Result", DataType.kReal, true, real(0));
			break;
		case ToolType._kOcrTool3:
			port("Library Name", DataType.kString, false, string(""));
			port("Font Data", DataType.kFontData, true, fontData(new ArrayList<String>()));
			break;
		case ToolType._kPatternSortingTool:
			port("Pattern Database Name", DataType.kString, false, string(""));
			port("Database Directory Path", DataType.kString, true,
				string(device.files.file(PATTERN_FOLDER).getPath()));
			port("Number of Patterns in Current Database", DataType.kInteger, true, integer(0));
			break;
		case ToolType._kPatternSortingTool1:
			port("Pattern Database Name", DataType.kString, false, string(""));
			port("Database Root Directory", DataType.kString, false,
				string(device.files.file(PATTERN_FOLDER).getPath()));
			port("Progress Percentage", DataType.kReal, true, real(0));
			port("Number of Patterns in Current Database", DataType.kInteger, true, integer(0));
			port("Pattern Database", DataType.kPatternSortModelLibrary, true, patternLibrary("", "", new ArrayList<String>()));
			break;
		case ToolType._kHogOcrTool:
			port("Image", DataType.kGenericImage, false, image(device.camera.noImage()));
			port("Search Image", DataType.kGenericImage, true, image(device.camera.noImage()));
			port("Train Character Boxes", DataType.kRectList, false, rects(new WTRect[0]));
			port("Tool Origin", DataType.kOrigin, true, origin());
			port("Action completed", DataType.kBoolean, true, bool(false));
			port("Action Error Status", DataType.kInteger, true, integer(0)).enumNames = ACTION_STATUS;
			break;
		default:
			break;
		}
	}

	/** The text of a string port. */
	String text(String portName)
	{
		byte[] bytes = WTStringHelper.extract(ports.get(portName).value).pptStr;
		int length = 0;
		while (length < bytes.length && bytes[length] != 0)
			length++;
		return new String(bytes, 0, length, StandardCharsets.UTF_8);
	}

	/** The lines of a device file, or null if it cannot be read. */
	List<String> lines(String path)
	{
		File file = device.files.file(path);
		try
		{
			return file == null ? null : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			return null;
		}
	}

	static Class<?> operationsOf(ToolType type)
	{
		switch (type.value())
		{
		case ToolType._kTask:
			return vdm.ITaskOperations.class;
		case ToolType._kCalculatorTool:
			return vdm.ICalculatorToolOperations.class;
		case ToolType._kMultiDataTool:
			return vdm.IMultiDataToolOperations.class;
		case ToolType._kOcrTool3:
			return vdm.IOcrTool3Operations.class;
		case ToolType._kPatternSortingTool:
			return vdm.IPatternSortingToolOperations.class;
		case ToolType._kPatternSortingTool1:
			return vdm.IPatternSortingTool1Operations.class;
		case ToolType._kHogOcrTool:
			return vdm.IHogOcrToolOperations.class;
		case ToolType._kAggregateTool:
			return vdm.IAggregateToolOperations.class;
		default:
			return vdm.IToolOperations.class;
		}
	}

	static String typeName(ToolType type)
	{
		return Device.enumName(ToolTypeHelper.type(), type.value());
	}

	@Override
	String fullName()
	{
		return task == null ? name : task.fullName() + "." + name;
	}

	/** Links each input that has no source to the same-named output of the nearest tool before it. */
	void link(List<ToolObj> before)
	{
		for (Port input : ports(false))
		{
			for (ToolObj tool : before)
			{
				Port output = tool.ports.get(input.name);
				if (input.source == null && output != null && output.output && output.type == input.type)
					input.source = tool.name + ":" + output.name;
			}
		}
	}

	private List<Port> ports(boolean output)
	{
		List<Port> list = new ArrayList<>();
		for (Port port : ports.values())
			if (port.output == output)
				list.add(port);
		return list;
	}

	public IPortDescription[] GetInputs(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return describe(ports(false));
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return describe(ports(true));
	}

	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder err)
	{
		return GetDataPorts(err);
	}

	public IToolClassInfo GetToolInfo(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new IToolClassInfo(type, typeName(type), typeName(type), LicenseType.kFullLicense,
			ToolSupportType.kToolSupported, 1, false, false);
	}

	public synchronized WTToolStatus GetToolStatus(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTToolStatus(runCount, runCount == 0 ? 0 : 1, 0, lastRunTime, lastError.value(), failCount);
	}

	public synchronized int GetLastRunTime(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return lastRunTime;
	}

	public boolean IsBreakpointSet(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return breakpoint;
	}

	public ErrorType SetBreakpoint(boolean set)
	{
		breakpoint = set;
		return ErrorType.kOk;
	}

	public synchronized ErrorType Reset()
	{
		runCount = 0;
		failCount = 0;
		lastRunTime = 0;
		lastError = ErrorType.kOk;
		return ErrorType.kOk;
	}

	public String ToString(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return typeName(type) + " " + fullName();
	}

	public ErrorType Run(boolean specialMode)
	{
		ErrorType result = execute();
		device.operationDone(fullName());
		return result;
	}

	/** Takes the linked inputs, works out the outputs and records the run; one run at a time. */
	ErrorType execute()
	{
		synchronized (device.runLock)
		{
			return record();
		}
	}

	private synchronized ErrorType record()
	{
		long start = System.nanoTime();
		for (Port input : ports(false))
		{
			if (input.source == null || task == null)
				continue;
			String[] source = input.source.split(":");
			ToolObj from = task.tool(source[0]);
			if (from != null && from.ports.containsKey(source[1]))
				input.value = from.ports.get(source[1]).value;
		}
		ErrorType result = compute();
		for (Port output : ports(true))
			output.writeCount++;
		runCount++;
		if (result != ErrorType.kOk)
			failCount++;
		lastError = result;
		lastRunTime = (int)Math.max(1, (System.nanoTime() - start) / 1000000);
		device.log.add("Ran " + fullName() + ": " + typeName(result));
		return result;
	}

	private static String typeName(ErrorType error)
	{
		return Device.enumName(vdm.ErrorTypeHelper.type(), error.value());
	}

	ErrorType compute()
	{
		switch (type.value())
		{
		case ToolType._kCameraTriggerTool:
			WTImage snap = device.camera.snap();
			if (snap.isNull)
				return ErrorType.kNoImage;
			ports.get("Image").value = image(snap);
			return ErrorType.kOk;
		case ToolType._kAverageIntensityTool:
			WTImage image = WTImageHelper.extract(ports.get("Image").value);
			if (image.isNull || image.images.length == 0 || image.images[0].pixels.length == 0)
				return ErrorType.kNoImage;
			int mode = WTIntegerHelper.extract(ports.get("Mode").value).val;
			double value = mode == 1 ? 255 : 0;
			for (byte pixel : image.images[0].pixels)
			{
				int grey = pixel & 0xff;
				value = mode == 1 ? Math.min(value, grey) : mode == 2 ? Math.max(value, grey) : value + grey;
			}
			if (mode == 0)
				value /= image.images[0].pixels.length;
			ports.get("Intensity").value = real(value);
			ports.get("Pass").value = bool(value >= WTRealHelper.extract(ports.get("MinimumPass").value).val);
			return ErrorType.kOk;
		case ToolType._kCalculatorTool:
			ports.get("Result").value = real(WTRealHelper.extract(ports.get("A").value).val
				+ WTRealHelper.extract(ports.get("B").value).val);
			return ErrorType.kOk;
		case ToolType._kMultiDataTool:
			push();
			return ErrorType.kOk;
		case ToolType._kHogOcrTool:
			ports.get("Search Image").value = ports.get("Image").value;
			return ErrorType.kOk;
		case ToolType._kAggregateTool:
			ErrorType first = ErrorType.kOk;
			for (ToolObj member : new ArrayList<>(members))
			{
				ErrorType error = member.execute();
				if (first == ErrorType.kOk)
					first = error;
			}
			return first;
		default:
			return ErrorType.kOk;
		}
	}

	// IAggregateTool

	public synchronized String[] GetToolList(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		String[] names = new String[members.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = members.get(i).name;
		return names;
	}

	// ICalculatorTool

	public String GetCalculation(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return "Result = A + B";
	}

	// IOcrTool3

	Any fontData(List<String> names)
	{
		CharModel[] models = new CharModel[names.size()];
		for (int i = 0; i < models.length; i++)
			models[i] = new CharModel(names.get(i), device.camera.grey(8, 8, new byte[64], names.get(i)), 0, 255, 0, false);
		Any any = any();
		WTFontDataHelper.insert(any, new WTFontData(false, 0, new WTCharModelList(false, models), new byte[0], 0));
		return any;
	}

	public synchronized ErrorType LoadFontLib()
	{
		List<String> names = lines(FONT_FOLDER + text("Library Name") + ".ocr");
		if (names == null)
			return ErrorType.kENOENT;
		ports.get("Font Data").value = fontData(names);
		return ErrorType.kOk;
	}

	// IPatternSortingTool

	public synchronized ErrorType LoadDatabase()
	{
		List<String> patterns = lines(PATTERN_FOLDER + "/" + text("Pattern Database Name") + ".pdb");
		if (patterns == null)
			return ErrorType.kENOENT;
		ports.get("Number of Patterns in Current Database").value = integer(patterns.size());
		return ErrorType.kOk;
	}

	// IPatternSortingTool1

	Any patternLibrary(String name, String root, List<String> labels)
	{
		WTPatternSortModelLibrary library = (WTPatternSortModelLibrary)Servants.value(device.orb,
			WTPatternSortModelLibrary.class, null);
		library.name = name;
		library.dbRootPath = root;
		library.dbPath = name.isEmpty() ? "" : new File(new File(root, name), name + ".pdb").getPath();
		library.patternSortModelList.list = new WTPatternSortModel[labels.size()];
		for (int i = 0; i < labels.size(); i++)
		{
			WTPatternSortModel model = (WTPatternSortModel)Servants.value(device.orb, WTPatternSortModel.class, null);
			model.label = labels.get(i);
			model.uid = name + "." + i;
			model.image = device.camera.grey(8, 8, new byte[64], model.label);
			model.thumbnail = model.image;
			library.patternSortModelList.list[i] = model;
		}
		Any any = any();
		WTPatternSortModelLibraryHelper.insert(any, library);
		return any;
	}

	/** A tool's LoadData: the second pattern sorting kind loads its database, any other kind has none. */
	public synchronized ErrorType LoadData()
	{
		if (type != ToolType.kPatternSortingTool1)
			return ErrorType.kOk;
		ports.get("Progress Percentage").value = real(0);
		String name = text("Pattern Database Name");
		String root = text("Database Root Directory");
		List<String> labels;
		try
		{
			labels = Files.readAllLines(new File(new File(root, name), name + ".pdb").toPath(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			return ErrorType.kENOENT;
		}
		ports.get("Pattern Database").value = patternLibrary(name, root, labels);
		ports.get("Number of Patterns in Current Database").value = integer(labels.size());
		ports.get("Progress Percentage").value = real(100);
		return ErrorType.kOk;
	}

	// IHogOcrTool

	Any rects(WTRect[] list)
	{
		Any any = any();
		WTRectListHelper.insert(any, new WTRectList(false, list));
		return any;
	}

	Any origin()
	{
		Any any = any();
		WTOriginHelper.insert(any, new WTOrigin(new WTPoint(0, 0), 0));
		return any;
	}

	public synchronized ErrorType ReorderTrainCharBox()
	{
		WTRect[] boxes = WTRectListHelper.extract(ports.get("Train Character Boxes").value).list.clone();
		java.util.Arrays.sort(boxes, java.util.Comparator.comparingDouble(box -> box.wtShp.sShp.rct.org.pt.x));
		ports.get("Train Character Boxes").value = rects(boxes);
		ports.get("Action Error Status").value = integer(0);
		ports.get("Action completed").value = bool(true);
		return ErrorType.kOk;
	}

	// IMultiDataTool

	private void push()
	{
		List<EData> data = new ArrayList<>();
		for (Port port : ports.values())
			data.add(new EData(port.name, port.type, port.value));
		IMultiData multiData = new IMultiData(device.name, fullName(), data.toArray(new EData[0]));
		for (Map.Entry<Integer, IMultiDataCallback> entry : new ArrayList<>(callbacks.entrySet()))
		{
			int id = entry.getKey();
			IMultiDataCallback callback = entry.getValue();
			if (oneShots.remove(Integer.valueOf(id)))
				callbacks.remove(id);
			device.callback(() -> callback.SetMultiData(multiData), () -> RemoveCallback(id));
		}
	}

	public synchronized int AddCallback(IMultiDataCallback cb, boolean oneShot, ErrorTypeHolder err)
	{
		int id = nextCallback++;
		callbacks.put(id, cb);
		if (oneShot)
			oneShots.add(id);
		err.value = ErrorType.kOk;
		return id;
	}

	public synchronized ErrorType RemoveCallback(int callbackID)
	{
		oneShots.remove(Integer.valueOf(callbackID));
		return callbacks.remove(callbackID) == null ? ErrorType.kNotFound : ErrorType.kOk;
	}

	public synchronized ErrorType AddPort(String portName, DataType portType)
	{
		if (ports.containsKey(portName))
			return ErrorType.kDuplicateName;
		port(portName, portType, false, device.defaultValue(this, portType));
		if (task != null)
			link(task.before(this));
		return ErrorType.kOk;
	}

	public synchronized ErrorType RemovePort(String portName)
	{
		return ports.remove(portName) == null ? ErrorType.kNotFound : ErrorType.kOk;
	}

	public synchronized ErrorType SetPortName(String oldName, String newName)
	{
		Port port = ports.get(oldName);
		if (port == null)
			return ErrorType.kNotFound;
		if (ports.containsKey(newName))
			return ErrorType.kDuplicateName;
		Map<String, Port> renamed = new LinkedHashMap<>();
		for (Port each : ports.values())
		{
			Port copy = each == port ? new Port(newName, port.type, port.output, port.value) : each;
			copy.source = each.source;
			renamed.put(copy.name, copy);
		}
		ports.clear();
		ports.putAll(renamed);
		return ErrorType.kOk;
	}

	public synchronized ErrorType SetPortType(String portName, DataType portType)
	{
		Port port = ports.get(portName);
		if (port == null)
			return ErrorType.kNotFound;
		Port typed = new Port(portName, portType, port.output, device.defaultValue(this, portType));
		ports.put(portName, typed);
		return ErrorType.kOk;
	}
}
