package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//Part of ToleranceControlBean package
//Users of ToleranceControlBean will implement this interface
public interface NominalActionListener extends ActionListener
{
    //method to be implemented
    //will be called when the Nominal button in the ToleranceControlBean is clicked
    void nominalActionPerformed(NominalActionEvent ev);
}
