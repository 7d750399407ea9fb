package talralin;

import java.util.EventListener;

/**
 * A VisionProgramLoadedListener receives VisionProgramLoadedEvents in response to 
 * the loading of a Vision Program
 */
public interface VisionProgramLoadedListener extends EventListener 
{
	/**
	 * Called once for each load attempt. Check getLoaded on the event, because failed loads are
	 * also reported.
	 */
	void visionProgramLoaded(VisionProgramLoadedEvent event);
}
