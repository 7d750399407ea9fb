/*
 * Describes the Tolerance bean to JavaBeans introspection tools: a bean descriptor, 49 bound
 * property descriptors, seven callable methods, ten event sets and icons, with most visible names
 * looked up through Localizer. Each descriptor is built by reflection against Tolerance.class, so
 * every name passed in must match an accessor, method or add/remove pair on that class. The two
 * default-index methods rebuild the full descriptor arrays on every call and search them by name,
 * so the order of the arrays decides which index a tool receives. When a lookup fails inside one
 * of the builders, the builder returns null for its entire array rather than a partial one.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import prinerio.PPTPropertyDescriptor;

import velrino.ToleranceEvents.MinusActionListener;
import velrino.ToleranceEvents.MinusActionUserListener;
import velrino.ToleranceEvents.NominalActionListener;
import velrino.ToleranceEvents.NominalActionUserListener;
import velrino.ToleranceEvents.PlusActionListener;
import velrino.ToleranceEvents.PlusActionUserListener;
import velrino.ToleranceEvents.ToleranceActionListener;
import velrino.ToleranceEvents.ToleranceActionUserListener;
import velrino.ToleranceEvents.ToleranceFocusListener;

/**
 * The Introspector finds this class by its name, the bean class name plus "BeanInfo" in the same
 * package. SimpleBeanInfo supplies loadImage and the ICON_* kind constants used by getIcon, and
 * defaults for any method not overridden here.
 */
public class ToleranceBeanInfo extends SimpleBeanInfo
{
  /**
   * Every descriptor below reflects on this class. The PropertyDescriptor(String, Class)
   * constructor capitalizes the name and looks for is/get and set methods: "controlX" needs
   * getControlX (or isControlX) and setControlX on Tolerance.
   */
  private transient Class beanClass_ = Tolerance.class;
  /**
   * These four paths are resource names handed to SimpleBeanInfo.loadImage, which resolves them
   * relative to this class's package. All four hold the same path, so every supported icon kind
   * yields the same image.
   */
  private static final transient String ICON_COLOR_16 = "images/tolerance32m.png";
  private static final transient String ICON_COLOR_32 = "images/tolerance32m.png";
  private static final transient String ICON_MONO_16 = "images/tolerance32m.png";
  private static final transient String ICON_MONO_32 = "images/tolerance32m.png";
  
  /*****************************************************************************************
   *
   * This method returns a BeanDescriptor object that identifies this bean as a JavaBean.
   *
   * @return the bean descriptor
   *
   *****************************************************************************************/
  public BeanDescriptor getBeanDescriptor() 
  {
    // Built from the class alone, so no customizer class is declared for the bean.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    // The display name shown in builder palettes comes from the Localizer lookup; the key must
    // exist in its resources for a readable name to appear.
    bds.setDisplayName(Localizer.getString("Tolerance_Control_Name"));
    // The short description is a fixed literal and does not pass through Localizer.
    bds.setShortDescription("Tolerance");
    return bds;
  }

  /*****************************************************************************************
   *
   * This method returns the default property of this bean.
   *
   * @return the default property
   *
   *****************************************************************************************/
  public int getDefaultPropertyIndex()
  {
    // Minus one is the JavaBeans value for "no default", returned when no descriptor is named
    // "tolerance".
    int index = -1;
    // A fresh array is built on each call, so the index found is only meaningful because
    // getPropertyDescriptors always builds its entries in the same order. Eight frame properties
    // (controlX to transparent) fill positions 0 to 7, so "tolerance" is found at index 8.
    PropertyDescriptor[] desc = getPropertyDescriptors();
    for (int i = 0; i < desc.length; i++)
      if (desc[i].getName().equals("tolerance"))
      {
        // Names are compared with equals, so the match is case-sensitive and the first match wins.
        index = i;
        break;
      }
    return index;
  }

  /*****************************************************************************************
   *
   * This method returns an array of PropertyDescriptors describing the properties
   * supported by this bean.
   *
   * @return the property list or null if a failure occurs
   *
   *****************************************************************************************/
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Stays null if any descriptor constructor throws, and the catch below sets it to null again.
    PropertyDescriptor[] pds = null;

