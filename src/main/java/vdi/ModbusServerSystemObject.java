/*
 * Defines a "Modbus Server" system object with its icon and the kAbortTool tool kind, passing true
 * to the base.
 */
package vdi;

public class ModbusServerSystemObject extends SystemObject {

    protected ModbusServerSystemObject(final Runnable1.Reference reference) {
        super(reference, new SystemObject.ToolType("Modbus Server", PackageConstants.ELEMENT_ICON_MODBUS_SERVER,
                vdm.ToolType.kAbortTool), true);
    }
}
