/*
 * Builds a range scroll bar whose values are given as doubles but held as integers, scaled by the
 * base class's precisionMultipler_ and rounded. The values live inside a RangeScrollBarControl
 * drawn by a GradientRangeScrollUI. The control sits in scrollBarPanel_, whose preferred size and
 * border follow this component's, and SetGradientColors passes the colours straight to the UI.
 */
package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JScrollBar;
import javax.swing.border.Border;

public class GradientRangeScrollBar extends RangeScrollBar {

//----------------------------------------------------------------------------------
// Constructor
//----------------------------------------------------------------------------------

    public GradientRangeScrollBar(int orientation, double value, double extent, double min, double max) {
    	super(orientation);

        // Each bound is scaled and rounded to the nearest integer; with a multiplier of 100, a
        // value of 1.234 becomes (int)(0.5 + 123.4) = 123.
        int adjValue = (int)(0.5 + value * precisionMultipler_);
        int adjExtent = (int)(0.5 + extent * precisionMultipler_);
        int adjMin = (int)(0.5 + min * precisionMultipler_);
        int adjMax = (int)(0.5 + max * precisionMultipler_);
        
        scrollBarControl_ = new RangeScrollBarControl(orientation, adjValue, adjExtent, adjMin, adjMax);
        // The UI is created here and installed on the control, so colours set later reach this
        // same UI object.
        scrollBarUI_ = (GradientRangeScrollUI)GradientRangeScrollUI.createUI(this);
        scrollBarControl_.setUI(scrollBarUI_);
        // One unit step equals one unscaled unit, because stored values are multiplied by
        // precisionMultipler_.
        scrollBarControl_.setUnitIncrement((int)precisionMultipler_);
        if(orientation_ == JScrollBar.HORIZONTAL) {
            setLayout(new VerticalFlowLayout());
            ((VerticalFlowLayout)getLayout()).setVgap(1);
        } else {
            setLayout(new FlowLayout());
            ((FlowLayout)getLayout()).setHgap(1);
        }
        scrollBarPanel_.add(scrollBarControl_, BorderLayout.CENTER);
        add(scrollBarPanel_);
        maxRange_ = getMinRange() + getRange();
    }
    
//----------------------------------------------------------------------------------
// Public interface Methods
//----------------------------------------------------------------------------------

    public void SetGradientColors(Color[] colors) {
    	((GradientRangeScrollUI)scrollBarUI_).SetGradientColors(colors);
    }

    // A horizontal bar gives its whole height to the scroll bar panel;
    // otherwise 11 pixels of height are left out.
	@Override
	public void setPreferredSize(Dimension dim) {
		super.setPreferredSize(dim);
		if (orientation_ == JScrollBar.HORIZONTAL) {
			scrollBarPanel_.setPreferredSize(new Dimension(dim.width, dim.height));
		} else {
			scrollBarPanel_.setPreferredSize(new Dimension(dim.width, dim.height-11));
		}
	}
	
	@Override
	public void setBorder(Border border) {
		super.setBorder(border);
		// While scrollBarPanel_ is still null, only this component takes the border.
		if (scrollBarPanel_ == null) {
			return;
		}
		scrollBarPanel_.setBorder(border);
	}	
}
