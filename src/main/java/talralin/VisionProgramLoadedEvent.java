package talralin;

import java.util.EventObject;

/**
 * This event class is used to signal the result of loading a Vision Program.
 */
public class VisionProgramLoadedEvent extends EventObject 
{
	/** If the application has successfully loaded */
	private boolean loaded_;
	
	/** Name of the application that was loaded */
	private String appName_;
		   
	/**
	 * Ctor allows name and if the application was loaded or not
	 */
	public VisionProgramLoadedEvent(Object source, boolean loaded, String appName)
	{
		// EventObject rejects a null source by throwing IllegalArgumentException.
		super(source);
		this.loaded_ = loaded;
		// appName_ is kept even when loaded is false, so it can name an application that failed to
		// load.
		this.appName_ = appName;
	}

	/**
	 * Returns true if the event was caused by a successful load 
	 * of the application.
	 * */
	public boolean getLoaded()
	{
		return this.loaded_;
	}
	
	/**
	 * Returns the name of the application that was loaded.
	 * */
	public String getApplicationName()
	{
		return this.appName_;
	}
}
