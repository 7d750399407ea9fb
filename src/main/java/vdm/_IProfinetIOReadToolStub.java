/*
 * Client-side CORBA stub that carries each IProfinetIOReadTool operation either across the ORB or
 * straight to a servant in the same process. Each method loops. When _is_local() is false, it
 * writes the operation name and arguments into a request, invokes it, and reads the return value
 * and then any ErrorType out value from the reply; a RemarshalException starts another pass. When
 * the object is local, it gets a servant of type _opsClass from _servant_preinvoke, calls the
 * operation on it directly, reports how the call ended through ServantObjectExt when available,
 * and finishes with _servant_postinvoke. The only state the methods share is the ids array and the
 * static _opsClass; everything else comes from the ORB delegate behind ObjectImpl.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Extends ObjectImpl, so every _request, _invoke, _releaseReply, _is_local and _servant_preinvoke
 * call below goes to the ORB delegate attached to this instance. Implements IProfinetIOReadTool,
 * so callers make ordinary Java calls and never see which dispatch path a call took.
 */
public class _IProfinetIOReadToolStub extends ObjectImpl implements IProfinetIOReadTool {
   private static final long serialVersionUID = 1L;
   /**
    * Repository ids handed out by _ids: this interface's id first, then the ITool and IVdmObject
    * ids after it. Each stub instance builds its own array.
    */
   private String[] ids = new String[]{"IDL:vdm/IProfinetIOReadTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

   /**
    * Leaves the ORB delegate unset. Until _set_delegate attaches one, ObjectImpl throws
    * BAD_OPERATION from any delegated call, and so does every operation below.
    */
   public _IProfinetIOReadToolStub() {
   }

   @Override
   public String[] _ids() {
      return this.ids;
   }

   /**
    * Expected servant type passed to each _servant_preinvoke call. The ORB returns a ServantObject
    * only for a local servant of this type, and the unchecked casts to
    * IProfinetIOReadToolOperations after each loop depend on that.
    */
   public static final Class _opsClass = IProfinetIOReadToolOperations.class;

   /**
    * Sends a port name and a length to the tool and returns the ErrorType it reports. Every
    * operation in this class has the same shape: a retry loop that picks remote or local dispatch
    * on each pass; a remote block whose finally closes the request stream and releases the reply;
    * and a local block bracketed by _servant_preinvoke and _servant_postinvoke.
    */
   @Override
   public ErrorType SetStringLength(String portName, int stringLength) {
      // Assigned only on the local path and read only after the loop breaks, so it is non-null
      // whenever the code past the loop uses it.
      ServantObject _so;
      // Each pass tests _is_local again. A call that was remarshalled, or whose local servant
      // lookup came back null, may take the other path on the next pass. The loop ends only
      // through a return, a throw, or the break after a non-null servant.
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               // The true flag marks the request as expecting a reply, which this method needs
               // because the ErrorType result comes back in that reply. The operation name must
               // match the name the server dispatches on.
               _os = this._request("SetStringLength", true);
               String portNameValue = portName;
               // Arguments go out in declaration order: the string first, then the int as a 32-bit
               // CORBA long. The server decodes them in the same order, so reordering these writes
               // would misalign every field it reads.
               _os.write_string(portNameValue);
               _os.write_long(stringLength);
               // _invoke sends the request and waits for the reply stream. A user-exception reply
               // surfaces as ApplicationException, and a request the ORB wants rebuilt surfaces as
               // RemarshalException.
               _is = this._invoke(_os);
               // This operation has no out parameters, so the reply body is just the ErrorType
               // return value.
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               // The finally block below still runs before the next pass: it closes this attempt's
               // stream and releases its reply, so the retry starts from a fresh _request. Example
               // trace: _invoke throws RemarshalException; finally closes _os and calls
               // _releaseReply with _is still null; the loop then tests _is_local again.
               continue;
            } catch (ApplicationException _ax) {
               // The operation declares no user exceptions, so every ApplicationException is
               // treated as unexpected. Its repository id is kept only to label the
               // RuntimeException thrown below.
               String _id = _ax.getId();

               try {
                  // The exception's own reply stream is closed before the RuntimeException is
                  // thrown. If that close fails, the RuntimeException carries the IOException text
                  // instead of the id.
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               // _os is still null when _request itself threw, hence the check. A failure while
               // closing is rethrown as a RuntimeException; because it comes from a finally block,
               // it replaces whatever value or exception the try block was delivering.
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               // Runs on every exit from the remote attempt, including when _is is still null
               // because _request or _invoke threw.
               this._releaseReply(_is);
            }
         }

         // Reached only when _is_local() is true. A null result means the ORB could not supply a
         // local servant of _opsClass for this call; the loop then repeats and tests _is_local
         // again.
         _so = this._servant_preinvoke("SetStringLength", _opsClass);
         if (_so != null) {
            break;
         }
      }

