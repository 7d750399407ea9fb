/*
 * Wraps a mutable WTOCRSpaceModelList reference as a CORBA Streamable: _read replaces value with
 * one read through WTOCRSpaceModelListHelper, _write marshals the current value through it, and
 * _type returns the helper's cached TypeCode.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WTOCRSpaceModelListHolder implements Streamable {
  public vdm.WTOCRSpaceModelList value;

  public WTOCRSpaceModelListHolder() {}

  public WTOCRSpaceModelListHolder(final vdm.WTOCRSpaceModelList initial) {
    value = initial;
  }

  public TypeCode _type() {
    return WTOCRSpaceModelListHelper.type();
  }

  public void _read(final InputStream _in) {
    value = WTOCRSpaceModelListHelper.read(_in);
  }

  public void _write(final OutputStream _out) {
    WTOCRSpaceModelListHelper.write(_out, value);
  }
}
