/*
 * Holds a list of blobs as a Vector of VTBlob elements built from a WTBlobList, and converts back
 * to a new WTBlobList on demand. set rebuilds the Vector, reusing existing VTBlob objects by
 * index. The add and remove methods edit the Vector directly and leave the stored WTBlobList
 * alone, so getAsWTBase rebuilds from the Vector. While the null flag is set, toString and
 * getAsWTBLobList report null whatever the Vector holds.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTBlob;
import ixsarix.WTBlobList;

import vdm.DataType;

public class VTBlobList extends VTBase implements ListValue, VTROI
{
    /**
     * Element wrappers in list order. The list accessors read this, not the wrapped WTBlobList.
     */
    private Vector<VTBlob> blobList_;

    public VTBlobList()
    {
      this(null, new WTBlobList(), null );
    }

    public VTBlobList(WTBlobList wtBlobList)
    {
      this( null, wtBlobList, null );
    }

    public VTBlobList(String name, WTBlobList wtBlobList, ElementReference parent)
    {
        super(name, wtBlobList, parent);
        // The Vector must exist before set runs. The super constructor only stored the value
        // through the private setBase, so set is called here to fill the list.
        blobList_ = new Vector<>();
        set(wtBlobList);
    }

    
    ////////////////////////////////////////////////////////
    //  set(a variety of forms) - set the value, and compute whether it is NULL
    ////////////////////////////////////////////////////////
    public synchronized void set( WTBase wtBase )
    {
      if ( wtBase == null || wtBase instanceof WTBlobList )
      {
        set( (WTBlobList) wtBase );
      }
    }

    public synchronized void set( WTBlobList wtBlobList )
    {
        // A WTBlobList with no underlying array is treated like a null list, so the element ends
        // up null with zero entries.
        if ( wtBlobList != null && wtBlobList.getList() == null )
        {
          wtBlobList = null;
        }

        if( wtBlobList != null )
        {
          WTBlob[]    blobs;

          blobs = wtBlobList.getList();
          // setSize truncates surplus entries or pads with nulls. For example, 3 stored blobs and
          // a 5-entry array keep indices 0 to 2 and reset them in place, then create new VTBlobs
          // at 3 and 4.
          blobList_.setSize( blobs.length );
          for ( int i=0; i < blobs.length; i++ )
          {
            VTBlob vtBlob = blobList_.get( i );
            if ( vtBlob == null )
            {
              vtBlob = new VTBlob( blobs[i] );
            }
            else
            {
              // Reuses the existing wrapper, so callers holding this VTBlob see the new value.
              vtBlob.set( blobs[i] );
            }
            blobList_.set( i, vtBlob );
          }
        }
        else
        {
          blobList_.setSize( 0 );
        }
        // Runs last with the possibly cleared list, setting the null flag for the whole list.
        super.set( wtBlobList );
    }
    
    ////////////////////////////////////////////////////////
    //  accessors - blobList
    ////////////////////////////////////////////////////////
    public WTBase getAsWTBase()
    {
        // Built from the Vector, so elements added or removed after set are included.
        return getAsWTBLobList();
    }

    public synchronized WTBlobList getAsWTBLobList()
    {
        if ( !isNull_ )
        {
            WTBlobList    blobList;
            WTBlob[]      blobs;

            blobList = new WTBlobList();

            blobs = new WTBlob[ blobList_.size() ];

            for (int i=0; i<blobs.length; i++)
            {
                VTBlob vtBlob = blobList_.get( i );
                // A null element becomes a null entry in the array.
                blobs[i] = vtBlob.getAsWTBlob();
            }
            blobList.setList( blobs );

            return blobList;
        }
        return null;
    }

    /** 
     * Return type information for this element.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
      VDIValueType vtype;
      String typeKey = "BlobList";

      vtype = new VDIValueType( typeKey, DataType.kBlobList );
      return vtype;
    }

    ////////////////////////////////////////////////////////
    //  implementation of ListValue
    ////////////////////////////////////////////////////////
    public synchronized int getListCount()
    {
        return blobList_.size();
    }

    public String getListAsString()
    {
      return toString();
    }

    public Element getListElement( int index )
    {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to count minus
      // one.
      return blobList_.get( index );
    }

    /**
     * Fetches the blob at the specified index.
     * 
     * @param index The desired index.
     * @return VTBlob at specified index.
     */
    public VTBlob getBlobListElement(int index)
    {
      return blobList_.get( index );
    }

    /**
     * Appends a new blob to the list of blobs.
     * 
     * @param element The blob to be added.
     */
    public synchronized void addListElement(Element element)
    {
      // Any Element that is not a VTBlob throws ClassCastException. Adding does not clear the
      // list's null flag.
      VTBlob vtBlob = (VTBlob)element;
      addListElement( vtBlob );
    }

    public synchronized void addListElement(VTBlob vtBlob)
    {
      blobList_.add( vtBlob );
    }

    public ValueType getListElementType(int index)
    {
      return( VTBlob.getType() );
    }

    public synchronized void addListElement(int index, Element element)
    {
      VTBlob vtBlob = (VTBlob)element;
      addListElement( index, vtBlob );
    }

    public synchronized void addListElement(int index, VTBlob vtBlob)
    {
      blobList_.add(index, vtBlob);
    }

    public synchronized void removeListElement(int index)
    {
      blobList_.remove(index);
    }

    public synchronized String toString()
    {
      StringBuilder stringBuf;
      int listCount;

      // Begins with the localized Null text, which is kept only when the list is null.
      stringBuf = new StringBuilder( Localizer.getString( "Null") );

      if ( !isNull() )
      {
        listCount = getListCount();
        NumberFormat nf = NumberFormat.getNumberInstance( Localizer.getLocale() );
        // Replaces the whole buffer with the count formatted for the Localizer locale. The
        // singular word follows only a count of 1; 0 and every other count get the plural word.
        stringBuf.replace( 0, stringBuf.length(), nf.format( listCount ) );

        stringBuf.append( " " );
        if ( listCount == 1 )
        {
          stringBuf.append( Localizer.getString( "Blob" ) );
        }
        else
        {
          stringBuf.append( Localizer.getString( "Blobs" ) );
        }
      }

      return stringBuf.toString();
    }
}
