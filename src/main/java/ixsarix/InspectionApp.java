/*
 * A client-side proxy for a remote inspection application, holding a CORBA IInspectionApp
 * reference and turning each operation into a single remote call. Every method after the
 * constructor follows the same path: it consults the inherited badStatus() and skips the call on
 * failure, forwards to the matching remote operation, and maps CORBA system exceptions to
 * ErrorType codes. Each mapped exception is also reported to ErrorFunnel with a context label.
 * Results come back either as an ErrorType return value or through an ErrorTypeHolder
 * out-parameter, with null or false as the result when the call does not complete. Methods that
 * yield tasks wrap the remote ITask in a new Task proxy, and save() alone widens the call timeout.
 */
package ixsarix;

import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IInspectionApp;
import vdm.IInspectionAppHelper;
import vdm.ITask;

/**
 * @brief Proxy for remote server-side inspection application.
 *
 *   An instance of this class represents a remote inspection application
 * running on a system.
 */

public class InspectionApp extends VdmObject {

    
    /**
     * Holds the same reference that is handed to the superclass, typed as IInspectionApp so each
     * method can call the inspection operations directly. Only the constructor assigns it.
     */
    private IInspectionApp in_ = null;    ///< reference to CORBA server object


    /**
     * @brief Create inspection application proxy.
     * @param [in] in CORBA inspection application wrapper object.
     */
     public InspectionApp(IInspectionApp in) {
         // The base class gets the same remote object; status_ and badStatus(), which every method
         // below relies on, are inherited rather than declared here.
         super(in);
         // The reference is stored without a null check, so callers must pass a non-null object. A
         // null here would throw NullPointerException at the first remote call, and that exception
         // is not a CORBA SystemException, so no catch block below would handle it.
         in_ = in;
    }


