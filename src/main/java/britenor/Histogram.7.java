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

public class Histogram
	extends 
		JPanel 
	implements 
		Cloneable, 
		DesignMode, 
		BeanContextChild, 
		PersistenceListener, 
		ActionListener,
		FocusListener
	{

	// Pixel count for each grey level
	private int [] model_;

	private int numGraylevels_;

	// Used to positiion and draw left-most threshold cursor in the plot
	private int [] currPosMin_ = new int[2];
	private int [] currPosXMin_ = new int[2];
	
	// Used to positiion and draw right-most threshold cursor in the plot
	private int [] currPosMax_ = new int[2];
	private int [] currPosXMax_ = new int[2];

	// Used to positiion and draw middle-most threshold cursor in the plot
	private int [] currPosMid_ = new int[2];
	private int [] currPosXMid_ = new int[2];

	// Horizontal step in pixels per grey level in the Histogram panel
	private double xStep_ = -1.0;
	
	private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
	
	private boolean updatingThresholdText_ = false;
	private boolean beginMinDrag_ = false;
	private boolean beginMaxDrag_ = false;
	private boolean beginMidDrag_ = false;
	private boolean minDragDone_ = false;
	private boolean maxDragDone_ = false;
	private boolean midDragDone_ = false;
	
	// These attributes are employed for bean-property firings.
	private double greyscaleMin_;
	private double greyscaleMax_;
	private double greyscaleMean_;

	private double [] thresholdMin_ =  new double[2];
	private double [] thresholdMax_ =  new double[2];
	private double [] thresholdWidth_ =  new double[2];
	private double [] thresholdMidpoint_ =  new double[2];
	
	// Set by calling code to determine if cursor is drawn
	/**
	 * [0] - primary min and max threshold cursors. 
	 * [1] - secondary min and max threshold cursores.
	 */
	private boolean [] rangeCursorsDisplayed_ = new boolean[2];
	private boolean [] midpointCursorDisplayed_ = new boolean[2];
	
	/**
	 * [0] - primary min and max threshold cursors. 
	 * [1] - secondary min and max threshold cursores.
	 */
	private Color [] rangeCursorColor_ = new Color[2];
	private Color [] midpointCursorColor_ = new Color[2];
		
	// Axis and greyscale bar color
	private Color axisColor_ = Color.BLACK;
	private Color greyscaleBarColor_ = Color.BLUE;

	// When set, threshold changes made outside of a drag are fired as
	// property changes.
	private ImageDisplayConnection imageDisplayConn_;
	
	// Set when centering the threshold range; forces the cursor positions to
	// be recomputed from the threshold values.
	private boolean centerRangeThresholdUpdated_;
	
	// When true, the min and max cursors move independently and the midpoint
	// follows; otherwise the opposite cursor mirrors around the midpoint.
	private boolean independentThresholdCursors_;
	private boolean displayYAxis_;
	private boolean drawThresholdCursors_ = true;
	

	private int X_INSET = 0;
	private int Y_INSET = 10;
	
	// Labels showing the greyscale min and max
	private JLabel minGreyValue_;
	private JLabel maxGreyValue_;

	// When selected, bars within the threshold range are drawn in the
	// pseudocolor
	private JToggleButton pseudoEnabledCheck_ = new JToggleButton();
	
	// Manually-editable threshold fields for GUI-based modification by user.
	private JTextField minThresholdText_;
	private JTextField maxThresholdText_;
	
	// Color for bars within the threshold range
	private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;
	private int PLOT_MARGIN = 6;

	// Selects how the range cursors are drawn: 0, 1 or any other mode
	private int intensityMode_;

	// Inner class to create Histogram plot of bar graph style
	class HistoPanel extends JPanel implements MouseListener, MouseMotionListener {
		
		private transient int baseLine_ ;
		private transient int prevWidth_;

		/**
		 *  Draws the histogram bars, the threshold cursors and the x-axis,
		 *  and updates the threshold values from the cursor positions
		 *  while a cursor is dragged.
		 */
		private void drawRegularFixedThreshold ( final Graphics g2D, final int width, final int height, double oldxStep, final double yScale, final boolean xInsetChanged) {

			// Cursor positions are rebuilt from the stored threshold percentages on the first
			// paint (a negative old step), after a centering request, or when the inset changed.
			// Otherwise the positions from the last drag or paint are kept.
			if (oldxStep < 0 || centerRangeThresholdUpdated_ || xInsetChanged) {

				// Find position (vertical line) for new minimum threshold
				currPosMin_[0] = (int)((thresholdMin_[0]/100.0)*255+0.5);
				// Pixel x is the level times the step plus the inset, so it matches the x used for
				// the bars below.
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new maximum threshold
				currPosMax_[0] = (int)((thresholdMax_[0]/100.0)*255+0.5);
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new midpoint threshold
				currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;

				// Remember the width to detect resizes
				prevWidth_ = width;

			}	

			// A minValue of -1 means no level has pixels yet. If the whole model is empty, it
			// stays -1 and maxValue stays 0.
			int minValue = -1;
			int maxValue = 0; 

			// positive baseline for y axis
			baseLine_ = height + Y_INSET;
			// One bar is drawn per grey level. If the pseudocolor option is
			// selected, bars lying between the threshold cursors are drawn in
			// the pseudocolor instead of the greyscale bar color.
			for (int i = 0; i < numGraylevels_; i++) { 

				// Position and height of the bar for grey level i
				int startX = (int)(xStep_*i)+X_INSET;
				int startY = baseLine_;
				int endX = (int)(xStep_*i)+X_INSET;
				// Bar height scales the pixel count by yScale, measured up from the baseline. A
				// count of zero gives no bar.
				int endY = (int)(baseLine_ - model_[i]*yScale);

				// Draw only bars with a positive height
				if (startY - endY > 0 ) {
					
					// If the pseudocolor enabled tick-option is selected and the bar
					// lies between the min and max threshold cursors, use the global
					// pseudocolor member for that unit.  
					// Otherwise, use the greyscale bar color. 
					if ( pseudoEnabledCheck_.isSelected() && startX >= currPosXMin_[0] && startX <= currPosXMax_[0] ) 
						g2D.setColor(pseudocolor_);
					else
						g2D.setColor(greyscaleBarColor_);

					g2D.drawLine(startX, startY, endX, endY);
				}

				// Find where greyscale values, if there are any, 
				// start and stop to determine total greyscale range 
				// of image.
				if (model_[i] > 0) {
					// The first non-empty level sets the min. Every later non-empty level
					// overwrites the max.
					if (minValue < 0)
						minValue = i;
					maxValue = i;
				}

			}

			// If the cursors have not been placed yet, the min, max and
			// midpoint cursors are put at a quarter, three quarters and half
			// of the plot width. Otherwise they are recomputed from the
			// threshold values when the width has changed.
			if ( currPosXMin_[0] == -1 || currPosXMax_[0] == -1) {

				currPosXMin_[0] = (int)Math.round(width*0.25) + X_INSET;
				// The level is derived back from the pixel, so it depends on xStep_ already being
				// set for this width.
				currPosMin_[0] = (int)Math.round((currPosXMin_[0]-X_INSET)/xStep_);
				currPosXMax_[0] =(int)Math.round(width*0.75) + X_INSET;
				currPosMax_[0] = (int)Math.round((currPosXMax_[0]-X_INSET)/xStep_);

				currPosXMid_[0] = (int)Math.round(width*0.5) + X_INSET;
				currPosMid_[0] = (int)Math.round((currPosXMid_[0]-X_INSET)/xStep_);

				// Remember the width to detect resizes
				prevWidth_ = width;
			}
			else if ( prevWidth_ != 0 && width != prevWidth_ ) {

				currPosMin_[0] = (int)((thresholdMin_[0]/100.0)*255+0.5);
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new maximum threshold
				currPosMax_[0] = (int)((thresholdMax_[0]/100.0)*255+0.5);
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new midpoint threshold
				currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;

				prevWidth_ = width;
			}
			// Grey levels are turned into fractions of the top level. With 256 levels, level 51
			// gives 0.2. An empty model gives a negative min.
			double minPercent = (double)minValue/(numGraylevels_-1);
			double maxPercent = (double)maxValue/(numGraylevels_-1);

			// The reverse mapping divides by 256, not by 255, so it does not exactly undo the
			// forward one. 50% goes to level 128 and comes back as 50%, but 100% goes to level 255
			// and comes back as about 99.61%.
			double currMinPosPercent = currPosMin_[0]/256.0;
			double currMaxPosPercent = currPosMax_[0]/256.0;
			double currMidPosPercent = currPosMid_[0]/256.0;
			
			// Publish the greyscale range of the image
			double oldValue = greyscaleMin_;
			greyscaleMin_ = minPercent*100.0;
			firePropertyChange("greyscaleMin", oldValue, greyscaleMin_);
			
			oldValue = greyscaleMax_;
			greyscaleMax_ = maxPercent*100.0;
			firePropertyChange("greyscaleMax", oldValue, greyscaleMax_);

			oldValue = greyscaleMean_;
			// This is the centre of the occupied grey range, not a pixel-weighted mean. Min 20 and
			// max 60 give 40.
			greyscaleMean_ =((maxPercent-minPercent)/2+minPercent)*100.0;
			firePropertyChange("greyscaleMean", oldValue, greyscaleMean_);
			
			minGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMin_, "###0.00"));
			maxGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMax_, "###0.00"));


			// Update the primary threshold values from the cursor positions
			// and fire the changes.
			double oldMin = thresholdMin_[0];
			double oldMax = thresholdMax_[0];
			double oldMid = thresholdMidpoint_[0];
			double oldWidth = thresholdWidth_[0];

			// The range and midpoint values and their corresponding text field 
			// values are computed from the thresholds only if this method was not
			// called due to a min, max, or midpoint mouse drag event. 
			if ( !updatingThresholdText_ ) {
				try {
					// With no drag active or just finished, the thresholds are the source of
					// truth. Width and midpoint are then derived from min and max: 20 and 60 give
					// a width of 40 and a midpoint of 40.
					if ( !beginMinDrag_ && !beginMaxDrag_ && !beginMidDrag_ && !minDragDone_ && !maxDragDone_ && !midDragDone_ ) {


						thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
						thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

						// Fire the new threshold values when an image display
						// connection is set
						if ( imageDisplayConn_ != null ) {
							// Property changes are fired only when an image display connection is
							// set. Equal old and new values are not delivered by the bean property
							// support.
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
							firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
							// The threshold event is raised only when at least one of the four
							// values really changed, so repaints with no change stay quiet.
							if ( oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0] )
								fireThresholdChangeEvent();
						}
					}
					else {
						if ( beginMinDrag_ ) {

							// During a min drag the value comes from the cursor level and is kept
							// at 0 or above.
							thresholdMin_[0] = currMinPosPercent*100.0;
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;

							if ( midpointCursorDisplayed_[0] ) {

								if ( independentThresholdCursors_ ) {

									// When in independent mode, always recompute the threshold width
									// and the midpoint values, and the cursor positions and fire them
									// along with the new min value fired below. 
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
									currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
									currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
									firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

								}
								else {
									// Mirror the max threshold around the midpoint
									double delta = thresholdMidpoint_[0] - thresholdMin_[0];
									thresholdMax_[0] =  thresholdMidpoint_[0]+delta;
									if ( thresholdMax_[0] > 100.0 )
										thresholdMax_[0] = 100.0;
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);	

								}

							}
							else {
								thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
								thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
								firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
							}

							minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);

							// The new width is pushed through the public setter so anything
							// depending on it sees the dragged value.
							setPrimaryThresholdWidth(thresholdWidth_[0]);

						}
						else if (beginMaxDrag_)  {

							// A max drag also re-reads the min from its cursor, so both ends
							// follow the cursor positions.
							thresholdMin_[0] = currMinPosPercent*100.0;
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;
							thresholdMax_[0] = currMaxPosPercent*100.0;
							if ( thresholdMax_[0] > 100.0 )
								thresholdMax_[0] = 100.0;

							if ( midpointCursorDisplayed_[0] ) {

								if ( independentThresholdCursors_ ) {

									// When in independent mode, always recompute the threshold width
									// and the midpoint values, and the cursor positions and fire them
									// along with the new max value fired below. 
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
									currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
									currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
									firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

								}
								else {
									// Mirror the min threshold around the midpoint
									double delta = thresholdMax_[0] - thresholdMidpoint_[0];
									thresholdMin_[0] =  thresholdMidpoint_[0]-delta;
									if ( thresholdMin_[0] < 0.0 )
										thresholdMin_[0] = 0.0;
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);	

								}

							}
							else {
								thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
								thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
								firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							}

							maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);

							setPrimaryThresholdWidth(thresholdWidth_[0]);

						}
						else if ( beginMidDrag_ )  {

							thresholdMidpoint_[0] = currMidPosPercent*100.0;
							// A midpoint drag keeps the previous width and moves both ends.
							// Clamping at 0 or 100 narrows the range without changing the stored
							// width.
							thresholdMin_[0] = (thresholdMidpoint_[0]-(thresholdWidth_[0]/2.0));
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;
							thresholdMax_[0] = (thresholdMidpoint_[0]+(thresholdWidth_[0]/2.0));
							if ( thresholdMax_[0] > 100.0 )
								thresholdMax_[0] = 100.0;

							// Sync with the min textfield
							minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

							// Sync with the max textfield
							maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

							// Fire the new threshold values
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							if ( oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] )
								fireThresholdChangeEvent();

						}

					}
				}
				catch ( Exception ex ) {
					// do nothing
				}

			}

			// These flags are cleared after every paint, so one edit or finished drag affects only
			// a single pass through the update above.
			updatingThresholdText_ = false;
			minDragDone_ = false;
			maxDragDone_ = false;
			midDragDone_ = false;

			// Draw the y-axis if required.
			if ( displayYAxis_ )
				drawYAxis(g2D, height);

			if ( drawThresholdCursors_ ) {
				if (rangeCursorsDisplayed_[0]) {
					g2D.setColor(rangeCursorColor_[0]);

					// Mode 0 draws both cursors where they are. Mode 1 pins the max cursor to the
					// right edge minus PLOT_MARGIN. Any other mode pins the min cursor to the
					// inset. The pinned position is written back, so later paints and hit tests
					// use it.
					if ( intensityMode_ == 0 ) {


						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
					else if ( intensityMode_ == 1 ) {

						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						currPosXMax_[0] = (int)(getWidth()-PLOT_MARGIN);
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
					else {
						currPosXMin_[0] = 0+X_INSET;
						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
				}

				if (midpointCursorDisplayed_[0]) {
					g2D.setColor(midpointCursorColor_[0]);
					g2D.drawLine(currPosXMid_[0], baseLine_, currPosXMid_[0], Y_INSET);
				}

			}

			// Draw the histogram axis
			g2D.setColor(axisColor_);
			// The axis spans exactly the plot width, starting at the inset.
			g2D.drawLine(X_INSET, baseLine_, width + X_INSET, baseLine_);

			// The eleven labels are 0 to 100 in steps of 10, placed at equal fractions of the
			// width. With a width of 400, label 30 sits at x 120 plus the inset.
			String [] labels = new String[11];
			for ( int i = 0; i <= 10; i++ ) {

				labels[i] = Integer.toString(i*10);

				int xPos = (int) Math.round((i/10.0)*(width));
				g2D.drawLine(xPos+X_INSET, baseLine_, xPos+X_INSET,	baseLine_+5 );

			}

			g2D.setFont(new Font("Dialog", Font.PLAIN, 10));

			FontMetrics fm = g2D.getFontMetrics();
			int descent = fm.getDescent();
			int textHeight = fm.getHeight();

			int yLabel = baseLine_ + 5;
			int texty = yLabel + textHeight - descent;
			// The clip is set on the passed graphics and is not restored, so anything drawn
			// afterwards with it is limited to the label strip.
			g2D.setClip(0-fm.stringWidth(labels[0])/2, yLabel, width+X_INSET+fm.stringWidth(labels[10])/2+3, yLabel+textHeight);
			for (int i = 0; i < labels.length; i++) {
				int strWidth = fm.stringWidth(labels[i]);
				int xPos = (int) Math.round((i/10.0)*(width));
				// Each label is centred on its tick by shifting it left by half its text width.
				int textx = xPos - strWidth / 2;
				g2D.drawString(labels[i], textx+X_INSET, texty);
			}
		}

	}

}
