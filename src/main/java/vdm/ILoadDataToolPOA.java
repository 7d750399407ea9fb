/*
 * Receives incoming remote requests for the ILoadDataTool interface and turns each one into a call
 * on the abstract operations that a subclass must supply. `_invoke` looks up the operation name in
 * a fixed name-to-index table and switches on the index. Each branch reads the arguments from the
 * request stream in a fixed order and creates the reply. It then writes the return value followed
 * by any out-parameter. The `_this` overloads and `_all_interfaces` give clients a typed reference
 * and the list of repository IDs this servant answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ILoadDataToolPOA extends Servant
	implements ILoadDataToolOperations, InvokeHandler
{

	/**
	 * Shared by every instance and filled once at class load. Each number is only the case label
	 * in `_invoke` that handles that operation name, so renumbering an entry without changing its
	 * case would dispatch calls to the wrong method.
	 */
	private final static HashMap<String, Integer> opsHash = new HashMap<String, Integer>();
	static {
		// Keys must match the wire operation names exactly, case included; a name missing here is
		// rejected with BAD_OPERATION before any argument is read.
		opsHash.put ( "Save", Integer.valueOf(0));
		opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(1));
		opsHash.put ( "GetOutputs", Integer.valueOf(2));
		opsHash.put ( "SetBreakpoint", Integer.valueOf(3));
		opsHash.put ( "SetNameOfToolToLoadData", Integer.valueOf(4));
		opsHash.put ( "RemoveAllChunks", Integer.valueOf(5));
		opsHash.put ( "GetNameOfToolToLoadData", Integer.valueOf(6));
		opsHash.put ( "Abort", Integer.valueOf(7));
		opsHash.put ( "SetDescription", Integer.valueOf(8));
		opsHash.put ( "GetUserChunk", Integer.valueOf(9));
		opsHash.put ( "Retrain", Integer.valueOf(10));
		opsHash.put ( "GetToolStatus", Integer.valueOf(11));
		opsHash.put ( "GetInputSources", Integer.valueOf(12));
		opsHash.put ( "SetData", Integer.valueOf(13));
		opsHash.put ( "LoadData", Integer.valueOf(14));
		opsHash.put ( "Reset", Integer.valueOf(15));
		opsHash.put ( "AddUserChunk", Integer.valueOf(16));
		opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(17));
		opsHash.put ( "GetName", Integer.valueOf(18));
		opsHash.put ( "SetProperty", Integer.valueOf(19));
		opsHash.put ( "GetFullName", Integer.valueOf(20));
		opsHash.put ( "GetWriteCount", Integer.valueOf(21));
		opsHash.put ( "GetEnumNames", Integer.valueOf(22));
		opsHash.put ( "GetImageTypesSupported", Integer.valueOf(23));
		opsHash.put ( "GetOutputDestinations", Integer.valueOf(24));
		opsHash.put ( "GetDescription", Integer.valueOf(25));
		opsHash.put ( "GetDataPorts", Integer.valueOf(26));
		opsHash.put ( "GetPropertyPorts", Integer.valueOf(27));
		opsHash.put ( "GetProperty", Integer.valueOf(28));
		opsHash.put ( "GetLastRunTime", Integer.valueOf(29));
		opsHash.put ( "GetImageData", Integer.valueOf(30));
		opsHash.put ( "Run", Integer.valueOf(31));
		opsHash.put ( "GetToolInfo", Integer.valueOf(32));
		opsHash.put ( "SetName", Integer.valueOf(33));
		opsHash.put ( "RemoveUserChunk", Integer.valueOf(34));
		opsHash.put ( "ToString", Integer.valueOf(35));
		opsHash.put ( "GetInputs", Integer.valueOf(36));
		opsHash.put ( "IsBreakpointSet", Integer.valueOf(37));
		opsHash.put ( "SetUserChunk", Integer.valueOf(38));
		opsHash.put ( "GetAllChunkIds", Integer.valueOf(39));
		opsHash.put ( "GetData", Integer.valueOf(40));
	}
	/**
	 * Repository IDs this servant supports, filled per instance by the initializer block that
	 * follows. The most specific interface comes first, followed by its bases.
	 */
	private String[] interfaceIds = new String[3];
		{
			interfaceIds[0] = "IDL:vdm/ILoadDataTool:1.0";
			interfaceIds[1] = "IDL:vdm/ITool:1.0";
			interfaceIds[2] = "IDL:vdm/IVdmObject:1.0";
		
	}
	/**
	 * Gets the object reference for this servant through the standard Servant machinery. It then
	 * narrows that reference through the helper so callers receive the typed ILoadDataTool rather
	 * than a plain CORBA object.
	 */
	public ILoadDataTool _this()
		{
		org.omg.CORBA.Object obj = this._this_object();
		ILoadDataTool objRef = ILoadDataToolHelper.narrow(obj);
		return objRef;
	}

	/**
	 * Same as the no-argument form, but the servant is first associated with the given ORB before
	 * its reference is obtained.
	 */
	public ILoadDataTool _this(ORB orb)
		{
		org.omg.CORBA.Object obj = this._this_object(orb);
		ILoadDataTool objRef = ILoadDataToolHelper.narrow(obj);
		return objRef;
	}

	/**
	 * Single entry point for every request. The order of reads in each case must match the order
	 * in which the client wrote the arguments, and the order of writes must match what the client
	 * reads back. For "GetWriteCount", the request holds one string, and the reply holds a 32-bit
	 * integer followed by the error value.
	 */
	@Override
	public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
		throws SystemException
		{
		OutputStream out = null;
		// The map lookup returns null for any unknown name, and that null is the only signal for
		// an unsupported operation.
		java.lang.Integer opsIndex = opsHash.get(method);
		if ( null == opsIndex )
			throw new BAD_OPERATION(method + " not found");
		// Every key in the table has a case here, so `out` is non-null whenever the switch
		// completes.
		switch ( opsIndex.intValue() ) {
			case 0: {
				// Save reads a string and then two booleans; swapping these reads would make the
				// booleans misparse the stream.
				String filename = in.read_string();

				boolean overwrite = in.read_boolean();

				boolean saveAsXml = in.read_boolean();

				// The reply stream is created only after all arguments are read, because the
				// request stream must be fully consumed first.
				out = rh.createReply();
				ErrorTypeHelper.write( out, Save ( filename, overwrite, saveAsXml ));

				break; }
			case 1: {
				String name = in.read_string();

				// Operations with an error out-parameter receive a fresh holder. The
				// implementation sets `value`, and that value is written after the main result,
				// matching the order of the signature.
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				// The operation runs before anything is written, so the return value always
				// precedes the error value in the reply.
				BooleanListHelper.write( out, GetEnumEnableFlags ( name, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 2: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IPortListHelper.write( out, GetOutputs ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 3: {
				boolean setBreak = in.read_boolean();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetBreakpoint ( setBreak ));

				break; }
			case 4: {
				String toolName = in.read_string();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetNameOfToolToLoadData ( toolName ));

				break; }
			case 5: {

				out = rh.createReply();
				ErrorTypeHelper.write( out, RemoveAllChunks ( ));

				break; }
			case 6: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				String result = GetNameOfToolToLoadData ( errType );
				out.write_string( result );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 7: {

				out = rh.createReply();
				ErrorTypeHelper.write( out, Abort ( ));

				break; }
			case 8: {
				String desc = in.read_string();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetDescription ( desc ));

				break; }
			case 9: {
				String chunkId = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				UserChunkHelper.write( out, GetUserChunk ( chunkId, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 10: {

				out = rh.createReply();
				ErrorTypeHelper.write( out, Retrain ( ));

				break; }
			case 11: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				WTToolStatusHelper.write( out, GetToolStatus ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 12: {
				String inputName = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				StringListHelper.write( out, GetInputSources ( inputName, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 13: {
				String name = in.read_string();

				// SetData reads the name, then the type tag, then the value as an Any; the type
				// travels separately from the Any itself.
				DataType type = DataTypeHelper.read ( in );
				Any data = in.read_any();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetData ( name, type, data ));

				break; }
			case 14: {

				out = rh.createReply();
				ErrorTypeHelper.write( out, LoadData ( ));

				break; }
			case 15: {

				out = rh.createReply();
				ErrorTypeHelper.write( out, Reset ( ));

				break; }
			case 16: {
				String chunkId = in.read_string();

				// The chunk is decoded by the UserChunk helper, which produces a byte array here.
				byte[] chunk = UserChunkHelper.read ( in);

				out = rh.createReply();
				ErrorTypeHelper.write( out, AddUserChunk ( chunkId, chunk ));

				break; }
			case 17: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IPortListHelper.write( out, GetInputsAndOutputs ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 18: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				String result = GetName ( errType );
				out.write_string( result );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 19: {
				String name = in.read_string();

				DataType type = DataTypeHelper.read ( in );
				Any data = in.read_any();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetProperty ( name, type, data ));

				break; }
			case 20: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				String result = GetFullName ( errType );
				out.write_string( result );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 21: {
				String portName = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				// Written as a signed 32-bit IDL long, directly from the int the implementation
				// returns.
				out.write_long( GetWriteCount ( portName, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 22: {
				String name = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				StringListHelper.write( out, GetEnumNames ( name, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 23: {
				String name = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				ImageTypesSupportedHelper.write( out, GetImageTypesSupported ( name, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 24: {
				String outputName = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				StringListHelper.write( out, GetOutputDestinations ( outputName, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 25: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				String result = GetDescription ( errType );
				out.write_string( result );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 26: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IPortListHelper.write( out, GetDataPorts ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 27: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IPortListHelper.write( out, GetPropertyPorts ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 28: {
				String name = in.read_string();

				DataType type = DataTypeHelper.read ( in );

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				// GetProperty returns its value as an Any, so the reply carries the value's type
				// code along with the data.
				out.write_any ( GetProperty ( name, type, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 29: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				// The int result is written as an unsigned 32-bit value. For example, a Java value
				// of -1 is sent with the bit pattern of 4294967295.
				int runTime = GetLastRunTime ( errType );
				out.write_ulong( runTime );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 30: {
				String name = in.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				WTImageHelper.write( out, GetImageData ( name, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 31: {
				boolean waitForComplete = in.read_boolean();

				out = rh.createReply();
				// Only an error result is returned; whether the call waits for completion depends
				// on the implementation receiving `waitForComplete`.
				ErrorTypeHelper.write( out, Run ( waitForComplete ));

				break; }
			case 32: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IToolClassInfoHelper.write( out, GetToolInfo ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 33: {
				String name = in.read_string();

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetName ( name ));

				break; }
			case 34: {
				String chunkId = in.read_string();

				out = rh.createReply();
				ErrorTypeHelper.write( out, RemoveUserChunk ( chunkId ));

				break; }
			case 35: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				String result = ToString ( errType );
				out.write_string( result );
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 36: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				IPortListHelper.write( out, GetInputs ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 37: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				out.write_boolean( IsBreakpointSet ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 38: {
				String chunkId = in.read_string();

				byte[] chunk = UserChunkHelper.read ( in);

				out = rh.createReply();
				ErrorTypeHelper.write( out, SetUserChunk ( chunkId, chunk ));

				break; }
			case 39: {

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				StringListHelper.write( out, GetAllChunkIds ( errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }
			case 40: {
				String name = in.read_string();

				DataType type = DataTypeHelper.read ( in );

				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = rh.createReply();
				out.write_any ( GetData ( name, type, errType ));
				ErrorTypeHelper.write( out, errType.value );
				break; }

		}

		// Returning the reply stream lets the ORB send the marshaled result back to the caller.
		return out;
	}

	/**
	 * Ignores both the POA and the object ID and returns the same three IDs for every object this
	 * servant incarnates.
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return interfaceIds;
	}

}
