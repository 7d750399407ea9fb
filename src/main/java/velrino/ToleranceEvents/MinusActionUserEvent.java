package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger MinusActionUser Action Event for Minus text box in ToleranceControlBean
//No other object needs to invoke this event
public class MinusActionUserEvent extends ActionEvent
{
     /**
     * Default Constructor
     * @param source the source will be the ToleranceControlBean
     * @param id the action event id
     * @param command the tolerance value set by the user when the minus text box is changed
     */
    public MinusActionUserEvent(Object source, int id, String command)
    {
        // The new minus tolerance travels as the action command, so listeners read it back with
        // getActionCommand() as a string.
        super(source, id, command);
    }
}
