/*
 * Plain IDL struct value pairing an isNull flag with an array of OCRTemplate, both public and set
 * directly or by constructor.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class WTOCRTemplateList implements IDLEntity {

  private static final long serialVersionUID = 1L;

  public boolean isNull;
  public vdm.OCRTemplate[] list;

  public WTOCRTemplateList() {}

  public WTOCRTemplateList(final boolean isNull, final vdm.OCRTemplate[] list) {
    this.isNull = isNull;
    this.list = list;
  }
}
