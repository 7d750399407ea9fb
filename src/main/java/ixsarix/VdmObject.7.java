package ixsarix;

import org.omg.CORBA.Any;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTColorImageListHelper;
import vdm.WTImageListHelper;
import vdm.WTIntegerHelper;
import vdm.WTIntegerListHelper;
import vdm.WTLineSegmentHelper;
import vdm.WTLineSegmentListHelper;
import vdm.WTMultiResContourModelHelper;

/**
 *A VdmObject is a convenience interface to the Vdm control object
 */
public class VdmObject
{
	/**
	 * Remote control object that all get and set calls go through.
	 */
	private IVdmObject  in_          = null;
	/**
	 * Last connection-level failure seen; only the TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
	 * handlers change it.
	 */
	ErrorType           status_      = ErrorType.kOk;

	/**
	 * Access the named ColorImageList (by value) from the local control object
	 * @param portName The port name
	 * @param err     The ErrorType.
	 * @return The requested data.
	 */
	public WTColorImageList  getColorImageListData(String portName, ErrorTypeHolder err)
	{
	    vdm.WTColorImageList  wt   = null;
	    WTColorImageList      data = null;

	    // Once a connection failure has been recorded in status_, no remote call is attempted and
	    // every get or set reports kCommFailure.
	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		// GetData fills err as an out parameter; extraction only runs when it reports kOk,
		// otherwise wt stays null and null is returned.
		Any any = in_.GetData(portName, DataType.kColorImageList, err);
		if (err.value == ErrorType.kOk)
		    wt = WTColorImageListHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		// Only TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are recorded in status_, so later
		// calls can stop at the badStatus() check; the general SystemException branch below
		// reports the error for this call only.
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getColorImageListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getColorImageListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getColorImageListData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getColorImageListData()");
	    }
	    
	    // A null return means either a failure or a list whose isNull flag is set, so callers must
	    // read err to tell the two apart.
	    if (wt != null && !wt.isNull)
		data = new WTColorImageList(wt);

