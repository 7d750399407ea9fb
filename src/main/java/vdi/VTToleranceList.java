package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTTolerance;
import ixsarix.WTToleranceList;

import vdm.DataType;

/**
 * ToleranceList value.
 *
 */
public class VTToleranceList extends VTBase implements ListValue {

  /***** Fields *****/

  private Vector<VTTolerance> toleranceList_;

  /***** Constructors *****/

  public VTToleranceList() { this(null, new WTToleranceList(), null); }
  public VTToleranceList(WTToleranceList wttollist)
    { this(null, wttollist, null); }

  public VTToleranceList(String name, WTToleranceList wttollist,
    ElementReference parent) {
    // Call superclass constructor.
    super(name, wttollist, parent);
    // Allocate the list.
    toleranceList_ = new Vector<VTTolerance>();
    // Set the list of WTTolerances.
    set(wttollist);
  }

  /***** Methods *****/

  public void set(WTBase wt)
    { if ((wt == null) || (wt instanceof WTToleranceList))
        set((WTToleranceList) wt); }

  /**
   * Existing VTTolerance objects are updated in place, not replaced, so any reference already held
   * to an element stays valid after a refresh.
   */
  public synchronized void set(WTToleranceList wttollist) {
    VTTolerance vttol;

    // If ixsarix-WorkData structure is present.
    if (wttollist != null) {
      // Update list of VTTolerances.
      WTTolerance[] toleranceList = wttollist.getList();
      // Resize toleranceList_ to fit.
      toleranceList_.setSize(toleranceList.length);

      // setSize pads new slots with null and drops slots beyond the new length. For example, going
      // from 2 entries to 4 updates entries 0 and 1 and creates entries 2 and 3.
      for (int n = 0; n < toleranceList.length; n++) {
        // Get the corresponding VTTolerance (if any).
        vttol = toleranceList_.get(n);
        // A null slot can only come from the padding above, so only that case needs a new object.
        if (vttol == null) {
          // Create a new vttol from the tolerance.
          vttol = new VTTolerance(toleranceList[n]);
        } else {
          // Update the vttol with the tolerance.
          vttol.set(toleranceList[n]);
        }
        // Store the vttol into the vector.
        toleranceList_.set(n, vttol);
      }

    } else {
      // No ixsarix-WorkData structure present: empty the list.
      toleranceList_.setSize(0);
    }

    // Call superclass method.
    super.set(wttollist);
  }

  public WTBase getAsWTBase() { return getAsWTToleranceList(); }

  /**
   * Gets this value as a ixsarix.WTToleranceList object.
   *
   * @return This value as a ixsarix.WTToleranceList object.
   */
  public synchronized WTToleranceList getAsWTToleranceList() {
    // Return null if this value is null.
    if (isNull())
      return null;

    // Each entry is copied out as a new WTTolerance, so a caller changing the result does not
    // change this list.
    WTToleranceList wttoleranceList = new WTToleranceList();
    WTTolerance[] list = new WTTolerance[toleranceList_.size()];

    for (int n = 0; n < list.length; n++) {
      VTTolerance vtTool = toleranceList_.get(n);
      // An entry whose value is null yields a null slot in the array.
      list[n] = vtTool.getAsWTTolerance();
    }

    wttoleranceList.setList(list);

    return wttoleranceList;
  }

  /**
   * Gets a ValueType object for ToleranceLists.
   */
  public static ValueType getType() {
    // ToleranceList uses DataType: kToleranceList.
    String tName = "Tolerance_List";
    return new VDIValueType(tName, DataType.kToleranceList);
  }

  /*
   * (non-Javadoc)
   *
   * @see framework.ListValue#getListCount()
   */
  public synchronized int getListCount() {
    return toleranceList_.size();
  }

  /*
   * (non-Javadoc)
   *
   * @see framework.ListValue#getListAsString()
   */
  public String getListAsString() {
    // Elements are joined with the locale's field separator and there is no trailing separator. An
    // empty list gives "".
    String formatString = "";

    char separator = Localizer.getFieldSeparator();

    for (int i = 0; i < toleranceList_.size(); i++) {

      if (i > 0)
        formatString += separator;

      String singleValue = getToleranceListElement(i).toString();
      formatString += singleValue;
    }

    return formatString;
  }

  /*
   * (non-Javadoc)
   *
   * @see framework.ListValue#getListElement(int)
   */
  public Element getListElement(int index) {
    return getToleranceListElement(index);
  }

  public synchronized VTTolerance getToleranceListElement(int index) {
    // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.
    return toleranceList_.get(index);
  }

  /*
   * (non-Javadoc)
   *
   * @see framework.ListValue#getListElementType(int)
   */
  public ValueType getListElementType(int index) {
    // Every element has the same type, so the index is ignored.
    return VTTolerance.getType();
  }

  /**
   * Adds the specified tolerance to the end of this list.
   *
   * @param element
   *          The tolerance.
   */
  public void addListElement(Element element) {
    // Any element that is not a VTTolerance fails here with ClassCastException.
    addListElement((VTTolerance)element);
  }

  /**
   * Adds the specified tolerance to the end of this list.
   *
   * @param element
   *          The tolerance.
   */
  public synchronized void addListElement(VTTolerance element) {
    toleranceList_.add(element);
  }

  /**
   * Adds the specified tolerance to this list at the specified index.
   *
   * @param index
   *          The index.
   * @param element
   *          The tolerance.
   */
  public void addListElement(int index, Element element) {
    addListElement(index, (VTTolerance)element);
  }

  /**
   * Adds the specified tolerance to this list at the specified index.
   *
   * @param index
   *          The index.
   * @param element
   *          The tolerance.
   */
  public synchronized void addListElement(int index, VTTolerance element) {
    // Index may equal the size, which appends; a larger index throws.
    toleranceList_.add(index, element);
  }

  /**
   * Removes the element at the specified index from this ToleranceList.
   *
   * @param index
   *          The index of the tolerance to be removed.
   */
  public synchronized void removeListElement(int index) {
    toleranceList_.remove(index);
  }

  /**
   * Returns a string representation of this ToleranceList object.
   *
   * @return A string representation.
   */
  public synchronized String toString() {
    // Starts with the localized "Null" text, and this is replaced only when a value is present.
    StringBuilder sb = new StringBuilder(Localizer.getString("Null"));

    if (!isNull()) {
      int listCount = getListCount();
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer
        .getLocale());
      // Gives the count in locale format followed by a noun. Only a count of exactly 1 takes the
      // singular, so 0 reads as, for example, "0 Tolerances".
      sb.replace(0, sb.length(), numberFormatter.format(listCount));
      sb.append(" ");
      if (listCount == 1)
        sb.append(Localizer.getString("Tolerance"));
      else
        sb.append(Localizer.getString("Tolerances"));
    }

    return sb.toString();
  }
}
