package console;

import java.io.FileFilter;

/**
 * FMFileFilter is our customized file filter.
 */
public interface FMFileFilter extends FileFilter
{
  /**
   * Filters the virtual files the same way FileFilter filters local Files.
   */
  public boolean accept(FMFile file);
}
