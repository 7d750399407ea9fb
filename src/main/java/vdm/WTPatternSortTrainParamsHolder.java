/*
 * Wraps one WTPatternSortTrainParams as a Streamable for CORBA out or inout arguments. _read
 * replaces value from the stream and _write sends it through WTPatternSortTrainParamsHelper, so
 * value must be non-null before _write.
 */
package vdm;

public final class WTPatternSortTrainParamsHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTPatternSortTrainParams value = null;

  public WTPatternSortTrainParamsHolder ()
  {
  }

  public WTPatternSortTrainParamsHolder (vdm.WTPatternSortTrainParams initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTPatternSortTrainParamsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTPatternSortTrainParamsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTPatternSortTrainParamsHelper.type ();
  }

}
