/*
 * Holds one shape-finding model's data as public fields: a label, two images, training shapes,
 * model points and contours, and three state flags.
 */
package vdm;

/**
 * Generated from IDL struct "WTShapeFindModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTShapeFindModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves label at its default, every other reference null and all four booleans false.
	 */
	public WTShapeFindModel(){}
	public boolean isNull;
	public java.lang.String label = "";
	public vdm.WTImage trainImage;
	public vdm.WTImage thumbnail;
	public vdm.WTShapeList trainShape;
	public vdm.WTPointList modelPoints;
	public vdm.WTPolylineList modelContours;
	public boolean isTrained;
	public boolean isEdited;
	public boolean isEnabled;
	/**
	 * Stores each argument by reference without copying it, so later changes to the passed objects
	 * show through, and a null label replaces the default.
	 */
	public WTShapeFindModel(boolean isNull, java.lang.String label, vdm.WTImage trainImage, vdm.WTImage thumbnail, vdm.WTShapeList trainShape, vdm.WTPointList modelPoints, vdm.WTPolylineList modelContours, boolean isTrained, boolean isEdited, boolean isEnabled)
	{
		this.isNull = isNull;
		this.label = label;
		this.trainImage = trainImage;
		this.thumbnail = thumbnail;
		this.trainShape = trainShape;
		this.modelPoints = modelPoints;
		this.modelContours = modelContours;
		this.isTrained = isTrained;
		this.isEdited = isEdited;
		this.isEnabled = isEnabled;
	}
}
