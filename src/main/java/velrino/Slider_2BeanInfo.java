/*
 * Describes the Slider_2 bean to a bean-introspecting tool: it supplies a bean descriptor,
 * property, method and event-set descriptors, default property and event indexes, and icons. The
 * three descriptor arrays are built on the first call to their PPT getter, kept in static fields
 * and reused by every instance afterward, while the plain java.beans getters just delegate to
 * those PPT getters. The default-property lookup reads the number type of a bean instance held by
 * the base class, when one is set, and searches the cached property array by name, so its answer
 * depends on the order of that array.
 */
package velrino;

import common.ConsoleUtils;
import common.UnselectedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.swing.event.ChangeListener;

import prinerio.PPTBeanInfo;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;
import prinerio.PPTPropertyDescriptor;

public class Slider_2BeanInfo extends PPTBeanInfo {
	/**
	 * Introspected class passed to every descriptor constructor and to the reflective method
	 * lookups below.
	 */
	private transient Class beanClass_ = Slider_2.class;
	
	/**
	 * Both 16-pixel kinds map to the same file, as do both 32-pixel kinds, so colour and mono
	 * requests return the same images.
	 */
	private static final transient String ICON_COLOR_16 = "images/slider16m.gif";
	private static final transient String ICON_COLOR_32 = "images/slider32m.gif";
	private static final transient String ICON_MONO_16  = "images/slider16m.gif";
	private static final transient String ICON_MONO_32  = "images/slider32m.gif";
	
	/**
	 * Shared by all instances; null means not built yet or a failed build, which is retried on the
	 * next call.
	 */
	private static PPTPropertyDescriptor [] pds_ = null;
    private static PPTEventSetDescriptor [] esd_ = null;
    private static PPTMethodDescriptor [] mds_ = null;
	
	@Override
	public BeanDescriptor getBeanDescriptor() {
		// A new descriptor is built on each call; only the display name goes through Localizer,
		// the short description is fixed text.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Slider2_Control_Name"));
		bds.setShortDescription("Slider");
		return bds;
	}	
	
	/**
	 * getDefaultPropertyIndex
	 * Finds the index of the value property so it can be set as the default
	 */
	@Override
	public int getDefaultPropertyIndex() {		
		//if default has been set to be floating then we want to use the index
		//of floatValue.
		boolean useIntegerDefaultIndex = true;
		if(beanInstance_ != null) {			
			// Only a number type of 1 switches the default to floatValue; any other value, or no
			// bean instance at all, keeps integerValue.
			Slider_2 bean = (Slider_2)beanInstance_;
			if(bean.getNumberType() == 1) {
				useIntegerDefaultIndex = false;
			}  
		}
		
		int index = -1;
		// Searching the same cached array the tool receives keeps the returned index valid for it:
		// with the current order integerValue is at 8 and floatValue at 21.
		PropertyDescriptor [] desc = getPPTPropertyDescriptors();
		// Stops at the first name match; if neither name is present the result stays -1.
		for(int i = 0; i < desc.length; i++) {
			if(useIntegerDefaultIndex) {
				if(desc[i].getName().equals("integerValue")) {
					index = i;
					break;
				}	
			} else { //float default
				if(desc[i].getName().equals("floatValue")) {
					index = i;
					break;
				}				
			}
		}
		return index;
	}
	
	/**
	 * getDefaultEventIndex
	 * Finds the index of the Unselected Event so it can be set as the default
	 */
	@Override
	public int getDefaultEventIndex() {
		int index = -1;		
		// With the current order Unselected is the fourth entry, so this returns 3.
		EventSetDescriptor [] desc = getPPTEventSetDescriptors();
		for(int i = 0; i < desc.length; i++) {
			if(desc[i].getName().equals("Unselected")) {
				index = i;
				break;
			}
		}
		return index;
	}
	
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {		
		// return the PPTPropertyDescriptors defined for Slider
		return getPPTPropertyDescriptors();
	}
	
