/*
 * Holds a byte count and renders it as a locale-formatted whole number in the largest unit (B, KB,
 * MB or GB) that keeps the number at least one.
 */
package console;

import java.text.NumberFormat;

/**
 * FMFileSize contains a file's size.
 */
public class FMFileSize
{
  public FMFileSize() {}

  public FMFileSize(long fileSize)
  {
    fileSize_ = fileSize;
  }

  final public long getFileSize()
  {
    return fileSize_;
  }

  final public void setFileSize(long fileSize)
  {
    fileSize_ = fileSize;
  }

  final public String toString()
  {
    // The formatter adds the locale's digit grouping, so 1023 bytes may show as "1,023 B".
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
    String fileSizeString;
    // Each branch divides by its unit with integer division, so 1536 gives "1 KB" and 5,000,000
    // gives 5,000,000 / 1,048,576 = 4, "4 MB".
    if (fileSize_ < ONE_KILOBYTE)
    {
      Long longFileSize = new Long(fileSize_);
      fileSizeString = numberFormatter.format(longFileSize) + " " + Localizer.getString("B");
    }
    else if (fileSize_ < ONE_MEGABYTE)
    {
      Long longFileSize = new Long(fileSize_ / ONE_KILOBYTE);
      fileSizeString = numberFormatter.format(longFileSize) + " " + Localizer.getString("KB");
    }
    else if (fileSize_ < ONE_GIGABYTE)
    {
      Long longFileSize = new Long(fileSize_ / ONE_MEGABYTE);
      fileSizeString = numberFormatter.format(longFileSize) + " " + Localizer.getString("MB");
    }
    else
    {
      Long longFileSize = new Long(fileSize_ / ONE_GIGABYTE);
      fileSizeString = numberFormatter.format(longFileSize) + " " + Localizer.getString("GB");
    }
    return fileSizeString;
  }

  /**
   * A size left at its default renders as "0 B".
   */
  private transient long fileSize_  = 0L;
  private final transient long ONE_KILOBYTE = 1024L;
  private final transient long ONE_MEGABYTE = (ONE_KILOBYTE*ONE_KILOBYTE);
  private final transient long ONE_GIGABYTE = (ONE_MEGABYTE*ONE_KILOBYTE);
}
