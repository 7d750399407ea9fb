/*
 * Wraps a vdm.WTPointList wire value, which is a point array plus an isNull flag, and converts it
 * to and from WTPoint wrappers and CORBA Any values. Data enters through the constructors, setAny
 * or setList. It leaves through getAny, getList, getBaseList or the live wire object returned by
 * getWireType. The isNull flag separates a null list from an empty one: only setAny with a null
 * Any sets it, and setList clears it. equals compares points in order, while equalsSetwise accepts
 * any ordering as long as duplicate counts match.
 */
package ixsarix;

import vdm.DataType;

//--------------------------------------------------------------
public class WTPointList implements WTList
{
    /**
     * Stays null only when setAny fails inside the Any constructor; getAny then reports
     * kObjectDoesNotExist.
     */
    private vdm.WTPointList wt_ = null;
    public WTPointList() 
    {
		// An empty array marks a list that is present but empty, so isNull is false here.
		vdm.WTPoint[] list = new vdm.WTPoint[0];
        wt_ = new vdm.WTPointList(false,list);
    }
    public WTPointList(WTPoint[] list) 
    {
		// A null array is treated like an empty one, not as a null list, so isNull stays false.
		if (list == null)
		{
			wt_ = new vdm.WTPointList(false, new vdm.WTPoint[0]);
		}
		else
		{
			vdm.WTPoint[] wtlist = new vdm.WTPoint[list.length];
			for (int i = 0; i < list.length; i++)
			{
				// Each element is stored as the wire point behind its WTPoint wrapper.
				wtlist[i] = list[i].getWireType();
			}
			wt_ = new vdm.WTPointList(false,wtlist);
		}
    }	
    public WTPointList(vdm.WTPointList wt)
    {
        // Rebuilds the wire wrapper from the source's flag and array; clone uses this constructor
        // to make its copy.
        wt_ = new vdm.WTPointList(wt.isNull, wt.list);
    }

    public WTPointList(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err) 
    {
        // A constructor cannot return a value, so the error from setAny goes out through the
        // holder.
        err.value = setAny(any);
    }
    @Override
    public Object clone()
    {
        return new WTPointList(wt_);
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
        // wt_ is null here only after a failed setAny in the Any constructor.
        if (wt_ != null) 
        {
            try 
			{
				any = Orb.create_any();
                // If insert throws, the Any created just above is still returned, so callers must
                // check err rather than test the result for null.
                vdm.WTPointListHelper.insert(any,wt_);
            } 
			catch (org.omg.CORBA.BAD_OPERATION badOp) 
			{
                // BAD_OPERATION is a subclass of SystemException, so it must be caught first; a
                // type mismatch yields kInvalidType without going through ErrorFunnel.
                err.value = vdm.ErrorType.kInvalidType;
            }
			catch (org.omg.CORBA.SystemException e) 
			{
				ErrorFunnel.funnelError(this,e,"WTPointList.getAny()");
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
    		// Each entry gets a new WTPoint wrapper around the stored wire point.
    		baseList[i] = new WTPoint(wt_.list[i]);
    	}
    	
    	return baseList;
    }
    
    //--------------------------------------------------------------------------

    public vdm.WTPointList getWireType()
    {
        // Returns the held wire object itself, so later changes made through setList are visible
        // to anyone holding this reference.
        return wt_;
    }   
    @Override
    public DataType getDataType()
    {
        return DataType.kPointList;
    }
    @Override
    public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;
        // isInstance on getClass accepts only this class and its subclasses.
        if ((wtBase != null) && getClass().isInstance(wtBase)) {
            WTPointList otherWT = (WTPointList) wtBase;


            // When either side is a null list, the two are equal only if both are null, and the
            // point arrays are not compared.
            if (wt_.isNull || otherWT.getWireType().isNull )
            {
                if (wt_.isNull == otherWT.getWireType().isNull)
                    retVal = true;
            } else {
                if (wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    WTPoint[] myPoints =  getList();
                    WTPoint[] otherPoints = otherWT.getList();
                    for(int i = 0; i < wt_.list.length; i++)
                    {
                        // Points must match at the same index; for example, (1,1),(2,2) against
                        // (2,2),(1,1) fails at index 0.
                        retVal = myPoints[i].equals(otherPoints[i]);
                        if (! retVal)
                            break;
                    }
                }
            }
        }

        return retVal;
    }

    //--------------------------------------------------------------------------
    // The bounding box of a pointlist id is the top left point and bottom right
    // point of a rectangular bounding area that will enclose the entire shape.

