/*
 * Models a closed polygon region of interest on top of the polyline base, keeping its corners as
 * doubles in vertices_ and optionally relative to an origin transform. Edits follow a snapshot
 * cycle: backupExtents copies the vertices, then endSize either keeps the change (merging a vertex
 * dropped onto a neighbour or rejecting self-crossing shapes) or calls restoreExtents, and
 * abandonSize always restores. pointIn records the hit zone and vertex index in shared fields that
 * the tooltip text later reads. Extents convert to and from WTPolygon for streaming and exchange,
 * and getArea/getDrawArea build integer polygons in pixel or drawing space.
 */
package britenor;

import common.Utils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.ListIterator;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;

/**
 * PolygonROI is an ROI representing an arbitrary polygon shape.
 * 
 */
public class PolygonROI extends PolylineROI implements HistogramDataSource
{
	
//---------------------------------------------------------------------
//  Constants
//---------------------------------------------------------------------

	static final int	VERTEX_CIRCLE_DIAMETER = 6;

//---------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------

	public PolygonROI() {
		
		super();
		// The copy constructor below does not set the name, so that constructor leaves the name to
		// the base copy.
		setName("PolygonROI");
		
	}
	
	public PolygonROI(Point2D[] vertexPoints, Color color) {
		
		super(vertexPoints, color);
		setName("PolygonROI");
		
	}

	/**
	 * Chaining to this() sets the name first; setPolygonExtents then replaces the vertices and
	 * fires the extents notifications.
	 */
	public PolygonROI(WTPolygon wtPoly) {
		
		this();
		setPolygonExtents(wtPoly);
		
	}

	/**
	 * Any exception from reading the WTPolygon propagates and the object is not built.
	 */
	public PolygonROI(DataInputStream stream) throws IllegalArgumentException, IOException {
		
		super();
		setName("PolygonROI");
	    WTPolygon wtPoly = new WTPolygon(stream);
		setPolygonExtents(wtPoly);
		
	}
	
	/**
	 * Used by clone; all state copying is delegated to the base copy constructor.
	 */
	public PolygonROI(PolygonROI toCopy) {
		
		super(toCopy);
		
	}
	
//---------------------------------------------------------------------
//  Clone
//---------------------------------------------------------------------
	
	public Object clone() throws CloneNotSupportedException {
		
		// Built through the copy constructor instead of super.clone, so nothing here raises
		// CloneNotSupportedException.
		PolygonROI clonedPolygonROI = new PolygonROI(this);
		return clonedPolygonROI;
		
	}
	
//---------------------------------------------------------------------
//  ROI methods
//---------------------------------------------------------------------
	
	void backupExtents() {
		
		// Each vertex is copied into a new point, so later in-place edits of vertices_ do not
		// change the snapshot.
		prevVertices_ = new LinkedList<Point2D.Double>();
		int size = vertices_.size();
		for (int i = 0; i < size; i++) {
			Point2D.Double point = vertices_.get(i);
			prevVertices_.add(new Point2D.Double(point.getX(), point.getY()));
		}
		
	}
	
	void restoreExtents() {
		
		// With no snapshot yet taken, the vertices are left as they are.
		if (prevVertices_ != null) {
			int size = prevVertices_.size();
			vertices_.clear();
			for (int i = 0; i < size; i++) {
				Point2D.Double point = prevVertices_.get(i);
				// The restored list holds the snapshot's own point objects, so a fresh
				// backupExtents before the next edit keeps the two lists apart.
				vertices_.add(point);
			}
		}
		
	}
	
	boolean endMove(Point2D pt, UnitConversion uC)
	{
		
    	// Returns false and fires nothing when no move is in progress.
    	boolean ok = false;
		if (isMoving()) {

    		// update move
    		updateMove(pt, uC);

    		setMoving(false);
    		lastHitTestZone_ = NOT_ON_ROI;
    		actionCursor_ = null;
    		ok = true;

    		// Listeners are told only after the moving state and hit zone are cleared, so they see
    		// a settled ROI.
    		getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
			pcSupport.firePropertyChange("polygonExtents", null, null);
    		
    	}
    	return ok;
    	
	}
	
