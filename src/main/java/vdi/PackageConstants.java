/*
 * Holds the shared string keys, bit masks and image paths for package vdi. It covers names for
 * elements, nodes, device events, properties and tools, one power-of-two long mask for each of a
 * subset of the events, and relative icon paths for elements, tools, property rows and a browser.
 * Every field starts as a literal at class load. The non-final icon fields are exactly the ones
 * init() may later swap for a "New" image when ConsoleUtils reports its face-lift flag on, so any
 * code that reads or copies those paths has to do so after init() has run. Most members are
 * package-private; a few icon and property fields are public.
 */
package vdi;

import common.ConsoleUtils;

/**
 * There are only static members and an implicit no-arg constructor, so no instance is ever needed.
 * Each static final String set from a literal is a compile-time constant that javac copies into
 * every class using it, so changing such a value means rebuilding those classes. The non-final
 * icon fields are read at run time instead.
 */
public class PackageConstants {
    // The default properties
    static final String DEFAULT_INPUT_NAME = "Input";
    static final String DEFAULT_OUTPUT_NAME = "Output";

    /**
     * Five node labels forming the pairs Pass/Fail and True/False plus Loop. Each is one
     * capitalized word, and TOOL_NAME_BREAK and the loop tool names are separate constants with
     * their own text.
     */
    static final String ELEMENT_FAIL_NODE = "Fail";
    static final String ELEMENT_FALSE_NODE = "False";
    static final String ELEMENT_LOOP_NODE = "Loop";
    static final String ELEMENT_PASS_NODE = "Pass";
    static final String ELEMENT_TRUE_NODE = "True";
    // The different element names
    static final String ELEMENT_NAME_CAMERA = "Camera";
    static final String ELEMENT_NAME_FILE_CAMERA = "File Camera";
    static final String ELEMENT_NAME_FILE_MANAGER = "File Manager";
    static final String ELEMENT_NAME_IO_MANAGER = "IO Manager";
    static final String ELEMENT_NAME_MODBUS_SERVER = "Modbus Server";
    /**
     * ELEMENT_NAME_ABPC3_SERVER, EVENT_ABPC3, MASK_ABPC3 and ELEMENT_ICON_ABPC3_SERVER share this
     * suffix, so keep them in step when one is renamed.
     */
    static final String ELEMENT_NAME_ABPC3_SERVER = "AB PCCC Server";
    static final String ELEMENT_NAME_OPC_DATA_ACCESS = "OPC Data Access";
    static final String ELEMENT_NAME_SYSTEM_LOG_MANAGER = "System Log Manager";
    static final String ELEMENT_NAME_SYSTEM_OBJECT = "System Object";
    static final String ELEMENT_NAME_VISION_PROGRAM = "Vision Program";

    // Device events
    static final String EVENT_NONE = "None";
    static final String EVENT_APP_CLOSED = "AppClosedEvent";
    static final String EVENT_PDM_CLOSED = "PDMClosedEvent";
    static final String EVENT_BAD_IMAGE = "BadImageEvent";
    static final String EVENT_CAMERA_CONNECTED = "CameraConnectedEvent";
    static final String EVENT_CAMERA_DISCONNECTED = "CameraDisconnectedEvent";
    static final String EVENT_FORCED_LOGOFF = "ForcedLogoffEvent";
    /**
     * FE marks the falling edge and RE the rising edge, as the comment above the FERE group
     * further down states. Each single edge has its own mask: MASK_INPUT_FE is 8 and MASK_INPUT_RE
     * is 16.
     */
    static final String EVENT_INPUT_FE = "InputEventFE";
    static final String EVENT_INPUT_RE = "InputEventRE";
    /**
     * The FERE names stand for both edges in one string, and no mask carries that combined name.
     * The two edge masks ORed together express the same set: MASK_INPUT1_FE | MASK_INPUT1_RE =
     * 33554432 | 8388608 = 41943040.
     */
    static final String EVENT_INPUT1_FE_AND_RE = "Input1EventFERE";
    static final String EVENT_INPUT1_FE = "Input1EventFE";
    static final String EVENT_INPUT2_FE_AND_RE = "Input2EventFERE";
    static final String EVENT_INPUT2_FE = "Input2EventFE";
    static final String EVENT_IMAGE_IN = "ImageInEvent";
    static final String EVENT_SHIFT_FE = "ShiftEventFE";
    static final String EVENT_SHIFT_RE = "ShiftEventRE";
    static final String EVENT_IMAGE_TRIGGER_FE = "ImageTriggerEventFE";
    static final String EVENT_IMAGE_TRIGGER_RE = "ImageTriggerEventRE";
    static final String EVENT_INCOMING_MSG = "IncomingMsgEvent";
    static final String EVENT_ONLINE = "OnlineEvent";
    static final String EVENT_SERIAL_INPUT = "SerialInputEvent";
    /**
     * This name contains a '/', so it is not a plain identifier; code that splits or matches on
     * '/' must keep it whole.
     */
    static final String EVENT_TCPIP_INPUT = "TCP/IPInputEvent";
    static final String EVENT_TIMER = "TimerEvent";
    static final String EVENT_SCHEDULED_EVENT = "ScheduledEvent";
    static final String EVENT_ETHERNET_IP = "EtherNetIPEvent";
    static final String EVENT_ETHERNET_IP_NEW_INPUT_DATA = "EtherNetIPNewInputEvent";
    static final String EVENT_OFFLINE = "OfflineEvent";
    static final String EVENT_MODBUS = "ModbusEvent";
    static final String EVENT_MODBUS_NEW_INPUT_DATA = "ModbusNewInputDataEvent";
    static final String EVENT_ABPC3 = "AbPc3Event";
    static final String EVENT_OPC_NEW_INPUT_DATA = "OPCNewInputDataEvent";
    /**
     * The Input1/Input2 rising-edge names sit apart from their falling-edge siblings above. Their
     * masks are 2^23 and 2^24, below the falling-edge masks at 2^25 and 2^26, so bit order does
     * not follow the order of declarations in this class.
     */
    static final String EVENT_INPUT1_RE = "Input1EventRE";
    static final String EVENT_INPUT2_RE = "Input2EventRE";
    static final String EVENT_CASE_BUTTON = "CaseButtonEvent";
    static final String EVENT_PROFINETIO = "ProfinetIOEvent";
    /**
     * Eight user event names numbered 1 to 8. They map in order to MASK_USEREVENT1 at 2^29 through
     * MASK_USEREVENT8 at 2^36.
     */
    static final String EVENT_USEREVENT1 = "UserEvent1";
    static final String EVENT_USEREVENT2 = "UserEvent2";
    static final String EVENT_USEREVENT3 = "UserEvent3";
    static final String EVENT_USEREVENT4 = "UserEvent4";
    static final String EVENT_USEREVENT5 = "UserEvent5";
    static final String EVENT_USEREVENT6 = "UserEvent6";
    static final String EVENT_USEREVENT7 = "UserEvent7";
    static final String EVENT_USEREVENT8 = "UserEvent8";
    /**
     * None of these last three event names has a MASK_ field.
     */
    static final String EVENT_EMULATOR_SHUTDOWN = "EmulatorShutdownEvent";
    static final String EVENT_GOING_OFFLINE = "GoingOfflineEvent";
    static final String EVENT_OPERATION_DONE = "OperationDoneEvent";
    // Event bit masks
    static final long MASK_APP_CLOSED = 1;
    static final long MASK_BAD_IMAGE = 2;
    static final long MASK_FORCED_LOGOFF = 4;
    static final long MASK_INPUT_FE = 8;
    static final long MASK_INPUT_RE = 16;
    static final long MASK_IMAGE_IN = 32;
    static final long MASK_SHIFT_FE = 64;
    static final long MASK_SHIFT_RE = 128;
    static final long MASK_IMAGE_TRIGGER_FE = 256;
    static final long MASK_IMAGE_TRIGGER_RE = 512;
    static final long MASK_INCOMING_MSG = 1024;
    static final long MASK_ONLINE = 2048;
    static final long MASK_SERIAL_INPUT = 4096;
    static final long MASK_TCPIP_INPUT = 8192;
    static final long MASK_TIMER = 16384;
    static final long MASK_SCHEDULED_EVENT = 32768;
    static final long MASK_ETHERNET_IP = 65536;
    static final long MASK_OFFLINE = 131072;
    static final long MASK_ETHERNET_IP_NEW_INPUT_DATA = 262144;
    static final long MASK_MODBUS = 524288;
    static final long MASK_MODBUS_NEW_INPUT_DATA = 1048576;
    static final long MASK_ABPC3 = 2097152;
    static final long MASK_OPC_NEW_INPUT_DATA = 4194304;
    static final long MASK_INPUT1_RE = 8388608;
    static final long MASK_INPUT2_RE = 16777216;
    static final long MASK_INPUT1_FE = 33554432;
    static final long MASK_INPUT2_FE = 67108864;
    static final long MASK_CASE_BUTTON = 134217728;
    static final long MASK_PROFINETIO = 268435456;
    /**
     * USEREVENT1 and USEREVENT2 (2^29 and 2^30) still fit in an int literal and are widened to
     * long on assignment.
     */
    static final long MASK_USEREVENT1 = 536870912;
    static final long MASK_USEREVENT2 = 1073741824;
    /**
     * From here on the L suffix is required: 2147483648 is 2^31, one above Integer.MAX_VALUE, and
     * would not compile as an int literal. A long keeps its value positive only up to bit 62,
     * because 2^63 is the sign bit.
     */
    static final long MASK_USEREVENT3 = 2147483648L;
    static final long MASK_USEREVENT4 = 4294967296L;
    static final long MASK_USEREVENT5 = 8589934592L;
    static final long MASK_USEREVENT6 = 17179869184L;
    static final long MASK_USEREVENT7 = 34359738368L;
    static final long MASK_USEREVENT8 = 68719476736L;
    /**
     * The camera connect and disconnect masks take the two highest bits, 2^37 and 2^38, even
     * though their event names are declared near the top of the event list.
     */
    static final long MASK_CAMERA_CONNECTED = 137438953472L;
    static final long MASK_CAMERA_DISCONNECTED = 274877906944L;

