/*
 * Describes the Frame bean to the java.beans Introspector and to visual builders. It supplies a
 * localized display name, sixteen property descriptors with display names and two custom editors,
 * four no-argument action methods, the propertyChange event set and icons. Every descriptor is
 * resolved by reflection against beanClass_, so each property name here must match a get or is
 * method and a set method on Frame, and each action name must match a public no-argument method.
 * When reflection fails, the affected getter returns null, which tells the Introspector to analyse
 * the class itself; getPropertyDescriptors also reports the exception through ConsoleUtils.
 * getDefaultPropertyIndex depends on the array order built by getPropertyDescriptors.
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

/**
 *  BeanInfo class for the Frame class.
 */
public class FrameBeanInfo extends SimpleBeanInfo
{
    /** BeanClass that this Beaninfo classs is for */
    protected transient Class beanClass_ = Frame.class;

    /* Images */
    private final static transient String ICON_COLOR_16 = "images/frame16m.gif";
    /**
     * These paths are handed to SimpleBeanInfo.loadImage, which resolves them relative to this
     * class's package; the 16-pixel colour and mono entries name the same file.
     */
    private final static transient String ICON_COLOR_32 = "images/frame32m.gif";
    private final static transient String ICON_MONO_16 = "images/frame16m.gif";
    private final static transient String ICON_MONO_32 = "images/frame32Opaque.png";

    /**
     * Get the bean descriptor for the bean.
     * @returns Bean Descriptor
     */
    public BeanDescriptor getBeanDescriptor()
    {
        // Built from the protected beanClass_ field rather than a class literal, so a subclass
        // that reassigns the field gets a descriptor for its own class.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);

        bds.setDisplayName(Localizer.getString("Frame_Control_Frame"));  //$NON-NLS-1$
        // The display name is localized, but the short description stays the fixed string "Frame"
        // in every locale.
        bds.setShortDescription("Frame");  //$NON-NLS-1$

        return bds;
    }

    /**
     * Get the index of the default property to display
     * @returns Index of the default property
     */
    public int getDefaultPropertyIndex()
    {
        // Look up the position of the "enabled" property
        int index = -1;
        // A new descriptor array is built on each call. The loop finds "enabled" at index 11,
        // after X, Y, width, height, text, type, alignment, text colour, text font, line colour
        // and line width. If the name is absent, -1 is returned, meaning no default property.
        PropertyDescriptor[] desc = getPropertyDescriptors();

        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("enabled"))  //$NON-NLS-1$
            {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Get the property descriptors for all the properties
     * @returns Array of property descriptors
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
       PropertyDescriptor[] pds = null;

       try
       {
          // Each constructor looks up isEnabled or getEnabled and setEnabled on Frame by
          // reflection and throws IntrospectionException if either is missing. A single renamed
          // accessor on Frame therefore makes the whole method return null.
          PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);  //$NON-NLS-1$
          pdsEnabled.setDisplayName(Localizer.getString("Enabled"));  //$NON-NLS-1$
          // A bound property tells builders that changes arrive as PropertyChangeEvents, which
          // they receive through the propertyChange event set declared in getEventSetDescriptors.
          pdsEnabled.setBound(true);

          PropertyDescriptor pdsEnabledContents = new PropertyDescriptor("enabledToContents", beanClass_);  //$NON-NLS-1$
          pdsEnabledContents.setDisplayName(Localizer.getString("Frame_Control_Extend_Enabled_To_Contents"));  //$NON-NLS-1$
          pdsEnabledContents.setBound(true);

          PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);  //$NON-NLS-1$
          pdsVisible.setDisplayName(Localizer.getString("Visible"));  //$NON-NLS-1$
          pdsVisible.setBound(true);
          // Mark the visible property as not transient so it is persisted
          pdsVisible.setValue("transient", new Boolean(false));  //$NON-NLS-1$

