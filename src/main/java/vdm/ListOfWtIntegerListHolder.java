/*
 * Mutable Streamable box for a WTIntegerList array, the form CORBA uses for out and inout
 * parameters; _read, _write and _type all delegate to ListOfWtIntegerListHelper.
 */
package vdm;

public final class ListOfWtIntegerListHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTIntegerList value[] = null;

  public ListOfWtIntegerListHolder ()
  {
  }

  public ListOfWtIntegerListHolder (vdm.WTIntegerList[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.ListOfWtIntegerListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.ListOfWtIntegerListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.ListOfWtIntegerListHelper.type ();
  }

}
