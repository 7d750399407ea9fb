/*
 * Tracks a rubber-band selection dragged with the mouse: beginSelect anchors a corner,
 * updateSelect follows the pointer, and endSelect fixes the final rectangle and stops drawing. The
 * calls must come in that order, since updateSelect and endSelect do nothing unless a selection is
 * in progress, and draw paints the dashed outline only while one is.
 */
package britenor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

final class SelectionArea
{
    /**
     * Dash pattern of 2 units drawn and 6 skipped.
     */
    static final float DASH[] = {2.0f, 6.0f};    
    static final BasicStroke SELECTIONSTROKE = new BasicStroke(1.0f,BasicStroke.CAP_BUTT,
               BasicStroke.JOIN_MITER,5.0f,DASH,0.0f);
    
    private int xLocation_;
    private int yLocation_;

    private int width_;
    private int height_;
    
    private Color color_ = Color.yellow;
    
    private boolean updating_;
    
    SelectionArea()
    {
    }
    
    void beginSelect(Point pt)
    {
        updating_ = true;
        
        xLocation_ = pt.x;
        yLocation_ = pt.y;
        width_ = 1;
        height_ = 1;
    }
    
    void updateSelect(Point pt)
    {
        if(updating_)
        {
            // Width and height go negative while the pointer is up or left of the anchor.
            width_= pt.x - xLocation_;
            height_ = pt.y - yLocation_;
        }
    }
    
    void endSelect(Point pt)
    {
        if(updating_)
        {
	    	int xPt = pt.x;
	    	int yPt = pt.y;
	    	
	    	// Normalizes to a top-left origin with non-negative size: anchor (50,40) released at
	    	// (20,60) gives x 20, width 30, y 40, height 20.
	    	if(xPt > xLocation_)
	    	    width_ = xPt - xLocation_;
	    	else
	    	{
	    	    width_ = xLocation_ - xPt;
	    	    xLocation_ = xPt;
	    	}
	    	
	    	if(yPt > yLocation_)	    
	    	    height_ = yPt - yLocation_;
	    	else
	    	{
	    	    height_ = yLocation_ - yPt;
	    	    yLocation_ = yPt;
	    	}
	    	
	    	updating_ = false;
        }        
    }
    
    void draw(Graphics2D g2D)
    {
        if(updating_)
        {
            // Saves and restores color and stroke so the caller's graphics state is left
            // unchanged.
            Color c = g2D.getColor();
            Stroke s = g2D.getStroke();

            g2D.setStroke(SELECTIONSTROKE);
            g2D.setColor(color_);
            g2D.drawRect(xLocation_,yLocation_,width_,height_);
            g2D.setColor(c);
            g2D.setStroke(s);
        }        
    }
    
    Rectangle getRepaintArea()
    {
        Rectangle r = new Rectangle(xLocation_,yLocation_,width_,height_);
        // Pads two pixels per side to cover the stroke: a 10x10 area at (5,5) becomes 14x14 at
        // (3,3).
        r.grow(2,2);
        return r;
    }
    
    Rectangle getSelectionRectangle()
    {
        Rectangle r = new Rectangle(xLocation_,yLocation_,width_,height_);
        return r;
    }
    
    public Color getColor()
    {
        return color_;
    }
    
    public void setColor(Color color)
    {
        color_ = color;
    }
}
