package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTToolStatusHelper;

/**
 * A WTToolStatus encapsulates the IDL datatype WTToolStatus and has all methods required
 * to get, set and verify a WTToolStatus value.
 *
 * <blockquote><pre>
 *  WTToolStatus wtlt = new WTToolStatus();
 *  int run = wtlt.getRunCount();
 *  int fr = wtlt.getFailCount();
 *  int runState = wtlt.getRunState();
 *  int ctrState = wtlt.getCallTaskRunState();
 *  ErrorType lastError = wtlt.getLastError();
 *  
 * </pre></blockquote>
 *
 * @see WTToolStatus#getRunCount()
 * @see WTToolStatus#setRunCount(int)
 * @see WTToolStatus#getFailCount()
 * @see WTToolStatus#setFailCount(int)
 * @see WTToolStatus#getRunState()
 * @see WTToolStatus#setRunState(int)
 * @see WTToolStatus#getCallTaskRunState()
 * @see WTToolStatus#setCallTaskRunState(int)
 * @see WTToolStatus#getLastError()
 * @see WTToolStatus#setLastError(ErrorType)
 */

public class WTToolStatus implements WTBase {

    /**
     * The wire type
     */

    private vdm.WTToolStatus wt_ = null;

    /**
     * Constructs default WTToolStatus
     *
     */
    public WTToolStatus() {
        // All fields zero; lastError 0 is stored as a raw int, so getLastError depends on which
        // ErrorType has value 0.
        wt_ = new vdm.WTToolStatus(0,0,0,0,0,0);
    }

    /**
     * Constructs a specified WTToolStatus
     *
     * @param runCount -- int
     * @param failCount -- int
     * @param runState -- int
     * @param callTaskRunState -- int
     * @param lastRunTime -- int
     * @param lastError -- ErrorType
     */
    public WTToolStatus(int runCount, int failCount, int runState,
            int callTaskRunState, int lastRunTime, ErrorType lastError) {

        // The IDL constructor takes fields in the order runCount, runState, callTaskRunState,
        // lastRunTime, lastError, failCount, with failCount last, unlike this constructor; keep
        // the order when editing. A null lastError throws NullPointerException.
        wt_ = new vdm.WTToolStatus(
                runCount, runState, callTaskRunState, lastRunTime, lastError.value(), failCount);
    }

    /**
     * Constructs a WTToolStatus from an IDL WTToolStatus.
     *
     * @param wt The base WTToolStatus IDL.
     */
    public WTToolStatus(vdm.WTToolStatus wt) {
        // Same reordered argument list as above; a field swap here would go unnoticed because
        // every field is an int.
        wt_ = new vdm.WTToolStatus(
                wt.runCount, wt.runState, wt.callTaskRunState, wt.lastRunTime, wt.lastError, wt.failCount);
    }

