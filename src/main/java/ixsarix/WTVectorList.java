package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTVectorListHelper;

 /** A WTVectorList encapsulates the IDL datatype WTVectorList and has all methods required
  * to get, set and verify WTVector values. <br>
  * The IDL WTVectorList has two fields:
  * <ul>
  *   <li>IsNull</li>
  *   <li>WTVector List in an IDL sequence</li>
  * </ul>
  *
  * @see WTVector
  */

  public class WTVectorList implements WTList {

    /**
      * Contained IDL
      */
    private vdm.WTVectorList wt_ = null;

    /**
      * Constructs a default WTVectorList.
      * Default is IsNull false and zero length list.
      */
    public WTVectorList() {

        vdm.WTVector[] wtlist = new vdm.WTVector[0];
        // Empty but not-null; a null list is isNull true.
        wt_ = new vdm.WTVectorList(false,wtlist);
    }

    /**
      * Constructs a specified WTVectorList.
      *
      * @param list array of WTVector.
      */
    public WTVectorList(WTVector[] list) {

        if (list == null) {
            // A null array gives an empty not-null list, the same as the default constructor.
            wt_ = new vdm.WTVectorList(false,(new vdm.WTVector[0]));
        }
        else {
            // make an array of IDL WTVector
            vdm.WTVector[] wtlist = new vdm.WTVector[list.length];
            for (int i=0;i<list.length;i++){
                // Shares each element's IDL struct, so later setters on those WTVector objects
                // change this list; a null element throws NullPointerException.
                wtlist[i] = list[i].getWireType();
            }
            wt_ = new vdm.WTVectorList(false,wtlist);
        }
    }

    /**
      * Constructs a WTVectorList from an IDL WTVectorList. Copies
      * the isNull flag; the list array is shared with wt.
      *
      * @param wt The base WTVectorList wireType.
      */
    public WTVectorList(vdm.WTVectorList wt) {
        // Only the wrapper is new; the element array is shared with wt, and so with clone().
        wt_ = new vdm.WTVectorList(wt.isNull,wt.list);
    }

    /**
      * Constructs a WTVectorList from an Any in which a WTVectorList is contained.
      * The IDL is a boolean and a list of WTVector IDLs.
      *
      * @param any Any contains the IDL for a WTVectorList.
      * @param err Error object contains STDS error type returned from Any of type.
      */
    public WTVectorList(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
      * Returns a clone of this object
      *
      * @return A clone of this object.
      */
    @Override
    public Object clone() { return new WTVectorList(wt_); }

    /**
      * Get the number of WTBase objects in the list.
      */
    @Override
    public int length(){

        // Counts entries even when isNull is true; a null list built by setAny(null) reports 0.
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
                WTVectorListHelper.insert(any,wt_);
            }
            catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType; 
            }
            catch (SystemException e) {
                ErrorFunnel.funnelError(this,e,"WTVectorList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
      * Get WTVectorList as an array of WTBase objects.
      */
    @Override
    public WTBase[] getBaseList(){

        int len = length();
        WTBase baseList[] = new WTBase[len];

        for (int i=0;i<len;i++){
            // Each element is copied, so changing the returned objects leaves this list unchanged.
            baseList[i] = new WTVector(wt_.list[i]);
        }

        return baseList;
    }

    /**
      * Get a reference to the WTVectorList IDL.
      *
      * @return IDL.
      */
    public vdm.WTVectorList getWireType() {
        return wt_;
    }

    /**
      * Get the type of data represented by this object
      * @return DataType enum of the datatype
      */
    @Override
    public DataType getDataType() {
        // Returns kUnknownType rather than a list-specific code, so callers that switch on the
        // DataType cannot tell this list apart from other unknown data.
        return DataType.kUnknownType;
    }

    /**
      * Compare this WTVectorList against another.
      *
      * @param wtBase The base WTVectorList to test against.
      * @return true if WTVectorList object really is equal to the object being tested.
      */
    @Override
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
            WTVectorList otherWT = (WTVectorList)wtBase;
            // A null list never equals a not-null one, even an empty one.
            if ((wt_.isNull == false) &&
                otherWT.getWireType().isNull == false){
                // check the length of the lists
                if (wt_.list.length == otherWT.getWireType().list.length){
                    retVal = true;
                    // compare items, any mismatch means not same
                    WTVector thisWTList[] = getList();
                    // Both sides are copied in full before the compare; the loop stops at the
                    // first mismatch.
                    WTVector otherWTList[] = otherWT.getList();
                    for (int i=0;i<wt_.list.length; i++){
                        // compare the lists.
                        retVal = thisWTList[i].equals(otherWTList[i]);
                        if (retVal == false) break;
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
      * @param any Any to get WTVector values from.
      * @return ErrorType returned from extracting the Any
      */
    @Override
    public ErrorType setAny(org.omg.CORBA.Any any) {

        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                // A null Any gives a null list with kOk, unlike WTVector, which reports
                // kInvalidParm.
                wt_ = new vdm.WTVectorList(true,new vdm.WTVector[0]);
            }
            else {
                wt_ = WTVectorListHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp) { 
            // On a failed extract wt_ keeps its previous value, which is null when called from the
            // Any constructor.
            err = ErrorType.kInvalidType; 
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTVectorList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
      * @return list of WTVectores
      */
    public WTVector[] getList() {

        WTVector list[] = null;

        // Returns null, not an empty array, for a null list.
        if (wt_.isNull == false) {

            list = new WTVector[wt_.list.length];
            for (int i=0;i<wt_.list.length;i++){
                list[i] = new WTVector(wt_.list[i]);
            }
        }
        return list;
    }

    /**
      * @param list array of WTVectores to set
      */
    public void setList(WTVector list[]){

        if (list == null){
            // A null array clears the list and still marks it not-null.
            wt_.list = new vdm.WTVector[0];
        }
        else {
            wt_.list = new vdm.WTVector[list.length];
            // init the list
            for (int i=0;i<wt_.list.length;i++){
                // Elements are shared, not copied.
                wt_.list[i] = list[i].getWireType();
            }
        }
        // Any call to setList clears the null marker.
        wt_.isNull = false;
    }
}
