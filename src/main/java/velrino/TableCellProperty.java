/*
 * Represents one typed cell of a Table_2 as a bean property that a property editor can read and
 * change. The cell holds a current value plus a separate remembered value for each of the four
 * supported types, so switching the type with setType brings back whatever that type last held.
 * The full and copy constructors build a PPTPropertyDescriptor, and setName and setType may
 * rebuild it; the descriptor is wired by reflection to this object's typed getter and setter and
 * its setType method, plus the editor PropertyEditorManager finds for the type. The value setters
 * fire a change event and push the cell back to the owner table only while an owner exists and is
 * not persisting; otherwise they store the value with no event or table update.
 */
package velrino;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;

import prinerio.ListenableProperty;
import prinerio.PPTPropertyDescriptor;

public class TableCellProperty implements ListenableProperty {
  /**
   * The types a cell may take; setType accepts a type only if it is the very same Class object as
   * an entry here, or in whatever array setPossibleTypes installed.
   */
  public static final Class[] POSSIBLE_TYPES = new Class[] { String.class, int.class, double.class, boolean.class };
  private Table_2 owner_;
  private String name_;
  /**
   * The cell's type as a Class such as int.class; null until set, and any type outside the four
   * makes value_ fall back to an empty String in the full constructor and in setType.
   */
  private Class specificType_;
  private Class[] possibleTypes_;
  /**
   * The value the table shows for the current type; after a constructor, setType or initData it
   * refers to the same object as the matching typed field below.
   */
  private Object value_;
  /**
   * Last value held for each type, kept while another type is active so that setType can restore
   * it.
   */
  private String stringValue_;
  private Integer intValue_;
  private Double doubleValue_;
  private Boolean booleanValue_;
  /**
   * Transient fields are left out of Java serialization; the default constructor creates the
   * change support, while the descriptor comes from the other constructors, setName or setType.
   */
  private transient PropertyChangeSupport pcs_;
  private transient PPTPropertyDescriptor pptpd_;
  /**
   * Cell position passed to the owner's updateTable; only col_ is passed to updateDynamicTable.
   */
  private int row_;
  private int col_;

// ----------------------------------------------------------------------
  public TableCellProperty() {
    // Leaves owner_, specificType_ and value_ null, so no descriptor is built and setters that
    // need an owner only store values.
    name_ = new String();
    stringValue_ = new String();
    intValue_ = new Integer(0);
    doubleValue_ = new Double(0);
    booleanValue_ = new Boolean(false);
    pcs_ = new PropertyChangeSupport(this );
    possibleTypes_ = POSSIBLE_TYPES;
  }

// ----------------------------------------------------------------------
  public TableCellProperty(Table_2 owner, String name, Class type, Object value, int row, int col) {
    // Runs the default constructor first so pcs_ exists before the descriptor is bound to this
    // object.
    this();
    owner_ = owner;
    name_ = new String(name);
    row_ = row;
    col_ = col;
    specificType_ = type;
    possibleTypes_ = POSSIBLE_TYPES;
    value_ = value;
    stringValue_ = new String();
    intValue_ = new Integer(0);
    doubleValue_ = new Double(0);
    booleanValue_ = new Boolean(false);
    // value must already be the wrapper of the type (String, Integer, Double or Boolean) or the
    // cast throws ClassCastException; for example, type int.class with value Integer 7 sets
    // intValue_ to 7 while the other typed fields keep their defaults. An unknown or null type
    // discards the value for an empty String.
    if (specificType_ == String.class)
      stringValue_ = (String) value_;
    else
      if (specificType_ == int.class)
        intValue_ = (Integer) value_;
      else
        if (specificType_ == double.class)
          doubleValue_ = (Double) value_;
        else
          if (specificType_ == boolean.class)
            booleanValue_ = (Boolean) value_;
          else
            value_ = new String();
    try {
      // The descriptor is named after the cell and points at the typed accessors, so for int.class
      // an editor reads getIntValue and writes setIntValue(int).
      pptpd_ = new PPTPropertyDescriptor(name_, specificType_, possibleTypes_, getTypeSetterMethod()
                                       , this, getGetterMethod(specificType_), getSetterMethod(specificType_) );
      // Only the class of a found editor is recorded; with none, the descriptor's editor class is
      // set to null.
      PropertyEditor pe = PropertyEditorManager.findEditor(specificType_);
      if (pe != null) {
        pptpd_.setPropertyEditorClass(pe.getClass());
      }
      else {
        pptpd_.setPropertyEditorClass(null);
      }
      // Marked bound because the setters report changes through pcs_.
      pptpd_.setBound(true);
    }
    catch (IntrospectionException ex) {
      // An introspection failure is shown to the user and leaves pptpd_ null.
      ConsoleUtils.viewError(ex, Localizer.getString("Table_Cell_Property_Exception"));
    }
  }

// ----------------------------------------------------------------------
  public TableCellProperty(TableCellProperty toCopy) {
    this();
    owner_ = toCopy.owner_;
    name_ = new String(toCopy.name_);
    row_ = toCopy.row_;
    col_ = toCopy.col_;
    specificType_ = toCopy.specificType_;
    // The array is shared with the source, not copied.
    possibleTypes_ = toCopy.possibleTypes_;
    stringValue_ = new String();
    intValue_ = new Integer(0);
    doubleValue_ = new Double(0);
    booleanValue_ = new Boolean(false);
    // Only the value of the active type is carried over; typed fields of the other types start
    // from their defaults, so the copy loses what the source remembered for them. With a type
    // outside the four, value_ stays null.
    if (specificType_ == String.class) {
      // String values come from the source's value_, with null becoming an empty string, whereas
      // numbers and booleans come from the source's typed fields.
      if (toCopy.value_ != null) {
        String sval = (String)toCopy.value_;
        stringValue_ = new String(sval);
      }
      else
        stringValue_ = new String();
     value_ = stringValue_;
    }
    else
      if (specificType_ == int.class) {
        intValue_ = new Integer(toCopy.intValue_.intValue());
        value_ = intValue_;
      }
      else
        if (specificType_ == double.class) {
          doubleValue_ = new Double(toCopy.doubleValue_.doubleValue());
          value_ = doubleValue_;
        }
        else
          if (specificType_ == boolean.class) {
            booleanValue_ = new Boolean(toCopy.booleanValue_.booleanValue());
            value_ = booleanValue_;
          }

    // Builds the descriptor the same way the full constructor does, bound to the new copy.
    try {
      pptpd_ = new PPTPropertyDescriptor(name_, specificType_, possibleTypes_, getTypeSetterMethod()
                                       , this, getGetterMethod(specificType_), getSetterMethod(specificType_) );
      PropertyEditor pe = PropertyEditorManager.findEditor(specificType_);
      if (pe != null) {
        pptpd_.setPropertyEditorClass(pe.getClass());
      }
      else {
        pptpd_.setPropertyEditorClass(null);
      }
      pptpd_.setBound(true);
    }
    catch (IntrospectionException ex) {
      ConsoleUtils.viewError(ex, Localizer.getString("Table_Cell_Property_Exception"));
    }
  }

// ----------------------------------------------------------------------
  boolean isNumericType() {
    // int and double count as numeric; String, boolean and a null type do not.
    return specificType_ == int.class || specificType_ == double.class;
  }

// ----------------------------------------------------------------------
  public void setRow(int row) {
    row_ = row;
  }

// ----------------------------------------------------------------------
  public int getRow() {
    return row_;
  }

// ----------------------------------------------------------------------
  public void setColumn(int col) {
    col_ = col;
  }

// ----------------------------------------------------------------------
  public int getColumn() {
    return col_;
  }

// ----------------------------------------------------------------------
  public Table_2 getOwner() {
    return owner_;
  }

// ----------------------------------------------------------------------
  public void setOwner(Table_2 owner) {
    owner_ = owner;
  }

// ----------------------------------------------------------------------
  public String getName() {
    return name_;
  }

// ----------------------------------------------------------------------
  public void setName(String name) {
    // name_ always changes; the descriptor follows in one of two ways below, or not at all.
    name_ = name;
    // While the owner restores, the existing descriptor is renamed in place, so pptpd_ must
    // already exist.
    if (owner_ != null && owner_.isRestoring()) {
      pptpd_.setName(name_);
      pptpd_.setDisplayName(name_);
    }
    else
      if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
        try {
          pptpd_ = new PPTPropertyDescriptor(name_, specificType_, possibleTypes_, getTypeSetterMethod()
                                           , this, getGetterMethod(specificType_), getSetterMethod(specificType_) );
          PropertyEditor pe = PropertyEditorManager.findEditor(specificType_);
          if (pe != null) {
            pptpd_.setPropertyEditorClass(pe.getClass());
          }
          else {
            pptpd_.setPropertyEditorClass(null);
          }
          pptpd_.setBound(true);
        }
        catch (IntrospectionException ex) {
          ConsoleUtils.viewError(ex, Localizer.getString("Table_Cell_Property_Exception"));
        }
      }
  }

