/*
 * Wraps a vdm.WTPatternFindModelList wire struct, an isNull flag plus an array of model structs,
 * and converts it to and from WTPatternFindModel arrays or a CORBA Any. Constructors and setList
 * unwrap each model with getWireType, so the list holds the very structs of the models passed in.
 * getList and getBaseList wrap each stored struct in a new WTPatternFindModel. getAny and setAny
 * follow WTPatternFindModel, and a null Any gives an empty list flagged isNull.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPatternFindModelListHelper;

public
class WTPatternFindModelList implements WTList
{

  private vdm.WTPatternFindModelList wt_ = null;

  public WTPatternFindModelList()
  {
    vdm.WTPatternFindModel[] wtlist = new vdm.WTPatternFindModel[0];
    wt_ = new vdm.WTPatternFindModelList(false, wtlist);
  }

  public WTPatternFindModelList(WTPatternFindModel[] list)
  {
    // A null array gives an empty list not flagged isNull, unlike setAny(null).
    if (list == null) {
      vdm.WTPatternFindModel[] wtlist = new vdm.WTPatternFindModel[0];
      wt_ = new vdm.WTPatternFindModelList(false, wtlist);
    }
    else {
      vdm.WTPatternFindModel[] wtlist = new vdm.WTPatternFindModel[list.length];
      for (int i = 0; i < list.length; i++) {
        if (list[i] == null) {
          // Filling null slots keeps the wire array free of nulls, so later wrapping and
          // comparison never meet a null element.
          wtlist[i] = (new WTPatternFindModel()).getWireType(); // default model
        }
        else {
          wtlist[i] = list[i].getWireType();
        }
      }
      wt_ = new vdm.WTPatternFindModelList(false, wtlist);
    }
  }

  public WTPatternFindModelList(vdm.WTPatternFindModelList wt)
  {
    // Copies the flag but shares the element array with the argument.
    wt_ = new vdm.WTPatternFindModelList(wt.isNull, wt.list);
  }

  public WTPatternFindModelList(Any any, ErrorTypeHolder err)
  {
    // On failure wt_ stays null and only err reports it.
    err.value = setAny(any);
  }

  // public methods

  @Override
  public Object clone()
  {
    return new WTPatternFindModelList(this.wt_);
  }

  @Override
  public int length()
  {
    // Counts elements even when isNull is set; after setAny(null) the array is empty, so this
    // gives 0.
    return wt_.list.length;
  }

  @Override
  public Any getAny(ErrorTypeHolder err)
  {
    Any any = null;
    err.value = ErrorType.kOk;
    if (wt_ != null) {                                                          
      try {
        any = Orb.create_any();
        WTPatternFindModelListHelper.insert(any, wt_);
      }

      catch (BAD_OPERATION badOp) {
        // Caught before SystemException because it is a subclass of it.
        err.value = ErrorType.kInvalidType;
      }
      catch (SystemException e) {
        ErrorFunnel.funnelError(this, e, "WTPatternFindModelList.getAny()");
        err.value = ErrorType.kCommFailure;
      }
    }
    else {
      // Reached only when construction from an Any failed; the returned Any is null.
      err.value = ErrorType.kObjectDoesNotExist;
    }

    return any;
  }

  @Override
  public WTBase[] getBaseList()
  {
    // Unlike getList, this ignores isNull and returns an empty array, not null, for a null list.
    int len = length();
    WTBase[] baseList = new WTBase[len];
    for (int i = 0; i < len; i++) {
      baseList[i] = new WTPatternFindModel(wt_.list[i]);
    }
    return baseList;
  }

  public vdm.WTPatternFindModelList getWireType()
  {
    return wt_;
  }

  @Override
  public DataType getDataType()
  {
    return DataType.kPatternFindModelList;
  }

  @Override
  public boolean equals(WTBase wtBase)
  {
    boolean retVal = false;
    if (wtBase != null && getClass().isInstance(wtBase)) {

      WTPatternFindModelList otherWT = (WTPatternFindModelList) wtBase;

      if (!wt_.isNull && !otherWT.getWireType().isNull) {
        // Lists of different lengths differ without any element being checked.
        if (wt_.list.length != otherWT.getWireType().list.length)
          return retVal;                        // not equal
        
        // Starts true so two empty lists compare equal; the loop stops at the first mismatching
        // element.
        retVal = true;
        WTPatternFindModel[] thisList = getList();
        WTPatternFindModel[] otherList = otherWT.getList();
        for (int i = 0; i < wt_.list.length; i++) {
          retVal = thisList[i].equals(otherList[i]);
          if (!retVal)
            break;
        }
      }
      else if (wt_.isNull == otherWT.getWireType().isNull) { // null == null
        // Equal only when both lists are null.
        retVal = true;
      }
    }
    return retVal;
  }

  @Override
  public ErrorType setAny(Any any)
  {
    ErrorType err = ErrorType.kOk;

    try {

      if (any == null) {
        wt_ = new vdm.WTPatternFindModelList(true, new vdm.WTPatternFindModel[0]);
      }
      else {
        wt_ = WTPatternFindModelListHelper.extract(any);
      }
    }

    catch (BAD_OPERATION badOp) {
      err = ErrorType.kInvalidType;
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Construct WTPatternFindModelList");
      err = ErrorType.kCommFailure;
    }

    return err;
  }

  // Access methods

  public WTPatternFindModel[] getList()
  {
    WTPatternFindModel[] list = null;
    // Returns null, not an empty array, when the list is flagged isNull.
    if (!wt_.isNull) {
      list = new WTPatternFindModel[wt_.list.length];
      for (int i=0; i<wt_.list.length; i++) {
        list[i] = new WTPatternFindModel(wt_.list[i]);
      }
    }
    return list;
  }


  public void setList(WTPatternFindModel[] list)
  {
    if (list == null) {
      // A null argument empties the list; either way isNull is cleared below, so the list counts
      // as real data.
      wt_.list = new vdm.WTPatternFindModel[0];
    }
    else {
      wt_.list = new vdm.WTPatternFindModel[list.length];
      for (int i=0; i < wt_.list.length; i++) {
        // Each element is unwrapped directly, so a null entry throws NullPointerException; the
        // list then shares each model's struct.
        wt_.list[i] = list[i].getWireType();
      }
    }
    wt_.isNull = false;
  }
}
