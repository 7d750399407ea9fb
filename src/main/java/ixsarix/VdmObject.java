package ixsarix;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IPortDescription;
import vdm.IVdmObject;
import org.omg.CORBA.Any;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.WTAngleRangeHelper;
import vdm.WTBlobHelper;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;
import vdm.WTBlobListHelper;
import vdm.WTBooleanHelper;
import vdm.WTBooleanListHelper;
import vdm.WTCalibrationInfoHelper;
import vdm.WTCalibrationInfoListHelper;
import vdm.WTCircleHelper;
import vdm.WTColorHelper;
import vdm.WTCircleCorrelationModelHelper;
import vdm.WTColorListHelper;
import vdm.WTColorTemplateModelHelper;
import vdm.WTContourHelper;
import vdm.WTContourListHelper;
import vdm.WTContourModelHelper;
import vdm.WTCorrelationModelHelper;
import vdm.CharModel;
import vdm.WTCorrelationModelListHelper;
import vdm.WTDateAndTimeHelper;
import vdm.WTEdgelHelper;
import vdm.WTEdgelListHelper;
import vdm.WTFontDataHelper;
import vdm.WTFontLibraryHelper;
import vdm.WTFontLibraryListHelper;
import vdm.CharContourModel;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.ImageTypesSupported;
import vdm.PixelType;
import vdm.SRect;
import vdm.WTFontDataListHelper;
import vdm.WTFontVerificationLibraryHelper;
import vdm.WTGreyScaleTemplateModelHelper;
import vdm.WTImageHelper;
import vdm.WTImageListHelper;
import vdm.WTColorImageListHelper;
import vdm.WTIntegerHelper;
import vdm.WTIntegerListHelper;
import vdm.WTLineSegmentHelper;
import vdm.WTLineSegmentListHelper;
import vdm.WTMultiResContourModelHelper;
import vdm.WTMultiResContourModelListHelper;
import vdm.WTOCRSetListHelper;
import vdm.WTOCRSpaceModelHelper;
import vdm.WTOCRTrainingSetHelper;
import vdm.WTOCRTrainingSetListHelper;
import vdm.WTOCRFieldDefinitionHelper;
import vdm.WTOCRFieldDefinitionListHelper;
import vdm.WTOCRSpaceModelListHelper;
import vdm.WTOCRVerificationParamsHelper;
import vdm.WTOCRVerificationParamsListHelper;
import vdm.WTOriginHelper;
import vdm.WTOriginListHelper;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import vdm.ITool;
import vdm.IToolHelper;
import vdm.WTPatternFindModelHelper;
import vdm.WTPatternFindModelListHelper;
import vdm.WTPatternSortModelHelper;
import vdm.WTPatternSortModelLibraryHelper;
import vdm.WTPlaneHelper;
import vdm.WTShapeFindModelListHelper;
import vdm.WTPoint3DHelper;
import vdm.WTPointCloudHelper;
import vdm.WTPointHelper;
import vdm.WTPointList3DHelper;
import vdm.WTPointListHelper;
import vdm.WTPolygonHelper;
import vdm.WTPolygonListHelper;
import vdm.WTStringListHelper;
import vdm.WTToleranceHelper;
import vdm.WTToleranceListHelper;
import vdm.WTVectorHelper;
import vdm.WTWideCircularArcHelper;
import vdm.WTWideLineSegmentHelper;
import vdm.WTWideLineSegmentListHelper;

// Paired getter and setter methods that move wire-typed values through the port interface.
// Accessors that read and write pattern, shape, and plane data through the remote tool port,
// along with their error handling.
/**
 * Wraps one remote IVdmObject reference. Every remote call first checks badStatus(), then turns
 * CORBA system exceptions into an ErrorType instead of throwing. Each failure is also passed to
 * ErrorFunnel.
 *
 * Wraps one IVdmObject reference and keeps a sticky status_. Every public method checks
 * badStatus() before it makes any remote call. TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are
 * recorded in status_, so later calls are affected. Other CORBA system exceptions are reported
 * only to the caller and leave status_ as it was.
 *
 * Wraps a remote IVdmObject and converts between its wire types (vdm.WT*) and this package's WT*
 * classes. Getters return null and report through err; setters return an ErrorType. status_
 * remembers a lost connection or a missing object, so later calls can stop early through
 * badStatus().
 *
 * Client-side wrapper around an IVdmObject reference that moves typed data in and out of named
 * ports. Each getter and setter converts between the local WT classes and the vdm wire structs,
 * and turns CORBA system exceptions into ErrorType codes instead of letting them propagate.
 *
 * This wraps the IVdmObject stub. Each get/set method checks badStatus() first, marshals through a
 * CORBA Any, and maps CORBA system exceptions onto ErrorType values. Failures that mean the link
 * or object is gone are also kept in status_.
 *
 *A VdmObject is a convenience interface to the Vdm control object
 *
 * This wraps one IVdmObject reference and exposes typed get and set pairs for each data kind on a
 * named port. Each pair converts between the local wrapper classes and the vdm wire structs
 * carried in a CORBA Any. Faults are reported as ErrorType values rather than thrown.
 *
 *	Represents a VDM object.
 *
 * Java implementation for CORBA interface to IVdmObject.
 *
 * Description: This class is an implementation of the IDL interface -
 * "vdm.IVdmObject".
 *
 * <p>
 * This object translates the data and error types from the CORBA data used on
 * the wire - "vdm.WT*" to the data/error types described in "ixsaRix.java".
 * </p>
 *
 * Reads and writes typed data on the ports of a remote object over CORBA.
 * <p>
 * Data travels in CORBA Any objects, tagged with a vdm.DataType. The
 * vdm.* wire types are converted to and from the matching ixsarix types.
 * <p>
 * A TRANSIENT or COMM_FAILURE exception marks the connection as failed
 * (kCommFailure), an OBJECT_NOT_EXIST exception marks it as
 * kObjectDoesNotExist; these and other CORBA system exceptions are
 * reported through ErrorFunnel.
 *
 * Client wrapper around an IVdmObject. Every getter and setter first checks badStatus() and then
 * maps CORBA system exceptions to ErrorType codes, so callers never see a CORBA exception from
 * these methods.
 */
public class VdmObject
{
  // Slot for the opaque in-process STUB on which the service
  // method are dispatched.
  /**
   * The interface of the VdmObject
   *
   * Remote port object that every getter and setter calls through. A NullPointerException from
   * it is not a CORBA SystemException, so none of the catch blocks below handle it.
   *
   * Remote control object that all get and set calls go through.
   *
   * This is the remote object that every GetData and SetData call goes through.
   *
   * Remote object that every get and set call goes through.
   *
   * Remote object reference. Every get and set method calls it after the badStatus() check, so
   * it must be assigned before any call gets that far.
   *
   * The remote object every call goes through. It starts as null, so a call that passes
   * badStatus() before this is assigned would fail on dereference.
   */
  private IVdmObject in_ = null;
  String ipaddress_= null;
  //**********************************************************************
  //
  // Status HANDLE state reflecting the status of the dispatch
  // of service methods OR the default status if none has been executed
  // or the execution of the last operation was completed succesfully.
  //
  /**
   * The status of the VdmObject
   *
   * Starts as kOk and is changed only by the TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
   * handlers in the methods below. It has package access, so code elsewhere in ixsarix can read
   * or reset it.
   *
   * Sticky connection status shared by every call. Once a TRANSIENT, OBJECT_NOT_EXIST or
   * COMM_FAILURE sets it to a non-kOk value, nothing in this class resets it to kOk.
   *
   * Connection-level state for this object. Only TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
   * write it. BAD_OPERATION and other SystemExceptions affect only the value of the one call.
   * Every method checks badStatus() before touching in_.
   *
   * Last connection-level failure seen; only the TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
   * handlers change it.
   *
   * This holds the connection state across calls. Once a TRANSIENT, COMM_FAILURE or
   * OBJECT_NOT_EXIST has been caught, every later get or set returns kCommFailure through
   * badStatus() and makes no remote call. Nothing shown here clears it.
   *
   * Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change this field, and never back to kOk.
   * Other SystemExceptions and BAD_OPERATION leave it unchanged.
   *
   * status_ latches the last fatal connection error. Once it is no longer kOk, badStatus()
   * presumably makes every accessor return early.
   *
   * Sticky connection state. Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change it; a
   * plain SystemException or BAD_OPERATION leaves it alone, so later calls still reach the
   * remote object.
   *
   * Sticky connection state. It starts at kOk and is set to kCommFailure or kObjectDoesNotExist
   * by the TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST handlers below. No method here sets it
   * back, so after one of those failures every later get/set call is answered by the badStatus()
   * guard.
   *
   * Default status upon startup is kOk.
   *
   * Sticky link state. Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change it. A generic
   * SystemException or BAD_OPERATION reports an error for that one call but leaves this
   * unchanged, so later calls still go out.
   */
  ErrorType status_ = ErrorType.kOk; //Objects current status

