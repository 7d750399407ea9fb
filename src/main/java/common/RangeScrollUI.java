/*
 * Swing scroll-bar delegate for the control inside a RangeScrollBar, which lets the user resize
 * the thumb by dragging either end as well as scroll it. Moving the mouse over the thumb stores a
 * resize cursor in currentCursor_. The track listener reads that shared field to choose between
 * the superclass's press, drag and release handling and its own resize path, setValueFrom.
 * setValueFrom turns pixel edges into a model value and visible amount and, in range mode 3,
 * passes the range change on to the RangeScrollBar. Arrow and track clicks are redirected
 * according to the range mode of the RangeScrollBar, reached as the parent of the scroll bar's
 * JPanel parent. Painting fills the track with a cached two-colour tile, draws its own thumb when
 * the control is disabled, and refreshes the RangeScrollBar's range and limit displays on every
 * thumb paint.
 */
package common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.swing.BoundedRangeModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Every RangeScrollBar lookup below casts scrollbar.getParent() to JPanel and that panel's parent
 * to RangeScrollBar, so any other containment makes those methods throw ClassCastException.
 */
public class RangeScrollUI extends BasicScrollBarUI {

   /** scroll bar resizing cursors
    */
   private Cursor eastCursor_;
   private Cursor westCursor_;
   private Cursor northCursor_;
   private Cursor southCursor_;
   /**
    * True only while setValueFrom makes the first of its two model updates; it is exposed through
    * ignoreAdjustments() so code reacting to that change event can tell it is an intermediate
    * state.
    */
   private boolean ignoreAdjustments_;

   /**
    * Tile used to paint the track; built by configureScrollBarColors from trackColor_ and the
    * superclass trackColor. While it is null, paintTrack falls back to the superclass painting.
    */
   protected Grid thumbGrid;
   /**
    * Tile for the pressed-track highlight, paired with trackHighlightColor; while it is null, both
    * highlight painters defer to the superclass.
    */
   protected Grid highlightGrid;
   static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
   /**
    * Shared between the mouse-moved handlers, which set it, and the press, drag and release
    * handlers and setValueFrom, which compare it with the four resize cursors. It is only assigned
    * in the mouse-moved handlers, so those handlers rely on a move having happened first.
    */
   private transient Cursor currentCursor_;
   /**
    * Colour passed to configureScrollBarColors as the tile foreground; if it is still null at the
    * first track paint, it is taken from the "ScrollBar.thumb" default.
    */
   protected Color trackColor_;


	/**
	 * Creates the UI and loads the resize cursors.
	 */
   public RangeScrollUI() {
	   // The cursors are created at construction, so they exist before installUI and stay in place
	   // across uninstall and reinstall.
	   loadCursors();
   }

   /**
    * A new delegate per component, so the cursor state, the tiles and the adjusting flag are never
    * shared between scroll bars.
    */
   public static ComponentUI createUI(JComponent c) {
      return new RangeScrollUI();
   }

   public void uninstallUI(JComponent c) {
     super.uninstallUI(c);

     // Dropping these references lets the weakly cached Grid tiles be reclaimed once no installed
     // delegate uses them.
     highlightGrid = null;
     thumbGrid = null;
  }


  /**
   * Reports whether setValueFrom is in the middle of the first half of a value/extent update; see
   * ignoreAdjustments_.
   */
  public boolean ignoreAdjustments() {
	  return ignoreAdjustments_;
  }


	/**
	 * Rebuilds both tiles at once through configureScrollBarColors; passing null leaves the
	 * existing tiles as they are, because that method only rebuilds them when the colour is
	 * non-null.
	 */
	public void setTrackBackground(Color color) {
		this.trackColor_ = color;
		configureScrollBarColors();
	}

	public Color getTrackBackground() {
		return trackColor_;
	}


	/**
	 * Fraction of the whole bar length (track plus both arrow buttons) at which the track begins.
	 * Example: vertical bar with 15-pixel buttons and a 170-pixel track at y 15 gives 15 / 200 =
	 * 0.075. Button gaps are not counted in the length.
	 */
	public double getMinLimitEdge() {
		double percent = 0.0;

		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			int scrollBarLength = trackRect.height + incrButton.getHeight() + decrButton.getHeight() ;
			percent = (double) (trackRect.y) / (double) scrollBarLength;
		}
		else
		{
			int scrollBarLength = trackRect.width + incrButton.getWidth() + decrButton.getWidth();
			percent = (double) (trackRect.x) / (double) scrollBarLength;
		}

