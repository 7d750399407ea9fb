package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger Minus Action Event for Minus Button in ToleranceControlBean
//No other object needs to invoke new MinusActionEvent()
public class MinusActionEvent extends ActionEvent
{

    /**
     * Default Constructor
     * @param source The source will be the ToleranceControlBean
     * @param id Action Event id
     * @param command The tolerance value of the control at Action Event
     */
    public MinusActionEvent(Object source, int id, String command)
    {
        // The command string is carried as the event's action command, so listeners read the
        // tolerance value with getActionCommand().
        super(source, id, command);
    }
}
