/*
 * Wraps a vdm.WTOriginList wire struct, an isNull flag plus an array of WTOrigin structs, and
 * converts it to and from a CORBA Any. Origin wrappers are reduced to their structs when the list
 * is built or set, and getList and getBaseList wrap each stored struct in a new WTOrigin.
 * setAny(null) gives a null-flagged empty list and setList clears the flag. equals and getList
 * treat a null-flagged list apart from an empty one.
 */
package ixsarix;

public class WTOriginList implements ixsarix.WTList
{
    // Constructors
    public WTOriginList()
    {
		vdm.WTOrigin[] wtlist = null;
		wtlist = new vdm.WTOrigin[0];
        
		// Starts as an empty list with isNull false.
		wt_ = new vdm.WTOriginList(false, wtlist);    
    }
    
	public WTOriginList(ixsarix.WTOrigin[] list)
	{
        if (null == list)
        {
			vdm.WTOrigin wtlist[] = null;
			wtlist = new vdm.WTOrigin[0];
            wt_ = new vdm.WTOriginList(false, wtlist);	    	
        }
        else
        {
			vdm.WTOrigin wtlist[] = null;
			wtlist = new vdm.WTOrigin[list.length];
			
			for (int i=0; i<list.length; i++) 
			{
				// Each entry must be non-null, because no default origin is substituted; the
				// stored value is the entry's own struct.
				wtlist[i] = list[i].getWireType();
			}
            wt_ = new vdm.WTOriginList(false, wtlist);	    		
        }
    }

    public WTOriginList(vdm.WTOriginList wt)
    {
		wt_ = new vdm.WTOriginList(wt.isNull, wt.list);
    }
	
	public WTOriginList(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
	{
		err.value = setAny (any);
	}

	public Object clone ()
	{
		return new WTOriginList (wt_);
	}

    public int length()
    {
        // Counts the array even for a null-flagged list, which holds zero entries after
        // setAny(null).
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
				// Uses the same error mapping as the other wrappers: kInvalidType, kCommFailure
				// after funnelling, or kObjectDoesNotExist with a null result.
				vdm.WTOriginListHelper.insert(any, wt_);
			}
			catch (org.omg.CORBA.BAD_OPERATION badOp)
			{
				err.value = vdm.ErrorType.kInvalidType;
			}
			catch (org.omg.CORBA.SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTOriginList.getAny()" );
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
        int len = length();
        // Returns an empty array, not null, for a null-flagged list, in contrast to getList.
        WTBase[] baseList = new WTBase[len];
        for (int i=0; i < len; i++)
          baseList[i] = new WTOrigin(wt_.list[i]);
        return baseList;
    }
	
    public vdm.WTOriginList  getWireType()
    {
        return wt_;
    }
    
    public vdm.DataType getDataType()
    {
        return vdm.DataType.kOriginList;
    }

    public boolean equals(ixsarix.WTBase wtBase)
    {
		boolean retVal = false;
			
		if (wtBase != null && getClass().isInstance(wtBase)) 
		{
			WTOriginList otherWT = (WTOriginList)wtBase;

			// Compare instance data one value at a time
			if(wt_.isNull || otherWT.getWireType().isNull )
			{
				// Two null-flagged lists are equal, while a null-flagged list never equals one
				// that is not null-flagged, whatever the contents.
				if( (wt_.isNull != otherWT.getWireType().isNull ) )
					retVal = false;
				else
					retVal = true;
			}
			else if(  wt_.list.length == otherWT.getWireType().list.length ) 
			{
				// Lists of unequal length stay unequal. Otherwise pairs are compared in order with
				// WTOrigin.equals, and the first mismatch returns false. For example, two
				// one-entry lists whose angles differ give false at i = 0.
				retVal =true;
				ixsarix.WTOrigin[] thisList = getList();
				ixsarix.WTOrigin[] otherList = otherWT.getList();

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
				// A null Any returns kOk with a null-flagged empty list, unlike WTOrigin.setAny,
				// which reports kInvalidParm for null.
				wt_ = new vdm.WTOriginList(true, new vdm.WTOrigin[0]);	    			
			}
			else
			{
				wt_ = vdm.WTOriginListHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp)
		{
			err = vdm.ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTOriginList" );
			err = vdm.ErrorType.kCommFailure;
		}

		return err; 
	}
	
	public ixsarix.WTOrigin[] getList() 
	{
		ixsarix.WTOrigin[] list = null;

		// The result is null for a null-flagged list, so callers must check it before reading its
		// length.
		if(! wt_.isNull)
		{
			list = new ixsarix.WTOrigin[wt_.list.length];

			for (int i=0; i<wt_.list.length; i++) 
			{
				list[i] = new ixsarix.WTOrigin(wt_.list[i]);
			}
		}
			
		return list;	
	}
	
	public void setList(ixsarix.WTOrigin[] list)
	{
		// A null argument stores an empty array, and isNull is cleared on every path, so a
		// null-flagged list becomes an ordinary list.
		if(null == list)
		{
			wt_.list = new vdm.WTOrigin[0];
		}
		else
		{
			wt_.list = new vdm.WTOrigin[list.length];

			for (int i=0; i<wt_.list.length; i++) 
			{
				// Entries must be non-null, and each stored value is the entry's own struct.
				wt_.list[i] = list[i].getWireType();
			}
		}

		wt_.isNull		= false;
	}
	
	private vdm.WTOriginList wt_ = null;
}
