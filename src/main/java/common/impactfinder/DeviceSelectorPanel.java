package common.impactfinder;

import common.GeneralFrame;
import common.Utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Allows selection of an IMPACT device. The device may be queried for with
 * ImpactFinder, and then displayed in a nice little panel
 */
public class DeviceSelectorPanel extends JPanel implements ChangeListener {

    /**
     * default IP address to return.
     */
    private static final String DEFAULT_IP_ADDRESS = "192.168.0.128";

    /**
     * Our preference key name that stores the last selected IP address
     */
    private static final String LAST_SELECTION_KEY = "lastSelection";

    /**
     * Our preference key name that stores the last multiple selected IP
     * addresses
     */
    private static final String LAST_SELECTION_KEYS = "lastSelections";

    /**
     * Our preference key name that stores the last selected board ID types
     */
    private static final String LAST_BOARDIDS_KEY = "lastBoardIDs";

    /**
     * main method, used for testing only
     */
    public static void main(String[] args) {
        DeviceSelectorPanel selector = new DeviceSelectorPanel();
        JFrame frame = new GeneralFrame("DeviceSelectorPanel") {
            @Override
            protected void windowClose() {
                System.exit(0);
            }
        };
        frame.getContentPane().add(selector);
        frame.setVisible(true);
    }
                    
    // Current handle to preferences for app
    private static Preferences PREFS = 
                Preferences.userNodeForPackage(DeviceSelectorPanel.class);
    
    // GUI Components
    private JScrollPane jScrollPanel_;
    JList               jDeviceList_;
    JTextField          jIpField_;
    private CheckBoxTable table_;
    private DefaultCellEditor editor_;
    private DefaultTableModel model_;
    private Vector<DeviceDescription> tableDevices_;
    
    /**
     * Devices currently selected in the dialog, the first one being the main
     * selection
     */
    private DeviceDescription[] selectedDevices_;

    /**
     * Any doubleclick listener that might be listening
     */
    private ActionListener doubleClickListener_;
    
    /**
     * check boxes to the left, or selection only form
     */
    private boolean useCheckboxes_;
    
    /**
     * installer variant or not?.
     */
    private boolean notTheInstaller_;
    
    // maps device labels to their checkboxes
    private Hashtable<String,JCheckBox> checksAndIps_;
    
    // during initialization, events need to be disabled..
    private boolean initializing_;
    
    /**
     * Listeners that watch this object: ActionListeners and checkbox
     * ChangeListeners
     */
    private EventListenerList listeners_;

    // true if tool tips are shown for the list entries
    private boolean showToolTips_;
    
    // true if multiple devices can be selected
    private boolean multipleSelect_;
    
    // true if emulator shortcuts should be included in search results
    private boolean showEmulatorShortcuts_;
    
    // board IDs
    private String[] supportedBoardIDs_;

    // true when temporary text is showing in the list
    private boolean temporaryTextInList_;
    
    // true when something is being set in a processing of List or Doc
    private boolean processingListSelection_;
    private boolean processingDocNotifications_;

    /**
    * Creates new form DeviceSelectorPanel
    */
    public DeviceSelectorPanel() {
        // The defaults are emulator shortcuts shown and multiple selection enabled.
        this(1, true);
    }

    /**
    * Creates new form DeviceSelectorPanel
    */
    public DeviceSelectorPanel(int shouldWeShowEmulatorShortcuts,
                               boolean multipleSelect) {
        // Only the value 1 enables emulator shortcuts.
        showEmulatorShortcuts_ = (shouldWeShowEmulatorShortcuts == 1);
        table_ = new CheckBoxTable();
        createTableModel();
        multipleSelect_ = multipleSelect;
        editor_ = new DefaultCellEditor(new JCheckBox());
        tableDevices_ = new Vector<DeviceDescription>();
        checksAndIps_ = new Hashtable<String,JCheckBox>();
        listeners_ = new EventListenerList();
        initComponents();
        showToolTips_ = true;
        
        initializeSelectedDevices();
        if(multipleSelect_) {
            jDeviceList_.setSelectionMode(ListSelectionModel.
                                          MULTIPLE_INTERVAL_SELECTION);
            jIpField_.setText(
                  createStringFromDeviceDescriptions(selectedDevices_));
        } else {
            DeviceDescription dd = getSelectedDevice();
            jIpField_.setText(((dd != null) ? dd.getIpAddrAndHttpPort() : ""));
        }

    } // DeviceSelectorPanel constructor

    /**
     * construct w/ checkboxes or not and list filtered by board array.
     */
    public DeviceSelectorPanel(boolean checkboxes, String[] supportedBoardIDs) {
        // This constructor leaves table_ to initComponents and model_ unset. model_ is created
        // only once the first device interval arrives.
        editor_ = new DefaultCellEditor(new JCheckBox());
        tableDevices_ = new Vector<DeviceDescription>();
        checksAndIps_ = new Hashtable<String,JCheckBox>();
        listeners_ = new EventListenerList();
        useCheckboxes_ = checkboxes;
        notTheInstaller_ = false;
        showToolTips_ = true;
        supportedBoardIDs_ = supportedBoardIDs;
        initComponents();
        refreshListImplCheckboxes();
    }

