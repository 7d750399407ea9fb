package cpm;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PrineRio;
import velrino.TabGroup;

/**
 * Lowest-level panel that contains a controlled Bean: container for
 * properly mounted Controls or Controls in Beans such as TabGroup.
 */

public class Control extends JPanel implements Cloneable, Transferable, PropertyChangeListener, britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener
{

    static final Cursor NWRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
    static final Cursor NERESIZECURSOR = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
    static final Cursor SWRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
    static final Cursor SERESIZECURSOR = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
    static final Cursor NRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
    static final Cursor SRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
    static final Cursor ERESIZECURSOR = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    static final Cursor WRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
    static final Cursor MOVECURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

    private Cursor actionCursor_;

    private int lastHitTestZone_;

    private SizeControlCommand sizeControlCommand_;

    private boolean sizing_;
    private boolean snapToGrid_;

    protected Object bean_;
    protected Component visibleBean_;
    protected GlassPane glass_;
    protected Control parent_;
    protected Vector containedControls_;
    protected Vector eventHookups_;
    protected PropertyHookup propertyHookup_;
    protected Vector pptPropertyHookups_;
    protected Vector patchPropertyHookups_;
    protected ImageIcon icon_;

    private Hashtable esdMap_;

    Rectangle getRepaintArea()
    {
        Rectangle r = getBounds();
        r.grow(2,2);
        return r;
    }

    boolean endSize(Point pt)
    {
        boolean ok = false;

        if (sizing_)
        {
            ok = updateSize(pt);
            sizing_ = false;
            // Resetting state here means a second endSize call without a new sizing start does
            // nothing and returns false.
            snapToGrid_ = true;
            lastHitTestZone_ = 0;
            actionCursor_ = null;

//          make sure component is properly aligned in control rectangle

            int tabReveal = 0;
            int tabPlacement = 0;

            // For a TabGroup the tab strip is kept outside the frame: tabReveal is the tab width
            // (left/right placement) or tab height (top/bottom) plus 4.
            if (Beans.isInstanceOf(visibleBean_, TabGroup.class))
            {
                TabGroup tg = (TabGroup) visibleBean_;
                tabPlacement = tg.getTabPlacement();

                switch (tabPlacement)
                {
                    case SwingConstants.LEFT:
                    case SwingConstants.RIGHT:
                        tabReveal = tg.getMaxTabWidth()+4;
                        break;
                    default:
                        tabReveal = tg.getActualTabHeight()+4;
                        break;
                }
            }

            Point beanOrg = getOriginOfThis(visibleBean_);
            int beanX = visibleBean_.getX(); int beanY = visibleBean_.getY();
            int totalbeanX = beanX+beanOrg.x; int totalbeanY = beanY+beanOrg.y;

            Point ctrlOrg = getOriginOfThis(this);
            int ctrlX = getX(); int ctrlY = getY();
            int totalctrlX = ctrlX+ctrlOrg.x; int totalctrlY = ctrlY+ctrlOrg.y;

            // The control frame sits 4 pixels outside the bean on every side, so width and height
            // grow by 8; e.g. a bean at 10,10 sized 100x50 gives a control at 6,6 sized 108x58.
            int correctX = totalbeanX-4;
            int correctY = totalbeanY-4;
            Dimension dim = visibleBean_.getSize();
            int correctWidth = dim.width+8;
            int correctHeight = dim.height+8;

            // Top and left tabs shift the frame origin as well as shrinking it; bottom and right
            // tabs only shrink it. Any other placement, including a non-TabGroup bean, leaves the
            // 4-pixel frame as is.
            switch (tabPlacement)
            {
                case SwingConstants.TOP:
                    correctY += tabReveal;
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.LEFT:
                    correctX += tabReveal;
                    correctWidth -= tabReveal;
                    break;
                case SwingConstants.BOTTOM:
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.RIGHT:
                    correctWidth -= tabReveal;
                    break;
                default:
                    break;
            }

            Dimension myDim = getSize();
            // Coordinates are compared in the common origin space, then the origin of this control
            // is subtracted back so setBounds receives parent-relative values.
            if (totalctrlX != correctX || totalctrlY != correctY || myDim.width != correctWidth || myDim.height != correctHeight)
                setBounds(correctX-ctrlOrg.x,correctY-ctrlOrg.y,correctWidth,correctHeight);

            // The end size is taken after the alignment step so the recorded command holds the
            // aligned bounds, not the raw drag result.
            Rectangle endSize = getBounds();
            sizeControlCommand_.setEndSize(endSize);
            Notifier.getInstance().executeCommand(sizeControlCommand_);
        }
        return ok;
    }