// ----------------------------------------------------------------------
  public Class getType() {
    return specificType_;
  }

// ----------------------------------------------------------------------
  public void setType(Class type) {
    // With an owner that is not persisting, the type is checked against possibleTypes_, the
    // descriptor rebuilt and the table refreshed; otherwise the else branch takes the type
    // unchecked.
    if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
      if (specificType_ == null) { // No type set yet
        // A type absent from possibleTypes_ is ignored and specificType_ stays null.
        for (int i = 0; i < possibleTypes_.length; ++i) {
          if (possibleTypes_[i] == type) {
            specificType_ = type;
            try {
              pptpd_ = new PPTPropertyDescriptor(name_, specificType_, possibleTypes_, getTypeSetterMethod()
                                               , this, getGetterMethod(specificType_), getSetterMethod(specificType_) );
              PropertyEditor pe = PropertyEditorManager.findEditor(specificType_);
              if (pe != null) {
                pptpd_.setPropertyEditorClass(pe.getClass());
              }
              else {
                pptpd_.setPropertyEditorClass(null);
              }
              pptpd_.setBound(true);
            }
            catch (IntrospectionException ex) {
              ConsoleUtils.viewError(ex, Localizer.getString("Table_Cell_Property_Exception"));
            }
            break;
          }
        }
      }
      else { // Type may be changing
        // For the same type nothing is rebuilt, but value_ is still reselected and the table
        // refreshed below.
        if (specificType_ != type) {

          for (int i = 0; i < possibleTypes_.length; ++i) {

            if (possibleTypes_[i] == type) {
              // The owner hears of the change while specificType_ still holds the old type.
              if (owner_ != null)
                owner_.propertyTypeChanging(this);
              specificType_ = type;
              try {
                pptpd_ = new PPTPropertyDescriptor(name_, specificType_, possibleTypes_, getTypeSetterMethod()
                                                 , this, getGetterMethod(specificType_), getSetterMethod(specificType_) );
                PropertyEditor pe = PropertyEditorManager.findEditor(specificType_);
                if (pe != null) {
                  pptpd_.setPropertyEditorClass(pe.getClass());
                }
                else {
                  pptpd_.setPropertyEditorClass(null);
                }
                pptpd_.setBound(true);
              }
              catch (IntrospectionException ex) {
                ConsoleUtils.viewError(ex, Localizer.getString("Table_Cell_Property_Exception"));
              }
              break;
            }
          }
        }
      }

      // value_ switches to the remembered value of the current type; for example, an int cell
      // holding 5 whose string field holds "abc" shows "abc" after setType(String.class), and
      // shows 5 again after setType(int.class).
      if (specificType_ == String.class)
        value_ = stringValue_;
      else
        if (specificType_ == int.class)
          value_ = intValue_;
        else
          if (specificType_ == double.class)
            value_ = doubleValue_;
          else
            if (specificType_ == boolean.class)
              value_ = booleanValue_;
            else
              value_ = new String();

      // Table type 1 is refreshed by cell position, and any other type by column only.
      if (owner_.getTableUI().getTableType() == 1)
        owner_.updateTable(row_, col_, this);
      else
        owner_.updateDynamicTable(col_, this);
    }
    else {
      // Unchecked assignment: no descriptor rebuild, no reselection of value_ and no table
      // refresh.
      specificType_ = type; // do not create property descriptor
    }
  }

