/*
 * Wraps a vdm.WTOCRSpaceModel wire value that holds integer lists, two lists of integer lists and
 * a row sample count, built empty, from a wire value, or from a CORBA Any. All state lives in wt_,
 * and the getters either wrap its parts or expose them directly. With no setters, the value
 * changes only through setAny or by editing the lists returned from getDistances and
 * getDeviations. getAny and setAny pass the value through the generated helper and report CORBA
 * failures as ErrorType codes. Equality is decided by the null flag first, then field by field.
 */
package ixsarix;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTListofIntegerList;
import vdm.WTOCRSpaceModelHelper;

/**
* UI representation of a Voodoo object
**/
public class WTOCRSpaceModel implements WTBase {

    /**
     * Remains null only if construction from an Any fails to extract; getAny then reports
     * kObjectDoesNotExist.
     */
    private vdm.WTOCRSpaceModel wt_ = null;

    //Create an empty object
    public WTOCRSpaceModel() {
	// Arguments are positional, in the order the copy constructor uses: null flag true, five empty
	// integer lists, distances and deviations as empty lists of lists, rowNumSamples 0, then
	// rowMeanDist and rowDevDist.
	wt_ = new vdm.WTOCRSpaceModel(true, 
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
    public WTOCRSpaceModel(vdm.WTOCRSpaceModel wt)  {
	// The null flag is taken from wt and the lists are shared with wt, not copied.
	wt_ = new vdm.WTOCRSpaceModel(wt.isNull, 
	    wt.minCharPixelWidth, wt.minCharPixelHeight, 
	    wt.meanCharPixelWidth, wt.meanCharPixelHeight,
	    wt.numSamples, wt.distances, wt.deviations, wt.rowNumSamples,
	    wt.rowMeanDist, wt.rowDevDist);
    }

    //Create from a CORBA any object
    public WTOCRSpaceModel(Any any, ErrorTypeHolder err) {
      // A failed extract leaves wt_ null, and err carries kInvalidType or kCommFailure.
      err.value = setAny(any);
    }

    //Clone the object.  This mehtod allows a function to take a WTBase
    // as a parameter and copy it.
    public Object clone() {return new WTOCRSpaceModel(wt_);}

    //Pull the contents of the wire type out of the property bag
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
	Any any = null;
	// The holder starts at kOk and is overwritten only on failure. If insert throws after
	// create_any succeeded, the Any is still returned, so test err rather than the result.
	err.value = ErrorType.kOk;

	if (wt_ != null) {
	    try {
		any = Orb.create_any();
		WTOCRSpaceModelHelper.insert(any, wt_);
	    }
	    catch (org.omg.CORBA.BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    }
	    catch (org.omg.CORBA.SystemException e) {
		ErrorFunnel.funnelError(this, e, "WTOCRSpaceModel.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	}
	else {
	    err.value = ErrorType.kObjectDoesNotExist;
	}

	return any;
    }	

    //Pull the wire type you want
     public vdm.WTOCRSpaceModel getWireType() {return wt_;}

    //This represents the WTBase type enum.
    public DataType getDataType() {return DataType.kOCRSpaceModel;}

    //Must be implemented in all sub-objects to test equality of the
    //wire type.  Base objects containing other WTBase objects should
    //check the equality of those objects too.
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;
	if ((wtBase != null) && getClass().isInstance(wtBase)) {
	    WTOCRSpaceModel otherWT = (WTOCRSpaceModel)wtBase;
	    // Null-flagged values equal each other regardless of content. A null value never equals a
	    // non-null one, because retVal stays false on that path.
	    if ((!wt_.isNull) && (!otherWT.getWireType().isNull)) {
		retVal = true;
		// Each check returns false at the first mismatch; the list fields rely on the equals of
		// the WTIntegerList wrappers.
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

		// Nested lists compare outer length, then each inner length before its elements. For
		// example, [[4],[5,6]] against [[4],[5,7]] passes both length checks and fails at element
		// [1][1].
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

		// rowNumSamples is the only scalar here and is checked last.
		if (wt_.rowNumSamples != otherWT.getWireType().rowNumSamples) {
		    return false;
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
	    // A null Any produces a null-flagged value with rowNumSamples 0 and empty lists of lists;
	    // the five integer lists come from new WTIntegerList wrappers.
	    if (any == null) {
		wt_ = new vdm.WTOCRSpaceModel(true,
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType(), 
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType(),
		    new WTIntegerList().getWireType(),
		    new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 
		    new WTListofIntegerList(true, new vdm.WTIntegerList[0]), 0,
		    new WTIntegerList().getWireType(), new WTIntegerList().getWireType());
	    }
	    else {
		// extract throws BAD_OPERATION when the Any holds another type; wt_ is then left as it was
		// and the result is kInvalidType.
		wt_ = WTOCRSpaceModelHelper.extract(any);
	    }
	}
	catch (org.omg.CORBA.BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	}
	catch (org.omg.CORBA.SystemException e) {
	    // Other system exceptions go to ErrorFunnel with a location label and map to kCommFailure.
	    ErrorFunnel.funnelError(this, e, "Construct WTOCRSpaceModel");
	    err = ErrorType.kCommFailure;
	}
	
	return err;
    }
    public WTIntegerList getMinCharPixelWidth() {
	return new WTIntegerList(wt_.minCharPixelWidth);
    }

    public WTIntegerList getMinCharPixelHeight() {
	return new WTIntegerList(wt_.minCharPixelHeight);
    }

    /**
     * Reads meanCharPixelWidth, the same field that getMeanCharPixelWidth reads.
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
     * Returns the wire list itself, not a copy, so changes made through it alter this object and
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

}
