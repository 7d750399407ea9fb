/*
 * Holds one set of verification settings as a plain IDL data struct: an int verificationType,
 * minLength, maxLength and three strings. The no-argument constructor leaves the numbers at zero
 * and the strings empty rather than null, and the other constructor sets every field.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class WTOCRVerificationParams implements IDLEntity {
  private static final long serialVersionUID = 1L;
  public int verificationType = (int) 0;
  public String verifyString = "";
  public int minLength = (int) 0;
  public int maxLength = (int) 0;
  public String fieldingString = "";
  public String compareString = "";

  public WTOCRVerificationParams() {}

  public WTOCRVerificationParams(
      int _verificationType,
      String _verifyString,
      int _minLength,
      int _maxLength,
      String _fieldingString,
      String _compareString) {
    verificationType = _verificationType;
    verifyString = _verifyString;
    minLength = _minLength;
    maxLength = _maxLength;
    fieldingString = _fieldingString;
    compareString = _compareString;
  }
}
