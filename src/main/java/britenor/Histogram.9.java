package britenor;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import javax.swing.JPanel;

import prinerio.PersistenceListener;

public class Histogram extends javax.swing.JPanel
    implements Cloneable,  DesignMode, BeanContextChild, PersistenceListener, ActionListener, FocusListener {

    private int[] currPosXMin_ = new int[2];
    private int[] currPosXMax_ = new int[2];
    private int[] currPosXMid_ = new int[2];
    private boolean[] rangeCursorsDisplayed_ = new boolean[2];
    private boolean[] rangeCursorsEnabled_ = new boolean[2];
    private boolean[] midpointCursorEnabled_ = new boolean[2];

    private ImageDisplayConnection imageDisplayConn_;

    private ROINotificationListener_ roiNotificationListener_ = new ROINotificationListener_();
    private BaseROI lastHistogramROI_ = null;

    private boolean autothresholdMode_ = false;
    private boolean thresholdRangeUsedPortsAvailable_ = false;

    private int Y_INSET = 10;

    private int intensityMode_;

    class HistoPanel extends JPanel implements MouseListener, MouseMotionListener {
        private transient int baseLine_;

        @Override
        public void mouseMoved(MouseEvent event) {
            int x = event.getX();
            int y = event.getY();
            boolean showResizeCursor = false;
    
            if (Histogram.this.isEnabled()) {
                // In autothreshold mode without thresholdRangeUsedPortsAvailable_, both range
                // cursors stay grabbable regardless of intensityMode_.
                boolean autoThresholdCursors = (!thresholdRangeUsedPortsAvailable_ && autothresholdMode_);
                // A cursor is grabbable within 7 pixels of its position
                if (y >= 0 + Y_INSET && y <= baseLine_) {
                    // The min cursor is checked first, so where the min and max grab zones overlap
                    // the min cursor wins; intensityMode_ 2 blocks the min cursor and 1 blocks the
                    // max.
                    if (rangeCursorsDisplayed_[0] && x > currPosXMin_[0] - 7 && x < currPosXMin_[0] + 7 && rangeCursorsEnabled_[0] && ((intensityMode_ != 2) || autoThresholdCursors)) {
                        showResizeCursor = true;
                    } else if (rangeCursorsDisplayed_[0] && x > currPosXMax_[0] - 7 && x < currPosXMax_[0] + 7 && rangeCursorsEnabled_[0] && ((intensityMode_ != 1) || autoThresholdCursors)) {
                        showResizeCursor = true;
                    } else if (x > currPosXMid_[0] - 7 && x < currPosXMid_[0] + 7 && midpointCursorEnabled_[0]) {
                        showResizeCursor = true;
                    }
                }
            }
            if (showResizeCursor) {
                setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
            }
            else {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class ROINotificationListener_ implements NotificationListener {
        @Override
        public void notification(NotificationEvent event) {
    	    // Every handled ROI event type only redraws the histogram.
    	    switch (event.getType()) {
    		case 6:
    		case 7:
    		case 8:
    		    updateHistogram();
    		    break;
    		case 9:
    		    updateHistogram();
    		    break;
    		case 19:
    		    updateHistogram();
    		    break;
    		default:
    		    break;
    	    }
        }
    }

    /**
     * Tracks which ROI the histogram follows: at most one ROI carries roiNotificationListener_ at
     * a time, and it is always lastHistogramROI_, so each switch removes the listener from the old
     * ROI before adding it to the new one.
     */
    private class ImageDisplayNotificationListener_ implements NotificationListener {
        @Override
        public void notification(NotificationEvent event) {
	    switch (event.getType()) {
	    case 4:
                BaseROI selROI = (BaseROI)event.getData();
		if (selROI != lastHistogramROI_) {
		    if (lastHistogramROI_ != null) {
			// Don't remove if the ROI is part of a multiselected top level ROI
			// In this case we have to update the histogram but the listener remains
			if ((lastHistogramROI_ instanceof ListROI) &&
			    ((ListROI) lastHistogramROI_).contains(selROI)) {
			    updateHistogram();
			    break;
			}
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    }
		    lastHistogramROI_ = selROI;
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    case 5:
		// Only the unselection of the followed ROI matters; unselecting any other ROI leaves the
		// histogram as it is.
		BaseROI unselROI = (BaseROI)event.getData();
		if (unselROI == lastHistogramROI_) {
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    // Falls back in order to the active list ROI, then the active ROI, then the first
		    // selected ROI; if all are empty, lastHistogramROI_ stays null and the histogram is
		    // updated with no ROI.
		    BriteNor briteNor = imageDisplayConn_.getBriteNor();
		    lastHistogramROI_ = briteNor.getActiveListROI();
		    if (lastHistogramROI_ == null)
			lastHistogramROI_ = briteNor.getActiveROI();
		    if (lastHistogramROI_ == null) {
			BaseROI[] selROIs = briteNor.getSelectedROIs();
			if (selROIs.length > 0)
			    lastHistogramROI_ = selROIs[0];
		    }
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    // These event types only refresh the histogram and never change which ROI is followed.
	    case 13:
	    case 24:
	    case 25:
                updateHistogram();
		break;
	    case 22:
		// Handled like type 4: the ROI in the event becomes the followed ROI unless it lies inside
		// the followed ListROI.
		BaseROI scaleROI = (BaseROI)event.getData();
		if (scaleROI != lastHistogramROI_) {
		    if (lastHistogramROI_ != null) {
			// Don't remove if the ROI is part of a multiselected top level ROI
			// In this case we have to update the histogram but the listener remains
			if ((lastHistogramROI_ instanceof ListROI) &&
			    ((ListROI) lastHistogramROI_).contains(scaleROI)) {
			    updateHistogram();
			    break;
			}
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    }
		    lastHistogramROI_ = scaleROI;
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    default:
		break;
	    }
        }
    }

}
