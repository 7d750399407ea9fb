/*
 * Holds a list of calibration-info wire structs with an isNull flag, and converts it to and from
 * arrays of WTCalibrationInfo wrappers and a CORBA Any. The array constructor and setList store
 * each wrapper's wire struct. getList and getBaseList wrap each stored struct in a new
 * WTCalibrationInfo. Equality first applies the null-flag rule and then compares elements one by
 * one through WTCalibrationInfo.equals. The Any paths map a type mismatch to kInvalidType; other
 * CORBA system errors are passed to ErrorFunnel and mapped to kCommFailure.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCalibrationInfoListHelper;

public class WTCalibrationInfoList
  implements WTList
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private vdm.WTCalibrationInfoList wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTCalibrationInfoList()
    { 
    vdm.WTCalibrationInfo[] wtlist = new vdm.WTCalibrationInfo[0];
    wt_ = new vdm.WTCalibrationInfoList(false, wtlist); 
    }

  public WTCalibrationInfoList(WTCalibrationInfo[] list)
    {
    // A null array gives an empty list that is not marked null.
    if (list == null)
      {
      vdm.WTCalibrationInfo[] wtlist = new vdm.WTCalibrationInfo[0];
      wt_ = new vdm.WTCalibrationInfoList(false, wtlist); 
      }
    else
      {
      vdm.WTCalibrationInfo[] wtlist = new vdm.WTCalibrationInfo[list.length];
      for (int i = 0; i < list.length; i++)
        {
        // A null element is replaced by the wire struct of a default WTCalibrationInfo, so the
        // stored array keeps the input's length; e.g. {a, null} stores a's struct followed by a
        // default entry.
        if (list[i] == null)
          wtlist[i] = new WTCalibrationInfo().getWireType();
        else
          wtlist[i] = list[i].getWireType();
        }
      wt_ = new vdm.WTCalibrationInfoList(false, wtlist); 
      }
    }

  public WTCalibrationInfoList(vdm.WTCalibrationInfoList wt)
    {
    wt_ = new vdm.WTCalibrationInfoList(wt.isNull, wt.list);
    } 

  public WTCalibrationInfoList(Any any, ErrorTypeHolder err)
    {
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTCalibrationInfoList(wt_);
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
    // wt_ is null only if extraction in the Any constructor threw; the method then returns a null
    // Any with kObjectDoesNotExist.
    if (wt_ != null)
      {
      try
        {
        any = Orb.create_any();
        WTCalibrationInfoListHelper.insert(any, wt_);
        }
      catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
      catch (SystemException e)
        {
        ErrorFunnel.funnelError(this,e,"WTCalibrationInfoList.getAny()");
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

    // Each entry becomes a new WTCalibrationInfo wrapper, typed as WTBase for callers that handle
    // lists generically; e.g. three stored entries give three wrappers.
    for (int i = 0; i < len; i++)
      baseList[i] = new WTCalibrationInfo(wt_.list[i]);

    return baseList;
    }

  public vdm.WTCalibrationInfoList
  getWireType()
    {
    return wt_;
    }
    
  public DataType
  getDataType()
    {
    return DataType.kCalibrationInfoList;
    }

  public boolean
  equals(WTBase wtBase)
    {
    boolean retVal = false;
    
    if (wtBase != null && getClass().isInstance(wtBase))
      {
      WTCalibrationInfoList otherWT = (WTCalibrationInfoList) wtBase;
      
      // Two null lists are equal; a null list never equals a non-null one, even when both arrays
      // are empty.
      if (wt_.isNull || otherWT.getWireType().isNull)
        {
        // If either WTCalibrationInfoList is NULL
        if (wt_.isNull == otherWT.getWireType().isNull) retVal = true;
        }
      else if (wt_.list.length == otherWT.getWireType().list.length)
        {
        retVal = true;
        // Both lists are non-null here, so getList returns arrays of equal length. retVal holds
        // the result of the last comparison made, which is false as soon as one pair differs.
        WTCalibrationInfo[] thisList = getList();
        WTCalibrationInfo[] otherList = otherWT.getList();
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
        wt_ = new vdm.WTCalibrationInfoList(true, new vdm.WTCalibrationInfo[0]);
      else
        wt_ = WTCalibrationInfoListHelper.extract(any);
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTCalibrationInfoList");
      err = ErrorType.kCommFailure;
      }
    return err;
    }

  public WTCalibrationInfo[]
  getList()
    {
    WTCalibrationInfo[] list = null;
    // A list marked null returns null instead of an array.
    if (!wt_.isNull)
      {
      list = new WTCalibrationInfo[wt_.list.length];
      for (int i = 0; i < wt_.list.length; i++)
        list[i] = new WTCalibrationInfo(wt_.list[i]);
      }
    return list; 
    }
   
  public void
  setList(WTCalibrationInfo[] list)
    {
    if (list == null)
      wt_.list = new vdm.WTCalibrationInfo[0];
    else
      {
      wt_.list = new vdm.WTCalibrationInfo[list.length];
      // Each element's wire struct is stored, so no element may be null here.
      for (int i = 0; i < wt_.list.length; i++) 
        wt_.list[i] = list[i].getWireType();
      }
    // Clears the null marker for every argument, including null.
    wt_.isNull = false;
    }
  }
