/*
 * Plots a profile of sample values taken along a line or an ellipse, with a draggable vertical
 * cursor that picks one sample and a horizontal threshold line, and a form of threshold fields,
 * bright/dark choice, pseudocolor controls and a gradient range chooser. setData scales raw
 * samples into model_, and the inner ProfilePanel draws them either as grey levels from 0 to 100
 * percent or as a signed gradient around a midline with mirrored positive and negative threshold
 * lines. Mouse drags, typed values and radio changes all move currThresholdPosY_ and the text
 * fields in step. Each change is reported through the optional Notifier, with percentages
 * converted to a 0 to 256 threshold scale. The flags updatingThresholdText_ and yDragDone_ protect
 * the field text for one paint; otherwise each paint rewrites the editable field from the cursor
 * position and then clears both flags.
 */
package britenor;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Component that displays threshold levels set on the image that are
 * represented by one of the series of pixels forming a line, or the arc or circle
 * of a closed ellipse.
 */
public class LineProfile extends JPanel implements ActionListener, FocusListener {
    /**
     * Drawing surface in the top half of the split pane; as an inner class it reads and writes
     * most of the outer fields directly.
     */
    private ProfilePanel panel_;
    /**
     * Values are stored in hundredths of a percent of 256, so a raw sample of 128 becomes 5000 and
     * displays as 50.00; gradient data may be negative.
     */
    private int[] model_;           // actual data containing color values for set
                                    // of data points
    private int numPoints_;         // number of selected data points
    /**
     * Compared with numPoints_ at paint time; a mismatch makes paint recenter the vertical cursor.
     */
    private int prevNumPoints_;     // number of previously selected data points
    /**
     * Kept at 1 or more whenever data is present so paint draws; 0 means no data and blanks the
     * plot. In gradient mode it holds the largest absolute value, so a deep dip can set the scale.
     */
    private int highestValue_;      // highest greylevel data point of all data
                                    // points in the model_ array
    private int currPos_;           // current vertical cursor position corresponding to selected data point
    /**
     * Measured from X_INSET rather than the panel edge; -1 means not yet placed, which makes the
     * next paint center it.
     */
    private int currPosX_;          // current horizontal cursor position by x coordinate
    /**
     * Row from the top of the plot: in grey-level mode it spans 0 to the plot height (row 0
     * meaning 100 percent), in gradient mode only 0 to half the plot height; -1 means not yet
     * placed.
     */
    private int currThresholdPosY_; // current threshold cursor position by Y coordinate
    /**
     * Recomputed in each gradient paint as the mirror of currThresholdPosY_ about the midline;
     * input never sets it directly.
     */
    private int currThresholdNegY_; // current negative gradient threshold for gradient profile
    /**
     * Pixels between neighbouring samples, recomputed on every paint; dragging divides a pixel
     * position by it to get a sample index.
     */
    private double xStep_;          // size of increment following X axis for current dimensions
    private double yStep_;          // size of increment following Y axis for current dimensions
    /**
     * exit leaves this unchanged so that enter can put the toggle back.
     */
    private boolean pseudoEnabled_ = false; // true if pseudocoloring enabled
    private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;
    /**
     * Every firing checks this for null, so the panel works with no listener attached.
     */
    private Notifier notifier_ = null;      // object for firing events to high level
                                            // objects
    private Border editableTextBorder_;     // prior border associated with maxThresholdText_
                                            // before changing state
    private Color disabledTextColor_;       // prior color associated with maxThresholdText_
                                            // before changing state
    private boolean yDragDone_;             // threshold drag done in y direction
    /**
     * When true, the next paint leaves both threshold fields as they are instead of writing the
     * cursor position into them; paint then sets it back to false.
     */
    private boolean updatingThresholdText_; // threshold text updating done
    /**
     * Starts false so the constructor's call to selectBrightObjects passes its guard and sets up
     * both fields.
     */
    private boolean brightIsSelected_;      // true = bright button is selected
    /**
     * False switches every conversion to the signed gradient scale, which uses half the plot
     * height and yAxisScalingPercent_.
     */
    private boolean greyLevelThreshold_ = true;

    // controls
    private JPanel labels_;
    /**
     * Shows the sample under the vertical cursor as model_ divided by 100.
     */
    private JLabel currentValue_;
    private JLabel currentLabel_;
    private JScrollPane entryScrollPane_ = new JScrollPane();
    private JPanel entryPanel_ = new JPanel();
    private BorderLayout entryPanelLayout_ = new BorderLayout();
    private GridBagLayout labelsLayout_ = new GridBagLayout();
    private JLabel gradientRangeLabel_;
    /**
     * The selected index times 10 becomes gradientRangeMax_, so the first entry, Auto, yields 0.
     */
    private JComboBox gradientRangeCombo_;
    private JLabel thresholdLabel_ = new JLabel();
    private JLabel minThresholdLabel_ = new JLabel();
    /**
     * Editable only when finding bright objects outside automatic mode; both threshold fields
     * commit on Enter and on lasting focus loss.
     */
    private JTextField minThresholdText_;
    private JLabel maxThresholdLabel_ = new JLabel();
    /**
     * Editable only when finding dark objects outside automatic mode.
     */
    private JTextField maxThresholdText_;
    private JLabel findObjectsLabel_ = new JLabel();
    private JRadioButton brightRadio_ = new JRadioButton();
    private JRadioButton darkRadio_ = new JRadioButton();
    private JToggleButton pseudocolorToggle_ = new JToggleButton();
    private JButton pseudocolorButton_ = new JButton();
    private JLabel pseudocolorSelLabel_ = new JLabel();
    /**
     * Makes Bright and Dark mutually exclusive.
     */
    private ButtonGroup findObjectsGroup_ = new ButtonGroup();
    private JSplitPane splitPane_; // allow resizing of profile panel
    /**
     * Set after the first painted frame with data has checked the divider, so that check runs
     * once.
     */
    private boolean splitPaneDividerInitialized_;
    private JButton copyClipboardButton_ = new JButton();
    /**
     * Fraction of the full range shown on each half of the gradient axis, written by
     * calcYAxisScale: 0.22 means the top row stands for 22 percent.
     */
    private double yAxisScalingPercent_ = 1;

    /**
     * 0 selects automatic scaling from the data; 10 to 100 fixes the top of the gradient axis at
     * that percentage.
     */
    private int gradientRangeMax_;
    /**
     * While set, both fields are read-only and the threshold line is drawn only for grey-level
     * profiles with pseudocolor on.
     */
    private boolean autothresholdMode_; // automatic threshold mode is enabled
    /**
     * Read by paint to decide whether the green threshold line, or the pair of lines in gradient
     * mode, is drawn.
     */
    private boolean drawThresholdCursors_ = true;
    /**
     * Raised only inside setAutothresholdMode so the threshold updates notify even when the cursor
     * row stays the same.
     */
    private boolean changingAutothresholdMode_;
    // profile type: there is a set of points on the circle or arc in clockwise
    // orientation and a set of points drawing radii from the center of the ellipse
    private JLabel profileTypeLabel_ = new JLabel();
    private JRadioButton radialRadio_ = new JRadioButton();
    private JRadioButton arcRadio_ = new JRadioButton();
    private ButtonGroup profileTypeGroup_ = new ButtonGroup();
    /**
     * False at construction, which hides the profile type row until setCircularArc turns it on.
     */
    private boolean circleArcProfile_ = false;
    /**
     * Used for all parsing and formatting of threshold and value text.
     */
    private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();

    /**
     * Pattern for all threshold and value text, giving two decimals such as 75.00.
     */
    private static final String GREYSCALE_PATTERN = "###0.00";
    /**
     * MIN_PERCENT and MAX_PERCENT bound any typed grey-level threshold.
     */
    private static final int MIN_PERCENT = 0;
    private static final int MAX_PERCENT = 100;
    /**
     * Formats the combo entries and the starting field text in Localizer's locale, so separators
     * follow that locale.
     */
    private NumberFormat nf_ = NumberFormat.getInstance(Localizer.getLocale());

    public LineProfile() {
        // initialize components
        try {
            // A failure here is reported through ConsoleUtils.viewError instead of being thrown,
            // so construction ends with whatever was built before the failure.
            jbInit();
        }
        catch (Exception e) {
            ConsoleUtils.viewError(e, "Line Profile Panel Exception");
        }
    }

