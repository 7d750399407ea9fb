package ixsarix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.SBlob;
import vdm.SCircle;
import vdm.SEllipse;
import vdm.SPolygon;
import vdm.SRect;
import vdm.ShapeType;
import vdm.WTShapeHelper;

/**
 * <p> WTShape
 * 
 * This class implements the WTBase interface and provides localized methods
 * for the WTShape IDL-defined class, thus becoming a self-contained class 
 * suitable for use within a CORBA client application.</p>
 */
public class WTShape implements WTBase {
    /**
     * Embedded WireType instance for WTShape
     */
    protected vdm.WTShape wt_;
    /**
     * Embedded dataType instance
     */
    protected DataType dataType_;

    /**
     * Default constructor
     */
    protected WTShape() {
	this.dataType_ = DataType.kShape;
    }

    /**
     * Copy constructor for class WTShape
     * @param shape instance
     */
    public WTShape(WTShape shape) {
	this.dataType_ = DataType.kShape;
	// This shares the wire instance rather than copying it, so changes made through either object
	// are visible in both.
	wt_ = shape.wt_;
    }
    
    /**
     * Constructor for WTShape based on WireType
     * @param shape WireType instance
     */
    public WTShape(vdm.WTShape shape) {
	dataType_ = DataType.kShape;
	wt_ = shape;
    }

    /**
     * Local constructor for WTShape from generic SShape passed as an argument
     * @param shape
     */
    private WTShape(vdm.SShape shape) {
	dataType_ = DataType.kShape;
	// Wrapping a bare SShape gives a non-null shape with no holes and an empty label.
	wt_ = new vdm.WTShape(false, // isNull
	        shape, // sShp
	        new vdm.SShape[0], // vdm.SShape[] holeList 
	        new WTString().getWireType()
	);
    }

    /**
     * Constructor used for appropriate setting of WTShape Data
     * 
     * @param any CORBA Any
     * @param err ErrorType return
     */
    protected WTShape(Any any, ErrorTypeHolder err) {
	dataType_ = DataType.kShape;
	err.value = setAny(any);
    }

    /**
     * Clones current class instance (implementation of WTBase interface)
     * 
     * @return Object
     */
    public Object clone() {
	// The clone shares wt_ with this object, so it is a shallow clone.
	return new WTShape(wt_);
    }

    /**
     * Returns CORBA Any object with instance data (implementation of WTBase 
     * interface)
     * @param err holds ErrorType return
     * @return CORBA Any object
     */
    public Any getAny(ErrorTypeHolder err) {
	Any any = null;
	err.value = ErrorType.kOk;

	// With no wire instance, no Any is created, and the method returns null with
	// kObjectDoesNotExist.
	if (wt_ != null) {
	    try {
		any = Orb.create_any();
		WTShapeHelper.insert(any, wt_);
	    } catch (BAD_OPERATION badOp) {
		err.value = ErrorType.kInvalidType;
	    } catch (SystemException e) {
		ErrorFunnel.funnelError(this, e, "WTShape.getAny()");
		err.value = ErrorType.kCommFailure;
	    }
	} else
	    err.value = ErrorType.kObjectDoesNotExist;

	return any;
    }

    /**
     * Getter returns WireType class instance based on locally-constructed info
     * 
     * @return vdm.WTShape WireType
     */
    public vdm.WTShape getWireType() {
	return wt_;
    }

    /**
     * Returns dataType for instance 
     * @return DataType
     */
    public DataType getDataType() {
	return dataType_;
    }

