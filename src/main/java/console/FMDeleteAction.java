package console;

import java.util.Iterator;

/**
 * FMDeleteAction handles deleting files.
 */
public class FMDeleteAction extends FMAction
{
  /**
   * Create an object of this class.
   * @param sourceFiles what files to delete.
   */
  public FMDeleteAction(FMFiles sourceFiles)
  {
    sourceFiles_ = sourceFiles;
  }

  /**
   * Delete the files.
   * @throws Exception when it cannot delete the files.
   */
  @Override
public final void execute() throws Exception
  {
    // Deletes the files in list order. A failed delete stops the action with an exception,
    // based on the boolean result of delete().
    try
    {
      FMFile sourceFile = null;
      int filesDeleted = 0;
      // Progress is counted in files, not bytes.
      fireSetProgressExtent(sourceFiles_.size());
      String deletingString = Localizer.getString("Deleting_Message");
      for(Iterator i=sourceFiles_.iterator(); i.hasNext();)
      {
        sourceFile = (FMFile)i.next();
        fireSetDescription(deletingString + sourceFile.getName());
        if(!sourceFile.delete())
          throw new Exception("Cannot delete " + sourceFile.getName());
        filesDeleted++;
        fireSetProgress(filesDeleted);
        // Allow the user to cancel the delete.
        if(isCancelRequested())
          break;
      }
      fireFinished();
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  private transient FMFiles sourceFiles_ = null;
}
