package ixsarix;

import java.awt.geom.Point2D;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ShapeType;

public class IxsaRix 
{

  public IxsaRix () {}

  /**
   * This rounds half away from zero. Example: 2.5 gives 3 and -2.5 gives -3. Values beyond the int
   * range saturate through the cast.
   */
  public static int AsClosestInt (double val)
  {
	if (val < 0)
	  return (int) (val - 0.5);
	else
	  return (int) (val + 0.5);
  }

  /**
   * This is the instance version for float, with the same rounding away from zero. The float is
   * widened to double before adding 0.5.
   */
  public int AsClosestInt (float val)
  {
	if (val < 0)
	  return (int) (val - 0.5);
	else
	  return (int) (val + 0.5);
  }

  public static double AsRadians (double degree)
  { 
	return  (degree * Math.PI / 180.0); 
  }


    public static WTBase createData (
		   DataType	dataType,
		   Any		data_value,
		   boolean      neverNull,
		   ErrorTypeHolder eh)
    {
      WTBase data = null;
      // The result starts as failed so that a type code with no case leaves eh at kFailed and
      // returns null.
      eh.value = ErrorType.kFailed;
      // case labels are the numeric DataType codes
      switch (dataType.value()){
      
    case DataType._kAngleRange:
      data = (WTBase) new WTAngleRange (data_value,eh);  
      break;
      
    case DataType._kBlob:
      WTBlob wtblob;
      wtblob = new WTBlob(data_value,eh);
      // List and model types are returned only when their wire value isn't marked null, unless
      // neverNull forces the object to be returned anyway. Scalar cases always return their
      // object.
      if (neverNull || !wtblob.getWireType().isNull)
    	  data = (WTBase) wtblob;
      break;
      
    case DataType._kBlobList:
      WTBlobList wtbloblist;
      wtbloblist = new WTBlobList(data_value,eh);
      if ( neverNull || !wtbloblist.getWireType().isNull)
    	  data = (WTBase) wtbloblist;
      break;

    case DataType._kBoolean:
      data = (WTBase) new WTBoolean (data_value,eh);  
      break;
      
    case DataType._kBooleanList:
      WTBooleanList wtboolean_list;
      wtboolean_list = new WTBooleanList(data_value,eh);
      if ( neverNull || !wtboolean_list.getWireType().isNull)
    	  data = (WTBase) wtboolean_list;
      break;

    case DataType._kContour:
      WTContour wtcontour;
      wtcontour = new WTContour(data_value,eh);
      if (neverNull || !wtcontour.getWireType().isNull)
    	  data = (WTBase) wtcontour;
      break;
      
    case DataType._kContourList:
      WTContourList wtcontour_list;
      wtcontour_list = new WTContourList(data_value,eh);
      if ( neverNull || !wtcontour_list.getWireType().isNull)
    	  data = (WTBase) wtcontour_list;
      break;

    case DataType._kContourModel:
      WTContourModel wtcontour_model;
      wtcontour_model = new WTContourModel(data_value,eh);
      if ( neverNull || !wtcontour_model.getWireType().isNull)
    	  data = (WTBase) wtcontour_model;
      break;
      
    case DataType._kEdgel:
      data = (WTBase) new WTEdgel(data_value,eh);
      break;
      
    case DataType._kEdgelList:
      WTEdgelList wtedgel_list;
      wtedgel_list = new WTEdgelList(data_value,eh);
      if ( neverNull || !wtedgel_list.getWireType().isNull)
    	  data = (WTBase) wtedgel_list;
      break;

    // Three type codes all build a WTImage from the same Any.
    case DataType._kImage:
    case DataType._kColorImage:
    case DataType._kGenericImage:
      WTImage image;
      image = new WTImage(data_value,eh);
      if ( neverNull || !image.getWireType().isNull)
    	  data = (WTBase) image;
      break;
      
    case DataType._kInteger:
      data = (WTBase) new WTInteger (data_value,eh);
      break;
      
    case DataType._kIntegerList:
      WTIntegerList wtinteger_list;
      wtinteger_list = new WTIntegerList(data_value,eh);
      if ( neverNull || !wtinteger_list.getWireType().isNull)
    	  data = (WTBase) wtinteger_list;
      break;

    case DataType._kLineSegment:
      data = (WTBase) new WTLineSegment (data_value,eh);
      break;
      
    case DataType._kLineSegmentList:
      WTLineSegmentList wtlinesegment_list;
      wtlinesegment_list = new WTLineSegmentList(data_value,eh);
      if ( neverNull || !wtlinesegment_list.getWireType().isNull)
    	  data = (WTBase) wtlinesegment_list;
      break;

    case DataType._kMultiResContourModel:
       WTMultiResContourModel wtmutiresothcontourmodel;
       wtmutiresothcontourmodel = 
       new WTMultiResContourModel(data_value,eh);
	   if ( neverNull || !wtmutiresothcontourmodel.getWireType().isNull)
		   data = (WTBase) wtmutiresothcontourmodel;
      break;
      
    case DataType._kOrigin:
      data = (WTBase) new WTOrigin (data_value,eh);
      break;
      
    case DataType._kOriginList:
      WTOriginList wtorigin_list;
      wtorigin_list = new WTOriginList(data_value,eh);
      if ( neverNull || !wtorigin_list.getWireType().isNull)
    	  data = (WTBase) wtorigin_list;
      break;

    case DataType._kPoint:
      data = (WTBase) new WTPoint (data_value,eh);
      break;

    case DataType._kPointList:
      WTPointList wtpoint_list;
      wtpoint_list = new WTPointList(data_value,eh);
      if ( neverNull || !wtpoint_list.getWireType().isNull)
    	  data = (WTBase) wtpoint_list;
      break;

    case DataType._kPolygon:
      WTPolygon wtpolygon;
      wtpolygon = new WTPolygon(data_value,eh);
      if ( neverNull || !wtpolygon.getWireType().isNull)
    	  data = (WTBase) wtpolygon;
      break;
      
    case DataType._kPolygonList:
      WTPolygonList wtpolygon_list;
      wtpolygon_list = new WTPolygonList(data_value,eh);
      if ( neverNull || !wtpolygon_list.getWireType().isNull)
    	  data = (WTBase) wtpolygon_list;
      break;

    case DataType._kRange1D:
      data = (WTBase) new WTRange1D (data_value,eh);
      break;
      
    case DataType._kReal:
      data = (WTBase) new WTReal (data_value,eh);
      break;
      
    case DataType._kRealList:
      WTRealList wtreal_list;
      wtreal_list = new WTRealList(data_value,eh);
      if ( neverNull || !wtreal_list.getWireType().isNull)
    	  data = (WTBase) wtreal_list;
      break;

    case DataType._kRect:
      data = (WTBase) new WTRect (data_value,eh);
      break;

    case DataType._kRectList:
      WTRectList wtrect_list;
      wtrect_list = new WTRectList(data_value,eh);
      if ( neverNull || !wtrect_list.getWireType().isNull)
    	  data = (WTBase) wtrect_list;
      break;

    case DataType._kRectRange:
      data = (WTBase) new WTRectRange(data_value,eh);
      break;

    case DataType._kRectRangeList:
      WTRectRangeList wtrectrange_list;
      wtrectrange_list = new WTRectRangeList(data_value,eh);
      if ( neverNull || !wtrectrange_list.getWireType().isNull)
    	  data = (WTBase) wtrectrange_list;
      break;
      
    case DataType._kSize:
      data = (WTBase) new WTSize (data_value,eh);
      break;
      
    case DataType._kString:
      data = (WTBase) new WTString (data_value,eh);
      break;

    case DataType._kTolerance:
      data =  (WTBase) new WTTolerance (data_value,eh);
      break;

    case DataType._kToleranceList:
      WTToleranceList wttolerance_list;
      wttolerance_list = new WTToleranceList(data_value,eh);
      if ( neverNull || !wttolerance_list.getWireType().isNull)
    	  data = (WTBase) wttolerance_list;
      break;
      
    case DataType._kVector:
      data = (WTBase) new WTVector (data_value,eh);
      break;
      
    case DataType._kCircle:
      data = (WTBase) new WTCircle (data_value,eh);
      break;
      
    case DataType._kShape:
      WTShape wtshape;
      wtshape = new WTShape (data_value,eh);
      // A null Any returns the bare WTShape without reading a shape type.
      if (data_value == null){
    	data = (WTBase ) wtshape;
    	break;
      }
      
      // shape type codes: blob, circle, ellipse, polygon, rect
      switch (wtshape.getWireType().sShp.shpType.value() ){
      case ShapeType._kBlobShapeType : 
    	data = (WTBase) new WTBlob(data_value,eh);
    	break;
      case ShapeType._kCircleShapeType : 
    	data = (WTBase ) new WTCircle(data_value,eh);
        break;
      case ShapeType._kEllipseShapeType : 
    	data = (WTBase ) new WTEllipse(data_value,eh);
        break;
      case ShapeType._kPolygonShapeType : 
    	data = (WTBase ) new WTPolygon(data_value,eh);
        break;
      case ShapeType._kRectShapeType : 
    	data = (WTBase ) new WTRect(data_value,eh);
        break;
      }
      break;
      

    case DataType._kCorrelationModel:
      WTCorrelationModel wtcorrelation_model;
      wtcorrelation_model = new WTCorrelationModel(data_value,eh);    
      if ( neverNull || !wtcorrelation_model.getWireType().isNull)
    	  data = (WTBase) wtcorrelation_model;
      break;
      
    case DataType._kFontLibrary:
      WTFontLibrary wtfontlibrary;
      wtfontlibrary =  new WTFontLibrary(data_value,eh);
      if ( neverNull || !wtfontlibrary.getWireType().isNull)
    	  data = (WTBase) wtfontlibrary;
      break;
      
    case DataType._kGreyScaleTemplateModel:
      WTGreyScaleTemplateModel wtgreyscale_template_model;
      wtgreyscale_template_model = new WTGreyScaleTemplateModel(data_value,eh);
      if ( neverNull || !wtgreyscale_template_model.getWireType().isNull)
    	  data = (WTBase) wtgreyscale_template_model;
      break;
      
    case DataType._kShapeList:
      WTShapeList wtshape_list;
      wtshape_list = new WTShapeList(data_value,eh);
      if ( neverNull || !wtshape_list.getWireType().isNull)
    	  data = (WTBase) wtshape_list;
      break;
      
    case DataType._kImageList:
      WTImageList wtimage_list;
      wtimage_list = new WTImageList(data_value,eh);
      if ( neverNull || !wtimage_list.getWireType().isNull)
    	  data = (WTBase) wtimage_list;
      break;

    case DataType._kWideLineSegment:
      data = (WTBase) new WTWideLineSegment(data_value,eh);
      break;

    case DataType._kWideLineSegmentList:
      WTWideLineSegmentList wtwidelinesegment_list;
      wtwidelinesegment_list = new WTWideLineSegmentList(data_value,eh);
      if ( neverNull || !wtwidelinesegment_list.getWireType().isNull)
    	  data = (WTBase) wtwidelinesegment_list;
      break;

    case DataType._kWideCircularArc:
      data = (WTBase) new WTWideCircularArc(data_value,eh);
      break;

    case DataType._kCircleCorrelationModel:
      WTCircleCorrelationModel wticircle_correlation_model;
      wticircle_correlation_model = new WTCircleCorrelationModel(data_value,eh);
      if ( neverNull || !wticircle_correlation_model.getWireType().isNull)
    	  data = (WTBase) wticircle_correlation_model;
      break;      
      
    case DataType._kColor:
      data = (WTBase) new WTColor(data_value,eh);
      break;
      
    case DataType._kStringList:
      WTStringList wtstring_list;
      wtstring_list = new WTStringList(data_value,eh);
      if ( neverNull || !wtstring_list.getWireType().isNull)
    	  data = (WTBase) wtstring_list;
      break;
      
    case DataType._kToolStatus:
      data = (WTBase) new WTToolStatus(data_value,eh);
      break;

    case DataType._kFontVerificationLibrary:
      WTFontVerificationLibrary wtfontverificationlibrary;
      wtfontverificationlibrary = new WTFontVerificationLibrary(data_value,eh);
      if ( neverNull || !wtfontverificationlibrary.getWireType().isNull)
    	  data = (WTBase) wtfontverificationlibrary;
      break;

    case DataType._kMultiResContourModelList:
      WTMultiResContourModelList wtmulti_res_contour_model_list;
      wtmulti_res_contour_model_list = new WTMultiResContourModelList(data_value,eh);
      if ( neverNull || !wtmulti_res_contour_model_list.getWireType().isNull)
    	  data = (WTBase) wtmulti_res_contour_model_list;
      break;

    case DataType._kColorList:
      WTColorList wtcolor_list;
      wtcolor_list = new WTColorList(data_value,eh);
      if ( neverNull || !wtcolor_list.getWireType().isNull)
    	  data = (WTBase) wtcolor_list;
      break;

    case DataType._kCorrelationModelList:
      WTCorrelationModelList wtcorrelation_model_list;
      wtcorrelation_model_list = new WTCorrelationModelList(data_value,eh);  
      if ( neverNull || !wtcorrelation_model_list.getWireType().isNull)
    	  data = (WTBase) wtcorrelation_model_list;
      break;
      
    case DataType._kColorTemplateModel:
      WTColorTemplateModel wtcolor_template_model;
      wtcolor_template_model = new WTColorTemplateModel(data_value,eh);
      if ( neverNull || !wtcolor_template_model.getWireType().isNull)
    	  data = (WTBase) wtcolor_template_model;
      break;

    case DataType._kColorImageList:
      WTColorImageList wtcolor_image_list;
      wtcolor_image_list =  new WTColorImageList(data_value,eh);
      if ( neverNull || !wtcolor_image_list.getWireType().isNull)      
    	  data = (WTBase) wtcolor_image_list;
      break;

    case DataType._kRange1DList:
      WTRange1DList wtrange_list;
      wtrange_list = new WTRange1DList(data_value,eh);
      if ( neverNull || !wtrange_list.getWireType().isNull)
    	  data = (WTBase) wtrange_list;
      break;

    case DataType._kFontLibraryList:
      WTFontLibraryList wtfontlibrary_list;
      wtfontlibrary_list = new WTFontLibraryList(data_value,eh);
      if ( neverNull || !wtfontlibrary_list.getWireType().isNull)
    	  data = (WTBase) wtfontlibrary_list;
      break;

    case DataType._kPatternFindModel:
      WTPatternFindModel wtpattern_find_model;
      wtpattern_find_model = new WTPatternFindModel(data_value,eh);
       if ( neverNull || !wtpattern_find_model.getWireType().isNull)
    	   data = (WTBase) wtpattern_find_model;
      break;

    case DataType._kPatternFindModelList:
      WTPatternFindModelList wtpattern_find_model_list;
      wtpattern_find_model_list = new WTPatternFindModelList(data_value,eh);
      if ( neverNull || !wtpattern_find_model_list.getWireType().isNull)
    	  data = (WTBase) wtpattern_find_model_list;
      break;
      
    case DataType._kPatternSortModelLibrary:
      WTPatternSortModelLibrary wtpattern_sort_model_library;
      wtpattern_sort_model_library = new WTPatternSortModelLibrary(data_value,eh);
      if ( neverNull || !wtpattern_sort_model_library.getWireType().isNull)
    	  data = (WTBase) wtpattern_sort_model_library;
      break;
      
    case DataType._kPoint3D:
      data = (WTBase) new WTPoint3D(data_value,eh);
      	break;

    case DataType._kPointList3D:
      WTPointList3D wtpoint_list3d;
      wtpoint_list3d = new WTPointList3D(data_value,eh);
      if ( neverNull || !wtpoint_list3d.getWireType().isNull)
    	  data = (WTBase) wtpoint_list3d;
      break;

    case DataType._kPlane:
      data = (WTBase) new WTPlane(data_value,eh);
      break;

    case DataType._kPointCloud:
      WTPointCloud wtpointcloud;
      wtpointcloud = new WTPointCloud(data_value,eh);
      if ( neverNull || !wtpointcloud.getWireType().isNull)
    	  data = (WTBase) wtpointcloud;
      break;

    case DataType._kDateAndTime:
      data = (WTBase) new WTDateAndTime(data_value,eh);
      break;
      
    case DataType._kFontData:
      WTFontData wtfontdata;
      wtfontdata = new WTFontData(data_value,eh);
      if ( neverNull || !wtfontdata.getWireType().isNull)
    	  data = (WTBase) wtfontdata;
      break;

    case DataType._kFontDataList:
      WTFontDataList wtfontdatalist;
      wtfontdatalist = new WTFontDataList(data_value,eh);
      if ( neverNull || !wtfontdatalist.getWireType().isNull)
    	  data = (WTBase) wtfontdatalist;
      break;

    case DataType._kPatternSortModel:
      WTPatternSortModel wtpatternsortmodel;
      wtpatternsortmodel = new WTPatternSortModel(data_value,eh);
      if ( neverNull || !wtpatternsortmodel.getWireType().isNull)
    	  data = (WTBase) wtpatternsortmodel;
      break;
      
    case DataType._kOCRSet:
      WTOCRSet wtOcrSet;
      wtOcrSet = new WTOCRSet(data_value,eh);
      if ( neverNull || !wtOcrSet.getWireType().isNull)
    	  data = (WTBase) wtOcrSet;
      break;
      
    case DataType._kOCRSetList:
      WTOCRSetList wtOcrSetList;
      wtOcrSetList = new WTOCRSetList(data_value,eh);
      if ( neverNull || !wtOcrSetList.getWireType().isNull)
    	  data = (WTBase) wtOcrSetList;
      break;
      
    case DataType._kOCRFieldDefinition:
      WTOCRFieldDefinition wtOcrFieldDef;
      wtOcrFieldDef = new WTOCRFieldDefinition(data_value,eh);
      if ( neverNull || !wtOcrFieldDef.getWireType().isNull)
    	  data = (WTBase) wtOcrFieldDef;
      break;

    case DataType._kOCRFieldDefinitionList:
      WTOCRFieldDefinitionList wtOcrFieldDefList;
      wtOcrFieldDefList = new WTOCRFieldDefinitionList(data_value,eh);
      if ( neverNull || !wtOcrFieldDefList.getWireType().isNull)
    	  data = (WTBase) wtOcrFieldDefList;
      break;
      
    case DataType._kOCRVerificationParams:
      WTOCRVerificationParams wtOCRVerParams;
      wtOCRVerParams = new WTOCRVerificationParams(data_value,eh);
      // The wire struct carries no null flag, so the value is always given.
      data = (WTBase) wtOCRVerParams;
      break;
      
    case DataType._kOCRVerificationParamsList:
      WTOCRVerificationParamsList wtOCRVerParamsList;
      wtOCRVerParamsList = new WTOCRVerificationParamsList(data_value,eh);
      if ( neverNull || !wtOCRVerParamsList.getWireType().isNull)
    	  data = (WTBase) wtOCRVerParamsList;
      break;

    // This code builds the same WTImageList type as case 41.
    case DataType._kGenericImageList:
      WTImageList wtImageList;
      wtImageList = new WTImageList(data_value,eh);
      if ( neverNull || !wtImageList.getWireType().isNull)
    	  data = (WTBase) wtImageList;
      break;

    case DataType._kShapeFindModel:
      WTShapeFindModel wtshapefindmodel;
      wtshapefindmodel = new WTShapeFindModel(data_value,eh);
      if ( neverNull || !wtshapefindmodel.getWireType().isNull)
    	  data = (WTBase) wtshapefindmodel;
      break;

    case DataType._kPolylineList:
      WTPolylineList wtPolylineList;
      wtPolylineList = new WTPolylineList(data_value,eh);
      if ( neverNull || !wtPolylineList.getWireType().isNull)
    	  data = (WTBase) wtPolylineList;
      break;

    case DataType._kCalibrationInfo:
  	  WTCalibrationInfo wtCalibInfo;
  	  wtCalibInfo = new WTCalibrationInfo(data_value,eh);
  	  if ( neverNull || !wtCalibInfo.getWireType().isNull)
  		  data = (WTBase) wtCalibInfo;
  	  break;

    case DataType._kOCRTrainingSet:
      WTOCRTrainingSet wtOcrTrainingSet;
      wtOcrTrainingSet = new WTOCRTrainingSet(data_value,eh);
      if ( neverNull || !wtOcrTrainingSet.getWireType().isNull)
    	  data = (WTBase) wtOcrTrainingSet;
      break;

    case DataType._kOCRSpaceModel:
      WTOCRSpaceModel wtOcrSpaceModel;
      wtOcrSpaceModel = new WTOCRSpaceModel(data_value,eh);
      if ( neverNull || !wtOcrSpaceModel.getWireType().isNull)
    	  data = (WTBase) wtOcrSpaceModel;
      break;

    case DataType._kOCRSpaceModelList:
      WTOCRSpaceModelList wtOcrSpaceModelList;
      wtOcrSpaceModelList = new WTOCRSpaceModelList(data_value,eh);
      if ( neverNull || !wtOcrSpaceModelList.getWireType().isNull)
    	  data = (WTBase) wtOcrSpaceModelList;
      break;

    case DataType._kShapeFindModelList:
      WTShapeFindModelList wtshapefindmodellist;
      wtshapefindmodellist = new WTShapeFindModelList(data_value,eh);
      if ( neverNull || !wtshapefindmodellist.getWireType().isNull)
    	  data = (WTBase) wtshapefindmodellist;
      break;
      
    case DataType._kCalibrationInfoList:
      WTCalibrationInfoList wtCalibInfoList;
      wtCalibInfoList = new WTCalibrationInfoList(data_value,eh);
      if ( neverNull || !wtCalibInfoList.getWireType().isNull)
    	  data = (WTBase) wtCalibInfoList;
      break;

    case DataType._kOCRTrainingSetList:
      WTOCRTrainingSetList wtOcrTrainingSetList;
      wtOcrTrainingSetList = new WTOCRTrainingSetList(data_value,eh);
      if ( neverNull || !wtOcrTrainingSetList.getWireType().isNull)
    	  data = (WTBase) wtOcrTrainingSetList;
      break;
    }

    // When neverNull is false, any error code other than kOk drops the result to null. When it is
    // true, the object is returned even after a failed decode, and the caller has to check eh.
    if (!neverNull && eh.value != ErrorType.kOk)
		data = null;

    return data;
  }   





//
// Float point value comparison functions
//
//
// Normal float point comparison epsilon value
//

static final double EPSILON = 0.00001;

