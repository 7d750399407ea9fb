package vdm;

/**
 * Generated from IDL struct "WTColorTemplateModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTColorTemplateModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Object fields start null and numTemplateImages zero until set.
	 */
	public WTColorTemplateModel(){}
	public boolean isNull;
	public vdm.WTImage templateImage;
	/**
	 * numTemplateImages is stored as given; nothing here checks it against templateImage or
	 * rejects negative values.
	 */
	public int numTemplateImages;
	public vdm.WTOrigin trainToolOrigin;
	public vdm.WTShapeList maskShapeList;
	public WTColorTemplateModel(boolean isNull, vdm.WTImage templateImage, int numTemplateImages, vdm.WTOrigin trainToolOrigin, vdm.WTShapeList maskShapeList)
	{
		this.isNull = isNull;
		this.templateImage = templateImage;
		this.numTemplateImages = numTemplateImages;
		this.trainToolOrigin = trainToolOrigin;
		this.maskShapeList = maskShapeList;
	}
}
