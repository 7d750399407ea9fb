package britenor;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.text.NumberFormat;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import prinerio.PersistenceListener;

public class Histogram extends JPanel implements Cloneable, DesignMode, BeanContextChild, PersistenceListener, ActionListener, FocusListener {

	// Drawing variables.
	private HistoPanel panel_;
	private int[] model_;
	private int highestValue_;		// Highest count on the y scale

	// These values can be thresholds or cursors depending on range settings.
	private int[] currPosMin_ = new int[2];
	private int[] currPosXMin_ = new int[2];
	private int[] currPosMax_ = new int[2];
	private int[] currPosXMax_ = new int[2];

	private int[] currPosMid_ = new int[2];
	private int[] currPosXMid_ = new int[2];

	// Dimension.
	private double xStep_ = -1;		// Number of pixels between grey
										// levels.

	private Notifier notifier_;

	private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
	private int MIN_PERCENT = 0;

	private boolean updatingThresholdText_;
	private boolean beginMinDrag_;			// Min thres mouse drag begins.
	private boolean beginMaxDrag_;			// Max thres mouse drag begins.
	private boolean beginMidDrag_;

	// Threshold values in percent.
	private double[] thresholdMin_ = new double[2];
	private double[] thresholdMax_ = new double[2];
	private double[] thresholdWidth_ = new double[2];
	private double[] thresholdMidpoint_ = new double[2];

	// Color's of different components.
	private Color backgroundColor_ = Color.WHITE;	   // Background.
	private Color transparentBackgroundColor_;
	private boolean backgroundTransparent_;

	// Total amount of grey levels.
	private int numGraylevels_;

	// Total number of pixels displayed.
	private int totalPixels_;

	// When true, means that the primary range has been centered about zero
	// (which means that thresholdMin_ will be negative).
	private boolean centerRangeThreshold_;

    // When true, means that the primary range has just been centered about zero.
    private boolean centerRangeThresholdUpdated_;

	private boolean displayYAxis_;

	private boolean changingAutothresholdMode_;

	private int X_INSET = 0; // Amount to inset the drawing horizontally.
	private int Y_INSET = 10; // Amount of space above the inset.

	private JLabel minGreyValue_;
	private JLabel maxGreyValue_;
	private JTextField minThresholdText_;
	private JTextField maxThresholdText_;

	// Information about histogram.
	private double greyscaleMin_;
	private double greyscaleMax_;
	private double greyscaleMean_;

	private NumberFormat nf_;
	private JLabel inRangePixelsText_ = new JLabel();
	private JLabel inRangePercentText_ = new JLabel();

	private int PLOT_MARGIN = 6; // Amount of offset to align plots with other
									// elements.

	// Splitpane for arranging master/detail panels.
	private JSplitPane splitPane_;
	private boolean splitPaneDividerInitialized_;

