package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTPoint3D;
import ixsarix.WTPointList3D;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPointList3D and ixsarix.WTPoint3D message
 * structures.
 */
public class VTPointList3D extends VTBase implements ListValue, VTROI
{
  // Constructors:

  public VTPointList3D()
  {
    this(null, new WTPointList3D(), null);
  }

  public VTPointList3D(WTPointList3D wtPointList3D)
  {
    this(null, wtPointList3D, null);
  }

  public VTPointList3D(String name, WTPointList3D wtPointList3D,
	ElementReference parent)
  {
    // set() runs after the field initializer, so pointList3d_ is already built when it is used.
    super(name, wtPointList3D, parent);

    set(wtPointList3D);
  }

  @Override
  public void set(WTBase wtBase)
  {
    if(wtBase == null || wtBase instanceof WTPointList3D)
      set((WTPointList3D)wtBase);
  }

  public synchronized void set(WTPointList3D wtPointList3D)
  {
    // Unlike the 2D list, only the message itself is null-checked, so a message with a null list
    // throws on array.length.
    if(wtPointList3D != null)
    {
      WTPoint3D[] array = wtPointList3D.getList();

      // The list is resized to match the input: existing VTPoint3D objects are reused, and new
      // slots are null until filled below. For example, going from 2 to 4 creates two new
      // elements.
      pointList3d_.setSize(array.length);
      for(int i = 0; i < array.length; i++)
      {
        VTPoint3D value = pointList3d_.get(i);
        // A null slot means the list just grew into it, so a new element is built there.
        if(value == null)
          value = new VTPoint3D(array[i]);
        else
          value.set(array[i]);
        pointList3d_.set(i, value);
      }
    }
    else
      pointList3d_.setSize(0);

    // The base state is updated only after the list contents have been replaced.
    super.set(wtPointList3D);
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPointList3D();
  }

  /**
   * Get value as WTPointList3D.
   */
  public WTPointList3D getAsWTPointList3D()
  {
    // A new WTPoint3D array is built in list order. A null element inserted through addListElement
    // would throw here.
    if(!isNull())
    {
      WTPointList3D wtPointList3D = new WTPointList3D();
      WTPoint3D[] array = new WTPoint3D[pointList3d_.size()];

      for(int i = 0; i < array.length; i++)
      {
        VTPoint3D value = pointList3d_.get(i);
        array[i] = value.getAsWTPoint3D();
      }
      wtPointList3D.setList(array);

      return wtPointList3D;
    }
    else
      return null;
  }

  public static ValueType getType()
  {
    String typeKey = "PointList_3D";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPointList3D);
    return type;
  }

  /////////////// Implementaion of ListValue interface //////////////////

  /**
   * Returns the number of list elements.
   */
  @Override
  public int getListCount()
  {
    return(pointList3d_.size());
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

    for(int i = 0; i < pointList3d_.size(); i++)
    {
      // The separator appears only between elements, so one element gives no separator and an
      // empty list gives "".
      if(i > 0)
        formatString.append(separator);

      String singleValue = getPointList3DElement(i).toString();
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
    return(getPointList3DElement(index));
  }

  public synchronized VTPoint3D getPointList3DElement(int index)
  {
    return(pointList3d_.get(index));
  }

  /**
   * Returns the type of a single element of this list.  This always
   * returns the VTPoint3D type since that's what this ListValue is for.
   */
  @Override
  public ValueType getListElementType(int index)
  {
    return VTPoint3D.getType();
  }

  /**
   * Adds an element to the list.  Element must be of the correct type.
   */
  public void addListElement(Element element)
  {
    // Throws ClassCastException when the element is not a VTPoint3D.
    addListElement((VTPoint3D)element);
  }

  /**
   * Adds an element to the list.
   */
  public synchronized void addListElement(VTPoint3D value)
  {
    pointList3d_.add(value);
  }

  /**
   * Inserts an element into the list before the specified
   * index.  Element must be of the correct type
   */
  public void addListElement(int index, Element element)
  {
    addListElement(index, (VTPoint3D)element);
  }

  /**
   * Inserts an element into the list before the specified
   * index.
   */
  public synchronized void addListElement(int index, VTPoint3D value)
  {
    // The index may equal the size, which appends; any other out-of-range index throws.
    pointList3d_.add(index, value);
  }

  /**
   * Remove an element from the list
   */
  public synchronized void removeListElement(int index)
  {
    // Throws ArrayIndexOutOfBoundsException when index is out of range.
    pointList3d_.remove(index);
  }

  ////////////// End of ListValue interface implementation //////////

  /**
   * Get the value as a printable string.
   */
  @Override
  public synchronized String toString()
  {
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if(!isNull())
    {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(
          Localizer.getLocale());
      // The locale-formatted count replaces the null text.
      sb.replace(0, sb.length(), numberFormatter.format(listCount));

      // Append the "Point_3D(s)" string.
      sb.append(" ");
      // Singular only for exactly one point, so zero uses the plural key.
      if(listCount == 1)
        sb.append(Localizer.getString("Point_3D"));
      else
        sb.append(Localizer.getString("Points_3D"));
    }

    return(sb.toString());
  }

  /**
   * Elements are kept in the order of the WTPoint3D array that was passed to set().
   */
  private Vector<VTPoint3D> pointList3d_ = new Vector<VTPoint3D>();
}
