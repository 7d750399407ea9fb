package cpm;

import common.ConsoleUtils;
import common.DropDownLayout;
import common.NoBorderButtonUI;
import common.NoBorderToggleButtonUI;
import common.OEMResources;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MainToolBar extends JPanel
    implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener
{
    private CpmFrame frame_;
    private Notifier notifier_;
    
    private JPanel toolBarPanel_;
    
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

    private boolean showUndoRedo_;
    
    private boolean useSmallIcons_;
    
    private KeyAction keyAction_;
    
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
    
    private ImageIcon toolBarDropMenuButtonImageLarge_;
    private ImageIcon toolBarDropMenuButtonImageSmall_;

    private DropDownLayout toolBarDropDownLayout_;
    
    private JButton toolBarDropMenuButton_;
    
    private JPopupMenu toolBarDropMenu_;

    private DropDownMenuChangeListener_ dropDownMenuChangeListener_;
    
    private boolean f1ButtonClicked_;
    
    private class DropDownMenuChangeListener_ implements ChangeListener {
        //
        // implement the ChangeListener interface
        //
        @Override
        public void stateChanged(ChangeEvent event) {
        	
        }
    }
    
    /**
     * Builds every toolbar button and adds it to toolBarPanel_ in display order, so toolBarPanel_
     * must already exist and frame_ must be set before this is called. Each getResource call
     * returns null when an image file is absent from the images folder beside this class.
     */
    protected void createButtons() {
        connectButtonImage_ = new ImageIcon(getClass().getResource("images/connected.png"));
        disconnectButtonImage_ = new ImageIcon(getClass().getResource("images/disconnected.png"));
        
        newButtonImage_ = new ImageIcon(getClass().getResource("images/new.gif"));
        openButtonImage_ = new ImageIcon(getClass().getResource("images/open.gif"));
        saveButtonImage_ = new ImageIcon(getClass().getResource("images/save.gif"));
        saveAsButtonImage_ = new ImageIcon(getClass().getResource("images/saveas.gif"));
        openTemplateButtonImage_ = new ImageIcon(getClass().getResource("images/openTemplate.gif"));
        saveTemplateButtonImage_ = new ImageIcon(getClass().getResource("images/saveTemplate.gif"));
        
        cutButtonImage_ = new ImageIcon(getClass().getResource("images/cut.gif"));
        copyButtonImage_ = new ImageIcon(getClass().getResource("images/copy.gif"));
        pasteButtonImage_ = new ImageIcon(getClass().getResource("images/paste.gif"));
        
        deleteButtonImage_ = new ImageIcon(getClass().getResource("images/delete.png"));
        
        fullScreenDesignButtonImage_ = new ImageIcon(getClass().getResource("images/zoom.gif"));
        runModeButtonImage_ = new ImageIcon(getClass().getResource("images/runMode.png"));
        stopRunModeButtonImage_ = new ImageIcon(getClass().getResource("images/stopRunMode.png"));

        settingsButtonImage_ = new ImageIcon(getClass().getResource("images/CPMPrefs.png"));
        helpButtonImage_ = new ImageIcon(getClass().getResource("images/help.gif"));
        infoButtonImage_ = new ImageIcon(getClass().getResource("images/info.gif"));

        exitButtonImage_ = new ImageIcon(getClass().getResource("images/exit.png"));
    
    
        printButtonImage_ = new ImageIcon(getClass().getResource("images/print.png"));
        printPreviewButtonImage_ = new ImageIcon(getClass().getResource("images/printPreview.png"));
        printTextButtonImage_ = new ImageIcon(getClass().getResource("images/printText.png"));
        
        
        
        ////////////////////////////////////////////////////////////
        // Drop Down Tool Bar
        ////////////////////////////////////////////////////////////

        toolBarDropMenuButtonImageLarge_ = new ImageIcon(getClass().getResource("images/toolbarDropDown.png"));
        toolBarDropMenuButtonImageSmall_ = new ImageIcon(getClass().getResource("images/toolbarDropDownSmall.png"));

        toolBarDropMenuButton_ = new JButton();
        // The drop-down button is handed to the layout rather than added to the panel; presumably
        // the layout shows it when buttons no longer fit, and changes to the menu are reported
        // through the listener registered below.
        toolBarDropDownLayout_ = new DropDownLayout(toolBarDropMenuButton_, 0, 0, 1);

        dropDownMenuChangeListener_ = new DropDownMenuChangeListener_();
        toolBarDropDownLayout_.addChangeListener(dropDownMenuChangeListener_);

        // The layout must be installed before any button is added so that every add goes through
        // the drop-down layout.
        toolBarPanel_.setLayout(toolBarDropDownLayout_);

        // The negative left inset trims the margin so the narrow drop-down button, at half a
        // button's width, still shows its icon.
        toolBarDropMenuButton_.setMargin(new Insets(3, -1, 3, 0));
        toolBarDropMenuButton_.setFocusable(false);

        // Flat, borderless button UIs are applied only when the 3D look and feel is off; every
        // button below follows the same rule, and toggle buttons get the toggle variant so their
        // selected state still paints.
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            toolBarDropMenuButton_.setUI(new NoBorderButtonUI());
        }
        
