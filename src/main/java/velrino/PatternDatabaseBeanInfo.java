/*
 * Describes the PatternDatabase bean to JavaBeans tools: its display name, the properties it adds
 * to those FrameBeanInfo reports, its event sets and its icons. getPropertyDescriptors builds a
 * fresh array on every call, and getDefaultPropertyIndex searches that array by name, so the
 * default index shifts with the number of inherited descriptors. getDefaultEventIndex searches the
 * array built by getEventSetDescriptors in the same way. Every descriptor is resolved by
 * reflection against PatternDatabase, so each named accessor and listener method must exist there.
 */
package velrino;

import common.ConsoleUtils;
import common.PatternDatabaseEventListener;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

public class PatternDatabaseBeanInfo extends FrameBeanInfo {

  //////////////////////////////////////////////////////////////////////////////
  // Constants and class variables.

  private transient Class beanClass_ = PatternDatabase.class;

  /**
   * Resource paths handed to loadImage; the colour and mono constants name the same files, so both
   * icon kinds give identical images.
   */
  private final static transient String ICON_COLOR_16 = "images/PatternDatabase16_deprecated.png";
  private final static transient String ICON_COLOR_32 = "images/PatternDatabase32_deprecated.png";
  private final static transient String ICON_MONO_16 = "images/PatternDatabase16_deprecated.png";
  private final static transient String ICON_MONO_32 = "images/PatternDatabase32_deprecated.png";

  //////////////////////////////////////////////////////////////////////////////
  // Object Interface Methods
  /**
   * Override base class method.
   *
   * @return BeanDescriptor
   */
  public BeanDescriptor getBeanDescriptor() {
    // The display name comes from localized resources, while the short description stays a fixed
    // English string.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Pattern_Database_Control_Name"));
    bds.setShortDescription("Pattern Database");

    return bds;
  }

