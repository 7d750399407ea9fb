package britenor;

/**
 * Color chooser editor for the origin color.
 */
public class OriginColorEditor
        extends FullColorChooserEditor {
    /**
     * Default constructor.
     */
    public OriginColorEditor() {
        // The string is an identifier passed to the superclass for the origin color setting.
        super("originColor");
    }
}
