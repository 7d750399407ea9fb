package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTToleranceListHelper;

/**
  * A WTToleranceList encapsulates the IDL datatype WTToleranceList and has all methods required
  * to get, set and verify WTTolerance values. <br>
  * The IDL WTToleranceList has two fields:
  * <ul>
  *   <li>IsNull</li>
  *   <li>WTTolerance List in an IDL sequence</li>
  * </ul>
  *
  * @see WTTolerance
  */
  public class WTToleranceList implements WTList {

    /**
      * Contained IDL
      */
    private vdm.WTToleranceList wt_ = null;

    /**
      * Constructs a default WTToleranceList.
      * Default is IsNull false and zero length list.
      */
    public WTToleranceList() {

        vdm.WTTolerance[] wtlist = new vdm.WTTolerance[0];
        // A default list is an empty but not-null list; a null list is represented by isNull true.
        wt_ = new vdm.WTToleranceList(false,wtlist);
    }

    /**
      * Constructs a specified WTToleranceList.
      *
      * @param list array of WTTolerance.
      */
    public WTToleranceList(WTTolerance[] list) {

        if (list == null){
            // A null array gives the same empty, not-null list as the default constructor rather
            // than a null list.
            vdm.WTTolerance[] wtlist = new vdm.WTTolerance[0];
            wt_ = new vdm.WTToleranceList(false,wtlist);
        }
        else {
            // make an array of IDL WTTolerance
            vdm.WTTolerance[] wtlist = new vdm.WTTolerance[list.length];
            for (int i=0;i<list.length;i++){
                // Stores each element's own IDL struct without copying, so later setters on those
                // WTTolerance objects change this list; a null element throws
                // NullPointerException.
                wtlist[i] = list[i].getWireType();
            }

            wt_ = new vdm.WTToleranceList(false,wtlist);
        }
    }

    /*
     * Constructs a WTToleranceList from an IDL WTToleranceList. Copies
     * the isNull flag; the list array is shared with wt.
     *
     * @param wt The base WTToleranceList wireType.
     */
    public WTToleranceList(vdm.WTToleranceList wt){
 
        // Only the wrapper is new; the element array is shared, so clone() and this constructor
        // see each other's element changes.
        wt_ = new vdm.WTToleranceList(wt.isNull,wt.list);
    }

    /**
      * Constructs a WTToleranceList from an Any in which a WTToleranceList is contained.
      * The IDL is a boolean and a list of WTTolerance IDLs.
      *
      * @param any Any contains the IDL for a WTToleranceList.
      * @param err Error object contains STDS error type returned from Any of type.
      */
    public WTToleranceList(org.omg.CORBA.Any any, ErrorTypeHolder err) {

        // A null Any yields a null list with kOk, unlike WTTolerance, which reports kInvalidParm.
        err.value = setAny(any);
    }

    /**
      * Returns a clone of this object
      *
      * @return A clone of this object.
      */
    @Override
    public Object clone() { return new WTToleranceList(wt_); }

    /**
      * Get the number of WTBase objects in the list.
      */
    @Override
    public int length(){

        // Counts entries even when isNull is true; setAny(null) leaves an empty array, so this
        // returns 0 there.
        return wt_.list.length;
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
                WTToleranceListHelper.insert(any,wt_);
            }
            catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType; 
            }
            catch (SystemException e) {
                ErrorFunnel.funnelError(this,e,"WTToleranceList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
      * Get WTToleranceList as an array of WTBase objects.
      */
    @Override
    public WTBase[] getBaseList(){

        int len = length();
        WTBase baseList[] = new WTBase[len];

        for (int i=0;i<len;i++){
            // Each element is copied, so changing the returned objects does not affect this list.
            baseList[i] = new WTTolerance(wt_.list[i]);
        }

        return baseList;
    }

    /**
      * Get a reference to the WTToleranceList IDL.
      *
      * @return IDL.
      */
    public vdm.WTToleranceList getWireType() {

        return wt_;
    }


    /**
      * Get the type of data represented by this object
      * @return DataType enum of the datatype
      */
    @Override
    public DataType getDataType() {
        return DataType.kToleranceList;
    }

    /**
      * Compare this WTToleranceList against another.
      *
      * @param wtBase The base WTToleranceList to test against.
      * @return true if WTToleranceList object really is equal to the object being tested.
      */
    @Override
    public boolean equals(WTBase wtBase) {

        boolean retVal = false;

        if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {

            WTToleranceList otherWT = (WTToleranceList)wtBase;
            // both lists must be non-null to compare their items
            if ((wt_.isNull == false) &&
                otherWT.getWireType().isNull == false){
                // check the length of the lists
                if (wt_.list.length == otherWT.getWireType().list.length){
                    retVal = true;
                    // compare items, any mismatch means not same
                    WTTolerance thisWTList[] = getList();
                    // getList copies every element on both sides just to compare them; the loop
                    // stops at the first mismatch.
                    WTTolerance otherWTList[] = otherWT.getList();
                    for (int i=0;i<wt_.list.length; i++){
                        // compare the lists.
                        retVal = thisWTList[i].equals(otherWTList[i]);
                        if (!retVal) break;
                    }
                }
                else {
                    retVal=false;
                }
            }
            else if (wt_.isNull == otherWT.getWireType().isNull) {
                // both null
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
      * @param any Any to get WTToleranceList values from.
      * @return ErrorType type of returned from the Any
      */
    @Override
    public ErrorType setAny(org.omg.CORBA.Any any) {

        ErrorType err = ErrorType.kOk;

        try {
            if (any == null) {
                // A null Any gives a null list with an empty array, so length() stays 0 and
                // getList() returns null.
                wt_ = new vdm.WTToleranceList(true,new vdm.WTTolerance[0]);
            }
            else {
                wt_ = WTToleranceListHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp) {
            // On a failed extract wt_ keeps its previous value, which is null when called from the
            // Any constructor.
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTToleranceList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }


    /**
      * @return list of WTTolerances
      */
    public WTTolerance[] getList() {

        WTTolerance list[] = null;

        // Returns null, not an empty array, when the list is marked null; callers must check for
        // it.
        if (wt_.isNull == false) {

            list = new WTTolerance[wt_.list.length];

            for (int i=0;i<wt_.list.length;i++){
                list[i] = new WTTolerance(wt_.list[i]);
            }
        }

        return list;
    }

    /**
      * @param list array of WTTolerances to set
      */
    public void setList(WTTolerance list[]){

        if (list == null){
            // Setting a null array clears the list but marks it not-null, the same as an empty
            // array.
            wt_.list = new vdm.WTTolerance[0];
        }
        else {
            wt_.list = new vdm.WTTolerance[list.length];
            // init the list
            for (int i=0;i<wt_.list.length;i++){
                // Elements are shared rather than copied, as in the array constructor.
                wt_.list[i] = list[i].getWireType();
            }
        }
        // Any call to setList clears the null marker.
        wt_.isNull = false;
    }
}
