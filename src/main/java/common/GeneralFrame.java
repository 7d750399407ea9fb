package common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A frame that hands the closing of its window to windowClose, which subclasses override.
 * The frame is packed and centered the first time it is shown.
 */
public class GeneralFrame extends JFrame
{
	/**
	 * @param title the frame title
	 */
	public GeneralFrame(String title)
	{
		super(title);
		// The window closes only through windowClose. An override that does not dispose keeps it
		// open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				windowClose();
			}
		});
	}

	/**
	 * Called when the user closes the window; disposes of the frame.
	 */
	protected void windowClose()
	{
		dispose();
	}

	public void setVisible(boolean visible)
	{
		// Not displayable before the first show and after dispose, so a reopened frame is packed
		// and centered again.
		if (visible && !isDisplayable())
		{
			pack();
			setLocationRelativeTo(null);
		}
		super.setVisible(visible);
	}
}
