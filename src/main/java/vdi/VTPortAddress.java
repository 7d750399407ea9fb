package vdi;

import framework.ElementReference;
import framework.ValueType;

/**
 * A VTPortAddress is an object that stores a Vision Tool port address.
 * <p>
 * A port address is a concatenation of the vision program name, task name
 * and Vision Tool name separated by a "." (dot), followed by a colon (:)
 * and the port name.
 * <p>
 * For example: "Program.Task.Tool:Port"
 * <p>
 * The VTPortAddress is a data class <b>without</b> any GUI associated with
 * it for editing.
 */
public class VTPortAddress extends VDIAbstractElement
{
  // members
  private String name_;                             // VTPortAddress name
  private ElementReference reference_;              // VTPortAddress reference
  
  private String visionProgramName_;                // Vision Program name
  private String taskName_;                         // Task name
  private String toolName_;                         // Tool name
  private String rootPortName_;                     // Root port name
  private String subPortName_;                      // Sub-port name
  /**
   * Consulted by the localized getters; while it is null every localized name falls back to the
   * unlocalized port name.
   */
  private Port1 port_;                              // current port
  
  /**
   * Overrides dictionary lookup of the root port name when set; cleared whenever the root port
   * name changes.
   */
  private String localizedRootPortName_;
  
  /**
   * Set by setPortAddress when the program name is "Vision System"; switches
   * getLocalizedPortAddress to the system-object format.
   */
  private boolean isSystemObject_;                  // true for system objects
  
  // constructors
  /**
   * Initializes a VTPortAddress.
   */
  public VTPortAddress()
  {
    this(null,"",null);
  }

  /**
   * Initializes a VTPortAddress.
   *
   * @param portAddress port address string
   */
  public VTPortAddress(String portAddress)
  {
    this(null,portAddress,null);
  }

  /**
   * Initializes a VTPortAddress.
   *
   * @param name VTPortAddress name
   * @param portAddress port address string
   * @param parent VTPortAddress parent
   */
  public VTPortAddress(String name, String portAddress,
                       ElementReference parent)
  {
    name_ = name;
    reference_ = new VDISimpleReference(this,parent);

    setPortAddress(portAddress);
  }

  /**
   * Sets the Port used by this VTPortAddress.  The Port contains info that
   * is needed when retrieving a localized port name.
   *
   * @param   port Port object.
   */
  public void setPort(Port1 port)
  {
    port_ = port;
  }

  /**
   * Returns the Port used by this VTPortAddress. The Port contains info that
   * is needed when retrieving a localized port name.
   *
   * @return port Port object.
   */
  public Port1 getPort()
  {
    return port_;
  }

  /**
   * Sets the port address for this VTPortAddress.  Port addresses are in the
   * form "program[.task[.tool]]:root[.subport]".
   *
   * @param   portAddress new port address
   */
  public void setPortAddress(String portAddress)
  {
    if ((portAddress != null) && (portAddress.length() != 0)) {
      // Splitting "Prog.Task.Tool:Root.Sub" on the colon gives "Prog.Task.Tool" and "Root.Sub"; an
      // address with no colon has no second element, so the port name access below throws
      // ArrayIndexOutOfBoundsException.
      String[] portAddressComponents = portAddress.split("[:]");
      // The part before the colon yields one to three names; further dot-separated names are
      // ignored.
      String[] runnableAddressComponents = portAddressComponents[0].split("[.]");
      
      // the first component is the vision program name -- assign it
      
      visionProgramName_ = runnableAddressComponents[0];
      
      // if there are two or more running address components, then the
      // next component is the task name -- assign it
      if (runnableAddressComponents.length > 1) {
        taskName_ = runnableAddressComponents[1];
      }
      else {
        taskName_ = null;
      }
      
      // if there are three or more running address
      // components, then the next component is the tool name -- assign it
      if (runnableAddressComponents.length > 2) {
        toolName_ = runnableAddressComponents[2];
      }
      else {
        toolName_ = null;
      }
      
      // the port name is the second component of the port address components
      
      setPortName(portAddressComponents[1]);

      // If the vision program name is "Vision System" we know this is a system
      // object and that the port name can be localized.
      
      if (runnableAddressComponents[0].equals("Vision System")) {
        isSystemObject_ = true;
      }
      else {
        isSystemObject_ = false;
      }
    }
    else {
      // A null or empty address clears every part, so getPortAddress afterwards returns "".
      visionProgramName_ = null;
      taskName_ = null;
      toolName_ = null;
      setPortName(null);

      isSystemObject_ = false;
    }
  }
  
