/*
 * Provides a JavaBeans property editor for XBarRChartProperties that edits a copy of the value in
 * a modal tabbed dialog and hands the copy back only when OK closes it. getCustomEditor builds the
 * inner ChartEditor, whose constructor lays out four tabs, fills a sample XBarRChart with fixed
 * data and then blocks in setVisible until the dialog closes. Every control's listener writes to
 * the copied properties and to the sample chart at the same moment, so the preview shows what OK
 * would commit. Closing through OK, Cancel or the window frame fires windowClosing, which records
 * the OK flag in the outer editor through keepChanges before getCustomEditor reads it. A single
 * sample chart is moved from tab to tab as the selection changes, because a Swing component sits
 * in one parent at a time.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is used to display the chart properties of a XBarR Chart component.
 * The editor will display a chart properties dialog with a demo chart which clearly 
 * shows the changes being made. The editor will only make the changes active if the
 * user clicks the OK button, otherwise no changes are applied.
 */
public class XBarRChartPropertyEditor extends JDialog implements PropertyEditor
{
	/**
	 * Property name carried by every PropertyChangeEvent that setValue fires; nothing in the shown
	 * code ever changes it.
	 */
	private String                  property_ = "chartProperties"; 
	/**
	 * Committed value, returned by getValue and replaced through setValue. The dialog's controls
	 * never write to this object, so a cancelled edit leaves it exactly as it was.
	 */
	private XBarRChartProperties    chartProp_;
	/**
	 * Value captured each time getCustomEditor opens the dialog; the dialog works on a copy built
	 * from it.
	 */
	private XBarRChartProperties    prevChartProp_;
	/**
	 * Single listener slot: each call to addPropertyChangeListener overwrites it, so only the most
	 * recently added listener is called directly from setValue.
	 */
	private PropertyChangeListener  listener_;
	/**
	 * Most recently created dialog; getCustomEditor reads the edited properties from it once the
	 * modal dialog has closed.
	 */
	private ChartEditor             editor_;
	/**
	 * Outcome of the last dialog close, written by the dialog's windowClosing handler through
	 * keepChanges. It is true only after OK, and getCustomEditor reads it as soon as the modal
	 * dialog returns.
	 */
	private boolean                 keepChanges_;
    
	/**
	 * No state is prepared here; the editor does nothing until setValue supplies a value and
	 * getCustomEditor opens the dialog.
	 */
	public XBarRChartPropertyEditor()
	{
	}
	
	/**
	 * Under the PropertyEditor contract, null means the value is not drawn from a fixed set of
	 * text tags, so a property sheet offers no choice list.
	 */
	public String[] getTags()
	{
		return null;
	}
    
	/**
	 * Gives a fixed expression that builds a default XBarRChartProperties; the string does not
	 * depend on chartProp_ at all.
	 */
	public String getJavaInitializationString()
	{
		return "new XBarRChartProperties()";
	}
    
	/**
	 * Swaps in the new value and reports the old and new values to the stored listener. The cast
	 * throws ClassCastException for any object that is not an XBarRChartProperties, while null
	 * passes the cast. An event is sent even when the new value is the same object as the old one.
	 */
	public void setValue(Object val)
	{
        // The old value has to be captured before the assignment, so that the event can carry both
        // values.
        XBarRChartProperties oval = chartProp_;
        chartProp_ = (XBarRChartProperties)val;
        // With no listener registered, the value still changes but no one is told about it.
        if (listener_ != null) {
            listener_.propertyChange(new PropertyChangeEvent(this, property_, oval, chartProp_));
        }
	}
	
	/**
	 * Returns the committed value. After an OK this is the very object the dialog's controls
	 * edited.
	 */
	public Object getValue()
	{
        return chartProp_;
	}
	
	public void setAsText(String text)
		throws IllegalArgumentException
	{
        // Read-only property, hence leave blank
        chartProp_ = null;
	}
	
	/**
	 * Null tells a property sheet that the value has no text form, so the sheet falls back to
	 * paintValue and the custom editor instead.
	 */
	public String getAsText()
	{
        return null;
	}
	
