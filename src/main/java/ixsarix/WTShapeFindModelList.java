package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTShapeFindModelListHelper;

/**
 * <p> WTShapeFindModelList </br>
 * 
 * This class implements the WTList interface and provides localized methods
 * for the WTShapeFindModelList IDL-defined vdm class, thus becoming a self-contained class 
 * suitable for use within a CORBA client application.
 *</p>
 */
public class WTShapeFindModelList implements WTList {
    
    /**
     * Embedded WireType instance for WTShapeFindModelList
     */
    private vdm.WTShapeFindModelList wt_ = null;

    /**
     * Default constructor
     */
    public WTShapeFindModelList() {
	vdm.WTShapeFindModel[] wtlist = new vdm.WTShapeFindModel[0];
	wt_ = new vdm.WTShapeFindModelList(false, wtlist);
    }

    /**
     * Constructor for constructing with an array of WTShapeFindModel
     * @param list WTShapeFindModel array
     */
    public WTShapeFindModelList(WTShapeFindModel[] list) {
	if (list == null) {
	    vdm.WTShapeFindModel[] wtlist = new vdm.WTShapeFindModel[0];
	    wt_ = new vdm.WTShapeFindModelList(false, wtlist);
	} else {
	    vdm.WTShapeFindModel[] wtlist = new vdm.WTShapeFindModel[list.length];
	    for (int i = 0; i < list.length; i++) {
		// A null entry is replaced by a default model, so the wire array never holds nulls, which
		// CORBA marshalling would reject.
		if (list[i] == null)
		    wtlist[i] = new WTShapeFindModel().getWireType();
		else
		    wtlist[i] = list[i].getWireType();
	    }
	    wt_ = new vdm.WTShapeFindModelList(false, wtlist);
	}
    }

    /**
     * Copy constructor, constructs a WTShapeFindModelList from a WireType instance
     * @param wt
     */
    public WTShapeFindModelList(vdm.WTShapeFindModelList wt) {
	// The list array is shared with the argument, not copied.
	wt_ = new vdm.WTShapeFindModelList(wt.isNull, wt.list);
    }

    /**
     * Constructor used for setting instance data from CORBA Any object
     * @param any CORBA Any object
     * @param err holds ErrorType return
     */
    public WTShapeFindModelList(Any any, ErrorTypeHolder err) {
	err.value = setAny(any);
    }

    /**
     * Clones current class instance
     */
    public Object clone() {
	return new WTShapeFindModelList(wt_);
    }

    /**
     * Getter returns number of data elements in the wireType's array
     * @return number of data elements in array
     */
    public int length() {
	return wt_.list.length;
    }

    /**
     * Returns CORBA Any object with class instance data
     * @param err holds ErrorType return
     * @return CORBA Any object
     */
    public Any getAny(ErrorTypeHolder err) {
	Any any = null;
	err.value = ErrorType.kOk;

	if (wt_ != null) {
	    try {
		any = Orb.create_any();
		WTShapeFindModelListHelper.insert(any, wt_);
	    } catch (BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    } catch (SystemException e) {
		ErrorFunnel.funnelError(this, e, "WTShapeFindModelList.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	} else
	    err.value = ErrorType.kObjectDoesNotExist;

	return any;
    }

    /**
     * Getter returns the WTShapeFindModel elements as an array of WTBase
     * @return array of WTBase
     */
    public WTBase[] getBaseList() {
	int len = this.length();
	WTBase[] baseList = new WTBase[len];

	for (int i = 0; i < len; i++) {
	    // getBaseList ignores isNull and wraps whatever elements are present.
	    baseList[i] = new WTShapeFindModel(wt_.list[i]);
	}

	return baseList;
    }

    /**
     * Returns the WireType for the class instance
     * @return vdm.WTShapeFindModelList WireType
     */
    public vdm.WTShapeFindModelList getWireType() {
	return wt_;
    }

    /**
     * Returns dataType
     * @return DataType.kShapeFindModelList
     */
    public DataType getDataType() {
	return DataType.kShapeFindModelList;
    }

    /**
     * Override of WTBase method equals (implementation of WTList interface)
     * @param wtBase WTBaseobject to compare to calling object
     * @return returns true if two objects are equal, otherwise false
     */
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;

	if (wtBase != null && this.getClass().isInstance(wtBase)) {
	    WTShapeFindModelList otherWT = (WTShapeFindModelList) wtBase;

	    // Two null lists are equal, and a null list never equals a non-null one. Otherwise lengths
	    // and then each model are compared in order.
	    if (wt_.isNull == false && otherWT.getWireType().isNull == false) {
		if (wt_.list.length != otherWT.getWireType().list.length) {
		    return retVal;
		}

		retVal = true;
		WTShapeFindModel[] thisList = this.getList();
		WTShapeFindModel[] otherList = otherWT.getList();
		for (int i = 0; i < wt_.list.length; i++) {
		    // Each element comparison goes through WTShapeFindModel.equals, which changes the
		    // stored hole fields of the train shapes.
		    retVal = thisList[i].equals(otherList[i]);
		    if (retVal == false) {
			return retVal;
		    }
		}
	    } else if (wt_.isNull == otherWT.getWireType().isNull) {
		retVal = true;
	    }
	} else {
	    retVal = false;
	}

	return retVal;
    }

    /**
     * Override of WTBase method setAny (implementation of WTList interface)
     * @param any CORBA Any object
     * @return ErrorType
     */
    public ErrorType setAny(Any any) {
	ErrorType err = ErrorType.kOk;

	try {
	    if (any == null) {
		// Empty instance of WTShapeFindModelList created
		wt_ = new vdm.WTShapeFindModelList(true, new vdm.WTShapeFindModel[0]);
	    } else {
		wt_ = WTShapeFindModelListHelper.extract(any);
	    }
	} catch (BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "Construct WTShapeFindModelList");
	    err = ErrorType.kCommFailure;
	}

	return err;
    }

    /**
     * Returns the list as an array of WTShapeFindModel, or null if the list is null
     * @return WTShapeFindModel array
     */
    public WTShapeFindModel[] getList() {
	// This returns null for a list marked isNull rather than an empty array. Callers must check
	// for null before using the result.
	WTShapeFindModel[] list = null;

	if (wt_.isNull == false) {
	    list = new WTShapeFindModel[wt_.list.length];

	    for (int i = 0; i < wt_.list.length; i++) {
		list[i] = new WTShapeFindModel(wt_.list[i]);
	    }
	}

	return list;
    }

    /**
     * Setter sets list based on an array of WTShapeFindModel
     * @param list WTShapeFindModel array to set list
     */
    public void setList(WTShapeFindModel[] list) {
	if (list == null) {
	    // A null argument empties the list. In every case isNull is cleared, so the list
	    // afterwards reads as present.
	    wt_.list = new vdm.WTShapeFindModel[0];
	} else {
	    wt_.list = new vdm.WTShapeFindModel[list.length];

	    for (int i = 0; i < wt_.list.length; i++) {
		// A null element here throws NullPointerException, unlike the constructor, which
		// substitutes a default model.
		wt_.list[i] = list[i].getWireType();
	    }
	}

	wt_.isNull = false;
    }
}