  /**
   * Equal infinities of the same sign compare equal here, because their difference would be NaN.
   * NaN never compares equal.
   */
  public static boolean IsEqual(double d1, double d2) 
  {
	//
	// Special case for infinity
	// 
	if ((d1 == Double.POSITIVE_INFINITY && d2 == Double.POSITIVE_INFINITY) ||
	  (d1 == Double.NEGATIVE_INFINITY && d2 == Double.NEGATIVE_INFINITY))
	   return true;

	return ((Math.abs (d1 - d2)) <= EPSILON);
  }

  /**
   * Unlike the two-argument form, any infinite argument gives false, even two equal infinities.
   */
  public static boolean IsEqual(double d1, double d2, double dEpsilon) 
  {
	//
	// Special case for infinity
	// 
	if (d1 == Double.POSITIVE_INFINITY || d2 == Double.POSITIVE_INFINITY ||
	  d1 == Double.NEGATIVE_INFINITY || d2 == Double.NEGATIVE_INFINITY)
	   return false;

        return ((Math.abs (d1 - d2)) <= dEpsilon);
  }

  /**
   * The angles are equal if they differ by at most dEpsilon directly or after shifting by one full
   * turn. Example: 6.283 and 0.0 match with an epsilon of 0.001. Differences of two or more turns
   * don't match.
   */
  public static boolean IsEqualAngleRadians(double d1, double d2, double dEpsilon) 
  {
	final double M_2PI = (2*3.14159265358979323846);

	return (
	  (Math.abs (d1 - d2) <= dEpsilon) || 
	  (Math.abs ((d1 - d2)-M_2PI) <= dEpsilon) ||
	  (Math.abs ((d1 - d2)+M_2PI) <= dEpsilon));
  }




//
// Functions for doing the various transforms on
// point data.  Rotation, Scaling, Translation, and what have you.
//

//
//  Rotate
//
//  This function applies a rotation (the 2D explict matrix form) to
//  the defined point using the center as the center of rotation and
//  the angle as the quantity to be rotated.
//

