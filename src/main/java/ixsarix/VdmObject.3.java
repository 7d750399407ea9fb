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
import vdm.WTBlobListHelper;
import vdm.WTBooleanHelper;
import vdm.WTBooleanListHelper;
import vdm.WTCalibrationInfoHelper;
import vdm.WTCalibrationInfoListHelper;
import vdm.WTCircleHelper;
import vdm.WTColorHelper;

/**
 * Wraps a remote IVdmObject and converts between its wire types (vdm.WT*) and this package's WT*
 * classes. Getters return null and report through err; setters return an ErrorType. status_
 * remembers a lost connection or a missing object, so later calls can stop early through
 * badStatus().
 */
public class VdmObject {

    private IVdmObject in_ = null;
    /**
     * Starts as kOk and is changed only by the TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
     * handlers in the methods below. It has package access, so code elsewhere in ixsarix can read
     * or reset it.
     */
    ErrorType status_ = ErrorType.kOk;

    public WTBlobList getBlobListData(String portName, ErrorTypeHolder err) {
        vdm.WTBlobList wt   = null;
        WTBlobList     data = null;

        // When badStatus() is true, no remote call is made and the caller gets kCommFailure with a
        // null result.
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            // GetData writes its own result code into err. The value is extracted only when that
            // code is kOk, so a remote error returns null with the remote code kept in err.
            Any any = in_.GetData(portName, DataType.kBlobList, err);

            if (err.value == ErrorType.kOk) {
                wt = WTBlobListHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            // Only these three exception kinds change status_. That is the state later calls see
            // when badStatus() is checked.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getBlobListData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getBlobListData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getBlobListData()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "VdmObject.getBlobListData()");
            err.value = ErrorType.kCommFailure;
        }

        // A list that arrives with isNull set is returned as null, the same as a failed call, so
        // callers cannot tell an empty null list from an error by the return value alone. Check
        // err to tell them apart.
        if (wt == null || wt.isNull) {
           // nothing to do here;
           // just fall through to the return statement
        } else {
            data = new WTBlobList(wt);
        }

        return data;
    }

    /**
     * Sends the list through a freshly created Any. Returns kCommFailure without calling out when
     * badStatus() is true, otherwise the remote result or the mapped exception code.
     */
    public ErrorType setBlobListData(String portName, WTBlobList wt) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        ErrorType  error = ErrorType.kOk;
        vdm.WTBlobList vdmWT = null;

        if (wt != null) {
            vdmWT = (vdm.WTBlobList)wt.getWireType();
        } else {
            // A null argument is still sent rather than rejected: it becomes an empty blob list
            // built with true as its first constructor argument.
            vdmWT = new vdm.WTBlobList(true, new vdm.WTBlob[0]);
        }

        try {
            Any any = Orb.create_any();
            WTBlobListHelper.insert(any,vdmWT);
            error = in_.SetData(portName, DataType.kBlobList, any);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setBlobListData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setBlobListData()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setBlobListData()");
        } catch (BAD_OPERATION badOp) {
            error = ErrorType.kInvalidType;
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setBlobListData()");
        }

