package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTBlobListHelper;

/**
 * The WTBlobList is the our WireType class for a list of blobs.  It allows
 * the application to get/set WireType objects for the vision processor easily.
 */
public class WTBlobList implements WTList
{
    /**
     * A blob wire type is nested int this list
     */
    private vdm.WTBlobList wt_ = null;

    /**
     * Default constructor, creates an empty list.
     */
    public WTBlobList()
    {
        vdm.WTBlob[] wtlist = new vdm.WTBlob[ 0 ];
        wt_ = new vdm.WTBlobList( false, wtlist );
    }

    /**
     * Constructor
     *
     * @param list an array of WTBlob objects.
     */
    public WTBlobList( WTBlob[] list )
    {
	if( list == null )
	{
            vdm.WTBlob[] wtlist = new vdm.WTBlob[ 0 ];
            wt_ = new vdm.WTBlobList( false, wtlist );
	}
	else
	{
            vdm.WTBlob[] wtlist = new vdm.WTBlob[ list.length ];
            for( int i = 0; i < list.length; i++ )
            {
                if( list[ i ] == null )
                {
                    // A null entry becomes a null-flagged blob, so the wire array never holds
                    // null.
                    wtlist[ i ] = new WTBlob( ( vdm.WTBlob )null ).getBlobWireType();
                }
                else
                {
                    wtlist[ i ] = list[ i ].getBlobWireType();
                }
            }
            wt_ = new vdm.WTBlobList( false, wtlist );
	}
    }

    /**
     * Constructor
     *
     * @param wt a blob wire type object
     */
    public WTBlobList( vdm.WTBlobList wt )
    {
	// The list array is shared with the argument. clone() goes through this path, so despite the
	// doc above it shares element structs.
	wt_ = new vdm.WTBlobList( wt.isNull, wt.list );
    }

    /**
     * Constructor
     *
     * @param any a CORBA any type containing a wireType blobList type
     * @param err holds the error type after method call.  If this is not
     * kOk then the object does not have any valid data.
     */
    public WTBlobList( Any any, ErrorTypeHolder err )
    {
        err.value = setAny( any );
    }

    /**
     * The clone method.  Use this method to easily "deep copy" this object.
     * Do not use coonstructors to make copies as this may not work (coudl
     * lead to sharing of the same wire type pointer).
     *
     * @return an object clone.  Don't forget this is to be cast to a WTBlobList
     * object.  This acts like a copy constructor.
     */
    public Object clone()
    {
        return new WTBlobList( wt_ );
    }

    /**
     * Get the length of the list.
     *
     * @return the number of elements in the list
     */
    public int length()
    {
        // Works for a null-flagged list too, because setAny gives it a zero-length array.
        return wt_.list.length;
    }

    /**
     * Return the Any containing the wireType.  This method allocates space
     * for the data.
     *
     * @param err holds the error after this method returns
     * @return a CORBA Any object with an embedded WireType object
     */
    public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;
        err.value = ErrorType.kOk;

	if( wt_ != null )
	{
	    try
	    {
		// Create a null corba datatype
		any = Orb.create_any();

		// Make the wireType the Any has the proper helper class
		WTBlobListHelper.insert( any, wt_ );
	    }
	    catch( BAD_OPERATION badOp )
	    {
		err.value = ErrorType.kInvalidType;
	    }
	    catch( SystemException e )
	    {
                ErrorFunnel.funnelError( this, e, "WTBlobList.getAny()" );
		err.value = ErrorType.kCommFailure;
	    }
	}
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * Create a list of WTBase objects.  This can be easily casted by the
     * appropriate wireType class.  This method can be used in conjunction
     * with length() to access each item of the list without having to cast
     * the list at each index.
     *
     * @return an array of WTBase objects
     */
    public WTBase[] getBaseList()
    {
        int len = length();
        WTBase[] baseList = new WTBase[ len ];

        for( int i = 0; i < len; i++ )
        {
            // Unlike getList, this ignores the null flag and wraps whatever elements are present.
            baseList[ i ] = new WTBlob( wt_.list[ i ] );
        }

        return baseList;
    }

    /**
     * This method return the contained wireType.
     *
     * @return blob list wire type object
     */
    public vdm.WTBlobList getWireType()
    {
        return wt_;
    }

    /**
     * Return type of data in this class
     *
     * @return kBlobList
     */
    public DataType getDataType()
    {
        return DataType.kBlobList;
    }

    /**
     * Asserts equality of two WTBlobList objects.
     *
     * @param wtBase the second object to be compared with this one
     * @return true if these are equal, false otherwise.  This also
     * returns false if wtBase is not of the same class type.
     */
    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;