  /**
   * Gets the port address for this VTPortAddress.  Port addresses are in the
   * form "program[.task[.tool]]:root[.subport]".
   *
   * @return  the port address string
   */
  public String getPortAddress()
  {
    String addressString;
    
    // Returns "" only when all three runnable names are null; the port name alone is never printed
    // without them.
    if ((visionProgramName_ == null) && (taskName_ == null) && (toolName_ == null)) {
      addressString = "";
    }
    else {
      StringBuilder sb = new StringBuilder();
      if (visionProgramName_ != null) {
        sb.append(visionProgramName_);
      }
      if (taskName_ != null) {
        sb.append(".");
        sb.append(taskName_);
      }
      if (toolName_ != null) {
        sb.append(".");
        sb.append(toolName_);
      }
      // The colon and port name are always appended in this branch, so a null root port name
      // prints as "null".
      sb.append(":");
      sb.append(getPortName());
      
      addressString = sb.toString();
    }
    
    return addressString;
  }

  /**
   * Gets the localized port address for this VTPortAddress.  Port addresses
   * are in the form "program[.task[.tool]]:root[.subport]".
   *
   * @return  the localized port address string
   */
  public String getLocalizedPortAddress()
  {
    String addressString;

    if ((visionProgramName_ == null) && (taskName_ == null) && (toolName_ == null)) {
      addressString = "";
    }
    else {
      // System-object addresses are localized part by part and, unlike other addresses, contain no
      // tool name and no colon.
      if (isSystemObject_) {
        addressString = getLocalizedSystemObjectPortAddress();
      }
      else {
        StringBuilder sb = new StringBuilder();
        if (visionProgramName_ != null) {
          sb.append(visionProgramName_);
        }
        if (taskName_ != null) {
          sb.append(".");
          sb.append(taskName_);
        }
        if (toolName_ != null) {
          sb.append(".");
          sb.append(toolName_);
        }
        sb.append(":");
        sb.append(getLocalizedPortName());
        
        addressString = sb.toString();
      }
    }
    
    return addressString;
  }
  
  /**
   * Build a localized version of the port address for the system object.
   * This function takes in the system object port address and localizes it.
   *
   * @return The localized system object port address.
   */
  private String getLocalizedSystemObjectPortAddress()
  {
    StringBuilder scratchPad = new StringBuilder();

    if (visionProgramName_ != null) {
      scratchPad.append(Localizer.getString(visionProgramName_));
      scratchPad.append(".");
    }
    if (taskName_ != null) {
      // The task name "System" is shown under the localized "General" key instead of its own.
      if (taskName_.equals("System")) {
        scratchPad.append(Localizer.getString("General"));
      }
      else {
        scratchPad.append(Localizer.getString(taskName_));
      }
      scratchPad.append(".");
    }

    // The root port name follows the last dot instead of a colon, e.g. "Vision System.System:Root"
    // becomes "<localized Vision System>.<localized General>.<localized Root>".
    scratchPad.append(Localizer.getString(rootPortName_));

    
    if( subPortName_ != null )
    {
      scratchPad.append(".");
      scratchPad.append(localizeSubPortName(subPortName_));
    }

    return scratchPad.toString();
  }

  /**
   * Gets the vision program name portion of this VTPortAddress.
   *
   * @return  vision program name
   */
  public String getVisionProgramName()
  {
    return visionProgramName_;
  }
  
  /**
   * Sets the vision program name portion of this VTPortAddress.
   *
   * @param   visionProgramName new vision program name
   */
  public void setVisionProgramName(String visionProgramName)
  {
    visionProgramName_ = visionProgramName;
  }
  
