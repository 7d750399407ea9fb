/*
 * Marshals PatternSortErrorCode as a CORBA enum, written on the wire as its 32-bit integer value.
 * type() lazily builds one shared enum TypeCode whose member names are listed in value order.
 * insert and extract route a code through an Any using that TypeCode, read, and write.
 */
package vdm;

import java.io.IOException;

abstract public class PatternSortErrorCodeHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      synchronized (PatternSortErrorCodeHelper.class)
      {
        if (_type == null)
        {
          // CORBA enums are identified by position, so each name's index in this array must equal
          // the matching constant's value. Reordering or inserting names would decode codes as the
          // wrong member.
          _type = org.omg.CORBA.ORB.init()
            .create_enum_tc(
            id(),
            "PatternSortErrorCode",
            new String[] { "kPstOk", "kPstFailed", 
            "kPstEmptyDbName", "kPstBadIndex", 
            "kPstNoTrainImage", "kPstDuplicateLabel", 
            "kPstDuplicateImage", "kPstPatternNotExist", 
            "kPstAborted", "kPstNullDataRef", 
            "kPstDuplicateDatabase", "kPstDbNotExist", 
            "kPstMutipleRoiSet", "kPstUnsupportedRoiShape", 
            "kPstBusy", "kPstUnsupportedImageType", 
            "kPstDbReadOnly", "kPstFileNotExist", 
            "kPstImageTooBig", "kPstNoChangeDetected", 
            "kPstBadImageFile", "kPstInvalidLabelOrCustomInfo", 
            "kPstRoiOffImage", "kPstDbNotTrained", 
            "kPstUpgradeRequired", "kPstNoSuitableAlgorithmFound", 
            "kPstTrainingIssueDetected", "kPstNetworkResourceUnreachable", 
            "kPstNumErrorCodes" }
            );
        }
      }
    return _type;
  }

  public static void insert(org.omg.CORBA.Any a, PatternSortErrorCode s)
  {
    a.type(type());
    write(a.create_output_stream(), s);
  }

  public static PatternSortErrorCode extract(org.omg.CORBA.Any a)
  {
    // Unlike the list helpers, this does not check for a tk_null type first; it reads whatever the
    // Any's stream holds.
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    try {
      return read(in);
    } finally {
      // The stream is closed even when read throws. A failure to close is rethrown unchecked,
      // because this method declares no checked exceptions.
      try {
        in.close();
      } catch (IOException ex) {
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
  }

  public static String id() { return "IDL:vdm/PatternSortErrorCode:1.0"; }

  public static PatternSortErrorCode read(org.omg.CORBA.portable.InputStream istream)
  {
    // An integer outside 0 to 28 raises BAD_PARAM from from_int.
    return PatternSortErrorCode.from_int(istream.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, PatternSortErrorCode s)
  {
    // Only the integer is written; a null code fails here with a NullPointerException.
    ostream.write_long(s.value());
  }
}
