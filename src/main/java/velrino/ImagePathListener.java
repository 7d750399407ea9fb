/*
 * Get and set an image path; GraphicDisplay implements this contract.
 */
package velrino;

public interface ImagePathListener
{
   public void setImagePath(String path);
   public String getImagePath();
}
