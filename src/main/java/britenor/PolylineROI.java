package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import ixsarix.WTBase;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointList;

public class PolylineROI extends BaseROI
{

	//-----------------------------------------------------------------------------
	// Public members
	//-----------------------------------------------------------------------------

    public static final int MIN_VERTICES = 3;

	//-----------------------------------------------------------------------------
	// Constants
	//-----------------------------------------------------------------------------

	// Hit-test zones
	static final int HT_ZONE_ADD_VERTEX                 = 100;
  
	// Default vertex positions
	static final double DEFAULT_VERT1_X = 10.0;
	static final double DEFAULT_VERT1_Y = 10.0;
	static final double DEFAULT_VERT2_X = 20.0;
	static final double DEFAULT_VERT2_Y = 20.0;
	static final double DEFAULT_VERT3_X = 10.0;
	static final double DEFAULT_VERT3_Y = 20.0;
	
	//-----------------------------------------------------------------------------
	// Data members
	//-----------------------------------------------------------------------------

	// Shape information
	protected boolean[] states_;
	protected boolean trueStateVisible_;
	protected boolean falseStateVisible_;
	protected boolean colorBasedOnState_;

	protected LinkedList<Point2D.Double> vertices_;
	protected boolean vertexBumpDrawing_;
	protected boolean lineCrossingAllowed_;

	protected LinkedList<Point2D.Double> prevVertices_;

	protected Point2D lastEditPoint_;
	protected Point2D initialEditPoint_;
	protected boolean movingEditVertex_;

	// Cursor state information
	protected Cursor actionCursor_;
	protected int lastHitTestZone_;

	// Last vertex touched in edit, and last point touched in hit test
	protected int editVertex_;
	protected int lastPointInVertex_;

	// Hit-test cursors
	static Cursor mxyCursor_;
	static Cursor sxyCursor_;
	static Cursor addVertCursor_;

	//-----------------------------------------------------------------------------
	// Constructor information
	//-----------------------------------------------------------------------------

	private void defaults()
	{
		setName( "PolylineROI" );
		vertexBumpDrawing_ = false;
		movable_ = false;
		sizable_ = false;
		selectable_ = true;
		color_ = Color.green;
		secondaryColor_ = Color.red;
		trueStateVisible_ = true;
		falseStateVisible_ = true;
		colorBasedOnState_ = true;
		lastEditPoint_ = new Point2D.Double();
		initialEditPoint_ = new Point2D.Double();
		loadCursors();
	}  

	/**
	 * Minimal Constructor
	 *
	 */

	public PolylineROI()
	{
		defaults();
		// Only two default vertices are added although three positions are defined; states are
		// padded with true to match.
		vertices_ = new LinkedList<Point2D.Double>();
		vertices_.add( new Point2D.Double( DEFAULT_VERT1_X, DEFAULT_VERT1_Y ) );
		vertices_.add( new Point2D.Double( DEFAULT_VERT2_X, DEFAULT_VERT2_Y ) );
		states_ = new boolean[0];
		sizeStateListToVertices( true );
	}

	/**
	* Constructor from array of points
	*
	*/
  
	public PolylineROI( Point2D[] vertexPoints, Color color )
	{
		defaults();
		if( color != null )
			setColor( color );
		vertices_ = new LinkedList<Point2D.Double>();
		for( int i = 0; i < vertexPoints.length; i++ )
		{
			// Null entries are skipped, so the vertex count can be below the array length.
			if( vertexPoints[i] != null )
				vertices_.add( new Point2D.Double( 
					vertexPoints[i].getX(), vertexPoints[i].getY() ) 
				);
		}
		states_ = new boolean[0];
		sizeStateListToVertices( true );
	}
	
	/**
	 * Builds a single-vertex polyline, the starting point for pencil tracing.
	 */
	public PolylineROI( Point2D vertexPoint )
	{
		defaults();
		vertices_ = new LinkedList<Point2D.Double>();
		vertices_.add( new Point2D.Double( 
				vertexPoint.getX(), vertexPoint.getY() ) 
			);
		states_ = new boolean[0];
		sizeStateListToVertices( true );
	}


	public PolylineROI( WTPoint[] wtPoints )
	{
		defaults();
		vertices_ = new LinkedList<Point2D.Double>();
		for( int i = 0; i < wtPoints.length; i++ )
		{
			vertices_.add( new Point2D.Double( 
				wtPoints[i].getX(), wtPoints[i].getY() ) 
			);
		}
		states_ = new boolean[0];
		sizeStateListToVertices( true );
	}
  
  /**
   * Copy constructor
   *
  */

	public PolylineROI( PolylineROI toCopy )
	{
		// Vertices and states are copied element by element so the copy shares no points with the
		// source; edit points are fresh.
		super( toCopy );
		// Copy constructor
		LinkedList copyVert = toCopy.getVertices();
		vertices_ = new LinkedList<Point2D.Double>();
		int size = copyVert.size();
		for( int i = 0; i < size; i++ )
		{
			Point2D.Double point = (Point2D.Double)copyVert.get(i);
			vertices_.add( new Point2D.Double( point.getX(), point.getY() ) );
		}

		states_ = new boolean[toCopy.states_.length];
		for( int i = 0; i < states_.length; i++ )
		{
			states_[i] = toCopy.states_[i];
		}

		vertexBumpDrawing_ = toCopy.vertexBumpDrawing_;
    	lineCrossingAllowed_ = toCopy.lineCrossingAllowed_;


	lastEditPoint_ = new Point2D.Double();
	initialEditPoint_ = new Point2D.Double();
	color_ = toCopy.color_;
	secondaryColor_ = toCopy.secondaryColor_;
	trueStateVisible_ = toCopy.trueStateVisible_;
	falseStateVisible_ = toCopy.falseStateVisible_;
	colorBasedOnState_ = toCopy.colorBasedOnState_;
  
	}

	@Override
	public Object clone() throws CloneNotSupportedException { 

		PolylineROI clonedPolylineROI = new PolylineROI( this );
		return clonedPolylineROI;
	}


	/**
	* Resize state list to match the vertex list; use as necessary after resizing 
	* the vertices list.  New entries are filled with true; pass true in to also
	* shrink a state list that is longer than the vertex list.
	*
	*/

	private void sizeStateListToVertices( boolean trim )
	{
		int verticesSize = vertices_.size();
		int statesSize = states_.length;

		if( verticesSize > statesSize )
		{
			// Need a larger array
			boolean[] newStates = new boolean[verticesSize];

			// Copy existing values
			for( int j = 0; j < statesSize; j++ )
				newStates[j] = states_[j];

			// Fill exterior region with true
			for( int j = statesSize; j < verticesSize; j++ )
				newStates[j] = true;

			states_ = newStates;
		}
		else if( statesSize > verticesSize && trim )
		{
			// Shrink to exact size
			boolean[] newStates = new boolean[verticesSize];

			// Copy needed values
			for( int j = 0; j < verticesSize; j++ )
				newStates[j] = states_[j];

			states_ = newStates;
		}
	}


	/**
	* Insert given state at the given index in the state list; will automatically
	* resize the array to accomodate new value.  Return true if successful, false
	* if index was outside of list boundaries.  
	*
	*/

	private boolean insertStateAt( boolean state, int index )
	{
		int statesSize = states_.length;
		// index may equal the length, which appends.
		if( index < 0 || index > statesSize )
		{
			// Boundaries error
			return false;
		}

		boolean[] newStates = new boolean[statesSize + 1];
		if( index == statesSize )
		{
			// At end of list; just add value to end
			System.arraycopy( states_, 0, newStates, 0, statesSize );
			newStates[index] = state;
		}
		else
		{
			// Insert needed values into front part
			for( int j = 0; j < index; j++ )
			{
				newStates[j] = states_[j];
			}

			// Insert needed value
			newStates[index] = state;

			// Insert remaining values
			for( int j = index + 1; j < statesSize + 1; j++ )
			{
				newStates[j] = states_[j - 1];
			}
		}

		states_ = newStates;
		return true;
	}



