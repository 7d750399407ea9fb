/*
 * Converts WTOCRSpaceModel to and from CORBA streams and Any values. write emits the eleven
 * members in declaration order, delegating list members to WTIntegerListHelper and
 * WTListofIntegerListHelper and writing rowNumSamples directly, and read consumes them in the same
 * order. insert and extract route these through an Any, while type() builds the struct type code
 * once per class, keeps its member list in step with that order and caches it in a volatile field.
 */
package vdm;

import java.io.IOException;

abstract public class WTOCRSpaceModelHelper
{
  /**
   * Sets the Any's type code before writing, so the Any carries both the description from type()
   * and the marshalled members.
   */
  public static void insert (org.omg.CORBA.Any a, vdm.WTOCRSpaceModel that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.WTOCRSpaceModel extract (org.omg.CORBA.Any a)
  {
    // extract owns this stream and closes it on both the success and the failure path.
    org.omg.CORBA.portable.InputStream istream = a.create_input_stream ();
    vdm.WTOCRSpaceModel value;
    try
    {
      // On any throwable from read, the stream is closed first and the same throwable is rethrown;
      // if that close throws IOException, a RuntimeException carrying the close error is thrown in
      // its place.
      value = read (istream);
    }
    catch (Throwable e)
    {
      try
      {
        istream.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      // An IOException from this close is wrapped in a RuntimeException, so callers never face a
      // checked exception.
      istream.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Null until the first type() call; volatile so other threads see the complete type code once
   * the reference is set.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The outer check avoids the class lock once the code is cached; the inner check stops two
    // threads that both saw null from building it twice.
    if (__typeCode == null)
    {
      synchronized (vdm.WTOCRSpaceModelHelper.class)
      {
        if (__typeCode == null)
        {
          // Eleven slots, one per field of WTOCRSpaceModel, filled in the order write emits them;
          // slot i must describe the i-th value on the wire.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          // Scratch variable reused for every member: each type code is built into it and captured
          // by its StructMember before being overwritten.
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
          _members0[0] = new org.omg.CORBA.StructMember (
            "isNull",
            _tcOf_members0,
            null);
          // The WTIntegerList struct type is written out inline, with its isNull flag and an
          // IntList alias over an unbounded sequence, instead of referring to a shared type code;
          // the same block repeats for every WTIntegerList member, so a change to that struct must
          // be copied into each one.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          // Slot 1 pairs minCharPixelWidth with the type just built; write sends this field
          // second, right after isNull.
          _members0[1] = new org.omg.CORBA.StructMember (
            "minCharPixelWidth",
            _tcOf_members0,
            null);
          // Identical to the block above; each of the seven WTIntegerList members gets its own
          // freshly built copy.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          // Slot 2, minCharPixelHeight, third on the wire.
          _members0[2] = new org.omg.CORBA.StructMember (
            "minCharPixelHeight",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          // Slots 3 and 4 hold the mean width and height lists, sent in that order after the two
          // minimum lists.
          _members0[3] = new org.omg.CORBA.StructMember (
            "meanCharPixelWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          _members0[4] = new org.omg.CORBA.StructMember (
            "meanCharPixelHeight",
            _tcOf_members0,
            null);
          // numSamples is a WTIntegerList, not a single count; the struct's only single count is
          // rowNumSamples in slot 8.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          _members0[5] = new org.omg.CORBA.StructMember (
            "numSamples",
            _tcOf_members0,
            null);
          // Nested type for distances: a WTListofIntegerList struct whose list member is a
          // ListOfWtIntegerList alias over an unbounded sequence of WTIntegerList structs, each
          // again holding an IntList alias, down to a primitive element kind.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTListofIntegerListHelper.id (), "WTListofIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.ListOfWtIntegerListHelper.id (), "ListOfWtIntegerList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0,
                    org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
                      new org.omg.CORBA.StructMember[] {
                        new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
                        new org.omg.CORBA.StructMember ("list",
                          org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                            org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                          null)}))),
                null)});
          // Slot 6 is distances, which read fills from WTListofIntegerListHelper right after
          // numSamples.
          _members0[6] = new org.omg.CORBA.StructMember (
            "distances",
            _tcOf_members0,
            null);
          // deviations repeats the distances type exactly, and the two nested-list members are
          // written back to back.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTListofIntegerListHelper.id (), "WTListofIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.ListOfWtIntegerListHelper.id (), "ListOfWtIntegerList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0,
                    org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
                      new org.omg.CORBA.StructMember[] {
                        new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
                        new org.omg.CORBA.StructMember ("list",
                          org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                            org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                          null)}))),
                null)});
          _members0[7] = new org.omg.CORBA.StructMember (
            "deviations",
            _tcOf_members0,
            null);
          // rowNumSamples is the only bare number after isNull; its type code must agree with the
          // read_long and write_long calls that carry it, which in the Java mapping move a 32-bit
          // int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3));
          _members0[8] = new org.omg.CORBA.StructMember (
            "rowNumSamples",
            _tcOf_members0,
            null);
          // Slots 9 and 10 are rowMeanDist and rowDevDist, again inline WTIntegerList types, which
          // close the member list.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          _members0[9] = new org.omg.CORBA.StructMember (
            "rowMeanDist",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList",
            new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
              new org.omg.CORBA.StructMember ("list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                  org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)))),
                null)});
          _members0[10] = new org.omg.CORBA.StructMember (
            "rowDevDist",
            _tcOf_members0,
            null);
          // The struct type code takes its repository id from id() and lists all eleven members;
          // it is stored only after the array is fully populated, so readers of the volatile field
          // never see a partial list.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRSpaceModelHelper.id (), "WTOCRSpaceModel", _members0);
        }
      }
    }
    // Every call after the first completed build returns the same cached instance.
    return __typeCode;
  }

  public static String id ()
  {
    // Repository id used for the struct type code; changing it changes the identity that insert
    // stamps onto every Any.
    return "IDL:vdm/WTOCRSpaceModel:1.0";
  }

  public static vdm.WTOCRSpaceModel read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default instance and overwrites every member; the order must match write
    // exactly because the stream carries no member names, so swapping the two mean reads would put
    // heights into the width field.
    vdm.WTOCRSpaceModel value = new vdm.WTOCRSpaceModel ();
    value.isNull = istream.read_boolean ();
    value.minCharPixelWidth = vdm.WTIntegerListHelper.read (istream);
    value.minCharPixelHeight = vdm.WTIntegerListHelper.read (istream);
    value.meanCharPixelWidth = vdm.WTIntegerListHelper.read (istream);
    value.meanCharPixelHeight = vdm.WTIntegerListHelper.read (istream);
    value.numSamples = vdm.WTIntegerListHelper.read (istream);
    value.distances = vdm.WTListofIntegerListHelper.read (istream);
    value.deviations = vdm.WTListofIntegerListHelper.read (istream);
    // rowNumSamples sits between the nested lists and the row lists, so it is read as a plain
    // value at position 8, not through a helper.
    value.rowNumSamples = istream.read_long ();
    value.rowMeanDist = vdm.WTIntegerListHelper.read (istream);
    value.rowDevDist = vdm.WTIntegerListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTOCRSpaceModel value)
  {
    // Mirror of read: the flag first, then five WTIntegerList members, two WTListofIntegerList
    // members, the row count and two more WTIntegerList members.
    ostream.write_boolean (value.isNull);
    vdm.WTIntegerListHelper.write (ostream, value.minCharPixelWidth);
    vdm.WTIntegerListHelper.write (ostream, value.minCharPixelHeight);
    vdm.WTIntegerListHelper.write (ostream, value.meanCharPixelWidth);
    vdm.WTIntegerListHelper.write (ostream, value.meanCharPixelHeight);
    vdm.WTIntegerListHelper.write (ostream, value.numSamples);
    vdm.WTListofIntegerListHelper.write (ostream, value.distances);
    vdm.WTListofIntegerListHelper.write (ostream, value.deviations);
    ostream.write_long (value.rowNumSamples);
    vdm.WTIntegerListHelper.write (ostream, value.rowMeanDist);
    vdm.WTIntegerListHelper.write (ostream, value.rowDevDist);
  }

}