  public static  void Rotate (
						double cx,
						double cy,
						double ang,
						WTPoint pt)
  {
	// This is a counter-clockwise rotation by ang radians about (cx, cy) in standard axes. The
	// point is changed in place.
	double cosAng = Math.cos (ang);
	double sinAng = Math.sin (ang);
	double ox = pt.getX() - cx;
	double oy = pt.getY() - cy;

	pt.setX( ox * cosAng - oy * sinAng + cx);
	pt.setY( ox * sinAng + oy * cosAng + cy);
  }

//
//  Rotate
//
//  This function rotates the origin around the point.
//

  public static  void Rotate (
						double cx,
						double cy,
						double ang,
						WTOrigin ori)
  {
	// The position is rotated about the center and the heading advances by the same angle. The
	// angle isn't wrapped, so it can leave the range 0 to 2*pi.
	WTPoint pt = ori.getPoint();

	Rotate (cx, cy, ang, pt);

	ori.setPoint(pt);
	ori.setAngle(ori.getAngle() + ang);
  }

//
//  Rotate
//
//  This function rotates the edgel around the point.
//

  public static  void Rotate (
						double cx,
						double cy,
						double ang,
						WTEdgel edgel)
  {
	WTPoint pt = edgel.getPoint();

	Rotate (cx, cy, ang, pt);
	
	edgel.setPoint(pt);
	// The direction vector is rotated about (0,0) because it is a direction and must not pick up
	// the center offset.
	pt = new WTPoint(edgel.getVector().getXMag(), edgel.getVector().getYMag());
	Rotate (0, 0, ang, pt);
	edgel.setVector(new WTVector(pt.getX(), pt.getY()));
  }

//
//  Translate
//
//  Translate the point by the x and y deltas.
//

