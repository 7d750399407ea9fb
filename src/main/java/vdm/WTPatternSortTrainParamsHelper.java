/*
 * Marshals WTPatternSortTrainParams for CORBA as a flat struct of 17 fields: 10 longs, 6 doubles
 * and 1 boolean. read and write walk the fields in one fixed order, and type builds the matching
 * struct type code once and caches it. insert and extract use type together with write or read to
 * move a value into or out of an Any. The three places share no field list, so adding, removing or
 * reordering a member means changing all three the same way.
 */
package vdm;

import java.io.IOException;

public abstract class WTPatternSortTrainParamsHelper
{
  /**
   * Cached type code, null until the first type() call; volatile so that other threads see it only
   * once it is fully built.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked locking: the unlocked test keeps later calls cheap, and the repeated test
    // inside the lock stops two threads that both saw null from building it twice.
    if (_type == null)
    {
      synchronized (vdm.WTPatternSortTrainParamsHelper.class)
      {
        // Member kinds must match the read and write calls for the same field. The integer members
        // take one kind code; the ratio, dip, threshold and percent members take another;
        // textureAlgorithmUpsample takes a third.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTPatternSortTrainParamsHelper.id (), "WTPatternSortTrainParams", new org.omg.CORBA.StructMember[]
            {
              new org.omg.CORBA.StructMember (
                "algorithm",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmVariant",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmDownsampleRatio",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmMaxNumberOfPoints",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmLength",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmNumScaleLevels",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "contourAlgorithmNumClustersPerPoint",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null), 
              new org.omg.CORBA.StructMember (
                "textureAlgorithmDownsampleRatio",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "textureAlgorithmMaxDip",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "textureAlgorithmPeakThr",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null), 
              new org.omg.CORBA.StructMember (
                "textureAlgorithmUpsample",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
                null),
              new org.omg.CORBA.StructMember (
                "textureAlgorithmMaxDuplicateKpts",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "edgeMatchAlgorithmDownsampleRatio",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "edgeMatchAlgorithmTrainEdgeSensitivity",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "edgeMatchAlgorithmTrainEdgeThreshold",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "edgeMatchAlgorithmFindEdgeThresholdPercent",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
                null),
              new org.omg.CORBA.StructMember (
                "edgeMatchAlgorithmScaleRangeType",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null)
            });
      }
    }
    return _type;
  }

  /**
   * The Any's type code is set before the fields are marshalled into the Any's output stream.
   */
  public static void insert (org.omg.CORBA.Any a, vdm.WTPatternSortTrainParams that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Reads the struct back out of the Any's input stream and tries to close that stream on both
   * paths. On a read failure the original throwable is rethrown after closing, but a failing close
   * turns either path into a RuntimeException.
   */
  public static vdm.WTPatternSortTrainParams extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    vdm.WTPatternSortTrainParams value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Allowed without a throws clause because read declares no checked exceptions, so only
      // unchecked throwables can reach this point.
      throw e;
    }
    try
    {
      in.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Repository ID in the IDL:module/name:version form; type() passes it into the struct type code,
   * so peers must use the same string.
   */
  public static String id ()
  {
    return "IDL:vdm/WTPatternSortTrainParams:1.0";
  }

  /**
   * Each field is read in the exact order write sends it. For example, if write sent an extra long
   * before algorithm, read would store it in algorithm and shift every later field by one.
   */
  public static vdm.WTPatternSortTrainParams read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTPatternSortTrainParams value = new vdm.WTPatternSortTrainParams ();
    value.algorithm = istream.read_long ();
    value.contourAlgorithmVariant = istream.read_long ();
    value.contourAlgorithmDownsampleRatio = istream.read_double ();
    value.contourAlgorithmMaxNumberOfPoints = istream.read_long ();
    value.contourAlgorithmLength = istream.read_long ();
    value.contourAlgorithmNumScaleLevels = istream.read_long ();
    value.contourAlgorithmNumClustersPerPoint = istream.read_long ();
    value.textureAlgorithmDownsampleRatio = istream.read_double ();
    value.textureAlgorithmMaxDip = istream.read_double ();
    value.textureAlgorithmPeakThr = istream.read_long ();
    // The single boolean sits between two longs; it must keep this position in read, write and the
    // type code.
    value.textureAlgorithmUpsample = istream.read_boolean ();
    value.textureAlgorithmMaxDuplicateKpts = istream.read_long ();
    value.edgeMatchAlgorithmDownsampleRatio = istream.read_double ();
    value.edgeMatchAlgorithmTrainEdgeSensitivity = istream.read_long ();
    value.edgeMatchAlgorithmTrainEdgeThreshold = istream.read_double ();
    value.edgeMatchAlgorithmFindEdgeThresholdPercent = istream.read_double ();
    value.edgeMatchAlgorithmScaleRangeType = istream.read_long ();
    return value;
  }

  /**
   * Emits the 17 fields in the order read consumes them; value must be non-null, since each of its
   * fields is dereferenced directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTPatternSortTrainParams value)
  {
    ostream.write_long (value.algorithm);
    ostream.write_long (value.contourAlgorithmVariant);
    ostream.write_double (value.contourAlgorithmDownsampleRatio);
    ostream.write_long (value.contourAlgorithmMaxNumberOfPoints);
    ostream.write_long (value.contourAlgorithmLength);
    ostream.write_long (value.contourAlgorithmNumScaleLevels);
    ostream.write_long (value.contourAlgorithmNumClustersPerPoint);
    ostream.write_double (value.textureAlgorithmDownsampleRatio);
    ostream.write_double (value.textureAlgorithmMaxDip);
    ostream.write_long (value.textureAlgorithmPeakThr);
    ostream.write_boolean (value.textureAlgorithmUpsample);
    ostream.write_long (value.textureAlgorithmMaxDuplicateKpts);
    ostream.write_double (value.edgeMatchAlgorithmDownsampleRatio);
    ostream.write_long (value.edgeMatchAlgorithmTrainEdgeSensitivity);
    ostream.write_double (value.edgeMatchAlgorithmTrainEdgeThreshold);
    ostream.write_double (value.edgeMatchAlgorithmFindEdgeThresholdPercent);
    ostream.write_long (value.edgeMatchAlgorithmScaleRangeType);
  }

}
