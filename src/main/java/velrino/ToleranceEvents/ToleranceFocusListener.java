package velrino.ToleranceEvents;

import java.awt.event.FocusListener;

//
//Part of ToleranceControlBean Package
//Users of ToleranceControlBean will utilize this interface
public interface ToleranceFocusListener extends FocusListener
{
    //method to be implemented
    //will be called when Focus gained on the ToleranceControlBean
    void  toleranceFocusGained(ToleranceFocusEvent ev);
}
