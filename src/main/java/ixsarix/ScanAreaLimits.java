package ixsarix;

/**
* defines internal scanning limits.
*/

public class ScanAreaLimits {

    private vdm.ScanAreaLimits in_ = null;

    /** 
     * Constructor.
     *
     * @param  in
     */

    public ScanAreaLimits(vdm.ScanAreaLimits in) {
		super();
        // The wire object is shared, not copied; setters here change the caller's instance too.
        in_ = in;
    }

    /** 
     * Constructor.
     * @param  maxWidth
     * @param  minWidth
     * @param  maxHeight
     * @param  minHeight
     * @param  maxLeftCol
     * @param  maxTopRow
     * @param  minWidthIncr
     * @param  minHeightIncr
     * @param  minLeftColIncr
     * @param  minTopRowIncr
     */

    public ScanAreaLimits(int maxWidth, 
			  int minWidth, 
			  int maxHeight, 
			  int minHeight, 
			  int maxLeftCol, 
			  int maxTopRow, 
			  int minWidthIncr, 
			  int minHeightIncr,
			  int minLeftColIncr,
			  int minTopRowIncr) {
		super();
		in_ = new vdm.ScanAreaLimits(maxWidth, 
						   minWidth, 
						   maxHeight, 
						   minHeight, 
						   maxLeftCol, 
						   maxTopRow, 
						   minWidthIncr, 
						   minHeightIncr,
						   minLeftColIncr,
						   minTopRowIncr);
    }

    /** 
     * Constructor.
     * @param  maxWidth
     * @param  minWidth
     * @param  maxHeight
     * @param  minHeight
     * @param  maxLeftCol
     * @param  maxTopRow
     * @param  minWidthIncr
     * @param  minHeightIncr
     */

    public ScanAreaLimits(int maxWidth, 
			  int minWidth, 
			  int maxHeight, 
			  int minHeight, 
			  int maxLeftCol, 
			  int maxTopRow, 
			  int minWidthIncr, 
			  int minHeightIncr) {
		super();
		// The shorter constructor fixes both position increments at 1, so any left column or top
		// row within range passes the step test.
		in_ = new vdm.ScanAreaLimits(maxWidth, 
						   minWidth, 
						   maxHeight, 
						   minHeight, 
						   maxLeftCol, 
						   maxTopRow, 
						   minWidthIncr, 
						   minHeightIncr,
						   1,
						   1);
    }

    /** 
     * tests for equality.
     * 
     * Comparing one limits instance to another tests all values of 
     * minHeight, maxHeight, minHeightIncr, minWidth, maxWidth, 
     * minWidthIncr, maxLeftCol, maxTopRow, minLeftColIncr and minTopRowIncr 
     *
     * @param  obj
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
		boolean retVal = false;
	
		// isInstance lets a subclass compare equal to a base instance but not the reverse.
		if ((null != obj) && getClass().isInstance(obj)) {
            ScanAreaLimits other = (ScanAreaLimits)obj;
            // All ten limits must match for equality; hashCode is built from the same ten
            // values.
            if (getMinHeight() == other.getMinHeight()  && 
                getMaxHeight() == other.getMaxHeight()  && 
                getMinHeightIncr() == other.getMinHeightIncr() &&
				getMinWidth() == other.getMinWidth()  && 
                getMaxWidth() == other.getMaxWidth()  && 
				getMinWidthIncr() == other.getMinWidthIncr() &&
                getMaxLeftCol() == other.getMaxLeftCol() &&
                getMaxTopRow() == other.getMaxTopRow() &&
                getMinLeftColIncr() == other.getMinLeftColIncr() &&
                getMinTopRowIncr() == other.getMinTopRowIncr()) {
                retVal = true;
            }
		}
	
		return retVal;
    }

    /** 
     * hashCode consistent with equals.
     *
     * @return int
     */
    @Override
    public int hashCode() {
		int h = getMinHeight();
		h = 31 * h + getMaxHeight();
		h = 31 * h + getMinHeightIncr();
		h = 31 * h + getMinWidth();
		h = 31 * h + getMaxWidth();
		h = 31 * h + getMinWidthIncr();
		h = 31 * h + getMaxLeftCol();
		h = 31 * h + getMaxTopRow();
		h = 31 * h + getMinLeftColIncr();
		h = 31 * h + getMinTopRowIncr();
		return h;
    }

    /** 
     * getMaxHeight.
     *
     * @return int
     */
    public int getMaxHeight() {
		return in_.maxHeight;
    }

