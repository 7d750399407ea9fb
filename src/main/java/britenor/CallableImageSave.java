package britenor;

import java.util.concurrent.Callable;

/**
 * Create the background threads to perform a non-blocking image save, if necessary.
 */
class CallableImageSave implements Callable<Boolean>
{   
  private final CalibImage calibImage_;
  private final String imagePath_;
  private final DisplayCanvas displayCanvasWithROIs_;
  
  /**
   * Persist off the calibImage parameters to save and the displaycanvas to
   * access the ROIs.
   */
  CallableImageSave(CalibImage calibImage, String imagePath, DisplayCanvas displayCanvasWithROIs)
  {
    calibImage_ = calibImage;
    imagePath_ = imagePath;
    displayCanvasWithROIs_ = displayCanvasWithROIs;
  }
  
  /**
   * Save in the background thread.
   * @return Boolean Did it save?
   */
  @Override
  public Boolean call()
  {
    // Without a canvas, all image data is saved. With one, a flattened image with ROIs is saved
    // along with the chunks.
    if(null == displayCanvasWithROIs_)
    {
      return new Boolean(calibImage_.saveToDisk(imagePath_));
    }
    else
    {
      return new Boolean(calibImage_.saveToDiskWithROIs(imagePath_, displayCanvasWithROIs_));
    }
  }
}