    /**
     * getBlob extracts the outer WTBlob instance
     * 
     * @param wtShape
     * @return WTBlob extracted outer instance
     */
    static WTBlob getBlob(vdm.WTShape wtShape) {
	WTBlob retVal = null;

	// Type value 0 is taken as a blob. For any other type this returns null, so callers must
	// dispatch on shpType first.
	if (wtShape.sShp.shpType.value() == ShapeType._kBlobShapeType) {
	    SBlob sBlob = wtShape.sShp.blb;
	    WTPolygon polygon = new WTPolygon(sBlob.blobOutline);
	    // Each hole is wrapped by the WTShape(vdm.SShape) constructor, which gives it an empty
	    // hole list and isNull false.
	    WTShape[] holes = new WTShape[wtShape.holeList.length];
	    for (int i = 0; i < holes.length; ++i) {
		holes[i] = new WTShape(wtShape.holeList[i]);
	    }
	    retVal = new WTBlob(polygon,
	            sBlob.is8Connected,
	            sBlob.isBorderBlob,
	            sBlob.isInRangeBlob,
	            holes);
	    // Each extractor resets dataType_ to kShape, so the result still reports itself as a
	    // generic shape rather than its subclass type.
	    retVal.retainShapeDataType();
	}

	return retVal;
    }

    /**
     * getCircle extracts the outer WTCircle instance
     * 
     * @param wtShape
     * @return WTCircle extracted outer instance
     */
    static WTCircle getCircle(vdm.WTShape wtShape) {
	WTCircle retVal = null;

	if (wtShape.sShp.shpType.value() == ShapeType._kCircleShapeType) {
	    SCircle sCircle = wtShape.sShp.circ;
	    retVal = new WTCircle(new WTPoint(sCircle.center), sCircle.radius);
	    // The hole list array is shared with the source wire type, not copied, so later changes to
	    // either one are seen by both.
	    retVal.setVdmHoleList(wtShape.holeList);
	    retVal.retainShapeDataType();
	}

	return retVal;
    }

    /**
     * getEllipse extracts the outer WTEllipse instance
     * 
     * @param wtShape
     * @return WTEllipse extracted outer instance
     */
    static WTEllipse getEllipse(vdm.WTShape wtShape) {
	WTEllipse retVal = null;

	if (wtShape.sShp.shpType.value() == ShapeType._kEllipseShapeType) {
	    SEllipse sEllipse = wtShape.sShp.ell;
	    retVal = new WTEllipse(new WTPoint(sEllipse.foci1),
	            new WTPoint(sEllipse.foci2),
	            sEllipse.distance);
	    retVal.setVdmHoleList(wtShape.holeList);
	    retVal.retainShapeDataType();
	}

	return retVal;
    }

    /**
     * getPolygon extracts the outer WTPolygon instance
     * 
     * @param wtShape
     * @return WTPolygon extracted outer instance
     */
    static WTPolygon getPolygon(vdm.WTShape wtShape) {
	WTPolygon retVal = null;

	if (wtShape.sShp.shpType.value() == ShapeType._kPolygonShapeType) {
	    retVal = new WTPolygon(wtShape.sShp.ply.ptList);
	    retVal.setVdmHoleList(wtShape.holeList);
	    retVal.retainShapeDataType();
	}

	return retVal;
    }

    /**
     * getRect extracts the outer WTRect instance
     * 
     * @param wtShape
     * @return WTRect extracted outer instance
     */
    static WTRect getRect(vdm.WTShape wtShape) {
	WTRect retVal = null;

	if (wtShape.sShp.shpType.value() == ShapeType._kRectShapeType) {
	    SRect sRect = wtShape.sShp.rct;
	    retVal = new WTRect(new WTOrigin(sRect.org), new WTSize(sRect.sz));
	    retVal.setVdmHoleList(wtShape.holeList);
	    retVal.retainShapeDataType();
	}

	return retVal;
    }

