package britenor;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import prinerio.PersistenceListener;

public class Histogram extends JPanel implements Cloneable, DesignMode,
	BeanContextChild, PersistenceListener, ActionListener, FocusListener {

	private int[] model_; // model data.
	private int numGraylevels_; // number of grey levels in image.
	
	private int[] currPosMin_ = new int[2]; // min threshold position for primary and secondary ranges
	private int[] currPosXMin_ = new int[2]; // min threshold pixel x coordinate for primary and secondary ranges
	private int[] currPosMax_ = new int[2]; // max threshold position for primary and secondary ranges
	private int[] currPosXMax_ = new int[2]; // max threshold pixel x coordinate for primary and secondary ranges
	private int[] currPosMid_ = new int[2]; // midpoint position for primary and secondary ranges
	private int[] currPosXMid_ = new int[2]; // midpoint pixel x coordinate for primary and secondary ranges
	private double xStep_ = -1; // number of pixels between histogram x values
	private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();

	private boolean updatingThresholdText_ = false; // updating min/max text fields
	private boolean beginMinDrag_ = false; // indicates that a min. thresh. cursor drag has begun
	private boolean beginMaxDrag_ = false; // indicates that a max. thresh. cursor drag has begun
	private boolean beginMidDrag_ = false; // indicates that a mid. thresh. cursor drag has begun
	private boolean minDragDone_ = false; // indicates that a min. thresh. cursor drag is done
	private boolean maxDragDone_ = false; // indicates that a max. thresh. cursor drag is done
	private boolean midDragDone_ = false; // indicates that a mid. thresh. cursor drag is done
	private double greyscaleMin_; // the minimum grey value found in the image data
	private double greyscaleMax_; // the maximum grey value found in the image data
	private double greyscaleMean_; // the mean grey value

	// array indexes 0 and 1 of the variables below this line are used to specify the primary and secondary ranges, respectively
	private double[] thresholdMin_ = new double[2]; // The min. threshold value for a particular range
	private double[] thresholdMax_ = new double[2]; // The max. threshold value for a particular range
	private double[] thresholdWidth_ = new double[2]; // The width of the threshold band
	private double[] thresholdMidpoint_ = new double[2]; // The center point of the threshold band
	private boolean[] rangeCursorsDisplayed_ = new boolean[2]; // indicate whether or not to show threshold cursors
	private boolean[] midpointCursorDisplayed_ = new boolean[2]; // indicate whether or not to show midpoint cursor
	private Color[] rangeCursorColor_ = new Color[2]; // the cursor color for the min. and max. cursors
	private Color[] midpointCursorColor_ = new Color[2]; // the cursor color for the midpoint cursor
	private Color axisColor_ = Color.BLACK; // the primary axis color for the histogram
	private Color greyscaleBarColor_ = Color.BLUE; // the color of the grey level bars in the histogram
																							 
	private ImageDisplayConnection imageDisplayConn_; // the ImageDisplay component that this component is communicating with
	private boolean centerRangeThresholdUpdated_ = false; // indicates if the center range threshold has been updated
	private boolean displayYAxis_ = false;

    private int X_INSET = 0;
    private int Y_INSET = 10;

	private JLabel minGreyValue_;
	private JLabel maxGreyValue_;
	
	private JToggleButton pseudoEnabledCheck_ = new JToggleButton();
	
	private JTextField minThresholdText_;
	private JTextField maxThresholdText_;

	private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;
	
	// custom histogram panel that plots the model data
	class HistoPanel extends JPanel implements 
		MouseListener, MouseMotionListener {

		private transient int baseLine_;
		private transient int prevWidth_;
		
		/**
		 * Paints the primary range only: histogram bars, range and midpoint cursors, axis ticks
		 * and labels, and recomputes threshold values from cursor positions. Uses index 0 of every
		 * two-slot array; index 1 is never touched here.
		 */
		private void drawCenterRangeThreshold(Graphics g2D, int w, int h,double old_xStep,double yScale, boolean xInsetChanged) {
			double outsidePercent,endPercent;
			int minIndex,maxIndex,minValue = -1,maxValue = 0;
			double delta;
			// A negative old_xStep means no previous paint, so cursor positions are placed from
			// thresholdMax_[0] alone. Example: thresholdMax_[0]=80 gives 20% outside, 10% per end,
			// minIndex=(int)(25.5+.5)=26, maxIndex=229.
			if (old_xStep < 0 || centerRangeThresholdUpdated_ || xInsetChanged) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;
				// Integer midpoint of the two indexes, truncated; with 26 and 229 this gives 127.
				currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
				prevWidth_ = w;
			}

			// Bars grow upward from baseLine_, which sits Y_INSET below the panel height h.
			baseLine_ = h + Y_INSET;
			for (int i=0; i<numGraylevels_; i++) {
				int startX = (int)(xStep_*i)+X_INSET;
				int startY = baseLine_;
				int endX = (int)(xStep_*i)+X_INSET;
				int endY = (int)(baseLine_ - model_[i]*yScale);

				// Levels whose scaled count rounds to zero pixels draw nothing, but they still
				// count toward minValue/maxValue below.
				if (startY - endY>0) {
					// display pseudocolor in band if enabled
					if (pseudoEnabledCheck_.isSelected() && startX >= currPosXMin_[0] && startX <= currPosXMax_[0])
						g2D.setColor(pseudocolor_);
					else // display grey bars
						g2D.setColor(greyscaleBarColor_);
					g2D.drawLine(startX, startY, endX, endY); // draw grey bars
				}
				// Get min and max values that have frequencies > 0
				if (model_[i] > 0) {
					// minValue stays -1 and maxValue 0 when every count is zero; the greyscale min
					// then becomes negative.
					if (minValue < 0)
						minValue = i;
					maxValue = i;
				}
			}
			
			// check for uninitialized cursor positions and for changes in the actual size of the histogram component (panel)
			if (currPosXMin_[0] == -1 || currPosXMax_[0] == -1) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosXMin_[0] = (int)Math.round(w*.25)+X_INSET;
				currPosXMax_[0] = (int)Math.round(w*.75)+X_INSET;
				currPosXMid_[0] = (int)Math.round(w*.50)+X_INSET;
				// Divides by xStep_; with the initial -1 this gives a negative index.
				currPosMid_[0] = (int)Math.round((currPosXMid_[0]-X_INSET)/xStep_);
				prevWidth_ = w;
			} else if (prevWidth_ != 0 && w != prevWidth_) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;
				prevWidth_ = w;
			}
			
			// update the min threshold and the max threshold now
			double minPercent = minValue/(double)(numGraylevels_-1);
			double maxPercent = maxValue/(double)(numGraylevels_-1);
			// Maps index 0..256 onto -1..+1; e.g. index 192 gives 0.5, index 128 gives 0. The
			// divisor is 256 while indexes above stop at 255.
			double currMaxPosPercent = (((double)currPosMax_[0]/256.0)*200-100)/100.0;
			double currMinPosPercent = (((double)currPosMin_[0]/256.0)*200-100)/100.0;
			double currMidPosPercent = (((double)currPosMid_[0]/256.0)*200-100)/100.0;
			
			// update greyscale min, max, and mean values and fire property change events
			double oldValue = greyscaleMin_;
			greyscaleMin_ = minPercent*100.0;
			Histogram.this.firePropertyChange("greyscaleMin", oldValue, greyscaleMin_);
			oldValue = greyscaleMax_;
			greyscaleMax_ = maxPercent*100.0;
			Histogram.this.firePropertyChange("greyscaleMax", oldValue, greyscaleMax_);
			oldValue = greyscaleMean_;
			// This is the middle of the occupied range, not a count-weighted mean.
			greyscaleMean_ = ((maxPercent-minPercent)/2.0+minPercent)*100.0;
			Histogram.this.firePropertyChange("greyscaleMean", oldValue, greyscaleMean_);
			minGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMin_,"###0.00"));
			maxGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMax_,"###0.00"));

			// Previous values are kept so change events carry old and new values and
			// fireThresholdChangeEvent only runs on a real change.
			double oldMin = thresholdMin_[0];
			double oldMax = thresholdMax_[0];
			double oldMid = thresholdMidpoint_[0];
			double oldWidth = thresholdWidth_[0];
			
			// update the threshold values unless they are being updated via the min/max text fields
			if (!updatingThresholdText_) {
			// Any exception in threshold updating is swallowed; the flags are still reset and the
			// cursors still drawn below.
			try {
				// if the mouse buttons are not being used to change the threshold band range with cursors
				if (!beginMinDrag_ && 
					 !beginMaxDrag_ && 
					 !beginMidDrag_ &&
					 !minDragDone_ && 
					 !maxDragDone_ &&
					 !midDragDone_) {

						// 1) update the threshold width (range) -- to draw band

						// the width of the shown band (if selected)
						thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
						// the midpoint of the band (if selected)
						thresholdMidpoint_[0] = thresholdMin_[0]+(thresholdWidth_[0]/2.0);
						// update text min/max fields to show changes in threshold
						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0],"###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0],"###0.00"));

						// 2) fire threshold change properties (required to set the ImageDisplay threshold values) 
						if (imageDisplayConn_ != null) {
							Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							Histogram.this.firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
							Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							// fireThresholdChangeEvent is skipped when nothing changed, so repaint
							// alone does not flood listeners.
							if (oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0])
								fireThresholdChangeEvent();
						}

				} else { 
					// First, check to see if the process involved dragging the minimum or maximum
					// cursor.  If so, update the min and max for the range to show the changes.
					if (beginMinDrag_ || beginMaxDrag_) {

						// the max/min cursor positions changed
						thresholdMin_[0] = currMinPosPercent*100.0;
						thresholdMax_[0] = currMaxPosPercent*100.0;

						// With the midpoint cursor shown, the band stays symmetric about the fixed
						// midpoint: max mirrors min. Example: midpoint 10, min -20 gives max 40,
						// width 60.
						if (midpointCursorDisplayed_[0]) {
							delta = thresholdMidpoint_[0] - thresholdMin_[0];
							thresholdMax_[0] = thresholdMidpoint_[0] + delta;
							thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
							Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						} else {
							// update the threshold width (range) -- to draw band

							// the width of the shown band (if selected)
							thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
							// the midpoint of the band (if selected)
							thresholdMidpoint_[0] = thresholdMin_[0]+(thresholdWidth_[0]/2.0);
							Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
						}

						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0],"###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0],"###0.00"));

						// fire property change events for min and max cursors
						Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						Histogram.this.firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
						
						// Re-applied through the setter so the width change takes its normal path
						// as well.
						setPrimaryThresholdWidth(thresholdWidth_[0]);

					} else if (beginMidDrag_) {
						// if the user moved the midpoint cursor...

						// update the midpoint position values
						thresholdMidpoint_[0] = currMidPosPercent*100.0;
						// A midpoint drag keeps the width and shifts min and max together; e.g.
						// width 40, midpoint 5 gives -15 and 25.
						thresholdMin_[0] = thresholdMidpoint_[0]-(thresholdWidth_[0]/2.0);
						thresholdMax_[0] = thresholdMidpoint_[0]+(thresholdWidth_[0]/2.0);

						// fire property change events for min, max, and midpoint cursors
						Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
						
						// Width is not compared because a midpoint drag leaves it unchanged.
						if (oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0])
							fireThresholdChangeEvent();

					} 
				}
			} catch (Exception e) {
				// failures while updating the thresholds are ignored
			}
			}

			// reset flags
			updatingThresholdText_ = false;
			// The done flags only last one paint; the begin flags are cleared elsewhere, so a drag
			// in progress keeps driving thresholds on each repaint.
			minDragDone_ = false;
			maxDragDone_ = false;
			
			// draw Y-Axis Label (if enabled)
			if (displayYAxis_)
				drawYAxis(g2D, h);
			
			// min and max locations (threshold ranges)
			if (rangeCursorsDisplayed_[0]) {
				g2D.setColor(rangeCursorColor_[0]);
				g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
				g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);
			}

			// draw midpoint if it is enabled
			if (midpointCursorDisplayed_[0]) {
				g2D.setColor(midpointCursorColor_[0]);
				// The midpoint line is offset by half the width from currPosXMid_[0].
				g2D.drawLine(currPosXMid_[0]+(w/2), baseLine_, currPosXMid_[0]+(w/2), Y_INSET);
			}

			g2D.setColor(axisColor_);
			g2D.drawLine(X_INSET,baseLine_,w+X_INSET,baseLine_);
			// Twenty-one tick labels from -100 to 100 in steps of 10, evenly spread across the
			// width w.
			String[] str = new String[21];
			int loc = 0;
			for (int k=-10;k<=10;k++){
				str[loc] = Integer.toString(k*10);
				int x = (int)Math.round(((double)loc/20)*(double)w) + X_INSET;
				g2D.drawLine(x,baseLine_,x,baseLine_+5);
				loc++;
			}
			g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
			FontMetrics fm = g2D.getFontMetrics();
			int strDescent = fm.getDescent();
			int strHeight = fm.getHeight();
			// Places label baselines just under the 5-pixel tick marks by dropping one line height
			// minus the descent.
			int texty = baseLine_ + 5 + strHeight - strDescent;
			for (int k=0;k<=20;k++){
					int strWidth = fm.stringWidth(str[k]);
					int x = (int)Math.round((double)k/20*(double)w);
					// Centers each label on its tick; the outer labels can extend past the panel
					// edges.
					int textx = x - strWidth/2 + X_INSET;
					g2D.drawString(str[k],textx,texty);
			}
		}
	}
}