  public static  void Translate (
						double dx,
						double dy,
						WTPoint pt)
  {
	pt.setX(pt.getX() + dx);
	pt.setY(pt.getY() + dy );
  }

//
//  Translate
//
//  Translate the edgel's point by the x and y deltas.
//

  public static  void Translate (
						double dx,
						double dy,
						WTEdgel edgel)
  {
	// Only the position moves. The edgel's vector stays the same because translation leaves
	// directions unchanged.
	WTPoint pt = edgel.getPoint();
	Translate(dx, dy, pt);
	edgel.setPoint(pt);
  }

//
//  Scale
//
//  Scale the point by the double value specified.
//

  public static  void Scale (
						double sc,
						WTPoint pt)
  {
	// This scales about (0,0), not about the point's own position.
	pt.setX( sc * pt.getX());
	pt.setY( sc * pt.getY());
  }

//
//  Scale
//
//  Scale the origin's location by the double value specified.
//

  public static  void Scale (
						double sc,
						WTOrigin ori)
  {
	WTPoint pt = ori.getPoint();

	Scale (sc, pt);
	ori.setPoint(pt);
	}

//
//  Scale
//
//  Scales the contents of the rectangle by the specified double value.
//

  public static  void Scale (
						double sc,
						WTRect rect)
  {
	// The origin point and both dimensions are scaled, but the rectangle's angle stays the same.
	WTOrigin ori = rect.getOrg();
	Scale (sc, ori);
	rect.setOrg(ori);

	WTSize size = rect.getSize();
	size.setWidth( size.getWidth() * sc);
	size.setHeight( size.getHeight() * sc);
	rect.setSize(size);
  }

//
//  TransformFrom
//
//  Apply the origin to the point specified. (translate to real-world)
//

  public static  void TransformFrom (
						WTOrigin ori,
						WTPoint pt)
  {
	// This maps from the origin's local frame to the parent frame: rotate by the origin's angle,
	// then add its point. TransformTo is the inverse.
	double cosAng = Math.cos (ori.getAngle());
	double sinAng = Math.sin (ori.getAngle());
	double ox = pt.getX();
	double oy = pt.getY();

	pt.setX( ox * cosAng - oy * sinAng + ori.getPoint().getX());
	pt.setY( ox * sinAng + oy * cosAng + ori.getPoint().getY());
  }

//
//  TransformFrom
//
//  Apply the origin to all the points in the point list. 
// 

  public static  void TransformFrom (
						WTOrigin ori,
						WTPointList qpPoints)
  {
    // Points are transformed in place in the array, which is then written back with setList.
    WTPoint[] qpTempPoints = qpPoints.getList();
    int iPointCount = qpPoints.length();
	int iIndex;
	for(iIndex=0; iIndex < iPointCount; iIndex++)
	  TransformFrom(ori, qpTempPoints[iIndex]);
	qpPoints.setList(qpTempPoints);
  }

//
//  TransformFrom
//
//  Adjust the 'origin' to the x,y position specified. 
//

