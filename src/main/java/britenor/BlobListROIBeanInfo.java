package britenor;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import ixsarix.WTBlobList;
import ixsarix.WTOrigin;

/**
 * A BeanInfo class for the BlobListROI class.
 */

public class BlobListROIBeanInfo extends SimpleBeanInfo
{
	/**
	 * The class that every descriptor below describes; each reflective lookup in
	 * getPropertyDescriptors, getMethodDescriptors and getEventSetDescriptors is made against it.
	 */
	private Class beanClass_ = BlobListROI.class;

	/** Images for front end icon */
	private static final String ICON_COLOR_16 = "/britenor/images/blroi16c.gif";
	/**
	 * Each path starts with a slash, so loadImage resolves it from the classpath root rather than
	 * from this class's package directory.
	 */
	private static final String ICON_COLOR_32 = "/britenor/images/blroi32c.gif";
	private static final String ICON_MONO_16 = "/britenor/images/blroi16m.gif";
	private static final String ICON_MONO_32 = "/britenor/images/blroi32Opaque.png";

	/**
	 * A new descriptor is built on every call. The display name comes from Localizer under the key
	 * "BlobList", while the short description is fixed English text and is not localized.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("BlobList"));
		bds.setShortDescription("Blob List");

		return bds;
	}

	/**
	 * Rebuilds the whole property array on each call and returns the position of the descriptor
	 * named "blobList", or -1 if no descriptor has that name. With the current array order,
	 * blobList is the first entry, so the result is 0.
	 */
	public int getDefaultPropertyIndex()
	{
		int index = -1;
		PropertyDescriptor[] desc = getPropertyDescriptors();

		// The search stops at the first match, so if two descriptors ever shared the name, the
		// lower index would win.
		for (int i = 0; i < desc.length; i++)
		{

			if (desc[i].getName().equals("blobList"))
			{
				index = i;

				break;
			}
		}

		return index;
	}

