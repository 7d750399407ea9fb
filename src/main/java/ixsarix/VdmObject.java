package ixsarix;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IPortDescription;
import vdm.IVdmObject;

/**
 * Wraps one remote IVdmObject reference. Every remote call first checks badStatus(), then turns
 * CORBA system exceptions into an ErrorType instead of throwing. Each failure is also passed to
 * ErrorFunnel.
 */
public class VdmObject
{
  private IVdmObject in_ = null;
  String ipaddress_= null;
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
       (comStatus != 0 && comStatus != -1))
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

}
