/*
 * Receives notice when CameraImageAcq hits a camera capture error.
 */
package console;

import java.util.EventListener;

public interface CameraDownListener extends EventListener
{
    public void cameraDown (CameraDownEvent event);
}
