/*
 * Describes the Scriptor bean to a builder tool through JavaBeans introspection: a bean descriptor
 * that names ScriptorCustomizer as its editor, four bound properties, a single run method, two
 * event sets and icons in four kinds. Display names come from Localizer lookups. The default-index
 * methods rebuild the descriptor arrays on each call and search them by name, so the order of each
 * array fixes the index they report.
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

import prinerio.BeanRunCompletedListener;

/**
 *  BeanInfo class for working with the Scriptor bean
 */
public class ScriptorBeanInfo extends SimpleBeanInfo {
	/**
	 * Every descriptor below is built against this class, so it is set before any getter is
	 * called.
	 */
	public ScriptorBeanInfo() {
		beanClass_ = velrino.Scriptor.class;
	}
	public BeanDescriptor getBeanDescriptor() {
		// Passing ScriptorCustomizer as the customizer class is what lets a builder tool open that
		// panel to edit a Scriptor.
		BeanDescriptor bds = new BeanDescriptor(beanClass_, ScriptorCustomizer.class);
		bds.setDisplayName(Localizer.getString("Scriptor_Control_Name"));
		bds.setShortDescription("Scriptor");
		return bds;
	}
	/**
	 *  Retrieve the index base on the Property descriptor for the default property.
	 */
	public int getDefaultPropertyIndex() {
		// Stays -1 only if no name matches; with the array built below, suppressErrorPrompts is
		// third, so the result is 2.
		int index = -1;
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("suppressErrorPrompts")) {
				index = i;
				break;
			}
		}
		return index;
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds = null;
		try {
			// Each descriptor finds its accessors by reflection, so "runAutomatically" resolves to
			// getRunAutomatically and setRunAutomatically; a missing accessor raises
			// IntrospectionException.
			PropertyDescriptor pdsRun = new PropertyDescriptor("runAutomatically", beanClass_);
			pdsRun.setDisplayName(Localizer.getString("Scriptor_Control_Run_Automatically"));
			// Marking a property bound tells the tool it may listen for PropertyChangeEvents
			// carrying this property name.
			pdsRun.setBound(true);
			PropertyDescriptor pdsExit = new PropertyDescriptor("exitApplicationUponCompletion", beanClass_);
			pdsExit.setDisplayName(Localizer.getString("Scriptor_Control_Exit_Completion"));
			pdsExit.setBound(true);
			PropertyDescriptor pdsError = new PropertyDescriptor("suppressErrorPrompts", beanClass_);
			pdsError.setDisplayName(Localizer.getString("Scriptor_Control_Suppress_Error_Messages"));;
			pdsError.setBound(true);
			
			PropertyDescriptor pdsThread = new PropertyDescriptor("runInSeparateThread", beanClass_);
			pdsThread.setDisplayName(Localizer.getString("Scriptor_Control_Run_In_Sep_Thread"));;
			pdsThread.setBound(true);
			
			// This order gives the indices 0 to 3 that getDefaultPropertyIndex searches.
			pds = new PropertyDescriptor[]{pdsRun, pdsExit, pdsError, pdsThread};
		} catch (IntrospectionException ex) {
			ConsoleUtils.viewError(ex, Localizer.getString("Scriptor_Control_Exception"));
			// After the error is shown, returning null makes the Introspector fall back to its own
			// reflection for properties.
			pds = null;
		}
		return pds;
	}
	public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor mda[] = null;
		try {
			// A null parameter list selects the no-argument run, the only method a builder tool is
			// offered.
			Method run = beanClass_.getMethod("run", (Class []) null);
			MethodDescriptor runDesc = new MethodDescriptor(run);
			runDesc.setShortDescription(Localizer.getString("Scriptor_Control_Run_Script"));
			runDesc.setDisplayName(Localizer.getString("Run"));
			mda = new MethodDescriptor[]{runDesc};
		} catch (SecurityException se) {
			// As with properties, null makes the Introspector analyse methods itself.
			mda = null;
		} catch (NoSuchMethodException me) {
			mda = null;
		}
		return(mda);
	}
	/**
	 *  Retrieve the index based on the EventSetDescriptor for the default event.
	 */
	public int getDefaultEventIndex() {
		int index = -1;
		// With the array built below, beanRunCompleted is first, so this returns 0.
		EventSetDescriptor[] desc = this.getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("beanRunCompleted")) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 *  Retrieve the event set descriptors for the bean to show in a GUI.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda = null;
		try {
			// The event set name implies the accessors addBeanRunCompletedListener and
			// removeBeanRunCompletedListener, which Scriptor provides.
			EventSetDescriptor runCompleteESD = new EventSetDescriptor(beanClass_, "beanRunCompleted", BeanRunCompletedListener.class, "beanRunCompleted");
			runCompleteESD.setDisplayName(Localizer.getString("Scriptor_Control_Run_Completed"));		
			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
			// Hidden so a tool lists only the run-completed event for wiring, while property
			// change listeners can still be attached.
			property.setHidden(true);
			eda = new EventSetDescriptor[]{runCompleteESD, property};
		} catch (IntrospectionException e) {
			eda = null;
		}
		return(eda);
	}
	/**
	 *  Return an icon for this bean.
	 */
	public java.awt.Image getIcon(int iconKind) {
		java.awt.Image image = null;
		// Any other kind yields null, meaning no icon.
		switch (iconKind) {
			case BeanInfo.ICON_COLOR_16x16 :
				// loadImage resolves the path as a resource relative to this class.
				image = loadImage(ICON_COLOR_16);
				break;
			case BeanInfo.ICON_COLOR_32x32 :
				image = loadImage(ICON_COLOR_32);
				break;
			case BeanInfo.ICON_MONO_16x16 :
				image = loadImage(ICON_MONO_16);
				break;
			case BeanInfo.ICON_MONO_32x32 :
				image = loadImage(ICON_MONO_32);
				break;
			default :
				image = null;
				break;
		}
		return(image);
	}
	private transient Class beanClass_;
	private final static transient String ICON_COLOR_16 = "images/scriptor16c.gif";
	private final static transient String ICON_COLOR_32 = "images/scriptor32c.gif";
	private final static transient String ICON_MONO_16 = "images/scriptor16m.gif";
	private final static transient String ICON_MONO_32 = "images/scriptor32c.gif";
}
