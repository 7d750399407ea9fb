/*
 * Bundles an OCR template list with two integers, binSize and gaussianKernelSize, exposed as
 * resolution and smoothing. These live in a vdm.WTOCRTrainingSet wire struct that also carries an
 * isNull flag. The struct moves in and out of CORBA Any values through its Helper, with errors
 * returned as ErrorType codes. Templates are read by wrapping the stored list struct in a new
 * WTOCRTemplateList and written by storing the given list's own struct.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRTrainingSetHelper;

public class WTOCRTrainingSet implements WTBase {
	private vdm.WTOCRTrainingSet wt_ = null;

	/**
	 * The default set is null-flagged, with an empty template list, binSize 0 and
	 * gaussianKernelSize -1. The setters below leave isNull as it is.
	 */
	public WTOCRTrainingSet() {
		WTOCRTemplateList templates = new WTOCRTemplateList();
		this.wt_ = new vdm.WTOCRTrainingSet(true, templates.getWireType(), 0, -1);
	}

	public WTOCRTrainingSet(vdm.WTOCRTrainingSet wt) {
		// Keeps isNull, so a copy or clone of a null-flagged set stays null-flagged.
		wt_ = new vdm.WTOCRTrainingSet(wt.isNull, wt.templateList,
				wt.binSize, wt.gaussianKernelSize);
	}

	public WTOCRTrainingSet(org.omg.CORBA.Any any,
			vdm.ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	public java.lang.Object clone() {
		return (java.lang.Object) new WTOCRTrainingSet(wt_);
	}

	public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
		org.omg.CORBA.Any any = null;

		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				WTOCRTrainingSetHelper.insert(any, wt_);
			} catch (org.omg.CORBA.BAD_OPERATION badOp) {
				// BAD_OPERATION is caught before its superclass SystemException.
				err.value = ErrorType.kInvalidType;
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "WTOCRTrainingSet.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return (any);
	}

	public vdm.WTOCRTrainingSet getWireType() {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kOCRTrainingSet;
	}

	/**
	 * While either side is null-flagged, only the flags are compared, so settings and templates
	 * are ignored. Otherwise binSize, gaussianKernelSize and template count must match before the
	 * template lists themselves are compared.
	 */
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if (wtBase != null && this.getClass().isInstance(wtBase)) {
			WTOCRTrainingSet otherWT = (WTOCRTrainingSet) wtBase;
			if (this.wt_.isNull == true
					|| otherWT.getWireType().isNull == true) {
				if (this.wt_.isNull == otherWT.getWireType().isNull) {
					retVal = true;
				}
			} else {
				retVal = true;
				if (this.wt_.binSize != otherWT.getWireType().binSize) {
					return false;
				} else if(this.wt_.gaussianKernelSize != otherWT.getWireType().gaussianKernelSize) {
					return false;
				} else if (this.wt_.templateList.list.length != otherWT.getWireType().templateList.list.length) {
					return false;
				} else if (!this.getOCRTemplateList().equals(otherWT.getOCRTemplateList())) {
					return false;
				}				
			}
		}
		return retVal;
	}

	public WTOCRTemplateList getOCRTemplateList() {
		return new WTOCRTemplateList(wt_.templateList);
	}
	
	public ErrorType setAny(org.omg.CORBA.Any any) {
		ErrorType err = ErrorType.kOk;
		try {
			if (any == null) {
				// A null Any yields a null-flagged set with an empty list and both sizes 0,
				// reported as kOk.
				wt_ = new vdm.WTOCRTrainingSet(true, new WTOCRTemplateList().getWireType(), 0, 0);
			} else {
				wt_ = WTOCRTrainingSetHelper.extract(any);
			}
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			ErrorFunnel.funnelError(this, e, "Construct WTOCRTrainingSet");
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

	/**
	 * The returned wrapper holds a new struct, so calling setList on it leaves this set unchanged;
	 * write changes back with setTemplateList.
	 */
	public WTOCRTemplateList getTemplateList() {
		return new WTOCRTemplateList(wt_.templateList);
	}

	/**
	 * The argument's own wire struct is stored, so later setList calls on newList also change this
	 * set's templates.
	 */
	public void setTemplateList(WTOCRTemplateList newList) {
		wt_.templateList = newList.getWireType();
	}

	public void setResolution(int res) {
		wt_.binSize = res;
	}

	public void setSmoothing(int smt) {
		wt_.gaussianKernelSize = smt;
	}
}
