package britenor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import javax.swing.SwingUtilities;

/**
 * Create the background threads to notify the Swing Event Dispatcher thread that
 * an asynchronous save has been completed.
 */
class CallableImageSaveReturn implements Callable<Boolean>
{   
  private final CalibImage calibImage_;
  private final BriteNor objectToNotify_;
  private final Future<Boolean> future_;
  private final int bytesQueued_;

  /**
   * Handle from the BriteNor to notify it that this work might be completed
   * before calling back in the Swing Event Dispatcher thread for safe user
   * interaction back and forth.
   */
  CallableImageSaveReturn(CalibImage calibImage, int bytesQueued,
    BriteNor objectToNotify, 
    Future<Boolean> future
  )
  {
    calibImage_ = calibImage;
    bytesQueued_ = bytesQueued;
    objectToNotify_ = objectToNotify;
    future_ = future;
  }
  
  /**
   * Wait for the background save to finish, then queue a notification
   * to the BriteNor in the Swing Event Dispatcher thread.
   * @return Boolean result of the save
   */
  @Override
  public Boolean call()
  {
    Boolean ret = new Boolean(true);
    
    try
    {
      // Blocks until the save finishes. Because this runs on a single thread, later notices wait
      // behind it.
      ret = future_.get();

      // Notify the callback handle in the Swing Event Dispatcher thread?
      if(null != objectToNotify_)
      {
        // The editor is called on the Swing event thread, after the save's result is known.
        SwingUtilities.invokeLater(new Runnable() 
        {
          @Override
          public void run()
          {
            objectToNotify_.nonBlockingSaveToDiskCompleted(calibImage_);
          }
        });
      }
    }
    catch (Exception e)
    {
      // When waiting fails, false is returned and the editor is still notified. The
      // finally block still runs.
      ret = Boolean.FALSE;
      if(null != objectToNotify_)
      {
        SwingUtilities.invokeLater(new Runnable() 
        {
          @Override
          public void run()
          {
            objectToNotify_.nonBlockingSaveToDiskCompleted(calibImage_);
          }
        });
      }
      return ret;
    }
    finally
    {
      // decrement the size of the number of save requests that are not completed
      CalibImage.numberOfSavesQueued_ --;
      // decrement the size of the number of bytes being used by save requests that are not completed
      CalibImage.numberOfBytesQueued_ -= bytesQueued_;
    }

    // Save happen? Ret status available?
    return ret;
  }
  
}
