package velrino;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The custom control OnScreenKeyboard.
 * <P>
 */
public class OnScreenKeyboard extends Button implements ActionListener
{
    /**
     * The keyboard executable name.
     */
    private String command_ = "osk.exe";

    /**
     * Reference to the spawned keyboard process.
     */
    private Process keyboardProcess_;

    /**
     * Indicates whether an error dlg has already been dislplayed.
     */
    private boolean errorDisplayed_;

    /**
     * Thread used to execute the keyboard application.
     */
    private RunKeyboardApplication applicationThread_;

    /**
     * Is the On Screen Keyboard displayed.
     */
    private boolean isOSKDisplayed_;

    /**
     * The executable file name (not path).
     */
    private String keyboardAppProcessName_;

    /**
     * Creates an instance of OnScreenKeyboard.
     */
    public OnScreenKeyboard()
    {
        // The button does not take focus, so pressing it does not draw focus away from the field
        // that should receive the keyboard's input.
        setFocusable(false);
        addActionListener(this);
    }

    /**
     * Creates a new instance of OnScreenKeyboard as a copy of the specified OnScreenKeyboard.
     * @param toCopy A reference to the OnScreenKeyboard from which to copy settings and
     * adjust the new instance.
     */
    public OnScreenKeyboard(OnScreenKeyboard toCopy)
    {
        super(toCopy);
        addActionListener(this);
        setFocusable(false);
        // This goes through the setter so that keyboardAppProcessName_ is derived again for the
        // copy.
        setKeyboardApplication(toCopy.getKeyboardApplication());
    }

    /**
     * Create a clone of the current OnScreenKeyboard instance.
     * 
     * @return Am clone of the current OnScreenKeyboard
     * @throws CloneNotSupportedException 
     * @see Cloneable
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        OnScreenKeyboard clonedOSK = new OnScreenKeyboard(this);
        return clonedOSK;
    }

    /**
     * Sets design time mode to true or false.
     * @param designTime True to set design time mode, false to disable design time mode.
     */
    @Override
    public void setDesignTime(boolean designTime)
    {
        super.setDesignTime(designTime);
        if (designTime)
        {
            // Entering design time kills a running keyboard. Leaving design time restarts it only
            // if it was shown before.
            if (isOSKDisplayed_ && (keyboardProcess_ != null))
            {
                closeKeyboardProcess();
            }
        }
        else if (isOSKDisplayed_)
        {
            executeKeyboardApp();
        }
    }

    /**
     * Handles action events when the button is pushed.
     * @param e An ActionEvent.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        executeKeyboardApp();
    }

    /**
     * Returns the keyboard executable name.
     * @return The keyboard executable name.
     */
    public String getKeyboardApplication()
    {
        return command_;
    }

    /**
     * Sets the keyboard executable name to the String cmd.
     * @param cmd The keyboard executable name to be set.
     */
    public void setKeyboardApplication(String cmd)
    {
        // A new command clears the error latch, so executeKeyboardApp may try again after an
        // earlier failure.
        errorDisplayed_ = false;
        String oldValue = command_;
        command_ = cmd;

        // Extract executable file name.
        String[] args = command_.split(" ");
        if (args.length > 0)
        {
            // split never returns an empty array for a non-empty string. For "" it returns [""],
            // which gives an empty name.
            String path = args[0];
            File file = new File(path);
            if (file != null)
            {
                keyboardAppProcessName_ = file.getName();
            }
        }

        super.firePropertyChange("keyboardApplication", oldValue, command_);
    }

    /**
     * Indicates whether OSK display is enabled or not.
     * @return Is the On Screen Keyboard displayed.
     */
    public boolean isOSKDisplayed()
    {
        return isOSKDisplayed_;
    }

    /**
     * Sets OSK displayed.
     * @param displayed Whether the On Screen Keyboard is displayed.
     */
    public void setOSKDisplayed(boolean displayed)
    {
        boolean oldValue = isOSKDisplayed_;
        isOSKDisplayed_ = displayed;
        super.firePropertyChange("oSKDisplayed", oldValue, isOSKDisplayed_);
    }

    /**
     * Runs the keyboard application in a separate thread.
     */
    public void executeKeyboardApp()
    {        
        // Only one launcher thread runs at a time. After an error, further presses do nothing
        // until setKeyboardApplication is called.
        if (!errorDisplayed_ && applicationThread_ == null)
        {
            applicationThread_ = new RunKeyboardApplication();
            applicationThread_.start();
        }
    }

