/*
 * Wraps a second remote pattern-sorting interface with the same call pattern: check the inherited
 * badStatus(), invoke one remote operation, and translate CORBA system exceptions into ErrorType
 * values reported through ErrorFunnel. create, load, loadSynch, retrainSynch and read run on a
 * copy of the reference with a 24-hour relative timeout, stop on a copy with a 20000 timeout, and
 * the remaining operations use the stored reference unchanged. getImageByIndex differs in
 * returning a local WTImage and passing its status back through an ErrorTypeHolder. narrow retypes
 * the overridden references and can itself fail with BAD_PARAM.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IPatternSortingTool1;

public class PatternSortingTool1 extends Tool {

   //////////////  MEMBERS  ///////////////

  private IPatternSortingTool1 in_ = null;


  //////////////  CREATORS  ///////////////

  public PatternSortingTool1(IPatternSortingTool1 in) {
    super(in);
    in_  = in;
  }

  //////////////  METHODS  ///////////////

  public static IPatternSortingTool1 narrow(
      org.omg.CORBA.Object obj)
  {
      // Null in gives null out; an object already of the interface type is cast rather than
      // wrapped.
      if (obj == null) return null;
      if (obj instanceof IPatternSortingTool1) return (IPatternSortingTool1) obj;
      // Remote type check by repository id; a match yields a new stub sharing the original
      // delegate, so it addresses the same remote object.
      if (obj._is_a("IDL:vdm/IPatternSortingTool1:1.0")) {
          vdm._IPatternSortingTool1Stub s = new vdm._IPatternSortingTool1Stub();
          s._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
          return s;
      }
      // Thrown as a SystemException subclass, so in the wrapper methods it lands in the generic
      // catch and becomes kCommFailure with status_ unchanged.
      throw new org.omg.CORBA.BAD_PARAM("PatternSortingTool1: Narrow failed");
  }


  public ErrorType create() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // 86,400,000, read as milliseconds in line with the 24-hour figure; the int product stays
      // below the int maximum, so no overflow.
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // The override produces a new reference and leaves in_ as it is, so the long timeout applies
      // only to this call; ADD_OVERRIDE keeps any policies already overridden on in_.
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));

      err = in2.Create();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      // Only the OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE branches write status_; they precede
      // the SystemException catch because they are its subclasses.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.create()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.create()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.create()");
    } catch (org.omg.CORBA.SystemException e) {
      // Other system exceptions, including a failed narrow, are reported and returned as
      // kCommFailure but leave status_ alone.
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.create()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }



  public ErrorType load() {
    if (badStatus()) return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));
          
      // Calls LoadData on the timed copy; loadSynch below calls LoadData_Synch instead, with the
      // same timeout and error mapping.
      err = in2.LoadData();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.load()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.load()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.load()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.load()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }

  public ErrorType loadSynch() {
    if (badStatus()) return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));
          
      // Same 24-hour override as load; only the remote operation differs.
      err = in2.LoadData_Synch();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.loadSynch()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }

  public ErrorType retrainSynch() {
    if (badStatus()) return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;
    try {
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));
          
      // Retrain_Synch is given the same 24-hour timeout as the load operations.
      err = in2.Retrain_Synch();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.loadSynch()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.loadSynch()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }

  public ErrorType add() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // No policy override here, so Add runs under whatever timeout the reference already has.
      err = in_.Add();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.add()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.add()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.add()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.add()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  public ErrorType update() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Called straight on in_, like add, delete and deleteAll.
      err = in_.Update();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.update()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.update()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.update()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.update()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  public ErrorType delete() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Same direct call and exception mapping as add and update.
      err = in_.Delete();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.delete()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.delete()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.delete()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.delete()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  public ErrorType deleteAll() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Any per-item behaviour of DeleteAll is left to the remote side; this wrapper only maps its
      // result and exceptions.
      err = in_.DeleteAll();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.deleteAll()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.deleteAll()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.deleteAll()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.deleteAll()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }


  public ErrorType stop() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // 20000 against 86,400,000 for the long operations: at the unit the 24-hour figure implies,
      // stop waits 20 seconds before the ORB gives up.
      long timeout = 20000;
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));

      // A timeout raised by the ORB arrives as a SystemException and ends as kCommFailure; whether
      // it is one of the three status-setting kinds depends on the ORB.
      err = in2.Stop();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.stop()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.stop()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.stop()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.stop()");
      err = ErrorType.kCommFailure;
    } 
    return err;
  }

  public ErrorType read() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // read gets the 24-hour override; write below does not.
      long timeout = 24*60*60*1000;  //24 hours
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      IPatternSortingTool1 in2 = narrow(in_._set_policy_override(
                new org.omg.CORBA.Policy[]{p}, 
                org.omg.CORBA.SetOverrideType.ADD_OVERRIDE 
                ));

      err = in2.Read();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.read()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.read()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.read()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.read()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }

  public ErrorType write() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Direct call on in_, without the timeout override that read uses.
      err = in_.Write();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.write()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.write()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.write()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.write()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }

  /**
   * Returns a local WTImage built from the remote one, or null; the status travels in eh, which
   * must be non-null because every path assigns eh.value.
   */
  public WTImage getImageByIndex(int index, 
                                 ErrorTypeHolder eh)
  {
    WTImage wt = null;
    // The early exit fills eh with kCommFailure and returns null without contacting the remote
    // object.
    if (badStatus()) {
      eh.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      // On a normal return the remote call is responsible for setting eh; this method does not
      // overwrite it.
      vdm.WTImage wtImage = in_.GetImageByIndex(index, eh);
      // The remote struct flags an absent image with isNull, in which case wt stays null even
      // though no exception occurred.
      if (!wtImage.isNull)
        wt = new WTImage(wtImage);

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      // Exception paths leave wt null and put the mapped error in eh, so callers must check eh as
      // well as the returned value.
      status_ = ErrorType.kObjectDoesNotExist;
      eh.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.getImageByIndex()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      eh.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.getImageByIndex()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      eh.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.getImageByIndex()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.getImageByIndex()");
      eh.value = ErrorType.kCommFailure;
    } 

    // null here means a bad status, an exception or an image flagged isNull; eh tells them apart.
    return wt;
  }

  public ErrorType getImageToPort() {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Same direct-call pattern as write, with no timeout override.
      err = in_.GetImageToPort();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "PatternSortingTool1.getImageToPort()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "PatternSortingTool1.getImageToPort()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "PatternSortingTool1.getImageToPort()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e, "PatternSortingTool1.getImageToPort()");
      err = ErrorType.kCommFailure;
    } 
    return err;

  }


}
