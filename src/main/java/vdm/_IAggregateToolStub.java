/*
 * Client-side proxy for an aggregate tool reached through CORBA. Each method either marshals its
 * arguments into a request, invokes it and unmarshals the reply, or, when _is_local reports a
 * colocated servant, calls that servant directly through the operations interface. All methods run
 * the same retry loop: a RemarshalException or a null ServantObject starts the next pass, and any
 * other outcome returns or throws. Remote replies put the return value first and, for methods
 * taking an ErrorTypeHolder, the error code after it, which is stored into the holder. The only
 * fields are the repository id list and the operations class used for local dispatch.
 */
package vdm;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * stub for the aggregate tool interface
 */
public class _IAggregateToolStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements vdm.IAggregateTool
{

	private static final long serialVersionUID = 1L;
	/**
	 * Three repository ids reported through _ids, the aggregate-tool interface first and then the
	 * two listed after it; each uses the IDL prefix and version 1.0.
	 */
	private String[] ids = {"IDL:vdm/IAggregateTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};
	/**
	 * Returns the field itself, so every caller receives the same array instance.
	 */
	@Override
	public String[] _ids() { return ids; }

	// Methods
	public static final java.lang.Class _opsClass = vdm.IAggregateToolOperations.class;

	/**
	 * saves aggregate tool as file
	 */
	@Override
	public vdm.ErrorType Save(
			java.lang.String filename,
			boolean overwrite,
			boolean saveAsXml)
	{
		// The loop exists only to retry. Each pass picks the remote or local path afresh. A
		// RemarshalException or a null ServantObject falls through to the next pass, and every
		// other outcome leaves through a return or a throw.
		while(true) {
			// _is_local is asked again on every pass, so a retry can take the other path from the
			// one that failed.
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				// _os starts null so the finally block skips closing it when _request itself
				// threw.
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// true asks for a reply. The operation name travels as a plain string and must
					// match, letter for letter, the name the server dispatches on.
					_os = _request("Save",true);
					// Arguments go on the wire in declaration order: filename, overwrite,
					// saveAsXml. Reordering these writes without the server reading in the new
					// order would misread every field.
					_os.write_string(filename);
					_os.write_boolean(overwrite);
					_os.write_boolean(saveAsXml);
					// _invoke sends the request and blocks until the reply arrives. For a user
					// exception it throws ApplicationException, and when the request must be
					// resent it throws RemarshalException instead of returning.
					_is = _invoke(_os);
					// The reply holds nothing but the ErrorType, so the status code is the whole
					// result of Save.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					// Save declares no user exceptions, so the exception's repository id is used
					// only to build the message of the RuntimeException thrown below.
					java.lang.String _id = _ax.getId();
					try {
						// The exception's reply stream is closed before throwing so it is not left
						// open. If closing fails, the thrown message names the IOException instead
						// of the repository id.
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					// Callers therefore see every server-side user exception as an unchecked
					// RuntimeException whose message ends with the repository id.
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					// Runs on every exit, including the successful return, so a request stream
					// that was created is always closed. A close failure surfaces as a
					// RuntimeException.
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// Hands the reply stream back to the ORB after the result has been read. It is
					// reached with _is still null when _invoke never returned.
					_releaseReply(_is);
				}
				// Reached only after a RemarshalException, whose empty handler swallows it. The
				// finally block has already closed the old request, so the next pass builds a
				// fresh one and writes all three arguments again.
				continue;
			} else {
				// _opsClass tells the ORB which operations type the local servant must provide. A
				// null ServantObject means the local call cannot go ahead, and the loop starts
				// over.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Save",_opsClass);
				if (_so == null) continue;
				// The servant is called directly with no marshalling, so it receives the caller's
				// filename reference and flag values exactly as passed.
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					vdm.ErrorType _result = _localServant.Save(
							filename,
							overwrite,
							saveAsXml);
					// Only a ServantObjectExt is told how the local call ended; a plain
					// ServantObject gets no notice. The result is returned either way.
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					// The servant call can raise only unchecked throwables here, because no
					// checked exception is caught. Each is reported to the ORB and rethrown
					// unchanged, unlike remote user exceptions, which are wrapped.
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					// Pairs every successful _servant_preinvoke with a _servant_postinvoke,
					// whether the servant returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of enum enable flags
	 */
	@Override
	public boolean[] GetEnumEnableFlags(
			java.lang.String name, vdm.ErrorTypeHolder errType)
	{
		// Same retry loop as Save, but the reply now has two parts: the boolean list, and the
		// ErrorType meant for the caller's holder.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetEnumEnableFlags",true);
					// name is the only argument marshalled. errType is output-only and is never
					// written to the request.
					_os.write_string(name);
					   _is = _invoke(_os);
					// BooleanListHelper reads a length and then that many booleans, so a
					// zero-length list from the server becomes an empty array rather than null.
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					// The error code must be read after the list because that is its position in
					// the reply. If errType is null this assignment throws NullPointerException
					// after the reply was consumed, and the finally block still releases it.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetEnumEnableFlags",_opsClass);
				if (_so == null) continue;
				// On the local path the stub never writes errType itself. The servant gets the
				// caller's holder and is the one that fills it.
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The servant's array is returned as is, with no copy made by the stub.
					boolean[] _result = _localServant.GetEnumEnableFlags(
							name,     
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of all outputs for this tool
	 */
	@Override
	public vdm.IPortDescription[] GetOutputs(
			vdm.ErrorTypeHolder errType)
	{
		// No input, so the request carries only the operation name and the reply carries the port
		// list plus the error code.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetOutputs",true);
					   // _invoke follows _request immediately because there is nothing to write.
					   _is = _invoke(_os);
					// IPortListHelper builds a new array from the reply, sized by the count the
					// server sent.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// errType.value changes only if every earlier read succeeded, since this
					// assignment is the last step before returning; on any earlier failure the
					// holder keeps its previous value.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetOutputs",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant's own array goes straight back to the caller, whereas the
					// remote path always hands out a freshly decoded array.
					vdm.IPortDescription[] _result = _localServant.GetOutputs(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * sets or clears the breakpoint for this tool
	 */
	@Override
	public vdm.ErrorType SetBreakpoint(
			boolean setBreak)
	{
		// Status-only operation with one boolean input. The retry loop rebuilds the whole request
		// on each pass, so nothing from an abandoned attempt carries over.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetBreakpoint",true);
					// setBreak is written as one CORBA boolean and forms the entire request body.
					_os.write_boolean(setBreak);
					_is = _invoke(_os);
					// Only an ErrorType comes back. The resulting breakpoint state is not echoed
					// in this reply; IsBreakpointSet is the operation that returns a flag.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetBreakpoint",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Local dispatch passes the primitive flag straight through.
					vdm.ErrorType _result = _localServant.SetBreakpoint(setBreak);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * removes all user chunks from aggregate tool
	 */
	@Override
	public vdm.ErrorType RemoveAllChunks()
	{
		// No arguments and a status-only reply. The loop still matters, because a request that
		// needs remarshalling is resent in full.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("RemoveAllChunks",true);
					   _is = _invoke(_os);
					// The ErrorType is the only thing returned, so it is the only sign of how the
					// removal went.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					// Ids are not matched against any list, so every application exception id ends
					// up in the same kind of RuntimeException.
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RemoveAllChunks",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the call goes to the servant with no arguments, and the stub adds
					// nothing beyond reporting completion.
					vdm.ErrorType _result = _localServant.RemoveAllChunks();
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * removes named tool from aggregate tool
	 */
	@Override
	public vdm.ErrorType RemoveTool(
			java.lang.String toolName)
	{
		// One string in, one status out. A tool name the server does not know is reported only
		// through the returned ErrorType; the stub raises nothing of its own for it.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("RemoveTool",true);
					// toolName is the single value in the request body.
					_os.write_string(toolName);
					_is = _invoke(_os);
					// The status is read directly from the reply with nothing after it, so the
					// reply is fully consumed here.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RemoveTool",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The same toolName reference reaches the local servant unchanged.
					vdm.ErrorType _result = _localServant.RemoveTool(toolName);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * aborts the tool
	 */
	@Override
	public vdm.ErrorType Abort()
	{
		// The request carries no data. Because _invoke blocks until the reply, Abort returns only
		// after the server has answered.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("Abort",true);
					   _is = _invoke(_os);
					// The reply is just the status of the abort request.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Abort",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the servant runs in the caller's thread, so Abort returns only once
					// the servant's method has returned.
					vdm.ErrorType _result = _localServant.Abort();
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * set a description on this tool
	 */
	@Override
	public vdm.ErrorType SetDescription(
			java.lang.String desc)
	{
		// Status-only setter with a single string argument.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetDescription",true);
					// desc travels as a CORBA string; GetDescription reads a string reply of the
					// same encoding.
					_os.write_string(desc);
					_is = _invoke(_os);
					// Nothing but the ErrorType is returned; the stored text is not echoed.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetDescription",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant receives the caller's String reference itself.
					vdm.ErrorType _result = _localServant.SetDescription(desc);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * get named user chunk from aggregate tool
	 */
	@Override
	public byte[] GetUserChunk(
			java.lang.String chunkId, vdm.ErrorTypeHolder errType)
	{
		// Takes a chunk id and returns the chunk bytes, with the status delivered through errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetUserChunk",true);
					// chunkId selects the chunk. AddUserChunk, SetUserChunk and RemoveUserChunk
					// send an id string in the same first position.
					_os.write_string(chunkId);
					   _is = _invoke(_os);
					// UserChunkHelper reads the bytes as a sequence. The array has no error field
					// of its own, so a missing chunk can only be signalled through the ErrorType
					// read next.
					byte[] _result = vdm.UserChunkHelper.read(_is);
					// Read strictly after the bytes, matching their order in the reply.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetUserChunk",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The servant's array is returned directly; if the servant hands out its own
					// storage, the caller and servant then share it.
					byte[] _result = _localServant.GetUserChunk(
							chunkId,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * retrain this aggregate tool
	 */
	@Override
	public vdm.ErrorType Retrain()
	{
		// Another no-argument, status-only operation handled by the same loop.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("Retrain",true);
					   _is = _invoke(_os);
					// The status is the only reply content, so the caller learns the outcome of
					// the retraining only from this value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Retrain",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant is called with no arguments, and its ErrorType is passed
					// back unchanged.
					vdm.ErrorType _result = _localServant.Retrain();
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets the status of the tool
	 */
	@Override
	public vdm.WTToolStatus GetToolStatus(
			vdm.ErrorTypeHolder errType)
	{
		// Returns a tool status value, with the error code going into the holder.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetToolStatus",true);
					   _is = _invoke(_os);
					// The status comes first and the error code second; reading them in the
					// opposite order would decode each from the other's bytes.
					vdm.WTToolStatus _result = vdm.WTToolStatusHelper.read(_is);
					// A null holder fails here with NullPointerException, after the status has
					// already been read.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetToolStatus",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the servant fills errType and returns the status object directly.
					vdm.WTToolStatus _result = _localServant.GetToolStatus(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * given the name of an input gets an array of sources connected to it
	 */
	@Override
	public java.lang.String[] GetInputSources(
			java.lang.String inputName, vdm.ErrorTypeHolder errType)
	{
		// Given an input name, returns the names of the sources connected to it.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetInputSources",true);
					// inputName is the only argument; errType is not sent.
					_os.write_string(inputName);
					   _is = _invoke(_os);
					// StringListHelper reads a count followed by that many strings, so an input
					// with zero sources yields an empty array rather than null.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetInputSources",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The holder and name go straight to the local servant in parameter order.
					java.lang.String[] _result = _localServant.GetInputSources(inputName,	errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * set some data in the tool
	 */
	@Override
	public vdm.ErrorType SetData(
			java.lang.String name,
			vdm.DataType type,
			org.omg.CORBA.Any data)
	{
		// Sends a named value of a declared type to the tool and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetData",true);
					// Three values are written in order: name, then the DataType through its
					// helper, then the payload. The server must read them in that same order.
					_os.write_string(name);
					DataTypeHelper.write(_os,type);
					// write_any sends the Any's type code together with its value, so the receiver
					// can decode the payload without knowing its type beforehand.
					_os.write_any(data);
					_is = _invoke(_os);
					// Only a status comes back; the stored data is not echoed.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetData",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the same Any instance is handed to the servant, so caller and
					// servant share one object.
					vdm.ErrorType _result = _localServant.SetData(
							name,
							type,
							data);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * loads data into the tool
	 */
	@Override
	public vdm.ErrorType LoadData()
	{
		// Status-only operation with no arguments, marshalled and dispatched like Retrain and
		// Reset.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("LoadData",true);
					   _is = _invoke(_os);
					// The returned ErrorType is the whole result.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("LoadData",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant is called with no arguments.
					vdm.ErrorType _result = _localServant.LoadData();
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets a list of all tools in this aggregate tool
	 */
	@Override
	public java.lang.String[] GetToolList(
			vdm.ErrorTypeHolder errType)
	{
		// Lists the tools contained in the aggregate, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetToolList",true);
					   _is = _invoke(_os);
					// The tool names arrive as a string list; an aggregate with no tools yields an
					// empty array.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					// Filled only after the list has been read successfully.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetToolList",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The servant's list is returned as the servant built it.
					java.lang.String[] _result = _localServant.GetToolList(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * resets the aggregate tool
	 */
	@Override
	public vdm.ErrorType Reset()
	{
		// Status-only, no arguments. The same pattern as Abort, with a different operation name.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("Reset",true);
					   _is = _invoke(_os);
					// The reset outcome is reported only through this value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Reset",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant is called with no arguments.
					vdm.ErrorType _result = _localServant.Reset();
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * add named user chunk to aggregate tool
	 */
	@Override
	public vdm.ErrorType AddUserChunk(
			java.lang.String chunkId,
			byte[] chunk)
	{
		// Sends an id and a byte chunk and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("AddUserChunk",true);
					// chunkId is written before the bytes, matching the order in which
					// GetUserChunk and SetUserChunk place the id first.
					_os.write_string(chunkId);
					// UserChunkHelper writes the length and then the raw bytes, so a zero-length
					// chunk still sends its length.
					vdm.UserChunkHelper.write(_os, chunk);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("AddUserChunk",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The caller's array reaches the local servant as the same object, not a copy,
					// so changing it after the call can change what the servant holds.
					vdm.ErrorType _result = _localServant.AddUserChunk(
							chunkId,
							chunk);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of all ports for this tool
	 */
	@Override
	public vdm.IPortDescription[] GetInputsAndOutputs(
			vdm.ErrorTypeHolder errType)
	{
		// Returns every port in one list, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetInputsAndOutputs",true);
					   _is = _invoke(_os);
					// One combined list; the stub does not split inputs from outputs, and
					// GetInputs and GetOutputs make separate requests for that.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetInputsAndOutputs",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant fills the holder itself.
					vdm.IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns name of tool
	 */
	@Override
	public java.lang.String GetName(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the tool's name, with the error code going into the holder.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetName",true);
					   _is = _invoke(_os);
					// The name is read with read_string and no helper, and it comes before the
					// error code.
					java.lang.String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetName",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant's String is returned as is.
					java.lang.String _result = _localServant.GetName(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * set some property on the tool
	 */
	@Override
	public vdm.ErrorType SetProperty(
			java.lang.String name,
			vdm.DataType type,
			org.omg.CORBA.Any data)
	{
		// Same wire layout as SetData; only the operation name sent in _request tells the server
		// to treat the value as a property.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetProperty",true);
					_os.write_string(name);
					// The DataType goes between the name and the Any, in the same position as in
					// SetData.
					DataTypeHelper.write(_os,type);
					_os.write_any(data);
					_is = _invoke(_os);
					// A status is the only reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetProperty",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The name, type and Any instance go to the local servant unchanged.
					vdm.ErrorType _result = _localServant.SetProperty(
							name,
							type,
							data);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * inserts a tool before the named tool
	 */
	@Override
	public vdm.ErrorType InsertToolBefore(
			java.lang.String beforeToolName,
			java.lang.String toolName)
	{
		// Inserts one tool relative to another and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("InsertToolBefore",true);
					// The anchor tool's name is written first and the tool to insert second. The
					// server tells them apart only by position, so swapping the writes swaps their
					// roles.
					_os.write_string(beforeToolName);
					_os.write_string(toolName);
					// The request is sent only after both names are written.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InsertToolBefore",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the two names are passed in the same order as the parameters.
					vdm.ErrorType _result = _localServant.InsertToolBefore(
							beforeToolName,
							toolName);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the full name of tool
	 */
	@Override
	public java.lang.String GetFullName(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the full name as a string, with the status going into errType, through the same
		// path as GetName.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetFullName",true);
					   _is = _invoke(_os);
					// The string precedes the error code in the reply.
					java.lang.String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFullName",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant returns its string directly.
					java.lang.String _result = _localServant.GetFullName(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the number of times a port has been written to
	 */
	@Override
	public int GetWriteCount(
			java.lang.String portName, vdm.ErrorTypeHolder errType)
	{
		// Returns a write count for the named port, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetWriteCount",true);
					// portName is the only argument sent.
					_os.write_string(portName);
					   _is = _invoke(_os);
					// read_long decodes a signed 32-bit value, so the count fits a Java int
					// exactly; GetLastRunTime, by contrast, reads an unsigned value.
					int _result = _is.read_long();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetWriteCount",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Both arguments go to the local servant in parameter order.
					int _result = _localServant.GetWriteCount(portName, errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of enum names
	 */
	@Override
	public java.lang.String[] GetEnumNames(
			java.lang.String name, vdm.ErrorTypeHolder errType)
	{
		// Returns the enum names for a given name, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetEnumNames",true);
					// The same single-string request as GetEnumEnableFlags, under a different
					// operation name.
					_os.write_string(name);
					   _is = _invoke(_os);
					// Names arrive as a string list, whereas GetEnumEnableFlags decodes its reply
					// with BooleanListHelper instead.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetEnumNames",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant receives the name and the holder unchanged.
					java.lang.String[] _result = _localServant.GetEnumNames(
							name,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the supported image types for the named port
	 */
	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported(
			java.lang.String name,
			vdm.ErrorTypeHolder errType)
	{
		// Returns the image types supported by the named port, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetImageTypesSupported",true);
					_os.write_string(name);
					   _is = _invoke(_os);
					// ImageTypesSupportedHelper decodes the value before the error code is read.
					vdm.ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetImageTypesSupported",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant's value is returned as built.
					vdm.ImageTypesSupported _result = _localServant.GetImageTypesSupported(
							name,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * append a tool to this aggregate tool
	 */
	@Override
	public vdm.ErrorType AppendTool(
			java.lang.String toolName)
	{
		// Adds a tool by name and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("AppendTool",true);
					// Unlike InsertToolBefore, only the new tool's name is sent, so no position is
					// given in the request.
					_os.write_string(toolName);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("AppendTool",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant receives the name reference unchanged.
					vdm.ErrorType _result = _localServant.AppendTool(toolName);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * given the name of an output gets an array of destinations connected
	 */
	@Override
	public java.lang.String[] GetOutputDestinations(
			java.lang.String outputName, vdm.ErrorTypeHolder errType)
	{
		// Given an output name, returns the connected destinations, with the status going into
		// errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetOutputDestinations",true);
					// outputName is the only argument; the reply has the same shape as
					// GetInputSources.
					_os.write_string(outputName);
					   _is = _invoke(_os);
					// Destinations come back as a string list, with an empty array when the server
					// sends none.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetOutputDestinations",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Arguments reach the local servant in parameter order.
					java.lang.String[] _result = _localServant.GetOutputDestinations(
							outputName,     
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the description set on this tool
	 */
	@Override
	public java.lang.String GetDescription(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the stored description string, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetDescription",true);
					   _is = _invoke(_os);
					// The description is read as a plain string ahead of the error code.
					java.lang.String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetDescription",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant fills the holder and returns its string.
					java.lang.String _result = _localServant.GetDescription(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of data port descriptions for this tool
	 */
	@Override
	public vdm.IPortDescription[] GetDataPorts(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the data port descriptions, decoded by the same helper as the other port lists.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetDataPorts",true);
					   _is = _invoke(_os);
					// The array is sized from the count in the reply.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetDataPorts",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The servant's array is returned without a copy.
					vdm.IPortDescription[] _result = _localServant.GetDataPorts(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of property port descriptions for this tool
	 */
	@Override
	public vdm.IPortDescription[] GetPropertyPorts(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the property port descriptions; the reply layout matches GetDataPorts.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetPropertyPorts",true);
					   _is = _invoke(_os);
					// A port list first, then the status for the holder.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetPropertyPorts",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant fills errType itself.
					vdm.IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * get some property from the tool
	 */
	@Override
	public org.omg.CORBA.Any GetProperty(
			java.lang.String name,
			vdm.DataType type,
			vdm.ErrorTypeHolder errType)
	{
		// Fetches a named property of a requested type as an Any, with the status going into
		// errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetProperty",true);
					_os.write_string(name);
					// The requested DataType is sent after the name, in the same position
					// SetProperty uses.
					DataTypeHelper.write(_os,type);
					   _is = _invoke(_os);
					// read_any decodes the type code and value sent by the server. Extracting with
					// an accessor that does not match that type code throws BAD_OPERATION, so
					// callers should check the type first.
					org.omg.CORBA.Any _result = _is.read_any();
					// The error code follows the Any in the reply.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetProperty",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// Locally the servant's Any instance is returned directly.
					org.omg.CORBA.Any _result = _localServant.GetProperty(
							name,
							type,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the time the tool took for its last finished run
	 */
	@Override
	public int GetLastRunTime(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the last run time, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetLastRunTime",true);
					   _is = _invoke(_os);
					// read_ulong puts an unsigned 32-bit value into a signed int. A time of
					// 3000000000 arrives as 3000000000 − 4294967296 = −1294967296;
					// Integer.toUnsignedLong restores the full value.
					int _result = _is.read_ulong();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetLastRunTime",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// On the local path the servant's int is returned untouched, with no unsigned
					// decoding involved.
					int _result = _localServant.GetLastRunTime(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the image data from the named port
	 */
	@Override
	public vdm.WTImage GetImageData(
			java.lang.String name,
			vdm.ErrorTypeHolder errType)
	{
		// Returns the image held at the named port, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetImageData",true);
					_os.write_string(name);
					   _is = _invoke(_os);
					// WTImageHelper reads the whole image structure before the error code, so a
					// large image is fully received before the holder is set.
					vdm.WTImage _result = vdm.WTImageHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetImageData",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant returns its image object directly.
					vdm.WTImage _result = _localServant.GetImageData(
							name,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * runs the tool
	 */
	@Override
	public vdm.ErrorType Run(
			boolean waitForComplete)
	{
		// Starts the tool and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("Run",true);
					// waitForComplete is sent as a boolean. _invoke blocks for the reply either
					// way, so how long Run takes depends on when the server replies.
					_os.write_boolean(waitForComplete);
					_is = _invoke(_os);
					// The status is the only reply content.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Run",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The stub adds no waiting of its own; the call returns when the servant's
					// method returns.
					vdm.ErrorType _result = _localServant.Run(waitForComplete);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns the tool class information of this aggregate tool
	 */
	@Override
	public vdm.IToolClassInfo GetToolInfo(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the tool class information, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetToolInfo",true);
					   _is = _invoke(_os);
					// IToolClassInfoHelper decodes the value before the error code is read.
					vdm.IToolClassInfo _result = vdm.IToolClassInfoHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetToolInfo",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant fills the holder and returns its info object.
					vdm.IToolClassInfo _result = _localServant.GetToolInfo(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * sets the name of this tool
	 */
	@Override
	public vdm.ErrorType SetName(
			java.lang.String name)
	{
		// Status-only setter for the name, marshalled like SetDescription.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetName",true);
					// name is written as a CORBA string and is the whole request body.
					_os.write_string(name);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetName",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant receives the name reference unchanged.
					vdm.ErrorType _result = _localServant.SetName(name);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * removes named user chunk from aggregate tool
	 */
	@Override
	public vdm.ErrorType RemoveUserChunk(
			java.lang.String chunkId)
	{
		// Removes one chunk by id and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("RemoveUserChunk",true);
					// Only the id is sent; no bytes accompany it, unlike AddUserChunk and
					// SetUserChunk.
					_os.write_string(chunkId);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RemoveUserChunk",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant receives the id reference unchanged.
					vdm.ErrorType _result = _localServant.RemoveUserChunk(chunkId);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * create a string representation of this object
	 */
	@Override
	public java.lang.String ToString(
			vdm.ErrorTypeHolder errType)
	{
		// Not Java's lowercase toString: this capital-T operation goes to the server or local
		// servant and returns the text built there, plus an error code.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("ToString",true);
					   _is = _invoke(_os);
					// The text is read as a plain string ahead of the error code.
					java.lang.String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ToString",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant's string is returned as is.
					java.lang.String _result = _localServant.ToString(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets an array of all inputs for this tool
	 */
	@Override
	public vdm.IPortDescription[] GetInputs(
			vdm.ErrorTypeHolder errType)
	{
		// Returns the input port descriptions; GetOutputs returns the outputs through a separate
		// request.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetInputs",true);
					   _is = _invoke(_os);
					// Decoded by the same port-list helper as the other port queries.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetInputs",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant fills errType itself.
					vdm.IPortDescription[] _result = _localServant.GetInputs(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * returns whether a breakpoint has been set on this tool or not
	 */
	@Override
	public boolean IsBreakpointSet(
			vdm.ErrorTypeHolder errType)
	{
		// Returns whether a breakpoint is set, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("IsBreakpointSet",true);
					   _is = _invoke(_os);
					// A single boolean precedes the error code in the reply.
					boolean _result = _is.read_boolean();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsBreakpointSet",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant returns a primitive, so there is no shared object with the
					// caller.
					boolean _result = _localServant.IsBreakpointSet(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * sets named user chunk in aggregate tool
	 */
	@Override
	public vdm.ErrorType SetUserChunk(
			java.lang.String chunkId,
			byte[] chunk)
	{
		// Sends an id and byte chunk under the name SetUserChunk and returns a status.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("SetUserChunk",true);
					// The layout matches AddUserChunk, id then bytes; only the operation name
					// differs, so any difference between setting and adding is decided on the
					// server.
					_os.write_string(chunkId);
					// The chunk goes out as a length followed by the bytes.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetUserChunk",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The caller's array reaches the local servant as the same object.
					vdm.ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * gets the ids of all user chunks in aggregate tool
	 */
	@Override
	public java.lang.String[] GetAllChunkIds(
			vdm.ErrorTypeHolder errType)
	{
		// Lists every chunk id, with the status going into errType.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetAllChunkIds",true);
					   _is = _invoke(_os);
					// The ids come back as a string list; each is a string of the kind
					// GetUserChunk and RemoveUserChunk take, and an empty array means the server
					// sent none.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetAllChunkIds",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The local servant's array is returned directly.
					java.lang.String[] _result = _localServant.GetAllChunkIds(errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	/**
	 * get some data from the tool
	 */
	@Override
	public org.omg.CORBA.Any GetData(
			java.lang.String name,
			vdm.DataType type,
			vdm.ErrorTypeHolder errType)
	{
		// Fetches named data of a requested type as an Any, with the status going into errType;
		// the wire layout matches GetProperty under a different operation name.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("GetData",true);
					_os.write_string(name);
					// The DataType follows the name, in the same position SetData uses when
					// writing.
					DataTypeHelper.write(_os,type);
					   _is = _invoke(_os);
					// The Any carries its own type code, which callers should check before
					// extracting.
					org.omg.CORBA.Any _result = _is.read_any();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return (_result);
				} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					java.lang.String _id = _ax.getId();
					try {
						_ax.getInputStream().close();
					} catch (final java.io.IOException e) {
						throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
					}
					throw new java.lang.RuntimeException("Unexpected exception " + _id);
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (final java.io.IOException e) {
							throw new java.lang.RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
				continue;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetData",_opsClass);
				if (_so == null) continue;
				vdm.IAggregateToolOperations _localServant = (vdm.IAggregateToolOperations)_so.servant;
				try {
					// The name, type and holder reach the local servant unchanged, and its Any is
					// returned as is.
					org.omg.CORBA.Any _result = _localServant.GetData(
							name,
							type,
							errType);
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch(final java.lang.RuntimeException re) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
					throw re;
				} catch(final java.lang.Error err) {
					if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	
} // class _IAggregateToolStub