    /**
     * Hit test of the given point against this control's bounds, widened by the
     * border. Returns 0 when outside, 1 when in the move area and 2 when on a
     * resize border; records the hit zone and the matching cursor.
     */
    int pointIn(Point pt, Control relTo)
    {
        int where = 0;
        lastHitTestZone_ = 0;
        actionCursor_ = null;
        Point localpt = new Point(pt);
        Control myParent = getParentControl();
        // pt is given relative to relTo; it is shifted into the coordinate space of the parent,
        // where getBounds is expressed, unless relTo already is that parent.
        if ( myParent != null && relTo != myParent )
        {
            Point offset = myParent.getDistanceTo(relTo);
            localpt.translate(0-offset.x, 0-offset.y);
        }
        Rectangle rIn = getBounds();
        Rectangle rOut = new Rectangle(rIn);
        rOut.grow(4,4);
        rIn.grow(-4,-4);
        if (rOut.contains(localpt))
        {
            where = 1; lastHitTestZone_ = 1; actionCursor_ = MOVECURSOR;
            if (!rIn.contains(localpt))
            {
                // x and y are measured from the outer rectangle, so 0..7 is the 8-pixel band made
                // of the 4-pixel border outside plus 4 inside the bounds. For a 100-wide control,
                // rIn.width is 92 and the right band starts past x = 96.
                int x = localpt.x - rOut.x;
                int y = localpt.y - rOut.y;
                if (y < 8)
                {
                    if (x < 8)    {where = 2; lastHitTestZone_ = 14; actionCursor_ = NWRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = 2; lastHitTestZone_ = 15; actionCursor_ = NERESIZECURSOR;}
                    else if (glass_ == null)
                    {
                        // With no glass pane, a 30-pixel span centred on the top edge stays a move
                        // handle instead of a north resize; e.g. width 92 gives 35 < x < 69.
                        if (x>(rIn.width-30)/2+4 && x<(rIn.width+30)/2+8) {where = 1; lastHitTestZone_ = 1; actionCursor_ = MOVECURSOR;}
                        else {where = 2; lastHitTestZone_ = 20; actionCursor_ = NRESIZECURSOR;}
                    }
                    else {where = 2; lastHitTestZone_ = 20; actionCursor_ = NRESIZECURSOR;}
                }
                else if (y> rIn.height+4)
                {
                    if (x < 8)    {where = 2; lastHitTestZone_ = 17; actionCursor_ = SWRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = 2; lastHitTestZone_ = 16; actionCursor_ = SERESIZECURSOR;}
                    else {where = 2; lastHitTestZone_ = 21; actionCursor_ = SRESIZECURSOR;}
                }
                else
                {
                    if (x < 8)    {where = 2; lastHitTestZone_ = 18; actionCursor_ = WRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = 2; lastHitTestZone_ = 19; actionCursor_ = ERESIZECURSOR;}
                }
            }
        }
        return where;
    }

    boolean intersectDisplayRect(Rectangle rect)
    {
        boolean intersects = false;
        return intersects;
    }


    //begin the interface implementations
    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        Control clonedControl = null;

