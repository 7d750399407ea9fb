package velrino;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JTextPane;

/**
 * Holds a rich text pane together with its icons and display settings.
 */
public class RichTextDocument
{
	/**
	 * Holds a text pane together with two parallel lists. Entry i of iconPaths_ and entry i of
	 * iconPositions_ describe the same icon, so every change must keep the two lists the same
	 * length and in step.
	 */
	private JTextPane text_;
	private Vector iconPaths_;
	private Vector iconPositions_;
	private String graphicsPath_;
	private boolean enableWrap_;
	private Color backgroundColor_;
	private boolean transparent_;
	private int borderType_;
	private int lineBorderWidth_;
	private Color lineBorderColor_;
	private int leftBorderMargin_;
	private int rightBorderMargin_;
	private int topBorderMargin_;
	private int bottomBorderMargin_;
	private String borderTitle_;
	private Font borderTitleFont_;
	private Color borderTitleColor_;
	private int borderTitleAlign_;
	private Color transBackgroundColor_;
	
	/**
	 * Default constructor
	 */
	public RichTextDocument()
	{
		text_ = new JTextPane();
		iconPaths_ = new Vector();
		iconPositions_ = new Vector();
	}

	/**
	 * Constructor for initializing the current text pane, icon paths and icon positions.
	 *
	 * @param	text A text pane.
	 * @param	iconPaths A String array of icon paths.
	 * @param	iconPositions An Integer array of icon positions.
	 */
	public RichTextDocument(JTextPane text, String[] iconPaths, Integer[] iconPositions)
	{
		// The pane is stored by reference, not copied. Both arrays must be non-null, and every
		// entry of iconPositions must be non-null, or a NullPointerException follows.
		text_ = text;
		setIconPath(iconPaths);
		setIconPosition(iconPositions);
	}

	/**
	 * Sets the current text pane.
	 *
	 * @param	text A text pane.
	 */
	public void setTextPane(JTextPane text)
	{
		text_ = text;
	}
	
	/**
	 * Retrieves the text pane associated with this object.
	 */
	public JTextPane getTextPane()
	{
		return text_;
	}
	
	/**
	 * Sets a list of image paths to the document.
	 */
	public void setIconPath(String[] path)
	{
		// Clears and refills the list instead of replacing it, and copies each string. The
		// caller's array therefore stays independent of this list. A null entry in path throws a
		// NullPointerException.
		if(iconPaths_ != null)
		{
			iconPaths_.removeAllElements();
		}
		else
		{
			iconPaths_ = new Vector();
		}
		
		for(int i = 0; i < path.length; i++)
		{
			iconPaths_.add(new String(path[i]));
		}
	}

	/**
	 * Returns the icon path.
	 *
	 * @return	The icon path.
	 */
	public String[] getIconPath()
	{
		// Returns copies, so changes to the returned array do not reach the document. Null entries
		// stay null.
		if(iconPaths_ == null)
		{
			return new String[0];
		}
		String[] newVals = new String[iconPaths_.size()];
		for(int i = 0; i < newVals.length; i++)
		{
			if(iconPaths_.get(i) != null)
			{
				newVals[i] = new String((String)iconPaths_.get(i));
			}
		}
		return newVals;
	}

	/**
	 * Sets the icon position.
	 *
	 * @param	pos The icon position.
	 */
	public void setIconPosition(Integer[] pos)
	{
		if(iconPositions_ != null)
		{
			iconPositions_.removeAllElements();
		}
		else
		{
			iconPositions_ = new Vector();
		}

		for(int i = 0; i < pos.length; i++)
		{
			iconPositions_.add(new Integer(pos[i].intValue()));
		}
	}
	
	/**
	 * Returns the icon position.
	 *
	 * @return	The icon position.
	 */
	public Integer[] getIconPosition()
	{
		if(iconPositions_ == null)
		{
			return new Integer[0];
		}
		Integer[] newVals = new Integer[iconPositions_.size()];
		for(int i = 0; i < newVals.length; i++)
		{
			newVals[i] = new Integer(((Integer)iconPositions_.get(i)).intValue());
		}
		return newVals;
	}
	
	/**
	 * Adds an icon path to the specified position in the document.
	 */
	public void addIconAt(String path, int pos)
	{
		Integer currIconPos;
		// Every icon at or after pos moves up by one to make room. For example, with positions
		// {2,5} and addIconAt(p,3), the positions become {2,6} and then {2,6,3}. The list is not
		// kept sorted. The method throws if the lists were never set up.
		for(int i = 0; i < iconPositions_.size(); i++)
		{
			currIconPos = (Integer)iconPositions_.get(i);
			if(currIconPos.intValue() >= pos)
			{
				Integer newPos = new Integer(currIconPos.intValue()+1);
				iconPositions_.setElementAt(newPos, i);
			}
		}
		iconPositions_.add(new Integer(pos));
		iconPaths_.add(path);
	}
	
	/**
	 * Removes an icon from the specified position.
	 */
	public void removeIconAt(int pos)
	{
		if(iconPositions_ != null)
		{	
			boolean shift = false;
			// The loop removes entries while walking forward, so after a removal the next entry
			// slides into slot i and is not checked. Positions are expected to be unique.
			for(int i = 0; i < iconPositions_.size(); i++)
			{
				if(((Integer)iconPositions_.get(i)).intValue() == pos)
				{
					iconPositions_.remove(i);
					iconPaths_.remove(i);
					shift = true;
				}
			}
			if(shift)
			{
				Integer currIconPos;
				// Icons after the removed position move down by one. For example, {2,6,3} after
				// removeIconAt(3) becomes {2,5}. Nothing shifts when no icon was at pos.
				for(int i = 0; i < iconPositions_.size(); i++)
				{
					currIconPos = (Integer)iconPositions_.get(i);
					if(currIconPos.intValue() > pos)
					{
						Integer newPos = new Integer(currIconPos.intValue()-1);
						iconPositions_.setElementAt(newPos, i);
					}		
				}		
			}
		}		
	}
	
