/*
 * Holds a PatternSortErrorCode in a mutable Streamable box, delegating the TypeCode and the
 * integer wire encoding to PatternSortErrorCodeHelper so the ORB can fill or send the value in
 * place.
 */
package vdm;

public final class PatternSortErrorCodeHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or until _read runs; _write on a null value fails inside the helper.
   */
  public PatternSortErrorCode value;

  public PatternSortErrorCodeHolder()
  {
  }

  public PatternSortErrorCodeHolder(PatternSortErrorCode initialValue)
  {
    this.value = initialValue;
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
    return PatternSortErrorCodeHelper.type();
  }

  @Override
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    this.value = PatternSortErrorCodeHelper.read(istream);
  }

  @Override
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    PatternSortErrorCodeHelper.write(ostream, this.value);
  }
}
