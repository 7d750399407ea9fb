/*
 * Wraps one CORBA boolean wire struct, held in wt_, and converts it to and from a CORBA Any.
 * Values come in through the constructors, setVal or setAny, which extracts from an Any. They go
 * out through getVal, getWireType or getAny, which inserts into a new Any made by Orb. Both Any
 * paths report problems as ErrorType codes instead of throwing: a type mismatch becomes
 * kInvalidType, and other CORBA system errors are passed to ErrorFunnel and reported as
 * kCommFailure.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTBooleanHelper;

public class WTBoolean
  implements WTBase
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private vdm.WTBoolean wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTBoolean(boolean val)
    {
    wt_ = new vdm.WTBoolean(val);
    }

  public WTBoolean()
    {
    wt_ = new vdm.WTBoolean(false);
    }

  public WTBoolean(vdm.WTBoolean wt)
    {
    // Builds a new wire struct from wt.val, so a clone made this way can be changed with setVal
    // without changing the source object.
    wt_ = new vdm.WTBoolean(wt.val);
    }

  public WTBoolean(Any any, ErrorTypeHolder err)
    {
    // wt_ is set only inside setAny; if extraction throws, wt_ stays null and a later getAny
    // reports kObjectDoesNotExist.
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTBoolean(wt_);
    }

  public Any
  getAny(ErrorTypeHolder err)
    {
    Any any = null;
    err.value = ErrorType.kOk;
    if (wt_ != null) 
      {
      try
        {
        any = Orb.create_any();
        // The BAD_OPERATION handler comes before the SystemException handler because BAD_OPERATION
        // is a subclass of SystemException, so it is the more specific case.
        WTBooleanHelper.insert(any, wt_);
        }
      catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
      catch (SystemException e)
        {
        ErrorFunnel.funnelError(this,e,"WTBoolean.getAny()");
        err.value = ErrorType.kCommFailure;
        }
      }
    else
      err.value = ErrorType.kObjectDoesNotExist;
    return any;
    }

  public vdm.WTBoolean
  getWireType()
    {
    return wt_;
    }
    
  public DataType
  getDataType()
    {
    return DataType.kBoolean;
    }

  public boolean
  equals(WTBase wtBase)
    {
    boolean retVal = false;
    
    // getClass().isInstance also accepts instances of subclasses of this class; only the two
    // boolean values are then compared.
    if (wtBase != null && getClass().isInstance(wtBase))
      {
      WTBoolean otherWT = (WTBoolean) wtBase;
      
      if (wt_.val == otherWT.getWireType().val) retVal = true;
      }
    
    return retVal;
    }
    
  public boolean
  getVal()
    {
    return wt_.val;
    }
    
  public ErrorType
  setAny(Any any)
    {
    ErrorType err = ErrorType.kOk;
    try
      {
      if (any == null)
        {
        err = ErrorType.kInvalidParm;
        // A null Any still leaves a usable false value, but kInvalidParm tells the caller that no
        // input was given.
        wt_ = new vdm.WTBoolean(false);
        }
      else
        {
        err = ErrorType.kOk;
        // extract throws BAD_OPERATION when the Any holds another type; wt_ then keeps its
        // previous value.
        wt_ = WTBooleanHelper.extract(any);
        }
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTBoolean");
      err = ErrorType.kCommFailure;
      }
    return err;
    }

  public void
  setVal(boolean val)
    {
    wt_.val = val;
    }
  }
