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

/**
 * Reads and writes typed data on the ports of a remote object over CORBA.
 * <p>
 * Data travels in CORBA Any objects, tagged with a vdm.DataType. The
 * vdm.* wire types are converted to and from the matching ixsarix types.
 * <p>
 * A TRANSIENT or COMM_FAILURE exception marks the connection as failed
 * (kCommFailure), an OBJECT_NOT_EXIST exception marks it as
 * kObjectDoesNotExist; these and other CORBA system exceptions are
 * reported through ErrorFunnel.
 */

public class VdmObject{
    /**
     * Remote object reference. Every get and set method calls it after the badStatus() check, so
     * it must be assigned before any call gets that far.
     */
    private IVdmObject in_ = null;
	/**
	 * Default status upon startup is kOk.
	 */
	ErrorType status_ = ErrorType.kOk;

/**
 * Set the value of a kRectRange by sending the equivalent wire type
 * of an existing kRectRange to the remote object.
 * The return type is the value of the operation on the remote object.
 * @param inName The name of the port on the remote object.
 * @param wt Contents of the kRectRange
 */
	public ErrorType
	setRectRangeData (String inName, WTRectRange wt){
		// When badStatus() reports true, no remote call is made and kCommFailure is returned, even
		// if the recorded status is kObjectDoesNotExist.
		if (badStatus ())return ErrorType.kCommFailure;
		// Starts as kInvalidParm so that a null wt, or a wt whose getAny() reports an error,
		// returns kInvalidParm without contacting the remote object.
		ErrorType err = ErrorType.kInvalidParm;
		try{ // check parm validity
			if (wt != null){
				ErrorTypeHolder erh = new ErrorTypeHolder ();
				Any any = wt.getAny (erh);
				// The conversion error in erh is not passed on; the caller sees only kInvalidParm.
				if (erh.value != ErrorType.kOk)return err;
				// The data type comes from wt itself, not a fixed constant, so the tag always
				// matches the Any that wt produced.
				err = in_.SetData (inName, wt.getDataType (), any);
			}
	    }catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setRectRangeData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setRectRangeData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setRectRangeData()");
	    } catch (SystemException e) {
	        // Reported as kCommFailure, but status_ is left unchanged, so later calls still reach
	        // the remote object.
	        err =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setRectRangeData()");
		}
		return err;
	}

/**
 * Get the list of objects with the kRectRangeList type from Core.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kRectRangeList
 */
	public WTRectRangeList
	getRectRangeListData (String inName, ErrorTypeHolder erh){
		vdm.WTRectRangeList wt = null;
		WTRectRangeList data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			// GetData writes its own result into erh. Extraction happens only when that result is
			// kOk, so a remote error leaves wt null and the method returns null with the remote
			// error code.
			Any any = in_.GetData (inName, DataType.kRectRangeList, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTRectRangeListHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getRectRangeListData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value =  ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getRectRangeListData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getRectRangeListData()");
	    } catch (SystemException e) {
	        erh.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getRectRangeListData()");
		}
		// A null return means a failed call or a value the remote side flagged as null. Callers
		// must check erh to tell these cases apart.
		if (wt != null && !wt.isNull){
			data = new WTRectRangeList (wt);
		}
		return data;
	}

/**
 * Set an item of type kRectRangeList to the remote process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setRectRangeListData (String inName, WTRectRangeList wt){
		ErrorType err = ErrorType.kOk;
		vdm.WTRectRangeList vwt = null;
		if (badStatus ())return ErrorType.kCommFailure;
		if (wt != null){
			vwt = wt.getWireType ();
		}else{
			// A null argument is not rejected. It is sent as an empty list with the flag set to
			// true, unlike setRectRangeData, which returns kInvalidParm for null.
			vwt = new  vdm.WTRectRangeList (true, new vdm.WTRectRange[0]);
		}
		try{
			Any any = Orb.create_any ();
			vdm.WTRectRangeListHelper.insert (any, vwt);
			err = in_.SetData (inName, DataType.kRectRangeList, any);
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setRectRangeListData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setRectRangeListData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setRectRangeListData()");
		}catch (BAD_OPERATION be){
			err = ErrorType.kInvalidType;
	    } catch (SystemException e) {
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setRectRangeListData()");
	     }
		return err;
	}

/**
 * Get an item of type kShape from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kShape
 * @see WTShape
 */
	public WTShape
	getShapeData (String inName, ErrorTypeHolder erh){
		vdm.WTShape wt = null;
		WTShape data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kShape, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTShapeHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getShapeData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getShapeData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getShapeData()");
		} catch (SystemException e) {
			erh.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getShapeData()");
		}
		// The shape is rebuilt only when it is present and not flagged null; otherwise null is
		// returned.
		if (wt != null && !wt.isNull){
			// build the matching subclass from the shape type
			switch (wt.sShp.shpType.value ()){
			case 0:
				data = WTShape.getBlob (wt);
				break;
			case 1:
				data = WTShape.getCircle (wt);
				break;
			case 2:
				data = WTShape.getEllipse (wt);
				break;
			case 3:
				data = WTShape.getPolygon (wt);
				break;
			case 4:
				data = WTShape.getRect (wt);
				break;
			default:
				data = new WTShape (wt);
				break;
			}
		}
		return data;
	}

