/*
 * Describes CircleROI to JavaBeans introspection and builder tools: a bean descriptor with a
 * localized display name, six bound properties, four no-argument methods, a hidden propertyChange
 * event set and icons in four kinds. Each descriptor array is built on demand by reflecting over
 * CircleROI, and display names come from Localizer keys. Properties of the base ROI come
 * separately through BaseROIBeanInfo, which the Introspector merges in. Lookup failures become
 * null accessors or null arrays, and a null array makes the Introspector fall back to its own
 * reflection for that feature kind.
 */
package britenor;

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

import ixsarix.WTCircle;

public class CircleROIBeanInfo extends SimpleBeanInfo
     {
          /* Private data */
          private Class beanClass_;

          // Bean information bitmaps
          private static final String ICON_COLOR_16 = "/britenor/images/circleroi16c.gif";
          private static final String ICON_COLOR_32 = "/britenor/images/circleroi32c.gif";
          private static final String ICON_MONO_16 = "/britenor/images/circleroi16m.gif";
          private static final String ICON_MONO_32 = "/britenor/images/circleroi32m.gif";

          /**
          * Constructor.
          */
          public CircleROIBeanInfo()
               {
                    super();

                    // Every reflective lookup below runs against CircleROI, not against this
                    // BeanInfo class.
                    beanClass_ = CircleROI.class;
               }

          /**
          * getBeanDescriptor
          */
          public BeanDescriptor getBeanDescriptor()
               {
                    BeanDescriptor bds = new BeanDescriptor(beanClass_);
                    // The display name is localized through a key, while the short description
                    // stays a fixed English string.
                    bds.setDisplayName(Localizer.getString("Circle_ROI"));
                    bds.setShortDescription("Circle ROI");

                    return bds;
               }

          /**
          * getAdditionalBeanInfo
          */
          public BeanInfo[] getAdditionalBeanInfo()
               {
                    BaseROIBeanInfo brbi = new BaseROIBeanInfo();
                    // The Introspector merges these base ROI descriptors with the ones declared
                    // here, and this class takes precedence where they overlap.
                    BeanInfo[] bi = { brbi };

                    return bi;
               }

          /**
          * getPropertyDescriptors
          */
          public PropertyDescriptor[] getPropertyDescriptors()
               {
                    // Parameter-type arrays for getMethod: setX, setY and setRadius take a double,
                    // setCircleExtents a WTCircle, setFilled a boolean and setTransparency an int.
                    Class[] doubleArg = new Class[1];
                    doubleArg[0] = double.class;

                    Class[] circleArg = new Class[1];
                    circleArg[0] = WTCircle.class;

                    Class[] boolArg = new Class[1];
                    boolArg[0] = boolean.class;

                    Class[] intArg = new Class[1];
                    intArg[0] = int.class;

                    PropertyDescriptor[] pds = null;

                    PropertyDescriptor  pdsX = null;
                    PropertyDescriptor  pdsY = null;
                    PropertyDescriptor  pdsRadius = null;
                    PropertyDescriptor  pdsCircleExtents = null;
                    PropertyDescriptor  pdsTransparency = null;
                    PropertyDescriptor  pdsFilled = null;

                    Method getXMethod = null;
                    Method setXMethod = null;

                    Method getYMethod = null;
                    Method setYMethod = null;

                    Method getRadiusMethod = null;
                    Method setRadiusMethod = null;

                    Method getCircleExtentsMethod = null;
                    Method setCircleExtentsMethod = null;

                    Method getTransparency = null;
                    Method setTransparency = null;

                    Method getFilled = null;
                    Method setFilled = null;

                    // Each accessor is looked up in its own try, so one missing method leaves only
                    // that slot null instead of abandoning the rest; a null parameter array
                    // matches a no-argument getter.
                    try
                         {
                              getXMethod = beanClass_.getMethod("getX", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getXMethod = null;
                         }

                    try
                         {
                              setXMethod = beanClass_.getMethod("setX", doubleArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setXMethod = null;
                         }

                    try
                         {
                              getYMethod = beanClass_.getMethod("getY", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getYMethod = null;
                         }

                    try
                         {
                              setYMethod = beanClass_.getMethod("setY", doubleArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setYMethod = null;
                         }

                    try
                         {
                              getRadiusMethod = beanClass_.getMethod("getRadius", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getRadiusMethod = null;
                         }

                    try
                         {
                              setRadiusMethod = beanClass_.getMethod("setRadius", doubleArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setRadiusMethod = null;
                         }

                    try
                         {
                              getCircleExtentsMethod = beanClass_.getMethod("getCircleExtents", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getCircleExtentsMethod = null;
                         }

                    try
                         {
                              setCircleExtentsMethod = beanClass_.getMethod("setCircleExtents", circleArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setCircleExtentsMethod = null;
                         }

                    try
                         {
                              getTransparency = beanClass_.getMethod("getTransparency", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getTransparency = null;
                         }

                    try
                         {
                              setTransparency = beanClass_.getMethod("setTransparency", intArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setTransparency = null;
                         }

                    try
                         {
                              // The boolean property uses the is-prefixed getter, so a method
                              // named getFilled would not be picked up here.
                              getFilled = beanClass_.getMethod("isFilled", (Class[])null);
                         }
                    catch (NoSuchMethodException e)
                         {
                              getFilled = null;
                         }

                    try
                         {
                              setFilled = beanClass_.getMethod("setFilled", boolArg);
                         }
                    catch (NoSuchMethodException e)
                         {
                              setFilled = null;
                         }

                    // A null read or write method makes that property write-only or read-only. An
                    // IntrospectionException from any of the six constructors, such as a getter
                    // and setter whose types disagree, discards all six and returns null.
                    try
                         {
                              pdsX = new PropertyDescriptor("x", getXMethod, setXMethod);
                              pdsX.setDisplayName(Localizer.getString("X"));
                              // Bound declares that changes to x are reported as
                              // PropertyChangeEvents, so tools can listen instead of polling; each
                              // of the six properties gets the same flag.
                              pdsX.setBound(true);

                              pdsY = new PropertyDescriptor("y", getYMethod, setYMethod);
                              pdsY.setDisplayName(Localizer.getString("Y"));
                              pdsY.setBound(true);

                              pdsRadius = new PropertyDescriptor("radius", getRadiusMethod, setRadiusMethod);
                              pdsRadius.setDisplayName(Localizer.getString("Radius"));
                              pdsRadius.setBound(true);

                              // The extents are exposed as a whole WTCircle alongside the separate
                              // x, y and radius values.
                              pdsCircleExtents = new PropertyDescriptor("circleExtents", getCircleExtentsMethod, setCircleExtentsMethod);
                              pdsCircleExtents.setDisplayName(Localizer.getString("Extents"));
                              pdsCircleExtents.setBound(true);

                              pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);
                              pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
                              pdsTransparency.setBound(true);

                              pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);
                              pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
                              pdsFilled.setBound(true);

                              pds = new PropertyDescriptor[] { pdsX,
                                                               pdsY,
                                                               pdsRadius,
                                                               pdsCircleExtents,
                                                               pdsTransparency,
                                                               pdsFilled
                                                             };
                         }
                    catch (IntrospectionException ex)
                         {
                              pds = null;
                         }

                    return pds;
               }

          /**
          * getMethodDescriptors
          */
          public MethodDescriptor[] getMethodDescriptors()
               {
                    // Unlike the properties, the methods are all-or-nothing: if any of the four is
                    // absent, the broad catch returns null for the whole array.
                    MethodDescriptor[] mda = null;

                    try
                         {
                              // Each lookup passes no parameter types, so only the zero-argument
                              // form of each method matches.
                              Method showMethod = beanClass_.getMethod("show", (Class[])null);
                              MethodDescriptor showMds = new MethodDescriptor(showMethod);
                              showMds.setDisplayName(Localizer.getString("Show"));

                              Method hideMethod = beanClass_.getMethod("hide", (Class[])null);
                              MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
                              hideMds.setDisplayName(Localizer.getString("Hide"));

                              Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[])null);
                              MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
                              enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

                              Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[])null);
                              MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
                              disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));

                              mda = new MethodDescriptor[] {  showMds,
                                                              hideMds,
                                                              enableEditMds,
                                                              disableEditMds
                                                           };
                         }
                    catch (Exception e)
                         {
                              mda = null;
                         }

                    return mda;
               }

          /**
          * getEventSetDescriptors
          */
          public EventSetDescriptor[] getEventSetDescriptors()
               {
                    EventSetDescriptor[] eda = null;

                    try
                         {
                              // This constructor finds addPropertyChangeListener and
                              // removePropertyChangeListener on CircleROI by naming convention and
                              // throws IntrospectionException when either is absent, which leaves
                              // the array null.
                              EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
                              // Hidden keeps the event set out of tool listings while still
                              // declaring it to the Introspector.
                              propChangeEsd.setHidden(true);

                              eda = new EventSetDescriptor[] { propChangeEsd };
                         }
                    catch (IntrospectionException e)
                         {
                              eda = null;
                         }

                    return eda;
               }

          /**
          * getIcon
          */
          public Image getIcon(int iconKind)
               {
                    Image image = null;

                    // Maps each of the four standard BeanInfo icon kinds to its GIF resource.
                    switch (iconKind)
                         {
                              case BeanInfo.ICON_COLOR_16x16:
                                   // loadImage resolves the path as a class resource, so the
                                   // images must be on the classpath under /britenor/images.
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
                                   // Any other kind yields null, which tells the caller no icon is
                                   // available.
                                   image = null;
                         }

                    return image;
               }
     }
