/*
 * Wraps a WTCalibrationInfo as a VDI element, keeping a typed reference beside the base WTBase and
 * returning it only while the element is not null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;

import vdm.DataType;

public class VTCalibrationInfo extends VTBase
{
    /**
     * Same object as the base class's wtBase_; the constructor and set update both.
     */
    private WTCalibrationInfo set_;

    /**
     * VTCalibrationInfo Constructor (empty)
     */
    public VTCalibrationInfo()
    {
        this(null, new WTCalibrationInfo(), null);
    }

    public VTCalibrationInfo(WTCalibrationInfo value)
    {
        this(null, value, null);
    }

    public VTCalibrationInfo(String name, 
                             WTCalibrationInfo value, 
                             ElementReference parent)
    {
	    super(name, value, parent);
      set_ = value;
    }

    /** 
     * Return type information for this element.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
        VDIValueType vtype;
        String typeKey = "Calibration Info";

        vtype = new VDIValueType( typeKey, DataType.kCalibrationInfo );

        return vtype;
    }

    public String toString()
    {
        // Empty text whatever the value or null state.
        return "";
    }

    ////////////////////////////////////////////////////////
    //  set(a variety of forms) - set the value, and compute whether it is NULL
    ////////////////////////////////////////////////////////
    public void set(WTBase wtBase)
    {
        // A value of another WT type is ignored and leaves the current one in place; null marks
        // the element null.
        if ( wtBase == null || wtBase instanceof WTCalibrationInfo )
        {
            set((WTCalibrationInfo)wtBase);
        }
    }

    public void set(WTCalibrationInfo value)
    {
        super.set(value);
        set_ = value;
    }

    ////////////////////////////////////////////////////////
    //  accessors
    ////////////////////////////////////////////////////////
    public WTBase getAsWTBase()
    {
        return getAsWTCalibrationInfo();
    }

    public WTCalibrationInfo getAsWTCalibrationInfo()
    {
        // Returns the stored object itself, not a copy. While the null flag is set it returns
        // null, even if set_ still holds an object.
        return isNull() ? null : set_;
    }

}
