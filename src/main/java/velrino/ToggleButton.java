package velrino;

import common.SelectedEvent;
import common.SelectedEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * <p>Title: ToggleButton</p>
 *
 *
 * <p>The ToggleButton control has the following features:</p>
 *
 * SelectedEvent - Fired when the button is selected by the user.
 * UnselectedEvent - Fired when the button is unselected by the user.
 * selectedText - Label dispayed when the button is selected.
 * unselectedText - Label dispayed when the button is unselected.
 * buttonHeight - Height of the button.
 * buttonWidth - Width of the button.
 * borderPainted - Determines if a border is painted.
 * buttonColor - Color of the button.
 * labelColor - The text color.
 * labelFont - Font of the label.
 * selected - Whether the button is selected or not.
 * enableButton - Enable the button. When enabled, the button can be clicked.
 *                When not enabled, the button can not be clicked and its text
 *                color is gray.
 * disableButton - Disable the button. When disabled, the button can not be clicked
 *                and its text color is gray.
 * hideButton - Hide the button. When hidden, the button can not be seen or clicked.
 * showButton - Show the button. When shown, the button can be seen, but it can not be
 *              clicked if it's not ebnabled.
 *
 *
 * The following is notes to programmers:
 *
 * The unselected and selected text is automatically aligned based on the specified
 * horizontal alignment.
 * Set the selected text and unselected text of the button. The default values are
 * "unselected" and "selected".
 * The button's text will be automatically formatted based on the alignment and the
 * selected/unselected state.
 * Changing the horizontal alignment will also change the button's horizontal
 * alignment.
 * The appropriate horizontal alignments are LEFT, CENTER, and RIGHT; any other
 * value is treated as CENTER.
 * Changing the left margin/right margin will change the button's margins.
 * The default button size is (100, 22). The default maximum size is set to
 * (5000, 5000), which is the max width and height. The default minimum size is
 * set to (10, 10).
 * The selected state of the control can be set in the source code by setting the
 * "selected" property.
 * The enable property of the control can be set in the source code.
 * The visible state of the control can be set in the source code by setting the
 * "visible" property.
 *
 */
