/*
 * Holds a WTPatternSortModel array in a mutable Streamable box, handing the TypeCode and the wire
 * encoding to PatternSortModelListHelper so the ORB can fill or send the array in place.
 */
package vdm;

public final class PatternSortModelListHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read assigns a new array rather than filling the old one; the field may be null until set.
   */
  public WTPatternSortModel[] value;

  public PatternSortModelListHolder()
  {
  }

  public PatternSortModelListHolder(WTPatternSortModel[] initialValue)
  {
    this.value = initialValue;
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
    return PatternSortModelListHelper.type();
  }

  @Override
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    this.value = PatternSortModelListHelper.read(istream);
  }

  @Override
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    PatternSortModelListHelper.write(ostream, this.value);
  }
}
