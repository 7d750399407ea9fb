package britenor;

import java.awt.Graphics2D;
import java.util.concurrent.Callable;

/**
 * Create the blob areas of a blob list ROI in a background thread.
 */
class CallableCreateBlobAreas implements Callable<Boolean>
{   
  private final BlobListROI blobListROI_;
  private final Graphics2D g2D_;
  private final UnitConversion uC_;

  /**
   * Persist off the blobListROI and the drawing objects needed to create
   * the list of blob areas.
   */
  CallableCreateBlobAreas(final BlobListROI blobListROI, final Graphics2D g2D, 
    final UnitConversion uC)
  {
    blobListROI_ = blobListROI;
    g2D_ = g2D;
    uC_ = uC;
  }
  
  /**
   * Create the blob areas in the background thread.
   * @return Boolean Indicates if it was created.
   */
  @Override
  public Boolean call()
  {
    // Returns the result of createBlobAreas as a Boolean. It runs in the background thread that
    // calls it.
    return new Boolean(blobListROI_.createBlobAreas(g2D_, uC_));
  }
  
}
