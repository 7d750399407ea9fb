/*
 * A label whose foreground and background can each be frozen; while one is locked, calls to its
 * setter are ignored.
 */
package cpm;

import java.awt.Color;

import javax.swing.JLabel;

/** Label component that allows to lock background/foreground colors. */
public class LockableLabel extends JLabel {
	private boolean foregroundLocked_;
	private boolean backgroundLocked_;
    
	LockableLabel(String text) {
		super(text);
	}

	public void lockForeground(boolean lock) {
		foregroundLocked_ = lock;
	}

	public void lockBackground(boolean lock) {
		backgroundLocked_ = lock;
	}

    /**
     * Both locks start off, so a color set before locking stays in place.
     */
    public void setForeground(Color color) {
		if (foregroundLocked_)
			return;
		super.setForeground(color);
	}

    public void setBackground(Color color) {
		if (backgroundLocked_)
			return;
		super.setBackground(color);
    }
}
