package ixsarix;

import org.omg.CORBA.Any;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTMultiResContourModelListHelper;
import vdm.WTOCRSetListHelper;
import vdm.WTOCRSpaceModelHelper;
import vdm.WTOCRTrainingSetHelper;
import vdm.WTOCRTrainingSetListHelper;

/**
 * This wraps one IVdmObject reference and exposes typed get and set pairs for each data kind on a
 * named port. Each pair converts between the local wrapper classes and the vdm wire structs
 * carried in a CORBA Any. Faults are reported as ErrorType values rather than thrown.
 */
public class VdmObject {
	private IVdmObject in_ = null;
	/**
	 * This holds the connection state across calls. Once a TRANSIENT, COMM_FAILURE or
	 * OBJECT_NOT_EXIST has been caught, every later get or set returns kCommFailure through
	 * badStatus() and makes no remote call. Nothing shown here clears it.
	 */
	ErrorType status_ = ErrorType.kOk;

	/**
	 * This fetches the port value as a multi-resolution contour model list. It returns null on any
	 * failure, with the reason in err.value. err must be non-null, since it is written on every
	 * path.
	 */
	public WTMultiResContourModelList getMultiResContourModelListData(String portName, ErrorTypeHolder err) {
		vdm.WTMultiResContourModelList wt = null;
		WTMultiResContourModelList data = null;

		// This short-circuits without touching in_ once an earlier call has recorded a connection
		// or object failure.
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kMultiResContourModelList, err);
			// Extraction is attempted only when GetData reported kOk. Any other code leaves wt
			// null, so the method returns null with err carrying the remote code.
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTMultiResContourModelList) WTMultiResContourModelListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			// TRANSIENT is treated as a lasting failure: status_ is latched, so this object will
			// not retry.
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.getMultiResContourModelListData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			// OBJECT_NOT_EXIST latches its own code into status_. badStatus() still makes later
			// calls return kCommFailure, not kObjectDoesNotExist.
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getMultiResContourModelListData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getMultiResContourModelListData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getMultiResContourModelListData()");
		}
		
		// A null is returned in three cases: a failed call, an err other than kOk from GetData, or
		// a value whose isNull flag the far side set. Callers cannot tell these apart from the
		// return value alone and must check err.value.
		if (wt != null && wt.isNull == false) {
			data = new WTMultiResContourModelList(wt);
		}
		
		return data;
	}

	/**
	 * This sends wt to the port, or a null marker when wt is null. It returns the ErrorType from
	 * SetData, or a mapped local code when the call throws.
	 */
	public ErrorType setMultiResContourModelListData(String portName, WTMultiResContourModelList wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTMultiResContourModelList vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			// A null argument is sent as an explicit null marker: the isNull flag is set and the
			// array is empty. This is the same flag the getters check to return null, so setting
			// null and then getting gives back null.
			vdmWT = new vdm.WTMultiResContourModelList(true, new vdm.WTMultiResContourModel[0]);
		}

		try {
			// A fresh Any from the shared ORB is needed for each call, because insert fixes the
			// Any's type to this struct.
			Any any = ixsarix.Orb.create_any();
			vdm.WTMultiResContourModelListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kMultiResContourModelList, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.setMultiResContourModelListData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setMultiResContourModelListData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setMultiResContourModelListData()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setMultiResContourModelListData()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the contour list getter, for an OCR set. The result is null
	 * unless GetData returns kOk and a non-null value.
	 */
	public WTOCRSet getOCRSetData(String portName, ErrorTypeHolder err) {
		vdm.WTOCRSet wt = null;
		WTOCRSet data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRSet, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRSet) vdm.WTOCRSetHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRSetData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRSetData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRSetData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRSetData()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRSet(wt);
		}
		
		return data;
	}

	/**
	 * This is the same contract as the contour list setter. A null wt is sent as a default struct
	 * with isNull set.
	 */
	public ErrorType setOCRSetData(String portName, WTOCRSet wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTOCRSet vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			// The no-argument wire constructor is followed by isNull = true. This makes a null
			// argument reach the port as an explicit null value rather than a default-filled
			// object.
			vdmWT = new vdm.WTOCRSet();
			vdmWT.isNull = true;
		}

		try {
			Any any = ixsarix.Orb.create_any();
			vdm.WTOCRSetHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kOCRSet, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.SET()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRSetData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRSetData()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRSetData()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the other getters, for an OCR space model.
	 */
	public WTOCRSpaceModel getOCRSpaceModelData(String portName, ErrorTypeHolder err) {
		vdm.WTOCRSpaceModel wt = null;
		WTOCRSpaceModel data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRSpaceModel, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRSpaceModel) WTOCRSpaceModelHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRSpaceModelData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRSpaceModelData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRSpaceModelData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRSpaceModelData()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRSpaceModel(wt);
		}
		
		return data;
	}

	/**
	 * This is the same contract as the other setters, for an OCR space model.
	 */
	public ErrorType setOCRSpaceModelData(String portName, WTOCRSpaceModel wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTOCRSpaceModel vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			vdmWT = new vdm.WTOCRSpaceModel();
			vdmWT.isNull = true;
		}

		try {
			Any any = ixsarix.Orb.create_any();
			vdm.WTOCRSpaceModelHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kOCRSpaceModel, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRSpaceModelData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRSpaceModelData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRSpaceModelData()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRSpaceModelData()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the other getters, for an OCR training set.
	 */
	public WTOCRTrainingSet getOCRTrainingSetData(String portName, ErrorTypeHolder err) {
		vdm.WTOCRTrainingSet wt = null;
		WTOCRTrainingSet data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRTrainingSet, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRTrainingSet) WTOCRTrainingSetHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRTrainingSetData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRTrainingSetData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRTrainingSetData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRTrainingSetData()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRTrainingSet(wt);
		}
		
		return data;
	}

	/**
	 * This is the same contract as the other setters, for an OCR training set.
	 */
	public ErrorType setOCRTrainingSetData(String portName, WTOCRTrainingSet wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTOCRTrainingSet vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			vdmWT = new vdm.WTOCRTrainingSet();
			vdmWT.isNull = true;
		}

		try {
			Any any = ixsarix.Orb.create_any();
			vdm.WTOCRTrainingSetHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kOCRTrainingSet, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRTrainingSetData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRTrainingSetData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRTrainingSetData()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRTrainingSetData()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the other getters, for a list of OCR training sets.
	 */
	public WTOCRTrainingSetList getOCRTrainingSetList(String portName, ErrorTypeHolder err) {
		vdm.WTOCRTrainingSetList wt = null;
		WTOCRTrainingSetList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRTrainingSetList, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRTrainingSetList) WTOCRTrainingSetListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRTrainingSetList()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRTrainingSetList()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRTrainingSetList()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRTrainingSetList()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRTrainingSetList(wt);
		}
		
		return data;
	}

	/**
	 * This is the same contract as the other setters, for a list of OCR training sets.
	 */
	public ErrorType setOCRTrainingSetList(String portName, WTOCRTrainingSetList wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTOCRTrainingSetList vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			// For a null wt, the default-constructed list is sent as is, with no flags changed
			// after construction.
			vdmWT = new vdm.WTOCRTrainingSetList();
		}

		try {
			Any any = ixsarix.Orb.create_any();
			vdm.WTOCRTrainingSetListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kOCRTrainingSetList, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRTrainingSetList()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRTrainingSetList()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRTrainingSetList()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRTrainingSetList()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the other getters, for a list of OCR sets.
	 */
	public WTOCRSetList getOCRSetListData(String portName, ErrorTypeHolder err) {
		vdm.WTOCRSetList wt = null;
		WTOCRSetList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRSetList, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRSetList) WTOCRSetListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRSetListData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRSetListData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRSetListData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRSetListData()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRSetList(wt);
		}
		
		return data;
	}

	/**
	 * This is the same contract as the other setters, for a list of OCR sets.
	 */
	public ErrorType setOCRSetListData(String portName, WTOCRSetList wt) {
		ErrorType error = ErrorType.kOk;

		vdm.WTOCRSetList vdmWT = null;

		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		if (wt != null) {
			vdmWT = wt.getWireType();
		}
		else {
			// A null wt becomes isNull = true with a zero-length set array.
			vdmWT = new vdm.WTOCRSetList(true, new vdm.WTOCRSet[0]);
		}

		try {
			Any any = ixsarix.Orb.create_any();
			vdm.WTOCRSetListHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kOCRSetList, any);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRSetListData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRSetListData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRSetListData()");
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRSetListData()");
		}
		
		return error;
	}

	/**
	 * This is the same contract as the other getters, for a list of OCR space models. There is no
	 * matching setter in this class.
	 */
	public WTOCRSpaceModelList getOCRSpaceModelListData(String portName, ErrorTypeHolder err) {
		vdm.WTOCRSpaceModelList wt = null;
		WTOCRSpaceModelList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kOCRSpaceModelList, err);
			if (err.value == ErrorType.kOk) {
				wt = (vdm.WTOCRSpaceModelList) vdm.WTOCRSpaceModelListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRSpaceModelListData()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;

			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRSpaceModelListData()");			
		}

		catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;

			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRSpaceModelListData()");
		}
		catch (org.omg.CORBA.SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRSpaceModelListData()");
		}
		
		if (wt != null && wt.isNull == false) {
			data = new WTOCRSpaceModelList(wt);
		}
		
		return data;
	}

}
