/*
 * Holds a WTColorTemplateModel by reference as one opaque value with no child values. set swaps
 * the stored reference, and the getter returns that object unless the value is null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTColorTemplateModel;

import vdm.DataType;

public class VTColorTemplateModel extends VTBase implements VTROI {
  private WTColorTemplateModel model_;

  public VTColorTemplateModel() {
    this(null, new WTColorTemplateModel(), null);
  }
  
  public VTColorTemplateModel(WTColorTemplateModel wtColorTemplateModel) {
    this(null, wtColorTemplateModel, null);
  }
  
  public VTColorTemplateModel(String valueName, WTColorTemplateModel wtColorTemplateModel,
                          ElementReference parent) {
    super(valueName, wtColorTemplateModel, parent);
    // Stored as given, so changes made to the model object elsewhere are visible here.
    model_ = wtColorTemplateModel;
  }

  public static ValueType getType() {
    String typeKey = "Color_Template_Model";
    ValueType type = new VDIValueType(typeKey, DataType.kColorTemplateModel);
    return type;
  }
  
  public String toString() {
    // Display text is always empty.
    return "";
  }

  public void set(WTBase wtBase) 
  {
    // Values of any other WT type are ignored.
    if (wtBase == null || wtBase instanceof WTColorTemplateModel)
      set((WTColorTemplateModel)wtBase);
  }
  
  public void set(WTColorTemplateModel model) 
  {
    super.set(model);
    model_ = model;
  }

  public WTBase getAsWTBase() 
  {
    return getAsWTColorTemplateModel();
  }
  
  public WTColorTemplateModel getAsWTColorTemplateModel() 
  {
    // Returns the stored reference itself rather than a new object.
    if (isNull())
      return null;
    else
      return this.model_;
  }

}
