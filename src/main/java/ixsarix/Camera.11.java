package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Camera gives access to the remote Camera object and queries
 * and sets its configuration parameters.
 */
public class Camera extends VdmObject {

  /**
   * Remote camera reference that every operation goes through. It starts as null, and each method
   * reaches it only after badStatus() has returned false.
   */
  private ICamera    in_           = null;


  //-----------------------SPECIALIZED OPERATIONS----------------------------

  /**
   * getEnablePOEMode is a simple accessor to the boolean EnablePOEMode
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnablePOEMode value.
   */
  public boolean getEnablePOEMode (ErrorTypeHolder err) {
     boolean retVal = false;
     // In bad status the remote object is not contacted, and err reports kCommFailure whatever
     // status_ holds. The false that comes back cannot be told from a real false without checking
     // err.
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // On success err.value is left as the remote call set it. This method never writes kOk
        // itself.
        retVal = in_.GetEnablePOEMode (err);
     } catch (TRANSIENT t) {
        // TRANSIENT and COMM_FAILURE store kCommFailure in status_ as well as in err, so the
        // failure outlives this call. status_ is set before funnelError receives this, so the
        // object already carries the new status when the error is reported.
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnablePOEMode()");
     } catch (OBJECT_NOT_EXIST ne) {
        // OBJECT_NOT_EXIST is the only case recorded as kObjectDoesNotExist, both in status_ and
        // in what the caller sees.
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnablePOEMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnablePOEMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnablePOEMode()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnablePOEMode is a simple accessor to the boolean EnablePOEMode value.
   * <p>
   * @param value              The value to set the EnablePOEMode parameter to.
   * @return                   The status of the operation.
   */
  public ErrorType setEnablePOEMode(boolean value) {
     // In bad status the value is not sent, and kCommFailure comes back without a remote call.
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The result is the remote operation's own ErrorType. The handlers below replace it only
        // when the call throws.
        err = in_.SetEnablePOEMode(value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.setEnablePOEMode()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.setEnablePOEMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.setEnablePOEMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.setEnablePOEMode()");
        err = ErrorType.kCommFailure;
     }
     return err;
  }

  /**
   * This simple accessor function queries the current sensor
   * to see whether it is a triangulation sensor.
   */
  public boolean isTriangulationSensor(ErrorTypeHolder err) {
    boolean retVal = false;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // false is returned on every failure path, so "not a triangulation sensor" and "could not
      // ask" look alike unless err is checked.
      retVal = in_.IsTriangulationSensor(err);
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.IsTriangulationSensor()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.IsTriangulationSensor()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.IsTriangulationSensor()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.IsTriangulationSensor()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * getEnableLaserProfileMode is a simple accessor to the boolean EnableLaserProfileMode
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnableLaserProfileMode value.
   */
  public boolean getEnableLaserProfileMode (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // Same pattern as getEnablePOEMode. On failure false is returned and err holds the cause.
        retVal = in_.GetEnableLaserProfileMode (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnableLaserProfileMode()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnableLaserProfileMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnableLaserProfileMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnableLaserProfileMode()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnableLaserProfileMode is a simple accessor to the boolean EnableLaserProfileMode value.
   * <p>
   * @param value              The value to set the EnableLaserProfileMode parameter to.
   * @return                   The status of the operation.
   */
  public ErrorType setEnableLaserProfileMode(boolean value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The remote ErrorType is passed back unchanged. A value the remote side refuses shows up
        // only in this return, not in status_.
        err = in_.SetEnableLaserProfileMode(value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetEnableLaserProfileMode()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetEnableLaserProfileMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetEnableLaserProfileMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetEnableLaserProfileMode()");
        err = ErrorType.kCommFailure;
     }
     return err;
  }

  /**
   * getRowPixelCoordinateCenterDepth is a simple accessor for the
   * RowPixelCoordinateCenterDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateCenterDepth parameter.
   */
  public WTInteger getRowPixelCoordinateCenterDepth(ErrorTypeHolder err) {
    // The result stays null on every failure path, so callers must check for null or err before
    // unboxing it.
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // If the remote call throws, no WTInteger is built and the null above is returned.
      centerCoord = new WTInteger(in_.GetRowPixelCoordinateCenterDepth(err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }


  /**
   * getRowPixelCoordinateNearDepth is a simple accessor for the
   * RowPixelCoordinateNearDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateNearDepth parameter.
   */
  public WTInteger getRowPixelCoordinateNearDepth(ErrorTypeHolder err) {
    // Same contract as getRowPixelCoordinateCenterDepth. null comes back on any failure.
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      centerCoord = new WTInteger (in_.GetRowPixelCoordinateNearDepth (err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }


  /**
   * getRowPixelCoordinateFarDepth is a simple accessor for the
   * RowPixelCoordinateFarDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateFarDepth parameter.
   */
  public WTInteger getRowPixelCoordinateFarDepth(ErrorTypeHolder err) {
    // Same contract as getRowPixelCoordinateCenterDepth. null comes back on any failure.
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      centerCoord = new WTInteger (in_.GetRowPixelCoordinateFarDepth (err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }

  /**
   * AutoTriggerSupport is a simple accessor for the
   * AutoTriggerSupport parameter
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The AutoTriggerSupport parameter.
   */
  public boolean autoTriggerSupport(ErrorTypeHolder err) {
    boolean retVal = false;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // A false result may mean unsupported or a failed query. Only err tells them apart.
      retVal = in_.AutoTriggerSupport(err);
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.autoTriggerSupport()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.autoTriggerSupport()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.autoTriggerSupport()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.autoTriggerSupport()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }



  /**
   * supportsFlexView is a simple accessor to the boolean SupportsFlexView
   * sdk function.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       Whether FlexView is supported.
   */
  public boolean supportsFlexView (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // false here also covers a failed call, so err must be checked before treating FlexView as
        // unsupported.
        retVal = in_.SupportsFlexView (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.supportsFlexView()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.supportsFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.supportsFlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.supportsFlexView()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * getEnableFlexView is a simple accessor to the boolean EnableFlexView
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnableFlexView value.
   */
  public boolean getEnableFlexView (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // On success err.value is whatever the remote call set. Failures overwrite it with the
        // mapped ErrorType.
        retVal = in_.GetEnableFlexView (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnableFlexView()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnableFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnabledlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnableFlexView()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnableFlexView is a simple accessor to the boolean EnableFlexView
   * configuration parameter.
   * <p>
   * @param value    The value to which want to set the EnableFlexView parameter.
   * @return                   The status of the operation.
   */
  public ErrorType setEnableFlexView(boolean value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The boolean is passed through unchanged. Any rejection comes back as the remote
        // ErrorType.
        err = in_.SetEnableFlexView (value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetEnableFlexView()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetEnableFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetEnableFlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetEnableFlexView()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }

  /** getFlexViewAutoshifting is a simple accessor to the int FlexViewAutoshifting
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The FlexViewAutoshifting value.
   */
  public WTInteger getFlexViewAutoshifting (ErrorTypeHolder err) {
     // null on every failure path, including bad status. Callers must check before use.
     WTInteger wt = null;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // The remote operation is spelled GetFlexViewAutoShifting, with a capital S, while the
        // local accessor uses Autoshifting.
        wt = new WTInteger (in_.GetFlexViewAutoShifting(err));
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getFlexViewAutoShifting()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getFlexViewAutoShifting()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getFlexViewAutoShifting()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getFlexViewAutoShifting()");
        err.value = ErrorType.kCommFailure;
     }
     return wt;
  }


  /**
   * setFlexViewAutoshifting is a simple accessor to the FlexViewAutoshifting
   * configuration parameter.
   * <p>
   * @param value     The numerical value for FlexViewAutoshifting.
   * @return          The status of the operation.
   */
  public ErrorType setFlexViewAutoshifting(int value) {
     // The int is forwarded as is. No range check is done on this side, so limits are whatever the
     // remote operation enforces.
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        err = in_.SetFlexViewAutoShifting (value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.setFlexViewAutoShifting()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.setFlexViewAutoShifting()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.setFlexViewAutoShifting()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.setFlexViewAutoShifting()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }


  /** GetNumberofThreads is a simple accessor function for
   * the NumberofThreads parameter
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The NumberofThreads value.
   */
  public WTInteger GetNumberofThreads (ErrorTypeHolder err) {
     // null on every failure path, including bad status.
     WTInteger wt = null;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        wt = new WTInteger (in_.GetNumberofThreads (err));
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.GetNumberofThreads()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.GetNumberofThreads()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.GetNumberofThreads()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.GetNumberofThreads()");
        err.value = ErrorType.kCommFailure;
     }
     return wt;
  }

  /** SetNumberofThreads is a simple accessor to the
   * NumberofThreads parameter.
   * <p>
   * @param number   The value to set the NumberofThreads parameter to.
   * @return             The status of the operation.
   */
  public ErrorType SetNumberofThreads(int number) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // number is forwarded unchanged. Zero or negative values reach the remote object, which
        // decides the result.
        err = in_.SetNumberofThreads (number);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetNumberofThreads()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetNumberofThreads()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetNumberofThreads()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetNumberofThreads()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }

   /** getToFOutliersTolerance is a simple accessor to the
    *   ToFOutliersTolerance  parameter.
    *
    * @param err    A container for reporting error information back to
    *               the caller.
    * @return       The ToFOutliersTolerance value.
    */
   public WTInteger getToFOutliersTolerance (ErrorTypeHolder err) {
     // null on every failure path, including bad status.
     WTInteger wt = null;
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
      } else try {
         // The remote operation is GetOutlierTolerance. The ToF name exists only in this class and
         // in the label passed to funnelError.
         wt = new WTInteger (in_.GetOutlierTolerance (err));
      } catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, t, "Camera.getToFOutliersTolerance()");
      } catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError (this, ne, "Camera.getToFOutliersTolerance()");
      } catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, cf, "Camera.getToFOutliersTolerance()");
      } catch (SystemException e) {
         ErrorFunnel.funnelError (this, e, "Camera.getToFOutliersTolerance()");
         err.value = ErrorType.kCommFailure;
      }
     return wt;
   }

   /** setToFOutliersTolerance is a simple accessor to the
    * ToFOutliersTolerance  parameter.
    * <p>
    * @param value   The value to set the ToFOutliersTolerance  parameter  to.
    * @return        The status of the operation.
    */
   public ErrorType setToFOutliersTolerance(int value) {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try {
         // The remote operation is SetOutlierTolerance. value is forwarded without a range check.
         err = in_.SetOutlierTolerance (value);
      } catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError (this, ne, "Camera.setToFOutliersTolerance()");
      } catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, t, "Camera.setToFOutliersTolerance()");
      } catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, cf, "Camera.setToFOutliersTolerance()");
      } catch (SystemException e) {
         ErrorFunnel.funnelError (this, e, "Camera.setToFOutliersTolerance()");
         err = ErrorType.kCommFailure;
      }
       return err;
   }

}