	    return data;
	}

	/**
	 * Set the named WTImageList (by value) on the  local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setImageListData(String portName, WTImageList wt)
	{
	    ErrorType             error  = ErrorType.kOk;
	    vdm.WTImageList       vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // A null argument is still sent, as an empty list built with the leading flag true, so the
	    // port is set rather than left unchanged.
	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTImageList( true, new vdm.WTImage[0] );

	    try {
		Any any = Orb.create_any();
		WTImageListHelper.insert(any, vdmWT);
		error = in_.SetData(portName, DataType.kImageList, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setImageListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setImageListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setImageListData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setImageListData()");
	    }

	    return error;
	}

	/**
	 * Set the named WTColorImageList (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setColorImageListData(String portName, WTColorImageList wt)
	{
	    ErrorType                  error  = ErrorType.kOk;
	    vdm.WTColorImageList       vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTColorImageList( true, new vdm.WTImage[0] );

	    try {
		Any any = Orb.create_any();
		WTColorImageListHelper.insert(any, vdmWT);
		error = in_.SetData(portName, DataType.kColorImageList, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setColorImageListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setColorImageListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setColorImageListData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setColorImageListData()");
	    }
	    
	    return error;
	}

	/**
	 * Set the named  WTGenericImageList (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setGenericImageListData(String portName, WTImageList wt)
	{
	    ErrorType                error  = ErrorType.kOk;
	    vdm.WTImageList  vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // The value goes out as vdm.WTImageList, the same wire type as setImageListData, and
	    // differs only in the DataType.kGenericImageList tag.
	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTImageList( true, new vdm.WTImage[0] );

	    try {
		Any any = Orb.create_any();
		WTImageListHelper.insert(any, vdmWT);
		// A null argument here is sent the same way as in setImageListData, as an empty list with
		// the leading flag true.
		error = in_.SetData(portName, DataType.kGenericImageList, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setGenericImageListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setGenericImageListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setGenericImageListData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setGenericImageListData()");
	    }

	    return error;
	}

	/**
	 * Access the named Integer from the local control object
	 * @param portName The port name
	 * @param err     The ErrorType.
	 * @return The requested data
	 */
	public WTInteger  getIntegerData(String portName, ErrorTypeHolder err)
	{
	    vdm.WTInteger  wt   = null;
	    WTInteger      data = null;

	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		Any any = in_.GetData(portName, DataType.kInteger, err);
		if (err.value == ErrorType.kOk)
		    wt = WTIntegerHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getIntegerData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getIntegerData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getIntegerData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getIntegerData()");
	    }
	    
	    // Unlike the list getters there is no isNull test here, so any successfully extracted
	    // value is wrapped and returned.
	    if (wt != null)
		data = new WTInteger(wt);

	    return data;
	}
	/**
	 * Set the named WTInteger (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setIntegerData(String portName, WTInteger  wt)
	{
	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // kInvalidParm stays the result when wt is null or when wt.getAny() reports an error,
	    // because SetData is only called after both succeed; the error from getAny itself is not
	    // passed back.
	    ErrorType  error  = ErrorType.kInvalidParm;
	    try {
		if (wt != null) {
		    ErrorTypeHolder  err  = new ErrorTypeHolder();
		    Any               any  = wt.getAny(err);
		    if (err.value == ErrorType.kOk)
			error = in_.SetData(portName, wt.getDataType(), any);
		}
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setIntegerData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setIntegerData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setIntegerData()");
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setIntegerData()");
	    }

	    return error;
	}

	/**
	 * Access the named IntegerList (by value) from the local control object
	 * @param portName The port name
	 * @param err     The ErrorType.
	 * @return The requested data.
	 */
	public WTIntegerList  getIntegerListData(String portName, 
						 ErrorTypeHolder err)
	{
	    vdm.WTIntegerList  wt   = null;
	    WTIntegerList      data = null;

	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		Any any = in_.GetData(portName, DataType.kIntegerList, err);
		if (err.value == ErrorType.kOk)
		    wt = WTIntegerListHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getIntegerListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getIntegerListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getIntegerListData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getIntegerListData()");
	    }
	    
	    // A list with its isNull flag set is returned as null, the same as a failed read.
	    if (wt != null && !wt.isNull)
		data = new WTIntegerList(wt);

	    return data;
	}
	/**
	 * Set the named WTIntegerList (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setIntegerListData(String portName, 
					     WTIntegerList  wt)
	{
	    ErrorType                 error  = ErrorType.kOk;
	    vdm.WTIntegerList         vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // A null argument is sent as an empty int array with the leading flag true, not skipped.
	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTIntegerList( true, new int[0]);

	    try {
		Any any = Orb.create_any();
		WTIntegerListHelper.insert(any, vdmWT);
		error = in_.SetData(portName, DataType.kIntegerList, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setIntegerListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setIntegerListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setIntegerListData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setIntegerListData()");
	    }

	    return error;
	}

	/**
	 * Access the named LineSegment (by value) from the local control object
	 * @param portName The port name
	 * @param err     The ErrorType.
	 * @return the requested data.
	 */
	public WTLineSegment  getLineSegmentData(String portName, ErrorTypeHolder err)
	{
	    vdm.WTLineSegment  wt   = null;
	    WTLineSegment      data = null;

	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		Any any = in_.GetData(portName, DataType.kLineSegment, err);
		if (err.value == ErrorType.kOk)
		    wt = WTLineSegmentHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getLineSegmentData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getLineSegmentData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getLineSegmentData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getLineSegmentData()");
	    }
	    
	    // No isNull test is made here; any extracted segment is wrapped and returned.
	    if (wt != null)
		data = new WTLineSegment(wt);

	    return data;
	}
	/**
	 * Set the named WTLineSegment (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setLineSegmentData(String portName, WTLineSegment  wt)
	{
	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // As in setIntegerData, a null wt or a failed getAny leaves the result at kInvalidParm and
	    // SetData is never called.
	    ErrorType  error  = ErrorType.kInvalidParm;
	    try {
		if (wt != null) {
		    ErrorTypeHolder  err  = new ErrorTypeHolder();
		    Any               any  = wt.getAny(err);
		    if (err.value == ErrorType.kOk)
			error = in_.SetData(portName, wt.getDataType(), any);
		}
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setLineSegmentData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setLineSegmentData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setLineSegmentData()");
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setLineSegmentData()");
	    }

	    return error;
	}

	/**
	 * Access the named LineSegmentList (by value) from the local control object
	 * @param portName The port name
	 * @param err   The ErrorType.
	 * @return The requested data.
	 */
	public WTLineSegmentList getLineSegmentListData(String portName, 
							ErrorTypeHolder err)
	{
	    vdm.WTLineSegmentList  wt   = null;
	    WTLineSegmentList      data = null;

	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		Any any = in_.GetData(portName, DataType.kLineSegmentList, err);
		if (err.value == ErrorType.kOk)
		    wt = WTLineSegmentListHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getLineSegmentListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getLineSegmentListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getLineSegmentListData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getLineSegmentListData()");
	    }
	    
	    // A list with its isNull flag set is returned as null, so a null result does not by itself
	    // mean an error.
	    if (wt != null && !wt.isNull)
		data = new WTLineSegmentList(wt);

	    return data;
	}
	/**
	 * Set the named WTLineSegmentList (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 * @return The ErrorType.
	 */
	public ErrorType  setLineSegmentListData(String portName, 
						 WTLineSegmentList  wt)
	{
	    ErrorType                 error  = ErrorType.kOk;
	    vdm.WTLineSegmentList        vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // A null argument is sent as an empty segment array with the leading flag true.
	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTLineSegmentList( true, new vdm.WTLineSegment[0]);

	    try {
		Any any = Orb.create_any();
		WTLineSegmentListHelper.insert(any, vdmWT);
		error = in_.SetData(portName, DataType.kLineSegmentList, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setLineSegmentListData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setLineSegmentListData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setLineSegmentListData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setLineSegmentListData()");
	    }

	    return error;
	}


	/**
	 * Access the named MultiResContourModel (by value) from the local control object
	 * @param portName The port name
	 * @param err   The ErrorType.
	 * @return The requested data.
	 */
	public WTMultiResContourModel  getMultiResContourModelData(String portName,
								   ErrorTypeHolder err)
	{
	    vdm.WTMultiResContourModel  wt   = null;
	    WTMultiResContourModel      data = null;

	    if (badStatus()) {
		err.value = ErrorType.kCommFailure;
		return data;
	    }

	    try {
		Any any = in_.GetData(portName, DataType.kMultiResContourModel, err);
		if (err.value == ErrorType.kOk)
		    wt = WTMultiResContourModelHelper.extract(any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.getMultiResContourModelData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		err.value    = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.getMultiResContourModelData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.getMultiResContourModelData()");
	    } catch (org.omg.CORBA.SystemException e) {
		err.value    = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getMultiResContourModelData()");
	    }
	    
	    // A model with its isNull flag set is returned as null, the same as a failed read.
	    if (wt != null && !wt.isNull)
		data = new WTMultiResContourModel(wt);

	    return data;
	}
	/**
	 * Set the named WTMultiResContourModel (by value) on the local control object
	 * @param portName The port name
	 * @param wt The data.
	 */
	public ErrorType  setMultiResContourModelData(String portName, 
						      WTMultiResContourModel  wt)
	{
	    ErrorType error = ErrorType.kOk;
	    vdm.WTMultiResContourModel  vdmWT  = null;

	    if (badStatus()) {
		return ErrorType.kCommFailure;
	    }

	    // A null argument is sent as a model with the leading flag true and two default contour
	    // models in the remaining fields.
	    if (wt != null)
		vdmWT = wt.getWireType();
	    else
		vdmWT = new vdm.WTMultiResContourModel( true, new WTContourModel().getWireType(),
							new WTContourModel().getWireType());

	    try {
		// The Any is built from the ORB so the helper can write the wire type into it before
		// SetData sends it.
		Any any = Orb.create_any();
		WTMultiResContourModelHelper.insert(any, vdmWT);
		error = in_.SetData(portName, DataType.kMultiResContourModel, any);
	    } catch (org.omg.CORBA.TRANSIENT t) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "VdmObject.setMultiResContourModelData()");
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
		status_      = ErrorType.kObjectDoesNotExist;
		error        = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "VdmObject.setMultiResContourModelData()");
	    } catch (org.omg.CORBA.COMM_FAILURE cf) {
		status_      = ErrorType.kCommFailure;
		error        = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "VdmObject.setMultiResContourModelData()");
	    } catch (org.omg.CORBA.BAD_OPERATION badOp) {
		// A type mismatch is reported as kInvalidType without going through ErrorFunnel.
		error        = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e) {
		ErrorFunnel.funnelError(this, e, "ITool.setMultiResContourModelData()");
		error = ErrorType.kCommFailure;
	    }

	    return error;
	}

}
