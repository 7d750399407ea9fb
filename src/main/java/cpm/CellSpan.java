package cpm;

/**
 * An interface for managing information about the span of cells in 
 * a two-dimensional structure. Includes methods for splitting and
 * combining cells.
 */
public interface CellSpan {
    
    /**
     * Value denoting a row
     */
    public static final int ROW = 0;
    /**
     * Value denoting a column
     */
    public static final int COLUMN = 1;
    
    /**
     * Returns the number of rows and the number of columns 
     * a specified cell occupies
     */
    public int[] getSpan(int row, int column);

    /**
     * Sets the number of rows and the number of columns 
     * a specified cell occupies
     */
    public void setSpan(int[] value, int row, int column);

    /**
     * Returns whether or not a specified cell occupies shared area.
     * A cell is visible if it is the origin
     *
     * @return if false, it is shared.
     */
    public boolean isVisible(int row, int column);

    /**
     * Combines the specified rows and columns.
     *
     * @param rows the rows to be combined
     * @param columns the columns to be combined
     */
    public void combine(int[] rows, int[] columns);

    /**
     * Splits the specified cells. Cancels the cells that are combined.
     */
    public void split(int row, int column);
}
