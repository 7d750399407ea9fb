package velrino;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.beancontext.BeanContextMembershipEvent;
import java.beans.beancontext.BeanContextMembershipListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import prinerio.RestrictedContainer;

/**
 * Radio Button group to contain RadioButton controls.
 * This class is a visual container which doesn't do
 * layouts.
 */
public class RadioButtonGroup extends Frame
    implements BeanContextMembershipListener, RestrictedContainer
{
  /**
   * ButtonGroup for all RadioButton controls
   */
  private transient ButtonGroup buttonGroup_ = new ButtonGroup();
  
  /**
   * List of ChangeListeners
   */
  private transient ArrayList stateChangeListeners_;
  
  /**
   * List of ActionListeners
   */
  private EventListenerList actionListeners_;
  
  /**
   * Constructor
   */
  public RadioButtonGroup() {
    // The super constructor has to run first so that beanContextSupport_ exists before this
    // registers as a membership listener.
    super();

    // Register self for removal/addition events
    // of children
    beanContextSupport_.addBeanContextMembershipListener(this);
    
    // The list of ChangeListeners
    stateChangeListeners_ = new ArrayList();
    // Action listeners go in an EventListenerList, while change listeners go in a plain list.
    actionListeners_ = new EventListenerList();
  }

  /**
   * Constructor
   */
  public RadioButtonGroup(RadioButtonGroup toCopy) {
    // The copy starts with its own empty listener lists; the button group is not copied here.
    super(toCopy);

    // Register self for removal/addition events
    // of children
    beanContextSupport_.addBeanContextMembershipListener(this);
    
    // The list of ChangeListeners
    stateChangeListeners_ = new ArrayList();
    actionListeners_ = new EventListenerList();
  }

  /**
   * Clone
   */
  public Object clone() throws CloneNotSupportedException {
    // Builds the clone with the copy constructor instead of super.clone, so the transient groups
    // and lists are never shared with the original.
    RadioButtonGroup clonedRadioButtonGroup = new RadioButtonGroup(this);
    
    // Do not copy listeners!
    
    return clonedRadioButtonGroup;
  }

  /**
   * Adds a ChangeListener to monitor control state changes
   *
   * @param listener The ChangeListener
   */
  public void addChangeListener(ChangeListener listener) {
    // Duplicates are allowed, so a listener added twice is notified twice.
    stateChangeListeners_.add(listener);
  }

  /**
   * Remove a ChangeListener from monitoring control state changes
   *
   * @param listener The ChangeListener
   */
  public void removeChangeListener(ChangeListener listener) {
    stateChangeListeners_.remove(listener);
  }
  
  /**
   * Adds a ActionListener to monitor button selection events
   *
   * @param listener The ActionListener
   */
  public void addActionListener(ActionListener listener) {
    actionListeners_.add(ActionListener.class, listener);
  }

  /**
   * Remove a ActionListener from monitoring button selection events
   *
   * @param listener The ActionListener
   */
  public void removeActionListener(ActionListener listener) {
    actionListeners_.remove(ActionListener.class, listener);
  }

  //*************************************************//
  // BeanContextMembershipListener interface methods //
  //*************************************************//
  
  /**
   * Method that is called when a bean is added
   * to the container. If the bean is a RadioButton
   * then it is added to the button group.
   *
   * @param bcme The BeanContextMembershipEvent
   */
  public void childrenAdded(BeanContextMembershipEvent bcme) {
    Iterator itr = bcme.iterator();
    while(itr.hasNext()) {
      Object obj = itr.next();
      // Beans.isInstanceOf is used so a bean can be accepted through its bean type and not only
      // its Java class.
      if( Beans.isInstanceOf(obj, RadioButton.class) ) {
        // If another button in the group already has a state,
        // mark the added button as having one too
        if(buttonGroup_.getButtonCount() > 0) {
          Enumeration e = buttonGroup_.getElements();
          while(e.hasMoreElements()) {
            RadioButton button = (RadioButton)e.nextElement();
            if(button != null) {
              if( button.getStateExists() ) {
                // A button does not take on state from itself when it is already in the group.
                if( !obj.equals(button) ) {
                  ((RadioButton)obj).setStateExists(true);
                }
              }
            }
          }
        }
        // Joining the ButtonGroup keeps the selection exclusive, so selecting one button clears
        // the others.
        buttonGroup_.add((RadioButton)obj);
        ((RadioButton)obj).setGroupOwner(this);
        // Only the first button in a group with no prior state is selected, so a fresh group
        // always starts with one button selected.
        if( !((RadioButton)obj).getStateExists() ) {
          if( buttonGroup_.getButtonCount() == 1 ) {
            ((RadioButton)obj).setSelected(true);
          }
        }
      }      
    }
  }
  
  /**
   * Method that is called when a bean is removed
   * from the container. If the bean is a RadioButton
   * then it is removed from the button group.
   *
   * @param bcme The BeanContextMembershipEvent
   */
  public void childrenRemoved(BeanContextMembershipEvent bcme) {
    // A snapshot of the removed children is taken as an array before walking them.
    Object[] objs = bcme.toArray();
    for(int i=0; i<objs.length; i++) {
      Object obj = objs[i];
      // Removed buttons keep whatever group owner reference they had.
      if(obj instanceof RadioButton) {
        buttonGroup_.remove((RadioButton)obj);
      }
    }
  }
  
  //*********************************//
  // RestrictedContainer methods     //
  //*********************************//
  
  /**
   * This container accepts only RadioButton, (sub)classes
   *
   * @param query The object being queried for containment
   *              authorization
   *
   * @return true if object is authorized and false otherwise
   */
  public boolean isAllowed(Object query) {
    boolean allowed = false;
    if(query instanceof RadioButton) {
      allowed = true;
    }
    return allowed;
  }
  
  /**
   * Called when a child button has been selected
   *
   * @param selectedByUser True if the button was selected by the user
   */
  public void childSelected(boolean selectedByUser) {
    // After any selection, every button is marked as having state, so buttons added later will not
    // auto-select themselves.
    Enumeration e = buttonGroup_.getElements();
    while(e.hasMoreElements()) {
      ((RadioButton)e.nextElement()).setStateExists(true);
    }
    // Listeners are notified only at run time, never while the bean is being edited in the
    // builder.
    if( !isDesignTime() ) {
      ChangeEvent event = new ChangeEvent(this);
      // Listeners are walked from last to first, so the most recently added one is notified first.
      for(int i=stateChangeListeners_.size(); i>0; i--) {
        ChangeListener listener = (ChangeListener)(stateChangeListeners_.get(i-1));
        listener.stateChanged(event);
      }
      
      if(selectedByUser) {
        fireUserActionEvent();
      }
    }
  }
  
  /**
   * Pass all the set settingSelectedState method calls to those
   * radio buttons in group.
   *
   * @param state True setting the selected state and false if finished
   */
  public void settingSelectedState(boolean state) {
    Enumeration e = buttonGroup_.getElements();
    while(e.hasMoreElements()) {
      ((RadioButton)e.nextElement()).setSettingSelectedState(state);
    }
  }

  /**
   * Notifies the ActionListeners of a selection made by the user
   */
  protected void fireUserActionEvent() {
    // The event uses a fixed id of 1 and the command string "action".
    ActionEvent event = new ActionEvent(this, 1, "action");
    Object[] listeners = actionListeners_.getListenerList();
    // The list holds pairs of class and listener, so the loop steps by 2 from the last pair; for
    // example, with 3 listeners the length is 6 and i takes the values 4, 2 and 0.
    for(int i=listeners.length-2; i>=0; i-=2) {
      if(listeners[i] == ActionListener.class) {
        ((ActionListener)listeners[i+1]).actionPerformed(event);
      }
    }
  }
}
