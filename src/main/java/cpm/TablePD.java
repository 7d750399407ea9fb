/*
 * Saves a Table for the java.beans encoder as a no-argument construction followed by one setter
 * statement per property. Unlike delegates that diff against a default copy, initialize ignores
 * newinstance and writes all 24 statements every time. The saved form therefore lists every
 * property whatever the table holds.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Table;

public class TablePD extends PersistenceDelegate {

    /**
     * The statements written in initialize rebuild all state after this default construction.
     */
    protected Expression instantiate(Object o, Encoder out) {
        return new Expression(o,
                Table.class, "new", new Object[]{});
    }

    protected void initialize(Class type, Object oldinstance, Object newinstance, Encoder out) {
        // Only oldinstance, the table being saved, is read, so properties equal to their defaults
        // are still written.
        Table bean = (Table)oldinstance;
        // Written even when the tooltip is null, in which case the statement passes a null
        // argument.
        out.writeStatement(new Statement(bean, "setToolTipText", new Object[] {bean.getToolTipText() }));
        out.writeStatement(new Statement(bean, "setVisible", new Object[] {new Boolean(bean.isVisible()) }));
        out.writeStatement(new Statement(bean, "setEnabled", new Object[] {new Boolean(bean.isEnabled()) }));
        // Bounds go in as four int properties, with width and height before X and Y.
        out.writeStatement(new Statement(bean, "setControlWidth", new Object[] {new Integer(bean.getControlWidth()) }));
        out.writeStatement(new Statement(bean, "setControlHeight", new Object[] {new Integer(bean.getControlHeight()) }));
        out.writeStatement(new Statement(bean, "setControlX", new Object[] {new Integer(bean.getControlX()) }));
        out.writeStatement(new Statement(bean, "setControlY", new Object[] {new Integer(bean.getControlY()) }));
        // Row properties, row setup and column setup are passed as objects, so the encoder also
        // has to write them out through their own persistence delegates.
        out.writeStatement(new Statement(bean, "setRowProperties", new Object[] {bean.getRowProperties() }));
        out.writeStatement(new Statement(bean, "setTableType", new Object[] {new Integer(bean.getTableType()) }));
        out.writeStatement(new Statement(bean, "setBooleanCellType", new Object[] {new Integer(bean.getBooleanCellType()) }));
        out.writeStatement(new Statement(bean, "setCellFont", new Object[] {bean.getCellFont() }));
        out.writeStatement(new Statement(bean, "setVertGridVisible", new Object[] {new Boolean(bean.isVertGridVisible()) }));
        out.writeStatement(new Statement(bean, "setHorzGridVisible", new Object[] {new Boolean(bean.isHorzGridVisible()) }));
        out.writeStatement(new Statement(bean, "setGridColor", new Object[] {bean.getGridColor() }));
        out.writeStatement(new Statement(bean, "setLabelTextColor", new Object[] {bean.getLabelTextColor() }));
        out.writeStatement(new Statement(bean, "setLabelBackgroundColor", new Object[] {bean.getLabelBackgroundColor() }));
        out.writeStatement(new Statement(bean, "setLabelFont", new Object[] {bean.getLabelFont() }));
        out.writeStatement(new Statement(bean, "setColLabelsVisible", new Object[] {new Boolean(bean.isColLabelsVisible()) }));
        out.writeStatement(new Statement(bean, "setRowLabelsVisible", new Object[] {new Boolean(bean.isRowLabelsVisible()) }));
        // Statements replay in this order on reading, so the row limit is set before the row and
        // column setup that follow it.
        out.writeStatement(new Statement(bean, "setMaxNumberRows", new Object[] {new Integer(bean.getMaxNumberRows()) }));
        out.writeStatement(new Statement(bean, "setRowSetup", new Object[] {bean.getRowSetup() }));
        out.writeStatement(new Statement(bean, "setColumnSetup", new Object[] {bean.getColumnSetup() }));
        out.writeStatement(new Statement(bean, "setCellHeight", new Object[] {new Integer(bean.getCellHeight()) }));
        out.writeStatement(new Statement(bean, "setRowHeaderWidth", new Object[] {new Integer(bean.getRowHeaderWidth()) }));
    }
}
