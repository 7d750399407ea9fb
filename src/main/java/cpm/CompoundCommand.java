package cpm;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * A command made of sub commands that are executed, undone and redone together.
 */
public class CompoundCommand extends Command {
    /**
     *  Constructs a CompoundCommand with the specified owner.
     */
    public CompoundCommand(Object owner) {
        super(owner);
    }

    /**
     * Add a command to this CompoundCommand.
     */
    public void addCommand(Command cmd) {
        // Commands added after execute are still included by later undo and redo calls.
        commands_.add(cmd);
    }

    //*********************************************************************************************
    // Override of Command
    //*********************************************************************************************

    /**
     * Executes sub commands in order, stopping at the first one that fails.
     * This method may be overriden by subclasses to modify other
     * state data or to return without executing any sub commands.
     * @returns true if all commands executed, false if there are no commands or any command failed.
     */
    public boolean execute() {
        // An empty compound reports failure, so canUndo and canRedo also answer false for it.
        if (commands_.isEmpty()) {
            didExecute_ = false;
            return didExecute_;
        }
        Command cmd;
        Iterator<Command> iter = commands_.iterator();
        // Sub commands run before a failing one stay executed and are not undone here. The false
        // result then blocks canUndo and canRedo.
        didExecute_ = true;
        while ( iter.hasNext() ) {
            cmd = iter.next();
            boolean success = cmd.execute();
            if (!success) {
                didExecute_ = false;
                break;
            }
        }
        return didExecute_;
    }

    /**
     * @returns true if all subcommands returned true.
     */
    public boolean canUndo() {
        // Undo is offered only after a fully successful execute, and only when every sub command
        // can undo.
        boolean can = didExecute_;
        if (can) {
            Command cmd;
            Iterator<Command> iter = commands_.iterator();
            while ( iter.hasNext() ) {
                cmd = iter.next();
                if ( !cmd.canUndo() ) {
                    can = false;
                    break;
                }
            }
        }
        return can;
    }

    /**
     * Undoes sub commands, starting with last command added to the list.
     * @exception CannotUndoException if any subcommands fail to undo.
     */
    public void undo() throws CannotUndoException {
        Command cmd;
        int size = commands_.size();
        // Runs in reverse order, so later additions are undone first. An exception from one
        // command stops the loop and leaves the earlier commands not undone.
        for ( int i=size-1; i>=0; --i ) {
            cmd = commands_.elementAt(i);
            cmd.undo();
        }
    }

    /**
     * @returns true if all subcommands returned true
     */
    public boolean canRedo() {
        boolean can = didExecute_;
        if (can) {
            Command cmd;
            Iterator<Command> iter = commands_.iterator();
            while ( iter.hasNext() ) {
                cmd = iter.next();
                if ( !cmd.canRedo() ) {
                    can = false;
                    break;
                }
            }
        }
        return can;
    }

    /**
     * @exception CannotRedoException if any subcommands fail to redo.
     */
    public void redo() throws CannotRedoException {
        Command cmd;
        // Redo runs in the same order as execute. An exception stops the remaining commands.
        Iterator<Command> iter = commands_.iterator();
        while ( iter.hasNext() ) {
            cmd = iter.next();
            cmd.redo();
        }
    }

    //*********************************************************************************************
    // Members
    //*********************************************************************************************

    /**
     * Vector containing the commands to execute.
     */
    protected Vector<Command> commands_ = new Vector<Command>();

}
