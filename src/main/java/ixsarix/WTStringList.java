package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTStringListHelper;

/**
 * ixsarix wrapper class for a string list.
 */
public class WTStringList implements WTList {
	/**
	 * Construct an empty string list.
	 */
	public WTStringList() {
		String strs[] = new String[0];

		wt_ = new vdm.WTStringList(false, strs);
	}

	/**
	 * Construct a list that wraps the given strings.
	 * 
	 * @param list
	 *            The strings, or null for an empty list.
	 */
	public WTStringList(String list[]) {
		if (list == null)
			wt_ = new vdm.WTStringList(false, new String[0]);
		else
			wt_ = new vdm.WTStringList(false, list);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param wt
	 *            The list to copy.
	 */
	public WTStringList(vdm.WTStringList wt) {
		// The string array is shared with wt, so clone() gives a shallow copy.
		wt_ = new vdm.WTStringList(wt.isNull, wt.list);
	}

	/**
	 * Constructor that sets the list from an Any.
	 * 
	 * @param any
	 *            The any containing the list.
	 * @param err
	 *            The error value indicating if the operation succeeded.
	 */
	public WTStringList(Any any, ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	@Override
	public Object clone() {
		return new WTStringList(wt_);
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
			// A null Any marks the list null and still returns kOk; getList() then returns null
			// while length() returns 0.
			if (any == null)
				wt_ = new vdm.WTStringList(true, new String[0]);
			else
				wt_ = WTStringListHelper.extract(any);
		} catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch (SystemException e) // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "Construct WTStringList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Get the length of the list, i.e., the number of strings contained in this
	 * list.
	 * 
	 * @return The number of strings.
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
				WTStringListHelper.insert(any, wt_);
			} catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch (SystemException e) // bad either the orb or the
			// conversion
			{
				ErrorFunnel.funnelError(this, e, "WTStringList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}

		return any;
	}

	/**
	 * Get a List of WTBase objects.
	 * 
	 */
	@Override
	public WTBase[] getBaseList() {
		int len = length();
		WTBase[] baseList = new WTBase[len];

		for (int i = 0; i < len; i++)
			baseList[i] = new WTString(wt_.list[i]);

		return baseList;
	}

	/**
	 * Get the wire type from the object.
	 * 
	 * @return The wire type.
	 */
	public vdm.WTStringList getWireType() {
		return wt_;
	}

	/**
	 * Retrieve the datatype for this object.
	 * 
	 * @return The datatype.
	 */
	@Override
	public DataType getDataType() {
		return DataType.kStringList;
	}

	/**
	 * Compares two WTStringList objects to determine of they are the same.
	 * 
	 * @param wtBase
	 *            The WTStringList object to compare with.
	 * @return True if the two objects are the same.
	 */
	@Override
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;

		if (wtBase != null && getClass().isInstance(wtBase)) {
			WTStringList otherWT = (WTStringList) wtBase;

			if (wt_.isNull || otherWT.getWireType().isNull) {
				if (wt_.isNull == otherWT.getWireType().isNull)
					retVal = true;
			} else if (wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;

				for (int i = 0; i < wt_.list.length; i++) {
					// A null element in this list throws NullPointerException here.
					retVal = wt_.list[i].equals(otherWT.getWireType().list[i]);

					if (!retVal)
						return retVal;
				}

			}
		}

		return retVal;
	}

	/**
	 * Retrieve the list of strings.
	 * 
	 * @return The list.
	 */
	public String[] getList() {
		if (wt_.isNull)
			return null;
		else
			return wt_.list;
	}

	/**
	 * Set the value of the list.
	 * 
	 * @param list
	 *            The list.
	 */
	public void setList(final String[] list) {
		if (list == null)
			wt_.list = new String[0];
		else
			wt_.list = list;

		// Setting a list always clears the null flag; a null argument gives an empty list.
		wt_.isNull = false;
	}

	private vdm.WTStringList wt_ = null;
}
