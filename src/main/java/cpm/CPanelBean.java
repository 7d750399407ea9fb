/*
 * A Swing panel bean with no layout manager. It starts at the size of the largest window area the
 * screen allows and has the system control colour as its background. Its setters fire property
 * changes for "color", "tabTextColor", "name", "onTop" and "enabled". It also keeps four listener
 * lists for on-top, not-on-top, restore-complete and about-to-unload events. Each list is fired by
 * walking its class/listener pairs. The enabled flag gates setOnTop, and setSize clamps every size
 * to at least 100 by 100 while fixing the preferred and maximum sizes.
 */
package cpm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import prinerio.ControlAppearanceListener;

public class CPanelBean extends JPanel implements Cloneable, BeanContextProxy, ControlAppearanceListener {

    /**
     * setSize uses these as the floor for width and height, and it always installs them as the
     * minimum size.
     */
    private static final int MIN_WIDTH = 100;
    private static final int MIN_HEIGHT = 100;
    /**
     * These equal the largest int, so the upper clamps in setSize leave any width or height as it
     * is.
     */
    private static final int MAX_WIDTH = Integer.MAX_VALUE;
    private static final int MAX_HEIGHT = Integer.MAX_VALUE;
    
    public CPanelBean() {
        super();
        setLayout (null);
        setBackground (SystemColor.control);
        // getMaximumWindowBounds gives the screen area usable for windows, such as the screen less
        // a taskbar. The call below goes through the overriding setSize, so the size is clamped
        // and is also set as the preferred and maximum size.
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        Dimension screenSize = new Dimension (bounds.width, bounds.height);
        this.setSize (screenSize);
        // The call goes through the overriding setName, which fires "name". No outside listener
        // can be registered yet at this point.
        setName (Localizer.getString("Untitled"));
        setOpaque (true);
        setVisible (true);
        // Both flags start true. setOnTop does nothing unless enabled_ is true.
        onTop_ = true;
        enabled_ = true;
    }

    /**
     * clone uses this constructor. It copies the appearance and both flags. The listener lists and
     * bean context come fresh from the field initializers, so the copy starts with no listeners.
     * The layout object is the same instance the source holds.
     */
    public CPanelBean (CPanelBean toCopy) {
        super();
        setLayout (toCopy.getLayout());
        setBackground (toCopy.getBackground());
        setForeground (toCopy.getForeground());
        setSize (toCopy.getSize());
        setName (toCopy.getName());
        setOpaque (toCopy.isOpaque());
        setVisible (toCopy.isVisible());
        onTop_ = toCopy.onTop_;
        enabled_ = toCopy.enabled_;
    }

    /**
     * The bean context child handed out is the support object, not the panel itself.
     */
    public BeanContextChild getBeanContextProxy() {
        return beanContextSupport_;
    }
    
    public void setDesignTime (boolean designTime) {
        beanContextSupport_.setDesignTime (designTime);
    }
    
    public boolean isDesignTime() {
        return beanContextSupport_.isDesignTime();
    }
    
    public void addOnTopListener (OnTopListener listener) {
        onTopListeners_.add (OnTopListener.class, listener);
    }
    
    public void removeOnTopListener (OnTopListener listener) {
        onTopListeners_.remove(OnTopListener.class, listener);
    }
    
    public void addNotOnTopListener (NotOnTopListener listener) {
        notOnTopListeners_.add (NotOnTopListener.class, listener);
    }
    
    public void removeNotOnTopListener (NotOnTopListener listener) {
        notOnTopListeners_.remove (NotOnTopListener.class, listener);
    }
    
    public void addRestoreCompleteListener (RestoreCompleteListener listener) {
        restoreCompleteListeners_.add (RestoreCompleteListener.class, listener);
    }
    
    public void removeRestoreCompleteListener (RestoreCompleteListener listener) {
        restoreCompleteListeners_.remove (RestoreCompleteListener.class, listener);
    }
    
    public void addAboutToUnloadListener (AboutToUnloadListener listener) {
        aboutToUnloadListeners_.add(AboutToUnloadListener.class, listener);
    }
    
    public void removeAboutToUnloadListener (AboutToUnloadListener listener) {
        aboutToUnloadListeners_.remove (AboutToUnloadListener.class, listener);
    }

