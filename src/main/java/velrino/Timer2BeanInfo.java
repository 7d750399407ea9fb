/*
 * Describes the Timer2 bean to JavaBeans introspection and builder tools. It supplies the
 * localized display names, six bound properties, the start and stop operations, an Action event
 * set and a hidden property-change event set, plus icons chosen by size and colour. The
 * default-property and default-event methods rebuild the descriptor arrays on each call and search
 * them by name, so their indices depend on the order of those arrays. Each descriptor builder
 * returns null when introspection fails, and BeanInfo treats null as a request for automatic
 * analysis.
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
*	Timer2BeanInfo explicitly defines the Timer2 Bean.
**/
public class Timer2BeanInfo extends SimpleBeanInfo 
{

	//	Class to be described
	private Class beanClass_ = Timer2.class;

	// Icon resources returned by getIcon
	private static final String ICON_COLOR_16 = "images/timer216c.gif";
	private static final String ICON_COLOR_32 = "images/timer232c.gif";
	private static final String ICON_MONO_16 = "images/timer216m.gif";
	private static final String ICON_MONO_32 = "images/timer232c.gif";

	//	Return bean descriptor
	@Override
	@SuppressWarnings("unchecked")
	public BeanDescriptor getBeanDescriptor() 
	{
		// Display text comes from Localizer by key, while the short description stays a fixed
		// English string.
		final BeanDescriptor bd = new BeanDescriptor(this.beanClass_);
		bd.setDisplayName(Localizer.getString("Timer_Control_Name"));
		bd.setShortDescription("Timer");
		return bd;
	}

	//	Return index of default property
    @Override
    public int getDefaultPropertyIndex() 
    {
        // -1 is the BeanInfo value for no default property, and it is returned when no descriptor
        // is named "running".
        int index = -1;
        
        // The array is rebuilt on each call, so the index follows the order set in
        // getPropertyDescriptors.
        PropertyDescriptor[] desc = getPropertyDescriptors();
        
        for (int i = 0 ; i < desc.length ; i++) 
        {
            if (desc[i].getName().equals("running")) 
            {
                index = i;
                break;
            }
        }

        return index;
    }

