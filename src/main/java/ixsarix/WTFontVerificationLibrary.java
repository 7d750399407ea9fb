/*
 * Wraps a vdm.WTFontVerificationLibrary, whose only content besides the isNull flag is a char
 * contour model list, and converts it to and from a CORBA Any, with errors returned as ErrorType
 * codes. Both equality and the list accessors work through WTCharContourModelList wrappers.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.CharContourModel;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class WTFontVerificationLibrary implements WTBase {
	private vdm.WTFontVerificationLibrary wt_ = null;

	public WTFontVerificationLibrary () {
		WTCharContourModelList charcontourmodels = new WTCharContourModelList();
		// The default is a non-null library holding an empty contour model list.
		wt_ = new vdm.WTFontVerificationLibrary (false, charcontourmodels.getWireType());
	}
	
	public WTFontVerificationLibrary (vdm.WTFontVerificationLibrary wt) {
		wt_ = new vdm.WTFontVerificationLibrary (wt.isNull,
												wt.charContourModList);
	}

	public WTFontVerificationLibrary (Any any, ErrorTypeHolder err) {
		// On failure wt_ stays null, and getAny then returns kObjectDoesNotExist.
		err.value = setAny (any);
	}

	public Object clone () {
		return new WTFontVerificationLibrary(wt_);
	}

	public Any getAny (ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		if (wt_ != null) {
			try {
				any = Orb.create_any ();
				vdm.WTFontVerificationLibraryHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) {
				ixsarix.ErrorFunnel.funnelError(this, e, "WTFontVerificationLibrary.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public vdm.WTFontVerificationLibrary getWireType () {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kFontVerificationLibrary;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
			WTFontVerificationLibrary otherWT = (WTFontVerificationLibrary) wtBase;
			// Two null-flagged libraries are equal; a null-flagged one never equals a populated
			// one.
			if (!wt_.isNull && !otherWT.getWireType().isNull) {
				if (getCharContourModels().equals(otherWT.getCharContourModels()) 	)
					retVal = true;
				else
					retVal = false;
			} else if (wt_.isNull == otherWT.getWireType().isNull) {
				retVal = true;
			}
		}
		return retVal;
	}

	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;
		try {
			if (any == null) {
				// A null Any gives a null-flagged library whose contour model list is empty and
				// also flagged null.
				wt_ = new vdm.WTFontVerificationLibrary (true, 
											new vdm.WTCharContourModelList (true, new CharContourModel[0]));
			} else {
				wt_ = vdm.WTFontVerificationLibraryHelper.extract(any);
			}
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) {
			ixsarix.ErrorFunnel.funnelError(this, e, "Construct WTFontVerificationLibrary");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public WTCharContourModelList getCharContourModels () {
		return new WTCharContourModelList (wt_.charContourModList);
	}

	public void setCharContourModels (WTCharContourModelList newList) {
		// newList must be non-null; its wire struct replaces the list held in wt_.
		wt_.charContourModList = newList.getWireType ();
	}
}
