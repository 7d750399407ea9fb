package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IIOManager;
import vdm.ITimeStamp;
import vdm.TimingSourceEnum;
import vdm.WTIntegerHolder;

/** 
 * VdmObject wrapper for the IOManager interface.
 */
public class IOManager extends VdmObject {

   /**
    * This is the same reference handed to the base class, kept here with its specific interface
    * type so the remote IOManager operations can be called.
    */
   private IIOManager in_ = null;

   /**
    * Class constructor.
    * @param in Underlying CORBA interface.
    */
   public IOManager(IIOManager in)
   {
      // The base class receives the interface first, so its status handling covers the same object
      // this wrapper calls.
      super(in);
      in_ = in;
   }

   /**
    * Fires the strobe outputs.
    *
    * @return ErrorType value
    */
   public ErrorType fireStrobes() 
   {
      // Whatever failure was recorded earlier, this early return always reports kCommFailure and
      // makes no remote call.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      // kOk is only a placeholder. Every path either overwrites it with the remote result or with
      // an error code.
      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.FireStrobes();
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.fireStrobes()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.fireStrobes()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.fireStrobes()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.fireStrobes()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }


   /**
    * Gets the event debounce parameters for an event.
    *
    * @param eventNumber Event number
    * @param delayTimeUs Receives the delay time (microseconds)
    * @param holdoffTimeUs Receives the hold-off time after the event (microseconds)
    * @return ErrorType value
    */
   public ErrorType getEventDebounce(int eventNumber, 
                                     WTIntegerHolder delayTimeUs, 
                                     WTIntegerHolder holdoffTimeUs) 
   {
      // The holders are not touched on this early return, so they keep whatever values the caller
      // put in them.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // The holders are filled by the remote call. After any exception their contents are not
         // guaranteed to be updated.
         err = in_.GetEventDebounce(eventNumber, delayTimeUs, holdoffTimeUs);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getEventDebounce()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getEventDebounce()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getEventDebounce()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getEventDebounce()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }


