package vdm;

/**
 * Generated from IDL struct "WTMultiResContourModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTMultiResContourModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTMultiResContourModel(){}
	public boolean isNull;
	public vdm.WTContourModel initialModel;
	public vdm.WTContourModel finalModel;
	/**
	 * initialModel and finalModel are kept as given; isNull does not clear them, and both are
	 * still written when it is true.
	 */
	public WTMultiResContourModel(boolean isNull, vdm.WTContourModel initialModel, vdm.WTContourModel finalModel)
	{
		this.isNull = isNull;
		this.initialModel = initialModel;
		this.finalModel = finalModel;
	}
}
