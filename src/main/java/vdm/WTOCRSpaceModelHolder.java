/*
 * Wraps a mutable WTOCRSpaceModel reference as a CORBA Streamable: _read replaces value with one
 * read through WTOCRSpaceModelHelper, _write marshals the current value through it, and _type
 * returns the helper's TypeCode.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WTOCRSpaceModelHolder implements Streamable {
  public vdm.WTOCRSpaceModel value;

  public WTOCRSpaceModelHolder() {}

  public WTOCRSpaceModelHolder(final vdm.WTOCRSpaceModel initial) {
    value = initial;
  }

  public TypeCode _type() {
    return WTOCRSpaceModelHelper.type();
  }

  public void _read(final InputStream _in) {
    value = WTOCRSpaceModelHelper.read(_in);
  }

  public void _write(final OutputStream _out) {
    WTOCRSpaceModelHelper.write(_out, value);
  }
}
