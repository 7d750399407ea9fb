package velrino;

import common.CharacterContourLibraryEvent;
import common.CharacterContourLibraryEventListener;
import common.CharacterContourLibraryPanel;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.util.ArrayList;

import javax.swing.JPanel;

import ixsarix.WTFontVerificationLibrary;

/**
 *  This bean/control displays the character contour library and allows characters to be added, deleted, 
 *	and edited.
 *
 *  The Bean maintains its own instance of beancontext.
 */
public class CharacterContourLibrary extends JPanel implements Cloneable, DesignMode, BeanContextChild, CharacterContourLibraryEventListener
{
	/**
	 * Test variable for determining design time state of bean
	 */
	private boolean designTime_;
	
	/**
	 * Zoom factor to show characters at
	 */
	private double zoom_;
	
	/**
	 * Whether or not allow editing of characters
	 */
	private boolean editable_;
	
	/**
	 * The currently set library
	 */
	private WTFontVerificationLibrary library_;
	
	/**
	 * Internal displayable UI panel
	 */
	private CharacterContourLibraryPanel libraryPanel_;	
	
	/**
	 *  Reference to the BeanContextChildSupport object.
	 */
	private BeanContextChildSupport beanContextChildSupport_;
	
	/**
	 * Reference to all of the listeners
	 */
	private ArrayList listeners_ = new ArrayList();
	
	/**
	 * Reference to listeners notified when models are deleted
	 */
	private transient ArrayList valueChangedListeners_ = new ArrayList();
	
	
	/**
	 * Constructor
	 */
	public CharacterContourLibrary()
	{
		// This support object is created before anything else so that the BeanContext methods have
		// a delegate during construction.
		beanContextChildSupport_ = new BeanContextChildSupport(this);
		
		libraryPanel_ = new CharacterContourLibraryPanel();
		// The bean listens to its own panel and relays zoom, deletion and library edits through
		// characterContourLibraryEdited.
		libraryPanel_.addLibraryEventListener(this);
		
		setLayout(new BorderLayout());
		add(libraryPanel_, BorderLayout.CENTER);
		
		// The size is set after the panel is added so that the BorderLayout panel picks up the
		// 300x300 preferred size.
		setControlHeight(300);
		setControlWidth(300);
		// zoom_ is a percentage, so 100.0 is shown as a scale of 1.0 in the panel. It is assigned
		// directly here, so the panel keeps its own zoom until setZoom is called.
		zoom_ = 100.0;
		editable_ = true;
	}
	
	/**
	 * Constructor used for copying a Bean at Design Time.
	 *
	 *    @param toCopy The font verification library to copy.
	 */
    public CharacterContourLibrary( CharacterContourLibrary toCopy )
    {
		 beanContextChildSupport_ = new BeanContextChildSupport(this);
		 
		libraryPanel_ = new CharacterContourLibraryPanel();
		libraryPanel_.addLibraryEventListener(this);
		 
		setLayout(new BorderLayout());
		add(libraryPanel_, BorderLayout.CENTER);
		 
	    // The copy shares the same library object as the original rather than a duplicate of it.
	    setCharacterContourLibrary(toCopy.getCharacterContourLibrary());
		setZoom(toCopy.getZoom());
		setEditable(toCopy.getEditable());
		setDesignTime(toCopy.isDesignTime());
		setToolTipText(toCopy.getToolTipText());
		
		 // Starting values
 		setControlWidth(toCopy.getControlWidth());
		setControlHeight(toCopy.getControlHeight());
		setLocation(toCopy.getLocation());
    }
	 
	public void setDesignTime(boolean designTime)
	{	
		 designTime_ = designTime;
	 }
	 
	 public boolean isDesignTime()
	 {
		 return designTime_;
	 }
	
	/**
	 * This method implements the Cloneable interface, but
	 * it does not follow the Clonable contract strictly speaking:
	 * the copy is made with the copy constructor.
	 *
	 * @return A copy of the bean.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		  CharacterContourLibrary clonedFontVerificationLibrary = null;
		  // No shallow copy is taken, so listeners registered on this bean are not carried over to
		  // the clone.
		  clonedFontVerificationLibrary = new CharacterContourLibrary(this);
		  return clonedFontVerificationLibrary;
	 }
	
	/**
	 * BeanContext method
	 */
	public void setBeanContext(BeanContext bc) throws PropertyVetoException
	{
		beanContextChildSupport_.setBeanContext(bc);
	}
	
	/**
	 * BeanContext method
	 */
	public BeanContext getBeanContext()
	{
		return beanContextChildSupport_.getBeanContext();
	}
	
	/**
	 * BeanContext method
	 */
	public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
	{
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}
	
