package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger Plus Action Event for Plus Button in ToleranceControlBean
//No other object needs to invoke new PlusActionEvent()
public class PlusActionEvent extends ActionEvent
{
     /**
     * Default Constructor
     * @param source The source will be the ToleranceControlBean
     * @param id Action Event id
     * @param command The tolerance value of the control at Action Event
     */
    public PlusActionEvent(Object source, int id, String command)
    {
        // Listeners read the tolerance value from getActionCommand(), since the constructor passes
        // it through unchanged.
        super(source, id, command);
    }
}
