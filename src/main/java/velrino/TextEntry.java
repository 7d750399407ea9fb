package velrino;

import common.ConsoleUtils;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.SelectedUserEvent;
import common.SelectedUserEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * A control that allows the user to enter text
 */
public class TextEntry extends JTextField
								implements ActionListener, FocusListener,
												Cloneable, DesignMode, BeanContextChild {
	private boolean designTime_;
	
	transient BeanContextChildSupport beanContextChildSupport_;
	
	private transient ArrayList selectedUserListeners_;
	private transient ArrayList selectedListeners_;
	private transient ArrayList unselectedListeners_;
	private transient ArrayList valueChangedListeners_;
	
	private String focusGainedValue_;

	/**
	 * Constructs a text entry control with 
	 * <code>100x22</code> pixels, and 
	 * the default appearances
	 */
	public TextEntry() {
		super();
		
		// Any failure during setup is reported through the console rather than thrown, so the
		// control can still be created in a builder even if localized text cannot be loaded.
		try {
			beanContextChildSupport_ = new BeanContextChildSupport((BeanContextChild)this);
			
			selectedUserListeners_ = new ArrayList();
			selectedListeners_ = new ArrayList();
			unselectedListeners_ = new ArrayList();
			valueChangedListeners_ = new ArrayList();
			
			// Size and preferred size are both set to 100x22 so the control starts at that size
			// whether or not a layout manager is used.
			setSize(new Dimension(100, 22));
			setPreferredSize(new Dimension(100, 22));
			setMinimumSize(new Dimension(10, 10));
			setMaximumSize(new Dimension(5000, 5000));
			setOpaque(false);
			
			setText(Localizer.getString("Text_Entry_Control_Default_Text"));
			
			// Registered last through super so the override of addActionListener is bypassed
			// during construction.
			super.addActionListener(this);
			super.addFocusListener(this);
		} catch (Exception e) {
			ConsoleUtils.viewError(e, Localizer.getString("Text_Entry_Control_Exception"));
		}
	}
	
	/**
	 * Constructs a text entry control that is an exact duplicate
	 * of <code>toCopy</code>
	 * @param toCopy the control to duplicate
	 */
	public TextEntry(TextEntry toCopy) {
		super();
		
		beanContextChildSupport_ = new BeanContextChildSupport((BeanContextChild)this);
		
		selectedUserListeners_ = new ArrayList();
		selectedListeners_ = new ArrayList();
		unselectedListeners_ = new ArrayList();
		valueChangedListeners_ = new ArrayList();

		setText(toCopy.getText());
		setToolTipText(toCopy.getToolTipText());
		// The background is copied before the transparency, because setting the background color
		// turns transparency off; copying transparency afterwards restores the original state.
		setBackgroundColor(toCopy.getBackgroundColor());
		setForeground(toCopy.getForeground());
		setFont(toCopy.getFont());
		setHorizontalAlignment(toCopy.getHorizontalAlignment());
		setEditable(toCopy.isEditable());
		
		setCaretColor(toCopy.getCaretColor());
		setDisabledTextColor(toCopy.getDisabledTextColor());
		setSelectedTextColor(toCopy.getSelectedTextColor());
		setSelectionColor(toCopy.getSelectionColor());
		setTransparent(toCopy.getTransparent());
		
		// Size is copied before preferred size and location, matching the order in which a builder
		// would place a new control.
		setSize(toCopy.getSize());
		setPreferredSize(toCopy.getPreferredSize());
		
		setLocation(toCopy.getLocation());
		setMinimumSize(toCopy.getMinimumSize());
		setMaximumSize(toCopy.getMaximumSize());
		
		setDesignTime(toCopy.isDesignTime());
		setEnabled(toCopy.isEnabled());
		setVisible(toCopy.isVisible());
		
		// Registered directly through super so the copy does not inherit the source's listeners;
		// only the control's own handlers are attached.
		super.addActionListener(this);
		super.addFocusListener(this);
	}

	
	/**
	 * Restores the transient listener lists and bean context support after the
	 * control is read back from a stream
	 * @param in the stream the control is read from
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		beanContextChildSupport_ = new BeanContextChildSupport((BeanContextChild)this);
		
		selectedUserListeners_ = new ArrayList();
		selectedListeners_ = new ArrayList();
		unselectedListeners_ = new ArrayList();
		valueChangedListeners_ = new ArrayList();
	}

	/**
	 * Implements this abstract method from {@link BeanContextChild} which allows
	 * this object to interact with its {@link BeanContext}.
	 * @param bc the new beancontext for this object or <code>null</code>, if this object has
	 *											just been removed from its parent container
	 */
	public void setBeanContext(BeanContext bc) throws PropertyVetoException {
		beanContextChildSupport_.setBeanContext(bc);
	}

	/**
	 * Implements this abstract method from {@link BeanContextChild} that allows
	 * this object to get information about its environment based on its current
	 * parent container.
	 * @return the current beancontext of this object or <code>null</code>
	 *			if this object is not currently nested within a beancontext
	 */
	public BeanContext getBeanContext() {
		return beanContextChildSupport_.getBeanContext();
	}

	/**
	 * Implements this abstract method from {@link BeanContextChild} that allows
	 * this object to notify its nesting parent about property changes.  This is typically
	 * implemented by a composition-based containment relationship.
	 *@param name the name of the property that will change
	 *@param vcl the {@link VetoableChangeListener} that will respond to property change attempts.
	 */
	public void addVetoableChangeListener(java.lang.String name, java.beans.VetoableChangeListener vcl) {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}

	/**
	 * Implements this abstract method from {@link BeanContextChild} that allows
	 * this object to notify its nesting parent about property changes.  This is typically
	 * implemented by a composition-based containment relationship.
	 *@param name the name of the property that will change
	 *@param vcl the {@link VetoableChangeListener} to remove
	 */
	public void removeVetoableChangeListener(java.lang.String name, java.beans.VetoableChangeListener vcl) {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}
	
	
	/**
	 * Adds a listener to the text component that will be notified
	 * when the user performs an action on the text.
	 * <p>
	 * The control's own built-in listener is removed and added again
	 * after the new listener, so it stays registered.
	 * @param listener the listener to add
	 */
	@Override
	public void addActionListener(ActionListener listener) {
		// The built-in listener is removed and re-added so it always sits after the newly added
		// listener, keeping it registered exactly once rather than twice.
		super.removeActionListener(this);
		super.addActionListener(listener);
		super.addActionListener(this);
	}
	
	/**
	 * Adds a listener to the text component that will be notified
	 * whenever the user performs an action on the text
	 * @param listener the listener to add
	 */
	public void addSelectedUserEventListener(SelectedUserEventListener listener) {
		selectedUserListeners_.add(listener);
	}
	
	/**
	 * Removes a listener to the text component so it will no longer be notified
	 * of user actions on the text
	 * @param listener the listener to remove
	 */
	public void removeSelectedUserEventListener(SelectedUserEventListener listener) {
		selectedUserListeners_.remove(listener);		
	}
	
	/**
	 * Adds a listener to the text component that will be notified
	 * whenever the component gains focus
	 * @param listener the listener to add
	 */
	public void addSelectedEventListener(SelectedEventListener listener) {
		selectedListeners_.add(listener);
	}
	
	/**
	 * Removes a listener to the text component so it will no longer be notified
	 * of focus gained events
	 * @param listener the listener to remove
	 */
	public void removeSelectedEventListener(SelectedEventListener listener) {
		selectedListeners_.remove(listener);		
	}
	
	/**
	 * Adds a listener to the text component that will be notified
	 * whenever the component loses focus
	 * @param listener the listener to add
	 */
	public void addUnselectedEventListener(UnselectedEventListener listener) {
		unselectedListeners_.add(listener);
	}
	
	/**
	 * Removes a listener to the text component so it will no longer be notified
	 * of focus lost events
	 * @param listener the listener to remove
	 */
	public void removeUnselectedEventListener(UnselectedEventListener listener) {
		unselectedListeners_.remove(listener);		
	}
	
	/**
	 * Adds a listener to the text component that will be notified
	 * when the value changes and either focus is lost or an action occurs 
	 * @param listener the listener to add
	 */
	public void addValueChangedEventListener(ValueChangedEventListener listener) {
		valueChangedListeners_.add(listener);
	}
	
	/**
	 * Removes a listener to the text component so it will no longer be notified
	 * when the value changes
	 * @param listener the listener to remove
	 */
	public void removeValueChangedEventListener(ValueChangedEventListener listener) {
		valueChangedListeners_.remove(listener);		
	}
	
	
	/**
	 * Sets the status of this component
	 *@param designTime <code>true</code> if it is currently being used in an interface building
	 *									application or <code>false</code> if not
	 */
	public void setDesignTime(boolean designTime) { designTime_ = designTime; }
	/**
	 * Gets the status of this component
	 *@return <code>true</code> if it is currently being used in an interface building
	 *            application or <code>false</code> if not
	 */
	public boolean isDesignTime() { return designTime_; }
		
	/**
	 * Gets a duplicate object from this text entry control
	 *@return a copy of this text entry control
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		TextEntry clonedTextEntry;
		// Builds the copy with the copy constructor instead of the inherited clone, so the
		// listener lists and bean context support are new objects and not shared with this
		// control.
		clonedTextEntry = new TextEntry(this);
		return clonedTextEntry;
	}
	
	
	/**
	 * Sets the background color of this text entry control.  This also
	 * turns transparency off so the color change can be seen.
	 * @param color the new background color of this text entry control
	 */
	public void setBackgroundColor(Color color) {
		Color oldValue = super.getBackground();
		super.setBackground(color);
		// Turning transparency off here fires its own opaque and transparent property changes
		// before the background color change.
		setTransparent(false);	//don't want to set your color, then see no change
		super.firePropertyChange("backgroundColor", oldValue, color);
	}
	
	/**
	 * Gets the background color of this text entry control
	 * @return the current background color of this text entry control
	 */
	public Color getBackgroundColor() {
		return super.getBackground();		
	}
	
	/**
	 * Gets <code>true</code> if transparent and <code>false</code> if not
	 * @return <code>true</code> if transparent and <code>false</code> if not
	 */
	public boolean getTransparent() {
		return !isOpaque();
	}
	
	/**
	 * Sets the option that makes this control transparent (with no background color)
	 * @param trans <code>true</code> to set to transparent and <code>false</code> to not transparent
	 */
	public void setTransparent(boolean trans) {
		boolean oldValue = isOpaque();
		setOpaque(!trans);
		// Two properties describe the same state, so both are fired with opposite values; for
		// example, going transparent fires opaque true to false and transparent false to true.
		super.firePropertyChange("opaque", oldValue, !trans);
		super.firePropertyChange("transparent", !oldValue, trans);
	}

	/**
	 * Gets the width of this text entry control in pixels
	 * @return the width in pixels
	 */
	public int getTextWidth() {
		return getSize().width;
	}
	
	/**
	 * Sets the width of this text entry control in pixels
	 * @param width the new width of this control in pixels
	 */
	public void setTextWidth(int width) {
		Dimension oldDim = getSize();
		Dimension dim = new Dimension(width, oldDim.height);
		super.setSize(dim);
		// The preferred size is kept equal to the size so layouts respect the width set through
		// the bean property.
		super.setPreferredSize(dim);
		// Both the general size property and the single dimension property are fired, so editors
		// bound to either see the change.
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("textWidth", oldDim.width, width);
	}
	
	/**
	 * Gets the height of this text entry control in pixels
	 * @return the height in pixels
	 */
	public int getTextHeight() {
		return getSize().height;
	}
	
	/**
	 * Sets the height of this text entry control in pixels
	 * @param height the new height of this control in pixels
	 */
	public void setTextHeight(int height) {
		Dimension oldDim = getSize();
		Dimension dim = new Dimension(oldDim.width, height);
		super.setSize(dim);
		// The preferred size is kept equal to the size so layouts respect the height set through
		// the bean property.
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("textHeight", oldDim.height, height);
	}

	/**
	 * Gets the x position of this text entry control in pixels from the
	 * upper left corner of the container
	 * @return the x in pixels
	 */
	public int getControlX() {
		return getLocation().x;
	}
	
	/**
	 * Sets the x position of this text entry control in pixels from the
	 * upper left corner of the container
	 * @param x the new x position of this control in pixels
	 */
	public void setControlX(int x) {
		Point oldValue = getLocation();
		Point newValue = new Point(x, oldValue.y);
		super.setLocation(newValue);
		// Both the location property and the single axis property are fired, so editors bound to
		// either see the change.
		super.firePropertyChange("location", oldValue, newValue);
		super.firePropertyChange("controlX", oldValue.x, x);
	}
	
	/**
	 * Gets the y position of this text entry control in pixels from the
	 * upper left corner of the container
	 * @return the y in pixels
	 */
	public int getControlY() {
		return getLocation().y;
	}
	
	/**
	 * Sets the y position of this text entry control in pixels from the
	 * upper left corner of the container
	 * @param y the new y position of this control in pixels
	 */
	public void setControlY(int y) {
		Point oldValue = getLocation();
		Point newValue = new Point(oldValue.x, y);
		super.setLocation(newValue);
		// Both the location property and the single axis property are fired, so editors bound to
		// either see the change.
		super.firePropertyChange("location", oldValue, newValue);
		super.firePropertyChange("controlY", oldValue.y, y);
	}
		
	/**
	 * Enables the text entry control.  User will be able
	 * to select, enter, modify text, if editable
	 */
	public void enableText() {
		setEnabled(true);
	}
	
	/**
	 * Disables the text entry control.  User will not be able
	 * to select, enter, modify text even if editable
	 */
	public void disableText() {
		setEnabled(false);
	}
	
	/**
	 * Shows the text entry control.  User will be able
	 * to select, enter, modify text, if editable
	 */
	public void showText() {
		setVisible(true);
	}
	
	/**
	 * Hides the text entry control.  User will not be able
	 * to select, enter, modify text even if editable
	 */
	public void hideText() {
		setVisible(false);
	}
	
	/**
	 * Gives focus to this control
	 */
	public void gainFocus() {
		requestFocus();
	}

	/**
	 * Sets the text other than pressing the return key or removing focus
	 * @param text the new value of the text
	 */
	@Override
	public void setText(String text) {
		String oldText = getText();
		super.setText(text);
		// Fired after the text is set, so listeners reading getText see the new value.
		firePropertyChange("text", oldText, text);
	} 
	
	
	/**
	 * Responds properly if the user presses return in a text field.
	 * This allows for default button behaviors on OK buttons.
	 * Also responds if enter is just pressed.
	 *@param e action event object holding details about what happened
	 */
	public void actionPerformed(ActionEvent e) {
		//Used by enter key listener so that any button set as the default button on a form can be
		//used in conjuction with the press of the enter key within a text box
		String text = getText();
		// Passing null as the old value forces the property change to fire every time enter is
		// pressed, since equal old and new values would be suppressed.
		firePropertyChange("text", null, text);
		fireUserActionEvent();
	}

	
	/**
	 * Responds when focus is removed from the text entry control
	 * @param e focus event details
	 */
	public void focusLost(FocusEvent e) {
		//used by focus listener so that any button set as the default button on a form can be
		//used in conjuction with an 'action' being done in a text box (removing focus)
		String text = getText();
		// The old value is passed as null so the property change always fires, even when the text
		// is unchanged, letting a form react to every focus loss.
		firePropertyChange("text", null, text);
		// The user action event, and any value change, are fired before the unselected event, so
		// listeners see the change before being told focus left.
		fireUserActionEvent();
		fireUnselectedEvent();
	}
	
	/**
	 * Responds when focus is gained by the text entry control
	 * @param e focus event details
	 */
	public void focusGained(FocusEvent e) {
		//remember the value on focus so a later change can be detected
		focusGainedValue_ = getText();
		fireSelectedEvent();
	}
	
	
	/**
	 * Fires a {@link SelectedUserEvent} to any registered listeners
	 */
	protected void fireUserActionEvent() {
		SelectedUserEvent userEvent = new SelectedUserEvent(this);
		SelectedUserEventListener listener;
		// Listeners are notified from the last added to the first, matching the order Swing uses
		// for its own listener lists; a listener removed during notification does not shift the
		// ones still to be called.
		for (int i = selectedUserListeners_.size(); i > 0; i--) {
			listener = (SelectedUserEventListener)selectedUserListeners_.get(i - 1);
			listener.selectedUser(userEvent);
		}
		//if there's a change, fire a ValueChangedEvent as well as the SelectedUserEvent
		if (!getText().equals(focusGainedValue_)) {
			fireValueChangedEvent();
			// Updating the recorded value after notifying means listeners still see this control
			// as changed while they run.
			focusGainedValue_ = getText();
		}
	}
	
	/**
	 * Fires a {@link SelectedEvent} to any registered listeners
	 */
	private void fireSelectedEvent() {
		SelectedEvent userEvent = new SelectedEvent(this);
		SelectedEventListener listener;
		for (int i = selectedListeners_.size(); i > 0; i--) {
			listener = (SelectedEventListener)selectedListeners_.get(i - 1);
			listener.selected(userEvent);
		}
	}
	
	/**
	 * Fires a {@link UnselectedEvent} to any registered listeners
	 */
	private void fireUnselectedEvent() {
		UnselectedEvent userEvent = new UnselectedEvent(this);
		UnselectedEventListener listener;
		for (int i = unselectedListeners_.size(); i > 0; i--) {
			listener = (UnselectedEventListener)unselectedListeners_.get(i - 1);
			listener.unselected(userEvent);
		}
	}
	
	/**
	 * Fires a {@link ValueChangedEvent} to any registered listeners.  Typically done
	 * when an action is performed and the value is not equal to the value when the control
	 * gained focus.  The value at the time of focus is always stored and updated.
	 */
	private void fireValueChangedEvent() {
		ValueChangedEvent event = new ValueChangedEvent(this);
		ValueChangedEventListener listener;
		for (int i = valueChangedListeners_.size(); i > 0; i--) {
			listener = (ValueChangedEventListener)valueChangedListeners_.get(i - 1);
			listener.valueChanged(event);
		}
	}
}
