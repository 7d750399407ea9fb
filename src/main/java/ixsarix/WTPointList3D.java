/*
 * Holds a vdm.WTPointList3D wire value, a WTPoint3D wire array with an isNull flag, and moves it
 * between WTPoint3D wrappers, the live wire object and CORBA Any values. The constructors or
 * setAny fill wt_; getAny, getList and getBaseList read it; setList rewrites its array in place. A
 * null list, set only by setAny with a null Any, compares equal only to another null list.
 * Otherwise equals needs the same points in the same order, and equalsSetwise the same points in
 * any order.
 */
package ixsarix;

import vdm.DataType;

//--------------------------------------------------------------
public class WTPointList3D implements WTList
{
    /**
     * Left null only if setAny fails inside the Any constructor; getAny then answers
     * kObjectDoesNotExist.
     */
    private vdm.WTPointList3D wt_ = null;
    public WTPointList3D() 
    {
	vdm.WTPoint3D[] list = new vdm.WTPoint3D[0];
        wt_ = new vdm.WTPointList3D(false,list);
    }
    public WTPointList3D(WTPoint3D[] list) 
    {
	// A null argument gives an empty, non-null list.
	if (list == null)
	{
	    wt_ = new vdm.WTPointList3D(false,new vdm.WTPoint3D[0]);
	}
	else
	{
	    vdm.WTPoint3D[] wtlist = new vdm.WTPoint3D[list.length];
	    for (int i = 0; i < list.length; i++)
	    {
		// Stores the wire point behind each WTPoint3D.
		wtlist[i] = list[i].getWireType();
	    }
	    wt_ = new vdm.WTPointList3D(false,wtlist);
	}
    }	
    public WTPointList3D(vdm.WTPointList3D wt)
    {
        wt_ = new vdm.WTPointList3D(wt.isNull, wt.list);
    }

    public WTPointList3D(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err) 
    {
        // A constructor has no return value, so setAny's result goes out through the holder.
        err.value = setAny(any);
    }
    @Override
    public Object clone()
    {
        // Builds the copy from the current flag and array through the wire-type constructor.
        return new WTPointList3D(wt_);
    }

    @Override
    public int length()
    {
        return wt_.list.length;
    }

    @Override
    public org.omg.CORBA.Any getAny(vdm.ErrorTypeHolder err) 
    {
        org.omg.CORBA.Any any = null;
        err.value = vdm.ErrorType.kOk;
        if (wt_ != null) 
        {
            try 
	    {
                any = Orb.create_any();
                vdm.WTPointList3DHelper.insert(any,wt_);
            } 
	    catch (org.omg.CORBA.BAD_OPERATION badOp) 
	    {
                err.value = vdm.ErrorType.kInvalidType;
            }
	    catch (org.omg.CORBA.SystemException e) 
	    {
		// Other CORBA failures are passed to ErrorFunnel and reported as kCommFailure.
		ErrorFunnel.funnelError(this,e,"WTPointList3D.getAny()");
                err.value = vdm.ErrorType.kCommFailure;
            }
        }
	else
	{
	    err.value = vdm.ErrorType.kObjectDoesNotExist;
	}
        return any;
    
    }

    //--------------------------------------------------------------------------
    // This utility method returns a list of WTBase items (points here, but could
    // seg's in a pline or whatever) to a calling method...

    @Override
    public WTBase[] getBaseList()
    {
    	int len = length();
    	WTBase[] baseList = new WTBase[len];
    	for(int i = 0; i < len; i++)
    	{
    		// The entries are WTPoint3D wrappers, returned through the WTBase interface.
    		baseList[i] = new WTPoint3D(wt_.list[i]);
    	}
    	
    	return baseList;
    }
    
    //--------------------------------------------------------------------------

