/*
 * Client-side proxy for the IPatternSortingTool1 operations. Each call goes either over the ORB to
 * a remote object or straight to a servant in the same process. Every method is one retry loop.
 * When _is_local() is false, it marshals the arguments into a request named after the operation,
 * invokes it, and reads the return value and then any ErrorType out value from the reply. When
 * _is_local() is true, it gets the servant from _servant_preinvoke and calls the matching Java
 * method directly. A RemarshalException or a null ServantObject starts another pass, while an
 * ApplicationException becomes a RuntimeException. Finally blocks release the request stream, the
 * reply and the servant handle on every exit.
 */
package vdm;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * A stub for the &lt;code&gt;IPatternSortingTool1&lt;/code&gt; object. This stub 
 * implements the operations of the following interfaces:
 * 
 * 		&lt;ul&gt;
 * 			&lt;li&gt;IVdmObject&lt;/li&gt;
 * 			&lt;li&gt;ITool&lt;/li&gt;
 * 			&lt;li&gt;IPatternSortingTool1&lt;/li&gt;
 * 		&lt;/ul&gt;
 * 
 */
public class _IPatternSortingTool1Stub extends org.omg.CORBA.portable.ObjectImpl implements vdm.IPatternSortingTool1 {
	/**
	 * Fixed serialization version for this class; keep it unchanged unless earlier serialized
	 * forms are meant to stop being compatible.
	 */
	private static final long serialVersionUID = 1L; 
	
    /**
     * Reports the repository ids this reference supports, most specific interface first, then
     * ITool, then IVdmObject. The field itself is returned rather than a copy, so a caller that
     * writes into the array changes what later calls report.
     */
    public String[] _ids() {
        return ids;
    }

    /** The type ids */
    private String [] ids = new String [] {
			"IDL:vdm/IPatternSortingTool1:1.0",
			"IDL:vdm/ITool:1.0",
			"IDL:vdm/IVdmObject:1.0"
    };
    
    // the operation class
    public static final Class _opsClass = vdm.IPatternSortingTool1Operations.class;
    
