package velrino;

import common.ConsoleUtils;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.SelectedUserEvent;
import common.SelectedUserEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;
import common.UnselectedUserEvent;
import common.UnselectedUserEventListener;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class CheckBox extends JCheckBox implements ActionListener, Cloneable, DesignMode, BeanContextChild, ScrollingTableControl {

    //#######################################################################
    // Public Interface
    //#######################################################################
    /**
     * Creates a default CheckBox.
     * Class variables are explicitly initialized.
     */
    public CheckBox() {
        try {
            // initControl must run before updateTextAlign and before any setter, because it
            // creates the listener lists and model that those methods use.
            initControl();    //initialize globals and data

            // At this point text_ still holds the button's original text from initControl; the
            // localized label assigned below is not rendered until updateTextAlign runs again.
            updateTextAlign();

            //use the defaults for the following properties
            setSize(new Dimension(100, 22));
            setPreferredSize(new Dimension(100, 22));
            setMinimumSize(new Dimension(10, 10));
            setMaximumSize(new Dimension(5000, 5000));
            text_ = Localizer.getString("label");
            updateTextAlign();

            //register with the super class
            super.addActionListener(this);

        } catch (Exception e) {
            // Construction failures are reported and swallowed, so a control may still be returned
            // partly initialized.
            ConsoleUtils.viewError(e, Localizer.getString("CheckBox_Control_Exception"));
        }
    }  // end of CheckBox constructor

    /**
     * Copy Constructor
     */
    public CheckBox(CheckBox toCopy) {
        //copy fields from the copy constructor param
        initControl();    //initialize globals and data

        //register with the super class
        super.addActionListener(this);

        //use the setters to cause propertychange fire events
        setHorizontalTextPosition(toCopy.getHorizontalTextPosition());
        // Goes through setLabelText so the HTML label text is rebuilt for the position that was
        // just copied.
        setLabelText(toCopy.getLabelText());

        setToolTipText(toCopy.getToolTipText());
        setBackground(toCopy.getBackground());
        setForeground(toCopy.getForeground());

        setFont(toCopy.getFont());
        // This setSelected call fires selection events only to listeners on this new copy; it
        // starts with empty lists, so none are notified.
        setSelected(toCopy.isSelected());

        setSize(toCopy.getSize());
        setPreferredSize(toCopy.getPreferredSize());
        setLocation(toCopy.getLocation());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());

        setEnabled(toCopy.isEnabled());
        setVisible(toCopy.isVisible());

        //copy the design mode state
        setDesignTime(toCopy.isDesignTime());

        // Must follow setBackground, since transparency is stored as the inverse of the opaque
        // flag.
        setTransparent(toCopy.getTransparent());

        setTableIndex(toCopy.getTableIndex());
        // setEditable also sets focusability, so the copy is focusable exactly when the source is
        // editable.
        setEditable(toCopy.isEditable());
        setHorizontalAlignment(toCopy.getHorizontalAlignment());
        // Copied last so that, if the source is paused, painting of the copy is suppressed as
        // well.
        setPauseDisplay(toCopy.isPauseDisplay());
    }

    //java.beans.beancontext.BeanContextChild methods
    @Override
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        beanContextChildSupport_.setBeanContext(bc);
    }

    @Override
    public BeanContext getBeanContext() {
        return beanContextChildSupport_.getBeanContext();
    }

    @Override
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    @Override
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /**
     * @param listener SelectedEventListener
     * @see SelectedEventListener
     */
    public void addSelectedEventListener(SelectedEventListener listener) {
        selectedListeners_.add(listener);
    }

    /**
     * @param listener SelectedEventListener
     * @see SelectedEventListener
     */
    public void removeSelectedEventListener(SelectedEventListener listener) {
        selectedListeners_.remove(listener);
    }

    /**
     * @param listener UnselectedEventListener
     * @see UnselectedEventListener
     */
    public void addUnselectedEventListener(UnselectedEventListener listener) {
        unselectedListeners_.add(listener);
    }

    /**
     * @param listener UnselectedEventListener
     * @see UnselectedEventListener
     */
    public void removeUnselectedEventListener(UnselectedEventListener listener) {
        unselectedListeners_.remove(listener);
    }

    /**
     * @param listener SelectedUserEventListener
     * @see SelectedUserEventListener
     */
    public void addSelectedUserEventListener(SelectedUserEventListener listener) {
        selectedUserListeners_.add(listener);
    }

    /**
     * @param listener SelectedUserEventListener
     * @see SelectedUserEventListener
     */
    public void removeSelectedUserEventListener(SelectedUserEventListener listener) {
        selectedUserListeners_.remove(listener);
    }

    /**
     * @param listener UnselectedUserEventListener
     * @see UnselectedUserEventListener
     */
    public void addUnselectedUserEventListener(UnselectedUserEventListener listener) {
        unselectedUserListeners_.add(listener);
    }

    /**
     * @param listener UnselectedUserEventListener
     * @see UnselectedUserEventListener
     */
    public void removeUnselectedUserEventListener(UnselectedUserEventListener listener) {
        unselectedUserListeners_.remove(listener);
    }


    /**
     * @param listener ValueChangedEventListener
     * @see ValueChangedEventListener
     */
    public void addValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.add(listener);
    }

    /**
     * @param listener ValueChangedEventListener
     * @see ValueChangedEventListener
     */
    public void removeValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.remove(listener);
    }


    /**
     * Sets design time state
     *
     * @param  designTime true if in design time
     * @see DesignMode
     */
    @Override
    public void setDesignTime(boolean designTime) {
        this.designTime_ = designTime;
    }

    /**
     * Indicates the design time state
     *
     * @return  true if in design time
     * @see DesignMode
     */
    @Override
    public boolean isDesignTime() {
        return designTime_;
    }

    /**
     * Bean clone used for copy/paste
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies through the copy constructor, so listeners, the bean context and the table header
        // state are not carried over.
        CheckBox clonedCheckBox = new CheckBox(this);
        return clonedCheckBox;
    }

    /**
     * Sets table index
     */
    @Override
    public void setTableIndex(int index) {
        tableIndex_ = index;
    }

    /**
     * Indicates the table index
     */
    @Override
    public int getTableIndex() {
        return tableIndex_;
    }

    /**
     * Sets the table header state (ignored)
     */
    @Override
    public void setTableHeader(boolean header) {   /* do nothing for checkboxes */  }

    /**
     * Indicates the table header state
     */
    @Override
    public boolean isTableHeader() {
        return false;
    }

    /**
     * Sets pause display rendering state (must redisplay when changed from true to false)
     */
    @Override
    public void setPauseDisplay(boolean paused) {
        pauseDisplay_ = paused;
    }

    /**
     * Indicates the pause display rendering state
     */
    @Override
    public boolean isPauseDisplay() {
        return pauseDisplay_;
    }

    /**
     * Indicates the data changed state (this sets the data changed state to false)
     */
    @Override
    public boolean hasDataChanged() {
        //data changed indicates state changed
        boolean changed = dataChanged_;
        // Reading clears the flag, so two calls in a row return true and then false; each consumer
        // sees a change only once.
        dataChanged_ = false;
        return changed;
    }

    /**
     * Indicates the inverse of isSelected()
     *
     * @return  true if not selected
     */
    public boolean getInverseState() {
        return !this.isSelected();
    }

    /**
     * Indicates the width of checkbox
     *
     * @return the width
     */
    public int getCheckBoxWidth() {
        return getSize().width;
    }

    /**
     * Sets the width of checkbox
     *
     * @param  width the new width
     */
    public void setCheckBoxWidth(int width) {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        // Fires both a generic size change and the per-axis property, so editors that are bound to
        // either name refresh.
        super.firePropertyChange("size", oldDim, dim);
        // For example, changing width from 100 to 80 fires checkBoxWidth with 100 then 80; height
        // is kept.
        super.firePropertyChange("checkBoxWidth", (int) oldDim.getWidth(), width);
    }

    /**
     * Gets the height of checkbox
     *
     * @return  the height
     */
    public int getCheckBoxHeight() {
        return getSize().height;
    }

    /**
     * Sets the height of checkbox
     *
     * @param  height the new height
     */
    public void setCheckBoxHeight(int height) {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("checkBoxHeight", (int) oldDim.getHeight(), height);
    }

    /**
     * Gets the X coordinate of checkbox location
     *
     * @return  the X coordinate
     */
    public int getControlX() {
        return getLocation().x;
    }

    /**
     * Sets the X coordinate of checkbox location
     *
     * @param  x the new X coordinate
     */
    public void setControlX(int x) {
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlX", (int) oldValue.getX(), x);
    }

    /**
     * Gets the Y coordinate of checkbox location
     *
     * @return  the Y coordinate
     */
    public int getControlY() {
        return getLocation().y;
    }

    /**
     * Sets the Y coordinate of checkbox location
     *
     * @param  y the new Y coordinate
     */
    public void setControlY(int y) {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", (int) oldValue.getY(), y);
    }

    /**
     * Sets the text displayed in tool tip and fires a property change
     *
     * @param tip - tooltip text
     */
    @Override
    public void setToolTipText(String tip) {
        String oldValue = this.getToolTipText();
        super.setToolTipText(tip);
        super.firePropertyChange("toolTipText", oldValue, tip);
    }


    /**
     * Indicates whether component transparent or opaque
     *
     * @return  true if transparent, false if opaque
     */
    public boolean getTransparent() {
        return !isOpaque();
    }

    /**
     * Sets the transparent property (inverse of opaque)
     *
     * @param trans - the new transparency state
     */
    public void setTransparent(boolean trans) {
        // oldValue holds opacity, so the transparent event uses its inverse; for example, opaque
        // true becoming transparent fires opaque true to false and transparent false to true.
        boolean oldValue = isOpaque();
        setOpaque(!trans);
        super.firePropertyChange("opaque", oldValue, !trans);
        super.firePropertyChange("transparent", !oldValue, trans);
    }

    /**
     * Enable the checkbox using setEnabled(true)
     */
    public void enableCheckBox() {
        this.setEnabled(true);
        updateTextAlign();
    }

    /**
     * Disables the checkbox using setEnabled(false)
     */
    public void disableCheckBox() {
        this.setEnabled(false);
        updateTextAlign();
    }

    /**
     * Override the enable state and fix the gray text when disabled
     *
     * @param enable - the new enable state
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Rebuilds the label so the gray font follows the enabled state; this makes the
        // updateTextAlign calls in enableCheckBox and disableCheckBox redundant but harmless.
        updateTextAlign();
    }


    /**
     * Sets whether editable state
     *
     * @param  editable the new editable state
     */
    public void setEditable(boolean editable) {
        boolean oldValue = editable_;
        editable_ = editable;
        // A control that is not editable also leaves keyboard focus traversal, which stops the
        // space bar from toggling it.
        this.setFocusable(editable);
        super.firePropertyChange("editable", oldValue, editable_);
    }

    /**
     * Indicates whether editable state
     *
     * @return  true if editable
     */
    public boolean isEditable() {
        return editable_;
    }

    /**
     * Shows the checkbox using setVisible(true)
     */
    public void showCheckBox() {
        this.setVisible(true);
    }

    /**
     * Hides the checkbox using setVisible(false)
     */
    public void hideCheckBox() {
        this.setVisible(false);
    }

    /**
     * Sets the selected state to true using setSelected(true)
     */
    public void select() {
        this.setSelected(true);
    }

    /**
     * Sets the selected state to false using setSelected(false)
     */
    public void unselect() {
        this.setSelected(false);
    }

    /**
     * Set select state of check box, fire property events
     *
     * @param selected select state
     * @see SelectedEvent
     * @see UnselectedEvent
     * @see ValueChangedEvent
     */
    @Override
    public void setSelected(boolean selected) {
        boolean oldValue = isSelected();
        super.setSelected(selected);
        super.firePropertyChange("selected", oldValue, selected);
        super.firePropertyChange("inverseState", !oldValue, !selected);
        // Marked before listeners run, so a listener that polls hasDataChanged during notification
        // already sees true.
        dataChanged_ = true;

        // Selection events and ValueChangedEvent fire only on a real transition; setting the same
        // value again still fires the property changes and sets dataChanged_, but notifies no
        // selection listeners.
        if (selected == true && oldValue == false) {
            //so that if it was false and not changed nothing happens
            //to fire SelectedEvent to anyone who listens
            SelectedEvent event = new SelectedEvent(this);
            // Listeners are walked from the last one added to the first, so the newest listener
            // hears first; indexing from size() down also keeps the loop valid if a listener
            // removes itself while being notified.
            for (int i = selectedListeners_.size(); i > 0; i--) {
                SelectedEventListener listener = (SelectedEventListener) selectedListeners_.get(i - 1);
                listener.selected(event);
            }

            //fire ValueChangedEvent
            fireValueChangedEvent();
        }

        if (selected == false && oldValue == true) {
            //so that if it was true and not changed nothing happens
            //to fire UnselectedEvent to anyone who listens
            UnselectedEvent event = new UnselectedEvent(this);
            for (int i = unselectedListeners_.size(); i > 0; i--) {
                UnselectedEventListener listener = (UnselectedEventListener) unselectedListeners_.get(i - 1);
                listener.unselected(event);
            }

            //fire ValueChangedEvent
            fireValueChangedEvent();
        }

    }  //end of public void setSelected(boolean)

    /**
     * Toggle the selected state using doClick()
     */
    public void toggle() {
        // doClick goes through the normal action path, so a toggle fires user events as well, and
        // only while enabled.
        if (isEnabled()) {
            super.doClick();
        }
    }

    /**
     * Adds an action listener, keeping this control registered
     * as the most recently added action listener
     *
     * @param listener a new ActionListener
     */
    @Override
    public void addActionListener(ActionListener listener) {
        // Remove and re-add this control so it always stays the most recently added action
        // listener; Swing notifies action listeners in reverse order of addition, so
        // actionPerformed here runs before any caller-supplied listener sees the click.
        super.removeActionListener(this);
        super.addActionListener(listener);
        super.addActionListener(this);
    }

    /**
     * Fires property change and selection events after the user clicked the checkbox
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        //don't invert existing state button might have flipped it
        boolean newValue = isSelected();
        super.firePropertyChange("selected", !newValue, newValue);
        super.firePropertyChange("inverseState", newValue, !newValue);
        dataChanged_ = true;

        // A user click always fires one of the two branches, because a click always changes the
        // state; unlike setSelected, the user events are fired here and only here.
        if (newValue == true) {
            //to fire SelectedEvent to anyone who listens
            SelectedEvent event = new SelectedEvent(this);
            for (int i = selectedListeners_.size(); i > 0; i--) {
                SelectedEventListener listener = (SelectedEventListener) selectedListeners_.get(i - 1);
                listener.selected(event);
            }

            //to fire SelectedUserEvent to anyone who listens
            fireSelectedUserEvent();

            //fire ValueChangedEvent
            fireValueChangedEvent();
        } else {
            //to fire UnselectedEvent to anyone who listens
            UnselectedEvent event = new UnselectedEvent(this);
            for (int i = unselectedListeners_.size(); i > 0; i--) {
                UnselectedEventListener listener = (UnselectedEventListener) unselectedListeners_.get(i - 1);
                listener.unselected(event);
            }

            //to fire UnselectedUserEvent to anyone who listens
            fireUnselectedUserEvent();

            //fire ValueChangedEvent
            fireValueChangedEvent();
        }

    }  //end of public void actionPerformed(ActionEvent)

    /**
     * Sets the text on the label of checkbox
     *
     * @param  text the new text
     */
    public void setLabelText(String text) {
        String oldValue = text_;
        text_ = text;
        // Rebuild before notifying, so listeners see the new HTML text already applied.
        updateTextAlign();
        super.firePropertyChange("labelText", oldValue, text_);
    }

    /**
     * Gets the text on the label of checkbox
     *
     * @return  the text
     */
    public String getLabelText() {
        return text_;
    }

    /**
     * Called to change the alignment of label from superclass
     */
    @Override
    public void setHorizontalTextPosition(int align) {
        super.setHorizontalTextPosition(align);
        updateTextAlign();
    }

    /**
     * Overridden to not paint when paused
     *
     * @param g graphics to do the paint work on
     */
    @Override
    protected void paintComponent(Graphics g) {
        // While paused the background and label are not painted at all; clearing the flag does not
        // repaint by itself, so the caller must request a redisplay.
        if (!pauseDisplay_) super.paintComponent(g);
    }


    //#######################################################################
    // Private Interface
    //#######################################################################
    private boolean designTime_;

    private String text_;

    private ArrayList selectedListeners_;
    private ArrayList unselectedListeners_;
    /**
     * Only the user and value-changed lists are transient; they are recreated empty after
     * deserialization.
     */
    private transient ArrayList selectedUserListeners_;
    private transient ArrayList unselectedUserListeners_;
    private transient ArrayList valueChangedListeners_;

    private BeanContextChildSupport beanContextChildSupport_;

    /**
     * -1 means the control is not placed in a table column.
     */
    private int tableIndex_ = -1;

    private boolean editable_;

    private boolean pauseDisplay_;
    private boolean dataChanged_;

    /**
     * Rebuilds the html label text for the current text position,
     * graying the text when disabled
     */
    private void updateTextAlign() {
        // A null label clears the button text instead of rendering the literal word null inside
        // the HTML.
        if (text_ == null) {
            super.setText("");
        } else {
            boolean enabled = isEnabled();

            // JCheckBox text is replaced with HTML so the label can be right-aligned and grayed.
            // Any position other than LEFT is forced to RIGHT, so only these two positions ever
            // remain set.
            switch (getHorizontalTextPosition()) {
                case SwingConstants.LEFT:
                    // Calls super directly, because the overridden setHorizontalTextPosition calls
                    // back into this method and would recurse.
                    super.setHorizontalTextPosition(SwingConstants.LEFT);

                    // Disabled HTML text is not grayed automatically by the look and feel, so the
                    // gray font is added explicitly here.
                    if (enabled)
                        super.setText("<html><P ALIGN=\"RIGHT\">" + text_ + "</P></html>");
                    else
                        super.setText("<html><P ALIGN=\"RIGHT\"><font color=\"gray\">" + text_ + "</font></P></html>");

                    break;
                default:
                    // This first setText is always overwritten by one of the two calls just below
                    // it.
                    super.setText("<html>" + text_ + "</html>");

                    if (enabled)
                        super.setText("<html>" + text_ + "</html>");
                    else
                        super.setText("<html><font color=\"gray\">" + text_ + "</font></html>");

                    super.setHorizontalTextPosition(SwingConstants.RIGHT);

                    break;
            }
        }
    }

    /**
     * Recreates the transient listener lists after deserialization
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.selectedUserListeners_ = new ArrayList();
        this.unselectedUserListeners_ = new ArrayList();
        this.valueChangedListeners_ = new ArrayList();
    }

    /**
     * initialize class variables
     */
    private void initControl() {
        // Every listener list starts empty, so the copy constructor never shares lists with its
        // source.
        this.selectedListeners_ = new ArrayList();
        this.unselectedListeners_ = new ArrayList();
        this.selectedUserListeners_ = new ArrayList();
        this.unselectedUserListeners_ = new ArrayList();
        this.valueChangedListeners_ = new ArrayList();

        beanContextChildSupport_ = new BeanContextChildSupport(this);

        //default to the button text if not set
        if (text_ == null)
            text_ = super.getText();

        //new objects must be editable
        editable_ = true;

        //ignore presses while not editable
        JToggleButton.ToggleButtonModel model = new JToggleButton.ToggleButtonModel() {
            @Override
            public void setPressed(boolean b) {
                // Reads editable_ at press time, so setEditable takes effect at once without
                // rebuilding the model.
                if (editable_) super.setPressed(b);
            }
        };
        setModel(model);
    }

    /**
     * Fires selected user event notifications
     */
    private void fireSelectedUserEvent() {
        SelectedUserEvent userEvent = new SelectedUserEvent(this);
        for (int i = selectedUserListeners_.size(); i > 0; i--) {
            SelectedUserEventListener listener = (SelectedUserEventListener) selectedUserListeners_.get(i - 1);
            listener.selectedUser(userEvent);
        }

    }

    /**
     * Fires unselected user event notifications
     */
    private void fireUnselectedUserEvent() {
        UnselectedUserEvent userEvent = new UnselectedUserEvent(this);
        for (int i = unselectedUserListeners_.size(); i > 0; i--) {
            UnselectedUserEventListener listener = (UnselectedUserEventListener) unselectedUserListeners_.get(i - 1);
            listener.unselectedUser(userEvent);
        }

    }

    /**
     * Fires value changed event notifications
     */
    private void fireValueChangedEvent() {
        ValueChangedEvent event = new ValueChangedEvent(this);
        for (int i = valueChangedListeners_.size(); i > 0; i--) {
            ValueChangedEventListener listener = (ValueChangedEventListener) valueChangedListeners_.get(i - 1);
            listener.valueChanged(event);
        }
    }


}  // end of CheckBox
