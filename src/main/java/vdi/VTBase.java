/*
 * Wraps a WTBase value as a VDI element with an optional name, a null flag and a reference to its
 * parent. It is also the factory that turns WTBase values or DataType codes into the matching VT
 * subclass. The constructor and set both go through setBase, which stores the WTBase and derives
 * isNull_ from whether it is null. The subclasses shown override set to keep their own typed value
 * and call super.set. The factory methods build a default instance for the DataType and then call
 * set on it. Equality is decided by the wrapped WTBase alone.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTInteger;

import vdm.DataType;

public class VTBase extends VDIAbstractElement
{
    /**
     * Optional display name; when it is null, getName falls back to the type's text.
     */
    private String name_;
    /**
     * Wrapped value shared with subclasses. A null here means no value, and setBase keeps isNull_
     * in step with it.
     */
    protected WTBase wtBase_;
    /**
     * True when there is no value. setNull can raise it while wtBase_ still holds its object, so
     * subclass accessors check this flag rather than the reference.
     */
    protected boolean isNull_;
    /**
     * Built once in the constructor from this element and its parent, and handed out unchanged by
     * getReference.
     */
    private ElementReference reference_;

    /**
     * Construct an unnamed VTBase instance without a parent.
     */
    VTBase(WTBase wtBase)
    {
        // Passes no name and no parent, so getName later falls back to the type text.
        this(null, wtBase, null);
    }

    /**
     * Constructor for VTBase
     *
     * @param name The name associated with the element.
     * @param parent A reference, if any, to this element's parent.
     */
    VTBase(String name, WTBase wtBase, ElementReference parent)
    {
        name_ = name;
        // Calls the private setBase rather than the overridable set, so no subclass override runs
        // before the subclass's own fields exist. List subclasses such as VTBlobList call their
        // own set again after building their fields.
        setBase( wtBase );
        reference_ = new VDISimpleReference(this, parent);
    }

    /** 
     * Return type information for this element.  Subclasses define their
     * own version of this method.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
        VDIValueType vtype;
        String typeKey = "Base";

        // The base type has no DataType code, so null is passed. Each subclass hides this static
        // method with its own key and code.
        vtype = new VDIValueType( typeKey, null );

        return vtype;
    }

    public WTBase getAsWTBase()
    {
        return wtBase_;
    }

    /**
     * Synchronized on this element. Subclasses override it to update their typed copies as well,
     * then call back here.
     */
    public synchronized void set(WTBase wtBase)
    {
      setBase( wtBase );
    }

    /**
     * The constructor and set both funnel through here, so wtBase_ and isNull_ always change
     * together; only setNull moves the flag alone.
     */
    private void setBase( WTBase wtBase )
    {
      wtBase_ = wtBase;

      /* if the base value is null, mark this as null as well */
      isNull_ = (wtBase_ == null);
    }

    public boolean isNull()
    {
        return isNull_;
    }
    
    public void setNull()
    {
        // Only raises the flag and leaves wtBase_ as it is. A later set with a non-null value
        // clears the flag again.
        isNull_ = true;
    }

    public ElementReference getReference()
    {
        return reference_;
    }

    public String getName()
    {
        if ( name_ == null ) 
        {
          // getType is static, so this call is bound at compile time to VTBase.getType even for a
          // subclass instance. An unnamed element therefore reports the base type's text.
          ValueType type = getType();
          return type.toString();
        }
        else
        {
          return name_;
        }
        
    }

    public synchronized String toString() 
    { 
        // Starts from the text given by VDIAbstractElement; the steps below may replace it.
        String string = super.toString();
        if ( isNull_ )
        {
          // The cast selects String.valueOf(Object), which yields the text "null" for a null
          // reference.
          string = String.valueOf( (String)null );
        }

        /* handle for any StringValue */
        if ( this instanceof StringValue )
        {
          // Runs after the null check, so for a StringValue the result of get() replaces the text
          // even when the element is null.
          string = ((StringValue)this).get();
        }
        return( string ); 
    }

    public boolean equals( Object object )
    {
      boolean equals = false;
      if ( object instanceof VTBase )
      {
        VTBase vtBase = (VTBase)object;
        // Reference comparison comes first, which also covers both wrapped values being null.
        if ( wtBase_ == vtBase.wtBase_ )
        {
          equals = true;
        }
        else if ( wtBase_ != null )
        {
          // Delegates to WTBase.equals. When this side is null and the other is not, equals stays
          // false. Name, parent and null flag are not compared.
          equals = wtBase_.equals( vtBase.wtBase_ );
        }
      }

      return( equals );
    }

    /**
     * create a VTBase instance based on a WTBase object's component type code.
     * 
     * @param dt the VDM DataType desired
     * @return a new VTBase of the appropriate type, or null if the DataType
     *         can not be resolved
     */
    public static VTBase createFromDataType(DataType dt)
    {
        VTBase value = null;

        // dt must be non-null. The default label comes first but only matches codes that have no
        // case label, so any unlisted code leaves value null.
        switch (dt.value())
        {
        default:
            break;
        case DataType._kAngleRange:
            value = new VTAngleRange();
            break;
        case DataType._kBlob:
            value = new VTBlob();
            break;
        case DataType._kBlobList:
            value = new VTBlobList();
            break;
        case DataType._kBoolean:
            value = new VTBoolean();
            break;
        case DataType._kBooleanList:
            value = new VTBooleanList();
            break;
        case DataType._kContour:
            value = new VTContour();
            break;
        case DataType._kContourList:
            value = new VTContourList();
            break;
        case DataType._kContourModel:
            value = new VTContourModel();
            break;
        case DataType._kEdgel:
            value = new VTEdgel();
            break;
        case DataType._kEdgelList:
            value = new VTEdgelList();
            break;
        // Several codes share one class: Image, GenericImage and ColorImage all give
        // VTImage(null), and the three image list codes all give VTImageList.
        case DataType._kImage:
        case DataType._kGenericImage:
            value = new VTImage(null);
            break;
        case DataType._kInteger:
            value = new VTInteger();
            break;
        case DataType._kIntegerList:
            value = new VTIntegerList();
            break;
        case DataType._kLineSegment:
            value = new VTLineSegment();
            break;
        case DataType._kLineSegmentList:
            value = new VTLineSegmentList();
            break;
        case DataType._kMultiResContourModel:
            value = new VTMultiResContourModel();
            break;
        case DataType._kOrigin:
            value = new VTOrigin();
            break;
        case DataType._kOriginList:
            value = new VTOriginList();
            break;
        case DataType._kPoint:
            value = new VTPoint();
            break;
        case DataType._kPointList:
            value = new VTPointList();
            break;
        case DataType._kPolygon:
            value = new VTPolygon();
            break;
        case DataType._kPolygonList:
            value = new VTPolygonList();
            break;
        case DataType._kRange1D:
            value = new VTRange1D();
            break;
        case DataType._kReal:
            value = new VTReal();
            break;
        case DataType._kRealList:
            value = new VTRealList();
            break;
        case DataType._kRect:
            value = new VTRectangle();
            break;
        case DataType._kRectList:
            value = new VTRectangleList();
            break;
        case DataType._kRectRange:
            value = new VTRectangleRange();
            break;
        case DataType._kRectRangeList:
            value = new VTRectangleRangeList();
            break;
        case DataType._kSize:
            value = new VTSize();
            break;
        case DataType._kString:
            value = new VTString();
            break;
        case DataType._kTolerance:
            value = new VTTolerance();
            break;
        case DataType._kToleranceList:
            value = new VTToleranceList();
            break;
        case DataType._kVector:
            value = new VTVector();
            break;
        case DataType._kCircle:
            value = new VTCircle();
            break;
        case DataType._kShape:
            value = new VTShape();
            break;
        case DataType._kCorrelationModel:
            value = new VTCorrelationModel();
            break;
        case DataType._kFontLibrary:
            value = new VTFontLibrary();
            break;
        case DataType._kGreyScaleTemplateModel:
            value = new VTGreyScaleTemplateModel();
            break;
        case DataType._kShapeList:
            value = new VTShapeList();
            break;
        case DataType._kImageList:
        case DataType._kGenericImageList:
            value = new VTImageList();
            break;
        case DataType._kWideLineSegment:
            value = new VTWideLineSegment();
            break;
        case DataType._kWideLineSegmentList:
            value = new VTWideLineSegmentList();
            break;
        case DataType._kWideCircularArc:
            value = new VTWideCircularArc();
            break;
        case DataType._kCircleCorrelationModel:
            value = new VTCircleCorrelationModel();
            break;
        case DataType._kColorImage:
            value = new VTImage(null); 
            break;
        case DataType._kColor:
            value = new VTColor();
            break;
        case DataType._kStringList:
            value = new VTStringList();
            break;
        case DataType._kFontVerificationLibrary:
            value = new VTFontVerificationLibrary();
            break;
        case DataType._kMultiResContourModelList:
            value = new VTMultiResContourModelList();
            break;
        case DataType._kColorList:
            value = new VTColorList();
            break;
        case DataType._kCorrelationModelList:
            value = new VTCorrelationModelList();
            break;
        case DataType._kColorTemplateModel:
            value = new VTColorTemplateModel();
            break;
        case DataType._kColorImageList:
            value = new VTImageList();
            break;
        case DataType._kRange1DList:
            value = new VTRange1DList();
            break;
        case DataType._kFontLibraryList:
            value = new VTFontLibraryList();
            break;
        case DataType._kPatternFindModel:
            value = new VTPatternFindModel();
            break;
        case DataType._kPatternFindModelList:
            value = new VTPatternFindModelList();
            break;
        case DataType._kPatternSortModelLibrary:
            value = new VTPatternSortModelLibrary();
            break;
        case DataType._kPoint3D:
            value = new VTPoint3D();
            break;
        case DataType._kPointList3D:
            value = new VTPointList3D();
            break;
        case DataType._kPlane:
            value = new VTPlane();
            break;
        case DataType._kPointCloud:
            value = new VTPointCloud();
            break;
        case DataType._kDateAndTime:
            value = new VTDateAndTime();
            break;
        case DataType._kFontData:
            value = new VTFontData();
            break;
        case DataType._kFontDataList:
            value = new VTFontDataList();
            break;
        case DataType._kPatternSortModel:
            value = new VTPatternSortModel();
            break;
        case DataType._kOCRSet:
            value = new VTOCRSet();
            break;
        case DataType._kOCRSetList:
            value = new VTOCRSetList();
            break;
        case DataType._kOCRFieldDefinition:
            value = new VTOCRFieldDefinition();
            break;
        case DataType._kOCRFieldDefinitionList:
            value = new VTOCRFieldDefinitionList();
            break;
        case DataType._kOCRVerificationParams:
            value = new VTOCRVerificationParams();
            break;
        case DataType._kOCRVerificationParamsList:
            value = new VTOCRVerificationParamsList();
            break;
        case DataType._kShapeFindModel:
            value = new VTShapeFindModel();
            break;
        case DataType._kPolylineList:
            value = new VTPolylineList();
            break;
        case DataType._kCalibrationInfo:
            value = new VTCalibrationInfo();
            break;
        case DataType._kOCRTrainingSet:
            value = new VTOCRTrainingSet();
            break;
        case DataType._kOCRSpaceModel:
            value = new VTOCRSpaceModel();
            break;
        case DataType._kOCRSpaceModelList:
            value = new VTOCRSpaceModelList();
            break;
        case DataType._kShapeFindModelList:
            value = new VTShapeFindModelList();
            break;
        case DataType._kCalibrationInfoList:
            value = new VTCalibrationInfoList();
            break;
        case DataType._kOCRTrainingSetList:
            value = new VTOCRTrainingSetList();
            break;
        }

        // Each result is a fresh default instance; createFromWTBase then sets the actual value on
        // it.
        return value;
    }

  public static VTBase createFromWTBase( WTBase wtBase )
  {
    // With no enumerated names, the three-argument overload takes the DataType path.
    return( createFromWTBase( wtBase, null, null ) );
  }

  public static VTBase createFromWTBase( WTBase wtBase, String[] enumeratedNames )
  {
    // Either branch reaches the three-argument overload, passing null for enumerationsEnabled.
    if ( wtBase instanceof WTInteger )
    {
      return( createFromWTBase( (WTInteger)wtBase, enumeratedNames, null ) );
    }
    else
    {
      return( createFromWTBase( wtBase, enumeratedNames, null ) );
    }
  }
  
  public static VTBase createFromWTBase( WTBase wtBase, String[] enumeratedNames, boolean[] enumerationsEnabled )
  {
    VTBase vtBase = null;
    // A non-empty names array selects an enumerated integer; a null or empty array falls through
    // to the DataType lookup.
    if (
         enumeratedNames != null &&
         enumeratedNames.length != 0
       )
    {
      // Requires a WTInteger; any other WTBase type throws ClassCastException here.
      WTInteger wtInteger = (WTInteger)wtBase;
      vtBase = new VTEnumeratedInteger( wtInteger, enumeratedNames, enumerationsEnabled );
    }
    else
    {
      // wtBase must be non-null here. Its DataType must also be one that createFromDataType maps,
      // or the set call below is made on null and throws NullPointerException.
      DataType dataType = wtBase.getDataType();
      vtBase = createFromDataType( dataType );
      // Replaces the default value the factory built. For the subclasses shown, set(WTBase)
      // ignores a value of the wrong WT type and leaves the default in place.
      vtBase.set( wtBase );
    }

    return( vtBase );
  }
}
