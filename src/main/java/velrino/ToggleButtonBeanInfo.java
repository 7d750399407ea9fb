package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.UnselectedEventListener;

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

/**
 * BeanInfo for ToggleButton. It lists the bound properties, the methods and the events that a bean
 * builder shows for the control.
 */
public class ToggleButtonBeanInfo extends SimpleBeanInfo {
  // Class of the bean
  private transient Class beanClass_ = ToggleButton.class;


  // Icons used in the property sheet and/or Bean box to symbolize the control.
  // The type of icon is described by color capabilities (color, mono) and size.
  // Sizes can be 16x16 or 32x32.

  /** Color, 16x16 size icon.
   */
  private static final transient String ICON_COLOR_16 =
    "images/togglebutton16m_deprecated.gif";

  /** Color, 32x32 size icon.
   */
  private static final transient String ICON_COLOR_32 =
    "images/togglebutton32m_deprecated.gif";

  /** Mono, 16x16 size icon.
   */
  private static final transient String ICON_MONO_16 =
    "images/togglebutton16m_deprecated.gif";

  /** Mono, 32x32 size icon.
   */
  private static final transient String ICON_MONO_32 =
    "images/togglebutton32m_deprecated.gif";



  /**
   * Get the bean descriptor.
   *
   * @return Bean descriptor for the ToggleButton Bean.
   */
  public BeanDescriptor getBeanDescriptor() {
    // Create the bean descriptor using the class created for this control.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);

    // Set the display control
    bds.setDisplayName("Toggle Button");

    // Mark the bean as deprecated.
    bds.setValue("deprecated", new Boolean(true));

    // Set the ToolTip
    bds.setShortDescription( "Toggle Button" );

    // Done.
    return bds;
  }

