package ixsarix;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Common contract for wire-type wrappers that convert to and from a CORBA Any. equals(WTBase) is
 * an overload and does not override Object.equals.
 */
public interface WTBase extends Cloneable
{
    // The clone method
    public Object clone();

    // Return the Any containing the wireType.  This method allocates space
    // for the data.
    public Any getAny( ErrorTypeHolder err );

    // Return type of data in this class
    public DataType getDataType();

    public boolean equals( WTBase wtBase );

    // Returns the wireType setting the wireType with the value
    // found in the Any.  The Any contains the specified WireType
    public ErrorType setAny( Any any );
}
