/*
 * Wraps a remote OCR tool whose font operations take no arguments, turning each one into a call
 * that returns an error code. Every method runs the same sequence: it checks the inherited
 * badStatus(), calls the matching operation on in_ if allowed, and maps CORBA system exceptions to
 * ErrorType values. Object-not-exist, transient and communication failures are also stored in the
 * inherited status_ field, so later calls on this object see them through the guard. Any other
 * system exception only affects the value returned from that one call.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.IOcrTool3;

/**
 * Extends Tool, so the base class supplies badStatus(), status_ and whatever common tool
 * operations it has. The font operations here are added on top of those.
 */
public class OcrTool3 extends Tool
{
    /**
     * The same object given to Tool, typed as IOcrTool3 so the font operations can be called
     * directly.
     */
    private IOcrTool3 in_ = null;
    
    /**
     * One reference serves as both the base and the typed handle.
     */
    public OcrTool3(IOcrTool3 in)
    {
        super(in);
        in_ = in;
    }
    
    /**
     * Returns the remote ErrorType unchanged on success. It returns kCommFailure when the guard
     * blocks the call, and kObjectDoesNotExist or kCommFailure when the call throws. Since nothing
     * is passed in, what gets renamed depends wholly on state held by the remote tool.
     */
    public ErrorType RenameFont() 
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.RenameFont();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				// Storing kObjectDoesNotExist in status_ marks the remote object as gone for later
				// guard checks, not just for this call.
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.RenameFont()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.RenameFont()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.RenameFont()");
            }
            catch (SystemException e)
            {
                // This catch sits last because its type is the superclass of the three above. It
                // reports kCommFailure but leaves status_ as it was.
                ErrorFunnel.funnelError(this, e, "OcrTool3.RenameFont()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * Same guard, call and mapping as RenameFont. Any remote refusal is passed back as the return
     * value.
     */
    public ErrorType DeleteFont() 
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.DeleteFont();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.DeleteFont()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.DeleteFont()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.DeleteFont()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OcrTool3.DeleteFont()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * No-argument remote call. A failure here gives the same codes as the other font methods.
     */
    public ErrorType DeleteAll() 
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.DeleteAll();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.DeleteAll()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.DeleteAll()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.DeleteAll()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OcrTool3.DeleteAll()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * The remote result is passed back as is. A non-kOk result from the tool leaves status_
     * unchanged.
     */
    public ErrorType SetGoldChar()
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.SetGoldChar();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.SetGoldChar()");
            }
            catch (TRANSIENT t)
            {
			    // A transient failure is recorded as kCommFailure in both status_ and the returned
			    // code.
			    status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.SetGoldChar()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.SetGoldChar()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OcrTool3.SetGoldChar()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * The font library is saved wherever the remote tool decides; this call passes no path. Errors
     * are mapped the same way as in the other methods.
     */
    public ErrorType SaveFontLib()
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.SaveFontLib();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.SaveFontLib()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.SaveFontLib()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.SaveFontLib()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OcrTool3.SaveFontLib()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * Like SaveFontLib, it takes no location and relies on the remote tool's own settings.
     */
    public ErrorType LoadFontLib()
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.LoadFontLib();
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OcrTool3.LoadFontLib()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OcrTool3.LoadFontLib()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OcrTool3.LoadFontLib()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OcrTool3.LoadFontLib()");
                // As in every method here, an unexpected system exception is reported only as
                // kCommFailure.
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
}
