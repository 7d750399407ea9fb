package velrino;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Header UI of the Table_2 control. The column labels are painted by the table's own header
 * renderers in the colours and font the control is set up with, whatever the look and feel.
 */
public class Table_2HeaderUI extends BasicTableHeaderUI
{
	/**
	 * Swing calls this static factory by reflection; each header gets its own UI.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new Table_2HeaderUI();
	}
}
