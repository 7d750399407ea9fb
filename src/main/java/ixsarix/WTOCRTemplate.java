/*
 * Wraps the vdm.OCRTemplate wire struct, which holds a name, an image wire value and a crop ratio,
 * for CORBA Any transfer and field access. The Helper inserts or extracts the struct, and errors
 * are returned as ErrorType codes rather than thrown. getImage wraps the stored image in a new
 * WTImage on each call. getCroppedImage cuts a region of that image whose size is set by the crop
 * ratio.
 */
package ixsarix;

import java.awt.image.BufferedImage;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.OCRTemplate;
import vdm.OCRTemplateHelper;

public class WTOCRTemplate implements WTBase {
	private vdm.OCRTemplate wt_ = null;

	public WTOCRTemplate() {
		WTImage image = new WTImage();
		// The default has an empty name, a default image and crop ratio 1, for which
		// getCroppedImage covers the whole image (x = y = 0, full width and height).
		wt_ = new vdm.OCRTemplate("", image.getWireType(), 1);
	}

	public WTOCRTemplate(java.lang.String name, WTImage image, float cropRatio) {
		wt_ = new vdm.OCRTemplate(name, image.getWireType(), cropRatio);
	}

	public WTOCRTemplate(vdm.OCRTemplate wt) {
		wt_ = new vdm.OCRTemplate(wt.name, wt.image, wt.cropRatio);
	}

	public WTOCRTemplate(org.omg.CORBA.Any any,
			vdm.ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	public java.lang.Object clone() {
		return (java.lang.Object) new WTOCRTemplate(wt_);
	}

	public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
		org.omg.CORBA.Any any = null;

		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				OCRTemplateHelper.insert(any, wt_);
			} catch (org.omg.CORBA.BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "WTOCRTemplate.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return (any);
	}

	public OCRTemplate getWireType() {
		return wt_;
	}

	public DataType getDataType() {
		return DataType.kUnknownType;
	}

	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		// Names compare with String.equals, images with WTImage's equals, and crop ratios with
		// float ==, so 1.0f and 1.0000001f differ.
		if (wtBase != null && this.getClass().isInstance(wtBase)) {
			WTOCRTemplate otherWT = (WTOCRTemplate) wtBase;
			if (this.getName().equals(otherWT.getName())
					&& this.getImage().equals(otherWT.getImage())
					&& this.getCropRatio() == otherWT.getCropRatio()) {
				retVal = true;
			}
		}
		return retVal;
	}

	public ErrorType setAny(org.omg.CORBA.Any any) {
		ErrorType err = ErrorType.kOk;
		try {
			// A null Any reports kInvalidParm, yet a default template is still stored so the
			// accessors have a struct to read.
			if (any == null) {
				err = ErrorType.kInvalidParm;
				wt_ = new OCRTemplate("", (new WTImage()).getWireType(), 1);
			} else {
				wt_ = OCRTemplateHelper.extract(any);
			}
		} catch (org.omg.CORBA.BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (org.omg.CORBA.SystemException e) {
			ErrorFunnel.funnelError(this, e, "Construct WTOCRTemplate");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public String getName() {
		return wt_.name;
	}

	public void setName(String name) {
		wt_.name = name;
	}
	
	/**
	 * Crop width and height are the image's divided by cropRatio, and each offset is (cropRatio -
	 * 1) / 2 of the crop size. For a 300x200 image with ratio 1.5 this gives width 200, height
	 * 133, x = round(0.25*200) = 50 and y = round(0.25*133) = 33. getSubimage shares the source
	 * image's pixel data.
	 */
	public WTImage getCroppedImage() {
		WTImage res = new WTImage();
		WTImage tempwt = new WTImage(wt_.image);
		int height = Math.round(tempwt.getHeight() / wt_.cropRatio);
		int width = Math.round(tempwt.getWidth() / wt_.cropRatio);
		int x = Math.round(((wt_.cropRatio - 1) / 2) * width);
		int y = Math.round(((wt_.cropRatio - 1) / 2) * height);
		BufferedImage tempbf = tempwt.getImage();
		BufferedImage dest = tempbf.getSubimage(x, y, width, height);
		try {
			res = new WTImage(dest, tempwt.getCalInfo());
		} catch (Exception e) {
			// on failure the empty image is returned
		}
		return res;
	}

	public WTImage getImage() {
		return new WTImage(wt_.image);
	}

	public void setImage(WTImage image) {
		wt_.image = image.getWireType();
	}

	public float getCropRatio() {
		return wt_.cropRatio;
	}

	public void setName(float cropRatio) {
		wt_.cropRatio = cropRatio;
	}
}
