/*
 * Wraps the CORBA-generated date-and-time struct of eleven ints: microsecond, second, minute,
 * hour, month day, month, year, week day, year day, zone offset and DST offset. The struct has no
 * null flag, so a null Any instead resets it to a fixed pattern that isDefault recognises. The
 * accessors read and write wt_ directly with no range checks. getAny and setAny convert to and
 * from an Any and report CORBA failures as vdm.ErrorType codes.
 */
package ixsarix;

//=============================================================================
/**
 * This class represents the equivalent CORBA IDL structure type,
 * which is contained within a VDC Any.  The class is essentially a
 * wrapper around a CORBA generated helper class representing the structure
 */
//----------------------------------------------------------------- ----------
public class WTDateAndTime implements WTBase {
  /**
   * Eleven ints with no flag for absence. This field is null only if the Any constructor's extract
   * throws.
   */
  private vdm.WTDateAndTime wt_ = null;
  
  /**
   * DEFAULT CONSTRUCTOR
   */
  public WTDateAndTime( ) { wt_ = new vdm.WTDateAndTime(0,0,0,0,1,0,0,0,0,0,0); }

  /**
   * CONSTRUCTOR
   */
  public WTDateAndTime( int microsecond, int second, int minute, int hour,
                        int monthDay, int month, int year,int weekDay,
                        int yearDay, int zoneOffset, int dstOffset
  ) {
    // Arguments map onto the struct fields in the order given, smallest unit first. Nothing is
    // validated, so a month of 13 or a negative hour is stored as is.
    wt_ = new vdm.WTDateAndTime(microsecond, second, minute, hour, monthDay, month, year, weekDay, yearDay, zoneOffset, dstOffset);
  }

  /**
   * CONSTRUCTOR
   */
  public WTDateAndTime( vdm.WTDateAndTime wt ) {
    // Every field is an int, so this makes a fully separate struct. clone relies on it, and
    // changes to a clone never reach the original.
    wt_ = new vdm.WTDateAndTime(wt.microsecond, wt.second, wt.minute, wt.hour, wt.monthDay, wt.month, wt.year, wt.weekDay, wt.yearDay, wt.zoneOffset, wt.dstOffset);
  }

  /**
   * CONSTRUCTOR
   */
  public WTDateAndTime( org.omg.CORBA.Any any, vdm.ErrorTypeHolder err ) { err.value = setAny( any ); }

  /**
   * Clone
   */
  @Override
  public Object clone( ) { return new WTDateAndTime( wt_ ); }

  /**
   * Get Any
   */
  @Override
  public org.omg.CORBA.Any getAny( vdm.ErrorTypeHolder err ) {
    org.omg.CORBA.Any any = null;
    err.value = vdm.ErrorType.kOk;

    // Follows the same path as the other wrappers. A null wt_ gives kObjectDoesNotExist and a null
    // Any, a type mismatch gives kInvalidType, and other CORBA errors are funneled and reported as
    // kCommFailure.
    if( wt_ != null ) {
      try{
        any = Orb.create_any( );
        vdm.WTDateAndTimeHelper.insert(any,wt_);
      } 
      catch( org.omg.CORBA.BAD_OPERATION badOp ){
          err.value = vdm.ErrorType.kInvalidType;
      } 
      catch( org.omg.CORBA.SystemException e )   {
        ErrorFunnel.funnelError( this, e, "WTDateAndTime.getAny()" );
        err.value = vdm.ErrorType.kCommFailure;
      }
    } 
    else {
      err.value = vdm.ErrorType.kObjectDoesNotExist;
    }

    return any;
  }

  /**
   * Get Wire Type
   */
  public vdm.WTDateAndTime getWireType( ) { return wt_; }

  /**
   * Get Data Type
   */
  @Override
  public vdm.DataType getDataType( ) { return vdm.DataType.kDateAndTime; }