// ----------------------------------------------------------------------
  public Class[] getPossibleTypes() {
    // Returns the live array, so a caller's changes to it affect which types setType accepts.
    return possibleTypes_;
  }

// ----------------------------------------------------------------------
  public void setPossibleTypes(Class[] types) {
    possibleTypes_ = types;
  }

// ----------------------------------------------------------------------
  public Object getValue() {
    return value_;
  }

// ----------------------------------------------------------------------
  public void initData() {
    // Resets only the current type to its zero value (empty string, 0, 0.0 or false), keeping
    // value_ and the typed field on the same object; the other types keep their remembered values.
    if (specificType_ == String.class) {
      value_ = "";
      stringValue_ = (String) value_;
    }
    else
      if (specificType_ == int.class) {
        value_ = (Object)new Integer(0);
        intValue_ = (Integer) value_;
      }
      else
        if (specificType_ == double.class) {
          value_ = new Double(0);
          doubleValue_ = (Double) value_;
        }
        else
          if (specificType_ == boolean.class) {
            value_ = new Boolean(false);
            booleanValue_ = (Boolean) value_;
          }
          else
            value_ = "";

    // Unlike the setters, this refresh runs even while the owner is persisting, and it fires no
    // change event.
    if (owner_ != null) {
      if (owner_.getTableUI().getTableType() == 1)
        owner_.updateTable(row_, col_, this);
      else
        owner_.updateDynamicTable(col_, this);
    }
  }

