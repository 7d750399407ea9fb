/*
 * Mirrors a WTColorList as a vector of VTColor wrappers. set refreshes the wrappers in place, and
 * getAsWTColorList rebuilds a new WT list from them. The ListValue methods edit the vector
 * directly, and getListAsString joins the text of each color.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTColor;
import ixsarix.WTColorList;

import vdm.DataType;

/**
 * VTColorList implements a list of VTColor values.
 */
public class VTColorList extends VTBase implements ListValue {
  /**
   * Holds one wrapper per color, in the order of the WT array last given to set, plus any later
   * edits.
   */
  private Vector<VTColor> colorList_ = new Vector<VTColor>();

  public VTColorList() {
    this(null, new WTColorList(), null);
  }

  public VTColorList(WTColorList wtColorList) {
    this(null, wtColorList, null);
  }
  
  public VTColorList(String valueName, WTColorList wtColorList, 
                     ElementReference parent) {
    super(valueName, wtColorList, parent);
    set(wtColorList);
  }

  public void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTColorList)
      set((WTColorList)wtBase);
  }
    
  public synchronized void set(WTColorList wtColorList)
  {
    if (wtColorList != null) {
      WTColor[] wtColors = wtColorList.getList();
      // Truncates surplus wrappers or pads with nulls to match the incoming length.
      colorList_.setSize(wtColors.length);
      for (int i=0; i < wtColors.length; ++i) {
        VTColor vtColor = colorList_.get(i);
        // Padded null slots get new wrappers. Existing wrappers are updated in place, so outside
        // references to them stay current.
        if (vtColor == null)
          vtColor = new VTColor(wtColors[i]);
        else
          vtColor.set(wtColors[i]);
        colorList_.set(i, vtColor);
      }
    }
    else
      colorList_.setSize(0);
    // The base class receives the same list, null included, after the wrappers are refreshed.
    super.set(wtColorList);
  }

  public WTBase getAsWTBase()
  {
    return getAsWTColorList();
  }
    
  public WTColorList getAsWTColorList()
  {
    WTColorList wtColorList = null;
    // A null value gives null. Otherwise each wrapper is converted in vector order into a new
    // array.
    if (!isNull()) {
      wtColorList = new WTColorList();
      WTColor[] wtColors = new WTColor[colorList_.size()];
      for (int i=0; i < wtColors.length; ++i) {
        VTColor vtColor = colorList_.get(i);
        wtColors[i] = vtColor.getAsWTColor();
      }
      wtColorList.setList(wtColors);
    }
    return wtColorList;
  }

  public static ValueType getType() 
  {
    String typeKey = "Color_List";
    ValueType type = new VDIValueType(typeKey, DataType.kColorList);
    return type;
  }
  
  //////////////////////////////////////////////////
  // ListValue Methods
  //////////////////////////////////////////////////

  public int getListCount()
  {
    return colorList_.size();
  }

  public String getListAsString()
  {
    // Joins each element's text with the localizer's field separator and puts none before the
    // first. Three colors a, b, c give a, separator, b, separator, c; an empty list gives an empty
    // string.
    StringBuilder formatString = new StringBuilder("");
    char fieldSeparator = Localizer.getFieldSeparator();
    for(int i = 0; i < this.colorList_.size(); i++)
    {
      if(i > 0)
        formatString.append(fieldSeparator);
      VTColor colorValue = this.getColorListElement(i);
      String singleValue = colorValue.toString();
      formatString.append(singleValue);
    }
    return formatString.toString();
  }

  public Element getListElement(int pos)
  {
    return getColorListElement(pos);
  }

  public VTColor getColorListElement(int pos)
  {
    return colorList_.get(pos);
  }

  public ValueType getListElementType(int pos)
  {
    // Every position has the same element type, so pos is not used.
    return VTColor.getType();
  }

  public synchronized void addListElement(Element elementVal)
  {
    // The cast throws ClassCastException for a non-color element.
    VTColor color = (VTColor)elementVal;
    colorList_.add(color);
  }

  public synchronized void addListElement(VTColor color)
  {
    colorList_.add(color);
  }
  
  public synchronized void addListElement(int pos, Element elementVal)
  {
    VTColor color = (VTColor)elementVal;
    // Inserting at pos shifts later elements up. pos must lie between 0 and the size.
    colorList_.add(pos, color);
  }    
  
  public synchronized void addListElement(int pos, VTColor color)
  {
    colorList_.add(pos, color);
  }
  
  public synchronized void removeListElement(int pos)
  {
    colorList_.remove(pos);
  }
  
  public synchronized String toString()
  {
    // Only a count of exactly 1 takes the singular label; 0 and larger counts use the plural.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if (!isNull())
    {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
      sb.replace(0, sb.length(), numberFormatter.format(listCount));
      sb.append(" ");
      if (listCount == 1)
        sb.append(Localizer.getString("Color"));
      else
        sb.append(Localizer.getString("Colors"));
    }
    return sb.toString();
  }

}
