/*
 * Holds a WTContourModel by reference as one opaque value with no child values. set replaces the
 * stored reference, and getAsWTContourModel returns that object unless the value is null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTContourModel;

import vdm.DataType;

public class VTContourModel extends VTBase {
  private WTContourModel model_;

  public VTContourModel() {
    this(null, new WTContourModel(), null);
  }
  
  public VTContourModel(WTContourModel wtContourModel) {
    this(null, wtContourModel, null);
  }
  
  public VTContourModel(String valueName, WTContourModel wtContourModel,
                          ElementReference parent) {
    super(valueName, wtContourModel, parent);
    // Stored as given, so changes made to the model object elsewhere are visible here.
    model_ = wtContourModel;
  }

  public static ValueType getType() {
    String typeKey = "Contour_Model";
    ValueType type = new VDIValueType(typeKey, DataType.kContourModel);
    return type;
  }
  
  public String toString() {
    // Display text is always empty.
    return "";
  }

  public void set(WTBase wtBase) 
  {
    // Values of any other WT type are ignored.
    if (wtBase == null || wtBase instanceof WTContourModel)
      set((WTContourModel)wtBase);
  }
  
  public void set(WTContourModel model) 
  {
    super.set(model);
    model_ = model;
  }

  public WTBase getAsWTBase() 
  {
    return getAsWTContourModel();
  }
  
  public WTContourModel getAsWTContourModel() 
  {
    // Returns the stored reference itself rather than a new object.
    if (isNull())
      return null;
    else
      return this.model_;
  }
}
