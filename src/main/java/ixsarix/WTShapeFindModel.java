package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ShapeType;
import vdm.WTShapeFindModelHelper;

/**
 * <p> WTShapeFindModel </br>
 * 
 * This class implements the WTBase interface and provides localized methods
 * for the WTShapeFindModel IDL-defined vdm class, thus becoming a self-contained class 
 * suitable for use within a CORBA client application.
 *</p>
 */
public class WTShapeFindModel implements WTBase {

    /**
     * Embedded WireType instance for WTShapeFindModel
     */
    private vdm.WTShapeFindModel wt_ = null;

    /**
     * Default constructor for a WTShapeFindModel class instance
     */
    public WTShapeFindModel() {
	// The default model has isNull false and isEnabled true. Its members are empty wire values so
	// the struct can be marshalled.
	wt_ = new vdm.WTShapeFindModel(false, // isNull
		"", //label
		new WTImage().getWireType(), //trainImage 
		new WTImage().getWireType(), //thumbnail
		new WTShapeList().getWireType(), //trainShape
		new WTPointList().getWireType(), //modelPoints
		new WTPolylineList().getWireType(), //modelContours
		false, //isTrained
		false, //isEdited
		true   //isEnabled
	);
    }

    /**
     * Constructor for initializing WTShapeFindModel using WireType class
     * @param wt WireType instance
     */
    public WTShapeFindModel(vdm.WTShapeFindModel wt) {
	// Only the top-level struct is new; the image, shape, point and contour members are still
	// shared with the argument.
	wt_ = new vdm.WTShapeFindModel(wt.isNull,
	        wt.label,
	        wt.trainImage,
	        wt.thumbnail,
	        wt.trainShape,
	        wt.modelPoints,
	        wt.modelContours,
	        wt.isTrained,
	        wt.isEdited,
	        wt.isEnabled);
    }

    /**
     * Constructor used for appropriate setting of WTShapeFindModel Data
     * @param any CORBA Any
     * @param err ErrorType return
     */
    public WTShapeFindModel(Any any, ErrorTypeHolder err) {
    	err.value = setAny(any);
    }

    /**
     * Clones current class instance
     * @return Object
     */
    public Object clone() {
	return new WTShapeFindModel(wt_);
    }

