package cpm;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.Stack;

import javax.swing.event.EventListenerList;
import javax.swing.undo.CannotUndoException;

/**
 * The Notifier provides a communication mechanism within the application.
 * It is a publish and subscribe service, and it also keeps the undo and redo stacks.
 *
 */
public final class Notifier {

    /**
     * The Notifier is a singleton;  this is the instance.
     */
    private static Notifier instance_;

    /**
     * The listeners are stored in an EventListenerList.
     */
    private EventListenerList listenerList_ = new EventListenerList();

    /**
     * There are two stacks, one for executed (and significant) commands, and one
     * for undone commands.  This supports unlimited undo and redo.
     */
    private Stack<Command> undoStack_ = new Stack<Command>(),
            redoStack_ = new Stack<Command>();

    /**
     * The current source of click actions, or null if there is none.
     */
    private ClickActionSource clickActionSource_;

    /**
     * True while a project is being loaded from persistent storage.
     */
    private boolean loadingFromStorage_;

    /**
     * True while a project is being saved to persistent storage.
     */
    private boolean savingToStorage_;

    /**
     * The version of the data being loaded.
     */
    private int loadingVersion_;

    /**
     * Private constructor.
     */
    private Notifier() {
    }

    /**
     * Static method to ensure singleton instance.
     *
     * @return this object's instance
     */
    public static Notifier getInstance() {

        // The instance is created lazily on first call and no lock guards the check, so the
        // singleton holds only when every caller is on one thread, as with the Swing event thread.
        if (instance_ == null)
            instance_ = new Notifier();

        return instance_;
    }

    /**
     * This is how Notifer clients subscribe.
     *
     * @param listener the listener to add
     */
    public void addListener(NotificationListener listener) {

        // EventListenerList stores the class beside each listener, and the fire methods match on
        // NotificationListener.class, so a listener added under another class is never called.
        listenerList_.add(NotificationListener.class, listener);
    }

    /**
     * This is how Notifer clients unsubscribe.
     *
     * @param listener the listener to remove
     */
    public void removeListener(NotificationListener listener) {

        // Removing a listener that was never added leaves the list as it was.
        listenerList_.remove(NotificationListener.class, listener);
    }

    /**
     * Method to fire a preconstructed NotificationEvent.
     */
    public void fireNotification(NotificationEvent event) {

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // The rule here is to not notify the object doing the notifying
        Object source = event.getSource();

        // Process the listeners first to last, notifying those that are interested
        // in this event.
        // Recall that the array is in pairs: the listener class followed by the listener
        for (int i = 0; i < listeners.length; i += 2) {
            // The check is by identity, so the source is skipped even when another listener would
            // test equal to it. A null source skips no one.
            if ((listeners[i + 1] != source) &&
                    (listeners[i] == NotificationListener.class)) {
                ((NotificationListener) listeners[i + 1]).notification(event);
            }
        }
    }

    /**
     * Fires a notification that carries no data.
     *
     * @param type   the type of event
     * @param source the source of the event, which is not notified
     */
    public void fireNotification(int type, Object source) {

        // Put together a notification event
        NotificationEvent event = new NotificationEvent(type, source);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // The rule here is to not notify the object doing the notifying.
        // Process the listeners first to last, notifying those that are interested
        // in this event.
        // Recall that the array is in pairs: the listener class followed by the listener
        for (int i = 0; i < listeners.length; i += 2) {
            // This repeats the pairwise loop of fireNotification(NotificationEvent). A change to
            // the skip rule has to be made in all four overloads.
            if ((listeners[i + 1] != source) &&
                    (listeners[i] == NotificationListener.class)) {
                ((NotificationListener) listeners[i + 1]).notification(event);
            }
        }
    }

    /**
     * Fires a notification that carries one data Object.
     *
     * @param type   the type of event
     * @param source the source of the event, which is not notified
     * @param data   the relevant Object
     */
    public void fireNotification(int type, Object source, Object data) {

        // Put together a notification event
        NotificationEvent event = new NotificationEvent(type, source, data);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // The rule here is to not notify the object doing the notifying.
        // Process the listeners first to last, notifying those that are interested
        // in this event.
        // Recall that the array is in pairs: the listener class followed by the listener
        for (int i = 0; i < listeners.length; i += 2) {
            // This is the same skip rule and pair walk as the other overloads, so keep them in
            // step.
            if ((listeners[i + 1] != source) &&
                    (listeners[i] == NotificationListener.class)) {
                ((NotificationListener) listeners[i + 1]).notification(event);
            }
        }
    }

    /**
     * Fires a notification that carries two data Objects.
     *
     * @param type      the type of event
     * @param source    the source of the event, which is not notified
     * @param data      the relevant Object
     * @param extraData additional Object
     */
    public void fireNotification(int type, Object source, Object data,
                                 Object extraData) {

        // Put together a notification event
        NotificationEvent event = new NotificationEvent(type, source, data,
                extraData);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // The rule here is to not notify the object doing the notifying.
        // Process the listeners first to last, notifying those that are interested
        // in this event.
        // Recall that the array is in pairs: the listener class followed by the listener
        for (int i = 0; i < listeners.length; i += 2) {
            // This is the same skip rule and pair walk as the other overloads, so keep them in
            // step.
            if ((listeners[i + 1] != source) &&
                    (listeners[i] == NotificationListener.class)) {
                ((NotificationListener) listeners[i + 1]).notification(event);
            }
        }
    }

