/*
 * Wraps one WTPatternSortModel as a Streamable for use as a CORBA out or inout argument,
 * delegating reading, writing and the type code to WTPatternSortModelHelper; value starts as null.
 */
package vdm;

public final class WTPatternSortModelHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTPatternSortModel value = null;

  public WTPatternSortModelHolder ()
  {
  }

  public WTPatternSortModelHolder (vdm.WTPatternSortModel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTPatternSortModelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTPatternSortModelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTPatternSortModelHelper.type ();
  }

}
