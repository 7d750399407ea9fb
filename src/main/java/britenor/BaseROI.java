package britenor;

import common.SelectedEvent;
import common.SelectedEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

import prinerio.RestrictedBean;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTShape;

import vdm.PixelType;

/*!
    @class BaseROI
    @abstract The base class from which regions of interest (ROI) are defined.

    @discussion ROIs share common attributes such as colors, name, tooltip text, visibility, an origin and
                the ability to be selected, moved and sized.  An ROI can also carry a text annotation, which is
                displayed through an AnnotationROI managed entirely by the ROI with which it is associated.
*/

public abstract class BaseROI
extends BeanContextChildSupport
implements Cloneable, Transferable, DesignMode, ActionListener, RestrictedBean
{	
	abstract void draw(java.awt.Graphics2D g2D, UnitConversion uc);
	
	abstract HTZone pointIn(Point2D point, double size);
	
	abstract boolean intersectDisplayRect(Rectangle visRect, UnitConversion uC);
	
	abstract int getHitTestZone();
	
	HTZone clickIn(Point2D point, double size, boolean singleSelection)
    {
        return pointIn( point, size );
    }
	
	/**
	 * Package default constructor; the ROI starts visible, selectable, movable and sizable, with
	 * opaque cyan outline and no annotation ROI.
	 */
	BaseROI()
	{
		origin_ = new Origin();
		visible_ = true;
		originRelative_ = true;  // default: position relative to image		
		selectable_ = true;
		movable_ = true;
		sizable_ = true;
		color_ = Color.cyan;
		secondaryColor_ = color_.darker();
		usePrimaryColor_ = true;
		flashColor_ = Color.yellow;
		useFlashColor_ = false;
		selectColor_ = Color.yellow;
		useSelectColor_ = false;
		alpha_ = 255;  // opaque
		transparency_ = 0;
		name_ = "ROI";
		toolTipText_ = null;
		includeInZoomToExtents_ = true;
		annotationFont_ = new Font( "SansSerif", Font.BOLD, 14 );
		maxAnnotationLength_ = Integer.MAX_VALUE;
		annotationColor_ = Color.BLUE;
		annotationBackgroundColor_ = Color.YELLOW;
		annotationTransparency_ = 50;
		annotationScalingMode_ = 1;
		filled_ = false;
		annotationFilled_ = false;
		annotationBordered_ = false;
	}
	
	/**
	 * Copy constructor; copies settings but never selection, moving or flashing state.
	 */
	public BaseROI( BaseROI toCopy )
	{
		origin_ = new Origin();

		originRelative_ = toCopy.isOriginRelative();
		
		// set simple props
		setName( toCopy.getName() );
		setOrigin( toCopy.getOrigin() );
		setOriginVisible( toCopy.isOriginVisible() );
		setOriginColor( toCopy.getOriginColor() );
		
		setColor( toCopy.getColor() );
		setSecondaryColor( toCopy.getSecondaryColor() );
		setUsePrimaryColor( toCopy.getUsePrimaryColor() );
		setSelectColor(toCopy.getSelectColor() );
		setUseSelectColor( toCopy.getUseSelectColor() );
		setFlashColor( toCopy.getFlashColor() );
		setUseFlashColor( toCopy.getUseFlashColor() );
		
		setAnnotationText( toCopy.getAnnotationText() );
		setAnnotationFont( toCopy.getAnnotationFont() );
		setTypedAnnotationActive( toCopy.isTypedAnnotationActive() );
		setIllegalAnnotationCharacters( toCopy.getIllegalAnnotationCharacters() );
		setMaxAnnotationLength( toCopy.getMaxAnnotationLength() );
		setAnnotationColor( toCopy.getAnnotationColor() );
		setAnnotationBackgroundColor( toCopy.getAnnotationBackgroundColor() );
		setAnnotationTransparency( toCopy.getAnnotationTransparency() );
		setAnnotationScalingMode( toCopy.getAnnotationScalingMode() );
		setAnnotationFilled( toCopy.isAnnotationFilled() );
		setAnnotationBordered( toCopy.isAnnotationBordered() );
		setAnnotated( toCopy.isAnnotated() );
		
		// these are copied directly from the source ROI
		annotationFont_ = toCopy.annotationFont_;
		maxAnnotationLength_ = toCopy.maxAnnotationLength_;
		annotationColor_ = toCopy.annotationColor_;
		annotationBackgroundColor_ = toCopy.annotationBackgroundColor_;
		annotationTransparency_ = toCopy.annotationTransparency_;
		annotationScalingMode_ = toCopy.annotationScalingMode_;
		filled_ = toCopy.filled_;
		annotationFilled_ = toCopy.annotationFilled_;
		annotationBordered_ = toCopy.annotationBordered_;
		
		// rotational disabling
		setRotateDisabled( toCopy.isRotateDisabled() );
		
		// these require special handling
		alpha_ = toCopy.alpha_;
		transparency_ = toCopy.transparency_;
		filled_ = toCopy.filled_;
		setToolTipText( toCopy.getToolTipText() );
		setVisible( toCopy.isVisible() );
		setSelectable( toCopy.isSelectable() );
		setMovable( toCopy.isMovable() );
		setSizable( toCopy.isSizable() );
		setDesignTime( toCopy.isDesignTime() );
		includeInZoomToExtents_ = toCopy.includeInZoomToExtents_;
	}
	
	// PROPERTY: designTime
	/*!
		@method				setDesignTime
		@discussion			This property sets whether or not the ROI is being operated on during design time
							by a visual development environment.  This is typically not necessary by most
							programmers when dealing with application coding.
		@param				designTime A boolean set to true if being used at design time and false otherwise.
	*/
	@Override
	public void setDesignTime( boolean designTime ) { designTime_ = designTime; }
	
	/*!
		@method				isDesignTime
		@discussion			This property gets a boolean representing whether or not the ROI is being operated
							on at design time.
		@result				A boolean whether true if being set or used at design time or false if not.
	*/
	@Override
	public boolean isDesignTime() { return designTime_; }

	/*!
		@method				setNotifyOnHighlight
		@discussion			This method sets the operation of certain ROI types to also generate notifications
							when their highlighting state is changed.  A notification is fired when flashing
							begins and another when flashing ends.
		@param				notify A boolean allowing such notifications when set to true and not when false.
	*/
	public void setNotifyOnHighlight( boolean notify )
	{
		notifyHighlight_ = notify;
	}

	/*!
		@method				isNotifyOnHighlight
		@discussion			This method gets the operation of certain ROI types to also generate notifications
							when their highlighting state is changed.  A notification is fired when flashing
							begins and another when flashing ends.
		@result				A boolean containing the operation of notifications when its highlighting state
							changes, with true denoting such notifications are made and false otherwise.
	*/
	public boolean isNotifyOnHighlight()
	{
		return notifyHighlight_;
	}
	
	@Override
	protected Object clone()
	throws CloneNotSupportedException
	{
		return super.clone();	
	}
	
	// PROPERTY SUPPORT CODE
	
	public void addPropertyChangeListener ( PropertyChangeListener listener )
	{
		pcSupport.addPropertyChangeListener( listener );
	}

	@Override
	public void addPropertyChangeListener ( String propertyName, PropertyChangeListener listener )
	{
		pcSupport.addPropertyChangeListener( propertyName, listener );
	}

	public void removePropertyChangeListener (PropertyChangeListener listener )
	{
		pcSupport.removePropertyChangeListener( listener );
	}

	@Override
	public void removePropertyChangeListener
		( String propertyName, PropertyChangeListener listener )
	{
		pcSupport.removePropertyChangeListener( propertyName, listener );
	}
	
	public boolean hasListeners( String propertyName )
	{
		return pcSupport.hasListeners( propertyName );
	}
	
	public PropertyChangeListener[] getPropertyChangeListeners()
	{
		return pcSupport.getPropertyChangeListeners();
	}
	
	public PropertyChangeListener[] getPropertyChangeListeners(
		String propertyName)
	{
		return pcSupport.getPropertyChangeListeners( propertyName );
	}
	
	// EVENT SUPPORT CODE
	
	public void addExtentsEditedListener( ExtentsEditedListener listener )
	{
		eventListenerList_.add( ExtentsEditedListener.class, listener );
	}
	
	public void	removeExtentsEditedListener( ExtentsEditedListener listener )
	{
		eventListenerList_.remove( ExtentsEditedListener.class, listener );
	}
	
	/**
	 * Extents-edited events are suppressed at design time. Listeners run from last added to first,
	 * and one event object is shared and created only when a listener exists.
	 */
	protected void fireExtentsEditedEvent()
	{
		if ( isDesignTime() )
			return;

		ExtentsEditedEvent event = null;
		
		Object[] listeners = eventListenerList_.getListenerList();
		// EventListenerList stores alternating class/listener pairs, so stepping by 2 from
		// length-2 visits each pair's class slot, newest first.
		for ( int ii = listeners.length - 2; ii >= 0; ii -= 2 )
		{
			if ( listeners[ii] == ExtentsEditedListener.class )
			{
				if ( event == null )
					event = new ExtentsEditedEvent( this );
					
				((ExtentsEditedListener) listeners[ii + 1]).extentsEdited( event );
			}
		}			
	}
	
	/*!
		@method				addSelectedEventListener
		@discussion			This method allows event notifications to be made of this ROI when it is
							selected and provides low-level access to developers via event handlers at
							the listener allocated to this method.
		@param				listener A SelectedEventListener handler.
	*/
	public void addSelectedEventListener( SelectedEventListener listener )
	{
		eventListenerList_.add( SelectedEventListener.class, listener );
	}
	
	/*!
		@method				removeSelectedEventListener
		@discussion			This method removes selected event notifications for the ROI and its
							selected events for this listener.
		@param				listener A SelectedEventListener instance.
	*/
	public void	removeSelectedEventListener( SelectedEventListener listener )
	{
		eventListenerList_.remove( SelectedEventListener.class, listener );
	}
	
	/*!
		@method				addUnselectedEventListener
		@discussion			This method allows event notifications to be made of this ROI when it is
							unselected and provides low-level access to developers via event handlers
							at the listener allocated to this method.
		@param				listener A UnselectedEventListener event handler.
	*/
	public void addUnselectedEventListener( UnselectedEventListener listener )
	{
		eventListenerList_.add( UnselectedEventListener.class, listener );
	}
	
	/*!
		@method				removeUnselectedEventListener
		@discussion			This method removes unselected event notifications from this listener.
		@param				listener An UnselectedEventListener instance.
	*/
	public void removeUnselectedEventListener( UnselectedEventListener listener )
	{
		eventListenerList_.remove( UnselectedEventListener.class, listener );
	}
	
	protected void fireSelectedEvent()
	{
		fireSelectedEvent( false, true );
	}
	
	/**
	 * Fires only on a false-to-true transition, so callers can pass old and new state without
	 * checking it themselves.
	 */
	protected void fireSelectedEvent( boolean wasSelected, boolean isSelected )
	{
		if ( isSelected && !wasSelected )
		{
			SelectedEvent event = null;
			
			Object[] listeners = eventListenerList_.getListenerList();
			for ( int ii = listeners.length - 2; ii >= 0; ii -= 2 )
			{
				if ( listeners[ii] == SelectedEventListener.class )
				{
					if ( event == null )
						event = new SelectedEvent( this );
						
					((SelectedEventListener) listeners[ii + 1]).selected( event );
				}
			}			
		}
	}
	
	protected void fireUnselectedEvent()
	{
		fireUnselectedEvent( true, false );
	}
	
	/**
	 * Fires only on a true-to-false transition.
	 */
	protected void fireUnselectedEvent( boolean wasSelected, boolean isSelected )
	{
		if ( !isSelected && wasSelected )
		{
			UnselectedEvent event = null;
			
			Object[] listeners = eventListenerList_.getListenerList();
			for ( int ii = listeners.length - 2; ii >= 0; ii -= 2 )
			{
				if ( listeners[ii] == UnselectedEventListener.class )
				{
					if ( event == null )
						event = new UnselectedEvent( this );
						
					((UnselectedEventListener) listeners[ii + 1]).unselected( event );
				}
			}
		}
	}
	
	// FUNCTION: makeRelativeTo
	/*
		Convert ROI relative to old origin and plug in a new one.
	*/
	void makeRelativeTo( Origin newOrgn ) {  }	// to be overridden
	
	// FUNCTION: areExtentsValid
	/*
		returns true if the ROI position is confirmed to be within the displayed area of the image
		baseclass does not track this, so we return true
	*/
	boolean areExtentsValid( UnitConversion uc )
	{
		return true;	// unless class keeps track 
	}
	
	// notify code
	protected Notifier notifier_ = new Notifier();
	
	/*!
		@method				getNotifier
		@discussion			This method gets the notifier for this ROI.  The notifier can be used to
							distribute messages about simple ROI events to a set of observers.
		@result				The ROI's notifier.
	*/
	public Notifier getNotifier()
	{
		return notifier_;
	}
	
	// ROI origin and output origin handling

	/*!
		@method				getOrigin
		@discussion			This method gets the origin for this ROI.
		@result				A WTOrigin, the origin for the ROI.
	*/
	public WTOrigin getOrigin() { return origin_.getOrigin(); }
	
	/*!
		@method				getOutputOrigin
		@discussion			This method gets the origin for this ROI that is provided by its public
							methods.  It is currently the same as getOrigin.
		@result				A WTOrigin, the external origin for the ROI.
		@seealso			getOrigin
	*/
	public WTOrigin getOutputOrigin() { return origin_.getOrigin(); }	// same as getOrigin
	
	/*!
		@method				getOriginX
		@discussion			This method gets the X component of the origin's location in the ROI
							coordinate system.  Changes to the origin are made through the setOrigin
							family of methods below.
		@result				A double containing the X component of the origin's position (ROI
							units).
		@seealso			getOrigin
		@seealso			getOriginY
		@seealso			getOriginAngle
	*/
	public double getOriginX() { return origin_.getX(); }
	
	/*!
		@method				getOriginY
		@discussion			This method gets the Y component of the origin's location in the ROI
							coordinate system.  Changes to the origin are made through the setOrigin
							family of methods below.
		@result				A double containing the Y component of the origin's position (ROI
							units).
		@seealso			getOrigin
		@seealso			getOriginX
		@seealso			getOriginAngle
	*/
	public double getOriginY() { return origin_.getY(); }
	
	/*!
		@method				getOriginAngle
		@discussion			This method gets the angle of the origin in the ROI coordinate system.
							Changes to the origin are made through the setOrigin family of methods
							below.
		@result				A double containing the angle of the coordinate system.
		@seealso			getOrigin
		@seealso			getOriginX
		@seealso			getOriginY
	*/
	public double getOriginAngle() { return origin_.getAngle(); }
	
	public boolean isOriginVisible() { return origin_.isVisible(); }
	
	public Color getOriginColor() { return origin_.getColor(); }
	
	/*!
		@method				makeRelativeTo
		@discussion			Makes this ROI relative to the given origin.  Does nothing unless overridden.
	*/
	public void makeRelativeTo( WTOrigin org ) { }
    
    void updateAnnotationROILocation()
    {
        if ( null != annotationROI_ )
            annotationROI_.updateLocation();
    }
    
    WTOrigin getAnnotationROIOffset()
    {
        return new WTOrigin( new WTPoint( 0, 0 ), 0 );
    }
	
	public void setOrigin( WTOrigin org  )
	{
		// Origin.getOrigin is taken as the old value for the change event; an equal new origin
		// fires nothing.
		WTOrigin oldOrg = origin_.getOrigin();
		if ( oldOrg.equals( org ) )
			return;
		
		origin_.setOrigin( org );
        // The annotation is moved before listeners are notified, so listeners see its updated
        // position.
        updateAnnotationROILocation();
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "origin", oldOrg, org );
		// Derived properties are announced with null old and new values, which
		// PropertyChangeSupport always delivers because nulls never compare equal.
		pcSupport.firePropertyChange( "outputOrigin", null, null );
	}
	
	public void setOriginX( double newX )
	{
		double oldX = origin_.getX();
		if ( oldX == newX )
			return;
			
		origin_.setX( newX );
        updateAnnotationROILocation();
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "originX", Double.valueOf( oldX ), Double.valueOf( newX ) );
		pcSupport.firePropertyChange( "origin", null, null );
		pcSupport.firePropertyChange( "outputOrigin", null, null );
	}
	
	public void setOriginY( double newY )
	{
		double oldY = origin_.getY();
		if ( oldY == newY )
			return;
			
		origin_.setY( newY );
        updateAnnotationROILocation();
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "originY", Double.valueOf( oldY ), Double.valueOf( newY ) );
		pcSupport.firePropertyChange( "origin", null, null );
		pcSupport.firePropertyChange( "outputOrigin", null, null );
	}
	
	public void setOriginAngle( double newAngle )
	{
		double oldAngle = origin_.getAngle();
		if ( oldAngle == newAngle )
			return;
			
		origin_.setAngle( newAngle );
        updateAnnotationROILocation();
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "originAngle", Double.valueOf( oldAngle ), Double.valueOf( newAngle ) );
		pcSupport.firePropertyChange( "origin", null, null );
		pcSupport.firePropertyChange( "outputOrigin", null, null );
	}
	
	public void setOriginVisible( boolean visible )
	{
		boolean oldVisible = origin_.isVisible();
		if ( oldVisible == visible )
			return;
			
		origin_.setVisible( visible );
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "originVisible", oldVisible, visible );
	}
	
	public void setOriginColor( Color color )
	{
		Color oldColor = origin_.getColor();
		// oldColor is dereferenced, so the origin color must never be null.
		if ( oldColor.equals( color ) )
			return;
			
		origin_.setColor( color );
		
		notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		pcSupport.firePropertyChange( "originColor", oldColor, color );
	}
	
	// public interface property getters
	
	public Color getColor()
	{
		return color_;	// primary color to use to display ROI
	}
	
	/**
	 * A null secondary color is derived from the primary color on demand and cached, so later
	 * primary-color changes do not update it.
	 */
	public Color getSecondaryColor()
	{
		if ( secondaryColor_ == null )
			secondaryColor_ = color_.darker();	// use darker version of primary color
		
		return secondaryColor_;
	}
	
	public boolean getUsePrimaryColor()
	{
		return usePrimaryColor_;	// true if primary color alone will be used to display ROI
	}
	
	public Color getFlashColor()
	{
		return flashColor_;	// color to use to display ROI while it's being flashed
	}
	
	public boolean getUseFlashColor()
	{
		return useFlashColor_;	// true if flash color should be used to display ROI
	}
	
	public Color getSelectColor()
	{
		return selectColor_;	// color to use to display ROI while it is selected
	}
	
	public boolean getUseSelectColor()
	{
		return useSelectColor_;	// true if select color should be used to display ROI
	}
	
	int getAlpha()
	{
		return alpha_;	// alpha (opacity) value to use to display ROI (255 = opaque)
	}
	
	public int getTransparency()
	{
		return transparency_;	// 0 .. 100%.  This is same as getAlpha (0..255), but easier to read/use
	}
	
	public int getAnnotationTransparency()
	{
		return annotationTransparency_;	// 0 .. 100%
	}
    
    public int getAnnotationScalingMode()
    {
        return annotationScalingMode_;
    }
    
    public double getAnnotationHeight()
    {
        return 1.0;
    }
	
	public boolean isFilled()
	{
		return filled_;	// true if fill color should be used to fill ROI while displaying it
	}
	
	public boolean isAnnotationFilled()
	{
		return annotationFilled_;	// true if fill color should be used to fill annotation while displaying it
	}
	
	public boolean isAnnotationBordered()
	{
		return annotationBordered_;	// true if a border should be displayed around the annotation
	}
	
	public String getName()
	{
		return name_;	// name of ROI, mainly useful in situations where multiple ROIs are being stored
	}
	
	public String getToolTipText()
	{
		return toolTipText_;	// tooltip text shown for the ROI
	}
	
	public boolean isVisible()
	{
		return visible_;	// true if ROI is visible on screen, false otherwise
	}
	
	public boolean includeInZoomToExtents()
	{
		return includeInZoomToExtents_;
	}
	
	public void includeInZoomToExtents( boolean include )
	{
		includeInZoomToExtents_ = include;
	}
	
	public boolean isOriginRelative()
	{
		return originRelative_;
	}
	
	public boolean isExtentsPatched()
	{
		return extentsPatched_;
	}
	
	public boolean isSelectable()
	{
		return selectable_;
	}
	
	public boolean isMovable()
	{
		return movable_;
	}
	
	public boolean isSizable()
	{
		return sizable_;
	}
	
	public boolean isSelected()
	{
		return selected_;
	}
	
	public boolean	isMoving()
	{
		return moving_;
	}
	
	public boolean	isSizing()
	{
		return sizing_;
	}
	
	public boolean isMouseOver()
	{
		return mouseOver_;
	}
	
	/**
	 * A null clip means the whole surface is being painted, so every ROI counts as in bounds.
	 */
	boolean isInClipBounds( java.awt.Graphics2D g2D, UnitConversion uC )
	{
		java.awt.Rectangle	bounds = g2D.getClipBounds();
        if ( null == bounds )
            return true;
		
        java.awt.Rectangle	roiBounds = getRepaintArea( uC );
		return bounds.intersects( roiBounds );
	}
	
	boolean canPencilEdit()
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	
	public boolean pencilMove( Point2D pt, UnitConversion uc )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	
	public boolean pencilPress( Point2D pt, UnitConversion uc, double hitTestRange )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	
	public boolean pencilDrag( Point2D pt, UnitConversion uc )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	
	public boolean pencilDone( boolean cancelOp )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}

	boolean canEraserEdit()
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	   
	public boolean eraserPress( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	   
	   
	public boolean eraserDrag( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	   
	public boolean eraserDone( boolean processHighlightedData )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}

	boolean canHighlighterEdit()
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}

	public boolean highlighterPress( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}

	public boolean highlighterDrag( Point2D pt, UnitConversion uc, double hitTestRange, boolean erase )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}

	public boolean highlighterDone( boolean processHighlightedData )
	{
		return false;	// unless overridden (e.g. ImageROI) return false
	}
	
	// public interface methods & property setters
	
	public void setColor( Color color )
	{
		Color oldColor = color_;
		color_ = color;
		// color_ is dereferenced here, so passing null throws after the field has already been
		// overwritten.
		if ( !color_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			
		pcSupport.firePropertyChange( "color", oldColor, color_ );
	}
	
	public void setColorAsRGB( int rgbValues )
	{
		Color rgbColor = new Color( rgbValues );
		setColor( rgbColor );
	}
	
	public int getColorAsRGB()
	{
		return color_.getRGB();
	}
	
	public void setSecondaryColor( Color color )
	{
		Color oldColor = secondaryColor_;
		secondaryColor_ = color;
		// secondaryColor_ is dereferenced, so a null argument throws after the field is set.
		if ( !secondaryColor_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "secondaryColor", oldColor, secondaryColor_ );
	}
	
	public void setSecondaryColorAsRGB( int rgbValues )
	{
		Color rgbColor = new Color( rgbValues );
		setSecondaryColor( rgbColor );
	}
	
	public int getSecondaryColorAsRGB()
	{
		return secondaryColor_.getRGB();
	}
	
	public void setUsePrimaryColor( boolean usePrimary )
	{
		if ( usePrimaryColor_ == usePrimary )
			return;
				
		boolean oldValue = usePrimaryColor_;
		usePrimaryColor_ = usePrimary;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "usePrimaryColor", oldValue, usePrimaryColor_ );
	}
	
	public void setFlashColor( Color color )
	{
		Color oldColor = flashColor_;
		flashColor_ = color;
		// flashColor_ is dereferenced, so a null argument throws after the field is set.
		if ( !flashColor_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "flashColor", oldColor, flashColor_ );
	}
	
	public void setFlashColorAsRGB( int rgbValues )
	{
		Color rgbColor = new Color( rgbValues );
		setFlashColor( rgbColor );
	}
	
	public int getFlashColorAsRGB()
	{
		return flashColor_.getRGB();
	}
	
	public void setUseFlashColor( boolean useFlash )
	{
		if ( useFlashColor_ == useFlash )
			return;
				
		boolean oldValue = useFlashColor_;
		useFlashColor_ = useFlash;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "useFlashColor", oldValue, useFlashColor_ );
	}
	
	public void setSelectColor( Color color )
	{
		Color oldColor = selectColor_;
		selectColor_ = color;
		// selectColor_ is dereferenced, so a null argument throws after the field is set.
		if ( !selectColor_.equals( oldColor ) )
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "selectColor", oldColor, selectColor_ );
	}
	
	public void setSelectColorAsRGB( int rgbValues )
	{
		Color rgbColor = new Color( rgbValues );
		setSelectColor( rgbColor );
	}

	public int getSelectColorAsRGB()
	{
		return selectColor_.getRGB();
	}
	
	public void setUseSelectColor( boolean useSelect )
	{
		if ( useSelectColor_ == useSelect )
			return;
				
		boolean oldValue = useSelectColor_;
		useSelectColor_ = useSelect;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "useSelectColor", oldValue, useSelectColor_ );
	}
	
	/**
	 * Out-of-range alpha values are ignored and the previous alpha is kept.
	 */
	void setAlpha( int alpha )
	{
		if ( alpha >= 0 && alpha <= 255 ) 
			alpha_ = alpha;
	}
	
	public void setTransparency( int transparency )
	{
		// The early return runs before the range check, so a repeated value is ignored even when
		// it is out of range; values outside 0..100 are dropped silently.
		if ( transparency_ == transparency )
			return;
			
		if ( transparency >= 0 && transparency <= 100 ) 
		{
			int oldValue = transparency_;		
			transparency_ = transparency;
			// Maps 0..100 percent to alpha 255..0 with truncation; for example 50 gives 255 -
			// (int)127.5 = 128, and 100 gives 255 - 255 = 0.
			int alpha = 255 - (int) (transparency_ * 2.55);
			setAlpha( alpha );
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			pcSupport.firePropertyChange( "transparency", oldValue, transparency_ );
		}
	}
	
	public void setAnnotationTransparency( int transparency )
	{
		if ( annotationTransparency_ == transparency )
			return;
			
		if ( transparency >= 0 && transparency <= 100 ) 
		{
			annotationTransparency_ = transparency;
			if ( null != annotationROI_ )
			{
				// Same percent-to-alpha mapping as setTransparency; the value is stored even with
				// no annotation ROI, but alpha is only pushed when one exists.
				int alpha = 255 - (int) (annotationTransparency_ * 2.55);
				annotationROI_.setAlpha( alpha );
				notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			}
		}
	}
	
	public void setAnnotationScalingMode( int mode )
	{
		if ( annotationScalingMode_ == mode )
			return;
			
		// Only modes 0, 1 and 2 are accepted; other values are ignored with no notification.
		if ( mode >= 0 && mode <= 2 ) 
		{
			annotationScalingMode_ = mode;
			if ( null != annotationROI_ )
			{
				annotationROI_.setScalingMode( mode );
				notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
			}
		}
	}
    
	public void setFilled( boolean filled )
	{
		if ( filled_ == filled )
			return;
			
		boolean oldValue = filled_;
		filled_ = filled;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "filled", oldValue, filled_ );
	}
	
	public void setAnnotationFilled( boolean filled )
	{
		if ( annotationFilled_ == filled )
			return;
			
		annotationFilled_ = filled;
		if ( null != annotationROI_ )
		{
            annotationROI_.setFilled( annotationFilled_ );
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		}
	}
	
	public void setAnnotationBordered( boolean bordered )
	{
		if ( annotationBordered_ == bordered )
			return;
			
		annotationBordered_ = bordered;
		if ( null != annotationROI_ )
		{
            annotationROI_.setBorderDisplayed( annotationBordered_ );
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		}
	}
	
	public void setName( String name )
	{
		// Null-safe comparison: null to null is no change, and a non-null old name uses equals so
		// a null new name counts as a change.
		if ( name_ == null )
		{
			if ( name == null )
				return;
		}
		else if ( name_.equals( name ) )
			return;
			
		String oldName = name_;	
		name_ = name;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "name", oldName, name_ );
	}
	
	public void setToolTipText( String toolTipText )
	{
		// Null-safe comparison, the same as setName.
		if ( toolTipText_ == null )
		{
			if ( toolTipText == null )
				return;
		}
		else if ( toolTipText_.equals( toolTipText ) )
			return;
			
		String oldText = toolTipText_;	 
		toolTipText_ = toolTipText;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "tooltipText", oldText, toolTipText_ );
	}

	public void setVisible( boolean visible )
	{
		if ( visible_ == visible )
			return;
			
		boolean oldVisible = visible_;
		visible_ = visible;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "visible", oldVisible, visible_ );
	}
	
	public void setOriginRelative( boolean relative )
	{
		if ( originRelative_ == relative )
			return;
			
		boolean oldOriginRelative = originRelative_;
		originRelative_ = relative;
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		pcSupport.firePropertyChange( "originRelative", oldOriginRelative, originRelative_ );
	}	
	
	public void setExtentsPatched( boolean patched )
	{
		if ( extentsPatched_ != patched )
		{
			extentsPatched_ = patched;
			notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
		}
	}	
	
	/**
	 * Fires unconditionally; PropertyChangeSupport drops the event itself when old and new are
	 * equal.
	 */
	public void setSelectable( boolean selectable )
	{
		boolean oldSelectable = selectable_;
		selectable_ = selectable;
		pcSupport.firePropertyChange( "selectable", oldSelectable, selectable_ );
	}	
	
	public void setMovable( boolean movable )
	{
		boolean oldMovable = movable_;
		movable_ = movable;
		pcSupport.firePropertyChange( "movable", oldMovable, movable_ );
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
	}	
	
	public void setSizable( boolean sizable )
	{
		boolean oldSizable = sizable_;
		sizable_ = sizable;
		pcSupport.firePropertyChange( "sizable", oldSizable, sizable_ );
		notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
	}
	
	/**
	 * Notification 4 fires on becoming selected and 5 on becoming unselected; setting the same
	 * state again fires neither, and the typed events are filtered the same way.
	 */
	public void setSelected( boolean select )
	{
		boolean wasSelected = selected_;	// save to compare below
	
		selected_ = select;
		if ( selected_ && !wasSelected )
		{
			notifier_.fireNotification( NotificationEvent.ROI_SELECTED, this, this );			
		}
		else if ( !selected_ && wasSelected )
		{
			notifier_.fireNotification( NotificationEvent.ROI_UNSELECTED, this, this );
		}
			
		pcSupport.firePropertyChange( "selected", wasSelected, selected_ );
		// Unselect listeners run before select listeners; since at most one of the two fires per
		// call, this order only matters to overriding subclasses.
		fireUnselectedEvent( wasSelected, selected_ );
		fireSelectedEvent( wasSelected, selected_ );
	}
	
	public void setMouseOver( boolean mouseOver )
	{
		boolean wasMouseOver = mouseOver_;
		mouseOver_ = mouseOver;
		
		pcSupport.firePropertyChange( "mouseOver", wasMouseOver, mouseOver_ );
	}
	
	void setActive( boolean active )
	{
		if ( active )
		{
			notifier_.fireNotification( NotificationEvent.ROI_ACTIVE, this, this );
		}
	}
	
	public void show()
	{
		setVisible( true );
	}
	
	public void hide()
	{
		setVisible( false );
	}

	public void enableEditing()
	{
		setMovable( true );
		setSizable( true );
	}
	
	public void disableEditing()
	{
		setMovable( false );
		setSizable( false );
	}
	
	/**
	 * Zoom is forced to 1.0 on a copy so the repaint rectangle is measured unscaled and the
	 * caller's conversion is unchanged.
	 */
	public Point2D getCenter( UnitConversion conv )
	{
        UnitConversion uC = new UnitConversion( conv );
        uC.setZoom( 1.0 );
        
		Rectangle rect = getRepaintArea( uC );
        // With an empty ROI rectangle the image centre is used instead, shifted by the image
        // origin into the same pixel frame.
        if ( rect.isEmpty() )
        {
            rect = uC.getImageBounds();
        	Point2D ptOrigin = uC.getImageOrigin();
            rect.x += ptOrigin.getX();
            rect.y += ptOrigin.getY();
        }
        
		// Integer division truncates the half-width; for example x=10, width=5 gives 12, not 12.5.
		Point2D pt = new Point2D.Double( rect.x + rect.width / 2, rect.y + rect.height / 2 );
        pt = uC.pixelsToUnits( pt );
        
		return pt;
	}

	final void setMoving( boolean moving )
	{
		moving_ = moving;
	}
	
	final void setSizing( boolean sizing )
	{
		sizing_ = sizing;
	}
	
	boolean beginMove( Point2D pt, int htZone, UnitConversion uc ) { return false; }	
	boolean updateMove( Point2D pt, UnitConversion uc ) { return false; }	
	boolean endMove( Point2D pt, UnitConversion uc ) { return false; }	
	boolean beginSize( Point2D pt, int htZone, UnitConversion uc ) { return false; }	
	boolean updateSize( Point2D pt, UnitConversion uc ) { return false; }	
	boolean endSize( Point2D pt, UnitConversion uc ) { return false; }	
	void abandonSize() { }
	boolean beginRotate( Point2D pt, int htZone, UnitConversion uc ) { return false; }	
	boolean updateRotate( Point2D pt, UnitConversion uc ) { return false; }	
	boolean endRotate( Point2D pt, UnitConversion uc ) { return false; }
	void abandonRotate() { }
	Cursor getActionCursor() { return null; }
	
	/**
	 * Orientation, zoom and translation are neutralised so the extents are in raw image pixels.
	 */
	Rectangle getPixelExtents( UnitConversion uc )
	{
		// work on a copy so the caller's conversion is left unchanged
		UnitConversion tempConv = new UnitConversion( uc );
		tempConv.setOrientation( 0 );
		tempConv.setZoom( 1.0 );
		tempConv.setTranslation( new Point2D.Double( 0, 0 ) );
		
		return getRepaintArea( tempConv );	//repaint area in pixels
	}
	
	/**
	 * Copies only state flags, not colors, name or origin.
	 */
	final void copyAttributes( BaseROI roiToCopy )
	{
		visible_ = roiToCopy.visible_;   
		originRelative_ = roiToCopy.originRelative_;
		selectable_ = roiToCopy.selectable_;
		movable_ = roiToCopy.movable_;
		sizable_ = roiToCopy.sizable_;
		selected_ = roiToCopy.selected_;		
		moving_ = roiToCopy.moving_;
		sizing_ = roiToCopy.sizing_;
		mouseOver_ = roiToCopy.mouseOver_;
	}
	
	/**
	 * Builds a gray-level histogram of the image pixels covered by this ROI's areas; only 8- and
	 * 16-bit images are handled, and any other type or any exception gives an empty array.
	 */
	public int[] calculateHistogramData( WTImage wtImage, UnitConversion uc )
	{
		int[] graylevels = new int[0];
		
		try
		{
			PixelType pixType = wtImage.getPixType();
			if ( pixType == PixelType.k8BitPixel || pixType == PixelType.k16BitPixel )
			{
				BufferedImage bi = wtImage.getImage();
                Area[] areas = getAreas( uc );
                
				int width = bi.getWidth();
				int height = bi.getHeight();
                // The mask is kept in maskImage_ after the call, so it is rebuilt and replaced on
                // every histogram request.
                maskImage_ = new BufferedImage( width, height, BufferedImage.TYPE_BYTE_GRAY );
                Graphics2D g2D = maskImage_.createGraphics();
				Polygon poly = new Polygon();
				poly.addPoint( 0, 0 );
				poly.addPoint( width, 0 );
				poly.addPoint( width, height );
				poly.addPoint( 0,  height );
				Area area = new Area( poly );
				// With no areas the whole mask is black, so every pixel of the image is counted;
				// with areas, only pixels inside them are counted.
				if ( areas.length == 0 )
				{
					g2D.setColor( Color.BLACK );
					g2D.fill( area );
				}
				else
				{
					g2D.setColor( Color.WHITE );
					g2D.fill( area );
					g2D.setColor( Color.BLACK );
					for ( int i = 0; i < areas.length; i++ )
						g2D.fill( areas[i] );
				}
                
                byte[] pixels8U = null;
                short[] pixels16U = null;
                if ( pixType == PixelType.k8BitPixel )
                {
                    pixels8U = wtImage.getConvertedPixels();
                    // One bin per possible 8-bit value, indexed directly by the unsigned pixel
                    // value.
                    graylevels = new int[256];
                }
                else if ( pixType == PixelType.k16BitPixel )
                {
                    pixels16U = wtImage.getConvertedPixelsUInt16();
                    // One bin per possible 16-bit value; 65536 ints is about 256 KB per call.
                    graylevels = new int[65536];
                }
                else
                {
                    throw new UnsupportedOperationException( "Unsupported pixType" );
                }
                
				for ( int y = 0; y < height; y++ )
                {
                    for ( int x = 0; x < width; x++ )
					{
           				// The mask is TYPE_BYTE_GRAY, so getRGB returns opaque white 0xffffffff
           				// only for the white background; pixels painted black by an ROI area read
           				// as 0xff000000 and are counted.
           				int maskValue = maskImage_.getRGB( x, y );
						int imageValue = 0;
                        
                        // only pixels not masked out (white) are counted
                        if ( maskValue != 0xffffffff )
                        {
                            if ( pixType == PixelType.k8BitPixel )
                            {
                                // Masking with 0xFF turns the signed byte into 0..255, so a byte
                                // of -1 lands in bin 255 rather than giving a negative index.
                                imageValue = (pixels8U[y * width + x]) & 0xFF;
                            }
                            else if ( pixType == PixelType.k16BitPixel )
                            {
                                // Masking with 0xFFFF turns the signed short into 0..65535, so the
                                // index always fits the 65536-entry array.
                                imageValue = (pixels16U[y * width + x]) & 0xFFFF;
                            }
                            else
                            {
                                throw new UnsupportedOperationException( "Unsupported pixType" );
                            }
                            
                            graylevels[imageValue]++;
                        }
					}
				}
			}
		}
		catch ( Exception e )
		{
			// Any failure, including a pixel array shorter than width*height, yields an empty
			// histogram instead of a partial one.
			graylevels = new int[0];
		}
		
		return graylevels;
	}
	
	protected Area[] getAreas( UnitConversion conv )  { return new Area[0]; }
    
    protected Area getArea( UnitConversion conv )  { return null; }
	
	protected Area getDrawArea( UnitConversion conv )
	{
		return ( annotationROI_ != null && annotationROI_.isVisible() ) ? annotationROI_.getDrawArea( conv ) : null;
	}
	
	/**
	 * The base repaint area covers only a visible annotation and is null otherwise; shape
	 * subclasses are expected to add their own extents.
	 */
	Rectangle getRepaintArea( UnitConversion conv )
	{
		return ( annotationROI_ != null && annotationROI_.isVisible() ) ? annotationROI_.getRepaintArea( conv ) : null;
	}
	
	void drawOutline( Graphics2D g2D, UnitConversion unitConv ) 	{ }
	protected void unitConversionChanged() { }
	void backupExtents() { }
	void restoreExtents() { }
	
	public WTBase getWTExtents() { return null; }
	public void setWTExtents( WTBase base ) { }
	public void setLocation( Point2D pt ) { }	// varies for each type of roi
	
	boolean canContainHoles( Point2D pt, double size ){ return false; }
	boolean addHole( Point2D pt, WTShape shape, double size, UnitConversion uc ) { return false; }
	boolean removeHole( BaseROI holeROI ) { return false; }
	boolean containsHoles() { return false; }
	BaseROI[] getHoles() { return new BaseROI[0]; }
	/**
	 * An ROI is a hole exactly when it has a parent set in isHoleFor_.
	 */
	boolean isHoleROI()
	{
		if ( isHoleFor_ != null )
			return true;
		
		return false;
	}
	
	/**
	 * Highlights the ROI for a given number of milliseconds. The single-shot timer is created
	 * once, reused with the new delay, and clears the flag in actionPerformed; a second call while
	 * already flashing is ignored.
	 */
	void flash( int time, JPanel panel, UnitConversion uc )
	{
		if ( visible_ && !isFlashing_ )
		{
			isFlashing_ = true;
			flashPanel_ = panel;
			// The rectangle is saved so the timer callback repaints exactly the area that was
			// flashed.
			flashRect_ = getRepaintArea( uc );
			flashPanel_.repaint( flashRect_.x, flashRect_.y, flashRect_.width, flashRect_.height );
			if ( flashTimer_ == null )
			{
				flashTimer_ = new Timer( time, this );
				flashTimer_.setRepeats( false );
			}
			else
			{
				flashTimer_.setInitialDelay( time );
				flashTimer_.setDelay( time );
			}
			flashTimer_.start();
		}
	}
    
	/**
	 * Explicit on/off highlight; notifications 40 and 42 are sent only on a real state change and
	 * only when notifyHighlight_ is set.
	 */
	void flash( boolean flash, JPanel panel, UnitConversion uc )
	{
		if ( visible_ && ( isFlashing_ != flash ) )
		{
			isFlashing_ = flash;
			Rectangle rect = getRepaintArea( uc );
			panel.repaint( rect.x, rect.y, rect.width, rect.height );
            if ( flash && notifyHighlight_ )
            {
                notifier_.fireNotification( NotificationEvent.ROI_HIGHLIGHTED, this, this );
            }
            else if ( !flash && notifyHighlight_ )
            {
                notifier_.fireNotification( NotificationEvent.ROI_UNHIGHLIGHTED, this, this );
            }
		}
	}
	
	void invalidate( JPanel panel, UnitConversion uc )
	{
		if ( visible_ )
		{
			Rectangle rect = getRepaintArea( uc );
			panel.repaint( rect.x, rect.y, rect.width, rect.height );
		}
	}
	
	/**
	 * Timer callback that ends a timed flash and repaints the saved area once; the panel reference
	 * is then dropped.
	 */
	@Override
	public void	actionPerformed( ActionEvent e )
	{
		isFlashing_ = false;
		if ( flashPanel_ != null )  // there is only 1 panel used at a time
			flashPanel_.repaint( flashRect_.x, flashRect_.y, flashRect_.width, flashRect_.height );
		flashPanel_ = null;
	}
	
	/**
	 * Dynamic text takes precedence over the static tooltip when set.
	 */
	protected String getDynamicToolTipText()
	{
		if ( dynamicToolTipText_ != null )
			return dynamicToolTipText_;
		
		return getToolTipText();
	}
	
	
	// OBJECT DATA
	
	// DESIGN TIME only objects/methods
	protected boolean designTime_;
	
	protected Origin origin_;

	protected BaseROI isHoleFor_;
    protected boolean notifyHighlight_;
	protected Color color_;
	protected Color secondaryColor_; 
	protected boolean usePrimaryColor_; 
	protected Color flashColor_; 
	protected boolean useFlashColor_;
	protected Color selectColor_;
	protected boolean useSelectColor_; 
	protected int alpha_; 
	protected int transparency_;
	protected boolean filled_;
	protected String name_;
	protected String toolTipText_;	// tooltip text shown for the ROI
	protected boolean visible_;
	protected boolean originRelative_;
	protected boolean extentsPatched_;
	protected boolean selectable_;
	protected boolean movable_;
	protected boolean sizable_;
	protected boolean selected_;
	protected boolean moving_;
	protected boolean sizing_;
	protected boolean mouseOver_;
	protected boolean rotationDisabled_;
	protected boolean isFlashing_;
	private Timer flashTimer_;
	private JPanel flashPanel_;
	private Rectangle flashRect_;
	protected String dynamicToolTipText_;
	protected EventListenerList	eventListenerList_ = new EventListenerList();
    boolean annotated_;
    String annotationText_;
    Font annotationFont_;
    boolean typedAnnotationActive_;
    char[] illegalAnnotationChars_;
    int maxAnnotationLength_;
    Color annotationColor_;
    Color annotationBackgroundColor_;
    int annotationTransparency_;
    int annotationScalingMode_;
    boolean annotationFilled_;
    boolean annotationBordered_;
    
    AnnotationROI annotationROI_;
	protected boolean includeInZoomToExtents_;
	
	// dash pattern for selected ROI outlines
	static final float[]		DASH = { 3f, 3f };
	static final float[]		SELECTEDDASH = { 2f, 4f };
	
	// basic strokes selected ROI outlines
	static final java.awt.BasicStroke	SELECTEDSTROKE = new BasicStroke( 1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, DASH, 0 );
	static final java.awt.BasicStroke	NOTSELECTEDSTROKE = new BasicStroke( 1.0f );	// solid stroke
	static final java.awt.BasicStroke	FLASHSELECTEDSTROKE = new BasicStroke( 3.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, SELECTEDDASH, 0 );
	static final java.awt.BasicStroke	FLASHNOTSELECTEDSTROKE = new BasicStroke( 3.0f );	// thick solid
	
	// hit test zones
	
	static final int	NOT_ON_ROI = 0;
	static final int	MOVE_ZONE = 1;
	static final int	SIZE_ZONE = 2;
	static final int	ROTATE_ZONE = 3;
	static final int	SELECT_ZONE = 4;
	static final int	INSIDE_EXTENTS = 5;

	static final int	HT_ZONE_MXY = 11;
	static final int	HT_ZONE_MX = 12;
	static final int	HT_ZONE_MY = 13;
	static final int	HT_ZONE_SXY = 14;
	static final int	HT_ZONE_SX = 15;
	static final int	HT_ZONE_SY = 16;
	static final int	HT_ZONE_ROTATE_CENTER = 17;
	static final int	HT_ZONE_ROTATE_ORIGIN = 18;
	static final int	HT_ZONE_SX_ALT = 19;
	static final int	HT_ZONE_SY_ALT = 20;
	static final int	HT_ZONE_ROTATE_ORIGIN_ALT = 21;
	
	static final int	HT_ZONE_CUSTOM = 100;
	static final int	HT_ZONE_MOVE_RADIAL_PROFILE_ROI = 101;
	static final int	HT_ZONE_MOVE_ARC_PROFILE_ROI = 102;
	static final int	HT_ZONE_MOVE_LINE_PROFILE_ROI = 103;

	/**
	 * Used as an "infinitely far" distance in hit testing.
	 */
	static final double MAX_DISTANCE = Double.MAX_VALUE; // 1.8e308
	
	// Dynamic ToolTip tags
	
	static final String DYNAMIC_TOOLTIP_MARKER = "%";
	static final String DYNAMIC_TOOLTIP_EXTENTS = "extents";
	static final String DYNAMIC_TOOLTIP_LOCATION = "location";
	static final String DYNAMIC_TOOLTIP_HINTS = "hints";
	static final String DYNAMIC_TOOLTIP_VERTEX = "vertex";
	static final String DYNAMIC_TOOLTIP_ENDPOINTS = "endpoints";
    
    protected BufferedImage maskImage_;
    
    /**
     * Serialises the subclass extents via toStream; returns null if writing fails.
     */
    public byte[] getExtentsAsBytes()
    {
        byte[] byteData = null;
        
        ByteArrayOutputStream byteStream = null;
        DataOutputStream stream = null;
        
        try
        {
            byteStream = new ByteArrayOutputStream();
            stream = new DataOutputStream( byteStream );
            toStream( stream );
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        }
        catch ( Exception ex )
        {
            byteData = null;
            if ( null != stream )
            {
                try
                {
                    stream.close();
                }
                catch ( IOException ioEx ) { }
            }
            
        }
                
        return byteData;
    }
    
    /**
     * Restores extents via fromStream; errors are swallowed, so a malformed array leaves the ROI
     * partly or wholly unchanged.
     */
    public void setExtentsAsBytes( byte[] byteData )
    {
        ByteArrayInputStream bais = null;
        DataInputStream stream = null;

        try
        {
            bais = new ByteArrayInputStream( byteData );
            stream = new DataInputStream( bais );
            fromStream( stream );
            stream.close();
        }
        catch ( Exception ex )
        {
            if ( null != stream )
            {
                try
                {
                    stream.close();
                }
                catch ( IOException ioEx ) { }
                
            }
            
        }
        
    }
    
    public void toStream( DataOutputStream stream )
    throws IOException
    {
        System.out.println( "Method toStream() in class BaseROI should be implemented by subclass!" );
    }
    
    public void fromStream( DataInputStream stream )
    throws IllegalArgumentException, IOException
    {
        System.out.println( "Method fromStream() in class BaseROI should be implemented by subclass!" );
    }
    
    // METHODS: Annotation control
	public void setAnnotated( boolean annotate )
	{
		if ( annotated_ == annotate )
			return;
		
        annotated_ = annotate;
        
        // The annotation ROI is created lazily on the first switch to annotated and kept
        // afterwards; turning annotation off only hides it.
        if ( annotated_ && null == annotationROI_ )
        {
            annotationROI_ = new AnnotationROI( this );
        }
        
        if ( null != annotationROI_ )
            annotationROI_.setVisible( annotated_ );
		
        notifier_.fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
		// The old value is inferred as the negation of the new one, which holds because equal
		// values returned early.
		pcSupport.firePropertyChange( "annotated", !annotated_, annotated_ );
	}
	
    public boolean isAnnotated()
    {
        return annotated_;
    }
    
	/**
	 * The text is stored even without an annotation ROI, so it is available once
	 * setAnnotated(true) creates one.
	 */
	public void setAnnotationText( String text )
	{
        annotationText_ = text;
        if ( annotationROI_ != null )
        {
        	annotationROI_.setTextString( text );
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
        }
	}
    
	public String getAnnotationText()
	{
        return annotationText_;
	}

	public int getAnnotationStringLength()
	{
        return ( annotationText_ != null ) ? annotationText_.length() : 0;
	}

    public void setAnnotationFont( Font font )
    {
        annotationFont_ = font;
        // Font sizes above 100 are capped at 100 in the stored font, keeping name and style.
        if ( annotationFont_.getSize() > 100 )
        {
            annotationFont_ = new Font( font.getName(), font.getStyle(), 100 );
        }
    	if ( null != annotationROI_ )
        {
            // The annotation ROI receives the caller's font, not the capped copy, so a size above
            // 100 reaches it uncapped.
            annotationROI_.setFont( font );
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
        }
    }
    
    public Font getAnnotationFont()
    {
        return annotationFont_;
    }
    
    public void setTypedAnnotationActive( boolean typed )
    {
        typedAnnotationActive_ = typed;
    }
    
    public boolean isTypedAnnotationActive()
    {
        return typedAnnotationActive_;
    }
    
    public void setIllegalAnnotationCharacters( char[] illegalAnnotationChars )
    {
        illegalAnnotationChars_ = illegalAnnotationChars;
    }
    
    public char[] getIllegalAnnotationCharacters()
    {
        return illegalAnnotationChars_;
    }

    public void setMaxAnnotationLength( int max )
    {
        maxAnnotationLength_ = max;
    }
    
    public int getMaxAnnotationLength()
    {
        return maxAnnotationLength_;
    }

	public void setAnnotationColor( Color color )
	{
		// A null current color always counts as a change, so the first assignment fires
		// notifications even if the new color is also null.
		if ( annotationColor_ == null || !annotationColor_.equals( color ) )
        {
        	Color prev = annotationColor_;
			annotationColor_ = color;
            if ( annotationROI_ != null )
                annotationROI_.setColor( color );
            notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
            pcSupport.firePropertyChange( "annotationColor", prev, annotationColor_ );
		}
	}

	public void setAnnotationBackgroundColor( Color color )
	{
		// A null current background always counts as a change, as with setAnnotationColor.
		if ( annotationBackgroundColor_ == null || !annotationBackgroundColor_.equals( color ) )
        {
        	Color prev = annotationBackgroundColor_;
			annotationBackgroundColor_ = color;
            if ( annotationROI_ != null )
            	annotationROI_.setSecondaryColor( annotationBackgroundColor_ );
            notifier_.fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
            pcSupport.firePropertyChange( "annotationBackground", prev, annotationBackgroundColor_ );
		}
	}
	
    public Color getAnnotationColor()
    {
        return annotationColor_;
    }
    
    public Color getAnnotationBackgroundColor()
    {
        return annotationBackgroundColor_;
    }
    
    boolean isAnnotationColorSet()
    {
    	return annotationColor_ != null;
    }
	
	// key events

	public void keyTyped( KeyEvent e )
	{
	}
    
    public boolean isRotateDisabled()
    {
        return rotationDisabled_;
    }
    
    public void setRotateDisabled( boolean disable )
    {
        rotationDisabled_ = disable;
    }
}
