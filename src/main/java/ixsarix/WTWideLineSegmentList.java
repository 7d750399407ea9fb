/*
 * Wraps a CORBA wire struct for a list of wide line segments (an isNull flag plus an array of
 * segment structs) as a WTList. Segments come in as WTWideLineSegment wrappers, a CORBA Any or a
 * byte array. They go out as new wrappers from getList or getBaseList, as an Any, or as bytes. The
 * byte form is a version int, a data-type int and a count int, followed by one WTWideLineSegment
 * record per element, written by toStream and read by that class's stream constructor. A null list
 * differs from an empty one in equals and getList, but both serialize with a count of 0.
 */
package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTWideLineSegmentListHelper;

public class WTWideLineSegmentList implements WTList
{
	//member data
	private vdm.WTWideLineSegmentList wt_ = null;

    // member functions
    public WTWideLineSegmentList()
    {
        vdm.WTWideLineSegment[] wtlist = new vdm.WTWideLineSegment[0];
        // An empty but non-null list, so getList returns a zero-length array rather than null.
        wt_ = new vdm.WTWideLineSegmentList( false, wtlist );
    }
    public WTWideLineSegmentList( WTWideLineSegment[] list )
    {
        if( list == null )
        {
	    vdm.WTWideLineSegment[] wtlist = new vdm.WTWideLineSegment[0];
            wt_ = new vdm.WTWideLineSegmentList( false, wtlist );
        }
        else
        {
	    // Stores each element's wire struct; a null element throws NullPointerException from
	    // getWireType.
	    vdm.WTWideLineSegment[] wtlist = new vdm.WTWideLineSegment[list.length];
            for( int i = 0; i < list.length; i++ )
                wtlist[i] = list[i].getWireType();
            wt_ = new vdm.WTWideLineSegmentList( false, wtlist );
        }
    }
    public WTWideLineSegmentList( vdm.WTWideLineSegmentList wt )
    {
        // The new wrapper holds wt's own array, so a clone shares element structs with the
        // original until setList gives one of them a new array.
        wt_ = new vdm.WTWideLineSegmentList( wt.isNull, wt.list );
    }
    public WTWideLineSegmentList( Any any, ErrorTypeHolder err )
    {
        err.value = setAny( any );
    }
    public Object clone()
    {
        return new WTWideLineSegmentList( wt_ );
    }
    public int length()
    {
    	// Counts the stored array even when isNull is set; setAny with a null Any leaves a
    	// zero-length array, so the result is 0.
    	return wt_.list.length;
    }
    public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;

        err.value = ErrorType.kOk;
        if( wt_ != null )
        {
            try
            {
                any = ixsarix.Orb.create_any();
                vdm.WTWideLineSegmentListHelper.insert( any, wt_ );
            }
            catch( BAD_OPERATION badOp )
            {
                err.value = ErrorType.kInvalidType;
            }
            catch( SystemException e )
            {
                ixsarix.ErrorFunnel.funnelError( this, e, "WTWideLineSegmentList.getAny()" );
                err.value = ErrorType.kCommFailure;
            }
        }
        else
            err.value = ErrorType.kObjectDoesNotExist;

