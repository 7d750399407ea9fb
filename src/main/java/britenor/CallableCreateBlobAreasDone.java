package britenor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import javax.swing.SwingUtilities;

/**
 * Wait in a background thread for the blob areas to be created, then notify
 * the blob list ROI's listeners.
 */
class CallableCreateBlobAreasDone implements Callable<Boolean>
{   
  private final BlobListROI blobListROI_;
  private final Future<Boolean> future_;

  /**
   * Persist off the blobListROI and the future of the blob area creation.
   */
  CallableCreateBlobAreasDone(final BlobListROI blobListROI, final Future<Boolean> future)
  {
    blobListROI_ = blobListROI;
    future_ = future;
  }
  
  /**
   * Wait for the blob area creation to finish, then queue a notification
   * in the Swing Event Dispatcher thread.
   * @return Boolean Indicates if it was created.
   */
  @Override
  public Boolean call()
  {
    Boolean ret = new Boolean(true);
    
    try
    {
      // Blocks until blob creation finishes. The listener call is queued on the Swing event
      // thread.
      ret = future_.get();

      // fire the notification in the Swing Event Dispatcher thread
      SwingUtilities.invokeLater(new Runnable()
      {
        @Override
        public void run()
        {
          // The notification goes out only after creation has completed without throwing.
          blobListROI_.getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, blobListROI_, blobListROI_);
        }
      });
    }
    catch (Exception e)
    {
    }

    // If waiting fails, no notification is sent and the default true is returned.
    return ret;
  }
}
