package velrino.ToleranceEvents;

import java.awt.event.ActionEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger Nominal Action Event for Nominal Button in ToleranceControlBean
//No other object needs to invoke new NominalActionEvent()
public class NominalActionEvent extends ActionEvent
{
     /**
     * Default Constructor
     * @param source The source will be the ToleranceControlBean
     * @param id Action Event id
     * @param command The tolerance value of the control at Action Event
     */
    public NominalActionEvent(Object source, int id, String command)
    {
        // The nominal value is passed through as the action command string, so listeners read it
        // back with getActionCommand().
        super(source, id, command);
    }
}