    // interface methods
    public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
    		// Declared outside the loop and reassigned on each pass through the local branch; the
    		// remote branch never touches it.
    		ServantObject _so;
    		// The loop exits only by returning a value or by throwing. A RemarshalException in the
    		// remote branch, or a null ServantObject in the local branch, ends the pass without
    		// either, and the loop starts over. There is no retry count, so the loop repeats for
    		// as long as those conditions keep recurring.
    		do {
    			// _is_local() is checked again at the top of every pass, so a retry can take the
    			// other branch from the one used on the previous attempt.
    			if (!_is_local()) {
    				// Both streams start as null so the finally block can tell what was created.
    				// For example, if _request throws, _os is still null, nothing is closed, and
    				// _releaseReply receives null.
    				org.omg.CORBA.portable.InputStream _is = null;
    				org.omg.CORBA.portable.OutputStream _os = null;
    				try {
    					// The second argument, true, marks the request as expecting a reply, so
    					// _invoke below waits for the server's answer. The operation name string
    					// must match, character for character, the name the server dispatches on.
    					_os = (org.omg.CORBA.portable.OutputStream)_request("Save", true);
    					String filenameValue = filename;
    					// Arguments go out in declaration order: filename as a CORBA string, then
    					// overwrite, then saveAsXml, each as a single boolean. The receiving side
    					// decodes them in the same order, so swapping the two boolean writes would
    					// silently exchange their meanings.
    					_os.write_string(filenameValue);
    					_os.write_boolean(overwrite);
    					_os.write_boolean(saveAsXml);
    					// _invoke sends the marshalled request and hands back the reply stream. A
    					// user exception raised by the server arrives as ApplicationException, and
    					// a request that has to be sent again arrives as RemarshalException; both
    					// are caught below.
    					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
    					// The reply body is a single ErrorType decoded by its helper; there are no
    					// out parameters to read after it.
    					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
    					return _result;
    				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
    				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
    					// Any ApplicationException is turned into an unchecked RuntimeException.
    					// The repository id is taken first because the exception's stream is
    					// closed on the next step.
    					String _id = _ax.getId();
    					try {
    						// Closes the reply stream that came with the exception before
    						// throwing. If closing fails, the IOException text is thrown in place
    						// of the repository id.
    						_ax.getInputStream().close(); 
    					} catch (java.io.IOException _ix) {
    						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
    					}	
    					// Reached only after a successful close. The message is the fixed prefix
    					// "Unexpected exception " followed by the repository id string.
    					throw new RuntimeException("Unexpected exception " + _id);
    				} finally {
    					// Runs after a normal return, after an empty RemarshalException catch and
    					// after either RuntimeException above. _os is closed only if _request got
    					// far enough to create it.
    					if (_os != null) {
    						try {
    						_os.close(); 
    						} catch (java.io.IOException _ix) {
    								// An IOException from close is rethrown unchecked. Because it
    								// is thrown from a finally block, it replaces any return value
    								// or exception already on its way out of the try.
    								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
    						} 
    					}							
    					// _releaseReply is called even when _is is still null, for example after
    					// _invoke threw. This gives the ORB back whatever reply resources it holds
    					// for this call.
    					_releaseReply(_is); 
    				}	
    			} else {
    				// In-process case: asks the ORB for a ServantObject wrapping the local servant
    				// for the "Save" operation, typed by the operations interface that the cast
    				// below relies on.
    				_so = _servant_preinvoke("Save", vdm.IPatternSortingTool1Operations.class);
    				// A null means no local servant can be used on this pass. The continue jumps
    				// to the loop condition, which is always true, so _is_local() is checked again
    				// and the call may go out remotely instead.
    				if (_so == null) {
    					continue;
    				}
    				// The cast requires the servant to implement IPatternSortingTool1Operations,
    				// the same interface passed to _servant_preinvoke above.
    				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
    				try {
    					// No marshalling happens here: the servant receives the caller's own
    					// String and booleans, and its ErrorType is returned as is.
    					vdm.ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
    					// Only the ServantObjectExt subtype has completion callbacks. The
    					// instanceof check lets a plain ServantObject pass through without them.
    					if (_so instanceof ServantObjectExt) {
    						((ServantObjectExt)_so).normalCompletion();
    					}
    					return _result;
    				} catch (RuntimeException re) {
    					// A RuntimeException from the servant is reported to the ORB through
    					// exceptionalCompletion and then rethrown to the caller unchanged, so the
    					// caller sees the same exception as a direct call would give.
    					if (_so instanceof ServantObjectExt) {
    						((ServantObjectExt)_so).exceptionalCompletion(re);
    					}
    					throw re;
    				} catch (Error err) {
    					// Errors are reported and rethrown the same way, so the ORB hears about
    					// both kinds of unchecked failure from the servant call.
    					if (_so instanceof ServantObjectExt) {
    						((ServantObjectExt)_so).exceptionalCompletion(err);
    					}
    					throw err;
    				} finally {
    					// Pairs with the successful _servant_preinvoke above and runs on every
    					// exit from the try, so the servant handle is released whether the call
    					// returns or throws.
    					_servant_postinvoke(_so); 
    				}	
    			}
			} while (true);
		}
    
    public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
    	do {
    		if (!_is_local()) {
    			org.omg.CORBA.portable.InputStream _is = null;
    			org.omg.CORBA.portable.OutputStream _os = null;
    			try {
    				// The only argument is the name, sent as a CORBA string; errType is an out
    				// parameter and contributes nothing to the request.
    				_os = (org.omg.CORBA.portable.OutputStream)_request("GetEnumEnableFlags", true);
    				String nameValue = name;
    				_os.write_string(nameValue);
    				_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
    				// The reply holds the boolean sequence first and the ErrorType second. These
    				// two reads must stay in this order, because each helper simply consumes the
    				// next bytes of the stream.
    				boolean[] _result = (boolean[])vdm.BooleanListHelper.read(_is);
    				// errType must not be null. Its value field is assigned only after the flags
    				// array has been decoded, and a null holder would throw NullPointerException
    				// at this assignment.
    				errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
    				return _result;
    			} catch (org.omg.CORBA.portable.RemarshalException _rx) {
    			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
    				String _id = _ax.getId();
    				try {
    					_ax.getInputStream().close(); 
    				} catch (java.io.IOException _ix) {
    					throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
    				}	
    				throw new RuntimeException("Unexpected exception " + _id);
    			} finally {
    				if (_os != null) {
    					try {
    					_os.close(); 
    					} catch (java.io.IOException _ix) {
    							throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
    					} 
    				}							
    				_releaseReply(_is); 
    			}	
    		} else {
    			// Same local path as in Save, for the "GetEnumEnableFlags" operation name.
    			_so = _servant_preinvoke("GetEnumEnableFlags", vdm.IPatternSortingTool1Operations.class);
    			if (_so == null) {
    				continue;
    			}
    			vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
    			try {
    				// Locally, the servant receives the caller's own holder and sets errType.value
    				// itself; nothing is copied back by the stub.
    				boolean [] _result = _localServant.GetEnumEnableFlags(name, errType);
    				if (_so instanceof ServantObjectExt) {
    					((ServantObjectExt)_so).normalCompletion();
    				}
    				return _result;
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
    			} finally {
    				// Releases the servant handle even if the servant threw before filling
    				// errType, in which case the holder keeps whatever value it had before the
    				// call.
    				_servant_postinvoke(_so); 
    			}	
    		}
		} while (true);
	}


    /**
     * Returns the output ports
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a list of output descriptions
     */
    public IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Nothing is marshalled after the request is created, because the only
					// parameter is an out holder.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetOutputs", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The port descriptions are decoded as one sequence by IPortListHelper; the
					// trailing ErrorType follows in the same reply.
					IPortDescription[] _result = (IPortDescription[])IPortListHelper.read(_is);
					// Written into the caller's holder only after the sequence has been read
					// successfully. If decoding the sequence throws, errType is left untouched.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				// A null here restarts the loop exactly as in Save.
				_so = _servant_preinvoke("GetOutputs", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Both the returned array and the holder contents come straight from the
					// servant, with no copying between them and the caller.
					IPortDescription[] _result = _localServant.GetOutputs(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	


    /**
     * Deletes the tool.
     * 
     * @return Error
     */  
    public vdm.ErrorType Delete() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless operation: the request carries no arguments, and it is sent as
					// soon as _invoke is called.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Delete", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The whole reply is a single ErrorType; Delete has no out parameter to fill.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				// The operation name passed here matches the one used in the remote request above,
				// so both paths identify the call the same way.
				_so = _servant_preinvoke("Delete", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's ErrorType is returned directly; a servant that returns null
					// hands null back to the caller, since nothing checks it here.
					vdm.ErrorType _result = _localServant.Delete();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	



    /** Sets a breakpoint on the Run method.
     * 
     * @param setBreak When true, a breakpoint will be added, when false, the 
     * breakpoint is removed
     */  
    public vdm.ErrorType SetBreakpoint(boolean setBreak) {
		ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The request for SetBreakpoint carries one argument.
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetBreakpoint", true);
					// setBreak travels as a single CORBA boolean, the entire request body.
					_os.write_boolean(setBreak);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Only an ErrorType comes back, so success or failure of the breakpoint change
					// is reported in the return value, not through a holder.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
							throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetBreakpoint", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally the boolean is passed as is; there is no wire encoding to agree on.
					vdm.ErrorType _result = _localServant.SetBreakpoint(setBreak);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	

 
    /** Removes all chunks
     * 
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType RemoveAllChunks() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// RemoveAllChunks sends no arguments and expects a reply, so _invoke waits
					// until the server has finished the operation.
					_os = (org.omg.CORBA.portable.OutputStream)_request("RemoveAllChunks", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The returned ErrorType is the only way this call reports the outcome; an
					// unchecked exception here comes from the transport or from the
					// ApplicationException branch.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closing happens in a fixed order: the request stream is closed before the
					// reply is released. If closing _os throws, _releaseReply on the next line is
					// skipped, because the throw leaves the finally block.
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("RemoveAllChunks", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Runs with the servant handle obtained just above still held; the finally
					// below releases it.
					vdm.ErrorType _result = _localServant.RemoveAllChunks();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	
	    
    /** Adds the object to the tool
     * 
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType Add() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The request is created with the name "Add" and no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Add", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					// Worked case: if the server raises a user exception whose repository id is
					// the string R, the caller receives a RuntimeException with the message
					// "Unexpected exception " followed by R, after the exception's stream has been
					// closed.
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Add", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, an Add that throws a RuntimeException skips normalCompletion and
					// goes to the catch, which calls exceptionalCompletion instead; only one of
					// the two callbacks runs per call.
					vdm.ErrorType _result = _localServant.Add();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

    
    /** Stops the tool
     *  
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType Stop() {
    	ServantObject _so;
		do {
			// A stub whose object lives in this process takes the else branch and never builds a
			// request stream for Stop.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Same remote shape as Add: no arguments, a reply expected, one ErrorType read
					// back.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Stop", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				// _servant_preinvoke and the _servant_postinvoke in the finally below must stay
				// paired. The handle is taken only after a non-null result, so a null result never
				// reaches the finally.
				_so = _servant_preinvoke("Stop", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// A direct Java call, so the servant runs on the caller's thread.
					vdm.ErrorType _result = _localServant.Stop();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					// Runs whether Stop returned or threw, releasing what _servant_preinvoke
					// acquired.
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    /** Aborts the tool
     *  
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType Abort() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The request name is "Abort"; no arguments follow.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Abort", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// A single ErrorType is decoded from the reply; there are no holders in this
					// signature.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Abort", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					// Worked case: on the first pass _is_local() is true, but preinvoke returns
					// null, so continue loops. On the second pass _is_local() is false, so the
					// call goes out as a remote "Abort" request instead.
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's own ErrorType is the method's result on this path.
					vdm.ErrorType _result = _localServant.Abort();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    
    /**
     * Sets a description of the tool
     * 
     * @param desc The description
     * 
     * @return Error
     */
    public vdm.ErrorType SetDescription(String desc) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The description is the only argument and is sent as one CORBA string.
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetDescription", true);
					// The local copy only holds the value for the write below; desc itself is not
					// changed.
					String descValue = desc;
					_os.write_string(descValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The reply holds just the ErrorType; the description is not echoed back.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetDescription", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant receives the same String object the caller passed in.
					vdm.ErrorType _result = _localServant.SetDescription(desc);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    
    /**
     * Gets a user chunk
     * 
     * @param chunkId The chunk id
     * @param errType contains an error if error occurred
     * 
     * @return the user chunk
     */
    public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request for one chunk, identified by the chunk id string written next.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetUserChunk", true);
					String chunkIdValue = chunkId;
					// chunkId is the only in argument; errType is filled from the reply.
					_os.write_string(chunkIdValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The chunk bytes are decoded by UserChunkHelper, the same helper AddUserChunk
					// and SetUserChunk use to write chunks, so a chunk travels in one layout in
					// both directions.
					byte[] _result = (byte[])UserChunkHelper.read(_is);
					// Read after the chunk bytes, in the order the reply lists them. If the byte
					// decode throws, the holder is not updated.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetUserChunk", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant returns its own array, with no copy made on the way
					// back to the caller.
					byte [] _result = _localServant.GetUserChunk(chunkId, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    /**
     * Loads the data into the tool
     * 
     * @return Error
     */
    public vdm.ErrorType LoadData_Synch() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// "LoadData_Synch" and "LoadData" have identical signatures here, but they are
					// separate operation names. The server decides how each one behaves, and the
					// stub treats them alike.
					_os = (org.omg.CORBA.portable.OutputStream)_request("LoadData_Synch", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Returns only an ErrorType, so the remote caller learns the outcome only from
					// this value.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("LoadData_Synch", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Runs on the caller's thread, so the call takes as long as the servant does.
					vdm.ErrorType _result = _localServant.LoadData_Synch();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


    /**
     * Retrains the tool.
     * 
     * @return Error
     */
    public vdm.ErrorType Retrain() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request named "Retrain".
					_os = (org.omg.CORBA.portable.OutputStream)_request("Retrain", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The single ErrorType is the complete reply.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Retrain", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's result passes through unchanged.
					vdm.ErrorType _result = _localServant.Retrain();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (RuntimeException re) {
					// The exception is reported before it is rethrown, so the ORB sees the failure
					// even though the caller still receives the original RuntimeException.
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(re);
					}
					throw re;
				} catch (Error err) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(err);
					}
					throw err;
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


    /**
     * Gets the tools status
     * 
     * @param errType contains an error if error occurred
     * 
     * @return the tool status
     */
    public WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType) {
    	// Holder-style operation: the result and errType both come back in one reply.
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// No arguments are written; errType is filled from the reply only.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetToolStatus", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The status value is decoded by WTToolStatusHelper, ahead of the ErrorType
					// that follows it in the reply.
					WTToolStatus _result = (WTToolStatus)WTToolStatusHelper.read(_is);
					// errType must be non-null, since this assignment dereferences it. It is set
					// only after the status has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetToolStatus", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant writes errType.value directly into the caller's holder.
					WTToolStatus _result = _localServant.GetToolStatus(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    
    /**
     * Gets the input sources for the specified input
     * 
     * @param inputName The name of the input
     * @param errType contains an error if error occurred
     * 
     * @return a list of sources connected to the specified input
     */
    public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The single in argument, inputName, follows as a CORBA string.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetInputSources", true);
					String inputNameValue = inputName;
					_os.write_string(inputNameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The sources come back as a string sequence ahead of the ErrorType. Both must
					// be consumed in this order for the reply to decode correctly.
					String[] _result = (String[])vdm.StringListHelper.read(_is);
					// The holder is updated last, so it reflects this call only if every earlier
					// read succeeded.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetInputSources", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The local call passes inputName and the caller's holder unchanged.
					String [] _result = _localServant.GetInputSources(inputName, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

    
    /**
     * Sets the input to a data
     * 
     * @param name The name
     * @param type The type
     * @param data The data
     * 
     * @return Error
     */
    public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with three in arguments, written in declaration order.
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetData", true);
					String nameValue = name;
					// First comes the name as a CORBA string, then the DataType through its
					// helper, then the Any value.
					_os.write_string(nameValue);
					vdm.DataTypeHelper.write(_os, type);
					// write_any sends the Any together with its own TypeCode, so the receiver can
					// decode data even without consulting the separate type argument.
					_os.write_any(data);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Only an ErrorType is returned.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetData", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the Any object itself is handed to the servant rather than being
					// re-encoded.
					vdm.ErrorType _result = _localServant.SetData(name, type, data);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


	/**
	 * Loads the data into the tool
	 * 
	 * @return Error
	 */
	public vdm.ErrorType LoadData() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Same signature as LoadData_Synch but a different operation name; the remote
					// side is reached under "LoadData".
					_os = (org.omg.CORBA.portable.OutputStream)_request("LoadData", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					// As in the other methods, a failed close of the exception stream has already
					// thrown, so this line uses the repository id only when the close succeeded.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("LoadData", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// On the local path the servant's LoadData is called directly with no
					// arguments.
					vdm.ErrorType _result = _localServant.LoadData();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	


	/**
	 * Resets the tool
	 * 
	 * @return Error
	 */
	public vdm.ErrorType Reset() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless "Reset" request.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Reset", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The reply is just the ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						// A close failure here throws from the finally block, replacing the
						// ErrorType that was about to be returned.
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Reset", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Local call; any RuntimeException or Error is reported and rethrown by the
					// catch clauses below.
					vdm.ErrorType _result = _localServant.Reset();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


	
    /**
     * Adds a user chunk
     * 
     * @param chunkId The chunk id
     * @param chunk The chunk
     * 
     * @return error type
     */
    public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request carrying a chunk id and the chunk bytes.
					_os = (org.omg.CORBA.portable.OutputStream)_request("AddUserChunk", true);
					String chunkIdValue = chunkId;
					// The id is written first, as a CORBA string.
					_os.write_string(chunkIdValue);
					// The bytes follow, encoded by UserChunkHelper; GetUserChunk decodes chunks
					// with the same helper.
					UserChunkHelper.write(_os, chunk);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The server's verdict on the added chunk comes back as a single ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("AddUserChunk", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant receives the caller's array itself, so any change the servant
					// makes to it is visible to the caller.
					vdm.ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    


    /**
     * Updates the internal state of the tool.
     * 
     * @return Error
     */
    public vdm.ErrorType Update() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request named "Update" with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Update", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// One ErrorType is the entire reply.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					// Releases the reply whether the ErrorType was decoded or a RemarshalException
					// sent the loop round again.
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Update", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct servant call with no arguments.
					vdm.ErrorType _result = _localServant.Update();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

	
    /** Reads the data into the tool
     * 
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType Read() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// "Read" request with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Read", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The ErrorType read back is the sole result.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Read", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's Read is invoked in-process on the caller's thread.
					vdm.ErrorType _result = _localServant.Read();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (RuntimeException re) {
					// Reporting happens only when the ORB supplied the extended ServantObject
					// type.
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(re);
					}
					throw re;
				} catch (Error err) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(err);
					}
					throw err;
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


    /**
     * Returns the inputs and outputs
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a list of input and output descriptions
     */
    public IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request; both the port list and the error come back in the
					// reply.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetInputsAndOutputs", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Decoded with the same IPortListHelper as GetOutputs, GetDataPorts,
					// GetPropertyPorts and GetInputs, so all five return the same sequence type.
					vdm.IPortDescription[] _result = (vdm.IPortDescription[])vdm.IPortListHelper.read(_is);
					// errType is set only after the list has been read in full.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetInputsAndOutputs", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant fills the caller's holder and returns its array
					// directly.
					vdm.IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	


    /**
     * Gets the name
     * 
     * @param errType contains an error if error occurred
     * 
     * @return The name
     */
    public String GetName(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// No arguments; the name comes back in the reply.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetName", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The name is read with read_string, then the ErrorType follows it.
					String _result = (String)_is.read_string();
					// Same rule as the other holder methods: errType must be non-null, and it is
					// written after the result.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetName", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's String and holder update reach the caller without copying.
					String _result = _localServant.GetName(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	
	
    /**
     * Sets the property to a data
     * 
     * @param name The name
     * @param type The type
     * @param data The data
     * 
     * @return Error
     */
    public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Same three-argument layout as SetData, sent under the operation name
					// "SetProperty".
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetProperty", true);
					String nameValue = name;
					// The name is written first; the order must match the layout the server
					// decodes.
					_os.write_string(nameValue);
					// The DataType goes next through its helper.
					vdm.DataTypeHelper.write(_os, type);
					// The Any carries its own TypeCode on the wire, independent of the type
					// argument written above.
					_os.write_any(data);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetProperty", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the name, type and Any are handed to the servant unchanged.
					vdm.ErrorType _result = _localServant.SetProperty(name, type, data);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

	
    /**
     * Gets the full name of the tool
     * 
     * @param errType contains an error if error occurred
     * 
     * @return The full name
     */
    public String GetFullName(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless "GetFullName" request.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetFullName", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The full name is decoded as a single CORBA string before the ErrorType.
					String _result = (String)_is.read_string();
					// The holder is filled second, matching the order of the reply.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetFullName", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct local call that fills errType through the caller's holder.
					String _result = _localServant.GetFullName(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    
    /**
     * Creates the tool
     * 
     * @return Error
     */
    public vdm.ErrorType Create() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request named "Create", with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Create", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The reply is one ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Create", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					// As elsewhere, a missing local servant is not an error here; it just starts
					// another pass of the loop.
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's Create runs in-process.
					vdm.ErrorType _result = _localServant.Create();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	

    /**
     * Gets the write count of the port
     * 
     * @param portName The port name
     * @param errType contains an error if error occurred
     * 
     * @return The write count
     */
    public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The port name is sent; the count and the error come back.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetWriteCount", true);
					String portNameValue = portName;
					// portName is the only in argument.
					_os.write_string(portNameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// read_long reads a CORBA long, a 32-bit signed value, so the result covers
					// the full Java int range with no conversion.
					int _result = (int)_is.read_long();
					// The holder is set after the count has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetWriteCount", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant's int is returned as is.
					int _result = _localServant.GetWriteCount(portName, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

    /**
     * Gets the enum names
     * 
     * @param name The name
     * @param errType contains an error if error occurred
     * 
     * @return a list of enum names for the specified name
     */
    public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with the name as the only in argument.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetEnumNames", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The enum names arrive as a string sequence, decoded by StringListHelper as
					// in GetInputSources, GetOutputDestinations and GetAllChunkIds.
					String[] _result = (String[])vdm.StringListHelper.read(_is);
					// The ErrorType follows the names in the reply and is read last.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetEnumNames", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct local call, passing the name and the caller's holder.
					String [] _result = _localServant.GetEnumNames(name, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

    /**
     * Deletes all the objects
     * 
     * @return error type
     */
    public vdm.ErrorType DeleteAll() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless "DeleteAll" request.
					_os = (org.omg.CORBA.portable.OutputStream)_request("DeleteAll", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Only the ErrorType comes back.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("DeleteAll", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's DeleteAll is invoked with no arguments.
					vdm.ErrorType _result = _localServant.DeleteAll();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

    /**
     * Gets image types supported
     * 
     * @param name The name
     * @param errType contains an error if error occurred
     * 
     * @return The image types supported
     */
    public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request carrying one name string.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetImageTypesSupported", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The result is decoded by ImageTypesSupportedHelper, before the ErrorType.
					vdm.ImageTypesSupported _result = (vdm.ImageTypesSupported)vdm.ImageTypesSupportedHelper.read(_is);
					// errType must be non-null; it is assigned after the result has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetImageTypesSupported", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant's ImageTypesSupported object is returned directly.
					vdm.ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

    /**
     * Gets the output destinations for the specified output
     * 
     * @param outputName The name of the output
     * @param errType contains an error if error occurred
     * 
     * @return a list of destinations connected to the specified output
     */
    public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with one argument, the output name.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetOutputDestinations", true);
					String outputNameValue = outputName;
					// outputName goes out as a single CORBA string.
					_os.write_string(outputNameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The destinations come back as a string sequence, ahead of the ErrorType.
					String[] _result = (String[])vdm.StringListHelper.read(_is);
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetOutputDestinations", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The local call hands back the servant's own array.
					String [] _result = _localServant.GetOutputDestinations(outputName, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

    /**
     * Gets the data port descriptions
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a list of data port descriptions
     */
    public IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request; errType is filled from the reply.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetDataPorts", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Shares IPortListHelper with the other port-list methods, so it returns the
					// same array type as they do.
					vdm.IPortDescription[] _result = (vdm.IPortDescription[])vdm.IPortListHelper.read(_is);
					// Read after the list, matching the reply order.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetDataPorts", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Local call that fills the caller's holder directly.
					vdm.IPortDescription[] _result = _localServant.GetDataPorts(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    
    /**
     * Gets the description
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a description of the tool
     */
    public String GetDescription(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetDescription", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The description string is read first, then the ErrorType.
					String _result = (String)_is.read_string();
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetDescription", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant returns the description and sets errType itself.
					String _result = _localServant.GetDescription(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
 
   /**
     * Gets the property port descriptions
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a list of property port descriptions
     */
    public IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request for the property ports.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetPropertyPorts", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Decoded like GetDataPorts; the two differ only in operation name.
					vdm.IPortDescription[] _result = (vdm.IPortDescription[])vdm.IPortListHelper.read(_is);
					// The holder is updated once the list has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetPropertyPorts", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct servant call with the caller's holder.
					vdm.IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    /** Gets the time that the last run took to complete
     * 
     * @param errType contains an error if error occurred
     * 
     * @return an integer that is the last run time
     */
    public int GetLastRunTime(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with no arguments; the time and the error come back.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetLastRunTime", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// read_ulong reads an unsigned 32-bit value into a signed Java int. Values
					// above 2147483647 come out negative: 3000000000 on the wire reads as
					// -1294967296. A caller wanting the unsigned value can use
					// Integer.toUnsignedLong on the result.
					int _result = (int)_is.read_ulong();
					// The ErrorType follows the time in the reply.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetLastRunTime", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant's int is returned without any unsigned conversion.
					int _result = _localServant.GetLastRunTime(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    


    
    /**
     * Returns the named property
     * 
     * @param name name of the property
     * @param type type of the property
     * @param errType contains an error if error occurred
     * 
     * @return the property defined by the <em>name</em> and <em>type</em>
     */
    public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with two in arguments: the name, then the DataType.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetProperty", true);
					String nameValue = name;
					_os.write_string(nameValue);
					// The type is written with DataTypeHelper after the name, the same order that
					// GetData uses.
					vdm.DataTypeHelper.write(_os, type);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The property comes back as an Any, self-described by its TypeCode, and is
					// read before the ErrorType.
					org.omg.CORBA.Any _result = (org.omg.CORBA.Any)_is.read_any();
					// errType is written only after the Any has been decoded.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetProperty", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant's Any object reaches the caller unchanged.
					org.omg.CORBA.Any _result = _localServant.GetProperty(name, type, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}


    /** Retrains synchronously
     * 
     * @return &lt;code&gt;ErrorType.Ok&lt;/code&gt; when the operation succeeded, or 
     * if an error occured an error type that describes the error
     */
    public vdm.ErrorType Retrain_Synch() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// "Retrain_Synch" is its own operation name, separate from "Retrain", even
					// though both are sent with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Retrain_Synch", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The single ErrorType forms the whole reply.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Retrain_Synch", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct call to the servant's Retrain_Synch.
					vdm.ErrorType _result = _localServant.Retrain_Synch();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    


    /**
     * Gets an image by index
     * 
     * @param index The image index
     * @param errType contains an error if error occurred
     * 
     * @return the image
     */
    public WTImage GetImageByIndex(int index, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request carrying the index as its only argument.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetImageByIndex", true);
					// The index is written as a CORBA long, a 32-bit signed value, so every Java
					// int, negative ones included, is sent as is.
					_os.write_long(index);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The image is decoded by WTImageHelper ahead of the ErrorType.
					WTImage _result = (WTImage)WTImageHelper.read(_is);
					// The holder is filled after the image has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetImageByIndex", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the index is passed and the servant's WTImage object is returned
					// directly.
					WTImage _result = _localServant.GetImageByIndex(index, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    


	    
    /**
     * Gets image data
     * 
     * @param name The name
     * @param errType contains an error if error occurred
     * 
     * @return The image
     */
    public WTImage GetImageData(String name, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with one name argument.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetImageData", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Decoded with the same WTImageHelper as GetImageByIndex, so both return the
					// same image type.
					WTImage _result = (WTImage)WTImageHelper.read(_is);
					// errType must be non-null; it is set last.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetImageData", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct local call that returns the servant's image.
					WTImage _result = _localServant.GetImageData(name, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	

	
    /**
     * Runs the tool
     * 
     * @param waitForComplete When true, runs synchronously and returns when complete.
     * When false, returns immediately.
     * 
     * @return Error of executing the method
     */
    public vdm.ErrorType Run(boolean waitForComplete) 
    {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The request expects a reply whatever waitForComplete is, so the remote
					// caller always waits for the server's answer. The flag only tells the server
					// how to behave before it replies.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Run", true);
					// waitForComplete is the only argument, sent as one CORBA boolean.
					_os.write_boolean(waitForComplete);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Only an ErrorType comes back.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Run", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the flag is handed to the servant, and the caller waits for as long
					// as the servant's Run takes to return.
					vdm.ErrorType _result = _localServant.Run(waitForComplete);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

        
    /**
     * Gets the tool information
     * 
     * @param errType contains an error if error occurred
     * 
     * @return the tool information
     */
    public IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
    {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request for the tool information.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetToolInfo", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// Decoded by IToolClassInfoHelper ahead of the ErrorType.
					IToolClassInfo _result = (IToolClassInfo)IToolClassInfoHelper.read(_is);
					// Set after the information value has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetToolInfo", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's IToolClassInfo is returned directly, and errType is set
					// through the caller's holder.
					IToolClassInfo _result = _localServant.GetToolInfo(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	

    /**
     * Writes the data of the tool
     * 
     * @return Error
     */
    public vdm.ErrorType Write() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request named "Write" with no arguments.
					_os = (org.omg.CORBA.portable.OutputStream)_request("Write", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The result is the single ErrorType in the reply.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("Write", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct call to the servant's Write.
					vdm.ErrorType _result = _localServant.Write();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	        
        
    /**
     * Sets the name
     * 
     * @param name The name
     * 
     * @return Error
     */
    public vdm.ErrorType SetName(String name) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with the new name as its only argument.
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetName", true);
					String nameValue = name;
					// The name is sent as a CORBA string.
					_os.write_string(nameValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// One ErrorType comes back; the name is not returned.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetName", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant receives the same String object the caller passed in.
					vdm.ErrorType _result = _localServant.SetName(name);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    


    /**
     * Removes a user chunk
     * 
     * @param chunkId The chunk id
     * 
     * @return error type
     */
    public vdm.ErrorType RemoveUserChunk(String chunkId) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with one chunk id.
					_os = (org.omg.CORBA.portable.OutputStream)_request("RemoveUserChunk", true);
					String chunkIdValue = chunkId;
					// chunkId is the only argument, sent as a CORBA string.
					_os.write_string(chunkIdValue);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The outcome comes back as a single ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("RemoveUserChunk", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Local call passing the id straight through.
					vdm.ErrorType _result = _localServant.RemoveUserChunk(chunkId);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

	
    /**
     * Converts to string
     * 
     * @param errType contains an error if error occurred
     * 
     * @return the string value
     */
    public String ToString(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request named "ToString"; this is a separate remote operation, unrelated to
					// Java's toString.
					_os = (org.omg.CORBA.portable.OutputStream)_request("ToString", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The string value is read first, then the ErrorType.
					String _result = (String)_is.read_string();
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("ToString", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant's string and holder update reach the caller unchanged.
					String _result = _localServant.ToString(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

    /**
     * Returns the input ports
     * 
     * @param errType contains an error if error occurred
     * 
     * @return a list of input descriptions
     */
    public IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request for the input ports.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetInputs", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The same sequence decoding as GetOutputs, under a different operation name.
					IPortDescription[] _result = (IPortDescription[])IPortListHelper.read(_is);
					// errType must be non-null; it is assigned after the list.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetInputs", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Local call that fills the caller's holder.
					IPortDescription[] _result = _localServant.GetInputs(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
    /**
     * Gets the image to the port
     * 
     * @return Error
     */
    public vdm.ErrorType GetImageToPort() {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Nothing is sent and only an ErrorType comes back, so no image data passes
					// through this stub for this call.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetImageToPort", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The whole reply is the ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetImageToPort", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Direct call to the servant with no arguments.
					vdm.ErrorType _result = _localServant.GetImageToPort();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	


    /** Determines if a breakpoint is set on the Run method
     * 
     * @param errType an error container return by reference
     * 
     * @return Returns &lt;code&gt;true&lt;/code&gt; if a breakpoint has been set, 
     * &lt;code&gt;false&lt;/code&gt; otherwise
     */
    public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType) {
		ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless query; the flag and the error come back.
					_os = (org.omg.CORBA.portable.OutputStream)_request("IsBreakpointSet", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The flag is read as one CORBA boolean, ahead of the ErrorType.
					boolean _result = (boolean)_is.read_boolean();
					// The holder is filled after the flag.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
							throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("IsBreakpointSet", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the servant's boolean is returned and errType is set through the
					// caller's holder.
					boolean _result = _localServant.IsBreakpointSet(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	



    /**
     * Sets a user chunk
     * 
     * @param chunkId The chunk id
     * @param chunk The chunk
     * 
     * @return error type
     */
    public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Same request layout as AddUserChunk, sent under the name "SetUserChunk".
					_os = (org.omg.CORBA.portable.OutputStream)_request("SetUserChunk", true);
					String chunkIdValue = chunkId;
					// The id goes first, as a CORBA string.
					_os.write_string(chunkIdValue);
					// The bytes follow through UserChunkHelper, the same encoding GetUserChunk
					// decodes.
					UserChunkHelper.write(_os, chunk);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The outcome is one ErrorType.
					vdm.ErrorType _result = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("SetUserChunk", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The servant receives the caller's array itself, not a copy.
					vdm.ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    

	
    /**
     * Gets all the chunk ids
     * 
     * @param errType contains an error if error occurred
     * 
     * @return The chunk ids
     */
    public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Parameterless request; the ids and the error come back.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetAllChunkIds", true);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The ids are decoded as a string sequence through StringListHelper, before
					// the ErrorType.
					String[] _result = (String[])vdm.StringListHelper.read(_is);
					// errType is assigned after the id list has been read.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetAllChunkIds", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// The local call returns the servant's own array.
					String[] _result = _localServant.GetAllChunkIds(errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	

	
    /**
     * Gets the data
     * 
     * @param name The name
     * @param type The type
     * @param errType contains an error if error occurred
     * 
     * @return an any value of the requested type
     */
    public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
    	ServantObject _so;
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// Request with two in arguments: the name, then the DataType.
					_os = (org.omg.CORBA.portable.OutputStream)_request("GetData", true);
					String nameValue = name;
					// The name is written first, as in GetProperty.
					_os.write_string(nameValue);
					// The type follows through DataTypeHelper.
					vdm.DataTypeHelper.write(_os, type);
					_is = (org.omg.CORBA.portable.InputStream) _invoke(_os);
					// The value arrives as an Any with its own TypeCode, read before the
					// ErrorType.
					org.omg.CORBA.Any _result = (org.omg.CORBA.Any)_is.read_any();
					// The holder is set last, so it is untouched if decoding the Any fails.
					errType.value = (vdm.ErrorType)vdm.ErrorTypeHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					try {
						_ax.getInputStream().close(); 
					} catch (java.io.IOException _ix) {
						throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
					}	
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
						_os.close(); 
						} catch (java.io.IOException _ix) {
								throw new RuntimeException("Unexpected exception " + (Object)_ix.toString());
						} 
					}							
					_releaseReply(_is); 
				}	
			} else {
				_so = _servant_preinvoke("GetData", vdm.IPatternSortingTool1Operations.class);
				if (_so == null) {
					continue;
				}
				vdm.IPatternSortingTool1Operations _localServant = (vdm.IPatternSortingTool1Operations) _so.servant;
				try {
					// Locally, the name, type and holder are passed through, and the servant's Any
					// is returned unchanged.
					org.omg.CORBA.Any _result = _localServant.GetData(name, type, errType);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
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
				} finally {
					_servant_postinvoke(_so); 
				}	
			}
		} while (true);			
	}	
	    
}
