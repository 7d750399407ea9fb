/*
 * Wraps the CORBA-generated sequence of correlation-model structs, converting between an array of
 * WTCorrelationModel wrappers, the wire struct with its null flag, and an Any. getList and
 * getBaseList rewrap the elements of wt_.list on every call. Each returned wrapper gets its own
 * top-level struct that shares the element's nested structs, so a scalar set on it leaves the list
 * unchanged. getAny and setAny report CORBA failures as vdm.ErrorType codes.
 */
package ixsarix;

//=============================================================================
/**
 * This class represents the equivalent CORBA IDL structure type,
 * which is contained within a VDC Any.  The class is essentially a
 * wrapper around a CORBA generated helper class representing the structure
 */
//----------------------------------------------------------------- ----------
public class WTCorrelationModelList implements WTList {
  /**
   * Holds the null flag and the element array. length() reads the array length whatever the flag
   * says.
   */
  private vdm.WTCorrelationModelList wt_ = null;

  /**
   * DEFAULT CONSTRUCTOR
   */
  public WTCorrelationModelList( ) {
    // The list is empty but not null-flagged, unlike the result of setAny(null), so equals treats
    // the two as different.
    vdm.WTCorrelationModel[] wtlist = new vdm.WTCorrelationModel[0];
    wt_ = new vdm.WTCorrelationModelList(false,wtlist);
  }
  
  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModelList( WTCorrelationModel[] list ) {
    // A null array also gives an empty list that is not null-flagged.
    if( list == null ) {
      vdm.WTCorrelationModel[] wtlist = new vdm.WTCorrelationModel[0];
      wt_ = new vdm.WTCorrelationModelList(false,wtlist);
    }
    else {
      vdm.WTCorrelationModel[] wtlist = new vdm.WTCorrelationModel[list.length];
      for( int i = 0; i < list.length; i++ ) {
        // A null entry is replaced by a default model's wire struct. For example {m, null} becomes
        // two elements, the second holding the default-constructor values.
        if ( list[i] == null ) {
          wtlist[i] = new WTCorrelationModel( ).getWireType( );
        }
        else {
          // The element's own wire struct is stored, so the list and the caller's wrapper share
          // it.
          wtlist[i]=list[i].getWireType( );
        }
      }
      wt_ = new vdm.WTCorrelationModelList(false,wtlist);
    }
  }
  
  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModelList( vdm.WTCorrelationModelList wt ) { wt_ = new vdm.WTCorrelationModelList( wt.isNull, wt.list); }
  
  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModelList( org.omg.CORBA.Any any, vdm.ErrorTypeHolder err ) { err.value = setAny(any); }

  /**
   * Clone
   */
  @Override
  public Object clone( ) { return new WTCorrelationModelList( wt_ ); }

  /**
   * Length
   */
  @Override
  public int length( ) { return wt_.list.length; }

  /**
   * Get Any
   */
  @Override
  public org.omg.CORBA.Any getAny( vdm.ErrorTypeHolder err ) {
    org.omg.CORBA.Any any = null;
    err.value = vdm.ErrorType.kOk;

    // Uses the same error mapping as the single-model getAny: type mismatch gives kInvalidType,
    // other CORBA errors give kCommFailure, and a missing struct gives kObjectDoesNotExist.
    if( wt_ != null ) {
      try {
        any = Orb.create_any( );
        vdm.WTCorrelationModelListHelper.insert(any,wt_);
      } 
      catch( org.omg.CORBA.BAD_OPERATION badOp ){
        err.value = vdm.ErrorType.kInvalidType;
      } 
      catch( org.omg.CORBA.SystemException e )   {
        ErrorFunnel.funnelError( this, e, "WTCorrelationModelList.getAny()" );
        err.value = vdm.ErrorType.kCommFailure;
      }
    } 
    else {
      err.value = vdm.ErrorType.kObjectDoesNotExist;
    }

    return any;
  }
  /**
   * GetBaseList 
   */
  @Override
  public WTBase[] getBaseList() {
    WTBase[] baseList;
    // The null flag is not checked here. A list null-flagged by setAny(null) has zero elements, so
    // it yields an empty array.
    int len = length();
    baseList = new WTBase[len];
    for (int i=0;i<len; i++)
    {
      // Each element gets a new wrapper built from its wire struct, so the array is rebuilt on
      // every call.
      baseList[i] = new WTCorrelationModel(wt_.list[i]);
    }
    return baseList;
  }