    public WTPoint[] getBoundingBox()
    {
    	// Starting at MAX_VALUE and its negative lets the first point set every bound. With an
    	// empty list the bounds stay there, giving corners (MAX, MAX) and (-MAX, -MAX).
    	double xmin = Double.MAX_VALUE;
    	double xmax = -Double.MAX_VALUE;
    	double ymin = Double.MAX_VALUE;
    	double ymax = -Double.MAX_VALUE;
    	
    	for (vdm.WTPoint p : wt_.list)
    	{
    		if(p.x < xmin)
    			xmin = p.x;
			
    		if(p.y < ymin)
    			ymin = p.y;
    		
    		if(p.x > xmax)
    			xmax = p.x;
    		
    		if(p.y > ymax)
    			ymax = p.y;
    	}
    	
    	// bb[0] holds the smallest x and y, and bb[1] the largest; for points (1,5), (4,2) and
    	// (3,3) that is (1,2) and (4,5).
    	WTPoint ulP = new WTPoint(xmin, ymin);
       	WTPoint lrP = new WTPoint(xmax, ymax);
       	
       	WTPoint[] bb = new WTPoint[2];
       	
       	bb[0] = ulP;
       	bb[1] = lrP;
       	
    	return bb;
    }
    
    //--------------------------------------------------------------------------
    // The location of the vertexes in a polygon or the loop in a poline may change
    // (i.e from 1,2,3,4,5 to 5,3,4,1,2). But the polygon or poline is still the
    // same shape and could be the same object in the data base. Therefore, this
    // method will compare two possibly different points lists node wise, and
    // confirm that all points of this list are in the other list. Each point of
    // the other list can be matched only once.
    
    public boolean equalsSetwise(WTBase wtBase)
    {
        // Null lists and length are handled exactly as in equals; only the point comparison
        // differs.
        boolean retVal = false;
        if ((wtBase != null) && getClass().isInstance(wtBase)) {
            WTPointList otherWT = (WTPointList) wtBase;


            if (wt_.isNull || otherWT.getWireType().isNull )
            {
                if (wt_.isNull == otherWT.getWireType().isNull)
                    retVal = true;
            } else {
                if (wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    WTPoint[] myPoints =  getList();
                    WTPoint[] otherPoints = otherWT.getList();
                    
                    if (wt_.list.length == otherWT.wt_.list.length)
                    { 
                       // baChosen[j] records that other point j has already been used by a match,
                       // so duplicates must appear the same number of times in both lists.
                       boolean[] baChosen = new boolean[otherWT.wt_.list.length];
                    	
                       for(int k = 0; k < otherWT.wt_.list.length; k++)
                        baChosen[k] = false;

                        for(int i = 0; i < wt_.list.length; i++)
                        {
                            // Greedy match: each own point takes the first equal point in the
                            // other list that is not yet chosen. For this A,B,A against other
                            // A,A,B, the first A takes index 0, B takes index 2, and the second A
                            // skips 0 and takes 1.
                            for(int j = 0; j < otherWT.wt_.list.length; j++)
                            {	
                            	// compare these points
		                         if (myPoints[i].equals(otherPoints[j])) // if match
		                         {
		                             if (!baChosen[j])
		                             { 
		                                 baChosen[j] = true;    			// Flag point so it will not be used again	
		                                 // Setting j to the length ends the inner loop after the
		                                 // first unused match.
		                                 j = otherWT.wt_.list.length;  	// Jump out, get next point to match	
		                             }
		                         }
                            }
                        }
                         
                        // Both lists have the same length, so an own point with no match leaves
                        // some other point unchosen. For A,A,B against A,B,B, the second A finds
                        // no free A, and index 2 stays false.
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
            // A null Any becomes a null list, which is distinct from an empty one.
            if (any == null)
                wt_ = new vdm.WTPointList(true,new vdm.WTPoint[0]);
            else 
                wt_ = vdm.WTPointListHelper.extract(any);
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            // After a failed extract, wt_ keeps its previous value; that value is null when this
            // is called from the Any constructor.
            err = vdm.ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this,e,"Construct WTPointList");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }
    public WTPoint[] getList()
    {
        WTPoint[] list = null;
        // A null list returns null, not an empty array.
        if (! wt_.isNull)
        {
            list = new WTPoint[wt_.list.length];
            for (int i = 0; i < wt_.list.length; i++)
            {
                list[i] = new WTPoint(wt_.list[i]);
            }
        }
        return list;
    }
    public void setList(WTPoint[] list)
    {
    	// Modifies the held wire object in place rather than replacing it.
    	if (list == null)
		{
			wt_.list = new vdm.WTPoint[0];
		}
		else
		{
			wt_.list = new vdm.WTPoint[list.length];
			for (int i = 0; i < wt_.list.length; i++)
			{
				wt_.list[i] = list[i].getWireType();
			}
		}
		// Every call clears the null flag, even with a null argument, which yields an empty list.
		wt_.isNull = false; 
    }
}
