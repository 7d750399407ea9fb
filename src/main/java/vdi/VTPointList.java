package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTPoint;
import ixsarix.WTPointList;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPointList and ixsarix.WTPoint message
 * structures.
 */
public class VTPointList extends VTBase implements ListValue, VTROI
{
  // Constructors:

  public VTPointList()
  {
    this(null, new WTPointList(), null);
  }

  public VTPointList(WTPointList wtPointList)
  {
    this(null, wtPointList, null);
  }

  public VTPointList(String name, WTPointList wtPointList,
	ElementReference parent)
  {
    // set() runs after super() and so after this class's field initializers, which means
    // pointList_ already exists.
    super(name, wtPointList, parent);

    set(wtPointList);
  }

  @Override
  public void set(WTBase wtBase)
  {
    if(wtBase == null || wtBase instanceof WTPointList)
      set((WTPointList)wtBase);
  }

  public synchronized void set(WTPointList wtPointList)
  {
    // A null message and a message with a null list are treated alike and both empty the list.
    if(wtPointList != null && wtPointList.getList() != null)
    {
      WTPoint[] array = wtPointList.getList();

      // setSize keeps existing VTPoint objects where it can and reuses them. Growing pads the list
      // with nulls, and shrinking drops the tail; for example, going from 5 points to 3 keeps
      // elements 0 to 2.
      pointList_.setSize(array.length);
      for(int i = 0; i < array.length; i++)
      {
        VTPoint value = pointList_.get(i);
        // A slot is null only where setSize just grew the list, so a new VTPoint is created only
        // there.
        if(value==null)
          value = new VTPoint(array[i]);
        else
          value.set(array[i]);
        pointList_.set(i, value);
      }
    }
    else
      pointList_.setSize(0);

    // The base state is updated after the list has been rebuilt, so it can see the list already
    // filled.
    super.set(wtPointList);
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPointList();
  }

  /**
   * Get value as WTPointList.
   */
  public WTPointList getAsWTPointList()
  {
    // Every element gets a new WTPoint. An element added as null through addListElement would
    // throw here.
    if(!isNull())
    {
      WTPointList wtPointList = new WTPointList();
      WTPoint[] array = new WTPoint[pointList_.size()];

      for(int i = 0; i < array.length; i++)
      {
        VTPoint value = pointList_.get(i);
        array[i] = value.getAsWTPoint();
      }
      wtPointList.setList(array);

      return wtPointList;
    }
    else
      return null;
  }

  public static ValueType getType()
  {
    String typeKey = "PointList";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPointList);
    return type;
  }

  /////////////// Implementaion of ListValue interface //////////////////

  /**
   * Returns the number of list elements.
   */
  @Override
  public int getListCount()
  {
    return(pointList_.size());
  }

  /**
   * Returns the list as a printable string: the elements' strings,
   * separated by the localized field separator.
   */
  @Override
  public String getListAsString()
  {
    StringBuilder formatString = new StringBuilder("");
    char separator = Localizer.getFieldSeparator();

    for(int i = 0; i < pointList_.size(); i++)
    {
      // No separator goes before the first element; for example, three points give "p0,p1,p2" with
      // a comma separator.
      if(i > 0)
        formatString.append(separator);

      String singleValue = getPointListElement(i).toString();
      formatString.append(singleValue);
    }

    return(formatString.toString());
  }

  /**
   * Returns the element of the list at the specified index.  Note that
   * all ListValue implementing values need to return objects derived
   * from the Element class. 
   */
  @Override
  public Element getListElement(int index)
  {
    return(getPointListElement(index));
  }

  public synchronized VTPoint getPointListElement(int index)
  {
    return(pointList_.get(index));
  }

  /**
   * Returns the type of a single element of this list.  This always
   * returns the VTPoint type since that's what this ListValue is for.
   */
  @Override
  public ValueType getListElementType(int index)
  {
    return VTPoint.getType();
  }

  /**
   * Adds an element to the list.  Element must be of the correct type.
   */
  public void addListElement(Element element)
  {
    // Throws ClassCastException when the element is not a VTPoint.
    addListElement((VTPoint)element);
  }

  /**
   * Adds an element to the list.
   */
  public synchronized void addListElement(VTPoint value)
  {
    pointList_.add(value);
  }

  /**
   * Inserts an element into the list before the specified
   * index.  Element must be of the correct type
   */
  public void addListElement(int index, Element element)
  {
    addListElement(index, (VTPoint)element);
  }

  /**
   * Inserts an element into the list before the specified
   * index.
   */
  public synchronized void addListElement(int index, VTPoint value)
  {
    // Vector.add throws ArrayIndexOutOfBoundsException when index is outside 0 to size; an index
    // equal to size appends.
    pointList_.add(index, value);
  }

  /**
   * Remove an element from the list
   */
  public synchronized void removeListElement(int index)
  {
    // Throws ArrayIndexOutOfBoundsException when index is out of range.
    pointList_.remove(index);
  }

  ////////////// End of ListValue interface implementation //////////

  /**
   * Get the value as a printable string.
   */
  @Override
  public synchronized String toString()
  {
    // Starts with the null text, which is replaced entirely once a value exists.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if(!isNull())
    {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(
          Localizer.getLocale());
      // The count is formatted in the localizer's locale, so 1234 may show with grouping, for
      // example "1,234 Points".
      sb.replace(0, sb.length(), numberFormatter.format(listCount));

      // Append the "Point(s)" string.
      sb.append(" ");
      // Only exactly one takes the singular, so zero reads as "0 Points".
      if(listCount == 1)
        sb.append(Localizer.getString("Point"));
      else
        sb.append(Localizer.getString("Points"));
    }

    return(sb.toString());
  }

  /**
   * Points are stored in list order, and the index positions match the WTPoint array that was
   * given to set().
   */
  private Vector<VTPoint> pointList_ = new Vector<VTPoint>();
}
