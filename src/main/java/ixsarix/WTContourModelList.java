/*
 * Wraps a vdm.WTContourModelList wire struct, which holds an isNull flag and an array of
 * vdm.WTContourModel, so lists of contour models can travel through CORBA Any values. The
 * constructors and setList fill the wire array from each element's getWireType. getList,
 * getBaseList and equals build WTContourModel wrappers back from that array. getAny and setAny
 * move the struct into and out of an Any through WTContourModelListHelper and return ErrorType
 * codes.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTContourModelListHelper;

public class WTContourModelList implements WTList
{
	private vdm.WTContourModelList wt_ = null;

	public WTContourModelList()
	{
		vdm.WTContourModel[] wtContours = new vdm.WTContourModel[0];
		wt_ = new vdm.WTContourModelList(     false, wtContours );
	}
	/**
	 * A null array gives an empty, non-null list. A null element throws NullPointerException at
	 * getWireType.
	 */
	public WTContourModelList(WTContourModel[] list )
	{
		if(list == null)
		{
			vdm.WTContourModel[] wtContours = new vdm.WTContourModel[0];
			wt_ = new vdm.WTContourModelList(     false, wtContours );
		}
		else
		{
			vdm.WTContourModel[] wtContours = new vdm.WTContourModel[list.length];
			for(int i = 0; i < list.length; ++i)
				wtContours[i] = list[i].getWireType();

			wt_ = new vdm.WTContourModelList( false, wtContours );
		}
	}
	/**
	 * The new struct reuses wt.list as its array, so element slots changed through either list are
	 * seen by both.
	 */
	public WTContourModelList( vdm.WTContourModelList wt )
	{
		wt_ = new vdm.WTContourModelList( false, wt.list);
	}
	public WTContourModelList(Any any, ErrorTypeHolder err)
	{
		err.value = setAny(any);
	}
	public Object clone()
	{
		return new WTContourModelList(wt_);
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
				WTContourModelListHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(SystemException e)
			{
				ErrorFunnel.funnelError(this, e,
										"WTContourModelList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}

	/**
	 * Unlike getList, this ignores isNull and wraps every element. A null-flagged empty list
	 * therefore gives an empty array, not null.
	 */
	public WTBase[] getBaseList()
	{
		int len = length();
		WTBase[] baseList = new WTBase[ len ];

		for (int i = 0; i < len; i++)
			baseList[i] = new WTContourModel(wt_.list[i]);

		return baseList;
	}

	public vdm.WTContourModelList getWireType()
	{
		return wt_;
	}

	public DataType getDataType()
	{
		return DataType.kUnknownType;
	}
	/**
	 * Non-null lists are equal when their lengths match and each pair of elements at the same
	 * index is equal, stopping at the first mismatch. Two empty non-null lists are equal because
	 * retVal is set true before a loop that never runs.
	 */
	public boolean equals( WTBase wtBase )
	{
		boolean retVal = false;

		if (wtBase != null)
		{
			if ( getClass().isInstance(wtBase) )
			{
				WTContourModelList otherWT = (WTContourModelList)wtBase;

				if(wt_.isNull == false && otherWT.getWireType().isNull == false)
				{
					if (wt_.list.length == otherWT.getWireType().list.length)
					{
						retVal = true;
						WTContourModel[] thisList = getList(),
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
	 * A null Any yields an empty list flagged null, with kOk. Otherwise the list is replaced by
	 * the extracted struct, or left as it was if extraction throws.
	 */
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			if(any == null)
				wt_ = new vdm.WTContourModelList(       true, new vdm.WTContourModel[0]);
			else
				wt_ = WTContourModelListHelper.extract(any);
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e,
									"Construct WTContourModelList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Getters and Setters
	 */

	public WTContourModel[] getList()
	{
		// Returns null rather than an empty array when the list is flagged null. equals calls this
		// only after checking that both lists are non-null.
		WTContourModel[] list = null;

		if(wt_.isNull == false)
		{
			list = new WTContourModel[wt_.list.length];
			for(int i = 0; i < list.length; ++i)
				list[i] = new WTContourModel(wt_.list[i]);
		}
		return list;
	}

	/**
	 * A null array stores an empty list. Either way the null flag is cleared, so a list emptied
	 * after a null-Any setAny compares as an ordinary empty list.
	 */
	public void setList(WTContourModel[] list)
	{
		if(list == null)
			wt_.list = new vdm.WTContourModel[0];
		else
		{
			wt_.list = new vdm.WTContourModel[list.length];
			for(int i = 0; i < wt_.list.length; ++i)
				wt_.list[i] = list[i].getWireType();
		}
		wt_.isNull = false;
	}
}
