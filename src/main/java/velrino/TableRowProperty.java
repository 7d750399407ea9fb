/*
 * Holds one table row's text value as a bound, string-typed property that property editors can
 * read and write. Each constructor builds a PPTPropertyDescriptor whose getter and setter are this
 * class's getString and setString, found by reflection, and whose editor class is the one
 * PropertyEditorManager has for String. A change made through setString is stored, pushed to the
 * owning Table through updateTable with the row index, and then announced to listeners on the
 * internal PropertyChangeSupport.
 */
package velrino;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Locale;

import prinerio.ListenableProperty;
import prinerio.PPTPropertyDescriptor;

// propriedade que mantém o valor de uma linha de uma tabela
public class TableRowProperty implements ListenableProperty
{
  private Table owner_;
  private String name_;
  private String value_;
  private int row_;
  /**
   * Both fields are transient, so they are left out of serialization; only the constructors create
   * them, and pptpd_ stays null if building the descriptor throws.
   */
  private transient PropertyChangeSupport pcs_;
  private transient PPTPropertyDescriptor pptpd_;

  public TableRowProperty()
  {                                               
    // The default value is zero formatted for the default locale, and the default name is the
    // localized row label; owner_ stays null and row_ 0 until setOwner and setRowNumber are
    // called.
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    pcs_ = new PropertyChangeSupport(this);
    value_ = numberFormatter.format(new Integer(0)); 
    name_ = Localizer.getString("Table2_Control_Row");
    try 
    {
      pptpd_ = new PPTPropertyDescriptor(name_, getGetterMethod(), getSetterMethod());
      // The descriptor's editor class is that of whatever editor is registered for String; when
      // none is registered it is set to null.
      PropertyEditor pe = PropertyEditorManager.findEditor(String.class);
      if (pe != null) 
	        pptpd_.setPropertyEditorClass(pe.getClass());
      else
	        pptpd_.setPropertyEditorClass(null);
      pptpd_.setBound(true);
      pptpd_.setPropertyInstance(this);
    } 
    catch (IntrospectionException ex) 
    {
        // The error is shown and construction still finishes, leaving pptpd_ null.
        ConsoleUtils.viewError(ex, Localizer.getString("Table_Row_Property_Exception")); 
    }
  }

  public TableRowProperty(Table owner, String name, String value, int row)
  {         
    row_ = row;
    pcs_ = new PropertyChangeSupport(this);
    owner_ = owner;
    name_ = new String(name);
    value_ = value;
    
    try 
    {
        pptpd_ = new PPTPropertyDescriptor(name_, getGetterMethod(), getSetterMethod());
        PropertyEditor pe = PropertyEditorManager.findEditor(String.class);
        if (pe != null) 
  	       pptpd_.setPropertyEditorClass(pe.getClass());
        else
	       pptpd_.setPropertyEditorClass(null);
        
        pptpd_.setBound(true);
        pptpd_.setPropertyInstance(this);
    } 
    catch (IntrospectionException ex) 
    {
        ConsoleUtils.viewError(ex, Localizer.getString("Table_Row_Property_Exception"));
    }
  }

  /**
   * Copies owner, name, row and value but creates a new PropertyChangeSupport and descriptor, so
   * listeners on toCopy are not carried over; a null value becomes an empty string.
   */
  public TableRowProperty(TableRowProperty toCopy)
  {
    pcs_ = new PropertyChangeSupport(this);
    owner_ = toCopy.owner_;
    name_ = new String(toCopy.name_);
    row_ = toCopy.getRowNumber();

    if (toCopy.value_ != null) 
    {
      value_ = new String(toCopy.value_);
    } 
    else
    {
      value_ = new String();
    }
    
    try 
    {
      pptpd_ = new PPTPropertyDescriptor(name_, getGetterMethod(), getSetterMethod());
      PropertyEditor pe = PropertyEditorManager.findEditor(String.class);
      if (pe != null) 
	        pptpd_.setPropertyEditorClass(pe.getClass());
      else
	        pptpd_.setPropertyEditorClass(null);
      pptpd_.setBound(true);
      pptpd_.setPropertyInstance(this);
    } 
    catch (IntrospectionException ex) 
    {
        ConsoleUtils.viewError(ex, Localizer.getString("Table_Row_Property_Exception"));
    }
  }

  public int getRowNumber() 
  {
    return row_; 
  }

  public void setRowNumber(int row) 
  {
    row_ = row;
  }

  public Table getOwner() 
  {
    return owner_;
  }

  public void setOwner(Table owner) 
  {
    owner_ = owner;
  }

  public String getName() 
  {
    return name_;
  }

  public void setName(String name) 
  {
    name_ = name;
    // pptpd_ can be null when introspection failed in the constructor, so the descriptor name is
    // updated only when a descriptor exists.
    if (pptpd_ != null) 
        pptpd_.setName(name);
  }

  public String getString() 
  {
    return value_;
  }

  public void setString(String value) 
  {
    // A null value, or one equal to the current value, is ignored, so setting "5" twice updates
    // the table and fires an event only once. value_ must already be non-null for the equals call,
    // and an owner must be set before any real change. The new value is stored before updateTable
    // so that the owner and then the listeners see it; the event uses name_ as its property name.
    if ((value != null) && (!value_.equals(value)))
    {    
      String oldValue = value_;
      value_ = value;
      owner_.updateTable(row_, value_);
      pcs_.firePropertyChange(name_, oldValue, value_);
    }
  }

  PPTPropertyDescriptor getDescriptor() 
  {
    return pptpd_;
  }

  // implementation of ListenableProperty interface
  public PropertyChangeSupport getPropertyChangeSupport() 
  {
    return pcs_;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) 
  {
    pcs_.addPropertyChangeListener(listener);
  }

  public PropertyChangeListener[] getPropertyChangeListeners()
  {
    return pcs_.getPropertyChangeListeners();
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) 
  {
    pcs_.removePropertyChangeListener(listener);
  }

  private Method getGetterMethod()
  {
    Method m = null;
    // getClass() returns the runtime class, so a public override in a subclass is the method
    // found; any lookup failure returns null.
    Class c = getClass();
    try 
    {
      // get the getter method
      m = c.getMethod("getString", (Class[])null);
    } 
    catch (Exception ex) 
    {
      // accessor not found
      m = null;
    }
    return m;
  }
  
  private Method getSetterMethod() 
  {
    Method m = null;
    Class c = getClass();
    Class[] params = {String.class};
    try 
    {
      // get the setter method
      m = c.getMethod("setString", params);
    } 
    catch (Exception ex) 
    {
      // accessor not found
      m = null;
    }
    return m;
  }
}
