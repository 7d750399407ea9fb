package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTAngleRangeHelper;

/** The WTAngleRange class wraps an AngleRange as an AnyWrapper
 * This wrapper provides an object that can be in a CORBA.Any.
 */
public class WTAngleRange implements WTBase
{
    /**
     * Construct a default WTAngleRange object
     * Defaults to nominal 0.0 with plus/minus 1.1
     */
    public WTAngleRange()
    {
    	// With nominal 0.0 and plus and minus of 1.1, this spans -1.1 to 1.1 with both ends
    	// inclusive.
    	wt_ = new vdm.WTAngleRange(0.0, 1.1, 1.1, true, true);
    }

	/**
	 * Constructs a <code>WTAngleRange</code> with the specified values.
	 */
    public WTAngleRange(double nominal, double plus, double minus, boolean inclusiveStart, boolean inclusiveEnd)
    {
		wt_ = new vdm.WTAngleRange(nominal, plus, minus, inclusiveStart, inclusiveEnd);
    }

	/**
	 * Constructor
	 * @param range The range value (nominal; plus = minus = half of it)
	 */  
	public WTAngleRange( double range )
	{
		// nominal is the range value; plus/minus are half the range
		wt_ = new vdm.WTAngleRange( range, range/2.0, range/2.0, false, false );
	}

    /**
     * Construct a WTAngleRange object given the wireType.
     */
    public WTAngleRange(vdm.WTAngleRange angleRange)
    {
    	// The struct is shared, not copied, so setters on this wrapper change the caller's struct.
    	this.wt_ = angleRange;
    }

    /**
     * wt_ is left null if setAny fails with an exception; check err before using the object.
     */
    public WTAngleRange(Any any, ErrorTypeHolder err)
    {
    	err.value = setAny(any);
    }

	@Override
	public Object clone()
	{
		// The clone shares the same wire struct, so setters on either object affect both.
		return new WTAngleRange(wt_);
	}

    /** returns an Any containing this value
     * @return the Any with the value
     */
	@Override
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;

		err.value = ErrorType.kOk;

		// A null wt_ (from a failed Any construction) gives kObjectDoesNotExist and a null Any.
		if (wt_ != null)
		{
			try
			{
				any = Orb.create_any();
				WTAngleRangeHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp)
			{
				// BAD_OPERATION is a SystemException, so this catch must stay before the general
				// one.
				err.value = ErrorType.kInvalidType;
			}
        	catch (SystemException e)
        	{
        		ErrorFunnel.funnelError(this, e, "WTAngleRange.getAny()");
        		err.value = vdm.ErrorType.kCommFailure;
        	}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

    /** returns the vdm.WTAngleRange
     * @return the wireType
     */
    public vdm.WTAngleRange getWireType()
    {
        return wt_;
    }

	/** getDataType
	 * @return DataType
	 */
	@Override
	public DataType getDataType()
	{
		return DataType.kAngleRange;
	}

	/** equals
	 * Deep compare
	 * @return true/false
	 */
	@Override
	public boolean equals(WTBase wtBase)
	{
        boolean retVal = false;

        // isInstance also accepts subclasses of this class.
        if (wtBase != null && this.getClass().isInstance(wtBase))
 		{
			WTAngleRange otherWT = (WTAngleRange)wtBase;

			// Exact double comparison: values differing only by rounding are unequal. This
			// overloads equals(WTBase) rather than overriding Object.equals.
			if ( 	wt_.inclusiveEnd == otherWT.getWireType().inclusiveEnd &&
					wt_.inclusiveStart == otherWT.getWireType().inclusiveStart &&
					wt_.minus == otherWT.getWireType().minus &&
					wt_.nominal == otherWT.getWireType().nominal &&
					wt_.plus == otherWT.getWireType().plus)
			{
				retVal = true;
			}
		}
		return retVal;
	}

	/** setAny
	 * Sets the wireformat to the generic Any's data
	 */
	@Override
	public ErrorType setAny(Any any)
	{
		ErrorType err = ErrorType.kOk;

		try
		{
            if (any == null)
            {
				err = ErrorType.kInvalidParm;
				// A null Any leaves a zero range, with both ends inclusive, and returns
				// kInvalidParm.
				wt_ = new vdm.WTAngleRange(0.0, 0.0, 0.0, true, true);
			}
            else 
            {
            	// On a type mismatch the extract call throws, and wt_ keeps its previous value.
            	wt_ = WTAngleRangeHelper.extract( any );
            }
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTAngleRange");
			err = ErrorType.kCommFailure;
		}

		return err;
    }


	public double getNominal()
	{
		return wt_.nominal;
	}

	public void setNominal(double nom)
	{
		wt_.nominal = nom;
	}

	public double getPlus()
	{
		return wt_.plus;
	}

	public void setPlus(double plus)
	{
		wt_.plus = plus;
	}

	public double getMinus()
	{
		return wt_.minus;
	}

	public void setMinus(double minus)
	{
		wt_.minus = minus;
	}

	public boolean getInclusiveStart()
	{
		return wt_.inclusiveStart;
	}

	public void setInclusiveStart(boolean inc)
	{
		wt_.inclusiveStart = inc;
	}

	public boolean getInclusiveEnd()
	{
		return wt_.inclusiveEnd;
	}

	public void setInclusiveEnd(boolean inc)
	{
		wt_.inclusiveEnd = inc;
	}


    private vdm.WTAngleRange wt_;

}
