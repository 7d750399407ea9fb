/*
 * Server-side skeleton for the ILogonManager CORBA interface. The ORB hands each incoming request
 * to _invoke with the operation name and a stream of marshalled arguments. _invoke maps the name
 * to an index through a static table, reads the in-arguments in declared order, calls the matching
 * abstract operation a subclass supplies, and writes the result into a reply stream. Operations
 * that report status through an ErrorTypeHolder write their return value first and the holder's
 * value second, so clients must read in that order. _this and _all_interfaces give the servant's
 * typed reference and the repository ids it answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the ILogonManagerOperations methods are left to subclasses, such as the tie
 * class below; this class only does marshalling and dispatch.
 */
public abstract class ILogonManagerPOA extends Servant
        implements InvokeHandler, ILogonManagerOperations {

    /**
     * Maps each operation name, exactly as it arrives and case-sensitive, to the switch case in
     * _invoke that serves it. It is filled once at class load and only read afterwards. The
     * indices run 0 to 28 without gaps, and each has a case; adding an operation needs both a new
     * entry and a matching case, or _invoke returns a null reply for it.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();

    static {
        // The numbers are only switch labels; their order carries no meaning beyond matching the
        // cases below.
        m_opsHash.put("RevokeLock", Integer.valueOf(0));
        m_opsHash.put("CheckClients", Integer.valueOf(1));
        m_opsHash.put("GetFullName", Integer.valueOf(2));
        m_opsHash.put("GetAllChunkIds", Integer.valueOf(3));
        m_opsHash.put("GetEnumEnableFlags", Integer.valueOf(4));
        m_opsHash.put("GetOutputDestinations", Integer.valueOf(5));
        m_opsHash.put("Logon", Integer.valueOf(6));
        m_opsHash.put("SetUserChunk", Integer.valueOf(7));
        m_opsHash.put("GetProperty", Integer.valueOf(8));
        m_opsHash.put("GetImageTypesSupported", Integer.valueOf(9));
        m_opsHash.put("SetDescription", Integer.valueOf(10));
        m_opsHash.put("GetData", Integer.valueOf(11));
        m_opsHash.put("RemoveAllChunks", Integer.valueOf(12));
        m_opsHash.put("RemoveUserChunk", Integer.valueOf(13));
        m_opsHash.put("IsSecurityEnabled", Integer.valueOf(14));
        m_opsHash.put("GetPropertyPorts", Integer.valueOf(15));
        m_opsHash.put("SetName", Integer.valueOf(16));
        m_opsHash.put("GetImageData", Integer.valueOf(17));
        m_opsHash.put("GetEnumNames", Integer.valueOf(18));
        m_opsHash.put("AddUserChunk", Integer.valueOf(19));
        m_opsHash.put("GetWriteCount", Integer.valueOf(20));
        m_opsHash.put("GetDataPorts", Integer.valueOf(21));
        m_opsHash.put("SetData", Integer.valueOf(22));
        m_opsHash.put("GetInputSources", Integer.valueOf(23));
        m_opsHash.put("GetName", Integer.valueOf(24));
        m_opsHash.put("GetUserChunk", Integer.valueOf(25));
        m_opsHash.put("GetLockingClient", Integer.valueOf(26));
        m_opsHash.put("SetProperty", Integer.valueOf(27));
        m_opsHash.put("GetDescription", Integer.valueOf(28));
    }

    // Methods

    public ILogonManager _this() {
        // _this_object obtains the object reference for this servant, and the Helper narrows it so
        // callers get an ILogonManager rather than a plain CORBA Object.
        org.omg.CORBA.Object obj = this._this_object();
        ILogonManager ref = ILogonManagerHelper.narrow(obj);
        return ref;
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public ILogonManager _this(org.omg.CORBA.ORB orb) {
        org.omg.CORBA.Object obj = this._this_object(orb);
        ILogonManager ref = ILogonManagerHelper.narrow(obj);
        return ref;
    }

    /**
     * Called by the ORB for each request and returns the reply stream for the handler to send. An
     * unknown operation name raises BAD_OPERATION naming the operation before any argument is
     * read.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
            ResponseHandler handler) throws SystemException {
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup yields null for any name not in the table, including one that differs only in
        // letter case.
        Integer opsIndex = (Integer) m_opsHash.get(method);
        if (null == opsIndex)
            throw new BAD_OPERATION(method + " not found");
        // Each case follows one pattern: read the in-arguments from input in the order the
        // operation declares them, create the reply, run the operation, then write the return
        // value followed by any out-value from the holder. Reading fewer arguments, or in another
        // order, would misparse the request.
        switch (opsIndex.intValue()) {
            case 0:
            {
                String clientUsername = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, RevokeLock(clientUsername));
                break;
            }
            // CheckClients returns nothing, so the reply carries an empty body.
            case 1:
                out = handler.createReply();
                CheckClients();
                break;
            case 2:
            {
                // A fresh holder per request carries the out-parameter; the operation sets
                // errType.value, which is written after the main result.
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // The operation has run, and so filled the holder, before either value is
                // marshalled.
                String fullName = GetFullName(errType);
                out.write_string(fullName);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 3:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetAllChunkIds(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 4:
            {
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 5:
            {
                String outputName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetOutputDestinations(outputName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 6:
            {
                String username = input.read_string();
                String password = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // The IUserSession result is marshalled as an object reference by its Helper,
                // followed by the error status from the holder.
                IUserSessionHelper.write(out, Logon(username, password, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 7:
            {
                String chunkId = input.read_string();
                // The chunk is read as raw bytes through UserChunkHelper after its id;
                // SetUserChunk reports status only as its return value, so no holder is needed.
                byte[] chunk = UserChunkHelper.read(input);
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
                break;
            }
            case 8:
            {
                String name = input.read_string();
                // The DataType argument tells the operation which kind of value to produce; the
                // value comes back inside an Any so one operation can return any type.
                DataType type = DataTypeHelper.read(input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                out.write_any(GetProperty(name, type, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 9:
            {
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 10:
            {
                String desc = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetDescription(desc));
                break;
            }
            case 11:
            {
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                out.write_any(GetData(name, type, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 12:
                out = handler.createReply();
                // Operations that return only an ErrorType write that single value as the whole
                // reply.
                ErrorTypeHelper.write(out, RemoveAllChunks());
                break;
            case 13:
            {
                String chunkId = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
                break;
            }
            case 14:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // Primitive results are written straight to the stream rather than through a
                // Helper.
                out.write_boolean(IsSecurityEnabled(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 15:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetPropertyPorts(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 16:
            {
                String name = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetName(name));
                break;
            }
            case 17:
            {
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                WTImageHelper.write(out, GetImageData(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 18:
            {
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetEnumNames(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 19:
            {
                String chunkId = input.read_string();
                byte[] chunk = UserChunkHelper.read(input);
                out = handler.createReply();
                ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
                break;
            }
            case 20:
            {
                String portName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // write_long sends a 32-bit value, matching the Java int that GetWriteCount
                // returns.
                out.write_long(GetWriteCount(portName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 21:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetDataPorts(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 22:
            {
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                // SetData takes its value as an Any after the name and type, the same shape
                // GetData returns.
                Any data = input.read_any();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetData(name, type, data));
                break;
            }
            case 23:
            {
                String inputName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetInputSources(inputName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 24:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String name = GetName(errType);
                out.write_string(name);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 25:
            {
                String chunkId = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 26:
            {
                out = handler.createReply();
                String lockingClient = GetLockingClient();
                // GetLockingClient has no error out-parameter, so the reply holds only the string.
                out.write_string(lockingClient);
                break;
            }
            case 27:
            {
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                Any data = input.read_any();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetProperty(name, type, data));
                break;
            }
            case 28:
            {
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String description = GetDescription(errType);
                out.write_string(description);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
        }

        // Since every index in the table has a case, out has been set by the time control reaches
        // here.
        return out;
    }

    /**
     * Repository ids this servant answers to: ILogonManager's own id first, then IVdmObject's, so
     * the object also answers as an IVdmObject.
     */
    private String[] ids = {"IDL:vdm/ILogonManager:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Returns the same array for every POA and object id; both parameters are ignored.
     */
    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return (String[]) ids;
    }
} // class ILogonManagerPOA
