/*
 * Wraps a vdm.WTCircleCorrelationModel wire struct and moves it in and out of a CORBA Any. The
 * struct holds a null flag, a match sensitivity, an arc, a reference point, a training image and a
 * contour list. Constructors fill it from defaults or from wrapper objects by taking each
 * wrapper's wire type. Getters wrap the stored parts in new wrapper objects, and setters store the
 * argument's wire type. getAny and setAny report through ErrorType values: BAD_OPERATION becomes
 * kInvalidType, and other CORBA system exceptions are passed to ErrorFunnel and become
 * kCommFailure.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCircleCorrelationModelHelper;

public class WTCircleCorrelationModel implements WTBase
{
	/**
	 * The only state of the class. It stays null only when setAny fails inside the Any
	 * constructor, a case that getAny reports as kObjectDoesNotExist.
	 */
	private vdm.WTCircleCorrelationModel wt_ = null;

	/**
	 * Builds a non-null model with sensitivity 2 and default-constructed arc, origin, image and
	 * contour list.
	 */
	public WTCircleCorrelationModel()
	{
		WTWideCircularArc modelArc = new WTWideCircularArc();
		WTOrigin refPt = new WTOrigin();
		WTImage trainImage = new WTImage();
		WTContourList modelContours = new WTContourList();

		wt_ = new vdm.WTCircleCorrelationModel(
			false, 2, modelArc.getWireType(), refPt.getWireType(),
			trainImage.getWireType(), modelContours.getWireType()
		);
	}

	/**
	 * The contour list always starts as a default one, because the class offers no contour setter.
	 * A null wrapper argument throws NullPointerException at getWireType.
	 */
	public WTCircleCorrelationModel(
		int matchSensitivity, WTWideCircularArc modelArc, WTOrigin refPt,
		WTImage trainImage
	)
	{
		WTContourList modelContours = new WTContourList();
		wt_ = new vdm.WTCircleCorrelationModel(
			false, matchSensitivity, modelArc.getWireType(), refPt.getWireType(),
			trainImage.getWireType(), modelContours.getWireType()
		);
	}

	public WTCircleCorrelationModel(vdm.WTCircleCorrelationModel wt)
	{
		// The isNull flag of the source is carried over, so a copy of a null model reads as
		// null. The four parts are shared by reference, not copied.
		wt_ = new vdm.WTCircleCorrelationModel(
			wt.isNull, wt.matchSensitivity, wt.modelArc, wt.refPt, wt.trainImage,
			wt.modelContours
		);
	}

	/**
	 * setAny's result goes back through err, so callers must check err.value before they use the
	 * object.
	 */
	public WTCircleCorrelationModel(Any any, ErrorTypeHolder err)
	{
		err.value =	setAny(any);
	}
	
	/**
	 * Goes through the wire-type constructor, so the clone gets a new struct but holds the same
	 * part references as this one.
	 */
	public Object clone()
	{
		return new WTCircleCorrelationModel(wt_);
	}
	
	/**
	 * If create_any succeeds but insert throws, the returned Any is non-null but holds no value.
	 * Only err tells the caller that the call failed.
	 */
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;
		if (null != wt_)
		{
			try
			{
				any = Orb.create_any();
				WTCircleCorrelationModelHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTCircleCorrelationModel.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public vdm.WTCircleCorrelationModel getWireType()
	{
		return wt_;
	}

	public DataType getDataType()
	{
		return DataType.kCircleCorrelationModel;
	}
	
	/**
	 * Two null-flagged models are equal, and a null model never equals a non-null one. Model
	 * contours are not compared, so two models that differ only in contours are equal. isInstance
	 * also accepts subclass instances.
	 */
	public boolean equals(WTBase wtBase)
	{
		boolean retVal  = false;
		
		if (wtBase!=null)
		{
			if ((getClass().isInstance(wtBase)))
			{
				WTCircleCorrelationModel otherWT = (WTCircleCorrelationModel)wtBase;
				if (wt_.isNull||otherWT.getWireType().isNull)
				{
					if (wt_.isNull==otherWT.getWireType().isNull)
					{
						retVal = true;
					}
				}
				else
				{
					if ((getMatchSensitivity() == otherWT.getMatchSensitivity()) &&
					(getModelArc().equals(otherWT.getModelArc())) &&
					(getRefPt().equals(otherWT.getRefPt())) &&
					(getTrainImage().equals(otherWT.getTrainImage())))
					{
						retVal = true;
					}
				}
			}
		}
		return retVal;
	}
	
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;
		try
		{
			// A null Any yields a model flagged as null, with the same defaults as the no-arg
			// constructor, and err stays kOk.
			if(null == any)
			{
				wt_ = new vdm.WTCircleCorrelationModel(
					true, 2, new WTWideCircularArc().getWireType(),
					new WTOrigin().getWireType(), new WTImage().getWireType(),
					new WTContourList().getWireType()
				);
			}
			else
			{
				// If extract throws, wt_ keeps its previous value.
				wt_ = WTCircleCorrelationModelHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTCircleCorrelationModel");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	public int getMatchSensitivity()
	{
		return wt_.matchSensitivity;
	}
	
	public void setMatchSensitivity(int matchSensitivity)
	{
		wt_.matchSensitivity = matchSensitivity;
	}
	
	/**
	 * Each call returns a new wrapper around the stored wire part.
	 */
	public WTWideCircularArc getModelArc()
	{
		return new WTWideCircularArc(wt_.modelArc);
	}
	
	public void setModelArc(WTWideCircularArc modelArc)
	{
		wt_.modelArc = modelArc.getWireType();
	}
	
	public WTOrigin getRefPt()
	{
		return new WTOrigin(wt_.refPt);
	}
	
	/**
	 * Stores the reference point that getRefPt reads back.
	 */
	public void setModelRect(WTOrigin refPt)
	{
		wt_.refPt = refPt.getWireType();
	}
	
	public WTImage getTrainImage()
	{
		return new WTImage(wt_.trainImage);
	}
	
	public void setTrainImage(WTImage trainImage)
	{
		wt_.trainImage = trainImage.getWireType();
	}
		
	public WTContourList getModelContours()
	{
		return new WTContourList(wt_.modelContours);
	}

}
