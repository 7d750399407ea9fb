/*
 * Fans graph selection events out to a set of listeners held in an array that is replaced, not
 * edited in place, on each change. add and remove are synchronized and build a fresh array;
 * dispatch reads the field once and loops over that snapshot without locking, so a listener added
 * or removed during delivery affects only later events. A null array stands for no listeners.
 */
package com.borland.jbcl.model;

public class GraphSelectionMulticaster implements GraphSelectionListener {
  /**
   * Null when empty, never a zero-length array, because remove resets it to null when the last
   * listener goes.
   */
  private transient GraphSelectionListener[] listeners;

  public void selectionItemChanged(GraphSelectionEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public void selectionChanged(GraphSelectionEvent e) {
    if (listeners != null) {
      dispatch(e);
    }
  }

  public final boolean hasListeners() {
    return listeners != null;
  }

  public final void dispatch(GraphSelectionEvent e) {
    GraphSelectionListener listenerCopy[] = listeners;
    if (listenerCopy != null) {
      for (int ix = 0, n = listenerCopy.length; ix < n; ix++) {
        // Events with IDs other than 4096 and 12288 reach no listener.
        switch (e.getID()) {
          case 4096: // selection item changed
            listenerCopy[ix].selectionItemChanged(e);
            break;
          case 12288: // selection changed
            listenerCopy[ix].selectionChanged(e);
            break;
        }
      }
    }
  }

  public int find(GraphSelectionListener listener) {
    if (listeners != null) {
      for (int ix = 0; ix < listeners.length; ix++) {
        // Matches by identity, not equals; -1 means absent or no listeners at all.
        if (listeners[ix] == listener) {
          return ix;
        }
      }
    }
    return -1;
  }

  public final synchronized void add(GraphSelectionListener listener) {
    // A listener already present is ignored, so each one is called at most once per event.
    if (find(listener) < 0) {
      GraphSelectionListener[] newList;
      if (listeners == null) {
        newList = new GraphSelectionListener[1];
      } else {
        newList = new GraphSelectionListener[listeners.length + 1];
        System.arraycopy(listeners, 0, newList, 0, listeners.length);
      }
      newList[newList.length - 1] = listener;
      listeners = newList;
    }
  }

  public final synchronized void remove(GraphSelectionListener listener) {
    int where = find(listener);
    if (where > -1) {
      if (listeners.length == 1) {
        listeners = null;
      } else {
        GraphSelectionListener[] newList;
        newList = new GraphSelectionListener[listeners.length - 1];
        // Example: removing index 1 from [a,b,c] copies a into slot 0, then c from index 2 into
        // slot 1, giving [a,c]. Removing the last item makes where equal the new length, so the
        // second copy is skipped.
        System.arraycopy(listeners, 0, newList, 0, where);
        if (where < newList.length) {
          System.arraycopy(listeners, where + 1, newList, where, newList.length - where);
        }
        listeners = newList;
      }
    }
  }
}
