/*
 * Swing entry point that shows a FrameworkTestSuite through a TestSuiteComponent filling the whole
 * frame. main applies the system look and feel before building the frame, sizes it to the screen's
 * usable area and shows it. Closing the window ends the process.
 */
package framework.test;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class FrameworkTestMain
	extends JFrame
{

	private FrameworkTestSuite testSuite_;
	private TestSuiteComponent component_;

	public FrameworkTestMain()
	{
		super("Framework Test");

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout(0, 0));

		testSuite_ = new FrameworkTestSuite();
		component_ = new TestSuiteComponent(testSuite_);
		contentPane.add(component_, BorderLayout.CENTER);

	}

	public static void main(String[] args)
	{
		try
		{
			// Set before the frame is built so that its components pick up this look and feel.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			JFrame frame = new FrameworkTestMain();
			Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
			frame.setBounds(bounds);
			frame.setVisible(true);
		}
		catch (Exception e)
		{
			// Any setup failure, such as an unsupported look and feel, is only printed, so the
			// frame may never appear.
			e.printStackTrace();
		}
	}

	// Overrides ------------------------------------------------------------------------------------------------------

	protected void processWindowEvent(WindowEvent event)
	{
		if (event.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Ends the JVM, including any suite thread that is still running.
			System.exit(0);
		}
	}

}
