/*
 * Wraps the CORBA-generated correlation-model struct held in wt_, so a model can be built from its
 * parts, from another wire struct or from an Any, and turned back into an Any. Getters wrap nested
 * wire structs in new wrapper objects. Setters store the argument's own wire struct in wt_, so
 * later edits made through that argument's wire struct show up here. setAny and getAny catch CORBA
 * system exceptions and return them as vdm.ErrorType codes instead of throwing. equals and the
 * accessors read wt_ directly, so they need a constructor or setAny to have stored a struct first.
 */
package ixsarix;

//=============================================================================
/**
 * This class represents the equivalent CORBA IDL structure type,
 * which is contained within a VDC Any.  The class is essentially a
 * wrapper around a CORBA generated helper class representing the structure
 */
//----------------------------------------------------------------- ----------
public class WTCorrelationModel implements WTBase {
  /**
   * Struct that every accessor reads and writes. It stays null only when the Any constructor's
   * extract throws, and getAny then reports kObjectDoesNotExist.
   */
  private vdm.WTCorrelationModel wt_ = null;
  
  /**
   * DEFAULT CONSTRUCTOR
   */
  public WTCorrelationModel( ) {
    // Fills every nested field so no getter meets a null. The result has the null flag cleared,
    // angle increment 1.0, sensitivity 0, a 2.0 by 2.0 model rect and search size, a four-byte
    // training image and an empty contour list.
    WTAngleRange arnge_def = new WTAngleRange( );
    WTRect r = new WTRect( new WTOrigin( ),new WTSize(2.0,2.0));
    WTOrigin o = new WTOrigin( );
    WTSize s = new WTSize(2.0,2.0);    
    byte[] bytes = {0,1,2,3};
    WTImage i = new WTImage(1,(short)2,(short)2,vdm.PixelType.k8BitPixel,new WTCalibrationInfo( ),vdm.ImageEncoding.kRowMajor,bytes);
    WTContourList l = new WTContourList( );    
    wt_ = new vdm.WTCorrelationModel(false,arnge_def.getWireType( ),1.0,0,r.getRectWireType( ),o.getWireType( ),s.getWireType( ),i.getWireType( ),l.getWireType( ));
      
  }

  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModel( ixsarix.WTAngleRange angleRange,
                             double angleRangeInc,
                             int matchSensitivity,
                             ixsarix.WTRect modelRect,
                             ixsarix.WTOrigin refPt,
                             ixsarix.WTSize searchSize,
                             ixsarix.WTImage trainImage ) {
    // Contours are not a parameter here. This constructor gives the model an empty contour list
    // and a cleared null flag.
    WTContourList l = new WTContourList( );    
    wt_ = new vdm.WTCorrelationModel(false,angleRange.getWireType( ),angleRangeInc,matchSensitivity,modelRect.getRectWireType( ),refPt.getWireType( ),searchSize.getWireType( ),trainImage.getWireType( ),l.getWireType( ));

  }

  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModel( vdm.WTCorrelationModel wt ) {
    // Rebuilds the wire struct from the given one's fields, keeping its null flag. The nested
    // structs are shared, not duplicated.
    wt_ = new vdm.WTCorrelationModel(wt.isNull,
                                     wt.angleRange,
                                     wt.angleRangeInc,
                                     wt.matchSensitivity,
                                     wt.modelRect,
                                     wt.refPt,
                                     wt.searchSize,
                                     wt.trainImage,
                                     wt.modelContours);
  }

  /**
   * CONSTRUCTOR
   */
  public WTCorrelationModel( org.omg.CORBA.Any any, vdm.ErrorTypeHolder err ) {
    // wt_ is whatever setAny stored. If extraction throws, wt_ keeps its null initializer and
    // err.value is the only sign of it, so err.value must be checked before the object is used.
    err.value = setAny( any );
  }

  /**
   * Clone
   */
  @Override
  public Object clone( ) { return new WTCorrelationModel( wt_ ); }

  /**
   * Get Any
   */
  @Override
  public org.omg.CORBA.Any getAny( vdm.ErrorTypeHolder err ) {
    // any stays null unless create_any succeeds, so every failure path returns null together with
    // a code other than kOk.
    org.omg.CORBA.Any any = null;
    err.value = vdm.ErrorType.kOk;

    if( wt_ != null ) {
      // BAD_OPERATION is a subclass of SystemException, so it has to be caught first. With the
      // catch blocks reversed, the first handler would swallow it and the second would not
      // compile.
      try{
        any = Orb.create_any( );
        vdm.WTCorrelationModelHelper.insert(any,wt_);
      } 
      catch( org.omg.CORBA.BAD_OPERATION badOp ){
        // An insert that raises BAD_OPERATION is reported as a type problem, kInvalidType, not as
        // a communication failure.
        err.value = vdm.ErrorType.kInvalidType;
      }
      catch( org.omg.CORBA.SystemException e ){
        // Other CORBA system errors go to ErrorFunnel with this object and a label naming the
        // method, and are then reported as kCommFailure.
        ErrorFunnel.funnelError( this, e, "WTCorrelationModel.getAny()" );
        err.value = vdm.ErrorType.kCommFailure;
      }
    } 
    else{
      // Reached when the Any constructor's setAny failed and left wt_ null.
      err.value = vdm.ErrorType.kObjectDoesNotExist;
    }

    return any;
  }

  /**
   * Get Wire Type
   */
  public vdm.WTCorrelationModel getWireType( ) { return wt_; }

  /**
   * Get Data Type
   */
  @Override
  public vdm.DataType getDataType( ) { return vdm.DataType.kCorrelationModel; }