	//-----------------------------------------------------------------------------
	// Shape-Specific Accessors and Mutators
	//-----------------------------------------------------------------------------

	@Override
	public WTBase getWTExtents()
	{
		return getPointListExtents();
	}

	public WTPointList getPointListExtents()
	{
		WTPoint[] points = new WTPoint[vertices_.size()];
		for( int i = 0; i < points.length; i++ )
		{
			Point2D point = vertices_.get(i);
			points[i] = new WTPoint( point.getX(), point.getY() );
		}
		return new WTPointList( points );
	}


	@Override
	public void setWTExtents( WTBase extents )
	{
		if( extents instanceof WTPointList )
		{
			setPointListExtents( (WTPointList)extents );
		}
	}


	public void setPointListExtents( WTPointList wtPointList )
	{
		vertices_.clear();
		if( wtPointList != null )
		{
			WTPoint[] points = wtPointList.getList();
			if( points != null )
			{
				for( int i = 0; i < points.length; i++ )
					vertices_.add( new Point2D.Double( 
						points[i].getX(), points[i].getY() ) );
        	
				sizeStateListToVertices( true );
			}
		}
		pcSupport.firePropertyChange( "outputOrigin",  null, null );
		getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
	}

	public void setStateList( boolean[] newStates )
	{
		if( newStates != null )
		{
			states_ = new boolean[newStates.length];
			for( int i = 0; i < newStates.length; i++ )
			{
				states_[i] = newStates[i];
			}
			// A list shorter than the vertices is padded with true; a longer one is kept as given.
			sizeStateListToVertices( false );
			getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			pcSupport.firePropertyChange( "stateList", null, null );
		}
	}

	public boolean[] getStateList()
	{
		// Returns the live array, so callers' changes take effect without notification.
		return states_;
	}

	/**
	* Set the state of every vertex in the PolylineROI
	* to the given state.  
	*
	*/

	void setAllStates( boolean value )
	{
		for( int i = 0; i < states_.length; i++ )
			states_[i] = value;
		getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "stateList", null, null );

	}
  
	@Override
	public synchronized void setVisible( boolean visible )
	{
		boolean oldTrueVisible = trueStateVisible_;
		boolean oldFalseVisible = falseStateVisible_;
		trueStateVisible_ = visible;
		falseStateVisible_ = visible;
		super.setVisible( visible );
		pcSupport.firePropertyChange( "trueStateVisible", oldTrueVisible, trueStateVisible_ );
		pcSupport.firePropertyChange( "falseStateVisible", oldFalseVisible, falseStateVisible_ );
	}
  
	public void setTrueStateVisible( boolean visible )
	{
		if( trueStateVisible_ != visible )
		{
			boolean oldVisible = trueStateVisible_;
			trueStateVisible_ = visible;
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			pcSupport.firePropertyChange( "trueStateVisible", oldVisible, trueStateVisible_ );
		}
	}
  
	public boolean isTrueStateVisible()
	{
		return trueStateVisible_;
	}
  
	public void setFalseStateVisible( boolean visible )
	{
		if( falseStateVisible_ != visible )
		{
			boolean oldVisible = falseStateVisible_;
			falseStateVisible_ = visible;
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			pcSupport.firePropertyChange( "falseStateVisible", oldVisible, falseStateVisible_ );
		}
	}
  
	public boolean isFalseStateVisible()
	{
		return falseStateVisible_;
	}
  
	public synchronized void setTrueStateColor( Color color )
	{
		Color oldColor = color_;
		color_ = color;
		if( !color_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "trueStateColor", oldColor, color_ );
	}