    /**
     * Returns CORBA Any object with instance data
     * @param err holds ErrorType return
     * @return CORBA Any
     */
    public Any getAny(ErrorTypeHolder err) {
	Any any = null;
	err.value = ErrorType.kOk;

	if (wt_ != null) {
	    try {
		any = Orb.create_any();
		WTShapeFindModelHelper.insert(any, wt_);
	    } catch (BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    } catch (SystemException e) {
		ErrorFunnel.funnelError(this, e, "WTShapeFindModel.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	} else
	    err.value = ErrorType.kObjectDoesNotExist;

	return any;
    }

    /**
     * Getter returns class wireType
     * @return WireType vdm.WTShapeFindModel
     */
    public vdm.WTShapeFindModel getWireType() {
	return wt_;
    }

    /**
     * Returns dataType 
     * @return DataType
     */
    public DataType getDataType() {
	return DataType.kShapeFindModel;
    }

    /**
     * Implementation of WTBase interface equals method
     * @param wtBase WTBase of object to compare to calling object
     * @return true if two objects are equal, otherwise false
     */
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;

	if (wtBase != null && this.getClass().isInstance(wtBase)) {
	    WTShapeFindModel otherWT = (WTShapeFindModel) wtBase;
	    // Thumbnail, contours and the trained, edited and enabled flags are not compared. This
	    // call goes through getTrainShape, which changes hole fields in place.
	    if (!this.getLabel().equals(otherWT.getLabel()) ||
	            !this.getTrainShape().equals(otherWT.getTrainShape()) ||
	            !this.getImage().equals(otherWT.getImage()) ||
	            !this.getModelPoints().equals(otherWT.getModelPoints()))
		return retVal;

	    retVal = true;
	} else {
	    retVal = false;
	}

	return retVal;
    }

    /**
     * setAny method populates localized class instance based on CORBA Any object
     * passed into it
     * @param any CORBA Any object
     * @return ErrorType
     */
    public ErrorType setAny(Any any) {
    	ErrorType err = ErrorType.kOk;

	try {
	    if (any == null) {
		// Empty instance of WTShapeFindModel created
		wt_ = new vdm.WTShapeFindModel(true, // isNull
		        "", //label
		        new WTImage().getWireType(), //trainImage 
		        new WTImage().getWireType(), //thumbnail
		        new WTShapeList().getWireType(), //trainShape
		        new WTPointList().getWireType(), //modelPoints
		        new WTPolylineList().getWireType(), //modelContours
		        false, //isTrained
		        false, //isEdited
		        true   //isEnabled
		);
	    } else {
		wt_ = WTShapeFindModelHelper.extract(any);
	    }
	} catch (BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "Construct WTShapeFindModel");
	    err = ErrorType.kCommFailure;
	}

	return err;
    }
    

    /**
     * public String getLabel() returns the label stored
     * in wt_.
     * @return String of the WireType's label
     */
    public String getLabel() {
	return wt_.label;
    }
    
    /**
     * Setter for the label of the WireType.
     * @param label
     */
    public void setLabel(String label) {
	wt_.label = label;
    }
    
    /**
     * WTImage getImage() returns a new instance of WTImage
     * constructed with the trainImage field of the WireType.
     * @return WTImage
     */
    public WTImage getImage() {
	return new WTImage(wt_.trainImage);
    }
    
    /**
     * WTImage getThumbnail() returns a new instance of WTImage
     * constructed with the thumbnail field of the WireType.
     * @return WTImage
     */
    public WTImage getThumbnail() {
	return new WTImage(wt_.thumbnail);
    }
    
    /**
     * WTPointList getModelPoints() returns a new
     * WTPointList constructed with the modelPoints field
     * @return WTPointList
     */
    public WTPointList getModelPoints() {
	return new WTPointList(wt_.modelPoints);
    }
    
    /**
     * WTPolylineList getModelContours returns a new WTPolylineList
     * constructed with the modelContours field
     * @return WTPolylineList
     */
    public WTPolylineList getModelContours() {
	return new WTPolylineList(wt_.modelContours);
    }
    
    /**
     * WTShapeList getTrainShape returns a new WTShapeList
     * constructed with the trainShape field
     * @return WTShapeList
     */
    public WTShapeList getTrainShape() {
	// This modifies the stored wire data in place before wrapping it, so every call changes
	// wt_.trainShape as a side effect. For rect holes the blob flags are cleared. For circle and
	// polygon holes the rect size is set to 1 by 1 and the blob flags are also cleared. Blob and
	// ellipse holes are left as they are.
	if (wt_.trainShape.list.length > 0)
	{
	    for (vdm.WTShape shape : wt_.trainShape.list)
	    {
		if (shape.holeList.length > 0)
		{
		    // Reset fields of the holes that depend on their shape type
		    for (vdm.SShape hole: shape.holeList)
		    {
			// Reference comparison works here because IDL enum values are singletons. The hole's
			// blb and rct members must be non-null or this throws.
			if (hole.shpType == ShapeType.kRectShapeType)
			{
			    hole.blb.is8Connected = false;
			    hole.blb.isInRangeBlob = false;
			}
			else if (hole.shpType == ShapeType.kCircleShapeType)
			{
			    hole.rct.sz.width = 1;
			    hole.rct.sz.height = 1;
			    hole.blb.is8Connected = false;
			    hole.blb.isInRangeBlob = false;
			}
			else if (hole.shpType == ShapeType.kPolygonShapeType)
			{
			    hole.rct.sz.width = 1;
			    hole.rct.sz.height = 1;
			    hole.blb.is8Connected = false;
			    hole.blb.isInRangeBlob = false;
			}
		    }
		}
	    }
	}
	return new WTShapeList(wt_.trainShape);
    }
    
    /**
     * boolean isTrained
     * returns the isTrained flag of the WireType
     * @return boolean trained
     */
    public boolean isTrained() {
	return wt_.isTrained;
    }
    
    /**
     * boolean isEdited
     * returns the isEdited flag of the WireType
     * @return boolean edited
     */
    public boolean isEdited() {
	return wt_.isEdited;
    }
    
    /**
     * boolean isEnabled()
     * returns the isEnabled flag of the WireType
     * @return boolean enabled
     */
    public boolean isEnabled() {
	return wt_.isEnabled;
    }
}
