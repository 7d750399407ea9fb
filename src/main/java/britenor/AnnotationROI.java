package britenor;

import java.awt.Graphics2D;

import ixsarix.WTOrigin;
import ixsarix.WTPoint;

/**  This class extends TextROI to allow its extents to be declared relative
 *   to a BaseROI.  It also extends TextROI to allow binding between ROI properties
 *   and the Annotation properties of the owning ROI.
 */

class AnnotationROI extends TextROI
{
	// The ROI to which this Annotation is bound.
	private BaseROI owningROI_ = null;

	AnnotationROI(BaseROI owningROI)
	{
		super(0, 0, 0, 0, null);
		
		owningROI_ = owningROI;

		// Copies every annotation property from the owner once at construction; later changes on
		// the owner are not pulled in here.
		setTextString(owningROI_.getAnnotationText());
		setFont(owningROI_.getAnnotationFont());
		setColor(owningROI_.getAnnotationColor());
		setSecondaryColor(owningROI_.getAnnotationBackgroundColor());
		setVisible(owningROI_.isAnnotated());
		setFilled(owningROI_.isAnnotationFilled());
		setTransparency(owningROI_.getAnnotationTransparency());
		setBorderDisplayed(owningROI_.isAnnotationBordered());
		setScalingMode(owningROI_.getAnnotationScalingMode());

		// The origin of the AnnotationROI is the output origin of the owning
		// ROI.  This allows methods like getX and getY to return values
		// relative to the owning ROI.
		setOrigin(owningROI_.getOutputOrigin());
		setIgnoreInputOriginAngle(false);

		// Prevent ROIManager from drawing our handles.
		drawHandles_ = false;
	}

	//  Keep the annotation's origin correct when the ROI changes its internal
	//  origin.
	void updateLocation()
	{
		// Must be called whenever the owner's output origin changes, or the annotation stays
		// positioned against the stale origin.
		setOrigin(owningROI_.getOutputOrigin());
	}

	// Pass the draw on down to the TextROI class.  In scaling mode 0 the
	// height of the text is taken from the owning ROI's annotation height.
	void draw(Graphics2D g2D,UnitConversion uC)
	{
		if (scalingMode_ == 0)
		{
			// Scaling mode 0 ties the text height to the owning ROI, so it is refreshed on every
			// draw before the size is sampled below.
			setHeight(owningROI_.getAnnotationHeight());
		}

		// Captured before super.draw so a width or height change made during drawing can be
		// detected afterwards.
		double startwidth = width_;
		double startheight = height_;
			
		// Draw the ROI just as if we were a stand alone text roi.
		super.draw(g2D,uC);

		// But see if someone elsewhere changed our width or height. Do this
		// comparison before we get around to resetting the width and height values.
		boolean triggerRedraw = width_ != startwidth || height_ != startheight;

		// Get the offset of the annotation relative to the owning ROI.
		WTOrigin origin = owningROI_.getAnnotationROIOffset();

		// Move the annotation by setting the origin parameters.
		WTPoint point = origin.getPoint();
		setX(point.getX());
		// The offset point marks the bottom edge of the text, so the top-left Y is found by
		// subtracting the height.
		setY(point.getY()-getHeight());
		setAngle(origin.getAngle());

		//  If setting our width or height caused a change then fire the change notifier.
		//  This works because the owning ROI is listening to us.
		if (triggerRedraw)
			owningROI_.notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,owningROI_,owningROI_);
	}
}
