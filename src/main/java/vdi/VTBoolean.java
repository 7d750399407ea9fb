package vdi;

import framework.ElementReference;
import framework.EnumeratedStringValue;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTBase;
import ixsarix.WTBoolean;

import vdm.DataType;

/**
 * A boolean whose text form is the localized True or False, and those two strings are its only
 * legal values.
 */
public class VTBoolean extends VTBase implements EnumeratedStringValue
{
    private String localizedTrue_;
    private String localizedFalse_;
    private boolean value_;

    /**
     * VTBoolean Constructor (empty)
     */
    public VTBoolean()
    {
        this(null, new WTBoolean(), null);
    }

    /**
     * VTBoolean Constructor
     *
     * @param value The initial value.
     */
    public VTBoolean(boolean value)
    {
        this(null, new WTBoolean(value), null);
    }

    public VTBoolean(WTBoolean wtBoolean)
    {
      this(null, wtBoolean, null);
    }

    /**
     * VTBoolean Constructor
     *
     * @param name The name associated with the element.
     * @param value The initial value.
     * @param parent A reference, if any, to this element's parent.
     */
    public VTBoolean(String name, boolean value, ElementReference parent)
    {
        this(name, new WTBoolean(value), parent);
    }

    public VTBoolean(String name, WTBoolean wtBoolean, ElementReference parent)
    {
	    super( name, wtBoolean, parent );
      // A null wtBoolean throws a NullPointerException here. This constructor does not accept a
      // null value.
      value_ = wtBoolean.getVal();
      localizedTrue_ = Localizer.getString( "True" );
      localizedFalse_ = Localizer.getString( "False" );
    }

    ////////////////////////////////////////////////////////
    //  set(a variety of forms) - set the value, and compute whether it is NULL
    ////////////////////////////////////////////////////////
    public synchronized void set(boolean value)
    {
        // Only the cached value changes. The null flag and the stored WTBoolean stay the same, so
        // after setNull() this value is still hidden.
        value_ = value;
    }
    
    public synchronized void set( WTBase wtBase )
    {
      if ( wtBase == null || wtBase instanceof WTBoolean )
      {
        set( (WTBoolean) wtBase );
      }
    }

    public synchronized void set(WTBoolean wtBool)
    {
      super.set( wtBool );
      // On null, the old value_ is kept while the element is flagged null.
      if ( wtBool != null )
      {
        value_ = wtBool.getVal();
      }
    }

    /**
     * Sets the value of this boolean element, using a string.
     * 
     * @param stringValue A string boolean value, as returned by
     * <tt>get()</tt>
     * 
     * @see #get()
     */
    public synchronized void set(String stringValue)
        throws ParseException
    {
        // Matching is exact and case-sensitive against the current locale's strings. Any other
        // text, including null, throws ParseException with offset 0.
        if ( localizedTrue_.equals(stringValue) )
        {
            set(true);
        }
        else
        {
            if ( localizedFalse_.equals(stringValue) )
            {
                set(false);
            }
            else
            {
                throw new ParseException(stringValue, 0);
            }
        }
    }
    
    ////////////////////////////////////////////////////////
    //  accessors - boolean
    ////////////////////////////////////////////////////////
    public boolean getAsBoolean()
    {
        return value_;
    }
    
    public WTBase getAsWTBase()
    {
        return getAsWTBoolean();
    }

    public WTBoolean getAsWTBoolean()
    {
        // Returns a new WTBoolean built from value_ each time, not the stored one, so it reflects
        // set(boolean).
        return isNull_ ? null : new WTBoolean( value_ );
    }

    /**
     * Gets this object's value as a string.
     *
     * @return The boolean value as a string.
     */
    public synchronized String get()
    {
        // The null flag is ignored here, so a null element still reads as True or False.
        return getAsBoolean() ? localizedTrue_ : localizedFalse_;
    }

    /**
     * Gets the format string. This will return null since there
     * is no format for boolean type elements.
     *
     * @return null.
     */
    public String getFormatString()
    {
      return null;
    }

    /**
     * Gets a string array indicating the possible legal values of this
     * object.
     *
     * @return String array containing possible legal values.
     */
    public String[] getLegalValues()
    {
        String[]    results;

        results = new String[2];
        results[0] = localizedTrue_;
        results[1] = localizedFalse_;

        return results;
    }

    /** 
     * Return type information for this element.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
        VDIValueType vtype;
        String typeKey = "Boolean";

        vtype = new VDIValueType( typeKey, DataType.kBoolean );

        return vtype;
    }

    public synchronized String toString()
    {
        return get();
    }

  }
