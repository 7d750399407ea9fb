/*
 * Marshals a WTMultiResContourModel to and from CORBA streams and Any values; it holds an isNull
 * flag and two WTContourModel values, initialModel and finalModel. write sends the flag and then
 * each model through WTContourModelHelper, and read takes them back in the same order into a new
 * object. insert and extract put that encoding into, or take it out of, an Any, and insert tags
 * the Any with the type code from type(). type() builds that code once under a lock and keeps it
 * in a shared volatile field that every thread reads.
 */
package vdm;


/**
 * Generated from IDL struct "WTMultiResContourModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTMultiResContourModelHelper
{
	/**
	 * Shared by every caller of type() and null until the first build finishes. Because it is
	 * volatile, a fully built TypeCode becomes visible to other threads once it is assigned, and
	 * the unlocked first check in type() depends on that.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * Returns the same TypeCode object on every call after the first. id() gives the repository id
	 * without building this nested structure.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		// Fast path: once the field is set, later calls return it without taking the lock.
		if (_type == null)
		{
			// Locking on this helper's Class object makes first builds wait for each other only
			// within this class.
			synchronized(WTMultiResContourModelHelper.class)
			{
				// Rechecked under the lock because another thread may have built and stored the
				// code between the first check and getting the lock. Without this check the code
				// could be built twice.
				if (_type == null)
				{
					// Describes the whole nested layout inline instead of calling the other
					// helpers' type(). Each WTContourModel holds isNull; contours, a WTContourList
					// of WTContour, each with isNull and a WTEdgelList of WTEdgel with pt and
					// vect; refPt, a WTOrigin; binRes; maxDev; angleRange with nominal, plus,
					// minus, inclusiveStart and inclusiveEnd; symmetry; and nonEdgePoints, a
					// WTPointList. The same block appears twice, once for initialModel and once
					// for finalModel, so a change to any nested struct must be made in both
					// copies. A sequence bound of 0 marks each list unbounded.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTMultiResContourModelHelper.id(),"WTMultiResContourModel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("initialModel", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourModelHelper.id(),"WTContourModel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("contours", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourListHelper.id(),"WTContourList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.ContourListHelper.id(), "ContourList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourHelper.id(),"WTContour",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("edgels", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgelListHelper.id(),"WTEdgelList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EdgelListHelper.id(), "EdgelList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgelHelper.id(),"WTEdgel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("vect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}))), null)}), null)}))), null)}), null),new org.omg.CORBA.StructMember("refPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("binRes", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("maxDev", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("angleRange", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeHelper.id(),"WTAngleRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("plus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("inclusiveStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}), null),new org.omg.CORBA.StructMember("symmetry", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("nonEdgePoints", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null),new org.omg.CORBA.StructMember("finalModel", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourModelHelper.id(),"WTContourModel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("contours", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourListHelper.id(),"WTContourList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.ContourListHelper.id(), "ContourList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTContourHelper.id(),"WTContour",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("edgels", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgelListHelper.id(),"WTEdgelList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EdgelListHelper.id(), "EdgelList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgelHelper.id(),"WTEdgel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("vect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}))), null)}), null)}))), null)}), null),new org.omg.CORBA.StructMember("refPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("binRes", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("maxDev", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("angleRange", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeHelper.id(),"WTAngleRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("plus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("inclusiveStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}), null),new org.omg.CORBA.StructMember("symmetry", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("nonEdgePoints", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null)});
				}
			}
		}
		// Both the fast path and the locked path reach this return. The field is never reset to
		// null afterwards.
		return _type;
	}

	/**
	 * Stores s in the Any under this struct's type code. s must be non-null, because write reads
	 * s.isNull first.
	 */
	public static void insert (final org.omg.CORBA.Any any, final vdm.WTMultiResContourModel s)
	{
		// The type is set before writing so that the Any carries the type code matching the bytes
		// written next.
		any.type(type());
		// Writes the struct into the stream taken from the Any, using the same layout that read
		// expects.
		write( any.create_output_stream(),s);
	}

	/**
	 * Returns a new WTMultiResContourModel decoded from the Any's contents. Decoding follows
	 * read's field order alone; the Any's type code is not consulted here.
	 */
	public static vdm.WTMultiResContourModel extract (final org.omg.CORBA.Any any)
	{
		// This method owns the stream and closes it in the finally block below.
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			// The result is fully read before the finally block runs, so the stream is closed only
			// after the whole object has been read.
			return read (in);
		}
		finally
		{
			try
			{
				// Runs whether read returned or threw.
				in.close();
			}
			catch (java.io.IOException e)
			{
			// close() is declared to throw IOException, and it is rethrown unchecked so that
			// extract declares no checked exceptions.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	/**
	 * Repository id that type() uses as the id of the outer struct type code.
	 */
	public static String id()
	{
		return "IDL:vdm/WTMultiResContourModel:1.0";
	}
	/**
	 * Reads fields in the exact order write sends them: isNull, initialModel, finalModel. Both
	 * models go through WTContourModelHelper.read, so any change to WTContourModel's wire layout
	 * also changes this struct's layout.
	 */
	public static vdm.WTMultiResContourModel read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTMultiResContourModel result = new vdm.WTMultiResContourModel();
		// The flag is read first and does not decide whether the models follow; both models are
		// always read.
		result.isNull=in.read_boolean();
		result.initialModel=vdm.WTContourModelHelper.read(in);
		// finalModel comes after initialModel on the wire. Swapping these two lines would exchange
		// the two models when reading data from an unchanged writer.
		result.finalModel=vdm.WTContourModelHelper.read(in);
		return result;
	}
	/**
	 * Mirror of read. Any reordering here must be matched in read and in the member order in
	 * type().
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTMultiResContourModel s)
	{
		// s.isNull is dereferenced before anything is written, so a null s throws
		// NullPointerException before any byte reaches the stream.
		out.write_boolean(s.isNull);
		vdm.WTContourModelHelper.write(out,s.initialModel);
		// Both models are passed as they are; how a null model is handled is up to
		// WTContourModelHelper.write.
		vdm.WTContourModelHelper.write(out,s.finalModel);
	}
}