        return error;
    }

    public WTBoolean getBooleanData(String portName, ErrorTypeHolder err) {
        vdm.WTBoolean wt   = null;
        WTBoolean     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kBoolean, err);

            if (err.value == ErrorType.kOk) {
                wt = WTBooleanHelper.extract(any);
            }
        } catch (TRANSIENT t) {
             status_ = ErrorType.kCommFailure;
             err.value = ErrorType.kCommFailure;
             ErrorFunnel.funnelError(this, t, "VdmObject.getBooleanData()");
        } catch (OBJECT_NOT_EXIST ne) {
             status_ = ErrorType.kObjectDoesNotExist;
             err.value   = ErrorType.kObjectDoesNotExist;
             ErrorFunnel.funnelError(this, ne, "VdmObject.getBooleanData()");
        } catch (COMM_FAILURE cf) {
             status_ = ErrorType.kCommFailure;
             err.value   = ErrorType.kCommFailure;
             ErrorFunnel.funnelError(this, cf, "VdmObject.getBooleanData()");
        } catch (SystemException e) {
             err.value = ErrorType.kCommFailure;
             ErrorFunnel.funnelError(this, e, "VdmObject.getBooleanData()");
        }

        // This is a single value with no isNull check: any extracted value is wrapped, and null is
        // returned only when nothing was extracted.
        if (wt != null) {
            data = new WTBoolean(wt);
        }

        return data;
    }

    /**
     * Returns kInvalidParm for null input. Otherwise it returns the remote result, or kCommFailure
     * or kObjectDoesNotExist when the call throws.
     */
    public ErrorType setBooleanData(String portName, WTBoolean wt) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        // The default stays kInvalidParm when wt is null or when getAny fails. In the second case
        // getAny's own code is discarded and the caller sees kInvalidParm, not the reason.
        ErrorType error = ErrorType.kInvalidParm;

        try {
            if (wt != null) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                Any any  = wt.getAny(err);
    
                if (err.value == ErrorType.kOk) {
                    // The data type comes from the value itself rather than a fixed kBoolean.
                    // Whatever wt reports is what the remote side is told to expect.
                    error = in_.SetData(portName, wt.getDataType(), any);
                }
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setBooleanData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setBooleanData()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setBooleanData()");
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setBooleanData()");
        }

        return error;
    }

    /**
     * Same contract as getBlobListData: null on any failure or on an isNull list, with the reason
     * in err.
     */
    public WTBooleanList getBooleanListData(String portName, ErrorTypeHolder err) {
        vdm.WTBooleanList wt   = null;
        WTBooleanList     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kBooleanList, err);

            if (err.value == ErrorType.kOk) {
                wt = WTBooleanListHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getBooleanListData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getBooleanListData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getBooleanListData()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "VdmObject.getBooleanListData()");
            err.value = ErrorType.kCommFailure;
        }

        if (wt == null || wt.isNull) {
           // nothing to do here;
           // just fall through to the return statement
        } else {
            data = new WTBooleanList(wt);
        }

        return data;
    }

    public ErrorType setBooleanListData(String portName, WTBooleanList wt) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        ErrorType  error = ErrorType.kOk;
        vdm.WTBooleanList vdmWT = null;

        if (wt != null) {
            vdmWT = (vdm.WTBooleanList)wt.getWireType();
        } else {
            // A null argument is sent as an empty boolean list with true as its first constructor
            // argument, mirroring setBlobListData.
            vdmWT = new vdm.WTBooleanList(true, new boolean[0]);
        }

        try {
            Any any = Orb.create_any();
            WTBooleanListHelper.insert(any,vdmWT);
            error = in_.SetData(portName, DataType.kBooleanList, any);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setBooleanListData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setBooleanListData()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setBooleanListData()");
        } catch (BAD_OPERATION badOp) {
            error = ErrorType.kInvalidType;
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setBooleanListData()");
        }

        return error;
    }

    public WTCalibrationInfo getCalibrationInfo(String portName, ErrorTypeHolder err) {
        vdm.WTCalibrationInfo wt = null;
        WTCalibrationInfo     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kCalibrationInfo, err);

            // Extraction runs only when the remote call reported kOk. Otherwise wt stays null and
            // null is returned with err as set.
            if (err.value == ErrorType.kOk) {
                wt = WTCalibrationInfoHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getCalibrationInfoData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getCalibrationInfoData()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getCalibrationInfoData()");
        } catch (SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.getCalibrationInfoData()");
        }

        // The calibration info has no isNull check here, unlike the list getters, so any extracted
        // value is wrapped.
        if (wt != null) {
            data = new WTCalibrationInfo(wt);
        }

        return data;
    }

    public ErrorType setCalibrationInfo(String portName, WTCalibrationInfo wt) {
        ErrorType error  = ErrorType.kOk;
        vdm.WTCalibrationInfo vdmWT = null;  

        // The status check comes after the locals are declared, but it still returns before any
        // remote work when badStatus() is true.
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        if (wt != null)  {
            vdmWT = (vdm.WTCalibrationInfo)wt.getWireType();
        } else {
            // A null argument sends a default-constructed calibration info instead of failing.
            vdmWT = new vdm.WTCalibrationInfo();
        }

        try {
            Any any = Orb.create_any();
            WTCalibrationInfoHelper.insert(any,vdmWT);
            error = in_.SetData(portName, DataType.kCalibrationInfo, any);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setCalibrationInfo()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setCalibrationInfo()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setCalibrationInfo()");
        } catch (BAD_OPERATION badOp) {
            error = ErrorType.kInvalidType;
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setCalibrationInfo()");
        }

        return error;
    }

    public WTCalibrationInfoList getCalibrationInfoList(String portName, ErrorTypeHolder err) {
        vdm.WTCalibrationInfoList wt   = null;
        WTCalibrationInfoList     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kCalibrationInfoList, err);

            if (err.value == ErrorType.kOk) {
                wt = WTCalibrationInfoListHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getCalibrationInfoList()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value      = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getCalibrationInfoList()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value      = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getCalibrationInfoList()");
        } catch (SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.getCalibrationInfoList()");
        }

        // As with the other list getters, an isNull list maps to a null return, the same as a
        // failure.
        if (wt == null || wt.isNull) {
           // data is already null; just fall through 
           // to the return statement
        } else {
            data = new WTCalibrationInfoList(wt);
        }

        return data;
    }

    public ErrorType setCalibrationInfoList(String portName, WTCalibrationInfoList wt) {
        ErrorType error  = ErrorType.kOk;
        vdm.WTCalibrationInfoList vdmWT = null;  

        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        if (wt != null)  {
            vdmWT = (vdm.WTCalibrationInfoList)wt.getWireType();
        } else {
            // A null argument sends a default-constructed list instead of failing.
            vdmWT = new vdm.WTCalibrationInfoList();
        }

        try {
            Any any = Orb.create_any();
            WTCalibrationInfoListHelper.insert(any,vdmWT);
            error = in_.SetData(portName, DataType.kCalibrationInfoList, any);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setCalibrationInfoList()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setCalibrationInfoList()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setCalibrationInfoList()");
        } catch (BAD_OPERATION badOp) {
            error = ErrorType.kInvalidType;
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setCalibrationInfoList()");
        }

        return error;
    }

    public WTCircle getCircleData(String portName, ErrorTypeHolder err) {
        vdm.WTCircle wt   = null;
        WTCircle     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kCircle, err);

            if (err.value == ErrorType.kOk) {
                wt = WTCircleHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getCircleData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getCircleData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getCircleData()");
        } catch (SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.getCircleData()");
        }

        // This is a single value: no isNull check, and null means nothing was extracted.
        if (wt != null) {
            data = new WTCircle(wt);
        }

        return data;
    }

    public ErrorType setCircleData(String portName, WTCircle wt) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        // A null wt, or a failing getAny, returns kInvalidParm without any remote call.
        ErrorType error = ErrorType.kInvalidParm;

        try {
            if (wt != null) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                Any any  = wt.getAny(err);
    
                if (err.value == ErrorType.kOk) {
                    // The data type comes from wt.getDataType(), not a fixed kCircle.
                    error = in_.SetData(portName, wt.getDataType(), any);
                }
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setCircleData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setCircleData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setCircleData()");
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setCircleData()");
        }

        return error;
    }

    public WTColor getColorData(String portName, ErrorTypeHolder err) {
        vdm.WTColor wt   = null;
        WTColor     data = null;

        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData(portName, DataType.kColor, err);

            if (err.value == ErrorType.kOk) {
                wt = WTColorHelper.extract(any);
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getColorData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getColorData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getColorData()");
        } catch (SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.getColorData()");
        }

        // This is a single value: no isNull check, and null means nothing was extracted.
        if (wt != null) {
            data = new WTColor(wt);
        }

        return data;
    }

    public ErrorType setColorData(String portName, WTColor wt) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }

        // A null wt, or a failing getAny, returns kInvalidParm without any remote call.
        ErrorType error = ErrorType.kInvalidParm;

        try {
            if (wt != null) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                Any any  = wt.getAny(err);
    
                if (err.value == ErrorType.kOk) {
                    // The data type comes from wt.getDataType(), not a fixed kColor.
                    error = in_.SetData(portName, wt.getDataType(), any);
                }
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.setColorData()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            error   = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.setColorData()");
        } 
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error   = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.setColorData()");
        } catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "VdmObject.setColorData()");
        }

        return error;
    }

}
