/*
 * Marshals arrays of WTMultiResContourModel to and from CORBA streams and Any values, and
 * describes them with a cached type code. The wire form is a count followed by each element, whose
 * encoding is handed to WTMultiResContourModelHelper; insert and extract pair the type code with
 * those stream calls. type() builds a deep type code tree once, under a class lock, and every
 * later call returns that same object.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Has no instance state; declared abstract, so it cannot be instantiated.
 */
abstract public class MultiResContourModelListHelper
{
  /**
   * Holds the built type code; null until the first type() call, and volatile so the unlocked read
   * in type() never observes a half-built value.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * Tags the Any with this sequence's type code, then encodes the array into a stream obtained
   * from that Any. A null array throws NullPointerException inside write, after the type has
   * already been set.
   */
  public static void insert (org.omg.CORBA.Any any, vdm.WTMultiResContourModel[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  /**
   * Decodes the Any's contents as this sequence by reading from its input stream.
   */
  public static vdm.WTMultiResContourModel[] extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose type code kind is tk_null is refused; any other kind goes straight to
    // read.
    if ( any.type ().kind ().value () == org.omg.CORBA.TCKind._tk_null)
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    return read (any.create_input_stream ());
  }

  /**
   * Returns the alias type code for MultiResContourModelList: an unbounded sequence (bound 0) of
   * the WTMultiResContourModel struct. That struct has isNull plus two contour-model members,
   * initialModel and finalModel, whose type codes are built twice with identical member lists.
   * Each contour model holds isNull, contours, refPt, binRes, maxDev, angleRange, symmetry and
   * nonEdgePoints; contours and nonEdgePoints pair an isNull flag with an aliased unbounded
   * sequence, and each contour wraps an edgel list whose edgels pair a WTPoint with a WTVector.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Fast path: once built, the type code is returned without taking the lock.
    if (_type == null)
    {
      // The class object is the lock, so concurrent first callers build the tree only once, and
      // the inner null check covers a thread that waited while another finished. ORB.init() with
      // no arguments returns the singleton ORB, which acts as the type code factory here. Because
      // the two contour-model branches are written out separately, a change to any nested struct
      // must be made in both.
      synchronized (vdm.MultiResContourModelListHelper.class)
      {
        // the element type code is built inline rather than taken from the element helpers
        if (_type == null)
          _type = ORB.init ().create_alias_tc (vdm.MultiResContourModelListHelper.id (), "MultiResContourModelList",
              ORB.init ().create_sequence_tc (0,
                  ORB.init ().create_struct_tc (vdm.WTMultiResContourModelHelper.id (), "WTMultiResContourModel", new StructMember[] {
                      new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                      new StructMember ("initialModel", ORB.init ().create_struct_tc (vdm.WTContourModelHelper.id (), "WTContourModel", new StructMember[] {
                          new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                          new StructMember ("contours", ORB.init ().create_struct_tc (vdm.WTContourListHelper.id (), "WTContourList", new StructMember[] {
                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.ContourListHelper.id (), "ContourList",
                                  ORB.init ().create_sequence_tc (0,
                                      ORB.init ().create_struct_tc (vdm.WTContourHelper.id (), "WTContour", new StructMember[] {
                                          new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                                          new StructMember ("edgels", ORB.init ().create_struct_tc (vdm.WTEdgelListHelper.id (), "WTEdgelList", new StructMember[] {
                                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.EdgelListHelper.id (), "EdgelList",
                                                  ORB.init ().create_sequence_tc (0,
                                                      ORB.init ().create_struct_tc (vdm.WTEdgelHelper.id (), "WTEdgel", new StructMember[] {
                                                          new StructMember ("pt", ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                                              new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                                              new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                                                          new StructMember ("vect", ORB.init ().create_struct_tc (vdm.WTVectorHelper.id (), "WTVector", new StructMember[] {
                                                              new StructMember ("xMag", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                                              new StructMember ("yMag", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}))), null)}), null)}))), null)}), null),
                          new StructMember ("refPt", ORB.init ().create_struct_tc (vdm.WTOriginHelper.id (), "WTOrigin", new StructMember[] {
                              new StructMember ("pt", ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                              new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                          new StructMember ("binRes", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                          new StructMember ("maxDev", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                          new StructMember ("angleRange", ORB.init ().create_struct_tc (vdm.WTAngleRangeHelper.id (), "WTAngleRange", new StructMember[] {
                              new StructMember ("nominal", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("plus", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("minus", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("inclusiveStart", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("inclusiveEnd", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
                          new StructMember ("symmetry", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                          new StructMember ("nonEdgePoints", ORB.init ().create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList", new StructMember[] {
                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.PointListHelper.id (), "PointList",
                                  ORB.init ().create_sequence_tc (0,
                                      ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null),
                      new StructMember ("finalModel", ORB.init ().create_struct_tc (vdm.WTContourModelHelper.id (), "WTContourModel", new StructMember[] {
                          new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                          new StructMember ("contours", ORB.init ().create_struct_tc (vdm.WTContourListHelper.id (), "WTContourList", new StructMember[] {
                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.ContourListHelper.id (), "ContourList",
                                  ORB.init ().create_sequence_tc (0,
                                      ORB.init ().create_struct_tc (vdm.WTContourHelper.id (), "WTContour", new StructMember[] {
                                          new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                                          new StructMember ("edgels", ORB.init ().create_struct_tc (vdm.WTEdgelListHelper.id (), "WTEdgelList", new StructMember[] {
                                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.EdgelListHelper.id (), "EdgelList",
                                                  ORB.init ().create_sequence_tc (0,
                                                      ORB.init ().create_struct_tc (vdm.WTEdgelHelper.id (), "WTEdgel", new StructMember[] {
                                                          new StructMember ("pt", ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                                              new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                                              new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                                                          new StructMember ("vect", ORB.init ().create_struct_tc (vdm.WTVectorHelper.id (), "WTVector", new StructMember[] {
                                                              new StructMember ("xMag", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                                              new StructMember ("yMag", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}))), null)}), null)}))), null)}), null),
                          new StructMember ("refPt", ORB.init ().create_struct_tc (vdm.WTOriginHelper.id (), "WTOrigin", new StructMember[] {
                              new StructMember ("pt", ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                              new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
                          new StructMember ("binRes", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                          new StructMember ("maxDev", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                          new StructMember ("angleRange", ORB.init ().create_struct_tc (vdm.WTAngleRangeHelper.id (), "WTAngleRange", new StructMember[] {
                              new StructMember ("nominal", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("plus", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("minus", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                              new StructMember ("inclusiveStart", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("inclusiveEnd", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
                          new StructMember ("symmetry", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                          new StructMember ("nonEdgePoints", ORB.init ().create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList", new StructMember[] {
                              new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                              new StructMember ("list", ORB.init ().create_alias_tc (vdm.PointListHelper.id (), "PointList",
                                  ORB.init ().create_sequence_tc (0,
                                      ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", new StructMember[] {
                                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
                                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null)})));
      }
    }
    // The same TypeCode instance is handed to every caller and to every Any tagged by insert.
    return _type;
  }

  /**
   * Repository id in the standard IDL:module/name:version form; the alias type code above is
   * registered under it.
   */
  public static String id ()
  {
    return "IDL:vdm/MultiResContourModelList:1.0";
  }

  /**
   * Reads a 32-bit count, then that many elements through WTMultiResContourModelHelper, in order.
   * The count check compares elements with bytes, so it only rejects counts that could not fit
   * even at one byte per element.
   */
  public static vdm.WTMultiResContourModel[] read (org.omg.CORBA.portable.InputStream _in)
  {
    // read_long yields a signed 32-bit int; a negative count passes the check below and makes the
    // array allocation throw NegativeArraySizeException.
    int length = _in.read_long ();
    // reject a length greater than the number of bytes still available in the stream
    try {
      // available() may throw IOException; the empty catch then skips the check and reading goes
      // on with the unverified count.
      int available = _in.available ();
      // A result of 0 is treated as unknown and not checked. For example, count 40 with 25 bytes
      // left throws MARSHAL; count 40 with available() returning 0 allocates 40 slots and reads
      // on.
      if (available > 0 && length > available)
        throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
    } catch (java.io.IOException _ex) {}
    // Allocated at the full count before any element is read, so an element read that throws
    // midway returns no partial array to the caller.
    vdm.WTMultiResContourModel _value[] = new vdm.WTMultiResContourModel[length];
    // Elements are decoded one after another from the same stream, so index i holds the i-th
    // element on the wire.
    for (int i = 0;i < _value.length; ++i)
      _value[i] = vdm.WTMultiResContourModelHelper.read (_in);
    // A count of zero yields an empty array rather than null.
    return _value;
  }

  /**
   * Mirrors read: count first, then each element in index order, so a stream written here reads
   * back into an array of the same length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _out, vdm.WTMultiResContourModel[] _value)
  {
    // Throws NullPointerException for a null array before anything is written.
    _out.write_long (_value.length);
    // Elements go to WTMultiResContourModelHelper one by one; a null element is passed through as
    // is, with its handling left to that helper.
    for (int i = 0; i < _value.length; ++i)
      vdm.WTMultiResContourModelHelper.write (_out, _value[i]);
  }

}
