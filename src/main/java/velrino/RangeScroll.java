/*
 * Wraps an inherited range scroll bar as a JavaBean. Its thumb ends, scroll limits, size, location
 * and tooltip are bound properties, and each setter fires property changes after updating the
 * superclass. A single adjustment listener, installed by both constructors, turns scroll-bar
 * adjustments into three kinds of notification: action events while the user drags, property
 * changes when an adjustment settles, and a change-completed event to UnselectedEventListeners at
 * the end of a drag. The flags userAdjusting_ and propAdjusting_ are shared between that listener
 * and setThumbnailRange, so the listener does not re-report a range change made through
 * setThumbnailRange. Bean-context membership is delegated to a BeanContextChildSupport, and clone
 * builds its copy through the copy constructor.
 */
package velrino;

import common.RangeScrollBar;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.util.ArrayList;

import javax.swing.event.EventListenerList;

import ixsarix.WTRange1D;

/**
* RangeScroll.
*/
public class RangeScroll extends RangeScrollBar
        implements
            DesignMode,
            Cloneable,
            BeanContextChild {
    /**
     * Only stored by setDesignTime and returned by isDesignTime for the DesignMode interface;
     * nothing else in this class reads it.
     */
    private boolean designTime_;
    /**
     * Created in each constructor with this component as its peer; every BeanContextChild method
     * delegates to it.
     */
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * Holds action listeners as class/listener pairs; fireUserActionEvent notifies them on each
     * user adjustment.
     */
    private EventListenerList actionListeners_ = new EventListenerList();
    /**
     * Unselected listeners kept in insertion order; duplicates are kept, so a listener added twice
     * is notified twice, and remove drops only its first occurrence.
     */
    private ArrayList unselectedListeners_ = new ArrayList();
    /**
     * Set by the first adjusting event of a drag and cleared after the settling event, so the
     * completion events fire once per drag rather than on every step.
     */
    private boolean userAdjusting_;
    /**
     * True only while setThumbnailRange applies both ends, which makes the adjustment listener
     * skip scrollRangeChanged and the completion events.
     */
    private boolean propAdjusting_;

    /**
    * RangeScroll
    */
    public RangeScroll() {
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        // While the value is adjusting (a drag in progress), every event marks a user drag and
        // fires an action event. Once adjustment stops, and unless setThumbnailRange is running,
        // the property changes are fired; if a drag was in progress, one more action event and one
        // change-completed event follow. For example, three adjusting events and a settling one
        // give four action events and one completed event; a settling event with no drag before it
        // fires only the property changes.
        super.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                if (getValueIsAdjusting()) {
                    userAdjusting_ = true;
                    fireUserActionEvent();
                } else if (!propAdjusting_) {
                    scrollRangeChanged();
                    if (userAdjusting_) {
                        fireUserActionEvent();
                        fireChangeCompletedEvent();
                        userAdjusting_ = false;
                    }
                }
            }
        });
        // Gives a new control a width of 175 while keeping its current height.
        setControlWidth(175);
    }

    /**
    * RangeScroll
    */
    public RangeScroll(RangeScroll toCopy) {
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        // The copy handles adjustments the same way as the no-argument constructor.
        super.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                if (getValueIsAdjusting()) {
                    userAdjusting_ = true;
                    fireUserActionEvent();
                } else if (!propAdjusting_) {
                    scrollRangeChanged();
                    if (userAdjusting_) {
                        fireUserActionEvent();
                        fireChangeCompletedEvent();
                        userAdjusting_ = false;
                    }
                }
            }
        });
        // Geometry is copied first, then precision and the scroll limits, and only then the
        // thumbnail range, so the thumb ends are applied once the copy's limits match the source.
        // Listeners are not copied: the new instance starts with empty action and unselected
        // lists.
        setControlWidth(toCopy.getControlWidth());
        setControlHeight(toCopy.getControlHeight());
        setControlX(toCopy.getControlX());
        setControlY(toCopy.getControlY());
        setPrecision(toCopy.getPrecision());
        setRangeScrollMin(toCopy.getRangeScrollMin());
        setRangeScrollMax(toCopy.getRangeScrollMax());
        setThumbnailRange(toCopy.getThumbnailRange());
        setBackground(toCopy.getBackground());
        setToolTipText(toCopy.getToolTipText());
        setEnabled(toCopy.isEnabled());
        setVisible(toCopy.isVisible());
        setTextColor(toCopy.getTextColor());
        setTextFont(toCopy.getTextFont());
    }

    /**
    * scrollRangeChanged
    */
    protected void scrollRangeChanged() {
        // Called from the adjustment listener once an adjustment settles; it reports the current
        // range as a whole and each end on its own.
        WTRange1D range = new WTRange1D(getRangeThumbnailStart(),
                                        getRangeThumbnailEnd());
        // The old value is null, so listeners receive no previous range to compare with.
        super.firePropertyChange("thumbnailRange", null, range);
        super.firePropertyChange("rangeThumbnailStart",
                                 new Double(getRangeThumbnailEnd()),
                                 new Double(getRangeThumbnailStart()));
        super.firePropertyChange("rangeThumbnailEnd",
                                 new Double(getRangeThumbnailStart()),
                                 new Double(getRangeThumbnailEnd()));
    }

    /**
    * getControlWidth
    */
    public int getControlWidth() {
        return getSize().width;
    }

    /**
    * setControlWidth
    */
    public void setControlWidth(int width) {
        // Keeps the current height and sets both size and preferred size, so a layout manager
        // keeps the new width. It fires the generic size change and also the controlWidth change
        // that the bean info declares as bound.
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldDim.width, width);
    }

    /**
    * getControlHeight
    */
    public int getControlHeight() {
        return getSize().height;
    }

    /**
    * setControlHeight
    */
    public void setControlHeight(int height) {
        // Same pattern as setControlWidth, with the width kept and the height replaced.
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldDim.height, height);
    }

    /**
    * getControlX
    */
    public int getControlX() {
        return getLocation().x;
    }

    /**
    * setControlX
    */
    public void setControlX(int x) {
        // Moves only horizontally, keeping y, and fires both location and controlX so listeners of
        // either property are told.
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlX", oldValue.x, x);
    }

    /**
    * getControlY
    */
    public int getControlY() {
        return getLocation().y;
    }

    /**
    * setControlY
    */
    public void setControlY(int y) {
        // Moves only vertically, keeping x, and fires both location and controlY.
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", oldValue.y, y);
    }

    /**
    * setToolTipText
    */
    public void setToolTipText(String tip) {
        // The old text is read before the super call so the change event carries the previous tip.
        String oldValue = getToolTipText();
        super.setToolTipText(tip);
        super.firePropertyChange("toolTipText", oldValue, tip);
    }

    /**
    * setBounds
    */
    public void setBounds(int x, int y, int width, int height) {
        // Besides moving and resizing, this makes the new size the preferred one and revalidates,
        // so the enclosing layout is recomputed.
        Dimension dim = new Dimension(width, height);
        super.setBounds(x, y, width, height);
        super.setPreferredSize(dim);
        super.revalidate();
    }

    /**
    * setThumbnailRange
    */
    public void setThumbnailRange(WTRange1D range) {
        // range must not be null. The flag is raised before both ends change so the adjustment
        // listener ignores any events they cause. Each end setter still fires its own property
        // change and a change-completed event, so one call notifies unselected listeners twice
        // before the thumbnailRange change is fired.
        propAdjusting_ = true;
        // Captured before either end changes, so the event carries the range as it was.
        WTRange1D oldRange = new WTRange1D(getRangeThumbnailStart(),
                                           getRangeThumbnailEnd());
        setRangeThumbnailStart(range.getStart());
        setRangeThumbnailEnd(range.getEnd());
        propAdjusting_ = false;
        super.firePropertyChange("thumbnailRange", oldRange, range);
    }

    /**
    * getThumbnailRange
    */
    public WTRange1D getThumbnailRange() {
        // Builds a new object from the two doubles on each call, so changing the returned range
        // does not move the thumb.
        return new WTRange1D(getRangeThumbnailStart(), getRangeThumbnailEnd());
    }

    /**
    * setRangeThumbnailStart
    */
    public void setRangeThumbnailStart(double min) {
        // Sets the lower thumb end in the superclass, refreshes its display, then fires
        // rangeThumbnailStart followed by a change-completed event.
        double oldValue = super.getMinRange();
        super.setMinRange(min);
        super.updateMinThumbRangeDisplay();
        super.firePropertyChange("rangeThumbnailStart",
                                 new Double(oldValue),
                                 new Double(min));
        fireChangeCompletedEvent();
    }

    /**
    * getRangeThumbnailStart
    */
    public double getRangeThumbnailStart() {
        return super.getMinRange();
    }

    /**
    * setRangeThumbnailEnd
    */
    public void setRangeThumbnailEnd(double max) {
        // Mirror of setRangeThumbnailStart for the upper thumb end, also ending with a
        // change-completed event.
        double oldValue = super.getMaxRange();
        super.setMaxRange(max);
        super.updateMaxThumbRangeDisplay();
        super.firePropertyChange("rangeThumbnailEnd",
                                 new Double(oldValue),
                                 new Double(max));
        fireChangeCompletedEvent();
    }

    /**
    * getRangeThumbnailEnd
    */
    public double getRangeThumbnailEnd() {
        return super.getMaxRange();
    }

    /**
    * setRangeScrollMin
    */
    public void setRangeScrollMin(double min) {
        // Updates the lower scroll limit and its display, then fires rangeScrollMin; unlike the
        // thumb setters, it fires no change-completed event.
        double oldValue = super.getRangeScrollMin();
        super.setRangeScrollMin(min);
        super.updateMinLimitDisplay();
        super.firePropertyChange("rangeScrollMin",
                                 new Double(oldValue),
                                 new Double(min));
    }

    /**
    * getRangeScrollMin
    */
    public double getRangeScrollMin() {
        return super.getRangeScrollMin();
    }

    /**
    * setRangeScrollMax
    */
    public void setRangeScrollMax(double max) {
        // Mirror of setRangeScrollMin for the upper limit.
        double oldValue = super.getRangeScrollMax();
        super.setRangeScrollMax(max);
        super.updateMaxLimitDisplay();
        super.firePropertyChange("rangeScrollMax",
                                 new Double(oldValue),
                                 new Double(max));
    }

    /**
    * getRangeScrollMax
    */
    public double getRangeScrollMax() {
        return super.getRangeScrollMax();
    }

    /**
    * setBackground
    */
    public void setBackground(Color color) {
        super.setBackground(color);
    }

    /**
    * getBackground
    */
    public Color getBackground() {
        return super.getBackground();
    }

    /**
    * enableRangeScroll
    */
    public void enableRangeScroll() {
        // This method and the three below are the parameterless bean methods that
        // RangeScrollBeanInfo exposes to builders.
        super.setEnabled(true);
    }

    /**
    * disableRangeScroll
    */
    public void disableRangeScroll() {
        super.setEnabled(false);
    }

    /**
    * showRangeScroll
    */
    public void showRangeScroll() {
        super.setVisible(true);
    }

    /**
    * hideRangeScroll
    */
    public void hideRangeScroll() {
        super.setVisible(false);
    }

    /**
    * clone
    */
    public Object clone() throws CloneNotSupportedException {
        // The copy is built by the copy constructor rather than Object.clone, so it gets its own
        // adjustment listener, bean context support and listener lists. CloneNotSupportedException
        // is never thrown here.
        RangeScroll clonedRange = new RangeScroll(this);
        return clonedRange;
    }

    /**
    * setBeanContext
    */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        // The support object may consult its vetoable listeners and throw PropertyVetoException
        // before the context changes.
        beanContextChildSupport_.setBeanContext(bc);
    }

    /**
    * getBeanContext
    */
    public BeanContext getBeanContext() {
        return beanContextChildSupport_.getBeanContext();
    }

    /**
    * addVetoableChangeListener
    */
    public void addVetoableChangeListener(String name,
                                          VetoableChangeListener vcl) {
        // Vetoable listeners register with the support object, not with the component itself.
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    /**
    * removeVetoableChangeListener
    */
    public void removeVetoableChangeListener(String name,
                                             VetoableChangeListener vcl) {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /**
    * Convenience way to add action listeners, notified when the user adjusts
    * the scroll.
    * @param listener ActionListener
    */
    public void addActionListener(ActionListener listener) {
        actionListeners_.add(ActionListener.class, listener);
    }

    /**
    * Remove a listener from the listener list.
    */
    public void removeActionListener(ActionListener listener) {
        actionListeners_.remove(ActionListener.class, listener);
    }

    /**
    * Convenience way to add unselected event listeners, notified when a change
    * to the rangescroll is completed.
    * @param listener UnselectedEventListener
    */
    public void addUnselectedEventListener(UnselectedEventListener listener) {
        unselectedListeners_.add(listener);
    }

    /**
    * Remove a listener from the listener list.
    */
    public void removeUnselectedEventListener(UnselectedEventListener listener) {
        unselectedListeners_.remove(listener);
    }

    /**
    * setDesignTime
    */
    public void setDesignTime(boolean designTime) {
        designTime_ = designTime;
    }

    /**
    * isDesignTime
    */
    public boolean isDesignTime() {
        return designTime_;
    }

    /*
    * Fire the fact that a user did something to trigger adjusting.
    */
    protected void fireUserActionEvent() {
        // Every event has id 1 and command "action", with this control as source.
        ActionEvent event = new ActionEvent(this, 1,
                                            "action");
        Object[] listeners = actionListeners_.getListenerList();
        // getListenerList returns class/listener pairs, so the loop steps by two from the last
        // pair. With A added and then B, the array is [ActionListener.class, A,
        // ActionListener.class, B]; i starts at 2 and notifies B, then 0 notifies A.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener) listeners[i + 1]).actionPerformed(event);
            }
        }
    }

    /**
    * fireChangeCompletedEvent
    */
    protected void fireChangeCompletedEvent() {
        // One event object is shared by all listeners.
        UnselectedEvent event = new UnselectedEvent(this);
        // Walks from the end so the most recently added listener is notified first; index i-1 maps
        // the counts size..1 to positions size-1..0. An empty list makes no calls.
        for (int i = unselectedListeners_.size(); i > 0; i--) {
            UnselectedEventListener listener = (UnselectedEventListener)unselectedListeners_.get(i-1);
            listener.unselected(event);
        }
    }
}
