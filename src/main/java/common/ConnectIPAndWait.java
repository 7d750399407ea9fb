/*
 * Connects to a device through the ConnectIP base class and offers two ways to do it. connect runs
 * the base class's blocking run call while the parent frame's glass pane blocks the mouse and
 * shows a wait cursor, and it undoes that setup in a finally block. tryOnceQuietly makes one
 * attempt with no retry. It gets a LogonManager for ipAddress_, logs on, and fills the inherited
 * logonMan_, userSession_, vdManager_ and connected_ fields, then returns connected_ as its
 * result.
 */
package common;

import common.impactfinder.DeviceDescription;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.util.Locale;

import javax.swing.JFrame;

import ixsarix.LogonManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class ConnectIPAndWait extends ConnectIP
{    
    public ConnectIPAndWait(JFrame parent, String ipAddress, 
                            String userName, String password,
                            boolean displayTryAgain,
                            Locale locale,
                            String clientVersionString)
    {
        super(null, parent, ipAddress, userName, password,
              displayTryAgain, locale, clientVersionString, null);
    }
    
    public ConnectIPAndWait(JFrame parent, DeviceDescription devDesc, 
                            String userName, String password,
                            boolean displayTryAgain,
                            Locale locale,
                            String clientVersionString)
    {
        super(null, parent, devDesc, userName, password,
              displayTryAgain, locale, clientVersionString);
    }
    
    public void connect()
    {
        Cursor currCursor = null;
        Component glass = null;
        
        // With no parent frame there is no glass pane, so run goes ahead with no cursor change and
        // no input blocking.
        if(parent_ != null)
        {
            currCursor = parent_.getCursor();
            glass = parent_.getGlassPane();
            
            // A visible glass pane with a mouse listener, even an empty one, takes the mouse
            // events, so clicks do not reach the frame's components while the connection runs.
            glass.addMouseListener(new MouseAdapter() {});
        }
        
        if(glass != null)
        {
            glass.setVisible(true);
            glass.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }

        // run executes in the caller's thread, so a call from the event thread holds that thread
        // until run returns.
        try
        {
            run(); // blocks
        }
        finally
        {
            // Hides the glass pane and puts back the parent's saved cursor, even when run throws.
            if(parent_ != null)
            {
                if(glass != null)
                    glass.setVisible(false);
                parent_.setCursor(currCursor);
            }
        }
    }
    
    // makes a single connection attempt and returns whether it succeeded
    public boolean tryOnceQuietly()
    {
        try
        {
            StringBuffer logonErr = new StringBuffer();
            // Any text written into logonErr marks the attempt as failed below, even when a
            // manager comes back.
            logonMan_ = LogonManager.getLogonManager(ipAddress_,
                                                     logonErr,
                                                     false);
            // connected_ is set true only when a manager is returned; the error check that follows
            // can still clear it.
            if(logonMan_ != null)
                connected_ = true;
            if( logonErr.toString().length() > 0 ) {
                connected_ = false;
            }

            if(connected_ == true)
            {
                ErrorTypeHolder eth = new ErrorTypeHolder();

                // prompt for logon only if security is enabled and no
                // credentials were supplied
                boolean logonInfoAvailable = ( (userID_ != null) &&
                                               (userID_.length() > 0) &&
                                               (password_ != null) &&
                                               (password_.length() > 0) );
                // The same holder eth takes the error code from isSecurityEnabled and then from
                // logon. With security on and no credentials, a logon prompt is shown and this
                // method does not change connected_ in that branch.
                if(( logonMan_.isSecurityEnabled(eth) == true ) && ( logonInfoAvailable == false ))
                {
                    DeviceLogonPrompt prompt =
                        new DeviceLogonPrompt(new JFrame(), logonMan_, this, false);
                    prompt.setVisible(true);
                }
                else
                {
                    // Security is off here, or credentials were given; without credentials, the
                    // fixed default user and password are used.
                    if (logonInfoAvailable)
                        userSession_ = logonMan_.logon(userID_, password_, eth);
                    else
                        userSession_ = logonMan_.logon("Default User", "Pass", eth);
                    // Any code other than kOk clears connected_. On success, the device manager is
                    // fetched from the new session.
                    if(eth.value.equals(ErrorType.kOk) == false)
                    {
                        connected_ = false;
                    }
                    else
                    {
                        vdManager_ = userSession_.getVisionDeviceManager(eth);
                    }
                }
            }
        }
        catch(Throwable th)
        {
            // Any exception or error during the attempt counts as a failure and does not propagate
            // to the caller.
            connected_ = false;
        }
        return connected_;
    }
}
