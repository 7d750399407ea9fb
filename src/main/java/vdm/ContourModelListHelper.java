/*
 * Converts arrays of WTContourModel to and from the CORBA sequence named ContourModelList, both
 * inside Any values and directly on portable streams. insert stamps the Any with the TypeCode from
 * type() and then hands its output stream to write; extract refuses an Any whose type kind is null
 * and otherwise hands its input stream to read. write puts the element count first and then each
 * element through WTContourModelHelper, and read takes that count, checks it, and reads the same
 * number of elements back. The TypeCode is built on first use and shared by all callers through a
 * volatile static field.
 */
package vdm;

public abstract class ContourModelListHelper
{
  /**
   * Repository ID returned by id(); type() also uses it as the ID of the outermost alias TypeCode.
   */
  private static String  _id = "IDL:vdm/ContourModelList:1.0";

  public static void insert (org.omg.CORBA.Any a, vdm.WTContourModel[] that)
  {
    // The type is set before the value is written, so the Any describes its contents as a
    // ContourModelList rather than whatever type it held before.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.WTContourModel[] extract (org.omg.CORBA.Any a)
  {
    // Only a null kind is rejected here; an Any holding any other type is passed to read as it
    // stands.
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, written once inside the lock in type(); volatile so that a thread reading a
   * non-null value also sees the fully built object.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked locking: the unsynchronized test skips the lock once the TypeCode exists, and
    // the second test inside the lock stops two threads that both saw null from each building and
    // assigning a TypeCode.
    if (__typeCode == null)
    {
      synchronized (ContourModelListHelper.class)
      {
        if (__typeCode == null)
        {
          // WTEdgel: pt, vect
          org.omg.CORBA.StructMember[] edgelPointMembers = new org.omg.CORBA.StructMember [2];
          // The TypeCode is assembled bottom-up: leaf structs first, then wrapped in sequence and
          // alias codes where a list is needed, and each finished code becomes a member of the
          // struct that contains it, ending with WTContourModel.
          edgelPointMembers[0] = new org.omg.CORBA.StructMember (
            "x",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          edgelPointMembers[1] = new org.omg.CORBA.StructMember (
            "y",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          // A WTPoint struct code is built separately each time a point is nested, always with the
          // WTPointHelper ID and members x and y of the same primitive kind.
          org.omg.CORBA.TypeCode edgelPointType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", edgelPointMembers);
          org.omg.CORBA.StructMember[] vectorMembers = new org.omg.CORBA.StructMember [2];
          vectorMembers[0] = new org.omg.CORBA.StructMember (
            "xMag",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          vectorMembers[1] = new org.omg.CORBA.StructMember (
            "yMag",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          org.omg.CORBA.TypeCode vectorType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTVectorHelper.id (), "WTVector", vectorMembers);
          org.omg.CORBA.StructMember[] edgelMembers = new org.omg.CORBA.StructMember [2];
          edgelMembers[0] = new org.omg.CORBA.StructMember (
            "pt",
            edgelPointType,
            null);
          edgelMembers[1] = new org.omg.CORBA.StructMember (
            "vect",
            vectorType,
            null);
          // The edgel struct becomes an unbounded sequence (bound 0) and then the alias EdgelList;
          // the variable is reassigned at each step, so it ends up holding the alias, which is
          // what the list member of WTEdgelList refers to.
          org.omg.CORBA.TypeCode edgelListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTEdgelHelper.id (), "WTEdgel", edgelMembers);
          edgelListType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, edgelListType);
          edgelListType = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.EdgelListHelper.id (), "EdgelList", edgelListType);

          // WTEdgelList: isNull, list
          org.omg.CORBA.StructMember[] wtEdgelListMembers = new org.omg.CORBA.StructMember [2];
          // The isNull flags here and in the other wrapper structs use primitive kind 8, a
          // different kind from the kind 7 used for coordinates and magnitudes.
          wtEdgelListMembers[0] = new org.omg.CORBA.StructMember (
            "isNull",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          wtEdgelListMembers[1] = new org.omg.CORBA.StructMember (
            "list",
            edgelListType,
            null);
          org.omg.CORBA.TypeCode wtEdgelListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTEdgelListHelper.id (), "WTEdgelList", wtEdgelListMembers);

          // WTContour: isNull, edgels
          org.omg.CORBA.StructMember[] contourMembers = new org.omg.CORBA.StructMember [2];
          contourMembers[0] = new org.omg.CORBA.StructMember (
            "isNull",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          contourMembers[1] = new org.omg.CORBA.StructMember (
            "edgels",
            wtEdgelListType,
            null);
          // Same wrapping as for edgels: the WTContour struct becomes an unbounded sequence and
          // then the alias ContourList.
          org.omg.CORBA.TypeCode contourListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTContourHelper.id (), "WTContour", contourMembers);
          contourListType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, contourListType);
          contourListType = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.ContourListHelper.id (), "ContourList", contourListType);

          // WTContourList: isNull, list
          org.omg.CORBA.StructMember[] wtContourListMembers = new org.omg.CORBA.StructMember [2];
          wtContourListMembers[0] = new org.omg.CORBA.StructMember (
            "isNull",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          wtContourListMembers[1] = new org.omg.CORBA.StructMember (
            "list",
            contourListType,
            null);
          // WTContourList pairs its own isNull flag with the ContourList alias, and the result
          // becomes the contours member of WTContourModel.
          org.omg.CORBA.TypeCode wtContourListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTContourListHelper.id (), "WTContourList", wtContourListMembers);

          // WTOrigin: pt, angle
          org.omg.CORBA.StructMember[] originPointMembers = new org.omg.CORBA.StructMember [2];
          originPointMembers[0] = new org.omg.CORBA.StructMember (
            "x",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          originPointMembers[1] = new org.omg.CORBA.StructMember (
            "y",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          org.omg.CORBA.TypeCode originPointType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", originPointMembers);
          org.omg.CORBA.StructMember[] originMembers = new org.omg.CORBA.StructMember [2];
          // WTOrigin nests a struct member and a primitive member, unlike the all-primitive point
          // and vector structs.
          originMembers[0] = new org.omg.CORBA.StructMember (
            "pt",
            originPointType,
            null);
          originMembers[1] = new org.omg.CORBA.StructMember (
            "angle",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          org.omg.CORBA.TypeCode originType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOriginHelper.id (), "WTOrigin", originMembers);

          // WTAngleRange: nominal, plus, minus, inclusiveStart, inclusiveEnd
          org.omg.CORBA.StructMember[] angleRangeMembers = new org.omg.CORBA.StructMember [5];
          // WTAngleRange has five members in this order; the first three share kind 7 and the two
          // inclusive flags use kind 8.
          angleRangeMembers[0] = new org.omg.CORBA.StructMember (
            "nominal",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          angleRangeMembers[1] = new org.omg.CORBA.StructMember (
            "plus",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          angleRangeMembers[2] = new org.omg.CORBA.StructMember (
            "minus",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          angleRangeMembers[3] = new org.omg.CORBA.StructMember (
            "inclusiveStart",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          angleRangeMembers[4] = new org.omg.CORBA.StructMember (
            "inclusiveEnd",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          org.omg.CORBA.TypeCode angleRangeType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTAngleRangeHelper.id (), "WTAngleRange", angleRangeMembers);

          // WTPointList: isNull, list
          org.omg.CORBA.StructMember[] pointMembers = new org.omg.CORBA.StructMember [2];
          pointMembers[0] = new org.omg.CORBA.StructMember (
            "x",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          pointMembers[1] = new org.omg.CORBA.StructMember (
            "y",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          // The point struct is turned into an unbounded sequence and then the alias PointList
          // before WTPointList wraps it with an isNull flag.
          org.omg.CORBA.TypeCode pointListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPointHelper.id (), "WTPoint", pointMembers);
          pointListType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, pointListType);
          pointListType = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.PointListHelper.id (), "PointList", pointListType);
          org.omg.CORBA.StructMember[] wtPointListMembers = new org.omg.CORBA.StructMember [2];
          wtPointListMembers[0] = new org.omg.CORBA.StructMember (
            "isNull",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          wtPointListMembers[1] = new org.omg.CORBA.StructMember (
            "list",
            pointListType,
            null);
          org.omg.CORBA.TypeCode wtPointListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList", wtPointListMembers);

          // WTContourModel
          org.omg.CORBA.StructMember[] contourModelMembers = new org.omg.CORBA.StructMember [8];
          // The eight members of WTContourModel follow in order; each nested member reuses a
          // TypeCode built above in this same block.
          contourModelMembers[0] = new org.omg.CORBA.StructMember (
            "isNull",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          contourModelMembers[1] = new org.omg.CORBA.StructMember (
            "contours",
            wtContourListType,
            null);
          contourModelMembers[2] = new org.omg.CORBA.StructMember (
            "refPt",
            originType,
            null);
          contourModelMembers[3] = new org.omg.CORBA.StructMember (
            "binRes",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          contourModelMembers[4] = new org.omg.CORBA.StructMember (
            "maxDev",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null);
          contourModelMembers[5] = new org.omg.CORBA.StructMember (
            "angleRange",
            angleRangeType,
            null);
          contourModelMembers[6] = new org.omg.CORBA.StructMember (
            "symmetry",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null);
          contourModelMembers[7] = new org.omg.CORBA.StructMember (
            "nonEdgePoints",
            wtPointListType,
            null);
          org.omg.CORBA.TypeCode contourModelListType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTContourModelHelper.id (), "WTContourModel", contourModelMembers);
          // The model struct is wrapped in an unbounded sequence and the alias ContourModelList;
          // only this outermost code is kept in the cache, and the intermediate codes are not kept
          // anywhere once the block ends.
          contourModelListType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, contourModelListType);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.ContourModelListHelper.id (), "ContourModelList", contourModelListType);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static vdm.WTContourModel[] read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTContourModel value[] = null;
    // The count comes first, matching the write_long that write emits before the elements.
    int length = istream.read_long ();
    // A negative count, such as -1 from a corrupt stream, is rejected with MARSHAL before any
    // element is read.
    if (length < 0) {
      throw new org.omg.CORBA.MARSHAL("Sequence length negative: " + length);
    }
    // The count is checked against the bytes still available: with 10 bytes left, a count of 50
    // fails. When available() reports 0 or throws IOException, the check is skipped and reading
    // goes ahead.
    try {
      int available = istream.available();
      if (available > 0 && length > available) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    } catch (java.io.IOException e) {
    }
    // Elements are collected in a list and turned into an array only after all have been read; a
    // count of 0 gives an empty array, not null.
    java.util.List<vdm.WTContourModel> elements = new java.util.ArrayList<vdm.WTContourModel> ();
    for (int i = 0;i < length; ++i)
      elements.add (vdm.WTContourModelHelper.read (istream));
    value = elements.toArray (new vdm.WTContourModel[elements.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTContourModel[] value)
  {
    // A null array throws NullPointerException before anything is written; for two models this
    // writes the count 2 followed by both encodings in index order.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      vdm.WTContourModelHelper.write (ostream, value[i]);
  }

}
