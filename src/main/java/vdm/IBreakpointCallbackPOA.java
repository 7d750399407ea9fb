/*
 * Server-side skeleton for the breakpoint callback. A concrete servant subclass supplies
 * StoppedAtBreakpoint. The ORB routes each incoming request to _invoke, which looks up the
 * operation name and dispatches to that method. _this turns the servant into a typed object
 * reference.
 */
package vdm;


/**
 * Generated from IDL interface "IBreakpointCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IBreakpointCallbackPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, vdm.IBreakpointCallbackOperations
{
	static private final java.util.HashMap<String,Integer> m_opsHash = new java.util.HashMap<String,Integer>();
	static
	{
		m_opsHash.put ( "StoppedAtBreakpoint", Integer.valueOf(0));
	}
	private String[] ids = {"IDL:vdm/IBreakpointCallback:1.0"};
	public vdm.IBreakpointCallback _this()
	{
		org.omg.CORBA.Object __o = _this_object() ;
		vdm.IBreakpointCallback __r = vdm.IBreakpointCallbackHelper.narrow(__o);
		return __r;
	}
	public vdm.IBreakpointCallback _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb) ;
		vdm.IBreakpointCallback __r = vdm.IBreakpointCallbackHelper.narrow(__o);
		return __r;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// do something
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// A name missing from the table, for example a misspelt operation, is rejected with
		// BAD_OPERATION, which names the operation.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // StoppedAtBreakpoint
			{
				// The reply is created before the call; the operation has no arguments or results,
				// so nothing is read from _input or written to _out.
				_out = handler.createReply();
				StoppedAtBreakpoint();
				break;
			}
		}
		return _out;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
}
