/*
 * Wraps a vdm.WTOCRVerificationParamsList wire struct, which pairs an isNull flag with an array of
 * WTOCRVerificationParams structs, and converts it to and from a CORBA Any. When the list is built
 * or set, element wrappers are reduced to their structs. getList and getBaseList wrap each stored
 * struct again in a new WTOCRVerificationParams. The isNull flag separates a list decoded from a
 * null Any from an ordinary empty list: setAny(null) sets it, setList clears it, and getList and
 * equals check it.
 */
package ixsarix;

public class WTOCRVerificationParamsList implements ixsarix.WTList
{
    // Constructors
    public WTOCRVerificationParamsList()
    {
		vdm.WTOCRVerificationParams[] wtlist = null;
		wtlist = new vdm.WTOCRVerificationParams[0];
        
		// Starts as an empty list with isNull false, which equals another empty list that is not
		// null-flagged but not a null-flagged one.
		wt_ = new vdm.WTOCRVerificationParamsList(false, wtlist);    
    }
    
	public WTOCRVerificationParamsList(ixsarix.WTOCRVerificationParams[] list)
	{
        if (null == list)
        {
			vdm.WTOCRVerificationParams wtlist[] = null;
			wtlist = new vdm.WTOCRVerificationParams[0];
            wt_ = new vdm.WTOCRVerificationParamsList(false, wtlist);	    	
        }
        else
        {
			vdm.WTOCRVerificationParams wtlist[] = null;
			wtlist = new vdm.WTOCRVerificationParams[list.length];

			for (int i=0; i<list.length; i++) 
			{
				if( null == list[i] )
				{
					// A null element is replaced by a struct with default values, so the stored
					// array never holds null entries.
					wtlist[i] = new ixsarix.WTOCRVerificationParams().getWireType();
				}
				else
				{
					// Stores the element's own struct rather than a copy, so later setter calls on
					// list[i] change this list's content.
					wtlist[i] = list[i].getWireType();
				}
			}
            wt_ = new vdm.WTOCRVerificationParamsList(false, wtlist);	    		
        }
    }

    public WTOCRVerificationParamsList(vdm.WTOCRVerificationParamsList wt)
    {
		wt_ = new vdm.WTOCRVerificationParamsList(wt.isNull, wt.list);
    }
	
