package velrino;

import common.BmpFileFilter;
import common.GifFileFilter;
import common.JpgFileFilter;
import common.PngFileFilter;

import javax.swing.filechooser.FileFilter;

/**
 *  The <code>UnselectedIconFileEditor</code> provides an editor for the unselectedIcon
 *  image file property.
 */
public class UnselectedIconFileEditor extends OpenFileEditor
{
  /**
   * Public constructor.
   */
  public UnselectedIconFileEditor()
  {
    // The property name is passed to OpenFileEditor along with true; the image filters are
    // installed only after the superclass is built.
    super("unselectedIcon", true);
    FileFilter[] filters = new FileFilter[4];
    filters[0] = new GifFileFilter();
    filters[1] = new PngFileFilter();
    filters[2] = new JpgFileFilter();
    filters[3] = new BmpFileFilter();
    super.setFilters(filters);
  }


  /**
   * This editor always edits an image path.
   */
  public boolean isImagePathEditor()
  {
    return true;
  }
}
