/*
 * Marshals a sequence of vdm.ErrorType, held in Java as an ErrorType array. type() caches an alias
 * TypeCode that wraps an unbounded sequence of the ErrorType enum, with the enum's id and labels
 * repeated inline. On a stream the array is a 32-bit length followed by each element encoded
 * through ErrorTypeHelper, so the element encoding is decided there. insert and extract wrap write
 * and read for an Any, and extract refuses an Any whose TypeCode kind is tk_null.
 */
package vdm;

import org.omg.CORBA.ORB;


abstract public class ErrorTypeListHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any a, vdm.ErrorType[] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
  } 

  public static vdm.ErrorType[] extract (org.omg.CORBA.Any a)
  {
    // A tk_null TypeCode means the Any holds no value, so extraction fails with BAD_OPERATION
    // instead of decoding.
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
      {
        throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
      } 
    return read (a.create_input_stream ());
  } 

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
        synchronized (ErrorTypeListHelper.class) {
        if (_type == null) {
        // A sequence bound of 0 makes the sequence unbounded. The inner enum TypeCode repeats
        // ErrorTypeHelper's id and labels rather than calling ErrorTypeHelper.type(), so the two
        // label lists must be edited together.
        _type = ORB.init().create_alias_tc (vdm.ErrorTypeListHelper.id (), "ErrorTypeList", ORB.init().create_sequence_tc (0, ORB.init().create_enum_tc (vdm.ErrorTypeHelper.id (), "ErrorType", new String[] { "kOk", "kAborted", "kBadPngFile", "kBasicCommandNotImplemented", "kBreak", "kCommFailure", "kDuplicateName", "kFailed", "kInvalidFileType", "kInvalidParm", "kInvalidRoiSize", "kInvalidToolType", "kInvalidType", "kLeadStatisticsOrderingError", "kNoBasicCode", "kNoImage", "kNoModel", "kNoStartupApp", "kNotAuthorized", "kNotFound", "kNotLicensed", "kNotOffline", "kNotRunning", "kNullDataRef", "kObjectDoesNotExist", "kOpenForWrite", "kOutOfMemory", "kOutOfRange", "kReadOnly", "kRoiOffImage", "kTemplateModelRectMismatch", "kTooManyUsers", "kToolMissingInputList", "kUnableToTrainModel", "kUnresolvedSymbol", "kModelImagePixelSizeMismatch", "kOcrSubCharSizeError", "kNotEnoughEdges", "kImagePixelSizeMismatch", "kImageTooLarge", "kPointMatchError", "kDataMatrixSizeNotSet", "kCircleRefineSegmentLengthError", "kEACCES", "kEAGAIN", "kEBADF", "kEBUSY", "kEEXIST", "kEINTR", "kEINVAL", "kEISDIR", "kEMFILE", "kEMLINK", "kENAMETOOLONG", "kENODEV", "kENOENT", "kENOSPC", "kENOTDIR", "kENOTMOUNTED", "kEPERM", "kEROFS", "kESPIPE", "kESTALE", "kChipToolChipNotFoundError", "kChipToolOriginError", "kCircleCorrelationSizeMismatch", "kToolNotTrained", "kUnhandledException", "kColorsSaturated", "kInsufficientColorGain", "kRingTypeError", "kBadIndex", "kNotOnline", "kNotImplOnM", "kNotImplOnCTA", "kMutuallyExclusiveParm", "kNoChange", "kToolCapacityExceeded", "kTooManyProgramsOpen", "kTooManyTasks", "kNo3dData", "k16to8BitImageConversionNeeded", "kColortoGrayscaleImageConversionNeeded", "kGrayscaletoColorImageConversionNeeded", "kCannotSetLineTriggerDirection", "kWrongDepthImagePixelType", "k16to8BitsModelTypeMismatch", "kRoiTooLarge", "kSmartRaySDKVersionMissmatch", "kEnsensoSDKVersionMissmatch", "kBaslerToFSDKVersionMissmatch", "kSmartRaySDKMissingDll", "kEnsensoSDKMissingDll", "kBaslerToFSDKMissingDll", "kFileNotAccessible", "kNotEnoughValid3dData", "kVirtualImageOversize", "kMixedGrayAndColorModels", "kNumErrorTypes"} )));
        } 
        } 
    } 
    return _type;
  } 

  public static String id ()
  {
    return "IDL:vdm/ErrorTypeList:1.0";
  } 

  public static vdm.ErrorType[] read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.ErrorType value[] = null;
    // The element count precedes the elements.
    int length = istream.read_long ();
    try {
        // The length is checked against available() only when the stream reports a positive count.
        // For example, a claimed length of 1000 with 40 available throws MARSHAL before any
        // allocation, while a length of 5 with 40 available passes. When available() returns 0 or
        // throws IOException, the check is skipped.
        int available = istream.available();
        if (available > 0 && length > available)
            {
            throw new  org.omg.CORBA.MARSHAL("Sequence length too large. Only "
                                              + available + " available and trying to assign " + length);
            } 
    } catch (java.io.IOException _ex) {
    }
    // A zero length gives an empty array and reads nothing more. A negative length makes this
    // allocation throw NegativeArraySizeException.
    value = new vdm.ErrorType[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = vdm.ErrorTypeHelper.read (istream);
    return value;
  } 

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.ErrorType[] value)
  {
    // The length goes first, then the elements in index order. A null array fails at value.length,
    // and a null element fails inside ErrorTypeHelper.write when value() is called on it.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; ++i)
      vdm.ErrorTypeHelper.write (ostream, value[i]);
  }

}
