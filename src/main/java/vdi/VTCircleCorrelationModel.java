/*
 * Holds a WTCircleCorrelationModel by reference as a single opaque value with no child values. set
 * replaces the reference, and the getter hands back that same object unless the value is null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTCircleCorrelationModel;

import vdm.DataType;

public class VTCircleCorrelationModel extends VTBase implements VTROI {
  private WTCircleCorrelationModel model_;

  public VTCircleCorrelationModel() {
    this(null, new WTCircleCorrelationModel(), null);
  }
  
  public VTCircleCorrelationModel(WTCircleCorrelationModel wtCircleCorrelationModel) {
    this(null, wtCircleCorrelationModel, null);
  }
  
  public VTCircleCorrelationModel(String valueName, WTCircleCorrelationModel wtCircleCorrelationModel,
                          ElementReference parent) {
    super(valueName, wtCircleCorrelationModel, parent);
    // The model is stored as given, so later changes to that object show through this value.
    model_ = wtCircleCorrelationModel;
  }

  public static ValueType getType() {
    String typeKey = "Circle_Correlation_Model";
    ValueType type = new VDIValueType(typeKey, DataType.kCircleCorrelationModel);
    return type;
  }
  
  public String toString() {
    // Display text is always empty, unlike the list types, which show a count.
    return "";
  }

  public void set(WTBase wtBase) 
  {
    // Values of any other WT type are ignored.
    if (wtBase == null || wtBase instanceof WTCircleCorrelationModel)
      set((WTCircleCorrelationModel)wtBase);
  }
  
  public void set(WTCircleCorrelationModel model) 
  {
    super.set(model);
    model_ = model;
  }
  
  public WTBase getAsWTBase() 
  {
    return getAsWTCircleCorrelationModel();
  }

  public WTCircleCorrelationModel getAsWTCircleCorrelationModel() 
  {
    // Returns the stored reference itself, not a new object.
    return isNull() ? null : model_;
  }

}
