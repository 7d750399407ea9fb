package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTStringHelper;

/***
 * ixsarix wrapper class for a string.
 */
public class WTString implements WTBase {

	/**
	 * The default constructor for the object.  This creates an empty string.
	 */	
	public WTString() {
		byte[] tempStr = new byte[1];
		tempStr[0] = '\0';
			
		// The length includes the null terminator.
		wt_ = new vdm.WTString(tempStr, 1);
	}
	
	/**
	 * This constructor sets the text of the object using the given string.
	 */	
	public WTString(String str) {
		wt_ = new vdm.WTString();
		setStr(str);
	}
	
	/**
	 * The constructor for the object that takes a vdm wire type.
	 */	
	public WTString(vdm.WTString wt) {
		// The byte array is shared with wt, so the copy is shallow.
		wt_ = new vdm.WTString(wt.pptStr, wt.strLen);
	}

	/**
	 * The constructor for the object that takes an ORB Any.
	 */	
	public WTString(Any any, ErrorTypeHolder err) {
		err.value = setAny(any);
	}
	
	@Override
	public Object clone()
	{
		return new WTString(wt_);
	}
	
	/* (non-Javadoc)
	 * @see ixsarix.WTBase#setAny(org.omg.CORBA.Any)
	 */
	@Override
	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;
		
		try {
			if (any == null) {
				// A null Any still leaves a valid empty string but reports kInvalidParm.
				err = ErrorType.kInvalidParm;
				
				byte[] tempStr = new byte[1];
				tempStr[0] = '\0';
					
				// The length includes the null terminator.
				wt_ = new vdm.WTString(tempStr, 1);
			}
			else {
				wt_ = WTStringHelper.extract(any);
			}
		}
		catch (BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)  // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "Construct WTString");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/* (non-Javadoc)
	 * @see ixsarix.WTBase#getAny(vdm.ErrorTypeHolder)
	 */
	@Override
	public Any getAny(ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;
		
		if (wt_ != null) {
			try {		
				any = Orb.create_any();	
				WTStringHelper.insert(any, wt_);
			}
			catch (BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)  // bad either the orb or the conversion
			{
				ErrorFunnel.funnelError(this, e, "WTString.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else {
			err.value = ErrorType.kObjectDoesNotExist;
		}
	
		return any;
	}
	
	/**
	 * Get the wire type from the object.
	 * 
	 * @return The wire type.
	 */		
	public vdm.WTString getWireType() { 
	  return wt_; 
	}
	
	/**
	 * Retrieve the datatype for this object.
	 * 
	 * @return The datatype.
	 */	
	@Override
	public DataType getDataType() { 
	  return DataType.kString; 
	}
	
	/**
	 * Compares two WTString objects to determine of they are the same.
	 * 
	 * @param wtBase The WTString object to compare with.
	 * @return True if the two objects are the same.
	 */		
	@Override
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;
		
		if (wtBase != null && getClass().isInstance(wtBase)) {
			WTString otherWT = (WTString)wtBase;
			
			String str = getStr();
			
			// getStr() never returns null, so two empty strings compare equal.
			if (str != null && str.equals(otherWT.getStr())) {
				retVal = true;
			}
		}
		
		return retVal;
	}

	/**
	 * Retrieve the text of the string.
	 * 
	 * @return The text.
	 */		
	public String getStr()
	{
		String retVal = "";
		
		try {
			// String values converted to/from raw byte arrays should use UTF-8 encoding.
			// Use strLen-1 so the null terminator is not converted.
			if (wt_.strLen > 1) {
				// strLen counts the terminator, so strLen 6 converts bytes 0 to 4; a strLen of 0
				// or 1 gives "".
				retVal = new String(wt_.pptStr, 0, wt_.strLen-1, "UTF-8");
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return retVal;
	}
	
	/**
	 * Set the text for the string.
	 * 
	 * @param str The text.
	 */		
	public void setStr(String str)
	{		
		byte[] bytes;
		
		try {
			// String values converted to/from raw byte arrays should use UTF-8 encoding.
			bytes = str.getBytes("UTF-8");
		
			// Allow room for the terminating zero.
			wt_.strLen = bytes.length + 1;
			wt_.pptStr = new byte[wt_.strLen];
			System.arraycopy(bytes, 0, wt_.pptStr, 0, bytes.length);
			wt_.pptStr[bytes.length] = '\0';
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private vdm.WTString wt_ = null;	// wire type for this object.
}
