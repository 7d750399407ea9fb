/*
 * Describes the Tab bean to JavaBeans builder tools: its display name, its properties, three
 * callable methods, three event sets, and icons in four sizes and color modes. Every getter builds
 * fresh descriptors against beanClass_ on each call, with visible labels looked up through
 * Localizer. The two default-index methods call getPropertyDescriptors and getEventSetDescriptors
 * and search the result by programmatic name, so their answers depend on the order of those
 * arrays. Returning null from a descriptor getter tells the Introspector to fall back to plain
 * reflection for that part.
 */
package velrino;

import common.ConsoleUtils;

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

public class TabBeanInfo extends SimpleBeanInfo 
{
    //The bean class described by this bean info
    private transient Class beanClass_ = Tab.class;
	/**
	 * Resource paths handed to SimpleBeanInfo.loadImage, which resolves them relative to this
	 * class and yields null if the resource is missing.
	 */
	private static final transient String ICON_COLOR_16 = "images/tab16c.gif";
	private static final transient String ICON_COLOR_32 = "images/tab32c.gif";
	private static final transient String ICON_MONO_16 = "images/tab16m.gif";
	private static final transient String ICON_MONO_32 = "images/tab32Trans.png";
    
    //////////////////////////////////////////////////////////////////////// 
    //Get the bean descriptor for this tab bean
    public BeanDescriptor getBeanDescriptor()
    {
        // No customizer class is given, so tools edit the bean only through the property sheet
        // built from getPropertyDescriptors.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Tab_Control_Name"));
        bds.setShortDescription("Tab");
        return bds;
    }

