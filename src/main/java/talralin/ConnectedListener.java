package talralin;

import java.util.EventListener;

/**
 * A ConnectedListener receives a ConnectedEvent each time the connector connects to a device.
 */
public interface ConnectedListener extends EventListener
{
	/**
	 * May be called several times over a connector's life, once per connection.
	 */
	void connected(ConnectedEvent event);
}