  /**
   * Get Wire Type
   */
  public vdm.WTCorrelationModelList getWireType( ) { return wt_; }

  /**
   * Get Data Type
   */
  @Override
  public vdm.DataType getDataType( ) { return vdm.DataType.kCorrelationModelList; }
  
  /**
   * Compare
   */
  @Override
  public boolean equals( WTBase wtBase ) {
    WTCorrelationModelList otherWT;
    boolean retVal = false;

    if( wtBase != null && getClass( ).isInstance( wtBase ) ) {

      // Check to see if it's a null pointer
      otherWT = (WTCorrelationModelList)wtBase;
      // Both sides must carry data and hold the same number of elements before any element is
      // compared.
      if( !wt_.isNull && !otherWT.getWireType( ).isNull ) {
        if( wt_.list.length == otherWT.getWireType( ).list.length ) {
          retVal = true;
          // getList builds new wrappers for both lists. The first pair that differs returns false
          // at once, and an empty pair of lists stays true.
          WTCorrelationModel[] thisList = getList( );
          WTCorrelationModel[] otherList = otherWT.getList( );
          for( int i = 0; i < wt_.list.length; i++ ) {
            retVal = thisList[i].equals( (WTBase)otherList[i] );
            if( retVal == false ) { return retVal; }
          }
        }
      }
      else if (wt_.isNull == otherWT.getWireType( ).isNull ) { retVal = true; }
    }
    // If either side is null-flagged, the result is true only when both are.
    return retVal;
  }

  /**
   * Set Any
   */
  @Override
  public vdm.ErrorType setAny( org.omg.CORBA.Any any ) {
    vdm.ErrorType err = vdm.ErrorType.kOk;

    try {
      if (any == null ) {
        // A null Any gives a null-flagged empty list with kOk, not an error code.
        wt_ = new vdm.WTCorrelationModelList(true, new vdm.WTCorrelationModel[0]);
      }
      else {
        wt_ = vdm.WTCorrelationModelListHelper.extract(any);
      }
    }
    catch( org.omg.CORBA.BAD_OPERATION badOp ) 
    {
      err = vdm.ErrorType.kInvalidType;
    }
    catch( org.omg.CORBA.SystemException e )   
    {
      ErrorFunnel.funnelError( this, e, "Construct WTCorrelationModelList" );
      err = vdm.ErrorType.kCommFailure;
    }

    return err;
  }

  /**
   * Get Correlation Model List
   */
  public WTCorrelationModel[] getList() {
    WTCorrelationModel[] list = null;

    // Returns null rather than an empty array when the list is null-flagged, so callers must
    // handle null.
    if( wt_.isNull == false ) {
      list = new WTCorrelationModel[wt_.list.length];
      for( int i = 0; i < wt_.list.length; i++ ) {
        list[i] = new WTCorrelationModel(wt_.list[i]);
      }
    }

    return list;
  }
  
  /**
   * Set Correlation Model List
   */
   public void setList( WTCorrelationModel[] list ) {
    // A null argument empties the list. Every call clears the null flag, so setList(null) on a
    // null-flagged list leaves an empty list that is not null-flagged.
    if( list == null ) { wt_.list = new vdm.WTCorrelationModel[0]; }
    else {
      wt_.list = new vdm.WTCorrelationModel[list.length];
      // Element wire structs are stored by reference and stay shared with the caller's wrappers.
      for( int i = 0; i < wt_.list.length; i++ ) { wt_.list[i] = list[i].getWireType( ); }
    }
    wt_.isNull = false;
   }  
}
