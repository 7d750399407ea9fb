package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ITool;
import vdm.IToolHelper;
import vdm.IVdmObject;
import vdm.WTPatternFindModelHelper;
import vdm.WTPatternFindModelListHelper;
import vdm.WTPatternSortModelHelper;
import vdm.WTPatternSortModelLibraryHelper;
import vdm.WTPlaneHelper;
import vdm.WTShapeFindModelListHelper;

// Accessors that read and write pattern, shape, and plane data through the remote tool port,
// along with their error handling.
public class VdmObject {


	/**
	 * Reads a pattern find model from the named port. It returns null on failure or when the port
	 * holds a null value, and err reports which case occurred. If badStatus() reports an earlier
	 * fatal error, the method returns at once without a remote call.
	 */
	public
	WTPatternFindModel getPatternFindModelData(String portName,
																						 ErrorTypeHolder err) {
		vdm.WTPatternFindModel wt = null;
		WTPatternFindModel data = null;

		if (badStatus() == true) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName,
									  DataType.kPatternFindModel,
									  err);

			// Extract only on kOk, because the Any may hold no value of this type otherwise. A
			// BAD_OPERATION raised by extract is not caught on its own here, so it reaches the
			// SystemException handler and is reported as kCommFailure.
			if (err.value == ErrorType.kOk)
				wt = WTPatternFindModelHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPatternFindModelData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPatternFindModelData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getPatternFindModelData()");
		}

		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getPatternFindModelData()");
		}

		// A reply flagged isNull yields null just like a failed call. Callers must check err to
		// tell an empty port from an error.
		if (wt != null)
			if (wt.isNull == false)
				data = new WTPatternFindModel(wt);

		return data;
	}


	/**
	 * Writes a pattern find model to the named port and returns the remote result or a mapped
	 * error code. This call uses no timeout override.
	 */
	public
	ErrorType setPatternFindModelData(String portName,
																		WTPatternFindModel wt) {
		if (badStatus() == true)
			return ErrorType.kCommFailure;

		ErrorType error = ErrorType.kOk;
		vdm.WTPatternFindModel vdmWT = null;

		// A null argument is sent as a wire value with isNull set to true and default-filled
		// fields. This lets the port be cleared instead of rejecting the call.
		if (wt != null)
			vdmWT = wt.getWireType();
		else
			vdmWT = new vdm.WTPatternFindModel(true,
																			 new WTRange1D().getWireType(),
																			 0,
																			 0,
																			 0,
																			 new WTRange1D().getWireType(),
																			 0,
																			 new WTShapeList().getWireType(),
																			 new WTOrigin().getWireType(),
																			 0,
																			 new WTOrigin().getWireType(),
																			 new WTImage().getWireType(),
																			 0,
																			 0,
																			 0,
                                                                                                                         false,
																			 0,
																			 0);
		try {
			Any any = Orb.create_any();
			WTPatternFindModelHelper.insert(any, vdmWT);
			error = in_.SetData(portName, DataType.kPatternFindModel, any);
		}
		catch (BAD_OPERATION bo) {
			error = ErrorType.kInvalidType;
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPatternFindModelData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPatternFindModelData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPatternFindModelData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPatternFindModelData()");
		}

		return error;
	}


	/**
	 * Reads a pattern find model list from the port, and returns null on error or when the list is
	 * null.
	 */
	public
	WTPatternFindModelList getPatternFindModelListData(String portName,
																										 ErrorTypeHolder err) {
		vdm.WTPatternFindModelList wt = null;
		WTPatternFindModelList data = null;

		if (badStatus() == true) {
			err.value = ErrorType.kCommFailure;
			return data;
		}

		try {
			Any any = in_.GetData(portName,
									  DataType.kPatternFindModelList,
									  err);

			if (err.value == ErrorType.kOk)
				wt = WTPatternFindModelListHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.GetPatternFindModelListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.GetPatternFindModelListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.GetPatternFindModelListData()");
		}

		catch (SystemException e) {
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.GetPatternFindModelListData()");
		}

		if (wt != null) {
			if (wt.isNull == false)
				data = new WTPatternFindModelList(wt);
		}

		return data;
	}


	public
	ErrorType setPatternFindModelListData(String portName,
																				WTPatternFindModelList wt) {
		// The default timeout is 10000 * 10 = 100000, which is ten times the enforced minimum.
		return setPatternFindModelListData(portName, wt, 10000 * 10);
	}


	/**
	 * Writes a pattern find model list under a per-call relative timeout. The timeout is never
	 * below 10000.
	 */
	public
	ErrorType setPatternFindModelListData(String portName,
																				WTPatternFindModelList wt,
																				long timeout) {
		if (badStatus() == true)
			return ErrorType.kCommFailure;

		ErrorType error = ErrorType.kOk;
		vdm.WTPatternFindModelList vdmWT = null;

		if (wt != null)
			vdmWT = wt.getWireType();
		else
                    vdmWT = new vdm.WTPatternFindModelList(true, new vdm.WTPatternFindModel[0]);

		try {
			Any any = Orb.create_any();
			WTPatternFindModelListHelper.insert(any, vdmWT);

			// enforce a minimum call timeout
			if (timeout < 10000)
				timeout = 10000;

			Policy p = Orb.createRelativeTimeoutPolicy(timeout);
			// The override returns a new object reference that carries the timeout policy.
			// Narrowing it back to ITool lets SetData be called with the deadline, while in_
			// itself keeps no timeout for other calls.
			ITool tool = IToolHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));

			error = tool.SetData(portName, DataType.kPatternFindModelList, any);
		}
		catch (BAD_OPERATION bo) {
			error = ErrorType.kInvalidType;
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPatternFindModelListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPatternFindModelListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPatternFindModelListData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPatternFindModelListData()");
		}

		return error;
	}

	
  /**
   * Reads a shape find model list from the port, and returns null on error or when the list is
   * null.
   */
  public
  WTShapeFindModelList getShapeFindModelListData(String portName,
						 ErrorTypeHolder err) {

    vdm.WTShapeFindModelList wt = null;
    WTShapeFindModelList data = null; 

    if (badStatus() == true) {
      err.value = ErrorType.kCommFailure;
      return data;
    }

    try {
      Any any = in_.GetData(portName,
			    DataType.kShapeFindModelList,
			    err);
      if (err.value == ErrorType.kOk)
	wt = WTShapeFindModelListHelper.extract(any);
    }
    catch (TRANSIENT t) {
	status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "VdmObject.GetShapeFindModelListData()");
    }
    catch (OBJECT_NOT_EXIST ne) {
	status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "VdmObject.GetShapeFindModelListData()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "VdmObject.GetShapeFindModelListData()");
    }

    catch (SystemException e) {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "VdmObject.GetShapeFindModelListData()");
    }

    if (wt != null) 
       if (wt.isNull == false) 
      	   data = new WTShapeFindModelList(wt);

    return data;
  }

  
  public ErrorType setShapeFindModelListData(String portName,
					     WTShapeFindModelList wt) {
	  // This default of 100000 matches the 10000 * 10 used by the other list setters.
	  return setShapeFindModelListData(portName, wt, 100000);
  }

	
  /**
   * Writes a shape find model list under a per-call relative timeout of at least 10000.
   */
  public ErrorType setShapeFindModelListData(String portName,
						  WTShapeFindModelList wt,
						  long timeout) {

    if (badStatus())
      return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTShapeFindModelList vdmWT = null;

    if (wt != null)
      vdmWT = wt.getWireType();
    else
              vdmWT = new vdm.WTShapeFindModelList(true, new vdm.WTShapeFindModel[0]);

    try {
      Any any = Orb.create_any();
      WTShapeFindModelListHelper.insert(any, vdmWT);
      
      // enforce a minimum call timeout
      if (timeout < 10000)
	timeout = 10000;

      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      ITool tool = IToolHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));

      error = tool.SetData(portName, DataType.kShapeFindModelList, any);
    }
    catch (BAD_OPERATION bo) {
      error = ErrorType.kInvalidType;
    }
    catch (TRANSIENT t) {
	status_ = ErrorType.kCommFailure;
      error = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "VdmObject.setShapeFindModelListData()");
    }
    catch (OBJECT_NOT_EXIST ne) {
	status_ = ErrorType.kObjectDoesNotExist;
      error = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "VdmObject.setShapeFindModelListData()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      error = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "VdmObject.setShapeFindModelListData()");
    }
    catch (SystemException e) {
      error = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "VdmObject.setShapeFindModelListData()");
    }

    return error;
  }

	
