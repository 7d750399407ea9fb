/*
 * Builds on FrameBeanInfo to describe the OCRSet control. The parent's property descriptors are
 * copied and twelve OCR-specific ones appended. Method descriptors come straight from the parent,
 * and the event sets are replaced by a value-changed set and a hidden property-change set. Nothing
 * is cached: every call rebuilds its array, so getDefaultPropertyIndex, which calls
 * getPropertyDescriptors itself, triggers a full rebuild. Icon requests of all four kinds load the
 * same PNG file.
 */
package velrino;

import common.ConsoleUtils;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

import prinerio.PPTEventSetDescriptor;

public class OCRSetBeanInfo extends FrameBeanInfo
{
  /**
   * Class passed to every descriptor constructor; accessors and listener methods for each named
   * feature are looked up on it.
   */
  private transient Class beanClass_ = OCRSet.class;

  private final static transient String ICON_COLOR_16 = "images/OCRSet.png";
  private final static transient String ICON_COLOR_32 = "images/OCRSet.png";
  private final static transient String ICON_MONO_16 = "images/OCRSet.png";
  private final static transient String ICON_MONO_32 = "images/OCRSet.png";

  /**
   * Returns a custom descriptor for the the Java bean as a whole.
   *
   * @return contains the Java Class object of the Java bean, the bean's display name and a short description
   */

  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    // The key OCRSet_Control_Name is also used as the display name of the OCRTrainingSet property.
    bds.setDisplayName(Localizer.getString("OCRSet_Control_Name"));
    bds.setShortDescription("OCR Font Library");
    return bds;
  }
  // gets the default property
  public int getDefaultPropertyIndex()
  {
    int index = -1;
    // Scans a freshly rebuilt array; OCRTrainingSet is appended last, so with a parent array of 20
    // entries it is found at index 31 (superpds.length + 11).
    PropertyDescriptor[] desc = getPropertyDescriptors();
    for(int i = 0; i < desc.length; i++)
    {
      if(desc[i].getName().equals("OCRTrainingSet"))
      {
        index = i;
        break;
      }
    }
    return index;
  }
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] superpds = super.getPropertyDescriptors();
    // The 12 extra slots match the twelve descriptors appended below; adding a property without
    // raising this count overflows the array, and removing one leaves a null slot at the end.
    PropertyDescriptor[] pds = new PropertyDescriptor[ superpds.length +12];
    int p;
    // After the copy, p equals superpds.length and then serves as the write position for the
    // appended descriptors.
    for(p = 0; p < superpds.length; p++)
    {
      pds[p] = superpds[p];
    }

    // set up properties.
    try
    {
      PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
      pdsZoom.setDisplayName(Localizer.getString("Zoom_Factor"));
      pdsZoom.setBound(true);

      PropertyDescriptor pdsOCRTrainingSet = new PropertyDescriptor("OCRTrainingSet", beanClass_);
      pdsOCRTrainingSet.setDisplayName(Localizer.getString("OCRSet_Control_Name"));
      pdsOCRTrainingSet.setBound(true);

      PropertyDescriptor pdsOCRSetDisplay = new PropertyDescriptor("oCRSetDisplay", beanClass_);
      // Hidden and not bound: kept out of the builder's property list and not marked as firing
      // change events.
      pdsOCRSetDisplay.setHidden(true);
      pdsOCRSetDisplay.setBound(false);

      PropertyDescriptor pdsDevConn = new PropertyDescriptor("deviceConnection", beanClass_);
      pdsDevConn.setDisplayName(Localizer.getString("Load_Vision_Program_Device_Connection"));
      pdsDevConn.setBound(false);

      PropertyDescriptor pdsLineSep = new PropertyDescriptor("lineSeparator", beanClass_);
      pdsLineSep.setDisplayName(Localizer.getString("Line_Separator"));
      pdsLineSep.setBound(true);

      PropertyDescriptor pdsSearchImage = new PropertyDescriptor("searchImage", beanClass_);
      pdsSearchImage.setDisplayName(Localizer.getString("Search_Image"));
      pdsSearchImage.setBound(true);

      PropertyDescriptor pdsToolOrigin = new PropertyDescriptor("toolOrigin", beanClass_);
      pdsToolOrigin.setDisplayName(Localizer.getString("Tool_Origin"));
      pdsToolOrigin.setBound(true);

      PropertyDescriptor pdsSegROIDisplay = new PropertyDescriptor("segmentROIDisplayed", beanClass_);
      pdsSegROIDisplay.setHidden(true);
      pdsSegROIDisplay.setBound(false);

      PropertyDescriptor pdsSmoothing = new PropertyDescriptor("smoothing", beanClass_);
      pdsSmoothing.setDisplayName(Localizer.getString("OCRSet_Smoothing"));
      // Smoothing and resolution get display names but are hidden, so they are described to the
      // tool without being listed.
      pdsSmoothing.setHidden(true);
      pdsSmoothing.setBound(true);

      PropertyDescriptor pdsResolution = new PropertyDescriptor("resolution", beanClass_);
      pdsResolution.setDisplayName(Localizer.getString("OCRSet_Resolution"));
      pdsResolution.setHidden(true);
      pdsResolution.setBound(true);

      PropertyDescriptor pdsCompleted = new PropertyDescriptor("actionCompleted", beanClass_);
      pdsCompleted.setDisplayName(Localizer.getString("OCRSet_Action_Completed"));
      pdsCompleted.setBound(true);

      PropertyDescriptor pdsErrorStatus = new PropertyDescriptor("actionErrorStatus", beanClass_);
      pdsErrorStatus.setDisplayName(Localizer.getString("Action_Error_Status"));
      pdsErrorStatus.setBound(true);

      // Appended order differs from construction order; OCRTrainingSet goes last, which gives it
      // the final index that getDefaultPropertyIndex finds.
      pds[p++] = pdsZoom;
      pds[p++] = pdsOCRSetDisplay;
      pds[p++] = pdsDevConn;
      pds[p++] = pdsLineSep;
      pds[p++] = pdsSearchImage;
      pds[p++] = pdsToolOrigin;
      pds[p++] = pdsSegROIDisplay;
      pds[p++] = pdsSmoothing;
      pds[p++] = pdsResolution;
      pds[p++] = pdsCompleted;
      pds[p++] = pdsErrorStatus;
      pds[p++] = pdsOCRTrainingSet;
    }
    catch (IntrospectionException ex)
    {
       // Any failure discards the whole result, inherited descriptors included, and null is
       // returned.
       ConsoleUtils.viewError(ex,
                             Localizer.getString("OCRSet_Control_Exeption"));
       pds = null;
    }
    return pds;
  }
  public MethodDescriptor[] getMethodDescriptors()
  {
    // Returned unchanged; no methods are added for this bean.
    MethodDescriptor[] supermda = super.getMethodDescriptors();
    return supermda;
  }
  // gets the default event
  public int getDefaultEventIndex()
  {
    int index = -1;
    EventSetDescriptor[] desc = getEventSetDescriptors();
    // Searches the sets returned by getEventSetDescriptors for one named OCRSet and returns -1
    // when none matches.
    for(int i = 0; i < desc.length; i++)
    {
      if(desc[i].getName().equals("OCRSet"))
      {
        index = i;
        break;
      }
    }
    return index;
  }

  public EventSetDescriptor[] getEventSetDescriptors()
  {
    EventSetDescriptor[] eda = null;

    try
    {
      // ValueChanged uses the PPT descriptor type while propertyChange uses the plain java.beans
      // one; both go into one EventSetDescriptor array.
      PPTEventSetDescriptor valueChanged = new PPTEventSetDescriptor( beanClass_,
                   "ValueChanged", ValueChangedEventListener.class, "valueChanged" );
      valueChanged.setDisplayName(Localizer.getString("OCRSet_Control_Changed"));

      EventSetDescriptor property = new EventSetDescriptor( beanClass_, "propertyChange",
                                           PropertyChangeListener.class, "propertyChange" );
      property.setHidden( true );

      // ValueChanged sits at index 0 and propertyChange at index 1.
      eda = new EventSetDescriptor[] { valueChanged, property };
    }
    catch( IntrospectionException e)
    {
      // If either constructor fails, both sets are dropped and null is returned.
      eda = null;
    }
    return( eda );
  }
  /**
   * This method returns an image object that can be used to represent the bean in toolboxes, toolbars, etc.
   * @param iconKind the kind of icon requested
   * @return Image icon The Image to use.
   */
  public Image getIcon(int iconKind)
  {

    Image image = null;

    // Unknown kinds fall to default and return null.
    switch( iconKind )
    {
    case ICON_COLOR_16x16:
      image = loadImage( ICON_COLOR_16 );
      break;
    case ICON_COLOR_32x32:
      image = loadImage( ICON_COLOR_32 );
      break;
    case ICON_MONO_16x16:
      image = loadImage( ICON_MONO_16 );
      break;
    case ICON_MONO_32x32:
      image = loadImage( ICON_MONO_32 );
      break;
    default:
      image = null;
    }
    return image;
  }
} // end OCRSetBeanInfo
