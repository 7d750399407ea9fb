package britenor;

import common.ConsoleUtils;
import common.Threshold;
import common.Utils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.vecmath.Point3f;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTCircle;
import ixsarix.WTImage;
import ixsarix.WTLineSegment;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointCloud;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTSize;

/**
 * Canvas to handle image painting and ROI drawing.
 */
public final class DisplayCanvas extends JPanel
	implements MouseMotionListener, MouseListener, MouseWheelListener, ActionListener,
	PackageNotificationListener, KeyListener
{
	/**
	 * No action is currently happening in the editor.
	 */
	final static int ACTION_NONE = 0;

	/**
	 * Something is being selected via a box selection
	 */
	final static int ACTION_SELECT_AREA = 1;

	/**
	 * Performing a move action on an ROI
	 */
	final static int ACTION_MOVING_ROI = 2;

	/**
	 * Performing a resize (size) operation on an ROI
	 */
	final static int ACTION_SIZING_ROI = 3;

	/**
	 * Performing a rotate (rotate) operation on an ROI
	 */
	final static int ACTION_ROTATING_ROI = 4;

	/**
	 * Performing move action on pasted ROIs.
	 */
	final static int ACTION_MOVE_PASTED_ROI = 5;

	/**
	 * Drawing with pencil on ROI
	 */
	final static int ACTION_PENCIL = 6;

	/**
	 * Erasing via erase drawing tool
	 */
	final static int ACTION_ERASER = 7;
	
	/**
	 * Highlighting via highlighter drawing tool
	 */
	final static int ACTION_HIGHLIGHTER = 8;

	final static Cursor SELECT_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

	final static Cursor MOVE_CURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

	final static Cursor RESIZE_CURSOR = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);

	final static Cursor CROSSHAIR_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);

	final static Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

	static Cursor PENCIL_CURSOR;

	static Cursor ERASER_CURSOR;

	static Cursor HIGHLIGHTER_CURSOR;

	static Cursor MAGNIFY_CURSOR;

    static Cursor DEFAULT_PATCH_CURSOR;

	private Cursor patchCursor_;

	final static int DEFAULT_WIDTH = 640;

	final static int DEFAULT_HEIGHT = 480;

	final static String LOCATION_PATTERN = "####0.00";

	final static int HIT_TEST_RANGE = 8;

	private final static Color DEFAULT_BACKGROUND_COLOR = Color.lightGray;

	/**
	 * The size of the smallest side of the zoomed image when we are zooming to
	 * fit ROI or image extents.
	 */
	private final static double SMALLEST_ZOOMED_SIZE = 50.0;

	/**
	 * Flag telling us if we are currently in ROI create mode
	 */
	private boolean createROIMode_;

	/**
	 * If we are in ROI create roi mode then shapeToCreate_ is the type of ROI
	 * we are creating
	 */
	private WTShape shapeToCreate_;

	/**
	 * If we are in ROI create roi mode then lineSegToCreate_ is the type of ROI
	 * we are creating. Null if creating a shape instead.
	 */
	private WTLineSegment lineSegToCreate_;

	/**
	 * If we are in ROI create roi mode then pointToCreate_ is the type of ROI
	 * we are creating. Null if creating a shape instead.
	 */
	private WTPoint pointToCreate_;

	/**
	 * Not able to do much with the editor if this flag is <I>false</I>
	 */
	private boolean editorEnabled_;


//////////////////////////////////////////////
// fields used for flashing specific ROIs
//////////////////////////////////////////////

	/**
	 * If true, ROIs flash when the mouse is over them
	 */
	private boolean flashROIs_ = true;

	/**
	 * Flash duration
	 */
	private int flashTime_ = 500;

