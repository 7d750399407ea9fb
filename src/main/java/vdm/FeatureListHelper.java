/*
 * Marshals arrays of WTFeature records to and from CORBA streams and Any values. write puts the
 * element count, as a CORBA long, ahead of the elements and hands each element to WTFeatureHelper.
 * read consumes the same layout in the same order, so the two methods must change together. insert
 * and extract wrap those two routines around an Any, and insert first stamps the Any with the
 * TypeCode from type(). type() builds one deeply nested TypeCode for the whole feature list on
 * first use and keeps it in a volatile static field shared by every caller and thread, while id()
 * supplies the repository ID that names the outer alias.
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
 * Holds only static members and is declared abstract, so it is never instantiated. Callers use it
 * as a set of conversion routines for the FeatureList alias, whose Java form is a plain WTFeature
 * array rather than a class of its own, which is why every method takes or returns WTFeature[].
 */
public abstract class FeatureListHelper
{

	/**
	 * Stores a feature array into an Any in two steps: the type is assigned first, then the
	 * elements are marshalled by write into a stream the Any creates. A null array fails with a
	 * NullPointerException inside write, when it reads the array length, after the type has
	 * already been set on the Any.
	 */
	public static void insert( Any any, WTFeature[] s )
	{
		// Calling type() here triggers the one-time construction of the cached TypeCode if no
		// earlier caller has done it, so the first insert in a process pays the cost of building
		// the whole nested tree.
		any.type( type() );
		// The output stream comes from the Any itself. write lays down the count and then each
		// element back to back, in the same layout that read consumes when extract later parses
		// the Any's input stream.
		write( any.create_output_stream(), s );
	}

	/**
	 * Returns the feature array held in an Any. The only guard is the kind of the Any's TypeCode.
	 * Any TypeCode whose kind is not tk_null, including one for an unrelated type, passes, and its
	 * stream is then parsed as a count followed by WTFeature records.
	 */
	public static WTFeature[] extract( Any any )
	{
		// In the CORBA Java mapping, TCKind values are shared constant objects, so comparing with
		// == is how kinds are checked. Only the outer kind is examined, not the repository ID or
		// the nested members.
		if ( any.type().kind() == TCKind.tk_null )
		{
			// BAD_OPERATION is an unchecked CORBA system exception, so extract needs no throws
			// clause. The exception propagates to the caller with this message, and no stream is
			// created or read.
			throw new BAD_OPERATION( "Can't extract from Any with null type." );
		}
		else
		{
			// The input stream is created from the Any and handed to read, which decodes the count
			// and then each WTFeature. Any MARSHAL raised by read's size check, or by the element
			// helpers, reaches the caller unchanged.
			return read( any.create_input_stream() );
		}
	}

