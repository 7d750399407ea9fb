/*
 * Holds a vdm.WTFontLibraryList wire struct and converts between it, arrays of WTFontLibrary
 * wrappers and CORBA Any values, returning ErrorType codes instead of throwing. getList and
 * getBaseList build fresh wrappers from the wire entries, and setList writes wire entries back.
 * The isNull flag separates a null list, which setAny makes from a null Any, from an empty one.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class WTFontLibraryList implements WTList {
	private vdm.WTFontLibraryList wt_ = null;

	public WTFontLibraryList () {
		vdm.WTFontLibrary[] wtlist = new vdm.WTFontLibrary[0];
		wt_ = new vdm.WTFontLibraryList (false, wtlist);
	}
	
	public WTFontLibraryList (WTFontLibrary [] list) {
		// A null array gives an empty list that is not flagged null.
		if (list == null) {
			vdm.WTFontLibrary[] wtlist = new vdm.WTFontLibrary[0];
			wt_ = new vdm.WTFontLibraryList (false, wtlist);
		} else {
			vdm.WTFontLibrary[] wtlist = new vdm.WTFontLibrary[list.length];
			for (int i=0;i<list.length;i++) {
				if (list[i] == null) {
					// A null element is replaced by the wire struct of a default WTFontLibrary, so
					// the wire array holds no nulls.
					wtlist[i] = (new WTFontLibrary()).getWireType();
				} else {
					wtlist[i] = list[i].getWireType();
				}
			}
			wt_ = new vdm.WTFontLibraryList (false, wtlist);
		}
	}
	
	public WTFontLibraryList (vdm.WTFontLibraryList wt) {
		wt_ = new vdm.WTFontLibraryList (wt.isNull, wt.list);
	}

	public WTFontLibraryList (Any any, ErrorTypeHolder err) {
		err.value = setAny (any);
	}

	public Object clone () {
		return new WTFontLibraryList(wt_);
	}

	public int length() {
		// Reads the wire array even when isNull is set; a null-flagged list made by setAny has an
		// empty array, so this gives 0.
		return wt_.list.length;
	}

	public Any getAny (ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		if (wt_ != null) {
			try {
				any = Orb.create_any ();
				vdm.WTFontLibraryListHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) {
				ixsarix.ErrorFunnel.funnelError(this, e, "WTFontLibraryList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public ixsarix.WTBase [] getBaseList() {
		int len = length();
		ixsarix.WTBase [] baseList = new ixsarix.WTBase[len];
		for (int i = 0; i < len; i++) {
			// Wraps every wire entry without checking isNull, unlike getList.
			baseList[i] = new WTFontLibrary(wt_.list[i]);
		}
		return baseList;
	}
	
	public vdm.WTFontLibraryList getWireType () {
		return wt_;
	}
	
	public DataType getDataType() {
		return DataType.kFontLibraryList;
	}
	
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
			WTFontLibraryList otherWT = (WTFontLibraryList) wtBase;
			if (!wt_.isNull && !otherWT.getWireType().isNull) {
				// Lists of different lengths are unequal and two empty lists are equal; with three
				// entries where the second pair differs, the loop stops at index 1 and returns
				// false.
				if (wt_.list.length == otherWT.getWireType().list.length) {
					retVal = true;
					WTFontLibrary[] thisList = getList();
					WTFontLibrary[] otherList = otherWT.getList();
					for (int i = 0; i < wt_.list.length; i++) {
						retVal = thisList[i].equals(otherList[i]);
						if (!retVal) {
							break;
						}
					}
				}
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
				wt_ = new vdm.WTFontLibraryList (true, new vdm.WTFontLibrary[0]);
			} else {
				wt_ = vdm.WTFontLibraryListHelper.extract(any);
			}
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) {
			ixsarix.ErrorFunnel.funnelError(this, e, "Construct WTFontLibraryList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public WTFontLibrary [] getList () {
		WTFontLibrary [] list = null;
		// Returns null rather than an empty array when the list is flagged null.
		if (wt_.isNull == false) {
			list = new WTFontLibrary[wt_.list.length];
			for (int i=0; i<wt_.list.length; i++) {
				list[i] = new WTFontLibrary(wt_.list[i]);
			}
		}
		return list;
	}
	
	public void setList (WTFontLibrary [] list) {
		if (list == null) {
			wt_.list = new vdm.WTFontLibrary[0];
		} else {
			wt_.list = new vdm.WTFontLibrary[list.length];
			for (int i=0; i<wt_.list.length; i++) {
				// Each element must be non-null here, unlike in the array constructor, which
				// substitutes defaults.
				wt_.list[i] = list[i].getWireType();
			}
		}
		// Setting any list, null included, clears the null flag, so getList returns an array
		// afterwards.
		wt_.isNull = false;
	}
}
