package velrino;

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

/**
 * Provides the bean information for the DropListSelector class.
 * @see prinerio.PPTBeanInfo
 */
public class DropListSelectorBeanInfo extends PPTBeanInfo {
	/**
	 * A reference to the bean class.
	 */
	private transient Class beanClass_ = velrino.DropListSelector.class;
	/**
	 * Icons for use in the Bean Palette.
	 */
	private static final transient String ICON_COLOR_16 = "images/droplist16m.gif";
	/**
	 * The mono 16x16 icon reuses the same file as the color 16x16 icon, so both kinds return the
	 * same image.
	 */
	private static final transient String ICON_COLOR_32 = "images/droplist32m.gif";
	private static final transient String ICON_MONO_16  = "images/droplist16m.gif";
	private static final transient String ICON_MONO_32  = "images/droplist32Opaque.png";
	/**
	 * The following array stores information found through introspection.
	 */
	private static PPTEventSetDescriptor[] esd_ = null;
	/**
	 * Both caches are static and built on first use; a failed build leaves them null, so the next
	 * call tries again.
	 */
	private static PPTMethodDescriptor[] mds_ = null;
	/**
	 * Returns the default property index for this class.
	 * @return Default property index.
	 */
	public int getDefaultPropertyIndex() {
		// Stays -1 when no property is named "list", which tells the builder tools there is no
		// default property.
		int index = -1;
		// This loops over the result directly, so a null array from the superclass would throw
		// here.
		PropertyDescriptor[] desc = getPPTPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("list")) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * Returns the default event index for this interface.
	 * @return Default event index.
	 */
	public int getDefaultEventIndex() {
		int index = -1;
		EventSetDescriptor[] desc = getPPTEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
			// The match is on the descriptor name "Action", not its localized display name, so a
			// changed display name still matches.
			if (desc[i].getName().equals("Action")) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * Obtains the bean descriptor for this class, modifying it as needed.
	 * @return Bean descriptor for this class.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("DropList_Control_Name"));
		bds.setShortDescription("Drop List Selector");
		return bds;
	}
	/**
	 * Obtains the method descriptor list.
	 * @return Array of method descriptors for the class.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		return getPPTMethodDescriptors();
	}
	/**
	 * Obtains the method descriptor list suitable for use by the PowerPoint Tools.
	 * @return Array of method descriptors for the class.
	 */
	public PPTMethodDescriptor[] getPPTMethodDescriptors() {
		// The check and the assignment are not synchronized, so two threads may both build the
		// array; each builds an equal one, and the last assignment wins.
		if (mds_ == null) {
			try {
				// Each of the four lookups needs a public no-argument method; if any one is
				// missing, the catch leaves the whole array null rather than returning the ones
				// already found.
				Method enable = beanClass_.getMethod("enableDropList", (Class[])null);
				PPTMethodDescriptor enableDesc = new PPTMethodDescriptor(enable);
				enableDesc.setShortDescription(Localizer.getString("DropList_Control_Enable_Desc"));
				enableDesc.setDisplayName(Localizer.getString("Enable")); 
				Method disable = beanClass_.getMethod("disableDropList", (Class[])null);
				PPTMethodDescriptor disableDesc = new PPTMethodDescriptor(disable);
				disableDesc.setShortDescription(Localizer.getString("DropList_Control_Disable_Desc"));
				disableDesc.setDisplayName(Localizer.getString("Disable")); 
				Method show = beanClass_.getMethod("showDropList", (Class[])null);
				PPTMethodDescriptor showDesc = new PPTMethodDescriptor(show);
				showDesc.setShortDescription(Localizer.getString("DropList_Control_Show_Desc"));
				showDesc.setDisplayName(Localizer.getString("Show")); 
				Method hide = beanClass_.getMethod("hideDropList", (Class[])null);
				PPTMethodDescriptor hideDesc = new PPTMethodDescriptor(hide);
				hideDesc.setShortDescription(Localizer.getString("DropList_Control_Hide_Desc"));
				hideDesc.setDisplayName(Localizer.getString("Hide")); 
				// The array order fixes the order in which the methods are listed: enable,
				// disable, show, hide.
				mds_ = new PPTMethodDescriptor[] {
					enableDesc, disableDesc, showDesc, hideDesc
				};
			} catch (SecurityException se) {
				mds_ = null;
			} catch (NoSuchMethodException me) {
				mds_ = null;
			}
		}
		return mds_;
	}
	/**
	 * Obtains the event set descriptor list.
	 * @return Array of event set descriptors for the class.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		return getPPTEventSetDescriptors();
	}
	/**
	 * Obtains the event set descriptor list suitable for use by the PowerPoint Tools.
	 * @return Array of event set descriptors for the class.
	 */
	public PPTEventSetDescriptor[] getPPTEventSetDescriptors() {
		if (esd_ == null) {
			try {
				// Index 0 holds "Action", which is the event getDefaultEventIndex looks for.
				PPTEventSetDescriptor action = new PPTEventSetDescriptor(beanClass_, "Action", ActionListener.class, "actionPerformed");
				action.setDisplayName(Localizer.getString("DropList_Control_Item_Selected"));
				PPTEventSetDescriptor property = new PPTEventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
				PPTEventSetDescriptor changed = new PPTEventSetDescriptor(beanClass_,"Change",ChangeListener.class,"stateChanged");
				changed.setDisplayName(Localizer.getString("DropList_Control_Item_Selected_By_User"));
				// The property change event set is still registered so listeners can attach, but
				// it is hidden from the event list shown to users.
				property.setHidden(true);

				esd_ = new PPTEventSetDescriptor[] {action, property, changed};
			} catch (IntrospectionException e) {
				esd_ = null;
			}
		}
		return esd_;
	}
	/**
	 * Obtains the icon corresponding to the specified icon kind, if any.
	 * @param iconKind One of the icon kinds accepted by java.beans.BeanInfo.getIcon(). 
	 * @return Icon file for the bean.
	 */
	 public Image getIcon(int iconKind)
	 {
		 Image image = null;
		 // Any kind other than the four BeanInfo constants gives null, which means no icon.
		 switch (iconKind) {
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
