/*
 * Wraps the CORBA-generated sequence of date-and-time structs. The null flag lives at list level,
 * since the elements have none. getList and getBaseList rebuild wrappers from wt_.list on each
 * call. Those wrappers copy every int, so editing a returned element never changes the list, while
 * setList and the array constructor store the callers' element structs by reference. getAny and
 * setAny report CORBA failures as vdm.ErrorType codes.
 */
package ixsarix;

//=============================================================================
/**
 * This class represents the equivalent CORBA IDL structure type,
 * which is contained within a VDC Any.  The class is essentially a
 * wrapper around a CORBA generated helper class representing the structure
 */
//----------------------------------------------------------------- ----------
public class WTDateAndTimeList implements WTList {
  /**
   * Holds the null flag and the element array. length() counts elements whatever the flag says.
   */
  private vdm.WTDateAndTimeList wt_ = null;
  
  /**
   * DEFAULT CONSTRUCTOR
   */
  public WTDateAndTimeList( ) {
    // The list is empty but not null-flagged, so equals treats it as different from the result of
    // setAny(null).
    vdm.WTDateAndTime[] wtlist = new vdm.WTDateAndTime[0];
    wt_ = new vdm.WTDateAndTimeList(false,wtlist);
  }

  
  /**
   * CONSTRUCTOR
   */
  public WTDateAndTimeList( WTDateAndTime[] list ) {
    // A null array gives the same empty list that is not null-flagged.
    if( list == null ) {
      vdm.WTDateAndTime[] wtlist = new vdm.WTDateAndTime[0];
      wt_ = new vdm.WTDateAndTimeList(false,wtlist);
    }
    else {
      vdm.WTDateAndTime[] wtlist = new vdm.WTDateAndTime[list.length];
      // Each element's wire struct is stored by reference, so later setters on the caller's
      // wrappers change this list's elements.
      for(int i=0;i<list.length; i++) { wtlist[i]=list[i].getWireType( ); }
      wt_ = new vdm.WTDateAndTimeList(false,wtlist);
    }
  }
  
  
  /**
   * CONSTRUCTOR
   */
  public WTDateAndTimeList( vdm.WTDateAndTimeList wt ) { wt_ = new vdm.WTDateAndTimeList( wt.isNull, wt.list); }

  
  /**
   * CONSTRUCTOR
   */
  public WTDateAndTimeList( org.omg.CORBA.Any any, vdm.ErrorTypeHolder err ) { err.value = setAny( any ); }

  
  /**
   * Clone
   */
  @Override
  public Object clone( ) { return new WTDateAndTimeList( wt_ ); }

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

    // A null wt_ is reported as kObjectDoesNotExist. Insert failures become kInvalidType or
    // kCommFailure.
    if( wt_ != null ) {
      try{
        any = Orb.create_any( );
        vdm.WTDateAndTimeListHelper.insert(any,wt_);
      }
      catch( org.omg.CORBA.BAD_OPERATION badOp ){
        err.value = vdm.ErrorType.kInvalidType;
      } 
      catch( org.omg.CORBA.SystemException e )   {
        ErrorFunnel.funnelError( this, e, "WTDateAndTimeList.getAny()" );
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
    for (int i=0;i<len; i++) {
      // The WTDateAndTime wire constructor copies every field, so the returned elements are
      // independent of the list.
      baseList[i] = new WTDateAndTime(wt_.list[i]);
    }
    return baseList;
  }
  
  /**
   * Get Wire Type
   */
  public vdm.WTDateAndTimeList getWireType( ) { return wt_; }

  /**
   * Get Data Type
   */
  @Override
  public vdm.DataType getDataType( ) { return vdm.DataType.kUnknownType; }
  
  /**
   * Compare
   */
  @Override
  public boolean equals( WTBase wtBase ) {
    WTDateAndTimeList otherWT;
    boolean retVal = false;

    if( wtBase != null && getClass( ).isInstance( wtBase ) ) {

      // Check to see if it's a null pointer
      otherWT = (WTDateAndTimeList)wtBase;
      // Elements are compared only when neither side is null-flagged and both lengths match. The
      // first pair that differs returns false at once.
      if( !wt_.isNull && !otherWT.getWireType( ).isNull ) {
        if( wt_.list.length == otherWT.getWireType( ).list.length ) {
          retVal = true;
          WTDateAndTime[] thisList = getList( );
          WTDateAndTime[] otherList = otherWT.getList( );
          for( int i = 0; i < wt_.list.length; i++ ) {
            retVal = thisList[i].equals( (WTBase)otherList[i] );
            if( retVal == false ) { return retVal; }
          }
        }
      }
      else if (wt_.isNull == otherWT.getWireType( ).isNull ) { retVal = true; }
    }
    // If either side is null-flagged, the result is true only when both are. Two empty lists that
    // are not null-flagged compare equal.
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
        // A null Any gives a null-flagged empty list and kOk, unlike WTDateAndTime.setAny, which
        // reports kInvalidParm.
        wt_ = new vdm.WTDateAndTimeList(true, new vdm.WTDateAndTime[0]);
      }
      else {
        wt_ = vdm.WTDateAndTimeListHelper.extract(any);
      }
    }
    catch( org.omg.CORBA.BAD_OPERATION badOp ) 
    {
      err = vdm.ErrorType.kInvalidType;
    }
    catch( org.omg.CORBA.SystemException e )   
    {
      ErrorFunnel.funnelError( this, e, "Construct WTDateAndTimeList" );
      err = vdm.ErrorType.kCommFailure;
    }

    return err;
  }

  /**
   * Get Date And Time List
   */
  public WTDateAndTime[] getList() {
    WTDateAndTime[] list = null;

    // Returns null when the list is null-flagged. Otherwise each element is a copy that can be
    // edited without affecting the list.
    if( wt_.isNull == false ) {
      list = new WTDateAndTime[wt_.list.length];
      for( int i = 0; i < wt_.list.length; i++ ) { list[i] = new WTDateAndTime(wt_.list[i]); }
    }

    return list;
  }
  
  /**
   * Set Date And Time List
   */
   public void setList( WTDateAndTime[] list ) {
     // A null argument empties the list, and every call clears the null flag.
     if( list == null ) { wt_.list = new vdm.WTDateAndTime[0]; }
     else {
       wt_.list = new vdm.WTDateAndTime[list.length];
       // Element structs are stored by reference and stay shared with the caller's wrappers.
       for( int i = 0; i < wt_.list.length; i++ ) { wt_.list[i] = list[i].getWireType( ); }
     }
     wt_.isNull = false;
   }
}
