/*
 * Keeps a WTCalibrationInfoList as a vector of VTCalibrationInfo wrappers, one per entry, so each
 * entry can be handled as a separate element. set copies the WT entries in and reuses any wrapper
 * already at that position. getAsWTCalibrationInfoList builds a new WT list from the wrappers when
 * asked. The ListValue methods edit the vector directly, so those edits reach the WT form only
 * when it is rebuilt. Mutators and toString are synchronized on the instance, but the getters are
 * not.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTCalibrationInfoList;

import vdm.DataType;

public class VTCalibrationInfoList extends VTBase implements ListValue {
  /**
   * Holds one wrapper per list entry, in the same order as the WT array last passed to set, plus
   * any elements added or removed afterwards.
   */
  private Vector<VTCalibrationInfo> calibrationInfoList_ = new Vector<VTCalibrationInfo>();

  public VTCalibrationInfoList() {
    this(null, new WTCalibrationInfoList(), null);
  }

  public VTCalibrationInfoList(WTCalibrationInfoList calibrationInfoList) {
    this(null, calibrationInfoList, null);
  }
  
  public VTCalibrationInfoList(String valueName, 
                               WTCalibrationInfoList WTCalibrationInfoList, ElementReference parent) {
    // The superclass gets the WT list first, and set then fills the vector from it, so the
    // wrappers exist before the constructor returns.
    super(valueName, WTCalibrationInfoList, parent);
    set(WTCalibrationInfoList);
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Any other WT type is ignored without error. Null is passed on so that the list gets cleared.
    if (wtBase == null || wtBase instanceof WTCalibrationInfoList)
      set((WTCalibrationInfoList)wtBase);
  }
    
  public synchronized void set(WTCalibrationInfoList wtCalibrationInfoList)
  {
    if (wtCalibrationInfoList != null) {
      WTCalibrationInfo[] wtCalibrationInfos = wtCalibrationInfoList.getList();
      // setSize truncates or pads with nulls. For example, a vector of 5 wrappers set from 3
      // entries keeps wrappers 0 to 2 and drops 3 and 4.
      calibrationInfoList_.setSize(wtCalibrationInfos.length);
      for (int i=0; i<wtCalibrationInfos.length; ++i) {
        VTCalibrationInfo vtCalibrationInfo = calibrationInfoList_.get(i);
        // A null slot only comes from padding. Wrappers that already exist are updated in place,
        // so anything holding a reference to one sees the new data.
        if (vtCalibrationInfo == null)
          vtCalibrationInfo = new VTCalibrationInfo(wtCalibrationInfos[i]);
        else
          vtCalibrationInfo.set(wtCalibrationInfos[i]);
        calibrationInfoList_.set(i, vtCalibrationInfo);
      }
    }
    else
      calibrationInfoList_.setSize(0);
    // The base class receives the same list, null included, after the wrappers have been
    // refreshed.
    super.set(wtCalibrationInfoList);
  }

  public WTBase getAsWTBase()
  {
    return getAsWTCalibrationInfoList();
  }
    
  public WTCalibrationInfoList getAsWTCalibrationInfoList()
  {
    WTCalibrationInfoList wtCalibrationInfoList = null;
    // A null value gives null rather than an empty list. Otherwise each wrapper is converted in
    // vector order into a new array.
    if (!isNull()) {
      wtCalibrationInfoList = new WTCalibrationInfoList();
      WTCalibrationInfo[] wtCalibrationInfos = new WTCalibrationInfo[calibrationInfoList_.size()];
      for (int i=0; i<wtCalibrationInfos.length; ++i) {
        VTCalibrationInfo vtCalibrationInfo = calibrationInfoList_.get(i);
        wtCalibrationInfos[i] = vtCalibrationInfo.getAsWTCalibrationInfo();
      }
      wtCalibrationInfoList.setList(wtCalibrationInfos);
    }
    return wtCalibrationInfoList;
  }

  public static ValueType getType() 
  {
    String typeKey = "CalibrationInfoList";
    ValueType type = new VDIValueType(typeKey, DataType.kCalibrationInfoList);
    return type;
  }
  
  //////////////////////////////////////////////////
  // ListValue Methods
  //////////////////////////////////////////////////

  public int getListCount()
  {
    return calibrationInfoList_.size();
  }

  public String getListAsString()
  {
    // Returns the count summary from toString, not the text of each element.
    return this.toString();
  }
  
  public Element getListElement(int pos)
  {
    return getCalibrationInfoListElement(pos);
  }

  public VTCalibrationInfo getCalibrationInfoListElement(int pos)
  {
    return calibrationInfoList_.get(pos);
  }

  public ValueType getListElementType(int pos)
  {
    // Every position reports the same element type, so pos is not used.
    return VTCalibrationInfo.getType();
  }

  public void addListElement(Element elementVal)
  {
    // The cast throws ClassCastException for an element of any other type.
    addListElement((VTCalibrationInfo)elementVal);
  }

  public synchronized void addListElement(VTCalibrationInfo vtCalibrationInfo)
  {
    calibrationInfoList_.add(vtCalibrationInfo);
  }
  
  public void addListElement(int pos, Element elementVal)
  {
    addListElement(pos, (VTCalibrationInfo)elementVal);
  }    
  
  public synchronized void addListElement(int pos, VTCalibrationInfo vtCalibrationInfo)
  {
    // Vector.add at a position shifts later elements up. pos must lie between 0 and the current
    // size.
    calibrationInfoList_.add(pos, vtCalibrationInfo);
  }
  
  public synchronized void removeListElement(int pos)
  {
    calibrationInfoList_.remove(pos);
  }
  
  public synchronized String toString()
  {
    // Starts from the localized "Null" text and replaces it with the count when a value is
    // present. A count of 1 gives the count followed by the singular label; 0 or 3 give the count
    // followed by the plural label.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
    if (!isNull())
    {
      int listCount = getListCount();
      // The count is formatted in the localizer's locale, so digit grouping follows that locale.
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
      sb.replace(0, sb.length(), numberFormatter.format(listCount));
      sb.append(" ");
      if (listCount == 1)
        sb.append(Localizer.getString("Calibration Info"));
      else
        sb.append(Localizer.getString("CalibrationInfoList"));
    }
    return sb.toString();
  }
  
}
