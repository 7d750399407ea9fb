/*
 * Holds one vdm.WTPatternSortTrainParams struct of training settings for the contour, texture and
 * edge-match algorithms, and moves it to and from a CORBA Any. Each constructor and setAny set the
 * single wt_ struct, which getAny, getWireType, clone and equals then read. Failures from the
 * CORBA helpers never escape as exceptions: BAD_OPERATION becomes kInvalidType, and any other
 * SystemException goes to ErrorFunnel and becomes kCommFailure. Instances report
 * DataType.kPatternSortModel as their type.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPatternSortTrainParamsHelper;

/** Wrapper class implementing WTPatternSortTrainParams.IDL */

public class WTPatternSortTrainParams implements WTBase 
{

    /**
     * The only state of the wrapper, read by every method. It stays null only when the Any
     * constructor's extract fails, and getAny then reports kObjectDoesNotExist.
     */
    private vdm.WTPatternSortTrainParams wt_ = null;

    // default constructor
    public WTPatternSortTrainParams() 
    {

        //   long algorithm
        //   long contourAlgorithmVariant
        //   double contourAlgorithmDownsampleRatio
        //   long contourAlgorithmMaxNumberOfPoints
        //   long contourAlgorithmLength
        //   long contourAlgorithmNumScaleLevels
        //   long contourAlgorithmNumClustersPerPoint
        //   double textureAlgorithmDownsampleRatio
        //   double textureAlgorithmMaxDip
        //   long textureAlgorithmPeakThr
        //   boolean textureAlgorithmUpsample
        //   long textureAlgorithmMaxDuplicateKpts
        //   double edgeMatchAlgorithmDownsampleRatio
        //   long edgeMatchAlgorithmTrainEdgeSensitivity
        //   double edgeMatchAlgorithmTrainEdgeThreshold
        //   double edgeMatchAlgorithmFindEdgeThresholdPercent
        //   long edgeMatchAlgorithmScaleRangeType
        wt_ = new vdm.WTPatternSortTrainParams(
                0, // algorithm
                0, // contourAlgorithmVariant
                2.0, // contourAlgorithmDownsampleRatio
                0,   // contourAlgorithmMaxNumberOfPoints
                64,  // contourAlgorithmLength
                3,   // contourAlgorithmNumScaleLevels
                4,   // contourAlgorithmNumClustersPerPoint
                1.0, // textureAlgorithmDownsampleRatio,
                0.95,  // textureAlgorithmMaxDip
                300, // textureAlgorithmPeakThr
                false, // textureAlgorithmUpsample
                1,   // textureAlgorithmMaxDuplicateKpts
                1.0, // edgeMatchAlgorithmDownsampleRatio
                0, // edgeMatchAlgorithmTrainEdgeSensitivity 
                20, // edgeMatchAlgorithmTrainEdgeThreshold
                80, // edgeMatchAlgorithmFindEdgeThresholdPercent
                1 // edgeMatchAlgorithmScaleRangeType
            ); 
    }

    // copy constructor (by reference)
    public WTPatternSortTrainParams(vdm.WTPatternSortTrainParams wt) 
    {
        // Builds a new struct from the values of all 17 fields, so later writes to wt do not reach
        // this wrapper. The argument must be non-null.
        wt_ = new vdm.WTPatternSortTrainParams(
                wt.algorithm,
                wt.contourAlgorithmVariant,
                wt.contourAlgorithmDownsampleRatio,
                wt.contourAlgorithmMaxNumberOfPoints,
                wt.contourAlgorithmLength,
                wt.contourAlgorithmNumScaleLevels,
                wt.contourAlgorithmNumClustersPerPoint,
                wt.textureAlgorithmDownsampleRatio,
                wt.textureAlgorithmMaxDip,
                wt.textureAlgorithmPeakThr,
                wt.textureAlgorithmUpsample,
                wt.textureAlgorithmMaxDuplicateKpts,
                wt.edgeMatchAlgorithmDownsampleRatio,
                wt.edgeMatchAlgorithmTrainEdgeSensitivity, 
                wt.edgeMatchAlgorithmTrainEdgeThreshold,
                wt.edgeMatchAlgorithmFindEdgeThresholdPercent,
                wt.edgeMatchAlgorithmScaleRangeType
            );
    }

