/*
 * Exposes an IExecuteMethodTool CORBA servant by delegation rather than inheritance: the POA
 * machinery comes from the IExecuteMethodToolPOA superclass, and every remote operation is
 * forwarded to a separate IExecuteMethodToolOperations object held in _delegate. The delegate and
 * an optional POA are given at construction, and the delegate can be swapped later through the
 * setter. _default_POA prefers the POA passed in and otherwise falls back to the superclass
 * default. The _this methods turn the servant into a typed object reference that can be handed to
 * clients.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IExecuteMethodToolPOATie
    extends IExecuteMethodToolPOA
{
    // ------------------------------------------------------------------------
    // Member variables

    // Points to the implementation object which this tie owns
    private IExecuteMethodToolOperations _delegate;

    // Returned by _default_POA() when set
    private POA _poa;

    // ------------------------------------------------------------------------
    // CTOR -- Set up delegate and optional POA.
    public IExecuteMethodToolPOATie( IExecuteMethodToolOperations delegate )
    {
        // Leaves _poa null, so _default_POA falls back to the inherited POA.
        this._delegate = delegate;
    }

    public IExecuteMethodToolPOATie( IExecuteMethodToolOperations delegate, POA poa )
    {
        // Passing a null poa behaves like the one-argument constructor, because _default_POA tests
        // _poa for null.
        this._delegate = delegate;
        this._poa = poa;
    }

    // ------------------------------------------------------------------------
    // CORBA 'narrow' method
    public IExecuteMethodTool _this()
    {
        // _this_object() yields the untyped reference for this servant; narrow checks it against
        // the IExecuteMethodTool type and casts it, so callers get a typed reference.
        org.omg.CORBA.Object __o = this._this_object();
        IExecuteMethodTool __r = IExecuteMethodToolHelper.narrow(__o);
        return __r;
    }

    public IExecuteMethodTool _this( ORB orb )
    {
        // The ORB variant first associates the servant with the given ORB before getting its
        // reference, so it can be used outside a request being dispatched.
        org.omg.CORBA.Object __o = this._this_object( orb );
        IExecuteMethodTool __r = IExecuteMethodToolHelper.narrow(__o);
        return __r;
    }

    public IExecuteMethodToolOperations _delegate()
    {
        // Returns whatever implementation is current, which may differ from the one given to the
        // constructor if the setter was called.
        return this._delegate;
    }

    public void _delegate( IExecuteMethodToolOperations delegate )
    {
        // Replacing the delegate redirects every later forwarded call; with a null delegate each
        // forwarding method below throws NullPointerException.
        this._delegate = delegate;
    }

    public POA _default_POA()
    {
        // _poa is set only by the two-argument constructor, so a tie built with one argument goes
        // to the superclass default.
        if (this._poa != null)
        {
            return this._poa;
        }

        return super._default_POA();
    }

    public ErrorType Save( String filename, boolean overwrite, boolean saveAsXml )
    {
        // Every operation from here on forwards its arguments unchanged and returns the delegate's
        // result; the tie adds no checks, locking or translation.
        return this._delegate.Save( filename, overwrite, saveAsXml );
    }

    public boolean [] GetEnumEnableFlags( String name, ErrorTypeHolder errType )
    {
        // The same holder object is handed to the delegate, so the error the delegate stores in
        // its value is what the caller reads after the call returns.
        return this._delegate.GetEnumEnableFlags( name, errType );
    }

    public ErrorType SetPathToToolMethod( String path )
    {
        return this._delegate.SetPathToToolMethod( path );
    }

    public IPortDescription [] GetOutputs( ErrorTypeHolder errType )
    {
        return this._delegate.GetOutputs( errType );
    }

    public String GetPathToToolMethod( ErrorTypeHolder errType )
    {
        return this._delegate.GetPathToToolMethod( errType );
    }

    public ErrorType SetBreakpoint( boolean setBreak )
    {
        return this._delegate.SetBreakpoint( setBreak );
    }

    public ErrorType RemoveAllChunks()
    {
        return this._delegate.RemoveAllChunks();
    }

    public ErrorType Abort()
    {
        return this._delegate.Abort();
    }

    public ErrorType SetDescription( String desc )
    {
        return this._delegate.SetDescription( desc );
    }

    public byte [] GetUserChunk( String chunkId, ErrorTypeHolder errType )
    {
        // The returned array is the delegate's own reference; the tie makes no copy.
        return this._delegate.GetUserChunk( chunkId, errType );
    }

    public ErrorType Retrain()
    {
        return this._delegate.Retrain();
    }

    public WTToolStatus GetToolStatus( ErrorTypeHolder errType )
    {
        return this._delegate.GetToolStatus( errType );
    }

    public String [] GetInputSources( String inputName, ErrorTypeHolder errType )
    {
        return this._delegate.GetInputSources( inputName, errType );
    }

    public ErrorType SetData( String name, DataType type, Any data )
    {
        // The Any is passed through uninspected; the tie does not compare its contents with type.
        return this._delegate.SetData( name, type, data );
    }

    public ErrorType LoadData()
    {
        return this._delegate.LoadData();
    }

    public ErrorType Reset()
    {
        return this._delegate.Reset();
    }

    public ErrorType AddUserChunk( String chunkId, byte [] chunk )
    {
        // The chunk array is passed by reference with no copy, so later changes by the caller are
        // visible to a delegate that keeps it.
        return this._delegate.AddUserChunk( chunkId, chunk );
    }

    public IPortDescription [] GetInputsAndOutputs( ErrorTypeHolder errType )
    {
        return this._delegate.GetInputsAndOutputs( errType );
    }

    public String GetName( ErrorTypeHolder errType )
    {
        return this._delegate.GetName( errType );
    }

    public ErrorType SetProperty( String name, DataType type, Any data )
    {
        return this._delegate.SetProperty( name, type, data );
    }

    public String GetFullName( ErrorTypeHolder errType )
    {
        return this._delegate.GetFullName( errType );
    }

    public int GetWriteCount( String portName, ErrorTypeHolder errType )
    {
        return this._delegate.GetWriteCount( portName, errType );
    }

    public String [] GetEnumNames( String name, ErrorTypeHolder errType )
    {
        return this._delegate.GetEnumNames( name, errType );
    }

    public ImageTypesSupported GetImageTypesSupported( String name,
                                                       ErrorTypeHolder errType )
    {
        return this._delegate.GetImageTypesSupported( name, errType );
    }

    public String [] GetOutputDestinations( String outputName,
                                            ErrorTypeHolder errType )
    {
        return this._delegate.GetOutputDestinations( outputName, errType );
    }

    public String GetDescription( ErrorTypeHolder errType )
    {
        return this._delegate.GetDescription( errType );
    }

    public IPortDescription [] GetDataPorts( ErrorTypeHolder errType )
    {
        return this._delegate.GetDataPorts( errType );
    }

    public IPortDescription [] GetPropertyPorts( ErrorTypeHolder errType )
    {
        return this._delegate.GetPropertyPorts( errType );
    }

    public Any GetProperty( String name, DataType type,
                            ErrorTypeHolder errType )
    {
        return this._delegate.GetProperty( name, type, errType );
    }

    public int GetLastRunTime( ErrorTypeHolder errType )
    {
        return this._delegate.GetLastRunTime( errType );
    }

    public WTImage GetImageData( String name, ErrorTypeHolder errType )
    {
        return this._delegate.GetImageData( name, errType );
    }

    public ErrorType Run( boolean waitForComplete )
    {
        // The tie adds no waiting of its own; any blocking for waitForComplete happens inside the
        // delegate.
        return this._delegate.Run( waitForComplete );
    }

    public IToolClassInfo GetToolInfo( ErrorTypeHolder errType )
    {
        return this._delegate.GetToolInfo( errType );
    }

    public ErrorType SetName( String name )
    {
        return this._delegate.SetName( name );
    }

    public ErrorType RemoveUserChunk( String chunkId )
    {
        return this._delegate.RemoveUserChunk( chunkId );
    }

    public String ToString( ErrorTypeHolder errType )
    {
        return this._delegate.ToString( errType );
    }

    public IPortDescription [] GetInputs( ErrorTypeHolder errType )
    {
        return this._delegate.GetInputs( errType );
    }

    public boolean IsBreakpointSet( ErrorTypeHolder errType )
    {
        return this._delegate.IsBreakpointSet( errType );
    }

    public ErrorType SetUserChunk( String chunkId, byte [] chunk )
    {
        return this._delegate.SetUserChunk( chunkId, chunk );
    }

    public String [] GetAllChunkIds( ErrorTypeHolder errType )
    {
        return this._delegate.GetAllChunkIds( errType );
    }

    public Any GetData( String name, DataType type, ErrorTypeHolder errType )
    {
        // As with SetData, the name and type go to the delegate as given and the resulting Any is
        // returned unchanged.
        return this._delegate.GetData( name, type, errType );
    }

}
