/*
 * Converts arrays of WTOCRSpaceModel to and from CORBA streams and Any values, and supplies the
 * matching type code. On the wire the array is a 32-bit element count followed by each element as
 * WTOCRSpaceModelHelper writes it, so read must consume exactly what write produced, in the same
 * order. insert and extract wrap write and read around an Any, and both insert and the holder
 * class use type() for the shared, lazily built type code.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class OCRSpaceModelListHelper
{
  /**
   * Repository id of the alias; id() returns it and type() uses it as the alias type code's id.
   */
  private static String  _id = "IDL:vdm/OCRSpaceModelList:1.0";

  /**
   * Sets the Any's type code before marshalling so the Any is labelled as an OCRSpaceModelList; a
   * null array throws NullPointerException inside write.
   */
  public static void insert (Any a, WTOCRSpaceModel[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static WTOCRSpaceModel[] extract (Any a)
  {
    // An Any whose type kind is tk_null is rejected with BAD_OPERATION; other kinds are not
    // compared with type(), and the stream is read as if it held this sequence.
    if (a.type ().kind () == TCKind.tk_null)
    {
      throw new BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  /**
   * Built once under the class lock; volatile makes the fully built code visible to threads that
   * read it without locking.
   */
  private static volatile TypeCode __typeCode = null;

  public static TypeCode type ()
  {
    // The outer check skips the lock once the code exists; the inner check stops two racing
    // threads from both building it.
    if (__typeCode == null)
    {
      synchronized (OCRSpaceModelListHelper.class)
      {
        if (__typeCode == null)
        {
          // Builds the alias OCRSpaceModelList over an unbounded sequence (bound 0) of the
          // WTOCRSpaceModel struct. Most struct members are WTIntegerList structs, each an isNull
          // flag plus an IntList alias of an unbounded sequence; distances and deviations are
          // WTListofIntegerList structs whose list is a sequence of WTIntegerList structs, and
          // rowNumSamples is a bare primitive. The whole nested tree is spelled out inline.
          __typeCode = ORB.init ()
              .create_alias_tc (id (), "OCRSpaceModelList",
              ORB.init ()
              .create_sequence_tc (0,
              ORB.init ()
              .create_struct_tc (WTOCRSpaceModelHelper.id (), "WTOCRSpaceModel",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("minCharPixelWidth",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("minCharPixelHeight",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("meanCharPixelWidth",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("meanCharPixelHeight",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("numSamples",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("distances",
              ORB.init ()
              .create_struct_tc (WTListofIntegerListHelper.id (), "WTListofIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (ListOfWtIntegerListHelper.id (), "ListOfWtIntegerList",
              ORB.init ()
              .create_sequence_tc (0,
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}))),
              null)}), null),
              new StructMember ("deviations",
              ORB.init ()
              .create_struct_tc (WTListofIntegerListHelper.id (), "WTListofIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (ListOfWtIntegerListHelper.id (), "ListOfWtIntegerList",
              ORB.init ()
              .create_sequence_tc (0,
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}))),
              null)}), null),
              new StructMember ("rowNumSamples", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
              new StructMember ("rowMeanDist",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null),
              new StructMember ("rowDevDist",
              ORB.init ()
              .create_struct_tc (WTIntegerListHelper.id (), "WTIntegerList",
              new StructMember[] {new StructMember ("isNull",
              ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
              new StructMember ("list",
              ORB.init ()
              .create_alias_tc (IntListHelper.id (), "IntList",
              ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)}),
              null)})));
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the element count, then that many elements through WTOCRSpaceModelHelper; a negative
   * count makes the array allocation throw NegativeArraySizeException.
   */
  public static WTOCRSpaceModel[] read (InputStream istream)
  {
WTOCRSpaceModel value[] = null;
    int length = istream.read_long ();
try
{
    // The element count is compared directly with the byte count from available(): 12 bytes left
    // and a count of 20 throws MARSHAL before any array is allocated. A result of 0 skips the
    // check, and an IOException is swallowed so reading carries on.
    int available = istream.available ();
    if (available > 0 && length > available)
{
     throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
}}
catch (IOException e) {}    value = new WTOCRSpaceModel[length];
    // Elements are decoded in index order, matching the order write emits them.
    for (int i = 0; i < value.length; ++i)
      value[i] = WTOCRSpaceModelHelper.read (istream);
    return value;
  }

  /**
   * Writes the length as a 32-bit count, then each element in index order; a null array throws
   * NullPointerException at value.length.
   */
  public static void write (OutputStream ostream, WTOCRSpaceModel[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; ++i)
      WTOCRSpaceModelHelper.write (ostream, value[i]);
  }

}
