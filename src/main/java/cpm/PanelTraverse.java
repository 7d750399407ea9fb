/*
 * Orders keyboard focus inside a ControlPanel by the panel's visible controls, in the order
 * getVisibleControls fills its array. Only controls whose bean is focusable are chosen. Each call
 * takes a fresh snapshot of the visible controls. The order does not wrap around, so moving past
 * either end returns null, and any container that is not a ControlPanel also gets null.
 */
package cpm;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

class PanelTraverse extends FocusTraversalPolicy
{
  public Component getComponentAfter(Container focusCycleRoot,
                                     Component aComponent)
      throws IllegalArgumentException
  {
    // Null arguments are rejected with IllegalArgumentException, as FocusTraversalPolicy requires.
    if (focusCycleRoot == null || aComponent == null)
    {
      throw new IllegalArgumentException();      
    }
    Component component = null;
    if (focusCycleRoot instanceof ControlPanel)
    {
      ControlPanel cp = (ControlPanel) focusCycleRoot;
      // Maps the focused AWT component back to the Control wrapping it; a component with no such
      // control gives null.
      Control lookfor = cp.findControlWrapping(aComponent);
      if (lookfor != null)
      {
        int count = cp.getVisibleControlCount();
        Control[] controls = new Control[count];
        cp.getVisibleControls(controls, 0);
        // The last control has no successor, so it is never searched for; with [A,B,C] and focus
        // on C, the result is null.
        for (int i = 0; i < controls.length-1; i++)
        {
          Control control = controls[i];
          if (control == lookfor)
          {
            // found it
            for (; i < controls.length-1; ++i)
            {
              // Each visible control's bean is cast to Component, so the policy relies on beans
              // being AWT components.
              component = (Component) controls[i+1].getBean();
              // Non-focusable controls are skipped: with [A,B,C] where B is not focusable, the
              // control after A is C.
              if (component.isFocusable()) return component;
              component = null;
            }
            break;
          }
        }
      }
    }
    return component;
  }

  public Component getComponentBefore(Container focusCycleRoot,
                                      Component aComponent)
      throws IllegalArgumentException
  {
    if (focusCycleRoot == null || aComponent == null)
    {
      throw new IllegalArgumentException();
    }
    Component component = null;
    if (focusCycleRoot instanceof ControlPanel)
    {
      ControlPanel cp = (ControlPanel) focusCycleRoot;
      Control lookfor = cp.findControlWrapping(aComponent);
      if (lookfor != null)
      {
        int count = cp.getVisibleControlCount();
        Control[] controls = new Control[count];
        cp.getVisibleControls(controls, 0);
        for (int i = 0; i < controls.length; i++)
        {
          Control control = controls[i];
          if (control == lookfor)
          {
            // found it
            for (; i > 0; --i)
            {
              component = (Component) controls[i-1].getBean();
              if (component.isFocusable()) return component;
              component = null;
            }
            break;
          }
        }
      }
    }
    return component;
  }

  public Component getFirstComponent(Container focusCycleRoot)
      throws IllegalArgumentException
  {
    if (focusCycleRoot == null)
    {
      throw new IllegalArgumentException();
    }
    Component component = null;
    if (focusCycleRoot instanceof ControlPanel)
    {
      ControlPanel cp = (ControlPanel) focusCycleRoot;
      int count = cp.getVisibleControlCount();
      Control[] controls = new Control[count];
      cp.getVisibleControls(controls, 0);
      for (int i = 0; i < controls.length; i++)
      {
        component = (Component) controls[i].getBean();
        if (component.isFocusable()) return component;
        component = null;
      }
    }
    return component;
  }

  public Component getLastComponent(Container focusCycleRoot)
      throws IllegalArgumentException
  {
    if (focusCycleRoot == null)
    {
      throw new IllegalArgumentException();
    }
    Component component = null;
    if (focusCycleRoot instanceof ControlPanel)
    {
      ControlPanel cp = (ControlPanel) focusCycleRoot;
      int count = cp.getVisibleControlCount();
      Control[] controls = new Control[count];
      cp.getVisibleControls(controls, 0);
      // Scans from the end, so the last focusable visible control wins.
      for (int i = controls.length-1; i >= 0; --i)
      {
        component = (Component) controls[i].getBean();
        if (component.isFocusable()) return component;
        component = null;
      }
    }
    return component;
  }

  public Component getDefaultComponent(Container focusCycleRoot)
      throws IllegalArgumentException
  {
    // The first focusable control also serves as the default.
    return getFirstComponent(focusCycleRoot);
  }
}
