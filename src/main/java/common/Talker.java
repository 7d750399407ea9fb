package common;

import java.lang.reflect.Method;

import ixsarix.BatchCommand;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/** 
 * Runs a method call on a background thread so the caller stays responsive
 * while values are written to the machine. The caller can, for example,
 * show a wait cursor and "call" the machine (via the invoked method).
 * In the end it will advise the callback used in the setup method if the
 * action was successful or not.
 */ 
public class Talker extends Thread {
    // talk method callback interface
    private TalkCallback tc_;
    
    // object to invoke
    private Object invokedObject_;
    
    // method to invoke
    private Method invokedMethod_;
    
    // any arguments that will be passed in to the method to invoke
    private Object[] methodArgs_;
    
    // error holder to set the contents of as the error that occurs within
    // the call
    private ErrorTypeHolder eh_;
    
    // whether the return value of the invoked method is wanted
    private boolean wantReturnValue_;
    
    // still alive/running
    private boolean alive_;
    
    // is it go time?  true during the length of the call
    private boolean go_;
    
    // 1 ms sleep between polls
    private int deadTime_;
    
    /**
     * The thread starts at construction and polls forever until kill(), so one Talker serves many
     * calls; setup() and talk() only change what the next poll sees.
     */
    public Talker() {
        alive_ = true;
        go_ = false;
        deadTime_ = 1;
        
        // deamon = on
        this.setDaemon(true);
        
        // lowest priority
        this.setPriority(Thread.MIN_PRIORITY);
        
        // start the thread
        this.start();
    }
    
    /** Sets up the talk information.
     * 
     * @param tc 
     * @param invokeMethod 
     * @param ret - the result of the invoked call
     * @param invokeObject
     * @param wantReturn - whether you want ret to be the return value of the
     *    method or an ErrorType.
     * @return - true if set up successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject,
            Method invokeMethod, ErrorTypeHolder ret, boolean wantReturn) {
        boolean success = true;
        
        // A call is in progress while go_ is true; setup is refused then, so the fields used by
        // run() cannot change mid-call.
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            // sets up invocation with arguments
            if (wantReturn) {
                wantReturnValue_ = true;
                // With wantReturn the holder itself is the only argument, so the invoked method
                // must take one ErrorTypeHolder and fill it; its return value goes to the callback
                // as retVal.
                Object[] args = { ret };
                methodArgs_ = args;
            }
            // sets up invocation without arguments
            else {
                wantReturnValue_ = false;
                // A null argument array makes Method.invoke call a no-argument method, whose
                // result must be an ErrorType because run() casts it into eh_.
                methodArgs_ = null;
            }
        }
        else {
            success = false;
        }
        
        return success;
    }
    
    /** Sets up the talk information for a method that does not return a value,
     * with a BatchCommand argument
     *
     * @param invokeObject
     * @param invokeMethod
     * @param batchArg - batch command argument 
     * @param ret - returned value of the invoked call
     * @return - true if setup successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject,
            Method invokeMethod, BatchCommand batchArg, ErrorTypeHolder ret) {
        boolean success = true;
        
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            // The invoked method must take exactly one BatchCommand and return an ErrorType.
            BatchCommand[] args = { batchArg };
            methodArgs_ = args;
            wantReturnValue_ = false;
        }
        else {
            success = false;
        }
        
        return success;
    }
    
    /** Setup for a method requiring a boolean argument, returning an error type
     * holder. Useful for boolean settings.
     * @param invokeMethod 
     * @param ret Return value holder where the caller wants to store a returned
     *  value into.
     * @return - true if setup successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject,
            Method invokeMethod, boolean batchArg, ErrorTypeHolder ret) {
        boolean success = true;
        
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            // Reflection needs the boxed value; the target's parameter may be boolean, which
            // invoke unboxes.
            Boolean[] args = { new Boolean(batchArg) };
            methodArgs_ = args;
            wantReturnValue_ = false;
        }
        else {
            success = false;
        }
        
        return success;
    }
    
    /** Sets up the talk information.
     * 
     * @param tc 
     * @param invokeMethod 
     * @param ret - the result of the invoked call
     * @param invokeObject
     * @param wantReturn - whether you want ret to be the return value of the
     *    method or an ErrorType.
     * @return - true if set up successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject, 
            Method invokeMethod, String arg1, 
            ErrorTypeHolder ret, boolean wantReturn) {
        boolean success = true;
        
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            // sets up invocation with the string and the error holder
            if (wantReturn) {
                wantReturnValue_ = true;
                // Argument order matters: the string first, then the holder, matching the target's
                // parameter list.
                Object[] args = { arg1, ret };
                methodArgs_ = args;
            }
            // sets up invocation with only the string argument
            else {
                wantReturnValue_ = false;
                Object[] args = { arg1 }; 
                methodArgs_ = args;
            }
        }
        else {
            success = false;
        }
        
        return success;
    }
    
    /** Sets up the talk information.
     * 
     * @param tc 
     * @param arg2 
     * @param invokeMethod 
     * @param ret - the result of the invoked call
     * @param arg1 
     * @param invokeObject
     * @return - true if setup successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject, 
            Method invokeMethod, String arg1, String arg2,
            ErrorTypeHolder ret) {
        boolean success = true;
        
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            String[] args = { arg1, arg2 };
            methodArgs_ = args;
            wantReturnValue_ = false;
        }
        else {
            success = false;
        }
        
        return success;    
    }

    /** Sets up the talk information.
     * 
     * @param invokeObject
     * @param tc method callback
     * @param arg1 String argument
     * @param invokeMethod 
     * @param ret - the result of the invoked call
     * @param arg2 boolean argument
     * @return - true if setup successfully
     */
    public synchronized boolean setup(TalkCallback tc, Object invokeObject,
            Method invokeMethod, String arg1, 
            boolean arg2, ErrorTypeHolder ret) {
        boolean success = true;
        
        if (!go_) {
            tc_ = tc;
            invokedObject_ = invokeObject;
            invokedMethod_ = invokeMethod;
            eh_ = ret;
            
            Object[] args = { arg1, new Boolean(arg2) };
            methodArgs_ = args; 
            wantReturnValue_ = false;
        }
        else {
            success = false;
        }
        
        return success;
    }
    
