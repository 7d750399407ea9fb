/*
 * Wraps one pattern-sort model struct that travels over CORBA and gives typed getters and setters
 * over its fields. Each constructor fills every struct field from defaults or arguments. The Any
 * constructor and setAny load a struct from a CORBA Any, and getAny packs it back, reporting
 * problems as ErrorType codes instead of exceptions. Getters for nested values wrap the stored
 * sub-structs in new wrapper objects, while setters store the argument's wire struct. The
 * algorithm is kept as an int in trainParams, and AlgorithmNameMap maps it to display names in
 * both directions.
 */
package ixsarix;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*  Wraps a IDL vdm.WTPatternSortModel
 */

public class WTPatternSortModel implements WTBase {

	/*  The WireType only stores the integer value of the algorithm.  This Java Enum mirrors
	 *  those integer values, and AlgorithmNameMap translates them to display names and back.
	 */
	public enum PatternSortAlgorithmType {

		/**
		 * Each constant's value equals its declaration position, 0 to 3, and getAlgorithm relies
		 * on this by indexing values() with the stored int.
		 */
		kAutoSelected		(0),
		kAlgorithmTexture	(1),
		kAlgorithmContour	(2),
		kAlgorithmEdgeMatch	(3);

		private final int value;
		private PatternSortAlgorithmType(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	}

	/* This is the Java representation of the IDL vdm.WTPatternSortModel struct
	 */
	private vdm.WTPatternSortModel wt_ = null;

	/**
	 * Builds a model that is not flagged null, with empty strings, freshly built default
	 * sub-structs and a minimum match score of 0.0.
	 */
	public WTPatternSortModel () {
		wt_ = new vdm.WTPatternSortModel(false, "",
		new WTImage().getWireType(), "",
		"", "",
		new WTImage().getWireType(),
		new WTPointList().getWireType(),
		new WTShapeList().getWireType(),
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(), 0.0);
	} // WTPatternSortModel()

	public WTPatternSortModel (String label, String customInfo )
	{
		wt_ = new vdm.WTPatternSortModel(false, label,
		new WTImage().getWireType(), "", customInfo, "",
		new WTImage().getWireType(),
		new WTPointList().getWireType(),
		new WTShapeList().getWireType(),
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(), 0.0 );
	} // WTPatternSortModel()

	public WTPatternSortModel( String label, String customInfo,
			String filePath, WTShapeList trainShape )
	{
		// A null trainShape falls back to an empty shape list, so the struct still holds a list
		// object.
		vdm.WTShapeList vdmTrainShape = new WTShapeList().getWireType();

		if (trainShape != null) vdmTrainShape = trainShape.getWireType();

		wt_ = new vdm.WTPatternSortModel(false, label,
		new WTImage().getWireType(), "", customInfo, filePath,
		new WTImage().getWireType(),
		new WTPointList().getWireType(), vdmTrainShape,
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(), 0.0 );
	} // WTPatternSortModel()

	public WTPatternSortModel( String label, String customInfo,
			String filePath, WTShapeList trainShape, int algorithm )
	{
		vdm.WTShapeList vdmTrainShape = new WTShapeList().getWireType();

		if (trainShape != null) vdmTrainShape = trainShape.getWireType();

		wt_ = new vdm.WTPatternSortModel(false, label,
		new WTImage().getWireType(), "", customInfo, filePath,
		new WTImage().getWireType(),
		new WTPointList().getWireType(), vdmTrainShape,
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(), 0.0 );

		// Set after construction on the trainParams struct just created for this model. The int is
		// stored unchecked, so a value outside 0 to 3 makes getAlgorithm throw later.
		wt_.trainParams.algorithm = algorithm;
	} // WTPatternSortModel()

	public WTPatternSortModel( String label, String customInfo,
			WTShapeList trainShape )
	{
		vdm.WTShapeList vdmTrainShape = new WTShapeList().getWireType();

		if (trainShape != null) vdmTrainShape = trainShape.getWireType();

		wt_ = new vdm.WTPatternSortModel(false, label,
		new WTImage().getWireType(), "", customInfo, "",
		new WTImage().getWireType(),
		new WTPointList().getWireType(), vdmTrainShape,
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(),  0.0 );
	} // WTPatternSortModel()

	public WTPatternSortModel( String label, String customInfo,
			WTShapeList trainShape, int algorithm  )
	{
		vdm.WTShapeList vdmTrainShape = new WTShapeList().getWireType();

		if (trainShape != null) vdmTrainShape = trainShape.getWireType();

		wt_ = new vdm.WTPatternSortModel(false, label,
		new WTImage().getWireType(), "", customInfo, "",
		new WTImage().getWireType(),
		new WTPointList().getWireType(), vdmTrainShape,
		new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(),
		new WTShapeList().getWireType(),  0.0 );

		wt_.trainParams.algorithm = algorithm;
	} // WTPatternSortModel()


