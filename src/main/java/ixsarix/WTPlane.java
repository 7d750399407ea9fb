/*
 * Wraps a vdm.WTPlane struct of four doubles a, b, c and d, and converts it to and from a CORBA
 * Any. BAD_OPERATION gives kInvalidType; other SystemExceptions go to ErrorFunnel and give
 * kCommFailure. The getters and setters read and write the live struct, so their changes show in
 * later getAny and equals calls.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPlaneHelper;

/** Wrapper class implementing WTPlane.IDL */
public class WTPlane implements WTBase
{
	
	/**
	 * Every getter and setter works on this struct directly, so it must be non-null. It is null
	 * only after a failed extract in the Any constructor.
	 */
	private transient vdm.WTPlane wt_ = null;

	// default constructor
	public WTPlane()
	{
		wt_ = new vdm.WTPlane(
		    0.0,
		    0.0,
		    0.0,
		    0.0
		    );
	}

	// assigned value constructor
	public WTPlane(
		double a,
		double b,
		double c,
		double d
		)
	{
		wt_ = new vdm.WTPlane(
		    a,
		    b,
		    c,
		    d
		    );
	}
	
	// copy constructor ( copy by reference ) 
	public WTPlane(vdm.WTPlane plane)
	{
		// Copies the four coefficients into a new struct, so the argument and this wrapper share
		// no state.
		wt_ = new vdm.WTPlane(
		    plane.a,
		    plane.b,
		    plane.c,
		    plane.d
		    );
	}

	// constructor using an Any object
	public WTPlane(org.omg.CORBA.Any any, ErrorTypeHolder err)
	{
		// err must be non-null. A null any yields an all-zero plane and the status kInvalidParm.
		err.value = setAny(any);
	}

	@Override
	public Object clone()
	{
		// The clone gets its own struct with the same four values.
		return new WTPlane(wt_);
	}

	// Data encapuslated by WTPlane 
	@Override
	public org.omg.CORBA.Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;

		if (wt_ != null) // must point to a struct
		{
			try
			{
				any = Orb.create_any ();
				WTPlaneHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTPlane.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	// access local wire type structure
	public vdm.WTPlane getWireType()
	{
		// Returns the live struct, not a copy. equals reads the other plane's values through this
		// method.
		return wt_;
	}


	// Unique data type identifier
	@Override
	public DataType getDataType()
	{
		return DataType.kPlane;
	}

	// Data equality method
	@Override
	public boolean equals(WTBase wtBase)
	{
		boolean retVal = false;

		if (wtBase != null && getClass().isInstance(wtBase))
		{

			WTPlane otherWT = (WTPlane)wtBase;

			// Coordinates are compared through IxsaRix.IsEqual rather than ==, unlike the
			// pattern-sort parameters.
			if (IxsaRix.IsEqual(wt_.a, otherWT.getWireType().a) && IxsaRix.IsEqual(wt_.b, otherWT.getWireType().b) && IxsaRix.IsEqual(wt_.c, otherWT.getWireType().c) && IxsaRix.IsEqual(wt_.d, otherWT.getWireType().d))
			{
				retVal = true;
			}
		}
		return retVal;
	}

	@Override
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			if (any == null) // treat missing data as default value
			{
				// Missing data resets the plane to all zeros, yet still reports kInvalidParm.
				err = ErrorType.kInvalidParm;
				wt_ = new vdm.WTPlane(
				    0.0,
				    0.0,
				    0.0,
				    0.0
				    );
			}
			else
			{
				// If extract throws, the assignment is skipped and the earlier wt_ is kept.
				wt_ = WTPlaneHelper.extract(any);
			}
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTPlane");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public double getA()
	{
		return wt_.a;
	}

	public void setA(double a)
	{
		wt_.a = a;
	}
	public double getB()
	{
		return wt_.b;
	}

	public void setB(double b)
	{
		wt_.b = b;
	}
	public double getC()
	{
		return wt_.c;
	}

	public void setC(double c)
	{
		wt_.c = c;
	}
	public double getD()
	{
		return wt_.d;
	}

	public void setD(double d)
	{
		wt_.d = d;
	}
}