	/**
	 * Applies the value typed in the max threshold field. Returns false if the text can't be
	 * parsed, or if a negative value is typed in centered mode, where the max is always the
	 * positive half of a range mirrored around zero. Empty text is ignored and counts as success.
	 * spaceCursors only matters in non-centered mode.
	 */
	private boolean updateMaxThresh(boolean spaceCursors) {
		boolean successful = true;
		if (maxThresholdText_.getText().length() > 0) {
			// This flag is set here and is not cleared anywhere in this method.
			updatingThresholdText_ = true;

			if (centerRangeThreshold_) {
				double oldMax = thresholdMax_[0];
				double oldMin = thresholdMin_[0];
				double oldWidth = thresholdWidth_[0];
				double oldMid = thresholdMidpoint_[0];

				// Maps a grey index in 0..256 onto -1..1. For example, index 64 gives
				// 64/256*200-100 = -50, which becomes -0.5.
				double currMinPosPercent = (currPosMin_[0] / 256D * 200D - 100D) / 100D;
				double currMaxPosPercent = (currPosMax_[0] / 256D * 200D - 100D) / 100D;

				// Dummy up what the values used to be.
				int oldPosMin = currPosMin_[0];
				// These are kept so listeners are only notified, and the panel only repainted,
				// when a cursor actually moves.
				int oldPosMax = currPosMax_[0];

				Number maxValue = consoleUtils_.formatTextToDecimal(null,
						maxThresholdText_, new Double(currMaxPosPercent * 100D),
						"###0.00");

				if (maxValue == null)
					successful = false;
				else if (maxValue.doubleValue() < 0)
					successful = false;

				if (successful) {
					double finalValue = maxValue.doubleValue();
					// Typed values are compared in percent, so the current min position is scaled
					// by 100 before comparing.
					if (finalValue < currMinPosPercent * 100D) {
						// User entered a value that is less than the min range
						// val. Reset to
						// one bin above the min range val.
						currPosXMax_[0] = (int) Math.round(currPosXMin_[0] + xStep_)
								+ X_INSET;
						currPosMax_[0] = (int) Math
								.round((currPosXMax_[0] - X_INSET) / xStep_);
						// Turns the adjusted index back into a percent of 256 bins, so the text
						// shows the position the cursor actually took.
						finalValue = (((double) currPosMax_[0]) / 256) * 100D;
					} else if (finalValue > 100D) {
						// User entered a value greater than the max range
						// value.
						currPosMax_[0] = numGraylevels_;
						finalValue = 100D;
					} else {
						// Center the range
						double outsidePercent = 100D - Math.abs(finalValue);
						double endPercent = outsidePercent / 2D / 100D;
						int minIndex = (int) ((endPercent * 255D) + 0.5D);
						int maxIndex = 255 - minIndex;

						currPosMax_[0] = maxIndex;
						currPosMin_[0] = minIndex;

						currPosMid_[0] = (((currPosMax_[0] - currPosMin_[0]) / 2) + currPosMin_[0]);
					}

					thresholdMax_[0] = finalValue;
					// In centered mode the min is always the negated max, which makes the midpoint
					// 0 and the width twice the max.
					thresholdMin_[0] = 0D - finalValue;
					thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
					thresholdMidpoint_[0] = thresholdMin_[0]
							+ (thresholdWidth_[0] / 2D);

					minThresholdText_.setText(consoleUtils_.formatDecimalToText(
							thresholdMin_[0], "###0.00"));
					maxThresholdText_.setText(consoleUtils_.formatDecimalToText(
							thresholdMax_[0], "###0.00"));

					try {
                        boolean repaint = false;
                        // See if the max position has changed.
						if (oldPosMax != currPosMax_[0]) {
							currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
									+ X_INSET;
							if (notifier_ != null) {
								// Tell the listeners to change the Max position,
								// as an actual grey level.
								notifier_.fireNotification(
										27,
										this, new Integer(currPosMax_[0]));
								double maxPosPercent = thresholdMax_[0];
								// The percent sent to listeners is capped at 100 on the max side
								// and floored at 0 on the min side, even though thresholdMin_
								// itself is negative here.
								if (maxPosPercent > 100)
									maxPosPercent = 100;

								notifier_
										.fireNotification(
												35,
												this, new Double(maxPosPercent));
							}
                            repaint = true;
						}
                        // See if the min position has changed.
						if (oldPosMin != currPosMin_[0]) {
							currPosXMin_[0] = (int) Math.round((((double) currPosMin_[0]) * xStep_))
									+ X_INSET;
							if (notifier_ != null) {
								// Tell the listeners to change the Min position,
								// as an actual grey level.
								notifier_.fireNotification(
										26,
										this, new Integer(currPosMin_[0]));
								double minPosPercent = thresholdMin_[0];
								if (minPosPercent < 0)
									minPosPercent = 0;

								notifier_
										.fireNotification(
												34,
												this, new Double(minPosPercent));
							}
                            repaint = true;
						}

                        if (repaint)
                            panel_.repaint();

						// Old values are captured before the update, so property change events
						// carry the real previous state.
						firePropertyChange("primaryThresholdMin",
								oldMin, thresholdMin_[0]);
						firePropertyChange("primaryThresholdMax",
								oldMax, thresholdMax_[0]);
						firePropertyChange("primaryThresholdWidth",
								oldWidth, thresholdWidth_[0]);
						firePropertyChange("primaryThresholdMidpoint",
								oldMid, thresholdMidpoint_[0]);
					} catch (Exception e) {
					}
				} else
					maxThresholdText_.setText(consoleUtils_
							.formatDecimalToText(thresholdMax_[0], "###0.00"));
			} else {
				// Convert to range 0 - 1
				double currMinPosPercent = (currPosMin_[0] / 256D);
				double currMaxPosPercent = (currPosMax_[0] / 256D);

				// Dummy up what the values used to be.
				int oldPosMax = currPosMax_[0];

				Number maxValue = consoleUtils_.formatTextToDecimal(null,
						maxThresholdText_, new Double(currMaxPosPercent * 100D),
						"###0.00");

				if (maxValue == null)
					return false;

				double finalValue = maxValue.doubleValue();
				// Only pushes the max past the min when range cursors are shown and the caller
				// asked for spacing. Otherwise a max below the min is accepted as typed.
				if (spaceCursors && isPrimaryRangeCursorsDisplayed() && finalValue < currMinPosPercent * 100D) {
                    // User entered a value that is less than the min range val. Reset to
					// three bins above the min range val.
					currPosXMax_[0] = (int) Math.round(currPosXMin_[0] + (3D * xStep_)) + X_INSET;
					// Snaps the pixel position back to a whole bin index. The +3 steps above keep
					// the max cursor at least three bins right of the min.
					currPosMax_[0] = (int) Math.round((currPosXMax_[0] - X_INSET) / xStep_);
					finalValue = (((double) currPosMax_[0]) / 256) * 100D;
				} else if ((finalValue > 100D) || (finalValue == 100D)) {
                    // User entered a value greater than the max range value.
					currPosMax_[0] = numGraylevels_;
					finalValue = 100D;
				} else {
					// Convert to a grey level index
					currPosMax_[0] = (int) ((finalValue / 100D * 255D) + 0.5D);
				}

                // While the autothreshold mode is changing, listeners are notified even if the
                // position is unchanged.
                if (oldPosMax != currPosMax_[0] || changingAutothresholdMode_) {
					currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
							+ X_INSET;
					if (notifier_ != null) {
						// Tell the listeners to change the Max position,
						// as an actual grey level.
						notifier_.fireNotification(
								27,
								this, new Integer(currPosMax_[0]));
					}
					panel_.repaint();
				}
                final double oldMax = thresholdMax_[0];
                final double oldWidth = thresholdWidth_[0];
                final double oldMid = thresholdMidpoint_[0];
                try {
					thresholdMax_[0] = finalValue;
					thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
					thresholdMidpoint_[0] = thresholdMin_[0]
							+ (thresholdWidth_[0] / 2D);
                    // Convert to a grey level index
                    currPosMid_[0] = (int) ((thresholdMidpoint_[0] / 100D * 255D) + 0.5D);
                    currPosXMid_[0] = (int) Math.round((((double) currPosMid_[0]) * xStep_))
                            + X_INSET;
					maxThresholdText_.setText(consoleUtils_
							.formatDecimalToText(thresholdMax_[0], "###0.00"));
                    firePropertyChange("primaryThresholdMax",
                            oldMax, thresholdMax_[0]);
                    firePropertyChange("primaryThresholdWidth",
                            oldWidth, thresholdWidth_[0]);
                    firePropertyChange("primaryThresholdMidpoint",
                            oldMid, thresholdMidpoint_[0]);
				} catch (Exception e) {
                    // Repeats the state update so the threshold fields and text end up consistent
                    // even if something in the try block threw partway through.
                    thresholdMax_[0] = finalValue;
                    thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
                    thresholdMidpoint_[0] = thresholdMin_[0]
                            + (thresholdWidth_[0] / 2D);
                    maxThresholdText_.setText(consoleUtils_
                            .formatDecimalToText(thresholdMax_[0], "###0.00"));
                    firePropertyChange("primaryThresholdMax",
                            oldMax, thresholdMax_[0]);
                    firePropertyChange("primaryThresholdWidth",
                            oldWidth, thresholdWidth_[0]);
                    firePropertyChange("primaryThresholdMidpoint",
                            oldMid, thresholdMidpoint_[0]);
				}
                // The threshold event fires only when one of the derived values actually changed.
                if ((oldMax != thresholdMax_[0])
                        || (oldMid != thresholdMidpoint_[0])
                        || (oldWidth != thresholdWidth_[0]))
                    fireThresholdChangeEvent();

                // Recompute the number of pixels and percentage.
				int inRangePixels = 0;
				if (isPrimaryRangeCursorsDisplayed()) {
					for (int i = currPosMin_[0]; i <= currPosMax_[0]; i++) {
						// The bounds check is needed because currPosMax_ can equal numGraylevels_,
						// which is outside model_.
						if (i < numGraylevels_ && i >= 0) {
							inRangePixels += model_[i];
						}
					}
				}
				inRangePixelsText_.setText(Integer.toString(inRangePixels));
				double percent = 0;
				// With a single cursor there is no range, so the percent stays 0.
				if (isPrimaryRangeCursorsDisplayed()) {
					// When a range is displayed you can show the percent is,
					// otherwise there is
					// only one bit on the which invalidates percent.
					percent = ((double) inRangePixels / ((double) totalPixels_)) * 100D;
				}
				inRangePercentText_.setText(nf_.format(percent));
			}
		}
		return successful;
	}

