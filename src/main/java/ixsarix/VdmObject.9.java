package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTOCRFieldDefinitionHelper;
import vdm.WTOCRFieldDefinitionListHelper;
import vdm.WTOCRSpaceModelListHelper;
import vdm.WTOCRVerificationParamsHelper;
import vdm.WTOCRVerificationParamsListHelper;
import vdm.WTOriginHelper;
import vdm.WTOriginListHelper;

/**
 *	Represents a VDM object.
 */
public class VdmObject {
	/**
	 * Remote object that every get and set call goes through. It is never assigned in this class,
	 * so it must be set before any call gets past badStatus(), or the call throws
	 * NullPointerException.
	 */
	private IVdmObject in_ = null;
	/**
	 * Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change this field, and never back to kOk.
	 * Other SystemExceptions and BAD_OPERATION leave it unchanged.
	 */
	ErrorType status_ = ErrorType.kOk;

	/**
	 * Sends the list to the given port. A null list is sent as an empty list with its null flag
	 * set, so the remote value is cleared instead of the call being refused.
	 */
	public ErrorType setOCRSpaceModelListData(String port, WTOCRSpaceModelList data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOCRSpaceModelList vdmType = null;

		// When badStatus() is true, this returns kCommFailure without contacting the remote
		// object.
		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else vdmType = new vdm.WTOCRSpaceModelList(true, new vdm.WTOCRSpaceModel[0]);

		// The specific CORBA exceptions must stay ahead of SystemException. They are its
		// subclasses, so Java rejects a catch of one placed after it.
		try {
			Any any = Orb.create_any();
			WTOCRSpaceModelListHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOCRSpaceModelList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRSpaceModelListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRSpaceModelListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRSpaceModelListData()");
		} catch (BAD_OPERATION badOp) {
			// A type mismatch gives kInvalidType but is not funnelled and does not touch status_,
			// so later calls still go through.
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			// Any other SystemException is reported as kCommFailure but leaves status_ as it was,
			// so the next call is still attempted.
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRSpaceModelListData()");
		}

		return retval;
	}
	
	/**
	 * Returns null whenever err.value is not kOk. err must be non-null, since it is written on
	 * every path, including the early return.
	 */
	public WTOCRVerificationParams getOCRVerificationParamsData(String port, ErrorTypeHolder err) {
		vdm.WTOCRVerificationParams vdmType = null;
		WTOCRVerificationParams data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			// GetData fills err. The Any is extracted only on kOk, so a remote error never reaches
			// the Helper.
			Any any = in_.GetData(port, DataType.kOCRVerificationParams, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOCRVerificationParamsHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRVerificationParamsData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRVerificationParamsData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRVerificationParamsData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRVerificationParamsData()");
		}

		// only return non-null data
		if (vdmType != null)
			data = new WTOCRVerificationParams(vdmType);

		return data;
	}

	/**
	 * A null argument sends a default-constructed params value. Unlike the list setters, no null
	 * flag is set here.
	 */
	public ErrorType setOCRVerificationParamsData(String port, WTOCRVerificationParams data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOCRVerificationParams vdmType = null;

		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else vdmType = new vdm.WTOCRVerificationParams();

		try {
			Any any = Orb.create_any();
			WTOCRVerificationParamsHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOCRVerificationParams, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRVerificationParamsData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRVerificationParamsData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRVerificationParamsData()");
		} catch (BAD_OPERATION badOp) {
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRVerificationParamsData()");
		}

		return retval;
	}

	/**
	 * Returns null for a missing list and also for one whose isNull flag is set. Callers cannot
	 * tell these apart from err alone.
	 */
	public WTOCRVerificationParamsList getOCRVerificationParamsListData(String port, ErrorTypeHolder err) {
		vdm.WTOCRVerificationParamsList vdmType = null;
		WTOCRVerificationParamsList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(port, DataType.kOCRVerificationParamsList, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOCRVerificationParamsListHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRVerificationParamsListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRVerificationParamsListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRVerificationParamsListData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRVerificationParamsListData()");
		}

		// Both checks are needed: vdmType stays null on any error, and isNull marks a list the
		// server holds as cleared.
		if ((vdmType != null) && (!vdmType.isNull))
			data = new WTOCRVerificationParamsList(vdmType);
		return data;
	}

	/**
	 * A null list is sent as an empty array with isNull = true, which the matching getter turns
	 * back into null.
	 */
	public ErrorType setOCRVerificationParamsListData(String port, WTOCRVerificationParamsList data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOCRVerificationParamsList vdmType = null;

		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else vdmType = new vdm.WTOCRVerificationParamsList(true, new vdm.WTOCRVerificationParams[0]);

		try {
			Any any = Orb.create_any();
			WTOCRVerificationParamsListHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOCRVerificationParamsList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRVerificationParamsListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRVerificationParamsListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRVerificationParamsListData()");
		} catch (BAD_OPERATION badOp) {
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRVerificationParamsListData()");
		}

		return retval;
	}

	/**
	 * Returns null for a definition flagged isNull, matching what the setter sends for a null
	 * argument.
	 */
	public WTOCRFieldDefinition getOCRFieldDefinitionData(String port, ErrorTypeHolder err) {
		vdm.WTOCRFieldDefinition vdmType = null;
		WTOCRFieldDefinition data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(port, DataType.kOCRFieldDefinition, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOCRFieldDefinitionHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRFieldDefinitionData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRFieldDefinitionData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRFieldDefinitionData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRFieldDefinitionData()");
		}

		if ((vdmType != null) && (!vdmType.isNull))
			data = new WTOCRFieldDefinition(vdmType);
		return data;
	}