    //////////////////////////////////////////////////////////////////////// 
    //Get the default property index
    public int getDefaultPropertyIndex()
    {
        // -1 is the BeanInfo value for "no default", returned if no descriptor is named "enabled".
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; ++i)
        {
            // Matches the programmatic name, not the localized display name, so the result does
            // not change with the locale; "enabled" is element 0 below, so this returns 0.
            if (desc[i].getName().equals("enabled"))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    //////////////////////////////////////////////////////////////////////// 
    //Get the property descriptors
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor[] pds = null;
        try
        {
            // The name-plus-class constructor looks up the getter and setter on Tab by the bean
            // naming pattern and throws IntrospectionException if either is absent, which sends
            // control to the outer catch.
            PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            // Marking a property bound tells tools that Tab fires a PropertyChangeEvent when it
            // changes, so they can listen instead of polling.
            pdsEnabled.setBound(true);
			
            PropertyDescriptor pdsEnabledContents = new PropertyDescriptor("enabledToContents", beanClass_);
            pdsEnabledContents.setDisplayName(Localizer.getString("Tab_Control_Extend_Enabled_To_Contents"));
            pdsEnabledContents.setBound(true);

            PropertyDescriptor pdsText = new PropertyDescriptor("text", beanClass_);
            pdsText.setDisplayName(Localizer.getString("Tab_Control_Tab_Name"));
            pdsText.setBound(true);
            
			PropertyDescriptor pdsTT = new PropertyDescriptor("toolTipText", beanClass_);
            pdsTT.setDisplayName(Localizer.getString("ToolTip_Text"));
            pdsTT.setBound(true);

            PropertyDescriptor pdsTextColor = new PropertyDescriptor("foreground", beanClass_);
            pdsTextColor.setDisplayName(Localizer.getString("Tab_Control_Tab_Text_Color"));
            pdsTextColor.setBound(true);

            PropertyDescriptor pdsBackColor = new PropertyDescriptor("background", beanClass_);
            pdsBackColor.setDisplayName(Localizer.getString("Background_Color"));
            pdsBackColor.setBound(true);
			
			//Icon
            PropertyDescriptor pdsIcon = new PropertyDescriptor("iconPath", beanClass_);
            pdsIcon.setDisplayName(Localizer.getString("Icon"));
            pdsIcon.setBound(true);
            // The property sheet uses this editor class for the icon path instead of a default
            // String editor.
            pdsIcon.setPropertyEditorClass(UnselectedIconFileEditor.class);

            PropertyDescriptor pdsIconWidth = new PropertyDescriptor("iconWidth", beanClass_);
            pdsIconWidth.setDisplayName(Localizer.getString("Icon_Width"));
            pdsIconWidth.setBound(true);

			PropertyDescriptor pdsIconHeight = new PropertyDescriptor("iconHeight", beanClass_);
            pdsIconHeight.setDisplayName(Localizer.getString("Icon_Height"));
            pdsIconHeight.setBound(true);
			
			//Old icon width and height are hidden and not bound
			PropertyDescriptor pdsOldIconWidth = new PropertyDescriptor("oldIconWidth", beanClass_);
            // Hidden properties stay in the descriptor list, so tools can still read and write
            // them, but they are not offered in the normal property sheet.
            pdsOldIconWidth.setHidden(true);
            pdsOldIconWidth.setBound(false);

			PropertyDescriptor pdsOldIconHeight = new PropertyDescriptor("oldIconHeight", beanClass_);
            pdsOldIconHeight.setHidden(true);
            pdsOldIconHeight.setBound(false);
			
            PropertyDescriptor pdsIconAspect = new PropertyDescriptor("keepIconAspectRatio", beanClass_);
            pdsIconAspect.setDisplayName(Localizer.getString("Keep_Icon_Aspect_Ratio"));
            pdsIconAspect.setBound(true);
			
			//image (internal for icon)
            PropertyDescriptor pdsImagePath = new PropertyDescriptor("imagePath", beanClass_);
            // Hidden and unbound like the old icon sizes; the comment above ties this path to the
            // icon.
            pdsImagePath.setHidden(true);
            pdsImagePath.setBound(false);
			
			PropertyDescriptor pdsIndex = null;
			PropertyDescriptor pdsOnTop = null;
			// Only SecurityException from the reflection lookup is caught here; if it is thrown,
			// pdsIndex and pdsOnTop keep their null values when the array below is built.
			try
			{
				//Read-only properties: look up the getters by name
				Method getIndexMethod = null;
				Method isOnTopMethod = null;
				// getMethods returns public methods, inherited ones included; if more than one has
				// a matching name, the last one seen is kept.
				Method[] methods = beanClass_.getMethods();
				for (int i = 0; i < methods.length; ++i)
				{
					if (methods[i].getName().equals("getIndex"))
						getIndexMethod = methods[i];
					else if (methods[i].getName().equals("isOnTop"))
						isOnTopMethod = methods[i]; 
				}
				// Passing null as the write method makes the property read-only, so tools show it
				// but do not offer to edit it.
				pdsIndex = new PropertyDescriptor("index", getIndexMethod, null);
				pdsIndex.setDisplayName(Localizer.getString("Index"));
				pdsIndex.setBound(true);

				pdsOnTop = new PropertyDescriptor("onTop", isOnTopMethod, null);
				pdsOnTop.setDisplayName(Localizer.getString("Tab_Control_On_Top"));
				pdsOnTop.setBound(true);
			}
			catch (SecurityException e)
			{
				pds = null;
			}

            // The positions in this array are what getDefaultPropertyIndex reports and the order
            // in which tools usually list properties.
            pds = new PropertyDescriptor[]
                {
                    pdsEnabled,
                    pdsText,
					pdsTT,
                    pdsTextColor,
                    pdsBackColor,
					pdsIndex,
                    pdsEnabledContents,
					pdsOnTop,
					pdsIcon,
                    pdsIconWidth,
                    pdsIconHeight,
                    pdsOldIconWidth,
                    pdsOldIconHeight,
                    pdsIconAspect,
                    pdsImagePath,
                };
        }
        catch(IntrospectionException ex)
        {
            // Any IntrospectionException from the descriptors above discards the whole array; the
            // error is shown to the user, and null then makes the Introspector build property
            // descriptors by reflection.
            ConsoleUtils.viewError(ex, Localizer.getString("Tab_Control_Exception"));
            pds = null;
        }
        return pds;
    }    
        
