/*
 * Converts WTCircle values to and from the CORBA wire form and builds the CORBA TypeCode that
 * describes them. type() builds one nested struct TypeCode on first use, under a class lock, and
 * reuses it afterwards; insert calls it, and so can any caller that needs the type. read and write
 * handle the stream form, and each passes the wtShp member to WTShapeHelper, so the bytes of a
 * circle are the bytes of that shape. insert and extract wrap those two stream methods for an
 * org.omg.CORBA.Any, and insert sets the Any's TypeCode before it opens the output stream. Every
 * member is static and the class is abstract, so it cannot itself be instantiated and is used only
 * through static calls.
 */
package vdm;

import java.io.IOException;

/**
 * Declared abstract with only static members; the one piece of shared state is the cached TypeCode
 * below.
 */
public abstract class WTCircleHelper
{
	/**
	 * Holds the TypeCode built by type() and stays null until the first build finishes. It is
	 * volatile so that a thread passing the unlocked null check in type() sees the fully built
	 * object once another thread has stored it, not a partly published reference.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	
  /**
   * Returns the struct TypeCode for WTCircle, built on the first call and the same object on every
   * later call. Its members, in order, are wtShp, holeList and annotation. Every sequence in it is
   * created with a bound of 0, which in CORBA means unbounded, so holeList, each PointList and the
   * PptString octet sequence have no declared length limit. The ShapeType enum lists five labels
   * in a fixed order, and a value travels as its position in that list: kCircleShapeType, second
   * in the list, goes as ordinal 1.
   */
  public static org.omg.CORBA.TypeCode type() {
		// First check, without the lock: once _type is set, every call skips the lock and the
		// build and goes straight to the return.
		if (_type == null) {
			// Locking on the class object serialises the one-time build, so two threads that both
			// saw null do not each build and store a tree.
			synchronized (WTCircleHelper.class) {
				// Second check, under the lock: a thread that waited while another thread built
				// the TypeCode finds it set and skips the rebuild.
				if (_type == null) {
					// The whole tree is built bottom up in one expression. WTShape holds a boolean
					// isNull and an SShape. SShape holds the ShapeType enum followed by one struct
					// for each kind of shape (SBlob, SCircle, SEllipse, SPolygon, SRect), each
					// spelled out down to the double x and y of WTPoint. holeList repeats the same
					// SShape description as its element type. annotation is a WTString made of an
					// octet sequence and a 32-bit long. Each ORB.init() call with no arguments
					// returns the singleton ORB, which serves here only as a TypeCode factory.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(WTCircleHelper.id(), "WTCircle", 
														new org.omg.CORBA.StructMember[] {
															new org.omg.CORBA.StructMember("wtShp", org.omg.CORBA.ORB.init().create_struct_tc(
															WTShapeHelper.id(), "WTShape",
																			new org.omg.CORBA.StructMember[] {
																				new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																				new org.omg.CORBA.StructMember("sShp", org.omg.CORBA.ORB.init().create_struct_tc(
																				SShapeHelper.id(), "SShape",
																								new org.omg.CORBA.StructMember[] {
																									new org.omg.CORBA.StructMember("shpType", org.omg.CORBA.ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", 
																														new java.lang.String[] {
																															"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType"
																														}), null),
																									new org.omg.CORBA.StructMember("blb", org.omg.CORBA.ORB.init().create_struct_tc(
																									SBlobHelper.id(), "SBlob",
																												new org.omg.CORBA.StructMember[] {
																													new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTPointListHelper.id(), "WTPointList",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																																	new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(
																																	PointListHelper.id(), "PointList",
																																					org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(
																																					WTPointHelper.id(), "WTPoint",
																																								new org.omg.CORBA.StructMember[] {
																																									new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																									new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																								}))), null)
																																}), null),
																													new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																													new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																													new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null)
																												}), null),
																									new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(
																									SCircleHelper.id(), "SCircle",
																												new org.omg.CORBA.StructMember[] {
																													new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTPointHelper.id(), "WTPoint",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																	new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																}), null),
																													new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																												}), null),
																									new org.omg.CORBA.StructMember("ell", org.omg.CORBA.ORB.init().create_struct_tc(
																									SEllipseHelper.id(), "SEllipse",
																												new org.omg.CORBA.StructMember[] {
																													new org.omg.CORBA.StructMember("foci1", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTPointHelper.id(), "WTPoint",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																	new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																}), null),
																													new org.omg.CORBA.StructMember("foci2", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTPointHelper.id(), "WTPoint",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																	new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																}), null),
																													new org.omg.CORBA.StructMember("distance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																												}), null),
																									new org.omg.CORBA.StructMember("ply", org.omg.CORBA.ORB.init().create_struct_tc(
																									SPolygonHelper.id(), "SPolygon",
																												new org.omg.CORBA.StructMember[] {
																													new org.omg.CORBA.StructMember("ptList", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTPointListHelper.id(), "WTPointList",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																																	new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(
																																	PointListHelper.id(), "PointList",
																																					org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(
																																					WTPointHelper.id(), "WTPoint",
																																								new org.omg.CORBA.StructMember[] {
																																									new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																									new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																								}))), null)
																																}), null)
																												}), null),
																									new org.omg.CORBA.StructMember("rct", org.omg.CORBA.ORB.init().create_struct_tc(
																									SRectHelper.id(), "SRect",
																												new org.omg.CORBA.StructMember[] {
																													new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTOriginHelper.id(), "WTOrigin",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(
																																	WTPointHelper.id(), "WTPoint",
																																				new org.omg.CORBA.StructMember[] {
																																					new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																					new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																				}), null),
																																	new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																}), null),
																													new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(
																													WTSizeHelper.id(), "WTSize",
																																new org.omg.CORBA.StructMember[] {
																																	new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																	new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																}), null)
																												}), null)
																								}), null)
																			}), null),
															new org.omg.CORBA.StructMember("holeList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(
															SShapeHelper.id(), "SShape",
																			new org.omg.CORBA.StructMember[] {
																				new org.omg.CORBA.StructMember("shpType", org.omg.CORBA.ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", 
																									new java.lang.String[] {
																										"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType"
																									}), null),
																				new org.omg.CORBA.StructMember("blb", org.omg.CORBA.ORB.init().create_struct_tc(
																				SBlobHelper.id(), "SBlob",
																							new org.omg.CORBA.StructMember[] {
																								new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTPointListHelper.id(), "WTPointList",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																												new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(
																												PointListHelper.id(), "PointList",
																																org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(
																																WTPointHelper.id(), "WTPoint",
																																			new org.omg.CORBA.StructMember[] {
																																				new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																				new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																			}))), null)
																											}), null),
																								new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																								new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																								new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null)
																							}), null),
																				new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(
																				SCircleHelper.id(), "SCircle",
																							new org.omg.CORBA.StructMember[] {
																								new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTPointHelper.id(), "WTPoint",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																												new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																											}), null),
																								new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																							}), null),
																				new org.omg.CORBA.StructMember("ell", org.omg.CORBA.ORB.init().create_struct_tc(
																				SEllipseHelper.id(), "SEllipse",
																							new org.omg.CORBA.StructMember[] {
																								new org.omg.CORBA.StructMember("foci1", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTPointHelper.id(), "WTPoint",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																												new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																											}), null),
																								new org.omg.CORBA.StructMember("foci2", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTPointHelper.id(), "WTPoint",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																												new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																											}), null),
																								new org.omg.CORBA.StructMember("distance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																							}), null),
																				new org.omg.CORBA.StructMember("ply", org.omg.CORBA.ORB.init().create_struct_tc(
																				SPolygonHelper.id(), "SPolygon",
																							new org.omg.CORBA.StructMember[] {
																								new org.omg.CORBA.StructMember("ptList", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTPointListHelper.id(), "WTPointList",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null),
																												new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(
																												PointListHelper.id(), "PointList",
																																org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(
																																WTPointHelper.id(), "WTPoint",
																																			new org.omg.CORBA.StructMember[] {
																																				new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																				new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																																			}))), null)
																											}), null)
																							}), null),
																				new org.omg.CORBA.StructMember("rct", org.omg.CORBA.ORB.init().create_struct_tc(
																				SRectHelper.id(), "SRect",
																							new org.omg.CORBA.StructMember[] {
																								new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTOriginHelper.id(), "WTOrigin",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(
																												WTPointHelper.id(), "WTPoint",
																															new org.omg.CORBA.StructMember[] {
																																new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																																new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																															}), null),
																												new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																											}), null),
																								new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(
																								WTSizeHelper.id(), "WTSize",
																											new org.omg.CORBA.StructMember[] {
																												new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null),
																												new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_double)), null)
																											}), null)
																							}), null)
																			})), null),
															new org.omg.CORBA.StructMember("annotation", org.omg.CORBA.ORB.init().create_struct_tc(
															WTStringHelper.id(), "WTString",
																			new org.omg.CORBA.StructMember[] {
																				new org.omg.CORBA.StructMember("pptStr", org.omg.CORBA.ORB.init().create_alias_tc(
																				PptStringHelper.id(), "PptString",
																								org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_octet)))), null),
																				new org.omg.CORBA.StructMember("strLen", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_long)), null)
																			}), null)
														});
				}
			}
		}
		// Reached only after _type has been set, either on the fast path or by the build above; if
		// the build throws, the exception leaves the method before this line.
		return _type;
	 }
  
	/**
	 * Puts a WTCircle into an Any. It sets the Any's TypeCode first, then marshals the value
	 * through write into an output stream obtained from that same Any, so the TypeCode is in place
	 * before any data is written.
	 */
	public static void insert(org.omg.CORBA.Any a, WTCircle that) {
		// type() may run the one-time build on this call, so the first insert in the program pays
		// for constructing the whole TypeCode tree.
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		// A null that makes write throw a NullPointerException when it reads that.wtShp, and by
		// then the TypeCode has already been set on the Any.
		write(out, that);
	}

	/**
	 * Reads a WTCircle out of an Any by opening an input stream on it and passing the stream to
	 * read. The stream is closed in every outcome.
	 */
	public static WTCircle extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		try
		{
			// The circle is fully read before the finally block runs, but the return completes
			// only if the close below succeeds.
			return read(in);
		}
		finally
		{
			// The close needs its own try because java.io.InputStream.close, which this stream
			// type inherits, declares IOException, and this method does not declare it.
			try
			{
				in.close();
			}	catch (IOException ex) {
				// Wraps the checked IOException in an unchecked RuntimeException whose message
				// carries the IOException's text. Because it is thrown from finally, it replaces
				// both the pending return value and any exception that read had already thrown.
				throw new RuntimeException("Unexpected exception " + ex.toString());	
			}	
		}
	}

	/**
	 * Repository id of WTCircle in the IDL:module/Name:version form; type() uses it as the id of
	 * the outer struct TypeCode.
	 */
	public static java.lang.String id() {
		return "IDL:vdm/WTCircle:1.0";
	}

	/**
	 * Unmarshals a WTCircle by creating an empty instance and filling wtShp from the stream
	 * through WTShapeHelper.read. It stays in step with write because both go through the same
	 * helper, as long as that helper's read and write agree on field order.
	 */
	public static WTCircle read(org.omg.CORBA.portable.InputStream in) {
		// Builds a fresh object on every call, so no two results share an instance.
		WTCircle result = new WTCircle();
		// The stream is left wherever WTShapeHelper.read stops, so a caller reading more values
		// from the same stream carries on from that point.
		result.wtShp = WTShapeHelper.read(in);
		return result;
	}

	/**
	 * Marshals a WTCircle by passing its wtShp to WTShapeHelper.write, so the bytes produced are
	 * exactly the bytes of that shape.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, WTCircle that) {
		// that must be non-null because its field is read before the helper is called; whether a
		// null wtShp is accepted is up to WTShapeHelper.write.
		WTShapeHelper.write(out, that.wtShp);
	}

}
