/*
 * Carries the result of a save: a success flag, whether it went to the client, the application
 * paths and the save-as path. Values are fixed at construction, but the File array is stored and
 * returned as given, so changes to it are visible to every holder.
 */
package talralin;

import java.io.File;
import java.util.EventObject;

/**
 * Contains information about a completed save.
 */
public class SaveCompletedEvent extends EventObject
{
	private File[] paths_;
	private String saveAsPath_;
	private boolean successful_;
	private boolean toClient_;
	
	public SaveCompletedEvent(
						Object source, 
						boolean successful, 
						boolean toClient,
						File[] paths, 
						String saveAsPath)
	{
		super(source);
		successful_ = successful;
		toClient_ = toClient;
		paths_ = paths;
		saveAsPath_ = saveAsPath;
	}

	public File[] getApplicationPaths()
	{
		return paths_;
	}
	
	public String getSaveAsPath()
	{
		return saveAsPath_;
	}
	
	public boolean isToClient()
	{
		return toClient_;
	}
	
	public boolean isSuccessful()
	{
		return successful_;
	}
}