    /**
     * Executes a Command.  Significant Commands that can be undone are pushed
     * on the undo stack; a significant Command that cannot be undone clears it.
     *
     * @return true if successful, false if not
     */
    public boolean executeCommand(Command cmd) {
        // A failed execute changes neither stack and fires nothing, and the caller gets false.
        boolean success = cmd.execute();
        if (success) {
            // Commands that are not significant never touch either stack. They still fire the edit
            // notification below.
            if (cmd.isSignificant()) {
                if (cmd.canUndo()) {
                    undoStack_.push(cmd);
                }
                else {
                    // A significant command that cannot be undone cuts the history, because
                    // undoing older commands past it would skip its effect.
                    undoStack_.clear();
                }

                // Any new significant edit drops the redo history, since those commands were
                // undone from a state that no longer exists.
                redoStack_.clear();
            }

            // 71: an edit has been performed
            fireNotification(NotificationEvent.UNDO_STACK_CHANGED, this);
        }

        // Any exception thrown by execute passes straight to the caller, with both stacks left
        // untouched.
        return success;
    }

    /**
     * @return true if there are commands on the stack to be undone
     */
    public boolean canUndo() {

        // The value only reflects the undo stack. It does not check whether the top command's own
        // canUndo is still true.
        return !undoStack_.isEmpty();
    }

    /**
     * Undoes the most recent Command on the undo stack.
     */
    public void undoCommand() {

        if (canUndo()) {
            // The command is popped before undo runs, so it leaves the undo stack even if undo
            // throws.
            Command cmd = undoStack_.pop();

            try {
                // If undo throws CannotUndoException, the command is lost from both stacks, and
                // the redo stack keeps what it had.
                cmd.undo();

                // If redoable, push on the stack.
                // Otherwise, blow away the entire redo stack!
                if (cmd.canRedo()) {
                    redoStack_.push(cmd);
                }
                else {
                    // A command that cannot be redone cuts the redo history, because redoing
                    // earlier entries would skip it.
                    redoStack_.clear();
                }
            }
            catch (CannotUndoException cue) {
            }

            // The edit notification fires even when the undo failed, so listeners always refresh
            // after an attempt.
            fireNotification(NotificationEvent.UNDO_STACK_CHANGED, this);
        }
    }

    /**
     * @return true if there are Commands that can be redone
     */
    public boolean canRedo() {

        return !redoStack_.isEmpty();
    }

    /**
     * Redoes the most recently undone Command.
     */
    public void redoCommand() {

        if (canRedo()) {
            // As with undo, the command is popped first, so a failed redo drops it from both
            // stacks.
            Command cmd = redoStack_.pop();

            try {
                // The catch below is for CannotUndoException only. Any other exception thrown by
                // redo skips the notification and reaches the caller.
                cmd.redo();

                // If undoable, push on the stack.
                // Otherwise, blow away the entire undo stack!
                if (cmd.canUndo()) {
                    undoStack_.push(cmd);
                }
                else {
                    // A command that cannot be undone after redo clears all undo history below it.
                    undoStack_.clear();
                }
            }
            catch (CannotUndoException cue) {
            }

            // This fires 71 just as executeCommand and undoCommand do, so listeners treat every
            // history change alike.
            fireNotification(NotificationEvent.UNDO_STACK_CHANGED, this);
        }
    }

    /**
     * Indicates that an un-undoable action has been performed
     */
    void nonCommandEditPerformed() {

        // Null out the undo and redo Commands
        undoStack_.clear();
        // Both stacks are cleared because commands recorded before an edit made outside the
        // command system could no longer restore the right state.
        redoStack_.clear();

        // This uses the same event type 71 as a command edit, so listeners need no separate
        // handling.
        fireNotification(NotificationEvent.UNDO_STACK_CHANGED, this);
    }

    /**
     * Sets the current source of click actions
     *
     * @param cas The new click action source or null to turn the
     *            click action mode off
     */
    void setClickActionSource(ClickActionSource cas) {
        // The event source decides which listener is skipped. Ending click-action mode uses this
        // Notifier as the source, so every listener hears it.
        Object source;
        if (cas == null) {
            source = this;
        }
        else {
            // Replace the system clipboard contents with placeholder text
        	Clipboard clipboard = (Toolkit.getDefaultToolkit()).getSystemClipboard();
				// Whenever a click action source is set, the system clipboard is overwritten,
				// which replaces anything the user had copied.
				StringSelection data = new StringSelection("nothing");
                clipboard.setContents(data, null);
            // The source's creator_ is skipped, so the object that started click-action mode is
            // not told about its own change.
            source = cas.creator_;
        }
        
        // 72: the click action source has changed
        NotificationEvent event = new NotificationEvent(NotificationEvent.CLICK_ACTION_SOURCE_CHANGED,
                source, cas, clickActionSource_);
        // The event is built before the field is overwritten, so it carries the new source as data
        // and the previous one as extraData.
        clickActionSource_ = cas;

        fireNotification(event);
    }

    /**
     * @return the current source of click actions or null returned if there is none
     */
    ClickActionSource getClickActionSource() {
        return clickActionSource_;
    }

    /**
     * @return boolean indicating if Project is being loaded from persistent storage
     */
    boolean isLoadingFromStorage() {
        return loadingFromStorage_;
    }

    public void setLoadingFromStorage(boolean isLoading) {
        loadingFromStorage_ = isLoading;
    }

    /**
     * @return boolean indicating if Project is being saved to persistent storage
     */
    boolean isSavingToStorage() {
        return savingToStorage_;
    }

    public void setSavingToStorage(boolean isSaving) {
        savingToStorage_ = isSaving;
    }

    /**
     * @param versionValue the current version to load
     */
    public void setLoadingVersion(int versionValue) {
        loadingVersion_ = versionValue;
    }

    /**
     * @return the version we are loading or zero if we have never loaded
     */
    public int getLoadingVersion() {
        return loadingVersion_;
    }
}
