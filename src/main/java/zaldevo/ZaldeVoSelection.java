/*
 * Holds the settings for one selected port: connection details, the names that identify a patch,
 * its data and patch types, an input-port flag and an execute-method code. The EXECUTE_METHOD
 * constants give the codes 0 to 50, and a new instance starts at -1, which matches none of them.
 * The copy constructor duplicates another selection field by field. The accessors store and return
 * values unchecked, except that getUserAliasName falls back to the full name.
 */
package zaldevo;

import vdm.DataType;

/**
 * CPM Patch Panel selection
 * 
 */
public class ZaldeVoSelection 
{

   private boolean inputPort_;

   // Connection properties.
    private String ipAddress_;
    private String userID_;
    private String password_;
    private int accessLevel_;
  
   // Patch properties.
    private String applicationName_;
    private String taskName_;
    private String toolName_;
    private String fullName_;
    private int patchType_;
    private String userAliasName_;
  
	/**
	 * Codes run from 0 to 50 without gaps; setExecuteMethod stores any int, so nothing here keeps
	 * executeMethod_ within this set.
	 */
	public static final int EXECUTE_METHOD_ONLINE = 0;
	public static final int EXECUTE_METHOD_OFFLINE = 1;
	public static final int EXECUTE_METHOD_RUN = 2;
	public static final int EXECUTE_METHOD_TRAIN = 3;
	public static final int EXECUTE_METHOD_ABORT = 4;
	public static final int EXECUTE_METHOD_SAVE = 5;
	public static final int EXECUTE_METHOD_RESET = 6;
	public static final int EXECUTE_METHOD_PIXEL_CALIBRATE = 7;
	public static final int EXECUTE_METHOD_CLEAR_PIXEL_CALIBRATION = 8;
	public static final int EXECUTE_METHOD_START_AUTO_TRIGGER = 9;
	public static final int EXECUTE_METHOD_STOP_AUTO_TRIGGER = 10;
	public static final int EXECUTE_METHOD_ADD_IMAGE = 11;
	public static final int EXECUTE_METHOD_RUN_DATABASE_MANAGER = 12;
	public static final int EXECUTE_METHOD_LOAD_DATABASE = 13;
	public static final int EXECUTE_METHOD_FONT_RENAME = 14;
	public static final int EXECUTE_METHOD_FONT_DELETE = 15;
	public static final int EXECUTE_METHOD_FONT_DELETE_ALL = 16;
	public static final int EXECUTE_METHOD_FONT_SET_GOLD_CHAR = 17;
	public static final int EXECUTE_METHOD_FONT_SAVE = 18;
	public static final int EXECUTE_METHOD_FONT_LOAD = 19;
	public static final int EXECUTE_METHOD_RECOMPUTE_3D = 20;
	public static final int EXECUTE_METHOD_CALIBRATE = 21;
	public static final int EXECUTE_METHOD_GENERATE_POINTS = 22;
	public static final int EXECUTE_METHOD_SNAP_IMAGE = 23;
	public static final int EXECUTE_METHOD_ADD = 24;
	public static final int EXECUTE_METHOD_UPDATE = 25;
	public static final int EXECUTE_METHOD_DELETE = 26;
	public static final int EXECUTE_METHOD_DELETE_ALL = 27;
	public static final int EXECUTE_METHOD_STOP = 28;
	public static final int EXECUTE_METHOD_READ = 29;
	public static final int EXECUTE_METHOD_WRITE = 30;
	public static final int EXECUTE_METHOD_LOAD = 31;
	public static final int EXECUTE_METHOD_CREATE = 32;
	public static final int EXECUTE_METHOD_GET_IMAGE_TO_PORT = 33;
	public static final int EXECUTE_METHOD_AUTO_SEGMENT = 34;
	public static final int EXECUTE_METHOD_REORDER_TRAIN_CHAR_BOX = 35;
	public static final int EXECUTE_METHOD_LOAD_CALIBRATION = 36;
	public static final int EXECUTE_METHOD_SAVE_CALIBRATION = 37;
	public static final int EXECUTE_METHOD_FIND_CALIBRATION_POINTS = 38;
	public static final int EXECUTE_METHOD_SET_DEFAULT_CALIBRATION = 39;
	public static final int EXECUTE_METHOD_PUSH_TO_TRAINING_IMAGE_PORT = 40;
	public static final int EXECUTE_METHOD_SAVE_REFERENCE_IMAGE = 41;
	public static final int EXECUTE_METHOD_RESTORE_MODEL_PARAMETERS = 42;
	public static final int EXECUTE_METHOD_RETRAIN_FROM_CONTOURS = 43;
	public static final int EXECUTE_METHOD_LOAD_SYNCH = 44;
	public static final int EXECUTE_METHOD_RETRAIN_SYNCH = 45;
	public static final int EXECUTE_METHOD_TOOL_CALIBRATE = 46;
	public static final int EXECUTE_METHOD_APPLY_CALIBRATION_TO_CAMERA = 47;
	public static final int EXECUTE_METHOD_DELETE_ALL_MODELS = 48;
	public static final int EXECUTE_METHOD_DELETE_SELECTED_MODELS = 49;
	public static final int EXECUTE_METHOD_AUTOTRAIN = 50;

