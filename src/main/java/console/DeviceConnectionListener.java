/*
 * Callback through which DeviceConnectionEvent objects reach registered receivers.
 */
package console;

import java.util.EventListener;

public interface DeviceConnectionListener
  extends EventListener
{
    void deviceConnection(DeviceConnectionEvent e);
}