    // All descriptors share this one try block, so a single missing or misnamed accessor on
    // Tolerance raises IntrospectionException and discards the whole array instead of only the
    // failing entry.
    try 
    {
      //******************************************************************************
      // Frame properties
      //******************************************************************************
      PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
      // Display names are Localizer keys, so renaming a key here requires the matching resource
      // entry.
      pdsX.setDisplayName(Localizer.getString("X"));
      // Marking a property bound tells tools that changing it fires a PropertyChangeEvent, which
      // they can observe through the propertyChange event set declared in getEventSetDescriptors.
      pdsX.setBound(true);
      
      PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
      // Same pattern as controlX: the bean must expose getControlY and setControlY.
      pdsY.setDisplayName(Localizer.getString("Y"));
      pdsY.setBound(true);
      
      PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);
      pdsWidth.setDisplayName(Localizer.getString("Width"));
      pdsWidth.setBound(true);
      
      PropertyDescriptor pdsHeight = new PropertyDescriptor("controlHeight", beanClass_);
      pdsHeight.setDisplayName(Localizer.getString("Height"));
      pdsHeight.setBound(true);
      
      // "enabled" and "visible" resolve to isEnabled/getEnabled and setEnabled, and
      // isVisible/getVisible and setVisible, which Tolerance may define itself or inherit.
      PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
      pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
      pdsEnabled.setBound(true);
      
      PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
      pdsVisible.setDisplayName(Localizer.getString("Visible"));
      pdsVisible.setBound(true);
      
      // "toolTipText" maps to getToolTipText and setToolTipText on the bean.
      PropertyDescriptor pdsTip = new PropertyDescriptor("toolTipText", beanClass_);
      pdsTip.setDisplayName(Localizer.getString("ToolTip_Text"));
      pdsTip.setBound(true);
      
      PropertyDescriptor pdsTrans = new PropertyDescriptor("transparent", beanClass_);
      pdsTrans.setDisplayName(Localizer.getString("Transparent"));
      pdsTrans.setBound(true);
      
      //******************************************************************************
      // Tolerance properties
      //******************************************************************************
      PropertyDescriptor pdsTol = new PropertyDescriptor("tolerance",beanClass_);
      // The tolerance property is the one getDefaultPropertyIndex searches for, so this name must
      // stay "tolerance" for tools to preselect it.
      pdsTol.setDisplayName(Localizer.getString("Tolerance"));
      pdsTol.setBound(true);

      PropertyDescriptor pdsRange = new PropertyDescriptor("range",beanClass_);
      // Range and value font follow the same name-to-accessor rule; renaming the string breaks the
      // lookup for every property in this method.
      pdsRange.setDisplayName(Localizer.getString("Range"));
      pdsRange.setBound(true);

      PropertyDescriptor pdsValueFont = new PropertyDescriptor("valueFont",beanClass_);
      pdsValueFont.setDisplayName(Localizer.getString("Value_Font"));
      pdsValueFont.setBound(true);

      //******************************************************************************
      // Tolerance properties
      //******************************************************************************
      PropertyDescriptor pdsLabelsVisible = new PropertyDescriptor("labelsVisible",beanClass_);
      // Labels properties control the caption text around the value fields; labelsVisible maps to
      // isLabelsVisible or getLabelsVisible.
      pdsLabelsVisible.setDisplayName(Localizer.getString("Labels_Visible"));
      pdsLabelsVisible.setBound(true);

      PropertyDescriptor pdsLabelsFont = new PropertyDescriptor("labelsFont",beanClass_);
      pdsLabelsFont.setDisplayName(Localizer.getString("Labels_Font"));
      pdsLabelsFont.setBound(true);

      PropertyDescriptor pdsLabelsPos = new PropertyDescriptor("labelsPosition",beanClass_);
      pdsLabelsPos.setDisplayName(Localizer.getString("Labels_Position"));
      // The position editor stores the value as an int and casts what it is given to Integer in
      // setValue, so the labelsPosition property must have an int or Integer type. It offers the
      // localized "Above" and "Below" tags, maps any text other than Above to Below, and shows
      // Above for any int other than 0 or 1.
      pdsLabelsPos.setPropertyEditorClass(ToleranceLabelPositionEditor.class);
      pdsLabelsPos.setBound(true);

