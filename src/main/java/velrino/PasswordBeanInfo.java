/*
 * Describes the Password control to JavaBeans builder tools by extending the superclass bean info.
 * Each array method first asks the superclass for its descriptors, copies them into a larger array
 * and appends the Password entries after them. The appended properties are of three kinds: hidden
 * stored data, visible bound settings, and read-only status properties built from getters found by
 * reflection. The default property and event indexes are found by scanning those rebuilt arrays by
 * name. On an introspection or reflection failure, the array methods return null instead of a
 * partly filled array.
 */
package velrino;

import common.ConsoleUtils;
import common.LogonPromptFailedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/** 
 * 	A password control.
 * <p>
 * This class defines the information to present to application builder tools
 * about the Password Control
 * </p>
 */
public class PasswordBeanInfo extends ToggleButton_2BeanInfo
{
    /**
     * Every descriptor below introspects this class. Descriptors built from a name and this class
     * need matching public accessors on it, and a missing one makes the owning method return null.
     */
    private transient Class beanClass_ = velrino.Password.class;

    /**
     * Icon resource paths chosen by getIcon. The colour and mono constants for each size name the
     * same file, so a builder gets one image per size whatever kind it asks for.
     */
    private static final transient String ICON_COLOR_16 = "images/password16m.gif";
    private static final transient String ICON_COLOR_32 = "images/password32m.gif";
    private static final transient String ICON_MONO_16 = "images/password16m.gif";
    private static final transient String ICON_MONO_32 = "images/password32m.gif";

    /**
     * @return the bean descriptor of the Password control
     */
    public BeanDescriptor getBeanDescriptor() {
        // A new descriptor is built on every call. The display name is looked up by its localized
        // resource key, while the short description is a fixed string that is not localized.
        BeanDescriptor bds = new BeanDescriptor( beanClass_ );
        bds.setDisplayName(Localizer.getString("Password_Control_Name"));
        bds.setShortDescription( "Password" );
        return bds;
    }

    /**
     * @return the index of the "enabled" property, or -1 if there is none
     */
    public int getDefaultPropertyIndex() {
        // -1 remains the result when no descriptor is named enabled. The search rebuilds the whole
        // property array through getPropertyDescriptors on each call, so the index counts the
        // superclass entries first. None of the names this class appends is enabled, so a match
        // can only lie in the inherited part, for example 3 if it is the fourth inherited
        // descriptor.
        int index = -1;

        PropertyDescriptor[] desc = getPropertyDescriptors();
        // The break keeps the first match if several descriptors share the name.
        for( int i = 0; i < desc.length; i++ ) {
            if( desc[i].getName().equals( "enabled" ) ) {
                index = i;
                break;
            }
        }
        return index;
    }

