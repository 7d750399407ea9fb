/*
 * Models the IDL enum PatternSortErrorCode as a closed set of shared instances, one per code from
 * 0 to 28, each paired with an int constant usable in switch statements. from_int maps a wire
 * integer back to its shared instance and rejects anything else. toString gives the constant name,
 * and readResolve keeps Java deserialization from producing extra copies. Because instances are
 * shared, callers may compare codes with ==.
 */
package vdm;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PatternSortErrorCode
  implements IDLEntity
{
  /**
   * The constructor always overwrites this -1, so no reachable instance keeps it.
   */
  private int value = -1;
  public static final int _kPstOk = 0;
  /**
   * Each code has an int constant, used in switch cases, and a shared instance, used as the typed
   * value. The two must carry the same number.
   */
  public static final PatternSortErrorCode kPstOk = new PatternSortErrorCode(0);

  public static final int _kPstFailed = 1;
  public static final PatternSortErrorCode kPstFailed = new PatternSortErrorCode(1);

  public static final int _kPstEmptyDbName = 2;
  public static final PatternSortErrorCode kPstEmptyDbName = new PatternSortErrorCode(2);

  public static final int _kPstBadIndex = 3;
  public static final PatternSortErrorCode kPstBadIndex = new PatternSortErrorCode(3);

  public static final int _kPstNoTrainImage = 4;
  public static final PatternSortErrorCode kPstNoTrainImage = new PatternSortErrorCode(4);

  public static final int _kPstDuplicateLabel = 5;
  public static final PatternSortErrorCode kPstDuplicateLabel = new PatternSortErrorCode(5);

  public static final int _kPstDuplicateImage = 6;
  public static final PatternSortErrorCode kPstDuplicateImage = new PatternSortErrorCode(6);

  public static final int _kPstPatternNotExist = 7;
  public static final PatternSortErrorCode kPstPatternNotExist = new PatternSortErrorCode(7);

  public static final int _kPstAborted = 8;
  public static final PatternSortErrorCode kPstAborted = new PatternSortErrorCode(8);

  public static final int _kPstNullDataRef = 9;
  public static final PatternSortErrorCode kPstNullDataRef = new PatternSortErrorCode(9);

  public static final int _kPstDuplicateDatabase = 10;
  public static final PatternSortErrorCode kPstDuplicateDatabase = new PatternSortErrorCode(10);

  public static final int _kPstDbNotExist = 11;
  public static final PatternSortErrorCode kPstDbNotExist = new PatternSortErrorCode(11);

  public static final int _kPstMutipleRoiSet = 12;
  public static final PatternSortErrorCode kPstMutipleRoiSet = new PatternSortErrorCode(12);

  public static final int _kPstUnsupportedRoiShape = 13;
  public static final PatternSortErrorCode kPstUnsupportedRoiShape = new PatternSortErrorCode(13);

  public static final int _kPstBusy = 14;
  public static final PatternSortErrorCode kPstBusy = new PatternSortErrorCode(14);

  public static final int _kPstUnsupportedImageType = 15;
  public static final PatternSortErrorCode kPstUnsupportedImageType = new PatternSortErrorCode(15);

  public static final int _kPstDbReadOnly = 16;
  public static final PatternSortErrorCode kPstDbReadOnly = new PatternSortErrorCode(16);

  public static final int _kPstFileNotExist = 17;
  public static final PatternSortErrorCode kPstFileNotExist = new PatternSortErrorCode(17);

  public static final int _kPstImageTooBig = 18;
  public static final PatternSortErrorCode kPstImageTooBig = new PatternSortErrorCode(18);

  public static final int _kPstNoChangeDetected = 19;
  public static final PatternSortErrorCode kPstNoChangeDetected = new PatternSortErrorCode(19);

  public static final int _kPstBadImageFile = 20;
  public static final PatternSortErrorCode kPstBadImageFile = new PatternSortErrorCode(20);

  public static final int _kPstInvalidLabelOrCustomInfo = 21;
  public static final PatternSortErrorCode kPstInvalidLabelOrCustomInfo = new PatternSortErrorCode(21);

  public static final int _kPstRoiOffImage = 22;
  public static final PatternSortErrorCode kPstRoiOffImage = new PatternSortErrorCode(22);

  public static final int _kPstDbNotTrained = 23;
  public static final PatternSortErrorCode kPstDbNotTrained = new PatternSortErrorCode(23);

  public static final int _kPstUpgradeRequired = 24;
  public static final PatternSortErrorCode kPstUpgradeRequired = new PatternSortErrorCode(24);

  public static final int _kPstNoSuitableAlgorithmFound = 25;
  public static final PatternSortErrorCode kPstNoSuitableAlgorithmFound = new PatternSortErrorCode(25);

  public static final int _kPstTrainingIssueDetected = 26;
  public static final PatternSortErrorCode kPstTrainingIssueDetected = new PatternSortErrorCode(26);

  public static final int _kPstNetworkResourceUnreachable = 27;
  public static final PatternSortErrorCode kPstNetworkResourceUnreachable = new PatternSortErrorCode(27);

  /**
   * This is an ordinary member that from_int and the enum TypeCode accept. Its value of 28 equals
   * the number of codes declared before it.
   */
  public static final int _kPstNumErrorCodes = 28;
  public static final PatternSortErrorCode kPstNumErrorCodes = new PatternSortErrorCode(28);

  public int value()
  {
    return this.value;
  }

  /**
   * Returns the shared instance rather than a new object, which is what keeps == comparisons
   * valid. Any int outside 0 to 28, for example 29 or -1, raises BAD_PARAM.
   */
  public static PatternSortErrorCode from_int(int value)
  {
    switch (value)
    {
    case 0:
      return kPstOk;
    case 1:
      return kPstFailed;
    case 2:
      return kPstEmptyDbName;
    case 3:
      return kPstBadIndex;
    case 4:
      return kPstNoTrainImage;
    case 5:
      return kPstDuplicateLabel;
    case 6:
      return kPstDuplicateImage;
    case 7:
      return kPstPatternNotExist;
    case 8:
      return kPstAborted;
    case 9:
      return kPstNullDataRef;
    case 10:
      return kPstDuplicateDatabase;
    case 11:
      return kPstDbNotExist;
    case 12:
      return kPstMutipleRoiSet;
    case 13:
      return kPstUnsupportedRoiShape;
    case 14:
      return kPstBusy;
    case 15:
      return kPstUnsupportedImageType;
    case 16:
      return kPstDbReadOnly;
    case 17:
      return kPstFileNotExist;
    case 18:
      return kPstImageTooBig;
    case 19:
      return kPstNoChangeDetected;
    case 20:
      return kPstBadImageFile;
    case 21:
      return kPstInvalidLabelOrCustomInfo;
    case 22:
      return kPstRoiOffImage;
    case 23:
      return kPstDbNotTrained;
    case 24:
      return kPstUpgradeRequired;
    case 25:
      return kPstNoSuitableAlgorithmFound;
    case 26:
      return kPstTrainingIssueDetected;
    case 27:
      return kPstNetworkResourceUnreachable;
    case 28:
      return kPstNumErrorCodes;
    default:
      throw new BAD_PARAM();
    }
  }

  /**
   * Returns the constant's own name, for example "kPstBusy" for 14. An instance holding any other
   * value would make this throw BAD_PARAM.
   */
  @Override
  public String toString()
  {
    switch (this.value)
    {
    case 0:
      return "kPstOk";
    case 1:
      return "kPstFailed";
    case 2:
      return "kPstEmptyDbName";
    case 3:
      return "kPstBadIndex";
    case 4:
      return "kPstNoTrainImage";
    case 5:
      return "kPstDuplicateLabel";
    case 6:
      return "kPstDuplicateImage";
    case 7:
      return "kPstPatternNotExist";
    case 8:
      return "kPstAborted";
    case 9:
      return "kPstNullDataRef";
    case 10:
      return "kPstDuplicateDatabase";
    case 11:
      return "kPstDbNotExist";
    case 12:
      return "kPstMutipleRoiSet";
    case 13:
      return "kPstUnsupportedRoiShape";
    case 14:
      return "kPstBusy";
    case 15:
      return "kPstUnsupportedImageType";
    case 16:
      return "kPstDbReadOnly";
    case 17:
      return "kPstFileNotExist";
    case 18:
      return "kPstImageTooBig";
    case 19:
      return "kPstNoChangeDetected";
    case 20:
      return "kPstBadImageFile";
    case 21:
      return "kPstInvalidLabelOrCustomInfo";
    case 22:
      return "kPstRoiOffImage";
    case 23:
      return "kPstDbNotTrained";
    case 24:
      return "kPstUpgradeRequired";
    case 25:
      return "kPstNoSuitableAlgorithmFound";
    case 26:
      return "kPstTrainingIssueDetected";
    case 27:
      return "kPstNetworkResourceUnreachable";
    case 28:
      return "kPstNumErrorCodes";
    default:
      throw new BAD_PARAM();
    }
  }

  /**
   * Protected, so outside the package and subclasses new codes cannot be made; everyone else goes
   * through the constants or from_int.
   */
  protected PatternSortErrorCode(int value)
  {
    this.value = value;
  }

  private static final long serialVersionUID = 1L;

  /**
   * Deserialization would otherwise create a second object with the same value. Swapping it for
   * the shared instance keeps == comparisons true, and an out-of-range stored value surfaces as
   * BAD_PARAM.
   */
  Object readResolve()
    throws ObjectStreamException
  {
    return from_int(value());
  }
}
