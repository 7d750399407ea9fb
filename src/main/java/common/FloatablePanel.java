/*
 * A second singleton frame built on Floatable, whose instance is separate from the one
 * Floatable.getInstance returns. It keeps the base class's panel hosting, closing and sizing, and
 * repeats the window-event handling aimed the other way. On deactivation it pushes the Floatable
 * singleton back or keeps it below, and it sets that frame's ignoreOnTop_ so its own activation
 * handling stops re-pinning it until its setOnTop is called.
 */
package common;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class FloatablePanel extends Floatable {

//------------------------------------------------------------------
// Class data
//------------------------------------------------------------------

	private static FloatablePanel me_ = null;

//------------------------------------------------------------------
// Methods
//------------------------------------------------------------------

	protected FloatablePanel() {
		super();
		this.setName("FloatablePanel");
	}
	
	public static FloatablePanel getInstance() {
		if (me_ == null) {
			me_ = new FloatablePanel();
		}
		return me_;
	}
	
	/**
	 * Overridden so the saved size and location go to this class's singleton rather than the base
	 * class's.
	 */
	@Override
	public void initFloatable(Dimension dim, Point pt) {
		me_.setSize(dim);
		me_.setLocation(pt);
		newFloatable_ = false;
	}
	
	@Override
	public void toBack() {
		super.toBack();
	}
	
	@Override
	public void setFloatableAlwaysOnTop(boolean onTop) {
		if (!ignoreOnTop_) {
			super.setAlwaysOnTop(onTop);
			isOnTop_ = true;
		}
	}
	
	@Override
	public void setOnTop() {
		ignoreOnTop_ = false;
		if (isVisible() && !isOnTop_ && !this.isAlwaysOnTop()) {		
			this.setFloatableAlwaysOnTop(true);
			this.setFloatableAlwaysOnTop(false);
		}
	}
	
	@Override
	protected void processWindowEvent(WindowEvent event) {

		switch (event.getID()) {
			case WindowEvent.WINDOW_OPENED:
				break;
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
				if (oppWindow == null) {
					// Let the OS decide where to put Floatable
					this.setFloatableAlwaysOnTop(false);
					this.toBack();
					// Unlike the base class's handling, the Floatable frame is sent back only when
					// it is both visible and pinned on top.
					if (Floatable.getInstance().isVisible() &&
						Floatable.getInstance().isAlwaysOnTop())
					{					
						Floatable.getInstance().ignoreOnTop_ = true;
						Floatable.getInstance().toBack();
					}
				} else if (oppWindow instanceof JDialog) {
					// Make sure we are still on top
					this.setFloatableAlwaysOnTop(true);
					((JDialog)oppWindow).setAlwaysOnTop(true);
				} else if ((oppWindow instanceof Floatable) && 
						Floatable.getInstance().isVisible()) 
				{
					// Make sure we are still on top
					Floatable.getInstance().ignoreOnTop_ = true;
					if (!this.isOnTop_) {
						Floatable.getInstance().toBack();
					}
				}					
				break;
			case WindowEvent.WINDOW_DEICONIFIED:
			case WindowEvent.WINDOW_ICONIFIED:
			default:
				super.processWindowEvent(event);
		}

	}
	
}