  /**
   * Resolves the address once, at construction, so badStatus() can check the link before any
   * remote call. A null obj leaves ipaddress_ null.
   */
  public VdmObject(IVdmObject obj){
    in_ = obj;
    if(in_!=null)
      ipaddress_ = Orb.findIPAddressForObject( in_ );
  }

  /**
   * Setting in_ to null after _release() makes a second call, as from finalize() after an explicit
   * release, do nothing more.
   */
  public void release(){
    if(in_!=null) 
      in_._release();
    in_ = null;
  }

  /**
   * Releases the remote reference if the caller never did. Finalizer timing is up to the garbage
   * collector, so callers should call release() themselves.
   */
  protected void finalize()
  {
    release();
  }

  /**
   * Only a recorded kObjectDoesNotExist stops later calls for good. A recorded kCommFailure does
   * not, because the current com status for the address is asked afresh on every call and alone
   * decides that case.
   */
  boolean badStatus(){
    // With a null ipaddress_ the lookup gets null, so no address was ever found for the object.
    int comStatus = ixsarix.Orb.getComStatus(ipaddress_); 
    // only com status 0 and -1 count as usable
    if(status_ == ErrorType.kObjectDoesNotExist ||
       (comStatus != Orb.COMM_STATUS_OK && comStatus != Orb.COMM_STATUS_DEVICE_NOT_FOUND))
      return true;
    else
      return false;
  }

  /**
   * Address found at construction or in SetVdmObject(), or null if no object was given.
   */
  public String getVdmAddress()
  {
    return ipaddress_;
  }


  /**
   * Returns kCommFailure without a remote call when badStatus() holds. Otherwise it returns the
   * remote result, or the mapped error if the call throws.
   */
  public ErrorType addUserChunk(String chunkId,byte [] chunk){
  
    if(badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      err = in_.AddUserChunk(chunkId,chunk);
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.addUserChunk()");
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure; 
      ErrorFunnel.funnelError(this,t,"VdmObject.addUserChunk()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.addUserChunk()");
    }
    catch(org.omg.CORBA.SystemException e){
      err=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.addUserChunk()");
    }
    return err;
  }
  
  /**
   * Query methods report through err.value and return null on any failure. Callers must check err
   * before using the result. On success err is whatever the remote call put there.
   */
  public String [] getAllChunkIds(ErrorTypeHolder err){
    String[] retVal=null;
    // err.value is set before the early return, so the holder never keeps a stale value from the
    // caller when no remote call is made.
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }
    try{
      retVal=in_.GetAllChunkIds(err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_   = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getAllChunkIds()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getAllChunkIds()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_   = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getAllChunkIds()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getAllChunkIds()");
    }
    return retVal;
  }

  /**
   * A failure returns null with err.value set. kObjectDoesNotExist also makes every later call on
   * this wrapper fail without a remote call.
   */
  public String getFullName(ErrorTypeHolder err){
    String retVal=null;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }
    try{
      retVal=in_.GetFullName(err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getFullName()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getFullName()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getFullName()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getFullName()");
    }
    return retVal;
  }
  
  /**
   * inputName is passed through unchanged. The local side does no checks on it.
   */
  public String [] getInputSources(String inputName,ErrorTypeHolder err){
    String[] retVal=null;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }    
    try{
      retVal=in_.GetInputSources(inputName,err);
    }
    catch( org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;            
      ErrorFunnel.funnelError(this,t, "VdmObject.getInputSources()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;      
      ErrorFunnel.funnelError(this,ne,"VdmObject.getInputSources()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getInputSources()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getInputSources()");
    }
    return retVal;
  }

