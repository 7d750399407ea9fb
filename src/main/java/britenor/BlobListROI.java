package britenor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ixsarix.WTBase;
import ixsarix.WTBlob;
import ixsarix.WTBlobList;
import ixsarix.WTImage;
import ixsarix.WTOrigin;

/**
* BlobListROI class is a static implementation of a collection of BlobROIs.
* It contains a list of WTBlob structures, one for
* each related BlobROI held by this BlobListROI.
*/
public class BlobListROI extends ListROI implements PackageNotificationListener
{
	/** Wrapped data type for WTBlobList contained by this object. */
	private WTBlobList wtBlobList_;
	private UnitConversion previousUC_;
	private Rectangle previousClipRect_;
	ExecutorService esCreateAreas_;
	private Future<Boolean> futureCreateAreas_;
	private DrawTimerTask drawTimerTask_;
	private Timer drawTimer_;
	private int drawTimeout_;
	
	/**
	* Constructs a new BlobListROI.
	*/
	public BlobListROI() 
	{
		setName("BlobListROI");
		alpha_ = 127;
		transparency_ = 50;
		filled_ = true;
		movable_ = false;
		sizable_ = false;
		drawTimeout_ = 1000;
		wtBlobList_ = new WTBlobList();
	}
	
	/**
	* Constructs a new BlobListROI.
	*
	@param blobs the WTBlobList to be used for the BlobListROI.
	@param origin a WTOrigin instance to be used for the BlobListROI.
	*/
	public BlobListROI( WTBlobList blobs, WTOrigin origin ) 
	{
		this();
		setBlobList( blobs );
		setOrigin( origin );
	}
	
	/**
	* Copy constructor for BlobListROI.
	*
	@param toCopy the BlobListROI object to be copied.
	*/
	public BlobListROI( BlobListROI toCopy )
	{
		super( toCopy );
		
		setBlobList( toCopy.getBlobList() );
		setToolTipText( toCopy.getToolTipText() );
		setName( toCopy.getName() );
		setColor( toCopy.getColor() );
		setSecondaryColor( toCopy.getSecondaryColor() );
		setUsePrimaryColor( toCopy.getUsePrimaryColor() );
		setAlpha( toCopy.getAlpha() );
		setFilled( toCopy.isFilled() );
		setVisible( toCopy.isVisible() );
		setMovable( toCopy.isMovable() );
		setSizable( toCopy.isSizable() );
		setSelected( toCopy.isSelected() );
		setSelectable( toCopy.isSelectable() );
		setOrigin( toCopy.getOrigin() );
		setOriginVisible( toCopy.isOriginVisible() );
		setOriginColor( toCopy.getOriginColor() );
		setOriginRelative( toCopy.isOriginRelative() );
		updateStates( toCopy.getStates() );
		setDrawTimeout( toCopy.getDrawTimeout() );
	}
	
	/********************* java.lang.Object Methods *************************/
	
	/**
	* Create a new clone of this BlobListROI.
	*
	@return a new copy of the BlobListROI.
	*
	@exception CloneNotSupportedException on a clone exception.
	*/
	public Object clone() throws CloneNotSupportedException 
	{
		BlobListROI clonedBlobListROI = new BlobListROI( this );
		return( clonedBlobListROI );
	}
	
	public void finalize()
	{
		try{ super.finalize(); }catch( Throwable t ){}
		// Any background area job is stopped when this object is finalized. Exceptions from the
		// superclass finalizer are ignored so that the stop still runs.
		stopBackgroundCalculations();
	}
	
	/********************* ListROI Methods *************************/
	
