/*
 * Resizes or moves a Control as an undoable command through the reflected
 * Control.setBounds(Rectangle). The constructor snapshots the current bounds as the undo value,
 * and setEndSize must supply the target bounds before execute will run.
 */
package cpm;

import java.awt.Rectangle;

public class SizeControlCommand extends Command {

    public SizeControlCommand(Object creator, ControlPanel cp, Control c) {
        super(creator);
        receiver_ = c;
        Rectangle origBounds = c.getBounds();
        undoArgs_ = new Object[]{origBounds};

        try {
            doAction_ = Control.class.getMethod("setBounds",
                    new Class[]{Rectangle.class});
            undoAction_ = doAction_;
        } catch (Exception e) {
        }
    }

    public void setEndSize(Rectangle r) {
        doArgs_ = new Object[]{r};
    }

    public boolean execute() {
        if (doArgs_ == null) {
            return false;
        }
        return super.execute();
    }

    public boolean isSignificant() {
        // Rectangle.equals compares position and size, so a resize that ends on the original
        // bounds is reported as insignificant.
        return !undoArgs_[0].equals(doArgs_[0]);
    }
}
