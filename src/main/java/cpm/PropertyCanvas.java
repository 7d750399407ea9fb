/*
 * Paints a PropertyEditor's value inside the panel, inset by 2 pixels, and opens a PropertyDialog
 * at the panel's screen position when pressed. A press resets the static ignoreClick_ flag and
 * calls mouseClicked, which sets it and opens the dialog. The clicked event that follows then
 * finds the flag set, so one press opens one dialog.
 */
package cpm;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyEditor;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * see java.bean.PropertyEditorSupport for examples of use
 */
class PropertyCanvas extends JPanel
	implements MouseListener
{ 
	private JFrame owner_;
	private JPanel relTo_;
	private PropertyEditor editor_;				// the property editor

	/**
	 * Static, so the flag is shared by every canvas.
	 */
	private static boolean ignoreClick_ = false;

	PropertyCanvas(JFrame owner, JPanel relTo, PropertyEditor pe)
	{
		super();
		owner_ = owner;
		relTo_ = relTo;
		editor_ = pe;
		this.setBackground(relTo.getBackground());

		addMouseListener(this);		
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// A 100x20 panel gives the rectangle (2, 2, 96, 16).
		Rectangle box = new Rectangle(2,2,getSize().width-4,getSize().height-4);
		editor_.paintValue(g, box);
	}

	public void mouseClicked(MouseEvent event)
	{
		if (! ignoreClick_) {
			ignoreClick_ = true;
			
			// place the dialog where they click
			Point pt = event.getComponent().getLocationOnScreen();
	 	
			// now create dialog
			new PropertyDialog(owner_, editor_, pt.x, pt.y);
		}
	}

	public void mousePressed(MouseEvent event)
	{
		ignoreClick_ = false;
		mouseClicked(event);
	}

	public void mouseReleased(MouseEvent event)
	{
	}

	public void mouseEntered(MouseEvent event)
	{
	}

	public void mouseExited(MouseEvent event)
	{
	}
}