		return percent;
	}



	/**
	 * Public entry to the Grid cache, so callers share the same tile for the same colour pair.
	 */
	public static Grid getGrid(Color fg, Color bg) {
		return Grid.getGrid(fg, bg);
	}

	/**
	 * Same length as getMinLimitEdge, measured to the track's far end. With the numbers there, (15
	 * + 170) / 200 = 0.925.
	 */
	public double getMaxLimitEdge() {
		double percent = 0.0;

		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			int scrollBarLength = trackRect.height + incrButton.getHeight() + decrButton.getHeight() ;
			percent = (double) (trackRect.y + trackRect.height) / (double) scrollBarLength;
		}
		else
		{
			int scrollBarLength = trackRect.width + incrButton.getWidth() + decrButton.getWidth();
			percent = (double) (trackRect.x+ trackRect.width) / (double) scrollBarLength;
		}

		return percent;
	}


	/**
	 * Fraction at which the thumb's leading edge sits. Vertically it is thumbRect.y over the bar
	 * length used by the limit edges; horizontally it is measured in the parent panel's
	 * coordinates instead.
	 */
	public double getMinRangeEdge() {
		double percent = 0.0;

		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			int scrollBarLength = trackRect.height + incrButton.getHeight() + decrButton.getHeight() ;
			percent = (double) thumbRect.y / (double) scrollBarLength;
		}
		else
		{
			// The scroll bar's own x is added so the thumb position becomes relative to the panel.
			// Example: bar at x 20, thumb at 40, panel 400 wide gives 60 / 400 = 0.15. A
			// zero-width panel makes this double division yield infinity or NaN rather than throw.
			JPanel parentPanel = (JPanel) scrollbar.getParent();
			int parentPanelLength = parentPanel.getWidth();
			percent = (double) (scrollbar.getX() + thumbRect.x) / (double) parentPanelLength;
		}

		return percent;
	}

	/**
	 * Fraction at which the thumb's trailing edge sits, divided by the parent panel's height or
	 * width. Only the horizontal case adds the scroll bar's offset inside the panel.
	 */
	public double getMaxRangeEdge() {
		double percent = 0.0;

		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			JPanel parentPanel = (JPanel) scrollbar.getParent();
			int parentPanelLength = parentPanel.getHeight();
			percent = (double) (thumbRect.y + thumbRect.height) / (double) parentPanelLength;
		}
		else
		{
			JPanel parentPanel = (JPanel) scrollbar.getParent();
			int parentPanelLength = parentPanel.getWidth();
			percent = (double) (scrollbar.getX() + thumbRect.x + thumbRect.width) / (double) parentPanelLength;
		}

		return percent;
	}



	/**
	 * Hit test for a 2-pixel strip starting one pixel inside the thumb's leading edge. For a thumb
	 * at x 40 the strip covers x 41 and 42, across the thumb's full height.
	 */
	public boolean isMinRangeEdge(Point pt) {
		boolean edge = false;
		Rectangle edgeRect = null;
		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			edgeRect = new Rectangle((int) thumbRect.getX(), (int) (thumbRect.getY() + 1), (int) thumbRect.getWidth(), 2);
		}
		else
		{
			edgeRect = new Rectangle((int) (thumbRect.getX() + 1), (int) thumbRect.getY(), 2, (int) thumbRect.getHeight());
		}

		edge = edgeRect.contains(pt);
		return edge;
	}


	/**
	 * Hit test for the thumb's last two pixels. A thumb at x 40, 60 wide, is hit at x 98 and 99.
	 */
	public boolean isMaxRangeEdge(Point pt) {
		boolean edge = false;
		Rectangle edgeRect = null;
		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			edgeRect = new Rectangle((int) thumbRect.getX(), (int) (thumbRect.getY() + thumbRect.getHeight() - 2), (int) thumbRect.getWidth(), 2);
		}
		else
		{
			edgeRect = new Rectangle((int) (thumbRect.getX() + (int) thumbRect.getWidth() - 2), (int) thumbRect.getY(), 2, (int) thumbRect.getHeight());
		}

		edge = edgeRect.contains(pt);
		return edge;
	}



	/**
	 * Each arrow button gets a motion listener that resets the resize cursor when the pointer
	 * reaches the buttons; the button from super.createDecreaseButton is treated the same way
	 * below.
	 */
	protected JButton createIncreaseButton(int orientation) {
		JButton button = super.createIncreaseButton(orientation);
		button.addMouseMotionListener(new ButtonListener());
		return button;
	}


	protected JButton createDecreaseButton(int orientation) {

		JButton button = super.createDecreaseButton(orientation);
		button.addMouseMotionListener(new ButtonListener());
		return button;
	}


   /**
    * Arrow-button scrolling. In mode 1 each step grows or shrinks the RangeScrollBar's maximum
    * range, and in mode 2 its minimum range. In mode 3 the step does nothing. Any other mode
    * scrolls the model normally.
    */
   protected void scrollByUnit(int direction) {
       JPanel parentPanel = (JPanel) scrollbar.getParent();
       RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();
       if (rangeScrollBar.getRangeMode() == 1
      		||
    		  rangeScrollBar.getRangeMode() == 2
    	   	||
    		  rangeScrollBar.getRangeMode() == 3
    	   )
       {
    	   if (rangeScrollBar.getRangeMode() == 1)
    	   {
    		   if(direction > 0)
    			   rangeScrollBar.incrementMaxRange();
    		   else rangeScrollBar.decrementMaxRange();
    	   }
    	   else if (rangeScrollBar.getRangeMode() == 2)
    	   {
    		   if(direction > 0)
    			   rangeScrollBar.incrementMinRange();
    		   else rangeScrollBar.decrementMinRange();
    	   }
       }
       else
       {
    	   super.scrollByUnit(direction);
       }
   }


   /**
    * Track clicks in modes 1 to 3 never move the thumb by a block; other modes keep the superclass
    * paging.
    */
   protected void scrollByBlock(int direction) {
       JPanel parentPanel = (JPanel) scrollbar.getParent();
       RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();
       if (rangeScrollBar.getRangeMode() == 1
    		   ||
    		   rangeScrollBar.getRangeMode() == 2
    		   ||
    		   rangeScrollBar.getRangeMode() == 3
    		   )
       {
    	   //block scrolling is ignored in the range modes
       }
       else
    	   super.scrollByBlock(direction);

   }

	/**
	 * The superclass repeat timer calls this listener, so timed scrolling goes through the mode
	 * handling in RangeScrollListener_.
	 */
	protected ScrollListener createScrollListener() {
		return new RangeScrollListener_();
	}


	/**
	 * Replaces the arrow-button listener so presses are filtered and marked as adjusting first.
	 */
	protected ArrowButtonListener createArrowButtonListener() {
		return new ArrowButtonKeyListener_();
	}


	/**
	 * With a highlight tile, the pressed area ahead of the thumb is patterned rather than filled.
	 * Vertically it spans from below the decrease button to the thumb's top, across the width
	 * inside the insets.
	 */
	protected void paintDecreaseHighlight(Graphics g) {
		if (highlightGrid == null) {
			super.paintDecreaseHighlight(g);
		} else {
      Insets insets = scrollbar.getInsets();
      Rectangle thumbR = getThumbBounds();
      int x, y, w, h;
      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
        x = insets.left;
        y = decrButton.getY() + decrButton.getHeight();
        w = scrollbar.getWidth() - (insets.left + insets.right);
        h = thumbR.y - y;
      } else {
        x = decrButton.getX() + decrButton.getHeight();
        y = insets.top;
        w = thumbR.x - x;
        h = scrollbar.getHeight() - (insets.top + insets.bottom);
      }
      highlightGrid.paint(g, x, y, w, h);
		}
	}

	/**
	 * Mirror of paintDecreaseHighlight. The patterned strip runs from the thumb's trailing edge to
	 * the increase button's position, across the inset width or height.
	 */
	protected void paintIncreaseHighlight(Graphics g){
		if (highlightGrid == null) {
			super.paintIncreaseHighlight(g);
		} else {
			Insets insets = scrollbar.getInsets();
			Rectangle thumbR = getThumbBounds();
			int x, y, w, h;
			if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
				x = insets.left;
				y = thumbR.y + thumbR.height;
	            w = scrollbar.getWidth() - (insets.left + insets.right);
	            h = incrButton.getY() - y;
			} else {
				x = thumbR.x + thumbR.width;
				y = insets.top;
	            w = incrButton.getX() - x;
	            h = scrollbar.getHeight() - (insets.top + insets.bottom);
			}
	        highlightGrid.paint(g, x, y, w, h);
		}
    }

	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
		// The minimum thumb size is recomputed on every paint, so it follows changes to the model
		// range and the track size before setValueFrom compares against it.
		calculateMinThumbSize();
		// Only the range control's thumb is painted; any other component gets no thumb from this
		// delegate.
		if(c instanceof RangeScrollBar.RangeScrollBarControl)
		{
			RangeScrollBar.RangeScrollBarControl rangeScrollBar = (RangeScrollBar.RangeScrollBarControl) c;

			// A disabled control gets a hand-drawn thumb: dark outline, fill, highlight on the top
			// and left inner edges, and light shadow on the bottom and right. The graphics origin
			// is moved to the thumb and moved back afterwards.
			if(rangeScrollBar.isEnabled() == false)
			{
				//paint a disabled thumb
				int w = thumbBounds.width;
		        int h = thumbBounds.height;
		        g.translate(thumbBounds.x, thumbBounds.y);

		        g.setColor(thumbDarkShadowColor);
		        g.drawRect(0, 0, w-1, h-1);
		        g.setColor(thumbColor);
		        g.fillRect(0, 0, w-1, h-1);

		        g.setColor(thumbHighlightColor);
		        g.drawLine(1, 1, 1, h-2);
		        g.drawLine(2, 1, w-3, 1);

		        g.setColor(thumbLightShadowColor);
		        g.drawLine(2, h-2, w-2, h-2);
		        g.drawLine(w-2, 1, w-2, h-3);

		        g.translate(-thumbBounds.x, -thumbBounds.y);
			}
			else //the control is enabled
			{
				//paint the thumb
				super.paintThumb (g, c, thumbBounds);
			}

			//regardless of the enabled state, refresh the
			//thumb range and limit displays

			JPanel parentPanel = (JPanel) rangeScrollBar.getParent();
			// Because the thumb is repainted after every model or layout change, refreshing the
			// four displays here keeps them in step with the thumb without separate listeners.
			RangeScrollBar parent = (RangeScrollBar) parentPanel.getParent();

			parent.updateMaxThumbRangeDisplay();
			parent.updateMinThumbRangeDisplay();

			parent.updateMinLimitDisplay();
			parent.updateMaxLimitDisplay();
		}
	}

	/** Paints the scroll bar's track.
     * @param g the <code>Graphics</code> context
     * @param c the <code>JComponent</code> that will be painted
     * @param trackBounds the bounds of the track
     */
	protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        boolean v = (scrollbar.getOrientation() == JScrollBar.VERTICAL);
		// The track colour is initialised lazily on the first paint, which also builds the tiles
		// through configureScrollBarColors.
		if (trackColor_ == null) {
			trackColor_ = UIManager.getColor("ScrollBar.thumb");
			configureScrollBarColors();
		}
		// With a tile, the whole track is patterned first and the pressed highlight, if any, is
		// drawn over it. Without a tile, the superclass paints everything, highlight included.
		if(thumbGrid == null)
		{
			super.paintTrack(g, c, trackBounds);
		}
		else
		{
			thumbGrid.paint(g, trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);
			if (trackHighlight == DECREASE_HIGHLIGHT) {
				paintDecreaseHighlight(g);
			} else if (trackHighlight == INCREASE_HIGHLIGHT) {
				paintIncreaseHighlight(g);
			}
		}
	}

	/**
	 * When a track colour is set, it is placed temporarily under "ScrollBar.trackForeground" while
	 * the superclass reloads its colours. Reading the key back therefore yields trackColor_, which
	 * becomes the tile foreground over the superclass trackColor. The previous entry is restored
	 * afterwards so other components keep the original default.
	 */
	protected void configureScrollBarColors() {
		if (trackColor_ != null) {
			Color prevColor = UIManager.getColor("ScrollBar.trackForeground");
			UIManager.put("ScrollBar.trackForeground", trackColor_);
			super.configureScrollBarColors();
			Color color = UIManager.getColor("ScrollBar.trackForeground");
			if (color != null && trackColor != null) {
				// A tile is only built when both colours exist; otherwise the previous tile, or
				// null, stays in place.
				thumbGrid = Grid.getGrid(color, trackColor);
			}
			color = UIManager.getColor("ScrollBar.trackHighlightForeground");
			if (color != null && trackHighlightColor != null) {
				highlightGrid = Grid.getGrid(color, trackHighlightColor);
			}
			UIManager.put("ScrollBar.trackForeground", prevColor);
		} else {
			super.configureScrollBarColors();
		}
	}


	/**
	 * A zero width with a non-empty track stretches the thumb over the whole track rectangle;
	 * layoutHScrollbar relies on this when the thumb would not fit. A zero height alone is passed
	 * through unchanged.
	 */
	protected void setThumbBounds(int x, int y, int width, int height) {
        if (width == 0 && trackRect.width > 0) {
            x = trackRect.x;
            y = trackRect.y;
            width = trackRect.width;
            height = trackRect.height;
        }
        super.setThumbBounds(x, y, width, height);
	}








