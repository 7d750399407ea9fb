package cpm;

import com.pridarel.j2printerworks.J2Printer14;
import com.pridarel.j2printerworks.J2TablePrinter;

import common.ConsoleUtils;
import common.NoBorderButtonUI;
import common.NoBorderToggleButtonUI;
import common.OEMResources;
import common.TxtFileFilter;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import prinerio.PPTBeanInfo;
import prinerio.PrineRio;
import prinerio.PPTIntrospector;
import prinerio.PPTPropertyDescriptor;

import vdi.swing.ColumnGroup;
import vdi.swing.GroupableTableHeader;

/**
 * This is the UI for the 'Browse Bindings' tab. This class takes
 * the Property and Event Hookups and organizes them in a familiar
 * 'spreadsheet' environment.
 * <p>
 * The <code>BindingBrowserPane</code> class is a <code>PropertiesPane</code>
 * object. The layout is shown below:
 * <p>
 * <code>
 * U --------------------------------------------------U<br>
 * |                                                    |<br>
 * |  U------------------------------------------U      |<br>
 * |  | Header Text                                |      |<br>
 * |  U------------------------------------------U      |<br>
 * |  U------------------------------------------U      |<br>
 * |  | Toolbar                                    |      |<br>
 * |  U------------------------------------------U      |<br>
 * |  U------------------------------------------U      |<br>
 * |  | ScrollPane with JTable                     |      |<br>
 * |  U------------------------------------------U      |<br>
 * |                                                    |<br>
 * U--------------------------------------------------U
 * </code>

 * <b>Important UI objects for this class</b>
 * <ul>
 * <li>
 * <b>headerText_</b> - String that changes to describle which controls
 * bindings are being viewed</li>
 * </ul>
 */
public class BindingBrowserPane extends PropertiesPane {


  //============================ data members ============================


  /**
   * This class's CPM toolkit control
   */
  private Control control_;

  /**
   * The device's JavaBean attached to <code>control_</code>
   */
  private Object bean_;

  /**
   * A <code>Hashtable</code> of all bindings in the device
   */
  private Hashtable allBindings_ = new Hashtable();

  /**
   * A <code>Vector</code> of binding target controls.
   */
   private Vector targetControls_ = new Vector();

  /**
   * If the bindings have been changed flag. If true, the table will
   * be updated. Otherwise it will be left as is and the user will
   * not have to suffer the delays incurred with populating the table
   * repeatedly.
   */
  private boolean bindingChanged_;

  // UI objects
  private BorderLayout mainLayout_ = new BorderLayout();

  //Panels
  private JPanel upperPanel_ = new JPanel();
  private JPanel lowerPanel_ = new JPanel();

  // upperPanel_ objects
  private BorderLayout upperPanelLayout_ = new BorderLayout();
  private JLabel headerText_ = new JLabel();
  private JToolBar toolBar_ = new JToolBar();
  private JPanel toolBarPanel_;

  // Toolbar objects
  private JButton printButton_ = new JButton();
  private JButton printPreviewButton_ = new JButton();
  private JButton printTextButton_ = new JButton();
  private JToggleButton basicButton_ = new JToggleButton();

  // lowerPanel_ objects
  private BrowserTable table_;
  private JScrollPane scrollPane_;
  private BindingTableModel tableModel_;

  private BorderLayout lowerPanelLayout_ = new BorderLayout();

  // Extra vars for printing
  private String browsingPrintHeader_;
  private ToolIconRenderer toolIconRenderer_ = new ToolIconRenderer();

  private boolean advancedBrowser_ = false;
  private ColumnGroup typeGroup_;
  private ColumnGroup srcValueGroup_;

  /**
   * Control panel whose selected controls are browsed
   */
  private ControlPanel currentControlPanel_;

  /**
   * The "browsing in process" dialog (i.e. 'please wait...') dialog for
   * display until the bindings browser task is complete.
   */
  private JDialog browseBindingsDialog_;

  /**
   * Printer used for printing and print preview
   */
  private J2Printer14 printer_;


  //============================ constants ============================

  /**
   * Constant for viewing all bindings in this device
   */
  public static final int PROGRAM_BINDINGS = 0;

  /**
   * Constant for viewing all bindings in the current task
   */
  public static final int TASK_BINDINGS = 1;

  /**
   * Constant for viewing all bindings for single control
   */
  public static final int SINGLE_CONTROL_BINDINGS = 2;

  /**
   * Constant for viewing all bindings in selected cposntrols
   */
  public static final int MULTI_CONTROL_BINDINGS = 3;

  /**
   * Height of the rows in the JTable
   */
  final static int TABLE_ROW_HEIGHT = 18;

  // Number of columns
  static final int BASIC_NUM_COLS = 5;
  static final int ADVANCED_NUM_COLS = 7;

  // Default column widths
  final static int PROP_COL_ICON_WIDTH = 20;
  final static int PROP_COL_WIDTH = 100;
  final static int TYPE_COL_WIDTH = 50;
  final static int PROP_VALUE_COL_WIDTH = 80;
  final static int BINDING_COL_ICON_WIDTH = 20;
  final static int BINDING_COL_WIDTH = 400;
  final static int ARROW_COL_WIDTH = 20;

  // Icon dimensions
  final static int SMALL_ICON_HEIGHT = 16;
  final static int SMALL_ICON_WIDTH = 16;

  // Cell colors
  public static Color TABLE_FOREGROUND_COLOR = Color.BLACK;
  public static Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();

  // Text colors
  public static Color PATCHED_TEXT_COLOR = new Color(95, 95, 191);
  public static Color UNRESOLVED_PATCH_TEXT_COLOR = Color.RED;
  public static Color EVENT_BINDING_TEXT_COLOR = new Color(215, 134, 1);

  public static Color TABLE_GRID_COLOR = UIManager.getColor("control");

  private int propColIcon_ = 0;
  private int propCol_ = 1;
  private int arrowCol_ = 2;
  private int bindingColIcon_ = 3;
  private int bindingCol_ = 4;
  private int propValueCol_ = 3;   // Advanced browser only
  private int typeCol_ = 2;        // Advanced browser only
  private int numColumns_ = BASIC_NUM_COLS;

  // Current col widths
  int propColCurrWidth_ = PROP_COL_WIDTH;
  int typeColCurrWidth_ = TYPE_COL_WIDTH;
  int valueColCurrWidth_ = PROP_VALUE_COL_WIDTH;
  int bindingColCurrWidth_ = BINDING_COL_WIDTH;



  //============================ constructors ============================

