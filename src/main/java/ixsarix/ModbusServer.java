/*
 * Exposes a remote IModbusServer's registers 0, 1, 16, 32, 33, 64 and 127 through getters and
 * setters that report failures as ErrorType values. Register 33 has only a getter. Every method
 * checks badStatus() first and, if it reports a problem, returns kCommFailure without calling the
 * remote object. Otherwise TRANSIENT and COMM_FAILURE set status_ to kCommFailure, and
 * OBJECT_NOT_EXIST sets it to kObjectDoesNotExist. Any other SystemException yields kCommFailure
 * with status_ unchanged, and every case is passed to ErrorFunnel with the method name. Getters
 * report through an ErrorTypeHolder and return null on failure; setters return the code.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IModbusServer;

/**
 * Provides access to an underlying IModbusServer interface
 */
public class ModbusServer extends VdmObject {

  /**
   * Same reference handed to the VdmObject constructor, kept with the IModbusServer type the
   * register calls need.
   */
  private IModbusServer in_ = null;

  public ModbusServer(IModbusServer in)
  {
    super(in);
    in_ = in;
  }
  
  /**
   * Returns register 0 as a new WTInteger. It returns null when badStatus() reports a problem or
   * the remote call throws, and err then holds kCommFailure or kObjectDoesNotExist.
   */
  public WTInteger getRegister0(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      // err is handed to the remote call, which sets it on success. If GetRegister0 throws, no
      // WTInteger is built and retVal stays null.
      retVal = new WTInteger(in_.GetRegister0(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister0()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister0()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister0()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister0()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Get the state of register1.
   */
  public WTInteger getRegister1(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      // A null return always comes with a failure code in err, but a non-null value only means the
      // call did not throw; the remote side decides what it wrote into err.
      retVal = new WTInteger(in_.GetRegister1(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister1()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister1()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister1()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister1()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Get the state of register16.
   */
  public WTInteger getRegister16(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      retVal = new WTInteger(in_.GetRegister16(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister16()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      // OBJECT_NOT_EXIST is the only case that records kObjectDoesNotExist; every other failure
      // here reports kCommFailure.
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister16()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister16()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister16()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  
  /**
   * Get the state of register32.
   */
  public WTInteger getRegister32(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      retVal = new WTInteger(in_.GetRegister32(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister32()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister32()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister32()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister32()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  
  /**
   * Get the state of register33.
   */
  public WTInteger getRegister33(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      retVal = new WTInteger(in_.GetRegister33(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister33()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister33()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister33()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister33()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Get the state of register64.
   */
  public WTInteger getRegister64(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      retVal = new WTInteger(in_.GetRegister64(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister64()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister64()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister64()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister64()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Get the state of register127.
   */
  public WTInteger getRegister127(ErrorTypeHolder err) {
    WTInteger retVal = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    try {
      retVal = new WTInteger(in_.GetRegister127(err));
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.getRegister127()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.getRegister127()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.getRegister127()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.getRegister127()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
    /**
   * Set the state of register0.
   */
  public ErrorType setRegister0(int inputNumber) {
    // On this path nothing is sent, so callers must check the returned code to know whether the
    // write was attempted.
    if (badStatus()) return ErrorType.kCommFailure;
    // Placeholder: the try and every catch below assign err, so kOk survives only if the remote
    // call returns it.
    ErrorType err = ErrorType.kOk;

    try{
      // inputNumber is passed through unchanged; no range check is made here.
      err = in_.SetRegister0(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister0()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister0()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister0()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister0()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  
  /**
   * Set the state of register1.
   */
  public ErrorType setRegister1(int inputNumber) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      err = in_.SetRegister1(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister1()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister1()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister1()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister1()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Set the state of register16.
   */
  public ErrorType setRegister16(int inputNumber) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      err = in_.SetRegister16(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister16()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister16()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister16()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister16()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Set the state of register32.
   */
  public ErrorType setRegister32(int inputNumber) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      err = in_.SetRegister32(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister32()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister32()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister32()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister32()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
    /**
   * Set the state of register64.
   */
  public ErrorType setRegister64(int inputNumber) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      err = in_.SetRegister64(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister64()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister64()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister64()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister64()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Set the state of register127.
   */
  public ErrorType setRegister127(int inputNumber) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      err = in_.SetRegister127(inputNumber);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "ModbusServer.setRegister127()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ModbusServer.setRegister127()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ModbusServer.setRegister127()");
    }
    catch(SystemException e) {
      // The generic case reports kCommFailure to the caller even though status_ keeps its previous
      // value.
      ErrorFunnel.funnelError(this, e, "ModbusServer.setRegister127()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
}
