/*
 * Broadcasts matrix selection events to listeners, picking one of three callbacks by ID: 4096 for
 * a single item, 8192 for a range, 12288 for the whole selection. Registration uses copy-on-write
 * arrays: synchronized add and remove build a new array each time, and dispatch iterates a
 * snapshot of the field without locking. A null array means nobody is registered, and each of the
 * three listener methods forwards only when someone is.
 */
package com.borland.jbcl.model;

public class MatrixSelectionMulticaster implements MatrixSelectionListener {
  private transient MatrixSelectionListener[] listeners;

  /**
   * The receiving method does not decide the callback; dispatch routes purely by the event ID, so
   * an item event passed to selectionChanged still reaches selectionItemChanged.
   */
  public void selectionItemChanged(MatrixSelectionEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public void selectionRangeChanged(MatrixSelectionEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public void selectionChanged(MatrixSelectionEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public final boolean hasListeners() {
    return listeners != null;
  }

  public final void dispatch(MatrixSelectionEvent e) {
    // Reading the field once keeps iteration consistent if a concurrent remove nulls it or
    // shortens it mid-loop.
    MatrixSelectionListener listenerCopy[] = listeners;
    if (listenerCopy != null) {
      for (int ix = 0, n = listenerCopy.length; ix < n; ix++) {
        switch (e.getID()) {
          case 4096: // selection item changed
            listenerCopy[ix].selectionItemChanged(e);
            break;
          case 8192: // selection range changed
            listenerCopy[ix].selectionRangeChanged(e);
            break;
          case 12288: // selection changed
            listenerCopy[ix].selectionChanged(e);
            break;
        }
      }
    }
  }

  public int find(MatrixSelectionListener listener) {
    if (listeners != null) {
      for (int ix = 0; ix < listeners.length; ix++) {
        // Identity comparison, so two equal but distinct listener objects both register.
        if (listeners[ix] == listener) {
          return ix;
        }
      }
    }
    return -1;
  }

  public final synchronized void add(MatrixSelectionListener listener) {
    // Duplicate registration of the same object is ignored.
    if (find(listener) < 0) {
      MatrixSelectionListener[] newList;
      if (listeners == null) {
        newList = new MatrixSelectionListener[1];
      } else {
        newList = new MatrixSelectionListener[listeners.length + 1];
        System.arraycopy(listeners, 0, newList, 0, listeners.length);
      }
      newList[newList.length - 1] = listener;
      listeners = newList;
    }
  }

  public final synchronized void remove(MatrixSelectionListener listener) {
    int where = find(listener);
    if (where > -1) {
      if (listeners.length == 1) {
        listeners = null;
      } else {
        MatrixSelectionListener[] newList;
        // Example: removing index 2 from [a,b,c] gives a new array of length 2; where equals that
        // length, so only the first copy runs, keeping [a,b].
        newList = new MatrixSelectionListener[listeners.length - 1];
        System.arraycopy(listeners, 0, newList, 0, where);
        if (where < newList.length) {
          System.arraycopy(listeners, where + 1, newList, where, newList.length - where);
        }
        listeners = newList;
      }
    }
  }
}