/**
 * Timer-driven scroll step. The overridden scrollByUnit and scrollByBlock still decide what each
 * step changes.
 */
protected class RangeScrollListener_ extends ScrollListener {

    protected RangeScrollListener_() {
	super();
    }

    public void actionPerformed(ActionEvent e)
    {
       JPanel parentPanel = (JPanel) scrollbar.getParent();
       RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();
       if(rangeScrollBar.getRangeMode() == 2
    	       ||
    	  rangeScrollBar.getRangeMode() == 1)
       {
	   // In modes 1 and 2 the model bounds are widened by one unit at each end only while the
	   // superclass handler runs, then narrowed back. Mode 3 and the normal modes run the handler
	   // on unchanged bounds.
	   scrollbar.setMinimum(scrollbar.getMinimum()-1);
	   scrollbar.setMaximum(scrollbar.getMaximum()+1);
       }
       super.actionPerformed(e);
       if(rangeScrollBar.getRangeMode() == 2
    	       ||
    	   rangeScrollBar.getRangeMode() == 1)
       {
	   scrollbar.setMinimum(scrollbar.getMinimum()+1);
	   scrollbar.setMaximum(scrollbar.getMaximum()-1);
       }
    }

}

/**
 * Arrow presses are ignored when the bar is disabled or the button is not the left one.
 */
protected class ArrowButtonKeyListener_ extends ArrowButtonListener {

    protected ArrowButtonKeyListener_() {
	super();
    }

    public void mousePressed(MouseEvent e) {
       if (!scrollbar.isEnabled()) {
	  return;
       }

       // only the left button scrolls
       if (! SwingUtilities.isLeftMouseButton(e)) {
	  return;
       }

       // The model is marked as adjusting before the superclass starts the first unit step and the
       // repeat timer.
       scrollbar.setValueIsAdjusting(true);
       super.mousePressed(e);
    }
}

/**
 * Only mouseMoved does anything. It puts the default cursor back on the RangeScrollBar when the
 * event's component is a range control and a resize cursor is showing.
 */
protected class ButtonListener implements MouseMotionListener
{
	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e)
	{
		Component comp = e.getComponent();
        if(comp instanceof RangeScrollBar.RangeScrollBarControl)
        {
        	// getType is compared with the int constant Cursor.DEFAULT_CURSOR, reached through the
        	// static field.
        	if(currentCursor_ != null && currentCursor_.getType() != DEFAULT_CURSOR.DEFAULT_CURSOR)
			{
        		currentCursor_ = DEFAULT_CURSOR;
        		JPanel parentPanel = (JPanel) ((RangeScrollBar.RangeScrollBarControl) comp).getParent();
        		((RangeScrollBar) parentPanel.getParent()).setCursor(currentCursor_);
			}
        }
	}

	public void mousePressed(MouseEvent e)
	{

	}
}

/**
 * Track listener installed by createTrackListener. Whether currentCursor_ is the default or a
 * resize cursor decides between normal track handling and thumb-edge resizing.
 */
protected class RangeTrackListener extends TrackListener
{
    protected RangeTrackListener() {
	super();
    }

    public void mouseReleased(MouseEvent e) {
       JPanel parentPanel = (JPanel) scrollbar.getParent();
       RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();
       // With the default cursor in modes 1 to 3, the press state is cleared here rather than by
       // the superclass; the other modes get the superclass release.
       if(currentCursor_.getType() == DEFAULT_CURSOR.DEFAULT_CURSOR)
       {
    	   if (rangeScrollBar.getRangeMode() ==  2
	    	   	||
	    	   rangeScrollBar.getRangeMode() ==  1
	    	   	||
	    	   rangeScrollBar.getRangeMode() ==  3)
	   {
		   // We do special processing on release
		   // to cleanup the state set when pressed was
		   // called.

		   trackHighlight = NO_HIGHLIGHT;
		   isDragging = false;
		   offset = 0;
		   scrollTimer.stop();
		   scrollbar.setValueIsAdjusting(false) ;
	   }
	   else
	   {
		   //let the superclass handle the mouse release event
		   //behavior
		   super.mouseReleased(e);
	   }
    }
    else
    {
		// Ending a resize: right and middle buttons and a disabled bar are ignored. Otherwise the
		// track is repainted, the timer is stopped and value adjusting ends, which matches what
		// mousePressed set up.
		if (SwingUtilities.isRightMouseButton(e) || SwingUtilities.isMiddleMouseButton(e)) {
		    return;
		}

		if (!scrollbar.isEnabled()) {
		    return;
		}

		Rectangle r = getTrackBounds();
		scrollbar.repaint(r.x, r.y, r.width, r.height);

		trackHighlight = NO_HIGHLIGHT;
		isDragging = false;
		offset = 0;
		scrollTimer.stop();
		scrollbar.setValueIsAdjusting(false);
    }

    }