  /**
   * Get the property descriptors
   *
   * @return Array of property descriptors.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Declare the return value.
    PropertyDescriptor[] pds = null;
    // Any IntrospectionException, such as a missing getter or setter for one of the names below,
    // makes the whole method return null. That leaves a builder with default introspection instead
    // of this list.
    try {
      // ---------- LABEL PROPERTIES ----------
      // Label position
      PropertyDescriptor pdsAlign = new PropertyDescriptor( "horizontalAlign", beanClass_ );
      pdsAlign.setDisplayName( new String( "Horizontal Alignment" ));
      pdsAlign.setBound(true);
      pdsAlign.setPropertyEditorClass( TextHorzAlignEditor.class );

      // Label left margin
      PropertyDescriptor pdsLeft = new PropertyDescriptor( "leftMargin", beanClass_ );
      pdsLeft.setDisplayName( new String( "Left Margin" ));
      pdsLeft.setBound(true);

      // Label right margin
      PropertyDescriptor pdsRight = new PropertyDescriptor( "rightMargin", beanClass_ );
      pdsRight.setDisplayName( new String( "Right Margin" ));
      pdsRight.setBound(true);

      // ---------- SETTING PROPERTIES ----------
      // Tool tip text
      PropertyDescriptor pdsTTText = new PropertyDescriptor( "toolTipText", beanClass_ );
      pdsTTText.setDisplayName( new String( "ToolTip Text" ));

      // Button color
      PropertyDescriptor pdsBack = new PropertyDescriptor( "background", beanClass_ );
      pdsBack.setDisplayName( new String( "Button Color" ));
      pdsBack.setBound(true);

      // Label color
      PropertyDescriptor pdsFore = new PropertyDescriptor( "foreground", beanClass_ );
      pdsFore.setDisplayName( new String( "Label Text Color" ));
      pdsFore.setBound(true);

      // Button Border painted
      PropertyDescriptor pdsBorder = new PropertyDescriptor( "borderPainted", beanClass_ );
      pdsBorder.setDisplayName( new String( "Border Painted" ));
      pdsBorder.setBound(true);

      // Label Font
      PropertyDescriptor pdsFont = new PropertyDescriptor( "font", beanClass_ );
      pdsFont.setDisplayName( new String( "Label Font" ));
      pdsFont.setBound(true);

      // "selected" is bound because ToggleButton.setSelected fires a "selected" change itself.
      PropertyDescriptor pdsSelected = new PropertyDescriptor( "selected", beanClass_ );
      pdsSelected.setDisplayName( new String( "Selected" ));
      pdsSelected.setBound(true);

      // Enabled
      PropertyDescriptor pdsEnabled = new PropertyDescriptor( "enabled", beanClass_ );
      pdsEnabled.setDisplayName( new String( "Enabled" ));
      pdsEnabled.setBound(true);

      // Visible
      PropertyDescriptor pdsVisible = new PropertyDescriptor( "visible", beanClass_);
      pdsVisible.setDisplayName( new String("Visible"));
      pdsVisible.setBound(true);
      // The "transient" attribute is set to false so that builders which persist beans record the
      // visible state instead of skipping it.
      pdsVisible.setValue("transient", new Boolean(false));

      // ---------- LAYOUT PROPERTIES ----------
      // Width
      PropertyDescriptor pdsWidth = new PropertyDescriptor( "buttonWidth", beanClass_ );
      pdsWidth.setDisplayName( new String( "Width" ));
      pdsWidth.setBound(true);

      // Height
      PropertyDescriptor pdsHeight = new PropertyDescriptor( "buttonHeight", beanClass_ );
      pdsHeight.setDisplayName( new String( "Height" ));
      pdsHeight.setBound(true);

      // X position
      PropertyDescriptor pdsX = new PropertyDescriptor( "controlX", beanClass_ );
      pdsX.setDisplayName( new String( "X" ));
      pdsX.setBound(true);

      // Y position
      PropertyDescriptor pdsY = new PropertyDescriptor( "controlY", beanClass_ );
      pdsY.setDisplayName( new String( "Y" ));
      pdsY.setBound(true);

      // ---------- LABEL PROPERTIES ----------
      PropertyDescriptor pdsSelectedText = new PropertyDescriptor( "selectedText", beanClass_ );
      pdsSelectedText.setDisplayName( new String( "Selected Label" ));
      pdsSelectedText.setBound(true);

      // The label properties come last here, but they appear in the array in the order it lists,
      // not in the order they are created.
      PropertyDescriptor pdsUnselectedText = new PropertyDescriptor( "unselectedText", beanClass_ );
      pdsUnselectedText.setDisplayName( new String( "Unselected Label" ));
      pdsUnselectedText.setBound(true);

      // All of our property descriptors
      pds = new PropertyDescriptor[] { pdsAlign, pdsLeft, pdsRight,
                                       pdsX, pdsY, pdsTTText, pdsBack, pdsFore,
                                       pdsBorder, pdsFont, pdsWidth, pdsHeight,
                                       pdsSelected, pdsSelectedText, pdsUnselectedText,
                                       pdsEnabled, pdsVisible };

    } catch( IntrospectionException ex ) {
      // Show an error message if introspection fails.
      ConsoleUtils.viewError(ex, "ToggleButton Exception");

      // Return no property descriptors.
      pds = null;
    }

    // Return the property descriptors
    return pds;
  }

  /**
   * Get the method descriptors
   *
   * @return Array of method descriptors.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    // Declare the return value.
    MethodDescriptor[] mda = null;
    // If any one of these methods cannot be found, mda becomes null and none of the methods are
    // exposed, not just the missing one.
    try {
      // ---------- CLICK METHOD ----------
      // Click method
      Method doClick = beanClass_.getMethod( "doClick", (Class[]) null );
      MethodDescriptor doClickDesc = new MethodDescriptor( doClick );
      doClickDesc.setShortDescription( "Perform button action" );
      doClickDesc.setDisplayName( "Click" );

      // ---------- ENABLE METHOD ----------
      // Enable method
      Method enable = beanClass_.getMethod( "enableButton", (Class[]) null );
      MethodDescriptor enableDesc = new MethodDescriptor( enable );
      enableDesc.setShortDescription( "Enable button" );
      enableDesc.setDisplayName( "Enable" );

      // ---------- DISABLE METHOD ----------
      // Disable method
      Method disable = beanClass_.getMethod( "disableButton", (Class[]) null );
      MethodDescriptor disableDesc = new MethodDescriptor( disable );
      disableDesc.setShortDescription( "Disable button" );
      disableDesc.setDisplayName( "Disable" );

      // ---------- SHOW METHOD ----------
      // Show method
      Method show = beanClass_.getMethod( "showButton", (Class[]) null );
      MethodDescriptor showDesc = new MethodDescriptor( show );
      showDesc.setShortDescription( "Show button" );
      showDesc.setDisplayName( "Show" );

      // ---------- HIDE METHOD ----------
      // Hide method
      Method hide = beanClass_.getMethod( "hideButton", (Class[]) null );
      MethodDescriptor hideDesc = new MethodDescriptor( hide );
      hideDesc.setShortDescription( "Hide button" );
      hideDesc.setDisplayName( "Hide" );

      // Get all of our method descriptors
      mda = new MethodDescriptor[] { doClickDesc, enableDesc,
                                     disableDesc, showDesc, hideDesc };

    } catch( SecurityException se ) {
      // Return no method descriptors on failure.
      mda = null;

    } catch( NoSuchMethodException me ) {
      // Return no method descriptors on failure.
      mda = null;
    }

    // Return the array.
    return mda;
  }

  /**
   * Get the event set descriptors
   *
   * @return Array of event set descriptors.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    // Declare the return value.
    EventSetDescriptor[] eda = null;

    // Each EventSetDescriptor expects add and remove methods named after the listener type, such
    // as addSelectedEventListener, which ToggleButton provides.
    try {
      // Selected
      EventSetDescriptor selected = new EventSetDescriptor( beanClass_,
                                                            "Selected",
                                                            SelectedEventListener.class,
                                                            "selected" );

      // Unselected
      EventSetDescriptor unselected = new EventSetDescriptor( beanClass_,
                                                              "Unselected",
                                                              UnselectedEventListener.class,
                                                              "unselected" );

      // Property change
      EventSetDescriptor property = new EventSetDescriptor( beanClass_,
                                                            "propertyChange",
                                                            PropertyChangeListener.class,
                                                            "propertyChange" );
      property.setDisplayName("Property Change");
      // The property change event is hidden, so builders show only the Selected and Unselected
      // events.
      property.setHidden( true );

      // All of our event set descriptors.
      eda = new EventSetDescriptor[] { selected, unselected, property };

    } catch( IntrospectionException e ) {
      // Return no event set descriptors on failure.
      eda = null;
    }

    // Return the array.
    return eda;
  }

  /**
   * Get the icon for the ToggleButton.
   *
   * @param iconKind Kind of icon to return.
   * @return The appropriate ToggleButton icon, or null for an unknown kind.
   */
  public Image getIcon( int iconKind ) {
    Image image = null;

    // Decode the icon being requested.
    switch( iconKind ) {
      case BeanInfo.ICON_COLOR_16x16:
        image = loadImage( ICON_COLOR_16 );
        break;

      case BeanInfo.ICON_COLOR_32x32:
        image = loadImage( ICON_COLOR_32 );
        break;

      // Each mono entry names the same file as the color entry of the same size, so both kinds
      // load one image.
      case BeanInfo.ICON_MONO_16x16:
        image = loadImage( ICON_MONO_16 );
        break;

      case BeanInfo.ICON_MONO_32x32:
        image = loadImage( ICON_MONO_32 );
        break;

      // Any kind not listed returns null, which BeanInfo treats as no icon.
      default:
        image = null;
    }

    // Return the icon.
    return image;
  }
}
