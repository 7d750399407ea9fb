/*
 * Wraps a vdm.IPortDescription record so a port's name, type, access flags and nested sub-ports
 * can be read and changed. Setters write straight into the wrapped record that getInterface()
 * returns, so anyone holding that record sees the changes.
 */
package ixsarix;

import vdm.DataType;
import vdm.IPortDescription;

public class PortDescription {

    private IPortDescription in_ = null;

    /**
     * A null subPorts gives a port with no sub-ports. Otherwise each entry must be non-null, and
     * the array stores that entry's own record, not a copy.
     */
    public PortDescription(String name, DataType type, PortDescription[] subPorts) {
        IPortDescription[] portDesc = null;
        if (subPorts != null) {
            portDesc = new IPortDescription[subPorts.length];
            for (int i=0; i<subPorts.length; i++)
                portDesc[i] = subPorts[i].getInterface();
        }
        // the port is always set as readable
        in_ = new IPortDescription(name, type, true, false, portDesc);
    }

    public PortDescription(IPortDescription in) {
        in_ = new IPortDescription(in.name, in.type, in.readable, in.writeable, in.subPorts);
    }

    public IPortDescription getInterface() {
        return in_;
    }

    public String getName() {
        return in_.name;
    }

    public void setName(String name) {
        in_.name = name;
    }

    public DataType getType() {
        return in_.type;
    }

    public boolean isReadable() {
        return in_.readable;
    }

    public boolean isWriteable() {
        return in_.writeable;
    }

    public void setType(DataType type) {
        in_.type = type;
    }

    /**
     * Each sub-port is wrapped through the copying constructor, so renaming or retyping a returned
     * object leaves the stored sub-port as it was. The result is null when there are no sub-ports.
     */
    public PortDescription[] getSubPorts() {
        PortDescription[] list = null;
        if (in_.subPorts != null) {
            list = new PortDescription[in_.subPorts.length];
            for (int i=0; i<list.length; i++)
                list[i] = new PortDescription(in_.subPorts[i]);
        }
        return list;
    }

    public void setSubPorts(PortDescription[] list) {
        if (list == null)
            in_.subPorts = null;
        else {
            in_.subPorts = new IPortDescription[list.length];
            for (int i=0; i<list.length; i++)
                in_.subPorts[i] = list[i].getInterface();
        }
    }
}