      PropertyDescriptor pdsMinPlusLabelColor = new PropertyDescriptor("minusPlusLabelColor",beanClass_);
      // One colour property covers both the minus and plus labels, while the nominal label has its
      // own.
      pdsMinPlusLabelColor.setDisplayName(Localizer.getString("Minus_Plus_Label_Color"));
      pdsMinPlusLabelColor.setBound(true);

      PropertyDescriptor pdsNomLabelColor = new PropertyDescriptor("nominalLabelColor",beanClass_);
      pdsNomLabelColor.setDisplayName(Localizer.getString("Nominal_Label_Color"));
      pdsNomLabelColor.setBound(true);

      PropertyDescriptor pdsMinPlusEditable = new PropertyDescriptor("minusPlusEditable",beanClass_);
      // Editability is likewise split into one minus/plus flag and one nominal flag.
      pdsMinPlusEditable.setDisplayName(Localizer.getString("Minus_Plus_Editable"));
      pdsMinPlusEditable.setBound(true);

      PropertyDescriptor pdsNomEditable = new PropertyDescriptor("nominalEditable",beanClass_);
      pdsNomEditable.setDisplayName(Localizer.getString("Nominal_Editable"));
      pdsNomEditable.setBound(true);

      PropertyDescriptor pdsMinPlusPrecision = new PropertyDescriptor("minusPlusPrecision",beanClass_);
      // Decimal precision follows the same minus/plus versus nominal split.
      pdsMinPlusPrecision.setDisplayName(Localizer.getString("Minus_Plus_Decimal_Precision"));
      pdsMinPlusPrecision.setBound(true);

      PropertyDescriptor pdsNomPrecision = new PropertyDescriptor("nominalPrecision",beanClass_);
      pdsNomPrecision.setDisplayName(Localizer.getString("Nominal_Decimal_Precision"));
      pdsNomPrecision.setBound(true);

      PropertyDescriptor pdsButtonsVisible = new PropertyDescriptor("stepButtonsVisible",beanClass_);
      // The step-button visibility flag and the two step values below share the same split between
      // minus/plus and nominal.
      pdsButtonsVisible.setDisplayName(Localizer.getString("Step_Buttons_Visible"));
      pdsButtonsVisible.setBound(true);

      PropertyDescriptor pdsMinPlusStep = new PropertyDescriptor("minusPlusStepButtonValue",beanClass_);
      pdsMinPlusStep.setDisplayName(Localizer.getString("Minus_Plus_Step_Button_Value"));
      pdsMinPlusStep.setBound(true);

      PropertyDescriptor pdsNomStep = new PropertyDescriptor("nominalStepButtonValue",beanClass_);
      pdsNomStep.setDisplayName(Localizer.getString("Nominal_Step_Button_Value"));
      pdsNomStep.setBound(true);

      PropertyDescriptor pdsMinusLabel = new PropertyDescriptor("minusLabelText",beanClass_);
      // The three label texts are set separately for minus, nominal and plus.
      pdsMinusLabel.setDisplayName(Localizer.getString("Minus_Label_Text"));
      pdsMinusLabel.setBound(true);
      
      PropertyDescriptor pdsNomLabel = new PropertyDescriptor("nominalLabelText",beanClass_);
      pdsNomLabel.setDisplayName(Localizer.getString("Nominal_Label_Text"));
      pdsNomLabel.setBound(true);
      
      PropertyDescriptor pdsPlusLabel = new PropertyDescriptor("plusLabelText",beanClass_);
      pdsPlusLabel.setDisplayName(Localizer.getString("Plus_Label_Text"));
      pdsPlusLabel.setBound(true);
      
      //******************************************************************************
      // Tolerance properties
      //******************************************************************************
      PropertyDescriptor pdsSelBackColor = new PropertyDescriptor("selectedBackgroundColor",beanClass_);
      // Selection, disabled and caret colours apply across the control; the per-field background
      // and foreground colours follow.
      pdsSelBackColor.setDisplayName(Localizer.getString("Selected_Background"));
      pdsSelBackColor.setBound(true);