/**
 * Set an item of type kShape to the Core process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setShapeData (String inName, WTShape wt){
		ErrorType err = ErrorType.kOk;
		vdm.WTShape vwt = null;
		if (badStatus ())return ErrorType.kCommFailure;
		if (wt != null){
			vwt = wt.getWireType ();
		}else{
			// A null shape is sent as the wire form of a WTBlob built from a null vdm.WTBlob, so
			// the remote port always receives a well-formed kShape.
			vwt = (new  WTBlob ((vdm.WTBlob) null)).getWireType ();
		}
		try{
			Any any = Orb.create_any ();
			vdm.WTShapeHelper.insert (any, vwt);
			err = in_.SetData (inName, DataType.kShape, any);
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setShapeData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setShapeData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setShapeData()");
		}catch (BAD_OPERATION be){
			err = ErrorType.kInvalidType;
	    } catch (SystemException e) {
	        err =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setShapeData()");
	    }
		return err;
	}

/**
 * Get an item of type kShapeFindModel from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kShapeFindModel
 */
	public WTShapeFindModel
	getShapeFindModelData (String inName, ErrorTypeHolder erh){
		vdm.WTShapeFindModel wt = null;
		WTShapeFindModel data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kShapeFindModel, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTShapeFindModelHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getShapeFindModelData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getShapeFindModelData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getShapeFindModelData()");
	    } catch (SystemException e) {
	        erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getShapeFindModelData()");
		}
		if (wt != null && !wt.isNull){
			data = new WTShapeFindModel (wt);
		}
		return data;
	}

/**
 * Set an item of type kShapeFindModel to the Core process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setShapeFindModelData (String inName, WTShapeFindModel wt){
		if (badStatus ())return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		vdm.WTShapeFindModel vwt = null;
		if (wt != null){
			vwt = wt.getWireType ();
		}else{
			// A null model is replaced by a placeholder flagged true. It has an empty name, empty
			// images and lists, and all three trailing booleans set to false, so every field of
			// the wire struct is non-null when inserted.
			vwt = new  vdm.WTShapeFindModel (
				true, "",
				 (new WTImage ()).getWireType (),
				 (new WTImage ()).getWireType (),
				 (new WTShapeList ()).getWireType (),
				 (new WTPointList ()).getWireType (),
				 (new WTPolylineList ()).getWireType (),
				 false,
				 false,
				 false);
		}
		try{
			Any any = Orb.create_any ();
			vdm.WTShapeFindModelHelper.insert (any, vwt);
			err = in_.SetData (inName, DataType.kShapeFindModel, any);
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setShapeFindModelData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setShapeFindModelData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setShapeFindModelData()");
		}catch (BAD_OPERATION be){
			err = ErrorType.kInvalidType;
	    } catch (SystemException e) {
	        err =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setShapeFindModelData()");
		}
		return err;
	}

/**
 * Get an item of type kShapeList from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kShapeList
 */
	public WTShapeList
	getShapeListData (String inName, ErrorTypeHolder erh){
		vdm.WTShapeList wt = null;
		WTShapeList data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kShapeList, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTShapeListHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getShapeListData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getShapeListData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getShapeListData()");
	    } catch (SystemException e) {
	        erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getShapeListData()");
		}
		if (wt != null && !wt.isNull){
			data = new WTShapeList (wt);
		}
		return data;
	}

