/*
 * Holds one subscription between a source property and a target property. It stores the two
 * objects, the reflective getter and setter of each end, an optional path to the target, the
 * controls at each end and a lock-for-deletion flag. It only stores and returns these values and
 * runs no reflective call itself. Each constructor fills the objects and methods. The path and
 * both controls stay null until their setters are called.
 */
package cpm;

import java.lang.reflect.Method;

/**
 * A target property that subscribes to a source property, with the
 * getter and setter methods of both ends and an optional path to the target.
 */
public class PropertyHookupTarget
{
	Object targetObject_;
	Method destSetterMethod_;
	Method destGetterMethod_;
	Object sourceObject_;
	Method sourceSetterMethod_;
	Method sourceGetterMethod_;
	String pathToTarget_;
	private Control sourceControl_;
	private Control targetControl_;
  /**
   * The field is protected and is also read directly by PropertyHookupPD when it writes a target
   * out.
   */
  protected boolean lockedForDeletion_;

	/**
	 * Parameters come destination first, then source. The getters return the same values under
	 * source and dest names, so argument order matters when calling.
	 */
	PropertyHookupTarget(Object destObject, Method destGetterMethod, Method destSetterMethod,
                       Object sourceObject, Method sourceGetterMethod,
                       Method sourceSetterMethod)
	{
    // This form leaves the target unlocked.
    this(destObject, destGetterMethod, destSetterMethod, sourceObject, sourceGetterMethod, sourceSetterMethod, false);
  }
 
	PropertyHookupTarget(Object destObject, Method destGetterMethod, Method destSetterMethod,
                       Object sourceObject, Method sourceGetterMethod,
                       Method sourceSetterMethod, boolean locked)
	{
		targetObject_=destObject;
		destSetterMethod_=destSetterMethod;
		destGetterMethod_=destGetterMethod;
		sourceObject_=sourceObject;
		sourceSetterMethod_=sourceSetterMethod;
		sourceGetterMethod_=sourceGetterMethod;
    lockedForDeletion_ = locked;
	}

  public Object getSource()
  {
    return sourceObject_;
  }

	//
	// Methods to get and set the source Control
	//
	Control getSourceControl()
	{
		return sourceControl_;
	}

	void setSourceControl(Control sourceControl)
	{
		sourceControl_=sourceControl;
	}

	//
	// Methods to get and set the target Control
	//
	Control getTargetControl()
	{
		return targetControl_;
	}

	void setTargetControl(Control targetControl)
	{
		targetControl_=targetControl;
	}    

	public Method getDestGetter()
	{
		return destGetterMethod_;
	}

	public Method getDestSetter()
	{
		return destSetterMethod_;
	}    

  
	public Method getSourceGetter()
	{
		return sourceGetterMethod_;
	}

	public Method getSourceSetter()
	{
		return sourceSetterMethod_;
	}    


	public Object getTarget()
	{
		return targetObject_;
	}

	/**
	 * Returns null unless setTargetPath was called, since neither constructor sets a path.
	 */
	String getTargetPath()
	{
		return pathToTarget_;
	}

	void setTargetPath(String path)
	{
		pathToTarget_=path;
	}

  public void setLockedForDeletion(boolean locked)
	{
		lockedForDeletion_ = locked;
	}

  public boolean isLockedForDeletion()
  {
    return  lockedForDeletion_;
  }

  
}// end class
