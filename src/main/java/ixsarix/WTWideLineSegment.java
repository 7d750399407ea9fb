/*
 * Wraps a CORBA wire struct for a line segment with a width as a WTBase, converting it to and from
 * a CORBA Any and to and from a fixed binary record. toStream writes that record and the
 * DataInputStream constructor reads it: a version int (3), a data-type int, then start x, start y,
 * end x, end y and width as doubles, 48 bytes in all. toByteArray and the byte-array constructor
 * run those two over in-memory streams, and WTWideLineSegmentList calls them for each element.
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
import vdm.WTWideLineSegmentHelper;

public class WTWideLineSegment implements WTBase
{
    // member data
    private vdm.WTWideLineSegment wt_ = null;

    // member functions
    public WTWideLineSegment()
    {
        // The default runs from (0,0) to (1.1,1.1) with width 0; the byte-array constructor builds
        // the same for null data.
        wt_ = new vdm.WTWideLineSegment(new vdm.WTLineSegment(new vdm.WTPoint(0, 0), new vdm.WTPoint(1.1, 1.1)), 0.0);
    }
    public WTWideLineSegment( WTLineSegment seg, double width )
    {
        wt_ = new vdm.WTWideLineSegment( seg.getWireType(), width );
    }
    public WTWideLineSegment( vdm.WTWideLineSegment wt )
    {
        // The new wrapper refers to the same seg object as wt and copies only the width, so a
        // clone shares its segment object with the original.
        wt_ = new vdm.WTWideLineSegment( wt.seg, wt.width );
    }
    public WTWideLineSegment( Any any, ErrorTypeHolder err )
    {
        err.value = setAny( any );
    }
    public Object clone()
    {
        return new WTWideLineSegment( wt_ );
    }
    public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;

        // err starts at kOk and changes only on failure; BAD_OPERATION must be caught before its
        // superclass SystemException to yield kInvalidType.
        err.value = ErrorType.kOk;
        if( wt_ != null )
        {
            try
            {
                any = ixsarix.Orb.create_any();
                vdm.WTWideLineSegmentHelper.insert( any, wt_ );
            }
            catch( BAD_OPERATION badOp )
            {
                err.value = ErrorType.kInvalidType;
            }
            catch( SystemException e )
            {
                ixsarix.ErrorFunnel.funnelError( this, e, "WTWideLineSegment.getAny()" );
                err.value = ErrorType.kCommFailure;
            }
        }
        else
            err.value = ErrorType.kObjectDoesNotExist;

        return any;
    }
    public vdm.WTWideLineSegment getWireType()
    {
    	return wt_;
    }
    public DataType getDataType()
    {
        return DataType.kWideLineSegment;
    }
    /**
     * Segments are compared through WTLineSegment.equals, but width uses exact ==, so a width of
     * 0.1+0.2 differs from one of 0.3.
     */
    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;

        if( wtBase != null &&
            this.getClass().isInstance( wtBase ) )
        {
        	WTWideLineSegment otherWT = (WTWideLineSegment)wtBase;
        	if( getLineSegment().equals( otherWT.getLineSegment()) &&
        		getWidth() == otherWT.getWidth())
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
                err = ErrorType.kInvalidParm;
                // A null Any yields the no-argument WTLineSegment with width 0 and returns
                // kInvalidParm; a failed extraction leaves wt_ unchanged.
                wt_ = new vdm.WTWideLineSegment(new WTLineSegment().getWireType(), 0.0);
            }
            else
                wt_ = vdm.WTWideLineSegmentHelper.extract( any );
        }
        catch( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch( SystemException e )
        {
            ixsarix.ErrorFunnel.funnelError( this, e, "Construct WTWideLineSegment" );
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    public WTLineSegment getLineSegment()
    {
    	return new WTLineSegment( wt_.seg );
    }
    public void setLineSegment( WTLineSegment seg )
    {
    	wt_.seg = seg.getWireType();
    }
    public double getWidth()
    {
    	return wt_.width;
    }
    public void setWidth( double width )
    {
    	wt_.width = width;
    }
    public byte[] toByteArray()
    {
        // Any IOException makes this return null instead of throwing, so callers must check the
        // result.
        byte[] byteData = null;
        try 
        {
        	ByteArrayOutputStream  byteStream = new ByteArrayOutputStream();
            DataOutputStream        stream = new DataOutputStream(byteStream);
            toStream(stream);
        	// Flushing before toByteArray pushes any bytes buffered in the data stream into
        	// byteStream.
        	stream.flush();
        	stream.close();
        	byteData = byteStream.toByteArray();
        } 
        catch(IOException ex) 
        {
            byteData = null;
        }
        return byteData;
    }

    public void toStream(DataOutputStream stream) throws IOException {
        // The stream constructor accepts only version 3, so this number and the read side must
        // change together.
        stream.writeInt(3); // record version number 3
        // The reader consumes this int without checking it.
        stream.writeInt(getDataType().value());
        WTPoint startPt = getLineSegment().getStartPt();
        WTPoint endPt = getLineSegment().getEndPt();
        stream.writeDouble(startPt.getX());
        stream.writeDouble(startPt.getY());
        stream.writeDouble(endPt.getX());
        stream.writeDouble(endPt.getY());
        stream.writeDouble(getWidth());
    }

    public WTWideLineSegment( byte[] byteData ) throws IllegalArgumentException, IOException
    {
        // Null data gives the default segment instead of an error.
        if( byteData == null )
        {
            wt_ = new vdm.WTWideLineSegment(new vdm.WTLineSegment(new vdm.WTPoint(0, 0), new vdm.WTPoint(1.1, 1.1)), 0.0);
        }
        else
        {
            // deserialize
            ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
            DataInputStream stream = new DataInputStream(bais);
            // Parses through the stream constructor into a temporary and adopts its struct; bytes
            // after the first 48 are ignored, and shorter data makes readInt or readDouble throw
            // EOFException.
            WTWideLineSegment seg = new WTWideLineSegment(stream);
            this.wt_ = seg.wt_;
        }
    }

    public WTWideLineSegment(DataInputStream stream ) throws IllegalArgumentException, IOException {
	// Reads one record from the stream's current position and stops right after it, which lets the
	// list read records back to back.
	int version = stream.readInt();
	stream.readInt(); // data type, not checked
	switch (version) {
		case 3:
	        double x1 = stream.readDouble();
	        double y1 = stream.readDouble();
	        double x2 = stream.readDouble();
	        double y2 = stream.readDouble();
	        double width = stream.readDouble();
	        wt_ = new vdm.WTWideLineSegment(new vdm.WTLineSegment(new vdm.WTPoint(x1, y1), new vdm.WTPoint(x2, y2)), width);
        	break;
		default:
			// Any other version number throws here after the two header ints (8 bytes) have been
			// consumed.
			throw new IllegalArgumentException("Requires version 3, read version " + Integer.toString(version));
	}
    }
}