    /**
     * WTBase override of WTBase interface equals method
     * 
     * @param wtBase WTBase of object to compare to calling object
     * @return true if two objects are equal,otherwise false
     */
    public boolean equals(WTBase wtBase) {
	boolean retVal = false;

	if (wtBase != null && this.getClass().isInstance(wtBase)) {
	    WTShape otherWT = (WTShape) wtBase;
	    // Only the shape type and the holes are compared. Outer geometry, isNull and the label
	    // field are not, so two circles of different radius with matching holes count as equal.
	    // This throws if either wt_ is null.
	    if (this.wt_.sShp.shpType.value() != otherWT.wt_.sShp.shpType.value()) {
		return retVal;
	    }
	    if (this.wt_.holeList.length != otherWT.getWireType().holeList.length) {
		return retVal;
	    }

	    retVal = true;
	    WTShape[] thisList = this.getHoleList();
	    WTShape[] otherList = otherWT.getHoleList();
	    for (int i = 0; i < this.wt_.holeList.length; i++) {
		// Holes are compared pairwise by position, so the same holes in a different order are not
		// equal.
		retVal = thisList[i].equals(otherList[i]);
		if (retVal == false) {
		    return retVal;
		}
	    }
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
		// Empty instance of WTShape created		
		
		WTPointList ptList = new WTPointList();
		// A null Any yields a placeholder marked isNull true, with the type set to blob. Every
		// union branch gets an empty or zero value so that the IDL struct has no null members.
		SBlob blb = new SBlob(ptList.getWireType(), false, false, false);
		WTPoint pt = new WTPoint();
		SCircle circ = new SCircle(pt.getWireType(), 0);
		SEllipse ell = new SEllipse(pt.getWireType(), pt.getWireType(), 0);
		SPolygon ply = new SPolygon(ptList.getWireType());
		WTOrigin org = new WTOrigin();
		WTSize sz = new WTSize();
		SRect rct = new SRect(org.getWireType(), sz.getWireType());
		vdm.SShape sShape = new vdm.SShape(ShapeType.kBlobShapeType,
		        blb, circ, ell, ply, rct);
		wt_ = new vdm.WTShape(true, //isNull
		        sShape, //sShp
		        new vdm.SShape[0], //vdm.SShape[] holeList
		        new WTString().getWireType()
		);
	    } else {
		// A type mismatch in the Any surfaces as BAD_OPERATION and maps to kInvalidType. Other
		// CORBA errors are reported through ErrorFunnel and map to kCommFailure.
		wt_ = WTShapeHelper.extract(any);
	    }
	} catch (BAD_OPERATION badOp) {
	    err = ErrorType.kInvalidType;
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "Construct WTShape");
	    err = ErrorType.kCommFailure;
	}

	return err;
    }

    /**
     * getHoleList method returns the holes of wt_ as an array of WTShape's,
     * each wrapped in the subclass matching its shape type.
     * @return WTShape[]
     */
    public WTShape[] getHoleList() {
	WTShape[] list = new WTShape[wt_.holeList.length];

	for (int i = 0; i < list.length; i++) {
	    // A type value outside 0 to 4 leaves that slot null, and later equals or toStream calls on
	    // the slot would throw.
	    switch (wt_.holeList[i].shpType.value()) {
	    case ShapeType._kBlobShapeType:
		list[i] = new WTBlob(wt_.holeList[i].blb);
		break;

	    case ShapeType._kCircleShapeType:
		list[i] = new WTCircle(wt_.holeList[i].circ);
		break;
		
	    case ShapeType._kEllipseShapeType:
		list[i] = new WTEllipse(wt_.holeList[i].ell);
		break;
		
	    case ShapeType._kPolygonShapeType:
		list[i] = new WTPolygon(wt_.holeList[i].ply);
		break;
		
	    case ShapeType._kRectShapeType:
		list[i] = new WTRect(wt_.holeList[i].rct);
		break;
	    }
	}
	return list;
    }
    /**
     * setHoleList method sets the holeList data through a list of WTShape's.
     * First, a new list of vdm.SShape's is created, and then
     * each new vdm.SShape is stored into the fresh list through 
     * getting the WTShape's wireType's sShape's value for setting
     * into the list of vdm.SShape.
     * @param list	array of WTShape's
     */
    public void setHoleList(WTShape[] list) {
	// This replaces the hole array rather than appending to it. Each entry is the hole's own sShp,
	// so the holes' own hole lists and labels are dropped.
	wt_.holeList = new vdm.SShape[list.length];

	for (int i = 0; i < list.length; i++) {
	    wt_.holeList[i] = list[i].getWireType().sShp;
	}
    }
    /**
     * Returns the holeList currently stored in wt_.
     * @return WireType vdm.SShape[] stored in wt_'s holeList.
     */
    public vdm.SShape[] getVdmHoleList() {
	return wt_.holeList;
    }

    /**
     * setVdmHoleList stores the given list as wt_'s holeList.
     * @param list
     */
    public void setVdmHoleList(vdm.SShape[] list) {
	// The array is stored by reference; a null list would make later length reads throw.
	wt_.holeList = list;
    }

    /**
     * retainShapeDataType sets the DataType on the calling WTShape object.
     *
     */
    void retainShapeDataType() {
	dataType_ = DataType.kShape;
    }

    /**
     * Write instance to stream as binary data
     * @param stream stream to write to
     * @throws java.io.IOException
     */
    public void toStream(DataOutputStream stream) throws java.io.IOException {
	// The outer shape is written by the matching subclass, then the hole count, then each hole the
	// same way. A type value outside 0 to 4 writes nothing for that shape, but the hole count is
	// still written.
	switch (wt_.sShp.shpType.value()) {
	case ShapeType._kBlobShapeType:
	    WTBlob wtBlob = WTShape.getBlob(wt_);
	    wtBlob.toStream(stream);
	    break;

	case ShapeType._kCircleShapeType:
	    WTCircle wtCircle = WTShape.getCircle(wt_);
	    wtCircle.toStream(stream);
	    break;

	case ShapeType._kEllipseShapeType:
	    WTEllipse wtEllipse = WTShape.getEllipse(wt_);
	    wtEllipse.toStream(stream);
	    break;

	case ShapeType._kPolygonShapeType:
	    WTPolygon wtPolygon = WTShape.getPolygon(wt_);
	    wtPolygon.toStream(stream);
	    break;

	case ShapeType._kRectShapeType:
	    WTRect wtRect = WTShape.getRect(wt_);
	    wtRect.toStream(stream);
	    break;
	}

	WTShape[] holes = getHoleList();
	// The count comes before the holes so a reader knows how many records follow. With no holes, a
	// single zero is written.
	stream.writeInt(holes.length);
	for (int i = 0; i < holes.length; ++i) {
	    WTShape hole = holes[i];
	    switch (hole.wt_.sShp.shpType.value()) {
	    case ShapeType._kBlobShapeType:
		WTBlob wtBlob = WTShape.getBlob(hole.wt_);
		wtBlob.toStream(stream);
		break;
	    case ShapeType._kCircleShapeType:
		WTCircle wtCircle = WTShape.getCircle(hole.wt_);
		wtCircle.toStream(stream);
		break;
	    case ShapeType._kEllipseShapeType:
		WTEllipse wtEllipse = WTShape.getEllipse(hole.wt_);
		wtEllipse.toStream(stream);
		break;
	    case ShapeType._kPolygonShapeType:
		WTPolygon wtPolygon = WTShape.getPolygon(hole.wt_);
		wtPolygon.toStream(stream);
		break;
	    case ShapeType._kRectShapeType:
		WTRect wtRect = WTShape.getRect(hole.wt_);
		wtRect.toStream(stream);
		break;
	    }
	}
    }

    /**
     * WTShape constructor used for reading binary data from stream
     * @param stream stream to read data from
     * @throws java.lang.IllegalArgumentException
     * @throws java.io.IOException
     */
    public WTShape(DataInputStream stream)
	    throws IllegalArgumentException, java.io.IOException {

	WTShape shape;
	// Peek at the shape type, then rewind so the subclass reads the whole record
	stream.mark(Integer.MAX_VALUE);
	stream.readInt();
	int shapetype = stream.readInt();
	stream.reset();

	switch (shapetype) {
	case 0:
	    shape = new WTBlob(stream);
	    break;

	case 1:
	    shape = new WTCircle(stream);
	    break;

	case 2:
	    shape = new WTEllipse(stream);
	    break;

	case 3:
	    shape = new WTPolygon(stream);
	    break;

	case 4:
	    shape = new WTRect(stream);
	    break;

	default:
	    throw new IllegalArgumentException();
	}

	// Only the wire data of the subclass instance is kept. This object stays a plain WTShape, with
	// dataType_ forced back to kShape.
	wt_ = shape.wt_;
	dataType_ = DataType.kShape;
    }
}
