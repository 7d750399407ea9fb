package britenor;

import common.Utils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ListIterator;

import ixsarix.WTPoint;
import ixsarix.WTPointList;

/**
 *  PolypointROI is the generic parent class for all Regions Of Interest which
 *  are disjoined points. The points can be manipulated directly
 *  through each point editing.
 */
public class PolypointROI extends PolylineROI {

    /** Constructor. */
    public PolypointROI () {
        setName ( "PolypointROI" );
         
        // The same defaults appear in both non-copy constructors; a change to one must be made in
        // the other too.
        movable_ = false;
        sizable_ = false;
        selectable_ = true;
        color_ = Color.green;
        secondaryColor_ = Color.red;
        
        trueStateVisible_ = true;
        falseStateVisible_ = true;
      
        colorBasedOnState_ = false;
    }

    /** Constructor. */
    public PolypointROI ( Point2D[] vertexPoints, Color color) {
        // The defaults below run after super; the colour the caller passed in is kept.
        super ( vertexPoints,color );
        setName ( "PolypointROI" );
        
        movable_ = false;
        sizable_ = false;
        selectable_ = true;
        color_ = color;
        secondaryColor_ = Color.red;
        
        trueStateVisible_ = true;
        falseStateVisible_ = true;
      
        colorBasedOnState_ = false;
    }

    /** Constructor. */
    public PolypointROI ( PolypointROI toCopy ) {
        // All state comes from the copy constructor of the parent; no defaults are reapplied here.
        super ( toCopy );
    }

    /**
     *  Generates a clone of this ROI.
     */
    public Object clone () throws CloneNotSupportedException {
        PolypointROI clonedPolypointROI = new PolypointROI(this);
	return ( clonedPolypointROI );
    }

    /**
     * The index comes from the last hit test and may be stale or -1; no bounds check is made.
     */
    public int getSelectedPoint() {
        return lastPointInVertex_;
    }
    
    public void setSelectedPoint(int index) {
        lastPointInVertex_ = index;
    }

    /**
     * editVertex_ picks the point drawn as an outline instead of a filled dot.
     */
    public void highlightSelectedPoint () {
        editVertex_ = lastPointInVertex_;
    }
    
     /**
     *  Sets the point list attribute  of the ROI.
     */
    public  void setPointListExtents ( WTPointList wtPointList ) {
        // A null list, or a null array inside it, leaves the ROI empty, yet both notifications
        // still fire.
        vertices_.clear();
        if ( wtPointList != null) {
            WTPoint[] points = wtPointList.getList();
            if ( points != null) {
                for ( int i = 0; i < points.length; i ++) {
                    vertices_.add(new Point2D.Double (points [i].getX(), points [i].getY()));
                }
                int newSize = vertices_.size();
                // states_ only grows, never shrinks, so a shorter list keeps the extra states.
                // Example: with 3 states and 5 points, the states become {s0,s1,s2,false,false}.
                int oldSize = states_.length;
                if(newSize > oldSize ) {
                    boolean[] newStates = new boolean[newSize];
                    for (int j=0; j < oldSize; j++)  {
                        newStates[j] = states_[j];
                    }
                    for (int j=oldSize; j < newSize; j++) {
                        newStates[j] = false;
                    }    
                    states_ = newStates;
                }                                         
            } 
        } 
        // Fired with null old and new values so listeners always treat it as a change.
        pcSupport.firePropertyChange("outputOrigin", null,null);
        // 9: point list changed notification
        getNotifier().fireNotification ( NotificationEvent.ROI_EXTENTS_MODIFIED, 
                this, 
                this );
    }  
     
