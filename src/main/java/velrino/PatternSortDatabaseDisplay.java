package velrino;

import common.PatternSortDatabaseViewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;

import javax.swing.JPanel;

import ixsarix.WTPatternSortModelLibrary;

/**
 * PatternSortDatabaseDisplay displays a PatternSort database
 */
public class PatternSortDatabaseDisplay extends JPanel 
								implements Serializable, Cloneable,
										   DesignMode, BeanContextChild
{
    /** 
     * Whether we are in design time
     * @link aggregationByValue
     * @label isDesignTime
     */
	private boolean designTime_;

    /** 
     * The zoom
     * @label Zoom
     */
	  private double zoom_;
	    
	    /**
	     * The database being displayed
	     * @label Database
	     */
	    private WTPatternSortModelLibrary database_;
	    
	    /**
	     * The database viewer
	     */
	    PatternSortDatabaseViewer databaseViewer_ = new PatternSortDatabaseViewer();


	  //------------------------------------------------------------
	  // BeanContextChildSupport object
	  //------------------------------------------------------------
	  BeanContextChildSupport beanContextChildSupport_ = new BeanContextChildSupport( this );
    
	/**
	 * PatternSortDatabaseDisplay constructor.
	 */
	public PatternSortDatabaseDisplay()
	{
  	setLayout(new BorderLayout());
  	add(databaseViewer_, BorderLayout.CENTER);
  	
  	// the default size if the bounds are not set;
  	setControlHeight(160);
  	setControlWidth(502);
  

   // zoom 
   zoom_ = 50;
	}
	
	/**
	 * Copy constructor. Copies the size, location and zoom.
	 * @param toCopy the <code>PatternSortDatabaseDisplay</code>
	 * to copy.
	 */
	public PatternSortDatabaseDisplay(PatternSortDatabaseDisplay toCopy) {
		// The copy builds its own viewer and shares no components with the source; the database
		// and design-time flag are not copied.
		setLayout(new BorderLayout());
	  	add(databaseViewer_, BorderLayout.CENTER);
	  	
	  	setControlHeight(toCopy.getControlHeight());
	  	setControlWidth(toCopy.getControlWidth());
	  	setControlX(toCopy.getControlX());
	  	setControlY(toCopy.getControlY());
	  
	
	   // zoom 
	   setZoom(toCopy.getZoom());
	}

	/**
	 * Sets whether we are currently in design time.
	 * @param designTime <code>true</code> to 
	 * set us in design time; <code>false</code> for runtime.
	 */
	public void setDesignTime(boolean designTime)
	{
		designTime_ = designTime;
	}
	
	/**
	 * Gets whether we are in design time.
	 * @return <code>true</code> if we are in design time;
	 * else <code>false</code>.
	 */
	public boolean isDesignTime()
	{
		return designTime_;
	}
	
	/**
	 * Implement Cloneable
	 * @return a clone of this
	 */
	public Object clone() throws CloneNotSupportedException 
	{
		// Clones via the copy constructor rather than super.clone, so Swing state is never
		// shallow-copied; the cast is redundant.
		PatternSortDatabaseDisplay clonedPatternSortDatabaseDisplay = new PatternSortDatabaseDisplay(this);
		return clonedPatternSortDatabaseDisplay;
	}
	
  //------------------------------------------------------------------
  // BeanContextChild implementation (BeanContextChildSupport methods)
  //------------------------------------------------------------------
  public void setBeanContext( BeanContext bc ) throws PropertyVetoException
  {
		beanContextChildSupport_.setBeanContext( bc );
   }
  public BeanContext getBeanContext()
  {
		return beanContextChildSupport_.getBeanContext();
  }
  public void addVetoableChangeListener( String name, VetoableChangeListener vcl )
  {
		beanContextChildSupport_.addVetoableChangeListener( name, vcl );
  }
  public void removeVetoableChangeListener( String name, VetoableChangeListener vcl )
  {
		beanContextChildSupport_.removeVetoableChangeListener( name, vcl );
  }
    
    
  //------------------------------------------------------------
  // Control properties methods
  //------------------------------------------------------------
  /** 
	 * Gets the X coordinate of the PatternSortDatabaseDisplay object. 
	 * @return Top-left corner of component excluding insets. The location is
	 * in the coordinate space of the component's parent.
	 */
	public int getControlX()
	{
		return getLocation().x;
	} // getControlX

	/** 
	 * Sets the X coordinate of the PatternSortDatabaseDisplay object. 
	 * @param x Top-left corner of component excluding insets, in the
	 * coordinate space of the component's parent.
	 */
	public void setControlX(int x)
	{
		java.awt.Point oldValue = getLocation();
		java.awt.Point newValue = new java.awt.Point(x, oldValue.y);
		// Only x changes; y is taken from the current location. Both setters fire the same
		// location event.
		super.setLocation(newValue);
		super.firePropertyChange("location", oldValue, newValue);	
	} //setControlX
 
	/** 
	 * Gets the Y coordinate of the PatternSortDatabaseDisplay object. 
	 * @return Top-left corner of component excluding insets. The location is
	 * in the coordinate space of the component's parent.
	 */
	public int getControlY()
	{
		return getLocation().y;
	} // getControlY

	/** 
	 * Sets the Y coordinate of the PatternSortDatabaseDisplay object. 
	 * @param y Top-left corner of component excluding insets, in the
	 * coordinate space of the component's parent.
	 */
	public void setControlY(int y)
	{
		java.awt.Point oldValue = getLocation();
		java.awt.Point newValue = new java.awt.Point(oldValue.x, y);
		super.setLocation(newValue);
		super.firePropertyChange("location", oldValue, newValue);
	} //setControlY                                                   
	                                                 
  /**
   * Shows the PatternSortDatabaseDisplay object. 
   */                                                   
	public void showControl()
	{
		setVisible(true);
	} // showControl

	/**
	 * Hides the PatternSortDatabaseDisplay object.
	 */
	public void hideControl()
	{
		setVisible(false);
	} // hideControl

/**
	 * Gets the horizontal size of the PatternSortDatabaseDisplay object. 
	 * @return The horizontal size of the size of the PatternSortDatabaseDisplay object 
	 * in pixels.
	 */
	public int getControlWidth()
	{
		return getWidth();
	} // getControlWidth

	/**
	 * Sets the width of the PatternSortDatabaseDisplay object. 
	 * @param width The width of the size of the PatternSortDatabaseDisplay object 
	 * in pixels.
	 */
	public void setControlWidth(int width)
	{
		Dimension oldDim = getSize();
		int oldValue = (int)oldDim.getWidth();
		Dimension dim = new Dimension(width, (int)oldDim.getHeight());
		// Preferred size is set together with size so layout managers keep the chosen dimensions
		// instead of resizing the panel.
		super.setSize(dim);
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim); 
		// Two events fire: size for generic listeners and controlWidth for the bean property.
		super.firePropertyChange("controlWidth", oldValue, width);	
	} // setControlWidth

	/**
	 * Gets the height of the PatternSortDatabaseDisplay object. 
	 * @return The height of the size of the PatternSortDatabaseDisplay object 
	 * in pixels.
	 */
	public int getControlHeight()
	{
		return getHeight();
	} // getControlHeight

	/**
	 * Sets the height of the PatternSortDatabaseDisplay object. 
	 * @param height The height of the size of the PatternSortDatabaseDisplay object 
	 * in pixels.
	 */
	public void setControlHeight(int height)
	{
		Dimension oldDim = getSize();
		int oldValue = (int)oldDim.getHeight();
		Dimension dim = new Dimension((int)oldDim.getWidth(), height);
		super.setSize(dim);
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim); 
		super.firePropertyChange("controlHeight", oldValue, height);	
	} // setControlHeight

	/**
	 * Whether it is enabled
	 * @param enable true  to enable; false  to disable
	 */
	public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    // The viewer is created in the field initializer before any constructor body, so this guard
    // only matters if setEnabled runs during superclass construction.
    if (databaseViewer_ != null)
    {
			databaseViewer_.setEnabled(enable);
			// Disabling also makes the viewer read-only.
			databaseViewer_.setEditable(enable);
	  }
  }

	/**
	 * Only update the library viewer and such if
	 * we pass in a different database. 
	 */
	public void setPatternSortDatabase(WTPatternSortModelLibrary lib)
	{
		// A null current database always triggers an update, even when null is passed again.
		if (database_ != null && database_.equals(lib)) 
		{
			return;
		}
		updatePatternSortDatabase(lib);
	}
	
	/**
	 * Package access version
	 */
	void updatePatternSortDatabase(WTPatternSortModelLibrary lib)
	{
		// save it
		database_ = lib;

		// update viewer				
    databaseViewer_.setPatternDatabase(database_);
	} // updatePatternSortDatabase
	
	/**
	 * Return the reference to the PatternSortDatabase that is currently displayed.
	 */
	public WTPatternSortModelLibrary getPatternSortDatabase()
	{
		return database_;
	}
	
	/**
	 * Sets the zoom
	 * @param zoom the zoom
	 */
	public void setZoom(double zoom)
	{
		double oldValue = zoom_;
		zoom_ = zoom;

		// update viewers
    databaseViewer_.setZoom(zoom_ / 100, true);

    // fire property
    firePropertyChange("zoom", oldValue, zoom_);
	}

	/**
	 * Returns the zoom
	 * @return the zoom
	 */
	public double getZoom()
	{
		return zoom_;
	}

	/**
	 * Sets the tool tip text
	 */
	public void setToolTipText(String text)
	{
		String oldValue = getToolTipText();
		super.setToolTipText(text);
		databaseViewer_.setToolTipText(text);
		super.firePropertyChange("toolTipText", oldValue, text);
	}

  /**
   * Reshape to bounds and resize the viewer to match
   * @param x pixels
   * @param y pixels
   * @param width pixels
   * @param height pixels
   */
	public void setBounds(int x, int y, int width, int height)
  {
  	super.setBounds(x, y, width, height);
  	// The viewer is sized and validated directly so it follows bounds set by tools even without a
  	// layout pass.
  	databaseViewer_.setSize(width, height);
		databaseViewer_.validate();
  }
}
