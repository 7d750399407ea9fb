/*
 * Wraps a base-library MELSEC write tool so that only its "Device Data" port has a data type that
 * can be changed; all other ports are left to the base class. The constructor reads the tool's
 * supported types into a template, and getPortType fills a clone of that template with the current
 * type. setPortType applies the new type to the wrapped tool, then to the base record, and then
 * refreshes the cache. ToolType builds the wrapper around an existing tool or creates a new tool
 * in a task.
 */
package vdi;

import framework.NotSettableException;

import ixsarix.AggregateTool;
import ixsarix.Task;

import vdm.DataType;
import vdm.ErrorTypeHolder;

public class MELSECWriteTool extends ResetableTool1 {
    
    /**
     * Starts as kInteger and holds the legal types the wrapped tool reported, so every reported
     * port type offers the same choices.
     */
    private VDIMutableValueType defaultPortType_;
    private ixsarix.MELSECWriteTool melsecWriteTool_;

    /**
     * The base tool passed in must be a ixsarix.MELSECWriteTool, or the cast below throws
     * ClassCastException.
     */
    public MELSECWriteTool(final Runnable1.Reference reference, final MELSECWriteTool.ToolType type, final Task ixsarixTask,
            final AggregateTool ixsarixBaseTool) {
        super(reference, type, ixsarixTask, ixsarixBaseTool);

        final ErrorTypeHolder eth = new ErrorTypeHolder();
        this.melsecWriteTool_ = (ixsarix.MELSECWriteTool) this.ixsarixTool_;

        final DataType[] legalDataTypes = this.melsecWriteTool_.getSupportedTypes(eth);

        this.defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes);

        // Called only after defaultPortType_ is set, since getPortType dereferences it.
        this.refresh(true);
    }

    @Override
    protected boolean isPortTypeSettable(final String portName) {
        // Only this exact, case-sensitive name is settable; a null name throws
        // NullPointerException.
        return portName.equals("Device Data");
    }

    @Override
    protected VDIValueType getPortType(final String portName) {
        if (this.isPortTypeSettable(portName)) {
            final VDIMutableValueType portType = this.defaultPortType_.clone();
            portType.setDataType(super.getPortDataType(portName));
            return portType;
        }
        return super.getPortType(portName);
    }

    @Override
    protected void setPortType(final String portName, final VDIValueType type) throws NotSettableException {
        if (!this.isPortTypeSettable(portName)) {
            throw new NotSettableException();
        }

        final ErrorTypeHolder eth = new ErrorTypeHolder();
        final DataType dataType = type.getDataType();
        // The device-side change comes first; if checkAndThrow throws on its error code, the base
        // record and the cache are left untouched.
        eth.value = this.melsecWriteTool_.setDataPortType(dataType);
        VDIException.checkAndThrow(this.runnableRef_, eth);

        super.setPortType(portName, type);
        VDICache.refreshTree(this.runnableRef_);
    }

    public static class ToolType extends vdi.ToolType {
        public ToolType(final String nameKey, final String iconKey, final vdm.ToolType toolType, final String tooltip) {
            super(nameKey, iconKey, toolType, tooltip);
        }

        @Override
        Runnable1 createTool1(final Runnable1.Reference reference, final Task ixsarixTask, final ixsarix.Tool ixsarixTool) {
            return new MELSECWriteTool(reference, this, ixsarixTask, (AggregateTool) ixsarixTool);
        }

        @Override
        protected ixsarix.Tool createNewToolImpl(final VisionDevice1 visionDevice, final Task ixsarixTask,
                final String toolName) {
            final ErrorTypeHolder eth = new ErrorTypeHolder();
            // The task creates the tool under the given name, and any reported error is checked
            // against the vision device.
            final ixsarix.MELSECWriteTool tool = ixsarixTask.createMELSECWriteTool(toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);
            return tool;
        }
    }
}
