/*
 * Wraps a vdm.WTPatternFindModel wire struct so pattern-find settings can be built, compared and
 * moved in and out of a CORBA Any. The settings are angle and scale ranges, training shapes,
 * origin and reference point, a training image, and the algorithm, memory and edge parameters. All
 * state lives in wt_: the constructors fill it from defaults, from explicit values, from another
 * struct or, through setAny, from an Any. Each accessor then reads or writes one field of wt_
 * directly. getAny inserts wt_ into an Any made by Orb, and failures come back as ErrorType codes
 * rather than exceptions.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageEncoding;
import vdm.PixelType;
import vdm.WTPatternFindModelHelper;

public
class WTPatternFindModel implements WTBase
{

  /**
   * Holds every setting; it stays null only when construction from an Any fails, and getAny then
   * reports kObjectDoesNotExist.
   */
  private vdm.WTPatternFindModel wt_ = null;

  // public constructors

  /**
   *  Default constructor for WTPatternFindModel.
   *  Initializes the wire type with default find model settings.
   */
  public WTPatternFindModel()
  {
    // The range, shape list and origin defaults come from the no-argument constructors of those
    // wrapper types.
    WTRange1D angleRange              = new WTRange1D();
    int       angleRangePattern       = 1;
    double    angleRangeStep          = 0.0;
    int       scaleRangePattern       = 0;
    WTRange1D scaleRange              = new WTRange1D();
    double    scaleRangeStep          = 0.0;
    WTShapeList     trainShapeList            = new WTShapeList();
    WTOrigin        trainShapeListOrigin      = new WTOrigin();
    int       refPtType               = 0;
    WTOrigin        refPt                     = new WTOrigin();
    int       algType                 = 1;
    int       maxMem                  = 1000000000;
    double    edgePct                 = 5.0;
    boolean   bTrainAdaptiveEdge      = false;
    double    dTrainEdgeThresh        = 15.0;
    double    dFindEdgeRatio          = 80.0;


    byte[] pixels = null;
    // Builds a 6x6 8-bit training image where every pixel is zero except index 15, which in
    // row-major order is row 2, column 3 counting from zero (15 = 2*6 + 3).
    pixels = new byte[36];
    for (int i = 0; i < 6*6; i++)
      pixels[i] = (byte) 0;

    pixels [15] = (byte) 127;

    WTImage      trainImage = new WTImage(1, (short) 6, (short) 6,
                            PixelType.k8BitPixel, new WTCalibrationInfo(),
                            ImageEncoding.kRowMajor, pixels);

    // The leading false marks the struct as holding real data, so equals compares its fields
    // instead of treating it as a null model.
    wt_ = new vdm.WTPatternFindModel(false, angleRange.getWireType(), 
                angleRangePattern, angleRangeStep, scaleRangePattern,
                scaleRange.getWireType(), scaleRangeStep,
                trainShapeList.getWireType(), trainShapeListOrigin.getWireType(),
                refPtType, refPt.getWireType(), trainImage.getWireType(),
                algType, maxMem, edgePct,
                bTrainAdaptiveEdge, dTrainEdgeThresh, dFindEdgeRatio);

  }


  /**
   *  Constructor for WTPatternFindModel.
   *  Creates a wire type from details of the FindModel.
   */
  public
  WTPatternFindModel(WTRange1D angleRange, int angleRangePattern,
                     double angleRangeStep, int scaleRangePattern,
                     WTRange1D scaleRange, double scaleRangeStep,
                     WTShapeList trainShapeList, WTOrigin shapeOrigin,
                     int refPtType, WTOrigin trainRefPoint, WTImage trainImage,
                     int algType, int maxMem, double edgePct,
                     boolean bTrainAdaptiveEdge, double dTrainEdgeThresh,
                     double dFindEdgeRatio
                    )
  {
    // Each wrapper argument is unwrapped with getWireType, so passing null for any of them throws
    // NullPointerException; the struct is marked as not null.
    wt_ = new vdm.WTPatternFindModel(false, angleRange.getWireType(), 
                angleRangePattern, angleRangeStep, scaleRangePattern, 
                scaleRange.getWireType(), scaleRangeStep,
                trainShapeList.getWireType(), shapeOrigin.getWireType(),
                refPtType, trainRefPoint.getWireType(), trainImage.getWireType(),
                algType, maxMem, edgePct, bTrainAdaptiveEdge, dTrainEdgeThresh,
                dFindEdgeRatio
               );
  }


  /**
   *  Constructor for WTPatternFindModel.
   */
  public
  WTPatternFindModel(vdm.WTPatternFindModel wt)
  {
      // Copies field by field into a new struct, but the nested structs (ranges, shapes, image)
      // are shared with the argument. The copy keeps the isNull flag of the source.
      wt_ = new vdm.WTPatternFindModel(wt.isNull,
	         wt.angleRange, wt.angleRangePattern, wt.angleRangeStep,
                 wt.scaleRangePattern, wt.scaleRange, wt.scaleRangeStep,
                 wt.trainShapeList, wt.trainShapeListOrigin,
		 wt.refPtType, wt.refPt, wt.trainImage, 
                 wt.algType, wt.maxMem, wt.edgePct, wt.bTrainAdaptiveEdge, 
                 wt.dTrainEdgeThresh, wt.dFindEdgeRatio);
  }


  /**
   *  Constructor for WTPatternFindModel.
   */
  public
  WTPatternFindModel(Any any, ErrorTypeHolder err)
  {
    // If setAny fails, wt_ is left null and err is the only signal, so callers must check it
    // before using the accessors, which dereference wt_.
    err.value = setAny(any);
  }



  // public methods

  @Override
  public Object
  clone()
  {
    // The clone shares nested wire structs with this object and keeps its isNull flag.
    return new WTPatternFindModel(this.wt_);
  }


  /**
   *  Returns any containing a wire type of this findModel.
   */
  @Override
  public Any
  getAny(ErrorTypeHolder err)
  {
    Any any = null;
    // Reset to kOk first so the holder never keeps a stale code from an earlier call.
    err.value = ErrorType.kOk;
    if (wt_ != null) {									
      try {
        any = Orb.create_any();
      	// If insert throws, the freshly created Any is still returned, together with the error
      	// code.
      	WTPatternFindModelHelper.insert(any, wt_);
      }

      catch (BAD_OPERATION badOp) {
        // BAD_OPERATION is a subclass of SystemException, so it must be caught first or this
        // branch would never run.
        err.value = ErrorType.kInvalidType;
      }
      catch (SystemException e) {
        // Other system errors are reported through ErrorFunnel and mapped to kCommFailure.
        ErrorFunnel.funnelError(this, e, "WTPatternFindModel.getAny()");
        err.value = ErrorType.kCommFailure;
      }
    }
    else {
      // Reached only when construction from an Any failed; the returned Any is then null.
      err.value = ErrorType.kObjectDoesNotExist;
    }

    return any;
  }

  /**
   *  Returns the wire type of this WTPatternFindModel.
   */
  public vdm.WTPatternFindModel
  getWireType()
  {
    // Returns the live struct rather than a copy, so changes made through it alter this object,
    // and also any WTPatternFindModelList built from it.
    return wt_;
  }


  /**
   *  Returns the data type of this WTPatternFindModel.
   */
  @Override
  public DataType
  getDataType()
  {
    return DataType.kPatternFindModel;
  }


  /**
   *  Compares this to another WTBase.
   */
  @Override
  public boolean
  equals(WTBase wtBase)
  {
    boolean retVal = false;
    // isInstance accepts this class or a subclass, so the cast below cannot fail.
    if (wtBase != null && getClass().isInstance(wtBase)) {

      WTPatternFindModel otherWT = (WTPatternFindModel) wtBase;

      // Fields are compared only when both sides hold real data; doubles use ==, so a NaN never
      // matches and 0.0 equals -0.0.
      if (!wt_.isNull && !otherWT.getWireType().isNull) {
        // Nested values are wrapped in fresh objects and compared with their own equals methods.
        if (getAngleRange().equals(otherWT.getAngleRange()) &&
            getAngleRangePattern() == otherWT.getAngleRangePattern() &&
            getAngleRangeStep() == otherWT.getAngleRangeStep() &&
            getScaleRangePattern() == otherWT.getScaleRangePattern() &&
            getScaleRange().equals(otherWT.getScaleRange()) &&
            getScaleRangeStep() == otherWT.getScaleRangeStep() &&
            getTrainShapeListOrigin().equals(otherWT.getTrainShapeListOrigin()) &&
            getRefPtType() == otherWT.getRefPtType() &&
            getRefPt().equals(otherWT.getRefPt())     &&
            getTrainShapeList().equals(otherWT.getTrainShapeList()) &&
            getTrainImage().equals(otherWT.getTrainImage()) &&
            getAlgType() == otherWT.getAlgType() &&
            getMaxMem() == otherWT.getMaxMem() &&
            getEdgePct() == otherWT.getEdgePct() &&
            getTrainAdaptiveEdge() == otherWT.getTrainAdaptiveEdge() &&
            getTrainEdgeThresh() == otherWT.getTrainEdgeThresh() &&
            getFindEdgeRatio() == otherWT.getFindEdgeRatio()
           ) {
          retVal = true;
        }
      }
      else if (wt_.isNull == otherWT.getWireType().isNull) { // null == null
        // Reached when at least one side is null, so a null model equals only another null model
        // and never a real one.
        retVal = true;
      }
    }
    return retVal;
  }


  /**
   *  Sets the wire type of this WTPatternFindModel from the argument any.
   */
  @Override
  public ErrorType
  setAny(Any any)
  {
    ErrorType err = ErrorType.kOk;

    try {

      if (any == null) {
      	// A null Any yields a struct flagged isNull, with zeroed numbers and default nested
      	// wrappers, so the accessors still work on it.
      	wt_ = new
              vdm.WTPatternFindModel(true, (new WTRange1D()).getWireType(),
                   0, 0.0, 0, (new WTRange1D()).getWireType(), 0.0,
                   (new WTShapeList()).getWireType(),
                   (new WTOrigin()).getWireType(), 0, (new WTOrigin()).getWireType(),
                   (new WTImage()).getWireType(), 0, 0, 0.0, false, 0.0, 0.0);
      }
      else {
        // extract throws BAD_OPERATION when the Any holds another type, and wt_ then keeps its
        // previous value.
        wt_ = WTPatternFindModelHelper.extract(any);
      }
    }

    catch (BAD_OPERATION badOp) {
      err = ErrorType.kInvalidType;
    }
    catch (SystemException e) {
      // The message names construction because the Any constructor reaches this code through
      // setAny.
      ErrorFunnel.funnelError(this, e, "Construct WTPatternFindModel");
      err = ErrorType.kCommFailure;
    }

    return err;
  }


  // Access methods

  public WTRange1D getAngleRange()            { return new WTRange1D(wt_.angleRange); }
  /**
   * Setters store the argument's wire struct, and getters wrap the stored struct in a new object;
   * neither checks wt_ or the argument for null.
   */
  public void setAngleRange(WTRange1D a)     { wt_.angleRange = a.getWireType(); }

  public WTRange1D getScaleRange()           { return new WTRange1D(wt_.scaleRange); }
  public void setScaleRange(WTRange1D a)      { wt_.scaleRange = a.getWireType(); }

  public int getAngleRangePattern()            { return wt_.angleRangePattern; }
  public void setAngleRangePattern(int a)     { wt_.angleRangePattern = a;  }

  public int getScaleRangePattern()            { return wt_.scaleRangePattern; }
  public void setScaleRangePattern(int a)     { wt_.scaleRangePattern = a; }

  public double getAngleRangeStep()            { return wt_.angleRangeStep; }
  public void setAngleRangeStep(double a)     { wt_.angleRangeStep = a; }

  public double getScaleRangeStep()            { return wt_.scaleRangeStep; }
  public void setScaleRangeStep(double a)     { wt_.scaleRangeStep = a; }

  public WTOrigin getTrainShapeListOrigin() { return new WTOrigin(wt_.trainShapeListOrigin); }
  public void setTrainShapeListOrigin (WTOrigin a) { wt_.trainShapeListOrigin= a.getWireType(); }

  public int getRefPtType()           		   { return wt_.refPtType; }
  public void setRefPtType (int a)          { wt_.refPtType = a;  }

  public WTOrigin getRefPt()                 { return new WTOrigin(wt_.refPt); }	
  public void setRefPt (WTOrigin a)   { wt_.refPt = a.getWireType(); }	

  public WTImage getTrainImage()		   { return new WTImage(wt_.trainImage); }
  public void setTrainImage (WTImage a)         { wt_.trainImage= a.getWireType(); }

  public WTShapeList getTrainShapeList()    { return new WTShapeList(wt_.trainShapeList); }
  public void setTrainShapeList (WTShapeList a)   { wt_.trainShapeList = a.getWireType(); }

  public int getAlgType()                       { return wt_.algType; }
  public void setAlgType (int a)                { wt_.algType = a;  }

  /**
   * maxMem is an int, so values above 2147483647 cannot be held; the default constructor uses
   * 1000000000.
   */
  public int getMaxMem()                       { return wt_.maxMem; }
  public void setMaxMem (int a)                { wt_.maxMem = a;  }

  public double getEdgePct()                   { return wt_.edgePct; }
  public void setEdgePct (double a)            { wt_.edgePct = a;  }

  public boolean getTrainAdaptiveEdge()        { return wt_.bTrainAdaptiveEdge; }
  public void setTrainAdaptiveEdge (boolean a) { wt_.bTrainAdaptiveEdge = a;  }

  public double getTrainEdgeThresh()           { return wt_.dTrainEdgeThresh; }
  public void setTrainEdgeThresh (double a)    { wt_.dTrainEdgeThresh = a;  }

  public double getFindEdgeRatio()             { return wt_.dFindEdgeRatio; }
  public void setFindEdgeRatio (double a)      { wt_.dFindEdgeRatio = a;  }
}
