/*
 * Holds the settings of a grid: row and column counts, x and y pitch, a step angle and x and y
 * offsets, all kept in protected fields with no validation. The default constructor gives one row
 * of two columns with unit pitch and offsets and no angle; the copy constructor, copyTo and
 * copyFrom each copy all seven fields from one instance to another.
 */
package britenor;

public class GridSetupParams {

    /**
     * Constructor.
     */
    public GridSetupParams() {
        numRows_ = 1;
        numCols_ = 2;
        xPitch_ = 1.0;
        yPitch_ = 1.0;
        stepAngle_ = 0.0;
        xOffset_ = 1.0;
        yOffset_ = 1.0;
    }

    public GridSetupParams(GridSetupParams toCopy) {
        numRows_ = toCopy.numRows_;
        numCols_ = toCopy.numCols_;
        xPitch_ = toCopy.xPitch_;
        yPitch_ = toCopy.yPitch_;
        stepAngle_ = toCopy.stepAngle_;
        xOffset_ = toCopy.xOffset_;
        yOffset_ = toCopy.yOffset_;
    }

    /**
     * Copy all the attributes to a dest GridSetupParams.
     * 
     * @param dest
     */
    public void copyTo(GridSetupParams dest) {
        // dest must not be null and is overwritten in place; since every field is a primitive, the
        // two objects share no mutable state afterwards.
        dest.numRows_ = numRows_;
        dest.numCols_ = numCols_;
        dest.xPitch_ = xPitch_;
        dest.yPitch_ = yPitch_;
        dest.stepAngle_ = stepAngle_;
        dest.xOffset_ = xOffset_;
        dest.yOffset_ = yOffset_;
    }

    /**
     * Copy all the attributes from a source GridSetupParams.
     * 
     * @param src
     */
    public void copyFrom(GridSetupParams src) {
        numRows_ = src.numRows_;
        numCols_ = src.numCols_;
        xPitch_ = src.xPitch_;
        yPitch_ = src.yPitch_;
        stepAngle_ = src.stepAngle_;
        xOffset_ = src.xOffset_;
        yOffset_ = src.yOffset_;
    }

    ////////////////////////////////////////////////////////////////
    // Protected member variables
    ////////////////////////////////////////////////////////////////

    protected int numRows_;
    protected int numCols_;
    protected double xPitch_;
    protected double yPitch_;
    protected double stepAngle_;
    protected double xOffset_;
    protected double yOffset_;
}
