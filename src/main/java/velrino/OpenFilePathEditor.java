package velrino;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class OpenFilePathEditor extends OpenFileEditor
{

	/**
	 * Folder editor: the selected directory is always stored as an absolute path.
	 */
	public OpenFilePathEditor()
	{
		super("logFilePath");
		
		// This array is never used, so the editor offers no file filters.
		FileFilter[] filters = new FileFilter[1];
		super.setTitle(Localizer.getString("Change_Log_Select_Folder_Title"));
		super.setUseAbsolutePath(true);
		super.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	}

	/**
	 *  If this object supports custom editing, then the paintValue() method
	 *  paints a cell in the Property Sheet that is used for editing. Only the
	 *  graphics are painted.  Here is where you can paint a gradient or custom
	 *  drawing sample in the cell.
	 *
	 *  NOTE:  isPaintable() must be true for a Property Editor to use paintValue().
	 */
	public void paintValue(Graphics gfx, Rectangle box)
	{
		String s ;

		if (getValue() == null)
		{
			s = "";
		}
		else
		{
			File file = new File((String)getValue());
			if (file != null)
			{
				// The value is shown as its full absolute path, not only the last name segment as
				// in the parent class.
				s = file.getAbsolutePath();
			}
			else
			{
				s = "";
			}
		}

		int x = box.x - 2;
		int y = box.y - 2;
		int width = box.width + 3;
		int height = box.height + 4;

		gfx.setColor(UIManager.getColor("CheckBox.background"));
		gfx.fill3DRect(x, y, width, height, false);

		gfx.setColor(UIManager.getColor("CheckBox.shadow"));
		gfx.fill3DRect(x+1, y+1, width-2, height-2, false);

		gfx.setColor(Color.white);
		gfx.fillRect(x+2, y+2, width-4, height-4);

		gfx.setColor(Color.black);
		FontMetrics fm = gfx.getFontMetrics();
		int descent = fm.getDescent();
		int advance = fm.getMaxAdvance();
		int textHeight = fm.getHeight();

		int textx = x + (advance / 4);
		int texty = (y + height) - descent - ((height - textHeight) / 2);

		gfx.setClip(x, y, width-4, height);
		gfx.drawString(s, textx, texty);

	} // end paintValue()
			
} // end class OpenFilePathEditor
