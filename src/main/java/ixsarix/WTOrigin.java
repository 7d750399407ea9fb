/*
 * Wraps a vdm.WTOrigin wire struct, a point plus an angle, and gives it two encodings: a CORBA Any
 * through the generated helper, and a fixed binary layout written with DataOutputStream. The
 * binary form is an int version (3), an int data type code, then x, y and angle as doubles, 32
 * bytes in all. toStream and toByteArray write this form, and the stream and byte-array
 * constructors read it back, rejecting other versions and type codes. Accessors read and write the
 * wrapped struct directly, while getPoint returns a new WTPoint built from the stored coordinates.
 */
package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class WTOrigin implements ixsarix.WTBase
{
    // Constructors
    public WTOrigin()
    {
		// The default origin is the point (0,0) with angle 0; a null byte array gives the same
		// value.
		wt_ = new vdm.WTOrigin(new vdm.WTPoint(0.0, 0.0), 0.0);
    }

    public WTOrigin(WTPoint pt, double angle)
    {
		// Keeps the struct returned by pt.getWireType rather than building a new point.
		wt_ = new vdm.WTOrigin(pt.getWireType(), angle);
    }

    public WTOrigin(vdm.WTOrigin wt)
    {
		wt_ = new vdm.WTOrigin(wt.pt, wt.angle);
    }
	
	public WTOrigin(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
	{
		// On failure wt_ stays null, and the error code is the only sign of it.
		err.value = setAny (any);
	}

	public Object clone ()
	{
		return new WTOrigin (wt_);
	}

    // Get typeless IDL data type corresponding to this object.
    public org.omg.CORBA.Any getAny(vdm.ErrorTypeHolder err)
    {
        org.omg.CORBA.Any any = null;
		err.value = vdm.ErrorType.kOk;
		
		if (null != wt_) 
		{
			try 
			{
				any = Orb.create_any();
				// BAD_OPERATION maps to kInvalidType, other system errors are funnelled and map to
				// kCommFailure, and a missing struct gives kObjectDoesNotExist with a null result.
				vdm.WTOriginHelper.insert(any, wt_);
			}
			catch (org.omg.CORBA.BAD_OPERATION badOp)
			{
				err.value = vdm.ErrorType.kInvalidType;
			}
			catch (org.omg.CORBA.SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTOrigin.getAny()" );
				err.value = vdm.ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = vdm.ErrorType.kObjectDoesNotExist;
		}
        return any;
    }

    public vdm.WTOrigin  getWireType()
    {
        return wt_;
    }

    public vdm.DataType getDataType()
    {
        return vdm.DataType.kOrigin;
    }

    public boolean equals(ixsarix.WTBase wtBase)
    {
		boolean retVal = false;
			
		// A null argument or one that is not a WTOrigin gives false.
		if (wtBase != null && getClass().isInstance(wtBase)) 
		{
			WTOrigin otherWT = (WTOrigin)wtBase;

			// Compare instance data one value at a time
			if( IxsaRix.IsEqual(wt_.angle, otherWT.getWireType().angle))
			{
				// Angles are compared with IxsaRix.IsEqual first, then the points through new
				// WTPoint copies with WTPoint.equals; the result is true only when both match.
				if(getPoint().equals(otherWT.getPoint()) )
					retVal = true;
			}
		}
		
		return retVal;
    }

	public vdm.ErrorType setAny(org.omg.CORBA.Any any)
	{
		vdm.ErrorType err = vdm.ErrorType.kOk;

		try
		{
			if (null == any)
			{		
				// Unlike the OCR parameter wrapper, a null Any counts as an error: kInvalidParm is
				// returned, yet wt_ is still reset to angle 0 at a default-constructed WTPoint.
				err = vdm.ErrorType.kInvalidParm;
				wt_ = new vdm.WTOrigin(new ixsarix.WTPoint().getWireType(), 0.0);
			}
			else
			{
				wt_ = vdm.WTOriginHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp)
		{
			err = vdm.ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTOrigin" );
			err = vdm.ErrorType.kCommFailure;
		}

		return err; 
	}
	
	public WTPoint getPoint()
	{
		// Returns a new WTPoint built from the stored coordinates, so changing the result does not
		// move this origin; use setPoint for that.
		return new WTPoint(wt_.pt.x, wt_.pt.y);
	}
	
	public void setPoint(WTPoint pt)
	{	 
		// Stores the point's struct itself, not a copy.
		wt_.pt = pt.getWireType();
	}

	public double  getAngle() 
	{
		return wt_.angle;
	}
	
	public void setAngle(double angle)
	{
		wt_.angle = angle;
	}
	
	 public void toStream(DataOutputStream stream) throws java.io.IOException
	 {
		 // Set version
		 stream.writeInt(3);
		 
		 // Data type
		 stream.writeInt(getDataType().value());
		 
		 // Instance data
		 WTPoint pt = getPoint();
		 // The bytes come out in big-endian order, as DataOutputStream writes them: 4 for the
		 // version, 4 for the type code, then 8 each for x, y and angle, giving 32. Both reading
		 // constructors expect exactly this order.
		 stream.writeDouble(pt.getX());
		 stream.writeDouble(pt.getY());
		 stream.writeDouble(getAngle());
	 }
	 
	 public byte[] toByteArray() 
	 {
		// Returns the encoded bytes, or null if writing throws an IOException.
		byte[] byteData = null;

		try
		{
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(byteStream);
			
			toStream(stream);
			
			stream.flush();
			stream.close();
			
			byteData = byteStream.toByteArray();
		}
		catch (java.io.IOException ex)
		{
			byteData = null;
		}

		return byteData;
	}
		
	  /**
	   * Reads one origin from a stream the caller owns and leaves it open. The version is read
	   * before the type check, so a wrong type code fails even when the version is 3, and input
	   * too short for a field ends in an EOFException from DataInputStream.
	   */
	  public WTOrigin(DataInputStream stream) throws IllegalArgumentException, java.io.IOException
	  {
		  // Read version 
		  int version = stream.readInt();
	   
		  // Read and validate data type 
		  int datatype = stream.readInt();
		  // Any type code other than 16 throws IllegalArgumentException before instance data is
		  // read.
		  if(datatype != 16)
			  throw new IllegalArgumentException("wrong datatype");
	  
		  // Read instance data
		  switch (version)
		  {
		  case 3:
			  {
					double x = stream.readDouble();
					double y = stream.readDouble();
					double angle = stream.readDouble();
					wt_ = new vdm.WTOrigin(new vdm.WTPoint(x,y), angle);
					break;
			  }
		  default:
			  // Only version 3 is decoded, so any other version throws IllegalArgumentException.
			  throw new IllegalArgumentException ("Requires version 3, read version " +
				  Integer.toString (version));
		  }
	  }
	
		public WTOrigin(byte[] byteData) throws IllegalArgumentException, java.io.IOException
		{
			// A null array is accepted and gives the default origin instead of an exception.
			if( null == byteData )
			{
				wt_ = new vdm.WTOrigin(new vdm.WTPoint(0.0, 0.0), 0.0);
			}
			else
			{
				ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
				DataInputStream stream = new DataInputStream(bais);
				
				// Read version 
				int version = stream.readInt();
				 
				// Read and validate data type 
				int datatype = stream.readInt();
				if(datatype != 16)
					throw new IllegalArgumentException("wrong datatype");
			  
				// Read instance data
				switch (version)
				{
				case 3:
					{
						double x = stream.readDouble();
						double y = stream.readDouble();
						double angle = stream.readDouble();
						
						// The stream is closed after the three doubles are read, and also before
						// the throw in the version branch.
						stream.close();
						wt_ = new vdm.WTOrigin(new vdm.WTPoint(x,y), angle);
					}
				  break;
				default:
					stream.close();
					throw new IllegalArgumentException ("Requires version 3, read version " +
						Integer.toString (version));
				}
			}
		}
	
	
	/**
	 * Set by every constructor path except a failed setAny or Any constructor, which leaves it
	 * null.
	 */
	private vdm.WTOrigin wt_ = null;
}
