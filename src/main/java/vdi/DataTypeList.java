/*
 * Builds, on first request, one shared set of sorted tables pairing each VDM DataType with its
 * plain name and with the string Localizer.getString returns for that name, and answers name lists
 * and name-to-type lookups from them. Each table entry is a DataTypeElement_ whose compareTo uses
 * either the plain or the localized name, chosen per entry. The constructor's Arrays.sort calls
 * therefore order three tables by plain name and the localized table by localized name. Callers
 * must go through getDataTypeList, which creates the instance once. The getters then copy names
 * out of the sorted arrays into fresh String arrays, and the two lookups scan the plain-sorted
 * table one entry at a time.
 */
package vdi;

import java.util.Arrays;

import vdm.DataType;

/**
 * Maintain a list of all of the VDM data types, both localized and unlocalized (the original Strings).
 * This class can be used to return a list of strings identifying all of the data types.
 */
class DataTypeList {

    /**
     * The single shared instance, null until the first getDataTypeList call. Nothing here resets
     * it, so the tables and their localized strings are built once and reused for the life of the
     * class.
     */
    private static DataTypeList list_ = null;
    /**
     * Every type with its plain name, reordered by plain name in the constructor. Each entry calls
     * Localizer.getString while this initializer runs, so localizing happens when the instance is
     * created, not when names are read. This table also backs both getDataType and getTypeName.
     */
    private DataTypeElement_[] allTypes_ = {new DataTypeElement_(DataType.kAngleRange, "Angle_Range"),
                                           new DataTypeElement_(DataType.kBlob, "Blob"),
                                           new DataTypeElement_(DataType.kBlobList, "BlobList"),
                                           new DataTypeElement_(DataType.kBoolean, "Boolean"),
                                           new DataTypeElement_(DataType.kBooleanList, "Boolean_List"),
                                           new DataTypeElement_(DataType.kCalibrationInfo, "Calibration Info"),
                                           new DataTypeElement_(DataType.kCalibrationInfoList, "CalibrationInfoList"),
                                           new DataTypeElement_(DataType.kCircle, "Circle"),
                                           new DataTypeElement_(DataType.kColor, "Color"),
                                           new DataTypeElement_(DataType.kColorList, "Color_List"),
                                           new DataTypeElement_(DataType.kGenericImage, "Image"),
                                           new DataTypeElement_(DataType.kColorTemplateModel, "Color_Template_Model"),
                                           new DataTypeElement_(DataType.kContour, "Contour"),
                                           new DataTypeElement_(DataType.kContourList, "Contour_List"),
                                           new DataTypeElement_(DataType.kContourModel, "Contour_Model"),
                                           new DataTypeElement_(DataType.kCorrelationModelList, "Correlation_Model_List"),
                                           new DataTypeElement_(DataType.kCircleCorrelationModel, "Circle_Correlation_Model"),
                                           new DataTypeElement_(DataType.kCorrelationModel, "Correlation_Model"),
                                           new DataTypeElement_(DataType.kDateAndTime, "Date_and_Time"),
                                           new DataTypeElement_(DataType.kEdgel, "Edgel"),
                                           new DataTypeElement_(DataType.kEdgelList, "Edgel_List"),
                                           new DataTypeElement_(DataType.kFontLibrary, "FontLibrary"),
                                           new DataTypeElement_(DataType.kFontLibraryList, "FontLibraryList"),
                                           new DataTypeElement_(DataType.kFontData, "FontData"),
                                           new DataTypeElement_(DataType.kFontDataList, "FontDataList"),
                                           new DataTypeElement_(DataType.kFontVerificationLibrary,
                                                                "FontVerificationLibrary"),
                                           new DataTypeElement_(DataType.kGreyScaleTemplateModel, "GreyScaleTemplateModel"),
                                           new DataTypeElement_(DataType.kGenericImageList, "Image_List"),
                                           new DataTypeElement_(DataType.kInteger, "Integer"),
                                           new DataTypeElement_(DataType.kIntegerList, "Integer_List"),
                                           new DataTypeElement_(DataType.kLineSegment, "LineSegment"),
                                           new DataTypeElement_(DataType.kLineSegmentList, "LineSegmentList"),
                                           new DataTypeElement_(DataType.kMultiResContourModel, "MultiResContourModel"),
                                           new DataTypeElement_(DataType.kMultiResContourModelList,
                                                                "Multi_Res_Contour_Model_List"),
                                           new DataTypeElement_(DataType.kOCRSet, "OCRSet"),
                                           new DataTypeElement_(DataType.kOCRTrainingSet, "OCR_Training_Set"),
                                           new DataTypeElement_(DataType.kOCRTrainingSetList, "OCR_Training_Set_List"),
                                           new DataTypeElement_(DataType.kOCRSpaceModel, "OCR_Space_Model"),
                                           new DataTypeElement_(DataType.kOCRSetList, "OCRSet_List"),
                                           new DataTypeElement_(DataType.kOCRSpaceModelList, "OCR_Space_Model_List"),
                                           new DataTypeElement_(DataType.kOCRFieldDefinition, "OCR_Field_Definition"),
                                           new DataTypeElement_(DataType.kOCRFieldDefinitionList,
                                                                "OCR_Field_Definition_List"),
                                           new DataTypeElement_(DataType.kOCRVerificationParams, "OCRVerificationParams"),
                                           new DataTypeElement_(DataType.kOCRVerificationParamsList,
                                                                "OCRVerificationParams_List"),
                                           new DataTypeElement_(DataType.kOrigin, "Origin"),
                                           new DataTypeElement_(DataType.kOriginList, "OriginList"),
                                           new DataTypeElement_(DataType.kPatternFindModel, "Pattern_Find_Model"),
                                           new DataTypeElement_(DataType.kPatternFindModelList,
                                                                "Pattern_Find_Model_List"),
                                           new DataTypeElement_(DataType.kShapeFindModelList, "Pattern_Model_List"),
                                           new DataTypeElement_(DataType.kPatternSortModel, "Pattern_Sort_Model"),
                                           new DataTypeElement_(DataType.kPatternSortModelLibrary,
                                                                "Pattern_Sort_Model_Library"),
                                           new DataTypeElement_(DataType.kPlane, "Plane"),
                                           new DataTypeElement_(DataType.kPoint, "Point"),
                                           new DataTypeElement_(DataType.kPoint3D, "Point_3D"),
                                           new DataTypeElement_(DataType.kPointList, "PointList"),
                                           new DataTypeElement_(DataType.kPointList3D, "PointList_3D"),
                                           new DataTypeElement_(DataType.kPointCloud, "PointCloud"),
                                           new DataTypeElement_(DataType.kPolygon, "Polygon"),
                                           new DataTypeElement_(DataType.kPolygonList, "Polygon_List"),
                                           new DataTypeElement_(DataType.kPolylineList, "Polyline_List"),
                                           new DataTypeElement_(DataType.kRange1D, "Range1D"),
                                           new DataTypeElement_(DataType.kRange1DList, "Range1DList"),
                                           new DataTypeElement_(DataType.kReal, "Real"),
                                           new DataTypeElement_(DataType.kRealList, "Real_List"),
                                           new DataTypeElement_(DataType.kRect, "Rect"),
                                           new DataTypeElement_(DataType.kRectList, "RectList"),
                                           new DataTypeElement_(DataType.kRectRange, "Rectangle_Range"),
                                           new DataTypeElement_(DataType.kRectRangeList, "Rectangle_Range_List"),
                                           new DataTypeElement_(DataType.kShape, "Shape"),
                                           new DataTypeElement_(DataType.kShapeFindModel, "Shape_Find_Model"),
                                           new DataTypeElement_(DataType.kShapeList, "ShapeList"),
                                           new DataTypeElement_(DataType.kSize, "Size"),
                                           new DataTypeElement_(DataType.kString, "String"),
                                           new DataTypeElement_(DataType.kStringList, "String_List"),
                                           new DataTypeElement_(DataType.kTolerance, "Tolerance"),
                                           new DataTypeElement_(DataType.kToleranceList, "Tolerance_List"),
                                           new DataTypeElement_(DataType.kVector, "Vector"),
                                           new DataTypeElement_(DataType.kWideCircularArc, "WideCircularArc"),
                                           new DataTypeElement_(DataType.kWideLineSegment, "WideLineSegment"),
                                           new DataTypeElement_(DataType.kWideLineSegmentList, "WideLineSegmentList")};
    /**
     * Holds the same types and names as allTypes_, but each entry is built with localizedSort_
     * true. After sorting it is ordered by localized name, so its index order can differ from
     * allTypes_. Only getLocalizedAllDataTypeNames reads it.
     */
    private DataTypeElement_[] allLocalizedTypes_ = {new DataTypeElement_(DataType.kAngleRange, "Angle_Range", true),
                                                     new DataTypeElement_(DataType.kBlob, "Blob", true),
                                                     new DataTypeElement_(DataType.kBlobList, "BlobList", true),
                                                     new DataTypeElement_(DataType.kBoolean, "Boolean", true),
                                                     new DataTypeElement_(DataType.kBooleanList, "Boolean_List", true),
                                                     new DataTypeElement_(DataType.kCalibrationInfo, "Calibration Info", true),
                                                     new DataTypeElement_(DataType.kCalibrationInfoList, "CalibrationInfoList", true),
                                                     new DataTypeElement_(DataType.kCircle, "Circle", true),
                                                     new DataTypeElement_(DataType.kColor, "Color", true),
                                                     new DataTypeElement_(DataType.kColorList, "Color_List", true),
                                                     new DataTypeElement_(DataType.kGenericImage, "Image", true),
                                                     new DataTypeElement_(DataType.kColorTemplateModel, "Color_Template_Model", true),
                                                     new DataTypeElement_(DataType.kContour, "Contour", true),
                                                     new DataTypeElement_(DataType.kContourList, "Contour_List", true),
                                                     new DataTypeElement_(DataType.kContourModel, "Contour_Model", true),
                                                     new DataTypeElement_(DataType.kCorrelationModelList, "Correlation_Model_List", true),
                                                     new DataTypeElement_(DataType.kCircleCorrelationModel, "Circle_Correlation_Model", true),
                                                     new DataTypeElement_(DataType.kCorrelationModel, "Correlation_Model", true),
                                                     new DataTypeElement_(DataType.kDateAndTime, "Date_and_Time", true),
                                                     new DataTypeElement_(DataType.kEdgel, "Edgel", true),
                                                     new DataTypeElement_(DataType.kEdgelList, "Edgel_List", true),
                                                     new DataTypeElement_(DataType.kFontLibrary, "FontLibrary", true),
                                                     new DataTypeElement_(DataType.kFontLibraryList, "FontLibraryList", true),
                                                     new DataTypeElement_(DataType.kFontData, "FontData", true),
                                                     new DataTypeElement_(DataType.kFontDataList, "FontDataList", true),
                                                     new DataTypeElement_(DataType.kFontVerificationLibrary,
                                                                          "FontVerificationLibrary", true),
                                                     new DataTypeElement_(DataType.kGreyScaleTemplateModel, "GreyScaleTemplateModel", true),
                                                     new DataTypeElement_(DataType.kGenericImageList, "Image_List", true),
                                                     new DataTypeElement_(DataType.kInteger, "Integer", true),
                                                     new DataTypeElement_(DataType.kIntegerList, "Integer_List", true),
                                                     new DataTypeElement_(DataType.kLineSegment, "LineSegment", true),
                                                     new DataTypeElement_(DataType.kLineSegmentList, "LineSegmentList", true),
                                                     new DataTypeElement_(DataType.kMultiResContourModel, "MultiResContourModel", true),
                                                     new DataTypeElement_(DataType.kMultiResContourModelList,
                                                                          "Multi_Res_Contour_Model_List", true),
                                                     new DataTypeElement_(DataType.kOCRSet, "OCRSet", true),
                                                     new DataTypeElement_(DataType.kOCRTrainingSet, "OCR_Training_Set", true),
                                                     new DataTypeElement_(DataType.kOCRTrainingSetList, "OCR_Training_Set_List", true),
                                                     new DataTypeElement_(DataType.kOCRSpaceModel, "OCR_Space_Model", true),
                                                     new DataTypeElement_(DataType.kOCRSetList, "OCRSet_List", true),
                                                     new DataTypeElement_(DataType.kOCRSpaceModelList, "OCR_Space_Model_List", true),
                                                     new DataTypeElement_(DataType.kOCRFieldDefinition, "OCR_Field_Definition", true),
                                                     new DataTypeElement_(DataType.kOCRFieldDefinitionList,
                                                                          "OCR_Field_Definition_List", true),
                                                     new DataTypeElement_(DataType.kOCRVerificationParams, "OCRVerificationParams", true),
                                                     new DataTypeElement_(DataType.kOCRVerificationParamsList,
                                                                          "OCRVerificationParams_List", true),
                                                     new DataTypeElement_(DataType.kOrigin, "Origin", true),
                                                     new DataTypeElement_(DataType.kOriginList, "OriginList", true),
                                                     new DataTypeElement_(DataType.kPatternFindModel, "Pattern_Find_Model", true),
                                                     new DataTypeElement_(DataType.kPatternFindModelList,
                                                                          "Pattern_Find_Model_List", true),
                                                     new DataTypeElement_(DataType.kShapeFindModelList, "Pattern_Model_List", true),
                                                     new DataTypeElement_(DataType.kPatternSortModel, "Pattern_Sort_Model", true),
                                                     new DataTypeElement_(DataType.kPatternSortModelLibrary,
                                                                          "Pattern_Sort_Model_Library", true),
                                                     new DataTypeElement_(DataType.kPlane, "Plane", true),
                                                     new DataTypeElement_(DataType.kPoint, "Point", true),
                                                     new DataTypeElement_(DataType.kPoint3D, "Point_3D", true),
                                                     new DataTypeElement_(DataType.kPointList, "PointList", true),
                                                     new DataTypeElement_(DataType.kPointList3D, "PointList_3D", true),
                                                     new DataTypeElement_(DataType.kPointCloud, "PointCloud", true),
                                                     new DataTypeElement_(DataType.kPolygon, "Polygon", true),
                                                     new DataTypeElement_(DataType.kPolygonList, "Polygon_List", true),
                                                     new DataTypeElement_(DataType.kPolylineList, "Polyline_List", true),
                                                     new DataTypeElement_(DataType.kRange1D, "Range1D", true),
                                                     new DataTypeElement_(DataType.kRange1DList, "Range1DList", true),
                                                     new DataTypeElement_(DataType.kReal, "Real", true),
                                                     new DataTypeElement_(DataType.kRealList, "Real_List", true),
                                                     new DataTypeElement_(DataType.kRect, "Rect", true),
                                                     new DataTypeElement_(DataType.kRectList, "RectList", true),
                                                     new DataTypeElement_(DataType.kRectRange, "Rectangle_Range", true),
                                                     new DataTypeElement_(DataType.kRectRangeList,
                                                                          "Rectangle_Range_List", true),
                                                     new DataTypeElement_(DataType.kShape, "Shape", true),
                                                     new DataTypeElement_(DataType.kShapeFindModel, "Shape_Find_Model", true),
                                                     new DataTypeElement_(DataType.kShapeList, "ShapeList", true),
                                                     new DataTypeElement_(DataType.kSize, "Size", true),
                                                     new DataTypeElement_(DataType.kString, "String", true),
                                                     new DataTypeElement_(DataType.kStringList, "String_List", true),
                                                     new DataTypeElement_(DataType.kTolerance, "Tolerance", true),
                                                     new DataTypeElement_(DataType.kToleranceList, "Tolerance_List", true),
                                                     new DataTypeElement_(DataType.kVector, "Vector", true),
                                                     new DataTypeElement_(DataType.kWideCircularArc, "WideCircularArc", true),
                                                     new DataTypeElement_(DataType.kWideLineSegment, "WideLineSegment", true),
                                                     new DataTypeElement_(DataType.kWideLineSegmentList, "WideLineSegmentList", true)};
    /**
     * List-valued types, sorted by plain name. Both list name getters read this one array, so the
     * localized list names come out in plain-name order and line up index by index with the plain
     * list names.
     */
    private DataTypeElement_[] listTypes_ = {new DataTypeElement_(DataType.kBlobList, "BlobList"),
                                            new DataTypeElement_(DataType.kBooleanList, "Boolean_List"),
                                            new DataTypeElement_(DataType.kCalibrationInfoList, "CalibrationInfoList"),
                                            new DataTypeElement_(DataType.kColorList, "Color_List"),
                                            new DataTypeElement_(DataType.kContourList, "Contour_List"),
                                            new DataTypeElement_(DataType.kCorrelationModelList, "Correlation_Model_List"),
                                            new DataTypeElement_(DataType.kEdgelList, "Edgel_List"),
                                            new DataTypeElement_(DataType.kFontLibraryList, "FontLibraryList"),
                                            new DataTypeElement_(DataType.kFontDataList, "FontDataList"),
                                            new DataTypeElement_(DataType.kGenericImageList, "Image_List"),
                                            new DataTypeElement_(DataType.kIntegerList, "Integer_List"),
                                            new DataTypeElement_(DataType.kLineSegmentList, "LineSegmentList"),
                                            new DataTypeElement_(DataType.kMultiResContourModelList,
                                                                 "Multi_Res_Contour_Model_List"),
                                            new DataTypeElement_(DataType.kOCRTrainingSetList, "OCR_Training_Set_List"),
                                            new DataTypeElement_(DataType.kOCRSetList, "OCRSet_List"),
                                            new DataTypeElement_(DataType.kOCRSpaceModelList, "OCR_Space_Model_List"),
                                            new DataTypeElement_(DataType.kOCRFieldDefinition, "OCR_Field_Definition"),
                                            new DataTypeElement_(DataType.kOCRFieldDefinitionList,
                                                                 "OCR_Field_Definition_List"),
                                            new DataTypeElement_(DataType.kOCRVerificationParamsList,
                                                                 "OCRVerificationParams_List"),
                                            new DataTypeElement_(DataType.kOriginList, "OriginList"),
                                            new DataTypeElement_(DataType.kPatternFindModelList,
                                                                 "Pattern_Find_Model_List"),
                                            new DataTypeElement_(DataType.kShapeFindModelList, "Pattern_Model_List"),
                                            new DataTypeElement_(DataType.kPointList, "PointList"),
                                            new DataTypeElement_(DataType.kPointList3D, "PointList_3D"),
                                            new DataTypeElement_(DataType.kPolygonList, "Polygon_List"),
                                            new DataTypeElement_(DataType.kPolylineList, "Polyline_List"),
                                            new DataTypeElement_(DataType.kFontLibraryList, "FontLibraryList"),
                                            new DataTypeElement_(DataType.kRealList, "Real_List"),
                                            new DataTypeElement_(DataType.kRectList, "RectList"),
                                            new DataTypeElement_(DataType.kRectRangeList,
                                                                 "Rectangle_Range_List"),
                                            new DataTypeElement_(DataType.kShapeList, "ShapeList"),
                                            new DataTypeElement_(DataType.kStringList, "String_List"),
                                            new DataTypeElement_(DataType.kToleranceList, "Tolerance_List"),
                                            new DataTypeElement_(DataType.kWideLineSegmentList, "WideLineSegmentList")};
    /**
     * The sortable subset of list types, sorted by plain name into BlobList, Integer_List,
     * PointList, PointList_3D, Real_List. PointList comes before PointList_3D because the shorter
     * string is a prefix of the longer one and String.compareTo then returns the length
     * difference.
     */
    private DataTypeElement_[] sortableListTypes_ = {new DataTypeElement_(DataType.kBlobList, "BlobList"),
                                                    new DataTypeElement_(DataType.kIntegerList, "Integer_List"),
                                                    new DataTypeElement_(DataType.kPointList, "PointList"),
                                                    new DataTypeElement_(DataType.kPointList3D, "PointList_3D"),
                                                    new DataTypeElement_(DataType.kRealList, "Real_List")};