	/**
	 * Returns the FeatureList TypeCode, built on the first call and the same instance on every
	 * later call. Besides the shape-based kinds, the feature kinds described here are small. conic
	 * holds a conType enum with six labels and the coefficients a through f. corner holds
	 * cornerPt, includedAngle and a bisector WTVector of xMag and yMag. spline and edge each pair
	 * an isNull flag with a WTPointList, named controlPts and verticies respectively. lineSegment
	 * holds startPt and endPt, both WTPoint.
	 */
	public static TypeCode type()
	{
		// First check, made without the lock: once the field is set, callers return at once
		// without contending for the class monitor, which keeps every call after the first cheap.
		if ( typeCode == null )
		{
			// The lock is the class object, so concurrent first callers take turns here and only
			// one of them constructs the tree. Every nested struct, enum, alias and sequence is
			// written out inline, and only the repository IDs come from the other helpers.
			// Changing a nested IDL type therefore means copying that change into this tree by
			// hand to keep the two descriptions in step. Each ORB.init() call with no arguments
			// returns the same singleton ORB, used here only as a TypeCode factory.
			synchronized ( FeatureListHelper.class )
			{
				// Second check, under the lock: a thread that waited while another built the tree
				// finds the field set and skips building it again. The circ, ellipse, polygon and
				// rect kinds share one layout of three members. wtShp is a WTShape: an isNull flag
				// plus an SShape. holeList is an unbounded sequence of SShape. annotation is a
				// WTString: a PptString sequence plus a strLen count. Every SShape copy carries a
				// shpType enum with five labels, followed by blb, circ, ell, ply and rct. That is
				// why the block appears eight times.
				if ( typeCode == null )
				{
					// The tree is built as one expression and assigned only once it is complete,
					// so the field never refers to a partial tree. The outer alias FeatureList
					// wraps an unbounded sequence of WTFeature. Each WTFeature is an isNull flag
					// plus an SFeature. SFeature has a featType enum with nine labels, followed by
					// circ, conic, corner, spline, edge, ellipse, lineSegment, polygon and rect.
					// Struct members appear in marshalling order, and enum labels take their
					// ordinals from their position in the array. Reordering any array here
					// therefore changes the layout the TypeCode describes.
					typeCode = ORB.init().create_alias_tc( id(), "FeatureList",
						ORB.init().create_sequence_tc(
						0,                                // Maximum length = unbounded
						ORB.init().create_struct_tc(      // Element type
						WTFeatureHelper.id(),
						"WTFeature",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"feature",
						ORB.init().create_struct_tc(
						SFeatureHelper.id(),
						"SFeature",
						new StructMember[]{
						new StructMember(
						"featType",
						ORB.init().create_enum_tc(
						FeatureTypeHelper.id(),
						"FeatureType",
						new String[]{ "kCircleFeatureType",
						"kConicFeatureType", "kCornerFeatureType",
						"kCSplineFeatureType", "kEdgeFeatureType",
						"kEllipseFeatureType", "kLineSegmentFeatureType",
						"kPolygonFeatureType", "kRectFeatureType" }
						),
						null ),
						// circle
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						WTCircleHelper.id(),
						"WTCircle",
						new StructMember[]{
						new StructMember(
						"wtShp",
						ORB.init().create_struct_tc(
						WTShapeHelper.id(),
						"WTShape",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"sShp",
						ORB.init().create_struct_tc(
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"holeList",
						ORB.init().create_sequence_tc(
						0,                                // Maximum length = unbounded
						ORB.init().create_struct_tc(      // Element type
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						)
						),
						null ),
						new StructMember(
						"annotation",
						ORB.init().create_struct_tc(
						WTStringHelper.id(),
						"WTString",
						new StructMember[]{
						new StructMember(
						"pptStr",
						ORB.init().create_alias_tc(
						PptStringHelper.id(),
						"PptString",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().get_primitive_tc( TCKind.from_int( 10 ) )  // Element type
						)
						),
						null ),
						new StructMember( "strLen", ORB.init().get_primitive_tc( TCKind.from_int( 3 ) ), null )
						}
						),
						null )
						}
						),
						null ),
						// conic
						new StructMember(
						"conic",
						ORB.init().create_struct_tc(
						WTConicHelper.id(),
						"WTConic",
						new StructMember[]{
						new StructMember(
						"conType",
						ORB.init().create_enum_tc(
						ConicTypeHelper.id(),
						"ConicType",
						new String[]{ "kEllipseConicType",
						"kHyperbolaConicType", "kInvalidConicType",
						"kLineConicType", "kParabolaConicType",
						"kPointConicType" }
						),
						null ),
						new StructMember( "a", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "b", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "c", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "d", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "e", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "f", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						// corner
						new StructMember(
						"corner",
						ORB.init().create_struct_tc(
						WTCornerHelper.id(),
						"WTCorner",
						new StructMember[]{
						new StructMember(
						"cornerPt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "includedAngle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember(
						"bisector",
						ORB.init().create_struct_tc(
						WTVectorHelper.id(),
						"WTVector",
						new StructMember[]{
						new StructMember( "xMag", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "yMag", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null ),
						// spline
						new StructMember(
						"spline",
						ORB.init().create_struct_tc(
						WTCSplineHelper.id(),
						"WTCSpline",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"controlPts",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						// edge
						new StructMember(
						"edge",
						ORB.init().create_struct_tc(
						WTEdgeHelper.id(),
						"WTEdge",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"verticies",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						// ellipse
						new StructMember(
						"ellipse",
						ORB.init().create_struct_tc(
						WTEllipseHelper.id(),
						"WTEllipse",
						new StructMember[]{
						new StructMember(
						"wtShp",
						ORB.init().create_struct_tc(
						WTShapeHelper.id(),
						"WTShape",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"sShp",
						ORB.init().create_struct_tc(
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"holeList",
						ORB.init().create_sequence_tc(
						0,                                // Maximum length = unbounded
						ORB.init().create_struct_tc(      // Element type
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						)
						),
						null ),
						new StructMember(
						"annotation",
						ORB.init().create_struct_tc(
						WTStringHelper.id(),
						"WTString",
						new StructMember[]{
						new StructMember(
						"pptStr",
						ORB.init().create_alias_tc(
						PptStringHelper.id(),
						"PptString",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().get_primitive_tc( TCKind.from_int( 10 ) )  // Element type
						)
						),
						null ),
						new StructMember( "strLen", ORB.init().get_primitive_tc( TCKind.from_int( 3 ) ), null )
						}
						),
						null )
						}
						),
						null ),
						// line segment
						new StructMember(
						"lineSegment",
						ORB.init().create_struct_tc(
						WTLineSegmentHelper.id(),
						"WTLineSegment",
						new StructMember[]{
						new StructMember(
						"startPt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"endPt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null ),
						// polygon
						new StructMember(
						"polygon",
						ORB.init().create_struct_tc(
						WTPolygonHelper.id(),
						"WTPolygon",
						new StructMember[]{
						new StructMember(
						"wtShp",
						ORB.init().create_struct_tc(
						WTShapeHelper.id(),
						"WTShape",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"sShp",
						ORB.init().create_struct_tc(
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"holeList",
						ORB.init().create_sequence_tc(
						0,                                // Maximum length = unbounded
						ORB.init().create_struct_tc(      // Element type
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						)
						),
						null ),
						new StructMember(
						"annotation",
						ORB.init().create_struct_tc(
						WTStringHelper.id(),
						"WTString",
						new StructMember[]{
						new StructMember(
						"pptStr",
						ORB.init().create_alias_tc(
						PptStringHelper.id(),
						"PptString",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().get_primitive_tc( TCKind.from_int( 10 ) )  // Element type
						)
						),
						null ),
						new StructMember( "strLen", ORB.init().get_primitive_tc( TCKind.from_int( 3 ) ), null )
						}
						),
						null )
						}
						),
						null ),
						// rectangle
						new StructMember(
						"rect",
						ORB.init().create_struct_tc(
						WTRectHelper.id(),
						"WTRect",
						new StructMember[]{
						new StructMember(
						"wtShp",
						ORB.init().create_struct_tc(
						WTShapeHelper.id(),
						"WTShape",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"sShp",
						ORB.init().create_struct_tc(
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"holeList",
						ORB.init().create_sequence_tc(
						0,                                // Maximum length = unbounded
						ORB.init().create_struct_tc(      // Element type
						SShapeHelper.id(),
						"SShape",
						new StructMember[]{
						new StructMember(
						"shpType",
						ORB.init().create_enum_tc(
						ShapeTypeHelper.id(),
						"ShapeType",
						new String[]{ "kBlobShapeType",
						"kCircleShapeType", "kEllipseShapeType",
						"kPolygonShapeType", "kRectShapeType" }
						),
						null ),
						new StructMember(
						"blb",
						ORB.init().create_struct_tc(
						SBlobHelper.id(),
						"SBlob",
						new StructMember[]{
						new StructMember(
						"blobOutline",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null ),
						new StructMember( "is8Connected", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isBorderBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember( "isInRangeBlob", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null )
						}
						),
						null ),
						new StructMember(
						"circ",
						ORB.init().create_struct_tc(
						SCircleHelper.id(),
						"SCircle",
						new StructMember[]{
						new StructMember(
						"center",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "radius", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ell",
						ORB.init().create_struct_tc(
						SEllipseHelper.id(),
						"SEllipse",
						new StructMember[]{
						new StructMember(
						"foci1",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"foci2",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "distance", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"ply",
						ORB.init().create_struct_tc(
						SPolygonHelper.id(),
						"SPolygon",
						new StructMember[]{
						new StructMember(
						"ptList",
						ORB.init().create_struct_tc(
						WTPointListHelper.id(),
						"WTPointList",
						new StructMember[]{
						new StructMember( "isNull", ORB.init().get_primitive_tc( TCKind.from_int( 8 ) ), null ),
						new StructMember(
						"list",
						ORB.init().create_alias_tc(
						PointListHelper.id(),
						"PointList",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().create_struct_tc(    // Element type
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						)
						)
						),
						null )
						}
						),
						null )
						}
						),
						null ),
						new StructMember(
						"rct",
						ORB.init().create_struct_tc(
						SRectHelper.id(),
						"SRect",
						new StructMember[]{
						new StructMember(
						"org",
						ORB.init().create_struct_tc(
						WTOriginHelper.id(),
						"WTOrigin",
						new StructMember[]{
						new StructMember(
						"pt",
						ORB.init().create_struct_tc(
						WTPointHelper.id(),
						"WTPoint",
						new StructMember[]{
						new StructMember( "x", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "y", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember( "angle", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null ),
						new StructMember(
						"sz",
						ORB.init().create_struct_tc(
						WTSizeHelper.id(),
						"WTSize",
						new StructMember[]{
						new StructMember( "width", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null ),
						new StructMember( "height", ORB.init().get_primitive_tc( TCKind.from_int( 7 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						)
						),
						null ),
						new StructMember(
						"annotation",
						ORB.init().create_struct_tc(
						WTStringHelper.id(),
						"WTString",
						new StructMember[]{
						new StructMember(
						"pptStr",
						ORB.init().create_alias_tc(
						PptStringHelper.id(),
						"PptString",
						ORB.init().create_sequence_tc(
						0,                              // Maximum length = unbounded
						ORB.init().get_primitive_tc( TCKind.from_int( 10 ) )  // Element type
						)
						),
						null ),
						new StructMember( "strLen", ORB.init().get_primitive_tc( TCKind.from_int( 3 ) ), null )
						}
						),
						null )
						}
						),
						null )
						}
						),
						null )
						}
						)
						)
						);
				}
			}
		}
		// After the first build this returns the same object to every caller. Because the field is
		// volatile, a thread that sees a non-null reference also sees the fully built tree behind
		// it.
		return typeCode;
	}

	/**
	 * Returns the fixed repository ID of the FeatureList alias, in the IDL:scoped-name:version
	 * form. type() uses it as the alias ID, so changing the string changes the identity of the
	 * type stamped on every Any that insert fills.
	 */
	public static String id()
	{
		// type() calls this method rather than repeating the literal, so this string is the single
		// place the alias ID is defined in this class.
		return "IDL:vdm/FeatureList:1.0";
	}

	/**
	 * Decodes a feature list from a CORBA stream. It reads a CORBA long element count first, then
	 * that many WTFeature records, each decoded by WTFeatureHelper in index order. An empty list
	 * comes back as a zero-length array, never as null. The stream is left positioned just after
	 * the last element, so callers can go on reading whatever follows it.
	 */
	public static WTFeature[] read( InputStream istream )
	{
		// Overwritten by the allocation below before any use, so no caller ever receives this
		// null.
		WTFeature value[] = null;
		// read_long yields a signed 32-bit int. Nothing here rejects a negative count: it is never
		// greater than available, so it passes the check below, and the array allocation then
		// throws NegativeArraySizeException.
		int length = istream.read_long();
		// The bound check sits in a try block because available() is inherited from
		// java.io.InputStream and declared to throw IOException. When it throws, the empty catch
		// lets reading go on with no bound check.
		try
		{
			// available() reports how many bytes can still be read without blocking. The
			// java.io.InputStream base version returns 0, so a zero here means no usable figure
			// rather than an empty stream.
			int available = istream.available();
			// Every WTFeature starts with its isNull flag, so each element occupies at least one
			// byte, and a count larger than the remaining bytes cannot be satisfied. For example,
			// a count of 1000 with 40 bytes available throws, while a count of 5 with 40 available
			// passes. With available reported as 0, the check is skipped and any count is
			// accepted.
			if ( available > 0 && length > available )
			{
				// MARSHAL is an unchecked CORBA system exception, so read and extract need no
				// throws clause. The message carries both numbers, showing how far the count
				// exceeds what the stream holds.
				throw new MARSHAL( "Sequence length too large. "
								 + "Only " + available + " available and trying to assign " + length );
			}
		}
		catch ( IOException e )
		{
		}
		// Allocation comes only after the check, so when available() gives a positive figure, an
		// oversized count is rejected before a large array is reserved. With a zero or failing
		// available(), the array is sized straight from the count read off the stream.
		value = new WTFeature[length];
		// Elements are read strictly in index order, matching the order write emits them. Each
		// call advances the shared stream past one WTFeature, so a disagreement in any nested
		// helper misplaces every later element.
		for ( int i = 0; i < value.length; ++i )
			value[i] = WTFeatureHelper.read( istream );
		// With a count of zero, the loop body never runs and the empty array is returned without
		// touching the stream again.
		return value;
	}

	/**
	 * Encodes a feature array as a CORBA long count followed by each element through
	 * WTFeatureHelper, the layout read expects. The array must be non-null: value.length is read
	 * first, so a null array fails with NullPointerException before anything is written.
	 */
	public static void write( OutputStream ostream, WTFeature[] value )
	{
		// The count goes first so that read can size its array before decoding any element. It is
		// a Java array length, so it is never negative when written.
		ostream.write_long( value.length );
		// Writing in index order means element i of the sender lands at index i after read decodes
		// it.
		for ( int i = 0; i < value.length; ++i )
		{
			// Each element's bytes follow the previous element's with no per-element length or
			// separator. read therefore depends on WTFeatureHelper reading back the same amount it
			// writes here.
			WTFeatureHelper.write( ostream, value[i] );
		}
	}

	/**
	 * Cache for type(): null until the first call stores the finished tree. The volatile modifier
	 * is what makes the double-checked locking in type() work. Without it, another thread could
	 * see a non-null reference before the tree it points to is fully visible.
	 */
	private static volatile TypeCode typeCode = null;
}