    // Event names for both falling and rising edges
    static final String EVENT_IMAGE_TRIGGER_FE_AND_RE = "ImageTriggerEventFERE";
    static final String EVENT_INPUT_FE_AND_RE = "InputEventFERE";
    static final String EVENT_SHIFT_FE_AND_RE = "ShiftEventFERE";

    // Property names
    static final String PROPERTY_IMAGE = "Image";
    static final String PROPERTY_LOG_ENTRIES = "Log Entries";
    static final String PROPERTY_DISPLAY_LIST_PROGRAM_NAME = "Display Tab Program Filter";
    static final String PROPERTY_ABORT_ON_ERROR = "Abort On Error";
    /**
     * "File Name" and the one-word "Filename" below are different strings; a lookup done with
     * equals() using one will not find an entry stored under the other.
     */
    static final String PROPERTY_FILE_NAME = "File Name";
    static final String PROPERTY_FILE_NAME_ONEWORD = "Filename";
    static final String PROPERTY_PROGRAM_NAME = "Program Name";
    /**
     * Despite its PROPERTY_ prefix this holds a directory path with a leading and a trailing
     * slash, so appending a bare name gives a full path: "/cf/VisionPrograms/" + "Part1" yields
     * "/cf/VisionPrograms/Part1". Adding another leading slash to the name would double it.
     */
    static final String PROPERTY_FILE_NAME_DIRECTORY = "/cf/VisionPrograms/";
    static final String PROPERTY_VERTICAL_BLOCK_PASSWORD = "Vertical Block Password";
    static final String PROPERTY_TYPE = "Type";
    static final String PROPERTY_ABORT_TASK = "Abort Task";
    static final String PROPERTY_RUN_ON_LOAD = "Run On Load";
    static final String PROPERTY_TRIGGER_EVENT = "Trigger Event";
    static final String PROPERTY_BASIC_PROGRAM = "BASIC Program";
    static final String PROPERTY_BASIC_EXPRESSION = "BASIC Expression";
    static final String PROPERTY_DATA_TYPE = "Data Type";
    static final String PROPERTY_DESCRIPTION = "Description";
    static final String PROPERTY_INSTANCE = "Instance";
    static final String PROPERTY_NAME = "Name";
    static final String PROPERTY_LAST_RUN_TIME = "Last Run Time";
    /**
     * These three values end in "for" with no trailing space, so any text joined to them needs its
     * own separator: PROPERTY_LIST_SIZE + " " + "X" gives "List Size for X", while
     * PROPERTY_LIST_SIZE + "X" gives "List Size forX".
     */
    static final String PROPERTY_LIST_SIZE = "List Size for";
    static final String PROPERTY_STRING_LENGTH = "String Length for";
    static final String PROPERTY_MULTI_DATA_SET_PATCH_DESTINATION = "Destination for";
    static final String PROPERTY_OFFSET = "Offset";
    /**
     * PROPERTY_PATCH_DESTINATION is the full text "Destination Port", unlike
     * PROPERTY_MULTI_DATA_SET_PATCH_DESTINATION above, which ends in "for";
     * startsWith("Destination") is true for both.
     */
    static final String PROPERTY_PATCH_DESTINATION = "Destination Port";
    static final String PROPERTY_TASK = "Task";
    static final String PROPERTY_TOOL_TO_LOAD_DATA = "Tool To Load Data";
    static final String PROPERTY_TOOL_TO_RESET = "Tool To Reset";
    /**
     * This is the only PROPERTY_ field that is public, so it is the only property name that
     * classes outside vdi can reference.
     */
    public static final String PROPERTY_METHOD_TO_EXECUTE = "Method To Execute";
    static final String PROPERTY_TOOL_TO_RETRAIN = "Tool To Retrain";
    static final String PROPERTY_STATIONNAME = "Station Name";

