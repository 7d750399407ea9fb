package britenor;

import java.awt.Color;

import ixsarix.WTImage;

/**
* LineProfileDataSource specifies the interface that
* must be implemented by the image data source for
* LineProfileROI data requests.
*/
public interface LineProfileDataSource {
    /**
     * Return an array of interpreted pixel values from the
     * image along the line drawn in the image.
     *
     * @param image Image with image data
     * @param convert UnitConversion needed to compute
     * appropriate doubles from given image.
     * @return Interpreted pixel values.
     */
    public int[] getLineProfileData(WTImage image, UnitConversion convert);

    /**
     * Set color for reference marks drawn on the image.
     * @param color Color to use for reference marks.
     */
    public void setHashmarkColor(Color color);

    /**
     * Show the reference or tick marks on the image.
     * @param hashmarkPositions location of reference marks in image pixels
     */
    public void showHashmarks(double[] hashmarkPositions);

    /**
     * Show a single reference or tick mark on the image.
     * @param hashMarkValue the value where the tick mark is required
     */
    public void showHashmark(double hashMarkValue);

    /**
     * Remove any hash marks displayed on the image.
     */
    public void clearHashmarks();
}
