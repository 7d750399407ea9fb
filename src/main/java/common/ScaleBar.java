package common;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * A ScaleBar is a JSlider without a visible thumb, used to display
 * a labelled scale.
 */
public class ScaleBar extends JSlider{

	/**
	 * Just a simple JSlider with the painting algorithm overridden, so it
	 * doesn't show the slider bit. After that, some functions are provided
	 * for mapping onto a coordinate system 
	 * @param min
	 * @param max
	 * @param value
	 */
	public ScaleBar(int min, int max, int value) {
		super(min, max, value);
		setUI(new ScaleBarUI(this));
		setPaintTrack(false);
		// The range is always forced to 0..100 whatever min and max were passed; SetRange then
		// maps that range onto real values.
		setMinimum(0);
		setMaximum(100);
		setPaintTicks(true);
		setPaintLabels(true);
	}

	/**
	 * Just a simple JSlider with the painting algorithm overridden, so it
	 * doesn't show the slider bit. After that, some functions are provided
	 * for mapping onto a coordinate system 
	 * @param orientation
	 * @param min
	 * @param max
	 * @param value
	 */
	public ScaleBar(int orientation, int min, int max, int value) {
		super(orientation, min, max, value);
		setUI(new ScaleBarUI(this));
		setPaintTrack(false);
		setMinimum(0);
		setMaximum(100);
		setPaintTicks(true);
		setPaintLabels(true);
	}
	

	/**
	 * Just a simple JSlider with the painting algorithm overridden, so it
	 * doesn't show the slider bit. After that, some functions are provided
	 * for mapping onto a coordinate system 
	 * @param orientation
	 */
	public ScaleBar(int orientation) {
		super(orientation);
		setUI(new ScaleBarUI(this));
		setPaintTrack(false);
		setMinimum(0);
		setMaximum(100);
		setPaintTicks(true);
		setPaintLabels(true);
	}
	
	/**
	 * The major tick spacing must be set first, because a spacing of 0 never ends this loop.
	 */
	public void SetRange(double first, double last)
	{
		//Create the label table
		Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
		
		//Create the labels for each tick
		for(int la=0; la<=getMaximum(); la+=getMajorTickSpacing())
		{
			// For example, with first=0, last=10 and a major spacing of 25, the labels are 0.00,
			// 2.50, 5.00, 7.50 and 10.00.
			double labelValue = first + (la * (last - first)/getMaximum());
			String strLabel = String.format("%.2f", labelValue);
			JLabel label = new JLabel(strLabel);
			label.setFont(getFont());
			labelTable.put(la, label);
		}
		setLabelTable(labelTable);
		
		//Invert the bar when the range is ascending
		this.setInverted(first < last);
	}
	
	/**
	 * Little UI for drawing the Scale
	 */
	private class ScaleBarUI extends BasicSliderUI
	{
		ScaleBarUI(JSlider slider)
		{
			super(slider);
		}
		
		public void paintThumb(Graphics g)
		{
			//Dont paint the slider thumb! just override this
		}
		
		protected Dimension getThumbSize()
		{
			// A zero-size thumb leaves no room reserved at the ends of the track.
			return new Dimension(0,0);
		}
		
		protected void calculateTrackRect()
		{
			super.calculateTrackRect();
			// The track is given zero thickness and a fixed 5-pixel offset, so only ticks and
			// labels are drawn.
			if (orientation == JSlider.VERTICAL)
			{
				trackRect.width = 0;
				trackRect.x = 5;
			}
			else
			{
				trackRect.height = 0;
				trackRect.y = 5;
			}
		}
	}
}
