package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTInteger;

import vdm.DataType;

/**
 * Base of the value wrappers. Each one holds a WTBase, a null flag and a reference that ties it to
 * an optional parent. Subclasses keep their own typed copy of the value and override set(WTBase)
 * to keep that copy in step.
 */
public class VTBase extends VDIAbstractElement
{
    private String name_;
    protected WTBase wtBase_;
    protected boolean isNull_;
    private ElementReference reference_;

    /**
     * Construct an unnamed VTBase instance without a parent.
     */
    VTBase(WTBase wtBase)
    {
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
        // This calls the private setBase, not set(). A subclass override of set() therefore never
        // runs here, before the subclass's own fields exist.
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

        // The data type is null because the base type has no DataType.
        vtype = new VDIValueType( typeKey, null );

        return vtype;
    }

    public WTBase getAsWTBase()
    {
        return wtBase_;
    }

    /**
     * Subclasses override this to refresh their typed field. The base version only swaps the
     * wrapped value and recomputes the null flag.
     */
    public synchronized void set(WTBase wtBase)
    {
      setBase( wtBase );
    }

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
        // The wrapped value is kept. Subclass getters check isNull_ and return null, so a non-null
        // value can be hidden this way.
        isNull_ = true;
    }

    public ElementReference getReference()
    {
        return reference_;
    }

    public String getName()
    {
        // Calls the static VTBase.getType(), so every unnamed element reports the base type,
        // whatever its subclass is.
        if ( name_ == null ) 
        {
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
        String string = super.toString();
        if ( isNull_ )
        {
          // Gives the text "null", not a null reference.
          string = String.valueOf( (String)null );
        }

        /* handle for any StringValue */
        if ( this instanceof StringValue )
        {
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
        // Matches when both wrapped values are the same object, including both null. The null
        // flags and names play no part.
        if ( wtBase_ == vtBase.wtBase_ )
        {
          equals = true;
        }
        else if ( wtBase_ != null )
        {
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

        // Maps DataType codes to empty instances. Several codes share one class: 10, 46 and 75 all
        // give VTImage, and 41, 55 and 76 all give VTImageList. Codes with no case, such as 34 or
        // 49, and any code outside 0..85, give null.
        switch (dt.value())
        {
        default:
            break;
        case 0:
            value = new VTAngleRange();
            break;
        case 1:
            value = new VTBlob();
            break;
        case 2:
            value = new VTBlobList();
            break;
        case 3:
            value = new VTBoolean();
            break;
        case 4:
            value = new VTBooleanList();
            break;
        case 5:
            value = new VTContour();
            break;
        case 6:
            value = new VTContourList();
            break;
        case 7:
            value = new VTContourModel();
            break;
        case 8:
            value = new VTEdgel();
            break;
        case 9:
            value = new VTEdgelList();
            break;
        case 10:
        case 75:
            value = new VTImage(null);
            break;
        case 11:
            value = new VTInteger();
            break;
        case 12:
            value = new VTIntegerList();
            break;
        case 13:
            value = new VTLineSegment();
            break;
        case 14:
            value = new VTLineSegmentList();
            break;
        case 15:
            value = new VTMultiResContourModel();
            break;
        case 16:
            value = new VTOrigin();
            break;
        case 17:
            value = new VTOriginList();
            break;
        case 18:
            value = new VTPoint();
            break;
        case 19:
            value = new VTPointList();
            break;
        case 20:
            value = new VTPolygon();
            break;
        case 21:
            value = new VTPolygonList();
            break;
        case 22:
            value = new VTRange1D();
            break;
        case 23:
            value = new VTReal();
            break;
        case 24:
            value = new VTRealList();
            break;
        case 25:
            value = new VTRectangle();
            break;
        case 26:
            value = new VTRectangleList();
            break;
        case 27:
            value = new VTRectangleRange();
            break;
        case 28:
            value = new VTRectangleRangeList();
            break;
        case 29:
            value = new VTSize();
            break;
        case 30:
            value = new VTString();
            break;
        case 31:
            value = new VTTolerance();
            break;
        case 32:
            value = new VTToleranceList();
            break;
        case 33:
            value = new VTVector();
            break;
        case 35:
            value = new VTCircle();
            break;
        case 36:
            value = new VTShape();
            break;
        case 37:
            value = new VTCorrelationModel();
            break;
        case 38:
            value = new VTFontLibrary();
            break;
        case 39:
            value = new VTGreyScaleTemplateModel();
            break;
        case 40:
            value = new VTShapeList();
            break;
        case 41:
        case 76:
            value = new VTImageList();
            break;
        case 42:
            value = new VTWideLineSegment();
            break;
        case 43:
            value = new VTWideLineSegmentList();
            break;
        case 44:
            value = new VTWideCircularArc();
            break;
        case 45:
            value = new VTCircleCorrelationModel();
            break;
        case 46:
            value = new VTImage(null); 
            break;
        case 47:
            value = new VTColor();
            break;
        case 48:
            value = new VTStringList();
            break;
        case 50:
            value = new VTFontVerificationLibrary();
            break;
        case 51:
            value = new VTMultiResContourModelList();
            break;
        case 52:
            value = new VTColorList();
            break;
        case 53:
            value = new VTCorrelationModelList();
            break;
        case 54:
            value = new VTColorTemplateModel();
            break;
        case 55:
            value = new VTImageList();
            break;
        case 56:
            value = new VTRange1DList();
            break;
        case 57:
            value = new VTFontLibraryList();
            break;
        case 58:
            value = new VTPatternFindModel();
            break;
        case 59:
            value = new VTPatternFindModelList();
            break;
        case 60:
            value = new VTPatternSortModelLibrary();
            break;
        case 61:
            value = new VTPoint3D();
            break;
        case 62:
            value = new VTPointList3D();
            break;
        case 63:
            value = new VTPlane();
            break;
        case 64:
            value = new VTPointCloud();
            break;
        case 65:
            value = new VTDateAndTime();
            break;
        case 66:
            value = new VTFontData();
            break;
        case 67:
            value = new VTFontDataList();
            break;
        case 68:
            value = new VTPatternSortModel();
            break;
        case 69:
            value = new VTOCRSet();
            break;
        case 70:
            value = new VTOCRSetList();
            break;
        case 71:
            value = new VTOCRFieldDefinition();
            break;
        case 72:
            value = new VTOCRFieldDefinitionList();
            break;
        case 73:
            value = new VTOCRVerificationParams();
            break;
        case 74:
            value = new VTOCRVerificationParamsList();
            break;
        case 77:
            value = new VTShapeFindModel();
            break;
        case 78:
            value = new VTPolylineList();
            break;
        case 79:
            value = new VTCalibrationInfo();
            break;
        case 80:
            value = new VTOCRTrainingSet();
            break;
        case 81:
            value = new VTOCRSpaceModel();
            break;
        case 82:
            value = new VTOCRSpaceModelList();
            break;
        case 83:
            value = new VTShapeFindModelList();
            break;
        case 84:
            value = new VTCalibrationInfoList();
            break;
        case 85:
            value = new VTOCRTrainingSetList();
            break;
        }

        return value;
    }

  public static VTBase createFromWTBase( WTBase wtBase )
  {
    return( createFromWTBase( wtBase, null, null ) );
  }

  /**
   * Both branches make the same call. The WTInteger cast only picks an overload when one exists
   * for that static type.
   */
  public static VTBase createFromWTBase( WTBase wtBase, String[] enumeratedNames )
  {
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
    // A non-empty name array always makes an enumerated integer. The cast throws
    // ClassCastException if wtBase is not a WTInteger.
    if (
         enumeratedNames != null &&
         enumeratedNames.length != 0
       )
    {
      WTInteger wtInteger = (WTInteger)wtBase;
      vtBase = new VTEnumeratedInteger( wtInteger, enumeratedNames, enumerationsEnabled );
    }
    else
    {
      // A null wtBase throws a NullPointerException here. So does a data type with no case in
      // createFromDataType, at the set() call.
      DataType dataType = wtBase.getDataType();
      vtBase = createFromDataType( dataType );
      vtBase.set( wtBase );
    }

    return( vtBase );
  }
}