    /** 
     * getMaxLeftCol.
     *
     * @return int
     */
    public int getMaxLeftCol() {
		return in_.maxLeftCol;
    }

    /** 
     * getMaxTopRow.
     *
     * @return int
     */
    public int getMaxTopRow() {
		return in_.maxTopRow;
    }

    /** 
     * getMaxWidth.
     *
     * @return int
     */
    public int getMaxWidth() {
		return in_.maxWidth;
    }

    /** 
     * getMinHeight.
     *
     * @return int
     */
    public int getMinHeight() {
		return in_.minHeight;
    }

    /** 
     * getMinHeightIncr.
     *
     * @return int
     */
    public int getMinHeightIncr() {
		return in_.minHeightIncr;
    }

    /** 
     * getMinWidth.
     *
     * @return int
     */
    public int getMinWidth() {
		return in_.minWidth;
    }

    /** 
     * getMinWidthIncr.
     *
     * @return int
     */
    public int getMinWidthIncr() {
		return in_.minWidthIncr;
    }

    /** 
     * getMinLeftColIncr.
     *
     * @return int
     */
    public int getMinLeftColIncr() {
		return in_.minLeftColIncr;
    }

    /** 
     * getMinTopRowIncr.
     *
     * @return int
     */
    public int getMinTopRowIncr() {
		return in_.minTopRowIncr;
    }

    /** 
     * getWireType.
     *
     * @return vdm.ScanAreaLimits
     */
    public vdm.ScanAreaLimits getWireType() {
		return in_;
    }

    /** 
     * setMaxHeight.
     *
     * @param  max
     */
    public void setMaxHeight(int max) {
		in_.maxHeight = max;
    }

    /** 
     * setMaxLeftCol.
     *
     * @param  max
     */
    public void setMaxLeftCol(int max) {
		in_.maxLeftCol = max;
    }

    /** 
     * setMaxTopRow.
     *
     * @param  max
     */
    public void setMaxTopRow(int max) {
		in_.maxTopRow = max;
    }

    /** 
     * setMaxWidth.
     *
     * @param  max
     */
    public void setMaxWidth(int max) {
		in_.maxWidth = max;
    }

    /** 
     * setMinHeight.
     *
     * @param  min
     */
    public void setMinHeight(int min) {
		in_.minHeight = min;
    }

    /** 
     * setMinHeightIncr.
     *
     * @param  incr
     */
    public void setMinHeightIncr(int incr) {
		in_.minHeightIncr = incr;
    }

    /** 
     * setMinWidth.
     *
     * @param  min
     */
    public void setMinWidth(int min) {
		in_.minWidth = min;
    }

    /** 
     * setMinWidthIncr.
     *
     * @param  incr
     */
    public void setMinWidthIncr(int incr) {
		in_.minWidthIncr = incr;
    }

    /** 
     * setMinLeftColIncr.
     *
     * @param  incr
     */
    public void setMinLeftColIncr(int incr) {
		in_.minLeftColIncr = incr;
    }

    /** 
     * setMinTopRowIncr.
     *
     * @param  incr
     */
    public void setMinTopRowIncr(int incr) {
		in_.minTopRowIncr = incr;
    }

    /** 
     * withinLimits. Value range of left column and top row is 1 to max
     * instead of 0 to max.
     *
     * @param  area
     * @return boolean
     */
    public boolean withinLimits(ScanArea area) {
		// Left column and top row count from 1, so both must be above zero and at most their
		// maximum.
		if (area.getLeftCol() > 0 && 
	    	area.getLeftCol() <= getMaxLeftCol() &&
	    	area.getTopRow() > 0 &&
	    	area.getTopRow() <= getMaxTopRow() &&
	    	area.getWidth() >= getMinWidth() &&
	    	area.getWidth() <= getMaxWidth() &&
	    	area.getHeight() >= getMinHeight() &&
	    	area.getHeight() <= getMaxHeight() &&
	    	area.getWidth() % getMinWidthIncr() == 0 &&
	    	area.getHeight() % getMinHeightIncr() == 0 &&
	    	(area.getLeftCol() - 1) % getMinLeftColIncr() == 0 &&
	    	(area.getTopRow() - 1) % getMinTopRowIncr() == 0) {
	    	// Width and height are checked alone; the far edge, left column plus width, is not
	    	// compared with any limit.
	    	return true;
		}
		return false;
    }

}