	/**
	 * Sets the primary range centered about zero from the given bounds.
	 */
	private void setCenterFixedThreshold(double minValue, double maxValue) {
		// Forces the primary range to be symmetric about zero, using the width of the given
		// bounds.
		updatingThresholdText_ = true;

		final int oldPosMax = currPosMax_[0];
		final int oldPosMin = currPosMin_[0];
		final double oldMax = thresholdMax_[0];
		final double oldMin = thresholdMin_[0];
		final double oldWidth = thresholdWidth_[0];
		final double oldMid = thresholdMidpoint_[0];

        // Clamps the inputs to 100 above and 0 below. A max below the min is replaced by min -
        // 0.5, giving a negative width.
        if (maxValue > 100D)
            maxValue = 100D;

        // Check Min value.
        if (minValue < MIN_PERCENT)
            minValue = 0;

        if (maxValue < minValue)
            maxValue = minValue - .5D;

			try {
			boolean alreadyCentered = false;
			// A sum in [0, 0.1) is treated as already centered and kept as given. Otherwise the
			// width is split evenly, so -20..30 becomes -25..25.
			if ((maxValue + minValue) >= 0D && (maxValue + minValue < .1D))
				alreadyCentered = true;

			thresholdWidth_[0] = maxValue - minValue;

			if (alreadyCentered) {
                thresholdMin_[0] = minValue;
                thresholdMax_[0] = maxValue;
			} else {
                double midPoint = thresholdWidth_[0] / 2D;
				thresholdMin_[0] = 0D - midPoint;
				thresholdMax_[0] = midPoint;
			}
			thresholdMidpoint_[0] = 0;

			minThresholdText_.setText(consoleUtils_.formatDecimalToText(
					thresholdMin_[0], "###0.00"));
            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(
					thresholdMax_[0], "###0.00"));

			// For example, a max of 25 leaves 75% outside and 37.5% per end. That gives minIndex
			// 96 (95.625+0.5 truncated) and maxIndex 159.
			double outsidePercent = 100D - thresholdMax_[0];
			double endPercent = outsidePercent / 2D / 100D;

			int minIndex = (int) ((endPercent * 255D) + 0.5D);
			int maxIndex = 255 - minIndex;

			currPosMax_[0] = maxIndex;
			currPosMin_[0] = minIndex;

            boolean repaint = false;
            // See if the max position has changed.
			if (oldPosMax != currPosMax_[0]) {
				currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
						+ X_INSET;
				if (notifier_ != null) {
					// Tell the listeners that the Max position has changed,
					// as an actual grey level.
					notifier_.fireNotification(
							27, this,
							new Integer(currPosMax_[0]));
				}
                repaint = true;
			}
            // See if the min position has changed.
			if (oldPosMin != currPosMin_[0]) {
				currPosXMin_[0] = (int) Math.round((((double) currPosMin_[0]) * xStep_))
						+ X_INSET;
				if (notifier_ != null) {
					// Tell the listeners that the Min position has changed,
					// as an actual grey level.
					notifier_.fireNotification(
							26, this,
							new Integer(currPosMin_[0]));
				}
                repaint = true;
			}
            if (repaint)
                panel_.repaint();

			firePropertyChange("primaryThresholdMin", oldMin,
					thresholdMin_[0]);
			firePropertyChange("primaryThresholdMax", oldMax,
					thresholdMax_[0]);
            firePropertyChange("primaryThresholdWidth", oldWidth,
                    thresholdWidth_[0]);
            firePropertyChange("primaryThresholdMidpoint", oldMid,
                    thresholdMidpoint_[0]);

		} catch (Exception e) {
		}