// ----------------------------------------------------------------------
  public void setValue(Object value) {
    if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
    // A null value is ignored, as is any value whose runtime class is not exactly specificType_.
    if (value != null) {
        Class claz = value.getClass();
        if (claz == specificType_) {
          Object oldValue = value_;
          value_ = value;
          // The typed field matching the value's class is updated so that a later setType can
          // restore it.
          if (value_ instanceof String)
            stringValue_ = (String) value_;
          else
            if (value_ instanceof Integer)
              intValue_ = (Integer) value_;
            else
              if (value_ instanceof Double)
                doubleValue_ = (Double) value_;
              else
                if (value_ instanceof Boolean)
                  booleanValue_ = (Boolean) value_;
          // PropertyChangeSupport skips the event when the old and new values are equal and
          // non-null.
          pcs_.firePropertyChange(name_, oldValue, value_);

          if (owner_.getTableUI().getTableType() == 1)
            owner_.updateTable(row_, col_, this);
          else
            owner_.updateDynamicTable(col_, this);
        }
      }
    }
    else {
      // Without an owner, or while persisting, the value is stored raw in value_ with no type
      // check, no typed field update and no event.
      value_ = value;
    }
  }

// ----------------------------------------------------------------------
  public int getIntValue() {
    return intValue_;
  }

// ----------------------------------------------------------------------
  public void setIntValue (int value) {
    if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
      // Setting the value already held does nothing. For example, with intValue_ 3, setIntValue(5)
      // on a double cell stores 5 for later but leaves value_ on the double, yet still fires an
      // event and refreshes the table.
      if (intValue_.intValue() != value) {
        int oldValue = intValue_;
        intValue_ = new Integer(value);
        if (specificType_ == int.class)
          value_ = (Object)intValue_;
        // Uses the int overload of firePropertyChange, which boxes old and new itself.
        pcs_.firePropertyChange(name_, oldValue, value);

        if (owner_.getTableUI().getTableType() == 1)
          owner_.updateTable(row_, col_, this);
        else
          owner_.updateDynamicTable(col_, this);
      }
    }
    else {
      // Only the typed field changes here; value_ stays as it was, even for an int cell.
      intValue_ = new Integer(value);
    }
  }

// ----------------------------------------------------------------------
  public double getDoubleValue() {
    return doubleValue_;
  }

