/*
 * Wraps a vdm.WTGreyScaleTemplateModel holding a template image, an image count, a train tool
 * origin and a list of mask shapes, and moves it to and from a CORBA Any, returning errors as
 * ErrorType codes. The getters wrap each nested wire struct in a new WTImage, WTOrigin or
 * WTShapeList on every call. equals compares two models through those wrappers, so nested equality
 * is decided by the wrapper classes.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.PixelType;
import vdm.SRect;

public class WTGreyScaleTemplateModel implements WTBase {
	private vdm.WTGreyScaleTemplateModel wt_ = null;

	public WTGreyScaleTemplateModel () {
		WTImage  templateImage = new WTImage();
		WTOrigin toolOrigin = new WTOrigin();
		WTShapeList maskShapes = new WTShapeList();
		// The default model has a default image, numTemplateImages 0, a default origin and an
		// empty shape list, and it is not flagged null.
		wt_ = new vdm.WTGreyScaleTemplateModel (false, templateImage.getWireType(), 0, 
												toolOrigin.getWireType(), maskShapes.getWireType());
	}
	
	public WTGreyScaleTemplateModel (vdm.WTGreyScaleTemplateModel wt) {
		wt_ = new vdm.WTGreyScaleTemplateModel (wt.isNull, 
									wt.templateImage, 
									wt.numTemplateImages, 
									wt.trainToolOrigin, 
									wt.maskShapeList); 
	}

	public WTGreyScaleTemplateModel (Any any, ErrorTypeHolder err) {
		// On failure wt_ stays null, and getAny then returns kObjectDoesNotExist.
		err.value = setAny (any);
	}

	public Object clone () {
		return new WTGreyScaleTemplateModel(wt_);
	}

	public Any getAny (ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		if (wt_ != null) {
			try {
				any = Orb.create_any ();
				vdm.WTGreyScaleTemplateModelHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				// Caught ahead of SystemException, its superclass, so that it maps to kInvalidType
				// rather than kCommFailure.
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) {
				ixsarix.ErrorFunnel.funnelError(this, e, "WTGreyScaleTemplateModel.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public vdm.WTGreyScaleTemplateModel getWireType () {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kGreyScaleTemplateModel;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		if ((wtBase != null) && (this.getClass().isInstance(wtBase))) {
			WTGreyScaleTemplateModel otherWT = (WTGreyScaleTemplateModel) wtBase;
			if (!wt_.isNull && !otherWT.getWireType().isNull) {
				// All four parts must match: the image, the image count, the origin and the mask
				// shapes. Two null-flagged models are equal whatever their content.
				if (getTemplateImage().equals(otherWT.getTemplateImage()) &&
					getNumTemplateImages() == otherWT.getNumTemplateImages() &&
					getTrainToolOrigin().equals(otherWT.getTrainToolOrigin()) &&
					getMaskShapeList().equals(otherWT.getMaskShapeList()) 	)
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
				// The placeholder image gets a single pixel entry whose rectangle comes from a
				// default origin and size and whose arrays are all empty.
				ImagePixels [] imagePixels = new ImagePixels[1];
				imagePixels[0] = new ImagePixels(new SRect((new WTOrigin()).getWireType(),
															(new WTSize()).getWireType()),
												 new byte[0], new short[0], new int[0], new byte[0]);
				// Both the model and its image are flagged null; the count is 0, the origin is the
				// default and the shape list is empty and also flagged null.
				wt_ = new vdm.WTGreyScaleTemplateModel (true, 
														new vdm.WTImage (true, 0, (short)0, (short)0, PixelType.k8BitPixel, 
																		 (new WTCalibrationInfo()).getWireType(), 
																		 ImageEncoding.kRowMajor, 
																		 imagePixels, 
																		 "", 0, "", 
																		 (new WTPointCloud()).getWireType(), 
																		 (new WTImagePixels()).getWireType(),
																		 false), 
														0, 
														(new WTOrigin()).getWireType(), 
														new vdm.WTShapeList (true, new vdm.WTShape[0]));
			} else {
				wt_ = vdm.WTGreyScaleTemplateModelHelper.extract(any);
			}
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) {
			ixsarix.ErrorFunnel.funnelError(this, e, "Construct WTGreyScaleTemplateModel");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public WTImage getTemplateImage () { 
		// Each getter returns a new wrapper around the current wire field.
		return new WTImage(wt_.templateImage); 
	}

	public long getNumTemplateImages () { 
		return wt_.numTemplateImages; 
	}

	public WTOrigin getTrainToolOrigin () { 
		return new WTOrigin(wt_.trainToolOrigin); 
	}

	public WTShapeList getMaskShapeList () {
		return new WTShapeList(wt_.maskShapeList);
	}

}
