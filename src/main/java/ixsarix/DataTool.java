package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IDataTool;
import vdm.ResolveType;

/**
 * Wraps a remote IDataTool and turns CORBA system exceptions into ErrorType results, so callers
 * never see those exceptions escape.
 */
public class DataTool extends Tool{
	private IDataTool in_ = null;

	public DataTool(IDataTool in) {
		super(in);

		// Kept as the narrower IDataTool type so the data-tool calls need no cast; the base class
		// receives the same reference.
		in_ = in;
	}


	/**
	 * Adds a route from the source output to the destination input.
	 * @param srcOutputName output that sends the data
	 * @param destInputName input that receives the data
	 * @return the error type reported by the server, or a communication error.
	 */
	public ErrorType addDest(String srcOutputName, String destInputName) {
		// Once status_ is bad, every call fails fast with kCommFailure and makes no remote call,
		// so one lost connection does not pay a timeout per method.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		// Only read if the remote call throws before assigning; every catch overwrites it, so kOk
		// is never returned for a failed call.
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.AddDest(srcOutputName, destInputName);
		}catch(OBJECT_NOT_EXIST ne){
			// Recording the status here makes every later call on this tool short-circuit through
			// badStatus().
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.addDest()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.addDest()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "DataTool.addDest()");
		}catch(SystemException e){
			ErrorFunnel.funnelError(this, e, "DataTool.addDest()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Clears the src. SetSrc to set it again.
	 * @return the error type reported by the server, or a communication error.
	 */
	public ErrorType clearSrc() { 
		// Same fail-fast guard as addDest: a bad status returns kCommFailure with no remote call.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		ErrorType err = ErrorType.kOk;
		try {
			// The server's own result, which may itself be an error, is passed through unchanged.
			err = in_.ClearSrc();
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.clearSrc()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.clearSrc()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "DataTool.clearSrc()");
		}catch(SystemException e){
			ErrorFunnel.funnelError(this, e, "DataTool.clearSrc()");
			err = ErrorType.kCommFailure;
		}

		return err; 
	}

	/**
	 * Returns all Destinations
	 * @return Returns all destinations, or null on failure
	 */
	public String[] getAllDestinations(ResolveType resolveType, ErrorTypeHolder err) {

		// Stays null when the guard trips or a catch runs, so callers must check err.value or null
		// before using the array.
		String[] retVal = null;
		if(badStatus()){
			// The holder is written on the guard path too, so err must never be null.
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// On success the server fills err; on an exception the catches below overwrite
			// whatever it held.
			retVal = in_.GetAllDestinations(resolveType, err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.getAllDestinations()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.getAllDestinations()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.getAllDestinations()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.getAllDestinations()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Returns the vdm data type.
	 * @return the vdm data type, or null on failure.
	 */
	public DataType getDataType(ErrorTypeHolder err) {

		// Null on every failure path; err.value tells the cause.
		DataType retVal = null;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetDataType(err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.getDataType()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.getDataType()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.getDataType()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.getDataType()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Gets the destination names of a source output.
	 * @param srcOutputName source output name 
	 * @param resolveType how the names are resolved
	 * @param err receives the error type
	 * @return Returns the destinations, or null on failure.
	 */
	public String[] getDestNames(String srcOutputName, ResolveType resolveType, ErrorTypeHolder err) {

		// Null on every failure path; err.value holds kCommFailure or kObjectDoesNotExist.
		String[] retVal = null;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetDestNames(srcOutputName, resolveType, err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.getDestNames()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.getDestNames()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.getDestNames()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.getDestNames()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Returns the keep data ref flag.
	 * @return  the keep data ref flag.
	 */
	public boolean getKeepDataRefFlag(ErrorTypeHolder err) {
		// False is returned both on failure and when the flag is really unset; only err.value
		// tells them apart.
		boolean retVal = false;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetKeepDataRefFlag(err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.getKeepDataRefFlag()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.getKeepDataRefFlag()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.getKeepDataRefFlag()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.getKeepDataRefFlag()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Returns the src name.
	 * @return  the src name, or null on failure.
	 */
	public String getSrcName(ErrorTypeHolder err) {
		// Null on every failure path; check err.value before using the name.
		String retVal = null;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetSrcName(err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.getSrcName()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.getSrcName()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.getSrcName()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.getSrcName()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}


	/**
	 * Returns whether or not the data is an instance.
	 * @return true if it is an instance, else false.
	 */
	public boolean isInstance(ErrorTypeHolder err) {
		// False is returned on failure as well, so err.value must be checked to trust the result.
		boolean retVal = false;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.IsInstance(err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.isInstance()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.isInstance()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.isInstance()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.isInstance()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Returns whether or not the src is resolved. Returns true if the src is
	 * resolved and false if it is not.
	 * @return  whether or not the src is resolved.
	 */
	public boolean isSrcResolved(ErrorTypeHolder err) {
		// False also means the call failed; err.value tells a real "not resolved" from a
		// communication error.
		boolean retVal = false;
		if(badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.IsSrcResolved(err);
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.isSrcResolved()");
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.isSrcResolved()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.isSrcResolved()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.isSrcResolved()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**	
	 * Removes the route from the source output to the destination input.
	 * @param srcOutputName output that sends the data
	 * @param destInputName input that receives the data
	 * @return the error type reported by the server, or a communication error.
	 */
	public ErrorType removeDest(String srcOutputName, String destInputName) {
		// Same fail-fast guard: no remote call once status_ is bad.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.RemoveDest(srcOutputName, destInputName);
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.removeDest()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.removeDest()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.removeDest()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.removeDest()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets the data type.
	 * @param videodataType the data type to set
	 * @param isInstance     whether the data is an instance
	 * @return the error type reported by the server, or a communication error.
	 */
	public ErrorType setDataType(vdm.DataType videodataType, boolean isInstance) {
		// Same fail-fast guard: no remote call once status_ is bad.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetDataType(videodataType, isInstance);
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.setDataType()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.setDataType()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.setDataType()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.setDataType()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets the keep data ref flag.
	 *
	 * @param keepDataRef  the flag to set
	 * @return the error type reported by the server, or a communication error.
	 */
	public ErrorType setKeepDataRefFlag(boolean keepDataRef) {
		// Same fail-fast guard: no remote call once status_ is bad.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetKeepDataRefFlag(keepDataRef);
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.setKeepDataRefFlag()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.setKeepDataRefFlag()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.setKeepDataRefFlag()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.setKeepDataRefFlag()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets the Src to srcOutputName.
	 * @param srcOutputName the source output name
	 * @return kObjectDoesNotExist if the remote object does not exist.        
	 */
	public ErrorType setSrc(String srcOutputName) {

		// Besides kObjectDoesNotExist, this returns kCommFailure on a bad status or any other
		// system exception, and otherwise the server's own result.
		if(badStatus()){
			return ErrorType.kCommFailure;
		}
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetSrc(srcOutputName);
		}catch(OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "DataTool.setSrc()");
		}catch(TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "DataTool.setSrc()");
		}catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
                        ErrorFunnel.funnelError(this, cf, "DataTool.setSrc()");
                } catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "DataTool.setSrc()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
}
