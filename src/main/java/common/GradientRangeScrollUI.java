/*
 * Draws a range scroll bar whose thumb is filled with a linear gradient across a list of colours.
 * Its arrow buttons have zero size, so no arrows take up room. SetGradientColors stores the
 * colours and spreads matching stop fractions evenly from 0 to 1, and paintThumb hands these to a
 * new LinearGradientPaint each time. When a track colour is set, configureScrollBarColors briefly
 * puts it into the shared UIManager defaults so the base class picks it up, then puts the previous
 * value back.
 */
package common;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class GradientRangeScrollUI extends RangeScrollUI
{

//----------------------------------------------------------------------------------
// Data
//----------------------------------------------------------------------------------
	
	protected float fracs_[];
	protected Color[] colors_;

//----------------------------------------------------------------------------------
// Constructor / Creators
//----------------------------------------------------------------------------------

    public GradientRangeScrollUI() {
    	Color[] colors = { new Color(0,0,0), new Color(255,255,255) };
        SetGradientColors(colors);
	}
	
	public GradientRangeScrollUI(Color[] colors) {
        SetGradientColors(colors);
	}

	/**
	 * Stops are spaced evenly, so three colours give 0, 0.5 and 1. The array needs at least two
	 * colours, as LinearGradientPaint requires, and it is kept by reference, not copied.
	 */
	public void SetGradientColors(Color[] colors) {
        colors_ = colors;
        fracs_ = new float[colors_.length];
        for (int co=0; co<colors_.length-1; co++) {
        	fracs_[co] = co/(float)(colors_.length-1);
        }
        // The loop stops one short, so the last stop is set here; with a single colour this is the
        // only stop.
        fracs_[colors_.length-1] = 1.0f;
    }

	
	/**
	 * Each call returns a new instance with the default black-to-white colours; callers change
	 * them through SetGradientColors.
	 */
	public static ComponentUI createUI(JComponent c) 
	{ 
		return new GradientRangeScrollUI(); 
	}
	
	/**
	 * Zero preferred, minimum and maximum sizes make the arrow buttons take no space, so the track
	 * spans the whole bar.
	 */
	protected JButton createZeroButton() 
	{ 
		JButton jbutton = new JButton();
		jbutton.setPreferredSize(new Dimension(0, 0));
		jbutton.setMinimumSize(new Dimension(0, 0));
		jbutton.setMaximumSize(new Dimension(0, 0));
		return jbutton;
	}
	
	protected JButton createDecreaseButton(int orientation) 
	{ 
		return createZeroButton(); 
	}
	protected JButton createIncreaseButton(int orientation) 
	{ 
		return createZeroButton(); 
	}


//----------------------------------------------------------------------------------
// Render methods
//----------------------------------------------------------------------------------
	
	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds)
	{
		calculateMinThumbSize();

		Graphics2D g2d = (Graphics2D)g;
		
		// Outline the thumb in the track color, then fill it with the gradient.

		g.setColor(trackColor_);		
		g.drawRect(thumbBounds.x, thumbBounds.y, thumbBounds.width-1, thumbBounds.height-1);

		// The gradient runs from top to bottom of the thumb whatever the orientation. The fill
		// starts on the thumb's top row and stops one row short, so the outline stays visible on
		// the left, right and bottom edges.
		Point2D start = new Point2D.Float(thumbBounds.x+1, thumbBounds.y);
        Point2D end = new Point2D.Float(thumbBounds.x+1, thumbBounds.y+thumbBounds.height-1);
        g2d.setPaint(new LinearGradientPaint(start, end, fracs_, colors_));
        g2d.fillRect(thumbBounds.x+1, thumbBounds.y, thumbBounds.width-2, thumbBounds.height-1);
	}
	

//----------------------------------------------------------------------------------
// Colors
//----------------------------------------------------------------------------------
	
	protected void configureScrollBarColors()
	{
		if (trackColor_ != null) {
			// The following doesn't actually change anything, it just forces the
			// super's configureScrollBarColors to use our track color:
			
			Color prevColor = UIManager.getColor("ScrollBar.trackForeground");
			// UIManager defaults are shared by every component, so the previous value is put back
			// below; otherwise later scroll bars would pick up this track colour.
			UIManager.put("ScrollBar.trackForeground", trackColor_);
			super.configureScrollBarColors();
			Color color = UIManager.getColor("ScrollBar.trackForeground");
			// The grids are rebuilt from the colours now in the defaults, each only when the base
			// class has set the matching field.
			if(color != null && trackColor != null)
				thumbGrid = RangeScrollUI.getGrid(color, color);
			color = UIManager.getColor("ScrollBar.trackHighlightForeground");
			if(color != null && trackHighlightColor != null)
				highlightGrid = RangeScrollUI.getGrid(color, trackHighlightColor);
			UIManager.put("ScrollBar.trackForeground", prevColor);
		} else {
			super.configureScrollBarColors();
		}		
	}
}
