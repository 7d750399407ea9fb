package common;

import java.awt.BorderLayout;
import java.awt.Dimension;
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
	 * Sized to the label's text so the tooltip fits its content.
	 */
	public Dimension getPreferredSize()
	{
		return toolTipObj_.getPreferredSize();
	}
	
	public void setTipText(String text)
	{
		toolTipObj_.setText(text);
	}
}
