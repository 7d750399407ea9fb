package cpm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.LimitedInstancesListener;
import prinerio.PrineRio;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import velrino.ScrollingContainer;

class MainToolBar extends JPanel implements ActionListener, NotificationListener,
                                            ClipboardOwner, PropertyChangeListener {

	private CpmFrame frame_ = null;
	private Notifier notifier_ = null;
	private boolean isModified_ = false;
	private CpmPreferences cpmPreferences_;
	private ControlPanelApp currentControlPanelApp_ = null;
	private ControlPanel currentControlPanel_ = null;
	private Control[] pastingTemplateControls_ = null;

	private JToggleButton connectButton_;
	private JButton newButton_;
	private JButton openButton_;
	private JButton saveButton_;
	private JButton saveAsButton_;
	private JButton saveTemplateButton_;
	private JButton openTemplateButton_;
	private JButton cutButton_;
	private JButton copyButton_;
	private JButton pasteButton_;
	private JButton deleteButton_;
	private JButton printButton_;
	private JButton printPreviewButton_;
	private JButton printTextButton_;
	private JToggleButton fullScreenDesignButton_;
	private JToggleButton designRunModeButton_;
	private JButton settingsButton_;
	private JButton helpButton_;
	private JButton infoButton_;
	private JButton exitButton_;
	private boolean useSmallIcons_;
	private boolean snapToGrid_;

	private ImageIcon connectButtonImage_;
	private ImageIcon disconnectButtonImage_;
	private ImageIcon newButtonImage_;
	private ImageIcon openButtonImage_;
	private ImageIcon saveButtonImage_;
	private ImageIcon saveAsButtonImage_;
	private ImageIcon openTemplateButtonImage_;
	private ImageIcon saveTemplateButtonImage_;
	private ImageIcon cutButtonImage_;
	private ImageIcon copyButtonImage_;
	private ImageIcon pasteButtonImage_;
	private ImageIcon deleteButtonImage_;
	private ImageIcon fullScreenDesignButtonImage_;
	private ImageIcon runModeButtonImage_;
	private ImageIcon stopRunModeButtonImage_;
	private ImageIcon settingsButtonImage_;
	private ImageIcon helpButtonImage_;
	private ImageIcon infoButtonImage_;
	private ImageIcon exitButtonImage_;
	private ImageIcon printButtonImage_;
	private ImageIcon printPreviewButtonImage_;
	private ImageIcon printTextButtonImage_;
	private ImageIcon toolBarDropMenuButtonImageLarge_;    // Same as 24 x 24
	private ImageIcon toolBarDropMenuButtonImageSmall_;  // Same as 16 x 16
	
	private JButton toolBarDropMenuButton_;
	
	
// -----------------------------------------------------------------
/*
	This method supports pasting controls in a specific place in the
	control panel.  This can be either a location in the control
	panel or a location in a container bean (for example, a
	group control or container panel).
*/
// -----------------------------------------------------------------
	private void pasteControlsHere(Control[] controls, Point here,
									Control controlToPasteInto, boolean fromTemplate)
	{
		// Only the first element is tested; an empty array throws here, and a null at a later
		// index fails inside the loop.
		if (controls[0] == null)
			return;
			
		// Container eligibility is decided from the first bean alone; later beans are checked
		// again one by one when they are added.
		Object firstBeanToAdd = controls[0].getBean();
		boolean okToPaste = true;
		
		Control controlToAddTo = null;
		if (controlToPasteInto != null)
		{
			// See if the paste location is a container bean that can contain the
			// paste object.  If not, see if the parent of the container bean is
			// a container that can contain the paste object.
			Object beanToAddTo = controlToPasteInto.getBean();
			
			//	Container beans that do their own scrolling (including the
			//	scrolling container bean) must have the visible portion
			//	passed on the clonedContainer method.  A check on the
			//	ScrollingContainer interface helps identify which ones.
			//	Group controls work as they always have.
			if (beanToAddTo instanceof ScrollingContainer)
			{
				// NOP -- an error message is not necessary
				return;
			}
			else if (controlToPasteInto.isBeanContainer())
			{
				if (beanToAddTo instanceof RestrictedContainer)
				{
					RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
					if (rc.isAllowed(firstBeanToAdd))
						controlToAddTo = controlToPasteInto;
				}
				else if (!(firstBeanToAdd instanceof RestrictedBean))
				{
					controlToAddTo = controlToPasteInto;
				}
			}
			// Falls back to the parent container when the target itself is not a container or
			// refuses the first bean.
			if (controlToAddTo == null)
			{
				Control parent = controlToPasteInto.getParentControl();
				if (parent != null && parent.isBeanContainer())
				{
					beanToAddTo = parent.getBean();
					if (beanToAddTo instanceof ScrollingContainer)
					{
						// NOP -- an error message is not necessary
						return;
					}
					if (beanToAddTo instanceof RestrictedContainer)
					{
						RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
						if (rc.isAllowed(firstBeanToAdd))
							controlToAddTo = parent;
					}
					else if (!(firstBeanToAdd instanceof RestrictedBean))
					{
						controlToAddTo = parent;
					}
				}
			}
		}
		else if (pastingTemplateControls_ != null)
		{
			// Block adding restricted controls to the top-level.
			for (int i=0; i < pastingTemplateControls_.length; i++)
			{
				// Only top-level template controls are checked; a restricted bean nested inside a
				// container in the template is allowed through.
				if (	(pastingTemplateControls_[i].getParentControl() == null) &&
						(pastingTemplateControls_[i].getBean() instanceof RestrictedBean) )
				{
					// Stops the whole paste: no control in the array is added when any top-level
					// template control is restricted.
					okToPaste = false;
					// The dialog is queued with invokeLater so it appears after this event
					// finishes rather than blocking the paste handler.
					SwingUtilities.invokeLater(new Runnable()
					{  
						public void run()
						{
							JOptionPane.showMessageDialog(frame_,
								Localizer.getString("Open_Restricted_Template_Error_Message"),
								Localizer.getString("Add_Template_Error_Message"),
								JOptionPane.ERROR_MESSAGE);
						}
					});
					break;
				}
			}
		}
		
		if (okToPaste)
		{
			// The existing selection is cleared first so that afterwards only the pasted controls
			// are selected.
			currentControlPanel_.selectAllControls(false);
			currentControlPanel_.setActiveControl(null);
			currentControlPanel_.setSelected(false);
			currentControlPanelApp_.setSelected(false);
			isModified_ = true;
			
			Control activeControl = null;
			Control controlToAdd = null;
			boolean restrictedErrorDisplayed = false;
			ArrayList<Control> existingParents = new ArrayList<Control>();
			ArrayList<Control> controlsNotAllowed = new ArrayList<Control>();
			
			for (int i=0; i < controls.length; i++)
			{
				controlToAdd = controls[i];
				
				// Set the button apperance - copy and paste only works
				// within a single control panel application.  The other
				// way this method is used is when a template is opened.
				// In that case, the control panel has been created from
				// the same source as this panel, so the button appearance
				// is the same.
				if (controlToAdd.bean_ instanceof ControlAppearanceListener)
				{
					((ControlAppearanceListener)
						controlToAdd.bean_).appearanceChanged(
							currentControlPanelApp_.getButtonAppearance());
				}
				
				// Determine if this control allows that number of that type
				// of control to be added.  This can be a problem when a template
				// is opened that has a limited number of instances allowed.
				if (controlToAdd.bean_ instanceof LimitedInstancesListener)
				{
					int numInstancesAllowed = 
						((LimitedInstancesListener)controlToAdd.bean_).getNumberAllowedInstances();
					Control[] existingControls =
						currentControlPanelApp_.getControlsForBeanClass(controlToAdd.bean_.getClass());
					// The count comes from controls already in the application, so a limit of 1
					// rejects any paste once one instance exists, even if the copy was cut from
					// the same panel.
					if (existingControls.length >= numInstancesAllowed)
					{
						BeanInfo bi = PrineRio.getBeanInfo(controlToAdd.bean_);
						final String beanName = bi.getBeanDescriptor().getDisplayName();
						SwingUtilities.invokeLater(new Runnable()
						{  
							public void run()
							{
								JOptionPane.showMessageDialog(frame_,
									Localizer.getString("Paste_Max_Instances_Error_Message1") + " " +
									beanName + " "+
									Localizer.getString("Paste_Max_Instances_Error_Message2"),
									Localizer.getString("Paste_Location_Error_Title"),
									JOptionPane.ERROR_MESSAGE);
							}
						});
						// The control is still added below like any other; collecting it here only
						// marks it for removal after the loop.
						controlsNotAllowed.add(controlToAdd);
					}
				}
			
				// If the control to add already has a parent, re-add it to
				// its parent.  This is the logic to support copy & paste
				// within the same control panel.  Otherwise, paste the object
				// into the active group control or container panel.  If
				// "here" is off that control or there is no active group
				// control, paste it at the paste position.
				Control existingParent = controlToAdd.getParentControl();
				// A control that already has a parent keeps its own coordinates, and "here" is
				// ignored; only top-level controls are offset by the paste point.
				if (existingParent != null)
				{
					existingParent.addControl(controlToAdd,-1,
						controlToAdd.getX(),controlToAdd.getY());
					if (activeControl == null)
						activeControl = controlToAdd;
					controlToAdd.setSelected(true);
					// Each parent is recorded once so the clonedContainer and restoredFromCopy
					// notifications below fire once per container, not once per pasted child.
					if (!existingParents.contains(existingParent))
						existingParents.add(existingParent);
				}
				else
				{
					Object beanToAdd = controlToAdd.getBean();
					
					if (controlToAddTo != null)
					{
						Object beanToAddTo = controlToAddTo.getBean();
						// A restricted container that refuses this bean sends an unrestricted bean
						// to the panel's top level at the same offset, and drops a restricted one
						// without a message.
						if (beanToAddTo instanceof RestrictedContainer)
						{
							RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
							if (rc.isAllowed(beanToAdd))
							{
								controlToAddTo.addControl(controlToAdd, -1,
									controlToAdd.getX()+here.x,controlToAdd.getY()+here.y);
								if (activeControl == null)
									activeControl = controlToAdd;
							}
							else if (!(beanToAdd instanceof RestrictedBean))
							{
								currentControlPanel_.addControl(controlToAdd, -1,
									controlToAdd.getX()+here.x, controlToAdd.getY()+here.y);
								if (activeControl == null)
									activeControl = controlToAdd;
							}
						}
						else if (!(beanToAdd instanceof RestrictedBean))
						{
							controlToAddTo.addControl(controlToAdd, -1,
								controlToAdd.getX()+here.x,
								controlToAdd.getY()+here.y);
							if (activeControl == null)
								activeControl = controlToAdd;
						}
					}
					else if (!(beanToAdd instanceof RestrictedBean))
					{
						currentControlPanel_.addControl(controlToAdd, -1,
							controlToAdd.getX()+here.x, controlToAdd.getY()+here.y);
						if (activeControl == null)
							activeControl = controlToAdd;
					}
					// This only happens if the user is trying to paste
					// elements in an area not associated with a control.
					else if (!restrictedErrorDisplayed)
					{
						restrictedErrorDisplayed = true;
						SwingUtilities.invokeLater(new Runnable()
						{  
							public void run()
							{
								JOptionPane.showMessageDialog(frame_,
									Localizer.getString("Paste_Location_Error_Message"),
									Localizer.getString("Paste_Location_Error_Title"),
									JOptionPane.ERROR_MESSAGE);
							}
						});
					}
					// Runs even when the control was not added, so a skipped restricted bean still
					// ends up selected.
					controlToAdd.setSelected(true);
				}
			}	// All array elements - for loop
			
			// Call the cloned method on the containers the controls were
			// re-added to.  If the controls were pasted at the top level of the
			// control panel, there will be no entries in the arraylist and
			// "controlToAdd" will still be set.
			Iterator<Control> iter = existingParents.iterator();
			while (iter.hasNext())
			{
				Control parent = iter.next();
				Object parentBean = parent.getBean();
				
				//	Container beans that do their own scrolling (including the
				//	scrolling container bean) must have the visible portion
				//	passed on the clonedContainer method.  A check on the
				//	ScrollingContainer interface helps identify which ones.
				//	Group controls work as they always have.
				if (parentBean instanceof ScrollingContainer)
				{
					ScrollingContainer container = (ScrollingContainer)parentBean;
					Control[] children = parent.getContainedControls();
					Object[] beans = new Object[children.length];
					for (int b = 0; b < beans.length; b++)
						beans[b] = children[b].getBean();
					container.clonedContainer(beans, fromTemplate);
				}
				
				// Notify beans that implement the GroupControlListener interface
				if (parentBean instanceof GroupControlListener)
				{
					Control[] childControls = parent.getAllControls();
					Object[] childBeans = new Object[childControls.length];
					for (int b = 0; b < childControls.length; b++)
						childBeans[b] = childControls[b].bean_;
					((GroupControlListener)parentBean).restoredFromCopy(childBeans);
				}
			}
			// Handle the top-level control panel (no elements in arraylist)
			if (existingParents.size() == 0 && controlToAdd != null)
			{
				// clonedContainer receives null here, unlike the branch above, which passes the
				// beans of every contained child.
				if (controlToAdd.getBean() instanceof ScrollingContainer)
				{
					((ScrollingContainer)controlToAdd.getBean()).clonedContainer(null, fromTemplate);
				}
			}
			
			
			notifier_.fireNotification(82,
				this, controls, currentControlPanel_);
				
			// Delete any controls that aren't allowed to be pasted because of
			// the max number of instances of that control type.
			if (!controlsNotAllowed.isEmpty())
			{
				Control[] invalidControls = new Control[controlsNotAllowed.size()];
				for (int i=0; i < controlsNotAllowed.size(); i++)
					invalidControls[i] = (Control)controlsNotAllowed.get(i);
				
				frame_.removeControls(currentControlPanel_, invalidControls);
			}
			
			// The first control that was actually placed becomes the active control; if none was
			// placed, the active control stays null as set above.
			if (activeControl != null)
				currentControlPanel_.setActiveControl(activeControl);
		
			// Only ever turns the grid on; a false snapToGrid_ leaves the preference unchanged.
			if (snapToGrid_)
				cpmPreferences_.setUseGrid(snapToGrid_);
		}
		
		return;		
	}
	
	
	
	/////////////////////////////////////////////////////////////////////////////
	///  Private methods
	/////////////////////////////////////////////////////////////////////////////

	// -----------------------------------------------------------------
	//  This method sets the ImageIcon associated with the toolbar
	//  button to a specific size.  Depending on the preference, the
	//  buttons will display either large (24 x 24) icons or small
	//  (16 x 16) icons.
	// -----------------------------------------------------------------
	private void sizeToolbarIcons()
	{
		connectButton_.setIcon(getSizedIcon(disconnectButtonImage_));
		connectButton_.setSelectedIcon(getSizedIcon(connectButtonImage_));
		
		newButton_.setIcon(getSizedIcon(newButtonImage_));
		openButton_.setIcon(getSizedIcon(openButtonImage_));
		saveButton_.setIcon(getSizedIcon(saveButtonImage_));
		saveAsButton_.setIcon(getSizedIcon(saveAsButtonImage_));
		openTemplateButton_.setIcon(getSizedIcon(openTemplateButtonImage_));
		saveTemplateButton_.setIcon(getSizedIcon(saveTemplateButtonImage_));
		cutButton_.setIcon(getSizedIcon(cutButtonImage_));
		copyButton_.setIcon(getSizedIcon(copyButtonImage_));
		pasteButton_.setIcon(getSizedIcon(pasteButtonImage_));
		deleteButton_.setIcon(getSizedIcon(deleteButtonImage_));
		fullScreenDesignButton_.setIcon(getSizedIcon(fullScreenDesignButtonImage_));
		designRunModeButton_.setIcon(getSizedIcon(runModeButtonImage_));
		designRunModeButton_.setSelectedIcon(getSizedIcon(stopRunModeButtonImage_));
		settingsButton_.setIcon(getSizedIcon(settingsButtonImage_));
		helpButton_.setIcon(getSizedIcon(helpButtonImage_));
		infoButton_.setIcon(getSizedIcon(infoButtonImage_));
		printButton_.setIcon(getSizedIcon(printButtonImage_));
		printPreviewButton_.setIcon(getSizedIcon(printPreviewButtonImage_));
		printTextButton_.setIcon(getSizedIcon(printTextButtonImage_));
		if (exitButton_ != null)
			exitButton_.setIcon(getSizedIcon(exitButtonImage_));
		
		// The mapping is crossed: the small-icon setting picks the large drop-menu image. Unlike
		// the other buttons, this icon is not rescaled.
		if (useSmallIcons_)
			toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
		else
			toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
		
		return;
	}



	/**
	 * Always returns a new scaled copy, 24x24 or 16x16 when useSmallIcons_ is set; the argument is
	 * never returned. A null icon throws.
	 */
	private ImageIcon getSizedIcon(ImageIcon largeIcon)
	{
		ImageIcon sizedIcon = largeIcon;
		
		Image image = largeIcon.getImage();
		// The 24x24 scale is built even when small icons are used; that result is then discarded.
		sizedIcon = new ImageIcon(image.getScaledInstance(24,24,
			Image.SCALE_SMOOTH));
		if (useSmallIcons_)
		{
			sizedIcon = new ImageIcon(image.getScaledInstance(16,16,
				Image.SCALE_SMOOTH));
		}
		
		return sizedIcon;
	}



	// -----------------------------------------------------------------
	//  This method is called to validate a filename.  The implied
	//  rule involves directory path delimiters and illegal path
	//  characters.
	// -----------------------------------------------------------------
	private boolean isValidFileName(String fileName)
	{
		boolean valid = true;
		//	Illegal characters are: *:?"<>|~/\
		// To read the pattern:
		//		The . represents any single character
		//		The * means 0 or more occurrences of the preceeding expression
		// So, a filename is valid if an illegal character is not contained in
		// the file name.
		Pattern filenamePattern = Pattern.compile(".*[/\\\\:*?\"<>|~].*");
		Matcher m = filenamePattern.matcher(fileName);
		// matches() must cover the whole input, so the leading and trailing .* let one bad
		// character anywhere fail the name. "." does not match line terminators, so a name
		// containing a newline is reported valid.
		if (m.matches())
			valid = false;
			
		return valid;
	}



// -----------------------------------------------------------------
/**
	Modal dialog that asks for the password of a protected file.
*/
// -----------------------------------------------------------------
private class EnterPasswordDialog extends JDialog
{
	private int dialogWidth_ = 300;
	private int dialogHeight_ = 200;
	private String password_;

	private JPanel mainPanel_ = new JPanel();
	private JLabel enterPasswordLabel_;
	private JPasswordField enterPasswordText_ = new JPasswordField();
	private JPanel buttonPanel_ = new JPanel();
	private JButton okButton_ = new JButton(Localizer.getString("OK"));
	private JButton cancelButton_ = new JButton(Localizer.getString("Cancel"));;

	// -------------------------------------------------------------
	/**
		Constructor.
	
		@param		frame		Parent frame of this modal, centered dialog.
	*/
	// -------------------------------------------------------------
	public EnterPasswordDialog(JFrame frame)
	{
		super(frame, Localizer.getString("Password_Protected_File_Title"), true);
		
		this.setResizable(false);
		this.getContentPane().add(mainPanel_, null);
		this.buttonPanel_.add(okButton_, null);
		this.buttonPanel_.add(cancelButton_, null);
		this.buttonPanel_.setBorder(new EmptyBorder(10, 0, 10, 0));
		this.okButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					exit();
				}
			});
		this.cancelButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					cancel();
				}
			});
		
		// Now, build the main panel
		mainPanel_.setLayout(new BorderLayout());
		mainPanel_.setBorder(new EmptyBorder(20, 10, 0, 10));
		JPanel passwordPanel = new JPanel();
		mainPanel_.add(passwordPanel, "Center");
		mainPanel_.add(buttonPanel_, "South");
		enterPasswordLabel_ = new JLabel(Localizer.getString("Enter_Password_Prompt") + ":");
		passwordPanel.add(enterPasswordLabel_);
		passwordPanel.add(enterPasswordText_);
		passwordPanel.setPreferredSize(new Dimension(300, 50));
		enterPasswordText_.setPreferredSize(new Dimension(180, 20));
		enterPasswordText_.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
				    if (e.getKeyCode() == KeyEvent.VK_ENTER)
				    	exit();
				}
			});
		
		// setSize and setLocation are applied before pack(), which then resizes to the preferred
		// size. The centring therefore uses 300x200, not the packed size.
		this.setSize(dialogWidth_, dialogHeight_);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width-dialogWidth_)/2,
        					(screenSize.height-dialogHeight_)/2);
		this.pack();
	}



	public String getPassword()
	{
		return password_;
	}



	// -------------------------------------------------------------
	/**
		Called to exit the dialog when the OK button is clicked.
	*/
	// -------------------------------------------------------------
	private void exit()
	{
		// Initialize so this can be null
		password_ = null;
		
		// An empty field yields null, the same result as Cancel, so callers cannot tell the two
		// apart.
		if (enterPasswordText_.getPassword().length > 0)
			password_ = new String(enterPasswordText_.getPassword());
		
		dispose();
		
		return;
	}



	// -------------------------------------------------------------
	/**
		Called to exit the dialog when the cancel button is clicked.
	*/
	// -------------------------------------------------------------
	private void cancel()
	{
		password_ = null;
		dispose();
		
		return;
	}



	// -------------------------------------------------------------
// Overriden
	/**
		Called to shut the window when the red X is clicked.
		
		@param		event		Window event.
	*/
	// -------------------------------------------------------------
	protected void processWindowEvent(WindowEvent event)
	{
		// Only WINDOW_CLOSING is handled, and super is not called, so other window events do not
		// reach the default JDialog processing.
		if (event.getID() == WindowEvent.WINDOW_CLOSING)
			cancel();
		
		return;
	}
}



	/**
		Change listener for the drop-down menu button; it takes no action.
	*/
	private class DropDownMenuChangeListener_ implements ChangeListener
	{
		/**
		 * Intentionally empty; state changes of the drop-down menu button are ignored.
		 */
		public void stateChanged(ChangeEvent event)
		{
		}
	}
}