  /**
   * Not set by the default constructor, so it stays null until setDataType is called.
   */
  private DataType dataType_;
  
  private int executeMethod_;
   
  /**
   * Every field except dataType_ gets an explicit start value; the nulls, zeros and false equal
   * Java's defaults, and only executeMethod_ differs, at -1.
   */
  public ZaldeVoSelection ()
  {
    // Initialize members
    ipAddress_ 		= null;
    userID_ 		= null;
    password_ 		= null;
    applicationName_ 	= null;
    taskName_ 		= null;
    toolName_ 		= null;
    fullName_ 		= null;
    userAliasName_ 	= null;
    accessLevel_ 	= 0;
    patchType_ 		= 0;
    executeMethod_ 	= -1;
    inputPort_ 		= false;
  }

  /**
   * toCopy must be non-null, since its fields are read directly. Null strings in the source are
   * skipped and stay null here; the others are copied into new String objects with equal content.
   */
  public ZaldeVoSelection(ZaldeVoSelection toCopy)
  {
    // Initialize members
	  if(toCopy.ipAddress_ != null)
      ipAddress_ = new String(toCopy.ipAddress_);
	  if(toCopy.userID_ != null)
      userID_ = new String(toCopy.userID_);
	  if(toCopy.password_ != null)
      password_ = new String(toCopy.password_);
	  accessLevel_ = toCopy.accessLevel_;

	  if(toCopy.applicationName_ != null)
      applicationName_ = new String(toCopy.applicationName_);
	  if(toCopy.taskName_ != null)
      taskName_ = new String(toCopy.taskName_);
	  if(toCopy.toolName_ != null)
	    toolName_ = new String(toCopy.toolName_);
	  
	  if(toCopy.fullName_ != null)
      fullName_ = new String(toCopy.fullName_);
	  if(toCopy.userAliasName_ != null)
	    userAliasName_ = new String(toCopy.userAliasName_);
	  
	  patchType_ = toCopy.patchType_;
	  // Rebuilt through DataType.from_int from its int value instead of reusing the source's
	  // reference; a null source type leaves this one null.
	  if(toCopy.dataType_ != null)
	    dataType_ = DataType.from_int(toCopy.dataType_.value()); 
	  // Copied as is, so a source still at -1 carries -1 over.
	  executeMethod_ = toCopy.executeMethod_;
	  inputPort_ = toCopy.inputPort_;
  }

  public void setInputPort (boolean input) 
  {
    inputPort_ = input; 
  }
  
  public boolean isInputPort (){ return inputPort_;}
  

  public void setIPAddress (String ipAddress)
  {
    ipAddress_ = ipAddress;
  }

  public String getIPAddress ()
  {
    return ipAddress_;
  }

  public void setUserID (String userID)
  {
    userID_ = userID;
  }

  public String getUserID ()
  {
    return userID_;
  }

  public void setPassword (String password)
  {
    password_ = password;
  }

  public String getPassword ()
  {
    return password_;
  }

  public void setAccessLevel (int accessLevel)
  {
    accessLevel_ = accessLevel;
  }

  public int getAccessLevel ()
  {
    return accessLevel_;
  }

  public void setApplicationName (String applicationName)
  {
    applicationName_ = applicationName;
  }

  public String getApplicationName ()
  {
    return applicationName_;
  }

  public void setTaskName (String taskName)
  {
    taskName_ = taskName;
  }

  public String getTaskName ()
  {
    return taskName_;
  }
  
  public void setToolName (String toolName) { toolName_ = toolName;}
  public String getToolName (){ return toolName_;}
  
  public void setFullName (String fullName)
  {
    fullName_ = fullName;
  }

  public String getFullName ()
  {
    return fullName_;
  }

  /**
   * No named codes exist here for patch types; it starts at 0 and any int is accepted.
   */
  public void setPatchType (int patchType)
  {
    patchType_ = patchType;
  }

  public int getPatchType ()
  {
    return patchType_;
  }

  public void setDataType (DataType dataType)
  {
    dataType_ = dataType;
  }

  public DataType getDataType ()
  {
    return dataType_;
  }

  public void setExecuteMethod (int method)
  {
    executeMethod_ = method;
  }

  public int getExecuteMethod ()
  {
    return executeMethod_;
  }

  public void setUserAliasName (String userAliasName){userAliasName_ = userAliasName;}
  /**
   * Falls back to the full name while no alias is set: with full name "portA" and no alias it
   * returns "portA", and after setUserAliasName("left") it returns "left". Setting the alias back
   * to null restores the fallback.
   */
  public String getUserAliasName() {
	  return userAliasName_ == null ? fullName_ : userAliasName_;	  
  }
  
}