          PropertyDescriptor pdsVisibleContents = new PropertyDescriptor("visibleToContents", beanClass_);  //$NON-NLS-1$
          pdsVisibleContents.setDisplayName(Localizer.getString("Frame_Control_Extend_Visible_To_Contents"));  //$NON-NLS-1$
          pdsVisibleContents.setBound(true);
          // Hidden keeps visibleToContents off builder property sheets, while its
          // isVisibleToContents and setVisibleToContents pair still make it readable and writable.
          pdsVisibleContents.setHidden(true);

          // Width, height, X and Y map to Frame's controlWidth, controlHeight, controlX and
          // controlY accessors. Their setters fire both the specific name and the generic "size"
          // or "location" event.
          PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);  //$NON-NLS-1$
          pdsWidth.setDisplayName(Localizer.getString("Width"));  //$NON-NLS-1$
          pdsWidth.setBound(true);

          PropertyDescriptor pdsHeight = new PropertyDescriptor("controlHeight", beanClass_);  //$NON-NLS-1$
          pdsHeight.setDisplayName(Localizer.getString("Height"));  //$NON-NLS-1$
          pdsHeight.setBound(true);

          PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);  //$NON-NLS-1$
          pdsX.setDisplayName(Localizer.getString("X"));  //$NON-NLS-1$
          pdsX.setBound(true);

          PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);  //$NON-NLS-1$
          pdsY.setDisplayName(Localizer.getString("Y"));  //$NON-NLS-1$
          pdsY.setBound(true);

          PropertyDescriptor pdsText = new PropertyDescriptor("text", beanClass_);  //$NON-NLS-1$
          pdsText.setDisplayName(Localizer.getString("Frame_Control_Border_Text"));  //$NON-NLS-1$
          pdsText.setBound(true);

          PropertyDescriptor pdsType = new PropertyDescriptor("borderType", beanClass_);  //$NON-NLS-1$
          pdsType.setDisplayName(Localizer.getString("Frame_Control_Border_Type"));  //$NON-NLS-1$
          pdsType.setBound(true);
          // FrameBorderTypeEditor converts between Frame's integer border constants and localized
          // names. A value outside ETCHED_RAISED through NONE reaches Frame.setBorderType, whose
          // createBorder returns false, so the old border is kept.
          pdsType.setPropertyEditorClass(FrameBorderTypeEditor.class);

          PropertyDescriptor pdsAlign = new PropertyDescriptor("borderTextAlign", beanClass_);  //$NON-NLS-1$
          pdsAlign.setDisplayName(Localizer.getString("Frame_Control_Border_Text_Align"));  //$NON-NLS-1$
          pdsAlign.setBound(true);
          // FrameBorderTextAlignEditor shows TitledBorder's left, center and right constants as
          // localized names instead of raw integers.
          pdsAlign.setPropertyEditorClass(FrameBorderTextAlignEditor.class);

          PropertyDescriptor pdsTextColor = new PropertyDescriptor("borderTextColor", beanClass_);  //$NON-NLS-1$
          pdsTextColor.setDisplayName(Localizer.getString("Frame_Control_Border_Text_Color"));  //$NON-NLS-1$
          pdsTextColor.setBound(true);

          PropertyDescriptor pdsTextFont = new PropertyDescriptor("borderTextFont", beanClass_);  //$NON-NLS-1$
          pdsTextFont.setDisplayName(Localizer.getString("Frame_Control_Border_Text_Font"));  //$NON-NLS-1$
          pdsTextFont.setBound(true);
          
          PropertyDescriptor pdsLineColor = new PropertyDescriptor("lineBorderColor", beanClass_);  //$NON-NLS-1$
          pdsLineColor.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Color"));  //$NON-NLS-1$
          pdsLineColor.setBound(true);
          
          PropertyDescriptor pdsLineWidth = new PropertyDescriptor("lineBorderWidth", beanClass_);  //$NON-NLS-1$
          pdsLineWidth.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Width"));  //$NON-NLS-1$
          pdsLineWidth.setBound(true);
          
          // This descriptor is given no display name and no bound flag. Hidden keeps it off
          // property sheets, while getPasteDisallowedState and setPasteDisallowedState still let
          // it be read and written.
          PropertyDescriptor pdsDisallowPaste = new PropertyDescriptor("pasteDisallowedState", beanClass_);  //$NON-NLS-1$
          pdsDisallowPaste.setHidden(true);
          
          // This order decides the order in which builders list the properties and the index that
          // getDefaultPropertyIndex reports. Inserting an entry before pdsEnabled shifts that
          // index away from 11.
          pds = new PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight, pdsText, pdsType, pdsAlign, pdsTextColor, 
                pdsTextFont, pdsLineColor, pdsLineWidth, pdsEnabled, pdsVisible, pdsEnabledContents, pdsVisibleContents, pdsDisallowPaste};
       }
       catch (IntrospectionException ex)
       {
          ConsoleUtils.viewError(ex, Localizer.getString("Frame_Control_Exception"));  //$NON-NLS-1$
          // A null result makes the Introspector fall back to its own analysis of Frame's
          // properties instead of this curated list.
          pds = null;        
       }

       return pds;
    }

    /**
     * Get the method descriptors
     * @returns Array of method descriptors
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor[] mda = null;

        try
        {
           // A null parameter-type array asks getMethod for the public no-argument overload,
           // searching inherited public methods too.
           Method show = beanClass_.getMethod("showFrame", (Class[])null);  //$NON-NLS-1$

           MethodDescriptor showDesc = new MethodDescriptor(show);
           showDesc.setShortDescription(Localizer.getString("Frame_Control_Show_Desc"));  //$NON-NLS-1$
           showDesc.setDisplayName(Localizer.getString("Show"));  //$NON-NLS-1$

           Method hide = beanClass_.getMethod("hideFrame", (Class[])null);  //$NON-NLS-1$

           MethodDescriptor hideDesc = new MethodDescriptor(hide);
           hideDesc.setShortDescription(Localizer.getString("Frame_Control_Hide_Desc"));  //$NON-NLS-1$
           hideDesc.setDisplayName(Localizer.getString("Hide"));  //$NON-NLS-1$

           Method enable = beanClass_.getMethod("enableFrame", (Class[])null);  //$NON-NLS-1$

           MethodDescriptor enableDesc = new MethodDescriptor(enable);
           enableDesc.setShortDescription(Localizer.getString("Frame_Control_Enable_Desc"));  //$NON-NLS-1$
           enableDesc.setDisplayName(Localizer.getString("Enable"));  //$NON-NLS-1$

           Method disable = beanClass_.getMethod("disableFrame", (Class[])null);  //$NON-NLS-1$

           MethodDescriptor disableDesc = new MethodDescriptor(disable);
           disableDesc.setShortDescription(Localizer.getString("Frame_Control_Disable_Desc"));  //$NON-NLS-1$
           disableDesc.setDisplayName(Localizer.getString("Disable"));  //$NON-NLS-1$


           // Show, hide, enable and disable are the only actions described; each wraps setVisible
           // or setEnabled on Frame.
           mda = new MethodDescriptor[]{ showDesc, hideDesc, enableDesc, disableDesc };
        }
        catch (java.lang.SecurityException se)
        {
            // Either failure returns null for all four actions, not just the one that could not be
            // found.
            mda = null;
        }
        catch (NoSuchMethodException me)
        {
            mda = null;
        }

        return mda;
    }

    /**
     * Get the event set descriptors
     * @returns Array of event set descriptors
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;

        try
        {
        	// This constructor looks for addPropertyChangeListener and
        	// removePropertyChangeListener on Frame, which inherits both from JPanel, and throws
        	// IntrospectionException if they are absent.
        	EventSetDescriptor property =
                new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
            // Hidden keeps the event set out of builder event lists, while it remains available
            // for the bound properties above.
            property.setHidden(true);

            eda = new EventSetDescriptor[] { property };
        }
        catch (IntrospectionException e)
        {
            eda = null;
        }

        return eda;
    }

    /**
     * Get an image for the icon
     * @param iconKind Type of icon
     * @returns Icon image
     */
    public Image getIcon(int iconKind)
    {
       Image image = null;

       // Each of the four BeanInfo icon kinds maps to a path. Any other kind yields null, and
       // loadImage also returns null when the resource cannot be read.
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
