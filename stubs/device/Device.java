/*
 * Device stand-in (stands for the vision device): its name and identity, users and logon, the
 * sessions and their keep-alive callbacks, the device lock and its callbacks, and the objects a
 * session reaches from its vision device manager.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

import vdm.DataType;
import vdm.DataTypeHelper;
import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHelper;
import vdm.ErrorTypeHolder;
import vdm.ICamera;
import vdm.IClientReachable;
import vdm.IFileManager;
import vdm.ILockCallback;
import vdm.IMaxUserInfo;
import vdm.ISystemLogManager;
import vdm.ITaskManager;
import vdm.IUserManager;
import vdm.IUserSession;
import vdm.IVdmObject;
import vdm.IVisionDeviceManager;
import vdm.UserType;
import vdm.VisionDeviceInfo;
import vdm.WTDateAndTime;
import vdm.WTInteger;
import vdm.kApiVersion;

class Device
{
	/** The vision programs the device holds at start, in the form of a saved program file. */
	static final String[][] PROGRAMS = {
		{"Inspection", "task Inspect", "tool CameraTriggerTool Acquire", "tool AverageIntensityTool Brightness",
			"tool MultiDataTool Results", "chunk isTransfer true", "port Real Intensity", "port Boolean Pass"},
		{"Measure", "task Compute", "tool CalculatorTool Calculator",
			"task Check", "tool CameraTriggerTool Acquire", "tool AverageIntensityTool Darkest"},
		{"Snapshot", "task Snap", "tool CameraTriggerTool Acquire"},
		{"Reading", "task Read", "tool CameraTriggerTool Acquire", "tool OcrTool3 Font", "tool PatternSortingTool Sorter",
			"tool PatternSortingTool1 Database", "tool HogOcrTool Reader"},
	};
	static final String[] FOLDERS = {"/cf/VisionPrograms", "/cf/CompositeTools", "/cf/Images", "/cf/settings",
		"/cf/FontLib", "/cf/PatternDatabases"};
	static final int MAX_SESSIONS = 8;

	static final class User
	{
		String password;
		UserType type;
		boolean canChangePassword = true;
		int passwordDuration;

		User(String password, UserType type)
		{
			this.password = password;
			this.type = type;
		}
	}

	final ORB orb;
	String name;
	final String serial;
	final String boardId = "1";
	final String model = "SC-1000";
	final String version = "1.0.0";
	boolean security;
	final Map<String, User> users = new LinkedHashMap<>();
	final List<SessionObj> sessions = new ArrayList<>();
	private String lockHolder;
	private final Map<Integer, ILockCallback> lockCallbacks = new LinkedHashMap<>();
	private int nextCallback = 1;
	final Object runLock = new Object();
	int eventCount;
	private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r ->
	{
		Thread thread = new Thread(r, "device callbacks");
		thread.setDaemon(true);
		return thread;
	});

	final SystemLog log;
	final FileManagerObj files;
	final CameraObj camera;
	final IOObj io = new IOObj(this);
	final TaskManagerObj taskManager;
	final UsersObj userManager;
	final LogonManagerObj logonManager;

	Device(ORB orb, String name, String serial, boolean security, String adminPassword, File imageFolder, File fileFolder)
	{
		this.orb = orb;
		this.name = name;
		this.serial = serial;
		this.security = security;
		users.put("admin", new User(adminPassword, UserType.kAdministrator));
		log = new SystemLog(this);
		files = new FileManagerObj(this, fileFolder);
		camera = new CameraObj(this, imageFolder);
		taskManager = new TaskManagerObj(this);
		userManager = new UsersObj(this);
		logonManager = new LogonManagerObj(this);
		for (String folder : FOLDERS)
			files.file(folder).mkdirs();
		for (String[] program : PROGRAMS)
		{
			AppObj app = new AppObj(this, program[0]);
			app.build(Arrays.asList(program).subList(1, program.length));
			app.filename = "/cf/VisionPrograms/" + app.name + ".vp";
			if (!files.file(app.filename).exists())
				app.store(files.file(app.filename), false);
			taskManager.apps.add(app);
		}
		log.add("Device " + name + " started");
	}

	/** Calls a client's callback on the device's callback thread; onFailure runs if it is gone. */
	void callback(Runnable call, Runnable onFailure)
	{
		callbacks.submit(() ->
		{
			try
			{
				call.run();
			}
			catch (org.omg.CORBA.SystemException e)
			{
				onFailure.run();
			}
		});
	}

	void stop()
	{
		callbacks.shutdownNow();
	}

	void operationDone(String what)
	{
		taskManager.fire("OperationDoneEvent", new EData("name", DataType.kString, taskManager.string(what)));
	}

	/** A port's value before anything is set: zero, empty or a null image. */
	Any defaultValue(VdmObj owner, DataType type)
	{
		switch (type.value())
		{
		case DataType._kInteger:
			return owner.integer(0);
		case DataType._kReal:
			return owner.real(0);
		case DataType._kBoolean:
			return owner.bool(false);
		case DataType._kString:
			return owner.string("");
		case DataType._kImage:
			return owner.image(camera.noImage());
		default:
			Any any = owner.any();
			try
			{
				Class<?> wire = Class.forName("vdm.WT" + enumName(DataTypeHelper.type(), type.value()));
				Class.forName(wire.getName() + "Helper").getMethod("insert", Any.class, wire)
					.invoke(null, any, Servants.value(orb, wire, null));
			}
			catch (ReflectiveOperationException e)
			{
				// no value of this type
			}
			return any;
		}
	}

	static String[] names(org.omg.CORBA.TypeCode enumType, int count)
	{
		String[] names = new String[count];
		for (int i = 0; i < count; i++)
			names[i] = enumName(enumType, i);
		return names;
	}

	/** The name of an IDL enum member without its leading "k". */
	static String enumName(org.omg.CORBA.TypeCode enumType, int i)
	{
		try
		{
			return enumType.member_name(i).substring(1);
		}
		catch (org.omg.CORBA.TypeCodePackage.BadKind | org.omg.CORBA.TypeCodePackage.Bounds e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The objects clients name as "Vision System.NAME". */
	VdmObj[] systemObjects()
	{
		return new VdmObj[] {camera, files, log, taskManager, userManager};
	}

	// The lock

	synchronized String lockHolder()
	{
		return lockHolder == null ? "" : lockHolder;
	}

	ErrorType lock(String client, boolean lock)
	{
		List<ILockCallback> targets;
		synchronized (this)
		{
			if (lockHolder != null && !lockHolder.equals(client))
				return ErrorType.kNotAuthorized;
			if ((lockHolder != null) == lock)
				return ErrorType.kOk;
			lockHolder = lock ? client : null;
			targets = new ArrayList<>(lockCallbacks.values());
		}
		log.add((lock ? "Locked by " : "Unlocked by ") + client);
		for (ILockCallback callback : targets)
			callback(() -> callback.LockStateChanged(lock), () -> {});
		return ErrorType.kOk;
	}

	ErrorType revokeLock(String client)
	{
		synchronized (this)
		{
			if (lockHolder != null)
				lockHolder = null;
		}
		return lock(client, true);
	}

	synchronized int addLockCallback(ILockCallback callback)
	{
		lockCallbacks.put(nextCallback, callback);
		return nextCallback++;
	}

	synchronized ErrorType removeLockCallback(int id)
	{
		return lockCallbacks.remove(id) == null ? ErrorType.kNotFound : ErrorType.kOk;
	}

	/** Calls every session's keep-alive callbacks; a session whose client is gone is logged off. */
	void checkClients()
	{
		List<SessionObj> list;
		synchronized (this)
		{
			list = new ArrayList<>(sessions);
		}
		for (SessionObj session : list)
			for (IClientReachable callback : session.reachable())
				callback(() -> callback.IsReachable(), () -> session.Logoff());
	}

	/** The first object a client reaches: logon, and the device's API version as port ApiVersion. */
	static final class LogonManagerObj extends VdmObj
	{
		LogonManagerObj(Device device)
		{
			super(device, vdm.ILogonManagerOperations.class, "LogonManager");
			port("ApiVersion", DataType.kInteger, true, integer(kApiVersion.value));
		}

		public IUserSession Logon(String username, String password, ErrorTypeHolder err)
		{
			SessionObj session;
			synchronized (device)
			{
				User user = device.users.get(username);
				if (device.security && (user == null || !user.password.equals(password)))
				{
					err.value = ErrorType.kNotAuthorized;
					device.log.add("Logon refused for " + username);
					return null;
				}
				if (device.sessions.size() >= MAX_SESSIONS)
				{
					err.value = ErrorType.kTooManyUsers;
					return null;
				}
				session = new SessionObj(device, username, user == null ? UserType.kAdministrator : user.type);
				device.sessions.add(session);
			}
			device.log.add("Logon " + username);
			err.value = ErrorType.kOk;
			return (IUserSession)session.ref();
		}

		public boolean IsSecurityEnabled(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			synchronized (device)
			{
				return device.security;
			}
		}

		public String GetLockingClient()
		{
			return device.lockHolder();
		}

		public ErrorType RevokeLock(String clientUsername)
		{
			return device.revokeLock(clientUsername);
		}

		public void CheckClients()
		{
			device.checkClients();
		}
	}

	/** A logged-on user. */
	static final class SessionObj extends VdmObj
	{
		final String user;
		final UserType type;
		private final List<IClientReachable> reachable = new ArrayList<>();
		long lastReached;
		private ManagerObj manager;

		SessionObj(Device device, String user, UserType type)
		{
			super(device, vdm.IUserSessionOperations.class, "UserSession");
			this.user = user;
			this.type = type;
		}

		synchronized List<IClientReachable> reachable()
		{
			return new ArrayList<>(reachable);
		}

		public synchronized int AddClientCallback(IClientReachable cb, ErrorTypeHolder err)
		{
			reachable.add(cb);
			err.value = ErrorType.kOk;
			return reachable.size();
		}

		public synchronized void ClientReached()
		{
			lastReached = System.currentTimeMillis();
		}

		public String GetUsername(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return user;
		}

		public UserType GetType(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return type;
		}

		public synchronized IVisionDeviceManager GetVisionDeviceManager(ErrorTypeHolder err)
		{
			if (manager == null)
				manager = new ManagerObj(device, this);
			err.value = ErrorType.kOk;
			return (IVisionDeviceManager)manager.ref();
		}

		public ErrorType Logoff()
		{
			synchronized (device)
			{
				if (!device.sessions.remove(this))
					return ErrorType.kOk;
			}
			device.log.add("Logoff " + user);
			return ErrorType.kOk;
		}

		public ErrorType RemoveOtherUsers()
		{
			List<SessionObj> others;
			synchronized (device)
			{
				others = new ArrayList<>(device.sessions);
			}
			for (SessionObj session : others)
				if (session != this)
					session.Logoff();
			return ErrorType.kOk;
		}

		public ErrorType SendMessage(String message)
		{
			device.log.add("Message from " + user + ": " + message);
			return ErrorType.kOk;
		}

		public ErrorType ChangePassword(String username, String newPassword)
		{
			return device.userManager.ChangePassword(username, newPassword);
		}
	}

	/** A session's vision device manager: the device's name, identity, lock and objects. */
	static final class ManagerObj extends VdmObj
	{
		final SessionObj session;

		ManagerObj(Device device, SessionObj session)
		{
			super(device, vdm.IVisionDeviceManagerOperations.class, "VisionDeviceManager");
			this.session = session;
		}

		public String GetDeviceName(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			synchronized (device)
			{
				return device.name;
			}
		}

		public ErrorType SetDeviceName(String newName)
		{
			if (newName.isEmpty())
				return ErrorType.kInvalidParm;
			synchronized (device)
			{
				device.name = newName;
			}
			device.log.add("Device name set to " + newName);
			return ErrorType.kOk;
		}

		public VisionDeviceInfo GetVisionDeviceInfo(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			String v = device.version;
			return new VisionDeviceInfo(v, v, v, v, v, device.model, device.boardId, device.serial, v, v, v, v,
				64 * 1024 * 1024, 128 * 1024 * 1024, 0, 1000);
		}

		public String GetSmartCameraLoaderVersion(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return device.version;
		}

		public ErrorType GetIPAddress(StringHolder ipAddress, StringHolder subnetMask, StringHolder gatewayAddress)
		{
			ipAddress.value = DeviceStandIn.HOST;
			subnetMask.value = DeviceStandIn.MASK;
			gatewayAddress.value = DeviceStandIn.HOST;
			return ErrorType.kOk;
		}

		/** A program file's kind, program name, version and whether it was saved as XML. */
		public ErrorType GetFileInfo(String filename, StringHolder fileType, StringHolder contentName, IntHolder version,
			BooleanHolder savedAsXml)
		{
			File file = device.files.file(filename);
			fileType.value = "";
			contentName.value = "";
			List<String> lines;
			try
			{
				lines = file == null ? null : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			}
			catch (IOException e)
			{
				lines = null;
			}
			if (lines == null)
				return ErrorType.kENOENT;
			if (lines.size() < 2 || !lines.get(0).startsWith("app ") || !lines.get(1).startsWith("xml "))
				return ErrorType.kInvalidFileType;
			fileType.value = "InspectionApp";
			contentName.value = lines.get(0).substring(4);
			version.value = 1;
			savedAsXml.value = Boolean.parseBoolean(lines.get(1).substring(4));
			return ErrorType.kOk;
		}

		public WTDateAndTime GetDateAndTime(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			Calendar now = Calendar.getInstance();
			return new WTDateAndTime(now.get(Calendar.MILLISECOND) * 1000, now.get(Calendar.SECOND),
				now.get(Calendar.MINUTE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.DAY_OF_WEEK) - 1,
				now.get(Calendar.DAY_OF_YEAR), now.get(Calendar.ZONE_OFFSET) / 60000, now.get(Calendar.DST_OFFSET) / 60000);
		}

		public WTInteger GetAvailableRam(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return new WTInteger(32 * 1024 * 1024, 0, 64 * 1024 * 1024);
		}

		public WTInteger GetAvailableFlash(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return new WTInteger(64 * 1024 * 1024, 0, 128 * 1024 * 1024);
		}

		public String[] GetErrorTypeNames(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return names(ErrorTypeHelper.type(), ErrorType.kNumErrorTypes.value());
		}

		public UserType GetCurrentUserType(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return session.type;
		}

		public boolean IsSecurityEnabled(ErrorTypeHolder err)
		{
			return device.logonManager.IsSecurityEnabled(err);
		}

		public ErrorType EnableSecurity(boolean enable)
		{
			if (session.type != UserType.kAdministrator)
				return ErrorType.kNotAuthorized;
			synchronized (device)
			{
				device.security = enable;
			}
			device.log.add(enable ? "Security enabled" : "Security disabled");
			return ErrorType.kOk;
		}

		public ErrorType LockVisionDevice(String userName, boolean lock)
		{
			return device.lock(userName, lock);
		}

		public boolean IsVisionDeviceLocked(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return !device.lockHolder().isEmpty();
		}

		public int AddLockCallback(ILockCallback cb, ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return device.addLockCallback(cb);
		}

		public ErrorType RemoveLockCallback(int cbId)
		{
			return device.removeLockCallback(cbId);
		}

		public ITaskManager GetTaskManager(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (ITaskManager)device.taskManager.ref();
		}

		public vdm.IIOManager GetIOManager(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (vdm.IIOManager)device.io.ref();
		}

		public ICamera GetCamera(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (ICamera)device.camera.ref();
		}

		public IFileManager GetFileManager(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (IFileManager)device.files.ref();
		}

		public ISystemLogManager GetSystemLogManager(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (ISystemLogManager)device.log.ref();
		}

		public IUserManager GetUserManager(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return (IUserManager)device.userManager.ref();
		}

		public String[] GetSystemObjects(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			VdmObj[] objects = device.systemObjects();
			String[] names = new String[objects.length];
			for (int i = 0; i < names.length; i++)
				names[i] = objects[i].name;
			return names;
		}

		public IVdmObject GetSystemObject(String objectName, ErrorTypeHolder err)
		{
			for (VdmObj object : device.systemObjects())
			{
				if (object.name.equals(objectName))
				{
					err.value = ErrorType.kOk;
					return (IVdmObject)object.ref();
				}
			}
			err.value = ErrorType.kNotFound;
			return null;
		}
	}

	/** The device's users. */
	static final class UsersObj extends VdmObj
	{
		private int minPasswordLength;
		private int[] maxUsers = {MAX_SESSIONS, MAX_SESSIONS, MAX_SESSIONS, MAX_SESSIONS, MAX_SESSIONS};

		UsersObj(Device device)
		{
			super(device, vdm.IUserManagerOperations.class, "UserManager");
		}

		private User user(String username, ErrorTypeHolder err)
		{
			User user = device.users.get(username);
			err.value = user == null ? ErrorType.kNotFound : ErrorType.kOk;
			return user;
		}

		public String[] GetValidUsers(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			synchronized (device)
			{
				return device.users.keySet().toArray(new String[0]);
			}
		}

		public String[] GetCurrentUsers(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			List<String> names = new ArrayList<>();
			synchronized (device)
			{
				for (SessionObj session : device.sessions)
					names.add(session.user);
			}
			return names.toArray(new String[0]);
		}

		public ErrorType AddUser(String username, String password, UserType permission, int passwordDuration, boolean userCanChangePW)
		{
			synchronized (device)
			{
				if (device.users.containsKey(username))
					return ErrorType.kDuplicateName;
				if (username.isEmpty() || password.length() < minPasswordLength)
					return ErrorType.kInvalidParm;
				User user = new User(password, permission);
				user.passwordDuration = passwordDuration;
				user.canChangePassword = userCanChangePW;
				device.users.put(username, user);
			}
			device.log.add("Added user " + username);
			return ErrorType.kOk;
		}

		public ErrorType RemoveUser(String username)
		{
			synchronized (device)
			{
				if (device.users.remove(username) == null)
					return ErrorType.kNotFound;
			}
			device.log.add("Removed user " + username);
			return ErrorType.kOk;
		}

		public ErrorType ChangePassword(String username, String newPassword)
		{
			synchronized (device)
			{
				ErrorTypeHolder err = new ErrorTypeHolder();
				User user = user(username, err);
				if (user == null)
					return err.value;
				if (newPassword.length() < minPasswordLength)
					return ErrorType.kInvalidParm;
				user.password = newPassword;
				return ErrorType.kOk;
			}
		}

		public ErrorType ChangeUserType(String username, UserType newUserType)
		{
			synchronized (device)
			{
				ErrorTypeHolder err = new ErrorTypeHolder();
				User user = user(username, err);
				if (user != null)
					user.type = newUserType;
				return err.value;
			}
		}

		public UserType GetType(String username, ErrorTypeHolder err)
		{
			synchronized (device)
			{
				User user = user(username, err);
				return user == null ? UserType.kMonitor : user.type;
			}
		}

		public boolean CanUserChangePassword(String username, ErrorTypeHolder err)
		{
			synchronized (device)
			{
				User user = user(username, err);
				return user != null && user.canChangePassword;
			}
		}

		public ErrorType SetCanUserChangePassword(String username, boolean userCanChangePW)
		{
			synchronized (device)
			{
				ErrorTypeHolder err = new ErrorTypeHolder();
				User user = user(username, err);
				if (user != null)
					user.canChangePassword = userCanChangePW;
				return err.value;
			}
		}

		public WTInteger GetPasswordDuration(String username, ErrorTypeHolder err)
		{
			synchronized (device)
			{
				User user = user(username, err);
				return new WTInteger(user == null ? 0 : user.passwordDuration, -1, Integer.MAX_VALUE);
			}
		}

		public ErrorType SetPasswordDuration(String username, int passwordDuration)
		{
			synchronized (device)
			{
				ErrorTypeHolder err = new ErrorTypeHolder();
				User user = user(username, err);
				if (user != null)
					user.passwordDuration = passwordDuration;
				return err.value;
			}
		}

		public synchronized WTInteger GetMinPasswordLength(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return new WTInteger(minPasswordLength, 0, 32);
		}

		public synchronized ErrorType SetMinPasswordLength(int minLen)
		{
			if (minLen < 0 || minLen > 32)
				return ErrorType.kOutOfRange;
			minPasswordLength = minLen;
			return ErrorType.kOk;
		}

		public synchronized IMaxUserInfo GetMaxUsers(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			WTInteger[] max = new WTInteger[5];
			for (int i = 0; i < max.length; i++)
				max[i] = new WTInteger(maxUsers[i], 0, MAX_SESSIONS);
			return new IMaxUserInfo(max[0], max[1], max[2], max[3], max[4]);
		}

		public synchronized ErrorType SetMaxUsers(int monitors, int operators, int controllers, int programmers, int administrators)
		{
			maxUsers = new int[] {monitors, operators, controllers, programmers, administrators};
			return ErrorType.kOk;
		}
	}
}