    public vdm.WTPointList3D getWireType()
    {
        // The returned object is the held one, so setList changes are seen through it.
        return wt_;
    }   
    @Override
    public DataType getDataType()
    {
        return DataType.kPointList3D;
    }
    @Override
    public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;
        if ((wtBase != null) && getClass().isInstance(wtBase)) {
            WTPointList3D otherWT = (WTPointList3D) wtBase;


            // Two null lists are equal here; a null list never equals a non-null one, even an
            // empty one.
            if (wt_.isNull || otherWT.getWireType().isNull )
            {
                if (wt_.isNull == otherWT.getWireType().isNull)
                    retVal = true;
            } else {
                if (wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    WTPoint3D[] myPoints =  getList();
                    WTPoint3D[] otherPoints = otherWT.getList();
                    for(int i = 0; i < wt_.list.length; i++)
                    {
                        // Compares index by index and stops at the first differing pair.
                        retVal = myPoints[i].equals(otherPoints[i]);
                        if (! retVal)
                            break;
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Uses the same null and length rules as equals, but each own point may match any unused point
     * of the other list, so the order 5,3,4,1,2 matches 1,2,3,4,5.
     */
    public boolean equalsSetwise(WTBase wtBase)
    {
        boolean retVal = false;
        if ((wtBase != null) && getClass().isInstance(wtBase)) {
            WTPointList3D otherWT = (WTPointList3D) wtBase;


            if (wt_.isNull || otherWT.getWireType().isNull )
            {
                if (wt_.isNull == otherWT.getWireType().isNull)
                    retVal = true;
            } else {
                if (wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    WTPoint3D[] myPoints =  getList();
                    WTPoint3D[] otherPoints = otherWT.getList();
                    
                    if (wt_.list.length == otherWT.wt_.list.length)
                    { 
                       // One flag per other point; a matched point cannot serve a second own
                       // point, so the count of each duplicate must agree.
                       boolean[] baChosen = new boolean[otherWT.wt_.list.length];
                    	
                       for(int k = 0; k < otherWT.wt_.list.length; k++)
                        baChosen[k] = false;

                        for(int i = 0; i < wt_.list.length; i++)
                        {
                            for(int j = 0; j < otherWT.wt_.list.length; j++)
                            {	
                            	// compare these points
		                         if (myPoints[i].equals(otherPoints[j])) // if match
		                         {
		                             if (!baChosen[j])
		                             { 
		                                 baChosen[j] = true;    			// Flag point so it will not be used again	
		                                 // Leaving the inner loop here keeps one own point from
		                                 // claiming more than one other point.
		                                 j = otherWT.wt_.list.length;  	// Jump out, get next point to match	
		                             }
		                         }
                            }
                        }
                         
                        // Because the lists have equal length, any unset flag means some own point
                        // found no partner.
                        for(int k = 0; k < otherWT.wt_.list.length; k++) // Now check if all the points matched
                        {                 		                    	
		                     if (!baChosen[k])
		                     {
		                         retVal = false;
		                      }
                        }
                    }
                    else
                    	retVal = false;
                }
            }
        }

        return retVal;
    }
      // -----------------------------------------------------------------------

    @Override
    public vdm.ErrorType setAny(org.omg.CORBA.Any any) 
    {
        vdm.ErrorType err = vdm.ErrorType.kOk;
        try {
            // A null Any gives a null list with an empty array.
            if (any == null)
                wt_ = new vdm.WTPointList3D(true,new vdm.WTPoint3D[0]);
            else 
                wt_ = vdm.WTPointList3DHelper.extract(any);
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            // After an exception, wt_ is left as it was before the call.
            err = vdm.ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTPointList3D");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }
    public WTPoint3D[] getList()
    {
        WTPoint3D[] list = null;
        // A null list yields null rather than an empty array.
        if (! wt_.isNull)
        {
            list = new WTPoint3D[wt_.list.length];
            for (int i = 0; i < wt_.list.length; i++)
            {
                list[i] = new WTPoint3D(wt_.list[i]);
            }
        }
        return list;
    }
    public void setList(WTPoint3D[] list)
    {
    	if (list == null)
		{
			// A null argument gives an empty array; isNull is still cleared below.
			wt_.list = new vdm.WTPoint3D[0];
		}
		else
		{
			wt_.list = new vdm.WTPoint3D[list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				wt_.list[i] = list[i].getWireType();
			}
		}
		// isNull is cleared in every case.
		wt_.isNull = false; 
    }
}