    /**
     * Private, so the only instance comes from getDataTypeList. By the time this body runs, the
     * field initializers have already built all four arrays and localized every name, so sorting
     * sees final values.
     */
    private DataTypeList() {
        // Sorts in place with DataTypeElement_.compareTo on plain names. For example, "PointList"
        // lands before "Point_3D" because at index 5 'L' (76) is less than '_' (95). "Calibration
        // Info" lands before "CalibrationInfoList" because at index 11 a space (32) is less than
        // 'I' (73).
        Arrays.sort(allTypes_);
        // Entries here compare their localized names, so this array is ordered by the strings
        // Localizer.getString returned rather than by the plain names.
        Arrays.sort(allLocalizedTypes_);
        // These two also use plain-name order, which fixes the index order every list getter
        // returns.
        Arrays.sort(listTypes_);
        Arrays.sort(sortableListTypes_);
    }

    // Data type names, sorted the same as the types are sorted.
    String[] getAllDataTypeNames() {
        // Builds a fresh array on every call, so callers may reorder or change it without touching
        // the shared table. Index i is the plain name of allTypes_[i], giving plain alphabetical
        // order.
        String[] typeNames = new String[allTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = allTypes_[i].name_;
        }
        return typeNames;
    }

    // Localized data type names, sorted the same as the types are sorted.
    String[] getLocalizedAllDataTypeNames() {
        // Reads the localized-sort table, so the result is in localized order. Index i here need
        // not name the same type as index i of getAllDataTypeNames; map a chosen name back through
        // getDataType rather than by position.
        String[] typeNames = new String[allLocalizedTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = allLocalizedTypes_[i].localizedName_;
        }
        return typeNames;
    }

