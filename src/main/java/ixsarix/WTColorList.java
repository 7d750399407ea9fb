/*
 * Wraps a vdm.WTColorList wire struct, an array of color wire types plus a null flag, and moves it
 * in and out of a CORBA Any. Wrapper arrays are converted one element at a time through
 * WTColor.getWireType inward and new WTColor objects outward. Only setAny(null) sets the null
 * flag, and setList clears it. equals compares colors in order, while equalsSetwise pairs each
 * color with an unused equal color in the other list.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTColorListHelper;

/**
 * Colors don't have an inherent order. Therefore, the <code>equalsSetwise</code>
 * method should be used for comparing
 * <code>WTColorLists</code> for equality.
 *
 */
public class WTColorList implements WTList
{
	private vdm.WTColorList wt_ = null;
	
	/**
	 * The default is an empty list that is not null.
	 */
	public WTColorList()
	{
		vdm.WTColor[] list = new vdm.WTColor[0];
		wt_ = new vdm.WTColorList(false, list);
	}
	
	public WTColorList(WTColor[] list)
	{
		// A null array gives an empty, non-null list. A null element throws NullPointerException.
		if (null == list)
		{
			wt_ =	new vdm.WTColorList(false, new vdm.WTColor[0]);
		}
		else
		{
			vdm.WTColor[] wtlist = new vdm.WTColor[list.length];
			for (int i = 0; i < list.length; i++)
			{
				wtlist[i] = list[i].getWireType();
			}
			wt_ = new vdm.WTColorList(false, wtlist);
		}
	}

	public WTColorList (vdm.WTColorList wt)
	{
		// Shares the source's array, so clone and original see the same element slots.
		wt_ = new vdm.WTColorList(wt.isNull, wt.list);
	}
	
	public WTColorList (Any any, ErrorTypeHolder err)
	{
		err.value =	setAny(any);
	}
	
	public Object clone()
	{
		return new WTColorList(wt_);
	}

	public int length()
	{
		return wt_.list.length;
	}
	
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;
		// wt_ is null only after setAny failed in the Any constructor, and that case is reported
		// as kObjectDoesNotExist.
		if (null != wt_)
		{
			try
			{
				any = Orb.create_any();
				WTColorListHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTColorList.getAny()");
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
			baseList[i] = new WTColor(wt_.list[i]);
		}
		return baseList;
	}
	
	public vdm.WTColorList getWireType()
	{
		return wt_;
	}

	public DataType getDataType()
	{
		return DataType.kColorList;
	}

	/**
	 * Compares colors position by position, so [red, blue] does not equal [blue, red]. The loop
	 * stops at the first pair that differs.
	 */
	public boolean equals(WTBase wtBase)
	{
		boolean retVal = false;
		int i;

		if (wtBase != null)
		{
			if ((getClass().isInstance(wtBase)))
			{
				WTColorList otherWT = (WTColorList)wtBase;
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
						WTColor[] myColors = getList();
						WTColor[] otherColors = otherWT.getList();
						
						for (i = 0; i < wt_.list.length; i++)
						{
							retVal = (myColors[i].equals(otherColors[i]));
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
	
	/**
	 * Treats both lists as multisets. Each of this list's colors claims the first unclaimed equal
	 * color in the other list. For example, [red, red, blue] against [blue, red, red] claims
	 * indexes 1, 2 and 0, so the result is true. Against [red, blue, blue], the second red finds
	 * no free red, index 2 stays unclaimed, and the result is false.
	 */
	public boolean equalsSetwise(WTBase wtBase)
	{
		boolean retVal = false;
		
		if (wtBase != null)
		{
			if ((getClass().isInstance(wtBase)))
			{
				WTColorList otherWT = (WTColorList)wtBase;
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
						WTColor[] myColors = getList();
						WTColor[] otherColors = otherWT.getList();
						
						if (wt_.list.length == otherWT.wt_.list.length)
						{
							// baChosen[j] marks which of the other list's colors is already
							// paired, so one color cannot match twice.
							boolean baChosen[] = new boolean[otherWT.wt_.list.length];
							int i,j;
							
							for (j = 0; j < otherWT.wt_.list.length; j++)
							{
								baChosen[j] = false;
							}
			
							for (i = 0; i < wt_.list.length; i++)
							{
								for (j = 0; j < otherWT.wt_.list.length; j++)
								{
									// Colors are compared through WTColor.equals, so matching uses
									// IsEqual on each channel.
									if (myColors[i].equals(otherColors[j]) && (!baChosen[j]))
									{
										baChosen[j] = true;
										// Setting j to the length ends the inner loop, so each of
										// this list's colors claims at most one slot.
										j = otherWT.wt_.list.length;
									} 
								}
							}							
							// The lengths are equal, so an unclaimed slot means some color here
							// found no partner. The result is then false.
							for (j = 0; j < otherWT.wt_.list.length; j++)
							{
								if (!baChosen[j])
								{
									retVal = false;
								}
							}
						}
						else
						{
							retVal = false;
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
				// A null Any gives an empty list flagged as null, and err stays kOk.
				wt_ = new vdm.WTColorList(true, new vdm.WTColor[0]);
			}
			else
			{
				wt_ = WTColorListHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTColorList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * Returns null, not an empty array, when the null flag is set.
	 */
	public WTColor[] getList()
	{
		WTColor[] list = null;
		if (!wt_.isNull)
		{
			list = new WTColor[wt_.list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				list[i] = new WTColor(wt_.list[i]);
			}
		}
		return list;
	}
	
	public void setList(WTColor[] list)
	{
		if (null == list)
		{
			wt_.list = new vdm.WTColor[0];
		}
		else
		{
			wt_.list = new vdm.WTColor[list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				wt_.list[i] = list[i].getWireType();
			}
		}
		// Clears the null flag on every call, even with a null argument.
		wt_.isNull = false;
	}
}