public class ToggleButton extends JToggleButton
    implements ActionListener, PropertyChangeListener, Serializable, Cloneable,
    DesignMode, BeanContextChild  {

  // Declare the object to insure compatibility across different versions of the JVM.
  static final long serialVersionUID = 19802089991370128L;

  // Determines if the control is in design time.
  private boolean designTime_;

  // The label displayed in the button when it is unchecked.
  private String unselectedText_;

  // The label displayed in the button when it is checked.
  private String selectedText_;

  // Horizontal alignment of the text.
  private int horizAlign_;

  // Left margin of the text.
  private int leftMargin_;

  // Right margin of the text.
  private int rightMargin_;

  // Top margin of the text.
  private int topMargin_;

  // Bottom margin of the text.
  private int bottomMargin_;

  // Previous selected state of the button.
  private transient boolean prevSelected_;

  // Listeners for the ToggleButton control.
  private transient ArrayList selectedListeners_;
  /**
   * These lists are transient, so readObject must create them again through initControl, or adding
   * a listener after deserialization would throw.
   */
  private transient ArrayList unselectedListeners_;

  // BeanContextChildSupport instance, containing the supporters to help
  // this Java Bean implement the <code>BeanContextChild</code>
  // protocol.
  transient BeanContextChildSupport beanContextChildSupport_;

  /**
   * The constructor of this control.
   */
  public ToggleButton() {
    // Initialize the control here.
    initControl();

    // Set some default values.
    unselectedText_ = "unselected";
    // The defaults are set after initControl, which has already run updateTextAlign while both
    // labels were null, leaving empty text. The later updateTextAlign call shows these defaults.
    selectedText_ = "selected";

    // Set the previous selected state.
    prevSelected_ = super.isSelected();

    // Set the button size.
    setSize(new Dimension(100, 22));

    // Set the minimum and maximum size.
    setMinimumSize(new Dimension(10, 10));
    setMaximumSize(new Dimension(5000, 5000));

    // Initialize the margins.
    leftMargin_ = 0;
    // This replaces the margins read from the look-and-feel in initControl with zero on all four
    // sides.
    rightMargin_ = 0;
    topMargin_ = 0;
    bottomMargin_ = 0;
    // The margins must be pushed to JToggleButton here. Setting the fields alone does not change
    // the Insets.
    updateMargins();

    // Initialize the horizontal alignment to center.
    horizAlign_ = SwingConstants.CENTER;

    // Set the text in aligned format.
    updateTextAlign();

    // Add the event listeners.
    super.addActionListener(this);
    // The button registers as its own action and property listener. The copy constructor repeats
    // this, since it does not call initControl.
    super.addPropertyChangeListener(this);
  }

  /**
   * The copy constructor of the control. This constructor is used
   * by the "clone" method of this class.
   */
  public ToggleButton(ToggleButton toCopy) {
    // Create the beanContextChildSupport_ instance, and add
    // the control as the BeanContextChild.
    beanContextChildSupport_ = new BeanContextChildSupport(this);

    // Create the listener arraylist.
    selectedListeners_ = new ArrayList();
    // The copy constructor builds its own lists and does not copy any listeners, so a clone starts
    // with no selected or unselected listeners.
    unselectedListeners_ = new ArrayList();

    // Copy the label.
    setUnselectedText(toCopy.getUnselectedText());
    // The labels are copied before the alignment. Each setter calls updateTextAlign, so the final
    // text is formatted once setHorizontalAlign runs.
    setSelectedText(toCopy.getSelectedText());

    // Copy the margins.
    setLeftMargin(toCopy.getLeftMargin());
    // Only the left and right margins are copied. The top and bottom margins stay at the field
    // default of zero.
    setRightMargin(toCopy.getRightMargin());

    // Copy the text alignment and the tool tip.
    setHorizontalAlign(toCopy.getHorizontalAlign());
    setToolTipText(toCopy.getToolTipText());

    // Copy the color properties.
    setBackground(toCopy.getBackground());
    setForeground(toCopy.getForeground());

    // Copy the border painted.
    setBorderPainted(toCopy.isBorderPainted());

    // Copy the label font.
    setFont(toCopy.getFont());

    // Copy the selected property.
    setSelected(toCopy.isSelected());

    // Copy the size information.
    setSize(toCopy.getSize());
    // The location is copied too, so a clone sits on top of the original until it is moved.
    setLocation(toCopy.getLocation());
    setMinimumSize(toCopy.getMinimumSize());
    setMaximumSize(toCopy.getMaximumSize());

    // Copy the design time property.
    setDesignTime(toCopy.isDesignTime());

    // Copy the enable property.
    setEnabled(toCopy.isEnabled());

    // Copy the visible property.
    setVisible(toCopy.isVisible());

    // Set the previous selected state.
    prevSelected_ = super.isSelected();

    // Add the event listeners.
    super.addActionListener(this);
    // This must run last, or the setters above would call propertyChange on a partly built copy.
    super.addPropertyChangeListener(this);
  }

  /**
   * Sets the bean's current <code>BeanContext</code> and starts participating
   * in the BeanContext protocol by registering all its listeners with its
   * context.<br>
   *
   * @param bc  the current <code>BeanContext</code>
   *            associated with this bean, or null.
   * @exception PropertyVetoException  if the change is vetoed
   */
  public void setBeanContext(BeanContext bc) throws PropertyVetoException {
    // beanContextChildSupport_ is transient and is set again in initControl during readObject, so
    // these delegations work after deserialization.
    beanContextChildSupport_.setBeanContext(bc);
  }

  /**
   * Gets the BeanContext associated with this Java Bean.  By default,
   * bean context is null, unless changed via the setBeanContext() method.
   *
   * @return bc BeanContext, bean context.
   */
  public BeanContext getBeanContext() {
    return beanContextChildSupport_.getBeanContext();
  }

  /**
   * Used by a BeanContext to add its
   * vetoable listener and arrange for it to be called when a
   * change to a "beanContext" property is proposed.
   *
   * @param name  a name used by this implementation
   *              to identify the specific property
   *
   * @param vcl  the VetoableChangeListener instance
   *             to be added to the BeanContextChild
   */
  public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
    beanContextChildSupport_.addVetoableChangeListener(name, vcl);
  }

  /**
   * Used by a BeanContext to remove its
   * vetoable listener.
   *
   * @param name  a name used by this implementation
   *              to identify the specific property
   *
   * @param vcl  the VetoableChangeListener instance
   *             to be removed from the current listeners
   */
  public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
    beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
  }

  /**
   * Set the design time property to the specified value.
   *
   * @param designTime The new designTime value.
   */
  public void setDesignTime(boolean designTime) {
    designTime_ = designTime;
  }

  /**
   * Return the design time property.
   *
   * @return The designTime property.
   */
  public boolean isDesignTime() {
    return designTime_;
  }

  /**
   * Clone this control.
   *
   * @return The cloned ToggleButton instance.
   */
  public Object clone() throws CloneNotSupportedException {
    // Create a new same button.
    ToggleButton clonedToggleButton = new ToggleButton(this);

    // Return the cloned button.
    return clonedToggleButton;
  }

  /**
   * Add an event listener for the specified event.
   *
   * @param listener The listener to be added.
   */
  public void addSelectedEventListener(SelectedEventListener listener) {
    selectedListeners_.add(listener);
  }

  /**
   * Remove an event listener for the specified event.
   *
   * @param listener The listener to be removed.
   */
  public void removeSelectedEventListener(SelectedEventListener listener) {
    selectedListeners_.remove(listener);
  }

  /**
   * Add an event listener for the specified event.
   *
   * @param listener The listener to be added.
   */
  public void addUnselectedEventListener(UnselectedEventListener listener) {
    unselectedListeners_.add(listener);
  }

  /**
   * Remove an event listener for the specified event.
   *
   * @param listener The listener to be removed.
   */
  public void removeUnselectedEventListener(UnselectedEventListener listener) {
    unselectedListeners_.remove(listener);
  }

  /**
   * Return the button width.
   *
   * @return The button width.
   */
  public int getButtonWidth() {
    return getSize().width;
  }

  /**
   * Set the button width.
   *
   * @param width The new button width.
   */
  public void setButtonWidth(int width) {
    // The bounds checked here are -1 and 5000. A width of -1 is accepted and passed on, and
    // anything outside the range is dropped without firing any events.
    if (width < -1 || width > 5000) {
      return;
    }

    // Save the old dimension.
    Dimension oldDim = getSize();

    // Get a new button dimension.
    Dimension dim = new Dimension(width, oldDim.height);

    // Set the size and preferred size.
    super.setSize(dim);
    // The preferred size is set along with the size so that layout managers that use the preferred
    // size keep the width. Otherwise a revalidate could undo it.
    super.setPreferredSize(dim);

    // Fire property change events.
    super.firePropertyChange("size", oldDim, dim);
    // Both the generic "size" property and the bean property "buttonWidth" are fired, so listeners
    // bound to either name see the change.
    super.firePropertyChange("buttonWidth", oldDim.width,  width);
  }

  /**
   * Return the button height.
   *
   * @return The button height.
   */
  public int getButtonHeight() {
    return getSize().height;
  }

  /**
   * Set the button height.
   *
   * @param height The button height to be set.
   */
  public void setButtonHeight(int height) {
    // The same -1 to 5000 bounds apply as for the width. A value outside the range is dropped
    // without notice.
    if (height < -1 || height > 5000) {
      return;
    }

    // Save the old dimension.
    Dimension oldDim = getSize();

    // Get a new button dimension.
    Dimension dim = new Dimension(oldDim.width, height);

    // Set the size and preferred size.
    super.setSize(dim);
    super.setPreferredSize(dim);

    // Fire property change events.
    super.firePropertyChange("size", oldDim, dim);
    // Both "size" and "buttonHeight" are fired, to match the bean properties declared in the
    // BeanInfo.
    super.firePropertyChange("buttonHeight", oldDim.height, height);
  }

  /**
   * Return the control X position.
   *
   * @return The control X position.
   */
  public int getControlX() {
    return getLocation().x;
  }

  /**
   * Set the control X position.
   *
   * @param x The control x position.
   */
  public void setControlX(int x) {
    // Save the old value.
    Point oldValue = getLocation();

    // Get the new point.
    Point newValue = new Point(x, oldValue.y);

    // Set (x, y) location.
    super.setLocation(newValue);

    // Fire property change event.
    super.firePropertyChange("location", oldValue, newValue);
    // Fires "controlX" as well as "location" so the BeanInfo's bound "controlX" property stays in
    // step with the position.
    super.firePropertyChange("controlX", oldValue.x, x);
  }

  /**
   * Return the control Y position.
   *
   * @return The control Y position.
   */
  public int getControlY() {
    return getLocation().y;
  }

  /**
   * Set the control Y position.
   *
   * @param y The control y position.
   */
  public void setControlY(int y) {
    // Save the old value.
    Point oldValue = getLocation();

    // Get the new point.
    Point newValue = new Point(oldValue.x, y);

    // Set (x, y) location.
    super.setLocation(newValue);

    // Fire property change event.
    super.firePropertyChange("location", oldValue, newValue);
    // Fires "controlY" as well as "location" so the bound "controlY" property stays in step with
    // the position.
    super.firePropertyChange("controlY", oldValue.y, y);
  }

  /**
   * Enable the control. When enabled, the control can be clicked.
   */
  public void enableButton() {
    // Enable the control.
    setEnabled(true);

    // Update the text.
    updateTextAlign();
  }

  /**
   * Disable the control. When disabled, the control can not be clicked
   * and its text color is gray.
   */
  public void disableButton() {
    // Disable the control.
    setEnabled(false);

    // Update the text.
    updateTextAlign();
  }

  /**
   * Overridden so that every path that enables or disables the button, including the bean
   * property, rebuilds the gray or normal label.
   */
  public void setEnabled(boolean enable) {
    // Set the enabled state.
    super.setEnabled(enable);

    // Update the text.
    updateTextAlign();
  }

  /**
   * Show the control.
   */
  public void showButton() {
    // Show the control.
    setVisible(true);
  }

  /**
   * Hide the control.
   */
  public void hideButton() {
    // Hide the control.
    setVisible(false);
  }

  /**
   * Set the button's unselected text.
   *
   * @param text The button's unselected text to be set.
   */
  public void setUnselectedText(String text) {
    // Save the old value.
    String oldValue = unselectedText_;

    // Set the label.
    unselectedText_ = text;

    // Set the text.
    updateTextAlign();

    // Fire a property change event.
    super.firePropertyChange("unselectedText", oldValue, unselectedText_);
  }

  /**
   * Return the button's unselected text.
   *
   * @return The button's unselected text.
   */
  public String getUnselectedText() {
    // Return the label.
    return unselectedText_;
  }

  /**
   * Set the button's selected text.
   *
   * @param text The button's selected text to be set.
   */
  public void setSelectedText(String text) {
    // Save the old value.
    String oldValue = selectedText_;

    // Set the label.
    selectedText_ = text;

    // Set the text.
    updateTextAlign();

    // Fire a property change event.
    super.firePropertyChange("selectedText", oldValue, selectedText_);
  }

  /**
   * Return the button's selected text.
   *
   * @return The button's selected text.
   */
  public String getSelectedText() {
    // Return the label.
    return selectedText_;
  }

  /**
   * The action performed event.
   *
   * @param e The action performed event.
   */
  public void actionPerformed(ActionEvent e) {
    // Update only if this control is not in design time.
    if (!designTime_) {
      // Check to see if the selected property has changed.
      boolean newValue = isSelected();
      // By the time an action event arrives, JToggleButton has already flipped its model, so
      // comparing against prevSelected_ is what tells a real state change from a repeated action
      // with no change.
      if (prevSelected_ != newValue) {
        // Record the new selected state and fire a property change event.
        setSelected(newValue);

        // Fire the event.
        if (newValue == true) {
          // Fire the selected event.
          SelectedEvent event = new SelectedEvent(this);
          SelectedEventListener listener;
          // Listeners are called from the last one added to the first, so a listener added later
          // runs earlier. Counting down also means a listener that removes itself during the call
          // does not shift the entries still to be visited.
          for (int i = selectedListeners_.size(); i > 0; i--) {
              listener = (SelectedEventListener) selectedListeners_.get(i - 1);
              listener.selected(event);
          }
        }
        else {
          // Fire the unselected event.
          UnselectedEvent event = new UnselectedEvent(this);
          UnselectedEventListener listener;
          // The same reverse order applies to unselected listeners, with the same effect when a
          // listener removes itself mid-call.
          for (int i = unselectedListeners_.size(); i > 0; i--) {
              listener = (UnselectedEventListener) unselectedListeners_.get(i - 1);
              listener.unselected(event);
          }
        }
      }
    }
  }

  /**
   * This event fires on property changes.
   *
   * @param evt The event generated when a property is changed.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Only the "selected" property rebuilds the label here. The text and alignment setters already
    // call updateTextAlign themselves.
    if (evt.getPropertyName().equals("selected")) {
      // Set the text.
      updateTextAlign();

      // Revalidate the button's layout.
      revalidate();
    }
  }

  /**
   * Set the checked state of the button.
   *
   * @param selected The new selected state.
   */
  public void setSelected(boolean selected) {
    // Check to see if the current valud has changed.
    if (prevSelected_ != selected) {
      // Call the parent selected method.
      super.setSelected(selected);

      // Fire a property change event.
      firePropertyChange("selected", prevSelected_, selected);

      // Save the new value.
      prevSelected_ = selected;
    }
  }

  /**
   * Set the text's horizontal alignment.
   *
   * @param align The horizontal alignment to be set.
   */
  public void setHorizontalAlign(int align) {
    // Save the old value.
    int oldValue = horizAlign_;

    // Set the new value.
    horizAlign_ = align;

    // Set the text.
    updateTextAlign();

    // Fire a property change event.
    super.firePropertyChange("horizontalAlign", oldValue, horizAlign_);
  }

  /**
   * Return the text's horizontal alignment.
   *
   * @return The text's horizontal alignment.
   */
  public int getHorizontalAlign() {
    // Return the text's horizontal alignment.
    return horizAlign_;
  }

  /**
   * Set the button text's left margin.
   *
   * @param margin The text's left margin to be set.
   */
  public void setLeftMargin(int margin) {
    // Save the old value.
    int oldValue = leftMargin_;

    // Save the new value.
    leftMargin_ = margin;

    // Update the margins.
    updateMargins();

    // Fire a property change event.
    super.firePropertyChange("leftMargin", oldValue, leftMargin_);
  }

  /**
   * Return the button's left margin.
   *
   * @return The button's left margin.
   */
  public int getLeftMargin() {
    // Return the left margin.
    return leftMargin_;
  }

  /**
   * Set the button text's right margin.
   *
   * @param margin The text's right margin to be set.
   */
  public void setRightMargin(int margin) {
    // Save the old value.
    int oldValue = rightMargin_;

    // Save the new value.
    rightMargin_ = margin;

    // Update the margins.
    updateMargins();

    // Fire a property change event.
    super.firePropertyChange("rightMargin", oldValue, rightMargin_);
  }

  /**
   * Return the button's right margin.
   *
   * @return The button's right margin.
   */
  public int getRightMargin() {
    // Return the right margin.
    return rightMargin_;
  }

  /**
   * Internal method - Used to update the button's text based on the horizontal
   * alignment and selected state.
   */
  private void updateTextAlign() {
    String text = unselectedText_;
    // Reads the model's state, not prevSelected_, so the label follows JToggleButton's own state
    // even before setSelected has brought prevSelected_ up to date.
    if (isSelected()) {
      text = selectedText_;
    }
    // A null label is shown as an empty button rather than as the word "null" inside HTML markup.
    if (text == null) {
      super.setText("");
    }
    else {
      // The gray font markup is added here because the HTML text sets its own color, which would
      // otherwise stay the same when the button is disabled.
      boolean enabled = isEnabled();
      switch (horizAlign_) {
        case SwingConstants.CENTER: {
          // Align the text in HTML format.
          if (enabled) {
            super.setText("<html><center>" + text + "</center></html>");
          }
          else {
            // The closing tags come out in a different order than they were opened. Swing's HTML
            // parser still shows the text gray and centered.
            super.setText("<html><center><font color=\"gray\">" + text + "</center></font></html>");
          }
          super.setHorizontalAlignment(SwingConstants.CENTER);
          break;
        }

        case SwingConstants.LEFT: {
          // Align the text in HTML format.
          if (enabled) {
            super.setText("<html>" + text + "</html>");
          }
          else {
            super.setText("<html><font color=\"gray\">" + text + "</font></html>");
          }
          super.setHorizontalAlignment(SwingConstants.LEFT);
          break;
        }

        // Setting the alignment before the text is only an ordering difference. The other cases
        // set the text first and end in the same state.
        case SwingConstants.RIGHT: {
          // Set the horizontal alignment to right, and align
          // the text right in HTML format.
          super.setHorizontalAlignment(SwingConstants.RIGHT);
          if (enabled) {
            // The RIGHT alignment needs both the component alignment and a right-aligned
            // paragraph, because the HTML block on its own fills the label area.
            super.setText("<html><P ALIGN=\"RIGHT\">" + text + "</P></html>");
          }
          else {
            super.setText("<html><P ALIGN=\"RIGHT\"><font color=\"gray\">" + text + "</font></P></html>");
          }
          break;
        }

        // Any alignment other than LEFT, CENTER or RIGHT, such as LEADING or TRAILING, is shown
        // centered. horizAlign_ still keeps the value that was passed in.
        default: {
          if (enabled) {
            super.setText("<html><center>" + text + "</center></html>");
          }
          else {
            super.setText("<html><center><font color=\"gray\">" + text + "</center></font></html>");
          }
          super.setHorizontalAlignment(SwingConstants.CENTER);
        }
      }
    }
  }

  /**
   * Internal method - used to set the margin in the JToggleButton's margin
   * property.
   *
   */
  private void updateMargins() {
   // Set the button's margin.
    super.setMargin(new Insets(topMargin_, leftMargin_,
                               bottomMargin_, rightMargin_));
  }

  /**
   * Internal method used to init the control.
   */
  private void initControl() {
    // Create the listener lists.
    selectedListeners_ = new ArrayList();
    unselectedListeners_ = new ArrayList();

    // Create the beanContextChildSupport_ instance, and add
    // the control as the BeanContextChild.
    beanContextChildSupport_ = new BeanContextChildSupport(this);

    // Initialize the margin variables.
    Insets margin = getMargin();
    // The current margin's values are copied into the fields. Because the fields are not
    // transient, a deserialized button then has its stored margins replaced by the current margin.
    leftMargin_ = margin.left;
    rightMargin_ = margin.right;
    topMargin_ = margin.top;
    bottomMargin_ = margin.bottom;

    // Set the margin.
    updateMargins();

    // Set the text.
    updateTextAlign();
  }

  /**
   * For serialization support, the readObject method is explicitly
   * implemented.
   *
   * @param stream The source stream used to restore the object's
   *               state.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Restore the default objects state.
    stream.defaultReadObject();

    // Initialize the control.
    initControl();

    // Set the previous selected state.
    prevSelected_ = super.isSelected();
  }
}
