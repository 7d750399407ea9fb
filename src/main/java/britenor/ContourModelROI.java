/*
 * Shows a multi-resolution contour model as a group of read-only polyline regions, one per contour
 * of the model's final level, placed relative to this region's origin. setContourModel rebuilds
 * the polyline array, and updateROILocations then gives every polyline the same origin. That
 * origin maps the model's reference point onto this region's origin and rotation. Property setters
 * push each change to every polyline before storing it on this region, and drawing, repaint
 * bounds, hit testing and rectangle tests all delegate to the polylines. The region can be copied
 * through the clipboard under a single class-based flavor.
 */
package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Point2D;
import java.io.IOException;

import ixsarix.WTBase;
import ixsarix.WTContour;
import ixsarix.WTContourList;
import ixsarix.WTEdgel;
import ixsarix.WTEdgelList;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

public class ContourModelROI extends BaseROI {
	
	/**
	 * Kept only so the reference point can be read when positioning the polylines; transient, so
	 * it is not serialized with the region.
	 */
	private transient WTMultiResContourModel wtMRContourModel_;
	/**
	 * One polyline per contour, null until a model has been set; every loop over it checks for
	 * null first.
	 */
	private PolylineROI contourROIs_[];
	/**
	 * Reset to NOT_ON_ROI on each pointIn call and returned by getHitTestZone.
	 */
	private transient int lastHitTestZone_;
	
	public ContourModelROI(){
		wtMRContourModel_ = new WTMultiResContourModel();
		this.lastHitTestZone_ = NOT_ON_ROI;
	}
	
	/**
	 * setContourModel runs before setOrigin, so the polylines exist when setOrigin positions them.
	 */
	public ContourModelROI(WTMultiResContourModel wtMRContourModel,WTOrigin wtOrigin){
		setContourModel(wtMRContourModel);
		setOrigin(wtOrigin);
	}
	
	/**
	 * The super copy sets this region's colors first, so setContourModel can read them while
	 * building the polylines; the later setters then push every copied property down to the new
	 * polylines.
	 */
	public ContourModelROI(ContourModelROI contourModelROI){
		super(contourModelROI);
		
		setContourModel(contourModelROI.getContourModel());
		setOrigin(contourModelROI.getOrigin());
		setOriginVisible(contourModelROI.isOriginVisible());
		setOriginColor(contourModelROI.getOriginColor());
		setOriginRelative(contourModelROI.isOriginRelative());
		setName(contourModelROI.getName());
		setColor(contourModelROI.getColor());
		setSecondaryColor(contourModelROI.getSecondaryColor());
		setUsePrimaryColor(contourModelROI.getUsePrimaryColor());
		setToolTipText(contourModelROI.getToolTipText());
		setVisible(contourModelROI.isVisible());
		setMovable(contourModelROI.isMovable());
		setSizable(contourModelROI.isSizable());
		setSelected(contourModelROI.isSelected());
		setSelectable(contourModelROI.isSelectable());
	}
	
	/**
	 * Delegates to the copy constructor, so the clone gets its own polyline array built from the
	 * source's model.
	 */
	public Object clone() throws java.lang.CloneNotSupportedException {
		ContourModelROI clonedContourModelROI = new ContourModelROI(this);
		return clonedContourModelROI;
	}

	/**
	 * Move, size and rotate are not offered: no action cursor, and every begin, update and end
	 * call returns false.
	 */
	Cursor getActionCursor(){
		return null;
	}
	
	int getHitTestZone(){
		return lastHitTestZone_;
	}
	
	boolean beginMove(Point2D start,int action,UnitConversion uC){
		return false;
	}
	
	boolean updateMove(Point2D update,UnitConversion uC){
		return false;
	}
	
	boolean endMove(Point2D end,UnitConversion uC){
		return false;
	}
	
	boolean beginSize(Point2D start,int action,UnitConversion uC){
		return false;
	}
	
	boolean updateSize(Point2D update,UnitConversion uC){
		return false;
	}
	
	boolean endSize(Point2D end,UnitConversion uC){
		return false;
	}
	
	boolean beginRotate(Point2D start,int action,UnitConversion uC){
		return false;
	}
	