        return any;
    }
    public WTBase[] getBaseList()
    {
    	WTBase[] baseList;
    	// Unlike getList, this ignores isNull and wraps whatever the array holds, giving an empty
    	// array rather than null for a list reset by setAny(null).
    	int len = length();
    	baseList = new WTBase[len];
    	for(int i = 0; i < len; ++i )
    	{
    		baseList[i] = (WTBase)new WTWideLineSegment( wt_.list[i] );
    	}
    	return baseList;
    }
    public vdm.WTWideLineSegmentList getWireType()
    {
    	return wt_;
    }
    public DataType getDataType()
    {
        return DataType.kWideLineSegmentList;
    }
    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;

        if( wtBase != null &&
            this.getClass().isInstance( wtBase ) )
        {
        	WTWideLineSegmentList otherWT = (WTWideLineSegmentList)wtBase;
        	// When both lists are non-null they must match in length and element by element; when
        	// either is null they are equal only if both are, whatever their arrays hold.
        	if( !wt_.isNull && !otherWT.getWireType().isNull )
        	{
        		if( wt_.list.length == otherWT.getWireType().list.length)
        		{
        			//assume true unless we find otherwise.
        			retVal = true;
        			WTWideLineSegment[] thisList = this.getList();
        			WTWideLineSegment[] otherList = otherWT.getList();
        			// Two empty non-null lists pass the length check, the loop runs zero times,
        			// and retVal stays true.
        			for( int i = 0; i < wt_.list.length; ++i )
        			{
        				// Each element goes through WTWideLineSegment.equals, so widths must match
        				// exactly.
        				retVal = thisList[i].equals( otherList[i] );
        				if( !retVal )
        				{
        					//we found one that wasn't equal. Get out of here.
        					break;
        				}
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

    public ErrorType setAny( Any any )
    {
        ErrorType err = ErrorType.kOk;
        try
        {
            if( any == null )
            {
               // Unlike the single-segment classes, a null Any is not an error: err stays kOk and
               // the list becomes a null list with an empty array.
               wt_ = new vdm.WTWideLineSegmentList( true, new vdm.WTWideLineSegment[0] );
            }
            else
                wt_ = vdm.WTWideLineSegmentListHelper.extract( any );
        }
        catch( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch( SystemException e )
        {
            ixsarix.ErrorFunnel.funnelError( this, e, "Construct WTWideLineSegmentList" );
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    public WTWideLineSegment[] getList()
    {
        WTWideLineSegment[] list = null;
        // A null list yields null rather than an empty array; toByteArray checks for this.
        if( !wt_.isNull )
        {
            list = new WTWideLineSegment[wt_.list.length];
            for( int i = 0; i < wt_.list.length; i++ )
                list[i] = new WTWideLineSegment( wt_.list[i] );
        }
        return list;
    }
    public void setList( WTWideLineSegment[] list )
    {
        // In both branches isNull is cleared, so even a null argument leaves a present, empty
        // list.
        if( list == null )
            wt_.list = new vdm.WTWideLineSegment[0];
        else
        {
            wt_.list = new vdm.WTWideLineSegment[list.length];
            for( int i = 0; i < wt_.list.length; i++ )
                wt_.list[i] = list[i].getWireType();
        }
	wt_.isNull = false;
    }
    public byte[] toByteArray()
    {
        byte[] byteData = null;
        try 
        {
            ByteArrayOutputStream  byteStream = new ByteArrayOutputStream();
	        DataOutputStream        stream = new DataOutputStream(byteStream);
	        // The header matches a single segment's record (version 3 and data type), followed by
	        // the element count.
	        stream.writeInt(3); // record version number 3
	        stream.writeInt(getDataType().value());
        	WTWideLineSegment[] segs = getList();
        	// A null list is written with count 0, so reading it back gives a non-null empty list,
        	// and isNull is lost.
        	if (segs != null)
        	{
            	stream.writeInt(segs.length);
	        	for (int i=0; i<segs.length; i++)
	        	{
	        	    WTWideLineSegment seg = segs[i];
	        	    // Each element writes its own version and type ints, so each element takes
	        	    // exactly 48 bytes.
	        	    seg.toStream(stream);
	        	}
        	}
        	else
        	{
            	stream.writeInt(0); // length is 0 (empty list)
        	}
        	stream.flush();
        	stream.close();
        	byteData = byteStream.toByteArray();
        } 
        catch(IOException ex) 
        {
            // Any IOException gives null instead of an exception.
            byteData = null;
        }
        return byteData;
    }

    public WTWideLineSegmentList( byte[] byteData ) throws IllegalArgumentException, IOException
    {
        // Null data gives an empty non-null list, with no error.
        if( byteData == null )
        {
            vdm.WTWideLineSegment[] wtlist = new vdm.WTWideLineSegment[0];
            wt_ = new vdm.WTWideLineSegmentList( false, wtlist );
        }
        else
        {
			ByteArrayInputStream    bais   = new ByteArrayInputStream(byteData);
			DataInputStream         stream = new DataInputStream(bais);
    
			// DataOutputStream writes ints big-endian, so read them the same way
	        stream.readInt(); // record version, not checked
	        int datatype = stream.readInt();
	        // Any data type other than 43 is rejected. The list version is not checked, but each
	        // element's version is checked by the segment constructor.
	        if (datatype != 43)
					throw new IllegalArgumentException("wrong datatype");
			int numSegs = stream.readInt();
			// each segment record holds two ints and five doubles
			if (numSegs < 0 || numSegs > stream.available() / (2 * 4 + 5 * 8))
					throw new IllegalArgumentException("invalid segment count " + Integer.toString(numSegs));
			vdm.WTWideLineSegment[] wtSegs = new vdm.WTWideLineSegment[numSegs];
			for (int i=0; i<numSegs; i++)
			{
			    // Each read throws IllegalArgumentException for an element version other than 3,
			    // or EOFException if the data ends early; element data types are not checked.
			    WTWideLineSegment seg = new WTWideLineSegment(stream);
			    wtSegs[i] =seg.getWireType();
			}			
			// A list read from bytes is never null, even when its count is 0.
			wt_ = new vdm.WTWideLineSegmentList(false, wtSegs);
        }        

    }

}
