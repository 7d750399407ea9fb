/*
 * Describes the Timer bean to JavaBeans introspection using fixed English display names. It
 * declares four bound properties, start and stop operations, an Action event set and a hidden
 * property-change event set, and it loads icons by size and colour. Each builder returns null when
 * a required method is missing, so introspection falls back to automatic analysis. No default
 * property or event index is defined, so SimpleBeanInfo's -1 applies.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
*	TimerBeanInfo explicitly defines the Timer Bean.
**/
public class TimerBeanInfo extends SimpleBeanInfo 
{

	//	Class to be described
	private transient Class beanClass_ = Timer.class;

	// Icon resources returned by getIcon
	private static final transient String ICON_COLOR_16 = "images/timer16c.gif";
	/**
	 * loadImage resolves these paths relative to this class, so the images folder must sit in the
	 * velrino package.
	 */
	private static final transient String ICON_COLOR_32 = "images/timer32c.gif";
	private static final transient String ICON_MONO_16 = "images/timer16m.gif";
	private static final transient String ICON_MONO_32 = "images/timer32m.gif";

	//	Return bean descriptor
	@Override
	@SuppressWarnings("unchecked")
	public BeanDescriptor getBeanDescriptor() 
  	{
    	BeanDescriptor bd = new BeanDescriptor(this.beanClass_);
    	bd.setDisplayName(Localizer.getString("Timer_Control_Name"));
    	bd.setShortDescription("Timer");
    	return bd;
  	}

    //	Return array of property descriptors
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() 
   	{
    	// Stays null when any descriptor fails, so no partial array is returned.
    	PropertyDescriptor[] pds = null;

    	try 
   		{
   			// Each name-and-class descriptor requires a matching public getter or is-method and a
   			// setter on Timer, otherwise IntrospectionException is thrown and caught below.
   			PropertyDescriptor pdsEnabled = 
   						new PropertyDescriptor( "enabled", 
   												this.beanClass_ );
   			// Display names are literal English text here, unlike the localized lookups used for
   			// Timer2.
   			pdsEnabled.setDisplayName(new String("Enabled"));
   			pdsEnabled.setBound(true);
   			
   			PropertyDescriptor pdsRunning = 
   						new PropertyDescriptor( "running", 
   												this.beanClass_ );
   			pdsRunning.setDisplayName(new String("Timer Running"));
   			pdsRunning.setBound(true);
   			
   			PropertyDescriptor pdsInterval = 
   						new PropertyDescriptor( "timeInterval", 
   												this.beanClass_ );
   			pdsInterval.setDisplayName(new String("Time Interval"));
   			pdsInterval.setBound(true);
   			
   			PropertyDescriptor pdsRepeats = 
   						new PropertyDescriptor( "repeats", 
   												this.beanClass_);
   			pdsRepeats.setDisplayName(new String("Repeating Timer"));
   			pdsRepeats.setBound(true);
   			
   			// elapsedTime and updateInterval are not described, so they do not appear in this
   			// bean's property sheet.
   			pds = new PropertyDescriptor[] {
   												pdsEnabled,
   												pdsRunning,
   												pdsInterval,
   												pdsRepeats};
		}
		catch (IntrospectionException ex) 
		{
			ConsoleUtils.viewError(ex, "Timer Exception");
			pds = null;
		}

		return pds;
    }
    
    //	Return array of methods
    @Override
    public MethodDescriptor[] getMethodDescriptors()
    {
    	MethodDescriptor[] mda = null;
    
		try 
		{
			// The null parameter-type array matches the public no-argument startTimer and
			// stopTimer; a missing method yields NoSuchMethodException and a null result.
			Method start = this.beanClass_.getMethod("startTimer", (Class[])null);
			MethodDescriptor startDesc = new MethodDescriptor(start);
			startDesc.setShortDescription("Start timer");
			startDesc.setDisplayName("Start");

			Method stop = this.beanClass_.getMethod("stopTimer", (Class[])null);
			MethodDescriptor stopDesc = new MethodDescriptor(stop);
			stopDesc.setShortDescription("Stop timer");
			stopDesc.setDisplayName("Stop");

			mda = new MethodDescriptor[] { startDesc, stopDesc };
		} 
		catch (SecurityException se) 
		{
			mda = null;
		} 
		catch (NoSuchMethodException me) 
		{
			mda = null;
		}

    	return mda;
    }

	//	Return array of event set descriptors
	@Override
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try 
		{
	    	// Requires public addActionListener and removeActionListener on Timer; the listener
	    	// method must be actionPerformed on ActionListener.
	    	EventSetDescriptor action = 
	    						new EventSetDescriptor( this.beanClass_, 
		    											"Action",
		    											java.awt.event
		    												.ActionListener.class,
		    											"actionPerformed");
		    action.setDisplayName("Timer Event");
		    
	    	EventSetDescriptor property = 
	    						new EventSetDescriptor( this.beanClass_, 
	   													"propertyChange",
	    												java.beans.
	    												PropertyChangeListener.class,
	    												"propertyChange");
	    	property.setDisplayName("Property Change");
	    	// Hidden keeps property-change wiring out of builder event menus while keeping it
	    	// available to tools.
	    	property.setHidden(true);
		    
	    	eda = new EventSetDescriptor[] { action, property };
  		} 
		catch (IntrospectionException e) 
		{
	    	eda = null;
	  	}

		return eda;
	}

    //	Return icon
    @Override
    public java.awt.Image getIcon (int iconKind) 
    {        
        Image image = null;
        switch (iconKind) 
        {
	        case java.beans.BeanInfo.ICON_COLOR_16x16:
				// Any kind other than the four BeanInfo constants falls to the default case and
				// returns null, meaning no icon.
				image = super.loadImage(this.ICON_COLOR_16);
				break;
	        case BeanInfo.ICON_COLOR_32x32:
				image = super.loadImage(this.ICON_COLOR_32);
				break;
	        case BeanInfo.ICON_MONO_16x16:
				image = super.loadImage(this.ICON_MONO_16);
				break;
	        case BeanInfo.ICON_MONO_32x32:
				image = super.loadImage(this.ICON_MONO_32);
				break;
        	default:
				image = null;
				break;
        }
        return image;
    }
}
