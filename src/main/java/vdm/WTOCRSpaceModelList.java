/*
 * Plain IDL struct value: an isNull flag and an array of WTOCRSpaceModel, both public and set
 * directly or by constructor.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class WTOCRSpaceModelList implements IDLEntity {

  private static final long serialVersionUID = 1L;

  public boolean isNull;
  public vdm.WTOCRSpaceModel[] list;

  public WTOCRSpaceModelList() {}

  public WTOCRSpaceModelList(final boolean isNull, final vdm.WTOCRSpaceModel[] list) {
    this.isNull = isNull;
    this.list = list;
  }
}