	@Override
	public PPTPropertyDescriptor[] getPPTPropertyDescriptors() {
		//if it is not null we only need to create it once
		if(pds_ == null) {			 
			 // Each descriptor is built from a property name and the bean class; an
			 // IntrospectionException from any of them abandons the whole array.
			 try {
	            //ToolTip Text
	            PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", beanClass_);
	            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
	            // Most properties are marked bound; orientation, the thumb knob sizes and
	            // labelFont are not.
	            pdsTTText.setBound(true);
	            //Background Color
	            PPTPropertyDescriptor pdsBack = new PPTPropertyDescriptor("backgroundColor", beanClass_);
	            pdsBack.setDisplayName(Localizer.getString("Background_Color"));
	            pdsBack.setBound(true);
	            //Foreground Color
	            PPTPropertyDescriptor pdsFore = new PPTPropertyDescriptor("foregroundColor", beanClass_);
	            pdsFore.setDisplayName(Localizer.getString("Foreground_Color"));
	            pdsFore.setBound(true);
	            //Label Color
	            PPTPropertyDescriptor pdsLabelColor = new PPTPropertyDescriptor("labelColor", beanClass_);
	            pdsLabelColor.setDisplayName(Localizer.getString("Label_Color"));
	            pdsLabelColor.setBound(true);
	            //Major Tick Spacing
	            PPTPropertyDescriptor pdsMajTicksSpacing = new PPTPropertyDescriptor("majorTickSpacingValue", beanClass_);
	            pdsMajTicksSpacing.setDisplayName(Localizer.getString("Slider2_Control_Major_Tick_Spacing"));
	            pdsMajTicksSpacing.setBound(true);
	            //Minor Tick Spacing
	            PPTPropertyDescriptor pdsMinTicksSpacing = new PPTPropertyDescriptor("minorTickSpacingValue", beanClass_);
	            pdsMinTicksSpacing.setDisplayName(Localizer.getString("Slider2_Control_Minor_Tick_Spacing"));
	            pdsMinTicksSpacing.setBound(true);
	            //Minimum Value
	            PPTPropertyDescriptor pdsMinValue = new PPTPropertyDescriptor("minimumValue", beanClass_);
	            pdsMinValue.setDisplayName(Localizer.getString("Minimum_Value"));
	            pdsMinValue.setBound(true);
	            //Maximum Value
	            PPTPropertyDescriptor pdsMaxValue = new PPTPropertyDescriptor("maximumValue", beanClass_);
	            pdsMaxValue.setDisplayName(Localizer.getString("Maximum_Value"));
	            pdsMaxValue.setBound(true);
	            //Integer Value
	            PPTPropertyDescriptor pdsValue = new PPTPropertyDescriptor("integerValue", beanClass_);
	            pdsValue.setDisplayName(Localizer.getString("Integer_Value"));
	            pdsValue.setBound(true);
	            //Float Value
	            PPTPropertyDescriptor pdsReal = new PPTPropertyDescriptor("floatValue", beanClass_);
	            pdsReal.setDisplayName(Localizer.getString("Real_Value"));
	            pdsReal.setBound(true);
	            //Paint Labels
	            PPTPropertyDescriptor pdsPaintLabels = new PPTPropertyDescriptor("paintLabels", beanClass_);
	            pdsPaintLabels.setDisplayName(Localizer.getString("Slider2_Control_Paint_Labels"));
	            pdsPaintLabels.setBound(true);
	            //Paint Ticks
	            PPTPropertyDescriptor pdsPaintTicks = new PPTPropertyDescriptor("paintTicks", beanClass_);
	            pdsPaintTicks.setDisplayName(Localizer.getString("Slider2_Control_Paint_Ticks"));
	            pdsPaintTicks.setBound(true);
	            //Paint Track
	            PPTPropertyDescriptor pdsPaintTrack = new PPTPropertyDescriptor("paintTrack", beanClass_);
	            pdsPaintTrack.setDisplayName(Localizer.getString("Slider2_Control_Paint_Track"));
	            pdsPaintTrack.setBound(true);
	            //Snap to ticks
	            PPTPropertyDescriptor pdsSnap = new PPTPropertyDescriptor("snapToTicks", beanClass_);
	            pdsSnap.setDisplayName(Localizer.getString("Slider2_Control_Snap_To_Ticks"));
	            pdsSnap.setBound(true);
	            //Inverted
	            PPTPropertyDescriptor pdsInverted = new PPTPropertyDescriptor("inverted", beanClass_);
	            pdsInverted.setDisplayName(Localizer.getString("Invert"));
	            pdsInverted.setBound(true);
	            //Orientation
	            PPTPropertyDescriptor pdsOrientation = new PPTPropertyDescriptor("orientation", beanClass_);
	            pdsOrientation.setDisplayName(Localizer.getString("Orientation"));
	            // Orientation is edited through SliderOrientationEditor rather than a default
	            // editor.
	            pdsOrientation.setPropertyEditorClass(SliderOrientationEditor.class);	            
	            //Enabled
	            PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", beanClass_);
	            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
	            pdsEnabled.setBound(true);            
	            //Visible
	            PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", beanClass_);
	            pdsVisible.setDisplayName(Localizer.getString("Visible"));
	            pdsVisible.setBound(true);
	            // Sets the java.beans feature attribute transient to false, so persistence that
	            // honours that attribute does not skip visible.
	            pdsVisible.setValue("transient", new Boolean (false));
	            //Width
	            PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("sliderWidth", beanClass_);
	            pdsWidth.setDisplayName(Localizer.getString("Width"));
	            pdsWidth.setBound(true);
		        //Height
	            PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("sliderHeight", beanClass_);
	            pdsHeight.setDisplayName(Localizer.getString("Height"));
	            pdsHeight.setBound(true);
		        //X
	            PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", beanClass_);
	            pdsX.setDisplayName(Localizer.getString("X"));
	            pdsX.setBound(true);
		        //Y
	            PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", beanClass_);
	            pdsY.setDisplayName(Localizer.getString("Y"));        
	            pdsY.setBound(true);
	            //Number Type
	            PPTPropertyDescriptor pdsType = new PPTPropertyDescriptor("numberType", beanClass_);
	            pdsType.setDisplayName(Localizer.getString("Slider2_Control_Number_Type"));
	            pdsType.setBound(true);
	            // The number type uses NumericTypeEditor; its value is what
	            // getDefaultPropertyIndex compares against 1.
	            pdsType.setPropertyEditorClass(NumericTypeEditor.class);
	            //Precision
	            PPTPropertyDescriptor pdsPrecision = new PPTPropertyDescriptor("precision", beanClass_);
	            pdsPrecision.setDisplayName(Localizer.getString("Decimal_Precision"));
	            pdsPrecision.setBound(true);	            
	            //Thumb Knob Width
	            PPTPropertyDescriptor pdsThumbWidth = new PPTPropertyDescriptor("thumbKnobWidth", beanClass_);
	            pdsThumbWidth.setDisplayName(Localizer.getString("Slider2_Control_Thumb_Knob_Width"));
	            //Thumb Knob Height	            
	            PPTPropertyDescriptor pdsThumbHeight = new PPTPropertyDescriptor("thumbKnobHeight", beanClass_);
	            pdsThumbHeight.setDisplayName(Localizer.getString("Slider2_Control_Thumb_Knob_Height"));
	            //Label Font
	            PPTPropertyDescriptor pdsLabelFont = new PPTPropertyDescriptor("labelFont", beanClass_);
	            pdsLabelFont.setDisplayName(Localizer.getString("Label_Font"));
	            //Transparent
	            PPTPropertyDescriptor pdsTrans = new PPTPropertyDescriptor("transparent", beanClass_);
	            pdsTrans.setDisplayName(Localizer.getString("Transparent"));
	            pdsTrans.setBound(true);
	            
	            //Create the PPTPropertyDescriptor list
	            pds_ = new PPTPropertyDescriptor[] { pdsFore,pdsLabelColor, pdsX, pdsY, pdsSnap, pdsPaintTrack, pdsPaintTicks, pdsPaintLabels,
	            		pdsValue, pdsMaxValue, pdsMinValue, pdsMinTicksSpacing, pdsMajTicksSpacing, pdsInverted,
	            		pdsTTText, pdsBack, pdsWidth, pdsHeight,  pdsOrientation, pdsEnabled, 
	            		pdsVisible, pdsReal, pdsType, pdsPrecision, pdsThumbWidth, pdsThumbHeight, pdsLabelFont, pdsTrans};
			} catch (IntrospectionException ex) {
				// Shows the failure through ConsoleUtils and leaves the cache null, so the method
				// returns null and the next call tries again.
				ConsoleUtils.viewError(ex, Localizer.getString("Slider2_Control_Exception"));     
				pds_ = null;
			}
				
		}

		return pds_;
	}
	