	/**
	 * BeanContext method
	 */
	public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
	{
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}
	
	/**
	 * Add a listener to be notified when the library has any changes.
	 * @param listener The listener.
	 */
	public synchronized void addCharacterContourLibraryEventListener(CharacterContourLibraryEventListener listener)
	{
		listeners_.add(listener);
	}
	
	/**
	 * Remove a listener from being notified when the library has any changes.
	 * @param listener The listener.
	 */
	public synchronized void removeCharacterContourLibraryEventListener(CharacterContourLibraryEventListener listener)
	{
		listeners_.remove(listener);
	}
	
	/**
	 * Add a listener to be notified when character models are deleted.
	 * @param listener The listener.
	 */
	public void addValueChangedEventListener(ValueChangedEventListener listener)
	{
		valueChangedListeners_.add(listener);
	}
	
	/**
	 * Remove a ValueChanged listener from being notified when character models are deleted.
	 * @param listener The listener.
	 */
	public void removeValueChangedEventListener(ValueChangedEventListener listener)
	{
		valueChangedListeners_.remove(listener);
	}
	
	/**
	 * Override default behavior to fire property change notifications
	 * @return The control's x position
	 */
	public int getControlX()
	{
		return getLocation().x;
	}
	
	/**
	 * Override default behavior to fire property change notifications
     * Sets the control's x position
	 */
	public void setControlX( int x )
	{
		Point oldValue = getLocation();
		// The new point keeps the current y and replaces only x. Both old and new Point objects
		// are passed, so listeners receive distinct objects.
		Point newValue = new Point( x, oldValue.y );
		super.setLocation(newValue);  		
		super.firePropertyChange( "location", oldValue, newValue );
	}
	
	/**
	 * Override default behavior to fire property change notifications
	 * @return The control's y position
	 */
	public int getControlY()
	{
		return getLocation().y;
	}
	
	/**
	 * Override default behavior to fire property change notifications
     * Sets the control's y position
	 */
	public void setControlY( int y )
	{
		Point oldValue = getLocation();
		Point newValue = new Point( oldValue.x, y );
		super.setLocation(newValue);  
		super.firePropertyChange( "location", oldValue, newValue );
	}
	
	/**
	 *  This method replaces setVisible(true) for the Bean.
	 */
	public void showControl()
	{
		setVisible(true);
	}
	
	/**
	 *  This method replaces setVisible(false) for the Bean.
	 */
	public void hideControl()
	{
		setVisible(false);
	}
	
	/**
	 * Override default behavior to fire property change notifications.
	 *  Gets the panel's width.
	 */
	public int getControlWidth()
	{
		return getWidth();
	}
	
	/**
	 * Override default behavior to fire property change notifications.
     * Sets the panel's width. 
	 */
	public void setControlWidth( int width )
	{
		Dimension oldDim = getSize();
		int oldValue     = (int)oldDim.getWidth();
		Dimension dim = new Dimension(width,oldDim.height);
		super.setSize(dim);
		super.setPreferredSize(dim);
		// Two events are fired: "size" carries Dimension values, while "controlWidth" carries int
		// values. A listener can subscribe to either name.
		super.firePropertyChange( "size", oldDim, dim );
		super.firePropertyChange( "controlWidth",oldValue,width);
	}
	
	/**
	 * Override default behavior to fire property change notifications.
	 * Gets the panel's height.
	 */
	public int getControlHeight()
	{
		return getHeight();
	}
	
	/**
	 * Override default behavior to fire property change notifications.
	 * Sets the panel's height.
	 */
	public void setControlHeight( int height )
	{
		Dimension oldDim = getSize();
		int oldValue     = (int)oldDim.getHeight();
		Dimension dim = new Dimension(oldDim.width,height);
		super.setSize(dim);
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlHeight",oldValue,height);
	}
	
	/**
	 * Sets the control to show the given font contour library.
	 * The panel will also fire the proper events to all registered listeners.
	 * @param lib - the contour library to set
	 */
	public void setCharacterContourLibrary(WTFontVerificationLibrary lib)
	{
		 // An equal library is ignored, so no events fire. A null lib passes this check when
		 // library_ is null, and is then stored.
		 if (library_ != null && library_.equals(lib))
 		{
		 	return;				// don't update unless necessary
 		}
		
		boolean deletedModels = false;
		// If the new library has fewer contour models than the current one, a deletion event is
		// sent after the update. A null lib skips this check.
		if (library_ != null && lib != null && library_.getCharContourModels().length() > lib.getCharContourModels().length())
		{
			deletedModels = true;
		}
 	 
		updateCharacterContourLibrary(lib);
		
		if (deletedModels)
		{
			fireModelsDeletedEvent();
		}
	}
	