	boolean endSize(Point2D pt, UnitConversion uC)
	{
		
    	boolean ok = false;
    	boolean vertexRemoved = false;
		if ( isSizing() )
		{
			
			// A failed final update skips both the merge test and the notifications below.
			ok = updateSize(pt, uC);
			
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;

			if (ok) {
				
				int numVertices = vertices_.size();
				// The merge test only runs with more than three vertices, so a triangle never
				// loses a corner here.
				if (numVertices > 3) {
					Point2D vertex = vertices_.get(editVertex_);
					Point2D prevVertex, nextVertex;
					// Neighbours wrap around the closed ring: with 5 vertices, editing index 4
					// uses 3 as previous and 0 as next, and editing index 0 uses 4 and 1.
					if (editVertex_ == 0) {
						prevVertex = vertices_.get(numVertices-1);
						nextVertex = vertices_.get(editVertex_+1);
					} else if (editVertex_ == numVertices-1) {
						prevVertex = vertices_.get(editVertex_-1);
						nextVertex = vertices_.get(0);
					} else {
						prevVertex = vertices_.get(editVertex_-1);
						nextVertex = vertices_.get(editVertex_+1);
					}
					// Distances are compared after drawTransform, so the 6 unit threshold is a
					// drawing-space distance; a vertex at (100,100) and a neighbour at (104,103)
					// are 5 apart and merge.
					vertex = uC.drawTransform(vertex);
					prevVertex = uC.drawTransform(prevVertex);
					nextVertex = uC.drawTransform(nextVertex);
					// drop the edited vertex if it lands on a neighbour
					if ((vertex.distance(prevVertex) < VERTEX_CIRCLE_DIAMETER) || (vertex.distance(nextVertex) < VERTEX_CIRCLE_DIAMETER)) {
						removeVertex(editVertex_);
						vertexRemoved = true;
					}
					
				}
				if (!vertexRemoved) {
					// The crossing test only runs when no vertex was merged; an invalid shape is
					// rolled back to the snapshot and false is returned.
					if ((ok) && (!isValidShape())) {
						ok = false;
					}
					if (ok) {
						getNotifier().fireNotification(NotificationEvent.ROI_SIZED, this, this);
						pcSupport.firePropertyChange("polygonExtents", null, null);
			    	} else {
			    		restoreExtents();
			    	}
				} else {
					
					// vertex was merged into a neighbour; still report the end of the resize
					getNotifier().fireNotification(NotificationEvent.ROI_SIZED, this, this);
					pcSupport.firePropertyChange("polygonExtents", null, null);
					
				}
			}
		}
		return ok;
		
	}
	
	void abandonSize() {
		
		// Reverts to the snapshot and clears the sizing state without firing any notification.
		if ( isSizing() )
		{
	    	
    		restoreExtents();
			
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
		}
		
	}

	void draw(Graphics2D g2D, UnitConversion uC)
	{

		// The origin is drawn even when the ROI is hidden or has no vertices.
		origin_.draw(g2D, uC);

		if (isVisible() && !vertices_.isEmpty()) {
		    
			// The caller's color and stroke are saved here and put back at the end.
			Color c = g2D.getColor();
			Stroke s = g2D.getStroke();
	
		    // One of four strokes is chosen from the selected and flashing flags.
		    if (isSelected()) {
		    	if (isFlashing_) {
		    		g2D.setStroke(FLASHSELECTEDSTROKE);
		    	} else {
		    		g2D.setStroke(SELECTEDSTROKE);
		    	}
		    } else {
		    	if (isFlashing_) {
		    		g2D.setStroke(FLASHNOTSELECTEDSTROKE);
		    	} else {
		    		g2D.setStroke(NOTSELECTEDSTROKE);
		    	}
		    }
	
			if (usePrimaryColor_) {
				g2D.setColor(color_);
			} else {
				g2D.setColor(secondaryColor_);
			}
		
		    Polygon p = toPolygon(uC);
		    int[] xpts = p.xpoints;
		    int[] ypts = p.ypoints;
		    int npts = p.npoints;
		    Clipping.drawPolygon(g2D, xpts, ypts, npts, g2D.getClipBounds());

		    // Vertex circles appear only while the ROI can be moved or sized; the vertex at
		    // editVertex_ is filled, the others hollow, each 6 wide and centred by offsetting 3.
		    if ( isVertexBumpDrawing() && (movable_ || sizable_) ) {
		        for (int i = 0; i < npts; i++) {
		        	if (i == editVertex_) {
		        		g2D.fillOval(xpts[i]-VERTEX_CIRCLE_DIAMETER/2, ypts[i]-VERTEX_CIRCLE_DIAMETER/2, VERTEX_CIRCLE_DIAMETER, VERTEX_CIRCLE_DIAMETER);
		        	} else {
		        		g2D.drawOval(xpts[i]-VERTEX_CIRCLE_DIAMETER/2, ypts[i]-VERTEX_CIRCLE_DIAMETER/2, VERTEX_CIRCLE_DIAMETER, VERTEX_CIRCLE_DIAMETER);
		        	}
		        }
		    }
		    
	        // The fill reuses the outline's RGB with alpha_ and is painted after the outline and
	        // circles, on top of them.
	        if (filled_) {
		    	if (usePrimaryColor_) {
					g2D.setColor(new Color(color_.getRed(), color_.getGreen(), color_.getBlue(), alpha_));
				} else {
					g2D.setColor(new Color(secondaryColor_.getRed(), secondaryColor_.getGreen(), secondaryColor_.getBlue(), alpha_));
				}
	            g2D.fillPolygon(xpts, ypts, npts);
	        }
	        
			g2D.setColor(c);
			g2D.setStroke(s);

		}
		
	}

