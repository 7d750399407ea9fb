package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTSizeHelper;

/**
 * ixsarix wrapper class for a size.
 */
public class WTSize implements WTBase {
	public WTSize() {
		// The default size is 1 by 1, while a null Any in setAny gives 0 by 0.
		wt_ = new vdm.WTSize(1, 1);
	}

	public WTSize(final double width, final double height) {
		wt_ = new vdm.WTSize(width, height);
	}

	public WTSize(vdm.WTSize wt) {
		wt_ = new vdm.WTSize(wt.width, wt.height);
	}

	public WTSize(Any any, ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	@Override
	public Object clone() {
		return new WTSize(wt_);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ixsarix.WTBase#setAny(org.omg.CORBA.Any)
	 */
	@Override
	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;

		try {
			if (any == null) {
				err = ErrorType.kInvalidParm;
				// A null Any still yields a usable zero size but reports kInvalidParm.
				wt_ = new vdm.WTSize(0, 0);
			} else
				wt_ = WTSizeHelper.extract(any);
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "Construct WTSize");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ixsarix.WTBase#getAny(vdm.ErrorTypeHolder)
	 */
	@Override
	public Any getAny(ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();
				WTSizeHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) // bad either the orb or the
			// conversion
			{
				ErrorFunnel.funnelError(this, e, "WTSize.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}

	/**
	 * Get the width.
	 * 
	 * @return The width.
	 */
	public double getWidth() {
		return wt_.width;
	}

	/**
	 * Set the width
	 * 
	 * @param width
	 *            The width.
	 */
	public void setWidth(final double width) {
		wt_.width = width;
	}

	/**
	 * Get the height.
	 * 
	 * @return The height.
	 */
	public double getHeight() {
		return wt_.height;
	}

	/**
	 * Set the height
	 * 
	 * @param height
	 *            The height.
	 */
	public void setHeight(final double height) {
		wt_.height = height;
	}

	/**
	 * Get the wire type from the object.
	 * 
	 * @return The wire type.
	 */
	public vdm.WTSize getWireType() {
		return wt_;
	}

	/**
	 * Retrieve the datatype for this object.
	 * 
	 * @return The datatype.
	 */
	@Override
	public DataType getDataType() {
		return DataType.kSize;
	}

	/**
	 * Compares two WTSize objects to determine of they are the same.
	 * 
	 * @param wtBase
	 *            The WTSize object to compare with.
	 * @return True if the two objects are the same.
	 */
	@Override
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;

		if (wtBase != null && getClass().isInstance(wtBase)) {
			WTSize otherWT = (WTSize) wtBase;

			// Both dimensions are compared with IxsaRix.IsEqual rather than ==.
			if (IxsaRix.IsEqual(wt_.height, otherWT.getWireType().height) && IxsaRix.IsEqual(wt_.width, otherWT.getWireType().width))
				retVal = true;
		}

		return retVal;
	}

	private vdm.WTSize wt_ = null;
}
