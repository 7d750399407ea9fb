/*
 * Marshals arrays of WTCorrelationModel as a length-prefixed CORBA sequence, and describes that
 * sequence with a TypeCode so it can be carried inside an Any. write puts a 32-bit element count
 * on the stream and then hands each element, in index order, to WTCorrelationModelHelper. read
 * follows the same order: it checks the count against the bytes the stream reports, then allocates
 * the array and fills it. insert and extract wrap write and read around an Any's own streams, and
 * insert also sets the Any's TypeCode to the one from type(). That TypeCode is built once, on
 * first use, and all threads share it through one static field.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CorrelationModelList
 */
public abstract class CorrelationModelListHelper
{
  /**
   * Holds the TypeCode built by type(). It is null until the first call to type() and then keeps
   * the same instance for the life of the class. It is volatile so that a thread that passes the
   * unlocked null test in type() sees either null or a fully built TypeCode, and never a reference
   * published before its construction finished.
   */
  private static volatile TypeCode cachedType;  

  /**
   * Insert WTCorrelationModel[] into an any
   * @param a an any
   * @param that the value to insert into the any
   */
  public static void insert(Any a, WTCorrelationModel[] that)
  {
    // The TypeCode comes from type(), so the first insert in the process pays for building the
    // whole nested description, and later inserts reuse the cached instance. The Any's type is set
    // before the value is written, so the Any carries the alias CorrelationModelList rather than
    // some other TypeCode.
    a.type(type());
    // The array is marshalled by the same write routine used for plain streams, so the Any's
    // content has the count-then-elements layout that the TypeCode set just above describes. A
    // null array throws NullPointerException inside write when its length is read, after the Any's
    // type has already been changed.
    write(a.create_output_stream(), that);
  }
  
  /**
   * Extract a WTCorrelationModel[] from an any
   * @param a an any
   * @return the extracted value
   */
  public static WTCorrelationModel[] extract(Any a)
  {
    // Only an Any whose TypeCode kind is tk_null is rejected, with BAD_OPERATION. Any other
    // TypeCode is not compared with type(), so the caller must already know that the Any holds
    // this sequence; otherwise its bytes are decoded with this layout regardless of what they are.
    if (a.type().kind() == TCKind.tk_null)
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    // Decoding is delegated to read, so values taken out of an Any get the same length check and
    // the same element-by-element reading as values read from a raw stream.
    return read(a.create_input_stream());
  }

