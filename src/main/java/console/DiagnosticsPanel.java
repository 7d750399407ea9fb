/*
 * Swing panel that shows a connected vision device's digital inputs, outputs and event rates, and
 * lets the user switch outputs, fire strobes, change the poll interval, turn full system-log
 * tracing on or off, and ask for a reboot. setDeviceConnection fetches the camera, I/O and task
 * managers along with the input, output and strobe counts and masks. initPanel then lays out only
 * the I/O the device reports, reads the outputs once, starts pollTimer_ when an I/O manager
 * exists, and applies the security rules. Each pollTimer_ tick reaches actionPerformed, which
 * calls pollIO to refresh the LEDs and toggles and then pollEventRates and pollEventState;
 * pollEventRates retunes three blink timers whose ticks also come back to actionPerformed. Output
 * toggles, strobe buttons and reboot are enabled only while online_ is false, and Notifier events
 * disable the controls, re-run initPanel, or drop the connection.
 */
package console;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;
import common.NotificationEvent;
import common.NotificationListener;
import common.Notifier;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

import ixsarix.Camera;
import ixsarix.Event;
import ixsarix.IOManager;
import ixsarix.SystemLogManager;
import ixsarix.TaskManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceInfo;
import ixsarix.VisionDeviceManager;
import ixsarix.WTInteger;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.TraceLevel;