	public WTOCRVerificationParamsList(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
	{
		err.value = setAny (any);
	}

	public Object clone ()
	{
		return new WTOCRVerificationParamsList (wt_);
	}

    public int length()
    {
        // Reads the array even when isNull is set; setAny(null) stores a zero-length array there,
        // so the count is 0 in that case.
        return wt_.list.length; 
    }

    // Get typeless IDL data type corresponding to this object.
    public org.omg.CORBA.Any getAny(vdm.ErrorTypeHolder err)
    {
        org.omg.CORBA.Any any = null;
		err.value = vdm.ErrorType.kOk;
		
		if (null != wt_) 
		{
			try 
			{
				any = Orb.create_any();
				// Uses the same error mapping as the element wrapper: BAD_OPERATION gives
				// kInvalidType, other system errors are funnelled and give kCommFailure, and a
				// missing struct gives kObjectDoesNotExist with a null result.
				vdm.WTOCRVerificationParamsListHelper.insert(any, wt_);
			}
			catch (org.omg.CORBA.BAD_OPERATION badOp)
			{
				err.value = vdm.ErrorType.kInvalidType;
			}
			catch (org.omg.CORBA.SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTOCRVerificationParamsList.getAny()" );
				err.value = vdm.ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = vdm.ErrorType.kObjectDoesNotExist;
		}
        return any;
    }
    
    public WTBase[] getBaseList()
    {
        // Unlike getList, this ignores isNull and returns an array, wrapping each struct in a new
        // element wrapper; a null-flagged list yields an empty array.
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i=0; i < len; i++)
          baseList[i] = new WTOCRVerificationParams(wt_.list[i]);
        return baseList;
    }
	
    public vdm.WTOCRVerificationParamsList  getWireType()
    {
        return wt_;
    }
    
    public vdm.DataType getDataType()
    {
        return vdm.DataType.kOCRVerificationParamsList;
    }

    public boolean equals(ixsarix.WTBase wtBase)
    {
		boolean retVal = false;
			
		if (wtBase != null && getClass().isInstance(wtBase)) 
		{
			WTOCRVerificationParamsList otherWT = (WTOCRVerificationParamsList)wtBase;

			// Compare instance data one value at a time
			if(wt_.isNull || otherWT.getWireType().isNull )
			{
				// If either side is null-flagged, the lists are equal only when both are, and
				// element data is not compared.
				if( (wt_.isNull != otherWT.getWireType().isNull ) )
					retVal = false;
				else
					retVal = true;
			}
			else if(  wt_.list.length == otherWT.getWireType().list.length ) 
			{
				// Lists of different lengths skip this block and stay unequal. With equal lengths,
				// each pair is compared in order with the element equals, and the first mismatch
				// returns false. For example, two lists of length 2 that differ only in the second
				// element's minLength give false at i = 1, while two empty lists compare equal.
				retVal =true;
				// Neither flag is set in this branch, so neither getList call returns null here.
				ixsarix.WTOCRVerificationParams[] thisList = getList();
				ixsarix.WTOCRVerificationParams[] otherList = otherWT.getList();

				for (int i=0; i<wt_.list.length; i++) 
				{
					retVal = thisList[i].equals(otherList[i]);
					if(! retVal)
						return retVal;
				}
						
			}
		}
		else
		{
			retVal = false;
		}
		
		return retVal;
    }
	
	public vdm.ErrorType setAny(org.omg.CORBA.Any any)
	{
		vdm.ErrorType err = vdm.ErrorType.kOk;

		try
		{
			if (null == any)
			{		
				// A null Any gives an empty, null-flagged list with kOk, which is distinct from
				// the non-null empty list made by the no-argument constructor.
				wt_ = new vdm.WTOCRVerificationParamsList(true, new vdm.WTOCRVerificationParams[0]);	    			
			}
			else
			{
				wt_ = vdm.WTOCRVerificationParamsListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp)
		{
			err = vdm.ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTOCRSetList" );
			err = vdm.ErrorType.kCommFailure;
		}

		return err; 
	}
	
	public ixsarix.WTOCRVerificationParams[] getList() 
	{
		// Returns null rather than an empty array for a null-flagged list. Otherwise each element
		// is wrapped through the copying constructor, which builds its own struct, so setters on
		// the returned objects do not change this list.
		ixsarix.WTOCRVerificationParams[] list = null;

		if(! wt_.isNull)
		{
			list = new ixsarix.WTOCRVerificationParams[wt_.list.length];

			for (int i=0; i<wt_.list.length; i++) 
			{
				list[i] = new ixsarix.WTOCRVerificationParams(wt_.list[i]);
			}
		}
			
		return list;	
	}
	
	public void setList(ixsarix.WTOCRVerificationParams[] list)
	{
		if(null == list)
		{
			// A null argument stores an empty array, and every call clears isNull afterwards.
			wt_.list = new vdm.WTOCRVerificationParams[0];
		}
		else
		{
			wt_.list = new vdm.WTOCRVerificationParams[list.length];

			for (int i=0; i<wt_.list.length; i++) 
			{
				// Each entry must be non-null here, because unlike the array constructor this loop
				// substitutes no default; the stored value is the entry's own struct.
				wt_.list[i] = list[i].getWireType();
			}
		}

		wt_.isNull		= false;
	}
	
	/**
	 * Set on every constructor path except a failed setAny, which leaves it null.
	 */
	private vdm.WTOCRVerificationParamsList wt_ = null;
}
