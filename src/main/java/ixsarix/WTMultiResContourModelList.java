/*
 * Wraps a vdm.WTMultiResContourModelList wire struct, which holds an array of multi-res contour
 * model structs plus an isNull flag, and converts it to and from a CORBA Any with the same error
 * mapping as the single-item wrapper. Elements go in as WTMultiResContourModel wrappers, whose
 * wire types are stored. They come back out as new wrappers built with the struct constructor,
 * either typed through getList or as WTBase through getBaseList. setAny(null) produces a
 * null-flagged empty list, which getList reports as null and getBaseList as an empty array.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTMultiResContourModelListHelper;

public class WTMultiResContourModelList implements WTList
{
    private vdm.WTMultiResContourModelList wt_ = null;



    public WTMultiResContourModelList()
    {
        vdm.WTMultiResContourModel wtlist[] = new vdm.WTMultiResContourModel[0];
        // The default list is empty but not null-flagged, so equals treats it as different from a
        // list produced by setAny(null).
        wt_ = new vdm.WTMultiResContourModelList(false, wtlist);
    }

    public WTMultiResContourModelList(WTMultiResContourModel list[])
    {
    
        // A null array gives the same empty, non-null list as the default constructor.
        if(list == null)
        {
            vdm.WTMultiResContourModel wtlist[] 
                    = new vdm.WTMultiResContourModel[0];
            wt_ = new vdm.WTMultiResContourModelList(false, wtlist);
        }
        else
        {
            vdm.WTMultiResContourModel wtlist[] 
                 = new vdm.WTMultiResContourModel[list.length];
            
            for(int i = 0; i < list.length; i++ )
            {
                // Null entries are replaced with a default pair. For example, {a, null} stores a's
                // wire type and then the default constructor's wire type.
                if( list[i] == null)
                {
                    wtlist[i] = new WTMultiResContourModel().getWireType();
                }
                else 
                    wtlist[i]= list[i].getWireType();
            }
            wt_ = new vdm.WTMultiResContourModelList(false, wtlist);
        }
    }

    public WTMultiResContourModelList(vdm.WTMultiResContourModelList wt)
    {
        // Passes the source's isNull flag and its array reference to the new struct.
        wt_ = new vdm.WTMultiResContourModelList(wt.isNull, wt.list);
    }

    public WTMultiResContourModelList(Any any, ErrorTypeHolder err)
    {
        err.value = setAny(any);
    }

    public Object clone()
    {
        return new WTMultiResContourModelList(wt_);
    }

    public int length()
    {
        // Reads the array length without checking isNull. A null-flagged list from setAny(null)
        // still has a zero-length array, so this gives 0 rather than throwing.
        return(wt_.list.length);
    }

    public Any getAny(ErrorTypeHolder err)
    {
        Any any = null;
        err.value = ErrorType.kOk;
        if( wt_ !=null )
        {
            try
            {
                any = Orb.create_any();
                
                WTMultiResContourModelListHelper.insert(any, wt_);
                
            }
            catch(BAD_OPERATION badOp)
            {
                err.value = ErrorType.kInvalidType;
            }
            catch(SystemException e)
            {
                ErrorFunnel.funnelError(this, e,
                  "WTMultiResContourModelList.getAny()");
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
   * Unlike getList, this ignores isNull and always returns an array, with one new wrapper per
   * element.
   */
  public WTBase [] getBaseList()
  {
      int len = length();
      WTBase baseList[] = new WTBase[len];
      for(int i = 0; i< len; i++)
          baseList[i] = new WTMultiResContourModel(wt_.list[i]);
      return(baseList);
  }
  
    public vdm.WTMultiResContourModelList getWireType() { return(wt_); }
  
  public DataType getDataType()
  {
    return(DataType.kMultiResContourModelList);
  }
  
  public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;

        if( (wtBase != null) && (this.getClass().isInstance(wtBase)) )
        {
            WTMultiResContourModelList otherWT = (WTMultiResContourModelList) wtBase;
            if( wt_.isNull || otherWT.getWireType().isNull )
            {
                if ( wt_.isNull == otherWT.getWireType().isNull )
                    retVal = true;
            }
            else
            {
                // Lists of different lengths are unequal without any element being compared. Two
                // empty, non-null lists are equal because the loop never runs.
                if( wt_.list.length == otherWT.getWireType().list.length)
                {
                    retVal = true;

                    WTMultiResContourModel[] thisList = this.getList();
                    WTMultiResContourModel[] otherList = otherWT.getList();

                    for(int ii=0; ii< wt_.list.length; ii++)
                    {
                        // Stops at the first unequal pair. For [a, b] against [a, c], a is
                        // compared with a, then b with c, and the result is false.
                        retVal = (thisList[ii].equals(otherList[ii]));

                        if (retVal == false)
                            break;
                    }
                }
            }
        }
        return( retVal );
    }

    public ErrorType setAny(Any any)
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            if(any == null)
            {
                // Builds a null-flagged list with an empty array rather than a null array, so
                // length and getBaseList still work on it.
                wt_ = new vdm.WTMultiResContourModelList(
                                true, new vdm.WTMultiResContourModel[0]);
            }
            else
            {
                wt_ = WTMultiResContourModelListHelper.extract(any);
            }

        }
        catch(BAD_OPERATION badOp)
        {
            err = ErrorType.kInvalidType;
        }
        catch(SystemException e)
        {
            ErrorFunnel.funnelError(this, e,
              "Construct WTMultiResContourModelList");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
  public WTMultiResContourModel[] getList() 
  {
    WTMultiResContourModel[] list = null;
    
    // A null-flagged list yields null here rather than an empty array, so callers must check
    // before indexing.
    if (wt_.isNull)
      {
        
      }
    else
      {
        list = new WTMultiResContourModel[wt_.list.length];
        for (int i = 0; i < wt_.list.length; i++) 
          {
            list[i] = new WTMultiResContourModel(wt_.list[i]);
          }
      }    
    
    return list;
  }
  
  
  public void setList(WTMultiResContourModel[] list)
  {
    if (list == null)
      {
        // A null argument empties the list.
        wt_.list = new vdm.WTMultiResContourModel[0];
      }
    else
      {
        wt_.list = new vdm.WTMultiResContourModel[list.length];
        for (int i = 0; i < wt_.list.length; i++) 
          {
            // Each entry must be non-null, and its wrapper's wire struct is stored.
            wt_.list[i] =  list[i].getWireType();
          }
      }
    // Clearing isNull means a list from setAny(null) becomes non-null after any setList call, even
    // setList(null). After that it no longer equals another null-flagged list.
    wt_.isNull = false;
  }
}
