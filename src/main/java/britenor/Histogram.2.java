package britenor;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import javax.swing.JPanel;
import javax.swing.JTextField;

import prinerio.PersistenceListener;

/**
 * Histogram plot with draggable range and midpoint threshold cursors.
 * Can be bound to an ImageDisplayConnection, whose ROI editor notifier
 * it listens to.
 */
public class Histogram extends JPanel implements Cloneable, DesignMode, BeanContextChild,
        PersistenceListener, ActionListener, FocusListener {

    private HistoPanel panel_;
    private boolean advancedUI_;

    boolean is16BitsImage = false;

    // histogram data
    private int[] model_;
    private int numGraylevels_;

    // used to place draggable cursors
    private int[] currPosMin_ = new int[2];
    private int[] currPosXMin_ = new int[2];
    private int[] currPosMax_ = new int[2];
    private int[] currPosXMax_ = new int[2];
    private int[] currPosMid_ = new int[2];
    private int[] currPosXMid_ = new int[2];
    
    private double xStep_ = -1;

    // used to fire new threshold events
    private Notifier notifier_;

    private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
    
    private int MIN_PERCENT = 0;

    private boolean updatingThresholdText_;
    
    private boolean minDragDone_;
    private boolean maxDragDone_;
    private boolean midDragDone_;

    // range threshold cursors in percent of full range
    private double[] thresholdMin_ = new double[2];
    private double[] thresholdMax_ = new double[2];
    private double[] thresholdWidth_ = new double[2]; // range width in percent
    private double[] thresholdMidpoint_ = new double[2];
    private double[] thresholdWidthRaw_ = new double[2];
    private double[] thresholdMidpointRaw_ = new double[2];

    private boolean[] rangeCursorsDisplayed_ = new boolean[2];
    private boolean[] midpointCursorDisplayed_ = new boolean[2];
    private boolean[] rangeCursorsEnabled_ = new boolean[2];
    private boolean[] midpointCursorEnabled_ = new boolean[2];

    private Color[] rangeCursorColor_ = new Color[2];
    private Color[] midpointCursorColor_ = new Color[2];

    // by default, white
    private Color backgroundColor_ = Color.WHITE;
    private Color transparentBackgroundColor_;
    private boolean backgroundTransparent_;

    // by default, black
    private Color axisColor_ = Color.BLACK;
    private Color greyscaleBarColor_ = Color.BLUE;

    private boolean histogramEntireList_;

    private ImageDisplayConnection imageDisplayConn_;

    private ROINotificationListener_ roiNotificationListener_ = new ROINotificationListener_();
    private ImageDisplayNotificationListener_ imageDisplayNotificationListener_ = new ImageDisplayNotificationListener_();

    private BaseROI lastHistogramROI_ = null;

    private static boolean persisting_;

    private boolean centerRangeThreshold_;
    private boolean centerRangeThresholdUpdated_;

    private boolean displayYAxis_;
    
    // global cursor placement defaults
    private int X_INSET = 0;
    
    private JTextField minThresholdText_;
    private JTextField maxThresholdText_;
    private int intensityMode_;

    // sets the max cursor position
    private void setThresholdMaxCursor(int cursor) {
        // Does nothing until the panel has a positive pixel step and a connection, so setting a
        // max before layout keeps only the stored percent.
        if (xStep_ > 0 && imageDisplayConn_ != null) {
            double oldMax = thresholdMax_[cursor];
            double oldWidth = thresholdWidth_[cursor];

            // Min position is divided by 256 here while the other conversions use 255, so this
            // percent test and the stored percents use slightly different scales.
            double currMinPosPercent = ((double) currPosMin_[cursor]) / 256.0;
            int oldPosMax = currPosMax_[cursor];
            double finalValue = thresholdMax_[cursor];

            // A max at or below the min cursor is pushed one tick right of the min, so the range
            // never collapses to zero width; the pixel position is converted back to a bin and
            // then to a percent.
            if ((thresholdMax_[cursor] <= ((double) currMinPosPercent) * 100)) {
                // calculate cursor position based on min value + one tick width.
                currPosXMax_[cursor] = (int) Math.round(currPosXMin_[cursor]
                        + xStep_) + X_INSET;
                currPosMax_[cursor] = (int) Math.round(currPosXMax_[cursor] / xStep_);
                // The +0.5 is added to the percent, not the bin, so a bin of 128 yields about 50.7
                // rather than 50.2.
                finalValue = (currPosMax_[cursor] / 255.0) * 100 + 0.5;
            } else if (thresholdMax_[cursor] > 100) {
                // Above 100 percent the max is pinned to the last gray level and reported as
                // exactly 100.
                currPosMax_[cursor] = numGraylevels_;
                finalValue = 100;
            } else {
                // calculate cursor position based on 8-bit equivalent ADU value
                currPosMax_[cursor] = (int) (((thresholdMax_[cursor] / 100.0) * 255.0) + 0.5);
            }

            // set the cursor on the histogram panel
            // if the position of the max has changed
            // fire a notification
            if (oldPosMax != currPosMax_[cursor]) {
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                if (notifier_ != null) {
                    notifier_.fireNotification(27,
                            this, new Integer(currPosMax_[cursor]));
                }
            }

            // recalculate percents
            thresholdMax_[cursor] = finalValue;
            // With the midpoint cursor shown the midpoint stays fixed and the min mirrors the max
            // around it; otherwise the min stays fixed and the midpoint moves to the centre of the
            // new range.
            if (midpointCursorDisplayed_[cursor]) {
                double delta = thresholdMax_[cursor] - thresholdMidpoint_[cursor];
                double oldvalue = thresholdMin_[cursor];
                // Example: midpoint 50 and max 70 give delta 20, so min becomes 30 and width 40.
                thresholdMin_[cursor] = thresholdMidpoint_[cursor] - delta;
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                currPosMin_[cursor] = (int) ((thresholdMin_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMin_[cursor]
                        = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                firePropertyChange("primaryThresholdMin", oldvalue,
                        thresholdMin_[cursor]);
            } else {
                double oldvalue = thresholdMidpoint_[cursor];
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor]
                        + (thresholdWidth_[cursor] / 2);
                currPosMid_[cursor] = (int) ((thresholdMidpoint_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_)
                        + X_INSET;
                // The new value comes from slot 0 whatever cursor index was passed in.
                firePropertyChange("primaryThresholdMidpoint", oldvalue,
                        thresholdMidpoint_[0]);
            }

            // fire notifications

            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[cursor]);

            // The threshold event fires only when max or width really changed, although the
            // property change events above always fire.
            if (oldMax != thresholdMax_[cursor]
                    || oldWidth != thresholdWidth_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }
    
    /**
    * Return the primary maximum range threshold value
     */
    public double getPrimaryThresholdMax() {
        return thresholdMax_[0];
    }
    
    /**
    * Set the secondary maximum threshold of the range
     */
    public void setSecondaryThresholdMax(double value) {
        thresholdMax_[1] = value;
    }

    /**
    * Return the secondary maximum range threshold value
     */
    public double getSecondaryThresholdMax() {
        return thresholdMax_[1];
    }
    
    /**
    * Set the primary range threshold width
     */
    public void setPrimaryThresholdWidth(double value) {

        thresholdWidth_[0] = value;
        thresholdWidthRaw_[0] = value;

        // While persisting only the value is stored; cursors and events are skipped so that
        // loading properties does not fire threshold changes.
        if (!persisting_) {
            updatingThresholdText_ = true;
            setThresholdWidthCursors(0);
        }
    }

    // sets the primary/secondary width cursors
    private void setThresholdWidthCursors(int cursor) {
        if (imageDisplayConn_ != null) {
            double oldMin = thresholdMin_[cursor];
            double oldMax = thresholdMax_[cursor];
            double oldMid = thresholdMidpoint_[cursor];

            // Min and max are rebuilt symmetrically around the current midpoint, so the midpoint
            // is the anchor when the width changes.
            thresholdMin_[cursor] = thresholdMidpoint_[cursor]
                    - thresholdWidth_[cursor] / 2;
            thresholdMax_[cursor] = thresholdMidpoint_[cursor]
                    + thresholdWidth_[cursor] / 2;

            // check boundaries.
            boolean boundsChanged = false;
            // Clamping one end makes the range asymmetric, so width and midpoint are recomputed
            // from the clamped ends to keep min + width = max.
            if (thresholdMax_[cursor] > 100.0) {
                thresholdMax_[cursor] = 100.0;
                boundsChanged = true;
            }
            // MIN_PERCENT is 0 normally and -100 in CenterFixed mode, so the lower end may go
            // negative only in that mode.
            if (thresholdMin_[cursor] < MIN_PERCENT) {
                thresholdMin_[cursor] = MIN_PERCENT;
                boundsChanged = true;
            }
            if (boundsChanged) {
                // Example: midpoint 90 and width 40 give max 110, clamped to 100; with min 70 the
                // width becomes 30 and the midpoint 85.
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor] + thresholdWidth_[cursor] / 2;
            }

            if (xStep_ > 0.0) {
            	// Bins here use * 256 with Math.round, while setThresholdMidpointCursors uses *
            	// 255 + 0.5, so the same percent can land one bin apart depending on which setter
            	// ran.
            	currPosMin_[cursor] = (int) Math.round((thresholdMin_[cursor] / 100.0) * 256.0);
            	currPosXMin_[cursor] = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                currPosMax_[cursor] = (int) Math.round((thresholdMax_[cursor] / 100.0) * 256.0);
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                currPosMid_[cursor] = (int) Math.round((thresholdMidpoint_[cursor] / 100.0) * 256.0);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_) + X_INSET;
            }

            // fire notifications
            firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[cursor]);
            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[cursor]);
            if (oldMin != thresholdMin_[cursor] || oldMax != thresholdMax_[cursor]
                    || oldMid != thresholdMidpoint_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }

    /**
    * Return the primary range threshold width
     */
    public double getPrimaryThresholdWidth() {
        return thresholdWidth_[0];
    }

    /**
    * Set the secondary range threshold width
     */
    public void setSecondaryThresholdWidth(double value) {
        thresholdWidth_[1] = value;
        panel_.repaint();
    }

    /**
    * Return the secondary range threshold width
     */
    public double getSecondaryThresholdWidth() {
        return thresholdWidth_[1];
    }

    /**
    * Set the primary range threshold midpoint
     */
    public void setPrimaryThresholdMidpoint(double value) {

        // Raw keeps the requested midpoint before any clamping changes thresholdMidpoint_.
        thresholdMidpoint_[0] = value;
        thresholdMidpointRaw_[0] = value;

        if (!persisting_) {
            updatingThresholdText_ = true;
            setThresholdMidpointCursors(0);
        }
    }

    private void setThresholdMidpointCursors(int cursor) {
        if (imageDisplayConn_ != null) {
            double oldMin = thresholdMin_[cursor];
            double oldMax = thresholdMax_[cursor];
            double oldMid = thresholdMidpoint_[cursor];

            // The width is kept and the range slides with the midpoint; clamping at either end
            // then shrinks the width instead of moving the midpoint back.
            thresholdMin_[cursor] = thresholdMidpoint_[cursor] - thresholdWidth_[cursor] / 2;
            thresholdMax_[cursor] = thresholdMidpoint_[cursor] + thresholdWidth_[cursor] / 2;

            // check boundaries.
            boolean boundsChanged = false;
            if (thresholdMax_[cursor] > 100.0) {
                thresholdMax_[cursor] = 100.0;
                boundsChanged = true;
            }
            if (thresholdMin_[cursor] < MIN_PERCENT) {
                thresholdMin_[cursor] = MIN_PERCENT;
                boundsChanged = true;
            }
            if (boundsChanged) {
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor] + thresholdWidth_[cursor] / 2;
            }

            if (xStep_ > 0.0) {
                // Percent to bin: 25 percent gives (int)(63.75 + 0.5) = 64.
                currPosMin_[cursor] = (int) ((thresholdMin_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMin_[cursor] = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                currPosMax_[cursor] = (int) ((thresholdMax_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                currPosMid_[cursor] = (int) ((thresholdMidpoint_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_) + X_INSET;
            }

            // Events fire midpoint first, then max, then min, the reverse of
            // setThresholdWidthCursors.
            firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[cursor]);
            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[cursor]);

            if (oldMin != thresholdMin_[cursor] || oldMax != thresholdMax_[cursor]
                    || oldMid != thresholdMidpoint_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }

    /**
    * Return the primary range threshold midpoint
     */
    public double getPrimaryThresholdMidpoint() {
        return thresholdMidpoint_[0];
    }

    /**
    * Set the secondary range threshold midpoint (ignored)
     */
    public void setSecondaryThresholdMidpoint(double value) {
    }

    /**
    * Return the secondary range threshold midpoint
     */
    public double getSecondaryThresholdMidpoint() {
        return thresholdMidpoint_[1];
    }

    /**
    * Set to true to display the Y axis
     */
    public void setYAxisDisplayed(boolean display) {
        displayYAxis_ = display;
        panel_.repaint();
    }
    
    /**
    * Set to true to show the primary range cursors, false to hide
     */
    public void setPrimaryRangeCursorsDisplayed(boolean display) {
        boolean oldValue = rangeCursorsDisplayed_[0];
        rangeCursorsDisplayed_[0] = display;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorsDisplayed", oldValue, rangeCursorsDisplayed_[0]);
    }

    /**
    * Return true if the primary range cursors are displayed
     */
    public boolean isPrimaryRangeCursorsDisplayed() {
        return rangeCursorsDisplayed_[0];
    }

    /**
    * Set to true to show the secondary range cursors, false to hide
     */
    public void setSecondaryRangeCursorsDisplayed(boolean display) {
        rangeCursorsDisplayed_[1] = display;
        panel_.repaint();
    }

    /**
    * Return true if the secondary range cursors are displayed
     */
    public boolean isSecondaryRangeCursorsDisplayed() {
        return rangeCursorsDisplayed_[1];
    }

    /**
    * Set to true to show the primary midpoint cursor, false to hide
     */
    public void setPrimaryMidpointCursorDisplayed(boolean display) {
        boolean oldValue = midpointCursorDisplayed_[0];
        midpointCursorDisplayed_[0] = display;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorDisplayed", oldValue, midpointCursorDisplayed_[0]);
    }

    /**
    * Return true if the primary midpoint cursor is displayed
     */
    public boolean isPrimaryMidpointCursorDisplayed() {
        return midpointCursorDisplayed_[0];
    }

    /**
    * Set to true to show the secondary midpoint cursor, false to hide
     */
    public void setSecondaryMidpointCursorDisplayed(boolean display) {
        midpointCursorDisplayed_[1] = display;
        panel_.repaint();
    }

    /**
    * Return true if the secondary midpoint cursor is displayed
     */
    public boolean isSecondaryMidpointCursorDisplayed() {
        return midpointCursorDisplayed_[1];
    }

    /**
    * Set the primary range cursor color. The primary range
    * cursor color is the color of the min/max range
    * threshold cursors.
     */
    public void setPrimaryRangeCursorColor(Color color) {
        Color oldvalue = rangeCursorColor_[0];
        rangeCursorColor_[0] = color;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorColor", oldvalue, rangeCursorColor_[0]);
    }

    /**
    * Return the primary range cursor color
     */
    public Color getPrimaryRangeCursorColor() {
        return rangeCursorColor_[0];
    }

    /**
    * Set the secondary range cursor color. The secondary range
    * cursor color is the color of the min/max range
    * threshold cursors.
     */
    public void setSecondaryRangeCursorColor(Color color) {
        rangeCursorColor_[1] = color;
        panel_.repaint();
    }

    /**
    * Return the secondary range cursor color
     */
    public Color getSecondaryRangeCursorColor() {
        return rangeCursorColor_[1];
    }

    /**
    * Set the primary midpoint cursor color. The primary midpoint
    * cursor color is the color of the midpoint
    * threshold cursor.
     */
    public void setPrimaryMidpointCursorColor(Color color) {
        Color oldvalue = midpointCursorColor_[0];
        midpointCursorColor_[0] = color;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorColor", oldvalue, midpointCursorColor_[0]);
    }

    /**
    * Return the primary midpoint cursor color
     */
    public Color getPrimaryMidpointCursorColor() {
        return midpointCursorColor_[0];
    }

    /**
    * Set the secondary midpoint cursor color. The secondary midpoint
    * cursor color is the color of the midpoint
    * threshold cursor.
     */
    public void setSecondaryMidpointCursorColor(Color color) {
        midpointCursorColor_[1] = color;
        panel_.repaint();
    }

    /**
    * Return the secondary midpoint cursor color
     */
    public Color getSecondaryMidpointCursorColor() {
        return midpointCursorColor_[1];
    }

    /**
    * Set the primary range cursors enabled.
     */
    public void setPrimaryRangeCursorsEnabled(boolean enabled) {
        boolean oldValue = rangeCursorsEnabled_[0];
        rangeCursorsEnabled_[0] = enabled;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorsEnabled", oldValue, enabled);
    }

    /**
    * Returns the primary range cursors enabled.
     */
    public boolean isPrimaryRangeCursorsEnabled() {
        return rangeCursorsEnabled_[0];
    }

    /**
    * Set the secondary range cursors enabled.
     */
    public void setSecondaryRangeCursorsEnabled(boolean enabled) {
        rangeCursorsEnabled_[1] = enabled;
        panel_.repaint();
    }

    /**
    * Returns the secondary range cursors enabled.
     */
    public boolean isSecondaryRangeCursorsEnabled() {
        return rangeCursorsEnabled_[1];
    }

    /**
    * Set the primary midpoint cursor enabled.
     */
    public void setPrimaryMidpointCursorEnabled(boolean enabled) {
        boolean oldValue = midpointCursorEnabled_[0];
        midpointCursorEnabled_[0] = enabled;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorEnabled", oldValue, enabled);
    }

    /**
    * Returns the primary midpoint cursor enabled.
     */
    public boolean isPrimaryMidpointCursorEnabled() {
        return midpointCursorEnabled_[0];
    }

    /**
    * Set the secondary midpoint cursor enabled.
     */
    public void setSecondaryMidpointCursorEnabled(boolean enabled) {
        midpointCursorEnabled_[1] = enabled;
        panel_.repaint();
    }

    /**
    * Returns the secondary midpoint cursor enabled.
     */
    public boolean isSecondaryMidpointCursorEnabled() {
        return midpointCursorEnabled_[1];
    }

    /**
    * Set the default background color.
     */
    public void setPlotBackgroundColor(Color color) {
        Color oldValue = backgroundColor_;
        backgroundColor_ = color;
        // Both this component and the inner panel get the color, since the panel paints over this
        // one.
        setBackground(backgroundColor_);
        panel_.setBackground(backgroundColor_);

        int r = backgroundColor_.getRed();
        int g = backgroundColor_.getGreen();
        int b = backgroundColor_.getBlue();
        // Keep a fully transparent copy of the same RGB, used when transparent background mode is
        // switched on.
        int a = 0;
        transparentBackgroundColor_ = new Color(r, g, b, a);

        repaint();
        firePropertyChange("plotBackgroundColor", oldValue, backgroundColor_);
    }

    /**
    * Return the current default background color.
     */
    public Color getPlotBackgroundColor() {
        return backgroundColor_;
    }

    /**
    * Set to true to use a transparent background.
     */
    public void setPlotBackgroundTransparent(boolean trans) {
        boolean oldValue = backgroundTransparent_;
        backgroundTransparent_ = trans;

        // Opacity must be turned off on both components, otherwise Swing fills the background and
        // transparency has no effect.
        super.setOpaque(!backgroundTransparent_);
        panel_.setOpaque(!backgroundTransparent_);

        if (backgroundTransparent_) {
            super.setBackground(transparentBackgroundColor_);
            panel_.setBackground(transparentBackgroundColor_);
        } else {
            super.setBackground(backgroundColor_);
            panel_.setBackground(backgroundColor_);
        }

        repaint();
        firePropertyChange("plotBackgroundTransparent", oldValue, backgroundTransparent_);
    }

    /**
    * Return true if currently using transparent background mode.
     */
    public boolean isPlotBackgroundTransparent() {
        return backgroundTransparent_;
    }

    /**
    * set to 16 bits image mode
     */
    public void setIs16Bits(boolean value) {
        is16BitsImage = value;
    }

    /**
    * return true if 16 bits image mode is set
     */
    public boolean getIs16Bits() {
        return is16BitsImage;
    }
    /**
     * Computes a grey model bin index in the range [0, model_.length - 1].
     *
     * @param absoluteIdx the absolute bin index in the range [0, normRange - 1].
     * @param normRange the size of the normalized range (e.g., 256 for normal Java images).
     */
    int getGrayModelBinIdx(int absoluteIdx, int normRange) {
        // Maps an index on one scale onto the model's bins by relative position. Example:
        // absoluteIdx 255 with normRange 256 and 1024 bins gives relIdx 1.0 and bin 1023.
        // normRange 1 divides by zero.
        float relIdx = absoluteIdx / ((float) (normRange - 1));
        int binIdx = Math.round((model_.length - 1) * relIdx);
        return binIdx;
    }
        
    /**
    * Set the plot axis color. Applies to both the X and Y axis.
     */
    public void setPlotAxisColor(Color color) {
        Color oldValue = axisColor_;
        axisColor_ = color;
        panel_.repaint();
        firePropertyChange("plotAxisColor", oldValue, axisColor_);
    }

    /**
    * Return the axis color.
     */
    public Color getPlotAxisColor() {
        return axisColor_;
    }
    
    /**
    * Set the grey scale plot color.
     */
    public void setGreyscaleBarColor(Color color) {
        Color oldValue = greyscaleBarColor_;
        greyscaleBarColor_ = color;
        panel_.repaint();
        firePropertyChange("greyscaleBarColor", oldValue, greyscaleBarColor_);
    }

    /**
    * Return the grey scale plot color.
     */
    public Color getGreyscaleBarColor() {
        return greyscaleBarColor_;
    }
    
    /**
    * Set to true to always display the entire ROI list histogram
     */
    public void setEntireROIList(boolean list) {
        // The histogram is rebuilt and the event fired only when the flag really changes.
        if (histogramEntireList_ != list) {
            histogramEntireList_ = list;
            updateHistogram();
            firePropertyChange("entireROIList", !list, list);
        }
    }

    /**
    * Returns true if always displaying the entire ROI list
     */
    public boolean isEntireROIList() {
        return histogramEntireList_;
    }

    /**
    * Set the image display connection
     */
    public void setImageDisplayConnection(ImageDisplayConnection conn) {
        // Detach from the previous connection's notifier first, so the old ROI editor stops
        // sending events here.
        if (notifier_ != null) {
            notifier_.removeListener(imageDisplayNotificationListener_);
            notifier_ = null;
        }

        ImageDisplayConnection oldValue = imageDisplayConn_;
        imageDisplayConn_ = conn;

        // In advanced UI mode no notifier is attached, and threshold notifications are then never
        // fired.
        if (!advancedUI_ && imageDisplayConn_ != null) {
            BriteNor briteNor = imageDisplayConn_.getBriteNor();
            notifier_ = briteNor.getNotifier();

            notifier_.addListener(imageDisplayNotificationListener_);
        }

        // The ROI tracked for the last histogram belongs to the old connection, so its listener is
        // removed and the histogram is rebuilt.
        if (lastHistogramROI_ != null) {
            lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
            lastHistogramROI_ = null;
            updateHistogram();
        }

        firePropertyChange("imageDisplayConnection", oldValue, imageDisplayConn_);
    }

    /**
    * Return the current image display connection
     */
    public ImageDisplayConnection getImageDisplayConnection() {
        return imageDisplayConn_;
    }
    
    /**
     * Fires the current primary max and min cursor positions as
     * threshold notifications.
     */
    public void fireThresholdNotifications() {
        // Max (27) is sent before min (26); with no connection nothing is sent.
        if (notifier_ != null) {
        	notifier_.fireNotification(27,
        			this, new Integer(currPosMax_[0]));
        	notifier_.fireNotification(26,
        			this, new Integer(currPosMin_[0]));
        }
    }
    
    /**
    * Returns true if using the CenterFixed threshold.
     */
    public boolean isCenterFixedThresholdType() {
        return centerRangeThreshold_;
    }

    /**
    * Set to true to use the CenterFixed threshold.
     */
    public void setCenterFixedThresholdType(boolean centered) {
        // don't switch if the user is dragging something...
        if (!minDragDone_ && !maxDragDone_ && !midDragDone_ && !updatingThresholdText_) {
            if (centered != centerRangeThreshold_) {
                centerRangeThreshold_ = centered;
                centerRangeThresholdUpdated_ = true;
                if (centerRangeThreshold_) {
                    // CenterFixed mode allows the lower bound down to -100 percent, so the range
                    // may extend below zero.
                    MIN_PERCENT = -100;
                } else {
                    MIN_PERCENT = 0;
                }
            }
        }
    }

    /**
    * Sets the center fixed range threshold values.
    * @param centered true to use the CenterFixed threshold
    * @param min the minimum threshold value
    * @param max the maximum threshold value
    * @param notify true to fire a notification when the threshold type is switched
     */
    public void setCenterFixedThresholdType(boolean centered, double min, double max, boolean notify) {
        // don't switch if the user is dragging something...
        if (!minDragDone_ && !maxDragDone_ && !midDragDone_ && !updatingThresholdText_) {
            boolean switchedTypes = false;
            if (centered != centerRangeThreshold_) {
                centerRangeThreshold_ = centered;
                centerRangeThresholdUpdated_ = true;
                if (centerRangeThreshold_) {
                    MIN_PERCENT = -100;
                } else {
                    MIN_PERCENT = 0;
                }
                switchedTypes = true;
            }
            // How the values are applied depends on mode: CenterFixed sets both; intensity mode 1
            // applies only min and mode 2 only max, through the text fields; otherwise max is set
            // before min.
            if (centerRangeThreshold_) {
                setCenterFixedThreshold(min, max);
            } else if (intensityMode_ == 1) {
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(min, "###0.00"));
                updateMinThresh(true);
            } else if (intensityMode_ == 2) {
                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(max, "###0.00"));
                updateMaxThresh(true);
            } else {
                setThresholdMax(max);
                setThresholdMin(min);
            }
            // Notification 36 fires only on an actual type switch and when asked for, with min and
            // max clamped to 0..100 even though CenterFixed allows negative mins.
            if (switchedTypes && notify && notifier_ != null) {
                double currMinPosPercent = thresholdMin_[0];
                if (currMinPosPercent < 0) {
                    currMinPosPercent = 0;
                }            
                double currMaxPosPercent = thresholdMax_[0];
                if (currMaxPosPercent > 100) {
                    currMaxPosPercent = 100;
                }            

                notifier_.fireNotification(36,
                        this, new Double(currMinPosPercent), new Double(currMaxPosPercent));
            }
            
        }
    }
}
