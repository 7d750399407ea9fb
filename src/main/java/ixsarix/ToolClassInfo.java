/*
 * Local value object over the IToolClassInfo wire struct: both constructors build a fresh struct,
 * and every getter and setter reads or writes one field of that struct directly, so the object
 * keeps no other state.
 */
package ixsarix;

import vdm.IToolClassInfo;
import vdm.LicenseType;
import vdm.ToolSupportType;
import vdm.ToolType;

public class ToolClassInfo {

    /**
     * Never null once a constructor has run; every accessor dereferences it.
     */
    private IToolClassInfo wt_ = null;

    public ToolClassInfo(ToolType toolType,
            String typeName,
            String description,
            LicenseType licenceType,
            ToolSupportType supportType,
            int weight,
            boolean is16BitsSupported,
            boolean isMXOnly) {
        // Builds a new wire struct from the given values in the struct's field order.
        wt_ = new IToolClassInfo(toolType, typeName, description, licenceType, supportType, weight, is16BitsSupported, isMXOnly);
    }

    /**
     * Copies the fields into a new struct so setters here do not alter the caller's struct; the
     * copy is shallow, so field values themselves are shared.
     */
    public ToolClassInfo(IToolClassInfo wt) {
        wt_ = new IToolClassInfo(wt.type,
                wt.typeName,
                wt.description,
                wt.licType,
                wt.supportType,
                wt.weight,
                wt.is16BitsSupported,
                wt.isMXOnly);
    }

    /**
     * Returns the internal struct itself, not a copy, so changes made through it appear in this
     * object's getters and the reverse.
     */
    public IToolClassInfo getWireType() {
        return (wt_);
    }

    // Accessors.
    public ToolType getType() {
        return (wt_.type);
    }

    public void setType(ToolType toolType) {
        wt_.type = toolType;
    }

    public String getTypeName() {
        return (wt_.typeName);
    }

    public void setTypeName(String name) {
        wt_.typeName = name;
    }

    public String getDescription() {
        return (wt_.description);
    }

    public void setDescription(String description) {
        wt_.description = description;
    }

    public LicenseType getLicenseType() {
        return (wt_.licType);
    }

    public void setLicenseType(LicenseType licenseType) {
        wt_.licType = licenseType;
    }

    public ToolSupportType getToolSupportType() {
        return (wt_.supportType);
    }

    public void setToolSupportType(ToolSupportType supportType) {
        wt_.supportType = supportType;
    }

    public int getWeight() {
        return (wt_.weight);
    }

    public void setWeight(int weight) {
        wt_.weight = weight;
    }

    public boolean getIs16BitsSupported() {
        return (wt_.is16BitsSupported);
    }

    public void setIs16BitsSupported(boolean is16BitsSupported) {
        wt_.is16BitsSupported = is16BitsSupported;
    }

    public boolean getIsMXOnly() {
        return (wt_.isMXOnly);
    }

    public void setIsMXOnly(boolean isMXOnly) {
        wt_.isMXOnly = isMXOnly;
    }
}
