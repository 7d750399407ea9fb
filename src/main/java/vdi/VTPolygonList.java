package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTPolygon;
import ixsarix.WTPolygonList;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPolygonList message structure.
 */
public class VTPolygonList extends VTBase implements ListValue
{
  // Constructors:

  public VTPolygonList()
  {
    this(null, new WTPolygonList(), null);
  }
  
  public VTPolygonList(WTPolygonList wtPolygonList)
  {
    this(null, wtPolygonList, null);
  }

  public VTPolygonList(String name, WTPolygonList wtPolygonList,
    ElementReference parent)
  {
    // set() runs after the field initializer, so polygonList_ already exists.
    super(name, wtPolygonList, parent);

    set(wtPolygonList);
  }

  @Override
  public void set(WTBase wtBase)
  {
    if(wtBase == null || wtBase instanceof WTPolygonList)
      set((WTPolygonList)wtBase);
  }

  public synchronized void set(WTPolygonList wtPolygonList)
  {
    // Only the message is null-checked, so a message with a null polygon array throws on
    // array.length.
    if(wtPolygonList != null)
    {
      WTPolygon[] array = wtPolygonList.getList();

      // The list is resized to the input length, reusing existing VTPolygon objects; for example,
      // shrinking from 4 to 1 keeps only element 0.
      polygonList_.setSize(array.length);
      for(int i = 0; i < array.length; i++)
      {
        VTPolygon value = polygonList_.get(i);
        // A null slot comes only from the growth done by setSize, so a new VTPolygon is built
        // there; existing ones are updated in place.
        if(value == null)
          value = new VTPolygon(array[i]);
        else
          value.set(array[i]);
        polygonList_.set(i, value);
      }
    }
    else
      polygonList_.setSize(0);

    // The base state is updated after the list contents have been replaced.
    super.set(wtPolygonList);
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPolygonList();
  }

  // Get value as wtPolygonList:
  public synchronized WTPolygonList getAsWTPolygonList()
  {
    if(!isNull())
    {
      WTPolygonList wtPolygonList = new WTPolygonList();
      WTPolygon[] array = new WTPolygon[polygonList_.size()];

      for(int i = 0; i < array.length; i++)
      {
        VTPolygon value = polygonList_.get(i);
        // Each array entry is the element's own stored WTPolygon rather than a copy, so the result
        // shares those instances.
        array[i] = value.getAsWTPolygon();
      }
      wtPolygonList.setList(array);

      return wtPolygonList;
    }
    else
      return null;
  }

  public static ValueType getType()
  {
    String typeKey = "Polygon_List";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPolygonList);
    return type;
  }

  /////////////// Implementaion of ListValue interface //////////////////

  /**
   * Returns the number of list elements.
   */
  @Override
  public synchronized int getListCount()
  {
    return(polygonList_.size());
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

    // The loop reads the size and the elements without holding this object's lock between them, so
    // a removal happening at the same time can move indices.
    for(int i = 0; i < polygonList_.size(); i++)
    {
      if(i > 0)
        formatString.append(separator);

      String singleValue = getPolygonListElement(i).toString();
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
    return(getPolygonListElement(index));
  }

  public synchronized VTPolygon getPolygonListElement(int index)
  {
    return(polygonList_.get(index));
  }

  /**
   * Returns the type of a single element of this list.  This always
   * returns the VTPolygon type since that's what this ListValue
   * is for.
   */
  @Override
  public ValueType getListElementType(int index)
  {
    return VTPolygon.getType();
  }

  /**
   * Adds an element to the list.  Element must be of the correct type.
   */
  public void addListElement(Element element)
  {
    // Throws ClassCastException when the element is not a VTPolygon.
    addListElement((VTPolygon)element);
  }

  /**
   * Adds an element to the list.
   */
  public synchronized void addListElement(VTPolygon value)
  {
    polygonList_.add(value);
  }

  /**
   * Inserts an element into the list before the specified
   * index.  Element must be of the correct type
   */
  public void addListElement(int index, Element element)
  {
    addListElement(index, (VTPolygon)element);
  }

  /**
   * Inserts an element into the list before the specified
   * index.
   */
  public synchronized void addListElement(int index, VTPolygon value)
  {
    // An index equal to the size appends; a larger or negative index throws.
    polygonList_.add(index, value);
  }

  /**
   * Remove an element from the list
   */
  public synchronized void removeListElement(int index)
  {
    // Throws ArrayIndexOutOfBoundsException when index is out of range.
    polygonList_.remove(index);
  }

  ////////////// End of ListValue interface implementation //////////

  /**
   * Get the value as a printable string.
   */
  @Override
  public synchronized String toString()
  {
    StringBuilder sb =  new StringBuilder(Localizer.getString("Null"));
    if(!isNull())
    {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(
          Localizer.getLocale());
      // The locale-formatted count replaces the null text.
      sb.replace(0, sb.length(), numberFormatter.format(listCount));

      // Append the "Polygon(s)" string.
      sb.append(" ");
      // Singular only for exactly one polygon; zero uses the plural.
      if(listCount == 1)
        sb.append(Localizer.getString("Polygon"));
      else
        sb.append(Localizer.getString("Polygons"));
    }

    return(sb.toString());
  }

  /**
   * Polygons keep the order of the WTPolygon array that was given to set().
   */
  private Vector<VTPolygon> polygonList_ = new Vector<VTPolygon>();
}
