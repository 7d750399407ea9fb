/*
 * Converts WTListofIntegerList values between Java objects and their CORBA marshalled form. write
 * sends isNull and then hands the list to ListOfWtIntegerListHelper, and read takes the two back
 * in that order. insert and extract wrap these around an Any, and extract always closes its input
 * stream. type() builds the struct TypeCode once, under double-checked locking on the class, and
 * caches it in a volatile field.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class WTListofIntegerListHelper
{

    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (vdm.WTListofIntegerListHelper.class)
            {
                if (_type == null)
                {
                    // The TypeCode nests three levels: the outer struct, then the alias
                    // ListOfWtIntegerList for an unbounded sequence of WTIntegerList structs, each
                    // of which holds its own isNull flag and an IntList alias for an unbounded
                    // sequence of one primitive kind.
                    _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "WTListofIntegerList", new StructMember[]
                    {
                        new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                        new StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.ListOfWtIntegerListHelper.id(), "ListOfWtIntegerList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerListHelper.id(), "WTIntegerList", new StructMember[]
                        {
                            new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                            new StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.IntListHelper.id(), "IntList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)))), null)
                        }))), null)
                    });
                }
            }
        }
        return _type;
    }

    public static void insert(Any a, WTListofIntegerList that)
    {
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, that);
    }

    /**
     * Behaves like WTImageListHelper.extract. If close() fails, a RuntimeException replaces either
     * the decoded result or the original read failure.
     */
    public static WTListofIntegerList extract(Any a)
    {
        InputStream in = a.create_input_stream();
        WTListofIntegerList result;
        // the stream is closed whether or not reading succeeded
        try
        {
            result = read(in);
        }
        catch (Throwable e)
        {
            try
            {
                in.close();
            }
            catch (IOException e1)
            {
                throw new RuntimeException("Unexpected exception " + e1.toString());
            }
            throw e;
        }
        try
        {
            in.close();
            return result;
        }
        catch (IOException e)
        {
            throw new RuntimeException("Unexpected exception " + e.toString());
        }
    }

    public static String id()
    {
        return "IDL:vdm/WTListofIntegerList:1.0";
    }

    /**
     * The field order must mirror write(): the boolean first, then the whole nested list, which is
     * decoded by ListOfWtIntegerListHelper.
     */
    public static WTListofIntegerList read(InputStream in)
    {
        WTListofIntegerList result = new WTListofIntegerList();
        result.isNull = in.read_boolean();
        result.list = vdm.ListOfWtIntegerListHelper.read(in);
        return result;
    }

    /**
     * s must not be null, because s.isNull is read first. The write order matches read() and the
     * member order in type().
     */
    public static void write(OutputStream out, WTListofIntegerList s)
    {
        out.write_boolean(s.isNull);
        vdm.ListOfWtIntegerListHelper.write(out, s.list);
    }

}
