/*
 * Wraps a vdm.WTOCRSet wire value so it can be built empty, from another wire value, or from a
 * CORBA Any, then compared, read and edited through accessors. The single field wt_ holds all
 * state: every getter and setter reads or writes it directly, and copies share its nested lists.
 * getAny and setAny move the value into and out of an Any through the generated helper, turning
 * CORBA exceptions into ErrorType codes instead of throwing. Equality is checked field by field,
 * with the null flag deciding first.
 */
package ixsarix;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTListofIntegerList;
import vdm.WTOCRSetHelper;

/**
* UI representation of a Voodoo object
**/
public class WTOCRSet implements WTBase {

    /**
     * Stays null only when construction from an Any fails to extract; getAny then reports
     * kObjectDoesNotExist, and the other accessors throw NullPointerException.
     */
    private vdm.WTOCRSet wt_ = null;

    //Create an empty object
    public WTOCRSet() {
	WTOCRTemplateList templates = new WTOCRTemplateList();
	// Arguments are positional, in the order the copy constructor below uses: null flag true, the
	// template list, binSize 0, gaussianKernelSize -1, lineAngleRange 10, five empty integer
	// lists, distances and deviations as empty lists of lists, rowNumSamples 0, then rowMeanDist
	// and rowDevDist. No shown setter clears the null flag, so it stays true after setResolution
	// or setSmoothing.
	wt_ = new vdm.WTOCRSet(true, templates.getWireType(), 0, -1, 10, 
		new vdm.WTIntegerList(true, new int[0]), 
		new vdm.WTIntegerList(true, new int[0]), 
		new vdm.WTIntegerList(true, new int[0]), 
		new vdm.WTIntegerList(true, new int[0]),
		new vdm.WTIntegerList(true, new int[0]), 
		new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 
		new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 
		0,
		new vdm.WTIntegerList(true, new int[0]), 
		new vdm.WTIntegerList(true, new int[0]));
    }
    
    //Create from a wire type
    public WTOCRSet(vdm.WTOCRSet wt)  {
	// The null flag is copied from wt, so a copy of a null wire value stays null; the lists and
	// template list are shared with wt, not copied.
	wt_ = new vdm.WTOCRSet(wt.isNull, wt.templateList,
	    wt.binSize, wt.gaussianKernelSize, wt.lineAngleRange,
	    wt.minCharPixelWidth, wt.minCharPixelHeight, 
	    wt.meanCharPixelWidth, wt.meanCharPixelHeight,
	    wt.numSamples, wt.distances, wt.deviations, wt.rowNumSamples,
	    wt.rowMeanDist, wt.rowDevDist);
    }

    //Create from a CORBA any object
    public WTOCRSet(Any any, ErrorTypeHolder err) {
      // setAny assigns wt_ only when extraction succeeds, so a failed extract leaves wt_ null and
      // err holds kInvalidType or kCommFailure.
      err.value = setAny(any);
    }

    //Clone the object.  This mehtod allows a function to take a WTBase
    // as a parameter and copy it.
    public Object clone() {return new WTOCRSet(wt_);}

    //Pull the contents of the wire type out of the property bag
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
	Any any = null;
	// The holder is reset first and overwritten only on a failure path, so it reports only this
	// call's outcome.
	err.value = ErrorType.kOk;

