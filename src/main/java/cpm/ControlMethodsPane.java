/*
 * Shows the methods of a control's bean as a four-column table: display name, parameter types,
 * return type, and the events bound to each method. The outer pane forwards refresh, selection and
 * column widths to the inner LinkListTable, which is rebuilt in the constructor and on each
 * refresh. bindingText searches every control in the panel's application, because a hookup is
 * stored on the control that fires the event, not on its target.
 */
package cpm;

import java.awt.BorderLayout;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Class <code>ControlMethodsPane</code> lists the methods of the selected control: name,
 * parameter types, return type and the events bound to each. A method row links as the
 * destination of an event binding.
 */
class ControlMethodsPane extends MethodsPane {

  /**
   * Column indexes for the width accessors, in the same order as the header names and the getRow
   * values.
   */
  static final int NAME_COL = 0;
  static final int TYPE_COL = 1;
  static final int VALUE_COL = 2;
  static final int BINDING_COL = 3;

  private ControlMethodsInnerPane innerPane_;

  ControlMethodsPane (Control control, CpmFrame frame, Notifier notifier) {
    super (frame, notifier);
    innerPane_ = new ControlMethodsInnerPane (control);
    innerPane_.rebuild ();
    JScrollPane scrollPane = new JScrollPane (innerPane_);
    scrollPane.getViewport ().setName ("PropertiesViewport");
    add (scrollPane, BorderLayout.CENTER);
  }

  void destruct () {
  }

  void refresh () {
    innerPane_.rebuild ();
  }

  /**
   * Selects the method with the given (display) name.
   *
   * @return true if the control has that method
   */
  boolean selectMethod (String name) {
    return innerPane_.selectItem (name);
  }

  int getNameColWidth () { return innerPane_.getColWidth (NAME_COL); }
  void setNameColWidth (int width) { innerPane_.setColWidth (NAME_COL, width); }
  int getTypeColWidth () { return innerPane_.getColWidth (TYPE_COL); }
  void setTypeColWidth (int width) { innerPane_.setColWidth (TYPE_COL, width); }
  int getValueColWidth () { return innerPane_.getColWidth (VALUE_COL); }
  void setValueColWidth (int width) { innerPane_.setColWidth (VALUE_COL, width); }
  int getBindingColWidth () { return innerPane_.getColWidth (BINDING_COL); }
  void setBindingColWidth (int width) { innerPane_.setColWidth (BINDING_COL, width); }

  /**
   * The "Source.event" names of the event bindings whose target is this method of the object.
   */
  static String bindingText (Control control, Object target, String methodName) {
    StringBuilder sb = new StringBuilder ();
    ControlPanel panel = control.getPanel ();
    // A control that is not on a panel, or a panel with no application, has no bindings to find,
    // so the result is "".
    if (panel == null || panel.getApp () == null) {
      return "";
    }
    Control[] controls = panel.getApp ().getAllControls ();
    // Each control's hookups are checked, and every match adds "SourceName.eventSet". For example,
    // Button1 binding action to this method and Timer1 binding tick to it give "Button1.action,
    // Timer1.tick".
    for (int i = 0; i < controls.length; i++) {
      Vector hookups = controls[i].getEventHookups ();
      for (int h = 0; h < hookups.size (); h++) {
        EventHookup hookup = (EventHookup) hookups.get (h);
        // The target object is compared with ==, so only hookups on this exact instance count. The
        // method is matched by name only, so overloads with the same name share one binding text.
        if (hookup.getTargetObject () == target && methodName.equals (hookup.getTargetMethodName ())) {
          if (sb.length () > 0) {
            sb.append (", ");
          }
          sb.append (controls[i].getName ()).append ('.').append (hookup.getEventSetName ());
        }
      }
    }
    return sb.toString ();
  }

  class ControlMethodsInnerPane extends LinkListTable {

    ControlMethodsInnerPane (Control control) {
      super (control, ControlMethodsPane.this.notifier_, new String[] {Localizer.getString ("Name"), Localizer.getString ("Type"),
          Localizer.getString ("Value"), Localizer.getString ("Binding")}, "Patch_To_Here");
    }

    /** The control's descriptors that are not hidden from users. */
    Object[] getItems () {
      Vector shown = new Vector ();
      FeatureDescriptor[] all = control_.getBeanMethodDescriptors ();
      for (int i = 0; i < all.length; i++) {
        if (!all[i].isHidden ()) {
          shown.add (all[i]);
        }
      }
      return shown.toArray ();
    }

    Object[] getRow (Object item) {
      MethodDescriptor mds = (MethodDescriptor) item;
      Method method = mds.getMethod ();
      // Builds the parameter list from simple type names: (int, String) gives "(int, String)" and
      // no parameters give "()".
      StringBuilder params = new StringBuilder ("(");
      Class[] types = method.getParameterTypes ();
      for (int i = 0; i < types.length; i++) {
        params.append (i > 0 ? ", " : "").append (types[i].getSimpleName ());
      }
      params.append (')');
      // bindingText is passed the method's real name, not its display name, because hookups store
      // the target method name.
      return new Object[] {mds.getDisplayName (), params.toString (), method.getReturnType ().getSimpleName (),
          bindingText (control_, control_.getBean (), method.getName ())};
    }

    boolean isNamed (Object item, String name) {
      MethodDescriptor mds = (MethodDescriptor) item;
      // Either name matches, so selectMethod finds a method by its display name or by its
      // programmatic name.
      return name.equals (mds.getDisplayName ()) || name.equals (mds.getName ());
    }

    PropertyPaneClickActionSource createClickActionSource (Object item) {
      PropertyPaneClickActionSource ppca = new PropertyPaneClickActionSource (this,
          PropertyPaneClickActionSource.BIND_TO_METHOD_ACTION);
      ppca.setMethodDescriptor ((MethodDescriptor) item);
      ppca.setClickSourceControl (control_);
      return ppca;
    }
  }
}
