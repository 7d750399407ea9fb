package velrino;

import java.util.ArrayList;

import org.jfree.data.xy.AbstractXYDataset;
import org.jfree.data.xy.OHLCDataset;

/**
 * Single-series dataset for an X-bar chart that keeps at most rollingMaxPoints_ visible subgroups
 * and running sums so the means stay O(1) as old points roll out.
 */
public class XBarHighLowDataset extends AbstractXYDataset implements
	OHLCDataset
{
	private String seriesName_;
	private ArrayList xValue_;
	private int numPoints_;   // total points we were sent (never decremented)
	private ArrayList high_;  // maxes in each subgroup
	private ArrayList low_;   // mins in each subgroup
	private ArrayList open_;  // bottom of bars
	private ArrayList close_; // tops of bars
	private ArrayList mean_;  // means in each subgroup
	private Double volume_;
	private int rollingMaxPoints_; // max number of visible points, as we roll oldest points out
	private double totalMean_;  // sum of all means
	private double totalHigh_;  // sum of all maxes
	private double totalLow_;   // sum of all mins

	public XBarHighLowDataset( String seriesName, int rollingMaxPoints)
	{
	    seriesName_ = seriesName;
	    // Starting at -1 makes the first x value 0, so x values run 0, 1, 2, ... and numPoints_
	    // ends up one less than the number of points added.
	    numPoints_ = -1;  // will get incremented to zero when the first point added
	    xValue_ = new ArrayList();
	    high_ = new ArrayList();
	    low_  = new ArrayList();
	    open_ = new ArrayList();
	    close_= new ArrayList();
	    mean_ = new ArrayList();
		volume_ = new Double(0.0);
		rollingMaxPoints_ = rollingMaxPoints;
	}
  
	// We need to support the run-time modification of the length of the visible section
	public void setRollingMaxPoints( int pts)
	{
		// Shrinking drops the oldest points at once; growing keeps what is held, and the window
		// only fills further as new points arrive.
		rollingMaxPoints_= pts;
		int numVisiblePts= high_.size();
		if ( numVisiblePts > rollingMaxPoints_)
		{  // too many visible points, remove the extras
			int excessPts= numVisiblePts - rollingMaxPoints_;
			for ( int i=0; i<excessPts; i++)
			{
				// The running totals must be reduced before the lists lose index 0, or the wrong
				// value is subtracted.
				totalMean_ -= ((Double)mean_.get( 0)).doubleValue(); // subtract the outgoing value from total
				totalHigh_ -= ((Double)high_.get( 0)).doubleValue();
				totalLow_  -= ((Double)low_.get( 0)).doubleValue();
				xValue_.remove( 0);
				high_.remove( 0);
				low_.remove( 0);
				open_.remove( 0);
				close_.remove( 0);
				mean_.remove( 0);
			}
		}
	}

	/**
	 * Open and close straddle the mean by half the bar height, so mean 10 with height 4 gives a
	 * bar from 8 to 12.
	 */
	public void add( double high, double low, double mean, double xBarHeight)
	{
		numPoints_++;
		xValue_.add( new Double( numPoints_));
		high_.add( new Double( high));
		low_.add( new Double( low));
		mean_.add( new Double( mean));
		totalMean_ += mean;  // add the new mean to the total
		totalHigh_ += high;
		totalLow_  += low;
		open_.add( new Double( mean - xBarHeight/2));
		close_.add( new Double( mean + xBarHeight/2));
		// Compare the visible count with the window, so with rollingMaxPoints_ 3 the fourth add
		// (4 visible) removes the oldest point and leaves 3 visible.
		if (high_.size() > rollingMaxPoints_)
		{  // past the end of the window, start rolling out old points
			totalMean_ -= ((Double)mean_.get( 0)).doubleValue(); // subtract the outgoing value from total
			totalHigh_ -= ((Double)high_.get( 0)).doubleValue();
			totalLow_  -= ((Double)low_.get( 0)).doubleValue();
			xValue_.remove( 0);
			high_.remove( 0);
			low_.remove( 0);
			open_.remove( 0);
			close_.remove( 0);
			mean_.remove( 0);
		}
	}

	public String getSeriesName( int i)
	{
	    return seriesName_;
	}

	/**
	 * An item past the end returns the last value instead of throwing; an empty list still throws.
	 */
	public Number getX( int series, int item)
	{
	    if (item < xValue_.size())
	    {
	        return (Number)xValue_.get( item);
	    }
	    return (Number)xValue_.get( xValue_.size()-1);
	}

	public Number getY( int series, int item)
	{
	    return getClose( series, item);
	}

	public Number getHigh( int series, int item)
	{
	    if (item < high_.size())
	    {
	        return (Number)high_.get( item);
	    }
	    return (Number)high_.get( high_.size()-1);
	}

	public Number getLow( int series, int item)
	{
	    if (item < low_.size())
	    {
	        return (Number)low_.get( item);
	    }
	    return (Number)low_.get( low_.size()-1);
	}

	public Number getOpen( int series, int item)
	{
	    if (item < open_.size())
	    {
	        return (Number)open_.get( item);
	    }
	    return (Number)open_.get( open_.size()-1);
	}

	public Number getClose( int series, int item)
	{
	    if (item < close_.size())
	    {
	        return (Number)close_.get( item);
	    }
	    return (Number)close_.get( close_.size()-1);
	}

	public Number getMeanValue( int series, int item)
	{
	    if (item < mean_.size())
	    {
	        return (Number)mean_.get( item);
	    }
	    return (Number)mean_.get( mean_.size()-1);
	}

	/**
	 * Volume is always 0.0 and the same for every item.
	 */
	public Number getVolume( int series, int item)
	{
	    return volume_;
	}

	public double getHighValue( int series, int item) { return getHigh( series, item).doubleValue(); }

	public double getLowValue( int series, int item) { return getLow( series, item).doubleValue(); }

	public double getOpenValue( int series, int item) { return getOpen( series, item).doubleValue(); }

	public double getCloseValue( int series, int item) { return getClose( series, item).doubleValue(); }

	public double getVolumeValue( int series, int item) { return getVolume( series, item).doubleValue(); }

	public int getSeriesCount()
	{
	    return 1;
	}

	public int getItemCount( int series)
	{
	    return high_.size();
	}
  
	/**
	 * Boxes each element into a Double; an empty array gives an empty result.
	 */
	public static Number[] createNumberArray( double[] data)
	{
	    Number[] result = new Number[data.length];
	    for (int i = 0; i < data.length; i++)
	    {
	        result[i] = new Double( data[i]);
	    }
	    return result;

	}
  
	// We have to update all these statistics as points roll out.
	public double getMeanOfAllMeans()
	{
		// Returns 0 when no points are held, so there is no division by zero.
		double meanMeans = 0;
		if (mean_.size() > 0) 
		{
			meanMeans= totalMean_/mean_.size();
		}
		return meanMeans;
	}

	public double getMeanOfAllMins()
	{
		double meanMins = 0;
		if (low_.size() > 0) 
		{
			meanMins= totalLow_/low_.size();
		}
		return meanMins;
	}

	public double getMeanOfAllMaxs()
	{
		double meanMaxs = 0;
		if (high_.size() > 0) 
		{
			meanMaxs= totalHigh_/high_.size();
		}
		return meanMaxs;
	}

	/**
	 * Throws if no points are held, since element 0 is read before the loop.
	 */
	public double getMinOfAllMins()
	{
		double min = ((Double) low_.get( 0)).doubleValue();
		for ( int i= 0; i < low_.size(); i++)
		{
			if ( ((Double) low_.get( i)).doubleValue() < min)
			{
				min = ((Double) low_.get( i)).doubleValue();  // new min
			}
		}
		return min;
	}

	public double getMaxOfAllMaxs()
	{
		double max = ((Double) high_.get( 0)).doubleValue();
		for ( int i= 0; i < high_.size(); i++)
		{
			if ( ((Double) high_.get( i)).doubleValue() > max)
			{
				max = ((Double) high_.get( i)).doubleValue();  // new max
			}
		}
		return max;
	}

	public double getStandardDeviationOfAllMeans()
	{
		double deviation = 0;
		double meanOfMeans;
		// Uses the sample deviation (divides by n - 1) and returns 0 for fewer than two points, so
		// means 2, 4, 6 give sqrt(8/2) = 2.
		if ( mean_.size() > 1)
		{
			meanOfMeans = getMeanOfAllMeans();
			for ( int i = 0; i < mean_.size(); i++)
			{
				double diff = ((Double) mean_.get( i)).doubleValue() - meanOfMeans;
				deviation += diff*diff;
			}
			deviation = Math.sqrt( deviation/(mean_.size()-1));
		}
		return deviation;
	}

	public double getStandardDeviationOfAllMins() 
	{
		double deviation = 0;
		double meanOfMins;
		if ( low_.size() > 1) 
		{
			meanOfMins = getMeanOfAllMins();
			for ( int i = 0; i < low_.size(); i++) 
			{
				double diff = ((Double) low_.get( i)).doubleValue() - meanOfMins;
				deviation += diff*diff;
			}
			deviation = Math.sqrt( deviation/(low_.size()-1));
		}
	  return deviation;
	}

	public double getStandardDeviationOfAllMaxs() 
	{
		double deviation = 0;
		double meanOfMaxs;
		if ( high_.size() > 1) 
		{
			meanOfMaxs = getMeanOfAllMaxs();
			for ( int i = 0; i < high_.size(); i++) 
			{
				double diff = ((Double) high_.get( i)).doubleValue() - meanOfMaxs;
				deviation += diff*diff;
			}
			deviation = Math.sqrt( deviation/(high_.size()-1));
		}
	  return deviation;
	}

	/**
	 * Three standard deviations of the subgroup means below the mean of means; with mean 4 and
	 * deviation 2 this is -2.
	 */
	public double getLowerControlLimit() 
	{	  
		double stdDevMean  = getStandardDeviationOfAllMeans();
		double lcl = getMeanOfAllMeans() - 3.0*stdDevMean;
		return lcl;
	}

	public double getUpperControlLimit() 
	{
		double stdDevMean  = getStandardDeviationOfAllMeans();
		double ucl = getMeanOfAllMeans() + 3.0*stdDevMean;
		return ucl;
	}

	public int getNumberOfPoints() 
	{
		// This counts every point ever added, minus one, not the visible points; use getItemCount
		// for those.
		return numPoints_;
	}
}
