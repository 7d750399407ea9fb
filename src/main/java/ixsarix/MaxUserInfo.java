/*
 * Keeps one IMaxUserInfo wire struct with five per-level user counts and exposes each count as a
 * WTInteger. Getters wrap the stored field in a new WTInteger on every call. Setters write the
 * unwrapped value straight into the struct, so the struct returned by getWireType() reflects later
 * setter calls.
 */
package ixsarix;

import vdm.IMaxUserInfo;

/** A simple struct-like class holding the maximum number of users
 * allowed at each user level.
 */
public class MaxUserInfo
{
  /**
   * Set by both constructors and never reassigned afterwards.
   */
  private IMaxUserInfo wt_ = null;

  /** Builds the wire struct from the individual counts. */
  public MaxUserInfo( WTInteger numMonitors,
                      WTInteger numOperators,
                      WTInteger numControllers,
                      WTInteger numProgrammers,
                      WTInteger numAdministrators  )
  {
    // Each argument is unwrapped with getWireType(), so passing null for any count throws
    // NullPointerException.
    wt_ = new IMaxUserInfo( numMonitors.getWireType(),
                      numOperators.getWireType(),
                      numControllers.getWireType(),
                      numProgrammers.getWireType(),
                      numAdministrators.getWireType() );
  }

  /** Copies the values of the given wire struct. */
  public MaxUserInfo( IMaxUserInfo wt ) {
    // Builds a new struct from the given one's fields instead of keeping its reference, so setters
    // here do not write into the caller's struct.
    wt_ = new IMaxUserInfo(
                    wt.numMonitors,
                    wt.numOperators,
                    wt.numControllers,
                    wt.numProgrammers,
                    wt.numAdministrators );
  }

  /**
   * Returns the internal struct itself, not a copy, so changes the caller makes to it show up in
   * the getters.
   */
  public IMaxUserInfo getWireType() {
    return wt_;
  }

  public WTInteger getNumMonitors() {
    return new WTInteger(wt_.numMonitors);
  }

  public void setNumMonitors(WTInteger numMonitors) {
    wt_.numMonitors = numMonitors.getWireType();
  }

  public WTInteger getNumOperators() {
    return new WTInteger(wt_.numOperators);
  }

  public void setNumOperators(WTInteger numOperators) {
    wt_.numOperators = numOperators.getWireType();
  }

  public WTInteger getNumControllers() {
    return new WTInteger(wt_.numControllers);
  }

  public void setNumControllers(WTInteger numControllers) {
    wt_.numControllers = numControllers.getWireType();
  }

  public WTInteger getNumProgrammers() {
    return new WTInteger(wt_.numProgrammers);
  }

  public void setNumProgrammers(WTInteger numProgrammers) {
    wt_.numProgrammers = numProgrammers.getWireType();
  }

  public WTInteger getNumAdministrators() {
    return new WTInteger(wt_.numAdministrators);
  }

  public void setNumAdministrators(WTInteger numAdministrators) {
    wt_.numAdministrators = numAdministrators.getWireType();
  }
}