    // Data type names, sorted the same as the types are sorted.
    String[] getListDataTypeNames() {
        // Index i pairs with index i of getLocalizedListDataTypeNames, since both read listTypes_
        // in the same plain-name order.
        String[] typeNames = new String[listTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = listTypes_[i].name_;
        }
        return typeNames;
    }

    // Localized data type names, sorted the same as the types are sorted.
    String[] getLocalizedListDataTypeNames() {
        // Localized names read from the plain-sorted listTypes_, so they follow plain-name order,
        // not localized alphabetical order. A fresh array is built on each call.
        String[] typeNames = new String[listTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = listTypes_[i].localizedName_;
        }
        return typeNames;
    }

    // Data type names, for the "sortable" data types, sorted the same as the types are sorted.
    String[] getSortableListDataTypeNames() {
        // Copies the five sortable plain names in plain-name order into a new array each call.
        String[] typeNames = new String[sortableListTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = sortableListTypes_[i].name_;
        }
        return typeNames;
    }

    // Localized data type names, for the "sortable" data types, sorted the same as the types are sorted.
    String[] getLocalizedSortableListDataTypeNames() {
        // Same order as getSortableListDataTypeNames, so a position picked in one list maps to the
        // same type in the other.
        String[] typeNames = new String[sortableListTypes_.length];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = sortableListTypes_[i].localizedName_;
        }
        return typeNames;
    }

    // Get the data type that matches the supplied name, or return null if no type has that name.
    // The type name should be the localized version of a VDM data type name.
    DataType getDataType(String typeName) {
        // Stays null when nothing matches. That is also the result for a null typeName, since
        // String.equals returns false for a null argument.
        DataType dataType = null;
        // Scans allTypes_ one entry at a time in plain-name order, comparing localized names
        // exactly and case-sensitively. The first match wins, so if two types had the same
        // localized string, the one whose plain name sorts first would be returned.
        for (int i = 0; i < allTypes_.length; i++) {
            if (allTypes_[i].localizedName_.equals(typeName)) {
                dataType = allTypes_[i].type_;
                // Stops at the first match so later entries with the same localized name cannot
                // replace it.
                break;
            }
        }
        return dataType;
    }

    // Get the localized String for the supplied DataType, or return null if no entry has that type.
    String getTypeName(DataType type) {
        // Stays null when the type is absent from allTypes_. Only allTypes_ is searched, but every
        // type in listTypes_ and sortableListTypes_ also appears there.
        String typeName = null;
        for (int i = 0; i < allTypes_.length; i++) {
            // The match rule is whatever DataType.equals defines, called on the stored entry's
            // type.
            if (allTypes_[i].type_.equals(type)) {
                // Returns the localized name, not the plain one. That is the form getDataType
                // expects, so passing this result back to getDataType leads to the same type
                // whenever localized names are distinct.
                typeName = allTypes_[i].localizedName_;
                break;
            }
        }
        return typeName;
    }

    // Return the DataTypeList. The constructor for the list will be called if it hasn't been created yet.
    static DataTypeList getDataTypeList() {
        // Lazy creation: the first caller pays for building the four arrays, localizing every
        // entry and sorting. Every later caller gets the same object.
        if (list_ == null) {
            list_ = new DataTypeList();
        }
        return list_;
    }

    // Class to associate a DataType with a String and a Localized String. Localized strings might be sorted
    // in a different order than the plain strings and vice-versa. Hence the two sort options.
    private static class DataTypeElement_ implements Comparable {
        /**
         * The type paired with the names. getDataType returns it, and getTypeName matches against
         * it.
         */
        public DataType type_;
        /**
         * Plain name. It drives ordering when localizedSort_ is false, and the plain-name getters
         * read it.
         */
        public String name_;
        /**
         * Set once from Localizer.getString(name_) at construction. The localized getters and both
         * lookups read it.
         */
        public String localizedName_;
        /**
         * Chooses which name compareTo uses. It is fixed per entry, and within each array here all
         * entries share one value, which keeps the sort order consistent.
         */
        public boolean localizedSort_;

        /**
         * Defaults to plain-name ordering, used by every table except allLocalizedTypes_.
         */
        private DataTypeElement_(DataType type, String name) {
            this(type, name, false);
        }

        private DataTypeElement_(DataType type, String name, boolean localizedSort) {
            type_ = type;
            name_ = name;
            // Localizes at construction, so the stored strings reflect what Localizer returned
            // when the shared instance was first built.
            localizedName_ = Localizer.getString(name_);
            localizedSort_ = localizedSort;
        }

        // Return positive, zero, or negative, depending on whether this object is greater than, equal to, or less than
        // the supplied Object. If localizedSort_ is true, then compare the localized names; otherwise, compare the regular names.
        @Override
        public int compareTo(Object object) {
            // Anything that is not a DataTypeElement_ leaves the result at -1. The arrays here
            // hold only elements, so sorting always reaches one of the two string comparisons
            // below.
            int result = -1;
            if (object instanceof DataTypeElement_) {
                // Uses this element's flag, not the other's. Mixing entries with different flags
                // in one array would make the ordering depend on which side is compared.
                if (localizedSort_) {
                    // Lexicographic comparison of localized names by UTF-16 code unit. The sign
                    // orders the elements and the magnitude is not used.
                    result = localizedName_.compareTo(((DataTypeElement_)object).localizedName_);
                } else {
                    // Lexicographic by UTF-16 code unit, so uppercase letters sort before '_' and
                    // '_' before lowercase. For example, "Blob" vs "Boolean" is negative because
                    // 'l' (108) is less than 'o' (111) at index 1. "Rectangle_Range" vs "RectList"
                    // is positive because 'a' (97) exceeds 'L' (76) at index 4, so RectList sorts
                    // first.
                    result = name_.compareTo(((DataTypeElement_)object).name_);
                }
            }
            // Only the sign matters to Arrays.sort. Zero leaves equal names in their declared
            // order, because sorting object arrays is stable.
            return result;
        }
    }
}
