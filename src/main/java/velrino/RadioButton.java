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

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import prinerio.RestrictedBean;

/**
 * A control used to display a single RadioButton.  This control is used with the
 * <code>RadioButtonGroup</code> to ensure only one RadioButton from the group is
 * selected at a given time.
 *
 * @see RadioButtonGroup
 */
public class RadioButton extends JRadioButton implements Serializable,
		ItemListener, Cloneable, DesignMode, BeanContextChild, RestrictedBean {
	/** Design time mode. */
	private boolean designTime_;

	/**
	 * The radio button text.
	 */
	private String text_;

	/**
	 * Selected listener list.
	 */
	private transient ArrayList selectedListeners_;

	/**
	 * Unselected listener list.
	 */
	private transient ArrayList unselectedListeners_;

	/**
	 * This list is notified only for selection changes that the owning group did not start.
	 */
	private transient ArrayList selectedUserListeners_;

	/**
	 * This list is notified only for deselection changes that the owning group did not start.
	 */
	private transient ArrayList unselectedUserListeners_;

	/**
	 * <code>BeanContextChildSupport</code> for the object.
	 */
	transient BeanContextChildSupport beanContextChildSupport_;

	/** Text alignment, opposite to the horizontal text position. */
	private int horizAlign_;

	/**
	 * False until a state is set through setSelected or copied. The copy constructor always sets
	 * it to true.
	 */
	private boolean hasState_;

	/**
	 * Not copied by the copy constructor, so a clone starts outside any group.
	 */
	private RadioButtonGroup groupOwner_;

	/** Set while the owning group, not the user, changes the state. */
	private boolean settingSelectedState_;

	/**
	 * Constructs a RadioButton bean.
	 */
	public RadioButton() {
		super();
		try {
			initControl();

			setSize(new Dimension(100, 22));
			setPreferredSize(new Dimension(100, 22));
			setMinimumSize(new Dimension(10, 10));
			setMaximumSize(new Dimension(5000, 5000));
			// Registering for its own item events lets itemStateChanged turn Swing selection
			// changes into the Selected and Unselected events.
			super.addItemListener(this);
			hasState_ = false;
		} catch (Exception e) {
			ConsoleUtils.viewError(
				e, Localizer.getString("Radio_Button_Control_Exception"));
		}
	}

	/**
	 * Constructs a copy of a RadioButton control.  Listeners and the
	 * RadioButton group owner are not copied.
	 *
	 * @param toCopy The RadioButton control to copy.
	 */
	public RadioButton(RadioButton toCopy) {
		super();
		// This must run before the setters below, which use the listener lists and horizAlign_.
		initControl();

		// Setting the text position before the label text means the label is wrapped with the
		// copied alignment.
		super.addItemListener(this);
		setHorizontalTextPosition(toCopy.getHorizontalTextPosition());
		setLabelText(toCopy.getLabelText());
		setToolTipText(toCopy.getToolTipText());
		setBackground(toCopy.getBackground());
		setForeground(toCopy.getForeground());
		setFont(toCopy.getFont());
		setSelected(toCopy.isSelected());
		setSize(toCopy.getSize());
		setPreferredSize(toCopy.getPreferredSize());
		setLocation(toCopy.getLocation());
		setBorderPainted(toCopy.isBorderPainted());
		setEnabled(toCopy.isEnabled());
		setVisible(toCopy.isVisible());
		setMinimumSize(toCopy.getMinimumSize());
		setMaximumSize(toCopy.getMaximumSize());
		// Selection is copied before the listener is attached. Only this button's own item
		// listener exists at this point, so no outside listeners fire.
		setDesignTime(toCopy.isDesignTime());
		setTransparent(toCopy.getTransparent());
		hasState_ = true;
	}

	/**
	 * Sets the <code>BeanContext</code> for this class.
	 * @param bc The <code>BeanContext</code> to add the class to.
	 */
	@Override
	public void setBeanContext(BeanContext bc) throws PropertyVetoException {
		// Delegates to the support object. Its vetoable listeners may refuse the change with
		// PropertyVetoException.
		beanContextChildSupport_.setBeanContext(bc);
	}

	/**
	 * Gets the <code>BeanContext</code> the class has been added to.
	 * @return The <code>BeanContext</code>.
	 */
	@Override
	public BeanContext getBeanContext() {
		return beanContextChildSupport_.getBeanContext();
	}

	/**
	 * Adds a <code>VetoableChangeListener</code> to the <code>BeanContextChild</code>.
	 * @param name The property name to listen for.
	 * @param vcl  The <code>VetoableChangeListener</code> to add.
	 * @see BeanContextChild#addVetoableChangeListener
	 */
	@Override
	public void addVetoableChangeListener(String name,
			VetoableChangeListener vcl) {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}

	/**
	 * Removes a <code>VetoableChangeListener</code> from the
	 * <code>BeanContextChild</code>.
	 * @param name The property name.
	 * @param vcl  The <code>VetoableChangeListener</code> to remove.
	 * @see BeanContextChild#removeVetoableChangeListener
	 */
	@Override
	public void removeVetoableChangeListener(String name,
			VetoableChangeListener vcl) {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}

	/**
	 * Add a <code>SelectedEventListener</code> to this <code>RadioButton</code>.
	 * @param listener The <code>SelectedEventListener</code> to add.
	 * @see   The <code>{@link common.SelectedEvent SelectedEvent}</code>
	 *        documentation for more information.
	 */
	public void addSelectedEventListener(SelectedEventListener listener) {
		selectedListeners_.add(listener);
	}

	/**
	 * Remove a <code>SelectedEventListener</code> from this
	 * <code>RadioButton</code>.
	 * @see The <code>{@link common.SelectedEvent SelectedEvent}</code>
	 *      documentation for more information.
	 */
	public void removeSelectedEventListener(SelectedEventListener listener) {
		selectedListeners_.remove(listener);
	}

	/**
	 * Add a <code>UnselectedEventListener</code> to this <code>RadioButton</code>.
	 * @param listener The <code>UnselectedEventListener</code> to add.
	 * @see The <code>UnselectedEvent</code> documentation for more information.
	 */
	public void addUnselectedEventListener(UnselectedEventListener listener) {
		unselectedListeners_.add(listener);
	}

	/**
	 * Remove a <code>UnselectedEventListener</code> from this <code>RadioButton</code>.
	 * @see The <code>{@link common.UnselectedEvent UnselectedEvent}</code>
	 *      documentation for more information.
	 */
	public void removeUnselectedEventListener(UnselectedEventListener listener) {
		unselectedListeners_.remove(listener);
	}

	/**
	 * Add a <code>SelectedUserEventListener</code> to this <code>RadioButton</code>.
	 * @param listener The <code>SelectedUserEventListener</code> to add.
	 * @see   The <code>{@link common.SelectedUserEvent SelectedUserEvent}</code>
	 *        documentation for more information.
	 */
	public void addSelectedUserEventListener(
			SelectedUserEventListener listener) {
		selectedUserListeners_.add(listener);
	}

	/**
	 * Remove a <code>SelectedUserEventListener</code> from this
	 * <code>RadioButton</code>.
	 * @see The <code>SelectedUserEvent</code> documentation for more
	 *      information.
	 */
	public void removeSelectedUserEventListener(
			SelectedUserEventListener listener) {
		selectedUserListeners_.remove(listener);
	}

	/**
	 * Add a <code>UnselectedUserEventListener</code> to this <code>RadioButton</code>.
	 * @param listener The <code>UnselectedUserEventListener</code> to add.
	 * @see The <code>UnselectedUserEvent</code> documentation for more information.
	 */
	public void addUnselectedUserEventListener(
			UnselectedUserEventListener listener) {
		unselectedUserListeners_.add(listener);
	}

	/**
	 * Remove a <code>UnselectedUserEventListener</code> from this
	 * <code>RadioButton</code>.
	 * @see The <code>{@link common.UnselectedUserEvent
	 *      UnselectedUserEvent}</code> documentation for more information.
	 */
	public void removeUnselectedUserEventListener(
			UnselectedUserEventListener listener) {
		unselectedUserListeners_.remove(listener);
	}

	/**
	 * Sets the design time property.
	 * @param designTime <code>true</code> value sets the object to design time.
	 *        <code>false</code> sets the object to run time.
	 * @see java.beans.DesignMode
	 */
	@Override
	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
	}

	/**
	 * Gets the design time flag.
	 * @return <code>true</code> if the object is in design time mode.
	 * <code>false</code> if the object is in runtime mode.
	 */
	@Override
	public boolean isDesignTime() {
		return designTime_;
	}

	/*
	 * Clones the RadioButton.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy does not carry listeners or the group owner. No superclass clone is called.
		RadioButton clonedRadioButton = new RadioButton(this);
		return clonedRadioButton;
	}

	public boolean getStateExists() {
		return hasState_;
	}

	public void setStateExists(boolean state) {
		hasState_ = state;
	}

	public void setGroupOwner(RadioButtonGroup group) {
		groupOwner_ = group;
	}

	public boolean getInverseState() {
		return !isSelected();
	}

	/**
	 * Gets the width of the <code>RadioButton</code>.
	 * @return The width of the RadioButton.
	 */
	public int getControlWidth() {
		return getSize().width;
	}

	/**
	 * Sets the width of the RadioButton.
	 * @param width The width of the RadioButton.
	 */
	public void setControlWidth(int width) {

		// getSize returns a fresh Dimension, so oldDim stays valid as the old value after
		// super.setSize.
		Dimension oldDim = getSize();
		Dimension dim = new Dimension(width, oldDim.height);

		// Preferred size is kept equal to the size so that layouts do not undo the explicit width.
		super.setSize(dim);
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlWidth", oldDim.width, width);
	}

	/**
	 * Gets the height of the RadioButton.
	 * @return The height of the RadioButton.
	 */
	public int getControlHeight() {
		return getSize().height;
	}

	/**
	 * Sets the height of the RadioButton.
	 * @param height The height of the RadioButton.
	 */
	public void setControlHeight(int height) {

		Dimension oldDim = getSize();
		Dimension dim = new Dimension(oldDim.width, height);

		super.setSize(dim);
		super.setPreferredSize(dim);
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlHeight", oldDim.height, height);
	}

	/**
	 * Gets the X position of the RadioButton.  The X position is one of the
	 * RadioButton's location properties.
	 * @return The X position of the RadioButton.
	 */
	public int getControlX() {
		return getLocation().x;
	}

	/**
	 * Sets the X position of the RadioButton.  The X position is one of the
	 * RadioButton's location properties.
	 * @param x The X position of the RadioButton.
	 */
	public void setControlX(int x) {
		// getLocation returns a new Point, so oldValue keeps the previous coordinates for the
		// event.
		Point oldValue = getLocation();
		Point newValue = new Point(x, oldValue.y);
		super.setLocation(newValue);
		super.firePropertyChange("location", oldValue, newValue);
		super.firePropertyChange("controlX", oldValue.x, x);
	}

	/**
	 * Gets the Y position of the RadioButton.  The Y position is one of the
	 * RadioButton's location properties.
	 * @return The Y position of the RadioButton.
	 */
	public int getControlY() {
		return getLocation().y;
	}

	/**
	 * Sets the Y position of the RadioButton.  The Y position is one of the
	 * RadioButton's location properties.
	 * @param y The Y position of the RadioButton.
	 */
	public void setControlY(int y) {
		Point oldValue = getLocation();
		Point newValue = new Point(oldValue.x, y);
		super.setLocation(newValue);
		super.firePropertyChange("location", oldValue, newValue);
		super.firePropertyChange("controlY", oldValue.y, y);
	}

	/**
	 * Sets the RadioButton toolTipText.
	 * @param tip The RadioButton toolTipText.
	 */
	@Override
	public void setToolTipText(String tip) {
		String oldValue = getToolTipText();
		super.setToolTipText(tip);
		super.firePropertyChange("toolTipText", oldValue, tip);
	}

	/**
	 * Gets the RadioButton's transparency.  This returns the opposite of
	 * the <code>isOpaque()</code> method.
	 * @return The RadioButton's transparency:
	 *         <ul>
	 *         <li><code>true</code> The RadioButton is transparent.</li>
	 *         <li><code>false</code> The RadioButton is not transparent.</li>
	 *         </ul>
	 */
	public boolean getTransparent() {
		return !isOpaque();
	}

	/**
	 * Sets the RadioButton's transparency.  This is the opposite of setting
	 * opaque using <code>setOpaque()</code>.
	 * @param trans The RadioButton's transparency.
	 */
	public void setTransparent(boolean trans) {
		boolean oldValue = isOpaque();
		setOpaque(!trans);
		// opaque and transparent are reported as inverse pairs. For example, trans=true with the
		// button opaque before fires opaque true→false and transparent false→true.
		super.firePropertyChange("opaque", oldValue, !trans);
		super.firePropertyChange("transparent", !oldValue, trans);
	}

	/**
	 * Enables the RadioButton.
	 */
	public void enableRadioButton() {
		// setEnabled already calls updateTextAlign, so this second call repeats the same work.
		setEnabled(true);
		updateTextAlign();
	}

	/**
	 * Disables the RadioButton.
	 */
	public void disableRadioButton() {
		setEnabled(false);
		updateTextAlign();
	}

	/**
	 * Every enable change rebuilds the HTML text, because disabled text is drawn in gray markup.
	 */
	@Override
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		updateTextAlign();
	}

	/**
	 * Shows the RadioButton.
	 */
	public void showRadioButton() {
		setVisible(true);
	}

	/**
	 * Hides the RadioButton.
	 */
	public void hideRadioButton() {
		setVisible(false);
	}

	/**
	 * Selects the RadioButton.
	 */
	public void select() {
		setSelected(true);
	}

	/**
	 * Unselects the RadioButton.
	 */
	public void unselect() {
		setSelected(false);
	}

	/**
	 * Sets the RadioButton selection state.
	 */
	@Override
	public void setSelected(boolean selected) {
		// This marks the button as having a state even when the call leaves selection unchanged.
		hasState_ = true;
		if (groupOwner_ != null) {
			// The group flags that the change is programmatic before super.setSelected triggers
			// itemStateChanged, so user events are skipped. It is cleared afterward.
			groupOwner_.settingSelectedState(true);
			// Tells the group that this change was not made by the user.
			groupOwner_.childSelected(false);
		}
		boolean oldValue = isSelected();
		super.setSelected(selected);
		// Swing fires no itemStateChanged when the value is unchanged, but these property changes
		// are still fired. PropertyChangeSupport drops events whose old and new values are equal.
		super.firePropertyChange("selected", oldValue, selected);
		super.firePropertyChange("inverseState", !oldValue, !selected);
		if (groupOwner_ != null) {
			groupOwner_.settingSelectedState(false);
		}
	}

	/**
	 * Fires an event when the RadioButton is selected or deselected.
	 * @param e The ItemEvent when the RadioButton is selected or deselected.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The old value is derived as the inverse of the current state, which assumes the item
		// event always reports a real toggle.
		boolean oldValue = !isSelected();
		boolean newValue = isSelected();
		super.firePropertyChange("selected", oldValue, newValue);
		super.firePropertyChange("inverseState", !oldValue, !newValue);

		if (newValue) {
			SelectedEvent event = new SelectedEvent(this);
			int i;
			// Listeners are called last-added first. Walking backward also allows a listener to
			// remove itself during the call.
			for (i = selectedListeners_.size(); i > 0; i--) {
				SelectedEventListener listener = (SelectedEventListener) selectedListeners_
						.get(i - 1);
				listener.selected(event);
			}

			// User events fire only for real toggles that the group did not start.
			if (e.getStateChange() == ItemEvent.SELECTED
					&& !settingSelectedState_) {
				SelectedUserEvent userEvent = new SelectedUserEvent(this);
				for (i = selectedUserListeners_.size(); i > 0; i--) {
					SelectedUserEventListener listener = (SelectedUserEventListener) selectedUserListeners_
							.get(i - 1);
					listener.selectedUser(userEvent);
				}
			}

		} else {
			UnselectedEvent event = new UnselectedEvent(this);
			int i;
			for (i = unselectedListeners_.size(); i > 0; i--) {
				UnselectedEventListener listener = (UnselectedEventListener) unselectedListeners_
						.get(i - 1);
				listener.unselected(event);
			}

			if (e.getStateChange() == ItemEvent.DESELECTED
					&& !settingSelectedState_) {
				UnselectedUserEvent userEvent = new UnselectedUserEvent(this);
				for (i = unselectedUserListeners_.size(); i > 0; i--) {
					UnselectedUserEventListener listener = (UnselectedUserEventListener) unselectedUserListeners_
							.get(i - 1);
					listener.unselectedUser(userEvent);
				}
			}
		}

		// The group is notified only on selection, and the user flag is passed so it can tell a
		// click from its own change.
		if (groupOwner_ != null && e.getStateChange() == ItemEvent.SELECTED) {
			groupOwner_.childSelected(!settingSelectedState_);
		}
	}

	/**
	 * Sets the text of the radio button.
	 * @param text The text for the radio button.
	 * @see #getLabelText
	 * @see #setHorizontalTextPosition
	 */
	public void setLabelText(String text) {
		// The raw label is kept separately, because super.getText holds the HTML-wrapped form.
		String oldValue = text_;
		text_ = text;
		updateTextAlign();
		super.firePropertyChange("labelText", oldValue, text_);
	}

	/**
	 * Gets the text for the radio button.
	 * @return The text for the radio button.
	 */
	public String getLabelText() {
		return text_;
	}

	/**
	 * Sets the horizontal text position of the radio button.
	 * Only two values are allowed for this method: SwingConstants.LEFT and
	 * SwingConstants.RIGHT.
	 * @param align The horizontal text position for the radio button.
	 */
	@Override
	public void setHorizontalTextPosition(int align) {
		super.setHorizontalTextPosition(align);
		// The alignment is opposite to the text position. For example, text on the RIGHT of the
		// button aligns LEFT, and any other value aligns RIGHT.
		if (align == SwingConstants.RIGHT)
			horizAlign_ = SwingConstants.LEFT;
		else
			horizAlign_ = SwingConstants.RIGHT;
		updateTextAlign();
	}

	/**
	 * Gets the horizontal text position of the radio button.
	 * Only two values are allowed for this method: SwingConstants.LEFT and
	 * SwingConstants.RIGHT.
	 * @return The horizontal text position for the radio button.
	 */
	@Override
	public int getHorizontalTextPosition() {
		int align = super.getHorizontalTextPosition();
		return align;
	}

	/**
	 * Sets a flag on the RadioButton indicating that the currently set
	 * state is being changed due to logic that happens on the
	 * RadioButtonGroup (and not user interaction).
	 *
	 * @param state <code>true</code> while the RadioButtonGroup is
	 *        setting the state, <code>false</code> otherwise.
	 */
	void setSettingSelectedState(boolean state) {
		settingSelectedState_ = state;
	}

	/**
	 * Updates the text alignment for the RadioButton.
	 */
	private void updateTextAlign() {
		// A null label clears the displayed text. An empty label still produces empty HTML markup.
		if (text_ == null)
			super.setText("");
		else {
			boolean enabled = isEnabled();
			switch (horizAlign_) {
			case SwingConstants.LEFT:
				if (enabled)
					super.setText("<html>" + text_ + "</html>");
				else
					super.setText("<html><font color=\"gray\">" + text_
							+ "</font></html>");
				super.setHorizontalAlignment(SwingConstants.LEFT);
				break;
			case SwingConstants.RIGHT:
				super.setHorizontalAlignment(SwingConstants.RIGHT);
				if (enabled)
					super.setText("<html><P ALIGN=\"RIGHT\">" + text_
							+ "</P></html>");
				else
					super.setText("<html><P ALIGN=\"RIGHT\"><font color=\"gray\">"
							+ text_ + "</font></P></html>");
				break;
			default:
				if (enabled)
					super.setText("<html>" + text_ + "</html>");
				else
					super.setText("<html><font color=\"gray\">" + text_
							+ "</font></html>");
				super.setHorizontalAlignment(SwingConstants.LEFT);
				break;
			}
		}
	}

	/**
	 * Initializes members of the control.
	 */
	private void initControl() {
		selectedListeners_ = new ArrayList();
		unselectedListeners_ = new ArrayList();
		selectedUserListeners_ = new ArrayList();
		unselectedUserListeners_ = new ArrayList();
		beanContextChildSupport_ = new BeanContextChildSupport(this);

		// On a new instance this takes Swing's initial text. After deserialization it keeps the
		// restored text_.
		if (text_ == null)
			text_ = super.getText();

		super.setHorizontalTextPosition(SwingConstants.RIGHT);
		horizAlign_ = SwingConstants.LEFT;
		updateTextAlign();
	}

	/**
	 * The listener lists and bean context support are transient, so they must be rebuilt here, or
	 * later add and remove calls would hit null.
	 */
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
		initControl();
	}

}
