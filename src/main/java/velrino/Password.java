/*
 * Implements a toggle-button logon control: selecting it opens a LogonPrompt built from a UserList
 * snapshot of the per-user data, and deselecting it, or the inactivity timer firing, logs the user
 * off. Per-user data lives in parallel arrays and a history list, all indexed by a user's position
 * in users_. setUserList rebuilds them together, and restoredFromStorage and getUserList fill any
 * that are empty. Logon results arrive through userLoggedOn and logonFailed, which write back into
 * those arrays, set the five level flags through handleUserLevel and notify registered listeners.
 * Passwords are held decoded in memory, Base64-encoded only when read through getPasswords and
 * getPasswordHistory, and decoded again in restoredFromStorage.
 */
package velrino;

import common.ConsoleUtils;
import common.ExternalKeyboard;
import common.KeyboardOwner;
import common.LogonPrompt;
import common.LogonPromptEvent;
import common.LogonPromptFailedEvent;
import common.LogonPromptFailedEventListener;
import common.LogonPromptListener;
import common.UserList;

import imageio.ImageIO;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.binary.Base64;

import prinerio.ApplicationActivityListener;
import prinerio.PersistenceListener;

/**
 * Logon control that keeps the logged-on state (loggedOn_, userLoggedOn_, the level number and
 * name, and five level flags) and publishes each change as a property change. It is its own
 * ActionListener for the inactivity timer and its own KeyListener while the external keyboard is
 * shown.
 */
