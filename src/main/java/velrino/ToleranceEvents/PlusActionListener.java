package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//Part of ToleranceControlBean Package
//Users of ToleranceControlBean will utilize this interface
public interface PlusActionListener extends ActionListener
{
    //method to be implemented
    //will be called when the Plus button in the ToleranceControlBean is clicked
    void plusActionPerformed(PlusActionEvent ev);
}
