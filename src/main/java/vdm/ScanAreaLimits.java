/*
 * Holds ten integer scan-area limits as public mutable fields: the no-argument constructor leaves
 * every field zero, and the other assigns each argument to the field of the same name.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class ScanAreaLimits implements IDLEntity {
	/**
	 * Fixed serialization version for this class.
	 */
	private static final long serialVersionUID = 1L;

	public ScanAreaLimits() {
	}

	public ScanAreaLimits(int maxWidth, int minWidth, int maxHeight,
			int minHeight, int maxLeftCol, int maxTopRow, int minWidthIncr,
			int minHeightIncr, int minLeftColIncr, int minTopRowIncr) {
		this.maxWidth = maxWidth;
		this.minWidth = minWidth;
		this.maxHeight = maxHeight;
		this.minHeight = minHeight;
		this.maxLeftCol = maxLeftCol;
		this.maxTopRow = maxTopRow;
		this.minWidthIncr = minWidthIncr;
		this.minHeightIncr = minHeightIncr;
		this.minLeftColIncr = minLeftColIncr;
		this.minTopRowIncr = minTopRowIncr;
	}

	/**
	 * ScanAreaLimitsHelper writes and reads these ten fields in this declaration order.
	 */
	public int maxWidth;
	public int minWidth;
	public int maxHeight;
	public int minHeight;
	public int maxLeftCol;
	public int maxTopRow;
	public int minWidthIncr;
	public int minHeightIncr;
	public int minLeftColIncr;
	public int minTopRowIncr;
}
