/*
 * Wraps a remote pattern-sorting object behind methods that return an ErrorType instead of
 * throwing CORBA system exceptions. Each method first asks the inherited badStatus() whether to
 * skip the remote call, then calls the matching remote operation and turns a thrown exception into
 * kObjectDoesNotExist or kCommFailure, reporting it through ErrorFunnel. runManager and
 * loadDatabase call through a copy of the reference that carries a 24-hour relative timeout;
 * addImage and resetCounters use the reference as given. narrow converts a generic object
 * reference into the typed interface and is used to retype those timed copies.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.IPatternSortingTool;

public class PatternSortingTool extends Tool {

   //////////////  MEMBERS  ///////////////

  private IPatternSortingTool in_ = null;


  //////////////  CREATORS  ///////////////

  public PatternSortingTool(IPatternSortingTool in) {
    super(in);
    in_ = in;
  }

  //////////////  METHODS  ///////////////


  public ErrorType addImage() {
    // A true badStatus() short-circuits to kCommFailure without any remote traffic and without
    // touching status_.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.AddImage();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      // The three specific CORBA exceptions are caught before SystemException because they are its
      // subclasses; only these branches write status_, so a missing object or a lost connection is
      // remembered on the wrapper as well as returned.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool.addImage()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool.addImage()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool.addImage()");
    } catch (org.omg.CORBA.SystemException e) {
      // Any other system exception is reported and mapped to kCommFailure, but status_ is left as
      // it was.
      ErrorFunnel.funnelError(this, e, "PatternSortingTool.addImage()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  /**
   * Returns null for a null reference and the same object when it already implements the
   * interface; otherwise it builds a fresh stub.
   */
  public static IPatternSortingTool narrow(
      org.omg.CORBA.Object obj)
  {
      if (obj == null) return null;
      if (obj instanceof IPatternSortingTool) return (IPatternSortingTool) obj;
      // _is_a checks the repository id, which can involve a round trip to the remote object; on
      // success the new stub shares the original's delegate, so both talk to the same remote
      // object.
      if (obj._is_a("IDL:vdm/IPatternSortingTool:1.0")) {
          vdm._IPatternSortingToolStub s = new vdm._IPatternSortingToolStub();
          s._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
          return s;
      }
      // BAD_PARAM is a SystemException, so when narrow fails inside one of the wrapper methods, it
      // ends in the generic branch as kCommFailure.
      throw new org.omg.CORBA.BAD_PARAM("PatternSortingTool: Narrow failed");
  }
 

  public ErrorType runManager()
  {
    if (badStatus()) 
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {

      // 24*60*60*1000 = 86,400,000, which fits in an int, so the product does not overflow before
      // widening to long.
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // _set_policy_override leaves in_ unchanged and returns a new reference carrying the
      // timeout; ADD_OVERRIDE adds the policy to the existing overrides instead of replacing them.
      // The result is a plain CORBA Object, hence the narrow.
      IPatternSortingTool in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));

      // The call must go through in2; calling in_ would run without the long timeout.
      err = in2.RunManager();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool.runManager()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool.runManager()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool.runManager()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool.runManager()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }


  public ErrorType loadDatabase()
  {
    if (badStatus()) 
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {

      // Same 24-hour override as runManager, built anew on every call.
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));

      err = in2.LoadDatabase();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool.loadDatabase()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool.loadDatabase()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool.loadDatabase()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool.loadDatabase()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  public ErrorType resetCounters()
  {
    if (badStatus()) 
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {
      // Called on in_ directly, so any timeout comes from the reference's existing policies rather
      // than an override here.
      err = in_.ResetCounters();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool.resetCounters()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool.resetCounters()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool.resetCounters()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool.resetCounters()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

   
}
