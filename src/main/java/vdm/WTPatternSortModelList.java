package vdm;

// List of pattern models, nullable.
public final class WTPatternSortModelList implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  // Flag marking the list as null.
  public boolean isNull = false;

  // Pattern models.
  public vdm.WTPatternSortModel list[] = null;

  public WTPatternSortModelList ()
  {
  } // ctor

  public WTPatternSortModelList (boolean _isNull, vdm.WTPatternSortModel[] _list)
  {
    isNull = _isNull;
    list = _list;
  } // ctor

} // class WTPatternSortModelList