    public void mousePressed(MouseEvent e) {
        // With the default cursor the superclass handles the press: grabbing the thumb or starting
        // block scrolling, which scrollByBlock suppresses in range modes.
        if(currentCursor_.getType() == DEFAULT_CURSOR.DEFAULT_CURSOR){
		super.mousePressed(e);
		return;
	    }
		if (SwingUtilities.isRightMouseButton(e) || SwingUtilities.isMiddleMouseButton(e)) {
	    return;
	}

        if (!scrollbar.isEnabled()) {
	    return;
	}

        // Focus is requested only when the bar does not have it and accepts focus requests.
        if (!scrollbar.hasFocus() && scrollbar.isRequestFocusEnabled()) {
	    scrollbar.requestFocus();
	}

    	scrollbar.setValueIsAdjusting(true);
    	currentMouseX = e.getX();
    	currentMouseY = e.getY();

    	switch (scrollbar.getOrientation()) {
       	case JScrollBar.VERTICAL:
	   		// offset keeps the distance between the pointer and the thumb's leading edge, so the
	   		// edge moves with the pointer without jumping. Example: a press at y 43 on a thumb at
	   		// y 40 gives 3.
	   		offset = currentMouseY - getThumbBounds().y;
	   		break;
       	case JScrollBar.HORIZONTAL:
	   		offset = currentMouseX - getThumbBounds().x;
	   		break;
	    }
    	// isDragging lets mouseDragged send the following drags to setValueFrom.
    	isDragging = true;

    }

    public void mouseDragged(MouseEvent e) {
       JPanel parentPanel = (JPanel) scrollbar.getParent();
       RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();
       // With the default cursor, thumb dragging is passed to the superclass only outside range
       // modes 1 to 3.
       if(currentCursor_.getType() == DEFAULT_CURSOR.DEFAULT_CURSOR)
       {
    	   if(rangeScrollBar.getRangeMode() == 1
    	    	||
    	      rangeScrollBar.getRangeMode() == 2
    	      ||
    	      rangeScrollBar.getRangeMode() == 3)
	   {
	   //thumb dragging is ignored in the range modes
	   }
	   else
	   {
		   super.mouseDragged(e);
	   }
    }
    else
    {
		if (SwingUtilities.isRightMouseButton(e) || SwingUtilities.isMiddleMouseButton(e)) {
		    return;
		}

		// No resize happens while the bar is disabled or the thumb bounds are empty.
		if (!scrollbar.isEnabled() || getThumbBounds().isEmpty()) {
		    return;
		}

		// Drags that arrive before a resize press only record the pointer position.
		if (isDragging) {
		    setValueFrom(e);
		}
		else {
		    currentMouseX = e.getX();
		    currentMouseY = e.getY();
		}
    }

   }

    public void mouseMoved(MouseEvent e)
    {
    	// Chooses the cursor from where the pointer is over the thumb. A vertical bar gets north
    	// or south on the leading or trailing strip. A horizontal bar gets west unless in mode 1,
    	// and east unless in mode 2; elsewhere the default cursor is used. The result is also set
    	// on the RangeScrollBar.
    	Component comp = e.getComponent();
        if(comp instanceof RangeScrollBar.RangeScrollBarControl)
        {
           RangeScrollBar.RangeScrollBarControl scrollBar = (RangeScrollBar.RangeScrollBarControl) comp;
           scrollBar.getComponents();
           RangeScrollUI scrollUI = (RangeScrollUI) scrollBar.getUI();
           JPanel parentPanel = (JPanel) scrollBar.getParent();

           // The hit tests use the control's own delegate, found through getUI, which must be a
           // RangeScrollUI.
           if(scrollUI.isMinRangeEdge(e.getPoint()))
           {
        	   if(scrollBar.getOrientation() == JScrollBar.VERTICAL)
        		   currentCursor_ = northCursor_;
        	   else
        	   {
        		   if(((RangeScrollBar) parentPanel.getParent()).getRangeMode() != 1)
        		   {
        			   currentCursor_ = westCursor_;
        		   }
        		   else
        		   {
        			   currentCursor_ = DEFAULT_CURSOR;
        		   }

        	   }
        	   ((RangeScrollBar) parentPanel.getParent()).setCursor(currentCursor_);
           }
           else if(scrollUI.isMaxRangeEdge(e.getPoint()))
           {
        	   if(scrollBar.getOrientation() == JScrollBar.VERTICAL)
        		   currentCursor_ = southCursor_;
        	   else
            	{
                 if(((RangeScrollBar) parentPanel.getParent()).getRangeMode() != 2)
                 {
        			   currentCursor_ = eastCursor_;
                 }
        		   else
        		   {
        			   currentCursor_ = DEFAULT_CURSOR;
        		   }
        	   }

           ((RangeScrollBar) parentPanel.getParent()).setCursor(currentCursor_);
           }
           else
           {
        	   currentCursor_ = DEFAULT_CURSOR;
        	   ((RangeScrollBar) parentPanel.getParent()).setCursor(currentCursor_);
           }

        }
    }


