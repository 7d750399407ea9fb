/*
 * IDL data struct pairing a name and a WTImage with a float crop ratio; the no-arg constructor
 * leaves name empty and image null.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class OCRTemplate implements IDLEntity
{
  private static final long serialVersionUID = 1;
	public OCRTemplate ()
  {
  } // ctor

  public OCRTemplate (String a_name, WTImage a_image, float a_cropRatio)
  {
    name = a_name;
    image = a_image;
    cropRatio = a_cropRatio;
  } // ctor

  public String name = "";
  public vdm.WTImage image;
  public float cropRatio;
} // class OCRTemplate
