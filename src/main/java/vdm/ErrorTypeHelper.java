/*
 * Marshals the vdm.ErrorType enum for CORBA. type() builds and caches an enum TypeCode, using the
 * repository id from id() and the labels listed in wire order. insert and extract move a value
 * into or out of an Any, and read and write carry it on a stream as one 32-bit integer. insert
 * sets the Any's TypeCode and then writes through write, while extract decodes through read, so
 * both paths share one encoding. The cached TypeCode is shared by every caller and is assigned at
 * most once.
 */
package vdm;

import org.omg.CORBA.ORB;


public abstract class ErrorTypeHelper
{
  /**
   * volatile ensures that a thread seeing a non-null value in the unlocked check also sees the
   * fully built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked locking. The outer test skips the lock once the TypeCode exists, and the
    // inner test under the class lock stops two threads that both saw null from building it twice.
    if (_type == null) {
        synchronized (ErrorTypeHelper.class) {
        if (_type == null) {
        // In a CORBA enum TypeCode a label's position is its wire value, so kOk stands for 0 and
        // kAborted for 1. This list has to stay in step with the integers ErrorType.value()
        // returns.
        _type = ORB.init().create_enum_tc (ErrorTypeHelper.id (), "ErrorType", new String[] { "kOk", "kAborted", "kBadPngFile", "kBasicCommandNotImplemented", "kBreak", "kCommFailure", "kDuplicateName", "kFailed", "kInvalidFileType", "kInvalidParm", "kInvalidRoiSize", "kInvalidToolType", "kInvalidType", "kLeadStatisticsOrderingError", "kNoBasicCode", "kNoImage", "kNoModel", "kNoStartupApp", "kNotAuthorized", "kNotFound", "kNotLicensed", "kNotOffline", "kNotRunning", "kNullDataRef", "kObjectDoesNotExist", "kOpenForWrite", "kOutOfMemory", "kOutOfRange", "kReadOnly", "kRoiOffImage", "kTemplateModelRectMismatch", "kTooManyUsers", "kToolMissingInputList", "kUnableToTrainModel", "kUnresolvedSymbol", "kModelImagePixelSizeMismatch", "kOcrSubCharSizeError", "kNotEnoughEdges", "kImagePixelSizeMismatch", "kImageTooLarge", "kPointMatchError", "kDataMatrixSizeNotSet", "kCircleRefineSegmentLengthError", "kEACCES", "kEAGAIN", "kEBADF", "kEBUSY", "kEEXIST", "kEINTR", "kEINVAL", "kEISDIR", "kEMFILE", "kEMLINK", "kENAMETOOLONG", "kENODEV", "kENOENT", "kENOSPC", "kENOTDIR", "kENOTMOUNTED", "kEPERM", "kEROFS", "kESPIPE", "kESTALE", "kChipToolChipNotFoundError", "kChipToolOriginError", "kCircleCorrelationSizeMismatch", "kToolNotTrained", "kUnhandledException", "kColorsSaturated", "kInsufficientColorGain", "kRingTypeError", "kBadIndex", "kNotOnline", "kNotImplOnM", "kNotImplOnCTA", "kMutuallyExclusiveParm", "kNoChange", "kToolCapacityExceeded", "kTooManyProgramsOpen", "kTooManyTasks", "kNo3dData", "k16to8BitImageConversionNeeded", "kColortoGrayscaleImageConversionNeeded", "kGrayscaletoColorImageConversionNeeded", "kCannotSetLineTriggerDirection", "kWrongDepthImagePixelType", "k16to8BitsModelTypeMismatch", "kRoiTooLarge", "kSmartRaySDKVersionMissmatch", "kEnsensoSDKVersionMissmatch", "kBaslerToFSDKVersionMissmatch", "kSmartRaySDKMissingDll", "kEnsensoSDKMissingDll", "kBaslerToFSDKMissingDll", "kFileNotAccessible", "kNotEnoughValid3dData", "kVirtualImageOversize", "kMixedGrayAndColorModels", "kNumErrorTypes"} );
        } 
        } 
    } 
    return _type;
  } 

  public static void insert (org.omg.CORBA.Any a, vdm.ErrorType that)
  {
    // The TypeCode is set before the value is written, so the Any describes what its stream holds.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
  } 

  public static vdm.ErrorType extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    try {
      // finally closes the stream whether read returns or throws. A close failure becomes an
      // unchecked RuntimeException, and in Java that exception replaces any exception read had
      // thrown.
      return read (in);
    } finally {
      try {
        in.close ();
      } catch (java.io.IOException ex) {
        throw new RuntimeException ("Unexpected exception " + ex.toString ());
      } 
    } 
  } 

  public static String id ()
  {
    return "IDL:vdm/ErrorType:1.0";
  } 

  public static vdm.ErrorType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads one 32-bit CORBA long and hands it to ErrorType.from_int to get the constant back.
    return vdm.ErrorType.from_int (istream.read_long ());
  } 

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.ErrorType value)
  {
    // Writes only the integer code, the form read expects.
    ostream.write_long (value.value ());
  } 

}