    /**
     * Handles construction of visual elements including layout.
     */
    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(
                BevelBorder.LOWERED), BorderFactory.createEmptyBorder(6, 6, 6, 6)));
        // Creating the panel sets currPosX_ and currThresholdPosY_ to -1, which makes the first
        // paint with data center both cursors.
        panel_ = new ProfilePanel(this);
        this.setBackground(Color.WHITE);
        panel_.setBackground(Color.WHITE);

        currentLabel_ = new JLabel(Localizer.getString("Greyscale_Label"));
        currentLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
        currentValue_ = new JLabel();
        currentValue_.setForeground(Color.red);
        currentValue_.setMinimumSize(new Dimension(41, 17));
        currentValue_.setPreferredSize(new Dimension(41, 17));

        // Placeholder until the first paint with data, which shows the sample under the cursor, or
        // a paint without data, which clears it.
        currentValue_.setText(nf_.format(100.0));

        gradientRangeLabel_ = new JLabel(Localizer.getString("Gradient_Range") + ":");
        // Entry 0 is Auto and entry i shows i times 10, matching handleGradientRange, which
        // multiplies the selected index by 10.
        Vector<String> range = new Vector<String>();
        range.add(Localizer.getString("Auto"));
        range.add(nf_.format((long) 10));
        range.add(nf_.format((long) 20));
        range.add(nf_.format((long) 30));
        range.add(nf_.format((long) 40));
        range.add(nf_.format((long) 50));
        range.add(nf_.format((long) 60));
        range.add(nf_.format((long) 70));
        range.add(nf_.format((long) 80));
        range.add(nf_.format((long) 90));
        range.add(nf_.format((long) 100));
        gradientRangeCombo_ = new JComboBox(range);
        gradientRangeCombo_.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleGradientRange();
            }
        });

        labels_ = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        labels_.setBorder(new EmptyBorder(0, 0, 0, 0));
        labels_.setLayout(labelsLayout_);
        entryPanel_.setLayout(entryPanelLayout_);
        entryPanel_.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white,
                Color.white, new Color(148, 145, 140), new Color(103, 101, 98)));

        entryScrollPane_.getViewport().add(entryPanel_);
        thresholdLabel_.setHorizontalAlignment(SwingConstants.RIGHT);

        // size labels and combo based on the current font size
        int fontSize = currentLabel_.getFont().getSize();
        // Fonts larger than 11 points get 170 pixel labels instead of 130; only with the smaller
        // font is the combo forced to 50 by 20.
        if (fontSize > 11) {
            currentLabel_.setPreferredSize(new Dimension(170, 17));
            thresholdLabel_.setPreferredSize(new Dimension(170, 17));
        }
        else {
            currentLabel_.setPreferredSize(new Dimension(130, 17));
            thresholdLabel_.setPreferredSize(new Dimension(130, 17));
            gradientRangeCombo_.setPreferredSize(new Dimension(50, 20));
        }
        thresholdLabel_.setText(Localizer.getString("Grey_Level_Threshold_Label"));

        minThresholdLabel_.setText(Localizer.getString("Minimum_Label"));

        minThresholdText_ = new JTextField();
        minThresholdText_.setMinimumSize(new Dimension(45, 17));
        minThresholdText_.setPreferredSize(new Dimension(45, 17));

        // Both fields start at 50.00; the selectBrightObjects call below then copies the maximum
        // text into the minimum and sets the maximum to 100.00.
        minThresholdText_.setText(nf_.format(50.0));
        minThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        minThresholdText_.addActionListener(this);
        minThresholdText_.addFocusListener(this);

        maxThresholdText_ = new JTextField();
        maxThresholdLabel_.setText(Localizer.getString("Maximum_Label"));
        maxThresholdText_.setMinimumSize(new Dimension(45, 17));
        maxThresholdText_.setPreferredSize(new Dimension(45, 17));

        maxThresholdText_.setText(nf_.format(50.0));
        maxThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        maxThresholdText_.addActionListener(this);
        maxThresholdText_.addFocusListener(this);

        findObjectsLabel_.setText(Localizer.getString("Find_Objects_Label"));
        // Captured before updateTextFieldState ever strips a border, so a field made editable
        // again gets its own border back.
        editableTextBorder_ = maxThresholdText_.getBorder();
        // Read-only fields take the label background so they look like plain text.
        disabledTextColor_ = currentLabel_.getBackground();

        brightRadio_.setText(Localizer.getString("Bright"));
        brightRadio_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectBrightObjects();
            }
        });

        darkRadio_.setText(Localizer.getString("Dark"));
        darkRadio_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectDarkObjects();
            }
        });

        findObjectsGroup_.add(brightRadio_);
        findObjectsGroup_.add(darkRadio_);
        brightRadio_.setSelected(true);
        // brightIsSelected_ is still false, so this runs fully: the minimum becomes editable and
        // the maximum read-only at 100.00; notifier_ is still null, so nothing is fired.
        selectBrightObjects();

        StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
        sb.append(" ");
        sb.append(Localizer.getString("Off"));
        pseudocolorToggle_.setText(sb.toString());
        pseudocolorToggle_.setSelected(false);
        pseudocolorToggle_.setMargin(new Insets(3, 5, 3, 5));
        pseudocolorToggle_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The toggle state is copied into pseudoEnabled_ first, since
                // updateThresholdCursorsState and mouseMoved read the toggle and the flag
                // respectively.
                pseudoEnabled_ = pseudocolorToggle_.isSelected();
                if (pseudoEnabled_) {
                    StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                    sb.append(" ");
                    sb.append(Localizer.getString("On"));
                    pseudocolorToggle_.setText(sb.toString());
                }
                else {
                    StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                    sb.append(" ");
                    sb.append(Localizer.getString("Off"));
                    pseudocolorToggle_.setText(sb.toString());
                }
                // update threshold cursors state while Pseudocolor toggle button state
                // changes only
               updateThresholdCursorsState(false);
               panel_.repaint();
               if (notifier_ != null)
                   notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this,
                           new Boolean(pseudocolorToggle_.isSelected()));
            }
        });

        // The button face shows the current pseudocolor; browseColor and setPseudocolor keep it in
        // step.
        pseudocolorButton_.setBackground(pseudocolor_);
        pseudocolorButton_.setMaximumSize(new Dimension(25, 25));
        pseudocolorButton_.setMinimumSize(new Dimension(25, 25));
        pseudocolorButton_.setPreferredSize(new Dimension(25, 25));
        pseudocolorButton_.setFocusPainted(false);
        pseudocolorButton_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                browseColor();
            }
        });
        pseudocolorSelLabel_.setText(Localizer.getString("Color_Selection_Label"));

        copyClipboardButton_.setText(Localizer.getString("Threshold_Copy_Clipboard"));
        copyClipboardButton_.setMargin(new Insets(3, 5, 3, 5));
        copyClipboardButton_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleClipboard();
            }
        });

        profileTypeLabel_.setText(Localizer.getString("Profile_Type") + ":");
        profileTypeLabel_.setVisible(circleArcProfile_);

        radialRadio_.setText(Localizer.getString("Profile_Radial"));
        radialRadio_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Radial reports true and arc reports false, matching the radial argument of
                // setCircularArc.
                if (notifier_ != null)
                    notifier_.fireNotification(NotificationEvent.LINE_PROFILE_RADIAL_ARC_TYPE_CHANGED, this,
                            Boolean.valueOf(true));
            }
        });
        radialRadio_.setVisible(circleArcProfile_);

        arcRadio_.setText(Localizer.getString("Profile_Arc"));
        arcRadio_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (notifier_ != null)
                    notifier_.fireNotification(NotificationEvent.LINE_PROFILE_RADIAL_ARC_TYPE_CHANGED, this,
                            Boolean.valueOf(false));
            }
        });
        arcRadio_.setVisible(circleArcProfile_);
        profileTypeGroup_.add(radialRadio_);
        profileTypeGroup_.add(arcRadio_);
        // Radial is the default until setCircularArc supplies the real type.
        radialRadio_.setSelected(true);

        // Row 0 holds the sample value, gradient range, clipboard button and pseudocolor toggle;
        // row 1 the threshold fields and color selector; row 2 the profile type radios.
        labels_.add(currentLabel_, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
        labels_.add(currentValue_, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
        // The negative left inset pulls the gradient range label back toward the value label.
        labels_.add(gradientRangeLabel_, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, -10, 5, 0), 0, 0));
        labels_.add(gradientRangeCombo_, new GridBagConstraints(3, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(thresholdLabel_, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
        labels_.add(minThresholdLabel_, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 0, 0));
        labels_.add(minThresholdText_, new GridBagConstraints(2, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        labels_.add(maxThresholdLabel_, new GridBagConstraints(3, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 15, 5, 0), 0, 0));
        labels_.add(maxThresholdText_, new GridBagConstraints(4, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        // Spans columns 4 and 5 of row 0, above the maximum field.
        labels_.add(copyClipboardButton_, new GridBagConstraints(4, 0, 2, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        labels_.add(pseudocolorToggle_, new GridBagConstraints(6, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        labels_.add(pseudocolorButton_, new GridBagConstraints(6, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        // Shares the cell of pseudocolorButton_; the 40 pixel left inset puts the text to the
        // right of the 25 pixel button instead of over it.
        labels_.add(pseudocolorSelLabel_, new GridBagConstraints(6, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 40, 5, 0), 0, 0));

        labels_.add(profileTypeLabel_, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        labels_.add(radialRadio_, new GridBagConstraints(1, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        labels_.add(arcRadio_, new GridBagConstraints(2, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, -5, 0, 0), 0, 0));
        this.add(entryScrollPane_, BorderLayout.SOUTH);
        entryPanel_.add(labels_, BorderLayout.WEST);

        // JSplitPane calls setLastDividerLocation when the divider moves; the override queues a
        // validate and repaint of the whole LineProfile on the event thread so labels and plot lay
        // out for the new split.
        splitPane_ = new JSplitPane(JSplitPane.VERTICAL_SPLIT) {
            @Override
            public void setLastDividerLocation(int newLastLocation) {
                super.setLastDividerLocation(newLastLocation);
                // when divider location is changed, force a validate/repaint of the parent
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        LineProfile.this.validate();
                        LineProfile.this.repaint();
                    }
                });
            }
        };
        // Swing gives a component one parent, so placing entryScrollPane_ here takes it out of the
        // SOUTH slot it was added to above.
        splitPane_.setBottomComponent(entryScrollPane_);
        splitPane_.setTopComponent(panel_);
        splitPane_.setBorder(new EmptyBorder(0, 0, 0, 0));

        this.add(splitPane_, BorderLayout.CENTER);

        // highestValue_ is still 0, so paint draws nothing until setData supplies points.
        numPoints_ = 0;
        prevNumPoints_ = 0;
    }

    /**
     * Sets external object for receiving firings of state change events.
     */
    public void setNotifier(Notifier notifier) {
        // Until this is called every firing is skipped.
        notifier_ = notifier;
    }
    
    public boolean isPseudcolorEnabled() {
        // Reports the flag, which exit leaves set even though it clears the toggle.
        return pseudoEnabled_;
    }

    public void setPseudocolor(Color color) {
        // Unlike browseColor, this fires PSEUDOCOLOR_COLOR_CHANGED even when the color is
        // unchanged.
        pseudocolor_ = color;
        pseudocolorButton_.setBackground(pseudocolor_);
        if (notifier_ != null)
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED, this, pseudocolor_);
    }

    public Color getPseudocolor() {
        return pseudocolor_;
    }

    /**
     * Restores the pseudocolor toggle state and notifies listeners of the current
     * pseudocolor settings.
     */
    public void enter() {
        // pseudoEnabled_ survives exit, so the toggle comes back as the user left it.
        pseudocolorToggle_.setSelected(pseudoEnabled_);
        StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
        sb.append(" ");
        if (pseudoEnabled_)
            sb.append(Localizer.getString("On"));
        else
            sb.append(Localizer.getString("Off"));
        pseudocolorToggle_.setText(sb.toString());
        // Both the enabled state and the color are announced so listeners match this panel on
        // entry.
        if (notifier_ != null) {
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this, new Boolean(
                    pseudocolorToggle_.isSelected()));
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED, this, pseudocolor_);
        }
        // Keeps the next paint from overwriting the threshold fields with the cursor position.
        updatingThresholdText_ = true;
        panel_.repaint();
    }

    public void exit() {
        // Only the toggle is cleared; pseudoEnabled_ keeps its value for enter, while listeners
        // hear that pseudocolor is off.
        pseudocolorToggle_.setSelected(false);
        if (notifier_ != null) {
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this, new Boolean(
                    pseudocolorToggle_.isSelected()));
        }
        panel_.repaint();
    }

    /**
     * Fires notifications regarding new thresholds to be set.
     */
    public void fireThresholdNotifications() {
        if (notifier_ != null) {
            // In grey-level mode a cursor at row 50 of a 200 pixel plot gives 0.75; in gradient
            // mode the row is taken against half the plot and scaled, so row 50 with scaling 0.22
            // gives 0.11.
            double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
            if (!greyLevelThreshold_)
                yPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                        ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
            // Bright objects get a band from the typed minimum up to 255, dark objects from 0 up
            // to the typed maximum; a minimum of 75.00 converts to round(0.75 * 256) = 192.
            if (brightIsSelected_) {
                Number minValue = consoleUtils_.formatTextToDecimal(null, minThresholdText_,
                        new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                int newThreshold = (int) Math.round((minValue.doubleValue() / 100) * 256);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(newThreshold));
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(255));

            }
            else {
                Number maxValue = consoleUtils_.formatTextToDecimal(null, maxThresholdText_,
                        new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                int newThreshold = (int) Math.round((maxValue.doubleValue() / 100) * 256);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(0));
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(newThreshold));

            }
        }
    }

    /**
     * Set minimum threshold.
     */
    public void setThresholdMin(double value) {
        // Ignored between a mouse release on the threshold line and the next paint, so an outside
        // update cannot replace the value just dragged.
        if (!yDragDone_) {
            minThresholdText_.setText(consoleUtils_.formatDecimalToText(value, GREYSCALE_PATTERN));
            updateMinThresh();
        }
    }

    /**
     * Set the maximum threshold.
     */
    public void setThresholdMax(double value) {
        // Applied at once with no drag check: updateMaxThresh parses, clamps and moves the cursor.
        maxThresholdText_.setText(consoleUtils_.formatDecimalToText(value, GREYSCALE_PATTERN));
        updateMaxThresh();
    }

    /***********************************************************************
     * Set the data to be plotted.
     **********************************************************************/
    public void setData(int iPoints[]) {
        int lowestValue = 0;

        // Null or empty input only sets highestValue_ to 0, which makes paint blank the plot and
        // value label; model_ keeps its previous array.
        if ((iPoints != null) && (iPoints.length > 0)) {
            // Records the old count before replacing it, so paint sees a mismatch and recenters
            // the cursor when the length changes.
            if (prevNumPoints_ != numPoints_)
                prevNumPoints_ = numPoints_;
            numPoints_ = iPoints.length;
            model_ = new int[numPoints_];
            // Starting at 1 rather than 0 keeps an all-zero profile drawable.
            highestValue_ = 1;
            for (int i = 0; i < numPoints_; i++) {
                // Scales a raw 0 to 256 value to hundredths of a percent, truncating toward zero:
                // 100 becomes 3906 (39.06) and 256 becomes 10000.
                int value = (int) ((iPoints[i] / (double) 256) * 10000);
                model_[i] = value;
                if (model_[i] > highestValue_)
                    highestValue_ = model_[i];
                // Only gradient data tracks the most negative value.
                if (!greyLevelThreshold_) {
                    if (model_[i] < lowestValue)
                        lowestValue = model_[i];
                }
            }
            // The axis must cover the deeper of peak and trough: values 2000 and -3000 give
            // highestValue_ 3000.
            if (!greyLevelThreshold_) {
                if (Math.abs(lowestValue) > highestValue_)
                    highestValue_ = Math.abs(lowestValue);
            }
        }
        else {
            highestValue_ = 0;
        }

        // Repaints the whole LineProfile so the plot and value label both refresh.
        repaint();
    }

    /**
     * Set the data for circular mode.
     * @param arc - enable circular mode
     * @param radial - true if radial type arc, false if outer arc on circumference.
     */
    public void setCircularArc(boolean arc, boolean radial) {
        // Turning arc mode off only hides the row; the radio selection stays as it was.
        circleArcProfile_ = arc;
        profileTypeLabel_.setVisible(circleArcProfile_);
        radialRadio_.setVisible(circleArcProfile_);
        arcRadio_.setVisible(circleArcProfile_);
        if (arc) {
            radialRadio_.setSelected(radial);
            arcRadio_.setSelected(!radial);
        }
    }

    public boolean isRadialProfile() {
        // Reads the radio state rather than a field, so it reflects user clicks as well as
        // setCircularArc.
        boolean radial = false;
        if (radialRadio_.isSelected())
            radial = true;
        return radial;
    }

    public void setGreyLevelThreshold(boolean grey) {
        boolean oldGrey = greyLevelThreshold_;
        greyLevelThreshold_ = grey;
        // Pseudocolor controls are shown only in grey-level mode.
        pseudocolorToggle_.setVisible(grey);
        pseudocolorButton_.setVisible(grey);
        pseudocolorSelLabel_.setVisible(grey);

        if (grey) {
            thresholdLabel_.setText(Localizer.getString("Grey_Level_Threshold_Label"));
            currentLabel_.setText(Localizer.getString("Greyscale_Label"));
            gradientRangeLabel_.setVisible(false);
            gradientRangeCombo_.setVisible(false);
        }
        else {
            // Reads model_.length, so setData must have supplied an array before a switch into
            // gradient mode.
            if (oldGrey) { 
                // redetermine highest value to ensure peak extends to top in case previous selection
                // was non-gradient mode
                highestValue_ = 1;
                int lowestValue = 0;
                for (int i = 0; i < model_.length; i++) {
                    if (model_[i] > highestValue_)
                        highestValue_ = model_[i];
                    if (model_[i] < lowestValue)
                        lowestValue = model_[i];
                }
                if (Math.abs(lowestValue) > highestValue_)
                    highestValue_ = Math.abs(lowestValue);
            }
            // Gradient mode forces pseudocolor off in both the toggle and pseudoEnabled_, relabels
            // the toggle and reports the change.
            pseudocolorToggle_.setSelected(false);
            pseudoEnabled_ = false;
            StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
            sb.append(" ");
            sb.append(Localizer.getString("Off"));
            pseudocolorToggle_.setText(sb.toString());
            panel_.repaint(); // repaint to update cursor state
            if (notifier_ != null) {
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this, new Boolean(
                        pseudocolorToggle_.isSelected()));
            }
            thresholdLabel_.setText(Localizer.getString("Gradient_Threshold_Label"));
            currentLabel_.setText(Localizer.getString("Gradient_Label"));
            gradientRangeLabel_.setVisible(true);
            gradientRangeCombo_.setVisible(true);
        }
    }

    public boolean isGreyLevelThreshold() {
        return greyLevelThreshold_;
    }

    /**
     * Set mode for auto threshold.
     * @param auto - if true enable auto threshold mode, otherwise disable.
     */
    public void setAutothresholdMode(boolean auto) {
        // Raised for the duration so updateMinThresh and updateMaxThresh fire their notification
        // even when the cursor row is unchanged.
        changingAutothresholdMode_ = true;
        boolean oldMode = autothresholdMode_;
        autothresholdMode_ = auto;
        // Threshold values are reapplied only on a real change of mode; a repeated call just
        // refreshes line visibility and field state.
        if (oldMode != autothresholdMode_) {
            // threshold is being enabled/disabled
            updateThresholdCursorsState(true);
        }
        else
            updateThresholdCursorsState(false);
        changingAutothresholdMode_ = false;
    }

    /**
     * Update the threshold cursors and text fields based on the current auto threshold
     * mode and the Pseudocolor toggle button state.
     * @param updateThresholdValues - if true then the threshold values are reapplied
     * when the threshold fields are editable.
     */
    private void updateThresholdCursorsState(boolean updateThresholdValues) {
        // Becomes false in automatic mode, where both fields turn read-only.
        boolean enableThresholdFields = true;

        // In automatic mode the line is drawn only for grey-level profiles with pseudocolor on.
        if (autothresholdMode_) {
            if (greyLevelThreshold_ && pseudocolorToggle_.isSelected())
                drawThresholdCursors_ = true;
            else
                drawThresholdCursors_ = false;
            enableThresholdFields = false;
        }
        else {
            drawThresholdCursors_ = true;
        }
        if (enableThresholdFields) {
            // Outside automatic mode bright edits the minimum and, when values are reapplied, pins
            // the maximum at 100.00 first; dark edits the maximum.
            if (brightIsSelected_) {
                if (updateThresholdValues) {
                    maxThresholdText_.setText(consoleUtils_.formatDecimalToText(100.0, GREYSCALE_PATTERN));
                    updateMaxThresh();
                    updateMinThresh();
                }
                updateTextFieldState(minThresholdText_, true);
                updateTextFieldState(maxThresholdText_, false);
            }
            else {
                if (updateThresholdValues)
                    updateMaxThresh();
                updateTextFieldState(minThresholdText_, false);
                updateTextFieldState(maxThresholdText_, true);
            }
        }
        else {
            updateTextFieldState(minThresholdText_, false);
            updateTextFieldState(maxThresholdText_, false);

            // When the line is hidden both fields show 0.00.
            if (!drawThresholdCursors_) {
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, GREYSCALE_PATTERN));
                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, GREYSCALE_PATTERN));
            }
        }
    }

    private void handleGradientRange() {
        // Index 2, shown as 20, gives 20; index 0, Auto, gives 0 and so the automatic branch of
        // calcYAxisScale.
        gradientRangeMax_ = gradientRangeCombo_.getSelectedIndex() * 10;
        // Reparsing the minimum recomputes the axis and moves the cursor to the same percentage on
        // it: 11.00 on a 20 percent axis sits at (1 - 0.11/0.2) = 0.45 of the half height.
        updateMinThresh();
        if (notifier_ != null) {
            // Same cursor percentage as fireThresholdNotifications; the parsed minimum goes out as
            // a completed change.
            double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
            if (!greyLevelThreshold_)
                yPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                        ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
            Number minValue = consoleUtils_.formatTextToDecimal(null, minThresholdText_,
                    new Double(yPosPercent * 100), GREYSCALE_PATTERN);
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this, new Double(minValue.doubleValue()));
        }
    }

    /**
     * Sets the selection state of objects to be detected to brighter object
     * areas.
     */
    public void selectBrightObjects() {
        // Does nothing when bright is already selected, so repeated clicks fire nothing.
        if (!brightIsSelected_) {
            updateTextFieldState(minThresholdText_, true);
            updateTextFieldState(maxThresholdText_, false);
            updatingThresholdText_ = true;
            // The dark-mode maximum becomes the bright-mode minimum, so the threshold line keeps
            // its place while the band now runs up to 100.00.
            minThresholdText_.setText(maxThresholdText_.getText());
            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(100.0,
                    GREYSCALE_PATTERN));

            if (notifier_ != null) {
                double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
                if (!greyLevelThreshold_)
                    yPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                            ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
                Number minValue = consoleUtils_.formatTextToDecimal(
                        null, minThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                // A minimum of 60.00 becomes round(0.6 * 256) = 154, sent with a fixed maximum of
                // 255.
                int newThreshold = (int) Math.round((minValue.doubleValue() / 100) * 256);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(
                            newThreshold));
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(255));
            }
            // Set after the notifications so the guard reflects the completed switch.
            brightIsSelected_ = true;
        }
    }

    /**
     * Sets the selection state of objects to be detected to darker object areas.
     */
    public void selectDarkObjects() {
        // Does nothing when dark is already selected.
        if (brightIsSelected_) {
            updateTextFieldState(minThresholdText_, false);
            updateTextFieldState(maxThresholdText_, true);
            updatingThresholdText_ = true;
            // The bright-mode minimum carries over as the new maximum and the minimum drops to
            // 0.00.
            String text = minThresholdText_.getText();
            maxThresholdText_.setText(text);
            minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0,
                    GREYSCALE_PATTERN));

            if (notifier_ != null) {
                double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() -
                        ProfilePanel.Y_INSET);
                Number maxValue = consoleUtils_.formatTextToDecimal(
                        null, maxThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                // A maximum of 40.00 becomes round(0.4 * 256) = 102, sent with a fixed minimum of
                // 0.
                int newThreshold = (int) Math.round((maxValue.doubleValue() / 100) * 256);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(
                            0));
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(
                            newThreshold));
            }
            brightIsSelected_ = false;
        }
    }

    private void browseColor() {
        // showDialog returns null when cancelled; then nothing changes, nor when the same Color
        // object comes back.
        Color color = JColorChooser.showDialog(this, Localizer.getString("Choose_Color_Title"), pseudocolor_);
        if (color != null && color != pseudocolor_) {
            pseudocolor_ = color;
            pseudocolorButton_.setBackground(pseudocolor_);
            if (notifier_ != null)
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED, this, pseudocolor_);
        }
    }

    /**
     * Update control state to look based on state parameter.
     *
     * @param control - control to modify
     * @param editable - true if field should be editable
     */
    private void updateTextFieldState(JTextField control, boolean editable) {
        // Paint and the mouse handlers pick which field to fill or report from isEditable, so this
        // call decides which threshold the line controls.
        control.setEditable(editable);
        if (editable) {
            control.setBorder(editableTextBorder_);
            control.setBackground(Color.WHITE);
        }
        else {
            // Read-only fields lose their border and take the label background, so they read as
            // plain text.
            control.setBorder(new EmptyBorder(0, 0, 0, 0));
            control.setBackground(disabledTextColor_);
        }
        // Repaints so the line and field text reflect the new editable field.
        panel_.repaint();
    }

    @Override
    public void focusGained(FocusEvent event) {
    }

    @Override
    public void focusLost(FocusEvent event) {
        // A temporary loss, such as focus moving to another window, does not commit the text.
        if (!event.isTemporary()) {
            // Same commit path as Enter in actionPerformed: parse, clamp, move the cursor, then
            // report the completed value.
            if (event.getSource().equals(minThresholdText_)) {
                updateMinThresh();

                if (notifier_ != null) {
                    double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
                    if (!greyLevelThreshold_)
                        yPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                                ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
                    Number minValue = consoleUtils_.formatTextToDecimal(
                        null, minThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                    notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this, new Double(minValue.doubleValue()));
                }
            }
            else if (event.getSource().equals(maxThresholdText_)) {
                updateMaxThresh();

                if (notifier_ != null) {
                    double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
                    Number maxValue = consoleUtils_.formatTextToDecimal(
                        null, maxThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                    notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this, new Double(maxValue.doubleValue()));
                }
            }
        }
    }

    public int getVerticalCursorPosition() {
        // Sample index under the vertical cursor, set by centering or dragging.
        return currPos_;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Enter in either threshold field commits it; other sources are ignored.
        if (event.getSource().equals(minThresholdText_)) {
            updateMinThresh();

            if (notifier_ != null) {
                double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
                if (!greyLevelThreshold_)
                    yPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                            ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
                Number minValue = consoleUtils_.formatTextToDecimal(
                        null, minThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this, new Double(minValue.doubleValue()));
            }
        }
        else if (event.getSource().equals(maxThresholdText_)) {
            updateMaxThresh();

            if (notifier_ != null) {
                double yPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
               Number maxValue = consoleUtils_.formatTextToDecimal(
                        null, maxThresholdText_, new Double(yPosPercent * 100), GREYSCALE_PATTERN);
                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this, new Double(maxValue.doubleValue()));
            }
        }
    }

    /**
     * Determines a new high limit for grey levels to be represented in the gradient
     * display.
     * @return highest limit for grey levels in chart
     */
    int calcYAxisScale() {
        // Besides returning the axis top, this sets yAxisScalingPercent_, which every gradient
        // conversion reads afterwards.
        int maxPercent = 100;
        // A fixed range of 30 gives maxPercent 30 and scaling 0.30.
        if (gradientRangeMax_ > 0) {
            maxPercent = gradientRangeMax_;
            double adjustedYScaleRange = ((double) maxPercent) * 100;
            yAxisScalingPercent_ = adjustedYScaleRange / 10000;
        }
        else {
            // The automatic range adds 10 percent headroom and rounds to a whole percent:
            // highestValue_ 2000 gives 2200, then (0.22 + 0.005) * 100 = 22.5, truncated to 22, so
            // scaling is 0.22.
            double adjustedYScaleRange = ((double)highestValue_) * 1.1;
            maxPercent = (int) (((adjustedYScaleRange / 10000) + .005) * 100);
            // Capped so headroom never pushes the axis past 100 percent.
            if (maxPercent > 100)
                maxPercent = 100;
            adjustedYScaleRange = ((double)maxPercent) * 100;
            yAxisScalingPercent_ = adjustedYScaleRange / 10000;
        }
        return maxPercent;
    }

    /**
     * Update text field specifying minimum value for threshold.
     */
    private void updateMinThresh() {
        // An empty field is left alone and nothing fires.
        if (minThresholdText_.getText().length() > 0) {
            // Set before any repaint so the paint triggered here does not write the old cursor
            // position back into the field.
            updatingThresholdText_ = true;

            if (greyLevelThreshold_) {
                double currYPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() -
                        ProfilePanel.Y_INSET);
                int oldPosY = currThresholdPosY_;
                Number yValue = consoleUtils_.formatTextToDecimal(null, minThresholdText_,
                        new Double(currYPosPercent * 100), GREYSCALE_PATTERN);

                // A null parse result stops here with the cursor unchanged.
                if (yValue == null)
                    return;
                double finalValue = yValue.doubleValue();

                // Grey-level values are clamped to 0 through 100 before use.
                if (finalValue > MAX_PERCENT)
                    finalValue = MAX_PERCENT;
                if (finalValue < MIN_PERCENT)
                    finalValue = MIN_PERCENT;
                // Maps percent to row: 75.00 on a 200 pixel plot gives round(200 * 0.25) = 50.
                currThresholdPosY_ = (int) Math.round((panel_.getHeight() - ProfilePanel.Y_INSET)
                        * (1.0 - (finalValue / 100)));

                // Fires only when the row actually moved, unless the automatic mode is switching.
                if ((oldPosY != currThresholdPosY_) || changingAutothresholdMode_) {
                    int newThreshold = (int) Math.round((finalValue / 100) * 256);

                    if (notifier_ != null)
                        notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(
                                newThreshold));
                    panel_.repaint();
                }
                // Writes back the clamped value in the two-decimal pattern, so 120 shows as
                // 100.00.
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(finalValue, GREYSCALE_PATTERN));
            }
            else {
                // Gradient rows are read against half the plot and scaled by the current axis.
                double currYPosPercent = (1.0 - (double) currThresholdPosY_ / (panel_.getHeight() -
                        ProfilePanel.Y_INSET)) * yAxisScalingPercent_;
                int oldPosY = currThresholdPosY_;
                Number yValue = consoleUtils_.formatTextToDecimal(null, minThresholdText_,
                        new Double(currYPosPercent * 100), GREYSCALE_PATTERN);

                if (yValue == null)
                    return;
                double finalValue = yValue.doubleValue();
                // Also refreshes yAxisScalingPercent_ before the row is computed; the queued
                // validate and repaint let the axis labels follow a changed range.
                final int maxPercent = calcYAxisScale();
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        validate();
                        repaint();
                    }
                });

                // The typed value cannot exceed the top of the current gradient axis.
                int max = maxPercent;
                if (max > MAX_PERCENT)
                    max = MAX_PERCENT;
                if (finalValue > max)
                    finalValue = max;
                if (finalValue < MIN_PERCENT)
                    finalValue = MIN_PERCENT;
                // Row within the upper half: 11.00 with scaling 0.22 and half height 100 gives (1
                // - 0.5) * 100 = 50.
                double newYPosPercent = 1.0 - (finalValue / 100) / yAxisScalingPercent_;
                currThresholdPosY_ = (int) Math.round(newYPosPercent * ((panel_.getHeight() - 
                        ProfilePanel.Y_INSET) / 2));
                
                // This branch fires whether or not the row moved.
                int newThreshold = (int) Math.round((finalValue / 100) * 256);

                if (notifier_ != null)
                    notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(
                            newThreshold));
                panel_.repaint();
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(finalValue, GREYSCALE_PATTERN));
            }
        }
    }

    /**
     * Update text field that specifies maximum value for threshold.
     */
    private void updateMaxThresh() {
        // An empty field is left alone and nothing fires.
        if (maxThresholdText_.getText().length() > 0) {
            updatingThresholdText_ = true;

            // The current cursor percentage goes to the parser together with the field, in
            // grey-level or scaled gradient form.
            double currYPosPercent = 1.0 - (double) currThresholdPosY_ / (panel_.getHeight() - ProfilePanel.Y_INSET);
            if (!greyLevelThreshold_)
                currYPosPercent = (1.0 - (double) currThresholdPosY_ / ((panel_.getHeight() -
                        ProfilePanel.Y_INSET) / 2)) * yAxisScalingPercent_;
            int oldPosY = currThresholdPosY_;
            Number yValue = consoleUtils_.formatTextToDecimal(null, maxThresholdText_,
                    new Double(currYPosPercent * 100), GREYSCALE_PATTERN);

            if (yValue == null)
                return;
            double finalValue = yValue.doubleValue();

            // Grey-level values clamp to 100; gradient values to the axis top, which
            // calcYAxisScale also refreshes.
            int max = greyLevelThreshold_ ? MAX_PERCENT : calcYAxisScale();
            if (finalValue > max)
                finalValue = max;
            if (finalValue < MIN_PERCENT)
                finalValue = MIN_PERCENT;
            // Grey-level rows span the whole plot, gradient rows only its upper half scaled by the
            // axis.
            if (greyLevelThreshold_)
                currThresholdPosY_ = (int) Math.round((panel_.getHeight() - ProfilePanel.Y_INSET)
                        * (1.0 - (finalValue / 100)));
            else
                currThresholdPosY_ = (int) Math.round((1.0 - (finalValue / 100) / yAxisScalingPercent_)
                        * ((panel_.getHeight() - ProfilePanel.Y_INSET) / 2));

            // Fires only when the row moved, unless the automatic mode is switching.
            if ((oldPosY != currThresholdPosY_) || changingAutothresholdMode_) {
                int newThreshold = (int) Math.round((finalValue / 100) * 256);

                if (notifier_ != null)
                    notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(
                            newThreshold));
                panel_.repaint();
            }
           // Writes back the clamped value so the field shows exactly what was applied.
           maxThresholdText_.setText(consoleUtils_.formatDecimalToText(finalValue, GREYSCALE_PATTERN));
        }
    }

    private void handleClipboard() {
        String dataList = "";

        // Joins model_ as comma-separated integers in hundredths of a percent, such as 5000,3906;
        // with no data the string stays empty.
        for (int i = 0; model_ != null && i < model_.length; i++) {
            if (i == 0)
                dataList += Integer.toString(model_[i]);
            else
                dataList += "," + Integer.toString(model_[i]);
        }
        // The joined text is wrapped by ThresholdTransferHandler and placed on the system
        // clipboard.
        ThresholdTransferHandler handler = ThresholdTransferHandler.getInstance();
        Transferable data = handler.createTransferable(dataList);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

        clipboard.setContents(data, null);
    }

    /**
     * Container for plot of profile of line/circle.
     */
    class ProfilePanel extends JPanel implements MouseListener, MouseMotionListener {
        /**
         * Outer panel, used for the window height in the divider check.
         */
        private transient LineProfile lineProfile_;
        /**
         * Half-width of the hit zone around each line; with strict comparisons a press within 6
         * pixels either side grabs it.
         */
        private static final transient int CURSOR_WIDTH = 7;
        /**
         * Pixels kept free at the right edge; the plot width is the panel width minus this.
         */
        private static final transient int PLOT_MARGIN = 6;
        /**
         * Reset on every paint, 23 for grey-level and 28 for gradient to leave room for signed
         * labels; mouse handlers subtract it to get plot-relative x.
         */
        private int X_INSET = 23;   // left edge of plot area for drawing series of points
        /**
         * Rows reserved under the plot for the x labels; the outer class subtracts it to get the
         * plot height.
         */
        public static final transient int Y_INSET = 20;
        /**
         * Set on a press near a line and cleared on primary-button release; one press sets at most
         * one of the two y flags.
         */
        private transient boolean beginXDrag_;
        private transient boolean beginYDrag_;
        private transient boolean beginYNegDrag_;
        /**
         * mouseMoved uses it to limit the horizontal resize cursor to the plot rows.
         */
        private transient int baseLine_;  // line along bottom of series of points plot axis line
        /**
         * Size at the last placement or rescale, used to keep the cursors at the same relative
         * place after a resize.
         */
        private transient int prevWidth_;
        private transient int prevHeight_;

        ProfilePanel(LineProfile profile) {
            lineProfile_ = profile;
            // Initial size before the split pane assigns space.
            setPreferredSize(new Dimension(300, 150));
            addMouseListener(this);
            addMouseMotionListener(this);
            beginXDrag_ = false;
            // The -1 values mark both cursors as unplaced so the first paint with data centers
            // them.
            currPosX_ = -1;
            currThresholdPosY_ = -1;
        }

        /**
         * Draw line corresponding to the model_ array data.
         */
        @Override
        public void paintComponent(Graphics graphics) {
            Graphics2D g2D = (Graphics2D) graphics;
            // Plot width excludes the right margin.
            int width = getWidth() - PLOT_MARGIN;
            int height = getHeight();
            // The caller's color is restored at the end, or at once when there is no data.
            Color c = g2D.getColor();

            // With no data only the value label is cleared; cursor state and the divider check are
            // left for later.
            if (highestValue_ < 1) {
                // no data is available yet.
                g2D.setColor(c);
                currentValue_.setText("");
                return;
            }

            g2D.setColor(Color.white);
            g2D.fillRect(getX() - 12, getY() - 12, getWidth() + 12, getHeight() + 12);
            
            // Mode chooses the drawing routine; each sets X_INSET, xStep_ and baseLine_ for the
            // mouse handlers.
            if (greyLevelThreshold_)
                drawGreyLevelThreshold(g2D, width, height);
            else
                drawGradientThreshold(g2D, width, height);

            g2D.setColor(c);
            // react to resize of component by determing original split pane
            // divider setting when divider is initially set to position very
            // near bottom such that the profile is too small to appear correctly
            if ((splitPane_ != null) && !splitPaneDividerInitialized_) {
                int windowHeight = lineProfile_.getHeight();
                if (((double) (splitPane_.getDividerLocation())) / windowHeight < 0.05)
                    splitPane_.setDividerLocation(0.5);
                splitPaneDividerInitialized_ = true;
            }
        }

        private void drawGreyLevelThreshold(Graphics2D g2D, int width, int height) {
            X_INSET = 23;
            // Negative scale maps 0 to the baseline and 10000 to row 0, so on a 200 pixel plot
            // 5000 lands at row 100.
            double yScale = 0 - ((height - Y_INSET) / 10000.0);
            // Pixels per sample: a 294 pixel width less the 23 pixel inset over 101 samples gives
            // 2.71.
            xStep_ = (double)(width - X_INSET) / (numPoints_ - 1);

            baseLine_ = height - Y_INSET;
            g2D.setColor(Color.black);
            g2D.drawLine(X_INSET, baseLine_, width, baseLine_);
            g2D.drawLine(X_INSET, baseLine_, X_INSET, 0);

            g2D.setColor(Color.blue);
            int[] xPoints = new int[numPoints_];
            int[] yPoints = new int[numPoints_];

            for (int i = 0; i < numPoints_; i++) {
                xPoints[i] = (int) Math.round((xStep_ * i) + X_INSET);
                yPoints[i] = (int) Math.round(((double) model_[i] * yScale) + (height - Y_INSET));
            }
            g2D.drawPolyline(xPoints, yPoints, xPoints.length);

            // Keeps the cursor only when it has been placed, the sample count is unchanged and the
            // index is still in range.
            if ((currPosX_ != -1) && ((numPoints_ == prevNumPoints_) && (currPos_ < model_.length))) {
                if (width != prevWidth_) {
                    // component has a new width. keep the current position scaled to the new component
                    // width.
                    double oldPosPercent = (double) currPosX_ / (prevWidth_ - X_INSET);
                    currPosX_ = (int) Math.round((width - X_INSET) * oldPosPercent);
                    prevWidth_ = width;
                }
            }
            else {
                // the current cursor hasn't been placed, or the number of values in the plot
                // has changed, so center cursor
                currPosX_ = (int) Math.round((width - X_INSET) / 2.0);
                currPos_ = (int) Math.round((width - X_INSET) / 2.0 / xStep_);

                // Listeners learn the new sample index whenever the cursor is recentered.
                if (notifier_ != null)
                    notifier_.fireNotification(NotificationEvent.LINE_PROFILE_X_CURSOR_CHANGED, this,
                            new Double(currPos_));
                prevWidth_ = width;
                prevNumPoints_ = numPoints_;
            }

            // An unplaced threshold starts halfway up, which is 50 percent.
            if (currThresholdPosY_ == -1) {
                currThresholdPosY_ = (int) Math.round((height - Y_INSET) / 2.0);
                prevHeight_ = height;
            }
            else if (height != prevHeight_) {
                // component has a new height. keep the current position scaled to the new component
                // height.
                double oldPosPercent = (double) currThresholdPosY_ / (prevHeight_ - Y_INSET);
                currThresholdPosY_ = (int) Math.round((height - Y_INSET) * oldPosPercent);
                prevHeight_ = height;
            }

            // Shows the sample under the cursor, so 5000 displays as 50.00.
            if (currPos_ < model_.length) {
                currentValue_.setText(consoleUtils_.formatDecimalToText(model_[currPos_] / 100.0, GREYSCALE_PATTERN));
            }
            double yPosPercent = 1.0 - (double) currThresholdPosY_ / (height - Y_INSET);

            // Unless a programmatic update or a finished drag asked to be left alone, the field
            // tied to the line is rewritten from the line's position.
            if (!updatingThresholdText_) {
                try {
                    if (!(beginYDrag_ || beginYNegDrag_) && !yDragDone_) {
                        // Outside a drag the editable field follows the line; in automatic mode
                        // with pseudocolor on, the field matching Bright or Dark does instead.
                        if (minThresholdText_.isEditable() || (autothresholdMode_ &&
                                (brightIsSelected_ && pseudocolorToggle_.isSelected()))) {
                            minThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));

                            // if autothresholding and Bright is selected then always keep the
                            // maximum threshold at 100
                            if (autothresholdMode_ && brightIsSelected_ && pseudocolorToggle_.isSelected()) {
                                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(100.0, GREYSCALE_PATTERN));
                            }
                        }
                        else if (maxThresholdText_.isEditable() || (autothresholdMode_ && (!brightIsSelected_ &&
                                pseudocolorToggle_.isSelected()))) {
                            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                        }
                    }
                    else if (beginYDrag_ || beginYNegDrag_) {
                        if (minThresholdText_.isEditable() || (autothresholdMode_ && brightIsSelected_)) {
                            minThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                        }
                        else if (maxThresholdText_.isEditable() || (autothresholdMode_ && !brightIsSelected_)) {
                            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                        }
                    }
                }
                catch (Exception e) {
                }
            }
            g2D.setColor(Color.red);
            // Vertical cursor spans the full plot height at the inset-relative x.
            g2D.drawLine(currPosX_ + X_INSET, baseLine_, currPosX_ + X_INSET, 0);

            if (drawThresholdCursors_) {
                g2D.setColor(Color.green);
                g2D.drawLine(X_INSET, currThresholdPosY_, width, currThresholdPosY_);
            }
            // Both one-shot flags clear here, so each protects the fields for exactly one paint.
            updatingThresholdText_ = false;
            yDragDone_ = false;
            g2D.setColor(Color.black);

            String[] labels = new String[2];
            g2D.drawLine(X_INSET, baseLine_, X_INSET, baseLine_ + 5);
            g2D.drawLine(width, baseLine_, width, baseLine_ + 5);

            labels[0] = "0";
            // Only the two ends are labelled: 0 and the last sample index.
            labels[1] = Integer.toString(numPoints_ - 1);

            g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
            FontMetrics fm = g2D.getFontMetrics();
            int descent = fm.getDescent();
            int textHeight = fm.getHeight();
            int yLabel = baseLine_ + 5;
            int texty = yLabel + textHeight - descent;
            // Clips to the strip under the plot so labels cannot draw over it.
            g2D.setClip(X_INSET - (fm.stringWidth(labels[0]) / 2), yLabel,
                    width + (fm.stringWidth(labels[1]) / 2) + 3, yLabel + textHeight);

            for (int i = 0; i <= 1; i++) {
                int strWidth = fm.stringWidth(labels[i]);
                // Label 0 is centered under the inset and the last index under the right edge.
                int xPos = (int) Math.round(i * (double) width);

                if (i == 0)
                    xPos += X_INSET;
                int textx = xPos - (strWidth / 2);
                g2D.drawString(labels[i], textx, texty);
            }
            // Clips to the strip left of the axis for the percentage labels.
            g2D.setClip(0, 0 - textHeight / 2, X_INSET, (height - Y_INSET) + textHeight);

            String[] ylabels = new String[11];
            int count = 0;

            // Ticks every 10 percent; ylabels fills from 100 down to 0, so index 0, drawn at row
            // 0, reads 100.
            for (int i = 10; i >= 0; i--) {
                ylabels[count++] = Integer.toString(i * 10);
                int yPos = (int) Math.round((i / 10.0) * (height - Y_INSET));
                g2D.drawLine(X_INSET, yPos, X_INSET - 5, yPos);
            }
            int xlabel = 0;

            for (int i = 0; i <= 10; i++) {
                int yPos = (int) Math.round((i / 10.0) * (height - Y_INSET));
                // The baseline sits a quarter of the text height below its tick.
                int ylabel = yPos + textHeight / 4;

                // Labels are right-aligned 6 pixels left of the axis.
                g2D.drawString(ylabels[i], X_INSET - 6 - fm.stringWidth(ylabels[i]), ylabel);
            }
        }

        private void drawGradientThreshold(Graphics2D g2D, int width, int height) {
            X_INSET = 28;

            // negative gradient is drawn in the same area as the positive gradient
            // below the scale, so both share the height of the panel.

            // calculate scale to apply to model points
            int maxPercent = calcYAxisScale();
            // Axis top in model units: maxPercent 22 gives 2200, and yScale maps 2200 to row 0 and
            // 0 to the full plot height before halving.
            double adjustedYScaleRange = ((double) maxPercent) * 100;
            double yScale = 0 - ((height - Y_INSET) / adjustedYScaleRange);
            // Same sample spacing as grey-level mode, over the wider 28 pixel inset.
            xStep_ = (double)(width - X_INSET) / (numPoints_ - 1);

            baseLine_ = height - Y_INSET;
            g2D.setColor(Color.black);
            g2D.drawLine(X_INSET, baseLine_, X_INSET, 0);

            // Remembers a recentering so the x-cursor notification fires after drawing.
            boolean firstDraw = false;

            // Same keep-or-recenter rule as grey-level mode.
            if ((currPosX_ != -1) && ((numPoints_ == prevNumPoints_) && (currPos_ < model_.length))) {
                if (width != prevWidth_) {
                    // component has a new width. keep the current position scaled to the new component
                    // width.
                    double oldPosPercent = (double) currPosX_ / (prevWidth_ - X_INSET);
                    currPosX_ = (int) Math.round((width - X_INSET) * oldPosPercent);
                    prevWidth_ = width;
                }
            }
            else {
                // the current cursor hasn't been placed, or the number of values in the plot
                // has changed, so center cursor
                currPosX_ = (int) Math.round((width - X_INSET) / 2.0);
                currPos_ = (int) Math.round((width - X_INSET) / 2.0 / xStep_);
                firstDraw = true;
                prevWidth_ = width;
                prevNumPoints_ = numPoints_;
            }

            if (currThresholdPosY_ < 0) {
                // An unplaced line is derived from the minimum field: 11.00 with scaling 0.22 on a
                // 200 pixel plot gives (1 - 0.5) * 100 = row 50.
                Number minValue = consoleUtils_.formatTextToDecimal(
                        null, minThresholdText_, new Double(100d), GREYSCALE_PATTERN);
                currThresholdPosY_ = (int) Math.round((1.0 - (minValue.doubleValue() / 100)
                        / yAxisScalingPercent_) * ((height - Y_INSET) / 2));

                prevHeight_ = height;
            }
            else if ((height != prevHeight_) && (prevHeight_ > 0)){
                // component has a new height. keep the current position scaled to the new component
                // height.
                double oldPosPercent = (double) currThresholdPosY_ / (prevHeight_ - Y_INSET);
                // Rescales in proportion against the full plot height.
                currThresholdPosY_ = (int) Math.round((height - Y_INSET) * oldPosPercent);
                prevHeight_ = height;
            }

            if (currPos_ < model_.length)
                currentValue_.setText(consoleUtils_.formatDecimalToText(
                        model_[currPos_] / 100.0, GREYSCALE_PATTERN));

            // Keeps the positive line in the upper half: a row left over from grey-level mode,
            // such as 150 on a 200 pixel plot, is halved to 75.
            if (currThresholdPosY_ > (height - Y_INSET) / 2)
                currThresholdPosY_ = (currThresholdPosY_ / 2);

            // Row 75 with half height 100 and scaling 0.22 gives 0.25 * 0.22 = 0.055, shown as
            // 5.50.
            double yPosPercent = (1.0 - (double) currThresholdPosY_ / ((height - Y_INSET) / 2)) * yAxisScalingPercent_;
            // Mirror about the midline: row 75 on a 200 pixel plot puts the negative line at 125.
            currThresholdNegY_ = (height - Y_INSET) - currThresholdPosY_;

            // Only the editable field follows the line here; automatic mode keeps both fields
            // read-only.
            if (!updatingThresholdText_) {
                try {
                    if (!(beginYDrag_ || beginYNegDrag_) && !yDragDone_) {
                        if (minThresholdText_.isEditable())
                            minThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                        else if (maxThresholdText_.isEditable())
                            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                    }
                    else if (beginYDrag_ || beginYNegDrag_) {
                        if (minThresholdText_.isEditable())
                            minThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                        else if (maxThresholdText_.isEditable())
                            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(yPosPercent * 100,
                                    GREYSCALE_PATTERN));
                    }
                }
                catch (Exception e) {
                }
            }
            g2D.setColor(Color.red);
            g2D.drawLine(currPosX_ + X_INSET, baseLine_, currPosX_ + X_INSET, 0);

            // Both green lines share one setting, so they are drawn or hidden together.
            if (drawThresholdCursors_) {
                g2D.setColor(Color.green);
                g2D.drawLine(X_INSET, currThresholdPosY_, width, currThresholdPosY_);


                g2D.drawLine(X_INSET, currThresholdNegY_, width, currThresholdNegY_);
            }
            // Both one-shot flags clear after one paint, as in grey-level mode.
            updatingThresholdText_ = false;
            yDragDone_ = false;

            g2D.setColor(Color.black);

            String[] labels = new String[2];
            labels[0] = "0";
            labels[1] = Integer.toString(numPoints_ - 1);

            g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
            FontMetrics fm = g2D.getFontMetrics();
            int descent = fm.getDescent();
            int textHeight = fm.getHeight();
            int yLabel = baseLine_ + 5;
            int texty = yLabel + textHeight - descent;
            g2D.setClip(X_INSET - (fm.stringWidth(labels[0]) / 2), yLabel,
                    width + (fm.stringWidth(labels[1]) / 2) + 3, yLabel + textHeight);

            for (int i = 0; i <= 1; i++) {
                int strWidth = fm.stringWidth(labels[i]);
                int xPos = (int) Math.round((double) i * width);

                if (i == 0)
                    xPos += X_INSET;
                int textx = xPos - (strWidth / 2);
                g2D.drawString(labels[i], textx, texty);
            }
            int yInset = Y_INSET;
            // Clip covers the left labels and full plot width, so the zero line can span the plot.
            g2D.setClip(0, 0 - textHeight / 2, width, (height - yInset) + textHeight);

            int count = 0;
            // Twice maxPercent, from -maxPercent to +maxPercent; being even, it keeps numLabels
            // odd so the middle label reads 0.
            double fullRange = (adjustedYScaleRange / 100) * 2;

            // label positive and negative axis values equally spaced on either side
            // of X axis.
            int numLabels = 11;
            // Ranges under 10 get one label per percent: maxPercent 4 gives 9 labels from 4 to -4.
            if (fullRange < 10)
                numLabels = ((int)fullRange) + 1;

            String[] ylabels = new String[numLabels];
            // With maxPercent 22 the spacing is 4.4 and labels truncate toward zero: 22, 17, 13,
            // 8, 4, 0, -4, -8, -13, -17, -22.
            double spacing = fullRange / (numLabels - 1);

            int startAt = (numLabels - 1) / 2;
            int endAt = 0 - startAt;

            for (int i = startAt; i >= endAt; i--)
                ylabels[count++] = Integer.toString((int) (i * spacing));
            // Label i sits at i / (2 * intervalSpacing) of the plot height, putting the middle
            // label on the midline.
            int intervalSpacing = (numLabels - 1) / 2;

            for (int i = 0; i <= numLabels - 1; i++) {
                int yPos = (int) Math.round((i / (double) intervalSpacing / 2) * (height -
                        yInset));

                // The 0 label gets a full-width line as the horizontal axis; the others get a
                // short tick.
                if (ylabels[i].equals("0")) {
                    g2D.drawLine(X_INSET, yPos, width, yPos);
                }
                else {
                    g2D.drawLine(X_INSET, yPos, X_INSET - 5, yPos);
                }
                int ylabel = yPos + textHeight / 4;
                g2D.drawString(ylabels[i], X_INSET - 6 - fm.stringWidth(ylabels[i]), ylabel);
            }
            // draw gradient
            g2D.setColor(Color.blue);
            int[] xPoints = new int[numPoints_];
            int[] yPoints = new int[numPoints_];

            for (int i = 0; i < numPoints_; i++) {
                xPoints[i] = (int) Math.round((xStep_ * i) + X_INSET);
                // positive and negative gradients share the panel, so the y positions
                // are halved.
                yPoints[i] = (int) Math.round(((double) model_[i] * yScale) + (height - Y_INSET));
                // Halving puts 0 on the midline, +maxPercent at the top and -maxPercent at the
                // bottom: with 200 pixels and maxPercent 22, the value 1100 lands at row 50.
                yPoints[i] /= 2;
            }
            g2D.drawPolyline(xPoints, yPoints, xPoints.length);

            // Fired after drawing, when the cursor was recentered on this paint.
            if (firstDraw && (notifier_ != null))
                notifier_.fireNotification(NotificationEvent.LINE_PROFILE_X_CURSOR_CHANGED, this,
                        new Double(currPos_));
        }

        @Override
        public void mousePressed(MouseEvent event) {
            // ensure button 1 is pressed
            int iModifiers = event.getModifiers();
            // Only the primary button starts a drag.
            if ((iModifiers & java.awt.event.InputEvent.BUTTON1_MASK) == java.awt.event.InputEvent.BUTTON1_MASK) {
                // Converted to plot-relative x to compare with currPosX_.
                int xPress = event.getX() - X_INSET;

                if ((xPress > (currPosX_ - CURSOR_WIDTH)) && (xPress < currPosX_ + CURSOR_WIDTH)) {
                    // mouse press is on top of vertical line
                    beginXDrag_ = true;
                }
                // The x and y tests are independent, so a press where the lines cross grabs both.
                int yPress = event.getY();

                if (greyLevelThreshold_) {
                    if ((yPress > (currThresholdPosY_ - CURSOR_WIDTH))
                            && (yPress < currThresholdPosY_ + CURSOR_WIDTH)) {
                        // mouse press is on top of line
                        beginYDrag_ = true;
                    }
                }
                else {
                    // If the two zones overlap near the midline, the positive line takes the
                    // press.
                    if ((yPress > (currThresholdPosY_ - CURSOR_WIDTH))
                            && (yPress < currThresholdPosY_ + CURSOR_WIDTH)) {
                        // mouse press is on top of positive line
                        beginYDrag_ = true;
                    }
                    else if ((yPress > (currThresholdNegY_ - CURSOR_WIDTH))
                        && (yPress < currThresholdNegY_ + CURSOR_WIDTH)) {
                        // mouse press is on top of negative line
                        beginYNegDrag_ = true;
                    }
                }
            }
        }

        @Override
        public void mouseEntered(MouseEvent event) {
        }

        @Override
        public void mouseReleased(MouseEvent event) {
            // ensure button 1 is pressed
            int iModifiers = event.getModifiers();
            if (beginXDrag_) {
                if ((iModifiers & java.awt.event.InputEvent.BUTTON1_MASK) == java.awt.event.InputEvent.BUTTON1_MASK) {
                    // Ends the horizontal drag; dragging alone does not change the threshold.
                    beginXDrag_ = false;
                }
            }

            if (beginYDrag_ || beginYNegDrag_) {
                if ((iModifiers & java.awt.event.InputEvent.BUTTON1_MASK) == java.awt.event.InputEvent.BUTTON1_MASK) {
                    beginYDrag_ = false;
                    beginYNegDrag_ = false;
                    // Makes the next paint keep the field text and setThresholdMin ignore calls
                    // until then.
                    yDragDone_ = true;

                    if (notifier_ != null) {
                        // Same percentage rules as elsewhere: whole plot for grey-level, scaled
                        // half plot for gradient.
                        double yPosPercent = 1.0 - (double) currThresholdPosY_ / (getHeight() - Y_INSET);
                        if (!greyLevelThreshold_)
                            yPosPercent = (1.0 - (double) currThresholdPosY_ / ((getHeight() -
                                            Y_INSET) / 2)) * yAxisScalingPercent_;
                        // The completed value goes out for the editable field; with neither
                        // editable, nothing fires and the plot repaints instead.
                        if (minThresholdText_.isEditable()) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this, new Double(
                                        yPosPercent * 100));
                        }
                        else if (maxThresholdText_.isEditable()) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this, new Double(
                                        yPosPercent * 100));
                        }
                        else
                            panel_.repaint();
                    }
                }
            }
        }

        @Override
        public void mouseClicked(MouseEvent event) {
        }

        @Override
        public void mouseExited(MouseEvent event) {
        }

        @Override
        public void mouseDragged(MouseEvent e) {
            // ensure button 1 is pressed
            int iModifiers = e.getModifiers();
            if ((iModifiers & java.awt.event.InputEvent.BUTTON1_MASK) == java.awt.event.InputEvent.BUTTON1_MASK) {
                if (beginXDrag_) {
                    // Clamped to the plot, from 0 to the width less margin and inset.
                    currPosX_ = e.getX() - X_INSET;

                    if (currPosX_ < 0) {
                        currPosX_ = 0;
                    }
                    else if (currPosX_ > (getWidth() - PLOT_MARGIN - X_INSET)) {
                        currPosX_ = getWidth() - PLOT_MARGIN - X_INSET;
                    }
                    // Pixel back to sample: 135 / 2.71 rounds to index 50.
                    currPos_ = (int) Math.round(currPosX_ / xStep_);

                    if (notifier_ != null)
                        notifier_.fireNotification(NotificationEvent.LINE_PROFILE_X_CURSOR_CHANGED, this, new Double(
                                currPos_));
                    repaint();
                }
            }

            if ((iModifiers & java.awt.event.InputEvent.BUTTON1_MASK) == java.awt.event.InputEvent.BUTTON1_MASK) {
                if (beginYDrag_ || beginYNegDrag_) {
                    if (greyLevelThreshold_) {
                        // Clamped to the plot rows, 0 through the height less the inset.
                        currThresholdPosY_ = e.getY();

                        if (currThresholdPosY_ < 0) {
                            currThresholdPosY_ = 0;
                        }
                        else if (currThresholdPosY_ > (getHeight() - Y_INSET)) {
                            currThresholdPosY_ = getHeight() - Y_INSET;
                        }
                        double yPosPercent = 1.0 - (double) currThresholdPosY_ / (getHeight() - Y_INSET);
                        // Row 50 on a 200 pixel plot gives 0.75 and threshold 192.
                        int newThreshold = (int) Math.round(yPosPercent * 256);

                        // In automatic mode the Bright or Dark choice picks the event, even with
                        // read-only fields.
                        if (minThresholdText_.isEditable() ||
                                (autothresholdMode_ && brightIsSelected_)) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                        this, new Integer(newThreshold));
                        }
                        else if (maxThresholdText_.isEditable() ||
                                (autothresholdMode_ && !brightIsSelected_)) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                        this, new Integer(newThreshold));
                        }
                    }
                    else {
                        // Dragging the negative line stores its mirror, so both lines move
                        // together: grabbing at row 150 on a 200 pixel plot sets the positive row
                        // to 50.
                        if (beginYDrag_)
                            currThresholdPosY_ = e.getY();
                        else
                            currThresholdPosY_ = (getHeight() - Y_INSET) - e.getY();

                        int midpoint = (getHeight() - Y_INSET) / 2;

                        // Clamped to the upper half, so the lines may meet at the midline but not
                        // cross.
                        if (currThresholdPosY_ > midpoint) {
                            currThresholdPosY_ = midpoint;
                        } else if (currThresholdPosY_ < 0) {
                            currThresholdPosY_ = 0;
                        }
                        double yPosPercent = (1.0 - (double) currThresholdPosY_ / ((getHeight() - Y_INSET) / 2)) *
                                yAxisScalingPercent_;
                        // Row 50 with half height 100 and scaling 0.22 gives round(0.11 * 256) =
                        // 28.
                        int newThreshold = (int) Math.round(yPosPercent * 256);
                        // Only an editable field decides the event here; with neither editable
                        // nothing fires.
                        if (minThresholdText_.isEditable()) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                        this, new Integer(newThreshold));
                        }
                        else if (maxThresholdText_.isEditable()) {
                            if (notifier_ != null)
                                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                        this, new Integer(newThreshold));
                        }
                    }
                    // Repaint moves the line and, during the drag, the field text with it.
                    repaint();
                }
            }
        }

        @Override
        public void mouseMoved(MouseEvent event) {
            Cursor c;
            int y = event.getY();
            int x = event.getX() - X_INSET;
            boolean showHorzResizeCursor = false;
            boolean showVertResizeCursor = false;

            // Horizontal resize shape only over the plot rows, near the vertical line.
            if ((y >= 0) && (y <= baseLine_)) {
                if ((x > (currPosX_ - CURSOR_WIDTH)) && (x < (currPosX_ + CURSOR_WIDTH))) {
                    showHorzResizeCursor = true;
                }
            }
           if (x > 0) {
                if (greyLevelThreshold_) {
                    // The vertical resize shape appears outside automatic mode, or in grey-level
                    // automatic mode with pseudocolor on.
                    if ((!autothresholdMode_ || pseudoEnabled_)  &&
                            (y > (currThresholdPosY_ - CURSOR_WIDTH)) &&
                        (y < (currThresholdPosY_ + CURSOR_WIDTH))) { 
                        showVertResizeCursor = true;
                    }
                }
                else {
                    // In gradient mode it appears near either line, and only outside automatic
                    // mode.
                    if (!autothresholdMode_ && (y > (currThresholdPosY_ - CURSOR_WIDTH)) &&
                            (y < (currThresholdPosY_ + CURSOR_WIDTH))) {
                        showVertResizeCursor = true;
                    }
                    else if ((!autothresholdMode_) &&
                            (y > (currThresholdNegY_ - CURSOR_WIDTH)) &&
                            (y < (currThresholdNegY_ + CURSOR_WIDTH))) {
                        showVertResizeCursor = true;
                    }
                }
           }

            // Being near both lines at once shows the move cursor.
            if (showHorzResizeCursor && showVertResizeCursor)
                c = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
            else if (showHorzResizeCursor)
                c = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            else if (showVertResizeCursor)
                c = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            else
                c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
            setCursor(c);
        }
    } // End ProfilePanel class
}