	/**
	 * Builds a new outer struct from the given one's fields. Nested structs such as image,
	 * trainShape and trainParams are passed as the same objects, so the new model and the source
	 * share them.
	 */
	public WTPatternSortModel (vdm.WTPatternSortModel wt) {
		wt_ = new vdm.WTPatternSortModel(wt.isNull, wt.label,
		wt.image, wt.uid, wt.customInfo, wt.filePath,
		wt.thumbnail, wt.modelPoints, wt.trainShape,
		wt.creationTime, wt.trainParams, wt.secondaryShape,
		wt.minMatchScore);
	} // WTPatternSortModel()

	/**
	 * If setAny catches a BAD_OPERATION or SystemException, wt_ stays null. getAny then reports
	 * kObjectDoesNotExist, and any field getter throws NullPointerException.
	 */
	public WTPatternSortModel (Any any, ErrorTypeHolder err){
		err.value = setAny(any);
	}

	/**
	 * Goes through the struct-copy constructor, so the clone gets its own outer struct but shares
	 * the nested structs with this model.
	 */
	public Object clone() {
		return new WTPatternSortModel(wt_);
	}

	/**
	 * A BAD_OPERATION during insertion gives kInvalidType with a possibly non-null Any. Other
	 * CORBA system exceptions are passed to ErrorFunnel and give kCommFailure.
	 */
	public Any getAny(ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;

		if (wt_ != null) {
			try {
				any = Orb.create_any();

				vdm.WTPatternSortModelHelper.insert(any, wt_);

			} catch(BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch(SystemException e) {
				ErrorFunnel.funnelError(this, e, "WTPatternSortModel.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}

		return any;
	} // getAny()

	public vdm.WTPatternSortModel getWireType() {
		return wt_;
	} // getWireType()

	public DataType getDataType() {
		return DataType.kPatternSortModel;
	} // getDataType()

	/**
	 * This is an overload taking WTBase, not an override of Object.equals. It compares label,
	 * custom info, train shape, file path, creation time, image, uid and secondary shape;
	 * thumbnail, model points, train params and minimum match score are not compared. Because it
	 * calls getTrainShape, comparing also resets hole fields on both models. A null label, custom
	 * info, file path or uid throws NullPointerException.
	 */
	public boolean equals(WTBase wtBase )
	{
		boolean retVal = false;
		WTPatternSortModel otherWT;

		if (wtBase != null && this.getClass().isInstance(wtBase) )
		{
			otherWT = (WTPatternSortModel) wtBase;

			if (getLabel().equals(otherWT.getLabel()) &&
			getCustomInfo().equals(otherWT.getCustomInfo()) &&
			getTrainShape().equals(otherWT.getTrainShape()) &&
			getFilePath().equals(otherWT.getFilePath()) &&
			getCreationTime().equals(otherWT.getCreationTime()) &&
			getImage().equals(otherWT.getImage()) &&
			getUid().equals(otherWT.getUid())     &&
			getSecondaryShape().equals(otherWT.getSecondaryShape()) )
			{
				retVal = true;
			}
		}

		return retVal;
	} // equals()

	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;

		try {
			if( any == null ) {
				err = ErrorType.kInvalidParm;

				// A null Any yields a struct flagged isNull with default fields, and kInvalidParm
				// tells the caller that no data was loaded.
				wt_ = new vdm.WTPatternSortModel(true, "",
				new WTImage().getWireType(), "", "", "",
				new WTImage().getWireType(),
				new WTPointList().getWireType(),
				new WTShapeList().getWireType(),
				new WTDateAndTime().getWireType(),
				new WTPatternSortTrainParams().getWireType(),
				new WTShapeList().getWireType(), 0.0 );
			} else {
				// If extract throws BAD_OPERATION or SystemException, the previous wt_ is kept,
				// which is null when called from the Any constructor.
				wt_ = vdm.WTPatternSortModelHelper.extract(any);
			}

		} catch(BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch(SystemException e) {
			ErrorFunnel.funnelError(this, e, "Construct WTPatternSortModel");
			err = ErrorType.kCommFailure;
		}

		return err;
	} //setAny()

	public String getLabel( ) {
		return wt_.label;
	} // getLabel()

	public void setLabel(String label) {
		wt_.label = label;
	} // setLabel()

	public String getCustomInfo() {
		return wt_.customInfo;
	} // getCustomInfo()

	public void setCustomInfo(String info) {
		wt_.customInfo = info;
	} // setCustomInfo()

	public WTImage getImage() {
		return new WTImage(wt_.image);
	} // getImage()

	public void setImage( WTImage image ) {
		wt_.image = image.getWireType( );
	}// setImage()

	public WTImage getThumbnail() {
		return new WTImage(wt_.thumbnail);
	} // getThumbnail()

	public WTPointList getTrainedPoints() {
		return new WTPointList( wt_.modelPoints);
	} // getTrainedPoints()

	public WTShapeList getTrainShape() {
		// Reset the hole fields that the hole's shape type does not use to default values
		// before returning the shape list.
		if (wt_.trainShape.list.length > 0)
		{
			for ( vdm.WTShape shape : wt_.trainShape.list)
			{
				if (shape.holeList.length > 0)
				{
					for ( vdm.SShape hole : shape.holeList )
					{
						// Holes are edited in place, so the reset persists in wt_ and is seen by
						// later reads and by getAny. Rectangle holes only get their blob flags
						// cleared. Circle and polygon holes also get their rect size set to 1.0 by
						// 1.0. Holes of any other type are left as they are.
						if ( hole.shpType == vdm.ShapeType.kRectShapeType ) {
							hole.blb.is8Connected = false;
							hole.blb.isInRangeBlob = false;
						} else if ( hole.shpType == vdm.ShapeType.kCircleShapeType ) {
							hole.rct.sz.width = 1.0;
							hole.rct.sz.height = 1.0;
							hole.blb.is8Connected = false;
							hole.blb.isInRangeBlob = false;
						} else if ( hole.shpType == vdm.ShapeType.kPolygonShapeType ) {
							hole.rct.sz.width = 1.0;
							hole.rct.sz.height = 1.0;
							hole.blb.is8Connected = false;
							hole.blb.isInRangeBlob = false;
						}
					} // for hole
				} // if hole.length > 0
			} // for shape
		} // if shape list length > 0

		return new WTShapeList (wt_.trainShape);
	} // getTrainShape()

	public void setTrainShape (WTShapeList shape) {
		wt_.trainShape = shape.getWireType();
	} // setTrainShape()

	public WTShapeList getSecondaryShape() {
		return new WTShapeList (wt_.secondaryShape);
	} // getSecondaryShape()

	public void setSecondaryShape (WTShapeList shape) {
		wt_.secondaryShape = shape.getWireType();
	} // setSecondaryShape()


	public String getFilePath() {
		return wt_.filePath;
	} // getFilePath()

	public void setFilePath(String filePath) {
		wt_.filePath = filePath;
	} // setFilePath()

	public WTDateAndTime getCreationTime(){
		return new WTDateAndTime( wt_.creationTime );
	} // getCreationTime()

	public String getUid() {
		return wt_.uid;
	} // getUid()

	public WTPatternSortTrainParams getTrainParams() {
		return new WTPatternSortTrainParams( wt_.trainParams );
	}

	/**
	 * Indexes values() by the stored int, relying on each constant's value matching its position.
	 * For example, algorithm 2 gives kAlgorithmContour and then "Contour". A value below 0 or
	 * above 3 throws ArrayIndexOutOfBoundsException.
	 */
	public String getAlgorithm() {
		return AlgorithmNameMap.get(PatternSortAlgorithmType.values()[wt_.trainParams.algorithm]);
	}

	/**
	 * Searches the map for the entry whose display name equals value. An unknown name such as
	 * "Edges" leaves kAutoSelected, so 0 is stored. A null value throws NullPointerException at
	 * equals.
	 */
	public void setAlgorithm( String value ) {
		PatternSortAlgorithmType key = PatternSortAlgorithmType.kAutoSelected;
		for(Map.Entry<PatternSortAlgorithmType, String> entry : AlgorithmNameMap.entrySet()) {
			if(value.equals(entry.getValue())) {
				key = entry.getKey();
				break;
			}
		}
		wt_.trainParams.algorithm = key.getValue();
	}

	/**
	 * Stores the raw int with no range check, unlike the String overload.
	 */
	public void setAlgorithm( int value ) {
		wt_.trainParams.algorithm = value;
	}

	public double getMinMatchScore() {
		return wt_.minMatchScore;
	}

	public void setMinMatchScore( double value ) {
		wt_.minMatchScore = value;
	}

	/**
	 * Built once in the static initializer and wrapped unmodifiable, so put or remove on it throws
	 * UnsupportedOperationException. Display names are unique, so the reverse lookup in
	 * setAlgorithm finds at most one match whatever the Hashtable's iteration order.
	 */
	public static final Map<PatternSortAlgorithmType, String> AlgorithmNameMap;
	static {
		Map<PatternSortAlgorithmType, String> aMap = new Hashtable<PatternSortAlgorithmType, String>();
		aMap.put(PatternSortAlgorithmType.kAutoSelected, "Auto-Selected");
		aMap.put(PatternSortAlgorithmType.kAlgorithmTexture, "Texture");
		aMap.put(PatternSortAlgorithmType.kAlgorithmContour, "Contour");
		aMap.put(PatternSortAlgorithmType.kAlgorithmEdgeMatch, "Edge Match");
		AlgorithmNameMap = Collections.unmodifiableMap(aMap);
	}

} // class
