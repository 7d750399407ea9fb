package vdi.swing;

import java.awt.Dimension;

/**
 * The cell attributes of a table: for each cell its span. A cell that heads a merged area holds
 * the number of rows and columns it covers; a cell covered by another holds the (negative or
 * zero) row and column offsets back to the heading cell, so it counts as not visible.
 */
public class DefaultCellAttribute implements CellAttribute, CellSpan {

    private int rowSize_;
    private int columnSize_;
    private int[][][] span_;

    public DefaultCellAttribute(int numRows, int numColumns) {
        // Dimension width is columns and height is rows, hence the swapped order.
        setSize(new Dimension(numColumns, numRows));
    }

    // CellSpan

    public int[] getSpan(int row, int column) {
        if (isOutOfBounds(row, column)) {
            // Out-of-range cells read as single cells, as a new array each time.
            return new int[] {1, 1};
        }
        // The stored array itself is returned, so changing it changes the cell.
        return span_[row][column];
    }

    public void setSpan(int[] span, int row, int column) {
        if (isOutOfBounds(row, column)) {
            return;
        }
        // Stored as given, not copied.
        span_[row][column] = span;
    }

    public boolean isVisible(int row, int column) {
        if (isOutOfBounds(row, column)) {
            return false;
        }
        // Single cells and heads of merged areas are visible. Covered cells hold 0 or a negative
        // offset in at least one part.
        return span_[row][column][ROW] > 0 && span_[row][column][COLUMN] > 0;
    }

    /**
     * Merges the cells of the given rows and columns into one, headed by the first row and
     * column. Nothing is merged if a cell is out of bounds or already part of a merged area.
     */
    public void combine(int[] rows, int[] columns) {
        // Only the first row, the first column and the counts are used, so rows {2, 5} merge rows
        // 2 and 3. Empty arrays throw on rows[0].
        int rowSpan = rows.length;
        int columnSpan = columns.length;
        int startRow = rows[0];
        int startColumn = columns[0];
        // Every cell is checked before any changes, so a refused merge leaves all cells as they
        // were.
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                if (isOutOfBounds(startRow + i, startColumn + j)) {
                    return;
                }
                int[] span = span_[startRow + i][startColumn + j];
                if (span[ROW] != 1 || span[COLUMN] != 1) {
                    return;
                }
            }
        }
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                // Each cell stores the offset back to its head: the cell at (r+1, c+2) holds {-1,
                // -2}.
                span_[startRow + i][startColumn + j] = new int[] {-i, -j};
            }
        }
        // Must come after the loop, which wrote {0, 0} into the head cell. Example: 2 rows by 3
        // columns gives {2, 3}.
        span_[startRow][startColumn] = new int[] {rowSpan, columnSpan};
    }

    public void split(int row, int column) {
        if (isOutOfBounds(row, column)) {
            return;
        }
        int[] span = span_[row][column];
        // For a covered cell these are 0 or negative, so the loops below change nothing.
        int rowSpan = span[ROW];
        int columnSpan = span[COLUMN];
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                span_[row + i][column + j] = new int[] {1, 1};
            }
        }
    }

    // CellAttribute

    public void addColumn() {
        int[][][] oldSpan = span_;
        columnSize_++;
        span_ = new int[rowSize_][columnSize_][];
        for (int i = 0; i < rowSize_; i++) {
            // Existing spans are kept, and the new column's cells are single.
            System.arraycopy(oldSpan[i], 0, span_[i], 0, columnSize_ - 1);
            span_[i][columnSize_ - 1] = new int[] {1, 1};
        }
    }

    public void addRow() {
        insertRow(rowSize_);
    }

    public void insertRow(int row) {
        int[][][] oldSpan = span_;
        rowSize_++;
        span_ = new int[rowSize_][][];
        // After the inserted row, j runs one behind i, so the rows below move down by one. row
        // must lie between 0 and the old row count, or oldSpan is overrun.
        for (int i = 0, j = 0; i < rowSize_; i++) {
            if (i == row) {
                span_[i] = new int[columnSize_][];
                for (int k = 0; k < columnSize_; k++) {
                    span_[i][k] = new int[] {1, 1};
                }
            } else {
                span_[i] = oldSpan[j++];
            }
        }
    }

    /**
     * @return the size as width = columns, height = rows.
     */
    public Dimension getSize() {
        return new Dimension(columnSize_, rowSize_);
    }

    /**
     * Resets every cell to a single unmerged cell.
     *
     * @param size width = columns, height = rows.
     */
    public void setSize(Dimension size) {
        columnSize_ = size.width;
        rowSize_ = size.height;
        span_ = new int[rowSize_][columnSize_][];
        for (int i = 0; i < rowSize_; i++) {
            for (int j = 0; j < columnSize_; j++) {
                span_[i][j] = new int[] {1, 1};
            }
        }
    }

    private boolean isOutOfBounds(int row, int column) {
        return row < 0 || row >= rowSize_ || column < 0 || column >= columnSize_;
    }
}
