package common;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Provides a "floating" panel that can contain a single panel. It can easily
 * replace one panel by another, to be a "threshold" for a space.
 */
public final class Threshold extends JFrame
{
	/**
	 * Single shared frame; getInstance() is not synchronized, so it should only be called from one
	 * thread, such as the event thread.
	 */
	private static Threshold me_ = null;
	private JPanel            panel_;
	private Dimension         dim_;
	private ThresholdListener listener_;
	private boolean           newThreshold_ = true;
	private boolean           sleeping_;
	private boolean           ignoreOnTop_; 
	private boolean           maximized_;
	private Rectangle         normalBounds_ = new Rectangle();

	private Threshold
	()
	{
		super();

		// Default size used the first time a panel is shown; later replaced by the last size seen
		// at close or reset.
		dim_ = new Dimension(621, 300);

		setThresholdAlwaysOnTop(true);

		ImageIcon logoImage = OEMResources.getImageIcon("OEMIcon");
		this.setIconImage(logoImage.getImage());
		
		addComponentListener( new NormalBoundsListener() );
	}

	public static Threshold getInstance
	()
	{
		if (me_ == null)
		{
			me_ = new Threshold();
		}
		return me_;
	}
	
	public void setOnTop
	() 
	{
	    ignoreOnTop_ = false;
	    
	    if( isVisible() && ! isAlwaysOnTop() ) {

	        // Toggling on then off brings the frame to the front once without leaving it pinned
	        // above other windows.
	        setThresholdAlwaysOnTop(true);
	        setThresholdAlwaysOnTop(false);
	    }
	}
	
	public void setThresholdAlwaysOnTop
	(boolean onTop) 
	{
	    // While ignoreOnTop_ is set every on-top change is dropped; setOnTop() clears it.
	    if (! ignoreOnTop_)
	    {
	        super.setAlwaysOnTop(onTop);
	    }
	}
	
	public void ignoreOnTop
	(boolean ignore)
	{
	    ignoreOnTop_ = ignore;
	}
	
	public void initThreshold
	(Dimension dim, Point pt)
	{
		// Uses me_, so this must be called only after getInstance() has created the frame.
		me_.setSize(dim);
		me_.setLocation(pt);
		newThreshold_ = false;
	}

