/*
 * Event object that carries its source and the string of characters that were disallowed,
 * delivered to DisallowedCharsEventListener.
 */
package velrino;

import java.util.EventObject;

public class DisallowedCharsEvent extends EventObject {

    private String disallowedChars_;
    
    public DisallowedCharsEvent(Object source, String disallowedChars) {
        super(source);
        disallowedChars_ = disallowedChars;
    }

    public String getDisallowedChars() {
        return disallowedChars_;
    }
}