    /**
     * Turns a resize drag into model changes. Horizontal and vertical halves follow the same
     * steps: check the new pixel edge, then convert it to a model value, then, in mode 3, move the
     * RangeScrollBar's opposite limit and relay out.
     */
    private void setValueFrom(MouseEvent e) {

	if (scrollbar.getOrientation() == JScrollBar.HORIZONTAL) {
	    BoundedRangeModel model = scrollbar.getModel();
	    Rectangle thumbR = getThumbBounds();
	    int thumbMin;
	    int thumbPos = e.getX() - offset;
	    boolean resized = false;

	    JPanel parentPanel = (JPanel) scrollbar.getParent();
		RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();

		double oldRange = rangeScrollBar.getRange();

		int thumbMax;
		// thumbMin is the first pixel after the left button. With left-to-right orientation
		// thumbMax is the increase button's left edge. With right-to-left it is the decrease
		// button's left edge minus the thumb width.
		if (scrollbar.getComponentOrientation().isLeftToRight()) {
			thumbMin = decrButton.getX() + decrButton.getWidth();
			thumbMax = incrButton.getX();
	    } else {
	    	thumbMin = incrButton.getX() + incrButton.getWidth();
	    	thumbMax = decrButton.getX() - thumbR.width;
	    }


	    // Dragging the leading edge: the trailing edge stays fixed, so the width changes by the
	    // opposite of the edge movement.
	    if(currentCursor_.equals(westCursor_))
	    {
	    	thumbPos = e.getX() - offset;
	    	// Example: thumb at x 40, 60 wide, edge dragged to 30 gives width 60 - (30 - 40) = 70.
	    	int newThumbWidth = thumbR.width - (thumbPos - thumbR.x);
	    	if(newThumbWidth < minimumThumbSize.getWidth() || thumbPos < thumbMin)
	    	{
		    //too small or outside the track: leave the thumb as it is
	    	}
	    	else
	    	{
	    		// In mode 3 the thumb is not moved here. The resize is accepted only if the width
	    		// changes and moving the trailing edge by the same delta keeps it at or before
	    		// thumbMax. Example: thumb 40 to 100 growing by 10 needs 110 <= thumbMax.
	    		if(rangeScrollBar.getRangeMode() == 3)
		    	{
		    		int deltaWidth = newThumbWidth - thumbR.width;

		    		if(deltaWidth != 0)
		    		{
		    			if(thumbR.x + thumbR.width + deltaWidth <= thumbMax)
		    			{
		    				resized = true;
		    			}
		    		}
		    	}
		    	else
		    	{
		    		resized = true;
		    		setThumbBounds(thumbPos, thumbR.y, newThumbWidth, thumbR.height);
		    	}
	    	}
	    }
	    else if(currentCursor_.equals(eastCursor_))
	    {
	    	// The trailing edge follows the pointer directly; offset is not subtracted for this
	    	// edge.
	    	thumbPos = e.getX();
	    	// New width is the pointer x minus the thumb's x. Example: thumb at 40 and pointer at
	    	// 130 gives 90.
	    	int newThumbWidth = thumbR.width + (e.getX() - (thumbR.x + thumbR.width));
	    	if(newThumbWidth < minimumThumbSize.getWidth() || thumbPos > thumbMax)
	    	{
		    //too small or outside the track: leave the thumb as it is
	    	}
	    	else
	    	{
	    		if(rangeScrollBar.getRangeMode() == 3)
		    	{
	    			int deltaWidth = newThumbWidth - thumbR.width;

		    		if(deltaWidth != 0)
		    		{
		    			// Mode 3 check for the trailing edge: the leading edge moved back by the
		    			// same delta must stay at or after thumbMin.
		    			if(thumbR.x - deltaWidth >= thumbMin)
		    			{
		    				resized = true;

		    			}
		    		}
		    	}
		    	else
		    	{
		    		resized = true;

		    		setThumbBounds(thumbR.x, thumbR.y, newThumbWidth, thumbR.height);

		    	}
		    }
	    }

	    if(resized)
	    {
	    	if(currentCursor_.equals(westCursor_))
	    	{
		    float thumbRange = trackRect.width;
		    // Pixel-to-value conversion: round((edge - thumbMin) * valueRange / track width).
		    // Example: thumbMin 15, edge 65, track 200 pixels, model 0 to 1000 gives round(50 *
		    // 1000 / 200) = 250.
		    float thumbValue = thumbPos - thumbMin;
		    float valueRange = model.getMaximum() - model.getMinimum();
		    int startThumbValue = (int) (.5 + ((thumbValue * valueRange) / thumbRange));

		    int prevValue = scrollbar.getValue();

	 	    int thumbStart = startThumbValue + model.getMinimum();
	    	// The end value, value plus extent, is kept from before the drag, so only the start
	    	// moves. Old value 300 with extent 200 ends at 500, and a start of 250 gives a visible
	    	// amount of 250.
	    	int maxThumb = model.getExtent() + prevValue;

	    	int visibleAmount = maxThumb - thumbStart;

	    	boolean makeChanges = true;
	    	// Mode 3 skips the update when the new visible amount plus its change is below two
	    	// precision steps. Example: multiplier 10, visible amount going from 15 to 12 gives 12
	    	// - 3 = 9 < 20.
	    	if(rangeScrollBar.getRangeMode() == 3)
	    	{
	    		double deltaVisible = visibleAmount - scrollbar.getVisibleAmount();

	    		if(visibleAmount + deltaVisible < rangeScrollBar.getPrecisionMultiplier() * 2)
	    		{
	    			//skip changes that would shrink the thumb below
	    			//two precision steps
	    			makeChanges = false;
	    		}
	    	}

	    	if(makeChanges)
	    	{
	    		//order the updates so the model stays within its maximum
	    		if(thumbStart + model.getExtent() <= model.getMaximum())
	    		{
	    			// The model clamps a value so that value plus extent stays within the maximum,
	    			// so the order matters. Example: maximum 1000, value 700, extent 200, new
	    			// start 850, visible 50. Setting the value first would clamp it to 800, so the
	    			// extent is shrunk first.
	    			ignoreAdjustments_ = true;
	    			scrollbar.setValue(thumbStart);
	    			ignoreAdjustments_ = false;
	    			scrollbar.setVisibleAmount(visibleAmount);
	    		}
	    		else
	    		{
	    			ignoreAdjustments_ = true;
	    			scrollbar.setVisibleAmount(visibleAmount);
	    			ignoreAdjustments_ = false;
	    			scrollbar.setValue(thumbStart);
	    		}

	    		// In mode 3 the range change, converted through the precision multiplier, is added
	    		// to the maximum range. The adjusting flag brackets setMaxRange.
	    		if(rangeScrollBar.getRangeMode() == 3)
	    		{
	    	 	    double currRange = rangeScrollBar.getRange();
	    	 		double currRangeMax = rangeScrollBar.getMaxRange();
	    	 		double deltaRangeScaled = (currRange * rangeScrollBar.getPrecisionMultiplier()) - (oldRange * rangeScrollBar.getPrecisionMultiplier());
	    	 		double deltaRange = deltaRangeScaled / rangeScrollBar.getPrecisionMultiplier();
	    	 		double newRangeMax = currRangeMax + deltaRange;

	    	 		if(deltaRange != 0.0)
	    	 		{
	    	 			rangeScrollBar.setAdjustingRangeLimit(true);
	    	 			rangeScrollBar.setMaxRange(newRangeMax);
	    	 			rangeScrollBar.setAdjustingRangeLimit(false);
	    	 		}

	    	   	   	// The thumb was not moved directly in mode 3, so the layout is recomputed from
	    	   	   	// the new model and the track is painted at once to follow the drag.
	    	   	   	layoutHScrollbar(scrollbar);

	       	   		Rectangle r = getTrackBounds();
	       	   		scrollbar.paintImmediately(r.x, r.y, r.width, r.height);
	    		}
	    	}

		}
	    else
	    {
	    	// Trailing-edge resize: the value stays and only the visible amount changes.
	    	if(currentCursor_.equals(eastCursor_))
	    	{
	    		int begThumbValue = scrollbar.getValue();
			    float thumbValue = thumbPos - thumbMin;
			    float thumbRange = trackRect.width;

			    float valueRange = model.getMaximum() - model.getMinimum();

			    // Same conversion as the leading edge. With thumbMin 15, edge 165, a 200-pixel
			    // track and a 0 to 1000 model, the end is 750. From a value of 300 that gives a
			    // visible amount of 450.
			    int endThumbValue = (int) (.5 + ((thumbValue * valueRange) / thumbRange));
		  	    endThumbValue += model.getMinimum();


		  	    int visibleAmount = endThumbValue - begThumbValue;

		  	    boolean makeChanges = true;
		  	    if(rangeScrollBar.getRangeMode() == 3)
		    		{
		    			double deltaVisible = visibleAmount - scrollbar.getVisibleAmount();

		    			if(visibleAmount + deltaVisible < rangeScrollBar.getPrecisionMultiplier() * 2)
		    			{
		    				//skip changes that would shrink the thumb below
		    				//two precision steps
		    				makeChanges = false;
		    			}
		    		}

		  	    if(makeChanges)
	    			{
		  	    scrollbar.setVisibleAmount(visibleAmount);

	    	    if(rangeScrollBar.getRangeMode() == 3)
	    			{
	    				double currRange = rangeScrollBar.getRange();
	    				double currRangeMin = rangeScrollBar.getMinRange();
	    				double deltaRangeScaled = ((currRange * rangeScrollBar.getPrecisionMultiplier()) - (oldRange * rangeScrollBar.getPrecisionMultiplier()));
	    				double deltaRange = deltaRangeScaled / rangeScrollBar.getPrecisionMultiplier();

	    				// In mode 3 the minimum range moves the opposite way by the same delta,
	    				// and the range is set to the current range plus that delta.
	    				double newRangeMin = currRangeMin - deltaRange;

	    				if(deltaRange != 0.0)
	    				{
	    					rangeScrollBar.setAdjustingRangeLimit(true);
	    					rangeScrollBar.setMinRange(newRangeMin);

	    					double addOnRangeScaled = (currRange * rangeScrollBar.getPrecisionMultiplier())
	    			               		+ (deltaRange * rangeScrollBar.getPrecisionMultiplier());

	    					double addOnRange = addOnRangeScaled / rangeScrollBar.getPrecisionMultiplier();

	    					rangeScrollBar.setRange(addOnRange);
	    		    		rangeScrollBar.setAdjustingRangeLimit(false);
	    				}

	       	   	   	layoutHScrollbar(scrollbar);

	       	   		Rectangle r = getTrackBounds();
	       	   		scrollbar.paintImmediately(r.x, r.y, r.width, r.height);
	    	   		}
	    			}
	    	}
		}
	}
	}
	else {
	    // Vertical counterpart of the branch above: y and height replace x and width, north and
	    // south replace west and east, and layoutVScrollbar replaces layoutHScrollbar.
	    BoundedRangeModel model = scrollbar.getModel();
	    Rectangle thumbR = getThumbBounds();
	    int thumbMin;
	    int thumbPos = e.getY() - offset;
	    boolean resized = false;

       JPanel parentPanel = (JPanel) scrollbar.getParent();
		RangeScrollBar rangeScrollBar = (RangeScrollBar) parentPanel.getParent();

		double oldRange = rangeScrollBar.getRange();

	    int thumbMax;
	    if (scrollbar.getComponentOrientation().isLeftToRight()) {
	    	thumbMin = decrButton.getY() + decrButton.getHeight();
	    	thumbMax = incrButton.getY();
	    } else {
	    	thumbMin = incrButton.getY() + incrButton.getHeight();
	    	thumbMax = decrButton.getY() - thumbR.height;
	    }


	    if(currentCursor_.equals(northCursor_))
	    {
	    	thumbPos = e.getY() - offset;
	    	// Example: thumb at y 40, 60 high, dragged to 30 gives height 70, with the bottom edge
	    	// fixed.
	    	int newThumbHeight = thumbR.height - (thumbPos - thumbR.y);
	    	if(newThumbHeight < minimumThumbSize.getHeight() || thumbPos < thumbMin)
	    	{
		    //too small or outside the track: leave the thumb as it is
	    	}
	    	else
	    	{
	    		if(rangeScrollBar.getRangeMode() == 3)
		    	{
		    		int deltaHeight = newThumbHeight - thumbR.height;

		    		if(deltaHeight != 0)
		    		{
		    			if(thumbR.y + thumbR.height + deltaHeight <= thumbMax)
		    			{
		    				resized = true;
		    			}
		    		}
		    	}
		    	else
		    	{
		    		resized = true;
		    		setThumbBounds(thumbR.x, thumbPos, thumbR.width, newThumbHeight);
		    	}
	    	}
	    }
	    else if(currentCursor_.equals(southCursor_))
	    {
	    	thumbPos = e.getY();
	    	int newThumbHeight = thumbR.height + (e.getY() - (thumbR.y + thumbR.height));
	    	if(newThumbHeight < minimumThumbSize.getHeight() || thumbPos > thumbMax)
	    	{
		    //too small or outside the track: leave the thumb as it is
	    	}
	    	else
	    	{
	    		if(rangeScrollBar.getRangeMode() == 3)
		    	{
	    			int deltaHeight = newThumbHeight - thumbR.height;

		    		if(deltaHeight != 0)
		    		{
		    			if(thumbR.y - deltaHeight >= thumbMin)
		    			{
		    				resized = true;

		    			}
		    		}
		    	}
		    	else
		    	{
		    		resized = true;

		    		setThumbBounds(thumbR.x, thumbR.y, thumbR.width, newThumbHeight);

		    	}
		    }
	    }

	    if(resized)
	    {
	    	if(currentCursor_.equals(northCursor_))
	    	{
			    float thumbRange = trackRect.height;
			    float thumbValue = thumbPos - thumbMin;
			    float valueRange = model.getMaximum() - model.getMinimum();
			    // Same rounding conversion as the horizontal case, scaled by the track height.
			    int startThumbValue = (int) (.5 + ((thumbValue * valueRange) / thumbRange));

			    int prevValue = scrollbar.getValue();

		 	    int thumbStart = startThumbValue + model.getMinimum();
		    	int maxThumb = model.getExtent() + prevValue;

		    	int visibleAmount = maxThumb - thumbStart;

		    	boolean makeChanges = true;
		    	if(rangeScrollBar.getRangeMode() == 3)
		    	{
		    		double deltaVisible = visibleAmount - scrollbar.getVisibleAmount();

		    		if(visibleAmount + deltaVisible < rangeScrollBar.getPrecisionMultiplier() * 2)
		    		{
		    			//skip changes that would shrink the thumb below
		    			//two precision steps
		    			makeChanges = false;
		    		}
		    	}

		    	if(makeChanges)
			    {
		    		//order the updates so the model stays within its maximum
		    		if(thumbStart + model.getExtent() <= model.getMaximum())
		    		{
		    			ignoreAdjustments_ = true;
		    			scrollbar.setValue(thumbStart);
		    			ignoreAdjustments_ = false;
		    			scrollbar.setVisibleAmount(visibleAmount);
		    		}
		    		else
		    		{
		    			ignoreAdjustments_ = true;
		    			scrollbar.setVisibleAmount(visibleAmount);
		    			ignoreAdjustments_ = false;
		    			scrollbar.setValue(thumbStart);
		    		}

		    		if(rangeScrollBar.getRangeMode() == 3)
		    		{
			    	 	    double currRange = rangeScrollBar.getRange();
			    	 		double currRangeMax = rangeScrollBar.getMaxRange();
			    	 		double deltaRangeScaled = (currRange * rangeScrollBar.getPrecisionMultiplier()) - (oldRange * rangeScrollBar.getPrecisionMultiplier());
			    	 		double deltaRange = deltaRangeScaled / rangeScrollBar.getPrecisionMultiplier();
			    	 		double newRangeMax = currRangeMax + deltaRange;

			    	 		if(deltaRange != 0.0)
			    	 		{
			    	 			rangeScrollBar.setAdjustingRangeLimit(true);
			    	 			rangeScrollBar.setMaxRange(newRangeMax);
			    	 			rangeScrollBar.setAdjustingRangeLimit(false);
			    	 		}

			    	   	   // The vertical branch calls the vertical layout routine here.
			    	   	   layoutVScrollbar(scrollbar);

		       	   		Rectangle r = getTrackBounds();
		       	   		scrollbar.paintImmediately(r.x, r.y, r.width, r.height);
		    		}
		    	}
	    	}
		    else
		    {
		    	if(currentCursor_.equals(southCursor_))
		    	{
		    		int begThumbValue = scrollbar.getValue();
				    float thumbValue = thumbPos - thumbMin;
				    float thumbRange = trackRect.height;

				    float valueRange = model.getMaximum() - model.getMinimum();

				    // End value from the bottom edge. Visible amount is that end value minus the
				    // current value.
				    int endThumbValue = (int) (.5 + ((thumbValue * valueRange) / thumbRange));
			  	    endThumbValue += model.getMinimum();


			  	    int visibleAmount = endThumbValue - begThumbValue;

			  	    boolean makeChanges = true;
			  	    if(rangeScrollBar.getRangeMode() == 3)
			    	{
			    		double deltaVisible = visibleAmount - scrollbar.getVisibleAmount();

			    		if(visibleAmount + deltaVisible < rangeScrollBar.getPrecisionMultiplier() * 2)
			    		{
			    			//skip changes that would shrink the thumb below
			    			//two precision steps
			    			makeChanges = false;
			    		}
			    	}

			  	    if(makeChanges)
				    	{
				  	    scrollbar.setVisibleAmount(visibleAmount);

			    	    if(rangeScrollBar.getRangeMode() == 3)
				    	{
			    	    double currRange = rangeScrollBar.getRange();
			    		double currRangeMin = rangeScrollBar.getMinRange();
			    		double deltaRangeScaled = (currRange * rangeScrollBar.getPrecisionMultiplier()) - (oldRange * rangeScrollBar.getPrecisionMultiplier());
			    	 	double deltaRange = deltaRangeScaled / rangeScrollBar.getPrecisionMultiplier();

			    	 	double newRangeMin = currRangeMin - deltaRange;

			    	 	if(deltaRange != 0.0)
			    	 	{
			    	 		rangeScrollBar.setAdjustingRangeLimit(true);
			    	 		rangeScrollBar.setMinRange(newRangeMin);

			    	 		double addOnRangeScaled = (currRange * rangeScrollBar.getPrecisionMultiplier())
				               		+ (deltaRange * rangeScrollBar.getPrecisionMultiplier());

			    	 		double addOnRange = addOnRangeScaled / rangeScrollBar.getPrecisionMultiplier();

			    	 		rangeScrollBar.setRange(addOnRange);
			    	 		rangeScrollBar.setAdjustingRangeLimit(false);
			    	 	}


		    	 	   	   layoutVScrollbar(scrollbar);

		       	   		Rectangle r = getTrackBounds();
		       	   		scrollbar.paintImmediately(r.x, r.y, r.width, r.height);
			    	   	}
				    }
			}
		}
	}
	}

    }
}


    /**
     * Cached 64x64 tile in two colours, used to pattern the track and its highlight.
     */
    private static class Grid {

        private static final int BUFFER_SIZE = 64;
        /**
         * Maps a "foreground background" RGB key to a WeakReference. A reclaimed tile leaves its
         * entry in the map, and getGrid builds a new tile for it.
         */
        private static HashMap map = new HashMap();

        public static Grid getGrid(Color fg, Color bg) {
            String key = fg.getRGB() + " " + bg.getRGB();
            WeakReference ref = (WeakReference)map.get(key);
            // A missing entry and a cleared reference are handled the same way: a new tile is
            // built and stored.
            Grid grid = (ref == null) ? null : (Grid)ref.get();
            if (grid == null) {
                grid = new Grid(fg, bg);
                map.put(key, new WeakReference(grid));
            }
            return grid;
        }

        private BufferedImage image;

        public Grid(Color fg, Color bg) {
            // Two-entry palette with index 0 as foreground and 1 as background, no transparent
            // index, in byte-indexed pixels.
            int[] cmap = new int[]{ fg.getRGB(), bg.getRGB() };
            IndexColorModel icm =
            new IndexColorModel(8, 2, cmap, 0, false, -1,
                                DataBuffer.TYPE_BYTE);
            image = new BufferedImage(BUFFER_SIZE, BUFFER_SIZE,
                                      BufferedImage.TYPE_BYTE_INDEXED, icm);
            Graphics g = image.getGraphics();
            try {
                // The clip defines the area paintGrid fills, here the whole tile.
                g.setClip(0, 0, BUFFER_SIZE, BUFFER_SIZE);
                paintGrid(g, fg, bg);
            } finally {
                g.dispose();
            }
        }

        /**
         * Tiles the image over the part of the rectangle inside the graphics clip, keeping the
         * pattern phase fixed to x and y.
         */
        public void paint(Graphics g, int x, int y, int w, int h) {
            Rectangle clipRect = g.getClipBounds();
            int minX = Math.max(x, clipRect.x);
            int minY = Math.max(y, clipRect.y);
            int maxX = Math.min(clipRect.x + clipRect.width, x + w);
            int maxY = Math.min(clipRect.y + clipRect.height, y + h);
            // Nothing is drawn when the rectangle and the clip don't overlap.
            if ((maxX <= minX) || (maxY <= minY)) {
                return;
            }
            // The source starts one pixel in when the first painted column lies an odd distance
            // from x. Example: x 10, clip 15 gives xOffset 1.
            int xOffset = (minX - x) % 2;
            int width;
            int height;
            int yOffset;
            for(int xCounter = minX; xCounter < maxX; xCounter += BUFFER_SIZE) {
                yOffset = (minY - y) % 2;
                // The first tile is narrowed by the offset. Subtracting the offset from the
                // counter afterwards makes later tiles start at tile boundaries. With the example
                // above, tiles start at 15, then 78.
                width = Math.min(BUFFER_SIZE - xOffset, maxX - xCounter);
                for(int yCounter = minY; yCounter < maxY; yCounter += BUFFER_SIZE) {
                    height = Math.min(BUFFER_SIZE - yOffset, maxY - yCounter);
                    g.drawImage(image,
                                xCounter, yCounter,   // dx1, dy1
                                xCounter + width, yCounter + height, // dx2, dy2
                                xOffset, yOffset,     // sx1, sy1
                                xOffset + width, yOffset + height, // sx2, sy2
                                null);
                    // Set following to 0 so that we start filling at zero
                    // after the first iteration.
                    yCounter -= yOffset;
                    yOffset = 0;
                }
                // Set following to 0 so that we jump to the top of the grid
                // after the first iteration.
                xCounter -= xOffset;
                xOffset = 0;
            }
        }

        /**
         * Fills the background and draws foreground diagonals two pixels apart in both directions,
         * giving alternating pixels in which foreground falls where x + y is even.
         */
        private void paintGrid(Graphics g, Color fg, Color bg) {
            Rectangle clipRect = g.getClipBounds();
            g.setColor(bg);
            g.fillRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
            g.setColor(fg);
            g.translate(clipRect.x, clipRect.y);
            int sz = clipRect.width;
            int hf = clipRect.height;
            int end;
            // The clip starts at 0 for the tile, so the first diagonals start at column 0 and row
            // 2.
            int xCounter = clipRect.x % 2;
            for (end = sz - hf; xCounter < end; xCounter += 2) {
                g.drawLine(xCounter, 0, xCounter + hf, hf);
            }
            end = sz;
            for(; xCounter < end; xCounter += 2) {
                g.drawLine(xCounter, 0, sz, sz - xCounter);
            }
            int yCounter = (clipRect.x % 2 == 0) ? 2 : 1;
            for(end = hf - sz; yCounter < end; yCounter += 2) {
                g.drawLine(0, yCounter, sz, yCounter + sz);
            }
            end = hf;
            for(; yCounter < end; yCounter += 2) {
                g.drawLine(0, yCounter, hf - yCounter, hf);
            }
            g.translate(-clipRect.x, -clipRect.y);
        }
      }


