/*
 * Plain bean holding an image path and a setup ordinal; its getter and setter names match the
 * properties CameraSetupInfoBeanInfo describes.
 */
package console;

public class CameraSetupInfo
{
  private String imagePath_;
  private int currSetupOrdinal_;

  public CameraSetupInfo ()
  {
  }

  public int getSetupOrdinal ()
  {
    return currSetupOrdinal_;
  }

  public void setSetupOrdinal (int ord)
  {
    currSetupOrdinal_ = ord;
  }

  public void setImagePath (String path)
  {
    imagePath_ = path;
  }

  public String getImagePath ()
  {
    return imagePath_;
  }
}