	/**
     * FUTURE: Add new properties here
	 * <ol>
	 * <li> Define a PropertyDescriptor
	 * <li> Reference it in pds[] array
	 * <li> Increment array expansion in super.superpds.length+x where x is the
	 * number of added properties
	 * <li> Reference the added properties in the array creation statement at
	 * the top of the method
	 * </ol>
     * @return the superclass properties followed by the Password properties,
     *         or null if introspection fails
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Call out to the superclass for default properties; this class only
        //		defines additional properties.
        PropertyDescriptor[] superpds = super.getPropertyDescriptors();

        // Create a new array, large enough to hold any added properties
        PropertyDescriptor[] pds;
        // 52 is exactly the number of descriptors appended below: 43 in the first block, then
        // loggedOn and userLoggedOn, five level flags, and the level name and number. With no
        // failure, every slot is filled. Adding or removing a property means changing this count,
        // or the array ends with null slots or throws ArrayIndexOutOfBoundsException.
        pds = new PropertyDescriptor[ superpds.length + 52 ];

        // Copy the superclass descriptors to the front of the array
        int p;	// iterator must be maintained over all adds!
        // The loop leaves p at superpds.length, and p then serves as the write index for every
        // later pds[p++]. The appended descriptors therefore follow the inherited ones in the
        // order written below.
        for ( p=0; p < superpds.length; p++ )
            pds[p] = superpds[p];

        // An IntrospectionException from any descriptor constructor inside this block, including
        // the nested one, reaches the outer catch, which discards the partly filled array.
        try
        {
            // NON-DISPLAY
            PropertyDescriptor pdsUsers = new PropertyDescriptor( "users", beanClass_ );
            // The name-and-class constructor looks for getUsers, or isUsers for a boolean, and
            // setUsers on the bean class, and throws IntrospectionException if either is missing.
            // Hidden keeps this stored data off builder property sheets while leaving it
            // introspectable, and unbound tells tools not to expect change events for it.
            pdsUsers.setHidden(true);
            pdsUsers.setBound( false );

            // NON-DISPLAY
            PropertyDescriptor pdsUserDescr = new PropertyDescriptor( "userDescriptions", beanClass_ );
            pdsUserDescr.setHidden(true);
            pdsUserDescr.setBound( false );

            // NON-DISPLAY
            PropertyDescriptor pdsPasswords = new PropertyDescriptor( "passwords", beanClass_ );
            pdsPasswords.setHidden(true);
            pdsPasswords.setBound( false );

            // NON-DISPLAY
            PropertyDescriptor pdsHistory = new PropertyDescriptor( "passwordHistory", beanClass_ );
            pdsHistory.setHidden(true);
            pdsHistory.setBound( false );

            // USER LIST PROPERTY
            PropertyDescriptor pdsUserEditor = new PropertyDescriptor( "userList", beanClass_ );
            pdsUserEditor.setDisplayName( Localizer.getString("Password_Control_Users") );
            pdsUserEditor.setBound( true );
            // This editor class replaces the default property editor for userList in builder
            // property sheets.
            pdsUserEditor.setPropertyEditorClass( velrino.PasswordUserEditor.class );
            // The standard transient attribute tells java.beans encoders such as XMLEncoder to
            // skip this property when persisting the bean. nonbindable is a custom key that only
            // code reading the descriptor attributes interprets.
            pdsUserEditor.setValue( "transient", Boolean.TRUE );
            pdsUserEditor.setValue( "nonbindable", new Boolean( true ) );

            Method getOSKDisplayed = null;
            try
            {
                // A null parameter array counts as no parameters, so this finds a public
                // no-argument isOSKDisplayed, inherited or declared.
                getOSKDisplayed = beanClass_.getMethod( "isOSKDisplayed", (Class[])null );
            }
            catch ( NoSuchMethodException nsme )
            {
                // A missing getter is absorbed here rather than aborting the method, and the
                // descriptor below is then built with a null read method.
                getOSKDisplayed = null;
            }
            // Passing null as the write method makes oSKDisplayed read-only to builders, yet it is
            // marked bound so tools can still listen for its changes.
            PropertyDescriptor pdsOSKDisplayed = new PropertyDescriptor( "oSKDisplayed", getOSKDisplayed, null );
            pdsOSKDisplayed.setDisplayName( Localizer.getString("Text_Entry_Control_Keyboard_Displayed") );
            pdsOSKDisplayed.setBound( true );

            // NON-DISPLAY
            PropertyDescriptor pdsEncrypt = new PropertyDescriptor( "encryptedPasswords", beanClass_ );
            // Like the other stored-data properties, encryptedPasswords is hidden and unbound, so
            // it is reachable only through introspection and never through the property sheet.
            pdsEncrypt.setHidden( true );
            pdsEncrypt.setBound( false );

            // NON-DISPLAY
            PropertyDescriptor pdsUserLevels = new PropertyDescriptor( "userLevels", beanClass_ );
            pdsUserLevels.setHidden(true);
            pdsUserLevels.setBound( false );

            // BOUND
            PropertyDescriptor pdsLevel1Name = new PropertyDescriptor( "level1Name", beanClass_ );
            // Each level name is a visible, bound setting labelled from its own localized key. The
            // five of them line up with the five loggedOnUserLevel flags appended further down.
            pdsLevel1Name.setDisplayName( Localizer.getString("Password_Control_Level_1_Name") );
            pdsLevel1Name.setBound( true );

            // BOUND
            PropertyDescriptor pdsLevel2Name = new PropertyDescriptor( "level2Name", beanClass_ );
            pdsLevel2Name.setDisplayName( Localizer.getString("Password_Control_Level_2_Name") );
            pdsLevel2Name.setBound( true );

            // BOUND
            PropertyDescriptor pdsLevel3Name = new PropertyDescriptor( "level3Name", beanClass_ );
            pdsLevel3Name.setDisplayName( Localizer.getString("Password_Control_Level_3_Name") );
            pdsLevel3Name.setBound( true );

            // BOUND
            PropertyDescriptor pdsLevel4Name = new PropertyDescriptor( "level4Name", beanClass_ );
            pdsLevel4Name.setDisplayName( Localizer.getString("Password_Control_Level_4_Name") );
            pdsLevel4Name.setBound( true );

            // BOUND
            PropertyDescriptor pdsLevel5Name = new PropertyDescriptor( "level5Name", beanClass_ );
            pdsLevel5Name.setDisplayName( Localizer.getString("Password_Control_Level_5_Name") );
            pdsLevel5Name.setBound( true );

            // BOUND
            PropertyDescriptor pdsEnableMaxAttempts = new PropertyDescriptor( "maxFailedLogonAttemptsEnabled", beanClass_ );
            // The logon-limit properties (the enable flag, attempt count, disable duration, and
            // inactivity duration and flag) appear to builders as bound settings. Their accessor
            // pairs on Password must follow get/set or is/set naming, or the whole array is lost.
            pdsEnableMaxAttempts.setDisplayName( Localizer.getString("Password_Control_Enable_Max_Failed_Logon_Attempts") );
            pdsEnableMaxAttempts.setBound( true );

            // BOUND
            PropertyDescriptor pdsMaxAttempts = new PropertyDescriptor( "maxFailedLogonAttempts", beanClass_ );
            pdsMaxAttempts.setDisplayName( Localizer.getString("Password_Control_Max_Failed_Logon_Attempts") );
            pdsMaxAttempts.setBound( true );

            // BOUND
            PropertyDescriptor pdsDisabledDuration = new PropertyDescriptor( "userLogonDisabledDuration", beanClass_ );
            pdsDisabledDuration.setDisplayName( Localizer.getString("Password_Control_User_Logon_Disabled_Duration") );
            pdsDisabledDuration.setBound( true );

            // BOUND
            PropertyDescriptor pdsInactivityDuration = new PropertyDescriptor( "loggedOnInactivityDuration", beanClass_ );
            pdsInactivityDuration.setDisplayName( Localizer.getString("Password_Control_Logged_On_Inactivity_Duration") );
            pdsInactivityDuration.setBound( true );

            // BOUND
            PropertyDescriptor pdsInactivityEnabled = new PropertyDescriptor( "loggedOnInactivityEnabled", beanClass_ );
            pdsInactivityEnabled.setDisplayName( Localizer.getString("Password_Control_Logged_On_Inactivity_Enabled") );
            pdsInactivityEnabled.setBound( true );

            // BOUND
            PropertyDescriptor pdsPasswordRequired = new PropertyDescriptor( "passwordRequired", beanClass_ );
            pdsPasswordRequired.setDisplayName( Localizer.getString("Password_Control_Password_Required") );
            pdsPasswordRequired.setBound( true );

            // BOUND
            PropertyDescriptor pdsPasswordExpiration = new PropertyDescriptor( "passwordExpiration", beanClass_ );
            pdsPasswordExpiration.setDisplayName( Localizer.getString("Password_Control_Password_Expiration") );
            pdsPasswordExpiration.setBound( true );

            // BOUND
            PropertyDescriptor pdsPasswordExpirationEnabled = new PropertyDescriptor( "passwordExpirationEnabled", beanClass_ );
            pdsPasswordExpirationEnabled.setDisplayName( Localizer.getString("Password_Control_Password_Expiration_Enabled") );
            pdsPasswordExpirationEnabled.setBound( true );

            // BOUND
            PropertyDescriptor pdsUserNameMin = new PropertyDescriptor( "userNameMin", beanClass_ );
            // Minimum and maximum lengths for user names and passwords are four separate visible
            // properties. This class sets no ordering between each min and max.
            pdsUserNameMin.setDisplayName( Localizer.getString("Password_Control_User_Name_Min_Length") );
            pdsUserNameMin.setBound( true );

            // BOUND
            PropertyDescriptor pdsUserNameMax = new PropertyDescriptor( "userNameMax", beanClass_ );
            pdsUserNameMax.setDisplayName( Localizer.getString("Password_Control_User_Name_Max_Length") );
            pdsUserNameMax.setBound( true );

            // BOUND
            PropertyDescriptor pdsPasswordMin = new PropertyDescriptor( "passwordMin", beanClass_ );
            pdsPasswordMin.setDisplayName( Localizer.getString("Password_Control_Password_Min_Length") );
            pdsPasswordMin.setBound( true );

            // BOUND
            PropertyDescriptor pdsPasswordMax = new PropertyDescriptor( "passwordMax", beanClass_ );
            pdsPasswordMax.setDisplayName( Localizer.getString("Password_Control_Password_Max_Length") );
            pdsPasswordMax.setBound( true );

            // NON-DISPLAY
            PropertyDescriptor pdsFirstLogon = new PropertyDescriptor( "firstTimeUserLogon", beanClass_ );
            // These per-user logon flags are hidden and unbound, so builders never edit them
            // directly.
            pdsFirstLogon.setHidden(true);
            pdsFirstLogon.setBound( false );
            // NON-DISPLAY
            PropertyDescriptor pdsForceChange = new PropertyDescriptor( "forceChangePasswordOnLogon", beanClass_ );
            pdsForceChange.setHidden(true);
            pdsForceChange.setBound( false );
            // NON-DISPLAY
            PropertyDescriptor pdsNeverExpires = new PropertyDescriptor( "passwordNeverExpires", beanClass_ );
            pdsNeverExpires.setHidden(true);
            pdsNeverExpires.setBound( false );

            // This one has no marker comment but is handled like the bound settings above:
            // visible, bound and given a localized label.
            PropertyDescriptor pdsLargeDataEntry = new PropertyDescriptor( "enableLargeDataEntryScreens", beanClass_ );
            pdsLargeDataEntry.setDisplayName( Localizer.getString("Password_Control_Enable_Large_Data_Entry") );
            pdsLargeDataEntry.setBound( true );

            // NON-DISPLAY
            PropertyDescriptor pdsPasswordExpiredStarts = new PropertyDescriptor( "passwordExpiredStarts", beanClass_ );
            pdsPasswordExpiredStarts.setHidden(true);
            pdsPasswordExpiredStarts.setBound( false );

            PropertyDescriptor pdsDisableClose = new PropertyDescriptor( "disablePromptClose", beanClass_ );
            pdsDisableClose.setDisplayName( Localizer.getString("Password_Control_Disable_Prompt_Close") );
            pdsDisableClose.setBound( true );

            PropertyDescriptor pdsTextUserID = new PropertyDescriptor( "userIDTextEntry", beanClass_ );
            pdsTextUserID.setDisplayName( Localizer.getString("Password_Control_UserID_Text_Entry") );
            pdsTextUserID.setBound( true );

            // NON-DISPLAY
            // UNBOUND
            PropertyDescriptor pdsCurrLoggedOnUser = new PropertyDescriptor( "currentLoggedOnUser", beanClass_ );
            // currentLoggedOnUser is hidden and unbound. The userLoggedOn descriptor appended
            // later is a visible, bound, read-only view instead.
            pdsCurrLoggedOnUser.setBound( false );
            pdsCurrLoggedOnUser.setHidden( true );

            PropertyDescriptor pdsAddUser = new PropertyDescriptor( "addUserIcon", beanClass_ );
            pdsAddUser.setBound( false );
            pdsAddUser.setHidden( true );
            // The icon properties are hidden, so their fixed English display names appear only
            // where a tool chooses to list hidden properties.
            pdsAddUser.setDisplayName( "Add User Icon" );
            PropertyDescriptor pdsModUser = new PropertyDescriptor( "modifyUserIcon", beanClass_ );
            pdsModUser.setBound( false );
            pdsModUser.setHidden( true );
            pdsModUser.setDisplayName( "Modify User Icon" );
            PropertyDescriptor pdsDelUser = new PropertyDescriptor( "deleteUserIcon", beanClass_ );
            pdsDelUser.setBound( false );
            pdsDelUser.setHidden( true );
            pdsDelUser.setDisplayName( "Delete User Icon" );
            PropertyDescriptor pdsOkIcon = new PropertyDescriptor( "okIcon", beanClass_ );
            pdsOkIcon.setBound( false );
            pdsOkIcon.setHidden( true );
            pdsOkIcon.setDisplayName( "OK Icon" );
            PropertyDescriptor pdsCancelIcon = new PropertyDescriptor( "cancelIcon", beanClass_ );
            pdsCancelIcon.setBound( false );
            pdsCancelIcon.setHidden( true );
            pdsCancelIcon.setDisplayName( "Cancel Icon" );
            PropertyDescriptor pdsLogonIcon = new PropertyDescriptor( "logonIcon", beanClass_ );
            pdsLogonIcon.setBound( false );
            pdsLogonIcon.setHidden( true );
            pdsLogonIcon.setDisplayName( "Password_Control_User_List_Filename" );

            // UNBOUND
            PropertyDescriptor pdsFailed = new PropertyDescriptor( "failedLogonAttempts", beanClass_ );
            // The failure counter and the disable start time are hidden, unbound runtime state,
            // kept off the property sheet like the other stored data.
            pdsFailed.setBound( false );
            pdsFailed.setHidden( true );

            PropertyDescriptor pdsDisabled = new PropertyDescriptor( "disabledDurationStarts", beanClass_ );
            pdsDisabled.setBound( false );
            pdsDisabled.setHidden( true );

            // BOUND
            PropertyDescriptor pdsListFile = new PropertyDescriptor( "userListFilename", beanClass_ );
            // Bound, so a builder can connect listeners to changes of the user list file name.
            pdsListFile.setBound( true );
            pdsListFile.setDisplayName( Localizer.getString("Password_Control_User_List_Filename") );

            // BOUND
            PropertyDescriptor pdsMaxLevels = new PropertyDescriptor( "maximumUserLevels", beanClass_ );
            pdsMaxLevels.setBound( true );
            pdsMaxLevels.setDisplayName( Localizer.getString("Password_Control_Max_User_Levels") );

            // This append order fixes each property's position after the superclass entries.
            // getDefaultPropertyIndex searches by name, so reordering here changes only the number
            // it returns, not which descriptor it picks.
            pds[p++] = pdsUsers;
            pds[p++] = pdsUserDescr;
            pds[p++] = pdsPasswords;
            pds[p++] = pdsHistory;
            pds[p++] = pdsUserEditor;
            pds[p++] = pdsOSKDisplayed;
            pds[p++] = pdsEncrypt;
            pds[p++] = pdsUserLevels;
            pds[p++] = pdsLevel1Name;
            pds[p++] = pdsLevel2Name;
            pds[p++] = pdsLevel3Name;
            pds[p++] = pdsLevel4Name;
            pds[p++] = pdsLevel5Name;
            pds[p++] = pdsEnableMaxAttempts;
            pds[p++] = pdsMaxAttempts;
            pds[p++] = pdsDisabledDuration;
            pds[p++] = pdsInactivityDuration;
            pds[p++] = pdsInactivityEnabled;
            pds[p++] = pdsPasswordRequired;
            pds[p++] = pdsPasswordExpiration;
            pds[p++] = pdsPasswordExpirationEnabled;
            pds[p++] = pdsUserNameMin;
            pds[p++] = pdsUserNameMax;
            pds[p++] = pdsPasswordMin;
            pds[p++] = pdsPasswordMax;
            pds[p++] = pdsFirstLogon;
            pds[p++] = pdsForceChange;
            pds[p++] = pdsNeverExpires;
            pds[p++] = pdsLargeDataEntry;
            pds[p++] = pdsPasswordExpiredStarts;
            pds[p++] = pdsDisableClose;
            pds[p++] = pdsTextUserID;
            pds[p++] = pdsCurrLoggedOnUser;
            pds[p++] = pdsAddUser;
            pds[p++] = pdsModUser;
            pds[p++] = pdsDelUser;
            pds[p++] = pdsOkIcon;
            pds[p++] = pdsCancelIcon;
            pds[p++] = pdsLogonIcon;
            pds[p++] = pdsFailed;
            pds[p++] = pdsDisabled;
            pds[p++] = pdsListFile;
            pds[p++] = pdsMaxLevels;

            // BOUND
            PropertyDescriptor pdsLoggedOn = null;
            // This inner try catches only SecurityException, which reflection on the bean class
            // can raise. An IntrospectionException from the descriptors below still passes to the
            // outer catch.
            try
            {
                Method getLoggedOnMethod = null;
                // getMethods lists public methods, including inherited ones. Matching by name
                // alone ignores parameter types, and when several overloads share the name the
                // loop keeps the last one listed.
                Method[] methods = beanClass_.getMethods();
                for( int i = 0; i < methods.length; i++ )
                {
                    if( methods[i].getName().equals( "isLoggedOn" ) )
                        getLoggedOnMethod = methods[i];
                }
                // If no isLoggedOn was found, the getter is still null and the descriptor is built
                // without a read method.
                pdsLoggedOn = new PropertyDescriptor( "loggedOn", getLoggedOnMethod, null );
                pdsLoggedOn.setDisplayName( Localizer.getString("Password_Control_Logged_On") );
                pdsLoggedOn.setBound( true );
                pds[p++] = pdsLoggedOn;

                // BOUND
                Method getLoggedOnUserMethod = null;
                // The same methods array is scanned again, so a single reflective listing serves
                // both lookups.
                for( int i = 0; i < methods.length; i++ )
                {
                    if( methods[i].getName().equals( "getUserLoggedOn" ) )
                        getLoggedOnUserMethod = methods[i];
                }
                PropertyDescriptor pdsUserOn = new PropertyDescriptor( "userLoggedOn", getLoggedOnUserMethod, null );
                pdsUserOn.setDisplayName( Localizer.getString("Password_Control_Logged_On_User") );
                pdsUserOn.setBound( true );
                pds[p++] = pdsUserOn;

                // Each level block follows the oSKDisplayed pattern. A missing getter is tolerated
                // and leaves a read-only descriptor with a null read method, and the braces
                // confine the Method variable to its own block.
                PropertyDescriptor pdsLevel1 = null;
                {
                    Method getLevel1Method = null;
                    try
                    {
                        getLevel1Method = beanClass_.getMethod( "isLoggedOnUserLevel1", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevel1Method = null;
                    }
                    pdsLevel1 = new PropertyDescriptor( "loggedOnUserLevel1", getLevel1Method, null );
                    pdsLevel1.setDisplayName( Localizer.getString("Password_Control_Level_1_Logged_On") );
                    pdsLevel1.setBound( true );
                    pds[p++] = pdsLevel1;
                }
                PropertyDescriptor pdsLevel2 = null;
                {
                    Method getLevel2Method = null;
                    try
                    {
                        getLevel2Method = beanClass_.getMethod( "isLoggedOnUserLevel2", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevel2Method = null;
                    }
                    pdsLevel2 = new PropertyDescriptor( "loggedOnUserLevel2", getLevel2Method, null );
                    pdsLevel2.setDisplayName( Localizer.getString("Password_Control_Level_2_Logged_On") );
                    pdsLevel2.setBound( true );
                    pds[p++] = pdsLevel2;
                }
                PropertyDescriptor pdsLevel3 = null;
                {
                    Method getLevel3Method = null;
                    try
                    {
                        getLevel3Method = beanClass_.getMethod( "isLoggedOnUserLevel3", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevel3Method = null;
                    }
                    pdsLevel3 = new PropertyDescriptor( "loggedOnUserLevel3", getLevel3Method, null );
                    pdsLevel3.setDisplayName( Localizer.getString("Password_Control_Level_3_Logged_On") );
                    pdsLevel3.setBound( true );
                    pds[p++] = pdsLevel3;
                }
                PropertyDescriptor pdsLevel4 = null;
                {
                    Method getLevel4Method = null;
                    try
                    {
                        getLevel4Method = beanClass_.getMethod( "isLoggedOnUserLevel4", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevel4Method = null;
                    }
                    pdsLevel4 = new PropertyDescriptor( "loggedOnUserLevel4", getLevel4Method, null );
                    pdsLevel4.setDisplayName( Localizer.getString("Password_Control_Level_4_Logged_On") );
                    pdsLevel4.setBound( true );
                    pds[p++] = pdsLevel4;
                }
                PropertyDescriptor pdsLevel5 = null;
                {
                    Method getLevel5Method = null;
                    try
                    {
                        getLevel5Method = beanClass_.getMethod( "isLoggedOnUserLevel5", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevel5Method = null;
                    }
                    pdsLevel5 = new PropertyDescriptor( "loggedOnUserLevel5", getLevel5Method, null );
                    pdsLevel5.setDisplayName( Localizer.getString("Password_Control_Level_5_Logged_On") );
                    pdsLevel5.setBound( true );
                    pds[p++] = pdsLevel5;
                }

                // BOUND
                PropertyDescriptor pdsLoggedOnLevelName = null;
                {
                    // The level name and number are read-only, bound views of the current user's
                    // level. Like the five level flags, each fills exactly one of the 52 counted
                    // slots.
                    Method getLevelNameMethod = null;
                    try
                    {
                        getLevelNameMethod = beanClass_.getMethod( "getLoggedOnLevelName", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevelNameMethod = null;
                    }
                    pdsLoggedOnLevelName = new PropertyDescriptor( "loggedOnLevelName", getLevelNameMethod, null );
                    pdsLoggedOnLevelName.setDisplayName( Localizer.getString("Password_Control_Logged_On_Level_Name") );
                    pdsLoggedOnLevelName.setBound( true );
                    pds[p++] = pdsLoggedOnLevelName;
                }

                // BOUND
                PropertyDescriptor pdsLoggedOnLevelNumber = null;
                {
                    Method getLevelNumberMethod = null;
                    try
                    {
                        getLevelNumberMethod = beanClass_.getMethod( "getLoggedOnLevelNumber", (Class[])null );
                    }
                    catch ( NoSuchMethodException nsme )
                    {
                        getLevelNumberMethod = null;
                    }
                    pdsLoggedOnLevelNumber = new PropertyDescriptor( "loggedOnLevelNumber", getLevelNumberMethod, null );
                    pdsLoggedOnLevelNumber.setDisplayName( Localizer.getString("Password_Control_Logged_On_Level_Number") );
                    pdsLoggedOnLevelNumber.setBound( true );
                    pds[p++] = pdsLoggedOnLevelNumber;
                }
            }
            catch ( SecurityException se )
            {
                // pds is set to null rather than returned partly filled, so callers get either the
                // complete array or null.
                pds = null;
            }
        }
        catch ( IntrospectionException ex )
        {
            // Unlike the SecurityException path, an introspection failure is also reported through
            // ConsoleUtils.viewError with a localized message before null is returned.
            ConsoleUtils.viewError( ex, Localizer.getString("Password_Control_Exception") );
            pds = null;
        }

        return pds;
    }

    /**
     * FUTURE: Add new methods here.
     * @return the superclass methods followed by displayUserEditor,
     *         or null if that method cannot be found
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        // Call out to the superclass for default methods; this class only
        //		defines additional methods.
        MethodDescriptor[] supermda = super.getMethodDescriptors();

        // Create a new array, large enough to hold any added methods
        MethodDescriptor[] mda;
        // One extra slot is made for displayUserEditor, and m carries on from the copy loop as its
        // write index.
        mda = new MethodDescriptor[ supermda.length + 1 ];

        // Copy the superclass descriptors to the front of the array
        int m;	// iterator must be maintained over all adds!
        for ( m=0; m < supermda.length; m++ )
            mda[m] = supermda[m];
        try
        {
            // This finds a public no-argument displayUserEditor. A missing method or a
            // SecurityException makes the whole method return null, not just the superclass
            // descriptors.
            Method displayEditor = beanClass_.getMethod( "displayUserEditor", (Class[])null );
            MethodDescriptor displayEditorDesc = new MethodDescriptor( displayEditor );
            // The same localized string serves as both the short description and the display name.
            displayEditorDesc.setShortDescription( Localizer.getString("Password_Control_Display_User_Editor") );
            displayEditorDesc.setDisplayName( Localizer.getString("Password_Control_Display_User_Editor") );
            mda[m++] = displayEditorDesc;
        }
        catch ( SecurityException se )
        {
            mda = null;
        }
        catch ( NoSuchMethodException me )
        {
            mda = null;
        }

        return mda;
    }

    /**
     * @return the index of the "LoggedOn" event set, or -1 if there is none
     */
    public int getDefaultEventIndex()
    {
        // The index comes from getEventSetDescriptors, so it counts the superclass event sets
        // first. LoggedOn is the first set this class appends, so the result is 3 when the
        // superclass supplies three, unless an inherited set already uses that name.
        int index = -1;

        EventSetDescriptor[] desc = getEventSetDescriptors();
        for( int i = 0; i < desc.length; i++ )
        {
            if( desc[i].getName().equals( "LoggedOn" ) )
            {
                index = i;
                break;
            }
        }
        return index;
    }

