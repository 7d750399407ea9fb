/*
 * Wraps a spline wire struct that holds an isNull flag and a control-point list, and converts it
 * to and from a CORBA Any. Control points come in as a WTPointList and are stored as that list's
 * wire form. getControlPts rebuilds a new WTPointList of WTPoint wrappers from the wire form, and
 * equals compares two splines through these rebuilt lists. getDataType reports kUnknownType for
 * this type.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCSplineHelper;

public class WTCSpline
  implements WTBase
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private vdm.WTCSpline wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTCSpline()
    {
    // The default control points are taken from a default WTPointList, and that list's wire struct
    // is stored.
    WTPointList controlPts = new WTPointList();
    wt_ = new vdm.WTCSpline(false, controlPts.getWireType()); 
    }

  public WTCSpline(WTPointList controlPts)
    {
    wt_ = new vdm.WTCSpline(false, controlPts.getWireType()); 
    }

  public WTCSpline(vdm.WTCSpline wt)
    {
    wt_ = new vdm.WTCSpline(wt.isNull, wt.controlPts);
    } 

  public WTCSpline(Any any, ErrorTypeHolder err)
    {
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTCSpline(wt_);
    }

  public Any
  getAny(ErrorTypeHolder err)
    {
    Any any = null;
    err.value = ErrorType.kOk;
    // wt_ is null when extraction in the Any constructor threw; in that case the method returns a
    // null Any with kObjectDoesNotExist.
    if (wt_ != null)
      {
      try
        {
        any = Orb.create_any();
        WTCSplineHelper.insert(any, wt_);
        }
      catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
      catch (SystemException e)
        {
        ErrorFunnel.funnelError(this,e,"WTCSpline.getAny()");
        err.value = ErrorType.kCommFailure;
        }
      }
    else
      err.value = ErrorType.kObjectDoesNotExist;
    return any;
    }

  public vdm.WTCSpline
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
      WTCSpline otherWT = (WTCSpline) wtBase;
      // Equality looks only at the control points, not at the spline's own isNull flag; comparing
      // the points is left to WTPointList.equals.
      if (getControlPts().equals(otherWT.getControlPts())) retVal = true;
      }
    
    return retVal;
    }
   
  public WTPointList
  getControlPts()
    { 
    // Each wire point is wrapped in a new WTPoint, so every call builds a new list; e.g. three
    // stored points give a three-element WTPointList.
    WTPoint[] list = new WTPoint[wt_.controlPts.list.length];
    for (int i = 0; i < list.length; i++)
      list[i] = new WTPoint(wt_.controlPts.list[i]);
    return new WTPointList(list); 
    }

  public ErrorType
  setAny(Any any)
    {
    ErrorType err = ErrorType.kOk;
    try
      {
      // A null Any returns kOk and stores a spline marked null, whose point list is also marked
      // null and is empty.
      if (any == null)
        wt_ = new vdm.WTCSpline(true, new vdm.WTPointList(true, new vdm.WTPoint[0]));
      else 
        wt_ = WTCSplineHelper.extract(any);
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTCSpline");
      err = ErrorType.kCommFailure;
      }
    return err;
    }
   
  public void
  setControlPts(WTPointList list)
    {
    // Only the control points are replaced; the spline's isNull flag keeps its value.
    wt_.controlPts = list.getWireType();
    }
  }
