package vdi;

import framework.ElementReference;
import framework.ValueType;

import vdm.DataType;

/**
 * Standard VDI implementation of the ValueType interface. This class serves
 * the special purpose of not representing any specific data the user can
 * modify, but rather a value type to which an element values may be compared.
 * @see vdi.VTBase
 */
public class VDIValueType extends VDIAbstractElement implements ValueType {

  /**
   * Lazily filled lookup from a data type's integer value to its value type; unassigned slots stay
   * null, so getTypeFor returns null for them.
   */
  private static VDIValueType[]	ixsarixConversionTable_;
  private ElementReference		reference_		= new VDISimpleReference(this, null);
					/**<	This value type's reference*/
  private String				typeKey_;		/**< The key used to describe this value type's type.*/
  private String				localizedName_;	/**< The localized name for this type.*/
  private DataType				dataType_;		/**< This value type's data type.*/

/**
 * Constructs the value type.<br>
 * type: the key used to identify this value type.<br>
 * simpleType: the WDM data type for this element.
 */
  protected VDIValueType(String type, DataType simpleType) {
 	// typeKey_ must be non-null because equals falls back to typeKey_.equals when both data types
 	// are null.
 	if (type == null)
  		throw new IllegalArgumentException();

 	typeKey_		= type;
	dataType_		= simpleType;
	// The localized name is fetched once here; a later change of locale does not update it.
	localizedName_	=	Localizer.getString(typeKey_);
  }

  public String getLocalizedName() {
  	// Falls back to the raw key when no localized string exists, so the name is never null.
  	return (localizedName_ == null) ? typeKey_ : localizedName_;
  }

/**
 * Returns the data type identifier assigned to this element's type.
 */
  public DataType getDataType() {
  	return dataType_;
  }

/**
 * Return this value's reference.
 */
  public ElementReference getReference() {
  	return reference_;
  }

/**
 * Implementation of abstract method.
 */
  public String getName() {
  	return toString();
  }

/**
 * Return whether the given value type object is equal to this one or not.
 * @param other the object to compare.
 * @return true if equal and false otherwise.
 */
  public boolean equals(ValueType other) {
  	// Types compare equal when their data types are the same object; only when both are null does
  	// the type key decide, so two distinct keys sharing one data type count as equal.
  	boolean	equal	= false;
  	
  	if (other instanceof VDIValueType) {
  		VDIValueType	otherType	= (VDIValueType)other;
  		
  		equal	= (dataType_ == otherType.dataType_);
  		// Both data types are null here, since equal is true only if they match.
  		if (equal && dataType_ == null)
  			equal	= typeKey_.equals(otherType.typeKey_);
  	}
  	
  	return equal;
  }

/**
 * Implementation of abstract method.
 */
  public boolean equals(Object object) {
    // Any ValueType is routed to equals(ValueType), which accepts only VDIValueType instances;
    // other implementations always compare unequal.
    boolean equal = false;
    if(object instanceof ValueType) {
      equal = equals((ValueType)object);
    }
    return equal;
  }

/**
 * Returns the string representation of this value type.
 */
  public String toString() {
	// The string form is the localized name, so getName and toString follow the current localized
	// text rather than the key.
	return	getLocalizedName();
  }

/**
 * Sets the WDM data type for this element.
 * @param simpleType the simple data type to set for this type.
 */
  protected final void setDataType(DataType simpleType) {
	dataType_	= simpleType;
  }
  
  public static VDIValueType getTypeFor(DataType ixsarixDataType) {
  	// A null data type throws a NullPointerException here.
  	return getTypeFor(ixsarixDataType.value());
  }
  
