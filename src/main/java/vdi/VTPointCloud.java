package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPointCloud;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPointCloud message structure.
 */
public class VTPointCloud extends VTBase
  // Contains no children; the message is held as a whole.
{
  // Constructors:

  public VTPointCloud()
  {
    this(null, new WTPointCloud(), null);
  }

  public VTPointCloud(WTPointCloud wtPointCloud)
  {
    this(null, wtPointCloud, null);
  }

  public VTPointCloud(String name, WTPointCloud wtPointCloud,
	ElementReference parent)
  {
    super(name, wtPointCloud, parent);

    // The message is kept by reference rather than copied, so later changes to the caller's object
    // show through here.
    wtPointCloud_ = wtPointCloud;
  }

  public static ValueType getType()
  {
    String typeKey = "PointCloud";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPointCloud);
    return type;
  }

  /**
   * Get the value as a printable string.
   */
  @Override
  public String toString()
  {
    // A non-null cloud always prints as an empty string; only the null state has text.
    return(isNull() ? Localizer.getString("Null") : "");
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Null clears the value; other message types are dropped silently.
    if(wtBase == null || wtBase instanceof WTPointCloud)
      set((WTPointCloud)wtBase);
  }

  public void set(WTPointCloud wtPointCloud)
  {
    super.set(wtPointCloud);

    wtPointCloud_ = wtPointCloud;
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPointCloud();
  }

  // Get value as wtPointCloud:
  public WTPointCloud getAsWTPointCloud()
  {
    // Returns the stored instance itself, so the caller shares it with this object.
    return(isNull() ? null : wtPointCloud_);
  }

  private WTPointCloud wtPointCloud_;

}