        // The drop-down icon is chosen once here from useSmallIcons_; changing that flag later
        // does not swap the icon.
        if (useSmallIcons_)
        {
            toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
        }
        else
        {
            toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
        }
        
        
        toolBarDropMenuButton_.addActionListener(this);


        toolBarDropMenu_ = new JPopupMenu();
        toolBarDropMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        
        ////////////////////////////////////////////////////////////
        // Connect / Disconnect button
        ////////////////////////////////////////////////////////////
        
        connectButton_ = new JToggleButton();
        connectButton_.setName("ConnectButton");
        // The unselected icon shows the disconnected state and the selected icon the connected
        // state, so the toggle's selection is what signals a live connection.
        connectButton_.setIcon(getSizedIcon(disconnectButtonImage_));
        connectButton_.setSelectedIcon(getSizedIcon(connectButtonImage_));
        connectButton_.setToolTipText(Localizer.getString("Connect_Button_Hint"));
        connectButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            connectButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(connectButton_);
        
        JToolBar.Separator sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // New Application button
        ////////////////////////////////////////////////////////////
        
        newButton_ = new JButton();

        newButton_.setIcon(getSizedIcon(newButtonImage_));
        newButton_.setName("NewButton");
        newButton_.setToolTipText(Localizer.getString("New_Application_ToolTip"));
        newButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            newButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(newButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // Open Application button
        ////////////////////////////////////////////////////////////
        
        openButton_ = new JButton();
        openButton_.setName("OpenButton");
        openButton_.setIcon(getSizedIcon(openButtonImage_));
        openButton_.setToolTipText(Localizer.getString("Open_Application_ToolTip"));
        openButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            openButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(openButton_);
        
        ////////////////////////////////////////////////////////////
        // Save Application button
        ////////////////////////////////////////////////////////////
        
        saveButton_ = new JButton();
        saveButton_.setName("SaveButton");
        saveButton_.setIcon(getSizedIcon(saveButtonImage_));
        saveButton_.setToolTipText(Localizer.getString("Save_Application_ToolTip"));
        saveButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveButton_);
        
        ////////////////////////////////////////////////////////////
        // Save As... Application button
        ////////////////////////////////////////////////////////////
        
