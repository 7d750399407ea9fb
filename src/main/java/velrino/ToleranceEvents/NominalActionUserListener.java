package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//part of ToleranceControlBean package
public interface NominalActionUserListener extends ActionListener
{
    //method to be implemented
    public void nominalActionUserPerformed(NominalActionUserEvent event);
}