    /**
     * construct w/ checkboxes or not and installer variant?
     */
    public DeviceSelectorPanel(boolean checkboxes, boolean notTheInstaller, 
                               String[] supportedBoardIDs) {
        editor_ = new DefaultCellEditor(new JCheckBox());
        tableDevices_ = new Vector<DeviceDescription>();
        checksAndIps_ = new Hashtable<String,JCheckBox>();
        listeners_ = new EventListenerList();
        useCheckboxes_ = checkboxes;
        notTheInstaller_ = notTheInstaller;
        showToolTips_ = true;
        supportedBoardIDs_ = supportedBoardIDs;
        initComponents();
        refreshListImplCheckboxes();
    }

    // Returns the devices stored in the preferences, enough to show something
    private void initializeSelectedDevices() {
        // Need a vector to accumulate, then we'll convert to array
        Vector<DeviceDescription> list = new Vector<DeviceDescription>();
        
        String selectedAddr = 
            PREFS.get(LAST_SELECTION_KEY, DEFAULT_IP_ADDRESS);
        list.add(new DeviceDescription(selectedAddr));
        
        String deviceAddresses =
            PREFS.get(LAST_SELECTION_KEYS, null);
        if(deviceAddresses != null) {
            String[] addrs = deviceAddresses.split(",");
            for (int i=0; i<addrs.length; i++) {
                String addr = addrs[i].trim();
                // Both stored lists are read with the main address first. Any repeat of it in the
                // multi-selection list is skipped so it shows up only once.
                if (!selectedAddr.equals(addr))
                    list.add(new DeviceDescription(addr));
            }
        }
        
        // When LAST_SELECTION_KEYS is absent, the array always holds at least the last or default
        // single address.
        selectedDevices_ = new DeviceDescription[0];
        selectedDevices_ = list.toArray(selectedDevices_);
    }

