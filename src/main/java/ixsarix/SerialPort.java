package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.BaudRateEnum;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ISerialPort;
import vdm.ParityEnum;

/**
* provides access to the serial port to be used for character-based communication 
* with the vision device.
*/
public class SerialPort extends VdmObject {

    private ISerialPort in_ = null;
    /**
     * Port settings are delegated to this manager, which the deprecated methods call.
     */
    private VisionDeviceManager visionDeviceManager_ = null;

    /** 
     * Constructor.
     *
     * @param  in
     * @param  vdm
     */
    public SerialPort(ISerialPort in, VisionDeviceManager vdm) {
		super(in);
		in_ = in;
		visionDeviceManager_ = vdm;
    }

    /** 
     * enables or disables the "standard" input and output streams to/from the 
     * "engine."
     *
     * @param  b
     * @return ErrorType
     */
    public ErrorType enableStdIO(boolean b) {
	// Once a call has failed and set status_, later calls return kCommFailure at once and make no
	// remote call.
	if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	    
	ErrorType err = ErrorType.kOk;
	    
	try {
	    err = in_.EnableStdIO(b);
	    
	} catch (TRANSIENT t) { 
	    
	    // A transient or lost connection records kCommFailure in status_, so later calls on this
	    // object stop early.
	    status_ = ErrorType.kCommFailure;
	    err = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, t, "SerialPort.enableStdIO()");
	    
	} catch (OBJECT_NOT_EXIST ne) {
	    
	    // A missing remote object is recorded as kObjectDoesNotExist and also stops later calls
	    // through badStatus().
	    status_ = ErrorType.kObjectDoesNotExist;
	    err = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, ne, "SerialPort.enableStdIO()");
	    
	} catch (COMM_FAILURE cf) {
	    
	    status_ = ErrorType.kCommFailure;
	    err = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, cf, "SerialPort.enableStdIO()");
	    
	} catch (SystemException e) {	    
	    ErrorFunnel.funnelError(this, e, "SerialPort.enableStdIO()");
	    err = ErrorType.kCommFailure;
	}
	return err;
    }
    
    /** 
     * @param  err
     * @return BaudRateEnum
     * @deprecated use VisionDeviceManager.getSerialPortBaudRate instead
     */
    @Deprecated
    public BaudRateEnum getBaudRate(ErrorTypeHolder err) {
	return visionDeviceManager_.getSerialPortBaudRate(err);
    }

    /** 
     * @param  err
     * @return WTInteger
     * @deprecated use VisionDeviceManager.getSerialPortDataBits instead
     */
    @Deprecated
    public WTInteger getNumDataBits(ErrorTypeHolder err) {
	return visionDeviceManager_.getSerialPortDataBits(err);
    }

    /** 
     * @param  err
     * @return WTInteger
     * @deprecated use VisionDeviceManager.getSerialPortStopBits instead
     */
    @Deprecated
    public WTInteger getNumStopBits(ErrorTypeHolder err) {
	return visionDeviceManager_.getSerialPortStopBits(err);
    }

    /** 
     * @param  err
     * @return ParityEnum
     * @deprecated use VisionDeviceManager.getSerialPortParity instead
     */
    @Deprecated
    public ParityEnum getParity(ErrorTypeHolder err) {
	return visionDeviceManager_.getSerialPortParity(err);
    }

    /** 
     * allows you to determine the set of characters that are used to 
     * delimit results.
     *
     * @param  err
     * @return WTIntegerList
     */
    public WTIntegerList getTermChars(ErrorTypeHolder err) {
	// Null is returned on any failure; callers must check err before using the list.
	WTIntegerList termChars = null;
	
	if (badStatus()) {
	    err.value = ErrorType.kCommFailure;
	    return termChars;
	}
	    
	try {
	    // The remote call may also set err itself while returning normally, so err can report a
	    // failure even when no exception occurs.
	    termChars = new WTIntegerList(in_.GetTermChars(err));
	    
	} catch (TRANSIENT t) {
	    
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, t, "SerialPort.getTermChars()");
	    
	} catch (OBJECT_NOT_EXIST ne) {
	    
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, ne, "SerialPort.getTermChars()");
	    
	} catch (COMM_FAILURE cf) {
	    
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, cf, "SerialPort.getTermChars()");
	    
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "SerialPort.getTermChars()");
	    err.value = ErrorType.kCommFailure;
	}
	return termChars;
    }

    /** 
     * reads data from the serial port.
     *
     * @param  err
     * @return String
     */
    public String read(ErrorTypeHolder err) {
	// Null is returned on any failure; err tells why.
	String str = null;
	
	if (badStatus()) {
	    err.value = ErrorType.kCommFailure;
	    return str;
	}
	    
	try {
	    // The remote side fills err directly; a normal return does not mean success.
	    str = in_.Read(err);
	    
	} catch (TRANSIENT t) {
	
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, t, "SerialPort.read()");
	    
	} catch (OBJECT_NOT_EXIST ne) {
	
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, ne, "SerialPort.read()");
	    
	} catch (COMM_FAILURE cf) {
	
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, cf, "SerialPort.read()");
	    
	} catch (SystemException e) {	    
	    ErrorFunnel.funnelError(this, e, "SerialPort.read()");
	    err.value = ErrorType.kCommFailure;
	}
	return str;
    }
    
    /** 
     * @param  baudRate
     * @param  parity
     * @param  numDataBits
     * @param  numStopBits
     * @return ErrorType
     * @deprecated use VisionDeviceManager.setSerialPortBaudRate, ...Parity, ...DataBits,
     * and ...StopBits instead
     */
    @Deprecated
    public ErrorType setPortParms(BaudRateEnum baudRate, ParityEnum parity, 
				  int numDataBits, int numStopBits) {
	if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	    
	// Settings are applied in order and stop at the first error, so a failure can leave the
	// earlier settings changed and the later ones untouched.
	ErrorType err = visionDeviceManager_.setSerialPortBaudRate(baudRate);
	if (ErrorType.kOk == err) {
	    err = visionDeviceManager_.setSerialPortParity(parity);
	}
	if (ErrorType.kOk == err) {
	    err = visionDeviceManager_.setSerialPortDataBits(numDataBits);
	} 
	if (ErrorType.kOk == err) {
	    err = visionDeviceManager_.setSerialPortStopBits(numStopBits);
	} 
	
	return err;
    }

    /** 
     * allows you to define the set of characters that can be used to 
     * delimit results.
     *
     * @param  terminatingChars
     * @return ErrorType
     */
    public ErrorType setTermChars(WTIntegerList terminatingChars) {
	if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	    
	ErrorType err = ErrorType.kOk;
	    
	try {
	    // A null list throws NullPointerException here, before any remote call and outside the
	    // CORBA catch blocks.
	    err = in_.SetTermChars(terminatingChars.getWireType());
	    
	} catch (TRANSIENT t) { 
	    
	    status_ = ErrorType.kCommFailure;
	    err = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, t, "SerialPort.setTermChars()");
	    
	} catch (OBJECT_NOT_EXIST ne) {
	    
	    status_ = ErrorType.kObjectDoesNotExist;
	    err = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, ne, "SerialPort.setTermChars()");
	    
	} catch (COMM_FAILURE cf) {
	    
	    status_ = ErrorType.kCommFailure;
	    err = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, cf, "SerialPort.setTermChars()");
	    
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "SerialPort.setTermChars()");
	    err = ErrorType.kCommFailure;
	}
	return err;
    }
    
    /** 
     * writes the specified string to the serial port.
     *
     * @param  buf
     * @param  synchronous
     * @param  err
     * @return int
     */
    public int write(String buf, boolean synchronous, ErrorTypeHolder err) {
        // Stays 0 when the status check fails or an exception occurs, so 0 with a bad err means
        // nothing was sent.
        int bytesWritten = 0;
	
	if (badStatus()) {
	    err.value = ErrorType.kCommFailure;
	    return bytesWritten;
	}
	    
	try {
	    // The synchronous flag is passed through to the remote port unchanged; the remote side
	    // sets err and the count.
	    bytesWritten = in_.WritePort(buf, synchronous, err);
	    
	} catch (TRANSIENT t) {
	    
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, t, "SerialPort.write()");
	    
	} catch (OBJECT_NOT_EXIST ne) {
	    
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, ne, "SerialPort.write()");
	    
	} catch (COMM_FAILURE cf) {
	    
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, cf, "SerialPort.write()");
	    
	} catch (SystemException e) {
	    ErrorFunnel.funnelError(this, e, "SerialPort.write()");
	    err.value = ErrorType.kCommFailure;
	}
	return bytesWritten;
    }
}
