package britenor;

import java.awt.Image;

import ixsarix.WTImage;

/**
 * This interface defines methods required for a <code>Histogram</code> 
 * to acquire data from an external source, such as an image.
 * 
 */
public interface HistogramDataSource {
  /**
   * A Histogram calls this to obtain its data for the given image, passing the conversion along
   * unchanged.
   */
  public int[] getHistogramData(WTImage image, UnitConversion conversion);
  
  public Image getMaskImage();
}
