/*
 * Converts vdm ErrorType status codes into checked exceptions: isOk compares a code with kOk, and
 * throwIfNotOk throws an exception whose message is the name of the ErrorType constant equal to
 * the code, found by reflection. The ErrorTypeHolder overloads read the holder's value and
 * delegate to the ErrorType versions.
 */
package common;

import java.lang.reflect.Field;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class IxsaRixErrorWrap extends Exception
{
	private ErrorType vdmErrorCode;
	
	
	public IxsaRixErrorWrap
	(String reason) { super(reason); }


	public static boolean isOk(ErrorType err) {
		return err.equals(ErrorType.kOk);
	}
	
	public static boolean isOk(ErrorTypeHolder err) {
		return isOk(err.value);
	}
	
	public static void throwIfNotOk(ErrorType err) throws IxsaRixErrorWrap 
	{
		if( !isOk(err) ) {
			throw getExceptionFromError(err);
		}
	}

	public static void throwIfNotOk(ErrorTypeHolder err) throws IxsaRixErrorWrap 
	{		
		if( !isOk(err) ) {
			throw getExceptionFromError(err);
		}
	}

	public static IxsaRixErrorWrap getExceptionFromError(ErrorType cause)
	{
		String refErrorName = "Unknown ErrorType (could not locate)";
		Field[] f = ErrorType.class.getFields();
		// find the name of the ErrorType constant matching the cause
		for(int i = 0; i< f.length; i++) { 
			Field field = f[i];
			// Only public fields whose names start with k are compared, read with get(null) as
			// static values; the first equal one names the exception, and if none matches, the
			// placeholder message is kept.
			if( field.getName().startsWith("k") ) {
				try {
					if( field.get(null).equals(cause) ) {
						refErrorName = field.getName();
						break;
					}
				} catch( IllegalAccessException e) { /* ignore */ }
			}
		}
		return new IxsaRixErrorWrap(refErrorName);
	}
	
	public static IxsaRixErrorWrap getExceptionFromError(ErrorTypeHolder cause)
	{
        return getExceptionFromError(cause.value);
	}
	
}
