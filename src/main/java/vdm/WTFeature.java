package vdm;

/**
 * Generated from IDL struct "WTFeature".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTFeature
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTFeature(){}
	public boolean isNull;
	/**
	 * Held by reference and null after the no-argument constructor; isNull is not derived from it.
	 */
	public vdm.SFeature feature;
	public WTFeature(boolean isNull, vdm.SFeature feature)
	{
		this.isNull = isNull;
		this.feature = feature;
	}
}