      PropertyDescriptor pdsSelColor = new PropertyDescriptor("selectedColor",beanClass_);
      pdsSelColor.setDisplayName(Localizer.getString("Selected_Color"));
      pdsSelColor.setBound(true);

      PropertyDescriptor pdsDisabledColor = new PropertyDescriptor("disabledValueColor",beanClass_);
      pdsDisabledColor.setDisplayName(Localizer.getString("Disabled_Value_Color"));
      pdsDisabledColor.setBound(true);

      PropertyDescriptor pdsCaretColor = new PropertyDescriptor("caretColor",beanClass_);
      pdsCaretColor.setDisplayName(Localizer.getString("Caret_Color"));
      pdsCaretColor.setBound(true);
      
      PropertyDescriptor pdsMinusBackColor = new PropertyDescriptor("minusValueBackgroundColor",beanClass_);
      // Each of the three value fields gets its own background and foreground colour property.
      pdsMinusBackColor.setDisplayName(Localizer.getString("Minus_Value_Background_Color"));
      pdsMinusBackColor.setBound(true);
      
      PropertyDescriptor pdsMinusForeColor = new PropertyDescriptor("minusValueForegroundColor",beanClass_);
      pdsMinusForeColor.setDisplayName(Localizer.getString("Minus_Value_Foreground_Color"));
      pdsMinusForeColor.setBound(true);
      
      PropertyDescriptor pdsNomBackColor = new PropertyDescriptor("nominalValueBackgroundColor",beanClass_);
      pdsNomBackColor.setDisplayName(Localizer.getString("Nominal_Value_Background_Color"));
      pdsNomBackColor.setBound(true);
      
      PropertyDescriptor pdsNomForeColor = new PropertyDescriptor("nominalValueForegroundColor",beanClass_);
      pdsNomForeColor.setDisplayName(Localizer.getString("Nominal_Value_Foreground_Color"));
      pdsNomForeColor.setBound(true);
      
      PropertyDescriptor pdsPlusBackColor = new PropertyDescriptor("plusValueBackgroundColor",beanClass_);
      pdsPlusBackColor.setDisplayName(Localizer.getString("Plus_Value_Background_Color"));
      pdsPlusBackColor.setBound(true);
      
      PropertyDescriptor pdsPlusForeColor = new PropertyDescriptor("plusValueForegroundColor",beanClass_);
      pdsPlusForeColor.setDisplayName(Localizer.getString("Plus_Value_Foreground_Color"));
      pdsPlusForeColor.setBound(true);
      
      PropertyDescriptor pdsMinusValue = new PropertyDescriptor("minusValue",beanClass_);
      // Each of the three values has its own minimum and maximum property, giving nine
      // value-related descriptors in total.
      pdsMinusValue.setDisplayName(Localizer.getString("Minus_Value"));
      pdsMinusValue.setBound(true);
      
      PropertyDescriptor pdsMinusValueMin = new PropertyDescriptor("minusValueMin",beanClass_);
      pdsMinusValueMin.setDisplayName(Localizer.getString("Minus_Value_Minimum"));
      pdsMinusValueMin.setBound(true);
      
      PropertyDescriptor pdsMinusValueMax = new PropertyDescriptor("minusValueMax",beanClass_);
      pdsMinusValueMax.setDisplayName(Localizer.getString("Minus_Value_Maximum"));
      pdsMinusValueMax.setBound(true);
      
      PropertyDescriptor pdsNomValue = new PropertyDescriptor("nominalValue",beanClass_);
      pdsNomValue.setDisplayName(Localizer.getString("Nominal_Value"));
      pdsNomValue.setBound(true);
      
      PropertyDescriptor pdsNomValueMin = new PropertyDescriptor("nominalValueMin",beanClass_);
      pdsNomValueMin.setDisplayName(Localizer.getString("Nominal_Value_Minimum"));
      pdsNomValueMin.setBound(true);
      
      PropertyDescriptor pdsNomValueMax = new PropertyDescriptor("nominalValueMax",beanClass_);
      pdsNomValueMax.setDisplayName(Localizer.getString("Nominal_Value_Maximum"));
      pdsNomValueMax.setBound(true);
      
