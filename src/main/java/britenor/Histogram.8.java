package britenor;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.text.NumberFormat;
import javax.swing.JLabel;
import javax.swing.JPanel;

import prinerio.PersistenceListener;

public class Histogram extends JPanel implements Cloneable,
			  									 DesignMode,
												 BeanContextChild,
  												 PersistenceListener,
  												 ActionListener,
  												 FocusListener
{
  private int[] model_;

  private int numGraylevels_;
  private int highestValue_;
  private int[] currPosMin_ = new int[2];
  private int[] currPosXMin_ = new int[2];
  private int[] currPosMax_ = new int[2];
  private int[] currPosXMax_ = new int[2];
  private int[] currPosMid_ = new int[2];
  private int[] currPosXMid_ = new int[2];
  private double xStep_ = -1.0;

  private Notifier notifier_;
  private boolean beginMinDrag_;
  private boolean beginMaxDrag_;
  private boolean beginMidDrag_;
  private boolean minDragDone_;
  private boolean maxDragDone_;
  private boolean midDragDone_;

  private double[] thresholdMin_ = new double[2];
  private double[] thresholdMax_ = new double[2];
  private boolean[] rangeCursorsDisplayed_ = new boolean[2];
  private boolean[] rangeCursorsEnabled_ = new boolean[2];
  private boolean[] midpointCursorEnabled_ = new boolean[2];
  private Color axisColor_ = Color.BLACK;
  private int totalPixels_;
  private boolean centerRangeThreshold_;
  private boolean independentThresholdCursors_;
  private boolean autothresholdMode_;

  private boolean thresholdRangeUsedPortsAvailable_;

  private int X_INSET = 0;
  private int Y_INSET = 10;

  private NumberFormat nf_;
  private JLabel inRangePixelsText_ = new JLabel();
  private JLabel inRangePercentText_ = new JLabel();

  private int PLOT_MARGIN = 6;

  private int intensityMode_;

  //
  //	Inner class to draw the histogram
  //
  class HistoPanel extends JPanel implements MouseListener, MouseMotionListener
  {
    private transient int baseLine_;

    private void drawYAxis( Graphics g2D, double height )
    {
      //Leftmost Y axis for Y tic labels
      g2D.setClip( getX()-PLOT_MARGIN*4, getY()-PLOT_MARGIN,
    	  			getWidth()+PLOT_MARGIN*4+X_INSET,
    	  			   getHeight()+PLOT_MARGIN );

      g2D.setColor(axisColor_);
      g2D.drawLine(X_INSET, baseLine_, X_INSET, Y_INSET);

      //Y ticks
      int numTickSpaces = 3;
      // Pixel distance between Y ticks, rounded to nearest. Example: height 90 with 3 spaces gives
      // 30.
      int ticSpace = (int)(height/numTickSpaces + 0.5);
      // highestValue_/numTickSpaces is integer division before Math.round, so the tick step is
      // floored. Example: 100/3 gives 33.
      int pixelsPerSpace = Math.round(highestValue_/numTickSpaces);
      String[] yLabels = new String[numTickSpaces+1];
      // yLabels runs top to bottom: slot 0 is always highestValue_ exactly, and the rest count
      // down in floored steps to 0 at the baseline.
      for (int i=numTickSpaces, yIndex=0; i>=0; i--)
      {
    	  if (yIndex == 0)
    	  {
    		  yLabels[yIndex++] = Integer.toString(highestValue_);
    	  }
    	  else
    	  {
    		  int y = pixelsPerSpace*i;
    		  yLabels[yIndex++] = Integer.toString(y);
    	  }
      }

      g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
      FontMetrics fm = g2D.getFontMetrics();
      int textHeight = fm.getHeight();

      //Tics and labels
      for (int i=0; i<numTickSpaces; i++)
      {
    	  g2D.drawLine(X_INSET-5, ticSpace*i+Y_INSET, X_INSET, ticSpace*i+Y_INSET);
    	  g2D.drawString(yLabels[i], X_INSET-6-fm.stringWidth(yLabels[i]), ticSpace*i+Y_INSET+textHeight/4);
      }
      // The last label sits on baseLine_, not on a tick multiple, so rounding in ticSpace cannot
      // push the zero label off the axis.
      g2D.drawLine(X_INSET-5, baseLine_, X_INSET, baseLine_);
      g2D.drawString(yLabels[numTickSpaces], X_INSET-6-fm.stringWidth(yLabels[numTickSpaces]), baseLine_+textHeight/4);
    }

    public void mousePressed(MouseEvent event)
    {
      int iModifiers = event.getModifiers();

      if (Histogram.this.isEnabled() &&
      	  (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        // Auto-threshold cursors may be dragged only when the threshold-range ports are
        // unavailable and auto mode is on; they override the intensity-mode lock below.
        boolean autoThresholdCursors = !thresholdRangeUsedPortsAvailable_ && autothresholdMode_;

        int xPress = event.getX();
        // Each cursor's hit zone is 7 pixels either side of it. Min is tested first, so when min
        // and max overlap a press starts a min drag.
        if (rangeCursorsDisplayed_[0] && xPress > currPosXMin_[0]-7 && xPress < currPosXMin_[0]+7 &&
          rangeCursorsEnabled_[0] && (intensityMode_ != 2 || autoThresholdCursors))
        {
          beginMinDrag_ = true;
        }
        else if (rangeCursorsDisplayed_[0] && xPress > currPosXMax_[0]-7 && xPress < currPosXMax_[0]+7 &&
          rangeCursorsEnabled_[0] && (intensityMode_ != 1 || autoThresholdCursors))
        {
          beginMaxDrag_ = true;
        }
        else if (xPress > currPosXMid_[0]-7 && xPress < currPosXMid_[0]+7 &&
          midpointCursorEnabled_[0])
        {
          beginMidDrag_ = true;
        }
      }
    }

    public void mouseEntered(MouseEvent event)
    {}

    public void mouseReleased(MouseEvent event)
    {
      int newPos;

      int iModifiers = event.getModifiers();

      // Release ends only the drag that the press started; the flags are cleared before notifying
      // so a later release does nothing.
      if (beginMinDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMinDrag_ = false;
        minDragDone_ = true;

		if (notifier_ != null)
        {
          newPos = event.getX();
          // The release position is applied once more so the final value matches the drop point,
          // not the last drag event.
          calcCurrPosXMin(newPos);
          repaint();

		  double currMinPosPercent = thresholdMin_[0];
		  // Centered mode sends both bounds in one event, since moving one handle moves the other.
		  if (centerRangeThreshold_)
		  {
            double currMaxPosPercent = thresholdMax_[0];
            // Percentages are clamped to 0..100 before they are sent; the stored thresholds stay
            // unchanged.
            if (currMaxPosPercent > 100.)
              { currMaxPosPercent = 100.; }
            notifier_.fireNotification( 36,
                                        this,
                                        new Double(currMinPosPercent),
                                        new Double(currMaxPosPercent) );
          }
		  else if ( !autothresholdMode_ )
          {
            if (currMinPosPercent < 0.)
              { currMinPosPercent = 0.; }
            notifier_.fireNotification( 34,
                                        this,
                                        new Double(currMinPosPercent) );
		  }
        }
      }
      else if (beginMaxDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMaxDrag_ = false;
        maxDragDone_ = true;

		if (notifier_ != null)
        {
          newPos = event.getX();
          calcCurrPosXMax(newPos);
          repaint();

		  double currMaxPosPercent = thresholdMax_[0];
          if (currMaxPosPercent > 100.)
            { currMaxPosPercent = 100.; }
          if (centerRangeThreshold_)
		  {
            double currMinPosPercent = thresholdMin_[0];
            notifier_.fireNotification( 36,
                                        this,
                                        new Double(currMinPosPercent),
                                        new Double(currMaxPosPercent) );
          }
		  else if ( !autothresholdMode_ )
		  {
            notifier_.fireNotification( 35,
                                        this,
                                        new Double(currMaxPosPercent) );
		  }
        }
      }
      else if (beginMidDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMidDrag_ = false;
        midDragDone_ = true;

		if (notifier_ != null)
        {
          repaint();

		  //notify both min and max
		  double currMaxPosPercent = thresholdMax_[0];
          if (currMaxPosPercent > 100.)
            { currMaxPosPercent = 100.; }
          double currMinPosPercent = thresholdMin_[0];
          if (currMinPosPercent < 0.)
            { currMinPosPercent = 0.; }
          notifier_.fireNotification( 36,
                                      this,
                                      new Double(currMinPosPercent),
                                      new Double(currMaxPosPercent) );
        }
      }
    }

    public void mouseClicked(MouseEvent event)
    {}

    public void mouseExited(MouseEvent event)
    {}

    public void mouseDragged(MouseEvent e)
    {
      int iModifiers = e.getModifiers();

      if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMinDrag_)
      {
        if (rangeCursorsDisplayed_[0])
        {
          int newPos = e.getX();
          calcCurrPosXMin(newPos);
          repaint();
        }
      }
      else if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMaxDrag_)
      {
        if (rangeCursorsDisplayed_[0])
        {
          int newPos = e.getX();
          calcCurrPosXMax(newPos);
          if (notifier_ != null)
          {
            // While max is dragged its index goes out on every drag event; min drags send theirs
            // from calcCurrPosXMin.
            notifier_.fireNotification( 27,
                                        this,
                                        new Integer(currPosMax_[0]) );
          }
          repaint();
        }
      }
      else if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMidDrag_)
      {
        int newMidPos = e.getX();

        if (rangeCursorsDisplayed_[0])
        {
          // Half the current cursor span in pixels, rounded; the drag moves min and max together
          // by this offset so the range width stays fixed while the midpoint follows the mouse.
          int xHalfRange = (int) Math.round((currPosXMax_[0] - currPosXMin_[0])/2.);
          int newCurrPosXMin = newMidPos - xHalfRange;
          int newCurrPosXMax = newMidPos + xHalfRange;
          if (newCurrPosXMin < 0+X_INSET)
          {
            //keep current range width
		    currPosXMin_[0] = 0+X_INSET;
            currPosXMid_[0] = currPosXMin_[0] + xHalfRange;
            currPosXMax_[0] = currPosXMid_[0] + xHalfRange;
          }
          else if (newCurrPosXMax > getWidth()-PLOT_MARGIN)
          {
            //keep current range width
            currPosXMax_[0] = getWidth()-PLOT_MARGIN;
            currPosXMid_[0] = currPosXMax_[0] - xHalfRange;
            currPosXMin_[0] = currPosXMid_[0] - xHalfRange;
          }
          else
          {
            currPosXMin_[0] = newCurrPosXMin;
            currPosXMax_[0] = newCurrPosXMax;
            currPosXMid_[0] = newMidPos;
          }

		  //adjust current range index values
          currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
          currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);

          if (notifier_ != null)
          {
            notifier_.fireNotification( 27,
                                        this,
                                        new Integer(currPosMax_[0]) );
            // A midpoint drag moves both ends, so both indices are sent, max first.
            notifier_.fireNotification( 26,
                                        this,
                                        new Integer(currPosMin_[0]) );
          }

          //Update the inrange pixels and inrange percentage
          int inRangePixels = 0;
          // Only indices inside 0..numGraylevels_-1 are summed, so cursors clamped past either
          // plot edge never index model_ out of bounds.
          for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
          {
            if (i < numGraylevels_ && i >= 0)
              { inRangePixels += model_[i]; }
          }
          inRangePixelsText_.setText(Integer.toString(inRangePixels));
          // Division is done in double, so a totalPixels_ of zero gives NaN or Infinity rather
          // than an exception. Example: 250 of 1000 pixels in range gives 25.0.
          double percent = (double)inRangePixels/totalPixels_*100;
          inRangePercentText_.setText(nf_.format(percent));

          repaint();
        }
        else if (!rangeCursorsDisplayed_[0])
        {
          // With range cursors hidden, only the midpoint moves, and only while the mouse is within
          // the plot width.
          if (newMidPos >= 0 && newMidPos <= getWidth()-PLOT_MARGIN)
          {
            currPosXMid_[0] = newMidPos+X_INSET;
            currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
            repaint();
          }
        }
      }
    }

    private void calcCurrPosXMin(int newPos)
    {
      int newXMax;

      if (centerRangeThreshold_)
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMin_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth() + PLOT_MARGIN)
        {
          currPosXMin_[0] = getWidth()+X_INSET;
        }
		else if (newPos >= currPosXMax_[0])
        {
          // Dragging min onto or past max leaves min one graylevel step left of max, so the range
          // keeps at least one step.
          currPosXMin_[0] = (int)Math.round( (double)currPosXMax_[0]-xStep_ );
        }
        else
        {
          newXMax = getWidth()-newPos;
          if (newXMax-newPos > xStep_)
          {
            currPosXMin_[0] = newPos;
          }
          else
          {
            currPosXMin_[0] = (int)( Math.round( (double)(newXMax)+xStep_ ) )
            						+X_INSET;
          }
          // This assignment always runs after the if/else above, so in this branch the stored min
          // is the raw newPos whatever that test chose.
          currPosXMin_[0] = newPos;
        }

        int absMin = currPosXMin_[0];
		// In centered mode max mirrors min about the panel width: with width 300 and min at 40,
		// max becomes 260 plus X_INSET.
		currPosXMax_[0] = (getWidth()-absMin)+X_INSET;
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);

        if (notifier_ != null)
        {
		  notifier_.fireNotification( 26,
                                      this,
                                      new Integer(currPosMin_[0]));
          notifier_.fireNotification( 27,
                                      this,
                                      new Integer(currPosMax_[0]));
        }
      }
      else
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMin_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth())
        {
          currPosXMin_[0] = getWidth()+X_INSET;
        }
        else if (newPos >= currPosXMax_[0])
        {
          currPosXMin_[0] = (int)Math.round( (double)currPosXMax_[0]-xStep_ );
        }
        else
        {
          currPosXMin_[0] = newPos;
        }
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
        //in the separate range cursor mode the max and mid change as well
        if (independentThresholdCursors_)
        {
          currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
        }

        if (notifier_ != null)
          { notifier_.fireNotification( 26,
                                        this,
                                        new Integer(currPosMin_[0]) ); }
      }

	  //Update the inrange pixels and inrange percentage
      int inRangePixels = 0;
      for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
      {
        if (i < numGraylevels_ && i >= 0)
        { inRangePixels += model_[i]; }
      }
      inRangePixelsText_.setText(Integer.toString(inRangePixels));
      double percent = (double)inRangePixels/totalPixels_*100;
      inRangePercentText_.setText(nf_.format(percent));
    }

    private void calcCurrPosXMax(int newPos)
    {
      int newXMin, oldPos;

      if (centerRangeThreshold_)
      {
        oldPos = currPosXMax_[0];

        if (newPos < 0+X_INSET)
        {
          currPosXMax_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth()-PLOT_MARGIN)
        {
          currPosXMax_[0] = getWidth()-PLOT_MARGIN;
        }
        else if (newPos <= currPosXMin_[0])
        {
          // Dragging max onto or past min leaves max one graylevel step right of min.
          currPosXMax_[0] = (int)Math.round( (double)currPosXMin_[0]+xStep_ );
        }
        else
        {
          newXMin = getWidth()-newPos;
          if (newPos-newXMin > xStep_)
          {
            currPosXMax_[0] = newPos;
          }
          else
            { currPosXMax_[0] = (int)( Math.round((double)(newXMin)+xStep_) )+X_INSET; }
        }

        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);

        int absMax = currPosXMax_[0] - X_INSET;
        // Centered mode mirrors max to set min, subtracting PLOT_MARGIN as well; calcCurrPosXMin
        // mirrors without that margin, so the two handles mirror to different spots.
        currPosXMin_[0] = getWidth()-absMax-PLOT_MARGIN;
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);

        if (notifier_ != null)
        {
		  notifier_.fireNotification( 26,
                                      this,
                                      new Integer(currPosMin_[0]));
          notifier_.fireNotification( 27,
                                      this,
                                      new Integer(currPosMax_[0]));
        }
      }
      else
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMax_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth()-PLOT_MARGIN)
        {
          currPosXMax_[0] = getWidth()-PLOT_MARGIN;
        }
        else if (newPos <= currPosXMin_[0])
        {
          currPosXMax_[0] = (int)Math.round( (double)currPosXMin_[0]+xStep_ );
        }
        else
          { currPosXMax_[0] = newPos; }

        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
        //in the separate range cursor mode the min and mid change as well
        if (independentThresholdCursors_)
        {
          currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
        }

        if (notifier_ != null)
          { notifier_.fireNotification( 27,
                                        this,
                                        new Integer(currPosMax_[0]) ); }
      }

	  //Update the inrange pixels and inrange percentage
      int inRangePixels = 0;
      for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
      {
        if (i < numGraylevels_ && i >= 0)
          { inRangePixels += model_[i]; }
      }
      inRangePixelsText_.setText(Integer.toString(inRangePixels));
      double percent = (double)inRangePixels/totalPixels_*100;
      inRangePercentText_.setText(nf_.format(percent));
    }
  }
}
