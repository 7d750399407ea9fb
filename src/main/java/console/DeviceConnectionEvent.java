package console;

import java.util.EventObject;

import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;

/**
 * Carries the connection state, the session, the device manager and, in one form, login details,
 * from the source to DeviceConnectionListener instances.
 */
public class DeviceConnectionEvent
  extends EventObject
{

  /**
   * This form leaves the user ID and password null and the access level 0.
   */
  public DeviceConnectionEvent(
    Object source,
    int connectState,
    UserSession userSession,
    VisionDeviceManager vdMgr)
  {
    super(source);

    // Save the connection state and the user session
    connectState_ = connectState;
    userSession_ = userSession;

    // Save the reference to the VisionDeviceManager object
    vdManager_ = vdMgr;

    // Assume it's not calibrated
    deviceCalibrated_ = false;
  }

  public DeviceConnectionEvent(
    Object source,
    int connectState,
    UserSession userSession,
    VisionDeviceManager vdMgr,
    String userID,
    String password,
    int level)
  {
    super(source);

    // Save the connection state and the user session
    connectState_ = connectState;
    userSession_ = userSession;

    // Save the reference to the VisionDeviceManager object
    vdManager_ = vdMgr;

    // Assume it's not calibrated
    deviceCalibrated_ = false;

    // Save the user ID, password, and access level
    userID_ = userID;
    password_ = password;
    accessLevel_ = level;
  }

  public void setConnectionState(int connectState)
  {
    // Set the state
    connectState_ = connectState;
  }

  public int getConnectionState()
  {
    // Return the state
    return connectState_;
  }

  public UserSession getUserSession()
  {
    // Return the user session
    return userSession_;
  }

  /**
   * True only for CONNECTED; CONNECTING, REBOOTING and ABOUT_TO_DISCONNECT all count as not
   * connected.
   */
  public boolean isConnected()
  {
    // Return the indication that the device is in the connected state
    boolean connected = false;
    if (connectState_ == CONNECTED)
    {
      connected = true;
    }
    return connected;
  }

  public void setVDManager(VisionDeviceManager mgr)
  {
    // Save the reference to the new VisionDeviceManager
    vdManager_ = mgr;
  }

  public VisionDeviceManager getVDManager()
  {
    // Return the VisionDeviceManager
    return vdManager_;
  }

  public void setCalibratedState(boolean calib)
  {
    // Set the calibration state of the device
    deviceCalibrated_ = calib;
  }

  public boolean isCalibrated()
  {
    // Return the indication that the device is calibrated
    return deviceCalibrated_;
  }

  public void setAccessLevel(int level)
  {
    // Set the access level
    accessLevel_ = level;
  }

  public int getAccessLevel()
  {
    // Get the access level
    return accessLevel_;
  }

  public String getUserID()
  {
    // Get the user ID
    return userID_;
  }

  /**
   * The password is returned as given, held as a plain String.
   */
  public String getPassword()
  {
    // Get the password
    return password_;
  }

  private UserSession userSession_;
  private VisionDeviceManager vdManager_;
  private int connectState_;
  private boolean deviceCalibrated_;
  private String userID_;
  private String password_;
  private int accessLevel_;
  final public static int NOT_CONNECTED = 0;
  final public static int CONNECTED = 1;
  final public static int CONNECTING = 2;
  final public static int REBOOTING = 3;
  final public static int ABOUT_TO_DISCONNECT = 4;
}