		int inRangePixels = 0;
		// The counts are recomputed after the try block, so the labels are refreshed even when
		// notification fails.
		for (int i = currPosMin_[0]; i <= currPosMax_[0]; i++) {
			if (i < numGraylevels_ && i >= 0) {
				inRangePixels += model_[i];
			}
		}
		inRangePixelsText_.setText(Integer.toString(inRangePixels));
		double percent = ((double) inRangePixels / ((double) totalPixels_)) * 100D;
		inRangePercentText_.setText(nf_.format(percent));
	}

	class HistoPanel extends JPanel implements MouseListener,
			MouseMotionListener {
		/**
		 * This holds the owning histogram. The drag flags and cursor arrays are the outer
		 * instance's own fields.
		 */
		private transient Histogram histogram_;
		private static final transient int CURSOR_WIDTH = 7;
		private transient int baseLine_;
		private transient int prevWidth_;

		HistoPanel(Histogram histogram) {
			histogram_ = histogram;
			setPreferredSize(new Dimension(310, 150));

			addMouseListener(this);
			addMouseMotionListener(this);
			beginMinDrag_ = false;
			beginMaxDrag_ = false;
			beginMidDrag_ = false;
			// -1 marks the cursors as not yet placed on screen.
			currPosXMin_[0] = -1;
			currPosXMax_[0] = -1;
		}

		@Override
		public void paintComponent(Graphics graphics) {
			Graphics2D g2D = (Graphics2D) graphics;

			boolean xInsetChanged = false;

			if (displayYAxis_) {
				g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
				FontMetrics fm = g2D.getFontMetrics();
				String longestYLabel = Integer.toString(highestValue_);
				int tickLength = 5;
				int oldXInset = X_INSET;
				// The left inset is sized to fit the largest count label plus a tick and the
				// margin. A change is passed to the draw routines so they can re-place the
				// cursors.
				X_INSET = fm.stringWidth(longestYLabel) + tickLength
						+ PLOT_MARGIN;
				if (oldXInset != X_INSET)
					xInsetChanged = true;
			}
			int x = getX();
			int y = getY();
			int width = getWidth() - PLOT_MARGIN - X_INSET;
			int height = getHeight() - 20 - Y_INSET;
			Color c = g2D.getColor();
			if (backgroundTransparent_)
				g2D.setColor(transparentBackgroundColor_);
			else
				g2D.setColor(backgroundColor_);

			// The fill reaches past the panel bounds by the margins, so the area around the plot
			// is covered too.
			g2D.fillRect(x - PLOT_MARGIN * 4, y - PLOT_MARGIN, getWidth()
					+ PLOT_MARGIN * 4, getHeight() + PLOT_MARGIN);

			// With no counts, the labels are cleared and drawing stops before xStep_ is
			// recomputed, so xStep_ keeps its previous value (-1 before the first plot).
			if (highestValue_ < 1) {
				minGreyValue_.setText("");
				maxGreyValue_.setText("");
				minThresholdText_.setText("");
				maxThresholdText_.setText("");
				greyscaleMin_ = 0;
				greyscaleMax_ = 0;
				greyscaleMean_ = 0;
				g2D.setColor(c);
				return;
			}

			double yScale = (double) height / (double) highestValue_;
			double oldxStep = xStep_;
			// This is pixels per grey level. For example, a 256 px plot with 256 levels gives 1.0.
			// The previous value is passed on so cursor pixel positions can be rescaled.
			xStep_ = (double) width / (double) numGraylevels_;

			if (centerRangeThreshold_)
				drawCenterRangeThreshold(g2D, width, height, oldxStep, yScale, xInsetChanged);
			else
				drawRegularFixedThreshold(g2D, width, height, oldxStep, yScale, xInsetChanged);

			g2D.setColor(c);

			// Cleared only after a full draw, so the draw routines see the freshly centered state
			// exactly once.
			centerRangeThresholdUpdated_ = false;

			// Runs once. If the divider starts within 5% of the window height, it is moved to the
			// middle.
			if (splitPane_ != null && !splitPaneDividerInitialized_) {
				int windowHeight = Histogram.this.getHeight();
				if ((((double) splitPane_.getDividerLocation()) / windowHeight)
						< 0.05D) {
					splitPane_.setDividerLocation(.5D);
				}
				splitPaneDividerInitialized_ = true;
			}
		}

	}

}
