/*
 * Describes, writes and reads the WTPolygonList struct for CORBA. type() builds a TypeCode with
 * the full nested layout once and caches it. read and write move the value field by field through
 * portable streams and hand the sequence to PolygonListHelper. insert and extract wrap a value in
 * an Any: insert sets the Any's type to that TypeCode and then writes, and extract opens an input
 * stream on the Any and reads back. The cached TypeCode is the only shared state. read and write
 * must keep the same field order, isNull first and list second, so both ends of a stream agree.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Has only static members and is abstract, so it cannot be instantiated directly and every method
 * is called through the class name.
 */
public abstract class WTPolygonListHelper {
	/**
	 * Cached TypeCode, null until the first type() call finishes building it. It is volatile so
	 * that a thread seeing it non-null outside the lock also sees the fully built description.
	 */
	private static volatile TypeCode _type;
	
	/**
	 * Returns the same TypeCode object on every call once it is built. A double check keeps
	 * callers off the lock after the first build.
	 */
	public static TypeCode type() {
    	// Unlocked fast path: once the cache is set, callers return it without synchronizing.
    	if(_type == null) {
    		// Locks on the class object, so all threads racing to build this TypeCode wait on one
    		// monitor.
    		synchronized(WTPolygonListHelper.class) {
    			// Checked again under the lock because another thread may have finished the build
    			// while this one waited. Without this check, both threads would build and store a
    			// description.
    			if(_type == null) {
    				// Builds the description by hand as nested TypeCodes. It is a struct of isNull
    				// and list, where list is the PolygonList alias over an unbounded sequence
    				// (bound 0) of WTPolygon structs. Each WTPolygon holds a WTShape, a holeList
    				// sequence of SShape and a WTString annotation. Each SShape lists its shpType
    				// enum and then all five shape structs as plain members, so every variant is
    				// present in the layout. Nested types such as WTPoint and WTPointList are
    				// spelled out inline each time they occur rather than fetched from their
    				// helpers, so a change to one must be repeated in every copy, in member order.
    				_type = ORB.init().create_struct_tc(WTPolygonListHelper.id(), "WTPolygonList", new StructMember[] {
    					new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    					new StructMember("list",ORB.init().create_alias_tc(PolygonListHelper.id(), "PolygonList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPolygonHelper.id(), "WTPolygon", new StructMember[] {
    						new StructMember("wtShp",ORB.init().create_struct_tc(WTShapeHelper.id(), "WTShape", new StructMember[] {
    							new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    							new StructMember("sShp",ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] {
    								new StructMember("shpType",ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] {
    									"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"
    								}),null),
    								new StructMember("blb",ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] {
    									new StructMember("blobOutline",ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] {
    										new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    										new StructMember("list",ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    											new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    											new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    										}))),null)
    									}),null),
    									new StructMember("is8Connected",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    									new StructMember("isBorderBlob",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    									new StructMember("isInRangeBlob",ORB.init().get_primitive_tc(TCKind.from_int(8)),null)
    								}),null),
    								new StructMember("circ",ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] {
    									new StructMember("center",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null),
    									new StructMember("radius",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("ell",ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] {
    									new StructMember("foci1",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null),
    									new StructMember("foci2",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null),
    									new StructMember("distance",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("ply",ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] {
    									new StructMember("ptList",ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] {
    										new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    										new StructMember("list",ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    											new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    											new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    										}))),null)
    									}),null)
    								}),null),
    								new StructMember("rct",ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
    									new StructMember("org",ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
    										new StructMember("pt",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    											new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    											new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    										}),null),
    										new StructMember("angle",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null),
    									new StructMember("sz",ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
    										new StructMember("width",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("height",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null)
    								}),null)
    							}),null)
    						}),null),
    						new StructMember("holeList",ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] {
    							new StructMember("shpType",ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] {
    								"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"
    							}),null),
    							new StructMember("blb",ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] {
    								new StructMember("blobOutline",ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] {
    									new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    									new StructMember("list",ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}))),null)
    								}),null),
    								new StructMember("is8Connected",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    								new StructMember("isBorderBlob",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    								new StructMember("isInRangeBlob",ORB.init().get_primitive_tc(TCKind.from_int(8)),null)
    							}),null),
    							new StructMember("circ",ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] {
    								new StructMember("center",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    									new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    									new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("radius",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    							}),null),
    							new StructMember("ell",ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] {
    								new StructMember("foci1",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    									new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    									new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("foci2",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    									new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    									new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("distance",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    							}),null),
    							new StructMember("ply",ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] {
    								new StructMember("ptList",ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] {
    									new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
    									new StructMember("list",ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}))),null)
    								}),null)
    							}),null),
    							new StructMember("rct",ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
    								new StructMember("org",ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
    									new StructMember("pt",ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
    										new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    										new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    									}),null),
    									new StructMember("angle",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null),
    								new StructMember("sz",ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
    									new StructMember("width",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
    									new StructMember("height",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
    								}),null)
    							}),null)
    						})),null),
    						new StructMember("annotation",ORB.init().create_struct_tc(WTStringHelper.id(), "WTString", new StructMember[] {
    							new StructMember("pptStr",ORB.init().create_alias_tc(PptStringHelper.id(), "PptString", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),null),
    							new StructMember("strLen",ORB.init().get_primitive_tc(TCKind.from_int(3)),null)
    						}),null)
    					}))),null)
    				});
    			}
    		}
    	}
    	// Non-null here unless the build threw: either the cache was already set, or this thread
    	// or another finished the build under the lock.
    	return _type;
    }
	
	/**
	 * Labels the Any with this struct's TypeCode before writing, then writes the value into the
	 * Any's own output stream. A null s throws NullPointerException once write reads s.isNull.
	 */
	public static void insert(org.omg.CORBA.Any a, WTPolygonList s) {
		a.type(type());
		write(a.create_output_stream(),s);
	}
	
	/**
	 * Decodes the Any's contents as a WTPolygonList through read, then closes the stream whether
	 * reading returned or threw.
	 */
	public static WTPolygonList extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		try {
			return read(in);
		} finally {
			// close declares IOException, so it is caught and rethrown unchecked because extract
			// declares no checked exceptions. An exception thrown from this finally block replaces
			// any exception read had already thrown.
			try {
				in.close();
			} catch(java.io.IOException ex) {
				throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		}
	}
    
    /**
     * Repository id that type() sets as the struct TypeCode's id.
     */
    public static String id() {
        return "IDL:vdm/WTPolygonList:1.0";
    }
    
    /**
     * Reads fields in the order write sends them: the isNull flag first, then the polygon sequence
     * via PolygonListHelper. Both fields are read even when isNull is true, because write always
     * sends the list.
     */
    public static WTPolygonList read(org.omg.CORBA.portable.InputStream in) {
        WTPolygonList _ob = new WTPolygonList();
        _ob.isNull = in.read_boolean();
        _ob.list = PolygonListHelper.read(in);
        return _ob;
    }
    
    /**
     * Writes isNull and then the list without branching, so the list is written whatever isNull
     * holds. The fields of s are written as given.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, WTPolygonList s) {
        out.write_boolean(s.isNull);
        PolygonListHelper.write(out, s.list);
    }
}
