package cpm;
import common.MultiColumnMenu;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;

public class StaticUtilities implements NotificationListener {

    static void dataPatchBindingPopupMenu(BeanPaletteClickActionSource[] sources, Hashtable bpcasTable, Hashtable bindTable,
            DataPatch dataPatch, ZaldeVoSelection selection, Control[] controlsOver, Component showMenuOn,
            ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (dataPatch == null || sources == null) {
            return;
        }
        int unique = 0;
        int patchType = selection.getPatchType();
        StringBuilder sb = new StringBuilder();
        JMenuItem mi = null;
        sb.append(Localizer.getString("Create") + " ");
        JPopupMenu menu = new JPopupMenu();
        boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
        // All extra items but the last go at the top; the last one goes at the bottom.
        if (extraItems != null) {
            // With an empty extraItems array this loop does nothing, but the separator below is
            // still added. A single extra item gets no top entry, only the bottom one.
            for (int e = 0; e < extraItems.length - 1; e++) menu.add(extraItems[e]);
            menu.addSeparator();
        }
        for (int i = 0; i < sources.length; i++) {
            BeanPaletteClickActionSource src = sources[i];
            ImageIcon icon = src.getIcon();
            if (useSmallIcons && icon != null) {
                Image image = icon.getImage();
                // Palette icons are scaled to 16x16 when small icons are preferred; otherwise they
                // are used at their own size.
                icon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
            }
            mi = new JMenuItem(sb.toString() + src.getBeanLabel(), icon);
            unique++;
            // Action commands are a running counter starting at 1 and shared by bpcasTable and
            // bindTable. The listener can find an item's entry by its command alone, so every item
            // in one menu must take the next number.
            mi.setActionCommand(Integer.toString(unique));
            bpcasTable.put(mi.getActionCommand(), src);
            mi.addActionListener(listener);
            menu.add(mi);
        }
        for (int i = 0; i < controlsOver.length; i++) {
            if (controlsOver[i] != null) {
                BeanInfo bi = PrineRio.getBeanInfo(controlsOver[i].getBean());
                ImageIcon icon = null;
                Image iconimage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
                if (iconimage != null) {
                    if (useSmallIcons)
                        icon = new ImageIcon(iconimage.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
                    else
                        icon = new ImageIcon(iconimage);
                }
                sb = new StringBuilder();
                // A control whose bean is an ImpactConnector is offered only when its IP address
                // equals that of the patch's connector. It then gets a single direct item instead
                // of a property flyout.
                if (controlsOver[i].getBean() instanceof ImpactConnector) {
                    if (((ImpactConnector) controlsOver[i].getBean()).getIPAddress().equals(
                            dataPatch.getImpactConnector().getIPAddress())) {
                        if (menu.getComponentCount() > 0) {
                            menu.addSeparator();
                        }
                        // Types 0 and 4 patch data into the clicked control and type 1 takes data
                        // from it. Any other type leaves the label without this prefix.
                        switch(patchType) {
                            case 0:
                            case 4:
                                sb.append(Localizer.getString("Patch_To_Here"));
                                break;
                            case 1:
                                sb.append(Localizer.getString("Patch_From_Here"));
                                break;
                        }
                        mi = new JMenuItem(sb.toString(), icon);
                        unique++;
                        mi.setActionCommand(Integer.toString(unique));
                        bindTable.put(mi.getActionCommand(), dataPatch);
                        mi.addActionListener(listener);
                        menu.add(mi);
                    }
                } else {
                    switch(patchType) {
                        case 0:
                        case 4:
                            sb.append(Localizer.getString("Patch_To") + " ");
                            break;
                        case 1:
                            sb.append(Localizer.getString("Patch_From") + " ");
                            break;
                    }
                    if (menu.getComponentCount() > 0) {
                        menu.addSeparator();
                    }
                    JMenu flyoutMenu = new MultiColumnMenu(sb.toString() + controlsOver[i].getName() + " " + Localizer.getString("property"));
                    flyoutMenu.setIcon(icon);
                    menu.add(flyoutMenu);
                    // The counter is passed into the flyout builder and its result taken back, so
                    // property items continue the same numbering. For example, with 3 create items
                    // and 4 properties, the properties get commands 4 to 7.
                    unique = createFlyoutMenuPropItems(flyoutMenu, controlsOver[i], dataPatch, impactConnectorControl, bindTable, listener, unique);
                    // Drop an empty flyout together with the separator before it.
                    if (flyoutMenu.getItemCount() == 0) {
                        int index = menu.getComponentIndex(flyoutMenu);
                        // Index minus one is the separator added just above when the menu was
                        // non-empty. Index 0 means no separator was added, so only the flyout is
                        // removed.
                        if (index > 0) menu.remove(index - 1);
                        menu.remove(flyoutMenu);
                    }
                }
            }
        }
        if (extraItems != null && extraItems.length > 0) {
            menu.addSeparator();
            menu.add(extraItems[extraItems.length - 1]);
        }
        // The popup is shown only if it holds at least one component. With no sources, no matching
        // controls and no extra items, nothing appears.
        if (menu.getComponentCount() > 0) {
            menu.setInvoker(showMenuOn);
            menu.show(showMenuOn, xLoc, yLoc);
        }
    }

    private static int createFlyoutMenuPropItems(JMenu flyoutMenu, Control controlClickedOn, DataPatch dataPatch, Control impactConnectorControl, Hashtable bindTable, ActionListener listener, int unique) {
        Object clickedBean = controlClickedOn.getBean();
        PropertyDescriptor[] props = PrineRio.getBeanPropertyDescriptors(clickedBean);
        BeanInfo bi = PrineRio.getBeanInfo(clickedBean);
        int defaultIndex = -1;
        Class sourceType = dataPatch.getPropertyDescriptor().getPropertyType();
        if (bi != null) {
            defaultIndex = bi.getDefaultPropertyIndex();
            // The BeanInfo default property counts only if it is in range and has exactly the
            // patch's type. Otherwise no item is moved to the top.
            if (defaultIndex >= 0 && defaultIndex < props.length && !props[defaultIndex].getPropertyType().equals(sourceType)) defaultIndex = -1;
        }
        JMenuItem mi;
        PropBindEndPt srcEndPt = null;
        PropBindEndPt destEndPt = null;
        PropBindEndPt clickedOnEndPt = null;
        for (int i = 0; i < props.length; i++) {
            if (props[i].isHidden() || props[i].isExpert()) continue;
            // Types are compared with equals, so a subtype or a boxed or primitive counterpart of
            // the source type is not offered.
            if (!props[i].getPropertyType().equals(sourceType)) continue;
            switch(dataPatch.getPatchType()) {
                case 0:
                case 4:
                    boolean nonBindable = false;
                    // A property opts out of binding through a Boolean "nonbindable" attribute. A
                    // missing or non-Boolean value means it stays bindable.
                    Object nonbindval = props[i].getValue("nonbindable");
                    if (nonbindval != null && nonbindval instanceof Boolean) {
                        nonBindable = ((Boolean) nonbindval).booleanValue();
                    }
                    // Data flowing into the control needs a setter on the target property.
                    if (nonBindable || props[i].getWriteMethod() == null) continue;
                    srcEndPt = new PropBindEndPt(impactConnectorControl, dataPatch.getPropertyDescriptor());
                    destEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                    clickedOnEndPt = destEndPt;
                    break;
                case 1:
                    // Data flowing out of the control needs a bound property, which fires change
                    // events, and a getter.
                    if (!props[i].isBound() || props[i].getReadMethod() == null) continue;
                    destEndPt = new PropBindEndPt(impactConnectorControl, dataPatch.getPropertyDescriptor());
                    srcEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                    clickedOnEndPt = srcEndPt;
                    break;
                default:
                    break;
            }
            mi = new JMenuItem(props[i].getDisplayName());
            unique++;
            mi.setActionCommand(Integer.toString(unique));
            // An existing binding between these two endpoints disables the item, so the same link
            // cannot be made twice.
            if (srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(), srcEndPt.getPropertyDescriptor(), destEndPt.getDataObject(), destEndPt.getPropertyDescriptor())) {
                mi.setEnabled(false);
            } else {
                // Group listeners decide validity from the destination property's type, whichever
                // end they sit on. The destination is checked first.
                if (destEndPt.getDataObject() instanceof GroupControlListener) {
                    boolean enabled = ((GroupControlListener) destEndPt.getDataObject()).isValidPropertyBinding(destEndPt.getPropertyDescriptor().getPropertyType());
                    mi.setEnabled(enabled);
                } else if (srcEndPt.getDataObject() instanceof GroupControlListener) {
                    boolean enabled = ((GroupControlListener) srcEndPt.getDataObject()).isValidPropertyBinding(destEndPt.getPropertyDescriptor().getPropertyType());
                    mi.setEnabled(enabled);
                }
            }
            // The table stores the endpoint on the clicked control's side, not the connector's
            // side.
            bindTable.put(mi.getActionCommand(), clickedOnEndPt);
            mi.addActionListener(listener);
            // The default property is inserted at position 0 so it appears first in the flyout.
            if (i == defaultIndex) {
                flyoutMenu.add(mi, 0);
            } else {
                flyoutMenu.add(mi);
            }
        }
        return unique;
    }

