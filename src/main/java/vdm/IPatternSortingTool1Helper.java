/*
 * Converts between generic CORBA object references and IPatternSortingTool1. insert and write put
 * a reference into an Any or a stream, while extract and read take one out and pass it through
 * narrow. narrow returns a local implementation as it is and wraps a remote one in a stub that
 * shares the same delegate. The interface type code is built lazily, the first time it is asked
 * for.
 */
package vdm;

public abstract class IPatternSortingTool1Helper
{
  private static String  _id = "IDL:vdm/IPatternSortingTool1:1.0";

  public static void insert (org.omg.CORBA.Any a, vdm.IPatternSortingTool1 that)
  {
    a.insert_Object (that);
  }

  public static vdm.IPatternSortingTool1 extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built once under the class lock from the singleton ORB, then reused on every later call.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (vdm.IPatternSortingTool1Helper.id (), "IPatternSortingTool1");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static vdm.IPatternSortingTool1 read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IPatternSortingTool1Stub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.IPatternSortingTool1 value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static vdm.IPatternSortingTool1 narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof vdm.IPatternSortingTool1)
      return (vdm.IPatternSortingTool1)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // The new stub takes over obj's delegate, so calls made on it reach the same target object.
      vdm.IPatternSortingTool1 stub = new vdm._IPatternSortingTool1Stub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

  public static vdm.IPatternSortingTool1 unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof vdm.IPatternSortingTool1)
      return (vdm.IPatternSortingTool1)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      vdm.IPatternSortingTool1 stub = new vdm._IPatternSortingTool1Stub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}