	@Override
	public MethodDescriptor[] getMethodDescriptors() {
		// Delegates so tools receive the same cached PPT descriptors as the typed getter.
		return getPPTMethodDescriptors();
	}
	
	@Override
	public PPTMethodDescriptor[] getPPTMethodDescriptors() {
		//if it is not null we only need to create it once
		if(mds_ == null) {
			try{
				//Enable
		        Method  enable = beanClass_.getMethod("enableSlider", (Class[])null);
		        PPTMethodDescriptor enableDesc = new PPTMethodDescriptor(enable);
		        enableDesc.setShortDescription(Localizer.getString("Slider2_Control_Enable_Desc"));
		        enableDesc.setDisplayName(Localizer.getString("Enable"));
		        
		        //Disable
		        Method  disable = beanClass_.getMethod("disableSlider", (Class[])null);
		        PPTMethodDescriptor disableDesc = new PPTMethodDescriptor(disable);
		        disableDesc.setShortDescription(Localizer.getString("Slider2_Control_Disable_Desc"));
		        disableDesc.setDisplayName(Localizer.getString("Disable"));
		        
		        //Show
		        Method  show = beanClass_.getMethod("showSlider", (Class[])null);
		        PPTMethodDescriptor showDesc = new PPTMethodDescriptor(show);
		        showDesc.setShortDescription(Localizer.getString("Slider2_Control_Show_Desc"));
		        showDesc.setDisplayName(Localizer.getString("Show"));
		        
		        //Hide
		        Method  hide = beanClass_.getMethod("hideSlider", (Class[])null);
		        PPTMethodDescriptor hideDesc = new PPTMethodDescriptor(hide);
		        hideDesc.setShortDescription(Localizer.getString("Slider2_Control_Hide_Desc"));
		        hideDesc.setDisplayName(Localizer.getString("Hide"));
		        
		        //Create the PPTMethodDescriptors
		        mds_ = new PPTMethodDescriptor []{enableDesc, disableDesc, showDesc, hideDesc};
		        
		    } catch(SecurityException se) {
		    	// Unlike the property builder, a failed lookup here shows no error; the method
		    	// returns null and a later call retries the build.
		    	mds_ = null;
		    } catch(NoSuchMethodException me){
		    	mds_ = null;
		    }
	    }
		
		return mds_;
	}	
	
