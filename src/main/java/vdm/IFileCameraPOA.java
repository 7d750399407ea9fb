/*
 * Receives CORBA requests for the IFileCamera interface and turns each one into a call on an
 * abstract operation that a subclass implements. A static table maps every operation name to an
 * index; _invoke looks up the incoming name, reads the in-parameters from the request stream in
 * declaration order, creates holders for out-parameters, asks the handler for a reply stream,
 * calls the operation, and then writes the return value followed by any out-parameter. The
 * repository ids returned by _all_interfaces tell the ORB which interfaces this servant supports.
 * _this gives the typed reference for the servant.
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

public abstract class IFileCameraPOA
    extends Servant
    implements InvokeHandler, IFileCameraOperations
{
    // ------------------------------------------------------------------------
    // Hash of all Remote operations
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();

    // ------------------------------------------------------------------------
    // CORBA 'ids'
    private String[] ids =
        {
            "IDL:vdm/IFileCamera:1.0",
            "IDL:vdm/IVdmObject:1.0",
        };

    // ------------------------------------------------------------------------
    // Initialize all remote method names
    static
    {
        // Each name is the operation name as it arrives in a request, and each index is a case
        // label in _invoke; the indices run 0 to 31 with no gaps or repeats. Adding an operation
        // needs both a new entry here and a matching case, because an unmapped name is rejected
        // before the switch.
        m_opsHash.put( "RemoveAll",                          new Integer(  0 ) );
        m_opsHash.put( "GetFullName",                        new Integer(  1 ) );
        m_opsHash.put( "GetAllChunkIds",                     new Integer(  2 ) );
        m_opsHash.put( "GetEnumEnableFlags",                 new Integer(  3 ) );
        m_opsHash.put( "AddImageURL",                        new Integer(  4 ) );
        m_opsHash.put( "GetOutputDestinations",              new Integer(  5 ) );
        m_opsHash.put( "SetUserChunk",                       new Integer(  6 ) );
        m_opsHash.put( "GetProperty",                        new Integer(  7 ) );
        m_opsHash.put( "GetImageTypesSupported",             new Integer(  8 ) );
        m_opsHash.put( "SetDescription",                     new Integer(  9 ) );
        m_opsHash.put( "RemoveAllChunks",                    new Integer( 10 ) );
        m_opsHash.put( "GetData",                            new Integer( 11 ) );
        m_opsHash.put( "RemoveUserChunk",                    new Integer( 12 ) );
        m_opsHash.put( "GetPropertyPorts",                   new Integer( 13 ) );
        m_opsHash.put( "SetName",                            new Integer( 14 ) );
        m_opsHash.put( "GetImageData",                       new Integer( 15 ) );
        m_opsHash.put( "GetEnumNames",                       new Integer( 16 ) );
        m_opsHash.put( "AddUserChunk",                       new Integer( 17 ) );
        m_opsHash.put( "MoveImageBefore",                    new Integer( 18 ) );
        m_opsHash.put( "RemoveImage",                        new Integer( 19 ) );
        m_opsHash.put( "GetWriteCount",                      new Integer( 20 ) );
        m_opsHash.put( "GetDataPorts",                       new Integer( 21 ) );
        m_opsHash.put( "GetImageList",                       new Integer( 22 ) );
        m_opsHash.put( "SetData",                            new Integer( 23 ) );
        m_opsHash.put( "AddImageFile",                       new Integer( 24 ) );
        m_opsHash.put( "GetInputSources",                    new Integer( 25 ) );
        m_opsHash.put( "GetName",                            new Integer( 26 ) );
        m_opsHash.put( "GetImage",                           new Integer( 27 ) );
        m_opsHash.put( "AddImage",                           new Integer( 28 ) );
        m_opsHash.put( "GetUserChunk",                       new Integer( 29 ) );
        m_opsHash.put( "SetProperty",                        new Integer( 30 ) );
        m_opsHash.put( "GetDescription",                     new Integer( 31 ) );
    }

    // ------------------------------------------------------------------------
    // CORBA 'narrow' method
    public IFileCamera _this()
    {
        // _this_object() returns the untyped reference for this servant, and narrow checks and
        // casts it to IFileCamera for clients.
        org.omg.CORBA.Object __o = this._this_object();
        IFileCamera __r = IFileCameraHelper.narrow(__o);

        return __r;
    }

    public IFileCamera _this( ORB orb )
    {
        // Associates the servant with the given ORB first, so the reference can be obtained
        // outside a dispatched request.
        org.omg.CORBA.Object __o = this._this_object( orb );
        IFileCamera __r = IFileCameraHelper.narrow(__o);

        return __r;
    }

    // ------------------------------------------------------------------------
    public OutputStream _invoke( String method,
                                 InputStream _input,
                                 ResponseHandler handler )
        throws SystemException
    {
        // Stays null until a case creates the reply, so a branch that never calls createReply
        // would return null.
        OutputStream _out = null;

        // The name lookup happens once per request; for example, a request named "AddImageURL"
        // gives 4 and is dispatched to the case that reads one string and calls AddImageURL.
        Integer opsIndex = m_opsHash.get( method );

        if ( null == opsIndex )
        {
           // BAD_OPERATION is a CORBA system exception, so the ORB sends it back to the client
           // instead of a normal reply.
           throw new BAD_OPERATION( method + " not found" );
        }

        // Each case reads in-parameters before calling createReply and writes results after it, so
        // the request is fully read before any reply is written. Every case writes the operation's
        // return value first and the error holder's value second, and the client side must read
        // them in that same order.
        switch ( opsIndex.intValue() )
        {
            case 0:
                // ErrorType RemoveAll()
                {
                    // Operations with only an ErrorType result write that one value and need no
                    // holder.
                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, RemoveAll() );
                    break;
                }

            case 1:
                // String GetFullName(out ErrorType errType)
                {
                    // The holder starts empty and the operation stores its error status in value,
                    // which is written after the name.
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The operation runs after the reply stream exists; if it throws, the
                    // exception leaves _invoke and nothing further is written here.
                    String fullName = GetFullName( _arg0 );
                    _out.write_string( fullName );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            case 2:
                // StringList GetAllChunkIds(out ErrorType errType)
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The list result is written through its helper as a sequence before the error
                    // value.
                    StringListHelper.write(_out, GetAllChunkIds( _arg0 ) );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            // BoolList GetEnumEnableFlags(in String name, out ErrorType errType)
            case 3:
                {
                    // The in-parameter must be read before the reply is created, since it comes
                    // from the request stream in the order the IDL declares it.
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    BooleanListHelper.write(_out, GetEnumEnableFlags( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 4:
                // ErrorType AddImageURL(in String imageUrl)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, AddImageURL( _arg0 ) );
                    break;
                }

            case 5:
                // StringList GetOutputDestinations(in String outputName, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    StringListHelper.write(_out, GetOutputDestinations( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 6:
                // ErrorType SetUserChunk(in String chunkId, in UserChunk chunk)
                {
                    String _arg0 = _input.read_string();
                    // The chunk arrives as an encoded sequence that the helper turns into a byte
                    // array.
                    byte[] _arg1 = UserChunkHelper.read( _input );

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, SetUserChunk( _arg0, _arg1 ) );
                    break;
                }

            case 7:
                // Any GetProperty(in String name, in DataType dataType, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    // DataType follows the name in the stream, and the holder for the out error
                    // comes last because out-parameters are not sent by the client.
                    DataType _arg1  = DataTypeHelper.read(_input );
                    ErrorTypeHolder  _arg2 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The Any result is written with its own type code, so the client can decode
                    // whatever kind of value the operation returned.
                    _out.write_any( GetProperty( _arg0, _arg1, _arg2 ) );
                    ErrorTypeHelper.write( _out, _arg2.value );
                    break;
                }

            case 8:
                // ImageTypesSupported GetImageTypesSupported(in String name, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    ImageTypesSupportedHelper.write(_out, GetImageTypesSupported( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 9:
                // ErrorType SetDescription(in String description)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, SetDescription( _arg0 ) );
                    break;
                }

            case 10:
                // ErrorType RemoveAllChunks()
                {
                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, RemoveAllChunks() );
                    break;
                }

            case 11:
                // Any GetData(in String name, in DataType dataType, out ErrorType errType)
                 {
                     // Same layout as GetProperty: name, then DataType, then an Any reply followed
                     // by the error value.
                     String _arg0 = _input.read_string();
                     DataType _arg1  = DataTypeHelper.read(_input );
                     ErrorTypeHolder  _arg2 = new ErrorTypeHolder();

                     _out = handler.createReply();
                     _out.write_any( GetData( _arg0, _arg1, _arg2 ) );
                     ErrorTypeHelper.write( _out, _arg2.value );
                     break;
                 }

            case 12:
                // ErrorType RemoveUserChunk(in String chunkId)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, RemoveUserChunk( _arg0 ) );
                    break;
                }

            case 13:
                // IPortList GetPropertyPorts(out ErrorType errType)
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    IPortListHelper.write( _out, GetPropertyPorts( _arg0 ) );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            case 14:
                // ErrorType SetName(in String name)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, SetName( _arg0 ) );
                    break;
                }

            case 15:
                // WTImage GetImageData(in String name, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The image is written through WTImageHelper, the same helper AddImage uses to
                    // read an incoming image.
                    WTImageHelper.write(_out, GetImageData( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 16:
                // StringList GetEnumNames(in String name, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    StringListHelper.write(_out, GetEnumNames( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 17:
                // ErrorType AddUserChunk(in String chunkId, in UserChunk chunk)
                {
                    String _arg0 = _input.read_string();
                    byte[] _arg1 = UserChunkHelper.read( _input );

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, AddUserChunk( _arg0, _arg1 ) );
                    break;
                }

            case 18:
                // ErrorType MoveImageBefore(in String whichImage, in String moveBefore)
                {
                    String _arg0 = _input.read_string();
                    // Both strings are read in declaration order, so the first is the image to
                    // move and the second the image it goes before.
                    String _arg1 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, MoveImageBefore( _arg0, _arg1 ) );
                    break;
                }

            case 19:
                // ErrorType RemoveImage(in String removeImg)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, RemoveImage( _arg0 ) );
                    break;
                }

            case 20:
                // int GetWriteCount(in String portName, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // write_long writes a CORBA long, the 32-bit type that maps to a Java int.
                    _out.write_long( GetWriteCount( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 21:
                // IPortList GetDataPorts(out ErrorType errType)
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    IPortListHelper.write( _out, GetDataPorts( _arg0 ) );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            case 22:
                // StringList GetImageList(out ErrorType errType)
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    StringListHelper.write( _out, GetImageList( _arg0 ) );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            case 23:
                // ErrorType SetData(in String name, in DataType dataType, in Any value)
                {
                    String _arg0 = _input.read_string();
                    DataType _arg1  = DataTypeHelper.read(_input );
                    // Unlike the getters, the Any here comes from the request, so it is read after
                    // the name and DataType in that order.
                    Any _arg2 = _input.read_any();


                    // The two blank lines above change nothing; the reply carries only the
                    // ErrorType returned by SetData.
                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, SetData( _arg0, _arg1, _arg2 ) );
                    break;
                }

            case 24:
                // ErrorType AddImageFile(in String filePath)
                {
                    String _arg0 = _input.read_string();

                    _out = handler.createReply();
                    // Image files, URLs and WTImage values each have their own entry point, and
                    // all of them report only an ErrorType.
                    ErrorTypeHelper.write( _out, AddImageFile( _arg0 ) );
                    break;
                }

            case 25:
                // StringList GetInputSources(in String inputName, out ErrorType errType);
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    StringListHelper.write(_out, GetInputSources( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 26:
                // String GetName(out ErrorType errType)
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The name is fetched after createReply but before writing, so the string
                    // precedes the error value in the reply.
                    String name = GetName( _arg0 );
                    _out.write_string( name );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            case 27:
                // WTImage GetImage(in String name, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    WTImageHelper.write(_out, GetImage( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 28:
                // ErrorType AddImage(in String name, in WTImage image)
                {
                    String _arg0 = _input.read_string();
                    // The image is decoded from the request with the same helper that GetImage and
                    // GetImageData use to write images.
                    WTImage _arg1 = WTImageHelper.read( _input );

                    _out = handler.createReply();
                    ErrorTypeHelper.write( _out, AddImage( _arg0, _arg1 ) );
                    break;
                }

            case 29:
                // UserChunk GetUserChunk(in String chunkId, out ErrorType errType)
                {
                    String _arg0 = _input.read_string();
                    ErrorTypeHolder  _arg1 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    // The chunk bytes are written back as a sequence before the error value.
                    UserChunkHelper.write(_out, GetUserChunk( _arg0, _arg1 ) );
                    ErrorTypeHelper.write( _out, _arg1.value );
                    break;
                }

            case 30:
                // ErrorType SetProperty(in String name, in DataType dataType, in Any value)
                {
                    String _arg0 = _input.read_string();
                    DataType _arg1  = DataTypeHelper.read(_input );
                    Any _arg2 = _input.read_any();

                    _out = handler.createReply();
                    // Mirrors SetData: name, DataType and Any are read in that order and only the
                    // ErrorType goes back.
                    ErrorTypeHelper.write( _out, SetProperty( _arg0, _arg1, _arg2 ) );
                    break;
                }

            case 31:
                // String GetDescription( out ErrorType errType )
                {
                    ErrorTypeHolder  _arg0 = new ErrorTypeHolder();

                    _out = handler.createReply();
                    String desc = GetDescription( _arg0 );
                    _out.write_string( desc );
                    ErrorTypeHelper.write( _out, _arg0.value );
                    break;
                }

            default:
                // Every index in m_opsHash has its own case, so this branch is reached only if an
                // index is added to the table without a case, and then _invoke returns null.
                break;
        }

        // The caller gets the stream that the chosen case filled with the reply.
        return _out;
    } // _invoke

    // ------------------------------------------------------------------------
    public String[] _all_interfaces( POA poa, byte[] obj_id )
    {
        // Returns the same array for every POA and object id: the IFileCamera repository id first,
        // then IVdmObject, which it also supports.
        return ids;
    }

}