  /**
   * Compare
   */
  @Override
  public boolean equals( WTBase wtBase ) {
    WTCorrelationModel otherWT;
    boolean retVal = false;

    // isInstance on this object's class accepts only this class or a subclass. Any other argument,
    // including null, returns false.
    if( wtBase != null && getClass( ).isInstance( wtBase ) ) {

      // Check to see if it's a null pointer
      otherWT = (WTCorrelationModel)wtBase;
      // The fields are compared only when neither side is flagged null. If either side is flagged,
      // the result is true only when both are, so a null-flagged model against a populated one
      // gives false.
      if( !wt_.isNull && !otherWT.getWireType( ).isNull ) {
        // Seven fields are compared: scalars with == and nested parts through their wrappers'
        // equals. Model contours are not compared, so two models that differ only in contours
        // compare equal.
        if(    getAngleRange( ).equals(otherWT.getAngleRange( ) )
            && getAngleRangeInc( ) == otherWT.getAngleRangeInc( )
            && getMatchSensitivity( ) == otherWT.getMatchSensitivity( )
            && getModelRect( ).equals( otherWT.getModelRect( ) )
            && getRefPt( ).equals( otherWT.getRefPt( ) )
            && getSearchSize( ).equals( otherWT.getSearchSize( ) )
            && getTrainImage( ).equals( otherWT.getTrainImage( ) ) ) { 

          retVal = true;
        }
      }
      else if( wt_.isNull == otherWT.getWireType( ).isNull ) { retVal = true; }
    }
    return retVal;
  }

  /**
   * Set Any
   */
  @Override
  public vdm.ErrorType setAny( org.omg.CORBA.Any any ) {
    // kOk is returned unless a CORBA exception is caught. When one is caught, wt_ is not assigned
    // and keeps its earlier value.
    vdm.ErrorType err = vdm.ErrorType.kOk;

    try {
      if (any == null ) {
        // A null Any is not an error here. wt_ becomes a null-flagged struct built from default
        // wrappers' wire structs and an empty null-flagged contour list, so equals and the getters
        // still find non-null nested fields.
        wt_ = new vdm.WTCorrelationModel( true, 
                                          (new WTAngleRange( )).getWireType( ),
                                          0.0,
                                          0,
                                          (new WTRect(new WTOrigin( ),new WTSize( ))).getRectWireType( ),  
                                          (new WTOrigin( )).getWireType( ),
                                          (new WTSize( )).getWireType( ), 
                                          (new WTImage( )).getWireType( ),
                                          new vdm.WTContourList(true,new vdm.WTContour[]{} ));
      }
      else {
        // The generated helper reads the struct out of the Any. An Any holding another type raises
        // BAD_OPERATION, which is caught below as kInvalidType.
        wt_ = vdm.WTCorrelationModelHelper.extract(any);
      }
    }
    catch( org.omg.CORBA.BAD_OPERATION badOp ) 
    {
      err = vdm.ErrorType.kInvalidType;
    }
    catch( org.omg.CORBA.SystemException e )   
    {
      // The label passed to ErrorFunnel names construction, because this path also serves the Any
      // constructor.
      ErrorFunnel.funnelError( this, e, "Construct WTCorrelationModel" );
      err = vdm.ErrorType.kCommFailure;
    }

    return err;
  }

  /**
   * Get Angle Range
   */
  public WTAngleRange getAngleRange( ) { return new WTAngleRange( wt_.angleRange ); }

  /**
   * Set Angle Range
   */
  public void setAngleRange ( ixsarix.WTAngleRange angleRange ) { wt_.angleRange=angleRange.getWireType( ); }

  /**
   * Get Angle Range Inc
   */
  public double getAngleRangeInc() { return wt_.angleRangeInc; }
  
  /**
   * Set Angle Range Inc
   */
  public void setAngleRangeInc ( double angleRangeInc ) { wt_.angleRangeInc=angleRangeInc; }

  /**
   * Get Match Sensitivity
   */
  public int getMatchSensitivity() { return wt_.matchSensitivity; }
  
  /**
   * Set Match Sensitivity
   */
  public void setMatchSensitivity ( int matchSensitivity ) { wt_.matchSensitivity=matchSensitivity; }

  /**
   * Get Model Contour List
   */
  public WTContourList getModelContours() { return new WTContourList(wt_.modelContours); }
  
  /**
   * Get Model Rect
   */
  public WTRect getModelRect() { return new WTRect(wt_.modelRect); }
  
  /**
   * Set Model Rect
   */
  public void setModelRect( ixsarix.WTRect modelRect ) { wt_.modelRect=modelRect.getRectWireType(); }

  /**
   * Get Ref Pt
   */
  public WTOrigin getRefPt() { return new WTOrigin(wt_.refPt); }
  
  /**
   * Set Ref Pt
   */
  public void setModelRect( ixsarix.WTOrigin refPt ) { wt_.refPt=refPt.getWireType(); }

  /**
   * Get Search Size
   */
  public WTSize getSearchSize() { return new WTSize(wt_.searchSize); }
  
  /**
   * Set Search Size
   */
  public void setSearchSize( ixsarix.WTSize searchSize ) { wt_.searchSize=searchSize.getWireType(); }

  /**
   * Get Train Image
   */
  public WTImage getTrainImage() { return new WTImage(wt_.trainImage); }

  /**
   * Set Train Image
   */
  public void setTrainImage( ixsarix.WTImage trainImage ) { wt_.trainImage=trainImage.getWireType(); }
}