	/**
	 * Returns the string for the icon path at the specified position.
	 */
	public String getIconPathAt(int pos)
	{
		String path = null;
		if(iconPositions_ != null)
		{
			// Returns null when no icon sits at pos. If positions repeat, the last match wins.
			for(int i = 0; i < iconPositions_.size(); i++)
			{
				if(((Integer)iconPositions_.get(i)).intValue() == pos)
				{
					path = (String)iconPaths_.get(i);
				}	
			}
		}
		return path;
	}
	
	/**
	 * Sets the wrapping of the text pane.
	 */
	public void setLineWrap(boolean wrap)
	{
		enableWrap_ = wrap;
	}

	/**
	 * Returns if the text pane line wrap is enabled.
	 */
	public boolean getLineWrap()
	{
		return enableWrap_;
	}
	
	/**
	 * Sets the background color of the text pane.
	 */
	public void setBackgroundColor(Color color)
	{
		backgroundColor_ = color;
	}
	
	/**
	 * Returns the background color of the text pane.
	 */
	public Color getBackgroundColor()
	{
		return backgroundColor_;
	}
	
	/**
	 * Sets the background to be transparent or not.
	 */
	public void setTransparent(boolean trans)
	{
		transparent_ = trans;
	}
	
	/**
	 * Returns if the text pane's background is transparent or not.
	 */
	public boolean getTransparent()
	{
		return transparent_;
	}
	
	/**
	 * Sets the type of border attached to the text pane.
	 */
	public void setBorderType(int type)
	{
		borderType_ = type;
	}
	
	/**
	 * Returns the type of border attached to the text pane.
	 */
	public int getBorderType()
	{
		return borderType_;
	}
	
	/**
	 * Sets the line border width of the text pane.
	 */
	public void setLineBorderWidth(int width)
	{
		lineBorderWidth_ = width;
	}
	
	/**
	 * Returns the line border width of the text pane.
	 */
	public int getLineBorderWidth()
	{
		return lineBorderWidth_;
	}
	
	/**
	 * Sets the text pane's border color.
	 */
	public void setLineBorderColor(Color color)
	{
		lineBorderColor_ = color;
	}

	/**
	 * Returns the text pane's border color.
	 */
	public Color getLineBorderColor()
	{
		return lineBorderColor_;
	}
	
	/**
	 * Sets the text pane's left border margin.
	 */
	public void setLeftBorderMargin(int margin)
	{
		leftBorderMargin_ = margin;
	}
	
	/**
	 * Returns the text pane's left border margin.
	 */
	public int getLeftBorderMargin()
	{
		return leftBorderMargin_;
	}
	
	/**
	 * Sets the text pane's right border margin.
	 */
	public void setRightBorderMargin(int margin)
	{
		rightBorderMargin_ = margin;
	}
	
	/**
	 * Returns the text pane's right border margin.
	 */
	public int getRightBorderMargin()
	{
		return rightBorderMargin_;
	}
	
	/**
	 * Sets the text pane's top border margin.
	 */
	public void setTopBorderMargin(int margin)
	{
		topBorderMargin_ = margin;
	}
	
	/**
	 * Returns the text pane's top border margin.
	 */
	public int getTopBorderMargin()
	{
		return topBorderMargin_;
	}
	
	/**
	 * Sets the text pane's bottom border margin.
	 */
	public void setBottomBorderMargin(int margin)
	{
		bottomBorderMargin_ = margin;
	}
	
	/**
	 * Returns the text pane's bottom border margin.
	 */
	public int getBottomBorderMargin()
	{
		return bottomBorderMargin_;
	}
	
	/**
	 * Sets the title of the border to be displayed.
	 */
	public void setBorderTitle(String title)
	{
		borderTitle_ = title;
	}
	
	/**
	 * Returns the title of the border.
	 */
	public String getBorderTitle()
	{
		return borderTitle_;
	}
	
	/**
	 * Sets the font of the border title.
	 */
	public void setBorderTitleFont(Font font)
	{
		borderTitleFont_ = font;
	}
	
	/**
	 * Returns the font of the border title.
	 */
	public Font getBorderTitleFont()
	{
		return borderTitleFont_;
	}
	
	/**
	 * Sets the color of the border title.
	 */
	public void setBorderTitleColor(Color color)
	{
		borderTitleColor_ = color;
	}
	
	/**
	 * Returns the color of the border title.
	 */
	public Color getBorderTitleColor()
	{
		return borderTitleColor_;
	}
	
	/**
	 * Sets the alignment of the title in the border.
	 */
	public void setBorderTitleAlign(int align)
	{
		borderTitleAlign_ = align;
	}
	
	/**
	 * Returns the alignment of the title in the border.
	 */
	public int getBorderTitleAlign()
	{
		return borderTitleAlign_;
	}
	
	/**
	 * Sets the graphics path used for displaying images in this text pane.
	 */
	public void setGraphicsPath(String path)
	{
		graphicsPath_ = path;
	}
	
	/**
	 * Returns the graphics path used for displaying images in this text pane.
	 */
	public String getGraphicsPath()
	{
		return graphicsPath_;
	}
	
	/**
	 * Sets the transparent background color of the text pane.
	 */
	public void setTransBackgroundColor(Color color)
	{
		transBackgroundColor_ = color;
	}
	
	/**
	 * Returns the transparent background color of the text pane.
	 */
	public Color getTransBackgroundColor()
	{
		return transBackgroundColor_;
	}
}
