/*
 * Models a fixed list of error codes as one shared object per code, each paired with a public int
 * constant whose value is its position in the list, from 0 to 98. Callers move between the two
 * forms through value(), which reads the int back out, and from_int(), which maps an int to the
 * already built object and rejects anything else with BAD_PARAM. toString() turns the stored int
 * back into the constant's name with the same kind of switch. readResolve() runs during Java
 * deserialization and swaps a decoded object for the shared one, so identity comparison still
 * works after a round trip.
 */
package vdm;

import java.io.ObjectStreamException;

/**
 * Implementing IDLEntity also makes the class java.io.Serializable, since that marker interface
 * extends it; the only instance state written to a stream is the int value field. The class is
 * final, so no subclass can add codes. New instances can come only from the protected constructor,
 * which code in package vdm can reach. An instance built there with an int outside 0 to 98 still
 * holds that number, but its toString() and its readResolve() both throw BAD_PARAM, because
 * neither switch has a case for it.
 */
public final class ErrorType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the numeric code of this instance. The -1 initializer runs before the constructor body
   * and is then overwritten, so no fully constructed object reports -1; a deserialized object gets
   * its value from the stream instead. value() returns this field, toString() uses it to pick the
   * name, and readResolve() uses it to find the shared instance. It must stay non-transient, or
   * every decoded object would arrive holding zero and resolve to kOk.
   */
  private int value = -1;
  /**
   * Each code is declared as a pair: an int constant usable in switch case labels, followed by the
   * shared instance built from it. Static fields are initialized in textual order when the class
   * is first used, so all 99 instances exist before from_int() or toString() can run. Because
   * from_int() and readResolve() hand out only these objects, code that gets its instances through
   * them can compare with ==; for example, from_int(19) == kNotFound is true.
   */
  public static final int _kOk = 0;
  /**
   * Built once during class initialization. This is the object that from_int(0) and readResolve()
   * return for code 0, so a received ErrorType obtained through either of them can be tested
   * against kOk with ==.
   */
  public static final vdm.ErrorType kOk = new vdm.ErrorType(_kOk);
  public static final int _kAborted = 1;
  public static final vdm.ErrorType kAborted = new vdm.ErrorType(_kAborted);
  public static final int _kBadPngFile = 2;
  public static final vdm.ErrorType kBadPngFile = new vdm.ErrorType(_kBadPngFile);
  public static final int _kBasicCommandNotImplemented = 3;
  public static final vdm.ErrorType kBasicCommandNotImplemented = new vdm.ErrorType(_kBasicCommandNotImplemented);
  public static final int _kBreak = 4;
  public static final vdm.ErrorType kBreak = new vdm.ErrorType(_kBreak);
  public static final int _kCommFailure = 5;
  public static final vdm.ErrorType kCommFailure = new vdm.ErrorType(_kCommFailure);
  public static final int _kDuplicateName = 6;
  public static final vdm.ErrorType kDuplicateName = new vdm.ErrorType(_kDuplicateName);
  public static final int _kFailed = 7;
  public static final vdm.ErrorType kFailed = new vdm.ErrorType(_kFailed);
  public static final int _kInvalidFileType = 8;
  public static final vdm.ErrorType kInvalidFileType = new vdm.ErrorType(_kInvalidFileType);
  public static final int _kInvalidParm = 9;
  public static final vdm.ErrorType kInvalidParm = new vdm.ErrorType(_kInvalidParm);
  public static final int _kInvalidRoiSize = 10;
  public static final vdm.ErrorType kInvalidRoiSize = new vdm.ErrorType(_kInvalidRoiSize);
  public static final int _kInvalidToolType = 11;
  public static final vdm.ErrorType kInvalidToolType = new vdm.ErrorType(_kInvalidToolType);
  public static final int _kInvalidType = 12;
  public static final vdm.ErrorType kInvalidType = new vdm.ErrorType(_kInvalidType);
  public static final int _kLeadStatisticsOrderingError = 13;
  public static final vdm.ErrorType kLeadStatisticsOrderingError = new vdm.ErrorType(_kLeadStatisticsOrderingError);
  public static final int _kNoBasicCode = 14;
  public static final vdm.ErrorType kNoBasicCode = new vdm.ErrorType(_kNoBasicCode);
  public static final int _kNoImage = 15;
  public static final vdm.ErrorType kNoImage = new vdm.ErrorType(_kNoImage);
  public static final int _kNoModel = 16;
  public static final vdm.ErrorType kNoModel = new vdm.ErrorType(_kNoModel);
  public static final int _kNoStartupApp = 17;
  public static final vdm.ErrorType kNoStartupApp = new vdm.ErrorType(_kNoStartupApp);
  public static final int _kNotAuthorized = 18;
  public static final vdm.ErrorType kNotAuthorized = new vdm.ErrorType(_kNotAuthorized);
  public static final int _kNotFound = 19;
  public static final vdm.ErrorType kNotFound = new vdm.ErrorType(_kNotFound);
  public static final int _kNotLicensed = 20;
  public static final vdm.ErrorType kNotLicensed = new vdm.ErrorType(_kNotLicensed);
  public static final int _kNotOffline = 21;
  public static final vdm.ErrorType kNotOffline = new vdm.ErrorType(_kNotOffline);
  public static final int _kNotRunning = 22;
  public static final vdm.ErrorType kNotRunning = new vdm.ErrorType(_kNotRunning);
  public static final int _kNullDataRef = 23;
  public static final vdm.ErrorType kNullDataRef = new vdm.ErrorType(_kNullDataRef);
  public static final int _kObjectDoesNotExist = 24;
  public static final vdm.ErrorType kObjectDoesNotExist = new vdm.ErrorType(_kObjectDoesNotExist);
  public static final int _kOpenForWrite = 25;
  public static final vdm.ErrorType kOpenForWrite = new vdm.ErrorType(_kOpenForWrite);
  public static final int _kOutOfMemory = 26;
  public static final vdm.ErrorType kOutOfMemory = new vdm.ErrorType(_kOutOfMemory);
  public static final int _kOutOfRange = 27;
  public static final vdm.ErrorType kOutOfRange = new vdm.ErrorType(_kOutOfRange);
  public static final int _kReadOnly = 28;
  public static final vdm.ErrorType kReadOnly = new vdm.ErrorType(_kReadOnly);
  public static final int _kRoiOffImage = 29;
  public static final vdm.ErrorType kRoiOffImage = new vdm.ErrorType(_kRoiOffImage);
  public static final int _kTemplateModelRectMismatch = 30;
  public static final vdm.ErrorType kTemplateModelRectMismatch = new vdm.ErrorType(_kTemplateModelRectMismatch);
  public static final int _kTooManyUsers = 31;
  public static final vdm.ErrorType kTooManyUsers = new vdm.ErrorType(_kTooManyUsers);
  public static final int _kToolMissingInputList = 32;
  public static final vdm.ErrorType kToolMissingInputList = new vdm.ErrorType(_kToolMissingInputList);
  public static final int _kUnableToTrainModel = 33;
  public static final vdm.ErrorType kUnableToTrainModel = new vdm.ErrorType(_kUnableToTrainModel);
  public static final int _kUnresolvedSymbol = 34;
  public static final vdm.ErrorType kUnresolvedSymbol = new vdm.ErrorType(_kUnresolvedSymbol);
  public static final int _kModelImagePixelSizeMismatch = 35;
  public static final vdm.ErrorType kModelImagePixelSizeMismatch = new vdm.ErrorType(_kModelImagePixelSizeMismatch);
  public static final int _kOcrSubCharSizeError = 36;
  public static final vdm.ErrorType kOcrSubCharSizeError = new vdm.ErrorType(_kOcrSubCharSizeError);
  public static final int _kNotEnoughEdges = 37;
  public static final vdm.ErrorType kNotEnoughEdges = new vdm.ErrorType(_kNotEnoughEdges);
  public static final int _kImagePixelSizeMismatch = 38;
  public static final vdm.ErrorType kImagePixelSizeMismatch = new vdm.ErrorType(_kImagePixelSizeMismatch);
  public static final int _kImageTooLarge = 39;
  public static final vdm.ErrorType kImageTooLarge = new vdm.ErrorType(_kImageTooLarge);
  public static final int _kPointMatchError = 40;
  public static final vdm.ErrorType kPointMatchError = new vdm.ErrorType(_kPointMatchError);
  public static final int _kDataMatrixSizeNotSet = 41;
  public static final vdm.ErrorType kDataMatrixSizeNotSet = new vdm.ErrorType(_kDataMatrixSizeNotSet);
  public static final int _kCircleRefineSegmentLengthError = 42;
  public static final vdm.ErrorType kCircleRefineSegmentLengthError = new vdm.ErrorType(_kCircleRefineSegmentLengthError);
  /**
   * The entries from kEACCES (43) through kESTALE (62) form a contiguous run of twenty codes, and
   * like every other entry their ints are just positions in this list. Nothing in this class maps
   * between these entries and an operating-system error number, so passing a raw native error
   * number to from_int() yields whichever entry holds that position, not necessarily the one with
   * the matching name.
   */
  public static final int _kEACCES = 43;
  public static final vdm.ErrorType kEACCES = new vdm.ErrorType(_kEACCES);
  public static final int _kEAGAIN = 44;
  public static final vdm.ErrorType kEAGAIN = new vdm.ErrorType(_kEAGAIN);
  public static final int _kEBADF = 45;
  public static final vdm.ErrorType kEBADF = new vdm.ErrorType(_kEBADF);
  public static final int _kEBUSY = 46;
  public static final vdm.ErrorType kEBUSY = new vdm.ErrorType(_kEBUSY);
  public static final int _kEEXIST = 47;
  public static final vdm.ErrorType kEEXIST = new vdm.ErrorType(_kEEXIST);
  public static final int _kEINTR = 48;
  public static final vdm.ErrorType kEINTR = new vdm.ErrorType(_kEINTR);
  public static final int _kEINVAL = 49;
  public static final vdm.ErrorType kEINVAL = new vdm.ErrorType(_kEINVAL);
  public static final int _kEISDIR = 50;
  public static final vdm.ErrorType kEISDIR = new vdm.ErrorType(_kEISDIR);
  public static final int _kEMFILE = 51;
  public static final vdm.ErrorType kEMFILE = new vdm.ErrorType(_kEMFILE);
  public static final int _kEMLINK = 52;
  public static final vdm.ErrorType kEMLINK = new vdm.ErrorType(_kEMLINK);
  public static final int _kENAMETOOLONG = 53;
  public static final vdm.ErrorType kENAMETOOLONG = new vdm.ErrorType(_kENAMETOOLONG);
  public static final int _kENODEV = 54;
  public static final vdm.ErrorType kENODEV = new vdm.ErrorType(_kENODEV);
  public static final int _kENOENT = 55;
  public static final vdm.ErrorType kENOENT = new vdm.ErrorType(_kENOENT);
  public static final int _kENOSPC = 56;
  public static final vdm.ErrorType kENOSPC = new vdm.ErrorType(_kENOSPC);
  public static final int _kENOTDIR = 57;
  public static final vdm.ErrorType kENOTDIR = new vdm.ErrorType(_kENOTDIR);
  public static final int _kENOTMOUNTED = 58;
  public static final vdm.ErrorType kENOTMOUNTED = new vdm.ErrorType(_kENOTMOUNTED);
  public static final int _kEPERM = 59;
  public static final vdm.ErrorType kEPERM = new vdm.ErrorType(_kEPERM);
  public static final int _kEROFS = 60;
  public static final vdm.ErrorType kEROFS = new vdm.ErrorType(_kEROFS);
  public static final int _kESPIPE = 61;
  public static final vdm.ErrorType kESPIPE = new vdm.ErrorType(_kESPIPE);
  public static final int _kESTALE = 62;
  public static final vdm.ErrorType kESTALE = new vdm.ErrorType(_kESTALE);
  public static final int _kChipToolChipNotFoundError = 63;
  public static final vdm.ErrorType kChipToolChipNotFoundError = new vdm.ErrorType(_kChipToolChipNotFoundError);
  public static final int _kChipToolOriginError = 64;
  public static final vdm.ErrorType kChipToolOriginError = new vdm.ErrorType(_kChipToolOriginError);
  public static final int _kCircleCorrelationSizeMismatch = 65;
  public static final vdm.ErrorType kCircleCorrelationSizeMismatch = new vdm.ErrorType(_kCircleCorrelationSizeMismatch);
  public static final int _kToolNotTrained = 66;
  public static final vdm.ErrorType kToolNotTrained = new vdm.ErrorType(_kToolNotTrained);
  public static final int _kUnhandledException = 67;
  public static final vdm.ErrorType kUnhandledException = new vdm.ErrorType(_kUnhandledException);
  public static final int _kColorsSaturated = 68;
  public static final vdm.ErrorType kColorsSaturated = new vdm.ErrorType(_kColorsSaturated);
  public static final int _kInsufficientColorGain = 69;
  public static final vdm.ErrorType kInsufficientColorGain = new vdm.ErrorType(_kInsufficientColorGain);
  public static final int _kRingTypeError = 70;
  public static final vdm.ErrorType kRingTypeError = new vdm.ErrorType(_kRingTypeError);
  public static final int _kBadIndex = 71;
  public static final vdm.ErrorType kBadIndex = new vdm.ErrorType(_kBadIndex);
  public static final int _kNotOnline = 72;
  public static final vdm.ErrorType kNotOnline = new vdm.ErrorType(_kNotOnline);
  public static final int _kNotImplOnM = 73;
  public static final vdm.ErrorType kNotImplOnM = new vdm.ErrorType(_kNotImplOnM);
  public static final int _kNotImplOnCTA = 74;
  public static final vdm.ErrorType kNotImplOnCTA = new vdm.ErrorType(_kNotImplOnCTA);
  public static final int _kMutuallyExclusiveParm = 75;
  public static final vdm.ErrorType kMutuallyExclusiveParm = new vdm.ErrorType(_kMutuallyExclusiveParm);
  public static final int _kNoChange = 76;
  public static final vdm.ErrorType kNoChange = new vdm.ErrorType(_kNoChange);
  public static final int _kToolCapacityExceeded = 77;
  public static final vdm.ErrorType kToolCapacityExceeded = new vdm.ErrorType(_kToolCapacityExceeded);
  public static final int _kTooManyProgramsOpen = 78;
  public static final vdm.ErrorType kTooManyProgramsOpen = new vdm.ErrorType(_kTooManyProgramsOpen);
  public static final int _kTooManyTasks = 79;
  public static final vdm.ErrorType kTooManyTasks = new vdm.ErrorType(_kTooManyTasks);
  public static final int _kNo3dData = 80;
  public static final vdm.ErrorType kNo3dData = new vdm.ErrorType(_kNo3dData);
  public static final int _k16to8BitImageConversionNeeded = 81;
  public static final vdm.ErrorType k16to8BitImageConversionNeeded = new vdm.ErrorType(_k16to8BitImageConversionNeeded);
  public static final int _kColortoGrayscaleImageConversionNeeded = 82;
  public static final vdm.ErrorType kColortoGrayscaleImageConversionNeeded = new vdm.ErrorType(_kColortoGrayscaleImageConversionNeeded);
  public static final int _kGrayscaletoColorImageConversionNeeded = 83;
  public static final vdm.ErrorType kGrayscaletoColorImageConversionNeeded = new vdm.ErrorType(_kGrayscaletoColorImageConversionNeeded);
  public static final int _kCannotSetLineTriggerDirection = 84;
  public static final vdm.ErrorType kCannotSetLineTriggerDirection = new vdm.ErrorType(_kCannotSetLineTriggerDirection);
  public static final int _kWrongDepthImagePixelType = 85;
  public static final vdm.ErrorType kWrongDepthImagePixelType = new vdm.ErrorType(_kWrongDepthImagePixelType);
  public static final int _k16to8BitsModelTypeMismatch = 86;
  public static final vdm.ErrorType k16to8BitsModelTypeMismatch = new vdm.ErrorType(_k16to8BitsModelTypeMismatch);
  public static final int _kRoiTooLarge = 87;
  public static final vdm.ErrorType kRoiTooLarge = new vdm.ErrorType(_kRoiTooLarge);
  public static final int _kSmartRaySDKVersionMissmatch = 88;
  public static final vdm.ErrorType kSmartRaySDKVersionMissmatch = new vdm.ErrorType(_kSmartRaySDKVersionMissmatch);
  public static final int _kEnsensoSDKVersionMissmatch = 89;
  public static final vdm.ErrorType kEnsensoSDKVersionMissmatch = new vdm.ErrorType(_kEnsensoSDKVersionMissmatch);
  public static final int _kBaslerToFSDKVersionMissmatch = 90;
  public static final vdm.ErrorType kBaslerToFSDKVersionMissmatch = new vdm.ErrorType(_kBaslerToFSDKVersionMissmatch);
  public static final int _kSmartRaySDKMissingDll = 91;
  public static final vdm.ErrorType kSmartRaySDKMissingDll = new vdm.ErrorType(_kSmartRaySDKMissingDll);
  public static final int _kEnsensoSDKMissingDll = 92;
  public static final vdm.ErrorType kEnsensoSDKMissingDll = new vdm.ErrorType(_kEnsensoSDKMissingDll);
  public static final int _kBaslerToFSDKMissingDll = 93;
  public static final vdm.ErrorType kBaslerToFSDKMissingDll = new vdm.ErrorType(_kBaslerToFSDKMissingDll);
  public static final int _kFileNotAccessible = 94;
  public static final vdm.ErrorType kFileNotAccessible = new vdm.ErrorType(_kFileNotAccessible);
  public static final int _kNotEnoughValid3dData = 95;
  public static final vdm.ErrorType kNotEnoughValid3dData = new vdm.ErrorType(_kNotEnoughValid3dData);
  public static final int _kVirtualImageOversize = 96;
  public static final vdm.ErrorType kVirtualImageOversize = new vdm.ErrorType(_kVirtualImageOversize);
  public static final int _kMixedGrayAndColorModels = 97;
  public static final vdm.ErrorType kMixedGrayAndColorModels = new vdm.ErrorType(_kMixedGrayAndColorModels);
  /**
   * The last entry, 98, is one more than the highest other code (97), so it equals the number of
   * entries before it: 0 through 97 makes 98. It is still a full member, because from_int(98)
   * returns kNumErrorTypes and toString() gives its name, so code that treats it as a count must
   * exclude it itself. To keep the count true, a new code has to go before this entry, and this
   * value has to rise with it.
   */
  public static final int _kNumErrorTypes = 98;
  public static final vdm.ErrorType kNumErrorTypes = new vdm.ErrorType(_kNumErrorTypes);

  /**
   * Returns the int stored at construction or restored from a stream. For the shared instances it
   * equals their paired constant, so from_int(e.value()) returns e itself for every one of the 99
   * entries; for example, kEACCES.value() is 43 and from_int(43) is kEACCES.
   */
  public int value ()
  {
    return this.value;
  }

  /**
   * Maps an int code to its shared instance without allocating anything. Each case returns the
   * object paired with the matching int constant, so the result is identical to the public field.
   * Any int outside 0 to 98, such as -1 or 99, falls through to the default and throws BAD_PARAM,
   * an unchecked CORBA system exception, so callers passing codes received from elsewhere get a
   * runtime exception rather than null.
   */
  public static vdm.ErrorType from_int (int value)
  {
    // The case labels are the int constants rather than literals, which Java allows because they
    // are compile-time constants; two constants with the same number would fail to compile here.
    // Adding a code takes three matching edits: the int and instance pair above, a case here, and
    // a case in toString(). A code missing from this switch is rejected with BAD_PARAM.
    switch (value) {
    case _kOk:
      return kOk;
    case _kAborted:
      return kAborted;
    case _kBadPngFile:
      return kBadPngFile;
    case _kBasicCommandNotImplemented:
      return kBasicCommandNotImplemented;
    case _kBreak:
      return kBreak;
    case _kCommFailure:
      return kCommFailure;
    case _kDuplicateName:
      return kDuplicateName;
    case _kFailed:
      return kFailed;
    case _kInvalidFileType:
      return kInvalidFileType;
    case _kInvalidParm:
      return kInvalidParm;
    case _kInvalidRoiSize:
      return kInvalidRoiSize;
    case _kInvalidToolType:
      return kInvalidToolType;
    case _kInvalidType:
      return kInvalidType;
    case _kLeadStatisticsOrderingError:
      return kLeadStatisticsOrderingError;
    case _kNoBasicCode:
      return kNoBasicCode;
    case _kNoImage:
      return kNoImage;
    case _kNoModel:
      return kNoModel;
    case _kNoStartupApp:
      return kNoStartupApp;
    case _kNotAuthorized:
      return kNotAuthorized;
    case _kNotFound:
      return kNotFound;
    case _kNotLicensed:
      return kNotLicensed;
    case _kNotOffline:
      return kNotOffline;
    case _kNotRunning:
      return kNotRunning;
    case _kNullDataRef:
      return kNullDataRef;
    case _kObjectDoesNotExist:
      return kObjectDoesNotExist;
    case _kOpenForWrite:
      return kOpenForWrite;
    case _kOutOfMemory:
      return kOutOfMemory;
    case _kOutOfRange:
      return kOutOfRange;
    case _kReadOnly:
      return kReadOnly;
    case _kRoiOffImage:
      return kRoiOffImage;
    case _kTemplateModelRectMismatch:
      return kTemplateModelRectMismatch;
    case _kTooManyUsers:
      return kTooManyUsers;
    case _kToolMissingInputList:
      return kToolMissingInputList;
    case _kUnableToTrainModel:
      return kUnableToTrainModel;
    case _kUnresolvedSymbol:
      return kUnresolvedSymbol;
    case _kModelImagePixelSizeMismatch:
      return kModelImagePixelSizeMismatch;
    case _kOcrSubCharSizeError:
      return kOcrSubCharSizeError;
    case _kNotEnoughEdges:
      return kNotEnoughEdges;
    case _kImagePixelSizeMismatch:
      return kImagePixelSizeMismatch;
    case _kImageTooLarge:
      return kImageTooLarge;
    case _kPointMatchError:
      return kPointMatchError;
    case _kDataMatrixSizeNotSet:
      return kDataMatrixSizeNotSet;
    case _kCircleRefineSegmentLengthError:
      return kCircleRefineSegmentLengthError;
    case _kEACCES:
      return kEACCES;
    case _kEAGAIN:
      return kEAGAIN;
    case _kEBADF:
      return kEBADF;
    case _kEBUSY:
      return kEBUSY;
    case _kEEXIST:
      return kEEXIST;
    case _kEINTR:
      return kEINTR;
    case _kEINVAL:
      return kEINVAL;
    case _kEISDIR:
      return kEISDIR;
    case _kEMFILE:
      return kEMFILE;
    case _kEMLINK:
      return kEMLINK;
    case _kENAMETOOLONG:
      return kENAMETOOLONG;
    case _kENODEV:
      return kENODEV;
    case _kENOENT:
      return kENOENT;
    case _kENOSPC:
      return kENOSPC;
    case _kENOTDIR:
      return kENOTDIR;
    case _kENOTMOUNTED:
      return kENOTMOUNTED;
    case _kEPERM:
      return kEPERM;
    case _kEROFS:
      return kEROFS;
    case _kESPIPE:
      return kESPIPE;
    case _kESTALE:
      return kESTALE;
    case _kChipToolChipNotFoundError:
      return kChipToolChipNotFoundError;
    case _kChipToolOriginError:
      return kChipToolOriginError;
    case _kCircleCorrelationSizeMismatch:
      return kCircleCorrelationSizeMismatch;
    case _kToolNotTrained:
      return kToolNotTrained;
    case _kUnhandledException:
      return kUnhandledException;
    case _kColorsSaturated:
      return kColorsSaturated;
    case _kInsufficientColorGain:
      return kInsufficientColorGain;
    case _kRingTypeError:
      return kRingTypeError;
    case _kBadIndex:
      return kBadIndex;
    case _kNotOnline:
      return kNotOnline;
    case _kNotImplOnM:
      return kNotImplOnM;
    case _kNotImplOnCTA:
      return kNotImplOnCTA;
    case _kMutuallyExclusiveParm:
      return kMutuallyExclusiveParm;
    case _kNoChange:
      return kNoChange;
    case _kToolCapacityExceeded:
      return kToolCapacityExceeded;
    case _kTooManyProgramsOpen:
      return kTooManyProgramsOpen;
    case _kTooManyTasks:
      return kTooManyTasks;
    case _kNo3dData:
      return kNo3dData;
    case _k16to8BitImageConversionNeeded:
      return k16to8BitImageConversionNeeded;
    case _kColortoGrayscaleImageConversionNeeded:
      return kColortoGrayscaleImageConversionNeeded;
    case _kGrayscaletoColorImageConversionNeeded:
      return kGrayscaletoColorImageConversionNeeded;
    case _kCannotSetLineTriggerDirection:
      return kCannotSetLineTriggerDirection;
    case _kWrongDepthImagePixelType:
      return kWrongDepthImagePixelType;
    case _k16to8BitsModelTypeMismatch:
      return k16to8BitsModelTypeMismatch;
    case _kRoiTooLarge:
      return kRoiTooLarge;
    case _kSmartRaySDKVersionMissmatch:
      return kSmartRaySDKVersionMissmatch;
    case _kEnsensoSDKVersionMissmatch:
      return kEnsensoSDKVersionMissmatch;
    case _kBaslerToFSDKVersionMissmatch:
      return kBaslerToFSDKVersionMissmatch;
    case _kSmartRaySDKMissingDll:
      return kSmartRaySDKMissingDll;
    case _kEnsensoSDKMissingDll:
      return kEnsensoSDKMissingDll;
    case _kBaslerToFSDKMissingDll:
      return kBaslerToFSDKMissingDll;
    case _kFileNotAccessible:
      return kFileNotAccessible;
    case _kNotEnoughValid3dData:
      return kNotEnoughValid3dData;
    case _kVirtualImageOversize:
      return kVirtualImageOversize;
    case _kMixedGrayAndColorModels:
      return kMixedGrayAndColorModels;
    // Accepted like any other code, so from_int(98) succeeds; a range check that relies on
    // from_int() throwing will let 98 through.
    case _kNumErrorTypes:
      return kNumErrorTypes;
    // Reached for every value not listed, including negative numbers; nothing is clamped or mapped
    // to a default such as kFailed or kOk.
    default:
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * Builds no string: each case returns a literal that spells the name of the field holding that
   * code, so value 55 gives "kENOENT". It reads only the int field, so a package-built instance
   * with value 55 prints the same as the shared kENOENT, even though == between them is false.
   * Unlike most toString() methods it can throw: for an instance whose value has no case it raises
   * BAD_PARAM, which also surfaces through string concatenation or logging of such an object.
   */
  public String toString()
  {
    switch (value){
    case _kOk:
      return "kOk";
    case _kAborted:
      return "kAborted";
    case _kBadPngFile:
      return "kBadPngFile";
    case _kBasicCommandNotImplemented:
      return "kBasicCommandNotImplemented";
    case _kBreak:
      return "kBreak";
    case _kCommFailure:
      return "kCommFailure";
    case _kDuplicateName:
      return "kDuplicateName";
    case _kFailed:
      return "kFailed";
    case _kInvalidFileType:
      return "kInvalidFileType";
    case _kInvalidParm:
      return "kInvalidParm";
    case _kInvalidRoiSize:
      return "kInvalidRoiSize";
    case _kInvalidToolType:
      return "kInvalidToolType";
    case _kInvalidType:
      return "kInvalidType";
    case _kLeadStatisticsOrderingError:
      return "kLeadStatisticsOrderingError";
    case _kNoBasicCode:
      return "kNoBasicCode";
    case _kNoImage:
      return "kNoImage";
    case _kNoModel:
      return "kNoModel";
    case _kNoStartupApp:
      return "kNoStartupApp";
    case _kNotAuthorized:
      return "kNotAuthorized";
    case _kNotFound:
      return "kNotFound";
    case _kNotLicensed:
      return "kNotLicensed";
    case _kNotOffline:
      return "kNotOffline";
    case _kNotRunning:
      return "kNotRunning";
    case _kNullDataRef:
      return "kNullDataRef";
    case _kObjectDoesNotExist:
      return "kObjectDoesNotExist";
    case _kOpenForWrite:
      return "kOpenForWrite";
    case _kOutOfMemory:
      return "kOutOfMemory";
    case _kOutOfRange:
      return "kOutOfRange";
    case _kReadOnly:
      return "kReadOnly";
    case _kRoiOffImage:
      return "kRoiOffImage";
    case _kTemplateModelRectMismatch:
      return "kTemplateModelRectMismatch";
    case _kTooManyUsers:
      return "kTooManyUsers";
    case _kToolMissingInputList:
      return "kToolMissingInputList";
    case _kUnableToTrainModel:
      return "kUnableToTrainModel";
    case _kUnresolvedSymbol:
      return "kUnresolvedSymbol";
    case _kModelImagePixelSizeMismatch:
      return "kModelImagePixelSizeMismatch";
    case _kOcrSubCharSizeError:
      return "kOcrSubCharSizeError";
    case _kNotEnoughEdges:
      return "kNotEnoughEdges";
    case _kImagePixelSizeMismatch:
      return "kImagePixelSizeMismatch";
    case _kImageTooLarge:
      return "kImageTooLarge";
    case _kPointMatchError:
      return "kPointMatchError";
    case _kDataMatrixSizeNotSet:
      return "kDataMatrixSizeNotSet";
    case _kCircleRefineSegmentLengthError:
      return "kCircleRefineSegmentLengthError";
    case _kEACCES:
      return "kEACCES";
    case _kEAGAIN:
      return "kEAGAIN";
    case _kEBADF:
      return "kEBADF";
    case _kEBUSY:
      return "kEBUSY";
    case _kEEXIST:
      return "kEEXIST";
    case _kEINTR:
      return "kEINTR";
    case _kEINVAL:
      return "kEINVAL";
    case _kEISDIR:
      return "kEISDIR";
    case _kEMFILE:
      return "kEMFILE";
    case _kEMLINK:
      return "kEMLINK";
    case _kENAMETOOLONG:
      return "kENAMETOOLONG";
    case _kENODEV:
      return "kENODEV";
    case _kENOENT:
      return "kENOENT";
    case _kENOSPC:
      return "kENOSPC";
    case _kENOTDIR:
      return "kENOTDIR";
    case _kENOTMOUNTED:
      return "kENOTMOUNTED";
    case _kEPERM:
      return "kEPERM";
    case _kEROFS:
      return "kEROFS";
    case _kESPIPE:
      return "kESPIPE";
    case _kESTALE:
      return "kESTALE";
    case _kChipToolChipNotFoundError:
      return "kChipToolChipNotFoundError";
    case _kChipToolOriginError:
      return "kChipToolOriginError";
    case _kCircleCorrelationSizeMismatch:
      return "kCircleCorrelationSizeMismatch";
    case _kToolNotTrained:
      return "kToolNotTrained";
    case _kUnhandledException:
      return "kUnhandledException";
    case _kColorsSaturated:
      return "kColorsSaturated";
    case _kInsufficientColorGain:
      return "kInsufficientColorGain";
    case _kRingTypeError:
      return "kRingTypeError";
    case _kBadIndex:
      return "kBadIndex";
    case _kNotOnline:
      return "kNotOnline";
    case _kNotImplOnM:
      return "kNotImplOnM";
    case _kNotImplOnCTA:
      return "kNotImplOnCTA";
    case _kMutuallyExclusiveParm:
      return "kMutuallyExclusiveParm";
    case _kNoChange:
      return "kNoChange";
    case _kToolCapacityExceeded:
      return "kToolCapacityExceeded";
    case _kTooManyProgramsOpen:
      return "kTooManyProgramsOpen";
    case _kTooManyTasks:
      return "kTooManyTasks";
    case _kNo3dData:
      return "kNo3dData";
    case _k16to8BitImageConversionNeeded:
      return "k16to8BitImageConversionNeeded";
    case _kColortoGrayscaleImageConversionNeeded:
      return "kColortoGrayscaleImageConversionNeeded";
    case _kGrayscaletoColorImageConversionNeeded:
      return "kGrayscaletoColorImageConversionNeeded";
    case _kCannotSetLineTriggerDirection:
      return "kCannotSetLineTriggerDirection";
    case _kWrongDepthImagePixelType:
      return "kWrongDepthImagePixelType";
    case _k16to8BitsModelTypeMismatch:
      return "k16to8BitsModelTypeMismatch";
    case _kRoiTooLarge:
      return "kRoiTooLarge";
    case _kSmartRaySDKVersionMissmatch:
      return "kSmartRaySDKVersionMissmatch";
    case _kEnsensoSDKVersionMissmatch:
      return "kEnsensoSDKVersionMissmatch";
    case _kBaslerToFSDKVersionMissmatch:
      return "kBaslerToFSDKVersionMissmatch";
    case _kSmartRaySDKMissingDll:
      return "kSmartRaySDKMissingDll";
    case _kEnsensoSDKMissingDll:
      return "kEnsensoSDKMissingDll";
    case _kBaslerToFSDKMissingDll:
      return "kBaslerToFSDKMissingDll";
    case _kFileNotAccessible:
      return "kFileNotAccessible";
    case _kNotEnoughValid3dData:
      return "kNotEnoughValid3dData";
    case _kVirtualImageOversize:
      return "kVirtualImageOversize";
    case _kMixedGrayAndColorModels:
      return "kMixedGrayAndColorModels";
    case _kNumErrorTypes:
      return "kNumErrorTypes";
    // Mirrors the default in from_int(). The shared instances never reach it; it fires only for an
    // object holding some other number.
    default:
      throw new org.omg.CORBA.BAD_PARAM();    }
  }

  /**
   * Stores the code and nothing else: it does not check the range or register the object anywhere.
   * Each call makes a new object distinct from the shared constants, so such an object fails an ==
   * comparison with the constant of the same number, although its value() matches.
   */
  protected ErrorType (int value)
  {
    this.value = value;
  }

  /**
   * Basic support for deserialization. When a object is deserialized
   * and the type on the client is one of our enums by default the
   * object is deserialized and a new instance is created then. We
   * don't want new instances but the existing one.
   */
  Object readResolve() throws ObjectStreamException
  {
    // Serialization calls this on the freshly read copy and substitutes whatever it returns, so
    // the copy built from the stream is dropped and the shared constant with the same number takes
    // its place. A stream carrying a number outside 0 to 98 makes from_int() throw BAD_PARAM,
    // which escapes from the readObject call as an unchecked exception rather than as an
    // ObjectStreamException.
    return from_int (value ());
  }

  /**
   * Pins the stream class version so that streams written by one build can be read by another. The
   * serialized form holds only value, so adding constants keeps it compatible, while changing this
   * number makes older streams fail to load with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;


}
