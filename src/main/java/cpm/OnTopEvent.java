package cpm;

import java.util.EventObject;

/**
 * This event reports that a component wants to be the top layer
 * <p>
 */
public final class OnTopEvent extends EventObject {

    /**
     * Constructor
     */
    OnTopEvent(Object source) {
        // The source is the component that asks to be on top. EventObject rejects a null source
        // with IllegalArgumentException.
        super(source);
    }
}
