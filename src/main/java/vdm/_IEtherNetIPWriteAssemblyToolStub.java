/*
 * Proxy that forwards each call on the remote tool interface to its target object. When the target
 * is in another process, it marshals a CORBA request through the ORB; when the target lives in
 * this process, it calls the servant directly. Every method runs the same loop: _is_local picks
 * the path, the method builds and sends the request or obtains the servant through
 * _servant_preinvoke, and it returns the decoded result. The loop restarts only on
 * RemarshalException or when no local servant is handed out. Methods that take a
 * vdm.ErrorTypeHolder read the return value first and the error code second, matching the reply
 * order, and store the error code in that holder. The only shared state is the repository id array
 * and the static _opsClass used for local dispatch.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Every _request, _invoke, _is_local and _servant_preinvoke call below goes through the delegate
 * inherited from ObjectImpl. An instance therefore needs a delegate set before any operation is
 * called, and ObjectImpl throws BAD_OPERATION when none is present. Neither this class nor its
 * methods keep call state of their own: each invocation builds its streams afresh and drops them
 * before returning.
 */
public class _IEtherNetIPWriteAssemblyToolStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements vdm.IEtherNetIPWriteAssemblyTool
{
	/**
	 * Supplies the repository ids the ORB consults when it checks this reference's type, for
	 * example for _is_a. The field itself is returned rather than a copy, so every caller shares
	 * the same array instance.
	 */
	@Override
	public String[] _ids ()
	{
		return __ids;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Ids follow the "IDL:<scoped name>:<version>" form. This interface comes first, followed by
	 * the two interfaces it extends, so the reference reports all three types.
	 */
	private String[] __ids = { "IDL:vdm/IEtherNetIPWriteAssemblyTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

	/**
	 * Sends portName as a string followed by stringLength as a 32-bit IDL long, then returns the
	 * ErrorType the target writes back. Success or failure of the operation itself comes back only
	 * in that return value. Failures of the ORB or the connection surface as unchecked CORBA
	 * system exceptions thrown from _request or _invoke, and those pass through both catch blocks
	 * below untouched.
	 */
	@Override
	public vdm.ErrorType SetStringLength	(String portName, int stringLength)
	{
		// Operation name handed to _servant_preinvoke on the local path. It must stay identical to
		// the literal passed to _request, because both name the same IDL operation and a mismatch
		// would split one operation into two names.
		final String $method = "SetStringLength";
		// The loop ends only through a return or a throw. It goes round again in two cases: when
		// _invoke raises RemarshalException, caught by the empty handler after the finally block
		// has closed and released the streams, or when _servant_preinvoke returns null.
		while (true)
		{
		// The delegate decides on every pass whether the target is colocated, so the branch taken
		// can change between iterations. For example, a null servant on the local path sends
		// control back here, and this check may then pick the remote path.
		if (!_is_local ())
		{
			// Both streams start as null outside the try, so the finally block can tell which of
			// them was actually obtained when _request or _invoke fails early.
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				// The true flag requests a two-way call, so _invoke below waits for the reply
				// stream instead of returning immediately. The operation name written here is what
				// the target uses to dispatch the request.
				$out = _request("SetStringLength", true);
				final String portNameValue = portName;
				// Arguments are written in declaration order, and that order must match the IDL
				// parameter order. CDR encodes a string as a 32-bit length that counts a
				// terminating NUL, followed by the characters, so "ab" is sent as the length 3 and
				// then three bytes.
				$out.write_string(portNameValue);
				final int stringLengthValue = stringLength;
				// An IDL long is 32 bits and maps to Java int, so every int value, including
				// negatives such as -5, crosses the wire unchanged.
				$out.write_long(stringLengthValue);
				// _invoke sends the request and blocks until the reply arrives. A retry condition
				// such as a location forward comes back as RemarshalException, and a user
				// exception comes back as ApplicationException. ORB failures arrive as unchecked
				// system exceptions that skip both catch blocks but still run the finally block.
				$in = _invoke($out);
				// The whole reply body is one ErrorType decoded by its helper. The returned object
				// is newly built from the stream and has no link to any servant state.
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				// This operation declares no user exceptions, so any ApplicationException is
				// unexpected. Its repository id is read before the stream is closed and becomes
				// the only detail carried by the RuntimeException thrown below.
				final String $id = $ex.getId ();
				try
				{
					// The exception's own reply stream is closed here because the finally block
					// releases only $in, which is still null when _invoke threw.
					$ex.getInputStream().close();
				} catch (IOException e) {
					// If closing fails, this RuntimeException carries the IOException text and
					// replaces the one that would have named the repository id.
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				// $out is null only when _request itself threw. In that case there is nothing to
				// close, and calling close on null would add a NullPointerException.
				if ($out != null) 
				{
					try {
						// Closing the request stream happens after the reply has been fully read
						// on the success path, because the return value is computed before the
						// finally block runs.
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				// Hands the reply stream back to the ORB on every exit, whether a return, a throw
				// or a remarshal retry, so a reply is never left held when the loop goes round
				// again.
				_releaseReply ($in);
			}
		}
		else
		{
			// On the local path the delegate checks the servant against _opsClass and returns null
			// when it cannot serve this call in-process. The loop then starts over and
			// re-evaluates _is_local.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			// The servant is reached through the operations interface, so nothing is marshalled.
			// The caller's argument objects and the servant's result are the very same Java
			// objects on both sides.
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.ErrorType $result = $self.SetStringLength ( portName, stringLength );
				// When the ServantObject supports the extension, the ORB is told the call finished
				// normally, so its completion handling runs before _servant_postinvoke.
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				// Runtime exceptions from the servant, including CORBA system exceptions, are
				// reported to the ORB and then rethrown unchanged. The operation declares no
				// checked exceptions, so RuntimeException and Error are the only throwables that
				// can reach this point.
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				// Errors get the same treatment, so the ORB sees every abnormal end of a colocated
				// call before the throwable propagates to the caller.
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				// Every successful _servant_preinvoke is matched by this postinvoke on all exit
				// paths, releasing whatever the preinvoke acquired.
				_servant_postinvoke ( $so);
			}
		}
		}
	}

	/**
	 * Marshals filename first, then the two flags with overwrite before saveAsXml, and returns the
	 * target's ErrorType. CDR booleans carry no names, so swapping the two boolean writes would
	 * make the target read each flag as the other. For example, overwrite=true, saveAsXml=false
	 * would arrive as overwrite=false, saveAsXml=true.
	 */
	@Override
	public vdm.ErrorType Save	(String filename, boolean overwrite, boolean saveAsXml)
	{
		final String $method = "Save";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("Save", true);
				final String filenameValue = filename;
				$out.write_string(filenameValue);
				final boolean overwriteValue = overwrite;
				// A CDR boolean is a single octet, 0 for false and 1 for true, with one-byte
				// alignment. The two flags therefore sit in adjacent bytes right after the
				// filename's characters.
				$out.write_boolean(overwriteValue);
				final boolean saveAsXmlValue = saveAsXml;
				$out.write_boolean(saveAsXmlValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// On the colocated path the same filename String and flag values reach the servant
				// directly, without any encoding or length limits imposed by the wire format.
				final vdm.ErrorType $result = $self.Save ( filename, overwrite, saveAsXml );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and receives a boolean sequence followed by an error code. Remotely, errType is
	 * written only after the list has been decoded. If decoding the list throws, the holder keeps
	 * whatever value the caller put in it beforehand.
	 */
	@Override
	public boolean[] GetEnumEnableFlags	(String name, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetEnumEnableFlags";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetEnumEnableFlags", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				$in = _invoke($out);
				// BooleanListHelper decodes the sequence that the target wrote ahead of the error
				// code. The error code can be read correctly only once exactly those list bytes
				// have been consumed.
				final boolean[] $result = vdm.BooleanListHelper.read($in);
				// A null errType throws NullPointerException here. By then the request has already
				// executed on the target, so any effect it had stays in place.
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant fills errType itself. The stub neither reads nor resets the
				// holder, so the holder's contents depend entirely on what the servant assigns.
				final boolean[] $result = $self.GetEnumEnableFlags ( name, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Writes no arguments, so the request carries only the operation name. The reply holds a
	 * sequence of port descriptions followed by the error code, which is stored in errType.
	 */
	@Override
	public vdm.IPortDescription[] GetOutputs	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetOutputs";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetOutputs", true);
				$in = _invoke($out);
				// The decoding order is fixed: the list first, then the error code. This matches
				// the reply layout, where the return value precedes out parameters.
				final vdm.IPortDescription[] $result = vdm.IPortListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// The colocated call returns the servant's own array without passing it through a
				// helper, so the caller and the servant hold the same array object.
				final vdm.IPortDescription[] $result = $self.GetOutputs ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Writes setBreak as a single octet and returns the ErrorType from the reply. The flag can
	 * carry only true or false, and no other value is accepted from the caller.
	 */
	@Override
	public vdm.ErrorType SetBreakpoint	(boolean setBreak)
	{
		final String $method = "SetBreakpoint";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetBreakpoint", true);
				final boolean setBreakValue = setBreak;
				$out.write_boolean(setBreakValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the flag is passed by value, so later changes in the caller cannot
				// affect the servant's copy.
				final vdm.ErrorType $result = $self.SetBreakpoint ( setBreak );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends a request with an empty body and reads back a reply that consists of the ErrorType
	 * alone.
	 */
	@Override
	public vdm.ErrorType RemoveAllChunks	()
	{
		final String $method = "RemoveAllChunks";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				// Nothing is written between _request and _invoke, yet $out is non-null from here
				// on, so the finally block still closes it as in every other operation.
				$out = _request("RemoveAllChunks", true);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.ErrorType $result = $self.RemoveAllChunks (  );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends oldName and then newName as two consecutive strings. The target tells them apart only
	 * by position, so passing them in the wrong order renames in the opposite direction. The reply
	 * is just the ErrorType.
	 */
	@Override
	public vdm.ErrorType SetPortName	(String oldName, String newName)
	{
		final String $method = "SetPortName";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetPortName", true);
				final String oldNameValue = oldName;
				// A string's length prefix is a 32-bit value aligned to 4 bytes, so padding may
				// fall between the two strings. Starting on a 4-byte boundary, "in" takes 4 + 3 =
				// 7 bytes, which leaves 1 pad byte before newName's length.
				$out.write_string(oldNameValue);
				final String newNameValue = newName;
				$out.write_string(newNameValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Both names are handed to the servant exactly as given, with no check that they
				// differ or are non-empty.
				final vdm.ErrorType $result = $self.SetPortName ( oldName, newName );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName as the only argument and returns the target's ErrorType. Across the
	 * port-related operations below, the port is always identified by this name string.
	 */
	@Override
	public vdm.ErrorType RemovePort	(String portName)
	{
		final String $method = "RemovePort";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("RemovePort", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the portName reference is passed straight to the servant, with no
				// encoding step that could alter or reject it.
				final vdm.ErrorType $result = $self.RemovePort ( portName );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Writes the offset as a signed IDL long. For example, -1 travels as four bytes that are all
	 * set and arrives as -1 again, with no range check in the stub.
	 */
	@Override
	public vdm.ErrorType SetOffset	(int offset)
	{
		final String $method = "SetOffset";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetOffset", true);
				final int offsetValue = offset;
				$out.write_long(offsetValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// The colocated servant receives the int as a plain Java value, exactly as on the
				// remote path after decoding.
				final vdm.ErrorType $result = $self.SetOffset ( offset );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends a request that carries only its name and returns the ErrorType. Because the call is
	 * two-way, the calling thread stays blocked in _invoke until the target answers, whatever the
	 * operation does on the target.
	 */
	@Override
	public vdm.ErrorType Abort	()
	{
		final String $method = "Abort";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("Abort", true);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant runs on the caller's thread, so the caller waits for its
				// whole execution before the ErrorType comes back.
				final vdm.ErrorType $result = $self.Abort (  );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends desc as a single string and returns the ErrorType. The stub imposes no length limit
	 * beyond the 32-bit length prefix of the CDR string encoding.
	 */
	@Override
	public vdm.ErrorType SetDescription	(String desc)
	{
		final String $method = "SetDescription";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetDescription", true);
				final String descValue = desc;
				$out.write_string(descValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// On the colocated path the servant receives the caller's String instance
				// directly.
				final vdm.ErrorType $result = $self.SetDescription ( desc );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends chunkId and reads back the chunk bytes, then the error code, which it stores in
	 * errType. The returned array and errType come from the same reply, so they describe the same
	 * request.
	 */
	@Override
	public byte[] GetUserChunk	(String chunkId, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetUserChunk";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetUserChunk", true);
				final String chunkIdValue = chunkId;
				$out.write_string(chunkIdValue);
				$in = _invoke($out);
				// UserChunkHelper decodes the byte payload. The error code that follows can be
				// read only after the helper has consumed exactly the bytes the target wrote for
				// the chunk.
				final byte[] $result = vdm.UserChunkHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally this stub makes no copy of the array the servant returns. If the servant
				// keeps that array, changes made by either side are visible to the other.
				final byte[] $result = $self.GetUserChunk ( chunkId, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends a request with an empty body and returns the ErrorType from the reply. Like every
	 * no-argument operation here, only the operation name distinguishes it on the wire.
	 */
	@Override
	public vdm.ErrorType Retrain	()
	{
		final String $method = "Retrain";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("Retrain", true);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// The colocated servant is called with no arguments, and its ErrorType is returned
				// as the same object.
				final vdm.ErrorType $result = $self.Retrain (  );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a WTToolStatus and then the error code, which it stores in
	 * errType.
	 */
	@Override
	public vdm.WTToolStatus GetToolStatus	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetToolStatus";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetToolStatus", true);
				$in = _invoke($out);
				// WTToolStatusHelper reads the status in whatever layout that type defines. The
				// error code follows it directly in the same reply stream.
				final vdm.WTToolStatus $result = vdm.WTToolStatusHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// On the local path the servant receives the caller's holder and sets
				// errType.value itself.
				final vdm.WTToolStatus $result = $self.GetToolStatus ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends inputName and reads a string list followed by the error code, which it stores in
	 * errType.
	 */
	@Override
	public String[] GetInputSources	(String inputName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetInputSources";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetInputSources", true);
				final String inputNameValue = inputName;
				$out.write_string(inputNameValue);
				$in = _invoke($out);
				// StringListHelper decodes a counted sequence of strings. Each element carries its
				// own length prefix, and together they must be fully consumed before the error
				// code is read.
				final String[] $result = vdm.StringListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant's String array comes back as is, and the servant writes its
				// own value into errType.
				final String[] $result = $self.GetInputSources ( inputName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name, then the DataType, then the Any payload. The stub never compares the DataType
	 * with the Any's own TypeCode; both are sent as given, and interpreting any mismatch is left
	 * to the target.
	 */
	@Override
	public vdm.ErrorType SetData	(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		final String $method = "SetData";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetData", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				final vdm.DataType typeValue = type;
				vdm.DataTypeHelper.write ( $out, typeValue );
				// write_any writes the Any's TypeCode followed by its value, so the target can
				// decode the payload from the Any alone, independently of the DataType sent before
				// it.
				$out.write_any(data);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the same Any object reaches the servant, so anything the servant changes
				// inside it is visible to the caller afterwards.
				final vdm.ErrorType $result = $self.SetData ( name, type, data );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends a request that carries only its name and returns the target's ErrorType.
	 */
	@Override
	public vdm.ErrorType LoadData	()
	{
		final String $method = "LoadData";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("LoadData", true);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant is called directly and its ErrorType result is returned
				// without decoding.
				final vdm.ErrorType $result = $self.LoadData (  );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and reads a WTInteger followed by the error code, which it stores in errType.
	 */
	@Override
	public vdm.WTInteger GetMaxListSize	(String portName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetMaxListSize";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetMaxListSize", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				$in = _invoke($out);
				// The result is decoded by WTIntegerHelper as a WTInteger rather than a plain int,
				// so callers get that type's full content instead of a bare number.
				final vdm.WTInteger $result = vdm.WTIntegerHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// On the colocated path the servant's WTInteger object and its assignment to
				// errType come back without any copying by the stub.
				final vdm.WTInteger $result = $self.GetMaxListSize ( portName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends a request that carries only its name and returns the ErrorType. The call blocks until
	 * the target's reply arrives.
	 */
	@Override
	public vdm.ErrorType Reset	()
	{
		final String $method = "Reset";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("Reset", true);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant's Reset runs on the caller's thread.
				final vdm.ErrorType $result = $self.Reset (  );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends chunkId and then the chunk bytes, and returns the ErrorType. The id is written first,
	 * so the target reads it before the payload.
	 */
	@Override
	public vdm.ErrorType AddUserChunk	(String chunkId, byte[] chunk)
	{
		final String $method = "AddUserChunk";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("AddUserChunk", true);
				final String chunkIdValue = chunkId;
				$out.write_string(chunkIdValue);
				// chunk goes to UserChunkHelper.write between the id and the _invoke call. Its
				// contents at that moment are what the request carries, so it must be complete
				// before this method is called.
				vdm.UserChunkHelper.write ( $out, chunk );
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant receives the caller's array reference itself rather than a
				// decoded copy.
				final vdm.ErrorType $result = $self.AddUserChunk ( chunkId, chunk );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and reads a WTInteger followed by the error code into errType. The wire shape
	 * matches GetMaxListSize and GetStringLength; only the operation name differs.
	 */
	@Override
	public vdm.WTInteger GetPortOffset	(String portName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetPortOffset";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetPortOffset", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				$in = _invoke($out);
				// The WTInteger is read before the error code because the return value precedes
				// out parameters in the reply.
				final vdm.WTInteger $result = vdm.WTIntegerHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.WTInteger $result = $self.GetPortOffset ( portName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a port-description list followed by the error code into
	 * errType, using the same list helper as GetOutputs and GetInputs.
	 */
	@Override
	public vdm.IPortDescription[] GetInputsAndOutputs	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetInputsAndOutputs";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetInputsAndOutputs", true);
				$in = _invoke($out);
				final vdm.IPortDescription[] $result = vdm.IPortListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// The colocated servant's array is returned as the same object, and the servant
				// sets errType.value itself.
				final vdm.IPortDescription[] $result = $self.GetInputsAndOutputs ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a string result followed by the error code, which it stores in
	 * errType.
	 */
	@Override
	public String GetName	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetName";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetName", true);
				$in = _invoke($out);
				// read_string consumes the 32-bit length, the characters and the terminating NUL,
				// which leaves the stream positioned at the error code.
				final String $result = $in.read_string();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// On the local path the String the servant returns is passed back unchanged.
				final String $result = $self.GetName ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Has the same wire shape as SetData (name, DataType, then Any) and returns the ErrorType. The
	 * literal "SetProperty" is the only thing that tells the target which of the two operations it
	 * is receiving.
	 */
	@Override
	public vdm.ErrorType SetProperty	(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		final String $method = "SetProperty";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetProperty", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				final vdm.DataType typeValue = type;
				vdm.DataTypeHelper.write ( $out, typeValue );
				// As in SetData, the Any's own TypeCode travels with it, regardless of the
				// DataType written just before.
				$out.write_any(data);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the name, type and Any objects reach the servant as the caller's own
				// instances.
				final vdm.ErrorType $result = $self.SetProperty ( name, type, data );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and then the DataType, and returns the ErrorType. This is the same layout
	 * that AddPort uses under a different operation name.
	 */
	@Override
	public vdm.ErrorType SetPortType	(String portName, vdm.DataType type)
	{
		final String $method = "SetPortType";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetPortType", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				final vdm.DataType typeValue = type;
				// DataTypeHelper.write encodes the type after the port name, so the target reads
				// the name first.
				vdm.DataTypeHelper.write ( $out, typeValue );
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.ErrorType $result = $self.SetPortType ( portName, type );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a string followed by the error code into errType. The reply
	 * layout matches GetName; only the operation name differs.
	 */
	@Override
	public String GetFullName	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetFullName";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetFullName", true);
				$in = _invoke($out);
				// The string is read before the error code, and both are consumed from the same
				// reply stream.
				final String $result = $in.read_string();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String $result = $self.GetFullName ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a DataType sequence followed by the error code into errType.
	 */
	@Override
	public vdm.DataType[] GetSupportedTypes	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetSupportedTypes";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetSupportedTypes", true);
				$in = _invoke($out);
				// DataTypeListHelper decodes the whole sequence before the error code, which is
				// read from the bytes that follow it.
				final vdm.DataType[] $result = vdm.DataTypeListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.DataType[] $result = $self.GetSupportedTypes ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and reads a plain int result followed by the error code into errType.
	 */
	@Override
	public int GetWriteCount	(String portName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetWriteCount";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetWriteCount", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				$in = _invoke($out);
				// read_long returns the signed 32-bit value, so counts up to 2,147,483,647 come
				// back exactly.
				final int $result = $in.read_long();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant's int is returned directly, and errType is whatever the
				// servant assigned.
				final int $result = $self.GetWriteCount ( portName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and reads a string list followed by the error code into errType. The wire shape
	 * matches GetInputSources and GetOutputDestinations under its own operation name.
	 */
	@Override
	public String[] GetEnumNames	(String name, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetEnumNames";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetEnumNames", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				$in = _invoke($out);
				// The list is fully decoded before the error code; both come from the same reply.
				final String[] $result = vdm.StringListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String[] $result = $self.GetEnumNames ( name, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a WTInteger followed by the error code into errType. SetOffset
	 * sends a plain int, while this operation returns a WTInteger.
	 */
	@Override
	public vdm.WTInteger GetOffset	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetOffset";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetOffset", true);
				$in = _invoke($out);
				// WTIntegerHelper reads the result in that type's layout before the error code.
				final vdm.WTInteger $result = vdm.WTIntegerHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.WTInteger $result = $self.GetOffset ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName, the DataType and maxListSize in that order, and returns the ErrorType.
	 * AddPort differs only by lacking the trailing list size and by its operation name.
	 */
	@Override
	public vdm.ErrorType AddListPort	(String portName, vdm.DataType portType, int maxListSize)
	{
		final String $method = "AddListPort";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("AddListPort", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				final vdm.DataType portTypeValue = portType;
				vdm.DataTypeHelper.write ( $out, portTypeValue );
				final int maxListSizeValue = maxListSize;
				// maxListSize goes out as a signed 32-bit long with no range check in the stub, so
				// zero or negative values reach the target unchanged.
				$out.write_long(maxListSizeValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the three values are passed straight to the servant.
				final vdm.ErrorType $result = $self.AddListPort ( portName, portType, maxListSize );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and reads an ImageTypesSupported value followed by the error code into errType.
	 */
	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported	(String name, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetImageTypesSupported";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetImageTypesSupported", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				$in = _invoke($out);
				// ImageTypesSupportedHelper decodes the result, and the error code is read from
				// the bytes that follow it.
				final vdm.ImageTypesSupported $result = vdm.ImageTypesSupportedHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.ImageTypesSupported $result = $self.GetImageTypesSupported ( name, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends outputName and reads a string list followed by the error code into errType.
	 */
	@Override
	public String[] GetOutputDestinations	(String outputName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetOutputDestinations";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetOutputDestinations", true);
				final String outputNameValue = outputName;
				$out.write_string(outputNameValue);
				$in = _invoke($out);
				// The strings are decoded in the order the target wrote them, and the error code
				// comes next in the stream.
				final String[] $result = vdm.StringListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String[] $result = $self.GetOutputDestinations ( outputName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and then the DataType, and returns the ErrorType. The body layout is
	 * identical to SetPortType, so the operation name alone decides which operation the target
	 * performs.
	 */
	@Override
	public vdm.ErrorType AddPort	(String portName, vdm.DataType type)
	{
		final String $method = "AddPort";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("AddPort", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				final vdm.DataType typeValue = type;
				vdm.DataTypeHelper.write ( $out, typeValue );
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the name and type objects are handed directly to the servant.
				final vdm.ErrorType $result = $self.AddPort ( portName, type );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a port-description list followed by the error code into
	 * errType. Only the operation name separates it from GetInputs, GetOutputs and
	 * GetPropertyPorts on the wire.
	 */
	@Override
	public vdm.IPortDescription[] GetDataPorts	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetDataPorts";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetDataPorts", true);
				$in = _invoke($out);
				// The list is read before the error code, matching the reply order.
				final vdm.IPortDescription[] $result = vdm.IPortListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.IPortDescription[] $result = $self.GetDataPorts ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a string followed by the error code into errType.
	 * SetDescription sends a plain string under a different operation.
	 */
	@Override
	public String GetDescription	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetDescription";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetDescription", true);
				$in = _invoke($out);
				// The returned string is consumed in full, up to and including its NUL terminator,
				// before the error code is read.
				final String $result = $in.read_string();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String $result = $self.GetDescription ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a port-description list followed by the error code into
	 * errType.
	 */
	@Override
	public vdm.IPortDescription[] GetPropertyPorts	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetPropertyPorts";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetPropertyPorts", true);
				$in = _invoke($out);
				// IPortListHelper decodes the same list type as in the other port queries.
				final vdm.IPortDescription[] $result = vdm.IPortListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.IPortDescription[] $result = $self.GetPropertyPorts ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads an unsigned 32-bit value into a Java int, then the error code
	 * into errType.
	 */
	@Override
	public int GetLastRunTime	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetLastRunTime";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetLastRunTime", true);
				$in = _invoke($out);
				// Java has no unsigned int, so values above 2,147,483,647 come back negative. For
				// example, 3,000,000,000 is returned as -1,294,967,296, and Integer.toUnsignedLong
				// recovers the original value.
				final int $result = $in.read_ulong();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final int $result = $self.GetLastRunTime ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and then the DataType, and reads an Any followed by the error code into errType.
	 * It mirrors GetData under a different operation name.
	 */
	@Override
	public org.omg.CORBA.Any GetProperty	(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetProperty";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetProperty", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				final vdm.DataType typeValue = type;
				vdm.DataTypeHelper.write ( $out, typeValue );
				$in = _invoke($out);
				// read_any decodes the TypeCode carried in the reply, so the returned Any's type
				// is whatever the target wrote, not necessarily the type argument sent.
				final org.omg.CORBA.Any $result = $in.read_any();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant receives the caller's holder and returns its own Any object.
				final org.omg.CORBA.Any $result = $self.GetProperty ( name, type, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and reads a WTImage followed by the error code into errType.
	 */
	@Override
	public vdm.WTImage GetImageData	(String name, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetImageData";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetImageData", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				$in = _invoke($out);
				// WTImageHelper decodes the image value in full before the error code is read from
				// the stream.
				final vdm.WTImage $result = vdm.WTImageHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.WTImage $result = $self.GetImageData ( name, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and reads a WTInteger followed by the error code into errType.
	 * SetStringLength sends a plain int under its own operation name.
	 */
	@Override
	public vdm.WTInteger GetStringLength	(String portName, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetStringLength";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetStringLength", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				$in = _invoke($out);
				// The result is read before the error code, as in every operation with an out
				// parameter.
				final vdm.WTInteger $result = vdm.WTIntegerHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.WTInteger $result = $self.GetStringLength ( portName, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends portName and then maxListSize as a signed 32-bit long, and returns the ErrorType.
	 * AddListPort carries a list size in the same encoding alongside a DataType.
	 */
	@Override
	public vdm.ErrorType SetMaxListSize	(String portName, int maxListSize)
	{
		final String $method = "SetMaxListSize";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetMaxListSize", true);
				final String portNameValue = portName;
				$out.write_string(portNameValue);
				final int maxListSizeValue = maxListSize;
				// The stub applies no range check, so any int, including 0, is sent as given.
				$out.write_long(maxListSizeValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.ErrorType $result = $self.SetMaxListSize ( portName, maxListSize );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends waitForComplete as one octet and returns the ErrorType. Whatever the flag means to the
	 * target, the caller still blocks in _invoke until the reply arrives, because the request is
	 * two-way.
	 */
	@Override
	public vdm.ErrorType Run	(boolean waitForComplete)
	{
		final String $method = "Run";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("Run", true);
				final boolean waitForCompleteValue = waitForComplete;
				$out.write_boolean(waitForCompleteValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant runs on the caller's thread, so the caller waits for its
				// return whatever flag is passed.
				final vdm.ErrorType $result = $self.Run ( waitForComplete );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads an IToolClassInfo followed by the error code into errType.
	 */
	@Override
	public vdm.IToolClassInfo GetToolInfo	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetToolInfo";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetToolInfo", true);
				$in = _invoke($out);
				// IToolClassInfoHelper decodes the result in that type's layout, and the error
				// code follows in the same reply.
				final vdm.IToolClassInfo $result = vdm.IToolClassInfoHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.IToolClassInfo $result = $self.GetToolInfo ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name as the only argument and returns the ErrorType. GetName and GetFullName read
	 * values back through separate operations.
	 */
	@Override
	public vdm.ErrorType SetName	(String name)
	{
		final String $method = "SetName";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetName", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant receives the caller's String instance directly.
				final vdm.ErrorType $result = $self.SetName ( name );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends chunkId and returns the ErrorType. The id uses the same string encoding as in
	 * AddUserChunk, SetUserChunk and GetUserChunk.
	 */
	@Override
	public vdm.ErrorType RemoveUserChunk	(String chunkId)
	{
		final String $method = "RemoveUserChunk";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("RemoveUserChunk", true);
				final String chunkIdValue = chunkId;
				$out.write_string(chunkIdValue);
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the id reaches the servant unchanged.
				final vdm.ErrorType $result = $self.RemoveUserChunk ( chunkId );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * The name differs in case from Object.toString, so a call to toString() resolves to
	 * ObjectImpl's method and never sends this request. This operation sends no arguments and
	 * reads a string followed by the error code into errType.
	 */
	@Override
	public String ToString	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "ToString";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("ToString", true);
				$in = _invoke($out);
				// The string result is consumed before the error code, following the reply order.
				final String $result = $in.read_string();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String $result = $self.ToString ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a port-description list followed by the error code into
	 * errType.
	 */
	@Override
	public vdm.IPortDescription[] GetInputs	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetInputs";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetInputs", true);
				$in = _invoke($out);
				// The list uses the same helper and wire layout as the other port-list queries.
				final vdm.IPortDescription[] $result = vdm.IPortListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final vdm.IPortDescription[] $result = $self.GetInputs ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a boolean followed by the error code into errType.
	 */
	@Override
	public boolean IsBreakpointSet	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "IsBreakpointSet";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("IsBreakpointSet", true);
				$in = _invoke($out);
				// read_boolean consumes one octet. The error code starts after any padding that
				// its own alignment requires.
				final boolean $result = $in.read_boolean();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant's boolean is returned directly.
				final boolean $result = $self.IsBreakpointSet ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends chunkId and then the chunk bytes, and returns the ErrorType. The wire layout is
	 * identical to AddUserChunk, so only the operation name tells the target which one was called.
	 */
	@Override
	public vdm.ErrorType SetUserChunk	(String chunkId, byte[] chunk)
	{
		final String $method = "SetUserChunk";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("SetUserChunk", true);
				final String chunkIdValue = chunkId;
				$out.write_string(chunkIdValue);
				// The payload is written after the id by UserChunkHelper, and it reflects the
				// array's contents at this moment.
				vdm.UserChunkHelper.write ( $out, chunk );
				$in = _invoke($out);
				final vdm.ErrorType $result = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant receives the caller's array reference itself.
				final vdm.ErrorType $result = $self.SetUserChunk ( chunkId, chunk );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends no arguments and reads a string list followed by the error code into errType.
	 */
	@Override
	public String[] GetAllChunkIds	(vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetAllChunkIds";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetAllChunkIds", true);
				$in = _invoke($out);
				// StringListHelper reads the whole sequence before the error code.
				final String[] $result = vdm.StringListHelper.read($in);
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				final String[] $result = $self.GetAllChunkIds ( errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}


	/**
	 * Sends name and then the DataType, and reads an Any followed by the error code into errType.
	 * The Any's actual type is carried by its own TypeCode in the reply.
	 */
	@Override
	public org.omg.CORBA.Any GetData	(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		final String $method = "GetData";
		while (true)
		{
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream			$in = null;
			org.omg.CORBA.portable.OutputStream			$out = null;
			try
			{
				$out = _request("GetData", true);
				final String nameValue = name;
				$out.write_string(nameValue);
				final vdm.DataType typeValue = type;
				vdm.DataTypeHelper.write ( $out, typeValue );
				$in = _invoke($out);
				// read_any rebuilds the Any from the reply's TypeCode and value. The stub does not
				// check that type against the DataType argument.
				final org.omg.CORBA.Any $result = $in.read_any();
				errType.value = vdm.ErrorTypeHelper.read($in);
				return $result;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex)
			{
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex)
			{
				final String $id = $ex.getId ();
				try
				{
					$ex.getInputStream().close();
				} catch (IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				if ($out != null) 
				{
					try {
						$out.close();
					} catch (IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				_releaseReply ($in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ( $method, _opsClass);
			if ( $so == null )
				continue;
			vdm.IEtherNetIPWriteAssemblyToolOperations	$self = (vdm.IEtherNetIPWriteAssemblyToolOperations) $so.servant;
			try
			{
				// Locally the servant returns its own Any object and sets errType itself.
				final org.omg.CORBA.Any $result = $self.GetData ( name, type, errType );
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).normalCompletion();
				return $result;
			}
			catch (RuntimeException $ex)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($ex);
				throw $ex;
			}
			catch (Error $err)
			{
				if ( $so instanceof ServantObjectExt )
					((ServantObjectExt) $so).exceptionalCompletion($err);
				throw $err;
			}
			finally
			{
				_servant_postinvoke ( $so);
			}
		}
		}
	}



    /**
     * Passed to every _servant_preinvoke call so that the ORB hands out only a servant
     * implementing the operations interface. The cast on each local path relies on that check.
     */
    public static final Class _opsClass = vdm.IEtherNetIPWriteAssemblyToolOperations.class;
}
