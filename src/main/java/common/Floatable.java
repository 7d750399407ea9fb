/*
 * Keeps one shared top-level frame that hosts a single panel at a time. The panel comes in through
 * addPanel, and the current FloatableListener is told when the frame closes, is reset or wakes.
 * Closing by the window button and closeFloat both remember whether the frame was maximized, so
 * the next addPanel can restore the normal bounds and maximize again. The cached dim_ stands in
 * for the real size through the getSize override. Activation and deactivation events juggle the
 * always-on-top flag together with the FloatablePanel singleton, so the two frames and any dialog
 * stay ordered against each other and against other applications.
 */
package common;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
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

public class Floatable extends JFrame {

//------------------------------------------------------------------
// Class data
//------------------------------------------------------------------

	private static Floatable me_ = null;
	/**
	 * The hosted panel, null after a close or reset; together with listener_ it decides
	 * isFloating.
	 */
	protected JPanel panel_;
	protected Dimension dim_;
	/**
	 * Never cleared here, so after a close or reset the last listener still gets notified until
	 * addPanel replaces it.
	 */
	protected FloatableListener listener_;
	/**
	 * True until the first addPanel or initFloatable; while true, addPanel skips clearing the
	 * content and applies the default size and centred location.
	 */
	protected boolean newFloatable_ = true;
	protected boolean sleeping_;
	/**
	 * While true, setFloatableAlwaysOnTop does nothing; FloatablePanel sets it on this frame
	 * during deactivation, and setOnTop clears it.
	 */
	protected boolean ignoreOnTop_;
	/**
	 * Set when the frame closes maximized; addPanel consumes it by restoring normalBounds_ and
	 * maximizing again.
	 */
	protected boolean maximized_;
	/**
	 * Filled in place by NormalBoundsListener only in the normal state, so it keeps the
	 * un-maximized bounds.
	 */
	protected Rectangle normalBounds_ = new Rectangle();
	protected boolean isOnTop_;

//------------------------------------------------------------------
// Methods
//------------------------------------------------------------------

	protected Floatable() {
		super();
		this.setName("Floatable");
		// A zero height here makes reset keep dim_ rather than copy the frame size.
		dim_ = new Dimension(0,0);
		setSize(dim_);
		this.setVisible(false);
		setFloatableAlwaysOnTop(true);
		ImageIcon logoImage = OEMResources.getImageIcon("OEMIcon");
		setIconImage(logoImage.getImage());
		addComponentListener(new NormalBoundsListener());
	}
	
	/**
	 * Returns the Floatable singleton; FloatablePanel hands out its own separate instance through
	 * its own getInstance.
	 */
	public static Floatable getInstance() {
		if (me_ == null) {
			me_ = new Floatable();
		}
		return me_;
	}

	/**
	 * For a visible frame that is neither marked on top nor pinned, switching always-on-top on and
	 * then off raises it above other windows without leaving it pinned.
	 */
	public void setOnTop() {
		ignoreOnTop_ = false;
		if (isVisible() && !isOnTop_ && !this.isAlwaysOnTop()) {		
			this.setFloatableAlwaysOnTop(true);
			this.setFloatableAlwaysOnTop(false);
		}
	}
	
	public boolean isOnTop() {
		return isOnTop_;
	}
	
	@Override
	public void toBack() {
		isOnTop_ = false;
		super.toBack();
	}
	
	public void setFloatableAlwaysOnTop(boolean onTop) {
		if (!ignoreOnTop_) {
			super.setAlwaysOnTop(onTop);
			isOnTop_ = true;
		}
	}
	
	public void ignoreOnTop(boolean ignore) {
		ignoreOnTop_ = ignore;
	}
	
	/**
	 * Applies a saved size and location to the singleton, and marks it as not new so addPanel
	 * keeps these instead of the default bounds.
	 */
	public void initFloatable(Dimension dim, Point pt) {
		me_.setSize(dim);
		me_.setLocation(pt);
		newFloatable_ = false;
	}
	