//////////////////////////////////////////////
// fields used for zoom mode
//////////////////////////////////////////////

	/**
	 * Flag that tells us the editor is in zoom mode
	 */
	private boolean adjustZoomMode_;

	private boolean zoomToFitImage_;

	private boolean zoomToFitROIs_;

	/**
	 * True if the aspect ratio of the image is kept when zooming to fit,
	 * false if width and height are scaled independently.
	 */
	private boolean preserveImageAspectRatio_ = true;

	private boolean delayedRecalcViewSizeInProcess_;

	/**
	 * If this is true then we are in typeAnnotated mode.
	 */
	private boolean typedAnnotationActive_;

	/**
	 * The notifier we fire our notifications with.
	 */
	private Notifier notifier_;

	private UnitConversion unitConv_;

	/**
	 * The top level BaseROI objects, including ListROIs.
	 */
	private Vector roiList_;

	/**
	 * The current active ListROI
	 */
	private ListROI activeListROI_;

	/**
	 * True if we don't want activeListROI_ to be reset just because the user is
	 * working on another ROI. Used, for example, when the pencil tool is being
	 * run on the active ListROI.
	 */
	private boolean activeListROILocked_;

	/**
	 * The current single active ROI.
	 */
	private BaseROI activeROI_;

	/**
	 * ROIs that were just pasted and are being moved with the mouse.
	 */
	private BaseROI[] pastedROIs_;

	/**
	 * The active rectangle ROI
	 */
	private RectangleROI activeRectROI_;

	/**
	 * The currently displayed calibrated image.
	 */
	private CalibImage calImage_;

	/**
	 * An alternate image (usually a height image) that may be displayed instead
	 * of calImage_.
	 */
	private CalibImage alternateImage_;

	/**
	 * If true, alternateImage_ is being displayed, not calImage
	 */
	private boolean showingAlternateImage_;

	/**
	 * Standard hit test range calibrated to units
	 */
	private double hitTestRange_;

	/**
	 * 0 if action is not performed on ROI - other ACTION values if it is
	 */
	private int editingAction_;

	/**
	 * Keeps track of the selection area
	 */
	private SelectionArea selectionArea_;

	/**
	 * Used to change ROI drawing order
	 */
	private JPopupMenu roiPropMenu_;

	private DropTarget dropTarget_;

	private CanvasDropHandler canvasDropHandler_;

	/**
	 * Reference to the BriteNor that owns us. Keeps us updated with cursor location 
	 * and thresholding.
	 */
	private BriteNor briteNor_;

	/**
	 * If this is true the cursor location and value will be shown as a tooltip
	 */
	private boolean showCursorValue_;

	/**
	 * The last mouse position
	 */
	private Point2D ptLastMouse_;

	/**
	 * If true, draw the ROIs
	 */
	private boolean drawROIs_;

	private KeyAction keyAction_;
	
	private JPopupMenu rightClickPopUpMenu_ = new JPopupMenu();

	private JMenuItem thresholdMenuItem_;

	private boolean enableThresholdMenu_ = true;
	
	/**
	 * The time to live for a watermark. If this time is greater than 0 (zero), then the watermark
	 * visible status is turned false after this time in milliseconds.
	 */
	private int watermarkTimeToLive_ = 0;
	
	private Timer watermarkTTLTimer_;

	private boolean watermarkVisible_;

	private Color watermarkColor_ = Color.RED;

	private String watermarkText_;

	protected int watermarkTransparency_ = 95;
	
    /**
     * True while a pan may be performed by dragging in zoom mode.
     */
    private boolean panningEnabled_;

    /**
     * True after we have started panning via mouse dragging (until mouseUp).
     */
    private boolean panningStarted_;

	class KeyAction extends AbstractAction  {

		public void actionPerformed(ActionEvent event) {
			getNotifier().fireNotification(NotificationEvent.KEY_ACTION,
				DisplayCanvas.this, event, Boolean.valueOf(true)); // pre-op
			String command = event.getActionCommand();
			if (command.equals("tab"))
				selectNextROI(true, true);
			else if (command.equals("shifttab")) {
				selectNextROI(false, true);
			}
			else if (command.equals("ctrltab")) {
				selectNextROI(true, false);
			}
			else if (command.equals("ctrlshifttab")) {
				selectNextROI(false, false);
			}
			else if (command.equals("ctrla")) {
				selectAllROIs();
			}
			else {
				ROIToolBar toolbar = briteNor_.getToolbar();
				if (toolbar != null)
					toolbar.handleKeyAction(command);
			}
			getNotifier().fireNotification(NotificationEvent.KEY_ACTION,
				DisplayCanvas.this, event, Boolean.valueOf(false)); // post-op
		}
	}

	/**
	 * Set the time to live for the watermark.
	 * @param time in milliseconds of the time to live for the watermark
	 */
	void setWatermarkTimeToLive(int time) {
		// The new time only affects timers created later; a running timer keeps its old delay.
		watermarkTimeToLive_ = time;
	}
	
	/**
	 * Get the time to live for the watermark.
	 * @return time to live for the watermark in milliseconds.
	 */
	int getWatermarkTimeToLive() {
		return watermarkTimeToLive_;
	}

	/**
	 * Set the visible state of the watermark. Note that watermarks are disabled
	 * by default, so to turn a watermark on, this property must be set to
	 * <I>true</I>.
	 * @param visible <I>true</I> to make the watermark visible.
	 */
	void setWatermarkVisible(boolean visible) {
		if (watermarkVisible_ != visible) {
			watermarkVisible_ = visible;
			repaint();
		}
		// A visible watermark with a positive time to live restarts its one-shot timer on every
		// call.
		if (watermarkVisible_ ) {
			if (watermarkTimeToLive_ > 0) {
				if (watermarkTTLTimer_ != null)
					watermarkTTLTimer_.restart();
				else
				{
					watermarkTTLTimer_ = new Timer(watermarkTimeToLive_, this);
					watermarkTTLTimer_.setRepeats(false);
					watermarkTTLTimer_.start();
				}
			}
		}
		else if (watermarkTTLTimer_ != null) {
			watermarkTTLTimer_.stop();
			watermarkTTLTimer_ = null;
		}
	}

	/**
	 * Get the visible state of the watermark. Note that watermarks are disabled
	 * by default, so to turn a watermark on, this property must be set to
	 * <I>true</I>.
	 * @return <I>true</I> if a watermark is visible.
	 */
	boolean isWatermarkVisible() {
		return watermarkVisible_;
	}

	/**
	 * Set the color that will be used to display a watermark on the BriteNor.
	 * Note that watermarks are disabled by default, so to turn a watermark on,
	 * there must not only be a watermark color set, but the visible state of
	 * the watermark must also be set to <I>true</I>.
	 * @param color the new color for a watermark on the BriteNor.
	 */
	void setWatermarkColor(Color color) {
		watermarkColor_ = color;
		if (watermarkVisible_)
			repaint();
	}

	/**
	 * Get the color that will be used to display a watermark on the BriteNor.
	 * Note that watermarks are disabled by default, so to turn a watermark on,
	 * there must not only be a watermark color set, but the visible state of
	 * the watermark must also be set to <I>true</I> (see
	 * {@link #setWatermarkVisible setWatermarkVisible}).
	 * @return the color to be used to display a watermark on the BriteNor.
	 */
	Color getWatermarkColor() {
		return watermarkColor_;
	}

	/**
	 * Set the text that will be used to optionally display a watermark on the
	 * BriteNor. The text is drawn repeatedly over the watermark color fill
	 * (as long as {@link #isWatermarkVisible} is <I>true</I>).
	 * @param text the text that will be used to display the watermark on the
	 * BriteNor.
	 */
	void setWatermarkText(String text) {
		watermarkText_ = text;
		if (watermarkVisible_)
			repaint();
	}

	/**
	 * Get the text that will be used to optionally display a watermark on the
	 * BriteNor. Note that watermarks are disabled by default, so to turn a
	 * watermark on, there must not only be watermark text, but the visible
	 * state of the watermark must also be set to <I>true</I>.
	 * @return the text that will be used to display the watermark on the
	 * BriteNor.
	 */
	String getWatermarkText() {
		return watermarkText_;
	}

	/**
	 * Set the percent transparency of a watermark. If the percent transparency
	 * is set to 100, then no part of the watermark will be visible (i.e.,
	 * images drawn into the background will show through). Values outside
	 * the range 10 to 100 are ignored.
	 * @param transparency the percent transparency of the watermark.
	 */
	void setWatermarkTransparency(int transparency) {
		// Values outside 10 to 100 are ignored.
		if (transparency >= 10 && transparency <= 100) {
			watermarkTransparency_ = transparency;
			if (watermarkVisible_)
				repaint();
		}
	}

	/**
	 * Get the percent transparency of a watermark. If the percent transparency
	 * is set to 100, then no part of the watermark will be visible (i.e.,
	 * images drawn into the background will show through).
	 * @return the percent transparency of the watermark.
	 */
	int getWatermarkTransparency() {
		return watermarkTransparency_;
	}

	/**
	 * Called in response to a tab keystroke. If no ROI is active, the
	 * first eligible ROI is made active. If singleSelect is false, any
	 * current selection is kept and the next ROI is made active as well.
	 * @param forward true if the next ROI is to be selected, false if the
	 * previous ROI is to be selected. 
	 */
	private void selectNextROI(boolean forward, boolean singleSelect) {
		// Keyboard selection is ignored during any editing action.
		if (editingAction_ != ACTION_NONE)
			return;
		BaseROI currentROI = getActiveROI();
		BaseROI[] roiArray = getROIsForKbdSelect();
		BaseROI roi;
		BaseROI nextSelectedROI = null;
		if (currentROI == null) { // then select the first eligible ROI
			for (int i = 0; i < roiArray.length; i++) {
				roi = roiArray[i];
				if (roi.isSelectable() && roi.isVisible()) {
					nextSelectedROI = roi;
					break;
				}
			}
		}
		else {
			boolean useNextValidROI = false;
			if (forward) {
				// Starting from the last selected ROI, skip forward to the next
				// valid and visible ROI. If one is found, select it below. If
				// however, no valid ROI was encountered after the current
				// ROI, then skip to the first valid ROI.
				for (int i = 0; i < roiArray.length; i++) {
					roi = roiArray[i];
					if (!useNextValidROI)
					{
						if (currentROI == roi)
							useNextValidROI = true;
					}
					// use the next valid ROI
					else if (roi.isSelectable() && roi.isVisible()) {
						nextSelectedROI = roi;
						break;
					}
				}
				// With no eligible ROI after the current one, the search wraps from the start,
				// stopping at the current ROI.
				if (nextSelectedROI == null && useNextValidROI)
					for (int i = 0; i < roiArray.length; i++) {
						roi = roiArray[i];
						if (currentROI == roi)
							break;
						if (roi.isSelectable() && roi.isVisible()) {
							nextSelectedROI = roi;
							break;
						}
					}
			}
			else { 
				// backwards selection starting from the last selected ROI.
				// Starting from the last selected ROI, skip backward to the next
				// valid and visible ROI. If found, select it below.
				for (int i = roiArray.length - 1; i >= 0; i--) {
					roi = roiArray[i];
					if (!useNextValidROI)
					{
						if (currentROI == roi)
							useNextValidROI = true;
					}
					// found the next valid roi, see below
					else if (roi.isSelectable() && roi.isVisible()) {
						nextSelectedROI = roi;
						break;
					}
				}
				if (nextSelectedROI == null && useNextValidROI)
				{
					for (int i = roiArray.length - 1; i >= 0; i--) {
						roi = roiArray[i];
						if (currentROI == roi)
							break;
						if (roi.isSelectable() && roi.isVisible()) {
							nextSelectedROI = roi;
							break;
						}
					}
				}
			}
		}
		// if there is a valid ROI, select it
		if (nextSelectedROI != null) {
			activeROI_ = nextSelectedROI;
			if (!nextSelectedROI.isSelected())
				nextSelectedROI.setSelected(true);
			for (int i = 0; i < roiArray.length; i++) {
				roi = roiArray[i];
				// A locked active ListROI keeps its selection.
				if (roi == activeListROI_ && activeListROILocked_)
					continue;
				if ((roi.isSelected()) && (roi != nextSelectedROI) && singleSelect) {
					roi.setSelected(false);
				}
			}
			activeROI_.setActive(true);
			notifier_.fireNotification(NotificationEvent.ROI_ACTIVE, this, activeROI_);
			// Moving to an ROI outside the unlocked active ListROI clears the active list.
			if (activeListROI_ != null && !activeListROILocked_ &&
					!activeListROI_.contains(activeROI_))
				briteNor_.internalSetActiveListROI(null);
		}
	}

	/**
	 * Select all of the ROIs on the canvas.
	 */
	private void selectAllROIs() {
		if (editingAction_ != ACTION_NONE)
			return;
		BaseROI prevActiveROI = getActiveROI();
		BaseROI[] roiArray = getROIsForKbdSelect();
		BaseROI roi;
		for (int i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			if (roi.isSelectable() && roi.isVisible()) {
				roi.setSelected(true);
				// The first eligible ROI becomes active only if none was active.
				if (activeROI_ == null)
					activeROI_ = roi;
			}
		}
		if (prevActiveROI != activeROI_ && activeROI_ != null) {
			activeROI_.setActive(true);
			notifier_.fireNotification(NotificationEvent.ROI_ACTIVE, this, activeROI_);
			if (activeListROI_ != null && !activeListROILocked_ &&
					!activeListROI_.contains(activeROI_))
				briteNor_.internalSetActiveListROI(null);
		}
	}

	/**
	 * Used by keyboard related selection functions, this method returns the
	 * ROIs from the active ListROI if it is locked. Otherwise all ROIs are
	 * returned, excluding the ListROIs themselves.
	 * @return BaseROI[] the ROIs available for keyboard selection.
	 */
	private BaseROI[] getROIsForKbdSelect() {
		BaseROI[] roiArray;
		// With a locked active ListROI, the keys only cycle through that list's members.
		if (activeListROI_ != null && activeListROILocked_)
			roiArray = activeListROI_.getROIs(0);
		else
			// exclude list ROIs, don't include holes as well
			roiArray = getROIs(true, false);
		return roiArray;
	}

	void setOrientation(int orientation)
	{	
		unitConv_.setOrientation(orientation);
		BaseROI[] roiArray = getROIs(true, false);
		int i;
		BaseROI roi;
		for (i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			roi.unitConversionChanged();
		}
		repaint();
	}

	int getOrientation()
	{
		return unitConv_.getOrientation();
	}

	/**
	 * Returns the current zoom factor.
	 */
	double getZoom() {
		return unitConv_.getZoom();
	}

	boolean isZoomToFitImage() {
		return zoomToFitImage_;
	}

	boolean isZoomToFitROIs() {
		return zoomToFitROIs_;
	}

	/**
	 * Sets the zoom. -1 zooms to fit the image, -3 zooms to fit the image
	 * without keeping its aspect ratio, -2 zooms to fit the ROIs.
	 */
	void setZoom(double zoom) {
		boolean scrollImageToViewOrigin = false;
		if (zoom == -1.0 ||
			zoom == -3.0) {
			zoomToFitImage_ = true;
			zoomToFitROIs_ = false;
		}
		else if (zoom == -2.0) {
			zoomToFitImage_ = false;
			zoomToFitROIs_ = true;
			scrollImageToViewOrigin = true;
		}
		else {
			zoomToFitImage_ = false;
			zoomToFitROIs_ = false;
		}
		// -3 is the only value that turns off aspect ratio; any other zoom, including fixed ones,
		// turns it back on.
		preserveImageAspectRatio_ = (zoom != -3.0);
		if (zoomToFitImage_ || zoomToFitROIs_)
			recalcViewSize(scrollImageToViewOrigin);
		else {
			double oldZoom = unitConv_.getZoom();
			// A new zoom resets the translation and lets the unit conversion notification
			// recalculate the view; the same zoom recalculates directly.
			if (oldZoom != zoom) {
				unitConv_.setZoom(zoom);
				unitConv_.setTranslation(null);
			}
			else
				delayedRecalcViewSize();
		}
	}

	/**
	 * Calculates and sets the zoom and translation so that it fits the ROIs
	 * completely in the view. Called by calculateAndSetZoom() when ROIs
	 * should be included as a zoom factor.
	 * @param annotatedOnly if this is true then only those ROIs that have
	 * annotations are included in the zoom to fit operation.
	 * @return <I>true</I> if the view must be scrolled to fit the ROIs.
	 */
	private boolean calculateAndSetZoomROIs(boolean annotatedOnly) {
		boolean scrollToFitROIs = false;
		double zoom = 1.0;
		BaseROI[] rois = getROIs(true, false);
		Rectangle imagebounds = unitConv_.getImageBounds();
		int left = imagebounds.x;
		int top = imagebounds.y;
		int right = imagebounds.x + imagebounds.width;
		int bottom = imagebounds.y + imagebounds.height;
		// Bounds start as the image bounds and grow to include every visible ROI counted for zoom
		// to extents.
		for (int i = 0; i < rois.length; i++) {
			if (!rois[i].isVisible() || !rois[i].includeInZoomToExtents() ||
					annotatedOnly && !rois[i].isAnnotated())
				continue;
			Rectangle roiBounds = rois[i].getPixelExtents(unitConv_);
			// An ROI reaching past the image means the view must scroll to show it.
			if (roiBounds.x < imagebounds.x || roiBounds.y < imagebounds.y ||
					roiBounds.x + roiBounds.width > imagebounds.x + imagebounds.width ||
					roiBounds.y + roiBounds.height > imagebounds.y + imagebounds.height)
				scrollToFitROIs = true;
			left = Math.min(left, roiBounds.x);
			top = Math.min(top, roiBounds.y);
			right = Math.max(right, roiBounds.x + roiBounds.width);
			bottom = Math.max(bottom, roiBounds.y + roiBounds.height);
		}
		// make the bounds relative to the image origin
		left -= imagebounds.x;
		top -= imagebounds.y;
		right -= imagebounds.x;
		bottom -= imagebounds.y;
		Rectangle allBounds = new Rectangle(left, top, right - left, bottom - top);
		Dimension size = getSize();
		Container parent = getParent();
		if (parent != null)
		{
			if (parent instanceof JViewport)
			{
				JViewport vp = (JViewport)parent;
				Container sp = vp.getParent();
				size = sp.getSize();
			}
			else
				size = parent.getSize();
		}
		// Compute translation specific to the ROI bounding rectangle and
		// orientation.
		double xTrans = 0, yTrans = 0;
		int orientation = unitConv_.getOrientation();
		switch (orientation) {
		// Orientations 1 and 3 are quarter turns, so width and height swap; translation moves the
		// content's leading corner to the origin for each orientation.
		case 0:
			xTrans = 0 - left;
			yTrans = 0 - top;
			break;
		// swap width and height
		case 1:
			int temp = allBounds.width;
			allBounds.width = allBounds.height;
			allBounds.height = temp;
			xTrans = 0 - left;
			yTrans = 0 - (bottom - imagebounds.height);
			break;
		case 2:
			xTrans = 0 - (right - imagebounds.width);
			yTrans = 0 - (bottom - imagebounds.height);
			break;
		// swap width and height
		case 3:
			temp = allBounds.width;
			allBounds.width = allBounds.height;
			allBounds.height = temp;
			xTrans = 0 - (right - imagebounds.width);
			yTrans = 0 - top;
			break;
		}
		// 4 pixels are taken off the view size so the zoomed content does not quite touch the
		// edges.
		int fudge = 4;
		double viewWidth = size.width - fudge; 
		double viewHeight = size.height - fudge;
		// zoom for each dimension to check for minimum size
		double scaleX = viewWidth/allBounds.width;
		double scaleY = viewHeight/allBounds.height;
		if (preserveImageAspectRatio_)
		{
			zoom = Math.min(scaleX, scaleY);
			int smallestSide = imagebounds.width < imagebounds.height ?
					imagebounds.width : imagebounds.height;
			double smallestSideZoomed = smallestSide * zoom;
			// set to scaled value if it is not too small
			if (smallestSideZoomed > SMALLEST_ZOOMED_SIZE)
			{
				unitConv_.setZoom(zoom);
				Point2D.Double trans = new Point2D.Double(xTrans, yTrans);
				unitConv_.setTranslation(trans);
			}
			else
			{
				zoom = SMALLEST_ZOOMED_SIZE/smallestSide;
				scrollToFitROIs = true;
				unitConv_.setZoom(zoom);
			}
		}
		else
		{
			double widthZoomed = imagebounds.width * scaleX;
			double heightZoomed = imagebounds.height * scaleY;
			if (widthZoomed > SMALLEST_ZOOMED_SIZE &&
				heightZoomed > SMALLEST_ZOOMED_SIZE)
			{
				unitConv_.setXZoom(scaleX);
				unitConv_.setYZoom(scaleY);
				Point2D.Double trans = new Point2D.Double(xTrans, yTrans);
				unitConv_.setTranslation(trans);
			}
			else
			{
				scaleX = SMALLEST_ZOOMED_SIZE/imagebounds.width;
				scaleY = SMALLEST_ZOOMED_SIZE/imagebounds.height;
				scrollToFitROIs = true;
				unitConv_.setXZoom(scaleX);
				unitConv_.setYZoom(scaleY);
			}
		}
		return scrollToFitROIs;
	}

	/**
	 * Calculates and sets the zoom and translation so that it fits the image
	 * (or the ROIs) completely in the view.
	 */
	private boolean calculateAndSetZoom() {
		double zoom = 1;
		// Zoom to fit ROIs with no ROIs falls back to fitting the image.
		if (!zoomToFitImage_ && zoomToFitROIs_ && getROIs(true, false).length != 0)
			return calculateAndSetZoomROIs(false);
		if (zoomToFitImage_ || zoomToFitROIs_) {
			Dimension imageSize = unitConv_.getImageSize();
			int imageWidth = imageSize.width;
			int imageHeight = imageSize.height;
			// Get the size from the view port if there is one, as the canvas
			// size changes when the hidden portions of the image are
			// scrolled to.
			Dimension size = getSize();
			Container parent = getParent();
			if (parent != null)
			{
				if (parent instanceof JViewport)
				{
					JViewport vp = (JViewport)parent;
					Container sp = vp.getParent();
					size = sp.getSize();
				}
				else
				{
					size = parent.getSize();
				}
			}
			int orientation = unitConv_.getOrientation();
			switch (orientation) {
			// Quarter turns swap width and height before the scale is computed.
			case 1:
			case 3:
				int temp = imageWidth;
				imageWidth = imageHeight;
				imageHeight = temp;
				break;
			}
			int fudge = 4;
			double viewWidth = size.width - fudge; 
			double viewHeight = size.height - fudge;
			double scaleX = viewWidth/imageWidth;
			double scaleY = viewHeight/imageHeight;
			if (preserveImageAspectRatio_)
			{
				zoom = Math.min(scaleX, scaleY);
				unitConv_.setZoom(zoom);
			}
			else
			{
				unitConv_.setXZoom(scaleX);
				unitConv_.setYZoom(scaleY);
			}
			unitConv_.setTranslation(null);
		}
		// Fitting the image never needs a scroll, so this path always returns false.
		return false;
	}

	void setShowCursorValue(boolean show) {
		showCursorValue_ = show;
		if (!showCursorValue_) setToolTipText(null);
	}

	boolean getShowCursorValue() {
		return showCursorValue_;
	}

	private void createPropMenus() {
		roiPropMenu_ = new JPopupMenu();
		JMenuItem menuItem = new JMenuItem("Push to Back");
		menuItem.addActionListener(this);
		roiPropMenu_.add(menuItem);
		menuItem = new JMenuItem("Bring to Front");
		menuItem.addActionListener(this);
		roiPropMenu_.add(menuItem);
	}

	/**
	 * Handles the watermark timer and the popup menu click events.
	 */
	public void actionPerformed(ActionEvent event) {
		// The watermark timer expiring hides the watermark and tells the editor.
		if (event.getSource() == watermarkTTLTimer_) {
			setWatermarkVisible(false);
			briteNor_.notifyWatermarkVisible(watermarkVisible_);
			return;
		}
		if (event.getActionCommand().equalsIgnoreCase("Push to Back"))
			pushBackROI(activeROI_);
		else if (event.getActionCommand().equalsIgnoreCase("Bring to Front"))
			pullFrontROI(activeROI_);
	}

	public Notifier getNotifier() {
		return notifier_;
	}

	boolean areROIExtentsValid(BaseROI roi) {
		return roi.areExtentsValid(unitConv_);
	}

	/**
	 * Constructor. Creates image canvas.
	 */
	public DisplayCanvas(BriteNor ed) {
		briteNor_ = ed;
		setAutoscrolls(true);
		setBackground(DEFAULT_BACKGROUND_COLOR);
		ToolTipManager ttm = ToolTipManager.sharedInstance();
		// These tooltip delays change the shared ToolTipManager for the whole application.
		ttm.setInitialDelay(250);
		ttm.setReshowDelay(500);
		setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		setPreferredSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		notifier_ = new Notifier();
		unitConv_ = new UnitConversion();
		unitConv_.getNotifier().addListener(this);
		// The hit range is 8 pixels in units divided by zoom, so it stays 8 pixels on screen at
		// any zoom.
		hitTestRange_ = unitConv_.toUnits(HIT_TEST_RANGE);
		hitTestRange_ /= unitConv_.getZoom();
		roiList_ = new Vector(100, 50);
		selectionArea_ = new SelectionArea();
		createPropMenus();
		ptLastMouse_ = new Point(0, 0);
		addMouseMotionListener(this);
		addMouseListener(this);
		addKeyListener(this);
		editingAction_ = 0;
		adjustZoomMode_ = false;
		editorEnabled_ = true;
		drawROIs_ = true;
		loadCursors();
		// key actions
		keyAction_ = new KeyAction();
		KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
		registerKeyboardAction(keyAction_, "cut", ctrlx, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
		registerKeyboardAction(keyAction_, "copy", ctrlc, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
		registerKeyboardAction(keyAction_, "paste", ctrlv, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke del = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
		registerKeyboardAction(keyAction_, "delete", del, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
		registerKeyboardAction(keyAction_, "tab", tab, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke shifttab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
		registerKeyboardAction(keyAction_, "shifttab", shifttab, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke ctrltab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK);
		registerKeyboardAction(keyAction_, "ctrltab", ctrltab, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke ctrlshifttab = KeyStroke.getKeyStroke(
			KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
		registerKeyboardAction(keyAction_, "ctrlshifttab", ctrlshifttab, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke ctrla = KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK);
		registerKeyboardAction(keyAction_, "ctrla", ctrla, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		registerKeyboardAction(keyAction_, "escape", esc, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Clearing the traversal keys stops focus from taking tab, so the tab bindings can select
		// ROIs.
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		createRightClickPopup();
		// zoom to fit the image by default
		setZoom(-1.0);
	}

	/**
	 * Turns flashing of the given ROI on or off.
	 * @param on if this is false, stop flashing the ROI, if on, flash it
	 * @param roi the ROI to flash.
	 */
	public void flashROI(boolean on, BaseROI roi) {
		roi.flash(flashROIs_ && on, this, unitConv_);
	}

	/**
	 * Handles notifications from the ROIs in the roiList_ and from the unit
	 * conversion, relaying some of them to our own listeners.
	 */
	public void notification(NotificationEvent event) {
		int id = event.getType();
		switch (id) {
		case NotificationEvent.ROI_SELECTED: {
			BaseROI roi = (BaseROI) event.getData();
			if (roi.isVisible()) {
				Rectangle r = roi.getRepaintArea(unitConv_);
				repaint(r.x, r.y, r.width, r.height);
			}
			notifier_.fireNotification(NotificationEvent.ROI_SELECTED, this, roi);
			if (roi instanceof RectangleROI) {
				// The active rectangle is set later, outside the notification dispatch, since it
				// fires further notifications.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setActiveRectROI((RectangleROI)roi);
					}
				});
			}
			break;
		}
		case NotificationEvent.ROI_UNSELECTED: {
			BaseROI changedROI = (BaseROI) event.getData();
			if (changedROI.isVisible()) {
				Rectangle r = changedROI.getRepaintArea(unitConv_);
				repaint(r.x, r.y, r.width, r.height);
			}
			// A changed active ROI is only dropped when no editing action uses it.
			if (changedROI == activeROI_ && editingAction_ == ACTION_NONE)
				activeROI_ = null;
			notifier_.fireNotification(NotificationEvent.ROI_UNSELECTED, this, changedROI);
			if (changedROI instanceof RectangleROI) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setActiveRectROI(null);
					}
				});
			}
			break;
		}
		case NotificationEvent.ROI_MOVED:
		case NotificationEvent.ROI_SIZED:
		case NotificationEvent.ROI_ROTATED: {
			BaseROI changedROI = (BaseROI) event.getData();
			if (changedROI instanceof RectangleROI) {
				briteNor_.getToolbar().enableButtonsPerState();
			}
			delayedRecalcViewSize();
			break;
		}
		case NotificationEvent.ROI_EXTENTS_MODIFIED: {
			BaseROI roi = (BaseROI) event.getData();
			if (roi.isVisible()) {
				repaint();
				delayedRecalcViewSize();
			}
			break;
		}
		case NotificationEvent.ROI_PROPERTIES_CHANGED: {
			BaseROI roi = (BaseROI)event.getData();
			Rectangle r = roi.getRepaintArea(unitConv_);
			repaint(r.x, r.y, r.width, r.height);
			break;
		}
		case NotificationEvent.UNIT_CONVERSION_CHANGED:
		case NotificationEvent.ZOOM_FACTOR_CHANGED: {
			UnitConversion conv = (UnitConversion) event.getSource();
			// Zoom or calibration changes rescale the hit range and invalidate every ROI's cached
			// drawing.
			hitTestRange_ = conv.toUnits(HIT_TEST_RANGE);
			hitTestRange_ /= conv.getZoom();
			delayedRecalcViewSize();
			BaseROI roiArray[] = getROIs(true, false);
			BaseROI aRoi;
			for (int i = 0; i < roiArray.length; i++) {
				aRoi = roiArray[i];
				aRoi.invalidate(this, conv);
			}
			repaint();
			break;
		}
		case NotificationEvent.LISTROI_SELECT_STATUS_CHANGE: {
			// the repaint area is that of the entire list
			ListROI roi1 = (ListROI) event.getData();
			Rectangle r1 = roi1.getRepaintArea(unitConv_);
			repaint(r1.x, r1.y, r1.width, r1.height);
			// A locked active ListROI is kept no matter which list changed.
			if (activeListROI_ != null && activeListROILocked_)
				break;
			BaseROI[] rois = roi1.getROIs(1);
			if (rois.length > 0) {
				for (int i = 0; i < rois.length; i++) {
					if (activeROI_ == rois[i]) {
						// The changed list becomes active when it holds the active ROI; a list
						// with contents never clears the active list here.
						briteNor_.internalSetActiveListROI(roi1);
						return;
					}
				}
				return;
			}
			if (activeListROI_ == roi1)
				briteNor_.internalSetActiveListROI(null);
			break;
		}
		case NotificationEvent.ROI_REQUEST_ACTIVE:
			setActiveROI((BaseROI) event.getData());
			break;
		case NotificationEvent.ROI_REQUEST_INACTIVE:
			deactivateROI((BaseROI)event.getData());
			break;
		case NotificationEvent.ROI_ANNOTATED:
			repaint();
			delayedRecalcViewSize();
			break;
		default:
			break;
		}
	}

	/**
	 * Recalculates the view size later on the event dispatch thread, folding
	 * repeated requests into a single recalculation.
	 */
	private void delayedRecalcViewSize() {
		// Repeated requests before the queued run fold into one recalculation; the flag clears
		// only after it runs.
		if (!delayedRecalcViewSizeInProcess_)
		{
			delayedRecalcViewSizeInProcess_ = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					recalcViewSize();
					delayedRecalcViewSizeInProcess_ = false;
				}
			});
		}
	}

	/**
	 * Called when user rotates mouse wheel in zoom mode. Rotating away from
	 * the user zooms in, toward the user zooms out, about the mouse location
	 * (or about the view center if alt is down).
	 */ 
	public void mouseWheelMoved(MouseWheelEvent evt) {
		if (adjustZoomMode_) {
			Point2D pt = evt.getPoint();
			int rot = evt.getWheelRotation();
			// Wheel away from the user zooms in, toward the user out; alt zooms about the view
			// center.
			if (rot < 0)
				briteNor_.zoomIn(evt.isAltDown() ? null : pt);
			else if (rot > 0)
				briteNor_.zoomOut(evt.isAltDown() ? null : pt);
		}
	}

	/**
	 * Tracks the mouse, updating cursor, tooltip and ROI flashing.
	 */
	public synchronized void mouseMoved(MouseEvent event) {
		ptLastMouse_ = event.getPoint();
		Point2D ptSrc = event.getPoint();
		Point2D ptDest = unitConv_.hitTransform(ptSrc);
		Point2D ptUnZoom = unitConv_.unZoom(ptSrc);
		String cursorTipText = updateCursorValue(ptDest, ptUnZoom);
		if (adjustZoomMode_) {
			setCursor(MAGNIFY_CURSOR);
			if (showCursorValue_)
				setToolTipText(cursorTipText);
			return;
		}
		if (editorEnabled_) {
			if (createROIMode_) {
				setCursor(CROSSHAIR_CURSOR);
				return;
			}
			Rectangle r1, r2, scr;
			r1 = r2 = null;
			switch (editingAction_) {
			case ACTION_ERASER:
			case ACTION_HIGHLIGHTER:
				return;
			// do pencil tracking on the active ROI
			case ACTION_PENCIL:
				// Pencil strokes need activeListROI_ to be non-null; beginPencilMode only enters
				// this action when it is set, and the lock keeps it set.
				if (activeListROI_.pencilMove(ptDest, unitConv_)) {
					activeListROI_.invalidate(this, unitConv_);
					repaint();
				}
				return;
			// pasted ROIs follow the mouse
			case ACTION_MOVE_PASTED_ROI:
				// While pasted ROIs follow the mouse, each one's old and new areas are repainted
				// together so no trail is left behind.
				if (pastedROIs_ != null) {
					for (int i = 0; i < pastedROIs_.length; i++) {
						r1 = pastedROIs_[i].getRepaintArea(unitConv_);
						pastedROIs_[i].updateMove(ptDest, unitConv_);
						r2 = pastedROIs_[i].getRepaintArea(unitConv_);
						r2 = r2.union(r1);
						repaint(r2.x, r2.y, r2.width, r2.height);
					}
					// auto-scroll with paste
					scr = new Rectangle(event.getPoint());
					// A 10 pixel margin around the pointer makes the view scroll before the
					// pointer reaches the edge.
					scr.grow(10, 10);
					scrollRectToVisible(scr);
				}
				return;
			}
			BaseROI closestROI = null;
			Cursor cursor = null;
			HTZone htz;
			int where = BaseROI.NOT_ON_ROI;
			int index;
			double distanceTo = Double.MAX_VALUE;
			BaseROI[] roiArray = getROIs(true, false);
			for (index = 0; index < roiArray.length; index++) {
				BaseROI roi = roiArray[index];
				if (roi.isSelectable() && roi.isVisible()) {
					if (flashROIs_)
						roi.flash(false, this, unitConv_);
					htz = roi.pointIn(ptDest, hitTestRange_);
					// Distances from the hit test may be signed; the absolute value lets inside
					// and outside hits compete by how near they are.
					htz.distanceTo_ = Math.abs(htz.distanceTo_);
					switch (htz.where_) {
						case BaseROI.MOVE_ZONE:
						case BaseROI.ROTATE_ZONE:
							// Zones 1 and 3 are move and rotate handles; an ROI that cannot move
							// is still hit but only offers the select cursor (zone 4).
							if (htz.distanceTo_ < distanceTo) {
								closestROI = roi;
								distanceTo = htz.distanceTo_;
								if (roi.isMovable()) {
									where = htz.where_;
								} else {
									where = BaseROI.SELECT_ZONE;
								}
							}
							break;
						case BaseROI.SIZE_ZONE:
							// Zone 2 is the sizing handle; an ROI that cannot be sized only offers
							// the select cursor.
							if (htz.distanceTo_ < distanceTo) {
								closestROI = roi;
								distanceTo = htz.distanceTo_;
								if (roi.isSizable()) {
									where = htz.where_;
								} else {
									where = BaseROI.SELECT_ZONE;
								}
							}
							break;
						case BaseROI.SELECT_ZONE:
							if (htz.distanceTo_ < distanceTo) {
								closestROI = roi;
								distanceTo = htz.distanceTo_;
								where = BaseROI.SELECT_ZONE;
							}
							break;
						default:
							break;
					}
				}
			}
			// Only the single closest ROI gets the tooltip, the cursor and the flash; all others
			// were un-flashed in the loop above.
			if (closestROI != null) {
				updateToolTipText(closestROI);
				if (where == BaseROI.SELECT_ZONE) {
					cursor = SELECT_CURSOR;
				} else if (closestROI.isExtentsPatched()) {
						cursor = patchCursor_;
				} else {
					cursor = closestROI.getActionCursor();
					// A cursor supplied by the ROI itself takes precedence over the generic move
					// and resize cursors.
					if (cursor == null ) {
						switch (where) {
							case BaseROI.MOVE_ZONE:
							case BaseROI.ROTATE_ZONE:
								cursor = MOVE_CURSOR;
								break;
							case BaseROI.SIZE_ZONE:
								cursor = RESIZE_CURSOR;
								break;
							default:
								break;
						}
					}
				}
				setCursor(cursor);
				if (flashROIs_)
					closestROI.flash(true, this, unitConv_);
			} else {
				setCursor(DEFAULT_CURSOR);
				if (showCursorValue_)
					setToolTipText(cursorTipText);
				else
					setToolTipText(null);
			}
			// Every ListROI is told which ROI is under the mouse, including null when none is, so
			// stale hover state is cleared.
			Iterator iter = roiList_.iterator();
			while (iter.hasNext()) {
				BaseROI roi = (BaseROI) iter.next();
				if (roi instanceof ListROI)
					((ListROI) roi).setIndexLastMouseOver(closestROI);
			}
		} else {
			setCursor(DEFAULT_CURSOR);
			if (showCursorValue_)
				setToolTipText(cursorTipText);
		}
	}

	/**
	 * Called on mouse drag. Performs the current editing action, or pans
	 * if no editing action is active and panning is enabled.
	 */
	public synchronized void mouseDragged(MouseEvent event) {
		ptLastMouse_ = event.getPoint();
		Point2D ptSrc = event.getPoint();
		Point2D ptDest = unitConv_.hitTransform(ptSrc);
		Point2D ptUnZoom = unitConv_.unZoom(ptSrc);
		String cursorTipText = updateCursorValue(ptDest, ptUnZoom);
		Rectangle r1, r2;
		if (editorEnabled_) {
			if (editingAction_ != ACTION_NONE) {
				switch (editingAction_) {
				case ACTION_SELECT_AREA:
					r1 = selectionArea_.getRepaintArea();
					selectionArea_.updateSelect(event.getPoint());
					r2 = selectionArea_.getRepaintArea();
					r2 = r2.union(r1);
					repaint(r2.x, r2.y, r2.width, r2.height);
					if (showCursorValue_)
						setToolTipText(cursorTipText);
					else
						setToolTipText(null);
					break;
				case ACTION_MOVING_ROI:
					r1 = null;
					r2 = null;
					BaseROI roiArray[] = getROIs(true, false);
					BaseROI roi;
					for (int i = 0; i < roiArray.length; i++) {
						roi = roiArray[i];
						if (roi.isMoving()) {
							r1 = roi.getRepaintArea(unitConv_);
							roi.updateMove(ptDest, unitConv_);
							r2 = roi.getRepaintArea(unitConv_);
							r2 = r2.union(r1);
							repaint(r2.x, r2.y, r2.width, r2.height);
						}
					}
					updateToolTipText(activeROI_);
					break;
				case ACTION_SIZING_ROI:
					r1 = activeROI_.getRepaintArea(unitConv_);
					activeROI_.updateSize(ptDest, unitConv_);
					r2 = activeROI_.getRepaintArea(unitConv_);
					r2 = r2.union(r1);
					repaint(r2.x, r2.y, r2.width, r2.height);
					updateToolTipText(activeROI_);
					break;
				case ACTION_ROTATING_ROI:
					r1 = activeROI_.getRepaintArea(unitConv_);
					activeROI_.updateRotate(ptDest, unitConv_);
					r2 = activeROI_.getRepaintArea(unitConv_);
					r2 = r2.union(r1);
					repaint(r2.x, r2.y, r2.width, r2.height);
					updateToolTipText(activeROI_);
					break;
				case ACTION_MOVE_PASTED_ROI:
					r1 = null;
					r2 = null;
					if (pastedROIs_ != null) {
						for (int i = 0; i < pastedROIs_.length; i++) {
							r1 = pastedROIs_[i].getRepaintArea(unitConv_);
							pastedROIs_[i].updateMove(ptDest, unitConv_);
							r2 = pastedROIs_[i].getRepaintArea(unitConv_);
							r2 = r2.union(r1);
							repaint(r2.x, r2.y, r2.width, r2.height);
						}
					}
					break;
				case ACTION_PENCIL:
					if (activeListROI_.pencilDrag(ptDest, unitConv_)) {
						activeListROI_.invalidate(this, unitConv_);
						repaint();
					}
					break;
				case ACTION_ERASER:
					int mask = event.getModifiersEx();
					// The erase flag is true only while the left button is held; dragging with any
					// other button passes false.
					boolean erase = (mask & InputEvent.BUTTON1_DOWN_MASK) > 0;
					if (activeListROI_.eraserDrag(ptDest, unitConv_, hitTestRange_, erase)) {
						activeListROI_.invalidate(this, unitConv_);
						repaint();
					}
					break;
				case ACTION_HIGHLIGHTER:
					mask = event.getModifiersEx();
					boolean highlight = (mask & InputEvent.BUTTON1_DOWN_MASK) > 0;
					if (activeListROI_.highlighterDrag(ptDest, unitConv_, hitTestRange_, highlight)) {
						activeListROI_.invalidate(this, unitConv_);
						repaint();
					}
					break;
				}
				// Any editing drag keeps the pointer's point scrolled into view, so the view
				// follows the pointer off the edge.
				scrollRectToVisible(new Rectangle(event.getPoint()));
			}
			// no editing action in progress
			else if (panningEnabled_) {
				// Marks that a pan really happened so that the release does not also zoom in.
				panningStarted_ = true;
				briteNor_.doPan(event);
			}
		}
	}

	public void setEditorEnabled(boolean enable) {
		editorEnabled_ = enable;
	}

	public boolean isEditorEnabled() {
		return editorEnabled_;
	}

	/**
	 * Gets the keyboard focus so that the BriteNor keyboard shortcuts will
	 * work, and makes the passed in ROI the active ROI.
	 */
	public void grabROIFocus(BaseROI roi) {
		requestFocusInWindow();
		activeROI_ = roi;
		if (activeROI_ != null) {
			activeROI_.setActive(true);
			notifier_.fireNotification(NotificationEvent.ROI_ACTIVE, this, activeROI_);
			if (activeListROI_ != null && !activeListROILocked_ &&
					!activeListROI_.contains(activeROI_))
				briteNor_.internalSetActiveListROI(null);
		}
	}

	public void mousePressed(MouseEvent event) {
		requestFocusInWindow();
		ptLastMouse_ = event.getPoint();
		int iModifiers = event.getModifiers();
		if (editorEnabled_) {
			if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
				if (createROIMode_) {
					if (shapeToCreate_ != null) {
						createShapeROI(event, unitConv_);
					} else if (lineSegToCreate_ != null) {
						createLineSegROI(event);
					} else if (pointToCreate_ != null) {
						createPointROI(event);
					}
				} else {
					processLeftPressed(event);
				}
			} else if ((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				processRightPressed(event);			
			}
		}
		else if (adjustZoomMode_) {
			if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
				processLeftPressed(event);
			} else if ((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				processRightPressed(event);			
			}
		}
	}

	private synchronized void processLeftPressed(MouseEvent event) {
		if (adjustZoomMode_) {
			if (briteNor_.isPanningNeeded()) {
				panningEnabled_ = true;
				briteNor_.startPan(event.getPoint());
			}
			panningStarted_ = false;
			// In zoom mode the press only prepares a pan; the zoom itself happens on release, and
			// only if no pan was dragged.
			return;  // zoom happens on mouse up
		}
		// While pasted ROIs are being placed, the press is ignored and the release ends the move.
		if (editingAction_ == ACTION_MOVE_PASTED_ROI)
			return;
		Point2D ptSrc = event.getPoint();
		Point2D ptDest = unitConv_.hitTransform(ptSrc);
		// Holding ctrl adds to the current selection instead of replacing it.
		boolean singleSelect = !event.isControlDown();
		if (editingAction_ == ACTION_PENCIL) {
			if (activeListROI_.pencilPress(ptDest, unitConv_, hitTestRange_))
				activeListROI_.invalidate(this, unitConv_);
			return;
		}
		if (editingAction_ == ACTION_ERASER) {
			if (activeListROI_.eraserPress(ptDest, unitConv_, hitTestRange_, true))
				activeListROI_.invalidate(this, unitConv_);
			return;
		}
		if (editingAction_ == ACTION_HIGHLIGHTER) {
			if (activeListROI_.highlighterPress(ptDest, unitConv_, hitTestRange_, true))
				activeListROI_.invalidate(this, unitConv_);
			return;
		}
		processImageClick(event);
		// The active ROI is cleared first; if no ROI is hit it stays null and the press starts an
		// area selection below.
		activeROI_ = null;
		BaseROI closestROI = null;
		Cursor cursor = null;
		HTZone htz;
		int where = BaseROI.NOT_ON_ROI;
		int index;
		int htZone = 0;
		BaseROI roi = null;
		double distanceTo = Double.MAX_VALUE;
		BaseROI[] roiArray = getROIs(true, false);
		Rectangle r = null;
		for (index = 0; index < roiArray.length; index++) {
			roi = roiArray[index];
			if (roi.isSelectable() && roi.isVisible()) {
				htz = roi.clickIn(ptDest, hitTestRange_, singleSelect);
				htz.distanceTo_ = Math.abs(htz.distanceTo_);
				switch (htz.where_) {
					// Each zone sets editingAction_; only the closest hit's value survives because
					// later hits overwrite it only when nearer.
					case BaseROI.MOVE_ZONE:
						if (htz.distanceTo_ < distanceTo) {
							closestROI = roi;
							distanceTo = htz.distanceTo_;
							if (roi.isMovable()) {
								where = BaseROI.MOVE_ZONE;
								editingAction_ = ACTION_MOVING_ROI;
							} else {
								where = BaseROI.SELECT_ZONE;
								editingAction_ = ACTION_NONE;
							}
						}
						break;
					case BaseROI.SIZE_ZONE:
						if (htz.distanceTo_ < distanceTo) {
							closestROI = roi;
							distanceTo = htz.distanceTo_;
							if (roi.isSizable()) {
								where = BaseROI.SIZE_ZONE;
								editingAction_ = ACTION_SIZING_ROI;
							} else {
								where = BaseROI.SELECT_ZONE;
								editingAction_ = ACTION_NONE;
							}
						}
						break;
					case BaseROI.ROTATE_ZONE:
						if (htz.distanceTo_ < distanceTo) {
							closestROI = roi;
							distanceTo = htz.distanceTo_;
							if (roi.isMovable()) {
								where = htz.where_;
								editingAction_ = ACTION_ROTATING_ROI;
							} else {
								where = BaseROI.SELECT_ZONE;
								editingAction_ = ACTION_NONE;
							}
						}
						break;
					case BaseROI.SELECT_ZONE:
						if (htz.distanceTo_ < distanceTo) {
							closestROI = roi;
							distanceTo = htz.distanceTo_;
							where = BaseROI.SELECT_ZONE;
							editingAction_ = ACTION_NONE;
						}
						break;
					default:
						break;
				}
			}
		}
		if (closestROI != null) {
			activeROI_ = closestROI;
			boolean closestROIExtentsPatched = closestROI.isExtentsPatched();
			htZone = closestROI.getHitTestZone();
			if (!closestROI.isSelected())
				closestROI.setSelected(true);
			if (flashROIs_)
				closestROI.flash(true, this, unitConv_);
			updateToolTipText(closestROI);
			if (where == BaseROI.SELECT_ZONE) {
				cursor = SELECT_CURSOR;
			} else if (closestROIExtentsPatched) {
					cursor = patchCursor_;
			} else {
				cursor = closestROI.getActionCursor();
				if (cursor == null) {
					switch (where) {
						case BaseROI.MOVE_ZONE:
						case BaseROI.ROTATE_ZONE:
							cursor = MOVE_CURSOR;
							break;
						case BaseROI.SIZE_ZONE:
							cursor = RESIZE_CURSOR;
							break;
						default:
							break;
					}
				}
			}
			setCursor(cursor);
		}
		// With single select, every other selected ROI is deselected, except a locked active
		// ListROI, which keeps its selection while a tool works on it.
		for (index = 0; index < roiArray.length; index++) {
			roi = roiArray[index];
			if (roi == activeListROI_ && activeListROILocked_)
				continue;
			if ((roi.isSelected()) && (roi != closestROI) && singleSelect) {
				roi.setSelected(false);
				if (flashROIs_)
					roi.flash(false, this, unitConv_);
			}
			// Move and rotate begin on every selected ROI so a multiple selection moves together;
			// sizing only begins on the clicked ROI.
			if (roi.isSelected() && !roi.isExtentsPatched()) {
				switch (editingAction_) {
					case ACTION_MOVING_ROI:
						roi.beginMove(ptDest, htZone, unitConv_);
						r = roi.getRepaintArea(unitConv_);
						repaint(r.x, r.y, r.width, r.height);
						break;
					case ACTION_SIZING_ROI:
						if (roi == closestROI) {
							roi.beginSize(ptDest, htZone, unitConv_);
							r = roi.getRepaintArea(unitConv_);
							repaint(r.x, r.y, r.width, r.height);
						}
						break;
					case ACTION_ROTATING_ROI:
						roi.beginRotate(ptDest, htZone, unitConv_);
						r = roi.getRepaintArea(unitConv_);
						repaint(r.x, r.y, r.width, r.height);
						break;
				}
			}
		}
		// A press on empty canvas drops an unlocked active ListROI and starts the rubber-band
		// selection.
		if (activeROI_ == null) {
			if (activeListROI_ != null && !activeListROILocked_)
				briteNor_.internalSetActiveListROI(null);
			editingAction_ = ACTION_SELECT_AREA;
			selectionArea_.beginSelect(event.getPoint());
		} else {
			activeROI_.setActive(true);
			notifier_.fireNotification(NotificationEvent.ROI_ACTIVE, this, activeROI_);
			if (activeListROI_ != null && !activeListROILocked_ &&
					!activeListROI_.contains(activeROI_))
				briteNor_.internalSetActiveListROI(null);
		}
	}

	private void processRightPressed(MouseEvent event) {
		Point2D ptSrc = event.getPoint();
		Point2D ptDest = unitConv_.hitTransform(ptSrc);
		if (adjustZoomMode_) {
			// if alt key is down, then focus is on center of view
			briteNor_.zoomOut(event.isAltDown() ? null : ptSrc);
			return;
		}			
		// The right button ends the pencil stroke, cancelling it, and takes the toolbar out of
		// pencil mode too.
		if (editingAction_ == ACTION_PENCIL) {
			// the right mouse button finishes the pencil stroke
			if (activeListROI_.pencilDone(true))
				activeListROI_.invalidate(this, unitConv_);
			endPencilMode(true);
			briteNor_.getToolbar().abandonPencilMode();
			return;
		}
		if (editingAction_ == ACTION_ERASER) {
			// The right button presses with the flag false, the opposite of the left-button press
			// in processLeftPressed.
			if (activeListROI_.eraserPress(ptDest, unitConv_, hitTestRange_, false))
				activeListROI_.invalidate(this, unitConv_);
			return;
		}
		if (editingAction_ == ACTION_HIGHLIGHTER) {
			if (activeListROI_.highlighterPress(ptDest, unitConv_, hitTestRange_, false))
				activeListROI_.invalidate(this, unitConv_);
			return;
		}
		if(enableThresholdMenu_)
		{
			BaseROI [] selectedRois = getSelectedROIs();

			if (selectedRois.length > 0)
			{
				// The popup shows if any selected ROI can feed a histogram or line profile; other
				// selections show nothing.
				for (int i = selectedRois.length -1; i >= 0; i--)
				{	
					if (selectedRois[i] instanceof HistogramDataSource || 
							selectedRois[i] instanceof LineProfileDataSource)
					{
						rightClickPopUpMenu_.show(event.getComponent(), event.getX(), event.getY());
						return;
					}		 
				}
			}
			else
			{			
				// With nothing selected the popup needs a real image; 1 pixel wide images are
				// treated as placeholders.
				if (this.getCalibImage()!= null && this.getCalibImage().getWidth() > 1)
					rightClickPopUpMenu_.show(event.getComponent(), event.getX(), event.getY());	
			}
		}
	}


	public void mouseReleased(MouseEvent event) {
		if ((editorEnabled_) || (adjustZoomMode_)) {
			int iModifiers = event.getModifiers();
			if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
				processLeftReleased(event);
			} else if ((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				processRightReleased(event);
			}
		}
		// Panning only lasts for one press; it is cleared even when the editor and zoom mode are
		// both off.
		if (panningEnabled_)
			panningEnabled_ = false;
	}

	private synchronized void processLeftReleased(MouseEvent event) {
		// Drawing tools keep their editing action across releases; they end only through their
		// end...Mode methods.
		if (editingAction_ == ACTION_PENCIL ||
				editingAction_ == ACTION_ERASER ||
					editingAction_ == ACTION_HIGHLIGHTER)
			return;
		if (adjustZoomMode_) {
			/*
			 * at this point, if panning occurred the panningStarted flag will
			 * be true, and we don't want to perform a zoomIn type operation
			 */
			if (!panningStarted_) {
				Point2D ptSrc = event.getPoint();
				// if alt key is down, then focus is on center of view
				briteNor_.zoomIn(event.isAltDown() ? null : ptSrc);
			}
		}
		else if (editingAction_ != ACTION_NONE) {
			Point2D ptSrc = event.getPoint();
			Point2D ptDest = unitConv_.hitTransform(ptSrc);
			BaseROI[] roiArray;
			boolean allOK;
			Rectangle rect;
			switch (editingAction_) {
				case ACTION_SELECT_AREA:
					selectionArea_.endSelect(event.getPoint());
					rect = selectionArea_.getSelectionRectangle();
					// A plain click gives an empty rectangle; widening it to 1 by 1 lets the
					// intersect test still find the ROI under the point.
					if (rect.width < 1)
						rect.width = 1;
					if (rect.height < 1)
						rect.height = 1;
					onPrep: {
						BaseROI roi = null;
						boolean onROI = false;
						HTZone htz;
						int index = 0;
						roiArray = getROIs(true, false);
						while (index < roiArray.length) {
							roi = roiArray[index];
							if (roi.isSelectable() && roi.isVisible()) {
								onROI = roi.intersectDisplayRect(rect, unitConv_);
								if (!onROI) {
									// An ROI missed by the rectangle can still be picked by the
									// release point; zones 0, 5 and 100 count as misses.
									htz = roi.pointIn(ptDest, hitTestRange_);
									switch (htz.where_) {
										case BaseROI.NOT_ON_ROI:
										case BaseROI.INSIDE_EXTENTS:
										case 100:
											break;
										default:
											onROI = true;
									}
								}
								if (onROI) {
									if (!roi.isSelected()) {
										if (activeROI_ == null) {
											activeROI_ = roi;
										}
										roi.setSelected(true);
									}
								} else if (roi.isSelected()) {
									if (activeROI_ == roi) {
										activeROI_ = null;
									}
									roi.setSelected(false);
								}
							}
							index++;
						}
						repaint();
					}
					break;
				case ACTION_MOVING_ROI:
					allOK = true;
					roiArray = getROIs(true, false);
					for (int i = 0; i < roiArray.length; i++) {
						if (roiArray[i].isMoving()) {
							if (!roiArray[i].endMove(ptDest, unitConv_))
								allOK = false;
						}
					}
					if (!allOK)
						repaint();
					break;
				case ACTION_SIZING_ROI:
					if (!activeROI_.endSize(ptDest, unitConv_))
						repaint();
					break;
				case ACTION_ROTATING_ROI:
					if (!activeROI_.endRotate(ptDest, unitConv_))
						repaint();
					break;
				case ACTION_MOVE_PASTED_ROI:
					if (pastedROIs_ != null) {
						for (int i = 0; i < pastedROIs_.length; i++) {
							if (!pastedROIs_[i].endMove(ptDest, unitConv_))
								repaint();
						}
						// Pasted ROIs are placed after one release; clearing the array ends the
						// paste.
						pastedROIs_ = null;
					}
					break;
			}
		}
		// Every release ends the current non-drawing action, including a failed or empty one.
		editingAction_ = ACTION_NONE;
		if (adjustZoomMode_)
			setCursor(MAGNIFY_CURSOR);
		else
			setCursor(DEFAULT_CURSOR);
	}

	private void processRightReleased(MouseEvent event)
	{
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	
	public void mouseClicked(MouseEvent event) {
		if ((editorEnabled_) || (adjustZoomMode_)) {
			int iModifiers = event.getModifiers();
			Point2D pt = event.getPoint();
			if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) { 
				notifier_.fireNotification(NotificationEvent.LEFT_BUTTON_CLICK, this, pt);
			} else if ((iModifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				notifier_.fireNotification(NotificationEvent.RIGHT_BUTTON_CLICK, this, pt);
			}
		}
	}
	
	public void keyReleased(KeyEvent e) {
	}
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Forwards typed keys to the active ROI (or the active ListROI) when
	 * typed annotation is active.
	 */
	public void keyTyped(KeyEvent e) {
		if (typedAnnotationActive_) {
			// Typed keys go to the active ListROI when it holds the active ROI, then focus moves
			// to the list's last selected ROI.
			if (activeListROI_ != null && activeListROI_.contains(activeROI_) &&
					activeListROI_.isTypedAnnotationActive()) {
				activeListROI_.keyTyped(e);
				grabROIFocus(activeListROI_.getLastSelectedROI());
			} else if (activeROI_ != null &&
					activeROI_.isTypedAnnotationActive()) {
				activeROI_.keyTyped(e);
			}
		}
	}

	/**
	 * Reports the intensity of the clicked pixel to the BriteNor and fires
	 * an image clicked event.
	 */
	private void processImageClick(MouseEvent event) {
		Point2D pt = event.getPoint();
		Point2D unitPt = unitConv_.hitTransform(pt);
		Point2D pixelPt = unitConv_.unZoom(pt);
		if (calImage_ != null)
		{
			int x = (int)pixelPt.getX(), y = (int)pixelPt.getY();
			try
			{
				int val = calImage_.getValueAt(x, y);
				if (calImage_.isGrayImage()) {
					int gray = val & 0xFF;
					// Maps an 8-bit gray value to a percentage: 255 / 2.55 = 100.0, 128 / 2.55 is
					// about 50.2.
					double intensity = gray / 2.55;
					briteNor_.setClickGrayIntensity(intensity);
				}
				else if (calImage_.isGrayU16Image()) {
					int gray = val & 0xFFFF;
					// Maps a 16-bit gray value to a percentage: 65535 / 655.35 = 100.0, 32768 /
					// 655.35 is about 50.0.
					double intensity = gray / 655.35;
					briteNor_.setClickGrayIntensity(intensity);
				}
				else if (calImage_.isColorImage()) {
					Color color = new Color(val);
					briteNor_.setClickColorIntensity(color);
				}
			}
			catch (ArrayIndexOutOfBoundsException e) {}
			briteNor_.fireImageClickedEvent(unitPt);
		}
	}

	/**
	 * Pastes the given ROIs into the active ListROI, centers the mouse on
	 * them and starts moving them with the mouse.
	 */
	void pasteROIs(ListROI listROI, BaseROI[] roisToPaste) {
		if (editorEnabled_ && editingAction_ == ACTION_NONE && activeListROI_ == listROI) {
			BaseROI[] pastedROIs = listROI.pasteROIs(roisToPaste);
			if (pastedROIs.length > 0) {
				editingAction_ = ACTION_MOVE_PASTED_ROI;
				pastedROIs_ = pastedROIs;
				Rectangle roiBounds = pastedROIs[0].getRepaintArea(unitConv_);
				int left = roiBounds.x;
				int top = roiBounds.y;
				int right = roiBounds.x + roiBounds.width;
				int bottom = roiBounds.y + roiBounds.height;
				for (int i = 1; i < pastedROIs.length; i++) {
					roiBounds = pastedROIs[i].getRepaintArea(unitConv_);
					left = Math.min(left, roiBounds.x);
					top = Math.min(top, roiBounds.y);
					right = Math.max(right, roiBounds.x + roiBounds.width);
					bottom = Math.max(bottom, roiBounds.y + roiBounds.height);
				}
				int centerX = left + (right - left) / 2;
				int centerY = top + (bottom - top) / 2;
				Point loc = getLocationOnScreen();
				Container parent = getParent();
				if (parent != null)
				{
					if (parent instanceof JViewport)
					{
						JViewport vp = (JViewport)parent;
						Container sp = vp.getParent();
						loc = sp.getLocationOnScreen();
					}
					else
						loc = parent.getLocationOnScreen();
				}
				if (loc.x < 0)
					loc.x = 0;
				if (loc.y < 0)
					loc.y = 0;
				int x = loc.x + centerX;
				int y = loc.y + centerY;
				try {
					// The mouse is moved to the centre of the pasted ROIs; Robot may be
					// unavailable and failures are ignored.
					Robot robot = new Robot();
					robot.mouseMove(x, y);
				} catch (Exception e) {}
				Point2D ptSrc = new Point2D.Double(centerX, centerY);
				Point2D ptDest = unitConv_.hitTransform(ptSrc);
				for (int i = 0; i < pastedROIs.length; i++)
					pastedROIs[i].beginMove(ptDest, 11, unitConv_);
				setCursor(MOVE_CURSOR);
				invalidate();
				repaint(left, top, right - left, bottom - top);
				// The mouse is moved again to the centre of the pasted ROIs' size measured from
				// the view origin.
				x = loc.x + (right - left) / 2;
				y = loc.y + (bottom - top) / 2;
				try {
					Robot robot = new Robot();
					robot.mouseMove(x, y);
				} catch (Exception e) {}
				invalidate();
				repaint(left, top, right - left, bottom - top);
			}
		}
	}

	private boolean anyAnnotatedROIs() {
		BaseROI[] rois = getROIs(true, false);
		for (int i = 0; i < rois.length; i++) {
			if (rois[i].isVisible() && rois[i].isAnnotated())
				return true;
		}
		return false;
	}

	void recalcViewSize() {
		recalcViewSize(false);
	}

	/**
	 * Recalculates the zoom (if zooming to fit) and the preferred size of
	 * the canvas.
	 * @param scrollImageToViewOrigin if true, scroll the view to the
	 * translated image origin afterwards.
	 */
	void recalcViewSize(boolean scrollImageToViewOrigin) {
		boolean scrollToFitROIs = false;
		if (zoomToFitImage_ || zoomToFitROIs_)
			scrollToFitROIs = calculateAndSetZoom();
		Rectangle imagebounds = unitConv_.getImageBounds();
		int totalWidth = imagebounds.width;
		int totalHeight = imagebounds.height;
		double xTrans = 0, yTrans = 0;
		if (scrollToFitROIs) {
			BaseROI[] rois = getROIs(true, false);
			int left = imagebounds.x;
			int top = imagebounds.y;
			int right = imagebounds.x + imagebounds.width;
			int bottom = imagebounds.y + imagebounds.height;
			for (int i = 0; i < rois.length; i++) {
				if (rois[i].isVisible() && rois[i].includeInZoomToExtents()) {
					Rectangle roiBounds = rois[i].getPixelExtents(unitConv_);
					left = Math.min(left, roiBounds.x);
					top = Math.min(top, roiBounds.y);
					right = Math.max(right, roiBounds.x + roiBounds.width);
					bottom = Math.max(bottom, roiBounds.y + roiBounds.height);
				}
			}
			Rectangle allBounds = new Rectangle(left, top, right - left, bottom - top);
			// With ROIs outside the image, the preferred size must reach their far edges.
			totalWidth = right;
			totalHeight = bottom;
			switch (unitConv_.getOrientation()) {
			case 0:
				xTrans = 0 - left;
				yTrans = 0 - top;
				break;
			case 1:
				int temp = allBounds.width;
				allBounds.width = allBounds.height;
				allBounds.height = temp;
				xTrans = 0 - left;
				yTrans = 0 - (bottom - imagebounds.height);
				break;
			case 2:
				xTrans = 0 - (right - imagebounds.width);
				yTrans = 0 - (bottom - imagebounds.height);
				break;
			case 3:
				temp = allBounds.width;
				allBounds.width = allBounds.height;
				allBounds.height = temp;
				xTrans = 0 - (right - imagebounds.width);
				yTrans = 0 - top;
				break;
			}
			Point2D.Double trans = new Point2D.Double(xTrans, yTrans);
			unitConv_.setTranslation(trans);
		}
		// the corner that ends up bottom right after orientation
		Point ptSrc = new Point();
		Point ptDest = new Point();
		switch (unitConv_.getOrientation()) {
		case 1:
			ptSrc.setLocation(totalWidth, 0);
			break;
		case 2:
			ptSrc.setLocation(0, 0);
			break;
		case 3:
			ptSrc.setLocation(0, totalHeight);
			break;
		default:
			ptSrc.setLocation(totalWidth, totalHeight);
			break;
		}
		AffineTransform at = unitConv_.getZoomTransform();
		at.transform(ptSrc, ptDest);
		Dimension d1 = new Dimension(ptDest.x, ptDest.y);
		setPreferredSize(d1);
		revalidate();
		repaint();
		if (scrollImageToViewOrigin) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					scrollImageToViewOrigin();
				}
			});
		}
	}

	/**
	 * Scrolls the view to the zoomed translation of the image.
	 */
	void scrollImageToViewOrigin() {
		double zoom = unitConv_.getZoom();
		Point2D ptTrans = unitConv_.getTranslation();
		double xTrans = ptTrans.getX();
		double yTrans = ptTrans.getY();
		// Translation is in image units; multiplying by zoom gives the scroll position in pixels.
		xTrans *= zoom;
		yTrans *= zoom;
		briteNor_.setScrollPositions(new Point((int)xTrans, (int)yTrans));
	}

	private void updateToolTipText(BaseROI roi) {
		if (roi != null) {
			if (roi.isExtentsPatched())
				setToolTipText(Localizer.getString("ROI_Linked_Tooltip"));
			else
				setToolTipText(roi.getDynamicToolTipText());
		}
		else
			setToolTipText(null);
	}

	/**
	 * Builds the cursor location and pixel value text and passes it to the
	 * BriteNor.
	 * @return the cursor info text.
	 */
	private String updateCursorValue(Point2D unitPt, Point2D pixelPt) {
		String info = " ";
		NumberFormat numberFormatter =
			NumberFormat.getNumberInstance(Localizer.getLocale());
		numberFormatter.setMinimumFractionDigits(2);
		numberFormatter.setMaximumFractionDigits(2);
		CalibImage image = currentlyDisplayedImage();
		if (image != null)
		{
			StringBuilder sb = new StringBuilder(Utils.getInstance().formatXY(unitPt));
			int x = (int)pixelPt.getX(), y = (int)pixelPt.getY();
			try
			{
				int val = image.getValueAt(x, y);
				if (image.isGrayImage()) {
					// Unlike the click handler, the value is not masked to 8 bits here, so any
					// bits above the low byte change the percentage shown.
					double dgray = val / 2.55;
					sb.append("  -  " + Localizer.getString("Image_Display_Intensity") + " ");
					sb.append(numberFormatter.format(dgray));
				}
				else if (image.isGrayU16Image()) {
					double dgray = val / 655.35;
					sb.append("  -  " + Localizer.getString("Image_Display_Intensity") + " ");
					sb.append(numberFormatter.format(dgray));
				}
				else if (image.isColorImage()) {
					// The color value is packed as 0xRRGGBB; each 0..255 channel is scaled to a
					// percentage the same way as 8-bit gray, so 0xFF8000 shows 100.00, 50.20,
					// 0.00.
					int red = (val >> 16) & 0xFF;
					double dred = red / 2.55;
					int green = (val >> 8) & 0xFF;
					double dgreen = green / 2.55;
					int blue = val & 0xFF;
					double dblue = blue / 2.55;
					sb.append("  -  " + Localizer.getString("Image_Display_Red") + " ");
					sb.append(numberFormatter.format(dred));
					sb.append(", " + Localizer.getString("Image_Display_Green") + " ");
					sb.append(numberFormatter.format(dgreen));
					sb.append(", " + Localizer.getString("Image_Display_Blue") + " ");
					sb.append(numberFormatter.format(dblue));
				}
			}
			catch (ArrayIndexOutOfBoundsException e) {}
			// add 3D data if the image has a point cloud
			if (image != alternateImage_ && image.createWTImage().hasPtCloudData()) {
				float realX = (float)pixelPt.getX();
				float realY = (float)pixelPt.getY();
				// Bounds are checked on the float values so that negative fractions such as -0.5,
				// which truncate to 0, are rejected.
				if(realX >= 0.0f && realX < image.getWidth() && 
				   realY >= 0.0f && realY < image.getHeight()) {
					WTPointCloud wtPc = image.getPointCloud();
					if (wtPc != null) {
						Point3f realPoint = wtPc.getPoint3D((int)realX,(int)realY);
						if (!wtPc.isPoint3DValid(realPoint.x, realPoint.y, realPoint.z))
							sb.append(" - 3D (" + Localizer.getString("Invalid") + ")");
						else
							sb.append(" - 3D (" +
								ConsoleUtils.getInstance().formatDecimalToText(realPoint.x,
									DisplayCanvas.LOCATION_PATTERN) + "," +
								ConsoleUtils.getInstance().formatDecimalToText(realPoint.y,
									DisplayCanvas.LOCATION_PATTERN) + "," +
								ConsoleUtils.getInstance().formatDecimalToText(realPoint.z,
									DisplayCanvas.LOCATION_PATTERN) + ")");
					}
				}
			}
			info = sb.toString();
			briteNor_.updateCursorInfo(info);
		}
		return info;		
	}

	/**
	 * Sets a new image to be displayed.
	 * @param calIm the CalibImage to become the new image to be displayed.
	 * @return boolean <I>true</I> if the image was set, <I>false</I> if it
	 * is <I>null</I> or the same image.
	 * @see #getCalibImage
	 */
	boolean setCalibImage(CalibImage calIm) {
		return setCalibImage(calIm, false);
	}

	/**
	 * Sets a new image to be displayed.
	 * @param calIm the CalibImage to become the new image to be displayed.
	 * @param paintImmediately <I>true</I> if the image should be painted
	 * synchronously.
	 * @return boolean <I>true</I> if the image was set, <I>false</I> if it
	 * is <I>null</I> or the same image.
	 * @see #getCalibImage
	 */
	boolean setCalibImage(CalibImage calIm, boolean paintImmediately) {
		if (calIm == null)
			return false;
		// equals, not identity, decides sameness; an equal image is not re-set and no notification
		// fires.
		if (calImage_ != null && calImage_.equals(calIm))
			return false;
		calImage_ = calIm;
		int imageWidth = calImage_.getWidth();
		int imageHeight = calImage_.getHeight();
		// ignore 1 pixel dummy images
		if (imageWidth > 1 && imageHeight > 1) {
			Dimension imageSize = new Dimension(imageWidth, imageHeight);
			Dimension currentSize = unitConv_.getImageSize();
			if (!imageSize.equals(currentSize))
				unitConv_.setImageSize(imageSize);
		}
		WTCalibrationInfo imageCal = calImage_.getCalibrationInfo();
		WTCalibrationInfo currentCal = unitConv_.getCalibrationInfo();
		// Changing the calibration makes the unit conversion notify us, and that notification
		// recalculates the view size; otherwise it is recalculated here.
		if (imageCal != null && !imageCal.equals(currentCal))
			unitConv_.setCalibrationInfo(imageCal);
		else
			recalcViewSize();
		repaint();
		if (paintImmediately)
			paintImmediately(0, 0, getWidth(), getHeight());
		// The cursor readout is refreshed at the last mouse point so it describes the new image
		// without waiting for a move.
		Point2D ptDest = unitConv_.hitTransform(ptLastMouse_);
		Point2D ptUnZoom = unitConv_.unZoom(ptLastMouse_);
		String text = updateCursorValue(ptDest, ptUnZoom);
		if (showCursorValue_)
			setToolTipText(text);
		notifier_.fireNotification(NotificationEvent.IMAGE_CHANGED, this, calImage_);
		/*
		 * disallow thresholding and hide toolbar buttons when a color image
		 * was set as the active image
		 */
		if(calImage_.isColorImage())
		{
			// The bit pattern is passed as-is to the toolbar; with a color image displayed,
			// thresholding is disallowed, so the threshold-related buttons are hidden and the menu
			// item and any open threshold window follow below.
			int buttons = ROIToolBar.ALL_IMAGEDATAVIEWER_BUTTONS;
			briteNor_.getToolbar().setButtonsInvisible(buttons);

			// disable selection of View->Threshold menu item
			briteNor_.enableThresholdMenu(false);

			// If there is a Threshold window open at the time, close it
			if(Threshold.getInstance().isVisible())
				Threshold.getInstance().closeFloat();
		}
		// update an open threshold viewer with the new image
		if (Threshold.getInstance().isVisible() && imageWidth > 1)
			handleThresholdViewer(false);
		return true;
	}

	/**
	 * Sets a calibrated image to be displayed only in situations where
	 * <I>showingAlternateImage_</I> is <I>true</I>.
	 * @param image the image to become the alternate image.
	 * @return <I>true</I> if the image was set, <I>false</I> if it is
	 * <I>null</I> or the same as the current alternate image.
	 */
	boolean setAlternateCalibImage(CalibImage image) {
		if (image == null)
			return false;
		if (alternateImage_ != null && alternateImage_.equals(image))
			return false;
		alternateImage_ = image;
		return true;
	}

	/**
	* Get the image being edited
	*
	* @return the image.
	*/
	CalibImage getCalibImage() {
		return calImage_;
	}

	/**
	* Get the unit conversion class associated with the canvas.
	*/
	UnitConversion getUnitConversion() {
		return unitConv_;
	}

	/**
	* Add an ROI to our ROI list and register a notification listener.
	* @param roi an ROI to add to the list.
	* @return <I>true</I> if the ROI was added, <I>false</I> if it is
	* <I>null</I> or already in the list.
	*/
	synchronized boolean addROI(BaseROI roi) {
		if (roi == null)
			return false;
		boolean success = false;
		// A duplicate is not added; the failure is reported with notification 0 instead of 1.
		if (!roiList_.contains(roi)) {
			roiList_.addElement(roi);
			roi.getNotifier().addListener(this);
			success = true;
		}
		if (success)
		{
			briteNor_.addROI(roi);
			notifier_.fireNotification(NotificationEvent.ROI_ADDED, this, roi);
			repaint();
		}
		else
			notifier_.fireNotification(NotificationEvent.ROI_ADD_FAILED, this, roi);
		return success;
	}

	/**
	* Add array ROIs to our ROI list and register with each as a notification
	* listener. Nothing is added if any of them is already in the list.
	* @param roiArray an array of zero or more ROIs to add to the list.
	* @return boolean <I>true</I> if all the ROIs are successfully added, or
	* <I>false</I> if the list was empty, or if any of the ROIs could not be added.
	*/
	synchronized boolean addROIs(BaseROI roiArray[]) {
		if (roiArray == null || roiArray.length == 0)
			return false;
		boolean success = true;
		for (int i = 0; i < roiArray.length; i++) {
			// All or nothing: if any ROI is already present, none is added.
			if (roiList_.contains(roiArray[i])) {
				success = false;
				break;
			}
		}
		if (success) {
			for (int i = 0; i < roiArray.length; i++) {
				roiList_.addElement(roiArray[i]);
				roiArray[i].getNotifier().addListener(this);
			}
		}
		if (success) {
			briteNor_.addROIs(roiArray);
			notifier_.fireNotification(NotificationEvent.ROIS_ADDED, this, roiArray);
			repaint();
		}
		return success;
	}

	/**
	* Removes a particular ROI from our list of ROIs.
	* @param roiToRemove the ROI to be removed.
	*/
	synchronized boolean removeROI(BaseROI roiToRemove) {
		if (roiToRemove == null)
			return false;
		boolean success = false;
		// try and remove it from the top level first
		success = roiList_.removeElement(roiToRemove);
		// if we failed, see if it's in a ListROI under us.
		if (!success) {
			Iterator ri = roiList_.iterator();
			BaseROI roi;
			while (ri.hasNext()) {
				roi = (BaseROI) ri.next();
				if (roi instanceof ListROI) {
					ListROI listROI = (ListROI) roi;
					if (listROI.removeROI(roiToRemove)) {
						success = true;
						break;
					}
				}
			}
		}
		// removed from the top level
		else {
			roiToRemove.getNotifier().removeListener(this);
			briteNor_.removeROI(roiToRemove);
			repaint();
		}
		if (success) {
			notifier_.fireNotification(NotificationEvent.ROI_REMOVED, this, roiToRemove);
			repaint();
		}
		return success;
	}


	/**
	* Removes all ROIs from our list.
	* @return boolean <I>true</I> if the list was not empty and was successfully
	* cleared, <I>false</I> if the list was empty before the method was called.
	*/
	boolean removeAllROIs() {
		boolean removed = false;
		Iterator ri = roiList_.iterator();
		BaseROI roi;
		while (ri.hasNext()) {
			roi = (BaseROI) ri.next();
			roi.getNotifier().removeListener(this);
			if (roi instanceof ListROI) {
				ListROI listROI = (ListROI) roi;
				listROI.clearROIs();
			}
			// Removing through the iterator avoids a ConcurrentModificationException while walking
			// roiList_.
			ri.remove();
			removed = true;
		}
		if (removed) {
			notifier_.fireNotification(NotificationEvent.ALL_ROIS_REMOVED, this, null);
			repaint();
		}
		return removed;
	}

	/**
	 * Removes the passed in ROIs from our list of ROIs, or from sub-members
	 * of ListROIS contained in the roiList_;
	 * @param roiArray the array of ROIs to be removed.
	 * @return boolean <I>true</I> if the list was successfully reduced by the
	 * given values, <I>false</I> if the list could not be reduced.
	 */
	synchronized boolean removeROIs(BaseROI[] roiArray) {
		if (roiArray == null || roiArray.length == 0)
			return false;
		boolean success = true;
		// test to see if they're all at this level, else continue
		for (int i = 0; i < roiArray.length; i++) {
			if (!roiList_.contains(roiArray[i])) {
				success = false;
				break;
			}
		}
		if (!success) {
			Iterator ri = roiList_.iterator();
			BaseROI roi;
			while (ri.hasNext()) {
				roi = (BaseROI) ri.next();
				if (roi instanceof ListROI) {
					ListROI listROI = (ListROI) roi;
					if (listROI.removeROIs(roiArray)) {
						success = true;
						break;
					}
				}
			}
		} else {
			for (int i = 0; i < roiArray.length; i++) {
				if (roiList_.removeElement(roiArray[i])) {
					roiArray[i].getNotifier().removeListener(this);
				}
			}
		}
		if (success) {
			notifier_.fireNotification(NotificationEvent.ROIS_REMOVED, this, roiArray);
			repaint();
		}
		return success;
	}
	
	/**
	* Retrieves all ROIs in our list of ROIs, including list ROI contents, but
	* excluding ROI holes if they exist.
	* @return BaseROI[] the ROIs.
	*/
	synchronized BaseROI[] getROIs() {
		// The array is sized in a first pass and filled in a second; the counts from getCount(0)
		// and getROIs(0) must agree or the fill overruns or leaves nulls.
		int count = 0;
		Iterator iter = roiList_.iterator();
		while (iter.hasNext()) {
			BaseROI roi = (BaseROI) iter.next();
			count++;
			if (roi instanceof ListROI) {
				ListROI lr = (ListROI) roi;
				count += lr.getCount(0);
			}
		}
		BaseROI[] rois = new BaseROI[count];

		iter = roiList_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			BaseROI roi = (BaseROI) iter.next();
			rois[i++] = roi;
			if (roi instanceof ListROI) {
				/* if there are list contents, add them now */
				ListROI lr = (ListROI)roi;
				BaseROI[] lrContents = lr.getROIs(0);
				for (int j = 0; j < lrContents.length; j++)
					rois[i++] = lrContents[j];
			}
		}
		return rois;
	}

	/**
	* Retrieves the selected ROIs from our list of ROIs, including list ROI
	* contents, but excluding ROI holes.
	* @return BaseROI[] the selected ROIs.
	*/
	BaseROI[] getSelectedROIs() {
		BaseROI[] roiArray = getROIs();
		BaseROI roi;
		int count = 0;
		for (int i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			if (roi.isSelected()) {
				count++;
			}
		}
		BaseROI[] selectedROIs = new BaseROI[count];
		int j = 0;
		for (int i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			if (roi.isSelected()) {
				selectedROIs[j++] = roi;
			}
		}
		return selectedROIs;
	}

	/**
	* Retrieves the selected ROIs, as chosen by
	* {@link #getROIs(boolean, boolean)}.
	* @param excludeListROIs if <I>true</I>, the ListROI parents themselves
	* are not included.
	* @param includeHoleROIs if <I>true</I>, the ROI holes are included.
	* @return BaseROI[] the selected ROIs.
	*/
	synchronized BaseROI[] getSelectedROIs(boolean excludeListROIs, boolean includeHoleROIs) {
		BaseROI[] roiArray = getROIs(excludeListROIs, includeHoleROIs);
		BaseROI roi;
		int count = 0;
		for (int i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			if (roi.isSelected()) {
				count++;
			}
		}
		BaseROI[] selectedROIs = new BaseROI[count];
		int j = 0;
		for (int i = 0; i < roiArray.length; i++) {
			roi = roiArray[i];
			if (roi.isSelected()) {
				selectedROIs[j++] = roi;
			}
		}
		return selectedROIs;
	}

	/**
	* Retrieves all ROIs in our list of ROIs, including list ROI contents and
	* optionally ROI holes and the ListROI parents.
	* @param excludeListROIs if this parameter is <I>true</I>, the ListROI
	* parent itself is not added to the returned array.
	* @param includeHoleROIs if this parameter is <I>true</I>, the ROI holes
	* are included.
	* @return BaseROI[] the ROIs.
	*/
	synchronized BaseROI[] getROIs(boolean excludeListROIs, boolean includeHoleROIs) {
		// Count and fill passes must follow the same rules for ListROIs and holes, or the array is
		// the wrong size.
		int count = 0;
		Iterator iter = roiList_.iterator();
		while (iter.hasNext()) {
			BaseROI roi = (BaseROI) iter.next();
			if (roi instanceof ListROI) {
				if (!excludeListROIs)
					count++;
				ListROI lr = (ListROI) roi;
				// getCount cannot report holes, so members are walked one by one to add their hole
				// counts.
				if (includeHoleROIs) {
					// if holes are wanted, get ROIs member-by-member to get
					// hole count
					BaseROI[] lrContents = lr.getROIs(0);
					for (int j = 0; j < lrContents.length; j++) {
						BaseROI listmember = lrContents[j];
						count++;
						if (listmember.containsHoles()) {
							BaseROI[] holes = listmember.getHoles();
							count += holes.length;
						}
					}
				} else
					count += lr.getCount(0);
			} else {
				count++;
				if (includeHoleROIs && roi.containsHoles()) {
					BaseROI[] holes = roi.getHoles();
					count += holes.length;
				}
			}
		}
		BaseROI[] rois = new BaseROI[count];
		iter = roiList_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			BaseROI roi = (BaseROI) iter.next();
			if (roi instanceof ListROI) {
				if (!excludeListROIs)
				{
					rois[i++] = roi;
				}
				ListROI lr = (ListROI) roi;
				BaseROI[] lrContents = lr.getROIs(0);
				for (int j = 0; j < lrContents.length; j++) {
					BaseROI listmember = lrContents[j];
					rois[i++] = listmember;
					if (includeHoleROIs && listmember.containsHoles()) {
						BaseROI[] holes = listmember.getHoles();
						for (int k = 0; k < holes.length; k++)
							rois[i++] = holes[k];
					}
				}
			} else {
				rois[i++] = roi;
				if (includeHoleROIs && roi.containsHoles()) {
					BaseROI[] holes = roi.getHoles();
					for (int k = 0; k < holes.length; k++)
						rois[i++] = holes[k];
				}
			}
		}
		return rois;
	}

	/**
	 * Returns the top level ROIs at the given screen point, the closest
	 * first, and flashes the closest one.
	 */
	public BaseROI[] roisAtPoint(Point point) {
		// The caller's Point is converted in place from screen to canvas coordinates.
		SwingUtilities.convertPointFromScreen(point, this);
		Point2D ptDest = unitConv_.hitTransform(point);
		HTZone htz;
		double distanceTo = Double.MAX_VALUE;
		Vector<BaseROI> roisAtPoint = new Vector<BaseROI>();
		Iterator iter = roiList_.iterator();
		while (iter.hasNext()) {
			BaseROI roi = (BaseROI) iter.next();
			// Every top-level ROI stops flashing first so only the closest one flashes afterwards.
			roi.flash(false, this, unitConv_);
			if (roi.isSelectable() && roi.isVisible()) {
				htz = roi.pointIn(ptDest, hitTestRange_);
				htz.distanceTo_ = Math.abs(htz.distanceTo_);
				switch (htz.where_) {
					case BaseROI.NOT_ON_ROI:
					case BaseROI.INSIDE_EXTENTS:
						break;
					default:
						// The nearest ROI so far goes to the front, others to the back; the result
						// is only guaranteed to have the closest first.
						if (htz.distanceTo_ < distanceTo) {
							roisAtPoint.add(0, roi);
							distanceTo = htz.distanceTo_;
						}
						else {
							roisAtPoint.add(roi);
						}
						break;
				}
			}
		}
		int size = roisAtPoint.size();
		BaseROI[] retVal = new BaseROI[size];
		retVal = roisAtPoint.toArray(retVal);
		if (retVal.length > 0) {
			// make closest roi flash
			retVal[0].flash(true, this, unitConv_);
		}
		return retVal;
	}

	/**
	 * Moves the ROI to the end of its list (drawn last). Looks in the top
	 * level list first, then in the ListROIs.
	 * @return <I>true</I> if the ROI was found and moved.
	 */
	synchronized boolean pushBackROI(BaseROI pushroi) {
		boolean success = false;
		if (pushroi != null) {
			// At the top level the ROI is re-added at the end of roiList_; it is only moved inside
			// a ListROI when not found at the top level.
			success = roiList_.removeElement(pushroi);
			if (!success) {
				Iterator ri = roiList_.iterator();
				BaseROI roi = null;
				while (ri.hasNext()) {
					roi = (BaseROI) ri.next();
					if (roi instanceof ListROI) {
						ListROI listROI = (ListROI) roi;
						boolean found = listROI.removeROI(pushroi);
						if (found) {
							listROI.appendROI(pushroi, true, false);
							success = true;
							break;
						}
					}
				}
			} else
				// push me back to back
				roiList_.addElement(pushroi);
		}
		return success;
	}

	/**
	 * Moves the ROI to the front of its list. Looks in the top level list
	 * first, then in the ListROIs.
	 * @return <I>true</I> if the ROI was found and moved.
	 */
	synchronized boolean pullFrontROI(BaseROI roi) {
		boolean success = false;
		if (roi != null) {
			success = roiList_.removeElement(roi);
			if (!success) {
				Iterator ri = roiList_.iterator();
				BaseROI iroi = null;
				while (ri.hasNext()) {
					iroi = (BaseROI) ri.next();
					if (iroi instanceof ListROI) {
						ListROI listROI = (ListROI) iroi;
						success = listROI.pullFrontROI(roi);
						if (success)
							break;
					}
				}
			}
			// push me to front
			else
				roiList_.insertElementAt(roi, 0);
		}
		return success;
	}

	/**
	 * Called from CanvasDropHandler when an ROI is dropped on the canvas.
	 * @param transferable the transferable that will be dropped.
	 * @param flavor the flavor of the transfer data.
	 * @param dropLocation the location in pixel coordinates where the drop
	 * occurs.
	 * @return boolean <I>true</I> if an ROI was dropped.
	 * @throws IOException if there is an I/O error while attempting to get the
	 * requested transfer data.
	 * @throws UnsupportedFlavorException if the requested flavor is not
	 * supported.
	 */
	boolean dropROI(Transferable transferable, DataFlavor flavor, Point dropLocation) throws IOException, UnsupportedFlavorException {
		boolean success = false;
		BaseROI roi = (BaseROI) transferable.getTransferData(flavor);
		if (roi != null) {
			// The returned point is not used, so the drop location has no effect on where the ROI
			// is placed.
			unitConv_.hitTransform(dropLocation);
			briteNor_.addROI(roi);
			success = true;
		}
		return success;
	}

	/**
	 * Drops an image file onto the editor.
	 */ 
	boolean dropFile(Transferable transferable) {
		boolean success = true;
		try {
			List fileList = (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
			// Only the first dropped file is loaded; any failure, including an empty list, returns
			// false.
			File theFile = (File) fileList.get(0);
			String fileName = theFile.getPath();
			CalibImage ci = new CalibImage(fileName, briteNor_.isPseudocolorEnabled(), 
					briteNor_.getMinThreshold(), briteNor_.getMaxThreshold(), briteNor_.getPseudoColor());
			briteNor_.setImage(ci.createWTImage());
		} catch (Exception e) {
			success = false;
		}
		return success;
	}

	/**
	 * Turns ROI flashing on or off.
	 * @param flashing If this is true, then flashing is on, otherwise it is
	 * off.
	 */
	void setROIFlashing(boolean flashing) {
		flashROIs_ = flashing;
		if (!flashROIs_) {
			BaseROI roiArray[] = getROIs(true, false);
			for (int i = 0; i < roiArray.length; i++) {
				roiArray[i].flash(false, this, unitConv_);
			}
		}
	}

	/**
	 * Gets flashing state of this class.
	 */
	boolean getROIFlashing() {
		return flashROIs_;
	}

	/**
	 * Sets flash time for ROIs.
	 */
	void setROIFlashTime(int time) {
		// Values outside 100 to 3000 milliseconds are ignored.
		if (time >= 100 && time <= 3000) {
			flashTime_ = time;
		}
	}

	/**
	 * Gets flash time for ROIs.
	 */
	int getROIFlashTime() {
		return flashTime_;
	}

	/**
	 * Makes the given rectangle ROI the active rectangle ROI.
	 * @param rectROI the rectangle ROI to become the active rectangle.
	 * @see #getActiveRectROI
	 */
	synchronized boolean setActiveRectROI(RectangleROI rectROI) {
		abortCreateROI();
		activeRectROI_ = rectROI;
		notifier_.fireNotification(NotificationEvent.RECT_ROI_SET, this, activeRectROI_);
		return true;
	}

	/**
	 * Returns the current active rectangle ROI, <I>null</I> if there is no
	 * active rectangle ROI.
	 * @return RectangleROI the current active rectangle.
	 * @see #setActiveRectROI
	 */
	RectangleROI getActiveRectROI() {
		return activeRectROI_;
	}

	/**
	 * Get the currently active ROI if it is selected.
	 * @return BaseROI the currently active ROI, or <I>null</I> if no ROI is
	 * active or the active ROI is not selected.
	 * @see #getActiveListROI
	 */
	public BaseROI getActiveROI() {
		if(activeROI_ != null && activeROI_.isSelected())
			return activeROI_;
		return null;
	}

	/**
	 * Makes the passed in ROI active if it is in the roiList_ and no editing
	 * action is in progress. A ListROI becomes the active ListROI.
	 * @param roi the BaseROI to make active.
	 * @see #setActiveListROI
	 */
	synchronized void setActiveROI(BaseROI roi)
	{
		// Only an ROI directly in roiList_ is made active; members of a ListROI are not, and
		// nothing changes during an editing action.
		if (editingAction_ == ACTION_NONE && roiList_.contains(roi) && activeROI_ != roi)
		{
			if (roi instanceof ListROI)
			{
				// A ListROI becomes the active list; the active ROI is dropped unless it belongs
				// to that list.
				if (!((ListROI)roi).contains(activeROI_))
					activeROI_ = null;
				briteNor_.setActiveListROI((ListROI)roi);
			}
			else
			{
				activeROI_ = roi;
				if (activeListROI_ != null && !activeListROILocked_ &&
						!activeListROI_.contains(activeROI_))
					briteNor_.setActiveListROI(null);
			}
		}
	}

	/**
	 * This method deactivates the passed in ROI if necessary if it is found
	 * in the roiList_.
	 * @param roi the BaseROI to deselect.
	 * @see #setActiveROI
	 */
	synchronized void deactivateROI(BaseROI roi) {
		if (editingAction_ == ACTION_NONE && roiList_.contains(roi) && (activeROI_ == roi || activeListROI_ == roi)) {
			if (null != activeROI_)
				activeROI_.setSelected(false);
			activeROI_ = null;
			if (roi instanceof ListROI)
				briteNor_.setActiveListROI(null);
		}
	}

	/**
	 * This method will set the passed in ListROI as the current active
	 * ListROI, making it the target for pencil and paste operations, unless
	 * the active ListROI is locked.
	 * @param listROI the listROI to become the active ListROI
	 * @return If the listROI passed in is <I>null</I>, or exists in the ROI list,
	 * return <I>true</I> and set as the active ListROI, otherwise return <I>false</I>.
	 * @see #getActiveListROI
	 * @see #setActiveRectROI
	 */
	synchronized boolean setActiveListROI(ListROI listROI) {
		// While locked, the active ListROI cannot be changed, not even to null.
		if (activeListROILocked_)
			return false;
		boolean success = false;
		if (listROI == null)
			success = true;
		else if (roiList_.contains(listROI))
			success = true;
		if (success) {
			abortCreateROI();
			activeListROI_ = listROI;
			notifier_.fireNotification(NotificationEvent.LIST_ROI_SET, this, activeListROI_);
		}
		return success;
	}

	/**
	 * Returns the current active ListROI.
	 * @return ListROI the current active listROI, if any, otherwise <I>null</I>.
	 * @see #setActiveListROI
	 */
	ListROI getActiveListROI() {
		return activeListROI_;
	}

	/**
	 * When a ListROI is currently active, this method allows the ListROI to be
	 * "locked" (retained as active ListROI), even when the user is working
	 * on other ROIs. Used, for example, in pencil mode, where the user may
	 * continue strokes outside the list's extents.<P>
	 * Unlocking ends any pencil, eraser or highlighter mode.
	 *
	 * @param locked <I>true</I> if the user wants no change in the active ListROI
	 */
	void setActiveListROILocked(boolean locked) {
		// Unlocking first ends any drawing tool, since the tools rely on the active ListROI
		// staying set.
		if (!locked) {
			if (isPencilMode()) {
				endPencilMode(true);
				briteNor_.getToolbar().abandonPencilMode();
			}
			if (isEraserMode()) {
				endEraserMode(false);
				briteNor_.getToolbar().abandonEraserMode();
			}
			if (isHighlighterMode()) {
				endHighlighterMode(false);
				briteNor_.getToolbar().abandonHighlighterMode();
			}
		}
		activeListROILocked_ = locked;
	}

	/**
	 * Returns true if the active ListROI is locked.
	 * @return <I>true</I> if the active ListROI is locked.
	 * @see #setActiveListROILocked
	 */
	boolean isActiveListROILocked() {
		return activeListROILocked_;
	}

    /**
     * This method puts the ROI canvas in pencil editing mode. The
     * <I>activeListROI_</I> must already be set and <I>canPencilEdit</I>
     * must be true.
     * @return boolean <I>true</I> if the canvas is in pencil mode, and
     * <I>false</I> if it could not be put in pencil mode.
     */
    boolean beginPencilMode() {
        if (activeListROI_ != null && activeListROI_.canPencilEdit() &&
        		editingAction_ == ACTION_NONE) {
            editingAction_ = ACTION_PENCIL;

            // keep the ListROI active while drawing
            setActiveListROILocked(true);
            setCursor(PENCIL_CURSOR);
            return true;
        }
        return false;
    }

    /**
     * This method takes the canvas out of pencil editing mode when <I>true</I>
     * is returned, and will return <I>false</I> if not in pencil mode.
     * @param cancel passed along with the pencil finished notification
     * @return boolean <I>true</I> if the canvas was in pencil mode and has
     * been taken out of it, <I>false</I> if it was not in pencil mode.
     */
    boolean endPencilMode(boolean cancel) {
		if (isPencilMode()) {
			// editingAction_ is reset before unlocking, so the unlock does not try to end pencil
			// mode again.
			editingAction_ = ACTION_NONE;
			notifier_.fireNotification(NotificationEvent.PENCIL_DONE,
					this, activeListROI_, Boolean.valueOf(cancel));
			setActiveListROILocked(false);
			return true;
		}
        return false;
    }

    /**
     * @return true if DisplayCanvas is in pencil Mode, false otherwise
     */
    boolean isPencilMode() {
        return (editingAction_ == ACTION_PENCIL);
    }
    
    /**
  	 * This method puts the ROI canvas in eraser editing mode. The
  	 * <I>activeListROI_</I> must already be set and <I>canEraserEdit</I>
  	 * must be true.
  	 * 
  	 * @return boolean <I>true</I> if the canvas is in eraser mode, and
  	 *         <I>false</I> if it could not be put in eraser mode.
  	 */
  	boolean beginEraserMode() {
  		if (activeListROI_ != null && activeListROI_.canEraserEdit()
  				&& editingAction_ == ACTION_NONE) {
  			editingAction_ = ACTION_ERASER;

  			// keep the ListROI active while erasing
  			setActiveListROILocked(true);
  			setCursor(ERASER_CURSOR);
  			return true;
  		}
  		return false;
  	}

  	/**
  	 * This method takes the canvas out of eraser editing mode when <I>true</I>
  	 * is returned, and will return <I>false</I> if not in eraser mode.
  	 * 
  	 * @param processHighlightedData true if the highlighted data is to be processed
  	 * @return boolean <I>true</I> if the canvas was in eraser mode and has been
  	 *         taken out of it, <I>false</I> if it was not in eraser mode.
  	 */
  	boolean endEraserMode(boolean processHighlightedData) {
  		if (isEraserMode()) {
  			if (activeListROI_.eraserDone(processHighlightedData))
  				repaint();
  			// editingAction_ is reset before unlocking so setActiveListROILocked does not end
  			// eraser mode a second time.
  			editingAction_ = ACTION_NONE;
  			notifier_.fireNotification(NotificationEvent.ERASER_DONE, this,
  					activeListROI_, Boolean.valueOf(processHighlightedData));
  			setActiveListROILocked(false);
  			return true;
  		}
  		return false;
  	}

  	/**
  	 * @return true if DisplayCanvas is in eraser Mode, false otherwise
  	 */
  	boolean isEraserMode() {
  		return (editingAction_ == ACTION_ERASER);
  	}
  	

  	/**
  	 * This method puts the ROI canvas in highlighter editing mode. The
  	 * <I>activeListROI_</I> must already be set and <I>canHighlighterEdit</I>
  	 * must be true.
  	 * 
  	 * @return true if the canvas is in highlighter mode, and false if it
  	 *         could not be put in highlighter mode.
  	 */
	boolean beginHighlighterMode() {
		if (activeListROI_ != null && activeListROI_.canHighlighterEdit() &&
				editingAction_ == ACTION_NONE) {
			editingAction_ = ACTION_HIGHLIGHTER;

			// keep the ListROI active while highlighting
			setActiveListROILocked(true);
			setCursor(HIGHLIGHTER_CURSOR);
			return true;
		}
		return false;
	}

  	/**
  	 * This method takes the canvas out of highlighter editing mode when <I>true</I>
  	 * is returned, and will return <I>false</I> if not in highlighter mode.
  	 * 
  	 * @param processHighlightedData true if the highlighted data is to be processed
  	 * @return true if the canvas was in highlighter mode and has been taken out
  	 *         of it, false if it was not in highlighter mode.
  	 */
	boolean endHighlighterMode(boolean processHighlightedData) {
		if (isHighlighterMode()) {
			if (activeListROI_.highlighterDone(processHighlightedData))
				activeListROI_.invalidate(this, unitConv_);
			// editingAction_ is reset before unlocking so setActiveListROILocked does not end
			// highlighter mode a second time.
			editingAction_ = ACTION_NONE;
			notifier_.fireNotification(NotificationEvent.HIGHLIGHTER_DONE,
					this, activeListROI_, Boolean.valueOf(processHighlightedData));
			setActiveListROILocked(false);
			return true;
		}
		return false;
	}

  	/**
  	 * @return true if DisplayCanvas is in highlighter Mode, false otherwise
  	 */
	public boolean isHighlighterMode() {
		return (editingAction_ == ACTION_HIGHLIGHTER);
	}

	/**
	 * Tells us that a shape (circle, rectangle, polygon) type ROI is to be
	 * created. The ROI is created when the user clicks in the canvas.
	 * @param shapeToCreate the shape type that will be created
	 * @return boolean <I>true</I> if we were not already in ROI create mode,
	 * otherwise false.
	 */
	boolean beginCreateROI(WTShape shapeToCreate)
	{
		boolean success = false;
		if (!createROIMode_)
		{
			createROIMode_ = true;
			shapeToCreate_ = shapeToCreate;
			lineSegToCreate_ = null;
			pointToCreate_ = null;
			setCursor(CROSSHAIR_CURSOR);
			success = true;
		}
		return success;
	}

	/**
	 * Tells us that a line segment type ROI is to be created. The ROI is
	 * created when the user clicks in the canvas.
	 * @param lineSegToCreate the line segment type that will be created
	 * @return boolean <I>true</I> if we were not already in ROI create mode,
	 * otherwise false.
	 */
	boolean beginCreateROI(WTLineSegment lineSegToCreate) {
		boolean success = false;
		if (!createROIMode_) {
			createROIMode_ = true;
			shapeToCreate_ = null;
			lineSegToCreate_ = lineSegToCreate;
			pointToCreate_ = null;
			setCursor(CROSSHAIR_CURSOR);
			success = true;
		}
		return success;
	}

	/**
	 * Tells us that a point type ROI is to be created.
	 * @param pointToCreate the point type that will be created
	 * @return boolean <I>true</I> if we were not already in ROI create mode,
	 * otherwise false.
	 */
	boolean beginCreateROI(WTPoint pointToCreate) {
		boolean success = false;
		if (!createROIMode_) {
			createROIMode_ = true;
			shapeToCreate_ = null;
			lineSegToCreate_ = null;
			pointToCreate_ = pointToCreate;
			setCursor(CROSSHAIR_CURSOR);
			success = true;
		}
		return success;
	}

	/**
	 * Leaves ROI create mode, restoring the default cursor unless in zoom mode.
	 */
	void abortCreateROI() {
		if (createROIMode_) {
			createROIMode_ = false;
			if (!adjustZoomMode_)
				setCursor(DEFAULT_CURSOR);
		}
	}
	
	/**
	 * Called when the user clicks on the editor in shape create mode. Adds a
	 * hole to an ROI of the active ShapeListROI if possible, otherwise
	 * creates a new shape ROI at the click location.
	 * @param event the mouse event that caused this to be called
	 */
	void createShapeROI(MouseEvent event, UnitConversion uC)
	{
		// Check if we're adding a hole and if so, then we're done with this operation
		boolean handled = false;
		Point2D ptHere = event.getPoint();
		Point2D ptWhere = unitConv_.hitTransform(ptHere);
		if (activeListROI_ != null && activeListROI_ instanceof ShapeListROI) {
			BaseROI roiToAddHoleTo = null;
			BaseROI[] contents = activeListROI_.getROIs(0);
			for (int i = 0; i < contents.length; i++) {
				BaseROI roi = contents[i];
				// A click within 2.5 hit ranges of a shape may add a hole instead of creating a
				// new ROI.
				if (roi.canContainHoles(ptWhere, hitTestRange_ * 2.5)) {
					roiToAddHoleTo = roi;
					break;
				}
			}
			if (roiToAddHoleTo != null) {
				handled = roiToAddHoleTo.addHole(ptWhere, shapeToCreate_, hitTestRange_ * 2.0, unitConv_);
				notifier_.fireNotification(NotificationEvent.ROI_ADD_FAILED, this, roiToAddHoleTo);
			}
		}
		if (!handled) {
			boolean createAShape = false;
			BaseROI roi = null;
			if (activeListROI_ != null && activeListROI_ instanceof ShapeListROI)
				createAShape = true;
			// initial size of the new ROI
			double size = hitTestRange_ * 2.0;
			if (shapeToCreate_ instanceof WTCircle) {
				double radius = size / 2.0;
				WTCircle wtCircle = new WTCircle(new WTPoint(ptWhere.getX(),
						ptWhere.getY()), radius);
				if (createAShape)
					roi = new ShapeROI(wtCircle);
				else
					roi = new CircleROI(wtCircle);
			} else if (shapeToCreate_ instanceof WTPolygon) {
				// The polygon is a triangle with its apex at the click and base corners one size
				// below and to each side.
				Point2D ptWhere1 = new Point2D.Double(ptWhere.getX() - size,
						ptWhere.getY() + size);
				Point2D ptWhere2 = new Point2D.Double(ptWhere.getX() + size,
						ptWhere.getY() + size);
				WTPoint p0 = new WTPoint(ptWhere.getX(), ptWhere.getY());
				WTPoint p1 = new WTPoint(ptWhere1.getX(), ptWhere1.getY());
				WTPoint p2 = new WTPoint(ptWhere2.getX(), ptWhere2.getY());
				WTPolygon wtPoly = new WTPolygon(new WTPointList(
						new WTPoint[] { p0, p1, p2 }));
				if (createAShape)
					roi = new ShapeROI(wtPoly);
				else
					roi = new PolygonROI(wtPoly);
			} else if (shapeToCreate_ instanceof WTRect) {
				double width = size, height = size;
				double angle = 0;
				// use the angle of the image calibration
				if(briteNor_.getImage() != null)
					angle = briteNor_.getImage().getWireType().calInfo.pixelToRealWorld.angle;
				WTRect wtRect = new WTRect(new WTOrigin(new WTPoint(ptWhere.getX(),
						ptWhere.getY()), angle), new WTSize(width, height));
				if (createAShape)
					roi = new ShapeROI(wtRect);
				else {
					// With an active rectangle, it is replaced by a new one under the same name
					// instead of adding another ROI.
					if (activeRectROI_ != null) {
						String name = activeRectROI_.getName();
						activeRectROI_ = new RectangleROI();
						activeRectROI_.setName(name);
						activeRectROI_.setRectExtents(wtRect);
						notifier_.fireNotification(NotificationEvent.ROI_ADDED, this, activeRectROI_);
						ROIToolBar toolbar = briteNor_.getToolbar();
						if (toolbar != null)
							toolbar.abortROICreate();
						repaint();
					} else
						roi = new RectangleROI(wtRect);
				}
			}
			if (roi != null) {
				roi.setSelected(true);
				if (activeListROI_ != null) {
					activeListROI_.appendROI(roi, true, true);
					notifier_.fireNotification(NotificationEvent.ROI_ADDED, this, roi);
				} else
					addROI(roi);
			}
		}
		setCursor(DEFAULT_CURSOR);
		// Create mode always ends after one click, whether or not an ROI was made.
		createROIMode_ = false;
	}

	/**
	 * Called when the user clicks on the editor while in Line ROI
	 * create mode.
	 * @param event the mouse event that caused this to be called (mouse click
	 * in create ROI mode)
	 */
	void createLineSegROI(MouseEvent event) {
		Point2D ptHere = event.getPoint();
		Point2D ptWhere = unitConv_.hitTransform(ptHere);
		LineROI roi = null;
		// Line ROIs are only created inside an active LineListROI; otherwise the click just leaves
		// create mode.
		if (activeListROI_ instanceof LineListROI) {
			LineListROI lineListROI = (LineListROI)activeListROI_;
			double width = lineListROI.getWidth();
			Color color = lineListROI.getColor(); 
			// The new line is four hit ranges long, a fixed length on screen at any zoom.
			double length = hitTestRange_ * 4.0;
			roi = new LineROI(ptWhere, length, width, 0.0, color);
			//Set width visible based on parent ListROI
			roi.setWidthVisible(lineListROI.isWidthVisible());
		}
		if (roi != null) {
			roi.setSelected(true);
			activeListROI_.appendROI(roi, true, true);
			notifier_.fireNotification(NotificationEvent.ROI_ADDED, this, roi);
		}
		setCursor(DEFAULT_CURSOR);
		createROIMode_ = false;
	}

	/**
	 * Called when the user clicks on the editor while in point ROI create
	 * mode. Creates a point ROI at the click location.
	 * @param event the mouse event that caused this to be called (mouse click
	 * in create ROI mode)
	 */
	void createPointROI(MouseEvent event) {
		Point2D ptWhere = unitConv_.hitTransform(event.getPoint());
		BaseROI roi = new PolypointROI(new Point2D[] { ptWhere }, Color.green);
		roi.setSelected(true);
		// An active list that holds no points refuses the new ROI.
		if (activeListROI_ != null) {
			if (activeListROI_.appendROI(roi, true, true))
				notifier_.fireNotification(NotificationEvent.ROI_ADDED, this, roi);
		} else
			addROI(roi);
		setCursor(DEFAULT_CURSOR);
		createROIMode_ = false;
	}

	void beginZoom() {
		setCursor(MAGNIFY_CURSOR);
		adjustZoomMode_ = true;
		addMouseWheelListener(this);
	}

	void endZoom() {
		if (adjustZoomMode_) {
			setCursor(DEFAULT_CURSOR);
			adjustZoomMode_ = false;
            removeMouseWheelListener(this);
		}
	}

	void enableThresholdMenu(boolean enable) {
		enableThresholdMenu_ = enable;
	}

	public boolean isThresholdMenuEnabled() {
		return enableThresholdMenu_;
	}

	/**
	 * Reports the state of the display canvas.
	 * @return boolean <I>true</I> if the displayed image is a color image, or
	 * <I>false</I> if a gray scale, or other type image is displayed.
	 */
	public boolean isColorImageDisplayed() {
		boolean color = false;
		if (calImage_ != null)
			color = calImage_.isColorImage();
		return color;
	}

	/**
	 * Turns drawing of the ROIs on or off.
	 */
	void enableROIDrawing(boolean draw) {
		drawROIs_ = draw;
		invalidate();
		repaint();
	}

	/**
	 * @return boolean <I>true</I> if a watermark was drawn. If the watermark
	 * is not visible or has no color set, we just return <I>false</I>.
	 */
	boolean drawWatermark(Graphics2D g2D, int viewWidth, int viewHeight) {
		if (!watermarkVisible_ || watermarkColor_ == null)
			return false;
		Rectangle cb = g2D.getClipBounds();
		int minx = cb.x;
		int maxx = cb.x + cb.width;
		int miny = cb.y;
		int maxy = cb.y + cb.height;
		// Transparency 95 gives opacity 0.05; the text is drawn 0.1 more opaque, at most 1.0 since
		// transparency is at least 10.
		float opacity = (100 - watermarkTransparency_) / 100.0f;
		AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		g2D.setComposite(alpha);
		g2D.setColor(watermarkColor_);
		g2D.fillRect(0, 0, viewWidth, viewHeight);
		// tile the watermark string over the clip area
		if (watermarkText_ != null && watermarkText_.length() > 0) {
			opacity += 0.1f;
			alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
			g2D.setComposite(alpha);
			g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2D.setFont(new Font("Arial", Font.BOLD, 30));
			FontMetrics fontMetrics = g2D.getFontMetrics();
			Rectangle2D rect = fontMetrics.getStringBounds(watermarkText_, g2D);
			int xStep = (int)rect.getWidth();
			// Steps are the text size plus 10%, so tiles have a small gap.
			xStep += (int)((xStep * .1));
			int yStep = (int)rect.getHeight();
			yStep += (int)((yStep * .1));
			// Only tiles whose start lies inside the clip are drawn, which limits the work during
			// partial repaints.
			for (int y = yStep; y < maxy; y += yStep)
				if (y >= miny)
					for (int x = 0; x < maxx; x += xStep)
						if (x >= minx)
							g2D.drawString(watermarkText_, x, y);
		}
		return true;
	}

	/**
	 * Sets whether the alternate image is displayed instead of the main
	 * image.
	 * @param show <I>true</I> if the alternate image should be displayed.
	 * @see #isShowingAlternateImage
	 * @see #clearAlternateImage
	 */
	void showAlternateImage(boolean show) {
		showingAlternateImage_ = show;
	}

	/**
	 * @return boolean <I>true</I> if the alternate image is set to be displayed.
	 * @see #showAlternateImage
	 * @see #clearAlternateImage
	 */
	boolean isShowingAlternateImage() {
		return showingAlternateImage_;
	}

	/**
	 * Clears the alternate image and stops showing it.
	 * @see #showAlternateImage
	 * @see #isShowingAlternateImage
	 */
	void clearAlternateImage() {
		alternateImage_ = null;
		showingAlternateImage_ = false;
	}

	/**
	 * Tests whether the image of the editor contains height (intensity) or
	 * 3D point cloud data.
	 * @return <I>true</I> if the image has 3D data.
	 */
	public boolean is3DImagePresent() {
		WTImage image = briteNor_.getImage();
		if (image == null)
			return false;
		return (briteNor_.getImage().getIntensityLength() > 0 ||
				briteNor_.getImage().hasPtCloudData());
	}

	private CalibImage currentlyDisplayedImage() {
		return (showingAlternateImage_ && alternateImage_ != null ?
			alternateImage_ : calImage_);
	}	
		
	@Override
	public void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g2D = (Graphics2D) graphics;
		AffineTransform xfm = unitConv_.getZoomTransform();
		Color bkg = g2D.getBackground();
		g2D.setBackground(getBackground());
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		g2D.clearRect(0, 0, viewWidth, viewHeight);
		// The main image is drawn unless the alternate is shown; with the alternate selected but
		// unset, no image is drawn.
		if (calImage_ != null && !showingAlternateImage_) {
			g2D.drawRenderedImage(calImage_.getImageToPaint(), xfm);
		}
		else if (alternateImage_ != null && showingAlternateImage_) {
			g2D.drawRenderedImage(alternateImage_.getImageToPaint(), xfm);
		}
		if (drawROIs_) {
			BaseROI roi;
			for (Iterator ri = roiList_.iterator(); ri.hasNext();) {
				roi = (BaseROI) ri.next();
				// ROIs are drawn in list order, so later ones appear on top.
				roi.draw(g2D, unitConv_);
				if (roi.annotationROI_ != null)
					roi.annotationROI_.draw(g2D, unitConv_);
			}
		}
		selectionArea_.draw(g2D);
		if (BriteNor.DISPLAY_INSTANCE_COUNT) {
			// This debug text replaces any watermark text set by callers.
			setWatermarkText("notReleased = " + Integer.toString(BriteNor.ctor_count -
					BriteNor.rel_count) + "notGC'd = " + Integer.toString(BriteNor.ctor_count -
					BriteNor.dtor_count));
		}
		drawWatermark(g2D, viewWidth, viewHeight);
		g2D.setBackground(bkg);
	}

	private void loadCursors() {
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getBestCursorSize(32, 32);
		int colors = tk.getMaximumCursorColors();
		// custom cursors are only possible if the platform supports them
		if (!d.equals(new Dimension(0, 0)) && colors != 0) {
			Image image = null;
			// Cursors are static and loaded once for all canvases; each has a predefined fallback
			// if loading fails.
			if (MAGNIFY_CURSOR == null) {
				try {
					image = loadImage("/britenor/images/magnify.gif");
					MAGNIFY_CURSOR = tk.createCustomCursor(image, new Point(11, 11), "Magnify cursor");
				} catch (Exception e) {
					MAGNIFY_CURSOR = null;
				}
			}
			if (MAGNIFY_CURSOR == null)
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			if (DEFAULT_PATCH_CURSOR == null) {
				try {
					image = loadImage("/britenor/images/bindingIn.png");
					DEFAULT_PATCH_CURSOR = tk.createCustomCursor(image, new Point(15, 15), "Patch cursor");
				} catch (Exception e) {
					DEFAULT_PATCH_CURSOR = null;
				}
			}
			if (DEFAULT_PATCH_CURSOR == null)
				DEFAULT_PATCH_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
			if (PENCIL_CURSOR == null) {
				try {
					image = loadImage("/britenor/images/pencil.gif");
					PENCIL_CURSOR = tk.createCustomCursor(image, new Point(2, 30), "pencil cursor");
				} catch (Exception e) {
					PENCIL_CURSOR = null;
				}
			}
			if (PENCIL_CURSOR == null)
				PENCIL_CURSOR = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
			if (ERASER_CURSOR == null) {
				try {
					image = loadImage("/britenor/images/eraser.gif");
					ERASER_CURSOR = tk.createCustomCursor(image, new Point(2, 30), "eraser cursor");
				} catch (Exception e) {
					ERASER_CURSOR = null;
				}
			}
			if (ERASER_CURSOR == null)
				ERASER_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
			if (HIGHLIGHTER_CURSOR == null) {
				try {
					image = loadImage("/britenor/images/highlighter.gif");
					HIGHLIGHTER_CURSOR = tk.createCustomCursor(image, new Point(2, 30), "eraser cursor");
				} catch (Exception e) {
					HIGHLIGHTER_CURSOR = null;
				}
			}
			if (HIGHLIGHTER_CURSOR == null)
				HIGHLIGHTER_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
		}
		else {
			if (MAGNIFY_CURSOR == null)
				MAGNIFY_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			if (DEFAULT_PATCH_CURSOR == null)
				DEFAULT_PATCH_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
			if (PENCIL_CURSOR == null)
				PENCIL_CURSOR = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
			if (ERASER_CURSOR == null)
				ERASER_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
			if (HIGHLIGHTER_CURSOR == null)
				HIGHLIGHTER_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
		}
		patchCursor_ = DEFAULT_PATCH_CURSOR;
	}

	private Image loadImage(String name) throws Exception {
		Image image = null;
		URL url = getClass().getResource(name);
		if (url != null)
			image = Toolkit.getDefaultToolkit().createImage(url);
		return image;
	}

	Cursor getPatchCursor() {
		return patchCursor_;
	}

	/**
	 * Sets the cursor shown over patched ROIs; <I>null</I> restores the
	 * default patch cursor.
	 */
	void setPatchCursor(Cursor cursor) {
		if (cursor != null)
			patchCursor_ = cursor;
		else
			patchCursor_ = DEFAULT_PATCH_CURSOR;
	}

	/**
	 * Notifies listeners to handle the threshold viewer. If histogram is
	 * true, selected line profile ROIs are deselected first.
	 */
	void handleThresholdViewer(boolean init,boolean histogram){
		if(histogram){ 
			BaseROI [] selectedRois = getSelectedROIs();
			// Line profile ROIs are deselected so the histogram only uses the other selections.
			int i =0;	
			for(i=0;i<selectedRois.length; i++)	
				if(selectedRois[i] instanceof LineProfileDataSource)
					selectedRois[i].setSelected(false);
		}
		notifier_.fireNotification(NotificationEvent.FLOAT_THRESHOLD, 
				briteNor_, new Boolean(init));
	}

	/**
	 * Notifies listeners to handle the threshold viewer.
	 */
	void handleThresholdViewer(boolean init){
			notifier_.fireNotification(NotificationEvent.FLOAT_THRESHOLD, 
					briteNor_, new Boolean(init));
	}

	private void createRightClickPopup() {
		if (enableThresholdMenu_) {
			Class clas = getClass();
			// The icon is loaded relative to this class; a missing image fails here at
			// construction.
			ImageIcon icon = new ImageIcon(clas.getResource("images/histogram16c.gif"));
			thresholdMenuItem_ = new JMenuItem(Localizer.getString("Threshold_View_Threshold"), icon);
			rightClickPopUpMenu_.add(thresholdMenuItem_);
			thresholdMenuItem_.addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							handleThresholdViewer(true);
						}
					});					
		}		
	}
	
  public void setTypedAnnotationActive(boolean typed) {
    typedAnnotationActive_ = typed;
  }

  public boolean isTypedAnnotationActive() {
    return typedAnnotationActive_;
  }

  public void setSelectionAreaLineColor(Color color) {
    selectionArea_.setColor(color);
  }

  public Color getSelectionAreaLineColor() {
    return selectionArea_.getColor();
  }
}