  public static  void TransformFrom (
						WTOrigin ori,
						WTOrigin ori2)
  {
	WTPoint pt =  ori2.getPoint();

	TransformFrom(ori, pt);

	ori2.setPoint(pt);
	// The frames compose, so the angles add. The sum isn't wrapped.
	ori2.setAngle( ori2.getAngle() + ori.getAngle());
  }

//
//  TransformFrom
//
//  Transform the rectangle w/the origin specified.
//

  public static  void TransformFrom (
						WTOrigin ori,
						WTRect rect)
  {
	// Only the rectangle's origin is transformed, since its size is frame-independent.
	WTOrigin rectOri = rect.getOrg();
	TransformFrom (ori, rectOri);
	rect.setOrg(rectOri);
  }

//
//  TransformFrom
//
//
//  Transform a WTCircle to the coordinate system defined by qpOrigin.
//
  public static void TransformFrom (WTOrigin qpOrigin, WTCircle pqCircle)
  {
	WTPoint qpCenter = pqCircle.getCenter();
	TransformFrom(qpOrigin, qpCenter);
    pqCircle.setCenter(qpCenter);
  }

//
//  TransformFrom
//
//
//  Transform a WTWideCircularArc to the coordinate system defined by an origin.
//
  public static void TransformFrom (
	WTOrigin qpOrigin, WTWideCircularArc pqWideArc)
  {
    WTCircle pqCircle = pqWideArc.getWTCircle();
    TransformFrom(qpOrigin,pqCircle);
	pqWideArc.setCircle(pqCircle);
    // The start angle shifts by the origin's rotation, like any heading in the frame.
    double dStartAngle = pqWideArc.getStartAngle()+qpOrigin.getAngle();
 	pqWideArc.setStartAngle (dStartAngle);
  }

//
//  TransformFrom
//
//
//  Transform the line segment from the coordinate system described by an origin
//
  public static void TransformFrom (WTOrigin qpOrigin, WTLineSegment qpLineSegment)
  {
	WTPoint qpStartPt = qpLineSegment.getStartPt();
	WTPoint qpEndPt = qpLineSegment.getEndPt();
	TransformFrom (qpOrigin, qpStartPt);
	TransformFrom (qpOrigin, qpEndPt);
	qpLineSegment.setStartPt(qpStartPt);
	qpLineSegment.setEndPt(qpEndPt);
  }

//
//  TransformFrom
//
//
//  Transform the wide line segment from the coordinate system described by an origin
//
  public static void TransformFrom (WTOrigin qpOrigin,WTWideLineSegment qpWideLineSegment)
  {
	WTLineSegment qpLineSegment = qpWideLineSegment.getLineSegment();
 	TransformFrom(qpOrigin, qpLineSegment);
 	qpWideLineSegment.setLineSegment(qpLineSegment);
  }


//
//  TransformTo
//
//  Express the point in the coordinate system of the origin.
//

  public static  void TransformTo (
						WTOrigin ori,
						WTPoint pt) 
  {
	// This subtracts the origin point, then rotates by minus the origin's angle. It is the exact
	// inverse of TransformFrom(WTOrigin, WTPoint).
	double cosAng = Math.cos ( ori.getAngle());
	double sinAng = Math.sin ( ori.getAngle());
	double ox = pt.getX() - ori.getPoint().getX();
	double oy = pt.getY() - ori.getPoint().getY();
	
	pt.setX( ox * cosAng + oy * sinAng);
	pt.setY( oy * cosAng - ox * sinAng);
  }

//
//  TransformTo
//
//  Express all the points in the list in the coordinate system of the origin.
//

  public static  void TransformTo (
						WTOrigin ori,
						WTPointList qpPoints)
  {
	WTPoint qpTempPoints[] = qpPoints.getList();
	int iPointCount = qpPoints.length();

	int iIndex;
	for(iIndex=0; iIndex < iPointCount; iIndex++)
		TransformTo(ori, qpTempPoints[iIndex]);
	qpPoints.setList(qpTempPoints);
  }

//
//  TransformTo
//
//  Translate axis to this origin and rotate.
//

  public static  void TransformTo (
						WTOrigin ori,
						WTOrigin ori2)
  {
	WTPoint pt = ori2.getPoint();
	
	TransformTo(ori, pt);

	ori2.setPoint(pt);
	// Subtracting the origin's angle undoes TransformFrom's addition. The result isn't wrapped.
	ori2.setAngle ( ori2.getAngle() - ori.getAngle());
  }

//
//  TransformTo
//
//
//  Transform a WTWideCircularArc to the coordinate system defined by an origin.
//
  public static void TransformTo (
		WTOrigin qpOrigin, WTWideCircularArc pqWideArc)
  {
	WTCircle pqCircle = pqWideArc.getWTCircle();
	TransformTo(qpOrigin, pqCircle);
	pqWideArc.setCircle(pqCircle);
	// The start angle is shifted back by the origin's rotation.
	double dStartAngle = pqWideArc.getStartAngle()-qpOrigin.getAngle();
	pqWideArc.setStartAngle(dStartAngle);
  }

//
//  TransformTo
//
//
//  Transform the line segment to the coordinate system described by an origin
//
  public static void TransformTo (WTOrigin qpOrigin, WTLineSegment qpLineSegment)
  {
	WTPoint qpStartPt = qpLineSegment.getStartPt();
	WTPoint qpEndPt = qpLineSegment.getEndPt();
	TransformTo(qpOrigin, qpStartPt);
	TransformTo(qpOrigin, qpEndPt);
	qpLineSegment.setStartPt(qpStartPt);
	qpLineSegment.setEndPt(qpEndPt);
  }

//
//  TransformTo
//
//
//  Transform the wide line segment to the coordinate system described by an origin
//
  public static void TransformTo (WTOrigin qpOrigin,WTWideLineSegment qpWideLineSegment)
  {
	WTLineSegment qpLineSegment = qpWideLineSegment.getLineSegment();
	TransformTo(qpOrigin, qpLineSegment);
	qpWideLineSegment.setLineSegment(qpLineSegment);
  }


//
//
//  TransformTo
//
//  Transform a rectangle to the coordinate system described by an origin.
//
  public static void TransformTo (WTOrigin ori, WTRect rect) 
  {
  	WTOrigin rectOri = rect.getOrg();
	TransformTo(ori, rectOri);
  	rect.setOrg(rectOri);
  }

//
//
//  TransformTo
//
//  Transform a WTCircle to the coordinate system defined by qpOrigin.
//
  public static void TransformTo (WTOrigin qpOrigin, WTCircle pqCircle)
  {
	WTPoint qpCenter = pqCircle.getCenter();
	TransformTo(qpOrigin, qpCenter);
    pqCircle.setCenter(qpCenter);
  }

// STATIC member functions

//
//  GetAngle
//
//
//  Obtain the angle from the ref point to the target point in 0 to 2 pi.
//  0 being to the right, pi/2 being upward, pi being left, 3pi/2 being downward.
//
  public static double GetAngle (WTPoint origin, WTPoint pt)
  {
	double angle;
	double dr = pt.getY() - origin.getY();         // dr = Difference in row values
	double dc = pt.getX() - origin.getX();        // dc = Difference in column values

	// Exact axis cases return the constants directly. A point equal to the origin returns 0.
	if (dr == 0)       // pointing either right (0) or left (pi)
	{
	  		if (dc >= 0)    return 0;
	  		else            return (Math.PI);
	}
	if (dc == 0)       // pointing either up (pi/2) or down (3pi/2)
	{
	  		if (dr > 0)   return (Math.PI / 2);
	  		else          return (3 * Math.PI / 2);
	}

	// wedge angle is as determined by the tangent
	angle = Math.atan2(dr, dc);        // atan(index) = atan (dr / dc) but this is more robust

	// Now change range from -pi to +pi to 0 to 2 pi.
	if (angle < 0) angle +=  2 * Math.PI;
	return (angle);   // return the angle so that 0 <= angle < 2pi
  }

//
//  GetSquaredDistance
//
//  Return the squared distance between two points. Avoids the comptation of 
//  the square root required for computing the absolute distance between two points.
//
  public static double GetSquaredDistance (WTPoint pt0,
				   WTPoint pt1)
  {
	double xdiff, ydiff;

	xdiff = pt0.getX() - pt1.getX();  /* the x difference */
	ydiff = pt0.getY() - pt1.getY();  /* the y difference */

	// Comparing squared distances gives the same order as comparing true distances, so callers can
	// skip the square root.
	return (xdiff * xdiff + ydiff * ydiff); /* return the magnitude (squared) */
  }

//
//  GetDistance
//
//  Return the distance between two points.
//
  public static double GetDistance (WTPoint pt0,
			 WTPoint pt1)
  {
	return (Math.sqrt (GetSquaredDistance(pt0, pt1))); /* return the actual magnitude */
  }