    /**
     * Close keyboard process.
     */
    private boolean closeKeyboardProcess()
    {
        boolean successful = true;
        if ((keyboardAppProcessName_ != null) && !keyboardAppProcessName_.isEmpty())
        {
            try
            {
                // A .jar is started as a child "java -jar" process, so it is ended through its own
                // Process handle. A native executable is ended by image name with TASKKILL, which
                // also ends other instances with that name.
                if (keyboardAppProcessName_.endsWith(".jar"))
                {
                    keyboardProcess_.destroy();
                }
                else
                {
                    String command = "TASKKILL /IM " + keyboardAppProcessName_;
                    Process killProc = Runtime.getRuntime().exec(command, null, null);
                    killProc.waitFor();
                }
            }
            catch(Exception ex)
            {
                successful = false;
            }
        }
        else
        {
            successful = false;
        }
        // The handle is cleared even on failure. The launcher thread also clears its fields when
        // waitFor returns.
        keyboardProcess_ = null;
        // In design time the displayed flag is kept, so that leaving design time can reopen the
        // keyboard.
        if (!isDesignTime())
        {
            setOSKDisplayed(false);
        }
        return successful;
    }

    /**
     * Thread class that needs to execute the application, such that the main
     * GUI is not blocked.
     */
    private class RunKeyboardApplication extends Thread
    {            
        /**
         * RunKeyboardApplication Constructor
         */
        public RunKeyboardApplication()
        {
        }

        /**
         * Entry point for object.
         */
        @Override
        public void run()
        {
            if (command_ != null)
            {
                try
                {
                    File startDir = null;
                    String command = command_;
                    // A .jar path is run through the java launcher because a jar cannot be
                    // executed directly.
                    if ((keyboardAppProcessName_ != null) && keyboardAppProcessName_.endsWith(".jar"))
                    {
                        command = "java -jar " + command;
                    }
                    // Check whether 64-bit.
                    // Check for the presence of ProgramFiles(x86) in environment variables
                    boolean is64bit = false;
                    // A ProgramFiles(x86) variable marks 64-bit Windows. On other systems is64bit
                    // stays false, so any nonzero exit is reported.
                    if (System.getProperty("os.name").contains("Windows"))
                    {
                        is64bit = (System.getenv("ProgramFiles(x86)") != null);
                    }
                    keyboardProcess_ = Runtime.getRuntime().exec(command, null, startDir);
                    // Indicate that the On Screen Keyboard is displayed.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setOSKDisplayed(true);
                        }
                    });
                    keyboardProcess_.waitFor();
                    // closeKeyboardProcess may null the field while this thread waits, so it is
                    // checked again before reading the exit value.
                    if (keyboardProcess_ != null)
                    {
                        int exitValue = keyboardProcess_.exitValue();
                        // A nonzero exit value is only reported as an error on 32-bit systems.
                        if (!is64bit && exitValue != 0)
                        {
                            errorDisplayed_ = true;
                            JOptionPane.showMessageDialog(
                                null,
                                Localizer.getString("Keyboard_Control_Keyboard_App_Runtime_Error"),
                                Localizer.getString("Error"),
                                JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
                catch(SecurityException e)
                {
                    errorDisplayed_ = true;
                    JOptionPane.showMessageDialog(
                        null,
                        Localizer.getString("Execute_Command_Control_Security_Error") + " " + command_,
                        Localizer.getString("Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                catch(IOException e)
                {
                    errorDisplayed_ = true;
                    JOptionPane.showMessageDialog(
                        null,
                        Localizer.getString("Execute_Command_Control_I/O_Error") + " " + command_,
                        Localizer.getString("Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                catch(IllegalArgumentException e)
                {
                    errorDisplayed_ = true;
                    JOptionPane.showMessageDialog(
                        null,
                        Localizer.getString("Execute_Command_Control_Illegal_Arg_Error") + " " + command_,
                        Localizer.getString("Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                catch(Exception e)
                {
                    errorDisplayed_ = true;
                    JOptionPane.showMessageDialog(
                        null,
                        Localizer.getString("Execute_Command_Control_Error") + " " + command_,
                        Localizer.getString("Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
            else
            {
                errorDisplayed_ = true;
                JOptionPane.showMessageDialog(
                    null,
                    Localizer.getString("Keyboard_Control_Keyboard_App_Error"),
                    Localizer.getString("Error"),
                    JOptionPane.ERROR_MESSAGE);
            }
            // The thread clears its own reference, which allows a new launch. It also clears the
            // process handle, whatever the outcome.
            applicationThread_ = null;
            keyboardProcess_ = null;
            if (!isDesignTime())
            {
                setOSKDisplayed(false);
            }
        }
    }
}
