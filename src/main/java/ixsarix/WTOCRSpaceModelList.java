/*
 * Wraps a vdm.WTOCRSpaceModelList wire struct, which holds an isNull flag and an element array, so
 * the list can travel in CORBA Any values and be read as WTOCRSpaceModel wrappers. Constructors
 * build a non-null struct from wrappers, copy an existing struct's fields, or extract one from an
 * Any through setAny, and getAny does the reverse with the generated Helper. getList and
 * getBaseList wrap each wire element in a new WTOCRSpaceModel. setList rebuilds the array from the
 * wrappers' wire values. Failures come back as ErrorType codes, and system exceptions also go to
 * ErrorFunnel.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRSpaceModelListHelper;

public class WTOCRSpaceModelList implements WTList {
	/**
	 * All state lives in this struct. It stays null only when the Any constructor's extraction
	 * fails, and getAny then reports kObjectDoesNotExist.
	 */
	private vdm.WTOCRSpaceModelList wt_ = null;

	public WTOCRSpaceModelList() {
		vdm.WTOCRSpaceModel[] wtlist = new vdm.WTOCRSpaceModel[0];
		wt_ = new vdm.WTOCRSpaceModelList(false, wtlist);
	}

	/**
	 * A null array gives an empty, non-null list. A null entry is replaced by a default
	 * WTOCRSpaceModel's wire value, so this path never stores null elements.
	 */
	public WTOCRSpaceModelList(WTOCRSpaceModel[] list) {
		if (list == null) {
			vdm.WTOCRSpaceModel[] wtlist = new vdm.WTOCRSpaceModel[0];
			wt_ = new vdm.WTOCRSpaceModelList(false, wtlist);
		} else {
			vdm.WTOCRSpaceModel[] wtlist = new vdm.WTOCRSpaceModel[list.length];
			for (int i = 0; i < list.length; i++) {
				if (list[i] == null)
					wtlist[i] = (new WTOCRSpaceModel()).getWireType();
				else
					wtlist[i] = list[i].getWireType();
			}
			wt_ = new vdm.WTOCRSpaceModelList(false, wtlist);
		}
	}

	/**
	 * clone goes through here: a new struct gets this struct's isNull flag and the same list
	 * reference.
	 */
	public WTOCRSpaceModelList(vdm.WTOCRSpaceModelList wt) {
		wt_ = new vdm.WTOCRSpaceModelList(wt.isNull, wt.list);
	}

	public WTOCRSpaceModelList(org.omg.CORBA.Any any,
			vdm.ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	public java.lang.Object clone() {
		return (java.lang.Object) new WTOCRSpaceModelList(wt_);
	}

	public int length() {
		return wt_.list.length;
	}

	/**
	 * BAD_OPERATION is a subclass of SystemException, so it has to be caught first, or the second
	 * catch would make it unreachable.
	 */
	public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
		org.omg.CORBA.Any any = null;

		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				WTOCRSpaceModelListHelper.insert(any, wt_);
			} catch (org.omg.CORBA.BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "WTOCRSpaceModelList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return (any);
	}

	/**
	 * length() ignores isNull, but null-flagged lists built by setAny carry an empty array, so the
	 * result is then empty rather than null.
	 */
	public WTBase[] getBaseList() {
		int len = this.length();
		WTBase[] baseList = new WTBase[len];
		for (int i = 0; i < len; i++) {
			baseList[i] = (WTBase) new WTOCRSpaceModel(wt_.list[i]);
		}
		return baseList;
	}

	public vdm.WTOCRSpaceModelList getWireType() {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kOCRSpaceModelList;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if (wtBase != null && this.getClass().isInstance(wtBase)) {
			WTOCRSpaceModelList otherWT = (WTOCRSpaceModelList) wtBase;
			// If either side is null-flagged, the two are equal only when both are. Otherwise the
			// lengths must match and elements are compared pairwise through fresh wrappers,
			// stopping at the first mismatch.
			if (this.wt_.isNull == true
					|| otherWT.getWireType().isNull == true) {
				if (this.wt_.isNull == otherWT.getWireType().isNull) {
					retVal = true;
				}
			} else if (this.wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;
				WTOCRSpaceModel[] thisList = this.getList();
				WTOCRSpaceModel[] otherList = otherWT.getList();

				for (int i = 0; i < this.wt_.list.length; i++) {
					retVal = thisList[i].equals(otherList[i]);
					if (retVal == false)
						return retVal;
				}
			}
		}
		return retVal;
	}

	public ErrorType setAny(org.omg.CORBA.Any any) {
		ErrorType err = ErrorType.kOk;
		try {
			// A null Any becomes a null-flagged empty list and still returns kOk. If extraction
			// throws, wt_ keeps its previous value.
			if (any == null) {
				wt_ = new vdm.WTOCRSpaceModelList(true,
						new vdm.WTOCRSpaceModel[0]);
			} else {
				wt_ = WTOCRSpaceModelListHelper.extract(any);
			}
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			ErrorFunnel.funnelError(this, e, "Construct WTOCRSpaceModelList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public WTOCRSpaceModel[] getList() {
		WTOCRSpaceModel[] list = null;
		if (wt_.isNull == false) {
			list = new WTOCRSpaceModel[wt_.list.length];
			for (int i = 0; i < wt_.list.length; i++) {
				list[i] = new WTOCRSpaceModel(wt_.list[i]);
			}
		}
		return list;
	}

	/**
	 * A null argument yields an empty list. isNull is cleared either way, so a null-flagged list
	 * becomes an ordinary one.
	 */
	public void setList(WTOCRSpaceModel[] list) {
		if (list == null) {
			wt_.list = new vdm.WTOCRSpaceModel[0];
		} else {
			wt_.list = new vdm.WTOCRSpaceModel[list.length];
			for (int i = 0; i < this.wt_.list.length; i++) {
				wt_.list[i] = list[i].getWireType();
			}
		}
		wt_.isNull = false;
	}

}
