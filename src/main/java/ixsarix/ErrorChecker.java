/*
 * Classifies vdm ErrorType codes with static predicates, each with an ErrorTypeHolder overload
 * that tests its value field. isError treats kOk, kBreak, kNoBasicCode and kNoChange as
 * non-errors, while isOK accepts only kOk. isReturnedError is more lenient: it also passes
 * kCommFailure, kObjectDoesNotExist and any caller-listed codes. When it does report an error and
 * a message is given, it shows a Swing error dialog. isCommError singles out those two
 * communication codes, so callers can check for them separately after isReturnedError has let them
 * through.
 */
package ixsarix;

import javax.swing.JOptionPane;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class ErrorChecker {

    /**
     * Unlisted codes fall through the switch and count as errors; kBreak, for example, returns
     * false, while kCommFailure returns true here.
     */
    public static boolean isError(ErrorType et) {
        switch (et.value()) {
            case ErrorType._kOk:
            case ErrorType._kBreak:
            case ErrorType._kNoBasicCode:
            case ErrorType._kNoChange:
                return false;
        }
        return true;
    }

    public static boolean isError(ErrorTypeHolder eth) {
        return isError(eth.value);
    }

    public static boolean notError(ErrorType et) {
        return !isError(et);
    }

    public static boolean notError(ErrorTypeHolder eth) {
        return !isError(eth.value);
    }

    public static boolean isOK(ErrorType et) {
        return (et.value() == ErrorType._kOk);
    }

    public static boolean isOK(ErrorTypeHolder eth) {
        return isOK(eth.value);
    }

    public static boolean notOK(ErrorType et) {
        return (et.value() != ErrorType._kOk);
    }

    public static boolean notOK(ErrorTypeHolder eth) {
        return notOK(eth.value);
    }


    /**
     * Checks run in order: fixed tolerated codes, then the allow list, then the optional dialog,
     * so a dialog appears only when the result is true.
     */
    public static boolean isReturnedError(ErrorType et,
                ErrorType[] allowTheseErrors,
                String errorMessage,
                String errorTitle) {
        // Often there are errors that aren't really errors.  We want to
        // do nothing but let the calling procedure continue.
        switch (et.value()) {
            case ErrorType._kOk:
            case ErrorType._kBreak:
            case ErrorType._kCommFailure:
            case ErrorType._kNoBasicCode:
            case ErrorType._kObjectDoesNotExist:
            case ErrorType._kNoChange:
                return false;
        }
        // A null allow list tolerates nothing extra.
        if (contains(et, allowTheseErrors)) return false;

        // Only inform the user when the caller supplied a message.
        if (null != errorMessage) {
            // The dialog is modal with no parent window and blocks the calling thread until
            // dismissed; a null title is shown as an empty string.
            JOptionPane.showMessageDialog(null, errorMessage, null == errorTitle ? "" : errorTitle, JOptionPane.ERROR_MESSAGE);
        }

        return true;
    }

    public static boolean isReturnedError(ErrorTypeHolder eth,
                ErrorType[] allowTheseErrors,
                String errorMessage,
                String errorTitle) {
        return isReturnedError(eth.value, allowTheseErrors, errorMessage, errorTitle);
    }

    public static boolean noReturnedError(ErrorType et,
                ErrorType[] allowTheseErrors,
                String errorMessage,
                String errorTitle) {
        return !isReturnedError(et, allowTheseErrors, errorMessage, errorTitle);
    }

    public static boolean noReturnedError(ErrorTypeHolder eth,
                ErrorType[] allowTheseErrors,
                String errorMessage,
                String errorTitle) {
        return !isReturnedError(eth.value, allowTheseErrors, errorMessage, errorTitle);
    }

    /**
     * These short forms pass null message and list, so they never show a dialog and tolerate only
     * the fixed codes.
     */
    public static boolean isReturnedError(ErrorTypeHolder eth) {
        return isReturnedError(eth.value, null, null, null);
    }

    public static boolean isReturnedError(ErrorType et) {
        return isReturnedError(et, null, null, null);
    }

    public static boolean noReturnedError(ErrorTypeHolder eth) {
        return !isReturnedError(eth.value, null, null, null);
    }

    public static boolean noReturnedError(ErrorType et) {
        return !isReturnedError(et, null, null, null);
    }

    /**
     * Matches by integer value, not by object identity, so distinct ErrorType objects with the
     * same code count as equal.
     */
    private static boolean contains(ErrorType et, ErrorType[] errorTypes) {
        if (null == errorTypes) return false;
        for (int i = 0; i < errorTypes.length; i++) {
            if (errorTypes[i].value() == et.value()) return true;
        }
        return false;
    }

    /**
     * Both codes are reported as errors by isError but pass isReturnedError unreported.
     */
    public static boolean isCommError(ErrorType et) {
        switch (et.value()) {
            case ErrorType._kCommFailure:
            case ErrorType._kObjectDoesNotExist:
                return true;
            default:
                return false;
        }
    }

    public static boolean isCommError(ErrorTypeHolder eth) {
        return isCommError(eth.value);
    }

    public static boolean noCommError(ErrorType et) {
        return !isCommError(et);
    }

    public static boolean noCommError(ErrorTypeHolder eth) {
        return !isCommError(eth.value);
    }
}