        saveAsButton_ = new JButton();
        saveAsButton_.setName("SaveAsButton");
        saveAsButton_.setIcon(getSizedIcon(saveAsButtonImage_));
        saveAsButton_.setToolTipText(Localizer.getString("Save_Application_As_ToolTip"));
        saveAsButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveAsButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveAsButton_);
        
        ////////////////////////////////////////////////////////////
        // New Separator
        ////////////////////////////////////////////////////////////
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // Open Template button
        ////////////////////////////////////////////////////////////
        
        openTemplateButton_ = new JButton();
        openTemplateButton_.setName("OpenTemplateButton");
        openTemplateButton_.setIcon(getSizedIcon(openTemplateButtonImage_));
        openTemplateButton_.setToolTipText(Localizer.getString("Load_Template"));
        openTemplateButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            openTemplateButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(openTemplateButton_);
        
        ////////////////////////////////////////////////////////////
        // Save Template button
        ////////////////////////////////////////////////////////////
        
        saveTemplateButton_ = new JButton();
        saveTemplateButton_.setName("SaveTemplateButton");
        saveTemplateButton_.setIcon(getSizedIcon(saveTemplateButtonImage_));
        saveTemplateButton_.setToolTipText(Localizer.getString("Save_Template"));
        saveTemplateButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveTemplateButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveTemplateButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Cut tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        cutButton_ = new JButton();
        cutButton_.setName("CutButton");
        cutButton_.setIcon(getSizedIcon(cutButtonImage_));
        cutButton_.setToolTipText(Localizer.getString("Cut"));
        cutButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            cutButton_.setUI(new NoBorderButtonUI());
        }
        toolBarPanel_.add(cutButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Copy tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        copyButton_ = new JButton();

        copyButton_.setName("CopyButton");
        copyButton_.setIcon(getSizedIcon(copyButtonImage_));
        copyButton_.setToolTipText(Localizer.getString("Copy"));
        copyButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            copyButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(copyButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Paste tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        pasteButton_ = new JButton();
        pasteButton_.setName("PasteButton");
        pasteButton_.setIcon(getSizedIcon(pasteButtonImage_));
        pasteButton_.setToolTipText(Localizer.getString("Paste"));
        pasteButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            pasteButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(pasteButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Delete tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        deleteButton_ = new JButton();
        deleteButton_.setName("DeleteButton");
        deleteButton_.setIcon(getSizedIcon(deleteButtonImage_));
        deleteButton_.setToolTipText(Localizer.getString("Delete"));
        deleteButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            deleteButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(deleteButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Print tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        printButton_ = new JButton();
        printButton_.setName("PrintButton");
        printButton_.setIcon(getSizedIcon(printButtonImage_));
        // The tooltip is assembled from three resource strings joined by spaces, with the middle
        // part taken from OEMResources rather than Localizer.
        StringBuilder sb = new StringBuilder(Localizer.getString("Print"));
        sb.append(" ");
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(" ");
        sb.append(Localizer.getString("Tree"));
        printButton_.setToolTipText(sb.toString());
        printButton_.addActionListener(this);
        // All three print buttons start disabled; something outside this method has to enable
        // them.
        printButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Print Preview tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        printPreviewButton_ = new JButton();
        printPreviewButton_.setName("PrintPreviewButton");
        printPreviewButton_.setIcon(getSizedIcon(printPreviewButtonImage_));
        StringBuilder sbPP = new StringBuilder(OEMResources.getString("Control_Panel"));
        sbPP.append(" ");
        sbPP.append(Localizer.getString("Tree"));
        sbPP.append(" ");
        sbPP.append(Localizer.getString("Print_Preview"));
        printPreviewButton_.setToolTipText(sbPP.toString());
        
        printPreviewButton_.addActionListener(this);
        printPreviewButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printPreviewButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printPreviewButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Print Text Preview tool bar button
        ///////////////////////////////////////////////////////////////////////// 

        printTextButton_ = new JButton();
        printTextButton_.setName("PrintTextButton");
        printTextButton_.setIcon(getSizedIcon(printTextButtonImage_));
        StringBuilder sbTP = new StringBuilder(OEMResources.getString("Control_Panel"));
        sbTP.append(" ");
        sbTP.append(Localizer.getString("Tree"));
        sbTP.append(" ");
        sbTP.append(Localizer.getString("Print_to_Text_File"));
        printTextButton_.setToolTipText(sbTP.toString());
        printTextButton_.addActionListener(this);
        printTextButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printTextButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printTextButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // separator
        ///////////////////////////////////////////////////////////////////////// 
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Full screen Design view
        ///////////////////////////////////////////////////////////////////////// 
        
        fullScreenDesignButton_ = new JToggleButton();
        fullScreenDesignButton_.setName("FullScreenDesignButton");
        fullScreenDesignButton_.setIcon(getSizedIcon(fullScreenDesignButtonImage_));

        fullScreenDesignButton_.setToolTipText(Localizer.getString("Full_Screen_Design_View_ToolTip"));
        fullScreenDesignButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            fullScreenDesignButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(fullScreenDesignButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);

        ///////////////////////////////////////////////////////////////////////// 
        // Run Mode button
        ///////////////////////////////////////////////////////////////////////// 
        
        designRunModeButton_ = new JToggleButton();
        designRunModeButton_.setName("DesignRunModeButton");

        designRunModeButton_.setIcon(getSizedIcon(runModeButtonImage_));
        // The selected icon marks the toggle as being in run mode, so clicking it again offers to
        // stop.
        designRunModeButton_.setSelectedIcon(getSizedIcon(stopRunModeButtonImage_));
        
        designRunModeButton_.setToolTipText(Localizer.getString("Run_Mode_ToolTip"));
        designRunModeButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            designRunModeButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(designRunModeButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Settings button
        ///////////////////////////////////////////////////////////////////////// 

        settingsButton_ = new JButton();
        settingsButton_.setName("SettingsButton");
        settingsButton_.setIcon(getSizedIcon(settingsButtonImage_));
        settingsButton_.setToolTipText(Localizer.getString("Edit_Preferences_ToolTip"));
        settingsButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            settingsButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(settingsButton_);


        ///////////////////////////////////////////////////////////////////////// 
        // Help button
        ///////////////////////////////////////////////////////////////////////// 

        helpButton_ = new JButton();
        helpButton_.setName("HelpButton");
        helpButton_.setIcon(getSizedIcon(helpButtonImage_));
        helpButton_.setToolTipText(Localizer.getString("Help_Button_Hint"));
        helpButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            helpButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(helpButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Info button
        ///////////////////////////////////////////////////////////////////////// 

        infoButton_ = new JButton();
        infoButton_.setName("InfoButton");
        infoButton_.setIcon(getSizedIcon(infoButtonImage_));
        infoButton_.setToolTipText(Localizer.getString("About_ToolTip"));
        infoButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            infoButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(infoButton_);

        
        
        ///////////////////////////////////////////////////////////////////////// 
        // Undo button
        ///////////////////////////////////////////////////////////////////////// 

        undoButton_ = new JButton();
        undoButton_.setName("UndoButton");
        undoButton_.addActionListener(this);
        // Undo and Redo carry plain English text and no icon, so this label is not localized like
        // the other tooltips.
        undoButton_.setText("Undo");
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            undoButton_.setUI(new NoBorderButtonUI());
        }

        // Undo and Redo are only placed on the panel when showUndoRedo_ is set, but both are still
        // built and wired to this listener.
        if (showUndoRedo_) {
            toolBarPanel_.add(undoButton_);
        }
        
        ///////////////////////////////////////////////////////////////////////// 
        // Redo button
        ///////////////////////////////////////////////////////////////////////// 

        redoButton_ = new JButton();
        redoButton_.setName("RedoButton");
        redoButton_.addActionListener(this);
        redoButton_.setText("Redo");
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            redoButton_.setUI(new NoBorderButtonUI());
        }

        if (showUndoRedo_) {
            toolBarPanel_.add(redoButton_);
        }


        // The Exit button is built only when window options are disabled and the exit icon is not,
        // so exitButton_ can stay null; resizeButtons checks for that.
        if (frame_.isWindowOptionsDisabled() && (!frame_.isExitIconDisabled())) 
        { 
	        sep = new JToolBar.Separator();
	        sep.setOrientation(JToolBar.VERTICAL);
	        toolBarPanel_.add(sep);
	
	        ///////////////////////////////////////////////////////////////////////// 
	        // Exit button
	        ///////////////////////////////////////////////////////////////////////// 
	
	        exitButton_ = new JButton();
	        exitButton_.setIcon(getSizedIcon(exitButtonImage_));
	        exitButton_.setToolTipText(Localizer.getString("Exit_ToolTip"));
	        exitButton_.addActionListener(this);
	                
	        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
	            exitButton_.setUI(new NoBorderButtonUI());
	        }
	        
	        toolBarPanel_.add(exitButton_);
        }

        // Must run after every button and separator has been added, because resizeButtons sizes
        // separators by walking the panel's current children and dereferences each button field
        // directly.
        resizeButtons(useSmallIcons_);
    }
    
    /**
     * Gives every toolbar button the same preferred size so the drop-down layout sees a uniform
     * row: 37x35 for large icons, 29x27 for small ones. Separators get 6 pixels of width at the
     * same height.
     */
    private void resizeButtons(boolean small)
    {
        final int w_large = 37;
        final int w_small = 29;
        
        final int h_large = 35;
        final int h_small = 27;
        
        int w = w_large;
        int h = h_large;
        
        if (small) {
            w = w_small;
            h = h_small;
        }

        Component[] allComps = toolBarPanel_.getComponents();

        // Only separators already on toolBarPanel_ are resized here, so separators added after
        // this call keep their default size.
        for (int i = 0; i < allComps.length; i++) {
            if ((allComps[i] instanceof JToolBar.Separator)) {
                ((JToolBar.Separator) allComps[i]).setSeparatorSize(new Dimension(6, h));
            }
        }
        
        connectButton_.setPreferredSize(new Dimension(w, h));
        newButton_.setPreferredSize(new Dimension(w, h));
        openButton_.setPreferredSize(new Dimension(w, h));
        saveButton_.setPreferredSize(new Dimension(w, h));
        saveAsButton_.setPreferredSize(new Dimension(w, h));
        cutButton_.setPreferredSize(new Dimension(w, h));        
        copyButton_.setPreferredSize(new Dimension(w, h));
        pasteButton_.setPreferredSize(new Dimension(w, h));
        deleteButton_.setPreferredSize(new Dimension(w, h));        
        fullScreenDesignButton_.setPreferredSize(new Dimension(w, h));
        designRunModeButton_.setPreferredSize(new Dimension(w, h));
        settingsButton_.setPreferredSize(new Dimension(w, h));        
        helpButton_.setPreferredSize(new Dimension(w, h));
        infoButton_.setPreferredSize(new Dimension(w, h));
        // Undo and Redo are sized even when showUndoRedo_ kept them off the panel, because both
        // are always constructed in createButtons.
        undoButton_.setPreferredSize(new Dimension(w, h));
        redoButton_.setPreferredSize(new Dimension(w, h));
        
        openTemplateButton_.setPreferredSize(new Dimension(w, h));
        saveTemplateButton_.setPreferredSize(new Dimension(w, h));
        
        printButton_.setPreferredSize(new Dimension(w, h));
        printPreviewButton_.setPreferredSize(new Dimension(w, h));
        printTextButton_.setPreferredSize(new Dimension(w, h));
        
        if (exitButton_ != null)
        {
            exitButton_.setPreferredSize(new Dimension(w, h));
        }
        
        // The drop-down button takes half a button's width at full height, for example 18x35 with
        // large icons (37 / 2 truncates to 18) or 14x27 with small ones.
        toolBarDropMenuButton_.setPreferredSize(new Dimension(w / 2, h));
    }

    
    public KeyAction getKeyAction() {
        return keyAction_;
    }

    /**
     * Keyboard action that maps action command strings to the same handlers as the toolbar
     * buttons, so shortcut keys and clicks take one path.
     */
    class KeyAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent e) {
            String command = e.getActionCommand();
            // A key binding with no action command is ignored.
            if (command == null) {
                return;
            }
            
            //Cut, copy, and paste
            if (command.equals("cut")) {
                performCut();
            }
            else if (command.equals("copy")) {
                performCopy();
            }
            else if (command.equals("paste")) {
                performPaste();
            }
            else if (command.equals("delete")) {
                performDelete();
            }
            else if (command.equals("newfile")) {
                // doClick routes the shortcut through the button's own listeners and does nothing
                // when the button is disabled, so a key cannot bypass the button's enabled state.
                newButton_.doClick();
            }  
            else if (command.equals("openfile")) {
                openButton_.doClick();
            }  
            else if (command.equals("savefile")) {
                saveButton_.doClick();
            }  
            else if (command.equals("help")) {
                
                // Set before the click so the help handler can tell a keyboard F1 request from a
                // mouse click on the Help button.
                f1ButtonClicked_ = true;
                
                helpButton_.doClick();
            }  
        }
    }

    
    /**
     * Cut availability follows the Cut button's enabled state, so whatever enables or disables the
     * button also governs menus and keys that ask here.
     */
    boolean canCut() {
        return cutButton_.isEnabled();
    }
    
    ImageIcon getCutIcon() {
        return getSizedIcon(cutButtonImage_);
    }
    
    
    
    /**
     * Clicks the Cut button so the shared handler runs, then clears the notifier's click action
     * source afterwards so a later action does not reuse it.
     */
    void performCut() {
        cutButton_.doClick();
        notifier_.setClickActionSource(null);
    }

    boolean canCopy() {
        return copyButton_.isEnabled();
    }


	
}
