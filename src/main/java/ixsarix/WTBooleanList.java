/*
 * Wraps a boolean-list wire struct that carries an isNull flag beside its array, and converts it
 * to and from a CORBA Any. On the Any path a null input is stored as isNull with an empty array.
 * The constructors and setList turn a null Java array into an empty list that is not marked null.
 * getList, equals and setList honour the flag, while length and getBaseList read only the array;
 * getBaseList wraps each entry as a WTBoolean for callers that work with WTBase.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTBooleanListHelper;

public class WTBooleanList
  implements WTList
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private vdm.WTBooleanList wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTBooleanList()
    {
    wt_ = new vdm.WTBooleanList(false, new boolean[0]);
    }

  public WTBooleanList(boolean[] list)
    {
    // A null argument gives an empty list that is not marked null, so getList returns an empty
    // array, not null.
    if (list == null)
      wt_ = new vdm.WTBooleanList(false, new boolean[0]);
    else
      wt_ = new vdm.WTBooleanList(false, list);
    }

  public WTBooleanList(vdm.WTBooleanList wt)
    {
    wt_ = new vdm.WTBooleanList(wt.isNull, wt.list);
    }

  public WTBooleanList(Any any, ErrorTypeHolder err)
    {
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTBooleanList(wt_);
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
    try
      {
      any = Orb.create_any();
      WTBooleanListHelper.insert(any, wt_);
      }
    catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"WTBooleanList.getAny()");
      err.value = ErrorType.kCommFailure;
      }
    return any;
    }

   public WTBase[]
  getBaseList()
    {
    int len = length();
    WTBase [] baseList = new WTBase[len];

    // Example: the list {true, false} yields two new WTBoolean objects holding true and false,
    // each built with its own wire struct.
    for (int i = 0; i < len; i++)
      baseList[i] = new WTBoolean(wt_.list[i]);

    return baseList;
    }

  public vdm.WTBooleanList
  getWireType()
    {
    return wt_;
    }

  public DataType
  getDataType()
    {
    return DataType.kBooleanList;
    }

  public boolean
  equals(WTBase wtBase)
    {
    boolean retVal = false;
    
    if (wtBase != null && getClass().isInstance(wtBase))
      {
      WTBooleanList otherWT = (WTBooleanList) wtBase;
      
      // The null flag is checked first: two null lists are equal, and a null list never equals a
      // non-null one even when both arrays are empty, e.g. after setAny(null) compared with the
      // no-arg constructor.
      if (wt_.isNull || otherWT.getWireType().isNull)
        {
        // If either WTBooleanList is NULL
        if (wt_.isNull == otherWT.getWireType().isNull) retVal = true;
        }
      else if (wt_.list.length == otherWT.getWireType().list.length)
        {
        retVal = true;
        // The lengths already match, so the index is valid for both arrays; the first entry that
        // differs ends the scan with false.
        for (int i = 0; i < wt_.list.length; i++)
          {
          if (wt_.list[i] != otherWT.getWireType().list[i])
            {
            retVal = false;
            break;
            }
          }
        }
      }
    
    return retVal;
    }
  
  public boolean[]
  getList()
    {
    // Callers must handle null here, even though length() reports 0 for a list that setAny(null)
    // marked null.
    if (wt_.isNull) return null;
    return wt_.list;
    }

  public ErrorType
  setAny(Any any)
    {
    ErrorType err = ErrorType.kOk;
    try
      {
      err = ErrorType.kOk;
      // A null Any is not treated as an error: it returns kOk and stores an empty list marked
      // null.
      if (any == null)
        wt_ = new vdm.WTBooleanList(true, new boolean[0]);
      else
        wt_ = WTBooleanListHelper.extract(any);
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTBooleanList");
      err = ErrorType.kCommFailure;
      }
    return err;
    }

  public void
  setList(boolean[] list)
    {
    if (list == null)
      wt_.list = new boolean[0];
    else
      wt_.list = list;
    // Every setList call, including one with null, clears the null marker.
    wt_.isNull = false;
    }
  }
