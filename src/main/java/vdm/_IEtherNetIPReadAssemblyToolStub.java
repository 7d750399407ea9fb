/*
 * Client-side proxy for the IEtherNetIPReadAssemblyTool CORBA interface: each interface operation
 * becomes either a remote request or a direct call on a servant in the same ORB. Every operation
 * runs the same retry loop. When the reference is not local, it writes the operation name and the
 * arguments to a request stream in parameter order, invokes it, and reads the return value, then
 * any ErrorTypeHolder out value. When the reference is local, it gets the servant through
 * _servant_preinvoke, calls it directly and then runs _servant_postinvoke. A RemarshalException or
 * a null servant sends the loop round again, and the local-or-remote test is made afresh on each
 * pass.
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
 * Extends ObjectImpl so the ORB delegate supplies _is_local, _request, _invoke, _releaseReply and
 * the servant pre/post hooks. All per-call data lives in local variables, and the only instance
 * state is the repository id list.
 */
public class _IEtherNetIPReadAssemblyToolStub extends ObjectImpl implements IEtherNetIPReadAssemblyTool {
	private static final long serialVersionUID = 1L;
	/**
	 * Repository ids this proxy reports, ordered from the most derived interface down to its
	 * bases. A type question about IDL:vdm/ITool:1.0 therefore matches the second entry rather
	 * than the first.
	 */
	private String[] ids = { "IDL:vdm/IEtherNetIPReadAssemblyTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

	@Override
	public String[] _ids() {
		// Returns the field itself, not a copy, so callers must treat the array as read-only; any
		// change they make is seen by every later _ids call on this instance.
		return ids;
	}

	/**
	 * The type a collocated servant is expected to implement, passed to every _servant_preinvoke
	 * call. Each local path then casts servantObject.servant to this same interface, so the class
	 * given here and the cast must stay in step.
	 */
	public static final Class _opsClass = vdm.IEtherNetIPReadAssemblyToolOperations.class;

	/**
	 * Sends portName, then stringLength, and returns the ErrorType read from the reply; with no
	 * out parameter, that value is all the reply carries. This body is the pattern every later
	 * operation repeats, so its steps are explained here in the most detail.
	 */
	@Override
	public ErrorType SetStringLength(String portName, int stringLength) {
		ServantObject servantObject;
		// The loop ends only by a return or a throw. A remote pass that hits RemarshalException,
		// or a local pass whose preinvoke gives null, starts over and tests _is_local again, so
		// the chosen path can change between passes.
		for (;;) {
			// _is_local reports whether the delegate has a servant in this same ORB; when it does
			// not, the call must be marshaled into a request and sent.
			if (!_is_local()) {
				// Both streams start null so the finally block can tell how far an attempt got;
				// $output is still null if _request itself throws.
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					// The true argument asks for a reply. The operation name is what the server
					// dispatches on, so it must match that operation's name exactly, including
					// case.
					$output = _request("SetStringLength", true);
					// Arguments go out in declaration order, the string first and then the long,
					// because the receiver reads them back in that order. Swapping the two writes
					// would make the server decode the length bytes as a string header.
					$output.write_string(portName);
					// A Java int maps exactly onto the 32-bit IDL long, so every value travels
					// unchanged, negatives such as -1 included.
					$output.write_long(stringLength);
					// _invoke sends the request and waits for the reply stream. It reports a
					// server user exception as ApplicationException and a request that must be
					// sent again as RemarshalException; both are handled below.
					$input = _invoke($output);
					// The return value is the first item in the reply body, and for this operation
					// it is the only one.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					// Reached when the server replied with a user exception. Its repository id is
					// kept before the exception stream is closed, so the RuntimeException message
					// ends with that id.
					String $_id = appException.getId();
					try {
						// The exception stream is closed before throwing. If closing fails, the
						// RuntimeException carries the IOException text instead of the id.
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					// The Java operation declares no checked exceptions, so any user exception can
					// leave this method only as an unchecked RuntimeException.
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					// Runs on every exit from the try, including the return and the swallowed
					// remarshal, so each attempt's request stream is closed before the loop tries
					// again.
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					// Called on every attempt, also when $input is still null because _invoke
					// threw before producing a reply.
					_releaseReply($input);
				}
				// Only a swallowed RemarshalException gets here, since every other outcome of the
				// try returns or throws; the next pass rebuilds the request from scratch.
				continue;
			}
			// Asks the delegate for the local servant for this operation, checked against
			// _opsClass. A null result means no servant is available for this call, and the loop
			// tries again, possibly on the remote path.
			servantObject = _servant_preinvoke("SetStringLength", _opsClass);
			// The loop is left only with a non-null servantObject, which guarantees the servant
			// field read below belongs to a real object.
			if (servantObject != null) break;
		}
		// No marshaling happens on this path: the servant is called with the same argument values
		// the caller passed in.
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetStringLength(portName,stringLength);
				// Only a ServantObjectExt can be told how the local call ended; the instanceof
				// test keeps plain ServantObject results working without that notice.
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				// Only RuntimeException and Error are caught, since the servant method declares no
				// checked exceptions. Each is reported as an exceptional completion and then
				// rethrown unchanged.
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			// Must follow every successful _servant_preinvoke; placing it in finally makes it run
			// whether the servant returned or threw.
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends filename, then overwrite, then saveAsXml, and returns the single ErrorType from the
	 * reply. The two booleans are positional and carry no type tag, so exchanging the two
	 * write_boolean calls would still decode on the server but with the flags swapped.
	 */
	@Override
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("Save", true);
					$output.write_string(filename);
					// Each IDL boolean is one octet on the wire, 0 for false and 1 for true, with
					// no alignment padding needed.
					$output.write_boolean(overwrite);
					$output.write_boolean(saveAsXml);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("Save", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the three values reach the servant as plain Java arguments, so the
				// parameter order is checked by the compiler here instead of by the wire layout.
				ErrorType $result = localServant.Save(filename,overwrite,saveAsXml);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name and returns the boolean list from the reply, while the ErrorType comes back
	 * through errType. errType must be a non-null holder: the remote path writes errType.value
	 * only after the reply has arrived, so a null holder fails after the server has already
	 * carried out the call.
	 */
	@Override
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetEnumEnableFlags", true);
					$output.write_string(name);
					$input = _invoke($output);
					// The reply holds the return value first and the out parameter after it, so
					// the list must be read before the ErrorType; reversing these two reads would
					// decode the list bytes as an ErrorType.
					boolean[] $result = vdm.BooleanListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// On the local path the servant receives the holder object itself and is
				// responsible for setting errType.value.
				boolean[] $result = localServant.GetEnumEnableFlags(name,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Takes no input, so the request holds only the operation name. The reply holds the port
	 * description list followed by the ErrorType, which is stored in errType.
	 */
	@Override
	public IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetOutputs", true);
					$input = _invoke($output);
					// A CDR sequence is a four-byte element count followed by the elements, so an
					// empty port list costs only the count on the wire.
					IPortDescription[] $result = vdm.IPortListHelper.read($input);
					// errType.value is assigned only after the list has been read; if reading the
					// list throws, the holder keeps whatever value it had before the call.
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetOutputs", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				IPortDescription[] $result = localServant.GetOutputs(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends setBreak as one boolean and returns the ErrorType. The local path passes the same
	 * boolean straight to the servant.
	 */
	@Override
	public ErrorType SetBreakpoint(boolean setBreak) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetBreakpoint", true);
					$output.write_boolean(setBreak);
					$input = _invoke($output);
					// With no out parameters the reply holds only this value, so nothing else is
					// read before the reply is released in finally.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetBreakpoint", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetBreakpoint(setBreak);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Writes no arguments: _request is followed directly by _invoke, so the request holds only the
	 * operation name. After a RemarshalException the request is built and sent again, and this
	 * method keeps no record of earlier attempts.
	 */
	@Override
	public ErrorType RemoveAllChunks() {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("RemoveAllChunks", true);
					$input = _invoke($output);
					// The ErrorType is the whole reply body and is returned as read, without any
					// check on its value here.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("RemoveAllChunks", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.RemoveAllChunks();
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends oldName, then newName, and returns the ErrorType. Both parameters are strings, so
	 * nothing on the wire tells them apart: reversing the two write_string calls would still
	 * decode on the server, but with the names exchanged.
	 */
	@Override
	public ErrorType SetPortName(String oldName, String newName) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetPortName", true);
					// A CDR string is a four-byte length that counts the terminating NUL, followed
					// by the bytes. With a single-byte code set, "in1" is sent as length 4 and
					// then four bytes.
					$output.write_string(oldName);
					$output.write_string(newName);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetPortName", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally both names go to the servant in the same positional order, so the old
				// name stays the first argument on both paths.
				ErrorType $result = localServant.SetPortName(oldName,newName);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends a single string, portName, and returns the ErrorType; on the local path the same
	 * String reaches the servant without being encoded.
	 */
	@Override
	public ErrorType RemovePort(String portName) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("RemovePort", true);
					$output.write_string(portName);
					$input = _invoke($output);
					// No out parameter exists, so the ErrorType is read and returned directly,
					// without involving any holder.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("RemovePort", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.RemovePort(portName);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends offset as an IDL long and returns the ErrorType. The value is a signed 32-bit quantity
	 * on both sides, so the full range from -2147483648 to 2147483647 travels without change.
	 */
	@Override
	public ErrorType SetOffset(int offset) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetOffset", true);
					// This is the only argument. A long is aligned to a four-byte boundary, but it
					// directly follows the request header set up by _request.
					$output.write_long(offset);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetOffset", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetOffset(offset);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. The request is made with a reply expected and
	 * _invoke waits for that reply, so this method returns only after the server has answered.
	 */
	@Override
	public ErrorType Abort() {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("Abort", true);
					$input = _invoke($output);
					// Reading the ErrorType consumes the whole reply body; the delegate releases
					// the stream in finally after the return value is computed.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("Abort", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.Abort();
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends desc as one string and returns the ErrorType. With a single-byte code set, desc =
	 * "abc" is sent as length 4 followed by the three characters and a NUL.
	 */
	@Override
	public ErrorType SetDescription(String desc) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetDescription", true);
					$output.write_string(desc);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetDescription", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// On the local path the servant gets the caller's String directly, so the wire
				// length rules do not apply to it.
				ErrorType $result = localServant.SetDescription(desc);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends chunkId and returns the bytes read by UserChunkHelper; the ErrorType that follows them
	 * is stored in errType, which must therefore be non-null.
	 */
	@Override
	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetUserChunk", true);
					$output.write_string(chunkId);
					$input = _invoke($output);
					// The chunk is the return value, so it is read before the out parameter, as
					// the reply layout requires.
					byte[] $result = vdm.UserChunkHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetUserChunk", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the servant's own return value is handed back, without the
				// marshal-and-read step the remote path goes through.
				byte[] $result = localServant.GetUserChunk(chunkId,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. It differs from Abort, Reset and LoadData only
	 * in the operation name, which is all the server uses to tell them apart.
	 */
	@Override
	public ErrorType Retrain() {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("Retrain", true);
					$input = _invoke($output);
					// The reply holds nothing but the ErrorType, so a single helper read completes
					// the unmarshaling.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("Retrain", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.Retrain();
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments. It reads a WTToolStatus with WTToolStatusHelper, then the ErrorType into
	 * errType.
	 */
	@Override
	public WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetToolStatus", true);
					$input = _invoke($output);
					// The status value comes first in the reply; errType is written only after it
					// has been read successfully.
					WTToolStatus $result = vdm.WTToolStatusHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetToolStatus", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// The local servant fills errType itself, so what the holder contains after the
				// call depends entirely on that servant.
				WTToolStatus $result = localServant.GetToolStatus(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends inputName and returns a string list. The ErrorType follows the list in the reply and
	 * is stored in errType.
	 */
	@Override
	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetInputSources", true);
					$output.write_string(inputName);
					$input = _invoke($output);
					// StringListHelper reads the list; the ErrorType read must come next, because
					// it sits directly after the sequence in the reply.
					String[] $result = vdm.StringListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetInputSources", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String[] $result = localServant.GetInputSources(inputName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name, then type through DataTypeHelper, then data as an any, and returns the
	 * ErrorType. The any carries its own TypeCode ahead of its value, so type travels as an extra
	 * argument in addition to that TypeCode.
	 */
	@Override
	public ErrorType SetData(String name, DataType type, Any data) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetData", true);
					$output.write_string(name);
					DataTypeHelper.write($output, type);
					// write_any writes both the TypeCode and the value held in data, so data must
					// already hold a value before this call.
					$output.write_any(data);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetData", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the Any object itself is handed to the servant, with no TypeCode
				// encoding step.
				ErrorType $result = localServant.SetData(name,type,data);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. Like every operation here, it waits for the
	 * server's reply before returning.
	 */
	@Override
	public ErrorType LoadData() {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("LoadData", true);
					$input = _invoke($output);
					// The single ErrorType is the entire reply body; there is no holder to fill.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("LoadData", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.LoadData();
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName and returns a WTInteger read by WTIntegerHelper; the ErrorType read after it
	 * goes into errType.
	 */
	@Override
	public WTInteger GetMaxListSize(String portName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetMaxListSize", true);
					$output.write_string(portName);
					$input = _invoke($output);
					// The WTInteger is read before the ErrorType because the return value precedes
					// out parameters in every reply.
					WTInteger $result = vdm.WTIntegerHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetMaxListSize", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				WTInteger $result = localServant.GetMaxListSize(portName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType, following the same single-value reply layout
	 * as Abort and Retrain.
	 */
	@Override
	public ErrorType Reset() {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("Reset", true);
					$input = _invoke($output);
					// A RemarshalException here restarts the loop, and the no-argument request is
					// rebuilt and sent again.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("Reset", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.Reset();
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends chunkId, then the chunk bytes through UserChunkHelper, and returns the ErrorType. On
	 * the local path the servant receives the caller's own array object, so any change the servant
	 * makes to it is visible to the caller afterwards.
	 */
	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("AddUserChunk", true);
					$output.write_string(chunkId);
					// The identifier must be written before the bytes, matching parameter order;
					// the same two-item layout is used by SetUserChunk.
					vdm.UserChunkHelper.write($output,chunk);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("AddUserChunk", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.AddUserChunk(chunkId,chunk);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName and returns a WTInteger; the ErrorType that follows it in the reply is stored
	 * in errType.
	 */
	@Override
	public WTInteger GetPortOffset(String portName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetPortOffset", true);
					$output.write_string(portName);
					$input = _invoke($output);
					// The reply is read with the same two steps as GetMaxListSize and
					// GetStringLength: a WTInteger first, then the ErrorType.
					WTInteger $result = vdm.WTIntegerHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetPortOffset", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				WTInteger $result = localServant.GetPortOffset(portName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Takes no input. It reads a port description list and then the ErrorType, in the same reply
	 * layout as GetInputs and GetOutputs.
	 */
	@Override
	public IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetInputsAndOutputs", true);
					$input = _invoke($output);
					IPortDescription[] $result = vdm.IPortListHelper.read($input);
					// errType is set only once the list has been read completely; if reading the
					// list throws, the holder is left unchanged.
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				IPortDescription[] $result = localServant.GetInputsAndOutputs(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads the name with read_string, then reads the ErrorType into errType.
	 */
	@Override
	public String GetName(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetName", true);
					$input = _invoke($output);
					// read_string consumes the four-byte length and the characters including the
					// NUL, which leaves the stream positioned at the ErrorType.
					String $result = $input.read_string();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetName", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String $result = localServant.GetName(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Uses the same argument layout as SetData (name, DataType, any) and the same single ErrorType
	 * reply. Only the operation name differs, so the server tells the two apart by that name
	 * alone.
	 */
	@Override
	public ErrorType SetProperty(String name, DataType type, Any data) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetProperty", true);
					$output.write_string(name);
					DataTypeHelper.write($output, type);
					// The any is written last, after the DataType, because the receiver unmarshals
					// the three arguments in declaration order.
					$output.write_any(data);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetProperty", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetProperty(name,type,data);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName, then type through DataTypeHelper, and returns the ErrorType.
	 */
	@Override
	public ErrorType SetPortType(String portName, DataType type) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetPortType", true);
					$output.write_string(portName);
					// DataTypeHelper must be used on both ends; writing the DataType any other way
					// would not match what the server's reader expects.
					DataTypeHelper.write($output, type);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetPortType", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetPortType(portName,type);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a string result with read_string, then reads the ErrorType into
	 * errType.
	 */
	@Override
	public String GetFullName(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetFullName", true);
					$input = _invoke($output);
					// The same reply layout as GetName: a string first, then the error value.
					String $result = $input.read_string();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetFullName", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String $result = localServant.GetFullName(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments. DataTypeListHelper reads the list of data types, then the ErrorType is
	 * stored in errType.
	 */
	@Override
	public DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetSupportedTypes", true);
					$input = _invoke($output);
					// The list precedes the ErrorType in the reply; reading it first keeps the
					// stream aligned for the following read.
					DataType[] $result = vdm.DataTypeListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetSupportedTypes", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				DataType[] $result = localServant.GetSupportedTypes(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName and returns an int read with read_long, a signed 32-bit value, unlike
	 * GetLastRunTime, which reads an unsigned one.
	 */
	@Override
	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetWriteCount", true);
					$output.write_string(portName);
					$input = _invoke($output);
					// A count up to 2147483647 reads back as is; the wire type here is signed, so
					// no reinterpretation happens.
					int $result = $input.read_long();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetWriteCount", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				int $result = localServant.GetWriteCount(portName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name and returns a string list, with the ErrorType in errType. Its request matches
	 * GetEnumEnableFlags (one string), but its reply holds strings instead of booleans.
	 */
	@Override
	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetEnumNames", true);
					$output.write_string(name);
					$input = _invoke($output);
					// Reading with StringListHelper and then ErrorTypeHelper follows the reply
					// layout: return value first, then the out parameter.
					String[] $result = vdm.StringListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetEnumNames", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String[] $result = localServant.GetEnumNames(name,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a WTInteger, then reads the ErrorType into errType. It returns a
	 * WTInteger, while SetOffset takes a plain int.
	 */
	@Override
	public WTInteger GetOffset(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetOffset", true);
					$input = _invoke($output);
					// The WTInteger is unmarshaled by its helper before errType is touched, so the
					// holder changes only after a successful read.
					WTInteger $result = vdm.WTIntegerHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetOffset", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				WTInteger $result = localServant.GetOffset(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName, then portType, then maxListSize as an IDL long, and returns the ErrorType.
	 * Its first two arguments match AddPort, with the size added as a third.
	 */
	@Override
	public ErrorType AddListPort(String portName, DataType portType, int maxListSize) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("AddListPort", true);
					$output.write_string(portName);
					DataTypeHelper.write($output, portType);
					// The size goes out as a signed 32-bit long, so a negative value such as -5
					// reaches the server unchanged.
					$output.write_long(maxListSize);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("AddListPort", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.AddListPort(portName,portType,maxListSize);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name and reads the result with ImageTypesSupportedHelper, then reads the ErrorType
	 * into errType.
	 */
	@Override
	public ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetImageTypesSupported", true);
					$output.write_string(name);
					$input = _invoke($output);
					// The result type is read in full by its helper before the ErrorType that
					// follows it.
					ImageTypesSupported $result = vdm.ImageTypesSupportedHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetImageTypesSupported", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ImageTypesSupported $result = localServant.GetImageTypesSupported(name,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends outputName and returns a string list; the ErrorType after the list goes into errType.
	 */
	@Override
	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetOutputDestinations", true);
					$output.write_string(outputName);
					$input = _invoke($output);
					// Same reply layout as GetInputSources: a string sequence, then the error
					// value.
					String[] $result = vdm.StringListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetOutputDestinations", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String[] $result = localServant.GetOutputDestinations(outputName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName, then type through DataTypeHelper, and returns the ErrorType. The request
	 * layout is the same as SetPortType, and only the operation name differs.
	 */
	@Override
	public ErrorType AddPort(String portName, DataType type) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("AddPort", true);
					$output.write_string(portName);
					// Changing the order of these two writes would break decoding on the server,
					// which reads the string first.
					DataTypeHelper.write($output, type);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("AddPort", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.AddPort(portName,type);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a port description list with IPortListHelper, then reads the
	 * ErrorType into errType.
	 */
	@Override
	public IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetDataPorts", true);
					$input = _invoke($output);
					IPortDescription[] $result = vdm.IPortListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetDataPorts", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// The local servant sets errType itself; this method does not touch the holder on
				// this path.
				IPortDescription[] $result = localServant.GetDataPorts(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a string result, then reads the ErrorType into errType.
	 */
	@Override
	public String GetDescription(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetDescription", true);
					$input = _invoke($output);
					// The description string comes before the ErrorType, so read_string must run
					// first.
					String $result = $input.read_string();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetDescription", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String $result = localServant.GetDescription(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a port description list, then reads the ErrorType into errType.
	 */
	@Override
	public IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetPropertyPorts", true);
					$input = _invoke($output);
					IPortDescription[] $result = vdm.IPortListHelper.read($input);
					// As in GetDataPorts, the holder is assigned only after the list has been
					// read.
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetPropertyPorts", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				IPortDescription[] $result = localServant.GetPropertyPorts(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the value read with read_ulong, then reads the ErrorType into
	 * errType.
	 */
	@Override
	public int GetLastRunTime(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetLastRunTime", true);
					$input = _invoke($output);
					// An IDL unsigned long is carried in a Java int, so values above 2147483647
					// come back negative. For example, 3000000000 reads as -1294967296; (result &
					// 0xFFFFFFFFL) recovers the unsigned value.
					int $result = $input.read_ulong();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetLastRunTime", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				int $result = localServant.GetLastRunTime(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name, then type, and returns an any read with read_any; the ErrorType that follows it
	 * goes into errType.
	 */
	@Override
	public Any GetProperty(String name, DataType type, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetProperty", true);
					$output.write_string(name);
					DataTypeHelper.write($output, type);
					$input = _invoke($output);
					// The returned any carries its own TypeCode, which identifies the value when
					// it is extracted; the type argument travels only in the request.
					Any $result = $input.read_any();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetProperty", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				Any $result = localServant.GetProperty(name,type,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name, reads the image with WTImageHelper, then reads the ErrorType into errType.
	 */
	@Override
	public WTImage GetImageData(String name, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetImageData", true);
					$output.write_string(name);
					$input = _invoke($output);
					// The image is the return value and so precedes the ErrorType in the reply,
					// however large the image data is.
					WTImage $result = vdm.WTImageHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetImageData", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				WTImage $result = localServant.GetImageData(name,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName, reads a WTInteger, then reads the ErrorType into errType. It returns a
	 * WTInteger, while SetStringLength takes a plain int.
	 */
	@Override
	public WTInteger GetStringLength(String portName, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetStringLength", true);
					$output.write_string(portName);
					$input = _invoke($output);
					// Reading follows the common order: return value first, then the out
					// parameter.
					WTInteger $result = vdm.WTIntegerHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetStringLength", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				WTInteger $result = localServant.GetStringLength(portName,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends portName, then maxListSize as an IDL long, and returns the ErrorType. The request
	 * layout is the same as SetStringLength, differing only in the operation name.
	 */
	@Override
	public ErrorType SetMaxListSize(String portName, int maxListSize) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetMaxListSize", true);
					$output.write_string(portName);
					// The string comes first and the long second; the long is padded to a
					// four-byte boundary as needed, and both ends account for that padding.
					$output.write_long(maxListSize);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetMaxListSize", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetMaxListSize(portName,maxListSize);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends waitForComplete as one boolean and returns the ErrorType. Whatever the flag's value,
	 * this method waits for the reply, because the request is made with a response expected; the
	 * flag only travels to the server.
	 */
	@Override
	public ErrorType Run(boolean waitForComplete) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("Run", true);
					$output.write_boolean(waitForComplete);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("Run", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the servant runs on the caller's own thread, so this call returns only
				// when the servant method returns.
				ErrorType $result = localServant.Run(waitForComplete);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads the result with IToolClassInfoHelper, then reads the ErrorType
	 * into errType.
	 */
	@Override
	public IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetToolInfo", true);
					$input = _invoke($output);
					// The class-info value is read first; the ErrorType read depends on the stream
					// being positioned directly after it.
					IToolClassInfo $result = vdm.IToolClassInfoHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetToolInfo", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				IToolClassInfo $result = localServant.GetToolInfo(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name as one string and returns the ErrorType; the result is read and returned
	 * directly, with no holder involved.
	 */
	@Override
	public ErrorType SetName(String name) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetName", true);
					$output.write_string(name);
					$input = _invoke($output);
					// A single ErrorType makes up the whole reply, as for the other setters here.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetName", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.SetName(name);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends chunkId and returns the ErrorType. Its request has the same single-string layout as
	 * RemovePort.
	 */
	@Override
	public ErrorType RemoveUserChunk(String chunkId) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("RemoveUserChunk", true);
					$output.write_string(chunkId);
					$input = _invoke($output);
					// No out parameter exists, so the method returns as soon as this value is
					// read.
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("RemoveUserChunk", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				ErrorType $result = localServant.RemoveUserChunk(chunkId);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * An interface operation that takes a holder and is separate from Object.toString, which this
	 * class leaves inherited. It sends no arguments, reads a string, then reads the ErrorType into
	 * errType.
	 */
	@Override
	public String ToString(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("ToString", true);
					$input = _invoke($output);
					// The string result is read before the ErrorType, matching the reply layout.
					String $result = $input.read_string();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("ToString", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String $result = localServant.ToString(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a port description list, then reads the ErrorType into errType.
	 */
	@Override
	public IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetInputs", true);
					$input = _invoke($output);
					// As with the other port-list operations, errType is assigned only after the
					// whole list has been read.
					IPortDescription[] $result = vdm.IPortListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetInputs", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				IPortDescription[] $result = localServant.GetInputs(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments and returns the one-octet boolean read with read_boolean; the ErrorType
	 * that follows goes into errType.
	 */
	@Override
	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("IsBreakpointSet", true);
					$input = _invoke($output);
					// The boolean comes first in the reply; the ErrorType read after it uses
					// whatever padding the encoding requires.
					boolean $result = $input.read_boolean();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("IsBreakpointSet", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				boolean $result = localServant.IsBreakpointSet(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends chunkId, then the chunk through UserChunkHelper, and returns the ErrorType. The layout
	 * is the same as AddUserChunk, and the server tells the two apart only by the operation name.
	 */
	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("SetUserChunk", true);
					$output.write_string(chunkId);
					vdm.UserChunkHelper.write($output,chunk);
					$input = _invoke($output);
					ErrorType $result = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("SetUserChunk", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the servant is given the caller's own array object rather than a decoded
				// copy from the wire.
				ErrorType $result = localServant.SetUserChunk(chunkId,chunk);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends no arguments, reads a string list with StringListHelper, then reads the ErrorType into
	 * errType.
	 */
	@Override
	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetAllChunkIds", true);
					$input = _invoke($output);
					// The id list comes before the ErrorType; reading them in the other order
					// would misparse the reply.
					String[] $result = vdm.StringListHelper.read($input);
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetAllChunkIds", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				String[] $result = localServant.GetAllChunkIds(errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	/**
	 * Sends name, then type, and returns an any, with the ErrorType in errType. The layout is the
	 * same as GetProperty, and only the operation name differs.
	 */
	@Override
	public Any GetData(String name, DataType type, vdm.ErrorTypeHolder errType) {
		ServantObject servantObject;
		for (;;) {
			if (!_is_local()) {
				InputStream $input = null;
				org.omg.CORBA.portable.OutputStream $output = null;
				try {
					$output = _request("GetData", true);
					$output.write_string(name);
					DataTypeHelper.write($output, type);
					$input = _invoke($output);
					// read_any reads the TypeCode and then the value it describes, which leaves
					// the stream positioned at the ErrorType that follows.
					Any $result = $input.read_any();
					errType.value = ErrorTypeHelper.read($input);
					return $result;
				} catch (RemarshalException remarshal) {
				} catch (ApplicationException appException) {
					String $_id = appException.getId();
					try {
						appException.getInputStream().close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + $_id);
				} finally {
					if ($output != null) try {
						$output.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					_releaseReply($input);
				}
				continue;
			}
			servantObject = _servant_preinvoke("GetData", _opsClass);
			if (servantObject != null) break;
		}
		IEtherNetIPReadAssemblyToolOperations localServant = (vdm.IEtherNetIPReadAssemblyToolOperations)servantObject.servant;
		try {
			try {
				// Locally the servant's Any is returned as is, and errType is set by the servant
				// rather than by this method.
				Any $result = localServant.GetData(name,type,errType);
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).normalCompletion();
				return $result;
			} catch (RuntimeException re) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(re);
				throw re;
			} catch (Error error) {
				if (servantObject instanceof ServantObjectExt) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
				throw error;
			}
		} finally {
			_servant_postinvoke(servantObject);
		}
	}
}