	/**
	 * Add a panel. If the panel already exists, it is removed before
	 * adding the new panel. Having multiple panels "docked" to the
	 * same panel would defeat the purpose of having this class.
	 * Add the specified panel to the JFrame
	 * @param listener optional listener. null == not used
	 * @param panel to be added
	 * @param dim not used
	 */
	public void addPanel
	(ThresholdListener listener, JPanel panel, Dimension dim)
	{
		Container contentPane = this.getContentPane();
		contentPane.removeAll();

		listener_ = listener;
		panel_        = panel;
		contentPane.setLayout(new BorderLayout());
		contentPane.add(panel_, BorderLayout.CENTER);

		// if we have been maximized... put it back.
		if ( maximized_ )
		{
			// Restoring the normal bounds first means un-maximising later returns to the size the
			// user had before.
			setBounds( normalBounds_ );
			setExtendedState( JFrame.MAXIMIZED_BOTH );
			maximized_ = false;
		}
		
		// setExtendedState is primarily intended to be called before the
		//   frame is made visible, so make the frame visible if it has
		//   not yet been made visible.
		if ( ! isVisible() && ! newThreshold_ )
		{
			setVisible( true );
		}
		
		// The first panel centres the frame on screen and shows it later on the event queue, after
		// layout has been set.
		if (newThreshold_) 
		{
			setSize(dim_);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// For example a 621x300 frame on a 1920x1080 screen is placed at (649, 390).
			setLocation((screenSize.width  - getWidth() ) / 2, 
					    (screenSize.height - getHeight() ) / 2);
			
			newThreshold_ = false;
			
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run() 
				{
					setVisible(true);
					validate();
					repaint();
				}
			} );
		}
	}
	
	/**
	 * @return true if there is a panel available. 
	 */
	public boolean isFloating
	()
	{
		boolean floating = false;
		
		// just checks both; one should never be null and the other not.
		if (panel_ != null && listener_ != null)
		{
			floating = true;
		}
		
		return floating;
	}
	
	/**
	 * Get the panel.
	 * @return the panel or null if there is no panel
	 */
	public JPanel getPanel
	()
	{
		return panel_;
	}
	
	/**
	 * Permanently remove the panel, clear the content pane and notify its listener
	 */
	public void reset
	()
	{
		if (listener_ != null)
		{
			listener_.thresholdFinishedClosing();
		}
		
		// A zero height means the frame was never laid out; keeping the old dim_ avoids restoring
		// to an empty size.
		if (super.getSize().height > 0)
        {
            dim_ = super.getSize();
        }
		
		Container contentPane = this.getContentPane();
		contentPane.removeAll();

		panel_    = null;
		
		setTitle("");

		repaint();
	}
	
	/**
	 * Notify the listener that the floater has finished closing, if a panel
	 * is present. Does not close the window or dispose the panel.
	 */
	public void swapFloat
	()
	{
		if (panel_ != null && listener_ != null)
		{
			listener_.thresholdFinishedClosing();
		}
	}
	
    /**
     * Allow a user to "sleep" the floater. It will make the frame
     * invisible.
     * @param shouldSleep if true,  the floater should sleep
     */
    public void setSleeping
    (boolean shouldSleep)
    {
        sleeping_ = shouldSleep;

        // set the panel's visibility
        setVisible(! sleeping_);
        
        // notify the listener when waking up
        if (! sleeping_ && listener_ != null)
        {
            listener_.thresholdOpened();
        }
    }
    
    /**
     * Check to see if this floater is "sleeping".
     * @return whether it currently is sleeping
     */
    public boolean isSleeping
    ()
    {
        return sleeping_;
    }
    
	/**
	 * If the floater is visible, close the floater.
	 */
	public void closeIfVisible
	()
	{
		// close the window
		if( isVisible() )
		{
			closeFloat();
		}
	}
	
	/**
	 * Close the floater window and notify the listener.
	 */
	public void closeFloat
	()
	{
		// remember whether the frame was maximized before we close
		if (( getExtendedState() & JFrame.MAXIMIZED_BOTH ) == 
		        JFrame.MAXIMIZED_BOTH )
		{
			maximized_ = true;
		}
		
		// Saved here so the next addPanel reuses the size the user left.
		dim_ = super.getSize();

		// make of all handles to this panel go
		panel_    = null;

		dispose();

		if (listener_ != null)
		{
			listener_.thresholdFinishedClosing();
		}
	}
	
	/**
	 * This override, and getSize(), work on dim_, so getSize() gives the last requested or saved
	 * size, not always the live frame size.
	 */
	public void setSize
	(Dimension dim)
	{
		this.dim_ = dim;
		super.setSize(dim_);
		System.out.println("setSize: width = " + dim_.width);
		
		repaint();
	}

	public Dimension getSize
	()
	{
		return dim_;
	}
	
    public void setVisible
    (boolean v) 
    {
        super.setVisible(v);
    }
    
    public void setTitle
    (String title)
    {
        super.setTitle(title);
    }

    public Rectangle getNormalBounds()
    {
    	return normalBounds_;
    }
    
    protected void processWindowEvent(WindowEvent event) 
	{
	    switch (event.getID()) 
	    {
	        // Open events are swallowed here and never reach the superclass.
	        case WindowEvent.WINDOW_OPENED:
	            break;
	        // Closing is handled by hand and not passed on, so the frame's default close operation
	        // does not apply.
	        case WindowEvent.WINDOW_CLOSING:
	            if (listener_ != null)
	            {
	                listener_.thresholdStartedClosing();
	            }
	            
	            // remember whether the frame was maximized before we close
				if (( getExtendedState() & JFrame.MAXIMIZED_BOTH ) == 
				        JFrame.MAXIMIZED_BOTH )
				{
					maximized_ = true;
				}
            
	            dim_ = super.getSize();
	                        
	            // make of all handles to the panel that this class is
	            // managing go
	            panel_ = null;

	            dispose();
	            if (listener_ != null)
	            {
	                listener_.thresholdFinishedClosing();
	            }
	            break;
	        case WindowEvent.WINDOW_ACTIVATED:
	            setThresholdAlwaysOnTop(true);

	            Window oppWindow = event.getOppositeWindow(); 
	            break;
	        case WindowEvent.WINDOW_DEACTIVATED:  
	        	
	        	oppWindow = event.getOppositeWindow();
	            if( oppWindow == null )
	            {
	                setThresholdAlwaysOnTop(false);
	                this.toBack();
	                break;
	            }
	            // A dialog taking focus is pinned on top too, so it is not hidden behind this
	            // always-on-top frame.
	            if( oppWindow instanceof JDialog ) 
	            {
	                setThresholdAlwaysOnTop(true);
	                ((JDialog)oppWindow).setAlwaysOnTop(true);
	            }
	            else
	            {
	                setThresholdAlwaysOnTop(true);
	            }
	            break;
	        default:
	            super.processWindowEvent(event);
	    }
	}
    
    private class NormalBoundsListener implements ComponentListener
    {
    	/*
    	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
    	 */
    	public void componentHidden(ComponentEvent e) { }

        /*
         * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
         */
        public void componentMoved(ComponentEvent e) 
        {
        	// Bounds are only recorded in the normal state, so normalBounds_ keeps the
        	// pre-maximise size.
        	if ( isInNormalState() )
        	{
        		getBounds( normalBounds_ );
        	}
        }

    	/*
    	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
    	 */
    	public void componentResized(ComponentEvent e)
    	{
    		if ( isInNormalState() )
    		{
    			getBounds( normalBounds_ );
    		}
    	}

    	/*
    	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
    	 */
    	public void componentShown(ComponentEvent e) 
    	{ 
    		if ( isInNormalState() )
    		{
    			getBounds( normalBounds_ );
    		}
    	}
    	
    	private boolean isInNormalState()
    	{
    		return getExtendedState() == JFrame.NORMAL;
    	}
    }
}