	void drawOutline(Graphics2D g2D, UnitConversion uC)
	{
		
		// Unlike draw, this ignores visibility and color and never fills.
		if( !vertices_.isEmpty() ) {

		    Polygon p = toPolygon(uC);
		    int[] xpts = p.xpoints;
		    int[] ypts = p.ypoints;
		    int npts = p.npoints;

			Stroke s = g2D.getStroke();
		    if (isSelected()) {
		    	if (isFlashing_) {
		    		g2D.setStroke(FLASHSELECTEDSTROKE);
		    	} else {
		    		g2D.setStroke(SELECTEDSTROKE);
		    	}
		    } else {
		    	if (isFlashing_) {
		    		g2D.setStroke(FLASHNOTSELECTEDSTROKE);
		    	} else {
		    		g2D.setStroke(NOTSELECTEDSTROKE);
		    	}
		    }

		    Clipping.drawPolygon(g2D, xpts, ypts, npts, g2D.getClipBounds());
			// The stroke is restored before the vertex circles, so they use the caller's stroke.
			g2D.setStroke(s);

			if ( isVertexBumpDrawing() && (movable_ || sizable_) ) {
		        for (int i = 0; i < npts; i++) {
		        	if (i == editVertex_) {
		        		g2D.fillOval(xpts[i]-VERTEX_CIRCLE_DIAMETER/2, ypts[i]-VERTEX_CIRCLE_DIAMETER/2, VERTEX_CIRCLE_DIAMETER, VERTEX_CIRCLE_DIAMETER);
		        	} else {
		        		g2D.drawOval(xpts[i]-VERTEX_CIRCLE_DIAMETER/2, ypts[i]-VERTEX_CIRCLE_DIAMETER/2, VERTEX_CIRCLE_DIAMETER, VERTEX_CIRCLE_DIAMETER);
		        	}
		        }
			}
			
		}
	    
	}