    // The different tool names
    static final String TOOL_NAME_3PT_LOCATE = "Origin";
    static final String TOOL_NAME_ANGLE = "Angle";
    static final String TOOL_NAME_APPLY_CALIBRATION = "Apply Calibration";
    static final String TOOL_NAME_ARCHIVE_IMAGE = "Image Archiving";
    static final String TOOL_NAME_AVG_FILTER = "Average Filter";
    static final String TOOL_NAME_AVG_GRADIENT = "Average Gradient";
    static final String TOOL_NAME_AVG_INTENSITY = "Average Intensity";
    static final String TOOL_NAME_BASIC = "Basic";
    static final String TOOL_NAME_BARCODE = "Barcode";
    static final String TOOL_NAME_BLOB = "Blob";
    static final String TOOL_NAME_BLOB_FILTER = "Blob Filter";
    static final String TOOL_NAME_BRANCH = "Branch";
    static final String TOOL_NAME_BREAK = "Break";
    static final String TOOL_NAME_BUMP_FIND = "Bump Find";
    static final String TOOL_NAME_CAD = "CAD";
    static final String TOOL_NAME_CALL_TASK = "Call Task";
    static final String TOOL_NAME_CALIBRATION = "Calibration";
    static final String TOOL_NAME_CAMERA_TRIGGER = "Camera Trigger";
    static final String TOOL_NAME_CHANGE_IMAGE_CALIBRATION = "Change Image Calibration";
    static final String TOOL_NAME_CHARACTER_CONTOUR_MATCH = "Character Contour Match";
    static final String TOOL_NAME_CHIP_GAUGE = "Chip Capacitor";
    static final String TOOL_NAME_CIRCLE_EDGE_REFINE = "Circle Edge Refinement";
    static final String TOOL_NAME_CIRCLE_1D_PATTERN_FIND = "Circular Pattern Find";
    static final String TOOL_NAME_CIRCLE_FINDER = "Circle Gauge";
    static final String TOOL_NAME_CLIP_ROI = "Clip ROI";
    static final String TOOL_NAME_COLOR_BLOB = "Color Blob";
    static final String TOOL_NAME_COLOR_CHECKER = "Color Checker";
    static final String TOOL_NAME_COLOR_IMAGE_SAMPLING = "Color Image Sampling";
    static final String TOOL_NAME_COLOR_IMAGE_STITCHING = "Color Image Stitching";
    static final String TOOL_NAME_COLOR_TEMPLATE = "Color Template";
    static final String TOOL_NAME_COMPOSITE_TOOL = "Composite Tool";
    static final String TOOL_NAME_CONDITION_LOOP = "Conditional Loop";
    static final String TOOL_NAME_CONTOUR_PATTERN_FIND = "Contour Pattern Find";
    static final String TOOL_NAME_CONTOUR_MATCH2 = "Advanced Contour Match";
    static final String TOOL_NAME_CONTRAST = "Contrast";
    static final String TOOL_NAME_CORRELATION_PATTERN_FIND = "Correlation Pattern Find";
    static final String TOOL_NAME_COUNTED_LOOP = "Counted Loop";
    static final String TOOL_NAME_COUNTER = "Counter";
    static final String TOOL_NAME_DATA = "Data";
    static final String TOOL_NAME_DATA_INSTANCE = "Data Instance";
    static final String TOOL_NAME_CODE_READER = "Code Reader";
    /**
     * The field without a digit holds "Data Matrix Old", while TOOL_NAME_DATA_MATRIX1 holds plain
     * "Data Matrix". The shorter text therefore belongs to the numbered field, and the icons
     * follow the same split (DataMatrix.png versus DataMatrixII.png).
     */
    static final String TOOL_NAME_DATA_MATRIX = "Data Matrix Old";
    static final String TOOL_NAME_DATA_MATRIX1 = "Data Matrix";
    static final String TOOL_NAME_DATA_SET = "Data Set";
    static final String TOOL_NAME_DATA_TRANSFER = "Data Transfer";
    static final String TOOL_NAME_DELAY = "Delay";
    static final String TOOL_NAME_DESLANT = "Deslant Image";
    static final String TOOL_NAME_DIMENSIONER = "Dimensioner";
    static final String TOOL_NAME_DISCRETE_INPUT = "Discrete Input";
    static final String TOOL_NAME_DISCRETE_OUTPUT = "Discrete Output";
    static final String TOOL_NAME_ETHERNET_IP_DATA = "EtherNet/IP Data";
    static final String TOOL_NAME_ETHERNET_IP_MESSAGE = "EtherNet/IP Message";
    static final String TOOL_NAME_ETHERNET_IP_READ_ASSEMBLY = "EtherNet/IP Read Assembly";
    static final String TOOL_NAME_ETHERNET_IP_WRITE_ASSEMBLY = "EtherNet/IP Write Assembly";
    static final String TOOL_NAME_EDGE_ENHANCEMENT = "Edge Enhancement";
    static final String TOOL_NAME_EDGE_POINT_FIND = "Edge Point Find";
    static final String TOOL_NAME_EDGE_ROUGHNESS = "Edge Roughness";
    static final String TOOL_NAME_EVENT_SCHEDULER = "Event Scheduler";
    static final String TOOL_NAME_EXTREME_DIFFERENCE = "Extreme Difference";
    static final String TOOL_NAME_FILE_READER = "File Reader";
    static final String TOOL_NAME_FOR_EACH = "List Loop";
    /**
     * These three line-gauge names pair with TOOL_ICON_GAUGE_DATUM, _ONEROI and _TWOROI, all three
     * non-final and all swapped by init(); "Line Gauge" is also a prefix of the other two names.
     */
    static final String TOOL_NAME_GAUGE_DATUM = "Line Gauge Datum Line";
    static final String TOOL_NAME_GAUGE_ONEROI = "Line Gauge";
    static final String TOOL_NAME_GAUGE_TWOROI = "Line Gauge Dual ROI";
    static final String TOOL_NAME_GAUSSIAN_FILTER = "Gaussian Filter";
    static final String TOOL_NAME_GRADIENT_MATCH = "Adaptive Template";
    static final String TOOL_NAME_GREEN_RED_SPOT = "Green Red Spot";
    static final String TOOL_NAME_GREYSCALE_TEMPLATE = "Greyscale Template";
    static final String TOOL_NAME_GROUP = "Group";
    static final String TOOL_NAME_IMAGE_CONVERSION = "Image Conversion";
    static final String TOOL_NAME_IMAGE_MATH = "Image Math";
    static final String TOOL_NAME_IMAGE_SAMPLING = "Image Sampling";
    static final String TOOL_NAME_IMAGE_STITCHING = "Image Stitching with Origins";
    static final String TOOL_NAME_IMAGE_STITCHING_POINTS = "Image Stitching with Points";
    static final String TOOL_NAME_IMAGE_SUBTRACTION = "Image Subtraction";
    /**
     * The IMPACT send and wait names carry an "IMPACT " prefix, while the device send and wait
     * names below are the bare "Send Message" and "Wait For Message". endsWith("Send Message") is
     * true for both send names.
     */
    static final String TOOL_NAME_IMPACT_SEND_MESSAGE = "IMPACT Send Message";
    static final String TOOL_NAME_IMPACT_WAIT_FOR_MESSAGE = "IMPACT Wait For Message";
    static final String TOOL_NAME_DEVICE_SEND_MESSAGE = "Send Message";
    static final String TOOL_NAME_DEVICE_WAIT_FOR_MESSAGE = "Wait For Message";
    static final String TOOL_NAME_LEAD_STATISTICS = "Lead Statistics";
    static final String TOOL_NAME_LIST_EDIT = "List Edit";
    static final String TOOL_NAME_LIST_SORTER = "List Sorter";
    static final String TOOL_NAME_GRID_STATISTICS = "Grid Statistics";
    static final String TOOL_NAME_LIGHT_LEVELING = "Light Leveling";
    static final String TOOL_NAME_LINEAR_MORPH_CLOSE = "Linear Morphology Close";
    static final String TOOL_NAME_LINEAR_MORPH_OPEN = "Linear Morphology Open";
    static final String TOOL_NAME_LINEAR_REGRESSION = "Linear Regression";
    static final String TOOL_NAME_LINE_FINDER = "Line Find";
    static final String TOOL_NAME_LINE_PROFILE = "Line Profile";
    /**
     * All four vision program tool names start with "Vision Program" followed by Delete, Load,
     * Save or Unload. The constant names use the suffixes DELETE_VP, LOAD_VP, SAVE_AS_VP and
     * UNLOAD_VP instead.
     */
    static final String TOOL_NAME_DELETE_VP = "Vision Program Delete";
    static final String TOOL_NAME_LOAD_DATA = "Load Data";
    static final String TOOL_NAME_LOAD_VP = "Vision Program Load";
    static final String TOOL_NAME_MEDIAN_FILTER = "Median Filter";
    static final String TOOL_NAME_MELSEC_WRITE = "MC Write";
    static final String TOOL_NAME_MELSEC_READ = "MC Read";
    static final String TOOL_NAME_MIDPOINT = "Midpoint";
    static final String TOOL_NAME_MORPH_CLOSE = "Morphology Close";
    static final String TOOL_NAME_MORPH_DILATE = "Morphology Dilate";
    static final String TOOL_NAME_MORPH_ERODE = "Morphology Erode";
    static final String TOOL_NAME_MORPH_OPEN = "Morphology Open";
    static final String TOOL_NAME_MULTI_BRANCH = "Multiple Branch";
    static final String TOOL_NAME_MULTI_DATA = "Multiple Data Instance";
    static final String TOOL_NAME_MULTI_DATA_SET = "Multiple Data Set";
    static final String TOOL_NAME_MULTI_PT_TO_PT_MEAS = "Multiple Point to Point Measurements";
    static final String TOOL_NAME_MULTI_ROI_CONTRAST = "Contrast - Multiple ROI";
    static final String TOOL_NAME_MULTI_STITCH = "Multiple Image Stitch";
    static final String TOOL_NAME_NEW_IMAGE = "New Image";
    static final String TOOL_NAME_OCR = "OCR";
    static final String TOOL_NAME_ONLINE = "Online";
    static final String TOOL_NAME_OFFLINE = "Offline";
    static final String TOOL_NAME_PASS_FAIL = "Pass Fail";
    /**
     * "Pattern Find" and "Pinpoint Pattern Find" are separate tools. The second is held by
     * TOOL_NAME_PATTERN_FINDING, and its icon is TOOL_ICON_PATTERN_FINDING.
     */
    static final String TOOL_NAME_PATTERN_FIND = "Pattern Find";
    static final String TOOL_NAME_PATTERN_FINDING = "Pinpoint Pattern Find";
    /**
     * These two names differ only by a trailing " 1", so startsWith("Pattern Sorting") is true for
     * both. The same holds for "ROI Find" and "ROI Find 1" below.
     */
    static final String TOOL_NAME_PATTERN_SORTING = "Pattern Sorting";
    static final String TOOL_NAME_PATTERN_SORTING_1 = "Pattern Sorting 1";
    static final String TOOL_NAME_PEAK_VALLEY_FIND = "Peak Valley Find";
    static final String TOOL_NAME_PIXEL_FILL = "Pixel Fill";
    static final String TOOL_NAME_COLOR_PIXEL_FILL = "Color Pixel Fill";
    static final String TOOL_NAME_PLANE_FITTING_3D = "Plane Fitting 3D";
    static final String TOOL_NAME_POINT_MATCH = "Point Match";
    static final String TOOL_NAME_POLYGON_SMOOTHING = "Polygon Smoothing";
    static final String TOOL_NAME_PT_TO_LINE_MEAS = "Point to Line Measurement";
    static final String TOOL_NAME_PT_TO_PT_MEAS = "Point to Point Measurement";
    static final String TOOL_NAME_PROFINETIO_READ = "ProfinetIO Read";
    static final String TOOL_NAME_PROFINETIO_WRITE = "ProfinetIO Write";
    static final String TOOL_NAME_PROJECT_TO_3D = "Project To 3D";
    static final String TOOL_NAME_REGION_TO_PLANE_MEAS_3D = "Region to Plane Measurements 3D";
    static final String TOOL_NAME_RESET = "Reset";
    static final String TOOL_NAME_RETRAIN = "Train";
    static final String TOOL_NAME_ROI_FIND = "ROI Find";
    static final String TOOL_NAME_ROI_FIND_1 = "ROI Find 1";
    static final String TOOL_NAME_REPORT_ARCHIVE = "Report Archive";
    static final String TOOL_NAME_SAVE_AS_VP = "Vision Program Save";
    static final String TOOL_NAME_SERIAL_PORT_OUT = "Serial Port Out";
    static final String TOOL_NAME_SHAPE_FIND = "Shape Find";
    static final String TOOL_NAME_SMART_TOOL = "Smart Tool";
    static final String TOOL_NAME_SPOT_FIND = "Spot Find";
    static final String TOOL_NAME_STEREO_CAMERA_SETUP = "Stereo Camera Setup";
    static final String TOOL_NAME_STRINGBUILDER = "String Builder";
    static final String TOOL_NAME_STRING_PARSER = "String Parser";
    static final String TOOL_NAME_SUBPIXEL_EDGE_EXTR = "Subpixel Edge Extractor";
    static final String TOOL_NAME_SUB_TASK = "Subtask";
    static final String TOOL_NAME_SWITCH = "Switch";
    static final String TOOL_NAME_SYSTEM_SETTINGS = "Device Settings";
    static final String TOOL_NAME_TASK = "Task";
    static final String TOOL_NAME_TCP_IP = "TCP/IP Out";
    static final String TOOL_NAME_BINARY_IMAGE = "Binary Image Filter";
    static final String TOOL_NAME_UNDISTORT_IMAGE = "Undistort Image";
    static final String TOOL_NAME_UNLOAD_VP = "Vision Program Unload";
    static final String TOOL_NAME_UNWRAP = "Unwrap";
    static final String TOOL_NAME_VIRTUAL_CAMERA_3D = "Virtual Camera 3D";
    static final String TOOL_NAME_WIDE_EDGE_POINT_FIND = "Wide Edge Point Find";
    static final String TOOL_NAME_WRITE_IMAGE_ROW = "Write Image Row";
    static final String TOOL_NAME_XY_PROJECTION = "X-Y Projection";
    /**
     * Three OCR tool names, "OCR", "OCR3" and "Advanced OCR". TOOL_ICON_OCR3 reuses OCR.png, while
     * the advanced one has its own AdvOCR.png.
     */
    static final String TOOL_NAME_OCR3 = "OCR3";
    static final String TOOL_NAME_HOG_OCR = "Advanced OCR";
    static final String TOOL_NAME_HOLE_FILLING = "Gap Fill 3D";
    static final String TOOL_NAME_EXECUTE_METHOD = "Execute Method";