	/**
	 * Stores l in the single slot used by setValue and also registers it with the property-change
	 * support that the dialog inherits from Component. As a result, l can also receive this
	 * component's own bound-property changes.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		listener_ = l;
		super.addPropertyChangeListener(l);
	}

	/**
	 * Clears the slot whatever listener is passed, then removes l from the inherited support.
	 * Removing some other listener therefore still leaves setValue with no one to call.
	 */
	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		listener_ = null;
		super.removePropertyChangeListener(l);
	}

	/**
	 * True makes a property sheet call paintValue to draw the value in its cell.
	 */
	public boolean isPaintable()
	{
		return true;
	}

	/**
	 * Draws a sunken swatch in the property-sheet cell rather than any value text: a
	 * checkbox-coloured frame, a shadow-coloured inset and a white centre. The box is grown first.
	 * For a box of (10, 10, 20, 16), the frame becomes (8, 8, 23, 20), the shadow rectangle (9, 9,
	 * 21, 18) and the white area (10, 10, 19, 16).
	 */
	public void paintValue(Graphics gfx, Rectangle box)
    {
		// The box moves 2 pixels left and up. Adding 3 to the width and 4 to the height therefore
		// pushes the right edge 1 pixel out and the bottom edge 2 pixels out.
		int x = box.x - 2;
		int y = box.y - 2;
		int width = box.width + 3;
		int height = box.height + 4;
		// adjust bounding box to make it cover the entire editor square		 

		// background...
		gfx.setColor(UIManager.getColor("CheckBox.background"));
		// Passing false asks fill3DRect for a lowered edge, so the outer frame looks pressed in.
		gfx.fill3DRect(x, y, width, height, false);

		// border and check rectangle...
		gfx.setColor(UIManager.getColor("CheckBox.shadow"));
		// One pixel in from the frame on each side; shrinking both sizes by 2 keeps the same
		// centre.
		gfx.fill3DRect(x + 1, y + 1, width - 2, height - 2, false);

		// check area...
		gfx.setColor(Color.white);
		// Two pixels in on every side, so a one-pixel ring of each earlier fill stays visible
		// around the white centre.
		gfx.fillRect(x + 2, y + 2, width - 4, height - 4);
	}
	
	/**
	 * True makes a property sheet call getCustomEditor; all editing happens inside the dialog that
	 * call opens.
	 */
	public boolean supportsCustomEditor()
	{
		return true;
	}

	/**
	 * Called by the dialog's windowClosing handler with its acceptance flag, just before the
	 * dialog is disposed. The value decides whether getCustomEditor commits the edited copy.
	 */
	public void keepChanges(boolean keep)
	{
		keepChanges_ = keep;
	}
    
	/**
	 * Opens the editor dialog and commits its result. ChartEditor's constructor shows a modal
	 * dialog, so this call does not go on until the user closes it; by then windowClosing has
	 * stored the OK flag in keepChanges_. If the flag is set, the edited copy goes through
	 * setValue and the listener hears of it. Null is returned because the dialog has already been
	 * shown and closed within this call.
	 */
	public Component getCustomEditor()
	{
        // Remembers the value being edited. The dialog copies it, so the controls never modify
        // this reference itself.
        prevChartProp_ = chartProp_;
        // Execution blocks on this line until the modal dialog closes, because the ChartEditor
        // constructor ends with setVisible(true).
        editor_ = new ChartEditor(prevChartProp_);
        // If user hits OK, then update the chart property with the selections.
        if (keepChanges_) {
            // This is the working copy that the dialog's controls wrote to; it becomes the
            // committed value.
            XBarRChartProperties newProperties = editor_.getProperties();
            // Going through setValue lets the listener see both the old and the new value. Cancel
            // or closing the frame skips this step, and chartProp_ keeps the old object.
            setValue(newProperties);
        }
        // Nothing is returned for a property sheet to embed, since the editing dialog has already
        // been shown and dismissed.
        return null;
	}
	
    /**
     * Modal dialog that edits a private copy of the properties on four tabs, beside a live sample
     * chart. Each control's listener updates sampleProperties_ and sampleChart_ together, so the
     * preview always matches what OK would commit.
     */
    private class ChartEditor extends JDialog
    {
        /**
         * These tab indexes must match the order in which createPropertyPanel adds the tabs:
         * Chart, Plot, Y axis, Data. Both the tab change listener and windowOpened rely on that
         * order.
         */
        private final int               CHART_TAB = 0;
        private final int               PLOT_TAB = 1;
        private final int               Y_AXIS_TAB = 2;
        private final int               DATA_TAB = 3;
        // Array of characters used to delimit XBarR values
        private final String[]    		dataDelimiterStrings = {Localizer.getString("Carriage_Return"), 
        										Localizer.getString("Line_Feed"), Localizer.getString("XBarRChart_Control_CR_And_LF"), 
        										Localizer.getString("XBarRChart_Control_User_Defined")};
        /**
         * Indexes into dataDelimiterStrings and into the combo box built from it. The first three
         * map to fixed delimiter strings, and the last to a delimiter the user types.
         */
        private final int               CR         = 0;
    	private final int               LF         = 1;
    	private final int               CRLF       = 2;
    	private final int               UD         = 3;
        /**
         * Index of the tab that the change listener treats as holding sampleChart_. The listener
         * removes the chart from that tab before placing it on the newly selected one.
         */
        private int                     currentTabIndex_;
        // Sample chart used to show the effects of the property selections
        XBarRChart                      sampleChart_;
        /**
         * Working copy edited by every control and returned by getProperties; the caller's object
         * is never written to.
         */
        XBarRChartProperties            sampleProperties_;        
        // flag used to determine if changes to the properties are to be applied to the chart or not
        private boolean                 acceptUpdates_; 
        /**
         * Built by createPropertyPanel; windowOpened changes its selection once to settle where
         * the sample chart sits.
         */
        JTabbedPane                     tabPanel_;
        // Editor for "Chart" properties
        JPanel                          chartTab_;
        /**
         * The Chart tab controls cover title text, colour and font, plus background colour and
         * transparency; createChartPanel creates all of them.
         */
        private JTextField              titleText_;
        private JButton                 titleColorButton_;
        private JButton                 titleFontButton_;
        private JButton                 backColorButton_;
        private JCheckBox               backTransparent_;
        // Editor for "Plot" properties
        JPanel                          plotTab_;
        /**
         * The Plot tab controls cover plot background, range marker colour, control-limit marker
         * colour and sample series colour; createPlotPanel creates them.
         */
        private JButton                 plotBackColorButton_;
        private JCheckBox               plotTransparent_;
        private JButton                 rangeColorButton_;    
        private JButton                 controlLimitColorButton_;
        private JButton                 xBarColorButton_;
        // Editor for "YAxis" properties
        JPanel                          yAxisTab_;
        /**
         * The Y axis tab controls cover label, ticks and range. yMinValue_ and yMaxValue_ are
         * enabled only while auto range is off.
         */
        private JTextField              yLabelText_;
        private JButton                 yLabelColor_;
        private JButton                 yLabelFont_;
        private JButton                 yTickColor_;
        private JButton                 yTickFont_; 
        private JTextField              yTickPrecisionText_;
        private JCheckBox               yAutoRange_;
        private JTextField              yMinValue_;
        private JTextField              yMaxValue_;
        // Editor for "Data" properties
        JPanel                          dataTab_;
        /**
         * Data tab controls; delimiterText_ is visible only while the user-defined entry is
         * selected in the combo box.
         */
        private JComboBox               dataDelimiterList_;
        private JLabel                  delimiterLabel_;
        private JTextField              delimiterText_;
        /**
         * Accepts only counts whose integer part is above 1.
         */
        private JTextField              numDisplayedText_;
        // Ok, Cancel button objects
        private JButton                 okButton_ = new JButton(Localizer.getString("OK"));
        private JButton                 cancelButton_ = new JButton(Localizer.getString("Cancel"));
        java.util.Timer                 timer;
        boolean                         stopTimer_;


        // Dialog constructor
        public ChartEditor(XBarRChartProperties chartProp)
        {
            // Starts out as not accepted, so closing the dialog by its frame without pressing OK
            // reports false to the outer editor.
            acceptUpdates_ = false;
            // Work on a copy of the chart properties in case user decides to cancel
            sampleProperties_ = new XBarRChartProperties(chartProp);
            // Create a sample chart which reflects the chart properties
            // so the user can see the changes as they make them.
            sampleChart_ = new XBarRChart();
            // Updates are being applied to a JPanel which does not support
            // graph data so update chart when chart properties are set.
            sampleChart_.setRunOnDataChange(true);
            // The sample chart lays out its children in a vertical box. Its preferred and maximum
            // sizes are both set to 400 by 300 below, so it keeps one size on every tab it is
            // moved to.
            sampleChart_.setLayout(new BoxLayout(sampleChart_, BoxLayout.Y_AXIS));
            // The chart is bound to the working copy rather than to the caller's properties, so
            // preview changes stay private until OK.
            sampleChart_.setChartProperties(sampleProperties_);
            sampleChart_.setBorder(BorderFactory.createLoweredBevelBorder());
            sampleChart_.setPreferredSize(new Dimension(400, 300));
            sampleChart_.setMaximumSize(new Dimension(400, 300));
            sampleChart_.setAlignmentY(Component.TOP_ALIGNMENT);
            // Set initial range markers to illustrate lower and upper limits
            sampleChart_.setRangeMarkerMax(65);
            // 30 and 65 are the smallest low and the largest high in the sample data that
            // createHighLowDataset sends, so the two markers frame the preview data exactly.
            sampleChart_.setRangeMarkerMin(30);
            // Create data elements to use for the chart
            createHighLowDataset(sampleChart_);
            // Add ok, cancel buttons on the bottom
            addOkCancelButtons();
            // Add property tab panels to dialog
            JComponent propertyPanel = createPropertyPanel();
            // The tabs fill the centre of the content pane's BorderLayout; addOkCancelButtons has
            // already placed the button row in SOUTH.
            getContentPane().add(propertyPanel, BorderLayout.CENTER);

            // Register listeners for window events such as when the window is closed.
            WindowAdapter windowListener = new WindowAdapter() {
                // Runs for OK and Cancel, which both dispatch WINDOW_CLOSING, and for the window
                // frame's close box. It copies acceptUpdates_ into the outer editor before the
                // modal dialog returns control to getCustomEditor.
                public final void windowClosing(WindowEvent event) {
                    XBarRChartPropertyEditor.this.keepChanges(acceptUpdates_);
                }

                // The sample chart ends up on the Plot tab while the Chart tab is selected,
                // because createPlotPanel re-adds it to plotTab_ and that takes it out of
                // chartTab_. Switching to Plot, where the chart already is, and then back to Chart
                // makes the change listener remove it from plotTab_ and add it to chartTab_.
                public void windowOpened(WindowEvent e) {
                    // When the panel is opened, quickly switch to the Plot tab
                    // and back to the Chart tab - creating a state change.
                    tabPanel_.setSelectedIndex(PLOT_TAB);
                    tabPanel_.repaint();
                    tabPanel_.setSelectedIndex(CHART_TAB);
                }
            };
            // The listener is registered before the modal show below, because setVisible blocks
            // and the handlers must already be in place when the window opens.
            this.addWindowListener(windowListener);

            // Prevent user from resizing dialog
            setResizable(false);
            // Make dialog modal
            setModal(true);
            // Set dialog title
            setTitle(Localizer.getString("XBarRChart_Control_Editor_Title"));
            // Set the initial size of the dialog
            pack();
            // Center the window
            this.setLocationRelativeTo(null);
            // show the dialog
            this.setVisible(true);
        }


        /**
         * Add the OK and CANCEL buttons to the bottom of the property editor.
         *
         */
        private void addOkCancelButtons()
        {
            // A row holding the two buttons, centred by horizontal glue on both sides, 5 pixels
            // apart and with a 5-pixel margin all round.
            JPanel buttonPanel = new JPanel();
            buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(okButton_);
            buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            buttonPanel.add(cancelButton_);
            buttonPanel.add(Box.createHorizontalGlue());
            // Make Ok and cancel buttons the same size. Use cancel button size.
            okButton_.setSize(cancelButton_.getSize());
            // Set text tool tip messages for the controls
            okButton_.setToolTipText(Localizer.getString("XBarRChart_Control_Accept_Changes"));
            cancelButton_.setToolTipText(Localizer.getString("XBarRChart_Control_Cancel_Changes"));
            // SOUTH keeps the buttons below the tabs, which the constructor places in CENTER.
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);

            // Register listeners to monitor when the OK button is pressed
            ActionListener okListener = new ActionListener() {
                // Sets the flag first, then dispatches WINDOW_CLOSING, so windowClosing passes
                // true to keepChanges. Only after that does dispose end the modal dialog and let
                // getCustomEditor resume.
                public void actionPerformed(ActionEvent e) {
					acceptUpdates_ = true;
                    // dispatchEvent runs the window listeners on this same thread, so the flag has
                    // reached the outer editor before dispose is called.
                    dispatchEvent(new WindowEvent(ChartEditor.this, WindowEvent.WINDOW_CLOSING));
                    ChartEditor.this.dispose();
                }
            };
            okButton_.addActionListener(okListener);

            // Register listeners to monitor when the CANCEL button is pressed
            ActionListener cancelListener = new ActionListener() {
                // Same close sequence as OK but with the flag false, so getCustomEditor does not
                // commit the edited copy.
                public void actionPerformed(ActionEvent e) {
					acceptUpdates_ = false;
                    dispatchEvent(new WindowEvent(ChartEditor.this, WindowEvent.WINDOW_CLOSING));
                    ChartEditor.this.dispose();
                }
            };
            cancelButton_.addActionListener(cancelListener);
        }


        /**
         * Create the upper portion of the dialog which contains tabs for viewing and modifying 
         * the chart properties. Currently there are four property tabs: Chart, Plot, YAxis, Data.
         *
         * @return upper JPanel shown on the dialog which shows the property tabs.
         */
        private JComponent createPropertyPanel()
        {
            // Builds four tabs, each from its own create method, in the order that the *_TAB
            // constants expect.
            tabPanel_ = new JTabbedPane();
            tabPanel_.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

            // Create tab for Chart property
            tabPanel_.addTab(Localizer.getString("Chart"), createChartPanel());

            // JTabbedPane selects the first tab added, so this records 0 while only the Chart tab
            // exists.
            currentTabIndex_ = tabPanel_.getSelectedIndex();
            // Create tab for Plot property and add it to the panel.
            tabPanel_.addTab(Localizer.getString("XBarRChart_Control_Plot"), createPlotPanel()); 
            // Create tab for YAxis property and add it to the panel.
            tabPanel_.addTab(Localizer.getString("XBarRChart_Control_YAxis"), createYAxisPanel());
            // Create tab for Data property and add it to the panel.
            tabPanel_.addTab(Localizer.getString("Data"), createDataPanel());

            // Listen for tab changes so we can put the sample chart on the new tab.
            ChangeListener stateChangeListener = new ChangeListener() {
                // Moves the single sample chart onto the newly selected tab. A Swing component has
                // only one parent, so the chart is removed from the tab recorded in
                // currentTabIndex_ and added to the new tab's grid at column 0, row 0, to the left
                // of the property column in column 1.
                public void stateChanged(ChangeEvent e) {
                    // Get reference to the previous tab
                    switch (currentTabIndex_) {
                        // Removing the chart from a tab that does not hold it has no effect, which
                        // is what happens on the first switch after opening.
                        case CHART_TAB:
                            chartTab_.remove(sampleChart_);
                            break;
                        case PLOT_TAB:
                            plotTab_.remove(sampleChart_);
                            break;
                        case Y_AXIS_TAB:
                            yAxisTab_.remove(sampleChart_);
                            break;
                        case DATA_TAB:
                            dataTab_.remove(sampleChart_);
                            break;
                    }
                    // Get reference to the new selected tab
                    switch (tabPanel_.getSelectedIndex()) {
                        // Same placement that the create methods use: cell (0, 0), anchored NORTH,
                        // with no fill and no insets.
                        case CHART_TAB:
                            chartTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.NORTH, GridBagConstraints.NONE, 
                                      new Insets(0, 0, 0, 0), 0, 0));
                            break;
                        case PLOT_TAB:
                            plotTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.NORTH, GridBagConstraints.NONE, 
                                      new Insets(0, 0, 0, 0), 0, 0));
                            break;
                        case Y_AXIS_TAB:
                            yAxisTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.NORTH, GridBagConstraints.NONE, 
                                      new Insets(0, 0, 0, 0), 0, 0));
                            break;
                        case DATA_TAB:
                            dataTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.NORTH, GridBagConstraints.NONE, 
                                      new Insets(0, 0, 0, 0), 0, 0));
                            break;
                    }
                    // Update the index used to track the selected tab
                    currentTabIndex_ = tabPanel_.getSelectedIndex();
                }
            };
            // Registered after all four tabs exist, so adding the tabs does not trigger a move.
            tabPanel_.addChangeListener(stateChangeListener);
            return tabPanel_;
        }

	/**
	 * Builds the Chart tab, with the sample chart in column 0 and a property column in column 1
	 * holding the title text, colour, font and background settings. It returns the outer wrapper,
	 * while chartTab_ keeps the inner grid so the tab change listener can move the chart in and
	 * out.
	 */
	private JPanel createChartPanel()
	{
	    // Create outer chart tab panel which contains the tab panel.
	    // The layout is set so the tab panel will be positioned at the top left corner

	    JPanel outterChartTabPanel = new JPanel();
	    ((FlowLayout)outterChartTabPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	    // The cast just above works because a new JPanel starts with a FlowLayout. chartTab_
	    // itself uses GridBagLayout to hold the chart and property columns.
	    chartTab_ = new JPanel();
	    chartTab_.setLayout(new GridBagLayout());
            
	    outterChartTabPanel.add(chartTab_);
	        
            // Create property panel for the Title section
            JLabel lblTitleText = new JLabel(Localizer.getString("Text")+":");
            lblTitleText.setAlignmentX(JLabel.LEFT_ALIGNMENT);
            // The field starts from the working copy's title, so reopening the dialog shows the
            // committed text.
            titleText_ = new JTextField(sampleProperties_.getTitleText());
            titleText_.setMaximumSize(new Dimension(100, 20));
            titleText_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            // Pressing Enter in the field commits the text, and the focus listener below covers
            // leaving the field without Enter. The chart is set from the properties' getter, so it
            // shows whatever setTitleText stored.
            ActionListener textListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String newText = titleText_.getText();
                    if (newText != null) {
                        sampleProperties_.setTitleText(newText);
                        sampleChart_.setTitleText(sampleProperties_.getTitleText());
                    }
                }
            };
            titleText_.addActionListener(textListener);
            // Leaving the field also commits its text, so typed text is kept when focus moves
            // elsewhere. focusGained does nothing.
            FocusListener focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                public void focusLost(FocusEvent e) {
                    String newText = titleText_.getText();
                    if (newText != null) {
                        sampleProperties_.setTitleText(newText);
                        sampleChart_.setTitleText(sampleProperties_.getTitleText());
                    }
                }
            };
            titleText_.addFocusListener(focusListener);


            titleColorButton_ = new JButton(Localizer.getString("Color"));
            // GridBagLayout falls back to component minimum sizes when the panel gets less than
            // its preferred size, so this keeps the button at 75 by 25 or more.
            titleColorButton_.setMinimumSize(new Dimension(75, 25));
            titleColorButton_.setAlignmentX(JButton.LEFT_ALIGNMENT);
            // Register listeners to monitor when the buttons are pressed
            ActionListener colorListener = new ActionListener() {
                // JColorChooser.showDialog opens a modal chooser set to the current title colour
                // and returns null on cancel; the null check then leaves the colour as it was.
                public void actionPerformed(ActionEvent e)
                {
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                         Localizer.getString("XBarRChart_Control_Title_Color"),
                                         sampleProperties_.getTitleColor());
                    if (newColor != null) {
                        sampleProperties_.setTitleColor(newColor);
                        sampleChart_.setTitleColor(sampleProperties_.getTitleColor());
                    }
                }
            };
            titleColorButton_.addActionListener(colorListener);

            // Create buttons used to modify title font
            titleFontButton_ = new JButton(Localizer.getString("Font"));
            titleFontButton_.setMinimumSize(new Dimension(75, 25));
            titleFontButton_.setAlignmentX(JButton.LEFT_ALIGNMENT);
            // Register listeners to monitor when the buttons are pressed
            ActionListener fontListener = new ActionListener() {
                // Offers every font family installed locally together with the 16 fixed sizes
                // below, starting from the current title font. The option is read once setVisible
                // returns, and only JOptionPane.OK_OPTION applies the chosen font to both the copy
                // and the chart.
                public void actionPerformed(ActionEvent e)
                {
                    int [] fontSizes = {8,9,10,11,12,14,16,18,20,22,24,26,28,36,48,72};
                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    // Initialize the Font dialog with the current Font value of the Title
                    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes, sampleProperties_.getTitleFont()); 
                    fontDialog.setVisible(true);
				    // Any option other than OK_OPTION leaves the title font unchanged.
				    int option = fontDialog.getOption();

				    if (option == JOptionPane.OK_OPTION)
				    {
				        Font newFont = fontDialog.getNewFont();
                        sampleProperties_.setTitleFont(newFont);
                        sampleChart_.setTitleFont(sampleProperties_.getTitleFont());
                    }
                }
            };
            titleFontButton_.addActionListener(fontListener);


            backColorButton_ = new JButton(Localizer.getString("Color"));
            backColorButton_.setMinimumSize(new Dimension(75, 25));
            backColorButton_.setAlignmentX(JButton.LEFT_ALIGNMENT);
            // Register listeners to monitor when the buttons are pressed
            ActionListener backColorListener = new ActionListener() {
                // Writes the chosen background colour to both the copy and the chart; a cancelled
                // chooser gives null and changes nothing.
                public void actionPerformed(ActionEvent e)
                {
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                          Localizer.getString("XBarRChart_Control_Chart_Background_Color"),
                                          sampleProperties_.getChartBackgroundColor());
                    if (newColor != null) {
                        sampleProperties_.setChartBackgroundColor(newColor);
                        sampleChart_.setChartBackgroundColor(newColor);
                    }
                }
            };
            backColorButton_.addActionListener(backColorListener);


            // The initial tick mirrors the chart transparency stored in the working copy.
            backTransparent_ = new JCheckBox(Localizer.getString("Transparent"),
                                                    sampleProperties_.getChartTransparency());
            backTransparent_.setAlignmentX(JCheckBox.LEFT_ALIGNMENT);
            // Register listeners to monitor when the buttons are pressed
            ItemListener transparentListener = new ItemListener() {
                // A transparent background has no colour to pick, so the colour button is disabled
                // while the box is ticked and enabled again when it is cleared. The copy and the
                // chart are updated before the button state changes.
                public void itemStateChanged(ItemEvent e)
                {
                    boolean newState;
                    newState = backTransparent_.isSelected();
                    sampleProperties_.setChartTransparency(newState);
                    sampleChart_.setChartTransparency(newState);
                    // If selected, disable button to modify background color
                    backColorButton_.setEnabled(newState ? false : true);
                }
            };
            backTransparent_.addItemListener(transparentListener);


            // **** Title section ****
                
	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the title
	    JPanel titleSeparator = new JPanel();
	    // A one-pixel-high panel with a grey line border draws a horizontal rule, 190 pixels wide
	    // by preference and at most 200; the empty inner border adds no space.
	    CompoundBorder titleBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    titleSeparator.setBorder(titleBorder);
	    titleSeparator.setPreferredSize(new Dimension(190, 1));
	    titleSeparator.setMaximumSize(new Dimension(200, 1));

	    // Create label for the Title section
	    JLabel titleLabel = new JLabel(Localizer.getString("Title"));
	    titleLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

	    // Create label for the Title Text field
	    JLabel titleTextLabel = new JLabel(Localizer.getString("Text") + ":");
	    titleTextLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

            // **** Background section ****

	    JPanel backOutterPanel = new JPanel();
            backOutterPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
	    backOutterPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 5));
	    backOutterPanel.setLayout(new BoxLayout(backOutterPanel, BoxLayout.X_AXIS));
	    backOutterPanel.add(Box.createRigidArea(new Dimension(10, 0)));

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the background
	    JPanel backSeparator = new JPanel();
	    // A second rule panel is needed instead of reusing titleSeparator, because one component
	    // can occupy only one position in a container tree.
	    CompoundBorder backBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    backSeparator.setBorder(backBorder);
	    backSeparator.setPreferredSize(new Dimension(190, 1));
	    backSeparator.setMaximumSize(new Dimension(200, 1));

	    // Create label for the Background section
	    JLabel backgroundLabel = new JLabel(Localizer.getString("Background"));
	    backgroundLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

	    // Create the property panel within the outer border to displays all of the available properties

	    JPanel propertyOuterPanel = new JPanel();
	    // This wrapper holds the property grid; the wrapper, not the grid, is what goes into
	    // column 1 of chartTab_.
	    propertyOuterPanel.setLayout(new VerticalFlowLayout());
	    ((VerticalFlowLayout)propertyOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);

	    JPanel propertyPanel = new JPanel();
	    propertyPanel.setLayout(new GridBagLayout());
            
	    propertyOuterPanel.add(propertyPanel);
            
                
            // Rows 0 to 8 stack two sections, Title and Background. Each section has a label with
            // 10 pixels above it, then a separator spanning both columns, then its controls
            // indented 10 or 20 pixels from the left edge.
            propertyPanel.add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(10, 0, 0, 0), 0, 0));
            propertyPanel.add(titleSeparator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 0, 5, 0), 0, 0));

            // Rows 2 and 3 put the text label and its field under the Title separator, with the
            // field spanning both columns so it lines up above the two buttons.
            propertyPanel.add(titleTextLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 10, 5, 0), 0, 0));
            propertyPanel.add(titleText_, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, 
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(0, 20, 5, 0), 0, 0));
            // Colour and font share row 4, with colour in column 0 and font in column 1 after a
            // 5-pixel gap; the text field and the separators span both columns above them.
            propertyPanel.add(titleColorButton_, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
                                                                        GridBagConstraints.WEST,
                                                                        GridBagConstraints.NONE,
                                                                        new Insets(0, 20, 5, 0), 0, 0));
            propertyPanel.add(titleFontButton_, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, 
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.NONE,
                                                                       new Insets(0, 5, 5, 0), 0, 0));

            propertyPanel.add(backgroundLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(10, 0, 0, 0), 0, 0));
            propertyPanel.add(backSeparator, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, 
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.NONE,
                                                                    new Insets(0, 0, 5, 0), 0, 0));

            // The transparency box comes before the colour button that it enables and disables.
            propertyPanel.add(backTransparent_, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, 
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.NONE,
                                                                       new Insets(0, 10, 5, 0), 0, 0));
            propertyPanel.add(backColorButton_, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, 
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.NONE,
                                                                       new Insets(0, 10, 5, 0), 0, 0));

            // The chart goes in column 0 and the properties in column 1 with a 10-pixel gap, both
            // anchored NORTH so their tops line up. The chart stays here only until
            // createPlotPanel re-adds it elsewhere, and windowOpened moves it back.
            chartTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                               GridBagConstraints.NORTH,
                                                               GridBagConstraints.NONE, 
                                                               new Insets(0, 0, 0, 0), 0, 0));
            chartTab_.add(propertyOuterPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                                     GridBagConstraints.NORTH,
                                                                     GridBagConstraints.NONE, 
                                                                     new Insets(0, 10, 0, 0), 0, 0));
	    // The tab pane shows this outer wrapper, while chartTab_ remains the target the change
	    // listener moves the chart into.
	    return outterChartTabPanel;
        }


	/**
	 * Builds the Plot tab, with the sample chart in column 0 and four sections in column 1: plot
	 * background, range marker colour, control-limit marker colour and sample series colour.
	 * Adding the chart to plotTab_ here removes it from chartTab_, which is why windowOpened
	 * switches tabs once.
	 */
	private JPanel createPlotPanel()
	{
	    // Create outer plot tab panel which contains the tab panel.
	    // The layout is set so the tab panel will be positioned at the top left corner
	    JPanel outerPlotTabPanel = new JPanel();
	    ((FlowLayout)outerPlotTabPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	    // plotTab_ is the grid the change listener moves the chart in and out of; the outer panel
	    // returned at the end only keeps it at the top left.
	    plotTab_ = new JPanel();
	    plotTab_.setLayout(new GridBagLayout());
            
	    outerPlotTabPanel.add(plotTab_);


            // **** Plot section ****

            plotTransparent_ = new JCheckBox(Localizer.getString("Transparent"),
                                                    sampleProperties_.getPlotTransparency());
            plotTransparent_.setAlignmentX(JCheckBox.LEFT_ALIGNMENT);
            // Register listeners to monitor when the check box is pressed
            ItemListener transparentListener = new ItemListener() {
                // Ticking transparency disables the plot colour button, the same way the Chart tab
                // handles background colour.
                public void itemStateChanged(ItemEvent e)
                {
                    boolean newState;
                    newState = plotTransparent_.isSelected();
                    sampleProperties_.setPlotTransparency(newState);
                    sampleChart_.setPlotTransparency(newState);
                    // If selected, disable button to modify background color
                    plotBackColorButton_.setEnabled(newState ? false : true);
                }
            };
            plotTransparent_.addItemListener(transparentListener);

            // The transparency listener above reads this field only when it fires, and by then the
            // button exists.
            plotBackColorButton_ = new JButton(Localizer.getString("Color"));
            plotBackColorButton_.setMinimumSize(new Dimension(75, 25));
            // Register listeners to monitor when the button is pressed
            ActionListener plotColorListener = new ActionListener() {
                // A cancelled chooser returns null, which keeps the current plot background
                // colour.
                public void actionPerformed(ActionEvent e)
                {
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                          Localizer.getString("XBarRChart_Control_Chart_Plot_Color"),
                                          sampleProperties_.getPlotBackgroundColor());
                    if (newColor != null) {
                        sampleProperties_.setPlotBackgroundColor(newColor);
                        sampleChart_.setPlotBackgroundColor(newColor);
                    }
                }
            };
            plotBackColorButton_.addActionListener(plotColorListener);

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the background
	    JPanel backSeparator = new JPanel();
	    // Same one-pixel rule as on the Chart tab; each section gets its own panel because a
	    // component can sit in only one place.
	    CompoundBorder backBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    backSeparator.setBorder(backBorder);
	    backSeparator.setPreferredSize(new Dimension(190, 1));
	    backSeparator.setMaximumSize(new Dimension(200, 1));

	    JPanel plotBackPanel = new JPanel();
            plotBackPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
	    plotBackPanel.setLayout(new BoxLayout(plotBackPanel, BoxLayout.X_AXIS));
	    plotBackPanel.add(Box.createRigidArea(new Dimension(10, 0)));

	    JLabel backgroundLabel = new JLabel(Localizer.getString("Background"));

            // **** Range Markers section ****

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the range markers
	    JPanel markerSeparator = new JPanel();
	    CompoundBorder markerBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    markerSeparator.setBorder(markerBorder);
	    markerSeparator.setPreferredSize(new Dimension(190, 1));
	    markerSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel rangeMarkerLabel = new JLabel(Localizer.getString("XBarRChart_Control_Range_Markers"));

            rangeColorButton_ = new JButton(Localizer.getString("Color"));
            rangeColorButton_.setMinimumSize(new Dimension(75, 25));
            // Register listeners to monitor when the button is pressed
            ActionListener rangeColorListener = new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // The chooser is pre-set to the copy's range marker colour; only a non-null
                    // choice is written to the copy and the chart.
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                          Localizer.getString("XBarRChart_Control_Range_Marker_Color"),
                                          sampleProperties_.getRangeMarkerColor());
                    if (newColor != null) {
                        sampleProperties_.setRangeMarkerColor(newColor);
                        sampleChart_.setRangeMarkerColor(newColor);
                    }
                }
            };
            rangeColorButton_.addActionListener(rangeColorListener);


            // **** Control Limit section ****

	    JPanel clMarkerSeparator = new JPanel();
	    CompoundBorder clMarkerBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    clMarkerSeparator.setBorder(clMarkerBorder);
	    clMarkerSeparator.setPreferredSize(new Dimension(190, 1));
	    clMarkerSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel clMarkerLabel = new JLabel(Localizer.getString("XBarRChart_Control_Control_Limit_Markers"));

            controlLimitColorButton_ = new JButton(Localizer.getString("Color"));
            controlLimitColorButton_.setMinimumSize(new Dimension(75, 25));
            // Register listeners to monitor when the button is pressed
            ActionListener controlLimitColorListener = new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // Same pattern for the control-limit marker colour: a non-null choice updates
                    // both the copy and the chart.
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                          Localizer.getString("XBarRChart_Control_Control_Limit_Marker_Color"),
                                          sampleProperties_.getControlLimitMarkerColor());
                    if (newColor != null) {
                        sampleProperties_.setControlLimitMarkerColor(newColor);
                        sampleChart_.setControlLimitMarkerColor(newColor);
                    }
                }
            };
            controlLimitColorButton_.addActionListener(controlLimitColorListener);


            // **** XBarR Sample section ****

	    JPanel xBarSeparator = new JPanel();
	    CompoundBorder xBarBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    xBarSeparator.setBorder(xBarBorder);
	    xBarSeparator.setPreferredSize(new Dimension(190, 1));
	    xBarSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel xBarLabel = new JLabel(Localizer.getString("XBarRChart_Control_XBarR_Sample"));

            xBarColorButton_ = new JButton(Localizer.getString("Color"));
            xBarColorButton_.setMinimumSize(new Dimension(75, 25));
            // Register listeners to monitor when the button is pressed
            ActionListener xBarColorListener = new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // Besides storing the series colour in the copy and the chart, this handler
                    // also asks the chart to repaint, which the other colour handlers do not do.
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                          Localizer.getString("XBarRChart_Control_XBarR_Sample_Color"),
                                          sampleProperties_.getXBarColor());
                    if (newColor != null) {
                        sampleProperties_.setXBarColor(newColor);
                        sampleChart_.setXBarColor(newColor);
                        sampleChart_.repaint();
                    }
                }
            };
            xBarColorButton_.addActionListener(xBarColorListener);

		// Wrapper holding the plot property grid; it is placed in column 1 of plotTab_.
		JPanel propertyOuterPanel = new JPanel();
		propertyOuterPanel.setLayout(new VerticalFlowLayout());
		((VerticalFlowLayout)propertyOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);

		JPanel plotPropertyPanel = new JPanel();
		plotPropertyPanel.setLayout(new GridBagLayout());
	            
		propertyOuterPanel.add(plotPropertyPanel);

                // Rows 0 to 12 hold four sections, each a label, a two-column separator and its
                // controls: background in rows 0 to 3, range markers in 4 to 6, control-limit
                // markers in 7 to 9 and sample series in 10 to 12. Controls sit 10 pixels in, with
                // 10 pixels of space below.
                plotPropertyPanel.add(backgroundLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                                                              GridBagConstraints.WEST,
                                                                              GridBagConstraints.NONE,
                                                                              new Insets(10, 0, 0, 0), 0, 0));
                plotPropertyPanel.add(backSeparator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
                                                                            GridBagConstraints.WEST,
                                                                            GridBagConstraints.NONE,
                                                                            new Insets(0, 0, 5, 0), 0, 0));
                plotPropertyPanel.add(plotTransparent_, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, 
                                                                               GridBagConstraints.WEST,
                                                                               GridBagConstraints.NONE,
                                                                               new Insets(0, 10, 0, 0), 0, 0));
                plotPropertyPanel.add(plotBackColorButton_, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 
                                                                                   GridBagConstraints.WEST,
                                                                                   GridBagConstraints.NONE,
                                                                                   new Insets(0, 10, 10, 0), 0, 0));
                plotPropertyPanel.add(rangeMarkerLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
                                                                               GridBagConstraints.WEST,
                                                                               GridBagConstraints.NONE,
                                                                               new Insets(10, 0, 0, 0), 0, 0));
                plotPropertyPanel.add(markerSeparator, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, 
                                                                              GridBagConstraints.WEST,
                                                                              GridBagConstraints.NONE,
                                                                              new Insets(0, 0, 5, 0), 0, 0));
                plotPropertyPanel.add(rangeColorButton_, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, 
                                                                                GridBagConstraints.WEST,
                                                                                GridBagConstraints.NONE,
                                                                                new Insets(0, 10, 10, 0), 0, 0));
                plotPropertyPanel.add(clMarkerLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, 
                                                                            GridBagConstraints.WEST,
                                                                            GridBagConstraints.NONE,
                                                                            new Insets(10, 0, 0, 0), 0, 0));
                plotPropertyPanel.add(clMarkerSeparator, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, 
                                                                                GridBagConstraints.WEST,
                                                                                GridBagConstraints.NONE,
                                                                                new Insets(0, 0, 5, 0), 0, 0));
                plotPropertyPanel.add(controlLimitColorButton_, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, 
                                                                                        GridBagConstraints.WEST,
                                                                                        GridBagConstraints.NONE,
                                                                                        new Insets(0, 10, 10, 0), 0, 0));
                plotPropertyPanel.add(xBarLabel, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, 
                                                                        GridBagConstraints.WEST,
                                                                        GridBagConstraints.NONE,
                                                                        new Insets(10, 0, 0, 0), 0, 0));
                plotPropertyPanel.add(xBarSeparator, new GridBagConstraints(0, 11, 2, 1, 0.0, 0.0, 
                                                                            GridBagConstraints.WEST,
                                                                            GridBagConstraints.NONE,
                                                                            new Insets(0, 0, 5, 0), 0, 0));
                plotPropertyPanel.add(xBarColorButton_, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, 
                                                                               GridBagConstraints.WEST,
                                                                               GridBagConstraints.NONE,
                                                                               new Insets(0, 10, 10, 0), 0, 0));

		// This add takes the one sample chart out of chartTab_, since a component has a single
		// parent.
		plotTab_.add(sampleChart_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                                  GridBagConstraints.NORTH,
                                                                  GridBagConstraints.NONE, 
                                                                  new Insets(0, 0, 0, 0), 0, 0));
		plotTab_.add(propertyOuterPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                                        GridBagConstraints.NORTH,
                                                                        GridBagConstraints.NONE, 
                                                                        new Insets(0, 10, 0, 0), 0, 0));
		// Returns the wrapper shown by the tab pane; plotTab_ keeps the grid used when the chart
		// is moved.
		return outerPlotTabPanel;
        }


	/**
	 * Builds the Y axis tab with three sections: label text, colour and font; tick precision,
	 * colour and font; and auto range with minimum and maximum fields. Only the property column is
	 * added here, in column 1, leaving column 0 free for the sample chart.
	 */
	private JPanel createYAxisPanel()
	{
	    // Create outer YAxis tab panel which contains the tab panel.
	    // The layout is set so the tab panel will be positioned at the top left corner
            JPanel outerYAxisTabPanel = new JPanel();
	    ((FlowLayout)outerYAxisTabPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	    // yAxisTab_ is the grid that receives the chart at (0, 0) when this tab becomes selected.
	    yAxisTab_ = new JPanel();
	    yAxisTab_.setLayout(new GridBagLayout());
            
	    outerYAxisTabPanel.add(yAxisTab_);


            // **** Y Axis section ****

            yLabelText_ = new JTextField(sampleProperties_.getYLabelText());
            yLabelText_.setPreferredSize(new Dimension(100, 20));
            yLabelText_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            // Enter and focus loss both store the label text in the copy and show it on the chart.
            // The chart gets the field text directly rather than a value read back from the
            // properties.
            ActionListener yAxisListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String newText = yLabelText_.getText();
                    if (newText != null) {
                        sampleProperties_.setYLabelText(newText);
                        sampleChart_.setYLabelText(newText);
                    }
                }
            };
            yLabelText_.addActionListener(yAxisListener);
            FocusListener focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                public void focusLost(FocusEvent e) {
                    String newText = yLabelText_.getText();
                    if (newText != null) {
                        sampleProperties_.setYLabelText(newText);
                        sampleChart_.setYLabelText(newText);
                    }
                }
            };
            yLabelText_.addFocusListener(focusListener);

            // Create buttons used to modify YAxis Label color/font
            yLabelColor_ = new JButton(Localizer.getString("Color"));
            // Register listeners to monitor when the button is pressed
            ActionListener yAxisColorListener = new ActionListener() {
                // The chooser starts from the label colour in the copy; null from a cancelled
                // chooser leaves both the copy and the chart unchanged.
                public void actionPerformed(ActionEvent e)
                {
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                         Localizer.getString("XBarRChart_Control_Y_Label_Color"),
                                         sampleProperties_.getYLabelColor());
                    if (newColor != null) {
                        sampleProperties_.setYLabelColor(newColor);
                        sampleChart_.setYLabelColor(newColor);
                    }
                }
            };
            yLabelColor_.addActionListener(yAxisColorListener);

            yLabelFont_ = new JButton(Localizer.getString("Font"));
            // Register listeners to monitor when the button is pressed
            ActionListener yAxisFontListener = new ActionListener() {
                // Same font picker flow as for the title: all local families, the 16 sizes and the
                // current label font preselected, applied only on OK_OPTION.
                public void actionPerformed(ActionEvent e)
                {
                    int [] fontSizes = {8,9,10,11,12,14,16,18,20,22,24,26,28,36,48,72};
                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    // Initialize the Font dialog with the current Font value of the YAxis Label
                    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes, sampleProperties_.getYLabelFont()); 
                    fontDialog.setVisible(true);
                    int option = fontDialog.getOption();

                    if (option == JOptionPane.OK_OPTION)
                    {
                        Font newFont = fontDialog.getNewFont();
                        sampleProperties_.setYLabelFont(newFont);
                        sampleChart_.setYLabelFont(sampleProperties_.getYLabelFont());
                    }
                }
            };
            yLabelFont_.addActionListener(yAxisFontListener);

            // Create buttons used to modify Y axis ticks color/font
            yTickColor_ = new JButton(Localizer.getString("Color"));
            // Register listeners to monitor when the button is pressed
            ActionListener yTickColorListener = new ActionListener() {
                // Tick colour follows the same chooser pattern; only a non-null colour is stored
                // and sent to the chart.
                public void actionPerformed(ActionEvent e)
                {
                    Color newColor = JColorChooser.showDialog(ChartEditor.this,
                                         Localizer.getString("XBarRChart_Control_Y_Tick_Color"),
                                         sampleProperties_.getYTickColor());
                    if (newColor != null) {
                        sampleProperties_.setYTickColor(newColor);
                        sampleChart_.setYTickColor(newColor);
                    }
                }
            };
            yTickColor_.addActionListener(yTickColorListener);

            yTickFont_ = new JButton(Localizer.getString("Font"));
            // Register listeners to monitor when the button is pressed
            ActionListener yTickFontListener = new ActionListener() {
                // Tick font picker, identical to the label font flow apart from reading and
                // writing the tick font.
                public void actionPerformed(ActionEvent e)
                {
                    int [] fontSizes = {8,9,10,11,12,14,16,18,20,22,24,26,28,36,48,72};
                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    // Initialize the Font dialog with the current Font value of the YAxis ticks
                    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes, sampleProperties_.getYTickFont()); 
                    fontDialog.setVisible(true);
                    int option = fontDialog.getOption();

                    if (option == JOptionPane.OK_OPTION)
                    {
                        Font newFont = fontDialog.getNewFont();
                        sampleProperties_.setYTickFont(newFont);
                        sampleChart_.setYTickFont(sampleProperties_.getYTickFont());
                    }
                }
            };
            yTickFont_.addActionListener(yTickFontListener);


            // The initial tick mirrors the copy's auto-range flag, and the min and max fields
            // below take their enabled state from the same flag.
            yAutoRange_ = new JCheckBox(Localizer.getString("Enable"), sampleProperties_.getYAutoRange());
            yAutoRange_.setAlignmentX(JCheckBox.LEFT_ALIGNMENT);
            // Register listeners to monitor when the button is pressed
            ItemListener yAutoRangeListener = new ItemListener() {
                // Turning auto range on disables manual min and max entry, and turning it off
                // enables both fields again. The flag reaches the copy and the chart before the
                // fields change state.
                public void itemStateChanged(ItemEvent e)
                {
                    boolean newState;
                    newState = yAutoRange_.isSelected();
                    sampleProperties_.setYAutoRange(newState);
                    sampleChart_.setYAutoRange(newState);
                    // If selected, disable editor controls to modify Min and Max Y values
                    yMinValue_.setEnabled(newState ? false : true);
                    yMaxValue_.setEnabled(newState ? false : true);
                }
            };
            yAutoRange_.addItemListener(yAutoRangeListener);


            JLabel yMinValueLabel = new JLabel(Localizer.getString("XBarRChart_Control_Min_Value")+":");
            yMinValueLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

            // Shows the current minimum formatted by ConsoleUtils with the same pattern used when
            // the field is rewritten after an edit, so the shown form matches.
            yMinValue_ = new JTextField(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMinValue(), "#.############"));
            yMinValue_.setPreferredSize(new Dimension(50, 20));
            yMinValue_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            // The field is disabled from the start when auto range is on, matching what the
            // auto-range listener does on a change.
            yMinValue_.setEnabled(sampleProperties_.getYAutoRange() ? false : true);
            ActionListener minValueListener = new ActionListener() {
                // Accepts a new minimum only when it parses and does not exceed the current
                // maximum. For example, with maximum 100, entering 120 puts the stored minimum
                // back into the field, while 40 is stored, sent to the chart and shown
                // reformatted. When parsing returns null, the field keeps the typed text and
                // nothing is stored.
                public void actionPerformed(ActionEvent e) {
                    String newValue = yMinValue_.getText();
                    Number number = ConsoleUtils.getInstance().getNumberFromText(newValue, false);
                    if (number != null) {
                        double num = number.doubleValue();
                        // Only change the Y Minimum value if the value is a valid number and
                        // is not greater than the current Y Maximum value.
                        if (newValue != null && num <= sampleProperties_.getYMaxValue()) {
                            // Equal to the maximum is allowed. Order matters when moving both
                            // bounds: going from 30 to 100 towards 150 to 200, a minimum of 150
                            // entered first is refused, but after the maximum becomes 200 the 150
                            // is accepted.
                            sampleProperties_.setYMinValue(num);
                            sampleChart_.setYMinValue(num);
                            // Format the minimum number before sending it to the text editor
                            yMinValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(num, "#.############"));
                        }
                        else {
                            // Restore old value in edit box using the existing min value
                            yMinValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMinValue(), "#.############"));
                        }
                    }
                }
            };
            yMinValue_.addActionListener(minValueListener);
            focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // Runs the same check as the Enter handler, so leaving the field applies or
                // reverts the minimum in the same way.
                public void focusLost(FocusEvent e) {
                    String newValue = yMinValue_.getText();
                    Number number = ConsoleUtils.getInstance().getNumberFromText(newValue, false);
                    if (number != null) {
                        double num = number.doubleValue();
                        // Only change the Y Minimum value if the value is a valid number and
                        // is not greater than the current Y Maximum value.
                        if (newValue != null && num <= sampleProperties_.getYMaxValue()) {
                            sampleProperties_.setYMinValue(num);
                            sampleChart_.setYMinValue(num);
                            // Format the minimum number before sending it to the text editor
                            yMinValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(num, "#.############"));
                        }
                        else {
                            // Restore old value in edit box using the existing min value
                            yMinValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMinValue(), "#.############"));
                        }
                    }
                }
            };
            yMinValue_.addFocusListener(focusListener);

            JLabel yMaxValueLabel = new JLabel(Localizer.getString("XBarRChart_Control_Max_Value")+":");
            yMaxValueLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

            // The maximum is shown with the same formatting as the minimum field.
            yMaxValue_ = new JTextField(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMaxValue(), "#.############"));
            yMaxValue_.setPreferredSize(new Dimension(50, 20));
            yMaxValue_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            yMaxValue_.setEnabled(sampleProperties_.getYAutoRange() ? false : true);
            ActionListener maxValueListener = new ActionListener() {
                // Mirror of the minimum check: a new maximum must parse and be no smaller than the
                // current minimum. For example, with minimum 30, entering 20 restores the old
                // maximum in the field, while 80 is stored, sent to the chart and shown formatted;
                // 30 itself is accepted.
                public void actionPerformed(ActionEvent e) {
                    String newValue = yMaxValue_.getText();
                    Number number = ConsoleUtils.getInstance().getNumberFromText(newValue, false);
                    if (number != null) {
                        double num = number.doubleValue();
                        // Only change the Y Maximum value if the value is a valid number and
                        // is not less than the current Y Minimum value.
                        if (newValue != null && num >= sampleProperties_.getYMinValue()) {
                            sampleProperties_.setYMaxValue(num);
                            sampleChart_.setYMaxValue(num);
                            // Format the maximum number before sending it to the text editor
                            yMaxValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(num, "#.############"));
                        }
                        else {
                            // Restore old value in edit box using the existing max value
                            yMaxValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMaxValue(), "#.############"));
                        }
                    }
                }
            };
            yMaxValue_.addActionListener(maxValueListener);
            focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // Leaving the field runs the same maximum check as pressing Enter.
                public void focusLost(FocusEvent e) {
                    String newValue = yMaxValue_.getText();
                    Number number = ConsoleUtils.getInstance().getNumberFromText(newValue, false);
                    if (number != null) {
                        double num = number.doubleValue();
                        // Only change the Y Maximum value if the value is a valid number and
                        // is not less than the current Y Minimum value.
                        if (newValue != null && num >= sampleProperties_.getYMinValue()) {
                            sampleProperties_.setYMaxValue(num);
                            sampleChart_.setYMaxValue(num);
                            // Format the maximum number before sending it to the text editor
                            yMaxValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(num, "#.############"));
                        }
                        else {
                            // Restore old value in edit box using the existing max value
                            yMaxValue_.setText(ConsoleUtils.getInstance().formatDecimalToText(sampleProperties_.getYMaxValue(), "#.############"));
                        }
                    }
                }
            };
            yMaxValue_.addFocusListener(focusListener);


	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the YAxis Label
	    JPanel yLabelSeparator = new JPanel();
	    // Each section of this tab gets its own one-pixel rule panel, because a single component
	    // can be placed only once.
	    CompoundBorder yLabelBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    yLabelSeparator.setBorder(yLabelBorder);
	    yLabelSeparator.setPreferredSize(new Dimension(190, 1));
	    yLabelSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel yLabelLabel = new JLabel(Localizer.getString("Label"));
	    yLabelLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

	    JLabel yLabelText = new JLabel(Localizer.getString("Text")+":");
	    yLabelText.setAlignmentX(JLabel.LEFT_ALIGNMENT);

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the YAxis ticks
	    JPanel yTickSeparator = new JPanel();
	    CompoundBorder yTickBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    yTickSeparator.setBorder(yTickBorder);
	    yTickSeparator.setPreferredSize(new Dimension(190, 1));
	    yTickSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel tickLabel = new JLabel(Localizer.getString("XBarRChart_Control_Ticks"));

	    JLabel tickPrecisionLabel = new JLabel(Localizer.getString("Precision")+":");
	    tickPrecisionLabel.setAlignmentX(tickPrecisionLabel.LEFT_ALIGNMENT);

            // Uses default-locale number formatting, the same formatter that rewrites the field
            // after an accepted edit; for example, 1234 would show as 1,234 in a US locale.
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
            yTickPrecisionText_ = new JTextField(numberFormatter.format(new Integer(sampleProperties_.getYAxisTickPrecision())));
            yTickPrecisionText_.setPreferredSize(new Dimension(100, 20));
            yTickPrecisionText_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            ActionListener yPrecisionListener = new ActionListener() {
                // Empty text is ignored before parsing. A parsed value goes to the copy and the
                // chart as an int, so any fraction in the returned Number is dropped, and the
                // field is rewritten with that int. A null result or a NumberFormatException
                // leaves everything as it was.
                public void actionPerformed(ActionEvent e) {
                    String newText = yTickPrecisionText_.getText();
                    if (newText != null && newText.length() > 0)
                    {
                        try {
                            Number num = ConsoleUtils.getInstance().getNumberFromText(newText, true);
                            if (num != null) {
                                sampleProperties_.setYAxisTickPrecision(num.intValue());
                                sampleChart_.setYAxisTickPrecision(num.intValue());
                                // Format the number before sending it to the text editor
                                NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
                                yTickPrecisionText_.setText(numberFormatter.format(new Integer(num.intValue())));
                            }
                        }
                        catch (NumberFormatException nfe) {
                            // Do nothing
                        }
                    }
                }
            };
            yTickPrecisionText_.addActionListener(yPrecisionListener);
            focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // Leaving the field applies precision exactly as pressing Enter does, including
                // dropping any fraction through intValue.
                public void focusLost(FocusEvent e) {
                    String newText = yTickPrecisionText_.getText();
                    if (newText != null && newText.length() > 0)
                    {
                        try {
                            Number num = ConsoleUtils.getInstance().getNumberFromText(newText, true);
                            if (num != null) {
                                sampleProperties_.setYAxisTickPrecision(num.intValue());
                                sampleChart_.setYAxisTickPrecision(num.intValue());
                                // Format the number before sending it to the text editor
                                NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
                                yTickPrecisionText_.setText(numberFormatter.format(new Integer(num.intValue())));
                            }
                        }
                        catch (NumberFormatException nfe) {
                            // Do nothing
                        }
                    }
                }
            };
            yTickPrecisionText_.addFocusListener(focusListener);

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the Auto Range properties
	    JPanel yRangeSeparator = new JPanel();
	    CompoundBorder yRangeBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    yRangeSeparator.setBorder(yRangeBorder);
	    yRangeSeparator.setPreferredSize(new Dimension(190, 1));
	    yRangeSeparator.setMaximumSize(new Dimension(200, 1));

            // Heading for the auto-range section; its check box and the min and max fields follow
            // in rows 12 to 16.
            JLabel rangeLabel = new JLabel(Localizer.getString("XBarRChart_Control_Auto_Range"));
            rangeLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

		JPanel propertyOuterPanel = new JPanel();
		propertyOuterPanel.setLayout(new VerticalFlowLayout());
		((VerticalFlowLayout)propertyOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);

		JPanel propertyPanel = new JPanel();
		propertyPanel.setLayout(new GridBagLayout());
	            
		propertyOuterPanel.add(propertyPanel);

                // Rows 0 to 16 hold three sections: label in rows 0 to 4, ticks in 5 to 9 and auto
                // range in 10 to 16. Colour and font buttons share a row, with colour in column 0
                // and font in column 1.
                propertyPanel.add(yLabelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(10, 0, 0, 0), 0, 0));
                propertyPanel.add(yLabelSeparator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
                                                                          GridBagConstraints.WEST,
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(0, 0, 5, 0), 0, 0));
                propertyPanel.add(yLabelText, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 10, 5, 0), 0, 0));

                propertyPanel.add(yLabelText_, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(0, 15, 5, 0), 0, 0));

                propertyPanel.add(yLabelColor_, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.NONE,
                                                                       new Insets(0, 10, 10, 0), 0, 0));
                propertyPanel.add(yLabelFont_, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(0, 5, 10, 0), 0, 0));
                propertyPanel.add(tickLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, 
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.NONE,
                                                                    new Insets(0, 0, 0, 0), 0, 0));

                propertyPanel.add(yTickSeparator, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, 
                                                                         GridBagConstraints.WEST,
                                                                         GridBagConstraints.NONE,
                                                                         new Insets(0, 0, 5, 0), 0, 0));
                propertyPanel.add(tickPrecisionLabel, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, 
                                                                             GridBagConstraints.WEST,
                                                                             GridBagConstraints.NONE,
                                                                             new Insets(0, 10, 5, 0), 0, 0)); 
                propertyPanel.add(yTickPrecisionText_, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, 
                                                                              GridBagConstraints.WEST,
                                                                              GridBagConstraints.NONE,
                                                                              new Insets(0, 15, 5, 0), 0, 0));
                propertyPanel.add(yTickColor_, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(0, 10, 10, 0), 0, 0));
                propertyPanel.add(yTickFont_, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 5, 10, 0), 0, 0));

            propertyPanel.add(rangeLabel, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, 
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(0, 0, 0, 0), 0, 0));

            propertyPanel.add(yRangeSeparator, new GridBagConstraints(0, 11, 2, 1, 0.0, 0.0, 
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE,
                                                                      new Insets(0, 0, 5, 0), 0, 0));
            propertyPanel.add(yAutoRange_, new GridBagConstraints(0, 12, 2, 1, 0.0, 0.0, 
                                                                  GridBagConstraints.WEST,
                                                                  GridBagConstraints.NONE,
                                                                  new Insets(0, 10, 5, 0), 0, 0));

            propertyPanel.add(yMinValueLabel, new GridBagConstraints(0, 13, 2, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 10, 5, 0), 0, 0));
            propertyPanel.add(yMinValue_, new GridBagConstraints(0, 14, 2, 1, 0.0, 0.0, 
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(0, 15, 5, 0), 0, 0));
            propertyPanel.add(yMaxValueLabel, new GridBagConstraints(0, 15, 2, 1, 0.0, 0.0, 
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 10, 5, 0), 0, 0));
            propertyPanel.add(yMaxValue_, new GridBagConstraints(0, 16, 2, 1, 0.0, 0.0, 
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(0, 15, 5, 0), 0, 0));

		// The sample chart is added to this tab when the tab is selected
		yAxisTab_.add(propertyOuterPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                                   GridBagConstraints.NORTH,
                                                                   GridBagConstraints.NONE, 
                                                                   new Insets(0, 10, 0, 0), 0, 0));

	    return outerYAxisTabPanel;
       }


	/**
	 * Builds the Data tab: a delimiter choice with a text field for a user-defined delimiter, and
	 * the number of samples displayed. The delimiter handlers write only to the copy, while the
	 * displayed-count field updates both the copy and the chart.
	 */
	private JPanel createDataPanel()
	{
	    // Create outer data tab panel which contains the tab panel.
	    // The layout is set so the tab panel will be positioned at the top left corner
	    JPanel outerDataTabPanel = new JPanel();
	    ((FlowLayout)outerDataTabPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	    // dataTab_ receives the sample chart at (0, 0) from the tab change listener when this tab
	    // is selected.
	    dataTab_ = new JPanel();
	    dataTab_.setLayout(new GridBagLayout());
            
	    outerDataTabPanel.add(dataTab_);


	    // Create label for the Data Delimiter list
	    JLabel dataDelimiterLabel = new JLabel(Localizer.getString("XBarRChart_Control_Data_Delimiter"));

	    // The combo entries come from dataDelimiterStrings, so the selected index equals CR, LF,
	    // CRLF or UD and picks the matching branch of the handler below.
	    dataDelimiterList_ = new JComboBox(dataDelimiterStrings);
	    dataDelimiterList_.setAlignmentX(JComboBox.LEFT_ALIGNMENT);
	    dataDelimiterList_.setMaximumSize(new Dimension(100, 20));
            
            // Create a text field used to display or enter a user defined DataPoint delimeter
	    delimiterText_ = new JTextField();
            delimiterText_.setPreferredSize(new Dimension(40, 20));
            delimiterText_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            // Register listeners to detect editor events (such as enter or lose focus)
            // to update the user defined delimeter string
            ActionListener listener = new ActionListener() {
                // Enter does nothing here; the typed delimiter is stored only when the field loses
                // focus.
                public void actionPerformed(ActionEvent e) {
                }
            };
            delimiterText_.addActionListener(listener);
            FocusListener focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // Stores the field's text exactly as typed, whatever the combo selection is.
                public void focusLost(FocusEvent e) {
                    sampleProperties_.setDataDelimiter(delimiterText_.getText());
                }
            };
            delimiterText_.addFocusListener(focusListener);

            // Register listeners to monitor when the delimiter selection changes
            ActionListener ddListener = new ActionListener() {
                // Maps the selection to a delimiter. CR gives "\r", LF gives "\n" and CRLF gives
                // "\r\n", each with the field hidden and given the same text. Any other index
                // shows the field, fills it with a localized default and stores that text until
                // the user edits it.
                public void actionPerformed(ActionEvent e)
                {
                	if (dataDelimiterList_.getSelectedIndex() == CR)
                	{
                		delimiterText_.setVisible(false);
                		delimiterText_.setText("\r");
                		sampleProperties_.setDataDelimiter("\r");
                	}
                	else if (dataDelimiterList_.getSelectedIndex() == LF)
                	{
                		delimiterText_.setVisible(false);
                		delimiterText_.setText("\n");
                		sampleProperties_.setDataDelimiter("\n");
                	}
                	else if (dataDelimiterList_.getSelectedIndex() == CRLF)
                	{
                		delimiterText_.setVisible(false);
                		delimiterText_.setText("\r\n");
                		sampleProperties_.setDataDelimiter("\r\n");
                	}
                	else
                	{
                		delimiterText_.setVisible(true);
                		delimiterText_.setText(Localizer.getString("XBarRChart_Control_Delimeter"));
                		sampleProperties_.setDataDelimiter(delimiterText_.getText());
                	}
            	}
            };
            // The listener is registered before the initial selection is made below. The selection
            // code that follows then fixes the field text and the stored delimiter itself.
            dataDelimiterList_.addActionListener(ddListener);
            
            // Set the value in the delimeter selection based on the current DataPoint delimeter
            String currentDelimiter = sampleProperties_.getDataDelimiter();
        	// Picks the combo entry by an exact match on the stored delimiter; any string other
        	// than the three fixed ones counts as user defined.
        	if (currentDelimiter.equals("\r"))
        	{
        		// The handler fired by this selection sets the same text and delimiter, so the
        		// field and the copy agree with the lines that follow.
        		dataDelimiterList_.setSelectedIndex(CR);
        		delimiterText_.setText("\r");
        		delimiterText_.setVisible(false);
    		}
        	else if (currentDelimiter.equals("\n"))
        	{
        		dataDelimiterList_.setSelectedIndex(LF);
        		delimiterText_.setText("\n");
        		delimiterText_.setVisible(false);
        	}
        	else if (currentDelimiter.equals("\r\n"))
        	{
        		dataDelimiterList_.setSelectedIndex(CRLF);
        		delimiterText_.setText("\r\n");
        		delimiterText_.setVisible(false);
        	}
        	else
        	{
        		dataDelimiterList_.setSelectedIndex(UD);
        		// The field text and the stored delimiter are set after the selection change. This
        		// way both keep the stored delimiter whatever the selection handler wrote into them.
        		delimiterText_.setText(currentDelimiter);
        		sampleProperties_.setDataDelimiter(currentDelimiter);
        		delimiterText_.setVisible(true);
        	}

	    // Create separator to highlight itself against the panels around it.
	    // Separator will come before the XBarR sample section
	    JPanel sampleSeparator = new JPanel();
	    CompoundBorder sepBorder = BorderFactory.createCompoundBorder(
	                 BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    sampleSeparator.setBorder(sepBorder);
	    sampleSeparator.setPreferredSize(new Dimension(190, 1));
	    sampleSeparator.setMaximumSize(new Dimension(200, 1));

	    // A separate rule panel for the delimiter section, since the sample section already uses
	    // sampleSeparator and a panel can be placed only once.
	    JPanel delimiterSeparator = new JPanel();
	    CompoundBorder delBorder = BorderFactory.createCompoundBorder(
                             BorderFactory.createLineBorder(Color.GRAY), new EmptyBorder(0, 0, 0, 0));
	    delimiterSeparator.setBorder(delBorder);
	    delimiterSeparator.setPreferredSize(new Dimension(190, 1));
	    delimiterSeparator.setMaximumSize(new Dimension(200, 1));

	    JLabel xBarLabel = new JLabel(Localizer.getString("XBarRChart_Control_XBarR_Sample"));

            JLabel xBarDisplayLabel = new JLabel(Localizer.getString("XBarRChart_Control_Number_Displayed")+":");

            NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
            // The current count is shown with default-locale formatting, as it is after each
            // accepted edit.
            numDisplayedText_ = new JTextField(numberFormatter.format(new Integer(sampleProperties_.getNumVisibleDataPoints())));
            numDisplayedText_.setPreferredSize(new Dimension(40, 20));
            numDisplayedText_.setAlignmentX(JTextField.LEFT_ALIGNMENT);
            ActionListener dispListener = new ActionListener() {
                // Accepts a count only when it parses and its integer part is greater than 1. For
                // example, 20 is stored, sent to the chart and shown reformatted, while 1, 0 or a
                // negative value leaves both the typed text and the stored count unchanged.
                public void actionPerformed(ActionEvent e) {
                    String newText = numDisplayedText_.getText();
                    Number num = ConsoleUtils.getInstance().getNumberFromText(newText, true);
                    if (num != null && newText != null && newText.length() > 0 && num.intValue() > 1)
                    {
                        try {
                                    sampleProperties_.setNumVisibleDataPoints(num.intValue());
                                    sampleChart_.setNumVisibleDataPoints(num.intValue());
                                    // Format the number before sending it to the text editor
                                    NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
                                    numDisplayedText_.setText(numberFormatter.format(new Integer(num.intValue())));
                        }
                        catch (NumberFormatException nfe) {
                            // Do nothing
                        }
                    }
                }
            };
            numDisplayedText_.addActionListener(dispListener);
            focusListener = new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // Leaving the field applies the same above-1 rule as pressing Enter.
                public void focusLost(FocusEvent e) {
                    String newText = numDisplayedText_.getText();
                    Number num = ConsoleUtils.getInstance().getNumberFromText(newText, true);
                    if (num != null && newText != null && newText.length() > 0 && num.intValue() > 1)
                    {
                        try {
                            sampleProperties_.setNumVisibleDataPoints(num.intValue());
                            sampleChart_.setNumVisibleDataPoints(num.intValue());
                            // Format the number before sending it to the text editor
                            NumberFormat numberFormatter = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
                            numDisplayedText_.setText(numberFormatter.format(new Integer(num.intValue())));
                        }
                        catch (NumberFormatException nfe) {
                            // Do nothing
                        }
                    }
                }
            };
            numDisplayedText_.addFocusListener(focusListener);

		JPanel propertyOuterPanel = new JPanel();
		propertyOuterPanel.setLayout(new VerticalFlowLayout());
		((VerticalFlowLayout)propertyOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);

		JPanel dataPropertyPanel = new JPanel();
		dataPropertyPanel.setLayout(new GridBagLayout());
	            
		propertyOuterPanel.add(dataPropertyPanel);

            // Rows 0 to 7 form one column: delimiter label, separator, combo and user field, then
            // the sample-count label, separator, prompt and field. The separators span a single
            // column because this grid has only one.
            dataPropertyPanel.add(dataDelimiterLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                                                             GridBagConstraints.WEST,
                                                                             GridBagConstraints.NONE,
                                                                             new Insets(10, 0, 0, 0), 0, 0));
            dataPropertyPanel.add(delimiterSeparator, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
                                                                             GridBagConstraints.WEST,
                                                                             GridBagConstraints.NONE,
                                                                             new Insets(0, 0, 10, 0), 0, 0));
            dataPropertyPanel.add(dataDelimiterList_, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
                                                                             GridBagConstraints.WEST,
                                                                             GridBagConstraints.NONE,
                                                                             new Insets(0, 5, 5, 0), 0, 0));

            dataPropertyPanel.add(delimiterText_, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 
                                                                         GridBagConstraints.WEST,
                                                                         GridBagConstraints.NONE,
                                                                         new Insets(0, 5, 0, 0), 0, 0));

            dataPropertyPanel.add(xBarLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.NONE,
                                                                    new Insets(10, 0, 0, 0), 0, 0));
            dataPropertyPanel.add(sampleSeparator, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, 
                                                                          GridBagConstraints.WEST,
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(0, 0, 5, 0), 0, 0));
            dataPropertyPanel.add(xBarDisplayLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, 
                                                                           GridBagConstraints.WEST,
                                                                           GridBagConstraints.NONE,
                                                                           new Insets(0, 5, 5, 0), 0, 0));
            dataPropertyPanel.add(numDisplayedText_, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, 
                                                                            GridBagConstraints.WEST,
                                                                            GridBagConstraints.NONE,
                                                                            new Insets(0, 10, 0, 0), 0, 0));

		// The sample chart is added to this tab when the tab is selected
		dataTab_.add(propertyOuterPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
		                                         GridBagConstraints.NORTH,
		                                         GridBagConstraints.NONE, 
		                                         new Insets(0, 10, 0, 0), 0, 0));

	    return outerDataTabPanel;
        }

        // Returns the updated properties from the editor
        public XBarRChartProperties getProperties()
        {
            // Returns the working copy itself, so the outer editor commits the very object the
            // controls edited.
            return sampleProperties_;
        }


		/**
		 * Feeds the sample chart 33 fixed samples, one setData call each, as low, mean and high
		 * joined by the localized delimiter. The mean is the midpoint: for the first sample, low
		 * 33 and high 47 give 33 + 14 / 2 = 40, sent as 33.0, 40.0 and 47.0 through
		 * Double.toString. The method returns a new named dataset object.
		 */
		public XBarHighLowDataset createHighLowDataset(XBarRChart chart)
		{
			// high1 and low1 are paired by index, with 33 entries each, and every high is at least
			// its low. Across all pairs the smallest low is 30 and the largest high is 65.
			double high1[] = {47, 47, 49, 51, 60, 62, 65, 55, 54, 47, 54, 48, 60,
					 			58, 54, 53, 47, 55, 54, 48, 58, 47, 58, 46, 56, 56,
					 			53, 51, 47, 57, 49, 46, 55};
			double low1[] =  {33, 32, 43, 39, 40, 55, 56, 43, 33, 33, 38, 41, 30,
				 			  44, 32, 39, 33, 37, 42, 37, 33, 31, 44, 41, 39, 39,
				 			  39, 30, 30, 37, 40, 38, 38};
			
			// These aliases let the loop run over whichever arrays are assigned here.
			double high[] = high1;
			double low[] = low1;
			String X = "";
			String Y = "";
			String Z = "";
			// Each sample is sent as "low<delimiter>mean<delimiter>high"
			for (int i = 0; i < high.length; ++i)
			{
				// Each value is converted with Double.toString, so whole numbers carry a trailing
				// .0.
				X = new Double(low[i]).toString();
				Z = new Double(high[i]).toString();
				// Midpoint computed as low plus half the spread; for example, low 40 and high 60
				// give 50.0.
				Y = new Double(low[i] + (high[i] - low[i])/2).toString();
				// Joins the three values with the localized default delimiter rather than the data
				// delimiter stored in sampleProperties_.
				chart.setData(X + Localizer.getString("XBarRChart_Control_Delimeter") + Y +
					Localizer.getString("XBarRChart_Control_Delimeter") + Z);
			}

			// The dataset carries the localized series name.
			return new XBarHighLowDataset(Localizer.getString("XBarRChart_Control_Series1"),
																	30);
		}

    }
}