 /**
  * Constructs a <code>BindingBrowserPane</code>.
  * @param control the control associated with this pane.
  */
  public BindingBrowserPane(ControlPanel currentControlPanel, Control control, CpmFrame frame, Notifier notifier, boolean advanced) {
  	super(frame, notifier);

    setName(Localizer.getString("Binding_Summary"));

    currentControlPanel_ = currentControlPanel;
    control_ = control;
    bean_ = control_.getBean();
    advancedBrowser_ = advanced;

    if (advancedBrowser_) {
      numColumns_ = ADVANCED_NUM_COLS;
      arrowCol_ = 4;
      bindingColIcon_ = 5;
      bindingCol_ = 6;
      basicButton_.setSelected(true);
    }

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  //============================ methods ============================


  //----------------------- initialization methods -----------------------


  /*
   * Recursive method to determine the full path of this control.
   */
  private String getFullControlName(Control control) {

    String name = "";
    Control parent = control.getParentControl();

    if (parent != null) {
      name = getFullControlName(parent);
    }

    if (name.length() > 0) {
      return (name + "." + control.getName());
    }
    else {
      return control.getName();
    }
  }


  /**
   * The main routine for finding all bindings used in a program.
   * The bindings of every control panel of the program are collected.
   * Called from <code>BrowsingBindingsDialog</code>.
   */
  void populateBindings() {

    // Set busy cursor
    Cursor currCursor = frame_.getCursor();
    frame_.setCursor(new Cursor(Cursor.WAIT_CURSOR));

    // If were updating, wipe the tables clean
    allBindings_.clear();
    targetControls_.clear();

    // Find the bindings of every control panel
    ControlPanelApp app = frame_.getControlPanelApp();

    if (app != null) {
      ControlPanel[] allPanels = app.getControlPanels();

      for (int p=0; p<allPanels.length; p++) {
        // findBindings takes an array, so each panel is wrapped in a one-element array. It then
        // descends into that panel's contained controls.
        Control[] controlPanel = new Control[1];
        controlPanel[0] = allPanels[p];
        findBindings(controlPanel);
      }

      // Renable the tool bar buttons
      if (allBindings_.size() > 0) {
        printButton_.setEnabled(true);
        printPreviewButton_.setEnabled(true);
        printTextButton_.setEnabled(true);
        basicButton_.setEnabled(true);
      }
    }

    // Restore Cursor
    frame_.setCursor(currCursor);

    // Update data in table and erase browsing bindings dialog
    eraseBrowseBindingsDialog();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
          tableModel_.updateData();
          tableModel_.fireTableDataChanged();
      }
    });
  }


  /*
   * The heart of the binding finder method. Called from populateBindings().
   */
  private void findBindings(Control[] allControls) {

    // Iterate over all controls, returning early on an introspection error
    for (int i=0; i<allControls.length; i++) {

      // Create a new vector for every control
      Vector bindingList = new Vector();
      allBindings_.put(allControls[i], bindingList);

      boolean insertHeaderBinding = false;
      Object bean = allControls[i].getBean();

      // Get the bindings from properties
      PropertyDescriptor[] propertyDescriptors = new PropertyDescriptor[0];
      try {
        BeanInfo bi = PPTIntrospector.getBeanInfo(bean.getClass());

        if (bi instanceof PPTBeanInfo) {
          PPTBeanInfo pptbi = (PPTBeanInfo) bi;
          pptbi.setBeanInstance(bean);
          propertyDescriptors = pptbi.getPPTPropertyDescriptors();
        }
        else {
            propertyDescriptors = bi.getPropertyDescriptors();
        }
      }
      catch (IntrospectionException ex) {
            System.err.println(ex.toString());
            return;
      }

      // Find all data hookup bindings on this control
      for(int p=0; p<propertyDescriptors.length; p++) {

        PropertyDescriptor propertyDescriptor = propertyDescriptors[p];

        // Get this property's write method and create property binding object if needed
        Method setter = propertyDescriptor.getWriteMethod();
        String displayName = propertyDescriptor.getDisplayName();

        // Get bindings that bind from something to this setter
        Object inst = PrineRio.instanceForProperty(bean, propertyDescriptor);
        DataLinkValues bindingsIn = utils_.findPropertyHookupSources(inst, setter);

        // Populate property table rows
        int size = bindingsIn.size();

        for (int b=0; b<size; b++) {
          PropBindEndPt propEndPt = bindingsIn.get(b);

          String path = propEndPt.getPath();
          // Keeps the text after the first ':'. For example, "Panel.Slider:Value" becomes "Value".
          // If the path has no ':', indexOf gives -1 and the whole path is kept.
          String boundPropDisplayName = path.substring(path.indexOf(":") + 1);

          Binding bindingItem =
            new Binding(allControls[i], displayName, true, propEndPt.getControl(),
                boundPropDisplayName, path);
          bindingList.add(bindingItem);
          insertHeaderBinding = true;

          // Highlight patches
          Object obj = propEndPt.getDataObject();
          // A patched source marks the target side: valid patches get the patch color and invalid
          // ones get the unresolved color.
          if (obj instanceof DataPatch) {
            DataPatch patch = (DataPatch) obj;

            if (patch.isValid()) {
              bindingItem.setTargetType(Binding.PATCH_BINDING);
            }
            else {
              bindingItem.setTargetType(Binding.INVALID_BINDING);
            }
          }
        }

        // Get this property's outgoing hookups
        Vector bindingsOut = allControls[i].findPropertyHookupsOut(propertyDescriptor);

        // Populate  table rows
        size = bindingsOut.size();

        for (int b=0; b<size; b++) {
          PropertyHookupTarget propHookupTarget = (PropertyHookupTarget)bindingsOut.get(b);

          String path = propHookupTarget.getTargetPath();

          // Outgoing hookups without a target path produce no row.
          if (path != null) {

            // Find target control in all controls in target control panel
            Control targetControl = propHookupTarget.getTargetControl();

            // The target control is resolved lazily. The hookup is asked to update itself and then
            // read again. If it is still null, the row is skipped.
            if (targetControl == null) {

              allControls[i].updatePropertyHookupTargetControl(propHookupTarget);
              targetControl = propHookupTarget.getTargetControl();
            }

            // Add a binding row if we found the control
            if (targetControl != null) {

              String boundPropDisplayName = path.substring(path.indexOf(":") + 1);

              Binding bindingItem =
                new Binding(allControls[i], displayName, false,
                    targetControl, boundPropDisplayName, path);
              bindingList.add(bindingItem);
              insertHeaderBinding = true;

              // Find patches on target control targeted at this path
              Object targetBean = targetControl.getBean();
              if (targetBean instanceof ImpactConnector) {
                ImpactConnector icbean = (ImpactConnector) targetBean;
                Vector patches = icbean.getSetDataPatchList();

                // Every matching patch overwrites the target type, so the last matching patch in
                // the list decides the color.
                for (int x=0; x<patches.size(); x++) {
                  DataPatch patch = (DataPatch) patches.get(x);
                  if (patch.getPatchLocation().equals(boundPropDisplayName)) {

                      if (patch.isValid()) {
                        bindingItem.setTargetType(Binding.PATCH_BINDING);
                      }
                      else {
                        bindingItem.setTargetType(Binding.INVALID_BINDING);
                      }
                  }
                }
              }
            }
          }
        }
      }

      // Populate method table rows
      MethodDescriptor[] methodDescriptors = allControls[i].getBeanMethodDescriptors();

      // Find all event hookup bindings from another control to this one
      for (int md=0; md<methodDescriptors.length; md++) {

        MethodDescriptor methodDescriptor =
                methodDescriptors[md];

        // Get this methods associated method and check for hookups with this method
        Method method = methodDescriptor.getMethod();
        // Looks up hookups whose source drives this method, so these rows have this control as the
        // destination (propertyIsDest true).
        MethodLinkValues methodBindings = utils_.findEventHookupSources(bean, method);

        // Populate method table rows
        int size = methodBindings.size();

        for (int m=0; m<size; m++) {
          MethodBindEndPt endPt = methodBindings.get(m);

          Binding bindingItem =
            new Binding(allControls[i], methodDescriptor.getDisplayName(), true,
                endPt.getControl(), endPt.getEventDescriptor().getDisplayName(),
                endPt.getPath());
          bindingList.add(bindingItem);
          insertHeaderBinding = true;
          // Event rows set both sides to EVENT_BINDING so both columns use the event color. A
          // patch on the end point then overrides only the target side.
          bindingItem.setSourceType(Binding.EVENT_BINDING);
          bindingItem.setTargetType(Binding.EVENT_BINDING);

          // Check for patches here
          MethodPatch patch = endPt.getPatch();

          if (patch != null) {

            if (patch.isValid()) {
              bindingItem.setTargetType(Binding.PATCH_BINDING);
            }
            else {
              bindingItem.setTargetType(Binding.INVALID_BINDING);
            }
          }
        }
      }

      // Get this control's event source descriptors
      EventSetDescriptor[] eventDescriptors = new EventSetDescriptor[0];

      try {
        BeanInfo bi = PPTIntrospector.getBeanInfo(bean.getClass());

        if (bi instanceof PPTBeanInfo) {
          PPTBeanInfo pptbi = (PPTBeanInfo) bi;
          pptbi.setBeanInstance(bean);
          eventDescriptors = pptbi.getPPTEventSetDescriptors();
        }
        else {
          eventDescriptors = bi.getEventSetDescriptors();
        }
      }
      catch (IntrospectionException ex) {
        System.err.println(ex.toString());
        return;
      }

      // Find all outgoing bindings for each event
      for (int e=0; e<eventDescriptors.length; e++) {
        EventSetDescriptor eventDescriptor = eventDescriptors[e];
        Vector eventBindings = allControls[i].findEventHookupsOut(eventDescriptor);

        // Populate event table rows
        int size = eventBindings.size();

        for (int ed=0; ed < size; ed++) {
          EventHookup hookup = (EventHookup) eventBindings.get(ed);

          // Find target control in all controls in target control panel
          Control targetControl = hookup.getTargetControl();

          if (targetControl == null) {
            allControls[i].updateEventHookupTargetControl(hookup);
            targetControl = hookup.getTargetControl();
          }

          // Add a binding row if we found the control
          if (targetControl != null) {

            Binding bindingItem =
              new Binding(allControls[i], eventDescriptor.getDisplayName(), false,
                targetControl, hookup.getTargetMethod().toString(),
                hookup.getTargetPath());
            bindingList.add(bindingItem);
            insertHeaderBinding = true;
            bindingItem.setSourceType(Binding.EVENT_BINDING);
            bindingItem.setTargetType(Binding.EVENT_BINDING);

            // Find patches on target control targeted at this methods location
            Object targetBean = targetControl.getBean();
            if (targetBean instanceof ImpactConnector) {
              ImpactConnector icbean = (ImpactConnector) targetBean;
              Vector patches = icbean.getMethodPatchList();

              for (int x=0; x<patches.size(); x++) {
                MethodPatch patch = (MethodPatch) patches.get(x);
                if (patch.getPatchLocation().equals(hookup.getTargetMethod().toString())) {

                    if (patch.isValid()) {
                      bindingItem.setTargetType(Binding.PATCH_BINDING);
                    }
                    else {
                      bindingItem.setTargetType(Binding.INVALID_BINDING);
                    }
                }
              }
            }
          }
        }
      }

      // Find patches
      if (bean instanceof ImpactConnector) {
        ImpactConnector icbean = (ImpactConnector) bean;
        Vector patches = icbean.getGetDataPatchList();

        // Get outbound bindings
        int size = patches.size();

        for (int p=0; p<size; p++) {

          DataPatch patch = (DataPatch) patches.get(p);
          PPTPropertyDescriptor propertyDescriptor = patch.getPropertyDescriptor();
          Vector bindingsOut = allControls[i].findPropertyHookupsOut(propertyDescriptor);

          for (int b = 0; b<bindingsOut.size(); b++) {
            PropertyHookupTarget propHookupTarget = (PropertyHookupTarget)bindingsOut.get(b);

            String path = propHookupTarget.getTargetPath();
            if (path == null) {
              continue;
            }
            String boundPropDisplayName = path.substring(path.indexOf(":") + 1);
            Control targetControl = propHookupTarget.getTargetControl();

            // As in the loop above, a target that is still unresolved produces no row, because
            // the Binding constructor reads from the bound control.
            if (targetControl == null) {

              allControls[i].updatePropertyHookupTargetControl(propHookupTarget);
              targetControl = propHookupTarget.getTargetControl();
            }

            if (targetControl == null) {
              continue;
            }

            Binding bindingItem =
              new Binding(allControls[i], propertyDescriptor.getDisplayName(), false,
                  targetControl, boundPropDisplayName, path);
            bindingList.add(bindingItem);
            insertHeaderBinding = true;

            // Figure out source type patch status
            if (patch.isValid()) {
              bindingItem.setSourceType(Binding.PATCH_BINDING);
            }
            else {
              bindingItem.setSourceType(Binding.INVALID_BINDING);
            }
          }
        }

        // Get inbound bindings
        patches = icbean.getSetDataPatchList();
        size = patches.size();

        for (int p=0; p<size; p++) {

          DataPatch patch = (DataPatch) patches.get(p);
          PPTPropertyDescriptor propertyDescriptor = patch.getPropertyDescriptor();
          Method setter = propertyDescriptor.getWriteMethod();

          // Get bindings that bind from something to this setter
          Object inst = PrineRio.instanceForProperty(bean, propertyDescriptor);
          DataLinkValues bindingsIn = utils_.findPropertyHookupSources(inst, setter);

          // Populate property table rows
          int bSize = bindingsIn.size();

          for (int b=0; b<bSize; b++) {
            PropBindEndPt propEndPt = bindingsIn.get(b);

            String path = propEndPt.getPath();
            String boundPropDisplayName = path.substring(path.indexOf(":") + 1);

            Binding bindingItem =
              new Binding(allControls[i], propertyDescriptor.getDisplayName(), true,
                  propEndPt.getControl(), boundPropDisplayName, path);
            bindingList.add(bindingItem);
            insertHeaderBinding = true;

            // Figure out source type patch status
            if (patch.isValid()) {
              bindingItem.setSourceType(Binding.PATCH_BINDING);
            }
            else {
              bindingItem.setSourceType(Binding.INVALID_BINDING);
            }
          }
        }

        // Get  method patch bindings
        patches = icbean.getMethodPatchList();
        size = patches.size();

        for (int p=0; p<size; p++) {
          MethodPatch patch = (MethodPatch) patches.get(p);
          MethodDescriptor methodDescriptor = (MethodDescriptor) patch.getMethodDescriptor();

          // Get this methods associated method and check for hookups with this method
          Method method = methodDescriptor.getMethod();
          // The patch object itself is the source searched for event hookups, not the bean.
          MethodLinkValues methodBindings = utils_.findEventHookupSources(patch, method);

          // Populate method table rows
          int mSize = methodBindings.size();

          for (int m=0; m<mSize; m++) {
            MethodBindEndPt endPt = methodBindings.get(m);

            Binding bindingItem =
              new Binding(allControls[i], methodDescriptor.getDisplayName(), true,
                  endPt.getControl(), endPt.getEventDescriptor().getDisplayName(),
                  endPt.getPath());
            bindingList.add(bindingItem);
            insertHeaderBinding = true;
            bindingItem.setSourceType(Binding.EVENT_BINDING);
            bindingItem.setTargetType(Binding.EVENT_BINDING);

            // Determine patch status here
            if (patch.isValid()) {
              // This overrides the EVENT_BINDING source type set just above. Patch state wins for
              // the property column color.
              bindingItem.setSourceType(Binding.PATCH_BINDING);
            }
            else {
              bindingItem.setSourceType(Binding.INVALID_BINDING);
            }
          }
        }
      }

      // If there was a binding added, put a header binding in at 0 position
      if (insertHeaderBinding) {
        Binding bindingHeader =
          new Binding(allControls[i]);
        bindingList.add(0, bindingHeader);
      }

      // Get this control's contained controls and recall
      Control[] containedControls = allControls[i].getContainedControls();

      // A depth-first recursion. Contained controls get their own entries after the parent's.
      if ((containedControls != null) && (containedControls.length > 0)) {
          findBindings(containedControls);
      }
    }
  }


  /*
   * Returns the method with the given name from the given bean, or
   * <code>null</code> if there is none.
   */
  Method methodFromMethodName(Object bean, String methodName) {
    Method foundMethod = null;
    MethodDescriptor[] mds = null;

    try {
      BeanInfo bi = PPTIntrospector.getBeanInfo(bean.getClass());

      if (bi instanceof PPTBeanInfo) {
        PPTBeanInfo pptbi = (PPTBeanInfo) bi;
        pptbi.setBeanInstance(bean);
        mds = pptbi.getPPTMethodDescriptors();
      }
      else {
        mds = bi.getMethodDescriptors();
      }

      for (int i=0; i<mds.length; i++) {
        if (mds[i].getName().equals(methodName)) {

          foundMethod = mds[i].getMethod();
        }
      }
     } catch (Exception e) {}

    return foundMethod;
  }


  /*
   * Removes the 'Please wait...' dialog box. This is called from
   * populateBindings() just before the bindings are displayed in the UI.
   */
  private void eraseBrowseBindingsDialog() {

    if (browseBindingsDialog_ != null) {
      browseBindingsDialog_.dispose();
      browseBindingsDialog_ = null;
    }
  }


  void destruct() {
    if (table_ != null) {
      table_.destruct();
    }
  }


  //------------------------ utility methods ------------------------


  /**
   * Rebuilds the bindings of this tab.
   */
  void refresh() {

    // Show 'Please wait...' dialog during refresh()
    BrowsingBindingsDialog browsingDialog = new BrowsingBindingsDialog();
    browsingDialog.start();
  }


  /**
   * Rebuilding is slow, so it happens only when bindingChange() has flagged a change since the
   * last visit. The flag is cleared right after the refresh starts.
   */
  public void browserEntered() {

    // Refresh only if new bindings were created
    if (bindingChanged_) {
      refresh();
      bindingChanged_ = false;
    }
  }


    //------------------------ get and set methods ------------------------


    /**
     * Get function for the binding <code>Hashtable</code> variable
     * @return the <code>Hashtable</code> of all bindings
     */
    Hashtable getBindings() {
      return allBindings_;
    }


    /**
     * Set function for the all bindings <code>Hashtable</code> variable
     * @param bindings all bindings <code>Hashtable</code>
     */
    void setBindings(Hashtable bindings) {

      allBindings_ = bindings;

      // Enable the tool bar buttons
      if (allBindings_.size() > 0) {
        printButton_.setEnabled(true);
        printPreviewButton_.setEnabled(true);
        printTextButton_.setEnabled(true);
        basicButton_.setEnabled(true);
      }

      // Update data in table
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
            tableModel_.updateData();
            tableModel_.fireTableDataChanged();
        }
      });
    }


    /**
     * Marks the bindings as altered so this tab is refreshed when
     * it is next entered.
     */
    void bindingChange() {
      bindingChanged_ = true;
    }


    /**
     * Returns if the bindings have been altered in the current editing
     * session. All other times it just returns false.
     *
     * @return If the bindings have been changed
     */
    boolean getBindingChanged() {
      return bindingChanged_;
    }


    /**
     * Set method for the binding changed boolean
     *
     * @param changed The boolean used to set the binding changed flag
     */
    void setBindingChanged(boolean changed) {
      bindingChanged_ = changed;
    }


    /**
     * Returns if the advanced (true) or the basic (false) browser
     * is activated.
     *
     * @return <code>true</code> advanced browser is active,
     *         <code>false</code> basic browser is active.
     */
    public boolean isAdvancedBrowser() {
      return advancedBrowser_;
    }


    /**
     * Gets the width of the property column. Return 0 if the
     * table is not set.
     *
     * @return <code>int</code> Preferreed width of the property column
     */
    public int getPropertyColWidth() {

      if (table_ != null) {
        return table_
          .getColumnModel().getColumn(propCol_).getPreferredWidth();
      }

      return 0;
    }


    /**
     * Set function for the property column width.
     *
     * @param width <code>int<code>to set the width of the property column to.
     */
    public void setPropertyColWidth(int width) {

      if (width > 0) {
        table_
          .getColumnModel().getColumn(propCol_).setPreferredWidth(width);
      }
    }


    /**
     * Gets the width of the property value column. Return 0 if the
     * table is not set and -1 for the basic browser.
     *
     * @return <code>int</code> Preferreed width of the property value column
     */
    public int getValueColWidth() {

      if (advancedBrowser_) {

        if (table_ != null) {
          return table_
          .getColumnModel().getColumn(propValueCol_).getPreferredWidth();
        }

        return 0;
      }
      else {
        return -1;
      }
    }


    /**
     * Set function for the property value column width.
     *
     * @param width <code>int</code>to set the width of the property
     * value column to.
     */
    public void setValueColWidth(int width) {

      if ((width > 0) && (advancedBrowser_)) {
        table_
        .getColumnModel().getColumn(propValueCol_).setPreferredWidth(width);
      }
    }


    /**
     * Gets the column width of the binding location column.
     *
     * @return <code>int</code> Preferreed width of the binding location column
     */
    public int getBindingColWidth() {
      return table_
        .getColumnModel().getColumn(bindingCol_).getPreferredWidth();
    }


    /**
     * Set function for the binding location column width.
     *
     * @param width <code>int</code>to set the width of the binding location column to.
     */
    public void setBindingColWidth(int width) {

      if (width > 0) {
        table_
          .getColumnModel().getColumn(bindingCol_).setPreferredWidth(width);
      }
    }


    /**
     * Gets the column width of the type column. Return -1 for the
     * basic browser.
     *
     * @return <code>int</code> Preferreed width of the type column
     */
    public int getTypeColWidth() {

      if (advancedBrowser_) {
        return table_
        .getColumnModel().getColumn(typeCol_).getPreferredWidth();
      }
      else {
        return -1;
      }
    }


    /**
     * Set function for the type column width.
     *
     * @param width <code>int</code>to set the width of the type column to.
     */
    public void setTypeColWidth(int width) {

      if ((width > 0) && (advancedBrowser_)) {
        table_
        .getColumnModel().getColumn(typeCol_).setPreferredWidth(width);
      }
    }


    //----------------------------- UI methods -----------------------------


    /*
     * The main GUI setup method.
     */
    private void jbInit() throws Exception {
      this.setLayout(mainLayout_);

      //------ upper panel objects ------
      upperPanel_.setLayout(upperPanelLayout_);

      headerText_.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 0));
      headerText_.setText("");

      //------ tool bar objects -----
      // Print button
      printButton_.setName("LinkingSummary");
      printButton_.setMaximumSize(new Dimension(24, 24));
      printButton_.setPreferredSize(new Dimension(24, 24));
      printButton_.setText("");
      printButton_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/print.png")));
      printButton_.setToolTipText(Localizer.getString("Print"));
      printButton_.setFocusPainted(false);

      // Borderless button UIs are used only when the 3D look and feel is off.
      if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        printButton_.setUI(new NoBorderButtonUI());
      }

      // Print button listener
      ActionListener printListener = new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    print();
                }
            };

      printButton_.addActionListener(printListener);

      // Print preview button
      printPreviewButton_.setName("LinkingSummary");
      printPreviewButton_.setMaximumSize(new Dimension(24, 24));
      printPreviewButton_.setPreferredSize(new Dimension(24, 24));
      printPreviewButton_.setText("");
      printPreviewButton_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/printPreview.png")));
      printPreviewButton_.setToolTipText(Localizer.getString("Print_Preview"));
      printPreviewButton_.setFocusPainted(false);

      if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        printPreviewButton_.setUI(new NoBorderButtonUI());
      }

      // Print preview button listener
      ActionListener printPreviewListener = new ActionListener() {

          public void actionPerformed(ActionEvent e) {
              printPreview();
          }
      };

      printPreviewButton_.addActionListener(printPreviewListener);

      // Print to text file button
      printTextButton_.setName("LinkingSummary");
      printTextButton_.setMaximumSize(new Dimension(24, 24));
      printTextButton_.setPreferredSize(new Dimension(24, 24));
      printTextButton_.setText("");
      printTextButton_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/printText.png")));
      printTextButton_.setToolTipText(Localizer.getString("Print_to_Text_File"));
      printTextButton_.setFocusPainted(false);

      if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        printTextButton_.setUI(new NoBorderButtonUI());
      }

      // Print to text file button listener
      ActionListener printTextListener = new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    printText();
                }
            };

      printTextButton_.addActionListener(printTextListener);

      // Show basic/advanced browser button
      basicButton_.setName("LinkingSummary");
      basicButton_.setMaximumSize(new Dimension(24, 24));
      basicButton_.setPreferredSize(new Dimension(24, 24));
      basicButton_.setText("");
      // The toggle's selected state means the advanced browser. The selected icon shows the basic
      // browser as the next action, and the constructor preselects it when starting in advanced
      // mode.
      basicButton_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/advancedBrowser.png")));
      basicButton_.setSelectedIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/basicBrowser.png")));
      basicButton_.setToolTipText(Localizer.getString("Display_Advanced_Browser"));
      basicButton_.setFocusPainted(false);

      if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        basicButton_.setUI(new NoBorderToggleButtonUI());
      }

      ActionListener basicListener = new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                  toggleBasicBrowser();
                }
            };

      basicButton_.addActionListener(basicListener);

      // Disable all the buttons until the bindings are set
      printButton_.setEnabled(false);
      printPreviewButton_.setEnabled(false);
      printTextButton_.setEnabled(false);
      basicButton_.setEnabled(false);

      // Tool bar setup
      toolBar_.setBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)));

      //------- lower panel objects ------
      lowerPanel_.setBorder(BorderFactory.createEmptyBorder());
      lowerPanel_.setLayout(lowerPanelLayout_);

      // --- top level objects ---
      this.add(upperPanel_, BorderLayout.NORTH);
      this.add(lowerPanel_, BorderLayout.CENTER);

      // --- upper panel objects--
      upperPanel_.add(headerText_, BorderLayout.NORTH);
      upperPanel_.add(toolBar_, BorderLayout.CENTER);

      toolBarPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));
      ((FlowLayout) toolBarPanel_.getLayout()).setHgap(1);
      toolBarPanel_.setBorder(new EmptyBorder(0, 0, 0, 0));
      toolBar_.add(toolBarPanel_);

      // The buttons go into a left-aligned sub-panel of the tool bar
      toolBarPanel_.add(printButton_);
      toolBarPanel_.add(printPreviewButton_);
      toolBarPanel_.add(printTextButton_);

      // Add a separator between the print buttons and the basic/advanced browser button
      JToolBar.Separator separator1 = new JToolBar.Separator();
      // A vertical divider 10 pixels wide.
      separator1.setOrientation(SwingConstants.VERTICAL);
      separator1.setPreferredSize(new Dimension(10, 24));
      toolBarPanel_.add(separator1);

      toolBarPanel_.add(basicButton_);
      toolBar_.setFloatable(false);

      // --- lower panel objects ---
      tableModel_ = new BindingTableModel();
      // Every model change schedules a repaint of the whole pane on the EDT. The custom table UI
      // places the editor components during painting.
      tableModel_.addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {

          // Repaint later on the EDT
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              repaint();
            }
          });

        }
      });

      table_ = new BrowserTable(tableModel_);
      scrollPane_ = new JScrollPane(table_);
      scrollPane_.getViewport().setBackground(TABLE_BACKGROUND_COLOR);
      scrollPane_.getViewport().setName("LinkingSummaryViewport");
      scrollPane_.setBorder(BorderFactory.createEmptyBorder());

      lowerPanel_.add(scrollPane_, BorderLayout.CENTER);
    }


    //------------------------ helper methods ------------------------


    /*
     * Returns the <code>Color</code> used for the table cells background:
     * the look and feel's control color, made 10% brighter.
     */
    private static Color getCellBackgroundColor() {

      Color mediumGray = UIManager.getColor("control");
      float[] hsb = Color.RGBtoHSB(mediumGray.getRed(), mediumGray.getGreen(),
              mediumGray.getBlue(), null);
      hsb[2] *= 1.1; // increase brightness component

      if (hsb[2] > 1.0) {
          hsb[2] = 1.0f;
      }

      Color lightGray = Color.getHSBColor(hsb[0], hsb[1], hsb[2]);

      return lightGray;
    }


    /**
     * Prints a separate BrowserTable over the same model, so the on-screen table's widths are not
     * disturbed. Current on-screen widths serve as minimums for the fit-to-content resize. Does
     * nothing when there are no rows.
     */
    private void print() {

      if (tableModel_.data_.size() > 0) {
        printer_ = new J2Printer14("XXX-XXX-XXX-XXX");
        BrowserTable table = new BrowserTable(tableModel_);

        // The printing flag makes BindingCellRenderer switch to 9-point fonts while the printer
        // reports it is printing.
        table.setPrintingTable(true);
        table.resizeColumn(propCol_, getPropertyColWidth());
        table.resizeColumn(bindingCol_, getBindingColWidth());

        if (advancedBrowser_) {
          table.resizeColumn(propValueCol_, getPropertyColWidth());
          table.resizeColumn(typeCol_, getTypeColWidth());
        }

        J2TablePrinter tablePrinter = new J2TablePrinter(table);
        printer_.setOrientation(J2Printer14.LANDSCAPE);
        printer_.clearHeaders();

        StringBuilder sb = new StringBuilder(Localizer.getString("Binding_List_for"));
        sb.append(" ");
        sb.append(frame_.getControlPanelApp().getName());
        sb.append(" ");
        sb.append(browsingPrintHeader_);
        printer_.setCenterHeader(sb.toString());

        printer_.addPageable(tablePrinter);

        // Set the margins
        printer_.setLeftMargin(0.35);
        printer_.setRightMargin(0.35);

        // Print the table
        tablePrinter.setMaximumPages(1, 0);
        printer_.print();
      }
    }


    /**
     * The same setup as print(), but it opens the preview dialog instead of printing.
     */
    private void printPreview() {

      if (tableModel_.data_.size() > 0) {
        printer_ = new J2Printer14("XXX-XXX-XXX-XXX");
        BrowserTable table = new BrowserTable(tableModel_);

        table.setPrintingTable(true);
        table.resizeColumn(propCol_, getPropertyColWidth());
        table.resizeColumn(bindingCol_, getBindingColWidth());

        if (advancedBrowser_) {
          table.resizeColumn(propValueCol_, getPropertyColWidth());
          table.resizeColumn(typeCol_, getTypeColWidth());
        }

        J2TablePrinter tablePrinter = new J2TablePrinter(table);
        printer_.setOrientation(J2Printer14.LANDSCAPE);
        printer_.clearHeaders();
        StringBuilder sb = new StringBuilder(Localizer.getString("Binding_List_for"));
        sb.append(" ");
        sb.append(frame_.getControlPanelApp().getName());
        sb.append(" ");
        sb.append(browsingPrintHeader_);
        printer_.setCenterHeader(sb.toString());
        printer_.addPageable(tablePrinter);

        // Set the margins
        printer_.setLeftMargin(0.35);
        printer_.setRightMargin(0.35);

        // Show the table in the preview dialog
        tablePrinter.setMaximumPages(1, 0);
        printer_.showPrintPreviewDialog();
      }
    }


    /**
     * Writes the table as plain text: a title line, the non-null column header values, then one
     * line per row. Icons are replaced by bracketed tool type names and arrows by "<---" or
     * "--->". Only paths that pass ConsoleUtils.isGoodPath, lie in an existing directory and end
     * in "txt" are written. Anything else shows an error dialog.
     */
    private void printText() {

      if (tableModel_.data_.size() > 0) {

        String rootPath_ = System.getProperty("user.dir") +
        System.getProperty("file.separator") + "Root";
        JFileChooser fileChooser = new JFileChooser(rootPath_);

        // Show files and directories
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        // Set specific file filters
        fileChooser.setFileFilter(new TxtFileFilter());
        fileChooser.setAcceptAllFileFilterUsed(false);

        // Set new title for these buttons
        String text = Localizer.getString("Print_to_Text_File");
        fileChooser.setDialogTitle(text);
        fileChooser.setApproveButtonText(text);

        int returnVal = fileChooser.showOpenDialog(new JFrame());

        if (returnVal == JFileChooser.APPROVE_OPTION) {
          File file = fileChooser.getSelectedFile();
          String filename = file.getPath();

          // Check for a good path
          if (ConsoleUtils.isGoodPath(filename)) {
            File parentFile = file.getParentFile();

            // Check for a valid directory
            if (parentFile.isDirectory()) {
              String ext = ConsoleUtils.getExtension(filename);

              if ("txt".equals(ext)) {
                JTextArea tableTextArea = new JTextArea();
                BrowserTable table = new BrowserTable(tableModel_);

                String lf = System.getProperty("line.separator");

                // Create header for text file
                StringBuilder sb = new StringBuilder(Localizer.getString("Binding_List_for"));
                sb.append(" ");
                sb.append(frame_.getControlPanelApp().getName());
                sb.append(" ");
                sb.append(browsingPrintHeader_);
                sb.append(lf);
                tableTextArea.append(sb.toString());

                int rows = table.getRowCount();
                int columns = table.getColumnCount();
                TableColumnModel header = table.getColumnModel();

                // First print the column names
                for (int k=0; k<columns; k++) {
                  TableColumn column = header.getColumn(k);
                  String value = (String) column.getHeaderValue();

                  if (value != null) {
                    if (value != "null") {
                      tableTextArea.append(value + " ");
                    }
                  }
                }

                tableTextArea.append(lf);

                // Get the table data
                BindingTableModel model =
                  (BindingTableModel) table.getModel();

                for (int row=0; row < rows; row++) {

                  for (int col=0; col<columns; col++) {
                    String value;
                    Binding prop = model.getBindingAt(row);

                    // Do appropriatley for each column
                    if (col == propColIcon_) {

                      if (prop.isHeader()) {
                        value = "[" + prop.getControlType() + "]";
                      }
                      else {
                        value ="\t";
                      }
                    }
                    else if ((col == bindingColIcon_) && (!prop.isHeader())) {
                      value = "[" + prop.getBindingToolType() + "]";
                    }
                    else if ((col == arrowCol_) && (!prop.isHeader())) {

                      if (prop.isPropertyDestination()) {
                        value = "<---";
                      }
                      else {
                        value = "--->";
                      }
                    }
                    else {
                      value = (String) table.getValueAt(row, col);
                    }

                    tableTextArea.append(value + " ");
                  }

                  tableTextArea.append(lf);
                }

                // Write text to a file
                try {
                  // false means an existing file is overwritten rather than appended to.
                  FileWriter fw = new FileWriter(filename, false);
                  fw.write(tableTextArea.getText());
                  fw.flush();
                  fw.close();
                }
                catch (FileNotFoundException e) {
                  /* do nothing */
                }
                catch (IOException e) {
                  /* do nothing */
                }
              }
              else {
                JOptionPane.showMessageDialog(null,
                    Localizer.getString("File_Extension_Error_Message"),
                    Localizer.getString("Error_Title"),
                    JOptionPane.ERROR_MESSAGE, null);
              }
            }
            else {
              JOptionPane.showMessageDialog(null,
                  Localizer.getString("No_Directory_Error_Message"),
                  Localizer.getString("Error_Title"),
                  JOptionPane.ERROR_MESSAGE, null);
            }
          }
          else {
            JOptionPane.showMessageDialog(null,
                Localizer.getString("Bad_Path_Error_Message"),
                Localizer.getString("Error_Title"),
                JOptionPane.ERROR_MESSAGE, null);
          }
        }
      }
    }


    /**
     * This must only be called from the EDT.
     */
    private void toggleBasicBrowser() {
      TableColumnModel model = table_.getColumnModel();
      TableColumn propCol = model.getColumn(propCol_);
      TableColumn bindCol = model.getColumn(bindingCol_);

      if (basicButton_.isSelected()) {
        // The widths are read before the indices change, because bindCol still refers to the
        // column at the old binding index.
        int portWidth = propCol.getPreferredWidth();
        int patchWidth = bindCol.getPreferredWidth();

        advancedBrowser_ = true;
        numColumns_ = ADVANCED_NUM_COLS;
        arrowCol_ = 4;
        bindingColIcon_ = 5;
        bindingCol_ = 6;

        // fireTableStructureChanged makes JTable recreate its columns at default widths.
        // createTable then regroups them, and the saved widths are reapplied afterwards.
        tableModel_.fireTableStructureChanged();
        table_.createTable();

        // The structure change created new columns; restore their widths
        model.getColumn(propCol_).setPreferredWidth(portWidth);
        model.getColumn(bindingCol_).setPreferredWidth(patchWidth);
        basicButton_.setToolTipText(Localizer.getString("Display_Basic_Browser"));
      }
      else {
        int portWidth = propCol.getPreferredWidth();
        int patchWidth = bindCol.getPreferredWidth();

        advancedBrowser_ = false;
        numColumns_ = BASIC_NUM_COLS;
        arrowCol_ = 2;
        bindingColIcon_ = 3;
        bindingCol_ = 4;

        tableModel_.fireTableStructureChanged();
        table_.createTable();

        // The structure change created new columns; restore their widths
        model.getColumn(propCol_).setPreferredWidth(portWidth);
        model.getColumn(bindingCol_).setPreferredWidth(patchWidth);
        basicButton_.setToolTipText(Localizer.getString("Display_Advanced_Browser"));
      }
    }


    //============================ inner classes ============================


    private class BrowserTable extends JTable {

      private boolean printingTable_ = false; // Special render for printing

      BindingCellEditor cellEditor_;

      public BrowserTable(BindingTableModel model) {
        super(model);

        setUI(new MultiSpanCellTableUI());
        cellEditor_ = new BindingCellEditor();
        setCellEditor(cellEditor_);

        setCellSelectionEnabled(false);
        setBackground(TABLE_BACKGROUND_COLOR);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowHeight(TABLE_ROW_HEIGHT);
        // Auto-resize is off so columns keep their preferred widths and the scroll pane scrolls
        // horizontally.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setDefaultRenderer(Object.class, new BindingCellRenderer());

        setGridColor(TABLE_GRID_COLOR);
        createTable();
        setName("LinkingSummary");
      }


      /**
       * Clears the control change listener on the pane's control. The table itself holds no other
       * resources.
       */
      void destruct() {
        control_.setControlChangeListener(null);
      }


      /**
       * Method to create the column groups w/appropriate sub-colums,
       * header renderers and tooltip text.
       * This must only be called from the EDT.
       */
      public void createTable() {

        // Make the data table recognize any new changes
        tableModel_.updateData();

        String tip = Localizer.getString("Property_Column_Tooltip");
        TableColumnModel cm = getColumnModel();

        // Set up the group column header for property names
        ColumnGroup propGroup = new ColumnGroup(" ");
        cm.getColumn(propColIcon_).setHeaderRenderer(propGroup.getHeaderRenderer());
        cm.getColumn(propColIcon_).setResizable(false);
        cm.getColumn(propColIcon_).setHeaderValue(null);
        cm.getColumn(propCol_).setHeaderRenderer(propGroup.getHeaderRenderer());
        cm.getColumn(propCol_).setHeaderValue(null);
        propGroup.add(cm.getColumn(propColIcon_));
        propGroup.add(cm.getColumn(propCol_));
        propGroup.setToolTipText(tip);

        // Add binding group
        ColumnGroup bindingGroup = new ColumnGroup(" ");
        cm.getColumn(bindingColIcon_).setHeaderRenderer(bindingGroup.getHeaderRenderer());
        cm.getColumn(bindingColIcon_).setResizable(false);
        cm.getColumn(bindingColIcon_).setHeaderValue(null);
        cm.getColumn(bindingCol_).setHeaderRenderer(bindingGroup.getHeaderRenderer());
        cm.getColumn(bindingCol_).setHeaderValue(null);
        bindingGroup.add(cm.getColumn(bindingColIcon_));
        bindingGroup.add(cm.getColumn(bindingCol_));
        bindingGroup.setToolTipText(tip);

        // Add arrow group
        ColumnGroup arrowGroup = new ColumnGroup(" ");
        cm.getColumn(arrowCol_).setHeaderRenderer(arrowGroup.getHeaderRenderer());
        cm.getColumn(arrowCol_).setHeaderValue(null);
        cm.getColumn(arrowCol_).setResizable(false);
        arrowGroup.add(cm.getColumn(arrowCol_));

        // For advanced browser only
        if (advancedBrowser_) {

          // Add type group
          typeGroup_ = new ColumnGroup(Localizer.getString("Type_Column_Label"));
          cm.getColumn(typeCol_).setHeaderRenderer(typeGroup_.getHeaderRenderer());
          cm.getColumn(typeCol_).setHeaderValue(null);
          typeGroup_.add(cm.getColumn(typeCol_));
          typeGroup_.setToolTipText(tip);

          // Add value group
          srcValueGroup_ = new ColumnGroup(Localizer.getString("Value_Column_Label"));
          cm.getColumn(propValueCol_).setHeaderRenderer(srcValueGroup_.getHeaderRenderer());
          cm.getColumn(propValueCol_).setHeaderValue(null);
          srcValueGroup_.add(cm.getColumn(propValueCol_));
          srcValueGroup_.setToolTipText(tip);

        }

        // Add the groups to the header and revalidate
        GroupableTableHeader header = (GroupableTableHeader) getTableHeader();
        header.addColumnGroup(propGroup);
        header.addColumnGroup(arrowGroup);
        header.addColumnGroup(bindingGroup);

        // For advanced browser only
        if (advancedBrowser_) {
          header.addColumnGroup(srcValueGroup_);
          header.addColumnGroup(typeGroup_);
        }

        header.revalidate();

        // Add listener that resizes a column to fit its contents
        // when its header fires an action event
        header.addActionEventListener(new ActionListener() {

          public void actionPerformed(ActionEvent e) {

            // Icon columns will return null for getActionCommand()
            if (e.getActionCommand() == null) {

              int id = e.getID();

              // Property names column(s)
              if ((id == propColIcon_) || (id == propCol_)) {
                resizeColumn(propCol_, PROP_COL_WIDTH);
                propColCurrWidth_ =
                  getColumnModel().getColumn(propCol_).getPreferredWidth();
              }
              // Type column
              else if ((advancedBrowser_) && (id == typeCol_)) {
                resizeColumn(typeCol_, TYPE_COL_WIDTH);
                typeColCurrWidth_ =
                  getColumnModel().getColumn(typeCol_).getPreferredWidth();
              }
              // Prop value column
              else if ((advancedBrowser_) && (id == propValueCol_)) {
                resizeColumn(propValueCol_, PROP_VALUE_COL_WIDTH);
                valueColCurrWidth_ =
                  getColumnModel().getColumn(propValueCol_).getPreferredWidth();
              }
              // Binding location column(s)
              else if ((id == bindingColIcon_) || (id == bindingCol_)) {
                int borderOffest = 5;
                int scrollbarOffest = 0;

                if (scrollPane_.getVerticalScrollBar().isShowing()) {
                  scrollbarOffest = scrollPane_.getVerticalScrollBar().getWidth();
                }

                // Fills the rest of the pane width with the binding column. For example, a pane
                // width of 800 with no scroll bar and a property width of 100 gives 800 -
                // (5+0+20+20+20+100) = 635. In advanced mode, subtracting value 80 and type 50
                // leaves 505. The result never goes below 40.
                int minBindingColWidth =
                  BindingBrowserPane.this.getWidth() - (borderOffest + scrollbarOffest + ARROW_COL_WIDTH
                      + PROP_COL_ICON_WIDTH + BINDING_COL_ICON_WIDTH
                      + propColCurrWidth_);

                // Advanced browser leaves less room for the binding column
                if (advancedBrowser_) {
                  minBindingColWidth -= (valueColCurrWidth_ + typeColCurrWidth_);
                }

                if (minBindingColWidth < 40) {
                  minBindingColWidth = 40;
                }

                resizeColumn(bindingCol_, minBindingColWidth);
                bindingColCurrWidth_ =
                  getColumnModel().getColumn(bindingCol_).getPreferredWidth();
              }
            }
          }
        });


        // Set the preferred widths for the columns and add property change listeners
        // to keep track of current column widths
        cm.getColumn(propColIcon_).setPreferredWidth(PROP_COL_ICON_WIDTH);

        cm.getColumn(propCol_).setPreferredWidth(PROP_COL_WIDTH);
        // The listeners keep the *CurrWidth_ fields in step with user drags, so the fill
        // calculation above uses the live widths.
        cm.getColumn(propCol_).addPropertyChangeListener(new PropertyChangeListener() {

          public void propertyChange(PropertyChangeEvent evt) {

            if (evt.getPropertyName().equals("preferredWidth")) {
              propColCurrWidth_ =
                getColumnModel().getColumn(propCol_).getPreferredWidth();
            }
          }
        });

        cm.getColumn(arrowCol_).setPreferredWidth(ARROW_COL_WIDTH);

        cm.getColumn(bindingColIcon_).setPreferredWidth(BINDING_COL_ICON_WIDTH);

        cm.getColumn(bindingCol_).setPreferredWidth(BINDING_COL_WIDTH);
        cm.getColumn(bindingCol_).addPropertyChangeListener(new PropertyChangeListener() {

              public void propertyChange(PropertyChangeEvent evt) {

                if (evt.getPropertyName().equals("preferredWidth")) {
                  bindingColCurrWidth_ =
                    getColumnModel().getColumn(bindingCol_).getPreferredWidth();
                }
              }
            });

        // For advanced browser only
        if (advancedBrowser_) {

          cm.getColumn(propValueCol_).setPreferredWidth(PROP_VALUE_COL_WIDTH);
          cm.getColumn(propValueCol_).addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {

              if (evt.getPropertyName().equals("preferredWidth")) {
                valueColCurrWidth_ =
                  getColumnModel().getColumn(propValueCol_).getPreferredWidth();
              }
            }
          });

          cm.getColumn(typeCol_).setPreferredWidth(TYPE_COL_WIDTH);
          cm.getColumn(typeCol_).addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {

              if (evt.getPropertyName().equals("preferredWidth")) {
                typeColCurrWidth_ =
                  getColumnModel().getColumn(typeCol_).getPreferredWidth();
              }
            }
          });
        }

        // Set the custom cell iocn renderers for  some columns
        cm.getColumn(propColIcon_).setCellRenderer(toolIconRenderer_);
        cm.getColumn(bindingColIcon_).setCellRenderer(toolIconRenderer_);
        cm.getColumn(arrowCol_).setCellRenderer(toolIconRenderer_);
      }


      /**
       * Create a new JTableHeader for this JTable.
       */
      @Override
          protected JTableHeader createDefaultTableHeader() {
            JTableHeader header = new GroupableTableHeader(columnModel);
            header.setName("LinkingSummary");
          return header;
      }


      /**
       * Resize a particular column to fit the contents of the longest cell.
       * This must only be called from the EDT.
       * @param col
       * @param minWidth
       */
      public void resizeColumn(int col, int minWidth) {

        TableColumnModel cm = getColumnModel();
        TableColumn column = cm.getColumn(col);
        column.setPreferredWidth(minWidth);

        BindingTableModel model = (BindingTableModel) getModel();
        int numData = model.getRowCount();
        int currColWidth = minWidth;
        FontMetrics fm = getFontMetrics(getFont());
        int longestStringLen = 0;

        for (int i=0; i<numData; i++) {
          Binding binding = model.getBindingAt(i);

          // Skip headers
          if (!binding.isHeader()) {
            String value = (String) model.getValueAt(i, col);

            if (value != null) {
              int valueWidth = fm.stringWidth(value) + 10;

              // Keep track of the longest String for binding location column
              if (valueWidth > longestStringLen) {
                longestStringLen = valueWidth;
              }

              if (valueWidth > currColWidth) {
                column.setPreferredWidth(valueWidth);
                currColWidth = valueWidth;
              }
            }
          }
        }

        // Set binding column to longest string
        if ((col == bindingCol_) && (longestStringLen > minWidth)) {
          column.setPreferredWidth(longestStringLen);
        }

        repaint();
      }


      public void setPrintingTable(boolean printing) {
        printingTable_ = printing;
      }


      public boolean isPrintingTable() {
        return printingTable_;
      }


      /**
       * Get a reference to the cell editor at row,col.
       * Only the binding location and property columns have an editor.
       *
       * @param row the row of the cell to edit
       * @param column the column of the cell to edit
       * @return the editor for this cell, or <code>null</code> for
       *         the other columns
       */
      @Override
          public TableCellEditor getCellEditor(int row, int column) {
            // Only the property and binding columns get the shared read-only editor. paintCell
            // relies on a null editor to mean "render normally".
            TableCellEditor editor = null;

            if ((column == bindingCol_) || (column == propCol_)) {
              editor = cellEditor_;
          }

          return editor;
      }
    }


    /**
     * A class defining the data model needed for the GUI table. The 'Binding'
     * and 'PropNameDisplay' objects are used to help populate the table.
     */
    private class BindingTableModel extends AbstractTableModel {

      /** The vector holding all major table information */
      private Vector data_ = new Vector();

      // Vector of property names to be display in a given table
      private Vector propNames_ = new Vector();

      /** The table cell data needed to figure out how the cells in a group
       * are spanned.
       */
      vdi.swing.DefaultCellAttribute cellAttr_;

      BindingTableModel() {
        int numColumns = BASIC_NUM_COLS;

        if (advancedBrowser_) {
          numColumns = ADVANCED_NUM_COLS;
        }

        // Set up the cell data
        cellAttr_ = new vdi.swing.DefaultCellAttribute(data_.size(), numColumns);
      }


      /**
       * In basic mode, typeCol_ and propValueCol_ (2 and 3) overlap the arrow and binding icon
       * columns. The order of the checks decides which text those cells report. Header rows show
       * their full control path in the property column only.
       */
      @Override
          public Object getValueAt(int row, int col) {
        String value = "";

        Binding rowData = (Binding)data_.get(row);

        if (!rowData.isHeader()) {

          if (col == propCol_) {
              value = rowData.getProperty();
          }
          else if (col == typeCol_) {
              value = rowData.getDataType();
          }
          else if (col == propValueCol_) {
              value = rowData.getPropertyValue();
          }
          else if (col == bindingCol_) {
              value = rowData.getBindingLocation();
          }
        }
        else {

          if (col == propCol_) {
              value = rowData.getControl();
          }
        }

        return value;
      }


      /**
       * Rebuilds the table rows from the bindings of the selected controls,
       * or of the whole control panel if no control is selected.
       * This must only be called from the EDT.
       */
      public void updateData() {

      	// Remove the Binding objects (as well as the UI related
      	// PropNameDisplay objects) from the JTable
      	if (table_ != null) {
          Component[] tableComps = table_.getComponents();

          for (int c=0; c<tableComps.length; c++) {
            Component comp = tableComps[c];

            if ((comp instanceof Binding) || (comp instanceof PropNameDisplay)) {
              table_.remove(tableComps[c]);
            }
          }
      	}

        if (allBindings_.size() > 0) {
          Vector selectedControls = new Vector();

          // Get all of the selected controls. If none selected, get top level panel
          if (currentControlPanel_ != null) {
            int count = currentControlPanel_.getSelectedControlCount();
            if (count > 0) {

              Control[] selected = new Control[count];
              currentControlPanel_.getSelectedControls(selected, 0);

              for (int i=0; i< selected.length; i++) {
                selectedControls.add(selected[i]);
              }

              // Change the header labels
              if (selected.length == 1) {
                String name = selected[0].getName();
                StringBuilder sb = new StringBuilder(" - ");
                sb.append(Localizer.getString("Control"));
                sb.append(": ");
                sb.append(name);
                browsingPrintHeader_ = sb.toString();
                sb = new StringBuilder(Localizer.getString("Browsing_bindings_in"));
                sb.append(" ");
                sb.append(PrineRio.getBeanInfo(bean_).getBeanDescriptor()
                        .getDisplayName());
                sb.append(" ");
                sb.append(Localizer.getString("Control"));
                sb.append(": ");
                sb.append(name);
                headerText_.setText(sb.toString());
              }
              else {
                StringBuilder sb = new StringBuilder(" - ");
                sb.append(Localizer.getString("Selected_Controls"));
                browsingPrintHeader_ = sb.toString();
                headerText_.setText(Localizer.getString("Browsing_bindings_in_Controls"));
              }
            }
            else {
              selectedControls.add(currentControlPanel_);
              getContainedControls(currentControlPanel_, selectedControls);

              String name = currentControlPanel_.getName();
              StringBuilder sb = new StringBuilder(" - ");
              sb.append(OEMResources.getString("Control_Panel"));
              sb.append(": ");
              sb.append(name);
              browsingPrintHeader_ = sb.toString();
              sb = new StringBuilder(Localizer.getString("Browsing_bindings_in"));
              sb.append(" ");
              sb.append(OEMResources.getString("Control_Panel"));
              sb.append(": ");
              sb.append(name);
              headerText_.setText(sb.toString());
            }
          }


          data_.clear();
          propNames_.clear();

          // Add the bindings to the data_ vector by selected controls
          for (int i=0; i<selectedControls.size(); i++) {

          	// Get each selected controls Binding's
            Vector bindings = (Vector)
            allBindings_.get((Control)selectedControls.get(i));

            if (bindings != null) {

            	for (int b=0; b<bindings.size(); b++) {
                data_.add(bindings.get(b));
                PropNameDisplay prop =
                  new PropNameDisplay(((Binding) bindings.get(b)).property_);
                propNames_.add(prop);
            	 }
            }
          }
        }

        int numColumns = BASIC_NUM_COLS;

        if (advancedBrowser_) {
          numColumns = ADVANCED_NUM_COLS;
        }

        // Set up the cell data
        cellAttr_ = new vdi.swing.DefaultCellAttribute(data_.size(), numColumns);
      }


      /**
       * Recursively find contained controls for the given control. Fill given
       * vector with them.
       */
      public void getContainedControls(Control control, Vector dest) {
        Control[] contControls = control.getContainedControls();

        for (int i=0; i<contControls.length; i++) {
          dest.add(contControls[i]);
          getContainedControls(contControls[i], dest);
        }
      }


      /**
       * Returns the cell span attributes.
       */
      public vdi.swing.CellAttribute getCellAttribute() {
        return cellAttr_;
      }


      /**
       * Get function for the bindings table
       *
       * @param row the selected row to return the binding data for
       * @return the binding at <code>row</code>
       */
      public Binding getBindingAt(int row) {
        Binding rowData = (Binding) data_.get(row);

        return rowData;
      }


      @Override
      public int getRowCount() {
        return data_.size();
      }


      @Override
      public int getColumnCount() {

        if (advancedBrowser_) {
          return ADVANCED_NUM_COLS;
        }

        return BASIC_NUM_COLS;
      }


      /**
       * Edits are enabled only so the read-only text fields can receive clicks for scrolling and
       * selection. The editor components are not editable.
       */
      @Override
      public boolean isCellEditable(int row, int col) {
        boolean editable = false;

        if ((col == bindingCol_) || (col == propCol_)) {
          editable = true;
        }

      return editable;
      }
    }


    /**
     * Special renderer used to render the prop and binding location columns.
     */
    private class BindingCellRenderer implements TableCellRenderer {

      private JLabel value_ = new JLabel();


      public BindingCellRenderer() {
        value_.setHorizontalAlignment(SwingConstants.LEFT);
        value_.setOpaque(true);
      }


      /**
       * This must only be called from the EDT.
       */
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
              boolean hasFocus, int row, int column) {

        // Grab the cell data for the rendering
        BindingTableModel model = (BindingTableModel) table.getModel();
        Binding binding = model.getBindingAt(row);

        // Method for rendering the property data
        Border unselectedBorder = new EmptyBorder(0, 3, 0, 0);
        value_.setBorder(unselectedBorder);
        value_.setBackground(TABLE_BACKGROUND_COLOR);
        value_.setText((String) value);
        value_.setForeground(TABLE_FOREGROUND_COLOR);
        value_.setToolTipText(null);

        // Set as appropriate for printing and properties pane
        if (((BrowserTable) table).isPrintingTable() && printer_ != null &&
            printer_.isPrinting()) {

          if (binding.isHeader()) {
            value_.setFont(new Font("Dialog", Font. BOLD, 9));
          }
          else {
            value_.setFont(new Font("Dialog", Font.PLAIN, 9));
          }
        }
        else {

          if (binding.isHeader()) {
            // See if the user has set custom fonts
            if (!CpmPreferences.getCpmPreferences().getUseCustomFont()){
              value_.setFont(new Font("Dialog", Font. BOLD, 11));
            }
            else {
              value_.setFont(new Font("Dialog", Font. BOLD,
                      CpmPreferences.getCpmPreferences().getUseCustomFontSize()));
            }
          }
          else {
            value_.setFont(table_.getFont());
          }
        }

        // Shows only the text after the last ':' of the path, with the full path as a tooltip. For
        // example, "Panel.Slider:Value" displays as "Value". The text color follows the target
        // type.
        if (column == bindingCol_) {
          String displayBinding = binding.getBindingLocation();

          if (displayBinding != null) {
            int index = displayBinding.lastIndexOf(":");

            if (index != -1) {
              displayBinding = displayBinding.substring(index+1);
            }

            value_.setToolTipText(binding.getBindingLocation());
          }

          value_.setText(displayBinding);

          // Set the text color as appropriate for a patch
          switch (binding.getTargetType()) {
            case Binding.PROPERTY_BINDING :
              value_.setForeground(TABLE_FOREGROUND_COLOR);
              break;
            case Binding.PATCH_BINDING :
              value_.setForeground(PATCHED_TEXT_COLOR);
              break;
            case Binding.EVENT_BINDING :
              value_.setForeground(EVENT_BINDING_TEXT_COLOR);
              break;
            case Binding.INVALID_BINDING :
              value_.setForeground(UNRESOLVED_PATCH_TEXT_COLOR);
              break;
            default:
              value_.setForeground(TABLE_FOREGROUND_COLOR);
          }
        }

        return value_;
      }
    }

    /**
     * Cell editor class that  takes the value of the binding location
     * or property column and puts it in a read-only <code>TextField</code>
     * with scrolling enabled appropriately.
     */
    private class BindingCellEditor extends DefaultCellEditor{

      BindingCellEditor() {
        super(new JTextField());
        setClickCountToStart(1);
      }


      public Component getTableCellEditorComponent(JTable table, Object value,
              boolean isSelected, int row, int column) {

        Component component = null;
        BindingTableModel model = (BindingTableModel) table.getModel();

        Binding binding = model.getBindingAt(row);

        // Conversion of collumn number to know which column the mouse clicked on
        column = table.convertColumnIndexToModel(column);

        // Binding location column
        if (column == bindingCol_) {

          // Get the column's text width to style the text field
          TableColumn tc = table.getColumnModel().getColumn(column);
          int colWidth = tc.getWidth();
          FontMetrics fm = getFontMetrics(getFont());
          int textWidth = fm.stringWidth(binding.getText());

          // Align right if the text if wider than the width of the column and left if not
          if (textWidth > colWidth) {
            binding.setHorizontalAlignment(JTextField.RIGHT);
          }
          else {
            binding.setHorizontalAlignment(JTextField.LEFT);
          }

          // Move the cursor to the end of the text field on edit
          binding.setSelectionStart(binding.getText().length()-1);

          // Create a cushion from the left edge
          Border border = new EmptyBorder(0, 3, 0, 3);
          binding.setBorder(border);
          binding.setBackground(TABLE_BACKGROUND_COLOR);

          component = binding;
        }
        else if (column == propCol_) {
          PropNameDisplay propName =
            (PropNameDisplay) model.propNames_.get(row);

          // Get the column's text width to style the text field
          TableColumn tc = table.getColumnModel().getColumn(column);
          int colWidth = tc.getWidth();
          FontMetrics fm = getFontMetrics(getFont());
          int textWidth = fm.stringWidth(propName.getText());

          // Align right if the text if wider than the width of the column and left if not
          if (textWidth > colWidth) {
            propName.setHorizontalAlignment(JTextField.RIGHT);
          }
          else {
            propName.setHorizontalAlignment(JTextField.LEFT);
          }

          // Move the cursor to the end of the text field on edit
          propName.setSelectionStart(binding.getText().length()-1);

          // Create a cushion from the left edge
          Border border = new EmptyBorder(0, 3, 0, 3);
          propName.setBorder(border);

          // Set the text color as appropriate for a patch
          switch (binding.getSourceType()) {
            case Binding.PROPERTY_BINDING :
              propName.setForeground(TABLE_FOREGROUND_COLOR);
              break;
            case Binding.PATCH_BINDING :
              propName.setForeground(PATCHED_TEXT_COLOR);
              break;
            case Binding.EVENT_BINDING :
              propName.setForeground(EVENT_BINDING_TEXT_COLOR);
              break;
            case Binding.INVALID_BINDING :
              propName.setForeground(UNRESOLVED_PATCH_TEXT_COLOR);
              break;
            default:
              propName.setForeground(TABLE_FOREGROUND_COLOR);
          }

          propName.setBackground(TABLE_BACKGROUND_COLOR);
 
          component = propName;
        }

        return component;
      }
    }


    /**
     * Special renderer used for the icon and arrow columns.
     */
    public class ToolIconRenderer implements TableCellRenderer{

      protected JButton icon_ = new JButton();


      public ToolIconRenderer() {
        icon_.setBackground(TABLE_BACKGROUND_COLOR);
        icon_.setIcon(null);
        icon_.setBorder(new EmptyBorder(0, 0, 0, 0));
        icon_.setContentAreaFilled(false);
        icon_.setOpaque(true);
      }


      public Component getTableCellRendererComponent(JTable table, Object value,
              boolean isSelected, boolean hasFocus, int row, int column) {

          BindingTableModel model = (BindingTableModel)
                ((BrowserTable) table).getModel();
          Binding prop = model.getBindingAt(row);

          // Add the control icon on header rows
          if ((column == propColIcon_) && (prop.isHeader())) {
            icon_.setIcon(prop.getControlIcon());
          }
          // Add the binding icon
          else if (column == bindingColIcon_) {
            icon_.setIcon(prop.getBindingIcon());
          }
          // Add the arrow
          else if ((column == arrowCol_) && (!prop.isHeader())) {

              if (prop.isPropertyDestination()) {
                icon_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/leftBrowseArrow.gif")));
              }
              else {
                icon_.setIcon(new ImageIcon(BindingBrowserPane.class.getResource("images/rightBrowseArrow.gif")));
              }
          }
          else {
              icon_.setIcon(null);
          }

          return icon_;
      }
    }

    /**
     * A <code>BasicTableUI</code> subclass to perform the multi-spanned
     * cell drawing.
     */
    protected class MultiSpanCellTableUI extends BasicTableUI {

      /**
       * Paint the cells in the table, spanning header rows across
       * the columns.
       *
       * @param g    the graphics context in which the painting occurs
       * @param c    the component to be painted
       */
      @Override
          public void paint(Graphics g, JComponent c) {

            // Skip painting if dimentions are 0
            if (table.getRowCount() <= 0 || table.getColumnCount() <= 0) {
              return;
            }

            // Get the clipping rectangle and mins and maxes
            Rectangle clip = g.getClipBounds();
            Point upperLeft = clip.getLocation();
            Point lowerRight = new Point(clip.x + clip.width - 1,
            clip.y + clip.height - 1);
            int rMin = table.rowAtPoint(upperLeft);
            int rMax = table.rowAtPoint(lowerRight);

            // Fill in the grid. Try not to pass a -1 in.
            if (rMin == -1) {
              rMin = 0;
            }

            if (rMax == -1) {
              rMax = table.getRowCount()-1;
            }

            table.getComponentOrientation().isLeftToRight();
            int cMin = table.getColumnModel().getColumnIndexAtX(upperLeft.x);
            int cMax = table.getColumnModel().getColumnIndexAtX(lowerRight.x);

            // This should never occur
            if (cMin == -1) {
              cMin = 0;
            }

            // If the end is outside the max column, make it also
            if (cMax == -1) {
              cMax = table.getColumnCount()-1;
            }

            // If a row in the clip is a header, its joined cell starts at the
            // second column, so painting must start no later than there
            for (int row=rMin; row<=rMax; row++) {

              if (((BindingTableModel) table.getModel())
                      .getBindingAt(row).isHeader()) {

                  if (cMin > 1) {
                    cMin = 1;
                  }
              }
            }

            // Draw the grid
            paintGrid(g, rMin, rMax, cMin, cMax);
            // Then paint the cells based on the data model. This may overrite
            // some grid elements if cells are merged.
            paintCells(g, rMin, rMax, cMin, cMax);
      }


      /*
       * Paints the cells in their proper position. Unselected cells are
       * simple <code>JLabel</code>s and the <code>JTextFields</code> are
       * selected cells. These cell editors are added to the view during
       * this process.
       */
      private void paintCells(Graphics g, int rMin, int rMax, int cMin, int cMax) {

          JTableHeader header = table.getTableHeader();
          TableColumn draggedColumn = (header == null) ? null : header.getDraggedColumn();

          // Setup the columnModel, margins and row model
          TableColumnModel cm = table.getColumnModel();
          int columnMargin = cm.getColumnMargin();
          BindingTableModel model = (BindingTableModel) table.getModel();

          // Only left to right orientation is painted
          if (table.getComponentOrientation().isLeftToRight()) {

            for (int row=rMin; row<=rMax; row++) {

              Rectangle cellRect = table.getCellRect(row, cMin, false);
              Binding binding = model.getBindingAt(row);
              int spc = 1;

              for (int column=cMin; column<=cMax; column++) {

                // Columns past 1 in a header row are skipped, because the column 1 cell has
                // already been widened across them.
                if ((column > 0) && (binding.isHeader())) {

                  if (column != 1) {
                    continue;
                  }

                  // Widen the header cell so it runs across all
                  // remaining columns
                  for (int i=column; i<numColumns_; i++) {
                    TableColumn aColumn = cm.getColumn(i);
                    cellRect.width += aColumn.getWidth() + columnMargin;
                  }

                  paintCell(g, cellRect, row, column);
                  continue;
                }

                // Fill in the normal cells
                TableColumn aColumn = cm.getColumn(column);
                int columnWidth = aColumn.getWidth();

                // Adjust for the margin width
                cellRect.width = columnWidth - columnMargin;

                // The column being dragged is left to the header drag painting.
                if (aColumn != draggedColumn) {
                  paintCell(g, cellRect, row, column);
                }

                cellRect.x += columnWidth;
              }
            }
          }

          // Clears renderer components left in the renderer pane after painting.
          rendererPane.removeAll();
      }


      /**
       * This paints cells. Most cells are renderers and stationary. The
       * JTextFields for the binding and property column editors are
       * prepared and added to the table here at the cell bounds.
       */
      private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {

        // Cell editor view process
        if (table.isEditing() && table.getEditingRow()==row &&
            table.getEditingColumn()==column) {
          Component component = table.getEditorComponent();
          component.setBounds(cellRect);
          component.validate();
        }
        // Static text field painting
        else if ((column == bindingCol_) || (column == propCol_)) {

          TableCellEditor editor = table.getCellEditor(row, column);

          // Skip everything if the editor was never registered for the column
          if (editor != null) {

            // Allocate the editor for this particular cell
            Component editorComp = table.prepareEditor(editor, row, column);

            // Move the component to the main view
            if (editorComp != null) {
              editorComp.setBounds(cellRect);
              ((JTextField) editorComp).scrollRectToVisible(cellRect);
              table.add(editorComp);
              editorComp.validate();
              editorComp.repaint();
            }
          }
        }
        // Render everything else
        else {
          TableCellRenderer renderer = table.getCellRenderer(row, column);
          Component component = table.prepareRenderer(renderer, row, column);

          // Move the component to the view
          rendererPane.paintComponent(g, component, table, cellRect.x,
              cellRect.y, cellRect.width, cellRect.height, true);
        }
      }


      /* Paints the grid lines of the damaged area.
       */
      private void paintGrid(Graphics g, int rMin, int rMax, int cMin, int cMax) {

          g.setColor(table.getGridColor());
          Rectangle minCell = table.getCellRect(rMin, cMin, true);
          Rectangle maxCell = table.getCellRect(rMax, cMax, true);
          Rectangle damagedArea = minCell.union(maxCell);

          if (table.getShowHorizontalLines()) {
              int tableWidth = damagedArea.x + damagedArea.width;
              int y = damagedArea.y;

              for (int row = rMin; row <= rMax; row++) {
                  y += table.getRowHeight(row);
                  g.drawLine(damagedArea.x, y - 1, tableWidth - 1, y - 1);
              }
          }
          if (table.getShowVerticalLines()) {
              TableColumnModel cm = table.getColumnModel();
              int tableHeight = damagedArea.y + damagedArea.height;
              int x;

              if (table.getComponentOrientation().isLeftToRight()) {
                  x = damagedArea.x;

                  for (int column = cMin; column <= cMax; column++) {
                      int w = cm.getColumn(column).getWidth();
                      x += w;
                      g.drawLine(x - 1, 0, x - 1, tableHeight - 1);
                  }
              }
              else {
                  x = damagedArea.x + damagedArea.width;

                  for (int column = cMin; column < cMax; column++) {
                      int w = cm.getColumn(column).getWidth();
                      x -= w;
                      g.drawLine(x - 1, 0, x - 1, tableHeight - 1);
                  }

                  x -= cm.getColumn(cMax).getWidth();
                  g.drawLine(x, 0, x, tableHeight - 1);
              }
          }
      }
    }


    /**
     * Table row model for one binding, or a header row naming a control. It extends JTextField so
     * the same object can serve as the read-only editor component of the binding location column.
     */
    private class Binding extends JTextField {

      // These are what are displayed in the table for every row.
      private Control control_;
      private String property_;
      private String dataType_;
      private String propertyValue_;
      private String bindingLocation_;
      private ImageIcon bindingIcon_;
      private boolean header_;
      private ImageIcon controlIcon_;
      private boolean propertyIsDest_;
      private int sourceType_;
      private int targetType_;
      private String controlType_;
      private String bindingToolType_;


      // Binding types
      public static final int PROPERTY_BINDING = 0;
      public static final int PATCH_BINDING = 1;
      public static final int EVENT_BINDING = 2;
      public static final int INVALID_BINDING  = 3;


      /**
       * Builds a binding row. propertyIsDest true means the data or event flows into this
       * control's property, which shows as a left arrow. Both controls must supply an ImageIcon
       * bean icon, or the casts fail.
       */
      Binding(Control control, String property, boolean propertyIsDest,
                          Control boundControl, String boundProperty, String bindingPath) {

        // Every binding has these
        control_ = control;
        property_ = property;
        dataType_ = boundControl.typeNameFromPropertyDisplayName(boundProperty);

        // Enumeration is the source type
        String sourceType = control_.typeNameFromPropertyDisplayName(property_);
        String enumString = Localizer.getString("Enumeration");

        // If this control's own property is an enumeration, the type column shows "Enumeration"
        // instead of the bound control's type.
        if (sourceType.equals(enumString)) {
          dataType_ = enumString;
        }

        propertyValue_ = control_.valueAsStringFromPropertyDisplayName(property_);

        // Show the property name instead of a value containing '@'
        if (propertyValue_.indexOf("@") != -1) {
          propertyValue_ = property_;
        }

        // Save the binding componenet icon
        Image boundImage = boundControl.getBeanIcon().getImage();
        // Icons are scaled to 16x16 to match SMALL_ICON_WIDTH/HEIGHT and fit inside the 18-pixel
        // TABLE_ROW_HEIGHT.
        bindingIcon_ = new ImageIcon(boundImage.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
        bindingLocation_ = bindingPath;
        this.setText(bindingLocation_);

        header_ = false;
        propertyIsDest_ = propertyIsDest;
        Image image = control.getBeanIcon().getImage();
        controlIcon_ = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
        sourceType_ = PROPERTY_BINDING;

        bindingToolType_ = "";
        controlType_ = "";

        // Set the name for printing purposes
        try {
          bindingToolType_ =
            Introspector.getBeanInfo(boundControl.getBean().getClass()).getBeanDescriptor().getDisplayName();
          controlType_ =
            Introspector.getBeanInfo(control.getBean().getClass()).getBeanDescriptor().getDisplayName();
        }
        catch (Exception e) {
          // do nothing
        }

        targetType_ = PROPERTY_BINDING;

        // Read-only text field
        this.setEditable(false);
        this.setEnabled(true);
      }


      // Constructor for a top level header
      Binding(Control control) {
        control_ = control;
        header_ = true;

        // Get the icon
        Image image = control_.getBeanIcon().getImage();
        controlIcon_ = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));

        // Set the name for printing purposes
        controlType_ = "";
        try {
          controlType_ =
            Introspector.getBeanInfo(control.getBean().getClass()).getBeanDescriptor().getDisplayName();
        }
        catch (Exception e) {
          // do nothing
        }
      }


      /**
       * Returns the dotted path from the outermost parent, as built by getFullControlName.
       */
      public String getControl() {
        // Get the names of all ancesder controls
        String path = BindingBrowserPane.this.getFullControlName(control_);

        return path;
      }


      /**
       * Returns the property name
       */
      public String getProperty() {
        return property_;
      }


      /**
       * Returns the data type
       */
      public String getDataType() {
        return (dataType_ != null) ? dataType_ : "";
      }


      /**
       * Returns the property value
       */
      public String getPropertyValue() {
        return propertyValue_;
      }


      /**
       * Sets the property value
       */
      public void setPropertyValue(String value) {
        propertyValue_ = value;
      }


      /**
       * Returns the property boolean flag. True is the property is a destination,
       * false if it is a source.
       */
      public boolean isPropertyDestination() {
        return propertyIsDest_;
      }


      /**
       * Returns the binding path of this binding.
       */
      public String getBindingLocation() {
        return bindingLocation_;
      }


      /**
       * Returns the control icon
       */
      public ImageIcon getControlIcon() {
        return controlIcon_;
      }


      public String getControlType() {
        return controlType_;
      }


      /**
       * Gets the binding component icon
       */
      public ImageIcon getBindingIcon() {
        return bindingIcon_;
      }


      public String getBindingToolType() {
        return bindingToolType_;
      }


      /**
       * Returns whether this binding is a header
       */
      public boolean isHeader() {
        return header_;
      }


      /**
       * Sets the source type.
       */
      public void setSourceType(int type) {
        sourceType_ = type;
      }


      /**
       * Gets the source type.
       */
      public int getSourceType() {
        return sourceType_;
      }


      /**
       * Set the target type
       */
      public void setTargetType(int type) {
        targetType_ = type;
      }


      /**
       * Gets the target type.
       */
      public int getTargetType() {
        return targetType_;
      }
    }

    /**
     * A worker thread that shows the 'please wait' dialog and then runs populateBindings off the
     * EDT. populateBindings closes the dialog.
     */
    private class BrowsingBindingsDialog extends Thread {

      public BrowsingBindingsDialog() {
      }


      public void run() {

        // New Browse Bindings Dialog
        browseBindingsDialog_ =
          new JDialog(new Frame(), Localizer.getString("Browsing_Title"));

        browseBindingsDialog_.getContentPane().setLayout(
            new BorderLayout());
        StringBuilder sb = new StringBuilder("             ");
        sb.append(Localizer.getString("Wait_Message"));
        sb.append("             ");
        JTextField tf  = new JTextField(sb.toString());
        tf.setHorizontalAlignment(JTextField.CENTER);
        tf.setEditable(false);
        browseBindingsDialog_.getContentPane().add(tf, BorderLayout.CENTER);

        // Center the message on the screen
        browseBindingsDialog_.pack();
        Dimension dlgSize   = browseBindingsDialog_.getSize();
        Dimension screenSize =
          Toolkit.getDefaultToolkit().getScreenSize();
        browseBindingsDialog_.setLocation(
            (screenSize.width  - dlgSize.width ) / 2,
            (screenSize.height - dlgSize.height) / 2 );
        browseBindingsDialog_.getContentPane().repaint();
        browseBindingsDialog_.invalidate();
        browseBindingsDialog_.setVisible(true);

        // Refresh the table UI
        populateBindings();
      }
    }

    /**
     * A read-only text field holding a property name. It serves as the editor component of the
     * property column, one per row.
     */
    class PropNameDisplay extends JTextField {

        PropNameDisplay(String propName) {
            // Add visual stuff
            setEditable(false);
            setEnabled(true);
            setText(propName);
        }

    }

}
