/*
 * Converts arrays of EData to and from the CORBA sequence named DataList, in Any values and on
 * portable streams, with a leading element count followed by each element through EDataHelper.
 * Each element is described as a struct of a string name, an enum type taken from the DataType
 * labels, and a data member of primitive kind 11. The TypeCode is built lazily on first use and
 * cached in a volatile field guarded by a class lock.
 */
package vdm;

public abstract class DataListHelper
{
  private static String  _id = "IDL:vdm/DataList:1.0";

  public static void insert (org.omg.CORBA.Any a, vdm.EData[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.EData[] extract (org.omg.CORBA.Any a)
  {
    // Only a null type kind is refused; any other Any is read as a DataList.
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, set once inside the lock and read without locking afterwards.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (DataListHelper.class)
      {
        // Rechecked under the lock so that only one thread builds and assigns the TypeCode.
        if (__typeCode == null)
        {
          org.omg.CORBA.TypeCode elementType = null;
          org.omg.CORBA.StructMember[] dataMembers = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode dataMemberType = null;
          // Bound 0 makes the name an unbounded string.
          dataMemberType = org.omg.CORBA.ORB.init ().create_string_tc (0);
          dataMembers[0] = new org.omg.CORBA.StructMember (
            "name",
            dataMemberType,
            null);
          // Enum members are identified by position, so the order of these labels fixes each
          // label's ordinal in the TypeCode; inserting a label in the middle shifts every later
          // ordinal.
          dataMemberType = org.omg.CORBA.ORB.init ().create_enum_tc (vdm.DataTypeHelper.id (), "DataType",
            new String[]{"kAngleRange", "kBlob", "kBlobList", "kBoolean", "kBooleanList", "kContour",
            "kContourList", "kContourModel", "kEdgel", "kEdgelList", "kImage", "kInteger",
            "kIntegerList", "kLineSegment", "kLineSegmentList", "kMultiResContourModel", "kOrigin",
            "kOriginList", "kPoint", "kPointList", "kPolygon", "kPolygonList", "kRange1D", "kReal",
            "kRealList", "kRect", "kRectList", "kRectRange", "kRectRangeList", "kSize", "kString",
            "kTolerance", "kToleranceList", "kVector", "kUnknownType", "kCircle", "kShape",
            "kCorrelationModel", "kFontLibrary", "kGreyScaleTemplateModel", "kShapeList", "kImageList",
            "kWideLineSegment", "kWideLineSegmentList", "kWideCircularArc", "kCircleCorrelationModel",
            "kColorImage", "kColor", "kStringList", "kToolStatus", "kFontVerificationLibrary",
            "kMultiResContourModelList", "kColorList", "kCorrelationModelList", "kColorTemplateModel",
            "kColorImageList", "kRange1DList", "kFontLibraryList", "kPatternFindModel",
            "kPatternFindModelList", "kPatternSortModelLibrary", "kPoint3D", "kPointList3D", "kPlane",
            "kPointCloud", "kDateAndTime", "kFontData", "kFontDataList", "kPatternSortModel", "kOCRSet",
            "kOCRSetList", "kOCRFieldDefinition", "kOCRFieldDefinitionList", "kOCRVerificationParams",
            "kOCRVerificationParamsList", "kGenericImage", "kGenericImageList", "kShapeFindModel",
            "kPolylineList", "kCalibrationInfo", "kOCRTrainingSet", "kOCRSpaceModel",
            "kOCRSpaceModelList", "kShapeFindModelList", "kCalibrationInfoList", "kOCRTrainingSetList",
            "kNumDataTypes"});
          dataMembers[1] = new org.omg.CORBA.StructMember (
            "type",
            dataMemberType,
            null);
          // The data member uses primitive kind 11, so the struct carries its payload as a single
          // value of that kind rather than a fixed struct.
          dataMemberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (11));
          dataMembers[2] = new org.omg.CORBA.StructMember (
            "data",
            dataMemberType,
            null);
          // The EData struct is wrapped in an unbounded sequence and then aliased as DataList;
          // only this alias is cached.
          elementType = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.EDataHelper.id (), "EData", dataMembers);
          elementType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, elementType);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.DataListHelper.id (), "DataList", elementType);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static vdm.EData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.EData value[] = null;
    // The count precedes the elements, matching write; a negative count throws MARSHAL before any
    // element is read.
    int length = istream.read_long ();
    if (length < 0) {
      throw new org.omg.CORBA.MARSHAL("Sequence length negative: " + length);
    }
    // The count is compared with the bytes still available: with 8 bytes left, a count of 20
    // fails. When available() reports 0 or throws IOException, the check is skipped.
    try {
      int available = istream.available();
      if (available > 0 && length > available) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    } catch (java.io.IOException e) {
    }
    // Elements are gathered in a list and copied into an array at the end; a count of 0 yields an
    // empty array.
    java.util.List<vdm.EData> elements = new java.util.ArrayList<vdm.EData> ();
    for (int i = 0;i < length; ++i)
      elements.add (vdm.EDataHelper.read (istream));
    value = elements.toArray (new vdm.EData[elements.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.EData[] value)
  {
    // Writes the count and then each element in index order; for three elements the stream gets 3
    // followed by three EData encodings.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      vdm.EDataHelper.write (ostream, value[i]);
  }

}
