/*
 * Carries a change to a VectorSelection, either one location or a start-to-end range, and delivers
 * itself to the VectorSelectionListener method chosen by its ID. The selection reference is
 * transient and serialized by hand. It is written only when it is Serializable, otherwise null,
 * and read back only when the stored object is a VectorSelection, so getSelection can return null
 * after deserialization.
 */
package com.borland.jbcl.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;

public class VectorSelectionEvent extends SelectionEvent implements Serializable
{
    private static final long serialVersionUID = 200L;
              transient private VectorSelection selection;
    private int location;
    private int rangeStart;
    private int rangeEnd;


  /**
   * With this form the location and range fields stay 0.
   */
  public VectorSelectionEvent( VectorSelection selection, int id ) {
      super( selection, id );
      this.selection = selection;
  }


  public VectorSelectionEvent( VectorSelection selection, int id, int location ) {
      this( selection, id );
      // A single location is also a one-item range: for example, 5 gives a range from 5 to 5.
      this.location = rangeStart = rangeEnd = location;
  }

  public VectorSelectionEvent( VectorSelection selection, int id, int start, int end )
  {
    this( selection, id );
    location = rangeStart = start;
    rangeEnd = end;
  }

  public VectorSelection getSelection()
  {
    return selection;
  }

  public int getLocation()
  {
    return location;
  }

  public int getRangeStart()
  {
    return rangeStart;
  }

  public int getRangeEnd()
  {
    return rangeEnd;
  }

  public void dispatch(EventListener listener)
  {
    // IDs 4096, 8192 and 12288 pick the item, range and whole-selection callbacks, and other IDs
    // do nothing. A listener of another type causes a ClassCastException.
    switch(getID())
    {
      case 4096:
        ((VectorSelectionListener)listener).selectionItemChanged(this);
        break;

      case 8192:
        ((VectorSelectionListener)listener).selectionRangeChanged(this);
        break;

      case 12288:
        ((VectorSelectionListener)listener).selectionChanged(this);
        break;

      default:
        break;
    }
  }

  protected String paramString()
  {
    return String.valueOf(String.valueOf((new StringBuffer(String.valueOf(String.valueOf(super.paramString())))).append(",selection=").append(selection).append(",location=").append(location).append(",rangeStart=").append(rangeStart).append(",rangeEnd=").append(rangeEnd)));
  }

  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    s.defaultWriteObject();
    s.writeObject(selection instanceof Serializable ? selection : null);
  }

  private void readObject(ObjectInputStream s)
    throws ClassNotFoundException, IOException
  {
    s.defaultReadObject();
    Object data = s.readObject();
    if(data instanceof VectorSelection)
      selection = (VectorSelection)data;
  }
}
