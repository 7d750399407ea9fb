/*
 * Wraps one vdm.WTOCRVerificationParams wire struct of six fields and moves it in and out of CORBA
 * Any values. The fields are a verification type, a verify string, minimum and maximum lengths, a
 * fielding string and a compare string. Constructors build the struct from values, copy the fields
 * of another struct, or decode it from an Any through setAny, and getAny encodes it back with the
 * generated helper. Getters and setters work on the wrapped struct directly, and getWireType hands
 * out that same struct, so a change made through one path is seen through the other. Failures are
 * reported as vdm.ErrorType codes rather than thrown.
 */
package ixsarix;

public class WTOCRVerificationParams implements ixsarix.WTBase
{
    // Constructors
    public WTOCRVerificationParams()
    {
		// The default is verification type 1, lengths 3 and 3, and empty strings; setAny(null)
		// resets to the same six values.
		wt_ = new vdm.WTOCRVerificationParams(1, "", 3, 3, "", "");    
    }

    public WTOCRVerificationParams(int verificationType, String verifyString, int minLength, int maxLength, String fieldingString, String compareString)
    {
		wt_ = new vdm.WTOCRVerificationParams(verificationType, verifyString, minLength, maxLength, fieldingString, compareString);    
    }
    
    public WTOCRVerificationParams(vdm.WTOCRVerificationParams wt)
    {
		// Builds a new struct from wt's fields instead of keeping wt itself, so setters on this
		// wrapper write to its own struct.
		wt_ = new vdm.WTOCRVerificationParams(wt.verificationType, wt.verifyString, wt.minLength, wt.maxLength, wt.fieldingString, wt.compareString);
    }
	
	public WTOCRVerificationParams(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
	{
		// If decoding fails, wt_ keeps its initial null, so callers should check that err.value is
		// kOk before using the accessors.
		err.value = setAny (any);
	}

	public Object clone ()
	{
		// Passes the wrapped struct to the copying constructor, so the clone holds a separate
		// struct with equal field values.
		return new WTOCRVerificationParams (wt_);
	}

    // Get typeless IDL data type corresponding to this object.
    public org.omg.CORBA.Any getAny(vdm.ErrorTypeHolder err)
    {
        org.omg.CORBA.Any any = null;
		// Returns null with kObjectDoesNotExist when no struct is held; on success it returns the
		// filled Any with kOk.
		err.value = vdm.ErrorType.kOk;
		
		if (null != wt_) 
		{
			try 
			{
				// The Any is created before insertion, so if insert throws, the partly built Any
				// is still returned along with the error code.
				any = Orb.create_any();
				vdm.WTOCRVerificationParamsHelper.insert(any, wt_);
			}
			catch (org.omg.CORBA.BAD_OPERATION badOp)
			{
				// BAD_OPERATION is itself a CORBA SystemException, so its catch must stay above
				// the general one; it maps to kInvalidType, while other system errors are logged
				// through ErrorFunnel and map to kCommFailure.
				err.value = vdm.ErrorType.kInvalidType;
			}
			catch (org.omg.CORBA.SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTOCRVerificationParams.getAny()" );
				err.value = vdm.ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = vdm.ErrorType.kObjectDoesNotExist;
		}
        return any;
    }

    public vdm.WTOCRVerificationParams  getWireType()
    {
        return wt_;
    }

    public vdm.DataType getDataType()
    {
        return vdm.DataType.kOCRVerificationParams;
    }

    public boolean equals(ixsarix.WTBase wtBase)
    {
		boolean retVal = false;
			
		// isInstance also accepts subclasses of this class, and a null or differently typed
		// argument leaves the result false. The parameter type is WTBase, so this method overloads
		// Object.equals rather than overriding it.
		if (wtBase != null && getClass().isInstance(wtBase)) 
		{
			WTOCRVerificationParams otherWT = (WTOCRVerificationParams)wtBase;

			// Compare instance data one value at a time
			retVal = true;
			// The int fields are checked before the strings, and the first mismatch returns false;
			// the result stays true only when all six fields match.
			if (wt_.maxLength != otherWT.getWireType().maxLength ) {
				retVal = false;
				return retVal;
			}

			if (wt_.minLength != otherWT.getWireType().minLength ) {
				retVal = false;
				return retVal;
			}

			if (wt_.verificationType != otherWT.getWireType().verificationType ) {
				retVal = false;
				return retVal;
			}
			
			if ( !wt_.verifyString.equals(otherWT.getWireType().verifyString )) {
				retVal = false;
				return retVal;
			}

			if ( !wt_.fieldingString.equals(otherWT.getWireType().fieldingString )) {
				retVal = false;
				return retVal;
			}
			
			if ( !wt_.compareString.equals(otherWT.getWireType().compareString )) {
				retVal = false;
				return retVal;
			}
			
		}
		
		return retVal;
    }

	public vdm.ErrorType setAny(org.omg.CORBA.Any any)
	{
		// If the helper throws, wt_ is left as it was and only the returned code reports the
		// failure.
		vdm.ErrorType err = vdm.ErrorType.kOk;

		try
		{
			if (null == any)
			{		
				// A null Any is not treated as an error: it restores the default values and
				// returns kOk.
				wt_ = new vdm.WTOCRVerificationParams(1, "", 3, 3, "", "");    
			}
			else
			{
				wt_ = vdm.WTOCRVerificationParamsHelper.extract(any);
			}
		}
		catch (org.omg.CORBA.BAD_OPERATION badOp)
		{
			err = vdm.ErrorType.kInvalidType;
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTOCRVerificationParams" );
			err = vdm.ErrorType.kCommFailure;
		}

		return err; 
	}
	
	/**
	 * Each accessor reads or writes wt_ directly, so a constructor or a successful setAny must
	 * have set it first.
	 */
	public int	getVerificationType() { return wt_.verificationType; }
    public void setVerificationType(int verificationType) { wt_.verificationType = verificationType; }

    public String	getVerifyString() { return wt_.verifyString; }
    public void setVerifyString(String verifyString) { wt_.verifyString = verifyString; }

    public int	getMinLength() { return wt_.minLength; }
    public void setMinLength(int minLength) { wt_.minLength = minLength; }

    public int	getMaxLength() { return wt_.maxLength; }
    public void setMaxLength(int maxLength) { wt_.maxLength = maxLength; }
	
    public String	getFieldingString() { return wt_.fieldingString; }
    public void setFieldingString(String fieldingString) { wt_.fieldingString = fieldingString; }
	
    public String	getCompareString() { return wt_.compareString; }
    public void setCompareString(String compareString) { wt_.compareString = compareString; }
	
	/**
	 * The initializer runs before any constructor body, so the value assigned by a constructor or
	 * by setAny is not overwritten.
	 */
	private vdm.WTOCRVerificationParams wt_ = null;
}
