package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTToleranceHelper;

/**
 * A WTTolerance encapsulates the IDL datatype WTTolerance and has all methods required
 * to get, set and verify a WTTolerance value. <br>
 * The IDL WTTolerance has three double fields:
 * <ul>
 *   <li> PlusTol</li>
 *   <li> MinusTol</li>
 *   <li> Nominal</li>
 * </ul>
 * PlusTol is the +/- bound of the tolerance and MinusTol is the -/- bound
 * of the tolerance and Nominal is the value about which the tolerance lies.
 *
 * <blockquote><pre>
 *     WTTolerance wt = new WTTolerance();
 *     wt.setPlusTol(sqrt((double)2.));
 *     wt.setMinusTol(sqrt((double)2.));
 *     wt.setNominal(1.);
 *     if (wt.equals(new WTTolerance()))
 *         // Do something here
 *     else
 *         // Do something here
 *
 *     double max = wt.getMaxValue();
 *     double min= wt.getMinValue();
 *
 *     Any any = wt.getAny(err);
 *
 * </pre></blockquote>
 *
 * @see WTTolerance#getPlusTol()
 * @see WTTolerance#setPlusTol(double)
 * @see WTTolerance#getMinusTol()
 * @see WTTolerance#setMinusTol(double)
 * @see WTTolerance#getNominal()
 * @see WTTolerance#setNominal(double)
 */
public class WTTolerance implements WTBase {

    /**
     * Contained IDL
     */
    private vdm.WTTolerance wt_;

    /**
     * Constructs a default WTTolerance
     */
    public WTTolerance() { wt_ = new vdm.WTTolerance(1.,1.,0.); }
 
    /**
     * Constructs a specified WTTolerance
     */
   public WTTolerance(double plusTol, double minusTol, double nominal) {
       // The three doubles are stored as given; nothing checks sign or order, so getMinValue can
       // exceed getMaxValue.
       wt_ = new vdm.WTTolerance(plusTol, minusTol, nominal);
   }

    /**
     * Constructs a WTTolerance from an IDL WTTolerance. Deep copies
     * all fields of the passed in IDL.
     *
     * @param wt The base WTTolerance IDL.
     */
    public WTTolerance(vdm.WTTolerance wt) { wt_ = new vdm.WTTolerance(wt.plusTol, wt.minusTol, wt.nominal); }
    

 

    /**
     * Constructs a WTTolerance from an Any in which a WTTolerance is contained.
     * 
     * @param any Any that contains the IDL for a WTTolerance.
     * @param err Error object contains STDS error type returned from Any of type.
     */
    public WTTolerance(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        // On failure wt_ may stay null, in which case the getters throw NullPointerException while
        // getAny reports kObjectDoesNotExist.
        err.value = setAny(any);
    }

    /**
     * Returns a clone of this object
     *
     * @return A clone of this object.
     */
    @Override
    public Object clone() { return new WTTolerance(wt_); }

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
                // BAD_OPERATION and any other CORBA SystemException are turned into error codes;
                // on either, the Any that is returned may be null or empty.
                WTToleranceHelper.insert(any,wt_);
            } 
            catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType; 
            }
            catch (SystemException e) {
                ErrorFunnel.funnelError(this,e,"WTTolerance.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * Get a reference to the WTTolerance IDL.
     *
     * @return IDL.
     */
    public vdm.WTTolerance getWireType() {
        // Returns the live struct, not a copy; writing to its fields changes this object.
        return wt_;
    }

    /**
     * Get the type of data represented by this object
     * @return DataType enum of the datatype
     */
    @Override
    public DataType getDataType() { return DataType.kTolerance; }

    /**
     * Compare this WTTolerance against another.
     *
     * @param wtBase The base WTTolerance to test against.
     * @return true if WTTolerance object really is equal to the object being tested.
     */
    @Override
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
            WTTolerance otherWT = (WTTolerance)wtBase;
            // Exact double comparison with ==, so values differing only by rounding compare
            // unequal and a NaN field never compares equal.
            if ((wt_.minusTol == otherWT.getWireType().minusTol) && 
                (wt_.nominal == otherWT.getWireType().nominal) &&
                (wt_.plusTol== otherWT.getWireType().plusTol)) {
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
     * @param any Any to get WTTolerance values from.
     * @return ErrorType returned from extracting from the Any
     */
    @Override
    public ErrorType setAny(org.omg.CORBA.Any any) {

        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                err = ErrorType.kInvalidParm;
                // A null Any resets all fields to zero, not to the default constructor's 1,1,0,
                // and reports kInvalidParm.
                wt_ = new vdm.WTTolerance(0.0,0.0,0.0);
            }
            else {
                wt_ = WTToleranceHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp) { 
            // On a failed extract wt_ keeps its previous value, which is null when called from the
            // Any constructor.
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTTolerance");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * @return plus tolerance in the tolerance
     */
    public double getPlusTol() {
        return wt_.plusTol;
    }

    /**
      * @param plusTol tolerance to set
      */
     public void setPlusTol(double plusTol){
         wt_.plusTol = plusTol;
     }

     /**
      * @return minus tolerance in the tolerance
      */
     public double getMinusTol() {
         return wt_.minusTol;
     }

     /**
      * @param minusTol tolerance to set
      */
     public void setMinusTol(double minusTol){
         wt_.minusTol = minusTol;
     }

     /**
      * @return nominal tolerace in the tolerance
      */
     public double getNominal() {
         return wt_.nominal;
     }

     /**
      * @param nominal tolerance to set
      */
     public void setNominal(double nominal){
         wt_.nominal = nominal;
     }

     /**
      * @return the maximum value covered by the specified tolerance
      */
     public double getMaxValue(){
     // Example: nominal 1, plusTol 2 gives 3.
     return (wt_.nominal + wt_.plusTol);
     }

     /**
      * @return the minimum value covered by the specified tolerance
     */
    public double getMinValue(){
     // MinusTol is subtracted, so it is expected to be a positive magnitude; nominal 1, minusTol 2
     // gives -1.
     return (wt_.nominal - wt_.minusTol);
     }

     /**
      * @return the extent spaned by the tolerance.
      */
     public double getExtent() {
         // Equals plusTol + minusTol; the defaults 1,1,0 give 2.
         return getMaxValue() - getMinValue();
     }
}
