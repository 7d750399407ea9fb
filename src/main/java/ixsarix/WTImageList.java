/*
 * Holds a vdm.WTImageList wire struct and converts between it, arrays of WTImage wrappers and
 * CORBA Any values, returning ErrorType codes instead of throwing. getList and getBaseList wrap
 * each wire image in a new WTImage, and setList writes wire structs back. The isNull flag tells a
 * null list apart from an empty one.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class WTImageList implements WTList {
	private vdm.WTImageList wt_ = null;

	public WTImageList () {
		vdm.WTImage[] wtlist = new vdm.WTImage[0];
		wt_ = new vdm.WTImageList (false, wtlist);
	}
	
	public WTImageList (WTImage [] list) {
		// A null array yields an empty list that is not flagged null.
		if (list == null) {
			vdm.WTImage[] wtlist = new vdm.WTImage[0];
			wt_ = new vdm.WTImageList (false, wtlist);
		} else {
			vdm.WTImage[] wtlist = new vdm.WTImage[list.length];
			for (int i=0;i<list.length;i++) {
				// Each element must be non-null; unlike WTFontLibraryList, no default is
				// substituted.
				wtlist[i] = list[i].getWireType();
			}
			wt_ = new vdm.WTImageList (false, wtlist);
		}
	}
	
	public WTImageList (vdm.WTImageList wt) {
		wt_ = new vdm.WTImageList (wt.isNull, wt.list);
	}

	public WTImageList (Any any, ErrorTypeHolder err) {
		err.value = setAny (any);
	}

	public Object clone () {
		return new WTImageList(wt_);
	}

	public int length() {
		return wt_.list.length;
	}

	public Any getAny (ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		if (wt_ != null) {
			try {
				any = Orb.create_any ();
				vdm.WTImageListHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) {
				ixsarix.ErrorFunnel.funnelError(this, e, "WTImageList.getAny()");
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
			// Wraps every entry regardless of isNull, unlike getList.
			baseList[i] = new WTImage(wt_.list[i]);
		}
		return baseList;
	}
	
	public vdm.WTImageList getWireType () {
		return wt_;
	}
	
	public DataType getDataType() {
		return DataType.kGenericImageList;
	}
	
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
			WTImageList otherWT = (WTImageList) wtBase;
			if (!wt_.isNull && !otherWT.getWireType().isNull) {
				// Unequal lengths give false; for equal lengths the loop stops at the first
				// unequal pair, and empty lists compare equal.
				if (wt_.list.length == otherWT.getWireType().list.length) {
					retVal = true;
					WTImage[] thisList = getList();
					WTImage[] otherList = otherWT.getList();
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
				// A null Any yields a null-flagged list with an empty array, so length returns 0.
				wt_ = new vdm.WTImageList (true, new vdm.WTImage[0]);
			} else {
				wt_ = vdm.WTImageListHelper.extract(any);
			}
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) {
			ixsarix.ErrorFunnel.funnelError(this, e, "Construct WTImageList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public WTImage [] getList () {
		WTImage [] list = null;
		// Returns null rather than an empty array when the list is flagged null.
		if (wt_.isNull == false) {
			list = new WTImage[wt_.list.length];
			for (int i=0; i<wt_.list.length; i++) {
				list[i] = new WTImage(wt_.list[i]);
			}
		}
		return list;
	}
	
	public void setList (WTImage [] list) {
		if (list == null) {
			wt_.list = new vdm.WTImage[0];
		} else {
			wt_.list = new vdm.WTImage[list.length];
			for (int i=0; i<wt_.list.length; i++) {
				wt_.list[i] = list[i].getWireType();
			}
		}
		// Clears the null flag even when list is null, which leaves an empty but non-null list.
		wt_.isNull = false;
	}
}
