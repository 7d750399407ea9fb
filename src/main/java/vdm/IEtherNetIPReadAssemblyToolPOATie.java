/*
 * Exposes a read-assembly tool as a CORBA servant by passing each remote operation on to a
 * separate object that implements the operations interface, so that object need not extend the POA
 * skeleton class. Requests arrive through the inherited skeleton, which calls the methods here,
 * and each one calls the same-named method on the delegate with the same arguments and returns its
 * result unchanged. The delegate and an optional POA are the only state, and the delegate must be
 * set by a constructor or the setter before any operation runs. The POA chosen by _default_POA
 * decides where _this activates the servant when it is not yet active.
 */
package vdm;

import org.omg.PortableServer.POA;

    /**
     * 
     *      Interface for a tool that reads data from an external device that
     *      supports the Ethernet/IP protocol.
     *     
     */
    public class IEtherNetIPReadAssemblyToolPOATie
        extends     IEtherNetIPReadAssemblyToolPOA
    {

        /**
         * Receives every forwarded operation. The setter can replace it at runtime, so later
         * requests go to the new object and no state moves with it.
         */
        private IEtherNetIPReadAssemblyToolOperations _delegate;

        /**
         * Null when the one-argument constructor is used, which makes _default_POA defer to the
         * inherited default.
         */
        private POA _poa;
        /**
         * Leaves the POA unset, so activation falls back to the superclass default POA.
         */
        public IEtherNetIPReadAssemblyToolPOATie(IEtherNetIPReadAssemblyToolOperations delegate)
        {
            this._delegate = delegate;
        }
        /**
         * Binds the servant to a chosen POA, which _default_POA then returns in place of the
         * inherited one.
         */
        public IEtherNetIPReadAssemblyToolPOATie(IEtherNetIPReadAssemblyToolOperations delegate, POA poa)
        {
            this._delegate = delegate;
            this._poa = poa;
        }
        public IEtherNetIPReadAssemblyTool _this()
        {
            // Gets the object reference for this servant; outside a request this relies on
            // implicit activation in the POA that _default_POA returns.
            org.omg.CORBA.Object __o = _this_object();
            // The helper checks that the reference supports this interface and turns it into a
            // typed reference, which is returned as is.
            IEtherNetIPReadAssemblyTool __r = IEtherNetIPReadAssemblyToolHelper.narrow(__o);
            return __r;
        }
        public IEtherNetIPReadAssemblyTool _this(org.omg.CORBA.ORB orb)
        {
            // Works like the no-argument form, but first ties the servant to the given ORB, which
            // is needed when it is not yet tied to one.
            org.omg.CORBA.Object __o = _this_object(orb);
            IEtherNetIPReadAssemblyTool __r = IEtherNetIPReadAssemblyToolHelper.narrow(__o);
            return __r;
        }
        public IEtherNetIPReadAssemblyToolOperations _delegate()
        {
            // May return null if null was passed to a constructor or the setter.
            return this._delegate;
        }
        public void _delegate(IEtherNetIPReadAssemblyToolOperations delegate)
        {
            // No check is made here, so passing null makes every later forwarded call fail.
            this._delegate = delegate;
        }
        public POA _default_POA()
        {
            // Keeps the POA given to the two-argument constructor and lets the one-argument form
            // use the skeleton's default.
            if (_poa != null)
            {
                return _poa;
            }
            else
            {
                return super._default_POA();
            }
        }

        // Methods

        public ErrorType SetStringLength (String portName, int stringLength)
        {
            // Each forwarded operation dereferences the delegate, so a null delegate shows up as a
            // NullPointerException here rather than as an ErrorType result. The ErrorType the
            // delegate returns is handed back unchanged.
            return this._delegate.SetStringLength(portName, stringLength);
        } // SetStringLength

        public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
        {
            return this._delegate.Save(filename, overwrite, saveAsXml);
        } // Save

        public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType)
        {
            // Operations that take an ErrorTypeHolder pass the caller's holder object straight to
            // the delegate, so whatever status the delegate stores in it is what the caller sees
            // next to the return value.
            return this._delegate.GetEnumEnableFlags(name, errType);
        } // GetEnumEnableFlags

        public IPortDescription[] GetOutputs (ErrorTypeHolder errType)
        {
            return this._delegate.GetOutputs(errType);
        } // GetOutputs

        public ErrorType SetBreakpoint (boolean setBreak)
        {
            return this._delegate.SetBreakpoint(setBreak);
        } // SetBreakpoint

        public ErrorType RemoveAllChunks ()
        {
            return this._delegate.RemoveAllChunks();
        } // RemoveAllChunks

        public ErrorType SetPortName (String oldName, String newName)
        {
            return this._delegate.SetPortName(oldName, newName);
        } // SetPortName

        public ErrorType RemovePort (String portName)
        {
            return this._delegate.RemovePort(portName);
        } // RemovePort

        public ErrorType SetOffset (int offset)
        {
            return this._delegate.SetOffset(offset);
        } // SetOffset

        public ErrorType Abort ()
        {
            return this._delegate.Abort();
        } // Abort

        public ErrorType SetDescription (String desc)
        {
            return this._delegate.SetDescription(desc);
        } // SetDescription

        public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType)
        {
            // Neither the chunk id nor the returned bytes are checked here, so the delegate alone
            // decides what an unknown id yields.
            return this._delegate.GetUserChunk(chunkId, errType);
        } // GetUserChunk

        public ErrorType Retrain ()
        {
            return this._delegate.Retrain();
        } // Retrain

        public WTToolStatus GetToolStatus (ErrorTypeHolder errType)
        {
            return this._delegate.GetToolStatus(errType);
        } // GetToolStatus

        public String[] GetInputSources (String inputName, ErrorTypeHolder errType)
        {
            return this._delegate.GetInputSources(inputName, errType);
        } // GetInputSources

        public ErrorType SetData (String name, DataType type, org.omg.CORBA.Any data)
        {
            // The name, DataType and Any reach the delegate together, and matching the Any's
            // contents to the stated type is left to the delegate.
            return this._delegate.SetData(name, type, data);
        } // SetData

        public ErrorType LoadData ()
        {
            return this._delegate.LoadData();
        } // LoadData

        public WTInteger GetMaxListSize (String portName, ErrorTypeHolder errType)
        {
            return this._delegate.GetMaxListSize(portName, errType);
        } // GetMaxListSize

        public ErrorType Reset ()
        {
            return this._delegate.Reset();
        } // Reset

        public ErrorType AddUserChunk (String chunkId, byte[] chunk)
        {
            // The id and byte array go to the delegate as received; any rule on duplicate ids or
            // empty chunks belongs to the delegate.
            return this._delegate.AddUserChunk(chunkId, chunk);
        } // AddUserChunk

        public WTInteger GetPortOffset (String portName, ErrorTypeHolder errType)
        {
            return this._delegate.GetPortOffset(portName, errType);
        } // GetPortOffset

        public IPortDescription[] GetInputsAndOutputs (ErrorTypeHolder errType)
        {
            return this._delegate.GetInputsAndOutputs(errType);
        } // GetInputsAndOutputs

        public String GetName (ErrorTypeHolder errType)
        {
            return this._delegate.GetName(errType);
        } // GetName

        public ErrorType SetProperty (String name, DataType type, org.omg.CORBA.Any data)
        {
            return this._delegate.SetProperty(name, type, data);
        } // SetProperty

        public ErrorType SetPortType (String portName, DataType type)
        {
            return this._delegate.SetPortType(portName, type);
        } // SetPortType

        public String GetFullName (ErrorTypeHolder errType)
        {
            return this._delegate.GetFullName(errType);
        } // GetFullName

        public DataType[] GetSupportedTypes (ErrorTypeHolder errType)
        {
            return this._delegate.GetSupportedTypes(errType);
        } // GetSupportedTypes

        public int GetWriteCount (String portName, ErrorTypeHolder errType)
        {
            return this._delegate.GetWriteCount(portName, errType);
        } // GetWriteCount

        public String[] GetEnumNames (String name, ErrorTypeHolder errType)
        {
            return this._delegate.GetEnumNames(name, errType);
        } // GetEnumNames

        public WTInteger GetOffset (ErrorTypeHolder errType)
        {
            return this._delegate.GetOffset(errType);
        } // GetOffset

        public ErrorType AddListPort (String portName, DataType portType, int maxListSize)
        {
            // The list size is not range-checked here, so zero or negative values reach the
            // delegate unchanged.
            return this._delegate.AddListPort(portName, portType, maxListSize);
        } // AddListPort

        public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType)
        {
            return this._delegate.GetImageTypesSupported(name, errType);
        } // GetImageTypesSupported

        public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType)
        {
            return this._delegate.GetOutputDestinations(outputName, errType);
        } // GetOutputDestinations

        public ErrorType AddPort (String portName, DataType type)
        {
            return this._delegate.AddPort(portName, type);
        } // AddPort

        public IPortDescription[] GetDataPorts (ErrorTypeHolder errType)
        {
            return this._delegate.GetDataPorts(errType);
        } // GetDataPorts

        public String GetDescription (ErrorTypeHolder errType)
        {
            return this._delegate.GetDescription(errType);
        } // GetDescription

        public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType)
        {
            return this._delegate.GetPropertyPorts(errType);
        } // GetPropertyPorts

        public int GetLastRunTime (ErrorTypeHolder errType)
        {
            return this._delegate.GetLastRunTime(errType);
        } // GetLastRunTime

        public org.omg.CORBA.Any GetProperty (String name, DataType type, ErrorTypeHolder errType)
        {
            // The requested DataType travels with the name, and the returned Any is passed back
            // just as the delegate built it.
            return this._delegate.GetProperty(name, type, errType);
        } // GetProperty

        public WTImage GetImageData (String name, ErrorTypeHolder errType)
        {
            return this._delegate.GetImageData(name, errType);
        } // GetImageData

        public WTInteger GetStringLength (String portName, ErrorTypeHolder errType)
        {
            return this._delegate.GetStringLength(portName, errType);
        } // GetStringLength

        public ErrorType SetMaxListSize (String portName, int maxListSize)
        {
            return this._delegate.SetMaxListSize(portName, maxListSize);
        } // SetMaxListSize

        public ErrorType Run (boolean waitForComplete)
        {
            // Whether this call blocks until the run ends depends only on how the delegate treats
            // waitForComplete, because the tie adds no waiting of its own.
            return this._delegate.Run(waitForComplete);
        } // Run

        public IToolClassInfo GetToolInfo (ErrorTypeHolder errType)
        {
            return this._delegate.GetToolInfo(errType);
        } // GetToolInfo

        public ErrorType SetName (String name)
        {
            return this._delegate.SetName(name);
        } // SetName

        public ErrorType RemoveUserChunk (String chunkId)
        {
            return this._delegate.RemoveUserChunk(chunkId);
        } // RemoveUserChunk

        public String ToString (ErrorTypeHolder errType)
        {
            // This interface operation differs from Java's toString in case and signature, so
            // calling toString() on the tie never reaches the delegate through this method.
            return this._delegate.ToString(errType);
        } // ToString

        public IPortDescription[] GetInputs (ErrorTypeHolder errType)
        {
            return this._delegate.GetInputs(errType);
        } // GetInputs

        public boolean IsBreakpointSet (ErrorTypeHolder errType)
        {
            return this._delegate.IsBreakpointSet(errType);
        } // IsBreakpointSet

        public ErrorType SetUserChunk (String chunkId, byte[] chunk)
        {
            // Same forwarding as AddUserChunk. How setting an id that was never added differs from
            // adding one is decided by the delegate.
            return this._delegate.SetUserChunk(chunkId, chunk);
        } // SetUserChunk

        public String[] GetAllChunkIds (ErrorTypeHolder errType)
        {
            return this._delegate.GetAllChunkIds(errType);
        } // GetAllChunkIds

        public org.omg.CORBA.Any GetData (String name, DataType type, ErrorTypeHolder errType)
        {
            // The last forwarded operation mirrors GetProperty: the requested DataType goes along
            // with the name, errors come back through the shared holder, and the Any is returned
            // untouched.
            return this._delegate.GetData(name, type, errType);
        } // GetData

    } // class IEtherNetIPReadAssemblyToolPOATie
