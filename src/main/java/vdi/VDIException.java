/*
 * Turns error results from the device layer into an unchecked exception that can carry an
 * ErrorType. The static checkAndThrow overloads return quietly when no error is present. Otherwise
 * they throw directly for a non-empty string, or pass an ErrorTypeHolder to throwError. throwError
 * builds the message from a VisionDevice1 when one is at hand, and from the numeric error code
 * when it is not. getErrorType and toString then report the stored type and the message to
 * callers.
 */
package vdi;

import ixsarix.ErrorChecker;
import ixsarix.TimeStamp;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * A custom VisionDevice exception class.  Extends RuntimeException.
 */
public class VDIException extends RuntimeException {

    private ErrorType errorType_;

    @Override
    public String toString() {
        // The result is the localized title, followed by ": " and the message only when a message
        // exists; for example, the message "12" gives the title, then ": 12".
        String s = Localizer.getString("Error_Title");
        String message = getLocalizedMessage();
        if (message != null) {
            s += ": " + message;
        }
        return s;
    }

    /**
     * Returns the vdm error type.  If the exception
     * was not created with an error type, then kOk is returned.
     */
    public ErrorType getErrorType() {
        // Only the (String, ErrorType) constructor sets errorType_, so exceptions built from a
        // cause alone or from a plain string report kOk.
        return errorType_ != null ? errorType_ : ErrorType.kOk;
    }

    VDIException(Throwable cause) {
        super(cause);
    }

    private VDIException(String string, ErrorType errorType) {
        super(string);
        errorType_ = errorType;
    }

    VDIException(String string, Throwable cause) {
        super(string, cause);
    }

    private VDIException(String string) {
        super(string);
    }

    static void checkAndThrow(String error) throws VDIException {
        // A null or empty string means no error, and the method returns normally.
        if (error != null && error.length() != 0) {
            System.out.println("Throwing VDIException " + error);
            throw new VDIException(error);
        }
    }
    
    static void checkAndThrow(Runnable1.Reference runnable, ErrorTypeHolder error) throws VDIException {
        if (!ErrorChecker.isError(error)) {
            return;
        }
        // A null runnable does not stop the throw; throwError then falls back to the numeric code
        // as the message.
        VisionDevice1 vd = runnable != null ? runnable.getVisionDevice() : null;
        throwError(vd, error);
    }
    
    static void checkAndThrow(
        Runnable1.Reference runnable, TimeStamp ts, ErrorTypeHolder error) throws VDIException {
        if (!ErrorChecker.isError(error)) {
            return;
        }
        VisionDevice1 vd = runnable != null ? runnable.getVisionDevice() : null;
        throwError(vd, error);
    }
    
    static void checkAndThrow(Node1.Reference node, ErrorTypeHolder error) throws VDIException {
        if (!ErrorChecker.isError(error)) {
            return;
        }
        VisionDevice1 vd = node != null ? node.getVisionDevice() : null;
        throwError(vd, error);
    }
    
    static void checkAndThrow(VisionDevice1 vd, ErrorTypeHolder error) throws VDIException {
        if (!ErrorChecker.isError(error)) {
            return;
        }
        throwError(vd, error);
    }

    static void checkAndThrow(VisionDevice1 vd, TimeStamp ts, ErrorTypeHolder error) throws VDIException {
        if (!ErrorChecker.isError(error)) {
            return;
        }
        throwError(vd, error);
    }

    private static void throwError(VisionDevice1 vd, ErrorTypeHolder error) throws VDIException {
        if (vd != null) {
            StringBuilder buf = new StringBuilder(vd.getErrorMessage(error));
            System.out.println("Throwing VDIException " + buf.toString());
            throw new VDIException(buf.toString(), error.value);
        } else {
            // Without a device, the message is the decimal error value; a value of 12 becomes the
            // message "12", and the ErrorType is still kept.
            System.out.println("Throwing VDIException "+Integer.toString(error.value.value()));
            throw new VDIException(Integer.toString(error.value.value()), error.value);
        }
    }
}
