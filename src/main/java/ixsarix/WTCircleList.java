/*
 * Wraps a vdm.WTCircleList wire struct, which is an array of circle wire types plus a null flag,
 * and moves it in and out of a CORBA Any. Wrapper arrays are converted one element at a time:
 * inward through getCircleWireType, outward through new WTCircle objects in getList and
 * getBaseList. Only setAny(null) sets the null flag. getList then returns null, and setList clears
 * the flag again.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCircleListHelper;

public class WTCircleList implements WTList
{
	private vdm.WTCircleList wt_ = null;

	public WTCircleList()
	{
		// The default is an empty list that is not null.
		wt_ = new vdm.WTCircleList(false, new vdm.WTCircle[0]);
	}

	/**
	 * A null array gives an empty, non-null list. A null element throws NullPointerException.
	 */
	public WTCircleList(WTCircle[] list)
	{
		if (null == list)
		{
			wt_ =	new vdm.WTCircleList(false, new vdm.WTCircle[0]);
		}
		else
		{
			vdm.WTCircle[] wtlist = new vdm.WTCircle[list.length];
			for (int i = 0; i < wtlist.length; i++)
			{
				wtlist[i] = list[i].getCircleWireType();
			}
			wt_ = new vdm.WTCircleList(false, wtlist);
		}
	}

	public WTCircleList (vdm.WTCircleList wt)
	{
		// The new struct shares the source's array, so clone and original see the same element
		// slots.
		wt_ = new vdm.WTCircleList(wt.isNull, wt.list);
	}

	public WTCircleList (Any any, ErrorTypeHolder err)
	{
		err.value =	setAny(any);
	}

	public Object clone()
	{
		return new WTCircleList(wt_);
	}

	/**
	 * Reads the wire array, so a null-flagged list from setAny(null) has length 0.
	 */
	public int length()
	{
		return wt_.list.length;
	}

	/**
	 * If insert fails after create_any, the returned Any is non-null but empty, so callers must
	 * check err.
	 */
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;
		try
		{
			any = Orb.create_any();
			WTCircleListHelper.insert(any, wt_);
		}
		catch (BAD_OPERATION badOp)
		{
			err.value = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "WTCircleList.getAny()");
			err.value = ErrorType.kCommFailure;
		}
		return any;
	}
	
	/**
	 * Ignores the null flag and wraps every element. A null-flagged list therefore gives an empty
	 * array, not null.
	 */
	public WTBase[] getBaseList()
	{
		int len = length();
		WTBase[] baseList = new WTBase[len];
		for (int i = 0; i < len; i++)
		{
			baseList[i] = new WTCircle(wt_.list[i]);
		}
		return baseList;
	}

  public vdm.WTCircleList getWireType()
  {
    return wt_;
  }

	public DataType getDataType()
	{
		// This list reports kUnknownType as its data type.
		return DataType.kUnknownType;
	}

	/**
	 * The comparison follows order: [a, b] and [b, a] are not equal. The loop stops at the first
	 * pair that differs, and equal lengths with no elements give true.
	 */
	public boolean equals(WTBase wtBase)
	{
		boolean retVal = false;
		int i;

		if (wtBase!= null)
		{
			if ((getClass().isInstance(wtBase)))
			{
				WTCircleList otherWT = (WTCircleList)wtBase;
				if (wt_.isNull||otherWT.getWireType().isNull)
				{
					if (wt_.isNull==otherWT.getWireType().isNull)
					{
						retVal = true;
					}
				}
				else
				{
					if (wt_.list.length == otherWT.getWireType().list.length )
					{
						retVal = true;
						WTCircle[] thisList = getList();
						WTCircle[] otherList = otherWT.getList();
						
						for (i = 0; i < wt_.list.length; i++)
						{
							retVal = (thisList[i].equals(otherList[i]));
							if (!retVal)
							{
								break;
							}
						}
					}
				}
			}
		}
		return retVal;
	}

	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			err = ErrorType.kOk;
			if (null == any)
			{
				// A null Any gives an empty list flagged as null, and err stays kOk.
				wt_ = new vdm.WTCircleList(true, new vdm.WTCircle[0]);
			}
			else
			{
				wt_ = WTCircleListHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTCircleList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Returns null, not an empty array, when the null flag is set, so callers must handle both
	 * cases.
	 */
	public WTCircle[] getList()
	{
		WTCircle[] list = null;
		if (!wt_.isNull)
		{
			list = new WTCircle[wt_.list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				list[i] = new WTCircle(wt_.list[i]);
			}
		}
		return list;
	}

	public void setList(WTCircle[] list)
	{
		if (null == list)
		{
			wt_.list = new vdm.WTCircle[0];
		}
		else
		{
			wt_.list = new vdm.WTCircle[list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				wt_.list[i] = list[i].getCircleWireType();
			}
		}
		// Any call clears the null flag, even one with a null argument, so the list then reads as
		// empty rather than null.
		wt_.isNull = false;
	}
}
