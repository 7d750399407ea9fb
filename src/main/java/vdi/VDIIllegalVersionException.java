package vdi;

/**
 * Thrown when trying to access an object for which
 * the server and client API interface does not
 * match.
 * 
 */
public class VDIIllegalVersionException extends VDIException {

	public VDIIllegalVersionException() {
		// No cause is given; the message comes from the localized resource.
		super(Localizer.getString("Illegal_Object_Version"), null);
	}
}