/**
 * Reads a pattern sort model from the port, and returns null on error or when the model is null.
 */
public 
WTPatternSortModel getPatternSortModelData(String portName, ErrorTypeHolder err)
	
	{		
		
if (badStatus() == true)
	{
				err.value = ErrorType.kCommFailure;
				return null;
			}
			
			vdm.WTPatternSortModel wt = null;
			
			WTPatternSortModel data = null; 
			
			try {
				
				Any any = in_.GetData
					(portName, 
					 DataType.kPatternSortModel,
					 err);
				
				if (err.value == ErrorType.kOk)
					
					wt = WTPatternSortModelHelper.extract(any);					
			}
			catch (TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "VdmObject.getPatternSortModelData()");
			}
			catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "VdmObject.getPatternSortModelData()");
			}
			catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "VdmObject.getPatternSortModelData()");
			}
			
			catch (SystemException e) {
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, e, "VdmObject.getPatternSortModelData()");
			}
			
			if (wt != null) 
				if (wt.isNull == false)
					data = new WTPatternSortModel(wt);
			
			return data;
		}


/**
 * Writes a pattern sort model with no timeout override.
 */
public 
ErrorType setPatternSortModelData(String portName, WTPatternSortModel wt)
	
	{
		
		if (badStatus() == true)
			
			return ErrorType.kCommFailure;
		
		ErrorType error = ErrorType.kOk;
		
		vdm.WTPatternSortModel vdmWT = null;
		
		if (wt != null)
			
			vdmWT = wt.getWireType();
		
		else
			
			vdmWT = new vdm.WTPatternSortModel(true, "", new WTImage().getWireType(), "", "", "", new WTImage().getWireType(), new WTPointList().getWireType(), new WTShapeList().getWireType(), new WTDateAndTime().getWireType(),  new WTPatternSortTrainParams().getWireType(), new WTShapeList().getWireType(), 0);
		
		try {
			
			Any any = Orb.create_any();
			
			WTPatternSortModelHelper.insert(any, vdmWT);
			
			error = in_.SetData(portName, DataType.kPatternSortModel, any);
		}
		catch (BAD_OPERATION bo) {
			
			error = ErrorType.kInvalidType;
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPatternSortModelData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPatternSortModelData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPatternSortModelData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPatternSortModelData()");
		}
		return error;
	}

	