	boolean updateRotate(Point2D update,UnitConversion uC){
		return false;
	}
	
	boolean endRotate(Point2D end,UnitConversion uC){
		return false;
	}
	
	/**
	 * The origin marker is drawn even when the region is hidden; the contours are drawn only when
	 * visible and built.
	 */
	synchronized void draw(Graphics2D g2D,UnitConversion uC){
		
		origin_.draw(g2D,uC);
		
		if(isVisible() && contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].draw(g2D,uC);
			}
		}
		
	}
	
	/**
	 * Unions each polyline's bounds, starting from the first one; with no polylines it returns an
	 * empty Rectangle rather than null.
	 */
	Rectangle getRepaintArea(UnitConversion uC){
		
		Rectangle r1 = null;
		
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				Rectangle r2 = contourROIs_[contourROI].getRepaintArea(uC);
				if(null == r1){
					r1 = r2;
				}else{
					r1 = r1.union(r2);
				}
			}
		}
		
		if(null == r1){
			r1 = new Rectangle();
		}
		
		return r1;
	}
	
	/**
	 * Reports SELECT_ZONE with the distance of the first polyline hit in array order, not the
	 * nearest one; with no hit it returns NOT_ON_ROI and Double.MAX_VALUE.
	 */
	HTZone pointIn(Point2D p,double zoneSize){
		int where = NOT_ON_ROI;
		double distanceTo = java.lang.Double.MAX_VALUE;
		
		lastHitTestZone_ = NOT_ON_ROI;
		
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				HTZone htz = contourROIs_[contourROI].pointIn(p,zoneSize);
				if(htz.where_ != NOT_ON_ROI){
					where = SELECT_ZONE;
					distanceTo = htz.distanceTo_;
					break;
				}
			}
		}

		HTZone hTZone = new HTZone(where,distanceTo);

		return hTZone;
	}
	
	/**
	 * True as soon as any polyline intersects the rectangle; false when there are none.
	 */
	boolean intersectDisplayRect(Rectangle rect,UnitConversion uC){
		boolean retVal = false;
		
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				retVal = contourROIs_[contourROI].intersectDisplayRect(rect,uC);
				if(retVal == true){
					break;
				}
			}
		}
		
		return retVal;
	}
	
	/**
	 * A null model is ignored and leaves the current polylines unchanged.
	 */
	public synchronized void setContourModel(WTMultiResContourModel wtMRContourModel){
		if(null == wtMRContourModel){
			return;
		}
		
		// The stored model is a new instance built from the argument's wire type, and the contours
		// below are read from that instance's final model.
		wtMRContourModel_ = new WTMultiResContourModel(wtMRContourModel.getWireType());
		Color primaryColor = getColor();
		Color secondaryColor = getSecondaryColor();
		boolean usePrimaryColor = getUsePrimaryColor();
		WTContourList wtContourList = wtMRContourModel_.getFinalModel().getContours();
		WTContour wtContours[] = wtContourList.getList();
		// Filled completely before being assigned to contourROIs_, so draw and the other
		// synchronized readers never see a half-built array.
		PolylineROI[] tempArray = new PolylineROI[wtContours.length];
		for(int contour=0 ; contour < wtContours.length ; contour++){
			WTEdgelList edgelList = wtContours[contour].getEdgels();
			WTEdgel edgels[] = edgelList.getList();
			Point2D.Double pnts[] = new Point2D.Double[edgels.length];
			for(int edgel=0 ; edgel < edgels.length ; edgel++){
				WTPoint pnt = edgels[edgel].getPoint();
				pnts[edgel] = new Point2D.Double(pnt.getX(),pnt.getY());
			}
			// Each contour's edgel points become the polyline's vertices in edgel order. The
			// polylines take this region's current colors, hide vertex bumps, allow crossing
			// lines, and cannot be moved or resized.
			tempArray[contour] = new PolylineROI(pnts,primaryColor);
			tempArray[contour].setSecondaryColor(secondaryColor);
			tempArray[contour].setUsePrimaryColor(usePrimaryColor);
			tempArray[contour].setVertexBumpDrawing(false);
			tempArray[contour].setLineCrossingAllowed(true);
			tempArray[contour].setMovable(false);
			tempArray[contour].setSizable(false);
		}
		
		contourROIs_ = tempArray;
		
		// Positioning comes after the swap, because updateROILocations works on contourROIs_.
		updateROILocations();
		
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
	}
	
	/**
	 * Returns a new model built from the stored wire type, not the stored instance itself.
	 */
	public synchronized WTMultiResContourModel getContourModel(){
		return new WTMultiResContourModel(wtMRContourModel_.getWireType());
	}
	
	public WTBase getWTExtents(){
		return getContourModel();
	}
	
	public void setWTExtents(WTBase wtExtents){
		if(wtExtents instanceof WTMultiResContourModel){
			setContourModel((WTMultiResContourModel) wtExtents);
		}
	}
	
	public void setOrigin(WTOrigin origin){
		WTOrigin oldOrg = origin_.getOrigin();
		origin_.setOrigin(origin);
		updateROILocations();
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
		// Listeners are told of the extents change first, then of the property change, with the
		// previous origin as the old value.
		pcSupport.firePropertyChange("origin",oldOrg,origin);
	}
	
	public void setOriginX(double newOrgX){
		double oldOrgX = origin_.getX();
		origin_.setX(newOrgX);
		updateROILocations();
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
		pcSupport.firePropertyChange("originX",new Double(oldOrgX),new Double(newOrgX));
		// A generic origin event with null for both values; PropertyChangeSupport fires it anyway,
		// since it skips only equal non-null pairs.
		pcSupport.firePropertyChange("origin",null,null);
	}
	
	public void setOriginY(double newOrgY){
		double oldOrgY = origin_.getY();
		origin_.setY(newOrgY);
		updateROILocations();
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
		pcSupport.firePropertyChange("originY",new Double(oldOrgY),new Double(newOrgY));
		pcSupport.firePropertyChange("origin",null,null);
	}
	
	public void setOriginAngle(double newOrgAngle){
		double oldOrgAngle = origin_.getAngle();
		origin_.setAngle(newOrgAngle);
		updateROILocations();
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
		pcSupport.firePropertyChange("originAngle",new Double(oldOrgAngle),new Double(newOrgAngle));
		pcSupport.firePropertyChange("origin",null,null);
	}
	
	/**
	 * Like the setters below, it updates every polyline before the inherited state, so the group
	 * stays consistent with this region.
	 */
	public void setOriginVisible(boolean originVisible){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setOriginVisible(originVisible);
			}
		}
		super.setOriginVisible(originVisible);
	}
	
	public void setOriginColor(Color originColor){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setOriginColor(originColor);
			}
		}
		super.setOriginColor(originColor);
	}
	
	public void setColor(Color color){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setColor(color);
			}
		}
		super.setColor(color);
	}
	
	public void setSecondaryColor(Color secondaryColor){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setSecondaryColor(secondaryColor);
			}
		}
		super.setSecondaryColor(secondaryColor);
	}
	
	public void setUsePrimaryColor(boolean usePrimaryColor){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setUsePrimaryColor(usePrimaryColor);
			}
		}
		super.setUsePrimaryColor(usePrimaryColor);
	}
	
	public void setName(String name){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setName(name);
			}
		}
		super.setName(name);
	}
	
	public void setToolTipText(String toolTipText){
		// Read before any update, so the tooltipText event carries the previous text.
		String oldToolTipText = this.getToolTipText();
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setToolTipText(toolTipText);
			}
		}
		super.setToolTipText(toolTipText);
		super.firePropertyChange("tooltipText", oldToolTipText, toolTipText);
	}
	
	public void setVisible(boolean visible){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setVisible(visible);
			}
		}
		super.setVisible(visible);
	}
	
	public void setOriginRelative(boolean originRelative){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setOriginRelative(originRelative);
			}
		}
		super.setOriginRelative(originRelative);
	}

	public void setSelectable(boolean selectable){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setSelectable(selectable);
			}
		}
		super.setSelectable(selectable);
	}

	public void setMovable(boolean movable){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setMovable(movable);
			}
		}
		super.setMovable(movable);
	}
	
	public void setSizable(boolean sizeable){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setSizable(sizeable);
			}
		}
		super.setSizable(sizeable);
	}

	public void setSelected(boolean selected){
		if(contourROIs_ != null){
			for(int contourROI=0 ; contourROI < contourROIs_.length ; contourROI++){
				contourROIs_[contourROI].setSelected(selected);
			}
		}
		super.setSelected(selected);
	}

	/**
	 * Every polyline gets the same origin. That origin is the negated model reference point,
	 * rotated by the region angle minus the reference angle and shifted by the region position.
	 * With reference (5,0) at angle 0 and region origin (100,50) at angle 0, the polylines get
	 * (95,50), so the reference point lands on (100,50).
	 */
	private final synchronized void updateROILocations(){
		
		if(contourROIs_ != null){
			WTOrigin modelReferenceOrigin = wtMRContourModel_.getFinalModel().getRefPt();
			WTPoint modelReferencePoint = modelReferenceOrigin.getPoint();
			WTPoint point = new WTPoint(-modelReferencePoint.getX(),-modelReferencePoint.getY());
			WTOrigin origin = new WTOrigin(point,0);
			WTOrigin outputBestOrigin = origin_.getOrigin();
			// Changes the angle on the object returned by origin_.getOrigin().
			outputBestOrigin.setAngle(outputBestOrigin.getAngle()-modelReferenceOrigin.getAngle());
			origin = transformFrom(outputBestOrigin,origin);
		
			for(int cmr=0 ; cmr < contourROIs_.length ; cmr++){
				contourROIs_[cmr].setOrigin(origin);
			}
		}
	}

	/**
	 * Rotates the original point by the from angle, adds the from position, and sums the two
	 * angles. With from (10,20) at angle pi/2 and original (1,0) at angle 0, x = 1*0 - 0*1 + 10 =
	 * 10 and y = 1*1 + 0*0 + 20 = 21, at angle pi/2.
	 */
	private final WTOrigin transformFrom(WTOrigin fromOrigin ,WTOrigin originalOrigin){
		WTPoint fromPoint		= fromOrigin.getPoint();
		WTPoint originalPoint	= originalOrigin.getPoint();
		
		double fromSin	= Math.sin(fromOrigin.getAngle());
		double fromCos	= Math.cos(fromOrigin.getAngle());
		
		double x = (originalPoint.getX() * fromCos) - (originalPoint.getY() * fromSin) + fromPoint.getX();
		double y = (originalPoint.getX() * fromSin) + (originalPoint.getY() * fromCos) + fromPoint.getY();
		
		double angle = originalOrigin.getAngle() + fromOrigin.getAngle();
		WTPoint p = new WTPoint(x,y);
		WTOrigin o = new WTOrigin(p,angle);
		
		return o;
	}

	/**
	 * Accepts only flavors whose human-presentable name is "ContourModelROI", the name used in
	 * getTransferDataFlavors, and throws for any other name or a null name. Returns a clone, or
	 * null when df is null or cloning fails.
	 */
	public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException,IOException {
		ContourModelROI cloneROI = null;
		
		if(df != null) {
			String mime = df.getHumanPresentableName();
			if(mime == null){
				throw new UnsupportedFlavorException(df);
			}
			if(!mime.equals("ContourModelROI")){
				throw new UnsupportedFlavorException(df);
			}
			try {
				cloneROI = (ContourModelROI)clone();
			} catch (CloneNotSupportedException ex) {
				cloneROI = null;
			}
		}
		
		return cloneROI;
	}

	public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] flavors = new DataFlavor[1];
		// Built from this object's runtime class, so the flavor names that class.
		DataFlavor contourFlavor = new DataFlavor(this.getClass(),"ContourModelROI");
		flavors[0] = contourFlavor;
		return flavors;
	}
	
	/**
	 * Compares against a flavor built fresh on each call, since getTransferDataFlavors offers
	 * exactly one.
	 */
	public boolean isDataFlavorSupported(DataFlavor df) {
		return(df.equals(getTransferDataFlavors()[0]));
	}
	
}