  /**
   * Gets the task name portion of this VTPortAddress.
   *
   * @return  task name
   */
  public String getTaskName()
  {
    return taskName_;
  }
  
  /**
   * Sets the task name portion of this VTPortAddress.
   *
   * @param   taskName new task name
   */
  public void setTaskName(String taskName)
  {
    taskName_ = taskName;
  }
  
  /**
   * Gets the Vision Tool name portion of this VTPortAddress.
   *
   * @return  tool name
   */
  public String getToolName()
  {
    return toolName_;
  }
  
  /**
   * Sets the Vision Tool name portion of this VTPortAddress.
   *
   * @param   toolName new tool name
   */
  public void setToolName(String toolName)
  {
    toolName_ = toolName;
  }
  
  /**
   * Gets the port name for this VTPortAddress.
   *
   * @return  port name string
   */
  public String getPortName()
  {
    String portName = rootPortName_;
    
    if (subPortName_ != null) {
      // Rebuilds the name parsed by setPortName, e.g. root "Root" and sub "A.B" give "Root.A.B".
      portName = portName + "." + subPortName_;
    }
    
    return portName;
  }

  /**
   * This method sets the "localized" name for the root port.
   *
   * @param locName localized port name
   */
  public void setLocalizedRootPortName( String locName )
  {
    localizedRootPortName_ = locName;
  }
  
  /**
   * Gets the localized port name for this VTPortAddress.
   *
   * @return   port name string
   */
  public String getLocalizedPortName()
  {
    // Localization happens only when a port is set and says its name is localizable; otherwise the
    // raw port name is returned.
    if (port_ != null) {
      if (port_.isNameLocalizable()) {
        String portName = null;

        // An explicitly set localized root name wins over dictionary lookup of the root port name.
        if( localizedRootPortName_ != null )
        {
          portName = localizedRootPortName_;
        }
        else
        {
          portName = Localizer.getString(rootPortName_);
        }
        
        if (subPortName_ != null) {
          portName = portName + "." + localizeSubPortName(subPortName_);
        }
        
        return portName;
      }
      else {
        return getPortName();
      }
    }
    else {
      return getPortName();
    }
  }
  
  /**
   * Sets the base and sub port names given a complete port name.  If the
   * name parameter is null, both base and sub port names are set to null.
   * Else if the name is not null, but does not contain a ".", the base
   * port name is set to the name, and the sub port name is set to null.
   * Else the string is parsed to the first ".", and the base is set to the
   * portion of the string up to the ".", and the sub to the remaining
   * portion of the string.
   * <p>
   * Note that the sub port name may have ".", so subsequent dots will not
   * be parsed.
   *
   * This method also clears the localized root port name.
   *
   * @param   portName New port name
   */
  public void setPortName(String portName)
  {
    if (portName == null) {
      rootPortName_ = null;
      subPortName_ = null;
    }
    else {
      // Only the first dot splits; "Root.A.B" gives root "Root" and sub port "A.B".
      int subPortIndex = portName.indexOf(".");
      
      if (subPortIndex == -1) {
        rootPortName_ = portName;
        subPortName_ = null;
      }
      else {
        rootPortName_ = portName.substring(0, subPortIndex);
        subPortName_ = portName.substring(subPortIndex + 1);
      }
    }

    // Any change of root name makes an earlier localized root name stale, so it is dropped.
    localizedRootPortName_ = null;
  }
  
  /**
   * Gets the root port name for this VTPortAddress.
   *
   * @return   base port name string
   */
  public String getRootPortName()
  {
    return rootPortName_;
  }

  /**
   * Gets the localized root port name for this VTPortAddress.
   *
   * @return   base port name string
   */
  public String getLocalizedRootPortName()
  {
    if (port_ != null) {
      if (port_.isNameLocalizable()) {
        if( localizedRootPortName_ != null )
        {
          return localizedRootPortName_;
        }
        else
        {
          return Localizer.getString(rootPortName_);
        }
      }
      else {
        // When not localizable, this returns the root port name only, without any sub port.
        return getRootPortName();
      }
    }
    else {
      return getRootPortName();
    }
  }
  