	/**
	* Sets the WTBlobList corresponding to this BlobListROI.
	*
	@param blobs the WTBlobList.
	*/
	public synchronized void setBlobList( WTBlobList blobs )
	{
		BlobROI roi;
		WTBlob[] wtBlobs;
		// previousUC_ is reset so the next timed-out draw rebuilds the areas for the new blobs
		// even when the view is unchanged. The running background job is stopped before the
		// contents are cleared under it.
		previousUC_ = null;
		stopBackgroundCalculations();
		// While this flag is true, propertyChange forwards nothing. The property changes made
		// while building each BlobROI therefore stay internal, and listeners get a single
		// notification after the loop.
		updatingListMembers_ = true;
		clearROIs();
		
		// The list is rebuilt from the wire form of the argument, so later changes to the caller's
		// object do not reach this ROI. A null argument fails here, after the existing ROIs have
		// already been cleared.
		wtBlobList_ = new WTBlobList( blobs.getWireType() );
		wtBlobs = wtBlobList_.getList();
		if( wtBlobs != null ) {
			String name = getName();
			String text = getToolTipText();
			boolean selectable = isSelectable();
			boolean movable = isMovable();
			boolean sizable = isSizable();
			boolean selected = isSelected();
			boolean designTime = isDesignTime();
			for( int i = 0; i < wtBlobs.length; i++ ) {
				// These values are read once before the loop, so every BlobROI gets the same
				// settings as this list.
				roi = new BlobROI( wtBlobs[i], null, color_,
							 secondaryColor_, alpha_, filled_ );
				roi.setSelectable( selectable );
				roi.setMovable( movable );
				roi.setSizable( sizable );
				roi.setName( name );
				roi.setToolTipText( text );
				roi.setSelected( selected );
				roi.setDesignTime( designTime );
				addROI( roi, false, false );
			}
		}
		updatingListMembers_ = false;
		getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );
	}
	
	/**
	* Returns the WTBlobList corresponding to this BlobListROI.
	*
	@return the WTBlobList.
	*/
	public WTBlobList getBlobList()
	{
		// This returns a list rebuilt from the wire form rather than the held instance, so callers
		// cannot change the stored blobs through it.
		return( new WTBlobList( wtBlobList_.getWireType() ) );
	}
	
	/**
	* Returns the WT object wrapped by this WTObjectROI.
	*
	@return the WTBase object.
	*/
	public WTBase getWTExtents()
	{
		return( getBlobList() );
	}
	
	/**
	* Sets the WT object wrapped by this WTObjectROI.
	*
	@param extents the WTBase object and parameters for extents updating.
	*/
	public void setWTExtents( WTBase extents )
	{
		if( extents instanceof WTBlobList )
			setBlobList( (WTBlobList)extents );
	}
	
	boolean createBlobAreas( Graphics2D g2D, UnitConversion uC )
	{
		BlobROI roi;
		Iterator<BaseROI> iter = contents_.iterator();
		while( iter.hasNext() ) {
			// Interruption is checked before each blob, so cancelling stops work between blobs,
			// never inside one.
			if( Thread.currentThread().isInterrupted() ) {
				return( false );
			}
			roi = (BlobROI)iter.next();
			roi.createBlobArea( g2D, uC );
		}
		return( true );
	}
	
	int getDrawTimeout(){ return( drawTimeout_ ); }
	void setDrawTimeout( int time ){ drawTimeout_ = time; }
	
	private void stopBackgroundCalculations()
	{
		// This returns early when no job was ever started or the executor has already terminated.
		// In those cases the fields are left as they are.
		if( null == esCreateAreas_ ) {
			return;
		}
		if( null == futureCreateAreas_ ) {
			return;
		}
		if( esCreateAreas_.isTerminated() ) {
			return;
		}
		try {
			// First the task is cancelled with interruption. Then the method waits up to 1 second
			// for the executor to drain and up to 1 second more after shutdownNow. The calling
			// thread can block for about 2 seconds.
			futureCreateAreas_.cancel( true );
			if( !esCreateAreas_.awaitTermination(
				1, TimeUnit.SECONDS ) ) {
				esCreateAreas_.shutdownNow();
				if( !esCreateAreas_.awaitTermination(
					1, TimeUnit.SECONDS ) ) {
					System.err.println(
						"ExecutorService did not terminate" );
				}
			}
		} catch( InterruptedException ie ) {
			esCreateAreas_.shutdownNow();
			// The interrupt status is restored so that callers polling isInterrupted still see it.
			// The finally block still clears both fields.
			Thread.currentThread().interrupt();
			return;
		}
		finally {
			esCreateAreas_ = null;
			futureCreateAreas_ = null;
		}
	}
	
	private void nonBlockingcreateBlobAreas( Graphics2D g2D, UnitConversion uC )
	{
		// Area creation restarts only when the unit conversion or the clip bounds change. Repeated
		// timeouts with the same view leave the running or finished job alone. Both values are
		// copied, so later changes by the caller do not affect the comparison.
		if( ( previousUC_ == null ) || ( !previousUC_.equals( uC ) ) ||
			( previousClipRect_ == null ) || 
			( !previousClipRect_.equals( g2D.getClipBounds() ) ) ) {
			previousUC_ = new UnitConversion( uC );
			previousClipRect_ = new Rectangle( g2D.getClipBounds() );
			stopBackgroundCalculations();
			// A fresh single-thread executor is made on each restart. The creation task runs
			// first, then the done task, in submission order. shutdown() lets both finish but
			// accepts no more work.
			esCreateAreas_ = Executors.newSingleThreadExecutor();
			CallableCreateBlobAreas ccba = new CallableCreateBlobAreas(
				this, g2D, uC );
			try {
				futureCreateAreas_ = esCreateAreas_.submit( ccba );
				CallableCreateBlobAreasDone ccbad =
					new CallableCreateBlobAreasDone(
					this, futureCreateAreas_ );
				esCreateAreas_.submit( ccbad );
				esCreateAreas_.shutdown();
			} catch( Exception rejected ) {
				// Clearing previousUC_ means a rejected submit is tried again on the next timeout,
				// even with an unchanged view.
				previousUC_ = null;
			}
		}
	}
	
	void draw( Graphics2D g2D, UnitConversion uC )
	{
		// A draw is already in progress.
		if( drawTimer_ != null ) {
			return;
		}
		if( isInClipBounds( g2D, uC ) ) {
			// This is a daemon timer, so a pending task never keeps the JVM alive. After
			// drawTimeout_ milliseconds (1000 by default) the task interrupts the calling thread.
			// draw1Step then stops, and the blob areas are rebuilt on a background executor.
			drawTimer_ = new Timer( true );
			drawTimerTask_ = new DrawTimerTask(
				Thread.currentThread(), g2D, uC );
			drawTimer_.schedule( drawTimerTask_, drawTimeout_ );
			draw1Step( g2D, uC );
			// The timer may already have fired by now. Cancelling it here only stops the timer
			// thread, so an interrupt flag set by the task on the calling thread is cleared here.
			boolean timedOut = !drawTimerTask_.cancel();
			if( drawTimer_ != null ) {
				drawTimer_.cancel();
			}
			if( timedOut ) {
				Thread.interrupted();
			}
			drawTimer_ = null;
			drawTimerTask_ = null;
		}
	}
	
	void draw1Step( Graphics2D g2D, UnitConversion uC )
	{
		BaseROI roi;
		
		// Stops early once the draw timer has interrupted this thread.
		Iterator<BaseROI> i = contents_.iterator();
		while( i.hasNext() && !Thread.currentThread().isInterrupted() ) {
			roi = i.next();
			roi.draw( g2D, uC );
		}
	}
	
	/********************* WObjectROI Methods *************************/
	
	/**
	* Gets the content of the object ROI.
	*
	@return a byte array of the object contents.
	*/
	public byte[] getExtentsAsBytes()
	{
		byte[] byteData = wtBlobList_.toByteArray();
		return byteData;
	}
	
	/**
	* Sets the content of the object ROI.
	*
	@param byteData a byte array of the object contents.
	*/
	public void setExtentsAsBytes( byte[] byteData )
	{
		WTBlobList wtBlobList;
		try {
			// Bytes that cannot be parsed are replaced by an empty list, so setBlobList clears
			// every BlobROI instead of throwing.
			wtBlobList = new WTBlobList( byteData );
		}
		catch( Exception ex ) {
			wtBlobList = new WTBlobList();
		}
		setBlobList( wtBlobList );
	}
	
	/**
	* Add a new BlobROI to this BlobListROI.
	*
	@param roi a BlobROI to be added to this BlobListROI.
	@param updateWTData not used.
	@param makeRelative make the BlobROI relative to the origin of this
	BlobListROI.
	@return whether or not the BlobROI has been added to this
	BlobListROI.
	*/
	private boolean addROI( BlobROI roi, boolean updateWTData,
		boolean makeRelative )
	{
		boolean success = false;
		// A ROI already in the list is ignored and false is returned. No listeners are added to it
		// a second time.
		if( !contents_.contains( roi ) ){
			if( makeRelative ){
				roi.makeRelativeTo( origin_ ); }
			roi.setColor( color_ );
			roi.setSecondaryColor( secondaryColor_ );
			roi.setAlpha( alpha_ );
			roi.setFilled( filled_ );
			roi.setOrigin( getOrigin() );
			roi.setOriginVisible( isOriginVisible() );
			roi.setOriginColor( getOriginColor() );
			roi.setOriginRelative( isOriginRelative() );
			contents_.addElement( roi );
			int newSize = contents_.size();
			// states_ grows to match contents_. New entries default to true, so an added blob with
			// no recorded state is treated as being in the true state.
			if( newSize > states_.length ){
				boolean[] newStates = new boolean[ newSize ];
				for( int i = 0; i < states_.length; ++i ){
					newStates[i] = states_[i]; }
				for( int i = states_.length; i < newSize; ++i ){
					newStates[i] = true; }
				states_ = newStates; }
			// The new ROI is at index newSize - 1, so its own state entry decides its visibility.
			// When colorBasedOnState_ is set, that state also decides its color.
			if( states_[ newSize - 1 ] ){
				roi.setVisible( trueStateVisible_ );
				if( colorBasedOnState_ ){
					roi.setUsePrimaryColor( true ); }
				else{
					roi.setUsePrimaryColor( getUsePrimaryColor() ); }}
			else{
				roi.setVisible( falseStateVisible_ );
				if( colorBasedOnState_ ){
					roi.setUsePrimaryColor( false ); }
				else{
					roi.setUsePrimaryColor( getUsePrimaryColor() ); }}
			// This list listens to every member ROI, and propertyChange forwards their changes to
			// this list's listeners.
			roi.getNotifier().addListener( this );
			roi.addPropertyChangeListener( this );
			success = true; }
		return success; }
	
	/**
	* Receives changes from contained WObjectROIs.
	*
	@param event the PropertyChangeEvent describing 
	the change that took place.
	*/
	public void propertyChange( PropertyChangeEvent event )
	{
		if( !updatingListMembers_ ) {
			pcSupport.firePropertyChange(
				event.getPropertyName(), 
				event.getOldValue(),
				event.getNewValue() ); }
	}
	
	/********************* ListROI Methods *************************/
	
	/**
	* Append a BaseROI to this BlobListROI. BaseROIs of this type are not
	* allowed, append a BlobROI instead.
	*/
	boolean appendROI( BaseROI roi, boolean updateWTData,
		boolean makeRelative ){ return( false ); }
	
	/**
	* Append BaseROIs to this BlobListROI. BaseROIs of this type are not
	* allowed, append BlobROIs instead.
	*/
	boolean appendROIs( BaseROI[] roiArray, boolean updateWTData,
		boolean makeRelative ){ return( false ); }
	
	public void setOrigin( WTOrigin origin )
	{ super.setOrigin( origin ); }
	
	public void setOriginX( double x ){ super.setOriginX( x ); }
	
	public void setOriginY( double y ){ super.setOriginY( y ); }
	
	public void setOriginAngle( double angle )
	{ super.setOriginAngle( angle ); }
	
	public void setOriginVisible( boolean visible )
	{ super.setOriginVisible( visible ); }
	
	public void setOriginColor( Color color )
	{ super.setOriginColor( color ); }
	
	public void setColor( Color color ){ super.setColor( color ); }
	
	public void setSecondaryColor( Color color )
	{ super.setSecondaryColor( color ); }
	
	public void setUsePrimaryColor( boolean usePrimary )
	{ super.setUsePrimaryColor( usePrimary ); }
	
	public void setAlpha( int alpha ){ super.setAlpha( alpha ); }
	
	public void setFilled( boolean filled ){ super.setFilled( filled ); }
	
	public void setName( String name ){ super.setName( name ); }
	
	/**
	 * This fires a "tooltipText" change from this list whether or not super.setToolTipText fires
	 * one of its own.
	 */
	public void setToolTipText( String text )
	{
		String oldValue = getToolTipText();
		super.setToolTipText( text );
		super.firePropertyChange( "tooltipText", oldValue, text ); }
	
	public void setVisible( boolean visible )
	{ super.setVisible( visible ); }
	
	public void setOriginRelative( boolean relative )
	{ super.setOriginRelative( relative ); }
	
	public void setSelectable( boolean selectable )
	{ super.setSelectable( selectable ); }
	
	public void setMovable( boolean movable )
	{ super.setMovable( movable ); }
	
	public void setSizable( boolean sizable )
	{ super.setSizable( sizable ); }
	
	public void setSelected( boolean select )
	{ super.setSelected( select ); }
	
	/******************* Transferable Methods ***********************/
	
	/**
	* Returns the data contained in a TransferHandler.
	*/
	public Object getTransferData( DataFlavor flavor )
		throws UnsupportedFlavorException, IOException
	{
		BlobListROI cloneROI = null;
		if( flavor != null ) {
			String name = flavor.getHumanPresentableName();
			if( name == null ) { throw new UnsupportedFlavorException(
				flavor ); }
			// Only a flavor named "BlobListROIs" is accepted. A null flavor gets null back rather
			// than an exception.
			if( !name.equals( "BlobListROIs" ) )
			{ throw new UnsupportedFlavorException( flavor ); }
			try {
				cloneROI = (BlobListROI)clone();
			} catch( CloneNotSupportedException ex ) {
				cloneROI = null;
			}
		}
		return( cloneROI );
	}
	
	/**
	* Returns the DataFlavors allowed for data handled by 
	* TransferHandler.
	*/
	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor[] flavors = new DataFlavor[ 1 ];
		DataFlavor flavor1 = new DataFlavor( getClass(), "BlobListROIs" );
		flavors[ 0 ] = flavor1;
		return( flavors );
	}
	
	/**
	* Returns true if that is the DataFlavor accepted by TransferHandler.
	*
	@param flavor the DataFlavor to test.
	*/
	public boolean isDataFlavorSupported( DataFlavor flavor )
	{
		return( flavor.equals( getTransferDataFlavors()[ 0 ] ) );
	}
	
	/*************************** Miscellaneous *************************/
	
	/**
	* Calculate the histogram of data for this ROI and a specified image.
	*
	@param wtImage WTImage to use for calculating histogram.
	@param uC the current UnitConversion to align the WTImage pixels
	with this ROI.
	@return the histogram data.
	*/
	public int[] getHistogramData( WTImage wtImage, UnitConversion uC ) 
		{ return( calculateHistogramData( wtImage, uC ) ); }
	
	/**
	* Returns the current mask Image.
	*
	@return the current mask Image.
	*/
	public Image getMaskImage() {
		return( maskImage_ ); }
	
	/**
	* Returns one Area for each BlobROI contained in this BlobListROI.
	*
	@param uC the UnitConversion that defines the Area's relationship
	to image space.
	@return the corresponding Area's, or an empty array if any of the
	BlobROIs supplies no Area.
	*/
	public Area[] getAreas( UnitConversion uC )
	{
		BaseROI[] rois = super.getROIs( 0 );
		Area[] areas = new Area[ rois.length ];
		for( int i = 0; i < rois.length; i++ ) {
			Area[] singleArea = ((BlobROI)rois[i]).getAreas( uC );
			// If any BlobROI has no Area, the whole result becomes empty and the Areas gathered so
			// far are dropped. For example, with 3 blobs where the second has none, an empty array
			// is returned, not an array of 1 or 3.
			if( singleArea.length <= 0 ) {
				areas = new Area[ 0 ];
				break;
			}
			areas[i] = singleArea[0];
		}
		return( areas );
	}
	
	class DrawTimerTask extends TimerTask
	{
		final Thread edt_;
		final Graphics2D g2D_;
		final UnitConversion uC_;
		
		DrawTimerTask( Thread edt, Graphics2D g2D, UnitConversion uC )
		{
			edt_ = edt;
			g2D_ = g2D;
			uC_ = uC;
		}
		
		public void run()
		{
			// The interrupt flag is set on the thread that called draw. draw1Step and
			// createBlobAreas poll this flag to stop early.
			edt_.interrupt();
			try {
				nonBlockingcreateBlobAreas( g2D_, uC_ );
			} catch( Exception e ) {
				return;
			}
		}
	}
}
