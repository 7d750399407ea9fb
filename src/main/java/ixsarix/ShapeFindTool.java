/*
 * Wraps a remote shape-find tool reference and turns each remote operation into an ErrorType
 * result instead of a thrown CORBA exception. Each forwarding method first calls the inherited
 * badStatus() and, when it reports trouble, returns kCommFailure without touching the remote
 * object; otherwise it calls the stored reference. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE
 * are recorded in the inherited status_ field and reported through ErrorFunnel, while any other
 * system exception is reported but leaves status_ alone. The static narrow converts a generic
 * object reference to the interface type, and retrainFromContours adds a per-call timeout policy.
 */
package ixsarix;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.portable.ObjectImpl;

import vdm.ErrorType;
import vdm.IShapeFindTool;
import vdm.IShapeFindToolHelper;
import vdm._IShapeFindToolStub;

public class ShapeFindTool extends Tool
 {
  /* This is where we'll store the input that was given to us */
  private IShapeFindTool in_ = null;

  /**
   * No null check is made; a null reference is stored as given, and a NullPointerException from a
   * forwarding call would not be caught by any handler below.
   */
  public ShapeFindTool(IShapeFindTool in)
   {
    super(in);
    in_ = in;
   }

  /**
   * Static and independent of any instance. Cases: null returns null; an object already
   * implementing IShapeFindTool is cast directly; a reference whose remote type answers _is_a for
   * the shape-find repository id gets a new stub; anything else throws BAD_PARAM.
   */
  public static IShapeFindTool narrow(org.omg.CORBA.Object obj)
   {
    if ( obj == null )
      return null;
    else if ( obj instanceof IShapeFindTool )
      return (IShapeFindTool)obj;
    else if (obj._is_a("IDL:vdm/IShapeFindTool:1.0"))
     {
      _IShapeFindToolStub stub = new _IShapeFindToolStub();
 
      // Copying the delegate makes the new stub reach the same remote object through the same
      // binding as obj; the cast assumes obj is a portable ObjectImpl stub.
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());

      return (IShapeFindTool)stub;
     }
    else
      throw new BAD_PARAM ("ShapeFindTool: Narrow failed");
   }

  public ErrorType pushToTrainingImagePort()
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    // kOk is only a starting value; the remote result or a catch block always overwrites it.
    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.PushToTrainingImagePort();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      // Stored in the shared status_ field so the failure outlives this call, unlike the returned
      // value.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.pushToTrainingImagePort()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.pushToTrainingImagePort()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.pushToTrainingImagePort()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      // Catch-all for other CORBA system exceptions; it must stay after the three specific
      // handlers, because they are its subclasses and Java rejects a subclass catch placed after
      // its superclass. status_ is not changed here, so only the returned value shows this
      // failure.
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.pushToTrainingImagePort()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  /**
   * Same guard, forwarding and exception mapping as pushToTrainingImagePort; only the remote
   * operation and the label given to ErrorFunnel differ.
   */
  public ErrorType deleteAllModels()
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.DeleteAllModels();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.deleteAllModels()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.deleteAllModels()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.deleteAllModels()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.deleteAllModels()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  /**
   * Follows the same pattern as deleteAllModels, forwarding to DeleteSelectedModels.
   */
  public ErrorType deleteSelectedModels()
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.DeleteSelectedModels();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.deleteSelectedModels()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.deleteSelectedModels()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.deleteSelectedModels()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.deleteSelectedModels()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  /**
   * Follows the same pattern, forwarding to SaveReferenceImage.
   */
  public ErrorType saveReferenceImage()
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.SaveReferenceImage();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.saveReferenceImage()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.saveReferenceImage()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.saveReferenceImage()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.saveReferenceImage()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  /**
   * Follows the same pattern, forwarding to RestoreModelParameters.
   */
  public ErrorType restoreModelParameters()
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.RestoreModelParameters();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.restoreModelParameters()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.restoreModelParameters()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.restoreModelParameters()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.restoreModelParameters()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  public ErrorType retrainFromContours()
   {
    // Passes 90000 as the default timeout value, which then goes through the same minimum clamp as
    // a caller-supplied value.
    return retrainFromContours(90000L);
   }

  public ErrorType retrainFromContours(long timeout)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      // Enforce a minimum timeout before building the relative timeout policy
      if ( timeout < 10000 )
       timeout = 10000;

      // Example: a timeout of 5000 has been raised to 10000 by this point, while 90000 passes
      // unchanged. Building the policy inside the try means a failure here maps to the same
      // ErrorType results as a failed call.
      org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);

      // _set_policy_override returns a new reference carrying the added policy and leaves in_
      // unchanged, so the timeout applies only to calls made through in2; the helper narrow
      // restores the interface type, and a BAD_PARAM from it lands in the SystemException handler.
      IShapeFindTool in2 =
       IShapeFindToolHelper.narrow
        (
         in_._set_policy_override
          (
	   new org.omg.CORBA.Policy[]{p},
           org.omg.CORBA.SetOverrideType.ADD_OVERRIDE
          )
        );

      err = in2.RetrainFromContours();
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ShapeFindTool.retrainFromContours()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ShapeFindTool.retrainFromContours()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ShapeFindTool.retrainFromContours()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "ShapeFindTool.retrainFromContours()");
      err = ErrorType.kCommFailure;
     }
    return err;
   }
 }
