package velrino;

import java.util.EventListener;

/**
 * Listener interface for a NewDataReceived event. A class should implement this
 * interface if it is interested in when a new data is received.
 * @see java.util.EventListener java.util.EventListener
 */
public interface NewDataReceivedListener extends EventListener
{
    /**
     * Invoked when new data arrives. ndre.getSource() gives the receiving control.
     */
    public void newDataReceived(NewDataReceivedEvent ndre);
}
