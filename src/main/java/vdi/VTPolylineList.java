package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTPointList;
import ixsarix.WTPolylineList;

import vdm.DataType;

/**
 * A class contains list of polyline, each polyline is represented by a
 * VTPointList.
 */
public class VTPolylineList extends VTBase
    implements ListValue, VTROI
{
  // members
  private Vector<VTPointList> polylineList_ = new Vector<VTPointList>();
  
  // constructors
  /**
   * Initialize VTPolylineList with a default WTPolylineList.
   */
  public VTPolylineList()
  {
    this(null,new WTPolylineList(),null);
  }
  
  /**
   * Initialize VTPolylineList with the given WTPolylineList.
   *
   * @param   wtPolylineList   <code>WTPolylineList</code> to get the data from.
   */
  public VTPolylineList(WTPolylineList wtPolylineList)
  {
    this(null,wtPolylineList,null);
  }
  
  /**
   * Initialize VTPolylineList with the given name and WTPolylineList.
   *
   * @param   name             The <code>VTPolylineList</code> name.
   * @param   wtPolylineList   <code>WTPolylineList</code> to get the data from.
   * @param   parent           The <code>VTPolylineList</code> parent.  null if
   *                                   this object has no parent.  An indexed
   *                                   element gets its index later when added
   *                                   to its parent.
   */
  public VTPolylineList( String name, WTPolylineList wtPolylineList,
                         ElementReference parent)
  {
    super(name,wtPolylineList,parent);
    
    set(wtPolylineList);
  }
  
  /**
   * Function to set this <code>VTPolylineList</code>'s data with
   * a <code>WTPolylineList</code> polyData <code>WTBase</code>
   *
   * @param wtBase Polyline list data <code>WTBase</code>
   */
  public void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTPolylineList) {
      set((WTPolylineList)wtBase);
    }
  }
  
  /**
   * Sets this VTPolylineList's WTPolylineList.
   *
   * @param   wtPolylineList    New data to store in this VTPolylineList
   */
  public synchronized void set(WTPolylineList wtPolylineList)
  {
    if (wtPolylineList != null) {
      WTPointList list[] = wtPolylineList.getList();
      
      // The vector is resized to match the incoming array, which truncates extra entries or pads
      // with nulls; existing VTPointList objects at surviving indexes are reused and updated in
      // place rather than replaced.
      polylineList_.setSize(list.length);
      for (int i = 0; i < list.length; i++) {
        // A null here is a slot just created by setSize, so a new VTPointList is built; otherwise
        // the existing element keeps its identity and only its data changes.
        VTPointList vtPointList = polylineList_.get(i);
        
        if (vtPointList == null) {
          vtPointList = new VTPointList(list[i]);
        }
        else {
          vtPointList.set(list[i]);
        }
        
        // Needed only for newly built elements, since reused ones already sit at this index.
        polylineList_.set(i, vtPointList);
      }
    }
    else {
      // A null source empties the list; super.set(null) then records the null state, so
      // getAsWTPolylineList returns null afterwards.
      polylineList_.setSize(0);
    }
    
    // Called after the list is rebuilt so the base class sees the same source object that the
    // elements were taken from.
    super.set(wtPolylineList);
  }
  
  /**
   * Gets this <code>VTPolylineList</code>'s data as a WTBase instance. The
   * returned object is of type WTPolylineList.
   *
   * @return WTBase polyline list data.
   */
  public WTBase getAsWTBase()
  {
    return getAsWTPolylineList();
  }
  
  /**
   * Creates a WTPolylineList based on this VTPolylineList. The WTPolylineList
   * is a snapshot of the data in this VTPolylineList.
   *
   * @return   read-only copy (snapshot) of the data in this VTPolylineList
   */
  public WTPolylineList getAsWTPolylineList()
  {
    // A null value yields null rather than an empty WTPolylineList, so callers must distinguish
    // "no data" from "zero polylines".
    if (isNull()) {
      return null;
    }
    
    WTPolylineList wtPolylineList = new WTPolylineList();
    // The array is sized from the current vector, so every slot must hold a non-null VTPointList
    // or the loop below fails.
    WTPointList[] wtPointLists = new WTPointList[polylineList_.size()];
    
    for (int i = 0; i < wtPointLists.length; i++) {
      VTPointList vtPointList = polylineList_.get(i);
      wtPointLists[i] = vtPointList.getAsWTPointList();
    }
    
    wtPolylineList.setList(wtPointLists);
    return wtPolylineList;
  }
  
  /**
   * Get this VTPolylineList's <code>ValueType</code> instance.
   *
   * @return   <code>ValueType</code> for this class
   */
  public static ValueType getType()
  {
    String typeKey = "Polyline_List";
    VDIValueType type = new VDIValueType( typeKey,
                                          DataType.kPolylineList);
    return type;
  }
  
  /**
   * Returns the number of polylines.
   *
   * @return number of elements in this polyline list
   */
  public int getListCount()
  {
    return polylineList_.size();
  }

  /**
   * return the polyline list of this polyline list
   *
   * @return return a string illustrate the information about each polyline
   *                   in this VTPolylineList
   */
  public String getListAsString()
  {
    StringBuilder formatString = new StringBuilder("");
    // Elements are joined with the locale's field separator, with no separator before the first or
    // after the last; an empty list gives "".
    char separator = Localizer.getFieldSeparator();
    
    for (int i = 0; i < polylineList_.size(); i++) {
      if (i > 0) {
        formatString.append(separator);
      }
      String singleValue = getPolylineListElement(i).toString();
      formatString.append(singleValue);
    }
    
    return formatString.toString();
  }
  
  /**
   * Returns the element at the given index. Make sure index is in range,
   * i.e. 0 <= index < getListCount()
   *
   * @param   index         index of element to return ( 0 <= index < getListCount() )
   * @return the element object
   */
  public Element getListElement(int index)
  {
    return polylineList_.get(index);
  }
  
  /**
   * Returns the VTPolylineList's element at the given index. Make sure index
   * is in range, i.e. 0 <= index < getListCount()
   *
   * @param   index         index of element to return ( 0 <= index < getListCount() )
   * @return   VTPointList element
   */
  public VTPointList getPolylineListElement(int index)
  {
    return polylineList_.get(index);
  }
  
  /**
   * returns the element type at the given index.  Make sure the index is in range,
   * i.e. 0 <= index < getListCount()
   *
   * @param   index         index of element to return ( 0 <= index < getListCount() )
   * @return element ValueType object
   */
  public ValueType getListElementType(int index)
  {
    // Every element has the same type, so the index is not checked here.
    return VTPointList.getType();
  }
  
  /**
   * Adds a new polyline by appending it to the end of the polyline
   * list set.
   *
   * @param   element new framework Element to add
   */
  public synchronized void addListElement(Element element)
  {
    // The cast throws ClassCastException for any Element that is not a VTPointList.
    VTPointList vtPointList = (VTPointList)element;
    polylineList_.add(vtPointList);
  }
  
  /**
   * Adds a new polyline by appending it to the end of the polyline
   * list set.
   *
   * @param   vtPointList new Vision Tool point list to add
   */
  public synchronized void addListElement(VTPointList vtPointList)
  {
    polylineList_.add(vtPointList);
  }
  
  /**
   * Adds a new polyline by inserting at the given index.  Index must be in
   * the range: 0 <= index <= getListCount()
   *
   * @param   index element index ( between [0,getListCount()] )
   * @param   element new framework Element to add
   */
  public synchronized void addListElement(int index, Element element)
  {
    VTPointList vtPointList = (VTPointList)element;
    // Valid indexes run from 0 to getListCount() inclusive; an index equal to the count appends.
    polylineList_.add(index, vtPointList);
  }
  
  /**
   * Adds a new polyline by inserting at the given index.  Index must be in
   * the range: 0 <= index <= getListCount()
   *
   * @param   index element index ( between [0,getListCount()] )
   * @param   vtPointList new Vision Tool point list to add
   */
  public synchronized void addListElement(int index, VTPointList vtPointList)
  {
    polylineList_.add(index, vtPointList);
  }
  
  /**
   * Removes a polyline at the given index.
   *
   * @param   index         index of element to remove (0 <= index < getListCount())
   */
  public synchronized void removeListElement(int index)
  {
    polylineList_.remove(index);
  }
  
  /**
   * Generate a string representaion of the set of polyline list in this 
   * VTPolylineList.
   *
   * @return polyline list string.
   */
  public synchronized String toString()
  {
    // Starts with the localized "Null" text, which is kept only when the value is null.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    
    if (!isNull()) {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.
                                     getNumberInstance(Localizer.getLocale());
      
      // The count is formatted with the locale's number format, e.g. 1500 may read "1,500" in an
      // English locale.
      sb.replace(0,sb.length(),numberFormatter.format(listCount));
      sb.append(" ");
      // Only exactly one takes the singular word; zero uses the plural, e.g. "0 Polylines".
      if (listCount == 1) {
        sb.append(Localizer.getString("Polyline"));
      }
      else {
        sb.append(Localizer.getString("Polylines"));
      }
    }
    
    return sb.toString();
  }
}
