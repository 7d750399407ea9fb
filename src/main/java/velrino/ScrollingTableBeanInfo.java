/*
 * Describes ScrollingTable to JavaBeans introspection and builder tools: a bean descriptor with a
 * localized name, twenty property descriptors, eight method descriptors, two event sets and
 * palette icons. Every descriptor is resolved by reflection against beanClass_, so each getter,
 * setter or method name written here must match a public member of that class exactly, including
 * its parameter types. getDefaultPropertyIndex calls getPropertyDescriptors and searches the
 * result for the "enabled" entry, so the order and names in that array are shared between the two.
 * A missing property accessor is tolerated one at a time, whereas an IntrospectionException, a
 * missing bean method or an unbuildable event set makes the whole array null.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import javax.swing.event.ChangeListener;

import prinerio.PPTEventSetDescriptor;
import prinerio.PPTPropertyDescriptor;

import ixsarix.WTRange1D;
import ixsarix.WTTolerance;

/**
 * Extends SimpleBeanInfo, so any descriptor kind not overridden here falls back to its default,
 * and loadImage is available for getIcon.
 */
public class ScrollingTableBeanInfo extends SimpleBeanInfo {
  /**
   * The class that every lookup in this BeanInfo reflects on; being an instance field, it is read
   * on each descriptor call, and pointing it at another class changes which members all of them
   * must find.
   */
  protected transient Class beanClass_ = ScrollingTable.class;

  /**
   * Resource names handed to SimpleBeanInfo.loadImage, which resolves them relative to this
   * class's package; getIcon maps each of the four BeanInfo icon kinds to one of these constants.
   */
  private static final transient String ICON_COLOR_16 = "images/scrollTable32c.png";
  private static final transient String ICON_COLOR_32 = "images/scrollTable32c.png";
  private static final transient String ICON_MONO_16 = "images/scrollTable32c.png";
  private static final transient String ICON_MONO_32 = "images/scrollTable32c.png";

  /**
   * Nothing to set up here; beanClass_ already holds ScrollingTable.class from its field
   * initializer.
   */
  public ScrollingTableBeanInfo() {
  }

  /*****************************************************************************
   *                                                                           *
   *  Method     : getBeanDescriptor                                           *
   *                                                                           *
   *  Description: Provide BeanDescriptor information for our bean.             *
   *                                                                           *
   *  Parameters : None.                                                       *
   *                                                                           *
   *  Returns    : The BeanDescriptor for our bean.                            *
   *                                                                           *
   *****************************************************************************/
  public BeanDescriptor getBeanDescriptor() {
    // The one-argument constructor records beanClass_ with no customizer class; the display name
    // is localized while the short description stays a fixed English literal.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Scrolling_Table_Control_Name"));
    bds.setShortDescription("Scrolling Table");
    return bds;
  }

  /*****************************************************************************
   *                                                                           *
   *  Method     : getDefaultPropertyIndex                                     *
   *                                                                           *
   *  Description: Getter for property defaultPropertyIndex.                   *
   *                                                                           *
   *  Return     : Value of property defaultPropertyIndex.                     *
   *                                                                           *
   *****************************************************************************/
  public int getDefaultPropertyIndex() {
    // -1 is the BeanInfo value for no default property and is returned when no descriptor is named
    // "enabled".
    int index = -1;

    // Rebuilds the whole descriptor array through reflection on every call; nothing is cached
    // between calls.
    PropertyDescriptor[] desc = getPropertyDescriptors();

    // Worked case: with the array built below, controlX, controlY, controlWidth and controlHeight
    // sit at 0 to 3 and enabled sits at 4, so the loop stops at i = 4 and returns 4; reordering
    // that array changes the answer.
    for(int i = 0; i < desc.length; i++) {
      // Matching is by exact, case-sensitive name, so renaming the enabled descriptor makes this
      // method return -1.
      if(desc[i].getName().equals("enabled")) {
        index = i;
        break;
      }
    }
    return index;
  }

