package britenor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

import javax.swing.JColorChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Property editor for a Color property that edits it with the full Swing color chooser. The
 * property name given by the subclass names the property in the change events it sends.
 */
public class FullColorChooserEditor extends PropertyEditorSupport
{
	private String property_;
	private JColorChooser chooser_;
	private Object oldValue_;
	private PropertyChangeSupport listeners_ = new PropertyChangeSupport(this);

	public FullColorChooserEditor(String property)
	{
		property_ = property;
	}

	public void setValue(Object value)
	{
		// The old value is recorded before super.setValue, which calls firePropertyChange, so the
		// event carries both old and new colors.
		oldValue_ = getValue();
		super.setValue(value);
		// The chooser is only updated when its color differs. Its change listener calls setValue
		// only on a difference too, so the two cannot call each other without end.
		if (chooser_ != null && value instanceof Color && !value.equals(chooser_.getColor()))
			chooser_.setColor((Color) value);
	}

	/**
	 * Sent by setValue; unlike the default event this one names the property and carries the
	 * old and new color.
	 */
	public void firePropertyChange()
	{
		// PropertyChangeSupport sends nothing when the old and new values are equal and not null.
		listeners_.firePropertyChange(property_, oldValue_, getValue());
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners_.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners_.removePropertyChangeListener(listener);
	}

	public boolean isPaintable()
	{
		return true;
	}

	/**
	 * Paints a swatch of the color with a black border.
	 */
	public void paintValue(Graphics gfx, Rectangle box)
	{
		Color oldColor = gfx.getColor();
		Object value = getValue();
		if (value instanceof Color) {
			gfx.setColor((Color) value);
			// The fill and the border both sit inset by one pixel. drawRect covers width + 1
			// pixels, so in a 20 pixel box the border runs from x + 1 to x + 18.
			gfx.fillRect(box.x + 1, box.y + 1, box.width - 3, box.height - 3);
		}
		gfx.setColor(Color.black);
		gfx.drawRect(box.x + 1, box.y + 1, box.width - 3, box.height - 3);
		gfx.setColor(oldColor);
	}

	public boolean supportsCustomEditor()
	{
		return true;
	}

	public Component getCustomEditor()
	{
		Object value = getValue();
		// Each call makes a new chooser and replaces the one that setValue keeps in step.
		chooser_ = new JColorChooser((value instanceof Color) ? (Color) value : Color.black);
		chooser_.getSelectionModel().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				Color color = chooser_.getColor();
				// Without this test, a chooser event caused by setValue would set the same color
				// again.
				if (!color.equals(getValue()))
					setValue(color);
			}
		});
		return chooser_;
	}

	public String getJavaInitializationString()
	{
		Color c = (Color) getValue();
		if (c == null)
			return "null";
		// Unlike getAsText, this string keeps the alpha.
		return "new java.awt.Color(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ","
			+ c.getAlpha() + ")";
	}

	/**
	 * The color as "red,green,blue".
	 */
	public String getAsText()
	{
		Color c = (Color) getValue();
		return (c == null) ? "" : c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}

	public void setAsText(String text) throws IllegalArgumentException
	{
		// Exactly three parts, so "255, 0, 10" gives Color(255, 0, 10) with full alpha. Color
		// itself throws IllegalArgumentException for a part outside 0..255.
		String[] parts = text.split(",");
		if (parts.length != 3)
			throw new IllegalArgumentException(text);
		try {
			setValue(new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
				Integer.parseInt(parts[2].trim())));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(text);
		}
	}
}