/**
 * Reads a pattern sort model library from the port, and returns null on error or when the library
 * is null.
 */
public 
WTPatternSortModelLibrary getPatternSortModelLibraryData(String portName, ErrorTypeHolder err)
	{
		
if (badStatus() == true)
	{
				err.value = ErrorType.kCommFailure;
				return null;
			}
			
			vdm.WTPatternSortModelLibrary wt = null;
			
			WTPatternSortModelLibrary data = null; 

			try {
				
				Any any = in_.GetData
					(portName, DataType.kPatternSortModelLibrary, err);
				
				if (err.value == ErrorType.kOk)
					
					wt = WTPatternSortModelLibraryHelper.extract(any);					
			}
			catch (TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "VdmObject.getPatternSortModelLibraryData()");
			}
			catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "VdmObject.getPatternSortModelLibraryData()");
			}
			catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "VdmObject.getPatternSortModelLibraryData()");
			}
			
			catch (SystemException e) {
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, e, "VdmObject.getPatternSortModelLibraryData()");
			}
			
			if (wt != null) 
				if (wt.isNull == false)
					data = new WTPatternSortModelLibrary(wt);
			
			return data;
		}

	
	public
	ErrorType setPatternSortModelLibraryData(String portName, WTPatternSortModelLibrary wt) {
	  // The default timeout of 10000 * 10 = 100000 is then subject to the minimum of 10000 in the
	  // three-argument overload.
	  return setPatternSortModelLibraryData(portName, wt, 10000 * 10);
	}

	/**
	 * Writes a pattern sort model library under a relative timeout of at least 10000.
	 */
	public 
	ErrorType setPatternSortModelLibraryData(String portName, WTPatternSortModelLibrary wt, long timeOut)
	{
		
		ErrorType error = ErrorType.kOk;
		vdm.WTPatternSortModelLibrary vdmWT = null;
		
		if (badStatus() == true)
			
			return ErrorType.kCommFailure;
		
		if (wt != null)
			
			vdmWT = wt.getWireType();
		
		else
			
			vdmWT = new vdm.WTPatternSortModelLibrary
				(true,new vdm.WTPatternSortModelList(true, new vdm.WTPatternSortModel[0]), "", "", "", false, new WTPatternSortTrainParams().getWireType(), false, new WTDateAndTime().getWireType(), new WTPatternSortTrainParams().getWireType(), false, false, false, 0, false);
		try {
			
			Any any = Orb.create_any();
			
			WTPatternSortModelLibraryHelper.insert(any, vdmWT);

			// enforce a minimum call timeout
			 if (timeOut < 10000)
				timeOut = 10000;

			Policy p = Orb.createRelativeTimeoutPolicy(timeOut);
			ITool tool = IToolHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));

			error = tool.SetData(portName, DataType.kPatternSortModelLibrary, any);
		}
		catch (BAD_OPERATION bo) {
			
			error = ErrorType.kInvalidType;
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setPatternSortModelLibraryData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setPatternSortModelLibraryData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setPatternSortModelLibraryData()");
		}
		catch (SystemException e) {
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setPatternSortModelLibraryData()");
		}
		return error;
	}


  public WTPlane getPlaneData(String portName, ErrorTypeHolder err) {
		vdm.WTPlane wt = null;
		WTPlane data = null;

    if (badStatus() == true) {
      			err.value = ErrorType.kCommFailure;
      return data;
    }
    
    try {
      Any any = in_.GetData(portName,
			    DataType.kPlane,
			    err);
      if (err.value == ErrorType.kOk)
	wt = WTPlaneHelper.extract(any);
    }
    catch (TRANSIENT t) {
		status_ = ErrorType.kCommFailure;
      			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getPlaneData()");
			}
    catch (OBJECT_NOT_EXIST ne) {
		status_ = ErrorType.kObjectDoesNotExist;
      			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getPlaneData()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "VdmObject.getPlaneData()");
    }
    catch (SystemException e) {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "VdmObject.getPlaneData()");
    }
    
    // Unlike the other getters, this one does not test isNull, so any extracted plane is wrapped.
    if (wt != null) 
      data = new WTPlane(wt);
    
    return data;
  }
  
  /**
   * Writes a plane, and the plane object supplies its own Any and data type. A null plane, or a
   * failure from getAny, returns kInvalidParm without a remote call.
   */
  public ErrorType setPlaneData(String portName, WTPlane wt) {
    
    if (badStatus() == true)
      return ErrorType.kCommFailure;
    
    // kInvalidParm stays the result unless SetData runs or an exception is caught.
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
      ErrorFunnel.funnelError(this, t, "VdmObject.setPlaneData()");
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      error = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "VdmObject.setPlaneData()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      error = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "VdmObject.setPlaneData()");
    }
    catch (SystemException e) {
      error = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "VdmObject.setPlaneData()");
    }
    
    return error;
  }
  /**
   * This is the remote object that every GetData and SetData call goes through.
   */
  private IVdmObject in_ = null;
  /**
   * status_ latches the last fatal connection error. Once it is no longer kOk, badStatus()
   * presumably makes every accessor return early.
   */
  ErrorType status_ = ErrorType.kOk;
}
