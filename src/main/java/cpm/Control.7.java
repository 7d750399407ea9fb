package cpm;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Color;
import java.awt.Font;
import java.awt.datatransfer.Transferable;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import prinerio.ListenableProperty;
import prinerio.PrineRio;

import ixsarix.WTBase;

import vdi.VTBase;

public class Control
    extends JPanel
    implements Cloneable,
               Transferable,
               PropertyChangeListener,
               VisionProgramLoadedListener,
               SaveCompletedEventListener,
               PDMClosedListener,
               britenor.NotificationListener {

    protected Object bean_;
    protected Vector containedControls_;
    protected PropertyHookup propertyHookup_;
    protected Vector pptPropertyHookups_;
    protected Vector patchPropertyHookups_;
    private Hashtable esdMap_;

    /**
     * Returns the dotted path (panel ID, control names, then ":" and the
     * method's display name) of the given method, or an empty string if
     * the method does not belong to this Control.
     */
    String getPathToMethod(Object targetObject, Method method) {
        // The result is non-empty only when a match is found, so later steps test its length to
        // decide whether to keep searching and whether to add the path prefix.
        StringBuilder sb = new StringBuilder();

        // Identity, not equals, is used so that only this exact bean instance counts as a match.
        if (bean_ == targetObject) {
            MethodDescriptor[] allMds = getBeanMethodDescriptors();
            for (int i = 0; i < allMds.length; i++) {
                MethodDescriptor mds = allMds[i];
                if (mds.getMethod().equals(method)) {
                    sb.append(":");
                    sb.append(mds.getDisplayName());
                    break;
                }
            }
        }

        // Patches are searched only when the bean itself had no matching method descriptor; a
        // method patch matches only through its "execute" method.
        if (sb.length() == 0
            && bean_ instanceof ImpactConnector) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            Vector list = icBean.getMethodPatchList();

            String methodName = method.getName();

            int size = list.size();
            for (int i = 0; i < size; i++) {
                MethodPatch patch = (MethodPatch) list.get(i);
                if (targetObject == patch
                    && methodName.equals("execute")) {
                    MethodDescriptor mds = patch.getMethodDescriptor();
                    sb.append(":");
                    sb.append(mds.getDisplayName());
                    break;
                }
            }
        }

        //
        // Prefix with this Control's name, then that of its
        // parent Control, and so on up to the panel
        //
        if (sb.length() > 0) {
            // The walk climbs by parent until it reaches the panel, so this Control must have the
            // panel among its ancestors; otherwise getParentControl would eventually run out.
            ControlPanel panel = getPanel();
            Control control = this;

            // Names are inserted at the front, so the final order is panel ID, outermost Control,
            // down to this Control, then ":" and the method. For example, a panel "P1" holding
            // "Outer" holding this "Inner" gives "P1.Outer.Inner:Run".
            while (control != panel) {
                sb.insert(0, control.getName());
                sb.insert(0, ".");

                control = control.getParentControl();
            }

            // The panel ID has no leading dot because it is inserted last, at position 0.
            sb.insert(0, panel.getPanelID());
        }

        return sb.toString();
    }

    /**
     * Locates the Control and property display name (combined as a
     * TargetControl) which correspond to a target object and setter Method.
     *
     * A target object can be this Control's bean, a listenable property of
     * the bean, one of the bean's patches (data, method or data transfer),
     * or a target belonging to a contained Control.
     *
     * @param targetObject target object whose corresponding property is to
     * be located
     * @param setter setter Method of the target
     * @return a TargetControl, or <code>null</code> if the target object
     * belongs neither to this Control nor to any contained Control
     */
    TargetControl findTargetControl(Object targetObject, Method setter) {
        // Each search stage runs only while result is still null, so the first match wins in this
        // order: bean, listenable property, patch, contained Control.
        TargetControl result = null;

        //
        // Check if target object is this Control's own bean.
        //
        if (bean_ == targetObject) {
            result =
                new TargetControl(this,
                                  displayNameFromSetterName(setter.getName()));
        }

        //
        // Check if target object is a listenable property of the bean.
        //
        if (result == null) {
            // A listenable property matches only if its setter name equals the given setter's name
            // and the property's own name equals the descriptor's display name.
            PropertyDescriptor[] properties =
                PrineRio.getBeanPropertyDescriptors(bean_);

            for (int i = 0; i < properties.length; i++) {
                Method writeMethod = properties[i].getWriteMethod();
                // Only writable properties can be targets.
                if (writeMethod != null) {
                    if ((writeMethod.getName()).equals(setter.getName())) {
                        // When several descriptors match, the loop has no break, so the last
                        // matching descriptor supplies the display name.
                        if (targetObject instanceof ListenableProperty) {
                        	String displayName = properties[i].getDisplayName();
                            if (((ListenableProperty) targetObject).getName().equals(displayName)) {
                            	// The TargetControl carries the display name
                            	// rather than the setter's name.
                                result =
                                    new TargetControl(this, displayName);
                            }
                        }
                    }
                }
            }

        }

        //
        // Check if target object is one of the bean's patches.
        //
        if (result == null
            && bean_ instanceof ImpactConnector) {
                ImpactConnector connector = (ImpactConnector) bean_;
                // The patch lists are searched in this order: set-data, get-data, method, then
                // data-transfer. A patch object that sits in two lists takes its alias from the
                // first.
                Vector setDataList = connector.getSetDataPatchList();

                // For patches the name shown is the user alias name.
                int size = setDataList.size();
                for (int i = 0; i < size; i++) {
                    DataPatch patch = (DataPatch) (setDataList.get(i));
                    if (patch == targetObject) {
                        result =
                            new TargetControl(this, patch.getUserAliasName());
                        // Patch targets are flagged so callers can tell them apart from bean
                        // properties and can check the validity recorded at lookup time.
                        result.setTargetPatch(true);
                        result.setTargetPatchValid(patch.isValid());
                        break;
                    }
                }
                if (result == null) {
                    Vector getDataList = connector.getGetDataPatchList();
                    size = getDataList.size();
                    for (int i = 0; i < size; i++) {
                        DataPatch patch = (DataPatch) (getDataList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
                if (result == null) {
                    Vector methodPatchList = connector.getMethodPatchList();
                    size = methodPatchList.size();

                    for (int i = 0; i < size; i++) {
                        MethodPatch patch = (MethodPatch)
                            (methodPatchList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
                if (result == null) {
                    Vector xferPatchList =
                        connector.getDataTransferPatchList();

                    size = xferPatchList.size();

                    for (int i = 0; i < size; i++) {
                        DataTransferPatch patch = (DataTransferPatch)
                            (xferPatchList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
            }

        // Check if target belongs to any sub-Control.
        if (result == null) {
            // The search goes depth first through contained Controls in list order. The first hit
            // gets this Control's name prepended, so names build up from the inside outward as the
            // recursion unwinds.
            Iterator iter = containedControls_.iterator();
            while (iter.hasNext()) {
                Control containedControl = (Control) iter.next();
                TargetControl targetControl =
                    containedControl.findTargetControl(targetObject, setter);
                if (targetControl != null) {
                    targetControl.prePendParentName(getName());
                    result = targetControl;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Recursively finds the Control whose path of names is given in
     * controls; indexToFind is the position of this Control's name.
     */
    Control findControl(ArrayList controls, int indexToFind) {
        // Null is returned when any name along the path has no match. A contained Control whose
        // name matches but whose subtree fails does not stop the search; later siblings with the
        // same name are still tried.
        Control control = null;

        // Not the last name in the path: search the contained Controls.
        if (indexToFind != (controls.size() - 1)) {

            Iterator iter = containedControls_.iterator();
            while (iter.hasNext()) {
                Control containedControl = (Control) iter.next();

                if (containedControl.getName()
                        .equals((String) controls.get(indexToFind + 1))) {

                    Control foundControl =
                        containedControl.findControl(controls, indexToFind + 1);

                    if (foundControl != null) {
                        control = foundControl;
                        break;
                    }
                }
            }
        } else {
            // Last name in the path: see if it's this Control.
            if (getName().equals((String) controls.get(indexToFind))) {
                control = this;
            }
        }

        return control;
    }

    protected String displayNameFromPropertyName(String propertyName) {
        // Only regular bean properties are searched here, not patches.
        String displayName = propertyName;  // if not found, show real name.

        //  Regular JavaBeans properties:
        PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
        for (int i = 0; i < allPds.length; i++) {
            PropertyDescriptor pds = allPds[i];
            if (pds.getName().equals(propertyName)) {
                displayName = pds.getDisplayName();
                break;
            }
        }
        return displayName;
    }

    /**
     * Returns the PropertyDescriptor for the specified property
     * @param propertyName property whose PropertyDescriptor
     * is to be returned
     * @return PropertyDescriptor of the specified property, or null
     */
    protected PropertyDescriptor descriptorFromPropertyName(String propertyName) {
        PropertyDescriptor descriptor = null;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            if (property.getName().equals(propertyName)) {
                descriptor = property;
                break;
            }
        }

        // Check for patch property if not found.
        if (descriptor == null) {
            // Bean properties take precedence over patches that have the same property name.
            descriptor = descriptorFromPatchPropertyName(propertyName);
        }

        return descriptor;
    }

    /**
     * Returns the PropertyDescriptor whose display name matches the given
     * name, or null.
     */
    protected PropertyDescriptor descriptorFromPropertyDisplayName(String name) {
        PropertyDescriptor descriptor = null;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            // Only regular bean properties are searched; patch descriptors are never matched by
            // display name here.
            if ((property.getDisplayName()).equals(name)) {
                descriptor = property;
                break;
            }
        }

        return descriptor;
    }

    protected PropertyDescriptor descriptorFromPatchPropertyName(String propertyName) {
        PropertyDescriptor descriptor = null;

        // Patch lists are searched in the order get-data, data-transfer, then set-data; the first
        // descriptor whose name matches is returned.
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            Vector patches = icBean.getGetDataPatchList();

            Iterator it = patches.iterator();

            while (it.hasNext()) {
                DataPatch patch = (DataPatch) it.next();

                PropertyDescriptor pds = patch.getPropertyDescriptor();
                if (pds.getName().equals(propertyName)) {
                    descriptor = pds;
                    break;
                }
            }

            if (descriptor == null) {
                // Elements of the data-transfer list are cast to DataPatch here.
                patches = icBean.getDataTransferPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        descriptor = pds;
                        break;
                    }
                }
            }
            if (descriptor == null) {
                patches = icBean.getSetDataPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        descriptor = pds;
                        break;
                    }
                }
            }
        }

        return descriptor;
    }

    protected EventSetDescriptor descriptorFromEventName(String eventName) {
        EventSetDescriptor descriptor = null;

        EventSetDescriptor[] events = getBeanEventSetDescriptors();

        for (int i = 0; i < events.length; i++) {
            EventSetDescriptor event = events[i];

            if (event.getName().equals(eventName)) {
                descriptor = event;
                break;
            }
        }

        return descriptor;
    }

    //
    // Returns the value of the readable property with the given display
    // name as a string, or an empty string.
    //
    String valueAsStringFromPropertyDisplayName(String displayName) {
        PropertyDescriptor[] descriptors = getBeanPropertyDescriptors();
        String propValue = "";

        // Only the first descriptor with a matching display name is considered; the loop stops
        // there even if that property has no getter, leaving the empty string.
        for (int i = 0; i < descriptors.length; i++) {
            PropertyDescriptor pds = descriptors[i];
            if ((pds.getDisplayName()).equals(displayName)) {
                Method getter = pds.getReadMethod();
                if (getter != null) {
                    try {
                        propValue = getPropertyValueAsString(pds);
                    }
                    catch (Exception ex) {
                    }
                }
                break;
            }
        }

        return propValue;
    }

    private String getPropertyValueAsString(PropertyDescriptor pds) {
        Method readMethod = pds.getReadMethod();
        Class returnType = readMethod.getReturnType();

        String strValue = null;

        try {
            Object[] args = new Object[0];
            // The getter is invoked on the instance chosen by PrineRio for this property,
            // which need not be bean_ itself.
            Object objValue = readMethod.invoke(
                PrineRio.instanceForProperty(bean_, pds), args);

            // WTBase values are converted to VTBase so that VTBase's string form is shown.
            if (objValue instanceof WTBase) {
                VTBase vtBase = VTBase.createFromWTBase((WTBase) objValue);
                strValue = vtBase.toString();
            } else if (returnType.isArray()) {
                String type = returnType.toString();
                if (type.equals("class [Z")) {
                    boolean[] array = (boolean[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length) };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Boolean_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [D")) {
                    double[] array = (double[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length) };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Double_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [F")) {
                    float[] array = (float[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Float_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [I")) {
                    int[] array = (int[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Integer_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [J")) {
                    long[] array = (long[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Long_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                }
            } else if (objValue instanceof Color) {
                Color color = (Color) objValue;
                // The alpha channel is not shown; only red, green and blue are passed, as {0}, {1}
                // and {2}.
                Object [] arrayArgs = { new Integer(color.getRed()),
                                        new Integer(color.getGreen()),
                                        new Integer(color.getBlue()) };
                MessageFormat form =
                    new MessageFormat(Localizer.getString("Color_Value_Display"),
                                      Localizer.getLocale());
                strValue = form.format(arrayArgs);
            } else if (objValue instanceof Font) {
                Font font = (Font) objValue;
                String family = font.getFamily();
                String name = font.getName();
                String style;
                switch (font.getStyle()) {
                    case Font.PLAIN:
                        style = Localizer.getString("plain");
                        break;
                    case Font.BOLD:
                        style = Localizer.getString("bold");
                        break;
                    case Font.ITALIC:
                        style = Localizer.getString("italic");
                        break;
                    // Font.BOLD is 1 and Font.ITALIC is 2, so their sum 3 is bold italic. The two
                    // localized words are joined with no separator.
                    case Font.BOLD + Font.ITALIC:
                        style = Localizer.getString("bold") +
                                Localizer.getString("italic");
                        break;
                    default:
                        style = new String("");
                        break;
                }
                int size = font.getSize();
                Object [] arrayArgs = { family, name, style, new Integer(size) };
                MessageFormat form =
                    new MessageFormat(Localizer.getString("Font_Value_Display"),
                                      Localizer.getLocale());
                strValue = form.format(arrayArgs);
            } else {
                // The raw value is used as a localization key. The translation replaces it only
                // when one comes back non-null and contains no "!". A null value throws here and,
                // through the catch, yields "".
                strValue = objValue.toString();
                String localizedValue = Localizer.getString(strValue);
                if (localizedValue != null
                    && localizedValue.indexOf("!") < 0) {

                    strValue = localizedValue;
                }
            }
        } catch (Exception ex) {
        }

        if (strValue == null) {
            strValue = "";
        }

        return strValue;
    }

    //
    // Returns a display string of the type of the property (or patch)
    // with the given display name, or an empty string.
    //
    String typeNameFromPropertyDisplayName(String displayName) {
        String propType = "";

        // For connector beans only get-data patches, then set-data patches, are matched by alias
        // name; the bean's regular properties are never searched in that case.
        if (bean_ instanceof ImpactConnector) {
            ImpactConnector connector = (ImpactConnector) bean_;
            Vector patches = connector.getGetDataPatchList();

            int size = patches.size();
            for (int i = 0; i < size; i++) {
                DataPatch patch = (DataPatch) (patches.get(i));
                if (patch.getUserAliasName().equals(displayName)) {
                    propType = PrineRio.laymanClassName(patch.getType());
                    break;
                }
            }
            // An empty type string doubles as "not found", so set-data patches are searched only
            // when no get-data alias matched.
            if (propType.length() == 0) {
                patches = connector.getSetDataPatchList();
                size = patches.size();
                for (int i = 0; i < size; i++) {
                    DataPatch patch = (DataPatch) (patches.get(i));
                    if (patch.getUserAliasName().equals(displayName)) {
                        propType =
                                PrineRio.laymanClassName(patch.getType());
                        break;
                    }
                }
            }
        } else {

            PropertyDescriptor[] descriptors = getBeanPropertyDescriptors();

            for (int i = 0; i < descriptors.length; i++) {
                PropertyDescriptor pds = descriptors[i];
                if ((pds.getDisplayName()).equals(displayName)) {
                    propType = PrineRio.laymanClassName(pds.getPropertyType());
                    break;
                }
            }
        }

        return propType;
    }

    private String displayNameFromPatchPropertyName(String propertyName) {
        String displayName = null;

        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            // The search order matches descriptorFromPatchPropertyName: get-data, data-transfer,
            // then set-data. The property name itself is returned when nothing matches.
            Vector patches = icBean.getGetDataPatchList();

            Iterator it = patches.iterator();

            while (it.hasNext()) {
                DataPatch patch = (DataPatch) it.next();

                PropertyDescriptor pds = patch.getPropertyDescriptor();
                if (pds.getName().equals(propertyName)) {
                    displayName = pds.getDisplayName();
                    break;
                }
            }

            if (displayName == null) {
                patches = icBean.getDataTransferPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        displayName = pds.getDisplayName();
                        break;
                    }
                }
            }
            if (displayName == null) {
                patches = icBean.getSetDataPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        displayName = pds.getDisplayName();
                        break;
                    }
                }
            }
        }

        if (displayName == null) {
            displayName = propertyName;
        }

        return displayName;
    }

    protected String displayNameFromSetterName(String setterMethodName) {
        // The setter name itself is returned when no writable property uses it.
        String displayName = setterMethodName;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();

        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            Method method = property.getWriteMethod();
            if (method != null) {
                if (method.getName().equals(setterMethodName)) {
                    displayName = property.getDisplayName();
                    break;
                }
            }
        }
        return displayName;
    }

    protected String displayNameFromMethodName(String methodName) {
        String displayName = methodName;

        MethodDescriptor[] methods = getBeanMethodDescriptors();

        for (int i = 0; i < methods.length; i++) {
            MethodDescriptor method = methods[i];

            String name = method.getName();
            // Descriptors with a null name are skipped so that equals is never called on null.
            if (name != null) {
                if (name.equals(methodName)) {
                    displayName = method.getDisplayName();
                    break;
                }
            }
        }
        return displayName;
    }

    void removeAllPropertyHookups(Object targetObject, Method setter) {
        // Remove the targets from the bean's own property hookup and
        // unregister it from the bean once it is empty.
        if (propertyHookup_ != null) {
            // propertyHookup_ is the bean's own listener. It is removed from the bean and dropped
            // once its last target is gone, and must be rebuilt before reuse.
            propertyHookup_.removeAllTargets(this, targetObject, setter);
            if (propertyHookup_.isEmpty()) {
                // esdMap_ must be non-null whenever propertyHookup_ is set. Without a
                // "propertyChange" event set the hookup is only dropped here, not unregistered
                // from the bean.
                EventSetDescriptor esd = (EventSetDescriptor)
                    (esdMap_.get("propertyChange"));
                if (esd != null) {
                    Method remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {propertyHookup_};
                        remover.invoke(bean_, args);
                    }
                    catch (Exception ex) {
                    }

                }
                propertyHookup_ = null;
            }
        }

        // Hookups on listenable properties.
        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();

            hookup.removeAllTargets(this, targetObject, setter);
            if (hookup.isEmpty()) {
                // The hookup leaves the list before it is detached from its source, so it is never
                // left listed while no longer listening.
                iter.remove();

                // Have the ListenableProperty's PropertyChangeSupport remove it.
                Object source = hookup.getSource();
                if (source instanceof ListenableProperty) {
                    ListenableProperty lp = (ListenableProperty) source;
                    PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                    pcs.removePropertyChangeListener(hookup);
                }
            }
        }

        // Hookups on data patches.
        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();

            hookup.removeAllTargets(this, targetObject, setter);

            if (hookup.isEmpty()) {
                iter.remove();

                Object source = hookup.getSource();
                // Every hookup in patchPropertyHookups_ must have a DataPatch as its source, or
                // this cast throws.
                DataPatch patch = (DataPatch) source;
                patch.removePropertyChangeListener(hookup);
            }
        }
    }

}
