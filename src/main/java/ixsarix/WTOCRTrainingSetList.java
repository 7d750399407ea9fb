/*
 * Wraps a vdm.WTOCRTrainingSetList wire struct, an isNull flag plus an array of training-set
 * structs, for CORBA Any transfer and array-style access. Constructors build a non-null list from
 * wrappers, copy a given struct's fields, or extract from an Any via setAny, and getAny inserts it
 * back with the Helper. getList and getBaseList wrap each element in a new WTOCRTrainingSet.
 * setList rebuilds the array from the wrappers' wire values. Failures surface as ErrorType codes,
 * with system exceptions also passed to ErrorFunnel.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRTrainingSetListHelper;

public class WTOCRTrainingSetList implements WTList {
	private vdm.WTOCRTrainingSetList wt_ = null;

	public WTOCRTrainingSetList() {
		vdm.WTOCRTrainingSet[] wtlist = new vdm.WTOCRTrainingSet[0];
		wt_ = new vdm.WTOCRTrainingSetList(false, wtlist);
	}

	/**
	 * A null array gives an empty, non-null list. A null entry becomes a default
	 * WTOCRTrainingSet's wire value, which is itself null-flagged, with binSize 0 and
	 * gaussianKernelSize -1.
	 */
	public WTOCRTrainingSetList(WTOCRTrainingSet[] list) {
		if (list == null) {
			vdm.WTOCRTrainingSet[] wtlist = new vdm.WTOCRTrainingSet[0];
			wt_ = new vdm.WTOCRTrainingSetList(false, wtlist);
		} else {
			vdm.WTOCRTrainingSet[] wtlist = new vdm.WTOCRTrainingSet[list.length];
			for (int i = 0; i < list.length; i++) {
				if (list[i] == null) {
					wtlist[i] = (new WTOCRTrainingSet()).getWireType();
				} else {
					wtlist[i] = list[i].getWireType();
				}
			}
			wt_ = new vdm.WTOCRTrainingSetList(false, wtlist);
		}
	}

	/**
	 * clone builds its copy here, from the same isNull flag and array reference.
	 */
	public WTOCRTrainingSetList(vdm.WTOCRTrainingSetList wt) {
		wt_ = new vdm.WTOCRTrainingSetList(wt.isNull, wt.list);
	}

	public WTOCRTrainingSetList(org.omg.CORBA.Any any,
			vdm.ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	public java.lang.Object clone() {
		return (java.lang.Object) new WTOCRTrainingSetList(wt_);
	}

	public int length() {
		return wt_.list.length;
	}

	/**
	 * BAD_OPERATION extends SystemException and so must be caught first. A null wt_ returns a null
	 * Any with kObjectDoesNotExist.
	 */
	public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
		org.omg.CORBA.Any any = null;

		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				WTOCRTrainingSetListHelper.insert(any, wt_);
			} catch (org.omg.CORBA.BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e,
						"WTOCRTrainingSetList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return (any);
	}

	/**
	 * The loop is bounded by length(), so a null-flagged list built by setAny gives an empty
	 * array, not null.
	 */
	public WTBase[] getBaseList() {
		int len = this.length();
		WTBase[] baseList = new WTBase[len];
		for (int i = 0; i < len; i++) {
			baseList[i] = (WTBase) new WTOCRTrainingSet(wt_.list[i]);
		}
		return baseList;
	}

	public vdm.WTOCRTrainingSetList getWireType() {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kOCRTrainingSetList;
	}

	/**
	 * Either side null-flagged means equal only if both are. Otherwise equal lengths are compared
	 * pairwise with WTOCRTrainingSet.equals, so any two null-flagged elements match whatever their
	 * settings.
	 */
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if (wtBase != null && this.getClass().isInstance(wtBase)) {
			WTOCRTrainingSetList otherWT = (WTOCRTrainingSetList) wtBase;
			if (this.wt_.isNull == true
					|| otherWT.getWireType().isNull == true) {
				if (this.wt_.isNull == otherWT.getWireType().isNull) {
					retVal = true;
				}
			} else if (this.wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;
				WTOCRTrainingSet[] thisList = this.getList();
				WTOCRTrainingSet[] otherList = otherWT.getList();

				for (int i = 0; i < this.wt_.list.length; i++) {
					retVal = thisList[i].equals(otherList[i]);
					if (retVal == false)
						return retVal;
				}
			}
		}
		return retVal;
	}

	/**
	 * A null Any stores a null-flagged empty list and returns kOk. If extraction throws, wt_ keeps
	 * its previous value.
	 */
	public ErrorType setAny(org.omg.CORBA.Any any) {
		ErrorType err = ErrorType.kOk;
		try {
			if (any == null) {
				wt_ = new vdm.WTOCRTrainingSetList(true,
						new vdm.WTOCRTrainingSet[0]);
			} else {
				wt_ = WTOCRTrainingSetListHelper.extract(any);
			}
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			ErrorFunnel.funnelError(this, e,
					"Construct WTOCRTrainingSetList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Returns null for a null-flagged list, otherwise one new wrapper per wire element.
	 */
	public WTOCRTrainingSet[] getList() {
		WTOCRTrainingSet[] list = null;
		if (wt_.isNull == false) {
			list = new WTOCRTrainingSet[wt_.list.length];
			for (int i = 0; i < wt_.list.length; i++) {
				list[i] = new WTOCRTrainingSet(wt_.list[i]);
			}
		}
		return list;
	}

	/**
	 * A null argument gives an empty list. isNull is always cleared afterwards.
	 */
	public void setList(WTOCRTrainingSet[] list) {
		if (list == null) {
			wt_.list = new vdm.WTOCRTrainingSet[0];
		} else {
			wt_.list = new vdm.WTOCRTrainingSet[list.length];
			for (int i = 0; i < this.wt_.list.length; i++) {
				wt_.list[i] = list[i].getWireType();
			}
		}
		wt_.isNull = false;
	}
}