	public void addPanel(final FloatableListener listener, JPanel panel, 
			Dimension dim)
	{
		Container contentPane = getContentPane();
		// On a reused frame the previous panel is removed first; a new frame has nothing to
		// remove.
		if (!newFloatable_) {
			contentPane.removeAll();
		}
		
		listener_ = listener;
		panel_ = panel;
		contentPane.setLayout(new BorderLayout());
		contentPane.add(panel_, BorderLayout.CENTER);
		// Restoring the remembered normal bounds before maximizing means that un-maximizing later
		// returns to them.
		if (maximized_) {
			setBounds(normalBounds_);
			setExtendedState(JFrame.MAXIMIZED_BOTH);
			maximized_ = false;
		}
		if (!this.isVisible()) {
			// Showing is deferred to the event queue, so when this runs on the event thread the
			// sizing below is applied before the frame appears.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Floatable.this.setVisible(true);
				}
			});
		}
		if (newFloatable_) {
			dim_ = new Dimension(536, 421);
			setSize(dim_);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// On a 1920 by 1080 screen the frame lands at x = (1920 - 536) / 2 = 692 and y = (1080
			// - 421) / 2 = 329, using integer division.
			setLocation(((int)screenSize.getWidth() - getWidth()) / 2,
					((int)screenSize.getHeight() - getHeight()) / 2);		
			newFloatable_ = false;
		}
	}
	
	public boolean isFloating() {
		boolean floating = false;
		if ((panel_ != null) && (listener_ != null)) {
			floating = true;
		}
		return floating;
	}
	
	public JPanel getPanel() {
		return panel_;
	}
	
	public void reset() {
		if (listener_ != null) {
			listener_.floatableClosing();
		}
		// super.getSize reads the live frame size, because the getSize override returns dim_.
		if (super.getSize().height > 0) {
			dim_ = super.getSize();
		}
		Container contentPane = getContentPane();
		contentPane.removeAll();
		panel_ = null;
		this.setTitle("");
		repaint();
	}
	
	/**
	 * Unlike closeFloat, this keeps panel_, the size and the visibility, and it does nothing when
	 * no panel is held.
	 */
	public void swapFloat() {
		if (panel_ != null) {
			Container contentPane = getContentPane();
			contentPane.removeAll();
			if (listener_ != null) {
				listener_.floatableClosing();
			}
		}
	}
	
	public void setSleeping(boolean sleeping) {
		sleeping_ = sleeping;
		setVisible(!sleeping_);
		if (!sleeping_ && listener_ != null) {
			listener_.floatableOpened();
		}
	}
	
	public boolean isSleeping() {
		return sleeping_;
	}

	public void closeFloat() {
		Container contentPane = getContentPane();
		contentPane.removeAll();
		if (listener_ != null) {
			listener_.floatableClosing();
		}
		
		// The maximized state is read before dispose, so addPanel can restore it.
		if ((getExtendedState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) {
			maximized_ = true;
		}
		dim_ = super.getSize();
		panel_ = null;
		dispose();
	}
	
	@Override
	public void setSize(Dimension dim) {
		dim_ = dim;
		super.setSize(dim_);
		repaint();
	}
	
	/**
	 * Returns the size last stored by setSize or saved at close or reset, not the live size; code
	 * that needs the live size calls super.getSize.
	 */
	@Override
	public Dimension getSize() {
		return dim_;
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
	}
	
	@Override
	public void setTitle(String title) {
		super.setTitle(title);
	}
	
	public Rectangle getNormalBounds() {
		return normalBounds_;
	}
	
	/**
	 * Only deiconify, iconify and unlisted events reach the base class, so registered window
	 * listeners never get opened, closing, activated or deactivated events from this frame.
	 */
	@Override
	protected void processWindowEvent(WindowEvent event) {

		switch (event.getID()) {
			case WindowEvent.WINDOW_OPENED:
				break;
			// Closing is handled here instead of by the default close operation, mirroring
			// closeFloat.
			case WindowEvent.WINDOW_CLOSING:
				if (listener_ != null) {
					listener_.floatableClosing();
				}
				if ((getExtendedState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) {
					maximized_ = true;
				}
				dim_ = super.getSize();
				panel_ = null;
				dispose();
				break;
			case WindowEvent.WINDOW_ACTIVATED:
				// If focus came from outside this program, the opposite window is null, and the
				// pin just set is dropped again.
				setFloatableAlwaysOnTop(true);
				Window oppWindow = event.getOppositeWindow();
				if (oppWindow == null) {
					// Let the OS decide where to put Floatable
					this.setFloatableAlwaysOnTop(false);
					this.toBack();
				}

				break;
			case WindowEvent.WINDOW_DEACTIVATED:
				oppWindow = event.getOppositeWindow();

				// Losing focus to another application also sends a visible FloatablePanel back,
				// with its on-top changes suspended. Losing it to a dialog keeps both windows
				// pinned. Losing it to the visible FloatablePanel suspends that panel's changes
				// and sends it back, unless this frame is marked on top.
				if (oppWindow == null) {
					// Let the OS decide where to put Floatable
					this.setFloatableAlwaysOnTop(false);
					this.toBack();
					if (FloatablePanel.getInstance().isVisible()) {					
						FloatablePanel.getInstance().ignoreOnTop_ = true;
						FloatablePanel.getInstance().toBack();
					}
				} else if (oppWindow instanceof JDialog) {
					// Make sure we are still on top
					this.setFloatableAlwaysOnTop(true);
					((JDialog)oppWindow).setAlwaysOnTop(true);
				} else if ((oppWindow instanceof FloatablePanel) &&
						FloatablePanel.getInstance().isVisible()) 
				{
					// Make sure we are still on top
					FloatablePanel.getInstance().ignoreOnTop_ = true;
					if (!this.isOnTop_) {
						FloatablePanel.getInstance().toBack();
					}
				}					

				break;
			case WindowEvent.WINDOW_DEICONIFIED:
			case WindowEvent.WINDOW_ICONIFIED:
			default:
				super.processWindowEvent(event);
		}

	}
	
	/**
	 * Copies the bounds on every move, resize or show, but only while the extended state is
	 * exactly NORMAL, so maximized or iconified bounds never overwrite them.
	 */
	private class NormalBoundsListener implements ComponentListener {

		@Override
		public void componentHidden(ComponentEvent e) {
		}

		@Override
		public void componentMoved(ComponentEvent e) {
			if (isInNormalState()) {
				getBounds(normalBounds_);
			}
		}

		@Override
		public void componentResized(ComponentEvent e) {
			if (isInNormalState()) {
				getBounds(normalBounds_);
			}
		}

		@Override
		public void componentShown(ComponentEvent e) {
			if (isInNormalState()) {
				getBounds(normalBounds_);
			}
		}
		
		private boolean isInNormalState() {
			return getExtendedState() == Frame.NORMAL;
		}
		
	}
	
}
