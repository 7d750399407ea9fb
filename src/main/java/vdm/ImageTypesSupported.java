/*
 * Plain value holder for four boolean flags, which the helper streams in the order they are
 * declared here.
 */
package vdm;

/** Image types this camera can acquire. 
 */
public final class ImageTypesSupported implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;        
  /**
   * The no-arg form leaves every flag false, the Java default for boolean fields.
   */
  public ImageTypesSupported ()
  {
  } // ctor

  public ImageTypesSupported (boolean _supports8BitGrayscale, boolean _supports16BitGrayscale, boolean _supportsColor, boolean _supports3D)
  {
    supports8BitGrayscale = _supports8BitGrayscale;
    supports16BitGrayscale = _supports16BitGrayscale;
    supportsColor = _supportsColor;
    supports3D = _supports3D;
  } // ctor

  public boolean supports8BitGrayscale;
  public boolean supports16BitGrayscale;
  public boolean supportsColor;
  public boolean supports3D;
} // class ImageTypesSupported