  /*****************************************************************************
   *                                                                           *
   *  Method     : getPropertyDescriptors                                      *
   *                                                                           *
   *  Description: Return the descriptors for all public properties.           *
   *                                                                           *
   *  Parameters : None.                                                       *
   *                                                                           *
   *  Returns    : PropertyDescriptor array.  A null if an exception occurs.   *
   *                                                                           *
   *  Comments   : A missing getter or setter leaves that method null in the   *
   *      descriptor.                                                          *
   *                                                                           *
   *****************************************************************************/
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Stays null unless every descriptor is built; the catch also resets it, so callers get either
    // all twenty entries or null.
    PropertyDescriptor[] pds = null;
    //  getMethod takes the parameter types as an array.
    Class[] strArg = {String.class};
    // Each setter is found only when its single parameter type matches exactly; Boolean.TYPE and
    // Integer.TYPE are the primitive boolean and int, so a setter taking Boolean or long would not
    // be found and that slot would be null.
    Class[] colorArg = {Color.class};
    Class[] boolArg = {Boolean.TYPE};
    Class[] intArg = {Integer.TYPE};
    Class[] doubleArg = {Double.TYPE};
    Class[] tolArg = {WTTolerance.class};
    Class[] rangeArg = {WTRange1D.class};

    // Reused by every property block below; each block assigns both variables in the try and again
    // in the catch, so a method found for one property never carries over into the next one when a
    // lookup fails.
    Method getMethod = null;
    Method setMethod = null;