    /**
     * Constructs a WTToolStatus from an Any in which a WTToolStatus is contained.
     *
     * @param any Any that contains the IDL for an WTToolStatus.
     * @param err Error object contains STDS error type from loading the Any of type.
     */
    public WTToolStatus(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Returns a clone of this object
     *
     * @return A clone of this object.
     */
    @Override
    public Object clone() { 
        return new WTToolStatus(wt_); 
    }

    /**
     * Get an Any the contains the IDL
     *
     * @param err, error type in an error holder object
     */
    @Override
    public Any getAny(ErrorTypeHolder err) {

        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null) {

            try {
                any = Orb.create_any();
                WTToolStatusHelper.insert(any,wt_);
            } 
            catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType; 
            }
            catch (SystemException e) {
                ErrorFunnel.funnelError(this,e,"WTToolStatus.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * Get a reference to the WTToolStatus IDL.
     *
     * @return IDL.
     */
    public vdm.WTToolStatus getWireType() {
        return wt_;
    }

    /**
     * Get the type of data represented by this object
     * @return DataType enum of the datatype
     */
    @Override
    public DataType getDataType() {
        return DataType.kToolStatus;
    }

    /**
     * Compare this WTToolStatus against another.
     *
     * @param wtBase The base WTToolStatus to test against.
     * @return true if WTToolStatus object really is equal to the object being tested.
     */
    @Override
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
            WTToolStatus otherWT = (WTToolStatus)wtBase;
            // lastError is compared as its int value; the other side is converted through from_int
            // and back.
            if ( (wt_.runCount == otherWT.getRunCount()) &&
                 (wt_.failCount == otherWT.getFailCount()) &&
                 (wt_.runState == otherWT.getRunState()) &&
                 (wt_.callTaskRunState == otherWT.getCallTaskRunState()) &&
                 (wt_.lastRunTime == otherWT.getLastRunTime()) &&
                 (wt_.lastError == otherWT.getLastError().value()) ) {
                retVal = true;
            }
        }
            return retVal;
    }

    //
    // Internal implementation methods
    //

    /** 
     * Sets content of this object with values from the supplied Any
     *
     * @param any Any to get WTToolStatus values from.
     * @return the ErrorType returned from extracting from the Any
     * could be kInvalidParm or kInvalidType or kCommFailure
     */
    @Override
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                err = ErrorType.kInvalidParm;
                // A null Any zeroes every field and reports kInvalidParm.
                wt_ = new vdm.WTToolStatus(0,0,0,0,0,0);
            }
            else {
                wt_ = WTToolStatusHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp) { 
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTToolStatus");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * @return run count -- number of times tool was run
     */
    public int getRunCount() {
        return wt_.runCount;
    }

    /**
      * @param runCount number of times tool was run
      */
     public void setRunCount(int runCount){
         wt_.runCount = runCount;
     }

    /**
     * @return failure count -- number of times tool failed
     */
    public int getFailCount() {
        return wt_.failCount;
    }

    /**
     * @param failCount number of times tool failed
     */
    public void setFailCount(int failCount){
        wt_.failCount = failCount;
    }

    /**
     * @return run state
     */
    public int getRunState(){
        return wt_.runState;
    }

    /**
     * @param runState run state
     */
    public void setRunState(int runState){
        wt_.runState = runState;
    }

    public int getCallTaskRunState(){
        return wt_.callTaskRunState;
    }

    public void setCallTaskRunState(int callTaskRunState){
        wt_.callTaskRunState = callTaskRunState;
    }
    /**
     * @return time last run
     */
    public int getLastRunTime(){
        return wt_.lastRunTime;
    }

    /**
     * @param lastRunTime time last run
     */
    public void setLastRunTime(int lastRunTime){
        wt_.lastRunTime = lastRunTime;
    }

    public ErrorType getLastError() {
        // Converts the stored int; the result for an int with no matching ErrorType is decided by
        // from_int.
        return ErrorType.from_int(wt_.lastError);
    }

    public void setLastError(ErrorType lastError) {
        wt_.lastError = lastError.value();
    }

    /**
      * Output objects contents to Java DataOutputStream for persistant storage
      *
      * @param stream Java DataOutputStream to write to
      * @exception java.io.IOException if stream write fails
      */
    public void toStream(java.io.DataOutputStream stream) throws java.io.IOException
    {
         // Stream layout for version 2 is version, datatype, then failCount before the remaining
         // fields; both readers depend on this exact order.
         stream.writeInt(2); // version
         // The readers reject any datatype other than 49, so this value must stay 49 for written
         // data to be readable.
         stream.writeInt(getDataType().value()); // datatype
         stream.writeInt(wt_.failCount);
         stream.writeInt(wt_.runCount);
         stream.writeInt(wt_.runState);
         stream.writeInt(wt_.callTaskRunState);
         stream.writeInt(wt_.lastRunTime);
         // Eight ints, 32 bytes in total, big-endian as DataOutputStream writes them.
         stream.writeInt(wt_.lastError);
    }

    /**
      * Output objects contents for persistant storage
      *
      * @return byte[] containing objects state
      */
    public byte[] toByteArray() {
        byte[] byteData = null;
        try {
            java.io.ByteArrayOutputStream byteStream = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream stream = new java.io.DataOutputStream(byteStream);
            toStream(stream);
            stream.flush();
            stream.close();
            // Any IOException yields null instead of an exception.
            byteData = byteStream.toByteArray();
        }
        catch (java.io.IOException ex) {
            byteData = null;
        }
        return byteData;
    }

    /**
      * Construct WTToolStatus from a java DataInputStream
      *
      * @param stream Java DataInputStream to read from
      * @exception IllegalArgumentException if wrong version or datatype
      * @exception java.io.IOException if stream read fails
      * @sa toStream
      */
    public WTToolStatus(java.io.DataInputStream stream)
        throws IllegalArgumentException, java.io.IOException {
        int version = stream.readInt();

        int datatype = stream.readInt();
        // 49 is the tool status datatype code
        if (datatype != 49) {
            throw new IllegalArgumentException("wrong datatype");
        }

        int runCount;
        int failCount = 0;
        int runState;
        int callTaskRunState;
        int lastRunTime;
        int lastError;

        switch (version) {
            case 2: {
                // Only version 2 carries failCount, placed straight after the datatype; version 1
                // data has no such field, so failCount stays 0.
                failCount = stream.readInt();
                break;
            }

            case 1: {
                break;
            }

            default: {
                // The message always says version 1, although versions 1 and 2 are both accepted.
                throw new IllegalArgumentException("Requires version " +
                        1 + ", read version " + Integer.toString(version));
            }
        }

        // These reads follow the written order after failCount; a short stream throws
        // EOFException.
        runCount = stream.readInt();
        runState = stream.readInt();
        callTaskRunState = stream.readInt();
        lastRunTime = stream.readInt();
        lastError = stream.readInt();
        // Arguments are passed in the IDL order, with failCount last.
        wt_ = new vdm.WTToolStatus(runCount, runState, callTaskRunState, lastRunTime, lastError, failCount);
    }

    /**
      * Construct WTToolStatus from a java byte[]
      *
      * @param byteData data from byteArray
      * @exception IllegalArgumentException if wrong version or datatype
      * @exception java.io.IOException if the byte[] is bad
      * @sa toByteArray
      */
    public WTToolStatus(byte[] byteData)
        throws IllegalArgumentException, java.io.IOException
    {
        if (byteData == null) {
            // A null array gives an all-zero status instead of an exception.
            wt_ = new vdm.WTToolStatus(0,0,0,0,0,0);
        }
        else {
            java.io.ByteArrayInputStream bais = 
                new java.io.ByteArrayInputStream(byteData);
            java.io.DataInputStream stream = 
                new java.io.DataInputStream(bais);

            // Same format and checks as the stream constructor; the two must be kept in step.
            int version = stream.readInt();

            int datatype = stream.readInt();
            // 49 is the tool status datatype code
            if (datatype != 49) {
                throw new IllegalArgumentException("wrong datatype");
            }

            int runCount;
            int runState;
            int callTaskRunState;
            int failCount = 0;
            int lastRunTime;
            int lastError;

            switch (version) {
                case 2: {
                    failCount = stream.readInt();
                    break;
                }

                case 1: {
                    break;
                }

                default: {
                    // The stream is closed only on this path and on success; on a wrong datatype
                    // or a short read it is left open.
                    stream.close();
                    throw new IllegalArgumentException("Requires version " +
                            1 + ", read version " + Integer.toString(version));
                }
            }

            runCount = stream.readInt();
            runState = stream.readInt();
            callTaskRunState = stream.readInt();
            lastRunTime = stream.readInt();
            lastError = stream.readInt();
            stream.close();

            wt_ = new vdm.WTToolStatus(runCount, runState, callTaskRunState, lastRunTime, lastError, failCount);
        }
    }
}
