package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTVectorHelper;

/**
  * A WTVector encapsulates the IDL datatype WTVector and has all methods required
  * to get, set and verify a WTVector value. <br>
  * The IDL WTVector has two double fields:
  * <ul>
  *   <li> X Magnitude</li>
  *   <li> Y Magnitude</li>
  * </ul>
  *
  * <blockquote><pre>
  *     WTVector wt = new WTVector();
  *     wt.setXMag(.1);
  *     wt.setYMag(.2);
  *     Any any = wt.getAny(err);
  *
  *     WTVector wt = new WTVector(any, err);
  *     double xM = wt.getXMag();
  *     double yM = wt.getYMag();
  *
  * </pre></blockquote>
  *
  * @see WTVector#getXMag()
  * @see WTVector#setXMag(double)
  * @see WTVector#getYMag()
  * @see WTVector#setYMag(double)
  */

  public class WTVector implements WTBase {

    /**
     * Contained IDL
     */
    private vdm.WTVector wt_ = null;

    /**
      * Constructs a default WTVector
      */
       public WTVector() {
           // The default is 1,1, but setAny(null) uses 0,0.
           wt_ = new vdm.WTVector(1.,1.);
       }
 
    /**
      * Constructs a specified WTVector
      */
       public WTVector(double xMag, double yMag) {
           wt_ = new vdm.WTVector(xMag, yMag);
       }

    /**
      * Constructs a WTVector from an IDL WTVector. Deep copies
      * all fields of the passed in IDL.
      *
      * @param wt The base WTVector IDL.
      */
     public WTVector(vdm.WTVector wt) {

         // Copies both fields, so the new object is independent of wt.
         wt_ = new vdm.WTVector(wt.xMag, wt.yMag);

     }


    /**
     * Constructs a WTVector from an Any in which is contained
     * a WTVector.
     * 
     * @param any Any that contains the IDL for a WTVector
     * @param err Error object contains STDS error type returned from Any of type.
     */
    public WTVector(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        // On failure wt_ may stay null; the getters then throw NullPointerException.
        err.value = setAny(any);
    }

    /**
     * Returns a clone of this object
     *
     * @return A clone of this object.
     */
    @Override
    public Object clone() { return new WTVector(wt_); }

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
                WTVectorHelper.insert(any,wt_);
            } 
            catch (BAD_OPERATION badOp) { 
                err.value = ErrorType.kInvalidType; 
            }
            catch (SystemException e) {
                ErrorFunnel.funnelError(this,e,"WTVector.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
      * Get a reference to the WTVector IDL.
      *
      * @return IDL.
      */
    public vdm.WTVector getWireType() {
        return wt_;
    }

    /**
      * Get the type of data represented by this object
      * @return DataType enum of the datatype
      */
    @Override
    public DataType getDataType() { return DataType.kVector; }

    /**
      * Compare this WTVector against another.
      *
      * @param wtBase The base WTVector to test against.
      * @return true if WTVector object really is equal to the object being tested.
      */
    @Override
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
            WTVector otherWT = (WTVector)wtBase;
            // Exact double comparison, so rounding differences and NaN make vectors unequal.
            if ((wt_.xMag == otherWT.getWireType().xMag) && 
                (wt_.yMag == otherWT.getWireType().yMag)) {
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
      * @param any Any to get WTVector values from.
      * @return the ErrorType returned from extracting from the Any
      * could be kInvalidParm or kInvalidType or kCommFailure
      */
    @Override
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                err = ErrorType.kInvalidParm;
                // A null Any resets both magnitudes to zero and reports kInvalidParm.
                wt_ = new vdm.WTVector(0.0,0.0);
            }
            else {
                wt_ = WTVectorHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp) { 
            // On a failed extract wt_ keeps its previous value, which is null when called from the
            // Any constructor.
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTVector");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
      * @return x magnitude value
      */
    public double getXMag() {
        return wt_.xMag;
    }

    /**
      * @param x magnitude to set
      */
    public void setXMag(double x){
        wt_.xMag = x;
    }

    /**
      * @return y magnitude value
      */
    public double getYMag() {
        return wt_.yMag;
    }

    /**
      * @param y magnitude to set
     */
    public void setYMag(double y){
        wt_.yMag = y;
    }


}
