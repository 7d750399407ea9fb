/*
 * Wraps a vdm.WTColor triple of double channels r, g and b, and moves it in and out of a CORBA
 * Any. Unlike the list wrappers it has no null flag. A null Any is rejected with kInvalidParm but
 * still leaves black (0, 0, 0). Equality compares channels through IxsaRix.IsEqual.
 */
package ixsarix;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTColorHelper;

public class WTColor implements WTBase, Serializable
{
	/**
	 * Transient, so Java serialization does not write it. After default deserialization it is
	 * null, which getAny reports as kObjectDoesNotExist.
	 */
	private transient vdm.WTColor wt_;

	public WTColor()
	{
		// The default is black, with every channel 0.0.
		wt_ = new vdm.WTColor(0.0, 0.0, 0.0);
	}

	public WTColor(double r, double g, double b)
	{
		wt_ = new vdm.WTColor(r, g, b);
	}

	// Copy constructor
	public WTColor(vdm.WTColor in) 
	{
		// Copies the three channels into a new struct, so the two objects share no state.
		wt_ = new vdm.WTColor(in.r, in.g, in.b);
	}
	
	public WTColor(Any any, ErrorTypeHolder err)
	{
		err.value =	setAny(any);
	}
	
	public Object clone()
	{
		// Since the constructor copies the channels, later setR, setG or setB calls on the clone
		// leave this object unchanged.
		return new WTColor(wt_);
	}
	
	public Any getAny(ErrorTypeHolder err)
	{
		Any any = null;
		err.value = ErrorType.kOk;
		if (null != wt_)
		{
			try
			{
				any = Orb.create_any();
				WTColorHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTColor.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}
		return any;
	}

	public vdm.WTColor getWireType()
	{
		return wt_;
	}

  public DataType getDataType()
  {
    return DataType.kColor;
  }

  public boolean equals(WTBase wtBase)
  {
    boolean retVal = false;

    // isInstance also accepts subclass instances. A null argument gives false.
    if ((wtBase != null) && (getClass().isInstance(wtBase))) 
    {
      WTColor otherWT = (WTColor)wtBase;
      // Channels are compared with IxsaRix.IsEqual, not ==, so near-equal doubles may match.
      if (IxsaRix.IsEqual(wt_.r, otherWT.getWireType().r) &&
          IxsaRix.IsEqual(wt_.g, otherWT.getWireType().g) &&
          IxsaRix.IsEqual(wt_.b, otherWT.getWireType().b)) 
     	{
        retVal = true;
      }
    }
    return retVal;
  }
		
	public ErrorType setAny(Any any)
	{
		ErrorType err =	ErrorType.kOk;
		try
		{
			if (null == any)
			{
				// The error code is set before wt_ is reset, so the caller gets kInvalidParm
				// together with a usable black color.
				err = ErrorType.kInvalidParm;
				wt_ = new vdm.WTColor(0.0, 0.0, 0.0);
			}
			else
			{
				// If extract throws, wt_ keeps its earlier value, or stays null when called from
				// the Any constructor.
				wt_ = WTColorHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTColor");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	public double getR()
	{
		return wt_.r;
	}
	
	public void setR(double r)
	{
		wt_.r = r;
	}
		
	public double getG()
	{
		return wt_.g;
	}

	public void	setG(double g)
	{
		wt_.g = g;
	}
	
	public double getB()
	{
		return wt_.b;
	}

	public void setB(double b)
	{
		wt_.b = b;
	}

}
