package velrino.ToleranceEvents;

import java.awt.event.ActionListener;

//
//Part of ToleranceControlBean Package
//Users of ToleranceControlBean will utilize this interface
public interface MinusActionListener extends ActionListener
{
    //method to be implemented
    //will be called when the Minus button in the ToleranceControlBean is clicked
    void minusActionPerformed(MinusActionEvent ev);
}
