package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//part of the ToleranceControlBean package
//users of ToleranceControlBean will implement this interface if the tolerance text box in ToleranceControlBean changes
public interface ToleranceActionUserListener extends ActionListener
{
    /**
     * Called when the tolerance text box changes, with the new value as the action command.
     */
    public void toleranceActionUserPerformed(ToleranceActionUserEvent event);
}
