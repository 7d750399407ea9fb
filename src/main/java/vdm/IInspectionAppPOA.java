/*
 * Server-side skeleton for the IInspectionApp CORBA interface. The ORB hands each incoming request
 * to _invoke, which looks the operation name up in a static table and unmarshals the arguments
 * from the request stream in signature order. It then calls the matching abstract operation, which
 * a subclass implements, and marshals the return value followed by any error-type out value into
 * the reply. The static name table and the switch must agree index for index. _this narrows this
 * servant's object reference to the typed interface, and _all_interfaces reports the repository
 * IDs the servant supports.
 */
package vdm;

import java.util.HashMap;

/**
 * Abstract because the IInspectionAppOperations methods are left to subclasses, such as the tie
 * class or a direct implementation; implementing InvokeHandler is what lets the ORB route requests
 * through _invoke.
 */
public abstract class IInspectionAppPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IInspectionAppOperations
{
    /**
     * Maps each wire operation name to the case number used in the switch in _invoke. String keys
     * match exactly and case-sensitively, so "setFilename" would not find "SetFilename". The map
     * is filled once in the static initializer and only read afterwards.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
    static {
        // The indices 0 to 43 are dense and each has exactly one case below. Adding an operation
        // means adding both an entry here and a case with the same number; without the case, the
        // switch would match nothing and _invoke would return a null reply stream.
        m_opsHash.put("SetFilename", 0);
        m_opsHash.put("Save", 1);
        m_opsHash.put("CaptureSystemParms", 2);
        m_opsHash.put("GetEnumEnableFlags", 3);
        m_opsHash.put("RemoveAllChunks", 4);
        m_opsHash.put("SetVerticalBlockPassword", 5);
        m_opsHash.put("SetAbortOnError", 6);
        m_opsHash.put("SetDescription", 7);
        m_opsHash.put("GetUserChunk", 8);
        m_opsHash.put("GetInputSources", 9);
        m_opsHash.put("GetViewLockPassword", 10);
        m_opsHash.put("SetData", 11);
        m_opsHash.put("AddUserChunk", 12);
        m_opsHash.put("GetName", 13);
        m_opsHash.put("SetProperty", 14);
        m_opsHash.put("RemoveTask", 15);
        m_opsHash.put("GetTasks", 16);
        m_opsHash.put("GetFullName", 17);
        m_opsHash.put("MoveTask", 18);
        m_opsHash.put("GetWriteCount", 19);
        m_opsHash.put("GetEnumNames", 20);
        m_opsHash.put("IsParmSaveEnabled", 21);
        m_opsHash.put("GetVerticalBlockPassword", 22);
        m_opsHash.put("CreateTask", 23);
        m_opsHash.put("GetImageTypesSupported", 24);
        m_opsHash.put("GetTask", 25);
        m_opsHash.put("GetOutputDestinations", 26);
        m_opsHash.put("GetDescription", 27);
        m_opsHash.put("GetDataPorts", 28);
        m_opsHash.put("GetPropertyPorts", 29);
        m_opsHash.put("GetProperty", 30);
        m_opsHash.put("GetImageData", 31);
        m_opsHash.put("EnableTriggers", 32);
        m_opsHash.put("LoadTask", 33);
        m_opsHash.put("SetViewLockPassword", 34);
        m_opsHash.put("SetName", 35);
        m_opsHash.put("RemoveUserChunk", 36);
        m_opsHash.put("EnableSystemParmSave", 37);
        m_opsHash.put("GetAvailableSystemParms", 38);
        m_opsHash.put("SetUserChunk", 39);
        m_opsHash.put("GetFilename", 40);
        m_opsHash.put("AbortOnError", 41);
        m_opsHash.put("GetData", 42);
        m_opsHash.put("GetAllChunkIds", 43);
    }
    /**
     * Repository IDs for this interface and its base interface, most-derived first; returned by
     * _all_interfaces.
     */
    private String[] ids = {"IDL:vdm/IInspectionApp:1.0", "IDL:vdm/IVdmObject:1.0"};
    /**
     * Gets this servant's object reference from the Servant base class and narrows it through the
     * helper, giving callers a typed IInspectionApp instead of a plain org.omg.CORBA.Object.
     */
    public IInspectionApp _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IInspectionApp __r = IInspectionAppHelper.narrow(__o);
        return __r;
    }
    /**
     * Same as _this() except that the given ORB is passed to _this_object, which associates the
     * servant with that ORB before producing the reference.
     */
    public IInspectionApp _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IInspectionApp __r = IInspectionAppHelper.narrow(__o);
        return __r;
    }
    /**
     * Dispatches one request: $method is the IDL operation name, $in holds the marshaled
     * in-arguments and $rh creates the reply stream. Each case reads arguments in the exact order
     * of the operation signature, creates the reply, then writes the return value first and the
     * error-type out value second, the order the client stub decodes them. For example, a Save
     * request carries a string and two booleans and gets back a single ErrorType.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream $in, org.omg.CORBA.portable.ResponseHandler $rh)
        throws org.omg.CORBA.SystemException
    {
        // Null only until a case runs; every index stored in m_opsHash has a case that assigns it
        // from createReply.
        org.omg.CORBA.portable.OutputStream out = null;
        Integer opsIndex = (Integer)m_opsHash.get ( $method );
        // Unknown names reach the client as a BAD_OPERATION system exception whose message is the
        // name followed by " not found", not as an ErrorType reply.
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION(($method + " not found"));
        switch ( opsIndex.intValue() )
        {
            case 0: // vdm/IInspectionApp/SetFilename
            {
                String filename = $in.read_string();
                out = $rh.createReply();
                // Operations without an out argument send their ErrorType status as the only reply
                // value.
                vdm.ErrorTypeHelper.write(out, this.SetFilename(filename));
                break;
            }
            case 1: // vdm/IInspectionApp/Save
            {
                String filename = $in.read_string();
                // The two booleans are read in signature order, overwrite before saveAsXml; since
                // both are encoded the same way, swapping the reads would silently exchange the
                // flags.
                boolean overwrite = $in.read_boolean();
                boolean saveAsXml = $in.read_boolean();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.Save(filename, overwrite, saveAsXml));
                break;
            }
            case 2: // vdm/IInspectionApp/CaptureSystemParms
            {
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.CaptureSystemParms());
                break;
            }
            case 3: // vdm/IInspectionApp/GetEnumEnableFlags
            {
                String name = $in.read_string();
                // The holder is the out parameter: the implementation stores its status in
                // errType.value, which is marshaled after the BooleanList result.
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // The call sits inside the write, so the result is marshaled at once;
                // errType.value is read only on the next line, after the operation has had its
                // chance to set it.
                vdm.BooleanListHelper.write(out, this.GetEnumEnableFlags(name, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 4: // vdm/IInspectionApp/RemoveAllChunks
            {
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.RemoveAllChunks());
                break;
            }
            case 5: // vdm/IInspectionApp/SetVerticalBlockPassword
            {
                String password = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetVerticalBlockPassword(password));
                break;
            }
            case 6: // vdm/IInspectionApp/SetAbortOnError
            {
                boolean abortOnError = $in.read_boolean();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetAbortOnError(abortOnError));
                break;
            }
            case 7: // vdm/IInspectionApp/SetDescription
            {
                String newDesc = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetDescription(newDesc));
                break;
            }
            case 8: // vdm/IInspectionApp/GetUserChunk
            {
                String chunkId = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.UserChunkHelper.write(out, this.GetUserChunk(chunkId, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 9: // vdm/IInspectionApp/GetInputSources
            {
                String inputName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetInputSources(inputName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 10: // vdm/IInspectionApp/GetViewLockPassword
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // String results are kept in $result and written with write_string, as a plain
                // string needs no helper class.
                String $result = null;
                $result = this.GetViewLockPassword(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 11: // vdm/IInspectionApp/SetData
            {
                String name = $in.read_string();
                // The DataType argument is unmarshaled with its helper between the name and the
                // Any payload, mirroring the parameter order of SetData.
                vdm.DataType type = vdm.DataTypeHelper.read($in);
                // An Any carries its own type code with its value; the separate DataType is passed
                // along to the operation as a distinct argument.
                org.omg.CORBA.Any data = $in.read_any();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetData(name, type, data));
                break;
            }
            case 12: // vdm/IInspectionApp/AddUserChunk
            {
                String chunkId = $in.read_string();
                // UserChunkHelper unmarshals the chunk as a byte sequence, arriving here as a Java
                // byte[].
                byte[] chunk = vdm.UserChunkHelper.read($in);
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.AddUserChunk(chunkId, chunk));
                break;
            }
            case 13: // vdm/IInspectionApp/GetName
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                String $result = null;
                $result = this.GetName(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 14: // vdm/IInspectionApp/SetProperty
            {
                String name = $in.read_string();
                vdm.DataType type = vdm.DataTypeHelper.read($in);
                org.omg.CORBA.Any data = $in.read_any();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetProperty(name, type, data));
                break;
            }
            case 15: // vdm/IInspectionApp/RemoveTask
            {
                String taskName = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.RemoveTask(taskName));
                break;
            }
            case 16: // vdm/IInspectionApp/GetTasks
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetTasks(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 17: // vdm/IInspectionApp/GetFullName
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                String $result = null;
                $result = this.GetFullName(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 18: // vdm/IInspectionApp/MoveTask
            {
                String taskName = $in.read_string();
                // An IDL long is 32 bits, so read_long yields a Java int for the target position.
                int position = $in.read_long();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // MoveTask replies with a boolean written by write_boolean, followed by the
                // error-type out value.
                out.write_boolean(this.MoveTask(taskName, position, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 19: // vdm/IInspectionApp/GetWriteCount
            {
                String portName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // The write count travels as an IDL long, which maps to a 32-bit Java int.
                out.write_long(this.GetWriteCount(portName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 20: // vdm/IInspectionApp/GetEnumNames
            {
                String name = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetEnumNames(name, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 21: // vdm/IInspectionApp/IsParmSaveEnabled
            {
                String parmName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                out.write_boolean(this.IsParmSaveEnabled(parmName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 22: // vdm/IInspectionApp/GetVerticalBlockPassword
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                String $result = null;
                $result = this.GetVerticalBlockPassword(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 23: // vdm/IInspectionApp/CreateTask
            {
                String taskName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // The returned ITask is an object reference; ITaskHelper writes it into the reply,
                // so the client receives a reference to the task rather than a copy of its state.
                vdm.ITaskHelper.write(out, this.CreateTask(taskName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 24: // vdm/IInspectionApp/GetImageTypesSupported
            {
                String name = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.ImageTypesSupportedHelper.write(out, this.GetImageTypesSupported(name, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 25: // vdm/IInspectionApp/GetTask
            {
                String taskName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.ITaskHelper.write(out, this.GetTask(taskName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 26: // vdm/IInspectionApp/GetOutputDestinations
            {
                String outputName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetOutputDestinations(outputName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 27: // vdm/IInspectionApp/GetDescription
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                String $result = null;
                $result = this.GetDescription(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 28: // vdm/IInspectionApp/GetDataPorts
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // Both port lists go out through IPortListHelper as sequences of IPortDescription.
                vdm.IPortListHelper.write(out, this.GetDataPorts(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 29: // vdm/IInspectionApp/GetPropertyPorts
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.IPortListHelper.write(out, this.GetPropertyPorts(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 30: // vdm/IInspectionApp/GetProperty
            {
                String name = $in.read_string();
                vdm.DataType type = vdm.DataTypeHelper.read($in);
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // GetProperty, like GetData, answers with an Any written by write_any, so its type
                // code travels with the value.
                out.write_any(this.GetProperty(name, type, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 31: // vdm/IInspectionApp/GetImageData
            {
                String name = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // Image data is marshaled with WTImageHelper, then comes the error-type value.
                vdm.WTImageHelper.write(out, this.GetImageData(name, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 32: // vdm/IInspectionApp/EnableTriggers
            {
                boolean enable = $in.read_boolean();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.EnableTriggers(enable));
                break;
            }
            case 33: // vdm/IInspectionApp/LoadTask
            {
                String fileName = $in.read_string();
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.ITaskHelper.write(out, this.LoadTask(fileName, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 34: // vdm/IInspectionApp/SetViewLockPassword
            {
                String password = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetViewLockPassword(password));
                break;
            }
            case 35: // vdm/IInspectionApp/SetName
            {
                String name = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetName(name));
                break;
            }
            case 36: // vdm/IInspectionApp/RemoveUserChunk
            {
                String chunkId = $in.read_string();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.RemoveUserChunk(chunkId));
                break;
            }
            case 37: // vdm/IInspectionApp/EnableSystemParmSave
            {
                String parmName = $in.read_string();
                boolean enableSave = $in.read_boolean();
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.EnableSystemParmSave(parmName, enableSave));
                break;
            }
            case 38: // vdm/IInspectionApp/GetAvailableSystemParms
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetAvailableSystemParms(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 39: // vdm/IInspectionApp/SetUserChunk
            {
                String chunkId = $in.read_string();
                // Same wire layout as AddUserChunk, a chunk ID string and then the byte sequence;
                // only the operation called differs.
                byte[] chunk = vdm.UserChunkHelper.read($in);
                out = $rh.createReply();
                vdm.ErrorTypeHelper.write(out, this.SetUserChunk(chunkId, chunk));
                break;
            }
            case 40: // vdm/IInspectionApp/GetFilename
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                String $result = null;
                $result = this.GetFilename(errType);
                out.write_string($result);
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 41: // vdm/IInspectionApp/AbortOnError
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                // Takes no in-arguments; replies with a boolean and then the error-type out value.
                out.write_boolean(this.AbortOnError(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 42: // vdm/IInspectionApp/GetData
            {
                String name = $in.read_string();
                vdm.DataType type = vdm.DataTypeHelper.read($in);
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                out.write_any(this.GetData(name, type, errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 43: // vdm/IInspectionApp/GetAllChunkIds
            {
                vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
                out = $rh.createReply();
                vdm.StringListHelper.write(out, this.GetAllChunkIds(errType));
                vdm.ErrorTypeHelper.write(out, errType.value);
                break;
            }
        }
        // Handed back to the ORB, which sends the filled stream to the client as the reply.
        return out;
    }
    /**
     * Returns the same two repository IDs whatever POA or object ID is passed, so every object
     * this servant incarnates reports both IInspectionApp and IVdmObject.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return ids;
    }
}
