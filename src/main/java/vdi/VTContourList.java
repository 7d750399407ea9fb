/*
 * Mirrors a WTContourList as a vector of VTContour wrappers. set refreshes the wrappers in place,
 * reusing those already present. getAsWTContourList builds a new WT list that holds each wrapper's
 * contour object. The ListValue methods edit the vector directly, and getListAsString joins each
 * contour's segment-count text.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTContour;
import ixsarix.WTContourList;

import vdm.DataType;

public class VTContourList extends VTBase implements ListValue {
  /**
   * Holds one wrapper per contour, in the order of the WT array last given to set, plus any later
   * edits.
   */
  private Vector<VTContour> contourList_ = new Vector<VTContour>();

  public VTContourList() {
    this(null, new WTContourList(), null);
  }

  public VTContourList(WTContourList wtContourList) {
    this(null, wtContourList, null);
  }
  
  public VTContourList(String valueName, WTContourList wtContourList, 
                       ElementReference parent) {
    super(valueName, wtContourList, parent);
    set(wtContourList);
  }

  public void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTContourList)
      set((WTContourList)wtBase);
  }
    
  public synchronized void set(WTContourList wtContourList)
  {
    if (wtContourList != null) {
      WTContour[] wtContours = wtContourList.getList();
      // Truncates surplus wrappers or pads with nulls to match the incoming length.
      contourList_.setSize(wtContours.length);
      for (int i=0; i < wtContours.length; ++i) {
        VTContour vtContour = contourList_.get(i);
        // Padded null slots get new wrappers. Existing wrappers are repointed in place, so outside
        // references to them stay current.
        if (vtContour == null)
          vtContour = new VTContour(wtContours[i]);
        else
          vtContour.set(wtContours[i]);
        contourList_.set(i, vtContour);
      }
    }
    else
      contourList_.setSize(0);
    // The base class receives the same list, null included, after the wrappers are refreshed.
    super.set(wtContourList);
  }

  public WTBase getAsWTBase()
  {
    return getAsWTContourList();
  }
    
  public WTContourList getAsWTContourList()
  {
    WTContourList wtContourList = null;
    // A null value gives null. Otherwise the new array holds the contour objects the wrappers
    // reference, not copies of them.
    if (!isNull()) {
      wtContourList = new WTContourList();
      WTContour[] wtContours = new WTContour[contourList_.size()];
      for (int i=0; i < wtContours.length; ++i) {
        VTContour vtContour = contourList_.get(i);
        wtContours[i] = vtContour.getAsWTContour();
      }
      wtContourList.setList(wtContours);
    }
    return wtContourList;
  }

  public static ValueType getType() 
  {
    String typeKey = "Contour_List";
    ValueType type = new VDIValueType(typeKey, DataType.kContourList);
    return type;
  }
  
  //////////////////////////////////////////////////
  // ListValue Methods
  //////////////////////////////////////////////////

  public int getListCount()
  {
    return contourList_.size();
  }

  public String getListAsString()
  {
    // Joins each element's segment-count text with the localizer's field separator and puts none
    // before the first. Two contours with 3 and 1 segments give "3 Segments", separator, "1
    // Segment" in the localized labels.
    StringBuilder formatString = new StringBuilder("");
    char fieldSeparator = Localizer.getFieldSeparator();
    for(int i = 0; i < this.contourList_.size(); i++)
    {
      if(i > 0)
        formatString.append(fieldSeparator);
      VTContour contourValue = this.getContourListElement(i);
      String singleValue = contourValue.toString();
      formatString.append(singleValue);
    }
    return formatString.toString();
  }

  public Element getListElement(int pos)
  {
    return contourList_.get(pos);
  }

  public VTContour getContourListElement(int pos)
  {
    return contourList_.get(pos);
  }

  public ValueType getListElementType(int pos)
  {
    // Every position has the same element type, so pos is not used.
    return VTContour.getType();
  }

  public synchronized void addListElement(Element elementVal)
  {
    // The cast throws ClassCastException for a non-contour element.
    VTContour contour = (VTContour)elementVal;
    contourList_.add(contour);
  }

  public synchronized void addListElement(VTContour contour)
  {
    contourList_.add(contour);
  }
  
  public synchronized void addListElement(int pos, Element elementVal)
  {
    VTContour contour = (VTContour)elementVal;
    // Inserting at pos shifts later elements up. pos must lie between 0 and the size.
    contourList_.add(pos, contour);
  }    
  
  public synchronized void addListElement(int pos, VTContour contour)
  {
    contourList_.add(pos, contour);
  }
  
  public synchronized void removeListElement(int pos)
  {
    contourList_.remove(pos);
  }
  
  public synchronized String toString()
  {
    // A count of exactly 1 takes the singular label; any other count uses the plural.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if (!isNull())
    {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
      sb.replace(0, sb.length(), numberFormatter.format(listCount));
      sb.append(" ");
      if (listCount == 1)
        sb.append(Localizer.getString("Contour"));
      else
        sb.append(Localizer.getString("Contours"));
    }
    return sb.toString();
  }

}