  public String [] getOutputDestinations(String outputName, ErrorTypeHolder err){
    String[] retVal=null;    
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }    
    try{
      retVal=in_.GetOutputDestinations(outputName,err);
    }
    catch( org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t, "VdmObject.getOutputDestinations()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getOutputDestinations()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getOutputDestinations()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getOutputDestinations()");
    }
    return retVal;
  }

  /**
   * A failed call returns 0, which can also be a real count, so err tells the two apart.
   */
  public int getWriteCount(String portName, ErrorTypeHolder err){
    int count = 0;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return count; }
    try{
      count=in_.GetWriteCount(portName,err);
    }
    catch( org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t, "VdmObject.getWriteCount()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getWriteCount()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getWriteCount()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getWriteCount()");
    }
    return count;
  }

  /**
   * Swaps the wrapped reference and looks up its address again. The old reference is not released
   * here, and status_ is kept, so an earlier kObjectDoesNotExist still blocks calls on the new
   * object.
   */
  void SetVdmObject(IVdmObject obj){ 
    in_ = obj;
    if(in_!=null)
      ipaddress_ = Orb.findIPAddressForObject( in_ );
  }
   
  /**
   * Returns the wrapped reference itself, which may be null after release(). Callers must not
   * release it separately.
   */
  IVdmObject GetVdmObject(){ return in_; }

  public String getDescription(ErrorTypeHolder err){
    String retVal=null;    
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }
    try{
      retVal=in_.GetDescription(err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getDescription()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getDescription()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getDescription()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getDescription()");
    }
    return retVal;
  }
  
  /**
   * Converts each remote IPortDescription into a local PortDescription, keeping the order. An
   * empty remote array gives an empty result, not null.
   */
  public PortDescription [] getDataPorts(ErrorTypeHolder err){

    PortDescription[] list  =null;
    IPortDescription[] wtlist=null;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return list; }    
    try{
      wtlist = in_.GetDataPorts(err);
      // If an exception is thrown before this allocation, list stays null and null is returned.
      list   = new PortDescription[wtlist.length];
      for(int i=0;i<wtlist.length;i++)
        list[i] = new PortDescription(wtlist[i]);
    }

    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getDataPorts()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getDataPorts()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getDataPorts()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getDataPorts()");
    }
    return list;

  }

  public String [] getEnumNames(String name, ErrorTypeHolder err){
    String[] retVal=null;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal;}
    try{
      retVal=in_.GetEnumNames(name,err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getEnumNames()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getEnumNames()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getEnumNames()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getEnumNames()");
    }
    return retVal;
  }

  public String getName(ErrorTypeHolder err){
    String retVal=null;        
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal; }    
    try{
      retVal=in_.GetName(err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getName()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getName()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getName()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getName()");
    }
    return retVal;
  }

  /**
   * Same conversion as getDataPorts(). The badStatus() check comes before wtlist is declared,
   * which makes no difference to the result.
   */
  public PortDescription [] getPropertyPorts(ErrorTypeHolder err){
    PortDescription[] list   = null;
    if(badStatus()) { err.value=ErrorType.kCommFailure; return list; }
    IPortDescription[] wtlist = null;
    try{
      wtlist = in_.GetPropertyPorts(err);
      list   = new PortDescription[wtlist.length];
      for(int i=0;i<wtlist.length;i++)
        list[i] = new PortDescription(wtlist[i]);
    }

    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getPropertyPorts()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getPropertyPorts()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getPropertyPorts()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getPropertyPorts()");
    }
    return list;

  }

  public byte[] getUserChunk(String chunkId,ErrorTypeHolder err){
    byte[] retVal=null;            
    if(badStatus()) { err.value=ErrorType.kCommFailure; return retVal;}  
    try{
      retVal=in_.GetUserChunk(chunkId,err);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.getUserChunk()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.getUserChunk()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.getUserChunk()");
    }
    catch(org.omg.CORBA.SystemException e){
      err.value=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.getUserChunk()");
    }
    return retVal;
  }

  /**
   * err starts as kOk and is overwritten by the remote result, or by the mapped error when the
   * call throws.
   */
  public ErrorType removeAllChunks(){
    ErrorType err = ErrorType.kOk;
    if(badStatus()) return ErrorType.kCommFailure;
    try{
      err = in_.RemoveAllChunks();
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.removeAllChunks()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.removeAllChunks()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.removeAllChunks()");
    }
    catch(org.omg.CORBA.SystemException e){
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.removeAllChunks()");
    }
    return err;    
  }

  /**
   * Same pattern as addUserChunk(). The ErrorType comes either from the remote call or from the
   * exception mapping.
   */
  public ErrorType removeUserChunk(String chunkId){
  
    if(badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      err = in_.RemoveUserChunk(chunkId);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.removeUserChunk()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.removeUserChunk()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.removeUserChunk()");
    }
    catch(org.omg.CORBA.SystemException e){
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.removeUserChunk()");
    }
    return err;
  }

  public ErrorType setDescription(String desc){
    if(badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      err = in_.SetDescription(desc);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.setDescription()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.setDescription()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.setDescription()");
    }
    catch(org.omg.CORBA.SystemException e){
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.setDescription()");
    }
    return err;
  }

  public ErrorType setName(String name){
    if(badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      err = in_.SetName(name);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.setName()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.setName()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_= ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.setName()");
    }
    catch(org.omg.CORBA.SystemException e){
      err=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.setName()");
    }
    return err;
  }

  /**
   * Unlike addUserChunk(), this calls the remote SetUserChunk. The badStatus() rule and the error
   * mapping are the same.
   */
  public ErrorType setUserChunk(String chunkId,byte [] chunk){
  
    if(badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      err = in_.SetUserChunk(chunkId,chunk);
    }
    catch(org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,t,"VdmObject.setUserChunk()");
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this,ne,"VdmObject.setUserChunk()");
    }
    catch(org.omg.CORBA.COMM_FAILURE cf){
      status_= ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,cf,"VdmObject.setUserChunk()");
    }
    catch(org.omg.CORBA.SystemException e){
      err=ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this,e,"VdmObject.setUserChunk()");
    }
    return err;
  }
    
    /** Get data from a ComponentServer as an Any.
     * @param portName The name of the port to get the data from
     * @param type The type of data to get
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The data in the Any
     */
    public org.omg.CORBA.Any getAnyData(String portName, 
	    				DataType type, 
					ErrorTypeHolder err) {

        // The caller gets null back whenever the call is refused or throws. In those cases err
        // says why.
        Any data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	// The specific CORBA exceptions must stay before SystemException because they are its
	// subclasses. Java rejects a catch that a broader catch above it already covers.
	try {
	    data = in_.GetData(portName, type, err);
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getAnyData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getAnyData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getAnyData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getAnyData()");
	}
	return data;
    }
    
    /** Get data from a ComponentServer.  This method determines the type of
     * WTBase data from the DataType that was passed in and uses the 
     * correct method (of the form getXXXData(...)) to create the proper 
     * WTBase object from the data in the Any that is retrieved from the
     * data source.
     * @param portName The name of the port to get the data from
     * @param type The type of data to get
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The WTBase data
     */
    public WTBase getBaseData(String portName, 
                  DataType        type, 
                  ErrorTypeHolder err) {

        // Stays null for any type the switch does not map, and for any failure.
        WTBase data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
       	    return data;
        }
        
	try {
    	    // Dispatches on the integer value of the DataType enum. A new DataType needs its own
    	    // case here, or it falls into the default branch and returns null.
    	    switch(type.value()) {
                case DataType._kAngleRange:
                    data = getAngleRangeData(portName, err);
                    break;
                case DataType._kBlob:
                    data = getBlobData(portName, err);
                    break;
                case DataType._kBlobList:
                    data = getBlobListData(portName, err);
                    break;
                case DataType._kBoolean:
                    data = getBooleanData(portName, err);
                    break;
                case DataType._kBooleanList:
                    data = getBooleanListData(portName, err);
                    break;
                case DataType._kContour:
                    data = getContourData(portName, err);
                    break;
                case DataType._kContourList:
                    data = getContourListData(portName, err);
                    break;
                case DataType._kContourModel:
                    data = getContourModelData(portName, err);
                    break;
                case DataType._kEdgel:
                    data = getEdgelData(portName, err);
                    break;
                case DataType._kEdgelList:
                    data = getEdgelListData(portName, err);
                    break;
                case DataType._kImage:
                    // Values 10, 46 and 75 are all read through getImageData.
                    data = getImageData(portName, err);
                    break;
                case DataType._kInteger:
                    data = getIntegerData(portName, err);
                    break;
                case DataType._kIntegerList:
                    data = getIntegerListData(portName, err);
                    break;
                case DataType._kLineSegment:
                    data = getLineSegmentData(portName, err);
                    break;
                case DataType._kLineSegmentList:
                    data = getLineSegmentListData(portName, err);
                    break;
                case DataType._kMultiResContourModel:
                    data = getMultiResContourModelData(portName, err);
                    break;
                case DataType._kOrigin:
                    data = getOriginData(portName, err);
                    break;
                case DataType._kOriginList:
                    data = getOriginListData(portName, err);
                    break;
                case DataType._kPoint:
                    data = getPointData(portName, err);
                    break;
                case DataType._kPointList:
                    data = getPointListData(portName, err);
                    break;
                case DataType._kPolygon:
                    data = getPolygonData(portName, err);
                    break;
                case DataType._kPolygonList:
                    data = getPolygonListData(portName, err);
                    break;
                case DataType._kRange1D:
                    data = getRange1DData(portName, err);
                    break;
                case DataType._kReal:
                    data = getRealData(portName, err);
                    break;
                case DataType._kRealList:
                    data = getRealListData(portName, err);
                    break;
                case DataType._kRect:
                    data = getRectData(portName, err);
                    break;
                case DataType._kRectList:
                    data = getRectListData(portName, err);
                    break;
                case DataType._kRectRange:
                    data = getRectRangeData(portName, err);
                    break;
                case DataType._kRectRangeList:
                    data = getRectRangeListData(portName, err);
                    break;
                case DataType._kSize:
                    data = getSizeData(portName, err);
                    break;
                case DataType._kString:
                    data = getStringData(portName, err);
                    break;
                case DataType._kTolerance:
                    data = getToleranceData(portName, err);
                    break;
                case DataType._kToleranceList:
                    data = getToleranceListData(portName, err);
                    break;
                case DataType._kVector:
                    data = getVectorData(portName, err);
                    break;
                case DataType._kUnknownType:
                    // Value 34 has no reader. It returns null, and err keeps whatever value the
                    // caller passed in.
                    System.out.println("ixsarix.getBaseData unknown type!");
                    break;
                case DataType._kCircle:
                    data = getCircleData(portName, err);
                    break;
                case DataType._kShape:
                    data = getShapeData(portName, err);
                    break;
                case DataType._kCorrelationModel:
                    data = getCorrelationModelData(portName, err);
                    break;
                case DataType._kFontLibrary:
                    data = getFontLibraryData(portName, err);
                    break;
                case DataType._kGreyScaleTemplateModel:
                    data = getGreyScaleTemplateModelData(portName, err);
                    break;
                case DataType._kShapeList:
                    data = getShapeListData(portName, err);
                    break;
                case DataType._kImageList:
                    data = getImageListData(portName, err);
                    break;
                case DataType._kWideLineSegment:
                    data = getWideLineSegmentData(portName, err);
                    break;
                case DataType._kWideLineSegmentList:
                    data = getWideLineSegmentListData(portName, err);
                    break;
                case DataType._kWideCircularArc:
                    data = getWideCircularArcData(portName, err);
                    break;
                case DataType._kCircleCorrelationModel:
                    data = getCircleCorrelationModelData(portName, err);
                    break;
                case DataType._kColorImage:
                    data = getImageData(portName, err);
                    break;
                case DataType._kColor:
                    data = getColorData(portName, err);
                    break;
                case DataType._kStringList:
                    data = getStringListData(portName, err);
                    break;
                case DataType._kToolStatus:
                    // Value 49 has no typed getter, so an empty WTToolStatus is filled through
                    // getData. That status is copied into err.
                    data = new WTToolStatus();
		    err.value = getData(portName, data);
                    break;
                case DataType._kFontVerificationLibrary:
                    data = getFontVerificationLibraryData(portName, err);      
                    break;
                // Case order does not matter in a switch. 54 sits before 51 here without changing
                // the dispatch.
                case DataType._kColorTemplateModel:
                    data = getColorTemplateModelData(portName, err);      
                    break;
                case DataType._kMultiResContourModelList:
                    data = getMultiResContourModelListData(portName, err);
                    break;
                case DataType._kColorList:
                    data = getColorListData(portName, err);
                    break;
                case DataType._kCorrelationModelList:
                    data = getCorrelationModelListData(portName, err);
                    break;
                case DataType._kColorImageList:
                    data = getColorImageListData(portName, err);
                    break;
                case DataType._kRange1DList:
                    data = getRange1DListData(portName, err);
                    break;
                case DataType._kFontLibraryList:
                    data = getFontLibraryListData(portName, err);
                    break;
                case DataType._kPatternFindModel:
                    data = getPatternFindModelData(portName, err);
                    break;
                case DataType._kPatternFindModelList:
                    data = getPatternFindModelListData(portName, err);
                    break;
                case DataType._kPatternSortModelLibrary:
                    data = getPatternSortModelLibraryData(portName, err);
                    break;
                case DataType._kPoint3D:
                    data = getPoint3DData(portName, err);
                    break;
                case DataType._kPointList3D:
                    data = getPointList3DData(portName, err);
                    break;
                case DataType._kPlane:
                    data = getPlaneData(portName, err);
                    break;
                case DataType._kPointCloud:
                    data = getPointCloudData(portName, err);
                    break;
                case DataType._kDateAndTime:
                    data = getDateAndTimeData(portName, err);
                    break;
                case DataType._kFontData:
                    data = getFontDataData(portName, err);
                    break;
                case DataType._kFontDataList:
                    data = getFontDataListData(portName, err);
                    break;
                case DataType._kPatternSortModel:
                    data = getPatternSortModelData(portName, err);
                    break;
                case DataType._kOCRSet:
                    data = getOCRSetData(portName, err);
                    break;
                case DataType._kOCRSetList:
                    data = getOCRSetListData(portName, err);
                    break;
                case DataType._kOCRFieldDefinition:
                    data = getOCRFieldDefinitionData(portName, err);
                    break;
                case DataType._kOCRFieldDefinitionList:
                    data = getOCRFieldDefinitionListData(portName, err);
                    break;
                case DataType._kOCRVerificationParams:
                    data = getOCRVerificationParamsData(portName, err);
                    break;
                case DataType._kOCRVerificationParamsList:
                    data = getOCRVerificationParamsListData(portName, err);
                    break;
                case DataType._kGenericImage:
                    data = getImageData(portName, err);
                    break;
                case DataType._kGenericImageList:
                    data = getGenericImageListData(portName, err);
                    break;
                case DataType._kShapeFindModel:
                    data = getShapeFindModelData(portName, err);
                    break;
                case DataType._kPolylineList:
                    data = getPolylineListData(portName, err);
                    break;
                case DataType._kCalibrationInfo:
                    data = getCalibrationInfo(portName, err);
                    break;
                case DataType._kOCRTrainingSet:
                    data = getOCRTrainingSetData(portName, err);
                    break;
                case DataType._kOCRSpaceModel:
                    data = getOCRSpaceModelData(portName, err);
                    break;
                case DataType._kOCRSpaceModelList:
                    data = getOCRSpaceModelListData(portName, err);
                    break;
                case DataType._kShapeFindModelList:
                    data = getShapeFindModelListData(portName, err);
                    break;
                case DataType._kCalibrationInfoList:
                    data = getCalibrationInfoList(portName, err);
                    break;
                case DataType._kOCRTrainingSetList:
                    data = getOCRTrainingSetList(portName, err);
                    break;
                case DataType._kNumDataTypes:
                    // Value 86 is the type count, not a real type. It returns null with err
                    // unchanged, the same as the default branch.
                    System.out.println("ixsarix.getBaseData NumDataTypes is " +
		        "an invalid type!");
                    break;
                default:
                    System.out.println("ixsarix.getBaseData switch is out "+
		        "of date!");
                    break;
            } // switch
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getBaseData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getBaseData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getBaseData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getBaseData()");
	}
        return data;
    }

    /** Get data from a ComponentServer.  The method takes a WTBase object
     * as a parameter and uses the WTBase's getDataType() method to 
     * get the data.  The value of the WTBase object is then set from 
     * the Any.  This method is one method for initializing a WTBase
     * from data in the data source.
     * @param portName The name of the port to get data from
     * @param data The data object to receive the data
     * @return status The status of the get.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType getData(String portName, WTBase data) {

        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// A null data object returns kInvalidParm without any remote call. Any non-kOk result from the
	// server is also reported as kInvalidParm, not the server's own code.
	ErrorType status = ErrorType.kInvalidParm;
        if (data != null) {
	    try {
                Any newAny;
	        ErrorTypeHolder err = new ErrorTypeHolder();
	        // The requested type comes from the object itself, so the caller only supplies the
	        // port.
	        newAny = in_.GetData(portName, data.getDataType(), err);
		if (err.value == ErrorType.kOk)
		    status = ErrorType.kOk;
		// data is modified only on success. On any failure it keeps its earlier value.
		if (status == ErrorType.kOk) {
		    data.setAny(newAny);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getData()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
	        status = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.getData()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.getData()");
            } catch (org.omg.CORBA.BAD_OPERATION e4) {
	        status = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e5) {
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e5, "VdmObject.getData()");
            }
        }
        return status;
    }

    /** Set data in the data source (ComponentServer).  When the data is
     * null, a null value of the given type is set instead.
     * @param portName The name of the port to set data at
     * @param type The type of the data being set
     * @param data The data to set in the port
     * @return status The status of the set.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType setData(String portName, DataType type, WTBase data) {
	
        if (badStatus()) {
 	    return ErrorType.kCommFailure;
        }
        ErrorTypeHolder err = new ErrorTypeHolder();
        // This value is what gets returned if no later step overwrites err.
        err.value = ErrorType.kInvalidParm;
	try {
	    if (data != null) {
                // getAny reports through err. SetData is attempted only if the conversion gave
                // kOk.
                Any any = data.getAny(err);
		// Once SetData runs, its return value replaces err.value, so the server's own status is
		// passed back.
		if (err.value == ErrorType.kOk) {
		    err.value = in_.SetData(portName, type, any);
	        }
	    } else {
                // With null data, a null value of the requested type is created and sent. The port
                // is cleared with a correctly typed value, and the call does not fail on null.
                WTBase nullData = IxsaRix.createData(type, null, true, err);
		if (err.value == ErrorType.kOk) {
                    Any any = nullData.getAny(err);
		    if (err.value == ErrorType.kOk) {
		        err.value = in_.SetData(portName, type, any);
	            }
		}
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setData()");
        } catch (org.omg.CORBA.BAD_OPERATION e4) {
	    err.value = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setData()");
	}
	return err.value;
    }

    /** Get property from a ComponentServer.  The method takes a WTBase
     * object as a parameter and uses the WTBase's getDataType() method to 
     * get the property.  The value of the WTBase object is then set from 
     * the Any.  This method is one method for initializing a WTBase
     * from properties in a port.
     * @param portName The name of the port to get properties from
     * @param data The property object to receive the properties
     * @return status The status of the get of properties.  
     * Possible values include kOk, kInvalidParm, kInvalidType,
     * kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType getProperty(String portName, WTBase data) {

        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// Same rules as getData: a null object or a non-kOk server result returns kInvalidParm, and
	// data is touched only on success.
	ErrorType status = ErrorType.kInvalidParm;
        if (data != null) {
	    try {
                Any newAny;
	        ErrorTypeHolder err = new ErrorTypeHolder();
	        // Reads the port's property, not its data. The type comes from data.getDataType().
	        newAny = in_.GetProperty(portName, data.getDataType(), err);
		if (err.value == ErrorType.kOk)
		    status = ErrorType.kOk;
		if (status == ErrorType.kOk) {
		    data.setAny(newAny);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getProperty()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
		status = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.getProperty()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.getProperty()");
            } catch (org.omg.CORBA.BAD_OPERATION e4) {
	        status = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e5) {
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e5, "VdmObject.getProperty()");
            }
        }
        return status;
    }

    /** Set property in the component server.  This is 
     * done to store properties.
     * @param portName The name of the port to set properties at
     * @param type The type of the property being set
     * @param data The property to set in the port
     * @return status The status of the set.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType setProperty(String 	portName, 
	    			 DataType	type, 
				 WTBase 	data) {
        if (badStatus()) {
	    return ErrorType.kCommFailure;
        }
        ErrorTypeHolder err = new ErrorTypeHolder();
        // Same flow as setData, but through SetProperty. A null property is sent as a null value
        // of the given type.
        err.value = ErrorType.kInvalidParm;
	try {
	    if (data != null) {
                Any any = data.getAny(err);
		if (err.value == ErrorType.kOk) {
		    err.value = in_.SetProperty(portName, type, any);
	        }
	    } else {
                WTBase nullData = IxsaRix.createData(type, null, true, err);
		if (err.value == ErrorType.kOk) {
                    Any any = nullData.getAny(err);
		    if (err.value == ErrorType.kOk) {
		        err.value = in_.SetProperty(portName, type, any);
	            }
		}
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setProperty()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setProperty()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setProperty()");
        } catch (org.omg.CORBA.BAD_OPERATION e4) {
            err.value = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setProperty()");
	}
	return err.value;
    }

    /** Get WTAngleRange data from the ComponentServer.
     * @param portName The name of the port where the angle range is located.
     * @param err The error returned from the getData method.  Possible
     * values include kOk, kBadData, kInvalidPort, kCommFailure, 
     * kObjectDoesNotExist.  
     * @return The associated data in the ComponentServer
     */
    public WTAngleRange getAngleRangeData(String 	portName, 
	    				  ErrorTypeHolder 	err) {
        // The CORBA struct is kept apart from the wrapper, so a wrapper is built only when
        // extraction actually produced a value.
        vdm.WTAngleRange wtData = null;
	WTAngleRange data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	try {
            Any any = in_.GetData(portName, DataType.kAngleRange, err);
	    // Extraction happens only on kOk. Any other status leaves wtData null, so the method
	    // returns null.
	    if (err.value == ErrorType.kOk)
	        wtData = WTAngleRangeHelper.extract(any); 
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getAngleRangeData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getAngleRangeData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getAngleRangeData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getAngleRangeData()");
	}
	// A null return always comes with a non-kOk err, except when the server gives kOk with nothing
	// to extract.
	if (wtData != null) {
	    data = new WTAngleRange(wtData);
        }
        return data;
    }
    

    /** Set WTAngleRange data in the ComponentServer.
     * @param portName The name of the port where the angle range is to be 
     * stored
     * @param wtData The WTAngleRange data to be stored
     * @return The status of the setData method.  Possible values include 
     * kOk, kInvalidParm, kBadData, kInvalidPort, kCommFailure,
     * kObjectDoesNotExist.  
     */
    public ErrorType setAngleRangeData(String 		portName, 
    	  		                  WTAngleRange 	wtData) {
	if (badStatus()) {
            return ErrorType.kCommFailure;
        }
	// A null argument returns kInvalidParm without any remote call.
	ErrorType error = ErrorType.kInvalidParm;
	if (wtData != null) {
            try {
	        ErrorTypeHolder err = new ErrorTypeHolder();
                Any any = wtData.getAny(err);
		if (err.value == ErrorType.kOk) {
		    // The port type comes from the object itself. This method has no type parameter.
		    error = in_.SetData(portName, wtData.getDataType(), any);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setAngleRangeData()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
	        error = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.setAngleRangeData()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.setAngleRangeData()");
            } catch (org.omg.CORBA.SystemException e4) {
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e4, "VdmObject.setAngleRangeData()");
	    }
	}
        return error;
    } 
    
    /** Get WTBlob data from a ComponentServer.  A blob whose shape is
     * null is returned as null.
     * @param portName The name of the port to get the data from
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The WTBlob data in the port
     */
    public WTBlob getBlobData(String portName, ErrorTypeHolder err) {

        vdm.WTBlob wtData = null;
	WTBlob data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	try {
            // The type is fixed to kBlob, so the port must hold blob data.
            Any any = in_.GetData(portName, DataType.kBlob, err);
	    if (err.value == ErrorType.kOk)
	        wtData = WTBlobHelper.extract(any); 
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getBlobData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getBlobData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getBlobData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getBlobData()");
	}
	// A blob that arrived but whose shape is flagged null is treated as no blob. The method
	// returns null even though err may still be kOk.
	if (wtData != null && !wtData.wtShp.isNull) {
	    data = new WTBlob(wtData);
        }
        return data;
    } 

    /** Set WTBlob data in the ComponentServer.  A null blob is stored
     * as an empty WTBlob.
     * @param portName The name of the port to set the data in.
     * @param data The WTBlob data to set in the port
     * @return status The status of the setData method.  Possible values include
     * kOk, kInvalidType, kBadData, kInvalidPort, kCommFailure,
     * kObjectDoesNotExist.  
     */
    public ErrorType setBlobData(String portName, WTBlob data) {
	
        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// This starting value is overwritten below by the result of getAny, so it is never returned as
	// it stands.
	ErrorType status = ErrorType.kOk;
	try {
            WTBlob setData = data;
	    // Unlike setAngleRangeData, null is not rejected here. It is wrapped as a blob with no
	    // underlying struct, which is the empty blob the getter reports as null.
	    if (data == null) {
	        setData = new WTBlob((vdm.WTBlob)null);
            }
            ErrorTypeHolder err = new ErrorTypeHolder();
            Any any = setData.getAny(err);
	    // A failed conversion is returned as is, and no remote call is made.
	    status = err.value;
	    if (status == ErrorType.kOk) {
	        status = in_.SetData(portName, DataType.kBlob, any);
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setBlobData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    status = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setBlobData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setBlobData()");
	} catch (org.omg.CORBA.BAD_OPERATION e4) {
	    status = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setBlobData()");
	}
	return status;
    }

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
            vdmWT = wt.getWireType();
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
            vdmWT = wt.getWireType();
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
            vdmWT = wt.getWireType();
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
            vdmWT = wt.getWireType();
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

    /**
     * Sends a correlation model to the named port and returns the remote result or a mapped error.
     * A null argument is not rejected: a default model flagged as null is sent in its place.
     */
    public ErrorType setCorrelationModelData(String portName, WTCorrelationModel wt) {
        // Short-circuits before any wire value is built, so a failed object never reaches in_.
        if ( badStatus() )  return ErrorType.kCommFailure;

        ErrorType error = ErrorType.kOk;
        vdm.WTCorrelationModel vdmWT = null;

        // For a null argument, the first constructor argument true marks the wire value as null.
        // The other fields are filled with default-constructed parts, so the struct still marshals
        // completely.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTCorrelationModel (
                true, 
                new WTAngleRange().getWireType(),
                0.0,
                0,
                new WTRect().getRectWireType(),
                new WTOrigin().getWireType(),
                new WTSize().getWireType(),
                new WTImage().getWireType(),
                new WTContourList().getWireType()
            );

        // The specific SystemException subclasses must be caught before SystemException itself.
        // Otherwise their handlers would be unreachable and the class would not compile.
        try {
            Any any = Orb.create_any();
            WTCorrelationModelHelper.insert (any, vdmWT);
            // On success, the remote ErrorType is returned as is. Only exceptions are translated
            // locally.
            error = in_.SetData(portName, DataType.kCorrelationModel, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setCorrelationModelData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setCorrelationModelData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setCorrelationModelData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setCorrelationModelData()");
        }

        return error;
    }

    /**
     * Fetches a correlation model list from the named port. Returns null if status is bad, the
     * call fails, or the remote value is flagged isNull. The cause is left in err.value.
     */
    public WTCorrelationModelList getCorrelationModelListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTCorrelationModelList wt = null;
        WTCorrelationModelList data = null;

        // err is written before returning, so callers can always read err.value after a null
        // result.
        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            // GetData fills err itself. A non-kOk remote result leaves wt null, and the method
            // returns null with that remote code.
            Any any = in_.GetData (portName, DataType.kCorrelationModelList, err);

            // Extraction is attempted only on success, so an Any holding an error reply is never
            // decoded as this type.
            if ( err.value == ErrorType.kOk )
                wt = WTCorrelationModelListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.GetCorrelationModelListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.GetCorrelationModelListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.GetCorrelationModelListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.GetCorrelationModelListData()");
        }
        
        // A remote value flagged isNull is turned into a null return, not an empty wrapper.
        if ( wt != null && ! wt.isNull )
            data = new WTCorrelationModelList (wt);

        return data;
    }

    /**
     * Sends a correlation model list. A null argument becomes an empty array flagged isNull, so
     * the port receives an explicit null value and not a failed call.
     */
    public ErrorType setCorrelationModelListData (String portName, WTCorrelationModelList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTCorrelationModelList vdmWT = null;

        // Checked after the locals are set up but before any wire value is built or sent.
        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTCorrelationModelList (
                true,
                new vdm.WTCorrelationModel[0]
                );

        try {
            Any any = Orb.create_any();
            WTCorrelationModelListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kCorrelationModelList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setCorrelationModelListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setCorrelationModelListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setCorrelationModelListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setCorrelationModelListData()");
        }

        return error;
    }

    /**
     * Fetches a date and time from the named port. Unlike the list getters, it does not test an
     * isNull flag, so any extracted value is wrapped and returned.
     */
    public WTDateAndTime getDateAndTimeData (String portName, ErrorTypeHolder err)
    {
        vdm.WTDateAndTime wt = null;
        WTDateAndTime data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kDateAndTime, err);

            if ( err.value == ErrorType.kOk )
                wt = WTDateAndTimeHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getDateAndTimeData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getDateAndTimeData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getDateAndTimeData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getDateAndTimeData()");
        }
        
        // Null only when extraction was skipped or an exception was caught.
        if ( wt != null )
            data = new WTDateAndTime (wt);

        return data;
    }

    /**
     * Sends a date and time. The wrapper supplies both the Any and the DataType, so the port's
     * type comes from the value itself and not from a fixed constant here.
     */
    public ErrorType setDateAndTimeData (String portName, WTDateAndTime wt)
    {
        if ( badStatus() )  return ErrorType.kCommFailure;

        // Starting at kInvalidParm means a null argument, or a getAny that reports an error,
        // returns kInvalidParm without any remote call.
        ErrorType error = ErrorType.kInvalidParm;

        try {
            if ( wt != null ) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                // getAny reports its own conversion errors through err rather than by throwing.
                Any any = wt.getAny(err);

                // SetData is reached only when the local conversion succeeded.
                if ( err.value == ErrorType.kOk )
                    error = in_.SetData(portName, wt.getDataType(), any);
            }
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setDateAndTimeData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setDateAndTimeData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setDateAndTimeData()");
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setDateAndTimeData()");
        }

        return error;
    }

    /**
     * Fetches an edgel. As with date and time, there is no isNull check, so any extracted value is
     * wrapped.
     */
    public WTEdgel getEdgelData (String portName, ErrorTypeHolder err)
    {
        vdm.WTEdgel wt = null;
        WTEdgel data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kEdgel, err);

            if ( err.value == ErrorType.kOk )
                wt = WTEdgelHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getEdgelData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getEdgelData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getEdgelData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getEdgelData()");
        }
        
        if ( wt != null )
            data = new WTEdgel (wt);

        return data;
    }

    /**
     * Sends an edgel using the same getAny and getDataType path as setDateAndTimeData. A null
     * argument or a failed conversion yields kInvalidParm.
     */
    public ErrorType setEdgelData (String portName, WTEdgel wt)
    {
        if ( badStatus() )  return ErrorType.kCommFailure;

        ErrorType error = ErrorType.kInvalidParm;

        try {
            if ( wt != null ) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                Any any = wt.getAny(err);

                if ( err.value == ErrorType.kOk )
                    error = in_.SetData(portName, wt.getDataType(), any);
            }
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setEdgelData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setEdgelData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setEdgelData()");
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setEdgelData()");
        }

        return error;
    }

    /**
     * Fetches an edgel list. A remote value flagged isNull comes back as null.
     */
    public WTEdgelList getEdgelListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTEdgelList wt = null;
        WTEdgelList data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kEdgelList, err);

            if ( err.value == ErrorType.kOk )
                wt = WTEdgelListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getEdgelListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getEdgelListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getEdgelListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getEdgelListData()");
        }
        
        if ( wt != null && ! wt.isNull )
            data = new WTEdgelList (wt);

        return data;
    }

    /**
     * Sends an edgel list. A null argument is sent as an empty array flagged isNull.
     */
    public ErrorType setEdgelListData (String portName, WTEdgelList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTEdgelList vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTEdgelList (
                true,
                new vdm.WTEdgel[0]
                );

        try {
            Any any = Orb.create_any();
            WTEdgelListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kEdgelList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setEdgelListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setEdgelListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setEdgelListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setEdgelListData()");
        }

        return error;
    }

    /**
     * Fetches a font library. A remote value flagged isNull comes back as null.
     */
    public WTFontLibrary getFontLibraryData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontLibrary wt = null;
        WTFontLibrary data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontLibrary, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontLibraryHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontLibraryData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontLibraryData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontLibraryData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontLibraryData()");
        }
        
        // Null is returned for both a missing value and one flagged isNull, and err.value does not
        // distinguish the two when the call succeeded.
        if ( wt != null && ! wt.isNull )
            data = new WTFontLibrary (wt);

        return data;
    }

    /**
     * Sends a font library. A null argument is replaced by a default library flagged null, with an
     * empty character model list and an empty byte array.
     */
    public ErrorType setFontLibraryData (String portName, WTFontLibrary wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTFontLibrary vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else {
            // A zero-length array instead of null, since CORBA sequences cannot be marshalled from
            // a null reference.
            byte[] b = new byte[0];

            // The leading true marks the library as null. The numeric fields are fixed defaults
            // carried with it so the struct marshals completely.
            vdmWT = new vdm.WTFontLibrary (
                true,
                new vdm.WTCharModelList(true, new CharModel[0]),
                20,
                20000,
                1,
                3,
                1,
                0,
                1,
                0,
                false,
                b,
                0
            );
        }

        try {
            Any any = Orb.create_any();
            WTFontLibraryHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kFontLibrary, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setFontLibraryData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setFontLibraryData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setFontLibraryData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setFontLibraryData()");
        }

        return error;
    }

    /**
     * Fetches a font library list. A remote value flagged isNull comes back as null.
     */
    public WTFontLibraryList getFontLibraryListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontLibraryList wt = null;
        WTFontLibraryList data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontLibraryList, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontLibraryListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontLibraryListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontLibraryListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontLibraryListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontLibraryListData()");
        }
        
        if ( wt != null && ! wt.isNull )
            data = new WTFontLibraryList (wt);

        return data;
    }

    /**
     * Sends a font library list. A null argument is sent as an empty array flagged isNull.
     */
    public ErrorType setFontLibraryListData (String portName, WTFontLibraryList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTFontLibraryList vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTFontLibraryList (
                true,
                new vdm.WTFontLibrary[0]
                );

        try {
            Any any = Orb.create_any();
            WTFontLibraryListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kFontLibraryList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setFontLibraryListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setFontLibraryListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setFontLibraryListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setFontLibraryListData()");
        }

        return error;
    }

    /**
     * Fetches font data. A remote value flagged isNull comes back as null. The doubled "Data" in
     * the name follows the type name WTFontData.
     */
    public WTFontData getFontDataData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontData wt = null;
        WTFontData data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontData, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontDataHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontDataData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontDataData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontDataData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontDataData()");
        }
        
        // Null here covers a bad status, a remote error, an exception, or a value flagged isNull.
        // err.value tells these apart except for the last case, which leaves it kOk.
        if ( wt != null && ! wt.isNull )
            data = new WTFontData (wt);

        return data;
    }

	// All [set|get]<Type>Data() methods:
	// 
	// Return kOk if successful.
	// Return kCommFailure if the CORBA "CommFailure" exception
	// was caught during the operation.
	// Return kObjectDoesNotExist if the object to be "set" does not
	// exist or the port name for a "get"."put" doesn't exist.
	// Return kInvalidType if the SetData() was invoked on an
	// invalid or unsupported port.

	//----------------------------
	// set() scalar data methods:
	//----------------------------
	public ErrorType setFontDataData(String a_portName, WTFontData a_wt)
	{
		// ret stays kOk only when SetData itself returns kOk.
		ErrorType         ret = ErrorType.kOk;
		vdm.WTFontData vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		// A null argument is not rejected. An empty structure with its isNull flag set to true is
		// sent in its place, so the port receives an explicit null value.
		if ( a_wt != null )
		{
		    vdm_wt = a_wt.getWireType();
		}
		else 
		{
		    // Create an "empty" structure for the outgoing call.
		    CharModel [] fd_charModelList_0 = new CharModel[0];
	        vdm.WTCharModelList fd_charModelList = 
	            new vdm.WTCharModelList(true,fd_charModelList_0);
	        
	        // The empty font data has a zero count, an empty char model list, a null field and -1
	        // in the last slot. Only the isNull flag of true marks it as empty.
	        vdm_wt = new vdm.WTFontData(true, 0,
	                fd_charModelList, 
	                null, 
	                -1);
		}
		
		// CORBA marshaling takes place below    	
    	try
    	{
    	    // The Any is created from Orb and filled by the generated helper before SetData. The
    	    // DataType passed with it must match the helper used, here kFontData.
    	    Any _any = Orb.create_any();
    	    WTFontDataHelper.insert(_any, vdm_wt);
    	    ret = in_.SetData(a_portName, DataType.kFontData, _any);
	    }
	    catch(TRANSIENT t)
	    {
		    // A transport failure is stored in status_ as well as returned. The badStatus() check
		    // at the start of each method then rejects later calls.
		    status_ = ErrorType.kCommFailure;
		    ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, t, "VdmObject.setFontDataData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
		    // A missing object or port is stored in status_ as well as returned.
		    status_ = ErrorType.kObjectDoesNotExist;
		    ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontDataData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
		    status_ = ErrorType.kCommFailure;
		    ret     = ErrorType.kCommFailure;
	   	    ErrorFunnel.funnelError(this, cf, "VdmObject.setFontDataData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
		    ret     = ErrorType.kCommFailure;
		    ErrorFunnel.funnelError(this, e, "VdmObject.setFontDataData()");
	    }

    	// On an exception, ret holds the mapped ErrorType. Otherwise it holds whatever SetData
    	// returned.
    	return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //--------------------- GET FONT DATA LIST ---------------------//
    //==============================================================//
	public WTFontDataList getFontDataListData(String a_portName, ErrorTypeHolder a_status)
	{
		// a_status must not be null. Every path writes a_status.value, including the early return.
		vdm.WTFontDataList a_vdm_type = null; 
		WTFontDataList a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			// The caller sees kCommFailure whatever status_ actually holds.
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// GetData fills a_status itself, so the Any is only extracted when the call reported
			// kOk; on any other status the payload is left alone and the method returns null.
			Any val = in_.GetData(a_portName, DataType.kFontDataList, a_status);
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTFontDataListHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			// TRANSIENT and COMM_FAILURE both map to kCommFailure and mark status_.
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getFontDataListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getFontDataListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getFontDataListData()");
	    }
	    catch(SystemException  e)
	    {
			// Other system exceptions reach the caller as kCommFailure without changing status_.
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getFontDataListData()");
	    }

    	// Two cases return null: nothing was extracted, or the server sent a value with its isNull
    	// flag set. A null result is not always an error, so callers must check a_status.value to
    	// tell them apart.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTFontDataList(a_vdm_type);
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------------- SET LIST DATA -------------------------//
    //==============================================================//
	public ErrorType setFontDataListData(String a_portName, WTFontDataList a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTFontDataList vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		// A null list is sent as an empty array with the isNull flag set, not as a CORBA null.
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType();
		} 
		else //empty list
		{
		    // A zero-length array, since marshalling a sequence through the helper needs an array
		    // object.
		    vdm.WTFontData [] fd_WTFontDataList = new vdm.WTFontData[0];
		    vdm_wt = new vdm.WTFontDataList(true,fd_WTFontDataList);	 
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTFontDataListHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kFontDataList, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setFontDataListData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontDataListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setFontDataListData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setFontDataListData()");
	    }

		return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //--------------- GET FONT VERIFICATION LIBRARY --------------- //
    //==============================================================//
	public WTFontVerificationLibrary getFontVerificationLibraryData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTFontVerificationLibrary a_vdm_type = null; 
		WTFontVerificationLibrary a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			Any val = in_.GetData(a_portName, DataType.kFontVerificationLibrary, a_status);
			// Extraction is attempted only on kOk, so no helper is called on an Any from a failed
			// call.
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTFontVerificationLibraryHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getFontVerificationLibraryData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getFontVerificationLibraryData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getFontVerificationLibraryData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getFontVerificationLibraryData()");
	    }
    	// A library with the isNull flag set comes back as null with a_status possibly kOk.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTFontVerificationLibrary(a_vdm_type);
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //--------------- SET FONT VERIFICATION LIBRARY --------------- //
    //==============================================================//
	public ErrorType setFontVerificationLibraryData(String a_portName, WTFontVerificationLibrary a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTFontVerificationLibrary vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType(); 
		} 
		else //empty list
		{
		    // An empty contour model list is wrapped in a library whose isNull flag is true.
		    CharContourModel [] clallist= new CharContourModel[0];
		    vdm.WTCharContourModelList wt_clallist =
		        new vdm.WTCharContourModelList(true,clallist);
		    vdm_wt = new vdm.WTFontVerificationLibrary(true,wt_clallist);		    
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTFontVerificationLibraryHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kFontVerificationLibrary, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setFontVerificationLibraryData()");
	    }

		return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------- GET Grey Scale Template Model ---------------//
    //==============================================================//
	public WTGreyScaleTemplateModel getGreyScaleTemplateModelData(String a_portName, 
	        ErrorTypeHolder a_status)

	{
		vdm.WTGreyScaleTemplateModel a_vdm_type = null; 
		WTGreyScaleTemplateModel a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			Any val = in_.GetData(a_portName, DataType.kGreyScaleTemplateModel, a_status);
			// This follows the same rule as the other getters: extract only when the call reported
			// kOk.
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTGreyScaleTemplateModelHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getGreyScaleTemplateModelData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getGreyScaleTemplateModelData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getGreyScaleTemplateModelData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getGreyScaleTemplateModelData()");
	    }
    	// A model with the isNull flag set gives a null return.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTGreyScaleTemplateModel(a_vdm_type);
  		}
		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------- SET Grey Scale Template Model ---------------//
    //==============================================================//
	public ErrorType setGreyScaleTemplateModelData(String a_portName, 
	        WTGreyScaleTemplateModel a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTGreyScaleTemplateModel vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType(); 
		} 
		else //empty model
		{		    		    
		    // Empty image, origin and shape list wrappers supply the nested wire types. A zero and
		    // an isNull flag of true make up the rest of the empty model.
		    WTImage wt_image =new WTImage();
		    WTOrigin wt_origin=new WTOrigin();
		    WTShapeList wt_shapeList=new WTShapeList();
		    vdm_wt = new vdm.WTGreyScaleTemplateModel(true,
		            wt_image.getWireType(),0,wt_origin.getWireType(),
		            wt_shapeList.getWireType());
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTGreyScaleTemplateModelHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kGreyScaleTemplateModel, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setGreyScaleTemplateModelData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //------------------------ GET DATA ----------------------------//
    //==============================================================//
	public WTImage getImageData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImage      a_vdm_type = null; 
		WTImage  a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// GetImageData returns the wire image directly, so no Any extraction is needed.
			a_vdm_type = in_.GetImageData(a_portName, a_status);
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageData()");
	    }

		// A null return with kOk in a_status means the port holds an image flagged as null.
		if (a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTImage(a_vdm_type); 
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //------------------ GET IMAGE TYPES SUPPORTED -----------------//
    //==============================================================//
	public ImageTypesSupported getImageTypesSupported(String a_portName, ErrorTypeHolder a_status)
	{
		ImageTypesSupported a_types = null;

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_types;
		}

		try
		{
			// The supported types are returned unwrapped and may be null on any failure.
			a_types = in_.GetImageTypesSupported(a_portName, a_status);
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageTypesSupported()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageTypesSupported()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageTypesSupported()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageTypesSupported()");
	    }

		return a_types;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ SET DATA ----------------------------//
    //==============================================================//
	public ErrorType setImageData(String a_portName, WTImage a_wt_type)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTImage vdm_wt = null;
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if ( a_wt_type != null )
		{
		    vdm_wt = a_wt_type.getWireType();
		}
		else 
		{
		    // Placeholder image for the outgoing call.
	        WTCalibrationInfo calib = new WTCalibrationInfo();
	        ImagePixels [] img_pixels = new ImagePixels[1];
	        img_pixels[0]=new ImagePixels(new SRect(new WTOrigin().getWireType()
	                ,new WTSize().getWireType()), new byte[4],new short[0],new int [0], new byte[0]);
	        // The placeholder is a 2 by 2 image of 8-bit pixels in row-major order, so its single
	        // pixel block carries 2 * 2 = 4 bytes, one per pixel. The isNull flag is true so the
	        // receiver can tell it from a real image.
	        vdm_wt = new vdm.WTImage(true,1,(short)2,(short)2,
	                PixelType.k8BitPixel,calib.getWireType(),ImageEncoding.kRowMajor,
	                img_pixels,"",0,"",new WTPointCloud().getWireType(),
	                new WTImagePixels().getWireType(), false);
		}
		
		// CORBA marshaling takes place below		
		try
	    {
		    Any _any = Orb.create_any();
		    WTImageHelper.insert(_any, vdm_wt);
    	    // Every pixel type value, the listed cases and the default alike, is sent as
    	    // DataType.kGenericImage, so this switch never changes the port data type.
    	    switch (vdm_wt.pixType.value())
    	    {
        	    case PixelType._k8BitPixel:
        	    case PixelType._k16BitPixel:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
        	        break;
        	    case PixelType._kRGBPixel:
        	    case PixelType._k8BitBayerRedPixel:
        	    case PixelType._k8BitBayerGreenInRedPixel:
        	    case PixelType._k8BitBayerGreenInBluePixel:
        	    case PixelType._k8BitBayerBluePixel:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
        	        break;
         	    default:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
         	        break;
         	}
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setImageData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setImageData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setImageData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------ SET COLOR IMAGE DATA ----------------------//
    //==============================================================//
	public ErrorType setColorImageData(String a_portName, WTImage a_wt_type)
	{
	    // This delegates, so colour images go out through the same path and data type as
	    // setImageData.
	    return setImageData(a_portName,a_wt_type);
	}

	/* ---------------------------------------------------------------------- */
	/**
	 * Sends the given image to the named port as generic image data.  When
	 * the image is null, a small placeholder image is sent instead.
	 * <P>
	 * @param a_portName - The name of the target port on which the
	 *                     operation is to be performed.
	 * @param a_wt_type - The outgoing "WT" object.  
	 * @returns ErrorType - The result of the operation.
	 */
	/* ---------------------------------------------------------------------- */
	public ErrorType setGenericImageData(String a_portName, WTImage a_wt_type)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTImage vdm_wt = null;

		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if ( a_wt_type != null )
		{
		    vdm_wt = a_wt_type.getWireType();
		}
		else 
		{
		    // Placeholder image for the outgoing call.
	        WTCalibrationInfo calib = new WTCalibrationInfo();
	        ImagePixels [] img_pixels = new ImagePixels[1];
	        img_pixels[0]=new ImagePixels(new SRect(new WTOrigin().getWireType()
	                ,new WTSize().getWireType()), new byte[3],new short[0],new int [0], new byte[0]);
	        // This placeholder is 1 by 1 with the isNull flag set. Unlike setImageData, its pixel
	        // block holds 3 bytes.
	        vdm_wt = new vdm.WTImage(true,1,(short)1,(short)1,
	                PixelType.k8BitPixel,calib.getWireType(),ImageEncoding.kRowMajor,
	                img_pixels,"",0,"",new WTPointCloud().getWireType(),
	                new WTImagePixels().getWireType(), false);
		}

		try
	    {
		    Any _any = Orb.create_any();
		    WTImageHelper.insert(_any, vdm_wt);
	    	// This always sends the image as kGenericImage.
	    	ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setGenericImageData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setGenericImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setGenericImageData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setGenericImageData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ GET IMAGE LIST DATA -------------------------//
    //==============================================================//
	public WTImageList getImageListData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImageList   a_vdm_type = null; 
		WTImageList      a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// This reads kImageList. getGenericImageListData reads kGenericImageList with the same
			// helper and wrapper.
			Any val = in_.GetData(a_portName, DataType.kImageList, a_status);
		    if (a_status.value == ErrorType.kOk)
			{
				a_vdm_type = WTImageListHelper.extract(val);				
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageListData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageListData()");
	    }

		if ( a_vdm_type != null && !a_vdm_type.isNull )
		{
     			a_wt_type = new WTImageList(a_vdm_type); 		 
	   	}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ GET GENERIC IMAGE LIST DATA -------------------------//
    //==============================================================//
	public WTImageList getGenericImageListData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImageList   a_vdm_type = null; 
		WTImageList      a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// The generic list is decoded by WTImageListHelper, the same helper as kImageList.
			Any val = in_.GetData(a_portName, DataType.kGenericImageList, a_status);
		    if (a_status.value == ErrorType.kOk)
			{
				a_vdm_type = WTImageListHelper.extract(val);				
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getGenericImageListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getGenericImageListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getGenericImageListData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getGenericImageListData()");
	    }

		// An empty result is returned as null, not as an empty WTImageList.
		if ( a_vdm_type != null && !a_vdm_type.isNull )
		{
     			a_wt_type = new WTImageList(a_vdm_type); 		 
	   	}

		return a_wt_type;
	}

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
				wt = WTMultiResContourModelListHelper.extract(any);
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
				wt = vdm.WTOCRSetHelper.extract(any);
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
				wt = WTOCRSpaceModelHelper.extract(any);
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
				wt = WTOCRTrainingSetHelper.extract(any);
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
				wt = WTOCRTrainingSetListHelper.extract(any);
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
				wt = WTOCRSetListHelper.extract(any);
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
				wt = vdm.WTOCRSpaceModelListHelper.extract(any);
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
	

	/**
	 *  Set the value of a StringList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired StringList data member.
	 *  @param   wt     	  - a WTStringList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setStringListData( String portName, WTStringList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTStringList  vdmWT = null;

		// Rejects early without building an Any. The caller gets kCommFailure whatever the stored
		// status is.
		if ( badStatus() )
			return ErrorType.kCommFailure;

        // A null list is not rejected. It is sent as an explicit null value (isNull true with a
        // zero-length array), which clears the remote member. The scalar setters return
        // kInvalidParm for null instead.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTStringList( true, new String[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTStringListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kStringList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setStringListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			// A missing object is stored distinctly from a link failure, but badStatus() callers
			// still report kCommFailure.
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setStringListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setStringListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setStringListData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a Tolerance data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Tolerance data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTTolerance  - a WTTolerance value.
	 */
	public WTTolerance getToleranceData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTTolerance  wt = null;
		WTTolerance data = null;
		Any any = null;

		// No remote call is made once badStatus() is true. err is forced to kCommFailure even when
		// status_ holds kObjectDoesNotExist.
		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// GetData writes its result code into err. The Any is extracted only on kOk, so a
			// server-side error leaves wt null and the method returns null.
			any = in_.GetData( portName, DataType.kTolerance, err );
			if ( err.value == ErrorType.kOk )
				wt = WTToleranceHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getToleranceData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getToleranceData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getToleranceData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getToleranceData()");
		}

		// wt stays null on any failure path, so null is returned exactly when no value was
		// extracted. err carries the reason.
		if ( wt != null )
			data = new WTTolerance( wt );      
		
		return data;
	}
	
	
	/**
	 *  Set the value of a Tolerance data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Tolerance data member.
	 *  @param   wt     	  - a WTTolerance value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setToleranceData( String portName, WTTolerance wt )
	{  
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// kInvalidParm is the result whenever no SetData is attempted. That covers a null wt, and
		// also a failed getAny, whose own error code is discarded.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				// The wrapper builds its own Any and supplies its own DataType, unlike the list
				// setters, which insert with a helper and a fixed DataType.
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setToleranceData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setToleranceData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setToleranceData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setToleranceData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a ToleranceList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired ToleranceList data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTToleranceList  - a WTToleranceList value on success and null 
	 *							    from error or if data member is null RPT.
	 */
	public WTToleranceList getToleranceListData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTToleranceList  wt = null;
		WTToleranceList  data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kToleranceList, err );
			if ( err.value == ErrorType.kOk )
				wt = WTToleranceListHelper.extract( any  );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getToleranceListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getToleranceListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getToleranceListData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getToleranceListData()");
		}

		// A list the server marks isNull is returned as null even though err stays kOk. Callers
		// must test err, not just the return value, to tell "no value" from failure.
		if ( wt != null  &&  wt.isNull == false )
			data = new WTToleranceList( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a ToleranceList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired ToleranceList data member.
	 *  @param   wt     	  - a WTToleranceList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setToleranceListData( String portName, WTToleranceList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTToleranceList  vdmWT = null;

		if ( badStatus() )
			return ErrorType.kCommFailure;

        // Same rule as the StringList setter: null becomes an isNull list with zero elements
        // rather than an error.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTToleranceList( true, new vdm.WTTolerance[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTToleranceListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kToleranceList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setToleranceListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setToleranceListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setToleranceListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setToleranceListData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a Vector data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Vector data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTVector  - a WTVector value.
	 */
	public WTVector getVectorData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTVector  wt = null;
		WTVector data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kVector, err );
			if ( err.value == ErrorType.kOk )
				wt = WTVectorHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getVectorData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getVectorData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getVectorData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getVectorData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTVector( wt );       // create a WTVector object
		
		return data;
	}
	
	
	/**
	 *  Set the value of a Vector data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Vector data member.
	 *  @param   wt     	  - a WTVector value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setVectorData( String portName, WTVector wt )   
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try
		{
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setVectorData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setVectorData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setVectorData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setVectorData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideCircularArc data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideCircularArc data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideCircularArc    - a WTWideCircularArc value on success and 
	 *									null from error.
	 */
	public WTWideCircularArc getWideCircularArcData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideCircularArc  wt = null;
		WTWideCircularArc data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideCircularArc, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideCircularArcHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideCircularArcData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideCircularArcData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideCircularArcData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideCircularArcData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTWideCircularArc( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideCircularArc data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideCircularArc data member.
	 *  @param   wt     	  - a WTWideCircularArc value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideCircularArcData( String portName, WTWideCircularArc wt )
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideCircularArcData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideCircularArcData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideCircularArcData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideCircularArcData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideLineSegment data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegment data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideLineSegment	- a WTWideLineSegment value.
	 */
	public WTWideLineSegment getWideLineSegmentData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideLineSegment  wt = null;
		WTWideLineSegment data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideLineSegment, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideLineSegmentHelper.extract(any);

		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideLineSegmentData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideLineSegmentData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideLineSegmentData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideLineSegmentData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTWideLineSegment( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideLineSegment data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegment data member.
	 *  @param   wt     	  - a WTWideLineSegment value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideLineSegmentData( String portName, WTWideLineSegment wt )
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideLineSegmentData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideLineSegmentData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideLineSegmentData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideLineSegmentData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideLineSegmentList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegmentList data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideLineSegmentList  - a WTWideLineSegmentList value on 
	 *									  success and null from error or
	 *									  if data member is null RPT.
	 */
	public WTWideLineSegmentList getWideLineSegmentListData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideLineSegmentList  wt = null;
		WTWideLineSegmentList  data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideLineSegmentList, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideLineSegmentListHelper.extract( any  );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideLineSegmentListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideLineSegmentListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideLineSegmentListData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideLineSegmentListData()");
		}

		// Same as the ToleranceList getter: an isNull list gives null with err still kOk.
		if ( wt != null  &&  wt.isNull == false )
			data = new WTWideLineSegmentList( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideLineSegmentList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegmentList data member.
	 *  @param   wt     	  - a WTWideLineSegmentList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideLineSegmentListData( String portName, WTWideLineSegmentList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTWideLineSegmentList  vdmWT = null;

		if ( badStatus() )
			return ErrorType.kCommFailure;

        // Same rule as the StringList setter: null becomes an isNull list with zero elements
        // rather than an error.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTWideLineSegmentList( true, 
												   new vdm.WTWideLineSegment[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTWideLineSegmentListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kWideLineSegmentList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideLineSegmentListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideLineSegmentListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideLineSegmentListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideLineSegmentListData()");
		}
		return error;
	}	
	
	
	/**
	 *  Retrieve an object's array of enable flags, corresponding to a given
	 *  enumeration port.
	 *
	 *  @param   name	 -  port name.
	 *  @param   err     -  error type
	 *
	 *  @return  boolean array enable flags or null on error
	 */
	public boolean[] 
	getEnumEnableFlags( String name, ErrorTypeHolder err )
	{  
		// Null is returned on every failure path. On success it is whatever array the server sent,
		// and its entries correspond to the enumeration's values for that port.
		boolean[] retVal = null;
		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  retVal;
		}
		try {
			// The server sets err directly. An exception below overwrites it with the mapped code.
			retVal = in_.GetEnumEnableFlags( name, err );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getEnumEnableFlags()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getEnumEnableFlags()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getEnumEnableFlags()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getEnumEnableFlags()");
		}
		return retVal;
	}

}
