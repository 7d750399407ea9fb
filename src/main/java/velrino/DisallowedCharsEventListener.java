/*
 * Listener interface notified through charsDisallowed with a DisallowedCharsEvent.
 */
package velrino;

import java.util.EventListener;

public interface DisallowedCharsEventListener extends EventListener{
    public void charsDisallowed(DisallowedCharsEvent evt);

}
