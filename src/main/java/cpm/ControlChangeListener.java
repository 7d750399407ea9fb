package cpm;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;

/**
 * ControlChangeListener defines a listener to receive
 * control change events.
 */
public interface ControlChangeListener extends EventListener {
    /**
     * Called with the event describing the control change. This is the only method of the
     * interface.
     */
    public void controlChange(ChangeEvent event);
}