  /**
   * Returns the TypeCode associated with WTCorrelationModel[]
   * @return the typecode
   */
  public static TypeCode type()
  {
    // Built lazily once, guarded by double-checked locking.
    if (cachedType == null)
      synchronized(CorrelationModelListHelper.class)
      {
        // Tested again under the class lock because another thread may have finished building the
        // TypeCode while this one waited to enter the block. Without this second test the whole
        // tree would be built again and the field overwritten with a different but equivalent
        // instance, so callers could see two distinct TypeCode objects.
        if (cachedType == null)
        {
          // The argument-less ORB.init() returns the process-wide singleton ORB. Here it serves
          // only as a factory for TypeCode objects and is never started, run or shut down by this
          // method.
          ORB orb = ORB.init();
          // This repository ID labels only the outer alias. The element struct and every nested
          // struct, enum and alias take their IDs from their own helpers' id() methods, so those
          // IDs must match what the helpers report for TypeCode comparisons against them to
          // succeed.
          String id = id();
          // On the wire this type is the named alias CorrelationModelList, while Java callers see
          // only a plain WTCorrelationModel[] array. The name is descriptive, and the repository
          // ID above is what identifies the type.
          String name = "CorrelationModelList";
	  // The TypeCode is an alias over an unbounded sequence (bound 0) of the WTCorrelationModel
	  // struct. Its members, in order, are isNull, angleRange, angleRangeInc, matchSensitivity,
	  // modelRect, refPt, searchSize, trainImage and modelContours. Each nested struct, such as
	  // WTPoint, WTOrigin, SShape or WTImage, is spelled out inline every time it occurs instead
	  // of being taken from another helper's type(). Any change to a nested type's members, their
	  // order, an enum's label list or a fixed array length (4, 5 or 9 here) must therefore be
	  // repeated at every inline copy, so this description keeps matching what the helpers write.
	  cachedType = orb.create_alias_tc(id, name, orb.create_sequence_tc(0,orb.create_struct_tc(WTCorrelationModelHelper.id(), "WTCorrelationModel",
      new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("angleRange",orb.create_struct_tc(WTAngleRangeHelper.id(),"WTAngleRange",
                  new StructMember[]{
                    new StructMember("nominal",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("plus",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("minus",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("inclusiveStart",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("inclusiveEnd",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null)}),null),
        new StructMember("angleRangeInc",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("matchSensitivity",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("modelRect",orb.create_struct_tc(WTRectHelper.id(),"WTRect",
                  new StructMember[]{
                    new StructMember("wtShp",orb.create_struct_tc(WTShapeHelper.id(),"WTShape",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("sShp",orb.create_struct_tc(SShapeHelper.id(),"SShape",
                  new StructMember[]{
                    new StructMember("shpType",orb.create_enum_tc(ShapeTypeHelper.id(),"ShapeType",
                  new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),null),
        new StructMember("blb",orb.create_struct_tc(SBlobHelper.id(),"SBlob",
                  new StructMember[]{
                    new StructMember("blobOutline",orb.create_struct_tc(WTPointListHelper.id(),"WTPointList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(PointListHelper.id(),"PointList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTPointHelper.id(), "WTPoint",
      new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null)}),null),
        new StructMember("is8Connected",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("isBorderBlob",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("isInRangeBlob",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null)}),null),
        new StructMember("circ",orb.create_struct_tc(SCircleHelper.id(),"SCircle",
                  new StructMember[]{
                    new StructMember("center",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("radius",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("ell",orb.create_struct_tc(SEllipseHelper.id(),"SEllipse",
                  new StructMember[]{
                    new StructMember("foci1",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("foci2",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("distance",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("ply",orb.create_struct_tc(SPolygonHelper.id(),"SPolygon",
                  new StructMember[]{
                    new StructMember("ptList",orb.create_struct_tc(WTPointListHelper.id(),"WTPointList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(PointListHelper.id(),"PointList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTPointHelper.id(), "WTPoint",
      new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null)}),null)}),null),
        new StructMember("rct",orb.create_struct_tc(SRectHelper.id(),"SRect",
                  new StructMember[]{
                    new StructMember("org",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("sz",orb.create_struct_tc(WTSizeHelper.id(),"WTSize",
                  new StructMember[]{
                    new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null)}),null)}),null),
        new StructMember("holeList",orb.create_sequence_tc(0,orb.create_struct_tc(SShapeHelper.id(), "SShape",
      new StructMember[]{
                    new StructMember("shpType",orb.create_enum_tc(ShapeTypeHelper.id(),"ShapeType",
                  new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),null),
        new StructMember("blb",orb.create_struct_tc(SBlobHelper.id(),"SBlob",
                  new StructMember[]{
                    new StructMember("blobOutline",orb.create_struct_tc(WTPointListHelper.id(),"WTPointList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(PointListHelper.id(),"PointList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTPointHelper.id(), "WTPoint",
      new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null)}),null),
        new StructMember("is8Connected",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("isBorderBlob",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("isInRangeBlob",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null)}),null),
        new StructMember("circ",orb.create_struct_tc(SCircleHelper.id(),"SCircle",
                  new StructMember[]{
                    new StructMember("center",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("radius",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("ell",orb.create_struct_tc(SEllipseHelper.id(),"SEllipse",
                  new StructMember[]{
                    new StructMember("foci1",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("foci2",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("distance",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("ply",orb.create_struct_tc(SPolygonHelper.id(),"SPolygon",
                  new StructMember[]{
                    new StructMember("ptList",orb.create_struct_tc(WTPointListHelper.id(),"WTPointList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(PointListHelper.id(),"PointList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTPointHelper.id(), "WTPoint",
      new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null)}),null)}),null),
        new StructMember("rct",orb.create_struct_tc(SRectHelper.id(),"SRect",
                  new StructMember[]{
                    new StructMember("org",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("sz",orb.create_struct_tc(WTSizeHelper.id(),"WTSize",
                  new StructMember[]{
                    new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null)}),null)})),null),
        new StructMember("annotation",orb.create_struct_tc(WTStringHelper.id(),"WTString",
                  new StructMember[]{
                    new StructMember("pptStr",orb.create_alias_tc(PptStringHelper.id(),"PptString",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))),null),
        new StructMember("strLen",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null)}),null)}),null)}),null),
        new StructMember("refPt",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("searchSize",orb.create_struct_tc(WTSizeHelper.id(),"WTSize",
                  new StructMember[]{
                    new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("trainImage",orb.create_struct_tc(WTImageHelper.id(),"WTImage",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("imageID",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),
        new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),null),
        new StructMember("pixType",orb.create_enum_tc(PixelTypeHelper.id(),"PixelType",
                  new String[]{"k8BitPixel","k16BitPixel","kRGBPixel","k8BitBayerRedPixel","k8BitBayerGreenInRedPixel","k8BitBayerGreenInBluePixel","k8BitBayerBluePixel"}),null),
        new StructMember("calInfo",orb.create_struct_tc(WTCalibrationInfoHelper.id(),"WTCalibrationInfo",
                  new StructMember[]{
                    new StructMember("pixelToRealWorld",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("unitsPerPixel",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("imageToPixel",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("imageToPixelScale",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("distort",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("imageCenter",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("distortToIdealX",orb.create_alias_tc(CoefArrayHelper.id(),"CoefArray",
                  orb.create_array_tc(4,orb.create_struct_tc(CoefficientsHelper.id(),"Coefficients",
                  new StructMember[]{
                    new StructMember("k",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xx",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("yy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null),
        new StructMember("distortToIdealY",orb.create_alias_tc(CoefArrayHelper.id(),"CoefArray",
                  orb.create_array_tc(4,orb.create_struct_tc(CoefficientsHelper.id(),"Coefficients",
                  new StructMember[]{
                    new StructMember("k",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xx",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("yy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null),
        new StructMember("idealToDistortX",orb.create_alias_tc(CoefArrayHelper.id(),"CoefArray",
                  orb.create_array_tc(4,orb.create_struct_tc(CoefficientsHelper.id(),"Coefficients",
                  new StructMember[]{
                    new StructMember("k",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xx",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("yy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null),
        new StructMember("idealToDistortY",orb.create_alias_tc(CoefArrayHelper.id(),"CoefArray",
                  orb.create_array_tc(4,orb.create_struct_tc(CoefficientsHelper.id(),"Coefficients",
                  new StructMember[]{
                    new StructMember("k",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("xx",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("yy",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}))),null),
        new StructMember("focalLength",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("distCoeffs",orb.create_array_tc(5,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))),null),
        new StructMember("idealToRWCHomography",orb.create_array_tc(9,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))),null),
        new StructMember("invIdealToRWCHomography",orb.create_array_tc(9,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))),null),
        new StructMember("currentCalPlaneIdx",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("calibrationPlanes",orb.create_struct_tc(WTCalibrationPlanesHelper.id(),"WTCalibrationPlanes",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(CalibrationPlanesHelper.id(),"CalibrationPlanes",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC",
      new StructMember[]{
                    new StructMember("pixelToRWCDistort",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("pixelToRWCDistortScale",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("realWorldYReflected",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null)}))),null)}),null),
        new StructMember("timeStamp",orb.create_struct_tc(WTDateAndTimeHelper.id(),"WTDateAndTime",
                  new StructMember[]{
                    new StructMember("microsecond",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("second",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("minute",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("hour",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("monthDay",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("month",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("year",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("weekDay",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("yearDay",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("zoneOffset",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("dstOffset",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null)}),null),
        new StructMember("rmsReprojectionError",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("maxReprojectionError",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("calibrationMode",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null)}),null),
        new StructMember("encoding",orb.create_enum_tc(ImageEncodingHelper.id(),"ImageEncoding",
                  new String[]{"kLzo","kRowMajor","kRunLength","kStitchedRowMajor"}),null),
        new StructMember("images",orb.create_alias_tc(SeqOfImagesHelper.id(),"SeqOfImages",
                  orb.create_sequence_tc(0,orb.create_struct_tc(ImagePixelsHelper.id(), "ImagePixels",
      new StructMember[]{
                    new StructMember("rect",orb.create_struct_tc(SRectHelper.id(),"SRect",
                  new StructMember[]{
                    new StructMember("org",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("sz",orb.create_struct_tc(WTSizeHelper.id(),"WTSize",
                  new StructMember[]{
                    new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null)}),null),
        new StructMember("pixels",orb.create_alias_tc(EncodedPixelsHelper.id(),"EncodedPixels",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))),null),
        new StructMember("pixelsUInt16",orb.create_alias_tc(EncodedPixelsUInt16Helper.id(),"EncodedPixelsUInt16",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)))),null),
        new StructMember("pixelsUInt32",orb.create_alias_tc(EncodedPixelsUInt32Helper.id(),"EncodedPixelsUInt32",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)))),null),
        new StructMember("pixelsRGB",orb.create_alias_tc(EncodedPixelsRGBHelper.id(),"EncodedPixelsRGB",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))),null)}))),null),
        new StructMember("imageName",orb.create_string_tc(0),null),
        new StructMember("imageNum",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null),
        new StructMember("ipAddr",orb.create_string_tc(0),null),
        new StructMember("ptCloud",orb.create_struct_tc(WTPointCloudHelper.id(),"WTPointCloud",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),null),
        new StructMember("xRange",orb.create_struct_tc(WTRange1DHelper.id(),"WTRange1D",
                  new StructMember[]{
                    new StructMember("start",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("end",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("yRange",orb.create_struct_tc(WTRange1DHelper.id(),"WTRange1D",
                  new StructMember[]{
                    new StructMember("start",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("end",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("zRange",orb.create_struct_tc(WTRange1DHelper.id(),"WTRange1D",
                  new StructMember[]{
                    new StructMember("start",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("end",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("list",orb.create_alias_tc(FloatListHelper.id(),"FloatList",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(6)))),null)}),null),
        new StructMember("intensity",orb.create_struct_tc(ImagePixelsHelper.id(),"ImagePixels",
                  new StructMember[]{
                    new StructMember("rect",orb.create_struct_tc(SRectHelper.id(),"SRect",
                  new StructMember[]{
                    new StructMember("org",orb.create_struct_tc(WTOriginHelper.id(),"WTOrigin",
                  new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("angle",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("sz",orb.create_struct_tc(WTSizeHelper.id(),"WTSize",
                  new StructMember[]{
                    new StructMember("width",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("height",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null)}),null),
        new StructMember("pixels",orb.create_alias_tc(EncodedPixelsHelper.id(),"EncodedPixels",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))),null),
        new StructMember("pixelsUInt16",orb.create_alias_tc(EncodedPixelsUInt16Helper.id(),"EncodedPixelsUInt16",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)))),null),
        new StructMember("pixelsUInt32",orb.create_alias_tc(EncodedPixelsUInt32Helper.id(),"EncodedPixelsUInt32",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)))),null),
        new StructMember("pixelsRGB",orb.create_alias_tc(EncodedPixelsRGBHelper.id(),"EncodedPixelsRGB",
                  orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))),null)}),null),
        new StructMember("is3DImage",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null)}),null),
        new StructMember("modelContours",orb.create_struct_tc(WTContourListHelper.id(),"WTContourList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(ContourListHelper.id(),"ContourList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTContourHelper.id(), "WTContour",
      new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("edgels",orb.create_struct_tc(WTEdgelListHelper.id(),"WTEdgelList",
                  new StructMember[]{
                    new StructMember("isNull",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),null),
        new StructMember("list",orb.create_alias_tc(EdgelListHelper.id(),"EdgelList",
                  orb.create_sequence_tc(0,orb.create_struct_tc(WTEdgelHelper.id(), "WTEdgel",
      new StructMember[]{
                    new StructMember("pt",orb.create_struct_tc(WTPointHelper.id(),"WTPoint",
                  new StructMember[]{
                    new StructMember("x",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("y",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null),
        new StructMember("vect",orb.create_struct_tc(WTVectorHelper.id(),"WTVector",
                  new StructMember[]{
                    new StructMember("xMag",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),
        new StructMember("yMag",orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)}),null)}))),null)}),null)}))),null)}),null)})));
        }
      }
      
    // By this point the field is set, either by this call or by an earlier one on any thread.
    // After the first build, every caller receives the same shared instance, and the lock is no
    // longer taken.
    return cachedType;
  }

  /**
   * Return the id for WTCorrelationModel[]
   * @return the id
   */
  public static String id()
  {
    // Returns a fixed repository ID in the usual IDL form: the IDL prefix, the scoped type name
    // and a version. type() uses it as the alias ID, so it is the string that ORB peers compare
    // when matching this sequence type. Changing it changes the identity of the type on the wire.
    return "IDL:vdm/CorrelationModelList:1.0";
  }
  
  /**
   * Read WTCorrelationModel[] from a stream
   * @param _in the stream
   * @return the read WTCorrelationModel[] value
   */
  public static WTCorrelationModel[] read(InputStream _in)
  {
    // Declared outside the inner block so that the array built inside the block can still be
    // returned after the block ends.
    WTCorrelationModel[] that;
    {
      // The element count comes first and is read as a 32-bit signed value, matching the
      // write_long call in write. Reading anything before it would shift the position of every
      // element that follows.
      int size0 = _in.read_long();
      // The bounds check is best effort. If available() throws IOException, the check is skipped
      // and the count is used exactly as it was read from the stream.
      try
      {
        // available() reports how many bytes the stream says can be read without blocking. A
        // result of 0 gives no information, and the test below treats it that way.
        int a = _in.available();
        // Compares an element count with a byte count, so it rejects only counts that could not
        // fit even at one byte per element. Example: with 40 bytes available, a count of 50 throws
        // MARSHAL with the message "Only 40 available and trying to assign 50". A count of 30
        // passes, even if 30 models need far more than 40 bytes. When a is 0, the test is skipped.
        if (a > 0 && size0 > a)
          throw new MARSHAL("Sequence length too large. Only " + a + " available and trying to assign " + size0);
      }
      catch (IOException e) { /* ignore, can't tell so just try */ }          
      // The array is allocated at its full length before any element is read. When available()
      // gave a positive answer, the check above is the only limit on this allocation. A count of 0
      // yields an empty array, and the loop below then does nothing.
      that = new WTCorrelationModel[size0];
      // Elements are decoded one after another from the current stream position in index order, so
      // element i here is the i-th element that write sent. If any element read throws, the
      // exception leaves this method and no partial array is returned.
      for (int i = 0; i < that.length; i++)
        that[i] = WTCorrelationModelHelper.read(_in);
    }
    // A new array is allocated on each call, so the caller owns the returned array and no state is
    // shared between calls.
    return that;
  }
  
  /**
   * Write WTCorrelationModel[] to a stream
   * @param _out the stream
   * @param that the WTCorrelationModel[] value
   */
  public static void write(OutputStream _out, WTCorrelationModel[] that)
  {
    // The length prefix goes first so that read can size its array before decoding any element.
    // Example: a two-element array writes the count 2 followed by the two models back to back,
    // while an empty array writes only the count 0.
    _out.write_long(that.length);
    // Each element is handed to WTCorrelationModelHelper.write in index order, which is the same
    // order read uses to fill its array, so element positions survive the round trip unchanged.
    for (int i = 0; i < that.length; i++)
      WTCorrelationModelHelper.write(_out, that[i]);
  }
  
}