    /**
     * Draws this ROI into the given graphics object.
     * @param g2D the graphics context needed for the drawing
     * @param uC  the UnitConversion that specifies how to draw this
     * ROI.
     */
    void draw ( Graphics2D g2D, UnitConversion uC ) {
        // The origin marker is drawn even when the ROI is hidden.
        origin_.draw ( g2D, uC );
        
        if ( isVisible() && !vertices_.isEmpty()) {
            Color c = g2D.getColor();
            // Radius 2 gives a 4x4 dot; a flashing ROI doubles it to 8x8.
            int radius = 2;
            if ( isFlashing_ ) radius = 4;
            Polygon p = toPolygon ( uC );
            
            int [] xpts = p.xpoints;
            int [] ypts = p.ypoints;
            int npts = p.npoints;
            
            // When there are more points than states, the extra points go to the undefined branch
            // and follow visible_, not the per-state visibility flags.
            int numStates = states_.length;

            for ( int i = 0; i < npts; i++ ) {
                if ( i < numStates) { // the point list state is define
                    if ( states_[i] ) {
                        if ( trueStateVisible_ ) {
                            // With state colouring on, a true state uses color_ and a false one
                            // secondaryColor_; otherwise usePrimaryColor_ picks one colour for
                            // every point.
                            if ( colorBasedOnState_ ) {
                                g2D.setColor ( color_ );
                            } else {
                                if ( usePrimaryColor_ ) {
                                    g2D.setColor ( color_ );
                                } else {
                                    g2D.setColor ( secondaryColor_ );
                                }
                            }
                        
                            if ( i == editVertex_ ) {
                                g2D.drawOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            } else {
                                g2D.fillOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            }
                        }
                    } else {
                        if ( falseStateVisible_ ) {
                            if ( colorBasedOnState_ ) {
                                g2D.setColor ( secondaryColor_ );
                            } else {
                                if ( usePrimaryColor_ ) {
                                    g2D.setColor ( color_ );
                                } else {
                                    g2D.setColor ( secondaryColor_ );
                                }
                            }
                        
                            if ( i == editVertex_ ) {
                                g2D.drawOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            } else {
                                g2D.fillOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            }
                        }
                    }
                } else { // the point list state is undefined
                        if ( visible_ ) {
                            if ( usePrimaryColor_ ) {
                                g2D.setColor ( color_ );
                            } else {
                                g2D.setColor ( secondaryColor_ );
                            }
                        
                            if ( i == editVertex_ ) {
                                g2D.drawOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            } else {
                                g2D.fillOval ( xpts [i]-radius, ypts [i]-radius, radius*2, radius*2 );
                            }
                        }
                }
             }
             // The caller's colour is put back so later drawing is not affected.
             g2D.setColor ( c );
        }
    }

    /**
     * Allows application to determine if a point intersects this ROI,
     * and in what zone (interior, edge, corner, and so forth).
     * @param pt the point to be checked for intersection
     * @param hitTestRange intersection range
     * @return an HTZone object indicating the zone, if any, at
     * which the given point intersects this ROI.
     */
    synchronized HTZone pointIn ( Point2D pt, double hitTestRange ) {
        
        // Zone 0 with distance MAX_VALUE means a miss; on a miss lastPointInVertex_ keeps its old
        // value.
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;
        lastHitTestZone_ = NOT_ON_ROI;
        
        Point2D.Double ptRel = new Point2D.Double ( pt.getX(), pt.getY());
        
        // The point is mapped into the ROI's own frame so vertex coordinates can be compared
        // directly.
        if ( isOriginRelative() ) {
            origin_.getInverseTransform().
            transform ( ptRel, ptRel );
        }
        
        double x = ptRel.getX();
        double y = ptRel.getY();
        
        double dist;
        
        Point2D vertex = null;
        
        ListIterator it = vertices_.listIterator(0);
        
        while ( it.hasNext() ) {
            vertex =( Point2D ) it.next();
            dist = vertex.distance ( x, y );
            
            // The first vertex within range wins, not the closest one; the comparison is strict,
            // so a distance exactly equal to the range misses.
            if ( dist < hitTestRange ) {
                // After next(), previousIndex() gives the index of the vertex just returned.
                lastPointInVertex_ = it.previousIndex();
                where = SELECT_ZONE;
                // 100: a vertex was hit
                lastHitTestZone_ = 100;
                distanceTo = dist;
                break;
            }   
        }
        
        HTZone zone = new HTZone ( where, distanceTo );
        return ( zone );
    }
 
