/*
 * Describes CPanelAppBean to the JavaBeans Introspector with a bean descriptor only.
 */
package cpm;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CPanelAppBeanBeanInfo extends SimpleBeanInfo {

    private Class beanClass_;

    public CPanelAppBeanBeanInfo() {
        beanClass_ = CPanelAppBean.class;
    }

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass_);
        return beanDescriptor;
    }

    /**
     * Returning null makes the Introspector find properties, methods and events by reflection; the
     * null icon means none is supplied.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        return null;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        return null;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        return null;
    }

    public Image getIcon(int iconKind) {
        return null;
    }
}
