/*
 * Carries a graph selection change, and optionally the location it concerns, to
 * GraphSelectionListener objects. dispatch picks the listener callback from the event ID.
 * Selection and location are transient and go through custom serialization, which writes them into
 * a small table only when they are Serializable and restores them on read.
 */
package com.borland.jbcl.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;
import java.util.Hashtable;

public class GraphSelectionEvent extends SelectionEvent implements Serializable {
  private static final long serialVersionUID = 200L;

  /**
   * Held here as well as in the superclass so getSelection can return the typed value; writeObject
   * and readObject handle it instead of default serialization.
   */
  private transient GraphSelection selection;
  private transient GraphLocation location;

  public GraphSelectionEvent(GraphSelection selection, int change) {
    super(selection, change);
    this.selection = selection;
  }

  public GraphSelectionEvent(GraphSelection selection, int change, GraphLocation location) {
    // Location stays null when the two-argument constructor is used.
    this(selection, change);
    this.location = location;
  }

  public GraphSelection getSelection() {
    return this.selection;
  }

  public GraphLocation getLocation() {
    return this.location;
  }

  public void dispatch(EventListener listener) {
    // IDs other than these two fall through with no callback, and a listener that is not a
    // GraphSelectionListener makes the cast throw ClassCastException.
    switch (this.getID()) {
      case 12288: // selection changed
        ((GraphSelectionListener) listener).selectionChanged(this);
        break;
      case 4096: // selection item changed
        ((GraphSelectionListener) listener).selectionItemChanged(this);
        break;
    }
  }


  protected String paramString() {
    return super.paramString() +
        ",selection=" + this.selection +
        ",location=" + this.location;
  }

  /*
   * Custom serialization: the selection and location are written only
   * if they implement Serializable.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();
    Hashtable hash = new Hashtable(2);
    // Keys s and l are present only for Serializable values, so a non-serializable selection reads
    // back as null instead of failing the stream.
    if (selection instanceof Serializable) {hash.put("s", selection);}
    if (location instanceof Serializable) {hash.put("l", location);}
    s.writeObject(hash);
  }

  private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
    s.defaultReadObject();
    Hashtable hash = (Hashtable) s.readObject();
    Object data = hash.get("s");
    // A missing key gives null, which fails instanceof, so the field simply stays null.
    if (data instanceof GraphSelection) {selection = (GraphSelection) data;}
    data = hash.get("l");
    if (data instanceof GraphLocation) {location = (GraphLocation) data;}
  }

}
