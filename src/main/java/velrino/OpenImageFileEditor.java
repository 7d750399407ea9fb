/*
 * Specialises the path editor for the imageFile property: it installs three filters from common
 * (Png, Jpg, Bmp), in that order, and reports itself as an image path editor.
 */
package velrino;

import common.BmpFileFilter;
import common.JpgFileFilter;
import common.PngFileFilter;

import javax.swing.filechooser.FileFilter;

public class OpenImageFileEditor extends OpenFileEditor
{
		public OpenImageFileEditor()
		{
			super("imageFile");
			
			FileFilter[] filters = new FileFilter[3];
			filters[0] = new PngFileFilter();
			filters[1] = new JpgFileFilter();
			filters[2] = new BmpFileFilter();
			super.setFilters(filters);
		}
		
		public boolean isImagePathEditor()
		{
			return true;
		}
}
