/*
 * Carries one property-table change notification: an int type code from the constants below, the
 * affected row and the source object held by EventObject. It is delivered to
 * PropertyTableEventListener implementations.
 */
package vdi.swing;

import java.util.EventObject;

public class PropertyTableEvent extends EventObject {

    /**
     * Codes start at 1; most patch kinds get a selected, unselected and removed triple. The
     * constructor does not check that a type is one of these.
     */
    public static final int VALUE_CHANGED = 1;
    public static final int TYPE_CHANGED = 2;
    public static final int NAME_CHANGED = 3;
    public static final int PATCH_SELECTED = 4;
    public static final int PATCH_UNSELECTED = 5;
    public static final int PATCH_REMOVED = 6;
    public static final int PUSHABLE_PATCH_SELECTED = 7;
    public static final int PUSHABLE_PATCH_UNSELECTED = 8;
    public static final int PUSHABLE_PATCH_REMOVED = 9;
    public static final int PROMOTED_PORT_REMOVED = 10;
    public static final int TRAINABLE_TOOL_PATCH_SELECTED = 11;
    public static final int TRAINABLE_TOOL_PATCH_UNSELECTED = 12;
    public static final int TRAINABLE_TOOL_PATCH_REMOVED = 13;
    public static final int RESETABLE_TOOL_PATCH_SELECTED = 14;
    public static final int RESETABLE_TOOL_PATCH_UNSELECTED = 15;
    public static final int RESETABLE_TOOL_PATCH_REMOVED = 16;
    public static final int SUBPORT_EXPANDED = 17;
    public static final int SUBPORT_COLLAPSED = 18;
    public static final int LIST_EXPANDED = 19;
    public static final int LIST_COLLAPSED = 20;

    public static final int LOADABLE_DATA_TOOL_PATCH_SELECTED = 21;
    public static final int LOADABLE_DATA_TOOL_PATCH_UNSELECTED = 22;
    public static final int LOADABLE_DATA_TOOL_PATCH_REMOVED = 23;

    public static final int EXECUTE_METHOD_PATCH_SELECTED = 24;
    public static final int EXECUTE_METHOD_PATCH_UNSELECTED = 25;
    public static final int EXECUTE_METHOD_PATCH_REMOVED = 26;

    private int type_;
    private int row_;

    /**
     * EventObject rejects a null source with IllegalArgumentException, so callers must pass a
     * non-null source.
     */
    public PropertyTableEvent(int type, int row, Object source) {
        super(source);
        type_ = type;
        row_ = row;
    }

    public int getType() {
        return type_;
    }

    /**
     * Returns the row exactly as passed to the constructor; it is not range-checked.
     */
    public int getRow() {
        return row_;
    }
}
