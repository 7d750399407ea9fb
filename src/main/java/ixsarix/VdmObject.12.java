package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;

/**
 * Java implementation for CORBA interface to IVdmObject.
 * 
 * 
 * Description: This class is an implementation of the IDL interface -
 * "vdm.IVdmObject".
 * 
 * <p>
 * This object translates the data and error types from the CORBA data used on
 * the wire - "vdm.WT*" to the data/error types described in "ixsaRix.java".
 * </p>
 */

public class VdmObject {
	private IVdmObject in_ = null;

	/**
	 * Sticky connection state. It starts at kOk and is set to kCommFailure or kObjectDoesNotExist
	 * by the TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST handlers below. No method here sets it
	 * back, so after one of those failures every later get/set call is answered by the badStatus()
	 * guard.
	 */
	ErrorType status_ = ErrorType.kOk;

	/**
	 * @param portName
	 * @param err
	 * @return WTPolylineList - translated data
	 * @pre getPolylineListData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTPolylineList
	 * @exception ErrorType kInvalidName, kCommFailure
	 * @see vdm.IVdmObject
	 */
	public WTPolylineList getPolylineListData(String portName, ErrorTypeHolder err) {
		vdm.WTPolylineList wt = null;
		WTPolylineList data = null;
		// Fails fast when an earlier call already recorded a broken connection or a missing
		// object. err is still set, so callers that check only err see the failure.
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			// GetData reports name and type errors such as kInvalidName or kInvalidType through
			// err, not by throwing. If the call throws instead, the handlers below overwrite
			// err.value.
			Any any = in_.GetData(portName, DataType.kPolylineList, err);
			// Extraction runs only on kOk, because the Any may hold nothing usable on any other
			// result. A type mismatch during extract raises a SystemException subclass, which the
			// generic handler reports as kCommFailure.
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTPolylineListHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPolylineListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPolylineListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPolylineListData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPolylineListData()");
		}
		// A null result means an error, and so does a wire list whose isNull flag is set. Both
		// reach the caller as a null return, so callers must check err to tell "no data" apart
		// from a failure.
		if (wt != null && (!wt.isNull)) {
			data = new WTPolylineList(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setPolylineListData(String portName, WTPolylineList data);
	 * @post ErrorType kOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName, kCommFailure
	 * @see vdm.IVdmObject
	 */
	public ErrorType setPolylineListData(String portName, WTPolylineList data) {
		//an object with bad status reports a comm failure without contacting the server
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		ErrorType error = ErrorType.kOk;
		vdm.WTPolylineList vdmWT = null;
		if (data != null) {
			vdmWT = data.getWireType();
		} else {
			// A null argument is sent as a wire list marked isNull with zero elements, so passing
			// null clears the port instead of being rejected. The empty array is still needed
			// because the wire struct cannot carry a null sequence.
			vdmWT = new vdm.WTPolylineList(true, new vdm.WTPointList[0]);
		}
		try {
			// A new Any is created for every call, so no wire value is carried over between calls
			// on this object.
			Any any = Orb.create_any();
			vdm.WTPolylineListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kPolylineList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPolylineListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPolylineListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPolylineListData()");
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPolylineListData()");
		}
		return error;
	}

	public WTRange1D getRange1DData(String portName, ErrorTypeHolder err) {
		vdm.WTRange1D wt = null;
		WTRange1D data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRange1D, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRange1DHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRange1DData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRange1DData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRange1DData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRange1DData()");
		}
		// Single-value types have no isNull flag to test, so any value extracted after kOk is
		// wrapped as it stands.
		if (wt != null) {
			data = new WTRange1D(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRange1DData(String portName, WTRange1D data);
	 * @post ErrorType ixsaRixAPIOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName, kCommFailure
	 * @see vdm.IVdmObject
	 */
	public ErrorType setRange1DData(String portName, WTRange1D data) {
		//an object with bad status reports a comm failure without contacting the server
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		// Starts as kInvalidParm so that a null argument returns kInvalidParm without contacting
		// the server. If getAny reports an error, the same value is returned and the getAny error
		// in err is discarded.
		ErrorType error = ErrorType.kInvalidParm;
		try {
			if (data != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				// The wrapper builds its own Any and supplies its own DataType. A failed
				// conversion stops the call before SetData, so the server never receives a partly
				// filled Any.
				Any any = data.getAny(err);
				if (err.value == ErrorType.kOk) {
					error = in_.SetData(portName, data.getDataType(), any);
				}
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRange1DData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRange1DData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRange1DData()");
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRange1DData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTRange1DList - translated data
	 * @pre getRange1DListData(String portName)
	 * @post ixsaRixAPIOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTRange1DList
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */
	public WTRange1DList getRange1DListData(String portName, ErrorTypeHolder err) {
		vdm.WTRange1DList wt = null;
		WTRange1DList data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRange1DList, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRange1DListHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRange1DListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRange1DListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRange1DListData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRange1DListData()");
		}
		if (wt != null && (!wt.isNull)) {
			data = new WTRange1DList(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRange1DListData(String portName,WTRange1DList data);
	 * @post ErrorType kOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName,kCommFailure
	 * @see vdm.IVdmObject
	 */
	public ErrorType setRange1DListData(String portName, WTRange1DList data) {
		// The kOk start value is always overwritten, either by SetData or by a handler, because a
		// null argument is converted to an empty wire list, not refused. kInvalidParm is never
		// returned here.
		ErrorType error = ErrorType.kOk;
		vdm.WTRange1DList vdmWT = null;
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (data != null) {
			vdmWT = data.getWireType();
		} else {
			// Null is sent as an isNull-flagged list with an empty element array, the same rule as
			// the other list setters.
			vdmWT = new vdm.WTRange1DList(true, new vdm.WTRange1D[0]);
		}
		try {
			Any any = Orb.create_any();
			vdm.WTRange1DListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kRange1DList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRange1DListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRange1DListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRange1DListData()");
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRange1DListData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTReal - translated data
	 * @pre getRealData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTReal
	 * @exception ErrorType kInvalidName or data is not a simple WTReal.
	 * @see vdm.IVdmObject
	 */
	public WTReal getRealData(String portName, ErrorTypeHolder err) {
		vdm.WTReal wt = null;
		WTReal data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kReal, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRealHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRealData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRealData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRealData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRealData()");
		}
		if (wt != null) {
			data = new WTReal(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRealData(String portName, WTReal data);
	 * @post ErrorType kOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName or data is not a simple WTReal.
	 * @see vdm.IVdmObject
	 */
	public ErrorType setRealData(String portName, WTReal data) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		// A null argument yields kInvalidParm without contacting the server. A getAny failure also
		// yields kInvalidParm, not the error getAny reported.
		ErrorType error = ErrorType.kInvalidParm;
		try {
			if (data != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				Any any = data.getAny(err);
				if (err.value == ErrorType.kOk) {
					error = in_.SetData(portName, data.getDataType(), any);
				}
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRealData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRealData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRealData()");
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRealData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTRealList - translated data
	 * @pre getRealListData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTRealList
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */
	public WTRealList getRealListData(String portName, ErrorTypeHolder err) {
		vdm.WTRealList wt = null;
		WTRealList data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRealList, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRealListHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRealListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRealListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRealListData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRealListData()");
		}
		if (wt != null && (!wt.isNull)) {
			data = new WTRealList(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRealListData(String portName,WTRealList data);
	 * @post ErrorType kOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName,kCommFailure
	 * @see vdm.IVdmObject
	 */
	public ErrorType setRealListData(String portName, WTRealList data) {
		ErrorType error = ErrorType.kOk;
		vdm.WTRealList vdmWT = null;
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (data != null) {
			vdmWT = data.getWireType();
		} else {
			// A null list is sent as isNull=true with an empty double array, which clears the port
			// rather than failing.
			vdmWT = new vdm.WTRealList(true, new double[0]);
		}
		try {
			Any any = Orb.create_any();
			vdm.WTRealListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kRealList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRealListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRealListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRealListData()");
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			// A rejected insert or type mismatch comes back as kInvalidType. It is not logged and
			// it leaves status_ untouched.
			error = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRealListData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTRect - translated data
	 * @pre getRectData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTRect
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */
	public WTRect getRectData(String portName, ErrorTypeHolder err) {
		vdm.WTRect wt = null;
		WTRect data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRect, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRectHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRectData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRectData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRectData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRectData()");
		}
		if (wt != null) {
			data = new WTRect(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRectData(String portName, WTRect data);
	 * @post ErrorType ixsaRixAPIOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */

	public ErrorType setRectData(String portName, WTRect data) {
		//an object with bad status reports a comm failure without contacting the server
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		// kInvalidParm covers both a null argument and a failed getAny conversion. Only a
		// successful conversion reaches SetData.
		ErrorType error = ErrorType.kInvalidParm;
		try {
			if (data != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				Any any = data.getAny(err);
				if (err.value == ErrorType.kOk) {
					error = in_.SetData(portName, data.getDataType(), any);
				}
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRectData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRectData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRectData()");
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRectData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTRectList - translated data
	 * @pre getRectListData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTRectList
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */
	public WTRectList getRectListData(String portName, ErrorTypeHolder err) {
		vdm.WTRectList wt = null;
		WTRectList data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRectList, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRectListHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRectListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRectListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRectListData()");
		} catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getRectListData()");
		}
		// A list flagged isNull comes back as null even when err is kOk, so err alone does not
		// guarantee a non-null result.
		if (wt != null && (!wt.isNull)) {
			data = new WTRectList(wt);
		}
		return data;
	}

	/**
	 * @param portName
	 * @param data
	 * @return ErrorType
	 * @pre setRectListData(String portName,WTRectList data);
	 * @post ErrorType ixsaRixAPIOk - no error
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType data type is not the same as the object data type
	 * @exception ErrorType kInvalidName,kCommFailure
	 * @see vdm.IVdmObject
	 */
	public ErrorType setRectListData(String portName, WTRectList data) {
		ErrorType error = ErrorType.kOk;
		vdm.WTRectList vdmWT = null;
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (data != null) {
			vdmWT = data.getWireType();
		} else {
			// Null becomes an isNull-flagged empty rect list, following the same rule as the other
			// list setters.
			vdmWT = new vdm.WTRectList(true, new vdm.WTRect[0]);
		}
		try {
			Any any = Orb.create_any();
			vdm.WTRectListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kRectList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setRectListData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setRectListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setRectListData()");
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setRectListData()");
		}
		return error;
	}

	/**
	 * @param portName
	 * @param err
	 * @return WTRectRange - translated data
	 * @pre getRectRangeData(String portName)
	 * @post ErrorType kOk - return data
	 * @exception ErrorType kCommFailure -- CORBA error occurred, using wrong
	 *                interface to object, or non-existant object
	 * @exception ErrorType kInvalidType - The data type of 'name' isn't a WTRectRange
	 * @exception ErrorType kInvalidName
	 * @see vdm.IVdmObject
	 */
	public WTRectRange getRectRangeData(String portName, ErrorTypeHolder err) {
		vdm.WTRectRange wt = null;
		WTRectRange data = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}
		try {
			Any any = in_.GetData(portName, DataType.kRectRange, err);
			if (err.value == ErrorType.kOk) {
				wt = vdm.WTRectRangeHelper.extract(any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getRectRangeData()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getRectRangeData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getRectRangeData()");
		} catch (org.omg.CORBA.SystemException e) {
			// The funnel is called before err is set here, unlike the other handlers. ErrorFunnel
			// receives no err, so in the code shown the order does not change what the caller
			// sees.
			ErrorFunnel.funnelError(this, e, "VdmObject.getRectRangeData()");
			err.value = ErrorType.kCommFailure;
		}
		// The range is wrapped without an isNull check. A null return therefore means only that an
		// error occurred, and err holds its cause.
		if (wt != null) {
			data = new WTRectRange(wt);
		}
		return data;
	}

}
