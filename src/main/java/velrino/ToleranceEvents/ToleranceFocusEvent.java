package velrino.ToleranceEvents;

import java.awt.Component;
import java.awt.event.FocusEvent;

//
//Part of ToleranceControlBean Package
//Used to trigger Tolerance Focus Event on a Focus gained in the ToleranceControlBean
//No other object needs to invoke new ToleranceFocusEvent()
public class ToleranceFocusEvent extends FocusEvent
{

    /**
     * Creates a new instance of ToleranceFocusEvent
     * @param source The source will be the ToleranceControlBean
     * @param id Focus Event ID
     */
    public ToleranceFocusEvent(Component source, int id)
    {
        // The source must be a Component because FocusEvent requires one, so the bean itself is
        // passed.
        super(source, id);
    }

}
