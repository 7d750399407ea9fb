package common;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * A text area for program text that shows the number of each line in a margin at its left.
 */
public class LineNumberEditor extends JTextArea
{
	/**
	 * Space between the numbers and the text.
	 */
	private static final int GAP = 6;

	public LineNumberEditor()
	{
		super();
		setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
		setTabSize(4);
	}

	/**
	 * @return the text insets, with room at the left for the widest line number
	 */
	public Insets getInsets()
	{
		Insets insets = super.getInsets();
		FontMetrics fm = getFontMetrics(getFont());
		int digits = Integer.toString(Math.max(1, getLineCount())).length();
		// The margin fits the widest number but is never narrower than two digits, plus a gap on
		// each side. For example, 150 lines with a 7 px '0' give 3 * 7 + 12 = 33 px.
		insets.left += fm.charWidth('0') * Math.max(2, digits) + 2 * GAP;
		return insets;
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		Rectangle clip = g.getClipBounds();
		FontMetrics fm = getFontMetrics(getFont());
		// The numbers end half a gap left of the separator line, and the text starts half a gap
		// right of it.
		int right = getInsets().left - GAP;
		Color oldColor = g.getColor();
		g.setColor(Color.GRAY);
		g.drawLine(right + GAP / 2, clip.y, right + GAP / 2, clip.y + clip.height);
		try
		{
			for (int line = 0; line < getLineCount(); line++)
			{
				Rectangle r = modelToView(getLineStartOffset(line));
				// Line tops only grow, so the first line below the clip ends the loop. Lines above
				// it are skipped.
				if (r == null || r.y > clip.y + clip.height)
				{
					break;
				}
				if (r.y + r.height >= clip.y)
				{
					String number = Integer.toString(line + 1);
					g.drawString(number, right - fm.stringWidth(number) - GAP / 2, r.y + fm.getAscent());
				}
			}
		}
		catch (BadLocationException e)
		{
		}
		// The colour is restored for the painting that follows.
		g.setColor(oldColor);
	}
}