        if (flavor != null)
        {
            String name = flavor.getHumanPresentableName();
            if (name == null)
                throw new UnsupportedFlavorException(flavor);
            // Only the flavor named "CPM Control" is accepted; a null flavor yields null rather
            // than an exception.
            if (!name.equals("CPM Control"))
                throw new UnsupportedFlavorException(flavor);
            try
            {
                // The transfer data is a fresh clone each call, so pasting never shares the
                // dragged control instance.
                clonedControl = (Control)clone();
            }
            catch (CloneNotSupportedException ex)
            {
                clonedControl = null;
            }
        }
        return clonedControl;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(this.getClass(), "CPM Control");
        flavors[0] = flavor1;
        return flavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Equality with a flavor built from the runtime class of this control, so a subclass
        // instance only matches flavors of that same class.
        return flavor.equals(getTransferDataFlavors()[0]);
    }


	/**
	 * Clones this control together with its bean and its hookups.
	 */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        Control clonedControl = null;
        Object clonedBean = null;

        Class beanClass = bean_.getClass();
        Method method;
        try
        {
            // The bean's public clone is looked up reflectively; a bean without one, or whose
            // clone throws, gives a null result and no Control is cloned.
            method = beanClass.getMethod("clone", (Class[])null);
        } catch (NoSuchMethodException e)
        {
            method = null;
        }

        try
        {
            if (method != null)
            {
                Object[] args = new Object[0];
			    clonedBean = method.invoke( bean_, args);
                if (bean_ instanceof Component)
                {
                    // The component name is copied explicitly onto the cloned bean.
                    String name = ((Component)bean_).getName();
                    ((Component)clonedBean).setName(name);
                }
            }
        }
        catch (Exception e)
        {
            clonedBean = null;
            System.out.println(e.toString());
        }

        if (clonedBean != null)
        {
            clonedControl = new Control(clonedBean, getName(), icon_, 0);
            clonedControl.setSize(getSize());
            clonedControl.setLocation(getLocation());

            Control parent = getParentControl();

            // A parent equal to the panel counts as no parent, so the clone is left top-level.
            if (parent == getPanel())  // no parent
                clonedControl.setParentControl(null);
            else
                clonedControl.setParentControl(parent);

             //copy event hookups
            for (int i = eventHookups_.size(); i > 0; i--)
            {
                EventHookup hookup = (EventHookup)eventHookups_.get(i-1);
                EventHookup clonedHookup = (EventHookup)hookup.clone();
                clonedControl.addEventHookup(clonedHookup.getEventSetName(), clonedHookup);
            }

            //copy property change event hookup
            if (propertyHookup_ != null)
            {
                // The property-change hookup is rebuilt around the cloned bean, copying only its
                // targets, so the clone listens to its own bean.
                PropertyHookup clonedHookup = new PropertyHookup(clonedBean);
                clonedHookup.copyTargets(propertyHookup_);
                clonedControl.setPropertyHookup(clonedHookup);
            }

//          handle listenable properties

            if (Beans.isInstanceOf(bean_, prinerio.ListenablePropertyOwner.class))
            {
                ListenablePropertyOwner propOwner = (ListenablePropertyOwner)bean_;
                ListenableProperty[] props = propOwner.getListenableProperties();
                ListenablePropertyOwner clonedPropOwner = (ListenablePropertyOwner)clonedBean;
                ListenableProperty[] clonedProps = clonedPropOwner.getListenableProperties();

                for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    Object source = hookup.getSource();
                    if (source instanceof ListenableProperty)
                    {
                        ListenableProperty lp = (ListenableProperty)source;
                        // Listenable properties are matched by identity and position: the clone's
                        // property at the same index as the original's becomes the new source.
                        // This relies on both owners returning their properties in the same order.
                        for (int i=0; i < props.length; i++)
                        {
                            if (lp == props[i])
                            {
                                ListenableProperty clonedlp = clonedProps[i];
                                PropertyHookup clonedHookup = new PropertyHookup(clonedlp);
                                clonedHookup.copyTargets(hookup);
                                clonedControl.addPptPropertyHookup(clonedHookup);
                                break;
                            }
                        }
                    }
                }

            }