    /**
     * The point goes through a java.awt Point2D because the calibration methods work on Point2D in
     * place.
     */
    public static void PelToRWC (WTCalibrationInfo calib,
                                 WTPoint pt)
    {
      Point2D jpt = new Point2D.Double (pt.getX(), pt.getY());
      calib.pelToRealWorld (jpt);
      pt.setX (jpt.getX());
      pt.setY (jpt.getY());
    }

    public static  void PelToRWC (
		WTCalibrationInfo calib,
		WTPointList qpPoints)
    {
      // The array from getList is changed element by element and then stored back, so this holds
      // whether getList returns a copy or not.
      WTPoint qpTempPoints [] = qpPoints.getList();
      int iPointCount = qpPoints.length();
      for (int iIndex = 0; iIndex < iPointCount; iIndex++)
      PelToRWC(calib,qpTempPoints[iIndex]);
      qpPoints.setList (qpTempPoints);
    }

    // Update the origin value to its respective position

    public static  void PelToRWC (
						WTCalibrationInfo calib,
						WTOrigin ori)
    {
      Point2D pt = new Point2D.Double (ori.getPoint().getX(), ori.getPoint().getY());
      calib.pelToRealWorld (pt);
      ori.setPoint (new WTPoint (pt.getX(), pt.getY()));

      // The angle is converted as a unit direction vector through vectorPelToRealWorld, so a
      // non-uniform or reflected mapping bends it correctly. The result is back in the range 0 to
      // 2*pi.
      Point2D pt2 = new Point2D.Double (Math.cos (ori.getAngle()),
                                        Math.sin (ori.getAngle()));
      calib.vectorPelToRealWorld (pt2);
      ori.setAngle (IxsaRix.GetAngle (new WTPoint (0, 0),
                                     new WTPoint (pt2.getX(), pt2.getY())));
    }

    // convert from pixels to real-world coordinates

    public static void PelToRWC (WTCalibrationInfo calib, WTRect rect)
    {
       // If real world coordinates are xformed off to some arbitrary position,
       // there is no way to accurately compose the object frame unless you
       // transform the corner points before creating the final object frame.

       if (calib.getDistortionFlag()) {
         // The corner points are mapped one by one because distortion means the rectangle's origin
         // and size can't simply be scaled. Corners are taken in the rectangle's own frame (0,0),
         // (width,0) and (0,height), moved to pixel space with TransformFrom, and only then
         // converted.
         final WTOrigin rOrg = rect.getOrg();
         final WTSize rSize = rect.getSize();

         // upper-left
         final WTPoint ulPt = new WTPoint (0.0, 0.0);
         TransformFrom (rOrg, ulPt);
         Point2D jUlPt = new Point2D.Double (ulPt.getX(), ulPt.getY());
         calib.pelToRealWorld (jUlPt);
         ulPt.setX (jUlPt.getX());
         ulPt.setY (jUlPt.getY());

         // upper-right
         final WTPoint urPt = new WTPoint (rSize.getWidth(), 0.0);
         TransformFrom (rOrg, urPt);
         Point2D jUrPt = new Point2D.Double (urPt.getX(), urPt.getY());
         calib.pelToRealWorld (jUrPt);
         urPt.setX (jUrPt.getX());
         urPt.setY (jUrPt.getY());

         // lower-left
         final WTPoint llPt = new WTPoint (0.0, rSize.getHeight());
         TransformFrom (rOrg, llPt);
         Point2D jLlPt = new Point2D.Double (llPt.getX(), llPt.getY());
         calib.pelToRealWorld (jLlPt);
         llPt.setX (jLlPt.getX());
         llPt.setY (jLlPt.getY());

         // compose resulting rectangle
         rect.setSize (new WTSize (GetDistance (ulPt, urPt),
                                          GetDistance (ulPt, llPt)));

         double angle;

         // The angle is read from the longer side. A wide rectangle uses the top edge. A tall or
         // square one uses the left edge, minus pi/2 so that edge counts as vertical, and plus pi
         // more when real-world Y is reflected.
         if (rSize.getWidth() > rSize.getHeight())
            angle = GetAngle (ulPt, urPt);
         else
         {
            angle = GetAngle (ulPt, llPt);
            angle -= Math.PI/2;
            if (calib.getRealWorldYReflected())
               angle += Math.PI;
         }

         // With reflected Y the lower-left corner becomes the new origin, since that is where the
         // upper-left corner lands after the flip.
         if (calib.getRealWorldYReflected())
            rect.setOrg (new WTOrigin (llPt, angle));
         else
            rect.setOrg (new WTOrigin (ulPt, angle));
       } else {

         // Get the current scale factor

         Scale (calib.getUnitsPerPixel(), rect);

         // apply the calibrated transformation

         TransformFrom (calib.getPixelToRealWorld(), rect);

         // if the real-world Y is defined as reflected, reflect the the y value
         // of the origin.

         if (calib.getRealWorldYReflected()) {

            // This finds the lower-left corner in the rectangle's own frame at (0, height) and
            // moves it into the current frame. Its Y is then negated and the angle mirrored as
            // 2*pi - angle. Example: an angle of 0.5 becomes about 5.783.
            final WTOrigin newOrigin = new WTOrigin
                (new WTPoint (0, rect.getSize().getHeight()), 0);

            TransformFrom (rect.getOrg(), newOrigin);
            WTOrigin org = rect.getOrg();
            org.setPoint (new WTPoint (newOrigin.getPoint().getX(), -newOrigin.getPoint().getY()));
            org.setAngle (2 * Math.PI - org.getAngle());
            rect.setOrg (org);
         }
       }
    }

    //
    // This function converts a WTCircle in image space to a WTCircle in real
    // world coordinate space.
    //

