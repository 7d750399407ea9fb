/*
 * Forwards matrix model events to registered listeners, routing each by ID: 1 to
 * modelContentChanged and 2 to modelStructureChanged. The listener array is swapped wholesale by
 * synchronized add and remove, while dispatch copies the reference and walks that copy
 * unsynchronized, so changes made during delivery apply from the next event. hasListeners lets a
 * caller skip building events when nothing is registered.
 */
package com.borland.jbcl.model;

public class MatrixModelMulticaster implements MatrixModelListener {
  private transient MatrixModelListener[] listeners;

  /**
   * Both listener methods forward identically, because dispatch chooses the callback from the
   * event ID rather than from which method received the event.
   */
  public void modelContentChanged(MatrixModelEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public void modelStructureChanged(MatrixModelEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public final boolean hasListeners() {
    return listeners != null;
  }

  public final void dispatch(MatrixModelEvent e) {
    // The local copy keeps the loop stable even if add or remove swaps the field to a new array or
    // to null meanwhile.
    MatrixModelListener listenerCopy[] = listeners;
    if (listenerCopy != null) {
      for (int ix = 0, n = listenerCopy.length; ix < n; ix++) {
        switch (e.getID()) {
          case 1: // model content changed
            listenerCopy[ix].modelContentChanged(e);
            break;
          case 2: // model structure changed
            listenerCopy[ix].modelStructureChanged(e);
            break;
        }
      }
    }
  }

  public int find(MatrixModelListener listener) {
    if (listeners != null) {
      for (int ix = 0; ix < listeners.length; ix++) {
        if (listeners[ix] == listener) {
          return ix;
        }
      }
    }
    return -1;
  }

  public final synchronized void add(MatrixModelListener listener) {
    if (find(listener) < 0) {
      MatrixModelListener[] newList;
      if (listeners == null) {
        newList = new MatrixModelListener[1];
      } else {
        // With two listeners the new array has length 3, both are copied, and the newcomer goes
        // last, so delivery follows registration order.
        newList = new MatrixModelListener[listeners.length + 1];
        System.arraycopy(listeners, 0, newList, 0, listeners.length);
      }
      newList[newList.length - 1] = listener;
      listeners = newList;
    }
  }

  public final synchronized void remove(MatrixModelListener listener) {
    int where = find(listener);
    if (where > -1) {
      if (listeners.length == 1) {
        // Removing the only listener restores the null empty state, which hasListeners then
        // reports as false.
        listeners = null;
      } else {
        MatrixModelListener[] newList;
        newList = new MatrixModelListener[listeners.length - 1];
        System.arraycopy(listeners, 0, newList, 0, where);
        if (where < newList.length) {
          System.arraycopy(listeners, where + 1, newList, where, newList.length - where);
        }
        listeners = newList;
      }
    }
  }
}