    /**
     * These two public element icons are kept apart from the package-private ELEMENT_ICON_ group.
     * ELEMENT_VISION_PROGRAM_ICON points to visionProgram.png, while ELEMENT_ICON_VISION_PROGRAM
     * below points to ThreePointLocate.png, so the two fields give different images.
     */
    public static final String ELEMENT_VISION_PROGRAM_ICON = "images/visionProgram.png";
    public static final String ELEMENT_COMPOSITE_TOOL_ICON = "images/compTool.png";

    // The image paths for the different elements
    static String ELEMENT_ICON_CAMERA = "images/Camera.png";
    /**
     * Six ELEMENT_ICON_ fields share "images/defaultIcon.png" and seven share
     * "images/ThreePointLocate.png". Each is a separate field, so editing one path leaves the
     * others that hold the same text unchanged.
     */
    static final String ELEMENT_ICON_COMPOSITE_TOOL_LIBRARY = "images/defaultIcon.png";
    static final String ELEMENT_ICON_COMPOSITE_TOOL_TYPE = "images/defaultIcon.png";
    static String ELEMENT_ICON_FILE_CAMERA = "images/FileCamera.png";
    static String ELEMENT_ICON_FILE_MANAGER = "images/FileManager.png";
    /**
     * ELEMENT_ICON_IO_MANAGER is final, so unlike the camera, file and server icons around it,
     * init() never replaces it and it always stays IOManager.png.
     */
    static final String ELEMENT_ICON_IO_MANAGER = "images/IOManager.png";
    static String ELEMENT_ICON_MODBUS_SERVER = "images/ModbusServer.png";
    static final String ELEMENT_ICON_ABPC3_SERVER = "images/AbPc3Server.png";
    static String ELEMENT_ICON_OPC_DATA_ACCESS = "images/OPCDataAccess.png";
    static final String ELEMENT_ICON_SERIAL_PORT = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_SMART_TOOL_LIBRARY = "images/defaultIcon.png";
    static final String ELEMENT_ICON_SMART_TOOL_TYPE = "images/defaultIcon.png";
    static String ELEMENT_ICON_SYSTEM_LOG_MANAGER = "images/SystemLog.png";
    static String ELEMENT_ICON_SYSTEM_OBJECT = "images/SystemObject.png";
    static final String ELEMENT_ICON_TASK  = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_TASK_MANAGER = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_TOOL_LIBRARY= "images/defaultIcon.png";
    static final String ELEMENT_ICON_TOOL_TYPE = "images/defaultIcon.png";
    static final String ELEMENT_ICON_USER_MANAGER = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_VISION_DEVICE = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_VISION_DEVICE_INTERFACE = "images/ThreePointLocate.png";
    static final String ELEMENT_ICON_VISION_PROGRAM = "images/ThreePointLocate.png";
    //______Tool Icon Path
    static String TOOL_ICON_3PT_LOCATE = "images/ThreePointLocate.png";
    /**
     * Every _DEPRECATED icon is final, so init() never changes it even when it changes that tool's
     * normal icon. For example, TOOL_ICON_BLOB may become BlobNew.png while
     * TOOL_ICON_BLOB_DEPRECATED stays Blob_deprecated.png.
     */
    static final String TOOL_ICON_3PT_LOCATE_DEPRECATED = "images/ThreePointLocate_deprecated.png";
    static final String TOOL_ICON_ANGLE = "images/AngleTool.png";
    static final String TOOL_ICON_APPLY_CALIBRATION = "images/ApplyCalibration.png";
    static final String TOOL_ICON_ARCHIVE_IMAGE = "images/ArchiveImage.png";
    static final String TOOL_ICON_AVG_FILTER = "images/AvgFilter.png";
    static final String TOOL_ICON_AVG_FILTER_DEPRECATED = "images/AvgFilter_deprecated.png";
    static final String TOOL_ICON_AVG_GRADIENT = "images/AvgGradient.png";
    static final String TOOL_ICON_AVG_GRADIENT_DEPRECATED = "images/AvgGradient_deprecated.png";
    static final String TOOL_ICON_AVG_INTENSITY = "images/AvgIntensity.png";
    static final String TOOL_ICON_AVG_INTENSITY_DEPRECATED = "images/AvgIntensity_deprecated.png";
    static String TOOL_ICON_BASIC = "images/Basic.png";
    static final String TOOL_ICON_BARCODE = "images/Barcode.png";
    static final String TOOL_ICON_BARCODE_DEPRECATED = "images/Barcode_deprecated.png";
    static final String TOOL_ICON_BLOB_FILTER = "images/BlobFilter.png";
    static String TOOL_ICON_BLOB = "images/Blob.png";
    static final String TOOL_ICON_BLOB_DEPRECATED = "images/Blob_deprecated.png";
    static final String TOOL_ICON_BRANCH = "images/Branch.png";
    static final String TOOL_ICON_BREAK = "images/Break.png";
    static final String TOOL_ICON_BUMP_FIND = "images/BumpFind.png";
    static final String TOOL_ICON_BUMP_FIND_DEPRECATED = "images/BumpFind_deprecated.png";
    static final String TOOL_ICON_CAD = "images/CAD.png";
    static String TOOL_ICON_CALL_TASK = "images/CallTask.png";
    static final String TOOL_ICON_CALIBRATION = "images/Calibration.png";
    static final String TOOL_ICON_CAMERA_TRIGGER = "images/CameraTrigger.png";
    static final String TOOL_ICON_CHANGE_IMAGE_CALIBRATION_DEPRECATED = "images/ChangeImageCalibration_deprecated.png";
    static final String TOOL_ICON_CHANGE_IMAGE_CALIBRATION = "images/ChangeImageCalibration.png";
    static final String TOOL_ICON_CHARACTER_CONTOUR_MATCH = "images/CharacterContourMatch.png";
    static final String TOOL_ICON_CHARACTER_CONTOUR_MATCH_DEPRECATED = "images/CharacterContourMatch_deprecated.png";
    static final String TOOL_ICON_CHIP_GAUGE = "images/ChipGauge.png";
    static final String TOOL_ICON_CIRCLE_EDGE_REFINE = "images/CircleEdgeRefine.png";
    static final String TOOL_ICON_CIRCLE_EDGE_REFINE_DEPRECATED = "images/CircleEdgeRefine_deprecated.png";
    static final String TOOL_ICON_CIRCLE_1D_PATTERN_FIND = "images/Circle1dPatternFind.png";
    static final String TOOL_ICON_CIRCLE_1D_PATTERN_FIND_DEPRECATED = "images/Circle1dPatternFind_deprecated.png";
    static final String TOOL_ICON_CIRCLE_FINDER = "images/CircleGauge.png";
    static final String TOOL_ICON_CLIP_ROI = "images/ClipROI.png";
    static final String TOOL_ICON_COLOR_BLOB = "images/ColorBlob.png";
    static final String TOOL_ICON_COLOR_CHECKER = "images/ColorChecker.png";
    static String TOOL_ICON_COLOR_IMAGE_SAMPLING = "images/ColorImageSampling.png";
    static final String TOOL_ICON_COLOR_IMAGE_SAMPLING_DEPRECATED = "images/ColorImageSampling_deprecated.png";
    static final String TOOL_ICON_COLOR_IMAGE_STITCHING = "images/ColorImageStitching.png";
    static final String TOOL_ICON_COLOR_PIXEL_FILL = "images/ColorPixelFill.png";
    static final String TOOL_ICON_COLOR_TEMPLATE = "images/ColorTemplate.png";
    /**
     * TOOL_ICON_COMPOSITE_TOOL, TOOL_ICON_SMART_TOOL, TOOL_ICON_SUB_TASK and TOOL_ICON_TASK all
     * start as Task.png. Only this non-final one can move to TaskNew.png in init(); the other
     * three stay Task.png.
     */
    static String TOOL_ICON_COMPOSITE_TOOL = "images/Task.png";
    static final String TOOL_ICON_CONDITION_LOOP = "images/ConditionalLoop.png";
    static final String TOOL_ICON_CONTOUR_MATCH2 = "images/ContourMatch2.png";
    static final String TOOL_ICON_CONTOUR_PATTERN_FIND = "images/ContourPatternFind.png";
    static final String TOOL_ICON_CONTOUR_PATTERN_FIND_DEPRECATED = "images/ContourPatternFind_deprecated.png";
    static final String TOOL_ICON_CONTRAST = "images/Contrast.png";
    static final String TOOL_ICON_CONTRAST_DEPRECATED = "images/Contrast_deprecated.png";
    static final String TOOL_ICON_CORRELATION_PATTERN_FIND = "images/CorrelPatternFind.png";
    static final String TOOL_ICON_CORRELATION_PATTERN_FIND_DEPRECATED = "images/CorrelPatternFind_deprecated.png";
    static final String TOOL_ICON_COUNTED_LOOP = "images/CountedLoop.png";
    static String TOOL_ICON_COUNTER = "images/Counter.png";
    static final String TOOL_ICON_DATA = "images/defaultIcon.png";
    static String TOOL_ICON_DATA_INSTANCE = "images/DataInstance.png";
    static String  TOOL_ICON_CODE_READER= "images/VLCode.png";
    static final String TOOL_ICON_DATA_MATRIX = "images/DataMatrix.png";
    static final String TOOL_ICON_DATA_MATRIX1_DEPRECATED = "images/DataMatrixII_deprecated.png";
    static final String TOOL_ICON_DATA_MATRIX1 = "images/DataMatrixII.png";
    static String TOOL_ICON_DATA_SET = "images/DataSet.png";
    static final String TOOL_ICON_DATA_TRANSFER = "images/dataTransfer.png";
    /**
     * The _OLD icon variants point to file names ending in "1" (dataTransfer1.png, multiData1.png,
     * multiDataSet1.png), not to names containing "old".
     */
    static final String TOOL_ICON_DATA_TRANSFER_OLD = "images/dataTransfer1.png";
    static final String TOOL_ICON_DELAY = "images/Delay.png";
    static final String TOOL_ICON_DESLANT = "images/Deslant.png";
    static final String TOOL_ICON_DIMENSIONER = "images/Dimensioner.png";
    static final String TOOL_ICON_DISCRETE_INPUT = "images/DiscreteInput.png";
    static String TOOL_ICON_DISCRETE_OUTPUT = "images/DiscreteOutput.png";
    static final String TOOL_ICON_EDGE_ENHANCEMENT = "images/EdgeEnhancement.png";
    static final String TOOL_ICON_EDGE_POINT_FIND = "images/EdgePointFind.png";
    static final String TOOL_ICON_EDGE_ROUGHNESS = "images/EdgeRoughness.png";
    static final String TOOL_ICON_ETHERNET_IP_DATA = "images/EthernetIPData.png";
    static final String TOOL_ICON_ETHERNET_IP_MESSAGE = "images/EthernetIPMessage.png";
    static final String TOOL_ICON_ETHERNET_IP_READ_ASSEMBLY = "images/EthernetIPReadAssembly.png";
    static final String TOOL_ICON_ETHERNET_IP_WRITE_ASSEMBLY = "images/EthernetIPWriteAssembly.png";
    static final String TOOL_ICON_EVENT_SCHEDULER = "images/EventScheduler.png";
    static final String TOOL_ICON_EXTREME_DIFFERENCE = "images/ExtremeDifference.png";
    static final String TOOL_ICON_EXTREME_DIFFERENCE_DEPRECATED = "images/ExtremeDifference_deprecated.png";
    static final String TOOL_ICON_FILE_READER = "images/FileReader.png";
    static final String TOOL_ICON_FOR_EACH = "images/ForEachLoop.png";
    /**
     * All three gauge icons are non-final and are swapped together in init(), each gaining "New"
     * before ".png".
     */
    static String TOOL_ICON_GAUGE_DATUM = "images/OneRoiDatumLineGauge.png";
    static String TOOL_ICON_GAUGE_ONEROI = "images/OneRoiLineGauge.png";
    static String TOOL_ICON_GAUGE_TWOROI = "images/TwoRoiLineGauge.png";
    static final String TOOL_ICON_GAUSSIAN_FILTER = "images/GaussianFilter.png";
    static final String TOOL_ICON_GAUSSIAN_FILTER_DEPRECATED = "images/GaussianFilter_deprecated.png";
    static final String TOOL_ICON_GRADIENT_MATCH = "images/AdaptiveTemplate.png";
    static final String TOOL_ICON_GREEN_RED_SPOT = "images/GreenRedSpot.png";
    static String TOOL_ICON_GREYSCALE_TEMPLATE = "images/GreyScaleTemplate.png";
    static final String TOOL_ICON_GREYSCALE_TEMPLATE_DEPRECATED = "images/GreyScaleTemplate_deprecated.png";
    static final String TOOL_ICON_GROUP = "images/Group.png";
    static final String TOOL_ICON_IMAGE_CONVERSION = "images/ImageConversionTool.png";
    static final String TOOL_ICON_IMAGE_MATH = "images/ImageMath.png";
    static final String TOOL_ICON_IMAGE_SAMPLING = "images/ImageSampling.png";
    static final String TOOL_ICON_IMAGE_STITCHING = "images/ImageStitching.png";
    static final String TOOL_ICON_IMAGE_STITCHING_POINTS = "images/ImageStitchingPoints.png";
    static final String TOOL_ICON_IMAGE_SUBTRACTION = "images/ImageSubtraction_deprecated.png";
    /**
     * A few paths here and in the browser group use .gif rather than .png, so a path cannot be
     * built by taking a base name and assuming .png.
     */
    static final String TOOL_ICON_IMPACT = "images/Impact.gif"; 
    static final String TOOL_ICON_IMPACT_SEND_MESSAGE = "images/ImpactSendMessage.png";
    static final String TOOL_ICON_IMPACT_SEND_MESSAGE_DEPRECATED = "images/ImpactSendMessage_deprecated.png";
    static final String TOOL_ICON_IMPACT_WAIT_FOR_MESSAGE = "images/ImpactWaitForMessage.png";
    static final String TOOL_ICON_IMPACT_WAIT_FOR_MESSAGE_DEPRECATED = "images/ImpactWaitForMessage_deprecated.png";
    static final String TOOL_ICON_LEAD_STATISTICS = "images/LeadStats.png";
    static final String TOOL_ICON_GRID_STATISTICS = "images/GridStats.png";
    static final String TOOL_ICON_LIGHT_LEVELING = "images/LightLeveling.png";
    static final String TOOL_ICON_LINEAR_MORPH_CLOSE = "images/LinearMorphClose.png";
    static final String TOOL_ICON_LINEAR_MORPH_OPEN = "images/LinearMorphOpen.png";
    static final String TOOL_ICON_LINEAR_REGRESSION = "images/LinearRegression.png";
    static final String TOOL_ICON_LINEAR_REGRESSION_DEPRECATED = "images/LinearRegression_deprecated.png";
    static final String TOOL_ICON_LINE_FINDER = "images/LineFinder.png";
    static final String TOOL_ICON_LINE_PROFILE = "images/LineProfile.png";
    static final String TOOL_ICON_LIST_EDIT = "images/ListEditTool.png";
    static final String TOOL_ICON_LIST_SORTER = "images/ListSorter.png";
    /**
     * This is one of the few public tool icons, next to TOOL_ICON_RETRAIN,
     * TOOL_ICON_EXECUTE_METHOD and TOOL_ICON_RESET, so it is reachable from outside vdi.
     */
    public static final String TOOL_ICON_LOAD_DATA = "images/LoadDataTool.png";
    static final String TOOL_ICON_LOAD_VP = "images/LoadVP.png";
    static final String TOOL_ICON_DELETE_VP = "images/DeleteVP.png";
    static final String TOOL_ICON_MEDIAN_FILTER = "images/MedianFilter.png";
    static final String TOOL_ICON_MEDIAN_FILTER_DEPRECATED = "images/MedianFilter_deprecated.png";
    static final String TOOL_ICON_MELSEC_WRITE = "images/MELSECWrite.png";
    static final String TOOL_ICON_MELSEC_READ = "images/MELSECRead.png";
    static final String TOOL_ICON_MIDPOINT = "images/Midpoint.png";
    static final String TOOL_ICON_MORPH_CLOSE = "images/MorphClose.png";
    static final String TOOL_ICON_MORPH_CLOSE_DEPRECATED = "images/MorphClose_deprecated.png";
    static final String TOOL_ICON_MORPH_DILATE = "images/MorphDilate.png";
    static final String TOOL_ICON_MORPH_DILATE_DEPRECATED = "images/MorphDilate_deprecated.png";
    static final String TOOL_ICON_MORPH_ERODE = "images/MorphErode.png";
    static final String TOOL_ICON_MORPH_ERODE_DEPRECATED = "images/MorphErode_deprecated.png";
    static final String TOOL_ICON_MORPH_OPEN = "images/MorphOpen.png";
    static final String TOOL_ICON_MORPH_OPEN_DEPRECATED = "images/MorphOpen_deprecated.png";
    static final String TOOL_ICON_MULTI_BRANCH = "images/MultiBranch.png";
    static final String TOOL_ICON_MULTI_DATA = "images/multiData.png";
    static final String TOOL_ICON_MULTI_DATA_OLD = "images/multiData1.png";
    static final String TOOL_ICON_MULTI_DATA_SET = "images/multiDataSet.png";
    static final String TOOL_ICON_MULTI_DATA_SET_OLD = "images/multiDataSet1.png";
    static final String TOOL_ICON_MULTI_PT_TO_PT_MEAS = "images/MultiPointToPointMeas.png";
    static final String TOOL_ICON_MULTI_ROI_CONTRAST = "images/MultROIContrast.png";
    static final String TOOL_ICON_MULTI_STITCH = "images/MultiStitch.png";
    static final String TOOL_ICON_OCR = "images/OCR.png";
    static final String TOOL_ICON_NEW_IMAGE = "images/NewImage.png";
    static final String TOOL_ICON_OCR_DEPRECATED = "images/OCR_deprecated.png";
    static final String TOOL_ICON_ONLINE = "images/Online.png";
    static final String TOOL_ICON_OFFLINE = "images/Offline.png";
    static String TOOL_ICON_PASS_FAIL = "images/PassFail.png";
    static final String TOOL_ICON_PATTERN_FINDING = "images/PinpointPatternFind.png";
    static final String TOOL_ICON_PATTERN_SORTING = "images/PatternSorting.png";
    static final String TOOL_ICON_PATTERN_SORTING_DEPRECATED = "images/PatternSorting_deprecated.png";
    static final String TOOL_ICON_PEAK_VALLEY_FIND = "images/PeakValley.png";
    static final String TOOL_ICON_PIXEL_FILL = "images/PixelFill.png";
    static final String TOOL_ICON_PLANE_FITTING_3D = "images/PlaneFitting3D.png";
    static final String TOOL_ICON_POINT_MATCH = "images/PointMatch.png";
    static final String TOOL_ICON_POLYGON_SMOOTHING = "images/PolygonSmoothing.png";
    static final String TOOL_ICON_PT_TO_LINE_MEAS = "images/PointToLineMeas.png";
    static final String TOOL_ICON_PT_TO_PT_MEAS = "images/PointToPointMeas.png";
    static final String TOOL_ICON_PROFINETIO_READ = "images/ProfinetIO_Read.png";
    static final String TOOL_ICON_PROFINETIO_WRITE = "images/ProfinetIO_Write.png";
    static final String TOOL_ICON_PROJECT_TO_3D = "images/ProjectTo3D.png";
    static final String TOOL_ICON_REGION_TO_PLANE_MEAS_3D = "images/RegionToPlaneMeas3D.png";
    /**
     * This field is public and non-final, so classes outside vdi can read it and also assign to
     * it, and init() may change it to ResetNew.png. A reader sees the swapped value only if it
     * reads after init().
     */
    public static String TOOL_ICON_RESET = "images/Reset.png";
    static final String TOOL_ICON_ROI_FIND = "images/ROIFind.png";
    static final String TOOL_ICON_REPORT_ARCHIVE = "images/ReportArchive.png";
    static final String TOOL_ICON_ROI_FIND_DEPRECATED = "images/ROIFind_deprecated.png";
    public static final String TOOL_ICON_RETRAIN = "images/Retrain.png";
    static final String TOOL_ICON_SAVE_AS_VP = "images/SaveAsVP.png";
    static final String TOOL_ICON_SERIAL_PORT_OUT = "images/SerialPort.png";
    static final String TOOL_ICON_SHAPE_FIND = "images/ShapeFind.png";
    static final String TOOL_ICON_SMART_TOOL = "images/Task.png";
    static final String TOOL_ICON_SPOT_FIND = "images/SpotFind.png";
    static final String TOOL_ICON_STEREO_CAMERA_SETUP = "images/StereoCameraSetup.png";
    static final String TOOL_ICON_STRINGBUILDER = "images/StringBuilder.png";
    static final String TOOL_ICON_STRING_PARSER = "images/StringParser.png";
    static final String TOOL_ICON_SUBPIXEL_EDGE_EXTR_DEPRECATED = "images/SubPixelEdgeExtr_deprecated.png";
    static final String TOOL_ICON_SUBPIXEL_EDGE_EXTR = "images/SubPixelEdgeExtr.png";
    static final String TOOL_ICON_SUB_TASK = "images/Task.png";
    static final String TOOL_ICON_SWITCH = "images/Switch.png";
    static final String TOOL_ICON_SYSTEM_SETTINGS = "images/SystemSettings.png";
    static final String TOOL_ICON_TASK = "images/Task.png";
    static final String TOOL_ICON_TCP_IP = "images/TCP_IP.png";
    static final String TOOL_ICON_BINARY_IMAGE = "images/BinaryImageFilter.png";
    static final String TOOL_ICON_UNDISTORT_IMAGE = "images/UndistortImage.png";
    static final String TOOL_ICON_UNLOAD_VP = "images/UnloadVP.png";  
    static final String TOOL_ICON_UNWRAP = "images/Unwrap.png";
    static final String TOOL_ICON_VIRTUAL_CAMERA_3D = "images/VirtualCamera3D.png";
    static final String TOOL_ICON_WIDE_EDGE_POINT_FIND = "images/WideEdgePointFind.png";
    static final String TOOL_ICON_WIDE_EDGE_POINT_FIND_DEPRECATED = "images/WideEdgePointFind_deprecated.png";
    /**
     * TOOL_ICON_WRITE_IMAGE_ROW holds the same PixelFill.png as TOOL_ICON_PIXEL_FILL, and
     * TOOL_ICON_OCR3 below holds the same OCR.png as TOOL_ICON_OCR.
     */
    static final String TOOL_ICON_WRITE_IMAGE_ROW = "images/PixelFill.png";
    static final String TOOL_ICON_XY_PROJECTION = "images/XYProjection.png";
    static final String TOOL_ICON_OCR3 = "images/OCR.png";
    static final String TOOL_ICON_HOG_OCR = "images/AdvOCR.png";
    static final String TOOL_ICON_HOLE_FILLING = "images/HoleFilling3D.png";
    public static final String TOOL_ICON_EXECUTE_METHOD = "images/ExecuteMethod.png";
    
