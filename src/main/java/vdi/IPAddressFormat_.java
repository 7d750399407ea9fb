package vdi;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Shared formatter that writes and parses dotted IPv4 text; it keeps one instance that is created
 * lazily and never locked.
 */
class IPAddressFormat_ extends Format {
  private static IPAddressFormat_ ipAddressFormat_;

  private IPAddressFormat_() {
    // Do nothing
  }

  public StringBuffer format(Object obj,
                             StringBuffer toAppendTo, FieldPosition pos) 
    throws NullPointerException, IllegalArgumentException {

    // Check for errors
    if (toAppendTo == null || pos == null) {
      throw new NullPointerException();
    }

    if (!(obj instanceof VTIPAddress)) {
      throw new IllegalArgumentException();
    }

    // Actually format the thing
    VTIPAddress vtIPAddress = (VTIPAddress) obj;
    String ipAddress = vtIPAddress.get();
    int beginIndex = toAppendTo.length();
    toAppendTo.append(ipAddress);
    int endIndex = toAppendTo.length() - 1;

    pos.setBeginIndex(beginIndex);
    pos.setEndIndex(endIndex);

    return toAppendTo;
  }

  public Object parseObject(String source, ParsePosition pos)
    throws NullPointerException {

    // Loop through getting the four numbers, separated by dots.  For each one,
    //  be sure it is a valid IP address byte and that the next character is a
    //  number (if it isn't, return null and set pos.setErrorIndex to the start
    //  of the bogus thingie)

    // pos is dirty, so make a copy
    int initialIndex = pos.getIndex();
    // The caller's position is changed only when the parse succeeds; on failure only its error
    // index is set.
    ParsePosition newParsePosition = new ParsePosition(initialIndex);

    for (int i = 0; i < 3; ++i) {
      Byte b = getNextNumber(source, newParsePosition);        
      if (b == null) {
        pos.setErrorIndex(newParsePosition.getErrorIndex());
        return null;
      }
    }

    // Don't forget the last number, which isn't separated by a dot
    Byte b = getLastNumber(source, newParsePosition);
    if (b == null) {
      pos.setErrorIndex(newParsePosition.getErrorIndex());
      return null;
    }

    // It worked!
    int finalIndex = newParsePosition.getIndex();
    String returnString = source.substring(initialIndex, finalIndex);
    pos.setIndex(finalIndex);

    return returnString;
  }

  public static IPAddressFormat_ getIPAddressFormat_() {
    if (ipAddressFormat_ == null) {
      ipAddressFormat_ = new IPAddressFormat_();
    }

    return ipAddressFormat_;
  }

  private Byte getNextNumber(String source, ParsePosition pos) {
    Byte byteResult = null;
    try {
      int beginIndex = pos.getIndex();
      pos.setErrorIndex(beginIndex);
      int endIndex = source.indexOf('.', beginIndex);
      // A part must end with a dot and have at most three characters, so "1234." fails; "" or "+1"
      // reach valueOf and fail in other ways.
      if (endIndex != -1 && endIndex - beginIndex <= 3) {
        String subString = source.substring(beginIndex, endIndex);
        Integer intResult = Integer.valueOf(subString);
        int result = intResult.intValue();
        if (result >= 0 && result <= 255) {
          byteResult = new Byte((byte) result);
          pos.setIndex(endIndex + 1);          
        }
      }
    } catch (NumberFormatException e) {
      // Do nothing
    }

    return byteResult;
  }

  private Byte getLastNumber(String source, ParsePosition pos) {
    Byte byteResult = null;
    try {
      int beginIndex = pos.getIndex();
      pos.setErrorIndex(beginIndex);
      // The last part takes the rest of the string, so any trailing text makes the parse fail.
      String subString = source.substring(beginIndex);
      Integer intResult = Integer.valueOf(subString);
      int result = intResult.intValue();
      if (result >= 0 && result <= 255) {
        byteResult = new Byte((byte) result);
        pos.setIndex(beginIndex + subString.length());
      }
    } catch (NumberFormatException e) {
      // Do nothing
    }

    return byteResult;
  }
}