	/**
     * FUTURE: Add new events here
	 * <ol>
	 * <li> Define a EventDescriptor
     * <li> Define listener interface in Password
	 * <li> Reference it in eda[] array
	 * <li> Increment array expansion in super.supereda.length+x where x is the
	 * number of added events
	 * <li> Reference the added events in the array creation statement at
	 * the top of the method
	 * </ol>
     * @return the superclass events followed by the Password events,
     *         or null if introspection fails
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        // Call out to the superclass for default events; this class only
        //		defines additional events.
        EventSetDescriptor[] supereda = super.getEventSetDescriptors();

        // Create a new array, large enough to hold any added events
        EventSetDescriptor[] eda;
        // Four slots are added, one for each event set appended below, and e continues from the
        // copy loop as the write index.
        eda = new EventSetDescriptor[ supereda.length + 4 ];

        // Copy the superclass descriptors to the front of the array
        int e;	// iterator must be maintained over all adds!
        for ( e=0; e < supereda.length; e++ )
            eda[e] = supereda[e];

        try
        {
            // This constructor derives the registration names from the listener type's simple
            // name, for example addLoggedOnEventListener and removeLoggedOnEventListener. It also
            // requires the loggedOn method's parameter type name to end in LoggedOnEvent, and any
            // missing piece throws IntrospectionException.
            EventSetDescriptor loggedOn = new EventSetDescriptor( beanClass_, "LoggedOn", LoggedOnEventListener.class, "loggedOn" );
            loggedOn.setDisplayName( Localizer.getString("Password_Control_Logged_On") );

            EventSetDescriptor loggedOff = new EventSetDescriptor( beanClass_, "LoggedOff", LoggedOffEventListener.class, "loggedOff" );
            loggedOff.setDisplayName( Localizer.getString("Password_Control_Logged_Off") );

            // Builders and getDefaultEventIndex match on the set name LogonPromptFailed, not on
            // the listener method name logonFailed. The method's parameter type must end in
            // LogonPromptFailedEvent.
            EventSetDescriptor logonFailed = new EventSetDescriptor( beanClass_, "LogonPromptFailed", LogonPromptFailedEventListener.class, "logonFailed" );
            logonFailed.setDisplayName( Localizer.getString("Password_Control_Failed_Logon") );
    
            // This is the standard AWT ActionListener set, so the bean needs addActionListener and
            // removeActionListener. Builders show it under the load-user-list-failed label rather
            // than a generic action label.
            EventSetDescriptor action = new EventSetDescriptor( beanClass_, "Action", ActionListener.class, "actionPerformed" );
            action.setDisplayName( Localizer.getString("Password_Control_Load_User_List_Failed") );

            eda[e++] = loggedOn;
            eda[e++] = loggedOff;
            eda[e++] = logonFailed;
            eda[e++] = action;
        }
        catch ( IntrospectionException ex )
        {
            // One failing set discards all four new sets together with the inherited ones, and the
            // method returns null.
            eda = null;
        }

        return eda;
    }

    /**
     * @param iconKind one of the BeanInfo icon kinds
     * @return the icon image, or null for an unknown kind
     */
    public Image getIcon(int iconKind) {
        Image image = null;
        switch(iconKind) {
            // Each of the four standard BeanInfo icon kinds maps to its path constant and is
            // loaded through the inherited loadImage.
            case BeanInfo.ICON_COLOR_16x16:
                image = loadImage( ICON_COLOR_16 );
                break;
            case BeanInfo.ICON_COLOR_32x32:
                image = loadImage( ICON_COLOR_32 );
                break;
            case BeanInfo.ICON_MONO_16x16:
                image = loadImage( ICON_MONO_16 );
                break;
            case BeanInfo.ICON_MONO_32x32:
                image = loadImage( ICON_MONO_32 );
                break;
            default:
                // An unknown kind returns null, which is how a BeanInfo reports that no icon of
                // that kind is available.
                image = null;
                break;
        } // switch( )
        return image;
    } // method getIcon()
} // class PasswordBeanInfo