public class Password extends ToggleButton_2 implements LogonPromptListener, PersistenceListener, LogonPromptFailedEventListener,
        ApplicationActivityListener, ActionListener, KeyListener, KeyboardOwner{
        
    /**
     * User names; a name's position here is the user index that every other per-user array and
     * each passwordHistory_ entry is matched by.
     */
    private String[] users_;
    private String[] userDescriptions_;
    /**
     * Previous descriptions and levels are only passed to UserList and refilled from it in
     * setUserList; nothing else in this class reads them.
     */
    private String[] prevUserDescriptions_;
    /**
     * Held as plain text in memory; the encoded form exists only in the values getPasswords
     * returns.
     */
    private String[] passwords_;
    /**
     * Zero-based level index per user: index 0 is level number 1, so handleUserLevel receives
     * these values directly.
     */
    private int[] userLevels_;
    private int[] prevUserLevels_;
    /**
     * Names for levels 1 to 5 stored at indexes 0 to 4; the constructors fill every slot so the
     * level-name getters return "" rather than null until a caller stores null.
     */
    private String[] levelNames_ = new String[5];
    /**
     * These three per-user flag arrays are copied to UserList and updated from LogonPromptEvent
     * and from UserList in setUserList.
     */
    private boolean[] firstTimeUserLogon_;
    private boolean[] forceChangePasswordOnLogon_;
    private boolean[] passwordNeverExpires_;
    
    /**
     * Empty string, not null, when nobody is logged on; restoredFromStorage calls isEmpty on it.
     */
    private String userLoggedOn_ ;
    
    private String loggedOnLevelName_ = "";
    /**
     * One-based level number of the logged-on user, with 0 meaning no level; restoredFromStorage
     * briefly stores a zero-based index here before handleUserLevel overwrites it.
     */
    private int loggedOnLevelNumber_ = 0;
    private boolean enableMaxFailedLogonAttempts_;
    
    /**
     * Accepted range is 1 to LARGE_NUMBER; setMaxFailedLogonAttempts keeps the old value for
     * anything else.
     */
    private int maxFailedLogonAttempts_ = 5;
    /**
     * Minutes, accepted from 1 to MAX_DISABLED_DURATION.
     */
    private int userLogonDisabledDuration_ = 30;
    /**
     * Minutes of inactivity before automatic log-off; it also sets the delay of activityTimer_.
     */
    private int loggedOnInactivityDuration_ = 30;
    
    private boolean loggedOnInactivityEnabled_;
    
    private boolean isPasswordRequired_;
    /**
     * Days, accepted from MIN_PASSWORD_EXPIRATION to MAX_PASSWORD_EXPIRATION.
     */
    private int passwordExpiration_ = 60;
    private boolean isPasswordExpirationEnabled_;
    /**
     * Length limits kept so that each minimum is at least 1 and at most its maximum, and each
     * maximum is at most MAX_NAME_LENGTH or MAX_PASSWORD_LENGTH.
     */
    private int minUserNameLength_ = 1;
    private int maxUserNameLength_ = 12;
    private int minPasswordLength_ = 1;
    private int maxPasswordLength_ = 12;
    
    /**
     * Outer list is indexed by user index; each inner list holds that user's earlier passwords,
     * decoded while in memory.
     */
    private ArrayList<ArrayList<String>> passwordHistory_ = new ArrayList<ArrayList<String>>();
    
    /**
     * Uses this control as its ActionListener; actionPerformed tells timer ticks apart from button
     * actions by comparing the event source with this field.
     */
    private javax.swing.Timer activityTimer_;
    
    private boolean isLargeUIEnabled_;
    private boolean isPromptCloseDisabled_;
    private boolean userIDTextEntry_;
    
    /**
     * True only while the deferred cancel in userLoggedOn runs, so that its setSelected(false)
     * unpresses the button without running the log-off branch there.
     */
    private boolean canceling_;
    
    /**
     * False until restoredFromStorage finishes (the copy constructor sets it at once). It gates
     * the logon and log-off work in setSelected and the time stamping in
     * setPasswordExpirationEnabled.
     */
    private boolean restoreFromStorageComplete_;
    
    /**
     * Per-user expiration start times in milliseconds, from System.currentTimeMillis in
     * setPasswordExpirationEnabled or from UserList and LogonPromptEvent values.
     */
    private long[] passwordExpiredStarts_ = new long[0];

    /**
     * When non-empty, always ends in ".xml" because setUserListFilename appends it.
     */
    private String userListFilename_;
    
    /**
     * Allowed number of user levels, 1 to 5, passed to every UserList built here.
     */
    private int maxUserLevels_ = 5;
    /**
     * Per-user failed-logon counts and lockout start times; both are replaced by zero-filled
     * arrays when the failed-attempt limit is disabled.
     */
    private int[] failedLogonAttempts_ = new int[0];
    private long[] disabledDurationStarts_ = new long[0];
    
    // loggedOn is transient so it is never stored and reset this property on load. The user needs to log on
    // at runtime.
    private transient boolean loggedOn_;
    /**
     * Listener lists are walked from the last-added entry to the first when events are fired.
     */
    private transient java.util.ArrayList loggedOnListeners_;
    private transient java.util.ArrayList loggedOffListeners_;
    private transient java.util.ArrayList logonFailedListeners_;
    private transient java.util.ArrayList actionListeners_;
    /**
     * Kept in a field so the property listener created in displayUserEditor can read the edited
     * value back from it.
     */
    private transient PasswordUserEditor editor_;
    
    /**
     * True from createExternalKeyboard until the keyboard is closed; while true this control
     * listens to its own key events so Enter can close the keyboard.
     */
    private boolean externalKeyboardDisplayed_;
   
    /**
     * Button icons loaded by getIconForButton; each stays null when its path is empty or not a
     * file, and is handed to PasswordUserEditor or LogonPrompt as is.
     */
    private ImageIcon addUserIcon_;
    private ImageIcon modifyUserIcon_;
    private ImageIcon deleteUserIcon_;
    private ImageIcon okIcon_;
    private ImageIcon cancelIcon_;
    private ImageIcon logonIcon_;
    
    /**
     * Tells restoredFromStorage whether the stored passwords and history are in Base64 form and
     * must be decoded.
     */
    private boolean isEncrypted_;
    
    /**
     * Level flags set only by handleUserLevel; flag N is true when the logged-on level number is N
     * or lower.
     */
    private boolean userLevel1_;
    private boolean userLevel2_;
    private boolean userLevel3_;
    private boolean userLevel4_;
    private boolean userLevel5_;
    
    /**
     * Upper bound for the failed-attempt limit and the inactivity minutes.
     */
    private static int LARGE_NUMBER = 1000000000;
    /**
     * 24 * 60 = 1440 minutes, the longest accepted lockout duration.
     */
    private static int MAX_DISABLED_DURATION = ( 24 * 60);
    private static int MIN_PASSWORD_EXPIRATION = 1;
    private static int MAX_PASSWORD_EXPIRATION = 10000;
    /**
     * Absolute caps that setUserNameMax and setPasswordMax enforce.
     */
    private static int MAX_NAME_LENGTH = 12;
    private static int MAX_PASSWORD_LENGTH = 12;
    
    /** Creates a new instance of Password */
    public Password() {
        super();
        loggedOn_ = false;
        userLoggedOn_ = "";
        loggedOnListeners_ = new java.util.ArrayList();
        loggedOffListeners_ = new java.util.ArrayList();
        logonFailedListeners_ = new java.util.ArrayList();
        actionListeners_ = new java.util.ArrayList();
        
        // Fills every level name with "" so getLevelNName never returns null for a new control.
        for( int i = 0; i < levelNames_.length; i++) {
            levelNames_[i] = "";
        }
        
        // The delay is in milliseconds: the default 30 minutes gives 30 * 60000 = 1,800,000 ms.
        // The timer is created stopped, and setLoggedOn starts it. The product is computed in int,
        // so 35791 minutes is the largest value that stays within int range.
        activityTimer_ = new javax.swing.Timer( loggedOnInactivityDuration_ * 60000, this );
    }
    
    /**
     * Copy constructor.
     */
    public Password( Password toCopy ) {
        super( toCopy );
        levelNames_ = new String[5];
        loggedOn_ = toCopy.loggedOn_;
        // The copy starts with empty listener lists, so a clone receives none of the source's
        // listeners.
        loggedOnListeners_ = new java.util.ArrayList();
        loggedOffListeners_ = new java.util.ArrayList();
        logonFailedListeners_ = new java.util.ArrayList();
        actionListeners_ = new java.util.ArrayList();
        // Built with this object's default duration; setLoggedOnInactivityDuration further down
        // replaces it with a timer using the copied duration.
        activityTimer_ = new javax.swing.Timer( loggedOnInactivityDuration_ * 60000, this );
        // Set before the setters run so that setSelected and setPasswordExpirationEnabled behave
        // as they do at run time rather than as during restore.
        restoreFromStorageComplete_ = true;
        
        // The source's decoded passwords are copied, and the flag records that stored passwords
        // are in encoded form, which getPasswords produces.
        setEncryptedPasswords(true);
        setUsers( toCopy.getUsers() );
        setPasswords( toCopy.getDecryptedPasswords() );
        setPasswordHistory( toCopy.passwordHistory_ );
        setUserDescriptions( toCopy.getUserDescriptions() );
        setUserLoggedOn( toCopy.getUserLoggedOn() );
        setLoggedOnUserLevel1( toCopy.isLoggedOnUserLevel1() );
        setLoggedOnUserLevel2( toCopy.isLoggedOnUserLevel2() );
        setLoggedOnUserLevel3( toCopy.isLoggedOnUserLevel3() );
        setLoggedOnUserLevel4( toCopy.isLoggedOnUserLevel4() );
        setLoggedOnUserLevel5( toCopy.isLoggedOnUserLevel5() );
        setLevel1Name( toCopy.getLevel1Name() );
        setLevel2Name( toCopy.getLevel2Name() );
        setLevel3Name( toCopy.getLevel3Name() );
        setLevel4Name( toCopy.getLevel4Name() );
        setLevel5Name( toCopy.getLevel5Name() );
        setLoggedOnLevelName( toCopy.getLoggedOnLevelName() );
        setLoggedOnLevelNumber( toCopy.getLoggedOnLevelNumber() );
        setMaxFailedLogonAttemptsEnabled( toCopy.isMaxFailedLogonAttemptsEnabled() );
        setMaxFailedLogonAttempts( toCopy.getMaxFailedLogonAttempts() );
        setUserLogonDisabledDuration( toCopy.getUserLogonDisabledDuration() );
        setLoggedOnInactivityDuration( toCopy.getLoggedOnInactivityDuration() );
        setPasswordRequired( toCopy.isPasswordRequired() );
        setPasswordExpiration( toCopy.getPasswordExpiration() );
        setPasswordExpirationEnabled( toCopy.isPasswordExpirationEnabled() );
        setUserNameMin( toCopy.getUserNameMin() );
        setUserNameMax( toCopy.getUserNameMax() );
        setPasswordMin( toCopy.getPasswordMin() );
        setPasswordMax( toCopy.getPasswordMax() );
        setLoggedOnInactivityEnabled( toCopy.isLoggedOnInactivityEnabled() );
        setUserLevels( toCopy.getUserLevels() );
        setFirstTimeUserLogon( toCopy.getFirstTimeUserLogon() );
        setForceChangePasswordOnLogon( toCopy.getForceChangePasswordOnLogon() );
        setEnableLargeDataEntryScreens( toCopy.isEnableLargeDataEntryScreens() );
        setDisablePromptClose( toCopy.isDisablePromptClose() );
        setUserIDTextEntry( toCopy.isUserIDTextEntry() );
        setUserListFilename( toCopy.getUserListFilename() );
}

    /**
     * Returns a copy of this control made with the copy constructor.
     */
    public Object clone() throws CloneNotSupportedException {
        // Uses the copy constructor rather than Object.clone, so arrays and listener lists are
        // rebuilt rather than shared field by field.
        Password clonedPassword = new Password( this );
        return clonedPassword;
    }
    
    /**
     * KeyboardOwner callback; clearing the flag through setExternalOSKDisplayed also removes this
     * control as its own key listener.
     */
    public void keyboardClosed() {
        setExternalOSKDisplayed( false );
    }

    private boolean isExternalKeyboardOpen() {
        return ExternalKeyboard.getInstance().isKeyboardOpen();
    }

    /**
     * Reads the error and clears it in one step, so each keyboard error is reported to only one
     * caller.
     */
    private boolean checkAndClearExternalKeyboardError() {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        boolean error = kb.isError();
        kb.clearError();
        return error;
    }

    /**
     * Opens the shared external keyboard in full (not numeric-only) mode, passes this control as
     * its owner, and records that it is shown.
     */
    private void createExternalKeyboard() {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        kb.setNumericOnly( false );
        kb.createKeyboard( this );
        setExternalOSKDisplayed( true );
    }

    /**
     * Closes the shared keyboard only when this control's flag says it opened it, so a keyboard
     * opened by something else is left alone.
     */
    private void closeExternalKeyboard() {
        if( externalKeyboardDisplayed_ ) {
            ExternalKeyboard.getInstance().closeKeyboard();
            setExternalOSKDisplayed( false );
        }
    }
    
    /**
     * Entering design time closes any external keyboard this control opened.
     */
    public void setDesignTime( boolean designTime ) {
        super.setDesignTime( designTime );
        if( designTime) {
            closeExternalKeyboard();
        }
    }

    /**
     * Stopping and then starting the timer restarts the full inactivity delay on every application
     * event, but only while logged on with inactivity log-off enabled.
     */
    public void applicationActivityEvent(AWTEvent event) {
        if( loggedOnInactivityEnabled_ && loggedOn_) {
            activityTimer_.stop();
            activityTimer_.start();
        }    
    }
    
    /**
     * PersistenceListener hooks that this control does not use.
     */
    public void persistenceStarting() {
    }

    public void persistenceComplete() {
    }

    /**
     * Runs after the control's properties are restored. It requests the user list, decodes the
     * stored passwords and history, sizes every missing per-user array to users_, and re-applies
     * the level flags for any stored logged-on user. Only then does it mark the restore complete.
     */
    public void restoredFromStorage() {
        super.restoredFromStorage();
        
        // Fires the loadUsers request first, so any list delivered during that event is what gets
        // decoded below.
        loadUsers();

        // Expects passwords_ and users_ to be non-null here, because their lengths are read
        // without checks.
        if( isEncrypted_) {
            for( int i = 0; i < passwords_.length; i++ ) {
                String decryptedPassword = passwords_[i];
                
                String encryptedPassword = passwords_[i];
                
                try {
                    decryptedPassword = decrypt(encryptedPassword);
                }
                catch( Exception e ) {
                    System.out.println( "Encrypted text error: " + e.getMessage());   
                    decryptedPassword = "";
                }   

                passwords_[i] = decryptedPassword;
            }
            
            // Gives each user an empty history when none was stored, so the decode loop and later
            // index lookups find one list per user.
            if( passwordHistory_.isEmpty() ) {
                for( int i = 0; i < users_.length; i++ ) {
                    passwordHistory_.add( new ArrayList<String>() );
                }  
            }
            
            for( int i = 0; i < passwordHistory_.size(); i++ ) {
                ArrayList<String> userHistory = passwordHistory_.get(i);
                
                ArrayList<String> newUserHistory = new ArrayList<String>();
                
                for( int h = 0; h < userHistory.size(); h++ ) {
                    String decryptedPassword = userHistory.get(h);
                
                    String encryptedPassword = userHistory.get(h);
                    
                    try {
                        decryptedPassword = decrypt(encryptedPassword);
                    }
                    catch( Exception e ) {
                        System.out.println( "Encrypted text error: " + e.getMessage());   
                        decryptedPassword = "";
                    }   

                    newUserHistory.add(decryptedPassword);
                }
                
                passwordHistory_.set(i, newUserHistory);
            }
        }
        else {
            // Unencoded passwords are kept as they are, and the flag is set because getPasswords
            // produces encoded values from here on.
            isEncrypted_ = true;
        }
        
        // Each array below is replaced only when null or empty, so a stored array keeps its length
        // even if it differs from users_.
        if( failedLogonAttempts_ == null || failedLogonAttempts_.length == 0 ) {
            failedLogonAttempts_ = new int[users_.length];
        }
        
        if( disabledDurationStarts_ == null || disabledDurationStarts_.length == 0 ) {
            disabledDurationStarts_ = new long[users_.length];
        }      
        
        if( userLevels_ == null || userLevels_.length == 0 ) {
            userLevels_ = new int[users_.length];
        }
        
        // Descriptions are filled with "" rather than left null because setUserList compares them
        // with equals.
        if( userDescriptions_ == null || userDescriptions_.length == 0 ) {
            userDescriptions_ = new String[users_.length];
            for( int i=0; i<users_.length; i++ ) {
                userDescriptions_[i] = "";
            }
        }
        
        if( prevUserDescriptions_ == null || prevUserDescriptions_.length == 0 ) {
            prevUserDescriptions_ = new String[users_.length];
            for( int i=0; i<users_.length; i++ ) {
                prevUserDescriptions_[i] = "";
            }
        }
        
        if( prevUserLevels_ == null || prevUserLevels_.length == 0 ) {
            prevUserLevels_ = new int[users_.length];
        }

        
        if( passwordExpiredStarts_ == null || passwordExpiredStarts_.length == 0 ) {
            passwordExpiredStarts_ = new long[users_.length];
        }
        
        if( firstTimeUserLogon_ == null || firstTimeUserLogon_.length == 0 ) {
            firstTimeUserLogon_ = new boolean[users_.length];
        }
        
        if( forceChangePasswordOnLogon_ == null || forceChangePasswordOnLogon_.length == 0 ) {
            forceChangePasswordOnLogon_ = new boolean[users_.length];
        }
        
        if( passwordNeverExpires_ == null || passwordNeverExpires_.length == 0 ) {
            passwordNeverExpires_ = new boolean[users_.length];
        }
        
        if( passwordHistory_.isEmpty()) {
            for( int i = 0; i < users_.length; i++ ) {
                passwordHistory_.add( new ArrayList<String>());
            }            
        }
        
        // Relinks a stored user name to its level; if the name is not in users_, the level stays
        // -1 and the flags are cleared.
        if( !userLoggedOn_.isEmpty() ) {
            loggedOnLevelNumber_ = -1;
            for( int i = 0; i < users_.length; i++) {
                if( users_[i].equals( userLoggedOn_ ) ) {
                    loggedOnLevelNumber_ = userLevels_[i];
                    break;
                }
            }
            
            // loggedOn_ is transient, so when it is false, -1 clears every level flag; when it is
            // true, the zero-based index from userLevels_ selects them.
            handleUserLevel( loggedOn_ ? loggedOnLevelNumber_ : -1 );
        }
        
        // From here on, setSelected reacts to presses.
        restoreFromStorageComplete_ = true;
    }
    
    /**
     * Adds a LoggedOnEvent listener.  The listener will receive a LoggedOnEvent when a successful logon occurs.
     */
    public synchronized void addLoggedOnEventListener(LoggedOnEventListener listener) { 
        loggedOnListeners_.add(listener);
    }
    
    /**
     * removes a LoggedOnEvent listener.
     *
     */
    public synchronized void removeLoggedOnEventListener(LoggedOnEventListener listener) {
        loggedOnListeners_.remove(listener);
    }
    
    /**
     * Adds a LoggedOffEvent listener.  The listener will receive a LoggedOffEvent when a successful logoff occurs.
     */
    public synchronized void addLoggedOffEventListener(LoggedOffEventListener listener) { 
        loggedOffListeners_.add(listener);
    }
    
    /**
     * removes a LoggedOffEvent listener.
     *
     */
    public synchronized void removeLoggedOffEventListener(LoggedOffEventListener listener) {
        loggedOffListeners_.remove(listener);
    }
    
    /**
     * Adds a LogonPromptFailedEvent listener.  The listener will receive a LogonPromptFailedEvent when a logon prompt has failed.
     */
    public synchronized void addLogonPromptFailedEventListener(LogonPromptFailedEventListener listener) { 
        logonFailedListeners_.add(listener);
    }
    
    /**
     * removes a LogonPromptFailedEvent listener.
     *
     */
    public synchronized void removeLogonPromptFailedEventListener(LogonPromptFailedEventListener listener) {
        logonFailedListeners_.remove(listener);
    }
            
    /**
     * Adds an action listener.  The listener's actionPerformed method will be called when loading the user list fails.
     */
    public synchronized void addActionListener( ActionListener listener ) {
        // Action listeners here only receive the "load failed" event from loadUserListError; timer
        // ticks are handled in actionPerformed.
        actionListeners_.add( listener );
    }

    /**
     * Removes an action listener -- stops listening to events.
     */
    public synchronized void removeActionListener( ActionListener listener ) { 
        actionListeners_.remove( listener );
    }
    
    public void setSelected( boolean selected ) {
        // The previous state is read before super.setSelected changes it, so only a real
        // transition triggers a logon or log-off.
        boolean prevSelected = isSelected();
        super.setSelected(selected);
        
        // No logon or log-off work runs during restore, at design time, when the state did not
        // change, or during the deferred cancel in userLoggedOn.
        if( restoreFromStorageComplete_ && !super.isDesignTime() && (prevSelected != selected) && !canceling_ ) {
            if( isSelected() ) {
                // With at least one user configured, a prompt is shown; with none, the press logs
                // on at once.
                if( users_ != null && users_.length > 0 ) {
                    // Builds a fresh UserList from the current arrays plus every constraint, so
                    // the prompt sees this control's settings at the moment of the press.
                    UserList userList = new UserList( users_, userDescriptions_, prevUserDescriptions_, passwords_, userLevels_, 
                                                      prevUserLevels_, passwordHistory_, failedLogonAttempts_, disabledDurationStarts_, 
                                                      passwordExpiredStarts_, loggedOnLevelNumber_, userLoggedOn_, firstTimeUserLogon_, 
                                                      forceChangePasswordOnLogon_, passwordNeverExpires_, maxUserLevels_ );

                    userList.setAllUserConstraints( minUserNameLength_, maxUserNameLength_, minPasswordLength_, maxPasswordLength_, 
                                                     isPasswordRequired_, levelNames_, enableMaxFailedLogonAttempts_, maxFailedLogonAttempts_,
                                                     userLogonDisabledDuration_, loggedOnInactivityDuration_, isPasswordExpirationEnabled_, 
                                                     passwordExpiration_, isLargeUIEnabled_, isPromptCloseDisabled_, userIDTextEntry_ );

                    // This control is passed as both the logon listener and the failure listener;
                    // userLoggedOn and logonFailed handle the prompt's results.
                    LogonPrompt prompt = new LogonPrompt( new JFrame(), userList, this, this, isLargeUIEnabled_, isPromptCloseDisabled_, logonIcon_, okIcon_, cancelIcon_ );
                    prompt.setVisible( true );
                }
                else {
                    // Without users, an anonymous logon gets level index 0, which sets all five
                    // level flags and level number 1.
                    setUserLoggedOn( "" );
                    handleUserLevel( 0 );
                    setLoggedOn( true );
                }
            }
            else {
                // Deselecting clears the level flags before setLoggedOn(false) fires the log-off.
                handleUserLevel( -1 );
                setLoggedOn( false );
            }
        }
    }
    
    /**
     * Returns true if a successful logon has occurred.
     */
    public boolean isLoggedOn() {
        return loggedOn_;
    }
    
    public void setLoggedOn( boolean on ) {
        loggedOn_ = on;
        // The old value is the negation of the new one, so a "loggedOn" event is fired even when
        // the state was already equal.
        super.firePropertyChange( "loggedOn", !loggedOn_, loggedOn_ );
        
        if( loggedOn_ && loggedOnListeners_ != null ) {
            // inform the listeners that there was a successful logon.  
            LoggedOnEvent event = new LoggedOnEvent( this );
            LoggedOnEventListener listener;

            // Notifies logged-on listeners from the last-added one to the first.
            for ( int i = loggedOnListeners_.size(); i > 0; i--) { 
                listener = (LoggedOnEventListener)loggedOnListeners_.get(i-1); 
                listener.loggedOn(event);
            }
        }        
        else if( loggedOnListeners_ != null ) {
            // Clears the user name and the level flags before notifying log-off listeners, so they
            // already see the logged-off state.
            setUserLoggedOn( "" );
            handleUserLevel( -1 );
            LoggedOffEvent event = new LoggedOffEvent( this );
            LoggedOffEventListener listener;

            for ( int i = loggedOffListeners_.size(); i > 0; i--) { 
                listener = (LoggedOffEventListener)loggedOffListeners_.get(i-1); 
                listener.loggedOff(event);
            }
        }
        
        // The timer is started or stopped here only when inactivity log-off is enabled; otherwise
        // it is left as it is.
        if( loggedOnInactivityEnabled_ ) {
            if( loggedOn_ ) {
                activityTimer_.start(); 
            }
            else {
                activityTimer_.stop();
            }
        }
    }
    
    
    /**
     * Returns the currently logged on user's name. If no user is logged on an empty string is returned.
     */     
    public String getUserLoggedOn() {
        return userLoggedOn_;
    }
    
    public void setUserLoggedOn( String user ) {
        String oldValue = userLoggedOn_;
        userLoggedOn_ = user;
        // Fires "userLoggedOn" with the old and new names; setCurrentLoggedOnUser changes the same
        // field without an event.
        super.firePropertyChange( "userLoggedOn", oldValue, userLoggedOn_ );
    }
    
    /**
     * gets the list of user names that are configured in the control.  If no users have been configured,
     * an empty array will be returned.
     */
    public String[] getUsers() {
        // Returns new String copies, so callers cannot change the stored names; returns an empty
        // array when users_ is null.
        if( users_ == null ) {
            return new String[0];
        }
        
        String[] newVals = new String[users_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = new String(users_[i]);
        }
        
        return newVals;
    }
    
    /**
     * Sets the list of user names that are configured for the control.
     */
    public void setUsers( String[] users ) {
        // A null array or a null entry throws NullPointerException, because each name is copied
        // with new String.
        users_ = new String[users.length];
        for( int i = 0; i < users.length; i++ ) {
            users_[i] = new String( users[i] );
        }
    }
    
    /**
     * Gets the list of user descriptions that are configured in the control. If no users have been configured,
     * an empty array will be returned.
     */
    public String[] getUserDescriptions() {
        if( userDescriptions_ == null ) {
            return new String[0];
        }
        
        String[] newVals = new String[userDescriptions_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = new String(userDescriptions_[i]);
        }
        
        return newVals;
    }
    
    /**
     * Sets the list of user descriptions that are configured for the control.
     */
    public void setUserDescriptions( String[] descriptions ) {
        userDescriptions_ = new String[descriptions.length];
        for( int i = 0; i < descriptions.length; i++ ) {
            userDescriptions_[i] = new String( descriptions[i] );
        }
    }
    
    /**
     * Set the maximum number of user levels. Max is 5, min is 1; other values are ignored.
     */
    public void setMaximumUserLevels( int max ) {
        // Values outside 1 to 5 are ignored without an event, unlike the other range-checked
        // setters, which report the kept value.
        if( max >= 1 && max <= 5 ) {
            int oldValue = maxUserLevels_;
            maxUserLevels_ = max;
            super.firePropertyChange( "maximumUserLevels", oldValue, maxUserLevels_ );
        }
    }
    
    /**
     * Gets the maximum number of user levels.
     */
    public int getMaximumUserLevels() {
        return maxUserLevels_;
    }
    
    
    /**
     * Set the user levels.
     */
    public void setUserLevels( int[] levels ) {
        // Copies the array; the levels are zero-based indexes that handleUserLevel turns into
        // level numbers.
        userLevels_ = new int[levels.length];
        for( int i = 0; i < levels.length; i++ ) {
            userLevels_[i] = levels[i];
        }
    }
    
    /**
     * Gets the array of user levels.
     */
    public int[] getUserLevels() {
        if( userLevels_ == null ) {
            return new int[0];
        }
        
        int[] newVals = new int[userLevels_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = userLevels_[i];
        }
        
        return newVals;
    }
    
    /**
     * Gets the array of user level names.
     */
    public String[] getLevelNames() {
        // Returns a copy of the five level names.
        if( levelNames_ == null ) {
            return new String[0];
        }
        
        String[] newVals = new String[levelNames_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = levelNames_[i];
        }
        
        return newVals;
    }

    /**
     * Maps a zero-based level index k (0 to 4) to level number k + 1 and sets flag N true for
     * every N of at least k + 1. For example, index 2 clears flags 1 and 2, sets flags 3 to 5, and
     * sets level number 3 and the third name. Any other value, including -1, clears every flag and
     * sets number 0 and name "".
     */
    private void handleUserLevel( int currLevel ) {
        switch( currLevel ) {
            case 0:
                setLoggedOnUserLevel1( true );
                setLoggedOnUserLevel2( true );
                setLoggedOnUserLevel3( true );
                setLoggedOnUserLevel4( true );
                setLoggedOnUserLevel5( true );
                
                // The current level name follows the stored name for that level, so renaming it
                // later through setLevelNName updates it again.
                if( levelNames_ != null ) {
                    setLoggedOnLevelName( levelNames_[0] );
                }
               
                setLoggedOnLevelNumber( 1 );
                
                break;
            case 1:
                setLoggedOnUserLevel1( false );
                setLoggedOnUserLevel2( true );
                setLoggedOnUserLevel3( true );
                setLoggedOnUserLevel4( true );
                setLoggedOnUserLevel5( true );
                
                if( levelNames_ != null ) {
                    setLoggedOnLevelName( levelNames_[1] );
                }
                
                setLoggedOnLevelNumber( 2 );
                
                break;
            case 2:
                setLoggedOnUserLevel1( false );
                setLoggedOnUserLevel2( false );
                setLoggedOnUserLevel3( true );
                setLoggedOnUserLevel4( true );
                setLoggedOnUserLevel5( true );
                
                if( levelNames_ != null ) {
                    setLoggedOnLevelName( levelNames_[2] );
                }
                
                setLoggedOnLevelNumber( 3 );
                
                break;
            case 3:
                setLoggedOnUserLevel1( false );
                setLoggedOnUserLevel2( false );
                setLoggedOnUserLevel3( false );
                setLoggedOnUserLevel4( true );
                setLoggedOnUserLevel5( true );
                
                if( levelNames_ != null ) {
                    setLoggedOnLevelName( levelNames_[3] );
                }
                
                setLoggedOnLevelNumber( 4 );
                
                break;
            case 4:
                setLoggedOnUserLevel1( false );
                setLoggedOnUserLevel2( false );
                setLoggedOnUserLevel3( false );
                setLoggedOnUserLevel4( false );
                setLoggedOnUserLevel5( true );
                
                if( levelNames_ != null ) {
                    setLoggedOnLevelName( levelNames_[4] );
                }
                
                setLoggedOnLevelNumber( 5 );
                
                break;
            default:
                 setLoggedOnUserLevel1( false );
                 setLoggedOnUserLevel2( false );
                 setLoggedOnUserLevel3( false );
                 setLoggedOnUserLevel4( false );
                 setLoggedOnUserLevel5( false );
                 
                 setLoggedOnLevelName( "" );
                 setLoggedOnLevelNumber( 0 );
                 break;
        }
        
        // The flag setters fire nothing themselves, so all five flags are announced here with a
        // null old value after every call, whether or not they changed.
        super.firePropertyChange( "loggedOnUserLevel1", null, isLoggedOnUserLevel1() );
        super.firePropertyChange( "loggedOnUserLevel2", null, isLoggedOnUserLevel2() );
        super.firePropertyChange( "loggedOnUserLevel3", null, isLoggedOnUserLevel3() );
        super.firePropertyChange( "loggedOnUserLevel4", null, isLoggedOnUserLevel4() );
        super.firePropertyChange( "loggedOnUserLevel5", null, isLoggedOnUserLevel5() );
    }
    
    /**
     * Returns true if the currently logged on user's level number is 1 or lower.  If no user is logged on
     * this returns false.
     */ 
    public boolean isLoggedOnUserLevel1() {
        return userLevel1_;
    }
    
    /**
     * Sets the flag without an event; handleUserLevel fires the change after setting all five.
     */
    public void setLoggedOnUserLevel1( boolean on ) {
        userLevel1_ = on;
    }
    
    /**
     * Returns true if the currently logged on user's level number is 2 or lower.  If no user is logged on
     * this returns false.
     */
    public boolean isLoggedOnUserLevel2() {
        return userLevel2_;
    }
    
    public void setLoggedOnUserLevel2( boolean on ) {
        userLevel2_ = on;
    }
    
    /**
     * Returns true if the currently logged on user's level number is 3 or lower.  If no user is logged on
     * this returns false.
     */
    public boolean isLoggedOnUserLevel3() {
        return userLevel3_;
    }
    
    public void setLoggedOnUserLevel3( boolean on ) {
        userLevel3_ = on;
    }
    
    /**
     * Returns true if the currently logged on user's level number is 4 or lower.  If no user is logged on
     * this returns false.
     */
    public boolean isLoggedOnUserLevel4() {
        return userLevel4_;
    }
    
    public void setLoggedOnUserLevel4( boolean on ) {
        userLevel4_ = on;
    }

    /**
     * Returns true if the currently logged on user's level number is 5 or lower.  If no user is logged on
     * this returns false.
     */
    public boolean isLoggedOnUserLevel5() {
        return userLevel5_;
    }
    
    public void setLoggedOnUserLevel5( boolean on ) {
        userLevel5_ = on;
    }
    
    /**
     * Returns the user level name of the currently logged on user. If no user is logged on or the 
     * currently logged on user did not have a specified level name, an empty string is returned.
     */
    public String getLoggedOnLevelName() {
        return loggedOnLevelName_;
    }
    
    public void setLoggedOnLevelName( String name ) {
        String oldValue = loggedOnLevelName_;
        loggedOnLevelName_ = name;
        // Fires "loggedOnLevelName" with the old and new names.
        super.firePropertyChange( "loggedOnLevelName", oldValue, loggedOnLevelName_ );
    }
    
    /**
     * Returns the level number of the currently logged on user.
     */
    public int getLoggedOnLevelNumber() {
        return loggedOnLevelNumber_;
    }
    
    public void setLoggedOnLevelNumber( int level ) {
        int oldValue =  loggedOnLevelNumber_;
        loggedOnLevelNumber_ = level;
        super.firePropertyChange( "loggedOnLevelNumber", oldValue, loggedOnLevelNumber_ );
    }
    
    /**
     * Returns level 1's name. If no name has been specifed an empty string is returned.
     */
    public String getLevel1Name() {
        return levelNames_[0];
    }
    
    /**
     * If level 1 is the current logged-on level, the shown level name is updated too, before
     * "level1Name" is fired.
     */
    public void setLevel1Name( String name ) {
        String oldValue = levelNames_[0];
        levelNames_[0] = name;
        if( loggedOnLevelNumber_ == 1 ) {
            setLoggedOnLevelName( levelNames_[0] );
        }
        
        super.firePropertyChange( "level1Name", oldValue, levelNames_[0] );
    }
    
    /**
     * Returns level 2's name. If no name has been specifed an empty string is returned.
     */
    public String getLevel2Name() {
        return levelNames_[1]; 
    }
        
    public void setLevel2Name( String name ) {
        String oldValue = levelNames_[1];
        levelNames_[1]= name;
        if( loggedOnLevelNumber_ == 2 ) {
            setLoggedOnLevelName( levelNames_[1] );
        }
        
        super.firePropertyChange( "level2Name", oldValue, levelNames_[1] );
    }
        
    /**
     * Returns level 3's name. If no name has been specifed an empty string is returned.
     */
    public String getLevel3Name() {
        return levelNames_[2]; 
    }
    
    public void setLevel3Name( String name ) {
        String oldValue = levelNames_[2];
        levelNames_[2] = name;
        if( loggedOnLevelNumber_ == 3 ) {
            setLoggedOnLevelName( levelNames_[2] );
        }
        
        super.firePropertyChange( "level3Name", oldValue, levelNames_[2] );
    }
    
    /**
     * Returns level 4's name. If no name has been specifed an empty string is returned.
     */
    public String getLevel4Name() {
        return levelNames_[3];
    }
        
    public void setLevel4Name( String name ) {
        String oldValue = levelNames_[3];
        levelNames_[3] = name;
        if( loggedOnLevelNumber_ == 4 ) {
            setLoggedOnLevelName( levelNames_[3] );
        }
        
        super.firePropertyChange( "level4Name", oldValue, levelNames_[3] );
    }
    
    /**
     * Returns level 5's name. If no name has been specifed an empty string is returned.
     */
    public String getLevel5Name() {
        return levelNames_[4];
    }
        
    public void setLevel5Name( String name ) {
        String oldValue = levelNames_[4];
        levelNames_[4] = name;
        if( loggedOnLevelNumber_ == 5 ) {
            setLoggedOnLevelName( levelNames_[4] );
        }
        
        super.firePropertyChange( "level5Name", oldValue, levelNames_[4] );
    }
    
    public void setMaxFailedLogonAttempts( int max ) {
        int oldValue = maxFailedLogonAttempts_;
        
        // Out-of-range values keep the previous limit and fire the kept value with a null old
        // value, so listeners still receive an event carrying it.
        if( max >= 1 && max <= LARGE_NUMBER ) {
            maxFailedLogonAttempts_ = max;
            super.firePropertyChange( "maxFailedLogonAttempts", oldValue, maxFailedLogonAttempts_ );
        }
        else {
            super.firePropertyChange( "maxFailedLogonAttempts", null, maxFailedLogonAttempts_ );
        }
    }
    
    public int getMaxFailedLogonAttempts() {
        return maxFailedLogonAttempts_;
    }
    
    public void setDisabledDurationStarts( long[] starts ) {
        // Lockout start times, one per user index; the array is copied, not kept.
        disabledDurationStarts_ = new long[starts.length];
        for( int i = 0; i < starts.length; i++ ) {
            disabledDurationStarts_[i] = starts[i];
        }
    }
    
    public long[] getDisabledDurationStarts() {
        if( disabledDurationStarts_ == null ) {
            return new long[0];
        }
        
        long[] newVals = new long[disabledDurationStarts_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = disabledDurationStarts_[i];
        }
        
        return newVals;
    }
    
    public void setFailedLogonAttempts( int[] attempts ) {
        // Failed-logon counts, one per user index, copied into a new array.
        failedLogonAttempts_ = new int[attempts.length];
        for( int i = 0; i < attempts.length; i++ ) {
            failedLogonAttempts_[i] = attempts[i];
        }
    }
    
    public int[] getFailedLogonAttempts() {
        if( failedLogonAttempts_ == null ) {
            return new int[0];
        }
        
        int[] newVals = new int[failedLogonAttempts_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = failedLogonAttempts_[i];
        }
        
        return newVals;
    }
    
    public void setUserLogonDisabledDuration( int minutes ) {
         int oldValue = userLogonDisabledDuration_;
         
         // Accepts 1 to 1440 minutes; for example, 2000 is rejected and the previous duration is
         // reported instead.
         if( minutes >= 1 && minutes <= MAX_DISABLED_DURATION ) {
            userLogonDisabledDuration_ = minutes;
            super.firePropertyChange( "userLogonDisabledDuration", oldValue, userLogonDisabledDuration_ );
         }
         else {
             super.firePropertyChange( "userLogonDisabledDuration", null, userLogonDisabledDuration_ );
         }
    }
    
    public int getUserLogonDisabledDuration() { 
        return userLogonDisabledDuration_;
    }
    
    public void setLoggedOnInactivityDuration( int minutes ) {
        int oldValue = loggedOnInactivityDuration_;
        
        // A new timer replaces the old one, which is stopped first, and the new one is not started
        // here; the next applicationActivityEvent or setLoggedOn(true) starts it. For example, 5
        // minutes gives a delay of 300,000 ms.
        if( minutes >= 1 && minutes <= LARGE_NUMBER ) {
            loggedOnInactivityDuration_ = minutes;
            activityTimer_.stop();
            activityTimer_ = new javax.swing.Timer( loggedOnInactivityDuration_ * 60000, this );
            super.firePropertyChange( "loggedOnInactivityDuration", oldValue, loggedOnInactivityDuration_ );
        }
        else {
            super.firePropertyChange( "loggedOnInactivityDuration", null, loggedOnInactivityDuration_ );
        }
    }
    
    public int getLoggedOnInactivityDuration() {
        return loggedOnInactivityDuration_;
    }
    
    public void setLoggedOnInactivityEnabled( boolean enabled ) {
        boolean oldValue = loggedOnInactivityEnabled_;
        loggedOnInactivityEnabled_ = enabled;
        
        // Starts the timer only when switching on while logged on; switching off always stops it,
        // and re-enabling when already enabled leaves it running.
        if( loggedOn_ && loggedOnInactivityEnabled_ && (oldValue != loggedOnInactivityEnabled_) ) {
            activityTimer_.start();
        }
        else if( !loggedOnInactivityEnabled_ ) {
            activityTimer_.stop();
        }
        
        super.firePropertyChange( "loggedOnInactivityEnabled", oldValue, loggedOnInactivityEnabled_ );
    }
    
    public boolean isLoggedOnInactivityEnabled() {
        return loggedOnInactivityEnabled_;
    }
    
    private void activityTimerWentOff() {
        // Deselecting runs the log-off branch in setSelected; setLoggedOn(false) then stops the
        // repeating timer.
        if( loggedOn_ ) {
            setSelected( false );
        }
    }
    
    public boolean isMaxFailedLogonAttemptsEnabled() { 
        return enableMaxFailedLogonAttempts_;
    }
    
    public void setMaxFailedLogonAttemptsEnabled( boolean enable ) {
        boolean oldValue = enableMaxFailedLogonAttempts_;
        
        enableMaxFailedLogonAttempts_ = enable;
          
        // Turning the limit off discards every count and lockout start, sized to the current user
        // count (0 when there are no users).
        if( !enableMaxFailedLogonAttempts_ ) {
            // if we have max failed attempts disabled, there is no point in keeping
            // the failed attempts counts and our disabled duration times.
            failedLogonAttempts_ = new int[getUsers().length];
            disabledDurationStarts_ = new long[getUsers().length];
        }
        
        super.firePropertyChange( "maxFailedLogonAttemptsEnabled", oldValue, enableMaxFailedLogonAttempts_ );
    }
    
    /**
     * set the currently logged on user's name.
     */
    public void setCurrentLoggedOnUser( String user ) {
        // Changes the name without firing "userLoggedOn", unlike setUserLoggedOn.
        userLoggedOn_ = user;
    }
    
    /**
     * get the currently logged on user's name.
     */
    public String getCurrentLoggedOnUser() { 
        return userLoggedOn_;
    }
    
    public boolean isPasswordRequired() {
        return isPasswordRequired_;
    }
    
    public void setPasswordRequired( boolean required ) {
        boolean oldValue = isPasswordRequired_;
        isPasswordRequired_ = required;
        super.firePropertyChange( "passwordRequired", oldValue, isPasswordRequired_ );
    }
    
    public int getPasswordExpiration() {
        return passwordExpiration_;
    }
    
    public void setPasswordExpiration( int days ) {
        int oldValue = passwordExpiration_;
        
        // Accepts 1 to 10000 days; other values keep the old setting and report it with a null old
        // value.
        if( days >= MIN_PASSWORD_EXPIRATION && days <= MAX_PASSWORD_EXPIRATION ) {
            passwordExpiration_ = days;
            super.firePropertyChange( "passwordExpiration", oldValue, passwordExpiration_ );
        }
        else {
            super.firePropertyChange( "passwordExpiration", null, passwordExpiration_ );
        }
    }
    
    public boolean isPasswordExpirationEnabled() {
        return isPasswordExpirationEnabled_;
    }
    
    public void setPasswordExpirationEnabled( boolean enabled ) {
        boolean oldValue = isPasswordExpirationEnabled_;
        isPasswordExpirationEnabled_ = enabled;
        
        // Disabling expiration zeroes every start time. Enabling it after restore stamps all users
        // with the current time, so each expiry period counts from now. During restore, the stored
        // start times are kept.
        if( !isPasswordExpirationEnabled_ ) {
            // if we have password expirations disabled, there is no point in keeping
            // the password expiration start times.
            passwordExpiredStarts_ = new long[getUsers().length];
        }
        else if( restoreFromStorageComplete_ ) {
            // if the password expiration has been enabled, setup the times based on the current
            // time.
            long currTime = System.currentTimeMillis();
            for( int i = 0; i < passwordExpiredStarts_.length; i++ ) {
                passwordExpiredStarts_[i] = currTime;
            }
        }
        
        super.firePropertyChange( "passwordExpirationEnabled", oldValue, isPasswordExpirationEnabled_ );
    }
    
    public int getUserNameMin() { 
        return minUserNameLength_;
    }
    
    public void setUserNameMin( int min ) {
        int oldValue = minUserNameLength_;
        
        // The new minimum must be positive and not above the current maximum. For example, with
        // max 6, setUserNameMin(8) is rejected, so the maximum must be raised first.
        if( min > 0 && min <= maxUserNameLength_) {
            minUserNameLength_ = min;
            super.firePropertyChange( "userNameMin", oldValue, minUserNameLength_ );
        }
        else {
            super.firePropertyChange( "userNameMin", null, minUserNameLength_ );
        }
    }
    
    public int getUserNameMax() { 
        return maxUserNameLength_;
    }
    
    public void setUserNameMax( int max ) {
        int oldValue = maxUserNameLength_;
        
        // The new maximum must be at least the current minimum and at most 12; with min 4, a
        // maximum of 3 or of 13 is rejected.
        if( max >= minUserNameLength_ && max <= MAX_NAME_LENGTH ) {
            maxUserNameLength_ = max;
            super.firePropertyChange( "userNameMax", oldValue, maxUserNameLength_ );
        }
        else {
            super.firePropertyChange( "userNameMax", null, maxUserNameLength_ );
        }
    }
    
    public int getPasswordMin() {
        return minPasswordLength_;
    }
    
    public void setPasswordMin( int min ) {
        int oldValue = minPasswordLength_;
        
        // Same rule as the user-name minimum, checked against the current password maximum.
        if( min > 0 && min <= maxPasswordLength_) {
            minPasswordLength_ = min;
            super.firePropertyChange( "passwordMin", oldValue, minPasswordLength_ );
        }
        else {
            super.firePropertyChange( "passwordMin", null, minPasswordLength_ );
        }
    }
    
    public int getPasswordMax() {
        return maxPasswordLength_;
    }
    
    public void setPasswordMax( int max ) {
        int oldValue = maxPasswordLength_;
        
        // Same rule as the user-name maximum, checked against the current password minimum and the
        // cap of 12.
        if( max >= minPasswordLength_ && max <= MAX_PASSWORD_LENGTH ) {
            maxPasswordLength_ = max;
            super.firePropertyChange( "passwordMax", oldValue, maxPasswordLength_ );
        }
        else {
            super.firePropertyChange( "passwordMax", null, maxPasswordLength_ );
        }
    }
    
    /**
     * Returns the array of decrypted passwords.
     */
    public String[] getDecryptedPasswords() {
        // Returns the in-memory plain-text passwords in a new array; the strings themselves are
        // the same objects.
        if( passwords_ == null ) {
            return new String[0];
        }
        
        String[] newVals = new String[passwords_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = passwords_[i];
        }
        
        return newVals;
    }
    
    /**
     * Returns the array of encrypted passwords.
     */
    public String[] getPasswords() {
        if( passwords_ == null ) {
            return new String[0];
        }
        
        String[] newVals = new String[passwords_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            boolean successful = true;
         
            try {
                newVals[i] = encrypt(passwords_[i]);
                isEncrypted_ = true;
            }
            catch( Exception e ) {
                System.out.println( "Encrypted text error: " + e.getMessage() );   
                successful = false;
            }   
        
            if( !successful ) {
                newVals[i] = new String(passwords_[i]);
                isEncrypted_ = false;
            }
        }
        
        return newVals;
    }
    
    private String encrypt( String input ) throws Exception{
        // Base64 of the UTF-8 bytes; for example, "abc" becomes "YWJj".
        String encryptedValue = Base64.encodeBase64String( input.getBytes( "UTF8" ) );
        return encryptedValue;
    }
    
    private String decrypt( String encryptedString ) throws Exception {
        // Reverses encrypt; new String(byte[]) turns the decoded bytes back into text with the
        // platform default charset.
        byte[] encBytes = Base64.decodeBase64( encryptedString.getBytes() );
        
        return new String( encBytes );
    }
    
    /**
     * Sets the array of passwords.  The indexes in this array should match the indexes of 
     * the array returned by getUsers().
     */
    public void setPasswords( String[] newPasswords ) {
        // Copies each password; entries must be non-null and are kept as plain text.
        passwords_ = new String[newPasswords.length];
        for( int i = 0; i < newPasswords.length; i++ ) {
            passwords_[i] = new String( newPasswords[i] );
        }
    }
    
    /**
     * Sets the array of password history.  This is an arraylist of arraylist of strings. 
     * The first arraylist is indexed based on the list of users. Inside each of the user's
     * arraylist is the list of previous passwords.
     */
    public void setPasswordHistory( java.util.ArrayList<ArrayList<String>> history ) {
        // Rebuilds both list levels so later edits to the caller's lists do not reach this
        // control; the password strings themselves are shared.
        passwordHistory_ = new ArrayList<ArrayList<String>>();
        for( int i = 0; i < history.size(); i++ ) {
            ArrayList<String> userHistory = new ArrayList<String>();
            for( int h = 0; h < history.get(i).size(); h++ ) {
                userHistory.add( history.get(i).get(h) );
            }
             
            passwordHistory_.add(userHistory);
        }
    }
    
    /**
     * Returns the array of password history.  This is an arraylist of arraylist of strings. 
     * The first arraylist is indexed based on the list of users. Inside each of the user's
     * arraylist is the list of previous passwords.
     */
    public java.util.ArrayList<ArrayList<String>> getPasswordHistory() {
        // Returns a new history with every entry passed through encrypt, in the same per-user
        // order.
        if( passwordHistory_ == null ) {
            return new java.util.ArrayList<ArrayList<String>>();
        }
        
        ArrayList<ArrayList<String>> newHistory = new ArrayList<ArrayList<String>>();
        
        for( int i = 0; i < passwordHistory_.size(); i++ ) {
            boolean successful = true;
            ArrayList<String> userHistory;
            userHistory = passwordHistory_.get(i);
             
            ArrayList<String> encryptedUserHistory = new ArrayList<String>();
            
            for( int h = 0; h < userHistory.size(); h++ ) {
                try {
                     encryptedUserHistory.add(encrypt(userHistory.get(h)));
                }
                catch( Exception e ) {
                    System.out.println( "Encrypted text error: " + e.getMessage() );   
                    successful = false;
                }
                
                if( !successful ) {
                    encryptedUserHistory.add(new String( userHistory.get(h) ));
                    isEncrypted_ = false;
                }
            }
            
            newHistory.add(encryptedUserHistory);
        }
        
        return newHistory;
    } 
    
    /**
     * Applies a UserList returned by the editor. Deletions, additions and changes are found by
     * comparing it with the current arrays before they are replaced. Deletions are fired at once,
     * while additions and changes are fired only after the new state and logged-on level are in
     * place.
     */
    public void setUserList( UserList userList ) {
        ArrayList<String> addedUsers = new ArrayList<String>();
        ArrayList<String> usersChangePassword = new ArrayList<String>();
        ArrayList<String> usersChangeLevel = new ArrayList<String>();
        ArrayList<String> usersChangeDescription = new ArrayList<String>();
         
        // At design time, or when no users existed before, no per-user change events are computed.
        if( !isDesignTime() && users_ != null ) {
            // check if users have been deleted
            for( int i = 0; i < users_.length; i++ ) {
                // A current user missing from the new list fires "userDeleted" with that name
                // before any state changes.
                if( userList.getUserAt( users_[i] ) == null ) {
                    firePropertyChange( "userDeleted", null, users_[i] );
                }
            }
        
            
            for( int i = 0; i < userList.getSize(); i++ ) {
                String name = userList.getUserAt(i).getUserName();
                String description = userList.getUserAt(i).getUserDescription();
                String password = userList.getUserAt(i).getPassword();
                int level = userList.getUserAt(i).getUserLevel();
                int foundAt = -1;
                // The search does not stop at the first match, so with duplicate names the last
                // index wins.
                for( int u = 0; u < users_.length; u++ ) {
                    if( users_[u].equals( name ) ) {
                        foundAt = u;
                    }
                }
                
                
                if( foundAt == -1 ) {
                    addedUsers.add( name );
                }
                else {
                    // Passwords, levels and descriptions are compared against the old arrays at
                    // the found index, all in plain text.
                    String origPassword = passwords_[foundAt];
                    int origLevel = userLevels_[foundAt];
                    String origDescription = userDescriptions_[foundAt];
                        
                    if( !origPassword.equals( password ) ) {
                        usersChangePassword.add( name );
                    }
                        
                    if( origLevel != level  ) {
                        usersChangeLevel.add( name );
                    }
                        
                    if( !origDescription.equals( description ) ) {
                        usersChangeDescription.add( name );
                    }
                }
            }
        }

        // Every per-user array is rebuilt at the new user count and refilled from the list in the
        // same index order as getUserNames.
        setUsers( userList.getUserNames() );
        userLoggedOn_ = userList.getLoggedOnName();
        
        userLevels_ = new int[users_.length];
        prevUserLevels_ = new int[users_.length];
        userDescriptions_ = new String[users_.length];
        prevUserDescriptions_ = new String[users_.length];
        passwords_ = new String[users_.length];
        passwordHistory_ = new ArrayList<ArrayList<String>>();
        failedLogonAttempts_ = new int[users_.length];
        disabledDurationStarts_ = new long[users_.length];
        passwordExpiredStarts_ = new long[users_.length];
        firstTimeUserLogon_ = new boolean[users_.length];
        forceChangePasswordOnLogon_ = new boolean[users_.length];
        passwordNeverExpires_ = new boolean[users_.length];
        
        for( int i = 0; i < users_.length; i++ ) {
           
            userLevels_[i] = userList.getUserAt(i).getUserLevel();
            prevUserLevels_[i] = userList.getUserAt(i).getPreviousLevel();
            userDescriptions_[i] = userList.getUserAt(i).getUserDescription();
            prevUserDescriptions_[i] = userList.getUserAt(i).getPreviousUserDescription();
            passwords_[i] = new String(userList.getUserAt(i).getPassword());
            passwordHistory_.add( userList.getUserAt(i).getPasswordHistory() );
            failedLogonAttempts_[i] = userList.getUserAt(i).getCurrentFailedLogonAttempts();
            disabledDurationStarts_[i] = userList.getUserAt(i).getDisabledDurationStartTime();
            passwordExpiredStarts_[i] = userList.getUserAt(i).getPasswordExpirationStartTime();
            firstTimeUserLogon_[i] = userList.getUserAt(i).getFirstTimeUserLogon();
            forceChangePasswordOnLogon_[i] = userList.getUserAt(i).getForceChangePasswordOnLogon();
            passwordNeverExpires_[i] = userList.getUserAt(i).getPasswordNeverExpires();
        }
        
        // Stores the one-based number, e.g. stored level 2 becomes 3. handleUserLevel then gets 2
        // and sets flags 3 to 5; with no matching name, it gets -1 and clears them.
        loggedOnLevelNumber_ = 0;
        for( int i = 0; i < users_.length; i++) {
            if( users_[i].equals( userLoggedOn_ ) ) {
                setUserLoggedOn( users_[i] );
                loggedOnLevelNumber_ = userLevels_[i] + 1;
                break;
            }
        }
        handleUserLevel(loggedOnLevelNumber_ - 1);
        
        // Fires with the UserList itself as the new value, after the "userLoggedOn" event that
        // setUserLoggedOn may have fired with the name.
        firePropertyChange( "userLoggedOn", null, userList );
        
        // The collected additions and changes are fired in this order: added, description, level,
        // password.
        if( !isDesignTime() && users_ != null ) {
            for( int i = 0; i < addedUsers.size(); i++ ) {
                firePropertyChange( "userAdded", null, addedUsers.get(i) );
            }
            
            for( int i = 0; i < usersChangeDescription.size(); i++ ) {
                firePropertyChange( "userChangeDescription", null, usersChangeDescription.get(i) );
            }
            
            for( int i = 0; i < usersChangeLevel.size(); i++ ) {
                firePropertyChange( "userChangeLevel", null, usersChangeLevel.get(i) );
            }
            
            for( int i = 0; i < usersChangePassword.size(); i++ ) {
                firePropertyChange( "userChangePassword", null, usersChangePassword.get(i) );
            }
        }
    }
    
    /**
     * Fills any empty per-user array with defaults (level 0, false, zero counts and times, empty
     * histories) before building the UserList. With no users, the arrays are passed as they are.
     */
    public UserList getUserList() {
        if( users_ != null && users_.length > 0 ) {
            if( userLevels_ == null || userLevels_.length == 0 ) {
                userLevels_ = new int[users_.length];
                for( int i = 0; i < userLevels_.length; i++ ) {
                    userLevels_[i] = 0;
                }
            }
            
            if( firstTimeUserLogon_ == null || firstTimeUserLogon_.length == 0 ) {
                firstTimeUserLogon_ = new boolean[users_.length];
                for( int i = 0; i < firstTimeUserLogon_.length; i++ ) {
                    firstTimeUserLogon_[i] = false;
                }
            }
            
            if( forceChangePasswordOnLogon_ == null || forceChangePasswordOnLogon_.length == 0 ) {
                forceChangePasswordOnLogon_ = new boolean[users_.length];
                for( int i = 0; i < forceChangePasswordOnLogon_.length; i++ ) {
                    forceChangePasswordOnLogon_[i] = false;
                }
            }
            
            if( passwordHistory_ == null || passwordHistory_.isEmpty() ) {
                passwordHistory_ = new ArrayList<ArrayList<String>>();
                for( int i = 0; i < users_.length; i++ ) {
                    passwordHistory_.add( new ArrayList<String>() );
                }
            }
            
            if( failedLogonAttempts_ == null || failedLogonAttempts_.length == 0 ) {
                failedLogonAttempts_ = new int[users_.length];
                for( int i = 0; i < failedLogonAttempts_.length; i++ ) {
                    failedLogonAttempts_[i] = 0;
                }
            }
            
            if( disabledDurationStarts_ == null || disabledDurationStarts_.length == 0 ) {
                disabledDurationStarts_ = new long[users_.length];
                for( int i = 0; i < disabledDurationStarts_.length; i++ ) {
                    disabledDurationStarts_[i] = 0;
                }
            }
            
            if( passwordExpiredStarts_ == null || passwordExpiredStarts_.length == 0 ) {
                passwordExpiredStarts_ = new long[users_.length];
                for( int i = 0; i < passwordExpiredStarts_.length; i++ ) {
                    passwordExpiredStarts_[i] = 0;
                }
            }     
        }
        
        // Passes the control's own arrays and current logged-on number and name, plus every
        // constraint, just as setSelected and actionPerformed do.
        UserList userList = new UserList( users_, userDescriptions_, prevUserDescriptions_, passwords_, userLevels_, 
                                          prevUserLevels_, passwordHistory_, failedLogonAttempts_, disabledDurationStarts_, 
                                          passwordExpiredStarts_, loggedOnLevelNumber_, userLoggedOn_, firstTimeUserLogon_, 
                                          forceChangePasswordOnLogon_, passwordNeverExpires_, maxUserLevels_ );
        
        userList.setAllUserConstraints( minUserNameLength_, maxUserNameLength_, minPasswordLength_, maxPasswordLength_, isPasswordRequired_,
                                        levelNames_, enableMaxFailedLogonAttempts_, maxFailedLogonAttempts_, userLogonDisabledDuration_, 
                                        loggedOnInactivityDuration_, isPasswordExpirationEnabled_, passwordExpiration_, isLargeUIEnabled_,
                                        isPromptCloseDisabled_, userIDTextEntry_ );
    
        return userList;
    }

    public void setEncryptedPasswords( boolean encrypted ) {
        // Marks whether stored passwords are in encoded form; restoredFromStorage decodes only
        // when this is true.
        isEncrypted_ = encrypted;
    }
    
    public boolean isEncryptedPasswords() {
        return isEncrypted_;
    }

    public void setFirstTimeUserLogon( boolean[] firstTimeUserLogon ) {
        // Copies the per-user first-logon flags, which userLoggedOn later updates by user index.
        firstTimeUserLogon_ = new boolean[firstTimeUserLogon.length];
        for( int i = 0; i < firstTimeUserLogon_.length; i++ ) {
            firstTimeUserLogon_[i] = firstTimeUserLogon[i];
        }
    }
    
    public boolean[] getFirstTimeUserLogon() {
        if( firstTimeUserLogon_ == null ) {
            return new boolean[0];
        }
        
        boolean[] newVals = new boolean[firstTimeUserLogon_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = firstTimeUserLogon_[i];
        }
        
        return newVals;
    }
    
     public void setPasswordExpiredStarts( long[] starts ) {
        // Copies the per-user expiration start times in milliseconds.
        passwordExpiredStarts_ = new long[starts.length];
        for( int i = 0; i < passwordExpiredStarts_.length; i++ ) {
            passwordExpiredStarts_[i] = starts[i];
        }
    }
    
    public long[] getPasswordExpiredStarts() {
        if( passwordExpiredStarts_ == null ) {
            return new long[0];
        }
        
        long[] newVals = new long[passwordExpiredStarts_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = passwordExpiredStarts_[i];
        }
        
        return newVals;
    }
    
    public void setForceChangePasswordOnLogon( boolean[] forceChangePasswordOnLogon ) {
        // Copies the per-user forced-change flags, which userLoggedOn updates after each logon.
        forceChangePasswordOnLogon_ = new boolean[forceChangePasswordOnLogon.length];
        for( int i = 0; i < forceChangePasswordOnLogon_.length; i++ ) {
            forceChangePasswordOnLogon_[i] = forceChangePasswordOnLogon[i];
        }
    }
    
    public boolean[] getForceChangePasswordOnLogon() {
        if( forceChangePasswordOnLogon_ == null ) {
            return new boolean[0];
        }
        
        boolean[] newVals = new boolean[forceChangePasswordOnLogon_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = forceChangePasswordOnLogon_[i];
        }
        
        return newVals;
    }

    public void setPasswordNeverExpires( boolean[] never ) {
        // Copies the per-user flags that exempt a user from password expiration.
        passwordNeverExpires_ = new boolean[never.length];
        for( int i = 0; i < passwordNeverExpires_.length; i++ ) {
            passwordNeverExpires_[i] = never[i];
        }
    }
    
    public boolean[] getPasswordNeverExpires() {
        if( passwordNeverExpires_ == null ) {
            return new boolean[0];
        }
        
        boolean[] newVals = new boolean[passwordNeverExpires_.length];
        for( int i = 0; i < newVals.length; i++ ) {
            newVals[i] = passwordNeverExpires_[i];
        }
        
        return newVals;
    }
    
    public void setEnableLargeDataEntryScreens( boolean enable ) {
        // Passed to LogonPrompt and to UserList constraints to choose the large entry screens.
        isLargeUIEnabled_ = enable;
    }
    
    public boolean isEnableLargeDataEntryScreens() {
        return isLargeUIEnabled_;
    }
    
    public void setDisablePromptClose( boolean disable ) {
        // Passed to LogonPrompt and UserList; this class itself does not act on it.
        isPromptCloseDisabled_ = disable;
    }
    
    public boolean isDisablePromptClose() {
        return isPromptCloseDisabled_;
    }

    public void setUserIDTextEntry( boolean text ) {
        userIDTextEntry_ = text;
    }
    
    public boolean isUserIDTextEntry() {
        return userIDTextEntry_;
    }
    
    /**
     * Opens the user editor; edits are applied to this control and saved.
     */
    public void displayUserEditor() {
        // A new editor is made on each call with the current icons and a UserList of the current
        // state plus constraints.
        editor_ = new PasswordUserEditor( addUserIcon_, modifyUserIcon_, deleteUserIcon_, okIcon_, cancelIcon_ );
        UserList userList = new UserList( users_, userDescriptions_, prevUserDescriptions_, passwords_, userLevels_, 
                                          prevUserLevels_, passwordHistory_, failedLogonAttempts_, disabledDurationStarts_, 
                                          passwordExpiredStarts_, loggedOnLevelNumber_, userLoggedOn_, firstTimeUserLogon_, 
                                          forceChangePasswordOnLogon_, passwordNeverExpires_, maxUserLevels_ );
        
        userList.setAllUserConstraints( minUserNameLength_, maxUserNameLength_, minPasswordLength_, maxPasswordLength_, isPasswordRequired_,
                                        levelNames_, enableMaxFailedLogonAttempts_, maxFailedLogonAttempts_, userLogonDisabledDuration_, 
                                        loggedOnInactivityDuration_, isPasswordExpirationEnabled_, passwordExpiration_, isLargeUIEnabled_,
                                        isPromptCloseDisabled_, userIDTextEntry_ );
        editor_.setValue( userList );
        // Any property change from the editor applies its value through setUserList and then
        // requests a save, so every edit is applied and saved at once.
        editor_.addPropertyChangeListener( new PropertyChangeListener() {
            public void propertyChange( PropertyChangeEvent evt ) {
                setUserList( (UserList)editor_.getValue() );
                saveUsers();
            }
        } );
         
        editor_.getCustomEditor();
    }
    
    /**
     * Handles both inactivity-timer ticks and the button's own actions. A press while selected may
     * open the external keyboard before the prompt. If the keyboard reports an error, no prompt is
     * shown and super.actionPerformed is skipped.
     */
    public void actionPerformed( ActionEvent e ) {  
        boolean error = false;
        if( !isDesignTime() )  {
            if( e.getSource() == activityTimer_ ) {
                activityTimerWentOff();
            }
            else {
                if( isSelected() ) {
                    if( users_ != null && users_.length > 0 ) {
                        // The external keyboard opens automatically only when none is already
                        // open, automatic on-screen keyboards are enabled, and the internal one is
                        // not in use.
                        if( !isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK() ) {
                            createExternalKeyboard();
                        }
                    
                        if( checkAndClearExternalKeyboardError() ) {
                            error = true;
                        }
                        else {
                            UserList userList = new UserList( users_, userDescriptions_, prevUserDescriptions_, passwords_, userLevels_, 
                                                      prevUserLevels_, passwordHistory_, failedLogonAttempts_, disabledDurationStarts_, 
                                                      passwordExpiredStarts_, loggedOnLevelNumber_, userLoggedOn_, firstTimeUserLogon_, 
                                                      forceChangePasswordOnLogon_, passwordNeverExpires_, maxUserLevels_ );

                            userList.setAllUserConstraints( minUserNameLength_, maxUserNameLength_, minPasswordLength_, maxPasswordLength_, 
                                                             isPasswordRequired_, levelNames_, enableMaxFailedLogonAttempts_, maxFailedLogonAttempts_,
                                                             userLogonDisabledDuration_, loggedOnInactivityDuration_, isPasswordExpirationEnabled_, 
                                                             passwordExpiration_, isLargeUIEnabled_, isPromptCloseDisabled_, userIDTextEntry_ );

                            LogonPrompt prompt = new LogonPrompt( new JFrame(), userList, this, this, isLargeUIEnabled_, isPromptCloseDisabled_, logonIcon_, okIcon_, cancelIcon_ );
                            prompt.setVisible( true );
                            
                            // The keyboard opened for the prompt is closed once
                            // prompt.setVisible(true) returns.
                            if( externalKeyboardDisplayed_ ) {
                                closeExternalKeyboard();
                            }
                        }
                    }
                    else {
                        // Same anonymous full-access logon as in setSelected when no users are
                        // configured.
                        setUserLoggedOn( "" );
                        handleUserLevel( 0 );
                        setLoggedOn( true );
                    }
                }
                else {
                    handleUserLevel( -1 );
                    setLoggedOn( false );
                }
            }
        }  
        
        // An error leaves the event unforwarded, so the base button does not act on a press whose
        // keyboard failed.
        if( !error ) {
            super.actionPerformed(e);
        }
    }
    
    /**
     * A successful result applies only when no one is logged on yet. It stores the name and level,
     * takes over any new password with its history and start time, and updates the first-logon and
     * forced-change flags. It then logs on and saves when the password changed. Any other result
     * unpresses the button later on the event thread.
     */
    public void userLoggedOn( LogonPromptEvent e ) {
        if( e.isLogon() && !isLoggedOn() ) {
            setUserLoggedOn( e.getUserName() );
            handleUserLevel( e.getUserLevel() );
            if( e.getPassword() != passwords_[e.getUserIndex()] ) {
                passwords_[e.getUserIndex()] = e.getPassword();
                passwordHistory_.set( e.getUserIndex(), e.getPasswordHistory() );
                
                passwordExpiredStarts_[e.getUserIndex()] = e.getPasswordStartTime();
            }
            
            // Indexes the per-user arrays with the event's user index, so these arrays must
            // already be sized to the user list.
            firstTimeUserLogon_[e.getUserIndex()] = e.getFirstLogon();
            forceChangePasswordOnLogon_[e.getUserIndex()] = e.getForcePasswordChange();
            
            setLoggedOn( true );
            
            // Only a changed password triggers a save; an ordinary logon leaves the file alone.
            if( e.getPasswordChanged() ) {
                saveUsers();
            }
        }
        else {
             // Deferred with invokeLater, so the deselection happens after the current event
             // finishes rather than inside the listener call.
             SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    if( !isLoggedOn() ) {
                        // When nobody is logged on, canceling_ makes setSelected(false) only
                        // unpress the button; otherwise its log-off branch runs and logs the user
                        // off.
                        canceling_ = true;
                    }
                    setSelected( false );
                    handleUserLevel( -1 );
                    if( isLoggedOn() ) {
                        setLoggedOn( false );
                    }
                    // Cleared here so later presses are handled normally.
                    canceling_ = false;
                }
            });
        }
    }
    
    /**
     * Same keyboard conditions as in actionPerformed, applied when the prompt's password field is
     * clicked.
     */
    public void userClickedPasswordField() {
        if( !isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK() ) {
            createExternalKeyboard(); 
        }
    }
    
    /**
     * Fired when a logon prompt has failed. 
     */
    public void logonFailed( LogonPromptFailedEvent e ) {
        // Copies the user's new failure count and lockout start into the arrays at the list index,
        // then forwards the event to listeners from the last-added one to the first.
        int userIndex = e.getListIndex();
        failedLogonAttempts_[userIndex] = e.getUser().getCurrentFailedLogonAttempts();
        disabledDurationStarts_[userIndex] = e.getUser().getDisabledDurationStartTime();
       
        for( int i = logonFailedListeners_.size(); i > 0; i-- ) { 
            LogonPromptFailedEventListener listener = (LogonPromptFailedEventListener)logonFailedListeners_.get(i-1); 
            listener.logonFailed(e);
        }
    }
    
    public void keyTyped( KeyEvent e ) {
    }

    public void keyReleased( KeyEvent e ) {
    }

    /**
     * Enter closes the external keyboard; key events reach this method only while
     * setExternalOSKDisplayed has added this control as its key listener.
     */
    public void keyPressed( KeyEvent e ) {
        if( e.getKeyCode() == KeyEvent.VK_ENTER ) {
            closeExternalKeyboard();
        }
    }
    
    public boolean isOSKDisplayed() {
        return externalKeyboardDisplayed_;
    }
    
    /**
     * Keeps the key listener in step with the flag and fires "oSKDisplayed" with the old and new
     * values.
     */
    private void setExternalOSKDisplayed( boolean displayed ) {
       boolean oldValue = externalKeyboardDisplayed_;
        
       externalKeyboardDisplayed_ = displayed;
       
       if( displayed ) {
           addKeyListener( this );
       }
       else {
           removeKeyListener( this );
       }
       
       super.firePropertyChange( "oSKDisplayed", oldValue, externalKeyboardDisplayed_ );
    }
    
     /**
     * Sets the path for the Add User Button icon.
     */
    public void setAddUserIcon( String path ) {
       // The path is turned into an icon at once; an empty or non-file path leaves the icon null.
       addUserIcon_ = getIconForButton( path );
    }
    
    public String getAddUserIcon() {
        return null;
    }
    
     public void setModifyUserIcon( String path ) {
       modifyUserIcon_ = getIconForButton( path );
    }
    
    public String getModifyUserIcon() {
        return null;
    }
    
    /**
     * Sets the path for the Delete User Button icon.
     */
    public void setDeleteUserIcon( String path ) {
       deleteUserIcon_ = getIconForButton( path );
    }
    
    public String getDeleteUserIcon() {
        return null;
    }
    
    /**
     * Sets the path for the Ok Button icon.
     */
    public void setOkIcon( String path ) {
        okIcon_ = getIconForButton( path );
    }
    
    public String getOkIcon() {
        return null;
    }
    
    /**
     * Sets the path for the Cancel Button icon.
     */
    public void setCancelIcon( String path ) {
        cancelIcon_ = getIconForButton( path );
    }
    
    public String getCancelIcon() {
        return null;
    }
    
    /**
     * Sets the path for the Logon Button icon.
     */
    public void setLogonIcon( String path ) {
        logonIcon_ = getIconForButton( path );
    }
    
    public String getLogonIcon() {
        return null;
    }
    
    /**
     * Returns null for a null or empty path or one that is not a file. Files whose extension is
     * "bmp" load through imageio.ImageIO; everything else goes to ImageIcon's path constructor.
     */
    private ImageIcon getIconForButton( String imagePath ) {
         ImageIcon icon = null;
     
        if( imagePath != null && !imagePath.isEmpty() ) {
            File imageFile = new File( imagePath );
        
            if( imageFile.isFile() ) {
                if( "bmp".equals( ConsoleUtils.getExtension( imageFile.getName() ) ) ) {
                    ImageIO io = new ImageIO();
                    icon = new ImageIcon( io.loadFromDisk( imageFile.getAbsolutePath() ) );
                }
                else {
                    icon = new ImageIcon( imagePath );
                }
            }
        }
      
        return icon;
    }
    
    /**
     * Sets the filename for the user list. The .xml extension is appended
     * to a non-empty name that is missing it.
     */
    public void setUserListFilename( String name ) {
        // A non-empty name without the suffix gets ".xml" appended: "users" becomes "users.xml",
        // while "users.XML" becomes "users.XML.xml" because endsWith is case-sensitive. Null and
        // "" are stored unchanged.
        String oldValue = userListFilename_;
        
        userListFilename_ = name;
        
        if( userListFilename_ != null && !userListFilename_.isEmpty() ) {
        
            if( !userListFilename_.endsWith( ".xml" ) ) {
                userListFilename_ = userListFilename_ + ".xml";
            }
        }
        
        firePropertyChange( "userListFilename", oldValue, userListFilename_ );
    }
    
    /**
     * Gets the filename for the user list.
     */
    public String getUserListFilename() {
        return userListFilename_;
    }
    
    /**
     * Requests a save by firing "saveUsers" with the file name; nothing is fired when no name is
     * set, so nothing is saved.
     */
    public void saveUsers() {
        if( userListFilename_ != null && !userListFilename_.isEmpty() ) {
            firePropertyChange( "saveUsers", "", userListFilename_ );
        }
    }
    
    /**
     * Unlike saveUsers, an empty name still fires "loadUsers"; only null suppresses it.
     */
    public void loadUsers() {
        if( userListFilename_ != null ) {
            firePropertyChange( "loadUsers", "", userListFilename_ );
        }
    }
    
    /**
     * Reports a failed load to action listeners, last-added first, with id 0 and the command "load
     * failed".
     */
    public void loadUserListError() {
        ActionEvent event = new ActionEvent( this, 0, "load failed" );
        for( int i = actionListeners_.size(); i > 0; i-- ) { 
            ActionListener listener = (ActionListener)actionListeners_.get(i-1); 
            listener.actionPerformed( event );
        }
    }
}