   /**
    * Gets the asserted state of all event inputs as a bit mask.
    *
    * @param err ErrorTypeHolder to receive ErrorType value
    * @return int event mask
    */
   public int getEventMask(ErrorTypeHolder err)
   {
      // 0 is also a legal mask (no events asserted), so callers must check err.value, not the
      // return value, to detect failure.
      int retVal=0;
      
      // err is written before returning, so the holder must not be null even when the connection
      // is already bad.
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         // On a normal return err carries the remote error code. The mask is only meaningful when
         // that code is kOk.
         retVal = in_.GetEventMask(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getEventMask()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getEventMask()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getEventMask()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getEventMask()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the number of event inputs available on the IOManager.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return Number of available event inputs, or null on failure
    */
   public WTInteger getEventsAvailable(ErrorTypeHolder err)
   {
      // null stays the result on every failure path. This lets callers tell a failed query apart
      // from a real count of 0.
      WTInteger retVal = null;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         // The wrapper is only built after the remote call returns, so an exception leaves retVal
         // null.
         retVal = new WTInteger(in_.GetEventsAvailable(err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getEventsAvailable()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getEventsAvailable()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getEventsAvailable()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getEventsAvailable()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Gets the asserted state of all general inputs as a bit mask.
    *
    * @param err ErrorTypeHolder to receive ErrorType value
    * @return int input mask
    */
   public int getInputMask(ErrorTypeHolder err)
   {
      // 0 is a legal mask, so failure must be detected through err.value.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.GetInputMask(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getInputMask()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getInputMask()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getInputMask()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getInputMask()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the type of a specified output.
    *
    * @param outputNumber The output number to get the type of.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return The type of the output, or null on failure.
    */
   public WTInteger getOutputType(int outputNumber, ErrorTypeHolder err) 
   {
      // Returns null on failure, unlike the int getters, which return 0.
      WTInteger retVal=null;      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         // The object is only created if the remote call completes, so an exception leaves retVal
         // null.
         retVal = new WTInteger(in_.GetOutputType(outputNumber, err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOutputType()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOutputType()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOutputType()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOutputType()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the polarity of a general input.
    *
    * @param inputNumber The number of the input.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return A value of true for active high, false for active low.
    */
   public boolean getInputPolarity(int inputNumber, ErrorTypeHolder err)
   {
      // false doubles as the failure value and the active-low answer, so err.value has to be
      // checked.
      boolean retVal=false;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.GetInputPolarity(inputNumber, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getInputPolarity()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getInputPolarity()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getInputPolarity()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getInputPolarity()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the number of general inputs available on the IOManager.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return Number of available general inputs, or null on failure
    */
   public WTInteger getInputsAvailable(ErrorTypeHolder err)
   {
      // null marks failure, so a real count of 0 can still be reported.
      WTInteger retVal = null;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = new WTInteger(in_.GetInputsAvailable(err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getInputsAvailable()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getInputsAvailable()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getInputsAvailable()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getInputsAvailable()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Gets the online state of the general outputs.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return Whether or not the outputs are online
    */
   public boolean getOnlineOutputState(ErrorTypeHolder err)
   {
      // false is returned both for outputs offline and for any failure, so err.value has to be
      // checked.
      boolean retVal=false;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.GetOnlineOutputState(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOnlineOutputState()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOnlineOutputState()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOnlineOutputState()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOnlineOutputState()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Gets the event output timing source.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return Event timing source, or null on failure.
    */
   public TimingSourceEnum getOutputEventTimingSource(ErrorTypeHolder err)
   {
      // null is returned on every failure path, including the badStatus() short-circuit.
      TimingSourceEnum retVal = null;
         
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         // On a normal return the remote side sets err. retVal may still be non-null when err
         // reports an error.
         retVal = in_.GetOutputEventTimingSource(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOutputEventTimingSource()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOutputEventTimingSource()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOutputEventTimingSource()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOutputEventTimingSource()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }
   
   /**
    * Gets the asserted state of all general outputs as a bit mask.
    *
    * @param err ErrorTypeHolder to receive ErrorType value
    * @return int output mask
    */
   public int getOutputMask(ErrorTypeHolder err)
   {
      // 0 is a legal mask, so callers check err.value to detect failure.
      int retVal = 0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.GetOutputMask(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOutputMask()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOutputMask()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOutputMask()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOutputMask()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the number of general outputs available on the IOManager.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return Number of available general outputs, or null on failure
    */
   public WTInteger getOutputsAvailable(ErrorTypeHolder err)
   {
      // null marks failure, so a real count of 0 can still be reported.
      WTInteger retVal = null;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = new WTInteger(in_.GetOutputsAvailable(err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOutputsAvailable()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOutputsAvailable()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOutputsAvailable()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOutputsAvailable()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the number of strobe outputs available on this manager.
    *
    * @param err ErrorTypeHolder to receive ErrorType value
    *
    * @return Number of strobes available, or null on failure
    */
   public WTInteger getStrobesAvailable(ErrorTypeHolder err)
   {
      // null marks failure, so a real count of 0 can still be reported.
      WTInteger retVal = null;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = new WTInteger(in_.GetStrobesAvailable(err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getStrobesAvailable()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getStrobesAvailable()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getStrobesAvailable()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getStrobesAvailable()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Gets the output polarities of the strobe outputs.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return Strobe polarities, or null on failure
    */
   public WTInteger getStrobePolarities(ErrorTypeHolder err)
   {
      // The polarities come back as a bit mask wrapped in WTInteger. null signals failure, and a
      // mask of 0 is a valid answer.
      WTInteger retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = new WTInteger(in_.GetStrobePolarities(err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getStrobePolarities()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getStrobePolarities()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getStrobePolarities()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getStrobePolarities()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Gets the strobe output width.
    *
    * @param strobeNumber Strobe output number
    * @param err ErrorTypeHolder to receive ErrorType value
    * @return Pulse width (microseconds), or null on failure
    */
   public WTInteger getStrobeWidth(int strobeNumber, ErrorTypeHolder err)
   {
      // null signals failure, and a width of 0 is a valid answer.
      WTInteger retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = new WTInteger(in_.GetStrobeWidth(strobeNumber, err));
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getStrobeWidth()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getStrobeWidth()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getStrobeWidth()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getStrobeWidth()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Indicates whether the IOManager supports inspection switching.
    *
    * @param err ErrorTypeHolder to receive ErrorType value
    *
    * @return true if inspection switching is supported, else false.
    */
   public boolean isInspSwitchingSupported(ErrorTypeHolder err)
   {
      // false means both "not supported" and "call failed". err.value tells the two apart.
      boolean retVal = false;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.IsInspSwitchingSupported(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.isInspSwitchingSupported()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.isInspSwitchingSupported()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.isInspSwitchingSupported()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.isInspSwitchingSupported()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Reads the current count of an event.
    *
    * @param eventNumber Event number
    * @param err ErrorTypeHolder to receive ErrorType value
    * @return int Current count value
    */
   public int readEventCount(int eventNumber, ErrorTypeHolder err) 
   {
      // A count of 0 is indistinguishable from failure without err.value.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.ReadEventCount(eventNumber, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.readEventCount()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.readEventCount()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.readEventCount()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.readEventCount()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the asserted state of the selected event inputs.
    *
    * @param selectMask Bit mask selecting event inputs to be read.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return int The event input mask.
    */
   public int readEvents(int selectMask, ErrorTypeHolder err)
   {
      // Only bits set in selectMask are requested. A mask of 0 selects no inputs, and the result
      // is then only as meaningful as the remote side makes it.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.ReadEvents(selectMask, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.readEvents()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.readEvents()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.readEvents()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.readEvents()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Reads I/O module fieldbus data.
    *
    * @param address Fieldbus data address.
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return The data at the specified address.
    */
   public int readFieldbusData(int address, ErrorTypeHolder err)
   {
      // 0 may be valid fieldbus data, so err.value is the only failure indicator.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.ReadFieldbusData(address, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.readFieldbusData()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.readFieldbusData()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.readFieldbusData()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.readFieldbusData()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the asserted state of the selected general inputs.
    *
    * @param selectMask Bit mask of input pins to be read.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return int The input mask.
    */
   public int readInputs(int selectMask, ErrorTypeHolder err)
   {
      // 0 is a legal input state, so err.value is the only failure indicator.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.ReadInputs(selectMask, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.readInputs()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.readInputs()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.readInputs()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.readInputs()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Returns the asserted state of the selected general outputs.
    *
    * @param selectMask Bit mask of output pins to be read.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    *
    * @return The output mask.
    */
   public int readOutputs(int selectMask, ErrorTypeHolder err)
   {
      // 0 is a legal output state, so err.value is the only failure indicator.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.ReadOutputs(selectMask, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.readOutputs()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.readOutputs()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.readOutputs()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.readOutputs()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Resets all event counts.
    *
    * @return ErrorType value
    */
   public ErrorType resetEventCounts() 
   {
      // Returns kCommFailure without resetting anything when the connection is already marked bad.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.ResetEventCounts();
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.resetEventCounts()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.resetEventCounts()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.resetEventCounts()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.resetEventCounts()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the event debounce parameters for an event.
    *
    * @param eventNumber Event number
    * @param delayTimeUs Delay time (microseconds)
    * @param holdoffTimeUs Hold-off time after event (microseconds)
    * @return ErrorType value
    */
   public ErrorType setEventDebounce(int eventNumber,
                                     int delayTimeUs, 
                                     int holdoffTimeUs) 
   {
      // Nothing is sent to the device when the connection is already marked bad. The debounce
      // values are not range-checked here.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetEventDebounce(eventNumber, delayTimeUs, holdoffTimeUs);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setEventDebounce()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setEventDebounce()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setEventDebounce()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setEventDebounce()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the output type for a specified output.
    *
    * @param outputNumber The number of the output to set the type for.
    *
    * @param outputType The type of the output.
    *
    * @return ErrorType value
   */
   public ErrorType setOutputType(int outputNumber, int outputType) 
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetOutputType(outputNumber, outputType);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputType()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputType()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputType()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputType()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the polarity of a general input.
    *
    * @param inputNumber The number of the input.
    * @param activeHigh A value of true for active high, false for active low.
    * @return ErrorType value
    */
   public ErrorType setInputPolarity(int inputNumber, boolean activeHigh) 
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetInputPolarity(inputNumber, activeHigh);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setInputPolarity()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setInputPolarity()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setInputPolarity()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setInputPolarity()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the value of the online output.
    *
    * @param on New online output state.
    * @return ErrorType value
    */
   public ErrorType setOnlineOutput(boolean on)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetOnlineOutput(on);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOnlineOutput()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOnlineOutput()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOnlineOutput()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOnlineOutput()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }
   
   
   /**
    * Sets the event output timing source.
    *
    * @param timingSource Event timing source.
    * @return ErrorType value.
    */
   public ErrorType setOutputEventTimingSource(TimingSourceEnum timingSource)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // timingSource is passed as given. A null enum is not checked here.
         err = in_.SetOutputEventTimingSource(timingSource);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputEventTimingSource()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputEventTimingSource()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputEventTimingSource()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputEventTimingSource()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the state of the selected general outputs directly.
    *
    * @param selectMask Bit mask selecting pins to be updated.
    * @param outputValues Bit mask of output values.
    * @return ErrorType value.
    */
   public ErrorType setOutputsDirect(int selectMask, int outputValues)
   {
      // selectMask limits which pins change. Bits of outputValues outside selectMask are passed
      // along as given.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetOutputsDirect(selectMask, outputValues);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputsDirect()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputsDirect()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputsDirect()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputsDirect()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the selected outputs relative to event counts. The off values are
    * the bitwise complement of outputValues.
    *
    * @param selectMask Bit mask of pins to be set.
    * @param outputValues Bit mask of on values; its complement is used as the
    *                     off values.
    * @param refEventCount Reference event count.
    * @param delayEventCount Delay in events.
    * @param dwellEventCount Dwell in events.
    * @return ErrorType value.
    */
   public ErrorType setOutputsEvent(int selectMask, 
                                    int outputValues,
                                    int refEventCount, 
                                    int delayEventCount, 
                                    int dwellEventCount)
   {
      // A bad status returns before the complement is computed or any output is scheduled.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // The off mask is the bitwise complement of outputValues over all 32 bits, not just the
         // selected ones. For example, outputValues 0x00000005 gives off values 0xFFFFFFFA.
         // Callers who need off values that differ from the plain inverse must use the
         // six-argument overload.
         err = in_.SetOutputsEvent(selectMask, outputValues, ~outputValues, 
                                   refEventCount, delayEventCount, 
                                   dwellEventCount);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputsEvent()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputsEvent()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputsEvent()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputsEvent()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }

   
   /**
    * Sets the selected outputs relative to event counts, with explicit on
    * and off values.
    *
    * @param selectMask Bit mask of pins to be set.
    * @param onValues Bit mask of on values.
    * @param offValues Bit mask of off values.
    * @param refEventCount Reference event count.
    * @param delayEventCount Delay in events.
    * @param dwellEventCount Dwell in events.
    * @return ErrorType value.
    */
   public ErrorType setOutputsEvent(int selectMask, 
                                    int onValues, int offValues,
                                    int refEventCount, 
                                    int delayEventCount, 
                                    int dwellEventCount)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // onValues and offValues are passed through unchanged. Nothing here checks that they are
         // complementary or limited to selectMask.
         err = in_.SetOutputsEvent(selectMask, onValues, offValues, 
                                   refEventCount, delayEventCount, 
                                   dwellEventCount);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputsEvent()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputsEvent()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputsEvent()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputsEvent()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the selected outputs relative to a reference timestamp. The off
    * values are the bitwise complement of outputValues.
    *
    * @param selectMask Bit mask of pins to be set.
    * @param outputValues Bit mask of on values; its complement is used as the
    *                     off values.
    * @param refMsec16 The reference timestamp.
    * @param delayMsec Delay in milliseconds.
    * @param dwellMsec Dwell in milliseconds.
    * @return ErrorType value.
    */
   public ErrorType setOutputsMsec(int selectMask, 
                                   int outputValues,
                                   ITimeStamp refMsec16, 
                                   int delayMsec, 
                                   int dwellMsec)
   {
      // A bad status returns before the complement is computed or any output is scheduled.
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // The off mask is the bitwise complement of outputValues over all 32 bits. For example,
         // 0x00000005 gives 0xFFFFFFFA. Bits outside selectMask are flipped too. Use the overload
         // that takes explicit on and off values when another pattern is needed.
         err = in_.SetOutputsMsec(selectMask, outputValues, ~outputValues,
                                  refMsec16, delayMsec, dwellMsec);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputsMsec()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputsMsec()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputsMsec()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputsMsec()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the selected outputs relative to a reference timestamp, with
    * explicit on and off values.
    *
    * @param selectMask Bit mask of pins to be set.
    * @param onValues Bit mask of on values.
    * @param offValues Bit mask of off values.
    * @param refMsec16 The reference timestamp.
    * @param delayMsec Delay in milliseconds.
    * @param dwellMsec Dwell in milliseconds.
    * @return ErrorType value.
    */
   public ErrorType setOutputsMsec(int selectMask, 
                                   int onValues, int offValues,
                                   ITimeStamp refMsec16, 
                                   int delayMsec, 
                                   int dwellMsec)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // onValues and offValues are passed through unchanged. Nothing here checks that they are
         // complementary or limited to selectMask.
         err = in_.SetOutputsMsec(selectMask, onValues, offValues,
                                  refMsec16, delayMsec, dwellMsec);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setOutputsMsec()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setOutputsMsec()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setOutputsMsec()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setOutputsMsec()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }

   
   /**
    * Sets the output polarities of the strobe outputs.
    *
    * @param strobePolarities New strobe polarities bit mask.
    * @return ErrorType value.
    */
   public ErrorType setStrobePolarities(int strobePolarities)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;

      try {
         err = in_.SetStrobePolarities(strobePolarities);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setStrobePolarities()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setStrobePolarities()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setStrobePolarities()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setStrobePolarities()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Sets the strobe output width.
    *
    * @param strobeNumber The strobe output number to set. 
    * @param pulseWidthUs Pulse width (microseconds).
    * @return ErrorType value
    */
   public ErrorType setStrobeWidth(int strobeNumber, int pulseWidthUs) 
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         err = in_.SetStrobeWidth(strobeNumber, pulseWidthUs);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.setStrobeWidth()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.setStrobeWidth()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.setStrobeWidth()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.setStrobeWidth()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Writes I/O module fieldbus data.
    *
    * @param address Fieldbus data address.
    * @param val Value to be written at the specified address.
    * @return ErrorType value.
    */
   public ErrorType writeFieldbusData(int address, int val)
   {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }

      ErrorType err = ErrorType.kOk;
      
      try {
         // The address and value are forwarded without range checks. Any rejection comes back as
         // the remote ErrorType.
         err = in_.WriteFieldbusData(address, val);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.writeFieldbusData()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.writeFieldbusData()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.writeFieldbusData()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.writeFieldbusData()");
         err = ErrorType.kCommFailure;
      }

      return(err);
   }


   /**
    * Returns the output type switching mode.
    *
    * @param err ErrorTypeHolder to receive ErrorType value.
    * @return The output type switching mode.
    */
   public int getOutputTypeSwitchingMode(ErrorTypeHolder err)
   {
      // 0 is returned on failure, and it may also be a valid mode. Check err.value.
      int retVal=0;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.GetOutputTypeSwitchingMode(err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.getOutputTypeSwitchingMode()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.getOutputTypeSwitchingMode()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.getOutputTypeSwitchingMode()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.getOutputTypeSwitchingMode()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }


   /**
    * Indicates whether the type of the specified output can be switched.
    *
    * @param outputNumber The number of the output.
    * @param err ErrorTypeHolder to receive ErrorType value
    *
    * @return True if output type switching is supported, else false.
    */
   public boolean isOutputTypeSwitchingSupported(int outputNumber, ErrorTypeHolder err)
   {
      // false means both "not switchable" and "call failed". err.value tells the two apart.
      boolean retVal=false;
      
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try {
         retVal = in_.IsOutputTypeSwitchingSupported(outputNumber, err);
      }
      catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "IOManager.isOutputTypeSwitchingSupported()");
      }
      catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "IOManager.isOutputTypeSwitchingSupported()");
      }
      catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "IOManager.isOutputTypeSwitchingSupported()");
      }
      catch (SystemException e) {
         ErrorFunnel.funnelError(this, e, "IOManager.isOutputTypeSwitchingSupported()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }

}
