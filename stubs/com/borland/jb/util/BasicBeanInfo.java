// Stands for JBuilder's com.borland.jb.util.BasicBeanInfo (not served by any registry): a BeanInfo
// built from tables that subclasses fill in: the bean class, named attributes of the bean
// descriptor, and property rows { name, description, getter, setter [, editor class name] }.
package com.borland.jb.util;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BasicBeanInfo extends SimpleBeanInfo {

    protected Class beanClass;
    protected Object[][] namedAttributes;
    protected String[][] propertyDescriptors;

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bd = new BeanDescriptor(beanClass);
        if (namedAttributes != null) {
            for (Object[] attr : namedAttributes) {
                bd.setValue((String) attr[0], attr[1]);
            }
        }
        return bd;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            return null;
        }
        try {
            PropertyDescriptor[] pds = new PropertyDescriptor[propertyDescriptors.length];
            for (int i = 0; i < pds.length; i++) {
                String[] row = propertyDescriptors[i];
                pds[i] = new PropertyDescriptor(row[0], beanClass, row[2], row[3]);
                pds[i].setShortDescription(row[1]);
                if (row.length > 4 && row[4] != null) {
                    pds[i].setPropertyEditorClass(Class.forName(row[4]));
                }
            }
            return pds;
        } catch (IntrospectionException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