        if( wtBase != null && getClass().isInstance( wtBase ) )
        {
            WTBlobList otherWT = ( WTBlobList )wtBase;

            if( !wt_.isNull && !otherWT.getWireType().isNull )
            {
                if( wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;

                    WTBlob[] thisList = getList();
                    WTBlob[] otherList = otherWT.getList();

                    for( int i = 0; i < wt_.list.length; i++ )
                    {
                        retVal = thisList[ i ].equals( otherList[ i ] );

                        if( !retVal )
                            break;
                    }
                }
            }
            else if( wt_.isNull == otherWT.getWireType().isNull )
            {
                retVal = true;
            }
        }

        return retVal;
    }

    /**
     * Returns the wireType setting the wireType with the value
     * found in the Any.  The Any contains the specified WireType
     *
     * @param any CORBA any containing the wireType
     * @return ErrorType
     */
    public ErrorType setAny( Any any )
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            // Convert the vdm 'any' into the specified vdm 'WireType'
            if( any == null )
            {
                wt_ = new vdm.WTBlobList( true, new vdm.WTBlob[ 0 ] );
            }
            else
            {
                wt_ = WTBlobListHelper.extract( any );
            }
        }
        catch( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch( SystemException e )
        {
            ErrorFunnel.funnelError( this, e, "Construct WTBlobList" );
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Gets the list from the wireType in the data type specified by
     * this class.
     *
     * @return array of WTBlob objects
     */
    public WTBlob[] getList()
    {
        WTBlob[] list = null;

        if( !wt_.isNull )
        {
            list = new WTBlob[ wt_.list.length ];

            for( int i = 0; i < wt_.list.length; i++ )
            {
                list[ i ] = new WTBlob( wt_.list[ i ] );
            }
        }

        return list;
    }

    /**
     * Sets the list of the wireType in the data type specified by
     * this class.
     *
     * @param list array of WTBlob objects to set this list to,
     *             can be null
     */
    public void setList( WTBlob[] list )
    {
        if( list == null )
        {
            wt_.list = new vdm.WTBlob[ 0 ];
        }
        else
        {
            wt_.list = new vdm.WTBlob[ list.length ];

            for( int i = 0; i < wt_.list.length; i++ )
            {
                // Throws NullPointerException on a null element, unlike the array constructor,
                // which substitutes a null-flagged blob.
                wt_.list[ i ] = list[ i ].getBlobWireType();
            }
        }

        // An empty or null argument marks the list null, so getList() then returns null.
        wt_.isNull = wt_.list.length == 0;
    }

    /**
     * Layout: version int 3, data type int, blob count, then one WTBlob.toStream record per blob.
     * A null-flagged list is written with a count of 0. Returns null on IOException.
     */
    public byte[] toByteArray()
    {
        byte[] byteData = null;
        
        try
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream( byteStream );
        
            // Write version 3
            stream.writeInt(3);

            // Write the datatype (kBlobList)
            stream.writeInt( getDataType().value() );

            WTBlob[] blobs = getList();
            if( blobs != null )
            {
                // Write out the number of blobs
                stream.writeInt( blobs.length );
                for( int i = 0; i < blobs.length; i++ )
                {
                    WTBlob blob = blobs[ i ]; // Get each blob
                    blob.toStream( stream );
                }
            }
            else
            {
                stream.writeInt( 0 );
            }
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        }
        catch( IOException ex )
        {
            byteData = null;
        }
        
        return byteData;
    }
    
    public WTBlobList( byte[] byteData ) throws IllegalArgumentException, IOException
    {
        if( byteData == null )
        {
            vdm.WTBlob[] wtlist = new vdm.WTBlob[ 0 ];
            wt_ = new vdm.WTBlobList( false, wtlist );
        }
        else
        {
            ByteArrayInputStream bais =
                new ByteArrayInputStream( byteData );
            DataInputStream stream = new DataInputStream( bais );
            // Skip the version
            stream.readInt();
            
            // Get the datatype
            int datatype = stream.readInt();
            // Only the data type is checked, against the literal 2, which is assumed to be the
            // value of kBlobList in the stream. The version is read and ignored; each blob record
            // checks its own version.
            if( datatype != 2 )
                throw new IllegalArgumentException( "wrong datatype" );
        
            int numBlobs = stream.readInt();
            if( numBlobs < 0 )
                throw new IllegalArgumentException( "invalid blob count" );
            ArrayList<vdm.WTBlob> blobList = new ArrayList<vdm.WTBlob>();
            for( int i = 0; i < numBlobs; i++ )
            {
                // Each blob consumes its own records, including nested holes, in stream order.
                WTBlob blob = new WTBlob( stream );
                blobList.add( blob.getBlobWireType() );
            }
            vdm.WTBlob[] wtBlobs = blobList.toArray( new vdm.WTBlob[ blobList.size() ] );
            wt_ = new vdm.WTBlobList( false, wtBlobs );
        }
    }
}