      // The cast relies on _servant_preinvoke having matched the servant against _opsClass.
      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant is called directly with no marshaling, so it receives the caller's own
            // String reference and int value.
            ErrorType _result = _localServant.SetStringLength(portName, stringLength);
            // Only a ServantObjectExt can be told how the local call ended. For a plain
            // ServantObject the notice is skipped and the result is returned without it.
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         // Pairs with the successful _servant_preinvoke and runs whether the servant returned or
         // threw. It never sees a null _so, because this try is entered only after the loop
         // breaks.
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Asks the tool to save, passing a file name and two flags, and returns the resulting
    * ErrorType. Dispatch, retry and cleanup work as in SetStringLength.
    */
   @Override
   public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("Save", true);
               String filenameValue = filename;
               // Writes follow parameter order: file name, then overwrite, then saveAsXml. The two
               // booleans are positional on the wire, so swapping the writes would swap their
               // meaning at the server with no error raised.
               _os.write_string(filenameValue);
               _os.write_boolean(overwrite);
               _os.write_boolean(saveAsXml);
               _is = this._invoke(_os);
               // Status comes back only as the return value; this operation has no holder.
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               // A retry marshals all three arguments again from scratch, because the next pass
               // creates a new request.
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // Reached only for a colocated object. A null result sends the loop back to re-check
         // _is_local before another attempt.
         _so = this._servant_preinvoke("Save", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Locally, the file name and both flags reach the servant exactly as passed, and the
            // ErrorType it returns goes back to the caller as the same object.
            ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            // Rethrowing the original exception keeps the servant's own exception type and stack
            // trace for the caller, after ServantObjectExt has been told about it.
            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Fetches a boolean array for the given name. Unlike the ErrorType-returning operations, status
    * comes back through the errType holder, so callers need to check errType.value as well as the
    * array.
    */
   @Override
   public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetEnumEnableFlags", true);
               String nameValue = name;
               // Only the name is sent. errType is an out parameter, so its current value is never
               // written into the request.
               _os.write_string(nameValue);
               _is = this._invoke(_os);
               // The return value is decoded before the out parameter, matching a reply layout in
               // which results come before out arguments. Reading errType first would decode the
               // start of the boolean list as an ErrorType.
               boolean[] _result = BooleanListHelper.read(_is);
               // errType must not be null. Otherwise this assignment throws NullPointerException
               // after the whole reply was received, and the finally block still releases the
               // reply.
               errType.value = ErrorTypeHelper.read(_is);
               boolean[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetEnumEnableFlags", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         boolean[] localResult;
         try {
            // The holder object itself is handed to the servant. On this path the stub never
            // assigns errType.value, so what the caller finds there is whatever the servant left.
            boolean[] _result = _localServant.GetEnumEnableFlags(name, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            // An Error thrown by the servant is reported and rethrown the same way as a
            // RuntimeException, so postinvoke still runs in the outer finally.
            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns the tool's output port descriptions, with status in errType. There are no input
    * arguments, so the request carries only the operation name.
    */
   @Override
   public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetOutputs", true);
               // With nothing to marshal, the request is invoked right after it is created.
               _is = this._invoke(_os);
               // The port description array is decoded first, then the ErrorType out value that
               // follows it in the reply.
               IPortDescription[] _result = IPortListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IPortDescription[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetOutputs", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IPortDescription[] localResult;
         try {
            // The local call passes only the holder. The array the servant returns reaches the
            // caller without any copy made by the stub.
            IPortDescription[] _result = _localServant.GetOutputs(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends one flag that sets or clears a breakpoint and returns the resulting ErrorType.
    */
   @Override
   public ErrorType SetBreakpoint(boolean setBreak) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetBreakpoint", true);
               // A single CORBA boolean is the whole argument list.
               _os.write_boolean(setBreak);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // Taken when the object is colocated; preinvoke must succeed before the servant is
         // touched.
         _so = this._servant_preinvoke("SetBreakpoint", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The flag is passed through unchanged. Whatever the servant returns, null included,
            // is returned unchecked.
            ErrorType _result = _localServant.SetBreakpoint(setBreak);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Requests removal of all stored chunks and returns the ErrorType. It takes no arguments.
    */
   @Override
   public ErrorType RemoveAllChunks() {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               // The request holds only the operation name, and the reply holds only the
               // ErrorType.
               _os = this._request("RemoveAllChunks", true);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("RemoveAllChunks", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // No arguments reach the servant, and the status object it returns is handed back
            // without inspection.
            ErrorType _result = _localServant.RemoveAllChunks();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            // Before this exception reaches the caller, _servant_postinvoke still runs in the
            // outer finally.
            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Renames a port from oldName to newName and returns the ErrorType.
    */
   @Override
   public ErrorType SetPortName(String oldName, String newName) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetPortName", true);
               String oldNameValue = oldName;
               // The old name is written before the new one. Both are plain strings, so reversing
               // the writes would ask for the opposite rename with no type mismatch to catch it.
               _os.write_string(oldNameValue);
               String newNameValue = newName;
               _os.write_string(newNameValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // A colocated object skips marshaling entirely; the two names are not encoded on this
         // path.
         _so = this._servant_preinvoke("SetPortName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Local dispatch passes both names in the same order as the remote encoding.
            ErrorType _result = _localServant.SetPortName(oldName, newName);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Removes the named port and returns the ErrorType.
    */
   @Override
   public ErrorType RemovePort(String portName) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("RemovePort", true);
               String portNameValue = portName;
               // The port name is the only argument in the request body.
               _os.write_string(portNameValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("RemovePort", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant receives the caller's portName reference directly.
            ErrorType _result = _localServant.RemovePort(portName);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         // Releases the ORB's hold on the local servant for this call, even when RemovePort threw.
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a signed 32-bit offset and returns the ErrorType. GetOffset in this class returns a
    * WTInteger rather than an int, so the two do not share a wire type.
    */
   @Override
   public ErrorType SetOffset(int offset) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetOffset", true);
               // write_long covers the full signed int range. For example, -5 and 2147483647 both
               // go out as four-byte CORBA longs; the stub does no clamping.
               _os.write_long(offset);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetOffset", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Locally the int reaches the servant unchanged, with no encoding step.
            ErrorType _result = _localServant.SetOffset(offset);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends an abort request with no arguments and returns the ErrorType the tool reports.
    */
   @Override
   public ErrorType Abort() {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               // The request expects a reply, so on the remote path the caller waits until the
               // server answers the abort.
               _os = this._request("Abort", true);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // Re-tested on every pass, so an abort that was remarshalled can still end up on the
         // local path.
         _so = this._servant_preinvoke("Abort", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Runs on the caller's own thread, between preinvoke and postinvoke.
            ErrorType _result = _localServant.Abort();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sets the tool's description text and returns the ErrorType.
    */
   @Override
   public ErrorType SetDescription(String desc) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetDescription", true);
               String descValue = desc;
               // The description is the single string argument.
               _os.write_string(descValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetDescription", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The local servant gets the caller's String directly.
            ErrorType _result = _localServant.SetDescription(desc);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Retrieves the bytes stored under chunkId. The bytes come back as the result, and the status
    * comes back through errType.
    */
   @Override
   public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetUserChunk", true);
               String chunkIdValue = chunkId;
               // Only the chunk id goes out; the chunk bytes come back in the reply.
               _os.write_string(chunkIdValue);
               _is = this._invoke(_os);
               // UserChunkHelper decodes the byte array first, then the ErrorType out value is
               // read from the data after it.
               byte[] _result = UserChunkHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               byte[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetUserChunk", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         byte[] localResult;
         try {
            // The stub passes on the servant's array without copying it, so on the local path the
            // caller and the servant hold the same array.
            byte[] _result = _localServant.GetUserChunk(chunkId, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a retrain request with no arguments and returns the ErrorType.
    */
   @Override
   public ErrorType Retrain() {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("Retrain", true);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               // A remarshal re-sends the empty request; nothing from the failed attempt carries
               // over except the closed and released streams.
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("Retrain", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Called directly on the servant, with the outcome reported through ServantObjectExt
            // when that interface is present.
            ErrorType _result = _localServant.Retrain();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Reads the tool's status value, decoded by WTToolStatusHelper, along with the ErrorType
    * through errType.
    */
   @Override
   public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetToolStatus", true);
               _is = this._invoke(_os);
               // Status first, then the out parameter, the same order used by every holder-based
               // operation in this class.
               WTToolStatus _result = WTToolStatusHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTToolStatus remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetToolStatus", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTToolStatus localResult;
         try {
            // The holder goes to the servant unchanged; the stub sets nothing on it here.
            WTToolStatus _result = _localServant.GetToolStatus(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a string array for the named input, with status in errType.
    */
   @Override
   public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetInputSources", true);
               String inputNameValue = inputName;
               _os.write_string(inputNameValue);
               _is = this._invoke(_os);
               // StringListHelper decodes the string sequence before the ErrorType is read.
               String[] _result = StringListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               String[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetInputSources", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String[] localResult;
         try {
            // The servant gets both the input name and the caller's holder.
            String[] _result = _localServant.GetInputSources(inputName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Writes a value under the given name and returns the ErrorType. The value travels as a CORBA
    * Any, next to a separate DataType argument.
    */
   @Override
   public ErrorType SetData(String name, DataType type, Any data) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetData", true);
               String nameValue = name;
               // Encoding order is name, then DataType, then Any.
               _os.write_string(nameValue);
               DataTypeHelper.write(_os, type);
               // The Any carries its own TypeCode, independent of the DataType written just before
               // it. The stub does not check that the two agree, so any mismatch is left to the
               // server.
               _os.write_any(data);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetData", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Locally, the servant receives the caller's Any object itself, not an encoded copy.
            ErrorType _result = _localServant.SetData(name, type, data);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a load request with no arguments and returns the ErrorType.
    */
   @Override
   public ErrorType LoadData() {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("LoadData", true);
               _is = this._invoke(_os);
               // Only the ErrorType is in the reply.
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // Local dispatch for a colocated object; on a null result the loop goes round again.
         _so = this._servant_preinvoke("LoadData", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant's ErrorType is returned as is.
            ErrorType _result = _localServant.LoadData();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a WTInteger for the named port, decoded by WTIntegerHelper, with status in errType.
    */
   @Override
   public WTInteger GetMaxListSize(String portName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetMaxListSize", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               _is = this._invoke(_os);
               // The WTInteger is read before the ErrorType, following the result-then-out layout.
               WTInteger _result = WTIntegerHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTInteger remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetMaxListSize", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTInteger localResult;
         try {
            // Both the port name and the holder go straight to the servant.
            WTInteger _result = _localServant.GetMaxListSize(portName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a reset request with no arguments and returns the ErrorType.
    */
   @Override
   public ErrorType Reset() {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               // The request contains only the operation name.
               _os = this._request("Reset", true);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         // A null result sends control back to the top of the loop, where _is_local decides the
         // next path.
         _so = this._servant_preinvoke("Reset", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant is invoked directly; its ErrorType goes back unchanged.
            ErrorType _result = _localServant.Reset();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Stores a byte chunk under chunkId and returns the ErrorType.
    */
   @Override
   public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("AddUserChunk", true);
               String chunkIdValue = chunkId;
               // The id is written first, then UserChunkHelper encodes the array; the server reads
               // them back in that order.
               _os.write_string(chunkIdValue);
               UserChunkHelper.write(_os, chunk);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("AddUserChunk", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Locally, the servant receives the caller's array itself rather than a decoded copy.
            ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a WTInteger for the named port, with status in errType.
    */
   @Override
   public WTInteger GetPortOffset(String portName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetPortOffset", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               _is = this._invoke(_os);
               // The WTInteger result comes before the ErrorType out value in the reply.
               WTInteger _result = WTIntegerHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTInteger remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetPortOffset", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTInteger localResult;
         try {
            // Local call with the port name and the caller's holder.
            WTInteger _result = _localServant.GetPortOffset(portName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an array of port descriptions, with status in errType. It is a separate operation
    * from GetInputs and GetOutputs, and it takes one round trip.
    */
   @Override
   public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetInputsAndOutputs", true);
               _is = this._invoke(_os);
               // Decoded by IPortListHelper, then the ErrorType is read.
               IPortDescription[] _result = IPortListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IPortDescription[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetInputsAndOutputs", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IPortDescription[] localResult;
         try {
            // The holder is passed straight to the servant.
            IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a name string, with status in errType.
    */
   @Override
   public String GetName(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetName", true);
               _is = this._invoke(_os);
               // read_string decodes the CORBA string result before the ErrorType.
               String _result = _is.read_string();
               errType.value = ErrorTypeHelper.read(_is);
               String remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String localResult;
         try {
            // The servant's String is returned without change.
            String _result = _localServant.GetName(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sets a named property from a DataType and Any pair and returns the ErrorType. The encoding
    * matches SetData except for the operation name.
    */
   @Override
   public ErrorType SetProperty(String name, DataType type, Any data) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetProperty", true);
               String nameValue = name;
               _os.write_string(nameValue);
               DataTypeHelper.write(_os, type);
               // As in SetData, the Any's own TypeCode travels with it, and the stub never checks
               // it against the DataType.
               _os.write_any(data);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetProperty", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant receives the caller's Any object, not a copy.
            ErrorType _result = _localServant.SetProperty(name, type, data);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a port name with a DataType and returns the ErrorType.
    */
   @Override
   public ErrorType SetPortType(String portName, DataType type) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetPortType", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               // DataTypeHelper writes the type after the port name.
               DataTypeHelper.write(_os, type);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetPortType", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Both arguments reach the servant unencoded.
            ErrorType _result = _localServant.SetPortType(portName, type);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a name string, with status in errType. The encoding is the same as GetName except for
    * the operation name.
    */
   @Override
   public String GetFullName(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetFullName", true);
               _is = this._invoke(_os);
               // The string result is read before the ErrorType out value.
               String _result = _is.read_string();
               errType.value = ErrorTypeHelper.read(_is);
               String remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetFullName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String localResult;
         try {
            // The holder is given to the servant, and the returned String goes back unchanged.
            String _result = _localServant.GetFullName(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an array of DataType values decoded by DataTypeListHelper, with status in errType.
    */
   @Override
   public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetSupportedTypes", true);
               _is = this._invoke(_os);
               // The DataType list comes before the ErrorType in the reply.
               DataType[] _result = DataTypeListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               DataType[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetSupportedTypes", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         DataType[] localResult;
         try {
            // The servant's array is passed back without being copied by the stub.
            DataType[] _result = _localServant.GetSupportedTypes(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a string array for the given name, with status in errType.
    */
   @Override
   public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetEnumNames", true);
               String nameValue = name;
               _os.write_string(nameValue);
               _is = this._invoke(_os);
               // Decoded like GetInputSources: the string list first, then the ErrorType.
               String[] _result = StringListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               String[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetEnumNames", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String[] localResult;
         try {
            // The servant receives the name and the caller's holder.
            String[] _result = _localServant.GetEnumNames(name, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a plain int for the named port, with status in errType.
    */
   @Override
   public int GetWriteCount(String portName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetWriteCount", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               _is = this._invoke(_os);
               // read_long yields a signed 32-bit value, so results from -2147483648 to 2147483647
               // arrive exactly as sent.
               int _result = _is.read_long();
               errType.value = ErrorTypeHelper.read(_is);
               int remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetWriteCount", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         int localResult;
         try {
            // The primitive result is returned directly.
            int _result = _localServant.GetWriteCount(portName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Takes no arguments and returns a WTInteger, with status in errType.
    */
   @Override
   public WTInteger GetOffset(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetOffset", true);
               _is = this._invoke(_os);
               // WTIntegerHelper decodes the result, then the ErrorType follows.
               WTInteger _result = WTIntegerHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTInteger remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetOffset", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTInteger localResult;
         try {
            // Only the holder reaches the servant.
            WTInteger _result = _localServant.GetOffset(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a station name string, with status in errType.
    */
   @Override
   public String GetStationName(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetStationName", true);
               _is = this._invoke(_os);
               // The string result is read before the ErrorType out value.
               String _result = _is.read_string();
               errType.value = ErrorTypeHelper.read(_is);
               String remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetStationName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String localResult;
         try {
            // The servant's String goes back unchanged.
            String _result = _localServant.GetStationName(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a port name, a DataType and a maximum list size, and returns the ErrorType.
    */
   @Override
   public ErrorType AddListPort(String portName, DataType portType, int maxListSize) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("AddListPort", true);
               String portNameValue = portName;
               // Order on the wire is port name, DataType, then maxListSize as a 32-bit CORBA
               // long.
               _os.write_string(portNameValue);
               DataTypeHelper.write(_os, portType);
               // The stub does no range check. For example, 0 or -1 is sent as given, and any
               // rejection is left to the server.
               _os.write_long(maxListSize);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("AddListPort", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // All three arguments go straight to the servant in declaration order.
            ErrorType _result = _localServant.AddListPort(portName, portType, maxListSize);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an ImageTypesSupported value for the given name, decoded by its helper, with status
    * in errType.
    */
   @Override
   public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetImageTypesSupported", true);
               String nameValue = name;
               _os.write_string(nameValue);
               _is = this._invoke(_os);
               // The result is decoded before the ErrorType out value.
               ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               ImageTypesSupported remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetImageTypesSupported", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ImageTypesSupported localResult;
         try {
            // The servant receives the name and the caller's holder.
            ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a string array for the named output, with status in errType; the encoding mirrors
    * GetInputSources.
    */
   @Override
   public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetOutputDestinations", true);
               String outputNameValue = outputName;
               _os.write_string(outputNameValue);
               _is = this._invoke(_os);
               // The string list is read first, then the ErrorType.
               String[] _result = StringListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               String[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetOutputDestinations", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String[] localResult;
         try {
            // The servant's array is handed back unchanged.
            String[] _result = _localServant.GetOutputDestinations(outputName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Adds a port with a name and a DataType and returns the ErrorType. Unlike AddListPort, no size
    * is sent.
    */
   @Override
   public ErrorType AddPort(String portName, DataType type) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("AddPort", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               // DataTypeHelper encodes the type right after the name.
               DataTypeHelper.write(_os, type);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("AddPort", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Local dispatch passes both arguments through unchanged.
            ErrorType _result = _localServant.AddPort(portName, type);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an array of port descriptions, with status in errType. It takes no arguments.
    */
   @Override
   public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetDataPorts", true);
               _is = this._invoke(_os);
               // IPortListHelper decodes the array, then the ErrorType follows.
               IPortDescription[] _result = IPortListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IPortDescription[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetDataPorts", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IPortDescription[] localResult;
         try {
            // Only the holder reaches the servant.
            IPortDescription[] _result = _localServant.GetDataPorts(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a description string, with status in errType.
    */
   @Override
   public String GetDescription(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetDescription", true);
               _is = this._invoke(_os);
               // The string result is read before the ErrorType.
               String _result = _is.read_string();
               errType.value = ErrorTypeHelper.read(_is);
               String remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetDescription", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String localResult;
         try {
            // The servant's String is returned unchanged.
            String _result = _localServant.GetDescription(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an array of port descriptions, with status in errType, using the same layout as
    * GetDataPorts.
    */
   @Override
   public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetPropertyPorts", true);
               _is = this._invoke(_os);
               // The array is decoded first, then the ErrorType.
               IPortDescription[] _result = IPortListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IPortDescription[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetPropertyPorts", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IPortDescription[] localResult;
         try {
            // The holder is passed to the servant, and its array goes back uncopied.
            IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an unsigned 32-bit value from the tool in a Java int, with status in errType.
    */
   @Override
   public int GetLastRunTime(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetLastRunTime", true);
               _is = this._invoke(_os);
               // read_ulong puts a CORBA unsigned long into a signed int, so values above
               // 2147483647 come out negative; for example, unsigned 3000000000 is returned as
               // -1294967296. Integer.toUnsignedLong recovers the unsigned value.
               int _result = _is.read_ulong();
               errType.value = ErrorTypeHelper.read(_is);
               int remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetLastRunTime", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         int localResult;
         try {
            // Locally, the servant's int is returned directly with no unsigned conversion.
            int _result = _localServant.GetLastRunTime(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Reads a named property as an Any, sending the requested DataType with the name, with status
    * in errType.
    */
   @Override
   public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetProperty", true);
               String nameValue = name;
               _os.write_string(nameValue);
               DataTypeHelper.write(_os, type);
               _is = this._invoke(_os);
               // read_any decodes the Any with its own TypeCode. The stub does not compare that
               // type with the DataType sent, so callers extracting from the Any have to handle a
               // type other than the one requested.
               Any _result = _is.read_any();
               errType.value = ErrorTypeHelper.read(_is);
               Any remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetProperty", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         Any localResult;
         try {
            // The servant's Any goes back as the same object.
            Any _result = _localServant.GetProperty(name, type, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a WTImage for the given name, decoded by WTImageHelper, with status in errType.
    */
   @Override
   public WTImage GetImageData(String name, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetImageData", true);
               String nameValue = name;
               _os.write_string(nameValue);
               _is = this._invoke(_os);
               // The image is decoded before the ErrorType out value.
               WTImage _result = WTImageHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTImage remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetImageData", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTImage localResult;
         try {
            // The servant receives the name and the caller's holder.
            WTImage _result = _localServant.GetImageData(name, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a WTInteger for the named port, with status in errType. SetStringLength sends a plain
    * int instead.
    */
   @Override
   public WTInteger GetStringLength(String portName, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetStringLength", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               _is = this._invoke(_os);
               // The WTInteger result comes before the ErrorType in the reply.
               WTInteger _result = WTIntegerHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               WTInteger remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetStringLength", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         WTInteger localResult;
         try {
            // The port name and holder go straight to the servant.
            WTInteger _result = _localServant.GetStringLength(portName, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a port name and a new maximum list size, as a 32-bit long, and returns the ErrorType.
    */
   @Override
   public ErrorType SetMaxListSize(String portName, int maxListSize) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetMaxListSize", true);
               String portNameValue = portName;
               _os.write_string(portNameValue);
               // The size follows the name and is sent without any range check.
               _os.write_long(maxListSize);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetMaxListSize", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Both arguments reach the servant unchanged.
            ErrorType _result = _localServant.SetMaxListSize(portName, maxListSize);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends waitForComplete to the tool and returns the ErrorType.
    */
   @Override
   public ErrorType Run(boolean waitForComplete) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("Run", true);
               // The flag is only forwarded. The request still expects a reply, so the stub waits
               // for the server's answer whether the flag is true or false, and how long that
               // takes is up to the server.
               _os.write_boolean(waitForComplete);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("Run", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // Locally, the call runs on the caller's thread, and the stub returns only when the
            // servant method returns, whatever the flag.
            ErrorType _result = _localServant.Run(waitForComplete);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an IToolClassInfo value decoded by its helper, with status in errType.
    */
   @Override
   public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetToolInfo", true);
               _is = this._invoke(_os);
               // The result is decoded before the ErrorType out value.
               IToolClassInfo _result = IToolClassInfoHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IToolClassInfo remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetToolInfo", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IToolClassInfo localResult;
         try {
            // The holder is passed straight to the servant.
            IToolClassInfo _result = _localServant.GetToolInfo(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a new name string and returns the ErrorType.
    */
   @Override
   public ErrorType SetName(String name) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetName", true);
               String nameValue = name;
               // The name is the single string argument.
               _os.write_string(nameValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant receives the caller's String directly.
            ErrorType _result = _localServant.SetName(name);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a chunk id for removal and returns the ErrorType.
    */
   @Override
   public ErrorType RemoveUserChunk(String chunkId) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("RemoveUserChunk", true);
               String chunkIdValue = chunkId;
               // Only the id is sent; no chunk bytes go with it.
               _os.write_string(chunkIdValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("RemoveUserChunk", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The id reaches the servant unchanged.
            ErrorType _result = _localServant.RemoveUserChunk(chunkId);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a string from the tool, with status in errType. This interface operation takes a
    * holder and is distinct from the no-argument toString inherited through ObjectImpl.
    */
   @Override
   public String ToString(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("ToString", true);
               _is = this._invoke(_os);
               // The string result is read before the ErrorType.
               String _result = _is.read_string();
               errType.value = ErrorTypeHelper.read(_is);
               String remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("ToString", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String localResult;
         try {
            // The servant's String goes back unchanged.
            String _result = _localServant.ToString(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Sends a station name string and returns the ErrorType.
    */
   @Override
   public ErrorType SetStationName(String stationName) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetStationName", true);
               String stationNameValue = stationName;
               // The station name is the only argument.
               _os.write_string(stationNameValue);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetStationName", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant receives the caller's String directly.
            ErrorType _result = _localServant.SetStationName(stationName);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns an array of port descriptions, with status in errType. It takes no arguments.
    */
   @Override
   public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetInputs", true);
               _is = this._invoke(_os);
               // IPortListHelper decodes the array, then the ErrorType follows.
               IPortDescription[] _result = IPortListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               IPortDescription[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetInputs", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         IPortDescription[] localResult;
         try {
            // Only the holder reaches the servant.
            IPortDescription[] _result = _localServant.GetInputs(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a boolean, with status in errType. It takes no arguments.
    */
   @Override
   public boolean IsBreakpointSet(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("IsBreakpointSet", true);
               _is = this._invoke(_os);
               // read_boolean decodes the boolean result before the ErrorType.
               boolean _result = _is.read_boolean();
               errType.value = ErrorTypeHelper.read(_is);
               boolean remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("IsBreakpointSet", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         boolean localResult;
         try {
            // The primitive result is returned directly from the servant.
            boolean _result = _localServant.IsBreakpointSet(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Stores bytes under chunkId with the same encoding as AddUserChunk, under a different
    * operation name, and returns the ErrorType.
    */
   @Override
   public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("SetUserChunk", true);
               String chunkIdValue = chunkId;
               _os.write_string(chunkIdValue);
               // The id is written first, then UserChunkHelper encodes the array.
               UserChunkHelper.write(_os, chunk);
               _is = this._invoke(_os);
               ErrorType _result = ErrorTypeHelper.read(_is);
               ErrorType remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("SetUserChunk", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         ErrorType localResult;
         try {
            // The servant receives the caller's array itself.
            ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Returns a string array of chunk ids, with status in errType. It takes no arguments.
    */
   @Override
   public String[] GetAllChunkIds(ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetAllChunkIds", true);
               _is = this._invoke(_os);
               // StringListHelper decodes the list before the ErrorType is read.
               String[] _result = StringListHelper.read(_is);
               errType.value = ErrorTypeHelper.read(_is);
               String[] remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetAllChunkIds", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         String[] localResult;
         try {
            // The servant's array is returned without being copied by the stub.
            String[] _result = _localServant.GetAllChunkIds(errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }

   /**
    * Reads the named value as an Any, sending the requested DataType with the name, with status in
    * errType; the encoding matches GetProperty.
    */
   @Override
   public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
      ServantObject _so;
      while(true) {
         if (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("GetData", true);
               String nameValue = name;
               _os.write_string(nameValue);
               DataTypeHelper.write(_os, type);
               _is = this._invoke(_os);
               // As in GetProperty, the Any carries its own TypeCode, which the stub does not
               // check against the DataType sent.
               Any _result = _is.read_any();
               errType.value = ErrorTypeHelper.read(_is);
               Any remoteResult = _result;
               return remoteResult;
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException("Unexpected exception " + e.toString());
               }

               throw new RuntimeException("Unexpected exception " + _id);
            } finally {
               if (_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }

               this._releaseReply(_is);
            }
         }

         _so = this._servant_preinvoke("GetData", _opsClass);
         if (_so != null) {
            break;
         }
      }

      IProfinetIOReadToolOperations _localServant = (IProfinetIOReadToolOperations)_so.servant;

      try {
         Any localResult;
         try {
            // The servant receives the name, the type and the caller's holder, and its Any goes
            // back as the same object.
            Any _result = _localServant.GetData(name, type, errType);
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            localResult = _result;
            return localResult;
         } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(re);
            }

            throw re;
         } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).exceptionalCompletion(err);
            }

            throw err;
         }
      } finally {
         this._servant_postinvoke(_so);
      }
   }
}
