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
import vdm.WTPoint3DHelper;
import vdm.WTPointCloudHelper;
import vdm.WTPointHelper;
import vdm.WTPointList3DHelper;
import vdm.WTPointListHelper;
import vdm.WTPolygonHelper;
import vdm.WTPolygonListHelper;

public class VdmObject
{
	/**
	 * Remote object that every get and set call goes through.
	 */
	private IVdmObject            in_          = null;
	/**
	 * Sticky connection state. Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change it; a
	 * plain SystemException or BAD_OPERATION leaves it alone, so later calls still reach the
	 * remote object.
	 */
	ErrorType                     status_      = ErrorType.kOk;

	/**
	 * Get a point from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned point, null if an error occurred.
	 */
	public WTPoint 
	getPointData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPoint wt = null;
		WTPoint data = null;
		// Checked before any remote call. When it reports true, the caller gets kCommFailure and a
		// null result, and in_ is never touched.
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			// GetData writes its own status into err. The Any is only read when that status is
			// kOk, so a failed fetch never reaches extract.
			Any any = in_.GetData(portName, DataType.kPoint, err);
			if (err.value == ErrorType.kOk)
				wt = WTPointHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPointData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPointData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPointData()");
		}
		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPointData()");
		}

		// wt stays null after any error, so the method returns null and err holds the cause.
		if (wt != null)
			data = new WTPoint(wt);
		return data;
	}


	/**
	 * Send a point to Visualise.
	 * @param portName port to send the data to.
	 * @param wt point to be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPointData(String portName, WTPoint wt)
	{
		if (badStatus() == true)
			return ErrorType.kCommFailure;

		// Starts as kInvalidParm so a null point returns that code. If getAny fails, its error is
		// dropped and kInvalidParm is returned as well.
		ErrorType error = ErrorType.kInvalidParm;
		try {
			if (wt != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				// getAny reports its own failure through err, which is separate from the remote
				// call's result.
				Any any = wt.getAny(err);
				if (err.value == ErrorType.kOk)
					error = in_.SetData(portName, wt.getDataType(), any);
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPointData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPointData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPointData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPointData()");
		}

		return error;
	}

	/**
	 * Get a 3D point from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned point, null if an error occurred.
	 */
	public WTPoint3D 
	getPoint3DData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPoint3D wt = null;
		WTPoint3D data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kPoint3D, err);
			if (err.value == ErrorType.kOk)
				wt = WTPoint3DHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPoint3DData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPoint3DData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPoint3DData()");
		}
		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPoint3DData()");
		}

		if (wt != null)
			data = new WTPoint3D(wt);
		return data;
	}


	/**
	 * Send a 3D point to Visualise.
	 * @param portName port to send the data to.
	 * @param wt point to be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPoint3DData(String portName, WTPoint3D wt)
	{
		if (badStatus() == true)
			return ErrorType.kCommFailure;

		// Starts as kInvalidParm so a null point or a failed getAny returns that code without any
		// remote call.
		ErrorType error = ErrorType.kInvalidParm;
		try {
			if (wt != null) {
				ErrorTypeHolder err = new ErrorTypeHolder();
				Any any = wt.getAny(err);
				if (err.value == ErrorType.kOk)
					error = in_.SetData(portName, wt.getDataType(), any);
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPoint3DData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPoint3DData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPoint3DData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPoint3DData()");
		}

		return error;
	}

	/**
	 * Get a point list from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned point list, null if an error occurred.
	 */
	public WTPointList 
	getPointListData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPointList wt = null;
		WTPointList data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kPointList, err);
			if (err.value == ErrorType.kOk)
				wt = WTPointListHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPointListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPointListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPointListData()");
		}
		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPointListData()");
		}

		// A list sent with its isNull flag set comes back as null, just like a failed fetch. An
		// empty list with isNull false still yields a WTPointList object.
		if (wt != null && wt.isNull != true)
			data = new WTPointList(wt);
		return data;
	}


	/**
	 * Send a point list to Visualise.
	 * @param portName port to send the data to.
	 * @param wt point list to be sent. if is is null, then a null point list will be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPointListData(String portName, WTPointList wt)
	{
		// Stays kOk only if SetData returns kOk.
		ErrorType   error = ErrorType.kOk;
		vdm.WTPointList vdmWT = null;

		if (badStatus() == true)
		{
			return ErrorType.kCommFailure;
		}

		// A null argument is not rejected. It is sent as an explicit null list (isNull true, zero
		// points), which the get side turns back into null.
		if (wt != null)
		{
			vdmWT = wt.getWireType();
		}
		else
		{
			// Any non-null array is needed here, because a CORBA sequence cannot be marshalled
			// from a Java null.
			vdmWT = new vdm.WTPointList(true, new vdm.WTPoint[0]);
		}

		try 
		{
			Any any = Orb.create_any(); 
			// insert can throw BAD_OPERATION if the value does not fit the Any's type. That is
			// mapped to kInvalidType below.
			WTPointListHelper.insert(any, vdmWT);

			error = in_.SetData(portName, DataType.kPointList, any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPointListData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPointListData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPointListData()");
		}
		catch (BAD_OPERATION badOp)
		{
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) 
		{
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPointListData()");
		}

		return error;
	}

	/**
	 * Get a 3D point list from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned point list, null if an error occurred.
	 */
	public WTPointList3D 
	getPointList3DData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPointList3D wt = null;
		WTPointList3D data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName, DataType.kPointList3D, err);
			if (err.value == ErrorType.kOk)
				wt = WTPointList3DHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPointList3DData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPointList3DData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPointList3DData()");
		}
		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPointList3DData()");
		}

		// A 3D list with isNull set is returned as null, so callers cannot tell it apart from an
		// error unless they check err.
		if (wt != null && wt.isNull != true)
			data = new WTPointList3D(wt);
		return data;
	}


	/**
	 * Send a 3D point list to Visualise.
	 * @param portName port to send the data to.
	 * @param wt point list to be sent. if is is null, then a null point list will be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPointList3DData(String portName, WTPointList3D wt)
	{
		ErrorType   error = ErrorType.kOk;
		vdm.WTPointList3D vdmWT = null;

		if (badStatus() == true)
		{
			return ErrorType.kCommFailure;
		}

		// A null argument is sent as an explicit null list (isNull true, zero points) rather than
		// being rejected.
		if (wt != null)
		{
			vdmWT = wt.getWireType();
		}
		else
		{
			vdmWT = new vdm.WTPointList3D(true, new vdm.WTPoint3D[0]);
		}

		try 
		{
			Any any = Orb.create_any(); 
			WTPointList3DHelper.insert(any, vdmWT);

			error = in_.SetData(portName, DataType.kPointList3D, any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPointList3DData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPointList3DData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPointList3DData()");
		}
		catch (BAD_OPERATION badOp)
		{
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) 
		{
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPointList3DData()");
		}

		return error;
	}

	/**
	 * Get a point cloud from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned point cloud, null if an error occurred.
	 */
	public WTPointCloud 
	getPointCloudData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPointCloud wt = null;
		WTPointCloud data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try 
		{
			Any any = in_.GetData(portName, DataType.kPointCloud, err);
			if (err.value == ErrorType.kOk)
				wt = WTPointCloudHelper.extract(any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPointCloudData()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPointCloudData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPointCloudData()");
		}
		catch (SystemException e) 
		{
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPointCloudData()");
		}

		// A cloud whose isNull flag is set is returned as null, the same as a failed fetch.
		if (wt != null && wt.isNull != true)
			data = new WTPointCloud(wt);
		return data;
	}


	/**
	 * Send a point cloud to Visualise.
	 * @param portName port to send the data to.
	 * @param wt point cloud to be sent. if is is null, then a null point cloud will be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPointCloudData(String portName, WTPointCloud wt)
	{
		ErrorType   error = ErrorType.kOk;
		vdm.WTPointCloud vdmWT = null;

		if (badStatus() == true)
		{
			return ErrorType.kCommFailure;
		}

		// A null cloud is sent as a default-constructed vdm.WTPointCloud, not as a list-style
		// empty array.
		if (wt != null)
		{
			vdmWT = wt.getWireType();
		}
		else
		{
			vdmWT = new vdm.WTPointCloud();
		}

		try 
		{
			Any any = Orb.create_any(); 
			WTPointCloudHelper.insert(any, vdmWT);

			error = in_.SetData(portName, DataType.kPointCloud, any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPointCloudData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPointCloudData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPointCloudData()");
		}
		catch (BAD_OPERATION badOp)
		{
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) 
		{
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPointCloudData()");
		}

		return error;
	}

	/**
	 * Get a polygon from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned polygon, null if an error occurred.
	 */
	public WTPolygon 
	getPolygonData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPolygon wt = null;
		WTPolygon data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try 
		{
			Any any = in_.GetData(portName, DataType.kPolygon, err);
			if (err.value == ErrorType.kOk)
				wt = WTPolygonHelper.extract(any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPolygonData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPolygonData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPolygonData()");
		}
		catch (SystemException e) 
		{
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPolygonData()");
		}

		// For polygons the null flag sits on the nested wtShp, not on the polygon itself. Here a
		// null polygon is returned as null.
		if (wt != null && wt.wtShp.isNull != true)
			data = new WTPolygon(wt);
		return data;
	}


	/**
	 * Send a polygon to Visualise.
	 * @param portName port to send the data to.
	 * @param wt polygon to be sent. if is is null, then a null polygon will be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPolygonData(String portName, WTPolygon wt)
	{
		ErrorType   error = ErrorType.kOk;

		if (badStatus() == true)
		{
			return ErrorType.kCommFailure;
		}

		try 
		{
			// A null polygon is wrapped as a WTPolygon built from a null wire value, so a null
			// polygon is still sent instead of kInvalidParm being returned.
			WTPolygon wtData = wt;
			if (wt == null)
			{
				wtData = new WTPolygon((vdm.WTPolygon)null);
			}
			ErrorTypeHolder eh = new ErrorTypeHolder();
			Any any = wtData.getAny(eh);
			// Unlike the point setters, a getAny failure is returned to the caller as is, and
			// SetData is skipped.
			error = eh.value;
			if (error == ErrorType.kOk)
			{
				error = in_.SetData(portName, DataType.kPolygon, any);

			}
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPolygonData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPolygonData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPolygonData()");
		}
		catch (BAD_OPERATION badOp)
		{
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) 
		{
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPolygonData()");
		}

		return error;
	}


	/**
	 * Get a polygon list from Visualise.
	 * @param portName port to get the data from.
	 * @param err returns an error if there is a problem.
	 * @return the returned polygon list, null if an error occurred.
	 */
	public WTPolygonList 
	getPolygonListData(String portName, ErrorTypeHolder err)
	{
		vdm.WTPolygonList wt = null;
		WTPolygonList data = null;
		if (badStatus() == true)
		{
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try 
		{
			Any any = in_.GetData(portName, DataType.kPolygonList, err);
			if (err.value == ErrorType.kOk)
				wt = WTPolygonListHelper.extract(any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPolygonListData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPolygonListData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPolygonListData()");
		}
		catch (SystemException e) 
		{
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPolygonListData()");
		}

		// A polygon list with isNull set is returned as null, the same as a failed fetch.
		if (wt != null && wt.isNull != true)
			data = new WTPolygonList(wt);
		return data;
	}


	/**
	 * Send a polygon list to Visualise.
	 * @param portName port to send the data to.
	 * @param wt polygon list to be sent. if is is null, then a null polygon list will be sent.
	 * @return Ok unless an error occurred.
	 */
	public ErrorType
	setPolygonListData(String portName, WTPolygonList wt)
	{
		ErrorType   error = ErrorType.kOk;
		vdm.WTPolygonList vdmWT = null;

		if (badStatus() == true)
		{
			return ErrorType.kCommFailure;
		}

		// A null argument is sent as an explicit null list (isNull true, zero polygons) rather
		// than being rejected.
		if (wt != null)
		{
			vdmWT = wt.getWireType();
		}
		else
		{
			// Must be a real zero-length array, because a CORBA sequence cannot be marshalled from
			// a Java null.
			vdmWT = new vdm.WTPolygonList(true, new vdm.WTPolygon[0]);
		}

		try 
		{
			Any any = Orb.create_any(); 
			WTPolygonListHelper.insert(any, vdmWT);

			error = in_.SetData(portName, DataType.kPolygonList, any);
		}
		catch (TRANSIENT t) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPolygonListData()");
		}
		catch (OBJECT_NOT_EXIST ne) 
		{
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPolygonListData()");
		}
		catch (COMM_FAILURE cf) 
		{
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPolygonListData()");
		}
		catch (BAD_OPERATION badOp)
		{
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) 
		{
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPolygonListData()");
		}

		return error;
	}


}