	synchronized HTZone pointIn(Point2D pt, double hitTestRange)
	{
		int		where = NOT_ON_ROI;
		double	distanceTo = java.lang.Double.MAX_VALUE;
		double 	dist;
		// Hit state is reset on every call, so a miss also clears the previous zone and cursor.
		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		Path2D p = toPath2D();
		if (p.contains(pt)) {
			where = INSIDE_EXTENTS;
		}
		
		// A copy is transformed so the caller's point is left unchanged; the vertex and edge tests
		// below use this origin-relative point.
		Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
		if (isOriginRelative()) {
			origin_.getInverseTransform().transform(ptRel, ptRel);
		}
		double x = ptRel.getX();
		double y = ptRel.getY();
		

		// vertex hit (zone 14)
		Point2D vertex = null;
		// The first vertex within range wins, not the nearest one.
		ListIterator it = vertices_.listIterator(0);
		while (it.hasNext()) {
			vertex = (Point2D)(it.next());
			dist = vertex.distance(x, y);
			if ( dist < hitTestRange ) {
				// After next(), previousIndex() is the index of the vertex just returned.
				lastPointInVertex_ = it.previousIndex();
				where = SIZE_ZONE;
				lastHitTestZone_ = HT_ZONE_SXY;
				actionCursor_ = sxyCursor_;
				distanceTo = dist;
				break;
			}
		}
		
		// segment hit (zone 11) or segment midpoint hit (zone 100)
		if (lastHitTestZone_ == NOT_ON_ROI) {
			Point2D pt1 = null, pt2 = null;
			Line2D line = new Line2D.Double();
			int numVertices = vertices_.size();
			it = vertices_.listIterator(0);
			// Edge i runs from vertex i to vertex i+1, and the last edge closes back to vertex 0.
			for (int i = 0; i < numVertices; i++) {
				pt1 = (Point2D)(it.next());
				if (i < numVertices-1) {
					pt2 = (Point2D)(it.next());
				} else {
					pt2 = vertices_.getFirst();
				}
				line.setLine(pt1, pt2);
				dist = line.ptSegDist(x, y);
				if ( dist < hitTestRange ) {
					where = MOVE_ZONE;
					lastHitTestZone_ = HT_ZONE_MXY;
					actionCursor_ = mxyCursor_;
					distanceTo = dist;
					double xDist = pt2.getX() - pt1.getX();
					double yDist = pt2.getY() - pt1.getY();
					double midX = pt1.getX() + xDist/2;
					double midY = pt1.getY() + yDist/2;
					Point2D ptMid = new Point2D.Double(midX, midY);
					// A point near the edge midpoint turns the move hit into an add-vertex hit.
					if ( ptMid.distance(x, y) < hitTestRange ) {
						where = SIZE_ZONE;
						lastHitTestZone_ = HT_ZONE_ADD_VERTEX;
						actionCursor_ = addVertCursor_;
						if (i < numVertices-1) {
							// previousIndex() here is i+1, the edge's end vertex, which is where a
							// new vertex would go; the closing edge uses 0.
							lastPointInVertex_ = it.previousIndex();
						} else {
							lastPointInVertex_ = 0;
						}
					}
					break;
				} else {
					// Stepping back one place makes the next edge start at this edge's end vertex;
					// with A,B,C the edges read are A-B, B-C, then C-A.
					it.previous();
				}
			}
		}

		// distanceTo stays at Double.MAX_VALUE for an inside-only hit or a miss.
		HTZone zone = new HTZone(where, distanceTo);
		return zone;
		
	}

	boolean intersectDisplayRect(Rectangle rect, UnitConversion uC) {
			
		Polygon p = toPolygon(uC);
		// The test is done on the drawing-space polygon, so the rectangle must be in drawing
		// coordinates.
		return(p.intersects(rect));

	}
	
	public void setPolygonExtents(WTPolygon wtPoly) {
		
		vertices_.clear();
		// A null polygon leaves the ROI with no vertices, yet the notifications below still fire.
		if (wtPoly != null) {
			WTPointList ptl = wtPoly.getPtList();
			WTPoint[] pts = ptl.getList();
			for (int i = 0; i < pts.length; i++) {
				vertices_.add(new Point2D.Double(pts[i].getX(), pts[i].getY()));
			}
		}
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("polygonExtents", null, null);
		
	}
	
	public WTPolygon getPolygonExtents() {
		
		WTPolygon wtPoly;
		
		// New WTPoint objects are built, so the returned polygon does not share state with
		// vertices_.
		WTPoint[] array = new WTPoint[vertices_.size()];
		ListIterator it = vertices_.listIterator(0);
		int i = 0;
		while (it.hasNext()) {
			Point2D vertex = (Point2D)(it.next());
			array[i++] = new WTPoint(vertex.getX(), vertex.getY());
		}
		WTPointList wtPts = new WTPointList(array);
		wtPoly = new WTPolygon(wtPts);
		return(wtPoly);
   
	}
	
	public WTBase getWTExtents() {
		
		return getPolygonExtents();
		
	}
	
	public void setWTExtents(WTBase extents) {
		
		// Extents of any other WTBase type are ignored without error.
		if (extents instanceof WTPolygon) {
			setPolygonExtents((WTPolygon)extents);
		}

	}
	
	public void toStream(DataOutputStream stream) throws IOException {
		
		WTPolygon wtPoly = getPolygonExtents();
		wtPoly.toStream(stream);
		
	}
	
	public void fromStream(DataInputStream stream) {
		
		WTPolygon wtPoly;
		try {
			wtPoly = new WTPolygon(stream);
		} catch (Exception ex) {
			// On any read failure the extents fall back to a default-constructed WTPolygon.
			wtPoly = new WTPolygon();
		}
		setPolygonExtents(wtPoly);
		
	}
	
