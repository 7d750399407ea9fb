/*
 * Defines 87 named integer codes, each with one shared instance, following the pattern CORBA's
 * IDL-to-Java mapping uses for enums. Each member pairs an int constant with an instance built
 * from it. from_int turns a number back into that instance, and toString turns an instance into
 * its member name. Both throw BAD_PARAM for a number outside 0 to 86. Deserialization goes through
 * readResolve, so a restored object is replaced by the shared instance and == comparisons stay
 * valid. The numbers are what DataTypeHelper writes to the wire, so neither they nor their
 * declaration order can change without changing the encoding.
 */
package vdm;

import java.io.ObjectStreamException;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The class is final and the constructor is protected, so instances can come only from this class
 * or its package. IDLEntity extends Serializable, which is why readResolve and serialVersionUID
 * below take effect.
 */
public final class DataType implements IDLEntity{
	/**
	 * Returns the number the instance was built with. DataTypeHelper.write sends exactly this
	 * value, so kInteger goes out as 11.
	 */
	public int value() { return value; }
	/**
	 * Maps a number to the shared instance of that member and never creates a new object, so the
	 * result can be compared with ==. For example, from_int(61) returns kPoint3D and from_int(86)
	 * returns kNumDataTypes, while -1 or 87 fall to the default branch. A new member needs a case
	 * here and a matching case in toString.
	 */
	public static DataType from_int(int value) {
		// The _k fields are static final ints initialised from literals, so Java treats them as
		// compile-time constants and allows them as case labels.
		switch (value) {
			case _kAngleRange : 
	return kAngleRange;
			case _kBlob : 
	return kBlob;
			case _kBlobList : 
	return kBlobList;
			case _kBoolean : 
	return kBoolean;
			case _kBooleanList : 
	return kBooleanList;
			case _kContour : 
	return kContour;
			case _kContourList : 
	return kContourList;
			case _kContourModel : 
	return kContourModel;
			case _kEdgel : 
	return kEdgel;
			case _kEdgelList : 
	return kEdgelList;
			case _kImage : 
	return kImage;
			case _kInteger : 
	return kInteger;
			case _kIntegerList : 
	return kIntegerList;
			case _kLineSegment : 
	return kLineSegment;
			case _kLineSegmentList : 
	return kLineSegmentList;
			case _kMultiResContourModel : 
	return kMultiResContourModel;
			case _kOrigin : 
	return kOrigin;
			case _kOriginList : 
	return kOriginList;
			case _kPoint : 
	return kPoint;
			case _kPointList : 
	return kPointList;
			case _kPolygon : 
	return kPolygon;
			case _kPolygonList : 
	return kPolygonList;
			case _kRange1D : 
	return kRange1D;
			case _kReal : 
	return kReal;
			case _kRealList : 
	return kRealList;
			case _kRect : 
	return kRect;
			case _kRectList : 
	return kRectList;
			case _kRectRange : 
	return kRectRange;
			case _kRectRangeList : 
	return kRectRangeList;
			case _kSize : 
	return kSize;
			case _kString : 
	return kString;
			case _kTolerance : 
	return kTolerance;
			case _kToleranceList : 
	return kToleranceList;
			case _kVector : 
	return kVector;
			// kUnknownType (34) gets no special treatment. It is returned like any other member
			// and is not an error signal.
			case _kUnknownType : 
	return kUnknownType;
			case _kCircle : 
	return kCircle;
			case _kShape : 
	return kShape;
			case _kCorrelationModel : 
	return kCorrelationModel;
			case _kFontLibrary : 
	return kFontLibrary;
			case _kGreyScaleTemplateModel : 
	return kGreyScaleTemplateModel;
			case _kShapeList : 
	return kShapeList;
			case _kImageList : 
	return kImageList;
			case _kWideLineSegment : 
	return kWideLineSegment;
			case _kWideLineSegmentList : 
	return kWideLineSegmentList;
			case _kWideCircularArc : 
	return kWideCircularArc;
			case _kCircleCorrelationModel : 
	return kCircleCorrelationModel;
			case _kColorImage : 
	return kColorImage;
			case _kColor : 
	return kColor;
			case _kStringList : 
	return kStringList;
			case _kToolStatus : 
	return kToolStatus;
			case _kFontVerificationLibrary : 
	return kFontVerificationLibrary;
			case _kMultiResContourModelList : 
	return kMultiResContourModelList;
			case _kColorList : 
	return kColorList;
			case _kCorrelationModelList : 
	return kCorrelationModelList;
			case _kColorTemplateModel : 
	return kColorTemplateModel;
			case _kColorImageList : 
	return kColorImageList;
			case _kRange1DList : 
	return kRange1DList;
			case _kFontLibraryList : 
	return kFontLibraryList;
			case _kPatternFindModel : 
	return kPatternFindModel;
			case _kPatternFindModelList : 
	return kPatternFindModelList;
			case _kPatternSortModelLibrary : 
	return kPatternSortModelLibrary;
			case _kPoint3D : 
	return kPoint3D;
			case _kPointList3D : 
	return kPointList3D;
			case _kPlane : 
	return kPlane;
			case _kPointCloud : 
	return kPointCloud;
			case _kDateAndTime : 
	return kDateAndTime;
			case _kFontData : 
	return kFontData;
			case _kFontDataList : 
	return kFontDataList;
			case _kPatternSortModel : 
	return kPatternSortModel;
			case _kOCRSet : 
	return kOCRSet;
			case _kOCRSetList : 
	return kOCRSetList;
			case _kOCRFieldDefinition : 
	return kOCRFieldDefinition;
			case _kOCRFieldDefinitionList : 
	return kOCRFieldDefinitionList;
			case _kOCRVerificationParams : 
	return kOCRVerificationParams;
			case _kOCRVerificationParamsList : 
	return kOCRVerificationParamsList;
			case _kGenericImage : 
	return kGenericImage;
			case _kGenericImageList : 
	return kGenericImageList;
			case _kShapeFindModel : 
	return kShapeFindModel;
			case _kPolylineList : 
	return kPolylineList;
			case _kCalibrationInfo : 
	return kCalibrationInfo;
			case _kOCRTrainingSet : 
	return kOCRTrainingSet;
			case _kOCRSpaceModel : 
	return kOCRSpaceModel;
			case _kOCRSpaceModelList : 
	return kOCRSpaceModelList;
			case _kShapeFindModelList : 
	return kShapeFindModelList;
			case _kCalibrationInfoList : 
	return kCalibrationInfoList;
			case _kOCRTrainingSetList : 
	return kOCRTrainingSetList;
			// The last member, 86, is an ordinary case. Its value equals the number of members
			// declared before it.
			case _kNumDataTypes : 
	return kNumDataTypes;
			// A number with no member, whether negative or above 86, throws the CORBA BAD_PARAM
			// system exception without a message. A decoder that reads an unknown number therefore
			// fails here instead of getting null.
			default : throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Returns the name of the member's instance field. That name is also the string at the same
	 * position in the name arrays built by DataTypeHelper.type and DataTypeListHelper.type. For
	 * kColor (47) it returns "kColor".
	 */
	public String toString() {
		// Dispatches on the stored number, not on object identity, so a distinct object holding a
		// valid number still gets the right name.
		switch (value) {
			case _kAngleRange : 
	return "kAngleRange";
			case _kBlob : 
	return "kBlob";
			case _kBlobList : 
	return "kBlobList";
			case _kBoolean : 
	return "kBoolean";
			case _kBooleanList : 
	return "kBooleanList";
			case _kContour : 
	return "kContour";
			case _kContourList : 
	return "kContourList";
			case _kContourModel : 
	return "kContourModel";
			case _kEdgel : 
	return "kEdgel";
			case _kEdgelList : 
	return "kEdgelList";
			case _kImage : 
	return "kImage";
			case _kInteger : 
	return "kInteger";
			case _kIntegerList : 
	return "kIntegerList";
			case _kLineSegment : 
	return "kLineSegment";
			case _kLineSegmentList : 
	return "kLineSegmentList";
			case _kMultiResContourModel : 
	return "kMultiResContourModel";
			case _kOrigin : 
	return "kOrigin";
			case _kOriginList : 
	return "kOriginList";
			case _kPoint : 
	return "kPoint";
			case _kPointList : 
	return "kPointList";
			case _kPolygon : 
	return "kPolygon";
			case _kPolygonList : 
	return "kPolygonList";
			case _kRange1D : 
	return "kRange1D";
			case _kReal : 
	return "kReal";
			case _kRealList : 
	return "kRealList";
			case _kRect : 
	return "kRect";
			case _kRectList : 
	return "kRectList";
			case _kRectRange : 
	return "kRectRange";
			case _kRectRangeList : 
	return "kRectRangeList";
			case _kSize : 
	return "kSize";
			case _kString : 
	return "kString";
			case _kTolerance : 
	return "kTolerance";
			case _kToleranceList : 
	return "kToleranceList";
			case _kVector : 
	return "kVector";
			case _kUnknownType : 
	return "kUnknownType";
			case _kCircle : 
	return "kCircle";
			case _kShape : 
	return "kShape";
			case _kCorrelationModel : 
	return "kCorrelationModel";
			case _kFontLibrary : 
	return "kFontLibrary";
			case _kGreyScaleTemplateModel : 
	return "kGreyScaleTemplateModel";
			case _kShapeList : 
	return "kShapeList";
			case _kImageList : 
	return "kImageList";
			case _kWideLineSegment : 
	return "kWideLineSegment";
			case _kWideLineSegmentList : 
	return "kWideLineSegmentList";
			case _kWideCircularArc : 
	return "kWideCircularArc";
			case _kCircleCorrelationModel : 
	return "kCircleCorrelationModel";
			case _kColorImage : 
	return "kColorImage";
			case _kColor : 
	return "kColor";
			case _kStringList : 
	return "kStringList";
			case _kToolStatus : 
	return "kToolStatus";
			case _kFontVerificationLibrary : 
	return "kFontVerificationLibrary";
			case _kMultiResContourModelList : 
	return "kMultiResContourModelList";
			case _kColorList : 
	return "kColorList";
			case _kCorrelationModelList : 
	return "kCorrelationModelList";
			case _kColorTemplateModel : 
	return "kColorTemplateModel";
			case _kColorImageList : 
	return "kColorImageList";
			case _kRange1DList : 
	return "kRange1DList";
			case _kFontLibraryList : 
	return "kFontLibraryList";
			case _kPatternFindModel : 
	return "kPatternFindModel";
			case _kPatternFindModelList : 
	return "kPatternFindModelList";
			case _kPatternSortModelLibrary : 
	return "kPatternSortModelLibrary";
			case _kPoint3D : 
	return "kPoint3D";
			case _kPointList3D : 
	return "kPointList3D";
			case _kPlane : 
	return "kPlane";
			case _kPointCloud : 
	return "kPointCloud";
			case _kDateAndTime : 
	return "kDateAndTime";
			case _kFontData : 
	return "kFontData";
			case _kFontDataList : 
	return "kFontDataList";
			case _kPatternSortModel : 
	return "kPatternSortModel";
			case _kOCRSet : 
	return "kOCRSet";
			case _kOCRSetList : 
	return "kOCRSetList";
			case _kOCRFieldDefinition : 
	return "kOCRFieldDefinition";
			case _kOCRFieldDefinitionList : 
	return "kOCRFieldDefinitionList";
			case _kOCRVerificationParams : 
	return "kOCRVerificationParams";
			case _kOCRVerificationParamsList : 
	return "kOCRVerificationParamsList";
			case _kGenericImage : 
	return "kGenericImage";
			case _kGenericImageList : 
	return "kGenericImageList";
			case _kShapeFindModel : 
	return "kShapeFindModel";
			case _kPolylineList : 
	return "kPolylineList";
			case _kCalibrationInfo : 
	return "kCalibrationInfo";
			case _kOCRTrainingSet : 
	return "kOCRTrainingSet";
			case _kOCRSpaceModel : 
	return "kOCRSpaceModel";
			case _kOCRSpaceModelList : 
	return "kOCRSpaceModelList";
			case _kShapeFindModelList : 
	return "kShapeFindModelList";
			case _kCalibrationInfoList : 
	return "kCalibrationInfoList";
			case _kOCRTrainingSetList : 
	return "kOCRTrainingSetList";
			case _kNumDataTypes : 
	return "kNumDataTypes";
			// Reached only by an instance whose number has no member, which only code in this
			// package can create through the protected constructor. Such an object cannot be
			// printed and throws BAD_PARAM.
			default : throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Members come in pairs: an int constant used for case labels and the wire encoding, followed
	 * by the shared instance built from it. The numbers run from 0 without gaps in declaration
	 * order. That order must match the name arrays in both helpers, because an enum TypeCode
	 * identifies member i by position i.
	 */
	public static final int _kAngleRange = 0;
	/**
	 * Created once during class initialisation. It is the object that from_int and readResolve
	 * return for 0.
	 */
	public static final DataType kAngleRange = new DataType(_kAngleRange);
	public static final int _kBlob = 1;
	public static final DataType kBlob = new DataType(_kBlob);
	public static final int _kBlobList = 2;
	public static final DataType kBlobList = new DataType(_kBlobList);
	public static final int _kBoolean = 3;
	public static final DataType kBoolean = new DataType(_kBoolean);
	public static final int _kBooleanList = 4;
	public static final DataType kBooleanList = new DataType(_kBooleanList);
	public static final int _kContour = 5;
	public static final DataType kContour = new DataType(_kContour);
	public static final int _kContourList = 6;
	public static final DataType kContourList = new DataType(_kContourList);
	public static final int _kContourModel = 7;
	public static final DataType kContourModel = new DataType(_kContourModel);
	public static final int _kEdgel = 8;
	public static final DataType kEdgel = new DataType(_kEdgel);
	public static final int _kEdgelList = 9;
	public static final DataType kEdgelList = new DataType(_kEdgelList);
	public static final int _kImage = 10;
	public static final DataType kImage = new DataType(_kImage);
	public static final int _kInteger = 11;
	public static final DataType kInteger = new DataType(_kInteger);
	public static final int _kIntegerList = 12;
	public static final DataType kIntegerList = new DataType(_kIntegerList);
	public static final int _kLineSegment = 13;
	public static final DataType kLineSegment = new DataType(_kLineSegment);
	public static final int _kLineSegmentList = 14;
	public static final DataType kLineSegmentList = new DataType(_kLineSegmentList);
	public static final int _kMultiResContourModel = 15;
	public static final DataType kMultiResContourModel = new DataType(_kMultiResContourModel);
	public static final int _kOrigin = 16;
	public static final DataType kOrigin = new DataType(_kOrigin);
	public static final int _kOriginList = 17;
	public static final DataType kOriginList = new DataType(_kOriginList);
	public static final int _kPoint = 18;
	public static final DataType kPoint = new DataType(_kPoint);
	public static final int _kPointList = 19;
	public static final DataType kPointList = new DataType(_kPointList);
	public static final int _kPolygon = 20;
	public static final DataType kPolygon = new DataType(_kPolygon);
	public static final int _kPolygonList = 21;
	public static final DataType kPolygonList = new DataType(_kPolygonList);
	public static final int _kRange1D = 22;
	public static final DataType kRange1D = new DataType(_kRange1D);
	public static final int _kReal = 23;
	public static final DataType kReal = new DataType(_kReal);
	public static final int _kRealList = 24;
	public static final DataType kRealList = new DataType(_kRealList);
	public static final int _kRect = 25;
	public static final DataType kRect = new DataType(_kRect);
	public static final int _kRectList = 26;
	public static final DataType kRectList = new DataType(_kRectList);
	public static final int _kRectRange = 27;
	public static final DataType kRectRange = new DataType(_kRectRange);
	public static final int _kRectRangeList = 28;
	public static final DataType kRectRangeList = new DataType(_kRectRangeList);
	public static final int _kSize = 29;
	public static final DataType kSize = new DataType(_kSize);
	public static final int _kString = 30;
	public static final DataType kString = new DataType(_kString);
	public static final int _kTolerance = 31;
	public static final DataType kTolerance = new DataType(_kTolerance);
	public static final int _kToleranceList = 32;
	public static final DataType kToleranceList = new DataType(_kToleranceList);
	public static final int _kVector = 33;
	public static final DataType kVector = new DataType(_kVector);
	/**
	 * Sits in the middle of the numbering, so no range test separates it from the other members.
	 */
	public static final int _kUnknownType = 34;
	public static final DataType kUnknownType = new DataType(_kUnknownType);
	public static final int _kCircle = 35;
	public static final DataType kCircle = new DataType(_kCircle);
	public static final int _kShape = 36;
	public static final DataType kShape = new DataType(_kShape);
	public static final int _kCorrelationModel = 37;
	public static final DataType kCorrelationModel = new DataType(_kCorrelationModel);
	public static final int _kFontLibrary = 38;
	public static final DataType kFontLibrary = new DataType(_kFontLibrary);
	public static final int _kGreyScaleTemplateModel = 39;
	public static final DataType kGreyScaleTemplateModel = new DataType(_kGreyScaleTemplateModel);
	public static final int _kShapeList = 40;
	public static final DataType kShapeList = new DataType(_kShapeList);
	public static final int _kImageList = 41;
	public static final DataType kImageList = new DataType(_kImageList);
	public static final int _kWideLineSegment = 42;
	public static final DataType kWideLineSegment = new DataType(_kWideLineSegment);
	public static final int _kWideLineSegmentList = 43;
	public static final DataType kWideLineSegmentList = new DataType(_kWideLineSegmentList);
	public static final int _kWideCircularArc = 44;
	public static final DataType kWideCircularArc = new DataType(_kWideCircularArc);
	public static final int _kCircleCorrelationModel = 45;
	public static final DataType kCircleCorrelationModel = new DataType(_kCircleCorrelationModel);
	public static final int _kColorImage = 46;
	public static final DataType kColorImage = new DataType(_kColorImage);
	public static final int _kColor = 47;
	public static final DataType kColor = new DataType(_kColor);
	public static final int _kStringList = 48;
	public static final DataType kStringList = new DataType(_kStringList);
	public static final int _kToolStatus = 49;
	public static final DataType kToolStatus = new DataType(_kToolStatus);
	public static final int _kFontVerificationLibrary = 50;
	public static final DataType kFontVerificationLibrary = new DataType(_kFontVerificationLibrary);
	public static final int _kMultiResContourModelList = 51;
	public static final DataType kMultiResContourModelList = new DataType(_kMultiResContourModelList);
	public static final int _kColorList = 52;
	public static final DataType kColorList = new DataType(_kColorList);
	public static final int _kCorrelationModelList = 53;
	public static final DataType kCorrelationModelList = new DataType(_kCorrelationModelList);
	public static final int _kColorTemplateModel = 54;
	public static final DataType kColorTemplateModel = new DataType(_kColorTemplateModel);
	public static final int _kColorImageList = 55;
	public static final DataType kColorImageList = new DataType(_kColorImageList);
	public static final int _kRange1DList = 56;
	public static final DataType kRange1DList = new DataType(_kRange1DList);
	public static final int _kFontLibraryList = 57;
	public static final DataType kFontLibraryList = new DataType(_kFontLibraryList);
	public static final int _kPatternFindModel = 58;
	public static final DataType kPatternFindModel = new DataType(_kPatternFindModel);
	public static final int _kPatternFindModelList = 59;
	public static final DataType kPatternFindModelList = new DataType(_kPatternFindModelList);
	public static final int _kPatternSortModelLibrary = 60;
	public static final DataType kPatternSortModelLibrary = new DataType(_kPatternSortModelLibrary);
	public static final int _kPoint3D = 61;
	public static final DataType kPoint3D = new DataType(_kPoint3D);
	public static final int _kPointList3D = 62;
	public static final DataType kPointList3D = new DataType(_kPointList3D);
	public static final int _kPlane = 63;
	public static final DataType kPlane = new DataType(_kPlane);
	public static final int _kPointCloud = 64;
	public static final DataType kPointCloud = new DataType(_kPointCloud);
	public static final int _kDateAndTime = 65;
	public static final DataType kDateAndTime = new DataType(_kDateAndTime);
	public static final int _kFontData = 66;
	public static final DataType kFontData = new DataType(_kFontData);
	public static final int _kFontDataList = 67;
	public static final DataType kFontDataList = new DataType(_kFontDataList);
	public static final int _kPatternSortModel = 68;
	public static final DataType kPatternSortModel = new DataType(_kPatternSortModel);
	public static final int _kOCRSet = 69;
	public static final DataType kOCRSet = new DataType(_kOCRSet);
	public static final int _kOCRSetList = 70;
	public static final DataType kOCRSetList = new DataType(_kOCRSetList);
	public static final int _kOCRFieldDefinition = 71;
	public static final DataType kOCRFieldDefinition = new DataType(_kOCRFieldDefinition);
	public static final int _kOCRFieldDefinitionList = 72;
	public static final DataType kOCRFieldDefinitionList = new DataType(_kOCRFieldDefinitionList);
	public static final int _kOCRVerificationParams = 73;
	public static final DataType kOCRVerificationParams = new DataType(_kOCRVerificationParams);
	public static final int _kOCRVerificationParamsList = 74;
	public static final DataType kOCRVerificationParamsList = new DataType(_kOCRVerificationParamsList);
	public static final int _kGenericImage = 75;
	public static final DataType kGenericImage = new DataType(_kGenericImage);
	public static final int _kGenericImageList = 76;
	public static final DataType kGenericImageList = new DataType(_kGenericImageList);
	public static final int _kShapeFindModel = 77;
	public static final DataType kShapeFindModel = new DataType(_kShapeFindModel);
	public static final int _kPolylineList = 78;
	public static final DataType kPolylineList = new DataType(_kPolylineList);
	public static final int _kCalibrationInfo = 79;
	public static final DataType kCalibrationInfo = new DataType(_kCalibrationInfo);
	public static final int _kOCRTrainingSet = 80;
	public static final DataType kOCRTrainingSet = new DataType(_kOCRTrainingSet);
	public static final int _kOCRSpaceModel = 81;
	public static final DataType kOCRSpaceModel = new DataType(_kOCRSpaceModel);
	public static final int _kOCRSpaceModelList = 82;
	public static final DataType kOCRSpaceModelList = new DataType(_kOCRSpaceModelList);
	public static final int _kShapeFindModelList = 83;
	public static final DataType kShapeFindModelList = new DataType(_kShapeFindModelList);
	public static final int _kCalibrationInfoList = 84;
	public static final DataType kCalibrationInfoList = new DataType(_kCalibrationInfoList);
	public static final int _kOCRTrainingSetList = 85;
	public static final DataType kOCRTrainingSetList = new DataType(_kOCRTrainingSetList);
	/**
	 * Appending a member after this one keeps every existing number. Inserting one anywhere
	 * earlier would renumber all later members, which changes what DataTypeHelper.write emits for
	 * them and shifts their positions in the helpers' name arrays.
	 */
	public static final int _kNumDataTypes = 86;
	/**
	 * A full instance like the others, so it can be written, read and printed the same way.
	 */
	public static final DataType kNumDataTypes = new DataType(_kNumDataTypes);

	/**
	 * Stores the number without checking its range. An instance built here with a number outside 0
	 * to 86 makes toString and readResolve throw BAD_PARAM.
	 */
	protected DataType(int value) { this.value = value; }
	/**
	 * Java serialization calls this after reading an instance back and uses the returned object in
	 * its place. A serialized and restored kBlob is therefore still == kBlob. A stream holding a
	 * number with no member makes from_int throw BAD_PARAM, which propagates out of the read.
	 */
	Object readResolve() throws ObjectStreamException{
		return DataType.from_int( value() );
	}
	/**
	 * The constructor always overwrites the -1 initialiser. On deserialization the field is
	 * restored from the stream before readResolve reads it.
	 */
	private int value = -1;
	/**
	 * Fixed stream version id. Changing it makes previously serialized DataType objects fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
}