      PropertyDescriptor pdsPlusValue = new PropertyDescriptor("plusValue",beanClass_);
      pdsPlusValue.setDisplayName(Localizer.getString("Plus_Value"));
      pdsPlusValue.setBound(true);
      
      PropertyDescriptor pdsPlusValueMin = new PropertyDescriptor("plusValueMin",beanClass_);
      pdsPlusValueMin.setDisplayName(Localizer.getString("Plus_Value_Minimum"));
      pdsPlusValueMin.setBound(true);
      
      PropertyDescriptor pdsPlusValueMax = new PropertyDescriptor("plusValueMax",beanClass_);
      pdsPlusValueMax.setDisplayName(Localizer.getString("Plus_Value_Maximum"));
      pdsPlusValueMax.setBound(true);
      
      PropertyDescriptor pdsMinusValueAlign = new PropertyDescriptor("minusValueAlignment",beanClass_);
      pdsMinusValueAlign.setDisplayName(Localizer.getString("Minus_Value_Alignment"));
      // The three alignment properties share one editor class, which replaces whatever editor a
      // tool would otherwise pick for the property type.
      pdsMinusValueAlign.setBound(true); 
      pdsMinusValueAlign.setPropertyEditorClass(TextHorzAlignEditor.class);
      
      PropertyDescriptor pdsNomValueAlign = new PropertyDescriptor("nominalValueAlignment",beanClass_);
      pdsNomValueAlign.setDisplayName(Localizer.getString("Nominal_Value_Alignment"));
      pdsNomValueAlign.setBound(true);
      pdsNomValueAlign.setPropertyEditorClass(TextHorzAlignEditor.class);
      
      PropertyDescriptor pdsPlusValueAlign = new PropertyDescriptor("plusValueAlignment",beanClass_);
      pdsPlusValueAlign.setDisplayName(Localizer.getString("Plus_Value_Alignment"));
      pdsPlusValueAlign.setBound(true); 
      pdsPlusValueAlign.setPropertyEditorClass(TextHorzAlignEditor.class);
      
      //******************************************************************************
      // Text Entry Control 
      //******************************************************************************
      Method getOSKDisplayed = null; 
      // A null parameter array asks getMethod for the public no-argument overload, found on
      // Tolerance or any of its superclasses.
      try { getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed",(Class[])null); } 
      catch (NoSuchMethodException e) { getOSKDisplayed = null; }
      // The NoSuchMethodException is caught locally, so a missing isOSKDisplayed leaves only this
      // getter null instead of discarding every descriptor as the outer catch would. The
      // descriptor receives the getter and null where a setter would go, so it is not built from
      // the name-based accessor lookup used above.
      PPTPropertyDescriptor pdsOSKDisplayed = new PPTPropertyDescriptor("oSKDisplayed",getOSKDisplayed,null);
      pdsOSKDisplayed.setDisplayName(Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
      // Unlike the other entries, this one is built outside the name-based constructor, yet it is
      // still flagged as bound.
      pdsOSKDisplayed.setBound(true);
      
      //******************************************************************************
      // Associate property descriptors  
      //******************************************************************************
      pds = new PropertyDescriptor[] {pdsX,
                                      pdsY,
                                      pdsWidth,
                                      pdsHeight,
                                      pdsEnabled,
                                      pdsVisible,
                                      pdsTip,
                                      pdsTrans,
                                      pdsTol,
                                      pdsRange,
                                      pdsValueFont,
                                      pdsLabelsVisible,
                                      pdsLabelsFont,
                                      pdsLabelsPos,
                                      pdsMinPlusLabelColor,
                                      pdsNomLabelColor,
                                      pdsMinPlusEditable,
                                      pdsNomEditable,
                                      pdsMinPlusPrecision,
                                      pdsNomPrecision,
                                      pdsButtonsVisible,
                                      pdsMinPlusStep,
                                      pdsNomStep,
                                      pdsMinusLabel,
                                      pdsNomLabel,
                                      pdsPlusLabel,
                                      pdsSelBackColor,
                                      pdsSelColor,
                                      pdsDisabledColor,
                                      pdsCaretColor,
                                      pdsMinusBackColor,
                                      pdsMinusForeColor,
                                      pdsNomBackColor,
                                      pdsNomForeColor,
                                      pdsPlusBackColor,
                                      pdsPlusForeColor,
                                      pdsMinusValue,
                                      pdsMinusValueMin,
                                      pdsMinusValueMax,
                                      pdsNomValue,
                                      pdsNomValueMin,
                                      pdsNomValueMax,
                                      pdsPlusValue,
                                      pdsPlusValueMin,
                                      pdsPlusValueMax,
                                      pdsMinusValueAlign,
                                      pdsNomValueAlign,
                                      pdsPlusValueAlign,
                                      pdsOSKDisplayed};
    } 
    catch (IntrospectionException ex) 
    {
      // The exception is reported through ConsoleUtils with a localized message before the method
      // gives up.
      ConsoleUtils.viewError(ex,Localizer.getString("Range_Scroll_Control_Exception"));
      // A null return tells the Introspector to fall back to its own reflection for properties, so
      // the localized names and custom editors are lost.
      pds = null;
    }

    // On success the array holds 49 entries in the order listed above, and both
    // getDefaultPropertyIndex and tools that use indices rely on that order.
    return pds;
  }

