/*
 * Describes the ColorTemplateModelROI bean to the JavaBeans Introspector and to visual builder
 * tools: its localized name, fifteen bound properties, two invokable methods, a hidden
 * property-change event set and its icons. Each getter looks up the bean's public methods by
 * reflection and wraps them in descriptors. If a lookup or descriptor step fails, that getter
 * returns null, and the BeanInfo contract then lets the Introspector fall back to its own
 * reflective analysis. The getters share no state except the beanClass_ field and can be called in
 * any order.
 */
package britenor;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import ixsarix.WTColorTemplateModel;
import ixsarix.WTOrigin;

/**
 * Overrides only the parts of SimpleBeanInfo it needs; any BeanInfo query not overridden here
 * keeps SimpleBeanInfo's null default, which means automatic analysis.
 */
public class ColorTemplateModelROIBeanInfo extends SimpleBeanInfo
{
	/**
	 * Class that every descriptor below is built against; all reflective lookups in this class
	 * resolve against it.
	 */
	private Class beanClass_ = ColorTemplateModelROI.class;
	
	/**
	 * Classpath resource paths for the four icon kinds. The leading slash makes each path absolute
	 * on the classpath rather than relative to this class's package.
	 */
	private static final String ICON_COLOR_16 = "/britenor/images/colorroi16c.gif";
	private static final String ICON_COLOR_32 = "/britenor/images/colorroi32c.gif";
	private static final String ICON_MONO_16 = "/britenor/images/colorroi16m.gif";
	private static final String ICON_MONO_32 = "/britenor/images/colorroi32m.gif";

	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getBeanDescriptor()
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		// Display name comes from the localization bundle, while the short description stays a
		// fixed English string.
		BeanDescriptor bds = new BeanDescriptor (beanClass_); 
		bds.setDisplayName(Localizer.getString("Color_Template_Model"));
		bds.setShortDescription("Color Template Model ROI");
		return bds;
	}

	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// One-element parameter-type arrays reused for the setter lookups below. Class.getMethod
		// matches exact parameter types, so the primitive TYPE entries mean, for example, that
		// setOriginX must take a double, not a Double.
		Class modelArg[] = new Class[1];
		modelArg[0] = WTColorTemplateModel.class;		
		Class boolArg[] = new Class[1];
		boolArg[0] = Boolean.TYPE;		
		Class intArg[] = new Class[1];
		intArg[0] = Integer.TYPE;		
		Class doubleArg[] = new Class[1];
		doubleArg[0] = Double.TYPE;		
		Class orgArg[] = new Class[1];
		orgArg[0] = WTOrigin.class;		
		Class colorArg[] = new Class[1];
		colorArg[0] = Color.class;		
		Class stringArg[] = new Class[1];
		stringArg[0] = String.class;
				
		// Stays null unless every descriptor in the try block below is built; that null is what
		// the caller receives on failure.
		PropertyDescriptor propDescrs[] = null;
		
		
		PropertyDescriptor pdsModel = null;
		PropertyDescriptor pdsOrigin = null;
		PropertyDescriptor pdsOriginX = null;
		PropertyDescriptor pdsOriginY = null;
		PropertyDescriptor pdsOriginAngle = null;
		PropertyDescriptor pdsOriginVisible = null;
		PropertyDescriptor pdsOriginColor = null;
		PropertyDescriptor pdsColor = null;
		PropertyDescriptor pdsSecColor = null;		
		PropertyDescriptor pdsUsePriColor = null;
		PropertyDescriptor pdsToolTipText = null;
		PropertyDescriptor pdsVisible = null;
		PropertyDescriptor pdsSelectable = null;
		PropertyDescriptor pdsTransparency = null;
		PropertyDescriptor pdsFilled = null;

		
		Method getModelMethod = null;
		Method setModelMethod = null;
		Method getOriginMethod = null;
		Method setOriginMethod = null;
		Method getOriginXMethod = null;
		Method setOriginXMethod = null;
		Method getOriginYMethod = null;
		Method setOriginYMethod = null;
		Method getOriginAngleMethod = null;
		Method setOriginAngleMethod = null;
		Method getOriginVisibleMethod = null;
		Method setOriginVisibleMethod = null;
		Method getOriginColorMethod = null;
		Method setOriginColorMethod = null;
		Method getColorMethod = null;
		Method setColorMethod = null;
		Method getSecColorMethod = null;
		Method setSecColorMethod = null;
		Method getUsePrimaryColorMethod = null;
		Method setUsePrimaryColorMethod = null;
		Method getToolTipTextMethod = null;
		Method setToolTipTextMethod = null;
		Method getVisibleMethod = null;
		Method setVisibleMethod = null;
		Method getSelectableMethod = null;
		Method setSelectableMethod = null;
		Method getTransparency = null;
		Method setTransparency = null;
		Method getFilled = null;
		Method setFilled = null;
	
		// Each accessor is looked up on its own, so a missing method only leaves that one Method
		// null instead of aborting the rest. getMethod sees public methods only, including
		// inherited ones, and (Class[]) null asks for the no-argument overload.
		try 
		{
		   getModelMethod = beanClass_.getMethod("getColorTemplateModel", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getModelMethod = null;
		}
		try 
		{
		   setModelMethod = beanClass_.getMethod("setColorTemplateModel", modelArg);
		} catch (NoSuchMethodException e) 
		{
		   setModelMethod = null;
		}
		try 
		{
		   getOriginMethod = beanClass_.getMethod("getOrigin", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginMethod = null;
		}
		try 
		{
		   setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginMethod = null;
		}
		try 
		{
		   getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginXMethod = null;
		}
		try 
		{
		   setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginXMethod = null;
		}
		try 
		{
		   getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginYMethod = null;
		}
		try 
		{
		   setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginYMethod = null;
		}
		try 
		{
		   getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginAngleMethod = null;
		}
		try 
		{
		   setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginAngleMethod = null;
		}
		try 
		{
		   // Boolean getters here use the "is" prefix. Because the Method objects are passed to
		   // the descriptor directly, the getter's name need not follow any naming pattern for the
		   // property.
		   getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginVisibleMethod = null;
		}
		try 
		{
		   setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginVisibleMethod = null;
		}
		try 
		{
		   getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getOriginColorMethod = null;
		}
		try 
		{
		   setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);
		} catch (NoSuchMethodException e) 
		{
		   setOriginColorMethod = null;
		}
		try 
		{
		   getColorMethod = beanClass_.getMethod("getColor", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getColorMethod = null;
		}
		try 
		{
		   setColorMethod = beanClass_.getMethod("setColor", colorArg);
		} catch (NoSuchMethodException e) 
		{
		   setColorMethod = null;
		}
		try 
		{
		   getSecColorMethod = beanClass_.getMethod("getSecondaryColor", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getSecColorMethod = null;
		}
		try 
		{
		   setSecColorMethod = beanClass_.getMethod("setSecondaryColor", colorArg);
		} catch (NoSuchMethodException e) 
		{
		   setSecColorMethod = null;
		}
		try 
		{
		   getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getUsePrimaryColorMethod = null;
		}
		try 
		{
		   setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);
		} catch (NoSuchMethodException e) 
		{
		   setUsePrimaryColorMethod = null;
		}
		try 
		{
		   getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getToolTipTextMethod = null;
		}
		try 
		{
		   setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg);
		} catch (NoSuchMethodException e) 
		{
		   setToolTipTextMethod = null;
		}
		try 
		{
		   getVisibleMethod = beanClass_.getMethod("isVisible", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getVisibleMethod = null;
		}
		try 
		{
		   setVisibleMethod = beanClass_.getMethod("setVisible", boolArg);
		} catch (NoSuchMethodException e) 
		{
		   setVisibleMethod = null;
		}
		try 
		{
		   getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getSelectableMethod = null;
		}
		try 
		{
		   setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg);
		} catch (NoSuchMethodException e) 
		{
		   setSelectableMethod = null;
		}
		try 
		{
		   getTransparency = beanClass_.getMethod("getTransparency", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getTransparency = null;
		}
		try 
		{
		   setTransparency = beanClass_.getMethod("setTransparency", intArg);
		} catch (NoSuchMethodException e) 
		{
		   setTransparency = null;
		}
		try 
		{
		   getFilled = beanClass_.getMethod("isFilled", (Class[]) null);
		} catch (NoSuchMethodException e) 
		{
		   getFilled = null;
		}
		try 
		{
		   setFilled = beanClass_.getMethod("setFilled", boolArg);
		} catch (NoSuchMethodException e) 
		{
		   setFilled = null;
		}
		
		// A single IntrospectionException from any of the fifteen constructors below discards the
		// whole set, so the bean is then described only by automatic analysis.
		try 
		{
			// This constructor takes the accessors as given rather than deriving them from the
			// property name. A null getter or setter leaves that side of the property unset, so
			// the property becomes write-only or read-only to tools.
			pdsModel = new PropertyDescriptor("colorTemplateModel", getModelMethod, setModelMethod);		   
			pdsModel.setDisplayName(Localizer.getString("Color_Template_Model"));
			// Marking the property bound tells tools they can listen for a PropertyChangeEvent
			// when it changes. The same flag is set on every property in this block.
			pdsModel.setBound (true);
			
			pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);		   
			pdsOrigin.setDisplayName(Localizer.getString("Origin"));
			pdsOrigin.setBound (true);
			
			pdsOriginX = new PropertyDescriptor("originX", getOriginXMethod, setOriginXMethod);		   
			pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
			pdsOriginX.setBound (true);
					
			pdsOriginY = new PropertyDescriptor("originY", getOriginYMethod, setOriginYMethod);		   
			pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
			pdsOriginY.setBound (true);
			
			pdsOriginAngle = new PropertyDescriptor("originAngle", getOriginAngleMethod, setOriginAngleMethod);		   
			pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
			pdsOriginAngle.setBound (true);
			
			pdsOriginVisible = new PropertyDescriptor("originVisible", getOriginVisibleMethod, setOriginVisibleMethod);		   
			pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
			pdsOriginVisible.setBound (true);
			
			pdsOriginColor = new PropertyDescriptor("originColor", getOriginColorMethod, setOriginColorMethod);		   
			pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
			pdsOriginColor.setBound (true);
			// Assigns a custom editor class that tools instantiate in place of the default Color
			// editor when showing this property.
			pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class); 
			
			pdsColor = new PropertyDescriptor("color", getColorMethod, setColorMethod);		   
			pdsColor.setDisplayName(Localizer.getString("True_Color"));
			pdsColor.setBound (true);
			pdsColor.setPropertyEditorClass(ColorEditor.class); 
			
			pdsSecColor = new PropertyDescriptor("secondaryColor", getSecColorMethod, setSecColorMethod);		   
			// The secondary colour is shown as "False_Color", paired with "True_Color" above, and
			// shares the same editor class.
			pdsSecColor.setDisplayName(Localizer.getString("False_Color"));
			pdsSecColor.setBound (true);
			pdsSecColor.setPropertyEditorClass(ColorEditor.class); 
							
			pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);		   
			pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
			pdsUsePriColor.setBound (true);
						
			// The property name is "tooltipText", while the accessors are getToolTipText and
			// setToolTipText. This works only because the Method objects are passed explicitly,
			// and tools see the name given here.
			pdsToolTipText = new PropertyDescriptor("tooltipText", getToolTipTextMethod, setToolTipTextMethod);		   
			pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
			pdsToolTipText.setBound (true);
						
			pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);		   
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound (true);
			
			pdsSelectable = new PropertyDescriptor("selectable", getSelectableMethod, setSelectableMethod);		   
			// Unlike the other properties, this display name is a fixed literal and not a
			// Localizer lookup.
			pdsSelectable.setDisplayName ( new String("Selectable"));
			pdsSelectable.setBound (true);	
			
			pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);		   
			pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
			pdsTransparency.setBound (true);
			
			pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);		   
			pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
			pdsFilled.setBound (true);

							
			// The array order is the order the Introspector reports properties, and builder tools
			// typically list them in that order.
			propDescrs = new  PropertyDescriptor[] {pdsModel, pdsOrigin, pdsOriginX, 
									pdsOriginY, pdsOriginAngle, pdsOriginVisible, 
									pdsOriginColor, pdsColor, pdsSecColor, 
									pdsUsePriColor,pdsToolTipText, pdsVisible,
									pdsSelectable, pdsTransparency, pdsFilled};  
		} catch (IntrospectionException ex) 
		{
			// A null return tells the Introspector to derive properties itself instead of using
			// any partial list built above.
			propDescrs = null;
		}
		return propDescrs;
	}

	
    /* (non-Javadoc)
     * @see java.beans.BeanInfo#getMethodDescriptors()
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
    	// Only show and hide are published as invokable methods; if either cannot be found,
    	// neither is.
    	MethodDescriptor methodDescrs[] = null;
    	
        try 
        {  
           // A missing method raises NoSuchMethodException, which the broad catch below absorbs
           // together with any IntrospectionException or runtime failure.
           Method showMethod = beanClass_.getMethod("show", (Class[]) null);
           MethodDescriptor showMds = new MethodDescriptor (showMethod);
           showMds.setDisplayName(Localizer.getString("Show"));

           Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
           MethodDescriptor hideMds = new MethodDescriptor (hideMethod); 
           hideMds.setDisplayName(Localizer.getString("Hide"));
          
           methodDescrs = new MethodDescriptor[] {showMds, hideMds};
           
        } catch (Exception ex) 
        {
            // Returning null lets the Introspector fall back to listing the bean's public methods
            // by reflection.
            methodDescrs = null;
        }
        
        return methodDescrs;
    }
    
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getEventSetDescriptors()
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor eventSets[] = null;
		
		try 
		{
	        // With this four-argument form, the descriptor derives the registration method names
	        // addPropertyChangeListener and removePropertyChangeListener from the event-set name.
	        // It throws IntrospectionException if the bean lacks either method.
	        EventSetDescriptor eventSet = new EventSetDescriptor (beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
	                        
	        // Hidden event sets are kept out of tool UIs but stay available to the Introspector,
	        // so bound-property listeners can still attach.
	        eventSet.setHidden(true);
	        
	        eventSets = new EventSetDescriptor[] {eventSet};
	        
		} catch (IntrospectionException ex) 
		{
	        // Falls back to automatic event-set discovery when the listener methods are absent.
	        eventSets = null;
	    }
		return eventSets;
	}

	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;
		
		// iconKind is one of the four BeanInfo constants inherited through SimpleBeanInfo. For
		// example, ICON_MONO_32x32 loads the 32-pixel mono image.
		switch (iconKind)  
        {
	    	case ICON_COLOR_16x16:
	    		// loadImage resolves the path through this class's resources and returns null if
	    		// the resource is missing or cannot be decoded, so a caller must handle a null
	    		// image for any kind.
	    		image = loadImage(ICON_COLOR_16);
	    		break;
	    	case ICON_COLOR_32x32:
	    		image = loadImage(ICON_COLOR_32);
	    		break;
	    	case ICON_MONO_16x16:
	    		image = loadImage(ICON_MONO_16);
	    		break;
	    	case ICON_MONO_32x32:
	    		image = loadImage(ICON_MONO_32);
	    		break;
	    	// Unrecognized kinds yield null, which tells the tool that no icon of that kind is
	    	// available.
	    	default:
	    		image = null;
	    		break;
        }
		return image;
	}

}
