/*
 * Holds a list of booleans as a Vector of VTBoolean elements created from the primitive array of a
 * WTBooleanList. It turns that Vector back into WTBooleanList, Boolean[] or VTBoolean[] form on
 * demand. set resizes the Vector and reuses wrappers by index, while add and remove edit the
 * Vector directly. The converters therefore always read the Vector rather than the stored
 * WTBooleanList. The list's null flag decides whether converters return null or an empty array,
 * and whether toString shows the Null text.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTBooleanList;

import vdm.DataType;

public class VTBooleanList extends VTBase implements ListValue
{
    /**
     * Wrappers in list order; every accessor and converter reads from here.
     */
    private Vector<VTBoolean> booleanList_;

    public VTBooleanList()
    {
        this(null, new WTBooleanList(), null);
    }

    public VTBooleanList(WTBooleanList wtBooleanList)
    {
        this(null, wtBooleanList, null);
    }

    public VTBooleanList(String name, WTBooleanList wtBooleanList, ElementReference parent)
    {
        super(name, wtBooleanList, parent);
        // Created before set, which needs it; the super constructor stored the value without
        // calling the overridable set.
        booleanList_ = new Vector<>();
        set( wtBooleanList );
    }

    ////////////////////////////////////////////////////////
    //  set(a variety of forms) - set the value, and compute whether it is NULL
    ////////////////////////////////////////////////////////
    public synchronized void set( WTBase wtBase )
    {
      if ( wtBase == null || wtBase instanceof WTBooleanList )
      {
        set( (WTBooleanList) wtBase );
      }
    }

    public synchronized void set( WTBooleanList wtBooleanList )
    {
        if( wtBooleanList != null )
        {
          boolean[]       list;

          list = wtBooleanList.getList();
          // setSize drops surplus wrappers or pads with nulls that the loop then fills. For
          // example, 2 stored wrappers and a 4-entry array reuse indices 0 and 1 and create new
          // wrappers at 2 and 3.
          booleanList_.setSize( list.length );
          for ( int i=0; i < list.length; i++ )
          {
            VTBoolean vtBoolean = booleanList_.get( i );
            if ( vtBoolean == null )
            {
              vtBoolean = new VTBoolean( list[i] );
            }
            else
            {
              // Updates only the wrapper's boolean value and leaves its own null flag untouched.
              vtBoolean.set( list[i] );
            }
            booleanList_.set( i, vtBoolean );
          }
        }
        else
        {
          booleanList_.setSize( 0 );
        }
        super.set( wtBooleanList );
    }

    ////////////////////////////////////////////////////////
    //  accessors - booleanList
    ////////////////////////////////////////////////////////
    public WTBase getAsWTBase()
    {
        return getAsWTBooleanList();
    }

    public WTBooleanList getAsWTBooleanList()
    {
      if ( !isNull_ )
      {
          WTBooleanList     wtBooleanList;
          boolean[]         list;

          wtBooleanList = new WTBooleanList();

          list = new boolean[ booleanList_.size() ];
          for (int i=0; i<list.length; i++)
          {
              VTBoolean vtBoolean = booleanList_.get( i );
              // getAsBoolean returns the stored value regardless of the element's own null flag,
              // so every entry is true or false.
              list[i] = vtBoolean.getAsBoolean();
          }
          wtBooleanList.setList( list );

          // A new WTBooleanList on each call, separate from the one passed to set.
          return wtBooleanList;
      }
      return null;
    }

    /**
     * Creates an array of the Boolean objects for the type and returns it.
     *
     * @return An <tt>array of Boolean</tt> values, representing the object's
     * components.
     */
    public Boolean[] getAsBooleanArray()
    {
        Boolean[] vals;

        if ( !isNull_ )
        {
            vals = new Boolean[ booleanList_.size() ];

            for ( int i=0; i < vals.length; i++ )
            {
                VTBoolean vtBoolean = booleanList_.get( i );
                vals[i] = new Boolean( vtBoolean.getAsBoolean() );
            }
        }
        else
        {
            // A null list yields an empty array, not null.
            vals = new Boolean[0];
        }

        return vals;
    }

    /**
     * Creates and returns an array of the VTBoolean objects.
     *
     * @return An array of VTBoolean objects.
     */
    public VTBoolean[] getAsVTBooleanArray()
    {
        VTBoolean[] vals;

        if ( !isNull_ )
        {
            vals = new VTBoolean[ booleanList_.size() ];

            for ( int i=0; i < vals.length; i++ )
            {
                // These are the list's own VTBoolean objects, so changing them changes this list.
                vals[i] = booleanList_.get( i );
            }
        }
        else
        {
            vals = new VTBoolean[0];
        }

        return vals;
    }

    /** 
     * Return type information for this element.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
        VDIValueType vtype;
        String typeKey = "Boolean_List";

        vtype = new VDIValueType( typeKey, DataType.kBooleanList );

        return vtype;
    }

    public int getListCount()
    {
        return booleanList_.size();
    }

  public String getListAsString()
  {
    StringBuilder formatString = new StringBuilder( "" );
    // Uses the separator from the Localizer. Three elements give text, separator, text, separator,
    // text, and an empty list gives an empty string. The null flag is not consulted here.
    char separator = Localizer.getFieldSeparator();
    for (int i=0; i<booleanList_.size(); i++ )
    {
      if ( i > 0 )
      {
        formatString.append( separator );
      }
      // Each element's text is its localized True or False word.
      String singleValue = getBooleanListElement(i).toString();
      formatString.append( singleValue );
    }
    return formatString.toString();
  }
  
  public Element getListElement( int index )
  {
    return getBooleanListElement( index );
  }
    
  public VTBoolean getBooleanListElement(int index)
  {
    return booleanList_.get( index );
  }

  public ValueType getListElementType(int index)
  {
    return( VTBoolean.getType() );
  }

  public synchronized void addListElement(Element element)
  {
    // Anything other than a VTBoolean throws ClassCastException. Adding leaves the list's null
    // flag as it was.
    VTBoolean vtBoolean = (VTBoolean)element;
    addListElement( vtBoolean );
  }

  public synchronized void addListElement(VTBoolean vtBoolean)
  {
    booleanList_.add( vtBoolean );
  }

  public synchronized void addListElement(int index, Element element)
  {
    VTBoolean vtBoolean = (VTBoolean)element;
    addListElement( index, vtBoolean );
  }

  public synchronized void addListElement( int index, VTBoolean vtBoolean)
  {
    booleanList_.add(index, vtBoolean);
  }
  
  public synchronized void removeListElement(int index)
  {
    // Vector.remove shifts later elements down by one index.
    booleanList_.remove(index);
  }
  
  public synchronized String toString()
  {
    StringBuilder stringBuf;
    int listCount;

    stringBuf = new StringBuilder( Localizer.getString( "Null") );

    if ( !isNull() )
    {

      listCount = getListCount();

      NumberFormat nf = NumberFormat.getNumberInstance( Localizer.getLocale() );
      // The count, formatted for the Localizer locale, replaces the Null text. The singular word
      // follows only a count of exactly one; the plural word follows every other count, zero
      // included.
      stringBuf.replace( 0, stringBuf.length(), nf.format( listCount ) );

      stringBuf.append( " " );
      if ( listCount == 1 )
      {
        stringBuf.append( Localizer.getString( "Boolean" ) );
      }
      else
      {
        stringBuf.append( Localizer.getString( "Booleans" ) );
      }
    }

    return stringBuf.toString();
  }

}
