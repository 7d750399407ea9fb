/*
 * Wraps a vdm.WTCornerList wire struct, which holds an isNull flag and an array of vdm.WTCorner,
 * for transfer through CORBA Any values via WTCornerListHelper. The constructors and setList build
 * the wire array from each corner's getWireType, and getList, getBaseList and equals wrap the wire
 * corners back into WTCorner objects. Failures are returned as ErrorType codes rather than thrown.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCornerListHelper;

public class WTCornerList implements WTList
{
	private vdm.WTCornerList wt_ = null;

	public WTCornerList()
	{
		vdm.WTCorner[] wtlist = new vdm.WTCorner[0];
		wt_ = new vdm.WTCornerList(false, wtlist);
	}
	/**
	 * A null array gives an empty, non-null list. A null element throws NullPointerException at
	 * getWireType.
	 */
	public WTCornerList(WTCorner[] list )
	{
		if(list == null)
		{
			vdm.WTCorner[] wtlist = new vdm.WTCorner[0];
			wt_ = new vdm.WTCornerList(false, wtlist);
		}
		else
		{
			vdm.WTCorner[] wtlist = new vdm.WTCorner[list.length];
			for(int i = 0; i < list.length; ++i)
				wtlist[i] = list[i].getWireType();

			wt_ = new vdm.WTCornerList( false, wtlist );
		}
	}
	/**
	 * Keeps wt's isNull flag and reuses its array, so a clone reports null exactly when the source
	 * does.
	 */
	public WTCornerList( vdm.WTCornerList wt )
	{
		wt_ = new vdm.WTCornerList( wt.isNull, wt.list);
	}
	public WTCornerList(Any any, ErrorTypeHolder err)
	{
		err.value = setAny(any);
	}
	public Object clone()
	{
		return new WTCornerList(wt_);
	}
	public int length()
	{
		return wt_.list.length;
	}
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;

		if(wt_ != null)
		{
			try
			{
				any = Orb.create_any();
				WTCornerListHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(SystemException e)
			{
				ErrorFunnel.funnelError(this, e,
										"WTCornerList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}

	/**
	 * Wraps every wire corner regardless of isNull. An empty list gives a zero-length array.
	 */
	public WTBase[] getBaseList()
	{
		int len = length();
		WTBase[] baseList = new WTBase[ len ];

		for (int i = 0; i < len; i++)
			baseList[i] = new WTCorner(wt_.list[i]);

		return baseList;
	}

	public vdm.WTCornerList getWireType()
	{
		return wt_;
	}

	public DataType getDataType()
	{
		return DataType.kUnknownType;
	}
	/**
	 * Lists of lengths 2 and 3 are unequal without any element comparison. With equal lengths,
	 * corners are compared in order until one pair differs. A null-flagged list equals only
	 * another null-flagged list.
	 */
	public boolean equals( WTBase wtBase )
	{
		boolean retVal = false;

		if (wtBase != null)
		{
			if ( getClass().isInstance(wtBase) )
			{
				WTCornerList otherWT = (WTCornerList)wtBase;

				if(wt_.isNull == false && otherWT.getWireType().isNull == false)
				{
					if (wt_.list.length == otherWT.getWireType().list.length)
					{
						retVal = true;
						WTCorner[] thisList = getList(),
							otherList = otherWT.getList();

						for (int i = 0; i < wt_.list.length; ++i)
						{
							retVal = thisList[i].equals( otherList[i] );

							if (!retVal) break;
						}
					}
				}
				else if(wt_.isNull == otherWT.getWireType().isNull)
					retVal = true;
			}
		}
		return retVal;
	}
	/**
	 * A null Any yields an empty list flagged null, and the method returns kOk.
	 */
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			if(any == null)
				wt_ = new vdm.WTCornerList(       true, new vdm.WTCorner[0]);
			else
				wt_ = WTCornerListHelper.extract(any);
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e,
									"Construct WTCornerList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Getters and Setters
	 */

	public WTCorner[] getList()
	{
		// Returns null for a null-flagged list. Otherwise returns a new array with one new
		// WTCorner per wire element.
		WTCorner[] list = null;

		if(wt_.isNull == false)
		{
			list = new WTCorner[wt_.list.length];
			for(int i = 0; i < wt_.list.length; ++i)
				list[i] = new WTCorner(wt_.list[i]);
		}

		return list;
	}

	/**
	 * A null array stores an empty list. The null flag is cleared in both cases, so the list no
	 * longer compares as null.
	 */
	public void setList(WTCorner[] list)
	{
		if(list == null)
			wt_.list = new vdm.WTCorner[0];
		else
		{
			wt_.list = new vdm.WTCorner[list.length];
			for(int i = 0; i < wt_.list.length; ++i)
				wt_.list[i] = list[i].getWireType();
		}
		wt_.isNull = false;
	}
}