  /**
   * Sets the root port name for this VTPortAddress.
   *
   * @param   rootPortName new root port name
   */
  public void setRootPortName(String rootPortName)
  {
    // The sub port name is left unchanged.
    rootPortName_ = rootPortName;

    localizedRootPortName_ = null;
  }
  
  /**
   * Gets the sub-port name for this VTPortAddress.
   *
   * @return   sub-port name string
   */
  public String getSubPortName()
  {
    return subPortName_;
  }
  
  /**
   * Gets the localized sub-port name for this VTPortAddress.
   *
   * @return   sub-port name string
   */
  public String getLocalizedSubPortName()
  {
    if (port_ != null) {
      if (port_.isNameLocalizable()) {
        return localizeSubPortName(subPortName_);
      }
      else {
        return getSubPortName();
      }
    }
    else {
      return getSubPortName();
    }
  }

  /**
   * Localizes a subportname string. The string to be localized is split up
   * with respect to the '.' delimiter.  Each of the names between the
   * delimiter is converted. The names are then appended together with their
   * delimiter.
   *
   * @param name sub port name/string to localize
   * @return the localized sub port name, or null if name is null
   */
  private String localizeSubPortName( String name )
  {
    if (name == null)
    {
      return ( null );
    }

    StringBuilder scratchPad = new StringBuilder();
    int index = name.indexOf(".");

    // The test is greater than zero, so a name starting with a dot stops the loop and the whole
    // remaining string is looked up as one key.
    while( index > 0 )
    {
      String subName = name.substring( 0, index );

      // Each dot-separated part is looked up on its own, e.g. "A.B.C" becomes three lookups joined
      // by dots.
      scratchPad.append( Localizer.getString( subName ) );
      scratchPad.append(".");

      // now strip off the portion that has been processed.
      name = name.substring( index + 1 );

      // setup for the next pass through

      index = name.indexOf( "." );
    }

    //
    // handle any remaining bits of the name.
    //
    scratchPad.append( Localizer.getString( name ) );
    
    return scratchPad.toString();
  }

  /**
   * Sets the sub-port name for this VTPortAddress.
   *
   * @param   subPortName new sub-port name
   */
  public void setSubPortName(String subPortName)
  {
    subPortName_ = subPortName;
  }

  /**
   * Gets the VTPortAddress name.
   *
   * @return VTPortAddress name
   */
  public String getName()
  {
    return name_;
  }

  /**
   * Gets the VTPortAddress reference.
   *
   * @return VTPortAddress reference
   */
  public ElementReference getReference()
  {
    return reference_;
  }

  /**
   * Determines if another Object is equal to this VTPortAddress.
   * <p>
   * Overrides the java.lang.Object method
   *
   * @param obj The <code>Object</code> to compare.
   * @return true if the objects are equal
   */
  public boolean equals(Object obj)
  {
    boolean answer = (obj == this);
    
    // The field values may be the same but the types may be different.
    if (!answer) {
      // Equality compares the bracketed localized text, so two addresses with equal text are equal
      // even if their parts or classes differ. Passing null throws NullPointerException.
      answer = toString().equals(obj.toString());
    }
    
    return answer;
  }

  /**
   * Gets a hash code consistent with equals.
   *
   * @return hash code of the string representation
   */
  public int hashCode()
  {
    return toString().hashCode();
  }

  /**
   * Gets the string representation of this VTPortAddress.
   *
   * @return   the port address string surrounded by square brackets
   */
  public String toString()
  {
    String portAddress = getPortAddress();
    
    // The empty check uses the unlocalized address, but the text shown uses the localized one.
    if ((portAddress == null) || (portAddress.length() == 0)) {
      return "[]";
    }
    else {
      portAddress = getLocalizedPortAddress();
      return "[" + portAddress + "]";
    }
  }
  
  /**
   * Get the VTPortAddress <code>ValueType</code> instance.
   *
   * @return VTPortAddress ValueType
   */
  public static ValueType getType()
  {
    String typeKey = "Port_Address";
    VDIValueType type = new VDIValueType(typeKey, null);
    return type;
  }
}
