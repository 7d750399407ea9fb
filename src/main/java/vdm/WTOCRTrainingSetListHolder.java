/*
 * Wraps one WTOCRTrainingSetList in a mutable Streamable so it can be passed as a CORBA out or
 * inout argument. Reading, writing and its TypeCode all delegate to WTOCRTrainingSetListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WTOCRTrainingSetListHolder implements Streamable {
  public WTOCRTrainingSetList value = null;

  public WTOCRTrainingSetListHolder() {}

  public WTOCRTrainingSetListHolder(WTOCRTrainingSetList initialValue) {
    value = initialValue;
  }

  @Override
  public void _read(InputStream i) {
    value = WTOCRTrainingSetListHelper.read(i);
  }

  @Override
  public void _write(OutputStream o) {
    WTOCRTrainingSetListHelper.write(o, value);
  }

  @Override
  public TypeCode _type() {
    return WTOCRTrainingSetListHelper.type();
  }
}
