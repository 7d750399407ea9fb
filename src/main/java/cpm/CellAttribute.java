package cpm;

import java.awt.Dimension;

/**
 * An interface to manage attribute data for cells.
 */
public interface CellAttribute {

    /**
     * A dimension for the number of cells.
     *
     * @return Dimension the number of cells
     */
    public Dimension getSize();

    /**
     * Set a dimension for the number of cells.
     */
    public void setSize(Dimension newSize);

    /**
     * Appends and initializes new elements at the end of this attribute
     * to use when the model appends a row.
     */
    public void addRow();
    
    /**
     * Inserts and initializes new elements at row in this attribute
     * to use when the model inserts a row.
     *
     * @param row the row index to be inserted
     */
    public void insertRow(int row);
    
    
    /**
     * Appends and initializes new elements at the end of this attribute
     * to use when the model appends a column.
     */
    public void addColumn();

}