    /**
     * Creates a string of comma separated addresses and ports from the array 
     * of addresses.
     */
    private String createStringFromDeviceDescriptions(DeviceDescription[] 
                                                                  devices) {
        if(devices.length > 0) {
            StringBuilder sb = new StringBuilder(
                                 devices[0].getIpAddrAndHttpPort());
            for(int i = 1; i < devices.length; i++) {
                sb.append(", ");
                sb.append(devices[i].getIpAddrAndHttpPort());
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Creates and returns an array of device descriptions from a comma
     *     separated list of addresses.
     */
    private DeviceDescription[] createDeviceDescriptionsFromString(
                                         String  ipText) {
        ArrayList<DeviceDescription> list = new ArrayList<DeviceDescription>();
        if(ipText != null) {
            String[] addrs = ipText.split(",");
            for(int i = 0; i < addrs.length; i++) {
                String addr = addrs[i].trim();    // no leading/trailing blanks
                if(Utilities.validIPAddress(addr))
                    list.add(new DeviceDescription(addr));
            }
        }
        DeviceDescription[] devices = new DeviceDescription[list.size()];
        devices = list.toArray(devices);
        return devices;        
    }

    /**
     * Replaces the devices in the array with the devices from the list that
     *     have the same IP address, and returns the array.
     */
    private DeviceDescription[] replaceDeviceDescriptionsFromList(
                                    DeviceDescription[] devices) {
        DeviceDescription[] listDevices = getDevices();
        for(int i = 0; i < devices.length; i++) {
            String addr = devices[i].getIpAddrOnly();
            for(int j = 0; j < listDevices.length; j++) {
                // Unlike reselectMultipleSelect, this match uses the address only, ignoring the
                // port. A typed entry is swapped for the first listed device with the same IP.
                if(addr.equals(listDevices[j].getIpAddrOnly())) {
                    devices[i] = listDevices[j];
                    break;
                }
            }
        }

        return devices;        
    }

    /**
     * Specifies whether tool tips should be shown for the various items in the
     * list. If true, it shows the tip, otherwise doesn't
     */
    public void setShowToolTips(boolean show) {
        showToolTips_ = show;
    }

    /**
     * Returns whether this component will show tool tips for itself
     */
    public boolean getShowToolTips() {
        return showToolTips_;
    }

    /**
     * Adds an ActionListener to be notified of anything that happens inside
     * this dialog.
     */
    public void addActionListener(ActionListener listener) {
        listeners_.add(ActionListener.class, listener);
    }

    /**
     * Removes an ActionListener from receiving notice of anything that happens
     * inside of this dialog
     */
    public void removeActionListener(ActionListener listener) {
        listeners_.remove(ActionListener.class, listener);
    }

    /**
     * Adds an ChangeListener to be notified of checkbox selections occur inside
     * this dialog.
     */
    public void addCheckboxListener(ChangeListener listener) {
        listeners_.add(ChangeListener.class, listener);
    }

    /**
     * Removes an ChangeListener from receiving selection state checkbox events
     * that occur inside of this dialog
     */
    public void removeCheckboxListener(ChangeListener listener) {
        listeners_.remove(ChangeListener.class, listener);
    }

    /**
     * Updates the selection state of the device list, and pushes that state
     * onto the device description
     */
    private void updateListSelection() {
        synchronized(jDeviceList_) {
            if (jDeviceList_.getModel().getSize() > 0) {
                jDeviceList_.setSelectedValue(
                       updateAndGetSelectedDevice(), true);
                jDeviceList_.setValueIsAdjusting(false);
            }
        }
    }

    /**
     * Enables multiple selection from the list.
     * @param multiple TRUE if multiple selection from the list is enabled
     *         otherwise FALSE
     */
    void enableMultipleSelect(boolean multiple) {
        synchronized(jDeviceList_) {
            multipleSelect_ = multiple;
            if(multipleSelect_) {
                jDeviceList_.setSelectionMode(ListSelectionModel.
                                              MULTIPLE_INTERVAL_SELECTION);
                jIpField_.setText(createStringFromDeviceDescriptions(
                                                  selectedDevices_));
                reselectMultipleSelect();
            } else {
                jDeviceList_.setSelectionMode(ListSelectionModel.
                                              SINGLE_SELECTION);
                DeviceDescription dd = getSelectedDevice();
                jDeviceList_.clearSelection();
                jIpField_.setText(((dd != null) ? dd.getIpAddrAndHttpPort() : ""));
            }
        }
    }
    
    /**
     * Restores the list selection and corresponding internal variables
     * from the multiple select list
     */
    void reselectMultipleSelect() {
        synchronized(jDeviceList_) {
            ListModel model = jDeviceList_.getModel();
            int size = model.getSize();
            if (size == 0)
                return;
            
            // The selection is marked as adjusting so that clearing it and adding intervals one by
            // one do not each fire a full selection update. Only the final
            // setValueIsAdjusting(false) below triggers one.
            jDeviceList_.getSelectionModel().setValueIsAdjusting(true);
            jDeviceList_.clearSelection();
            
            for(int i = 0; i < selectedDevices_.length; i++) {
                String addr = selectedDevices_[i].getIpAddrAndHttpPort(); 
                // address:port combination
                for(int j = 0; j < size; j++) {
                    DeviceDescription dd = 
                        (DeviceDescription)model.getElementAt(j);
                    if(addr.equals(dd.getIpAddrAndHttpPort())) {
                        jDeviceList_.addSelectionInterval(j, j);
                        break;
                    }
                }
                // In single-select mode only selectedDevices_[0] is matched, so at most one row
                // gets selected.
                if(!multipleSelect_)
                    break;
            }
            
            jDeviceList_.getSelectionModel().setValueIsAdjusting(false);
        }
    }

    /**
     * Updates the selections based on the current device list selections
     */
    private void updateTheSelections() {
        synchronized(jDeviceList_) {
            if(!jDeviceList_.isSelectionEmpty()) {
                Object[] selectedValues = jDeviceList_.getSelectedValues();
                ArrayList<DeviceDescription> selected = 
                                         new ArrayList<DeviceDescription>();
                for(int i = 0; i < selectedValues.length; i++) {
                    DeviceDescription dd = (DeviceDescription)selectedValues[i];
                    if(dd.isSupported() && dd.isReachableAddress())
                        selected.add(dd);
                }
                int[] indices = jDeviceList_.getSelectedIndices();
                int leadIndex = jDeviceList_.getLeadSelectionIndex();
                // indices[0] is a safe fallback because the selection was just checked as
                // non-empty; the lead index is used only when it is itself one of the selected
                // rows, since the lead can point at a deselected row.
                int index = indices[0];
                for(int i = 0; i < indices.length; i++) {
                    if(indices[i] == leadIndex) {
                        index = leadIndex;
                        break;
                    }
                }
                DeviceDescription selectedDevice = 
                         (DeviceDescription)jDeviceList_.getModel().
                                 getElementAt(index);
                // Make sure the selectedDevice is first in the list
                selected.remove(selectedDevice);
                selected.add(0, selectedDevice);
                // Set the selected devices
                selectedDevices_ = new DeviceDescription[selected.size()];
                selectedDevices_ = selected.toArray(selectedDevices_);
            } else {
                // No Selections
                selectedDevices_ = new DeviceDescription[0];
            }
        }
    }

    /**
     * Updates the IP Address text field per the current device list
     * selections
     */
    void updateIPTextFieldPerSelections() {
        jIpField_.setText(createStringFromDeviceDescriptions(selectedDevices_));
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        jScrollPanel_ = new JScrollPane();
        jDeviceList_ = new JList<DeviceDescription>();
        jIpField_ = new JTextField();

        setLayout(new GridBagLayout());
        
        jDeviceList_.addListSelectionListener (new MyListSelectionListener_());
        jDeviceList_.setSelectionMode(ListSelectionModel.
                                            SINGLE_SELECTION);
        jDeviceList_.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The event source is the mouse adapter, not this panel.
                if(e.getClickCount() == 2 && doubleClickListener_ != null) {
                    doubleClickListener_.actionPerformed(
                              new ActionEvent(this, 0, "listDoubleClick"));
                }
            }
        });
        jDeviceList_.setCellRenderer(new MyListCellRenderer_());

        if(this.useCheckboxes_) {
            table_ = new CheckBoxTable() {
                public TableCellEditor getCellEditor(int row, int col) {
                    // Column 0 always uses the shared checkbox editor.
                    if(col == 0)
                       return editor_;
                    else
                       return super.getCellEditor(row, col);
                }      
            };
            
            try {
                table_.setDefaultRenderer(
                      Class.forName("java.lang.Object"),
                      new CheckBoxRenderer()
                );
            } catch (ClassNotFoundException cnfe) {
                cnfe.printStackTrace();
            }
            table_.setTableHeader(null);
            table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jScrollPanel_.setViewportView(table_);
        } else {
            table_ = new CheckBoxTable();
            jScrollPanel_.setViewportView(jDeviceList_);
        }

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        add(jScrollPanel_, gridBagConstraints);

        jIpField_.setText("");
        jIpField_.getDocument().
              addDocumentListener(new MyIPFieldListener_()); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(2, 4, 4, 4);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(jIpField_, gridBagConstraints);
        
    } // end initComponents

