/*
 * Base for a file-manager action whose work a subclass supplies in execute(), started through
 * run(). run() clears any earlier cancel request, then executes; on failure it notifies listeners
 * that the action finished and shows the exception message in an error dialog. Subclasses poll
 * isCancelRequested() and report progress through the protected fire methods, which call each
 * registered FMActionListener in registration order. The UndoableEdit methods report the action as
 * neither undoable, redoable nor significant.
 */
package console;

import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

public abstract class FMAction
  implements UndoableEdit, Runnable
{
    public void FMAction()
    {
    }

    public abstract void execute()
      throws Exception;

    public void cancelRun()
    {
      cancelRun_ = true;
    }

    public void addFMActionListener(FMActionListener listener)
    {
        listeners_.add(listener);
    }

    public void removeFMActionListener(FMActionListener listener)
    {
        listeners_.remove(listener);
    }

    public void run()
    {
      try
      {
        // Reset before each run so a cancel left over from an earlier run does not stop this one
        // at once.
        cancelRun_ = false;
        execute();
      }
      catch (Exception e)
      {
        // run() fires finished itself only on this failure path, and before the dialog opens; the
        // dialog from createDialog is modal, so this thread blocks until it is dismissed.
        fireFinished();
        String titleString = Localizer.getString("File_Manager_Title");
        Object[] options = { Localizer.getString("OK") };
        JOptionPane pane = new JOptionPane(e.getMessage(),
          JOptionPane.ERROR_MESSAGE,
          JOptionPane.DEFAULT_OPTION,
          null,
          options,
          options[0]);
        JDialog dialog = pane.createDialog(null, titleString);
        dialog.setVisible(true);
      }
    }
    
    // Implement standard methods for UndoableEdit for the benefit
    // of subclasses lacking a need to keep track of undos and redos
    public void undo() throws CannotUndoException
    {
        // Throwing here agrees with canUndo() returning false; a subclass that supports undo
        // overrides both.
        throw new CannotUndoException();
    }

    public boolean canUndo()
    {
        return false;
    }

    public void redo() throws CannotRedoException
    {
        throw new CannotRedoException();
    }

    public boolean canRedo()
    {
        return false;
    }

    public boolean addEdit(UndoableEdit anEdit)
    {
        return false;
    }

    public boolean replaceEdit(UndoableEdit anEdit)
    {
        return false;
    }

    public boolean isSignificant()
    {
        return false;
    }

    public String getPresentationName()
    {
        String actionString = Localizer.getString("Action");
        return actionString;
    }

    public String getUndoPresentationName()
    {
        return getPresentationName();
    }

    public String getRedoPresentationName()
    {
        return getPresentationName();
    }

    public void die()
    {
    }
    
    protected boolean isCancelRequested()
    {
      return cancelRun_;
    }

    /**
     * The list size is re-read on each pass, so a listener added during the loop is also called.
     */
    protected void fireSetProgressExtent(int max)
    {
        for (int i = 0; i < listeners_.size(); i++)
        {
          FMActionListener listener =
              listeners_.get(i);
          listener.setProgressExtent(max);
        }
    }

    protected void fireSetProgress(int n)
    {
        for (int i = 0; i < listeners_.size(); i++)
        {
          FMActionListener listener =
              listeners_.get(i);
          listener.setProgress(n);
        }
    }

    protected void fireSetDescription(String description)
    {
        for (int i = 0; i < listeners_.size(); i++)
        {
          FMActionListener listener =
              listeners_.get(i);
          listener.setDescription(description);
        }
    }
    
    protected void fireFinished()
    {
        for (int i = 0; i < listeners_.size(); i++)
        {
          FMActionListener listener =
              listeners_.get(i);
          listener.finished();
        }
    }

    private transient ArrayList<FMActionListener> listeners_ = new ArrayList<FMActionListener> ();
    /**
     * Set by cancelRun() and read by isCancelRequested(); nothing here stops execute(), which must
     * check the flag itself.
     */
    private transient boolean cancelRun_ = false;
}