    public static void PelToRWC (WTCalibrationInfo calib, WTCircle pqCircle)
    {
       // If real world coordinates are xformed off to some arbitrary position,
       // then they can't be transformed by a center-point transformation.

       if (calib.getDistortionFlag())
       {
         // Under distortion one radius can't be mapped directly. Four points at the top, right,
         // bottom and left of the circle are converted, and the new radius is the mean of their
         // distances from the converted center.
         final WTPoint qpCenter = pqCircle.getCenter();

         // Make a few control points around the circle in pel space

         // up
         final WTPoint up = new WTPoint (qpCenter.getX(), qpCenter.getY() -
                                                 pqCircle.getRadius());

         // right
         final WTPoint right = new WTPoint (qpCenter.getX() +
                                                   pqCircle.getRadius(), qpCenter.getY());

         // down
         final WTPoint down = new WTPoint (qpCenter.getX(), qpCenter.getY() +
                                                   pqCircle.getRadius());

         // left
         final WTPoint left = new WTPoint (qpCenter.getX() -
                                                  pqCircle.getRadius(), qpCenter.getY ());

         // Transform all these points to real world coords

         PelToRWC (calib, qpCenter);
         PelToRWC (calib, up);
         PelToRWC (calib, right);
         PelToRWC (calib, down);
         PelToRWC (calib, left);

         // figure out the average radius

         final double radius = (GetDistance (qpCenter, up) +
                                GetDistance (qpCenter, right) +
                                GetDistance (qpCenter, down) +
                                GetDistance (qpCenter, left)) / 4.0;

         pqCircle.setCenter (qpCenter);
         pqCircle.setRadius (radius);

       } else {

         // Convert the center to the new position and use a ratio to address
         // the radius.

         final WTPoint qpCenter = pqCircle.getCenter ();

         PelToRWC (calib, qpCenter);
         pqCircle.setCenter (qpCenter);
         // Without distortion the radius scales linearly by units-per-pixel. Example: a radius of
         // 10 px at 0.5 units/px becomes 5.
         final double dScaleFactor = calib.getUnitsPerPixel();
         final double dRadius = dScaleFactor * pqCircle.getRadius();
         pqCircle.setRadius (dRadius);
       }
    }

 //
 //  PelToRWC
 //
 //  Convert from pixel coordinates to Real World coordinates.
 //
 //  This function converts a WTWideCircularArc in image space to real
 //  world coordinate space.
 //

    public static void PelToRWC (WTCalibrationInfo calib, WTWideCircularArc pqWideArc)
    {
      // Calculate the starting vector as a point

      WTPoint startPt = new WTPoint (pqWideArc.getCircle().radius, 0.0);

      // Rotate it to the actual angle position and translate it to centre

      Rotate (0.0, 0.0, pqWideArc.getStartAngle(), startPt);
      Translate (pqWideArc.getCircle().center.x, pqWideArc.getCircle().center.y, startPt);

      // Convert the starting point to real word coordinates

      PelToRWC (calib, startPt);

      // Calculate the circle and its angle

      WTCircle pqCircle = pqWideArc.getWTCircle ();
      // The pixel radius is saved before conversion so the width can be scaled by the same ratio
      // as the radius.
      double rad = pqCircle.getRadius();

      PelToRWC (calib, pqCircle);
      pqWideArc.setCircle (pqCircle);
      pqWideArc.setStartAngle (IxsaRix.GetAngle (pqCircle.getCenter(), startPt));

      // Calculate the new width

      if (rad > 0.0)
         pqWideArc.setWidth (pqWideArc.getWidth() * (pqCircle.getRadius () / rad));
    }

 //
 //  PelToRWC
 //
 //  Convert from pixel coordinates to Real World coordinates.
 //
 //  This function converts a WTLineSegment in pixel coordinate system to
 //  real world coordinate system
 //

    public static void PelToRWC (WTCalibrationInfo qpCalib,
                                 WTLineSegment qpLineSegment)
    {
      final WTPoint qpStartPt = qpLineSegment.getStartPt();
      final WTPoint qpEndPt = qpLineSegment.getEndPt();

      PelToRWC (qpCalib, qpStartPt);
      PelToRWC (qpCalib, qpEndPt);
      qpLineSegment.setStartPt(qpStartPt);
      qpLineSegment.setEndPt(qpEndPt);
    }

    //
    //  PelToRWC
    //
    //  Convert from pixel coordinates to Real World coordinates.
    //
    //  This function converts a WTWideLineSegment in pixel coordinate system to
    //  real world coordinate system
    //

    public static void PelToRWC (WTCalibrationInfo qpCalib,
                                 WTWideLineSegment qpWideLineSegment)
    {
      final WTLineSegment qpLineSegment = qpWideLineSegment.getLineSegment();

      // Convert the line segment

      PelToRWC (qpCalib, qpLineSegment);
      qpWideLineSegment.setLineSegment (qpLineSegment);

      // Calculate the new width

      final double dScaleFactor = qpCalib.getUnitsPerPixel();
      final double dLineWidth = qpWideLineSegment.getWidth() * dScaleFactor;
      qpWideLineSegment.setWidth (dLineWidth);

    }

  //
  //  RWCToPel
  //
  //  Convert from Real World coordinates to pixel coordinates.
  //

   public static  void RWCToPel (WTCalibrationInfo calib,
						  WTPoint pt) {
     Point2D jpt = new Point2D.Double (pt.getX(), pt.getY());
     calib.realWorldToPel (jpt);
     pt.setX (jpt.getX());
     pt.setY (jpt.getY());
  }

  //
  //  RWCToPel
  //
  //  Convert from Real World coordinates to pixel coordinates.
  //

  public static  void RWCToPel (
						 WTCalibrationInfo calib,
						 WTPointList qpPoints)
  {
	WTPoint qpTempPoints[] = qpPoints.getList();
	int iPointCount = qpPoints.length();

	for(int iIndex=0; iIndex < iPointCount; iIndex++)
	  RWCToPel(calib, qpTempPoints[iIndex]);
	qpPoints.setList(qpTempPoints);
  }

  //
  //  RWCToPel
  //
  //  Convert from Real World coordinates to pixel coordinates.
  //

   public static  void RWCToPel (WTCalibrationInfo calib,
						  WTOrigin ori) {
    Point2D pt = new Point2D.Double (ori.getPoint().getX(),ori.getPoint().getY());
    calib.realWorldToPel (pt);
    ori.setPoint (new WTPoint (pt.getX(), pt.getY()));

    // This converts the direction as a unit vector, the inverse of PelToRWC(WTOrigin). The result
    // lies in the range 0 to 2*pi.
    Point2D pt2 = new Point2D.Double (Math.cos (ori.getAngle()),Math.sin (ori.getAngle()));
    calib.vectorRealWorldToPel (pt2);
    ori.setAngle (IxsaRix.GetAngle (new WTPoint (0, 0),new WTPoint (pt2.getX(), pt2.getY())));

  }

  //
  //  RWCToPel
  //
  //  Convert from real-world coordinates to pixel coordinates.
  //