    // Only IntrospectionException is caught at this level; NoSuchMethodException is handled per
    // lookup, and an unchecked SecurityException from getMethod would propagate out of this
    // method.
    try {
      try {
        // A null parameter array asks for the zero-argument overload; the cast keeps the bare null
        // from being read ambiguously as the varargs array.
        getMethod =  beanClass_.getMethod("getControlX", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setControlX", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      // Built from the name plus the two resolved accessors; any IntrospectionException raised
      // while building a descriptor jumps to the catch and discards every descriptor built so far.
      PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", getMethod, setMethod);
      pdsX.setDisplayName(Localizer.getString("X"));
      // Marked bound, which tells tools to expect a PropertyChangeEvent when controlX changes;
      // every property gets this flag except autoResize and scrollOnDataChange.
      pdsX.setBound(true);

      try {
        getMethod =  beanClass_.getMethod("getControlY", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setControlY", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", getMethod, setMethod);
      pdsY.setDisplayName(Localizer.getString("Y"));
      pdsY.setBound(true);

      try {
        getMethod =  beanClass_.getMethod("getControlWidth", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setControlWidth", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("controlWidth", getMethod, setMethod);
      pdsWidth.setDisplayName(Localizer.getString("Width"));
      pdsWidth.setBound(true);

      try {
        getMethod =  beanClass_.getMethod("getControlHeight", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setControlHeight", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("controlHeight", getMethod, setMethod);
      pdsHeight.setDisplayName(Localizer.getString("Height"));
      pdsHeight.setBound(true);

      try {
        // The getter is named isEnabled outright rather than derived from a prefix rule, so it
        // must exist under exactly that name.
        getMethod =  beanClass_.getMethod("isEnabled", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setEnabled", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", getMethod, setMethod);
      pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
      pdsEnabled.setBound(true);

      //  Visible is explicitly marked as not transient.
      try {
        getMethod =  beanClass_.getMethod("isVisible", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setVisible", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", getMethod, setMethod);
      pdsVisible.setDisplayName(Localizer.getString("Visible"));
      pdsVisible.setBound(true);
      // java.beans encoders leave out properties whose "transient" attribute is TRUE; storing
      // FALSE keeps visible among the encoded properties.
      pdsVisible.setValue("transient", Boolean.FALSE);

      try {
        getMethod =  beanClass_.getMethod("getToolTipText", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setToolTipText", strArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsTip = new PPTPropertyDescriptor("toolTipText", getMethod, setMethod);
      pdsTip.setDisplayName(Localizer.getString("ToolTip_Text"));
      pdsTip.setBound(true);

      try {
        // This boolean getter uses the get prefix, not is, so the lookup must name getTransparent
        // exactly.
        getMethod =  beanClass_.getMethod("getTransparent", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setTransparent", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsTrans = new PPTPropertyDescriptor("transparent", getMethod, setMethod);
      pdsTrans.setDisplayName(Localizer.getString("Transparent"));
      pdsTrans.setBound(true);

      try {
        getMethod =  beanClass_.getMethod("getBackgroundColor", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setBackgroundColor", colorArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsBack = new PPTPropertyDescriptor("backgroundColor", getMethod, setMethod);
      pdsBack.setDisplayName(Localizer.getString("Background"));
      pdsBack.setBound(true);

      //  Scrolling direction.
      try {
        getMethod =  beanClass_.getMethod("getScrollDirection", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setScrollDirection", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsScroll = new PPTPropertyDescriptor("scrollDirection", getMethod, setMethod);
      pdsScroll.setDisplayName(Localizer.getString("Scrolling_Table_Scroll_Dir"));
      pdsScroll.setBound(true);
      // Tools edit this int through ScrollingDirectionEditor rather than a default editor for int.
      pdsScroll.setPropertyEditorClass(ScrollingDirectionEditor.class);

      //  Scrolling limit.
      try {
        getMethod =  beanClass_.getMethod("getScrollingLimit", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setScrollingLimit", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsLimit = new PPTPropertyDescriptor("scrollingLimit", getMethod, setMethod);
      pdsLimit.setDisplayName(Localizer.getString("Scrolling_Table_Scrolling_Limit"));
      pdsLimit.setBound(true);

      //  Grid lines visible property.
      try {
        getMethod =  beanClass_.getMethod("getGridLinesVisible", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        // The setter is looked up with an int parameter, and GridVisibleEditor is attached below
        // to edit that value.
        setMethod =  beanClass_.getMethod("setGridLinesVisible", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsGridVisible = new PPTPropertyDescriptor("gridLinesVisible", getMethod, setMethod);
      pdsGridVisible.setDisplayName(Localizer.getString("Scrolling_Table_Grid_Lines_Visible"));
      pdsGridVisible.setBound(true);
      pdsGridVisible.setPropertyEditorClass(GridVisibleEditor.class);

      //  Grid lines color property.
      try {
        getMethod =  beanClass_.getMethod("getGridLinesColor", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setGridLinesColor", colorArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsGridColor = new PPTPropertyDescriptor("gridLinesColor", getMethod, setMethod);
      pdsGridColor.setDisplayName(Localizer.getString("Scrolling_Table_Grid_Line_Color"));
      pdsGridColor.setBound(true);

      //  Labels visible property.
      try {
        getMethod =  beanClass_.getMethod("getLabelsVisible", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setLabelsVisible", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsLabelsVisible = new PPTPropertyDescriptor("labelsVisible", getMethod, setMethod);
      pdsLabelsVisible.setDisplayName(Localizer.getString("Scrolling_Table_Labels_Visible"));
      pdsLabelsVisible.setBound(true);

      //  Border type.
      try {
        getMethod =  beanClass_.getMethod("getBorderType", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setBorderType", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsType = new PPTPropertyDescriptor("borderType", getMethod, setMethod);
      pdsType.setDisplayName(Localizer.getString("Frame_Control_Border_Type"));
      pdsType.setBound(true);
      // The border type, line color and line width reuse Frame_Control_ localization keys, and the
      // type is edited through FrameBorderTypeEditor.
      pdsType.setPropertyEditorClass(FrameBorderTypeEditor.class);

      //  Line border color.
      try {
        getMethod =  beanClass_.getMethod("getLineBorderColor", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setLineBorderColor", colorArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsLineColor = new PPTPropertyDescriptor("lineBorderColor", getMethod, setMethod);
      pdsLineColor.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Color"));
      pdsLineColor.setBound(true);

      //  Line border width.
      try {
        getMethod =  beanClass_.getMethod("getLineBorderWidth", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setLineBorderWidth", intArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsLineWidth = new PPTPropertyDescriptor("lineBorderWidth", getMethod, setMethod);
      pdsLineWidth.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Width"));
      pdsLineWidth.setBound(true);

      //  Paused property.
      try {
        getMethod =  beanClass_.getMethod("isPaused", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setPaused", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsPaused = new PPTPropertyDescriptor("paused", getMethod, setMethod);
      pdsPaused.setDisplayName(Localizer.getString("Paused"));
      pdsPaused.setBound(true);

      //  Auto Resize property.
      try {
        getMethod =  beanClass_.getMethod("getAutoResize", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setAutoResize", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsAutoResize = new PPTPropertyDescriptor("autoResize", getMethod, setMethod);
      // No setBound call is made for autoResize, unlike the properties above it.
      pdsAutoResize.setDisplayName(Localizer.getString("Scrolling_Table_Auto_Resize"));

      //  Scroll on Data Change property.
      try {
        getMethod =  beanClass_.getMethod("getScrollOnDataChange", (Class[])null);
      } catch(NoSuchMethodException ex) {
        getMethod =  null;
      }
      try {
        setMethod =  beanClass_.getMethod("setScrollOnDataChange", boolArg);
      } catch(NoSuchMethodException ex) {
        setMethod =  null;
      }
      PPTPropertyDescriptor pdsDataChange = new PPTPropertyDescriptor("scrollOnDataChange", getMethod, setMethod);
      pdsDataChange.setDisplayName(Localizer.getString("Scrolling_Table_Scroll_On_Data_Change"));
      // The only property here given a short description, taken from a localized tooltip key.
      pdsDataChange.setShortDescription(Localizer.getString("Scrolling_Table_Scroll_On_Data_Change_Tooltip"));

      // Twenty entries; their order sets the indices that getDefaultPropertyIndex searches.
      pds = new PropertyDescriptor[] {
        pdsX, pdsY, pdsWidth, pdsHeight, pdsEnabled, pdsVisible, pdsTip, pdsTrans,
        pdsBack, pdsScroll, pdsLimit, pdsGridVisible, pdsGridColor, pdsLabelsVisible,
        pdsType, pdsLineColor, pdsLineWidth, pdsPaused, pdsAutoResize, pdsDataChange,
      };
    } catch(IntrospectionException ex) {
      // Reports the failure through ConsoleUtils.viewError with the localized control name before
      // falling back to null.
      ConsoleUtils.viewError(ex, Localizer.getString("Scrolling_Table_Control_Name"));
      pds = null;
    }
    return pds;
  } //--------------------     end of getPropertyDescriptors     -----------------------

  /*****************************************************************************
   *                                                                           *
   *  Method     : getMethodDescriptors                                        *
   *                                                                           *
   *  Description: Return the descriptors for all public methods.               *
   *                                                                           *
   *  Parameters : None.                                                       *
   *                                                                           *
   *  Returns    : MethodDescriptor array.  A null if an exception occurs.     *
   *                                                                           *
   *****************************************************************************/
  public MethodDescriptor[] getMethodDescriptors() {
    // Null is returned unless all eight methods resolve.
    MethodDescriptor[] mda = null;

    try {
      //  Each public method exposed by the bean is looked up in the bean class
      //  and added as a descriptor in the array we return.
      Method show = beanClass_.getMethod("showTable", (Class[])null);
      // MethodDescriptor takes its name from the reflected method, so the name stays showTable;
      // display name and description are set separately.
      MethodDescriptor showDesc = new MethodDescriptor(show);
      showDesc.setShortDescription(Localizer.getString("Scrolling_Table_Show_Desc"));
      showDesc.setDisplayName(Localizer.getString("Show"));

      Method hide = beanClass_.getMethod("hideTable", (Class[])null);
      MethodDescriptor hideDesc = new MethodDescriptor(hide);
      hideDesc.setShortDescription(Localizer.getString("Scrolling_Table_Hide_Desc"));
      hideDesc.setDisplayName(Localizer.getString("Hide"));

      Method enable = beanClass_.getMethod("enableTable", (Class[])null);
      MethodDescriptor enableDesc = new MethodDescriptor(enable);
      enableDesc.setShortDescription(Localizer.getString("Scrolling_Table_Enable_Desc"));
      enableDesc.setDisplayName(Localizer.getString("Enable"));

      Method disable = beanClass_.getMethod("disableTable", (Class[])null);
      MethodDescriptor disableDesc = new MethodDescriptor(disable);
      disableDesc.setShortDescription(Localizer.getString("Scrolling_Table_Disable_Desc"));
      disableDesc.setDisplayName(Localizer.getString("Disable"));

      Method clear = beanClass_.getMethod("clearTable", (Class[])null);
      MethodDescriptor clearDesc = new MethodDescriptor(clear);
      clearDesc.setShortDescription(Localizer.getString("Scrolling_Table_Clear_Desc"));
      clearDesc.setDisplayName(Localizer.getString("Clear"));

      // Only the zero-argument scrollTable is matched; an overload with parameters would not be
      // found here.
      Method scroll = beanClass_.getMethod("scrollTable", (Class[])null);
      MethodDescriptor scrollDesc = new MethodDescriptor(scroll);
      scrollDesc.setShortDescription(Localizer.getString("Scrolling_Table_Scroll_Desc"));
      scrollDesc.setDisplayName(Localizer.getString("Scrolling_Table_Scroll"));

      // pause and resume carry no Table suffix, unlike the lookups before them, so the bean must
      // declare methods named exactly pause and resume.
      Method pause = beanClass_.getMethod("pause", (Class[])null);
      MethodDescriptor pauseDesc = new MethodDescriptor(pause);
      pauseDesc.setShortDescription(Localizer.getString("Scrolling_Table_Pause_Desc"));
      pauseDesc.setDisplayName(Localizer.getString("Pause"));

      Method resume = beanClass_.getMethod("resume", (Class[])null);
      MethodDescriptor resumeDesc = new MethodDescriptor(resume);
      resumeDesc.setShortDescription(Localizer.getString("Scrolling_Table_Resume_Desc"));
      resumeDesc.setDisplayName(Localizer.getString("Resume"));

      // Eight descriptors, in the same order as the lookups.
      mda = new MethodDescriptor[] {
        showDesc, hideDesc, enableDesc, disableDesc, clearDesc, scrollDesc,
        pauseDesc, resumeDesc
      };
    } catch(SecurityException se) {
      // One missing method or a SecurityException discards all eight descriptors, unlike the
      // property lookups, where only the missing accessor is dropped.
      mda = null;
    } catch(java.lang.NoSuchMethodException me) {
      mda = null;
    }
    return mda;
  } //-----------------------     end of getMethodDescriptors     ----------------------------

  /*****************************************************************************
   *                                                                           *
   *  Method     : getEventSetDescriptors                                      *
   *                                                                           *
   *  Description: Return the descriptors for all public events.                *
   *                                                                           *
   *  Parameters : None.                                                       *
   *                                                                           *
   *  Returns    : EventSetDescriptor array.  A null if an exception occurs.   *
   *                                                                           *
   *  Comments   : The property change event set is hidden.                    *
   *                                                                           *
   *****************************************************************************/
  public EventSetDescriptor[] getEventSetDescriptors() {
    // Null unless both event sets are built.
    EventSetDescriptor[] eda = null;
    try {
      // This standard four-argument constructor expects addPropertyChangeListener and
      // removePropertyChangeListener on beanClass_ and a propertyChange listener method, and
      // throws IntrospectionException if any of them is missing.
      EventSetDescriptor property = new EventSetDescriptor
          (beanClass_,
           "propertyChange",
           PropertyChangeListener.class,
           "propertyChange");
      // The hidden flag lets tools that honour it leave this set out of their event lists, while
      // it remains in the returned array.
      property.setHidden(true);

      // Built with the event set name Change, the ChangeListener type and its stateChanged method;
      // its display name comes from the Scrolling_Table_Scrolled key.
      PPTEventSetDescriptor changed = new PPTEventSetDescriptor
          (beanClass_,
           "Change",
           ChangeListener.class,
           "stateChanged");
      changed.setDisplayName(Localizer.getString("Scrolling_Table_Scrolled"));

      // Two entries; a failure while building either one returns null for both.
      eda = new EventSetDescriptor[] {property, changed};
    }catch(IntrospectionException e) {
      eda = null;
    }
    return eda;
  } //-----------------------     end of getEventSetDescriptors     ----------------------------

  /*****************************************************************************
   *                                                                           *
   *  Method     : getIcon                                                     *
   *                                                                           *
   *  Description: Loads the correct glpyh for the toolbox palette based on the *
   *      kind requested.                                                       *
   *                                                                           *
   *  Parameters : iconKind -- one of BeanInfo.ICON_xxxxx values                *
   *                                                                           *
   *  Returns    : Image object for use, or null for an unknown kind           *
   *                                                                           *
   *****************************************************************************/
  public Image getIcon(int iconKind) {
    // Loaded afresh on each call through SimpleBeanInfo.loadImage, which yields null when the
    // resource cannot be found or decoded.
    Image image = null;

    // Example: BeanInfo.ICON_MONO_32x32 loads ICON_MONO_32, while any other int, such as 0 or 5,
    // falls to the default branch.
    switch(iconKind) {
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
    }
    return image;
  } //--------------------------     end of getIcon     -----------------------------------
} //-------------------     end of ScrollingTableBeanInfo     -----------------------------------