  /**
   * Compare
   */
  @Override
  public boolean equals( WTBase wtBase ) {
    WTDateAndTime otherWT;
    boolean retVal = false;

    // Accepts only arguments of this class or a subclass. There is no null flag to consider, so
    // two default values compare equal.
    if( wtBase != null && getClass( ).isInstance( wtBase ) ) {

      otherWT = (WTDateAndTime)wtBase;
      // All eleven fields must match with ==. For example, two values that differ only in
      // dstOffset compare unequal.
      if(    wt_.microsecond == otherWT.getWireType( ).microsecond
          && wt_.second == otherWT.getWireType( ).second
          && wt_.minute == otherWT.getWireType( ).minute
          && wt_.hour == otherWT.getWireType( ).hour
          && wt_.monthDay == otherWT.getWireType( ).monthDay
          && wt_.month == otherWT.getWireType( ).month
          && wt_.year == otherWT.getWireType( ).year
          && wt_.weekDay == otherWT.getWireType( ).weekDay
          && wt_.yearDay == otherWT.getWireType( ).yearDay
          && wt_.zoneOffset == otherWT.getWireType( ).zoneOffset
          && wt_.dstOffset == otherWT.getWireType( ).dstOffset )

      { retVal = true; }
    }
    return retVal;
  }


  /**
   * isDefault
   */
  public boolean isDefault( ) {
    // Matches exactly the pattern that the default constructor and setAny(null) store: monthDay 1
    // and every other field 0. A value whose fields were set to that pattern explicitly also
    // counts as default.
    if( wt_.microsecond == 0
        && wt_.second == 0
        && wt_.minute == 0
        && wt_.hour == 0
        && wt_.monthDay == 1
        && wt_.month == 0
        && wt_.year == 0
        && wt_.weekDay == 0
        && wt_.yearDay == 0
        && wt_.zoneOffset == 0
        && wt_.dstOffset == 0 )

    { return true; }
    return false;
  }

  /**
   * Set Any
   */
  @Override
  public vdm.ErrorType setAny( org.omg.CORBA.Any any ) {
    vdm.ErrorType err = vdm.ErrorType.kOk;

    try {
      if (any == null ) {
        // Unlike the list wrappers, this setAny reports a null Any as kInvalidParm. wt_ is still
        // reset to the default pattern, so later calls find a struct.
        err = vdm.ErrorType.kInvalidParm;
        wt_ = new vdm.WTDateAndTime( 0,0,0,0,1,0,0,0,0,0,0);
      }
      else {
        // When BAD_OPERATION or another system exception is caught, wt_ is not assigned and keeps
        // its earlier value.
        wt_ = vdm.WTDateAndTimeHelper.extract(any);
      }
    }
    catch( org.omg.CORBA.BAD_OPERATION badOp ) 
    {
      err = vdm.ErrorType.kInvalidType;
    }
    catch( org.omg.CORBA.SystemException e )   
    {
      ErrorFunnel.funnelError( this, e, "Construct WTDateAndTime" );
      err = vdm.ErrorType.kCommFailure;
    }

    return err;
  }

  /**
   * These accessors pass values straight to and from wt_ with no range checks, so the setters can
   * move a value off the default pattern, or onto it, without notice.
   */
  public  int getMicrosecond( ) { return wt_.microsecond; }
  public void setMicrosecond( int microsecond ) { wt_.microsecond=microsecond; }
  public  int getSecond( ) { return wt_.second; }
  public void setSecond( int second ) { wt_.second=second; }
  public  int getMinute( ) { return wt_.minute; }
  public void setMinute( int minute) { wt_.minute=minute; }
  public  int getHour( ) { return wt_.hour; }
  public void setHour( int hour ) { wt_.hour=hour; }
  public  int getMonthDay( ) { return wt_.monthDay; }
  public void setMonthDay( int monthDay ) { wt_.monthDay=monthDay; }
  public  int getMonth( ) { return wt_.month; }
  public void setMonth( int month ) { wt_.month=month; }
  public  int getYear( ) { return wt_.year; }
  public void setYear( int year ) { wt_.year=year; }
  public  int getWeekDay( ) { return wt_.weekDay; }
  public void setWeekDay( int weekDay ) { wt_.weekDay=weekDay; }
  public  int getYearDay( ) { return wt_.yearDay; }
  public void setYearDay( int yearDay ) { wt_.yearDay=yearDay; }
  public  int getZoneOffset( ) { return wt_.zoneOffset; }
  public void setZoneOffset( int zoneOffset ) { wt_.zoneOffset=zoneOffset; }
  public  int getDSTOffset( ) { return wt_.dstOffset; }
  public void setDSTOffset( int dstOffset ) { wt_.dstOffset=dstOffset; }
}