    /**
     * Nothing starts unless a callback, target object and method are all set; otherwise the call
     * is silently ignored and no callback ever comes.
     */
    public synchronized void talk() {
        if ((tc_ != null) && (invokedObject_ != null) &&
                (invokedMethod_ != null)) {
            
            // Raised priority only lasts for this call; run() drops it back to minimum after the
            // callback.
            this.setPriority(Thread.MAX_PRIORITY);
            go_ = true;
        }
    }  
    
    /**
     * alive_ is read by run() without synchronisation, so the loop may take one more poll to
     * notice; a call already running still finishes, but its callback is skipped.
     */
    public void kill() {
        alive_ = false;
        
        try {
            this.setPriority(Thread.MIN_PRIORITY);
        }
        catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }
    
    public void run() {
        try {
        while (alive_) {
            // Sleeping outside the lock lets setup() and talk() get in between polls; deadTime_ of
            // 1 ms bounds the start delay.
            sleep(deadTime_);
            
            // The whole call, including the callback, runs while holding this lock, so setup() and
            // talk() block until the callback returns.
            synchronized(this) {
                if (go_) {
                    Object retVal = null;
                    
                    try {
                        if (wantReturnValue_) {
                            retVal = 
                                invokedMethod_.invoke(invokedObject_, methodArgs_);
                        }
                        else {
                            eh_.value = (ErrorType)(invokedMethod_.
                                invoke(invokedObject_, methodArgs_));
                        }
                    }
                    catch (Exception ex) {
                        // Any failure, including a bad cast or an exception thrown by the target,
                        // is reported as kFailed when an error holder is set.
                        if (eh_ != null) {
                            eh_.value = ErrorType.kFailed;
                        }
                        retVal = null;
                    }
                    finally {
                        // only call back while alive and a callback is set
                        if (alive_ && (tc_ != null)) {
                            // callback
                            try {
                                tc_.talkingDone(this, eh_, retVal); 
                            }
                            catch (Exception ex) {
                                System.out.println(ex.toString());
                            }

                            // back to minimum priority
                            this.setPriority(Thread.MIN_PRIORITY);
                        }
                        // Clearing tc_ and go_ in finally means each talk() gives at most one
                        // callback, and a new setup() is needed before the next talk().
                        tc_ = null;
                        go_ = false;
                    }
                }
            }
        }
        }
        catch(Exception e) { }
    }
}
