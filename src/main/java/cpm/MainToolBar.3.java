package cpm;
import common.ConsoleUtils;
import common.OEMResources;
import common.impactfinder.DeviceDescription;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import ixsarix.UserSession;

/**
 * This class is the Main Tool Bar panel.
 * This panel contains buttons to perform various operations such as loading and saving
 * control panel applications. The panel listens to notifications that indicate undo and
 * redo can be performed.
 */

class MainToolBar extends JPanel implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener {

	private CpmFrame frame_;
	private Notifier notifier_;
	private boolean fullscreenDesignMode_;
    private boolean pastingMode_;
    private Control[] pasteTheseControls_;
    private boolean persistenceInProgress_;
    private BindCancelDialog pasteCancelDialog_;
    private boolean isModified_;
    private ControlPanelApp currentControlPanelApp_;
    private ControlPanel currentControlPanel_;
    private Control currentControl_;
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
    private JButton undoButton_;
    private JButton redoButton_;
    private boolean useSmallIcons_;
	private String ipAddress_;
    private DeviceDescription currentDeviceDescription_;
    private UserSession currentUserSession_;
	private boolean focusInBeanPaletteTree_;

	private ImageIcon copyButtonImage_;
	private ImageIcon pasteButtonImage_;
	private ImageIcon deleteButtonImage_;
	private JButton toolBarDropMenuButton_;

	ImageIcon getCopyIcon()
	{
		return getSizedIcon(copyButtonImage_);
	}

	void performCopy()
	{
		copyButton_.doClick();
	}

	boolean canPaste()
	{
		return pasteButton_.isEnabled();
	}

	ImageIcon getPasteIcon()
	{		
		return getSizedIcon(pasteButtonImage_);
	}

	void performPaste()
	{
		// The paste button's own handler runs first; the palette source is cleared afterwards so
		// the next paste does not reuse it.
		pasteButton_.doClick();

		// reset the bean palette click action source
		notifier_.setClickActionSource(null);
	}

	boolean canDelete()
	{
		return deleteButton_.isEnabled();
	}

	ImageIcon getDeleteIcon()
	{		
		return getSizedIcon(deleteButtonImage_);
	}
	
	void performDelete()
	{
		// Delete only acts while the focus is in the control panel or its tree; from the bean
		// palette it does nothing.
		if ((focusInControlPanelTree_) ||
		    (focusInControlPanel_))
		{
			deleteButton_.doClick();

			// reset the bean palette click action source
			notifier_.setClickActionSource(null);
		}
	}
	
