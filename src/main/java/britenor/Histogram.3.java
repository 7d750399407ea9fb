package britenor;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import prinerio.PersistenceListener;

import ixsarix.WTImage;

import vdm.PixelType;

public class Histogram
    extends JPanel
    implements Cloneable, DesignMode, BeanContextChild, PersistenceListener,
    ActionListener, FocusListener
{
/**
 * This panel contains the actual drawing of the histogram.
 */
    private HistoPanel panel_;

    private BeanContextChildSupport beanContextChildSupport_;

/// indicates whether or not the advanced layout with the split pane is used
    private boolean advancedUI_;

    private transient ArrayList actionListeners_ = null;

/// The histogram data
    private int[] model_;
/// number of gray levels in this model
    private int numGraylevels_;

/// current screen position of the minimum threshold pointer
    private int[] currPosMin_ = new int[2];

    private Notifier notifier_;

    private boolean pseudoEnabled_ = true;

    private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();

    private boolean updatingThresholdText_;

    private boolean minDragDone_;

    private boolean maxDragDone_;

    private boolean midDragDone_;

/// Defined range minimum and maximum thresholds (in percent)
/// index 0 is the primary threshold
    private double[] thresholdMin_ = new double[2];

    private double[] thresholdMax_ = new double[2];

    private double[] thresholdWidth_ = new double[2];

/// Defined range midpoint cursor (in percent)
    private double[] thresholdMidpoint_ = new double[2];

    private boolean[] rangeCursorsDisplayed_ = new boolean[2];

    private boolean[] rangeCursorsEnabled_ = new boolean[2];

/// Defined range default cursor colors
    private Color[] rangeCursorColor_ = new Color[2];

    private Color[] midpointCursorColor_ = new Color[2];

    private Color backgroundColor_ = Color.WHITE;
    private Color transparentBackgroundColor_;

/// The connection that supplies the ROI editor and image for this chart.
    private ImageDisplayConnection imageDisplayConn_;

/// The last ROI whose data this histogram shows.
    private BaseROI lastHistogramROI_ = null;

/// Whether or not the range threshold is centered in the chart (regardless
/// of where the user clicked) or each threshold setting is entered separately
     private boolean centerRangeThreshold_;

/// Whether or not to enable Autothreshold mode of the histogram
    private boolean autothresholdMode_;

    private boolean drawThresholdCursors_ = true;

/// Whether or not the next call to setThreshold is the default selection
    private boolean autoDefaultThresholdMode_;

/// Panels and controls on histogram
    private JPanel labels_;
    private JLabel minGreyValue_, maxGreyValue_;
    private GridBagLayout labelsLayout_ = new GridBagLayout();
    private JScrollPane entryScrollPane_ = new JScrollPane();
    private JPanel entryPanel_ = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JToggleButton pseudoEnabledCheck_ = new JToggleButton();

/// These are for options related to threshold values
    private JLabel thresholdLabel_ = new JLabel();
    private JLabel minThresholdLabel_ = new JLabel();
    private JTextField minThresholdText_;
    private JLabel maxThresholdLabel_ = new JLabel();
    private JTextField maxThresholdText_;

/// Gui for the color picker
    private JButton colorButton_ = new JButton();
    private JLabel pseudocolorLabel_ = new JLabel();
    private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;

    private Border editableTextBorder_;
    private Color disabledTextColor_;

    private NumberFormat nf_;

/// In range pixel text fields and position held in this group of objects
    private JLabel inRangePixelsLabel_ = new JLabel();
    private JLabel totalPixelsLabel_ = new JLabel();
    private JLabel inRangePercentLabel_ = new JLabel();
    private JLabel inRangePixelsText_ = new JLabel();
    private JLabel totalPixelsText_ = new JLabel();
    private JLabel inRangePercentText_ = new JLabel();

/// Copy to clipboard button.
    private JButton copyClipboardButton_ = new JButton();

/// Objects intensity mode: 0 uses both thresholds, 1 only the minimum,
/// 2 only the maximum
    private int intensityMode_;
/**
 * The splitPane used to hide/show the advanced settings.
 */
    private JSplitPane splitPane_;

    /**
     * Lets the next setThreshold call go through even while a drag or text edit is in progress.
     */
    public void setAutoDefaultThreshold() {
        autoDefaultThresholdMode_ = true;
    }

    public void setThreshold(double min, double max) {
        // Threshold pushes are ignored while the user is dragging a cursor or editing the
        // threshold text, so an outside update cannot fight the user's input; a pending default
        // selection overrides this.
        if (((minDragDone_ == false && maxDragDone_ == false &&
                midDragDone_ == false && updatingThresholdText_ == false) ||
                autoDefaultThresholdMode_)) {
            // The default selection applies to one call only and is cleared before the threshold
            // is applied.
            autoDefaultThresholdMode_ = false;
            if (centerRangeThreshold_ == true) {
                setCenterFixedThreshold(min, max);
            }
            else {
                if (intensityMode_ == 1) {
                    minThresholdText_.setText(consoleUtils_.formatDecimalToText(min, "###0.00"));
                    updateMinThresh(true);
                }
                else if (intensityMode_ == 2) {
                    maxThresholdText_.setText(consoleUtils_.formatDecimalToText(max, "###0.00"));
                    updateMaxThresh(true);
                }
                else {
                    // currPosMin_[0] is a screen position on a 256-step scale, so dividing by
                    // 256.0 and multiplying by 100 puts it in the same percent units as max; for
                    // example a pointer at 128 gives 50 percent.
                    double currMinPosPercent = currPosMin_[0]/256.0;
                    // When the new maximum lies above the current minimum pointer, the maximum is
                    // moved first so the minimum never passes it on the way; otherwise the minimum
                    // is moved first for the same reason.
                    if (max > currMinPosPercent*100) {
                        setThresholdMax(max);
                        setThresholdMin(min);
                    }
                    else {
                        setThresholdMin(min);
                        setThresholdMax(max);
                    }
                }
            }
        }
    }

    public int getObjectsIntensityMode() {
        return intensityMode_;
    }

    public void setRangeTextFieldsEnabled(boolean enabled) {
        updateTextFieldState(minThresholdText_, enabled);
        updateTextFieldState(maxThresholdText_, enabled);
    }

    /**
     * Mode 0 keeps both thresholds editable, mode 1 pins the maximum at 100 and mode 2 pins the
     * minimum at 0; any other value only stores the mode and leaves the fields as they are.
     */
    public void selectObjectsIntensityMode(int mode) {
        intensityMode_ = mode;

        switch(intensityMode_) {
            case 0: // both thresholds editable
                updateTextFieldState(minThresholdText_, true);
                updateTextFieldState(maxThresholdText_, true);
                break;
            case 1: // only the minimum is editable, maximum fixed at 100
                updateTextFieldState(minThresholdText_, true);
                updateTextFieldState(maxThresholdText_, false);
                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(100.0, "###0.00"));
                // The pinned text is applied right away so the stored maximum matches the field
                // the user can no longer edit.
                updateMaxThresh(true);
                break;
            case 2: // only the maximum is editable, minimum fixed at 0
                updateTextFieldState(minThresholdText_, false);
                updateTextFieldState(maxThresholdText_, true);
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
                // The pinned text is applied right away so the stored minimum matches the field
                // the user can no longer edit.
                updateMinThresh(true);
                break;
        }
    }

    /**
     * Read-only fields lose their border and take the label background so they look like plain
     * labels; the saved editable border restores the normal look.
     */
    private void updateTextFieldState(JTextField control, boolean editable) {
        control.setEditable(editable);

        if (editable == true) {
            control.setBorder(editableTextBorder_);
            control.setBackground(Color.WHITE);
        }
        else {
            control.setBorder(new EmptyBorder(0, 0, 0, 0)); 
            control.setBackground(disabledTextColor_);
        }
        // The histogram is repainted because the field state changes how the threshold display is
        // drawn.
        panel_.repaint();
    }

    /**
     * Rebuilds the histogram from the selected ROI when it supplies histogram data, and otherwise
     * counts every pixel of the whole image; with no connection the data is cleared.
     */
    private void updateHistogram() {
        if (imageDisplayConn_ != null) {
            BriteNor briteNor = imageDisplayConn_.getBriteNor();
            WTImage wtImage = briteNor.getImage();
            PixelType pixType;
            int[] histogramData;

            if (lastHistogramROI_ != null && lastHistogramROI_ instanceof HistogramDataSource) {
                UnitConversion unitConv = briteNor.getUnitConversion();

                if (lastHistogramROI_ instanceof ListROI) {
                    ListROI listROI = (ListROI)lastHistogramROI_;
                    // For a ROI list, the histogram covers either the whole list or only its last
                    // selected member; with no selected member the old data stays.
                    if (isEntireROIList() == true) {
                        histogramData = ((HistogramDataSource)listROI).getHistogramData(wtImage, unitConv);
                        setData(histogramData);
                    }
                    else {
                        BaseROI lastROI = listROI.getLastSelectedROI();
                        if (lastROI != null) {
                            histogramData = ((HistogramDataSource)lastROI).getHistogramData(wtImage, unitConv);
                            setData(histogramData);
                        }
                    }
                }
                else
                {
                    histogramData = ((HistogramDataSource)lastHistogramROI_).getHistogramData(wtImage, unitConv);
                    setData(histogramData);
                }
            }
            else if (wtImage != null)
            {
                pixType = wtImage.getPixType();

                // Only 8-bit and 16-bit pixels are supported; any other pixel type throws before
                // any bins are allocated.
                byte[] pixels8U = null;
                short[] pixels16U = null;
                if (pixType == PixelType.k8BitPixel) {
                    pixels8U = wtImage.getConvertedPixels();
                }
                else if (pixType == PixelType.k16BitPixel) {
                    pixels16U = wtImage.getConvertedPixelsUInt16();
                }
                else {
                    throw new UnsupportedOperationException("Unsupported pixType");
                }

                int width = wtImage.getWidth();
                int height = wtImage.getHeight();
                int imageValue;

                histogramData = null;
                if (pixType == PixelType.k8BitPixel) {
                    // One bin per possible value: 256 for 8-bit and 65536 for 16-bit pixels.
                    histogramData = new int[256];
                }
                else if (pixType == PixelType.k16BitPixel) {
                    histogramData = new int[65536];
                }
                else {
                    throw new UnsupportedOperationException("Unsupported pixType");
                }

                for(int y = 0; y < height; y++) {
                    for(int x = 0; x < width; x++) {
                        imageValue = 0;
                        if (pixType == PixelType.k8BitPixel) {
                            // Masking with 0xff turns the signed byte into its unsigned value, so
                            // a stored -1 counts in bin 255 rather than indexing out of range.
                            imageValue = pixels8U[y * width + x] & 0xff;
                        }
                        else if (pixType == PixelType.k16BitPixel) {
                            // Masking with 0xffff does the same for signed shorts, keeping every
                            // index within 0 to 65535.
                            imageValue = pixels16U[y * width + x] & 0xffff;
                        }
                        else {
                            throw new UnsupportedOperationException("Unsupported pixType");
                        }

                        histogramData[imageValue]++;
                    }
                }
                setData(histogramData);
            }

            // reapply the current primary thresholds
            setPrimaryThresholdMin(thresholdMin_[0]);
            setPrimaryThresholdMax(thresholdMax_[0]);

            pseudoEnabledCheck_.setSelected(briteNor.isPseudocolorEnabled());
            pseudocolor_ = briteNor.getPseudoColor();
        }
        else {
            setData(null);
        }

        panel_.repaint();
    }

    /**
     * Builds the default state and the controls; nf_ must already be set, because the threshold
     * and pixel count fields are formatted with it here.
     */
    private void jbInit() throws Exception {
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        actionListeners_ = new ArrayList();

        // The primary range starts at 25 to 75 percent, so its width is 50 and its midpoint 50;
        // the secondary range is 80 to 95, width 15, midpoint 87.5.
        thresholdMin_[0] = 25;
        thresholdMax_[0] = 75;
        thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
        thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0]/2.0;
        thresholdMin_[1] = 80;
        thresholdMax_[1] = 95;
        thresholdWidth_[1] = thresholdMax_[1] - thresholdMin_[1];
        thresholdMidpoint_[1] = thresholdMin_[1] + thresholdWidth_[1]/2.0;

        // Only the primary range starts shown and enabled; the secondary range stays hidden until
        // turned on.
        rangeCursorsDisplayed_[0] = true;
        rangeCursorsDisplayed_[1] = false;

        rangeCursorsEnabled_[0] = true;
        rangeCursorsEnabled_[1] = false;

        numGraylevels_ = 256;