/** Layout the horizontal scrollbar's decrement button,
 * increment button and thumb.
 * @see #layoutVScrollbar
 */
protected void layoutHScrollbar(JScrollBar sb)
{
   // the arrow buttons take a tenth of the scrollbar width, at least 15 pixels
   int arrowWidth = (int)( ((double)scrollbar.getWidth()) * 0.1);
   // Example: a 300-pixel bar gives 30-pixel buttons; a 100-pixel bar gives 10, raised to 15. The
   // thumb is placed proportionally in the remaining track.
   arrowWidth = Math.max(arrowWidth, 15);

   Dimension sbSize = sb.getSize();
	   	Insets sbInsets = sb.getInsets();

	    /* Height and top of the scrollbar arrows.
	     */
	    int itemH = sbSize.height - (sbInsets.top + sbInsets.bottom);
	    int itemY = sbInsets.top;

	    boolean ltr = sb.getComponentOrientation().isLeftToRight();

	    /* Widths of the left and right buttons, swapped for
	     * right to left orientation.
	     */
	    int leftButtonW = arrowWidth;
	    int rightButtonW = arrowWidth;
	    if (!ltr) {
	    	int temp = leftButtonW;
	    	leftButtonW = rightButtonW;
	    	rightButtonW = temp;
	    }

	    /* Gaps between the buttons and the track, as defined by the look and feel.
	     */
	    int incrGap = UIManager.getInt("ScrollBar.incrementButtonGap");
	    int decrGap = UIManager.getInt("ScrollBar.decrementButtonGap");

	    /* Nominal locations of the left and right buttons.
	     */
	    int leftButtonX = sbInsets.left;
	    int rightButtonX = sbSize.width - (sbInsets.right + rightButtonW);
	    int leftGap = ltr ? decrGap : incrGap;
	    int rightGap = ltr ? incrGap : decrGap;

	    /* The free space between the buttons, less the gaps.
	     */
	    int sbInsetsW = sbInsets.left + sbInsets.right;
	    int sbButtonsW = leftButtonW + rightButtonW;
	    // Example: a 300-pixel bar with no insets, 30-pixel buttons and no gaps gives a 240-pixel
	    // track.
	    float trackW = sbSize.width - (sbInsetsW + sbButtonsW) - (leftGap + rightGap);

	    /* Figure out how wide the thumb should be, between the
	     * minimum and maximum thumb sizes.
	     */
	    float min = sb.getMinimum();
	    float max = sb.getMaximum();
	    float extent = sb.getVisibleAmount();
	    float range = max - min;
	    float value = sb.getValue();

	    // Thumb width is the track scaled by extent / range, limited by the minimum and maximum
	    // thumb sizes. With the 240-pixel track and an extent of 250 out of 1000, it is 60.
	    int thumbW = (range <= 0) ?
	                                  getMaximumThumbSize().width : (int)(trackW * (extent / range));
	    thumbW = Math.max(thumbW, getMinimumThumbSize().width);
	    thumbW = Math.min(thumbW, getMaximumThumbSize().width);

	    /* Compute the thumb's left edge; at the maximum value it
	     * rests against the far button.
	     */
	    int thumbX = ltr ? rightButtonX - rightGap - thumbW : leftButtonX + leftButtonW + leftGap;
	    // At the last value the thumb keeps its default place against the far button. Otherwise
	    // its position is proportional to the value, mirrored for right-to-left orientation.
	    if (value < (max - sb.getVisibleAmount())) {
	        float thumbRange = trackW - thumbW;
	        if (ltr) {
	   	    // Example: (240 - 60) * 300 / 750 = 72, plus the 30-pixel left button, puts the thumb
	   	    // at x 102.
	   	    thumbX = (int)(.5f + (thumbRange * ((value - min) / (range - extent))));
	        } else {
	    	    thumbX = (int)(.5f + (thumbRange * ((max - extent - value) / (range - extent))));
	        }
	        thumbX += leftButtonX + leftButtonW + leftGap;
	    }

	    /* If the buttons don't fit in the horizontal space
	     * allotted to the scrollbar, reduce their width.
	     */
	    int sbAvailButtonW = sbSize.width - sbInsetsW;
	    // When the insets leave less room than the two buttons need, each button gets half the
	    // available width.
	    if (sbAvailButtonW < sbButtonsW) {
		rightButtonW = leftButtonW = sbAvailButtonW / 2;
		rightButtonX = sbSize.width - (sbInsets.right + rightButtonW + rightGap);
	    }

	    (ltr ? decrButton : incrButton).setBounds( leftButtonX, itemY, leftButtonW, itemH );
	    (ltr ? incrButton : decrButton).setBounds( rightButtonX, itemY, rightButtonW, itemH );

	    // The track runs from after the left button and gap up to the right gap.
	    int itrackX = leftButtonX + leftButtonW + leftGap;
	    int itrackW = rightButtonX - rightGap - itrackX;

	    trackRect.setBounds(itrackX, itemY, itrackW, itemH);

	    if (thumbW >= (int)trackW) {
	        // a zero width makes setThumbBounds fill the whole track
	        setThumbBounds(0, 0, 0, 0);
	    }
	    else {
	        // The thumb is pulled back inside the track at either end. At the left it is placed
	        // one pixel past the track start.
	        if (thumbX + thumbW > rightButtonX - rightGap) {
	          thumbX = rightButtonX - rightGap - thumbW;
		}
		if (thumbX < leftButtonX + leftButtonW + leftGap) {
		    thumbX = leftButtonX + leftButtonW + leftGap + 1;
		}
		setThumbBounds(thumbX, itemY, thumbW, itemH);
	    }
	}


