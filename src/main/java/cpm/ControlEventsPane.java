/*
 * Shows the events a control's bean fires as a four-column table: display name, the simple name of
 * the listener type, the listener's method names joined by ", ", and the event's bindings as
 * "Target.method". The outer pane only wraps the inner LinkListTable in a scroll pane and forwards
 * refresh, selection and column widths to it. The table is built once in the constructor and again
 * on each refresh, so changes to the control or its hookups appear only after refresh is called.
 */
package cpm;

import java.awt.BorderLayout;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Class <code>ControlEventsPane</code> lists the events the selected control fires: name,
 * listener type, the listener's methods and the methods each event is bound to. An event row
 * links as the source of an event binding.
 */
class ControlEventsPane extends MethodsPane {

  /**
   * Column indexes for the width accessors. They must match the order of the header names given to
   * LinkListTable and of the values getRow returns.
   */
  static final int NAME_COL = 0;
  static final int TYPE_COL = 1;
  static final int VALUE_COL = 2;
  static final int BINDING_COL = 3;

  private ControlEventsInnerPane innerPane_;

  ControlEventsPane (Control control, CpmFrame frame, Notifier notifier) {
    super (frame, notifier);
    setName (Localizer.getString ("Events"));
    innerPane_ = new ControlEventsInnerPane (control);
    // Fills the table before it is shown; without this the pane starts empty until the first
    // refresh.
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
   * Selects the event with the given (display) name.
   *
   * @return true if the control fires that event
   */
  boolean selectEvent (String name) {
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

  class ControlEventsInnerPane extends LinkListTable {

    ControlEventsInnerPane (Control control) {
      // notifier_ belongs to the outer pane and has already been set by super(frame, notifier),
      // which runs before innerPane_ is built.
      super (control, ControlEventsPane.this.notifier_, new String[] {Localizer.getString ("Name"), Localizer.getString ("Type"),
          Localizer.getString ("Value"), Localizer.getString ("Binding")}, "Patch_From_Here");
    }

    /** The control's descriptors that are not hidden from users. */
    Object[] getItems () {
      Vector shown = new Vector ();
      FeatureDescriptor[] all = control_.getBeanEventSetDescriptors ();
      // Hidden descriptors are dropped and the order of the rest is kept, so the rows follow the
      // descriptor array.
      for (int i = 0; i < all.length; i++) {
        if (!all[i].isHidden ()) {
          shown.add (all[i]);
        }
      }
      return shown.toArray ();
    }

    Object[] getRow (Object item) {
      EventSetDescriptor esd = (EventSetDescriptor) item;
      StringBuilder methods = new StringBuilder ();
      Method[] listenerMethods = esd.getListenerMethods ();
      for (int i = 0; i < listenerMethods.length; i++) {
        // The separator goes in only before the second and later names, so methods a and b give
        // "a, b" and a single method gives just "a".
        methods.append (i > 0 ? ", " : "").append (listenerMethods[i].getName ());
      }
      StringBuilder bindings = new StringBuilder ();
      EventHookup[] hookups = control_.findEventHookupsFromEventName (esd.getName ());
      // A null result is treated like an empty one and leaves the Binding cell as "".
      for (int i = 0; hookups != null && i < hookups.length; i++) {
        Control target = hookups[i].getTargetControl ();
        // A hookup with no target control shows only its method name. One that targets Lamp with
        // method on shows "Lamp.on".
        bindings.append (i > 0 ? ", " : "").append (target == null ? "" : target.getName () + ".")
            .append (hookups[i].getTargetMethodName ());
      }
      return new Object[] {esd.getDisplayName (), esd.getListenerType ().getSimpleName (), methods.toString (),
          bindings.toString ()};
    }

    boolean isNamed (Object item, String name) {
      EventSetDescriptor esd = (EventSetDescriptor) item;
      // Either the display name or the programmatic name matches, so selectEvent accepts both.
      return name.equals (esd.getDisplayName ()) || name.equals (esd.getName ());
    }

    PropertyPaneClickActionSource createClickActionSource (Object item) {
      PropertyPaneClickActionSource ppca = new PropertyPaneClickActionSource (this,
          PropertyPaneClickActionSource.BIND_FROM_EVENT_ACTION);
      ppca.setEventSetDescriptor ((EventSetDescriptor) item);
      ppca.setClickSourceControl (control_);
      return ppca;
    }
  }
}
