package ixsarix;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRSetListHelper;

/**
* UI representation of a Voodoo object
**/
public class WTOCRSetList implements WTList {

    private vdm.WTOCRSetList wt_ = null;

    //Create an empty object
    public WTOCRSetList() {
	vdm.WTOCRSet[] wtlist = new vdm.WTOCRSet[0];
	// An empty list here is flagged non-null, unlike setAny(null), which gives a null-flagged
	// list.
	wt_ = new vdm.WTOCRSetList(false, wtlist);
    }

    public WTOCRSetList(WTOCRSet[] list) {
	if (list == null) {
	    vdm.WTOCRSet[] wtlist = new vdm.WTOCRSet[0];
	    wt_ = new vdm.WTOCRSetList(false, wtlist);
	}
	else {	
	    vdm.WTOCRSet[] wtlist = new vdm.WTOCRSet[list.length];
	    for (int i = 0; i < list.length; i++) {
		if (list[i] == null) {
		    // A null entry becomes a default set, whose wire value is null-flagged, so the array
		    // holds no null elements.
		    wtlist[i] = (new WTOCRSet()).getWireType();
		}
		else {
		    wtlist[i] = list[i].getWireType();
		}
	    }
	    wt_ = new vdm.WTOCRSetList(false, wtlist);
	}
    }
    //Create from a wire type
    public WTOCRSetList(vdm.WTOCRSetList wt)  {
	// Keeps the source's null flag and shares its array, so the copy is shallow.
	wt_ = new vdm.WTOCRSetList(wt.isNull, wt.list);
    }

    //Create from a CORBA any object
    public WTOCRSetList(Any any, ErrorTypeHolder err) {
      err.value = setAny(any);
    }

    //Clone the object.  This mehtod allows a function to take a WTBase
    // as a parameter and copy it.
    public Object clone() {return new WTOCRSetList(wt_);}

    //This is how you check how much is in the list
    public int length() {return (wt_.list.length);}

    //Pull the contents of the wire type out of the property bag
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
	Any any = null;
	err.value = ErrorType.kOk;

	if (wt_ != null) {
	    try {
		any = Orb.create_any();
		WTOCRSetListHelper.insert(any, wt_);
	    }
	    catch (org.omg.CORBA.BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    }
	    catch (org.omg.CORBA.SystemException e) {
		ErrorFunnel.funnelError(this, e, "WTOCRSetList.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	}
	else {
	    err.value = ErrorType.kObjectDoesNotExist;
	}

	return any;
    }	

    //Pull the list out of the list
     public WTBase[] getBaseList() {
	// Unlike getList, this ignores isNull and wraps every element, which forces each one's null
	// flag to false.
	WTBase[] baseList;
	int len = length();
	baseList = new WTBase[len];
	for (int i = 0; i < len; i++) {
	    baseList[i] = (WTBase)(new WTOCRSet(wt_.list[i]));
	}
	return baseList;
    }

    //Pull the wire type you want
     public vdm.WTOCRSetList getWireType() {return wt_;}

    //This represents the WTList type enum.
    public DataType getDataType() {return DataType.kOCRSetList;}

    //Must be implemented in all sub-objects to test equality of the
    //wire type.  Base objects containing other WTBase objects should
    //check the equality of those objects too.
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;
	if ((wtBase != null) && getClass().isInstance(wtBase)) {
	    WTOCRSetList otherWT = (WTOCRSetList)wtBase;
	    if ((!wt_.isNull) && (!otherWT.getWireType().isNull)) {
		// Lists of different lengths fall through to false.
		if (wt_.list.length == otherWT.getWireType().list.length) {
		    retVal = true;
		    // getList cannot return null here because both sides were already checked as non-null.
		    WTOCRSet[] thisList = getList();
		    WTOCRSet[] otherList = otherWT.getList();
		    for (int i = 0; i < wt_.list.length; i++) {
			retVal = (thisList[i].equals(otherList[i]));
			if (!retVal) {
			    return retVal;
			}
		    }
		    return retVal;
		}
	    }
	    else if (wt_.isNull == otherWT.getWireType().isNull) {
		retVal = true;
	    }
	}
	return retVal;

    }


    public ErrorType setAny(Any any) {
	ErrorType err = ErrorType.kOk;
	try {
	    if (any == null) {
		// A null Any gives a null-flagged empty list, and err stays kOk.
		wt_ = new vdm.WTOCRSetList(true, new vdm.WTOCRSet[0]);
	    }
	    else {
		wt_ = WTOCRSetListHelper.extract(any);
	    }
	}
	catch (org.omg.CORBA.BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	}
	catch (org.omg.CORBA.SystemException e) {
	    ErrorFunnel.funnelError(this, e, "Construct WTOCRSetList");
	    err = ErrorType.kCommFailure;
	}
	return err;
    }

     public WTOCRSet[] getList() {
	WTOCRSet[] list = null;
	// Returns null, not an empty array, when the list is flagged null.
	if (!wt_.isNull) {
	    list = new WTOCRSet[wt_.list.length];
	    for (int i = 0; i < wt_.list.length; i++) {
		list[i] = new WTOCRSet(wt_.list[i]);
	    }
	}
	return list;
    }

    public void setList(WTOCRSet[] list) {
	if (list == null) {
	    // A null argument gives an empty list that is flagged non-null.
	    wt_.list = new vdm.WTOCRSet[0];
	}
	else {
	    wt_.list = new vdm.WTOCRSet[list.length];
	    for (int i = 0; i < wt_.list.length; i++) {
		// A null element in list throws NullPointerException here, unlike the array constructor,
		// which substitutes a default.
		wt_.list[i] = list[i].getWireType();
	    }
	}
	// Any successful set clears the null flag, even for an empty list.
	wt_.isNull = false;
    }
    
}
