package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger Tolerance Action Event on a Tolerance Action in ToleranceControlBean
//No other object needs to invoke new ToleranceActionEvent()
public class ToleranceActionEvent extends ActionEvent
{

    public ToleranceActionEvent(Object source, int id, String command)
    {
        // The command string is the tolerance value that listeners read from getActionCommand().
        super(source, id, command);
    }
}
