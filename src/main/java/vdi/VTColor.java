/*
 * Represents a color as three real child values and converts it both to and from WTColor and
 * java.awt.Color. WT channel values are copied into the children unchanged. awt channels are
 * rescaled between 0-255 and the 0-100 range the children hold.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.awt.Color;

import ixsarix.WTBase;
import ixsarix.WTColor;

import vdm.DataType;

/**
 * VTColor wraps a WTColor as a structure of red, green and blue values.
 */
public class VTColor extends VTStructure 
{
  private VTReal r_;
  private VTReal g_;
  private VTReal b_;

  public VTColor() {
    this(null, new WTColor(), null);
  }

  public VTColor(WTColor wtColor) {
    this(null, wtColor, null);
  }
  
  public VTColor(String valueName, WTColor wtColor, ElementReference parent) 
  {
    super(valueName, wtColor, parent);
    ElementReference reference = this.getReference();
    r_ = new VTReal(Localizer.getString("Red"), wtColor.getR(), reference);
    g_ = new VTReal(Localizer.getString("Green"), wtColor.getG(), reference);
    b_ = new VTReal(Localizer.getString("Blue"), wtColor.getB(), reference);
    // The children are registered in red, green, blue order.
    ElementReference[] references = { r_.getReference(), g_.getReference(), b_.getReference() };
    this.setChildReferences(references);
  }

  public synchronized void set(WTBase wtBase) 
  {
    if (wtBase == null || wtBase instanceof WTColor)
      set((WTColor)wtBase);
  }

  public synchronized void set(WTColor wtColor) 
  {
    // The base class is updated even for null, but the children are only overwritten when a color
    // is given.
    super.set(wtColor);
    if (wtColor != null) {
      r_.set(wtColor.getR());
      g_.set(wtColor.getG());
      b_.set(wtColor.getB());
    }
  }

  ///////////////////////////////////////////////////////////////////////
  //  Transform from awt.Color to WTColor
  ///////////////////////////////////////////////////////////////////////
   
  public synchronized void set(Color color) 
  {
    // Each 0-255 channel maps linearly onto 0-100, so 255 gives 100 and 0 gives 0.
    double r = ((double)color.getRed()*100)/255.0;
    double g = ((double)color.getGreen()*100)/255.0;
    double b = ((double)color.getBlue()*100)/255.0;
    r_.set(r);
    g_.set(g);
    b_.set(b);
  }

  public synchronized WTBase getAsWTBase()
  {
    return getAsWTColor();
  }

  public synchronized WTColor getAsWTColor() 
  {
    // Built from the children whatever isNull reports, so this never returns null.
    WTColor wtColor = 
      new WTColor(r_.getAsDouble(), g_.getAsDouble(), b_.getAsDouble());
    return wtColor;
  }
	
  ///////////////////////////////////////////////////////////////////////
  //  Transform from WTColor to awt.Color
  ///////////////////////////////////////////////////////////////////////
   
  public synchronized Color getAsColor() 
  {
              
    // The cast truncates toward zero, so a child value of 50 gives 127.5, which becomes 127. A
    // child above 100 would exceed 255, which the awt Color constructor rejects with
    // IllegalArgumentException.
    int r = (int)(r_.getAsDouble() * 255/100.0);
    int g = (int)(g_.getAsDouble() * 255/100.0);
    int b = (int)(b_.getAsDouble() * 255/100.0);
    return (new Color(r, g, b));
  }

  public static ValueType getType() 
  {
    String typeKey = "Color";
    ValueType type = new VDIValueType(typeKey, DataType.kColor);
    return type;
  }

}
