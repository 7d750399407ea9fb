package cpm;
import talralin.ImpactConnector;
import talralin.UserIDPassword;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PrineRio;
import prinerio.PanelListener;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;

import britenor.BaseROI;
import britenor.BriteNor;

import velrino.ScrollingContainer;
import velrino.Tab;
import velrino.Tcpip;
import velrino.TextDisplay;

public class StaticUtilities implements NotificationListener {

    private static ImpactConnector tempConnector_ = new ImpactConnector();
    private static Control controlAddedTo_;
    private static Control lastControlAdded_;
    private Hashtable<LinkKey, DataLinkValues> dataLinkMap_;
    private Hashtable<LinkKey, MethodLinkValues> methodLinkMap_;

    void removeAllPropertyHookups(Object targetObject, Method setter) {
        LinkKey key = new LinkKey(targetObject, setter);
        DataLinkValues values = dataLinkMap_.get(key);
        if (values != null) {
            // Must loop all the way to the end,
            // because removeAllPropertyHookups
            // actually modifies the values
            // vector.  removing the links
            // we find here.
            try {
                // The loop always reads index 0 and stops only when the vector is empty. It relies
                // on each source control's removeAllPropertyHookups taking its own entry out of
                // this same vector. If that call removes nothing, the loop never ends.
                while (values.size() > 0) {
                    PropBindEndPt endPt = values.get(0);
                    Control srcControl = endPt.getControl();
                    srcControl.removeAllPropertyHookups(targetObject, setter);
                }
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
        }
    }

    MethodLinkValues findEventHookupSources(Object targetObject, Method targetMethod) {
        LinkKey key = new LinkKey(targetObject, targetMethod);
        MethodLinkValues values = methodLinkMap_.get(key);
        // When there are no sources, an empty MethodLinkValues is returned instead of null. It is
        // not stored in methodLinkMap_, so adding to it records nothing.
        if (values == null) {
            values = new MethodLinkValues();
        }
        return values;
    }

    void removeAllEventHookups(Object targetObject, Method targetMethod) {
        LinkKey key = new LinkKey(targetObject, targetMethod);
        MethodLinkValues values = methodLinkMap_.get(key);
        if (values != null) {
            // Must loop all the way to the end,
            // because removeAllEventHookups
            // actually modifies the values
            // vector.  removing the links
            // we find here.
            try {
                // Same rule as the property version: each removeAllEventHookups call on the source
                // control must shrink this vector, or the loop spins forever on element 0.
                while (values.size() > 0) {
                    MethodBindEndPt endPt = values.get(0);
                    Control srcControl = endPt.getControl();
                    srcControl.removeAllEventHookups(targetObject, targetMethod);
                }
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
        }
    }

    /**
     *  Provide access to a connector so that the current connection isn't disrupted.
     *
     *@param  ipAddress  IP Address to retrieve tags from
     *@return            The tempConnector.
     */
    static ImpactConnector getTempConnector(String ipAddress, String userID, String password, int accessLevel) {

        // Only the IP address is compared. A request for the same address with a different user,
        // password or access level gets the existing connection unchanged.
        if (tempConnector_.getIPAddress().equals(ipAddress)) {
            // We assume that all necessary information matches...  If all
            // information did match, we wouldn't be here...
            return tempConnector_;
        }

        // Be sure to release any connector that happens to be in
        // place first.
        releaseTempConnector();

        tempConnector_.setIPAddressPD(ipAddress);
        UserIDPassword userIDPassword = new UserIDPassword(userID, password, accessLevel);
        tempConnector_.setUserIDPassword(userIDPassword);
        // This blocks until the connection attempt completes. Callers should expect a delay on the
        // calling thread.
        tempConnector_.setConnectedAndWait();
        return tempConnector_;
    }

    /**
     *  Be sure to get rid of this temporary connector.
     *
     */
    static void releaseTempConnector() {
        tempConnector_.setConnected(false);
        // Clearing the address means the next getTempConnector call for any non-empty address
        // fails the match and reconnects.
        tempConnector_.setIPAddressPD("");
    }

    /**
     *  Snap a point to a specific grid size.
     *
     *@param  inputPt  Original possibly clicked point
     *@param  gridX    Grid resolution horizontal
     *@param  gridY    Grid resolution vertical
     *@return          The snapped Point
     */
    static Point snap(Point inputPt, int gridX, int gridY) {
        return snap(inputPt.x, inputPt.y, gridX, gridY);
    }

    /**
     *  Snap a dimension to a specific grid size.
     *
     *@param  dim   Original possibly clicked dimension
     *@param  gridX Grid resolution horizontal
     *@param  gridY Grid resolution vertical
     *@return       The snapped Dimension
     */
    static Dimension snap(Dimension dim, int gridX, int gridY) {
        // A size under half a grid cell would round down to zero, so it is forced up to one full
        // cell. With gridX 10: width 3 becomes 10, and width 7 rounds to 10 through snap.
        int width = dim.width < (gridX / 2) ? gridX : snap(dim.width, gridX);
        int height = dim.height < (gridY / 2) ? gridY : snap(dim.height, gridY);
        return new Dimension(width, height);
    }

    /**
     *  Snap a point to a specific grid size.
     *
     *@param  inputX  X Point to be snapped to multiple of snap
     *@param  inputY  Y Point to be snapped to multiple of snap
     *@param  gridX   Grid resolution horizontal for snapping
     *@param  gridY   Grid resolution vertical for snapping
     *@return         The snapped point
     */
    static Point snap(int inputX, int inputY, int gridX, int gridY) {
        Point ptSnap = new Point();
        ptSnap.x = snap(inputX, gridX);
        ptSnap.y = snap(inputY, gridY);
        return ptSnap;
    }

    /**
     *  This little snippet performs the rounding of the original
     *  coordinate in order to cause it to land exactly on a grid
     *  spot.
     *
     *@param  input  Original value
     *@param  grid   Resolution of the grid
     *@return        Result of rounding the input number to the nearest
     *      multiple of grid.
     */
    static int snap(int input, int grid) {
        // For negative input Java's % yields a negative remainder, which is always below grid / 2,
        // so the value moves toward zero. With grid 10: -14 has remainder -4 and gives -10, and
        // -16 has remainder -6 and gives -10 too.
        int diff = input % grid;
        int output;
        // Rounds to the nearest multiple of grid, and a remainder of exactly half the grid rounds
        // up. With grid 10: 14 gives 10, 15 gives 20. A zero grid throws ArithmeticException from
        // the modulo.
        if (diff < grid / 2) {
            output = input - diff;
        }
        else {
            output = input + (grid - diff);
        }
        return output;
    }

    /**
     *  Expand all targets. Rather than having links to patches, create
     *  a brand new mapping of each old target to a new target and map each
     *  old into the table.
     *
     *@param  oldNewControls   Mapping of old controls to their new copies
     *@return        A Hashtable of old-to-newly-created mappings.
     */
    static Hashtable<Object, Object> expandAllTargets(Hashtable<Control, Control> oldNewControls) {
        Hashtable<Object, Object> oldNewTargets = new Hashtable<Object, Object>();
        Enumeration<Control> keys = oldNewControls.keys();
        while (keys.hasMoreElements()) {
            Control oldControl = (Control) keys.nextElement();
            Control newControl = (Control) oldNewControls.get(oldControl);
            Object oldBean = oldControl.getBean();
            Object newBean = newControl.getBean();
            oldNewTargets.put(oldBean, newBean);
            if (Beans.isInstanceOf(oldBean, ImpactConnector.class) == true) {
                ImpactConnector icOld = (ImpactConnector) oldBean;
                ImpactConnector icNew = (ImpactConnector) newBean;
                // The old and new patch lists are paired by index. This assumes the clone has each
                // list in the same order and at least as long as the original. A shorter new list
                // throws ArrayIndexOutOfBoundsException.
                Vector oldPatches = icOld.getMethodPatchList();
                Vector newPatches = icNew.getMethodPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getSetDataPatchList();
                newPatches = icNew.getSetDataPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getGetDataPatchList();
                newPatches = icNew.getGetDataPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getDataTransferPatchList();
                newPatches = icNew.getDataTransferPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getEventPatchList();
                newPatches = icNew.getEventPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
            }
            else if (Beans.isInstanceOf(oldBean, ListenablePropertyOwner.class)) {

                ListenablePropertyOwner lpoOldBean = (ListenablePropertyOwner) oldBean;
                ListenableProperty[] lpsOld = lpoOldBean.getListenableProperties();

                ListenablePropertyOwner lpoNewBean = (ListenablePropertyOwner) newBean;
                ListenableProperty[] lpsNew = lpoNewBean.getListenableProperties();

                // Save all the mappings for use by the hookups. Both arrays are
                // expected to contain the same set of objects in identical
                // order.
                for (int j = 0; j < lpsOld.length; j++) {
                    // Put the old ListenableProperty into the table as the
                    // "key" so it can be found easily.  The new
                    // ListenableProperty is the "value" for that "key".
                    oldNewTargets.put(lpsOld[j], lpsNew[j]);
                }
            }
        }
        return oldNewTargets;
    }

    /**
     *  Get the set of controls sitting at a given point of a control panel.
     *  This corresponds to the list of all control which are sensitive to
     *  being clicked at that point.
     *
     *@param  controlPanel   Panel under test
     *@param  xLoc           Horizontal location on interest
     *@param  yLoc           Vertical location of interest
     *@param  onlyClickable  true to only return clickable controls
     *@return                Array of Controls located at the requested point,
     *      with the control panel itself last.
     */
    static Control[] controlsAt(ControlPanel controlPanel, int xLoc, int yLoc, boolean onlyClickable) {
        Vector<Control> temp = new Vector<Control>();
        Control[] controls = controlPanel.getComponentControls();
        if (controls.length > 0) {
            StaticUtilities me = getInstance();
            Point pt = new Point(xLoc, yLoc);
            Control control = null;
            int where = 0;
            for (int i = 0; i < controls.length; i++) {
                control = controls[i];
                // When onlyClickable is false every child is hit-tested. Otherwise only controls
                // that accept drops are considered.
                if ((onlyClickable == false) || (control.isClickableForDropping() == true)) {
                    where = control.pointIn(pt, controlPanel);
                    if (where != 0) {
                        temp.add(control);
                        if (control.bean_ instanceof BriteNor) {
                            // Special handling will convert the point to a screen point
                            // and find all rois that are at that point.  The controls
                            // wrapping them are stored into the list being built.
                            BriteNor roiEd = (BriteNor) control.bean_;
                            // roisAtPoint takes screen coordinates, so the panel-relative point is
                            // copied and converted. The copy leaves pt in panel coordinates for
                            // the remaining controls.
                            Point screenPt = new Point(pt);
                            SwingUtilities.convertPointToScreen(screenPt, controlPanel);
                            BaseROI[] rois = roiEd.roisAtPoint(screenPt);
                            if (rois.length > 0) {
                                // The first ROI found goes to the front of the list, ahead of
                                // every control hit before it. The rest are appended after the
                                // editor's own control. ROIs with no wrapping control are skipped.
                                Control roiControl = me.findControlWrappingObject(rois[0]);
                                if (roiControl != null) {
                                    // This is the topmost control.  Make its position index exactly 0.
                                    temp.add(0, roiControl);
                                }
                                for (int r = 1; r < rois.length; r++) {
                                    roiControl = me.findControlWrappingObject(rois[r]);
                                    if (roiControl != null) {
                                        temp.add(roiControl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Don't forget to add the control panel itself to the set of controls.
        temp.add(controlPanel);
        Control[] controlsOn = new Control[temp.size()];
        return (Control[]) temp.toArray(controlsOn);
    }

    /**
     *  Ask the beanPalette to give us an instance of myself, then
     *  create and add a new control with that new instance.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param sourceData Information describing the bean to be added
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop true if drop is targeting panel canvas
     *  @param patchType Patch type, if connector being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop,
                                        int patchType) {
        return createAndAddControl(controlPanel,
                                        sourceData.getBean(),
                                        sourceData.getBeanLabel(),
                                        sourceData.getIcon(),
                                        xLoc, yLoc, canvasDrop, true,
                                        patchType);
    }

    /**
     *  Ask the beanPalette to give us an instance of myself, then
     *  create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param sourceData Information describing the bean to be added
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop) {
        return createAndAddControl(controlPanel,
                                        sourceData.getBean(),
                                        sourceData.getBeanLabel(),
                                        sourceData.getIcon(),
                                        xLoc, yLoc, canvasDrop);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Object beanObj,
                                        String beanLabel,
                                        ImageIcon beanIcon,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop) {
        return createAndAddControl(controlPanel,
                                        beanObj,
                                        beanLabel,
                                        beanIcon,
                                        xLoc,
                                        yLoc,
                                        canvasDrop,
                                        true, -1);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param patchType Patch type for link being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Object beanObj,
                                        String beanLabel,
                                        ImageIcon beanIcon,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop,
                                        boolean makeSelected,
                                        int patchType) {
        return createAndAddControl(controlPanel,
                                        beanObj,
                                        beanLabel,
                                        beanIcon,
                                        xLoc,
                                        yLoc,
                                        canvasDrop,
                                        makeSelected,
                                        true,  // default to creating a clone
                                        patchType);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param cloneBean false means don't bother to clone the bean
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                                Object beanObj,
                                                String beanLabel,
                                                ImageIcon beanIcon,
                                                int xLoc,
                                                int yLoc,
                                                boolean canvasDrop,
                                                boolean makeSelected,
                                                boolean cloneBean) {
        return createAndAddControl(controlPanel,
                                    beanObj,
                                    beanLabel,
                                    beanIcon,
                                    xLoc,
                                    yLoc,
                                    canvasDrop,
                                    makeSelected,
                                    cloneBean,
                                    -1);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param cloneBean false means don't bother to clone the bean
     *  @param patchType Patch type for link being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                                Object beanObj,
                                                String beanLabel,
                                                ImageIcon beanIcon,
                                                int xLoc,
                                                int yLoc,
                                                boolean canvasDrop,
                                                boolean makeSelected,
                                                boolean cloneBean,
                                                int patchType) {

        Control newControl = null;
        ControlPanelApp ourApp = controlPanel.getApp();
        int count = ourApp.getControlCount();
        boolean done = false;

        String name = beanLabel;
        Object bean = beanObj;

        // Ask the bean palette for a clone of the bean
        if (cloneBean == true) {
            // The palette's clone, not beanObj itself, becomes the new control's bean. A null
            // clone ends the whole method with null, before any control is created.
            bean = BeanPalette.getInstance().cloneBean(beanObj);
        }
        if (bean == null) {
            // If the bean is still null, the cloning must have failed!
            return null;
        }

        if (cloneBean == true) {
            // From now on don't allow duplicate names
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
            // The counter starts at the app's control count and is raised until the name is
            // unused. With label "Button" and 3 controls, "Button4" is tried first. The number is
            // formatted in the localizer's locale, so grouping separators can appear in large
            // counts.
            while (!done) {
                name = new String(beanLabel + nf.format(++count));
                done = ourApp.isUniqueControlName(name);
            }
        }
        else {
            System.out.println("not cloned?");
        }

        // The bean is told it is complete before any Control wraps it, so this cannot depend on
        // the control or its panel.
        if (Beans.isInstanceOf(bean, NewInstanceListener.class)) {
            NewInstanceListener nl = (NewInstanceListener) bean;
            nl.newInstanceComplete();
        }

        // Now attempt to create a new control here with the bean.  This
        // will be re-parented, etc in the upcoming additional processing
        newControl = new Control(bean, name, beanIcon, -1);

        // Set the button appearance after creation of the control.
        if (newControl.bean_ instanceof ControlAppearanceListener) {
            ((ControlAppearanceListener) newControl.bean_).appearanceChanged(ourApp.getButtonAppearance());
        }

        // Make some adjustments to the contained bean if necessary.
        fixupBeanProperties(bean, newControl);

        // Capture whether the tab order should be updated.  We do
        // not do this for ImpactConnectors because the tab order
        // doesn't affect them.
        Control activeControl = controlPanel.getActiveControl();
        // Connectors keep tab order 0. Other beans start at -1 until a sibling's child position is
        // chosen below.
        boolean updateTabOrder = !(bean instanceof ImpactConnector);
        int tabOrder = updateTabOrder ? -1 : 0;

        Control clickedControl = null;
        // Only canvas drops hit-test the panel's children. The first clickable control containing
        // the point wins, in getComponentControls order.
        if (canvasDrop == true) {
            Control[] controls = controlPanel.getComponentControls();
            if (controls.length > 0) {
                Point pt = new Point(xLoc, yLoc);
                Control control = null;
                int where = 0;
                for (int i = 0; i < controls.length; i++) {
                    control = controls[i];
                    if (control.isClickableForDropping() == true) {
                        where = control.pointIn(pt, controlPanel);
                        if (where != 0) {
                            clickedControl = control;
                            break;
                        }
                    }
                }
            }
        }

        // No control clicked on?  Process according to active control
        if (clickedControl == null) {
            if (activeControl != null) {
                Control parentControl = activeControl.getParentControl();
                // active control sits directly on the panel and is not a bean container
                if (parentControl == controlPanel && !activeControl.isBeanContainer()) {
                    // don't touch activeControl
                    // get child position of active control
                    if (updateTabOrder == true) {
                        tabOrder = activeControl.getChildPosition();
                    }
                }
                else {
                    // An active control inside a container other than the panel is dropped for
                    // canvas drops. It is kept for menu-style adds so the new control can go into
                    // or next to it.
                    if (canvasDrop == true) {
                        // A drop onto the bare canvas ignores the active control
                        activeControl = null;
                    }
                    else if (parentControl != null && parentControl.getBean() instanceof ScrollingContainer) {
                        // don't touch activecontrol
                        // get child position of active control
                        if (updateTabOrder == true) {
                            tabOrder = activeControl.getChildPosition();
                        }
                    }
                }
            }
        }
        else {
            activeControl = clickedControl;

            // the clicked control is not a bean container?
            if (!activeControl.isBeanContainer()) {
                if (updateTabOrder == true) {
                    tabOrder = activeControl.getChildPosition();
                }
            }
            else if (Beans.isInstanceOf(activeControl.bean_, Tab.class)) {
                // bring parent tab to top
                Tab tab = (Tab) activeControl.bean_;
                tab.bringToTop();
            }
        }

        // unselect all controls, active controls and panels, and make new control selected
        if (makeSelected) {
            controlPanel.selectAllControls(false);
            controlPanel.setSelected(false);
            ourApp.setSelected(false);
        }

        // Keep track of who we added the control to in order to make
        // the next checks unnecessary.
        boolean successfulAdd = false;
        Control controlAddedTo = null;

        // There is an active control, it can contain children, and is not a connector itself?
        // Is it a GroupControl or a member of a GroupControl?
        boolean invalidDrop = false;
        // Group controls and their members never take new children directly. The drop then falls
        // through to the parent or to the panel.
        if (activeControl != null) {
            if ((activeControl.getBean() instanceof GroupControlListener) ||
                (isChildOfGroupControl(activeControl) == true)) {
                invalidDrop = true;
            }
            if (invalidDrop == false) {
                if (activeControl.isBeanContainer() && !(bean instanceof ImpactConnector)) {
                    Object activeBean = activeControl.getBean();
                    if (activeBean instanceof RestrictedContainer) {
                        // See if the bean is allowed in the container
                        if (((RestrictedContainer) activeBean).isAllowed(bean) == true) {
                            // Some kind of special sub-case here... this could be
                            // equally generalized to other "container-specific" deals...
                            boolean allowed = true;
                            // Scrolling containers refuse patch type 1 even when isAllowed accepts
                            // the bean. Such a bean then goes to the parent or the panel instead.
                            if ((activeBean instanceof ScrollingContainer) &&
                                (patchType == 1)) {
                                allowed = false;
                            }
                            if (allowed == true) {
                                // Add as child of the active control
                                int x = xLoc;
                                int y = yLoc;
                                // For non-canvas adds x and y are kept unchanged, so they are
                                // taken as already relative to the container.
                                if (canvasDrop == true) {
                                    Rectangle bounds = activeControl.getBoundsRelativeToPanel();
                                    x = xLoc - bounds.x;
                                    y = yLoc - bounds.y;
                                }

                                // Special handling for rois: convert the drop point
                                // through the editor's unit conversion.
                                if (bean instanceof BaseROI) {
                                    BaseROI roi = (BaseROI) bean;
                                    BriteNor roiEd = (BriteNor) activeBean;
                                    Point2D roiPt = new Point(x, y);
                                    // ROI positions are stored in the editor's units, not pixels,
                                    // so the drop point is converted before the add command runs.
                                    roiPt = roiEd.getUnitConversion().hitTransform(roiPt);
                                    roi.setLocation(roiPt);
                                }

                                AddControlCommand cmd =
                                    new AddControlCommand(controlPanel, controlPanel, activeControl,
                                                            newControl, tabOrder, x, y);
                                successfulAdd = Notifier.getInstance().executeCommand(cmd);
                                // Remember who this was added to so we can cause the selection later properly
                                controlAddedTo = activeControl;
                            }
                        }
                    }
                    else if (!(bean instanceof RestrictedBean)) {
                        // This is a child of an active control (which happens to not implement the
                        // marker container interface... this is the common no-special policy case)
                        Rectangle bounds = activeControl.getBoundsRelativeToPanel();
                        int x = xLoc - bounds.x;
                        int y = yLoc - bounds.y;
                        AddControlCommand cmd =
                            new AddControlCommand(controlPanel, controlPanel,
                                                    activeControl, newControl,
                                                    tabOrder, x, y);
                        successfulAdd = Notifier.getInstance().executeCommand(cmd);
                        // Remember who this was added to so we can cause the selection later properly
                        controlAddedTo = activeControl;
                    }
                }
            }
        }

        // When adding into the active control did not succeed, the new control becomes a sibling
        // under the active control's parent.
        if ((successfulAdd == false) && (activeControl != null)) {
            // See if we can add to the parent control...
            boolean invalidDrop1 = false;
            Control parentControl = activeControl.getParentControl();
            if ((parentControl != null) && (parentControl.isBeanContainer() == true)) {
                // Is the parent a GroupControl or a member of a GroupControl?
                if ((parentControl.getBean() instanceof GroupControlListener) ||
                    (isChildOfGroupControl(activeControl) == true)) {
                    invalidDrop1 = true;
                }
                // This will be a parent sibling
                if (invalidDrop1 == false) {
                    Object parentBean = parentControl.getBean();
                    if (parentBean instanceof RestrictedContainer) {
                        // See if the bean is allowed in the container
                        if (((RestrictedContainer) parentBean).isAllowed(bean) == true) {
                            Rectangle bounds = parentControl.getBoundsRelativeToPanel();
                            int x = xLoc - bounds.x;
                            int y = yLoc - bounds.y;
                            AddControlCommand cmd =
                                new AddControlCommand(controlPanel, controlPanel,
                                                        parentControl, newControl,
                                                        tabOrder, x, y);
                            successfulAdd = Notifier.getInstance().executeCommand(cmd);
                            // Remember who this was added to so we can cause the selection later properly
                            controlAddedTo = parentControl;
                        }
                        else if (updateTabOrder == true) {
                            tabOrder = parentControl.getChildPosition();
                        }
                    }
                    else if (!(bean instanceof RestrictedBean)) {
                        // This is the parent sibling
                        int x = xLoc;
                        int y = yLoc;
                        if (canvasDrop == true) {
                            Rectangle bounds = parentControl.getBoundsRelativeToPanel();
                            x = xLoc - bounds.x;
                            y = yLoc - bounds.y;
                        }
                        AddControlCommand cmd =
                            new AddControlCommand(controlPanel, controlPanel,
                                                    parentControl, newControl,
                                                    tabOrder, x, y);
                        successfulAdd = Notifier.getInstance().executeCommand(cmd);
                        // Remember who this was added to so we can cause the selection later properly
                        controlAddedTo = parentControl;
                    }
                }
            }
        }

        // The last fallback is the panel itself. A RestrictedBean that no container accepted is
        // never added, yet newControl is still returned.
        if ((successfulAdd == false) && !(bean instanceof RestrictedBean)) {
            // Not added to an active control or it's parent?  Just add to the panel itself.
            AddControlCommand cmd =
                new AddControlCommand(controlPanel, controlPanel, controlPanel,
                                        newControl, tabOrder, xLoc, yLoc);
            // The result is ignored, and controlAddedTo stays null, so a panel-level add never
            // sends the container notifications below.
            Notifier.getInstance().executeCommand(cmd);
        }

        if (makeSelected) {
            controlPanel.setActiveControl(newControl);
        }

        if (controlAddedTo != null) {
            // Handle notifications to panels which implement PanelListener,
            // and special handling for ScrollingContainers.
            Object beanAddedTo = controlAddedTo.getBean();
            if (beanAddedTo instanceof PanelListener) {
                PanelListener listener = (PanelListener) beanAddedTo;
                // Tell the container about the beans it now holds, in order.
                Control[] children = controlAddedTo.getContainedControls();
                // PanelListener containers receive the full current child list, not just the new
                // control, so they can rebuild their order.
                Object[] beans = new Object[children.length];
                for (int i = 0; i < beans.length; i++) {
                    beans[i] = children[i].getBean();
                }
                listener.contentsReordered(beans);
            }

            if (beanAddedTo instanceof ScrollingContainer) {

                // The ScrollingContainer may create a TextDisplay bean of its own
                // while the control is added; fetchLocalCreatedBean() hands it out
                // so that a control can be created and added for it here.

                // Remember a few additional objects for the callback to use
                lastControlAdded_ = newControl;
                controlAddedTo_ = controlAddedTo;
                // Make the container the active control while it does its
                // own bookkeeping.
                controlAddedTo_.getPanel().setActiveControl(controlAddedTo_);
                // Run later so the ScrollingContainer finishes its processing first.
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            // Will only be non-null if a TextDisplay was/is added
                            Object newBean = ((ScrollingContainer) beanAddedTo).fetchLocalCreatedBean();
                            if (newBean != null) {
                                if (newBean instanceof TextDisplay) {
                                    // Get the TextDisplay
                                    TextDisplay textDisplay = (TextDisplay) newBean;
                                    // Capture the palette entry for the bean
                                    BeanPaletteEntry entry =
                                        BeanPalette.getInstance().findPaletteEntry("velrino.TextDisplay");
                                    // Add a control for the bean without cloning it
                                    createAndAddControl(controlAddedTo_.getPanel(),
                                                        textDisplay,
                                                        textDisplay.getLabelText(),
                                                        entry.beanIcon_,
                                                        textDisplay.getControlX(),
                                                        textDisplay.getControlY(),
                                                        false, false, false);
                                    // Restore selection and make the newly added control active.
                                    controlAddedTo_.getPanel().setSelected(false);
                                    controlAddedTo_.setSelected(false);
                                    controlAddedTo_.getPanel().setActiveControl(lastControlAdded_);
                                }
                            }
                        }
                    }
                );
                // This runs before the deferred callback, so the new control is active at first.
                // The callback then activates lastControlAdded_ as well.
                newControl.setActive(true);
            }
        }

        return newControl;
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param relativeControl  control to be used as relative binding reference
     *  @param intoOrAfter  true means control will be into scrolling container
     *  @param sourceData   bean source data for bean being added
     *  @param xLoc position
     *  @param yLoc position
     *  @param makeSelected  true means new control should be made selected
     *  @return control just added
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Control relativeControl,
                                        boolean intoOrAfter,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean makeSelected) {
        return createAndAddControl(controlPanel, relativeControl, intoOrAfter, sourceData,
                                   xLoc, yLoc, makeSelected, -1);
    }

    /**
     *  Perform some checking for specific properties on the specified
     *  bean so that they have unique and valid names.
     *
     *@param  bean     The new bean
     *@param  control  The new control
     */
    private static void fixupBeanProperties(Object bean, Control control) {
        PropertyDescriptor[] properties = PrineRio.getBeanPropertyDescriptors(bean);
        for (int i = 0; i < properties.length; i++) {
            String propName = properties[i].getName();
            // Text-like properties are given the control's unique name, so a fresh bean shows e.g.
            // "Button4". Write failures are ignored, and the property keeps its default.
            if (propName.equals("text") ||
                    // Buttons
                    propName.equals("labelText") || propName.equals("unselectedText")) {
                // Set the text property to the control's name
                Method method = properties[i].getWriteMethod();
                if (method != null) {
                    try {
                        Object[] args = new Object[] {control.getName()};
                        method.invoke(bean, args);
                    }
                    catch (Exception e) {
                    }
                }
            }
            else if (propName.equals("enabled")) {
                // Only Tcpip beans are switched on at creation. Every other bean keeps its default
                // enabled state.
                if (bean instanceof Tcpip) {
                    // Tcpip beans get enabled on creation
                    Method method = properties[i].getWriteMethod();
                    if (method != null) {
                        try {
                            Object[] args = new Object[] {Boolean.TRUE};
                            method.invoke(bean, args);
                        }
                        catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

}
