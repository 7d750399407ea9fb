/*
 * Declares how a cell-attribute grid grows by rows or columns and is sized.
 */
package vdi.swing;

import java.awt.Dimension;

public interface CellAttribute {
  public void addColumn();
  public void addRow();
  public void insertRow(int row);
  public Dimension getSize();
  public void setSize(Dimension size);
}
