/*
 * Property editor for the image property that offers PNG, JPG, GIF and BMP file filters, converts
 * chosen paths to absolute ones, and reports itself as an image path editor.
 */
package velrino;

public class GraphicDisplayImageEditor extends OpenFileEditor
{
   public GraphicDisplayImageEditor()
   {
      super("image", false);
      javax.swing.filechooser.FileFilter[] filters = new javax.swing.filechooser.FileFilter[4];
      filters[0] = new common.PngFileFilter();
      filters[1] = new common.JpgFileFilter();
      filters[2] = new common.GifFileFilter();
      filters[3] = new common.BmpFileFilter();
      super.setFilters(filters);
      super.setConvertToAbsolutePath(true);
   }
   
   public boolean isImagePathEditor() { return true; }
}