  public static VDIValueType getTypeFor(int ixsarixDataType) {
  	// The following block is not threadsafe. At worst, several ValueType instances
  	// are created that should have been unique.
  	if(ixsarixConversionTable_ == null) {
  		// Valid indexes are 0 to 85; a larger or negative value throws
  		// ArrayIndexOutOfBoundsException at the return below, and any unlisted index in range
  		// returns null.
  		ixsarixConversionTable_	= new VDIValueType[86];	// There are no data values yet above 85.
  		// Each getType call builds a new VDIValueType, so the table holds the only shared instance
  		// per index; callers should compare with equals, not identity.
  		ixsarixConversionTable_[0]	= (VDIValueType) VTAngleRange.getType();
        ixsarixConversionTable_[1]	= (VDIValueType) VTBlob.getType();
        ixsarixConversionTable_[2]	= (VDIValueType) VTBlobList.getType();
        ixsarixConversionTable_[3]	= (VDIValueType) VTBoolean.getType();
        ixsarixConversionTable_[4]	= (VDIValueType) VTBooleanList.getType();
        ixsarixConversionTable_[79]	= (VDIValueType) VTCalibrationInfo.getType();
        ixsarixConversionTable_[84]	= (VDIValueType) VTCalibrationInfoList.getType();
        ixsarixConversionTable_[35]	= (VDIValueType) VTCircle.getType();
        ixsarixConversionTable_[35]	= (VDIValueType) VTCircle.getType();
        ixsarixConversionTable_[47]	= (VDIValueType) VTColor.getType();
        ixsarixConversionTable_[52]	= (VDIValueType) VTColorList.getType();
        // Indexes 46 and 75 both map to the image type, so either value converts to the same kind.
        ixsarixConversionTable_[46]	= (VDIValueType) VTImage.getType();
        ixsarixConversionTable_[75]	= (VDIValueType) VTImage.getType();
        ixsarixConversionTable_[54]	= (VDIValueType) VTColorTemplateModel.getType();
        ixsarixConversionTable_[5]	= (VDIValueType) VTContour.getType();
        ixsarixConversionTable_[6]	= (VDIValueType) VTContourList.getType();
        ixsarixConversionTable_[7]	= (VDIValueType) VTContourModel.getType();
        ixsarixConversionTable_[45]	= (VDIValueType) VTCircleCorrelationModel.getType();
        ixsarixConversionTable_[37]	= (VDIValueType) VTCorrelationModel.getType();
        ixsarixConversionTable_[53]	= (VDIValueType) VTCorrelationModelList.getType();
        ixsarixConversionTable_[65]	= (VDIValueType) VTDateAndTime.getType();
        ixsarixConversionTable_[8]	= (VDIValueType) VTEdgel.getType();
        ixsarixConversionTable_[9]	= (VDIValueType) VTEdgelList.getType();
        ixsarixConversionTable_[38]	= (VDIValueType) VTFontLibrary.getType();
        ixsarixConversionTable_[57]	= (VDIValueType) VTFontLibraryList.getType();
        ixsarixConversionTable_[66]	= (VDIValueType) VTFontData.getType();
        ixsarixConversionTable_[67]	= (VDIValueType) VTFontDataList.getType();
        ixsarixConversionTable_[50]	= (VDIValueType) VTFontVerificationLibrary.getType();
        ixsarixConversionTable_[39]	= (VDIValueType) VTGreyScaleTemplateModel.getType();
        // Indexes 55 and 76 both map to the image list type.
        ixsarixConversionTable_[55]	= (VDIValueType) VTImageList.getType();
        ixsarixConversionTable_[76]	= (VDIValueType) VTImageList.getType();
        ixsarixConversionTable_[11]	= (VDIValueType) VTInteger.getType();
        ixsarixConversionTable_[12]	= (VDIValueType) VTIntegerList.getType();
        ixsarixConversionTable_[13]	= (VDIValueType) VTLineSegment.getType();
        ixsarixConversionTable_[14]	= (VDIValueType) VTLineSegmentList.getType();
        ixsarixConversionTable_[15]	= (VDIValueType) VTMultiResContourModel.getType();
        ixsarixConversionTable_[51]	= (VDIValueType) VTMultiResContourModelList.getType();
        ixsarixConversionTable_[69]	= (VDIValueType) VTOCRSet.getType();
        ixsarixConversionTable_[80]	= (VDIValueType) VTOCRTrainingSet.getType();
        ixsarixConversionTable_[85]	= (VDIValueType) VTOCRTrainingSetList.getType();
        ixsarixConversionTable_[81]	= (VDIValueType) VTOCRSpaceModel.getType();
        ixsarixConversionTable_[70]	= (VDIValueType) VTOCRSetList.getType();
        ixsarixConversionTable_[82]	= (VDIValueType) VTOCRSpaceModelList.getType();
        ixsarixConversionTable_[71]	= (VDIValueType) VTOCRFieldDefinition.getType();
        ixsarixConversionTable_[72]	= (VDIValueType) VTOCRFieldDefinitionList.getType();
        ixsarixConversionTable_[73]	= (VDIValueType) VTOCRVerificationParams.getType();
        ixsarixConversionTable_[74]	= (VDIValueType) VTOCRVerificationParamsList.getType();
        ixsarixConversionTable_[16]	= (VDIValueType) VTOrigin.getType();
        ixsarixConversionTable_[17]	= (VDIValueType) VTOriginList.getType();
        ixsarixConversionTable_[58]	= (VDIValueType) VTPatternFindModel.getType();
        ixsarixConversionTable_[59]	= (VDIValueType) VTPatternFindModelList.getType();
        ixsarixConversionTable_[83]	= (VDIValueType) VTShapeFindModelList.getType();
        ixsarixConversionTable_[68]	= (VDIValueType) VTPatternSortModel.getType();
        ixsarixConversionTable_[60]	= (VDIValueType) VTPatternSortModelLibrary.getType();
        ixsarixConversionTable_[63]	= (VDIValueType) VTPlane.getType();
        ixsarixConversionTable_[18]	= (VDIValueType) VTPoint.getType();
        ixsarixConversionTable_[61]	= (VDIValueType) VTPoint3D.getType();
        ixsarixConversionTable_[19]	= (VDIValueType) VTPointList.getType();
        ixsarixConversionTable_[62]	= (VDIValueType) VTPointList3D.getType();
        ixsarixConversionTable_[64]	= (VDIValueType) VTPointCloud.getType();
        ixsarixConversionTable_[20]	= (VDIValueType) VTPolygon.getType();
        ixsarixConversionTable_[21]	= (VDIValueType) VTPolygonList.getType();
        ixsarixConversionTable_[78]	= (VDIValueType) VTPolylineList.getType();
        ixsarixConversionTable_[22]	= (VDIValueType) VTRange1D.getType();
        ixsarixConversionTable_[56]	= (VDIValueType) VTRange1DList.getType();
        ixsarixConversionTable_[23]	= (VDIValueType) VTReal.getType();
        ixsarixConversionTable_[24]	= (VDIValueType) VTRealList.getType();
        ixsarixConversionTable_[25]	= (VDIValueType) VTRectangle.getType();
        ixsarixConversionTable_[26]	= (VDIValueType) VTRectangleList.getType();
        ixsarixConversionTable_[27]	= (VDIValueType) VTRectangleRange.getType();
        ixsarixConversionTable_[28]	= (VDIValueType) VTRectangleRangeList.getType();
        ixsarixConversionTable_[36]	= (VDIValueType) VTShape.getType();
        ixsarixConversionTable_[77]	= (VDIValueType) VTShapeFindModel.getType();
        ixsarixConversionTable_[40]	= (VDIValueType) VTShapeList.getType();
        ixsarixConversionTable_[29]	= (VDIValueType) VTSize.getType();
        ixsarixConversionTable_[30]	= (VDIValueType) VTString.getType();
        ixsarixConversionTable_[48]	= (VDIValueType) VTStringList.getType();
        ixsarixConversionTable_[31]	= (VDIValueType) VTTolerance.getType();
        ixsarixConversionTable_[32]	= (VDIValueType) VTToleranceList.getType();
        ixsarixConversionTable_[33]	= (VDIValueType) VTVector.getType();
        ixsarixConversionTable_[44]	= (VDIValueType) VTWideCircularArc.getType();
        ixsarixConversionTable_[42]	= (VDIValueType) VTWideLineSegment.getType();
        ixsarixConversionTable_[43]	= (VDIValueType) VTWideLineSegmentList.getType();
  	}
  	
  	// Returns null for indexes that have no entry in the table.
  	return ixsarixConversionTable_[ixsarixDataType];
  }
  
}