	/**
	 * Works in two stages. First it looks up each getter and setter on the bean class by exact
	 * name and signature, keeping null for any that are missing. Then it wraps those Method
	 * objects in PropertyDescriptors with localized display names. Most properties are marked
	 * bound, and a few are marked hidden. The order of the returned array is what
	 * getDefaultPropertyIndex searches.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Argument types used to look up the setter methods
		Class[] 	listArg = new Class[1];
		// getMethod matches parameter types exactly. For example, setOriginX is found only if it
		// takes primitive double; a setOriginX(Double) would not match, and the setter reference
		// would stay null.
		listArg[0] = 		WTBlobList.class;
		Class[] 	boolArg = new Class[1];
		boolArg[0] = 		boolean.class;
		Class[] 	boolListArg = new Class[1];
		boolListArg[0] = 	boolean[].class;		
		Class[] 	intArg = new Class[1];
		intArg[0] = 		int.class;
		Class[] 	doubleArg = new Class[1];
		doubleArg[0] = 		double.class;		
		Class[] 	colorArg = new Class[1];
		colorArg[0] =  		Color.class;		
		Class[] 	stringArg = new Class[1];
		stringArg[0] =  	String.class;		
		Class[]	 	orgArg = new Class[1];
		orgArg[0] =  		WTOrigin.class;		

		// Stays null if any descriptor constructor below throws, and that null is what the method
		// then returns.
		PropertyDescriptor[] pds = null;

		// descriptors making up the property array
		PropertyDescriptor pdsBlobList = null;
		PropertyDescriptor pdsStateList = null;
		PropertyDescriptor pdsOrigin = null;
		PropertyDescriptor pdsOriginX = null;
		PropertyDescriptor pdsOriginY = null;
		PropertyDescriptor pdsOriginAngle = null;
		PropertyDescriptor pdsOriginVisible = null;
		PropertyDescriptor pdsOriginColor = null;
		PropertyDescriptor pdsToolTipText = null;
		PropertyDescriptor pdsSelectable = null;
		PropertyDescriptor pdsTrueStateColor = null;
		PropertyDescriptor pdsTrueStateVisible = null;
		PropertyDescriptor pdsFalseStateColor = null;
		PropertyDescriptor pdsFalseStateVisible = null;
		PropertyDescriptor pdsTransparency = null;
		PropertyDescriptor pdsFilled = null;
		PropertyDescriptor pdsUsePriColor = null;
		PropertyDescriptor pdsVisible = null;
		PropertyDescriptor pdsColorByState = null;
		PropertyDescriptor pdsSelected = null;
		PropertyDescriptor pdsSelectedIndex = null;
		
		// the declaration of methods
		Method    getBlobListMethod= null;
		Method    setBlobListMethod= null;
		Method    getStateListMethod= null;
		Method    setStateListMethod= null;		
		Method    getOriginMethod = null;
		Method    setOriginMethod = null;
		Method    getOriginXMethod = null;
		Method    setOriginXMethod = null;
		Method    getOriginYMethod = null;
		Method    setOriginYMethod = null;
		Method    getOriginAngleMethod = null;
		Method    setOriginAngleMethod = null;
		Method    getOriginVisibleMethod = null;
		Method    setOriginVisibleMethod = null;
		Method    getOriginColorMethod = null;
		Method    setOriginColorMethod = null;
		Method    getToolTipTextMethod = null;
		Method    setToolTipTextMethod = null;
		Method    getSelectableMethod = null;
		Method    setSelectableMethod = null;
		Method    getTrueStateColorMethod = null;
		Method    setTrueStateColorMethod = null;
		Method    getTrueStateVisibleMethod = null;
		Method    setTrueStateVisibleMethod = null;
		Method    getFalseStateColorMethod = null;
		Method    setFalseStateColorMethod = null;
		Method    getFalseStateVisibleMethod = null;
		Method    setFalseStateVisibleMethod = null;
		Method    getTransparency = null;
		Method    setTransparency= null;
		Method    getFilled = null;
		Method    setFilled= null;	
		Method    getUsePrimaryColorMethod = null;
		Method    setUsePrimaryColorMethod = null;	
		Method    getVisibleMethod = null;
		Method    setVisibleMethod = null;
		Method    getColorBasedOnState = null;
		Method    setColorBasedOnState = null;
		Method    getIndexLastMouseOverMethod = null;
		
		// Each lookup has its own try block, so one missing accessor nulls only its own reference
		// and does not stop the lookups that follow.
		try
		{
			// A null parameter array is treated by getMethod as no parameters, so this finds the
			// no-argument getter. The cast makes it clear that the null is the whole array rather
			// than a single vararg element.
			getBlobListMethod= beanClass_.getMethod("getBlobList", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getBlobListMethod= null;
		}
		try
		{
			setBlobListMethod= beanClass_.getMethod("setBlobList", listArg);
		}
		catch (NoSuchMethodException e)
		{
			setBlobListMethod= null;
		}
		try
		{
			getStateListMethod= beanClass_.getMethod("getStateList", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getStateListMethod= null;
		}
		try
		{
			// The state list setter takes a boolean array, not a single boolean, so it needs its
			// own argument type.
			setStateListMethod= beanClass_.getMethod("setStateList", boolListArg);
		}
		catch (NoSuchMethodException e)
		{
			setStateListMethod= null;
		}
		try
		{
			getOriginMethod = beanClass_.getMethod("getOrigin", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginMethod = null;
		}
		try
		{
			setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginMethod = null;
		}
		try
		{
			getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginXMethod = null;
		}
		try
		{
			setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginXMethod = null;
		}
		try
		{
			getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginYMethod = null;
		}
		try
		{
			setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginYMethod = null;
		}
		try
		{
			getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginAngleMethod = null;
		}
		try
		{
			setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginAngleMethod = null;
		}	
		try
		{
			// Boolean getters are looked up under their "is" names here, because the lookup uses
			// the literal name given rather than any naming convention.
			getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginVisibleMethod = null;
		}
		try
		{
			setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginVisibleMethod = null;
		}
		try
		{
			getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getOriginColorMethod = null;
		}
		try
		{
			setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);
		}
		catch (NoSuchMethodException e)
		{
			setOriginColorMethod = null;
		}
		try
		{
			getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getToolTipTextMethod = null;
		}
		try
		{
			setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg);
		}
		catch (NoSuchMethodException e)
		{
			setToolTipTextMethod = null;
		}		
		try
		{
			getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getSelectableMethod = null;
		}
		try
		{
			setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setSelectableMethod = null;
		}
		try
		{
			getTrueStateColorMethod = beanClass_.getMethod("getTrueStateColor", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getTrueStateColorMethod = null;
		}
		try
		{
			setTrueStateColorMethod = beanClass_.getMethod("setTrueStateColor", colorArg);
		}
		catch (NoSuchMethodException e)
		{
			setTrueStateColorMethod = null;
		}
		try
		{
			getTrueStateVisibleMethod = beanClass_.getMethod("isTrueStateVisible", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getTrueStateVisibleMethod = null;
		}
		try
		{
			setTrueStateVisibleMethod = beanClass_.getMethod("setTrueStateVisible", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setTrueStateVisibleMethod = null;
		}
		try
		{
			getFalseStateColorMethod = beanClass_.getMethod("getFalseStateColor", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getFalseStateColorMethod = null;
		}
		try
		{
			setFalseStateColorMethod = beanClass_.getMethod("setFalseStateColor", colorArg);
		}
		catch (NoSuchMethodException e)
		{
			setFalseStateColorMethod = null;
		}
		try
		{
			getFalseStateVisibleMethod = beanClass_.getMethod("isFalseStateVisible", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getFalseStateVisibleMethod = null;
		}
		try
		{
			setFalseStateVisibleMethod = beanClass_.getMethod("setFalseStateVisible", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setFalseStateVisibleMethod = null;
		}
		try
		{
			getTransparency = beanClass_.getMethod("getTransparency", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getTransparency= null;
		}
		try
		{
			// Transparency is set with an int, so its setter is matched against intArg rather than
			// doubleArg.
			setTransparency = beanClass_.getMethod("setTransparency", intArg);
		}
		catch (NoSuchMethodException e)
		{
			setTransparency = null;
		}
		try
		{
			getFilled = beanClass_.getMethod("isFilled", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getFilled= null;
		}
		try
		{
			setFilled = beanClass_.getMethod("setFilled", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setFilled = null;
		}
		try
		{
			getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getUsePrimaryColorMethod = null;
		}
		try
		{
			setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setUsePrimaryColorMethod = null;
		}
		try
		{
			getVisibleMethod = beanClass_.getMethod("isVisible", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getVisibleMethod = null;
		}
		try
		{
			setVisibleMethod = beanClass_.getMethod("setVisible", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setVisibleMethod = null;
		}
		try
		{
			getColorBasedOnState = beanClass_.getMethod("getColorBasedOnState", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getColorBasedOnState = null;
		}
		try
		{
			setColorBasedOnState = beanClass_.getMethod("setColorBasedOnState", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setColorBasedOnState = null;
		}
		try
		{
			// Only a getter is looked up for indexLastMouseOver; its descriptor further down is
			// built with no write method.
			getIndexLastMouseOverMethod = beanClass_.getMethod("getIndexLastMouseOver", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getIndexLastMouseOverMethod = null;
		}
			
		// All descriptors are created inside one try block. A single IntrospectionException from
		// any of them discards the whole array rather than only the failing property.
		try
		{
			// Passing the Method objects explicitly means the descriptor does not search the class
			// by naming convention. Marking it bound tells builder tools that changes are
			// announced through PropertyChangeEvents, which matches the propertyChange event set
			// declared further down.
			pdsBlobList= new PropertyDescriptor("blobList", getBlobListMethod, setBlobListMethod);
			pdsBlobList.setDisplayName(Localizer.getString("BlobList"));
			pdsBlobList.setBound(true);
			
			pdsStateList= new PropertyDescriptor("stateList", getStateListMethod, setStateListMethod);
			pdsStateList.setDisplayName(Localizer.getString("State_List"));
			pdsStateList.setBound(true);
			
			pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);
			pdsOrigin.setDisplayName(Localizer.getString("Origin"));
			pdsOrigin.setBound(true);		
			
			pdsOriginX = new PropertyDescriptor("originX", getOriginXMethod, setOriginXMethod);
			pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
			pdsOriginX.setBound(true);
			
			pdsOriginY = new PropertyDescriptor("originY", getOriginYMethod, setOriginYMethod);
			pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
			pdsOriginY.setBound(true);
			
			pdsOriginAngle = new PropertyDescriptor("originAngle", getOriginAngleMethod, setOriginAngleMethod);
			pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
			pdsOriginAngle.setBound(true);
			
			pdsOriginVisible = new PropertyDescriptor("originVisible", getOriginVisibleMethod, setOriginVisibleMethod);
			pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
			pdsOriginVisible.setBound(true);
			
			pdsOriginColor = new PropertyDescriptor("originColor", getOriginColorMethod, setOriginColorMethod);
			pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
			pdsOriginColor.setBound(true);	
			// The origin color uses its own editor class, OriginColorEditor, while the true-state
			// and false-state colors below use ColorEditor.
			pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);
		
			// The property name is spelled "tooltipText" while the accessors are getToolTipText
			// and setToolTipText. Because the methods are passed in explicitly, the name does not
			// have to match their capitalization.
			pdsToolTipText = new PropertyDescriptor("tooltipText", getToolTipTextMethod, setToolTipTextMethod);
			pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
			pdsToolTipText.setBound(true);
			
			pdsSelectable = new PropertyDescriptor("selectable", getSelectableMethod, setSelectableMethod);
			pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
			pdsSelectable.setBound(true);
			
			pdsTrueStateColor = new PropertyDescriptor("trueStateColor", getTrueStateColorMethod, setTrueStateColorMethod);
			pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
			pdsTrueStateColor.setBound(true);
			pdsTrueStateColor.setPropertyEditorClass(ColorEditor.class);
		
			pdsTrueStateVisible = new PropertyDescriptor("trueStateVisible", getTrueStateVisibleMethod, setTrueStateVisibleMethod);
			pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
			pdsTrueStateVisible.setBound(true);		
			
			pdsFalseStateColor = new PropertyDescriptor("falseStateColor", getFalseStateColorMethod, setFalseStateColorMethod);
			pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
			pdsFalseStateColor.setBound(true);
			pdsFalseStateColor.setPropertyEditorClass(ColorEditor.class);
		
			pdsFalseStateVisible = new PropertyDescriptor("falseStateVisible", getFalseStateVisibleMethod, setFalseStateVisibleMethod);
			pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
			pdsFalseStateVisible.setBound(true);		
						
			pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);
			pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
			pdsTransparency.setBound(true);	
						
			pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);
			pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
			pdsFilled.setBound(true);	

			// The display key for this property is "Use_True_Color", even though the accessors are
			// named usePrimaryColor.
			pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);
			pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
			pdsUsePriColor.setBound(true);
			
			pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);				
			
			pdsColorByState = new PropertyDescriptor("colorBasedOnState", getColorBasedOnState, setColorBasedOnState);
			pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
			pdsColorByState.setBound(true);			
			
			// Unlike the descriptors above, this form of the constructor finds the accessors by
			// convention: isSelected or getSelected, plus setSelected. If either is absent it
			// throws IntrospectionException, and that nulls the entire array.
			pdsSelected = new PropertyDescriptor("selected", beanClass_);
			pdsSelected.setDisplayName(Localizer.getString("Selected"));
			pdsSelected.setBound(true);
			
			// Found by convention as well, so the bean must have both getIndexLastSelected and
			// setIndexLastSelected, or the whole descriptor array is lost.
			pdsSelectedIndex = new PropertyDescriptor("indexLastSelected", beanClass_);
			pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
			pdsSelectedIndex.setBound(true);						

			// adding now some hidden elements 
			PropertyDescriptor pdsExtentsAsBytes = new PropertyDescriptor("extentsAsBytes", beanClass_);
			// Hidden properties stay in the returned array, so introspection still reports them,
			// but property sheets are expected to leave them out. The two RGB color entries below
			// are found by convention in the same way.
			pdsExtentsAsBytes.setHidden(true);
			PropertyDescriptor pdstrueRGBColor = new PropertyDescriptor("trueStateRGBColor", beanClass_);
			pdstrueRGBColor.setHidden(true);
			PropertyDescriptor pdsfalseRGBColor = new PropertyDescriptor("falseStateRGBColor", beanClass_);
			pdsfalseRGBColor.setHidden(true);
			
			// read-only property, so it has no setter
			PropertyDescriptor pdsMouseOverIndex = new PropertyDescriptor("indexLastMouseOver", getIndexLastMouseOverMethod, null);
			// The property is bound even though it has no setter, so any change events for it must
			// come from the bean itself.
			pdsMouseOverIndex.setDisplayName(Localizer.getString("Mouse_Over_Index"));
			pdsMouseOverIndex.setBound(true);			

			// There are twenty-five entries in total. Their order is visible to tools and to
			// getDefaultPropertyIndex, so moving blobList changes the default index that method
			// returns.
			pds =
				new PropertyDescriptor[]
				{
					 pdsBlobList
					,pdsStateList
					,pdsOrigin 
					,pdsOriginX 
					,pdsOriginY 
					,pdsOriginAngle 
					,pdsOriginVisible 
					,pdsOriginColor 
					,pdsToolTipText 
					,pdsSelectable 
					,pdsTrueStateColor 
					,pdsTrueStateVisible 
					,pdsFalseStateColor 
					,pdsFalseStateVisible 
					,pdsTransparency 
					,pdsFilled 
					,pdsUsePriColor 
					,pdsVisible
					,pdsColorByState
					,pdsSelected
					,pdsSelectedIndex
					,pdsExtentsAsBytes 
					,pdstrueRGBColor
					,pdsfalseRGBColor			
					,pdsMouseOverIndex			
				};
		}
		catch (IntrospectionException ex)
		{
			// Under the BeanInfo contract, a null array means the Introspector falls back to
			// discovering properties by its own reflection, instead of using these descriptors.
			pds = null;
		}

		return pds;
	}

	/**
	 * Exposes only the no-argument show and hide methods, each with a localized display name. Any
	 * exception during the lookups is caught, and the method then returns null, which leaves
	 * method discovery to the Introspector.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda = null;

		try
		{
			Method showMethod = beanClass_.getMethod("show", (Class[]) null);
			MethodDescriptor showMds = new MethodDescriptor(showMethod);
			showMds.setDisplayName(Localizer.getString("Show"));

			Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
			MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
			hideMds.setDisplayName(Localizer.getString("Hide"));

			// The array is built only after both lookups succeed, so a missing hide method also
			// drops show; the result is all or nothing.
			mda = new MethodDescriptor[] { showMds, hideMds };
		}
		catch (Exception e)
		{
			mda = null;
		}

		return mda;
	}

	/**
	 * Declares one event set for PropertyChangeListener. From the set name "propertyChange", the
	 * constructor derives addPropertyChangeListener and removePropertyChangeListener and requires
	 * the bean to have both; if either is missing, null is returned. The set is marked hidden, so
	 * builders do not list it among user-facing events.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try
		{
			EventSetDescriptor propChangeEsd =
				new EventSetDescriptor(
					beanClass_,
					"propertyChange",
					PropertyChangeListener.class,
					"propertyChange");
			propChangeEsd.setHidden(true);
			eda = new EventSetDescriptor[] { propChangeEsd };
		}
		catch (IntrospectionException e)
		{
			eda = null;
		}

		return eda;
	}

	/**
	 * Maps each of the four standard BeanInfo icon kinds to one resource path. loadImage yields
	 * null when a resource cannot be loaded, so a missing image file gives no icon rather than an
	 * error.
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;

		switch (iconKind)
		{

			case BeanInfo.ICON_MONO_16x16:
				image = loadImage(ICON_MONO_16);

				break;

			case BeanInfo.ICON_COLOR_16x16:
				image = loadImage(ICON_COLOR_16);

				break;

			case BeanInfo.ICON_COLOR_32x32:
				image = loadImage(ICON_COLOR_32);

				break;

			case BeanInfo.ICON_MONO_32x32:
				image = loadImage(ICON_MONO_32);

				break;

			// Any icon kind other than the four handled above gets no icon.
			default:
				image = null;

				break;
		}

		return image;
	}
}
