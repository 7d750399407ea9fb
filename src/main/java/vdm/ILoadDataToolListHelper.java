/*
 * Marshals ILoadDataTool arrays as a length-prefixed sequence: write emits the count, then each
 * reference through ILoadDataToolHelper, and read mirrors that order. insert and extract wrap the
 * same format in an Any tagged with the alias TypeCode from type().
 */
package vdm;

abstract public class ILoadDataToolListHelper
{
	private static volatile org.omg.CORBA.TypeCode _type ;

	public static void insert(org.omg.CORBA.Any any, vdm.ILoadDataTool[] s)
	{
		any.type(type()) ;
		write(any.create_output_stream(),s) ;
	}

	public static vdm.ILoadDataTool[] extract(org.omg.CORBA.Any any)
	{
		// An Any whose type is still null holds nothing to read, so extraction is refused.
		if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.") ;
		return read(any.create_input_stream()) ;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			synchronized (ILoadDataToolListHelper.class) {
				if (_type == null)
					_type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"ILoadDataToolList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ILoadDataTool:1.0","ILoadDataTool"))) ;
			}
		return _type ;
	}

	public static java.lang.String id()
	{ return "IDL:vdm/ILoadDataToolList:1.0" ;
	}

	public static vdm.ILoadDataTool[] read(org.omg.CORBA.portable.InputStream _in)
	{

		int length = _in.read_long() ;
		// Rejects a length larger than the bytes left; for example, length 500 with 40 available
		// throws MARSHAL. A result of 0 from available() or an IOException skips the check.
		try {
		    int x = _in.available();
		    if(x>0 && length > x) 
		    	throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+x+" available and trying to assign "+length);
	    }catch(java.io.IOException ex){}
		vdm.ILoadDataTool[] _result = new vdm.ILoadDataTool[length] ;

		for (int i = 0 ; i < _result.length ; i++)
			_result[i] = ILoadDataToolHelper.read(_in) ;
		return _result ;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, 
							 vdm.ILoadDataTool[] _s)
	{
		_out.write_long(_s.length) ;
		for (int i = 0 ; i < _s.length ; i++) {
				ILoadDataToolHelper.write(_out,_s[i]) ;
		}

	}
}