    //////////////////////////////////////////////////////////////////////// 
    //Get the bean method descriptors
    public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor[] mda = null;
        try
        {
            // The (Class[]) null argument selects a method with no parameters; getMethod throws
            // NoSuchMethodException if Tab has no public bringToTop.
            Method top = beanClass_.getMethod("bringToTop", (Class[])null);
            MethodDescriptor topDesc = new MethodDescriptor(top);
            topDesc.setShortDescription(Localizer.getString("Tab_Control_On_Top_Desc"));
            topDesc.setDisplayName(Localizer.getString("Tab_Control_Bring_To_Top"));
            
            Method enable = beanClass_.getMethod("enableTab", (Class[])null);
            MethodDescriptor enableDesc = new MethodDescriptor(enable);
            enableDesc.setShortDescription(Localizer.getString("Tab_Control_Enable_Desc"));
            enableDesc.setDisplayName(Localizer.getString("Enable"));
            
            Method disable = beanClass_.getMethod("disableTab", (Class[])null);
            MethodDescriptor disableDesc = new MethodDescriptor(disable);
            disableDesc.setShortDescription(Localizer.getString("Tab_Control_Disable_Desc"));
            disableDesc.setDisplayName(Localizer.getString("Disable"));
            
            // If any of the three methods cannot be found, both catches below return null instead
            // of a partial array.
            mda = new MethodDescriptor[]
            { 
				topDesc, 
				enableDesc, 
				disableDesc,                
            };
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
    
    //////////////////////////////////////////////////////////////////////// 
    //Get the default event
    public int getDefaultEventIndex()
    {
        // "tabOnTop" is element 0 of the event array, so this normally returns 0.
        int index = -1;
        EventSetDescriptor[] desc = getEventSetDescriptors();
        for (int i = 0; i < desc.length; ++i)
        {
            // As with properties, the match uses the event set's programmatic name, not its
            // localized label.
            if (desc[i].getName().equals("tabOnTop"))
            {
                index = i;
                break;
            }
        }
        return index;
    }
        
    //////////////////////////////////////////////////////////////////////// 
    //Get the event set descriptors 
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;
        try 
        {
            // This constructor expects Tab to have addTabOnTopListener and removeTabOnTopListener,
            // and the listener interface to have a tabOnTop method; otherwise it throws
            // IntrospectionException.
            EventSetDescriptor onTop = 
                new EventSetDescriptor(beanClass_, "tabOnTop", TabOnTopListener.class, "tabOnTop");
            onTop.setDisplayName(Localizer.getString("Tab_Control_On_Top"));
            
            EventSetDescriptor notOnTop = 
                new EventSetDescriptor(beanClass_, "tabNotOnTop", TabNotOnTopListener.class, "tabNotOnTop");
            notOnTop.setDisplayName(Localizer.getString("Tab_Control_Not_On_Top"));

            //Mark property change as hidden
            EventSetDescriptor property = 
                new EventSetDescriptor(beanClass_, "propertyChange", 
                    PropertyChangeListener.class, "propertyChange");
            // The propertyChange event set is still declared, so tools can listen for the bound
            // properties above, but it is left out of the event list shown to users.
            property.setHidden(true);
                
            eda = new EventSetDescriptor[] 
            {
                onTop,
                notOnTop,
				property,
            };
        }
        catch(IntrospectionException ex)
        {
            // One failing event set discards all three, so tools fall back to reflection for
            // events.
            eda = null;
        }
        return eda;
    }
    
    //////////////////////////////////////////////////////////////////////// 
    //Get an icon
    public Image getIcon(int iconKind)
    {
        Image image = null;
        // iconKind is one of the four BeanInfo icon constants; any other value leaves image null,
        // which tools read as "no icon".
        switch (iconKind)
        {
            case BeanInfo.ICON_COLOR_16x16:
                image = loadImage(ICON_COLOR_16);
                break;
            case BeanInfo.ICON_COLOR_32x32:
                image = loadImage(ICON_COLOR_32);
                break;
            case BeanInfo.ICON_MONO_16x16:
                image = loadImage(ICON_MONO_16);
                break;
            case BeanInfo.ICON_MONO_32x32:
                image = loadImage(ICON_MONO_32);
                break;
            default:
                image = null;
                break;
        }
        return image;
    }
}
