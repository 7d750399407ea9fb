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
import vdm.WTCircleCorrelationModelHelper;
import vdm.WTColorListHelper;
import vdm.WTColorTemplateModelHelper;
import vdm.WTContourHelper;
import vdm.WTContourListHelper;
import vdm.WTContourModelHelper;
import vdm.WTCorrelationModelHelper;

/**
 * Client-side wrapper around an IVdmObject reference that moves typed data in and out of named
 * ports. Each getter and setter converts between the local WT classes and the vdm wire structs,
 * and turns CORBA system exceptions into ErrorType codes instead of letting them propagate.
 */
public class VdmObject 
{
  private IVdmObject in_ = null;

  /**
   * Sticky connection status shared by every call. Once a TRANSIENT, OBJECT_NOT_EXIST or
   * COMM_FAILURE sets it to a non-kOk value, nothing in this class resets it to kOk.
   */
  ErrorType status_ = ErrorType.kOk;


/**************
    GET Methods
 ***************/

public WTColorList getColorListData (String portName, ErrorTypeHolder err)
{
    vdm.WTColorList wt = null;
    WTColorList data = null;
  
    // Fail fast on an already broken connection without touching in_. The caller gets kCommFailure
    // and a null result even when the stored status is kObjectDoesNotExist.
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    // The remote side reports its own failures through err, so the Any is only extracted when err
    // comes back kOk. On any other value wt stays null and the method returns null.
    Any any = in_.GetData (portName, DataType.kColorList, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTColorListHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getColorListData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getColorListData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getColorListData()");
  } 
  catch (SystemException se) 
  {
      // Unlike the three cases above, a generic SystemException reports kCommFailure to the caller
      // but leaves status_ alone. Later calls are still attempted, so this catch must stay after
      // the more specific subclasses.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getColorListData()");
  }

  // A wire struct with isNull set means "no value" and maps to a null return, the same as a failed
  // call. Callers can only tell the two apart through err.
  if (wt != null && wt.isNull == false) 
  {
    data = new WTColorList (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setColorListData (String portName, WTColorList wt) 
{
    // Setters report failure through the return value rather than a holder. The same sticky status
    // check applies, returning kCommFailure before any marshalling.
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTColorList vdmWT = null;
  
    // A null argument is sent as an explicit null marker: isNull is true and the element array is
    // empty. This keeps the struct marshallable, since the wire type cannot carry a Java null.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTColorList (true, new vdm.WTColor[]{});
    
    try 
    {
        // The Any has to come from the shared Orb so the Helper insert uses that ORB's type codes.
        // Insertion and the remote SetData are kept in the same try so marshalling errors are
        // caught below.
        Any any = Orb.create_any ();
        WTColorListHelper.insert (any, vdmWT);
        // A non-kOk result from the server is returned as is and does not change status_. Only
        // transport exceptions mark the object as broken.
        error = in_.SetData (portName, DataType.kColorList, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setColorListData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setColorListData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setColorListData()");
    }
    catch (BAD_OPERATION bo) 
    {
        // BAD_OPERATION is taken as a type mismatch, for example the port not accepting this
        // DataType, and is reported as kInvalidType. It is not funnelled and does not mark the
        // connection broken, so it must stay ahead of the SystemException catch.
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setColorListData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kColorTemplateModel.
 */
public WTColorTemplateModel getColorTemplateModelData (String portName, ErrorTypeHolder err)
{
    vdm.WTColorTemplateModel wt = null;
    WTColorTemplateModel data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kColorTemplateModel, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTColorTemplateModelHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getColorTemplateModelData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getColorTemplateModelData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getColorTemplateModelData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getColorTemplateModelData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTColorTemplateModel (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setColorTemplateModelData (String portName, WTColorTemplateModel wt) 
{
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTColorTemplateModel vdmWT = null;
  
    // The null placeholder fills every field with default-constructed parts and a zero scalar.
    // Every nested struct must be non-null for the Helper to marshal it, even when isNull is true.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTColorTemplateModel (true,
                                             new WTImage ().getWireType (),
										     0,
											 new WTOrigin ().getWireType (),
											 new WTShapeList ().getWireType ());                                            
    
    try 
    {
        Any any = Orb.create_any ();
        WTColorTemplateModelHelper.insert (any, vdmWT);
        error = in_.SetData (portName, DataType.kColorTemplateModel, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setColorTemplateModelData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setColorTemplateModelData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setColorTemplateModelData()");
    }
    catch (BAD_OPERATION bo) 
    {
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setColorTemplateModelData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kContour.
 */
public WTContour getContourData (String portName, ErrorTypeHolder err)
{
    vdm.WTContour wt = null;
    WTContour data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kContour, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTContourHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getContourData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getContourData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getContourData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getContourData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTContour (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setContourData (String portName, WTContour wt) 
{
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTContour vdmWT = null;
  
    // For a null contour, the placeholder carries an empty edgel list from a default WTEdgelList,
    // so marshalling never sees a null member.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTContour (true, new WTEdgelList ().getWireType ());                                      
    
    try 
    {
        Any any = Orb.create_any ();
        WTContourHelper.insert (any, vdmWT);
        error = in_.SetData (portName, DataType.kContour, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setContourData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setContourData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setContourData()");
    }
    catch (BAD_OPERATION bo) 
    {
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setContourData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kContourList.
 */
public WTContourList getContourListData (String portName, ErrorTypeHolder err)
{
    vdm.WTContourList wt = null;
    WTContourList data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kContourList, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTContourListHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getContourListData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getContourListData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getContourListData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getContourListData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTContourList (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setContourListData (String portName, WTContourList wt) 
{
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTContourList vdmWT = null;
  
    // A null list is sent as isNull true with a zero-length contour array, mirroring
    // setColorListData.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTContourList (true, new vdm.WTContour[]{});                          
    
    
    
    try 
    {
        Any any = Orb.create_any ();
        WTContourListHelper.insert (any, vdmWT);
        error = in_.SetData (portName, DataType.kContourList, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setContourListData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setContourListData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setContourListData()");
    }
    catch (BAD_OPERATION bo) 
    {
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setContourListData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kContourModel.
 */
public WTContourModel getContourModelData (String portName, ErrorTypeHolder err)
{
    vdm.WTContourModel wt = null;
    WTContourModel data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kContourModel, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTContourModelHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getContourModelData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getContourModelData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getContourModelData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getContourModelData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTContourModel (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setContourModelData (String portName, WTContourModel wt) 
{
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTContourModel vdmWT = null;
  
    // The null placeholder zeroes both scalars and uses an angle range of 0.0, 0.0, 0.0 with both
    // flags true. The remaining flag is false and the nested lists and origin are default-built,
    // so every member is non-null for marshalling.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTContourModel (true,  
									   new WTContourList ().getWireType (),
									   new WTOrigin ().getWireType (),
									   0.0,
									   0.0,
									   new vdm.WTAngleRange (0.0, 0.0, 0.0, true, true),
									   false,									   
									   new WTPointList ().getWireType ());                                         
                             
     
    try 
    {
        Any any = Orb.create_any ();
        WTContourModelHelper.insert (any, vdmWT);
        error = in_.SetData (portName, DataType.kContourModel, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setContourModelData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setContourModelData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setContourModelData()");
    }
    catch (BAD_OPERATION bo) 
    {
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setContourModelData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kCircleCorrelationModel.
 */
public WTCircleCorrelationModel getCircleCorrelationModelData (String portName, ErrorTypeHolder err)
{
    vdm.WTCircleCorrelationModel wt = null;
    WTCircleCorrelationModel data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kCircleCorrelationModel, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTCircleCorrelationModelHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getCircleCorrelationModelData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getCircleCorrelationModelData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getCircleCorrelationModelData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getCircleCorrelationModelData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTCircleCorrelationModel (wt);
  }
  
  return data;
}



/**************
    SET Methods
 **************/

public ErrorType setCircleCorrelationModelData (String portName, WTCircleCorrelationModel wt) 
{
    if ( badStatus () ) 
        return ErrorType.kCommFailure;

    ErrorType error = ErrorType.kOk;
    vdm.WTCircleCorrelationModel vdmWT = null;
  
    // The null placeholder uses a zero scalar and default-constructed arc, origin, image and
    // contour list, so no member is null for the Helper.
    if (wt != null) 
        vdmWT = wt.getWireType ();
    else  
       vdmWT = new vdm.WTCircleCorrelationModel (true,                                                 
                                                 0,
												 new WTWideCircularArc ().getWireType (),
												 new WTOrigin ().getWireType (),
												 new WTImage ().getWireType (),
												 new WTContourList ().getWireType ());                                 
                                   
    try 
    {
        Any any = Orb.create_any ();
        WTCircleCorrelationModelHelper.insert (any, vdmWT);
        error = in_.SetData (portName, DataType.kCircleCorrelationModel, any);
    }
    catch(TRANSIENT t)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "VdmObject.setCircleCorrelationModelData()");
    }
    catch(OBJECT_NOT_EXIST oe) 
    {
        status_ = ErrorType.kObjectDoesNotExist;
        error = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, oe, "VdmObject.setCircleCorrelationModelData()");

    } 
    catch (COMM_FAILURE ce)
    {
        status_ = ErrorType.kCommFailure;
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, ce, "VdmObject.setCircleCorrelationModelData()");
    }
    catch (BAD_OPERATION bo) 
    {
        error = ErrorType.kInvalidType;
    }
    catch (SystemException se) 
    {
        error = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, se, "VdmObject.setCircleCorrelationModelData()");
    }
    return error;
}


/**
 * Same pattern as getColorListData, but for DataType.kCorrelationModel. WTCorrelationModelHelper
 * is used only for extraction here.
 */
public WTCorrelationModel getCorrelationModelData (String portName, ErrorTypeHolder err)
{
    vdm.WTCorrelationModel wt = null;
    WTCorrelationModel data = null;
  
    if ( badStatus () ) 
    {
        err.value = ErrorType.kCommFailure;
        return data;
    }

  try 
  {
    Any any = in_.GetData (portName, DataType.kCorrelationModel, err);
    if (err.value == ErrorType.kOk) 
    {
       wt = WTCorrelationModelHelper.extract (any);
    }
  } 
  catch(TRANSIENT t)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "VdmObject.getCorrelationModelData()");
  } 
  catch(OBJECT_NOT_EXIST oe) 
  {
     status_ = ErrorType.kObjectDoesNotExist;
     err.value = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, oe, "VdmObject.getCorrelationModelData()");
  } 
  catch (COMM_FAILURE ce)
  {
     status_ = ErrorType.kCommFailure;
     err.value = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, ce, "VdmObject.getCorrelationModelData()");
  } 
  catch (SystemException se) 
  {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, se, "VdmObject.getCorrelationModelData()");
  }

  if (wt != null && wt.isNull == false) 
  {
    data = new WTCorrelationModel (wt);
  }
  
  return data;
}
}
