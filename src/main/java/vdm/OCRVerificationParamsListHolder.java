/*
 * Holds an OCRVerificationParamsList array in a mutable Streamable box. The TypeCode and the wire
 * encoding are delegated to OCRVerificationParamsListHelper, so the ORB can read or write the
 * value in place.
 */
package vdm;

public final class OCRVerificationParamsListHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this array rather than filling it. It is null until set, and _write then fails
   * on the array length.
   */
  public WTOCRVerificationParams[] value;

  public OCRVerificationParamsListHolder()
  {
  }

  public OCRVerificationParamsListHolder(WTOCRVerificationParams[] initialValue)
  {
    this.value = initialValue;
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
    return OCRVerificationParamsListHelper.type();
  }

  @Override
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    this.value = OCRVerificationParamsListHelper.read(istream);
  }

  @Override
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    OCRVerificationParamsListHelper.write(ostream, this.value);
  }
}