	/**
	 * Updates the library and all internal controls and fires the events to all listeners
	 * @param lib - the contour library to set
	 */
 	private void updateCharacterContourLibrary(WTFontVerificationLibrary lib)
 	{
		library_ = lib;
		libraryPanel_.setLibrary(library_);
		// The old value is passed as null, so the property change always fires even when the new
		// library is equal to the old one.
		firePropertyChange("characterContourLibrary", null, library_);

		// Fire the event
		 CharacterContourLibraryEvent event = new CharacterContourLibraryEvent(this, library_);
		 // Listeners are iterated from last to first, so a listener that removes itself during the
		 // callback does not make the loop skip another listener.
		 for (int i = listeners_.size(); i > 0; i--)
		 {
			 CharacterContourLibraryEventListener listener = (CharacterContourLibraryEventListener)listeners_.get(i - 1);
			 listener.characterContourLibraryEdited(event);
		 }
 	}
	
	/**
	 * Gets the contour library shown by the Bean/Control.
	 * @return The contour library set
	 */
	public WTFontVerificationLibrary getCharacterContourLibrary()
	{
		 return library_; 
	}
	
	/**
	 * Set the zoom factor at which the contour library will appear
	 * @param double zoom - the zoom percentage
	 */
	public void setZoom(double zoom)
	{
		double oldValue = zoom_;
		zoom_ = zoom;
		
		// The panel takes a scale factor while the bean stores a percentage. For example, 150
		// becomes 1.5.
		libraryPanel_.setZoom(zoom_ / 100.0);
		
		firePropertyChange("zoom", oldValue, zoom_);
	}
	
	/**
	 * Get the zoom factor at which the contour library will appear
	 * @return double zoom - the zoom percentage
	 */
	public double getZoom()
	{
		return zoom_;
	}
	
	/**
	 * Set the editable state of the control.
	 * @param boolean editable - if true, contour library can be edited
	 */
	public void setEditable(boolean editable)
	{
		boolean oldValue = editable_;
		editable_ = editable;
		
		libraryPanel_.setEditable(editable_);
		
		super.firePropertyChange("editable", oldValue, editable_);
		validate();
	}
	
	/**
	 * Get the editable state of the control.
	 * @return boolean editable - if true, contour library can be edited
	 */
	public boolean getEditable()
	{
		return editable_;
	}
	
	/**
	 * Set the tooltip to show in the control when you hover over it.
	 */
	public void setToolTipText(String text)
	{
		super.setToolTipText(text);
		libraryPanel_.setToolTipText(text);
	}
	
	/**
	 * Overridden to ensure the sizes of the internal control and the Bean/JPanel's size are the same
	 * @param x - The x position of the control on the GUI
	 * @param y - The y position of the control on the GUI
	 * @param width - The width of the control on the GUI
	 * @param height - The height of the control on the GUI
	 */
	public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		
		// The inner panel is resized here as well, because setBounds may bypass the BorderLayout
		// until the next layout pass.
		libraryPanel_.setSize(width, height);
		libraryPanel_.validate();
	}

	/**
	 * This method is used to relay the CharacterContourLibrary changes from the Panel to the control and its listeners
	 * @param CharacterContourLibraryEvent e - the event describing changed made to the library
	 */
	public void characterContourLibraryEdited(CharacterContourLibraryEvent e)
	{
		// Change type 1 means the zoom changed and 2 means models were deleted. Any other value is
		// treated as a library edit.
		if (e.getChangeType() == CharacterContourLibraryEvent.ZOOM)
		{
			// Zoom changed in the panel
			setZoom(e.getZoomFactor() * 100.0);
		}
		else if (e.getChangeType() == CharacterContourLibraryEvent.MODELS_DELETED)
		{
			// Character models deleted in the panel
			fireModelsDeletedEvent();
		}
		else
		{
			if (e.getLibrary() != null)
			{
				// An edit with a null library is ignored. Unlike setCharacterContourLibrary, this
				// path never fires the models-deleted event.
				updateCharacterContourLibrary(e.getLibrary());
			}
		}
	}
	
	/**
	 * Notifies the ValueChanged listeners that character models were deleted.
	 */
	private void fireModelsDeletedEvent() 
	{
		ValueChangedEvent event = new ValueChangedEvent(this);
		// Iterating in reverse lets listeners remove themselves during valueChanged without
		// another listener being skipped.
		for( int i=valueChangedListeners_.size(); i > 0; i-- )
		{
			ValueChangedEventListener listener = (ValueChangedEventListener)valueChangedListeners_.get(i-1);
			listener.valueChanged( event );
		}
	}
}
