package vdm;

/**
 * Generated from IDL struct "WTString".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTString
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTString(){}
	public byte[] pptStr;
	public int strLen;
	/**
	 * strLen is stored apart from pptStr; nothing checks that it matches pptStr.length.
	 */
	public WTString(byte[] pptStr, int strLen)
	{
		this.pptStr = pptStr;
		this.strLen = strLen;
	}
}
