/*
 * Wraps a vdm.WTCorner wire struct, which holds a corner point, an included angle and a bisector
 * vector, and converts it to and from CORBA Any values through WTCornerHelper. Constructors fill
 * wt_ from wrappers, from another wire struct or from an Any. Getters return new wrappers built
 * from the wire fields, and setters store wire objects taken from wrappers.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCornerHelper;

public class WTCorner implements WTBase
{
	private vdm.WTCorner wt_ = null;

	/**
	 * The default corner has an included angle of 1.0 and default-constructed point and bisector.
	 */
	public WTCorner()
	{
		WTPoint wtp = new WTPoint();
		double includedAngle = 1.0;
		WTVector bisector = new WTVector();

		wt_ = new vdm.WTCorner
		(
							wtp.getWireType(),
							includedAngle,
							bisector.getWireType()
		);
	}
	public WTCorner(WTPoint cornerPt, double includedAngle, WTVector bisector )
	{
		wt_ = new vdm.WTCorner
		(
							cornerPt.getWireType(),
							includedAngle,
							bisector.getWireType()
		);
	}
	public WTCorner( vdm.WTCorner wt )
	{
		wt_ = new vdm.WTCorner
		(
																			wt.cornerPt,
																			wt.includedAngle,
																			wt.bisector
		);
	}
	public WTCorner(Any any, ErrorTypeHolder err)
	{
		err.value = setAny(any);
	}
	public Object clone()
	{
		return new WTCorner(wt_);
	}
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;

		if(wt_ != null)
		{
			try
			{
				any = Orb.create_any();
				WTCornerHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(SystemException e)
			{
				ErrorFunnel.funnelError(this, e,
										"WTCorner.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}
	public vdm.WTCorner getWireType()
	{
		return wt_;
	}
	public DataType getDataType()
	{
		return DataType.kUnknownType;
	}
	/**
	 * There is no isNull flag to consult. Equality needs equal corner points and bisectors,
	 * compared by the wrapper equals, and an exactly equal included angle.
	 */
	public boolean equals( WTBase wtBase )
	{
		boolean retVal = false;

		if(wtBase != null)
		{
			if(getClass().isInstance(wtBase))
			{
				WTCorner otherWT = (WTCorner)wtBase;

		   if
         (
                (getCornerPT().equals(otherWT.getCornerPT())) &&
								(wt_.includedAngle == otherWT.getWireType().includedAngle) &&
                (getBisector().equals(otherWT.getBisector()))
             )
					retVal = true;
			}
		}
		return retVal;
	}
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			// A null Any returns kInvalidParm but still leaves a default corner with a zero angle,
			// so wt_ is not null after this branch.
			if(any == null)
			{
				err = ErrorType.kInvalidParm;
				wt_ = new vdm.WTCorner
				(
							new WTPoint().getWireType(),
							0.,
							new WTVector().getWireType()
				);
			}
			else
				wt_ = WTCornerHelper.extract(any);
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e,
									"Construct WTCorner");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Getters and Setters
	 */

	public WTPoint getCornerPT()
	{
		// Builds a new WTPoint from the x and y values, so the caller gets a fresh wrapper on each
		// call.
		return new WTPoint(wt_.cornerPt.x, wt_.cornerPt.y);
	}

	public void setCornerPT(WTPoint pt)
	{
		wt_.cornerPt = pt.getWireType();
	}

	public double getIncludedAngle()
	{
		return wt_.includedAngle;
	}

	public void setIncludeAngle(double includedAngle)
	{
		wt_.includedAngle = includedAngle;
	}

	public WTVector getBisector()
	{
		// Builds a new vector wrapper from the stored xMag and yMag components.
		return new WTVector(wt_.bisector.xMag, wt_.bisector.yMag);
	}

	public void setBisector(WTVector bisector)
	{
		wt_.bisector = bisector.getWireType();
	}
}