    /**
     * @brief Get the 'abort on error' state.
     * @param [out] err error code
     * @return boolean state
     */
    public boolean abortOnError(ErrorTypeHolder err) {
        // False is also what comes back when the call never completes, so a false result only
        // means "off" when err.value reports success.
        boolean retVal = false;
        // When the proxy is already in a bad state, no remote call is attempted and err is set to
        // kCommFailure, whatever condition made badStatus() true. The err holder must be non-null,
        // because this path and every catch block write err.value.
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        // On a normal return the server fills err.value itself, so the caller sees the server's
        // own error code rather than one chosen here.
        try {
            retVal = in_.AbortOnError(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            // TRANSIENT is recorded in status_ as well as in err, so the failure stays on the
            // object after this call returns instead of living only in this call's result.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.abortOnError()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // OBJECT_NOT_EXIST gets its own code, kObjectDoesNotExist, so callers can tell a
            // vanished server object apart from a broken connection.
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.abortOnError()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            // COMM_FAILURE is treated like TRANSIENT: both the persistent status_ and this call's
            // err become kCommFailure.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.abortOnError()");
        } catch (org.omg.CORBA.SystemException e) {
            // This catch must come after the three specific ones because they are subclasses of
            // SystemException, and Java rejects a subclass catch that follows its superclass.
            // Unlike those three, this branch reports kCommFailure for the call but leaves status_
            // as it was.
            ErrorFunnel.funnelError(this, e, "InspectionApp.abortOnError()");
            err.value = ErrorType.kCommFailure;
        }
        // Carries the server's value, or the false it started with if badStatus() stopped the call
        // or an exception was caught.
        return retVal;
    }

    
    /**
     * @brief Capture the system parameters of this inspection.
     * @return error code
     */

     public ErrorType captureSystemParms() {
        // Unlike the holder-based getters, this method reports its outcome only through the
        // returned ErrorType, so on a bad status it simply returns kCommFailure.
        if (badStatus()) return ErrorType.kCommFailure;

        // kOk here only satisfies definite assignment: every path below overwrites err with the
        // server's code or with a mapped failure code.
        ErrorType err = ErrorType.kOk;
        try {
            // The server performs the capture and decides the code; this side adds nothing beyond
            // exception mapping.
            err = in_.CaptureSystemParms();
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.captureSystemParms()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.captureSystemParms()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.captureSystemParms()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.captureSystemParms()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * @brief Create named inspection task
     * @param [in] taskName name of inspection task.
     * @param [out] err     error code.
     * @return Inspection task object proxy.
     */
    public Task createTask(String taskName, ErrorTypeHolder err) {
        // Null is the result for a skipped call, a caught exception, or a server that returned no
        // task reference.
        Task retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        } 
        try {
            // The name goes to the server unchanged, and the server writes its own status into
            // err.
            ITask iTask = in_.CreateTask(taskName, err);
            // Success here is judged by the reference being non-null, not by err.value, so a
            // non-null reference is wrapped even if err carries a non-OK code.
            if (iTask != null) {
                // Each call builds a new Task proxy, so two calls for the same name yield two
                // distinct Task objects around the remote task references.
                retVal = new Task(iTask);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.createTask()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.createTask()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.createTask()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.createTask()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Enable saving specific parameter.
     * @param [in] parmName  name of system parameter
     * @param [in] enableSave boolean to enable or disable save
     * @return error code
     */

    public ErrorType enableSystemParmSave(String parmName, boolean enableSave) {
        // The stored bad status short-circuits the call and the failure is the return value, with
        // no holder involved.
        if (badStatus()) return ErrorType.kCommFailure;

        ErrorType  err = ErrorType.kOk;
        try {
            // Both parameter name and flag go through unchecked: true asks the server to save the
            // parameter, false to stop saving it, and any naming error comes back as the server's
            // code.
            err = in_.EnableSystemParmSave(parmName, enableSave);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.enableSystemParmSave()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.enableSystemParmSave()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.enableSystemParmSave()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.enableSystemParmSave()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }


    /**
     * @brief Get a string array of the available parameters
     * @param [out] err error code
     * @return names of the available system parameters
     */

    public String [] getAvailableSystemParms(ErrorTypeHolder err ) {
        // Null signals that no answer arrived, which callers can tell apart from an empty array
        // sent back by the server.
        String [] retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The array comes straight from the CORBA call; this method neither sorts nor filters
            // it.
            retVal = in_.GetAvailableSystemParms(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getAvailableSystemParms()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getAvailableSystemParms()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getAvailableSystemParms()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getAvailableSystemParms()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Get name of file associated with this inspection.
     * @param [out] err error code
     * @return Filename
     */

    public String getFilename(ErrorTypeHolder err) {
        // Null on failure, so callers should test err.value before using the name.
        String retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The server returns the file name and fills err; compare setFilename(), which changes
            // this value.
            retVal = in_.GetFilename(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getFilename()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getFilename()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getFilename()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getFilename()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Get name of inspection.
     * @param [out] err error code
     * @return name of inspection
     */
    @Override
    public String getName(ErrorTypeHolder err) {
        // This override of the base-class getName returns null when the proxy is in a bad state or
        // the call throws.
        String retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // Reads the inspection's name from the server; setName() is the matching writer.
            retVal = in_.GetName(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getName()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getName()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getName()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getName()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Get inspection task.
     * @param [in] taskName  name of inspection task
     * @param [out] err error code
     * @return Inspection task object proxy.
     */
    public Task getTask(String taskName, ErrorTypeHolder err) {
        // As in createTask(), null covers both a failed call and a server that found no such task.
        Task retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The server looks the task up by name; this side does no caching, so each call is a
            // fresh round trip.
            ITask iTask = in_.GetTask(taskName, err);
            // Like createTask() but unlike loadTask(), the wrap decision rests on a non-null
            // reference rather than on err.value.
            if (iTask != null) {
                retVal = new Task(iTask);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getTask()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getTask()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getTask()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getTask()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }

	
    /**
     * @brief Move a task within the app.
     * @param [in] taskName name of task to move.
     * @param [in] newLocation position to move the task to.
     * @param [out] err error code.
     * @return boolean value.
     */
    public boolean moveTask(String taskName, int newLocation, ErrorTypeHolder err) {
        // False stands for both "not moved" and "call did not happen", so err.value tells the two
        // apart.
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // newLocation is passed through without a range check here, so any limits on the
            // position are applied by the server and reported through the return value and err.
            retVal = in_.MoveTask(taskName, newLocation,  err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.moveTask()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.moveTask()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.moveTask()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.moveTask()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;		
    }


    /**
     * @brief get the task names from the inspection.
     * @param [out] err error code
     * @return array of task names
     */
    public String[] getTasks(ErrorTypeHolder err) {
        // Null on failure; a successful call returns task names only, and getTask() is needed to
        // turn each name into a Task proxy.
        String[] retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        try {
            // One round trip fetches all names; for example, listing three tasks and then opening
            // each with getTask() costs four remote calls.
            retVal = in_.GetTasks(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getTasks()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getTasks()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getTasks()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getTasks()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Get the vertical block password.
     * @param [out] err  error code
     * @return password.
     */

    public String getVerticalBlockPassword(ErrorTypeHolder err ) {
        // Starts as null so that a skipped or failed call returns no password text.
        String retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The password comes back as a plain String from the server, with err filled by the
            // server on a normal return.
            retVal = in_.GetVerticalBlockPassword(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getVerticalBlockPassword()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getVerticalBlockPassword()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getVerticalBlockPassword()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getVerticalBlockPassword()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
	

    /**
     * @brief Get the view lock password.
     * @param [out] err  error code
     * @return password.
     */

    public String getViewLockPassword(ErrorTypeHolder err ) {
        // Mirrors getVerticalBlockPassword() for the view lock password, returning null when the
        // call does not complete.
        String retVal = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // setViewLockPassword() is the matching writer for this value.
            retVal = in_.GetViewLockPassword(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.getViewLockPassword()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.getViewLockPassword()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.getViewLockPassword()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.getViewLockPassword()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief Check whether saving of a parameter is enabled.
     * @param [in] parmName  name of parameter to check
     * @param [out] err      error code
     * @return true if saving is enabled.
     */

    public boolean isParmSaveEnabled(String parmName, ErrorTypeHolder err ) {
        // False is returned both for "saving disabled" and for a failed call, so err.value must be
        // checked.
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // Asks the server about one named parameter; enableSystemParmSave() is the call that
            // changes this flag.
            retVal = in_.IsParmSaveEnabled(parmName,err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.isParmSaveEnabled()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.isParmSaveEnabled()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.isParmSaveEnabled()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.isParmSaveEnabled()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }


    /**
     * @brief loads a task from a filename.
     * @param [in] fileName  name of file used to load task
     * @param [out] err      error code
     * @return Task object reference, or null if loading failed.
     */

    public Task loadTask(String fileName, ErrorTypeHolder err) {
        // Null is returned unless the server explicitly reports kOk for the load.
        Task retVal = null;

        // A bad status skips the load entirely; no file access is requested from the server.
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The file name is resolved by the server, not read on this side, and the server sets
            // err alongside the returned reference.
            ITask iTask = in_.LoadTask(fileName, err);
            // Success here is judged by err.value, not by a non-null reference as in createTask()
            // and getTask(). For example, a server error code with a non-null reference yields
            // null, while kOk wraps whatever reference came back.
            if (err.value == ErrorType.kOk) {
                retVal = new Task(iTask);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.loadTask()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.loadTask()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.loadTask()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.loadTask()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }  
			


    /**
     * @brief Enable or disable triggers.
     * @param [in] enableTriggers boolean indicating state of triggers
     * @return error code
     */

    public ErrorType enableTriggers(boolean enableTriggers) {
        // The trigger switch is reported only through the returned code; a bad status returns
        // kCommFailure without contacting the server.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // True asks the server to enable triggers and false to disable them; the resulting
            // code is the server's.
            err = in_.EnableTriggers(enableTriggers);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.enableTriggers()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.enableTriggers()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.enableTriggers()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.enableTriggers()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }



    /**
     * @brief Remove a task from the inspection.
     * @param [in] taskName name of task to remove
     * @return error code
     */ 

    public ErrorType removeTask(String taskName) {
        // Removal is refused locally when the proxy is in a bad state.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // Only the name is sent; this method does not touch any Task proxies obtained earlier
            // for that task.
            err = in_.RemoveTask(taskName);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.removeTask()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.removeTask()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.removeTask()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.removeTask()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }



    /**
     * @brief save or save as this inspection
     * @param [in] filename name for save file
     * @param [in] overwrite boolean indicating whether to overwrite
     * @param [in] saveAsXml boolean indicating whether to save as XML
     * @return error status.
     */ 
    public ErrorType save(String filename, boolean overwrite, boolean saveAsXml) {
        // As with the other writers, a bad status returns kCommFailure with no remote call.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // saving may take long, so allow up to 45 minutes for this call
            long timeout = 45 * 60 * 1000;
            // 45 * 60 * 1000 evaluates to 2,700,000 in int arithmetic, well inside range, before
            // widening to long and going into the relative-timeout policy.
            Policy p =  Orb.createRelativeTimeoutPolicy(timeout);
            // _set_policy_override returns a new object reference carrying the added policy and
            // leaves in_ unchanged, so only this save call gets the long timeout and all other
            // methods keep the default. narrow() casts the generic result back to IInspectionApp.
            IInspectionApp in2 = IInspectionAppHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
            // The save goes through in2 so that it runs under the overridden timeout; the
            // filename, overwrite and XML flags are passed unchanged. Exceptions from building the
            // policy or from narrow() fall into the same catch blocks below if they are CORBA
            // system exceptions.
            err = in2.Save(filename, overwrite, saveAsXml);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.save()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.save()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.save()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.save()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }



    /**
     * @brief Set the 'abort on error' state.
     * @param [in] abortOnError  boolean state   
     * @return error code
     */ 
    public ErrorType setAbortOnError(boolean abortOnError) {
        // A bad status returns kCommFailure without contacting the server.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // Writes the flag that abortOnError() reads back; the server's code is returned as is.
            err = in_.SetAbortOnError(abortOnError);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.setAbortOnError()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.setAbortOnError()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.setAbortOnError()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.setAbortOnError()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }



    /**
     * @brief Set the file name for this inspection.
     * @param [in] filename filename for this inspection.
     * @return error code.
     */ 
    public ErrorType setFilename(String filename) {
        // A bad status returns kCommFailure without contacting the server.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // Changes only the stored file name. save() takes its own filename argument, and this
            // method does not itself write any file.
            err = in_.SetFilename(filename);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.setFilename()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.setFilename()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.setFilename()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.setFilename()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

	
    /**
     * @brief Set the name of this inspection.
     * @param [in] name name of inspection.
     * @return Client-side error status.
     */
    @Override
    public ErrorType setName(String name) {
        // Overrides the base-class setName and returns kCommFailure without a remote call when the
        // proxy is in a bad state.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // Renames the inspection on the server; getName() reads the value back.
            err = in_.SetName(name);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.setName()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.setName()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.setName()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.setName()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }


    /**
     * @brief Set the vertical block password.
     * @param [in] password new vertical block password.
     * @return error code
     */
    public ErrorType setVerticalBlockPassword(String password)  {
        // A bad status returns kCommFailure without contacting the server.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // The catch blocks below list OBJECT_NOT_EXIST before TRANSIENT. These are sibling
            // subclasses, so their order does not change which block handles an exception, and the
            // mapping matches the other methods.
            err = in_.SetVerticalBlockPassword(password);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.setVerticalBlockPassword()");
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.setVerticalBlockPassword()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.setVerticalBlockPassword()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.setVerticalBlockPassword()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }


    /**
     * @brief Set the view lock password.
     * @param [in] password new view lock password.
     * @return error code
     */
    public ErrorType setViewLockPassword(String password)  {
        // A bad status returns kCommFailure without contacting the server.
        if (badStatus()) return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // The new view lock password goes to the server as plain text, and the server's code
            // is returned unless a CORBA exception is caught.
            err = in_.SetViewLockPassword(password);
        } catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "InspectionApp.setViewLockPassword()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "InspectionApp.setViewLockPassword()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "InspectionApp.setViewLockPassword()");
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "InspectionApp.setViewLockPassword()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
	
	
	
}
