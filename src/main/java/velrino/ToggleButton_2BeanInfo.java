/*
 * Builds the JavaBeans metadata that a visual builder reads for ToggleButton_2: its display name,
 * editable properties with custom editors, callable actions, event sets and palette icons. Each
 * getter builds fresh descriptor objects against the shared beanClass_ on every call and looks up
 * display names through Localizer. The two default-index methods call the matching descriptor
 * getters and search the result by name, so their answers follow the array order built there.
 * Reflection or introspection failures make a descriptor getter return null instead of a partial
 * array; only the property path also reports the error through ConsoleUtils.
 */
package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.SelectedUserEventListener;
import common.UnselectedEventListener;
import common.UnselectedUserEventListener;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class ToggleButton_2BeanInfo extends SimpleBeanInfo 
{
  /**
   * Class whose getters, setters, listener registration methods and public actions every
   * descriptor below is resolved against; changing it re-points all of them at once.
   */
  private transient Class beanClass_ = ToggleButton_2.class;

  /**
   * Color and mono requests of the same size name the same file, so getIcon returns the same image
   * for ICON_COLOR_16x16 and ICON_MONO_16x16, and likewise for the 32x32 pair.
   */
  private static final transient String ICON_COLOR_16 =
      "images/togglebutton16m.gif";
  private static final transient String ICON_COLOR_32 =
      "images/togglebutton32m.gif";
  private static final transient String ICON_MONO_16  =
      "images/togglebutton16m.gif";
  private static final transient String ICON_MONO_32  =
      "images/togglebutton32m.gif";

  //-----------------------------------------------
  // get the bean descriptor
  //-----------------------------------------------
  public BeanDescriptor getBeanDescriptor ()
  {
    // The descriptor carries the bean class, so a builder can instantiate it; no customizer class
    // is supplied.
    BeanDescriptor bds = new BeanDescriptor (beanClass_);

    // Only the display name is localized; the short description on the next line stays a fixed
    // English string.
    bds.setDisplayName (Localizer.getString ("ToggleButton2_Control_Name"));
    bds.setShortDescription ("Toggle Button");

    return bds;
  }

  //-----------------------------------------------
  // get index of default property
  //-----------------------------------------------
  public int getDefaultPropertyIndex ()
  {
    int index = -1;
    // The full property array is rebuilt here on every call, since getPropertyDescriptors caches
    // nothing.
    PropertyDescriptor[] desc = getPropertyDescriptors ();

    // Linear search by property name, stopping at the first match; -1 is returned if no "selected"
    // entry exists. With the array order built below, pdsSelected sits at position 16 (pdsSizeIcon
    // is 0, pdsAlign 1, and so on), so the result is 16, and it moves automatically if that order
    // changes.
    for (int i=0; i < desc.length; i++)
         if (desc[ i ].getName ().equals ("selected") == true)
         {
           index = i;
           break;
         }

    return index;
  }

  //-----------------------------------------------
  // get the property descriptors
  //-----------------------------------------------
  public PropertyDescriptor[] getPropertyDescriptors ()
  {
    // Stays null when either catch below runs, so callers get null rather than a partly filled
    // array.
    PropertyDescriptor[] pds = null;

    try
    {
      // The two-argument PropertyDescriptor constructor looks up standard bean accessors (getX or
      // isX, plus setX) on the bean class; if either is missing it throws IntrospectionException,
      // which abandons the whole array through the outer catch.
      PropertyDescriptor pdsAlign =
              new PropertyDescriptor ("horizontalAlign",beanClass_);
      pdsAlign.setDisplayName (Localizer.getString ("Horizontal_Alignment"));
      // Marking a property bound tells the builder that changing it fires a PropertyChangeEvent,
      // which the bean's propertyChange event set below delivers.
      pdsAlign.setBound (true);
      pdsAlign.setPropertyEditorClass (TextHorzAlignEditor.class);

      PropertyDescriptor pdsHTextPos = new PropertyDescriptor
                    ("horizontalTextPosition", beanClass_);
      pdsHTextPos.setDisplayName
             (Localizer.getString ("ToggleButton2_Control_Horizontal_Text_Position"));
      pdsHTextPos.setBound (true);
      // Horizontal text position shares the same custom editor class as horizontal alignment, so
      // both offer the same choices in the builder.
      pdsHTextPos.setPropertyEditorClass (TextHorzAlignEditor.class);

      PropertyDescriptor pdsVTextPos = new PropertyDescriptor
                    ("verticalTextPosition", beanClass_);
      pdsVTextPos.setDisplayName
             (Localizer.getString ("ToggleButton2_Control_Vertical_Text_Position"));
      pdsVTextPos.setBound (true);
      pdsVTextPos.setPropertyEditorClass (TextVertAlignEditor.class);

      PropertyDescriptor pdsLeft =
              new PropertyDescriptor ("leftMargin",beanClass_);
      pdsLeft.setDisplayName (Localizer.getString ("Left_Margin"));
      pdsLeft.setBound (true);

      PropertyDescriptor pdsRight =
              new PropertyDescriptor ("rightMargin",beanClass_);
      pdsRight.setDisplayName (Localizer.getString ("Right_Margin"));
      pdsRight.setBound (true);

      PropertyDescriptor pdsTTText =
              new PropertyDescriptor ("toolTipText", beanClass_);
      pdsTTText.setDisplayName (Localizer.getString ("ToolTip_Text"));
      pdsTTText.setBound (true);

      PropertyDescriptor pdsBack =
              new PropertyDescriptor ("unselectedColor", beanClass_);
      pdsBack.setDisplayName
              (Localizer.getString ("ToggleButton2_Control_Unselected_Button_Color"));
      pdsBack.setBound (true);

      PropertyDescriptor pdsSelColor =
              new PropertyDescriptor ("selectedColor", beanClass_);
      pdsSelColor.setDisplayName (
              Localizer.getString ("ToggleButton2_Control_Selected_Button_Color"));
      pdsSelColor.setBound (true);

      PropertyDescriptor pdsUnselTextColor =
              new PropertyDescriptor ("unselectedTextColor", beanClass_);
     pdsUnselTextColor.setDisplayName
           (Localizer.getString ("ToggleButton2_Control_Unselected_Label_Color"));
      pdsUnselTextColor.setBound (true);

      PropertyDescriptor pdsSelTextColor =
              new PropertyDescriptor ("selectedTextColor", beanClass_);
      pdsSelTextColor.setDisplayName
           (Localizer.getString ("ToggleButton2_Control_Selected_Label_Color"));
      pdsSelTextColor.setBound (true);

      PropertyDescriptor pdsBorder =
              new PropertyDescriptor ("borderPainted", beanClass_);
      pdsBorder.setDisplayName
          (Localizer.getString ("ToggleButton2_Control_Border_Painted"));
      pdsBorder.setBound (true);

      PropertyDescriptor pdsSelFont =
              new PropertyDescriptor ("selectedFont", beanClass_);
      pdsSelFont.setDisplayName
          (Localizer.getString ("ToggleButton2_Control_Selected_Label_Font"));
      pdsSelFont.setBound (true);

      PropertyDescriptor pdsUnselFont =
              new PropertyDescriptor ("unselectedFont", beanClass_);
      pdsUnselFont.setDisplayName
          (Localizer.getString ("ToggleButton2_Control_Unselected_Label_Font"));
      pdsUnselFont.setBound (true);

      PropertyDescriptor pdsSelected =
              new PropertyDescriptor ("selected", beanClass_);
      pdsSelected.setDisplayName (Localizer.getString ("Selected"));
      pdsSelected.setBound (true);

      PropertyDescriptor pdsEnabled =
              new PropertyDescriptor ("enabled", beanClass_);
      pdsEnabled.setDisplayName (Localizer.getString ("Enabled"));
      pdsEnabled.setBound (true);

      PropertyDescriptor pdsVisible =
              new PropertyDescriptor ("visible", beanClass_);
      pdsVisible.setDisplayName (Localizer.getString ("Visible"));
      pdsVisible.setBound (true);
      // The "transient" attribute set to false tells encoders that honor it, such as
      // java.beans.XMLEncoder, to keep writing the visible property when saving the bean.
      pdsVisible.setValue ("transient", new Boolean (false));

      PropertyDescriptor pdsWidth =
              new PropertyDescriptor ("buttonWidth", beanClass_);
      pdsWidth.setDisplayName (Localizer.getString ("Width"));
      pdsWidth.setBound (true);

      PropertyDescriptor pdsHeight =
              new PropertyDescriptor ("buttonHeight",beanClass_);
      pdsHeight.setDisplayName (Localizer.getString ("Height"));
      pdsHeight.setBound (true);

      PropertyDescriptor pdsX =
              new PropertyDescriptor ("controlX", beanClass_);
      pdsX.setDisplayName (Localizer.getString ("X"));
      pdsX.setBound (true);

      PropertyDescriptor pdsY =
              new PropertyDescriptor ("controlY", beanClass_);
      pdsY.setDisplayName (Localizer.getString ("Y"));
      pdsY.setBound (true);

      PropertyDescriptor pdsSelectedText =
              new PropertyDescriptor ("selectedText", beanClass_);
      pdsSelectedText.setDisplayName (Localizer.getString ("ToggleButton2_Control_Selected_Label"));
      pdsSelectedText.setBound (true);

      PropertyDescriptor pdsUnselectedText =
              new PropertyDescriptor ("unselectedText", beanClass_);
      pdsUnselectedText.setDisplayName (Localizer.getString ("ToggleButton2_Control_Unselected_Label"));
      pdsUnselectedText.setBound (true);

      PropertyDescriptor pdsUnselIcon =
              new PropertyDescriptor ("unselectedIconPath", beanClass_);
      pdsUnselIcon.setDisplayName (Localizer.getString ("ToggleButton2_Control_Unselected_Icon"));
      pdsUnselIcon.setBound (true);
      pdsUnselIcon.setPropertyEditorClass (UnselectedIconFileEditor.class);

      PropertyDescriptor pdsSelIcon =
              new PropertyDescriptor ("selectedIconPath", beanClass_);
      pdsSelIcon.setDisplayName (Localizer.getString ("ToggleButton2_Control_Selected_Icon"));
      pdsSelIcon.setBound (true);
      pdsSelIcon.setPropertyEditorClass (SelectedIconFileEditor.class);

      PropertyDescriptor pdsIconWidth =
              new PropertyDescriptor ("iconWidth", beanClass_);
      pdsIconWidth.setDisplayName (Localizer.getString ("ToggleButton2_Control_Icon_Width"));
      pdsIconWidth.setBound (true);

      PropertyDescriptor pdsIconHeight =
              new PropertyDescriptor ("iconHeight", beanClass_);
      pdsIconHeight.setDisplayName (Localizer.getString ("ToggleButton2_Control_Icon_Height"));
      pdsIconHeight.setBound (true);

      // Hidden and unbound, so the builder neither shows nor listens to this property, but it
      // still needs both accessors to exist for the constructor to succeed.
      PropertyDescriptor pdsOldIconWidth =
              new PropertyDescriptor ("oldIconWidth", beanClass_);
      pdsOldIconWidth.setHidden (true);
      pdsOldIconWidth.setBound (false);

      PropertyDescriptor pdsOldIconHeight =
              new PropertyDescriptor ("oldIconHeight", beanClass_);
      pdsOldIconHeight.setHidden (true);
      pdsOldIconHeight.setBound (false);

      PropertyDescriptor pdsIconAspect =
              new PropertyDescriptor ("keepIconAspectRatio", beanClass_);
      pdsIconAspect.setDisplayName (Localizer.getString ("ToggleButton2_Control_Keep_Icon_Aspect_Ratio"));
      pdsIconAspect.setBound (true);

      PropertyDescriptor pdsTextGap =
              new PropertyDescriptor ("iconTextGap", beanClass_);
      pdsTextGap.setDisplayName (Localizer.getString ("ToggleButton2_Control_Icon_Text_Gap"));
      pdsTextGap.setBound (true);

      PropertyDescriptor pdsSizeIcon =
              new PropertyDescriptor ("sizeIconWithButton", beanClass_);
      pdsSizeIcon.setDisplayName (Localizer.getString ("ToggleButton2_Control_Size_Icon_With_Button"));
      pdsSizeIcon.setBound (true);

      PropertyDescriptor pdsInverse = null;

      try
      {
        // Stays null if the bean has no public method of that name; it is then passed as the read
        // method below.
        Method getInverseMethod = null;
        Method[] methods = beanClass_.getMethods ();
        // Scans every public method, including inherited ones, without breaking, so if several
        // overloads share the name the last one returned by getMethods wins.
        for (int i = 0; i < methods.length; i++)
          if (methods[ i ].getName ().equals ("getInverseState") == true)
               getInverseMethod = methods[ i ];

        // Passing null as the write method makes inverseState read-only; it is built from an
        // explicit Method because no setter exists for the two-argument form to find.
        pdsInverse = new PropertyDescriptor ("inverseState",
                                          getInverseMethod, null);
        // The read-only inverse state is shown under the localized "Unselected" label.
        pdsInverse.setDisplayName (Localizer.getString ("Unselected"));
        pdsInverse.setBound (true);

        // Hidden and unbound like the old icon sizes; an IntrospectionException here still escapes
        // to the outer catch, since the inner one handles only SecurityException.
        PropertyDescriptor pdsImagePath =
                new PropertyDescriptor ("imagePath", beanClass_);
        pdsImagePath.setHidden (true);
        pdsImagePath.setBound (false);

        // Array order is the order builders may list the properties in and is what
        // getDefaultPropertyIndex searches; inverseState and imagePath come last.
        pds = new PropertyDescriptor[] {pdsSizeIcon, pdsAlign, pdsHTextPos, pdsVTextPos, pdsLeft,
                                        pdsRight, pdsX, pdsY, pdsTTText, pdsUnselTextColor,
                                        pdsSelTextColor, pdsBorder, pdsSelFont, pdsUnselFont,
                                        pdsWidth, pdsHeight, pdsSelected, pdsSelectedText,
                                        pdsUnselectedText, pdsEnabled, pdsVisible,
                                        pdsSelColor, pdsBack, pdsUnselIcon, pdsSelIcon,
                                        pdsIconWidth, pdsIconHeight, pdsOldIconWidth,
                                        pdsOldIconHeight, pdsIconAspect, pdsTextGap,
                                        pdsInverse, pdsImagePath};
      }
      catch (SecurityException e)
      {
        // A security failure from getMethods discards every descriptor already built, without the
        // error dialog the IntrospectionException path shows.
        pds = null;
      }
    }
    catch (IntrospectionException ex)
    {
      // Reports the failure to the user with a localized message before returning null.
      ConsoleUtils.viewError (ex, Localizer.getString ("ToggleButton2_Control_Exception"));
      pds = null;
    }

    return pds;
  }

  //-----------------------------------------------
  // get the method descriptors
  //-----------------------------------------------
  public MethodDescriptor[] getMethodDescriptors ()
  {
    MethodDescriptor[] mda = null;

    try
    {
      // A null parameter-type array asks Class.getMethod for the public no-argument overload; each
      // action below is looked up the same way.
      Method select = beanClass_.getMethod ("select", (Class []) null);
      MethodDescriptor selectDesc = new MethodDescriptor (select);
      selectDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Select_Desc"));
      selectDesc.setDisplayName (Localizer.getString ("Select"));

      Method unselect = beanClass_.getMethod ("unselect", (Class []) null);
      MethodDescriptor unselectDesc = new MethodDescriptor (unselect);
      unselectDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Unselect_Desc"));
      unselectDesc.setDisplayName (Localizer.getString ("Unselect"));

      Method doClick = beanClass_.getMethod ("doClick", (Class []) null);
      MethodDescriptor doClickDesc = new MethodDescriptor (doClick);
      doClickDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Click_Desc"));
      doClickDesc.setDisplayName (Localizer.getString ("Click"));

      // The builder labels for these actions (Enable, Disable, Show, Hide) differ from the bean
      // method names enableButton, disableButton, showButton and hideButton.
      Method enable = beanClass_.getMethod ("enableButton", (Class []) null);
      MethodDescriptor enableDesc = new MethodDescriptor (enable);
      enableDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Enable_Desc"));
      enableDesc.setDisplayName (Localizer.getString ("Enable"));

      Method disable = beanClass_.getMethod ("disableButton", (Class []) null);
      MethodDescriptor disableDesc = new MethodDescriptor (disable);
      disableDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Disable_Desc"));
      disableDesc.setDisplayName (Localizer.getString ("Disable"));

      Method show = beanClass_.getMethod ("showButton", (Class []) null);
      MethodDescriptor showDesc = new MethodDescriptor (show);
      showDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Show_Desc"));
      showDesc.setDisplayName (Localizer.getString ("Show"));

      Method hide = beanClass_.getMethod ("hideButton", (Class []) null);
      MethodDescriptor hideDesc = new MethodDescriptor (hide);
      hideDesc.setShortDescription (Localizer.getString ("ToggleButton2_Control_Hide_Desc"));
      hideDesc.setDisplayName (Localizer.getString ("Hide"));

      // All seven actions must resolve; one missing method throws before this line, so none is
      // published.
      mda = new MethodDescriptor[] { selectDesc, unselectDesc, doClickDesc,
                                     enableDesc, disableDesc, showDesc,
                                     hideDesc };
    }
    catch (SecurityException se)
    {
      // A security failure while looking up methods discards every method descriptor.
      mda = null;
    }
    catch (NoSuchMethodException me)
    {
      // If any one of the seven public no-argument methods is missing, the whole action list is
      // dropped, not just that entry.
      mda = null;
    }

    return mda;
  }

  //-----------------------------------------------
  // get index of default event
  //-----------------------------------------------
  public int getDefaultEventIndex ()
  {
    int index = -1;
    // The event set array is rebuilt on each call, like the property array in
    // getDefaultPropertyIndex.
    EventSetDescriptor[] desc = getEventSetDescriptors ();

    // Matches on the event set name, not the variable name or display name: "SelectedUser" is the
    // set built from SelectedUserEventListener, stored third, so the result is 2 with the current
    // order, or -1 if it is absent.
    for (int i=0; i < desc.length; i++)
         if (desc[ i ].getName ().equals ("SelectedUser")  == true)
         {
           index = i;
           break;
         }

    return index;
  }

  //-----------------------------------------------
  // get the event set descriptors
  //-----------------------------------------------
  public EventSetDescriptor[] getEventSetDescriptors ()
  {
    EventSetDescriptor[] eda = null;

    try
    {
      // Each four-argument EventSetDescriptor derives the bean's add and remove registration
      // methods from the listener type's name and checks the named listener method; any mismatch
      // throws IntrospectionException.
      EventSetDescriptor selectedUser =
                new EventSetDescriptor (beanClass_, "Selected",
                                        SelectedEventListener.class, 
                                        "selected");
      // The local variable names and event set names are crossed here: this set is named
      // "Selected" and uses SelectedEventListener, yet its display label is the localized
      // "Selected_By_User".
      selectedUser.setDisplayName (Localizer.getString ("Selected_By_User"));

      EventSetDescriptor unselectedUser =
                new EventSetDescriptor (beanClass_, "Unselected",
                                        UnselectedEventListener.class, 
                                        "unselected");
      unselectedUser.setDisplayName (Localizer.getString ("Unselected_By_User"));

      // This set is named "SelectedUser" and uses SelectedUserEventListener, yet its label comes
      // from the plain "Selected" key; it is the default event chosen by getDefaultEventIndex.
      EventSetDescriptor selected = 
                new EventSetDescriptor (beanClass_, "SelectedUser",
                                        SelectedUserEventListener.class, 
                                        "selectedUser");
      selected.setDisplayName (Localizer.getString ("Selected"));

      EventSetDescriptor unselected =
                new EventSetDescriptor (beanClass_, "UnselectedUser",
                                        UnselectedUserEventListener.class, 
                                        "unselectedUser");
      unselected.setDisplayName (Localizer.getString ("Unselected"));

      // Hidden so the builder does not list it as a user event, while the bound properties above
      // still report their changes through it.
      EventSetDescriptor property =
                new EventSetDescriptor (beanClass_, "propertyChange",
                                        PropertyChangeListener.class, 
                                        "propertyChange");
      property.setHidden (true);

      // The standard ActionListener set, named "action", is labeled as a user action; the
      // ValueChanged set built next takes the plain "Action" label.
      EventSetDescriptor actionUser =
            new EventSetDescriptor (beanClass_, "action",
                                    ActionListener.class, 
                                    "actionPerformed");
      actionUser.setDisplayName (Localizer.getString("Action_By_User"));

      EventSetDescriptor action =
            new EventSetDescriptor (beanClass_, "ValueChanged",
                                    ValueChangedEventListener.class, 
                                    "valueChanged");
      action.setDisplayName (Localizer.getString ("Action"));

      // Array order matters to getDefaultEventIndex, which returns a position in this array, and
      // to how builders list the events.
      eda = new EventSetDescriptor[] { selectedUser,
                                       unselectedUser, 
                                       selected, 
                                       unselected,
                                       property, 
                                       actionUser,
                                       action };
    }
    catch (IntrospectionException e)
    {
      // One failed event descriptor leaves the whole event list null, with no error reported.
      eda = null;
    }

    return eda;
  }

  //-----------------------------------------------
  // get the icon image for the requested kind
  //-----------------------------------------------
  public Image getIcon (int iconKind)
  {
    // Null is returned for unknown kinds and, through loadImage, when the image resource cannot be
    // loaded.
    Image image = null;

    // The four cases are the BeanInfo icon constants; each maps to one of the path constants
    // above.
    switch (iconKind)
    {
      case BeanInfo.ICON_COLOR_16x16:
           // loadImage resolves the path relative to this class, so the images directory must sit
           // beside it in the velrino package.
           image = loadImage (ICON_COLOR_16);
           break;

      case BeanInfo.ICON_COLOR_32x32:
           image = loadImage (ICON_COLOR_32);
           break;

      case BeanInfo.ICON_MONO_16x16:
           image = loadImage (ICON_MONO_16);
           break;

      case BeanInfo.ICON_MONO_32x32:
           image = loadImage (ICON_MONO_32);
           break;

      // Any other iconKind value returns null, which tells the builder no icon of that kind
      // exists.
      default:
           image = null;
    }

    return image;
  }

}
