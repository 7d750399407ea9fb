/*
 * Wraps a generated vdm.WTContourModel wire struct so the program can build, compare and move
 * contour models through CORBA Any values. Every constructor fills the private wt_ field in one of
 * three ways: from wrapper objects' wire types, from an existing wire struct, or by extracting
 * from an Any through setAny. getAny and setAny convert between wt_ and an Any with
 * WTContourModelHelper and report the outcome as ErrorType codes rather than throwing. Getters
 * wrap wire sub-objects in new wrapper instances, and setters store into wt_ whatever the given
 * wrapper's getWireType returns.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTContourModelHelper;

public class WTContourModel implements WTBase
{
	/**
	 * Every method reads and writes this struct, and setters change it in place. Holders of the
	 * object returned by getWireType therefore see later setter changes, until setAny assigns a
	 * new struct.
	 */
	private vdm.WTContourModel wt_ = null;

	/**
	 * Builds a non-null model from default-constructed contour list, origin, angle range and point
	 * list wrappers. Bin resolution and deviation are both 1.0, and symmetry is off.
	 */
	public WTContourModel()
	{
		WTContourList wtcl = new WTContourList();
		WTOrigin wto = new WTOrigin();
		double binRes = 1.0;
		double binDev = 1.0;
		WTAngleRange wtar = new WTAngleRange();
		boolean symmetry = false;
		WTPointList wtpl = new WTPointList();

		// binDev goes into the maxDev slot of the wire struct.
		wt_ = new vdm.WTContourModel(     false,
										wtcl.getWireType(),
										wto.getWireType(),
										binRes,
										binDev,
										wtar.getWireType(),
										symmetry,
										wtpl.getWireType()
										);
	}
	public WTContourModel
	(
														WTContourList	contours,
														WTOrigin			refPt,
														double				binRes,
														double				maxDev,
														WTAngleRange	angleRange,
														boolean				symmetry,
														WTPointList		nonEdgePoints
	)
	{
		// Only a null contour list is replaced, by a default-constructed WTContourList. refPt,
		// angleRange and nonEdgePoints are dereferenced without a check, so they must be non-null.
		if(contours == null)
			wt_ = new vdm.WTContourModel
			(
																									false,
																									new WTContourList().getWireType(),
																									refPt.getWireType(),
																									binRes,
																									maxDev,
																									angleRange.getWireType(),
																									symmetry,
																									nonEdgePoints.getWireType()
			);
		else
			wt_ = new vdm.WTContourModel
			(
																									false,
																									contours.getWireType(),
																									refPt.getWireType(),
																									binRes,
																									maxDev,
																									angleRange.getWireType(),
																									symmetry,
																									nonEdgePoints.getWireType()
			);
	}
	/**
	 * Makes a new wire object with the isNull flag of wt, but it shares the contour, point and
	 * range objects of wt, so changing those through either wrapper changes both.
	 */
	public WTContourModel( vdm.WTContourModel wt )
	{
		wt_ = new vdm.WTContourModel
		(
																								wt.isNull,
																								wt.contours,
																								wt.refPt,
																								wt.binRes,
																								wt.maxDev,
																								wt.angleRange,
																								wt.symmetry,
																								wt.nonEdgePoints
		);
	}
	/**
	 * err always holds setAny's result. If extraction fails, wt_ stays null, and a later getAny
	 * then reports kObjectDoesNotExist.
	 */
	public WTContourModel(Any any, ErrorTypeHolder err)
	{
		err.value = setAny(any);
	}
	/**
	 * Goes through the wire-type constructor, so the clone shares sub-objects with this instance
	 * and keeps the same isNull flag.
	 */
	public Object clone()
	{
		return new WTContourModel(wt_);
	}
	/**
	 * When wt_ is null, returns null with kObjectDoesNotExist. If insert throws BAD_OPERATION
	 * after create_any succeeded, the created but unfilled Any is still returned, along with
	 * kInvalidType.
	 */
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;

		if(wt_ != null)
		{
			try
			{
				any = Orb.create_any();
				WTContourModelHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(SystemException e)
			{
				ErrorFunnel.funnelError(this, e,
										"WTContourModel.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
			err.value = ErrorType.kObjectDoesNotExist;

		return any;
	}
	public vdm.WTContourModel getWireType()
	{
		return wt_;
	}
	public DataType getDataType()
	{
		return DataType.kContourModel;
	}
	/**
	 * Two non-null models are equal only when all seven fields match. Nested objects are compared
	 * with the wrapper getters' equals, and doubles and symmetry with ==, so a NaN binRes never
	 * matches.
	 */
	public boolean equals( WTBase wtBase )
	{
		boolean retVal = false;

		if(wtBase != null)
		{
			if(getClass().isInstance(wtBase))
			{
				WTContourModel otherWT = (WTContourModel)wtBase;

				// If either side is flagged null, the fields are ignored and the models are equal
				// only when both are flagged null.
				if(wt_.isNull == false && otherWT.getWireType().isNull == false)
				{
					if
					(
							(getAngleRange().equals(otherWT.getAngleRange())) &&
							(wt_.binRes == otherWT.getWireType().binRes) &&
							(getContours().equals(otherWT.getContours())) &&
							(getNonEdgePoints().equals(otherWT.getNonEdgePoints())) &&
							(wt_.maxDev == otherWT.getWireType().maxDev) &&
							(getRefPt().equals(otherWT.getRefPt())) &&
							(wt_.symmetry == otherWT.getWireType().symmetry)
					)
						retVal = true;
				}
				else if(wt_.isNull == otherWT.getWireType().isNull)
					retVal = true;
			}
		}
		return retVal;
	}
	/**
	 * A null Any gives a placeholder struct flagged null, with null-flagged empty contour and
	 * point lists, zeroed numbers and symmetry true, and the method still returns kOk. A non-null
	 * Any replaces wt_ with the extracted struct, while a throwing extraction leaves wt_ as it
	 * was.
	 */
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		// BAD_OPERATION is a SystemException subclass, so its catch has to come first for it to
		// map to kInvalidType.
		try
		{
			if(any == null)
			{
				wt_ = new vdm.WTContourModel
				(
																						true,
																						new vdm.WTContourList(
																							true,
																							new vdm.WTContour[0]),
																						new WTOrigin().getWireType(),
																						0.,
																						0.,
																						new WTAngleRange().getWireType(),
																						true,
																						new vdm.WTPointList(
																							true,
																							new vdm.WTPoint[0])
				);
			}
			else
				wt_ = WTContourModelHelper.extract(any);
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			// Any other SystemException is passed to ErrorFunnel with this context label and
			// reported as kCommFailure.
			ErrorFunnel.funnelError(this, e,
									"Construct WTContourModel");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Getters and Setters
	 */

	public WTContourList getContours()
	{
		// Wraps each wire contour in a new WTContour, then wraps the array in a new WTContourList.
		// An empty wire list gives an empty result, and wt_.contours.list must be non-null.
		WTContour[] list = new WTContour[wt_.contours.list.length];
		for(int i = 0; i < list.length; ++i)
			list[i] = new WTContour(wt_.contours.list[i]);
		return new WTContourList(list);
	}

	public void setContours(WTContourList list)
	{
		// Stores whatever list.getWireType() returns, so a null argument throws
		// NullPointerException.
		wt_.contours = list.getWireType();
	}

	public WTPointList getNonEdgePoints()
	{
		// Each call returns a new wrapper around the current wire point list.
		return new WTPointList(wt_.nonEdgePoints);
	}

	public void setNonEdgePoints(WTPointList list)
	{
		wt_.nonEdgePoints = list.getWireType();
	}

	public WTOrigin getRefPt()
	{
		return new WTOrigin(wt_.refPt);
	}

	public void setRefPt(WTOrigin refPt)
	{
		wt_.refPt = refPt.getWireType();
	}

	public double getBinRes()
	{
		return wt_.binRes;
	}

	public void setBinRes(double binRes)
	{
		wt_.binRes = binRes;
	}

	public double getMaxDev()
	{
		return wt_.maxDev;
	}

	public void setMaxDev(double maxDev)
	{
		wt_.maxDev = maxDev;
	}

	public WTAngleRange getAngleRange()
	{
		return new WTAngleRange(wt_.angleRange);
	}

	/**
	 * This setRefPt overload takes an angle range and assigns angleRange, leaving refPt unchanged.
	 */
	public void setRefPt(WTAngleRange angleRange)
	{
		wt_.angleRange = angleRange.getWireType();
	}

	public boolean getSymmetry()
	{
		return wt_.symmetry;
	}

	public void setSymmetry(boolean symmetry)
	{
		wt_.symmetry = symmetry;
	}
}