    /**
     * Tells if this ROI overlaps a rectangle specified in display coordinates.
     * This test is used by the editor component so as to optimize drawing.
     * @param rect the rectangle in display coordinates
     * @param uC the UnitConversion that specifies how to convert this ROI from
     * world coordinates to display coordinates.
     * @return true if this ROI overlaps the specified rectangle, otherwise
     * false.
     */
    boolean intersectDisplayRect ( Rectangle rect, UnitConversion uC ) {
        // Built from the vertex polygon; since for a single point or collinear points the area can
        // be empty, each point is also tested against the rectangle.
        Polygon p = toPolygon ( uC );
        if ( p.intersects ( rect )) {
            return true;
        }
        for ( int i = 0; i < p.npoints; i++ ) {
            if ( rect.contains ( p.xpoints [i], p.ypoints [i] )) {
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * This method is used to get the dynamic tooltiptext
     * the subcomponents are treated as: %location% and %vertex%
     */
    protected String getDynamicToolTipText () {
        // Splitting on "%" puts keywords at odd positions. Example: "At %location%" splits into
        // {"At ", "location"}. Any text equal to a keyword is replaced wherever it sits, and the
        // "%" marks are dropped.
        if (  toolTipText_ != null && lastPointInVertex_ >= 0 ) {
            String[] contents = toolTipText_.split("%");
            StringBuffer out = new StringBuffer();
            for ( int i=0; i < contents.length; i++) {
                String beforeTrim = contents[i];
                String afterTrim = beforeTrim.trim();
                // let us go down the list of keywords for substituting
                // values
                if ( afterTrim.equalsIgnoreCase("location")) {
                    // If the last hit was not on a vertex, the whole tooltip is suppressed rather
                    // than shown with a blank.
                    if ( lastHitTestZone_ == 100 ) {
                        Point2D point = ( Point2D)vertices_.get(lastPointInVertex_);
                        out.append(Utils.getInstance().format(point));                
                    } else {
                        return(null);
                    }
                    // now let us add the difference in spaces 
                    for( int j= afterTrim.length(); j < beforeTrim.length(); j++) {
                        out.append(" ");
                    }
                } else if (afterTrim.equalsIgnoreCase("vertex")) {
                    if ( lastHitTestZone_ == 100 ) {
                        out.append(Integer.toString(lastPointInVertex_));
                    }else {
                       return(null);
                    }
                    for( int j= afterTrim.length(); j < beforeTrim.length(); j++) {
                        out.append(" ");
                    }
                } else { // otherwise, just add beforeTrim
                    out.append(beforeTrim);
                }
            } 
            dynamicToolTipText_ = out.toString();
            return (dynamicToolTipText_);
        }
        return (null);
    }
     
    /** Returns a clone of this ROI for the "PolypointROI" flavor.
     *@return a clone of this ROI, or null if the flavor is null or cloning fails
     */
    public Object getTransferData ( DataFlavor flavor)
    throws UnsupportedFlavorException, IOException {
	PolypointROI cloneROI = null;
	// A null flavor returns null instead of throwing.
	if (flavor != null) {
	    String name = flavor.getHumanPresentableName();

	    if (name == null) {
		throw(new UnsupportedFlavorException(flavor));
	    } else if ( name.equals ("PolypointROI") ){
		try {
		    cloneROI = (PolypointROI) clone();
		} catch( CloneNotSupportedException ex) {
		    cloneROI = null;
		}
	    } else {
		throw(new UnsupportedFlavorException(flavor));
	    }
	}
	return cloneROI;
    }

    /** Return the DataFlavor for this class.
     * @return DataFlavor for this class
     */
    public DataFlavor[] getTransferDataFlavors () {
        DataFlavor[] flavors = new DataFlavor[1];
        // The flavor uses the runtime class, so a subclass advertises its own class under the name
        // "PolypointROI".
        DataFlavor flavor1 = new DataFlavor (getClass(), "PolypointROI");
        flavors[0] = flavor1;
        return flavors;
    }
    
    /** Return true if the specified dataflavor is the DataFlavor for this class
     * @param flavor the DataFlavor to check against
     * @return true if the specified DataFlavor is this dataflavor that is appropriate
     * for this class
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // A null flavor returns false.
        return flavor.equals(getTransferDataFlavors()[0]);
    }

}
