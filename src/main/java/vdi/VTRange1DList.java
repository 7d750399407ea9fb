package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTRange1D;
import ixsarix.WTRange1DList;

import vdm.DataType;

/**
 * This class is the <code>VTBase</code> version of a <code>WTRange1DList</code>.
 *
 */
public class VTRange1DList extends VTBase implements ListValue
{
  // members
  private Vector<VTRange1D> range1DList_ = new Vector<VTRange1D>();
  
  // constructors
  /**
   * VTRange1DList constructor.
   */
  public VTRange1DList()
  {
    this(null,new WTRange1DList(),null);
  }
  
  /**
   * VTRange1DList constructor.
   *
   * @param wtRange1DList WTRange1DList to construct with.
   */
  public VTRange1DList(WTRange1DList wtRange1DList)
  {
    this(null,wtRange1DList,null);
  }
  
  /**
   * VTRange1DList constructor.
   *
   * @param name VTRange1DList name
   * @param wtRange1DList WTRange1DList to construct with.
   * @param parent VTRange1DList parent
   */
  public VTRange1DList(String name, WTRange1DList wtRange1DList,
                       ElementReference parent)
  {
    super(name,wtRange1DList,parent);
    
    set(wtRange1DList);
  }

  /**
   * Function to set this <code>VTRange1DList</code>'s data with
   * a <code>WTRange1DList</code> Range1DList data <code>WTBase</code>
   *
   * @param wtBase Range1DList data <code>WTBase</code>
   */
  public void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTRange1DList) {
      set((WTRange1DList)wtBase);
    }
  }
  
  /**
   * Sets this VTRange1DList with a WTRange1DList.
   *
   * @param   wtRange1DList the new WTRange1DList data
   */
  public synchronized void set(WTRange1DList wtRange1DList)
  {
    if (wtRange1DList != null) {
      WTRange1D[] wtRange1DArray = wtRange1DList.getList();
      VTRange1D vtRange1D;
      
      // The vector is resized to match the source, dropping extra entries or padding with nulls.
      range1DList_.setSize(wtRange1DArray.length);
      
      for (int index = 0; index < wtRange1DArray.length; index++) {
        // A null slot is one just added by setSize; existing VTRange1D objects are reused so their
        // identity is kept.
        vtRange1D = range1DList_.get(index);
        
        if (vtRange1D == null) {
          vtRange1D = new VTRange1D(wtRange1DArray[index]);
        }
        else {
          vtRange1D.set(wtRange1DArray[index]);
        }
        
        // Needed only for newly built elements; reused ones already occupy this index.
        range1DList_.set(index, vtRange1D);
      }
    }
    else {
      // A null source empties the list; super.set(null) then marks the value null, so
      // getAsWTRange1DList returns null.
      range1DList_.setSize(0);
    }
    
    super.set(wtRange1DList);
  }
  
  /**
   * Gets this <code>VTRange1DList</code>'s data as a WTBase instance. The
   * returned object is of type WTRange1DList.
   *
   * @return WTBase to hold range1d list data
   */
  public WTBase getAsWTBase()
  {
    return getAsWTRange1DList();
  }
  
  /**
   * Creates a WTRange1DList based on this VTRange1DList. The WTRange1DList
   * is a snapshot of the data in this VTRange1DList.
   *
   * @return   read-only copy (snapshot) of the data in this VTRange1DList
   */
  public synchronized WTRange1DList getAsWTRange1DList()
  {
    WTRange1DList wtRange1DList = null;
    
    // Null state yields null rather than an empty list.
    if (isNull() == false) {
      VTRange1D vtRange1D;
      wtRange1DList = new WTRange1DList();
      // Every slot must hold a non-null VTRange1D or the conversion below fails.
      WTRange1D[] wtRange1Ds = new WTRange1D[range1DList_.size()];
      
      for (int i = 0; i < wtRange1Ds.length; i++) {
        vtRange1D = range1DList_.get(i);
        wtRange1Ds[i] = vtRange1D.getAsWTRange1D();
      }
      
      wtRange1DList.setList(wtRange1Ds);
    }
    
    return wtRange1DList;
  }
  
  /**
   * Get the VTRange1DList <code>ValueType</code> instance.
   *
   * @return Range1D List value type
   */
  public static ValueType getType()
  {
    String typeKey = "Range1DList";
    VDIValueType type = new VDIValueType(typeKey, DataType.kRange1DList);
    return type;
  }

  /**
   * Returns the number of Range1Ds.
   *
   * @return number of Range1Ds in this Range1D List
   */
  public synchronized int getListCount()
  {
    return range1DList_.size();
  }

  /**
   * return the position list of this range1D list
   *
   * @return return a string illustrating the information about each range1D
   *                   in this VTRange1DList
  */
  public String getListAsString()
  {
    StringBuilder formatString = new StringBuilder("");
    // The locale's field separator goes between elements only; an empty list yields "".
    char separator = Localizer.getFieldSeparator();
    for (int i = 0; i < range1DList_.size(); i++) {
      if (i > 0) {
        formatString.append(separator);
      }
      String singleValue = getRange1DListElement(i).toString();
      formatString.append(singleValue);
    }

    return formatString.toString();
  }
  
  /**
   * Returns the element at the given index.  Make sure index is in range,
   * i.e. 0 <= index < getListCount()
   *
   * @param index element index
   * @return   Range1D element object
   */
  public Element getListElement(int index)
  {
    return getRange1DListElement(index);
  }
  
  /**
   * Returns the element at the given index.  Make sure index is in range,
   * i.e. 0 <= index < getListCount()
   *
   * @param   index element index
   * @return   VTRange1D element object
   */
  public synchronized VTRange1D getRange1DListElement(int index)
  {
    return range1DList_.get(index);
  }
  
  /**
   * Returns the Range1D element type
   *
   * @param   index element index
   * @return   VTRange1D's VisionTool ValueType object
   */
  public ValueType getListElementType(int index)
  {
    // All elements share one type, so the index is not used.
    return VTRange1D.getType();
  }
  
  /**
   * Adds a new element by appending it to the end of the list.
   *
   * @param   element new framework Element to add
   */
  public void addListElement(Element element)
  {
    // The cast throws ClassCastException for elements that are not VTRange1D.
    addListElement((VTRange1D)element);
  }
  
  /**
   * Adds a new element by appending it to the end of the list.
   *
   * @param   vtRange1D new Vision tool Range1D to add
   */
  public synchronized void addListElement(VTRange1D vtRange1D)
  {
    range1DList_.add(vtRange1D);
  }
  
  /**
   * Adds a new element by inserting at the given index.  Index must be in
   * the range: 0 <= index <= getListCount()
   *
   * @param   index element index
   * @param   element new framework Element to add
   */
  public void addListElement(int index, Element element)
  {
    addListElement(index, (VTRange1D)element);
  }
  
  /**
   * Adds a new element by inserting at the given index.  Index must be in
   * the range: 0 <= index <= getListCount()
   *
   * @param   index element index
   * @param   vtRange1D new Vision tool Range1D to add
   */
  public synchronized void addListElement(int index, VTRange1D vtRange1D)
  {
    // Valid indexes are 0 to getListCount() inclusive; the count itself appends.
    range1DList_.add(index, vtRange1D);
  }
  
  /**
   * Removes the element at the given index.
   *
   * @param   index element index
   */
  public synchronized void removeListElement(int index)
  {
    range1DList_.remove(index);
  }
  
  /**
   * Generate a string representaion of the list of WTRange1Ds in this 
   * VTRange1DList.
   *
   * @return list string.
   */
  public synchronized String toString()
  {
    // The localized "Null" text stays only when the value is null.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    
    if (!isNull()) {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.
                                     getNumberInstance(Localizer.getLocale());
      
      sb.replace(0,sb.length(),numberFormatter.format(listCount));
      sb.append(" ");
      // Only a count of exactly one takes the singular word; zero reads as plural.
      if (listCount == 1) {
        sb.append(Localizer.getString("Range1D"));
      }
      else {
        sb.append(Localizer.getString("Range1Ds"));
      }
    }
    
    return sb.toString();
  }
}
