/*
 * Shows each child control as a column or row of snapshots in a scroll pane, pairing every active
 * control with a header label in a TableItem keyed by the control. scrollTable appends a
 * reflective clone of each active control to its item's bounded history, refresh places headers
 * and clones into the GridBagLayout panel table_, and TablePanel painting draws grid lines into
 * the one-pixel cell gaps while recording the grid extent that autoResize copies into the pane's
 * size. Design-time hooks keep pairs in step, persistence hooks stamp index and header flags so
 * pairs can be rebuilt, and many layout steps are chained through invokeLater.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import prinerio.PanelListener;
import prinerio.PersistenceListener;
import prinerio.RestrictedContainer;

/**
 * Acts as a restricted bean container: isAllowed admits only cloneable ScrollingTableControl
 * beans, and the panel, persistence and container callbacks below keep tableItems_ in step with
 * the children that are added, reordered, resized, copied and deleted.
 */
public class ScrollingTable extends JScrollPane implements Cloneable, DesignMode,
    BeanContextProxy, RestrictedContainer, PanelListener,
    ScrollingContainer, PersistenceListener {

    /**
     * When true, refresh runs even while paused or hidden, the active bean itself is placed in the
     * grid instead of its snapshots, and painting draws scrollingLimit_ placeholder cells per
     * item.
     */
    private boolean designTime_;
    protected BeanContextSupport beanContextSupport_;

    /**
     * Wrapper held in the viewport with table_ inside it; several methods detach it and re-add it
     * on a later event so the viewport takes it up again after a size change.
     */
    private TablePanel tableOuterPanel_ = new TablePanel();
    /**
     * GridBagLayout panel that refresh empties and refills with headers and snapshots on every
     * call.
     */
    private TablePanel table_ = new TablePanel();
    private JPanel activePanel_ = new JPanel();

    private boolean transparent_;
    private java.awt.Color backgroundColor_;

    private boolean enabledState_;

    /**
     * 0 and 1 give each item a column with snapshots stacked downward, any other value gives each
     * item a row with snapshots running right.
     */
    private int scrollDirection_;
    /**
     * Largest snapshot history each item keeps; enforced in TableItem.cloneBean and used as the
     * placeholder cell count at design time.
     */
    private int scrollingLimit_;
    /**
     * 0 draws both line sets, 1 only vertical lines, 2 only horizontal lines; any other value
     * draws none.
     */
    private int gridLinesVisible_;
    private java.awt.Color gridLinesColor_;
    private boolean gridLabelsVisible_;
    /**
     * One of the border constants below, applied through createBorder.
     */
    private int borderType_;
    private java.awt.Color lineBorderColor_;
    private int lineBorderWidth_;

    /**
     * One-shot hand-off of the header created by contentsReordered, cleared by
     * fetchLocalCreatedBean.
     */
    private TextDisplay createdHeaderBean_;
    /**
     * One-shot hand-off of the partner of a bean removed by controlDeleted, cleared by
     * fetchLocalDeletedBean.
     */
    private Object deletedBean_;
    /**
     * Maps each active bean to its TableItem; headers are not keys, so finding the item for a
     * header means scanning the values.
     */
    private Hashtable tableItems_ = new Hashtable();

    /**
     * Right and bottom cell insets that leave the gaps grid lines are drawn into; TablePanel's
     * arithmetic counts one pixel per gap.
     */
    private int gridLineWidthHoriz_ = 1;
    private int gridLineWidthVert_ = 1;

    private boolean scrollingPaused_;
    private boolean autoResize_;
    /**
     * Grid extent measured in TablePanel.paintComponent; 0 until a paint has run, and autoResize
     * does nothing while either is 0.
     */
    private int gridWidth_ = 0;
    private int gridHeight_ = 0;
    /**
     * True only inside the copy constructor, so setters it calls skip their refresh, autoResize
     * and viewport re-add steps.
     */
    private boolean initializing_;
    private EventListenerList eventListenerList_;
    /**
     * Set by copying or controlCloned; the next setDesignTime skips its refresh and clears it.
     */
    private boolean justCloned_;
    /**
     * When true, scrollTable adds a snapshot row only if some active bean reports hasDataChanged.
     */
    private boolean waitScrollOnDataChange_ = true; //true = default, false = run-time settable option for cloning tables;
    private boolean persisting_;

    /**
     * Read by the deferred step in clonedContainer: false right after a template clone skips its
     * second refresh, then it is set back to true.
     */
    private boolean extraRefresh_;

    /**
     * Border codes accepted by setBorderType; any value outside 0 to 5 is rejected by
     * createBorder.
     */
    public static final int ETCHED_RAISED = 0;
    public static final int ETCHED_LOWERED = 1;
    public static final int BEVEL_RAISED = 2;
    public static final int BEVEL_LOWERED = 3;
    public static final int LINE = 4;
    public static final int NONE = 5;

    /**
     * Setup errors are reported through ConsoleUtils instead of being thrown, so a failure inside
     * initControl leaves the control only partly set up.
     */
    public ScrollingTable() {
        try {
            beanContextSupport_ = new BeanContextSupport();
            initControl();
        }
        catch (Exception e) {
            ConsoleUtils.viewError(e, Localizer.getString("Frame_Control_Exception"));
        }
    }

    /**
     * Builds a copy that takes the source's items and settings through the public setters;
     * initializing_ stays true throughout so those setters skip their layout work, and justCloned_
     * makes the next setDesignTime skip its refresh.
     */
    public ScrollingTable(ScrollingTable toCopy) {
        initializing_ = true;
        beanContextSupport_ = new BeanContextSupport();
        initControl();

	// Each source bean is stamped with its item index, and its header marked as header, before
	// cloning; these are the stamps clonedContainer and restoredFromStorage use to pair beans.
	// Only active and header beans are copied, so the copy starts with an empty snapshot history.
	Iterator tableItems = toCopy.tableItems_.values().iterator();
	while (tableItems.hasNext()) {
	    TableItem item = (TableItem) tableItems.next();
	    ((ScrollingTableControl) item.getActiveBean()).setTableIndex(
		item.getIndex());
	    ((ScrollingTableControl) item.getHeaderBean()).setTableIndex(
		item.getIndex());
	    ((ScrollingTableControl) item.getHeaderBean()).setTableHeader(true);
	    Object clonedActiveBean = item.cloneActiveBean();
	    TableItem copiedItem = new TableItem(clonedActiveBean,
						item.cloneHeaderBean(),
						item.getIndex());
	    // The copy is keyed by its cloned active bean, matching the rule that keys are active
	    // beans.
	    tableItems_.put(clonedActiveBean, copiedItem);
	}

        setVisible(toCopy.isVisible());

        setEnabled(toCopy.isEnabled());

        setTransparent(toCopy.getTransparent());

        setBackgroundColor(toCopy.getBackgroundColor());

        setControlWidth(toCopy.getControlWidth());

        setControlHeight(toCopy.getControlHeight());

        setControlX(toCopy.getControlX());

        setControlY(toCopy.getControlY());

        setToolTipText(toCopy.getToolTipText());

        setScrollDirection(toCopy.getScrollDirection());

        setScrollingLimit(toCopy.getScrollingLimit());

        setGridLinesVisible(toCopy.getGridLinesVisible());

        setGridLinesColor(toCopy.getGridLinesColor());

        setLabelsVisible(toCopy.getLabelsVisible());

        setBorderType(toCopy.getBorderType());

        setLineBorderColor(toCopy.getLineBorderColor());

        setLineBorderWidth(toCopy.getLineBorderWidth());

        setPaused(toCopy.isPaused());

        setAutoResize(toCopy.getAutoResize());

	setSize(toCopy.getSize());
	setPreferredSize(toCopy.getPreferredSize());

	// Cleared only after every setter has run, so autoResize and setter refreshes stay off while
	// the copy is half configured.
	initializing_ = false;
	justCloned_ = true;
     }

    public void addChangeListener(ChangeListener listener) {
        eventListenerList_.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        eventListenerList_.remove(ChangeListener.class, listener);
    }

    /**
     * Notifies ChangeListeners, which scrollTable does after each new snapshot row;
     * getListenerList holds class and listener in alternating slots, hence the step of two.
     */
    protected void fireChangeEvent() {
        ChangeEvent event = null;
        Object[] listeners = eventListenerList_.getListenerList();
        //Process the listeners last to first, notifying
        //those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class) {
                //Lazily create the event:
                if (event == null)
                    event = new ChangeEvent(this);
                ((ChangeListener)listeners[i + 1]).stateChanged(event);
            }
        }
    }

    /**
     * Configures a newly added bean for table use and returns it without inserting it into the
     * scroll pane; beans reach the screen only where refresh puts them into table_. An
     * IndicatorLight gets default light sizing only while its table index is -1, CheckBox and
     * DropListSelector become display-only, and every bean takes the table's enabled state.
     */
    public Component add(Component comp, int index) {
	if (comp instanceof IndicatorLight &&
	    ((IndicatorLight) comp).getTableIndex() == -1) {
	    ((IndicatorLight) comp).setLightWidth(100);
	    ((IndicatorLight) comp).setLightHeight(22);
	    ((IndicatorLight) comp).setAspectRatio(true);
	    ((IndicatorLight) comp).setPercentHeight(.75);
	}
	else if (comp instanceof CheckBox) {
	    ((CheckBox) comp).setEditable(false);
	    ((CheckBox) comp).setTransparent(true);
	    ((CheckBox) comp).setHorizontalAlignment(SwingConstants.CENTER);
	    ((CheckBox) comp).setLabelText("");
	}
	else if (comp instanceof DropListSelector) {
	    ((DropListSelector) comp).setSelectable(false);
	}
	((JComponent) comp).setEnabled(isEnabled());
        return comp;
    }

    /**
     * Rebuilds table_ from tableItems_: a first pass finds the largest active and header extent
     * across items, a second pass adds header and snapshot cells, and two chained invokeLater
     * steps lay out and then report each bean's bounds. It does nothing while paused or hidden at
     * run time, so snapshots taken then are placed by a later refresh such as the one resume
     * makes.
     */
    public void refresh() {
        if (designTime_ || (!scrollingPaused_ && isVisible())) {
            table_.removeAll();

            int maxWidth = 0;
            int maxHeight = 0;
            int maxHeadWidth = 0;
            int maxHeadHeight = 0;
            // Gaps are reset to one pixel each refresh because TablePanel adds exactly one pixel
            // per cell when placing lines.
            gridLineWidthHoriz_ = 1;
            gridLineWidthVert_ = 1;
            Iterator tableItems = tableItems_.values().iterator();
            while (tableItems.hasNext()) {
                TableItem item = (TableItem) tableItems.next();
                Dimension dim = ((JComponent) item.getActiveBean()).getSize();
                Dimension dimHead = ((JComponent) item.getHeaderBean()).getSize();
                // Directions 0 and 1 put each item in its own column, so only heights need to
                // match across items; other directions put each item in a row, so only widths are
                // maximised.
                if (scrollDirection_ == 0 ||
                    scrollDirection_ == 1) {
                    if (dim.height > maxHeight) {
                        maxHeight = dim.height;
                    }
                    if (dimHead.height > maxHeadHeight) {
                        maxHeadHeight = dimHead.height;
                    }
                }
                else {
                    if (dim.width > maxWidth) {
                        maxWidth = dim.width;
                    }
                    if (dimHead.width > maxHeadWidth) {
                        maxHeadWidth = dimHead.width;
                    }
                }
            }

            tableItems = tableItems_.values().iterator();
            while (tableItems.hasNext()) {
                int activeIndex = 0;
                TableItem item = (TableItem) tableItems.next();
                // Column mode: the item index is gridx and rows count down from 0, the header
                // taking row 0 when labels are shown so data starts at row 1.
                if (scrollDirection_ == 0 ||
                    scrollDirection_ == 1) {
                    if (gridLabelsVisible_) {
                        table_.add((Component) item.getHeaderBean(),
                            new GridBagConstraints(item.getIndex(), 0, 1, 1,
                            0.0, 0.0, GridBagConstraints.CENTER,
                            GridBagConstraints.NONE,
                            new Insets(0, 0, 0, gridLineWidthVert_), 0, 0));
                        activeIndex = 1;
                        // Every header takes its active bean's width and the tallest header
                        // height, e.g. an active bean 80 wide with headers 20 and 26 tall gives an
                        // 80x26 header.
                        Dimension newDim = new Dimension(
                            ((JComponent) item.getActiveBean()).getSize().width,
                            maxHeadHeight);
                        ((JComponent) item.getHeaderBean()).setPreferredSize(
                            newDim);
                    }

                    // cloneBean appends newest last, so direction 0 walks the history forward and
                    // puts the newest snapshot at the bottom, while direction 1 walks it backward
                    // to put the newest at the top.
                    ArrayList clones = item.getClonedBeans();
                    if (scrollDirection_ == 0) {
                        // Cells take the active bean's own width and the tallest active height
                        // across items, e.g. width 60 with items 20 and 30 tall gives 60x30 cells
                        // in this column.
                        Dimension newDim = new Dimension(
                            ((JComponent) item.getActiveBean()).getSize().width,
                            maxHeight);
                        ((JComponent) item.getActiveBean()).setPreferredSize(newDim);

                        // At run time only snapshots are placed; at design time the active bean
                        // itself occupies the first data row instead.
                        if (!designTime_) {
                            for (int c = 0; c < clones.size(); c++) {
                                if (!designTime_ || (designTime_ &&
                                    c != clones.size() - 1)) {
                                    table_.add((Component) clones.get(c),
                                        new GridBagConstraints(item.getIndex(),
                                        activeIndex++, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 0, gridLineWidthHoriz_,
                                        gridLineWidthVert_), 0, 0));
                                }
                                ((JComponent) clones.get(c)).setPreferredSize(
                                    newDim);
                            }
                        }
                        else {
                            table_.add((Component) item.getActiveBean(),
                                new GridBagConstraints(item.getIndex(),
                                activeIndex, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.NONE,
                                new Insets(0, 0, gridLineWidthHoriz_,
                                gridLineWidthVert_), 0, 0));
                        }
                    }
                    else {
                        if (designTime_) {
                            table_.add((Component) item.getActiveBean(),
                                new GridBagConstraints(item.getIndex(),
                                activeIndex, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.NONE,
                                new Insets(0, 0, gridLineWidthHoriz_,
                                gridLineWidthVert_), 0, 0));
                        }

                        Dimension newDim = new Dimension(
                            ((JComponent) item.getActiveBean()).getSize().width,
                            maxHeight);
                        ((JComponent) item.getActiveBean()).setPreferredSize(
                            newDim);

                        if (!designTime_) {
                            // Direction 1 uses a pre-increment, so the newest snapshot lands one
                            // row past activeIndex, the row the active bean takes at design time.
                            for (int c = clones.size() - 1; c >= 0; c--) {
                                if (!designTime_ || (designTime_ &&
                                    c != clones.size() - 1)) {
                                    table_.add((Component) clones.get(c),
                                        new GridBagConstraints(item.getIndex(),
                                        ++activeIndex, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 0, gridLineWidthHoriz_,
                                        gridLineWidthVert_), 0, 0));
                                }
                                ((JComponent) clones.get(c)).setPreferredSize(newDim);
                            }
                        }
                    }
                }
                else {
                    // Row mode: the item index is gridy, the header sits in column 0 with only a
                    // bottom inset, and snapshots run to the right from column 1 when labels are
                    // shown.
                    if (gridLabelsVisible_) {
                        table_.add((Component) item.getHeaderBean(),
                            new GridBagConstraints(0, item.getIndex(), 1, 1,
                            0.0, 0.0, GridBagConstraints.CENTER,
                            GridBagConstraints.NONE,
                            new Insets(0, 0, gridLineWidthHoriz_, 0), 0, 0));
                        activeIndex = 1;
                        // Every header takes the widest header width and its active bean's height.
                        Dimension newDim = new Dimension(maxHeadWidth,
                            ((JComponent) item.getActiveBean()).getSize().height);
                        ((JComponent) item.getHeaderBean()).setPreferredSize(
                            newDim);
                    }

                    ArrayList clones = item.getClonedBeans();
                    // Direction 2 places the oldest snapshot leftmost and the newest rightmost;
                    // the other row direction walks the history backward so the newest is
                    // leftmost.
                    if (scrollDirection_ == 2) {
                        Dimension newDim = new Dimension(maxWidth,
                            ((JComponent) item.getActiveBean()).getSize().height);
                        ((JComponent) item.getActiveBean()).setPreferredSize(
                            newDim);

                        if (!designTime_) {
                            for (int c = 0; c < clones.size(); c++) {
                                if (!designTime_ || (designTime_ &&
                                    c != clones.size() - 1)) {
                                    table_.add((Component) clones.get(c),
                                        new GridBagConstraints(activeIndex++,
                                        item.getIndex(), 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 0, gridLineWidthHoriz_,
                                        gridLineWidthVert_), 0, 0));
                                }
                                ((JComponent) clones.get(c)).setPreferredSize(
                                    newDim);
                            }
                        }
                        else {
                            table_.add((Component) item.getActiveBean(),
                                new GridBagConstraints(activeIndex,
                                item.getIndex(), 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.NONE,
                                new Insets(0, 0, gridLineWidthHoriz_,
                                gridLineWidthVert_), 0, 0));
                        }
                    }
                    else {
                        Dimension newDim = new Dimension(maxWidth,
                            ((JComponent) item.getActiveBean()).getSize().height);
                        ((JComponent) item.getActiveBean()).setPreferredSize(
                            newDim);

                        if (designTime_) {
                            table_.add((Component) item.getActiveBean(),
                                new GridBagConstraints(activeIndex,
                                item.getIndex(), 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.NONE,
                                new Insets(0, 0, gridLineWidthHoriz_,
                                gridLineWidthVert_), 0, 0));
                        }
                        else {
                            // As in column mode, the pre-increment leaves the column at
                            // activeIndex, where the active bean sits at design time, before the
                            // newest snapshot.
                            for (int c = clones.size() - 1; c >= 0; c--) {
                                if (!designTime_ || (designTime_ &&
                                    c != clones.size() - 1)) {
                                    table_.add((Component) clones.get(c),
                                        new GridBagConstraints(++activeIndex,
                                        item.getIndex(), 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 0, gridLineWidthHoriz_,
                                        gridLineWidthVert_), 0, 0));
                                }
				((JComponent) clones.get(c)).setPreferredSize(newDim);
                            }
                        }
                    }
                }
            }
            // Deferred so it runs after the components above are in table_: each bean is
            // invalidated and repainted, then table_ is laid out directly so bean bounds hold
            // their new grid positions before the next step reads them.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
		    Iterator tableItems = tableItems_.values().iterator();
		    while (tableItems.hasNext()) {
			TableItem item = (TableItem) tableItems.next();

			Point newValue =
			    ((JComponent) item.getActiveBean()).getLocation();
			Dimension newSize =
			    ((JComponent) item.getActiveBean()).getSize();
			((JComponent) item.getActiveBean()).invalidate();
			((JComponent) item.getActiveBean()).repaint();

			newValue =
			    ((JComponent) item.getHeaderBean()).getLocation();
			newSize =
			    ((JComponent) item.getHeaderBean()).getSize();
			((JComponent) item.getHeaderBean()).invalidate();
			((JComponent) item.getHeaderBean()).repaint();
		    }
		    table_.getLayout().layoutContainer(table_);
		    table_.invalidate();
		    table_.repaint();

		    // Queued from inside the first step, so it runs only after that layout; it fires x, y,
		    // width and height from each bean with an old value of -1, so the events go out even
		    // when bounds did not change, unless a value is itself -1.
		    SwingUtilities.invokeLater(new Runnable() {
                      public void run() {
			  Iterator tableItems = tableItems_.values().iterator();
			  while (tableItems.hasNext()) {
			      TableItem item = (TableItem) tableItems.next();
			      Point newValue =
                                  ((JComponent) item.getActiveBean()).getLocation();
			      Dimension newSize =
                                  ((JComponent) item.getActiveBean()).getSize();
			      ((JComponent) item.getActiveBean()).firePropertyChange("x", -1,
				  newValue.x);
			      ((JComponent) item.getActiveBean()).firePropertyChange("y", -1,
				  newValue.y);
			      ((JComponent) item.getActiveBean()).firePropertyChange("width", -1,
				  newSize.width);
			      ((JComponent) item.getActiveBean()).firePropertyChange("height", -1,
				  newSize.height);

			      newValue =
				  ((JComponent) item.getHeaderBean()).getLocation();
			      newSize =
				  ((JComponent) item.getHeaderBean()).getSize();
			      ((JComponent) item.getHeaderBean()).firePropertyChange("x", -1,
				  newValue.x);
			      ((JComponent) item.getHeaderBean()).firePropertyChange("y", -1,
				  newValue.y);
			      ((JComponent) item.getHeaderBean()).firePropertyChange("width", -1,
				  newSize.width);
			      ((JComponent) item.getHeaderBean()).firePropertyChange("height", -1,
				  newSize.height);
			 }
                       }
                     });
                 }
            });
        }
    }

    /**
     * Rebuilds and repaints the table whenever a child bean is moved.
     */
    public void controlMoved() {
        refresh();
        invalidate();
        repaint();
    }

    /**
     * Returns the header made by the last contentsReordered call once; the field is cleared, so a
     * second call returns null until another header is created.
     */
    public Object fetchLocalCreatedBean() {
        Object value = createdHeaderBean_;
        createdHeaderBean_ = null;
        return value;
    }

    /**
     * Returns once the partner left behind by the last controlDeleted call, then clears it.
     */
    public Object fetchLocalDeletedBean() {
        Object value = deletedBean_;
        deletedBean_ = null;
        return value;
    }

    /**
     * Extends a copy selection so each copied bean brings its partner: the result lists each input
     * bean, followed by its header or active partner when that partner is not in the input.
     * Example: input [A] where A's header is H gives [A, H]; input [A, H] stays [A, H]. Membership
     * is tested by identity, and beans in no item pass through alone.
     */
    public ArrayList fetchLocalCopiedBeans(ArrayList copiedBeans) {
        ArrayList beansToAlsoCopy = new ArrayList();

        for (int i = 0; i < copiedBeans.size(); i++) {
            beansToAlsoCopy.add(copiedBeans.get(i));
            if (tableItems_.containsKey(copiedBeans.get(i))) {
                TableItem item = (TableItem) tableItems_.get(copiedBeans.get(i));
                boolean found = false;
                for (int b = 0; b < copiedBeans.size(); b++) {
                    if (copiedBeans.get(b) == item.getHeaderBean()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    beansToAlsoCopy.add(item.getHeaderBean());
                }
            }
            else {
                // Not a key, so the bean may be a header; only a scan of the items can find its
                // active partner.
                TableItem foundItem = null;
                Iterator tableItems = tableItems_.values().iterator();
                while (tableItems.hasNext()) {
                    TableItem item = (TableItem) tableItems.next();
                    if (copiedBeans.get(i) == item.getHeaderBean()) {
                        foundItem = item;
                        break;
                    }
                }

                if (foundItem != null) {
                    boolean found = false;
                    for (int b = 0; b < copiedBeans.size(); b++) {
                        if (copiedBeans.get(b) == foundItem.getActiveBean()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        beansToAlsoCopy.add(foundItem.getActiveBean());
                    }
                }
            }
        }

        return beansToAlsoCopy;
    }

    /**
     * Marks the table as just cloned so the next setDesignTime skips its refresh.
     */
    public void controlCloned() {
        justCloned_ = true;
    }

    /**
     * Spreads a size change of one bean across the table. For a header in row mode, its text
     * height sets its active bean's height and its text width becomes every header's width; column
     * mode swaps width and height. For an active bean, its header's text follows it along the
     * item's axis and every active bean takes its width (row mode) or height (column mode).
     * Example: in column mode, resizing an active bean to 70x40 sets its header text width to 70
     * and every active bean's height to 40.
     */
    public void controlResized(Object bean) {
        if (!tableItems_.containsKey(bean)) {
            Iterator tableItems = tableItems_.values().iterator();
            while (tableItems.hasNext()) {
                TableItem item = (TableItem) tableItems.next();
                if (item.getHeaderBean().equals(bean)) {
                    if (scrollDirection_ != 0 &&
                        scrollDirection_ != 1) {
                        int newHeight = ((TextDisplay) item.getHeaderBean()).getTextHeight();
                        Dimension oldSize = ((JComponent) item.getActiveBean()).getSize();
                        Dimension newSize = new Dimension(oldSize.width, newHeight);
                        ((JComponent) item.getActiveBean()).setSize(newSize);
                        ((JComponent) item.getActiveBean()).firePropertyChange("height", -1,
                                                                               newSize.height);

                        int newWidth = ((TextDisplay) item.getHeaderBean()).getTextWidth();
                        Iterator otherItems = tableItems_.values().iterator();
                        while (otherItems.hasNext()) {
                            TableItem otherItem = (TableItem) otherItems.next();
                            oldSize = ((TextDisplay) otherItem.getHeaderBean()).getSize();
                            ((TextDisplay) otherItem.getHeaderBean()).setSize(new Dimension(newWidth, oldSize.height));
                        }
                    }
                    else {
                        int newWidth = ((TextDisplay) item.getHeaderBean()).getTextWidth();
                        Dimension oldSize = ((JComponent) item.getActiveBean()).getSize();
                        Dimension newSize = new Dimension(newWidth, oldSize.height);
                        ((JComponent) item.getActiveBean()).setSize(newSize);
                        ((JComponent) item.getActiveBean()).firePropertyChange("width", -1,
                                                                               newSize.width);

                        int newHeight = ((TextDisplay) item.getHeaderBean()).getTextHeight();
                        Iterator otherItems = tableItems_.values().iterator();
                        while (otherItems.hasNext()) {
                            TableItem otherItem = (TableItem) otherItems.next();
                            oldSize = ((TextDisplay) otherItem.getHeaderBean()).getSize();
                            ((TextDisplay) otherItem.getHeaderBean()).setSize(new Dimension(oldSize.width, newHeight));
                        }
                    }

                    ((JComponent) item.getHeaderBean()).setPreferredSize(((JComponent) item.getHeaderBean()).getSize());

                    ((JComponent) item.getActiveBean()).invalidate();
                    ((JComponent) item.getActiveBean()).repaint();
                    break;
                }
            }
        }
        else {
            TableItem item = (TableItem) tableItems_.get(bean);

            TextDisplay header = ((TextDisplay) item.getHeaderBean());
            if (scrollDirection_ != 0 &&
                scrollDirection_ != 1) {
                int newHeight = ((JComponent) bean).getSize().height;
                header.setTextHeight(newHeight);

                int newWidth = ((JComponent) bean).getSize().width;

                Iterator tableItems = tableItems_.values().iterator();
                while (tableItems.hasNext()) {
                    TableItem item1 = (TableItem) tableItems.next();
                    Dimension oldSize = ((JComponent) item1.getActiveBean()).getSize();
                    ((JComponent) item1.getActiveBean()).setSize(
                        new Dimension(newWidth, oldSize.height));
                }
            }
            else {
                int newWidth = ((JComponent) bean).getSize().width;
                header.setTextWidth(newWidth);

                int newHeight = ((JComponent) bean).getSize().height;

                Iterator tableItems = tableItems_.values().iterator();
                while (tableItems.hasNext()) {
                    TableItem item1 = (TableItem) tableItems.next();
                    Dimension oldSize = ((JComponent) item1.getActiveBean()).getSize();
                    ((JComponent) item1.getActiveBean()).setSize(
                        new Dimension(oldSize.width, newHeight));
                }
            }
                header.invalidate();
                header.repaint();
        }

        // After refresh, the outer panel is detached and the pane laid out, then re-added on a
        // later event; one event after that autoResize and refresh run, by which time a paint may
        // have updated the gridWidth_ and gridHeight_ that autoResize reads.
        refresh();
        getViewport().remove(tableOuterPanel_);
        invalidate();
        repaint();
        doLayout();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getViewport().add(tableOuterPanel_, null);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
			autoResize();
			refresh();
                    }
                });
            }
        });
    }

    /**
     * Removes the item owning the deleted bean, whether the bean is its active control or its
     * header, and keeps the partner in deletedBean_ for fetchLocalDeletedBean. A bean in no item
     * changes nothing but still triggers the refreshes.
     */
    public void controlDeleted(Object bean) {
        if (!tableItems_.containsKey(bean)) {
            Iterator tableItems = tableItems_.values().iterator();
            while (tableItems.hasNext()) {
                TableItem item = (TableItem) tableItems.next();
                if (item.getHeaderBean().equals(bean)) {
                    deletedBean_ = item.getActiveBean();
                    tableItems_.remove(item.getActiveBean());
                    break;
                }
            }
        }
        else {
            TableItem item = (TableItem) tableItems_.get(bean);
            deletedBean_ = item.getHeaderBean();
            tableItems_.remove(bean);
        }
        refresh();
	// Each nesting level lands behind the matching level refresh queued, so autoResize and the
	// second refresh run after both of refresh's deferred layout and reporting steps.
	SwingUtilities.invokeLater(new Runnable() {
	  public void run() {
	    SwingUtilities.invokeLater(new Runnable() {
	      public void run() {
		autoResize();
                refresh();
              }
            });
          }
        });
    }

    /**
     * Rebuilds tableItems_ from the controls of a cloned container, pairing each non-header with
     * the first header stamped with the same table index; a non-header with no such header is
     * dropped. Example: [A index 0, H header index 0, B index 1] yields one item, A with H. A null
     * array leaves the table empty, and every element must be a ScrollingTableControl.
     */
    public void clonedContainer(Object[] clonedControls, boolean fromTemplate) {
	tableItems_.clear();

        // A template clone skips the second refresh in the deferred step, which runs only while
        // autoResize_ is on and then resets the flag.
        extraRefresh_ = !fromTemplate;

	if (clonedControls != null) {
	    for (int i = 0; i < clonedControls.length; i++) {
		if (!((ScrollingTableControl) clonedControls[i]).isTableHeader()) {
		    int index =
			((ScrollingTableControl) clonedControls[i]).getTableIndex();
		    Object headerBean = null;
		    for (int c = 0; c < clonedControls.length; c++) {
			if (((ScrollingTableControl) clonedControls[c]).isTableHeader() &&
			    ((ScrollingTableControl) clonedControls[c]).getTableIndex() ==
			    index) {
			    headerBean = clonedControls[c];
			    break;
			}
		    }
		    if (headerBean != null) {
			TableItem item = new TableItem(clonedControls[i], headerBean, index);
			tableItems_.put(clonedControls[i], item);
		    }
		}
	    }
	}

        refresh();
        if (autoResize_) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    autoResize();
		    if (extraRefresh_) {
			refresh();
		    }
                    extraRefresh_ = true;
                }
            });
        }
   }

    /**
     * Copies through the copy constructor instead of Object.clone, so items and settings are
     * rebuilt by the setters.
     */
    public Object clone() throws CloneNotSupportedException {
	ScrollingTable clonedScrollingTable = new ScrollingTable(this);
	return clonedScrollingTable;
    }

    /**
     * Exposes the bean context whose design-time flag isDesignTime reports.
     */
    public BeanContextChild getBeanContextProxy() {
        return beanContextSupport_;
    }

    /**
     * Switches between design and run mode. At design time every bean's display is unpaused
     * whatever scrollingPaused_ holds; at run time beans follow scrollingPaused_ and a paused
     * DropListSelector is hidden. Headers get a 10x10 minimum at design time and their preferred
     * size as minimum at run time. refresh runs only when the mode changed and the table was not
     * just cloned, and justCloned_ is cleared either way.
     */
    public void setDesignTime(boolean designTime) {

        boolean modeHasChanged = true;
        if (designTime_ == designTime) {
            modeHasChanged = false;
        }

        designTime_ = designTime;
        beanContextSupport_.setDesignTime(designTime);

        if (justCloned_) {
            beanContextSupport_.toArray();
        }

        boolean pauseDisplay = scrollingPaused_;
        if (beanContextSupport_.isDesignTime()) {
            pauseDisplay = false;
        }

        Iterator tableItems = tableItems_.values().iterator();
        while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();
            ((ScrollingTableControl) item.getActiveBean()).setPauseDisplay(
                pauseDisplay);

	    if (item.getActiveBean() instanceof DropListSelector) {
		DropListSelector drop = (DropListSelector) item.getActiveBean();
		// Unpaused, or at design time, a selector reapplies its own stored visible state.
		if (!designTime_) {
		    if (pauseDisplay) {
			drop.setVisible(!pauseDisplay);
                    }
                    else {
			drop.setVisibleState(drop.getVisibleState());
		    }
                }
                else {
		    drop.setVisibleState(drop.getVisibleState());
                }
	    }

            ArrayList clones = item.getClonedBeans();
            for (int i = 0; i < clones.size(); i++) {
                ((ScrollingTableControl) clones.get(i)).setPauseDisplay(
                    pauseDisplay);

		if (clones.get(i) instanceof DropListSelector) {
		    DropListSelector drop = (DropListSelector) clones.get(i);
		    if (!designTime_) {
			if (pauseDisplay) {
			    drop.setVisible(!pauseDisplay);
			}
			else {
			    drop.setVisibleState(drop.getVisibleState());
			}
		    }
                    else {
			drop.setVisibleState(drop.getVisibleState());
		    }
		}
            }

            // The small design-time minimum lets headers be resized freely; at run time the
            // minimum is pinned to the preferred size.
            if (beanContextSupport_.isDesignTime()) {
                TextDisplay header = ((TextDisplay) item.getHeaderBean());
                header.setMinimumSize(new Dimension(10, 10));
            }
            else {
                TextDisplay header = ((TextDisplay) item.getHeaderBean());
                header.setMinimumSize(header.getPreferredSize());
            }
        }

        if (!justCloned_ && modeHasChanged) {
            refresh();
        }
        justCloned_ = false;
    }

    public boolean isDesignTime() {
        return beanContextSupport_.isDesignTime();
    }

    /**
     * Only beans that are both ScrollingTableControl and Cloneable are allowed, matching the casts
     * to ScrollingTableControl throughout and the reflective clone calls in TableItem.
     */
    public boolean isAllowed(Object query) {
        boolean allowed = false;
        if (query instanceof ScrollingTableControl &&
            query instanceof Cloneable) {
            allowed = true;
        }

        return allowed;
    }

    /**
     * Stamps every active bean and header with its item index and marks headers before saving, so
     * restoredFromStorage can pair them again from the stored children.
     */
    public void persistenceStarting() {
	Iterator tableItems = tableItems_.values().iterator();
	while (tableItems.hasNext()) {
	    TableItem item = (TableItem) tableItems.next();
	    ((ScrollingTableControl) item.getActiveBean()).setTableIndex(
		item.getIndex());
	    ((ScrollingTableControl) item.getHeaderBean()).setTableIndex(
		item.getIndex());
	    ((ScrollingTableControl) item.getHeaderBean()).setTableHeader(true);
        }
	persisting_ = true;
     }

    public void persistenceComplete() {
	persisting_ = false;
    }

    /**
     * Rebuilds items from the bean context children with the same index pairing as
     * clonedContainer, but without clearing tableItems_ first.
     */
    public void restoredFromStorage() {
	Object[] children = beanContextSupport_.toArray();
	for (int i = 0; i < children.length; i++) {
	    if (!((ScrollingTableControl) children[i]).isTableHeader()) {
		int index =
		    ((ScrollingTableControl) children[i]).getTableIndex();
		Object headerBean = null;
		for (int c = 0; c < children.length; c++) {
		    if (((ScrollingTableControl) children[c]).isTableHeader() &&
			((ScrollingTableControl) children[c]).getTableIndex() == index) {
			headerBean = children[c];
			break;
		    }
		}
		if (headerBean != null) {
		    TableItem item = new TableItem(children[i], headerBean, index);
		    tableItems_.put(children[i], item);
		}
	    }
	}
        // Refresh and the deferred revalidation run only when at least one pair was found.
        if (tableItems_.size() > 0) {
            refresh();

	    SwingUtilities.invokeLater(new Runnable() {
                public void run() {
		    invalidate();
		    repaint();
		    validate();
               }
            });
        }
    }

    public void addedToPanel(JPanel panel) {
    }

    public void removedFromPanel(JPanel panel) {
    }

    public void selectedOnPanel() {
    }

    /**
     * Sets each active bean's index to its position in children, which counts headers too, and
     * gives any new child a header. Example: children [A, HA, B] set A to 0 and B to 2. A child
     * that is neither a key nor an existing header gets a raised-bevel TextDisplay labelled with
     * the localized Label text and i + 1, so B at position 2 gets number 3, kept in
     * createdHeaderBean_ for fetchLocalCreatedBean.
     */
    public void contentsReordered(Object[] children) {
        NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
	for (int i = 0; i < children.length; i++) {
	    if (tableItems_.containsKey(children[i])) {
		TableItem item = (TableItem) tableItems_.get(children[i]);
		item.setIndex(i);
	    }
	    else {
		boolean existingHeader = false;
		Iterator tableItems = tableItems_.values().iterator();
		while (tableItems.hasNext()) {
		    TableItem item = (TableItem) tableItems.next();
		    if (item.getHeaderBean().equals(children[i])) {
			existingHeader = true;
		    }
		}
		// Headers are compared with equals here, while fetchLocalCopiedBeans compares by identity.
		if (!existingHeader) {
		    createdHeaderBean_ = new TextDisplay();
		    createdHeaderBean_.setTransparent(false);
		    createdHeaderBean_.setBorderType(BEVEL_RAISED);
		    createdHeaderBean_.setText(Localizer.getString("Label") + " " + nf.format(i + 1));
		    createdHeaderBean_.setLabelText(Localizer.getString("Label") + " " + nf.format(i + 1));
                    TableItem newItem = new TableItem(children[i], createdHeaderBean_, i);
		    tableItems_.put(children[i], newItem);

		    // A new item receives as many snapshots as the last other item the iteration visits,
		    // so its history starts at that item's depth.
		    if (tableItems_.size() > 1) {
			int numClones = 0;
			tableItems = tableItems_.values().iterator();
			while (tableItems.hasNext()) {
			    TableItem item = (TableItem) tableItems.next();
			    if (!item.getActiveBean().equals(children[i])) {
				numClones = item.getClonedBeans().size();
			    }
			}
			for (int c = 0; c < numClones; c++) {
			    newItem.cloneBean();
			}
		    }

		    // Two nested steps run autoResize and refresh after the final refresh below and its
		    // own deferred steps.
		    SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		          SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
				autoResize();
				refresh();
                              }
			    });
                        }
                      });

                }
            }
        }

	refresh();
    }

    /**
     * Opacity is pushed to the pane, viewport and both panels, since any opaque layer would paint
     * its background over what lies behind it.
     */
    public void setTransparent(boolean trans) {
        transparent_ = trans;
        setOpaque(!transparent_);
        getViewport().setOpaque(!transparent_);
        table_.setOpaque(!transparent_);
        tableOuterPanel_.setOpaque(!transparent_);
    }

    public boolean getTransparent() {
        return transparent_;
    }

    /**
     * The colour goes to every layer so no uncoloured area shows around the grid.
     */
    public void setBackgroundColor(Color color) {
        backgroundColor_ = color;
        getViewport().setBackground(backgroundColor_);
        table_.setBackground(backgroundColor_);
        tableOuterPanel_.setBackground(backgroundColor_);
        setBackground(backgroundColor_);
    }

    public Color getBackgroundColor() {
        return backgroundColor_;
    }

    public int getControlWidth() {
        return getSize().width;
    }

    /**
     * Sets width keeping the height, makes it the preferred size as well, and fires both size and
     * controlWidth changes.
     */
    public void setControlWidth(int width) {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size",
                                 oldDim, dim);
        super.firePropertyChange("controlWidth",
                                 oldDim.width, width);
        invalidate();
        repaint();
        doLayout();
    }

    public int getControlHeight() {
        return getSize().height;
    }

    public void setControlHeight(int height) {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size",
                                 oldDim, dim);
        super.firePropertyChange("controlHeight",
                                 oldDim.height, height);
        invalidate();
        repaint();
        doLayout();
    }

    public int getControlX() {
        return getLocation().x;
    }

    /**
     * Moves horizontally keeping y and fires both location and controlX changes.
     */
    public void setControlX(int x) {
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        super.firePropertyChange("location",
                                 oldValue, newValue);
        super.firePropertyChange("controlX",
                                 oldValue.x, x);
    }

    public int getControlY() {
        return getLocation().y;
    }

    public void setControlY(int y) {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location",
                                 oldValue, newValue);
        super.firePropertyChange("controlY",
                                 oldValue.y, y);
    }

    public java.lang.String getToolTipText() {
	return super.getToolTipText();
    }

    /**
     * Fires toolTipText with the previous text so property listeners see the change.
     */
    public void setToolTipText(java.lang.String tip) {
	String oldValue = getToolTipText();
	super.setToolTipText(tip);
	super.firePropertyChange("toolTipText",
				 oldValue, tip);
    }

    /**
     * true makes scrollTable wait for a data change in some active bean; false makes every call
     * add a snapshot row.
     */
    public void setScrollOnDataChange(boolean scroll) {
      waitScrollOnDataChange_ = scroll;
    }

    public boolean getScrollOnDataChange() {
      return waitScrollOnDataChange_;
    }

    public int getScrollDirection() {
        return scrollDirection_;
    }

    /**
     * 0 and 1 stack each item's snapshots down a column, newest at the bottom for 0 and at the top
     * for 1; other values run them along a row, newest right for 2 and newest left for any other
     * value.
     */
    public void setScrollDirection(int direction) {
        int oldValue = scrollDirection_;
        scrollDirection_ = direction;

        if ((oldValue != 1 && oldValue != 0) &&
            (scrollDirection_ == 1 || scrollDirection_ == 0)) {
            tableOuterPanel_.setLayout(new VerticalFlowLayout(FlowLayout.LEFT));
        }
        else {
            tableOuterPanel_.setLayout(new FlowLayout(FlowLayout.LEFT));
        }
        super.firePropertyChange("scrollDirection",
                                 oldValue, scrollDirection_);

       // Unless initializing, the outer panel is detached and re-added on a later event followed
       // by refresh, then autoResize and refresh one event after that.
       if (!initializing_) {
           getViewport().remove(tableOuterPanel_);
           invalidate();
           repaint();
           doLayout();
           SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                   getViewport().add(tableOuterPanel_, null);
                   refresh();
		   SwingUtilities.invokeLater(new Runnable() {
		     public void run() {
		        autoResize();
		        refresh();
                     }
                   });
               }
           });
       }
    }

    public int getScrollingLimit() {
        return scrollingLimit_;
    }

    /**
     * Only positive limits are accepted; 0 or less is ignored with no event. The limit takes
     * effect as cloneBean trims each history, dropping one oldest snapshot per new one.
     */
    public void setScrollingLimit(int limit) {
        if (limit > 0) {
            int oldValue = scrollingLimit_;
            scrollingLimit_ = limit;
            invalidate();
            repaint();
            super.firePropertyChange("scrollingLimit",
                                     oldValue, scrollingLimit_);
	    SwingUtilities.invokeLater(new Runnable() {
	      public void run() {
		autoResize();
              }
            });
        }
    }

    public int getGridLinesVisible() {
        return gridLinesVisible_;
    }

    /**
     * Stores the line mode read by TablePanel painting and refreshes unless initializing.
     */
    public void setGridLinesVisible(int visible) {
        int oldValue = gridLinesVisible_;
        gridLinesVisible_ = visible;
        super.firePropertyChange("gridLinesVisible",
                                 oldValue, gridLinesVisible_);

       if (!initializing_) {
           refresh();
       }
    }

    public Color getGridLinesColor() {
        return gridLinesColor_;
    }

    /**
     * The colour is read at the next TablePanel paint; no repaint is requested here.
     */
    public void setGridLinesColor(Color color) {
      Color oldValue = gridLinesColor_;
      gridLinesColor_ = color;
      super.firePropertyChange("gridLinesColor",
                               oldValue, gridLinesColor_);
    }

    public boolean getLabelsVisible() {
        return gridLabelsVisible_;
    }

    /**
     * Showing or hiding headers shifts every data cell, so autoResize, refresh and a repaint
     * follow on a later event.
     */
    public void setLabelsVisible(boolean visible) {
        boolean oldValue = gridLabelsVisible_;
        gridLabelsVisible_ = visible;
        super.firePropertyChange("gridLabelsVisible",
                                 oldValue, gridLabelsVisible_);

       if (!initializing_) {
           SwingUtilities.invokeLater(new Runnable() {
               public void run() {
		   autoResize();
                   refresh();
                   invalidate();
                   repaint();
               }
           });
       }
    }

    public int getBorderType() {
        return borderType_;
    }

    /**
     * createBorder both checks and applies the type, so an unknown type keeps the old border and
     * fires nothing; autoResize follows because TablePanel's margin depends on the border type.
     */
    public void setBorderType(int type) {
        if (createBorder(type)) {
            int oldType = borderType_;
            borderType_ = type;
            super.firePropertyChange("borderType",
                                     oldType, borderType_);
            revalidate();
	    SwingUtilities.invokeLater(new Runnable() {
	      public void run() {
		autoResize();
              }
            });
        }
    }

    public Color getLineBorderColor() {
        return lineBorderColor_;
    }

    /**
     * Rebuilds the current border so a LINE border picks up the colour at once; for other types
     * the colour is only stored for a later LINE border. The old value is restored if createBorder
     * rejects the current type.
     */
    public void setLineBorderColor(Color color) {
        Color oldValue = lineBorderColor_;
        lineBorderColor_ = color;
        if (createBorder(borderType_)) {
            super.firePropertyChange("lineBorderColor",
                                     oldValue, lineBorderColor_);
            revalidate();
        }
        else {
            lineBorderColor_ = oldValue;
        }
    }

    public int getLineBorderWidth() {
        return lineBorderWidth_;
    }

    /**
     * Same as the colour setter, plus a deferred autoResize because the line width also sets
     * TablePanel's margin.
     */
    public void setLineBorderWidth(int width) {
        int oldValue = lineBorderWidth_;
        lineBorderWidth_ = width;
        if (createBorder(borderType_)) {
            super.firePropertyChange("lineBorderWidth",
                                     oldValue, lineBorderWidth_);
            revalidate();
        }
        else {
            lineBorderWidth_ = oldValue;
        }

	SwingUtilities.invokeLater(new Runnable() {
	  public void run() {
	    autoResize();
          }
        });
    }

    /**
     * Pushes the pause flag to every active bean and every snapshot; no refresh runs here, and
     * resume adds one.
     */
    public void setPaused(boolean paused) {
        boolean oldValue = scrollingPaused_;
        scrollingPaused_ = paused;

        Iterator tableItems = tableItems_.values().iterator();
        while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();
            ((ScrollingTableControl) item.getActiveBean()).setPauseDisplay(scrollingPaused_);
            ArrayList clones = item.getClonedBeans();
            for (int i = 0; i < clones.size(); i++) {
                ((ScrollingTableControl) clones.get(i)).setPauseDisplay(
                    scrollingPaused_);
            }
        }

        super.firePropertyChange("paused", oldValue,
                                 scrollingPaused_);
    }

    public boolean isPaused() {
        return scrollingPaused_;
    }

    /**
     * Switching on resizes at once, but only if a paint has already measured the grid.
     */
    public void setAutoResize(boolean auto) {
        boolean oldValue = autoResize_;
        autoResize_ = auto;
        autoResize();
        super.firePropertyChange("autoResize",
                                 oldValue, autoResize_);
    }

    public boolean getAutoResize() {
        return autoResize_;
    }

    /**
     * Enabled state goes to every active bean, header and snapshot so the whole grid looks the
     * same.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Iterator tableItems = tableItems_.values().iterator();
        while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();

            ((JComponent) item.getActiveBean()).setEnabled(enabled);
            ((JComponent) item.getHeaderBean()).setEnabled(enabled);

            ArrayList clones = item.getClonedBeans();
            for (int i = 0; i < clones.size(); i++) {
                ((JComponent) clones.get(i)).setEnabled(enabled);
            }
        }
    }

    /**
     * Showing the table refreshes it because refresh skips a hidden table at run time.
     */
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible && !initializing_) {
            refresh();
        }
    }

    public void hideTable() {
        setVisible(false);
    }

    public void showTable() {
        setVisible(true);
    }

    public void enableTable() {
        setEnabled(true);
    }

    public void disableTable() {
        setEnabled(false);
    }

    /**
     * Adds one snapshot row: each item clones its active bean into its history, trimmed to
     * scrollingLimit_, then refresh places the rows and listeners get a ChangeEvent.
     */
    public void scrollTable() {
        boolean scroll = true;
        // With waiting on, nothing happens unless at least one active bean reports hasDataChanged;
        // every bean is asked, without stopping at the first true.
        if (waitScrollOnDataChange_) {
          scroll = false;
          Iterator tableItems = tableItems_.values().iterator();
          while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();
            if (((ScrollingTableControl) item.getActiveBean()).hasDataChanged()) {
              scroll = true;
            }
          }
        }

        if (scroll) {
          Iterator tableItems = tableItems_.values().iterator();
          while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();
            item.cloneBean();
          }
          refresh();

          // While paused, snapshots are still taken and the event still fires, but refresh skips
          // placement and no repaint is requested.
          if (!scrollingPaused_) {
            revalidate();
            repaint();
          }
          fireChangeEvent();
        }
    }

    /**
     * Drops every snapshot and empties table_, keeping active beans and headers in tableItems_;
     * the outer panel is detached and re-added with a refresh on the next event.
     */
    public void clearTable() {
        Iterator tableItems = tableItems_.values().iterator();
        while (tableItems.hasNext()) {
            TableItem item = (TableItem) tableItems.next();
            item.clearClonedBeans();
        }

        table_.removeAll();

        getViewport().remove(tableOuterPanel_);
        invalidate();
        repaint();
        doLayout();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getViewport().add(tableOuterPanel_, null);
                refresh();
            }
        });
    }

    public void pause() {
        setPaused(true);
    }

    /**
     * Unpausing is followed by refresh because refresh placed nothing while paused.
     */
    public void resume() {
        setPaused(false);
        refresh();
    }

    /**
     * Applies the border for a code and returns false, leaving the border untouched, for any value
     * outside 0 to 5; LINE uses the current lineBorderColor_ and lineBorderWidth_.
     */
    private boolean createBorder(int type) {
        boolean successful = true;
        switch (type) {
        case ETCHED_RAISED:
            setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            break;
        case ETCHED_LOWERED:
            setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            break;
        case BEVEL_RAISED:
            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            break;
        case BEVEL_LOWERED:
            setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            break;
        case LINE:
                setBorder(BorderFactory.createLineBorder(lineBorderColor_,
                                                         lineBorderWidth_));
            break;
        case NONE:
            setBorder(null);
            break;
        default:
            successful = false;
        }
        return successful;
    }

    /**
     * Sizes the pane to the grid extent measured on the last paint, e.g. gridWidth_ 228 and
     * gridHeight_ 102 give a 228x102 pane, then detaches the outer panel and re-adds it on the
     * next event. Nothing happens while off, while initializing, or before a paint has set both
     * extents above zero.
     */
    private void autoResize() {
        if (autoResize_ && !initializing_ && gridWidth_ > 0 && gridHeight_ > 0) {
            Dimension oldDim = getSize();
            Dimension tableSize = new Dimension(gridWidth_, gridHeight_);
            setSize(tableSize);
            setPreferredSize(tableSize);
            super.firePropertyChange("size",
                                     oldDim, tableSize);

	    getViewport().remove(tableOuterPanel_);
	    invalidate();
	    repaint();
	    doLayout();
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    getViewport().add(tableOuterPanel_, null);
		}
            });
        }
    }

    /**
     * Builds the nesting of pane, viewport, tableOuterPanel_ and table_, then sets the defaults:
     * auto resize on, direction 0, limit 5, light grey grid lines, labels shown, lowered bevel
     * border, a black one-pixel line border setting and a white background.
     */
    private void initControl() {
        eventListenerList_ = new EventListenerList();
        tableOuterPanel_.setLayout(new FlowLayout(FlowLayout.LEFT));
        // The -5 insets cancel FlowLayout's default 5-pixel gaps so table_ starts at the panel's
        // corner.
        tableOuterPanel_.setBorder(new EmptyBorder(-5,-5,-5,-5));
        tableOuterPanel_.add(table_);
        getViewport().add(tableOuterPanel_, null);
        getViewport().setBorder(null);
        setSize(new Dimension(300, 150));
        setPreferredSize(new Dimension(300, 150));
        setMinimumSize(new Dimension(10, 10));
        setMaximumSize(new Dimension(5000, 5000));
        setTransparent(false);
        table_.setLayout(new GridBagLayout());

        autoResize_ = true;
        enabledState_ = true;
        scrollDirection_ = 0;
        scrollingLimit_ = 5;
        gridLinesColor_ = Color.LIGHT_GRAY;
        gridLabelsVisible_ = true;
        scrollingPaused_ = false;
        borderType_ = BEVEL_LOWERED;
        lineBorderColor_ = Color.black;
        lineBorderWidth_ = 1;
        setBackgroundColor(Color.white);

        // Applied last so a LINE border would already have its colour and width.
        createBorder(borderType_);
    }

    /**
     * One table column or row: the live active bean, its header, its grid position and its
     * snapshot history, oldest first.
     */
    private class TableItem {
        private Object activeBean_;
        private Object headerBean_;
        private int index_;
        private ArrayList clonedBeans_;

        public TableItem(Object activeBean, Object headerBean, int index) {
            activeBean_ = activeBean;
            headerBean_ = headerBean;
            index_ = index;
            clonedBeans_ = new ArrayList();
        }

        public void setIndex(int index) {
            index_ = index;
        }

        public int getIndex() {
            return index_;
        }

        public Object getActiveBean() {
            return activeBean_;
        }

        public Object getHeaderBean() {
            return headerBean_;
        }

        /**
         * An index past the end gives null instead of an exception.
         */
        public Object getClonedBean(int i) {
            if (i < clonedBeans_.size()) {
            	return clonedBeans_.get(i);
            }
            return null;
        }

        /**
         * Returns the live list that refresh and painting read and cloneBean changes.
         */
        public ArrayList getClonedBeans() {
            return clonedBeans_;
        }

        public void clearClonedBeans() {
            clonedBeans_.clear();
        }

        public void removeClonedBean(Object bean) {
            clonedBeans_.remove(bean);
        }

        /**
         * Appends a snapshot made by the bean's public no-argument clone method, found by
         * reflection; a class without one adds nothing. CheckBox and DropListSelector snapshots
         * are made display-only. Failures of the clone call are printed and leave the history
         * unchanged.
         */
        public void cloneBean() {
            Object clonedBean = null;

            Class beanClass = activeBean_.getClass();
            Method method;
            try {
                method = beanClass.getMethod("clone", (Class[]) null);
            }
            catch (NoSuchMethodException e) {
                method = null;
            }

            try {
              if (method != null) {
                  Object[] args = new Object[0];
                  clonedBean = method.invoke(activeBean_, args);
		  if (clonedBean instanceof CheckBox) {
			((CheckBox) clonedBean).setEditable(false);
		  }
		  else if (clonedBean instanceof DropListSelector) {
			((DropListSelector) clonedBean).setSelectable(false);
		  }
                  clonedBeans_.add(clonedBean);
                  // Keeps at most scrollingLimit_ snapshots: with limit 5, a sixth makes size 6,
                  // so index 0, the oldest, is removed and 5 remain.
                  if (clonedBeans_.size() > scrollingLimit_) {
                      clonedBeans_.remove(0);
                  }
              }
            }
            catch (Exception e) {
                clonedBean = null;
                System.out.println(e.toString());
            }
        }

        /**
         * Like cloneBean but returns the copy instead of storing it and gives it the source's size
         * and preferred size; returns null when there is no public clone method or the call fails.
         */
        public Object cloneActiveBean() {
            Object clonedBean = null;

            Class beanClass = activeBean_.getClass();
            Method method;
            try {
                method = beanClass.getMethod("clone", (Class[]) null);
            }
            catch (NoSuchMethodException e) {
                method = null;
            }

            try {
              if (method != null) {
                  Object[] args = new Object[0];
                  clonedBean = method.invoke(activeBean_, args);
		  if (clonedBean instanceof CheckBox) {
			((CheckBox) clonedBean).setEditable(false);
		  }
		  else if (clonedBean instanceof DropListSelector) {
			((DropListSelector) clonedBean).setSelectable(false);
		  }
                  ((JComponent) clonedBean).setSize(((JComponent) activeBean_).getSize());
                  ((JComponent) clonedBean).setPreferredSize(((JComponent) activeBean_).getPreferredSize());
              }
            }
            catch (Exception e) {
                clonedBean = null;
                System.out.println(e.toString());
            }

            return clonedBean;
        }

	/**
	 * Copies the header the same way, without the display-only settings; null on failure.
	 */
	public Object cloneHeaderBean() {
            Object clonedBean = null;

            Class beanClass = headerBean_.getClass();
            Method method;
            try {
                method = beanClass.getMethod("clone", (Class[]) null);
            }
            catch (NoSuchMethodException e) {
                method = null;
            }

            try {
              if (method != null) {
                  Object[] args = new Object[0];
                  clonedBean = method.invoke(headerBean_, args);
                  ((JComponent) clonedBean).setSize(((JComponent) headerBean_).getSize());
                  ((JComponent) clonedBean).setPreferredSize(((JComponent) headerBean_).getPreferredSize());
              }
            }
            catch (Exception e) {
                clonedBean = null;
                System.out.println(e.toString());
            }

            return clonedBean;
        }
    }

    /**
     * Used for both table_ and tableOuterPanel_, so both panels run this painting against the same
     * tableItems_ and both write gridWidth_ and gridHeight_.
     */
    class TablePanel extends JPanel {
      /**
       * Draws grid lines into the one-pixel gaps refresh leaves after each cell and records in
       * gridWidth_ and gridHeight_ how far the grid reaches plus a border margin, which autoResize
       * copies into the pane size. Extents are measured even when paused and no lines are drawn.
       */
      protected void paintComponent(Graphics g) {
          super.paintComponent(g);
          gridWidth_ = 0;
          gridHeight_ = 0;
	  // Margin for the pane's border: 5 pixels by default, 1 with no border, and twice the line
	  // width plus 1 for a line border, e.g. width 2 gives 5.
	  int resizeSpace = 5;
          boolean drawing = false;
          if (designTime_ || !scrollingPaused_) {
              drawing = true;
          }

	  // With no border, the grid's outer edges are drawn as lines too.
	  boolean drawBorderGrid = false;
	  if (borderType_ == NONE) {
	      drawBorderGrid = true;
	      resizeSpace = 1;
	  }
	  else if (borderType_ == LINE) {
              resizeSpace = (lineBorderWidth_ * 2) + 1;
	  }

          g.setColor(gridLinesColor_);
          // Row mode: data starts at the header's right edge, or at x 0 when labels are hidden.
          if (scrollDirection_ != 0 &&
              scrollDirection_ != 1) {
              Iterator tableItems = tableItems_.values().iterator();
              while (tableItems.hasNext()) {
                  TableItem item = (TableItem) tableItems.next();
                  Rectangle activeBounds = ((JComponent) item.getActiveBean()).
                      getBounds();
                  Rectangle headerBounds = ((JComponent) item.getHeaderBean()).
                      getBounds();
                  int startX = headerBounds.x + headerBounds.width;
                  if (!getLabelsVisible()) {
                      startX = 0;
                  }
                  int numControls = item.getClonedBeans().size();
                  // At design time the grid shows scrollingLimit_ placeholder cells whatever the
                  // history holds.
                  if (designTime_) {
                      numControls = scrollingLimit_;
                  }

                  //draw column separators
                  for (int controlNum = 1; controlNum <= numControls;
                       controlNum++) {
                      int space = controlNum - 1;
                      if (drawing &&
                          (gridLinesVisible_ == 0 ||
                           gridLinesVisible_ == 1)) {
                          // The separator after cell k sits at startX + k*width + (k-1), the gap
                          // pixel after k cells and k-1 earlier gaps; e.g. startX 60, width 40, k
                          // 2 gives 60+80+1 = 141.
                          g.drawLine(startX + (controlNum * activeBounds.width) +
                                     space, activeBounds.y,
                                     startX + (controlNum * activeBounds.width) +
                                     space,
                                     activeBounds.y + activeBounds.height);
			  if (drawBorderGrid && !getLabelsVisible()) {
			      g.drawLine(startX, activeBounds.y, startX,
					 activeBounds.y + activeBounds.height);
			  }
                      }
                      int endOfLine = activeBounds.y + activeBounds.height;
                      // gridHeight_ keeps the lowest row bottom seen plus the margin.
                      if (gridHeight_ < endOfLine) {
                          gridHeight_ = endOfLine + resizeSpace;
                      }
                  }
              }

              //draw row separators
              tableItems = tableItems_.values().iterator();
              while (tableItems.hasNext()) {
                  TableItem item = (TableItem) tableItems.next();
                  Rectangle activeBounds = ((JComponent) item.getActiveBean()).
                      getBounds();
                  Rectangle headerBounds = ((JComponent) item.getHeaderBean()).
                      getBounds();
                  int startX = headerBounds.x + headerBounds.width;
                  if (!getLabelsVisible()) {
                      startX = 0;
                  }
                  int numControls = item.getClonedBeans().size();
                  if (designTime_) {
                      numControls = scrollingLimit_;
                  }
                  if (numControls > 0) {
                      int space = numControls - 1;
                      if (drawing && (gridLinesVisible_ == 0 ||
                                      gridLinesVisible_ == 2)) {
                          g.drawLine(startX, activeBounds.y + activeBounds.height,
                                     startX + (numControls * activeBounds.width) +
                                     space,
                                     activeBounds.y + activeBounds.height);
			  if (drawBorderGrid) {
			      g.drawLine(startX, activeBounds.y,
					 startX + (numControls * activeBounds.width) +
					 space,
					 activeBounds.y);
			  }
                      }
                      // Width runs past the last cell and its gaps plus the margin, e.g. startX
                      // 60, 4 cells of 40 and a line border of width 2 give 60+160+3+5 = 228; each
                      // item overwrites it, so the last item iterated decides.
                      gridWidth_ = startX + (numControls * activeBounds.width) +
                          space + resizeSpace;
                  }
              }
          }
          else {
              // Column mode: data starts at the header's bottom edge, or at y 0 when labels are
              // hidden.
              Iterator tableItems = tableItems_.values().iterator();
              while (tableItems.hasNext()) {
                  TableItem item = (TableItem) tableItems.next();
                  Rectangle activeBounds = ((JComponent) item.getActiveBean()).
                      getBounds();
                  Rectangle headerBounds = ((JComponent) item.getHeaderBean()).
                      getBounds();
                  int startY = headerBounds.y + headerBounds.height;
                  if (!getLabelsVisible()) {
                      startY = 0;
                  }
                  int numControls = item.getClonedBeans().size();
                  if (designTime_) {
                      numControls = scrollingLimit_;
                  }
                  if (numControls > 0) {
                      int space = numControls - 1;
                      if (drawing && (gridLinesVisible_ == 0 ||
                                      gridLinesVisible_ == 1)) {
                          // A vertical line runs down the right edge of the column, over every
                          // cell and its gaps.
                          g.drawLine(activeBounds.x + activeBounds.width,
                                     startY, activeBounds.x + activeBounds.width,
                                     startY + (numControls * activeBounds.height) +
                                     space);
			  if (drawBorderGrid) {
			      g.drawLine(0, startY,
					 0, startY + (numControls * activeBounds.height) +
					 space);
			  }
                      }
                      // e.g. startY 20, 3 cells of 25 and a bevel border give 20+75+2+5 = 102; the
                      // last item iterated decides.
                      gridHeight_ = startY + (numControls * activeBounds.height) +
                          space + resizeSpace;
                  }
              }

              tableItems = tableItems_.values().iterator();
              while (tableItems.hasNext()) {
                  TableItem item = (TableItem) tableItems.next();
                  Rectangle activeBounds = ((JComponent) item.getActiveBean()).
                      getBounds();
                  Rectangle headerBounds = ((JComponent) item.getHeaderBean()).
                      getBounds();
                  int startY = headerBounds.y + headerBounds.height;
                  if (!getLabelsVisible()) {
                      startY = 0;
                  }
                  int numControls = item.getClonedBeans().size();
                  if (designTime_) {
                      numControls = scrollingLimit_;
                  }

                  for (int controlNum = 1; controlNum <= numControls;
                       controlNum++) {
                      int space = controlNum - 1;
                      if (drawing && (gridLinesVisible_ == 0 ||
                                      gridLinesVisible_ == 2)) {
                          // Row separators follow the same rule as row-mode columns: after cell k
                          // at startY + k*height + (k-1).
                          g.drawLine(activeBounds.x,
                                     startY + (controlNum * activeBounds.height) +
                                     space,
                                     activeBounds.x + activeBounds.width,
                                     startY + (controlNum * activeBounds.height) +
                                     space);
			  if (drawBorderGrid && !getLabelsVisible()) {
			      g.drawLine(activeBounds.x, startY,
					 activeBounds.x + activeBounds.width, startY);
			  }
                      }
                      // gridWidth_ keeps the rightmost column edge seen plus the margin.
                      int endOfLine = activeBounds.x + activeBounds.width;
                      if (gridWidth_ < endOfLine) {
                          gridWidth_ = endOfLine + resizeSpace;
                      }
                  }
              }
          }

          // At design time the outer panel's preferred size follows the measured grid, 4 pixels
          // smaller each way, set on a later event rather than during painting.
          if (designTime_) {
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              tableOuterPanel_.setPreferredSize(
                  new Dimension(gridWidth_ - 4, gridHeight_ - 4));
            }});
          }
      }
    }
}
