/*
 * Base class for a server-side multi-data callback; a subclass supplies SetMultiData and
 * EstablishConn. _invoke maps the operation name to an index through the static table. For
 * SetMultiData it decodes an IMultiData struct from the request with IMultiDataHelper, while
 * EstablishConn reads no arguments. It then creates an empty reply and calls the subclass method.
 * _this returns the servant's reference, narrowed through IMultiDataCallbackHelper.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiDataCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMultiDataCallbackPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, vdm.IMultiDataCallbackOperations
{
	/**
	 * Static name-to-index table shared by all instances; every index here must match a case in
	 * the switch in _invoke.
	 */
	static private final java.util.HashMap<String,Integer> m_opsHash = new java.util.HashMap<String,Integer>();
	static
	{
		m_opsHash.put ( "SetMultiData", Integer.valueOf(0));
		m_opsHash.put ( "EstablishConn", Integer.valueOf(1));
	}
	private String[] ids = {"IDL:vdm/IMultiDataCallback:1.0"};
	public vdm.IMultiDataCallback _this()
	{
		org.omg.CORBA.Object __o = _this_object() ;
		vdm.IMultiDataCallback __r = vdm.IMultiDataCallbackHelper.narrow(__o);
		return __r;
	}
	public vdm.IMultiDataCallback _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb) ;
		vdm.IMultiDataCallback __r = vdm.IMultiDataCallbackHelper.narrow(__o);
		return __r;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// do something
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An operation name missing from the table raises BAD_OPERATION.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // SetMultiData
			{
				// The argument is fully decoded before the reply is created and the servant is
				// called.
				vdm.IMultiData _arg0=vdm.IMultiDataHelper.read(_input);
				_out = handler.createReply();
				SetMultiData(_arg0);
				break;
			}
			case 1: // EstablishConn
			{
				_out = handler.createReply();
				EstablishConn();
				break;
			}
		}
		return _out;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		// Reports only the callback's own repository id and ignores both arguments.
		return ids;
	}
}