  /*****************************************************************************************
   *
   * This method returns an array of method descriptors for the Tolerance type.
   *
   * @return the available methods
   *
   *****************************************************************************************/
  public MethodDescriptor[] getMethodDescriptors() 
  {
    // Stays null when any of the seven methods cannot be found.
    MethodDescriptor[] mda = null;

    // getMethod only finds public methods, so each of the seven must be public and take no
    // arguments on Tolerance or a superclass.
    try 
    {
      //******************************************************************************
      // Enable 
      //******************************************************************************
      Method enable = beanClass_.getMethod("enableTolerance", (Class[])null);
      // The descriptor takes its programmatic name from the reflected Method; the localized
      // display name and description are layered on top.
      MethodDescriptor enableDesc = new MethodDescriptor(enable);
      enableDesc.setShortDescription(Localizer.getString("Tolerance_Control_Enable_Desc"));
      enableDesc.setDisplayName(Localizer.getString("Enable"));
      
      //******************************************************************************
      // Disable 
      //******************************************************************************
      Method disable = beanClass_.getMethod("disableTolerance", (Class[])null);
      // Disable mirrors enable: a no-argument method whose absence aborts the whole array.
      MethodDescriptor disableDesc = new MethodDescriptor(disable);
      disableDesc.setShortDescription(Localizer.getString("Tolerance_Control_Disable_Desc"));
      disableDesc.setDisplayName(Localizer.getString("Disable"));
      
      //******************************************************************************
      // Hide
      //******************************************************************************
      Method hide = beanClass_.getMethod("hideTolerance", (Class[])null);
      // Hide and show follow the same no-argument lookup.
      MethodDescriptor hideDesc = new MethodDescriptor(hide);
      hideDesc.setShortDescription(Localizer.getString("Tolerance_Control_Hide_Desc"));
      hideDesc.setDisplayName(Localizer.getString("Hide"));
      
      //******************************************************************************
      // Show 
      //******************************************************************************
      Method show = beanClass_.getMethod("showTolerance", (Class[])null);
      MethodDescriptor showDesc = new MethodDescriptor(show);
      showDesc.setShortDescription(Localizer.getString("Tolerance_Control_Show_Desc"));
      showDesc.setDisplayName(Localizer.getString("Show"));
      
      //******************************************************************************
      // Gain focus minus field
      //******************************************************************************
      Method minus = beanClass_.getMethod("gainFocusMinus", (Class[])null);
      // The three gain-focus methods move focus to the minus, nominal and plus fields
      // respectively, each found by name with no arguments.
      MethodDescriptor minusDesc = new MethodDescriptor(minus);
      minusDesc.setShortDescription(Localizer.getString("Tolerance_Control_Minus_Gain_Focus_Desc"));
      minusDesc.setDisplayName(Localizer.getString("Tolerance_Control_Minus_Gain_Focus"));
      
      //******************************************************************************
      // Gain focus nominal field
      //******************************************************************************
      Method nominal = beanClass_.getMethod("gainFocusNominal", (Class[])null);
      MethodDescriptor nominalDesc = new MethodDescriptor(nominal);
      nominalDesc.setShortDescription(Localizer.getString("Tolerance_Control_Nominal_Gain_Focus_Desc"));
      nominalDesc.setDisplayName(Localizer.getString("Tolerance_Control_Nominal_Gain_Focus"));
      
      //******************************************************************************
      // Gain focus plus field
      //******************************************************************************
      Method plus = beanClass_.getMethod("gainFocusPlus", (Class[])null);
      MethodDescriptor plusDesc = new MethodDescriptor(plus);
      plusDesc.setShortDescription(Localizer.getString("Tolerance_Control_Plus_Gain_Focus_Desc"));
      plusDesc.setDisplayName(Localizer.getString("Tolerance_Control_Plus_Gain_Focus"));
      
      // Only these seven methods are exposed to tools. Any other public method of Tolerance is
      // left out of the descriptor list while this array is returned.
      mda = new MethodDescriptor[] {enableDesc,disableDesc,hideDesc,showDesc,
                                    minusDesc,nominalDesc,plusDesc}; 
    } 
    catch (SecurityException se) { mda = null; } 
    catch (NoSuchMethodException me) { mda = null; }

    // Null is returned when a lookup fails or is refused by a security manager, and the
    // Introspector then lists methods by plain reflection.
    return mda;
  }

