package ixsarix;

/**
* defines a rectangular portion of the image for internal scanning.
*/
public class ScanArea {

    /**
     * Every getter and setter reads or writes this wire object directly, so changes show through
     * getWireType() and any holder of the same instance.
     */
    private vdm.ScanArea in_ = null;

    /** 
     * Constructor.
     *
     * @param  in
     */
    public ScanArea(vdm.ScanArea in) {
		super();

		// The passed object is kept, not copied, so this wrapper and the caller share one state; a
		// null here makes every accessor throw.
		in_ = in;
    }

    /** 
     * Constructor.
     *
     * @param  leftCol
     * @param  topRow
     * @param  width
     * @param  height
     */
    public ScanArea(int leftCol, int topRow, int width, int height) {
		super();
		in_ = new vdm.ScanArea(leftCol, topRow, width, height);
    }

    /** 
     * tests for equality. 
     * Scan areas are equal if they have the same width, height, 
     * top row and left column.
     * 
     * @param  obj
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
		boolean retVal = false;
	
		// isInstance accepts subclasses of this class, so a subclass may compare equal to a base
		// instance but not the other way round.
		if ((null != obj) && getClass().isInstance(obj)) {
            ScanArea other = (ScanArea)obj;
            // All four fields must match; hashCode is not overridden, so equal areas may still
            // land in different hash buckets.
            if (getHeight() == other.getHeight()  && 
                getWidth() == other.getWidth() &&
                getLeftCol() == other.getLeftCol() &&
                getTopRow() == other.getTopRow()) {
                retVal = true;
            }
		}
	
		return retVal;
    }

    /** 
     * getHeight.
     *
     * @return int
     */
    public int getHeight() {
		return in_.height;
    }

    /** 
     * getLeftCol.
     *
     * @return int
     */
    public int getLeftCol() {
		return in_.leftCol;
    }

    /** 
     * getTopRow.
     *
     * @return int
     */
    public int getTopRow() {
		return in_.topRow;
    }

    /** 
     * getWidth.
     *
     * @return int
     */
    public int getWidth() {
		return in_.width;
    }
    /** 
     * getWireType.
     *
     * @return vdm.ScanArea
     */
    public vdm.ScanArea getWireType() {
		return in_;
    }

    /** 
     * setHeight.
     *
     * @param  height
     */
    public void setHeight(int height) {
		in_.height = height;
    }

    /** 
     * setLeftCol.
     *
     * @param  col
     */
    public void setLeftCol(int col) {
		in_.leftCol = col;
    }

    /** 
     * setTopRow.
     *
     * @param  row
     */
    public void setTopRow(int row) {
		in_.topRow = row;
    }

    /** 
     * setWidth.
     *
     * @param  width
     */
    public void setWidth(int width) {
		in_.width = width;
    }
}