    /**
     * Property-row icons, all public and final. REMOVE_PATCH and REMOVE_PORT hold the same
     * RemovePatch.png, and PUSHABLE_PATCH points to patchDestination.png rather than a name built
     * on Patch.
     */
    public static final String PROP_ICON_BLANK = "images/Blank.png";
    public static final String PROP_ICON_ERROR = "images/Error.png";
    public static final String PROP_ICON_EXPAND = "images/Expand.png";
    public static final String PROP_ICON_MINUS = "images/Minus.png";
    public static final String PROP_ICON_PATCH = "images/Patch.png";
    public static final String PROP_ICON_PUSHABLE_PATCH = "images/patchDestination.png";
    public static final String PROP_ICON_PLUS = "images/Plus.png";    
    public static final String PROP_ICON_REMOVE_PATCH = "images/RemovePatch.png";    
    public static final String PROP_ICON_REMOVE_PORT = "images/RemovePatch.png";
    
    /**
     * Browser icons mix .gif and .png files. All are public and final, so init() never touches
     * them.
     */
    public static final String BROWSER_ICON_PRINT = "images/print.gif";
    public static final String BROWSER_ICON_PRINT_PREVIEW = "images/printPreview.gif";
    public static final String BROWSER_ICON_PRINT_TEXT = "images/printText.png";
    public static final String BROWSER_ICON_BASIC = "images/basicBrowser.png";
    public static final String BROWSER_ICON_ADVANCED = "images/advancedBrowser.png";
    
