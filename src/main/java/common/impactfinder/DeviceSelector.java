/*
 * Presents a modal dialog where the user picks one device, or several, from a DeviceSelectorPanel,
 * and hands that choice back to the caller through the static show methods. Each show method
 * builds the dialog, and the constructor calls initUI to lay out the panels and wire the panel's
 * property events to the buttons. The show method then calls setVisible, which blocks until the
 * dialog is disposed, and returns the selection, or null when canceled_ is still true. Opening the
 * window starts a refresh. Static helpers also match known devices and emulator shortcuts by
 * address and start those shortcuts. The nested EditIPDialog validates a new address, gateway and
 * mask before they are pushed out through LogonManager.
 */
package common.impactfinder;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

import ixsarix.LogonManager;

//----------------------------------------------------------------------------
/**
 * Displays and returns a device selected by the user.
 *
 */
public class DeviceSelector extends JDialog
{

    /**
     * Main method for Device Selector testing.
     * @param argv
     */
    public static void main(String[] argv)
    {
        // The IPv4 preference is set on the system properties before any Swing or network work
        // starts in this test harness, so the discovery that follows sees it.
        Properties props = System.getProperties();
    	props.setProperty("java.net.preferIPv4Stack", "true");
    	System.setProperties(props);   	
        common.OEMResources.init(java.util.ResourceBundle.getBundle("oem.OEMResourceBundle"), false, null);
    	
        // Two arguments of the form "Repeat N" turn on a timed refresh every N seconds; for
        // example "Repeat 5" gives 5 * 1000 = 5000 ms. Any other first word, or fewer than two
        // arguments, leaves msRep at 0, which means no timer.
        final int msRep;
        // A second argument that is not a number makes Integer.parseInt throw before any window is
        // created.
        if (null != argv && argv.length > 1)
        {
            if (argv[0].equalsIgnoreCase("Repeat"))
            {
                msRep = Integer.parseInt(argv[1]) * 1000;
            }
            else
            {
                msRep = 0;
            }
        }
        else
        {
            msRep = 0;
        }

        // All of the frame building runs on the event dispatch thread, because Swing components
        // must be created and touched there.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
			public void run()
            {
            	// These board ids are passed straight to the panel constructor that the harness
            	// uses; the harness itself gives them no meaning.
            	String[] supportedBoardIDs = {
                        "0", "1", "2", "3", "4", "5",
                        "6", "7", "8", "10", "11", "15"
                    };    
            	
            	// The harness uses a different DeviceSelectorPanel constructor from the dialog's,
            	// and places the panel in a plain frame instead of a DeviceSelector.
            	final DeviceSelectorPanel selectorPanel = new DeviceSelectorPanel(false, supportedBoardIDs);
                JFrame frame = new JFrame("DeviceSelectorPanel");

                JPanel panel = new JPanel();
                panel.setLayout(new BorderLayout());

                JButton button = new JButton("Discover");
                panel.add(button, BorderLayout.NORTH);

                button.addActionListener(new ActionListener()
                {
                    @Override
					public void actionPerformed(ActionEvent event)
                    {
                        selectorPanel.refreshList();
                    }
                });

                panel.add(selectorPanel, BorderLayout.CENTER);
                frame.getContentPane().add(panel);
                frame.setSize(350, 450);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setVisible(true);

                // A zero period creates no timer, so refreshes then happen only through the
                // Discover button.
                if (msRep > 0)
                {
                    // The timer is created without a listener and one is added afterwards; it
                    // repeats by default, so refreshList runs every msRep milliseconds until the
                    // JVM exits.
                    Timer timer = new Timer(msRep, null);

                    timer.addActionListener(new ActionListener()
                    {
                        @Override
						public void actionPerformed(ActionEvent event)
                        {
                            selectorPanel.refreshList();
                        }
                    });

                    timer.start();
                }
            }
        });
    }


    /**
     * Wraps the dialog's existing focus policy and passes every traversal query through to it,
     * with one exception: the default component is always the connect button. Focus therefore
     * lands on that button when the dialog first gains focus.
     */
    class MyFocus_ extends FocusTraversalPolicy
    {
        FocusTraversalPolicy original_;
        MyFocus_(FocusTraversalPolicy f)
        {
            original_ = f;
        }

		@Override
		public Component getComponentAfter(Container arg0, Component arg1)
		{
			return original_.getComponentAfter(arg0, arg1);
		}

		@Override
		public Component getComponentBefore(Container arg0, Component arg1)
		{
			return original_.getComponentBefore(arg0, arg1);
		}

		@Override
		public Component getFirstComponent(Container arg0)
		{
			return original_.getFirstComponent(arg0);
		}

		@Override
		public Component getLastComponent(Container arg0)
		{
			return original_.getLastComponent(arg0);
		}

		@Override
		public Component getDefaultComponent(Container arg0)
		{
			// The result is read from the outer field at call time, so it is valid only after
			// initUI has assigned connectButton_.
			return connectButton_;
		} 
        
    }

    //----------------------------------------------------------------------------
    private DeviceSelector(Frame parent, boolean advanced, boolean showEmulatorShortcuts, boolean forCPM, boolean editButton, boolean multipleSelect)
    {
        // The second argument true makes the dialog modal, which is why setVisible in the static
        // show methods blocks until dispose is called.
        super(parent, true);

        advanced_ = advanced;
        showEmulatorShortcuts_ = showEmulatorShortcuts;

        forCPM_ = forCPM;
        editButtonDisplayed_ = editButton;
        multipleSelect_      = multipleSelect;

        // Starting out canceled means that closing the window, pressing Cancel or disposing in any
        // other way all report no selection; only connectButtonActionPerformed clears the flag.
        canceled_ = true;

        // initUI must run before the lines below, because it creates selectorPanel_,
        // connectButton_ and the other components they use.
        initUI();
        // The current policy is captured and wrapped, so normal tab order is kept and only the
        // default component changes.
        this.setFocusTraversalPolicy(new MyFocus_(this.getFocusTraversalPolicy()));
        // This replaces the screen centering done at the end of initUI, placing the dialog
        // relative to the parent instead; with a null parent Swing centers it on the screen.
        setLocationRelativeTo(parent);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Pressing Enter in the device list or the address field takes the same path as the
        // connect button, including its check that the button is enabled.
        selectorPanel_.jDeviceList_.addKeyListener(new KeyAdapter()
        {
        	/**
        	 * <p>Override the keyPressed method to connect to the currently selected 
        	 * device in the list when the enter key is pressed. 
        	 * 
        	 * @param e
        	 */
        	public void keyPressed(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                {
                    connectButtonActionPerformed();
                }
            }
        });
        selectorPanel_.jIpField_.addKeyListener(new KeyAdapter()
        {
        	/**
        	 * <p>Overrride the keyPressed method that connects to the handheld with the specified 
        	 * ip address and port when the enter key is selected.
        	 * 
        	 * @param e
        	 */
            public void keyPressed(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                {
                    connectButtonActionPerformed();
                }
            }
        });
        // The refresh is posted from windowOpened so that discovery starts only once the dialog is
        // on screen. Deferring it with invokeLater lets the open event finish painting first.
        addWindowListener(new WindowAdapter()
        {
            /**
             * <p>Overriden method to refresh the button list of handhelds once the window
             * has been opened.
             */
            public void windowOpened(WindowEvent e)
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run() 
                    {
                        refreshButtonActionPerformed();
                    }
                });
            }
        });
    }
    //----------------------------------------------------------------------------
    /**
     * Initializes main panels in the main window.
     */
    private void initUI()
    {       
        // Components are stacked vertically in the order they are added below, so that order sets
        // the visual order of the rows.
        Container contentPane = getContentPane();
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
        setTitle(Localizer.getString("Device_Selector_Title"));
        // The windowClosing listener only disposes; canceled_ keeps its current value, so the X
        // button acts like Cancel.
        addWindowListener(new WindowAdapter()
        {
            @Override
			public void windowClosing(WindowEvent evt)
            {
                closeDialog(evt);
            }
        });

        JLabel listLabel = new JLabel();
        listLabel.setText(Localizer.getString("Device_Selector_Device_List_Label"));
        refreshButton_ = new JButton();
        refreshButton_.setText(Localizer.getString("Device_Selector_Refresh_Button"));
        refreshButton_.addActionListener(new ActionListener()
        {
            @Override
			public void actionPerformed(ActionEvent evt)
            {
                refreshButtonActionPerformed();
            }
        });

        // The list label sits on the left and the Refresh button on the right, each padded by a 10
        // pixel strut toward the dialog edge.
        JPanel topPanel = new JPanel(new BorderLayout());
        Box ulBox = Box.createHorizontalBox();
        ulBox.add(Box.createHorizontalStrut(10));
        ulBox.add(listLabel, null);
        Box urBox = Box.createHorizontalBox();
        urBox.add(refreshButton_, null);
        urBox.add(Box.createHorizontalStrut(10));
        topPanel.add(ulBox, BorderLayout.WEST);
        topPanel.add(urBox, BorderLayout.EAST);

        detailsText_ = new JTextPane();
        
        // The first argument is 1 when emulator shortcuts should be listed and 0 otherwise; the
        // second sets the initial multiple-selection mode.
        selectorPanel_ = new DeviceSelectorPanel(showEmulatorShortcuts_ ? 1 : 0, multipleSelect_);
        // Advanced mode turns the panel's tool tips off.
        if (advanced_) {
            selectorPanel_.setShowToolTips(false);
        }

        // The panel fires this action when a refresh is done. It re-enables the Refresh button
        // that refreshButtonActionPerformed disabled, and moves focus to the connect button. The
        // connect button is assigned further down in initUI, which works because the listener
        // reads the field only when the event fires.
        selectorPanel_.addActionListener(new ActionListener()
        {
			@Override
            public void actionPerformed(ActionEvent evt)
            {
                refreshButton_.setEnabled(true);
                connectButton_.requestFocusInWindow();
            }
        });
        // Runs on each "deviceDescription" change. It shows the details, then sets the connect and
        // edit buttons from the selected device, so these two buttons always follow the latest
        // selection.
        selectorPanel_.addPropertyChangeListener("deviceDescription", new PropertyChangeListener()
        {
			@Override
            public void propertyChange(PropertyChangeEvent evt)
            {
			    boolean enableConnect = true;
			    
                // A null new value means nothing is selected: the details are cleared and connect
                // stays disabled, because selectedDevice_ will be null.
                String details = (String)evt.getNewValue();
                if (null != details) {
                    // The details are HTML and are rendered by the HTMLEditorKit installed on
                    // detailsText_ further down.
                    String parsedDetails = parseDeviceDetails(details);
                    detailsText_.setText(parsedDetails);
                    
                    //Check if this version of the device can be connected to
                    String versionHeader = "<b>SW Version:</b>";
                    // The check needs the header after position 0. A header at the very start, or
                    // no header at all, leaves connect enabled.
                    int index = parsedDetails.indexOf(versionHeader);
                    if (index > 0)
                    {
                        String version = parsedDetails.substring(index+versionHeader.length());
                        if ((null != version) && version.contains("1.0.0.0"))
                        {
                            enableConnect = false;
                        }
                    }
                } else {
                    detailsText_.setText("");

                }
                // Both cached selections are refreshed here, so a caller that reads them after
                // dispose gets what was last shown selected.
                selectedDevices_  = selectorPanel_.getSelectedDevices();
                selectedDevice_   = selectorPanel_.getSelectedDevice();
                // Connect needs all three: no blocked version, a selected device, and a device
                // reporting isSupported.
                connectButton_.setEnabled(enableConnect && (null != selectedDevice_) && selectedDevice_.isSupported());
                if (null != editButton_)
                {
                    // Edit is offered only for exactly one selected device that is not an M
                    // device, an emulator, a shortcut, or unsupported. editButton_ is null unless
                    // the edit row was built, which is why the block is guarded.
                    boolean enable = selectedDevices_.length == 1 && (null != selectedDevice_);
                    if (enable && (selectedDevice_.isMDevice() || selectedDevice_.isEmulator() || selectedDevice_.isShortcut() || !selectedDevice_.isSupported()))
                        enable = false;
                    editButton_.setEnabled(enable);
                }
            }
        });
        // An address the panel rejects disables both action buttons and clears the details, so
        // nothing can be acted on until a "validIPAddress" event arrives.
        selectorPanel_.addPropertyChangeListener("invalidIPAddress", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                connectButton_.setEnabled(false);
                if (editButton_ != null)
                    editButton_.setEnabled(false);
                if (detailsText_ != null) {
                    detailsText_.setText("");
                }
            }
        });
        // A valid typed address enables connect without looking at a selected device or its
        // version. The edit rule matches the one above, minus the isSupported test.
        selectorPanel_.addPropertyChangeListener("validIPAddress", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                connectButton_.setEnabled(true);
                if (null != editButton_)
                {
                    selectedDevices_ = selectorPanel_.getSelectedDevices();
                    selectedDevice_  = selectorPanel_.getSelectedDevice();
                    boolean enable   = selectedDevices_.length == 1 && (null != selectedDevice_);
                    if (enable && (selectedDevice_.isMDevice() || selectedDevice_.isEmulator() || selectedDevice_.isShortcut()))
                        enable = false;
                    editButton_.setEnabled(enable);
                }
            }
        });
        // A double-click in the list connects, the same as pressing the button.
        selectorPanel_.setDoubleClickListener(new ActionListener()
        {
			@Override
            public void actionPerformed(ActionEvent e)
            {
                connectButtonActionPerformed();
            }
        });

        // The details pane takes the look-and-feel "control" color and drops its border, so it
        // reads as a read-only label area inside the bevelled scroll pane.
        detailsText_.setBackground(UIManager.getColor("control"));
        detailsText_.setBorder(null);
        detailsText_.setEditable(false); 
        // The HTML kit is installed before any text is set; setText is then parsed as HTML, so
        // tags such as <b> and <br> from parseDeviceDetails render as formatting.
        HTMLEditorKit editorKit = new HTMLEditorKit();
        detailsText_.setEditorKit(editorKit);
        JScrollPane detailsScroll = new JScrollPane(detailsText_);
        detailsScroll.setBackground(UIManager.getColor("control"));
        detailsScroll.setBorder(BorderFactory.createLoweredBevelBorder());
        detailsScroll.setPreferredSize(new Dimension(250,130));

        JPanel detailsPanel = new JPanel();
        detailsPanel.setLayout(new BorderLayout());
        String title = Localizer.getString("Device_Selector_Details_Label");
        detailsPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), title));
        detailsPanel.add(detailsScroll, BorderLayout.CENTER);

        // The checkbox is always created, even when its row is not added, because
        // isConnectedAtStartup, setConnectedAtStartup and connectButtonActionPerformed all read
        // it.
        reconnectCheck_ = new JCheckBox();
        reconnectCheck_.setText(Localizer.getString("Device_Selector_Reconnect_Checkbox"));
        JPanel reconnectPanel = new JPanel();
        reconnectPanel.add(reconnectCheck_, null);
        connectButton_ = new JButton();

        // The CPM mode and the basic mode both label the button OK; only the non-CPM advanced mode
        // uses the connect label.
        if (forCPM_)
        {
            connectButton_.setText(Localizer.getString("OK"));
        }
        else
        {
            if (advanced_)
            {
                connectButton_.setText(Localizer.getString("Device_Selector_Connect_Button"));
            }
            else
            {
                connectButton_.setText(Localizer.getString("OK"));
            }
        }
        connectButton_.addActionListener(new ActionListener()
        {
            @Override
			public void actionPerformed(ActionEvent evt)
            {
                connectButtonActionPerformed();
            }
        });
        cancelButton_ = new JButton();
        cancelButton_.setText(Localizer.getString("Cancel"));
        cancelButton_.addActionListener(new ActionListener()
        {
            @Override
			public void actionPerformed(ActionEvent evt)
            {
                cancelButtonActionPerformed();
            }
        });
        // Cancel sits beside the connect button with a 40 pixel gap only when no edit row is
        // requested; otherwise it is placed in the edit row next to the edit button.
        Box buttonBox = Box.createHorizontalBox();
        JPanel buttonPanel = new JPanel();
        buttonBox.add(connectButton_, null);
        // When an edit button is requested but advanced is false, neither this branch nor the edit
        // row adds cancelButton_.
        if (!editButtonDisplayed_)
        {
            buttonBox.add(Box.createHorizontalStrut(40));
            buttonBox.add(cancelButton_, null);
        }
        buttonPanel.add(buttonBox);
        contentPane.add(topPanel, null);
        contentPane.add(selectorPanel_, null);
        // The reconnect row appears only in advanced, non-CPM dialogs and when hideReconnect_ was
        // not set by showDeviceSelections.
        if (advanced_ && !forCPM_ && !hideReconnect_)
        {
            contentPane.add(reconnectPanel, null);
        }
        contentPane.add(buttonPanel, null);
        // The details panel and the edit row exist only in advanced mode, so editButton_ stays
        // null in every other mode.
        if (advanced_)
        {
            contentPane.add(detailsPanel, null);
            if (editButtonDisplayed_)
            {
                JPanel editPanel = new JPanel();
                ((FlowLayout)editPanel.getLayout()).setAlignment(FlowLayout.CENTER);
                editButton_ = new JButton(Localizer.getString("Edit_IP_Address") + "...");
                editButton_.addActionListener(new ActionListener()
                {
                    @Override
					public void actionPerformed(ActionEvent evt)
                    {
						displayEditIPAddressDialog();
                    }
                });

                editPanel.add(editButton_);
                editPanel.add(Box.createHorizontalStrut(10));
                editPanel.add(cancelButton_);
                contentPane.add(editPanel, null);
            }
        }

        // pack sizes the dialog to its preferred layout. The width is then widened and the dialog
        // centered on the screen.
        pack();
        this.setResizable(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dlgSize = this.getSize();
        // For example, a packed size of 300 x 400 becomes 380 x 400. On a 1920 x 1080 screen it is
        // placed at ((1920 - 380) / 2, (1080 - 400) / 2) = (770, 340). The constructor later
        // replaces this position.
        dlgSize.width += 80;
        this.setSize(new Dimension(dlgSize.width, dlgSize.height));
        this.setPreferredSize(new Dimension(dlgSize.width, dlgSize.height));
        this.setLocation((screenSize.width - dlgSize.width)/2, (screenSize.height - dlgSize.height)/2);
    }
    //----------------------------------------------------------------------------
    /**
     * This method is called when cancel button is pressed.
     */
    protected void cancelButtonActionPerformed()
    {
        // Disposing ends the modal setVisible call in the show method, which then sees canceled_
        // and returns null.
        canceled_ = true;
        dispose();
    }
    //----------------------------------------------------------------------------
    /**
     * This method is called when Device Selector is done.
     */
    protected void connectButtonActionPerformed()
    {
        // Enter keys and double-clicks also call this method, so the enabled test keeps them from
        // selecting a device the listeners have ruled out.
        if (!connectButton_.isEnabled())
           return;

        // This is the only place canceled_ becomes false, so a selection is returned only through
        // this path.
        canceled_ = false;

        boolean reconnect = reconnectCheck_.isSelected(); 

        // In multiple-select mode each selected device gets the reconnect flag, and any shortcut
        // among them is started with this dialog as its parent. selectedDevice_ keeps whatever the
        // last property event stored.
        if (multipleSelect_)
        {
            selectedDevices_ = selectorPanel_.updateAndGetSelectedDevices();
            for (int i = 0; i < selectedDevices_.length; ++i)
            {
                selectedDevices_[i].setConnectAtStartup(reconnect);
                if (selectedDevices_[i].isShortcut())
                    selectedDevices_[i].startShortcut(this);
            }
            
        }
        else
        {
            // Both selections are re-read from the panel here, so a list that changed since the
            // last property event does not leave stale entries.
            selectedDevices_ = selectorPanel_.updateAndGetSelectedDevices(); // If the list is changing force a refresh here.
            selectedDevice_  = selectorPanel_.updateAndGetSelectedDevice();  // If the list is changing force a refresh here.
            
            if (null != selectedDevice_)
            {
                selectedDevice_.setConnectAtStartup(reconnect);

                if (selectedDevice_.isShortcut())
                    selectedDevice_.startShortcut(this);
            }
        }

        // The panel saves its defaults before dispose, while the selection still reflects what the
        // user confirmed.
        selectorPanel_.saveDefaultDevices();

        // Disposing releases the modal setVisible in the calling show method.
        dispose();
    }
    //----------------------------------------------------------------------------
    /**
     * Enable multiple selection.
     */
    private void enableMultipleSelect(boolean multiple)
    {
        // The flag and the panel are updated together, because connectButtonActionPerformed
        // branches on multipleSelect_ and the panel controls how many rows can be selected.
        multipleSelect_ = multiple;
        selectorPanel_.enableMultipleSelect(multiple);
    }

    //----------------------------------------------------------------------------
    /**
     * Forces refresh of available Pocket PC List
     */
    protected void refreshButtonActionPerformed()
    {
        // The button stays disabled until the panel's action listener, registered in initUI,
        // re-enables it after the refresh.
        refreshButton_.setEnabled(false);
        selectorPanel_.refreshList();
    }
    //----------------------------------------------------------------------------
    protected void closeDialog(WindowEvent evt)
    {
        // canceled_ is left unchanged, so closing the window reports the same result as Cancel
        // unless connect already ran.
        dispose();
    }
    //----------------------------------------------------------------------------
    public boolean isConnectedAtStartup()
    {
        // Reads the checkbox even when its row is hidden, in which case it returns whatever
        // setConnectedAtStartup last set.
        return reconnectCheck_.isSelected();
    }
    //----------------------------------------------------------------------------
    public void setConnectedAtStartup(boolean connected)
    {
        reconnectCheck_.setSelected(connected);
    }

    //----------------------------------------------------------------------------

    /**
     * One time initialization of the Emulator shortcuts to consume time during the
     * initialize process instead of once the discover button has been pressed.
     */
    public static void initialize()
    {
        // The returned shortcut array is discarded; only the call itself is made here.
        ShortcutUtilities.findEmulatorShortcuts();
    }
    
    /**
     * This method can be used to determine if a specified emulator is in the
     * list of known devices and if so whether or not it can be started via
     * a shortcut.
     * 
     * @param addressAndPort the address and port of the emulator
     * @return the device description of the emulator if it can be started, or null
     * if no shortcut exists.
     */
    public static DeviceDescription startEmulator(String addressAndPort)
    {
        // Returns the first shortcut whose address-and-port string appears anywhere inside
        // addressAndPort, after starting it if it is a shortcut. A null addressAndPort makes
        // contains throw NullPointerException as soon as there is at least one entry.
        DeviceDescription[] emulatorShortcuts = ShortcutUtilities.findEmulatorShortcuts();
        for (int i = 0; i < emulatorShortcuts.length; ++i)
        {
            DeviceDescription dd = emulatorShortcuts[i];
            // Matching is by substring containment, unlike findAndStartDevices, which needs an
            // exact string match.
            if (addressAndPort.contains(dd.getIpAddrAndHttpPort()))
            {
                if (dd.isShortcut())
                    dd.startShortcut();
                
                return dd;
            }
        }
        
        return null;
    }
    
    /**
     * This method can be used to find a list of known devices by port and/or IP
     * address.  It also attempts to start the shortcut if one exists.  It returns
     * the list of all devices matching the list regardless if they could be started
     * and connected to.
     * 
     * @param matches the array list of matches to find
     * @return a list of devices descriptions which match the list of matches.
     */
    public static DeviceDescription[] findAndStartDevices(ArrayList<String> matches)
    {
        // The discovered devices are loaded into a list model and the emulator shortcuts are
        // appended, so both sources are searched in a single pass.
        DefaultListModel<DeviceDescription> model = new DefaultListModel<DeviceDescription>();

        ImpactFinder.fillInDevices(model, false);

        DeviceDescription[] emulatorShortcuts = ShortcutUtilities.findEmulatorShortcuts();
        for (int i = 0; i < emulatorShortcuts.length; ++i)
        {
            model.addElement(emulatorShortcuts[i]);
        }

        Vector<DeviceDescription> matchingDescriptions = new Vector<DeviceDescription>();
        int size = model.size();
        for(int i = 0; i < size; i++)
        {
            DeviceDescription device = model.getElementAt(i);

            // ArrayList.contains compares with equals, so only an exact address-and-port string
            // matches. A device that appears in both sources is matched, and started, twice.
            if (matches.contains(device.getIpAddrAndHttpPort()))
            {
                matchingDescriptions.add(device);

                if (device.isShortcut())
                {
                    device.startShortcut();
                }
            }
        }

        // Passing an array sized to the match count lets toArray fill it directly. With no matches
        // the result is an empty array, never null.
        DeviceDescription[] descArray = new DeviceDescription[matchingDescriptions.size()];
        descArray = matchingDescriptions.toArray(descArray);
        return descArray;
    }

    //----------------------------------------------------------------------------
    /**
     * Displays and returns a device selected by user.
     * @param frame Parent frame.
     * @return Returns user's Pocket PC selection.
     */
    public static DeviceDescription showDeviceSelection(JFrame frame)
    {
        // With every flag false this is the basic dialog: an OK label, no reconnect row, no
        // details pane and no edit row.
        DeviceSelector ds = new DeviceSelector(frame, false, false, false, false, false);
        ds.setVisible(true);
        // Because setVisible blocks on the modal dialog, this line runs only after the dialog is
        // disposed, by connect, Cancel or the window close.
        return ds.canceled_ ? null : ds.selectedDevice_;
    }
    //----------------------------------------------------------------------------
    /**
     * Displays and returns a device selected by user.
     * @param frame Parent frame.
     * @return Returns user's Pocket PC selection.
     */
    public static DeviceDescription showDeviceSelection(JFrame frame, boolean showEmulatorShortcuts)
    {
        DeviceSelector ds = new DeviceSelector(frame, false, showEmulatorShortcuts, false, false, false);
        ds.setVisible(true);
        return ds.canceled_ ? null : ds.selectedDevice_;
    }
    //----------------------------------------------------------------------------
    /**
     * Displays and returns a device selected by user and whether the connection should be made
     * automatically at startup in the future.
     * @param frame Parent frame.
     * @return Returns user's Pocket PC selection.
     */
    public static DeviceDescription showDeviceSelection(JFrame frame, boolean advanced, boolean connected)
    {
        DeviceSelector ds = new DeviceSelector(frame, advanced, false, false, false, false);

        ds.setConnectedAtStartup(connected);

        ds.setVisible(true);

        return ds.canceled_ ? null : ds.selectedDevice_;
    }
    //----------------------------------------------------------------------------
    /**
     * Displays and returns a device selected by user and whether the connection should be made
     * automatically at startup in the future.
     * @param frame Parent frame.
     * @return Returns user's Pocket PC selection.
     */
    public static DeviceDescription showDeviceSelection(JFrame frame, boolean advanced, boolean connected, boolean showEmulatorShortcuts)
    {
        DeviceSelector ds = new DeviceSelector(frame, advanced, showEmulatorShortcuts, false, false, false);

        ds.setConnectedAtStartup(connected);

        ds.setVisible(true);

        return ds.canceled_ ? null : ds.selectedDevice_;
    }

    //----------------------------------------------------------------------------
    public static DeviceDescription showDeviceSelection(JFrame frame, boolean advanced, boolean connected, boolean showEmulatorShortcuts, boolean editButton)
    {
        DeviceSelector ds = new DeviceSelector(frame, advanced, showEmulatorShortcuts, false, editButton, false);

        ds.setConnectedAtStartup(connected);

        ds.setVisible(true);

        return ds.canceled_ ? null : ds.selectedDevice_;
    }

    //----------------------------------------------------------------------------
    public static DeviceDescription[] showDeviceSelections(JFrame frame, boolean advanced, boolean connected, boolean showEmulatorShortcuts, boolean editButton)
    {
        // This static flag is read by initUI inside the constructor, so it must be set before the
        // dialog is built. It is cleared once the dialog is built, so later dialogs are not affected.
        hideReconnect_ = true;
        // The constructor already enables multiple selection; the next call may turn it back off.
        DeviceSelector ds = new DeviceSelector(frame, advanced, showEmulatorShortcuts, false, editButton, true);
        hideReconnect_ = false;

        // Multiple selection stays on only when the software level equals VPM_FULL_SOFTWARE_LEVEL;
        // at any other level the dialog is single-select.
        ds.enableMultipleSelect(ConsoleUtils.VPM_FULL_SOFTWARE_LEVEL == ConsoleUtils.getInstance().getVPMSoftwareLevel());
        
        ds.setVisible(true);

        // Returns the array stored by connect or by the last property event, rather than the
        // single device.
        return ds.canceled_ ? null : ds.selectedDevices_;
    }
    //----------------------------------------------------------------------------
    public static DeviceDescription showCPMDeviceSelector(JFrame frame, boolean editButton)
    {
        // CPM mode is always advanced, so the details pane is shown. Its button reads OK, and the
        // reconnect row is never added.
        DeviceSelector ds = new DeviceSelector(frame, true, false, true, editButton, false);

        ds.setVisible(true);

        return ds.canceled_ ? null : ds.selectedDevice_;
    }
    //----------------------------------------------------------------------------
    public static DeviceDescription showDeviceSelectorWithTitle(Frame parent, boolean advanced, boolean showEmulatorShortcuts, boolean forCPM, boolean editButton, String title)
    {
        DeviceSelector ds = new DeviceSelector(parent, advanced, showEmulatorShortcuts, forCPM, editButton, false);
        // The given title replaces the localized one that initUI set.
        ds.setTitle(title);

        ds.setVisible(true);

        return ds.canceled_ ? null : ds.selectedDevice_;

    }
    //----------------------------------------------------------------------------
    /**
     * Displays and returns a device selected by user.
     * @param frame Parent frame.
     * @return Returns user's Pocket PC selection.
     */
    public static DeviceDescription showDeviceSelection(JFrame frame, Component centerOn)
    {
        DeviceSelector ds = new DeviceSelector(frame, false, false, false, false, false);
        // This placement replaces the one the constructor made relative to the frame.
        ds.setLocationRelativeTo(centerOn);
        ds.setVisible(true);
        return ds.canceled_ ? null : ds.selectedDevice_;
    }

    //----------------------------------------------------------------------------
    private String parseDeviceDetails(String details)
    {
    	// Each paragraph becomes a line break, and the first break is then dropped so the text
    	// does not start with an empty line. For example, "<p>A</p><p>B</p>" becomes "<br>A<br>B"
    	// and then "A<br>B". The patterns are regular expressions, but these contain no special
    	// characters.
    	String hstring = details.replaceAll("<p>","<br>");
    	hstring = hstring.replaceAll("</p>","");
    	hstring = hstring.replaceFirst("<br>","");
    	return hstring;
    }

    //----------------------------------------------------------------------------
    private void displayEditIPAddressDialog()
    {
		boolean validDevice = false;
    	// The selection is re-read from the panel here; EditIPDialog reads it again in its own
    	// constructor.
    	DeviceDescription selectedDevice = selectorPanel_.updateAndGetSelectedDevice();
		if (selectedDevice != null)
		{
			String softwareVersion = selectedDevice.getVersion();
			int periodIndex = softwareVersion.indexOf(".");
			// A version with no period, or no selected device, leaves validDevice false, and the
			// invalid-device error is shown.
			if (periodIndex != -1)
			{
				String majorVersion = softwareVersion.substring(0, periodIndex);
		    	Integer majorRevision = new Integer(majorVersion);
		    	
		    	boolean supportedVersion = softwareVersion.equals("1.0.0.0") || (majorRevision.intValue() >=  8 );
		        
		        if (!supportedVersion)
		            JOptionPane.showMessageDialog(this, 
		                    Localizer.getString("Edit_IP_Address_Invalid_Version_Prompt"), 
		                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		        else
		        {
					// EditIPDialog is modal, so isIPChanged is read only after the user has closed
					// it.
					EditIPDialog editIPDialog = new EditIPDialog();
					editIPDialog.setVisible(true);
					// isIPChanged is true only when exitAndSave accepted at least one edit and the
					// user confirmed the warning.
					if (editIPDialog.isIPChanged())
					{
						// The new address, gateway and mask are taken from the edit dialog's text
						// fields. The device's multicast flag and XML data identify which device
						// receives them.
						LogonManager.setDeviceIPInfo(selectedDevice.isMulticastData(),	selectedDevice.getXMLData(), editIPDialog.getIPAddress(), editIPDialog.getIPGateway(), editIPDialog.getIPMask(), ConsoleUtils.getInstance().isMProcessor());
						JOptionPane.showMessageDialog(this, 
		                        Localizer.getString("Edit_IP_Address_Refresh_Prompt"), 
		                        Localizer.getString("Note_Title"), JOptionPane.INFORMATION_MESSAGE);
	            	}
                }
				// Reached for both the supported and the unsupported version branches, so a
				// version error never also triggers the invalid-device error.
				validDevice = true;
			}
		}
		
		if (!validDevice)
		{
		    JOptionPane.showMessageDialog(this, 
	                Localizer.getString("Edit_IP_Address_Invalid_Device_Prompt"), 
	                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		}
    }
    
    /**
     * A modal child of the selector dialog for editing one device's address, gateway and mask. It
     * shows each current value next to an editable copy, validates changes in exitAndSave, and
     * reports the result through isIPChanged and the getters.
     */
    class EditIPDialog extends JDialog
    {
    	public EditIPDialog()
    	{
            // Instance field initializers run before the rest of this constructor body, so the
            // panels, buttons and fields declared at the end of the class already exist here.
            super(DeviceSelector.this, Localizer.getString("Edit_IP_Address"), true);
            setResizable(false);
            getContentPane().add(mainPanel_, null);
            buttonPanel_.add(okButton_, null);
            buttonPanel_.add(cancelButton_, null);
            buttonPanel_.setBorder(new EmptyBorder(10, 0, 10, 0));
            okButton_.addActionListener(new ActionListener()
            {
				@Override
                public void actionPerformed(ActionEvent event)
                {
					exitAndSave();
                }
            });
            cancelButton_.addActionListener(new ActionListener()
            {
				@Override
                public void actionPerformed(ActionEvent event)
                {
					exitAndCancel();
                }
            });
            // The grid has three columns: captions, current values and editable new values. Row 0
            // holds the headings, and rows 1 to 3 hold address, gateway and mask.
            mainPanel_.setLayout(new BorderLayout());
            mainPanel_.setBorder(new EmptyBorder(10, 10, 0, 10));
            gridPanel_.setLayout(new GridBagLayout());
            mainPanel_.add(gridPanel_, BorderLayout.CENTER);
            mainPanel_.add(buttonPanel_, BorderLayout.SOUTH);
            ipAddressText_.setPreferredSize(new Dimension(100, 20));
            ipGatewayText_.setPreferredSize(new Dimension(100, 20));
            ipMaskText_.setPreferredSize(new Dimension(100, 20));
			// Most cells get a 20 pixel left inset to separate the columns and a 10 pixel bottom
			// inset between rows; the mask row has no bottom inset because it is last.
			gridPanel_.add(new JLabel(Localizer.getString("Current")), 
			        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
			        GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			        new Insets(0,20,10,0), 0, 0));
			gridPanel_.add(new JLabel(Localizer.getString("New")), 
					new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,  
                    GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			        new Insets(0,20,10,0), 0, 0));
			gridPanel_.add(new JLabel(Localizer.getString("IP_Address_Label") + ":"), 
					new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));	
			gridPanel_.add(new JLabel(Localizer.getString("IP_Gateway_Label") + ":"), 
					new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
			gridPanel_.add(new JLabel(Localizer.getString("IP_Mask_Label") + ":"),
					new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			gridPanel_.add(ipAddressLabel_, 
				    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, 
			            GridBagConstraints.WEST, GridBagConstraints.NONE,
			            new Insets(0, 20, 10, 0), 0, 0));
			gridPanel_.add(ipGatewayLabel_, 
			        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
	                    GridBagConstraints.WEST, GridBagConstraints.NONE,
	                    new Insets(0, 20, 10, 0), 0, 0));
			gridPanel_.add(ipMaskLabel_, 
                    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 20, 0, 0), 0, 0));
			gridPanel_.add(ipAddressText_, 
			        new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, 
	                    GridBagConstraints.WEST, GridBagConstraints.NONE,  
			            new Insets(0, 20, 10, 0), 0, 0));
			gridPanel_.add(ipGatewayText_, 
			        new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, 
	                    GridBagConstraints.WEST, GridBagConstraints.NONE,
			            new Insets(0, 20, 10, 0), 0, 0));
			gridPanel_.add(ipMaskText_, 
                    new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, 
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 20, 0, 0), 0, 0));
			// When no device is selected, the fields and labels stay empty and no focus listeners
			// are attached.
			DeviceDescription selectedDevice = selectorPanel_.updateAndGetSelectedDevice();
			if (selectedDevice != null)
			{
				// The current settings are requested from the device through LogonManager, using
				// the device's multicast flag and XML data.
				LogonManager.IPInfo ipInfo = LogonManager.findDeviceIPInfo(selectedDevice.isMulticastData(), selectedDevice.getXMLData(), 4000,	ConsoleUtils.getInstance().isMProcessor() );
				if (ipInfo != null)
				{
				    prevIPAddress_ = ipInfo.getIPAddress();
					prevIPGateway_ = ipInfo.getGateway();
					prevIPMask_ = ipInfo.getMask();
				}
				else
				{
					String addrAndPort = selectedDevice.getIpAddrAndHttpPort();
					int colon = addrAndPort == null ? -1 : addrAndPort.indexOf(':');
					prevIPAddress_ = colon != -1 ? addrAndPort.substring(0, colon) : addrAndPort;
					prevIPGateway_ = "0.0.0.0";
					prevIPMask_ = selectedDevice.getIPMask();
				}
				// Each text field and its label start with the same value. exitAndSave relies on
				// this, treating any difference between a field and its label as an edit.
				ipAddressText_.setText(prevIPAddress_);
				ipGatewayText_.setText(prevIPGateway_);
				ipMaskText_.setText(prevIPMask_);
				ipAddressLabel_.setText(prevIPAddress_);
				ipGatewayLabel_.setText(prevIPGateway_);
				ipMaskLabel_.setText(prevIPMask_);
			       // Each field is checked when it loses focus. The listener passes the value
			       // loaded for that field, which it reads from the prev field at event time.
			       ipAddressText_.addFocusListener(new FocusAdapter() {
	                    @Override
	                    public void focusGained(FocusEvent e) {
	                        //do nothing
	                    }
	                    
	                    @Override
	                    public void focusLost(FocusEvent e){
	                        ipTextFocusLost(e, prevIPAddress_); 
	                    }
	                });
			       ipGatewayText_.addFocusListener(new FocusAdapter() {
	                    @Override
	                    public void focusGained(FocusEvent e) {
	                        //do nothing
	                    }
	                    
	                    @Override
	                    public void focusLost(FocusEvent e){
	                        ipTextFocusLost(e, prevIPGateway_); 
	                    }
	                });
			       ipMaskText_.addFocusListener(new FocusAdapter() {
	                    @Override
	                    public void focusGained(FocusEvent e) {
	                        //do nothing
	                    }
	                    
	                    @Override
	                    public void focusLost(FocusEvent e){
	                        ipTextFocusLost(e, prevIPMask_); 
	                    }
	                });
			}
            pack();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    		setLocation((screenSize.width - getWidth())/2, (screenSize.height - getHeight())/2);
    	}
    	public boolean isIPChanged()
    	{
    		return changedIP_;
    	}
    	public String getIPAddress()
    	{
    		return ipAddressText_.getText();
    	}
    	public String getIPGateway()
    	{
    		return ipGatewayText_.getText();
    	}
    	public String getIPMask()
    	{
    		return ipMaskText_.getText();
    	}
    	
        private void ipTextFocusLost(FocusEvent e, String previousIP) { 
            // The source is always one of the three text fields, because this method is called
            // only from their focus listeners.
            JTextField field = (JTextField)e.getSource(); 
            consoleUtils_.isIPAddressValid(field, previousIP);
        }
        
    	private void exitAndSave()
        {
    		// These names collect the caption of each accepted edit for the confirmation message;
    		// an empty string means that item was not changed.
    		String editedIPItems = "";
    		String editedGatewayItems = "";
    		String editedMaskItems = "";
    		boolean validMask = true;
    		boolean closeDialog = true;
    		
    		// The mask is checked first because the address checks below use the mask text. A
    		// rejected mask is reset to its current value, blocks the address checks and keeps the
    		// dialog open.
    		if (!(ipMaskText_.getText().equals(ipMaskLabel_.getText())))
    		{
    		    if (consoleUtils_.maskOneZeroCheck(ipMaskText_.getText(), this))
    		        if (consoleUtils_.checkClientToHostMask(ipMaskText_.getText(), this, false))
    		        {
    		            changedIP_ = true;
    		            editedMaskItems = Localizer.getString("IP_Mask_Label");
    		        }
    		        else
    		        {
    		            // Both mask checks must pass; either failure restores the label's value
    		            // and sets the same two flags.
    		            ipMaskText_.setText(ipMaskLabel_.getText());
    		            validMask = false;
                        closeDialog = false;
    		        }
    		    else
    		    {
                    ipMaskText_.setText(ipMaskLabel_.getText());
                    validMask = false;
                    closeDialog = false;
    		    }
    		}
    		// An edited address is validated only when the mask passed or was unchanged. Any
    		// failure in the chain resets the field to its current value and keeps the dialog
    		// open.
    		if (!(ipAddressText_.getText().equals(ipAddressLabel_.getText())))
    		{
    		    if (validMask)
    		    {
                    boolean successful = false;
                    StringBuffer failedBuffer = new StringBuffer();
                    // The helper reports failure through failedBuffer. The chain continues only
                    // when the buffer reads exactly "false".
                    int subnetHostAddr = consoleUtils_.getSubnetHostAddress(ipAddressText_.getText(), ipMaskText_.getText(), failedBuffer, this); 
                    // The checks run in order: subnet host value against the mask, first-section
                    // range, then the client address check. Each must pass before the next runs.
                    if (failedBuffer.toString().equals("false"))
                    {
                        if (consoleUtils_.subnetHostOneZeroCheck(subnetHostAddr, ipMaskText_.getText(), this))
                            if (consoleUtils_.firstSectionRangeCheck(ipAddressText_.getText(), this))
                            {
                                StringBuffer diffNetwork = new StringBuffer();
                                // diffNetwork comes back as text. When it is "true" the ping check
                                // is skipped; otherwise pingIPAddressCheck must also pass.
                                if (consoleUtils_.clientIPAddressCheck(ipAddressText_.getText(), ipMaskText_.getText(), diffNetwork, prevIPAddress_, this, false))
                                {
                                    // Any other value in diffNetwork, including an empty buffer,
                                    // requires the ping check to succeed.
                                    if (!diffNetwork.toString().equals("true"))
                                    {
                                        if (consoleUtils_.pingIPAddressCheck(ipAddressText_.getText(), this))
                                            successful = true;
                                    }
                                    else
                                        successful = true;
                                }
                            }
                    }

                    if (successful)
                    {
                        changedIP_ = true;
                        editedIPItems = Localizer.getString("IP_Address_Label");
                    }
                    else
                    {
                        ipAddressText_.setText(ipAddressLabel_.getText());
                        closeDialog = false;
                    }
    		    }
    		}
    		// A changed gateway is accepted as an edit without any validation.
    		if (!(ipGatewayText_.getText().equals(ipGatewayLabel_.getText())))
    		{
    			changedIP_ = true;
    			editedGatewayItems = Localizer.getString("IP_Gateway_Label");
    		}
    		
    		if (changedIP_)
    		{
    			String editedItems = "";
    			if (editedIPItems.length() > 0)
    				editedItems = editedIPItems;
    			if (editedGatewayItems.length() > 0)
    			{
    				if (editedItems.length() > 0)
    					editedItems += Localizer.getString("List_Separator") + " ";
    				editedItems += editedGatewayItems;
    			}
    			if (editedMaskItems.length() > 0)
                {
                    if (editedItems.length() > 0)
                        editedItems += Localizer.getString("List_Separator") + " ";
                    editedItems += editedMaskItems;
                }
    			// Any answer other than OK withdraws the change, so the caller will not apply it.
    			// The dialog still closes if closeDialog is true.
    			if (!(JOptionPane.showConfirmDialog(this, 
    					Localizer.getString("Edit_IP_Address_Prompt1") + " " + editedItems + Localizer.getString("Edit_IP_Address_Prompt2"), 
    					Localizer.getString("Warning_Title"),
    					JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION))
    				changedIP_ = false;
    				
    		}
    		// The dialog stays open after a rejected mask or address, so the user can correct the
    		// value that was reset.
    		if (closeDialog)
                dispose();
        }
        private void exitAndCancel()
        {
        	// Clearing the flag makes displayEditIPAddressDialog skip the LogonManager update.
        	changedIP_ = false;
        	dispose();
        }
        /**
         * Override processWindowEvent method.
         */
        protected void processWindowEvent(WindowEvent evt)
        {
            // Only the closing event is handled here, and it is treated the same as pressing
            // Cancel.
            if (evt.getID() == WindowEvent.WINDOW_CLOSING)
            {
            	exitAndCancel();
            }
        }
        /**
         * These are created as field initializers, so they exist before the constructor body lays
         * them out.
         */
        private JPanel mainPanel_ = new JPanel();
        private JPanel gridPanel_ = new JPanel();
        private JPanel buttonPanel_ = new JPanel();
        private JButton cancelButton_ = new JButton(Localizer.getString("Cancel"));
        private JButton okButton_ = new JButton(Localizer.getString("OK"));
        private JTextField ipAddressText_ = new JTextField();
        private JTextField ipGatewayText_ = new JTextField();
        private JTextField ipMaskText_    = new JTextField();
        private JLabel ipAddressLabel_ = new JLabel();
        private JLabel ipGatewayLabel_ = new JLabel();
        private JLabel ipMaskLabel_    = new JLabel();
        /**
         * Defaults to false, so a dialog closed without a confirmed save reports no change.
         */
        private boolean changedIP_;
        private String prevIPAddress_;
        private String prevIPGateway_;
        private String prevIPMask_;
        ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
    }

    /**
     * Read by the static show methods after the modal dialog closes to choose between null and the
     * stored selection.
     */
    protected boolean canceled_;

    private boolean advanced_;
    /**
     * Kept up to date by the property listeners and by connect. Single-select callers receive this
     * value.
     */
    private DeviceDescription selectedDevice_;
    private DeviceDescription[] selectedDevices_;
    private JButton refreshButton_;
    private DeviceSelectorPanel selectorPanel_;
    private JCheckBox reconnectCheck_;
    private JButton connectButton_;
    private JButton cancelButton_;
    private boolean showEmulatorShortcuts_;
    private boolean forCPM_;
    private boolean editButtonDisplayed_;
    private boolean multipleSelect_;
    private JButton editButton_;
    /**
     * Static, and so shared by every dialog in the JVM. initUI reads it only while a constructor
     * is running.
     */
    private static boolean hideReconnect_ = false;
    private JTextPane detailsText_;
}
//----------------------------------------------------------------------------