  /*****************************************************************************************
   *
   * This method returns the index of the default event for this bean.
   *
   * @return startup event index
   *
   *****************************************************************************************/
  public int getDefaultEventIndex()
  {
    // Minus one is returned when no event set has the name being searched for.
    int index = -1;
    // The event array is rebuilt on each call, so the index depends on the fixed order built in
    // getEventSetDescriptors.
    EventSetDescriptor[] desc = getEventSetDescriptors();
    for (int i = 0; i < desc.length; i++)
      if (desc[i].getName().equals("toleranceActionByUser"))
      {
        // The first event set whose name matches exactly, with case counted, is taken.
        index = i;
        break;
      }
    return index;
  }

  /*****************************************************************************************
   *
   * This method returns an array of events for this bean.
   *
   * @return the events
   *
   *****************************************************************************************/
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    // Stays null if any event set cannot be described.
    EventSetDescriptor[] eda = null;

    try 
    {
      //******************************************************************************
      // Monitorable property change event
      //******************************************************************************
      EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                                                           "propertyChange",
                                                           PropertyChangeListener.class,
                                                           "propertyChange");   
      // Hidden so builders do not offer it as a user event, while it still backs the bound
      // properties declared earlier.
      property.setHidden(true);
      
      //******************************************************************************
      // Minus event
      //******************************************************************************
      EventSetDescriptor minusAction = new EventSetDescriptor(beanClass_,
                                                              "MinusAction",
                                                              MinusActionListener.class,
                                                              "minusActionPerformed");  
      // This four-argument constructor derives the registration methods from the event set name:
      // "MinusAction" requires addMinusActionListener and removeMinusActionListener on Tolerance,
      // and minusActionPerformed on the listener interface.
      minusAction.setDisplayName(Localizer.getString("Minus_Action"));
      
      //******************************************************************************
      // Minus event by user
      //******************************************************************************
      EventSetDescriptor minusActionUser = new EventSetDescriptor(beanClass_,
                                                                  "MinusActionUser",
                                                                  MinusActionUserListener.class,
                                                                  "minusActionUserPerformed");  
      // Each "User" variant is a separate event set with its own listener type, so
      // "MinusActionUser" needs addMinusActionUserListener and removeMinusActionUserListener.
      minusActionUser.setDisplayName(Localizer.getString("Minus_Action_By_User"));
      
      //******************************************************************************
      // Nominal event
      //******************************************************************************
      EventSetDescriptor nominalAction = new EventSetDescriptor(beanClass_,
                                                                "NominalAction",
                                                                NominalActionListener.class,
                                                                "nominalActionPerformed");  
      // The nominal pair follows the same naming rule as the minus pair.
      nominalAction.setDisplayName(Localizer.getString("Nominal_Action"));
      
      //******************************************************************************
      // Nominal event by user
      //******************************************************************************
      EventSetDescriptor nominalActionUser = new EventSetDescriptor(beanClass_,
                                                                    "NominalActionUser",
                                                                    NominalActionUserListener.class,
                                                                    "nominalActionUserPerformed");  
      nominalActionUser.setDisplayName(Localizer.getString("Nominal_Action_By_User"));
      