	synchronized boolean isValidShape()
	{
		boolean valid = true;
		
		// When crossing is allowed every shape is valid.
		if ( ! isLineCrossingAllowed() )
		{
			int numVertices = vertices_.size();
			Point2D start1 = null;
			Point2D end1 = null;
			Point2D start2 = null;
			Point2D end2 = null;
			for (int i = 0; (i < numVertices-1) && valid; i++)
			{
				// With the iterator at i, two next() calls read edge i and leave the cursor at
				// i+2.
				ListIterator it = vertices_.listIterator(i);
				start1 = (Point2D)(it.next());
				end1 = (Point2D)(it.next());
				for (int j = i+1; j < numVertices; j++) {
					// Stepping back then forward rereads vertex j, so the inner loop pairs edge i
					// with each later edge j; with 4 vertices it tests 0-1 against 1-2, 2-3 and
					// 3-0, then 1-2 against 2-3 and 3-0, then 2-3 against 3-0.
					start2 = (Point2D)(it.previous());
					it.next();
					if (j < numVertices-1) {
						end2 = (Point2D)(it.next());
					} else {
						end2 = vertices_.getFirst();
					}
					valid = !doLinesIntersect(start1, end1, start2, end2);
					if (!valid) {
						break;
					}
				}
			}
	   }
	   
	   return(valid);
		
	}

	public Object getTransferData(DataFlavor flavor) 
		throws UnsupportedFlavorException, IOException
	{
		PolygonROI cloneROI = null;
		// A null flavor returns null instead of throwing.
		if ( flavor != null )
		{
			String name = flavor.getHumanPresentableName();
			if ( name == null )
				throw new UnsupportedFlavorException(flavor);
				
			// Only the flavor named "PolygonROIs" is served, as an independent clone.
			if ( name.equals("PolygonROIs") )
			{
				{
					try
					{
						cloneROI = (PolygonROI)(this.clone());
					}
					catch (CloneNotSupportedException ex)
					{
						cloneROI = null;
					}
				}
			}
			else
				throw new UnsupportedFlavorException(flavor);

		}
		
		return(cloneROI);
		
	}

	public DataFlavor[] getTransferDataFlavors() {
		
		DataFlavor[] flavors = new DataFlavor[1];
		// The flavor is built from the runtime class, so a subclass reports its own class.
		DataFlavor flavor1 = new DataFlavor(this.getClass(), "PolygonROIs");
		flavors[0] = flavor1;
		return(flavors);

	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		
		// Supported means equal to the single flavor built by getTransferDataFlavors.
		return (getTransferDataFlavors()[0].equals(flavor));

	}

//---------------------------------------------------------------------
//  HistogramDataSource methods
//---------------------------------------------------------------------

	public int[] getHistogramData(WTImage wtImage, UnitConversion uC) {
		
		// The histogram is computed by the inherited calculateHistogramData.
		return ( calculateHistogramData(wtImage, uC) );
		
	}
	
	public Image getMaskImage() {
		
		return maskImage_;
		
	}
	
	
//---------------------------------------------------------------------
//  Area methods
//---------------------------------------------------------------------

	public Area[] getAreas(UnitConversion uC) {
		
		// A polygon is a single region, so the array always has one element.
		Area[] areas = new Area[1];
		areas[0] = getArea(uC);
		return(areas);
		
	}
	
	public Area getArea(UnitConversion uC) {

		Area area;
		
		// create polygon in image coordinates
    	Object[] data = vertices_.toArray();

    	// dup data because getArea() method contract is that it is non-destructive
    	int len = data.length;
    	// The points are cloned so the in-place origin transform below never alters vertices_.
    	for (int i = 0; i < len; i++) {
    		Point2D tempPt = (Point2D)(data[i]);
    		data[i] = (Point2D)(tempPt.clone());
    	}
    	
    	// The origin transform is applied before unit conversion, putting origin-relative vertices
    	// in absolute units first.
    	if (isOriginRelative()) {
    		AffineTransform oat = origin_.getTransform();
    		for (int i = 0; i < len; i++) {
    			Point2D tempPt = (Point2D)(data[i]);
    			oat.transform(tempPt, tempPt);
    		}
    	}
    	for (int i = 0; i < len; i++) {
    		Point2D tempPt = (Point2D)(data[i]);
    		data[i] = uC.unitsToPixels(tempPt);
    	}

    	// build polygon from the converted points
    	Polygon poly = new Polygon();
    	for (int i = 0; i < len; i++) {
    		// The int cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
    		poly.addPoint((int)(((Point2D)(data[i])).getX()), (int)(((Point2D)(data[i])).getY()));
    	}

    	// convert polygon to area
    	area = new Area(poly);
    	
		return(area);
		
	}