	/**
	 * A null argument sends a default definition with isNull set, so the getter returns null
	 * afterwards.
	 */
	public ErrorType setOCRFieldDefinitionData(String port, WTOCRFieldDefinition data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOCRFieldDefinition vdmType = null;

		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else {
			// The default constructor alone does not mark the value as null. Without the next
			// line, the getter would return an empty definition.
			vdmType = new vdm.WTOCRFieldDefinition();
			vdmType.isNull = true;
		}	

		try {
			Any any = Orb.create_any();
			WTOCRFieldDefinitionHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOCRFieldDefinition, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.SET()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRFieldDefinitionData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRFieldDefinitionData()");
		} catch (BAD_OPERATION badOp) {
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRFieldDefinitionData()");
		}

		return retval;
	}

	/**
	 * Returns null on any error and for a list whose isNull flag is set.
	 */
	public WTOCRFieldDefinitionList getOCRFieldDefinitionListData(String port, ErrorTypeHolder err) {
		vdm.WTOCRFieldDefinitionList vdmType = null;
		WTOCRFieldDefinitionList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(port, DataType.kOCRFieldDefinitionList, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOCRFieldDefinitionListHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOCRFieldDefinitionListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOCRFieldDefinitionListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOCRFieldDefinitionListData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOCRFieldDefinitionListData()");
		}

		if ((vdmType != null) && (!vdmType.isNull))
			data = new WTOCRFieldDefinitionList(vdmType);
		return data;
	}

	public ErrorType setOCRFieldDefinitionListData(String port, WTOCRFieldDefinitionList data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOCRFieldDefinitionList vdmType = null;

		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else vdmType = new vdm.WTOCRFieldDefinitionList(true, new vdm.WTOCRFieldDefinition[0]);

		try {
			Any any = Orb.create_any();
			WTOCRFieldDefinitionListHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOCRFieldDefinitionList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOCRFieldDefinitionListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOCRFieldDefinitionListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOCRFieldDefinitionListData()");
		} catch (BAD_OPERATION badOp) {
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOCRFieldDefinitionListData()");
		}

		return retval;
	}

	/**
	 * Like the verification params getter, this only checks for null, not for an isNull flag.
	 */
	public WTOrigin getOriginData(String port, ErrorTypeHolder err) {
		vdm.WTOrigin vdmType = null;
		WTOrigin data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(port, DataType.kOrigin, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOriginHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOriginData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOriginData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOriginData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOriginData()");
		}

		if (vdmType != null)
			data = new WTOrigin(vdmType);
		return data;
	}

	/**
	 * Unlike the other setters, a null argument is refused and nothing is sent. The result is
	 * kInvalidParm.
	 */
	public ErrorType setOriginData(String port, WTOrigin data) {
		if (badStatus())
			return ErrorType.kCommFailure;

		// This value is kept both when data is null and when getAny reports an error, so those two
		// cases return kInvalidParm.
		ErrorType retval = ErrorType.kInvalidParm;

		try {
			if (data != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				// The object builds its own Any and names its own DataType below. The port
				// therefore receives whatever type data reports, not a fixed kOrigin.
				Any any = data.getAny(err);
				if (err.value == ErrorType.kOk)
					retval = in_.SetData(port, data.getDataType(), any);
			}
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOriginData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOriginData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOriginData()");
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOriginData()");
		}

		return retval;
	}

	/**
	 * Returns null on any error and for a list whose isNull flag is set.
	 */
	public WTOriginList getOriginListData(String port, ErrorTypeHolder err) {
		vdm.WTOriginList vdmType = null;
		WTOriginList data = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(port, DataType.kOriginList, err);
			if (err.value == ErrorType.kOk)
				vdmType = WTOriginListHelper.extract(any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getOriginListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getOriginListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getOriginListData()");
		} catch (SystemException e){
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getOriginListData()");
		}

		if ((vdmType != null) && (!vdmType.isNull))
			data = new WTOriginList(vdmType);
		return data;
	}

	/**
	 * A null list is sent as an empty origin array with isNull = true, which clears the port's
	 * list.
	 */
	public ErrorType setOriginListData(String port, WTOriginList data) {
		ErrorType retval = ErrorType.kOk;
		vdm.WTOriginList vdmType = null;

		if (badStatus())
			return ErrorType.kCommFailure;

		// create a default if null was passed in
		if (data != null)
			vdmType = data.getWireType();
		else vdmType = new vdm.WTOriginList(true, new vdm.WTOrigin[0]);

		try {
			// A fresh Any is made on each call, so nothing from an earlier send is carried into
			// this one.
			Any any = Orb.create_any();
			WTOriginListHelper.insert(any, vdmType);
			retval = in_.SetData(port, DataType.kOriginList, any);
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setOriginListData()");
		} catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			retval = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setOriginListData()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setOriginListData()");
		} catch (BAD_OPERATION badOp) {
			retval = ErrorType.kInvalidType;
		} catch (SystemException e){
			retval = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setOriginListData()");
		}

		return retval;
	}

}
