package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.awt.event.ActionListener;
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
 * Provides the bean information for the ExecuteCmd class.
 */
public class ExecuteCmdBeanInfo extends SimpleBeanInfo {
	/**
	 * A reference to the bean class.
	 */
	private transient Class beanClass_ = velrino.ExecuteCmd.class;
	/**
	 * Icons for use in the Bean Palette.
	 */
	private static final transient String ICON_COLOR_16 = "images/execcmd16c.gif";
	private static final transient String ICON_COLOR_32 = "images/execcmd32c.gif";
	private static final transient String ICON_MONO_16  = "images/execcmd16m.gif";
	/**
	 * Resource paths are resolved by loadImage relative to this class's package.
	 */
	private static final transient String ICON_MONO_32  = "images/execcmd32Opaque.png";

	/**
	 * Obtains the bean descriptor for this class, modifying it as needed.
	 * @return Bean descriptor for this class.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Execute_Command_Control_Name"));
		bds.setShortDescription("Execute Command");
		return bds;
	}
	/**
	 * Returns the default property index for this class.
	 * @return Default property index.
	 */
	public int getDefaultPropertyIndex() {
		int index = -1;
		// This loops over the result directly, so it throws NullPointerException when
		// getPropertyDescriptors has returned null after an introspection failure.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("command")) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * Obtains the property descriptor list.
	 * @return Array of property descriptors for the class.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds = null;
		try {
			//
			// Command
			//
			PropertyDescriptor pdsCmd = new PropertyDescriptor("command", beanClass_);
			pdsCmd.setDisplayName(Localizer.getString("Execute_Command_Control_Command"));
			// The property is bound because setCommand and setStartPath fire property change
			// events.
			pdsCmd.setBound(true);

			//
			// Starting path
			//
			PropertyDescriptor pdsStart = new PropertyDescriptor("startPath", beanClass_);
			pdsStart.setDisplayName(Localizer.getString("Execute_Command_Control_Starting_Path"));
			pdsStart.setBound(true);
			pds = new PropertyDescriptor[] {
				pdsCmd, pdsStart
			};
		} catch (IntrospectionException ex) {
			// An error is reported to the user, and then null is returned, so introspection falls
			// back to its defaults.
			ConsoleUtils.viewError(ex, Localizer.getString("Execute_Command_Control_Exception"));
			pds = null;
		}
		return pds;
	}
	/**
	 * Obtains the method descriptor list.
	 * @return Array of method descriptors for the class.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor[] mda = null;
		try {
			//
			// executeCommand
			//
			Method exec = beanClass_.getMethod("executeCommand", (Class[])null);
			MethodDescriptor execDesc = new MethodDescriptor(exec);
			execDesc.setShortDescription(Localizer.getString("Execute_Command_Control_Name"));
			execDesc.setDisplayName(Localizer.getString("Execute_Command_Control_Name"));
			// Only executeCommand is exposed as an action method; all other public methods are
			// left out.
			mda = new MethodDescriptor[] {
				execDesc
			};
		} catch (SecurityException se) {
			mda = null;
		} catch (NoSuchMethodException me) {
			mda = null;
		}
		return mda;
	}
	/**
	 * Returns the default event index for this interface.
	 * @return Default event index.
	 */
	public int getDefaultEventIndex() {
		int index = -1;
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("Action")) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * Obtains the event set descriptor list.
	 * @return Array of event set descriptors for the class.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda = null;
		try {
			// The descriptor expects addActionListener and removeActionListener on ExecuteCmd;
			// without them, the whole array is null.
			EventSetDescriptor action = new EventSetDescriptor(beanClass_, "Action",
				ActionListener.class, "actionPerformed");
			action.setDisplayName(Localizer.getString("Execute_Command_Control_Command_Executed"));
			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
				PropertyChangeListener.class, "propertyChange");
			property.setHidden(true);

			eda = new EventSetDescriptor[] {
				action, property
			};
		} catch (IntrospectionException e) {
			eda = null;
		}
		return eda;
	}
	/**
	 * Obtains the icon corresponding to the specified icon kind, if any.
	 * @param iconKind One of the icon kinds accepted by java.beans.BeanInfo.getIcon(). 
	 * @return Icon file for the bean.
	 */
	 public Image getIcon(int iconKind)
	 {
		 Image image = null;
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
