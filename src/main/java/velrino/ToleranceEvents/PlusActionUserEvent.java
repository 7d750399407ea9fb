package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//part of ToleranceControlBean package
//used to trigger an event when the Plus text box in the ToleranceControlBean is changed
public class PlusActionUserEvent extends ActionEvent
{
    public PlusActionUserEvent(Object source, int id, String command)
    {
        // The changed plus value is carried as the action command string.
        super(source, id, command);
    }
}
