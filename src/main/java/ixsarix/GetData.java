/*
 * Declares one getter per data kind; each looks up a value by a string name, returns it wrapped in
 * the matching WT type, and passes the status back through an ErrorTypeHolder. Single values and
 * their list forms sit side by side, such as getPointData and getPointListData, so an implementer
 * must supply both. The interface holds no state and needs no order of calls; it only fixes the
 * signatures an implementing class must provide.
 */
package ixsarix;

import vdm.ErrorTypeHolder;

/**
 * An implementing class must supply all thirty-three getters, because none has a default body.
 */
public interface GetData {

    /**
     * The abstract keyword is redundant here, since interface methods without a body are
     * implicitly public and abstract, so removing it from any line changes nothing.
     */
    abstract WTAngleRange getAngleRangeData(String name, ErrorTypeHolder err);
    abstract WTBlob getBlobData(String name, ErrorTypeHolder err);
    abstract WTBlobList getBlobListData(String name, ErrorTypeHolder err);
    abstract WTBoolean getBooleanData(String name, ErrorTypeHolder err);
    abstract WTBooleanList getBooleanListData(String name, ErrorTypeHolder err);
    abstract WTColor getColorData(String name, ErrorTypeHolder err);
    abstract WTContour getContourData(String name, ErrorTypeHolder err);
    abstract WTContourList getContourListData(String name, ErrorTypeHolder err);
    abstract WTContourModel getContourModelData(String name, ErrorTypeHolder err);
    abstract WTEdgel getEdgelData(String name, ErrorTypeHolder err);
    abstract WTEdgelList getEdgelListData(String name, ErrorTypeHolder err);
    abstract WTImage getImageData(String name, ErrorTypeHolder err);
    abstract WTInteger getIntegerData(String name, ErrorTypeHolder err);
    abstract WTIntegerList getIntegerListData(String name, ErrorTypeHolder err);
    abstract WTLineSegment getLineSegmentData(String name, ErrorTypeHolder err);
    abstract WTLineSegmentList getLineSegmentListData(String name, ErrorTypeHolder err);
    abstract WTOrigin getOriginData(String name, ErrorTypeHolder err);
    abstract WTOriginList getOriginListData(String name, ErrorTypeHolder err);
    abstract WTPoint getPointData(String name, ErrorTypeHolder err);
    abstract WTPointList getPointListData(String name, ErrorTypeHolder err);
    abstract WTPolygon getPolygonData(String name, ErrorTypeHolder err);
    abstract WTPolygonList getPolygonListData(String name, ErrorTypeHolder err);
    abstract WTReal getRealData(String name, ErrorTypeHolder err);
    abstract WTRealList getRealListData(String name, ErrorTypeHolder err);
    abstract WTRect getRectData(String name, ErrorTypeHolder err);
    abstract WTRectList getRectListData(String name, ErrorTypeHolder err);
    abstract WTRectRange getRectRangeData(String name, ErrorTypeHolder err);
    abstract WTRectRangeList getRectRangeListData(String name, ErrorTypeHolder err);
    abstract WTSize getSizeData(String name, ErrorTypeHolder err);
    abstract WTString getStringData(String name, ErrorTypeHolder err);
    abstract WTTolerance getToleranceData(String name, ErrorTypeHolder err);
    abstract WTToleranceList getToleranceListData(String name, ErrorTypeHolder err);
    abstract WTVector getVectorData(String name, ErrorTypeHolder err);
}
