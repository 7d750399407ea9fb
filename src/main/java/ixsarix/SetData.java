package ixsarix;

import vdm.ErrorType;

/**
* holds functions which add data to a message. These functions attempt to write
* the specified data to the message and return an ErrorType.
*/
public interface SetData {

    /**
     * adds an angle range data object to the message.
     * @param  name
     * @param  angleRange
     * @return ErrorType
     */
    ErrorType setAngleRangeData(String name, WTAngleRange angleRange);

    /**
     * adds a blob data object to the message.
     *
     * @param  name
     * @param  blob
     * @return ErrorType
     */
    ErrorType setBlobData(String name, WTBlob blob);

    /**
     * adds a blob list data object to the message.
     *
     * @param  name
     * @param  blobList
     * @return ErrorType
     */
    ErrorType setBlobListData(String name, WTBlobList blobList);

    /**
     * adds a boolean data object to the message.
     *
     * @param  name
     * @param  bln
     * @return ErrorType
     */
    ErrorType setBooleanData(String name, WTBoolean bln);

    /**
     * adds a boolean list data object to the message.
     *
     * @param  name
     * @param  booleanList
     * @return ErrorType
     */
    ErrorType setBooleanListData(String name, WTBooleanList booleanList);

    /**
     * adds a color data object to the message.
     *
     * @param  name
     * @param  color
     * @return ErrorType
     */
    ErrorType setColorData(String name, WTColor color);

    /**
     * adds a color image data object to the message.
     *
     * @param  name
     * @param  colorImage
     * @return ErrorType
     */
    ErrorType setColorImageData(String name, WTImage colorImage);

    /**
     * adds a contour data object to the message.
     *
     * @param  name
     * @param  contour
     * @return ErrorType
     */
    ErrorType setContourData(String name, WTContour contour);

    /**
     * adds a contour list data object to the message.
     *
     * @param  name
     * @param  contourList
     * @return ErrorType
     */
    ErrorType setContourListData(String name, WTContourList contourList);

	/**
	 * adds a contour model data object to the message.  
	 * 
	 * @param  name
	 * @param  contourModel
	 * @return ErrorType
	 */
    ErrorType setContourModelData(String name, WTContourModel contourModel);

	/**
	 * adds an edgel data object to the message.
	 * 
	 * @param  name
	 * @param  edgel
	 * @return ErrorType
	 */
    ErrorType setEdgelData(String name, WTEdgel edgel);

	/**
	 * adds an edgel list data object to the message.
	 * 
	 * @param  name
	 * @param  edgelList
	 * @return ErrorType
	 */
    ErrorType setEdgelListData(String name, WTEdgelList edgelList);

    /**
     * adds a grayscale image data object to the message.
	 *
     * @param  name
     * @param  image
     * @return ErrorType
     */
    ErrorType setImageData(String name, WTImage image);

	/**
	 * adds an integer data object to the message
	 *
	 * @param  name
	 * @param  integer
	 * @return ErrorType
	 */
    ErrorType setIntegerData(String name, WTInteger integer);

	/**
	 * adds an integer list data object to the message
	 *
	 * @param  name
	 * @param  integerList
	 * @return ErrorType
	 */
    ErrorType setIntegerListData(String name, WTIntegerList integerList);

    /**
     * adds a line segment data object to the message.
     *
     * @param  name
     * @param  lineSegment
     * @return ErrorType
     */
    ErrorType setLineSegmentData(String name, WTLineSegment lineSegment);

    /**
     * adds a line segment list data object to the message.
     *
     * @param  name
     * @param  lineSegmentList
     * @return ErrorType
     */
    ErrorType setLineSegmentListData(String name, WTLineSegmentList lineSegmentList);

	/**
	 * adds an origin data object to the message.
	 *
	 * @param  name
	 * @param  origin
	 * @return ErrorType
	 */
    ErrorType setOriginData(String name, WTOrigin origin);

	/**
	 * adds an origin list data object to the message.
	 *
	 * @param  name
	 * @param  originList
     * @return ErrorType
	 */
    ErrorType setOriginListData(String name, WTOriginList originList);

	/**
	 * adds a point data object to the message.
	 *
	 * @param  name
	 * @param  point
	 * @return ErrorType
	 */
    ErrorType setPointData(String name, WTPoint point);

	/**
	 * adds a point list data object to the message.
	 *
	 * @param  name
	 * @param  pointList
	 * @return ErrorType
	 */
    ErrorType setPointListData(String name, WTPointList pointList);

	/**
	 * adds a polygon data object to the message.
    *
	 * @param  name
	 * @param  polygon
	 * @return ErrorType
	 */
    ErrorType setPolygonData(String name, WTPolygon polygon);

	/**
	 * adds a polygon list data object to the message.
	 *
	 * @param  name
	 * @param  polygonList
	 * @return ErrorType
	 */
    ErrorType setPolygonListData(String name, WTPolygonList polygonList);

	/**
	 * adds a real data object to the message.
	 *
	 * @param  name
	 * @param  real
	 * @return ErrorType
	 */
    ErrorType setRealData(String name, WTReal real);

	/**
	 * adds a real list data object to the message.
	 *
	 * @param  name
	 * @param  realList
	 * @return ErrorType
	 */
    ErrorType setRealListData(String name, WTRealList realList);

	/**
	 * adds a rectangle data object to the message. 
	 *
	 * @param  name
	 * @param  rect
	 * @return ErrorType
	 */
    ErrorType setRectData(String name, WTRect rect);

	/**
	 * adds a rectangle list data object to the message. 
	 *
	 * @param  name
	 * @param  rectList
	 * @return ErrorType
	 */
    ErrorType setRectListData(String name, WTRectList rectList);

	/**
	 * adds a rectangle range data object to the message. 
	 *
	 * @param  name
	 * @param  rectRange
	 * @return ErrorType
     */
    ErrorType setRectRangeData(String name, WTRectRange rectRange);

	/**
	 * adds a rectangle range list data object to the message. 
	 *
	 * @param  name
	 * @param  rectRangeList
	 * @return ErrorType
	 */
    ErrorType setRectRangeListData(String name, WTRectRangeList rectRangeList);
	
	/**
	 * adds a size data object to the message. 
	 *
	 * @param  name
	 * @param  size
	 * @return ErrorType
	 */
    ErrorType setSizeData(String name, WTSize size);

	/**
	 * adds a string data object to the message.
	 *
	 * @param  name
	 * @param  str
	 * @return ErrorType
	 */
    ErrorType setStringData(String name, WTString str);

	/**
	 * adds a tolerance data object to the message. 
	 *
	 * @param  name
	 * @param  tolerance
	 * @return ErrorType
	 */
    ErrorType setToleranceData(String name, WTTolerance tolerance);

	/**
	 * adds a tolerance list data object to the message. 
	 * 
	 * @param  name
	 * @param  toleranceList
	 * @return ErrorType
	 */
    ErrorType setToleranceListData(String name, WTToleranceList toleranceList);

	/**
	 * adds a vector data object to the message.
	 * 
	 * @param  name
	 * @param  vector
	 * @return ErrorType
	 */
    ErrorType setVectorData(String name, WTVector vector);
}
