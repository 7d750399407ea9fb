package cpm;

/**
 * Used to let QuickLinkDialog know what control it is linked to, and
 * to keep track of link information. Has fields for control, the
 * location the control displays, the property the control operates
 * on, the source control and source location supplied by a
 * pivot. These form part of the key to looking up the value of the
 * control. The property value is the value displayed by the control,
 * and the isTargetProperty field lets ClickActionEditor know that it
 * is being asked about a control, versus a router.
 */
class TargetControl {

    /**
     * The control this link refers to. It is fixed at construction and has no setter.
     */
    private Control targetControl_;
    /**
     * Built as "name:property", for example control "Gain" and property "value" give "Gain:value".
     * prePendParentName and setLocation can change it later.
     */
    private String location_; //Used to create window name in title
                              //bar, and to display in the table.
    private String property_;
    private Control sourceControl_;
    private String sourceLocation_;
    private String propertyValue_;
    private boolean isTargetProperty_;
    private boolean isTargetPatch_;
    private boolean isTargetPatchValid_;

    /**
     * A new link starts as a control target rather than a router target. It is not a patch and
     * counts as a valid patch.
     */
    TargetControl(Control control, String property) {
        targetControl_ = control;
        property_ = property;
        // This calls getName on the control, so the control passed in must not be null.
        location_ = targetControl_.getName() + ":" + property_;

        isTargetProperty_ = true;

        isTargetPatch_ = false;

        isTargetPatchValid_ = true;
    }

    /**
     * This can be called once per enclosing level. For example, "Gain:value" with parent "Panel1"
     * becomes "Panel1.Gain:value", and a second call with "Main" gives "Main.Panel1.Gain:value".
     */
    void prePendParentName(String parent) {
        location_ = parent + "." + location_;
    }

    Control getTargetControl() {
        return targetControl_;
    }

    String getLocation() {
        return location_;
    }

    void setLocation(String loc) {
        location_ = loc;
    }

    String getProperty() {
        return property_;
    }

    void setSourceControl(Control control) {
        sourceControl_ = control;
    }

    Control getSourceControl() {
        return sourceControl_;
    }

    void setSourceLocation(String loc) {
        sourceLocation_ = loc;
    }

    String getSourceLocation() {
        return sourceLocation_;
    }

    String getPropertyValue() {
        return propertyValue_;
    }

    void setPropertyValue(String value) {
        propertyValue_ = value;
    }

    void setTargetProperty(boolean property) {
        isTargetProperty_ = property;
    }

    boolean isTargetProperty() {
        return isTargetProperty_;
    }

    void setTargetPatch(boolean patch) {
        isTargetPatch_ = patch;
    }

    boolean isTargetPatch() {
        return isTargetPatch_;
    }

    void setTargetPatchValid(boolean valid) {
        isTargetPatchValid_ = valid;
    }

    boolean isTargetPatchValid() {
        return isTargetPatchValid_;
    }
}