    static void displayDestinationEventCreateOptions(Hashtable bpcasTable, Hashtable bindTable, MethodPatch methodPatch, ZaldeVoSelection selection, Control[] controlsOver, Component showMenuOn, ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (methodPatch == null) {
            return;
        }
        // Only the first control under the pointer, or none, is used to find compatible palette
        // beans.
        Control controlClickedOn = controlsOver.length > 0 ? controlsOver[0] : null;
        BeanPalette beanPalette = BeanPalette.getInstance();
        BeanPaletteClickActionSource[] sources = beanPalette.getCompatibleBeans(methodPatch, controlClickedOn);
        methodPatchBindingPopupMenu(sources, bpcasTable, bindTable, methodPatch, controlsOver, showMenuOn, listener, xLoc, yLoc, impactConnectorControl, extraItems);
    }

    static void methodPatchBindingPopupMenu(BeanPaletteClickActionSource[] sources, Hashtable bpcasTable, Hashtable bindTable, MethodPatch methodPatch, Control[] controlsOver, Component showMenuOn, ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (methodPatch == null || sources == null) {
            return;
        }
        int unique = 0;
        StringBuilder sb = new StringBuilder();
        JMenuItem mi = null;
        sb.append(Localizer.getString("Create") + " ");
        JPopupMenu menu = new JPopupMenu();
        boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
        // All extra items but the last go at the top; the last one goes at the bottom.
        if (extraItems != null) {
            for (int e = 0; e < extraItems.length - 1; e++) menu.add(extraItems[e]);
            menu.addSeparator();
        }
        for (int i = 0; i < sources.length; i++) {
            BeanPaletteClickActionSource src = sources[i];
            ImageIcon icon = src.getIcon();
            if (useSmallIcons && icon != null) {
                Image image = icon.getImage();
                icon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
            }
            mi = new JMenuItem(sb.toString() + src.getBeanLabel(), icon);
            unique++;
            mi.setActionCommand(Integer.toString(unique));
            bpcasTable.put(mi.getActionCommand(), src);
            mi.addActionListener(listener);
            menu.add(mi);
        }
        for (int i = 0; i < controlsOver.length; i++) {
            if (controlsOver[i] != null) {
                BeanInfo bi = PrineRio.getBeanInfo(controlsOver[i].getBean());
                ImageIcon icon = null;
                Image iconimage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
                if (iconimage != null) {
                    if (useSmallIcons)
                        icon = new ImageIcon(iconimage.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
                    else
                        icon = new ImageIcon(iconimage);
                }
                if (controlsOver[i].getBean() instanceof ImpactConnector) {
                    if (((ImpactConnector) controlsOver[i].getBean()).getIPAddress().equals(methodPatch.getImpactConnector().getIPAddress())) {
                        if (menu.getComponentCount() > 0) {
                            menu.addSeparator();
                        }
                        // Method patches always take their trigger from the control, so only
                        // "Patch_From_Here" is offered.
                        mi = new JMenuItem(Localizer.getString("Patch_From_Here"), icon);
                        unique++;
                        mi.setActionCommand(Integer.toString(unique));
                        bindTable.put(mi.getActionCommand(), methodPatch);
                        mi.addActionListener(listener);
                        menu.add(mi);
                    }
                } else {
                    if (menu.getComponentCount() > 0) {
                        menu.addSeparator();
                    }
                    JMenu flyoutMenu = new MultiColumnMenu(Localizer.getString("Patch_From") + " " + controlsOver[i].getName() + " " + Localizer.getString("event"));
                    flyoutMenu.setIcon(icon);
                    menu.add(flyoutMenu);
                    unique = createFlyoutMenuEventItems(flyoutMenu, controlsOver[i], methodPatch, impactConnectorControl, bindTable, listener, unique);
                    // Drop an empty flyout together with the separator before it.
                    if (flyoutMenu.getItemCount() == 0) {
                        int index = menu.getComponentIndex(flyoutMenu);
                        if (index > 0) menu.remove(index - 1);
                        menu.remove(flyoutMenu);
                    }
                }
            }
        }
        if (extraItems != null && extraItems.length > 0) {
            menu.addSeparator();
            menu.add(extraItems[extraItems.length - 1]);
        }
        if (menu.getComponentCount() > 0) {
            menu.setInvoker(showMenuOn);
            menu.show(showMenuOn, xLoc, yLoc);
        }
    }

    private static int createFlyoutMenuEventItems(JMenu flyoutMenu, Control controlClickedOn, MethodPatch methodPatch, Control impactConnectorControl, Hashtable bindTable, ActionListener listener, int unique) {
        EventSetDescriptor[] events = PrineRio.getBeanEventSetDescriptors(controlClickedOn.getBean());
        int defaultEventIndex = -1;
        BeanInfo bi = PrineRio.getBeanInfo(controlClickedOn.getBean());
        if (bi != null) {
            defaultEventIndex = bi.getDefaultEventIndex();
        }
        for (int i = 0; i < events.length; i++) {
            // Hidden event sets are skipped. Expert ones are still listed, unlike expert
            // properties.
            if (!events[i].isHidden()) {
                JMenuItem mi;
                MethodBindEndPt srcEnd = new MethodBindEndPt(controlClickedOn, events[i]);
                MethodBindEndPt destEnd = new MethodBindEndPt(impactConnectorControl, methodPatch, methodPatch.getMethodDescriptor());
                mi = new JMenuItem(events[i].getDisplayName());
                unique++;
                mi.setActionCommand(Integer.toString(unique));
                // An event already bound to this patch method gives a disabled item.
                if (controlClickedOn.isEventBoundTo(srcEnd.getSourceObject(), srcEnd.getEventDescriptor(), destEnd.getTargetObject(), destEnd.getMethodDescriptor())) {
                    mi.setEnabled(false);
                }
                bindTable.put(mi.getActionCommand(), srcEnd);
                mi.addActionListener(listener);
                // The BeanInfo default event goes first. Unlike the property case, its index is
                // not range-checked, and a value outside the array simply matches no item.
                if (defaultEventIndex == i) {
                    flyoutMenu.add(mi, 0);
                } else {
                    flyoutMenu.add(mi);
                }
            }
        }
        return unique;
    }

    static void bindDataPatchToProperty(Control impactConnectorControl, DataPatch dataPatch, ControlPanel controlPanel, Notifier notifier, Control control, PropBindEndPt propBindEndPt, int defaultPropIndex) {
        if (control == null || dataPatch == null) {
            return;
        }
        Object bean = control.getBean();
        BeanInfo bi = PrineRio.getBeanInfo(bean);
        PropertyDescriptor[] desc;
        PropertyDescriptor pds = null;
        if (propBindEndPt != null) {
            pds = propBindEndPt.getPropertyDescriptor();
        } else {
            // A non-negative defaultPropIndex overrides the BeanInfo default. If both are out of
            // range, no property is chosen and nothing is bound.
            int index = bi.getDefaultPropertyIndex();
            if (defaultPropIndex >= 0) {
                index = defaultPropIndex;
            }
            desc = PrineRio.getBeanPropertyDescriptors(bean);
            if (index >= 0 && index < desc.length) {
                pds = desc[index];
            }
        }
        if (pds != null) {
            Class propType = pds.getPropertyType();
            PPTPropertyDescriptor patchPds = dataPatch.getPropertyDescriptor();
            Class[] possibleTypes = patchPds.getPossibleTypes();
            // A patch with several possible types takes the property's type when it is one of
            // them. A single-type patch, or one with no match, keeps its current type.
            if (possibleTypes.length > 1) {
                for (int i = 0; i < possibleTypes.length; i++) {
                    if (possibleTypes[i].equals(propType)) {
                        dataPatch.setType(propType);
                        break;
                    }
                }
            }
            ImpactConnector ic = (ImpactConnector) impactConnectorControl.bean_;
            AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, dataPatch, impactConnectorControl, controlPanel);
            // The patch is added before the binding is created, because the binding must refer to
            // the patch instance the command yields.
            notifier.executeCommand(addCmd);
            // The binding uses the patch the command returns, and its descriptor is read again
            // because the type may have changed.
            dataPatch = addCmd.getPatch();
            patchPds = dataPatch.getPropertyDescriptor();
            PropBindEndPt srcEnd = null;
            PropBindEndPt destEnd = null;
            // Types 0 and 4 flow from connector to control and type 1 from control to connector.
            // Any other type leaves both ends null, and nothing is bound.
            switch(dataPatch.getPatchType()) {
                case 0:
                    srcEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    destEnd = new PropBindEndPt(control, pds);
                    break;
                case 1:
                    srcEnd = new PropBindEndPt(control, pds);
                    destEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    break;
                case 4:
                    srcEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    destEnd = new PropBindEndPt(control, pds);
                    break;
            }
            boolean srcEndLocked = false;
            if (srcEnd != null && destEnd != null) {
                // The bind is refused with an error dialog only when the source is a data patch
                // locked for deletion that is already bound to this destination.
                if ((srcEnd.getDataObject() instanceof DataPatch) && (((DataPatch) srcEnd.getDataObject()).isLockedForDeletion()) && srcEnd.getControl().isPropertyBoundTo(srcEnd.getDataObject(), srcEnd.getPropertyDescriptor(), destEnd.getDataObject(), destEnd.getPropertyDescriptor())) {
                    srcEndLocked = true;
                    JOptionPane.showMessageDialog(null, Localizer.getString("Locked_Source"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE, null);
                }
                if (!srcEndLocked) {
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEnd, destEnd);
                    notifier.executeCommand(bindCmd);
                    // A supplemental patch is added and bound only when both it and a matching
                    // supplemental property on the same bean exist. That binding always runs from
                    // connector to control.
                    DataPatch suppPatch = getSupplementalDataPatch(controlPanel, dataPatch);
                    if (suppPatch != null) {
                        PropertyDescriptor suppPds = getSupplementalPropertyDescriptor(bean, pds);
                        if (suppPds != null) {
                            addCmd = new AddDataPatchCommand(controlPanel, ic, suppPatch, impactConnectorControl, controlPanel);
                            notifier.executeCommand(addCmd);
                            suppPatch = addCmd.getPatch();
                            srcEnd = new PropBindEndPt(impactConnectorControl, suppPatch.getPropertyDescriptor());
                            destEnd = new PropBindEndPt(control, suppPds);
                            bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEnd, destEnd);
                            notifier.executeCommand(bindCmd);
                        }
                    }
                    // When a supplemental binding was made, srcEnd and destEnd now hold the
                    // supplemental endpoints, not the primary ones.
                    createAdditionalPortConnections(controlPanel, dataPatch, srcEnd, destEnd, control, impactConnectorControl, notifier);
                }
            }
        }
    }
}
