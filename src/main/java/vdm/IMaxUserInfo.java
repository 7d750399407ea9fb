package vdm;

/**
 * Generated from IDL struct "IMaxUserInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class IMaxUserInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-arg constructor leaves all five WTInteger counts null, and the helper's read then
	 * fills each one.
	 */
	public IMaxUserInfo(){}
	public vdm.WTInteger numMonitors;
	public vdm.WTInteger numOperators;
	public vdm.WTInteger numControllers;
	public vdm.WTInteger numProgrammers;
	public vdm.WTInteger numAdministrators;
	/**
	 * Fields are stored as given, with no copying or null checks.
	 */
	public IMaxUserInfo(vdm.WTInteger numMonitors, vdm.WTInteger numOperators, vdm.WTInteger numControllers, vdm.WTInteger numProgrammers, vdm.WTInteger numAdministrators)
	{
		this.numMonitors = numMonitors;
		this.numOperators = numOperators;
		this.numControllers = numControllers;
		this.numProgrammers = numProgrammers;
		this.numAdministrators = numAdministrators;
	}
}
