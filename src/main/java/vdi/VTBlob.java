/*
 * Wraps a WTBlob as a VDI element. It keeps a typed reference beside the base class's WTBase so
 * the blob is returned without casting, and hides it while the element is marked null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTBlob;

import vdm.DataType;

public class VTBlob extends VTBase
{
    /**
     * Same object as wtBase_ in VTBase; the constructor and set update both together.
     */
    private WTBlob wtBlob_;

    /**
     * VTBlob Constructor (empty)
     */
    public VTBlob()
    {
        // A fresh WTBlob means a default instance starts out non-null.
        this(null, new WTBlob(), null);
    }

    public VTBlob(WTBlob wtBlob)
    {
        this(null, wtBlob, null);
    }

    public VTBlob(String name, WTBlob wtBlob, ElementReference parent)
    {
        super(name, wtBlob, parent);
        wtBlob_ = wtBlob;
    }


    /** 
     * Return type information for this element.
     * 
     * @return the static type information for this element
     */
    public static ValueType getType()
    {
      VDIValueType vtype;
      String typeKey = "Blob";

      vtype = new VDIValueType( typeKey, DataType.kBlob );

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
    public void set( WTBase wtBase )
    {
        // A value of any other WT type is ignored without change; null passes through and marks
        // the element null.
        if ( wtBase == null || wtBase instanceof WTBlob )
        {
            set( (WTBlob) wtBase );
        }
    }

    public void set( WTBlob wtBlob )
    {
        super.set( wtBlob );
        wtBlob_ = wtBlob;
    }
    
    ////////////////////////////////////////////////////////
    //  accessors
    ////////////////////////////////////////////////////////
    public WTBase getAsWTBase()
    {
        return getAsWTBlob();
    }

    public WTBlob getAsWTBlob()
    {
        // Checks the flag, not the reference, so after setNull this returns null while wtBlob_
        // still holds its object.
        return isNull_ ? null : wtBlob_;
    }

}
