/*
 * Packages a reflective method call on a receiver as a Swing undoable edit. execute invokes the do
 * method once and records success in didExecute_, which both canUndo and canRedo require, so
 * execute must succeed before the edit can be undone or redone. undo invokes the separate undo
 * method and redo invokes the do method again. Each fires its notification through the Notifier
 * singleton only after the invocation returns normally.
 */
package cpm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class Command extends AbstractUndoableEdit
{
    protected Object          creator_;
    protected Object          receiver_;
    /**
     * Invoked on receiver_ with doArgs_ by both execute and redo; when null, execute does nothing
     * and returns false.
     */
    protected Method          doAction_;
    protected Object[]        doArgs_;
    protected NotificationEvent doNotification_;
    /**
     * When null, canUndo reports false, so undo is refused before any invocation.
     */
    protected Method          undoAction_;
    protected Object[]        undoArgs_;
    protected NotificationEvent undoNotification_;
    /**
     * Optional; when null, redo fires doNotification_ instead.
     */
    protected NotificationEvent redoNotification_;
    /**
     * Set only by execute; true only after the do method returned normally.
     */
    protected boolean         didExecute_;

    /**
     * Leaves every action and notification null, so execute returns false unless the protected
     * fields are assigned afterwards.
     */
    public Command(Object creator)
    {
        creator_ = creator;
    }

    /**
     * Builds a command without an undo action; it can run, but canUndo always reports false for
     * it.
     */
    public Command(Object creator, Object receiver,
                   Method doAction, Object[] doArgs,
                   NotificationEvent doNotification )
    {
        creator_ = creator;
        receiver_ = receiver;
        doAction_ = doAction;
        doArgs_ = doArgs;
        doNotification_ = doNotification;
    }

    public Command(Object creator, Object receiver,
                   Method doAction, Object[] doArgs, NotificationEvent doNotification,
                   Method undoAction, Object[] undoArgs, NotificationEvent undoNotification,
                   NotificationEvent redoNotification )
    {
        creator_ = creator;
        receiver_ = receiver;
        doAction_ = doAction;
        doArgs_ = doArgs;
        doNotification_ = doNotification;
        undoAction_ = undoAction;
        undoArgs_ = undoArgs;
        undoNotification_ = undoNotification;
        redoNotification_ = redoNotification;
    }

    public boolean execute()
    {
        // Cleared first so a failed call never leaves an earlier success in place.
        didExecute_ = false;

        try {
            if ( doAction_ != null ) {
                // If the invoked method throws, the notification below is skipped and the flag
                // stays false. Reflection failures are printed and reported through the false
                // result rather than thrown.
                doAction_.invoke( receiver_, doArgs_ );
                if (doNotification_ != null) {
                    Notifier.getInstance().fireNotification(doNotification_);
                }
                didExecute_ = true;
            }
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
        catch (InvocationTargetException ex) {
            ex.printStackTrace();
        }

        return didExecute_;
    }

    public boolean canUndo()
    {
        // The superclass answer is true only while the edit is alive and currently done.
        boolean can = super.canUndo();

        if (can) {
            //verify command can be undone
            if (!didExecute_) 
                can = false;

            if ( undoAction_ == null )
                can = false;

            // A command that announced its do action also needs an undo notification; without one
            // it cannot be undone.
            if ( doNotification_ != null ) {
                if ( undoNotification_ == null )
                    can = false;
            }
        }

        return can;
    }

    public void undo() throws CannotUndoException
    {
        // The superclass calls canUndo, which dispatches to the override above, and throws
        // CannotUndoException before any invocation when it is false. It also marks the edit
        // undone before the call below runs.
        super.undo();

        try {
            undoAction_.invoke( receiver_, undoArgs_ );
            if (undoNotification_ != null)
                Notifier.getInstance().fireNotification(undoNotification_);
        }
        catch (IllegalArgumentException ex) {
            // Reflection failures reach the caller as CannotUndoException.
            throw new CannotUndoException();
        }
        catch (IllegalAccessException ex) {
            throw new CannotUndoException();
        }
        catch (InvocationTargetException ex) {
            throw new CannotUndoException();
        }
    }

    public boolean canRedo()
    {
        // The superclass is true only while the edit is alive and has been undone; execute must
        // also have succeeded.
        boolean can = super.canRedo();

        if (!didExecute_) 
            can = false;

        return can;
    }

    public void redo() throws CannotRedoException
    {
        // As with undo, the superclass checks canRedo and marks the edit done before the do method
        // is called again.
        super.redo();

        try {
            doAction_.invoke( receiver_, doArgs_ );
            // The redo notification takes precedence; otherwise the original do notification is
            // fired again.
            if (redoNotification_ != null)
                Notifier.getInstance().fireNotification(redoNotification_);
            else if (doNotification_ != null) 
                Notifier.getInstance().fireNotification(doNotification_);
        }
        catch (IllegalArgumentException ex) {
            throw new CannotRedoException();
        }
        catch (IllegalAccessException ex) {
            throw new CannotRedoException();
        }
        catch (InvocationTargetException ex) {
            throw new CannotRedoException();
        }
    }
}
