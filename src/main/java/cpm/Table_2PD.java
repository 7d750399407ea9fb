/*
 * Saves a Table_2 through the java.beans encoding machinery (such as XMLEncoder) by recording only
 * the properties whose values differ from those of the encoder's freshly built copy. The encoder
 * first evaluates the no-argument constructor expression returned by instantiate to make that
 * copy. It then calls initialize with the live object and the copy. initialize compares the two
 * one property at a time and writes a setter statement for each listed property that differs. On
 * reading back, the constructor runs and the recorded setters are replayed in the order written,
 * so properties left at their defaults add nothing to the output.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Table_2;

/**
 * Used to save design time properties of the Table_2 class.
 */
public class Table_2PD extends PersistenceDelegate {
    /**
     * Describes how to recreate the object: "new" with an empty argument array means the public
     * no-argument constructor of Table_2, and obj is given as the expression's value so the
     * encoder links the result to the instance being saved.
     */
    protected Expression instantiate(Object obj, Encoder encoder)  {
        return new Expression(obj, Table_2.class, "new", new Object[]{});
    }

    /**
     * Compares oldInstance, the live table, with newInstance, the encoder's default-constructed
     * copy, and writes one setter statement for each property that differs. It does not call
     * super.initialize, so properties not tested here are not saved. Each statement names oldInst
     * as its target because Encoder.writeStatement takes statements expressed in terms of the
     * object graph being written.
     */
    protected void initialize(Class type, Object oldInstance, 
                              Object newInstance, Encoder out)  {
        // Both casts throw ClassCastException unless this delegate is only registered for Table_2
        // or a subclass.
        Table_2 newInst = (Table_2)newInstance;
        Table_2 oldInst = (Table_2)oldInstance;
        // Tooltip text may be null, so it is tested in two cases. If the table has text and the
        // copy has none, the text is written. If both have text and the strings differ, the
        // table's text is written. If both are null, nothing is written.
        if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) ||
            (newInst.getToolTipText() != null &&
             !oldInst.getToolTipText().equals(newInst.getToolTipText())))
            out.writeStatement(new Statement(oldInst, "setToolTipText",
                                             new Object[]{oldInst.
                                                        getToolTipText()}));
        // Primitive properties are compared with != and then boxed (new Boolean, new Integer)
        // because Statement takes its arguments as an Object array; the setter is matched and the
        // value unboxed by reflection when the statement runs.
        if (oldInst.isVisible() != newInst.isVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setVisible",
                                             new Object[]{new Boolean(oldInst.
                    isVisible())}));
        if (oldInst.isEnabled() != newInst.isEnabled())
            out.writeStatement(new Statement(oldInst,
                                             "setEnabled",
                                             new Object[]{new Boolean(oldInst.
                    isEnabled())}));
        // Example: if the table is 300 wide and a new Table_2 reports a different default width,
        // setControlWidth(300) is written; if both are 300, nothing is written, and a reloaded
        // table keeps the constructor's width.
        if (oldInst.getControlWidth() != newInst.getControlWidth())
            out.writeStatement(new Statement(oldInst,
                                             "setControlWidth",
                                             new Object[]{new Integer(oldInst
                    .getControlWidth())}));
        if (oldInst.getControlHeight() != newInst.getControlHeight())
            out.writeStatement(new Statement(oldInst,
                                             "setControlHeight",
                                             new Object[]{new Integer(oldInst.
                    getControlHeight())}));
        if (oldInst.getControlX() != newInst.getControlX())
            out.writeStatement(new Statement(oldInst,
                                             "setControlX",
                                             new Object[]{new Integer(oldInst
                    .getControlX())}));
        if (oldInst.getControlY() != newInst.getControlY())
            out.writeStatement(new Statement(oldInst,
                                             "setControlY",
                                             new Object[]{new Integer(oldInst
                    .getControlY())}));
        // Object-valued properties are compared with equals rather than !=, so an equal but
        // separate object on the copy is not written; this assumes the getter on the live table
        // returns non-null.
        if (!oldInst.getCellProperties().equals(newInst.getCellProperties()))
            out.writeStatement(new Statement(oldInst, "setCellProperties",
                                             new Object[]{oldInst.
                                                        getCellProperties()}));
        // Table type is an int compared by value; the stored number is saved as-is, with no check
        // that it is one the table accepts.
        if (oldInst.getTableType() != newInst.getTableType())
            out.writeStatement(new Statement(oldInst,
                                             "setTableType",
                                             new Object[]{new Integer(oldInst.
                    getTableType())}));
        if (oldInst.getRowMajor() != newInst.getRowMajor())
            out.writeStatement(new Statement(oldInst,
                                             "setRowMajor",
                                             new Object[]{new Boolean(oldInst.
                    getRowMajor())}));
        if (oldInst.isVertGridVisible() != newInst.isVertGridVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setVertGridVisible",
                                             new Object[]{new Boolean(
                    oldInst.isVertGridVisible())}));
        if (oldInst.isHorzGridVisible() != newInst.isHorzGridVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setHorzGridVisible",
                                             new Object[]{new Boolean(oldInst.
                    isHorzGridVisible())}));
        // Colours and fonts use equals, so a colour with the same components as the default is
        // treated as unchanged and omitted.
        if (!oldInst.getGridColor().equals(newInst.getGridColor()))
            out.writeStatement(new Statement(oldInst, "setGridColor",
                                             new Object[]{oldInst.getGridColor()}));
        if (!oldInst.getColLabelTextColor().equals(newInst.getColLabelTextColor()))
            out.writeStatement(new Statement(oldInst, "setColLabelTextColor",
                                             new Object[]{oldInst.getColLabelTextColor()}));
        if (!oldInst.getColLabelBackgroundColor().equals(newInst.getColLabelBackgroundColor()))
            out.writeStatement(new Statement(oldInst, "setColLabelBackgroundColor",
                                             new Object[]{oldInst.getColLabelBackgroundColor()}));
        if (!oldInst.getColLabelFont().equals(newInst.getColLabelFont()))
            out.writeStatement(new Statement(oldInst, "setColLabelFont",
                                             new Object[]{oldInst.getColLabelFont()}));
        if (!oldInst.getRowLabelTextColor().equals(newInst.getRowLabelTextColor()))
            out.writeStatement(new Statement(oldInst, "setRowLabelTextColor",
                                             new Object[]{oldInst.getRowLabelTextColor()}));
        if (!oldInst.getRowLabelBackgroundColor().equals(newInst.getRowLabelBackgroundColor()))
            out.writeStatement(new Statement(oldInst, "setRowLabelBackgroundColor",
                                             new Object[]{oldInst.getRowLabelBackgroundColor()}));
        if (!oldInst.getRowLabelFont().equals(newInst.getRowLabelFont()))
            out.writeStatement(new Statement(oldInst, "setRowLabelFont",
                                             new Object[]{oldInst.getRowLabelFont()}));
        if (oldInst.isColLabelsVisible() != newInst.isColLabelsVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setColLabelsVisible",
                                             new Object[]{new Boolean(oldInst.isColLabelsVisible())}));
        if (oldInst.isRowLabelsVisible() != newInst.isRowLabelsVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setRowLabelsVisible",
                                             new Object[]{new Boolean(oldInst.isRowLabelsVisible())}));
        // The row limit is written before the row and column setups, and the decoder replays the
        // setters in this same order.
        if (oldInst.getMaxNumberRows() != newInst.getMaxNumberRows())
            out.writeStatement(new Statement(oldInst,
                                             "setMaxNumberRows",
                                             new Object[]{new Integer(oldInst.getMaxNumberRows())}));
        // The row and column setup objects are saved whole when equals reports any difference; the
        // object passed is the live table's own value.
        if (!oldInst.getRowSetup().equals(newInst.getRowSetup()))
            out.writeStatement(new Statement(oldInst, "setRowSetup",
                                             new Object[]{oldInst.getRowSetup()}));
        if (!oldInst.getColumnSetup().equals(newInst.getColumnSetup()))
            out.writeStatement(new Statement(oldInst, "setColumnSetup",
                                             new Object[]{oldInst.getColumnSetup()}));
        if (oldInst.getCellHeight() != newInst.getCellHeight())
            out.writeStatement(new Statement(oldInst,
                                             "setCellHeight",
                                             new Object[]{new Integer(oldInst.getCellHeight())}));
        if (oldInst.getRowHeaderWidth() != newInst.getRowHeaderWidth())
            out.writeStatement(new Statement(oldInst,
                                             "setRowHeaderWidth",
                                             new Object[]{new Integer(oldInst.getRowHeaderWidth())}));
        // The background colour and the transparent back colour are compared separately from the
        // transparent flag, so each of the three is written only when it differs.
        if (!oldInst.getBackgroundColor().equals(newInst.getBackgroundColor()))
            out.writeStatement(new Statement(oldInst, "setBackgroundColor",
                                             new Object[]{oldInst.getBackgroundColor()}));
        if (!oldInst.getTransparentBackColor().equals(newInst.getTransparentBackColor()))
            out.writeStatement(new Statement(oldInst, "setTransparentBackColor",
                                             new Object[]{oldInst.getTransparentBackColor()}));
        if (oldInst.getTransparent() != newInst.getTransparent())
            out.writeStatement(new Statement(oldInst,
                                             "setTransparent",
                                             new Object[]{new Boolean(oldInst.getTransparent())}));
        if (oldInst.isRowApplyAll() != newInst.isRowApplyAll())
            out.writeStatement(new Statement(oldInst,
                                             "setRowApplyAll",
                                             new Object[]{new Boolean(oldInst.isRowApplyAll())}));
        // The apply-all flags are the last properties written, so when read back they are set
        // after every other property this method saves.
        if (oldInst.isColumnApplyAll() != newInst.isColumnApplyAll())
            out.writeStatement(new Statement(oldInst,
                                             "setColumnApplyAll",
                                             new Object[]{new Boolean(oldInst.isColumnApplyAll())}));

    }

}