	public Area getDrawArea(UnitConversion uC) {

		Area area;
		
		// create polygon in image coordinates
    	Object[] data = vertices_.toArray();

    	// dup data because getArea() method contract is that it is non-destructive
    	int len = data.length;
    	for (int i = 0; i < len; i++) {
    		Point2D tempPt = (Point2D)(data[i]);
    		data[i] = (Point2D)(tempPt.clone());
    	}
    	
    	if (isOriginRelative()) {
    		AffineTransform oat = origin_.getTransform();
    		for (int i = 0; i < len; i++) {
    			Point2D tempPt = (Point2D)(data[i]);
    			oat.transform(tempPt, tempPt);
    		}
    	}
    	for (int i = 0; i < len; i++) {
    		Point2D tempPt = (Point2D)(data[i]);
    		// Same steps as getArea, but converted with drawTransform for display space instead of
    		// unitsToPixels.
    		data[i] = uC.drawTransform(tempPt);
    	}

    	// build polygon from the converted points
    	Polygon poly = new Polygon();
    	for (int i = 0; i < len; i++) {
    		poly.addPoint((int)(((Point2D)(data[i])).getX()), (int)(((Point2D)(data[i])).getY()));
    	}

    	// convert polygon to area
    	area = new Area(poly);
    	
		return(area);
		
	}

	protected String getDynamicToolTipText() {
		
		if (toolTipText_ == null)
			return(null);
		
		// The template is split on '%' and the tokens extents, location, vertex and hints are
		// replaced; any other text is copied unchanged.
		String[] contents = toolTipText_.split("%");
		StringBuffer out = new StringBuffer();

		for (int i = 0; i < contents.length; i++) {
		
			String beforeTrim = contents[i];
			String afterTrim = beforeTrim.trim();
			
			if (afterTrim.equalsIgnoreCase("extents")) {
				
				Point2D vertices[] = new Point2D[vertices_.size()];
				vertices_.toArray(vertices);
				out.append(Utils.getInstance().format(vertices, ", "));
				// Padding with spaces to the untrimmed length keeps the layout; " vertex " is 8
				// characters against 6, so two spaces follow the value.
				for (int j = afterTrim.length(); j < beforeTrim.length(); j++) {
					out.append(" ");
				}
				
			} else if (afterTrim.equalsIgnoreCase("location")) {
				
	        	// Without a last hit on a vertex the whole tooltip is suppressed by returning
	        	// null.
	        	if (lastHitTestZone_ != HT_ZONE_SXY)
	        		return(null);
				if (lastHitTestZone_ == HT_ZONE_SXY) {
					Point2D vertex = vertices_.get(lastPointInVertex_);
					out.append(Utils.getInstance().format(vertex));
				}
				for (int j = afterTrim.length(); j < beforeTrim.length(); j++) {
					out.append(" ");
				}
				
			} else if (afterTrim.equalsIgnoreCase("vertex")) {
				
	        	if (lastHitTestZone_ != HT_ZONE_SXY)
	        		return(null);
				if (lastHitTestZone_ == HT_ZONE_SXY) {
					// The vertex number is shown 1-based.
					out.append(Integer.toString(lastPointInVertex_+1));
				}
				for (int j = afterTrim.length(); j < beforeTrim.length(); j++) {
					out.append(" ");
				}
				
			} else if (afterTrim.equalsIgnoreCase("hints")) {
				
				// Zones other than these three add no hint text.
				switch (lastHitTestZone_) {
				case HT_ZONE_MXY:
					out.append(Localizer.getString("Move_Entire_Polygon"));
					break;
				case HT_ZONE_SXY:
					out.append(Localizer.getString("Move_Vertex"));
					break;
				case HT_ZONE_ADD_VERTEX:
					out.append(Localizer.getString("Add_Vertex"));
					break;
				}
				for (int j = afterTrim.length(); j < beforeTrim.length(); j++) {
					out.append(" ");
				}
				
			} else {
				out.append(beforeTrim);
			}

		}
	
		// The built text is also kept in dynamicToolTipText_.
		dynamicToolTipText_ = out.toString();
		return(dynamicToolTipText_);
		
	}

}