private void loadCursors()
{
    // The custom cursor path needs both a non-zero best size and some cursor colours from the
    // toolkit.
    Toolkit tk=Toolkit.getDefaultToolkit();
    Dimension d = tk.getBestCursorSize(32, 32);
    int colors= tk.getMaximumCursorColors();
    if (d.equals(new Dimension(0,0)) || colors==0) {
      // The platform doesn't support custom cursors,
      // so fall back to predefined ones.
      westCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
      eastCursor_ = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
      northCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
      southCursor_ = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
	    }
	   else
	   {
      //load the cursor images from resources next to this class
      ImageIcon eastIcon = new ImageIcon( getClass().getResource("images/eastCursor.gif"));
      // GIF images are looked up next to this class under images/, each turned into a cursor with
      // its hotspot at (15, 15).
      ImageIcon westIcon = new ImageIcon( getClass().getResource("images/westCursor.gif"));
      ImageIcon northIcon = new ImageIcon( getClass().getResource("images/northCursor.gif"));
      ImageIcon southIcon = new ImageIcon( getClass().getResource("images/southCursor.gif"));
      eastCursor_ = tk.createCustomCursor(eastIcon.getImage(), new Point(15, 15), "EastCursor" );
      westCursor_ = tk.createCustomCursor(westIcon.getImage(), new Point(15, 15), "WestCursor" );
      northCursor_ = tk.createCustomCursor(northIcon.getImage(), new Point(15, 15), "NorthCursor" );
      southCursor_ = tk.createCustomCursor(southIcon.getImage(), new Point(15, 15), "SouthCursor" );
	    }
}


