/*
 * Wraps a vdm.WTAngleRangeList wire structure, which is an isNull flag plus an array of
 * vdm.WTAngleRange, so the list can be built from WTAngleRange objects, from another wire struct
 * or from a CORBA Any. The wrapper hands the list back as an Any through WTAngleRangeListHelper.
 * getList rebuilds fresh WTAngleRange wrappers from the wire array, and equals compares element by
 * element through those wrappers. getAny and setAny turn CORBA exceptions into ErrorType codes,
 * while getAnyFromWT and getWTFromAny let them propagate.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTAngleRangeListHelper;

public class WTAngleRangeList implements WTBase
{
    
    // Default constructor creates an empty, non-null list
    public WTAngleRangeList ()
    {
        // A zero-length array with isNull false makes getList return an empty array rather than
        // null.
        vdm.WTAngleRange[] wtlist = new vdm.WTAngleRange[ 0 ];
        wt_ = new vdm.WTAngleRangeList( false, wtlist );
    }

    // The WireType is packaged in an Any datatype inside of the
    // Server object
    private vdm.WTAngleRangeList wt_ = null;

    // Constructor
    public WTAngleRangeList( WTAngleRange[] list )
    {
	// A null argument gives the same non-null empty list as the default constructor.
	if( list == null )
	{
            vdm.WTAngleRange[] wtlist = new vdm.WTAngleRange[ 0 ];
            wt_ = new vdm.WTAngleRangeList( false, wtlist ); 
	}
	else
	{
            vdm.WTAngleRange[] wtlist = new vdm.WTAngleRange[ list.length ];
            for( int i = 0; i < list.length; i++ )
            {
                // Each element is converted through its own wire type, so a null entry in list
                // throws NullPointerException here.
                wtlist[ i ] = list[ i ].getWireType();
            }
            wt_ = new vdm.WTAngleRangeList( false, wtlist ); 
	}
    }

    // Constructor converts the wire type
    public WTAngleRangeList( vdm.WTAngleRangeList wt )
    {
	// A new outer struct is built from wt's fields, so a later setList here assigns this struct's
	// list and leaves wt's list field untouched; a null wt throws NullPointerException.
	wt_ = new vdm.WTAngleRangeList( wt.isNull, wt.list );
    }

    // Constructor converts the Any
    public WTAngleRangeList( Any any, ErrorTypeHolder err )
    {
        // If setAny catches an exception, wt_ keeps its initial null, getAny then reports
        // kObjectDoesNotExist, and getList or setList would throw NullPointerException.
        err.value = setAny( any );
    }

    // The clone method
    public Object clone()
    {
        // Cloning goes through the wire-type constructor, so the copy gets its own outer struct.
        return new WTAngleRangeList( wt_ );
    }

    // Return the Any containing the wireType.  This method allocates space
    // for the data.
    public Any getAny( ErrorTypeHolder err )
    {
        // Callers should test err rather than the result: any stays null only when wt_ is null or
        // create_any fails, while a failed insert still returns the created Any.
        Any any = null;
        err.value = ErrorType.kOk;

	if( wt_ != null )
	{
	    try
	    {
		// Create a null corba datatype
		any = Orb.create_any();

		// Make the wireType the Any has the proper helper class
		WTAngleRangeListHelper.insert( any, wt_ );
	    }
	    catch( BAD_OPERATION badOp )
	    {
		// This catch must stay ahead of SystemException, because BAD_OPERATION is one of its
		// subclasses and would otherwise be reported as kCommFailure.
		err.value = ErrorType.kInvalidType;
	    }
	    catch( SystemException e )
	    {
                ErrorFunnel.funnelError( this, e, "WTAngleRangeList.getAny()" );
		err.value = ErrorType.kCommFailure;
	    }
	}
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    // Return the WireType Object
    public vdm.WTAngleRangeList getWireType()
    {
        return wt_;
    }

    // Return type of data in this class
    public DataType getDataType()
    {
        return DataType.kUnknownType;
    }

    /**
     * Unlike getAny, there is no null check and no catch, so CORBA exceptions reach the caller.
     */
    public Any getAnyFromWT()
    {
        Any any = Orb.create_any();
        WTAngleRangeListHelper.insert( any, getWireType() );
        return any;
    }

    public vdm.WTAngleRangeList getWTFromAny( Any any )
    {
        // Only returns the extracted struct and leaves wt_ unchanged.
        return WTAngleRangeListHelper.extract( any );
    }

    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;
        
        if( wtBase != null && getClass().isInstance( wtBase ) )
        {
            WTAngleRangeList otherWT = ( WTAngleRangeList )wtBase;
            
            // When both lists are non-null, lengths are compared first, then elements; for
            // two-element lists differing only at index 1, retVal is true after index 0 and false
            // at index 1, and the loop breaks.
            if( !wt_.isNull && !otherWT.getWireType().isNull )
            {
                if( wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    
                    WTAngleRange[] thisList = getList();
                    WTAngleRange[] otherList = otherWT.getList();
                    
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

    // Returns the wireType setting the wireType with the value
    // found in the Any.  The Any contains the specified WireType
    public ErrorType setAny( Any any )
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            // Convert the vdm 'any' into the specified vdm 'WireType'
            err = ErrorType.kOk;

            // A null Any yields an isNull list with an empty array, unlike the default
            // constructor's non-null empty list.
            if( any == null )
            {
                wt_ = new vdm.WTAngleRangeList( true, new vdm.WTAngleRange[ 0 ] );
            }
            else
            {
                wt_ = WTAngleRangeListHelper.extract( any );
            }
        }
        catch( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch( SystemException e )
        {
            ErrorFunnel.funnelError( this, e, "Construct WTAngleRangeList" );
            err = ErrorType.kCommFailure;
        }

        return err;
    }
    
    public WTAngleRange[] getList()
    {
        WTAngleRange[] list = null;
        
        // A null-flagged list returns null instead of an empty array, so callers must check before
        // reading length.
        if( !wt_.isNull )
        {
            list = new WTAngleRange[ wt_.list.length ];
        
            for( int i = 0; i < wt_.list.length; i++ )
            {
                list[ i ] = new WTAngleRange( wt_.list[ i ] );
            }
        }
        
        return list;
    }
    
    public void setList( WTAngleRange[] list )
    {
        if( list == null )
        {
            wt_.list = new vdm.WTAngleRange[ 0 ];
        }
        else
        {
            wt_.list = new vdm.WTAngleRange[ list.length ];
        
            for( int i = 0; i < wt_.list.length; i++ )
            {
                wt_.list[ i ] = list[ i ].getWireType();
            }
        }
        
        // isNull is cleared even when list is null or empty, so setList(null) leaves a non-null
        // empty list.
        wt_.isNull = false;
    }
}