//          handle Impact Connector beans

            if (Beans.isInstanceOf(bean_, talralin.ImpactConnector.class))
            {
                ImpactConnector icBean = (ImpactConnector)bean_;
                Vector gdPatches = icBean.getGetDataPatchList();
                ImpactConnector icClone = (ImpactConnector)clonedBean;
                Vector clonedGDPatches = icClone.getGetDataPatchList();

                // Patch hookups are matched against the get-data list and then, below, against the
                // data-transfer list, each by identity and index into the cloned bean's
                // corresponding list.
                for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    DataPatch patch = (DataPatch)hookup.getSource();
                    for (int i=0; i < gdPatches.size(); i++)
                    {
                        if (patch == (DataPatch)gdPatches.get(i))
                        {
                            DataPatch clonedPatch = (DataPatch)clonedGDPatches.get(i);
                            PropertyHookup clonedHookup = new PropertyHookup(clonedPatch);
                            clonedHookup.copyTargets(hookup);
                            clonedControl.addPatchPropertyHookup(clonedHookup);
                            break;
                        }
                    }
                }

                Vector dtPatches = icBean.getDataTransferPatchList();
                Vector clonedDTPatches = icClone.getDataTransferPatchList();

                for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    DataPatch patch = (DataPatch)hookup.getSource();
                    for (int i=0; i < dtPatches.size(); i++)
                    {
                        if (patch == (DataPatch)dtPatches.get(i))
                        {
                            DataPatch clonedPatch = (DataPatch)clonedDTPatches.get(i);
                            PropertyHookup clonedHookup = new PropertyHookup(clonedPatch);
                            clonedHookup.copyTargets(hookup);
                            clonedControl.addPatchPropertyHookup(clonedHookup);
                            break;
                        }
                    }
                }
            }
        }

        return clonedControl;
    }

    /**
     * Points this control's parent at the parent's copy from the map.
     * When the parent has no copy, the parent's location is added to this
     * control's location and the parent reference is cleared.
     */
    void redirectParents(Hashtable<Control, Control> oldNewMap)
    {
		// After a copy, a parent that was not copied along is dropped and its offset folded into
		// this location, keeping the control at the same absolute position one level up.
		if (parent_ != null)
        {
			Control parent = oldNewMap.get(parent_);
			if (parent == null)
			{
                Point parentLoc = parent_.getLocation();
				Point ourLoc = getLocation();
				setLocation(ourLoc.x+parentLoc.x, ourLoc.y+parentLoc.y);
			}
			parent_ = parent;
		}
	}

    void redirectEventHookups(Hashtable<Object, Object> oldNewTargets)
    {
        // Backward iteration lets entries be removed by index without skipping the next one.
        for (int i = eventHookups_.size(); i > 0; i-- )
        {
            EventHookup hookup = (EventHookup)eventHookups_.get(i-1);
            Object oldTarget;
            Object newTarget;
            String eventSetName = hookup.getEventSetName();
            // Hookups whose event set has no descriptor in esdMap_ are left untouched, still
            // attached to the old target.
            EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get(eventSetName);
            if (esd != null)
            {
                // The handler is detached before retargeting and attached again afterwards; a
                // hookup whose target was not copied stays detached and is dropped.
                Method remover = esd.getRemoveListenerMethod();

                //remove the old event listener
                try
                {
                    Object[] args = new Object[1];
                    args[0] = hookup.getHandler();
                    remover.invoke(bean_, args);
                }
                catch (Exception e)
                {  /** Eat the exception */ }

                oldTarget = hookup.getTargetObject();
                newTarget = oldNewTargets.get(oldTarget);
                if (newTarget != null)
                {
                    hookup.redirectTarget(newTarget);
                    hookup.setTargetControl(null);

                    Method adder = esd.getAddListenerMethod();
                    //put the redirected hookup in place
                    try
                    {
                        Object[] args = new Object[1];
                        args[0] = hookup.getHandler();
                        adder.invoke(bean_, args);
                    }
                    catch (Exception e)
                    { /** Eat the exception */ }
                }
                else
                {
                    //no new target so just get rid of the event hookup
                    eventHookups_.remove(i-1);
                }
            }
        }
    }


    //handle copy/paste of property change event hookup
    void redirectPropertyHookups(Hashtable<Object, Object> oldNewBeans)
    {
        if (propertyHookup_ == null)
            return;

        propertyHookup_.redirectPropertyHookupTargets( oldNewBeans);
        // A hookup left with no targets is unregistered from the bean and discarded, so an empty
        // listener is never kept.
        if (propertyHookup_.isEmpty())
        {
            EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
            if (esd != null)
            {
                //remove the emptied hookup from the bean
                Method remover = esd.getRemoveListenerMethod();
                try
                {
                    Object[] args = new Object[1];
                    args[0] = propertyHookup_;
                    remover.invoke(bean_, args);
                }
                catch (Exception e)
                {  /** Eat the exception */ }
            }
            propertyHookup_ = null;
        }
    }

    //handle copy/paste of property hookups for ppt Listenable Properties
    void redirectPPTPropertyHookups(Hashtable<Object, Object> oldNewBeans)
    {

        // The iterator's own remove is used so entries can be dropped while iterating.
        for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); )
        {
            PropertyHookup hookup = (PropertyHookup)iter.next();
            hookup.redirectPropertyHookupTargets(oldNewBeans);
            if (hookup.isEmpty())
            {
                Object source = hookup.getSource();
                if (source instanceof ListenableProperty)
                {
                    ListenableProperty lp = (ListenableProperty)hookup.getSource();
                    PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                    pcs.removePropertyChangeListener(hookup);
                }
                iter.remove();
            }
        }
    }

    //handle copy/paste of property hookups for DataPatches
    void redirectPatchPropertyHookups(Hashtable<Object, Object> oldNewTargets)
    {
        // Patch hookups exist only for ImpactConnector beans; for other beans this does nothing.
        if (!Beans.isInstanceOf(bean_, ImpactConnector.class))
            return;

        for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
        {
            PropertyHookup hookup = (PropertyHookup)iter.next();
            hookup.redirectPropertyHookupTargets(oldNewTargets);
            if (hookup.isEmpty())
            {
                DataPatch patch = (DataPatch)hookup.getSource();
                patch.removePropertyChangeListener(hookup);
                iter.remove();
            }
        }
    }

    /**
     * Get path to this control's property given the property name and bean.
     * Return the path to first one found or null.
     */
    String getPathToNamedProperty(Object bean, String propertyName)
    {
         String result = null;
         if (bean_ == bean)
         {
             // A property path is the chain of control names joined by "." ending in ":" and the
             // property display name, e.g. "Panel1.Button1:Text".
             result = new String(getName()+":"+ displayNameFromPropertyName(propertyName));
         }
         else {
             // Depth-first search; the first contained control that owns the bean wins.
             for(Iterator iter = containedControls_.iterator();iter.hasNext();)
             {
                 Control c = (Control)iter.next();
                 String path = c.getPathToNamedProperty(bean, propertyName);
                 if ( path != null)
                 {
                     result = new String(getName()+"."+path);
                     break;
                 }
             }
         }
         return result;
    }

    /**
     * Get path to this control's event given the event name and bean.
     * Return the path to first one found or null.
     */
    String getPathToNamedEvent(Object bean, String eventName)
    {
         String result = null;
         if (bean_ == bean)
         {
             result = new String(getName()+":"+ displayNameFromEventName(eventName));
         }
         else {
             for(Iterator iter = containedControls_.iterator();iter.hasNext();)
             {
                 Control c = (Control)iter.next();
                 String path = c.getPathToNamedEvent(bean, eventName);
                 if ( path != null)
                 {
                     result = new String(getName()+"."+path);
                     break;
                 }
             }
         }
         return result;
    }

    PropertyDescriptor[] getBeanPropertyDescriptors()
    {
        return PrineRio.getBeanPropertyDescriptors(bean_);
    }

    EventSetDescriptor[] getBeanEventSetDescriptors()
    {
        return PrineRio.getBeanEventSetDescriptors(bean_);
    }

    MethodDescriptor[] getBeanMethodDescriptors()
    {
        return PrineRio.getBeanMethodDescriptors(bean_);
    }

    /**
     * Returns an empty array when nothing matches, never null in practice, since the Vector holds
     * only EventHookup objects.
     */
    EventHookup[] findEventHookupsFromEventName(String eventName)
    {
        Vector results = new Vector();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); )
        {
            EventHookup hookup = (EventHookup)iter.next();
            if (hookup.getEventSetName().equals(eventName))
                results.add(hookup);
        }
        Object[] hookups = new EventHookup[results.size()];
        try
        {
            hookups = results.toArray(hookups);
        }
        catch (ArrayStoreException e)
        {
            hookups = null;
        }

        return (EventHookup[])hookups;
    }

    EventHookup[] findEventHookupsWithReturnType(String eventName, Class returnType)
    {
        Vector results = new Vector();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); )
        {
            EventHookup hookup = (EventHookup)iter.next();
            if (hookup.getEventSetName().equals(eventName))
            {
                // Keeps hookups whose return type can be assigned to the requested type, so asking
                // for Object matches every return type.
                if (returnType.isAssignableFrom(hookup.getReturnType()))
                    results.add(hookup);
            }
        }
        Object[] hookups = new EventHookup[results.size()];
        try
        {
            hookups = results.toArray(hookups);
        }
        catch (ArrayStoreException e)
        {
            hookups = null;
        }
        return (EventHookup[])hookups;
    }


}
