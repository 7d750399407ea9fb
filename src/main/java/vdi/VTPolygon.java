/*
 * Wraps a WTPolygon message as a single value with no child elements, keeping the message object
 * itself rather than copying its fields. set replaces the held message, and getAsWTPolygon hands
 * the same object back, or null while the value is null. toString renders a localized count of
 * sides taken from the polygon's point list.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.text.NumberFormat;

import ixsarix.WTBase;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPolygon message structure.
 */
public class VTPolygon extends VTBase
{
  // Constructors:

  public VTPolygon()
  {
    this(null, new WTPolygon(), null);
  }

  public VTPolygon(WTPolygon wtPolygon)
  {
    this(null, wtPolygon, null);
  }

  public VTPolygon(String name, WTPolygon wtPolygon, ElementReference parent)
  {
    super(name, wtPolygon, parent);

    // The given object is kept as it is, and getAsWTPolygon returns this same reference.
    wtPolygon_ = wtPolygon;
  }

  public static ValueType getType()
  {
    String typeKey = "Polygon";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPolygon);
    return type;
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Other message types are ignored.
    if(wtBase == null || wtBase instanceof WTPolygon)
      set((WTPolygon)wtBase);
  }

  public synchronized void set(WTPolygon wtPolygon)
  {
    super.set(wtPolygon);

    wtPolygon_ = wtPolygon;
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPolygon();
  }

  // Get value as wtPolygon:
  public synchronized WTPolygon getAsWTPolygon()
  {
    return(isNull() ? null : wtPolygon_);
  }

  /**
   * Get the value as a printable string.
   */
  @Override
  public synchronized String toString()
  {
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if(!isNull())
    {
      int sideCount = 0;
      WTPointList list = wtPolygon_.getPtList();
      // Fewer than three points count as no sides.
      if(list != null)
      {
        WTPoint[] array = list.getList();
        // For example, a list of five points gives a side count of 5 and a list of two points
        // gives 0. The count is formatted with the locale's number format and followed by the
        // localized word.
        if(array.length > 2)
          sideCount = array.length;
      }

      NumberFormat numberFormatter = NumberFormat.getNumberInstance(
          Localizer.getLocale());
      sb.replace(0, sb.length(), numberFormatter.format(sideCount));

      // Append the "Side(s)" string.
      sb.append(" ");
      if(sideCount == 1)
        sb.append(Localizer.getString("Side"));
      else
        sb.append(Localizer.getString("Sides"));
    }

    return(sb.toString());
  }

  private WTPolygon wtPolygon_;

}
