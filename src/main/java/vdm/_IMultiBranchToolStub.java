/*
 * Forwards every IMultiBranchTool operation either through the ORB to a remote object or directly
 * to a servant in the same process, picking the route per call. Each method runs the same endless
 * loop and asks _is_local() at the start of each pass. The remote branch writes the arguments in
 * parameter order into a request stream, blocks in _invoke for the reply, and reads the return
 * value before any out-parameter. The local branch wraps a direct servant call in
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or a null ServantObject sends
 * control back to the top of the loop, and any user exception in a reply is rethrown as a plain
 * RuntimeException.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ObjectImpl;

public class _IMultiBranchToolStub extends ObjectImpl implements IMultiBranchTool {

	private static final long serialVersionUID = 1L;
	/**
	 * Repository IDs for this reference: first the one for the interface this class implements,
	 * then two more. _ids() returns this array itself and not a copy, so anyone who writes into
	 * the returned array changes what this instance reports from then on.
	 */
	private String[] ids = { "IDL:vdm/IMultiBranchTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

	/**
	 * The ORB calls this to learn which repository IDs the reference supports. The reply comes
	 * from the instance array above with no ORB round trip.
	 */
	@Override
	public String[] _ids() {
		return ids;
	}

	/**
	 * The servant class that _servant_preinvoke must accept. The same constant goes with the
	 * operation name into each local branch, and the servant it returns is cast to this interface
	 * there.
	 */
	final public static Class _opsClass = vdm.IMultiBranchToolOperations.class;

	/**
	 * Sends branchName, then toolName, and returns the ErrorType in the reply; nothing comes back
	 * through parameters. Every later method repeats this loop and these two branches, changing
	 * only the operation name, the argument writes and the result reads, so the notes inside this
	 * method hold for them too.
	 */
	@Override
	public ErrorType SetTool(String branchName, String toolName) {
		// The loop never ends by falling through; it leaves only by a return or a throw. It
		// repeats after a RemarshalException in the remote branch or a null ServantObject in the
		// local branch, and each new pass starts again with fresh streams.
		while (true) {
			// Locality is checked again on every pass. A call that tried the local path and got no
			// servant can therefore go remote on the next pass, and the reverse can also happen.
			if (!(_is_local())) {
				// Both streams start as null so that the finally block can tell which of them were
				// actually obtained before something failed.
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					// The operation name must match, letter for letter, the name the server
					// dispatches on. Passing true asks for a reply, so _invoke below waits for the
					// answer instead of returning at once.
					output = _request("SetTool", true);
					// The server reads arguments back in the order they are written. Swapping
					// these two writes would still marshal without error, but the tool name would
					// arrive as the branch name and the branch name as the tool name.
					output.write_string(branchName);
					output.write_string(toolName);

					// _invoke sends the request and returns the reply stream. Besides CORBA system
					// exceptions it can raise RemarshalException or ApplicationException, and both
					// are caught below.
					input = _invoke(output);
					// Only one value is read from this reply, the returned ErrorType. The stub
					// looks at nothing else in the reply body for this operation.
					ErrorType result = ErrorTypeHelper.read(input);

					// Returning from inside try still runs the finally block. The request stream
					// is closed and the reply released before the caller receives the result.
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					// An ApplicationException carries the repository ID of a user exception raised
					// on the server. This method declares no checked exceptions, so any such ID
					// reaches the caller only as the tail of a RuntimeException message.
					String exceptionId = appException.getId();

					try {
						// The reply stream inside the exception is closed before throwing. If
						// closing fails, the IOException text replaces the repository ID in the
						// thrown message, and the ID is lost.
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					// The caller gets a plain RuntimeException rather than a CORBA exception type.
					// A handler that catches only org.omg.CORBA.SystemException will not catch it.
					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					// output is still null when _request itself threw, and then there is nothing
					// to close.
					if (output != null) {
						try {
							// A failing close becomes a RuntimeException thrown from inside
							// finally. It takes the place of any result or exception already on
							// its way out, and _releaseReply below does not run.
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					// Gives the reply stream back to the ORB. input is still null here when
					// _invoke threw, for example on the RemarshalException that leads to another
					// pass.
					_releaseReply(input);
				}
			} else {
				// Asks the ORB for the in-process servant for this operation, checked against
				// _opsClass. Every non-null result is matched by the _servant_postinvoke call in
				// the finally block below.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetTool", _opsClass);

				if (so == null) {
					// A null ServantObject means the servant cannot be used in-process for this
					// call. The loop starts over and checks _is_local() again, which may send the
					// call through the remote branch instead.
					continue;
				}

				// The ServantObject holds the servant in its public servant field. It is cast to
				// the operations interface that _opsClass names.
				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// The servant gets the caller's own argument objects. No marshaling or
						// copying happens in this branch, so these two strings are shared with the
						// servant, not duplicated.
						ErrorType result = servant.SetTool(branchName, toolName);

						// Only an ORB whose ServantObject implements ServantObjectExt is told of
						// normal completion. The notice goes out after the servant has returned
						// and before the result is handed back.
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						// Errors get the same reporting as runtime exceptions, so the ORB also
						// hears about failures such as an OutOfMemoryError raised inside the
						// servant before they propagate.
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					// Runs on every exit from the servant call, normal or exceptional, and pairs
					// with the non-null _servant_preinvoke result above, as the portable stub
					// protocol requires.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends filename, overwrite and saveAsXml and returns the ErrorType in the reply; no values
	 * come back through parameters. Each flag goes on the wire as a CORBA boolean after the
	 * string.
	 */
	@Override
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("Save", true);
					// Write order is filename, overwrite, saveAsXml. If the two boolean writes
					// were swapped, the call would still marshal, but the server would read each
					// flag as the other: overwrite=true, saveAsXml=false would arrive as
					// overwrite=false, saveAsXml=true.
					output.write_string(filename);
					output.write_boolean(overwrite);
					output.write_boolean(saveAsXml);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Save", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the three values are passed as ordinary Java arguments, so the
						// two flags are matched by parameter position alone.
						ErrorType result = servant.Save(filename, overwrite, saveAsXml);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and returns a boolean array; the operation's ErrorType comes back through
	 * errType, not as the return value. In a remote reply the array comes first and the ErrorType
	 * second. Locally the servant receives the caller's holder directly, so the stub never sets
	 * errType.value in that branch.
	 */
	@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetEnumEnableFlags", true);
					output.write_string(name);

					input = _invoke(output);
					// The array must be read before the out-parameter because the reply stores the
					// return value first. Reading the ErrorType first would decode the start of
					// the array's sequence data as the error value.
					boolean[] result = BooleanListHelper.read(input);

					// errType must not be null. A null holder fails here with
					// NullPointerException, but only after the server has already run the
					// operation and the array has been decoded.
					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					// The release sits in finally after both reads, so it also happens when
					// decoding the array or the ErrorType threw.
					_releaseReply(input);
				}
			} else {
				// The operation name given to _servant_preinvoke is the same string used for the
				// remote request, so both paths name the call the same way.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// errType goes straight to the servant. Whatever the servant leaves in
						// errType.value is what the caller sees, and the stub does not reset it
						// first.
						boolean[] result = servant.GetEnumEnableFlags(name, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no inputs, because the holder is only an out-parameter, so the request body is empty.
	 * The reply gives a String array and then the ErrorType for errType.
	 */
	@Override
	public String[] GetBranchNames(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					// No writes follow _request. The operation has no in-parameters, and nothing
					// of the holder is sent to the server.
					output = _request("GetBranchNames", true);

					input = _invoke(output);
					// StringListHelper consumes the whole list from the reply, which leaves the
					// stream at the ErrorType read next. A helper that read too little or too much
					// would corrupt that value.
					String[] result = StringListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetBranchNames", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the array the servant returns is passed back by reference
						// without copying, so caller and servant hold the same array object.
						String[] result = servant.GetBranchNames(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IPortDescription list decoded by IPortListHelper, then
	 * stores the ErrorType that follows it in errType.
	 */
	@Override
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetOutputs", true);

					input = _invoke(output);
					// IPortListHelper must read exactly what the server wrote for the list. If it
					// did not, the following ErrorType read would start at the wrong place in the
					// reply.
					IPortDescription[] result = IPortListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetOutputs", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// The caller's holder goes to the servant, which can report its ErrorType
						// into the caller's object directly.
						IPortDescription[] result = servant.GetOutputs(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName and returns a string. The ErrorType that follows it in the reply goes to
	 * errType.
	 */
	@Override
	public String GetExpression(String branchName, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetExpression", true);
					output.write_string(branchName);

					input = _invoke(output);
					// read_string reads a length-prefixed CDR string. It comes before the
					// ErrorType because return values precede out-parameters in the reply.
					String result = input.read_string();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetExpression", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.GetExpression(branchName, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName and expr, returns the ErrorType, and fills errMsg with a string. Unlike the
	 * getters that take an ErrorTypeHolder, here the out-parameter is a StringHolder and the
	 * ErrorType is the return value.
	 */
	@Override
	public ErrorType SetExpression(String branchName, String expr, org.omg.CORBA.StringHolder errMsg) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetExpression", true);
					output.write_string(branchName);
					output.write_string(expr);

					input = _invoke(output);
					// The reply still puts the return value first, so the ErrorType is decoded
					// before the message string even though the string is the out-parameter here.
					ErrorType result = ErrorTypeHelper.read(input);

					// A null errMsg holder fails with NullPointerException at this assignment.
					// That happens after the server has processed the expression and the ErrorType
					// has been read.
					errMsg.value = input.read_string();
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetExpression", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// The servant gets the caller's StringHolder and writes errMsg.value
						// itself; in this branch the stub never touches it.
						ErrorType result = servant.SetExpression(branchName, expr, errMsg);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends oldBranchName, then newBranchName, and returns the ErrorType. Both are plain strings,
	 * so their position on the wire is all that tells the server which is which.
	 */
	@Override
	public ErrorType RenameBranch(String oldBranchName, String newBranchName) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("RenameBranch", true);
					output.write_string(oldBranchName);
					output.write_string(newBranchName);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RenameBranch", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the two names are passed in the same order as the remote branch
						// writes them.
						ErrorType result = servant.RenameBranch(oldBranchName, newBranchName);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the single boolean setBreak and returns the ErrorType. The request body is one CDR
	 * boolean.
	 */
	@Override
	public ErrorType SetBreakpoint(boolean setBreak) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetBreakpoint", true);
					// This is the only write, so the body holds nothing but this one value.
					output.write_boolean(setBreak);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetBreakpoint", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetBreakpoint(setBreak);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. The call blocks until the server replies,
	 * because the request is created expecting a reply.
	 */
	@Override
	public ErrorType RemoveAllChunks() {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("RemoveAllChunks", true);

					input = _invoke(output);
					// The ErrorType is the only content read from the reply; no out-parameters
					// follow it.
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RemoveAllChunks", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.RemoveAllChunks();

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. It is an ordinary two-way call: the stub waits
	 * in _invoke for the reply here just as it does for every other operation.
	 */
	@Override
	public ErrorType Abort() {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("Abort", true);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Abort", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the servant method runs on the caller's own thread between
						// preinvoke and postinvoke. This class starts no thread of its own for it.
						ErrorType result = servant.Abort();

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends desc as one string and returns the ErrorType. desc is not checked here; it goes
	 * straight to write_string or to the servant.
	 */
	@Override
	public ErrorType SetDescription(String desc) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetDescription", true);
					// This is the only argument, and it is written right after the request header.
					output.write_string(desc);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetDescription", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetDescription(desc);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends chunkId and returns the chunk bytes decoded by UserChunkHelper. The ErrorType that
	 * follows them goes into errType.
	 */
	@Override
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetUserChunk", true);
					output.write_string(chunkId);

					input = _invoke(output);
					// UserChunkHelper turns the chunk data in the reply into a Java byte array. It
					// must consume the whole chunk so that the ErrorType after it is found.
					byte[] result = UserChunkHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetUserChunk", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the servant's byte array comes back to the caller as the same
						// object, with no copy made by this class.
						byte[] result = servant.GetUserChunk(chunkId, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType in the reply.
	 */
	@Override
	public ErrorType Retrain() {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("Retrain", true);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Retrain", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// A RuntimeException from the servant reaches the caller unchanged here.
						// In the remote branch, by contrast, failures surface as CORBA exceptions
						// or as the RuntimeException built from an ApplicationException.
						ErrorType result = servant.Retrain();

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments, returns a WTToolStatus decoded by WTToolStatusHelper, and then stores
	 * the ErrorType that follows in errType.
	 */
	@Override
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetToolStatus", true);

					input = _invoke(output);
					WTToolStatus result = WTToolStatusHelper.read(input);

					// The status has already been decoded when this read runs. An exception here
					// discards it, and the caller gets neither value.
					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetToolStatus", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						WTToolStatus result = servant.GetToolStatus(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends inputName and returns a String array from StringListHelper, then places the ErrorType
	 * in errType.
	 */
	@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetInputSources", true);
					// inputName is the only in-parameter, written before _invoke. The holder adds
					// nothing to the request.
					output.write_string(inputName);

					input = _invoke(output);
					String[] result = StringListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetInputSources", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String[] result = servant.GetInputSources(inputName, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name, a DataType and an Any, and returns the ErrorType. Nothing comes back through
	 * parameters.
	 */
	@Override
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetData", true);
					output.write_string(name);
					// The DataType is written through its helper between the name and the Any. It
					// travels apart from the Any's own type code, and nothing in this method
					// checks that the two agree.
					DataTypeHelper.write(output, type);
					// write_any writes the Any's TypeCode and then its value, so the receiver can
					// decode the payload without the DataType argument.
					output.write_any(data);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetData", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the servant receives the same Any object. Changes it makes to
						// that Any are visible to the caller afterwards, which cannot happen
						// through the remote branch, where only marshaled bytes are sent.
						ErrorType result = servant.SetData(name, type, data);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName, then insertBefore, as two strings and returns the ErrorType. MoveBranch
	 * below marshals the same two values in the same way.
	 */
	@Override
	public ErrorType CreateBranch(String branchName, String insertBefore) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("CreateBranch", true);
					output.write_string(branchName);
					// insertBefore goes second, and the server reads the two strings by position
					// only.
					output.write_string(insertBefore);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CreateBranch", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.CreateBranch(branchName, insertBefore);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType in the reply.
	 */
	@Override
	public ErrorType LoadData() {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("LoadData", true);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				// Like every local branch, this call gives up and loops when no servant is
				// offered. A long stretch of null results keeps the caller spinning in this loop.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("LoadData", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.LoadData();

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the ErrorType. The request stream gets no writes between
	 * _request and _invoke.
	 */
	@Override
	public ErrorType Reset() {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("Reset", true);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Reset", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.Reset();

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends chunkId and the chunk bytes and returns the ErrorType. SetUserChunk below marshals the
	 * same two values under its own operation name.
	 */
	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("AddUserChunk", true);
					output.write_string(chunkId);
					// UserChunkHelper writes the chunk after the id. Locally the servant gets the
					// caller's array reference instead, so later changes the caller makes to that
					// array are seen by a servant that kept it.
					UserChunkHelper.write(output, chunk);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("AddUserChunk", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.AddUserChunk(chunkId, chunk);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IPortDescription list, then the ErrorType for errType. It
	 * uses the same list reader as GetOutputs and GetInputs and differs from them only in
	 * operation name.
	 */
	@Override
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetInputsAndOutputs", true);

					input = _invoke(output);
					IPortDescription[] result = IPortListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						IPortDescription[] result = servant.GetInputsAndOutputs(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments, returns the string from the reply, and then sets the ErrorType through
	 * errType.
	 */
	@Override
	public String GetName(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetName", true);

					input = _invoke(output);
					String result = input.read_string();

					// The name has already been decoded at this point. A failure while reading the
					// ErrorType drops it before it reaches the caller.
					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetName", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.GetName(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name, a DataType and an Any and returns the ErrorType. On the wire it matches SetData
	 * exactly apart from the operation name, so only that name tells the server which operation
	 * was meant.
	 */
	@Override
	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetProperty", true);
					output.write_string(name);
					// As in SetData, type and the Any's internal type code are sent separately and
					// not compared here.
					DataTypeHelper.write(output, type);
					output.write_any(data);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetProperty", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetProperty(name, type, data);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName, then insertBefore, and returns the ErrorType. Its marshaling is identical
	 * to CreateBranch, so only the string passed to _request selects which server operation runs.
	 */
	@Override
	public ErrorType MoveBranch(String branchName, String insertBefore) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					// If this string read CreateBranch, the same request bytes would still be
					// valid and the server would run that operation instead; the name is the only
					// selector.
					output = _request("MoveBranch", true);
					output.write_string(branchName);
					output.write_string(insertBefore);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("MoveBranch", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.MoveBranch(branchName, insertBefore);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and a DataType through DataTypeHelper and returns the ErrorType. Unlike SetData
	 * and SetProperty, no Any follows.
	 */
	@Override
	public ErrorType SetPortType(String name, DataType type) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetPortType", true);
					output.write_string(name);
					// The DataType is the last value in the request body.
					DataTypeHelper.write(output, type);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetPortType", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetPortType(name, type);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments, reads a string result and then the ErrorType into errType. The reply has
	 * the same layout as GetName and GetDescription.
	 */
	@Override
	public String GetFullName(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetFullName", true);

					input = _invoke(output);
					String result = input.read_string();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetFullName", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.GetFullName(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends portName and returns an int read as a CORBA long, then the ErrorType into errType.
	 */
	@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetWriteCount", true);
					output.write_string(portName);

					input = _invoke(output);
					// A CORBA long is a signed 32-bit value and matches Java int exactly, so any
					// value the server sends fits unchanged, from -2,147,483,648 to 2,147,483,647.
					int result = input.read_long();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetWriteCount", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						int result = servant.GetWriteCount(portName, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and returns a String array, followed by the ErrorType for errType. It sends the
	 * same argument as GetEnumEnableFlags but decodes a different result type.
	 */
	@Override
	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetEnumNames", true);
					output.write_string(name);

					input = _invoke(output);
					// The array comes before the ErrorType, as in every getter here that takes an
					// ErrorTypeHolder.
					String[] result = StringListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetEnumNames", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String[] result = servant.GetEnumNames(name, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and returns the ImageTypesSupported value decoded by its helper. The ErrorType
	 * after it is stored in errType.
	 */
	@Override
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetImageTypesSupported", true);
					output.write_string(name);

					input = _invoke(output);
					// The helper must consume that value completely so that the ErrorType read
					// that follows lines up.
					ImageTypesSupported result = ImageTypesSupportedHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetImageTypesSupported", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ImageTypesSupported result = servant.GetImageTypesSupported(name, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends outputName and returns a String array, then the ErrorType into errType. The reply
	 * layout matches GetInputSources.
	 */
	@Override
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetOutputDestinations", true);
					output.write_string(outputName);

					input = _invoke(output);
					String[] result = StringListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetOutputDestinations", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String[] result = servant.GetOutputDestinations(outputName, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns a DataType array decoded by DataTypeListHelper, followed by
	 * the ErrorType for errType.
	 */
	@Override
	public DataType[] GetPortTypes(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetPortTypes", true);

					input = _invoke(output);
					// DataTypeListHelper reads the list elements in the order the server wrote
					// them, and the array keeps that order.
					DataType[] result = DataTypeListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetPortTypes", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						DataType[] result = servant.GetPortTypes(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IPortDescription list, then the ErrorType into errType.
	 */
	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetDataPorts", true);

					input = _invoke(output);
					IPortDescription[] result = IPortListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetDataPorts", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						IPortDescription[] result = servant.GetDataPorts(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns a string. The ErrorType that follows it is stored in errType.
	 */
	@Override
	public String GetDescription(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetDescription", true);

					input = _invoke(output);
					String result = input.read_string();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetDescription", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.GetDescription(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IPortDescription list, then the ErrorType into errType.
	 */
	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetPropertyPorts", true);

					input = _invoke(output);
					IPortDescription[] result = IPortListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetPropertyPorts", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						IPortDescription[] result = servant.GetPropertyPorts(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns an int read as a CORBA unsigned long, followed by the
	 * ErrorType for errType.
	 */
	@Override
	public int GetLastRunTime(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetLastRunTime", true);

					input = _invoke(output);
					// read_ulong returns the 32 bits as a signed Java int, so values from
					// 2,147,483,648 up arrive negative. For example, 3,000,000,000 sent by the
					// server is seen as 3,000,000,000 - 4,294,967,296 = -1,294,967,296, and
					// Integer.toUnsignedLong recovers the original value.
					int result = input.read_ulong();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetLastRunTime", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						int result = servant.GetLastRunTime(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and a DataType, returns an Any decoded with read_any, and then reads the
	 * ErrorType into errType.
	 */
	@Override
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetProperty", true);
					output.write_string(name);
					// type is marshaled into the request for the server to use. The stub does not
					// compare it with the type of the Any it gets back.
					DataTypeHelper.write(output, type);

					input = _invoke(output);
					// read_any decodes a TypeCode and a value from the reply, so the result's real
					// type is whatever the server sent, whatever the DataType argument was.
					Any result = input.read_any();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetProperty", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						Any result = servant.GetProperty(name, type, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and returns a WTImage decoded by WTImageHelper. The ErrorType that follows is
	 * stored in errType.
	 */
	@Override
	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetImageData", true);
					output.write_string(name);

					input = _invoke(output);
					// The whole image value is decoded before the ErrorType, so a large image is
					// fully read even when the ErrorType reports a failure.
					WTImage result = WTImageHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetImageData", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						WTImage result = servant.GetImageData(name, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends waitForComplete as a boolean and returns the ErrorType.
	 */
	@Override
	public ErrorType Run(boolean waitForComplete) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					// The request is created expecting a reply whatever waitForComplete says, so
					// this stub always blocks in _invoke until the server answers. The flag is
					// only a value in the request body and does not change how the stub waits.
					output = _request("Run", true);
					output.write_boolean(waitForComplete);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Run", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the flag goes to the servant as is, and the caller's thread
						// stays inside this call until the servant returns.
						ErrorType result = servant.Run(waitForComplete);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IToolClassInfo decoded by IToolClassInfoHelper, then the
	 * ErrorType into errType.
	 */
	@Override
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetToolInfo", true);

					input = _invoke(output);
					// The helper reads the result first; the ErrorType read next depends on it
					// ending exactly where the server's value ends.
					IToolClassInfo result = IToolClassInfoHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetToolInfo", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						IToolClassInfo result = servant.GetToolInfo(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name as one string and returns the ErrorType. There is no out-parameter.
	 */
	@Override
	public ErrorType SetName(String name) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetName", true);
					output.write_string(name);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetName", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetName(name);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends chunkId and returns the ErrorType. Unlike AddUserChunk and SetUserChunk, no chunk
	 * bytes are written.
	 */
	@Override
	public ErrorType RemoveUserChunk(String chunkId) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("RemoveUserChunk", true);
					output.write_string(chunkId);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RemoveUserChunk", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.RemoveUserChunk(chunkId);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * A remote operation that returns a string and fills errType. It is separate from Java's
	 * toString, which this class does not declare, so string concatenation with this object never
	 * reaches it.
	 */
	@Override
	public String ToString(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("ToString", true);

					input = _invoke(output);
					// The string is read first, and the ErrorType after it in the reply goes to
					// errType.
					String result = input.read_string();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("ToString", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.ToString(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns the IPortDescription list, followed by the ErrorType for
	 * errType.
	 */
	@Override
	public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetInputs", true);

					input = _invoke(output);
					IPortDescription[] result = IPortListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetInputs", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						IPortDescription[] result = servant.GetInputs(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName as the only argument and returns the ErrorType.
	 */
	@Override
	public ErrorType RemoveBranch(String branchName) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("RemoveBranch", true);
					output.write_string(branchName);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RemoveBranch", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.RemoveBranch(branchName);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns a boolean read from the reply, followed by the ErrorType into
	 * errType.
	 */
	@Override
	public boolean IsBreakpointSet(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("IsBreakpointSet", true);

					input = _invoke(output);
					// The boolean is returned without regard to the ErrorType read next. Only
					// errType.value shows whether the operation itself reported a problem.
					boolean result = input.read_boolean();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsBreakpointSet", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						boolean result = servant.IsBreakpointSet(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends chunkId and the chunk bytes and returns the ErrorType. Its request body is laid out
	 * exactly like AddUserChunk's.
	 */
	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("SetUserChunk", true);
					output.write_string(chunkId);
					// Only the operation name given to _request separates this call from
					// AddUserChunk on the wire.
					UserChunkHelper.write(output, chunk);

					input = _invoke(output);
					ErrorType result = ErrorTypeHelper.read(input);

					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("SetUserChunk", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						ErrorType result = servant.SetUserChunk(chunkId, chunk);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends branchName and returns a string, then the ErrorType into errType.
	 */
	@Override
	public String GetTool(String branchName, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetTool", true);
					output.write_string(branchName);

					input = _invoke(output);
					String result = input.read_string();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetTool", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String result = servant.GetTool(branchName, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends no arguments and returns a String array decoded by StringListHelper, followed by the
	 * ErrorType for errType.
	 */
	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetAllChunkIds", true);

					input = _invoke(output);
					String[] result = StringListHelper.read(input);

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetAllChunkIds", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						String[] result = servant.GetAllChunkIds(errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends name and a DataType and returns an Any read with read_any, then the ErrorType into
	 * errType. Its wire layout matches GetProperty apart from the operation name.
	 */
	@Override
	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		while (true) {
			if (!(_is_local())) {
				org.omg.CORBA.portable.InputStream input = null;
				org.omg.CORBA.portable.OutputStream output = null;

				try {
					output = _request("GetData", true);
					output.write_string(name);
					DataTypeHelper.write(output, type);

					input = _invoke(output);
					Any result = input.read_any();

					errType.value = ErrorTypeHelper.read(input);
					return result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// try again...
				} catch (org.omg.CORBA.portable.ApplicationException appException) {
					String exceptionId = appException.getId();

					try {
						appException.getInputStream().close();
					} catch (java.io.IOException ioException) {
						throw new RuntimeException("Unexpected exception " + ioException.toString());
					}

					throw new RuntimeException("Unexpected exception " + exceptionId);
				} finally {
					if (output != null) {
						try {
							output.close();
						} catch (java.io.IOException ioException) {
							throw new RuntimeException("Unexpected exception " + ioException.toString());
						}
					}

					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetData", _opsClass);

				if (so == null) {
					continue;
				}

				vdm.IMultiBranchToolOperations servant = (IMultiBranchToolOperations) so.servant;

				try {
					try {
						// Locally the servant's own Any object is returned to the caller as is,
						// with no copy made in this class.
						Any result = servant.GetData(name, type, errType);

						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
						}

						return result;
					} catch (RuntimeException re) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(re);
						}

						throw re;
					} catch (Error err) {
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion(err);
						}

						throw err;
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

}
