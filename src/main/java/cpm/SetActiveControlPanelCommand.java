/*
 * Switches the application's active control panel as an undoable command. Both directions use the
 * reflected ControlPanelApp.setActiveControlPanel: do passes the new panel and undo passes the
 * previous one. Each direction carries a CONTROL_PANEL_SELECTED event for its panel, raised by the
 * creator on the first do and by the Notifier singleton on undo and redo.
 */
package cpm;

public class SetActiveControlPanelCommand extends Command {

    public SetActiveControlPanelCommand(Object creator, ControlPanelApp app, ControlPanel doargs, ControlPanel undoargs) {
        super(creator);
        receiver_ = app;
        doArgs_ = new Object[]{doargs};
        undoArgs_ = new Object[]{undoargs};
        doNotification_ = new NotificationEvent(NotificationEvent.CONTROL_PANEL_SELECTED, creator_, doargs);
        undoNotification_ = new NotificationEvent(NotificationEvent.CONTROL_PANEL_SELECTED, Notifier.getInstance(), undoargs);
        redoNotification_ = new NotificationEvent(NotificationEvent.CONTROL_PANEL_SELECTED, Notifier.getInstance(), doargs);

        try {
            doAction_ = ControlPanelApp.class.getMethod("setActiveControlPanel", new Class[]{ControlPanel.class});
            undoAction_ = doAction_;
        } catch (Exception e) {


        }

    }

    public boolean canUndo() {
        // prevents it from setting it to null, kind of a half prevention thing...
        if (undoArgs_[0] == null) {
            return false;
        }
        return super.canUndo();
    }

    public boolean isSignificant() {
        // Compares by reference, so picking the panel that is already active makes the command
        // insignificant.
        return doArgs_[0] != undoArgs_[0];
    }
}
