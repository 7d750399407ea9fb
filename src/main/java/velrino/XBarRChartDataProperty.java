/*
 * Holds one named data property of an XBarRChart whose value may be a String, an int[] or a
 * double[]. A separate field keeps the data for each of the three kinds, and value_ holds the most
 * recent value. Whenever the type is set, the class uses reflection to find its own getter, its
 * setter and its setType method, and builds a PPTPropertyDescriptor with a bound flag and any
 * registered editor for that type. setType tells the owner before the type changes. setValue fires
 * a property change to listeners. getDataSeriesData and setDataSeriesData push data to the owner
 * chart.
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

public class XBarRChartDataProperty implements ListenableProperty
{
    /**
     * The types a value may take, compared by Class identity. Instances keep a reference to this
     * same array rather than a copy.
     */
    public static final Class[] POSSIBLE_TYPES = new Class[] {
    String.class
    , int[].class
    , double[].class};

    private XBarRChart owner_;
    private String name_;
    private Class specificType_;
    private Class[] possibleTypes_;

    /**
     * The last value set or resolved. Its runtime class can differ from specificType_ after a type
     * change, and getDataSeriesData repairs that.
     */
    private Object value_;
    private double[] realValue_ = new double[0];
    private String strValue_ = "";
    private int[] intValue_ = new int[0];

    private transient PPTPropertyDescriptor pptpd_;
    private transient PropertyChangeSupport pcs_ = new PropertyChangeSupport( this);

    /**
     * Leaves owner, name, type and descriptor null. The first setType call then goes through the
     * branch for a missing type, which builds the descriptor without notifying any owner.
     */
    public XBarRChartDataProperty()
    {
        possibleTypes_ = POSSIBLE_TYPES;
    }

    public XBarRChartDataProperty( XBarRChart owner, String name, double[] value)
    {
        owner_ = owner;
        name_ = new String( name);
        specificType_ = double[].class;
        possibleTypes_ = POSSIBLE_TYPES;
        // The caller's array is stored by reference in both fields, so later changes to it show
        // through this property.
        realValue_ = value;
        value_ = value;

        try
        {
            // The getter and setter passed here are found by name from name_, so they are null
            // unless this class has matching get and set methods.
            pptpd_ = new PPTPropertyDescriptor( name_, specificType_, possibleTypes_,
            getTypeSetterMethod(), this,
            getGetterMethod( specificType_), getSetterMethod( specificType_));

            PropertyEditor pe = null;

            try 
            {
                // A failed editor lookup is treated the same as finding no editor.
                pe = PropertyEditorManager.findEditor( specificType_);
            }
            catch( Exception e) 
            {
                pe = null;
            }

            if ( pe != null) 
            {
                pptpd_.setPropertyEditorClass( pe.getClass());
            }
            else 
            {
                pptpd_.setPropertyEditorClass( null);
            }

            pptpd_.setBound( true);
      }
      catch( IntrospectionException ex)
      {
          ConsoleUtils.viewError( ex, Localizer.getString( "XBarRChart_Property_Exception"));
      }
    }

    /**
     * Copies owner, name and types and rebuilds the descriptor. The data fields are not copied, so
     * the copy keeps its initial empty arrays and string and a null value_.
     */
    public XBarRChartDataProperty( XBarRChartDataProperty toCopy)
    {
      owner_ = toCopy.owner_;
      name_ = new String( toCopy.name_);
      specificType_ = toCopy.specificType_;
      possibleTypes_ = toCopy.possibleTypes_;

    try
    {
      pptpd_ = new PPTPropertyDescriptor( name_, specificType_,
        possibleTypes_, getTypeSetterMethod(), this,
        getGetterMethod( specificType_), getSetterMethod( specificType_));

      PropertyEditor pe = null;

      try 
      {
        pe = PropertyEditorManager.findEditor( specificType_);
      }
      catch( Exception e) 
      {
        pe = null;
      }

      if ( pe != null) 
      {
        pptpd_.setPropertyEditorClass( pe.getClass());
      }
      else 
      {
        pptpd_.setPropertyEditorClass( null);
      }

      pptpd_.setBound( true);
    }
    catch( IntrospectionException ex)
    {
      ConsoleUtils.viewError( ex, Localizer.getString( "XBarRChart_Property_Exception"));
    }
    }

    /**
     * Two properties are equal when their names and types match and the stored data for that type
     * matches element by element. If the type is null, the data check fails and the result is
     * false.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof XBarRChartDataProperty)
        {
            XBarRChartDataProperty other = (XBarRChartDataProperty) obj;

            if ( name_.equals( other.getName()) && specificType_ == other.getType())
            {
                boolean sameData = false;

                if (specificType_ == String.class)
                {
                    sameData = strValue_.equals( other.strValue_);
                }
                else if (specificType_ == double[].class && realValue_.length == other.realValue_.length)
                {
                    sameData = true;

                    for (int i = 0; i < realValue_.length; i++)
                    {
                        // Uses the primitive != operator, so an array containing NaN never equals
                        // another, even an identical one.
                        if (realValue_[i] != other.realValue_[i])
                        {
                            sameData = false;
                            break;
                        }
                    }
                }
                else if (specificType_ == int[].class && intValue_.length == other.intValue_.length)
                {
                    sameData = true;

                    for (int i = 0; i < intValue_.length; i++)
                    {
                        if (intValue_[i] != other.intValue_[i])
                        {
                            sameData = false;
                            break;
                        }
                    }
                }
                return sameData;
            }
        }
        return false;
    }

    public XBarRChart getOwner()
    {
        return owner_;
    }

    public void setOwner( XBarRChart owner)
    {
        owner_ = owner;
    }

    public String getName() 
    {
        return name_;
    }

    public void setName( String name) 
    {
        name_ = name;
    }

    public Class getType() 
    {
        return specificType_;
    }

    /**
     * Does nothing when the type is not in possibleTypes_ or equals the current type. A valid new
     * type rebuilds the descriptor. The stored data fields are left untouched, so
     * getDataSeriesData will later switch value_ to the field for the new type.
     */
    public void setType( Class type) 
    {
        Class localType = type;

        // This is the first assignment, for example after the no-argument constructor, so there is
        // no earlier type to report to the owner.
        if (specificType_ == null)
        {
            for (int i = 0; i < possibleTypes_.length; i++)
            {
                if (possibleTypes_[i] == localType)
                {
                    specificType_ = type;
                    try
                    {
                        pptpd_ = new PPTPropertyDescriptor( name_, specificType_,
                          possibleTypes_, getTypeSetterMethod(), this,
                          getGetterMethod( specificType_), getSetterMethod( specificType_));

                        PropertyEditor pe = null;

                        try
                        {
                            pe = PropertyEditorManager.findEditor( specificType_);
                        }
                        catch( Exception e)
                        {
                            pe = null;
                        }

                        if ( pe != null)
                        {
                            pptpd_.setPropertyEditorClass( pe.getClass());
                        }
                        else
                        {
                            pptpd_.setPropertyEditorClass( null);
                        }

                        pptpd_.setBound( true);
                    }
                    catch ( IntrospectionException ex)
                    {
                        ConsoleUtils.viewError( ex, Localizer.getString( "Chart_Property_Exception"));
                    }
                    break;
                }
            }
            return;
        }

      if ( specificType_ != localType)
      {
          for ( int i = 0; i < possibleTypes_.length; i++)
          {
              if ( possibleTypes_[i] == localType)
              {
                  if ( owner_ != null)
                  {
                      // Called while specificType_ still holds the old type, so the owner sees the
                      // property as it was before the change. For example, switching from double[]
                      // to int[] notifies the owner while the type is still double[].
                      owner_.propertyTypeChanging( this);
                  }

                  specificType_ = type;

                  try
                  {
                    pptpd_ = new PPTPropertyDescriptor( name_, specificType_,
                      possibleTypes_, getTypeSetterMethod(), this,
                      getGetterMethod( specificType_), getSetterMethod( specificType_));

                    PropertyEditor pe = null;

                    try
                    {
                      pe = PropertyEditorManager.findEditor( specificType_);
                    }
                    catch( Exception e)
                    {
                      pe = null;
                    }

                    if ( pe != null)
                    {
                      pptpd_.setPropertyEditorClass( pe.getClass());
                    }
                    else
                    {
                      pptpd_.setPropertyEditorClass( null);
                    }

                    pptpd_.setBound( true);
                  }
                  catch ( IntrospectionException ex)
                  {
                    ConsoleUtils.viewError( ex, Localizer.getString( "Chart_Property_Exception"));
                  }
                  break;
              }
          }
      }
    }

    public Class[] getPossibleTypes()
    {
      return possibleTypes_;
    }

    public void setPossibleTypes( Class[] types)
    {
      possibleTypes_ = types;
    }

    PPTPropertyDescriptor getDescriptor()
    {
      return pptpd_;
    }

    /**
     * Looks up a public no-argument method named get plus name_ exactly as stored, with no change
     * to capitalization. For example, the name DataSeriesData resolves to getDataSeriesData. The
     * type argument does not affect the lookup.
     */
    private Method getGetterMethod( Class type)
    {
      Method m = null;
      Class c = getClass();

      try 
      {
        m = c.getMethod( "get" + name_, (Class[]) null);
      }
      catch( Exception ex) 
      {
        m = null;
      }

      return m;
    }

    private Method getSetterMethod( Class type)
    {
      Method m = null;
      Class c = getClass();
      Class[] params = { type};

      try 
      {
        // The set<PropertyName> method takes a generic Object parameter
        Class[] genericparam = {Object.class};
        // Whatever the property type, the setter is looked up with a single Object parameter, so
        // for the name DataSeriesData this finds setDataSeriesData(Object).
        m = c.getMethod( "set" + name_, genericparam);
      }
      catch( Exception ex) 
      {
        m = null;
      }

      return m;
    }

    /**
     * Finds this class's public setType(Class), which the descriptor uses to change the property's
     * type.
     */
    private Method getTypeSetterMethod()
    {
      Method m = null;

      try
      {
        Class c = getClass();
        Class[] params = { Class.class};
        m = c.getMethod( "setType", params);
      }
      catch( Exception ex)
      {
        m = null;
      }

      return m;
    }

    /**
     * Returns value_ unchanged when its class already matches the type. Otherwise it replaces
     * value_ with the stored field for the current type. For example, after a switch from double[]
     * to int[], value_ becomes intValue_. If the type is null, value_ is kept as it is.
     */
    public Object getDataSeriesData()
    {
        if ( value_ != null && value_.getClass() == specificType_)
        {
            return value_;
        }

        if ( specificType_ == String.class)
        {
            value_ = strValue_;
        }
        else if ( specificType_ == double[].class)
        {
            value_ = realValue_;
        }
        else if ( specificType_ == int[].class)
        {
            value_ = intValue_;
        }

        // On the path that resolves value_, the resolved value is pushed to the owner chart even
        // when it has not changed.
        if ( owner_ != null)
          {
              owner_.setDataSeriesData( value_);
          }

      return value_;
    }

    /**
     * Stores the data without changing the type or firing a property change. newData must match
     * the current type, or the cast throws ClassCastException after value_ has already been
     * replaced.
     */
    public void setDataSeriesData( Object newData)
    {
        value_ = newData;

        if ( specificType_ == String.class)
        {
            strValue_ = (String) newData;
        }
        else if ( specificType_ == double[].class)
        {
            realValue_ = (double[]) newData;
        }
        else if ( specificType_ == int[].class)
        {
            intValue_ = (int[]) newData;
        }

        // The raw argument is forwarded to the owner, not a copy.
        if ( owner_ != null)
          {
              owner_.setDataSeriesData( newData);
          }
    }

    /**
     * newData must be non-null because its class is read below. If that class is in
     * possibleTypes_, the property switches to it first. Otherwise the type stays the same and the
     * cast for the current type must still succeed.
     */
    public void setValue( Object newData)
    {
        Object oldValue = value_;

        value_ = newData;

        // Changing the type first makes the branch below store newData in the field that matches
        // its own class.
        if ( value_.getClass() != specificType_)
        {
            setType( value_.getClass());
        }

        if ( specificType_ == String.class)
        {
            strValue_ = (String) newData;
        }
        else if ( specificType_ == double[].class)
        {
            realValue_ = (double[]) newData;
        }
        else if ( specificType_ == int[].class)
        {
            intValue_ = (int[]) newData;
        }

        // PropertyChangeSupport skips the event when the old and new values are equal and
        // non-null. For arrays that test is identity, so setting the same array object again
        // notifies no one.
        pcs_.firePropertyChange( name_, oldValue, value_);
    }

    //Get the PropertyChangeSupport object.
    public PropertyChangeSupport getPropertyChangeSupport()
    {
        // Returns the live support object, so listeners added through it are notified by setValue.
        return pcs_;
    }

    //Support for ListenableProperty interface
    public void addPropertyChangeListener( PropertyChangeListener listener)
    {
        pcs_.addPropertyChangeListener( listener);
    }

    public PropertyChangeListener[] getPropertyChangeListeners()
    {
        return pcs_.getPropertyChangeListeners();
    }
    
    public void removePropertyChangeListener( PropertyChangeListener listener)
    {
        pcs_.removePropertyChangeListener( listener);
    }
    
}