    //	Return array of property descriptors
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() 
   	{
    	PropertyDescriptor[] pds = null;
   		Method getMethod = null;

    	try 
   		{
   			// The name-and-class constructor looks up a public isEnabled or getEnabled and a
   			// setEnabled on Timer2, and throws IntrospectionException if either is missing.
   			final PropertyDescriptor pdsEnabled = 
   						new PropertyDescriptor( "enabled", 
   												this.beanClass_ );
   			pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
   			// Bound tells tools to expect property-change events under this name, which the Timer2
   			// setters fire.
   			pdsEnabled.setBound(true);
   			
   			final PropertyDescriptor pdsRunning = 
   						new PropertyDescriptor( "running", 
   												this.beanClass_ );
   			pdsRunning.setDisplayName(Localizer.getString("Timer_Control_Timer_Running"));
   			pdsRunning.setBound(true);
   			
   			final PropertyDescriptor pdsInterval = 
   						new PropertyDescriptor( "timeInterval", 
   												this.beanClass_ );
   			pdsInterval.setDisplayName(Localizer.getString("Timer_Control_Time_Interval"));
   			pdsInterval.setBound(true);
   			
   			final PropertyDescriptor pdsUpdateInterval = 
   						new PropertyDescriptor( "updateInterval", 
   												this.beanClass_ );
   			pdsUpdateInterval.setDisplayName(Localizer.getString("Timer_Control_Update_Interval"));
   			pdsUpdateInterval.setBound(true);
   			
			// elapsedTime has only a private setter, so the name-and-class constructor would fail
			// to find a public write method; the getter is found by reflection instead.
			try 
			{
				getMethod = 
						this.beanClass_.getMethod("getElapsedTime", (Class[])null);
			} 
			catch (NoSuchMethodException ex) 
			{
				getMethod = null;
			}
   			// A null write method makes elapsedTime read-only in builder property sheets.
   			PropertyDescriptor pdsElapsed = 
   						new PropertyDescriptor( "elapsedTime", getMethod, null );
   			pdsElapsed.setDisplayName(Localizer.getString("Timer_Control_Elapsed_Time"));
   			pdsElapsed.setBound(true);
   			
   			final PropertyDescriptor pdsRepeats = 
   						new PropertyDescriptor( "repeats", 
   												this.beanClass_);
   			pdsRepeats.setDisplayName(Localizer.getString("Timer_Control_Repeating_Timer"));
   			pdsRepeats.setBound(true);
   			
   			// The order fixes the indices: enabled is 0 and running is 1, so
   			// getDefaultPropertyIndex returns 1.
   			pds = new PropertyDescriptor[] {
   												pdsEnabled,
   												pdsRunning,
   												pdsInterval,
   												pdsUpdateInterval,
   												pdsElapsed,
   												pdsRepeats};
		}
		catch (IntrospectionException ex) 
		{
		// Report the introspection failure
			ConsoleUtils.viewError(ex, Localizer.getString("Timer_Control_Exception"));
			// Any failure discards all six descriptors rather than returning a partial array.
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
			// A null parameter-type array selects the public no-argument startTimer.
			final Method start = this.beanClass_.getMethod("startTimer", (Class[])null);
			final MethodDescriptor startDesc = new MethodDescriptor(start);
			startDesc.setShortDescription(Localizer.getString("Timer_Control_Start_Desc"));
			startDesc.setDisplayName(Localizer.getString("Timer_Control_Start"));

			final Method stop = this.beanClass_.getMethod("stopTimer", (Class[])null);
			final MethodDescriptor stopDesc = new MethodDescriptor(stop);
			stopDesc.setShortDescription(Localizer.getString("Timer_Control_Stop_Desc"));
			stopDesc.setDisplayName(Localizer.getString("Timer_Control_Stop"));

			// Both operations are exposed, and each acts only while the timer is enabled.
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

	//	Return default event index for Bean
    @Override
    public int getDefaultEventIndex() 
    {
        int index = -1;
        
        EventSetDescriptor[] desc = getEventSetDescriptors();
        
        for (int i = 0 ; i < desc.length ; i++) 
        {
            // With the array built below, "Action" is element 0, so this returns 0.
            if (desc[i].getName().equals("Action")) 
            {
                index = i;
                break;
            }
	    }
	    
	    return index;
	}
	 
	//	Return array of event set descriptors
	@Override
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try 
		{
	    	// The Action event set requires public addActionListener and removeActionListener on
	    	// Timer2, whose names are built from the "Action" event name.
	    	final EventSetDescriptor action = 
	    						new EventSetDescriptor( this.beanClass_, 
   														"Action",
		    											java.awt.event
		    												.ActionListener.class,
		    											"actionPerformed");
		    action.setDisplayName(Localizer.getString("Timer_Control_Timer_Event"));
	    	final EventSetDescriptor property = 
	    						new EventSetDescriptor( this.beanClass_, 
	   													"propertyChange",
	    												java.beans.
	    												PropertyChangeListener.class,
	    												"propertyChange");
	    	// Hidden keeps the property-change set out of builder event lists while leaving it
	    	// registered for binding.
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
				// loadImage resolves the path relative to this class, so the images folder must
				// sit beside it in the velrino package. Unknown kinds return null, which means
				// no icon.
				image = loadImage(Timer2BeanInfo.ICON_COLOR_16);
				break;
	        case BeanInfo.ICON_COLOR_32x32:
				image = loadImage(Timer2BeanInfo.ICON_COLOR_32);
				break;
	        case BeanInfo.ICON_MONO_16x16:
				image = loadImage(Timer2BeanInfo.ICON_MONO_16);
				break;
	        case BeanInfo.ICON_MONO_32x32:
				image = loadImage(Timer2BeanInfo.ICON_MONO_32);
				break;
        	default:
				image = null;
				break;
        }
      return image;
    }

}
