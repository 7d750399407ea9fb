package ixsarix;

import vdm.IAbPc3Server;

//
// AbPc3Server Class
//
// Wraps IAbPc3Server C++ CORBA implementation
//
public class AbPc3Server extends VdmObject
{
    /**
     * Typed reference kept beside the base class copy so tool specific calls need no cast.
     */
    private IAbPc3Server in_ = null;

    /** Creates a new instance of AbPc3Server 
     *  @param in IAbPc3Server object
     */
    public AbPc3Server(IAbPc3Server in)
    {
        super(in);
        in_ = in;
    }
}
