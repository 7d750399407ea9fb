package console;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * <b>Title:</b>		FMProgressDialog<br>
 * <b>Description:</b>  Generic progress dialog used during file operations
 * such as copy and delete.
 */
public class FMProgressDialog extends JDialog
{

	/**
	 * FMProgressDialog constructor
	 *
	 *@param action FMAction to perform, must be runnable.
	 *@param owner Frame which is the parent of this dialog.
	 *@param title title of dialog.
	 */
	public FMProgressDialog(FMAction action, Frame owner, String title)
	{
		// The dialog is modal, so the caller is blocked until dispose.
		super(owner, title, true);

		try
		{
			// The action to perform, must be Runnable.
            action_ = action;
            
            // Run action in its own thread
            thread_ = new Thread(action_);

			// Components must be built before the listener below is added, because its callbacks
			// touch progressBar_ and descriptionLabel_.
			jbInit();
            
            //
            // Add a listener which will allow us to update our ui during
            // a file operation.
            //
            action_.addFMActionListener(new FMActionListener ()
            {
            	// These callbacks are called from the action's thread and pass their Swing updates
            	// to the event thread.
            	public void setProgressExtent(final int max)
            	{
            		SwingUtilities.invokeLater(new Runnable() { public void run() {
            		progressBar_.setMaximum(max);
            		} });
            	}
            	public void setProgress(final int n)
            	{
            		SwingUtilities.invokeLater(new Runnable() { public void run() {
            		progressBar_.setValue(n);
            		} });
            	}
            	public void setDescription(final String description)
            	{
            		SwingUtilities.invokeLater(new Runnable() { public void run() {
            		descriptionLabel_.setText(description);
            		} });
            	}
            	public void finished()
            	{
            		SwingUtilities.invokeLater(new Runnable() { public void run() {
            		String actionString =
							Localizer.getString("Finished_Message");
    				descriptionLabel_.setText(actionString);
            		// Disposing the dialog ends the modal wait in the caller.
            		dispose();
            		} });
            	}
            });

			// Closing the window cancels the action.
			this.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						cancelButton_.setEnabled(false);
						action_.cancelRun();
					}
					public void windowOpened(WindowEvent e)
					{
						// The action may have finished before the dialog was shown.
						if (!thread_.isAlive())
						{
							dispose();
						}
					}
				}
			);

			//
			// Setup cancel button, which simply cancels file operation.
			//
			cancelButton_.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						//
						// make sure that the user can't hit he button while
						// we're in the process of canceling.
						//
						cancelButton_.setEnabled(false);
					    action_.cancelRun();
					}
				}
			);
            
            // Now start run
            thread_.start();
		}
		catch (Exception e)
		{
			// If setup fails, the error is shown. Whether the thread was started depends on where
			// the failure happened.
			ConsoleUtils.viewError(e,
				Localizer.getString("Progress_Exception"));
		}
	}


	/**
	 * jbInit - initialize progress dialog.
	 *
	 */
	private void jbInit()
        throws Exception
	{
		getContentPane().setLayout(dialogLayout_);
		setResizable(false);
		setModal(true);
		dialogPanel_.setLayout(controlsLayout_);
		String actionString = Localizer.getString("Cancel");
		cancelButton_.setActionCommand(actionString);
		cancelButton_.setText(actionString);
		controlsLayout_.setAlignment(VerticalFlowLayout.BOTTOM);

		Dimension dialogDimension = new Dimension(DIALOG_WIDTH,
			DIALOG_HEIGHT);
			
		dialogPanel_.setMaximumSize(dialogDimension);
		dialogPanel_.setMinimumSize(dialogDimension);
		dialogPanel_.setPreferredSize(dialogDimension);
		getContentPane().add(dialogPanel_, BorderLayout.CENTER);
		dialogPanel_.add(descriptionLabel_, null);
		dialogPanel_.add(progressBar_, null);
		dialogPanel_.add(cancelPanel_, null);
		cancelPanel_.add(cancelButton_, null);

        //
        // Center window on desktop
        //
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();

		// The dialog is centered using the fixed 300x150 size.
		this.setBounds((int)(screenSize.getWidth() - DIALOG_WIDTH) / 2,
					   (int)(screenSize.getHeight() - DIALOG_HEIGHT) / 2,
					   DIALOG_WIDTH,
					   DIALOG_HEIGHT);

		// The title bar close button does not close the dialog itself;
        // the dialog is disposed when the action finishes.
        //
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		//
		// Setup hook for capturing esc key.  If esc key is pushed we want
		// to cancel operation.
		//
	    KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	    Action escapeAction = new AbstractAction()
	        {
				public void actionPerformed(ActionEvent e)
					{
						//
						// make sure that the user can't hit he button while
						// we're in the process of canceling.
						//
						cancelButton_.setEnabled(false);
						action_.cancelRun();
					}
	        };

	    // Escape cancels the action whenever any component in this dialog has focus.
	    getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
	    getRootPane().getActionMap().put("ESCAPE", escapeAction);
	    
	    // Enter on the cancel button also cancels the operation.
	    cancelButton_.addKeyListener(new KeyAdapter()
	    				{
	    					public void keyPressed(KeyEvent e)
	    					{
	    						if(e.getKeyCode() == KeyEvent.VK_ENTER)
	    						{
	    							//
	    							// make sure that the user can't hit he button while
	    							// we're in the process of canceling.
	    							//
	    							cancelButton_.setEnabled(false);
	    							action_.cancelRun();
	    						}
	    					}
	    				});
	}


	//
	// member variables
	//
	private final transient int DIALOG_WIDTH = 300;
	private final transient int DIALOG_HEIGHT = 150;
    private transient Thread thread_ = null;
	private transient FMAction action_ = null;
	private transient JPanel dialogPanel_ = new JPanel();
	private transient VerticalFlowLayout controlsLayout_ =
		new VerticalFlowLayout();
	private transient JPanel cancelPanel_ = new JPanel();
	private transient JButton cancelButton_ = new JButton();
	private transient BorderLayout dialogLayout_ =
		new BorderLayout();
	private transient JProgressBar progressBar_ = new JProgressBar();
	private transient JLabel descriptionLabel_ = new JLabel();
}
