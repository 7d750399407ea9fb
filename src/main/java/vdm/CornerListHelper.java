/*
 * Converts arrays of WTCorner to and from the CORBA sequence named CornerList, in Any values and
 * on portable streams, writing an element count followed by each element through WTCornerHelper.
 * Its TypeCode, built once under a class lock and kept in a volatile field, describes a corner as
 * a nested point cornerPt, a primitive includedAngle and a nested vector bisector.
 */
package vdm;

public abstract class CornerListHelper
{
  private static String  _id = "IDL:vdm/CornerList:1.0";

  public static void insert (org.omg.CORBA.Any a, vdm.WTCorner[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.WTCorner[] extract (org.omg.CORBA.Any a)
  {
    // Only an Any with a null type kind is refused; any other contents are read as a corner list.
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode; volatile so that the unlocked check in type() sees a fully built object once
   * it is set.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (CornerListHelper.class)
      {
        // The second null test inside the lock keeps two threads that both passed the outer test
        // from each building and assigning a TypeCode.
        if (__typeCode == null)
        {
          org.omg.CORBA.StructMember[] cornerMembers = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode cornerMemberType = null;
          // The point struct is built first because it becomes cornerMembers[0]; the holder
          // variables are reused for each primitive and struct code in turn.
          org.omg.CORBA.StructMember[] pointMembers = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode pointMemberType = null;
          pointMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7));
          pointMembers[0] = new org.omg.CORBA.StructMember (
            "x",
            pointMemberType,
            null);
          pointMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7));
          pointMembers[1] = new org.omg.CORBA.StructMember (
            "y",
            pointMemberType,
            null);
          cornerMemberType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", pointMembers);
          cornerMembers[0] = new org.omg.CORBA.StructMember (
            "cornerPt",
            cornerMemberType,
            null);
          cornerMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7));
          cornerMembers[1] = new org.omg.CORBA.StructMember (
            "includedAngle",
            cornerMemberType,
            null);
          org.omg.CORBA.StructMember[] vectorMembers = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode vectorMemberType = null;
          vectorMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7));
          vectorMembers[0] = new org.omg.CORBA.StructMember (
            "xMag",
            vectorMemberType,
            null);
          vectorMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7));
          vectorMembers[1] = new org.omg.CORBA.StructMember (
            "yMag",
            vectorMemberType,
            null);
          // The vector struct code is stored in pointMemberType, which no longer holds a point
          // type at this step; it becomes the bisector member.
          pointMemberType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTVectorHelper.id (), "WTVector", vectorMembers);
          cornerMembers[2] = new org.omg.CORBA.StructMember (
            "bisector",
            pointMemberType,
            null);
          // The corner struct is wrapped in an unbounded sequence and then aliased as CornerList
          // under this class's repository ID.
          cornerMemberType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTCornerHelper.id (), "WTCorner", cornerMembers);
          cornerMemberType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, cornerMemberType);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.CornerListHelper.id (), "CornerList", cornerMemberType);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static vdm.WTCorner[] read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTCorner value[] = null;
    // A negative count throws MARSHAL, as does a count above a positive available() figure; with 4
    // corners declared and 100 bytes left, reading goes ahead.
    int length = istream.read_long ();
    if (length < 0) {
      throw new org.omg.CORBA.MARSHAL("Sequence length negative: " + length);
    }
    try {
      int available = istream.available();
      if (available > 0 && length > available) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    } catch (java.io.IOException e) {
    }
    // Elements are read in stream order; a count of 0 returns an empty array.
    java.util.List<vdm.WTCorner> elements = new java.util.ArrayList<vdm.WTCorner> ();
    for (int i = 0;i < length; ++i)
      elements.add (vdm.WTCornerHelper.read (istream));
    value = elements.toArray (new vdm.WTCorner[elements.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTCorner[] value)
  {
    // The count goes out first so that read knows how many elements follow; a null array throws
    // NullPointerException here.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      vdm.WTCornerHelper.write (ostream, value[i]);
  }

}