	/**
	 * Builds Cut, Copy, Paste and Delete items for a menu. When addnew is false a bean palette
	 * entry on the clipboard is not offered as "Paste New" and the paste falls to the disabled
	 * default.
	 */
	JMenuItem [] createCutCopyPasteDeleteMenuItems(boolean addnew)
	{
		Vector<JMenuItem> temp = new Vector<JMenuItem>();
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		temp.add(menuItem);

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		temp.add(menuItem);

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		menuItem = null;
		StringBuilder sb;
		sb = new StringBuilder(Localizer.getString("Paste"));
		sb.append(" ");

		try {
			// Get the system clipboard
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);

			if (transferable != null) {
				DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();

				// A palette entry is offered as "Paste New <label>" with its icon scaled to 24x24,
				// or 16x16 with small icons; this item stays enabled regardless of canPaste.
				if ((addnew) && (transferable.isDataFlavorSupported(beanPaletteFlavor))) {
					BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
					icon = bpcas.getIcon();
					Image image = icon.getImage();
					ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(24, 24, Image.SCALE_SMOOTH));
					if (useSmallIcons_) {
						sizedIcon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
					}
					icon = sizedIcon;
					String name = bpcas.getBeanLabel();
					sb.append(Localizer.getString("New")).append(" ").append(name);
					menuItem = new JMenuItem(sb.toString(), icon);
				} else {
					icon = getPasteIcon();

					if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor())) {
						sb.append(Localizer.getString("Control(s)"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					} else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor())) {
						sb.append(OEMResources.getString("Control_Panel"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					}
				}
			}
		} catch (Exception e) {
		}

		// Reached when the clipboard is empty, holds an unknown flavor, or reading it failed; the
		// item is shown but disabled.
		if (menuItem == null) {
			icon = getPasteIcon();
			menuItem = new JMenuItem(sb.toString(), icon);
			menuItem.setEnabled(false);
		}

		temp.add(menuItem);
		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performPaste();
			}			
		});
		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		temp.add(menuItem);
		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});

		JMenuItem [] items = new JMenuItem[temp.size()];
		items = temp.toArray(items);
		return items;
	}

	/**
	 * Popup variant for a point in a panel: a palette entry is enabled only if the panel accepts a
	 * drop of it at x, y.
	 */
	JMenuItem [] createCutCopyPasteDeleteMenuItems(final ControlPanel panel, final int x, final int y)
	{
	    // The order Cut, Copy, Paste, Delete is fixed by index; Delete is always the last slot.
	    final int POPUP_MENU_COUNT = 4;
		JMenuItem [] items = new JMenuItem[POPUP_MENU_COUNT];
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		items[0]  = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		items[1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		menuItem = null;
		StringBuilder sb;
		sb = new StringBuilder(Localizer.getString("Paste"));
		sb.append(" ");

		try {
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);

			if (transferable != null) {
				DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();

				if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
					BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
					icon = bpcas.getIcon();

					Image image = icon.getImage();

					ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(24, 24, Image.SCALE_SMOOTH));
					if (useSmallIcons_) {
						sizedIcon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
					}

					icon = sizedIcon;

					String name = bpcas.getBeanLabel();
					sb.append(Localizer.getString("New")).append(" ").append(name);

					menuItem = new JMenuItem(sb.toString(), icon);
					menuItem.setEnabled(panel.dropEnabled(bpcas, x, y));
				} else {
					icon = getPasteIcon();

					if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor())) {
						sb.append(Localizer.getString("Control(s)"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					} else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor())) {
						sb.append(OEMResources.getString("Control_Panel"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					}
				}
			}
		} catch (Exception e) {
		}

		if (menuItem == null) {
			icon = getPasteIcon();
			menuItem = new JMenuItem(sb.toString(), icon);
			menuItem.setEnabled(false);
		}

		items[2] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performPaste();
			}			
		});

		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		items[POPUP_MENU_COUNT - 1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});
		return items;
	}

	JMenuItem [] createCutCopyDeleteMenuItems()
	{
		JMenuItem [] items = new JMenuItem[3];
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		items[0] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		items[1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		items[2] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});
		return items;
	}

	// determine if control panel has been modified
	public boolean isControlPanelModified()
	{
		return isModified_;
	}

	// listen for various notifications
	@Override
	public void notification(NotificationEvent event)
	{
	    final int id = event.getType();
	    switch (id)
	    {
		case 1:
		    // A new application was loaded: the modified flag and current panel/control are reset.
		    // Ignored while persistence is in progress, so a load or save that re-fires
		    // notifications does not disturb the state.
		    if (!persistenceInProgress_)
		    {
			    // Cleared before the buttons are updated, since enableButtonsPerState may depend
			    // on the modified state.
			    isModified_ = false;
				currentControlPanelApp_ = (ControlPanelApp) event.getData();

                currentControlPanel_ = null;
                currentControl_ = null;

				enableButtonsPerState();
	        }
			break;
		case 2:
			if (!persistenceInProgress_)
			{
				isModified_ = true;
			}
			break;
		case 3:
			// The application was closed: this runs even during persistence, so the toolbar never
			// keeps references to a closed application.
			isModified_ = false;
			currentControlPanelApp_ = null;
			currentControlPanel_ = null;
		    currentControl_ = null;
			enableButtonsPerState();
			break;
		case 4:
		case 5:
		case 8:
		case 10:
		case 11:
		case 12:
		case 16:
		case 18:
		case 31:
		case 68:
			// Edits made while persisting are part of the load or save and must not mark the
			// application modified.
			if (!persistenceInProgress_)
			{
				isModified_ = true;
				enableButtonsPerState();
			}
			break;
		case 6:
			if (!persistenceInProgress_)
			{
				ControlPanel panel = (ControlPanel) event.getData();
				// Only a change of panel resets the editing tree and active control; re-sending
				// the same panel keeps the current control.
				if (panel != currentControlPanel_)
				{
					currentControlPanel_ = panel;
					if (currentControlPanel_ != null)
					{
						controlPanelTree_ = currentControlPanel_.getEditingTree();
						currentControl_ = currentControlPanel_.getActiveControl();						
					}
					else
					{
						controlPanelTree_ = null;
						currentControl_ = null;
					}
					enableButtonsPerState();
				}
			}
			break;
		case 13:
			if (!persistenceInProgress_)
			{
				currentControl_ = (Control) event.getData();
				currentControlPanel_ = (ControlPanel) event.getExtraData();

				// a control panel itself is not kept as the current control
				if (currentControl_ instanceof ControlPanel)
				{
					currentControl_ = null;
				}
				enableButtonsPerState();
			}
			break;
		case 14:
			if (!persistenceInProgress_)
			{
				// Only the control that is current is cleared; deleting another control leaves the
				// selection and buttons as they are.
				if (currentControl_ == (Control) event.getData())
				{
					currentControl_ = null;
					enableButtonsPerState();
				}
			}
			break;
		case 15:
			enableButtonsPerState();
			break;
		case 34:
			{
				// The paste-point selection ended: the cancel dialog and the panel's selection
				// mode are closed first, whether a point was chosen or not.
				if (pasteCancelDialog_ != null)
				{
					pasteCancelDialog_.close();
					pasteCancelDialog_ = null;
				}
				
				if (currentControlPanel_ != null)
				{
					currentControlPanel_.cancelSelectPastePoint();
				}
				
				// paste point chosen (or null when cancelled)
				final Point pt = (Point) event.getData();
                final Control controlToPasteInto = (Control) event.getExtraData();
				if (pt != null)
				{
					// Deferred to the event queue so the paste runs after this notification has
					// finished dispatching; pasteTheseControls_ is read when the runnable runs,
					// not now.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run()
						{
		                    pasteControlsHere(pasteTheseControls_, 
	                                          pt, 
	                                          controlToPasteInto,
	                                          false);
		                    pasteTheseControls_ = null;
		                    pastingMode_ = false;
		                    enableButtonsPerState();
						}
					});
				}
				else
				{
				    // canceled - get rid of the controls to paste
					if ((pasteTheseControls_ != null) && (pasteTheseControls_.length > 0))
					{
						for (int i = 0; i < pasteTheseControls_.length; i ++)
						{	
							try
							{
								pasteTheseControls_[i].destruct();
							}
							catch (Exception e)
							{
							}
						}
					}
					pasteTheseControls_ = null;
				    pastingMode_ = false;
				    enableButtonsPerState();
				}
			}
			break;
		case 46:
			// no current control; the panel comes with the event
			currentControl_ = null;
			currentControlPanel_ = (ControlPanel) event.getData();
			enableButtonsPerState();
			break;		
		case 71:
			// With face lift on, undo/redo state is not shown on these buttons.
			if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
				// only in non-face lift mode
                final Notifier notifier = (Notifier)event.getSource();
                undoButton_.setEnabled( notifier.canUndo() );
                redoButton_.setEnabled( notifier.canRedo() );
			}
			break;
		case 73:
		case 74:
		case 75:
		case 76:
			// These events mark the application modified even while persistence is in progress.
			isModified_ = true;
			break;
		case 81:
			// forget the connection if it is to the current device
			if (currentDeviceDescription_ != null)
			{
				String address = (String) event.getData();
				if (address.equals(currentDeviceDescription_.getVdmAddress()))
				{
					ipAddress_ = null;
					currentDeviceDescription_ = null;
					currentUserSession_ = null;
                    connectButton_.setSelected(false);
				}
			}
			break;
		case 83:
			{
				// make sure certain keystrokes are intercepted
				// by the cpm frame and not by the
				// bean palette tree itself
				beanPaletteTree_ = BeanPalette.getInstance().getTree();
				// Binding the keys to the action key "none" in all three input maps stops the
				// tree's own cut/copy/paste, so the frame's handlers get the keystrokes.
				String actionKey = "none";
				KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
				KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
				KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
				InputMap im = beanPaletteTree_.getInputMap(JComponent.WHEN_FOCUSED);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);
				im = beanPaletteTree_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);
				im = beanPaletteTree_.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);			
			}
			break;
		case 84:
			// remember the bean palette selection and update the buttons
			selectedBPClickActionSource_ = (BeanPaletteClickActionSource) event.getData();
			handleFocusGained();
			break;
		default:
			break;

	    }
	}

	// property change to keep track of the focus owner: the control panel,
	// the control panel tree or the bean palette tree, so that cut/copy/paste
	// etc. are enabled for the component that actually has the focus
	private boolean focusInControlPanel_;
	private boolean focusInControlPanelTree_;
	private JTree controlPanelTree_;
	private JTree beanPaletteTree_;
	private BeanPaletteClickActionSource selectedBPClickActionSource_;
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		final String name = evt.getPropertyName();
		if (name.equals("focusOwner"))
		{
			try
			{
				JComponent owner = (JComponent) evt.getNewValue();
				if (owner != null)
				{	
					boolean focusMovedToControlPanel = false;
					if (currentControlPanel_ != null)
					{
						focusMovedToControlPanel = (owner == currentControlPanel_ ||
													currentControlPanel_.isAncestorOf(owner));
					}
					boolean focusMovedToControlPanelTree = false;
					if (controlPanelTree_ != null)
					{
						focusMovedToControlPanelTree = (owner == controlPanelTree_ ||
														controlPanelTree_.isAncestorOf(owner));
					}
					boolean focusMovedToBeanPaletteTree  = false;
					if (beanPaletteTree_ != null)
					{
						focusMovedToBeanPaletteTree = (owner == beanPaletteTree_ ||
													   beanPaletteTree_.isAncestorOf(owner));
					}

					// Focus on this toolbar or a root pane counts as "here": clicking a toolbar
					// button must not clear the tracked focus state, or the button would act on
					// nothing.
					boolean focushere =  ((owner == this) || this.isAncestorOf(owner)) || (owner instanceof JRootPane);

					// need to know if the focus is in the control panel
					if (focusMovedToControlPanel)
					{
						focusInControlPanel_ = true;
					}
					else if (!focushere)
					{
						focusInControlPanel_ = false;
					}

					// need to know if the focus is in the control panel tree 
					if (focusMovedToControlPanelTree)
					{
						focusInControlPanelTree_ = true;
					}
					else if (!focushere)
					{
						focusInControlPanelTree_ = false;
					}

					// need to know if the focus is in the bean palette tree
					if (focusMovedToBeanPaletteTree)
					{
						focusInBeanPaletteTree_ = true;
					}
					else if (!focushere)
					{
						focusInBeanPaletteTree_ = false;
					}

					// focus is for something else
					if ((!focusInControlPanel_) &&
						(!focusInControlPanelTree_) &&
						(!focusInBeanPaletteTree_) &&
						!focushere)
					{
						handleFocusLost();
					}
					else
					{
						handleFocusGained();
					}
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	// updates the buttons when the focus is in one of the tracked components
	private void handleFocusGained()
	{
		// The bean palette tree takes priority over the other flags when several are set.
		if (focusInBeanPaletteTree_)
		{
			if (!ConsoleUtils.getInstance().isFaceLiftOn())
			{
				// cut/delete/paste make no sense for the bean palette tree
				cutButton_.setEnabled(false);
				pasteButton_.setEnabled(false);
				deleteButton_.setEnabled(false);

				// copy only when something is selected in the bean palette
				copyButton_.setEnabled(selectedBPClickActionSource_ != null);
				
				// no template can be saved from the bean palette
				saveTemplateButton_.setEnabled(false);
			}
		}
		else
		{
			enableButtonsPerState();
		}
	}

	// called when the focus moves elsewhere; nothing to do
	private void handleFocusLost()
	{
	}

	// start run mode immediately instead of design mode only
	public void startRunMode()
	{
        designRunModeButton_.setSelected(true);
        handleDesignRunMode();
	}

	// handles button presses from the tool bar
	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object button = event.getSource();

		// top level buttons (always available)
		if (button == connectButton_)
		{
            handleConnectButton();
		}
		else if (button == newButton_)
		{
			handleNewButton();
		}
		else if (button == openButton_)
		{
			handleOpenButton();
		}

		// tool buttons (manage control panel when selected)
		else if ((button == saveButton_) || (button == saveAsButton_))
		{
			boolean as = (button == saveAsButton_);
			CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
			handleSave(as, env);
		}
        else if (button == cutButton_)
        {
            handleCut();
        }
        else if (button == copyButton_)
        {
			handleCopy();
		}
        else if (button == pasteButton_)
        {
            handlePaste();
        }
        else if (button == deleteButton_)
        {
            handleDelete();
        }

        // global switches
        else if (button == fullScreenDesignButton_)
		{
			fullscreenDesignMode_ = fullScreenDesignButton_.isSelected();
			// close down access to file operations during full screen design mode
			newButton_.setEnabled( !fullscreenDesignMode_ );
			openButton_.setEnabled( !fullscreenDesignMode_ );
			frame_.setFullScreenPanels(fullscreenDesignMode_, true);
		}
		else if (button == designRunModeButton_)
		{
			handleDesignRunMode();
		}

		// global properties
		else if (button == infoButton_)
		{
			handleInfoButton();
		}
        else if (button == undoButton_)
        {
            Notifier.getInstance().undoCommand();
        }
        else if (button == redoButton_)
        {
            Notifier.getInstance().redoCommand();
        }
        
		// extra features
		else if(button == saveTemplateButton_){
			handleSaveTemplate();
		}
		else if (button == openTemplateButton_)
		{
			handleOpenTemplate();
		}		
		else if(button == helpButton_)
		{
			//show help
			handleHelp();
		}
		else if (button == settingsButton_)
		{
			handleSettingsButton();
		}
        else if (button == exitButton_)
        {
			notifier_.fireNotification(45, this, null);
        }
        else if (button == toolBarDropMenuButton_)
        {
            handleToolBarDropDownMenu();
        }

		// print buttons only work with a loaded application
		else if (currentControlPanelApp_ != null)
		{
	        if (button == printButton_)
	        {
	           frame_.print(false, false);
	        }
	        else if (button == printPreviewButton_)
	        {
	           frame_.print(true, false);
	        }
	        else if (button == printTextButton_)
	        {
	           frame_.print(false, true);
	        }
	    }
	}	

	// determine if it's okay to close a file; if the control panel was modified
	// the user is asked to save it. Returns false if the user cancels or closes
	// the dialog, or if saving fails
	boolean okToCloseFile()
	{
		boolean ok = true;
		if (isModified_)
		{
			int selectedValue;
			selectedValue = JOptionPane.showConfirmDialog(frame_,
					Localizer.getString("Save_Changes_Message"),
                    Localizer.getString("Save_Changes_Title"),
                    JOptionPane.YES_NO_CANCEL_OPTION);

			if (selectedValue == JOptionPane.YES_OPTION)
			{
				// yes
				CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
				// A failed save keeps the file open, as a cancel does.
				if (!handleSave(false, env))
				{
					// propagate error
					ok = false;
				}
			}
			else if ((selectedValue == JOptionPane.CANCEL_OPTION) ||
				     (selectedValue == JOptionPane.CLOSED_OPTION))
			{
				// cancelled or closed, do same thing
				ok = false;
			}
		}
		return ok;
	}

	// select the connect button and connect on the event thread
	public void connectAtStartup()
	{
		connectButton_.setSelected(true);
		// Selecting now shows the state at once; the connect itself is deferred to the event
		// thread, where handleConnectButton reads the selection as a connect.
		SwingUtilities.invokeLater(
			new Runnable() {
				@Override
				public void run() {
                    handleConnectButton();
				}
			}
        );
	}

    // connects or disconnects according to the connect button state
    void handleConnectButton()
    {
        // The toggle has already changed when this runs, so not selected means the user asked to
        // disconnect.
        final boolean disconnect = !connectButton_.isSelected();
        if (disconnect)
        {
            handleDisconnect();
        }
        else
        {
            handleConnect();
        }
    }
}
