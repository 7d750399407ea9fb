/*
 * Holds a WTContour by reference and presents it as a count of segments derived from its edgel
 * list. set swaps the reference, and getAsWTContour returns that same object unless the value is
 * null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.text.NumberFormat;

import ixsarix.WTBase;
import ixsarix.WTContour;
import ixsarix.WTEdgel;
import ixsarix.WTEdgelList;

import vdm.DataType;

public class VTContour extends VTBase {
  private WTContour wtContour_;

  public VTContour() {
    this(null, new WTContour(), null);
  }

  public VTContour(WTContour wtContour) {
    this(null, wtContour, null);
  }

  public VTContour(String valueName, WTContour wtContour, ElementReference parent) {
    super(valueName, wtContour, parent);
    // Stored as given, so later changes to the contour object show through this value.
    wtContour_ = wtContour;
  }

  public static ValueType getType() {
    String typeKey = "Contour";
    ValueType type = new VDIValueType(typeKey, DataType.kContour);
    return type;
  }

  public void set(WTBase wtBase) 
  {
    // Values of any other WT type are ignored.
    if (wtBase == null || wtBase instanceof WTContour)
      set((WTContour)wtBase);
  }

  public synchronized void set(WTContour wtContour) 
  {
    super.set(wtContour);
    wtContour_ = wtContour;
  }

  public WTBase getAsWTBase() 
  {
    return getAsWTContour();
  }

  public WTContour getAsWTContour() 
  {
    return isNull() ? null : wtContour_;
  }

  //Return the number of segments.  Note that the number of segments is 1
  //less than the number of edgels.
  public synchronized String toString()
  {
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if (!isNull())
    {
      // The count stays 0 when the contour has no edgel list. Five edgels give 4, while an empty
      // edgel array gives -1.
      int count = 0;
      WTEdgelList edgelList = wtContour_.getEdgels();
      if (edgelList != null) {
        WTEdgel[] edgels = edgelList.getList();
        count = edgels.length-1;
      }
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
      sb.replace(0, sb.length(), numberFormatter.format(count));
      sb.append(" ");
      // Only exactly one segment takes the singular label.
      if (count == 1)
        sb.append(Localizer.getString("Segment"));
      else
        sb.append(Localizer.getString("Segments"));
    }
    return sb.toString();
  }
}
