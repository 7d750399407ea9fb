/*
 * Sets up an OpenFileEditor subclass for picking image files: the constructor hands the base class
 * a fixed string and a true flag, then installs four image-type file filters. isImagePathEditor
 * answers true for every instance.
 */
package velrino;

import common.BmpFileFilter;
import common.GifFileFilter;
import common.JpgFileFilter;
import common.PngFileFilter;

import javax.swing.filechooser.FileFilter;

public class SelectedIconFileEditor extends OpenFileEditor {

  /***************************************************************************
    *                                                                         *
    *  Method      : SelectedIconFileEditor (constructor)                     *
    *                                                                         *
    *  Description : Sets up the editor with the image file filters.          *
    *                                                                         *
    *************************************************************************/
  public SelectedIconFileEditor () {
    super("selectedIcon", true);
    // The array length matches the four assignments below, with GIF at index 0 through BMP at
    // index 3, and that order is what setFilters receives.
    FileFilter[] filters = new FileFilter[4];
    filters[0] = new GifFileFilter();
    filters[1] = new PngFileFilter();
    filters[2] = new JpgFileFilter();
    filters[3] = new BmpFileFilter();
    // The super prefix calls the base-class setFilters directly, bypassing any override a subclass
    // of this editor might declare.
    super.setFilters(filters);
  }//---------------------------     end of constructor     -------------------------------

  /**************************************************************************
    *                                                                        *
    *  Property   : imagePathEditor                                          *
    *                                                                        *
    *  Description: Getter property.                                         *
    *                                                                        *
    *  Return     : Always true; this editor edits image paths.              *
    *                                                                        *
    *************************************************************************/
  public boolean isImagePathEditor() {
    // A constant answer that does not depend on any chosen file or filter.
    return true;
  } //--------------------------     end of isImagePathEditor     ----------------------------
} //--------------------------     end of SelectedIconFileEditor     ----------------------------
