/*
 * Holds a list of OCR templates as a vdm.WTOCRTemplateList wire struct, an isNull flag plus an
 * OCRTemplate array, and moves it in and out of CORBA Any values through its Helper. getList and
 * getBaseList wrap each wire element in a new WTOCRTemplate. setList stores the wrappers' wire
 * values and clears the null flag. WTOCRTrainingSet reads its templates through the wire-struct
 * constructor and writes them by storing the struct returned from getWireType.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.OCRTemplate;
import vdm.WTOCRTemplateListHelper;

public class WTOCRTemplateList implements WTList {
	private vdm.WTOCRTemplateList wt_ = null;

	/**
	 * Starts non-null and empty, so getList returns an empty array rather than null.
	 */
	public WTOCRTemplateList() {
		OCRTemplate[] wtlist = new OCRTemplate[0];
		wt_ = new vdm.WTOCRTemplateList(false, wtlist);
	}

	/**
	 * Used by clone and by WTOCRTrainingSet's template getters. The new struct takes the given
	 * isNull flag and array reference, so replacing its list later leaves the source struct's list
	 * field unchanged.
	 */
	public WTOCRTemplateList(vdm.WTOCRTemplateList wt) {
		wt_ = new vdm.WTOCRTemplateList(wt.isNull, wt.list);
	}

	public WTOCRTemplateList(org.omg.CORBA.Any any,
			vdm.ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	public java.lang.Object clone() {
		return (java.lang.Object) new WTOCRTemplateList(wt_);
	}
	
	public int length() {
		return wt_.list.length;
	}

	/**
	 * The narrower BAD_OPERATION catch must come before SystemException.
	 */
	public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
		org.omg.CORBA.Any any = null;

		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				WTOCRTemplateListHelper.insert(any, wt_);
			} catch (org.omg.CORBA.BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e,
						"WTOCRTemplateList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return (any);
	}

	/**
	 * The size comes from length(), which is 0 for the null-flagged list that a null Any produces.
	 */
	public WTBase[] getBaseList() {
		int len = this.length();
		WTBase[] baseList = new WTBase[len];
		for (int i = 0; i < len; i++) {
			baseList[i] = (WTBase) new WTOCRTemplate(wt_.list[i]);
		}
		return baseList;
	}

	public vdm.WTOCRTemplateList getWireType() {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kUnknownType;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if (wtBase != null && this.getClass().isInstance(wtBase)) {
			WTOCRTemplateList otherWT = (WTOCRTemplateList) wtBase;
			// If either list is null-flagged, equality needs both to be. Otherwise the counts must
			// match and each pair goes through WTOCRTemplate.equals, returning false at the first
			// difference.
			if (this.wt_.isNull == true
					|| otherWT.getWireType().isNull == true) {
				if (this.wt_.isNull == otherWT.getWireType().isNull) {
					retVal = true;
				}
			} else if (this.wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;
				WTOCRTemplate[] thisList = this.getList();
				WTOCRTemplate[] otherList = otherWT.getList();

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
			err = ErrorType.kOk;
			// A null Any stores a null-flagged empty list with kOk. After a failed extraction in
			// the Any constructor, wt_ is still null.
			if (any == null) {
				wt_ = new vdm.WTOCRTemplateList(true,
						new OCRTemplate[0]);
			} else {
				wt_ = WTOCRTemplateListHelper.extract(any);
			}
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			ErrorFunnel
					.funnelError(this, e, "Construct WTOCRTemplateList");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Returns null for a null-flagged list, unlike getBaseList.
	 */
	public WTOCRTemplate[] getList() {
		WTOCRTemplate[] list = null;
		if (wt_.isNull == false) {
			list = new WTOCRTemplate[wt_.list.length];
			for (int i = 0; i < list.length; i++) {
				list[i] = new WTOCRTemplate(wt_.list[i]);
			}
		}
		return list;
	}

	/**
	 * A null argument gives an empty list. In every case isNull is cleared.
	 */
	public void setList(WTOCRTemplate[] list) {
		if (list == null) {
			wt_.list = new OCRTemplate[0];
		} else {
			wt_.list = new OCRTemplate[list.length];
			for (int i = 0; i < this.wt_.list.length; i++) {
				wt_.list[i] = list[i].getWireType();
			}
		}
		wt_.isNull = false;
	}
}
