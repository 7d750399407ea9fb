package britenor;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.text.NumberFormat;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import prinerio.PersistenceListener;

public class Histogram
      extends JPanel
      implements Cloneable,DesignMode,BeanContextChild,PersistenceListener,ActionListener,FocusListener {

   private HistoPanel panel_;
   private int model_[];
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
   private boolean pseudoEnabled_ = true;

   private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();

   private int MIN_PERCENT = 0;

   private boolean updatingThresholdText_;

   private boolean midDragDone_;
   private double[] thresholdMin_ = new double[2];
   private double[] thresholdMax_ = new double[2];
   private double[] thresholdWidth_ = new double[2];
   private double[] thresholdMidpoint_ = new double[2];
   private int totalPixels_;

   private boolean centerRangeThreshold_;
   private boolean independentThresholdCursors_;
   private boolean autothresholdMode_;

   private boolean thresholdRangeUsedPortsAvailable_;

   private boolean drawThresholdCursors_ = true;
   private boolean changingAutothresholdMode_;

   private int X_INSET = 0;

   private JToggleButton pseudoEnabledCheck_ = new JToggleButton();
   private JTextField minThresholdText_;
   private JTextField maxThresholdText_;
   private JButton colorButton_ = new JButton();
   private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;
   private NumberFormat nf_;

   private JLabel inRangePixelsText_ = new JLabel();

   private JLabel totalPixelsText_ = new JLabel();

   private JLabel inRangePercentText_ = new JLabel();

   private int intensityMode_;


   public void enter() {
      // make button press=view selected
      pseudoEnabledCheck_.setSelected(pseudoEnabled_);
      StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
      sb.append(" ");
      if (pseudoEnabled_) {
         sb.append(Localizer.getString("On"));
      } else {
         sb.append(Localizer.getString("Off"));
      }
      pseudoEnabledCheck_.setText(sb.toString());

      if (notifier_ != null) {
         notifier_.fireNotification(24,this,new Boolean(pseudoEnabled_));
         notifier_.fireNotification(25,this,pseudocolor_);
      }
      updatingThresholdText_ = true;
      panel_.repaint();

      // The cursor positions are sent again on a later event-dispatch pass, after the pseudocolor
      // notifications above have been handled.
      SwingUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
            // re-send the current threshold cursor positions once pending events are processed
            if (notifier_ != null) {
               notifier_.fireNotification(26, this, new Integer(currPosMin_[0]));
               notifier_.fireNotification(27, this, new Integer(currPosMax_[0]));
            }

            updatingThresholdText_ = true;
            panel_.repaint();
         }
      });
   }

   public void exit() {
      pseudoEnabledCheck_.setSelected(false);
      if (notifier_ != null) {
         notifier_.fireNotification(24, this, new Boolean(false));
      }
      panel_.repaint();
   }

   public void showControl() {
      setVisible(true);
   }

   public void hideControl() {
      setVisible(false);
      // visibility is toggled once more before the control ends up hidden
      setVisible(true);
      setVisible(false);
   }

   public void enableControl() {
      setEnabled(true);
      repaint();
   }

   public void disableControl() {
      setEnabled(false);
      repaint();
   }

   public void setThresholdMin(double value) {
      // While a midpoint drag is done or in max-only mode (2), external min values are ignored.
      if (!midDragDone_ && intensityMode_ != 2) {
         minThresholdText_.setText(consoleUtils_.formatDecimalToText(value, "###0.00"));
         updateMinThresh(false);
      }
   }

   public void setThresholdMax(double value) {
      // While a midpoint drag is done or in min-only mode (1), external max values are ignored.
      if (!midDragDone_ && intensityMode_ != 1) {
         maxThresholdText_.setText(consoleUtils_.formatDecimalToText(value, "###0.00"));
         updateMaxThresh(false);
      }
   }

   public void setIndependentThresholdCursors(boolean independent) {
      independentThresholdCursors_ = independent;
   }

   /**
    * Toggle autothreshold mode.
    */
   public void setAutothresholdMode(boolean auto, boolean thresholdUsedPorts) {
      // While this flag is set, updateMinThresh re-sends the cursor position even if it did not
      // change.
      changingAutothresholdMode_ = true;

      boolean oldUsed = thresholdRangeUsedPortsAvailable_;
      thresholdRangeUsedPortsAvailable_ = thresholdUsedPorts;

      boolean oldMode = autothresholdMode_;
      autothresholdMode_ = auto;
      
      // Threshold values are recomputed from the text only when the mode or data availability
      // actually changed.
      if (oldMode != autothresholdMode_ || oldUsed != thresholdRangeUsedPortsAvailable_) {
         updateThresholdCursorsState(true);
      } else {
         updateThresholdCursorsState(false);
      }

      changingAutothresholdMode_ = false;
   }

   /**
    * Whether threshold-range-used ports data was available.
    */
   public boolean isThresholdRangeUsedPortsAvailable() {
      return thresholdRangeUsedPortsAvailable_;
   }

   /**
    * In autothreshold mode the text fields are always disabled. Cursors are drawn when used-ports
    * data exists or pseudocolor is on, and enabled only while pseudocolor is on.
    */
   private void updateThresholdCursorsState(boolean updateThresholdValues) {
      boolean enableThresholdFields = true;
      boolean enableThresholdCursors = true;
      if (autothresholdMode_) {
         if (thresholdRangeUsedPortsAvailable_) {
            drawThresholdCursors_ = true;
            enableThresholdCursors = pseudoEnabled_;
         } else {
            // cursors are drawn and enabled only while pseudocolor is on
            if (pseudoEnabled_) {
               drawThresholdCursors_ = true;
            } else {
               drawThresholdCursors_ = false;
            }
            enableThresholdCursors = drawThresholdCursors_;
         }
         enableThresholdFields = false;

      } else {
         drawThresholdCursors_ = true;
         enableThresholdCursors = true;
      }

      setPrimaryRangeCursorsEnabled(enableThresholdCursors);

      if (enableThresholdFields) {
         // Intensity mode 1 edits only the min threshold and mode 2 only the max. Any other mode
         // edits both.
         if (intensityMode_ == 1) {
            if (updateThresholdValues) {
               updateMinThresh(true);
            }
            updateTextFieldState(minThresholdText_, true);
            updateTextFieldState(maxThresholdText_, false);

         } else if (intensityMode_ == 2) {
            if (updateThresholdValues) {
               updateMaxThresh(true);
            }
            updateTextFieldState(minThresholdText_, false);
            updateTextFieldState(maxThresholdText_, true);

         } else {
            if (updateThresholdValues) {
               updateMaxThresh(false);
            }
            updateTextFieldState(minThresholdText_, true);
            updateTextFieldState(maxThresholdText_, true);
         }

      } else {
         updateTextFieldState(minThresholdText_, false);
         updateTextFieldState(maxThresholdText_, false);

         if (drawThresholdCursors_ || thresholdRangeUsedPortsAvailable_) {
            if (drawThresholdCursors_ && thresholdRangeUsedPortsAvailable_) {
               updateMinThresh(true);
               updateMaxThresh(true);

            } else if (drawThresholdCursors_ && !thresholdRangeUsedPortsAvailable_) {
               // no used-ports data: show cursors at a default 25..75 range
               setPrimaryRangeCursorsDisplayed(true);
               minThresholdText_.setText(consoleUtils_.formatDecimalToText(25.0, "###0.00"));
               maxThresholdText_.setText(consoleUtils_.formatDecimalToText(75.0, "###0.00"));
               // The default range is two-sided, so the intensity mode is forced back to 0.
               intensityMode_ = 0;
               updateMaxThresh(true);
               updateMinThresh(true);

            } else if (!thresholdRangeUsedPortsAvailable_) {
                  setPrimaryRangeCursorsDisplayed(false);
            }

         } else {
            minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
         }
      }
   }

   
   public void setData(int[] graylevels) {
      model_ = new int[numGraylevels_];
      double averageSum = 0.0;
      totalPixels_ = 0;
      int inRangePixels = 0;

      // Data shorter than numGraylevels_-1 entries, or null, leaves the model all zero with
      // highestValue_ 0, and the pixel count labels keep their old text.
      if (graylevels == null || graylevels.length < numGraylevels_-1) {
         highestValue_ = 0;
      } else {
         // highestValue_ starts at 1 so that scaling by it never divides by zero, even when every
         // count is zero.
         highestValue_ = 1;

         int binIdx;

         for (int i=0; i<graylevels.length; i++) {
            // this method maps N grays into the model bins.
            binIdx = getGrayModelBinIdx(i,graylevels.length);
            model_[binIdx] += graylevels[i];

            if (model_[binIdx] > highestValue_) {
               highestValue_ = model_[binIdx];
            }
            boolean isValid = true;
            // When both cursors sit at or below bin 0, the range is treated as unset and no pixels
            // count as in range.
            if (currPosMin_[0] <= 0 && currPosMax_[0] <= 0) {
               isValid = false;
            }
            // The in-range test uses the raw gray index i and not the model bin, so it assumes the
            // cursor bins are in the same units as the input array.
            if (isValid && i >= currPosMin_[0] && i <= currPosMax_[0]) {
               inRangePixels += graylevels[i];
            }
            averageSum += (double)(graylevels[i]*i);
            totalPixels_ += graylevels[i];
         }
         totalPixelsText_.setText(Integer.toString(totalPixels_));
         inRangePixelsText_.setText(Integer.toString(inRangePixels));
         // An all-zero histogram makes totalPixels_ 0, so the percent is NaN.
         double percent = (double)inRangePixels/totalPixels_*100.0;
         inRangePercentText_.setText(nf_.format(percent));
      }
      repaint();
   }

   private void browseColor() {
      Color color = JColorChooser.showDialog(this,
         Localizer.getString("Choose_Color_Title"),pseudocolor_);
      // A cancelled dialog returns null and leaves the color unchanged. The reference comparison
      // only skips re-notifying when the chooser returns the same instance.
      if (color != null && color != pseudocolor_) {
         pseudocolor_ = color;
         colorButton_.setBackground(pseudocolor_);
         if (notifier_ != null) {
            notifier_.fireNotification(25,this,pseudocolor_);
         }
         panel_.validate();
         panel_.repaint();
      }

   }

   private void handleClipboard() {
      String dataList = "";

      // The clipboard text is the model bin counts as comma-separated integers with no trailing
      // comma. An empty model gives an empty string.
      for (int i=0; i<model_.length; i++) {
         if (i==0) {
            dataList += Integer.toString(model_[i]);
         } else {
            dataList += ","+Integer.toString(model_[i]);
         }
      }

      ThresholdTransferHandler handler = ThresholdTransferHandler.getInstance();
      Transferable data = handler.createTransferable(dataList);

      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      clipboard.setContents(data,null); // not meant to listen for clipboard ownership change events
   }

   // FocusListener methods
   @Override
   public void focusGained(FocusEvent event) {
   }

   @Override
   public void focusLost(FocusEvent event) {
      // Temporary focus loss, such as a menu opening, does not commit the typed value.
      if (!event.isTemporary()) {
         if (event.getSource().equals(minThresholdText_)) {
            boolean successful = updateMinThresh(false);
            if (successful && notifier_ != null) {
               double currMinPosPercent = thresholdMin_[0];
               // The value sent is clamped to zero or above, although the stored threshold may be
               // negative in centered mode.
               if (currMinPosPercent < 0.0) {
                  currMinPosPercent = 0.0;
               }
               notifier_.fireNotification(34, this,
                     new Double(currMinPosPercent));
            }
         } else if (event.getSource().equals(maxThresholdText_)){
            boolean successful = updateMaxThresh(false);
            if (successful && notifier_ != null) {
               double currMaxPosPercent = thresholdMax_[0];
               // The value sent is clamped to at most 100.
               if (currMaxPosPercent > 100.0) {
                  currMaxPosPercent = 100.0;
               }
               notifier_.fireNotification(35, this,
                     new Double(currMaxPosPercent));
            }
         }
      }
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (event.getSource().equals(minThresholdText_)) {
         boolean successful = updateMinThresh(false);
         if (successful && notifier_ != null) {
            double currMinPosPercent = thresholdMin_[0];
            if (currMinPosPercent < 0.0) {
               currMinPosPercent = 0.0;
            }
            notifier_.fireNotification(34, this,
                  new Double(currMinPosPercent));
         }
      } else if (event.getSource().equals(maxThresholdText_)){
         boolean successful = updateMaxThresh(false);
         if (successful && notifier_ != null) {
            double currMaxPosPercent = thresholdMax_[0];
            if (currMaxPosPercent > 100.0) {
               currMaxPosPercent = 100.0;
            }
            notifier_.fireNotification(35, this,
                  new Double(currMaxPosPercent));
         }
      }
   }

   private boolean updateMinThresh(boolean spaceCursors) {
      boolean successful = true;

      if (minThresholdText_.getText().length() > 0) {
         updatingThresholdText_ = true;

         if (centerRangeThreshold_) {
            double oldMax = thresholdMax_[0];
            double oldMin = thresholdMin_[0];
            double oldWidth = thresholdWidth_[0];
            double oldMid = thresholdMidpoint_[0];

            // Centered mode maps a cursor bin from 0..256 onto -1..+1, e.g. bin 64 gives
            // 64/256*200-100 = -50, then /100 = -0.5.
            double currMinPosPercent = (currPosMin_[0]/256.0*200.0 - 100.0)/100.0;
            double currMaxPosPercent = (currPosMax_[0]/256.0*200.0 - 100.0)/100.0;

            int oldPosMin = currPosMin_[0];
            int oldPosMax = currPosMax_[0];

            Number minValue =
               consoleUtils_.formatTextToDecimal(null,
                  minThresholdText_,new Double(currMinPosPercent*100.0),"###0.00");

            // In centered mode the min text must be zero or negative; a positive entry is rejected
            // and the field is restored from thresholdMin_ in the else branch below.
            if (minValue == null) {
               successful = false;
            } else if (minValue.doubleValue() > 0.0) {
               successful = false;
            }

            if (successful) {
               // map percent min to middlesized percent range
               double finalValue = minValue.doubleValue();
               if (finalValue > 0) {
                  finalValue = oldMin;
               } else if (finalValue < -100) {
                  finalValue = -100;
               }

               // The magnitude is the centered width, split evenly at both ends. For example, -50
               // leaves 50% outside, so 25% at each end gives minIndex 64 and maxIndex 191.
               double outsidePercent = 100.0 - Math.abs(finalValue);
               double endPercent = (outsidePercent/2.0)/100.0;
               int minIndex = (int)(endPercent*256.0);
               // The max cursor mirrors the min cursor about the middle of the 0..255 bin range,
               // so the two cursors always move together here.
               int maxIndex = 255-minIndex;

               currPosMax_[0] = maxIndex;
               currPosMin_[0] = minIndex;
               currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];

               thresholdMin_[0] = finalValue;
               // Centered mode keeps the range symmetric about zero, so max is the magnitude of
               // min and the midpoint works out to 0.
               thresholdMax_[0] = Math.abs(finalValue);
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;

               currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_) + X_INSET;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
               maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

               // Any exception from notification or property-change delivery is swallowed here, so
               // threshold fields already set above stay as they are.
               try {
                  boolean repaint = false;
                  if (oldPosMax != currPosMax_[0]) {
                     currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_) + X_INSET;
                     if (notifier_ != null) {
                        notifier_.fireNotification(27, this,
                              new Integer(currPosMax_[0]));
                        double maxPosPercent = thresholdMax_[0];
                        if (maxPosPercent > 100.0) {
                           maxPosPercent = 100.0;
                        }
                        notifier_.fireNotification(35, this,
                              new Double(maxPosPercent));
                     }
                     repaint = true;
                  }
                  if (oldPosMin != currPosMin_[0]) {
                     currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_) + X_INSET;
                     if (notifier_ != null) {
                        notifier_.fireNotification(26, this,
                              new Integer(currPosMin_[0]));
                        double minPosPercent = thresholdMin_[0];
                        if (minPosPercent < 0.0) {
                           minPosPercent = 0.0;
                        }
                        notifier_.fireNotification(34, this,
                              new Double(minPosPercent));
                     }
                     repaint = true;
                  }

                  if (repaint) {
                     panel_.repaint();
                  }
                  firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
                  firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
                  firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
                  firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
               } catch (Exception e) {
               }

            } else {
               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
            }

         } else {
            // Non-centered mode treats cursor bins as fractions of 256, e.g. bin 128 gives 0.5,
            // which is 50 percent.
            double currMinPosPercent = currPosMin_[0]/256.0;
            double currMaxPosPercent = currPosMax_[0]/256.0;

            int oldPosMin = currPosMin_[0];

            Number minValue =
               consoleUtils_.formatTextToDecimal(null,
                  minThresholdText_,new Double(currMinPosPercent*100.0),"###0.00");

            if (minValue == null) {
               return false;
            }

            double finalValue = minValue.doubleValue();
            // When spacing is requested and the typed min would pass the max cursor, min is pinned
            // three x-steps left of the max cursor instead of crossing it.
            if (spaceCursors && isPrimaryRangeCursorsDisplayed() && (finalValue > currMaxPosPercent*100.0)) {
               currPosXMin_[0] = (int)Math.round(currPosXMax_[0]-xStep_*3) + X_INSET;
               currPosMin_[0] = (int)Math.round((currPosXMin_[0] - X_INSET) / xStep_);
               // The value shown is recomputed from the snapped bin, so it may differ from what
               // was typed.
               finalValue = currPosMin_[0]/256.0*100;

            } else if (finalValue < MIN_PERCENT) {
               currPosMin_[0] = MIN_PERCENT;
               finalValue = 0;

            } else {
               // The percent is turned back into a bin over 0..255 and rounded, e.g. 50% gives
               // (int)(127.5+0.5) = 128. This is not the exact inverse of the /256 above.
               currPosMin_[0] = (int)(finalValue/100.0*255 + 0.5);
            }

            // During an autothreshold mode change the cursor position is re-sent and repainted
            // even if the bin did not move, so listeners get resynchronized.
            if (oldPosMin != currPosMin_[0] || changingAutothresholdMode_) {
               currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_) + X_INSET;

               if (notifier_ != null) {
                  notifier_.fireNotification(26, this,
                        new Integer(currPosMin_[0]));
               }
               panel_.repaint();
            }

            double oldMin = thresholdMin_[0];
            double oldWidth = thresholdWidth_[0];
            double oldMid = thresholdMidpoint_[0];

            // The catch block repeats the threshold update without the midpoint cursor step, so
            // the stored values still change if that step throws.
            try {
               thresholdMin_[0] = finalValue;
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;
               currPosMid_[0] = (int)(thresholdMidpoint_[0]/100.0*255 + 0.5);
               currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_) + X_INSET;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

               firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
               firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
               firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
            } catch (Exception e) {
               thresholdMin_[0] = finalValue;
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

               firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
               firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
               firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
            }
            // A threshold change event fires only when a stored value actually changed, so
            // re-entering the same text is silent.
            if (oldMin != thresholdMin_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0]) {
               fireThresholdChangeEvent();
            }
         }

         int inRangePixels = 0;
         if (isPrimaryRangeCursorsDisplayed()) {
            // Pixels are counted inclusively between the cursors. The bounds check skips bins
            // outside the model, such as a max cursor beyond numGraylevels_.
            for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++) {
               if (i < numGraylevels_ && i >= 0) {
                  inRangePixels += model_[i];
               }
            }
         }

         inRangePixelsText_.setText(Integer.toString(inRangePixels));

         double percent = 0.0;
         if (isPrimaryRangeCursorsDisplayed()) {
            // If no data has been loaded, totalPixels_ is 0 and the division gives NaN, which is
            // then formatted.
            percent = (double)inRangePixels/totalPixels_*100.0;
         }
         inRangePercentText_.setText(nf_.format(percent));
      }
      return successful;
   }

}
