/*
 * Draws a vertical color legend: a range scroll bar filled with colors sampled from a default VTK
 * lookup table, with a numeric scale bar beside it. When the user finishes moving the range
 * handles, the handler turns the chosen sub-range into fractions of the full scroll range and
 * passes them to the viewer's UpdateElevationColors. setRange swaps in a new data range but keeps
 * those fractions. It clears clickable_ while doing so, so adjustment events raised during that
 * time are ignored. SetViewer3D must be called before the user moves the handles.
 */
package viewer3d;

import common.GradientRangeScrollBar;
import common.ScaleBar;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import vtk.vtkLookupTable;

public class ColorLegendVTK extends JToolBar implements
		AdjustmentListener
{

	
	protected GradientRangeScrollBar rangeScrollBar_;
	ScaleBar scaleBar;
	
	/**
	 * Fractions of the full scroll range covered by the selection; the defaults 0 and 1 mean the
	 * whole range is selected.
	 */
	float sliderPercMin_ = 0.0f;
	float sliderPercMax_ = 1.0f;
	
	protected Viewer3DVTK viewer3D_;
	protected boolean clickable_ = false;

	/**
	 * Recomputes the slider percentages and updates the elevation colors.
	 * 
	 * @param event an <code>AdjustmentEvent</code> value
	 */
	@Override
	public void adjustmentValueChanged(final AdjustmentEvent event)
	{
		
		
		
		// Acts only once a drag has ended and listening is on, so intermediate drag steps do not
		// trigger a recolor.
		if (clickable_ && !event.getValueIsAdjusting())
		{			
			double range = rangeScrollBar_.getRangeScrollMax() - rangeScrollBar_.getRangeScrollMin();
			
			// Example: with scroll bounds 0..100 and handles at 20 and 80, range is 100 and the
			// fractions are 0.2 and 0.8.
			sliderPercMin_ = (float)((rangeScrollBar_.getMinRange() - rangeScrollBar_.getRangeScrollMin())/ range);
			sliderPercMax_ = (float)((rangeScrollBar_.getMaxRange() - rangeScrollBar_.getRangeScrollMin()) / range);		 

			// redraw with new range
			viewer3D_.UpdateElevationColors(sliderPercMin_, sliderPercMax_);
			
			repaint();
			// Also repaints the parent so the surrounding container redraws along with the legend.
			getParent().repaint();
		}
	}
	

	public void SetViewer3D(final Viewer3DVTK viewer3D)
	{
		viewer3D_ = viewer3D;
	}
	
	
	public ColorLegendVTK()
	{
		int width = 70;
		int height = 200;
		
		this.setPreferredSize(new Dimension(width , height));
		this.setLayout(new BorderLayout());

		rangeScrollBar_ = new GradientRangeScrollBar(Adjustable.VERTICAL, 0.0, 100.0, 0.0, 100.0);
		
		// make a vtkLookupTable, copy the colors out of it and set them in the scrollbar
		vtkLookupTable lut = new vtkLookupTable();

		lut.SetTableRange(0, 1);
		lut.Build();
		

		// Eleven samples: co/10f gives 0.0, 0.1, ... 1.0, which covers the table range set above.
		Color[] colors = new Color[11];
		double[] col = new double[3];

		for (int co = 0; co < colors.length; co++)
		{
			lut.GetColor(co / (colors.length - 1f), col);
			// VTK returns components in 0..1; scaling by 255 maps 1.0 to 255, and Math.min keeps
			// each value within the valid Color range.
			colors[co] = new Color(Math.min(255, (int)(255*col[0])), Math.min(255, (int)(255*col[1])), Math.min(255, (int)(255*col[2])));
		}

		rangeScrollBar_.SetGradientColors(colors);

		
		
		// The scroll bar gets 70 - 45 = 25 px, and the scale bar gets the remaining 45 px.
		rangeScrollBar_.setPreferredSize(new Dimension(width - 45 , height));
		rangeScrollBar_.setFocusable(true);

		rangeScrollBar_.setTrackBackground(new Color(150, 150, 150));
		
		rangeScrollBar_.addAdjustmentListener(this);
		
		scaleBar = new ScaleBar(SwingConstants.VERTICAL);
		scaleBar.setMinorTickSpacing(5);
		scaleBar.setMajorTickSpacing(10);
		  
		scaleBar.setFont(new Font( "Serif", Font.PLAIN, 9 ));
		scaleBar.setPreferredSize(new Dimension(45 , height));
		scaleBar.setFocusable(false);
		
		JPanel northContainerPanel = new JPanel();
		northContainerPanel.setPreferredSize(new Dimension(width , height));
		northContainerPanel.setLayout(new BorderLayout());
		northContainerPanel.add(rangeScrollBar_, BorderLayout.CENTER);
		northContainerPanel.add(scaleBar, BorderLayout.EAST);
		
		
		this.add(northContainerPanel, BorderLayout.NORTH);
		// Listening is enabled only after the component is fully built.
		clickable_ = true;
	}
	
	public void setRange(float min, float max)
	{
		clickable_ = false; // Say no event listening
		repaint();

		rangeScrollBar_.setRangeScrollMin(min);
		rangeScrollBar_.setRangeScrollMax(max);
	
		// Reapplies the stored fractions to the new bounds; for example, 0.2 and 0.8 with min 10
		// and max 60 give handles at 20 and 50.
		rangeScrollBar_.setMinRange(min + sliderPercMin_ * (max - min));
		rangeScrollBar_.setMaxRange(min + sliderPercMax_ * (max - min));

		
		// The scale bar update is deferred to the Swing event thread; note that max is passed
		// first.
		SwingUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
        	 scaleBar.SetRange(max,min);
         }
     });
		
		clickable_ = true; // Say that listener is active again.	
	}
	
	

	

}