	@Override
	public EventSetDescriptor[] getEventSetDescriptors() {
		// Delegates so tools receive the same cached PPT descriptors as the typed getter.
		return getPPTEventSetDescriptors();
	}
	
	@Override
	public PPTEventSetDescriptor[] getPPTEventSetDescriptors(){
		//if it is not null we only need to create it once
		if(esd_ == null) {
			// Each descriptor names an event set, its listener interface and the listener method
			// that is called for it.
			try {
				//Change
            	PPTEventSetDescriptor changed = new PPTEventSetDescriptor(beanClass_, "Change", 
														        		  ChangeListener.class, 
														        		  "stateChanged");
            	changed.setDisplayName(Localizer.getString("Change"));
            	            	
            	//Property Change
            	PPTEventSetDescriptor property = new PPTEventSetDescriptor(beanClass_, "propertyChange", 
																		   PropertyChangeListener.class, 
																		   "propertyChange");
            	// The property-change set is still registered but hidden, so tools do not list it
            	// among the events they show.
            	property.setHidden(true);
            	
            	//Action - Changed By User
            	PPTEventSetDescriptor action = new PPTEventSetDescriptor(beanClass_, "Action", 
														        		 ActionListener.class, 
														        		 "actionPerformed");
            	action.setDisplayName(Localizer.getString("Changed_By_User"));
            	
            	//Unselected - Change Completed
            	PPTEventSetDescriptor unselected = new PPTEventSetDescriptor(beanClass_, "Unselected", 
														        		 UnselectedEventListener.class, 
														        		 "unselected");
            	// Unselected, shown as Change Completed, is the entry getDefaultEventIndex
            	// searches for.
            	unselected.setDisplayName(Localizer.getString("Change_Completed"));
		        
		        //Create the PPTEventSetDescriptors
		        esd_ = new PPTEventSetDescriptor [] {changed, property, action, unselected};
		        
			} catch (IntrospectionException e) {
				// Any introspection failure leaves the whole event array null rather than keeping
				// the descriptors built so far.
				esd_ = null;
			}  
		} 

		return esd_;
	}
	
	@Override
	public Image getIcon(int iconKind) {
		Image image = null;
		// Maps each of the four standard BeanInfo icon kinds to a path passed to loadImage;
		// unknown kinds return null.
		switch (iconKind) {
		    case BeanInfo.ICON_COLOR_16x16:
			    image = loadImage(ICON_COLOR_16); 
			    break;
		    case BeanInfo.ICON_COLOR_32x32:
			    image = loadImage(ICON_COLOR_32); 
			    break;
		    case BeanInfo.ICON_MONO_16x16:
			    image= loadImage(ICON_MONO_16); 
			    break;
		    case BeanInfo.ICON_MONO_32x32:
			    image= loadImage(ICON_MONO_32);
			    break;
		    default:                       
			    image = null;
			    break;
		}
		return image;
	}
}