    /**
     * Returns the selected device, or null if no devices are selected.
     */
    DeviceDescription updateAndGetSelectedDevice() {
        selectedDevices_ = updateAndGetSelectedDevices();
        return (selectedDevices_.length > 0)? selectedDevices_[0] : null;
    }

    /**
     * Returns the selected device, or null if no devices are selected.
     */
    DeviceDescription getSelectedDevice() {
        return (selectedDevices_.length > 0)? selectedDevices_[0] : null;
    }

    /**
     * Makes the current set of selected devices the default device list.
     */
    void saveDefaultDevices() {
        DeviceDescription dd = getSelectedDevice();
        // With no selection an empty string is stored. getLastDevice then returns a description
        // built from "", not the default address.
        if (dd == null)
            PREFS.put(LAST_SELECTION_KEY, "");
        else
            PREFS.put(LAST_SELECTION_KEY, dd.getIpAddrAndHttpPort());
        // This is stored in ", " form, and readers split on "," and trim, so either separator
        // reads back the same.
        PREFS.put(LAST_SELECTION_KEYS, 
                       createStringFromDeviceDescriptions(selectedDevices_).
                       trim());
    }

    /**
     * Creates a string of valid comma separated addresses and ports from the 
     *      given comma separated text.
     */
    private String createValidAddrsString(String ipText) {
        StringBuilder sb = new StringBuilder();
        if (ipText != null) {
            String[] addrs = ipText.split(",");
            for (int i=0; i<addrs.length; i++) {
                String addr = addrs[i].trim(); // no leading/trailing blanks
                if (Utilities.validIPAddress(addr)) {
                    if(sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(addr);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Determines if a comma separated string of addresses and possible 
     * ports is a valid string.
     */
    private boolean isValidAddrsString(String ipText) {
        if(null == ipText)
            return false;
        String[] addrs = ipText.split(",");
        for (int i=0; i<addrs.length; i++) {
            String addr = addrs[i].trim(); // no leading/trailing blanks
            if (!Utilities.validIPAddress(addr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a device for the address typed in the IP text field at the
     *     given offset, or null if there is none.
     */
    private DeviceDescription getDeviceTypedInAt(int offset) {
        String ipText = jIpField_.getText();
        if(ipText != null) {
            int totalLength = 0;
            String[] addrs = ipText.split(",");
            for(int a = 0; a < addrs.length; a++) {
                // The + 1 counts the comma that split removed. For "a,bc" the running ends are 2
                // and 5, so offsets 0 to 1 map to "a" and 2 to 4 map to "bc".
                totalLength += addrs[a].length() + 1;
                if(offset < totalLength) {
                    return new DeviceDescription(addrs[a].trim());
                }
            }
        }
        return null;        
    }

    /**
     * Determines if a device with the same address is in the list
     *      or not.
     * @param dd the device whose address is looked for
     * @return True if a device with the same address is in the list,
     *         otherwise false.
     */
    private boolean isDeviceWithSameAddressInList(DeviceDescription dd) {
        if(null == dd)
            return false;
        String ipStr = dd.getIpAddrAndHttpPort();
        DeviceDescription[] devices = getDevices();
        for(int i = 0; i < devices.length; i++) {
            if(ipStr.equals(devices[i].getIpAddrAndHttpPort()))
                return true;
        }
        return false;
    }

    /**
     * Returns an array of all the devices stored in the listbox
     */
    public DeviceDescription[] getDevices() {
        synchronized(jDeviceList_) {
            ListModel model = jDeviceList_.getModel();
            int count = model.getSize();
            DeviceDescription[] devices = new DeviceDescription[count];

            for (int i=0; i<count; i++) {
                devices[i] = (DeviceDescription)model.getElementAt(i);
            }
            return devices;
        }
    }

    /**
     * Returns the selected devices, or an empty array if no devices are
     * selected.
     */
    DeviceDescription[] updateAndGetSelectedDevices() {
        DeviceDescription[] devices = 
                               createDeviceDescriptionsFromString(
                                       jIpField_.getText());
        selectedDevices_ = replaceDeviceDescriptionsFromList(devices);
        return selectedDevices_;        
    }

    /**
     * Returns the selected devices, or an empty array if no devices are
     * selected.
     */
    DeviceDescription[] getSelectedDevices() {
        return selectedDevices_;
    }

    /** 
     * Creates a comma separated string of selected addresses and ports and 
     * also saves it in the preferences.
     * @return The valid comma separated addresses from the IP text area,
     *         or an empty string if there are none
     */
    public String getSelectedDeviceAddresses() {
        String selAddrs = createValidAddrsString(jIpField_.getText());
        // Reading the addresses also persists them, and getSelectedDeviceBoardIDs calls this too,
        // so both getters change the preferences.
        PREFS.put(LAST_SELECTION_KEYS, selAddrs);
        return selAddrs;
    }

    /**
     * Gets the board IDs that correspond to the one or more selected addresses
     *     in the selected addresses text field.
     * @return A comma delimited string of board ID types
     */
    public String getSelectedDeviceBoardIDs() {
        DeviceDescription[] devDescs = getDevices();
        StringBuilder sb = new StringBuilder();
        String addresses = getSelectedDeviceAddresses();
        // An empty address string splits into one empty element, which gives a board ID of "-1".
        // Each board ID stays aligned by position with the addresses.
        String[] addrs = addresses.split(",");
        for(int i=0; i<addrs.length; i++) {
            if(i > 0)
                sb.append(",");
            sb.append(getBoardIDFromIPAddr(devDescs, addrs[i].trim()));
        }
        String str = sb.toString();
        PREFS.put(LAST_BOARDIDS_KEY, str);
        return str;
    }

    /**
     * Gets the board ID of the device with the given IP address, or "-1" if
     * there is no such device.
     */
    private String getBoardIDFromIPAddr(DeviceDescription[] devDescs,
                                        String ipAddr) {
        for(int i = 0; i < devDescs.length; i++) {
            if(devDescs[i].getIpAddrAndHttpPort().equals(ipAddr))
                return devDescs[i].getBoardID();
        }
        // "-1" marks a device that is not in the current list.
        return new String("-1");
    }

    /**
     * Gets the last selected device off of the preferences and returns a device
     * description representing it. Note: This may not be a valid selection
     */
    public static DeviceDescription getLastDevice() {
        DeviceDescription lastDevice = new DeviceDescription(
                      PREFS.get(LAST_SELECTION_KEY, DEFAULT_IP_ADDRESS));
        return lastDevice;
    }

    /**
     * Returns the listener for the double-click mouse event
     */
    public ActionListener getDoubleClickListener() {
        return doubleClickListener_;
    }

    /**
     * Set the listener for the double-click mouse event
     */
    public void setDoubleClickListener(ActionListener listener) {
        doubleClickListener_ = listener;
    }

    /**
     * Performs a quick find of local devices and populates the list with the
     * results
     */
    public void refreshList() {
        synchronized(jDeviceList_) {
          if(useCheckboxes_) {
              refreshListImplCheckboxes();
          } else {
              DeviceDescription message = new DeviceDescription();
              message.setIpAddress("Searching...");
              DeviceDescription[] tempdata = { message };
              // While this flag is set, selection events from the "Searching..." placeholder are
              // ignored. paintImmediately forces it to show before the slow search starts.
              temporaryTextInList_ = true;
              jDeviceList_.setListData(tempdata);
              paintImmediately(getBounds());
              temporaryTextInList_ = false;
              
              if (showEmulatorShortcuts_) {
                  // Show the emulator shortcuts later on the event thread
                  SwingUtilities.invokeLater(new Runnable() {
                      public void run() {
                          DeviceDescription[] shortcuts = 
                                  ShortcutUtilities.findEmulatorShortcuts();
                          DeviceDescription message = new DeviceDescription();
                          message.setIpAddress("Searching...");
                          DeviceDescription[] tempdata = 
                                    new DeviceDescription[shortcuts.length + 1];
                          for (int i=0; i<shortcuts.length; i++) {
                              tempdata[i] = shortcuts[i];
                          }
                          tempdata[tempdata.length-1] = message;
                          jDeviceList_.setListData(tempdata);
                          paintImmediately(getBounds());
                      } 
                   });
              }
              
              // Do the rest on a timer thread so we return immediately
              // from here
              Timer timer = new Timer(true);
              DSPTimerTask_ timerTask = new DSPTimerTask_();
              
              // The search runs on a daemon Timer thread after 100 ms, so this call returns at
              // once and the placeholder can be painted. A daemon timer does not keep the JVM
              // alive.
              timer.schedule(timerTask, 100);
          }
        }
    } // refreshList

    private void refreshListImplCheckboxes() {
        // In the meantime, the selection should stay on nothing..
        jDeviceList_.setValueIsAdjusting(true);
        // The finder fills the returned model. The action listener runs when a search step
        // completes and re-announces already checked rows to the ChangeListeners.
        ListModel mod = ImpactFinder.findDevices(supportedBoardIDs_,
                                                 notTheInstaller_, 
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  updateListSelection();
                  // fire an action event to notify the listeners that the 
                  // device list has changed
                  Object[] listeners = listeners_.getListenerList();
                  // Listener entries come as class/instance pairs, walked from last to first as is
                  // usual for EventListenerList.
                  for (int n=listeners.length-2; n>=0; n-=2) {
                      if( listeners[n] == ActionListener.class ) {
                          ((ActionListener)listeners[n+1]).
                                  actionPerformed(e);
                      }
                  }
                  int rowcount = table_.getModel().getRowCount();
                  int checkedRow = -1;
                  for (int i=0; i<rowcount; i++) {
                      Boolean value = (Boolean)
                            table_.getModel().getValueAt(i, 0);
                      // ChangeEvents fire for every checked row, but only the last checked row is
                      // scrolled into view.
                      if(null != value && value) {
                          DeviceDescription dd = tableDevices_.get(i);
                          ChangeEvent chgEvnt = new ChangeEvent(dd);
                          for (int n=listeners.length-2; n>=0; n-=2) {
                              if(listeners[n] == ChangeListener.class) {
                                  ((ChangeListener)listeners[n+1]).
                                          stateChanged(chgEvnt);
                              }
                          }
                          checkedRow = i;
                      }
                  }
                  
                  if (checkedRow >= 0 && 
                       checkedRow < table_.getRowCount()) {
                      table_.scrollRectToVisible(
                             table_.getCellRect(
                                    checkedRow, 0, true));
                  }
              }  
        });
        mod.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                updateListSelection();
                // The table is rebuilt from the whole list on each add. The old model and rows are
                // thrown away, but the checkbox cache checksAndIps_ is kept and reused by label.
                createTableModel();
                tableDevices_.removeAllElements();

                ListModel lm = jDeviceList_.getModel();
                int size = lm.getSize();
                // Rows are added while initializing_ is set, because createCheckBox can change
                // checkbox states. stateChanged would otherwise rewrite the IP field and notify
                // listeners for each row as it is added.
                initializing_ = true;
                for(int i = 0; i < size; i++) {
                    addIPToTable((DeviceDescription)lm.getElementAt(i));
                }
                table_.setModel(model_);
                initializing_ = false;
                updateIPTextFieldPerCheckboxes();
            }
            public void intervalRemoved(ListDataEvent e) { }
            public void contentsChanged(ListDataEvent e) { }
        });
        jDeviceList_.setModel(mod);
    }

    /**
     * Holds the current selected device description
     */
    class MyListSelectionListener_ implements ListSelectionListener {
        public void valueChanged (ListSelectionEvent e) {
            if(e.getValueIsAdjusting())
                return;

            if(temporaryTextInList_)
                return; // Not a real selection was made
          
            // This flag stops MyIPFieldListener_ from reacting to the text this handler writes,
            // and processingDocNotifications_ does the same in the other direction. Without both,
            // a list change and a field change would keep triggering each other.
            processingListSelection_ = true;
            try {
                updateTheSelections();
                if(!processingDocNotifications_)
                    updateIPTextFieldPerSelections();
                String xTra = null;
                DeviceDescription dd = getSelectedDevice(); 
                if (dd != null) {
                    xTra = dd.toExtraString();
                }
                if (xTra!=null) {
                    firePropertyChange("deviceDescription", "", xTra);
                } else {
                    firePropertyChange("invalidIPAddress", null, true);
                }
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
            // The flag is cleared after the catch, so an exception from the update cannot leave
            // the field listener muted.
            processingListSelection_ = false;
        }
    } // MyListSelectionListener_
    
    // Handles rendering of entries in the device list
    class MyListCellRenderer_ extends DefaultListCellRenderer { 
        public Component getListCellRendererComponent(JList list, 
                                                      Object value, 
                                                      int index, 
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            Component temp = super.getListCellRendererComponent(list,
                                   value, index, isSelected, cellHasFocus);
            if(value instanceof DeviceDescription) {
                if(temp instanceof JLabel) {
                    //Extract the List Item information
                    DeviceDescription dd = (DeviceDescription)value;
                    JLabel label = (JLabel)temp;

                    if (dd.isLocalEmulator() || dd.isEmulatorShortcut()) {
                        StringBuilder sb = new StringBuilder(label.getText());
                        sb.append(" - ");
                        sb.append(Localizer.getString("Local_Emulator"));
                        label.setText(sb.toString());
                    } else if (dd.isEmulator()) {
                        StringBuilder sb = new StringBuilder(label.getText());
                        sb.append(" - ");
                        sb.append(Localizer.getString("Emulator"));
                        label.setText(sb.toString());
                    }
                    
                    // Add the extended description
                    if (showToolTips_)
                        label.setToolTipText(dd.toExtraString());
                    label.setEnabled(dd.isSupported() && 
                                     dd.isReachableAddress());
                }
            }
            return temp;
        }
    } // MyListCellRenderer_
    
    // Watches the IP text field for updates
    class MyIPFieldListener_ implements DocumentListener {
        public MyIPFieldListener_() {}
        public void changedUpdate(DocumentEvent e) {            
        }
        public void insertUpdate(DocumentEvent e) {
            int length = e.getLength();
            int offset = e.getOffset(); 
            
            if(processingListSelection_)
                return;

            // An insert longer than one character is a paste or a programmatic setText, so the
            // list selection is always rebuilt. A single typed character rebuilds it only once the
            // address under the cursor matches a listed device.
            boolean updateList = (length > 1);
            if(!updateList) {
                // Get the address at offset in the text and determine if
                // it is in the list already
                DeviceDescription dd = getDeviceTypedInAt(offset);
                updateList = isDeviceWithSameAddressInList(dd);
            }

            if(updateList) {
                // reselectMultipleSelect fires list selection events. This flag keeps
                // MyListSelectionListener_ from writing the field text back while the document is
                // still dispatching this insert.
                processingDocNotifications_ = true;
                selectedDevices_ = 
                                 createDeviceDescriptionsFromString(
                                         jIpField_.getText());
                reselectMultipleSelect();
                processingDocNotifications_ = false;
            }

            if(isValidAddrsString(jIpField_.getText())) {
                firePropertyChange("validIPAddress", null, true);
            } else {
                firePropertyChange("invalidIPAddress", null, true);
            }
        }
        public void removeUpdate(DocumentEvent e) {
            int length = e.getLength();
            int offset = e.getOffset(); 

            if(processingListSelection_)
                return;
            
            boolean updateList = (length > 1);
            if(!updateList) {
                // Get the address at offset in the text and determine if
                // it is in the list already
                DeviceDescription dd = getDeviceTypedInAt(offset);
                // This test is the inverse of insertUpdate's. After deleting one character, the
                // list is rebuilt only when the edited address no longer matches a listed device,
                // so a selection that has just stopped matching gets dropped.
                updateList = !isDeviceWithSameAddressInList(dd);
            }
            if(updateList) {
                processingDocNotifications_ = true;
                selectedDevices_ = 
                                 createDeviceDescriptionsFromString(
                                         jIpField_.getText());
                reselectMultipleSelect();
                processingDocNotifications_ = false;
            }
            
            if(isValidAddrsString(jIpField_.getText())) {
                firePropertyChange("validIPAddress", null, true);
            } else {
                firePropertyChange("invalidIPAddress", null, true);
            }
        }
    } // MyIPFieldListener_
    
    /**
     * Provides the timer task that sets off the find in case the GUI requires
     * some time to repaint itself
     */
    class DSPTimerTask_ extends TimerTask {
        public DSPTimerTask_() {}
        public void run() {
            refreshListImpl();
        }
    } // DSPTimerTask_

    private void refreshListImpl() {
        // The search runs on the timer thread, not the event thread. The list model, selection
        // and listener notification are then updated on the event thread.
        synchronized(jDeviceList_) {
          DefaultListModel<DeviceDescription> model =
                  new DefaultListModel<DeviceDescription>();

          // Look for shortcuts first
          DeviceDescription[] shortcuts=ShortcutUtilities.
                                           findEmulatorShortcuts();
          // With shortcuts hidden, only shortcuts whose isShortcutStarted is true are still
          // listed.
          for (int i=0; i<shortcuts.length; i++)
              if (showEmulatorShortcuts_)
                  model.addElement(shortcuts[i]);
              else
                  if (shortcuts[i].isShortcutStarted())
                      model.addElement(shortcuts[i]);

          // Then the devices found by the finder
          ImpactFinder.fillInDevices(model, false);
          final DefaultListModel<DeviceDescription> foundModel = model;
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              synchronized(jDeviceList_) {
                jDeviceList_.setModel(foundModel);

                // In multiple-select mode the whole stored selection is restored. Otherwise only the
                // main device is reselected from the field text.
                if(multipleSelect_)
                    reselectMultipleSelect();
                else
                    updateListSelection();

                // fire an action event to notify the listeners that the device list
                // has changed
                Object[] listeners = listeners_.getListenerList();
                ActionEvent event = new ActionEvent(DeviceSelectorPanel.this, 0,
                                                    "deviceListChanged");
                for (int n=listeners.length-2; n>=0; n-=2) {
                    if( listeners[n] == ActionListener.class ) {
                        ((ActionListener)listeners[n+1]).
                                actionPerformed(event);
                  }
                }
              }
            }
          });
        }
    } // refreshList.Timer.run

    public void setIPSelectedState(String ip, boolean selected) {
        int size = tableDevices_.size();
        for(int i = 0; i < size; i++) {
            DeviceDescription desc = tableDevices_.get(i);
            if(desc.getIpAddrAndHttpPort().equals(ip)) {
                String checkboxLabel = desc.toString();
                // Checkboxes are keyed by the device's toString label, so two devices with the
                // same label share one checkbox.
                JCheckBox check = checksAndIps_.get(checkboxLabel);
                if(null != check) {
                    check.setSelected(selected);
                    ListModel deviceListModel = jDeviceList_.getModel();
                    TableModel tableModel = table_.getModel();
                    int listSize = deviceListModel.getSize();
                    for(int row = 0; row < listSize; row++) {
                        if(deviceListModel.getElementAt(row).toString().
                                     equals(checkboxLabel)) {
                            // The table model is updated too. updateIPTextFieldPerCheckboxes reads
                            // the Boolean cells, not the JCheckBox.
                            tableModel.setValueAt(new Boolean(selected), 
                                                  row, 0);
                            break;
                        }
                    }
                    updateIPTextFieldPerCheckboxes();
                }
                break;
            }
        }
    }
    
    private JCheckBox createCheckBox(DeviceDescription dd, 
                                     boolean selected) {
        String name = dd.toString();
        JCheckBox check = checksAndIps_.get(name);
        if(null == check) {
            // An unsupported or unreachable device is never shown checked and cannot be toggled.
            if(dd.isSupported() && dd.isReachableAddress()) {
                check = new JCheckBox(name, selected);
            } else {
                check = new JCheckBox(name, false);
            }
            check.setEnabled(dd.isSupported() && dd.isReachableAddress());
            check.setBackground(Color.white);
            check.addChangeListener(this);
            checksAndIps_.put(name, check);
        } else {
            if(dd.isSupported() && dd.isReachableAddress()) {
                check.setSelected(selected);
            } else {
                check.setSelected(false);
            }
        }
        return check;
    }
    
    public void stateChanged(ChangeEvent ce) {
        // Ignore during initialization
        if(initializing_)
            return;

        Object source = ce.getSource();
        if(source instanceof JCheckBox) {
            JCheckBox checkbox = (JCheckBox)source;
            // The field is rewritten on both check and uncheck, but listeners are told only when a
            // box becomes checked.
            updateIPTextFieldPerCheckboxes();
            if(!checkbox.isSelected())
                return;

            int size = tableDevices_.size();
            for(int i = 0; i < size; i++) {
                DeviceDescription desc = tableDevices_.get(i);
                if(desc.toString().equals(checkbox.getText())) {
                    ChangeEvent chgEvnt = new ChangeEvent(desc);
                    Object[] listeners = listeners_.getListenerList();
                    for (int n=listeners.length-2; n>=0; n-=2) {
                        if(listeners[n] == ChangeListener.class) {
                            ((ChangeListener)listeners[n+1]).
                                           stateChanged(chgEvnt);
                        }
                    }
                    break;
                }
            }
        }        
    }
    
    private void addIPToTable(DeviceDescription device) {
        boolean prefSelected = false;
        if(device.isSupported() && device.isReachableAddress()) {
            // When nothing is stored, the default address is checked on startup if that device is
            // found.
            String devices = PREFS.get(LAST_SELECTION_KEYS,
                                       DEFAULT_IP_ADDRESS);
            String[] addrs = devices.split(",");
            for(int i = 0; i < addrs.length; i++) {
                String lastDevice = addrs[i].trim();
                if(lastDevice.equals(device.getIpAddrAndHttpPort())) {
                    prefSelected = true;
                }
            }
        }
        Object[] rowData = new Object[1];
        if(prefSelected) {
            createCheckBox(device, true);
            rowData[0] = new Boolean(true);
        } else {
            createCheckBox(device, false);
            rowData[0] = new Boolean(false);
        }
        model_.addRow(rowData);
        tableDevices_.add(device);
    }
    
    private void createTableModel() {
        model_ = new DefaultTableModel() {
            public int getColumnCount() { 
                // The table always has one column, the Boolean check state, whatever rows are
                // added.
                return 1; // force one column only
            }
            public boolean isCellEditable(int row, int col) { 
                // Column 0 is editable here, and CheckBoxTable further limits editing to
                // supported, reachable devices.
                return(col == 0); // only allow col 0 as editable
            }
        };
    }
    
    private void updateIPTextFieldPerCheckboxes() {
        StringBuilder sb = new StringBuilder();
        TableModel model = table_.getModel();
        for(int i = 0, count = model.getRowCount(); i < count; i++) {
            Boolean value = (Boolean)table_.getModel().getValueAt(i, 0);
            if(null != value && value) {
                if(sb.length() > 0)
                    sb.append(", ");
                sb.append(tableDevices_.get(i).getIpAddrAndHttpPort());
            }
        }
        jIpField_.setText(sb.toString());        
    }

    private class CheckBoxTable extends JTable {
        public boolean isCellEditable(int row, int column) {
            // Table rows are assumed to line up by index with the list model, because addIPToTable
            // builds the rows in list order.
            DeviceDescription dd = (DeviceDescription)jDeviceList_.getModel().
                                                  getElementAt(row);
            // Only allow editing on checkboxes in columns where it
            // is a supported device with a reachable address
            if(dd.isSupported() && dd.isReachableAddress()) {
                return super.isCellEditable(row, column);
            } else {
                return false;
            }
        }
    }
    
    private class CheckBoxRenderer extends JCheckBox 
                                   implements TableCellRenderer {
        public Component getTableCellRendererComponent(
                         JTable table, Object value, 
                         boolean isSelected, boolean hasFocus,
                         int row, int column) {
            DeviceDescription dd = (DeviceDescription)jDeviceList_.getModel().
                                                 getElementAt(row);
            if(value instanceof Boolean) {
                // The cached checkbox for the row is reused as the renderer component, so
                // rendering also sets that checkbox's selected state.
                JCheckBox checkbox_ = createCheckBox(dd, (Boolean)value);
                checkbox_.setEnabled(dd.isSupported() &&
                                     dd.isReachableAddress());
                if(checkbox_.isSelected()) {
                    checkbox_.setForeground(
                        UIManager.getColor("Table.selectionForeground"));
                    checkbox_.setBackground(
                        UIManager.getColor("Table.selectionBackground"));
                } else {
                    checkbox_.setForeground(Color.black);
                    checkbox_.setBackground(Color.white);
                }
                return checkbox_;
            } else if(value instanceof JCheckBox) {
                return (JCheckBox)value;
            } else {
                return new JLabel("");
            }
        }
    }

}
