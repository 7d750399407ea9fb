package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//Part of ToleranceControlBean Package
//Users of ToleranceControlBean will utilize this interface
public interface ToleranceActionListener extends ActionListener
{
    //method to be implemented
    //will be called when the "Enter" or "Return" key is pressed in the ToleranceControlBean
    void toleranceActionPerformed(ToleranceActionEvent ev);
}
