package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//part of ToleranceControlBean package
//will be implemented by users of the ToleranceControlBean
public interface PlusActionUserListener extends ActionListener
{
    //method to be implemented
    public void plusActionUserPerformed(PlusActionUserEvent event);
}