      //******************************************************************************
      // Plus event
      //******************************************************************************
      EventSetDescriptor plusAction = new EventSetDescriptor(beanClass_,
                                                             "PlusAction",
                                                             PlusActionListener.class,
                                                             "plusActionPerformed");  
      // The plus pair follows the same naming rule.
      plusAction.setDisplayName(Localizer.getString("Plus_Action"));
      
      //******************************************************************************
      // Plus event by user
      //******************************************************************************
      EventSetDescriptor plusActionUser = new EventSetDescriptor(beanClass_,
                                                                 "PlusActionUser",
                                                                 PlusActionUserListener.class,
                                                                 "plusActionUserPerformed");  
      plusActionUser.setDisplayName(Localizer.getString("Plus_Action_By_User"));
      
      //******************************************************************************
      // Tolerance event
      //******************************************************************************
      EventSetDescriptor tolAction = new EventSetDescriptor(beanClass_,
                                                            "ToleranceAction",
                                                            ToleranceActionListener.class,
                                                            "toleranceActionPerformed");  
      // "ToleranceAction" needs addToleranceActionListener and removeToleranceActionListener, plus
      // toleranceActionPerformed on its listener interface.
      tolAction.setDisplayName(Localizer.getString("Tolerance_Action"));
      
      //******************************************************************************
      // Tolerance event by user
      //******************************************************************************
      EventSetDescriptor tolActionUser = new EventSetDescriptor(beanClass_,
                                                                "ToleranceActionUser",
                                                                ToleranceActionUserListener.class,
                                                                "toleranceActionUserPerformed");  
      tolActionUser.setDisplayName(Localizer.getString("Tolerance_Action_By_User"));
      
      //******************************************************************************
      // Tolerance focus
      //******************************************************************************
      EventSetDescriptor tolFocus = new EventSetDescriptor(beanClass_,
                                                           "ToleranceFocus",
                                                           ToleranceFocusListener.class,
                                                           "toleranceFocusGained");  
      // "ToleranceFocus" needs addToleranceFocusListener and removeToleranceFocusListener, and the
      // listener must declare toleranceFocusGained.
      tolFocus.setDisplayName(Localizer.getString("Tolerance_Lost_Focus"));
      
      // Ten event sets with propertyChange at index 0; getDefaultEventIndex returns a position in
      // this order.
      eda = new EventSetDescriptor[] {property,
                                      minusAction,minusActionUser,
                                      nominalAction,nominalActionUser,
                                      plusAction,plusActionUser,
                                      tolAction,tolActionUser,
                                      tolFocus};
    } 
    catch (IntrospectionException e) { eda = null; }

    // A null return from a failed IntrospectionException makes the Introspector discover event
    // sets by reflection, losing the display names and the hidden flag.
    return eda;
  }

  /*****************************************************************************************
   *
   * This method returns an image object that can be used to represent the bean in
   * toolboxes, toolbars, etc.
   *
   * @param iconKind the requested icon kind (1 to 4: color 16, color 32, mono 16, mono 32)
   *
   * @return the icon for this bean or null if the icon type is not supported
   *
   *****************************************************************************************/
  public Image getIcon(int iconKind) 
  {
    // Default when no supported kind matches.
    Image image = null;
    
    // Any other kind gets null.
    switch (iconKind) 
    {
      // The case labels are the int kind constants inherited from BeanInfo; the ICON_COLOR_16
      // style fields passed to loadImage are the resource paths.
      case ICON_COLOR_16x16:
        // loadImage returns null if the resource cannot be found or decoded, so a missing image
        // file yields null for that kind.
        image = loadImage(ICON_COLOR_16);
        break;
      case ICON_COLOR_32x32:
        image = loadImage(ICON_COLOR_32);
        break;
      case ICON_MONO_16x16:
        image = loadImage(ICON_MONO_16);
        break;
      case ICON_MONO_32x32:
        image = loadImage(ICON_MONO_32);
        break;
      default:
        image = null;
    }
    
    // Either the loaded image or null.
    return image;
  }
}
