/*
 * Adapts a remote ICustomEvent for adding and removing named input ports, turning CORBA system
 * exceptions into ErrorType results. Each method returns kCommFailure without a remote call when
 * badStatus() is true. Connection failures and a vanished remote object are also saved in the
 * inherited status_, so that later calls can be refused.
 */
package ixsarix;

import static vdm.ErrorType.kCommFailure;
import static vdm.ErrorType.kObjectDoesNotExist;
import static vdm.ErrorType.kOk;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ICustomEvent;

public class CustomEvent extends Event {
  /**
   * The same object handed to Event's constructor, kept with its specific type for the port
   * operations.
   */
  private ICustomEvent in_ = null;
  public CustomEvent(ICustomEvent in) {
    super(in);
    in_ = in;
  }
  public ErrorType addInPort(String portName, DataType type){
    if(badStatus()) return kCommFailure;
    // The kOk default is replaced either by the remote result or by the code set in a catch
    // branch.
    ErrorType err = kOk;
    try {
      err = in_.AddInPort(portName, type);
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "CustomEvent.addInPort()");
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "CustomEvent.addInPort()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "CustomEvent.addInPort()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "CustomEvent.addInPort()");
      err = kCommFailure;
    }
    return err;
  }
  public ErrorType removeInPort(String portName) {
    if(badStatus()) return kCommFailure;
    ErrorType err = kOk;
    try {
      err = in_.RemoveInPort(portName);
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "CustomEvent.removeInPort()");
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "CustomEvent.removeInPort()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "CustomEvent.removeInPort()");
    } catch(SystemException e) {
      // Catch order matters here: this superclass handler must follow the specific CORBA
      // exceptions, and it leaves status_ untouched.
      ErrorFunnel.funnelError(this, e, "CustomEvent.removeInPort()");
      err = kCommFailure;
    }
    return err; 
  }
}
