/*
 * Connects a text field to a PropertyEditor in both directions. Changes the editor reports are
 * shown as its text. Typed text goes back to the editor through setAsText when Enter is released
 * or focus is lost.
 */
package cpm;

import common.ExtendedTextField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

/**
 * Property String text field.
 */

class PropertyText extends ExtendedTextField implements KeyListener,FocusListener,PropertyChangeListener
{
	private PropertyEditor editor_;

	PropertyText(PropertyEditor pe)
	{
		editor_=pe;
		// With a null value the field starts empty rather than showing the editor's text.
		if(editor_.getValue() != null)
		{
			String text=editor_.getAsText();
			if(text!=null)
				setText(text);
		}

		// listen to the editor for an external change.
		editor_.addPropertyChangeListener(this);
		addKeyListener(this);
		addFocusListener(this);
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		// Only events from this field's own editor with a non-null value update the text.
		if((event.getSource()==editor_)&&(editor_.getValue() != null))
		{
			String text=editor_.getAsText();
			if(text!=null)
				setText(text);
		}
	}

	private void updateEditor()
	{
		if(editor_!=null)
		{
			// Any exception from setAsText is swallowed, so rejected text stays in the field while
			// the editor keeps whatever value it had.
			try
			{
				String text=getText();
				if(text!=null)
					editor_.setAsText(text);

			}
			catch(Exception ex)
			{
			}
		}
	}

	public void focusGained(FocusEvent e)
	{}

	public void focusLost(FocusEvent e)
	{
		updateEditor();
	}

	public void keyReleased(KeyEvent e)
	{
		int keyCode=e.getKeyCode();
		// Only releasing Enter commits; other keys just edit the field.
		if(keyCode==KeyEvent.VK_ENTER)
		{
			updateEditor();
		}
	}

	public void keyPressed(KeyEvent e)
	{}

	public void keyTyped(KeyEvent e)
	{}
}
