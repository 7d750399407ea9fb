/*
 * Boxes an IPatternSortingTool1 reference so it can serve as an out or inout argument; marshalling
 * and the type code go through IPatternSortingTool1Helper, which narrows on read.
 */
package vdm;

public final class IPatternSortingTool1Holder implements org.omg.CORBA.portable.Streamable
{
  public vdm.IPatternSortingTool1 value = null;

  public IPatternSortingTool1Holder ()
  {
  }

  public IPatternSortingTool1Holder (vdm.IPatternSortingTool1 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.IPatternSortingTool1Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.IPatternSortingTool1Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.IPatternSortingTool1Helper.type ();
  }

}