// ----------------------------------------------------------------------
  public void setDoubleValue (double value) {
    if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
      // Follows the same rule as setIntValue: an unchanged value causes no event and no refresh.
      if (doubleValue_.doubleValue() != value) {
        double oldValue = doubleValue_;
        doubleValue_ = new Double(value);
        if (specificType_ == double.class)
          value_ = doubleValue_;
        // Old and new travel as Double objects through the Object overload.
        pcs_.firePropertyChange(name_, new Double(oldValue), doubleValue_);

        if (owner_.getTableUI().getTableType() == 1)
          owner_.updateTable(row_, col_, this);
        else
          owner_.updateDynamicTable(col_, this);
      }
    }
    else {
      // Only the typed field changes here; value_ stays as it was.
      doubleValue_ = new Double(value);
    }
  }

// ----------------------------------------------------------------------
  public boolean getBooleanValue() {
    return booleanValue_;
  }

// ----------------------------------------------------------------------
  public void setBooleanValue(boolean value) {
    if (owner_ != null && owner_.isPersisting() == false) { // Allow this only if not persisting
      // Only a real flip of the flag fires an event and refreshes the table.
      if (booleanValue_.booleanValue() != value) {
        boolean oldValue = booleanValue_;
        booleanValue_ = new Boolean(value);
        if (specificType_ == boolean.class)
          value_ = booleanValue_;
        pcs_.firePropertyChange(name_, oldValue, value);

        if (owner_.getTableUI().getTableType() == 1)
          owner_.updateTable(row_, col_, this);
        else
          owner_.updateDynamicTable(col_, this);
      }
    }
    else {
      // Only the typed field changes here; value_ stays as it was.
      booleanValue_ = new Boolean(value);
    }
  }

// ----------------------------------------------------------------------
  PPTPropertyDescriptor getDescriptor() {
    // Package-private access to the descriptor, which is null if none has been built.
    return pptpd_;
  }

// ----------------------------------------------------------------------
  public PropertyChangeSupport getPropertyChangeSupport() {
    return pcs_;
  }

// ----------------------------------------------------------------------
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // Listeners are kept by pcs_, the same object the setters fire through.
    pcs_.addPropertyChangeListener(listener);
  }

// ----------------------------------------------------------------------
  public PropertyChangeListener[] getPropertyChangeListeners() {
    return pcs_.getPropertyChangeListeners();
  }

// ----------------------------------------------------------------------
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs_.removePropertyChangeListener(listener);
  }

// ----------------------------------------------------------------------
  private Method getGetterMethod(Class type) {
    // Looked up by name on the runtime class; any lookup failure yields null, which is passed on
    // to the descriptor as is.
    Method m = null;
    Class c = this.getClass();
    if (type == int.class) {
      try {
        m = c.getMethod("getIntValue", (Class[])null);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else if (type == double.class) {
      try {
        m = c.getMethod("getDoubleValue", (Class[])null);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else if (type == boolean.class) {
      try {
        m = c.getMethod("getBooleanValue", (Class[])null);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else { // Strings and objects
      // String and every other type, including null, are read through getValue.
      try {
        m = c.getMethod("getValue", (Class[])null);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    return m;
  }

// ----------------------------------------------------------------------
  private Method getSetterMethod(Class type) {
    Method m = null;
    Class c = this.getClass();
    // Primitive parameter types must match the setter signatures exactly, for example
    // setIntValue(int) for int.class.
    Class[] params = new Class[] {type} ;
    if (type == int.class) {
      try {
        m = c.getMethod("setIntValue", params);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else if (type == double.class) {
      try {
        m = c.getMethod("setDoubleValue", params);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else if (type == boolean.class) {
      try {
        m = c.getMethod("setBooleanValue", params);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    else { // Strings and objects
      try {
        // Other types are written through setValue(Object), whatever the type.
        params = new Class[] {Object.class} ;
        m = c.getMethod("setValue", params);
      }
      catch (Exception ex) {
        m = null;
      }
    }
    return m;
  }

// ----------------------------------------------------------------------
  private Method getTypeSetterMethod() {
    Method m = null;
    try {
      Class c = this.getClass();
      Class[] params = new Class[] { Class.class } ;
      // The descriptor receives setType(Class) so an editor can change the cell's type.
      m = c.getMethod("setType", params);
    }
    catch (Exception ex) {
      m = null;
    }
    return m;
  }

}