public class DiagnosticsPanel
    extends JPanel
    implements ActionListener, NotificationListener
{
                                            //
                                            // Constants
                                            //

    private static final transient int MEMORY_TEST_RATE = 1000;

    private static final transient int IO_TEST_RATE = 1000;

    private static final transient int DSL_TEST_RATE = 1000;

    /**
     * Starting value of pollRate_, and so the delay in milliseconds of pollTimer_ (Swing Timer
     * delays are in milliseconds) until the user types a new rate; 1000 ms means one read of
     * inputs, outputs and events per second.
     */
    private static final transient int POLLED_INPUTS_RATE = 1000;

    /**
     * Lower bound handed to ConsoleUtils.isIntegerTextInRange in setPollRate(); it applies only to
     * the text field path, not to the public setPollRate(int), which takes any value.
     */
    private static final transient int POLL_RATE_MIN = 20;

    /**
     * Upper bound for the typed poll rate; a typed value of 20000 fails the range check in
     * setPollRate() and pollRate_ keeps its old value.
     */
    private static final transient int POLL_RATE_MAX = 10000;

    /**
     * Strobe numbers serve two roles: they name the camera strobe channel in fireStrobe, and they
     * are compared against numStrobes_, so "numStrobes_ >= STROBE_2" reads as "the device has at
     * least two strobes".
     */
    private static final transient int STROBE_1 = 1;
    private static final transient int STROBE_2 = 2;
    private static final transient int STROBE_3 = 3;

    /**
     * Duration written by fireStrobe to the one strobe being fired, passed unchanged to
     * Camera.setStrobeDuration, whose unit that API defines; the strobe's previous duration is
     * read first and put back after firing.
     */
    private static final transient int STROBE_ON_DURATION = 500;

    /**
     * Duration written to the strobes not chosen, so when fireStrobes runs only the selected
     * channel holds a nonzero duration.
     */
    private static final transient int STROBE_OFF_DURATION = 0;

    /**
     * Output bits: output n is bit n-1 of the word from readOutputs. For example a read value of
     * 0x0005 has bits 0 and 2 set, so outputs 1 and 3 are shown as on.
     */
    private static final transient int OUTPUT1_MASK = 0x0001;

    private static final transient int OUTPUT2_MASK = 0x0002;

    private static final transient int OUTPUT3_MASK = 0x0004;

    private static final transient int OUTPUT4_MASK = 0x0008;

    private static final transient int OUTPUT5_MASK = 0x0010;

    private static final transient int OUTPUT6_MASK = 0x0020;

    /**
     * Input bits tested in pollIO against readInputs; a read value of 0x000A lights the LEDs for
     * inputs 2 and 4 and darkens those for inputs 1 and 3.
     */
    private static final transient int INPUT1_MASK = 0x0001;

    private static final transient int INPUT2_MASK = 0x0002;

    private static final transient int INPUT3_MASK = 0x0004;

    private static final transient int INPUT4_MASK = 0x0008;

    /**
     * Event bits from readEvents as used by pollEventState: bit 0 drives eventLed_, bit 1
     * shiftLed_, and bit 2 triggerLed_.
     */
    private static final transient int GENERAL_EVENT_MASK = 0x0001;

    private static final transient int SHIFT_EVENT_MASK = 0x0002;

    private static final transient int TRIGGER_EVENT_MASK = 0x0004;

    /**
     * Two fixed decimals for rates shown in the panel. pollEventRates stops a blink timer when the
     * formatted rate equals "0.00", so this pattern also decides that test; for example 0.004 Hz
     * formats as "0.00" and the LED stops blinking.
     */
    private static final transient String EVENT_RATE_PATTERN = "###0.00";

    /**
     * LED images are resolved with Class.getResource, so these paths are relative to the console
     * package directory on the class path.
     */
    private static final String LED_ON = "images/lighton.gif";

    private static final String LED_OFF = "images/lightoff.gif";

                                            //
                                            // Icons
                                            //

    private transient ImageIcon ledOnImage_ =
        new ImageIcon(DiagnosticsPanel.class.getResource(LED_ON));

    /**
     * Both icons are shared by every LED on the panel. Blink and event code reads an LED's state
     * with getIcon().equals(ledOffImage_); ImageIcon inherits equals from Object, so this compares
     * identity and only works while LEDs are set from these two fields.
     */
    private transient ImageIcon ledOffImage_ =
        new ImageIcon(DiagnosticsPanel.class.getResource(LED_OFF));
                                            // Formatter.
    private transient NumberFormat numberFormatter_;
                                            // The trigger event's current freq.
    private transient int triggerTimerRate_;
                                            // The shift event's current freq.
    private transient int shiftTimerRate_;
                                            // The general event's current freq.
    private transient int genEventTimerRate_;
                                            // The device's on/offline state
    private transient boolean online_;
                                            // The polled inputs.
    private transient ArrayList polledInputList_ = new ArrayList();
                                            // The polled led's.
    private transient ArrayList polledInputLedList_ = new ArrayList();
                                            // The available output toggle
                                            // buttons.
    private transient ArrayList outputToggleList_ = new ArrayList();
                                            // The available output led's.
    private transient ArrayList outputLedList_ = new ArrayList();
                                            // The available strobe buttons.
    private transient ArrayList strobeButtonList_ = new ArrayList();
                                            // The input masks.
    private transient ArrayList inputMaskList_ = new ArrayList();
                                            // The output masks.
    private transient ArrayList outputMaskList_ = new ArrayList();
                                            // The strobe numbers.
    private transient ArrayList strobeNumList_ = new ArrayList();
                                            // The number of outputs available
                                            // on the system.
    private transient int numOutputs_;
                                            // The number of inputs available
                                            // on the system.
    private transient int numInputs_;
                                            // The number of strobes available
                                            // on the system.
    private transient int numStrobes_;
                                            //
                                            // Private members
                                            //
                                            // The main layout.
    private transient XYLayout mainLayout_ = new XYLayout();
                                            // Output section.
    private transient JPanel setOutputsSection_ = new JPanel();
                                            // Output layout
    private transient XYLayout outputsLayout_ = new XYLayout();
                                            // Inputs section.
    private transient JPanel polledIntputsSection_ = new JPanel();
                                            // Inputs layout.
    private transient XYLayout polledInputLayout_ = new XYLayout();
                                            // Buttons and Fields. ---------------
                                            // Output toggle buttons
    private transient JToggleButton output1Toggle_ = new JToggleButton();
    private transient JToggleButton output2Toggle_ = new JToggleButton();
    private transient JToggleButton output3Toggle_ = new JToggleButton();
    private transient JToggleButton output4Toggle_ = new JToggleButton();
    private transient JToggleButton output5Toggle_ = new JToggleButton();
    private transient JToggleButton output6Toggle_ = new JToggleButton();
                                            // Labels
    private transient JLabel polledInput1Label_ = new JLabel();
    private transient JLabel polledInput2Label_ = new JLabel();
    private transient JLabel polledInput3Label_ = new JLabel();
    private transient JLabel polledInput4Label_ = new JLabel();
                                            // Input led's
    private transient JLabel polledInput1Led_ = new JLabel();
    private transient JLabel polledInput2Led_ = new JLabel();
    private transient JLabel polledInput3Led_ = new JLabel();
    private transient JLabel polledInput4Led_ = new JLabel();
                                            // Event text labels.
    private transient JLabel polledTriggerLabel_ = new JLabel();
    private transient JLabel polledEvent1Label_ = new JLabel();
    private transient JLabel polledEvent2Label_ = new JLabel();
                                            // Event text areas.
    private transient JLabel polledTriggerText_ = new JLabel();
    private transient JLabel polledEvent1Text_ = new JLabel();
    private transient JLabel polledEvent2Text_ = new JLabel();
                                            // Event led's
    private transient JLabel triggerLed_ = new JLabel();
    private transient JLabel shiftLed_ = new JLabel();
    private transient JLabel eventLed_ = new JLabel();
                                            // Strobe panel
    private transient JPanel strobePanel_ = new JPanel();
                                            // Strobe buttons
    private transient JButton strobe1Button_ = new JButton();
                                            // Strobe section layout
    private transient XYLayout strobeLayout_ = new XYLayout();
    private transient JButton strobe2Button_ = new JButton();
    private transient JButton strobe3Button_ = new JButton();
                                            // Reboot Button
    private transient JButton rebootButton_ = new JButton();
                                            // Output labels
    private transient JLabel polledOutput6Led_ = new JLabel();
    private transient JLabel polledOutput5Led_ = new JLabel();
    private transient JLabel polledOutput4Led_ = new JLabel();
    private transient JLabel polledOutput3Led_ = new JLabel();
    private transient JLabel polledOutput2Led_ = new JLabel();
    private transient JLabel polledOutput1Led_ = new JLabel();
                                            // Interface polling rate.
    private int pollRate_;
                                            // Interface polling rate label.
    private transient JLabel pollRateLabel_ = new JLabel();
                                            // Interface polling rate text.
    private transient JTextField pollRateText_ = new JTextField();
                                            // Advanced Program button
    private transient JButton jAdvancedProgramsButton_ = new JButton();
                                            // Enable system log tracing
    private transient JCheckBox enableTraceCheck_ = new JCheckBox();
                                            // The I18n text.
    private transient String output1On_;
    private transient String output2On_;
    private transient String output3On_;
    private transient String output4On_;
    private transient String output5On_;
    private transient String output6On_;
    private transient String output1Off_;
    private transient String output2Off_;
    private transient String output3Off_;
    private transient String output4Off_;
    private transient String output5Off_;
    private transient String output6Off_;
    private transient String cameraAccessErr_;
    private transient String cameraAccessErrTitle_;
    private transient String okOption_;
    private transient String ioAccessErr_;
    private transient String ioAccessErrTitle_;
    private transient String rebootErr_;
    private transient String rebootErrTitle_;
    private transient String rebootPrompt_;
    private transient String rebootPromptTitle_;
    private transient String rebootCanceledMsg_;
    private transient String rebootCanceledMsgTitle_;
    private transient String rebootingMsg_;
    private transient String rebootingMsgTitle_;
    private transient String enableTraceErr_;
    private transient String enableTraceErrTitle_;
                                            // Setup Ordinal.
    private int currSetupOrdinal_;
                                            // The name of this panel.
    private transient String panelName_;
                                            // The polling timer.
    private transient Timer pollTimer_;
                                            // Event led blink timers.
    private transient Timer triggerRateTimer_;
    /**
     * The three blink timers deliver their ticks to actionPerformed, which flips one LED per tick.
     * Their delay is the event period in milliseconds computed in pollEventRates, so one full
     * on-and-off cycle of the LED spans two delays.
     */
    private transient Timer shiftRateTimer_;
    private transient Timer genEventRateTimer_;
                                            // To notify of device connection
                                            // changes.
    private transient ArrayList devConnListeners_ = new ArrayList();
                                            // The current user session.
    private transient UserSession userSession_;
                                            // The current connected device.
    private transient VisionDeviceManager connVDManager_;
                                            // The current user's access level.
    private transient int accessLevel_;
                                            // The connected device's camera.
    private transient Camera camera_;
    /**
     * Null means the panel has no I/O access: setDeviceConnection clears it when getIOManager or
     * getOutputMask fails. pollIO, setOutput, fireStrobe and initPanel test it before use, and
     * pollTimer_ is started only when it is set.
     */
    private transient IOManager ioManager_;
    /**
     * Supplies the online flag read in setDeviceConnection and the events measured by
     * pollEventRates.
     */
    private transient TaskManager taskManager_;
                                            // Whether logged on device is
                                            // emulator.
    private boolean isEmulator_;
                                            // The consoleUtils instance.
    private transient ConsoleUtils consoleUtils_;
                                            // I/O masks and output state.
    private transient int outputMask_;
    /**
     * Output word read once by initPanel to set the toggles before the first poll; pollIO and
     * setOutput read their own fresh values instead.
     */
    private transient int currentOutputs_;
    /**
     * Input and event masks fall back to zero when the device cannot report them; they are passed
     * unchanged to readInputs and readEvents.
     */
    private transient int inputMask_;
    private transient int eventMask_;
                                            // Whether the device is locked.
    private transient boolean deviceLocked_;
                                            //
    // Constructor
    //
    /**
     * Constructor.
     */
    public DiagnosticsPanel()
    {
        // Shared ConsoleUtils instance used by setPollRate() to parse and range-check the typed
        // rate.
        consoleUtils_ = ConsoleUtils.getInstance();

        // Must be set before setupPanel, because jbInit creates pollTimer_ with this delay and
        // formats it into pollRateText_.
        pollRate_ = POLLED_INPUTS_RATE;

        // Blink rates start at zero; jbInit creates the blink timers with these delays, and the
        // timers are started only when pollEventRates measures a nonzero rate.
        triggerTimerRate_ = 0;

        shiftTimerRate_ = 0;

        genEventTimerRate_ = 0;

        setupPanel();
    }
    
    //
    // Private Methods
    //
    
    private void setupPanel()
    {
        // Create number formatter for event rates.
        numberFormatter_ = NumberFormat.getNumberInstance(Localizer.getLocale());
        // The formatter has to exist before jbInit, which formats the zero event rates and the
        // poll rate. The two-decimal pattern is applied only when the locale's instance is a
        // DecimalFormat; otherwise that format's own defaults stay in effect.
        if(numberFormatter_ instanceof DecimalFormat)
        {
            ((DecimalFormat)numberFormatter_).applyPattern(EVENT_RATE_PATTERN);
        }
        // Build graphical components.
        jbInit();
    }
    /**
     * Sets up the panel for initial use or display.
     */
    public void initPanel()
    {
        // Public entry registers the panel with Notifier; reenableControls calls initPanel(false)
        // so that a re-enable does not add the same listener a second time.
        initPanel(true);
    }
    /**
     * Do final processing.
     *
     * @param registerListener if true, register as a listener with the console
     */
    private void initPanel(boolean registerListener)
    {
        if(registerListener)
        {
            // Adds this panel to Notifier so notification() receives the disable, re-enable and
            // disconnect events; exitPanel removes it again.
            Notifier.get().addListener(this);
        }

        // Refreshes the field in case pollRate_ was changed through setPollRate(int), which does
        // not touch the text.
        pollRateText_.setText(numberFormatter_.format(pollRate_));
        
        // The three layout methods read numInputs_, numOutputs_, numStrobes_, connVDManager_ and
        // online_, which setDeviceConnection fills, so setDeviceConnection has to run before
        // initPanel for the layout to match the device.
        updatePolledInputUIState();

        updateOutputUIState();

        updateStrobeUIState();

        // Without an I/O manager the outputs are not read and pollTimer_ is not started, so the
        // LEDs keep their previous icons.
        if(ioManager_ != null)
        {
            ErrorTypeHolder errHolder = new ErrorTypeHolder();
            // A failed read leaves the toggles and LEDs as they were; the timer below is still
            // started, so the next pollIO retries the read.
            currentOutputs_ = ioManager_.readOutputs(outputMask_, errHolder);
            if(errHolder.value.equals(ErrorType.kOk))
            {
                // Each output bit selects its toggle. For example currentOutputs_ = 0x0021 sets
                // toggles 1 and 6 pushed in with their "turn off" text and lit LEDs, while outputs
                // 2 to 5 show "turn on" with dark LEDs.
                setOutputState((currentOutputs_ & OUTPUT1_MASK) != 0,
                        output1Toggle_, 
                        polledOutput1Led_,
                        output1On_,
                        output1Off_);
                
                setOutputState((currentOutputs_ & OUTPUT2_MASK) != 0,
                        output2Toggle_, 
                        polledOutput2Led_,
                        output2On_,
                        output2Off_);

                setOutputState((currentOutputs_ & OUTPUT3_MASK) != 0,
                        output3Toggle_, 
                        polledOutput3Led_,
                        output3On_,
                        output3Off_);

                setOutputState((currentOutputs_ & OUTPUT4_MASK) != 0,
                        output4Toggle_, 
                        polledOutput4Led_,
                        output4On_,
                        output4Off_);

                setOutputState((currentOutputs_ & OUTPUT5_MASK) != 0,
                        output5Toggle_, 
                        polledOutput5Led_,
                        output5On_,
                        output5Off_);

                setOutputState((currentOutputs_ & OUTPUT6_MASK) != 0,
                        output6Toggle_, 
                        polledOutput6Led_,
                        output6On_,
                        output6Off_);

            }

            // This is where polling starts; exitPanel and a dropped connection stop it.
            pollTimer_.start();
        }

        if(connVDManager_ != null)
        {
            pollRateLabel_.setEnabled(true);
            pollRateText_.setEnabled(true);
            // Reboot is offered only for a real device that is offline; updateUISecurityStates
            // below may disable it again.
            rebootButton_.setEnabled(!isEmulator_ && !online_);

            ErrorTypeHolder errType = new ErrorTypeHolder();
            // A failure to read the security flag is treated as security disabled, so the controls
            // then follow only the lock and online state.
            boolean securityEnabled = connVDManager_.isSecurityEnabled(errType);
            if (errType.value != ErrorType.kOk)
            {
                securityEnabled = false;
            }
            updateUISecurityStates(securityEnabled);
            
            // Cleared first so that any failure reading the system log manager or its trace level
            // leaves the box unchecked; only kTraceFull checks it.
            enableTraceCheck_.setSelected(false);

            SystemLogManager slmgr = connVDManager_.getSystemLogManager(errType);
            if(errType.value == ErrorType.kOk)
            {
                TraceLevel level = slmgr.getTraceLevel(errType);
                if(errType.value == ErrorType.kOk)
                {
                    if(level == TraceLevel.kTraceFull)
                    {
                        enableTraceCheck_.setSelected(true);
                    }
                }
            }
        }
        else
        {
            // With no device the rate entry and reboot are disabled; updateUISecurityStates(false)
            // then changes nothing further unless deviceLocked_ is set, since its re-enable branch
            // needs a connected manager.
            pollRateLabel_.setEnabled(false);
            pollRateText_.setEnabled(false);
            rebootButton_.setEnabled(false);
            updateUISecurityStates(false);
        }
    }
    /**
     * Called when the panel is no longer visible. Tells this panel to unhook
     * any application-level listeners or resources so the panel can be freed.
     */
    public void exitPanel()
    {
                                            // Stop tests.
        stopTests();
                                            // Remove as notification listener.
        Notifier.get().removeListener(this);
    }
    /**
     * Returns the ordinal position of the setup panel in the User Console.
     *
     * @return the position of the setup panel in the User Console
     */
    public int getSetupOrdinal()
    {
        // Ordinal and name are plain stored values; panelName_ is handed to ConsoleUtils when the
        // typed poll rate is parsed and checked.
        return currSetupOrdinal_;
    }
    /**
     * Sets the ordinal position of the setup panel in the User Console.
     *
     * @param ord the position of the setup panel in the User Console
     */
    public void setSetupOrdinal(int ord)
    {
        currSetupOrdinal_ = ord;
    }
    /**
     * Set this panel's name.
     *
     * @param name The new name of this panel
     */
    public void setPanelName(String name)
    {
        panelName_ = name;
    }
    /**
     * Set the device's on/offline state.
     *
     * @param online the new on/offline state of the displayed device
     */
    public void setOnlineState(boolean online)
    {
        // Called when the device's run state changes; online_ gates the blink LEDs and the enabled
        // state of the output toggles, strobes and reboot.
        online_ = online;
        
        // Same rule as initPanel: reboot only for a non-emulator device that is offline.
        rebootButton_.setEnabled(!isEmulator_ && !online_);

        // Rebuilding the layouts re-applies setEnabled(!online_) to the visible output toggles and
        // strobe buttons, so going online greys them out and going offline enables them.
        updateOutputUIState();
        
        updateStrobeUIState();
                                            // Turn off event led's
        triggerLed_.setIcon(ledOffImage_);
        // Event LEDs are cleared on every state change; pollEventRates or pollEventState lights
        // them again on later polls.
        shiftLed_.setIcon(ledOffImage_);
        eventLed_.setIcon(ledOffImage_);
                                            // Turn off event hz values
        triggerTimerRate_ = 0;
        // These writes bypass the setters, so the timers keep their delays; actionPerformed
        // requires a positive rate before toggling, so a blink timer still running stops changing
        // its LED until pollEventRates sets a new rate.
        shiftTimerRate_ = 0;
        genEventTimerRate_ = 0;
                                            // The device has gone offline?
        if (!online)
        {
            // Going offline shows 0.00 and greys out the rate readouts; going online leaves them
            // disabled until pollEventRates finds tasks registered for an event.
            polledTriggerText_.setText(numberFormatter_.format(0.0));
            polledEvent1Text_.setText(numberFormatter_.format(0.0));
            polledEvent2Text_.setText(numberFormatter_.format(0.0));
                                            // Turn off event indicators.
            polledTriggerLabel_.setEnabled(false);
            polledTriggerText_.setEnabled(false);
            polledEvent1Label_.setEnabled(false);
            polledEvent1Text_.setEnabled(false);
            polledEvent2Label_.setEnabled(false);
            polledEvent2Text_.setEnabled(false);
        }
    }
    /**
     * Add a DeviceConnectionListener.
     *
     * @param listener The listener to add
     */
    public void addDeviceConnectionListener(DeviceConnectionListener listener)
    {
        devConnListeners_.add(listener);
    }
    /**
     * Remove a DeviceConnectionListener.
     *
     * @param listener The listener to remove
     */
    public void removeDeviceConnectionListener(DeviceConnectionListener listener)
    {
        devConnListeners_.remove(listener);
    }
    /**
     * Set the current user session and access level.
     *
     * @param userSession The current user session.
     * @param accessLevel The current user's access level.
     */
    public void setDeviceConnection(UserSession userSession, int accessLevel)
    {
        // Replaces the connection state: a null session clears the manager, and the camera and I/O
        // manager are reset before being fetched again so a failed fetch cannot leave the previous
        // device's objects in use.
        userSession_ = userSession;

        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        if(userSession_ != null)
        {
            connVDManager_ = userSession.getVisionDeviceManager(errHolder);
        }
        else
        {
            connVDManager_ = null;
        }
        accessLevel_ = accessLevel;
                                            // Reset device connection
        ioManager_ = null;
        camera_ = null;

        // Decided from the model number before anything else is fetched; a null manager yields
        // false.
        isEmulator_ = isEmulator(connVDManager_);
        
        if(connVDManager_ != null)
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // A failed camera fetch leaves camera_ null, which makes fireStrobe show the camera
            // error instead of firing.
            camera_ = connVDManager_.getCamera(eh);
            if(!eh.value.equals(ErrorType.kOk))
            {
                camera_ = null;
            }

            ioManager_ = connVDManager_.getIOManager(eh);
            if(eh.value.equals(ErrorType.kOk))
            {
                // Counts fall back to zero on a failed read. With a connected device a zero count
                // hides every control of that kind in the layout methods, since their loops show
                // index i only when i is below the count.
                WTInteger numOutputs = ioManager_.getOutputsAvailable(eh);
                if(!eh.value.equals(ErrorType.kOk))
                {
                    numOutputs_ = 0;
                }
                else
                {
                    numOutputs_ = numOutputs.getVal();
                }

                WTInteger numInputs = ioManager_.getInputsAvailable(eh);
                if(!eh.value.equals(ErrorType.kOk))
                {
                    numInputs_ = 0;
                }
                else
                {
                    numInputs_ = numInputs.getVal();
                }

                WTInteger numStrobes = ioManager_.getStrobesAvailable(eh);
                if(!eh.value.equals(ErrorType.kOk))
                {
                    numStrobes_ = 0;
                }
                else
                {
                    numStrobes_ = numStrobes.getVal();
                }

                                            // Get the I/O masks.
                outputMask_ = ioManager_.getOutputMask(eh);
                if(!eh.value.equals(ErrorType.kOk))
                {
                    ioManager_ = null;
                }
                else
                {
                    // Input and event masks are optional; a failed read leaves the manager in
                    // place with a zero mask.
                    inputMask_ = ioManager_.getInputMask(eh);
                    if(!eh.value.equals(ErrorType.kOk))
                    {
                        inputMask_ = 0x00;
                    }

                    eventMask_ = ioManager_.getEventMask(eh);
                    if(!eh.value.equals(ErrorType.kOk))
                    {
                        eventMask_ = 0x00;
                    }
                }
            }
            else
            {
                ioManager_ = null;
            }

            // A missing task manager only prevents the online flag from being refreshed here;
            // online_ then keeps its last value.
            taskManager_ = connVDManager_.getTaskManager(eh);
            if(!eh.value.equals(ErrorType.kOk))
            {
                taskManager_ = null;
            }

            if(taskManager_!=null)
            {
                online_ = taskManager_.isOnline(eh);
            }
        }
        else
        {
            // Disconnecting stops the poll and all three blink timers; the controls are not
            // rebuilt here, that happens the next time initPanel runs.
            pollTimer_.stop();

            triggerRateTimer_.stop();

            shiftRateTimer_.stop();
                                                        
            genEventRateTimer_.stop();
        }
    }
    /**
     * Sets the lock status of the device.
     *
     * @param locked the new lock status of the device
     */
    public void setDeviceLocked(boolean locked)
    {
        // Stores the lock and re-applies the security rules at once, using the same fallback as
        // initPanel when the security flag cannot be read.
        deviceLocked_ = locked;
        if(connVDManager_ != null)
        {
            ErrorTypeHolder errType = new ErrorTypeHolder();
            boolean securityEnabled =
                connVDManager_.isSecurityEnabled(errType);
            if(errType.value != ErrorType.kOk)
            {
                securityEnabled = false;
            }
                                            // Update UI components for security.
            updateUISecurityStates(securityEnabled);
        }
        else
        {
                                            // Update UI components for security.
            updateUISecurityStates(false);
        }
    }
    /**
     * Set the polling timer rate for updating the UI.
     *
     * @param rate The new polling rate.
     */
    public void setPollRate(int rate)
    {
        // Takes any value with no range check; Timer.setDelay throws IllegalArgumentException for
        // a negative delay. A running timer is restarted so the new delay applies at once, and the
        // text field and the initial delay are left unchanged.
        pollRate_ = rate;
        if(pollTimer_ != null)
        {
            if(pollTimer_.isRunning())
            {
                pollTimer_.stop();
                pollTimer_.setDelay(pollRate_);
                pollTimer_.start();
            }
            else
            {
                pollTimer_.setDelay(pollRate_);
            }
        }
    }
    /**
     * Set the trigger rate.
     *
     * @param rate The new trigger rate.
     */
    public void setTriggerTimerRate(int rate)
    {
        // The rate here is the blink delay in milliseconds computed by pollEventRates, not a
        // frequency. Both the delay and the initial delay are set, so after a restart the first
        // toggle waits a full period; a running timer is stopped and started so the change takes
        // effect immediately.
        triggerTimerRate_ = rate;
        if(triggerRateTimer_ != null)
        {
            if(triggerRateTimer_.isRunning())
            {
                triggerRateTimer_.stop();
                triggerRateTimer_.setDelay(triggerTimerRate_);
                triggerRateTimer_.setInitialDelay(triggerTimerRate_);
                triggerRateTimer_.start();
            }
            else
            {
                triggerRateTimer_.setDelay(triggerTimerRate_);
                triggerRateTimer_.setInitialDelay(triggerTimerRate_);
            }
        }
    }
    /**
     * Set the shift rate.
     *
     * @param rate The new shift rate.
     */
    public void setShiftTimerRate(int rate)
    {
        // Same handling as setTriggerTimerRate, applied to the shift LED's timer.
        shiftTimerRate_ = rate;
        if(shiftRateTimer_ != null)
        {
            if(shiftRateTimer_.isRunning())
            {
                shiftRateTimer_.stop();
                shiftRateTimer_.setDelay(shiftTimerRate_);
                shiftRateTimer_.setInitialDelay(shiftTimerRate_);
                shiftRateTimer_.start();
            }
            else
            {
                shiftRateTimer_.setDelay(shiftTimerRate_);
                shiftRateTimer_.setInitialDelay(shiftTimerRate_);
            }
        }
    }
    /**
     * Set the general event rate.
     *
     * @param rate The new general event rate.
     */
    public void setGeneralEventTimerRate(int rate)
    {
        // Same handling as setTriggerTimerRate, applied to the general event LED's timer.
        genEventTimerRate_ = rate;
        if(genEventRateTimer_ != null)
        {
            if(genEventRateTimer_.isRunning())
            {
                genEventRateTimer_.stop();
                genEventRateTimer_.setDelay(genEventTimerRate_);
                genEventRateTimer_.setInitialDelay(genEventTimerRate_);
                genEventRateTimer_.start();
            }
            else
            {
                genEventRateTimer_.setDelay(genEventTimerRate_);
                genEventRateTimer_.setInitialDelay(genEventTimerRate_);
            }
        }
    }
    /**
     * Get the current timer rate.
     *
     * @return The timer rate currently in use
     */
    public int getPollRate()
    {
        return pollRate_;
    }
    /**
     * Handles the polling and event led timers.
     *
     * @param e the Action which caused this call and whose source is one of
     * our timers
     */
    public void actionPerformed(ActionEvent e)
    {
        // Single listener for all four timers, dispatched by source; javax.swing.Timer does not
        // override equals, so these tests compare identity, and an event matches at most one
        // branch.
        if (e.getSource().equals(pollTimer_))
        {
            pollIO();
        }
        if(e.getSource().equals(triggerRateTimer_))
        {
            // Blinking needs the device online and a positive rate; otherwise the LED is left as
            // is, and pollEventState drives the event LEDs from the event bits while offline. The
            // current icon decides the next one, so each tick flips on to off or off to on.
            if(online_ && triggerTimerRate_ > 0)
            {
                if(triggerLed_.getIcon().equals(ledOffImage_))
                {
                    triggerLed_.setIcon(ledOnImage_);
                }
                else
                {
                    triggerLed_.setIcon(ledOffImage_);
                }
            }
        }
        if(e.getSource().equals(shiftRateTimer_))
        {
            if(online_ && shiftTimerRate_ > 0)
            {
                if(shiftLed_.getIcon().equals(ledOffImage_))
                {
                    shiftLed_.setIcon(ledOnImage_);
                }
                else
                {
                    shiftLed_.setIcon(ledOffImage_);
                }
            }
        }
        if(e.getSource().equals(genEventRateTimer_))
        {
            if(online_ && genEventTimerRate_ > 0)
            {
                if(eventLed_.getIcon().equals(ledOffImage_))
                {
                    eventLed_.setIcon(ledOnImage_);
                }
                else
                {
                    eventLed_.setIcon(ledOffImage_);
                }
            }
        }
    }
    /**
     * Carries out one-time initialization of the panel's components.
     */
    private void jbInit()
    {
        // Builds every component once, from the constructor. Sizes and positions are absolute
        // pixel values for XYLayout in an 889 by 516 area, and the layout methods later re-add the
        // I/O controls at these same coordinates.
        setLayout(mainLayout_);
        mainLayout_.setWidth(889);
        mainLayout_.setHeight(516);
                                            // Get the command string.
        String setOutputsSection = Localizer.getString("Outputs");
        String strobePanel = Localizer.getString("Strobes");
        String polledIntputsSection = Localizer.getString("Inputs");
        String strobe1Button = Localizer.getString("Fire_Strobe_1");
        String strobe2Button = Localizer.getString("Fire_Strobe_2");
        String strobe3Button = Localizer.getString("Fire_Strobe_3");
        String polledInput1Label = Localizer.getString("Input_1");
        String polledInput2Label = Localizer.getString("Input_2");
        String polledInput3Label = Localizer.getString("Input_3");
        String polledInput4Label = Localizer.getString("Input_4");
        String polledTriggerLabel = 
               Localizer.getString("Trigger_Rate") + ":";
        String polledEvent1Label = 
               Localizer.getString("Shift_Rate") + ":";
        String polledEvent2Label = 
               Localizer.getString("Event_Rate") + ":";
        String rebootDevice = 
               Localizer.getString("Reboot_Button_Label");
        String pollRateLabel = 
               Localizer.getString("I/O_Polling_Rate_Label") +
               ":";
        String advancedProgramsButtonText =
               Localizer.getString("Advanced_Programs_Button_Label");
        String enableTraceCheck =
               Localizer.getString("System_Log_Trace_Checkbox_Label");
                                            // Get error msgs. and titles.
        cameraAccessErr_ =
            Localizer.getString("Camera_Access_Error_Message");
        // Error and prompt texts are fetched once and reused by the dialogs in setOutput,
        // fireStrobe, rebootButton__actionPerformed and enableTraceCheck_actionPerformed.
        cameraAccessErrTitle_ =
            Localizer.getString("Error_Title");
        ioAccessErr_ =
            Localizer.getString("I/O_Access_Error_Message");
        ioAccessErrTitle_ =
            Localizer.getString("Error_Title");
        okOption_ =
            Localizer.getString("OK");
        rebootErr_ =
            Localizer.getString("Reboot_Error_Message");
        rebootErrTitle_ =
            Localizer.getString("Error_Title");
        rebootPrompt_ =
            Localizer.getString("Reboot_Question_Message");
        rebootPromptTitle_ =
            Localizer.getString("Warning_Title");
        rebootCanceledMsg_ =
            Localizer.getString("Reboot_Canceled_Message");
        rebootCanceledMsgTitle_ =
            Localizer.getString("Note_Title");
        rebootingMsg_ =
            Localizer.getString("Rebooting_Message");
        rebootingMsgTitle_ =
            Localizer.getString("Note_Title");
        enableTraceErr_ = 
            Localizer.getString("System_Log_Trace_Error_Message");
        enableTraceErrTitle_ = 
            Localizer.getString("Error_Title");

                                            // Get the output toggle button 
                                            // command strings.
        output1On_ = Localizer.getString("Turn_On_Output_1");
        output2On_ = Localizer.getString("Turn_On_Output_2");
        output3On_ = Localizer.getString("Turn_On_Output_3");
        output4On_ = Localizer.getString("Turn_On_Output_4");
        output5On_ = Localizer.getString("Turn_On_Output_5");
        output6On_ = Localizer.getString("Turn_On_Output_6");
        
        // A toggle shows its "turn on" text while the output is off and its "turn off" text while
        // it is on; setOutputState swaps between the two.
        output1Off_ = Localizer.getString("Turn_Off_Output_1");
        output2Off_ = Localizer.getString("Turn_Off_Output_2");
        output3Off_ = Localizer.getString("Turn_Off_Output_3");
        output4Off_ = Localizer.getString("Turn_Off_Output_4");
        output5Off_ = Localizer.getString("Turn_Off_Output_5");
        output6Off_ = Localizer.getString("Turn_Off_Output_6");
                                            // Build output panel.
        setOutputsSection_.setLayout(outputsLayout_);
        // Both I/O sections use an etched titled border drawn with white and grey.
        setOutputsSection_.setBorder(new TitledBorder(
            BorderFactory.createEtchedBorder(
                Color.white, new Color(134, 134, 134)), setOutputsSection));
                                            // Build polled input panel.
        polledIntputsSection_.setLayout(polledInputLayout_);
        polledIntputsSection_.setBorder(new TitledBorder(
            BorderFactory.createEtchedBorder(
                Color.white, new Color(134, 134, 134)), polledIntputsSection));
                                            // Output toggle buttons.
        output1Toggle_.setText(output1On_);
        output1Toggle_.setMargin(new Insets(5, 5, 5, 5));
        // Each toggle forwards to its own handler, which passes that toggle, its LED, its bit mask
        // and its two labels to setOutput.
        output1Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output1Toggle__actionPerformed(e);
                }
            }
        );
        output2Toggle_.setText(output2On_);
        output2Toggle_.setMargin(new Insets(5, 5, 5, 5));
        output2Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output2Toggle__actionPerformed(e);
                }
            }
        );
        output3Toggle_.setText(output3On_);
        output3Toggle_.setMargin(new Insets(5, 5, 5, 5));
        output3Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output3Toggle__actionPerformed(e);
                }
            }
        );
        output4Toggle_.setText(output4On_);
        output4Toggle_.setMargin(new Insets(5, 5, 5, 5));
        output4Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output4Toggle__actionPerformed(e);
                }
            }
        );
        output5Toggle_.setText(output5On_);
        output5Toggle_.setMargin(new Insets(5, 5, 5, 5));
        output5Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output5Toggle__actionPerformed(e);
                }
            }
        );
        output6Toggle_.setText(output6On_);
        output6Toggle_.setMargin(new Insets(5, 5, 5, 5));
        output6Toggle_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    output6Toggle__actionPerformed(e);
                }
            }
        );
                                            // Input 1-4 labels.
        polledInput1Label_.setText(polledInput1Label);
        polledInput2Label_.setText(polledInput2Label);
        polledInput3Label_.setText(polledInput3Label);
        polledInput4Label_.setText(polledInput4Label);
                                            // Trigger text label.
        polledTriggerLabel_.setText(polledTriggerLabel);
                                            // Shift text label.
        polledEvent1Label_.setText(polledEvent1Label);
                                            // General event text label.
        polledEvent2Label_.setText(polledEvent2Label);
                                            // Text field panel attributes.
        polledTriggerText_.setForeground(Color.blue);
        polledTriggerText_.setHorizontalAlignment(SwingConstants.RIGHT);
        polledTriggerText_.setText(numberFormatter_.format(0.0));
                                            // Text field panel attributes.
        polledEvent1Text_.setForeground(Color.blue);
        polledEvent1Text_.setHorizontalAlignment(SwingConstants.RIGHT);
        polledEvent1Text_.setText(numberFormatter_.format(0.0));
                                            // Text field panel attributes.
        polledEvent2Text_.setForeground(Color.blue);
        polledEvent2Text_.setHorizontalAlignment(SwingConstants.RIGHT);
        polledEvent2Text_.setText(numberFormatter_.format(0.0));
                                            // Setup the strobe panel.
        strobePanel_.setBorder(new TitledBorder(
            BorderFactory.createEtchedBorder(
                Color.white, new Color(148, 145, 140)), strobePanel));
        strobePanel_.setLayout(strobeLayout_);
                                            // Strobe 1 buttons
        strobe1Button_.setText(strobe1Button);
        // Each strobe button calls fireStrobe with its own strobe number.
        strobe1Button_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    strobe1Button__actionPerformed(e);
                }
            }
        );
                                            // Strobe 2 buttons
        strobe2Button_.setText(strobe2Button);
        strobe2Button_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    strobe2Button__actionPerformed(e);
                }
            }
        );
                                            // Strobe 3 buttons
        strobe3Button_.setText(strobe3Button);
        strobe3Button_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    strobe3Button__actionPerformed(e);
                }
            }
        );
                                            // Reboot button
        rebootButton_.setText(rebootDevice);
        rebootButton_.setMargin(new Insets(5, 5, 5, 5));
        // The reboot button first asks for confirmation in rebootButton__actionPerformed.
        rebootButton_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    rebootButton__actionPerformed(e);
                }
            }
        );
                                            // Output 6 led.
        polledOutput6Led_.setIcon(ledOffImage_);
                                            // Output 5 led.
        polledOutput5Led_.setIcon(ledOffImage_);
                                            // Output 4 led.
        polledOutput4Led_.setIcon(ledOffImage_);
                                            // Output 3 led.
        polledOutput3Led_.setIcon(ledOffImage_);
                                            // Output 2 led.
        polledOutput2Led_.setIcon(ledOffImage_);
                                            // Output 1 led.
        polledOutput1Led_.setIcon(ledOffImage_);
                                            // Polling rate label.
        pollRateLabel_.setText(pollRateLabel);
                                            // Polling rate text.
        pollRateText_.setText(numberFormatter_.format(pollRate_));
        pollRateText_.setHorizontalAlignment(SwingConstants.RIGHT);
        // The typed rate is applied both on focus loss and on Enter, so pressing Enter and then
        // leaving the field validates the same text twice; the second pass finds the same value
        // and changes nothing visible.
        pollRateText_.addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    setPollRate();
                }
            }
        );
        pollRateText_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    setPollRate();
                }
            }
        );
                                            // Advanced Programs button.
        jAdvancedProgramsButton_.setText(advancedProgramsButtonText);
        jAdvancedProgramsButton_.setMargin(new Insets(5, 5, 5, 5));
        jAdvancedProgramsButton_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jAdvancedProgramsButton_actionPerformed(e);
                }
            }
        );
                                            // System log trace checkbox.
        enableTraceCheck_.setText(enableTraceCheck);
        enableTraceCheck_.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    enableTraceCheck_actionPerformed(e);
                }
            }
        );
                                            // Set sizes for the controls.
        setOutputsSection_.
            add(output6Toggle_, new XYConstraints(30, 5, 92, 25));
        // Default six-output layout: outputs 6, 5 and 4 fill the left column top to bottom,
        // outputs 3, 2 and 1 the right column, with each LED placed just left of its toggle (x 4
        // and x 149). updateOutputUIState repeats these positions for six outputs.
        setOutputsSection_.
            add(output5Toggle_, new XYConstraints(30, 45, 92, 25));
        setOutputsSection_.
            add(output4Toggle_, new XYConstraints(30, 85, 92, 25));
        setOutputsSection_.
            add(output3Toggle_, new XYConstraints(175, 5, 92, 25));
        setOutputsSection_.
            add(output2Toggle_, new XYConstraints(175, 45, 92, 25));
        setOutputsSection_.
            add(output1Toggle_, new XYConstraints(175, 85, 92, 25));
        setOutputsSection_.
            add(polledOutput6Led_, new XYConstraints(4, 5, 20, 25));
        setOutputsSection_.
            add(polledOutput5Led_, new XYConstraints(4, 45, 20, 25));
        setOutputsSection_.
            add(polledOutput4Led_, new XYConstraints(4, 85, 20, 25));
        setOutputsSection_.
            add(polledOutput3Led_, new XYConstraints(149, 5, 20, 25));
        setOutputsSection_.
            add(polledOutput2Led_, new XYConstraints(149, 45, 20, 25));
        setOutputsSection_.
            add(polledOutput1Led_, new XYConstraints(149, 85, 20, 25));
        // Inputs are stacked bottom-up, input 4 at the top (y 6) and input 1 at the bottom (y 74);
        // the event LEDs, labels and readouts sit in a second column to the right.
        polledIntputsSection_.
            add(polledInput1Led_, new XYConstraints(4, 74, 20, 20));
        polledIntputsSection_.
            add(polledInput2Led_, new XYConstraints(4, 51, 20, 20));
        polledIntputsSection_.
            add(polledInput3Led_, new XYConstraints(4, 28, 20, 20));
        polledIntputsSection_.
            add(polledInput4Led_, new XYConstraints(4, 6, 20, 20));
        polledIntputsSection_.
            add(polledInput1Label_, new XYConstraints(30, 74, 47, 20));
        polledIntputsSection_.
            add(polledInput2Label_, new XYConstraints(30, 51, 47, 20));
        polledIntputsSection_.
            add(polledInput3Label_, new XYConstraints(30, 28, 47, 20));
        polledIntputsSection_.
            add(polledInput4Label_, new XYConstraints(30, 6, 47, 20));
        polledIntputsSection_.
            add(polledEvent1Label_, new XYConstraints(136, 28, 135, 20));
        polledIntputsSection_.
            add(polledEvent1Text_, new XYConstraints(270, 28, 51, 20));
        polledIntputsSection_.
            add(polledEvent2Label_, new XYConstraints(136, 51, 135, 20));
        polledIntputsSection_.
            add(polledEvent2Text_, new XYConstraints(270, 52, 51, 20));
        polledIntputsSection_.
            add(polledTriggerLabel_, new XYConstraints(136, 6, 135, 20));
        polledIntputsSection_.
            add(polledTriggerText_, new XYConstraints(270, 6, 51, 20));
        polledIntputsSection_.
            add(triggerLed_, new XYConstraints(110, 6, 20, 20));
        polledIntputsSection_.
            add(shiftLed_, new XYConstraints(110, 28, 20, 20));
        polledIntputsSection_.
            add(eventLed_, new XYConstraints(110, 51, 20, 20));
        // Main panel positions: inputs at the left, outputs in the middle, strobes at the right,
        // with the poll rate, trace box and the two buttons below.
        add(enableTraceCheck_, new XYConstraints(25, 226, 462, 24));
        add(jAdvancedProgramsButton_, new XYConstraints(23, 310, 115, 27));
        add(pollRateLabel_, new XYConstraints(25, 188, 214, 22));
        add(pollRateText_, new XYConstraints(220, 188, 75, 22));
        add(rebootButton_, new XYConstraints(23, 272, 115, 27));
        add(setOutputsSection_, new XYConstraints(387, 31, 305, 145));
        strobePanel_.
            add(strobe3Button_, new XYConstraints(30, 3, 90, 25));
        strobePanel_.
            add(strobe2Button_, new XYConstraints(30, 45, 90, 25));
        strobePanel_.
            add(strobe1Button_, new XYConstraints(30, 85, 90, 25));
        add(strobePanel_, new XYConstraints(715, 31, 164, 145));
        add(polledIntputsSection_, new XYConstraints(23, 31, 340, 145));
                                            // Set default event leds.
        triggerLed_.setIcon(ledOffImage_);
        // Every LED gets an icon here before any timer can fire; the blink and event code calls
        // getIcon().equals and would fail on a null icon.
        shiftLed_.setIcon(ledOffImage_);
        eventLed_.setIcon(ledOffImage_);
        polledInput1Led_.setIcon(ledOffImage_);
        polledInput2Led_.setIcon(ledOffImage_);
        polledInput3Led_.setIcon(ledOffImage_);
        polledInput4Led_.setIcon(ledOffImage_);
                                            // Set event text fields to off.
        polledTriggerLabel_.setEnabled(false);
        // Rate readouts start greyed out until pollEventRates finds tasks registered for their
        // events.
        polledTriggerText_.setEnabled(false);
        polledEvent1Label_.setEnabled(false);
        polledEvent1Text_.setEnabled(false);
        polledEvent2Label_.setEnabled(false);
        polledEvent2Text_.setEnabled(false);
                                            // Create main polling timer.
        pollTimer_ = new Timer(pollRate_, this);
                                            // Create event timers
        triggerRateTimer_ = new Timer(triggerTimerRate_, this);
        // All timers report to this panel's actionPerformed; the blink timers start with a zero
        // delay but are not started here.
        shiftRateTimer_ = new Timer(shiftTimerRate_, this);
        genEventRateTimer_ = new Timer(genEventTimerRate_, this);
                                            // Create lists of UI pieces.
        polledInputList_.add(polledInput1Label_);
        // The lists are index-aligned with the input number: entry i of polledInputList_ and
        // polledInputLedList_ belongs to input i+1, which the layout loops use to show the first
        // numInputs_ inputs.
        polledInputList_.add(polledInput2Label_);
        polledInputList_.add(polledInput3Label_);
        polledInputList_.add(polledInput4Label_);

        polledInputLedList_.add(polledInput1Led_);
        polledInputLedList_.add(polledInput2Led_);
        polledInputLedList_.add(polledInput3Led_);
        polledInputLedList_.add(polledInput4Led_);

        // Likewise entry i of outputToggleList_ and outputLedList_ belongs to output i+1, and
        // entry i of strobeButtonList_ to strobe i+1.
        outputToggleList_.add(output1Toggle_);
        outputToggleList_.add(output2Toggle_);
        outputToggleList_.add(output3Toggle_);
        outputToggleList_.add(output4Toggle_);
        outputToggleList_.add(output5Toggle_);
        outputToggleList_.add(output6Toggle_);

        outputLedList_.add(polledOutput1Led_);
        outputLedList_.add(polledOutput2Led_);
        outputLedList_.add(polledOutput3Led_);
        outputLedList_.add(polledOutput4Led_);
        outputLedList_.add(polledOutput5Led_);
        outputLedList_.add(polledOutput6Led_);

        strobeButtonList_.add(strobe1Button_);
        strobeButtonList_.add(strobe2Button_);
        strobeButtonList_.add(strobe3Button_);

        // Mask and strobe-number lists follow the same index order as the component lists above.
        inputMaskList_.add(new Integer(INPUT1_MASK));
        inputMaskList_.add(new Integer(INPUT2_MASK));
        inputMaskList_.add(new Integer(INPUT3_MASK));
        inputMaskList_.add(new Integer(INPUT4_MASK));

        outputMaskList_.add(new Integer(OUTPUT1_MASK));
        outputMaskList_.add(new Integer(OUTPUT2_MASK));
        outputMaskList_.add(new Integer(OUTPUT3_MASK));
        outputMaskList_.add(new Integer(OUTPUT4_MASK));
        outputMaskList_.add(new Integer(OUTPUT5_MASK));
        outputMaskList_.add(new Integer(OUTPUT6_MASK));

        strobeNumList_.add(new Integer(STROBE_1));
        strobeNumList_.add(new Integer(STROBE_2));
        strobeNumList_.add(new Integer(STROBE_3));
    }
    
    /**
     * Stops control button tests.
     */
    private void stopTests()
    {
        // Stops only the poll timer; the blink timers are stopped by a disconnect or by
        // pollEventRates.
        pollTimer_.stop();
    }
    /**
     * Called when the "Toggle Output 1" button is pushed. This turns on output
     * 1.
     *
     * @param e the event causing this callback to invoke
     */
    private void output1Toggle__actionPerformed(ActionEvent e)
    {
        // The toggle's selected state has already changed when this runs, so setOutput reads the
        // requested state from it.
        setOutput(output1Toggle_,polledOutput1Led_, OUTPUT1_MASK, output1On_, output1Off_);
    }
    /**
     * Called when the "Toggle Output 2" button is pushed. This turns on output
     * 2.
     *
     * @param e the event causing this callback to invoke
     */
    private void output2Toggle__actionPerformed(ActionEvent e)
    {
        setOutput(output2Toggle_,polledOutput2Led_, OUTPUT2_MASK, output2On_, output2Off_);
    }
    /**
     * Called when the "Toggle Output 3" button is pushed. This turns on output
     * 3.
     *
     * @param e the event causing this callback to invoke
     */
    private void output3Toggle__actionPerformed(ActionEvent e)
    {
        setOutput(output3Toggle_,polledOutput3Led_, OUTPUT3_MASK, output3On_, output3Off_);
    }
    /**
     * Called when the "Toggle Output 4" button is pushed. This turns on output
     * 4.
     *
     * @param e the event causing this callback to invoke
     */
    private void output4Toggle__actionPerformed(ActionEvent e)
    {
        setOutput(output4Toggle_,polledOutput4Led_, OUTPUT4_MASK, output4On_, output4Off_);
    }
    /**
     * Called when the "Toggle Output 5" button is pushed. This turns on output
     * 5.
     *
     * @param e the event causing this callback to invoke
     */
    private void output5Toggle__actionPerformed(ActionEvent e)
    {
        setOutput(output5Toggle_, polledOutput5Led_, OUTPUT5_MASK, output5On_, output5Off_);
    }
    /**
     * Called when the "Toggle Output 6" button is pushed. This turns on output
     * 6.
     *
     * @param e the event causing this callback to invoke
     */
    private void output6Toggle__actionPerformed(ActionEvent e)
    {
        setOutput(output6Toggle_, polledOutput6Led_, OUTPUT6_MASK, output6On_, output6Off_);
    }
    /**
     * Sets the state of one of the device's output.
     *
     * @param toggle the JToggle button to affect
     * @param led the JLabel to affect
     * @param newOutputMask Mask of the output we are trying to affect
     * @param onLabel the string to add to the toggle indicating clicking this
     *                toggle turns the output on
     * @param offLabel the string to add to the toggle indicating clicking this
     *                 toggle turns the output off
     */
    private void setOutput(JToggleButton toggle,
                           JLabel led,
                           int newOutputMask,
                           String onLabel, String offLabel)
    {
        // Reads the current output word, changes this toggle's bit, updates the toggle and LED,
        // and writes the whole word back with setOutputsDirect under outputMask_. Example: with
        // 0x0001 read and output 3 selected, 0x0001 | 0x0004 = 0x0005 is written. A null manager,
        // a failed read or a failed write shows the I/O error dialog.
        boolean successful = false;
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        if(ioManager_ != null)
        {
            int readOutputs = ioManager_.readOutputs(outputMask_, errHolder);
            if(errHolder.value.equals(ErrorType.kOk))
            {
                int outputValues = 0;
                if(toggle.isSelected())
                {                           // Turn on this output
                    outputValues = (readOutputs | newOutputMask);
                }
                else
                {                           // Turn off this output
                    outputValues = (readOutputs ^ newOutputMask);
                }

                // The toggle and LED are updated before the write result is known; the next pollIO
                // reads the outputs back and resets every toggle to the device's actual state.
                setOutputState(toggle.isSelected(), toggle, led, onLabel, offLabel);

                errHolder.value =
                        ioManager_.setOutputsDirect(outputMask_, outputValues);
                if(errHolder.value.equals(ErrorType.kOk))
                {
                    successful = true;
                }
            }
        }
                                            // The above didn't work
        if(!successful)
        {
                                            // Inform the user
            Object[] options = { okOption_ };
            // JOptionPane.createDialog returns a modal dialog, so setVisible(true) blocks here
            // until the user presses OK.
            JOptionPane pane =
                new JOptionPane(ioAccessErr_,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null,
                                options,
                                options[0]);
            JDialog dialog = pane.createDialog(this, ioAccessErrTitle_);
            dialog.setVisible(true);
        }
    }
    /**
     * Sets the state of a toggle button based on a boolean. A true value
     * results in the toggle button being "selected" which sets its label to
     * offLabel. A false value results in the toggle button being "unselected"
     * which sets its label to onLabel.
     *
     * @param state the new state for the toggle button
     * @param toggle the button to affect
     * @param led the JLabel to affect
     * @param onLabel the string to add to the toggle indicating clicking this
     *                toggle turns the output on
     * @param offLabel the string to add to the toggle indicating clicking this
     *                 toggle turns the output off
     */
    private void setOutputState(boolean state, 
                                JToggleButton toggle,
                                JLabel led,
                                String onLabel,
                                String offLabel)
    {
        // Sets selection, text and LED together so the three stay consistent; pollIO and initPanel
        // call this with values read from the device.
        toggle.setSelected(state);

        if(state)
        {
                                            // The toggle is in the "pushed-in"
                                            // state - turn it on.
            toggle.setText(offLabel);
            led.setIcon(ledOnImage_);
        }
        else
        {
                                            // The toggle is not in the 
                                            // "pushed-in"
                                            // state - turn it off.
            toggle.setText(onLabel);
            led.setIcon(ledOffImage_);
        }
    }
    /**
     * Turn the strobe that corresponds to the button that was pushed on.
     *
     * @param e the action causing this callback to invoke
     */
    private void strobe1Button__actionPerformed(ActionEvent e)
    {
        // Strobe 1 is fired regardless of numStrobes_; fireStrobe always writes and restores
        // strobe 1's duration.
        fireStrobe(STROBE_1);
    }
    /**
     * Turn the strobe that corresponds to the button that was pushed on.
     *
     * @param e the action causing this callback to invoke
     */
    private void strobe2Button__actionPerformed(ActionEvent e)
    {
        fireStrobe(STROBE_2);
    }
    /**
     * Turn the strobe that corresponds to the button that was pushed on.
     *
     * @param e the action causing this callback to invoke
     */
    private void strobe3Button__actionPerformed(ActionEvent e)
    {
        fireStrobe(STROBE_3);
    }
    /**
     * Fire the specified strobe.
     *
     * @param strobe The number of the strobe to fire
     */
    private void fireStrobe(int strobe)
    {
        // All three temporary durations start at zero and the switch raises the chosen one to
        // STROBE_ON_DURATION; an unknown strobe number leaves all of them at zero.
        int strobe1Duration = STROBE_OFF_DURATION;
        int strobe2Duration = STROBE_OFF_DURATION;
        int strobe3Duration = STROBE_OFF_DURATION;

        switch(strobe)
        {
            case STROBE_1:
                strobe1Duration = STROBE_ON_DURATION;
                break;

            case STROBE_2:
                strobe2Duration = STROBE_ON_DURATION;
                break;

            case STROBE_3:
                strobe3Duration = STROBE_ON_DURATION;
                break;

            default:
                break;
        }
        boolean successful = false;
        WTInteger duration1 = null;
        WTInteger duration2 = null;
        WTInteger duration3 = null;
                                            // Get the current strobe 
                                            // durations(s).
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        // Firing needs both the camera, which holds the durations, and the I/O manager, which
        // fires; each missing one has its own error dialog below.
        if(camera_ != null)
        {
            if(ioManager_ != null)
            {
                // Phase one saves the current durations: strobe 1 always, strobe 2 when
                // numStrobes_ is at least 2, strobe 3 when numStrobes_ is exactly 3. With
                // numStrobes_ = 1 only strobe 1 is read and the phase succeeds.
                duration1 = camera_.getStrobeDuration(STROBE_1, errHolder);
                if(errHolder.value.equals(ErrorType.kOk))
                {
                    if(numStrobes_ >= STROBE_2)
                    {
                        duration2 = camera_.getStrobeDuration(STROBE_2, errHolder);
                        if(errHolder.value.equals(ErrorType.kOk))
                        {
                            if(numStrobes_ == STROBE_3)
                            {
                                duration3 = camera_.getStrobeDuration(STROBE_3, errHolder);
                                if(errHolder.value.equals(ErrorType.kOk))
                                {
                                    successful = true;
                                }
                            }
                            else
                            {
                                successful = true;
                            }
                        }
                    }
                    else
                    {
                        successful = true;
                    }
                }
                                            // Set the strobe durations for 
                                            // firing.
                if(successful)
                {
                    // Phase two writes the temporary durations to the same strobes that were read.
                    // Example: firing strobe 2 on a three-strobe device writes 0,
                    // STROBE_ON_DURATION and 0 to strobes 1, 2 and 3.
                    successful = false;

                    errHolder.value =
                        camera_.setStrobeDuration(STROBE_1,
                                                  strobe1Duration);
                    if(errHolder.value.equals(ErrorType.kOk))
                    {
                        if(numStrobes_ >= STROBE_2)
                        {
                            errHolder.value =
                                camera_.setStrobeDuration(STROBE_2,
                                                          strobe2Duration);
                            if(errHolder.value.equals(ErrorType.kOk))
                            {
                                if(numStrobes_ == STROBE_3)
                                {
                                    errHolder.value =
                                        camera_.setStrobeDuration(STROBE_3,
                                                                  strobe3Duration);
                                    if(errHolder.value.equals(ErrorType.kOk))
                                    {
                                        successful = true;
                                    }
                                }
                                else
                                {
                                    successful = true;
                                }
                            }
                        }
                        else
                        {
                            successful = true;
                        }
                    }
                }
                                            // Fire the strobe
                if(successful)
                {
                    // Phase three fires and then writes the saved durations back; duration2 and
                    // duration3 are non-null wherever they are used, because the same count checks
                    // guarded their reads in phase one.
                    successful = false;

                    errHolder.value = ioManager_.fireStrobes();
                    if(errHolder.value.equals(ErrorType.kOk))
                    {
                                            // Reset the strobe durations.
                        errHolder.value =
                            camera_.setStrobeDuration(STROBE_1,
                                                      duration1.getVal());
                        if(errHolder.value.equals(ErrorType.kOk))
                        {
                            if(numStrobes_ >= STROBE_2)
                            {
                                errHolder.value =
                                    camera_.setStrobeDuration(STROBE_2,
                                                              duration2.getVal());
                                if(errHolder.value.equals(ErrorType.kOk))
                                {
                                    if(numStrobes_ == STROBE_3)
                                    {
                                        errHolder.value =
                                            camera_.setStrobeDuration(STROBE_3,
                                                                      duration3.getVal());
                                        if(errHolder.value.equals(ErrorType.kOk))
                                        {
                                            successful = true;
                                        }
                                    }
                                    else
                                    {
                                        successful = true;
                                    }
                                }
                            }
                            else
                            {
                                successful = true;
                            }
                        }
                    }
                }
                                            // The above did not work.
                if(!successful)
                {
                   // One shared I/O error dialog covers a failure in any of the three phases.
                   Object[] options = { okOption_ };
                   JOptionPane pane =
                       new JOptionPane(ioAccessErr_,
                                       JOptionPane.ERROR_MESSAGE,
                                       JOptionPane.DEFAULT_OPTION,
                                       null,
                                       options,
                                       options[0]);
                   JDialog dialog = pane.createDialog(this, ioAccessErrTitle_);
                   dialog.setVisible(true);
                 }
            }
            else
            {
                // I/O manager missing while a camera exists.
                Object[] options = { okOption_ };
                JOptionPane pane =
                    new JOptionPane(ioAccessErr_,
                                    JOptionPane.ERROR_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null,
                                    options,
                                    options[0]);
                JDialog dialog = pane.createDialog(this, ioAccessErrTitle_);
                dialog.setVisible(true);
            }
        }
        else
        {
            // Camera missing: the camera error is shown and the I/O manager is not checked.
            Object[] options = { okOption_ };
            JOptionPane pane =
                new JOptionPane(cameraAccessErr_,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null,
                                options,
                                options[0]);
            JDialog dialog = pane.createDialog(this, cameraAccessErrTitle_);
            dialog.setVisible(true);
        }
    }
    /**
     * Reads the device's inputs and turns leds on or off based on their state.
     */
    private void pollIO()
    {
        // Runs on each pollTimer_ tick; nothing is read without an I/O manager.
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        if(ioManager_ != null)
        {
                                            // Handle inputs.
            errHolder.value = ErrorType.kOk;

            // A failed input read leaves the input LEDs unchanged, and the output read below still
            // runs.
            int readInputs = ioManager_.readInputs(inputMask_, errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                                            // Input 1
                if((readInputs & INPUT1_MASK) != 0)
                {
                    polledInput1Led_.setIcon(ledOnImage_);
                }
                else
                {
                    polledInput1Led_.setIcon(ledOffImage_);
                }
                                            // Input 2
                if((readInputs & INPUT2_MASK) != 0)
                {
                    polledInput2Led_.setIcon(ledOnImage_);
                }
                else
                {
                    polledInput2Led_.setIcon(ledOffImage_);
                }
                                            // Input 3
                if((readInputs & INPUT3_MASK) != 0)
                {
                    polledInput3Led_.setIcon(ledOnImage_);
                }
                else
                {
                    polledInput3Led_.setIcon(ledOffImage_);
                }
                                            // Input 4
                if((readInputs & INPUT4_MASK) != 0)
                {
                    polledInput4Led_.setIcon(ledOnImage_);
                }
                else
                {
                    polledInput4Led_.setIcon(ledOffImage_);
                }
            }
                                            // Handle outputs.
            int readOutputs = ioManager_.readOutputs(outputMask_,  errHolder);
            // The output word read here overrides the toggles on every poll, so a change made on
            // the device or a toggle whose write failed is corrected within one poll interval.
            if(errHolder.value == ErrorType.kOk)
            {
                setOutputState((readOutputs & OUTPUT1_MASK) != 0,
                               output1Toggle_, 
                               polledOutput1Led_, 
                               output1On_, 
                               output1Off_);

                setOutputState((readOutputs & OUTPUT2_MASK) != 0,
                               output2Toggle_,
                               polledOutput2Led_, 
                               output2On_, 
                               output2Off_);

                setOutputState((readOutputs & OUTPUT3_MASK) != 0,
                               output3Toggle_,
                               polledOutput3Led_, 
                               output3On_, 
                               output3Off_);

                setOutputState((readOutputs & OUTPUT4_MASK) != 0,
                               output4Toggle_,
                               polledOutput4Led_, 
                               output4On_, 
                               output4Off_);

                setOutputState((readOutputs & OUTPUT5_MASK) != 0,
                               output5Toggle_,
                               polledOutput5Led_, 
                               output5On_, 
                               output5Off_);

                setOutputState((readOutputs & OUTPUT6_MASK) != 0,
                               output6Toggle_,
                               polledOutput6Led_, 
                               output6On_, 
                               output6Off_);
            }
                                            // Handle events.
            pollEventRates();
            
            // Both event methods run only from this branch, where ioManager_ is non-null;
            // pollEventState uses ioManager_ without its own check and relies on that.
            pollEventState();
        }
    }
    /**
     * Asks for confirmation before rebootDevice; the button is enabled only for a non-emulator
     * device that is offline.
     */
    void rebootButton__actionPerformed(ActionEvent e)
    {
             Object[] options = { "Yes", "No" };
             // "No" is the default choice. showOptionDialog returns the index of the chosen
             // option, and "Yes" at index 0 matches OK_OPTION, which is 0; closing the dialog
             // returns CLOSED_OPTION and does nothing.
             int returnValue =
                 JOptionPane.showOptionDialog(this,
                                              rebootPrompt_,
                                              rebootPromptTitle_,
                                              JOptionPane.YES_NO_OPTION,
                                              JOptionPane.QUESTION_MESSAGE,
                                              null,
                                              options,
                                              options[1]);
                                            // User selected 'Yes'
             if(returnValue == JOptionPane.OK_OPTION)
             {
                rebootDevice();
             }
    }
    /**
     * Reboot a Vision Device.
     */
    private void rebootDevice()
    {
        boolean successful = false;
        // Acts only with a connected device that is not the emulator, and stops polling.
        if(connVDManager_ != null && isEmulator_ == false)
        {
                                            // Persist user session data.
            UserSession userSession = userSession_;
            VisionDeviceManager vdManager = connVDManager_;

            stopTests();
        }
    }
    /**
     * Used to close dialogs from the event dispatch thread.
     */
    private class CloseDlgLater_
        implements ActionListener
    {
        /**
         * Dialog to dispose when the timer fires; null leaves nothing to do.
         */
        private JDialog dialog_;
    
        /**
         * Constructor.
         *
         * @param dialog the dialog to be closed
         */
        public CloseDlgLater_(JDialog dialog)
        {
            dialog_ = dialog;
        }
        /**
         * Called when the timer expires. If the dialog we're holding isn't 
         * null when this happens the dialog is disposed.
         * 
         * @param e the event causing this callback to invoke
         */
        public void actionPerformed(ActionEvent e)
        {
            if(dialog_ != null)
            {
                dialog_.dispose();
            }
        }
    }
    /**
     * Detrmine if the logged on device is a real VDM or an emulator.
     *
     * @param vdManager The VisionDeviceManager of the logged on VDM.
     *
     * @return True, if the vdManager is an emulator.
     */
    private boolean isEmulator(VisionDeviceManager vdManager)
    {
        // Any failure to read the device info, or a missing model number, counts as a real device;
        // the model match ignores case.
        boolean isEmulator = false;
        if(vdManager != null)
        {
            ErrorTypeHolder errHolder = new ErrorTypeHolder();
            
            VisionDeviceInfo info = vdManager.getVisionDeviceInfo(errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                String modelNumber = info.getModelNumber();
                if(modelNumber!=null)
                {
                    if(modelNumber.equalsIgnoreCase("Emulator"))
                    {
                        isEmulator = true;
                    }
                }
            }
        }
        return isEmulator;
    }
    /**
     * Common routine used by multiple InputListeners that sets the timer rate
     * of the polling interval from the contents of a JTextField. The
     * JTextField is checked for a valid value, if one is found it is checked
     * to be sure it is within a valid range. If it passes both tests then the
     * polling rate is updated and made visible to the user.
     */
    private void setPollRate()
    {
        // Parses the field through ConsoleUtils with the current rate as fallback. A null result
        // or a failed range check leaves pollRate_ unchanged. Example: typing 50 passes the 20 to
        // 10000 check and becomes a 50 ms poll delay, while typing 5 fails and keeps the old rate.
        int oldVal = pollRate_;
        JTextField source = pollRateText_;
                                            // Format the text field.
        Number val =
            consoleUtils_.formatTextToInteger(panelName_,
                                              source,
                                              new Integer(pollRate_));
        if(val != null)
        {
            if(consoleUtils_.isIntegerTextInRange(panelName_,
                                                  val,
                                                  source,
                                                  pollRate_,
                                                  POLL_RATE_MIN,
                                                  POLL_RATE_MAX) == true)
            {
                // The accepted value is written back in the panel's two-decimal format.
                pollRate_ = val.intValue();
                                            // Display the new value.
                pollRateText_.setText(numberFormatter_.format(pollRate_));
                                            // Restart the timer with the new rate.
                if(pollTimer_.isRunning())
                {
                    pollTimer_.stop();
                    pollTimer_.setDelay(pollRate_);
                    // The initial delay is set too, so after a restart the first poll waits a full
                    // period instead of the timer's previous initial delay.
                    pollTimer_.setInitialDelay(pollRate_);
                    pollTimer_.start();
                }
                else
                {
                    pollTimer_.setDelay(pollRate_);
                    pollTimer_.setInitialDelay(pollRate_);
                }
            }
        }
    }
    /**
     * Called by the Vision Device AdvancedProgramsButton when its button is 
     * pressed.
     *
     * @param e the event causing this method to be called
     */
    void jAdvancedProgramsButton_actionPerformed(ActionEvent e)
    {
        // A new dialog is created on every press.
        JDialog advancedDialog = new AdvancedProgramsDialog();
        advancedDialog.setVisible(true);
    }
    /**
     * Enables the system log trace.
     *
     * @param e the event causing this method to be called
     */
    void enableTraceCheck_actionPerformed(ActionEvent e)
    {
        // Checked sets kTraceFull and unchecked sets kTraceNone. A missing manager or any failed
        // call unchecks the box and shows the trace error, so after a failure the box shows
        // unchecked whichever way the user clicked.
        boolean successful = false;
        if(connVDManager_ != null)
        {
            ErrorTypeHolder errHolder = new ErrorTypeHolder();
            SystemLogManager slmgr = connVDManager_.getSystemLogManager(errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                if(enableTraceCheck_.isSelected())
                {
                    errHolder.value = slmgr.setTraceLevel(TraceLevel.kTraceFull);
                }
                else
                {
                    errHolder.value = slmgr.setTraceLevel(TraceLevel.kTraceNone);
                }
                if(errHolder.value == ErrorType.kOk)
                {
                    successful = true;
                }
            }
        }
        if(!successful)
        {
            enableTraceCheck_.setSelected(false);
                                            // Inform the user
            Object[] options = { okOption_ };
            JOptionPane pane =
                new JOptionPane(enableTraceErr_,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null,
                                options,
                                options[0]);
            // Parented to null, so the dialog is placed by Swing's default rather than over this
            // panel.
            JDialog dialog = pane.createDialog(null, enableTraceErrTitle_);
            dialog.setVisible(true);
        }
    }
    /**
     * Poll the event rates
     */
    private void pollEventRates()
    {
        // For each of three events (trigger, shift, general) the rising event is tried first, and
        // the falling edge event only when the first has no registered tasks. The average rate is
        // read in microseconds, converted to Hz, shown, and turned into a blink delay.
        if(online_)
        {
            ErrorTypeHolder errHolder = new ErrorTypeHolder();
                                            // Average Trigger Event Rate
            double hz = 0;
            // -1 marks "no event with registered tasks was found"; 0 or more means a rate was
            // read, even if it stayed zero.
            int microseconds = -1;
            Event triggerRE = taskManager_.getEvent("ImageTriggerEventRE", errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                                            // There are subscribed tasks for the
                                            // event?
                String[] tasks = triggerRE.getRegisteredTasks(errHolder);
                // Only an event with at least one registered task is measured; an empty task list
                // falls through to the falling edge event.
                if(errHolder.value == ErrorType.kOk && tasks.length>0)
                {
                    microseconds = triggerRE.getAverageRate(errHolder);
                    if(errHolder.value == ErrorType.kOk && microseconds>0)
                    {
                        // Microseconds per event to Hz. For example 40000 µs gives 1000000 / 40000
                        // = 25 Hz, shown as 25.00, and a blink delay of 1000 / 25 = 40 ms.
                        hz = 1000000.0 / microseconds;
                    }
                }
                else
                {
                                            // Try the falling edge event
                    Event triggerFE = 
                        taskManager_.getEvent("ImageTriggerEventFE", errHolder);
                    if(errHolder.value == ErrorType.kOk)
                    {
                        tasks = triggerFE.getRegisteredTasks(errHolder);
                        if(errHolder.value == ErrorType.kOk && tasks.length>0)
                        {
                            microseconds = triggerFE.getAverageRate(errHolder);
                            if(errHolder.value == ErrorType.kOk && microseconds>0)
                            {
                                hz = 1000000.0 / microseconds;
                            }
                        }
                    }
                }
                // A found event enables the readout even when no rate could be computed, in which
                // case 0.00 is shown.
                if(microseconds >= 0)
                {
                    polledTriggerLabel_.setEnabled(true);
                    polledTriggerText_.setEnabled(true);
                    polledTriggerText_.setText(numberFormatter_.format(hz));
                    // The frequency is converted to a period in milliseconds and handed over as
                    // the LED timer's delay. Example: 4 Hz becomes a 250 ms blink interval.
                    setTriggerTimerRate(hz > 0 ? Math.max(1, (int)(1000.0 / hz)) : 0);
                    // Below 1 Hz the LED is forced off on every poll, and the blink timer may turn
                    // it on between polls. Example: 3000000 µs gives 0.33 Hz, shown as 0.33, a
                    // 3000 ms blink delay, and the LED reset to off at each poll.
                    if((int)hz == 0)
                    {
                        triggerLed_.setIcon(ledOffImage_);
                    }
                    // The stop decision uses the formatted text, so rates below 0.005 Hz that
                    // round to 0.00 also stop the timer.
                    if(numberFormatter_.format(hz).equals("0.00"))
                    {
                        triggerRateTimer_.stop();
                    }
                    else
                    {
                        triggerRateTimer_.start();
                    }
                }
                else
                {
                    // No event with registered tasks: the timer stops and the readout greys out.
                    // If getEvent itself fails, this whole block is skipped and the readout keeps
                    // its previous state.
                    triggerRateTimer_.stop();
                    polledTriggerLabel_.setEnabled(false);
                    polledTriggerText_.setEnabled(false);
                    triggerLed_.setIcon(ledOffImage_);
                }
            }                                 // Average shift Event Rate
            // Both values are reset so the shift measurement does not inherit the trigger's
            // result.
            microseconds = -1;
            hz = 0;
            Event shiftRE = taskManager_.getEvent("ShiftEventRE", errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                String[] tasks = shiftRE.getRegisteredTasks(errHolder);
                if(errHolder.value == ErrorType.kOk && tasks.length>0)
                {
                                            // There are subscribed tasks for the event?
                    microseconds = shiftRE.getAverageRate(errHolder);
                    if(errHolder.value == ErrorType.kOk && microseconds>0)
                    {
                        hz = 1000000.0 / microseconds;
                    }
                }
                else
                {
                                            // Try the falling edge event
                    Event shiftFE = 
                        taskManager_.getEvent("ShiftEventFE", errHolder);
                    if(errHolder.value == ErrorType.kOk)
                    {
                        tasks = shiftFE.getRegisteredTasks(errHolder);
                        if(errHolder.value == ErrorType.kOk && tasks.length>0)
                        {
                            microseconds = shiftFE.getAverageRate(errHolder);
                            if(errHolder.value == ErrorType.kOk && microseconds>0)
                            {
                                hz = 1000000.0 / microseconds;
                            }
                        }
                    }
                }
                if(microseconds >= 0)
                {
                    polledEvent1Label_.setEnabled(true);
                    polledEvent1Text_.setEnabled(true);
                    polledEvent1Text_.setText(numberFormatter_.format(hz));
                    // Same period conversion and 1 ms floor as for the trigger rate.
                    setShiftTimerRate(hz > 0 ? Math.max(1, (int)(1000.0 / hz)) : 0);
                    if((int)hz == 0)
                    {
                        shiftLed_.setIcon(ledOffImage_);
                    }
                    if(numberFormatter_.format(hz).equals("0.00"))
                    {
                        shiftRateTimer_.stop();
                    }
                    else
                    {
                        shiftRateTimer_.start();
                    }
                }
                else
                {
                    shiftRateTimer_.stop();
                    polledEvent1Label_.setEnabled(false);
                    polledEvent1Text_.setEnabled(false);
                    shiftLed_.setIcon(ledOffImage_);
                }
            }                                       // Average general event rate
            // Reset again for the general event.
            microseconds = -1;
            hz = 0;
            Event generalRE = taskManager_.getEvent("InputEventRE", errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                String[] tasks = generalRE.getRegisteredTasks(errHolder);
                if(errHolder.value == ErrorType.kOk && tasks.length>0)
                {
                                            // There are subscribed tasks for the event?
                    microseconds = generalRE.getAverageRate(errHolder);
                    if(errHolder.value == ErrorType.kOk && microseconds>0)
                    {
                        hz = 1000000.0 / microseconds;
                    }
                }
                else
                {
                                            // Try falling edge event
                    Event generalFE = 
                        taskManager_.getEvent("InputEventFE", errHolder);
                    if(errHolder.value == ErrorType.kOk)
                    {
                        tasks = generalFE.getRegisteredTasks(errHolder);
                        if(errHolder.value == ErrorType.kOk && tasks.length>0)
                        {
                            microseconds = generalFE.getAverageRate(errHolder);
                            if(errHolder.value == ErrorType.kOk && microseconds>0)
                            {
                                hz = 1000000.0 / microseconds;
                            }
                        }
                    }
                }
                if(microseconds >= 0)
                {
                    polledEvent2Label_.setEnabled(true);
                    polledEvent2Text_.setEnabled(true);
                    polledEvent2Text_.setText(numberFormatter_.format(hz));
                    // Same period conversion and 1 ms floor as for the trigger rate.
                    setGeneralEventTimerRate(hz > 0 ? Math.max(1, (int)(1000.0 / hz)) : 0);
                    if((int)hz == 0)
                    {
                        eventLed_.setIcon(ledOffImage_);
                    }
                    if(numberFormatter_.format(hz).equals("0.00"))
                    {
                        genEventRateTimer_.stop();
                    }
                    else
                    {
                        genEventRateTimer_.start();
                    }
                }
                else
                {
                    genEventRateTimer_.stop();
                    polledEvent2Label_.setEnabled(false);
                    polledEvent2Text_.setEnabled(false);
                    eventLed_.setIcon(ledOffImage_);
                }
            }
        }
        else
        {                                            // Device is offline
            // Offline, only the trigger LED is cleared here; setOnlineState cleared all three when
            // the state changed, and pollEventState drives them while offline.
            triggerLed_.setIcon(ledOffImage_);
        }
    }
    /**
     *  Poll the event state.
     */
    private void pollEventState()
    {
        // Runs only while offline, when the blink timers do not toggle the LEDs; each event bit
        // then lights or darkens its LED directly.
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        
        if(!online_)
        {
            // ioManager_ is known non-null here because pollIO calls this only inside its manager
            // check.
            int readEvents = ioManager_.readEvents(eventMask_, errHolder);
            if(errHolder.value == ErrorType.kOk)
            {
                                            // General Event
                if((readEvents & GENERAL_EVENT_MASK) != 0)
                {
                    // The icon is replaced only when it differs from the wanted state, so a steady
                    // bit causes no repaint.
                    if(eventLed_.getIcon().equals(ledOffImage_))
                    {
                        eventLed_.setIcon(ledOnImage_);
                    }
                }
                else
                {
                    if(eventLed_.getIcon().equals(ledOnImage_))
                    {
                        eventLed_.setIcon(ledOffImage_);
                    }
                }
                                            // Shift Event
                if((readEvents & SHIFT_EVENT_MASK) != 0)
                {
                    if(shiftLed_.getIcon().equals(ledOffImage_))
                    {
                        shiftLed_.setIcon(ledOnImage_);
                    }
                }
                else
                {
                    if(shiftLed_.getIcon().equals(ledOnImage_))
                    {
                        shiftLed_.setIcon(ledOffImage_);
                    }
                }
                                            // Trigger Event
                if((readEvents & TRIGGER_EVENT_MASK) != 0)
                {
                    if(triggerLed_.getIcon().equals(ledOffImage_))
                    {
                        triggerLed_.setIcon(ledOnImage_);
                    }
                }
                else
                {
                    if(triggerLed_.getIcon().equals(ledOnImage_))
                    {
                        triggerLed_.setIcon(ledOffImage_);
                    }
                }
            }
            else
            {
                // A failed event read darkens all three event LEDs.
                triggerLed_.setIcon(ledOffImage_);
                shiftLed_.setIcon(ledOffImage_);
                eventLed_.setIcon(ledOffImage_);
            }
        }
    }
    //
    // Methods - Update Lists of UI Pieces
    //
    /**
     * Update the visible polled inputs based on the inputs available on the 
     * vision device system.
     */
    private void updatePolledInputUIState()
    {
        // Removing all inputs first lets the branches below re-add just the ones to show, so
        // repeated calls do not stack duplicates in the section.
        polledIntputsSection_.remove(polledInput1Led_);
        polledIntputsSection_.remove(polledInput2Led_);
        polledIntputsSection_.remove(polledInput3Led_);
        polledIntputsSection_.remove(polledInput4Led_);
        polledIntputsSection_.remove(polledInput4Label_);
        polledIntputsSection_.remove(polledInput3Label_);
        polledIntputsSection_.remove(polledInput2Label_);
        polledIntputsSection_.remove(polledInput1Label_);
                                            // Update inputs.
        if(numInputs_ != polledInputList_.size() && connVDManager_ != null)
        {
            // Any connected input count other than four places only inputs 1 and 2, with input 2
            // on the top row and input 1 below it.
            polledIntputsSection_.add(polledInput2Led_, new XYConstraints(4, 6, 20, 20));
            polledIntputsSection_.add(polledInput1Led_, new XYConstraints(4, 28, 20, 20));
            polledIntputsSection_.add(polledInput2Label_, new XYConstraints(30, 6, 47, 20));
            polledIntputsSection_.add(polledInput1Label_, new XYConstraints(30, 28, 47, 20));

        }
        else
        {
            // Four inputs, or no device, restores the full bottom-up stack from jbInit.
            polledIntputsSection_.add(polledInput4Led_, new XYConstraints(4, 6, 20, 20));
            polledIntputsSection_.add(polledInput3Led_, new XYConstraints(4, 28, 20, 20));
            polledIntputsSection_.add(polledInput2Led_, new XYConstraints(4, 51, 20, 20));
            polledIntputsSection_.add(polledInput1Led_, new XYConstraints(4, 74, 20, 20));
            polledIntputsSection_.add(polledInput4Label_, new XYConstraints(30, 6, 47, 20));
            polledIntputsSection_.add(polledInput3Label_, new XYConstraints(30, 28, 47, 20));
            polledIntputsSection_.add(polledInput2Label_, new XYConstraints(30, 51, 47, 20));
            polledIntputsSection_.add(polledInput1Label_, new XYConstraints(30, 74, 47, 20));
        }
        // Index i is input i+1. With a device, inputs below numInputs_ are shown and enabled and
        // the rest hidden; for example numInputs_ = 2 shows inputs 1 and 2 and hides 3 and 4.
        // Without a device all are shown with labels greyed but LEDs enabled.
        for(int i = 0; i < polledInputList_.size(); i++)
        {
            if(connVDManager_ != null && i < numInputs_)
            {
                ((JLabel)polledInputList_.get(i)).setVisible(true);
                ((JLabel)polledInputLedList_.get(i)).setVisible(true);
                ((JLabel)polledInputList_.get(i)).setEnabled(true);
                ((JLabel)polledInputLedList_.get(i)).setEnabled(true);
            }
            else if(connVDManager_ == null)
            {
                ((JLabel)polledInputList_.get(i)).setVisible(true);
                ((JLabel)polledInputLedList_.get(i)).setVisible(true);
                ((JLabel)polledInputList_.get(i)).setEnabled(false);
                ((JLabel)polledInputLedList_.get(i)).setEnabled(true);
            }
            else
            {
                ((JLabel)polledInputList_.get(i)).setVisible(false);
                ((JLabel)polledInputLedList_.get(i)).setVisible(false);
            }
        }
    }
    /**
     * Update the visible outputs based on the outputs available on the 
     * vision device system.
     */
    private void updateOutputUIState()
    {
        // Same remove-then-re-add approach as the input layout, covering all six toggles and LEDs.
        setOutputsSection_.remove(output6Toggle_);
        setOutputsSection_.remove(output5Toggle_);
        setOutputsSection_.remove(output4Toggle_);
        setOutputsSection_.remove(output3Toggle_);
        setOutputsSection_.remove(output2Toggle_);
        setOutputsSection_.remove(output1Toggle_);
        setOutputsSection_.remove(polledOutput6Led_);
        setOutputsSection_.remove(polledOutput5Led_);
        setOutputsSection_.remove(polledOutput4Led_);
        setOutputsSection_.remove(polledOutput3Led_);
        setOutputsSection_.remove(polledOutput2Led_);
        setOutputsSection_.remove(polledOutput1Led_);
                                            // Update outputs.
        if(numOutputs_ != outputToggleList_.size() && connVDManager_ != null)
        {
            // Four outputs: outputs 4, 3 and 2 fill the left column, output 1 sits at the top of
            // the right column.
            if(numOutputs_ == 4)
            {
                setOutputsSection_.add(output4Toggle_,
                    new XYConstraints(30, 5, 92, 25));
                setOutputsSection_.add(output3Toggle_,
                    new XYConstraints(30, 45, 92, 25));
                setOutputsSection_.add(output2Toggle_,
                    new XYConstraints(30, 85, 92, 25));
                setOutputsSection_.add(output1Toggle_,
                    new XYConstraints(175, 5, 92, 25));
                setOutputsSection_.add(polledOutput4Led_,
                    new XYConstraints(4, 5, 20, 25));
                setOutputsSection_.add(polledOutput3Led_,
                    new XYConstraints(4, 45, 20, 25));
                setOutputsSection_.add(polledOutput2Led_,
                    new XYConstraints(4, 85, 20, 25));
                setOutputsSection_.add(polledOutput1Led_,
                    new XYConstraints(149, 5, 20, 25));
            }
            else if(numOutputs_ == 3)
            {
                setOutputsSection_.add(output3Toggle_,
                    new XYConstraints(30, 5, 92, 25));
                setOutputsSection_.add(output2Toggle_,
                    new XYConstraints(30, 45, 92, 25));
                setOutputsSection_.add(output1Toggle_,
                    new XYConstraints(30, 85, 92, 25));
                setOutputsSection_.add(polledOutput3Led_,
                    new XYConstraints(4, 5, 20, 25));
                setOutputsSection_.add(polledOutput2Led_,
                    new XYConstraints(4, 45, 20, 25));
                setOutputsSection_.add(polledOutput1Led_,
                    new XYConstraints(4, 85, 20, 25));
            }
            else
            {
                // Any other connected count, including zero, places outputs 1 and 2; the loop
                // below then hides those whose index is not below numOutputs_, so a count of zero
                // hides both.
                setOutputsSection_.add(output2Toggle_,
                    new XYConstraints(30, 5, 92, 25));
                setOutputsSection_.add(output1Toggle_,
                    new XYConstraints(30, 45, 92, 25));
                setOutputsSection_.add(polledOutput2Led_,
                    new XYConstraints(4, 5, 20, 25));
                setOutputsSection_.add(polledOutput1Led_,
                    new XYConstraints(4, 45, 20, 25));
            }
        }
        else
        {
            setOutputsSection_.add(output6Toggle_,
                new XYConstraints(30, 5, 92, 25));
            setOutputsSection_.add(output5Toggle_,
                new XYConstraints(30, 45, 92, 25));
            setOutputsSection_.add(output4Toggle_,
                new XYConstraints(30, 85, 92, 25));
            setOutputsSection_.add(output3Toggle_,
                new XYConstraints(175, 5, 92, 25));
            setOutputsSection_.add(output2Toggle_,
                new XYConstraints(175, 45, 92, 25));
            setOutputsSection_.add(output1Toggle_,
                new XYConstraints(175, 85, 92, 25));
            setOutputsSection_.add(polledOutput6Led_,
                new XYConstraints(4, 5, 20, 25));
            setOutputsSection_.add(polledOutput5Led_,
                new XYConstraints(4, 45, 20, 25));
            setOutputsSection_.add(polledOutput4Led_,
                new XYConstraints(4, 85, 20, 25));
            setOutputsSection_.add(polledOutput3Led_,
                new XYConstraints(149, 5, 20, 25));
            setOutputsSection_.add(polledOutput2Led_,
                new XYConstraints(149, 45, 20, 25));
            setOutputsSection_.add(polledOutput1Led_,
                new XYConstraints(149, 85, 20, 25));
        }
        // Visible outputs below numOutputs_ are enabled only while the device is offline; with no
        // device all six are shown but disabled.
        for(int i = 0; i < outputToggleList_.size(); i++)
        {
            if(connVDManager_ != null && i < numOutputs_)
            {
                ((JToggleButton)outputToggleList_.get(i)).setVisible(true);
                ((JLabel)outputLedList_.get(i)).setVisible(true);
                ((JToggleButton)outputToggleList_.get(i)).setEnabled(!online_);
                ((JLabel)outputLedList_.get(i)).setEnabled(true);
            }
            else if(connVDManager_ == null)
            {
                ((JToggleButton)outputToggleList_.get(i)).setVisible(true);
                ((JLabel)outputLedList_.get(i)).setVisible(true);
                ((JToggleButton)outputToggleList_.get(i)).setEnabled(false);
                ((JLabel)outputLedList_.get(i)).setEnabled(true);
            }
            else
            {
                ((JToggleButton)outputToggleList_.get(i)).setVisible(false);
                ((JLabel)outputLedList_.get(i)).setVisible(false);
            }
        }
    }
    /**
     * Update the visible strobes based on the strobes available on the 
     * vision device system.
     */
    private void updateStrobeUIState()
    {
        // Same remove-then-re-add approach for the strobe buttons.
        strobePanel_.remove(strobe3Button_);
        strobePanel_.remove(strobe2Button_);
        strobePanel_.remove(strobe1Button_);

        // Any strobe count other than 3 places strobes 1 and 2. The loop below hides strobe 2
        // when numStrobes_ is less than 2.
        if(numStrobes_ != strobeButtonList_.size() && connVDManager_ != null)
        {
            strobePanel_.add(strobe1Button_, new XYConstraints(30, 3, 90, 25));
            strobePanel_.add(strobe2Button_, new XYConstraints(30, 45, 90, 25));
        }
        else
        {
            strobePanel_.add(strobe3Button_, new XYConstraints(30, 3, 90, 25));
            strobePanel_.add(strobe2Button_, new XYConstraints(30, 45, 90, 25));
            strobePanel_.add(strobe1Button_, new XYConstraints(30, 85, 90, 25));
        }

        // Visible strobe buttons are enabled only while offline; with no device all three are
        // shown and disabled.
        for(int i = 0; i < strobeButtonList_.size(); i++)
        {
            if(connVDManager_ != null && i < numStrobes_)
            {
                ((JButton)strobeButtonList_.get(i)).setVisible(true);
                ((JButton)strobeButtonList_.get(i)).setEnabled(!online_);
            }
            else if(connVDManager_ == null)
            {
                ((JButton)strobeButtonList_.get(i)).setVisible(true);
                ((JButton)strobeButtonList_.get(i)).setEnabled(false);
            }
            else
            {
                ((JButton)strobeButtonList_.get(i)).setVisible(false);
            }
        }
    }
    /**
     * Update the ui components based on the security setup on the device.
     */
    private void updateUISecurityStates(boolean securityEnabled)
    {
        // Two separate rules: access level 0 or a lock disables reboot, and access levels 0, 1 and
        // 2 or a lock disable the strobes and outputs. done stops the default branch from
        // re-enabling them. Example: security on with access level 1 disables strobes and outputs
        // and leaves reboot as set earlier; level 3 or higher matches neither rule and gets the
        // default branch.
        boolean done = false;
                                            // Device security is enabled
        if(securityEnabled || deviceLocked_)
        {
                                            // Disable the reboot button
            if(accessLevel_ == 0 || deviceLocked_)
            {
                // Reboot is disabled here, but strobes and outputs reach the next check
                // independently.
                rebootButton_.setEnabled(false);
                done = true;
            }
            
            if(accessLevel_ == 0 || 
               accessLevel_ == 1 || 
               accessLevel_ == 2 ||
               deviceLocked_)
            {
                strobe1Button_.setEnabled(false);
                strobe2Button_.setEnabled(false);
                strobe3Button_.setEnabled(false);
                output1Toggle_.setEnabled(false);
                output2Toggle_.setEnabled(false);
                output3Toggle_.setEnabled(false);
                output4Toggle_.setEnabled(false);
                output5Toggle_.setEnabled(false);
                output6Toggle_.setEnabled(false);
                done = true;
            }
        }
        // Default when no restriction applied: device controls follow the online state, and reboot
        // also needs a real device.
        if(!done && connVDManager_ != null)
        {
            strobe1Button_.setEnabled(!online_);
            strobe2Button_.setEnabled(!online_);
            strobe3Button_.setEnabled(!online_);
            output1Toggle_.setEnabled(!online_);
            output2Toggle_.setEnabled(!online_);
            output3Toggle_.setEnabled(!online_);
            output4Toggle_.setEnabled(!online_);
            output5Toggle_.setEnabled(!online_);
            output6Toggle_.setEnabled(!online_);
            rebootButton_.setEnabled(!isEmulator_ && !online_);
        }
    }
    
    //
    // NotificationListener Implementation
    //
    /**
     * Disable all controls on the panel.
     */
    private void disableAllControls()
    {
        // Disables every device control plus the trace box and the programs button; the poll-rate
        // field is not touched here.
        strobe1Button_.setEnabled(false);
        strobe2Button_.setEnabled(false);
        strobe3Button_.setEnabled(false);
        output1Toggle_.setEnabled(false);
        output2Toggle_.setEnabled(false);
        output3Toggle_.setEnabled(false);
        output4Toggle_.setEnabled(false);
        output5Toggle_.setEnabled(false);
        output6Toggle_.setEnabled(false);
        rebootButton_.setEnabled(false);
        enableTraceCheck_.setEnabled(false);
        jAdvancedProgramsButton_.setEnabled(false);
    }
    /**
     * Reenable the controls.
     */
    private void reenableControls()
    {
        // Re-runs the full setup without registering again, then enables the trace box and
        // programs button only when a device is connected, since disableAllControls turned them
        // off and initPanel does not re-enable them.
        initPanel(false);
        enableTraceCheck_.setEnabled(connVDManager_ != null);
        jAdvancedProgramsButton_.setEnabled(connVDManager_ != null);
    }
    /**
     * Handles notification from the application controller.
     * These notifications have been filtered so only those this panel cares
     * about are sent.
     *
     * @param event the notification being sent to this instance
     */
    public void notification(NotificationEvent event)
    {
        // Type 1 disables the controls, type 2 re-enables them, type 3 drops the connection as if
        // the session were gone; other types are ignored.
        int id = event.getType();
    
        switch(id)
        {
            case 1:
                disableAllControls();
                break;

            case 2:
                reenableControls();
                break;

            case 3:
                                            // Drop the device connection
                setDeviceConnection(null, 0);
                break;

            default:
                break;
        }
    }
}