    //constructor using and Any object
    public WTPatternSortTrainParams(org.omg.CORBA.Any any, ErrorTypeHolder err) 
    {
        // err must be non-null and receives the status from setAny. On kInvalidType or
        // kCommFailure, wt_ stays null. A null any gives the defaults and kInvalidParm.
        err.value = setAny(any);
    }
    
    /**
     * Returns a new wrapper whose struct is a field-by-field copy of wt_, so the clone and this
     * object can be changed independently. wt_ must be non-null here.
     */
    @Override
    public Object clone() 
    { 
         return new WTPatternSortTrainParams(wt_);
    }

    // Data encapsulated by object
    @Override
    public Any getAny(ErrorTypeHolder err) 
    {
        // err starts at kOk and changes only on a failure path, so callers must check it. The
        // result is null when there is no struct, but it is the freshly created Any even if insert
        // threw.
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null) // must point to a struct
        {
            try 
            {
                any = Orb.create_any();
                // Marshals every field of wt_ into the Any through the generated helper.
                WTPatternSortTrainParamsHelper.insert(any, wt_);
            } 
            catch(final BAD_OPERATION badOp) 
            {
                err.value = ErrorType.kInvalidType;
            } 
            catch(final SystemException e) 
            {
                // Other CORBA system errors go to ErrorFunnel, with this object and a label naming
                // the method, before being mapped to kCommFailure.
                ErrorFunnel.funnelError(this, e, "WTPatternSortTrainParams.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } 
        else 
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }
    
    public vdm.WTPatternSortTrainParams getWireType() 
    {
        return wt_;
    }
   
    @Override
    public DataType getDataType() 
    {
        return DataType.kPatternSortModel;
    }

    @Override
    public boolean equals(final WTBase wtBase) 
    {
        boolean retVal = false;

        // isInstance accepts this class or a subclass. A null argument or any other WTBase type
        // gives false without reading wt_.
        if ((wtBase != null) && getClass().isInstance(wtBase)) 
        {

            final WTPatternSortTrainParams otherWT = (WTPatternSortTrainParams)wtBase;

            // All 17 fields are compared with ==, so doubles must match exactly: 2.0 and 2.0000001
            // differ. A NaN in any double field makes equals false, even against a clone of the
            // same object.
            if ((wt_.algorithm == otherWT.wt_.algorithm) && 
                (wt_.contourAlgorithmVariant == otherWT.wt_.contourAlgorithmVariant) &&
                (wt_.contourAlgorithmDownsampleRatio == otherWT.wt_.contourAlgorithmDownsampleRatio) &&
                (wt_.contourAlgorithmMaxNumberOfPoints == otherWT.wt_.contourAlgorithmMaxNumberOfPoints) &&
                (wt_.contourAlgorithmLength == otherWT.wt_.contourAlgorithmLength) &&
                (wt_.contourAlgorithmNumScaleLevels == otherWT.wt_.contourAlgorithmNumScaleLevels) &&
                (wt_.contourAlgorithmNumClustersPerPoint == otherWT.wt_.contourAlgorithmNumClustersPerPoint) &&
                (wt_.textureAlgorithmDownsampleRatio == otherWT.wt_.textureAlgorithmDownsampleRatio) &&
                (wt_.textureAlgorithmMaxDip == otherWT.wt_.textureAlgorithmMaxDip) &&
                (wt_.textureAlgorithmPeakThr == otherWT.wt_.textureAlgorithmPeakThr) &&
                (wt_.textureAlgorithmUpsample == otherWT.wt_.textureAlgorithmUpsample) &&
                (wt_.textureAlgorithmMaxDuplicateKpts == otherWT.wt_.textureAlgorithmMaxDuplicateKpts) && 
                (wt_.edgeMatchAlgorithmDownsampleRatio == otherWT.wt_.edgeMatchAlgorithmDownsampleRatio) &&
                (wt_.edgeMatchAlgorithmTrainEdgeSensitivity == otherWT.wt_.edgeMatchAlgorithmTrainEdgeSensitivity) && 
                (wt_.edgeMatchAlgorithmTrainEdgeThreshold == otherWT.wt_.edgeMatchAlgorithmTrainEdgeThreshold) && 
                (wt_.edgeMatchAlgorithmFindEdgeThresholdPercent == otherWT.wt_.edgeMatchAlgorithmFindEdgeThresholdPercent  ) && 
                (wt_.edgeMatchAlgorithmScaleRangeType == otherWT.wt_.edgeMatchAlgorithmScaleRangeType)
               ) 
            {
                retVal = true;
                 
            }
        }
        return retVal;
    }

    @Override
    public ErrorType setAny(final org.omg.CORBA.Any any) 
    {
        ErrorType err = ErrorType.kOk;

        try 
        {
            if (any == null) // treat missing data as default
            {
                // A null any does not abort. wt_ is reset to the same values as the no-argument
                // constructor, but kInvalidParm is returned so the caller knows the data was
                // missing. Keep these values in step with the default constructor, or the two
                // paths would build objects that equals reports as different. The int literals 20
                // and 80 widen to the double fields they fill.
                err = ErrorType.kInvalidParm;

                 //   long algorithm
                //   long contourAlgorithmVariant
                //   double contourAlgorithmDownsampleRatio
                //   long contourAlgorithmMaxNumberOfPoints
                //   long contourAlgorithmLength
                //   long contourAlgorithmNumScaleLevels
                //   long contourAlgorithmNumClustersPerPoint
                //   double textureAlgorithmDownsampleRatio
                //   double textureAlgorithmMaxDip
                //   long textureAlgorithmPeakThr
                //   boolean textureAlgorithmUpsample
                //   long textureAlgorithmMaxDuplicateKpts
                //   double edgeMatchAlgorithmDownsampleRatio
                //   long edgeMatchAlgorithmTrainEdgeSensitivity
                //   double edgeMatchAlgorithmTrainEdgeThreshold
                //   double edgeMatchAlgorithmFindEdgeThresholdPercent
                //   long edgeMatchAlgorithmScaleRangeType
                wt_ = new vdm.WTPatternSortTrainParams(
                        0, // algorithm
                        0, // contourAlgorithmVariant
                        2.0, // contourAlgorithmDownsampleRatio
                        0,   // contourAlgorithmMaxNumberOfPoints
                        64,  // contourAlgorithmLength
                        3,   // contourAlgorithmNumScaleLevels
                        4,   // contourAlgorithmNumClustersPerPoint
                        1.0, // textureAlgorithmDownsampleRatio,
                        0.95,  // textureAlgorithmMaxDip
                        300, // textureAlgorithmPeakThr
                        false, // textureAlgorithmUpsample
                        1,   // textureAlgorithmMaxDuplicateKpts
                        1.0, // edgeMatchAlgorithmDownsampleRatio
                        0, // edgeMatchAlgorithmTrainEdgeSensitivity 
                        20, // edgeMatchAlgorithmTrainEdgeThreshold
                        80, // edgeMatchAlgorithmFindEdgeThresholdPercent
                        1 // edgeMatchAlgorithmScaleRangeType
                    ); 
            } 
            else 
            {
                // extract throws BAD_OPERATION when the Any does not hold this struct type. The
                // assignment then never happens, so the previous wt_ is kept, which is null when
                // called from the Any constructor.
                wt_ = WTPatternSortTrainParamsHelper.extract(any);
            }
        } 
        catch(final BAD_OPERATION badOp) 
        {
            // A type mismatch is reported as kInvalidType and is not passed to ErrorFunnel, unlike
            // other system errors.
            err = ErrorType.kInvalidType;
        } 
        catch(final SystemException e) 
        {
            ErrorFunnel.funnelError(this, e, "Construct WTPatternSortTrainParams");
            err = ErrorType.kCommFailure;
        }

        return err;
    }
    
}
