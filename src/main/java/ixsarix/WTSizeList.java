package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTSizeListHelper;

/**
 * ixsarix wrapper class for a size list.
 */
public class WTSizeList implements WTList {
	public WTSizeList() {
		vdm.WTSize wtlist[] = new vdm.WTSize[0];

		wt_ = new vdm.WTSizeList(false, wtlist);
	}

	public WTSizeList(WTSize[] list) {
		if (list == null)
			wt_ = new vdm.WTSizeList(false, new vdm.WTSize[0]);
		else {
			vdm.WTSize wtlist[] = new vdm.WTSize[list.length];

			for (int i = 0; i < list.length; i++)
				wtlist[i] = list[i].getWireType();

			wt_ = new vdm.WTSizeList(false, wtlist);
		}
	}

	public WTSizeList(vdm.WTSizeList wt) {
		// The wire list array is shared with wt, so the copy is shallow.
		wt_ = new vdm.WTSizeList(wt.isNull, wt.list);
	}

	public WTSizeList(Any any, ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	@Override
	public Object clone() {
		return new WTSizeList(wt_);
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
			// A null Any marks the list null with an empty array and still returns kOk.
			if (any == null)
				wt_ = new vdm.WTSizeList(true, new vdm.WTSize[0]);
			else
				wt_ = WTSizeListHelper.extract(any);
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "Construct WTSizeList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Get the length of the list, i.e., the number of sizes contained in this
	 * list.
	 * 
	 * @return The number of sizes.
	 */
	@Override
	public int length() {
		return wt_.list.length;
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
				WTSizeListHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) // bad either the orb or the
			// conversion
			{
				ErrorFunnel.funnelError(this, e, "WTSizeList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}

	/**
	 * Get a List of WTBase objects.
	 * 
	 */
	@Override
	public WTBase[] getBaseList() {
		int len = length();
		WTBase baseList[] = new WTBase[len];

		for (int i = 0; i < len; i++)
			baseList[i] = new WTSize(wt_.list[i]);

		return baseList;
	}

	/**
	 * Get the wire type from the object.
	 * 
	 * @return The wire type.
	 */
	public vdm.WTSizeList getWireType() {
		return wt_;
	}

	/**
	 * Retrieve the datatype for this object.
	 * 
	 * @return The datatype.
	 */
	@Override
	public DataType getDataType() {
		// This list reports kUnknownType, unlike the other list wrappers, so callers that switch
		// on the data type cannot pick it out.
		return DataType.kUnknownType;
	}

	/**
	 * Compares two WTSizeList objects to determine of they are the same.
	 * 
	 * @param wtBase
	 *            The WTSizeList object to compare with.
	 * @return True if the two objects are the same.
	 */
	@Override
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;

		if (wtBase != null && getClass().isInstance(wtBase)) {
			WTSizeList otherWT = (WTSizeList) wtBase;

			// A null list equals only another null list.
			if (wt_.isNull || otherWT.getWireType().isNull) {
				if (wt_.isNull == otherWT.getWireType().isNull)
					retVal = true;
			} else if (wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;
				WTSize thisList[] = getList();
				WTSize otherList[] = otherWT.getList();

				for (int i = 0; i < wt_.list.length; i++) {
					retVal = thisList[i].equals(otherList[i]);

					if (!retVal)
						return retVal;
				}
			}
		}

		return retVal;
	}

	/**
	 * Retrieve the list of sizes.
	 * 
	 * @return The list.
	 */
	public WTSize[] getList() {
		WTSize list[] = null;

		if (!wt_.isNull) {
			list = new WTSize[wt_.list.length];

			for (int i = 0; i < wt_.list.length; i++)
				list[i] = new WTSize(wt_.list[i]);
		}

		return list;
	}

	/**
	 * Set the value of the list.
	 * 
	 * @param list
	 *            The list.
	 */
	public void setList(final WTSize[] list) {
		if (list == null)
			wt_.list = new vdm.WTSize[0];
		else {
			wt_.list = new vdm.WTSize[list.length];

			for (int i = 0; i < wt_.list.length; i++)
				wt_.list[i] = list[i].getWireType();
		}

		// Setting a list always clears the null flag; a null argument gives an empty list.
		wt_.isNull = false;
	}

	private vdm.WTSizeList wt_ = null; // wire type for this object.
}