protected void calculateMinThumbSize()
{
	// A fresh copy is modified, so a Dimension shared with other components, such as one from the
	// look-and-feel defaults, is not changed.
	minimumThumbSize = new Dimension(minimumThumbSize);
	int trackUnitWidth = Math.abs(scrollbar.getMaximum() - scrollbar.getMinimum());

	int trackPixelWidth = getTrackBounds().width;

	if(trackUnitWidth > 0)
	{
		if(scrollbar.getOrientation() == JScrollBar.VERTICAL)
		{
			trackPixelWidth = getTrackBounds().height;
			// This is integer division, so pixels per unit is truncated before rounding. Example:
			// 200 pixels over 50 units gives 4. Fewer pixels than units gives 0, which becomes 1.
			double pixPerUnit = trackPixelWidth / trackUnitWidth;
			if(pixPerUnit > 0.0)
			 minimumThumbSize.height = (int) (.5 + pixPerUnit);
			else minimumThumbSize.height = 1;
		}
		else
		{
			double pixPerUnit = trackPixelWidth / trackUnitWidth;
			if(pixPerUnit > 0.0)
			 minimumThumbSize.width = (int) (.5 + pixPerUnit);
			else minimumThumbSize.width = 1;
		}
	}
	else
	{
		// When maximum equals minimum, only the width is set to 1, in either orientation.
		minimumThumbSize.width = 1;
	}
}

/**
 * Installs RangeTrackListener, which also gets the mouse-moved events that choose the resize
 * cursor.
 */
protected TrackListener createTrackListener()
{
	return new RangeTrackListener();
}

}
