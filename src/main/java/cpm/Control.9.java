package cpm;

import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;
import britenor.BriteNor;
import velrino.Range;
import velrino.RichText;
import velrino.Tab;
import velrino.TabGroup;
import velrino.Tolerance;

public class Control extends JPanel
	implements
		Cloneable,
		Transferable,
		PropertyChangeListener,
		britenor.NotificationListener,
		VisionProgramLoadedListener,
		SaveCompletedEventListener,
		PDMClosedListener
{	
	// transparent layer lying over the underlying control
	public class GlassPane extends JPanel
	{
		public GlassPane()
		{	
			super();	
			setOpaque(false);
			setVisible(true);
			setCursor(null);

			this.setAutoscrolls(true);			
			
			// text-like beans get a glass pane
			// with our drag handler on them
			if	(
					bean_ instanceof JTextField ||
					bean_ instanceof Tolerance ||
					bean_ instanceof RichText ||
					bean_ instanceof Range
				) {
					GlassTransferHandler th = new GlassTransferHandler(TransferHandler.COPY_OR_MOVE);
					setTransferHandler(th);				
				}
		}
	}
	
	private Point lastEditPoint_;
	private Point initialEditPoint_;
	private Cursor actionCursor_;
	private int lastHitTestZone_;
	private MoveControlCommand moveControlCommand_;
	private SizeControlCommand sizeControlCommand_;
	private int maxXmovePt_;
	private int maxYmovePt_;
	private int minNorth_;
	private int maxNorth_;
	private int minSouth_;
	private int maxSouth_;
	private int minEast_;
	private int maxEast_;
	private int minWest_;
	private int maxWest_;

	
	private boolean snappingtobean_;
	
	// miscellaneous flags
	private boolean sizing_;
	private boolean moving_;
	private boolean snapToGrid_;
	private boolean active_;
	private boolean selected_;

	// Each Control instance keeps a reference to the individual
	// visual bean inside it since it is that bean that 
	// knows the bean's fonts, forecolor, etc. etc. etc. 
	// Parents and children, however, require Control instances.
	// since that's were the spatial information (bounds, etc.) resides
	
	// the bean inside the control
	protected Object bean_;

	// the part of the bean the user sees
	protected Component visibleBean_;

	// a layer through which the mouse gets the mouse
	// positional data relative to the underlying
	// visible bean.
	protected GlassPane glass_;
	
	// It's sometime useful to keep a reference to the parent
	// container that holds a bean. I means you don't have
	// to burrow up the heirarchy all the time to get at it.
	// Since a parent Control may not be specified at
	// construction time, we let it be set later.
	protected ControlPanel parentPanel_;
	
	// It's sometime useful to keep a reference to the parent
	// container that holds a bean. I means you don't have
	// to burrow up the heirarchy all the time to get at it.
	// Since a parent Control may not be specified at
	// construction time, we let it be set later.
	protected Control parent_;
	
	// a list of the controls this parent contains
	protected Vector containedControls_;
	
	// Images for use in painting the "hashbars"
	// around an active (selected) Control.
	private static Image xHashBar_;
	private static Image yHashBar_;	
	

	
	/**
	 * Doesn't allow the control to exceed the minimum size
	 * which is based on either the bean's minimum size
	 * or the size of a contained subControl (if any)
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	 */
	@Override
	public void setBounds (int x, int y, int width, int height)
	{		
		if (this instanceof ControlPanel)
		{
			super.setBounds(x, y, width, height);
		}
		else if (isVisibleBean())
		{
			// does the currently saved bounds represent
			// additional snapping that we need to do
			boolean snapThis = false;
			int snapSize = 10;
			// Snapping happens once: endMove sets the flag, and the next setBounds clears it
			// whether or not the grid preference is on.
			if (this.snapToGrid_)
			{
				CpmPreferences cpmPrefs = CpmPreferences.getCpmPreferences();
				if (cpmPrefs.getUseGrid())
				{
					snapThis = true;
					snapSize = cpmPrefs.getGridSize();
				}
				// Cleared here so later setBounds calls during the same drag are not snapped
				// again.
				snapToGrid_ = false;
			}
			
			// Make it "smaller" because we're going to add 8 back to
			// it later for the actual Control size.
			// It's visual bean is the size in our frame of reference,
			// which we add 8 on to make our Control size.
			width -= 8;
			height -= 8;			
			
			// enforce minimum size
			Dimension minSize = visibleBean_.getMinimumSize();
			if (minSize.height > height)
			{
				height = minSize.height;
			}
			if (minSize.width > width)
			{
				width = minSize.width;
			}
			
			// and maximum size
			Dimension maxSize = visibleBean_.getMaximumSize();
			if (height > maxSize.height)
			{
				height = maxSize.height;
			}
			if (width > maxSize.width)
			{
				width = maxSize.width;
			}
			
			if (snapThis)
			{
				// convert the width / height to size for snapping
				Dimension size = new Dimension(width, height);
				size = StaticUtilities.snap(size, snapSize, snapSize);
				width = size.width;
				height = size.height;
			}
			

			// see if this is some sort of tabbed container
			int tabReveal = 0;	// amount the contained controls need to be inset to allow for tabs
			int tabPlacement = 0;
			if	(Beans.isInstanceOf(visibleBean_, TabGroup.class))
			{
				TabGroup tg = (TabGroup)(visibleBean_);
				tabPlacement = tg.getTabPlacement();
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					case SwingConstants.RIGHT :
					{
						// the MaxTabWidth property gives you the
						// height available for the bar itself
						tabReveal = tg.getMaxTabWidth() + 4;
						break;
					}
						

					case SwingConstants.BOTTOM :
					case SwingConstants.TOP :
					default :
					{
						tabReveal = tg.getActualTabHeight() + 4;
						break;
					}
				}
			}

			// While snapping to the bean, the bean's bounds are left alone and only the glass and
			// the control are resized.
			if (!snappingtobean_)
			{
				Point beanOrg = getOriginOfThis(visibleBean_);
				Point ctrlOrg = getOriginOfThis(this);			
	
				// initally, we assume same size
				int beanX = x + 4 + ctrlOrg.x - beanOrg.x;
				int beanY = y + 4 + ctrlOrg.y - beanOrg.y;
				int beanWidth = width;
				int beanHeight = height;
				
				// the bean needs to be extended to accomodate space for the tabs
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					{
						beanX -= tabReveal;
						beanWidth += tabReveal;	
						break;
					}
										
					case SwingConstants.RIGHT :
					{
						beanWidth += tabReveal;	
						break;
					}
					
					case SwingConstants.BOTTOM :
					{
						beanHeight += tabReveal;
						break;
					}
					
					case SwingConstants.TOP :
					{
						beanY -= tabReveal;
						beanHeight += tabReveal;
						break;
					}
					
					default :
					{
						break;
					}
				}
	
				if (snapThis)
				{
					beanX = StaticUtilities.snap(beanX, snapSize);
					beanY = StaticUtilities.snap(beanY, snapSize);
					
					// Once we travel back to Control's frame of reference
					// the space taken by the tabs has to be accounted for
					x = beanX - 4 - ctrlOrg.x + beanOrg.x;
					y = beanY - 4 - ctrlOrg.y + beanOrg.y;
					switch (tabPlacement)
					{
						case SwingConstants.LEFT :
						{
							x += tabReveal;
							break;
						}
						case SwingConstants.RIGHT :
						case SwingConstants.BOTTOM :
						default :
						{
							
							break;
						}
						case SwingConstants.TOP :
						{
							y += tabReveal;
							break;
						}						
					}
				}				
				
				visibleBean_.setBounds(beanX, beanY, beanWidth, beanHeight);
	
			}
			
			// update the glass
			if (glass_ != null)
			{
				// glass is just the control surface
				// without the surounding edge
				int glassX = 4; 
				int glassY = 4;
				
				int glassWidth = width;	
				int glassHeight = height;
	
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					{
						glassX += tabReveal;
						glassWidth -= tabReveal;		
						break;
					}
					case SwingConstants.RIGHT :
					{
						glassWidth -= tabReveal;		
						break;
					}
					case SwingConstants.BOTTOM :
					{
						glassHeight -= tabReveal;
						break;
					}
					case SwingConstants.TOP :
					{
						glassY += tabReveal;
						glassHeight -= tabReveal;		
						break;
					}
					default:
					{
						break;
					}
				}
				glass_.setBounds(glassX, glassY, glassWidth, glassHeight);
			}
			
			// The new Control size is the visible bean's size plus 4
			// on each side
			width = width + 8;
			height = height + 8;
			
			super.setBounds(x, y, width, height);
			
			// Listeners are notified only after the control itself has its new bounds.
			fireChangeEvent();
		}
		
		// Handling the issue of ROIs getting put "on top" of 
		// the Control that contains them so thay can't
		// be edited, selected, etc but still paint over
		// the controls bounds... we do the following
		
		ControlPanel panel = getPanel();
		if (panel != null && visibleBean_ != null)
		{
			if (visibleBean_ instanceof BriteNor)
			{
				BriteNor briteNor = (BriteNor)visibleBean_;
				// In image view mode 2 the ROI editor is reordered so the control sits just below
				// it and the editor stays topmost; both are removed first so each add at index 0
				// puts it in front.
				if (briteNor.getImageViewMode().getValue() == 2)
				{
					if (panel == visibleBean_.getParent())
					{
						// it's gotta be on top of us
						panel.remove(visibleBean_);
						panel.remove(this);
						panel.add(this, 0);
						panel.add(visibleBean_, 0);			
					}
					else
					{
						Container parent = this.getParent();
						if (parent != null && parent == visibleBean_.getParent())
						{
							// it's gotta be on top of it
							parent.remove(visibleBean_);
							parent.remove(this);
							parent.add(this, 0);
							parent.add(visibleBean_, 0);
						}		
					}
				}
			}	// end if ROI 
		}
	}
	
	
	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs)
	 * @return boolean
	 */
	boolean isClickableForEditing ()
	{
		boolean clickable = true;
		if (isVisibleBean())
		{
			if (!Beans.isInstanceOf(bean_, Tab.class))
			{
				Control parent = getParentControl();			
				// Walking stops at the ControlPanel. Inside a Tab, the control is clickable only
				// when that Tab is the first non-glass child of its TabGroup control; any other
				// Tab stops the walk at once.
				while (parent != null && !(parent instanceof ControlPanel))
				{
					if (Beans.isInstanceOf(parent.bean_, Tab.class))
					{
						clickable = false;
						
						// our immediate tab is all we care about.
						Control tabGroupControl = parent.getParentControl();
						if (tabGroupControl != null)
						{
							// this is the TabGroup Control so
							// we see if the tab in question
							// is the currently selected tab.
							Component[] comps = tabGroupControl.getComponents();
							for (int i = 0; i < comps.length; i++)
							{
								if (comps[i] instanceof GlassPane)
								{
									continue;
								}
								else
								{
									if (comps[i] == parent)
									{
										clickable = true;
									}
								}
								// Only the first non-glass component is compared: that position
								// holds the selected tab, so the loop always ends after one real
								// component.
								break;
							}
						}
					}
					if	(clickable == false)
					{
						break;
					}
					parent = parent.getParentControl();
				}
			}
			else
			{
				// the Tab controls are not clickable
				clickable = false;
			}
		}
		else
		{
			clickable = false;
		}
		return clickable;
	}
	

	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs) but still allow the tabs
	 * themselves to be accessed (who cares whether they're empty or not)
	 * @return boolean
	 */
	boolean isClickableForDropping ()
	{
		boolean clickable = true;
		if (isVisibleBean())
		{
			// unlike for editing, here we're interested in what
			// we're "on" so don't bother doing anything with
			// "this" just check it's ancestors
			Control parent = getParentControl();			
			while (parent != null && !(parent instanceof ControlPanel))
			{
				// Unlike editing, this control itself may be a Tab; only its ancestors are
				// checked.
				if (Beans.isInstanceOf(parent.bean_, Tab.class))
				{
					clickable = false;
					
					// our immediate tab is all we care about.
					Control tabGroupControl = parent.getParentControl();
					if (tabGroupControl != null)
					{
						// this is the TabGroup Control so
						// we see if the tab in question
						// is the currently selected tab.
						Component[] comps = tabGroupControl.getComponents();
						for (int i = 0; i < comps.length; i++)
						{
							if (comps[i] instanceof GlassPane)
							{
								continue;
							}
							else
							{
								if (comps[i] == parent)
								{
									clickable = true;
								}
							}
							break;
						}
					}
				}
				if	(clickable == false)
				{
					break;
				}
				parent = parent.getParentControl();
			}
		}
		else
		{
			clickable = false;
		}
		return clickable;		
	}


	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs)
	 * @return boolean
	 */
	boolean isClickableForPasting ()
	{
		// our clickability for pasting
		// is whether we are currently visible
		return isVisibleNow();		
	}

	/**
	 * Whether this control is currently showing, i.e. not
	 * inside or being an unselected tab
	 * @return boolean
	 */
	private boolean isVisibleNow ()
	{
		boolean visible = true;
		if (isVisibleBean())
		{
			if (!Beans.isInstanceOf(bean_, Tab.class))
			{
				Control parent = getParentControl();			
				while (parent != null && !(parent instanceof ControlPanel))
				{
					if (Beans.isInstanceOf(parent.bean_, Tab.class))
					{
						visible = false;
						
						// our immediate tab is all we care about.
						Control tabGroupControl = parent.getParentControl();
						if (tabGroupControl != null)
						{
							// this is the TabGroup Control so
							// we see if the tab in question
							// is the currently selected tab.
							Component[] comps = tabGroupControl.getComponents();
							for (int i = 0; i < comps.length; i++)
							{
								if (comps[i] instanceof GlassPane)
								{
									continue;
								}
								else
								{
									if (comps[i] == parent)
									{
										visible = true;
									}
								}
								break;
							}
						}
					}
					if	(visible == false)
					{
						break;
					}
					parent = parent.getParentControl();
				}
			}
			else
			{
				// A Tab is showing only when it is the first non-glass child of its parent
				// TabGroup control.
				visible = false;
				Control tabGroupControl = this.getParentControl();
				if (tabGroupControl != null)
				{
					// this is the TabGroup Control so
					// we see if this tab
					// is the currently selected tab.
					Component[] comps = tabGroupControl.getComponents();
					for (int i = 0; i < comps.length; i++)
					{
						if (comps[i] instanceof GlassPane)
						{
							continue;
						}
						else
						{
							if (comps[i] == this)
							{
								visible = true;
							}
						}
						break;
					}
				}
			}
		}
		else
		{
			visible = false;
		}
		return visible;		
	}
	

	
	/**
	 * Paints the control as active (if this is true,
	 * we're either performing a direct manipulation or
	 * as a setup for a paste operation - in either case, we should
	 * stand out... loudly), selected or neither.
	 * @param g Graphics
	 */
	protected void paintComponent (Graphics g)
	{
		super.paintComponent(g);
		if	(Beans.isDesignTime())
		{
			if (isVisibleNow())
			{
				g.getColor();
				if (active_)
				{
					Dimension size = getSize();
					int width = size.width;
					int height = size.height;
					Control.getHashBars(this);
					// Hash-bar images are drawn every 52 pixels along all four edges.
					for (int x = 0; x < width; x += 52)
					{
						// the -2 here generates adjustments for
						// the not exactly right angle of the run
						// of the hashbars along y=-x.						
						int modOffset = 4;
						// The offset is the negative of (height - 2) modulo 4, so the bottom run
						// lines up with the diagonal hatching; e.g. height 50 gives 48 % 4 = 0,
						// height 51 gives -1.
						int slopingBottomOffset = -((height - 2) % modOffset);
						g.drawImage(xHashBar_, x, 0, null);
						g.drawImage(xHashBar_, x + slopingBottomOffset, height - 2, null);
					}
					for (int y = 0; y < height; y += 52)
					{
						int modOffset = 4;					
						int slopingRightOffset = -((width - 2) % modOffset);
						g.drawImage(yHashBar_, 0, y, null);
						g.drawImage(yHashBar_, width - 2, y + slopingRightOffset, null);
					}
					g.setColor(Color.yellow);				
				}
				else if (selected_)
				{
					g.setColor(Color.orange);
				}
				else
				{
					g.setColor(Color.gray);
				}
				Dimension size = getSize();
				// The outline is drawn one pixel inside the size so the right and bottom lines are
				// visible.
				int width = size.width - 1;
				int height = size.height - 1;
				g.drawLine(0, 0, width, 0);
				g.drawLine(width, 0, width, height);
				g.drawLine(width, height, 0, height);
				g.drawLine(0, height, 0, 0);
			}
		}
	}


	/**
	 * Returns the ControlPanel containing this Control
	 *
	 * @return ControlPanel
	 */
	public ControlPanel getPanel()
	{
		ControlPanel panel = parentPanel_;
		// Falls back to the nearest ControlPanel ancestor when none was set; returns null if the
		// control is in none.
		if	(panel == null)
		{
			Component parent = getParent();
			while (parent != null)
			{
				if (parent instanceof ControlPanel == true)
				{
					panel = (ControlPanel)parent;
					break;
				}
				parent = parent.getParent();
			}
		}
		return panel;
	}


	/**
	 * Returns this Control's parent, if any
	 * @return Control
	 */
	public final Control getParentControl ()
	{
		return parent_;
	}


	/**
	 * Converts our current bounds to be relative to the ControlPanel
	 * (ie walks up the tree and translates our bounds into the
	 * ControlPanel frame of ref).
	 * @return Rectangle
	 */
	Rectangle getBoundsRelativeToPanel ()
	{
		Rectangle bounds = getBounds();
		Control parent = getParentControl();
		// Offsets of every ancestor control below the panel are added; the panel's own location is
		// not.
		while (parent != null && !(parent instanceof ControlPanel))
		{
			Point loc = parent.getLocation();
			bounds.translate(loc.x, loc.y);
			parent = parent.getParentControl();
		}
		return bounds;
	}

	/**
	 * Converts a set of bounds relative to the ControlPanel into
	 * our current bounds frame of reference
	 * (ie walks up the tree and translates them into our frame of ref).
	 * @param bounds Rectangle : these bounds are assumed to be relative to the ControlPanel
	 */	
	void setBoundsRelativeToPanel (Rectangle bounds)
	{
		Control parent = getParentControl();
		while (parent != null && !(parent instanceof ControlPanel))
		{
			Point loc = parent.getLocation();
			// The passed rectangle is changed in place before it is applied.
			bounds.translate(0 - loc.x, 0 - loc.y);
			parent = parent.getParentControl();
		}
		setBounds(bounds);
	}
	
	/**
	 * Iterates through each of the controls this parent contains
	 * and ensures that they are set unselected. Recurses through 
	 * sub parents in this way.
	 */
	void unSelectContainedControls ()
	{
		Iterator iter = containedControls_.iterator();
		while (iter.hasNext())
		{
			Control control = (Control)iter.next();
			control.setSelected(false);
			control.unSelectContainedControls();
		}		
	}

	/**
	 * Defines the cursor to be used for ongoing edit operations
	 * @return Cursor : may be null
	 */
	Cursor getActionCursor()
	{
		return actionCursor_;
	}

	/**
	 * Returns the hit test zone recorded when the last
	 * move or size operation was begun.
	 * @return int
	 */
	int getHitTestZone ()
	{
		return lastHitTestZone_;
	}

	/**
	 * Called in response to a "MouseEvent.MOUSE_PRESSED"
	 * that's into the interior of the editor area background.
	 * The passed point is expected to be in the editor area frame of refence.
	 * @param pt Point
	 * @return boolean : true if moving move operation started successfully
	 */
	boolean beginMove (Point pt, int hitTestZone)
	{
		boolean success = false;
		
		if (isVisibleBean())
		{
			moving_ = true;
			
			// get hold of the parent bounds (if any)
			int width = getWidth();
			int height = getHeight();
			Control parent = getParentControl();
			ControlPanel panel = getPanel();
						
			moveControlCommand_ = new MoveControlCommand(this, panel, this);
			
			if (parent != null)
			{
				int parentWidth = parent.getWidth();
				int parentHeight = parent.getHeight();
				// Moves are held to the parent's size, or to the screen size when there is no
				// parent control.
				maxXmovePt_ = parentWidth - width;
				maxYmovePt_ = parentHeight - height;
			}
			else
			{
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				maxXmovePt_ = screenSize.width - width;
				maxYmovePt_ = screenSize.height - height;
			}
	
			// save this point so we can calculate the deltas from it
			lastEditPoint_.setLocation(pt);
			initialEditPoint_.setLocation(lastEditPoint_);

			lastHitTestZone_ = hitTestZone;
			success = true;
		}
		return success;
	}

	/**
	 * Called in response to a "MouseEvent.MOUSE_DRAGGED"
	 * event preceded by a successful "MouseEvent.MOUSE_CLICKED"
	 * interior mouse press event.
	 * The passed point is expected to be in the editor area frame of refence.
	 * @param pt Point
	 * @return boolean : true if the update performed a move operation
	 */
	boolean updateMove(Point pt)
	{
		boolean nmove = false;
		boolean emove = false;

		if (moving_)
		{
			// start with a copy of the original
			// point's location...
			int x = getX();
			int y = getY();
			
			// deltas from the last point that moved us
			int deltaX = pt.x - lastEditPoint_.x;
			int deltaY = pt.y - lastEditPoint_.y;

			switch (lastHitTestZone_)
			{
				default :
				{
					
					if (deltaX > 0)
					{
						// Limits are strict, so the control can reach neither 0 nor the maximum
						// exactly, and a step that would cross a limit is dropped whole rather
						// than clamped.
						if (x + deltaX < maxXmovePt_)
						{
							x += deltaX;
							emove = true;
						}
					}
					else if (deltaX < 0)
					{
						if (x + deltaX > 0)
						{
							x += deltaX;
							emove = true;
						}
					}
					if (deltaY > 0)
					{
						if (y + deltaY < maxYmovePt_)
						{
							y += deltaY;
							nmove = true;
						}
					}
					else if (deltaY < 0)
					{
						if (y + deltaY > 0)
						{
							y += deltaY;
							nmove = true;
						}
					}
					if (emove || nmove)
					{
						setLocation(x, y);
					}
					if (emove)
					{
						// mark off the distance gone so far
						lastEditPoint_.x = pt.x;
					}
					if (nmove)
					{
						lastEditPoint_.y = pt.y;
					}
					break;
				}
			}	// end switch on hit test zone
		}
		return emove || nmove;
	}
	
	/**
	 * Called in response to a "MouseEvent.MOUSE_RELEASED"
	 * event preceded by a successful "MouseEvent.MOUSE_DRAGGED"
	 * interior mouse event.
	 * @param pt Point : point where mouse lifted, in frame of refence
	 * @return boolean : true if move took place
	 */
	boolean endMove(Point pt)
	{
		boolean nmove = false;
		
		if (moving_)
		{
			// The final point is applied before the command records the end location, so the
			// command sees where the control finally stopped.
			nmove = updateMove(pt);
			moving_ = false;
			
			// now it must be snapped
			snapToGrid_ = true;
			
			Point endPt = getLocation();
			moveControlCommand_.setEndLocation(endPt);

			Notifier.getInstance().executeCommand(moveControlCommand_);
			
			// Resets the zone and cursor so a later operation starts clean.
			lastHitTestZone_ = 0;
			actionCursor_ = null;
		}
		return nmove;
	}

	boolean isMoving ()
	{
		return moving_;
	}

	boolean isSizing ()
	{
		return sizing_;
	}

	/**
	 * Starts a sizing operation: records the limits the
	 * edges may be dragged to, based on the bean's minimum size,
	 * the contained controls and the parent's size.
	 * @param pt Point
	 * @param hitTestZone int
	 * @return boolean
	 */
	boolean beginSize (Point pt, int hitTestZone)
	{
		boolean success = false;
		if (isVisibleBean())
		{
			sizing_ = true;
			int x = getX();
			int y = getY();
			int width = getWidth();
			int height = getHeight();		
	
			ControlPanel panel = getPanel();
			sizeControlCommand_ = new SizeControlCommand(this, panel, this);
			
			// the control never gets smaller than the
			// bean's minimum size plus the edge
			Dimension minSize = visibleBean_.getMinimumSize();
			int minWidth = minSize.width + 8;
			int minHeight = minSize.height + 8;
			
			// find the parent holding this control, if any
			Control parent = getParentControl();
			int parentWidth = 0;
			int parentHeight = 0;
			
			if (parent != null)
			{
				parentWidth = parent.getWidth();
				parentHeight = parent.getHeight();
			}
			else
			{
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				parentWidth = screenSize.width;
				parentHeight = screenSize.height;
			}


			// Determine the extent of the contained controls;
			// for tabs only the controls visible on them count.
			Rectangle extents = new Rectangle();
			Iterator iter = containedControls_.iterator();
			while (iter.hasNext())
			{
				Control control = (Control)iter.next();
				if (control.isVisibleBean())
				{				
					if (Beans.isInstanceOf(control.bean_, Tab.class))
					{
						Control[] tabContents = control.getVisibleControls();
						for (int i = 0; i < tabContents.length; i++)
						{
							Rectangle bounds = tabContents[i].getBounds();
							// Rectangle.union with the initial empty rectangle would drag the
							// origin to (0,0), so the first bounds are copied in instead; with no
							// visible contained controls the extents stay 0x0 and only the minimum
							// size counts.
							if (extents.isEmpty())
							{
								extents.setBounds(bounds);
							}
							else
							{
								extents = extents.union(bounds);
							}
						}
					}
					else
					{
						Rectangle bounds = control.getBounds();
						if (extents.isEmpty())
						{
							extents.setBounds(bounds);
						}
						else
						{
							extents = extents.union(bounds);
						}
					}
				}
			}
			
			minWest_ = 0;
			// West and north limits bound the control's origin: it may not move right past the
			// point where the remaining width would fall below the larger of the minimum width and
			// the contained controls' extent. E.g. x=10, width=120, minimum 50 and extents ending
			// at 70 gives maxWest_=60.
			maxWest_ = x + width -
				Math.max
				(
					minWidth,
					extents.x + extents.width
				);

			minNorth_ = 0;
			maxNorth_ = y + height -
				Math.max
				(
					minHeight,
					extents.y + extents.height
				);

			// East and south limits are absolute edge positions: the right edge may not come
			// nearer to x than the larger of the bean's minimum width plus edge and the far side
			// of the contained controls. E.g. x=10, minWidth=50, extents ending at 70 gives
			// minEast_=80.
			minEast_ = x + Math.max(minWidth, extents.x + extents.width);
			maxEast_ = parentWidth;

			minSouth_ = y + Math.max(minHeight, extents.y + extents.height);
			maxSouth_ = parentHeight;
			
			// save this point so we can calculate the deltas from it
			initialEditPoint_.setLocation(lastEditPoint_);
			lastEditPoint_.setLocation(pt);			

			lastHitTestZone_ = hitTestZone;
			success = true;
		}
		return success;
	}
	
	/**
	 * This updates the sized dimensions. It returns true if
	 * the sizing was updated, otherwise false. If false
	 * was returned, no update was performed since the action
	 * had reached either it's minimum or maximum bounds.
	 * @param pt Point
	 * @return boolean: true is sized
	 */
	boolean updateSize(Point pt)
	{
		boolean nsize = false;
		boolean esize = false;

		if (sizing_)
		{
			// work out the deltas that apply from this point
			int deltaX = pt.x - lastEditPoint_.x;
			int deltaY = pt.y - lastEditPoint_.y;

			// grab the frequently used variables
			int x = getX();
			int y = getY();
			int width = getWidth();
			int height = getHeight();
						
			// Zone codes 14-21 name the grabbed edge or corner; any other zone leaves the size
			// unchanged.
			switch (lastHitTestZone_)
			{
				case 14 : // north west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
				
				case 20 : // north
				{					
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
					
				case 15 : // north east
				{						
					// For east and south, the far edge (x + width or y + height) is tested against
					// absolute limits, and the origin is left where it is.
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
					
				case 19 : // east
				{
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					break;
				}

				case 16 : // south east
				{
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case 21 : // south
				{
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case 17 : // south west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case 18 : // west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					break;
				}
				
				default :
				{
					break;
				}
			}	// end switch on hit test zone			
			
			if (esize || nsize)
			{
				// This goes through the overridden setBounds, so minimum and maximum sizes and tab
				// insets still apply on top of these limits.
				setBounds(x, y, width, height);
			}
			if (esize)
			{
				lastEditPoint_.x = pt.x;
			}
			if (nsize)
			{
				lastEditPoint_.y = pt.y;
			}
		}
		return nsize || esize;
	}

	
}
