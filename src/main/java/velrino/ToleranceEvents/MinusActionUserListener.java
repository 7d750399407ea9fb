package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//part of the ToleranceControlBean package
//users of ToleranceControlBean will implement this interface
public interface MinusActionUserListener extends ActionListener
{
    //method to be implemented
    //will be called when the Minus text box in the ToleranceControlBean is changed
    public void minusActionUserPerformed(MinusActionUserEvent event);
}
