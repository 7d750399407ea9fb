package common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Label;

import javax.swing.JToolTip;

/**
 * Tooltip drawn by an AWT Label, so its size and text come from the label.
 */
public class CustomTooltip extends JToolTip
{
	private Label toolTipObj_ = new Label();
	
	public CustomTooltip()
	{
		toolTipObj_.setAlignment(Label.CENTER);
		setLayout(new BorderLayout());
		add(toolTipObj_, BorderLayout.CENTER);
	}
	
	/**
	 * Sized to the label's text so the tooltip fits its content. The size is worked out from the
	 * font, with the padding an AWT label adds, because the label has no size of its own until
	 * it is shown.
	 */
	public Dimension getPreferredSize()
	{
		FontMetrics fm = toolTipObj_.getFontMetrics(toolTipObj_.getFont());
		return new Dimension(fm.stringWidth(toolTipObj_.getText()) + 8, fm.getAscent() + fm.getMaxDescent() + 6);
	}
	
	public void setTipText(String text)
	{
		toolTipObj_.setText(text);
	}
}
