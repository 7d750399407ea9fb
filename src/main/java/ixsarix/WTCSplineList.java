/*
 * Holds a list of spline wire structs with an isNull flag and converts between it, arrays of
 * WTCSpline wrappers and a CORBA Any. The constructor and setList unwrap each input wrapper to its
 * wire struct. getList and getBaseList wrap each stored struct in a new WTCSpline, so callers get
 * new wrapper objects on each call. equals applies the null-flag rule and then WTCSpline.equals
 * element by element. getDataType reports kUnknownType.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCSplineListHelper;

public class WTCSplineList
  implements WTList
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private vdm.WTCSplineList wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTCSplineList()
    { 
    vdm.WTCSpline[] wtlist = new vdm.WTCSpline[0];
    wt_ = new vdm.WTCSplineList(false, wtlist); 
    }

  public WTCSplineList(WTCSpline[] list)
    {
    // A null array gives an empty list that is not marked null.
    if (list == null)
      {
      vdm.WTCSpline[] wtlist = new vdm.WTCSpline[0];
      wt_ = new vdm.WTCSplineList(false, wtlist); 
      }
    else
      {
      vdm.WTCSpline[] wtlist = new vdm.WTCSpline[list.length];
      // Each element must be non-null; its wire struct is stored, not the wrapper itself.
      for (int i = 0; i < list.length; i++) wtlist[i] = list[i].getWireType();
      wt_ = new vdm.WTCSplineList(false, wtlist); 
      }
    }

  public WTCSplineList(vdm.WTCSplineList wt)
    {
    wt_ = new vdm.WTCSplineList(wt.isNull, wt.list);
    } 

  public WTCSplineList(Any any, ErrorTypeHolder err)
    {
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTCSplineList(wt_);
    }

  public int
  length()
    {
    return wt_.list.length;
    }

  public Any
  getAny(ErrorTypeHolder err)
    {
    Any any = null;
    err.value = ErrorType.kOk;
    // wt_ is null only if extraction in the Any constructor threw, which is reported as
    // kObjectDoesNotExist with a null Any.
    if (wt_ != null)
      {
      try
        {
        any = Orb.create_any();
        WTCSplineListHelper.insert(any, wt_);
        }
      catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
      catch (SystemException e)
        {
        ErrorFunnel.funnelError(this,e,"WTCSplineList.getAny()");
        err.value = ErrorType.kCommFailure;
        }
      }
    else
      err.value = ErrorType.kObjectDoesNotExist;
    return any;
    }

  public WTBase[]
  getBaseList()
    {
    int len = length();
    WTBase [] baseList = new WTBase[len];

    // The isNull flag is not checked here; after setAny(null) the array is empty, so the result
    // has length zero.
    for (int i = 0; i < len; i++)
      baseList[i] = new WTCSpline(wt_.list[i]);

    return baseList;
    }

  public vdm.WTCSplineList
  getWireType()
    {
    return wt_;
    }
    
  public DataType
  getDataType()
    {
    return DataType.kUnknownType;
    }

  public boolean
  equals(WTBase wtBase)
    {
    boolean retVal = false;
    
    if (wtBase != null && getClass().isInstance(wtBase))
      {
      WTCSplineList otherWT = (WTCSplineList) wtBase;
      
      // Two null lists are equal; a null list never equals a non-null one.
      if (wt_.isNull || otherWT.getWireType().isNull)
        {
        // If either WTCSplineList is NULL
        if (wt_.isNull == otherWT.getWireType().isNull) retVal = true;
        }
      else if (wt_.list.length == otherWT.getWireType().list.length)
        {
        retVal = true;
        // Both lists are non-null here, so getList returns arrays, not null. Each pair is compared
        // by control points through WTCSpline.equals, and the first mismatch stops the loop; e.g.
        // two lists that differ only in the second spline give false after the second comparison.
        WTCSpline[] thisList = getList();
        WTCSpline[] otherList = otherWT.getList();
        for (int i = 0; i < wt_.list.length; i++)
          {
          retVal = thisList[i].equals(otherList[i]);
          if (!retVal) break;
          }
        }
      }
    
    return retVal;
    }

  public ErrorType
  setAny(Any any)
    {
    ErrorType err = ErrorType.kOk;
    try
      {
      // A null Any returns kOk and stores an empty list marked null.
      if (any == null)
        wt_ = new vdm.WTCSplineList(true, new vdm.WTCSpline[0]);
      else
        wt_ = WTCSplineListHelper.extract(any);
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTCSplineList");
      err = ErrorType.kCommFailure;
      }
    return err;
    }

  public WTCSpline[]
  getList()
    {
    WTCSpline[] list = null;
    // A list marked null returns null, so callers must check before indexing.
    if (!wt_.isNull)
      {
      list = new WTCSpline[wt_.list.length];
      for (int i = 0; i < wt_.list.length; i++)
        list[i] = new WTCSpline(wt_.list[i]);
      }
    return list; 
    }
   
  public void
  setList(WTCSpline[] list)
    {
    if (list == null)
      wt_.list = new vdm.WTCSpline[0];
    else
      {
      wt_.list = new vdm.WTCSpline[list.length];
      for (int i = 0; i < wt_.list.length; i++) 
        wt_.list[i] = list[i].getWireType();
      }
    // Clears the null marker for every argument, including null, which leaves an empty list.
    wt_.isNull = false;
    }
  }