  public static void RWCToPel (WTCalibrationInfo calib, WTRect rect) {

    // If real world coordinates are xformed off to some arbitrary position,
    // there is no way to accurately compose the object frame unless you
    // transform the corner points before creating the final object frame.

    if (calib.getDistortionFlag())
    {
      // This mirrors the distorted branch of PelToRWC(WTRect), but uses realWorldToPel for each
      // corner.
      final WTOrigin rOrg = rect.getOrg();
      final WTSize rSize = rect.getSize();

      // upper-left
      final WTPoint ulPt = new WTPoint (0, 0);
      TransformFrom (rOrg, ulPt);
      Point2D jUlPt = new Point2D.Double (ulPt.getX(), ulPt.getY());
      calib.realWorldToPel (jUlPt);
      ulPt.setX (jUlPt.getX());
      ulPt.setY (jUlPt.getY());

      // upper-right
      final WTPoint urPt = new WTPoint (rSize.getWidth(), 0);
      TransformFrom (rOrg, urPt);
      Point2D jUrPt = new Point2D.Double (urPt.getX(), urPt.getY());
      calib.realWorldToPel (jUrPt);
      urPt.setX (jUrPt.getX());
      urPt.setY (jUrPt.getY());

      // lower-left
      final WTPoint llPt = new WTPoint (0, rSize.getHeight());
      TransformFrom (rOrg, llPt);
      Point2D jLlPt = new Point2D.Double (llPt.getX(), llPt.getY());
      calib.realWorldToPel (jLlPt);
      llPt.setX (jLlPt.getX());
      llPt.setY (jLlPt.getY());

      // compose resulting rectangle
      rect.setSize (new WTSize (GetDistance (ulPt, urPt),
                                GetDistance (ulPt, llPt)));

      double angle;

      if (rSize.getWidth() > rSize.getHeight())
         angle = GetAngle (ulPt, urPt);
      else
      {
         angle = GetAngle (ulPt, llPt);
         angle -= Math.PI/2;

         if (calib.getRealWorldYReflected())
            angle += Math.PI;
      }

      if (calib.getRealWorldYReflected())
         rect.setOrg (new WTOrigin (llPt, angle));
      else
         rect.setOrg (new WTOrigin (ulPt, angle));

   } else
   {
      // This undoes the Y reflection before the inverse transform and scale. It is the same
      // mirroring that PelToRWC applies after its transform, done here in the opposite order.
      if (calib.getRealWorldYReflected()) {

         final WTOrigin newOrigin = new WTOrigin (new WTPoint (0, rect.getSize().getHeight()), 0);
         TransformFrom (rect.getOrg(), newOrigin);
         WTOrigin org = rect.getOrg();
         org.setPoint (new WTPoint (newOrigin.getPoint().getX(), -newOrigin.getPoint().getY()));
         org.setAngle (2 * Math.PI - org.getAngle());
         rect.setOrg (org);
       }

       // Apply the calibrated transformation.

       TransformTo (calib.getPixelToRealWorld(), rect);

       // If you need the pixel coordinates then just scale the Rect.

       Scale (1.0 / calib.getUnitsPerPixel(), rect);
    }
  }

  //
  //  RWCToPel
  //
  //
  //  This function converts a WTCircle in real world coordinate space to a
  //  WTCircle in image space.
  //

  public static void RWCToPel (WTCalibrationInfo calib, WTCircle qpCircle)
  {
    // If real world coordinates are xformed off to some arbitrary position,
    // then they can't be transformed by a center-point transformation.

    if (calib.getDistortionFlag())
    {
      final WTPoint qpCenter = qpCircle.getCenter();

      // Need to make a few control points around the circle in pel space

      // up
      final WTPoint up = new WTPoint (qpCenter.getX(), qpCenter.getY() -
                                        qpCircle.getRadius());

      // right
      final WTPoint right = new WTPoint (qpCenter.getX() +
                                         qpCircle.getRadius(), qpCenter.getY());

      // down
      final WTPoint down = new WTPoint (qpCenter.getX(), qpCenter.getY() +
                                        qpCircle.getRadius());

      // left
      final WTPoint left= new WTPoint (qpCenter.getX() -
                                       qpCircle.getRadius(), qpCenter.getY());

      // Transform all these points to pixel coords

      RWCToPel (calib, qpCenter);
      RWCToPel (calib, up);
      RWCToPel (calib, right);
      RWCToPel (calib, down);
      RWCToPel (calib, left);

      // figure out the average radius

      final double radius = (GetDistance (qpCenter, up) +
                             GetDistance (qpCenter, right) +
                             GetDistance (qpCenter, down) +
                             GetDistance (qpCenter, left)) / 4.0;

      qpCircle.setCenter (qpCenter);
      qpCircle.setRadius (radius);

    } else {

      // Transform the center, then use a ratio to define the radius.

      final WTPoint qpCenter = qpCircle.getCenter();
      RWCToPel(calib,qpCenter);
      qpCircle.setCenter (qpCenter);
      // This is the inverse of the PelToRWC scale. Example: a radius of 5 units at 0.5 units/px
      // becomes 10 px. A zero units-per-pixel gives an infinite radius.
      final double dScaleFactor = 1.0/calib.getUnitsPerPixel();
      final double dRadius = dScaleFactor * qpCircle.getRadius();
      qpCircle.setRadius (dRadius);
    }
  }

  //
  //  RWCToPel
  //
  // This function converts a WTWideCircularArc in real world coordinate space to a
  // WTWideCircularArc in image space.
  //

  public static void RWCToPel (WTCalibrationInfo calib,
                               WTWideCircularArc qpWideArc)
  {
    // Calculate the starting vector as a point

    WTPoint startPt = new WTPoint (qpWideArc.getCircle ().radius, 0.0);

    // Rotate it to the actual angle position and translate it to centre

    Rotate (0.0, 0.0, qpWideArc.getStartAngle (), startPt);
    Translate (qpWideArc.getCircle ().center.x,
               qpWideArc.getCircle ().center.y, startPt);

    // Convert the starting point to pixel coordinates

    RWCToPel (calib, startPt);

    // Calculate the circle and its angle

    WTCircle qpCircle = qpWideArc.getWTCircle();
    // The radius is saved before conversion so the width can be scaled by the same ratio.
    double rad = qpCircle.getRadius();

    // Convert the circle to pixel coords.

    RWCToPel (calib, qpCircle);

    // Make qpWideArc reflect all the changes done.

    qpWideArc.setCircle (qpCircle);

    // set the angle

    qpWideArc.setStartAngle (IxsaRix.GetAngle (qpCircle.getCenter(), startPt));

    // Calculate the new width -- need to adjust by the difference here

    if (rad > 0.0)
       qpWideArc.setWidth (qpWideArc.getWidth() * (qpCircle.getRadius () / rad));
  }

  //
  //  RWCToPel
  //
  //
  //  This function converts a WTLineSegment in real world coordinate system to
  //  image coordinate system
  //

  public static void RWCToPel (WTCalibrationInfo qpCalib,
                               WTLineSegment qpLineSegment)
  {
    final WTPoint qpStartPt = qpLineSegment.getStartPt();
    final WTPoint qpEndPt = qpLineSegment.getEndPt();

    RWCToPel (qpCalib, qpStartPt);
    RWCToPel (qpCalib, qpEndPt);
    qpLineSegment.setStartPt (qpStartPt);
    qpLineSegment.setEndPt (qpEndPt);
  }

  // This function converts a WTWideLineSegment in real world coordinate
  // system to image coordinate system.

  public static void RWCToPel (WTCalibrationInfo qpCalib,
                               WTWideLineSegment qpWideLineSegment)
  {
    // Convert the line segment portion of the parameter

    final WTLineSegment qpLineSegment = qpWideLineSegment.getLineSegment();
    RWCToPel (qpCalib, qpLineSegment);
    qpWideLineSegment.setLineSegment (qpLineSegment);

    // Calculate the new width.

    final double dScaleFactor = 1.0/qpCalib.getUnitsPerPixel();
    final double dLineWidth = qpWideLineSegment.getWidth() * dScaleFactor;
    qpWideLineSegment.setWidth (dLineWidth);
  }


	}  // IxsaRix