    public static final String BROWSER_ICON_LEFT_ARROW = "images/leftBrowseArrow.gif";
    public static final String BROWSER_ICON_RIGHT_ARROW = "images/rightBrowseArrow.gif";
    
    /**
     * Sets 24 icon fields to their "New" image paths when
     * ConsoleUtils.getInstance().isFaceLiftOn() is true, and changes nothing when it is false. It
     * only ever writes the New paths and never restores the defaults, so a later call with the
     * flag off leaves earlier swaps in place, and a repeat call with the flag on writes the same
     * values again. Call it before any code reads or copies these fields.
     */
    public static void init() {
        // The flag is read each time init() runs, not once at class load, so a single call decides
        // whether any swap happens.
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            // Every assignment below inserts "New" before ".png" in the old file name: Counter.png
            // becomes CounterNew.png and Task.png becomes TaskNew.png for the composite tool. All
            // 24 targets are the non-final fields declared above.
            TOOL_ICON_COUNTER = "images/CounterNew.png";
            TOOL_ICON_DATA_INSTANCE = "images/DataInstanceNew.png";
            TOOL_ICON_DATA_SET = "images/DataSetNew.png";
            TOOL_ICON_DISCRETE_OUTPUT = "images/DiscreteOutputNew.png";
            TOOL_ICON_GREYSCALE_TEMPLATE = "images/GreyScaleTemplateNew.png";
            TOOL_ICON_COLOR_IMAGE_SAMPLING = "images/ColorImageSamplingNew.png";
            TOOL_ICON_GAUGE_DATUM = "images/OneRoiDatumLineGaugeNew.png";
            TOOL_ICON_GAUGE_ONEROI = "images/OneRoiLineGaugeNew.png";
            TOOL_ICON_PASS_FAIL = "images/PassFailNew.png";
            // TOOL_ICON_RESET is public, so code outside vdi that reads it after this line sees
            // ResetNew.png, and code that read it earlier keeps Reset.png.
            TOOL_ICON_RESET = "images/ResetNew.png";
            TOOL_ICON_COMPOSITE_TOOL = "images/TaskNew.png";
            TOOL_ICON_3PT_LOCATE = "images/ThreePointLocateNew.png";
            TOOL_ICON_GAUGE_TWOROI = "images/TwoRoiLineGaugeNew.png";
            TOOL_ICON_BASIC = "images/BasicNew.png";
            TOOL_ICON_BLOB = "images/BlobNew.png";
            TOOL_ICON_CALL_TASK = "images/CallTaskNew.png";
            // Element icons are swapped too, but only the seven declared non-final. The final
            // ones, such as ELEMENT_ICON_IO_MANAGER and ELEMENT_ICON_ABPC3_SERVER, keep their
            // original paths.
            ELEMENT_ICON_CAMERA = "images/CameraNew.png";
            ELEMENT_ICON_FILE_CAMERA = "images/FileCameraNew.png";
            ELEMENT_ICON_FILE_MANAGER = "images/FileManagerNew.png";
            ELEMENT_ICON_MODBUS_SERVER = "images/ModbusServerNew.png";
            ELEMENT_ICON_OPC_DATA_ACCESS = "images/OPCDataAccessNew.png";
            ELEMENT_ICON_SYSTEM_LOG_MANAGER = "images/SystemLogNew.png";
            ELEMENT_ICON_SYSTEM_OBJECT = "images/SystemObjectNew.png";
            // The last swap follows the same pattern, turning VLCode.png into VLCodeNew.png for
            // TOOL_ICON_CODE_READER, whose tool name is "Code Reader".
            TOOL_ICON_CODE_READER =  "images/VLCodeNew.png";
        }
    }
}