/**
 * Set an item of type kShapeList to the Core process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setShapeListData (String inName, WTShapeList wt){
		ErrorType err = ErrorType.kOk;
		vdm.WTShapeList vwt = null;
		if (badStatus ())return ErrorType.kCommFailure;
		if (wt != null){
			vwt = wt.getWireType ();
		}else{
			// A null list is sent as an empty array flagged true, matching the null handling in
			// setRectRangeListData.
			vwt = new  vdm.WTShapeList (true, new vdm.WTShape[0]);
		}
		try{
			Any any = Orb.create_any ();
			vdm.WTShapeListHelper.insert (any, vwt);
			err = in_.SetData (inName, DataType.kShapeList, any);
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setShapeListData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setShapeListData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setShapeListData()");
		}catch (BAD_OPERATION be){
			err = ErrorType.kInvalidType;
	    } catch (SystemException e) {
			// Here the error is funnelled before err is set, the reverse of the other methods. The
			// returned value is the same either way.
			ErrorFunnel.funnelError (this, e, "VdmObject.setShapeListData()");
			err =  ErrorType.kCommFailure;
		}
		return err;
	}

/**
 * Get an item of type kSize from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kSize
 */
	public WTSize
	getSizeData (String inName, ErrorTypeHolder erh){
		vdm.WTSize wt = null;
		WTSize data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kSize, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTSizeHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getSizeData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getSizeData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getSizeData()");
	    } catch (SystemException e) {
	        erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getSizeData()");
		}
		// Unlike the list and shape getters, this one does not test an isNull flag. Any extracted
		// value is wrapped and returned.
		if (wt != null){
			data = new WTSize (wt);
		}
		return data;
	}

/**
 * Set an item of type kSize to the Core process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setSizeData (String inName, WTSize wt){
		if (badStatus ())return ErrorType.kCommFailure;
		// A null wt returns kInvalidParm with no remote call, as in setRectRangeData.
		ErrorType err = ErrorType.kInvalidParm;
		try{ // check parm validity
			if (wt != null){
				ErrorTypeHolder erh = new ErrorTypeHolder ();
				Any any = wt.getAny (erh);
				if (erh.value != ErrorType.kOk)return err;
				err = in_.SetData (inName, wt.getDataType (), any);
			}
	    }catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setSizeData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setSizeData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setSizeData()");
	    } catch (SystemException e) {
	        err =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setSizeData()");
		}
		return err;
	}

/**
 * Get an item of type kString from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kString
 */
	public WTString
	getStringData (String inName, ErrorTypeHolder erh){
		vdm.WTString wt = null;
		WTString data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kString, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTStringHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getStringData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getStringData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getStringData()");
	    } catch (SystemException e) {
	        erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getStringData()");
		}
		// No isNull test here either, so any extracted string is wrapped and returned.
		if (wt != null){
			data = new WTString (wt);
		}
		return data;
	}

/**
 * Set an item of type kString to the Core process.
 * @param inName The name of the port on the remote object.
 * @param wt Input data
 * @return Result as an ErrorType.
 */
	public ErrorType
	setStringData (String inName, WTString wt){
		if (badStatus ())return ErrorType.kCommFailure;
		// kInvalidParm is the result both for a null wt and for a failed getAny() conversion.
		ErrorType err = ErrorType.kInvalidParm;
		try{ // check parm validity
			if (wt != null){
				ErrorTypeHolder erh = new ErrorTypeHolder ();
				Any any = wt.getAny (erh);
				if (erh.value != ErrorType.kOk)return err;
				err = in_.SetData (inName, wt.getDataType (), any);
			}
	    } catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.setStringData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.setStringData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.setStringData()");
	    } catch (SystemException e) {
	        err =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.setStringData()");
		}
		return err;
	}

/**
 * Get an item of type kStringList from the Core process.
 * @param inName The name of the port on the remote object.
 * @param erh Stores the error code of this function.
 * @return The resulting data
 * 
 * @see kStringList
 */
	public WTStringList
	getStringListData (String inName, ErrorTypeHolder erh){
		vdm.WTStringList wt = null;
		WTStringList data = null;
		if (badStatus ()){
			erh.value = ErrorType.kCommFailure;
			return data;
		}
		try{
			Any any = in_.GetData (inName, DataType.kStringList, erh);
			if (erh.value == ErrorType.kOk){
				wt = vdm.WTStringListHelper.extract (any);
			}
		}catch (TRANSIENT te){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, te, "VdmObject.getStringListData()");
		}catch (OBJECT_NOT_EXIST ne){
			status_ = ErrorType.kObjectDoesNotExist;
			erh.value =  ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError (this, ne, "VdmObject.getStringListData()");
		}catch (COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			erh.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, cf, "VdmObject.getStringListData()");
	    } catch (SystemException e) {
	        erh.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError (this, e, "VdmObject.getStringListData()");
		}
		// As with the other list getters, a list the remote side flags as null comes back as null,
		// the same as a failed call; erh tells these cases apart.
		if (wt != null && !wt.isNull){
			data = new WTStringList (wt);
		}
		return data;
	}

}