/**
* Get color used for true state
*
*/

  public Color getTrueStateColor()
  {
    return color_;
  }
	
	/**
	 * Set color used for false state
	 *
	 */
  	
	public synchronized void setFalseStateColor( Color color )
	{
		Color oldColor = secondaryColor_;
		secondaryColor_ = color;
		if( ! secondaryColor_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "falseStateColor", oldColor, secondaryColor_ );
	}

	/**
	 * Get color used for false state
	 *
	 */

	public Color getFalseStateColor()
	{
		return secondaryColor_;
	}

	/**
	 * Set whether colors are based on the states of the vertices that are set 
	 * by the colorBasedOnState value (true: use trueStateColor and falseStateColor
	 * as expected; false: use primaryColor and secondaryColor and treat object as 
	 * a single state)
	 *
	 */

	public void setColorBasedOnState( boolean colorByState )
	{
		if( colorBasedOnState_ != colorByState )
		{
			boolean oldState = colorBasedOnState_;
			colorBasedOnState_ = colorByState;
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			pcSupport.firePropertyChange( "colorBasedOnState", oldState, colorBasedOnState_ );
		}
	}

	/**
	 * Get whether colors are based on the states of the vertices that are set 
	 * by the colorBasedOnState value (true: use trueStateColor and falseStateColor
	 * as expected; false: use primaryColor and secondaryColor and treat object as 
	 * a single state)
	 *
	 */

	public boolean getColorBasedOnState()
	{
		return colorBasedOnState_;
	}


	/**
	* Convert the ROI back to the given Origin, from its current
	* Origin format.
	*
	*/

	@Override
	synchronized void makeRelativeTo( Origin newOrigin )
	{
		if( isOriginRelative() )
		{
			AffineTransform oldTrans = origin_.getTransform();
			AffineTransform newTrans = newOrigin.getInverseTransform();
			
			// Adjust points from old coordinates back to the image
			// coordinate system, then into the new coordinates
			Point2D ptVertex;
			Iterator i = vertices_.iterator();
			while( i.hasNext() )
			{
				ptVertex = (Point2D)i.next();
				// Points are converted in place: first from the old origin frame to image
				// coordinates, then into the new origin frame.
				oldTrans.transform( ptVertex, ptVertex );
				newTrans.transform( ptVertex, ptVertex );
			}
			pcSupport.firePropertyChange( "outputOrigin",  null, null );
		}
	}

	@Override
	public void makeRelativeTo( WTOrigin origin )
	{
		Origin newOrigin = new Origin();
		newOrigin.setOrigin( origin );
		makeRelativeTo( newOrigin );
	}

	//-----------------------------------------------------------------------------
	// Shape-Specific Callbacks
	//-----------------------------------------------------------------------------

	/**
	 * Cursor for the current action.
	 *
	 */
  	
	@Override
	Cursor getActionCursor()
	{
		return actionCursor_;
	}
  
	@Override
	int getHitTestZone()
	{
		return lastHitTestZone_;
	}
  
	/**
	* Backup the shape in case editing should make it invalid;
	* restoreExtents puts the backup back.
	*
	*/
  
	@Override
	void backupExtents()
	{
		prevVertices_ = new LinkedList<Point2D.Double>();
    
		int size = vertices_.size();
		for( int i = 0; i < size; i++ )
		{
			Point2D.Double point = vertices_.get(i);
			prevVertices_.add( new Point2D.Double( point.getX(), point.getY() ) );
		}
	}
  
	/**
	* Restore the last backup of shape extents (see backUpExtents) back to 
	* the objects extents.
	*
	*/

	@Override
	void restoreExtents()
	{
		// The backup objects themselves are reinserted, not copies, so a second restore without a
		// new backup shares points with the live list.
		if( prevVertices_ != null )
		{
			int size = prevVertices_.size();
			vertices_.clear();
			for( int i = 0; i < size; i++ )
			{
				Point2D.Double point = prevVertices_.get(i);
				vertices_.add( point );
			}
		}
	}
  
  
	@Override
	public void setLocation( Point2D pt )
	{
		int size = vertices_.size();
		if( size > 0 )
		{
			Point2D.Double pt0 = vertices_.get(0);
			double deltaX, deltaY;
			// The whole polyline is shifted so vertex 0 lands on pt; an empty list is left
			// unchanged.
			deltaX = pt.getX() - pt0.getX();
			deltaY = pt.getY() - pt0.getY();
      
			Point2D vertex = null;
			ListIterator it = vertices_.listIterator( 0 );
			while( it.hasNext() )
			{
				vertex = (Point2D)it.next();
				vertex.setLocation( vertex.getX() + deltaX, vertex.getY() + deltaY );
			}
			pcSupport.firePropertyChange( "outputOrigin",  null, null );
      
		}
	}
  
	// Offset mode operations...
  
	@Override
	boolean beginMove( Point2D pt, int hitTestZone, UnitConversion uC )
	{
		boolean ok = false;
		if( isMovable() )
		{

			backupExtents();
			setMoving( true );

			Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
			if( isOriginRelative() )
				origin_.getInverseTransform().transform( ptRel, ptRel );
			lastEditPoint_.setLocation( ptRel );
			initialEditPoint_.setLocation( lastEditPoint_ );
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}
  
	@Override
	synchronized boolean updateMove( Point2D pt, UnitConversion uC )
	{
		double deltaX, deltaY;

		boolean ok = false;
		if( isMoving() )
		{
			Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
			if( isOriginRelative() )
				origin_.getInverseTransform().transform( ptRel, ptRel );
			deltaX = ptRel.x - lastEditPoint_.getX();
			deltaY = ptRel.y - lastEditPoint_.getY();
			lastEditPoint_.setLocation( ptRel );
      
			Point2D vertex = null;
			ListIterator it = vertices_.listIterator( 0 );
			while( it.hasNext() )
			{
				vertex = (Point2D)it.next();
				// Zone 12 moves only horizontally and zone 13 only vertically; any other zone
				// moves freely.
				switch( lastHitTestZone_ )
				{
					case HT_ZONE_MX:
						vertex.setLocation( vertex.getX() + deltaX, vertex.getY() );
						break;
					case HT_ZONE_MY:
						vertex.setLocation( vertex.getX(), vertex.getY() + deltaY );
						break;
					default:
						vertex.setLocation( vertex.getX() + deltaX, vertex.getY() + deltaY );
						break;
				}
			}
			ok = true;
		}
		return ok;
	}
  
	@Override
	boolean endMove( Point2D pt, UnitConversion uC )
	{
		boolean ok = false;
		if( isMoving() )
		{
			updateMove( pt, uC );
			setMoving( false );
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			ok = true;
			getNotifier().fireNotification( NotificationEvent.ROI_MOVED, this, this );
			pcSupport.firePropertyChange( "outputOrigin",  null, null );
		}
		return ok;
	}
	
	// Edit mode operations...
  
	@Override
	synchronized boolean beginSize( Point2D pt, int hitTestZone, UnitConversion uC )
	{
		boolean ok = false;
		if( isSizable() )
		{
			backupExtents();
			setSizing( true );
			editVertex_ = lastPointInVertex_;
			Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
			if( isOriginRelative() )
				origin_.getInverseTransform().transform( ptRel, ptRel );

			// Apply any work needed on the shape itself
			lastEditPoint_.setLocation( ptRel );
			switch( hitTestZone )
			{
				case HT_ZONE_ADD_VERTEX:
					// The add-vertex zone inserts a copy of the click point at editVertex_, set by
					// the last pointIn, and gives it a true state, keeping states_ the same length
					// as vertices_.
					vertices_.add( editVertex_, 
						new Point2D.Double( lastEditPoint_.getX(), 
						lastEditPoint_.getY() )
					);
					insertStateAt( true, editVertex_ );
					ok = true;
					break;
				default:
					ok = true;
					break;
			}
			// After an insertion, editVertex_ now names the new vertex, so the initial edit point
			// is the click location itself.
			Point2D vertex = vertices_.get( editVertex_ );
			initialEditPoint_.setLocation( vertex.getX(), vertex.getY() );
    
			// Finally, set the hit test zone and we're done
			lastHitTestZone_ = hitTestZone;
		}
		return ok;
	}
  
	@Override
	boolean updateSize( Point2D pt, UnitConversion uC )
	{
		boolean ok = false;
		if( isSizing() )
		{
			Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
			if( isOriginRelative() )
				origin_.getInverseTransform().transform( ptRel, ptRel );
			double deltaX, deltaY;
			deltaX = ptRel.x - lastEditPoint_.getX();
			deltaY = ptRel.y - lastEditPoint_.getY();
			Point2D vertex = null;
			// Only zone 14 (drag vertex) and the add-vertex zone move a vertex; any other zone
			// leaves ok false, so endSize restores the backup.
			switch( lastHitTestZone_ )
			{
				case HT_ZONE_SXY:
					vertex = vertices_.get( editVertex_ );
					vertex.setLocation( vertex.getX() + deltaX, vertex.getY() + deltaY );
					ok = true;
					break;
				case HT_ZONE_ADD_VERTEX:
					vertex = (Point2D)vertices_.get( editVertex_ );
					vertex.setLocation( vertex.getX() + deltaX, vertex.getY() + deltaY );
					ok = true;
					break;
					default:
					break;
			}
			if( ok )
			{
				// Moving lastEditPoint_ only on success keeps the deltas cumulative from the last
				// point actually applied.
				lastEditPoint_.setLocation( ptRel );
			}
		}
		return ok;
	}
  
	@Override
	boolean endSize( Point2D pt, UnitConversion uC )
	{
		boolean ok = false;
		if( isSizing() )
		{
			// The final pointer position is applied before the shape is checked, so a drop that
			// makes the edges cross is rolled back in full to the backupExtents copy.
			ok = updateSize( pt, uC );
			setSizing( false );
			boolean addedVertex = ( lastHitTestZone_ == HT_ZONE_ADD_VERTEX );
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			if( ok )
			{
				if( ! isValidShape() )
					ok = false;
			}
			if( ok )
			{
				getNotifier().fireNotification( NotificationEvent.ROI_SIZED, this, this );
				pcSupport.firePropertyChange( "outputOrigin",  null, null );
			}
			else
			{
				restoreExtents();
				if( addedVertex )
					removeState( editVertex_ );
			}
		}
		return ok;
  	}
  
	// Draw implementations
  
	@Override
	void draw( Graphics2D g2D, UnitConversion uC )
	{
		origin_.draw( g2D, uC );
		if( isVisible() && vertices_.isEmpty() == false )
		{
			Color c = g2D.getColor();
			Stroke s = g2D.getStroke();
      
			// Set line style
			if( isFlashing_ )
				g2D.setStroke( FLASHNOTSELECTEDSTROKE );
			else
				g2D.setStroke( NOTSELECTEDSTROKE );
      
			// Set color
			g2D.setColor( usePrimaryColor_ ? color_ : secondaryColor_ );
			// Draw vertices
      
			Polygon p = toPolygon( uC );
			int[] xpts = p.xpoints;
			int[] ypts = p.ypoints;
			int npts = p.npoints;
      
			// Draw the lines that connect the vertices
			for( int i = 0; i < p.npoints - 1; i++ )
			{
				// states_[i] governs segment i, from vertex i to i + 1, and whether it is drawn
				// depends on the visibility flag for that state. This assumes states_ is at least
				// as long as the vertex list.
				if( states_[i] && trueStateVisible_ 
					|| ! states_[i] && falseStateVisible_ )
				{
					if( colorBasedOnState_ )
						g2D.setColor( ( states_[i] ? color_ : secondaryColor_ ) );
					// Draw lines respecting the edges of the clip bounds
					Clipping.drawLine( g2D, 
					xpts[i], ypts[i], 
					xpts[i + 1], ypts[i + 1], 
					g2D.getClipBounds() );	
				}
			}
      
			// Draw little circles at the vertices
			if( isVertexBumpDrawing() )
			{
				for( int i = 0; i < npts; i++ )
				{
					if( states_[i] && trueStateVisible_ 
						|| ! states_[i] && falseStateVisible_ )
					{
						if( colorBasedOnState_ )
							g2D.setColor( ( states_[i] ? color_ : secondaryColor_ ) );
						// The last-edited vertex is drawn filled and the rest as outlines, each
						// 6×6 and centred on the vertex.
						if( i == editVertex_ )
							g2D.fillOval( xpts[i] - 3, ypts[i] - 3, 6, 6 );
						else
							g2D.drawOval( xpts[i] - 3, ypts[i] - 3, 6, 6 );
					}   
				}
			}
      

			g2D.setColor( c );
			g2D.setStroke( s );
    
		}
	}
  
	/**
	* Return a rectangle describing the object's bounding area.
	*
	*/

	@Override
	final synchronized Rectangle getRepaintArea( UnitConversion uC )
	{
		if( vertices_.isEmpty() )
			return new Rectangle();

		Point2D vertex = (Point2D)vertices_.get(0);
		// Four corner slots (x,y pairs) are built so that any rotation in the origin or display
		// transform is covered by taking min and max of all four afterwards.
		double pts[] = new double[8];
		pts[0] = vertex.getX(); pts[1] = vertex.getY();
		pts[2] = vertex.getX(); pts[3] = vertex.getY();
		pts[4] = vertex.getX(); pts[5] = vertex.getY();
		pts[6] = vertex.getX(); pts[7] = vertex.getY();

		ListIterator it = vertices_.listIterator( 1 );
		while( it.hasNext() )
		{
			vertex = (Point2D)it.next();
			if( vertex.getX() < pts[0] ) 
				pts[0] = vertex.getX();         // upper-left.x
			if( vertex.getY() < pts[1] ) 
				pts[1] = vertex.getY();         // upper-left.y
			if( vertex.getX() > pts[2] )
				pts[2] = vertex.getX();         // upper-right.x
			if( vertex.getY() < pts[3] ) 
				pts[3] = vertex.getY();         // upper-right.y
			if( vertex.getX() > pts[4] ) 
				pts[4] = vertex.getX();         // lower-right.x
			if( vertex.getY() > pts[5] ) 
				pts[5] = vertex.getY();         // lower-right.y
			if( vertex.getX() < pts[6] ) 
				pts[6] = vertex.getX();         // lower-left.x
			if( vertex.getY() > pts[7] ) 
				pts[7] = vertex.getY();         // lower-left.y
		}
		if( isOriginRelative() )
		{
			AffineTransform oat = origin_.getTransform();
			// Four points, which is eight doubles, are transformed in place.
			oat.transform( pts, 0, pts, 0, 4 );
		}
		uC.drawTransform( pts, pts, 4 );
		int x1, x2, y1, y2;
		x1 = (int)pts[0];
		x1 = Math.min( x1, (int)pts[2] );
		x1 = Math.min( x1, (int)pts[4] );
		x1 = Math.min( x1, (int)pts[6] );
		x2 = (int)pts[0];
		x2 = Math.max( x2, (int)pts[2] );
		x2 = Math.max( x2, (int)pts[4] );
		x2 = Math.max( x2, (int)pts[6] );
		y1 = (int)pts[1];
		y1 = Math.min( y1, (int)pts[3] );
		y1 = Math.min( y1, (int)pts[5] );
		y1 = Math.min( y1, (int)pts[7] );
		y2 = (int)pts[1];
		y2 = Math.max( y2, (int)pts[3] );
		y2 = Math.max( y2, (int)pts[5] );
		y2 = Math.max( y2, (int)pts[7] );
		Rectangle r = new Rectangle( x1, y1, x2 - x1, y2 - y1 );
		// Grow by 8 pixels on each side so the vertex circles (radius 3) and wide strokes are
		// included in the repaint.
		r.grow(8,8);
		return r;
	}

	// Hit testing operations

	@Override
	synchronized HTZone pointIn( Point2D pt, double hitTestRange )
	{
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;
		double dist;

		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		// Account for the local origin
		Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
		if( isOriginRelative() )
			origin_.getInverseTransform().transform( ptRel, ptRel );
		double x = ptRel.getX();
		double y = ptRel.getY();

		Point2D vertex = null;
		Point2D prevVertex = null;
    
		// First, check to see if we hit a vertex
		ListIterator it = vertices_.listIterator( 0 );
		while( it.hasNext() )
		{
			vertex = (Point2D)it.next();
			dist = vertex.distance( x, y );
			if( dist < hitTestRange ) 
			{ 
				if( dist <= distanceTo )
				{
					// Index of the vertex just returned by next(); a vertex hit within range wins
					// over a farther one because only distances no greater than the best so far
					// replace it.
					lastPointInVertex_ = it.previousIndex();
					where = SIZE_ZONE;
					lastHitTestZone_ = HT_ZONE_SXY;
					actionCursor_ = sxyCursor_;
					distanceTo = dist;
				}
			}
			else
			{ 
				// Here, we check to see if an edge was hit
				if( null != prevVertex ) 
				{
					Line2D.Double line = new Line2D.Double(
						prevVertex.getX(), prevVertex.getY(), 
						vertex.getX(), vertex.getY() );
					dist = line.ptSegDist( ptRel );
					if( dist < hitTestRange )
					{
						// An edge hit records the index of the edge's start vertex, so states_[k]
						// always refers to the segment running from vertex k to vertex k + 1. This
						// edge hit does not compare against distanceTo, so a later edge in range
						// replaces an earlier, closer vertex hit.
						lastPointInVertex_ = it.previousIndex() - 1;
						where = SIZE_ZONE;
						lastHitTestZone_ = HT_ZONE_SXY;
						actionCursor_ = sxyCursor_;
						distanceTo = dist;
					}
				}
			}
			prevVertex = vertex;
		}

		// Only when neither a vertex nor an edge was in range does the body-move and add-vertex
		// test run; with the first pass active, zone 11 is reached only where that pass found
		// nothing.
		if( lastHitTestZone_ == NOT_ON_ROI )
		{
			Point2D pt1 = null;
			Point2D pt2 = null;
			Line2D line = new Line2D.Double();
			int numVertices = vertices_.size();
			it = vertices_.listIterator( 0 );
			for( int i = 0; i < numVertices - 1; i++ )
			{
				// Each step advances two elements and then steps back one, so the iterator always
				// sits after pt1 when the next segment begins.
				pt1 = (Point2D)it.next();
				pt2 = (Point2D)it.next();
				line.setLine( pt1, pt2 );
				dist = line.ptSegDist( x, y );
				if( dist < hitTestRange )
				{
					where = MOVE_ZONE;
					lastHitTestZone_ = HT_ZONE_MXY;
					actionCursor_ = mxyCursor_;
					distanceTo = dist;

					// Near the midpoint of a segment, offer to add a vertex
					double xDist = pt2.getX() - pt1.getX();
					double yDist = pt2.getY() - pt1.getY();
					double midX = pt1.getX() + xDist/2;
					double midY = pt1.getY() + yDist/2;
					Point2D ptMid = new Point2D.Double( midX, midY );
					if( ptMid.distance( x, y ) < hitTestRange )
					{
						where = SIZE_ZONE;
						lastHitTestZone_ = HT_ZONE_ADD_VERTEX;
						actionCursor_ = addVertCursor_;
						// previousIndex() here is the index of pt2, so the new vertex is inserted
						// in front of pt2, between the two ends of this segment. For a segment
						// from (0,0) to (10,0) and a click near (5,0), a vertex is added at the
						// index of (10,0).
						lastPointInVertex_ = it.previousIndex();
					}
					break;
				}
				else
				{
					// Step back so that pt2 becomes pt1 of the next segment.
					it.previous();
				}
			}
		}
		HTZone zone = new HTZone( where, distanceTo );
		return( zone );
	}

	/**
	* Return true if rectangle of display surface intersects rectangle of ROI
	*
	*/

	@Override
	boolean intersectDisplayRect( Rectangle rect, UnitConversion uC )
	{
		Polygon p = toPolygon( uC );
		return p.intersects( rect );
	}


	// Pencil operations

	/**
	* Subclass method to provide a value describing if the subclass supports
	* the Pencil edit operations.
	*
	*/

	@Override
	boolean canPencilEdit()
	{
		return true;
	}

	/**
	* Subclass pencil method to provide move operation on ROI. Return
	* true of ROI was updated, false if not.
	*
	*/

	@Override
	public boolean pencilMove( Point2D pt, UnitConversion uc )
	{
		Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
		if( isOriginRelative() )
			origin_.getInverseTransform().transform( ptRel, ptRel );

		if( movingEditVertex_ )
		{
			if( editVertex_ < 0 ) return false;
			if( editVertex_ >= vertices_.size() ) return false;
			Point2D.Double ptMove = vertices_.get( editVertex_ );
			ptMove.setLocation( ptRel.getX(), ptRel.getY() );
			return true;
		}
		return false;
	}

	/**
	* Subclass pencil method to provide addition of a vertex. Return true of 
	* ROI was updated, false if not.
	*
	*/

	@Override
	public boolean pencilPress( Point2D pt, UnitConversion uc, double hitTestRange )
	{
		backupExtents();
		Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
		if( isOriginRelative() )
			origin_.getInverseTransform().transform( ptRel, ptRel );
    
		boolean adjustVertex = false;
    
		// Boundary conditions (can drop tail of polyline, but not head)
		if( editVertex_ < 0 )
			editVertex_ = 0;
		// A press on or past the last vertex appends at the tail instead; editVertex_ then equals
		// the old size, which is the index of the new vertex. The head is never moved: a negative
		// index is clamped to 0.
		if( editVertex_ >= vertices_.size() - 1 )
		{
			editVertex_ = vertices_.size();
			adjustVertex = true;
		}
		vertices_.add( editVertex_, 
		new Point2D.Double( ptRel.getX(), ptRel.getY() ) );

		// The state is inserted only after the shape passes, so a rejected vertex leaves states_
		// unchanged.
		if( isValidShape() )
		{
			insertStateAt( true, editVertex_ );
			// A single-vertex polyline has nothing to drag against, so moving is enabled only once
			// there are at least two vertices.
			movingEditVertex_ = vertices_.size() > 1;
			return true;
		}
		else
		{
			restoreExtents();
			// On rejection, step back from the tail position just assigned so editVertex_ again
			// names the last existing vertex.
			if( adjustVertex )
				editVertex_--;
			return false;
		}
	}

	/**
	* Subclass pencil method to provide addition of a vertex. Return true of ROI 
	* was updated, false if not.
	*
	*/

	@Override
	public boolean pencilDrag( Point2D pt, UnitConversion uc )
	{
		movingEditVertex_ = false;
		// A drag adds a fresh vertex at each call instead of moving the one pressed, so tracing
		// lays down a chain of points.
		return pencilPress( pt, uc, 0.0 );
	}

	/**
	* Subclass pencil method signaling the end of the current operation (or
	* restore after cancel). Return true if object was updated.
	*
	*/

	@Override
	public boolean pencilDone( boolean cancelOp )
	{
		if( cancelOp )
			// On cancel, remove the vertex we added inadvertently
			removeVertex( editVertex_ );
    
		movingEditVertex_ = false;
		return true;
	}


	// Eraser operations

	/**
	* Subclass method to provide a value describing if the subclass supports
	* the Eraser edit operations.
	*
	*/

	@Override
	boolean canEraserEdit()
	{
		return true;
	}

	/**
	* Subclass eraser method to perform a "press" operation to erase. Returns true
	* if the eraser operation was successful (ie, modified the ROI), or false if
	* the operation wasn't completed.  
	*
	*/

	@Override
	public boolean eraserPress( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		HTZone htz = pointIn( pt, hitTestRange );
		if( htz.where_ == SIZE_ZONE )
		{
			// lastPointInVertex_ was set by the pointIn call just above; erasing clears the state
			// of that vertex or of the edge starting there.
			states_[lastPointInVertex_] = ! erase;
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	* Subclass eraser method to perform a "drag" operation. Returns true if
	* successful, or false if the operation wasn't completed. 
	*
	*/

	@Override
	public boolean eraserDrag( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		return eraserPress( pt, uc, hitTestRange, erase );
	}

	/**
	* Subclass eraser method to perform a "done" operation. Returns true if
	* successful, or false if the operation wasn't completed. 
	*
	*/

	@Override
	public boolean eraserDone( boolean cancelOp )
	{
		if( cancelOp )
			return false;
		else
			return true;
	}


	/** 
	* Internal method used by the Polyline ROI state mechanism to split apart
	* a given tracing into several polyline ROIs. Returns list of PolylineROIs
	* that were created.
	*
	*/

	PolylineROI[] severByStates()
	{
		ArrayList<PolylineROI> list = new ArrayList<PolylineROI>();
		LinkedList<Point2D.Double> myVertices= new LinkedList<Point2D.Double>();
		LinkedList<Point2D.Double> newROIVertices = new LinkedList<Point2D.Double>();
		// States must match the vertices one for one before indices are walked together.
		sizeStateListToVertices( true );

		int i = 0;
		// Starts at the final index so that, if no true vertex is copied after the break, the last
		// ROI is treated as ending on the final vertex.
		int indexLastCopied = states_.length - 1;

		// First, gather points for the original
		for( ; i < states_.length; i++ )
		{
			// The first run of true vertices stays with this ROI. The false vertex that ends the
			// run is kept as its closing point, because the state of vertex k colours the segment
			// from k to k + 1.
			if( states_[i] )
			{
				myVertices.add( vertices_.get( i ) );
			}
			else
			{
				if( myVertices.size() > 0 )
				{
					// Add point to break up new shape
					myVertices.add( vertices_.get( i ) );
					break;
				}
			}
		}

		// After breaking, add to new shape
		for( ; i < states_.length; i++ )
		{
			// Each later run of true vertices becomes a new ROI, closed by the false vertex that
			// follows it. A lone false vertex between runs starts nothing.
			if( states_[i] )
			{
				newROIVertices.add( vertices_.get( i ) );
				indexLastCopied = i;
			}
			else
			{
				// Wrap up next ROI and start over
				if( newROIVertices.size() > 0 )
				{
					// Add point to break up shape
					newROIVertices.add( vertices_.get( i ) );
					WTPoint[] points = new WTPoint[newROIVertices.size()];
					for( int j = 0; j < points.length; j++ )
					{
						Point2D point = newROIVertices.get( j );
						points[j] = new WTPoint( point.getX(), point.getY() );
					}
					PolylineROI roi = new PolylineROI( points );
					list.add( roi );
				}
				newROIVertices.clear();
			}
		}

		// Wrap up the last ROI
		if( newROIVertices.size() > 1 
			|| ( newROIVertices.size() > 0 && indexLastCopied != states_.length - 1 ) )
		{
			// The final vertex closes the last run. With states T,F,T,T, for example, the original
			// keeps vertices 0 and 1 and one new ROI gets 2, 3, and 3 again.
			newROIVertices.add( vertices_.get( states_.length - 1 ) );
			WTPoint[] points = new WTPoint[newROIVertices.size()];
			for( int j = 0; j < points.length; j++ )
			{
				Point2D point = newROIVertices.get( j );
				points[j] = new WTPoint( point.getX(), point.getY() );
			}
			PolylineROI roi = new PolylineROI( points );
			list.add( roi );
		}

		// Finish gathering points for original
		if( myVertices.size() > 1 )
			vertices_ = myVertices;
		else
			vertices_.clear();

		// All remaining vertices come out true, and the edit indices are reset because the old
		// indices no longer fit.
		states_ = new boolean[vertices_.size()];
		for( int j = 0; j < states_.length; j++ )
			states_[j] = true;
		editVertex_ = -1;
		lastPointInVertex_ = -1;

		// Finally return new shapes
		PolylineROI[] severedROIs = new PolylineROI[list.size()];
		return list.toArray( severedROIs );
	}

	// Highlighter Operations

	/**
	* Subclass method to provide a value describing if the subclass supports
	* the Highlighter edit operations.
	*
	*/

	@Override
	boolean canHighlighterEdit()
	{
		return true;
	}

	/**
	* Subclass highlighter method to perform a "press" operation to change the state
	* of the closest vertex or edge within the hit test range.
	*
	*/

	@Override
	public boolean highlighterPress( Point2D pt, UnitConversion uc, double hitTestRange, boolean highlight )
	{
		double dist;
		double distanceTo = Double.MAX_VALUE;
    
		// Account for the local origin
		Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
		if( isOriginRelative() )
			origin_.getInverseTransform().transform( ptRel, ptRel );
		double x = ptRel.getX();
		double y = ptRel.getY();

		int closestindex = -1;
		Point2D vertex = null;
		Point2D prevVertex = null;
    
		// First, check to see if we hit a vertex
		ListIterator it = vertices_.listIterator( 0 );
		while( it.hasNext() )
		{
			vertex = (Point2D)it.next();
			dist = vertex.distance( x, y );
			if( dist < hitTestRange ) 
			{ 
				if( dist <= distanceTo )
				{
					closestindex = it.previousIndex();
					distanceTo = dist;
				}
			}
			else
			{ 
				// Here, we check to see if an edge was hit
				if( null != prevVertex ) 
				{
					Line2D.Double line = new Line2D.Double(
						prevVertex.getX(), prevVertex.getY(), 
						vertex.getX(), vertex.getY() );
					dist = line.ptSegDist( ptRel );
					if( dist < hitTestRange )
					{
						closestindex = it.previousIndex() - 1;
						distanceTo = dist;
					}
				}
			}
			prevVertex = vertex;
		}

		// Only the vertex or edge nearest the press changes state; the drag version below changes
		// every one in range.
		if( closestindex >= 0 )
			states_[closestindex] = ! highlight;
		return true;
	}
  
	/**
	* Subclass highlighter method to perform a "drag" operation. Returns true if
	* successful, or false if the operation wasn't completed. 
	*
	*/
  
	@Override
	public boolean highlighterDrag( Point2D pt, UnitConversion uc, double hitTestRange, boolean highlight )
	{
		double dist;
		
		// Account for the local origin
		Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY() );
		if( isOriginRelative() )
			origin_.getInverseTransform().transform( ptRel, ptRel );
		double x = ptRel.getX();
		double y = ptRel.getY();
		int index = 0;
		Point2D vertex = null;
		Point2D prevVertex = null;
    
		// First, check to see if we hit a vertex
		ListIterator it = vertices_.listIterator( 0 );
		while( it.hasNext() )
		{
			vertex = (Point2D)it.next();
			dist = vertex.distance( x, y );
			if( dist < hitTestRange ) 
			{ 
				index = it.previousIndex();
				// Every vertex and edge in range is set, not only the closest, so a drag paints a
				// stretch of the polyline.
				states_[index] = ! highlight;
			}
			else
			{ 
				// Here, we check to see if an edge was hit
				if( null != prevVertex ) 
				{
					Line2D.Double line = new Line2D.Double(
						prevVertex.getX(), prevVertex.getY(), 
						vertex.getX(), vertex.getY() );
					dist = line.ptSegDist( ptRel );
					if( dist < hitTestRange )
					{
						index = it.previousIndex() - 1;
						states_[index] = ! highlight;
					}
				}
			}
			prevVertex = vertex;
		}
		return true;
	}
  
	/**
	* Subclass highlighter method to perform a "done" operation. Returns true if
	* successful, or false if the operation wasn't completed. 
	*
	*/

	@Override
	public boolean highlighterDone( boolean cancelOp )
	{
		return true;
	}
  
  
	// Vertex Accessors and Mutators
  
	public final boolean isVertexBumpDrawing()
	{
		return vertexBumpDrawing_ ;
	}

	public final void setVertexBumpDrawing( boolean draw )
	{
		vertexBumpDrawing_ = draw;
	}

	public final boolean isLineCrossingAllowed()
	{
		return lineCrossingAllowed_ ;
	}

	public final void setLineCrossingAllowed( boolean allow )
	{
		lineCrossingAllowed_ = allow;
	}
  
	/**
	* Subclass implementation of getOutputOrigin
	*
	*/

	@Override
	public WTOrigin getOutputOrigin()
	{
		double xLocation = 0.0;
		double yLocation = 0.0;
		if( ! vertices_.isEmpty() )
		{
			Point2D.Double pt0 = vertices_.getFirst();
			xLocation = pt0.x;
			yLocation = pt0.y;
		}
		if( isOriginRelative() )
		{
			Point2D.Double ptUL = new Point2D.Double( xLocation, yLocation );
			origin_.getTransform().transform( ptUL, ptUL );
			xLocation = ptUL.getX();
			yLocation = ptUL.getY();
		}
		return new WTOrigin( new WTPoint( xLocation, yLocation ), 0.0 );
	}
  
	public final int getNumberOfVertices()
	{
		return vertices_.size();
	}
  
	public final int getSelectedVertex()
	{
		// Edit vertex is always the "last moved" vertex
		int selectedVertex = editVertex_;
		// An out-of-range edit index, such as one past the tail, reports vertex 0. The reset value
		// -1 passes through unchanged.
		if( selectedVertex >= vertices_.size() ) 
			selectedVertex = 0;
		return selectedVertex;
	}
  
	public final synchronized boolean removeVertex( int index )
	{
		// Only remove while more than MIN_VERTICES vertices remain
		boolean success = false;
		// removeVertex only removes while more than MIN_VERTICES vertices remain, and only for an
		// index in range. If the removal would make the edges cross, the vertex is put back at the
		// same index and the method returns false.
		if( vertices_.size() > MIN_VERTICES &&
			index >= 0 && index < vertices_.size() )
		{
			Point2D.Double removed = vertices_.remove( index );
			if( ! isValidShape() )
			{
				// Oops! Put it back…
				vertices_.add( index, removed );
			}
			else
			{
				removeState( index );
				success = true;
			}
		}
		return success;
	}

	private synchronized void removeState( int index )
	{
		// Copies the states before index, then shifts the rest down one place. For states
		// [a,b,c,d] and index 1 the result is [a,c,d].
		boolean[] states = new boolean[states_.length-1];
		System.arraycopy( states_, 0, states, 0, index );
		index++;
		if( index < states_.length )
		{
			System.arraycopy( states_, index, states, index-1, states_.length - index );
		}
		states_ = states;
	}
  
	public final Point2D getVertexLocation( int index ) 
		throws IndexOutOfBoundsException
	{
		if( index >= 0 && index < vertices_.size() )
		{
			Point2D indexpt = vertices_.get( index );
			Point2D pt = new Point2D.Double( indexpt.getX(), indexpt.getY() );
			return pt;
		}
		else
		{
			throw new IndexOutOfBoundsException();
		}
	}

	public final boolean setVertexLocation( int index, Point2D locationPt )
	{
		boolean success = false;
		if( index >= 0 && index < vertices_.size() )
		{
			Point2D indexpt = vertices_.get( index );

			// Saved so the move can be undone when the new position makes the edges cross.
			Point2D saved = new Point2D.Double( indexpt.getX(), indexpt.getY() );
			indexpt.setLocation( locationPt );
			if( ! isValidShape() )
			{
				indexpt.setLocation( saved );
			}
			else
			{
				success = true;
				if( index == 0 )
					pcSupport.firePropertyChange( "outputOrigin",  null, null );
			}
		}
		return success;
	}

	//Alternate method of setVertexLocation( int, Point2D )
	public final boolean setVertexLocation( int index, double x, double y )
	{
		boolean success = false;
		if( index >= 0 && index < vertices_.size() )
		{
			Point2D indexpt = vertices_.get( index );

			Point2D saved = new Point2D.Double( indexpt.getX(), indexpt.getY() );
			indexpt.setLocation( x, y );
			if( ! isValidShape() )
			{
				indexpt.setLocation( saved );
			}
			else
			{
				success = true;
				if( index == 0 )
					pcSupport.firePropertyChange( "outputOrigin",  null, null );
			}
		}
		return success;
	}

	/**
	* Translate polyline to Path2D; degenerate shape w/line at same point
	* is included.
	*
	*/

	final Path2D toPath2D()
	{
		int size = vertices_.size();
		Point2D[] data = new Point2D[size];
		data = vertices_.toArray( data );
		int len = data.length;
		for( int i = 0; i < len; i++ )
		{
			// Clone each point so the origin transform below does not move the stored vertices.
			Point2D tempPt = data[i];
			data[i] = (Point2D)tempPt.clone();
		}
    
		if( isOriginRelative() )
		{
			AffineTransform oat = origin_.getTransform();
			for( int i = 0; i < len; i++ )
			{
				Point2D tempPt = data[i];
				oat.transform( tempPt, tempPt );
			}
		}
    
		Path2D path = new Path2D.Double();
		// The path is closed for area use even though the polyline itself is drawn open; a single
		// vertex gives a degenerate closed path. data[0] requires at least one vertex.
		path.moveTo( data[0].getX(), data[0].getY() );
		for( int i = 1; i < data.length; i++ )
		{
			path.lineTo( data[i].getX(), data[i].getY() );
		}
		path.closePath();
    
		return path;
	}

	/**
	* Internal method to convert to a Polygon in display coordinates, used by
	* draw and intersectDisplayRect.
	*
	*/

	final Polygon toPolygon( UnitConversion uC )
	{
		Object[] data = vertices_.toArray();
		Point2D tempPt;

		int len = data.length;
		for( int i = 0; i < len; i++ )
		{
			tempPt = (Point2D)data[i];
			data[i] = (Point2D)tempPt.clone();
		}
    
		if( isOriginRelative() )
		{
			AffineTransform oat = origin_.getTransform();
			for( int i = 0; i < len; i++ )
			{
				tempPt = (Point2D)data[i];
				oat.transform( tempPt, tempPt );
			}
		}
		for( int i = 0; i < len; i++ )
		{
			tempPt = (Point2D)data[i];
			data[i] = uC.drawTransform( tempPt );
		}
    
		Polygon p = new Polygon();
		for( int i = 0; i < len; i++ )
		{
			// Display coordinates are truncated to int, not rounded.
			p.addPoint( (int)( (Point2D)data[i] ).getX(), (int)( (Point2D)data[i] ).getY() );
		}
		return p;
	}
  
	/**
	* Subclass implementation of areExtentsValid
	*
	*/

	@Override
	boolean areExtentsValid( UnitConversion uC )
	{
		boolean valid = true;
		Object[] data = vertices_.toArray();
		Point2D tempPt;
		int len = data.length;
		for( int i = 0; i < len; i++ )
		{
			tempPt = (Point2D)data[i];
			data[i] = (Point2D)tempPt.clone();
		}
    
		if( isOriginRelative() )
		{
			AffineTransform oat = origin_.getTransform();
			for( int i = 0; i < len; i++ )
			{
				tempPt = (Point2D)data[i];
				oat.transform( tempPt, tempPt );
			}
		}
    
		// Convert from units to the raw images site - that's what the image
		// size describes
		Rectangle bounds = uC.getImageBounds();
		for( int i = 0; i < len; i++ )
		{
			tempPt = (Point2D)data[i];
			tempPt = uC.unitsToPixels( tempPt );
			// Any vertex outside the image in pixel units makes the whole extents invalid.
			if( ! bounds.contains( tempPt ) )
			{
				valid = false;
				break;
			}
		}
		return valid;
	}
  
	synchronized boolean isValidShape()
	{
		boolean valid = true;
    
		if( ! isLineCrossingAllowed() )
		{
			int numVertices = vertices_.size();
			Point2D start1 = null;
			Point2D end1 = null;
			Point2D start2 = null;
			Point2D end2 = null;
			// Edge i runs from vertex i to i + 1. It is compared with every later edge j, so an
			// edge and the one right after it, which share a vertex, are also tested;
			// doLinesIntersect handles such shared end points.
			for( int i = 0; i < numVertices - 2 && valid; i++ )
			{
				// Get next line to test
				ListIterator it = vertices_.listIterator( i );
				start1 = (Point2D)it.next();
				end1 = (Point2D)it.next();
				// Now compare against the other lines...
				for( int j = i + 1; j < numVertices - 1; j++ )
				{
					// Step back to end1 of the previous edge, then forward twice, so start2 and
					// end2 bound edge j while the iterator moves ahead one edge for each j.
					start2 = (Point2D)it.previous();
					it.next();
					end2 = (Point2D)it.next();
					if( doLinesIntersect( start1, end1, start2, end2 ) )
					{
						valid = false;
						break;
					}
				}
			}
		}
    
		return valid;
	}
  
	final boolean doLinesIntersect( Point2D start1, Point2D end1, 
									Point2D start2, Point2D end2 )
	{
		boolean intersects = false;
		double xLoc = 0.0;
		double yLoc = 0.0;
		BigDecimal bdxLoc = new BigDecimal(0);
		BigDecimal bdyLoc = new BigDecimal(0);
		boolean shareEndPt = false;
		// A shared end point means the segments are adjacent; the intersection then has to lie
		// strictly inside both extents, so touching at the common vertex does not count.
		if( start1.equals( end2 ) || end1.equals( start2 ) )
			shareEndPt = true;
    
		//Java uses pixel coordinates so here the positive y-axis points
		//down the screen. Instead of doing the math with measured Y
		//values (bottom to top) and then flipping the resulting
		//intersection location, the input Y values are assumed to be 
		//already flipped if necessary. Note that this does not move the 
		//origin. 
		BigDecimal s1X = new BigDecimal( start1.getX() );
		BigDecimal s1Y = new BigDecimal( start1.getY() );
		BigDecimal e1X = new BigDecimal( end1.getX() );
		BigDecimal e1Y = new BigDecimal( end1.getY() );
		BigDecimal s2X = new BigDecimal( start2.getX() );
		BigDecimal s2Y = new BigDecimal( start2.getY() );
		BigDecimal e2X = new BigDecimal( end2.getX() );
		BigDecimal e2Y = new BigDecimal( end2.getY() );
   
		//given
		//line1: a1x+b1y+c1=0 and line2: a2x+b2y+c2=0
		//Note: signs of constants a1 and a2 are flipped for Y coordinates 
		BigDecimal bda1 = s1Y.subtract( e1Y );
		BigDecimal bdb1 = e1X.subtract( s1X );
		BigDecimal bdc1 = (e1Y.multiply( s1X )).subtract( s1Y.multiply ( e1X ) );
		BigDecimal bda2 = s2Y.subtract( e2Y );
		BigDecimal bdb2 = e2X.subtract( s2X );
		BigDecimal bdc2 = (e2Y.multiply( s2X)).subtract( s2Y.multiply( e2X ) );
    
		// Two horizontal lines or two vertical lines are parallel; without a shared end point they
		// are treated as never crossing, even when they overlap on the same line.
		if( ( ( bda1.signum() == 0 && bda2.signum() == 0 )
			||
		( bdb1.signum() == 0 && bdb2.signum() ==0 ) ) && ! shareEndPt )
		{
			// both lines horizontal or both vertical, without a shared end point
			intersects = false;
		}
		else
		{
			// Determinant of the two line equations; zero means the lines are parallel and have no
			// single crossing point.
			BigDecimal bdd = bda1.multiply( bdb2 ).subtract( bda2.multiply( bdb1 ) );
			if( bdd.signum() != 0 )
			{
				// Cramer's rule rounded to 6 decimal places, rounding half-even. For the segments
				// (0,0)-(2,2) and (0,2)-(2,0), a1 = -2, b1 = 2, c1 = 0, a2 = 2, b2 = 2, c2 = -4
				// and d = -8, giving (1,1).
				bdyLoc = ( bdc1.multiply( bda2 ).subtract( bdc2.multiply( bda1 ) ) )
					.divide( bdd, 6, RoundingMode.HALF_EVEN );
				bdxLoc = ( bdc2.multiply( bdb1 ).subtract( bdc1.multiply( bdb2 ) ) )
					.divide( bdd, 6, RoundingMode.HALF_EVEN );
				yLoc = bdyLoc.doubleValue();
				xLoc = bdxLoc.doubleValue();

				if( shareEndPt )
				{
					// For very small angles, intersection point can be very distant from 
					// end points, so check if intersection is less than min x or y, or 
					// greater than max x or y, of either line, and return false if so. 
					if( xLoc >= Math.max( start1.getX(), end1.getX() ) )
						intersects = false;
					else if( xLoc <= Math.min( start1.getX(), end1.getX() ) )
						intersects = false;
					else if( xLoc >= Math.max( start2.getX(), end2.getX() ) )
						intersects = false;
					else if( xLoc <= Math.min( start2.getX(), end2.getX() ) )
						intersects = false;
					else if( yLoc >= Math.max( start1.getY(), end1.getY() ) )
						intersects = false;
					else if( yLoc <= Math.min( start1.getY(), end1.getY() ) )
						intersects = false;
					else if( yLoc >= Math.max( start2.getY(), end2.getY() ) )
						intersects = false;
					else if( yLoc <= Math.min( start2.getY(), end2.getY() ) )
						intersects = false;
					else
						intersects = true;
				}
				else
				{
					// On rare occasion intersection point should be impossible,
					// so check against max and min x and y of each line and return
					// false if intersection location is not between endpoints
					if( xLoc > Math.max( start1.getX(), end1.getX() ) )
						intersects = false;
					else if( xLoc < Math.min( start1.getX(), end1.getX() ) )
						intersects = false;
					else if( xLoc > Math.max( start2.getX(), end2.getX() ) )
						intersects = false;
					else if( xLoc < Math.min( start2.getX(), end2.getX() ) )
						intersects = false;
					else if( yLoc > Math.max( start1.getY(), end1.getY() ) )
						intersects = false;
					else if( yLoc < Math.min( start1.getY(), end1.getY() ) )
						intersects = false;
					else if( yLoc > Math.max( start2.getY(), end2.getY() ) )
						intersects = false;
					else if( yLoc < Math.min( start2.getY(), end2.getY() ) )
						intersects = false;
					else
						intersects = true;
				}
			}
			else
			{
				// are two different segments parallel?
				intersects = false;
			}
		}
		return intersects;
	}

	/**
	* Implementation to load an image
	*
	*/
  
	private Image loadImage( String name ) throws Exception
	{
		Image image = null;
		URL url = getClass().getResource( name );
		if( url != null )
			image = Toolkit.getDefaultToolkit().createImage( url );
		return image;
	}
	
	/**
	 * Implementation to load a custom cursor.
	 *
	 */
	  	
	private void loadCursors()
	{
		// First, if no custom cursors available, use predefined cursors instead
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getBestCursorSize( 32, 32 );
		int colors = tk.getMaximumCursorColors();
		// A zero best size or no cursor colours means custom cursors are unsupported, so
		// crosshairs are used for all three.
		if( d.equals( new Dimension( 0, 0 ) ) || colors == 0 )
		{
			// Cursors are static and loaded once for the class; later instances skip loading once
			// they are set.
			if( mxyCursor_ == null )
				mxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
			if( sxyCursor_ == null )
				sxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
			if( addVertCursor_ == null )
				addVertCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
		}
		else
		{
			// Else try to create custom cursors
			Image image = null;
			if( mxyCursor_ == null )
			{
				try
				{
					image = loadImage( "/britenor/images/ML.gif" );
					mxyCursor_ = tk.createCustomCursor( image, new Point(15,16), "ML cursor" );
				} 
				catch( Exception e )
				{
					mxyCursor_ = null;
				}
			}
			// A missing resource gives a null image, and any exception also ends here, so a
			// crosshair is the fallback.
			if( mxyCursor_ == null )
			{
				// Fall back to a predefined cursor
				mxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
			}
			if( sxyCursor_ == null )
			{
				try
				{
					image = loadImage( "/britenor/images/EPXY.gif" );
					sxyCursor_ = tk.createCustomCursor( image, new Point(16,15), "SXY cursor" );
				}
				catch( Exception e )
				{
					sxyCursor_ = null;
				}
			}
			if( sxyCursor_ == null )
			{
				// Fall back to a predefined cursor
				sxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
			}
			if( addVertCursor_ == null )
			{
				try
				{
					image = loadImage( "/britenor/images/SOxy.gif" );
					addVertCursor_ = tk.createCustomCursor( image, new Point(15,16), "addVert cursor" );
				}
				catch( Exception e )
				{
					addVertCursor_ = null;
				}
			}
			if( addVertCursor_ == null )
			{
				// Fall back to a predefined cursor
				addVertCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR );
			}
		}
	}
	
	//-----------------------------------------------------------------------------
	// Transferable methods
	//-----------------------------------------------------------------------------

  /**
   * Return an instance of the PolylineROI
   */
   
	@Override
	public Object getTransferData( DataFlavor flavor ) throws UnsupportedFlavorException, IOException
	{
		PolylineROI cloneROI = null;
		if( flavor != null )
		{
			String name = flavor.getHumanPresentableName();
			// Only flavors whose presentable name is exactly "PolylineROIs" are accepted; a null
			// flavor returns null instead of throwing.
			if( name == null )
			{
				throw new UnsupportedFlavorException( flavor );
			}
			else if( ! name.equals( "PolylineROIs" ) )
			{
				throw new UnsupportedFlavorException( flavor );
			}
			try
			{
				// The transferred object is a deep copy made through the copy constructor, so
				// later edits to this ROI do not change it.
				cloneROI = (PolylineROI)( clone() );
			}
			catch( CloneNotSupportedException ex )
			{
				cloneROI = null;
			}
		}
		return cloneROI;
	}

  /**
   * Return  the flavor of this in <code>PolylineROIs</code>, via the class
   * as well.
   */
  
	@Override
	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor[] flavors = new DataFlavor[1];
		DataFlavor flavor1 = new DataFlavor( getClass(), "PolylineROIs" );
		flavors[0] = flavor1;
    
		return flavors;
	}

	@Override
	public boolean isDataFlavorSupported( DataFlavor flavor )
	{
		return flavor.equals( getTransferDataFlavors()[0] );
	}
	
/**
* Internal method to return the list of vertices.
*
*/

	LinkedList getVertices()
	{
		return vertices_;
	}
}
