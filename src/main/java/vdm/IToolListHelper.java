package vdm;

/**
 * The <code>IToolListHelper</code> class forms part of the Java CORBA mapping. It is used to provide facilities for insertion and extraction from Any objects and to perform additional necessary CORBA operations such as reading and writing from a stream.
 */
public abstract class IToolListHelper
{
    /**
     * Caches the alias TypeCode. It is volatile so the unsynchronized check in type() sees a fully
     * built value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    /** Stores an associated <code>IToolList</code> value into the supplied <code>org.omg.CORBA.Any</code> value.
    @param any The <code>org.omg.CORBA.Any</code> value that is to be provided with the associated <code>IToolList</code> value. This <code>org.omg.CORBA.Any</code> object should not be <code>null</code> .
    @param s The <code>IToolList</code> value to be inserted into the supplied <code>org.omg.CORBA.Any</code> value. */
    public static void insert( org.omg.CORBA.Any any, vdm.ITool[] s )
    {
        // Tags the Any with the list alias TypeCode before the object references are marshalled.
        any.type( type() );
        write( any.create_output_stream(), s );
    }

    /** Extracts a <code>IToolList</code> value from a supplied <code>org.omg.CORBA.Any</code> object. */
    public static vdm.ITool[] extract( org.omg.CORBA.Any any )
    {
        // Rejects an Any whose TypeCode kind is tk_null before attempting to read.
        if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null ) throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );
        return read( any.create_input_stream() );
    }

    /** Get the <code>org.omg.CORBA.TypeCode</code> equivalent of the associated <code>IToolList</code> value.
    @return The TypeCode equivalent for the associated <code>IToolList</code> value. */
    public static org.omg.CORBA.TypeCode type()
    {
        // Lock-free path once the TypeCode has been built.
        if ( _type == null )
        {
            synchronized( IToolListHelper.class )
            {
                // Repeats the null check under the lock. This is an unbounded sequence of ITool
                // object references. The interface ID is given as a literal, so it must match the
                // ID that vdm.IToolHelper uses.
                if ( _type == null ) _type = org.omg.CORBA.ORB.init().create_alias_tc( id(), "IToolList", org.omg.CORBA.ORB.init().create_sequence_tc( 0, org.omg.CORBA.ORB.init().create_interface_tc( "IDL:vdm/ITool:1.0", "ITool" ) ) );
            }
        }
        return _type;
    }

    /** Returns the <code>IToolList</code> repository ID. */
    public static String id()
    {
        return "IDL:vdm/IToolList:1.0";
    }

    /** Reads an associated instance of the <code>IToolList</code> IDL type from a provided CORBA <code>org.omg.CORBA.portable.InputStream</code> object.
    @param _in The <code>org.omg.CORBA.portable.InputStream</code> object from which the associated <code>IToolList</code> value is to be read. This <code>org.omg.CORBA.portable.InputStream</code> should not be <code>null</code> .
    @return The read <code>IToolList</code> value. */
    public static vdm.ITool[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The wire format is a 32-bit count followed by that many object references.
        int length = _in.read_long();
        // Guards against an implausible count only when available() reports a positive number. A
        // result of 0, or an IOException, skips the check.
        try { int available = _in.available(); if ( available > 0 && length > available ) throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + available + " available and trying to assign " + length ); } catch ( java.io.IOException e ) { }
        // A zero count gives an empty array. A negative count makes the allocation throw.
        vdm.ITool[] _result = new vdm.ITool[ length ];
        for ( int i = 0; i < _result.length; i++ ) _result[ i ] = vdm.IToolHelper.read( _in );
        return _result;
    }

    /** Writes an associated instance of the <code>IToolList</code> IDL type to a provided CORBA <code>org.omg.CORBA.portable.OutputStream</code> object.
    @param _out The <code>org.omg.CORBA.portable.OutputStream</code> object into which the associated <code>IToolList</code> value is to be written. This <code>org.omg.CORBA.portable.OutputStream</code> should not be <code>null</code> .
    @param _s The <code>IToolList</code> value to be written to the supplied <code>org.omg.CORBA.portable.OutputStream</code> object. */
    public static void write( org.omg.CORBA.portable.OutputStream _out, vdm.ITool[] _s )
    {
        _out.write_long( _s.length );
        // Each reference is written through vdm.IToolHelper, in the same order read() restores
        // them.
        for ( int i =0; i < _s.length; i++ ) vdm.IToolHelper.write( _out, _s[ i ] );
    }
}