	if (wt_ != null) {
	    try {
		// If insert throws after create_any succeeded, the created Any is still returned alongside
		// the error code, so callers should test err, not the return value, for success.
		any = Orb.create_any();
		WTOCRSetHelper.insert(any, wt_);
	    }
	    catch (org.omg.CORBA.BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    }
	    catch (org.omg.CORBA.SystemException e) {
		// Other system exceptions are handed to ErrorFunnel with this object and a location label
		// before being mapped to kCommFailure.
		ErrorFunnel.funnelError(this, e, "WTOCRSet.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	}
	else {
	    err.value = ErrorType.kObjectDoesNotExist;
	}

	return any;
    }	

    //Pull the wire type you want
     public vdm.WTOCRSet getWireType() {return wt_;}

    //This represents the WTBase type enum.
    public DataType getDataType() {return DataType.kOCRSet;}

    //Must be implemented in all sub-objects to test equality of the
    //wire type.  Base objects containing other WTBase objects should
    //check the equality of those objects too.
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;
	// isInstance also lets subclass instances through. The method overloads rather than overrides
	// Object.equals, so code that calls equals(Object) does not reach it.
	if ((wtBase != null) && getClass().isInstance(wtBase)) {
	    WTOCRSet otherWT = (WTOCRSet)wtBase;
	    // Two null-flagged values compare equal whatever their other fields hold. For example, two
	    // default-constructed objects given setResolution(5) and setResolution(7) still return
	    // true through the else branch. One null and one non-null value fall through with retVal
	    // false.
	    if ((!wt_.isNull) && (!otherWT.getWireType().isNull)) {
		retVal = true;
		// Checks run in a fixed order and return false at the first mismatch; retVal stays true
		// only if every check passes.
		if (wt_.binSize != otherWT.getWireType().binSize) {
		    return false;
		}
		if (wt_.gaussianKernelSize != otherWT.getWireType().gaussianKernelSize) {
		    return false;
		}
		if (wt_.lineAngleRange != otherWT.getWireType().lineAngleRange) {
		    return false;
		}
		// The list fields are compared through the equals of the WTIntegerList wrappers that the
		// getters build.
		if (!getMinCharPixelWidth().equals(otherWT.getMinCharPixelWidth())) {
		    return false;
		}
		if (!getMinCharPixelHeight().equals(otherWT.getMinCharPixelHeight())) {
		    return false;
		}
		if (!getMeanCharPixelWidth().equals(otherWT.getMeanCharPixelWidth())) {
		    return false;
		}
		if (!getMeanCharPixelHeight().equals(otherWT.getMeanCharPixelHeight())) {
		    return false;
		}

		if (!getNumSamples().equals(otherWT.getNumSamples())) {
		    return false;
		}
		if (!getRowMeanDist().equals(otherWT.getRowMeanDist())) {
		    return false;
		}

		if (!getRowDevDist().equals(otherWT.getRowDevDist())) {
		    return false;
		}

		// The distances are compared by hand: outer lengths first, then each inner length before
		// its elements. So [[1,2],[3]] against [[1,2],[3,4]] fails at inner index 1 on length 1
		// versus 2, without reading past the shorter list.
		if (wt_.distances.list.length != otherWT.getWireType().distances.list.length) {
		    return false;
		}

		for (int i = 0; i<wt_.distances.list.length; i++) {
		    if (wt_.distances.list[i].list.length != otherWT.getWireType().distances.list[i].list.length) {
			return false;
		    }
		    for (int j = 0; j < wt_.distances.list[i].list.length; j++) {
			if (wt_.distances.list[i].list[j] != otherWT.getWireType().distances.list[i].list[j]) {
			    return false;
			}
		    }
		}

		if (wt_.deviations.list.length != otherWT.getWireType().deviations.list.length) {
		    return false;
		}

		for (int i = 0; i<wt_.deviations.list.length; i++) {
		    if (wt_.deviations.list[i].list.length != otherWT.getWireType().deviations.list[i].list.length) {
			return false;
		    }
		    for (int j = 0; j < wt_.deviations.list[i].list.length; j++) {
			if (wt_.deviations.list[i].list[j] != otherWT.getWireType().deviations.list[i].list[j]) {
			    return false;
			}
		    }
		}

		if (wt_.rowNumSamples != otherWT.getWireType().rowNumSamples) {
		    return false;
		}

		// The template list lengths are compared before any wrappers are built, so differing
		// lengths return early.
		if (wt_.templateList.list.length != otherWT.getWireType().templateList.list.length) {
		    return false;
		}
		if (!getOCRTemplateList().equals(otherWT.getOCRTemplateList())) {
		    return false;
		}
	    }
	    else if (wt_.isNull == otherWT.getWireType().isNull) {
		retVal = true;
	    }
	}
	return retVal;

    }

    /**
     * Returns a new wrapper around the same wire template list that getTemplateList wraps.
     */
    public WTOCRTemplateList getOCRTemplateList() {
	return new WTOCRTemplateList(wt_.templateList);
    }


    public ErrorType setAny(Any any) {
	ErrorType err = ErrorType.kOk;
	try {
	    // A null Any yields a null-flagged value with zero scalars and empty lists. Unlike the
	    // no-argument constructor, gaussianKernelSize and lineAngleRange are 0 here, not -1 and
	    // 10.
	    if (any == null) {
		wt_ = new vdm.WTOCRSet(true, new WTOCRTemplateList().getWireType(), 0, 0, 0,
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType(), 
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType(),
		    new WTIntegerList().getWireType(),
		    new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 
		    new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 0,
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType());
	    }
	    else {
		// By the CORBA helper convention, extract throws BAD_OPERATION when the Any holds another
		// type; that maps to kInvalidType and leaves wt_ unchanged.
		wt_ = WTOCRSetHelper.extract(any);
	    }
	}
	catch (org.omg.CORBA.BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	}
	catch (org.omg.CORBA.SystemException e) {
	    ErrorFunnel.funnelError(this, e, "Construct WTOCRSet");
	    err = ErrorType.kCommFailure;
	}
	
	return err;
    }

    public int getResolution() {
	return wt_.binSize;
    }

    public int getSmoothing() {
	return wt_.gaussianKernelSize;
    }

    public int getLineAngleRange() {
	return wt_.lineAngleRange;
    }

    public WTIntegerList getMinCharPixelWidth() {
	return new WTIntegerList(wt_.minCharPixelWidth);
    }

    public WTIntegerList getMinCharPixelHeight() {
	return new WTIntegerList(wt_.minCharPixelHeight);
    }

    /**
     * Returns the same data as getMeanCharPixelWidth, both wrapping meanCharPixelWidth.
     */
    public WTIntegerList getManCharPixelWitdh() {
	return new WTIntegerList(wt_.meanCharPixelWidth);
    }

    public WTIntegerList getMeanCharPixelHeight() {
	return new WTIntegerList(wt_.meanCharPixelHeight);
    }

    public WTIntegerList getMeanCharPixelWidth() {
	return new WTIntegerList(wt_.meanCharPixelWidth);
    }

    public WTIntegerList getNumSamples() {
	return new WTIntegerList(wt_.numSamples);
    }

    /**
     * Returns the wire list itself, not a wrapper, so edits made through it change this object and
     * any clone sharing it.
     */
    public WTListofIntegerList getDistances() {
	return wt_.distances;
    }

    public WTListofIntegerList getDeviations() {
	return wt_.deviations;
    }

    public WTIntegerList getRowMeanDist() {
	return new WTIntegerList(wt_.rowMeanDist);
    }

    public WTIntegerList getRowDevDist() {
	return new WTIntegerList(wt_.rowDevDist);
    }

    public int getRowNumSamples() {
	return wt_.rowNumSamples;
    }


    public WTOCRTemplateList getTemplateList() {
	return new WTOCRTemplateList(wt_.templateList);
    }
    /**
     * Replaces the template list wholesale with newList's wire value and leaves the null flag
     * untouched.
     */
    public void setTemplateList(WTOCRTemplateList newList) {
        wt_.templateList = newList.getWireType();
    }



    /**
     * getResolution and setResolution both map to binSize.
     */
    public void setResolution(int res) {
	wt_.binSize = res;
    }

    /**
     * getSmoothing and setSmoothing both map to gaussianKernelSize.
     */
    public void setSmoothing(int smt) {
	wt_.gaussianKernelSize = smt;
    }
}
