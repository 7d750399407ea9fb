/*
 * Wraps a vdm.WTColorImageList wire struct, an array of image wire types plus a null flag, and
 * moves it in and out of a CORBA Any. Wrapper arrays are converted one element at a time: inward
 * through WTImage.getWireType, outward through new WTImage objects in getList and getBaseList.
 * Only setAny(null) sets the null flag. getList returns null for such a list, and setList clears
 * the flag. Errors are returned as ErrorType values rather than thrown.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTColorImageListHelper;

public class WTColorImageList implements WTList
{
	private vdm.WTColorImageList wt_ = null;

	public WTColorImageList()
	{
		// The default is an empty list that is not null.
		vdm.WTImage[] wtlist = new vdm.WTImage[0];
		wt_ = new vdm.WTColorImageList(false, wtlist);
	}

	public WTColorImageList(WTImage[] list)
	{
		// A null array gives an empty, non-null list. A null element throws NullPointerException
		// in the loop.
		if (null == list)
		{
			vdm.WTImage[] wtlist = new vdm.WTImage[0];		
			wt_ =	new vdm.WTColorImageList(false, wtlist);
		}
		else
		{
			vdm.WTImage[] wtlist = new vdm.WTImage[list.length];
			for (int i = 0; i < list.length; i++)
			{
				wtlist[i] = list[i].getWireType();
			}
			wt_ = new vdm.WTColorImageList(false, wtlist);
		}
	}

	public WTColorImageList (vdm.WTColorImageList wt)
	{
		// Shares the source's array, so clone and original see the same element slots.
		wt_ = new vdm.WTColorImageList(wt.isNull, wt.list);
	}

	public WTColorImageList (Any any, ErrorTypeHolder err)
	{
		// Callers must read err.value. After a failed setAny, wt_ may be null.
		err.value =	setAny(any);
	}

	public Object clone()
	{
		return new WTColorImageList(wt_);
	}

	public int length()
	{
		// Reads the wire array, so a null-flagged list has length 0.
		return wt_.list.length;
	}

	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;
		// wt_ is null only after setAny failed in the Any constructor. This reports that case
		// instead of throwing.
		if (null != wt_)
		{
			try
			{
				any = Orb.create_any();
				WTColorImageListHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTColorImageList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}
	
	/**
	 * Ignores the null flag and wraps every element, so a null-flagged list gives an empty array.
	 */
	public WTBase[] getBaseList()
	{
		int len = length();
		WTBase[] baseList = new WTBase[len];
		for (int i = 0; i < len; i++)
		{
			baseList[i] = new WTImage(wt_.list[i]);
		}
		return baseList;
	}

  public vdm.WTColorImageList getWireType()
  {
    return wt_;
  }

	public DataType getDataType()
	{
		return DataType.kColorImageList;
	}

	/**
	 * Compares elements in order, so the same images in another order are not equal. Two
	 * null-flagged lists are equal, and a null list never equals a non-null one.
	 */
	public boolean equals(WTBase wtBase)
	{
		boolean retVal = false;
		int i;

		if (wtBase != null)
		{
			if ((getClass().isInstance(wtBase)))
			{
				WTColorImageList otherWT = (WTColorImageList)wtBase;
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
						WTImage[] thisList = getList();
						WTImage[] otherList = otherWT.getList();
						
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
			if(null == any)
			{
				// A null Any gives an empty list flagged as null, with err kOk.
				wt_ = new vdm.WTColorImageList(true, new vdm.WTImage[0]);
			}
			else
			{
				wt_ = WTColorImageListHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTColorImageList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Returns null, not an empty array, when the null flag is set.
	 */
	public WTImage[] getList()
	{
		WTImage[] list = null;
		if (!wt_.isNull)
		{
			list = new WTImage[wt_.list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				list[i] = new WTImage(wt_.list[i]);
			}
		}
		return list;
	}

	public void setList(WTImage[] list)
	{
		if (null == list)
		{
			wt_.list = new vdm.WTImage[0];
		}
		else
		{
			wt_.list = new vdm.WTImage[list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				wt_.list[i] = list[i].getWireType();
			}
		}
		// Clears the null flag on every call, even with a null argument.
		wt_.isNull = false;
	}

}
