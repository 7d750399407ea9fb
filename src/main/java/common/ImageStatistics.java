package common;

import java.awt.image.Raster;

/**
 * The grey level statistics of the first band of a raster: histogram, minimum, maximum and
 * mean.
 */
public class ImageStatistics
{
	private int[] histogram_ = new int[256];
	private int min_;
	private int max_;
	private double mean_;

	/**
	 * @param raster the pixels, with values from 0 to 255
	 */
	public ImageStatistics(Raster raster)
	{
		int[] pixels = raster.getSamples(raster.getMinX(), raster.getMinY(), raster.getWidth(),
			raster.getHeight(), 0, (int[]) null);
		// These start reversed, so the first pixel sets both. With no pixels, min stays 255, max 0
		// and mean 0.
		min_ = 255;
		max_ = 0;
		long sum = 0;
		for (int value : pixels)
		{
			// A sample outside 0..255 throws ArrayIndexOutOfBoundsException.
			histogram_[value]++;
			min_ = Math.min(min_, value);
			max_ = Math.max(max_, value);
			sum += value;
		}
		mean_ = (pixels.length == 0) ? 0 : (double) sum / pixels.length;
	}

	public int[] getHistogram() { return histogram_; }

	public int getMin() { return min_; }

	public int getMax() { return max_; }

	public double getMean() { return mean_; }
}
