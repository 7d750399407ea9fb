package common;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * A label that draws an image scaled to fit inside it, keeping the image's aspect ratio.
 */
public class DrawingLabel extends JLabel
{
	private transient Image image_;

	/**
	 * @param image the image to draw, or null for none
	 */
	public void setImage(Image image)
	{
		image_ = image;
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (image_ != null)
		{
			// This is -1 while the image is still loading. The label, as observer, repaints when
			// the image arrives.
			int imageWidth = image_.getWidth(this);
			int imageHeight = image_.getHeight(this);
			if (imageWidth > 0 && imageHeight > 0)
			{
				Insets insets = getInsets();
				int width = getWidth() - insets.left - insets.right;
				int height = getHeight() - insets.top - insets.bottom;
				// The smaller ratio makes both sides fit. A 200x100 image in 100x100 gets scale
				// 0.5 and is drawn at 100x50, 25 down.
				double scale = Math.min((double) width / imageWidth, (double) height / imageHeight);
				int w = (int) (imageWidth * scale);
				int h = (int) (imageHeight * scale);
				g.drawImage(image_, insets.left + (width - w) / 2, insets.top + (height - h) / 2, w, h, this);
			}
		}
	}
}