    /**
     * Listeners are called in the order they were added, and each receives the same event object.
     */
    void fireAboutToUnload() {
        AboutToUnloadEvent event = new AboutToUnloadEvent(this);
        Object[] listeners = aboutToUnloadListeners_.getListenerList();
        // getListenerList returns a flat array of class/listener pairs, so the loop steps by two
        // and checks the class slot before casting the slot after it.
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == AboutToUnloadListener.class) {
                ((AboutToUnloadListener) listeners[i+1]).aboutToUnload(event);
            }
        }
    }
    
    public Color getColor() {
        return getBackground();
    }
    
    /**
     * The change event fires after the background is set. The Component property support sends
     * nothing when the old and new values are equal and non-null.
     */
    public void setColor (Color color) {
        Color oldValue = getColor();
        setBackground (color);
        firePropertyChange ("color", oldValue, color);
    }

    public Color getTabTextColor() {
        return getForeground();
    }
    
    public void setTabTextColor (Color color) {
        Color oldValue = getForeground();
        setForeground (color);
        firePropertyChange ("tabTextColor", oldValue, color);
    }
    
    public void setName (String name) {
        String oldValue = getName();
        super.setName (name);
        firePropertyChange ("name", oldValue, name);
    }

    /**
     * While enabled_ is false, the call is ignored: there is no state change, no property event
     * and no listener call. While it is true, the onTop or notOnTop listeners run on every call,
     * even when top equals the current value.
     */
    public void setOnTop (boolean top) {

        if (enabled_) {

            boolean oldValue = onTop_;
            onTop_ = top;
            firePropertyChange ("onTop", !onTop_, onTop_);

            if (onTop_) {
                OnTopEvent event = new OnTopEvent(this);
                Object[] listeners = onTopListeners_.getListenerList();
                for (int i = 0; i < listeners.length; i += 2) {
                    if (listeners[i] == OnTopListener.class) {
                        ((OnTopListener) listeners[i+1]).onTop(event);
                    }
                }
            }
            else {
                NotOnTopEvent event = new NotOnTopEvent(this);
                Object[] listeners = notOnTopListeners_.getListenerList();
                for (int i = 0; i < listeners.length; i += 2) {
                    if (listeners[i] == NotOnTopListener.class) {
                        ((NotOnTopListener) listeners[i+1]).notOnTop(event);
                    }
                }
            }
        }
    }
    public boolean isOnTop() {
        return onTop_;
    }
    /**
     * Bean builders see this as the "to top" method, and it is still subject to the enabled check.
     */
    public void toTop() {
        setOnTop (true);
    }
    /**
     * The flag lives in enabled_ instead of the Swing enabled state, because super.setEnabled is
     * not called. So isEnabled and setOnTop depend only on this field.
     */
    public void setEnabled (boolean enabled) {
        boolean oldValue = enabled_;
        enabled_ = enabled;
        firePropertyChange ("enabled", oldValue, enabled_);
    }
    public boolean isEnabled() {
        return enabled_;
    }
    /**
     * enable and disable go through setEnabled, so both fire "enabled".
     */
    public void enable() {
        setEnabled(true);
    }
    public void disable() {
        setEnabled(false);
    }
    
    public void fireRestoreComplete() {
        RestoreCompleteEvent event = new RestoreCompleteEvent(this);
        Object[] listeners = restoreCompleteListeners_.getListenerList();
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == RestoreCompleteListener.class) {
                ((RestoreCompleteListener) listeners[i+1]).restoreComplete(event);
            }
        }
    }
    
    /**
     * Returns false for every appearance value and changes nothing.
     */
    public boolean appearanceChanged (int appearance) {
        return false;
    }
    
    /**
     * A new array is built on each call, so a caller can change it without affecting later calls.
     */
    public String[] getAppearanceProperties() {
        String[] props = {"color"};
        return props;
    }
    
    /**
     * Built through the copy constructor instead of Object.clone, so it never throws.
     */
    public Object clone() throws CloneNotSupportedException  {
        CPanelBean clonedBean = new CPanelBean(this);
        return clonedBean;
    }

    /**
     * For example, d = 50x800 becomes 100x800. The minimum stays 100x100, while the preferred and
     * maximum sizes become 100x800, which stops layouts from stretching the panel.
     */
    public void setSize (Dimension d) {

        int width = d.width;
        if (width < MIN_WIDTH) {
            width = MIN_WIDTH;
        }
        if (width > MAX_WIDTH) {
            width = MAX_WIDTH;
        }

        int height = d.height;
        if (height < MIN_HEIGHT) {
            height = MIN_HEIGHT;
        }
        if (height > MAX_HEIGHT) {
            height = MAX_HEIGHT;
        }
        Dimension size = new Dimension (width, height);
        setMinimumSize (new Dimension (MIN_WIDTH, MIN_HEIGHT));
        setPreferredSize (size);
        setMaximumSize (size);
        super.setSize (size);
    }
    
    private BeanContextSupport beanContextSupport_
        = new BeanContextSupport();
    
    /**
     * There is one list for each event type. The fire methods check the stored class anyway.
     */
    private EventListenerList onTopListeners_
        = new EventListenerList();
    private EventListenerList notOnTopListeners_
        = new EventListenerList();
    private EventListenerList restoreCompleteListeners_
        = new EventListenerList();
    private EventListenerList aboutToUnloadListeners_
        = new EventListenerList();
    
    /**
     * Read by isOnTop. It changes only through setOnTop while enabled_ is true.
     */
    private boolean onTop_;
    private boolean enabled_;
}