  /*-----------------------------------------
    Properties Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public int getDefaultPropertyIndex() {
    // -1 is the result when no descriptor is named "patternDatabase".
    int index = -1;

    // The index counts the inherited descriptors first: with 5 from the superclass, "zoom" sits at
    // 5 and "patternDatabase" at 6.
    PropertyDescriptor desc[] = getPropertyDescriptors();
    for (int i = 0; i < desc.length; i++) {
      if (desc[i].getName().equals("patternDatabase")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Override base class method.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    PropertyDescriptor superpds[] = super.getPropertyDescriptors();
    // The ten extra slots match exactly the ten descriptors appended below, so no slot is left
    // null; adding or removing a property means changing this count as well.
    PropertyDescriptor pds[] = new PropertyDescriptor[superpds.length + 10];

    int p = 0;
    // Inherited descriptors keep their positions at the front, and p ends at superpds.length, the
    // first free slot.
    for (; p < superpds.length; p++) {
      pds[p] = superpds[p];
    }
    try {
      // Each PropertyDescriptor constructor looks for get/is and set accessors of that name on
      // PatternDatabase and throws IntrospectionException if they are missing, which abandons the
      // whole array.
      PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
      pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
      pdsZoom.setBound(true);

      PropertyDescriptor pdsLib = new PropertyDescriptor("patternDatabase", beanClass_);
      pdsLib.setDisplayName(Localizer.getString("Pattern_Database_Control_Name"));
      PropertyDescriptor pdsViewer = new PropertyDescriptor("patternDatabaseViewer", beanClass_);
      // Marking the embedded viewer hidden keeps it described but out of property sheets.
      pdsViewer.setHidden(true);
      pdsViewer.setBound(false);

      PropertyDescriptor pdsLargeDataEntry = new PropertyDescriptor("enableLargeDataEntryScreens", beanClass_);
      pdsLargeDataEntry.setDisplayName(Localizer.getString("Pattern_Database_Enable_Large_Data_Entry"));
      pdsLargeDataEntry.setBound(true);

      PropertyDescriptor pdsDisableClose = new PropertyDescriptor("disablePromptClose", beanClass_);
      pdsDisableClose.setDisplayName(Localizer.getString("Pattern_Database_Disable_Prompt_Close"));
      pdsDisableClose.setBound(true);

      PropertyDescriptor pdsOkIcon = new PropertyDescriptor("okIcon", beanClass_);
      pdsOkIcon.setBound(false);
      pdsOkIcon.setHidden(true);
      pdsOkIcon.setDisplayName("OK Icon");

      PropertyDescriptor pdsCancelIcon = new PropertyDescriptor("cancelIcon", beanClass_);
      pdsCancelIcon.setBound(false);
      pdsCancelIcon.setHidden(true);
      pdsCancelIcon.setDisplayName("Cancel Icon");

      PropertyDescriptor pdsLoadIcon = new PropertyDescriptor("loadIcon", beanClass_);
      pdsLoadIcon.setBound(false);
      pdsLoadIcon.setHidden(true);
      pdsLoadIcon.setDisplayName("Load Icon");

      PropertyDescriptor pdsDevConn = new PropertyDescriptor("deviceConnection", beanClass_);
      pdsDevConn.setDisplayName(Localizer.getString("Load_Vision_Program_Device_Connection"));
      pdsDevConn.setBound(false);

      PropertyDescriptor pdsPDPath = new PropertyDescriptor("patternDatabasePath",
        beanClass_);
      pdsPDPath.setDisplayName(Localizer.getString("Pattern_Database_PD_Path"));
      pdsPDPath.setBound(true);

      // The append order fixes each property's index, which getDefaultPropertyIndex depends on.
      pds[p++] = pdsZoom;
      pds[p++] = pdsLib;
      pds[p++] = pdsViewer;
      pds[p++] = pdsLargeDataEntry;
      pds[p++] = pdsDisableClose;
      pds[p++] = pdsOkIcon;
      pds[p++] = pdsCancelIcon;
      pds[p++] = pdsLoadIcon;
      pds[p++] = pdsDevConn;
      pds[p++] = pdsPDPath;
    }
    catch (IntrospectionException ex) {
      // Any introspection failure is reported through ConsoleUtils, and null is returned instead
      // of a partial array; per the BeanInfo contract, null asks the Introspector to analyse the
      // class automatically.
      ConsoleUtils.viewError(ex, Localizer.getString("Pattern_Database_Control_Exeption"));
      pds = null;
    }

    return pds;
  }

  /*-----------------------------------------
    Method Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    // No methods are added; the superclass method descriptors pass through unchanged.
    MethodDescriptor[] supermda = super.getMethodDescriptors();

    return supermda;
  }

  /*-----------------------------------------
    Event Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public int getDefaultEventIndex() {
    int index = -1;

    // "PatternDatabase" is the first entry getEventSetDescriptors builds, so this yields 0
    // whenever descriptor creation succeeds.
    EventSetDescriptor desc[] = getEventSetDescriptors();
    for (int i = 0; i < desc.length; i++) {
      if (desc[i].getName().equals("PatternDatabase")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Override base class method.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    EventSetDescriptor[] eda = null;

    try {
      // With a single listener method name, the JavaBeans convention derives the add and remove
      // registration methods from the listener type name, so PatternDatabase must offer
      // addPatternDatabaseEventListener and removePatternDatabaseEventListener.
      EventSetDescriptor database = new EventSetDescriptor(beanClass_,
        "PatternDatabase", PatternDatabaseEventListener.class, "patternDatabaseEdited");

      database.setDisplayName(Localizer.getString("Pattern_Database_Changed"));

      EventSetDescriptor property = new EventSetDescriptor(beanClass_,
        "propertyChange", PropertyChangeListener.class, "propertyChange");
      // The generic property change event set is kept but hidden so tools do not present it as a
      // main event.
      property.setHidden(true);

      eda = new EventSetDescriptor[] {
          database, property};
    }
    catch (IntrospectionException e) {
      // A failure building either descriptor drops both and returns null.
      eda = null;
    }

    return eda;
  }

  /*-----------------------------------------
    Icon Info and related methods.
    ---------------------------------------*/

  /**
   *
   * Override base class method.
   */
  public Image getIcon(int iconKind) {
    Image image = null;

    // loadImage resolves the path as a resource relative to this BeanInfo class; an unrecognised
    // icon kind falls through to the default and yields null.
    switch (iconKind) {
      case BeanInfo.ICON_COLOR_16x16:
        image = loadImage(ICON_COLOR_16);
        break;
      case BeanInfo.ICON_COLOR_32x32:
        image = loadImage(ICON_COLOR_32);
        break;
      case BeanInfo.ICON_MONO_16x16:
        image = loadImage(ICON_MONO_16);
        break;
      case BeanInfo.ICON_MONO_32x32:
        image = loadImage(ICON_MONO_32);
        break;
      default:
        image = null;
        break;
    }

    return image;
  }

}
