package cpm;
import common.ConsoleUtils;
import common.DropDownLayout;
import common.OEMResources;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.LimitedInstancesListener;
import prinerio.PrineRio;
import velrino.OCRSet;
import velrino.OCRSetDisplay;
import velrino.PatternSortDatabase;
import velrino.PatternSortDatabaseDisplay;
import velrino.ScrollingContainer;

/**
 * This toolbar contains all of the page level buttons.
  */
class MainToolBar extends JPanel implements
                                        ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener
{
	private CpmFrame frame_ = null;
    private Notifier notifier_ = null;

	// The toolBarPanel_ can be toggled and will contain all of the toolbar buttons.
	private JPanel toolBarPanel_ = null;
	private boolean designMode_;
	private boolean isModified_ = false;

    // Class used to retrieve user preferences.
    private CpmPreferences cpmPreferences_ = null;

	// The current control panel application.
    private ControlPanelApp currentControlPanelApp_ = null;
	// The current control panel.
    private ControlPanel currentControlPanel_ = null;
	// The current control.
    private Control currentControl_ = null;

	// Button to control the connect/disconnect state.
    private JToggleButton connectButton_ = null;

	// Buttons to control the standard edit functions.
    private JButton newButton_ = null;
    private JButton openButton_ = null;
    private JButton saveButton_ = null;
    private JButton saveAsButton_ = null;
    private JButton saveTemplateButton_ = null;
    private JButton openTemplateButton_ = null;
    private JButton cutButton_ = null;
    private JButton copyButton_ = null;
    private JButton pasteButton_ = null;
    private JButton deleteButton_ = null;

	// Print, mode, settings, help, about and undo/redo buttons.
    private JButton printButton_ = null;
    private JButton printPreviewButton_ = null;
    private JButton printTextButton_ = null;
    private JToggleButton fullScreenDesignButton_ = null;
    private JToggleButton designRunModeButton_ = null;
    private JButton settingsButton_ = null;
    private JButton helpButton_ = null;
    private JButton infoButton_ = null;
    private JButton undoButton_ = null;
    private JButton redoButton_ = null;

	// Label holding the banner image; hidden when the toolbar has no room for it.
    private JLabel logoImageHolder_ = null;

	private boolean useSmallIcons_ = false;
	private boolean focusInControlPanel_ = false;
	
	// Drop down menu for toolbar buttons that do not fit.
	private DropDownLayout toolBarDropDownLayout_ = null;
	private JButton toolBarDropMenuButton_ = null;
	private JPopupMenu toolBarDropMenu_ = null;

	
	public void handlePaste()
	{        
		try
		{
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			// Any exception while reading or pasting the clipboard is caught below and ignored, so
			// a failed paste changes nothing visible to the user.
			Transferable transferable = clipboard.getContents(null);
            
			if (transferable != null)
			{
                DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();                
                
                if (transferable.isDataFlavorSupported(beanPaletteFlavor))
				{
					if (currentControlPanel_ != null)
					{
						BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);                    

						int x = 10;
						int y = 10;

						// Use the current mouse position when it lies inside the panel.
						if (focusInControlPanel_)
						{
							// The pointer position is in screen coordinates; subtracting the
							// panel's screen origin gives panel coordinates for the new control.
							Point mousePt = MouseInfo.getPointerInfo().getLocation();

							Point ptPanel = currentControlPanel_.getLocationOnScreen();

							x = mousePt.x - ptPanel.x;
							y = mousePt.y - ptPanel.y;

							// A pointer outside the panel falls back to the default offset of
							// 10,10.
							if (!currentControlPanel_.contains(x, y))
							{
								x = 10;
								y = 10;
							}
						}

						StaticUtilities.createAndAddControl(currentControlPanel_, currentControl_, true, bpcas, x, y, true);
					}					
				}
				else 
				{
                  // The copy number is formatted for the current locale, so the digits in the
                  // suffix follow the user's language settings.
                  NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
                  
                  if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor()))
                  {
                     if (currentControlPanel_ != null)
                     {
                        Control[] controls = (Control[]) transferable.getTransferData(CPMClipboardData.getControlDataFlavor());
                        
                        // Collect the existing names to find a free copy suffix.
                        Control[] allControls = currentControlPanelApp_.getAllControls();
                        Vector<String> allNames = new Vector<String>(allControls.length);
                        for (int n = 0; n < allControls.length; n++) 
                           allNames.add(allControls[n].getName());

                        int copynumber = 1;
                        boolean worksForAll = false;
                        String suffix = null;
                        while (!worksForAll)
                        {
                           // The counter is pre-incremented from 1, so the first suffix tried is
                           // "(2)", then "(3)", and so on until no pasted name collides with an
                           // existing one. With controls "A" and "B" where "A(2)" already exists,
                           // "(2)" is rejected and "(3)" is used for both.
                           suffix = new String("(" + nf.format(++copynumber) + ")");
                           boolean works = true;
                           for (int j = 0; j < controls.length; j++)
                           {
                              String name = new String(controls[j].getName() + suffix);
                              // One shared suffix must fit every pasted control; a single
                              // collision sends the loop on to the next number for all of them.
                              works = !allNames.contains(name);
                              if (!works) break;
                           }
                           if (works) worksForAll = true;
                        }
                        
                        for (int j = 0; j < controls.length; j++)
                        {
                           // Names are changed before pasting so the pasted copies never reuse a
                           // name already in the application.
                           controls[j].setName(new String(controls[j].getName() + suffix));

                           // Link a pasted display to the database control copied just before it.
                           if ((controls[j].bean_ instanceof PatternSortDatabaseDisplay) && j >= 1 && (controls[j - 1].bean_ instanceof PatternSortDatabase))
                           {
                              PatternSortDatabase dbBean = (PatternSortDatabase) controls[j - 1].bean_;
                              dbBean.setPatternSortDatabaseDisplay((PatternSortDatabaseDisplay) controls[j].bean_);
                           }
                           
                           // Link a pasted OCR set display to its OCR set, copied 16 controls earlier.
                           if ( (controls[j].bean_ instanceof OCRSetDisplay) && j >= 16 && (controls[j - 16].bean_ instanceof OCRSet) )
                           {
                              OCRSet dbBean = (OCRSet) controls[j - 16].bean_;
                              dbBean.setOCRSetDisplay( (OCRSetDisplay) controls[j].bean_);
                              dbBean.setOCRTrainingSet(((OCRSetDisplay) controls[j].bean_).getOCRTrainingSet());
                           }
                        }
                        
                        pasteControls(controls, true);
                     }                    
                  }
                  else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor()))
                  {
                     ControlPanel panel = (ControlPanel) transferable.getTransferData(CPMClipboardData.getControlPanelDataFlavor());
                     // Rename the panel id and its controls with a suffix that is not in use yet.
                     
                     Control[] controls = panel.getAllControls();
                     
                     // Collect the existing names to find a free copy suffix.
                     Control[] allControls = currentControlPanelApp_.getAllControls();
                     Vector<String> allNames = new Vector<String>(allControls.length);
                     for (int n = 0; n < allControls.length; n++)
                        allNames.add(allControls[n].getName());                     
                     
                     int copynumber = 1;
                     boolean worksForAll = false;
                     String suffix = null;
                     
                     ArrayList<Control> controlsNotAllowed = new ArrayList<Control>();
                     
                     while (!worksForAll)
                     {
                        // The panel ID is checked first; when it is taken the loop continues
                        // straight to the next number without testing control names.
                        suffix = new String("(" + nf.format(++ copynumber) + ")");
                        String panelName = new String(panel.getPanelID() + suffix);
                        boolean works = currentControlPanelApp_.isUniqueControlPanelID(panelName);
                        // This continue skips the name check, so a suffix is only accepted once
                        // both the panel ID and every control name are free.
                        if (!works) continue;
                        
                        for (int j = 0; j < controls.length; j++)
                        {
                           String name = new String(controls[j].getName() + suffix);                           
                           works = !allNames.contains(name);
                           if (!works)
						   {
								break;
						   }
                        }
                        if (works)
						{
							worksForAll = true;
						}
                     }
                     
                     panel.setPanelID(new String(panel.getPanelID() + suffix));					 
                     for (int j = 0; j < controls.length; j++)
					 {
                        controls[j].setName(new String(controls[j].getName() + suffix));                     
					 }
                     
                     // The panel is pasted before the per-control fixes below, so the bean refresh
                     // and the instance count see the controls already in the application.
                     pastePanel(panel);
                     for (int j = 0; j < controls.length; j++)
                     {
                       if (controls[j].getBean() instanceof ScrollingContainer)
					   {
						   ((ScrollingContainer) controls[j].getBean()).controlMoved();
					   }
					   
					   if (controls[j].getBean() instanceof ControlAppearanceListener)
					   {
						   ((ControlAppearanceListener) controls[j].getBean()).appearanceChanged(currentControlPanelApp_.getButtonAppearance());
					   }
					   
					   // Controls whose bean limits its number of instances may not exceed that limit.
					   if (controls[j].getBean() instanceof LimitedInstancesListener)
					   {
						   int numInstancesAllowed = ((LimitedInstancesListener) controls[j].getBean()).getNumberAllowedInstances();
						   
						   Control[] existingControls = currentControlPanelApp_.getControlsForBeanClass(controls[j].getBean().getClass());
						   // The count includes the just-pasted control, so reaching the limit
						   // marks the control as over it and it is removed again below.
						   if (existingControls.length >= numInstancesAllowed)
						   {
							   BeanInfo bi = PrineRio.getBeanInfo(controls[j].getBean());
							   final String beanName = bi.getBeanDescriptor().getDisplayName();
							   
							   Runnable r2 = new Runnable()
							   {
								   @Override
								   public void run()
								   {
									   JOptionPane.showMessageDialog(frame_, Localizer.getString("Paste_Max_Instances_Error_Message1") + 
													" " + beanName + " " + 
													Localizer.getString("Paste_Max_Instances_Error_Message2"),
													Localizer.getString("Paste_Location_Error_Title"), JOptionPane.ERROR_MESSAGE);
								   }
							   };
							   // The error dialog is queued on the event thread, so the loop
							   // finishes checking every control before any message is shown.
							   SwingUtilities.invokeLater(r2);
							   
							   controlsNotAllowed.add(controls[j]);
						   }
					   }
                     }
					 
					 if (!controlsNotAllowed.isEmpty())
					 {
						 // Remove the controls that are not allowed
						 Control[] invalidControls = new Control [controlsNotAllowed.size()];
						 for (int i = 0; i < controlsNotAllowed.size(); i++)
						 {
							 invalidControls[i] = controlsNotAllowed.get(i);
						 }						 
						 
						 // Controls over their instance limit are removed after the whole panel
						 // was pasted, leaving the rest in place.
						 frame_.removeControls(currentControlPanel_, invalidControls);
					 }
                  }
               }
            }
         }
         catch (Exception e)
         {
         }
	}
	
	public void handleDelete()
	{
		boolean deleteAllowed = true;

		// A selected control that is a child of an unselected group control may not be removed on its own.
		if (currentControlPanel_ != null)
		{
			// The array is sized from the selected count and then filled starting at index 0.
			int count = currentControlPanel_.getSelectedControlCount();
			
			Control[] selectedControls = new Control[count];
			currentControlPanel_.getSelectedControls(selectedControls, 0);
						
			for (int i = 0; i < selectedControls.length; i++)
			{
				// Stops at the first selected control that sits inside an unselected group, after
				// one error message.
				boolean childOfGroup = isChildOfGroupControl(selectedControls[i]);
				if (childOfGroup)
				{
					JOptionPane.showMessageDialog(frame_, Localizer.getString("Remove_Controls_In_Group_Error_Message1") +
						" \"" + selectedControls[i].getName() + "\" " +
						Localizer.getString("Remove_Controls_In_Group_Error_Message2"),
						Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
					deleteAllowed = false;
					break;
				}
			}
		}

		if (deleteAllowed)
		{
			// Confirm the delete
			if (currentControl_ != null)
			{
				int returnValue = JOptionPane.showConfirmDialog(frame_, 
					Localizer.getString("Delete_Controls_Warning_Message"), 
					Localizer.getString("Warning_Title"),
					JOptionPane.YES_NO_OPTION);
				if (returnValue == JOptionPane.YES_OPTION)
				{
					frame_.showWaitDisplay(true, Localizer.getString("Deleting_Message"));

					deleteSelectedControls();

					frame_.showWaitDisplay(false);
				}
			}
			else if (currentControlPanel_ != null)
			{
				StringBuilder sb = new StringBuilder(Localizer.getString("Delete_Warning_Message1"));
				sb.append(" ");
				sb.append(OEMResources.getString("Control_Panel"));
				sb.append(Localizer.getString("Delete_Warning_Message2"));
				
				int returnValue = JOptionPane.showConfirmDialog(frame_, 
					sb.toString(), 
					Localizer.getString("Warning_Title"),
					JOptionPane.YES_NO_OPTION);
				if (returnValue == JOptionPane.YES_OPTION)
				{
					frame_.showWaitDisplay(true, Localizer.getString("Deleting_Message"));

					frame_.removeControlPanel(currentControlPanel_);

					frame_.showWaitDisplay(false);
				}
			}

			// The modified flag is set and buttons refreshed whenever deletion was allowed, even
			// if the user answered No.
			isModified_ = true;
			enableButtonsPerState();
		}
	}
	
	/**
	 * Walks up the parent chain until it meets a group control; a selected group lets its children
	 * be deleted with it, an unselected one blocks it. A control with no group ancestor returns
	 * false.
	 */
	private boolean isChildOfGroupControl(Control child)
	{
		boolean groupChild = false;
		
		if (child.getParentControl() != null)
		{
			Control parent = child.getParentControl();
			if (parent.bean_ instanceof GroupControlListener)
			{
				if (!parent.isSelected())
				{
					groupChild = true;
				}
			}
			else
			{
				groupChild = isChildOfGroupControl(parent);
			}
		}
		
		return groupChild;
	}

	/**
	 * The selected state of the toggle means run mode, so design mode is its inverse; the tooltip
	 * names the mode the button switches to next.
	 */
	private void handleDesignRunMode()
	{
		if (designRunModeButton_.isSelected())
		{
			// Is running.
			designMode_ = false;
			enableButtonsPerState();
			
			// Change the tool tip.
			designRunModeButton_.setToolTipText(Localizer.getString("Design_Mode_ToolTip"));

			notifier_.fireNotification(26, this);
		}
		else
		{
			// Not running.
			designMode_ = true;
			enableButtonsPerState();
			designRunModeButton_.setToolTipText(Localizer.getString("Run_Mode_ToolTip"));

			notifier_.fireNotification(27, this);
		}
	}
	
	/**
	 * Sets the mode and fires the same notifications as the toggle, but leaves the button state,
	 * tooltip and enabled buttons unchanged.
	 */
	public void handleDesignRunMode(boolean display)
	{
		if (display)
		{
			// Is running.
			designMode_ = false;

			notifier_.fireNotification(26, this);
		}
		else
		{
			// Not running.
			designMode_ = true;

			notifier_.fireNotification(27, this);
		}
	}
	
	public void handleInfoButton()
	{
		CpmFrame_AboutBox dlg = new CpmFrame_AboutBox(frame_, frame_.getSplashPath(), frame_.getResourceBundleRevisions());
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the about box on the screen using its preferred size, e.g. a 400 by 300 box on a
		// 1920 by 1080 screen is placed at 760,390.
		dlg.setLocation((screenSize.width - dlgSize.width)/2, (screenSize.height - dlgSize.height)/2);
		dlg.setModal(true);
		dlg.setVisible(true);
	}
	
	public void handleSettingsButton()
	{
		boolean displayFontChangePrompt = false;
		
		CPMSettingsPanel settingsPanel = new CPMSettingsPanel();
		settingsPanel.setAutoCPBackup(cpmPreferences_.getAutoCPBackup());
		settingsPanel.setRememberIPAddress(cpmPreferences_.getRememberIPAddress());
		settingsPanel.setUseSmallIcons(cpmPreferences_.getUseSmallIcons());
		settingsPanel.setLoggingEnabled(CpmFrame.isLoggingEnabled());
		settingsPanel.setUseCustomFont(cpmPreferences_.getUseCustomFont());
		settingsPanel.setUseCustomFontSize(cpmPreferences_.getUseCustomFontSize());
		settingsPanel.setSnapToGrid(cpmPreferences_.getUseGrid());
		settingsPanel.setGridSize(cpmPreferences_.getGridSize());
		settingsPanel.setUseInternalOSK(cpmPreferences_.getUseInternalOSK());
		settingsPanel.setOSKTextPath(cpmPreferences_.getOSKTextApplication());
		settingsPanel.setOSKNumericPath(cpmPreferences_.getOSKNumericApplication());			
		settingsPanel.setEnableOSK(cpmPreferences_.getUseOSKApplication());
		settingsPanel.setProgramMemorySize( cpmPreferences_.getProgramMemorySize() );
		
		if (JOptionPane.showConfirmDialog(this.frame_,
									settingsPanel,
									Localizer.getString("Program_Preferences"),
									JOptionPane.OK_CANCEL_OPTION,
									JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
		{
			cpmPreferences_.setUseGrid(settingsPanel.getSnapToGrid());
			cpmPreferences_.setGridSize(settingsPanel.getGridSize());
			
			cpmPreferences_.setAutoCPBackup(settingsPanel.getAutoCPBackup());
			cpmPreferences_.setRememberIPAddress(settingsPanel.getRememberIPAddress());
			cpmPreferences_.setUseSmallIcons(settingsPanel.getUseSmallIcons());
			
			// The old preference is compared before it is overwritten, so a change of custom font
			// can trigger the restart prompt.
			if (settingsPanel.getUseCustomFont() != cpmPreferences_.getUseCustomFont())
			{
				displayFontChangePrompt = true;
			}
			cpmPreferences_.setUseCustomFont(settingsPanel.getUseCustomFont());
			
			// Presumably settles the font size value in the panel before it is read and compared
			// with the stored one.
			settingsPanel.handleFontSize();
			if (settingsPanel.getUseCustomFontSize() != cpmPreferences_.getUseCustomFontSize())
			{
				displayFontChangePrompt = true;
			}
			cpmPreferences_.setUseCustomFontSize(settingsPanel.getUseCustomFontSize());

			// Icons and buttons are only resized when the small-icon choice actually changed.
			if (useSmallIcons_ != cpmPreferences_.getUseSmallIcons())
			{
				useSmallIcons_ = cpmPreferences_.getUseSmallIcons();

				sizeToolbarIcons();
				if (!ConsoleUtils.getInstance().isFaceLiftOn())
				{
					resizeButtons(useSmallIcons_);					
				}
				
				notifier_.fireNotification(44, this, null);
			}
			
			CpmFrame.enableLogging(settingsPanel.getLoggingEnabled());
			
			if (displayFontChangePrompt)
			{
				JOptionPane.showMessageDialog(this.frame_, Localizer.getString("Font_Change_Prompt"),
					Localizer.getString("Program_Preferences"), JOptionPane.WARNING_MESSAGE);
			}
			
			cpmPreferences_.setUseInternalOSK(settingsPanel.getUseInternalOSK());
			cpmPreferences_.setOSKTextApplication(settingsPanel.getOSKTextPath());
			cpmPreferences_.setOSKNumericApplication(settingsPanel.getOSKNumericPath());
			cpmPreferences_.setUseOSKApplication(settingsPanel.getEnableOSK());
			
			// The memory size is read after this call and compared with the stored value before it
			// is replaced, to decide whether to show the prompt.
			settingsPanel.handleProgramMemory();
			if( ! settingsPanel.getProgramMemorySize().equals( cpmPreferences_.getProgramMemorySize() ))
			{
				JOptionPane.showMessageDialog( this.frame_, Localizer.getString( "Program_Memory_Prompt" ),
						Localizer.getString( "Program_Preferences" ), JOptionPane.WARNING_MESSAGE );
			}
			
			cpmPreferences_.setProgramMemorySize( settingsPanel.getProgramMemorySize() );
			
			// Persist the changed settings.
			cpmPreferences_.write();
			notifier_.fireNotification(77, this, cpmPreferences_);
		}
	}
	
	// This method needs to be called when the screen size is being changed.
	void screenSizeChange()
	{
		if (logoImageHolder_ != null)
		{
			int bannerWidth = logoImageHolder_.getPreferredSize().width;
			int toolbarWidth = toolBarPanel_.getPreferredSize().width;
			int mainToolbarWidth = getPreferredSize().width;
			
			// The banner is hidden when the width left beside it cannot exceed the button panel
			// width, e.g. 1000 total, banner 300, buttons 700 hides it.
			if ((mainToolbarWidth - bannerWidth) <= toolbarWidth)
			{
				// Not enough room for the banner.
				logoImageHolder_.setVisible(false);
			}
			else
			{
				logoImageHolder_.setVisible(true);
			}
		}
		
		// The layout is redone after the banner visibility change so the drop-down set of hidden
		// buttons is recomputed.
		toolBarDropDownLayout_.layoutContainer(this);
	}
	
	// Shows the toolbar buttons that do not fit, in button order, as a popup menu.
	private void handleToolBarDropDownMenu()
	{
		toolBarDropMenu_.removeAll();
		
		ArrayList<Integer> sortList = new ArrayList<Integer>();
		
		Hashtable<Integer, Component> buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();
		Enumeration<Integer> buttonsKeys = buttonsNotShown.keys();
		while (buttonsKeys.hasMoreElements())
		{
			Integer buttonNum = buttonsKeys.nextElement();
			sortList.add(Integer.valueOf(buttonNum.intValue()));
		}
		                        
		// Keys of a Hashtable come in no fixed order, so they are sorted to list hidden buttons in
		// their toolbar order.
		Collections.sort(sortList);
		
		for (int i = 0; i < sortList.size(); i++)
		{
			Component comp = (Component) buttonsNotShown.get((Integer) sortList.get(i));
			
			if (comp instanceof AbstractButton)
			{
				AbstractButton button = (AbstractButton) comp;
				
				JMenuItem progMenuItem = new JMenuItem(button.getToolTipText(), button.getIcon());
				// The button number is stored as the action command so the click can look the
				// button up again later.
				progMenuItem.setActionCommand( ((Integer) sortList.get(i)).toString() );				
				progMenuItem.setEnabled(button.isEnabled());
				
				progMenuItem.addActionListener(
					new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent e)
						{
							Integer i = Integer.parseInt(e.getActionCommand());
                        
							// The hidden set is fetched again at click time, since the layout may
							// have changed after the menu was built; a button no longer hidden is
							// not clicked.
							Hashtable<Integer, Component> buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();
							if (buttonsNotShown.containsKey(i))
							{
								Component comp = (Component) buttonsNotShown.get(i);
								if (comp instanceof AbstractButton)
								{
									((AbstractButton) comp).doClick();
								}
							}
						}                    
					}
				);
				
				toolBarDropMenu_.add(progMenuItem);
			}
		}
		
		Point loc = getMousePosition();
		
		// With the mouse outside this panel the menu opens at the centre of the drop-down button
		// instead.
		if (loc == null)
		{
			loc = toolBarDropMenuButton_.getLocation();
			Dimension dim = toolBarDropMenuButton_.getSize();
			loc.x += dim.width/2;
			loc.y += dim.height/2;
		}
		
		toolBarDropMenu_.show(this, loc.x, loc.y);
	}
	
	/**
	 * Method used to disable all of the buttons.
	 */
	private void disableAllButtons()
	{
        // Without face lift the toolbar's own buttons are disabled; with it the frame's menu
        // actions are disabled instead, and design is left enabled.
        if (!ConsoleUtils.getInstance().isFaceLiftOn())
			{
        // connectToggle
        connectButton_.setEnabled(false);

        // File menu items
        newButton_.setEnabled(false);
        openButton_.setEnabled(false);
        saveButton_.setEnabled(false);
        saveAsButton_.setEnabled(false);

        // Edit menu items
        cutButton_.setEnabled(false);
        copyButton_.setEnabled(false);
        pasteButton_.setEnabled(false);
        deleteButton_.setEnabled(false);

        // Mode menu
        fullScreenDesignButton_.setEnabled(false);
        designRunModeButton_.setEnabled(false);

        // Tools menu items
        settingsButton_.setEnabled(false);

        // Help menu items
        helpButton_.setEnabled(false);
        infoButton_.setEnabled(false);
        undoButton_.setEnabled(false);
        redoButton_.setEnabled(false);
        openTemplateButton_.setEnabled(false);
			saveTemplateButton_.setEnabled(false);
        printButton_.setEnabled(false);
		printPreviewButton_.setEnabled(false);
		printTextButton_.setEnabled(false);
        }
        else
        {
            // addDeviceMenuItem sets both add device and layout buttons.
            // Disable add device button in menu and toolbar.
            frame_.setAddDeviceMenuState(false);

            // Disable rest of File menu items and corresponding toolbar buttons.
            frame_.getNewActionMenuItem().setEnabled(false);
            frame_.getLoadActionMenuItem().setEnabled(false);
            frame_.getSaveActionMenuItem().setEnabled(false);
            frame_.getSaveAsActionMenuItem().setEnabled(false);

            // Disable Edit menu items and corresponding toolbar buttons.
            frame_.getCutActionMenuItem().setEnabled(false);
            frame_.getCopyActionMenuItem().setEnabled(false);
            frame_.getPasteActionMenuItem().setEnabled(false);
            frame_.getDeleteActionMenuItem().setEnabled(false);

            // Enable design and disable display.
            frame_.getDesignActionMenuItem().setEnabled(true);
            frame_.getDisplayActionMenuItem().setEnabled(false);

            // Disable Help menu items and corresponding toolbar button.
            frame_.getHelpActionMenuItem().setEnabled(false);
            frame_.getAboutActionMenuItem().setEnabled(false);

            // Disable CPM preferences menu item.
            frame_.getCpmPrefsActionMenuItem().setEnabled(false);

            // Disable the remaining action buttons on the tool bar.
            frame_.getAddActionMenuItem().setEnabled(false);
            frame_.getSaveTempActionMenuItem().setEnabled(false);
            frame_.getAddPanelActionMenuItem().setEnabled(false);
            frame_.getRestoreLayoutActionMenuItem().setEnabled(false);
            frame_.getStoreLayoutsActionMenuItem().setEnabled(false);
            frame_.getPrintMenuItem().setEnabled(false);            
        }
	}
}
