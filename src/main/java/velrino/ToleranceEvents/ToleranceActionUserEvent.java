/*
 * Passes source, id and command straight to ActionEvent, adding no fields or behaviour.
 */
package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//part of ToleranceControlBean package
public class ToleranceActionUserEvent extends ActionEvent
{
    public ToleranceActionUserEvent(Object source, int id, String command)
    {
        super(source, id, command);
    }
}