/// Set the default colors for the cursors.
        rangeCursorColor_[0] = Color.RED;
        midpointCursorColor_[0] = Color.GREEN;
        rangeCursorColor_[1] = Color.MAGENTA;
        midpointCursorColor_[1] = Color.ORANGE;

        // The model starts as 256 empty bins, the 8-bit size, until real data is set.
        model_ = new int[numGraylevels_];

        setLayout(new BorderLayout());

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), BorderFactory.createEmptyBorder(0,10,0,6)));

        panel_ = new HistoPanel(this);
        panel_.setBackground(backgroundColor_);
        setBackground(backgroundColor_);

        int r = backgroundColor_.getRed();
        int g = backgroundColor_.getGreen();
        int b = backgroundColor_.getBlue();

        // Alpha value of 0 is fully transparent
        int alpha =  0;

        // Same color as the background but fully transparent, for drawing that must not cover what
        // lies beneath.
        transparentBackgroundColor_ = new Color(r, g, b, alpha);

        String labelText = Localizer.getString("Greyscale_Label");
        final JLabel greyscaleLabel = new JLabel(labelText);

        labelText = Localizer.getString("Minimum_Label");
        final JLabel minGreyLabel = new JLabel(labelText);

        minGreyValue_ = new JLabel();
        minGreyValue_.setForeground(Color.blue);
        minGreyValue_.setMinimumSize(new Dimension(45, 17));
        minGreyValue_.setPreferredSize(new Dimension(45, 17));
        minGreyValue_.setHorizontalAlignment(SwingConstants.RIGHT);
        minGreyValue_.setText(""); // blank to start

        labelText = Localizer.getString("Maximum_Label");
        final JLabel maxGreyLabel = new JLabel(labelText);

        maxGreyValue_ = new JLabel();
        maxGreyValue_.setForeground(Color.blue);
        maxGreyValue_.setMinimumSize(new Dimension(45, 17));
        maxGreyValue_.setPreferredSize(new Dimension(45, 17));
        maxGreyValue_.setHorizontalAlignment(SwingConstants.RIGHT);
        maxGreyValue_.setText(""); // blank to start

        labels_ = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

        labels_.setBorder(BorderFactory.createEmptyBorder());
        labels_.setLayout(labelsLayout_);

        entryPanel_.setLayout(borderLayout1);
        entryScrollPane_.getViewport().add(entryPanel_);

        StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
        sb.append(" ");
        sb.append(Localizer.getString("Off"));
        pseudoEnabledCheck_.setText(sb.toString());
        pseudoEnabledCheck_.setSelected(false);
        pseudoEnabledCheck_.setMargin(new Insets(3,5,3,5));
        pseudoEnabledCheck_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        pseudoEnabled_ = pseudoEnabledCheck_.isSelected();
                        if (pseudoEnabled_ == true) {
                            StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                            sb.append(" ");
                            sb.append(Localizer.getString("On"));
                            pseudoEnabledCheck_.setText(sb.toString());
                        }
                        else {
                            StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                            sb.append(" ");
                            sb.append(Localizer.getString("Off"));
                            pseudoEnabledCheck_.setText(sb.toString());
                        }

                        // In autothreshold mode the cursors are drawn again and notification 33
                        // carries the new toggle state before the general notification 24.
                        if (autothresholdMode_ == true && notifier_ != null) {
                            // redraw with the threshold cursors and send the
                            // autothreshold notification
                            panel_.repaint();
                            drawThresholdCursors_ = true;
                            notifier_.fireNotification(33, this,
                                    new Boolean(pseudoEnabledCheck_.isSelected()));
                        }
                        panel_.repaint();

                        // Notifications are sent only once a notifier has been set through
                        // setNotifier.
                        if (notifier_ != null) {
                            notifier_.fireNotification(24, this,
                                new Boolean(pseudoEnabledCheck_.isSelected()));
                        }
                    }
                }
            );


        entryPanel_.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,Color.white,Color.white,new Color(148,145,140),new Color(103,101,98)));

        thresholdLabel_.setText(Localizer.getString("Threshold_Label"));

        minThresholdLabel_.setText(Localizer.getString("Minimum_Label"));

        minThresholdText_ = new JTextField();
        minThresholdText_.setMinimumSize(new Dimension(45, 21));
        minThresholdText_.setPreferredSize(new Dimension(51, 21));
        minThresholdText_.setText(nf_.format(thresholdMin_[0]));
        minThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        minThresholdText_.addActionListener(this);
        minThresholdText_.addFocusListener(this);

        maxThresholdText_ = new JTextField();
        // save the editable border for enabling/disabling the threshold text fields
        editableTextBorder_ = maxThresholdText_.getBorder();
        // A label's background is used as the read-only field color so disabled fields blend with
        // the panel.
        disabledTextColor_ = minThresholdLabel_.getBackground();

        maxThresholdLabel_.setText(Localizer.getString("Maximum_Label"));

        maxThresholdText_.setMinimumSize(new Dimension(45, 21));
        maxThresholdText_.setPreferredSize(new Dimension(51, 21));
        maxThresholdText_.setText(nf_.format(thresholdMax_[0]));
        maxThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        maxThresholdText_.addActionListener(this);
        maxThresholdText_.addFocusListener(this);

        colorButton_.setBackground(pseudocolor_);
        colorButton_.setMinimumSize(new Dimension(25, 25));
        colorButton_.setPreferredSize(new Dimension(25, 25));
        colorButton_.setFocusPainted(false);
        colorButton_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        browseColor();
                    }
                }
            );

        pseudocolorLabel_.setText(Localizer.getString("Color_Selection_Label"));

        inRangePixelsLabel_.setText(Localizer.getString("Threshold_In_Range_Pixels")+":");
        totalPixelsLabel_.setText(Localizer.getString("Threshold_Total_Pixels")+":");
        inRangePercentLabel_.setText(Localizer.getString("Threshold_In_Range_Percent")+":");

        // Placeholder counts shown until real pixel totals are written into these labels.
        inRangePixelsText_.setText(nf_.format(250));
        inRangePixelsText_.setForeground(Color.blue);
        inRangePixelsText_.setPreferredSize(new Dimension(60, 25));

        totalPixelsText_.setText(nf_.format(1000));
        totalPixelsText_.setForeground(Color.blue);
        totalPixelsText_.setPreferredSize(new Dimension(60, 25));

        inRangePercentText_.setForeground(Color.blue);
        inRangePercentText_.setPreferredSize(new Dimension(50, 25));

        copyClipboardButton_.setText(Localizer.getString("Threshold_Copy_Clipboard"));
        copyClipboardButton_.setMargin(new Insets(3,5,3,5));
        copyClipboardButton_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        handleClipboard();
                    }
                }
            );

        // Order the items in the grid, and increase in width and height
        // between it and its neighbors.
        labels_.add(greyscaleLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(minGreyLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(minGreyValue_, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(maxGreyLabel, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(maxGreyValue_, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));

        labels_.add(pseudoEnabledCheck_, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(thresholdLabel_, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(minThresholdLabel_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(minThresholdText_, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(maxThresholdLabel_, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(maxThresholdText_, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0), 0, 0));

        labels_.add(colorButton_, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        // The label shares the color button's cell; the 35 pixel left inset places it to the right
        // of the 25 pixel wide button.
        labels_.add(pseudocolorLabel_, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 35, 5, 0), 0, 0));

        labels_.add(inRangePixelsLabel_, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePixelsText_, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(totalPixelsLabel_, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(totalPixelsText_, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePercentLabel_, new GridBagConstraints(4, 2, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePercentText_, new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(copyClipboardButton_, new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        entryPanel_.add(labels_, BorderLayout.WEST);

        // The advanced layout puts the settings in the lower half of a split pane the user can
        // resize; the simple layout shows only the histogram.
        if (advancedUI_ == true) {
            splitPane_ = new JSplitPane(JSplitPane.VERTICAL_SPLIT) {
    /**
     * Revalidates and repaints the histogram after the divider location
     * has been recorded.
     */
                @Override
			public void setLastDividerLocation(int newLastLocation) {
                    super.setLastDividerLocation(newLastLocation);
                    // Validation and repaint are deferred to a later event so they run after the
                    // split pane finishes moving its divider, and the histogram resizes to the new
                    // space.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            Histogram.this.validate();
                            Histogram.this.repaint();
                        }
                   });
                }
            };

            splitPane_.setBottomComponent(entryScrollPane_);
            splitPane_.setTopComponent(panel_);
            splitPane_.setBorder(new EmptyBorder(0, 0, 0, 0));
            add(splitPane_, BorderLayout.CENTER);
        }
        else {
            add(panel_, BorderLayout.CENTER);
        }
    }

    public void setNotifier(Notifier notifier) {
        notifier_ = notifier;
    }

    /**
     * Reads the toggle each time so the result always matches the button, even if no action event
     * has updated the stored flag.
     */
    public boolean isPseudcolorEnabled() {
        pseudoEnabled_ = pseudoEnabledCheck_.isSelected();
        return pseudoEnabled_;
    }
}
