package cpm;

import common.CommonFileFilter;
import common.ConnectIP;
import common.ConsoleUtils;
import common.OEMResources;
import common.StaticInfo;
import common.impactfinder.DeviceDescription;
import common.impactfinder.DeviceSelector;
import common.impactfinder.DeviceSelectorPanel;
import java.awt.Cursor;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.ExceptionListener;
import java.beans.PropertyChangeListener;
import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import ixsarix.UserSession;
import ixsarix.VisionDeviceInfo;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

// Control Panel Manager main window header panel, consisting of various buttons
class MainToolBar extends JPanel implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener
{
    static int FIRST_FILE_VERSION_WITH_BUILD_STRING = 3;
    static int FIRST_FILE_VERSION_WITH_APPEARANCES = 4;
    static int FIRST_FILE_VERSION_WITH_OEM_BRANDING = 5;

    private CpmFrame frame_;
    private Notifier notifier_;
    private CpmPreferences cpmPreferences_;

    private JToggleButton connectButton_;
    private String ipAddress_;
    private DeviceDescription currentDeviceDescription_;	///< The currently and/or most recently connected device
    private UserSession currentUserSession_;

    private boolean startup_;

    void handleConnect()
    {
        DeviceDescription deviceDescription = null;

        // Launch the device selection dialog
        boolean connectAtStartup = cpmPreferences_.getConnectAtStartup();
        if (startup_ && connectAtStartup)
        {
            deviceDescription = DeviceSelectorPanel.getLastDevice();
        }
        else
        {
            deviceDescription = DeviceSelector.showDeviceSelection(frame_, true, connectAtStartup, false);
            if (deviceDescription != null)
            {
                cpmPreferences_.setConnectAtStartup(deviceDescription.isConnectAtStartup());
                cpmPreferences_.write();
            }
        }

        startup_ = false;

        // If the user selected a device, connect to it
        if (deviceDescription != null)
        {
            ipAddress_ = deviceDescription.getIpAddrAndHttpPort();
            if (ipAddress_ != null)
            {
                currentDeviceDescription_ = deviceDescription;
                ConnectIP connectIP = new ConnectIP(frame_, ipAddress_, "User", "", Locale.getDefault());
                connectIP.setClientVersionString("Version 12.2.1 Build 16");

                StringBuilder title = new StringBuilder(Localizer.getString("Connecting_Message"));
                title.append(" '");
                if (currentDeviceDescription_.isLocalEmulator())
                {
                    title.append(Localizer.getString("Local_Emulator"));
                }
                else
                {
                    title.append(ipAddress_);
                }
                title.append("'...");
                frame_.showWaitDisplay(true, title.toString());

                connectIP.addActionListener(new ActionListener()
                    {
                        @Override
                        public void actionPerformed(final ActionEvent e)
                        {
                            frame_.showWaitDisplay(false);
                            SwingUtilities.invokeLater(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        connectIPCompleted(e);
                                    }
                                });
                        }
                    });
                connectIP.start();
            }
            else
            {
                connectButton_.setSelected(false);
            }
        }
        else
        {
            ipAddress_ = null;
            connectButton_.setSelected(false);
        }
    }

    void handleDisconnect()
    {
        if (prepareForDisconnect())
        {
            performDisconnect();
        }
    }

    boolean prepareForDisconnect()
    {
        return true;
    }

    boolean performDisconnect()
    {
        boolean success = true;
        try
        {
            // Disconnect from the device
            notifier_.fireNotification(70, this, currentDeviceDescription_, currentUserSession_);
        }
        catch (Exception e)
        {
            success = false;
        }
        finally
        {
            currentUserSession_ = null;
            currentDeviceDescription_ = null;
            ipAddress_ = null;
        }
        return success;
    }

    private void connectIPCompleted(ActionEvent e)
    {
        // Get the connect process, see if it was successful
        ConnectIP connectIP = (ConnectIP)e.getSource();
        if (connectIP.isConnected())
        {
            boolean legalConnection = true;
            ErrorTypeHolder eh = new ErrorTypeHolder();
            VisionDeviceInfo info = connectIP.getVisionDeviceManager().getVisionDeviceInfo(eh);

            if (eh.value == ErrorType.kOk && info.getLicenseLevel() == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL)
            {
                legalConnection = false;
            }
            if (legalConnection)
            {
                StringBuilder title = new StringBuilder(Localizer.getString("Reading_From_Message"));
                title.append(" '");
                if (currentDeviceDescription_.isLocalEmulator())
                {
                    title.append(Localizer.getString("Local_Emulator"));
                }
                else
                {
                    title.append(ipAddress_);
                }
                title.append("'...");
                frame_.showWaitDisplay(true, title.toString());

                currentUserSession_ = connectIP.getUserSession();
                currentDeviceDescription_.setVdmAddress(currentUserSession_.getVdmAddress());
                // Notify listeners of the new connection
                notifier_.fireNotification(69, this, currentDeviceDescription_, connectIP);
                frame_.showWaitDisplay(false);
            }
            else
            {
                connectButton_.setSelected(false);
                JOptionPane.showMessageDialog(null, Localizer.getString("CPM_Device_License_Incompatible_Error1") + " "
                    + connectIP.getIPAddress() + " " + Localizer.getString("CPM_Device_License_Incompatible_Error2"),
                    Localizer.getString("Software_Device_License_Incompatible_Title"), JOptionPane.ERROR_MESSAGE);
            }
        }
        else
        {
            // Connection failed or it was canceled by the user, deselect the connect button
            connectButton_.setSelected(false);
        }
        frame_.showWaitDisplay(false);
    }

    void handleNewButton()
    {
        Cursor noWaitCursor = getCursor();
        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            boolean okToContinue = okToCloseFile();
            if (okToContinue)
            {
                frame_.newControlPanelApp();
            }
        }
        finally
        {
            setCursor(noWaitCursor);
        }
    }

    void handleOpenButton()
    {
        Cursor noWaitCursor = getCursor();
        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            boolean savePath = false;
            boolean okToContinue = okToCloseFile();
            if (okToContinue)
            {
                String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
                JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getBrowsePath());
                FileFilter cpmFilter = new CommonFileFilter(extensions, OEMResources.getString("CPM_File_Description"));
                fileChooser.addChoosableFileFilter(cpmFilter);
                fileChooser.setDialogTitle(Localizer.getString("Open_Application_ToolTip"));
                File file = null;

                int returnVal = fileChooser.showOpenDialog(frame_);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    file = fileChooser.getSelectedFile();
                    if (!file.exists())
                    {
                        StringBuilder name = new StringBuilder(file.getAbsolutePath());
                        name.append(".");
                        name.append(extensions[0]);	// use the first extension

                        File withExtAdded = new File(name.toString());
                        if (withExtAdded.exists())
                        {
                            file = withExtAdded;
                            savePath = true;
                        }
                    }
                    else
                    {
                        savePath = true;
                    }

                    if (savePath)
                    {
                        cpmPreferences_.setBrowsePath(fileChooser.getCurrentDirectory().getPath());
                    }
                    openControlPanel(file);
                }
            }
        }
        finally
        {
            setCursor(noWaitCursor);
        }
    }

    private int readCPMFileversion(File file)
    {
        int version = -1;
        String valString;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<int>";
        String suffix = "</int>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 3 lines, then parse the line
            // that contains the Software Version number
            for (int i = 0; i < 3; i++)
            {
                line = br.readLine();
            }
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                valString = line.substring(startIndex + prefix.length(), endIndex);
                version = Integer.parseInt(valString);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    private String readCPMFileBuildVersionString(File file)
    {
        String version = null;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<string>";
        String suffix = "</string>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 4 lines, then parse the line
            // that contains the Build Version string
            for (int i = 0; i < 4; i++)
            {
                line = br.readLine();
            }
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                version = line.substring(startIndex + prefix.length(), endIndex);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    private String readCPMFileOEMNameString(File file)
    {
        String version = null;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<string>";
        String suffix = "</string>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 5 lines, then parse the line
            // that contains the OEM Name string
            for (int i = 0; i < 5; i++)
            {
                line = br.readLine();
            }
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                version = line.substring(startIndex + prefix.length(), endIndex);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    private boolean isXMLFile(File file)
    {
        boolean isXML = false;
        FileReader fr = null;
        BufferedReader br = null;

        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // first line of all of our files should be this xml version header
            String line = br.readLine();
            if (line.startsWith("<?xml version"))
            {
                isXML = true;
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing
        }
        catch (IOException e)
        {
            // Do nothing
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return isXML;
    }

    /*	
     * Check versions.
     * Returns 0 if the file version is not newer than the cpm version.
     * If it is newer, the user is asked whether to load it anyway:
     * returns -1 if the user agrees, 1 otherwise (also 1 on a parse error).
     */
    int checkVersions(String fileVersion, String cpmVersion)
    {
        int retVal = 0;
        try
        {
            fileVersion = fileVersion.replace('.', ':');
            cpmVersion = cpmVersion.replace('.', ':');

            String[] fileVals = fileVersion.split(":");
            String[] cpmVals = cpmVersion.split(":");

            int space = fileVals[0].indexOf(" ");
            if (space != -1)
            {
                fileVals[0] = fileVals[0].substring(space + 1);
            }
            int fileMajor = Integer.parseInt(fileVals[0]);

            space = cpmVals[0].indexOf(" ");
            if (space != -1)
            {
                cpmVals[0] = cpmVals[0].substring(space + 1);
            }
            int cpmMajor = Integer.parseInt(cpmVals[0]);
            int fileMinor = Integer.parseInt(fileVals[1]);
            int cpmMinor = Integer.parseInt(cpmVals[1]);

            space = fileVals[2].indexOf(" ");
            if (space != -1)
            {
                fileVals[2] = fileVals[2].substring(0, space);
            }
            int fileSubminor = Integer.parseInt(fileVals[2]);

            space = cpmVals[2].indexOf(" ");
            if (space != -1)
            {
                cpmVals[2] = cpmVals[2].substring(0, space);
            }
            int cpmSubminor = Integer.parseInt(cpmVals[2]);

            // Determine the highest version number - set 1 if the 1st arg is the highest
            if (fileMajor > cpmMajor)
            {
                retVal = 1;
            }
            else if (fileMajor == cpmMajor)
            {
                if (fileMinor > cpmMinor)
                {
                    retVal = 1;
                }
                else if (fileMinor == cpmMinor)
                {
                    if (fileSubminor > cpmSubminor)
                    {
                        retVal = 1;
                    }
                }
            }
            if (retVal != 0)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("File_Saved_Version_Label"));
                sb.append(" ");
                sb.append(Integer.toString(fileMajor));
                sb.append(".");
                sb.append(Integer.toString(fileMinor));
                sb.append(".");
                sb.append(Integer.toString(fileSubminor));
                sb.append("\n");

                sb.append(Localizer.getString("Software_Version_Label"));
                sb.append(" ");
                sb.append(Integer.toString(cpmMajor));
                sb.append(".");
                sb.append(Integer.toString(cpmMinor));
                sb.append(".");
                sb.append(Integer.toString(cpmSubminor));
                sb.append("\n");

                sb.append(Localizer.getString("File_Load_Version_Question"));

                Object[] options =
                {
                    Localizer.getString("Yes"), Localizer.getString("No")
                };
                JOptionPane pane = new JOptionPane(sb.toString(), JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[1]);
                JDialog dialog = pane.createDialog(null, Localizer.getString("Warning_Title"));
                dialog.setModal(true);
                dialog.setVisible(true);
                Object selectedValue = pane.getValue();

                retVal = (options[0].equals(selectedValue)) ? -1 : 1;
            }
        }
        catch (Exception ex)
        {
            // cannot figure out the versions, so do not load the file
            JOptionPane.showMessageDialog(null, Localizer.getString("Error_Determining_Software_Version_Message"),
                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
            retVal = 1;
        }
        return retVal;
    }

    // returns true if a control panel is successfully opened
    public boolean openControlPanel(File file)
    {
        CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
        ControlPanelApp cpApp = null;
        boolean successful = false;
        int versionValue = -1;

        if (file.exists())
        {
            String filename = file.getName();
            String pathname = file.getPath();
            boolean isFileDecrypted = false;
            File decryptedFile = null;
            StaticInfo staticinfo = StaticInfo.get();

            try
            {
                frame_.showWaitDisplay(true, Localizer.getString("Loading_Prompt"));
                final ClassLoader classLoader = BeanPalette.getClassLoader();
                final Thread thread = Thread.currentThread();
                final ClassLoader originalCL = thread.getContextClassLoader();
                thread.setContextClassLoader(classLoader);
                try
                {
                    if (!isXMLFile(file))
                    {
                        decryptedFile = decryptProtectedXML(file);
                        if (decryptedFile == null)
                        {
                            throw (new Exception("invalid file"));
                        }

                        if (!isXMLFile(decryptedFile))
                        {
                            throw (new Exception("invalid file"));
                        }
                        isFileDecrypted = true;
                        file = decryptedFile;
                    }

                    versionValue = readCPMFileversion(file);
                    if (versionValue < 0)
                    {
                        throw (new Exception("invalid file"));
                    }

                    // check versions
                    String fileBuildString = null;
                    if (versionValue >= FIRST_FILE_VERSION_WITH_BUILD_STRING)
                    {
                        fileBuildString = readCPMFileBuildVersionString(file);
                    }

                    // Make sure this file is valid for this OEM
                    String oemNameString = "ExampleOEM";
                    if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
                    {
                        oemNameString = readCPMFileOEMNameString(file);
                    }

                    if (!oemNameString.equals(OEMResources.getString("OEMName")))
                    {
                        throw (new Exception("invalid OEM"));
                    }

                    int check = 0;
                    if (null != fileBuildString)
                    {
                        check = checkVersions(fileBuildString, "Version 12.2.1 Build 16");
                    }
                    if (check < 1)
                    {
                        FileInputStream fis = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(fis);

                        ExceptionListener el = new ExceptionListener()
                        {
                            @Override
                            public void exceptionThrown(Exception exception)
                            {
                                ConsoleUtils.viewError(exception, Localizer.getString("Open_Application_Error_Message"));
                            }
                        };

                        notifier_.setLoadingFromStorage(true);
                        frame_.setLoadingApp(true);
                        staticinfo.setLoadingFile(true);
                        staticinfo.setLoadingFileVersion(versionValue);
                        staticinfo.setLoadingFileBuildVersionString(fileBuildString);
                        XMLDecoder decoder = new XMLDecoder(bis, this, el);

                        notifier_.setLoadingVersion(versionValue);
                        Integer alreadyChecked = (Integer)decoder.readObject();
                        if (fileBuildString != null)
                        {
                            fileBuildString = (String)decoder.readObject();
                        }

                        if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
                        {
                            oemNameString = (String)decoder.readObject();

                        }
                        cpApp = (ControlPanelApp)decoder.readObject();

                        // A protected file with a password requires the user to enter it
                        if (isFileDecrypted)
                        {
                            if (cpApp.getPassword() != null)
                            {
                                boolean done = false;
                                while (!done)
                                {
                                    EnterPasswordDialog dialog = new EnterPasswordDialog(frame_);
                                    dialog.setVisible(true);
                                    String enteredPassword = dialog.getPassword();
                                    if (enteredPassword != null)
                                    {
                                        if (cpApp.getPassword().equals(enteredPassword))
                                        {
                                            done = true;
                                        }
                                        else
                                        {
                                            int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                    Localizer.getString("Incorrect_Password_Try_Again_Message"),
                                                    Localizer.getString("Error_Title"), JOptionPane.YES_NO_OPTION);
                                            if (selectedValue != JOptionPane.YES_OPTION)
                                            {
                                                done = true;
                                                cpApp = null;
                                            }
                                        }
                                    }
                                    else // user cancelled
                                    {
                                        done = true;
                                        cpApp = null;
                                    }
                                }
                            }
                        }

                        notifier_.setLoadingFromStorage(false);
                        frame_.setLoadingApp(false);
                        decoder.close();
                        bis.close();
                        fis.close();
                    }
                    if (cpApp != null)
                    {
                        cpApp.setFilePath(pathname);
                    }
                }
                catch (Exception ex)
                {
                    notifier_.setLoadingFromStorage(false);
                    frame_.setLoadingApp(false);
                    if (ex.getMessage().equals("invalid file"))
                    {
                        StringBuilder sb = new StringBuilder("Unrecognized file format. [");
                        sb.append(filename);
                        sb.append("]");
                        JOptionPane.showMessageDialog(frame_, sb.toString(), "Cannot Open File", JOptionPane.ERROR_MESSAGE);
                    }
                    else if (ex.getMessage().equals("invalid OEM"))
                    {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Localizer.getString("Not_a"));
                        sb.append(" ");
                        sb.append(OEMResources.getString("OEMName"));
                        sb.append(" ");
                        sb.append(Localizer.getString("File"));

                        JOptionPane.showMessageDialog(null, sb.toString(),
                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        ConsoleUtils.viewError(ex, Localizer.getString("Open_Application_Error_Message"));
                    }
                }
                finally
                {
                    thread.setContextClassLoader(originalCL);
                    if (decryptedFile != null)
                    {
                        decryptedFile.delete();
                    }
                }
            }
            catch (Throwable th)
            {
                ConsoleUtils.viewError(th, Localizer.getString("Open_Application_Error_Message"));
            }
            finally
            {
                staticinfo.setLoadingFile(false);
                frame_.showWaitDisplay(false);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(frame_, Localizer.getString("No_File_Error_Message"),
                Localizer.getString("Open_Application_Error_Message"), JOptionPane.ERROR_MESSAGE);
        }

        if (cpApp != null)
        {
            changeApp(cpApp, env);
            successful = true;
        }

        notifier_.setLoadingFromStorage(false);
        frame_.setLoadingApp(false);

        // See if we should set the button appearance to the previous default
        if (successful && versionValue < FIRST_FILE_VERSION_WITH_APPEARANCES)
        {
            // This file predates button appearances
            cpApp.setButtonAppearanceNotPD(1);
        }
        return successful;

    }

}
