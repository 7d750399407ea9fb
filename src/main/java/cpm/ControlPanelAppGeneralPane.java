/*
 * Builds a scrollable settings page that shows and edits the general properties of one control
 * panel application. The constructor reads the size, tab height and button appearance from cpApp_,
 * shows recommended sizes taken from the frame, and lays everything out in a four-column grid.
 * Enter in a text field, a button click, a radio selection and focus loss on a text field all pass
 * to handleEvent. handleEvent picks the branch by event source, writes the new value back to
 * cpApp_ and fires CP_APP_MODIFIED through notifier_. If any exception occurs, the width and
 * height fields are reset from the application's size.
 */
package cpm;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The ControlPanelAppGeneralPane class implements a panel for
 * viewing and editing the general properties of a ControlPanelApp object:
 * the panel dimensions, the tab font and height, and the button appearance.
 */
class ControlPanelAppGeneralPane extends GeneralPane
    implements ActionListener, FocusListener {

    /**
     * The application being edited; every accepted change is written to it, and it is passed as
     * the payload of each CP_APP_MODIFIED notification.
     */
    private ControlPanelApp cpApp_;

    private JLabel nameLabel_;
    private JTextField nameText_;

    private JLabel widthLabel_;
    private JTextField widthEdit_;

    private JLabel heightLabel_;
    private JTextField heightEdit_;

    private JLabel preferredWidth_;
    private JLabel preferredHeightWithToolBar_;
    private JLabel preferredHeightWithoutToolBar_;

    private JButton tabFontButton_;

    private JTextField tabHeightText_;
    /**
     * Last accepted tab height. It starts at the application's value and changes only after a new
     * height passes the range check in handleEvent; it is passed as the third argument when that
     * field is parsed.
     */
    private int tabHeightValue_;

    /**
     * heightValue_ and widthValue_ are set only in the constructor and handleEvent never updates
     * them, so they keep the size the pane was opened with; each is passed as the third argument
     * when its field is parsed.
     */
    private int heightValue_;
    private int widthValue_;
    
    private JRadioButton systemLookRB_;
    private JRadioButton cpmClassicLookRB_;
    /**
     * 0 selects the system look and any other value the classic look, as the constructor shows;
     * handleEvent only ever stores 0 or 1.
     */
    private int buttonAppearance_;
    
    private JScrollPane scrollPane_;   
    
    /**
     * A Constructor
     * @param cpApp The control panel to be represented by the general pane.
     * @param frame The frame containing the control panel.
     * @param notifier used to fire property notifications.
     */
    ControlPanelAppGeneralPane(ControlPanelApp cpApp, CpmFrame frame, Notifier notifier) {
        // frame_ and notifier_, used throughout, are declared in GeneralPane, not in this class.
        super(frame, notifier);
        cpApp_ = cpApp;

        // Now lay out the components on this page.
        nameLabel_ = new JLabel(Localizer.getString("Filename") + ":");
        nameText_ = new JTextField(cpApp_.getName(), 15);
        // The filename is not editable here.
        nameText_.setEditable(false);

        // Both size fields and widthValue_/heightValue_ start from this one size.
        Dimension d = cpApp_.getSize();
        StringBuilder sb = new StringBuilder(Localizer.getString("Width_of")); 
        sb.append(" "); 
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(":");
        widthLabel_ = new JLabel(sb.toString()); // Width of Control Panel: 
        widthValue_ = d.width;
        // Width is shown unformatted, e.g. 1200, whereas the height field uses the locale number
        // format, e.g. 1,200 in an English locale; after an accepted edit, handleEvent rewrites
        // both fields with Integer.toString.
        widthEdit_ = new JTextField(Integer.toString(d.width), 15);
        // Registering both listeners means a width edit is applied either on Enter or when the
        // field loses focus.
        widthEdit_.addActionListener(this);
        widthEdit_.addFocusListener(this);

        sb = new StringBuilder(Localizer.getString("Height_of")); 
        sb.append(" ");
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(":");
        heightLabel_ = new JLabel(sb.toString()); // Height of Control Panel: 
        // The recommended sizes are shown only as labels for reference; nothing here limits the
        // width or height a user enters.
        Dimension preferredPanelSize = frame_.getPreferredPanelSize();

        sb = new StringBuilder(Localizer.getString("Recommended_Width_of")); 
        sb.append(" "); 
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(":    ");
        // One default-locale formatter is reused for the recommended values, the height field and
        // the tab height field.
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        sb.append(numberFormatter.format(preferredPanelSize.width));
        preferredWidth_ = new JLabel(sb.toString());

        sb = new StringBuilder(Localizer.getString("Recommended_Height_of"));
        sb.append(" ");
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(":    ");
        sb.append(numberFormatter.format(preferredPanelSize.height));
        preferredHeightWithToolBar_ = new JLabel(sb.toString());

        sb = new StringBuilder(Localizer.getString("Recommended_Height_without_Toolbar")); 
        sb.append(":    ");
        sb.append(numberFormatter.format(frame_.getPreferredPanelHeightWithoutToolBar()));
        preferredHeightWithoutToolBar_ = new JLabel(sb.toString());

        heightValue_ = d.height;
        heightEdit_ = new JTextField(numberFormatter.format(d.height), 15);
        heightEdit_.addActionListener(this);
        heightEdit_.addFocusListener(this);

        sb = new StringBuilder(OEMResources.getString("Control_Panel"));
        sb.append(" "); 
        sb.append(Localizer.getString("Tab_Font"));
        sb.append(":");
        JLabel tabFontLabel = new JLabel(sb.toString()); // Control Panel Tab Font:

        tabFontButton_ = new JButton(Localizer.getString("Table2_Control_Aa") + "..."); // Control Aa
        // Fixed 80x25 size with a small margin. The button is drawn in the current tab font so it
        // previews that font, and handleEvent updates it when a new font is chosen.
        tabFontButton_.setPreferredSize(new Dimension(80, 25));
        tabFontButton_.setMargin(new Insets(3,3,3,3));
        tabFontButton_.setFont(frame_.getPanelHolder().getFont());
        tabFontButton_.addActionListener(this);

        sb = new StringBuilder(OEMResources.getString( "Control_Panel"));
        sb.append(" "); 
        sb.append(Localizer.getString("Tab_Height")); 
        sb.append(":");
        JLabel tabHeightLabel = new JLabel(sb.toString()); // Control Panel Tab Height:

        tabHeightValue_ = cpApp_.getTabHeight();
        tabHeightText_ = new JTextField(numberFormatter.format(tabHeightValue_), 10);
        tabHeightText_.addActionListener(this);
        tabHeightText_.addFocusListener(this);

        JLabel tabHeightNote = new JLabel(Localizer.getString("Tab_Height_Note"));

        JLabel buttonAppearanceLabel = new JLabel(Localizer.getString("Button_Appearance") + ":"); // Recommended Button Appearance:
        JLabel appearanceDisabledLabel = new JLabel(Localizer.getString("Control_Appearance_Disabled_Label"));

        systemLookRB_ = new JRadioButton(Localizer.getString("System_Button_Appearance")); // System Button Appearance
        systemLookRB_.addActionListener(this);
        cpmClassicLookRB_ = new JRadioButton(Localizer.getString("Classic_Button_Appearance")); // "Classic Button Appearance"
        cpmClassicLookRB_.addActionListener(this);

        // Grouping makes the two radio buttons mutually exclusive, so handleEvent can read the
        // choice from systemLookRB_ alone. Both branches below select one of them, so the group
        // never starts empty.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(systemLookRB_);
        buttonGroup.add(cpmClassicLookRB_);

        buttonAppearance_ = cpApp_.getButtonAppearance();

        // If the 3D look and feel is in use, we disable changing the 
        // button appearance
        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            cpmClassicLookRB_.setSelected(true);
            buttonAppearanceLabel.setEnabled(false);
            systemLookRB_.setEnabled(false);
            cpmClassicLookRB_.setEnabled(false);
        } else {
            buttonAppearanceLabel.setEnabled(true);
            systemLookRB_.setEnabled(true);
            cpmClassicLookRB_.setEnabled(true);

            // For example, a stored value of 0 selects the system button, while 1, or any other
            // value, selects the classic button.
            if (buttonAppearance_ == 0) {
                systemLookRB_.setSelected(true);
            } else {
                cpmClassicLookRB_.setSelected(true);
            }
        }

        // We create a JPanel as a child of a JScrollPane, within
        // which a JPanel containing the actual information is placed.
        setLayout(new BorderLayout());

        // The cast depends on JPanel's default FlowLayout. Left alignment keeps the grid at the
        // top-left of the scroll area instead of centring it.
        JPanel innerPane = new JPanel();
        ((FlowLayout)innerPane.getLayout()).setAlignment(FlowLayout.LEFT);

        JPanel gridPanel = new JPanel();
        innerPane.add(gridPanel);
        innerPane.setName("ControlPanelApplication");
        scrollPane_ = new JScrollPane(innerPane);
        scrollPane_.getViewport().setBackground(UIManager.getColor("TextField.inactiveBackground"));
        scrollPane_.setWheelScrollingEnabled(true);
        add(scrollPane_, BorderLayout.CENTER);

        // Columns 0-1 hold the filename and size fields, and rows 3-5 span both columns for the
        // recommended sizes; columns 2-3 hold the tab font, tab height, note and appearance
        // choices. Every weight is 0.0, so no cell stretches when the pane is resized.
        gridPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        gbc = new GridBagConstraints(
            0, 0, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5,  0, 10), 0, 0);
        gridPanel.add(nameLabel_,gbc);

        gbc = new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(nameText_,gbc);

        gbc = new GridBagConstraints(
            0, 1, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(widthLabel_,gbc);

        gbc = new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(widthEdit_,gbc);

        gbc = new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(heightLabel_,gbc);

        gbc = new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(heightEdit_,gbc);

        // The larger top inset of 20 sets the read-only recommended values apart from the editable
        // fields above them.
        gbc = new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(20, 5, 0, 10), 0, 0);
        gridPanel.add(preferredWidth_,gbc);

        gbc = new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(preferredHeightWithToolBar_,gbc);

        gbc = new GridBagConstraints(0, 5, 2, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(preferredHeightWithoutToolBar_,gbc);

        gbc = new GridBagConstraints(
            2, 0, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 20, 0, 10), 0, 0);
        gridPanel.add(tabFontLabel,gbc);

        gbc = new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(tabFontButton_,gbc);

        gbc = new GridBagConstraints(
            2, 1, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 20, 0, 10), 0, 0);
        gridPanel.add(tabHeightLabel,gbc);

        gbc = new GridBagConstraints(
            3, 1, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 10), 0, 0);
        gridPanel.add(tabHeightText_,gbc);

        gbc = new GridBagConstraints(3, 2, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(3, 5, 0, 10), 0, 0);
        gridPanel.add(tabHeightNote,gbc);

        gbc = new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(15, 20, 0, 10), 0, 0);
        gridPanel.add(buttonAppearanceLabel,gbc);

        gbc = new GridBagConstraints(3, 3, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(15, 5, 0, 10), 0, 0);
        gridPanel.add(systemLookRB_,gbc);

        gbc = new GridBagConstraints(3, 4, 1, 1, 0.0D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 5, 0, 10), 0, 0);
        gridPanel.add(cpmClassicLookRB_,gbc);

        // Shown only in the 3D case, below the disabled radio buttons at column 3, row 5.
        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            gbc = new GridBagConstraints(3, 5, 1, 1, 0.0D, 0.0D, 
                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                new Insets(0, 5, 0, 10), 0, 0);
            gridPanel.add(appearanceDisabledLabel,gbc);
        }
    }
    
    /**
     * Action handler for the text fields, the tab font button and the
     * button appearance radio buttons.
     * @param ae An event associated with this action.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Reached on Enter in any of the three text fields, a tab font button click, or a click on
        // either radio button.
        handleEvent(ae);
    }
    
    /**
     * Action handler to take action when a text field loses focus.
     * @param fe An event associated with this action.
     */
    @Override
    public void focusLost(FocusEvent fe) {
        // Only the three text fields register this listener, so losing focus applies a pending
        // size or tab height edit.
        handleEvent(fe);
    }
    
    /**
     * We do nothing when a component gains focus.
     * @param fe An event associated with this action.
     */
    @Override
    public void focusGained(FocusEvent fe) {}
    
    /**
     * Applies the change made in the component that is the source of the event.
     */
    public void handleEvent(AWTEvent e){

        // Branches compare by identity against the component fields, so only events from
        // components created in the constructor cause a change.
        Object source = e.getSource();
        try {
        	if (source == widthEdit_) {
            	ConsoleUtils consoleUtils = ConsoleUtils.getInstance();
            	// A null result leaves the application unchanged; otherwise the typed value goes
            	// on to the comparison below.
            	Number numVal = consoleUtils.formatTextToInteger(
            			OEMResources.getString("Control_Panel_App"), widthEdit_, new Double(widthValue_));

                if (numVal != null) {
                	int width = numVal.intValue();
                	Dimension d = cpApp_.getSize();
                	// Applies and notifies only when the width really changes. The size is read
                	// again after setSize, so both fields show what the application stored, not
                	// the typed text.
                	if (width != d.width) {
                		d.width = width;
                		cpApp_.setSize(d);
                		d = cpApp_.getSize();
                		widthEdit_.setText(Integer.toString(d.width));
                		heightEdit_.setText(Integer.toString(d.height));
                		notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, cpApp_);
                	}
                }
        	} else if (source == heightEdit_) {
                ConsoleUtils consoleUtils = ConsoleUtils.getInstance();
                // Height mirrors the width branch. For example, if the size is 800x600 and 700 is
                // typed, the size becomes 800x700, both fields are rewritten and one notification
                // is fired.
                Number numVal = consoleUtils.formatTextToInteger(
                        OEMResources.getString("Control_Panel_App"), heightEdit_, new Double(heightValue_));

            	if (numVal != null) {
                	int height = numVal.intValue();
                	Dimension d = cpApp_.getSize();
                	if (height != d.height) {
                		d.height = height;
                		cpApp_.setSize(d);
                		d = cpApp_.getSize();
                		widthEdit_.setText(Integer.toString(d.width));
                		heightEdit_.setText(Integer.toString(d.height));
                		notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, cpApp_);
                	}
            	}
        	} else if ( source == tabFontButton_ ) {
                // The standard Font property editor is seeded with the current tab font; the
                // listener below applies whatever the dialog sets.
                PropertyEditor editor = PropertyEditorManager.findEditor(Font.class);
                editor.setValue(frame_.getPanelHolder().getFont());
                editor.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        // Inside this anonymous class, this is the listener, so the notification
                        // below carries the listener as its source, not the pane.
                        PropertyEditor editor = (PropertyEditor)e.getSource();
                        Font font = (Font)editor.getValue();
                        Font prevFont = frame_.getPanelHolder().getFont();
                        // The equality check means that choosing the same font again fires
                        // nothing. A new font is applied to the panel holder, the application and
                        // the preview button.
                        if(!font.equals(prevFont)) {
                            frame_.getPanelHolder().setFont(font);
                            cpApp_.setTabFont(font);
                            tabFontButton_.setFont(font);
                            notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, cpApp_);
                        }
                    }
                });
                // The dialog opens at the tab font button's screen position.
                Point pt = tabFontButton_.getLocationOnScreen();
                new PropertyDialog(frame_, editor, pt.x, pt.y);
        	} else if ( source == tabHeightText_) {
            	ConsoleUtils consoleUtils = ConsoleUtils.getInstance();
            	// A null parse result leaves everything unchanged, and so does a value equal to
            	// the application's current tab height.
            	Number number = consoleUtils.formatTextToInteger(
            			OEMResources.getString("Control_Panel_App"), tabHeightText_, new Double(tabHeightValue_));
            	
            	if (number != null) {
            		int prevHeight = cpApp_.getTabHeight();
            		if (number.intValue() != prevHeight) {
            			if (consoleUtils.isIntegerTextInRange(OEMResources.getString("Control_Panel_App"), number,
        						tabHeightText_, prevHeight,  -1, 500)) {
        					cpApp_.setTabHeight(number.intValue());
        					frame_.getPanelHolder().revalidate();
        					tabHeightValue_ = number.intValue();
        					notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, cpApp_);
            			}
					}
            	}
            } else if ((source == systemLookRB_) || (source == cpmClassicLookRB_)) {
                // By the time the action fires, the ButtonGroup has already moved the selection,
                // so isSelected reflects the new choice.
                if ( systemLookRB_.isSelected()) {
                    buttonAppearance_ = 0;
                } else {
                    buttonAppearance_ = 1;
                }
                
                cpApp_.setButtonAppearanceNotPD( buttonAppearance_);
                notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this, cpApp_);
            }
        } catch (Exception ex) {
        	// Restore the displayed size from the application.
    		Dimension d = cpApp_.getSize();
    		widthEdit_.setText(Integer.toString(d.width));
			heightEdit_.setText(Integer.toString(d.height));
        }
    }
}
