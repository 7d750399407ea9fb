/*
 * Wraps one vdm.WTFontLibrary wire struct in wt_ and moves it to and from a CORBA Any. setAny
 * extracts it or builds a null-flagged placeholder, getAny inserts it, and both return failures as
 * ErrorType codes instead of throwing. The scalar getters read wt_ directly, getCharModels wraps
 * the model list in a fresh WTCharModelList on each call, and equals compares field values through
 * those getters.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.CharModel;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class WTFontLibrary implements WTBase {
	/**
	 * Stays null until a constructor or a successful setAny assigns it; while null, getAny reports
	 * kObjectDoesNotExist.
	 */
	private vdm.WTFontLibrary wt_ = null;

	public WTFontLibrary () {
		byte packedlib[] = new byte[0];	
		WTCharModelList charmodels = new WTCharModelList();
		// Arguments follow the order the copy constructor uses, so minCharArea is 20, maxCharArea
		// 20000, minGap 1, spotSize 3, normalRead 1, relaxedRead 0, lineWidth 1, resolution 0,
		// useHW false, packedlib empty and fontSize 0.
		wt_ = new vdm.WTFontLibrary (false, charmodels.getWireType(), 20, 20000, 1, 3, 1, 0, 1, 0, false, packedlib, 0);
	}
	
	public WTFontLibrary (vdm.WTFontLibrary wt) {
		// clone depends on this constructor, which builds a new struct from every field of wt,
		// including isNull.
		wt_ = new vdm.WTFontLibrary (wt.isNull,
									wt.charModList,
									wt.minCharArea,                 
									wt.maxCharArea,                 
									wt.minGap,                      
									wt.spotSize,                    
									wt.normalRead,                  
									wt.relaxedRead,                 
									wt.lineWidth,                   
									wt.resolution,                  
									wt.useHW,                       
									wt.packedlib,
									wt.fontSize);
	}

	public WTFontLibrary (Any any, ErrorTypeHolder err) {
		// If setAny fails, wt_ keeps its initial null, so a later getAny returns
		// kObjectDoesNotExist.
		err.value = setAny (any);
	}

	public Object clone () {
		return new WTFontLibrary(wt_);
	}

	public Any getAny (ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		if (wt_ != null) {
			try {
				any = Orb.create_any ();
				vdm.WTFontLibraryHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) {
				ixsarix.ErrorFunnel.funnelError(this, e, "WTFontLibrary.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public vdm.WTFontLibrary getWireType () {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kFontLibrary;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
			WTFontLibrary otherWT = (WTFontLibrary) wtBase;
			// Two null-flagged libraries count as equal, and a null-flagged one never equals a
			// populated one; packedlib and fontSize take no part in the comparison.
			if (!wt_.isNull && !otherWT.getWireType().isNull) {
				if (wt_.minCharArea == otherWT.getWireType().minCharArea &&
					wt_.maxCharArea == otherWT.getWireType().maxCharArea &&
					wt_.minGap == otherWT.getWireType().minGap &&
					wt_.spotSize == otherWT.getWireType().spotSize &&
					wt_.normalRead == otherWT.getWireType().normalRead &&
					wt_.relaxedRead == otherWT.getWireType().relaxedRead &&
					wt_.lineWidth == otherWT.getWireType().lineWidth &&
					wt_.resolution == otherWT.getWireType().resolution &&
					wt_.useHW == otherWT.getWireType().useHW &&
					getCharModels().equals(otherWT.getCharModels()) 	)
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
				byte packedlib[] = new byte[0];	
				// A null Any gives a placeholder marked isNull, with every numeric field zero and
				// a char model list that is empty and also flagged null.
				wt_ = new vdm.WTFontLibrary (true, 
											new vdm.WTCharModelList (true, new CharModel[0]),
											0, 0, 0, 0, 0, 0, 0, 0, false, packedlib, 0);
			} else {
				wt_ = vdm.WTFontLibraryHelper.extract(any);
			}
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) {
			ixsarix.ErrorFunnel.funnelError(this, e, "Construct WTFontLibrary");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public long getMinCharArea () { return wt_.minCharArea; }

	public long getMaxCharArea () { return wt_.maxCharArea; }

	public long getMinGap () { return wt_.minGap; }

	public long getSpotSize () { return wt_.spotSize; }

	public long getNormalRead () { return wt_.normalRead; }

	public long getRelaxedRead () { return wt_.relaxedRead; }

	public long getLineWidth () { return wt_.lineWidth; }

	public long getResolution () { return wt_.resolution; }

	public boolean getUseHW () { return wt_.useHW; }

	public WTCharModelList getCharModels () {
		return new WTCharModelList (wt_.charModList);
	}

	public void setCharModels (WTCharModelList newList) {
		// newList must be non-null, since its wire struct is read and stored in wt_.
		wt_.charModList = newList.getWireType ();
	}
}
